/*
 * Lists the service lines of a sales invoice report in the shared online sales report row layout,
 * one LstIVServiceTran per row. Each row shows the service name, with its code when present, then
 * the quantity times the rate with their product, and the unit name. Numbers use the decimal count
 * from SessionManager.getDecimal, and rows have no click handling.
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
import com.gartetro.sfa.pojo.LstIVServiceTran;

import java.util.ArrayList;
import java.util.List;

public class SalesInvoiceReportServiceListAdapter extends RecyclerView.Adapter<SalesInvoiceReportServiceListAdapter.MyViewHolder>{
    private ArrayList<LstIVServiceTran> itemList;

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
    public SalesInvoiceReportServiceListAdapter(List<LstIVServiceTran> itemList) {
        this.itemList = (ArrayList<LstIVServiceTran>) itemList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_online_sales_report, parent, false);

        return new SalesInvoiceReportServiceListAdapter.MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        final LstIVServiceTran mLstIVService = itemList.get(position);
        // A null entry leaves the recycled row's text untouched.
        if (mLstIVService != null) {

            // The name and code are trimmed and joined with " - ". A blank code shows the name
            // alone, and a blank name leaves tvName unchanged.
            if (mLstIVService.getServiceName() != null && !mLstIVService.getServiceName().trim().equalsIgnoreCase("")) {
                if(mLstIVService.getServiceCode()!=null && !mLstIVService.getServiceCode().trim().equalsIgnoreCase("")) {
                    holder.tvName.setText(mLstIVService.getServiceName().trim()+ " - " +mLstIVService.getServiceCode().trim());
                }else{
                    holder.tvName.setText(mLstIVService.getServiceName().trim());
                }
            }

            if (mLstIVService.getQty() != null && mLstIVService.getRate() !=null) {
                // Needs both values. With a decimal setting of 2, a quantity of 4 and a rate of
                // 1.25 show "4.00 x 1.25 = 5.00"; the total is computed here rather than taken
                // from the line.
                holder.tvDocDate.setText(String.format("%."+ SessionManager.getDecimal()+"f",mLstIVService.getQty()) +" x "+String.format("%."+ SessionManager.getDecimal()+"f",mLstIVService.getRate())+" = "+String.format("%."+ SessionManager.getDecimal()+"f",mLstIVService.getQty()*mLstIVService.getRate()));
            }

            if (mLstIVService.getUOMName() != null && !mLstIVService.getUOMName().trim().equalsIgnoreCase("")) {
                // Unlike the item list, the unit is trimmed before display.
                holder.tvDocNo.setText("Unit : " + mLstIVService.getUOMName().trim());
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
