/*
 * Lists indent lines (LstPRDIndentTran) in a RecyclerView with the shared online-sales-report row,
 * hiding the rel2 block. Each bind first clears all three texts. It then fills the name-and-code
 * line, the quantity line and the unit line, but only for the fields that are present.
 */
package com.gartetro.sfa.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gartetro.sfa.R;
import com.gartetro.sfa.pojo.LstPRDIndentTran;

import java.util.ArrayList;
import java.util.List;

public class IndentItemListAdapter extends RecyclerView.Adapter<IndentItemListAdapter.MyViewHolder> {
    private ArrayList<LstPRDIndentTran> itemList;

    public class MyViewHolder extends RecyclerView.ViewHolder {

        TextView tvName,tvDocNo,tvDocDate;
        LinearLayout rel2;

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


    public IndentItemListAdapter(List<LstPRDIndentTran> itemList) {
        // The cast requires the caller's list to be an ArrayList at runtime; another List type
        // throws ClassCastException.
        this.itemList = (ArrayList<LstPRDIndentTran>) itemList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_online_sales_report, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        LstPRDIndentTran items = itemList.get(position);
        // Clearing first keeps a recycled holder from showing the previous row's text when this
        // row lacks a field or is null.
        holder.tvName.setText("");
        holder.tvDocDate.setText("");
        holder.tvDocNo.setText("");
        if (items != null){
            // The name line is set only when the name is non-empty and the code is non-null.
            // Otherwise the text stays empty.
            if (items.getItemName() != null && !items.getItemName().equalsIgnoreCase("")){
                if (items.getItemCode() != null){
                    holder.tvName.setText(items.getItemName()+" - "+items.getItemCode());
                }
            }

            // A qty of 5 shows "Qty : 5"; a null qty leaves the line empty.
            if (items.getQty() != null) {
                holder.tvDocDate.setText("Qty : "+items.getQty());
            }
            // A null or empty unit leaves the line blank; "Kg" shows as "Unit : Kg".
            if (items.getUOMName() != null && !items.getUOMName().equalsIgnoreCase("")) {
                holder.tvDocNo.setText("Unit : "+items.getUOMName());
            }
        }
    }

    @Override
    public int getItemCount() {
        return itemList.size();
    }
}
