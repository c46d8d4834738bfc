/*
 * Collects a date range, item groups, product groups and two options, sends them to itemWiseSales
 * and downloads the PDF from a successful reply. Two pickers write the static lists
 * selectedItemGroupList and selectedProductGroup. Request code 1 is the item group picker, whose
 * groups are fetched from itemGroup once and cached in itemGroupList, and request code 2 is the
 * product group picker. showSelection redraws both labels from those lists, after a pick and after
 * a reset.
 */
package com.gartetro.sfa.activities;

import android.content.Intent;
import android.text.TextUtils;

import com.gartetro.sfa.R;
import com.gartetro.sfa.common.SessionManager;
import com.gartetro.sfa.common.Toast;
import com.gartetro.sfa.pojo.DtItemGroup;
import com.gartetro.sfa.pojo.DtProductGroup;
import com.gartetro.sfa.pojo.ItemGroupPojo;
import com.gartetro.sfa.pojo.ItemWiseSalesPojo;

import java.util.ArrayList;

/**
 * Filters of the item wise sales report: date range, item groups (ticked in
 * MyItemGroupListActivity, "from" "itemWiseSales", which is handed the groups fetched here) and
 * product groups (ProductGroupListActivity, "from" lbl_item_wise_sales); both pickers write the
 * lists below. Options: quantity totals, include sales returns. The report is a downloaded PDF.
 */
public class InputItemWiseSalesReportActivity extends BaseReportInputActivity {

    /**
     * Both lists are static, so a selection lasts beyond this instance until resetDefaultData
     * clears them.
     */
    public static ArrayList<DtItemGroup> selectedItemGroupList = new ArrayList<>();
    public static ArrayList<DtProductGroup> selectedProductGroup = new ArrayList<>();
    /**
     * Null until the first successful itemGroup reply; after that the picker opens without another
     * request.
     */
    private ArrayList<DtItemGroup> itemGroupList = null;

    @Override
    protected void onCreateReport() {
        setReportTitle(R.string.lbl_item_wise_sales);
        showPicker(1, R.string.lbl_item_group);
        showPicker(2, R.string.lbl_product_group);
        showCheckBox(cbOption1, R.string.filters_show_qty_total);
        showCheckBox(cbOption2, R.string.filters_include_sales_return);
    }

    @Override
    protected void resetDefaultData() {
        super.resetDefaultData();
        selectedItemGroupList.clear();
        selectedProductGroup.clear();
        // Redrawing right after the clears blanks both labels, because both lists are now empty.
        showSelection();
    }

    @Override
    protected void onPick(int row) {
        // Row 2 always opens the product group picker, and any other row is treated as the item
        // group picker.
        if (row == 2) {
            startActivityForResult(new Intent(mActivity, ProductGroupListActivity.class).putExtra("from", getString(R.string.lbl_item_wise_sales)), 2);
            overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
        } else if (itemGroupList != null) {
            startActivityForResult(new Intent(mActivity, MyItemGroupListActivity.class).putExtra("from", "itemWiseSales")
                    .putExtra("itemGroupList", itemGroupList), 1);
            overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
        } else if (utils.isConnectingToInternet(mActivity)) {
            // The groups are fetched once, then the picker opens.
            apiInterface.itemGroup(SessionManager.getEnterprise(), SessionManager.getTenantId(), SessionManager.getUserId(), SessionManager.getAccessToken())
                    .enqueue(new ReplyCallback<ItemGroupPojo>(mActivity, null) {
                        @Override
                        protected void onReply(ItemGroupPojo body) {
                            if (isSuccess(body.getResponseCode(), body.getResponseMsg()) && body.getDtItemGroup() != null) {
                                itemGroupList = new ArrayList<>(body.getDtItemGroup());
                                // Re-entering onPick with row 1 now finds itemGroupList set and
                                // opens the picker. A failed or empty reply leaves itemGroupList
                                // null, so the next tap retries the fetch.
                                onPick(1);
                            }
                        }
                    });
        } else {
            Toast.showShortToast(mActivity, getString(R.string.lbl_no_internet));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request code is not checked, so an OK result from either picker redraws both labels
        // from the static lists.
        if (resultCode == RESULT_OK) {
            showSelection();
        }
    }

    private void showSelection() {
        ArrayList<String> names = new ArrayList<>();
        for (DtItemGroup itemGroup : selectedItemGroupList) {
            names.add(itemGroup.getName());
        }
        tvPick1Value.setText(TextUtils.join(", ", names));
        // The same list is cleared and refilled so the product group label does not also show the
        // item group names.
        names.clear();
        for (DtProductGroup productGroup : selectedProductGroup) {
            names.add(productGroup.getName());
        }
        tvPick2Value.setText(TextUtils.join(", ", names));
    }

    @Override
    protected void generateReport() {
        ArrayList<String> itemGroupIds = new ArrayList<>();
        for (DtItemGroup itemGroup : selectedItemGroupList) {
            itemGroupIds.add(itemGroup.getId());
        }
        ArrayList<String> productGroupIds = new ArrayList<>();
        for (DtProductGroup productGroup : selectedProductGroup) {
            productGroupIds.add(productGroup.getId());
        }
        // Each id list goes through quotedIds, and the two options and the session flags go as
        // "true" or "false" strings. The three arguments after the dates are sent empty.
        apiInterface.itemWiseSales(SessionManager.getEnterprise(), SessionManager.getTenantId(), SessionManager.getTenantName().trim(),
                SessionManager.getUsersTableId(), String.valueOf(SessionManager.isSalesExecutive()), String.valueOf(SessionManager.isAdmin()),
                SessionManager.getUserId(), utils.requestLocationPermission(mActivity), getFromDate(), getToDate(), "", "", "",
                quotedIds(itemGroupIds), quotedIds(productGroupIds), String.valueOf(cbOption1.isChecked()), String.valueOf(cbOption2.isChecked()),
                "Pdf", String.valueOf(SessionManager.onlyShowAssignedCustomer()), SessionManager.getAccessToken())
                .enqueue(new ReplyCallback<ItemWiseSalesPojo>(mActivity, null) {
                    @Override
                    protected void onReply(ItemWiseSalesPojo body) {
                        if (isSuccess(body.getResponseCode(), body.getResponseMsg())) {
                            downloadReport(body.getPdfFilePath(), "ItemWiseSales", body.getResponseMsg());
                        }
                    }
                });
    }
}
