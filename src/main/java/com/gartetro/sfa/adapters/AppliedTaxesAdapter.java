/*
 * Shows one grid_statutory_item card per applied tax, with the tax name and percentage in one
 * field and the formatted amount in the other. The from tag and the taxInclusive flag together
 * choose the wording of the amount. The number of decimal places is read from SessionManager each
 * time a row is bound.
 */
package com.gartetro.sfa.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.gartetro.sfa.R;
import com.gartetro.sfa.common.SessionManager;
import com.gartetro.sfa.pojo.LstTAX;

import java.util.ArrayList;
import java.util.List;

public class AppliedTaxesAdapter extends RecyclerView.Adapter<AppliedTaxesAdapter.MyViewHolder> {

    private ArrayList<LstTAX> taxList;
    private boolean taxInclusive;
    /**
     * The constructor always overwrites this default, so a null argument ends up here, and
     * onBindViewHolder then calls equalsIgnoreCase on it.
     */
    private String from = "";

    public AppliedTaxesAdapter(List<LstTAX> taxList, boolean taxInclusive, String from) {
        // The argument must be an ArrayList at runtime, because the cast throws ClassCastException
        // for any other List implementation.
        this.taxList = (ArrayList<LstTAX>) taxList;
        this.taxInclusive = taxInclusive;
        this.from = from;
    }

    @NonNull
    @Override
    public AppliedTaxesAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.grid_statutory_item, parent, false);
        return new AppliedTaxesAdapter.MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull AppliedTaxesAdapter.MyViewHolder holder, int position) {
        LstTAX taxDetail = taxList.get(position);

        // The percentage is joined with "%" before String.valueOf runs, so it prints in Java's
        // default form; a tax named T at 18 gives "T - 18%".
        holder.tvTax.setText(taxDetail.getTaxName() + " - " + String.valueOf(taxDetail.getTaxPercentage() + "%"));

        // In "view_report" mode both branches produce the same "Amt " text, so taxInclusive makes
        // no difference there; any other from value ends the amount with " (Incl)" or " (Excl)".
        if (from.equalsIgnoreCase("view_report")) {
            if (taxInclusive) {
                // The format string is built at runtime; if getDecimal returns 2, the pattern is
                // "%.2f" and an amount of 12.5 shows as "Amt 12.50".
                holder.tvValue.setText("Amt " + String.format("%." + SessionManager.getDecimal() + "f", taxDetail.getTaxAmount()));
            } else {
                holder.tvValue.setText("Amt " + String.format("%." + SessionManager.getDecimal() + "f", taxDetail.getTaxAmount()));
            }
        } else {
            if (taxInclusive) {
                holder.tvValue.setText(String.format("%." + SessionManager.getDecimal() + "f", taxDetail.getTaxAmount()) + " (Incl)");
            } else {
                holder.tvValue.setText(String.format("%." + SessionManager.getDecimal() + "f", taxDetail.getTaxAmount()) + " (Excl)");
            }
        }
    }


    @Override
    public int getItemCount() {
        return taxList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        TextView tvTax, tvValue;
        CardView cardStatutory;

        MyViewHolder(View itemView) {
            super(itemView);
            tvTax = itemView.findViewById(R.id.tvTax);
            tvValue = itemView.findViewById(R.id.tvValue);
            cardStatutory = itemView.findViewById(R.id.cardStatutory);
        }

    }

}
