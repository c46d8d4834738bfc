/*
 * Lists the item lines of a sales invoice report in the shared online sales report row layout, one
 * LstIVTran per row. Each row shows the item name, with its code when present, then the quantity
 * times the rate with their product, and the unit name. Numbers use the decimal count from
 * SessionManager.getDecimal, and rows have no click handling.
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
import com.gartetro.sfa.pojo.LstIVTran;

import java.util.ArrayList;
import java.util.List;

public class SalesInvoiceReportItemListAdapter extends RecyclerView.Adapter<SalesInvoiceReportItemListAdapter.MyViewHolder> {
    private ArrayList<LstIVTran> itemList;

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tvName, tvDocNo, tvDocDate;
        LinearLayout rel2;

        /**
         * rel2 is hidden and tvName forced visible, so only the name, calculation and unit lines
         * show.
         */
        MyViewHolder(View view) {
            super(view);
            tvName = (TextView) view.findViewById(R.id.tvName);
            tvName.setVisibility(View.VISIBLE);
            tvDocNo = (TextView) view.findViewById(R.id.tvDocNo);
            tvDocDate = (TextView) view.findViewById(R.id.tvDocDate);
            rel2 = (LinearLayout) view.findViewById(R.id.rel2);
            rel2.setVisibility(View.GONE);
        }
    }

    /**
     * The list must be an ArrayList because it is cast; the caller's list is kept, not copied.
     */
    public SalesInvoiceReportItemListAdapter(List<LstIVTran> itemList) {
        this.itemList = (ArrayList<LstIVTran>) itemList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_online_sales_report, parent, false);

        return new SalesInvoiceReportItemListAdapter.MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        final LstIVTran mLstIVTran = itemList.get(position);
        // A null entry leaves the recycled row's text untouched.
        if (mLstIVTran != null) {

            // The name and code are trimmed and joined with " - ". A blank code shows the name
            // alone, and a blank name leaves tvName unchanged.
            if (mLstIVTran.getItemName() != null && !mLstIVTran.getItemName().trim().equalsIgnoreCase("")) {
                if (mLstIVTran.getItemCode() != null && !mLstIVTran.getItemCode().trim().equalsIgnoreCase("")) {
                    holder.tvName.setText(mLstIVTran.getItemName().trim() + " - " + mLstIVTran.getItemCode().trim());
                } else {
                    holder.tvName.setText(mLstIVTran.getItemName().trim());
                }
            }

            if (mLstIVTran.getQty() != null && mLstIVTran.getRate() != null) {
                // Needs both values. With a decimal setting of 2, a quantity of 3 and a rate of
                // 2.5 show "3.00 x 2.50 = 7.50"; the total is computed here, not read from the
                // line.
                holder.tvDocDate.setText(String.format("%." + SessionManager.getDecimal() + "f", mLstIVTran.getQty()) + " x " + String.format("%." + SessionManager.getDecimal() + "f", mLstIVTran.getRate()) + " = " + String.format("%." + SessionManager.getDecimal() + "f", mLstIVTran.getQty() * mLstIVTran.getRate()));
            }

            if (mLstIVTran.getUOMName() != null && !mLstIVTran.getUOMName().trim().equalsIgnoreCase("")) {
                // The blank check uses a trimmed copy, but the unit is shown untrimmed.
                holder.tvDocNo.setText("Unit : "+mLstIVTran.getUOMName());
            }

        }
    }

    @Override
    public int getItemCount() {
        // A null list and an empty list both count as zero rows.
        if (itemList != null && itemList.size() > 0) {
            return itemList.size();
        }

        return 0;
    }
}
