/*
 * Lists attendance regularization requests in list_item_ar rows. Each row shows the request date,
 * the current attendance status, the requested status and the reason. Any of these that is null or
 * empty is shown as "-", so a reused row never shows data from an earlier entry.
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
import com.gartetro.sfa.pojo.AttendanceRegularizationDetail;

import java.util.ArrayList;
import java.util.List;

public class AttendanceRegularizationListAdapter extends RecyclerView.Adapter<AttendanceRegularizationListAdapter.MyViewHolder> {

    private ArrayList<AttendanceRegularizationDetail> companyList;
    private AppCompatActivity mActivity;

    public AttendanceRegularizationListAdapter(AppCompatActivity activity, List<AttendanceRegularizationDetail> companyList) {
        this.mActivity = activity;
        // The cast requires an ArrayList at runtime, and the field is the caller's own list.
        this.companyList = (ArrayList<AttendanceRegularizationDetail>) companyList;
    }


    @NonNull
    @Override
    public AttendanceRegularizationListAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_ar, parent, false);
        return new AttendanceRegularizationListAdapter.MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull AttendanceRegularizationListAdapter.MyViewHolder holder, int position) {
        AttendanceRegularizationDetail mRegularizationDetail = companyList.get(position);

        // A null entry skips all four setText calls, so its row keeps whatever text its views
        // already had.
        if (mRegularizationDetail != null) {
            // The date is shown in tvName, and "-" replaces a null or empty date.
            if (mRegularizationDetail.getAttendanceRegularizationDate() != null && !mRegularizationDetail.getAttendanceRegularizationDate().equalsIgnoreCase(""))
                holder.tvName.setText(mRegularizationDetail.getAttendanceRegularizationDate());
            else
                holder.tvName.setText("-");

            // The current status is shown in tvCurrent, and the next status below goes into
            // tvRevised, so the row shows the change from one to the other.
            if (mRegularizationDetail.getCurrentAtttendanceStatus() != null && !mRegularizationDetail.getCurrentAtttendanceStatus().equalsIgnoreCase(""))
                holder.tvCurrent.setText(mRegularizationDetail.getCurrentAtttendanceStatus());
            else
                holder.tvCurrent.setText("-");

            if (mRegularizationDetail.getNextAtttendanceStatus() != null && !mRegularizationDetail.getNextAtttendanceStatus().equalsIgnoreCase(""))
                holder.tvRevised.setText(mRegularizationDetail.getNextAtttendanceStatus());
            else
                holder.tvRevised.setText("-");

            // The reason follows the same rule as the other fields and shows "-" when it is blank.
            if (mRegularizationDetail.getReason() != null && !mRegularizationDetail.getReason().equalsIgnoreCase(""))
                holder.tvReason.setText(mRegularizationDetail.getReason());
            else
                holder.tvReason.setText("-");
        }
    }

    @Override
    public int getItemCount() {
        return companyList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        TextView tvAmount, tvName, tvCurrent, tvRevised, tvReason;

        MyViewHolder(View view) {
            super(view);
            // Only four of the five declared views are looked up here.
            tvName = view.findViewById(R.id.tvName);
            tvCurrent = view.findViewById(R.id.tvCurrent);
            tvRevised = view.findViewById(R.id.tvRevised);
            tvReason = view.findViewById(R.id.tvReason);
        }
    }

}
