/*
 * Adapts voucher accounts for a spinner, using each account's getName as the row text.
 */
package com.gartetro.sfa.adapters;

import android.content.Context;

import com.gartetro.sfa.pojo.LstAccount;

import java.util.List;

/**
 * Spinner adapter that shows the name of each bank or cash account of a voucher type in an
 * spn_item row.
 */
public class VoucherListAdapter extends NameListAdapter<LstAccount> {

    public VoucherListAdapter(Context context, List<LstAccount> accountList) {
        super(context, accountList);
    }

    /**
     * Called only for non-null entries; a null name shows an empty row.
     */
    @Override
    protected String nameOf(LstAccount account) {
        return account.getName();
    }
}
