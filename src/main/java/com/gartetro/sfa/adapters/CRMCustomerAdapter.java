/*
 * Adapts CRM customers for a spinner, using getCustomerName as the row text.
 */
package com.gartetro.sfa.adapters;

import android.content.Context;

import com.gartetro.sfa.pojo.DtMyCustomer;

import java.util.List;

/**
 * Spinner adapter that shows each CRM customer's name in an spn_item row.
 */
public class CRMCustomerAdapter extends NameListAdapter<DtMyCustomer> {

    public CRMCustomerAdapter(Context context, List<DtMyCustomer> customerList) {
        super(context, customerList);
    }

    /**
     * Called only for non-null entries; a null customer name leaves the row blank.
     */
    @Override
    protected String nameOf(DtMyCustomer customer) {
        return customer.getCustomerName();
    }
}
