/*
 * Plugs the payment and receipt voucher list into the paged report base. createCall sends a
 * two-part filter, the session's year key and the sales executive id. The getters read code,
 * message and rows, and createAdapter passes the caller's InvTypeCode and the payment receipt
 * access code to the adapter. onCreate sets the title and the create button, then loads the first
 * page.
 */
package com.gartetro.sfa.activities;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.gartetro.sfa.R;
import com.gartetro.sfa.adapters.PaymentReceiptListReportAdapter;
import com.gartetro.sfa.common.SessionManager;
import com.gartetro.sfa.pojo.AccountVoucherData;
import com.gartetro.sfa.pojo.AccountVoucherListPojo;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

/**
 * Lists payment and receipt vouchers page by page, with the same request as the sales
 * dashboard's payment receipt card. Rows open ViewAccountVoucherDetailActivity; from the sales
 * dashboard an add button opens CreatePaymentReceiptActivity.
 */
public class PaymentReceiptListReportActivity extends BaseReportListActivity<AccountVoucherData, AccountVoucherListPojo> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tvTitle.setText(getString(R.string.lbl_payment_receipt));
        showCreateButton(CreatePaymentReceiptActivity.class);
        loadFirstPage();
    }

    @Override
    protected Call<AccountVoucherListPojo> createCall(int start, int pageSize, String docNo) {
        // Unlike the online order list, the sales executive id is always sent, whatever the
        // assigned-customer setting.
        return apiInterface.accountVoucherListReport(SessionManager.getEnterprise(),
                SessionManager.getTenantId(),
                SessionManager.getUsersTableId(),
                SessionManager.getUserId(),
                String.valueOf(start),
                String.valueOf(pageSize),
                "",
                "Vendor_Customer_Id\u1d0c" + "|" + "DocNo\u1d0c" + docNo,
                String.valueOf(SessionManager.getYearKey()),
                salesExecutiveId(),
                String.valueOf(SessionManager.isAdmin()),
                SessionManager.getAccessToken());
    }

    @Override
    protected String getResponseCode(AccountVoucherListPojo body) {
        return body.getResponseCode();
    }

    @Override
    protected String getResponseMsg(AccountVoucherListPojo body) {
        return body.getResponseMsg();
    }

    @Override
    protected List<AccountVoucherData> getRows(AccountVoucherListPojo body) {
        return body.getAccountVoucherData();
    }

    @Override
    protected RecyclerView.Adapter<?> createAdapter(ArrayList<AccountVoucherData> rows) {
        // Callers send InvTypeCode "PR"; the adapter takes it with the payment receipt access code,
        // as on the sales dashboard.
        String invTypeCode = getIntent().getStringExtra("InvTypeCode");
        // A missing extra becomes "", so the adapter never gets a null type code.
        return new PaymentReceiptListReportAdapter(mActivity, rows, invTypeCode != null ? invTypeCode : "", "",
                getString(R.string.lbl_access_code_payment_receipt));
    }
}
