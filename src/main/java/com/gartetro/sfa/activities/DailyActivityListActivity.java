/*
 * Fetches an activity log from the server for the employee and date range carried in the launching
 * intent, and shows it as a searchable list. onCreate wires the views, then receiveIntentData
 * stores the employee and dates and starts the first load; each successful load builds a fresh
 * ActivityLogAdapter over the returned rows. Two lists are shared: allActivityList holds the full
 * server result and allActivityAdapterList holds what the adapter draws, which the search box's
 * filter replaces on every keystroke. A "-333" response code ends the session and returns to
 * login, and tapping a row opens CreateAttendanceActivity in view mode.
 */
package com.gartetro.sfa.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.gartetro.sfa.R;
import com.gartetro.sfa.baseclasses.BaseAppCompatActivity;
import com.gartetro.sfa.common.Constants;
import com.gartetro.sfa.common.CustomLoaderDialog;
import com.gartetro.sfa.common.SessionManager;
import com.gartetro.sfa.common.Toast;
import com.gartetro.sfa.common.Utils;
import com.gartetro.sfa.pojo.AllActivityListPojo;
import com.gartetro.sfa.pojo.DtAllActivityLogData;
import com.gartetro.sfa.rest.ApiInterface;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Registers itself as the swipe layout's refresh listener, but findViews disables the swipe
 * gesture, so onRefresh only runs if something re-enables it.
 */
