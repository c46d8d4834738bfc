/*
 * Shows approval entries in the shared list_item_cr layout by giving its fields new meanings. The
 * date goes into tvName, the user and stage into tvCurrent, the status into tvRevised and the
 * remarks into tvReason. The holder sets the field titles once from SFA's string resources and
 * hides the status title. Any missing value is shown as "-".
 */
package com.gartetro.sfa.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.gartetro.sfa.R;
import com.gartetro.sfa.common.SFA;
import com.gartetro.sfa.pojo.LstApprovalHistory;

import java.util.ArrayList;
import java.util.List;

public class ApprovalListAdapter extends RecyclerView.Adapter<ApprovalListAdapter.MyViewHolder> {

    private ArrayList<LstApprovalHistory> companyList;
    private AppCompatActivity mActivity;

    public ApprovalListAdapter(AppCompatActivity activity, List<LstApprovalHistory> companyList) {
        this.mActivity = activity;
        // The cast requires an ArrayList at runtime; a different List implementation throws
        // ClassCastException here.
        this.companyList = (ArrayList<LstApprovalHistory>) companyList;
    }


    @NonNull
    @Override
    public ApprovalListAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_cr, parent, false);
        return new ApprovalListAdapter.MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ApprovalListAdapter.MyViewHolder holder, int position) {
        LstApprovalHistory mApprovalDetail = companyList.get(position);

        // The approval date-time takes the name slot, and it is cleared when absent so a reused
        // row holds no stale date.
        if (mApprovalDetail.getApprovalDateTime() != null && !mApprovalDetail.getApprovalDateTime().equalsIgnoreCase("")) {
            holder.tvName.setText(mApprovalDetail.getApprovalDateTime());
        } else {
            holder.tvName.setText("");
        }
        // A user with a stage renders as "<user> - Stage : 2" for stage 2. A user without a stage
        // shows just the name, and a missing user shows "-" even when a stage exists.
        if (mApprovalDetail.getApprovalUserName() != null && !mApprovalDetail.getApprovalUserName().equalsIgnoreCase("")) {
            if (mApprovalDetail.getStage() != null && !mApprovalDetail.getStage().equalsIgnoreCase("")) {
                holder.tvCurrent.setText(mApprovalDetail.getApprovalUserName() + " - Stage : " + mApprovalDetail.getStage());
            } else {
                holder.tvCurrent.setText(mApprovalDetail.getApprovalUserName());
            }
        } else {
            holder.tvCurrent.setText("-");
        }
        // The status is trimmed only for this emptiness check, so a status of only spaces shows
        // "-", while other values are displayed and matched untrimmed.
        if (mApprovalDetail.getStatus() != null && !mApprovalDetail.getStatus().trim().equalsIgnoreCase("")) {
            // Matching ignores case. "Rejected" and "Sent Back" are red, "Pending for Approval" is
            // blue, "Approved" is green, and any other text is dark grey.
            if (mApprovalDetail.getStatus().equalsIgnoreCase("Rejected")) {
                holder.tvRevised.setTextColor(holder.tvRevised.getResources().getColor(R.color.red));
            } else if (mApprovalDetail.getStatus().equalsIgnoreCase("Sent Back")) {
                holder.tvRevised.setTextColor(holder.tvRevised.getResources().getColor(R.color.red));
            } else if (mApprovalDetail.getStatus().equalsIgnoreCase("Pending for Approval")) {
                holder.tvRevised.setTextColor(holder.tvRevised.getResources().getColor(R.color.blue));
            } else if (mApprovalDetail.getStatus().equalsIgnoreCase("Approved")) {
                holder.tvRevised.setTextColor(holder.tvRevised.getResources().getColor(R.color.green));
            } else {
                holder.tvRevised.setTextColor(holder.tvRevised.getResources().getColor(R.color.colorDarkGrey));
            }
            holder.tvRevised.setText(mApprovalDetail.getStatus());
        } else {
            holder.tvRevised.setText("-");
        }
        if (mApprovalDetail.getRemarks() != null && !mApprovalDetail.getRemarks().equalsIgnoreCase("")) {
            holder.tvReason.setText(mApprovalDetail.getRemarks());
        } else {
            holder.tvReason.setText("-");
        }
    }

    @Override
    public int getItemCount() {
        return companyList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        TextView tvName, tvRevised, tvRevisedTitle, tvReason, tvReasonTitle, tvCurrent, tvCurrentTitle;
        ImageButton ibtnDelete;

        MyViewHolder(View view) {
            super(view);
            tvName = view.findViewById(R.id.tvName);

            ibtnDelete = view.findViewById(R.id.ibtnDelete);
            tvCurrent = view.findViewById(R.id.tvCurrent);
            tvCurrentTitle = view.findViewById(R.id.tvCurrentTitle);
            // Titles are the same for every row, so they are set when the holder is built and not
            // on each bind.
            tvCurrentTitle.setText(SFA.res.getString(R.string.lbl_action_by));
            tvRevised = view.findViewById(R.id.tvRevised);
            tvRevisedTitle = view.findViewById(R.id.tvRevisedTitle);
            tvRevisedTitle.setText(SFA.res.getString(R.string.lbl_status));
            // The status title is hidden, so only the coloured status value shows in that slot.
            tvRevisedTitle.setVisibility(View.GONE);
            tvReason = view.findViewById(R.id.tvReason);
            tvReasonTitle = view.findViewById(R.id.tvReasonTitle);
            tvReasonTitle.setText(SFA.res.getString(R.string.lbl_remarks));
        }
    }

}
