/*
 * Supplies DtCountry entries to a list or spinner view, showing each country's name in a row built
 * from the spn_item layout, with the position used as the item id.
 */
package com.gartetro.sfa.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.gartetro.sfa.R;
import com.gartetro.sfa.pojo.DtCountry;

import java.util.ArrayList;

public class CountryAdapter extends BaseAdapter {
    private ArrayList<DtCountry> country;
    private LayoutInflater inflter;

    public CountryAdapter(Context applicationContext, ArrayList<DtCountry> country) {
        this.country = country;
        inflter = (LayoutInflater.from(applicationContext));
    }

    @Override
    public int getCount() {
        // The list given to the constructor must not be null, since size() is called on it
        // directly.
        return country.size();
    }

    @Override
    public Object getItem(int i) {
        return country.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // A fresh row is inflated on every call and the convertView argument is not used, so no
        // row is reused. A null or empty name leaves the text as the layout defines it.
        View view2 = inflter.inflate(R.layout.spn_item, null);
        TextView names = (TextView) view2.findViewById(R.id.tvName);
        if (country != null && country.get(i)!=null && country.get(i).getName()!=null && !country.get(i).getName().equalsIgnoreCase(""))
        {
            names.setText(country.get(i).getName());
        }
        return view2;
    }
}
