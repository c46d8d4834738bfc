/*
 * Displays purchase price details as rows of a rate type name and its rate value in a RecyclerView
 * using the grid_price_item layout. onCreateViewHolder inflates a row and the holder looks up its
 * views, then onBindViewHolder writes the two values for the item at that position. Binding does
 * no null checks on the item, so the list must not contain null entries. The constructor keeps the
 * caller's list by reference.
 */
package com.gartetro.sfa.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.gartetro.sfa.R;
import com.gartetro.sfa.pojo.LstItemPurchasePriceDetail;

import java.util.ArrayList;
import java.util.List;

public class PurchasePriceAdapter extends RecyclerView.Adapter<PurchasePriceAdapter.MyViewHolder> {

    private ArrayList<LstItemPurchasePriceDetail> mLstItemSalesPriceDetails;

    public PurchasePriceAdapter(List<LstItemPurchasePriceDetail> mLstItemSalesPriceDetails) {
        // The cast requires an ArrayList; another List implementation throws ClassCastException.
        this.mLstItemSalesPriceDetails = (ArrayList<LstItemPurchasePriceDetail>) mLstItemSalesPriceDetails;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with the parent for layout params but not attached, because RecyclerView adds
        // the row.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.grid_price_item, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        LstItemPurchasePriceDetail item = mLstItemSalesPriceDetails.get(position);
        // The rate type name is placed in the view named tvTax.
        holder.tvTax.setText(item.getRateTypeName());
        // String.valueOf turns the rate into text, for example 12.5 becomes "12.5".
        holder.tvValue.setText(String.valueOf(item.getRate()));
    }

    @Override
    public int getItemCount() {
        return mLstItemSalesPriceDetails.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tvTax, tvValue;
        CardView cardStatutory;

        MyViewHolder(View view) {
            super(view);
            tvTax = view.findViewById(R.id.tvTax);
            tvValue = view.findViewById(R.id.tvValue);
            cardStatutory = view.findViewById(R.id.cardStatutory);
        }
    }
}
