/*
 * Binds a list of report names to a RecyclerView, inflating list_item_fv_report for each row and
 * writing the string at that position into its tvName TextView. The holder finds the TextView once
 * per inflated row, and the item count follows the list size.
 */
package com.gartetro.sfa.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gartetro.sfa.R;

import java.util.ArrayList;
import java.util.List;

public class FavouriteReportsAdapter extends RecyclerView.Adapter<FavouriteReportsAdapter.MyViewHolder> {

    private ArrayList<String> favouriteReportsList;

    public FavouriteReportsAdapter(List<String> favouriteList) {
        // The given list is cast, so it must be an ArrayList; the adapter then shares that object
        // with the caller rather than copying it.
        favouriteReportsList = (ArrayList<String>) favouriteList;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tvName;

        MyViewHolder(View view) {
            super(view);
            tvName = (TextView) view.findViewById(R.id.tvName);
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent is passed with attachToRoot false so the row gets the RecyclerView's layout
        // params while RecyclerView itself does the attaching.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_fv_report, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        holder.tvName.setText(favouriteReportsList.get(position));
    }

    @Override
    public int getItemCount() {
        return favouriteReportsList.size();
    }
}
