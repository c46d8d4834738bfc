/*
 * Displays stock transfer request lines in a RecyclerView using the shared online sales report row
 * layout. The holder shows the name view and hides rel2 once, and each bind writes the item name
 * and code, quantity and unit. Unlike the sibling item adapters, binding writes all three fields
 * without checking them, so every bind overwrites each view of a non-null item. The caller's list
 * is kept by reference.
 */
package com.gartetro.sfa.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gartetro.sfa.R;
import com.gartetro.sfa.pojo.LstStockTransferReqTran;

import java.util.ArrayList;
import java.util.List;

public class STRItemListAdapter extends RecyclerView.Adapter<STRItemListAdapter.MyViewHolder> {

    private ArrayList<LstStockTransferReqTran> itemList;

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
            // Set once per created holder, so the state carries over to every row that later
            // reuses this holder.
            rel2.setVisibility(View.GONE);
        }
    }

    public STRItemListAdapter(List<LstStockTransferReqTran> itemList) {
        // Callers must pass an ArrayList; any other List type fails the cast with
        // ClassCastException.
        this.itemList = (ArrayList<LstStockTransferReqTran>) itemList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent supplies layout params only, and RecyclerView attaches the inflated row.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_online_sales_report, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        LstStockTransferReqTran item = itemList.get(position);
        if (item != null) {
            // Java string concatenation renders a null field as the text "null", for example "Bolt
            // - null" when the code is missing.
            holder.tvName.setText(item.getItemName() + " - " + item.getItemCode());
            // The quantity uses the tvDocDate slot and the unit the tvDocNo slot, for example "Qty
            // : 4" and "Unit : PCS".
            holder.tvDocDate.setText("Qty : " + item.getQty());
            holder.tvDocNo.setText("Unit : " + item.getUOMName());
        }
    }

    @Override
    public int getItemCount() {
        return itemList.size();
    }

}
