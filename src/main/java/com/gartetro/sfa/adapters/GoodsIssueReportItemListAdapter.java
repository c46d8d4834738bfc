/*
 * Shows goods-issue inventory lines in a RecyclerView, one row per LstLogInventoryTran, using the
 * shared online-sales-report row layout. Each holder shows the name line and hides the rel2 block.
 * Each bind writes the item's name and code, a quantity-times-rate-equals-amount line, and its
 * unit.
 */
package com.gartetro.sfa.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gartetro.sfa.R;
import com.gartetro.sfa.pojo.LstLogInventoryTran;

import java.util.ArrayList;
import java.util.List;

public class GoodsIssueReportItemListAdapter extends RecyclerView.Adapter<GoodsIssueReportItemListAdapter.MyViewHolder> {
    /**
     * The backing list is held as given, and the row count follows its size.
     */
    private ArrayList<LstLogInventoryTran> itemList;

    public class MyViewHolder extends RecyclerView.ViewHolder {

        TextView tvName,tvDocNo,tvDocDate;
        LinearLayout rel2;

        MyViewHolder(View view) {
            super(view);
            tvName = (TextView) view.findViewById(R.id.tvName);
            // Every holder forces the name line visible and hides rel2, whatever the layout's
            // defaults are.
            tvName.setVisibility(View.VISIBLE);
            tvDocNo = (TextView) view.findViewById(R.id.tvDocNo);
            tvDocDate = (TextView) view.findViewById(R.id.tvDocDate);
            rel2 = (LinearLayout) view.findViewById(R.id.rel2);
            rel2.setVisibility(View.GONE);

        }
    }


    public GoodsIssueReportItemListAdapter(List<LstLogInventoryTran> itemList) {
        // The cast needs the caller's list to be an ArrayList at runtime; any other List type
        // throws ClassCastException here.
        this.itemList = (ArrayList<LstLogInventoryTran>) itemList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_online_sales_report, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        LstLogInventoryTran items = itemList.get(position);
        // A null entry skips binding and leaves the holder's texts as they were.
        if (items != null){

            holder.tvName.setText(items.getItemName()+" - "+items.getItemCode());
            // Values are concatenated without formatting, so qty 2, rate 50 and amount 100 show as
            // "2 x 50 = 100", and a null getter shows as "null".
            holder.tvDocDate.setText(items.getQty()+" x "+items.getRate()+" = "+items.getAmount());
            holder.tvDocNo.setText("Unit : "+items.getUOMName());
        }
    }

    @Override
    public int getItemCount() {
        return itemList.size();
    }
}
