/*
 * Shows the lines (DtOrderTrans) of an online order report in a RecyclerView, using the shared
 * online-sales-report row with rel2 hidden. Each bind writes the name and code, a
 * quantity-times-rate-equals-amount line, and the unit.
 */
package com.gartetro.sfa.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gartetro.sfa.R;
import com.gartetro.sfa.pojo.DtOrderTrans;

import java.util.ArrayList;
import java.util.List;

public class OnlineOrderReportItemListAdapter extends RecyclerView.Adapter<OnlineOrderReportItemListAdapter.MyViewHolder> {
    private ArrayList<DtOrderTrans> itemList;

    public class MyViewHolder extends RecyclerView.ViewHolder {

        TextView tvName,tvDocNo,tvDocDate;
        LinearLayout rel2;

        MyViewHolder(View view) {
            super(view);
            tvName = (TextView) view.findViewById(R.id.tvName);
            // Every holder shows the name line and hides rel2, whatever the layout's defaults are.
            tvName.setVisibility(View.VISIBLE);
            tvDocNo = (TextView) view.findViewById(R.id.tvDocNo);
            tvDocDate = (TextView) view.findViewById(R.id.tvDocDate);
            rel2 = (LinearLayout) view.findViewById(R.id.rel2);
            rel2.setVisibility(View.GONE);

        }
    }


    public OnlineOrderReportItemListAdapter(List<DtOrderTrans> itemList) {
        // The cast requires an ArrayList at runtime; another List type throws ClassCastException.
        this.itemList = (ArrayList<DtOrderTrans>) itemList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_online_sales_report, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        DtOrderTrans items = itemList.get(position);
        // A null entry skips binding and leaves the holder's previous texts in place.
        if (items != null){
            holder.tvName.setText(items.getItemName()+" - "+items.getItemCode());
            // Quantity 1.5, rate 20 and amount 30 read "1.5 x 20 = 30"; no rounding is applied,
            // and null values print as "null".
            holder.tvDocDate.setText(items.getQty()+" x "+items.getRate()+" = "+items.getAmount());
            holder.tvDocNo.setText("Unit : "+items.getUOMName());
        }
    }

    @Override
    public int getItemCount() {
        return itemList.size();
    }
}
