/*
 * Lists discount entries as statutory-style grid cells, one LstDiscount per cell. Each cell shows
 * either the discount percentage or the discount quantity, chosen by whether the quantity is zero,
 * plus the discount amount.
 */
package com.gartetro.sfa.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.gartetro.sfa.R;
import com.gartetro.sfa.pojo.LstDiscount;

import java.util.ArrayList;
import java.util.List;

public class MultipleDiscountAdapter extends RecyclerView.Adapter<MultipleDiscountAdapter.MyViewHolder> {
    private ArrayList<LstDiscount> taxList;

    public class MyViewHolder extends RecyclerView.ViewHolder {

        TextView tvTax, tvValue;
        CardView cardStatutory;

        MyViewHolder(View view) {
            super(view);
            tvTax = (TextView) view.findViewById(R.id.tvTax);
            tvValue = (TextView) view.findViewById(R.id.tvValue);
            cardStatutory = (CardView) view.findViewById(R.id.cardStatutory);
        }
    }


    public MultipleDiscountAdapter(List<LstDiscount> taxList) {
        // The cast needs an ArrayList at runtime; another List type throws ClassCastException.
        this.taxList = (ArrayList<LstDiscount>) taxList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.grid_statutory_item, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {

        LstDiscount taxdtl = taxList.get(position);
        // Quantity 0 with percentage 10 shows "Per : 10 %", and quantity 3 shows "Qty : 3"; a null
        // quantity also takes the else branch and shows "Qty : null".
        if (taxdtl.getDiscountQty() != null && taxdtl.getDiscountQty().doubleValue() == 0) {
            holder.tvTax.setText("Per : " + taxdtl.getDiscountPercentage() +" %");
        } else {
            holder.tvTax.setText("Qty : " + taxdtl.getDiscountQty());
        }
        // The amount is concatenated as is, so a null amount shows as "null".
        holder.tvValue.setText("Amt : " + taxdtl.getDiscountAmount());

    }

    @Override
    public int getItemCount() {
        return taxList.size();
    }
}
