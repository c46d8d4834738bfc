/*
 * Displays production-order process rows in a RecyclerView using the shared online sales report
 * row layout. Each holder shows the name line and hides both the doc-number view and the rel2
 * block, which leaves a title and one detail line per row. On each bind, the trimmed process name
 * and code form the title and the cost fills the detail line, and each is written only when its
 * fields are present. The adapter keeps the constructor's list by reference, and getItemCount
 * reads its current size.
 */
package com.gartetro.sfa.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gartetro.sfa.R;
import com.gartetro.sfa.pojo.ProductionOrderProcessesTrans;

import java.util.ArrayList;
import java.util.List;

public class ProductionOrderProcessListAdapter extends RecyclerView.Adapter<ProductionOrderProcessListAdapter.MyViewHolder> {

    private ArrayList<ProductionOrderProcessesTrans> itemList;

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tvName, tvDocNo, tvDocDate;
        LinearLayout rel2;

        MyViewHolder(View view) {
            super(view);
            tvName = view.findViewById(R.id.tvName);
            tvName.setVisibility(View.VISIBLE);
            tvDocNo = view.findViewById(R.id.tvDocNo);
            tvDocDate = view.findViewById(R.id.tvDocDate);
            // tvDocNo is hidden because processes carry no unit, so only the title and the cost
            // line appear.
            tvDocNo.setVisibility(View.GONE);
            rel2 = view.findViewById(R.id.rel2);
            rel2.setVisibility(View.GONE);
        }
    }

    public ProductionOrderProcessListAdapter(List<ProductionOrderProcessesTrans> itemList) {
        // Callers must pass an ArrayList, because the cast throws ClassCastException for any other
        // List type.
        this.itemList = (ArrayList<ProductionOrderProcessesTrans>) itemList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against the parent without attaching it lets RecyclerView handle attachment
        // while the row keeps its XML layout params.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_online_sales_report, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        ProductionOrderProcessesTrans item = itemList.get(position);
        if (item != null) {
            // Unlike the item adapters, this one requires both name and code to be non-null and
            // non-blank before it writes the title.
            if (item.getProcessName() != null && !item.getProcessName().equalsIgnoreCase("") && item.getProcessCode() != null
                    && !item.getProcessCode().equalsIgnoreCase("")) {
                // Both parts are trimmed, so name "Cutting " and code " P01" give "Cutting - P01".
                holder.tvName.setText(item.getProcessName().trim() + " - " + item.getProcessCode().trim());
            }

            if (item.getCost() != null) {
                // The cost reuses the tvDocDate slot, for example "Cost : 250".
                holder.tvDocDate.setText("Cost : " + item.getCost());
            }
        }
    }

    @Override
    public int getItemCount() {
        // A null list would throw here, and an empty list shows no rows.
        return itemList.size();
    }
}
