package com.gartetro.sfa.activities;

import android.content.Intent;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.gartetro.sfa.R;
import com.gartetro.sfa.common.Constants;
import com.gartetro.sfa.common.CustomLoaderDialog;
import com.gartetro.sfa.common.Logg;
import com.gartetro.sfa.common.SFA;
import com.gartetro.sfa.common.SessionManager;
import com.gartetro.sfa.common.Toast;
import com.gartetro.sfa.common.Utils;
import com.gartetro.sfa.pojo.CRMLeads;
import com.gartetro.sfa.pojo.DtCity;
import com.gartetro.sfa.pojo.DtContact;
import com.gartetro.sfa.pojo.DtCountry;
import com.gartetro.sfa.pojo.DtItemList;
import com.gartetro.sfa.pojo.DtMyCustomer;
import com.gartetro.sfa.pojo.DtState;
import com.gartetro.sfa.pojo.LstCRMCampaign;
import com.gartetro.sfa.pojo.LstCRMFollowup;
import com.gartetro.sfa.pojo.LstCRMItenTran;
import com.gartetro.sfa.pojo.LstCRMLeadSource;
import com.gartetro.sfa.pojo.LstCRMLeadStage;
import com.gartetro.sfa.pojo.LstCRMServiceTran;
import com.gartetro.sfa.pojo.LstProjectMaster;
import com.gartetro.sfa.pojo.LstRecieveBy;
import com.gartetro.sfa.pojo.LstServiceList;
import com.gartetro.sfa.pojo.LstUsername;
import com.gartetro.sfa.pojo.ViewCRMLeadPojo;
import com.gartetro.sfa.rest.ApiInterface;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Screen that edits a CRM lead form. viewLeadDetailsAPICall fills every field from a lead fetched
 * by id, so the spinner lists below must already be loaded before it runs.
 */
public class CreateLeadActivity extends AppCompatActivity implements Constants, SwipeRefreshLayout.OnRefreshListener {
    private CreateLeadActivity mActivity;
    private Utils utils;
    private Calendar calLeadDate;

    //View
    private TextView tvLeadDateValue, edtFollowupDueOn;
    private EditText edtLeadTitle, edtDescription, edtFollowupLeadTitle, edtFollowupDescription,
            edtValue, edtDesignation, edtAddress, edtPhone, edtEmail, edtWebsite, edtOccupation, edtMobile;
    private AutoCompleteTextView edtCity, edtContactName;
    private SeekBar seekBar;
    private TextView tvProbabilityProgress;
    private Spinner spnStage, spnAssignTo, spnSource, spnFollowupSource, spnFollowupAssignTo, spnCampaign, spnReceivedBy,
            spnCustomer, spnState, spnCountry, spnProject;

    private CheckBox cbFollowUp;

    /**
     * These indexes are fields, not locals, so they keep their value between calls. A lookup that
     * finds no match leaves the previous index in place, which is 0 on the first load.
     */
    private int pos_stage, pos_assignee, pos_source, pos_campaign, pos_state, pos_countory,
            pos_followup_assignee, pos_followup_source, pos_customer, pos_receiveBy, pos_project;
    private DtContact mContact;
    private CRMLeads mCrmLead;

    //Pojo Objects
    private ArrayList<LstCRMLeadStage> stages = new ArrayList<>();
    private ArrayList<LstCRMLeadSource> source = new ArrayList<>();
    private ArrayList<LstCRMFollowup> mFollowups = new ArrayList<>();
    private ArrayList<LstUsername> assignees = new ArrayList<>();
    private ArrayList<LstCRMCampaign> campaign = new ArrayList<>();
    private ArrayList<DtState> states = new ArrayList<>();
    private ArrayList<DtCountry> countries = new ArrayList<>();
    private ArrayList<DtCity> city = new ArrayList<>();
    private ArrayList<DtMyCustomer> customer = new ArrayList<>();
    private ArrayList<LstServiceList> selectedServices = new ArrayList<>();
    private ArrayList<LstCRMServiceTran> selectedServiceTrans = new ArrayList<>();
    private ArrayList<DtItemList> selectedProducts = new ArrayList<>();
    private ArrayList<LstCRMItenTran> selectedItemTrans = new ArrayList<>();
    private ArrayList<LstRecieveBy> mReceivedBy = new ArrayList<>();
    private ArrayList<LstProjectMaster> mProjects = new ArrayList<>();

