/*
 * Displays purchase-requisition service lines in a RecyclerView using the shared online sales
 * report row layout. After the holder hides rel2, each bind writes the service name and code, a
 * quantity-times-rate line with its computed amount, and the unit. The amount is formatted to the
 * number of decimals returned by SessionManager.getDecimal(), so every row uses the same
 * precision. The list is held by reference from the constructor.
 */
package com.gartetro.sfa.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gartetro.sfa.R;
import com.gartetro.sfa.common.SessionManager;
import com.gartetro.sfa.pojo.PurRequisitionServiceTrans;

import java.util.ArrayList;
import java.util.List;

public class PurRequisitionServiceListAdapter extends RecyclerView.Adapter<PurRequisitionServiceListAdapter.MyViewHolder> {

    private ArrayList<PurRequisitionServiceTrans> serviceList;

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tvName, tvDocNo, tvDocDate;
        LinearLayout rel2;

        MyViewHolder(View view) {
            super(view);
            tvName = view.findViewById(R.id.tvName);
            tvName.setVisibility(View.VISIBLE);
            tvDocNo = view.findViewById(R.id.tvDocNo);
            tvDocDate = view.findViewById(R.id.tvDocDate);
            rel2 = view.findViewById(R.id.rel2);
            // Done once at holder creation, so recycled holders keep this state without being
            // reset on bind.
            rel2.setVisibility(View.GONE);
        }
    }

    public PurRequisitionServiceListAdapter(List<PurRequisitionServiceTrans> itemList) {
        // The incoming List is cast to ArrayList, so any other implementation throws
        // ClassCastException here.
        this.serviceList = (ArrayList<PurRequisitionServiceTrans>) itemList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated against the parent for its layout params but not attached, because
        // RecyclerView does that.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_online_sales_report, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        PurRequisitionServiceTrans item = serviceList.get(position);
        if (item != null) {
            // The service name must be non-blank and the code non-null; "Cleaning" with "S05"
            // shows "Cleaning - S05".
            if (item.getServiceName() != null && !item.getServiceName().equalsIgnoreCase("") && item.getServiceCode() != null) {
                holder.tvName.setText(item.getServiceName() + " - " + item.getServiceCode());
            }

            // The amount line needs both quantity and rate, since it multiplies them.
            if (item.getQty() != null && item.getRate() != null) {
                // The format string is built at runtime, so if getDecimal() returns 2 the pattern
                // is "%.2f" and a product of 7 prints as "7.00".
                holder.tvDocDate.setText(item.getQty() + " x " + item.getRate() + " = "
                        + String.format("%." + SessionManager.getDecimal() + "f", item.getQty() * item.getRate()));
            }

            if (item.getUOMName() != null && !item.getUOMName().equalsIgnoreCase("")) {
                // The unit uses the tvDocNo slot and is skipped when the UOM name is null or
                // empty.
                holder.tvDocNo.setText("Unit : " + item.getUOMName());
            }
        }
    }

    @Override
    public int getItemCount() {
        // The count reads serviceList, the field the constructor filled, so it requires a non-null
        // list.
        return serviceList.size();
    }
}
