/*
 * Shows the invoice's secondary details (delivery type, cost center, business area, payment term,
 * salesman, sales channel, division, zone, region, territory and due date) and keeps every choice
 * on the hosting CreateSalesInvoiceActivity, so the values outlive this fragment's view.
 * onViewCreated fills each spinner from lists held by the activity, or by LandingPageActivity for
 * cost centers and business areas, and preselects an entry from a default id or a saved position.
 * Each spinner listener then writes the picked item and its index back to the activity. A cost
 * center can be typed into an autocomplete field, narrowed by the inner adapter's filter, or
 * picked on a separate list screen that returns through onActivityResult. onPause and onResume
 * save and restore the typed cost center text and show the stored due date.
 */
package com.gartetro.sfa.fragments;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.DatePicker;
import android.widget.Filter;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.gartetro.sfa.R;
import com.gartetro.sfa.activities.CostCenterListActivity;
import com.gartetro.sfa.activities.CreateSalesInvoiceActivity;
import com.gartetro.sfa.activities.LandingPageActivity;
import com.gartetro.sfa.adapters.BusineesAreaListAdapter;
import com.gartetro.sfa.adapters.InventoryTypeListAdapter;
import com.gartetro.sfa.adapters.PaymentTermListAdapter;
import com.gartetro.sfa.adapters.SalesChannelAdapter;
import com.gartetro.sfa.adapters.SalesManListAdapter;
import com.gartetro.sfa.adapters.SalesRegionAdapter;
import com.gartetro.sfa.adapters.SalesTerritoriesAdapter;
import com.gartetro.sfa.common.Constants;
import com.gartetro.sfa.common.SFA;
import com.gartetro.sfa.common.Utils;
import com.gartetro.sfa.pojo.DtBusinessArea;
import com.gartetro.sfa.pojo.LstCostCenter;
import com.gartetro.sfa.pojo.LstLogInventoryType;
import com.gartetro.sfa.pojo.LstPaymentTerm;
import com.gartetro.sfa.pojo.LstSalesChannels;
import com.gartetro.sfa.pojo.LstSalesRegion;
import com.gartetro.sfa.pojo.LstSalesTerritory;
import com.gartetro.sfa.pojo.LstSalesman;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class SalesInvoiceOtherDetailFragment extends Fragment implements Constants {

	/**
	 * Host activity. It holds the source lists, the default ids, the saved positions and the
	 * selected values that this fragment reads and writes. The cast fails with ClassCastException
	 * if the fragment is hosted by any other activity.
	 */
	private CreateSalesInvoiceActivity mActivity;
	private Spinner spnDeliveryType;
	private AutoCompleteTextView edtSearchCostCenter;
	private ImageButton iBtnSearchCostCenter;
	private Spinner spnBusinessArea;
	private Spinner spnPaymentTerm;
	private Spinner spnSalesman;
	private Spinner spnSaleChannel;
	private Spinner spnSaleDivision;
	private Spinner spnSaleZone;
	private Spinner spnSaleRegion;
	private Spinner spnSaleTerritory;
	private TextView tvDueDateValue;
	private RelativeLayout relCostCenter;
	private TextView tvPaymentTerm;
	private TextView tvSalesman;
	private TextView tvSaleChannel;
	private TextView tvSaleDivision;
	private TextView tvSaleZone;
	private TextView tvSaleRegion;
	private TextView tvSaleTerritory;
	private Utils utils;
	/**
	 * Filtered cost centers currently shown by the autocomplete dropdown; null until the first
	 * filter pass, and replaced on each pass by publishResults.
	 */
	private ArrayList<LstCostCenter> costCenterListSearch = null;
	// calender object
	Calendar cal;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// attachToRoot is false because the fragment manager adds the returned view to the
		// container itself.
		View v = inflater.inflate(
				R.layout.fragment_other_sales_invoice_detail, container, false);
		return v;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// Must be assigned before findViews, which reads costCenterRequire from the activity.
		mActivity = (CreateSalesInvoiceActivity) getActivity();
		utils = new Utils();
		utils.hideKeyBoard(mActivity);
		cal = Calendar.getInstance();

		// Binds every view and disables several spinners; all adapter and listener code below
		// relies on these fields being set.
		findViews(view);
        if(mActivity.deleveryTypeList!=null && mActivity.deleveryTypeList.size()>0)
        {
			InventoryTypeListAdapter adapter = new InventoryTypeListAdapter(
					mActivity, mActivity.deleveryTypeList);
			spnDeliveryType.setAdapter(adapter);
			// With exactly two entries, index 1 is selected no matter what position was saved.
			if (mActivity.deleveryTypeList.size() == 2) {
				spnDeliveryType.setSelection(1);
			}else {
				spnDeliveryType.setSelection(mActivity.deliveryTypePos);
			}
		}

		// The adapter itself displays costCenterListSearch, not this list; this list is read again
		// by the filter on every keystroke.
		if (LandingPageActivity.costCenterList != null
				&& LandingPageActivity.costCenterList.size() > 0) {
			CostCenterListAdapter adapterCostCenter =new CostCenterListAdapter(
					mActivity, R.layout.spn_item, LandingPageActivity.costCenterList);
			// Filtering starts after the first typed character.
			edtSearchCostCenter.setThreshold(1);
			edtSearchCostCenter.setAdapter(adapterCostCenter);
		}

		if (LandingPageActivity.businessAreaList != null && LandingPageActivity.businessAreaList.size() > 0) {
			BusineesAreaListAdapter adapter = new BusineesAreaListAdapter(mActivity ,LandingPageActivity.businessAreaList);
			spnBusinessArea.setAdapter(adapter);
			int pos = 0;
			// If a default id is set, this finds its index; for example, default "B" over ids A,
			// B, C gives pos 1, and no match leaves pos 0. With no default, pos is just the saved
			// dtBusinessAreaPos, which is assigned again on each pass.
			for (int i = 0 ;i <LandingPageActivity.businessAreaList.size() ;i++){
				if (!mActivity.default_business_area_id.equalsIgnoreCase("")){
					if (LandingPageActivity.businessAreaList.get(i).getId().equalsIgnoreCase(mActivity.default_business_area_id)){
						pos = i ;
						break ;
					}
				} else {
					pos = mActivity.dtBusinessAreaPos;
				}
			}
			// With two entries, this overrides the position found above.
			if (LandingPageActivity.businessAreaList.size() == 2) {
				spnBusinessArea.setSelection(1);
			}else {
				spnBusinessArea.setSelection(pos);
			}

			// The default is applied once; when the view is recreated, the saved dtBusinessAreaPos
			// decides instead.
			mActivity.default_business_area_id =  "";

		}

		if(mActivity.paymentTermsList!=null && mActivity.paymentTermsList.size()>0)
		{
			PaymentTermListAdapter adapter = new PaymentTermListAdapter(mActivity ,mActivity.paymentTermsList);
			spnPaymentTerm.setAdapter(adapter);

			// falls back to the first entry when no default matches
			int pos = 0;
			// Unlike business area, the default id is not cleared and no saved position is used,
			// so each recreation reapplies the default or falls back to index 0.
			for(int i=0 ;i<mActivity.paymentTermsList.size(); i++)
			{
				if(!mActivity.default_payment_term_id.equalsIgnoreCase("")){
					if (mActivity.paymentTermsList.get(i).getId().equalsIgnoreCase(mActivity.default_payment_term_id)){
						pos = i;
						break;
					}
				}
			}
			spnPaymentTerm.setSelection(pos);

		}
		else
		{
			// Only the label is hidden; the spinner is left without an adapter.
			tvPaymentTerm.setVisibility(View.GONE);
		}

		if (mActivity.salesManList != null && mActivity.salesManList.size()>0)
		{
			SalesManListAdapter adapter = new SalesManListAdapter(mActivity,mActivity.salesManList);
			spnSalesman.setAdapter(adapter);

			// falls back to the first entry when no default matches
			int pos = 0;
			// Same rule as payment term: only the default id or index 0, with no saved position.
			for(int i=0 ;i<mActivity.salesManList.size(); i++)
			{
				if(!mActivity.default_sales_man_id.equalsIgnoreCase("")){
					if (mActivity.salesManList.get(i).getId().equalsIgnoreCase(mActivity.default_sales_man_id)){
						pos = i;
						break;
					}
				}
			}
			spnSalesman.setSelection(pos);

		}

		else
		{
			tvSalesman.setVisibility(View.GONE);
		}

		if (mActivity.salesChannelsList!=null && mActivity.salesChannelsList.size()>0)
		{
			SalesChannelAdapter adapter = new SalesChannelAdapter(mActivity,
					mActivity.salesChannelsList);
			spnSaleChannel.setAdapter(adapter);
			int pos = 0;
			// With no default, the saved lstSalesChannelsPos is restored; a matching default wins
			// and is then cleared below.
			for(int i=0 ;i<mActivity.salesChannelsList.size(); i++)
			{
				if (!mActivity.default_sales_channel_id.equalsIgnoreCase("")){
					if (mActivity.salesChannelsList.get(i).getId().equalsIgnoreCase(mActivity.default_sales_channel_id)){
						pos = i ;
						break ;
					}
				}else {
					pos = mActivity.lstSalesChannelsPos;
				}
			}
			spnSaleChannel.setSelection(pos);

			mActivity.default_sales_channel_id = "";
		}

		else
		{
			tvSaleChannel.setVisibility(View.GONE);
		}


		// Division reuses the channel adapter and item type, and has no default id.
		if (mActivity.salesDivisionList!=null && mActivity.salesDivisionList.size()>0)
		{
			SalesChannelAdapter adapter = new SalesChannelAdapter(mActivity,
					mActivity.salesDivisionList);
			spnSaleDivision.setAdapter(adapter);
			// Restores only the saved position from an earlier selection.
			spnSaleDivision.setSelection(mActivity.lstSalesDivisionPos);
		}

		else
		{
			tvSaleDivision.setVisibility(View.GONE);
		}

		if (mActivity.salesZoneList!=null && mActivity.salesZoneList.size()>0)
		{
			SalesChannelAdapter adapter = new SalesChannelAdapter(mActivity,
					mActivity.salesZoneList);
			spnSaleZone.setAdapter(adapter);
			int pos = 0;
			// Same default-then-saved-position rule as sales channel.
			for(int i=0 ;i<mActivity.salesZoneList.size(); i++)
			{
				if (!mActivity.default_sales_zone_id.equalsIgnoreCase("")){
					if (mActivity.salesZoneList.get(i).getId().equalsIgnoreCase(mActivity.default_sales_zone_id)){
						pos = i;
						break ;
					}
				} else {
					pos = mActivity.lstSalesZonePos;
				}
			}
			spnSaleZone.setSelection(pos);
			mActivity.default_sales_zone_id = "" ;

		}

		else
		{
			tvSaleZone.setVisibility(View.GONE);
		}

		if (mActivity.salesRegionList!=null && mActivity.salesRegionList.size()>0)
		{
			SalesRegionAdapter adapter = new SalesRegionAdapter(mActivity,
					mActivity.salesRegionList);
			spnSaleRegion.setAdapter(adapter);
			int pos = 0;
			// Same default-then-saved-position rule; the default is cleared after it is applied.
			for(int i=0 ;i<mActivity.salesRegionList.size(); i++)
			{
				if ( !mActivity.default_sales_region_id.equalsIgnoreCase("")){
					if (mActivity.salesRegionList.get(i).getId().equalsIgnoreCase(mActivity.default_sales_region_id)){
						pos = i ;
						break ;
					}
				} else {
					pos = mActivity.lstSalesRegionsPos;
				}
			}

			spnSaleRegion.setSelection(pos);
			mActivity.default_sales_region_id = "" ;

		}

		else
		{
			tvSaleRegion.setVisibility(View.GONE);
		}

		if (mActivity.salesTerritoriesList!=null && mActivity.salesTerritoriesList.size()>0)
		{
			SalesTerritoriesAdapter adapter = new SalesTerritoriesAdapter(mActivity,
					mActivity.salesTerritoriesList);
			spnSaleTerritory.setAdapter(adapter);
			int pos = 0;
			// Same default-then-saved-position rule as region.
			for(int i=0 ;i<mActivity.salesTerritoriesList.size(); i++)
			{
				if (!mActivity.default_sales_territory_id.equalsIgnoreCase("")){
					if (mActivity.salesTerritoriesList.get(i).getId().equalsIgnoreCase(mActivity.default_sales_territory_id)){
						pos = i ;
						break ;
					}
				} else {
					pos = mActivity.lstSalesTerritoriesPos;
				}
			}
			spnSaleTerritory.setSelection(pos);
			mActivity.default_sales_territory_id = "" ;
		}

		else
		{
			tvSaleTerritory.setVisibility(View.GONE);
		}


		spnDeliveryType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> parent, View view,
					int position, long id) {

				// The index is stored alongside the item so onViewCreated can restore the
				// selection when the view is rebuilt.
				mActivity.deliveryType = (LstLogInventoryType) parent.getSelectedItem();
			mActivity.deliveryTypePos = position;

			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {

			}
		});


		edtSearchCostCenter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
				// The item comes from the filtered list, because getItem reads
				// costCenterListSearch.
				LstCostCenter dtcostcenter = (LstCostCenter) parent.getItemAtPosition(position);
				mActivity.selectedCostCenterId = dtcostcenter.getId();
				mActivity.selectedCostCenterName = dtcostcenter.getName();
			}
		});


		iBtnSearchCostCenter.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent(mActivity,CostCenterListActivity.class);
				// Started from the fragment so the result reaches this fragment's
				// onActivityResult; request code 1 is the one checked there.
				startActivityForResult(intent,1);
				mActivity.overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
			}
		});

		spnBusinessArea.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> parent, View view,
									   int position, long id) {

				// The saved index is reused only when no default business area id is pending.
				mActivity.dtBusinessArea = (DtBusinessArea) parent.getSelectedItem();
				mActivity.dtBusinessAreaPos = position;

			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {

			}
		});

		spnPaymentTerm.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> parent, View view,
					int position, long id) {

				mActivity.lstPaymentTerm = (LstPaymentTerm) parent
						.getSelectedItem();
				mActivity.lstPaymentTermPos = position;

			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {

			}
		});

		spnSalesman.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> parent, View view,
					int position, long id) {

				mActivity.lstSalesman = (LstSalesman) parent.getSelectedItem();
				mActivity.lstSalesmanPos = position;

			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {

			}
		});

		spnSaleChannel.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> parent, View view,
					int position, long id) {

				mActivity.lstSalesChannels = (LstSalesChannels) parent
						.getSelectedItem();
				mActivity.lstSalesChannelsPos = position;

			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {

			}
		});

		spnSaleDivision.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> parent, View view,
					int position, long id) {

				mActivity.lstSalesDivision = (LstSalesChannels) parent
						.getSelectedItem();
				mActivity.lstSalesDivisionPos = position;

			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {

			}
		});

		spnSaleZone.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> parent, View view,
					int position, long id) {

				mActivity.lstSalesZone = (LstSalesChannels) parent
						.getSelectedItem();
				mActivity.lstSalesZonePos = position;

			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {

			}
		});

		spnSaleRegion.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> parent, View view,
					int position, long id) {

				mActivity.lstSalesRegions = (LstSalesRegion) parent
						.getSelectedItem();
				mActivity.lstSalesRegionsPos = position;

			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {

			}
		});

		spnSaleTerritory.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> parent, View view,
					int position, long id) {

				mActivity.lstSalesTerritories = (LstSalesTerritory) parent
						.getSelectedItem();
				mActivity.lstSalesTerritoriesPos = position;

			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {

			}
		});

		tvDueDateValue.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
			}
		});

	}

	@Override
	public void onPause() {
		super.onPause();
		// The view is torn down after this, so the typed text is saved for onResume to restore.
		mActivity.costCenterNameInEdt = edtSearchCostCenter.getText().toString();
	}

	@Override
	public void onResume() {
		super.onResume();
		// Also shows a name set by onActivityResult, which runs before onResume.
		edtSearchCostCenter.setText(mActivity.costCenterNameInEdt);
		// dueDate is written by dateSetListenerDate.
		tvDueDateValue.setText(mActivity.dueDate);

		// In touch mode, requestFocus succeeds only on a view that is focusable in touch mode, so
		// that flag is set first.
		getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Only an OK result from the cost center list is handled; a cancel leaves the earlier
		// selection unchanged.
		if(requestCode == 1 && resultCode == Activity.RESULT_OK) {
			mActivity.selectedCostCenterId = data.getStringExtra("costcenter_id");
			mActivity.selectedCostCenterName = data.getStringExtra("costcenter_name");
			// Keeps the saved text in step so the onResume that follows shows the same name.
			mActivity.costCenterNameInEdt = mActivity.selectedCostCenterName;
			edtSearchCostCenter.setText(mActivity.costCenterNameInEdt);
		}
	}

	private void findViews(View v) {
		spnDeliveryType = (Spinner) v.findViewById(R.id.spnDeliveryType);
		edtSearchCostCenter = (AutoCompleteTextView) v.findViewById(R.id.edtSearchCostCenter);
		iBtnSearchCostCenter = (ImageButton) v.findViewById(R.id.iBtnSearchCostCenter);
		spnBusinessArea = (Spinner) v.findViewById(R.id.spnBusinessArea);
		spnPaymentTerm = (Spinner) v.findViewById(R.id.spnPaymentTerm);
		spnSalesman = (Spinner) v.findViewById(R.id.spnSalesman);
		spnSaleChannel = (Spinner) v.findViewById(R.id.spnSaleChannel);
		spnSaleDivision= (Spinner) v.findViewById(R.id.spnSaleDivision);
		spnSaleZone= (Spinner) v.findViewById(R.id.spnSaleZone);
		spnSaleRegion= (Spinner) v.findViewById(R.id.spnSaleRegion);
		spnSaleTerritory= (Spinner) v.findViewById(R.id.spnSaleTerritory);
		tvDueDateValue = (TextView) v.findViewById(R.id.tvDueDateValue);
		relCostCenter = (RelativeLayout) v.findViewById(R.id.relCostCenter);
		if (mActivity.costCenterRequire){
			relCostCenter.setVisibility(View.VISIBLE);
		} else {
			relCostCenter.setVisibility(View.VISIBLE);
		}

		tvPaymentTerm = (TextView) v.findViewById(R.id.tvPaymentTerm);
		tvSalesman = (TextView) v.findViewById(R.id.tvSalesman);
		tvSaleChannel = (TextView) v.findViewById(R.id.tvSaleChannel);
		tvSaleDivision = (TextView) v.findViewById(R.id.tvSaleDivision);
		tvSaleZone = (TextView) v.findViewById(R.id.tvSaleZone);
		tvSaleRegion = (TextView) v.findViewById(R.id.tvSaleRegion);
		tvSaleTerritory = (TextView) v.findViewById(R.id.tvSaleTerritory);

		// These spinners are disabled, so their values come only from the defaults and saved
		// positions applied in onViewCreated; delivery type, business area and division stay
		// editable.
		spnPaymentTerm.setEnabled(false);
		spnSalesman.setEnabled(false);
		spnSaleChannel.setEnabled(false);
		spnSaleZone.setEnabled(false);
		spnSaleRegion.setEnabled(false);
		spnSaleTerritory.setEnabled(false);


	}

	/**
	 * monthOfYear is zero-based like Calendar.MONTH, so it is passed through unchanged; the
	 * formatted result is stored on the activity so onResume can show it again.
	 */
	DatePickerDialog.OnDateSetListener dateSetListenerDate = new DatePickerDialog.OnDateSetListener() {
		@Override
		public void onDateSet(DatePicker view, int year, int monthOfYear,
				int dayOfMonth) {
			cal.set(Calendar.YEAR,year);
			cal.set(Calendar.MONTH,monthOfYear);
			cal.set(Calendar.DAY_OF_MONTH,dayOfMonth);
			Date date = cal.getTime();
			mActivity.dueDate = SFA.sdf_date.format(date);
			tvDueDateValue.setText(mActivity.dueDate);
		}
	};

	/**
	 * Backs the cost center autocomplete. Count, items and rows are all served from
	 * costCenterListSearch, which nameFilter fills, rather than from the list passed to the
	 * constructor.
	 */
	public class CostCenterListAdapter extends ArrayAdapter<LstCostCenter>{

		private CostCenterListAdapter(Context context, int textViewId,
									  ArrayList<LstCostCenter> result) {
			super(context, textViewId, textViewId, result);
		}

		public int getCount() {
			// Before the first filter pass, the dropdown has no rows.
			if (costCenterListSearch != null)
				return costCenterListSearch.size();

			return 0;
		}

		public LstCostCenter getItem(int position) {
			return costCenterListSearch.get(position);
		}

		public long getItemId(int position) {
			// Row ids are plain positions within the current filtered list.
			return position;
		}

		public View getView(int position, View convertView, ViewGroup parent) {
			View view = convertView;
			// Reuses a recycled row when one is given, and inflates spn_item only when there is
			// none.
			if (view == null) {
				LayoutInflater vi = (LayoutInflater) mActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
				view = vi.inflate(R.layout.spn_item, parent, false);
			}
			LstCostCenter dtCostCenter = costCenterListSearch.get(position);
			if (dtCostCenter != null) {
				TextView name = (TextView) view.findViewById(R.id.tvName);
				name.setText(dtCostCenter.getName());
			}
			return view;
		}

		@Override
		public Filter getFilter() {
			// The autocomplete field calls this filter as the user types.
			return nameFilter;
		}

		Filter nameFilter = new Filter() {

			@Override
			public CharSequence convertResultToString(Object resultValue) {
				// The text put into the field when a suggestion is chosen.
				String str = ((LstCostCenter) (resultValue)).getName();
				return str;
			}

			@Override
			protected FilterResults performFiltering(CharSequence constraint) {
				FilterResults filterResults = new FilterResults();
				// Reads the static full list on every pass, so each search starts from all cost
				// centers.
				final List<LstCostCenter> list = LandingPageActivity.costCenterList;
				int count = list.size();
				final ArrayList<LstCostCenter> nlist = new ArrayList<LstCostCenter>(count);
				String recordNo;
				for (int i = 0; i < list.size(); i++) {
					// Concatenating with "" turns a null name into the text "null" instead of
					// throwing. Matching is a case-insensitive substring test; for example, "ma"
					// matches "Main Store" and "Pharma". A null constraint yields an empty result.
					recordNo = "" + list.get(i).getName();
					if (constraint != null) {
						if (recordNo.toLowerCase().contains(constraint.toString().toLowerCase())) {
							nlist.add(list.get(i));
						}
					}
				}
				filterResults.values = nlist;
				filterResults.count = nlist.size();
				return filterResults;
			}

			@Override
			protected void publishResults(CharSequence contraint, FilterResults results) {
				// Runs on the UI thread; it swaps in the new matches and redraws the dropdown.
				costCenterListSearch = (ArrayList<LstCostCenter>) results.values;
				notifyDataSetChanged();
			}
		};
	}
}
