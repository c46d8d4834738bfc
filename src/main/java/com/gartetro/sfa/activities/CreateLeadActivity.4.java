package com.gartetro.sfa.activities;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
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
import com.gartetro.sfa.pojo.ContactPersonPojo;
import com.gartetro.sfa.pojo.CustomerListPojo;
import com.gartetro.sfa.pojo.DtItemList;
import com.gartetro.sfa.pojo.ItemListPojo;
import com.gartetro.sfa.pojo.LstServiceList;
import com.gartetro.sfa.rest.ApiInterface;
import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Screen for creating a lead, or for showing an existing one for edit or view. Chosen services and
 * products are kept in selectedServices and selectedProducts and listed in rvServices and
 * rvProducts.
 */
public class CreateLeadActivity extends AppCompatActivity implements Constants, SwipeRefreshLayout.OnRefreshListener {

    private TextView tvTitle;
    private CreateLeadActivity mActivity;
    private RecyclerView rvServices, rvProducts;

    /**
     * Both lists start empty rather than null. The dialogs still recreate a list if it has become
     * null before adding to it.
     */
    private ArrayList<LstServiceList> selectedServices = new ArrayList<>();
    private ArrayList<DtItemList> selectedProducts = new ArrayList<>();
    private SelectedServiceAdapter mSelectedServiceAdapter;
    private SelectedItemAdapter mSelectedItemAdapter;
    private Button btnSave;
    private EditText edtValue;

    private Bundle mBundle;
    /**
     * These stay empty strings unless the launch extras carry non-empty values for "leadNo" and
     * "leadId".
     */
    private String leadId = "", leadNo = "";
    private ContactInsertProcessing mContactInsertProcessing;
    private CustomerInsertProcessing mCustomerInsertProcessing;
    private ItemInsertProcessing mItemInsertProcessing;

    private Utils utils;


    /**
     * Reads the launch extras. With no extras nothing changes and the screen keeps its create
     * layout. A "flag" of "edit" or "view" (any case) switches the title and the button label.
     * "view" also disables everything under relMain and hides the save button. Uses utils, btnSave
     * and tvTitle, so those must be assigned before this runs.
     */
    private void receiveArgyuments() {


        mBundle = getIntent().getExtras();
        if (mBundle != null) {
            if (mBundle.getString("flag").equalsIgnoreCase("edit") || mBundle.getString("flag").equalsIgnoreCase("view")) {
                RelativeLayout relMain = findViewById(R.id.relMain);
                if (mBundle.getString("flag").equalsIgnoreCase("view")) {
                    utils.disable(Boolean.FALSE, relMain);
                    btnSave.setVisibility(View.GONE);
                }
                tvTitle.setText(R.string.lbl_lead_detail);
                btnSave.setText(R.string.lbl_update);

                // A missing or empty leadNo leaves the field at "".
                if (mBundle.containsKey("leadNo") && mBundle.getString("leadNo") != null && !mBundle.getString(
                        "leadNo").equalsIgnoreCase("")) {

                    leadNo = mBundle.getString("leadNo");
                }

                // Details are loaded only for a non-empty leadId while the device is online.
                // Offline, only a toast is shown and the fields stay blank.
                if (mBundle.containsKey("leadId") && mBundle.getString("leadId") != null && !mBundle.getString(
                        "leadId").equalsIgnoreCase("")) {

                    leadId = mBundle.getString("leadId");
                    if (utils.isConnectingToInternet(mActivity)) {
                        viewLeadDetailsAPICall(leadId);
                    } else {
                        Toast.showShortToast(mActivity, getString(R.string.lbl_no_internet));
                    }

                }


            }
        }
    }

