/*
 * Shows batch and serial numbers in the grid_statutory_item card layout, which is also used for
 * taxes. The batch number goes into tvTax and the serial number into tvValue. Each value gets its
 * own label, and a field is cleared when its value is absent.
 */
package com.gartetro.sfa.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.gartetro.sfa.R;
import com.gartetro.sfa.pojo.BatchSerialPojo;

import java.util.ArrayList;
import java.util.List;

public class BatchSerialListAdapter extends RecyclerView.Adapter<BatchSerialListAdapter.MyViewHolder> {

    private ArrayList<BatchSerialPojo> itemList;

    public BatchSerialListAdapter(List<BatchSerialPojo> list) {
        // The cast requires an ArrayList at runtime; a different List implementation throws
        // ClassCastException.
        this.itemList = (ArrayList<BatchSerialPojo>) list;
    }

    @NonNull
    @Override
    public BatchSerialListAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.grid_statutory_item, parent, false);
        return new BatchSerialListAdapter.MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull BatchSerialListAdapter.MyViewHolder holder, int position) {
        BatchSerialPojo mBatchSerialPojo = itemList.get(position);

        // A null entry sets neither field, so a reused card keeps its earlier text.
        if (mBatchSerialPojo != null) {
            // A batch "B7" shows as "Batch No. - B7". An empty or null batch sets "" so that a
            // reused card loses the old value.
            if (mBatchSerialPojo.getBatchNo() != null && !mBatchSerialPojo.getBatchNo().equalsIgnoreCase(""))
                holder.tvTax.setText("Batch No. - " + mBatchSerialPojo.getBatchNo());
            else
                holder.tvTax.setText("");

            // The serial number follows the same rule in the second field, for example "Serial No.
            // - 42".
            if (mBatchSerialPojo.getSerialNo() != null && !mBatchSerialPojo.getSerialNo().equalsIgnoreCase(""))
                holder.tvValue.setText("Serial No. - " + mBatchSerialPojo.getSerialNo());
            else
                holder.tvValue.setText("");
        }
    }

    @Override
    public int getItemCount() {
        return itemList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        TextView tvTax, tvValue;

        MyViewHolder(View view) {
            super(view);
            tvTax = view.findViewById(R.id.tvTax);
            tvValue = view.findViewById(R.id.tvValue);
        }

    }
}
