/*
 * Feeds a RecyclerView one row per sales price entry, inflating grid_price_item and filling its
 * two text views in onBindViewHolder. The list is read at every bind and count, so after the
 * caller changes it the adapter must be notified before rows update.
 */
package com.gartetro.sfa.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gartetro.sfa.R;
import com.gartetro.sfa.pojo.LstItemSalesPriceDetail;

import java.util.List;

/**
 * Shows each current sales price of an item as its rate type name next to its rate, using the grid
 * price item layout. The caller's list is kept, not copied.
 */
public class SalesPriceAdapter extends RecyclerView.Adapter<SalesPriceAdapter.MyViewHolder> {

    /**
     * Must not be null, since getItemCount reads its size.
     */
    private List<LstItemSalesPriceDetail> mLstItemSalesPriceDetails;

    public SalesPriceAdapter(List<LstItemSalesPriceDetail> mLstItemSalesPriceDetails) {
        this.mLstItemSalesPriceDetails = mLstItemSalesPriceDetails;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.grid_price_item, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        LstItemSalesPriceDetail item = mLstItemSalesPriceDetails.get(position);
        // The rate type name goes in tvTax; a null name leaves the view empty.
        holder.tvTax.setText(item.getRateTypeName());
        // A null rate shows as empty text rather than the word null; any other rate shows its
        // String.valueOf form.
        holder.tvValue.setText(item.getRate() != null ? String.valueOf(item.getRate()) : "");
    }

    @Override
    public int getItemCount() {
        return mLstItemSalesPriceDetails.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        /**
         * Both views are looked up once per holder and reused on every bind.
         */
        TextView tvTax, tvValue;

        MyViewHolder(View view) {
            super(view);
            tvTax = view.findViewById(R.id.tvTax);
            tvValue = view.findViewById(R.id.tvValue);
        }
    }
}
