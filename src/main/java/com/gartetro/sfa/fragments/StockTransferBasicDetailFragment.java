/*
 * Drives the first page of a stock transfer request: document type, source and destination plant
 * and store, department, document and delivery dates, vessel and reference fields, remarks and the
 * send-for-approval box. All form state lives on the hosting CreateStockTransferRequestActivity.
 * The fragment reads the host's lists and saved positions when the view is created, and writes
 * each spinner and date choice back at once. Text fields are copied back to the host in onPause
 * and restored into the views in onResume. When plant or department lists are missing, it fetches
 * them with plantStoreListAPICall or mastersAPICall, which bind the spinners when the reply
 * arrives. Choosing a plant rebuilds that side's store list from the full store list, and the
 * earlier store is kept only if it still belongs to the new plant.
 */
package com.gartetro.sfa.fragments;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.gartetro.sfa.R;
import com.gartetro.sfa.activities.CreateStockTransferRequestActivity;
import com.gartetro.sfa.activities.LandingPageActivity;
import com.gartetro.sfa.activities.LoginActivity;
import com.gartetro.sfa.adapters.DepartmentListAdapter;
import com.gartetro.sfa.adapters.PlantListAdapter;
import com.gartetro.sfa.adapters.StockTransferTypeListAdapter;
import com.gartetro.sfa.adapters.StoreListAdapter;
import com.gartetro.sfa.common.CustomLoaderDialog;
import com.gartetro.sfa.common.SFA;
import com.gartetro.sfa.common.SessionManager;
import com.gartetro.sfa.common.Toast;
import com.gartetro.sfa.common.Utils;
import com.gartetro.sfa.pojo.DtAccountGroup;
import com.gartetro.sfa.pojo.DtAgent;
import com.gartetro.sfa.pojo.DtBusinessArea;
import com.gartetro.sfa.pojo.DtCountry;
import com.gartetro.sfa.pojo.DtCurrency;
import com.gartetro.sfa.pojo.DtState;
import com.gartetro.sfa.pojo.DtStatutoryDetail;
import com.gartetro.sfa.pojo.LstCostCenter;
import com.gartetro.sfa.pojo.LstDepartment;
import com.gartetro.sfa.pojo.LstPlant;
import com.gartetro.sfa.pojo.LstStockTransferReqType;
import com.gartetro.sfa.pojo.LstStore;
import com.gartetro.sfa.pojo.MasterDataListPojo;
import com.gartetro.sfa.pojo.PlantAndStoreListPojo;
import com.gartetro.sfa.rest.ApiInterface;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Must be hosted by CreateStockTransferRequestActivity, because onViewCreated casts getActivity()
 * to it and every handler and callback reads or writes that activity's fields.
 */
public class StockTransferBasicDetailFragment extends Fragment
{
	/**
	 * Host activity that owns all form state. It is set in onViewCreated, so every listener and
	 * both API callbacks rely on that method having run first.
	 */
	private CreateStockTransferRequestActivity mActivity;
	private EditText edtRemarks, edtVesselName, edtVesselRefNo, edtDORefNo;
	private CheckBox cbSentApproval;
	private TextView tvDocDateValue;
	private TextView tvDeliveryDateValue;
	private Spinner spnFromPlant, spnToPlant, spnDocType, spnFromStore, spnToStore, spnDepartment;
	private RelativeLayout relMain;

