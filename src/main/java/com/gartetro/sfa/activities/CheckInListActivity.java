/*
 * Shows the check-ins of one fixed date range in a plain list with no search, paging or footer.
 * onCreate reads the mode and the dates from the extras, sets the title and loads once; a pull
 * reloads the same range. getCheckInList picks one of three list requests by mode. Every reply or
 * failure ends in showList, which swaps in a new adapter or shows the no-data text.
 */
package com.gartetro.sfa.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.gartetro.sfa.R;
import com.gartetro.sfa.common.CustomLoaderDialog;
import com.gartetro.sfa.common.SessionManager;
import com.gartetro.sfa.common.Toast;
import com.gartetro.sfa.common.Utils;
import com.gartetro.sfa.pojo.CheckInListPojo;
import com.gartetro.sfa.pojo.DtCheckInData;
import com.gartetro.sfa.rest.ApiInterface;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Check-ins between the "fromDate" and "toDate" extras: the user's own (from="report"), the
 * user's team ("myTeam") or everyone's ("all"). Rows open CheckInsActivity in view mode, as in
 * CheckInListFragment. Back returns RESULT_CANCELED, on which InputMyAttendance closes too.
 */
public class CheckInListActivity extends AppCompatActivity implements SwipeRefreshLayout.OnRefreshListener {

    private CheckInListActivity mActivity;
    private Utils utils;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private RecyclerView rvCheckInList;
    private TextView tvNoDataFound;
    /**
     * Each defaults to "" when its extra is missing; an empty from selects the user's own
     * check-ins.
     */
    private String fromDate = "", toDate = "", from = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Borrows the shipment status list layout; findViews hides its search box and footer,
        // which this screen does not use.
        setContentView(R.layout.activity_shipment_status_list);
        mActivity = this;
        utils = new Utils();
        utils.hideKeyBoard(mActivity);

