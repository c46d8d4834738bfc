package com.gartetro.sfa.fragments;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.gartetro.sfa.R;
import com.gartetro.sfa.activities.AccountDetailActivity;
import com.gartetro.sfa.activities.CreatePaymentReceiptActivity;
import com.gartetro.sfa.activities.LoginActivity;
import com.gartetro.sfa.activities.PaymentReceiptAccountListActivity;
import com.gartetro.sfa.common.CustomLoaderDialog;
import com.gartetro.sfa.common.SFA;
import com.gartetro.sfa.common.SessionManager;
import com.gartetro.sfa.common.Toast;
import com.gartetro.sfa.common.Utils;
import com.gartetro.sfa.pojo.AccountClosingBalancePojo;
import com.gartetro.sfa.pojo.PaymentReceiptCostRefData;
import com.gartetro.sfa.pojo.PaymentReceiptReferenceData;
import com.gartetro.sfa.pojo.PaymentReceiptTrans;
import com.gartetro.sfa.pojo.SaveAccountVoucherPojo;
import com.gartetro.sfa.rest.ApiInterface;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Account tab of a payment/receipt voucher (CreatePaymentReceiptActivity). Party lines are picked
 * through PaymentReceiptAccountListActivity, which opens AccountDetailActivity for the amount,
 * bill references and cost-centre allocation, and are kept in the host's selectedItemList. The
 * bank or cash account chosen on the basic tab becomes line 1 (mHeaderPaymentReceiptTrans) with
 * the balancing amount on the other side, with its closing balance on the voucher date
 * (findAccClosingBalance), and Save posts the voucher with postAccountVoucher.
 */
public class PaymentReceiptItemDetailFragment extends Fragment {

    /**
     * The host holds all voucher state; this fragment keeps only the edit position and which
     * account the closing balance belongs to.
     */
    private CreatePaymentReceiptActivity mActivity;
    private Utils utils;
    private TextView tvHeaderLine, tvTotals;
    private ListView lvAccounts;
    /**
     * Position in selectedItemList of the line being edited, -1 while adding.
     */
    private int editPosition = -1;
    /**
     * The bank/cash account whose balance mActivity.accountClosingBalance holds, null until it is known.
     */
    private String closingBalanceAccountId = null;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_payment_receipt_account_detail, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mActivity = (CreatePaymentReceiptActivity) getActivity();
        utils = new Utils();
        findViews(view);

