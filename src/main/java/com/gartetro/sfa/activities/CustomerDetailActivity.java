/*
 * Shows one customer's profile, outstanding documents and contacts, using two independent requests
 * fired together on create. The detail request fills the header rows and the outstanding list
 * behind a loader and makes the scroll view visible. The contact request fills the contacts card
 * or hides it. A successful edit from a contact row comes back through onActivityResult and
 * reloads only the contacts. Without a connection nothing is requested and only a toast is shown.
 */
package com.gartetro.sfa.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.gartetro.sfa.R;
import com.gartetro.sfa.adapters.ContactListCustomerDetailAdapter;
import com.gartetro.sfa.adapters.CustomerOutStandingAdapter;
import com.gartetro.sfa.common.CustomLoaderDialog;
import com.gartetro.sfa.common.SessionManager;
import com.gartetro.sfa.common.Toast;
import com.gartetro.sfa.pojo.ContactPersonPojo;
import com.gartetro.sfa.pojo.CustomerDetailPojo;
import com.gartetro.sfa.pojo.DtCustomerDetail;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Profile of one customer with its outstanding documents and its contacts, loaded by the
 * "customerId" extra. MyCustomerFragment and TrandingCashCustomerListActivity also send
 * "primary_contact_name" and, the former, "customerName" for the title. A contact row opens the
 * contact; its edit icon opens CreateContactActivity (request 1), after which the contacts reload.
 */
public class CustomerDetailActivity extends BaseDetailActivity {

    /**
     * Both default to "" so that a missing extra leaves them empty rather than null.
     */
    private String customerId = "", customerName = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getIntent().getStringExtra("customerName") != null)
            customerName = getIntent().getStringExtra("customerName");
        // With no "customerName" extra the title falls back to the generic customer label.
        tvTitle.setText(!customerName.equalsIgnoreCase("") ? customerName : getString(R.string.lbl_customer));
        tvItemTitle.setText(getString(R.string.lbl_customer_outstanding));
        ((TextView) findViewById(R.id.tvServiceTitle)).setText(getString(R.string.lbl_contacts));
        // Added before any server rows, so the primary contact comes first in the detail list.
        addRow(R.string.lists_contact_person, getIntent().getStringExtra("primary_contact_name"));
        if (getIntent().getStringExtra("customerId") != null)
            customerId = getIntent().getStringExtra("customerId");
        // The two requests run in parallel and neither waits for the other; only the detail
        // request shows the loader.
        if (utils.isConnectingToInternet(mActivity)) {
            getCustomerDetail(customerId);
            getContacts();
        } else
            Toast.showShortToast(mActivity, getString(R.string.lbl_no_internet));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results other than a successful request 1 are only passed on to the base class.
        super.onActivityResult(requestCode, resultCode, data);
        // An edited contact (request 1 from the contact rows) is shown as saved.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            if (utils.isConnectingToInternet(mActivity))
                getContacts();
            else
                Toast.showShortToast(mActivity, getString(R.string.lbl_no_internet));
        }
    }

    private void getContacts() {
        apiInterface.getCustomerContactList(SessionManager.getEnterprise(), SessionManager.getTenantId(), SessionManager.getUserId(),
                SessionManager.getUsersTableId(), customerId, utils.requestLocationPermission(mActivity),
                SessionManager.getAccessToken()).enqueue(new Callback<ContactPersonPojo>() {
            @Override
            public void onResponse(Call<ContactPersonPojo> call, Response<ContactPersonPojo> response) {
                if (response.body() == null) {
                    Toast.showShortToast(mActivity, getString(R.string.lbl_no_response_from_server));
                } else if (isSuccess(response.body().getResponseCode(), response.body().getResponseMsg())) {
                    // With no contact rows the whole contacts card is hidden rather than shown
                    // empty.
                    if (hasRows(response.body().getDtContact()))
                        showLines(cardServiceDetail, rvService, new ContactListCustomerDetailAdapter(mActivity,
                                response.body().getDtContact(), customerId, customerName, ""));
                    else
                        cardServiceDetail.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(Call<ContactPersonPojo> call, Throwable t) {
                Toast.showShortToast(mActivity, t.getMessage());
            }
        });
    }

    private void getCustomerDetail(String customerId) {
        CustomLoaderDialog mCustomLoaderDialog = new CustomLoaderDialog(mActivity);
        mCustomLoaderDialog.show(false);
        // customerId is sent even when it is empty; the admin flag goes as "true" or "false", and
        // the financial year bounds come from the session.
        Call<CustomerDetailPojo> call = apiInterface.customerDetail(SessionManager.getEnterprise(), SessionManager.getTenantId(),
                SessionManager.getUserId(), customerId, SessionManager.getUsersTableId(), String.valueOf(SessionManager.isAdmin()),
                SessionManager.getFyFrom(), SessionManager.getFyTo(), SessionManager.getAccessToken());
        call.enqueue(new Callback<CustomerDetailPojo>() {
            @Override
            public void onResponse(Call<CustomerDetailPojo> call, Response<CustomerDetailPojo> response) {
                if (mCustomLoaderDialog.isShowing())
                    mCustomLoaderDialog.hide();
                if (response.body() == null) {
                    Toast.showShortToast(mActivity, getString(R.string.lbl_no_response_from_server));
                } else if (isSuccess(response.body().getResponseCode(), response.body().getResponseMsg())) {
                    // Only a successful detail reply makes the scroll view visible here.
                    scrollView.setVisibility(View.VISIBLE);
                    if (hasRows(response.body().getDtCustomerDetails())) {
                        // When the reply holds several detail rows, only the first one is shown.
                        DtCustomerDetail customer = response.body().getDtCustomerDetails().get(0);
                        addRow(R.string.lists_code, customer.getCode());
                        addRow(R.string.lists_address, customer.getAddress());
                        addRow(R.string.lists_mobile_no, customer.getMobile());
                        addRow(R.string.lists_email, customer.getEmail());
                        addRow(R.string.lists_credit_limit, customer.getCreditLimit());
                        addRow(R.string.lists_closing_balance, customer.getClosingBalance());
                    }
                    // With no outstanding rows the outstanding card is left untouched, unlike the
                    // contacts card, which is hidden.
                    if (hasRows(response.body().getDtCustomerOutstanding()))
                        showLines(cardItemDetail, rvItem, new CustomerOutStandingAdapter(mActivity, response.body().getDtCustomerOutstanding()));
                }
            }

            @Override
            public void onFailure(Call<CustomerDetailPojo> call, Throwable t) {
                if (mCustomLoaderDialog.isShowing())
                    mCustomLoaderDialog.hide();
                Toast.showShortToast(mActivity, t.getMessage());
            }
        });
    }
}
