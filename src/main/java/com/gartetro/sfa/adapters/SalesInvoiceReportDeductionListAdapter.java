/*
 * Lists the deduction lines of a sales invoice report using the online sales report row layout.
 * Each LstDeduDetail row shows its account name, percentage and amount as labelled text. Rows are
 * display-only with no click handling, and the list is fixed at construction.
 */
package com.gartetro.sfa.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gartetro.sfa.R;
import com.gartetro.sfa.pojo.LstDeduDetail;

import java.util.ArrayList;
import java.util.List;

public class SalesInvoiceReportDeductionListAdapter extends RecyclerView.Adapter<SalesInvoiceReportDeductionListAdapter.MyViewHolder> {
    private ArrayList<LstDeduDetail> itemList;

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tvName, tvDocNo, tvDocDate;
        LinearLayout rel2;

        /**
         * rel2 is hidden and tvName forced visible, so only the three labelled text fields show in
         * this layout.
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
    public SalesInvoiceReportDeductionListAdapter(List<LstDeduDetail> itemList) {
        this.itemList = (ArrayList<LstDeduDetail>) itemList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_online_sales_report, parent, false);

        return new SalesInvoiceReportDeductionListAdapter.MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        final LstDeduDetail mLstDeduDetail = itemList.get(position);
        // A null entry, or any null or blank field, leaves the matching view unchanged.
        if (mLstDeduDetail != null) {

            if (mLstDeduDetail.getAccName() != null && !mLstDeduDetail.getAccName().trim().equalsIgnoreCase("")) {
                // The account name is trimmed; a blank one is skipped.
                holder.tvName.setText("Account Name : " + mLstDeduDetail.getAccName().trim());
            }

            if (mLstDeduDetail.getPercentage() != null) {
                // The percentage and the amount below are printed as given, with no decimal
                // formatting.
                holder.tvDocDate.setText("Percentage : " + mLstDeduDetail.getPercentage());
            }

            if (mLstDeduDetail.getAmount() != null) {
                holder.tvDocNo.setText("Amount : "+mLstDeduDetail.getAmount());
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