    /**
     * Downloads the customer list and hands it to CustomerInsertProcessing. On code "1" with at
     * least one customer, the shared LandingPageActivity.myCustomerList is replaced. An empty or
     * null list leaves it as it was. Codes other than "1" and "-333" are ignored without a
     * message.
     */
    public void customerListAPICall() {
        final CustomLoaderDialog mCustomLoaderDialog = new CustomLoaderDialog(mActivity);
        mCustomLoaderDialog.show(false);
        // Whatever this returns is sent as one of the request arguments.
        final String locationPermission = utils.requestLocationPermission(mActivity);
        final Call<CustomerListPojo> call = utils.getRetrofitClient().create(ApiInterface.class)
                .customerList(SessionManager.getEnterprise(), SessionManager.getTenantId(), String.valueOf(
                        SessionManager.isSalesExecutive()), SessionManager.getUsersTableId(), SessionManager.getUserId()
                        , locationPermission, SessionManager.getAccessToken());
        Logg.e("UserTableId", SessionManager.getUsersTableId());
        call.enqueue(new Callback<CustomerListPojo>() {
            @Override
            public void onResponse(Call<CustomerListPojo> call, final Response<CustomerListPojo> response) {
                // The loader is hidden before the body is checked, so it closes on every response,
                // error codes included.
                if (mCustomLoaderDialog.isShowing()) {
                    mCustomLoaderDialog.hide();
                }
                if (response.body() != null) {
                    switch (response.body().getResponseCode()) {
                        case "1":

                            if (response.body().getDtMyCustomer() != null && response.body()
                                    .getDtMyCustomer().size() > 0) {
                                LandingPageActivity.myCustomerList = response.body().getDtMyCustomer();

                                if (LandingPageActivity.myCustomerList != null &&
                                        LandingPageActivity.myCustomerList.size() > 0) {
                                    mCustomerInsertProcessing = new CustomerInsertProcessing(
                                            LandingPageActivity.myCustomerList);
                                    mCustomerInsertProcessing.execute();
                                }
                            }
                            break;
                        case "-333":
                            // Session expired: log out and return to the login screen
                            SessionManager.setLogin(Boolean.FALSE);
                            utils.clearSession();
                            Intent intent = new Intent(mActivity, LoginActivity.class);
                            // NEW_TASK together with CLEAR_TASK empties the back stack, so Back
                            // cannot return to this screen after logging out.
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            startActivity(intent);
                            mActivity.finish();
                            break;
                    }
                } else {
                    Toast.showShortToast(mActivity, getString(R.string.lbl_no_response_from_server));
                }
            }

            @Override
            public void onFailure(Call<CustomerListPojo> call, Throwable t) {
                if (mCustomLoaderDialog.isShowing()) {
                    mCustomLoaderDialog.hide();
                }
                Toast.showShortToast(mActivity, t.getMessage());
            }
        });
    }

