/*
 * Lists the lines of a production order from ProductionOrderFGTrans entries in a RecyclerView,
 * reusing the list_item_online_sales_report row layout. tvName carries "name - code", tvDocDate
 * the quantity and tvDocNo the unit, while the rel2 section is hidden. Rows have no click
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
import com.gartetro.sfa.pojo.ProductionOrderFGTrans;

import java.util.ArrayList;
import java.util.List;

public class ProductionOrderFGListAdapter extends RecyclerView.Adapter<ProductionOrderFGListAdapter.MyViewHolder> {

    private ArrayList<ProductionOrderFGTrans> itemList;

    public ProductionOrderFGListAdapter(List<ProductionOrderFGTrans> itemList) {
        // itemList must be an ArrayList at runtime, since the cast throws ClassCastException for
        // any other List; the caller's list is kept, not copied.
        this.itemList = (ArrayList<ProductionOrderFGTrans>) itemList;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tvName, tvDocNo, tvDocDate;

        LinearLayout rel2;

        MyViewHolder(View view) {
            super(view);
            tvName = view.findViewById(R.id.tvName);
            // tvName is made visible and rel2 hidden in every holder, so only the name, quantity
            // and unit fields of the shared layout show.
            tvName.setVisibility(View.VISIBLE);
            tvDocNo = view.findViewById(R.id.tvDocNo);
            tvDocDate = view.findViewById(R.id.tvDocDate);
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
        final ProductionOrderFGTrans itemData = itemList.get(position);
        if (itemData != null) {

            // Needs a non-empty name and a non-null code, e.g. name "Bread" and code "B10" give
            // "Bread - B10"; an empty code still passes and yields "Bread - ".
            if (itemData.getItemName() != null && !itemData.getItemName().equalsIgnoreCase("") && itemData.getItemCode() != null) {
                holder.tvName.setText(itemData.getItemName() + " - " + itemData.getItemCode());
            }
            if (itemData.getQty() != null) {
                // Quantity is shown as its string form after a label, e.g. 12 gives "Qty : 12".
                holder.tvDocDate.setText("Qty : " + itemData.getQty());
            }
            if (itemData.getUOMName() != null && !itemData.getUOMName().equalsIgnoreCase("")) {
                // The unit is shown only when non-empty, e.g. "Pcs" gives "Unit : Pcs".
                holder.tvDocNo.setText("Unit : " + itemData.getUOMName());
            }

        }
    }


    @Override
    public int getItemCount() {
        return itemList.size();
    }


}
