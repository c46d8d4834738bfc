/*
 * Shows the signed-in employee's check-ins for today inside LandingPageActivity, fetched from the
 * server with Retrofit, and lets permitted users create new ones. onViewCreated sets the date
 * range to today, loads the list, wires the team and all links, and reads AccessRights rows to
 * decide whether the floating button appears. The two fetch methods treat response codes the same
 * way: "1" fills the list, "-333" ends the session, and anything else shows the empty state. They
 * differ in progress UI: getCheckInList uses a loader dialog and pull-to-refresh uses the swipe
 * indicator. Only a request-code-1 result reloads the list, and the inner adapter binds one row
 * per record.
 */
package com.gartetro.sfa.fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.view.GravityCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.gartetro.sfa.R;
import com.gartetro.sfa.activities.CheckInListActivity;
import com.gartetro.sfa.activities.CheckInsActivity;
import com.gartetro.sfa.activities.LandingPageActivity;
import com.gartetro.sfa.activities.LoginActivity;
import com.gartetro.sfa.common.Constants;
import com.gartetro.sfa.common.CustomLoaderDialog;
import com.gartetro.sfa.common.Logg;
import com.gartetro.sfa.common.SFA;
import com.gartetro.sfa.common.SessionManager;
import com.gartetro.sfa.common.Toast;
import com.gartetro.sfa.common.Utils;
import com.gartetro.sfa.database.DataHolder;
import com.gartetro.sfa.pojo.CheckInListPojo;
import com.gartetro.sfa.pojo.DtCheckInData;
import com.gartetro.sfa.rest.ApiInterface;

import java.util.ArrayList;
import java.util.Calendar;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements OnRefreshListener so findViews can register this fragment as the swipe layout's
 * listener.
 */
public class CheckInListFragment extends Fragment implements Constants, SwipeRefreshLayout.OnRefreshListener {

    private EditText edtSearchCustomer;
    private RecyclerView rvCheckInList;
    private CheckInAdapter mCheckInAdapter;
    private TextView tvNoDataFound, tvMyTeamCheckIn, tvAllCheckIn;
    private FloatingActionButton fabCheckIn;
    private LandingPageActivity mActivity;
    private Utils utils;
    /**
     * Holds the last list the server returned; each successful fetch replaces this reference with
     * the response's list.
     */
    private ArrayList<DtCheckInData> checkInList = new ArrayList<>();
    /**
     * The list the adapter reads; the adapter constructor points it at the same list object as
     * checkInList.
     */
    private ArrayList<DtCheckInData> checkInAdapterList = new ArrayList<>();
    /**
     * Both are set to today in onViewCreated and reused for refresh, for reloads after a create,
     * and as extras for CheckInListActivity.
     */
    private String fromDate = "", toDate = "";
    /**
     * Becomes true only in the access check in onViewCreated; the scroll listener reads it so an
     * unpermitted user never gets the button back by scrolling up.
     */
    private boolean isCheckInAllowed = false;
    private SwipeRefreshLayout mSwipeRefreshLayout;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.activity_check_in, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The host must be a LandingPageActivity or this cast throws; onResume depends on its
        // drawer_layout and replaceHome.
        mActivity = (LandingPageActivity) getActivity();
        utils = new Utils();
        utils.hideKeyBoard(mActivity);
        // Must run before the listeners below, which use the view fields it assigns.
        findViews(view);

