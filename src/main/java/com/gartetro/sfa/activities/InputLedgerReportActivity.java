/*
 * Collects the ledger report filters, requires an account, and passes everything as string extras
 * to LedgerListReportActivity instead of calling the server itself. The account pick goes out to
 * AccountListActivity under request code 1, and onActivityResult stores the id and name in the
 * fields. resetDefaultData clears those fields, and isValid refuses to go on while the id is
 * blank. generateReport reads the fields, the session and both checkboxes at the moment it runs.
 */
package com.gartetro.sfa.activities;

import android.content.Intent;
import android.os.Bundle;

import com.gartetro.sfa.R;
import com.gartetro.sfa.common.SFA;
import com.gartetro.sfa.common.SessionManager;
import com.gartetro.sfa.common.Toast;

/**
 * Filters of the account ledger: date range, the account (AccountListActivity, "from"
 * lbl_ledger_report, returns "AccountId" and "Account"), narration and bill reference columns.
 * LedgerListReportActivity runs the report from the extras given here and shows its rows.
 */
public class InputLedgerReportActivity extends BaseReportInputActivity {

    /**
     * Empty strings rather than null, so the trim() in isValid and the bundle never meet null.
     * Both fields change together in onActivityResult and resetDefaultData.
     */
    private String selectedAccountId = "", selectedAccountName = "";

    @Override
    protected void onCreateReport() {
        // Cleared here, while InputStockLedger leaves it alone and downloads a PDF; generateReport
        // below starts an activity rather than a download.
        downloadsReport = false;
        setReportTitle(R.string.lbl_ledger_report);
        // Row 1 is the only picker, so onPick ignores its row argument.
        showPicker(1, R.string.lbl_account_name);
        showCheckBox(cbOption1, R.string.filters_show_narration);
        showCheckBox(cbOption2, R.string.filters_show_bill_reference);
    }

    @Override
    protected void resetDefaultData() {
        super.resetDefaultData();
        selectedAccountId = "";
        selectedAccountName = "";
        // The label is emptied along with the id, so the screen shows no stale account and isValid
        // will ask for a new pick.
        tvPick1Value.setText("");
    }

    @Override
    protected void onPick(int row) {
        // Request code 1 must match the check in onActivityResult. The "from" extra is the same
        // report label that generateReport sends as "From".
        startActivityForResult(new Intent(mActivity, AccountListActivity.class).putExtra("from", getString(R.string.lbl_ledger_report)), 1);
        overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, or a result without AccountId, leaves the previous selection as it
        // was.
        if (requestCode == 1 && resultCode == RESULT_OK && data != null && data.getStringExtra("AccountId") != null) {
            selectedAccountId = data.getStringExtra("AccountId");
            selectedAccountName = data.getStringExtra("Account");
            tvPick1Value.setText(selectedAccountName);
        }
    }

    @Override
    protected boolean isValid() {
        if (!super.isValid()) {
            return false;
        } else if (selectedAccountId.trim().equalsIgnoreCase("")) {
            Toast.showShortToast(mActivity, getString(R.string.lbl_please_select_ledger_of));
            return false;
        }
        return true;
    }

    @Override
    protected void generateReport() {
        Bundle bundle = new Bundle();
        bundle.putString("From", SFA.res.getString(R.string.lbl_ledger_report));
        bundle.putString("EnterpriseId", SessionManager.getEnterprise());
        bundle.putString("TenantId", SessionManager.getTenantId());
        bundle.putString("TenantName", SessionManager.getTenantName().trim());
        bundle.putString("UserId", SessionManager.getUserId());
        bundle.putString("UserTableId", SessionManager.getUsersTableId());
        bundle.putString("FromDate", getFromDate());
        bundle.putString("ToDate", getToDate());
        bundle.putString("AccountId", selectedAccountId);
        bundle.putString("AccountName", selectedAccountName);
        bundle.putString("IsAdmin", String.valueOf(SessionManager.isAdmin()));
        bundle.putString("ShowBankReco", "false");
        bundle.putString("ShowBalance", "true");
        // Flags travel as "true" or "false" strings, the same form as the fixed "false" and "true"
        // literals beside them.
        bundle.putString("ShowNarration", String.valueOf(cbOption1.isChecked()));
        bundle.putString("ShowCondensed", "false");
        // ShowNarration and ShowLineLevelNarration both follow cbOption1, so the one narration
        // checkbox turns on both.
        bundle.putString("ShowLineLevelNarration", String.valueOf(cbOption1.isChecked()));
        bundle.putString("ShowBillRef", String.valueOf(cbOption2.isChecked()));
        bundle.putString("OutputFormate", "Both");
        startActivity(new Intent(mActivity, LedgerListReportActivity.class).putExtras(bundle));
        overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
    }
}
