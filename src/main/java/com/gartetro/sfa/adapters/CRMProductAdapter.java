/*
 * Matches products by name as the user types; a product whose name is null is never suggested or
 * shown with text.
 */
package com.gartetro.sfa.adapters;

import android.content.Context;

import com.gartetro.sfa.pojo.DtItemList;

import java.util.List;

/**
 * Suggestions of products by name for an AutoCompleteTextView, in rows of the given layout (which
 * has tvName). The given list itself is the adapter's list, as in ContactAdapter: filtering replaces its contents
 * with the matches, so a position reported by the text field indexes the caller's list too.
 */
public class CRMProductAdapter extends NameFilterAdapter<DtItemList> {

    public CRMProductAdapter(Context context, int resource, List<DtItemList> data) {
        super(context, resource, data);
    }

    /**
     * This one name serves as the row text, the match target, and the text written into the field
     * when a suggestion is picked.
     */
    @Override
    protected String nameOf(DtItemList product) {
        return product.getName();
    }
}
