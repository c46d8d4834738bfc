/*
 * Builds a read-only voucher screen from BaseDetailActivity's helpers. onCreate reads the Id,
 * checks connectivity and fires one viewAccountVoucher request. On a successful reply, showVoucher
 * writes labelled header rows with addRow and turns each account line into a three-string row for
 * showTextLines. A missing Id is sent as an empty string rather than skipped. Without a connection
 * only a toast is shown and no request is made.
 */
package com.gartetro.sfa.activities;

import android.os.Bundle;
import android.view.View;

import com.gartetro.sfa.R;
import com.gartetro.sfa.common.CustomLoaderDialog;
import com.gartetro.sfa.common.SessionManager;
import com.gartetro.sfa.common.Toast;
import com.gartetro.sfa.pojo.AccountVoucherDetailPojo;
import com.gartetro.sfa.pojo.LstAccountVoucherTran;
import com.gartetro.sfa.pojo.ObjAccountVoucher;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Read-only detail of one payment or receipt voucher, loaded by the "Id" extra that
 * PaymentReceiptListReportAdapter sends (with from="view"), with its account lines.
 */
public class ViewAccountVoucherDetailActivity extends BaseDetailActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tvTitle.setText(getString(R.string.lbl_payment_receipt));
        tvItemTitle.setText(getString(R.string.lbl_account_detail));
        String id = getIntent().getStringExtra("Id");
        if (utils.isConnectingToInternet(mActivity))
            getVoucherDetail(id != null ? id : "");
        else
            Toast.showShortToast(mActivity, getString(R.string.lbl_no_internet));
    }

    private void getVoucherDetail(String id) {
        CustomLoaderDialog mCustomLoaderDialog = new CustomLoaderDialog(mActivity);
        // The loader is shown before the request is enqueued and hidden in both callbacks, so a
        // network failure dismisses it as well as a reply does.
        mCustomLoaderDialog.show(false);
        Call<AccountVoucherDetailPojo> call = apiInterface.viewAccountVoucher(SessionManager.getEnterprise(), SessionManager.getTenantId(),
                SessionManager.getUserId(), SessionManager.getUsersTableId(), id, SessionManager.getAccessToken());
        call.enqueue(new Callback<AccountVoucherDetailPojo>() {
            @Override
            public void onResponse(Call<AccountVoucherDetailPojo> call, Response<AccountVoucherDetailPojo> response) {
                if (mCustomLoaderDialog.isShowing())
                    mCustomLoaderDialog.hide();
                // Only a null body gets the no-response toast; Retrofit gives a null body for a
                // non-2xx HTTP reply. An unsuccessful code or a missing voucher is left to
                // isSuccess, and the scroll view is made visible only on the success branch.
                if (response.body() == null) {
                    Toast.showShortToast(mActivity, getString(R.string.lbl_no_response_from_server));
                } else if (isSuccess(response.body().getResponseCode(), response.body().getResponseMsg())
                        && response.body().getObjAccountVoucher() != null) {
                    scrollView.setVisibility(View.VISIBLE);
                    showVoucher(response.body().getObjAccountVoucher());
                }
            }

            @Override
            public void onFailure(Call<AccountVoucherDetailPojo> call, Throwable t) {
                if (mCustomLoaderDialog.isShowing())
                    mCustomLoaderDialog.hide();
                Toast.showShortToast(mActivity, t.getMessage());
            }
        });
    }

    private void showVoucher(ObjAccountVoucher voucher) {
        addRow(R.string.lists_voucher_type, voucher.getVTypeName());
        addRow(R.string.lists_voucher_no, voucher.getVNo());
        addRow(R.string.lists_voucher_date, voucher.getVDate());
        addRow(R.string.lists_payment_mode, voucher.getModeOfPaymentName());
        addRow(R.string.lists_cheque_no, voucher.getChqNo());
        addRow(R.string.lists_cheque_date, voucher.getChqDate());
        addRow(R.string.lists_party_bank, voucher.getPartyBank());
        addRow(R.string.lbl_currency, voucher.getCurrencyName());
        // The total row shows the voucher's total debit, formatted through amount like the line
        // amounts.
        addRow(R.string.lists_total_amount, amount(voucher.getTotalDebit()));
        addRow(R.string.lbl_remarks, voucher.getMRemarks());

        // Each account line reads "Account", "Amount Dr/Cr" and its remarks.
        List<String[]> lines = new ArrayList<>();
        if (voucher.getLstAccountVoucherTrans() != null) {
            for (LstAccountVoucherTran tran : voucher.getLstAccountVoucherTrans()) {
                // A null from amount reads as empty, so the column never shows "null". For
                // example, amount "500.00" with DrpCrDr "Dr" gives "500.00 Dr", and a null DrpCrDr
                // gives just "500.00". Remarks fall back to "" the same way.
                String amount = amount(tran.getAmount());
                lines.add(new String[]{tran.getAccName(),
                        (amount != null ? amount : "") + (tran.getDrpCrDr() != null ? " " + tran.getDrpCrDr() : ""),
                        tran.getRemarks() != null ? tran.getRemarks() : ""});
            }
        }
        // Called even when the voucher has no account lines, with an empty list, so how an empty
        // list looks is up to showTextLines.
        showTextLines(cardItemDetail, rvItem, lines);
    }
}
