/*
 * Fills one page of the credit-note creation screen with pickers for agent, return type, cost
 * center, business area, return reason, salesman, the sales hierarchy and transporter, plus an LR
 * number field and a dispatch date. The source lists, pending default ids and last-used positions
 * live on the hosting CreateCreditNoteActivity, and the cost-center and business-area lists come
 * from static fields on LandingPageActivity. onViewCreated binds an adapter to each picker,
 * chooses its starting position and registers listeners that write every change back to the
 * activity. onPause and onResume copy the free-text fields to and from the activity so they
 * survive the fragment's view being rebuilt. A cost center is chosen either through the inline
 * autocomplete filter or through CostCenterListActivity, whose result comes back through
 * onActivityResult with request code 1.
 */
package com.gartetro.sfa.fragments;

import android.annotation.SuppressLint;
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
import android.widget.EditText;
import android.widget.Filter;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.gartetro.sfa.R;
import com.gartetro.sfa.activities.CostCenterListActivity;
import com.gartetro.sfa.activities.CreateCreditNoteActivity;
import com.gartetro.sfa.activities.LandingPageActivity;
import com.gartetro.sfa.adapters.AgentListAdapter;
import com.gartetro.sfa.adapters.BusineesAreaListAdapter;
import com.gartetro.sfa.adapters.DispatchThroughAdapter;
import com.gartetro.sfa.adapters.InventoryTypeListAdapter;
import com.gartetro.sfa.adapters.SalesChannelAdapter;
import com.gartetro.sfa.adapters.SalesManListAdapter;
import com.gartetro.sfa.adapters.SalesRegionAdapter;
import com.gartetro.sfa.adapters.SalesReturnReasonListAdapter;
import com.gartetro.sfa.adapters.SalesTerritoriesAdapter;
import com.gartetro.sfa.common.Constants;
import com.gartetro.sfa.common.SFA;
import com.gartetro.sfa.common.Utils;
import com.gartetro.sfa.pojo.DtBusinessArea;
import com.gartetro.sfa.pojo.DtTransporter;
import com.gartetro.sfa.pojo.LstAgent;
import com.gartetro.sfa.pojo.LstCostCenter;
import com.gartetro.sfa.pojo.LstLogInventoryType;
import com.gartetro.sfa.pojo.LstSalesChannels;
import com.gartetro.sfa.pojo.LstSalesRegion;
import com.gartetro.sfa.pojo.LstSalesTerritory;
import com.gartetro.sfa.pojo.LstSalesman;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class CreditNoteOtherDetailFragment extends Fragment implements Constants{

	/**
	 * Host activity, cast in onViewCreated; it owns every list, default id, selected object and
	 * saved position that this fragment reads and updates.
	 */
	private CreateCreditNoteActivity mActivity;
	private Spinner spnAgent, spnSalesman, spnBusinessArea, spnSalesReturnReason, spnReturnType,
			spnSaleChannel, spnSaleDivision, spnSaleZone, spnSaleRegion, spnSaleTerritory,
			spnDispatchedThrough;
	private EditText edtLRNo;
	private TextView tvAgent, tvPaymentTerm, tvDispatchedThrough, tvSalesman, tvSaleChannel,
			tvSaleDivision, tvSaleZone, tvSaleRegion, tvSaleTerritory, tvDispatchDateValue;
	private Utils utils;
	private ImageButton iBtnSearchCostCenter;
	private AutoCompleteTextView edtSearchCostCenter;
	private RelativeLayout relCostCenter;
	/**
	 * Current filter matches shown by the cost-center dropdown; it stays null until the first
	 * filter pass, and until then the adapter reports zero items.
	 */
	private ArrayList<LstCostCenter> costCenterListSearch = null;
	/**
	 * Date the picker opens on; onDateSet writes the chosen date back here, so reopening the
	 * picker starts from the last date picked.
	 */
	private Calendar cal;

	
	/**
	 * Only inflates the layout; view lookups and binding wait for onViewCreated, where the host
	 * activity is read.
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View v = inflater.inflate(R.layout.fragment_other_credit_note_detail,
				container,false);
		return v;
	}
	
	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		
		// Assumes the host is CreateCreditNoteActivity; any other host makes this cast throw
		// ClassCastException.
		mActivity=(CreateCreditNoteActivity)getActivity();
		utils = new Utils();

		utils.hideKeyBoard(mActivity);

		cal = Calendar.getInstance();

		// Must come after mActivity is assigned, because findViews reads
		// mActivity.costCenterRequire.
		findViews(view);

		if(mActivity.agentList!=null && 
				mActivity.agentList.size()>0){
			AgentListAdapter agentAdapter = new AgentListAdapter(
					mActivity, mActivity.agentList);
			spnAgent.setAdapter(agentAdapter);
			
			// When a default agent id is pending, selPos becomes the first case-insensitive id
			// match, or stays 0 if none matches; when the default is empty, the loop stops on its
			// first pass and takes lstAgentPos saved earlier. Example: ids A1, A2, A3 with default
			// "a2" give position 1.
			int selPos = 0;
			
			for(int i=0;i<mActivity.agentList.size();i++){
				if(!mActivity.default_agent_id.equalsIgnoreCase("")){
					if(mActivity.agentList.get(i).getID().equalsIgnoreCase(
							mActivity.default_agent_id)){
						selPos = i;
						break;
					}
				}else{
					selPos = mActivity.lstAgentPos;
					break;
				}
			}
			spnAgent.setSelection(selPos);
			// Clearing the default after one use means later rebuilds of this view fall back to
			// lstAgentPos, which the agent listener keeps current.
			mActivity.default_agent_id = "";
		}else{
			// With no agents the label is hidden, but the spinner keeps no adapter and still gets
			// a listener.
			tvAgent.setVisibility(View.GONE);
		}
		
		if(mActivity.salesReturnTypeList!=null && 
				mActivity.salesReturnTypeList.size()>0){
			
			InventoryTypeListAdapter invTypeAdapter = new InventoryTypeListAdapter(mActivity, mActivity.salesReturnTypeList);
			spnReturnType.setAdapter(invTypeAdapter);
			
			// A list of exactly two types always selects index 1, so the saved returnTypePos is
			// ignored in that case.
			if(mActivity.salesReturnTypeList.size()==2){
				spnReturnType.setSelection(1);
			}else{
				spnReturnType.setSelection(mActivity.returnTypePos);
			}
		}
		
		// Threshold 1 makes the dropdown start filtering after the first typed character.
		if(LandingPageActivity.costCenterList!=null && LandingPageActivity.costCenterList.size()>0){
			CostCenterListAdapter costCenterAdapter = new CostCenterListAdapter(
	        		mActivity, R.layout.spn_item, LandingPageActivity.costCenterList);
			
			edtSearchCostCenter.setThreshold(1);
			edtSearchCostCenter.setAdapter(costCenterAdapter);
		}
		
		if(LandingPageActivity.businessAreaList!=null && 
		   LandingPageActivity.businessAreaList.size()>0){
			BusineesAreaListAdapter businessAreaAdapter = new BusineesAreaListAdapter(
					mActivity, LandingPageActivity.businessAreaList);
			spnBusinessArea.setAdapter(businessAreaAdapter);
			
			// Same default-id-then-saved-position rule as the agent spinner, using
			// default_business_area_id and dtBusinessAreaPos.
			int selPos = 0;
			
			for(int i=0;i<LandingPageActivity.businessAreaList.size();i++){
				if(!mActivity.default_business_area_id.equalsIgnoreCase("")){
					if(LandingPageActivity.businessAreaList.
							get(i).getId().equalsIgnoreCase(
									mActivity.default_business_area_id)){
						selPos = i;
						break;
					}
				}else{
					selPos = mActivity.dtBusinessAreaPos;
					break;
				}
			}
			// A two-entry list always selects index 1, overriding the position found above; the
			// default id is still cleared afterwards.
			if(LandingPageActivity.businessAreaList.size()==2){
				spnBusinessArea.setSelection(1);
			}else{
				spnBusinessArea.setSelection(selPos);
			}
			mActivity.default_business_area_id = "";
		}
		
		
		
		
		if(mActivity.salesReturnReasonsList!=null && 
				mActivity.salesReturnReasonsList.size()>0){
			SalesReturnReasonListAdapter salesReturnReasonAdapter = new SalesReturnReasonListAdapter(
					mActivity, mActivity.salesReturnReasonsList);
			spnSalesReturnReason.setAdapter(salesReturnReasonAdapter);
			
			// The starting reason is the entry whose id matches the trimmed id of the activity's
			// current lstReturnReason; with no previous reason, or a blank id, the index stays 0.
			// No default id is consulted here.
			int indexOfSalesReturnReasonList = 0;
			for(int i=0;i<mActivity.salesReturnReasonsList.size();i++){
				if(mActivity.lstReturnReason!=null){
					if(mActivity.lstReturnReason.getId()!=null && 
							!mActivity.lstReturnReason.getId().trim().equalsIgnoreCase("")){
						if(mActivity.salesReturnReasonsList.get(i).getId().
								equalsIgnoreCase(
										mActivity.lstReturnReason.getId().trim())){
							indexOfSalesReturnReasonList = i;
							break;
						}
					}
				}
			}
			spnSalesReturnReason.setSelection(indexOfSalesReturnReasonList);
		}else{
			// When no return reasons exist, tvPaymentTerm is the label that gets hidden.
			tvPaymentTerm.setVisibility(View.GONE);
		}
		
		if(mActivity.salesManList!=null && 
				mActivity.salesManList.size()>0){
			SalesManListAdapter salesManAdapter = new SalesManListAdapter(
					mActivity, mActivity.salesManList);
			spnSalesman.setAdapter(salesManAdapter);
			
			// Salesman selection uses only default_sales_man_id: an empty default leaves index 0,
			// there is no fallback to lstSalesmanPos, and the default id is not cleared
			// afterwards.
			int indexOfSalesman = 0;
			for(int i=0;i<mActivity.salesManList.size();i++){
				if(!mActivity.default_sales_man_id.equalsIgnoreCase("")){
					if(mActivity.salesManList.get(i).getId().equalsIgnoreCase(
							mActivity.default_sales_man_id)){
						indexOfSalesman = i;
						break;
					}
				}
			}	
			
			spnSalesman.setSelection(indexOfSalesman);
		}else{
			tvSalesman.setVisibility(View.GONE);
		}
		
		if(mActivity.salesChannelsList!=null && 
				mActivity.salesChannelsList.size()>0){
			SalesChannelAdapter salesChannelAdapter = new SalesChannelAdapter(
					mActivity, mActivity.salesChannelsList);
			spnSaleChannel.setAdapter(salesChannelAdapter);
			
			// Same rule as the agent spinner: match default_sales_channel_id, otherwise restore
			// lstSalesChannelsPos.
			int indexOfSalesChannel = 0;
			for(int i=0;i<mActivity.salesChannelsList.size();i++){
				if(!mActivity.default_sales_channel_id.equalsIgnoreCase("")){
					if(mActivity.salesChannelsList.get(i).getId().equalsIgnoreCase(
							mActivity.default_sales_channel_id)){
						indexOfSalesChannel = i;
						break;
					}
				}else{
					indexOfSalesChannel = mActivity.lstSalesChannelsPos;
					break;
				}
			}
			
			spnSaleChannel.setSelection(indexOfSalesChannel);
			mActivity.default_sales_channel_id = "";
		}else{
			tvSaleChannel.setVisibility(View.GONE);
		}
		
		if(mActivity.salesDivisionList!=null && 
				mActivity.salesDivisionList.size()>0){
			// Divisions reuse the channel adapter; with no default id involved, the saved
			// lstSalesDivisionPos is restored directly.
			SalesChannelAdapter salesDivisionAdapter = new SalesChannelAdapter(
					mActivity, mActivity.salesDivisionList);
			spnSaleDivision.setAdapter(salesDivisionAdapter);
			
			spnSaleDivision.setSelection(mActivity.lstSalesDivisionPos);
		}else{
			tvSaleDivision.setVisibility(View.GONE);
		}
		
		if(mActivity.salesZoneList!=null && 
				mActivity.salesZoneList.size()>0){
			SalesChannelAdapter salesZoneAdapter = new SalesChannelAdapter(
					mActivity, mActivity.salesZoneList);
			spnSaleZone.setAdapter(salesZoneAdapter);
			
			// Zone follows the same default-id-then-saved-position rule with default_sales_zone_id
			// and lstSalesZonePos.
			int indexOfSalesZone = 0;
			for(int i=0;i<mActivity.salesZoneList.size();i++){
				if(!mActivity.default_sales_zone_id.equalsIgnoreCase("")){
					if(mActivity.salesZoneList.get(i).getId().equalsIgnoreCase(
							mActivity.default_sales_zone_id)){
						indexOfSalesZone = i;
						break;
					}
				}else{
					indexOfSalesZone = mActivity.lstSalesZonePos;
					break;
				}
			}
			spnSaleZone.setSelection(indexOfSalesZone);
			mActivity.default_sales_zone_id = "";
		}else{
			tvSaleZone.setVisibility(View.GONE);
		}
		
		if(mActivity.salesRegionList!=null && 
				mActivity.salesRegionList.size()>0){
			SalesRegionAdapter salesRegionAdapter = new SalesRegionAdapter(
					mActivity, mActivity.salesRegionList);
			spnSaleRegion.setAdapter(salesRegionAdapter);
			// Region follows the same rule with default_sales_region_id and lstSalesRegionsPos.
			int indexOfSalesRegion = 0;
			
			for(int i=0;i<mActivity.salesRegionList.size();i++){
				if(!mActivity.default_sales_region_id.equalsIgnoreCase("")){
					if(mActivity.salesRegionList.get(i).getId().equalsIgnoreCase(
							mActivity.default_sales_region_id)){
						indexOfSalesRegion = i;
						break;
					}
				}else{
					indexOfSalesRegion = mActivity.lstSalesRegionsPos;
					break;
				}
			}
			
			spnSaleRegion.setSelection(indexOfSalesRegion);
			mActivity.default_sales_region_id = "";
		}else{
			tvSaleRegion.setVisibility(View.GONE);
		}
		
		if(mActivity.salesTerritoriesList!=null && 
				mActivity.salesTerritoriesList.size()>0){
			SalesTerritoriesAdapter territoriesAdapter = new SalesTerritoriesAdapter(
					mActivity, mActivity.salesTerritoriesList);
			spnSaleTerritory.setAdapter(territoriesAdapter);
			
			// Territory follows the same rule with default_sales_territory_id and
			// lstSalesTerritoriesPos.
			int indexOfSalesTerritory = 0;
			
			for(int i=0;i<mActivity.salesTerritoriesList.size();i++){
				if(!mActivity.default_sales_territory_id.equalsIgnoreCase("")){
					if(mActivity.salesTerritoriesList.get(i).getId().equalsIgnoreCase(
							mActivity.default_sales_territory_id)){
						indexOfSalesTerritory = i;
						break;
					}
				}else{
					indexOfSalesTerritory = mActivity.lstSalesTerritoriesPos;
					break;
				}
			}
			
			spnSaleTerritory.setSelection(indexOfSalesTerritory);
			mActivity.default_sales_territory_id = "";
		}else{
			tvSaleTerritory.setVisibility(View.GONE);
		}
		
		if(mActivity.transportersList!=null && 
				mActivity.transportersList.size()>0){
			
			DispatchThroughAdapter dispatchThroughAdapter = new DispatchThroughAdapter(
					mActivity, mActivity.transportersList);
			spnDispatchedThrough.setAdapter(dispatchThroughAdapter);
			
			// Transporters are matched on getAccountId rather than an id getter, against
			// default_transporter_id, with transporterPos as the fallback.
			int selTransporterPos = 0;
			for(int i=0;i<mActivity.transportersList.size();i++){
				if(!mActivity.default_transporter_id.equalsIgnoreCase("")){
					if(mActivity.transportersList.get(i).getAccountId().equalsIgnoreCase(
							mActivity.default_transporter_id)){
						selTransporterPos = i;
						break;
					}
				}else{
					selTransporterPos = mActivity.transporterPos;
					break;
				}
			}
			
			spnDispatchedThrough.setSelection(selTransporterPos);
			mActivity.default_transporter_id = "";
		}else{
			tvDispatchedThrough.setVisibility(View.GONE);
		}
		
		// Opens a date picker seeded from cal; the chosen date is handled by dateSetListenerDate.
		tvDispatchDateValue.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View view) {
				
				int mDay = cal.get(Calendar.DAY_OF_MONTH);
				int mMonth = cal.get(Calendar.MONTH);
				// Calendar.MONTH is zero-based, the same convention DatePickerDialog expects, so
				// no adjustment is needed.
				int mYear = cal.get(Calendar.YEAR);
				
				DatePickerDialog mDatePicker = new DatePickerDialog(mActivity, dateSetListenerDate, mYear, mMonth, mDay);
				mDatePicker.show();
			}
		});
		
		// Listeners are attached after setSelection, but a Spinner reports its selection once it
		// is laid out, so the activity also receives the initially shown item and position.
		spnAgent.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int pos,
					long id) {
				LstAgent returnedData = (LstAgent) parent.getSelectedItem();
				mActivity.lstAgent = returnedData;
				mActivity.lstAgentPos = pos;
				
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {
				
			}
		});
		

		spnReturnType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int pos,
					long id) {
				// Stores both the object and its index; the index is what returnTypePos restores
				// the next time this view is built.
				LstLogInventoryType returnedData = (LstLogInventoryType) parent.getSelectedItem();
				mActivity.returnType = returnedData;
				mActivity.returnTypePos = pos;
				
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {
				
			}
		});


		edtSearchCostCenter.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View itemView, int pos,
									long id) {

				// Only a picked suggestion sets the selected id and name; text typed without
				// picking leaves selectedCostCenterId unchanged.
				LstCostCenter returnedData = (LstCostCenter) parent.getItemAtPosition(pos);

				mActivity.selectedCostCenterId = returnedData.getId();
				mActivity.selectedCostCenterName = returnedData.getName();
			}
		});

		iBtnSearchCostCenter.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Started from the fragment so the result is delivered to this fragment's
				// onActivityResult; request code 1 matches the check there.
				Intent mIntent = new Intent(mActivity, CostCenterListActivity.class);
				startActivityForResult(mIntent, 1);
				mActivity.overridePendingTransition(R.anim.slide_in_up,
						R.anim.slide_out_up);
			}
		});

		spnBusinessArea.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			
			@Override
			public void onNothingSelected(AdapterView<?> parent) {
				
			}
			
			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int pos,
					long id) {
				// dtBusinessAreaPos saved here is the fallback position used when no default
				// business area id is pending.
				DtBusinessArea returnedData = (DtBusinessArea) parent.getSelectedItem();
				mActivity.dtBusinessArea = returnedData;
				mActivity.dtBusinessAreaPos = pos;
			}
		});
		
		spnSalesReturnReason.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			
			@Override
			public void onNothingSelected(AdapterView<?> parent) {
				
			}
			
			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int pos,
					long id) {
				// Reason items are read as LstSalesChannels, the type the activity keeps in
				// lstReturnReason, which the initial-selection loop above matches by id.
				LstSalesChannels returnedData = (LstSalesChannels) parent.getSelectedItem();
				mActivity.lstReturnReason = returnedData;
				mActivity.lstReturnReasonPos = pos;
			}
		});
		
		spnSalesman.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			
			@Override
			public void onNothingSelected(AdapterView<?> parent) {
				
			}
			
			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int pos,
					long id) {
				// The salesman spinner is disabled in findViews, so this normally fires only for
				// the programmatic initial selection.
				LstSalesman returnedData = (LstSalesman) parent.getSelectedItem();
				mActivity.lstSalesman = returnedData;
				mActivity.lstSalesmanPos = pos;
			}
		});
		
		spnSaleChannel.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			
			@Override
			public void onNothingSelected(AdapterView<?> parent) {
				
			}
			
			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int pos,
					long id) {
				LstSalesChannels returnedData = (LstSalesChannels) parent.getSelectedItem();
				mActivity.lstSalesChannels = returnedData;
				mActivity.lstSalesChannelsPos = pos;
			}
		});
		
		spnSaleDivision.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			
			@Override
			public void onNothingSelected(AdapterView<?> parent) {
				
			}
			
			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int pos,
					long id) {
				// lstSalesDivisionPos saved here is restored directly the next time the view is
				// built.
				LstSalesChannels returnedData = (LstSalesChannels) parent.getSelectedItem();
				mActivity.lstSalesDivision = returnedData;
				mActivity.lstSalesDivisionPos = pos;
			}
		});
		
		spnSaleZone.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			
			@Override
			public void onNothingSelected(AdapterView<?> parent) {
				
			}
			
			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int pos,
					long id) {
				LstSalesChannels returnedData = (LstSalesChannels) parent.getSelectedItem();
				mActivity.lstSalesZone = returnedData;
				mActivity.lstSalesZonePos = pos;
			}
		});
		
		spnSaleRegion.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			
			@Override
			public void onNothingSelected(AdapterView<?> parent) {
				
			}
			
			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int pos,
					long id) {
				LstSalesRegion returnedData = (LstSalesRegion) parent.getSelectedItem();
				mActivity.lstSalesRegions = returnedData;
				mActivity.lstSalesRegionsPos = pos;
			}
		});
		
		spnSaleTerritory.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			
			@Override
			public void onNothingSelected(AdapterView<?> parent) {
				
			}
			
			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int pos,
					long id) {
				LstSalesTerritory returnedData = (LstSalesTerritory) parent.getSelectedItem();
				mActivity.lstSalesTerritories = returnedData;
				mActivity.lstSalesTerritoriesPos = pos;
			}
		});
		
		spnDispatchedThrough.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			
			@Override
			public void onNothingSelected(AdapterView<?> parent) {
				
			}
			
			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int pos,
					long id) {
				// transporterPos saved here is the fallback position when default_transporter_id
				// is empty.
				DtTransporter returnedData = (DtTransporter) parent.getSelectedItem();
				mActivity.transporter = returnedData;
				mActivity.transporterPos = pos;
			}
		});
		
	}
	
	@Override
	public void onPause() {
		super.onPause();
		
		// Copies the typed cost-center text and LR number into the activity so onResume can put
		// them back after the view is rebuilt.
		mActivity.costCenterNameInEdt = edtSearchCostCenter.getText().toString();
		mActivity.selectedLRNo = edtLRNo.getText().toString();
	}
	
	@Override
	public void onResume() {
		super.onResume();
		
		// Restores the text fields and shows the dispatch date kept on the activity, which
		// onDateSet fills in.
		edtSearchCostCenter.setText(mActivity.costCenterNameInEdt);
		edtLRNo.setText(mActivity.selectedLRNo);
		tvDispatchDateValue.setText(mActivity.dispatchDate);
		
		// Focuses the fragment's root view when it resumes, so no input field holds focus.
		getView().setFocusableInTouchMode(true);
		getView().requestFocus();
	}
	
	/**
	 * Dropdown adapter for the autocomplete box; it shows costCenterListSearch, the filter's
	 * latest result, and ignores the list handed to the constructor.
	 */
	@SuppressLint("DefaultLocale")
	public class CostCenterListAdapter extends ArrayAdapter<LstCostCenter>{


		private CostCenterListAdapter(Context context, int textViewResourceId,
						   ArrayList<LstCostCenter> costCenterList) {
			// The same resource id is passed as both layout and text-view id; getCount, getItem
			// and getView below read costCenterListSearch instead of this list.
			super(context, textViewResourceId, textViewResourceId, costCenterList);

		}

		@Override
		public int getCount() {
			// Reports zero rows until the filter has published at least once.
			if (costCenterListSearch != null)
				return costCenterListSearch.size();
			else
				return 0;
		}

		@Override
		public LstCostCenter getItem(int pos) {
			return costCenterListSearch.get(pos);
		}

		@Override
		public long getItemId(int pos) {
			// The row id is simply the row's position in the current filtered list.
			return pos;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// Reuses a recycled row when given one; otherwise inflates spn_item and writes the
			// cost-center name into its tvName view.
			View v = convertView;
			if (v == null) {
				LayoutInflater vi = (LayoutInflater)mActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
				if (vi != null)
					v = vi.inflate(R.layout.spn_item, parent, false);
			}

			LstCostCenter item = costCenterListSearch.get(position);

			if (item != null) {
				TextView itemName = (TextView) v.findViewById(R.id.tvName);
				itemName.setText(item.getName());
			}

			return v;
		}

		/**
		 * Returning nameFilter makes AutoCompleteTextView use the name-matching filter below
		 * instead of ArrayAdapter's default one.
		 */
		@Override
		public Filter getFilter() {
			return nameFilter;
		}

		/**
		 * Case-insensitive substring match on cost-center names over the full LandingPageActivity
		 * list. Example: typing "north" keeps "North Zone" and "Far North" but drops "South". A
		 * null constraint yields an empty result.
		 */
		Filter nameFilter = new Filter() {
			@Override
			public CharSequence convertResultToString(Object resultValue) {
				// This string replaces the typed text when a suggestion is picked.
				return((LstCostCenter)resultValue).getName();
			}

			@Override
			protected FilterResults performFiltering(CharSequence mCostCenter) {
				FilterResults filterResults = new FilterResults();
				List<LstCostCenter> tmpList;
				List<LstCostCenter> allCostCenterList = LandingPageActivity.costCenterList;

				// Capacity is set to the full list size, the most items a filter pass can keep.
				tmpList=new ArrayList<>(allCostCenterList.size());

				for (int i =0; i <allCostCenterList.size(); i++){
					// Concatenating with an empty string turns a null name into the text "null"
					// rather than throwing.
					String costCenterInList=""+allCostCenterList.get(i).getName();
					if(mCostCenter!=null){
						if(costCenterInList.toLowerCase().contains(mCostCenter.toString().toLowerCase())){
							tmpList.add(allCostCenterList.get(i));
						}
					}
				}
				filterResults.values = tmpList;
				filterResults.count=tmpList.size();
				return filterResults;
			}

			@Override
			protected void publishResults(CharSequence mCostCenter, FilterResults results) {
				// Runs on the UI thread after filtering; swaps in the new matches and redraws the
				// dropdown from them.
				costCenterListSearch = (ArrayList<LstCostCenter>) results.values;
				notifyDataSetChanged();
			}
		};
	}
	
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Handles only the cost-center picker's request code with a successful result;
		// cancellations leave the earlier selection in place.
		if (requestCode == 1 && resultCode== Activity.RESULT_OK) {
			mActivity.selectedCostCenterId = data.getStringExtra("costcenter_id");
			mActivity.selectedCostCenterName = data.getStringExtra("costcenter_name");
			
			// Keeping costCenterNameInEdt in step means the following onResume writes back this
			// same name instead of older text.
			mActivity.costCenterNameInEdt = mActivity.selectedCostCenterName;

			edtSearchCostCenter.setText(mActivity.costCenterNameInEdt);
		}
	}

	/**
	 * Looks up every view and disables the salesman, channel, zone, region and territory spinners,
	 * so those show their preselected values read-only; return type, agent, business area, reason,
	 * division and transporter stay editable.
	 */
	private void findViews(View view) {
		spnReturnType = (Spinner) view.findViewById(R.id.spnReturnType);

		edtSearchCostCenter = (AutoCompleteTextView)view.findViewById(R.id.edtSearchCostCenter);

		iBtnSearchCostCenter = (ImageButton)view.findViewById(R.id.iBtnSearchCostCenter);
		spnBusinessArea = (Spinner) view.findViewById(R.id.spnBusinessArea);
		spnSalesReturnReason = (Spinner) view.findViewById(R.id.spnSalesReturnReason);
		spnAgent = (Spinner) view.findViewById(R.id.spnAgent);
		tvAgent =  (TextView) view.findViewById(R.id.tvAgent);
		spnSalesman = (Spinner) view.findViewById(R.id.spnSalesman);	
		spnSalesman.setEnabled(false);
		
		spnSaleChannel = (Spinner) view.findViewById(R.id.spnSaleChannel);
		spnSaleChannel.setEnabled(false);
		spnSaleDivision = (Spinner) view.findViewById(R.id.spnSaleDivision);
		spnSaleZone = (Spinner) view.findViewById(R.id.spnSaleZone) ;
		spnSaleZone.setEnabled(false);
		spnSaleRegion = (Spinner) view.findViewById(R.id.spnSaleRegion);
		spnSaleRegion.setEnabled(false);
		spnSaleTerritory = (Spinner) view.findViewById(R.id.spnSaleTerritory);
		spnSaleTerritory.setEnabled(false);
		tvDispatchedThrough = (TextView) view.findViewById(R.id.tvDispatchedThrough);
		spnDispatchedThrough = (Spinner) view.findViewById(R.id.spnDispatchedThrough);
		edtLRNo = (EditText) view.findViewById(R.id.edtLRNo);
		tvDispatchDateValue = (TextView) view.findViewById(R.id.tvDispatchDateValue);
		relCostCenter = (RelativeLayout)view.findViewById(R.id.relCostCenter);

		if(mActivity.costCenterRequire){
			relCostCenter.setVisibility(View.VISIBLE);
		}else{
			relCostCenter.setVisibility(View.VISIBLE);
		}
		
		tvPaymentTerm = (TextView) view.findViewById(R.id.tvPaymentTerm);
		tvSalesman = (TextView) view.findViewById(R.id.tvSalesman);
		tvSaleChannel =  (TextView) view.findViewById(R.id.tvSaleChannel);
		tvSaleDivision =  (TextView) view.findViewById(R.id.tvSaleDivision);
		tvSaleZone =  (TextView) view.findViewById(R.id.tvSaleZone);
		tvSaleRegion =  (TextView) view.findViewById(R.id.tvSaleRegion);
		tvSaleTerritory =  (TextView) view.findViewById(R.id.tvSaleTerritory);
		
	}
	
	/**
	 * Writes the picked date into cal, formats it with SFA.sdf_date, stores the text on the
	 * activity and shows it; onResume later reads the same activity field.
	 */
	DatePickerDialog.OnDateSetListener dateSetListenerDate = new DatePickerDialog.OnDateSetListener() {  
        @Override  
        public void onDateSet(DatePicker view, int years, int monthOfYear,  
                int dayOfMonth) {  
        	
        	// monthOfYear from the picker is zero-based like Calendar.MONTH, so picking 5 March
        	// sets MONTH to 2 and DATE to 5.
        	cal.set(Calendar.YEAR, years);
        	cal.set(Calendar.MONTH, monthOfYear);
        	cal.set(Calendar.DATE, dayOfMonth);
        	
        	Date dateRepresentation = cal.getTime();  
        	
        	mActivity.dispatchDate = SFA.sdf_date.format(dateRepresentation);
            tvDispatchDateValue.setText(mActivity.dispatchDate);
        }  
    };
}
