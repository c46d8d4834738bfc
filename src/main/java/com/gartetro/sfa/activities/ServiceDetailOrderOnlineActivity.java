/*
 * Sets up the shared sales line screen for a service line of an online order: its flags, the
 * OrderServiceTrans table and its column names. addColumns appends the store columns, and defaults
 * load through the invoice screen's static loader.
 */
package com.gartetro.sfa.activities;

import java.util.Arrays;
import java.util.List;

/**
 * Adds or edits one service line of an online sales order (OrderServiceTrans under the "orderId"
 * extra). Opened from SalesOrderServiceDetailFragment and ServiceListForSIActivity.
 */
public class ServiceDetailOrderOnlineActivity extends SalesLineDetailActivity {

    @Override
    protected boolean isService() {
        return true;
    }

    @Override
    protected boolean isOrder() {
        return true;
    }

    @Override
    protected String getTable() {
        return "OrderServiceTrans";
    }

    @Override
    protected String[] getColumns() {
        return new String[]{"OrderId", "ServiceCode", "ServiceId", "ServiceName", "Description", "Qty", "UnitId", "UnitName", "Rate",
                "AmountBeforeDiscount", "AmountBeforeDiscount", "DiscountPercentage", "DiscountAmount", "AmountAfterDiscount"};
    }

    @Override
    protected void addColumns(List<String> columns, List<String> values) {
        columns.addAll(Arrays.asList("ItemStoreId", "ItemStoreName"));
        // Values are added in the same order as the column names, so each value pairs with its
        // column, here the screen's storeId and storeName.
        values.addAll(Arrays.asList(storeId, storeName));
    }

    @Override
    protected void loadDefaults() {
        ServiceDetailSalesInvoiceActivity.loadServiceDefaults(this);
    }
}
