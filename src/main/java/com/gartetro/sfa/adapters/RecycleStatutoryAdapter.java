/*
 * Displays statutory tax entries in a RecyclerView, where each grid_statutory_item row pairs a tax
 * number value with a tax value. The holder looks up the two text views, and onBindViewHolder
 * converts both values to strings with toString(). A null entry is skipped, and a null tax type
 * leaves the tax label untouched. The constructor takes an activity and a list but keeps only the
 * list, by reference.
 */
package com.gartetro.sfa.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.gartetro.sfa.R;
import com.gartetro.sfa.pojo.StatutoryTemp;

import java.util.ArrayList;
import java.util.List;

public class RecycleStatutoryAdapter extends RecyclerView.Adapter<RecycleStatutoryAdapter.MyViewHolder> {

    private ArrayList<StatutoryTemp> companyList;

    public RecycleStatutoryAdapter(AppCompatActivity appCompatActivity, List<StatutoryTemp> companyList) {
        // The list must be an ArrayList, because the cast throws ClassCastException for other List
        // types.
        this.companyList = (ArrayList<StatutoryTemp>) companyList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated against the parent for layout params, while RecyclerView performs
        // the attachment.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.grid_statutory_item, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        StatutoryTemp taxData = companyList.get(position);
        if (taxData != null) {
            if (taxData.getTaxType() != null) {
                // The label comes from the tax type's number value instead of a name, through two
                // calls chained off getTaxType().
                holder.tvTax.setText(taxData.getTaxType().getTaxNoValue().toString());
            }
            // The tax value is written whenever the entry is non-null; unlike the label, it has no
            // guard of its own.
            holder.tvValue.setText(taxData.getTaxValue().toString());
        }
    }

    @Override
    public int getItemCount() {
        return companyList.size();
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
