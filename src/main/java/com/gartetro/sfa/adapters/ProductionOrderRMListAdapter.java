/*
 * Displays production-order item rows in a RecyclerView using the shared online sales report row
 * layout. The holder looks up the name, doc-number and doc-date views and hides rel2 once when it
 * is created. onBindViewHolder reads the item at the given position and writes "name - code", the
 * quantity and the unit into those views, and it skips each one whose data is missing. Because the
 * constructor stores the caller's list directly, row count and content follow that list.
 */
package com.gartetro.sfa.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gartetro.sfa.R;
import com.gartetro.sfa.pojo.ProductionOrderRMTrans;

import java.util.ArrayList;
import java.util.List;

public class ProductionOrderRMListAdapter extends RecyclerView.Adapter<ProductionOrderRMListAdapter.MyViewHolder> {

    private ArrayList<ProductionOrderRMTrans> itemList;

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tvName, tvDocNo, tvDocDate;
        LinearLayout rel2;

        MyViewHolder(View view) {
            super(view);
            tvName = view.findViewById(R.id.tvName);
            // These visibility changes run only at holder creation, so every reuse of the holder
            // keeps the same layout state.
            tvName.setVisibility(View.VISIBLE);
            tvDocNo = view.findViewById(R.id.tvDocNo);
            tvDocDate = view.findViewById(R.id.tvDocDate);
            rel2 = view.findViewById(R.id.rel2);
            rel2.setVisibility(View.GONE);
        }
    }

    public ProductionOrderRMListAdapter(List<ProductionOrderRMTrans> itemList) {
        // The list must really be an ArrayList; the cast fails with ClassCastException otherwise.
        this.itemList = (ArrayList<ProductionOrderRMTrans>) itemList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the view; the parent only supplies
        // layout params.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_online_sales_report, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        ProductionOrderRMTrans item = itemList.get(position);
        if (item != null) {
            // The name must be non-blank and the code non-null; "Steel Rod" and "RM7" become
            // "Steel Rod - RM7".
            if (item.getItemName() != null && !item.getItemName().equalsIgnoreCase("") && item.getItemCode() != null) {
                holder.tvName.setText(item.getItemName() + " - " + item.getItemCode());
            }

            if (item.getQty() != null) {
                // The quantity is shown in the tvDocDate view, as in "Qty : 12".
                holder.tvDocDate.setText("Qty : " + item.getQty());
            }

            if (item.getUOMName() != null && !item.getUOMName().equalsIgnoreCase("")) {
                // A blank UOM name is skipped; otherwise the tvDocNo view shows, for example,
                // "Unit : MTR".
                holder.tvDocNo.setText("Unit : " + item.getUOMName());
            }
        }
    }

    @Override
    public int getItemCount() {
        return itemList.size();
    }
}