        findViews();

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // Each date is replaced only when its extra is present, so a missing one is sent to
            // the server as "".
            if (bundle.getString("fromDate") != null)
                fromDate = bundle.getString("fromDate");
            if (bundle.getString("toDate") != null)
                toDate = bundle.getString("toDate");
            if (bundle.getString("from") != null)
                from = bundle.getString("from");
        }
        TextView tvTitle = findViewById(R.id.tvTitle);
        // The mode is matched ignoring case; any value other than "myTeam" or "all" falls through
        // to the user's own list.
        if (from.equalsIgnoreCase("myTeam"))
            tvTitle.setText(getString(R.string.lists_my_team_check_ins));
        else if (from.equalsIgnoreCase("all"))
            tvTitle.setText(getString(R.string.lists_all_check_ins));
        else
            tvTitle.setText(getString(R.string.lbl_my_check_ins));

        findViewById(R.id.iBtnBack).setOnClickListener(view -> onBackPressed());

        // Offline at start, nothing loads until a pull refresh.
        if (utils.isConnectingToInternet(mActivity))
            getCheckInList(false);
        else
            Toast.showShortToast(mActivity, getString(R.string.lbl_no_internet));
    }

    private void findViews() {
        mSwipeRefreshLayout = findViewById(R.id.swiperefresh);
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mSwipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.red), getResources().getColor(R.color.blue), getResources().getColor(R.color.yellow), getResources().getColor(R.color.green));
        rvCheckInList = findViewById(R.id.rvCustomerList);
        rvCheckInList.setLayoutManager(new LinearLayoutManager(mActivity));
        rvCheckInList.setItemAnimator(new DefaultItemAnimator());
        tvNoDataFound = findViewById(R.id.tvNoDataFound);
        findViewById(R.id.edtSearchCustomer).setVisibility(View.GONE);
        findViewById(R.id.layoutFooter).setVisibility(View.GONE);
    }

    @Override
    public void onBackPressed() {
        finish();
        overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
    }

    @Override
    public void onRefresh() {
        // Offline, the spinner the pull started is stopped here, since no request will stop it.
        if (utils.isConnectingToInternet(mActivity)) {
            getCheckInList(true);
        } else {
            mSwipeRefreshLayout.setRefreshing(false);
            Toast.showShortToast(mActivity, getString(R.string.lbl_no_internet));
        }
    }

    /**
     * Loads the list for the mode, with the loader dialog or, on pull, the swipe spinner.
     */
    private void getCheckInList(boolean pullRefresh) {
        // The dialog is created even on a pull, so the callbacks can check it and hide it the same
        // way in every case.
        CustomLoaderDialog mCustomLoaderDialog = new CustomLoaderDialog(mActivity);
        if (!pullRefresh)
            mCustomLoaderDialog.show(false);
        ApiInterface apiInterface = utils.getRetrofitClient().create(ApiInterface.class);
        Call<CheckInListPojo> call;
        // All three requests take the same enterprise, tenant, employee id and date range; only
        // the endpoint differs by mode.
        if (from.equalsIgnoreCase("myTeam"))
            call = apiInterface.myTeamCheckInList(SessionManager.getEnterprise(), SessionManager.getTenantId(), SessionManager.getEmployeeId(), fromDate, toDate);
        else if (from.equalsIgnoreCase("all"))
            call = apiInterface.allCheckInList(SessionManager.getEnterprise(), SessionManager.getTenantId(), SessionManager.getEmployeeId(), fromDate, toDate);
        else
            call = apiInterface.checkInList(SessionManager.getEnterprise(), SessionManager.getTenantId(), SessionManager.getEmployeeId(), fromDate, toDate);
        call.enqueue(new Callback<CheckInListPojo>() {
            @Override
            public void onResponse(Call<CheckInListPojo> call, Response<CheckInListPojo> response) {
                // Hidden only when showing, since a pull never showed it.
                if (mCustomLoaderDialog.isShowing())
                    mCustomLoaderDialog.hide();
                // Both progress forms are cleared on every reply, since the caller may have shown
                // either.
                mSwipeRefreshLayout.setRefreshing(false);
                // A missing body empties the list before the message, so rows from an earlier load
                // are not left showing.
                if (response.body() == null) {
                    showList(null);
                    Toast.showShortToast(mActivity, getString(R.string.lbl_no_response_from_server));
                } else if (response.body().getResponseCode().equalsIgnoreCase("1")) {
                    showList(response.body().getDtData());
                } else if (response.body().getResponseCode().equalsIgnoreCase("-333")) {
                    SessionManager.setLogin(false);
                    utils.clearSession();
                    Intent intent = new Intent(mActivity, LoginActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                    mActivity.finish();
                } else {
                    // Other codes show the server's message with an empty list.
                    showList(null);
                    Toast.showShortToast(mActivity, response.body().getResponseMsg());
                }
            }

            @Override
            public void onFailure(Call<CheckInListPojo> call, Throwable t) {
                if (mCustomLoaderDialog.isShowing())
                    mCustomLoaderDialog.hide();
                mSwipeRefreshLayout.setRefreshing(false);
                showList(null);
                // The throwable's message is shown as is; a failure also empties the list.
                Toast.showShortToast(mActivity, t.getMessage());
            }
        });
    }

    /**
     * Shows the rows, or the no-data text for none.
     */
    private void showList(List<DtCheckInData> checkIns) {
        // null and an empty list are treated alike.
        boolean empty = checkIns == null || checkIns.isEmpty();
        tvNoDataFound.setVisibility(empty ? View.VISIBLE : View.GONE);
        rvCheckInList.setVisibility(empty ? View.GONE : View.VISIBLE);
        // A new adapter on each load; when empty, the old adapter stays attached but the list is
        // hidden.
        if (!empty)
            rvCheckInList.setAdapter(new CheckInAdapter(checkIns));
    }

    private class CheckInAdapter extends RecyclerView.Adapter<CheckInAdapter.MyViewHolder> {
        private final List<DtCheckInData> checkIns;

        private CheckInAdapter(List<DtCheckInData> checkIns) {
            this.checkIns = checkIns;
        }

        @NonNull
        @Override
        public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Rows are inflated against the parent for their layout params but not attached;
            // RecyclerView attaches them.
            return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_checkins, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
            DtCheckInData checkIn = checkIns.get(position);
            // Both branches set visibility because holders are recycled; a row without a note
            // would otherwise keep a previous row's remarks.
            if (checkIn.getNote() != null && !checkIn.getNote().equalsIgnoreCase("")) {
                holder.tvRemarks.setVisibility(View.VISIBLE);
                holder.tvRemarks.setText(checkIn.getNote());
            } else {
                holder.tvRemarks.setVisibility(View.GONE);
            }
            if (checkIn.getCheckIn() != null)
                holder.tvDateTime.setText(checkIn.getCheckIn());
            if (checkIn.getAttachmentCount() != null)
                holder.tvAttachmentCount.setText(String.valueOf(checkIn.getAttachmentCount()));
            // The click is set on relContent, not on the whole item view, and is rebound on each
            // bind so it always opens the row now shown.
            holder.itemView.findViewById(R.id.relContent).setOnClickListener(view -> {
                Intent intent = new Intent(mActivity, CheckInsActivity.class);
                // The row goes across as the "checkIn" extra, which putExtra accepts only because
                // DtCheckInData is Parcelable or Serializable.
                intent.putExtra("checkIn", checkIn);
                intent.putExtra("from", "view");
                startActivityForResult(intent, 1);
                overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
            });
        }

        @Override
        public int getItemCount() {
            // Always the list given at construction; showList never builds an adapter for a null
            // or empty list.
            return checkIns.size();
        }

        class MyViewHolder extends RecyclerView.ViewHolder {
            TextView tvDateTime, tvRemarks, tvAttachmentCount;

            MyViewHolder(View view) {
                super(view);
                tvDateTime = view.findViewById(R.id.tvDateTime);
                tvRemarks = view.findViewById(R.id.tvRemarks);
                tvAttachmentCount = view.findViewById(R.id.tvAttachmentCount);
                tvAttachmentCount.setVisibility(View.VISIBLE);
                // Only the list's own views show; the row's edit controls are hidden.
                view.findViewById(R.id.ivRemove).setVisibility(View.GONE);
                view.findViewById(R.id.ivEdit).setVisibility(View.GONE);
                view.findViewById(R.id.ivImage).setVisibility(View.GONE);
            }
        }
    }
}
