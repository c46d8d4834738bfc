/*
 * Collects an as-on date and a set of items, then asks getBatchWiseStockWithSalesPriceReport for
 * the PDF and downloads it on success. The chosen items live in the static selectedItemList, which
 * the item picker fills. This screen only reads that list, to show the item names and to build the
 * id list, and it empties the list in resetDefaultData.
 */
package com.gartetro.sfa.activities;

import android.content.Intent;
import android.text.TextUtils;

import com.gartetro.sfa.R;
import com.gartetro.sfa.common.SessionManager;
import com.gartetro.sfa.pojo.BatchWiseStockWithSalesPricePojo;
import com.gartetro.sfa.pojo.DtItemList;

import java.util.ArrayList;

/**
 * Filters of the batch wise stock with sales price report: as-on date and the items (ticked in
 * MyItemListActivity, "from" "BatchWiseStockWithSalesPriceReport", into selectedItemList; all
 * items when none). The report is a downloaded PDF.
 */
public class InputBatchWiseStockWithSalesPriceReport extends BaseReportInputActivity {

    /**
     * Static, so the selection outlives this activity instance and stays filled between launches
     * until resetDefaultData clears it.
     */
    public static ArrayList<DtItemList> selectedItemList = new ArrayList<>();

    @Override
    protected void onCreateReport() {
        setReportTitle(R.string.lbl_batch_wise_stock_with_sales_price);
        setAsOnDate();
        showPicker(1, R.string.lbl_Item);
    }

    @Override
    protected void resetDefaultData() {
        super.resetDefaultData();
        selectedItemList.clear();
        tvPick1Value.setText("");
    }

    @Override
    protected void onPick(int row) {
        startActivityForResult(new Intent(mActivity, MyItemListActivity.class).putExtra("from", "BatchWiseStockWithSalesPriceReport"), 1);
        overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The intent data is not read, because the picker's choice is already in selectedItemList;
        // only the request code and result matter. Names are joined with ", ", so two items show
        // as "Pen, Ink".
        if (requestCode == 1 && resultCode == RESULT_OK) {
            ArrayList<String> names = new ArrayList<>();
            for (DtItemList item : selectedItemList) {
                names.add(item.getName());
            }
            tvPick1Value.setText(TextUtils.join(", ", names));
        }
    }

    @Override
    protected void generateReport() {
        // Ids are gathered in selection order and passed through quotedIds. With nothing selected
        // the list is empty.
        ArrayList<String> itemIds = new ArrayList<>();
        for (DtItemList item : selectedItemList) {
            itemIds.add(item.getId());
        }
        apiInterface.getBatchWiseStockWithSalesPriceReport(SessionManager.getEnterprise(), SessionManager.getTenantId(),
                SessionManager.getTenantName().trim(), SessionManager.getUserId(), SessionManager.getUsersTableId(), getFromDate(),
                quotedIds(itemIds), "Pdf", SessionManager.getAccessToken())
                .enqueue(new ReplyCallback<BatchWiseStockWithSalesPricePojo>(mActivity, null) {
                    @Override
                    protected void onReply(BatchWiseStockWithSalesPricePojo body) {
                        if (isSuccess(body.getResponseCode(), body.getResponseMsg())) {
                            downloadReport(body.getPdfFilePath(), "BatchWiseStockWithSalesPrice", body.getResponseMsg());
                        }
                    }
                });
    }
}
