package com.gartetro.sfa.activities;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.Window;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.EditText;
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
import com.gartetro.sfa.common.SessionManager;
import com.gartetro.sfa.common.Toast;
import com.gartetro.sfa.common.Utils;
import com.gartetro.sfa.pojo.CreateCRMLeadPojo;
import com.gartetro.sfa.pojo.DtItemList;
import com.gartetro.sfa.pojo.LstCRMServiceTran;
import com.gartetro.sfa.pojo.LstServiceList;
import com.gartetro.sfa.rest.ApiInterface;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Form for creating or updating one CRM lead. Chosen ids are kept as strings, and an empty string
 * means nothing has been chosen.
 */
public class CreateLeadActivity extends AppCompatActivity implements Constants, SwipeRefreshLayout.OnRefreshListener {

    private CreateLeadActivity mActivity;

    private Utils utils;

    /**
     * Both this list and selectedProducts are sent as JSON arrays, and each entry gets a 1-based
     * SrNo.
     */
    private ArrayList<LstServiceList> selectedServices = new ArrayList<>();

    /**
     * Filled by the quantity dialog and shown in rvServices. Each service id appears at most once.
     */
    private ArrayList<LstCRMServiceTran> selectedServiceTrans = new ArrayList<>();

    private ArrayList<DtItemList> selectedProducts = new ArrayList<>();

    private CRMServiceTransAdapter crmServiceTransAdapter;

    private EditText edtLeadTitle,edtDescription,edtValue,edtPhone,edtMobile,edtEmail,edtWebsite,edtDesignation,
            edtAddress,edtOccupation,edtFollowupLeadTitle,edtFollowupDescription;

    private AutoCompleteTextView edtContactName,edtCity;

    private TextView tvLeadDateValue,tvTitle,tvProbabilityProgress,edtFollowupDueOn;

    private RecyclerView rvServices;

    private CheckBox cbFollowUp;

    private String leadId = "";

    /**
     * A non-empty leadNo switches the request from create to update.
     */
    private String leadNo = "";

    private String stage_id = "";

    private String status_id = "";

    private String assignto_id = "";

    private String followup_assignto_id = "";

    private String source_id = "";

    private String followup_source_name = "";

    private String followup_source_id = "";

    private String campaign_id = "";

    private String customer_id = "";

    private String city_id = "";

    private String state_id = "";

    private String country_id = "";

    private String contact_id = "";

    private String receivedById = "";

    private String projectId = "";

