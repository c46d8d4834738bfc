/*
 * Collects the stock ledger filters and, unlike the ledger screen, calls the stockLedger endpoint
 * itself, asking for a PDF. It passes the returned file path to downloadReport under the name
 * "StockLedger". The item pick goes through ItemListActivity under request code 1. Only the id is
 * kept in a field; the name lives only in the picker label.
 */
package com.gartetro.sfa.activities;

import android.content.Intent;

import com.gartetro.sfa.R;
import com.gartetro.sfa.common.SessionManager;
import com.gartetro.sfa.common.Toast;
import com.gartetro.sfa.pojo.StockLedgerPojo;

/**
 * Filters of the stock ledger: date range, the item (ItemListActivity, returns "item_id" and
 * "item_name"), whether to show rates and amounts. The report is a downloaded PDF.
 */
public class InputStockLedger extends BaseReportInputActivity {

    /**
     * Empty means no item is chosen; isValid tests it after trim().
     */
    private String selectedItemId = "";

    @Override
    protected void onCreateReport() {
        setReportTitle(R.string.lbl_stock_ledger);
        showPicker(1, R.string.lbl_Item);
        showCheckBox(cbOption1, R.string.filters_show_rate_amount);
    }

    @Override
    protected void resetDefaultData() {
        super.resetDefaultData();
        selectedItemId = "";
        tvPick1Value.setText("");
    }

    @Override
    protected void onPick(int row) {
        // Here "from" is a fixed class-name string, not a resource label.
        startActivityForResult(new Intent(mActivity, ItemListActivity.class).putExtra("from", "InputStockLedger"), 1);
        overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancel, or a result without item_id, keeps the earlier pick.
        if (requestCode == 1 && resultCode == RESULT_OK && data != null && data.getStringExtra("item_id") != null) {
            selectedItemId = data.getStringExtra("item_id");
            tvPick1Value.setText(data.getStringExtra("item_name"));
        }
    }

    @Override
    protected boolean isValid() {
        if (!super.isValid()) {
            return false;
        } else if (selectedItemId.trim().equalsIgnoreCase("")) {
            Toast.showShortToast(mActivity, getString(R.string.lbl_please_select_item));
            return false;
        }
        return true;
    }

    @Override
    protected void generateReport() {
        // Arguments are positional. The checkbox goes as "true" or "false" for rates and amounts,
        // and "Pdf" fixes the format. A null swipe layout makes ReplyCallback show its loader
        // dialog.
        apiInterface.stockLedger(SessionManager.getEnterprise(), SessionManager.getTenantId(), SessionManager.getTenantName().trim(),
                SessionManager.getUsersTableId(), SessionManager.getUserId(), getFromDate(), getToDate(), selectedItemId,
                String.valueOf(cbOption1.isChecked()), "Pdf", utils.requestLocationPermission(mActivity), SessionManager.getAccessToken())
                .enqueue(new ReplyCallback<StockLedgerPojo>(mActivity, null) {
                    @Override
                    protected void onReply(StockLedgerPojo body) {
                        // Only code "1" downloads. For any other code, isSuccess has already shown
                        // the message or signed the user out.
                        if (isSuccess(body.getResponseCode(), body.getResponseMsg())) {
                            downloadReport(body.getPdfFilePath(), "StockLedger", body.getResponseMsg());
                        }
                    }
                });
    }
}