	/**
	 * Backing calendars for the two date pickers. Each picker opens on its calendar's date, and
	 * the date-set listeners move that calendar, so a reopened picker starts at the last choice.
	 */
	private Calendar cal, deliveryCalendar;
	/**
	 * These stay null until getFromStoreListFromPlant or getToStoreListFromPlant binds a filtered
	 * store list. The plant listeners use null to skip reselecting a store on a spinner that has
	 * no filtered adapter yet.
	 */
	private StoreListAdapter fromStoreListAdapter;
	private StoreListAdapter toStoreListAdapter;
	private Utils utils;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		View layoutView = inflater.inflate(R.layout.fragment_stock_transfer_basic_detail, container, false);
		return layoutView;
	}

	@Override
	public void onViewCreated(final View view, Bundle savedInstanceState)
	{
		super.onViewCreated(view, savedInstanceState);
		findViews(view);
		// Throws ClassCastException under any other host activity.
		mActivity = (CreateStockTransferRequestActivity) getActivity();

		utils = new Utils();
		utils.hideKeyBoard(mActivity);
		cal = Calendar.getInstance();
		deliveryCalendar = Calendar.getInstance();

		// An empty docDate means no date has been chosen yet, so today is stored on the host and
		// shown. A date already stored is put on screen by onResume instead.
		if (mActivity.docDate.equalsIgnoreCase(""))
		{
			mActivity.docDate = SFA.sdf_date.format(cal.getTime());
			tvDocDateValue.setText(mActivity.docDate);
		}

		// The delivery date follows the same rule and also starts at today.
		if (mActivity.deliveryDate.equalsIgnoreCase(""))
		{
			mActivity.deliveryDate = SFA.sdf_date.format(deliveryCalendar.getTime());
			tvDeliveryDateValue.setText(mActivity.deliveryDate);
		}

		// stockTransferReqTypeList
		if (mActivity.stockTransferReqTypeList != null && mActivity.stockTransferReqTypeList.size() > 0)
		{
			// The document-type section in relMain is shown only when the host has at least one
			// type. A null or empty list hides it.
			StockTransferTypeListAdapter adapter = new StockTransferTypeListAdapter(mActivity, mActivity.stockTransferReqTypeList);
			spnDocType.setAdapter(adapter);
			spnDocType.setSelection(mActivity.selectedStockTransferRequestPos);
			relMain.setVisibility(View.VISIBLE);
		}
		else
		{
			relMain.setVisibility(View.GONE);
		}

		// PlantListAdapter
		if (mActivity.plantList != null && mActivity.plantList.size() > 1)
		{
			// A size above 1 is required because index 0 is the Select placeholder added by
			// plantStoreListAPICall, so a list holding only that placeholder counts as empty and
			// is fetched again. Each plant spinner gets its own adapter over the same list, and
			// the saved positions restore earlier choices.
			PlantListAdapter adapter = new PlantListAdapter(mActivity, mActivity.plantList);
			spnToPlant.setAdapter(adapter);
			spnToPlant.setSelection(mActivity.selectedToPlantPos);

			PlantListAdapter adapter1 = new PlantListAdapter(mActivity, mActivity.plantList);
			spnFromPlant.setAdapter(adapter1);
			spnFromPlant.setSelection(mActivity.selectedFromPlantPos);
		}
		else
		{

			// Without a connection the plant spinners stay unbound, and only a toast is shown.
			if (utils.isConnectingToInternet(mActivity))
			{
				plantStoreListAPICall();
			}
			else
			{
				Toast.showShortToast(mActivity, SFA.res.getString(R.string.lbl_no_internet));
			}
		}

		// Get Store List local
		if (mActivity.fromStoreListLocal != null && mActivity.fromStoreListLocal.size() > 0)
		{
			// Restores store spinners built on an earlier visit. A list of exactly 2 entries holds
			// the placeholder plus one store, so that store at index 1 is picked automatically.
			// Otherwise the saved position is reused.
			StoreListAdapter adapter = new StoreListAdapter(mActivity, mActivity.fromStoreListLocal);
			spnFromStore.setAdapter(adapter);
			if (mActivity.fromStoreListLocal.size() == 2)
				spnFromStore.setSelection(1);
			else
				spnFromStore.setSelection(mActivity.selectedFromStorePos);
		}
		// Same restore for the destination store list.
		if (mActivity.toStoreListLocal != null && mActivity.toStoreListLocal.size() > 0)
		{
			StoreListAdapter adapter = new StoreListAdapter(mActivity, mActivity.toStoreListLocal);
			spnToStore.setAdapter(adapter);
			if (mActivity.toStoreListLocal.size() == 2)
				spnToStore.setSelection(1);
			else
				spnToStore.setSelection(mActivity.selectedToStorePos);
		}

		// The department list is shared through the static LandingPageActivity.departmentList, and
		// a size above 1 again means it holds more than the placeholder. If not, mastersAPICall
		// with the "CS" argument refills it and binds the spinner in its reply.
		if (LandingPageActivity.departmentList != null && LandingPageActivity.departmentList.size() > 1)
		{
			DepartmentListAdapter adapter = new DepartmentListAdapter(mActivity, LandingPageActivity.departmentList);
			spnDepartment.setAdapter(adapter);
			spnDepartment.setSelection(mActivity.selectedDepartmentPos);
		}
		else
		{
			if (utils.isConnectingToInternet(mActivity))
			{
				mastersAPICall(mActivity, "CS");
			}
			else
			{
				Toast.showShortToast(mActivity, SFA.res.getString(R.string.lbl_no_internet));
			}
		}

		tvDocDateValue.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				int myYear, myMonth, myDay;
				myDay = cal.get(Calendar.DAY_OF_MONTH);
				myMonth = cal.get(Calendar.MONTH);
				myYear = cal.get(Calendar.YEAR);

				DatePickerDialog dialog = new DatePickerDialog(mActivity, dateSetListenerDate, myYear, myMonth, myDay);
				// Non-admins who may back-date get a minimum of today minus backDateEntryDaysSTR
				// days. The default Calendar is lenient, so a day below 1 rolls into the previous
				// month; for example, day 3 minus 5 days gives day 29 of a 31-day previous month.
				// Non-admins who may not back-date get the current time as minimum. Admins match
				// neither branch and have no minimum.
				if (!SessionManager.isAdmin() && CreateStockTransferRequestActivity.canBackDateEntrySTR)
				{
					Calendar c = Calendar.getInstance();
					c.set(Calendar.DAY_OF_MONTH, c.get(Calendar.DAY_OF_MONTH) - CreateStockTransferRequestActivity.backDateEntryDaysSTR);
					dialog.getDatePicker().setMinDate(c.getTimeInMillis());
				}
				else if (!SessionManager.isAdmin() && !CreateStockTransferRequestActivity.canBackDateEntrySTR)
				{
					dialog.getDatePicker().setMinDate(System.currentTimeMillis());
				}
				dialog.show();
			}
		});

		tvDeliveryDateValue.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				int myYear, myMonth, myDay;
				myDay = deliveryCalendar.get(Calendar.DAY_OF_MONTH);
				myMonth = deliveryCalendar.get(Calendar.MONTH);
				myYear = deliveryCalendar.get(Calendar.YEAR);

				DatePickerDialog dialog = new DatePickerDialog(mActivity, dateSetListenerDeliveryDate, myYear, myMonth, myDay);

				try
				{
					// The delivery date cannot be earlier than the document date shown on screen.
					// If that text does not parse with SFA.sdf_date, the stack trace is printed
					// and the picker opens with no minimum.
					dialog.getDatePicker().setMinDate(SFA.sdf_date.parse(tvDocDateValue.getText().toString().trim()).getTime());
				}
				catch (ParseException e)
				{
					e.printStackTrace();
				}
				dialog.show();
			}
		});

		spnFromPlant.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener()
		{
			@Override
			public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3)
			{
				// Stores the picked source plant and its position, then rebuilds
				// fromStoreListLocal for that plant before deciding which source store stays
				// selected.
				mActivity.selectedFromPlant = (LstPlant) arg0.getSelectedItem();
				mActivity.selectedFromPlantPos = arg2;
				// Get From Store Based On Plant
				getFromStoreListFromPlant(mActivity.selectedFromPlant);

				// A saved position of 0 means the placeholder or nothing was chosen, and it is
				// handled by the else branch below.
				if (mActivity.selectedFromStorePos != 0)
				{
					boolean isAvailable = false;

					// The earlier store is kept only if its id, compared ignoring case, appears in
					// the newly filtered list. Example: store S2 was chosen under plant A, and
					// plant B's list lacks S2; the choice is cleared to the placeholder, or to the
					// single store when B's list has exactly two entries.
					if (mActivity.storeList != null && mActivity.storeList.size() > 0 && mActivity.fromStoreListLocal != null
							&& mActivity.fromStoreListLocal.size() > 0)
					{
						for (int i = 0; i < mActivity.fromStoreListLocal.size(); i++)
						{
							if (mActivity.fromStoreListLocal.get(i).getId().equalsIgnoreCase(mActivity.selectedFromStore.getId()))
							{
								isAvailable = true;
								// The break sits inside the adapter check, so the scan stops at
								// the first match only when a filtered adapter is bound.
								if (fromStoreListAdapter != null)
								{
									// Selects by the saved position, not by the index i where the
									// id matched.
									if (mActivity.fromStoreListLocal.size() == 2)
										spnFromStore.setSelection(1);
									else
										spnFromStore.setSelection(mActivity.selectedFromStorePos);
									break;
								}
							}
						}

						// No match, so the stored store is cleared and the spinner returns to the
						// placeholder, or to the only store when the list has exactly 2 entries.
						if (!isAvailable)
						{
							mActivity.selectedFromStore = null;
							mActivity.selectedFromStorePos = 0;
							if (fromStoreListAdapter != null)
							{
								if (mActivity.fromStoreListLocal.size() == 2)
									spnFromStore.setSelection(1);
								else
									spnFromStore.setSelection(mActivity.selectedFromStorePos);
							}
						}
					}
				}
				else
				{
					// With no earlier store the same reset applies. fromStoreListLocal is never
					// null here, because getFromStoreListFromPlant has just assigned it.
					mActivity.selectedFromStore = null;
					mActivity.selectedFromStorePos = 0;
					if (fromStoreListAdapter != null)
					{
						if (mActivity.fromStoreListLocal.size() == 2)
							spnFromStore.setSelection(1);
						else
							spnFromStore.setSelection(mActivity.selectedFromStorePos);
					}
				}
			}

			@Override
			public void onNothingSelected(AdapterView<?> arg0)
			{
			}
		});

		// Each store, department and document-type pick is written straight to the host with its
		// position, so the host keeps the selection after this view is gone and can restore it on
		// the next onViewCreated.
		spnFromStore.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener()
		{
			@Override
			public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3)
			{
				mActivity.selectedFromStore = (LstStore) arg0.getSelectedItem();
				mActivity.selectedFromStorePos = arg2;
			}

			@Override
			public void onNothingSelected(AdapterView<?> arg0)
			{
			}
		});

		// Mirror of the source-plant handler for the destination side. Its keep-or-reset scan runs
		// only when the shared LandingPageActivity.storeList and toStoreListLocal are both
		// non-empty.
		spnToPlant.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener()
		{
			@Override
			public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3)
			{
				mActivity.selectedToPlant = (LstPlant) arg0.getSelectedItem();
				mActivity.selectedToPlantPos = arg2;
				// Get To Store Based On Plant
				getToStoreListFromPlant(mActivity.selectedToPlant);

				if (mActivity.selectedToStorePos != 0)
				{
					boolean isAvailable = false;

					if (LandingPageActivity.storeList != null && LandingPageActivity.storeList.size() > 0 && mActivity.toStoreListLocal != null
							&& mActivity.toStoreListLocal.size() > 0)
					{
						for (int i = 0; i < mActivity.toStoreListLocal.size(); i++)
						{
							// Same case-insensitive id match against the previously chosen
							// destination store.
							if (mActivity.toStoreListLocal.get(i).getId().equalsIgnoreCase(mActivity.selectedToStore.getId()))
							{
								isAvailable = true;
								if (toStoreListAdapter != null)
								{
									if (mActivity.toStoreListLocal.size() == 2)
										spnToStore.setSelection(1);
									else
										spnToStore.setSelection(mActivity.selectedToStorePos);
									break;
								}
							}
						}

						// As on the source side, an unmatched destination store is cleared to the
						// placeholder, or to the only store in a two-entry list.
						if (!isAvailable)
						{
							mActivity.selectedToStore = null;
							mActivity.selectedToStorePos = 0;
							if (toStoreListAdapter != null)
							{
								if (mActivity.toStoreListLocal.size() == 2)
									spnToStore.setSelection(1);
								else
									spnToStore.setSelection(mActivity.selectedToStorePos);
							}
						}
					}
				}
				else
				{
					mActivity.selectedToStore = null;
					mActivity.selectedToStorePos = 0;
					if (toStoreListAdapter != null)
					{
						if (mActivity.toStoreListLocal.size() == 2)
							spnToStore.setSelection(1);
						else
							spnToStore.setSelection(mActivity.selectedToStorePos);
					}
				}
			}

			@Override
			public void onNothingSelected(AdapterView<?> arg0)
			{
			}
		});

		spnToStore.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener()
		{
			@Override
			public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3)
			{
				mActivity.selectedToStore = (LstStore) arg0.getSelectedItem();
				mActivity.selectedToStorePos = arg2;
			}

			@Override
			public void onNothingSelected(AdapterView<?> arg0)
			{
			}
		});

		spnDepartment.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener()
		{
			@Override
			public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3)
			{
				mActivity.selectedDepartment = (LstDepartment) arg0.getSelectedItem();
				mActivity.selectedDepartmentPos = arg2;
			}

			@Override
			public void onNothingSelected(AdapterView<?> arg0)
			{
			}
		});

		spnDocType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener()
		{

			@Override
			public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3)
			{
				mActivity.selectedStockTransferReqType = (LstStockTransferReqType) arg0.getSelectedItem();
				mActivity.selectedStockTransferRequestPos = arg2;
			}

			@Override
			public void onNothingSelected(AdapterView<?> arg0)
			{
			}
		});

	}

	/**
	 * Writes the picked date into cal, then stores it on the host and shows it in SFA.sdf_date
	 * format. monthOfYear is zero-based like Calendar.MONTH, so it is set directly.
	 */
	DatePickerDialog.OnDateSetListener dateSetListenerDate = new DatePickerDialog.OnDateSetListener()
	{
		@Override
		public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth)
		{
			cal.set(Calendar.YEAR, year);
			cal.set(Calendar.MONTH, monthOfYear);
			cal.set(Calendar.DAY_OF_MONTH, dayOfMonth);
			mActivity.docDate = SFA.sdf_date.format(cal.getTime());
			tvDocDateValue.setText(mActivity.docDate);
		}
	};

	/**
	 * Same handling for the delivery date. Picking a new document date does not change a delivery
	 * date already chosen; it only sets the minimum for the next delivery picker.
	 */
	DatePickerDialog.OnDateSetListener dateSetListenerDeliveryDate = new DatePickerDialog.OnDateSetListener()
	{
		@Override
		public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth)
		{
			deliveryCalendar.set(Calendar.YEAR, year);
			deliveryCalendar.set(Calendar.MONTH, monthOfYear);
			deliveryCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
			mActivity.deliveryDate = SFA.sdf_date.format(deliveryCalendar.getTime());
			tvDeliveryDateValue.setText(mActivity.deliveryDate);
		}
	};

	/**
	 * Saves the free-text fields and the check box to the host so they survive the view being
	 * paused or rebuilt. Only remarks is trimmed; the vessel and reference fields keep surrounding
	 * spaces.
	 */
	@Override
	public void onPause()
	{
		super.onPause();
		mActivity.vesselNameInEdt = edtVesselName.getText().toString();
		mActivity.vesselRefNoInEdt = edtVesselRefNo.getText().toString();
		mActivity.doRefNOInEdt = edtDORefNo.getText().toString();
		mActivity.remarks = edtRemarks.getText().toString().trim();
		mActivity.sentApproval = cbSentApproval.isChecked();
	}

	/**
	 * Puts host values back into the views, including the dates set by the pickers. It then gives
	 * focus to the root view, so no edit field holds focus when the page returns.
	 */
	@Override
	public void onResume()
	{
		super.onResume();
		tvDocDateValue.setText(mActivity.docDate);
		tvDeliveryDateValue.setText(mActivity.deliveryDate);
		edtRemarks.setText(mActivity.remarks);

		edtVesselName.setText(mActivity.vesselNameInEdt);
		edtVesselRefNo.setText(mActivity.vesselRefNoInEdt);
		edtDORefNo.setText(mActivity.doRefNOInEdt);
		cbSentApproval.setChecked(mActivity.sentApproval);
		getView().setFocusableInTouchMode(true);
		getView().requestFocus();
	}

	/**
	 * Must run before anything touches the view fields, which is why onViewCreated calls it first.
	 */
	private void findViews(View v)
	{
		tvDocDateValue = (TextView) v.findViewById(R.id.tvDocDateValue);
		edtRemarks = (EditText) v.findViewById(R.id.edtRemarks);
		edtVesselName = (EditText) v.findViewById(R.id.edtVesselName);
		edtVesselRefNo = (EditText) v.findViewById(R.id.edtVesselRefNo);
		edtDORefNo = (EditText) v.findViewById(R.id.edtDORefNo);
		relMain = (RelativeLayout) v.findViewById(R.id.relMain);
		spnFromPlant = (Spinner) v.findViewById(R.id.spnFromPlant);
		spnToPlant = (Spinner) v.findViewById(R.id.spnToPlant);
		spnDocType = (Spinner) v.findViewById(R.id.spnDocType);
		spnDepartment = (Spinner) v.findViewById(R.id.spnDepartment);
		spnFromStore = (Spinner) v.findViewById(R.id.spnFromStore);
		spnToStore = (Spinner) v.findViewById(R.id.spnToStore);
		tvDeliveryDateValue = (TextView) v.findViewById(R.id.tvDeliveryDateValue);
		cbSentApproval = (CheckBox) v.findViewById(R.id.cbSentApproval);
	}

	/**
	 * Rebuilds fromStoreListLocal as a new list. Its first entry is a Select placeholder with
	 * empty id and plant id, followed by each store in the host's storeList whose plantId equals
	 * the plant's id, ignoring case.
	 */
	private void getFromStoreListFromPlant(LstPlant lstPlant)
	{
		mActivity.fromStoreListLocal = new ArrayList<>();
		LstStore store = new LstStore();
		store.setId("");
		store.setIds(null);
		store.setName(SFA.res.getString(R.string.lbl_default_select));
		store.setAddress(null);
		store.setEmail(null);
		store.setInActive(false);
		store.setLstPlant(null);
		store.setMobileNo(null);
		store.setPhone(null);
		store.setPlantId("");
		store.setPlantName(null);
		store.setStrAction(null);
		store.setStrMessage(null);
		store.setStrMessageType(null);
		store.setTenantId(null);
		store.setWebsite(null);
		mActivity.fromStoreListLocal.add(store);

		// When the host has no store list yet, the placeholder-only list is kept but no adapter is
		// bound, and fromStoreListAdapter keeps its previous value.
		if (mActivity.storeList != null && mActivity.storeList.size() > 0)
		{
			for (int i = 0; i < mActivity.storeList.size(); i++)
			{
				// The empty-id test stops the placeholder plant from matching anything, including
				// storeList's own placeholder, whose plantId is also empty. Example: plant P1 with
				// stores S1 (P1), S2 (P2) and S3 (p1) gives Select, S1, S3.
				if (lstPlant.getId().equalsIgnoreCase(mActivity.storeList.get(i).getPlantId()) && !lstPlant.getId().equalsIgnoreCase(""))
					mActivity.fromStoreListLocal.add(mActivity.storeList.get(i));
			}

			// The list always holds at least the placeholder here, so an adapter is bound whenever
			// storeList has entries.
			if (mActivity.fromStoreListLocal != null && mActivity.fromStoreListLocal.size() > 0)
			{
				fromStoreListAdapter = new StoreListAdapter(mActivity, mActivity.fromStoreListLocal);
				spnFromStore.setAdapter(fromStoreListAdapter);
			}
		}
	}

	/**
	 * Destination-side twin of getFromStoreListFromPlant. It fills toStoreListLocal and
	 * toStoreListAdapter by the same plant-id rule and the same placeholder-first layout.
	 */
	private void getToStoreListFromPlant(LstPlant lstPlant)
	{
		mActivity.toStoreListLocal = new ArrayList<>();
		LstStore store = new LstStore();
		store.setId("");
		store.setIds(null);
		store.setName(SFA.res.getString(R.string.lbl_default_select));
		store.setAddress(null);
		store.setEmail(null);
		store.setInActive(false);
		store.setLstPlant(null);
		store.setMobileNo(null);
		store.setPhone(null);
		store.setPlantId("");
		store.setPlantName(null);
		store.setStrAction(null);
		store.setStrMessage(null);
		store.setStrMessageType(null);
		store.setTenantId(null);
		store.setWebsite(null);
		mActivity.toStoreListLocal.add(store);

		if (mActivity.storeList != null && mActivity.storeList.size() > 0)
		{
			for (int i = 0; i < mActivity.storeList.size(); i++)
			{
				if (lstPlant.getId().equalsIgnoreCase(mActivity.storeList.get(i).getPlantId()) && !lstPlant.getId().equalsIgnoreCase(""))
					mActivity.toStoreListLocal.add(mActivity.storeList.get(i));
			}

			if (mActivity.toStoreListLocal != null && mActivity.toStoreListLocal.size() > 0)
			{
				toStoreListAdapter = new StoreListAdapter(mActivity, mActivity.toStoreListLocal);
				spnToStore.setAdapter(toStoreListAdapter);
			}
		}
	}

	// master API
	public void mastersAPICall(final CreateStockTransferRequestActivity activity, String strActivity)
	{
		// Loads master data for the given activity code and shows a loader until the reply or a
		// failure arrives. The request carries the enterprise, tenant, user id and access token
		// from SessionManager.
		final CustomLoaderDialog mCustomLoaderDialog = new CustomLoaderDialog(activity);
		mCustomLoaderDialog.show(false);
		Call<MasterDataListPojo> callback = utils.getRetrofitClient().create(ApiInterface.class).masterListAPICall(SessionManager.getEnterprise(),
				SessionManager.getTenantId(), SessionManager.getUserId(), strActivity, SessionManager.getAccessToken());
		callback.enqueue(new Callback<MasterDataListPojo>()
		{
			@Override
			public void onResponse(Call<MasterDataListPojo> call, Response<MasterDataListPojo> response)
			{
				if (mCustomLoaderDialog.isShowing())
				{
					mCustomLoaderDialog.hide();
				}
				if (response != null && response.body() != null)
				{
					// Response code "1" means success. Each static list on LandingPageActivity is
					// replaced only when the reply carries a non-empty list for it, so lists
					// missing from the reply keep their earlier contents.
					if (response.body().getResponseCode() != null && response.body().getResponseCode().equalsIgnoreCase("1"))
					{
						if (response.body().getDtAccountGroup() != null && response.body().getDtAccountGroup().size() > 0)
						{
							// Like most lists here, it starts with a Select placeholder with empty
							// id, so spinner index 0 means no choice.
							LandingPageActivity.parentGroupsList = new ArrayList<>();
							DtAccountGroup obj = new DtAccountGroup();
							obj.setId("");
							obj.setCode("");
							obj.setCrDr("");
							obj.setName(SFA.res.getString(R.string.lbl_default_select));
							LandingPageActivity.parentGroupsList.add(obj);
							LandingPageActivity.parentGroupsList.addAll(response.body().getDtAccountGroup());

						}

						if (response.body().getDtCountry() != null && response.body().getDtCountry().size() > 0)
						{
							LandingPageActivity.countryList = new ArrayList<>();
							DtCountry obj = new DtCountry();
							obj.setId("");
							obj.setName(SFA.res.getString(R.string.lbl_default_select));
							LandingPageActivity.countryList.add(obj);
							LandingPageActivity.countryList.addAll(response.body().getDtCountry());
						}

						if (response.body().getDtState() != null && response.body().getDtState().size() > 0)
						{
							LandingPageActivity.stateList = new ArrayList<>();
							DtState obj = new DtState();
							obj.setId("");
							obj.setStateCode("");
							obj.setCountryId("");
							obj.setName(SFA.res.getString(R.string.lbl_default_select));
							LandingPageActivity.stateList.add(obj);
							LandingPageActivity.stateList.addAll(response.body().getDtState());
						}

						if (response.body().getDtCity() != null && response.body().getDtCity().size() > 0)
						{
							// The city list is the only one given no placeholder.
							LandingPageActivity.cityList = new ArrayList<>();
							LandingPageActivity.cityList.addAll(response.body().getDtCity());
						}

						if (response.body().getDtStatutoryDetails() != null && response.body().getDtStatutoryDetails().size() > 0)
						{
							LandingPageActivity.statutoryList = new ArrayList<>();
							DtStatutoryDetail obj = new DtStatutoryDetail();
							obj.setTaxNoField("");
							obj.setTaxNoFieldSorted(0);
							obj.setTaxNoValue(SFA.res.getString(R.string.lbl_default_select));
							LandingPageActivity.statutoryList.add(obj);
							// Entries with a null tax value are dropped, so this list can be
							// shorter than the reply plus its placeholder.
							for (int i = 0; i < response.body().getDtStatutoryDetails().size(); i++)
							{
								if (response.body().getDtStatutoryDetails().get(i).getTaxNoValue() != null)
									LandingPageActivity.statutoryList.add(response.body().getDtStatutoryDetails().get(i));
							}
						}

						if (response.body().getDtBusinessArea() != null && response.body().getDtBusinessArea().size() > 0)
						{
							LandingPageActivity.businessAreaList = new ArrayList<>();
							DtBusinessArea obj = new DtBusinessArea();
							obj.setId("");
							obj.setEnterpriseId("");
							obj.setName(SFA.res.getString(R.string.lbl_default_select));
							LandingPageActivity.businessAreaList.add(obj);
							LandingPageActivity.businessAreaList.addAll(response.body().getDtBusinessArea());
						}
						if (response.body().getLstPlant() != null && response.body().getLstPlant().size() > 0)
						{
							// This fills the shared LandingPageActivity.plantList, not the host's
							// plantList that the plant spinners read.
							LandingPageActivity.plantList = new ArrayList<>();

							LstPlant obj = new LstPlant();
							obj.setId("");
							obj.setIds(null);
							obj.setTenantId(null);
							obj.setName(SFA.res.getString(R.string.lbl_default_select));
							obj.setAddress("");
							obj.setPhone("");
							obj.setMobileNo("");
							obj.setEmail("");
							obj.setWebsite("");
							obj.setTaxNo1("");
							obj.setTaxNo2("");
							obj.setTaxNo3("");
							obj.setTaxNo4("");
							obj.setTaxNo5("");
							obj.setTaxNo6("");
							obj.setTaxNo7("");
							obj.setTaxNo8("");
							obj.setTaxNo9("");
							obj.setTaxNo10("");
							obj.setBatchType("");
							obj.setStrAction(null);
							obj.setProjectId("");
							obj.setProjectSiteId("");
							obj.setInActive(false);
							obj.setLstTaxNoSetup(null);
							obj.setStrMessage(null);
							obj.setStrMessageType(null);
							LandingPageActivity.plantList.add(obj);
							LandingPageActivity.plantList.addAll(response.body().getLstPlant());
						}

						if (response.body().getLstStore() != null && response.body().getLstStore().size() > 0)
						{
							LandingPageActivity.storeList = new ArrayList<>();
							LstStore store = new LstStore();
							store.setId("");
							store.setIds(null);
							store.setName(SFA.res.getString(R.string.lbl_default_select));
							store.setAddress(null);
							store.setEmail(null);
							store.setInActive(false);
							store.setLstPlant(null);
							store.setMobileNo(null);
							store.setPhone(null);
							store.setPlantId("");
							store.setPlantName(null);
							store.setStrAction(null);
							store.setStrMessage(null);
							store.setStrMessageType(null);
							store.setTenantId(null);
							store.setWebsite(null);
							LandingPageActivity.storeList.add(store);
							LandingPageActivity.storeList.addAll(response.body().getLstStore());
						}
						if (response.body().getDtCurrency() != null && response.body().getDtCurrency().size() > 0)
						{
							LandingPageActivity.currencyList = new ArrayList<>();
							DtCurrency obj = new DtCurrency();
							obj.setId("");
							obj.setDecimalPlaces(0);
							obj.setEnterpriseId("");
							obj.setFormalName(SFA.res.getString(R.string.lbl_default_select));
							obj.setShowAmountMillions(false);
							obj.setSymbol(SFA.res.getString(R.string.lbl_default_select));
							obj.setSymbolDecimalPortion("");
							LandingPageActivity.currencyList.add(obj);
							LandingPageActivity.currencyList.addAll(response.body().getDtCurrency());
						}

						if (response.body().getLstCostCenter() != null && response.body().getLstCostCenter().size() > 0)
						{
							LandingPageActivity.costCenterList = new ArrayList<>();
							LstCostCenter costCenter = new LstCostCenter();
							costCenter.setId("");
							costCenter.setIds(null);
							costCenter.setLevel(0);
							costCenter.setName(SFA.res.getString(R.string.lbl_default_select));
							costCenter.setParentId("");
							costCenter.setParentName("");
							costCenter.setStrAction(null);
							costCenter.setStrMessage(null);
							costCenter.setStrMessageType(null);
							costCenter.setParentName("");
							costCenter.setTenantId("");
							costCenter.setTreeNode(null);
							LandingPageActivity.costCenterList.add(costCenter);
							LandingPageActivity.costCenterList.addAll(response.body().getLstCostCenter());
						}

						if (response.body().getLstDepartment() != null && response.body().getLstDepartment().size() > 0)
						{
							LandingPageActivity.departmentList = new ArrayList<>();
							LstDepartment obj = new LstDepartment();
							obj.setId("");
							obj.setEnterpriseId(null);
							obj.setIds(null);
							obj.setName(SFA.res.getString(R.string.lbl_default_select));
							obj.setStrAction(null);
							obj.setStrMessage(null);
							obj.setStrMessageType(null);
							LandingPageActivity.departmentList.add(obj);
							LandingPageActivity.departmentList.addAll(response.body().getLstDepartment());

							// The department list is the only one bound to a spinner in this
							// callback. The check always passes, since the placeholder was just
							// added.
							if (LandingPageActivity.departmentList != null && LandingPageActivity.departmentList.size() > 0)
							{
								DepartmentListAdapter adapter = new DepartmentListAdapter(activity, LandingPageActivity.departmentList);
								spnDepartment.setAdapter(adapter);
								spnDepartment.setSelection(activity.selectedDepartmentPos);
							}
						}

						if (response.body().getDtAgent() != null && response.body().getDtAgent().size() > 0)
						{
							LandingPageActivity.mAgentList = new ArrayList<>();
							DtAgent obj = new DtAgent();
							obj.setCode("");
							obj.setID("");
							obj.setNAME(SFA.res.getString(R.string.lbl_default_select));
							LandingPageActivity.mAgentList.add(obj);
							LandingPageActivity.mAgentList.addAll(response.body().getDtAgent());
						}
					}
					else if (response.body().getResponseCode() != null && response.body().getResponseCode().equalsIgnoreCase("-333"))
					{
						// Code "-333" signs the user out. The login flag is cleared and the
						// session is wiped, then LoginActivity starts on a fresh task that clears
						// the old one, and the host is finished.
						SessionManager.setLogin(false);
						utils.clearSession();
						Intent i = new Intent(activity, LoginActivity.class);
						i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
						mActivity.startActivity(i);
						activity.finish();
					}
					else
					{
						// Any other code shows the server's own message.
						Toast.showLongToast(activity, response.body().getResponseMsg());
					}
				}
				else
				{
					// A null response or body gets a generic no-response toast, and no list is
					// changed.
					Toast.showShortToast(activity, SFA.res.getString(R.string.lbl_no_response_from_server));
				}
			}

			@Override
			public void onFailure(Call<MasterDataListPojo> call, Throwable t)
			{
				// On transport failure the exception message is shown and the loader is hidden;
				// all lists stay as they were.
				Toast.showShortToast(activity, t.getMessage());
				if (mCustomLoaderDialog.isShowing())
				{
					mCustomLoaderDialog.hide();
				}
			}
		});

	}

	public void plantStoreListAPICall()
	{
		// Fetches the plants and stores for this document. SessionManager.isAdmin() is sent as the
		// text "true" or "false", together with the stock transfer request code resource and the
		// literal "C".
		final CustomLoaderDialog mCustomLoaderDialog = new CustomLoaderDialog(mActivity);
		mCustomLoaderDialog.show(false);
		Call<PlantAndStoreListPojo> callback = utils.getRetrofitClient().create(ApiInterface.class).plantAndStoreList(SessionManager.getEnterprise(),
				SessionManager.getTenantId(), SessionManager.getUsersTableId(), SessionManager.getUserId(), "" + SessionManager.isAdmin(), SFA.res.getString(R.string.lbl_stock_transfer_request_code),
				"C", SessionManager.getAccessToken());
		callback.enqueue(new Callback<PlantAndStoreListPojo>()
		{
			@Override
			public void onResponse(Call<PlantAndStoreListPojo> call, Response<PlantAndStoreListPojo> response)
			{
				if (mCustomLoaderDialog.isShowing())
				{
					mCustomLoaderDialog.hide();
				}
				if (response != null && response.body() != null)
				{
					if (response.body().getResponseCode() != null && response.body().getResponseCode().equalsIgnoreCase("1"))
					{
						if (response.body().getLstPlant() != null && response.body().getLstPlant().size() > 0)
						{
							// The plant list gets a Select placeholder at index 0, which is why
							// onViewCreated treats a size of 1 as empty.
							mActivity.plantList = new ArrayList<>();

							LstPlant obj = new LstPlant();
							obj.setId("");
							obj.setIds(null);
							obj.setTenantId(null);
							obj.setName(SFA.res.getString(R.string.lbl_default_select));
							obj.setAddress("");
							obj.setPhone("");
							obj.setMobileNo("");
							obj.setEmail("");
							obj.setWebsite("");
							obj.setTaxNo1("");
							obj.setTaxNo2("");
							obj.setTaxNo3("");
							obj.setTaxNo4("");
							obj.setTaxNo5("");
							obj.setTaxNo6("");
							obj.setTaxNo7("");
							obj.setTaxNo8("");
							obj.setTaxNo9("");
							obj.setTaxNo10("");
							obj.setBatchType("");
							obj.setStrAction(null);
							obj.setProjectId("");
							obj.setProjectSiteId("");
							obj.setInActive(false);
							obj.setLstTaxNoSetup(null);
							obj.setStrMessage(null);
							obj.setStrMessageType(null);
							mActivity.plantList.add(obj);
							mActivity.plantList.addAll(response.body().getLstPlant());

							if (mActivity.plantList != null && mActivity.plantList.size() > 0)
							{
								// Both plant spinners are bound with separate adapters and
								// restored to the positions saved on the host.
								PlantListAdapter adapter = new PlantListAdapter(mActivity, mActivity.plantList);
								spnToPlant.setAdapter(adapter);
								spnToPlant.setSelection(mActivity.selectedToPlantPos);
							}

							if (mActivity.plantList != null && mActivity.plantList.size() > 0)
							{
								PlantListAdapter adapter = new PlantListAdapter(mActivity, mActivity.plantList);
								spnFromPlant.setAdapter(adapter);
								spnFromPlant.setSelection(mActivity.selectedFromPlantPos);
							}
						}
						if (response.body().getLstStore() != null && response.body().getLstStore().size() > 0)
						{
							// Stores go into the host's storeList with the placeholder first. This
							// is the source list that getFromStoreListFromPlant and
							// getToStoreListFromPlant filter by plant.
							mActivity.storeList = new ArrayList<>();
							LstStore store = new LstStore();
							store.setId("");
							store.setIds(null);
							store.setName(SFA.res.getString(R.string.lbl_default_select));
							store.setAddress(null);
							store.setEmail(null);
							store.setInActive(false);
							store.setLstPlant(null);
							store.setMobileNo(null);
							store.setPhone(null);
							store.setPlantId("");
							store.setPlantName(null);
							store.setStrAction(null);
							store.setStrMessage(null);
							store.setStrMessageType(null);
							store.setTenantId(null);
							store.setWebsite(null);
							mActivity.storeList.add(store);
							mActivity.storeList.addAll(response.body().getLstStore());
						}
					}
					else if (response.body().getResponseCode() != null && response.body().getResponseCode().equalsIgnoreCase("-333"))
					{
						// Same sign-out path as in mastersAPICall for code "-333".
						SessionManager.setLogin(false);
						utils.clearSession();
						Intent i = new Intent(mActivity, LoginActivity.class);
						i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
						mActivity.startActivity(i);
						mActivity.finish();
					}
					else
					{
						Toast.showLongToast(mActivity, response.body().getResponseMsg());
					}
				}
				else
				{
					Toast.showShortToast(mActivity, SFA.res.getString(R.string.lbl_no_response_from_server));
				}
			}

			@Override
			public void onFailure(Call<PlantAndStoreListPojo> call, Throwable t)
			{
				// Failure shows the exception message and hides the loader, leaving the plant
				// spinners unbound.
				Toast.showShortToast(mActivity, t.getMessage());
				if (mCustomLoaderDialog.isShowing())
				{
					mCustomLoaderDialog.hide();
				}
			}
		});

	}

}