    /**
     * Shows a dialog that asks for the quantity and value of one service. Any name, quantity or
     * value above zero already on dtService is filled in. With a null dtService the fields start
     * blank, and Submit only redraws the list.
     */
    private void openServiceQtyDialog(LstCRMServiceTran dtService, boolean isEdit) {
        Dialog dialogQtyValue;
        dialogQtyValue = new Dialog(mActivity);
        dialogQtyValue.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // This also blocks the back key, so only Submit or Cancel can close the dialog.
        dialogQtyValue.setCancelable(false); // Tap outside its without dismiss
        dialogQtyValue.setContentView(R.layout.dialog_qty_value);
        TextView tvTitle = (TextView) dialogQtyValue.findViewById(R.id.tvTitle);
        TextView tvSubmit = (TextView) dialogQtyValue.findViewById(R.id.tvSubmit);
        tvSubmit.setText(R.string.lbl_add_service);
        TextView tvCancel = (TextView) dialogQtyValue.findViewById(R.id.tvCancel);
        EditText edtQty = (EditText) dialogQtyValue.findViewById(R.id.edtQty);
        EditText edtValue = (EditText) dialogQtyValue.findViewById(R.id.edtValue);
        if (dtService != null) {
            if (dtService.getServiceName() != null && !dtService.getServiceName().equalsIgnoreCase("")) {
                tvTitle.setText(dtService.getServiceName().trim());
            }
            if (dtService.getQty() != null && dtService.getQty() > 0) {
                edtQty.setText(String.valueOf(dtService.getQty()));
                edtQty.setSelection(edtQty.getText().toString().trim().length());
            }
            if (dtService.getValue() != null && dtService.getValue() > 0) {
                edtValue.setText(String.valueOf(dtService.getValue()));
                edtValue.setSelection(edtValue.getText().toString().trim().length());
            }
        }
        tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The empty check runs first so that parseDouble never receives an empty string.
                // Both quantity and value must parse to more than zero.
                if (!edtQty.getText().toString().trim().equalsIgnoreCase("") && Double.parseDouble(edtQty.getText().toString().trim()) > 0) {
                    if (!edtValue.getText().toString().trim().equalsIgnoreCase("") && Double.parseDouble(edtValue.getText().toString().trim()) > 0) {
                        boolean isAvail = false;
                        if (dtService != null) {
                            dtService.setQty(Double.parseDouble(edtQty.getText().toString().trim()));
                            dtService.setValue(Double.parseDouble(edtValue.getText().toString().trim()));
                            // When isEdit is true, the new quantity and value are written onto
                            // dtService only. The list is neither searched nor extended.
                            if (!isEdit) {
                                int pos = 0;
                                if (selectedServiceTrans != null && selectedServiceTrans.size() > 0) {
                                    // Services are matched by id, ignoring case, and the first
                                    // match wins. An entry whose id is null or empty never
                                    // matches, so it is always appended.
                                    for (int i = 0; i < selectedServiceTrans.size(); i++) {
                                        if (selectedServiceTrans.get(i).getServiceId() != null && !selectedServiceTrans.get(i).getServiceId().equalsIgnoreCase("") &&
                                                dtService.getServiceId() != null && !dtService.getServiceId().equalsIgnoreCase("") &&
                                                selectedServiceTrans.get(i).getServiceId().equalsIgnoreCase(dtService.getServiceId())) {
                                            isAvail = true;
                                            pos = i;
                                            break;
                                        }
                                    }
                                }
                                if (!isAvail) {
                                    if (selectedServiceTrans == null) {
                                        selectedServiceTrans = new ArrayList<>();
                                        selectedServiceTrans.add(dtService);
                                    } else {
                                        selectedServiceTrans.add(dtService);
                                    }
                                } else {
                                    // Replacing the match keeps one row per service id. Adding a
                                    // service with qty 2 and then the same service with qty 5
                                    // leaves a single row with qty 5.
                                    selectedServiceTrans.set(pos, dtService);
                                }
                            }
                        }
                    } else {
                        Toast.showShortToast(mActivity, getString(R.string.lbl_please_enter_valid_value));
                    }
                } else {
                    Toast.showShortToast(mActivity, getString(R.string.lbl_please_enter_valid_quantity));
                }

                // The list and adapter are rebuilt on every Submit, valid or not. While the list
                // is empty, the RecyclerView is left as it was.
                if (selectedServiceTrans != null && selectedServiceTrans.size() > 0) {
                    RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(mActivity);
                    rvServices.setLayoutManager(layoutManager);
                    rvServices.setItemAnimator(new DefaultItemAnimator());
                    crmServiceTransAdapter = new CRMServiceTransAdapter(selectedServiceTrans);
                    rvServices.setAdapter(crmServiceTransAdapter);
                    crmServiceTransAdapter.notifyDataSetChanged();
                }

                // The dialog closes on every Submit, including after a validation toast, so the
                // entered quantity and value are not kept for another try.
                dialogQtyValue.dismiss();
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogQtyValue.dismiss();
            }
        });

        dialogQtyValue.show();
    }

    /**
     * Reads the form and the chosen ids into strings and sends them in one createCRMLead request.
     * A value that is unset is sent as an empty string, never as null.
     */
    private void createCRMLeadAPICall() {
        String strLeadTitle = "", strDescription = "", strCustomerId = "", strStageId = "", strStatusId = "", strWorth = "",
                strSourceId = "", strAssignTo = "", strProbability = "", strCampaignId = "", strReceivedBy = "", strProjectId = "",
                strContactId = "", strContactName = "", strPhone = "", strMobile = "", strCity = "", strCityId = "", strStateId = "",
                strCountryId = "", strEmail = "", strWebsite = "", strDesignation = "", strAddress = "", strOccupation = "",
                strJsonContacts = "[]", strIsFollowUp = "", strFollowupSourceId = "", strFollowupLeadTitle = "", strFollowupAssignTo = "",
                strFollowupDescription = "", strFollowupDueOn = "", strItemTrans = "", strServiceTrans = "", strAction = "";

        String user_id = SessionManager.getUserId(), usrtab_id = SessionManager.getUsersTableId(), ten_id = SessionManager.getTenantId(),
                enterprise_id = SessionManager.getEnterprise(), year_id = String.valueOf(SessionManager.getYearKey());

        // The loader is shown before any field is read and is hidden in both callbacks, so every
        // path out of the request clears it.
        final CustomLoaderDialog mCustomLoaderDialog = new CustomLoaderDialog(mActivity);
        mCustomLoaderDialog.show(false);
        ApiInterface mApiInterface = utils.getRetrofitClient().create(ApiInterface.class);

        if (!edtLeadTitle.getText().toString().trim().equalsIgnoreCase("")) {
            strLeadTitle = edtLeadTitle.getText().toString().trim();
        }
        if (!edtDescription.getText().toString().trim().equalsIgnoreCase("")) {
            strDescription = edtDescription.getText().toString().trim();
        }
        // For most ids, null, empty or "0" all count as nothing chosen and are sent as "".
        // contact_id and city_id are checked only for emptiness, so a "0" there is sent as is.
        if (customer_id != null && !customer_id.trim().equalsIgnoreCase("") && !customer_id.trim().equalsIgnoreCase("0")) {
            strCustomerId = customer_id;
        }
        if (stage_id != null && !stage_id.trim().equalsIgnoreCase("") && !stage_id.trim().equalsIgnoreCase("0")) {
            strStageId = stage_id;
        }
        if (status_id != null && !status_id.trim().equalsIgnoreCase("") && !status_id.trim().equalsIgnoreCase("0")) {
            strStatusId = status_id;
        }
        if (source_id != null && !source_id.trim().equalsIgnoreCase("") && !source_id.trim().equalsIgnoreCase("0")) {
            strSourceId = source_id;
        }
        if (!edtValue.getText().toString().trim().equalsIgnoreCase("")) {
            strWorth = edtValue.getText().toString().trim();
        }
        if (assignto_id != null && !assignto_id.trim().equalsIgnoreCase("") && !assignto_id.trim().equalsIgnoreCase("0")) {
            strAssignTo = assignto_id;
        }
        if (!tvProbabilityProgress.getText().toString().trim().equalsIgnoreCase("")) {
            // Only the text before the first "%" is kept, so "75%" becomes "75". Text without a
            // "%" is sent whole.
            strProbability = tvProbabilityProgress.getText().toString().split("%")[0].trim();
        }
        if (campaign_id != null && !campaign_id.trim().equalsIgnoreCase("") && !campaign_id.trim().equalsIgnoreCase("0")) {
            strCampaignId = campaign_id;
        }
        if (receivedById != null && !receivedById.trim().equalsIgnoreCase("") && !receivedById.trim().equalsIgnoreCase("0")) {
            strReceivedBy = receivedById;
        }
        if (projectId != null && !projectId.trim().equalsIgnoreCase("") && !projectId.trim().equalsIgnoreCase("0")) {
            strProjectId = projectId;
        }
        if (!edtContactName.getText().toString().trim().equalsIgnoreCase("")) {
            strContactName = edtContactName.getText().toString().trim();
        }
        if (contact_id != null && !contact_id.trim().equalsIgnoreCase("")) {
            strContactId = contact_id;
        }
        if (!edtPhone.getText().toString().trim().equalsIgnoreCase("")) {
            strPhone = edtPhone.getText().toString().trim();
        }
        if (!edtMobile.getText().toString().trim().equalsIgnoreCase("")) {
            strMobile = edtMobile.getText().toString().trim();
        }
        if (!edtCity.getText().toString().trim().equalsIgnoreCase("")) {
            strCity = edtCity.getText().toString().trim();
        }
        if (city_id != null && !city_id.trim().equalsIgnoreCase("")) {
            strCityId = city_id;
        }
        if (state_id != null && !state_id.trim().equalsIgnoreCase("") && !state_id.trim().equalsIgnoreCase("0")) {
            strStateId = state_id;
        }
        if (country_id != null && !country_id.trim().equalsIgnoreCase("") && !country_id.trim().equalsIgnoreCase("0")) {
            strCountryId = country_id;
        }
        if (!edtEmail.getText().toString().trim().equalsIgnoreCase("")) {
            strEmail = edtEmail.getText().toString().trim();
        }
        if (!edtWebsite.getText().toString().trim().equalsIgnoreCase("")) {
            strWebsite = edtWebsite.getText().toString().trim();
        }
        if (!edtDesignation.getText().toString().trim().equalsIgnoreCase("")) {
            strDesignation = edtDesignation.getText().toString().trim();
        }
        if (!edtAddress.getText().toString().trim().equalsIgnoreCase("")) {
            strAddress = edtAddress.getText().toString().trim();
        }
        if (!edtOccupation.getText().toString().trim().equalsIgnoreCase("")) {
            strOccupation = edtOccupation.getText().toString().trim();
        }
        // Always sent, as "true" or "false". The follow-up fields below are filled from the form
        // whether or not the box is checked.
        strIsFollowUp = String.valueOf(cbFollowUp.isChecked());
        if (followup_source_id != null && !followup_source_id.trim().equalsIgnoreCase("") && !followup_source_id.trim().equalsIgnoreCase("0")) {
            strFollowupSourceId = followup_source_id;
        }
        if (!edtFollowupLeadTitle.getText().toString().trim().equalsIgnoreCase("")) {
            strFollowupLeadTitle = edtFollowupLeadTitle.getText().toString().trim();
        }
        if (!edtFollowupDescription.getText().toString().trim().equalsIgnoreCase("")) {
            strFollowupDescription = edtFollowupDescription.getText().toString().trim();
        }
        if (followup_assignto_id != null && !followup_assignto_id.trim().equalsIgnoreCase("") && !followup_assignto_id.trim().equalsIgnoreCase("0")) {
            strFollowupAssignTo = followup_assignto_id;
        }
        if (!edtFollowupDueOn.getText().toString().trim().equalsIgnoreCase("")) {
            strFollowupDueOn = edtFollowupDueOn.getText().toString().trim();
        }

        // An existing lead number means the lead is updated rather than created
        strAction = getString(R.string.lbl_code_create);
        if (leadNo != null && !leadNo.equalsIgnoreCase("")) {
            strAction = getString(R.string.lbl_code_update);
        }

        // Each product becomes one object whose SrNo starts at 1, so two products get SrNo 1 and
        // 2. If building an object throws, only that product is skipped, and its SrNo number is
        // left unused.
        JSONArray jsonItemTrans = new JSONArray();
        if (selectedProducts != null && selectedProducts.size() > 0) {
            for (int i = 0; i < selectedProducts.size(); i++) {
                try {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("SrNo", i + 1);
                    jsonObject.put("ItemId", selectedProducts.get(i).getId());
                    jsonObject.put("ItemName", selectedProducts.get(i).getName());
                    jsonObject.put("Qty", selectedProducts.get(i).getQty());
                    jsonObject.put("Value", selectedProducts.get(i).getValue());
                    jsonItemTrans.put(jsonObject);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            strItemTrans = jsonItemTrans.toString();
        } else {
            // A null or empty list is sent as "[]", the same form used for the contacts JSON,
            // rather than an empty string.
            strItemTrans = "[]";
        }

        JSONArray jsonServiceTrans = new JSONArray();
        // Built the same way as the item rows, with SrNo counting from 1 in list order.
        if (selectedServices != null && selectedServices.size() > 0) {
            for (int i = 0; i < selectedServices.size(); i++) {
                try {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("SrNo", i + 1);
                    jsonObject.put("ServiceId", selectedServices.get(i).getId());
                    jsonObject.put("ServiceName", selectedServices.get(i).getName());
                    jsonObject.put("Qty", selectedServices.get(i).getQty());
                    jsonObject.put("Value", selectedServices.get(i).getValue());
                    jsonServiceTrans.put(jsonObject);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            strServiceTrans = jsonServiceTrans.toString();
        } else {
            strServiceTrans = "[]";
        }

        Logg.e("EnterpriseId", enterprise_id);
        Logg.e("TenantId", ten_id);
        Logg.e("UserId", user_id);
        Logg.e("UserTableId", usrtab_id);
        Logg.e("LeadId", leadId);
        Logg.e("LeadNo", leadNo);
        Logg.e("strAction", strAction);
        Logg.e("YearKey", year_id);
        Logg.e("LeadTitle", strLeadTitle);
        Logg.e("Description", strDescription);
        Logg.e("CustomerId", strCustomerId);
        Logg.e("LeadStageId", strStageId);
        Logg.e("LeadStatusId", strStatusId);
        Logg.e("Worth", strWorth);
        Logg.e("LeadSourceId", strSourceId);
        Logg.e("LeadSourceId", strSourceId);
        Logg.e("AssignToId", strAssignTo);
        Logg.e("Probability", strProbability);
        Logg.e("CampaignId", strCampaignId);
        Logg.e("Recivedby", strReceivedBy);
        Logg.e("LeadDate", tvLeadDateValue.getText().toString().trim());
        Logg.e("ProjectId", strProjectId);
        Logg.e("Contact_Id", strContactId);
        Logg.e("ContactName", strContactName);
        Logg.e("Phone", strPhone);
        Logg.e("Mobile", strMobile);
        Logg.e("StateId", strStateId);
        Logg.e("CityName", strCity);
        Logg.e("CityId", strCityId);
        Logg.e("CountryId", strCountryId);
        Logg.e("Email", strEmail);
        Logg.e("Website", strWebsite);
        Logg.e("Designation", strDesignation);
        Logg.e("Address", strAddress);
        Logg.e("Occupation", strOccupation);
        Logg.e("c_ContactsJsonString", strJsonContacts);
        Logg.e("IsFollowup", strIsFollowUp);
        Logg.e("FollowupTypeId", strFollowupSourceId);
        Logg.e("FollowupTitle", strFollowupLeadTitle);
        Logg.e("FollowupDescription", strFollowupDescription);
        Logg.e("FollowupAssignToId", strFollowupAssignTo);
        Logg.e("FollowupDate", strFollowupDueOn);
        Logg.e("Json_ItemTrans", strItemTrans);
        Logg.e("Json_ServiceTrans", strServiceTrans);

        // The arguments are positional and must stay in the order of the
        // ApiInterface.createCRMLead parameters. The literal "" slots are fields this screen
        // always sends empty. The access token goes last.
        mApiInterface.createCRMLead(enterprise_id,ten_id, usrtab_id, user_id, "", strAction, year_id, leadId, leadNo,
                strLeadTitle, strDescription, strCustomerId, strStageId, strStatusId, strWorth, strSourceId, strAssignTo,
                strProbability, strCampaignId, strReceivedBy, tvLeadDateValue.getText().toString().trim(), strProjectId, "", strContactId,
                strContactName, strPhone, strMobile, strStateId, strCity, strCityId, strCountryId, strEmail, strWebsite, strDesignation,
                strAddress, strOccupation, strJsonContacts, "", "", "", "", "", strIsFollowUp, strFollowupSourceId,
                strFollowupLeadTitle, strFollowupDescription, strFollowupAssignTo, strFollowupDueOn, strItemTrans, strServiceTrans,
                "", SessionManager.getAccessToken()).enqueue(new Callback<CreateCRMLeadPojo>() {
            @Override
            public void onResponse(Call<CreateCRMLeadPojo> call, Response<CreateCRMLeadPojo> response) {
                if (mCustomLoaderDialog.isShowing()) {
                    mCustomLoaderDialog.hide();
                }
                if (response.body() != null) {
                    // Response code "1" means success and "-333" means the session has expired.
                    // Any other code shows the message sent by the server.
                    if (response.body().getResponseCode().equalsIgnoreCase("1")) {
                        // On success, if the follow-up box is checked and the follow-up source
                        // name equals the default label, a follow-up request is made for leadId
                        // and this screen stays open. Otherwise the screen closes.
                        if (cbFollowUp.isChecked() && followup_source_name.equalsIgnoreCase(getString(R.string.lbl_default_select))) {
                            if (utils.isConnectingToInternet(mActivity)) {
                                createCRMFollowpAPICall(leadId);
                            } else {
                                Toast.showShortToast(mActivity, getString(R.string.lbl_no_internet));
                            }
                        } else {
                            // Tells the activity that started this one that the save succeeded.
                            setResult(RESULT_OK);
                            finish();
                            Toast.showShortToast(mActivity, response.body().getResponseMsg());
                        }
                    } else if (response.body().getResponseCode().equalsIgnoreCase("-333")) {
                        // Session Expired
                        SessionManager.setLogin(false);
                        utils.clearSession();
                        Intent intent = new Intent(mActivity, LoginActivity.class);
                        // Clearing the task leaves the login screen as the only one, so Back
                        // cannot return to this form after the session is cleared.
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                        mActivity.finish();
                    } else {
                        Toast.showShortToast(mActivity, response.body().getResponseMsg());
                    }
                } else {
                    Toast.showShortToast(mActivity, getString(R.string.lbl_no_response_from_server));
                }
            }

            @Override
            public void onFailure(Call<CreateCRMLeadPojo> call, Throwable t) {
                if (mCustomLoaderDialog.isShowing()) {
                    mCustomLoaderDialog.hide();
                }
                // The form stays open with its input on a failed request, so the user can submit
                // it again.
                Toast.showShortToast(mActivity, t.getMessage());
            }
        });
    }

}
