/*
 * Binds stock transfer request summaries into a RecyclerView. onCreateViewHolder inflates the row
 * layout, MyViewHolder caches the row's five text views, and onBindViewHolder fills them from the
 * entry at that position. The status text is coloured by approval state, the route line is built
 * from the plant names, and the name line shows the document type and number. add appends entries
 * to the same backing list and refreshes every row. removeAllChildViews is a separate helper that
 * strips views out of a view hierarchy.
 */
package com.gartetro.sfa.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.gartetro.sfa.R;
import com.gartetro.sfa.pojo.DtListSTR;

import java.util.ArrayList;
import java.util.List;

public class StockTransferRequestListAdapter extends RecyclerView.Adapter<StockTransferRequestListAdapter.MyViewHolder> {

    /**
     * The constructor casts the caller's List to ArrayList, so the list must be an ArrayList at
     * run time. The object is stored itself, so entries appended by add also appear in the
     * caller's list.
     */
    private ArrayList<DtListSTR> mDtListSTRS;
    /**
     * Used here only to look up status colours in the activity's resources.
     */
    private AppCompatActivity mActivity;

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tvDocNo, tvName, tvStatus, tvDocDate,tvAmount;

        MyViewHolder(View view) {
            super(view);
            tvDocNo = view.findViewById(R.id.tvDocNo);
            tvName = view.findViewById(R.id.tvName);
            // tvName is made visible whatever visibility the row layout declares.
            tvName.setVisibility(View.VISIBLE);
            tvStatus = view.findViewById(R.id.tvStatus);
            tvDocDate = view.findViewById(R.id.tvDocDate);
            tvAmount = view.findViewById(R.id.tvAmount);
        }
    }


    public StockTransferRequestListAdapter(AppCompatActivity mActivity,List<DtListSTR> dtZReports) {
        this.mActivity = mActivity;
        mDtListSTRS = (ArrayList<DtListSTR>) dtZReports;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_online_stock_transfer_request, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        DtListSTR mDtStockTransfer = mDtListSTRS.get(position);
        // A null entry is skipped entirely, so the holder keeps whatever it showed before.
        if (mDtStockTransfer != null) {

            // ApprovalStatus
            if (mDtStockTransfer.getApprovalStatus() != null && mDtStockTransfer.getApprovalStatus().equalsIgnoreCase("Pending for Approval")) {
                holder.tvStatus.setTextColor(mActivity.getResources().getColor(R.color.blue));

            } else if (mDtStockTransfer.getApprovalStatus() != null && mDtStockTransfer.getApprovalStatus().equalsIgnoreCase("Approved")) {
                holder.tvStatus.setTextColor(mActivity.getResources().getColor(R.color.green));

            }else if (mDtStockTransfer.getApprovalStatus() != null && mDtStockTransfer.getApprovalStatus().equalsIgnoreCase("System Approved")) {
                holder.tvStatus.setTextColor(mActivity.getResources().getColor(R.color.green));

            } else if (mDtStockTransfer.getApprovalStatus() != null && mDtStockTransfer.getApprovalStatus().equalsIgnoreCase("Sent Back")) {
                holder.tvStatus.setTextColor(mActivity.getResources().getColor(R.color.red));

            } else if (mDtStockTransfer.getApprovalStatus() != null && mDtStockTransfer.getApprovalStatus().equalsIgnoreCase("Pending for Submission")) {
                holder.tvStatus.setTextColor(mActivity.getResources().getColor(R.color.colorLightGrey));
            }

            if (mDtStockTransfer.getApprovalStatus() != null && !mDtStockTransfer.getApprovalStatus().equalsIgnoreCase(""))
                holder.tvStatus.setText(mDtStockTransfer.getApprovalStatus());

            // With both plant names present the line reads, for example, "Main to Branch". With
            // only the destination it reads " to Branch", with a leading space. With no
            // destination the text is left unchanged.
            if (mDtStockTransfer.getFromPlantName() != null && !mDtStockTransfer.getFromPlantName().equalsIgnoreCase("") && mDtStockTransfer.getToPlantName() != null && !mDtStockTransfer.getToPlantName().equalsIgnoreCase("")) {
                holder.tvDocNo.setText(mDtStockTransfer.getFromPlantName() + " to " + mDtStockTransfer.getToPlantName());
            }
            else if (mDtStockTransfer.getToPlantName() != null && !mDtStockTransfer.getToPlantName().equalsIgnoreCase(""))
                holder.tvDocNo.setText(" to " + mDtStockTransfer.getToPlantName());


            if (mDtStockTransfer.getDate() != null && !mDtStockTransfer.getDate().equalsIgnoreCase("")) {
                holder.tvAmount.setText(mDtStockTransfer.getDocDate());


            }

            // Type and number are joined with " - ", so "STR" and "1001" give "STR - 1001". Both
            // must be non-empty, or the line is left unchanged.
            if (mDtStockTransfer.getDocTypeName() != null && !mDtStockTransfer.getDocTypeName().equalsIgnoreCase("") && mDtStockTransfer.getDocNo() != null && !mDtStockTransfer.getDocNo().equalsIgnoreCase("")) {
                holder.tvName.setText(mDtStockTransfer.getDocTypeName() + " - " + mDtStockTransfer.getDocNo());
            }
        }

    }

    @Override
    public int getItemCount() {
        return mDtListSTRS.size();
    }

    /**
     * notifyDataSetChanged rebinds every visible row, not just the appended ones. An empty list
     * only triggers that refresh.
     */
    public void add(List<DtListSTR> responses) {
        mDtListSTRS.addAll(responses);
        notifyDataSetChanged();
    }

    /**
     * Walks vg's children depth first. A plain view is removed and the index is stepped back, so
     * the child that shifts into the freed slot is not skipped. A nested AdapterView is removed
     * whole and ends the loop over that group. Any other view group is recursed into and kept.
     */
    public void removeAllChildViews(ViewGroup vg) {
        for (int i = 0; i < vg.getChildCount(); i++) {
            View child = vg.getChildAt(i);
            if (child instanceof ViewGroup) {
                if (child instanceof AdapterView<?>) {
                    vg.removeView(child);
                    break;
                } else {
                    removeAllChildViews((ViewGroup) child);
                }
            } else {
                vg.removeView(child);
                i--;
            }
        }
    }
}
