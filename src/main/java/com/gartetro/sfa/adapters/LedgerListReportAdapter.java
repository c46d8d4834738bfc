/*
 * Shows ledger report entries in a RecyclerView and filters them by text. Two list fields share
 * state: mAllLedgerReports is the filter source and mLedgerReports is what gets bound. Both start
 * as the same list object, and each filter pass replaces only the shown list with a new list of
 * matches. A bind builds a voucher line from type and number, the date, an optional particulars
 * line, and an amount coloured green for credit or red for debit.
 */
package com.gartetro.sfa.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.gartetro.sfa.R;
import com.gartetro.sfa.pojo.DtLedgerReport;
import com.gartetro.sfa.pojo.DtListGI;

import java.util.ArrayList;
import java.util.List;

/**
 *
 * Adapter for List display
 */
public class LedgerListReportAdapter extends RecyclerView.Adapter<LedgerListReportAdapter.MyViewHolder> implements Filterable {

    private ArrayList<DtLedgerReport> mAllLedgerReports;
    /**
     * These are the rows actually bound and counted; after a filter pass this is the result list,
     * not the full data.
     */
    private ArrayList<DtLedgerReport> mLedgerReports;
    private AppCompatActivity mActivity;

    public LedgerListReportAdapter(AppCompatActivity activity, List<DtLedgerReport> dtLedgerList) {
        this.mActivity = activity;
        this.mLedgerReports = (ArrayList<DtLedgerReport>) dtLedgerList;
        // Both fields now point at the same list, so a change through one shows through the other
        // until a filter replaces mLedgerReports.
        mAllLedgerReports = mLedgerReports;//initiate list with all ledger reoprt value
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_online_sales_report, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {

        DtLedgerReport dtLedger = mLedgerReports.get(position);
        if (dtLedger != null) {
            // Type "Sale" with number "12" gives "Sale - 12", and an empty number gives just
            // "Sale"; an empty type clears the line even when a number exists.
            if (dtLedger.getvType() != null && !dtLedger.getvType().equalsIgnoreCase("")) {

                if (dtLedger.getvNo() != null && !dtLedger.getvNo().equalsIgnoreCase("")) {
                    holder.tvName.setText(dtLedger.getvType() + " - " + dtLedger.getvNo());
                } else {
                    holder.tvName.setText(dtLedger.getvType());
                }
            } else holder.tvName.setText("");
            if (dtLedger.getDate() != null && !dtLedger.getDate().equalsIgnoreCase(""))
                holder.tvDocDate.setText(dtLedger.getDate());
            else holder.tvDocDate.setText("");

            if (dtLedger.getParticulars() != null && !dtLedger.getParticulars().equalsIgnoreCase("")) {
                holder.tvDocNo.setVisibility(View.VISIBLE);
                holder.tvDocNo.setText(dtLedger.getParticulars());
            } else holder.tvDocNo.setVisibility(View.GONE);

            // The amount is cleared first so a row with neither value shows nothing; when both
            // credit and debit are non-empty, the debit text and red colour are written last and
            // win.
            holder.tvAmount.setText("");
            if (dtLedger.getCredit() != null && !dtLedger.getCredit().equalsIgnoreCase("")){
                holder.tvAmount.setTextColor(mActivity.getResources().getColor(R.color.green));
                holder.tvAmount.setText(dtLedger.getCredit()+" Cr");
            }
            if (dtLedger.getDebit() != null && !dtLedger.getDebit().equalsIgnoreCase("")){
                holder.tvAmount.setTextColor(mActivity.getResources().getColor(R.color.red));
                holder.tvAmount.setText(dtLedger.getDebit()+" Dr");
            }

            holder.relMain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
        }
    }

    @Override
    public int getItemCount() {

        if (mLedgerReports != null && mLedgerReports.size() > 0) {
            return mLedgerReports.size();
        } else return 0;

    }

    @Override
    public Filter getFilter() {
        return nameFilter;
    }

    Filter nameFilter = new Filter() {
        @Override
        public CharSequence convertResultToString(Object resultValue) {
            String str = ((DtListGI) (resultValue)).getDate();
            return str;
        }

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            // Matching is case-insensitive: the constraint and each field are lowercased, and a
            // row matches if its particulars, type or number contains the constraint.
            constraint = constraint.toString().toLowerCase();
            FilterResults oReturn = new FilterResults();
            List<DtLedgerReport> results = new ArrayList<>();
            // Every pass scans the full list, so a narrower search after a broader one still sees
            // every entry.
            final List<DtLedgerReport> list = mAllLedgerReports;
            int count = list.size();

            for (int i = 0; i < count; i++) {
                // Prefixing "" turns a null field into the text "null" instead of throwing.
                String filterableStringIteam = "" + list.get(i).getParticulars();
                String filterableStringType = "" + list.get(i).getvType();
                String filterableStringNo = "" + list.get(i).getvNo();

                if (filterableStringIteam.toLowerCase().contains(constraint) || filterableStringType.toLowerCase().contains(constraint) || filterableStringNo.toLowerCase().contains(constraint)) {
                    DtLedgerReport yourListStuff = list.get(i);
                    results.add(yourListStuff);
                }
            }
            oReturn.values = results;
            oReturn.count = results.size();
            return oReturn;
        }

        @Override
        protected void publishResults(CharSequence contraint, FilterResults results) {
            // Only the shown list is replaced; mAllLedgerReports keeps the full data for the next
            // pass.
            mLedgerReports = (ArrayList<DtLedgerReport>) results.values;
            notifyDataSetChanged();
        }
    };

    public void add(List<DtLedgerReport> itemList) {
        // While both fields share one list, adding to each would insert every item twice, so the
        // full list is extended separately only after a filter has split them.
        if (mAllLedgerReports != mLedgerReports) mAllLedgerReports.addAll(itemList);
        mLedgerReports.addAll(itemList);
        notifyDataSetChanged();
    }

    /**
     * Walks the parent's children: a non-group child is removed and the index stepped back so the
     * child shifted into its slot is not skipped. A nested AdapterView is removed and the whole
     * walk stops there. Other groups are searched recursively.
     */
    public void removeAllChildViews(ViewGroup parent) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View v = parent.getChildAt(i);
            if (v instanceof ViewGroup) {
                if (v instanceof AdapterView<?>) {
                    parent.removeView(v);
                    return;
                }
                removeAllChildViews((ViewGroup) v);

            } else {
                parent.removeView(v);
                i--;
            }
        }
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        TextView tvName, tvDocNo, tvDocDate, tvStatus, tvAmount, tvViewPDF;
        RelativeLayout relMain;

        MyViewHolder(View view) {
            super(view);
            tvDocNo = (TextView) view.findViewById(R.id.tvDocNo);
            tvName = (TextView) view.findViewById(R.id.tvName);
            tvName.setVisibility(View.VISIBLE);
            tvStatus = (TextView) view.findViewById(R.id.tvStatus);
            tvDocDate = (TextView) view.findViewById(R.id.tvDocDate);
            tvAmount = (TextView) view.findViewById(R.id.tvAmount);
            tvViewPDF = (TextView) view.findViewById(R.id.tvViewPDF);
            relMain = (RelativeLayout) view.findViewById(R.id.relMain);

        }
    }
}