        rvCheckInList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Scrolling down (dy > 0) hides a visible button and scrolling up (dy < 0) shows
                // it again only when allowed; the visibility checks keep each scroll event from
                // repeating the same change.
                if (dy > 0 && fabCheckIn.getVisibility() == View.VISIBLE) {
                    fabCheckIn.setVisibility(View.GONE);
                    fabCheckIn.hide();
                } else if (dy < 0 && isCheckInAllowed && fabCheckIn.getVisibility() != View.VISIBLE) {
                    fabCheckIn.setVisibility(View.VISIBLE);
                    fabCheckIn.show();
                }
            }
        });

        fabCheckIn.setOnClickListener(view1 -> {
            Intent intent = new Intent(mActivity, CheckInsActivity.class);
            // Request code 1 is the one onActivityResult reloads on; "create" differs from the
            // "view" value rows send with an existing record.
            intent.putExtra("from", "create");
            startActivityForResult(intent, 1);
            mActivity.overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
        });

        // Both ends come from the current time through the same formatter, so the request covers
        // the single current day.
        fromDate = SFA.sdf_date.format(Calendar.getInstance().getTime());
        toDate = SFA.sdf_date.format(Calendar.getInstance().getTime());

        DataHolder dh1;
        // Only non-admin users with a non-empty employee id get a list here; admins and users
        // without an employee id see none and cannot refresh one.
        if (!SessionManager.isAdmin() && !SessionManager.getEmployeeId().equalsIgnoreCase("")) {
            if (utils.isConnectingToInternet(mActivity))
                getCheckInList(fromDate, toDate);
            else
                Toast.showShortToast(mActivity, SFA.res.getString(R.string.lbl_no_internet));
        }

        tvMyTeamCheckIn.setOnClickListener(view1 -> {
            Intent intent = new Intent(mActivity, CheckInListActivity.class);
            intent.putExtra("fromDate", fromDate);
            intent.putExtra("toDate", toDate);
            // Request code 101 is ignored by onActivityResult, so returning from the team or all
            // list leaves this list as it was.
            intent.putExtra("from", "myTeam");
            startActivityForResult(intent, 101);
            mActivity.overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
        });

        tvAllCheckIn.setOnClickListener(view1 -> {
            Intent intent = new Intent(mActivity, CheckInListActivity.class);
            intent.putExtra("fromDate", fromDate);
            intent.putExtra("toDate", toDate);
            intent.putExtra("from", "all");
            startActivityForResult(intent, 101);
            mActivity.overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
        });

        // Reads this user's access-rights rows from the local database by the users-table id from
        // the session.
        String query = "SELECT * FROM AccessRights WHERE UserId = '" + SessionManager.getUsersTableId() + "'";
        dh1 = SFA.mDBAdapter.read(query);

        // Walks the rows until one has the check-in transaction code and any of CanAdd, CanEdit,
        // CanDelete or CanView set to "true". For example, a check-in row with only CanView "true"
        // is enough to show the button. Rows for other codes are skipped.
        if (dh1 != null && dh1.getmRow().size() > 0) {
            for (int i = 0; i < dh1.getmRow().size(); i++) {
                if (SessionManager.getEmployeeId() != null && !SessionManager.getEmployeeId().equalsIgnoreCase("")) {
                    if (dh1.getmRow().get(i).get("TransectionCode").equalsIgnoreCase(SFA.res.getString(R.string.lbl_code_check_in))) {
                        if (dh1.getmRow().get(i).get("CanAdd").equalsIgnoreCase("true") ||
                                dh1.getmRow().get(i).get("CanEdit").equalsIgnoreCase("true") ||
                                dh1.getmRow().get(i).get("CanDelete").equalsIgnoreCase("true") ||
                                dh1.getmRow().get(i).get("CanView").equalsIgnoreCase("true")) {
                            isCheckInAllowed = true;
                            fabCheckIn.setVisibility(View.VISIBLE);
                            break;
                        }
                    }
                }
            }
        } else {
            if (SessionManager.isAdmin() && SessionManager.getEmployeeId() != null && !SessionManager.getEmployeeId().equalsIgnoreCase("")) {
                isCheckInAllowed = true;
                fabCheckIn.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onRefresh() {
        // Offline stops the spinner and shows a toast. Admins or users without an employee id just
        // stop it, since no list is loaded for them. Otherwise it refetches the same date range.
        if (utils.isConnectingToInternet(mActivity)) {
            if (!SessionManager.isAdmin() && !SessionManager.getEmployeeId().equalsIgnoreCase("")) {
                getPullRefreshCheckInList(fromDate, toDate);
            } else
                mSwipeRefreshLayout.setRefreshing(false);
        } else {
            mSwipeRefreshLayout.setRefreshing(false);
            Toast.showShortToast(mActivity, SFA.res.getString(R.string.lbl_no_internet));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from request code 1 reloads. Cancelling, or any other request
        // code such as 101, keeps the current list.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            if (utils.isConnectingToInternet(mActivity))
                getCheckInList(fromDate, toDate);
            else
                Toast.showShortToast(mActivity, SFA.res.getString(R.string.lbl_no_internet));
        }
    }

    private void findViews(@NonNull View view) {

        mSwipeRefreshLayout = view.findViewById(R.id.swiperefresh);
        mSwipeRefreshLayout.setOnRefreshListener(this);
        // The swipe spinner cycles through these four colours while a refresh is running.
        mSwipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.red),
                getResources().getColor(R.color.blue), getResources().getColor(R.color.yellow), getResources().getColor(R.color.green));

        TextView tvTitle = view.findViewById(R.id.tvTitle);
        tvTitle.setText(SFA.res.getString(R.string.lbl_my_check_ins));
        rvCheckInList = view.findViewById(R.id.rvCustomerList);
        tvNoDataFound = view.findViewById(R.id.tvNoDataFound);
        fabCheckIn = view.findViewById(R.id.fabCheckIn);
        // Starts hidden; onViewCreated reveals it only after the access check passes.
        fabCheckIn.setVisibility(View.GONE);
        edtSearchCustomer = view.findViewById(R.id.edtSearchCustomer);
        // Every fetch outcome below keeps this search field hidden too.
        edtSearchCustomer.setVisibility(View.GONE);
        Toolbar toolbar = view.findViewById(R.id.toolbar);
        toolbar.setVisibility(View.GONE);
        tvMyTeamCheckIn = view.findViewById(R.id.tvMyTeamCheckIn);
        // Hidden for an admin with no employee id; for others it keeps its layout state until a
        // successful fetch decides it from MyTeamCount.
        if (SessionManager.isAdmin() && SessionManager.getEmployeeId().equalsIgnoreCase("")) {
            tvMyTeamCheckIn.setVisibility(View.GONE);
        }
        tvAllCheckIn = view.findViewById(R.id.tvAllCheckIn);
        // The all-check-ins link is shown to admins and hidden from everyone else.
        if (SessionManager.isAdmin()) {
            tvAllCheckIn.setVisibility(View.VISIBLE);
        } else {
            tvAllCheckIn.setVisibility(View.GONE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The root view must be focusable and focused, or its key listener receives no back key
        // presses.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        // Set again on each resume. Back on key-up closes an open drawer first, otherwise it asks
        // the host to show home; returning true consumes the key, and other keys and actions pass
        // through.
        getView().setOnKeyListener((v, keyCode, event) -> {
            if (event.getAction() == KeyEvent.ACTION_UP) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    if (mActivity.drawer_layout.isDrawerOpen(GravityCompat.START)) {
                        mActivity.drawer_layout.closeDrawer(GravityCompat.START);
                        return true;
                    }
                    mActivity.replaceHome();
                    return true;
                }
            }
            return false;
        });
    }

    private void getCheckInList(String fromDate, String toDate) {
        // The dialog is shown before the request and hidden at the start of both callbacks, before
        // any view changes.
        CustomLoaderDialog mCustomLoaderDialog = new CustomLoaderDialog(mActivity);
        mCustomLoaderDialog.show(false);

        // The request sends enterprise, tenant and employee ids from the session with the date
        // range; enqueue runs it off the main thread and delivers the callbacks on it.
        Call<CheckInListPojo> call = utils.getRetrofitClient().create(ApiInterface.class).
                checkInList(SessionManager.getEnterprise(), SessionManager.getTenantId(),
                        SessionManager.getEmployeeId(), fromDate, toDate);

        Logg.e("URL", SessionManager.getURL() + "api/ZipConnect/API/ZIPCheckInMaster/CheckInList");
        Logg.e("EnterpriseId", SessionManager.getEnterprise());
        Logg.e("TenantId", SessionManager.getTenantId());
        Logg.e("EmpId", SessionManager.getEmployeeId());
        Logg.e("FromDate", fromDate);
        Logg.e("ToDate", toDate);
        call.enqueue(new Callback<CheckInListPojo>() {
            @Override
            public void onResponse(Call<CheckInListPojo> call, Response<CheckInListPojo> response) {
                if (mCustomLoaderDialog.isShowing())
                    mCustomLoaderDialog.hide();
                if (response.body() != null) {
                    // Code "1" is success; a null or empty data list in it still shows the empty
                    // state.
                    if (response.body().getResponseCode().equalsIgnoreCase("1")) {
                        if (response.body().getDtData() != null && response.body().getDtData().size() > 0) {
                            // Clearing first empties the list the current adapter also holds
                            // through checkInAdapterList, and a new adapter is built right after.
                            checkInList.clear();
                            checkInList = (ArrayList<DtCheckInData>) response.body().getDtData();
                            if (checkInList != null && checkInList.size() > 0) {
                                // Only the first record's MyTeamCount decides the team link: a
                                // count of 3 shows it, while 0 or null hides it.
                                if (checkInList.get(0).getMyTeamCount() != null && checkInList.get(0).getMyTeamCount() > 0)
                                    tvMyTeamCheckIn.setVisibility(View.VISIBLE);
                                else
                                    tvMyTeamCheckIn.setVisibility(View.GONE);
                                tvNoDataFound.setVisibility(View.GONE);
                                edtSearchCustomer.setVisibility(View.GONE);
                                rvCheckInList.setVisibility(View.VISIBLE);

                                // A new layout manager, animator and adapter are set on every
                                // successful load rather than updating the old adapter.
                                LinearLayoutManager manager = new LinearLayoutManager(mActivity);
                                rvCheckInList.setLayoutManager(manager);
                                rvCheckInList.setItemAnimator(new DefaultItemAnimator());
                                mCheckInAdapter = new CheckInAdapter(mActivity, checkInList);
                                rvCheckInList.setAdapter(mCheckInAdapter);
                                mCheckInAdapter.notifyDataSetChanged();
                            } else {
                                tvNoDataFound.setVisibility(View.VISIBLE);
                                edtSearchCustomer.setVisibility(View.GONE);
                                rvCheckInList.setVisibility(View.GONE);
                                tvMyTeamCheckIn.setVisibility(View.GONE);
                            }
                        } else {
                            tvNoDataFound.setVisibility(View.VISIBLE);
                            edtSearchCustomer.setVisibility(View.GONE);
                            rvCheckInList.setVisibility(View.GONE);
                            tvMyTeamCheckIn.setVisibility(View.GONE);
                        }
                    } else if (response.body().getResponseCode() != null && response.body().getResponseCode().equalsIgnoreCase("-333")) {
                        // session expired
                        SessionManager.setLogin(false);
                        utils.clearSession();
                        Intent intent = new Intent(mActivity, LoginActivity.class);
                        // NEW_TASK with CLEAR_TASK removes the existing back stack, so back from
                        // the login screen cannot return here.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                                Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        mActivity.startActivity(intent);
                        mActivity.finish();
                    } else {
                        tvNoDataFound.setVisibility(View.VISIBLE);
                        edtSearchCustomer.setVisibility(View.GONE);
                        rvCheckInList.setVisibility(View.GONE);
                        tvMyTeamCheckIn.setVisibility(View.GONE);
                    }
                } else {
                    // Retrofit gives a null body for a non-2xx HTTP status or an empty reply,
                    // which is shown as no server response.
                    tvNoDataFound.setVisibility(View.VISIBLE);
                    edtSearchCustomer.setVisibility(View.GONE);
                    rvCheckInList.setVisibility(View.GONE);
                    tvMyTeamCheckIn.setVisibility(View.GONE);
                    Toast.showShortToast(mActivity, SFA.res.getString(R.string.lbl_no_response_from_server));
                }
            }

            @Override
            public void onFailure(Call<CheckInListPojo> call, Throwable throwable) {
                if (mCustomLoaderDialog.isShowing())
                    mCustomLoaderDialog.hide();
                tvNoDataFound.setVisibility(View.VISIBLE);
                edtSearchCustomer.setVisibility(View.GONE);
                rvCheckInList.setVisibility(View.GONE);
                tvMyTeamCheckIn.setVisibility(View.GONE);
                Toast.showShortToast(mActivity, throwable.getMessage());
            }
        });
    }

    /**
     * Mirrors getCheckInList but shows the swipe indicator instead of a dialog, and also toasts
     * the server's message for empty data and unknown codes.
     */
    private void getPullRefreshCheckInList(String fromDate, String toDate) {
        mSwipeRefreshLayout.setRefreshing(true);

        Call<CheckInListPojo> call = utils.getRetrofitClient().create(ApiInterface.class).
                checkInList(SessionManager.getEnterprise(), SessionManager.getTenantId(),
                        SessionManager.getEmployeeId(), fromDate, toDate);

        call.enqueue(new Callback<CheckInListPojo>() {
            @Override
            public void onResponse(Call<CheckInListPojo> call, Response<CheckInListPojo> response) {
                // The indicator is stopped first so it ends on every outcome.
                mSwipeRefreshLayout.setRefreshing(false);
                if (response.body() != null) {
                    if (response.body().getResponseCode().equalsIgnoreCase("1")) {
                        if (response.body().getDtData() != null && response.body().getDtData().size() > 0) {
                            checkInList.clear();
                            checkInList = (ArrayList<DtCheckInData>) response.body().getDtData();
                            if (checkInList != null && checkInList.size() > 0) {
                                if (checkInList.get(0).getMyTeamCount() != null && checkInList.get(0).getMyTeamCount() > 0)
                                    tvMyTeamCheckIn.setVisibility(View.VISIBLE);
                                else
                                    tvMyTeamCheckIn.setVisibility(View.GONE);
                                tvNoDataFound.setVisibility(View.GONE);
                                edtSearchCustomer.setVisibility(View.GONE);
                                rvCheckInList.setVisibility(View.VISIBLE);

                                LinearLayoutManager manager = new LinearLayoutManager(mActivity);
                                rvCheckInList.setLayoutManager(manager);
                                rvCheckInList.setItemAnimator(new DefaultItemAnimator());
                                mCheckInAdapter = new CheckInAdapter(mActivity, checkInList);
                                rvCheckInList.setAdapter(mCheckInAdapter);
                                mCheckInAdapter.notifyDataSetChanged();
                            } else {
                                tvNoDataFound.setVisibility(View.VISIBLE);
                                edtSearchCustomer.setVisibility(View.GONE);
                                rvCheckInList.setVisibility(View.GONE);
                                tvMyTeamCheckIn.setVisibility(View.GONE);
                            }
                        } else {
                            tvNoDataFound.setVisibility(View.VISIBLE);
                            edtSearchCustomer.setVisibility(View.GONE);
                            rvCheckInList.setVisibility(View.GONE);
                            tvMyTeamCheckIn.setVisibility(View.GONE);
                            // Unlike the dialog-based load, an empty success here also shows the
                            // server's message.
                            Toast.showShortToast(mActivity, response.body().getResponseMsg());
                        }
                    } else if (response.body().getResponseCode() != null && response.body().getResponseCode().equalsIgnoreCase("-333")) {
                        // session expired
                        SessionManager.setLogin(false);
                        utils.clearSession();
                        Intent intent = new Intent(mActivity, LoginActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                                Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        mActivity.startActivity(intent);
                        mActivity.finish();
                    } else {
                        tvNoDataFound.setVisibility(View.VISIBLE);
                        edtSearchCustomer.setVisibility(View.GONE);
                        rvCheckInList.setVisibility(View.GONE);
                        tvMyTeamCheckIn.setVisibility(View.GONE);
                        Toast.showShortToast(mActivity, response.body().getResponseMsg());
                    }
                } else {
                    tvNoDataFound.setVisibility(View.VISIBLE);
                    edtSearchCustomer.setVisibility(View.GONE);
                    rvCheckInList.setVisibility(View.GONE);
                    tvMyTeamCheckIn.setVisibility(View.GONE);
                    Toast.showShortToast(mActivity, SFA.res.getString(R.string.lbl_no_response_from_server));
                }
            }

            @Override
            public void onFailure(Call<CheckInListPojo> call, Throwable t) {
                // The failure path also stops the indicator and falls back to the empty state.
                mSwipeRefreshLayout.setRefreshing(false);
                tvNoDataFound.setVisibility(View.VISIBLE);
                edtSearchCustomer.setVisibility(View.GONE);
                rvCheckInList.setVisibility(View.GONE);
                tvMyTeamCheckIn.setVisibility(View.GONE);
                Toast.showShortToast(mActivity, t.getMessage());
            }
        });
    }

    /**
     * An inner non-static class, so it reads and writes the fragment's utils and
     * checkInAdapterList fields; its private constructor lets only this fragment's fetch methods
     * build it.
     */
    public class CheckInAdapter extends RecyclerView.Adapter<CheckInAdapter.MyViewHolder> implements Constants {
        private final AppCompatActivity mActivity;

        private CheckInAdapter(AppCompatActivity activity, ArrayList<DtCheckInData> checkInList) {
            // Replaces the fragment's utils field with a new instance each time an adapter is
            // built.
            utils = new Utils();
            this.mActivity = activity;
            // Makes the adapter read the same list object the fragment just received, so
            // getItemCount and binding follow it.
            checkInAdapterList = checkInList;
        }

        @NonNull
        @Override
        public CheckInAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.list_item_checkins, parent, false);
            return new MyViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
            // Position indexes checkInAdapterList, the same list whose size getItemCount reports.
            DtCheckInData checkIn = checkInAdapterList.get(position);

            // Holders are recycled, so the note view is hidden explicitly when a record has no
            // note or an empty one.
            if (checkIn.getNote() != null && !checkIn.getNote().equalsIgnoreCase("")) {
                holder.tvRemarks.setVisibility(View.VISIBLE);
                holder.tvRemarks.setText(checkIn.getNote());
            } else {
                holder.tvRemarks.setVisibility(View.GONE);
            }
            // The date text is written only when the value is non-empty; otherwise the view is
            // left unchanged.
            if (checkIn.getCheckIn() != null && !checkIn.getCheckIn().equalsIgnoreCase("")) {
                holder.tvDateTime.setText(checkIn.getCheckIn());
            }
            // A null attachment count leaves the text unchanged; a count of 2 shows "2".
            if (checkIn.getAttachmentCount() != null) {
                holder.tvAttachmentCount.setText(String.valueOf(checkIn.getAttachmentCount()));
            }
            // The record is passed as an extra, so DtCheckInData must be Serializable or
            // Parcelable. The activity starts it with request code 1, and the result goes to the
            // host activity's onActivityResult.
            holder.relContent.setOnClickListener(view -> {
                Intent intent = new Intent(mActivity, CheckInsActivity.class);
                intent.putExtra("checkIn", checkIn);
                intent.putExtra("from", "view");
                mActivity.startActivityForResult(intent, 1);
            });
        }

        @Override
        public int getItemCount() {
            return checkInAdapterList.size();
        }

        /**
         * Caches the row views once per holder and sets the icons' fixed visibility here, since
         * onBindViewHolder never changes them.
         */
        public class MyViewHolder extends RecyclerView.ViewHolder {
            TextView tvDateTime, tvEmpName, tvRemarks, tvAttachmentCount;
            ImageView ivRemove, ivImage, ivEdit;
            RelativeLayout relContent;
            CardView cardStatutory;

            MyViewHolder(View view) {
                super(view);
                tvDateTime = view.findViewById(R.id.tvDateTime);
                tvEmpName = view.findViewById(R.id.tvEmpName);
                tvRemarks = view.findViewById(R.id.tvRemarks);
                tvAttachmentCount = view.findViewById(R.id.tvAttachmentCount);
                // The attachment count is always visible in this list, and the remove, edit and
                // image icons are always hidden.
                tvAttachmentCount.setVisibility(View.VISIBLE);
                ivRemove = view.findViewById(R.id.ivRemove);
                ivImage = view.findViewById(R.id.ivImage);
                ivEdit = view.findViewById(R.id.ivEdit);
                ivRemove.setVisibility(View.GONE);
                ivEdit.setVisibility(View.GONE);
                ivImage.setVisibility(View.GONE);
                relContent = view.findViewById(R.id.relContent);
                cardStatutory = view.findViewById(R.id.cardStatutory);
            }
        }
    }
}
