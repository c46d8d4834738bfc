/*
 * Binds DtCustomerOutstanding records to list_item_customer_outstanding rows in a RecyclerView.
 * Each row shows the document type, number, date and pending amount. Rows without a document type,
 * number or date hide those views. The amount is coloured through the activity's resources
 * according to a credit or debit marker in its text.
 */
package com.gartetro.sfa.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.gartetro.sfa.R;
import com.gartetro.sfa.pojo.DtCustomerOutstanding;

import java.util.ArrayList;
import java.util.List;

public class CustomerOutStandingAdapter extends RecyclerView.Adapter<CustomerOutStandingAdapter.MyViewHolder> {

    /**
     * Holds the caller's list itself, so any change to it needs a matching notify call on the
     * adapter.
     */
    private ArrayList<DtCustomerOutstanding> companyList;
    /**
     * Used only to look up the green and red colour resources.
     */
    private AppCompatActivity appCompatActivity;

    /**
     * Caches the row's five text views once per inflated row, so binding does no view lookups.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        TextView tvName, tvAmount, tvDocNo, tvDocDate, tvDueDate;

        MyViewHolder(View view) {
            super(view);
            tvName = view.findViewById(R.id.tvName);
            tvDocDate = view.findViewById(R.id.tvDocDate);
            tvDocNo = view.findViewById(R.id.tvDocNo);
            tvDueDate = view.findViewById(R.id.tvDueDate);
            tvAmount = view.findViewById(R.id.tvAmount);
        }
    }


    public CustomerOutStandingAdapter(AppCompatActivity appCompatActivity, List<DtCustomerOutstanding> dtCustomerOutstandingList) {
        // The cast means the caller must pass an actual ArrayList. Any other List implementation
        // throws ClassCastException here.
        companyList = (ArrayList<DtCustomerOutstanding>) dtCustomerOutstandingList;
        this.appCompatActivity = appCompatActivity;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with the parent but without attaching gives the row the parent's layout
        // params. Attaching is left to RecyclerView, which adds the view itself.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_customer_outstanding, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        DtCustomerOutstanding dtCustomerOutstanding = companyList.get(position);

        // A null record leaves the holder's views exactly as they were.
        if (dtCustomerOutstanding != null) {
            // Trimming before the emptiness test treats a whitespace-only document type as missing
            // and hides the view.
            if (dtCustomerOutstanding.getDocType() != null && !dtCustomerOutstanding.getDocType().trim().equalsIgnoreCase("")) {
                holder.tvName.setText(dtCustomerOutstanding.getDocType());
                holder.tvName.setVisibility(View.VISIBLE);
            } else {
                holder.tvName.setVisibility(View.GONE);
            }
            if (dtCustomerOutstanding.getDocNo() != null && !dtCustomerOutstanding.getDocNo().trim().equalsIgnoreCase("")) {
                // For example, docNo "INV-17" is shown as "Doc No - INV-17".
                holder.tvDocNo.setText("Doc No - " + dtCustomerOutstanding.getDocNo());
                holder.tvDocNo.setVisibility(View.VISIBLE);
            } else {
                holder.tvDocNo.setVisibility(View.GONE);
            }
            if (dtCustomerOutstanding.getDocDate() != null && !dtCustomerOutstanding.getDocDate().trim().equalsIgnoreCase("")) {
                holder.tvDocDate.setText(dtCustomerOutstanding.getDocDate());
                holder.tvDocDate.setVisibility(View.VISIBLE);
            } else {
                holder.tvDocDate.setVisibility(View.GONE);
            }
            // The amount is tested without trimming, so whitespace-only text passes this check and
            // is displayed as an empty trimmed string.
            if (dtCustomerOutstanding.getPendingAmount() != null && !dtCustomerOutstanding.getPendingAmount().equalsIgnoreCase("")) {
                // "Cr" is tested first, so text holding both markers turns green. For example,
                // "1,200.00 Cr" is green, "850.00 Dr" is red, and "500.00" keeps its current
                // colour.
                if (dtCustomerOutstanding.getPendingAmount().contains("Cr")) {
                    holder.tvAmount.setTextColor(appCompatActivity.getResources().getColor(R.color.green));
                    holder.tvAmount.setText(dtCustomerOutstanding.getPendingAmount().toString().trim());
                } else if (dtCustomerOutstanding.getPendingAmount().contains("Dr")) {
                    holder.tvAmount.setTextColor(appCompatActivity.getResources().getColor(R.color.red));
                    holder.tvAmount.setText(dtCustomerOutstanding.getPendingAmount().toString().trim());

                } else {
                    holder.tvAmount.setText(dtCustomerOutstanding.getPendingAmount().toString().trim());
                }
            } else {
                // A missing amount clears the text but keeps the view visible, so the row layout
                // keeps its space.
                holder.tvAmount.setText("");
            }
        }
    }

    @Override
    public int getItemCount() {
        return companyList.size();
    }
}