    /**
     * Same flow as customerListAPICall, for items: on code "1" with a non-empty list,
     * LandingPageActivity.itemList is replaced and ItemInsertProcessing runs. Unlike the customer
     * call, a null body shows no toast.
     */
    public void itemsAPICall() {

        final CustomLoaderDialog mCustomLoaderDialog = new CustomLoaderDialog(mActivity);
        mCustomLoaderDialog.show(false);
        final String locationPermission = utils.requestLocationPermission(mActivity);

        final Call<ItemListPojo> call = utils.getRetrofitClient().create(ApiInterface.class)
                .itemList(SessionManager.getEnterprise(), SessionManager.getTenantId(), locationPermission, SessionManager.getUsersTableId(),
                        SessionManager.getUserId(), "", "", "", SessionManager.getAccessToken());

        call.enqueue(new Callback<ItemListPojo>() {
            @Override
            public void onResponse(Call<ItemListPojo> call, final Response<ItemListPojo> response) {
                if (mCustomLoaderDialog.isShowing()) {
                    mCustomLoaderDialog.hide();
                }
                if (response.body() != null) {
                    switch (response.body().getResponseCode()) {
                        case "1":

                            if (response.body().getDtItemList() != null && response.body()
                                    .getDtItemList().size() > 0) {
                                LandingPageActivity.itemList = response.body().getDtItemList();

                                if (LandingPageActivity.itemList != null &&
                                        LandingPageActivity.itemList.size() > 0) {
                                    mItemInsertProcessing = new ItemInsertProcessing(
                                            LandingPageActivity.itemList);
                                    mItemInsertProcessing.execute();
                                }
                            }
                            break;
                        // Same logout handling as the customer call for code "-333".
                        case "-333":
                            SessionManager.setLogin(Boolean.FALSE);
                            utils.clearSession();
                            Intent intent = new Intent(mActivity, LoginActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            startActivity(intent);
                            mActivity.finish();
                            break;
                    }
                }
            }

            @Override
            public void onFailure(Call<ItemListPojo> call, Throwable t) {
                if (mCustomLoaderDialog.isShowing()) {
                    mCustomLoaderDialog.hide();
                }
                Toast.showShortToast(mActivity, t.getMessage());
            }
        });
    }

    /**
     * Downloads CRM contacts and passes a non-empty list to ContactInsertProcessing. The response
     * code is compared case-insensitively. A null code, a null body or an empty contact list does
     * nothing beyond hiding the loader.
     */
    private void crmContactListAPICall() {


        final CustomLoaderDialog mCustomLoaderDialog = new CustomLoaderDialog(mActivity);
        mCustomLoaderDialog.show(false);


        final Call<ContactPersonPojo> call = utils.getRetrofitClient().create(ApiInterface.class).getCRMContactList(SessionManager.getEnterprise(), SessionManager.getTenantId(),
                SessionManager.getUserId(), SessionManager.getUsersTableId(), utils.requestLocationPermission(mActivity), SessionManager.getAccessToken());

        call.enqueue(new Callback<ContactPersonPojo>() {
            @Override
            public void onResponse(Call<ContactPersonPojo> call, Response<ContactPersonPojo> response) {
                if (mCustomLoaderDialog.isShowing()) {
                    mCustomLoaderDialog.hide();
                }
                if (response.body() != null) {
                    if (response.body().getResponseCode() != null && response.body().getResponseCode().equalsIgnoreCase("1")) {

                        if (response.body().getDtContact() != null && response.body().getDtContact().size() > 0) {

                            mContactInsertProcessing = new ContactInsertProcessing(response.body().getDtContact());
                            mContactInsertProcessing.execute();

                        }
                    } else if (response.body().getResponseCode() != null && response.body().getResponseCode().equalsIgnoreCase("-333")) {
                        SessionManager.setLogin(Boolean.FALSE);
                        utils.clearSession();
                        Intent intent = new Intent(mActivity, LoginActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);
                        mActivity.finish();

                    }
                }

            }

            @Override
            public void onFailure(Call<ContactPersonPojo> call, Throwable t) {
                Toast.showShortToast(mActivity, t.getMessage());
                if (mCustomLoaderDialog.isShowing()) {
                    mCustomLoaderDialog.hide();
                }
            }
        });


    }


    /**
     * Dialog for entering the quantity and value of a product. It cannot be cancelled from
     * outside, so only Update or Cancel closes it. With isEdit true, only the fields of dtItem are
     * overwritten. With isEdit false, dtItem is added to selectedProducts or replaces an entry
     * with the same id. A null dtItem gets no prefill and no change to the list.
     */
    private void openProductQtyDialog(final DtItemList dtItem, final boolean isEdit) {
        final Dialog dialogQtyValue = new Dialog(mActivity);
        dialogQtyValue.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogQtyValue.setCancelable(Boolean.FALSE);
        dialogQtyValue.setContentView(R.layout.dialog_qty_value);

        TextView tvTitleDialog = dialogQtyValue.findViewById(R.id.tvTitle);
        TextView tvSubmit = dialogQtyValue.findViewById(R.id.tvSubmit);
        TextView tvCancel = dialogQtyValue.findViewById(R.id.tvCancel);
        final EditText edtQty = dialogQtyValue.findViewById(R.id.edtQty);
        final EditText edtValue = dialogQtyValue.findViewById(R.id.edtValue);

        tvSubmit.setText("Update");
        if (dtItem != null) {
            if (dtItem.getName() != null && !dtItem.getName().equalsIgnoreCase("")) {
                tvTitleDialog.setText(dtItem.getName().trim());
            }
            // Only positive stored numbers are prefilled, so a quantity of 0 shows an empty field.
            // The cursor is moved to the end of the prefilled text.
            if (dtItem.getQty() != null && dtItem.getQty() > 0) {
                edtQty.setText(String.valueOf(dtItem.getQty()));
                edtQty.setSelection(edtQty.getText().toString().trim().length());

            }
            if (dtItem.getValue() != null && dtItem.getValue() > 0) {
                edtValue.setText(String.valueOf(dtItem.getValue()));
                edtValue.setSelection(edtValue.getText().toString().trim().length());
            }

        }


        tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Empty input and values of zero or below are rejected. Quantity is checked before
                // value, so a tap shows at most one toast. Parsing as double accepts fractions,
                // e.g. "2.5".
                if (edtQty.getText().toString().trim().equalsIgnoreCase("") || Double.parseDouble(
                        edtQty.getText().toString().trim()) <= 0) {
                    Toast.showShortToast(mActivity, getString(R.string.lbl_please_enter_valid_quantity));
                } else if (edtValue.getText().toString().trim().equalsIgnoreCase("") || Double.parseDouble(
                        edtValue.getText().toString().trim()) <= 0) {
                    Toast.showShortToast(mActivity, getString(R.string.lbl_please_enter_valid_value));
                } else {
                    if (dtItem != null) {
                        dtItem.setQty(Double.parseDouble(edtQty.getText().toString().trim()));
                        dtItem.setValue(Double.parseDouble(edtValue.getText().toString().trim()));

                        if (!isEdit) {

                            // Replace an already selected product with the same id, otherwise append it
                            boolean isProductExist = Boolean.FALSE;
                            // postion is read only when a match sets isProductExist, so its
                            // default of 0 is never used on its own.
                            int postion = 0;
                            if (selectedProducts != null && selectedProducts.size() > 0) {
                                for (int i = 0; i < selectedProducts.size(); i++) {
                                    // Ids are compared ignoring case. An entry with a null or
                                    // empty id never matches, so an id-less product picked twice
                                    // ends up as two rows.
                                    if (selectedProducts.get(i).getId() != null && !selectedProducts.get(i).getId().equalsIgnoreCase("")) {
                                        if (dtItem.getId() != null && !dtItem.getId().equalsIgnoreCase("") && selectedProducts.get(
                                                i).getId().equalsIgnoreCase(dtItem.getId())) {

                                            isProductExist = Boolean.TRUE;
                                            postion = i;
                                            break;
                                        }
                                    }
                                }
                            }
                            if (!isProductExist) {
                                if (selectedProducts != null) {
                                    selectedProducts.add(dtItem);
                                } else {
                                    selectedProducts = new ArrayList<>();
                                    selectedProducts.add(dtItem);
                                }

                            } else {
                                selectedProducts.set(postion, dtItem);
                            }

                        }


                    }
                }
                // A new layout manager and adapter are built on every submit, so the whole list is
                // rebound rather than a single row. With an empty list, the old adapter stays in
                // place.
                if (selectedProducts != null && selectedProducts.size() > 0) {

                    LinearLayoutManager mLayoutManager = new LinearLayoutManager(mActivity);
                    rvProducts.setLayoutManager(mLayoutManager);
                    rvProducts.setItemAnimator(new DefaultItemAnimator());

                    mSelectedItemAdapter = new SelectedItemAdapter(selectedProducts);
                    rvProducts.setAdapter(mSelectedItemAdapter);
                    mSelectedItemAdapter.notifyDataSetChanged();
                }

                dialogQtyValue.dismiss();
            }
        });


        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dialogQtyValue.dismiss();
            }
        });

        dialogQtyValue.show();
    }

    /**
     * Service counterpart of openProductQtyDialog, on selectedServices and rvServices. The rules
     * for prefill, validation, isEdit and replacement by id are the same.
     */
    private void openServiceQtyDialog(final LstServiceList dtService, final boolean isEdit) {
        final Dialog dialogQtyValue = new Dialog(mActivity);
        dialogQtyValue.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogQtyValue.setCancelable(Boolean.FALSE);
        dialogQtyValue.setContentView(R.layout.dialog_qty_value);

        TextView tvTitleDialog = dialogQtyValue.findViewById(R.id.tvTitle);
        TextView tvSubmit = dialogQtyValue.findViewById(R.id.tvSubmit);
        tvSubmit.setText(R.string.lbl_add_service);
        TextView tvCancel = dialogQtyValue.findViewById(R.id.tvCancel);
        final EditText edtQty = dialogQtyValue.findViewById(R.id.edtQty);
        final EditText edtValue = dialogQtyValue.findViewById(R.id.edtValue);


        if (dtService != null) {
            if (dtService.getName() != null && !dtService.getName().equalsIgnoreCase("")) {
                tvTitleDialog.setText(dtService.getName().trim());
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
            public void onClick(View v) {

                // Same checks as for products: non-empty, parseable as a double, and greater than
                // zero, quantity first.
                if (edtQty.getText().toString().trim().equalsIgnoreCase("") || Double.parseDouble(
                        edtQty.getText().toString().trim()) <= 0) {
                    Toast.showShortToast(mActivity, getString(R.string.lbl_please_enter_valid_quantity));
                } else if (edtValue.getText().toString().trim().equalsIgnoreCase("") || Double.parseDouble(
                        edtValue.getText().toString().trim()) <= 0) {
                    Toast.showShortToast(mActivity, getString(R.string.lbl_please_enter_valid_value));
                } else {
                    if (dtService != null) {
                        dtService.setQty(Double.parseDouble(edtQty.getText().toString().trim()));
                        dtService.setValue(Double.parseDouble(edtValue.getText().toString().trim()));
                        if (!isEdit) {

                            // Replace an already selected service with the same id, otherwise append it
                            boolean isServiceExist = Boolean.FALSE;
                            int postion = 0;
                            if (selectedServices != null && selectedServices.size() > 0) {
                                for (int i = 0; i < selectedServices.size(); i++) {
                                    // Only entries with non-empty ids can be replaced. Matching
                                    // ignores case, and the first match wins.
                                    if (selectedServices.get(i).getId() != null && !selectedServices.get(i).getId().equalsIgnoreCase("")) {
                                        if (dtService.getId() != null && !dtService.getId().equalsIgnoreCase("") && selectedServices.get(
                                                i).getId().equalsIgnoreCase(dtService.getId())) {
                                            isServiceExist = Boolean.TRUE;
                                            postion = i;
                                            break;
                                        }
                                    }
                                }
                            }
                            if (!isServiceExist) {
                                if (selectedServices != null) {
                                    selectedServices.add(dtService);
                                } else {
                                    selectedServices = new ArrayList<>();
                                    selectedServices.add(dtService);
                                }
                            } else {
                                selectedServices.set(postion, dtService);
                            }
                        }


                    }
                }
                // Rebuilds the service list's layout manager and adapter on every submit, as the
                // product dialog does.
                if (selectedServices != null && selectedServices.size() > 0) {

                    LinearLayoutManager mLayoutManager = new LinearLayoutManager(mActivity);
                    rvServices.setLayoutManager(mLayoutManager);
                    rvServices.setItemAnimator(new DefaultItemAnimator());

                    mSelectedServiceAdapter = new SelectedServiceAdapter(selectedServices);
                    rvServices.setAdapter(mSelectedServiceAdapter);
                    mSelectedServiceAdapter.notifyDataSetChanged();
                }

                dialogQtyValue.dismiss();
            }
        });


        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dialogQtyValue.dismiss();
            }
        });

        dialogQtyValue.show();
    }
}