        view.findViewById(R.id.tvPRAddAccount).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Lines can be added only once both the voucher type and the bank/cash account are
                // chosen.
                if (isHeaderComplete()) {
                    // -1 makes the returned line be appended.
                    editPosition = -1;
                    Intent intent = new Intent(mActivity, PaymentReceiptAccountListActivity.class);
                    putVoucherExtras(intent);
                    intent.putExtra("voucherTypeCode", mActivity.voucherTypeData.getBasicType());
                    // New party lines default to the voucher type's second side, opposite the
                    // bank/cash account's first side.
                    intent.putExtra("defaultCrDr", getCrDr(false));
                    intent.putExtra("lineNo", mActivity.selectedItemList.size() + 2);
                    startActivityForResult(intent, 1);
                    mActivity.overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
                }
            }
        });
        lvAccounts.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The ListView rows are built in selectedItemList order, so the clicked position
                // is the list index.
                editPosition = position;
                PaymentReceiptTrans line = mActivity.selectedItemList.get(position);
                Intent intent = new Intent(mActivity, AccountDetailActivity.class);
                putVoucherExtras(intent);
                intent.putExtra("from", "update");
                intent.putExtra("item", line);
                intent.putExtra("accountId", line.getAccId());
                intent.putExtra("accountName", line.getAccName());
                intent.putExtra("businessAreaId", line.getBusinessAreaId());
                intent.putExtra("defaultCrDr", line.getDrpCrDr());
                // A line without its own number falls back to its position plus 2, matching the
                // numbering used when adding.
                intent.putExtra("lineNo", line.getLineNo() == null ? position + 2 : line.getLineNo());
                intent.putExtra("amount", line.getAmount());
                intent.putExtra("remarks", line.getRemarks());
                startActivityForResult(intent, 1);
                mActivity.overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
            }
        });
        lvAccounts.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                showRemoveDialog(position);
                // Returning true stops the long press from also counting as a click that opens the
                // editor.
                return true;
            }
        });
        view.findViewById(R.id.tvPRSave).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                validateAndSave();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        showLines();
        if (mActivity.mAccount != null && mActivity.mAccount.getID() != null && !mActivity.mAccount.getID().equalsIgnoreCase("")
                && utils.isConnectingToInternet(mActivity)) {
            // The balance is fetched again on each resume for the current account, and only when
            // online.
            findAccClosingBalanceAPICall(mActivity.mAccount.getID());
        }
    }

    private void findViews(View view) {
        tvHeaderLine = view.findViewById(R.id.tvPRHeaderLine);
        tvTotals = view.findViewById(R.id.tvPRTotals);
        lvAccounts = view.findViewById(R.id.lvPRAccounts);
    }

    /**
     * Returns the line from AccountDetailActivity (relayed by the account list when adding).
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results without an item are ignored, and editPosition is then left as it was.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK && data != null && data.getSerializableExtra("item") != null) {
            PaymentReceiptTrans line = (PaymentReceiptTrans) data.getSerializableExtra("item");
            // A position that is no longer in the list, for example after a removal, makes the
            // line get appended instead.
            if (editPosition >= 0 && editPosition < mActivity.selectedItemList.size()) {
                mActivity.selectedItemList.set(editPosition, line);
            } else {
                mActivity.selectedItemList.add(line);
            }
            editPosition = -1;
            showLines();
        }
    }

    private void putVoucherExtras(Intent intent) {
        intent.putExtra("from", getString(R.string.lbl_payment_receipt));
        intent.putExtra("vchDate", mActivity.vchDate);
        intent.putExtra("vchNo", mActivity.vchNo);
        intent.putExtra("voucherType", mActivity.voucherTypeData.getName());
        // rowNo is always 2 for this screen.
        intent.putExtra("rowNo", 2);
    }

    /**
     * The voucher type's side of the bank/cash account (first) or of the party lines (second).
     */
    private String getCrDr(boolean first) {
        // The mVoucherBasedOnVTypeData side wins, voucherTypeData is used when it is blank, and ""
        // is returned when neither gives one.
        String crDr = null;
        if (mActivity.mVoucherBasedOnVTypeData != null) {
            crDr = first ? mActivity.mVoucherBasedOnVTypeData.getFirstCrDr() : mActivity.mVoucherBasedOnVTypeData.getSecondCrDr();
        }
        if ((crDr == null || crDr.trim().equalsIgnoreCase("")) && mActivity.voucherTypeData != null) {
            crDr = first ? mActivity.voucherTypeData.getFirstCrDr() : mActivity.voucherTypeData.getSecondCrDr();
        }
        return crDr == null ? "" : crDr;
    }

    private boolean isHeaderComplete() {
        // Only the first missing item is reported, the voucher type before the account.
        if (mActivity.voucherTypeData == null || mActivity.voucherTypeData.getId() == null || mActivity.voucherTypeData.getId().equalsIgnoreCase("")) {
            Toast.showShortToast(mActivity, getString(R.string.create_please_select_voucher_type));
        } else if (mActivity.mAccount == null || mActivity.mAccount.getID() == null || mActivity.mAccount.getID().equalsIgnoreCase("")) {
            Toast.showShortToast(mActivity, getString(R.string.lbl_select_account));
        } else {
            return true;
        }
        return false;
    }

    /**
     * Lists the party lines, adds up their Cr and Dr amounts and puts the difference on the
     * bank/cash account as line 1, on the side that balances the voucher.
     */
    private void showLines() {
        ArrayList<String> rows = new ArrayList<>();
        // The totals live on the host and are rebuilt from scratch here, so they always match the
        // current lines.
        mActivity.totalCr = 0.0;
        mActivity.totalDr = 0.0;
        for (PaymentReceiptTrans line : mActivity.selectedItemList) {
            double amount = line.getAmount() == null ? 0 : line.getAmount();
            // Any side that is not Cr, including null, is counted as Dr.
            if (isCr(line.getDrpCrDr())) {
                mActivity.totalCr += amount;
            } else {
                mActivity.totalDr += amount;
            }
            rows.add(getString(R.string.create_account_row, line.getAccName(), line.getDrpCrDr(), format(amount)));
        }
        lvAccounts.setAdapter(new ArrayAdapter<>(mActivity, android.R.layout.simple_list_item_1, rows));
        // For example, Cr 500 and Dr 200 give a difference of 300. The line-1 amount is always
        // this non-negative value.
        mActivity.totalDifferenceAmount = utils.round(Math.abs(mActivity.totalCr - mActivity.totalDr));
        // This must come before the header text below, which reads the header this builds.
        buildHeaderLine();
        tvHeaderLine.setText(mActivity.mHeaderPaymentReceiptTrans == null ? getString(R.string.lbl_select_account)
                : getString(R.string.create_account_row, mActivity.mHeaderPaymentReceiptTrans.getAccName(),
                mActivity.mHeaderPaymentReceiptTrans.getDrpCrDr(), format(mActivity.totalDifferenceAmount))
                + (mActivity.mAccount != null && mActivity.mAccount.getID().equals(closingBalanceAccountId)
                ? "\n" + getString(R.string.vouchers_closing_balance, format(Math.abs(mActivity.accountClosingBalance)),
                mActivity.accountClosingBalance < 0 ? getString(R.string.lbl_cr) : getString(R.string.lbl_dr)) : ""));
        tvTotals.setText(getString(R.string.create_cr_dr_totals, format(mActivity.totalCr), format(mActivity.totalDr)));
    }

    private void buildHeaderLine() {
        if (mActivity.mAccount == null) {
            mActivity.mHeaderPaymentReceiptTrans = null;
            return;
        }
        PaymentReceiptTrans header = new PaymentReceiptTrans();
        header.setLineNo(1);
        header.setAccId(mActivity.mAccount.getID());
        header.setAccName(mActivity.mAccount.getName());
        // The placeholder row of the business areas (blank id) names none.
        if (mActivity.dtBusinessArea != null && mActivity.dtBusinessArea.getId() != null && !mActivity.dtBusinessArea.getId().equalsIgnoreCase("")) {
            header.setBusinessAreaId(mActivity.dtBusinessArea.getId());
            header.setBusinessAreaName(mActivity.dtBusinessArea.getName());
        }
        // The bank/cash account takes the side opposite to the parties' balance, or the voucher
        // type's own side while nothing is entered.
        if (mActivity.totalCr > mActivity.totalDr) {
            header.setDrpCrDr(getString(R.string.lbl_dr));
        } else if (mActivity.totalDr > mActivity.totalCr) {
            header.setDrpCrDr(getString(R.string.lbl_cr));
        } else {
            header.setDrpCrDr(isCr(getCrDr(true)) ? getString(R.string.lbl_cr) : getString(R.string.lbl_dr));
        }
        header.setAmount(mActivity.totalDifferenceAmount);
        // The header line carries the voucher narration as its remarks.
        header.setRemarks(mActivity.selectedVoucherNarrationName);
        mActivity.mHeaderPaymentReceiptTrans = header;
    }

    private boolean isCr(String crDr) {
        // A match is any text that contains the localized Cr label, ignoring case. Null is never
        // Cr.
        return crDr != null && crDr.toLowerCase().contains(getString(R.string.lbl_cr).toLowerCase());
    }

    private static String format(double value) {
        // The number of decimals comes from the session: with 2, the value 3.14159 prints as
        // "3.14". The default locale decides the decimal mark.
        return String.format("%." + SessionManager.getDecimal() + "f", value);
    }

    private void showRemoveDialog(final int position) {
        final Dialog dialog = new Dialog(mActivity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_exit);
        ((TextView) dialog.findViewById(R.id.tvTitle)).setText(getString(R.string.lbl_remove_data));
        ((TextView) dialog.findViewById(R.id.tvMsg)).setText(getString(R.string.lbl_remove_data_surity));
        ((TextView) dialog.findViewById(R.id.tvCancel)).setText(getString(R.string.lbl_no));
        ((TextView) dialog.findViewById(R.id.tvSubmit)).setText(getString(R.string.lbl_yes));
        dialog.findViewById(R.id.tvSubmit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mActivity.selectedItemList.remove(position);
                dialog.dismiss();
                showLines();
            }
        });
        dialog.findViewById(R.id.tvCancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * The bank/cash account's closing balance (Dr positive) on the voucher date, shown under its line.
     */
    private void findAccClosingBalanceAPICall(final String accountId) {
        utils.getRetrofitClient().create(ApiInterface.class).findAccClosingBalance(SessionManager.getEnterprise(), SessionManager.getTenantId(),
                SessionManager.getUserId(), SessionManager.getUsersTableId(), accountId, mActivity.vchDate, SessionManager.getFyFrom(),
                SessionManager.getFyTo(), SessionManager.getAccessToken()).enqueue(new Callback<AccountClosingBalancePojo>() {
            @Override
            public void onResponse(Call<AccountClosingBalancePojo> call, Response<AccountClosingBalancePojo> response) {
                // The reply may arrive after the fragment is detached, when mActivity and
                // getString can no longer be used.
                if (!isAdded() || response == null || response.body() == null) {
                    return;
                }
                if (response.body().getResponseCode().equalsIgnoreCase("1") && response.body().getClBalance() != null) {
                    // The account id is stored with the balance so that showLines does not show it
                    // under a different account chosen later.
                    mActivity.accountClosingBalance = response.body().getClBalance();
                    closingBalanceAccountId = accountId;
                    showLines();
                } else if (response.body().getResponseCode().equalsIgnoreCase("-333")) {
                    SessionManager.setLogin(false);
                    utils.clearSession();
                    Intent intent = new Intent(mActivity, LoginActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    mActivity.startActivity(intent);
                    mActivity.finish();
                }
            }

            @Override
            public void onFailure(Call<AccountClosingBalancePojo> call, Throwable t) {
                if (isAdded()) {
                    Toast.showShortToast(mActivity, t.getMessage());
                }
            }
        });
    }

    //region save
    private void validateAndSave() {
        // The checks run in order, and only the first failing one is reported.
        if (!isHeaderComplete()) {
            return;
        }
        if (mActivity.vchDate == null || mActivity.vchDate.equalsIgnoreCase("")) {
            Toast.showShortToast(mActivity, getString(R.string.lbl_please_select_valid_date));
        } else if (mActivity.selectedItemList.size() == 0) {
            Toast.showShortToast(mActivity, getString(R.string.create_please_add_account));
        } else if (mActivity.totalDifferenceAmount <= 0) {
            Toast.showShortToast(mActivity, getString(R.string.lbl_please_enter_amount));
        } else if (!utils.isConnectingToInternet(mActivity)) {
            Toast.showShortToast(mActivity, getString(R.string.lbl_no_internet));
        } else {
            postAccountVoucherAPICall();
        }
    }

    /**
     * One TransData row per line (the bank/cash account first), with its bill references in
     * RefTransData and its cost-centre allocations in CostRefTransData, tied by LineNo and AccId.
     */
    private void postAccountVoucherAPICall() {
        ArrayList<PaymentReceiptTrans> lines = new ArrayList<>();
        // The header goes first so that it becomes LineNo 1.
        lines.add(mActivity.mHeaderPaymentReceiptTrans);
        lines.addAll(mActivity.selectedItemList);
        JSONArray trans = new JSONArray(), refs = new JSONArray(), costRefs = new JSONArray();
        double credit = 0, debit = 0;
        try {
            for (int i = 0; i < lines.size(); i++) {
                PaymentReceiptTrans line = lines.get(i);
                // LineNo is renumbered from list order rather than taken from line.getLineNo().
                // Bill and cost-centre rows reuse it so the server can tie them to their line.
                int lineNo = i + 1;
                double amount = line.getAmount() == null ? 0 : line.getAmount();
                if (isCr(line.getDrpCrDr())) {
                    credit += amount;
                } else {
                    debit += amount;
                }
                JSONObject row = new JSONObject();
                row.put("LineNo", lineNo);
                row.put("AccId", line.getAccId());
                row.put("AccName", line.getAccName());
                row.put("BusinessAreaId", line.getBusinessAreaId() == null ? "" : line.getBusinessAreaId());
                row.put("BusinessAreaName", line.getBusinessAreaName() == null ? "" : line.getBusinessAreaName());
                row.put("CrDr", line.getDrpCrDr());
                row.put("Amount", amount);
                row.put("Remarks", line.getRemarks() == null ? "" : line.getRemarks());
                trans.put(row);
                if (line.getRefData() != null) {
                    for (PaymentReceiptReferenceData ref : line.getRefData()) {
                        JSONObject refRow = new JSONObject();
                        refRow.put("LineNo", lineNo);
                        refRow.put("AccId", line.getAccId());
                        refRow.put("RefType", ref.getRefType());
                        refRow.put("RefName", ref.getRefName());
                        refRow.put("RefDate", ref.getRefDate());
                        refRow.put("CrDr", ref.getCrDr());
                        refRow.put("Amount", ref.getAmount());
                        refRow.put("FCAmount", ref.getFCAmount());
                        refRow.put("CrDays", ref.getCrDays());
                        refRow.put("DueDate", ref.getDueDate());
                        refs.put(refRow);
                    }
                }
                if (line.getCostRefData() != null) {
                    for (PaymentReceiptCostRefData costRef : line.getCostRefData()) {
                        JSONObject costRow = new JSONObject();
                        costRow.put("LineNo", lineNo);
                        costRow.put("AccId", line.getAccId());
                        costRow.put("CostCenterId", costRef.getCostcenterId());
                        costRow.put("CostCenterName", costRef.getCostcenterName());
                        costRow.put("CrDr", costRef.getCostRefCrDr());
                        costRow.put("Amount", costRef.getCostRefAmount());
                        costRow.put("FCAmount", costRef.getCostRefFCAmount());
                        costRefs.put(costRow);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        final CustomLoaderDialog mCustomLoaderDialog = new CustomLoaderDialog(mActivity);
        mCustomLoaderDialog.show(false);
        // The currency falls back to the session default when none is chosen, and a missing
        // payment mode is sent as "".
        utils.getRetrofitClient().create(ApiInterface.class).postAccountVoucher(SessionManager.getEnterprise(), SessionManager.getTenantId(),
                SessionManager.getUserId(), SessionManager.getUsersTableId(), mActivity.vchDate, mActivity.vchNo,
                mActivity.voucherTypeData.getBasicType(), mActivity.voucherTypeData.getName(), mActivity.voucherTypeData.getId(),
                mActivity.chkNo, mActivity.chkDate,
                mActivity.dtCurrencyList != null && mActivity.dtCurrencyList.getId() != null ? mActivity.dtCurrencyList.getId() : SessionManager.getDefaultCurrency(),
                mActivity.drawee, mActivity.paymentModeData != null ? mActivity.paymentModeData.getName() : "", mActivity.partyBankName,
                String.valueOf(utils.round(credit)), String.valueOf(utils.round(debit)), trans.toString(), costRefs.toString(), refs.toString(),
                "", "C", mActivity.selectedVoucherNarrationName, SessionManager.getFyFrom(), SessionManager.getFyTo(),
                String.valueOf(SessionManager.getYearKey()), SessionManager.getAccessToken()).enqueue(new Callback<SaveAccountVoucherPojo>() {
            @Override
            public void onResponse(Call<SaveAccountVoucherPojo> call, Response<SaveAccountVoucherPojo> response) {
                // The loader is hidden before any branch so that it never stays on screen.
                if (mCustomLoaderDialog.isShowing()) {
                    mCustomLoaderDialog.hide();
                }
                if (response != null && response.body() != null) {
                    if (response.body().getResponseCode().equalsIgnoreCase("1")) {
                        Toast.showShortToast(mActivity, response.body().getResponseMsg());
                        // The dashboard downloads and opens the voucher's PDF from these extras.
                        Intent intent = new Intent();
                        intent.putExtra("pdfURL", response.body().getPDFURL());
                        intent.putExtra("docNo", response.body().getDocNo());
                        mActivity.setResult(Activity.RESULT_OK, intent);
                        // The shared lines are cleared before the host finishes, so they are not
                        // carried over if the activity instance lives on.
                        mActivity.selectedItemList.clear();
                        mActivity.finish();
                        mActivity.overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
                    } else if (response.body().getResponseCode().equalsIgnoreCase("-333")) {
                        SessionManager.setLogin(false);
                        utils.clearSession();
                        Intent intent = new Intent(mActivity, LoginActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        mActivity.startActivity(intent);
                        mActivity.finish();
                    } else {
                        // For any other code the server's message is shown, and the voucher stays
                        // open for correction.
                        Toast.showShortToast(mActivity, response.body().getResponseMsg());
                    }
                } else {
                    Toast.showShortToast(mActivity, SFA.res.getString(R.string.lbl_no_response_from_server));
                }
            }

            @Override
            public void onFailure(Call<SaveAccountVoucherPojo> call, Throwable t) {
                if (mCustomLoaderDialog.isShowing()) {
                    mCustomLoaderDialog.hide();
                }
                Toast.showShortToast(mActivity, t.getMessage());
            }
        });
    }
    //endregion
}
