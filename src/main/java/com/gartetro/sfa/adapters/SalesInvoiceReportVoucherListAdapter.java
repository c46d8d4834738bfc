/*
 * Lists the voucher postings of a sales invoice report in grid_statutory_item rows. Each row pairs
 * an account name with its amount, marked debit or credit by its sign.
 */
package com.gartetro.sfa.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.gartetro.sfa.R;
import com.gartetro.sfa.pojo.LstVoucherTran;

import java.util.ArrayList;
import java.util.List;

public class SalesInvoiceReportVoucherListAdapter extends RecyclerView.Adapter<SalesInvoiceReportVoucherListAdapter.MyViewHolder> {
    private AppCompatActivity appCompatActivity;
    private ArrayList<LstVoucherTran> itemList;

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tvTax, tvValue;

        MyViewHolder(View view) {
            super(view);
            tvTax = (TextView) view.findViewById(R.id.tvTax);
            tvValue = view.findViewById(R.id.tvValue);
        }
    }

    /**
     * The list must be an ArrayList because it is cast; the caller's list is kept, not copied.
     */
    public SalesInvoiceReportVoucherListAdapter(AppCompatActivity appCompatActivity, List<LstVoucherTran> itemList) {
        this.appCompatActivity = appCompatActivity;
        this.itemList = (ArrayList<LstVoucherTran>) itemList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.grid_statutory_item, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        final LstVoucherTran mLstStatutory = itemList.get(position);
        // A null entry leaves the recycled row's text untouched.
        if (mLstStatutory != null) {

            holder.tvTax.setText(mLstStatutory.getAccName());

            // Negative amounts are flipped and tagged Dr; all others, zero included, are tagged
            // Cr. So -150.0 shows "150.0 Dr" and 0.0 shows "0.0 Cr", with plain string conversion
            // rather than the session decimal setting.
            if (mLstStatutory.getAmount() < 0) {
                double amt = mLstStatutory.getAmount() * -1;

                holder.tvValue.setText(amt+" Dr");
            } else {
                holder.tvValue.setText(mLstStatutory.getAmount() +" Cr");
            }

        }
    }

    @Override
    public int getItemCount() {
        // There is no null check here, unlike the other report adapters, so the list passed in
        // must not be null.
        return itemList.size();
    }
}
