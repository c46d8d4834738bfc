/*
 * onCreatePicker builds the city list once, load hands that list to show, and getName, getId and
 * onPicked map each DtCity for the picker base class.
 */
package com.gartetro.sfa.activities;

import android.content.Intent;

import com.gartetro.sfa.R;
import com.gartetro.sfa.pojo.DtCity;

import java.util.ArrayList;

/**
 * Picks a city for the customer filters from the "cityList" extra (the chosen state's cities);
 * without it, from LandingPageActivity.cityList narrowed to the "stateId" extra when one is
 * given. The pick goes back as Serializable "data".
 */
public class CityListActivity extends BasePickerActivity<DtCity> {

    private ArrayList<DtCity> cityList = new ArrayList<>();

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreatePicker() {
        setHeader(R.string.lbl_city);
        String stateId = getIntent().getStringExtra("stateId");
        if (getIntent().getSerializableExtra("cityList") != null) {
            cityList = (ArrayList<DtCity>) getIntent().getSerializableExtra("cityList");
        }
        // When useCache returns false for the extra's list, the shared
        // LandingPageActivity.cityList is filtered into a fresh list instead.
        if (!useCache(cityList) && LandingPageActivity.cityList != null) {
            cityList = new ArrayList<>();
            for (DtCity city : LandingPageActivity.cityList) {
                // A null or blank stateId keeps every city; otherwise the city's state id must
                // match, ignoring case.
                if (stateId == null || stateId.trim().equalsIgnoreCase("") || stateId.equalsIgnoreCase(city.getStateId())) {
                    cityList.add(city);
                }
            }
        }
    }

    @Override
    protected void load() {
        show(cityList);
    }

    @Override
    protected String getName(DtCity item) {
        return item.getName();
    }

    @Override
    protected String getId(DtCity item) {
        return item.getId();
    }

    @Override
    protected Intent onPicked(DtCity item) {
        return new Intent().putExtra("data", item);
    }
}
