/*
 * Matches cities by name as the user types, like CityAdapter but without touching the list it was
 * given.
 */
package com.gartetro.sfa.adapters;

import android.content.Context;

import com.gartetro.sfa.pojo.DtCity;

import java.util.ArrayList;
import java.util.List;

/**
 * Suggestions of cities by name for an AutoCompleteTextView, in rows of the given layout (which
 * has tvName). It works on its own copy of the given list, so filtering never changes the caller's
 * list (the shared LandingPageActivity.cityList).
 */
public class CityListAdapter extends NameFilterAdapter<DtCity> {

    public CityListAdapter(Context context, int resource, List<DtCity> data) {
        // The copy is made before the base constructor keeps it, so both the adapter's list and
        // its search copy are separate from data.
        super(context, resource, new ArrayList<>(data));
    }

    @Override
    protected String nameOf(DtCity city) {
        return city.getName();
    }
}
