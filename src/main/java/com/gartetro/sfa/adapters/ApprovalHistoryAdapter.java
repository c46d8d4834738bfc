/*
 * Lists the approval history entries of a document, one list_item_approval_history row each. A row
 * shows the status in a colour chosen from its value, and the stage, date, acting user and remarks
 * when each is present. The from tag picks the label for the user line. Rows can be appended later
 * through add, which writes into the same list the caller passed in.
 */
package com.gartetro.sfa.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.gartetro.sfa.R;
import com.gartetro.sfa.pojo.LstApprovalHistory;

import java.util.ArrayList;
import java.util.List;

public class ApprovalHistoryAdapter extends RecyclerView.Adapter<ApprovalHistoryAdapter.MyViewHolder> {

    private ArrayList<LstApprovalHistory> mLstApprovalHistories;
    private AppCompatActivity mActivity;
    /**
     * "H" (in any case) labels the user as "Action By : " and every other value labels it
     * "Approver : "; it must be non-null, since equalsIgnoreCase is called on it.
     */
    private String from;

    public ApprovalHistoryAdapter(AppCompatActivity activity, List<LstApprovalHistory> lstApprovalHistories, String from) {
        this.mActivity = activity;
        // The cast requires an ArrayList at runtime. The field is that same object, so add() also
        // grows the caller's list.
        mLstApprovalHistories = (ArrayList<LstApprovalHistory>) lstApprovalHistories;
        this.from = from;
    }

    @NonNull
    @Override
    public ApprovalHistoryAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_approval_history, parent, false);
        return new ApprovalHistoryAdapter.MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ApprovalHistoryAdapter.MyViewHolder holder, int position) {
        LstApprovalHistory mLstApprovalHistory = mLstApprovalHistories.get(position);

        // The comparison ignores case. "APPROVALPENDING" and "Submitted for Approval" are blue,
        // "APPROVED" is green, and "REJECTED" and "Sent Back" are red. A null status or any other
        // value falls back to light grey.
        if (mLstApprovalHistory.getStatus() == null) {
            holder.tvStatus.setTextColor(mActivity.getResources().getColor(R.color.colorLightGrey));
        } else if (mLstApprovalHistory.getStatus().equalsIgnoreCase("APPROVALPENDING")) {
            holder.tvStatus.setTextColor(mActivity.getResources().getColor(R.color.blue));
        } else if (mLstApprovalHistory.getStatus().equalsIgnoreCase("Submitted for Approval")) {
            holder.tvStatus.setTextColor(mActivity.getResources().getColor(R.color.blue));
        } else if (mLstApprovalHistory.getStatus().equalsIgnoreCase("APPROVED")) {
            holder.tvStatus.setTextColor(mActivity.getResources().getColor(R.color.green));
        } else if (mLstApprovalHistory.getStatus().equalsIgnoreCase("REJECTED")) {
            holder.tvStatus.setTextColor(mActivity.getResources().getColor(R.color.red));
        } else if (mLstApprovalHistory.getStatus().equalsIgnoreCase("Sent Back")) {
            holder.tvStatus.setTextColor(mActivity.getResources().getColor(R.color.red));
        } else {
            holder.tvStatus.setTextColor(mActivity.getResources().getColor(R.color.colorLightGrey));
        }

        // A status of "Approved" is shown as " - Approved". A null or empty status is written as
        // "" so that a recycled row loses its previous status.
        if (mLstApprovalHistory.getStatus() != null && !mLstApprovalHistory.getStatus().equalsIgnoreCase("")) {
            holder.tvStatus.setText(" - " + mLstApprovalHistory.getStatus());
        } else {
            holder.tvStatus.setText("");
        }

        // The stage is shown in the doc-number field. When the stage is blank the view is set to
        // GONE and takes no space, and a later row with a stage sets it back to VISIBLE.
        if (mLstApprovalHistory.getStage() != null && !mLstApprovalHistory.getStage().equalsIgnoreCase("")) {
            holder.tvDocNo.setText("Stage - " + mLstApprovalHistory.getStage());
            holder.tvDocNo.setVisibility(View.VISIBLE);
        } else {
            holder.tvDocNo.setVisibility(View.GONE);
        }

        if (mLstApprovalHistory.getApprovalDateTime() != null && !mLstApprovalHistory.getApprovalDateTime().equalsIgnoreCase("")) {
            holder.tvDocDate.setText(mLstApprovalHistory.getApprovalDateTime());
        } else {
            holder.tvDocDate.setText("");
        }

        // The name is cleared before the branches run, because each branch writes only when a user
        // name exists; without this, a reused row would keep the previous entry's user.
        holder.tvName.setText("");
        if (from.equalsIgnoreCase("H")) {
            if (mLstApprovalHistory.getApprovalUserName() != null && !mLstApprovalHistory.getApprovalUserName().equalsIgnoreCase("")) {
                holder.tvName.setText("Action By : " + mLstApprovalHistory.getApprovalUserName());
            }
        } else {
            if (mLstApprovalHistory.getApprovalUserName() != null && !mLstApprovalHistory.getApprovalUserName().equalsIgnoreCase("")) {
                holder.tvName.setText("Approver : " + mLstApprovalHistory.getApprovalUserName());
            }
        }

        // The remarks line is shown or hidden per row in the same way as the stage line.
        if (mLstApprovalHistory.getRemarks() != null && !mLstApprovalHistory.getRemarks().equalsIgnoreCase("")) {
            holder.tvRemarks.setText(mLstApprovalHistory.getRemarks());
            holder.tvRemarks.setVisibility(View.VISIBLE);
        } else {
            holder.tvRemarks.setVisibility(View.GONE);
        }


    }

    @Override
    public int getItemCount() {
        return mLstApprovalHistories.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        TextView tvDocNo, tvName, tvStatus, tvDocDate, tvRemarks;

        MyViewHolder(View view) {
            super(view);
            tvDocNo = view.findViewById(R.id.tvDocNo);
            tvName = view.findViewById(R.id.tvName);
            // tvName is made visible once per holder, so the user line appears whatever visibility
            // the layout sets.
            tvName.setVisibility(View.VISIBLE);
            tvStatus = view.findViewById(R.id.tvStatus);
            tvDocDate = view.findViewById(R.id.tvDocDate);
            tvRemarks = view.findViewById(R.id.tvRemarks);
        }
    }

    /**
     * Appends the new entries and redraws every row; the argument must be non-null, since
     * ArrayList.addAll throws NullPointerException for a null collection.
     */
    public void add(List<LstApprovalHistory> list) {
        mLstApprovalHistories.addAll(list);
        notifyDataSetChanged();
    }

}
