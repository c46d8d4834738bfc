/*
 * Adapts brands for a spinner, using each brand's getName as the row text.
 */
package com.gartetro.sfa.adapters;

import android.content.Context;

import com.gartetro.sfa.pojo.LstBrand;

import java.util.List;

/**
 * Spinner adapter that shows each brand's name in an spn_item row.
 */
public class BrandListAdapter extends NameListAdapter<LstBrand> {

    public BrandListAdapter(Context context, List<LstBrand> brandList) {
        super(context, brandList);
    }

    /**
     * NameListAdapter calls this only for non-null entries; a null name leaves the row blank.
     */
    @Override
    protected String nameOf(LstBrand brand) {
        return brand.getName();
    }
}
