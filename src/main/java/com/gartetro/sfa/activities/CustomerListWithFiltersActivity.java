/*
 * Lists customers for picking and narrows the search by one chosen field. A spinner inserted ahead
 * of the search box sets filterPos, and getSearchText returns only that field of each customer, so
 * every change of filter reruns the search. Cached rows are shown directly. Otherwise the server
 * list is fetched, stored in the shared cache and then shown.
 */
package com.gartetro.sfa.activities;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.Spinner;

import com.gartetro.sfa.R;
import com.gartetro.sfa.common.SessionManager;
import com.gartetro.sfa.pojo.CustomerListPojo;
import com.gartetro.sfa.pojo.DtMyCustomer;

/**
 * Picks a customer (the goods issue's party), searching by the field chosen in the filter
 * spinner above the search box: name, code, city, state, sales area, region or territory. Rows
 * come from LandingPageActivity.myCustomerList, else from customerList, which then fills that
 * cache; the pick goes back as "customer_id" and "customer_name" like CustomerListActivity.
 */
public class CustomerListWithFiltersActivity extends BasePickerActivity<DtMyCustomer> {

    /**
     * Index into both the spinner entries and the fields array in getSearchText; 0 is the name.
     */
    private int filterPos = 0;

    @Override
    protected void onCreatePicker() {
        setHeader(R.string.lbl_customer);
        Spinner spnFilter = new Spinner(mActivity);
        // The order and count of these entries must match the fields array in getSearchText,
        // because the selected position indexes that array directly.
        spnFilter.setAdapter(new ArrayAdapter<>(mActivity, android.R.layout.simple_spinner_dropdown_item, new String[]{
                getString(R.string.lbl_customer_name), getString(R.string.filters_code), getString(R.string.lbl_city), getString(R.string.lbl_state),
                getString(R.string.filters_sales_area), getString(R.string.lbl_sales_region), getString(R.string.lbl_sales_territory)}));
        spnFilter.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                filterPos = position;
                // Reruns the search so the visible rows match the newly selected field.
                search();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        ((LinearLayout) findViewById(R.id.edtSearchCustomer).getParent()).addView(spnFilter, 0);
    }

    @Override
    protected void load() {
        if (useCache(LandingPageActivity.myCustomerList)) {
            show(LandingPageActivity.myCustomerList);
        } else {
            apiInterface.customerList(SessionManager.getEnterprise(), SessionManager.getTenantId(), String.valueOf(SessionManager.isSalesExecutive()),
                    SessionManager.getUsersTableId(), SessionManager.getUserId(), utils.requestLocationPermission(mActivity), SessionManager.getAccessToken())
                    .enqueue(new ReplyCallback<CustomerListPojo>(mActivity, mSwipeRefreshLayout) {
                        @Override
                        protected void onReply(CustomerListPojo body) {
                            // A failed reply or a null list leaves the cache untouched and shows
                            // nothing new.
                            if (isSuccess(body.getResponseCode(), body.getResponseMsg()) && body.getDtMyCustomer() != null) {
                                LandingPageActivity.myCustomerList = body.getDtMyCustomer();
                                show(LandingPageActivity.myCustomerList);
                            }
                        }
                    });
        }
    }

    /**
     * The name, with the city when there is one.
     */
    @Override
    protected String getName(DtMyCustomer item) {
        // Example: a city of "  " trims to "", giving only the name; a city of "X" gives "Name
        // (X)".
        String city = item.getCity() == null ? "" : item.getCity().trim();
        return item.getCustomerName() + (city.equalsIgnoreCase("") ? "" : " (" + city + ")");
    }

    @Override
    protected String getId(DtMyCustomer item) {
        return item.getAccountId();
    }

    @Override
    protected String getSearchText(DtMyCustomer item) {
        Object[] fields = {item.getCustomerName(), item.getCode(), item.getCity(), item.getState(), item.getSalesArea(),
                item.getSalesRegion(), item.getSalesTerritory()};
        // A null field reads as "", so that customer offers no text to match for this filter.
        return fields[filterPos] == null ? "" : fields[filterPos].toString();
    }

    @Override
    protected Intent onPicked(DtMyCustomer item) {
        return new Intent().putExtra("customer_id", item.getAccountId()).putExtra("customer_name", item.getCustomerName());
    }
}