public class DailyActivityListActivity extends BaseAppCompatActivity implements Constants,
        SwipeRefreshLayout.OnRefreshListener {
    private RecyclerView rvCompanyList;
    private EditText edtSearchCompanyList;
    private Utils utils;
    private DailyActivityListActivity mActivity;
    private TextView tvNoDataFound;
    /**
     * Full result of the last successful request; EmployeeFilter always filters a copy of this
     * list, so it searches the newest data.
     */
    private ArrayList<DtAllActivityLogData> allActivityList = new ArrayList<>();
    /**
     * Rows the adapter binds and counts. The adapter constructor points this at the list it is
     * given, and each filter pass replaces it with a new filtered list.
     */
    private ArrayList<DtAllActivityLogData> allActivityAdapterList = new ArrayList<>();
    private ActivityLogAdapter mActivityLogAdapter;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private Toolbar toolbar;
    /**
     * Sent to the server as empty strings when the intent does not supply a non-empty value.
     */
    private String fromDate = "", toDate = "", EmpId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // supportRequestWindowFeature must run before setContentView, or the framework throws when
        // the feature is requested too late.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_customer_list);

        mActivity = this;
        utils =new Utils();
        utils.hideKeyBoard(mActivity);

        // Runs before receiveIntentData because the request callbacks write to the views found
        // here, and before setSupportActionBar, which needs the toolbar.
        findViews();
        setSupportActionBar(toolbar);

        receiveIntentData();

        // The search field starts with the search icon; the text watcher switches it to a cancel
        // icon while there is text.
        edtSearchCompanyList.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_search, 0);

        edtSearchCompanyList.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                if (mActivityLogAdapter != null) {
                    // The adapter is null until the first load returns rows, so text typed earlier
                    // is not filtered. An empty query matches every row, because contains("") is
                    // true.
                    mActivityLogAdapter.getFilter().filter(charSequence.toString());
                }

                if (charSequence.length() > 0) {
                    edtSearchCompanyList.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_action_cancel, 0);
                } else {
                    edtSearchCompanyList.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_search, 0);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        // Tapping the right-hand drawable clears the search text
        edtSearchCompanyList.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (edtSearchCompanyList.getCompoundDrawables()[2] != null) {
                        // Counts a release as a tap on the right drawable when its x position lies
                        // within the drawable's width from the right edge, allowing for left
                        // padding. With a 600px wide field, a 48px icon and 16px left padding, any
                        // x from 536 up clears the text.
                        if (event.getX() >= (edtSearchCompanyList.getRight() - edtSearchCompanyList.getLeft() -
                                edtSearchCompanyList.getCompoundDrawables()[2].getBounds().width() -
                                edtSearchCompanyList.getCompoundPaddingLeft())) {
                            // Clearing fires onTextChanged with empty text, which restores the
                            // search icon and filters back to all rows.
                            edtSearchCompanyList.setText("");
                            // Returning false lets the EditText still handle the touch itself,
                            // such as cursor placement and focus.
                            return false;
                        }
                    }
                }

                return false;
            }
        });

    }

    private void receiveIntentData() {
        // Without extras nothing is requested and the screen stays empty.
        if (getIntent().getExtras() != null) {
            Bundle bundle = getIntent().getExtras();

            // Each value is copied only when present and non-empty; otherwise the field keeps its
            // empty default.
            if (bundle.containsKey("EmpId") && bundle.getString("EmpId") != null &&
                    !bundle.getString("EmpId").equalsIgnoreCase("")) {
                EmpId = bundle.getString("EmpId");
            }

            if (bundle.containsKey("Attendance_From") && bundle.getString("Attendance_From") != null &&
                    !bundle.getString("Attendance_From").equalsIgnoreCase("")) {
                fromDate = bundle.getString("Attendance_From");
            }

            if (bundle.containsKey("Attendance_To") && bundle.getString("Attendance_To") != null &&
                    !bundle.getString("Attendance_To").equalsIgnoreCase("")) {
                toDate = bundle.getString("Attendance_To");
            }

            // The first load is attempted only when connected; offline, only a toast is shown and
            // no retry is scheduled.
            if (utils.isConnectingToInternet(mActivity)) {
                getAllActivityList();
            } else {
                Toast.showShortToast(mActivity, getString(R.string.lbl_no_internet));
            }
        }
    }

    private void findViews() {
        // Set listener for refresh/swipe to SwipeRefreshLayout.
        mSwipeRefreshLayout = findViewById(R.id.swiperefresh);
        mSwipeRefreshLayout.setOnRefreshListener(this);
        // Configure the refreshing colors
        mSwipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.red),
                getResources().getColor(R.color.blue), getResources().getColor(R.color.yellow),
                getResources().getColor(R.color.green));

        // Looks up the same layout again and disables it, so pulling down does not start a
        // refresh.
        mSwipeRefreshLayout = findViewById(R.id.swiperefresh);
        mSwipeRefreshLayout.setEnabled(false);

        toolbar = findViewById(R.id.toolbar);
        findViewById(R.id.iBtnBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
                overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
            }
        });
        // This screen only lists entries, so the add button from the shared layout is hidden.
        findViewById(R.id.iBtnAdd).setVisibility(View.GONE);
        edtSearchCompanyList = findViewById(R.id.edtSearchCustomer);
        // The hint matches what EmployeeFilter searches: employee name or code.
        edtSearchCompanyList.setHint(getString(R.string.lbl_employee_code_name));
        rvCompanyList = findViewById(R.id.rvCustomerList);
        ((TextView) findViewById(R.id.tvTitle)).setText(getString(R.string.lbl_daily_attendance));
        tvNoDataFound = findViewById(R.id.tvNoDataFound);
    }

    @Override
    public void onRefresh() {
        // Stops the spinner right away when offline, so it does not stay spinning with no request
        // running.
        if (utils.isConnectingToInternet(mActivity)) {
            getPullRefreshAllActivityList();
        } else {
            mSwipeRefreshLayout.setRefreshing(false);
            Toast.showShortToast(mActivity, getString(R.string.lbl_no_internet));
        }
    }

    @Override
    public void onBackPressed() {
        // Uses the same slide animation as the toolbar back button.
        finish();
        overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
    }

    private void getAllActivityList() {
        // A blocking loader is used for the first load; the pull-refresh path uses the swipe
        // spinner instead.
        final CustomLoaderDialog mCustomLoaderDialog = new CustomLoaderDialog(mActivity);
        mCustomLoaderDialog.show(false);

        ApiInterface mApiInterface = utils.getRetrofitClient().create(ApiInterface.class);
        // Enterprise and tenant come from the session; employee and dates come from the intent.
        // Both load methods send the same request.
        Call<AllActivityListPojo> login = mApiInterface.viewAllActivityLog(SessionManager.getEnterprise(), SessionManager.getTenantId(),
                EmpId, fromDate, toDate);
        login.enqueue(new Callback<AllActivityListPojo>() {
            @Override
            public void onResponse(Call<AllActivityListPojo> call, Response<AllActivityListPojo> response) {
                // The loader is hidden before the response is inspected, so every branch below
                // leaves it closed.
                if (mCustomLoaderDialog.isShowing()) {
                    mCustomLoaderDialog.hide();
                }
                if (response != null && response.body() != null) {
                    // Response code "1" is the success case; only then is the data list read.
                    if (response.body().getResponseCode().equalsIgnoreCase("1")) {
                        if (response.body().getDtData() != null && response.body().getDtData().size() > 0) {
                            allActivityList.clear();
                            // The cast requires getDtData to return an ArrayList. clear() empties
                            // the previous list object before the field is pointed at the new one.
                            allActivityList = (ArrayList<DtAllActivityLogData>) response.body().getDtData();

                            if (allActivityList != null && allActivityList.size() > 0) {
                                tvNoDataFound.setVisibility(View.GONE);
                                edtSearchCompanyList.setVisibility(View.VISIBLE);
                                rvCompanyList.setVisibility(View.VISIBLE);

                                LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity);
                                rvCompanyList.setLayoutManager(layoutManager);
                                rvCompanyList.setItemAnimator(new DefaultItemAnimator());
                                // A new adapter and layout manager are created on every successful
                                // load, so the list always starts from the full new result.
                                mActivityLogAdapter = new ActivityLogAdapter(mActivity, allActivityList);
                                rvCompanyList.setAdapter(mActivityLogAdapter);
                                mActivityLogAdapter.notifyDataSetChanged();
                            } else {
                                // Empty state: the no-data message is shown, and the search box
                                // and list are hidden, so nothing can be filtered.
                                tvNoDataFound.setVisibility(View.VISIBLE);
                                edtSearchCompanyList.setVisibility(View.GONE);
                                rvCompanyList.setVisibility(View.GONE);
                            }
                        } else {
                            tvNoDataFound.setVisibility(View.VISIBLE);
                            edtSearchCompanyList.setVisibility(View.GONE);
                            rvCompanyList.setVisibility(View.GONE);
                        }
                    } else if (response.body().getResponseCode() != null &&
                            response.body().getResponseCode().equalsIgnoreCase("-333")) {
                        // "-333" is handled as an ended session: the login flag and stored session
                        // are cleared before the login screen opens.
                        SessionManager.setLogin(false);
                        utils.clearSession();
                        Intent mIntent = new Intent(mActivity, LoginActivity.class);
                        // NEW_TASK together with CLEAR_TASK removes every activity in the task, so
                        // back cannot return to this screen after logout.
                        mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                                Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(mIntent);
                        mActivity.finish();
                    } else {
                        tvNoDataFound.setVisibility(View.VISIBLE);
                        edtSearchCompanyList.setVisibility(View.GONE);
                        rvCompanyList.setVisibility(View.GONE);
                    }
                } else {
                    // A missing response or body gets the empty state plus a "no response" toast.
                    tvNoDataFound.setVisibility(View.VISIBLE);
                    edtSearchCompanyList.setVisibility(View.GONE);
                    rvCompanyList.setVisibility(View.GONE);
                    Toast.showShortToast(mActivity, getString(R.string.lbl_no_response_from_server));
                }
            }

            @Override
            public void onFailure(Call<AllActivityListPojo> call, Throwable t) {
                // Network or conversion failures close the loader and show the empty state with
                // the throwable's message.
                if (mCustomLoaderDialog.isShowing()) {
                    mCustomLoaderDialog.hide();
                }

                tvNoDataFound.setVisibility(View.VISIBLE);
                edtSearchCompanyList.setVisibility(View.GONE);
                rvCompanyList.setVisibility(View.GONE);

                Toast.showShortToast(mActivity, t.getMessage());
            }
        });
    }

    private void getPullRefreshAllActivityList() {
        // Shows the swipe spinner for the whole request; both callbacks turn it off first.
        mSwipeRefreshLayout.setRefreshing(true);

        ApiInterface mApiInterface = utils.getRetrofitClient().create(ApiInterface.class);
        Call<AllActivityListPojo> login = mApiInterface.viewAllActivityLog(SessionManager.getEnterprise(), SessionManager.getTenantId(),
                EmpId, fromDate, toDate);
        login.enqueue(new Callback<AllActivityListPojo>() {
            @Override
            public void onResponse(Call<AllActivityListPojo> call, Response<AllActivityListPojo> response) {
                mSwipeRefreshLayout.setRefreshing(false);
                if (response != null && response.body() != null) {
                    if (response.body().getResponseCode().equalsIgnoreCase("1")) {
                        if (response.body().getDtData() != null && response.body().getDtData().size() > 0) {
                            allActivityList.clear();
                            allActivityList = (ArrayList<DtAllActivityLogData>) response.body().getDtData();

                            if (allActivityList != null && allActivityList.size() > 0) {
                                tvNoDataFound.setVisibility(View.GONE);
                                edtSearchCompanyList.setVisibility(View.VISIBLE);
                                rvCompanyList.setVisibility(View.VISIBLE);

                                LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity);
                                rvCompanyList.setLayoutManager(layoutManager);
                                rvCompanyList.setItemAnimator(new DefaultItemAnimator());
                                mActivityLogAdapter = new ActivityLogAdapter(mActivity, allActivityList);
                                rvCompanyList.setAdapter(mActivityLogAdapter);
                                mActivityLogAdapter.notifyDataSetChanged();
                            } else {
                                tvNoDataFound.setVisibility(View.VISIBLE);
                                edtSearchCompanyList.setVisibility(View.GONE);
                                rvCompanyList.setVisibility(View.GONE);
                            }
                        } else {
                            tvNoDataFound.setVisibility(View.VISIBLE);
                            edtSearchCompanyList.setVisibility(View.GONE);
                            rvCompanyList.setVisibility(View.GONE);
                            // Unlike the first load, the pull-refresh path shows the server's
                            // message when success comes back with no rows, and for unknown codes.
                            Toast.showShortToast(mActivity, response.body().getResponseMsg());
                        }
                    } else if (response.body().getResponseCode() != null &&
                            response.body().getResponseCode().equalsIgnoreCase("-333")) {
                        SessionManager.setLogin(false);
                        utils.clearSession();
                        Intent mIntent = new Intent(mActivity, LoginActivity.class);
                        mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                                Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(mIntent);
                        mActivity.finish();
                    } else {
                        tvNoDataFound.setVisibility(View.VISIBLE);
                        edtSearchCompanyList.setVisibility(View.GONE);
                        rvCompanyList.setVisibility(View.GONE);
                        Toast.showShortToast(mActivity, response.body().getResponseMsg());
                    }
                } else {
                    tvNoDataFound.setVisibility(View.VISIBLE);
                    edtSearchCompanyList.setVisibility(View.GONE);
                    rvCompanyList.setVisibility(View.GONE);
                    Toast.showShortToast(mActivity, getString(R.string.lbl_no_response_from_server));
                }
            }

            @Override
            public void onFailure(Call<AllActivityListPojo> call, Throwable t) {
                mSwipeRefreshLayout.setRefreshing(false);

                tvNoDataFound.setVisibility(View.VISIBLE);
                edtSearchCompanyList.setVisibility(View.GONE);
                rvCompanyList.setVisibility(View.GONE);

                Toast.showShortToast(mActivity, t.getMessage());
            }
        });
    }
    /**
     * Binds one row per entry of allActivityAdapterList and exposes EmployeeFilter through
     * Filterable for the search box.
     */
    public class ActivityLogAdapter extends RecyclerView.Adapter<ActivityLogAdapter.MyViewHolder>
            implements Constants, Filterable {
        private EmployeeFilter mFilter;
        /**
         * Shadows the outer mActivity; row clicks use this reference for the transition animation.
         */
        private AppCompatActivity mActivity;
        /**
         * Attendance dates arrive as day/month/year with slashes and are shown with the month's
         * short name, which follows the device's default locale.
         */
        private SimpleDateFormat sdf_date_server = new SimpleDateFormat("dd/MM/yyyy");       // server format
        private SimpleDateFormat sdf_date_display = new SimpleDateFormat("dd MMM yyyy");     //display format

        // constructor for activity log adapter
        private ActivityLogAdapter(AppCompatActivity activity,
                                 ArrayList<DtAllActivityLogData> mList) {
            mFilter = new EmployeeFilter();
            // Assigns the outer activity's utils field, replacing the instance made in onCreate.
            utils = new Utils();
            mActivity = activity;
            // The given list object itself becomes the displayed list, so until the first filter
            // pass the adapter shows allActivityList.
            allActivityAdapterList = mList;
        }

        // Create new views (invoked by the layout manager)
        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_all_activity_log, parent, false);
            return new MyViewHolder(view);
        }

        // Replace the contents of a view (invoked by the layout manager)
        @Override
        public void onBindViewHolder(MyViewHolder holder, int position) {
            final DtAllActivityLogData mDtClaimRequestData = allActivityAdapterList.get(position);

            // Shows "code - name" when both exist and only the name when the code is empty; with
            // no name the text is left as the holder already had it.
            if (mDtClaimRequestData.getEmployeeName() != null &&
                    !mDtClaimRequestData.getEmployeeName().equalsIgnoreCase("")) {
                if (mDtClaimRequestData.getEmpCode() != null &&
                        !mDtClaimRequestData.getEmpCode().equalsIgnoreCase("")) {
                    holder.tvName.setText(mDtClaimRequestData.getEmpCode() + " - " + mDtClaimRequestData.getEmployeeName());
                } else {
                    holder.tvName.setText(mDtClaimRequestData.getEmployeeName());
                }
            }
            // The day name is appended after " : " only when present.
            if (mDtClaimRequestData.getAttendanceDate() != null &&
                    !mDtClaimRequestData.getAttendanceDate().equalsIgnoreCase("")) {
                if (mDtClaimRequestData.getToDayName() != null &&
                        !mDtClaimRequestData.getToDayName().equalsIgnoreCase("")) {
                    try {
                        holder.tvDate.setText(
                                sdf_date_display.format(sdf_date_server.parse(mDtClaimRequestData.getAttendanceDate()))
                                + " : " + mDtClaimRequestData.getToDayName());
                    } catch (ParseException e) {
                        // When the date cannot be parsed the date text is not changed.
                        e.printStackTrace();
                    }
                } else {
                    try {
                        holder.tvDate.setText(
                                sdf_date_display.format(sdf_date_server.parse(mDtClaimRequestData.getAttendanceDate())));
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }
            }

            if(mDtClaimRequestData.getTotalWorkingHour() != null &&
                    !mDtClaimRequestData.getTotalWorkingHour().equalsIgnoreCase("")){
                holder.layoutWorkingTime.setVisibility(View.VISIBLE);
                // Splitting "08:05:30" on ":" gives three parts; parsing each to int drops leading
                // zeros, showing "8 Hrs, 5 Min, 30 Sec".
                String[] values = mDtClaimRequestData.getTotalWorkingHour().split(":");
                if(values.length > 2){
                    try {
                        holder.tvWorkingTime.setText(String.valueOf(Integer.parseInt(values[0])) + " Hrs, "+
                                String.valueOf(Integer.parseInt(values[1]))+ " Min, "+
                                String.valueOf(Integer.parseInt(values[2]))+ " Sec");
                    } catch (NumberFormatException e) {
                        // A part that is not a whole number falls back to showing the raw server
                        // string.
                        holder.tvWorkingTime.setText(mDtClaimRequestData.getTotalWorkingHour());
                    }

                } else {
                    // Fewer than three parts, such as "08:05", are shown unchanged.
                    holder.tvWorkingTime.setText(mDtClaimRequestData.getTotalWorkingHour());
                }
            } else {
                holder.layoutWorkingTime.setVisibility(View.GONE);
            }

            // Break time uses the same hour/minute/second layout as working time, and its row is
            // hidden when the value is missing.
            if(mDtClaimRequestData.getTotalBreakHour() != null &&
                    !mDtClaimRequestData.getTotalBreakHour().equalsIgnoreCase("")){
                holder.layoutBreakTime.setVisibility(View.VISIBLE);
                String[] values = mDtClaimRequestData.getTotalBreakHour().split(":");
                if(values.length > 2){
                    holder.tvBreakTime.setText(String.valueOf(Integer.parseInt(values[0])) + " Hrs, "+
                            String.valueOf(Integer.parseInt(values[1]))+ " Min, "+
                            String.valueOf(Integer.parseInt(values[2]))+ " Sec");

                } else {
                    holder.tvBreakTime.setText(mDtClaimRequestData.getTotalBreakHour());
                }
            } else {
                holder.layoutBreakTime.setVisibility(View.GONE);
            }

            holder.relMain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Opens the entry's detail screen in "view" mode, passing the row's ID.
                    Intent mIntent = new Intent(mActivity, CreateAttendanceActivity.class);
                    mIntent.putExtra("from", "view");
                    mIntent.putExtra("Id", mDtClaimRequestData.getID());
                    // Request code 1 identifies this launch when a result comes back to the
                    // activity.
                    startActivityForResult(mIntent, 1);
                    mActivity.overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
                }
            });

        }

        // Return the size of your dataset (invoked by the layout manager)
        @Override
        public int getItemCount() {
            // Counts the current filtered list, not the full server list.
            return allActivityAdapterList.size();
        }

        @Override
        public Filter getFilter() {
            return mFilter;
        }

        // Provide a reference to the views for each data item
        // Complex data items may need more than one view per item, and
        // you provide access to all the views for a data item in a view holder
        public class MyViewHolder extends RecyclerView.ViewHolder {
            TextView tvDate, tvName, tvWorkingTime, tvBreakTime;
            RelativeLayout relMain, layoutWorkingTime, layoutBreakTime;

            MyViewHolder(View view) {
                super(view);
                tvDate = view.findViewById(R.id.tvDate);
                tvName = view.findViewById(R.id.tvName);
                // The shared row layout's name view is forced visible because this list shows
                // employee names.
                tvName.setVisibility(View.VISIBLE);
                tvWorkingTime = view.findViewById(R.id.tvWorkingTime);
                tvBreakTime = view.findViewById(R.id.tvBreakTime);
                relMain = view.findViewById(R.id.relMain);
                layoutWorkingTime = view.findViewById(R.id.layoutWorkingTime);
                layoutBreakTime = view.findViewById(R.id.layoutBreakTime);
            }
        }

        /**
         * Filters the activity list by employee name or employee code
         */
        private class EmployeeFilter extends Filter {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                // Android's Filter runs this on a worker thread and publishResults on the UI
                // thread; the copy keeps iteration on its own list.
                FilterResults filterResults = new FilterResults();
                ArrayList<DtAllActivityLogData> tempFilteredList = new ArrayList<>(allActivityList);

                int eTempFilteredSize = tempFilteredList.size();
                ArrayList<DtAllActivityLogData> newFilteredRequestList =
                        new ArrayList(eTempFilteredSize);

                for (int i = 0; i < tempFilteredList.size(); i++) {
                    // Prefixing "" turns a null name or code into the text "null", so a query such
                    // as "nu" matches those rows.
                    String employeeName = "" + tempFilteredList.get(i).getEmployeeName();
                    String employeeCode = "" + tempFilteredList.get(i).getEmpCode();
                    // The match is case-insensitive and substring-based on either field: "ram"
                    // matches name "Ramesh" or a code containing "RAM".
                    if (employeeName.toLowerCase().contains(constraint.toString().toLowerCase())
                            || employeeCode.toLowerCase().contains(constraint.toString().toLowerCase())) {
                        newFilteredRequestList.add(tempFilteredList.get(i));
                    }
                }
                filterResults.values = newFilteredRequestList;
                filterResults.count = newFilteredRequestList.size();

                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // Swaps in the filtered list and redraws every row; rows keep their server order.
                allActivityAdapterList = (ArrayList<DtAllActivityLogData>) results.values;
                notifyDataSetChanged();
            }
        }
    }
}
