/*
 * Lists the overhead costs of a production order from ProductionOrderOverheadTrans entries in a
 * RecyclerView, reusing the list_item_online_sales_report row layout. Each row shows "name - code"
 * in tvName and the cost in tvDocDate; tvDocNo and the rel2 section are hidden. Rows have no click
 * handling.
 */
package com.gartetro.sfa.adapters;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gartetro.sfa.R;
import com.gartetro.sfa.pojo.ProductionOrderOverheadTrans;

import java.util.ArrayList;
import java.util.List;

public class ProductionOrderOverheadListAdapter extends RecyclerView.Adapter<ProductionOrderOverheadListAdapter.MyViewHolder> {

    private ArrayList<ProductionOrderOverheadTrans> itemList;

    public ProductionOrderOverheadListAdapter(List<ProductionOrderOverheadTrans> itemList) {
        // itemList must be an ArrayList at runtime, since the cast throws ClassCastException for
        // any other List; the caller's list is kept, not copied.
        this.itemList = (ArrayList<ProductionOrderOverheadTrans>) itemList;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tvName, tvDocNo, tvDocDate;

        LinearLayout rel2;

        MyViewHolder(View view) {
            super(view);
            tvName = view.findViewById(R.id.tvName);
            tvName.setVisibility(View.VISIBLE);
            tvDocNo = view.findViewById(R.id.tvDocNo);
            tvDocDate = view.findViewById(R.id.tvDocDate);
            // Unlike the item-line rows, tvDocNo is hidden here too, since overhead rows carry no
            // unit.
            tvDocNo.setVisibility(View.GONE);
            rel2 = view.findViewById(R.id.rel2);
            rel2.setVisibility(View.GONE);
        }
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_online_sales_report, parent, false);
        return new MyViewHolder(itemView);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        final ProductionOrderOverheadTrans itemData = itemList.get(position);
        if (itemData != null) {
            // Both name and code must be non-null and non-empty, and each is trimmed, e.g. " Power
            // " and "OH1" give "Power - OH1".
            if (itemData.getOverheadName() != null && !itemData.getOverheadName().equalsIgnoreCase("") && itemData.getOverheadCode() != null
                    && !itemData.getOverheadCode().equalsIgnoreCase("")) {
                holder.tvName.setText(itemData.getOverheadName().trim() + " - " + itemData.getOverheadCode().trim());
            }
            if (itemData.getCost() != null) {
                // The cost is shown as its string form after a label, e.g. a cost of 250 prints as
                // "Cost : 250" plus whatever digits that form includes.
                holder.tvDocDate.setText("Cost : " + itemData.getCost());
            }
        }
    }


    @Override
    public int getItemCount() {
        return itemList.size();
    }


}