    //Adapter Objects
    private SelectedServiceAdapter mSelectedServiceAdapter;
    private SelectedItemAdapter mSelectedItemAdapter;

    private RecyclerView rvServices, rvProducts;
    /**
     * These start as "" and stay "" when the server returns no lead number or city id.
     */
    private String leadNo = "", city_id = "";
    private String contact_id = "";

    /**
     * Fetches one lead and copies it into the form. Response code "1" fills the form, "-333" logs
     * the user out, and any other code shows the server message.
     */
    private void viewLeadDetailsAPICall(String leadId) {
        CustomLoaderDialog mCustomLoaderDialog = new CustomLoaderDialog(mActivity);
        mCustomLoaderDialog.show(false);

        Call<ViewCRMLeadPojo> call = utils.getRetrofitClient().create(ApiInterface.class).
                viewCRMLead(SessionManager.getEnterprise(), SessionManager.getTenantId(), SessionManager.getUsersTableId(), SessionManager.getUserId(),
                        leadId, SessionManager.getAccessToken());

        Logg.e("EnterpriseId", SessionManager.getEnterprise());
        Logg.e("TenantId", SessionManager.getTenantId());
        Logg.e("UserTableId", SessionManager.getUsersTableId());
        Logg.e("UserId", SessionManager.getUserId());
        Logg.e("LeadId", leadId);

        // Retrofit on Android delivers these callbacks on the main thread, so the views can be
        // updated directly inside them.
        call.enqueue(new Callback<ViewCRMLeadPojo>() {
            @Override
            public void onResponse(Call<ViewCRMLeadPojo> call, Response<ViewCRMLeadPojo> response) {
                // The loader is hidden in both success and failure, so it never stays on screen
                // after the call ends.
                if (mCustomLoaderDialog.isShowing()) {
                    mCustomLoaderDialog.hide();
                }
                if (response.body() != null) {
                    // The response code is compared as a string, so "1" must match exactly, apart
                    // from case.
                    if (response.body().getResponseCode().equalsIgnoreCase("1")) {
                        if (response.body().getCRMLeads() != null) {
                            mCrmLead = response.body().getCRMLeads();

                            if (mCrmLead != null) {
                                // The lead number is stored only, not shown. Null or empty keeps
                                // the current leadNo.
                                if (mCrmLead.getLeadNo() != null && !mCrmLead.getLeadNo().equalsIgnoreCase(""))
                                    leadNo = mCrmLead.getLeadNo().trim();

                                if (mCrmLead.getLeadTitle() != null && !mCrmLead.getLeadTitle().equalsIgnoreCase("")) {
                                    edtLeadTitle.setText(mCrmLead.getLeadTitle().trim());
                                    // Moves the cursor to the end of the filled text. The same
                                    // pattern follows each setText below.
                                    edtLeadTitle.setSelection(edtLeadTitle.length());
                                }

                                if (mCrmLead.getDescription() != null && !mCrmLead.getDescription().equalsIgnoreCase("")) {
                                    edtDescription.setText(mCrmLead.getDescription().trim());
                                    edtDescription.setSelection(edtDescription.length());
                                }
                                if (mCrmLead.getWorth() != null) {
                                    edtValue.setText(String.valueOf(mCrmLead.getWorth()));
                                    edtValue.setSelection(edtValue.length());
                                }

                                // The label shows the raw value plus " %", for example 45 gives
                                // "45 %". intValue() drops any fraction, so 45.7 puts the bar at
                                // 45.
                                if (mCrmLead.getProbability() != null) {
                                    tvProbabilityProgress.setText(mCrmLead.getProbability() + " %");
                                    seekBar.setProgress(mCrmLead.getProbability().intValue());
                                } else {
                                    tvProbabilityProgress.setText("");
                                    seekBar.setProgress(0);
                                }

                                // Each spinner lookup is a linear, case-insensitive search on the
                                // id. The first match wins. If the stage list is still empty, the
                                // selection falls back to the stored pos_stage.
                                if (mCrmLead.getLeadStageId() != null && !mCrmLead.getLeadStageId().equalsIgnoreCase("")) {
                                    for (int i = 0; i < stages.size(); i++) {
                                        if (mCrmLead.getLeadStageId().equalsIgnoreCase(stages.get(i).getId())) {
                                            pos_stage = i;
                                            break;
                                        }
                                    }
                                    spnStage.setSelection(pos_stage);
                                }

                                if (mCrmLead.getAssignToId() != null && !mCrmLead.getAssignToId().equalsIgnoreCase("")) {
                                    for (int i = 0; i < assignees.size(); i++) {
                                        if (mCrmLead.getAssignToId().equalsIgnoreCase(assignees.get(i).getId())) {
                                            pos_assignee = i;
                                            break;
                                        }
                                    }
                                    spnAssignTo.setSelection(pos_assignee);
                                }

                                if (mCrmLead.getLeadSourceId() != null && !mCrmLead.getLeadSourceId().equalsIgnoreCase("")) {
                                    for (int i = 0; i < source.size(); i++) {
                                        if (mCrmLead.getLeadSourceId().equalsIgnoreCase(source.get(i).getId())) {
                                            pos_source = i;
                                            break;
                                        }
                                    }
                                    spnSource.setSelection(pos_source);
                                }

                                if (mCrmLead.getCampaignId() != null && !mCrmLead.getCampaignId().equalsIgnoreCase("")) {
                                    for (int i = 0; i < campaign.size(); i++) {
                                        if (mCrmLead.getCampaignId().equalsIgnoreCase(campaign.get(i).getId())) {
                                            pos_campaign = i;
                                            break;
                                        }
                                    }
                                    spnCampaign.setSelection(pos_campaign);
                                }

                                if (mCrmLead.getRecivedby() != null && !mCrmLead.getRecivedby().equalsIgnoreCase("")) {
                                    for (int i = 0; i < mReceivedBy.size(); i++) {
                                        if (mCrmLead.getRecivedby().equalsIgnoreCase(mReceivedBy.get(i).getId())) {
                                            pos_receiveBy = i;
                                            break;
                                        }
                                    }
                                    spnReceivedBy.setSelection(pos_receiveBy);
                                }

                                // Parsing and reformatting shows the date in the sdf_date pattern.
                                // On a ParseException, calLeadDate and the label keep their
                                // earlier values.
                                if (mCrmLead.getLeadDate() != null && !mCrmLead.getLeadDate().equalsIgnoreCase("")) {
                                    try {
                                        calLeadDate.setTime(SFA.sdf_date.parse(mCrmLead.getLeadDate()));
                                        tvLeadDateValue.setText(SFA.sdf_date.format(calLeadDate.getTime()));
                                    } catch (ParseException e) {
                                        e.printStackTrace();
                                    }
                                }

                                if (mCrmLead.getProjectId() != null && !mCrmLead.getProjectId().equalsIgnoreCase("")) {
                                    for (int i = 0; i < mProjects.size(); i++) {
                                        if (mCrmLead.getProjectId().equalsIgnoreCase(mProjects.get(i).getId())) {
                                            pos_project = i;
                                            break;
                                        }
                                    }
                                    spnProject.setSelection(pos_project);
                                }

                                // Customers are matched on getAccountId(), not on an id field like
                                // the other lists.
                                if (mCrmLead.getCustomerId() != null && !mCrmLead.getCustomerId().equalsIgnoreCase("")) {
                                    for (int i = 0; i < customer.size(); i++) {
                                        if (mCrmLead.getCustomerId().equalsIgnoreCase(customer.get(i).getAccountId())) {
                                            pos_customer = i;
                                            break;
                                        }
                                    }
                                    spnCustomer.setSelection(pos_customer);
                                }

                                // Contact fields are filled only when a contact is present.
                                // Otherwise contact_id, city_id and the contact views keep what
                                // they held before.
                                if (response.body().getCRMContact() != null) {
                                    mContact = response.body().getCRMContact();

                                    // contact_id is stored for later use and is not shown in any
                                    // view.
                                    if (mContact.getcId() != null && !mContact.getcId().equalsIgnoreCase(""))
                                        contact_id = mContact.getcId();

                                    if (mContact.getcName() != null && !mContact.getcName().equalsIgnoreCase(""))
                                        edtContactName.setText(mContact.getcName());

                                    if (mContact.getcPhone1() != null && !mContact.getcPhone1().equalsIgnoreCase("")) {
                                        edtPhone.setText(mContact.getcPhone1().trim());
                                    }
                                    if (mContact.getcMobile1() != null && !mContact.getcMobile1().equalsIgnoreCase("")) {
                                        edtMobile.setText(mContact.getcMobile1().trim());
                                    }
                                    if (mContact.getcEmail() != null && !mContact.getcEmail().equalsIgnoreCase(""))
                                        edtEmail.setText(mContact.getcEmail().trim());

                                    if (mContact.getcAddress() != null && !mContact.getcAddress().equalsIgnoreCase(""))
                                        edtAddress.setText(mContact.getcAddress().trim());

                                    if (mContact.getcWebSite() != null && !mContact.getcWebSite().equalsIgnoreCase(""))
                                        edtWebsite.setText(mContact.getcWebSite().trim());

                                    if (mContact.getcCityName() != null && !mContact.getcCityName().equalsIgnoreCase("")) {
                                        edtCity.setText(mContact.getcCityName().trim());
                                        if (mContact.getcCityId() != null)
                                            city_id = mContact.getcCityId().trim();
                                    }

                                    if (mContact.getDesignation() != null && !mContact.getDesignation().equalsIgnoreCase(""))
                                        edtDesignation.setText(mContact.getDesignation().trim());

                                    // The cursor is moved to the end of each field here, after all
                                    // contact fields are set, whether or not each one received
                                    // text.
                                    edtContactName.setSelection(edtContactName.length());
                                    edtMobile.setSelection(edtMobile.length());
                                    edtEmail.setSelection(edtEmail.length());
                                    edtAddress.setSelection(edtAddress.length());
                                    edtWebsite.setSelection(edtWebsite.length());
                                    edtCity.setSelection(edtCity.length());
                                    edtDesignation.setSelection(edtDesignation.length());

                                    // This sets the city text with no null or empty check. A
                                    // missing name therefore clears the field that the guarded
                                    // block above may have filled.
                                    edtCity.setText(mContact.getcCityName());
                                    if (mContact.getcCityId() != null)
                                        city_id = mContact.getcCityId().trim();

                                    edtCity.setSelection(edtCity.length());

                                    // When the contact's city id matches an entry in the city
                                    // list, that entry's name replaces the contact's own city
                                    // text. Ids are compared as strings via String.valueOf.
                                    for (int i = 0; i < city.size(); i++) {
                                        if (mContact.getcCityId() != null &&
                                                mContact.getcCityId().equalsIgnoreCase(String.valueOf(city.get(i).getId()))) {
                                            edtCity.setText(city.get(i).getName());
                                            city_id = mContact.getcCityId().trim();
                                            break;
                                        }
                                    }

                                    // State and country follow the same string-compare rule. With
                                    // no match, the stored pos_state and pos_countory are
                                    // reapplied.
                                    for (int i = 0; i < states.size(); i++) {
                                        if (mContact.getcStateId() != null &&
                                                mContact.getcStateId().equalsIgnoreCase(String.valueOf(states.get(i).getId()))) {
                                            pos_state = i;
                                            break;
                                        }
                                    }
                                    spnState.setSelection(pos_state);

                                    for (int i = 0; i < countries.size(); i++) {
                                        if (mContact.getcCountryId() != null
                                                && mContact.getcCountryId().equalsIgnoreCase(String.valueOf(countries.get(i).getId()))) {
                                            pos_countory = i;
                                            break;
                                        }
                                    }
                                    spnCountry.setSelection(pos_countory);
                                }

                                // A null follow-up flag counts as false. The follow-up views are
                                // then left untouched and the checkbox is not changed.
                                if (mCrmLead.getIsFollowup() != null && mCrmLead.getIsFollowup()) {
                                    //Show the Follow up details only when it is true
                                    cbFollowUp.setChecked(true);

                                    if (mCrmLead.getFollowupTitle() != null && !mCrmLead.getFollowupTitle().equalsIgnoreCase(""))
                                        edtFollowupLeadTitle.setText(mCrmLead.getFollowupTitle().trim());

                                    if (mCrmLead.getFollowupDescription() != null && !mCrmLead.getFollowupDescription().equalsIgnoreCase(""))
                                        edtFollowupDescription.setText(mCrmLead.getFollowupDescription().trim());

                                    // Unlike the lead date, the due date is shown as the server
                                    // sent it, only trimmed, and is not parsed.
                                    if (mCrmLead.getFollowupDate() != null && !mCrmLead.getFollowupDate().equalsIgnoreCase(""))
                                        edtFollowupDueOn.setText(mCrmLead.getFollowupDate().trim());

                                    // The follow-up assignee is looked up in the same assignees
                                    // list as the main assignee but stored in its own index.
                                    if (mCrmLead.getFollowupAssignToId() != null && !mCrmLead.getFollowupAssignToId().equalsIgnoreCase("")) {
                                        for (int i = 0; i < assignees.size(); i++) {
                                            if (mCrmLead.getFollowupAssignToId().equalsIgnoreCase(assignees.get(i).getId())) {
                                                pos_followup_assignee = i;
                                                break;
                                            }
                                        }
                                        spnFollowupAssignTo.setSelection(pos_followup_assignee);
                                    }

                                    if (mCrmLead.getFollowupTypeId() != null && !mCrmLead.getFollowupTypeId().equalsIgnoreCase("")) {
                                        for (int i = 0; i < mFollowups.size(); i++) {
                                            if (mCrmLead.getFollowupTypeId().equalsIgnoreCase(mFollowups.get(i).getId())) {
                                                pos_followup_source = i;
                                                break;
                                            }
                                        }
                                        spnFollowupSource.setSelection(pos_followup_source);
                                    }

                                }

                                //Populate Item/Product details here
                                if (mCrmLead.getLstCRMItenTrans() != null && mCrmLead.getLstCRMItenTrans().size() > 0) {
                                    // This empties the list object the field held before. The
                                    // field is then pointed at the response's own list.
                                    selectedItemTrans.clear();
                                    // The cast needs the getter to return an ArrayList instance.
                                    // Any other List type throws ClassCastException here.
                                    selectedItemTrans = (ArrayList<LstCRMItenTran>) mCrmLead.getLstCRMItenTrans();
                                    if (selectedItemTrans != null && selectedItemTrans.size() > 0) {
                                        selectedProducts.clear();
                                        for (int i = 0; i < selectedItemTrans.size(); i++) {
                                            DtItemList objItemList = new DtItemList();
                                            // ItemId is applied after ID, so when both are
                                            // non-empty the row id ends up as ItemId.
                                            if (selectedItemTrans.get(i).getID() != null
                                                    && !selectedItemTrans.get(i).getID().equalsIgnoreCase(""))
                                                objItemList.setId(selectedItemTrans.get(i).getID());

                                            if (selectedItemTrans.get(i).getItemId() != null
                                                    && !selectedItemTrans.get(i).getItemId().equalsIgnoreCase(""))
                                                objItemList.setId(selectedItemTrans.get(i).getItemId());

                                            if (selectedItemTrans.get(i).getItemName() != null
                                                    && !selectedItemTrans.get(i).getItemName().equalsIgnoreCase(""))
                                                objItemList.setName(selectedItemTrans.get(i).getItemName());

                                            // Qty and value are copied only when non-null, so null
                                            // values stay at DtItemList's defaults.
                                            if (selectedItemTrans.get(i).getQty() != null)
                                                objItemList.setQty(selectedItemTrans.get(i).getQty());

                                            if (selectedItemTrans.get(i).getValue() != null)
                                                objItemList.setValue(selectedItemTrans.get(i).getValue());

                                            selectedProducts.add(objItemList);
                                        }

                                        //Populate Products
                                        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(mActivity);
                                        rvProducts.setLayoutManager(mLayoutManager);
                                        rvProducts.setItemAnimator(new DefaultItemAnimator());
                                        mSelectedItemAdapter = new SelectedItemAdapter(selectedProducts);
                                        rvProducts.setAdapter(mSelectedItemAdapter);
                                        mSelectedItemAdapter.notifyDataSetChanged();
                                    }
                                }

                                //Populate Service details here
                                if (mCrmLead.getLstCRMServiceTrans() != null && mCrmLead.getLstCRMServiceTrans().size() > 0) {
                                    selectedServiceTrans.clear();
                                    selectedServiceTrans = (ArrayList<LstCRMServiceTran>) mCrmLead.getLstCRMServiceTrans();
                                    if (selectedServiceTrans != null && selectedServiceTrans.size() > 0) {
                                        selectedServices.clear();
                                        for (int i = 0; i < selectedServiceTrans.size(); i++) {
                                            LstServiceList objLstService = new LstServiceList();
                                            if (selectedServiceTrans.get(i).getID() != null
                                                    && !selectedServiceTrans.get(i).getID().equalsIgnoreCase(""))
                                                objLstService.setId(selectedServiceTrans.get(i).getID());

                                            // ServiceId is applied after ID and wins when both are
                                            // non-empty.
                                            if (selectedServiceTrans.get(i).getServiceId() != null
                                                    && !selectedServiceTrans.get(i).getServiceId().equalsIgnoreCase(""))
                                                objLstService.setId(selectedServiceTrans.get(i).getServiceId());

                                            if (selectedServiceTrans.get(i).getServiceName() != null
                                                    && !selectedServiceTrans.get(i).getServiceName().equalsIgnoreCase(""))
                                                objLstService.setName(selectedServiceTrans.get(i).getServiceName());

                                            if (selectedServiceTrans.get(i).getQty() != null)
                                                objLstService.setQty(selectedServiceTrans.get(i).getQty());

                                            if (selectedServiceTrans.get(i).getValue() != null)
                                                objLstService.setValue(selectedServiceTrans.get(i).getValue());

                                            selectedServices.add(objLstService);
                                        }
                                        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(mActivity);
                                        rvServices.setLayoutManager(mLayoutManager);
                                        rvServices.setItemAnimator(new DefaultItemAnimator());
                                        // The service adapter is recreated on each load, like the
                                        // product adapter.
                                        mSelectedServiceAdapter = new SelectedServiceAdapter(selectedServices);
                                        rvServices.setAdapter(mSelectedServiceAdapter);
                                        mSelectedServiceAdapter.notifyDataSetChanged();
                                    }
                                }
                            }

                            // Occupation is read from the contact outside the mCrmLead null check.
                            // It is filled whenever getCRMLeads() was non-null and the contact has
                            // an occupation.
                            if (response.body().getCRMContact() != null && response.body().getCRMContact().getOccupation() != null &&
                                    !response.body().getCRMContact().getOccupation().equalsIgnoreCase(""))
                                edtOccupation.setText(response.body().getCRMContact().getOccupation().trim());
                        }
                    } else if (response.body().getResponseCode().equalsIgnoreCase("-333")) {
                        // The session is marked logged out and cleared before the login screen
                        // starts, so later calls do not reuse the old token.
                        SessionManager.setLogin(false);
                        utils.clearSession();
                        Intent intent = new Intent(mActivity, LoginActivity.class);
                        // NEW_TASK with CLEAR_TASK removes every existing activity, so Back cannot
                        // return to this screen after the logout.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);
                        mActivity.finish();
                    } else {
                        Toast.showShortToast(mActivity, response.body().getResponseMsg());
                    }
                } else {
                    // A null body covers both an empty successful response and an HTTP error,
                    // because errorBody is not read here.
                    Toast.showShortToast(mActivity, getString(R.string.lbl_no_response_from_server));
                }
            }

            @Override
            public void onFailure(Call<ViewCRMLeadPojo> call, Throwable t) {
                if (mCustomLoaderDialog.isShowing()) {
                    mCustomLoaderDialog.hide();
                }
                // Network or parsing failures show only the throwable's message to the user.
                Toast.showShortToast(mActivity, t.getMessage());
            }
        });
    }
}
