/*
 * Loads the detail of one attendance record, named by the "id" string extra of the launching
 * intent, and shows it as two lists: regularization entries and approval history. onCreate binds
 * the views, then receiveIntentData starts the first request with a loader dialog. A swipe gesture
 * sends the same request through getPullRefreshAttendanceData, which uses the refresh spinner
 * instead of the dialog. Both requests share the id field and the two backing lists, which are
 * cleared and refilled on success. Response code "-333" clears the session and opens login; any
 * other code or a failure hides the content and shows a toast.
 */
package com.gartetro.sfa.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ScrollView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.gartetro.sfa.R;
import com.gartetro.sfa.adapters.ApprovalListAdapter;
import com.gartetro.sfa.adapters.AttendanceRegularizationListAdapter;
import com.gartetro.sfa.common.CustomLoaderDialog;
import com.gartetro.sfa.common.SessionManager;
import com.gartetro.sfa.common.Toast;
import com.gartetro.sfa.common.Utils;
import com.gartetro.sfa.pojo.LstApprovalHistory;
import com.gartetro.sfa.pojo.AttendanceRegularizationDetail;
import com.gartetro.sfa.pojo.ViewAttendanceDetail;
import com.gartetro.sfa.rest.ApiInterface;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements OnRefreshListener so the SwipeRefreshLayout wired in findViews calls onRefresh when
 * the user pulls down.
 */
public class ViewAttendanceDetailActivity extends AppCompatActivity implements SwipeRefreshLayout.OnRefreshListener {

    private Utils utils;
    private Toolbar toolbar;
    private ViewAttendanceDetailActivity mActivity;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private ImageButton iBtnBack;
    private ScrollView scrollView;
    private CardView cardAttendanceRegularizationDetail, cardApprovalDetail;
    private RecyclerView rvAttendanceRegularizationDetail, rvApprovalDetail;
    private AttendanceRegularizationListAdapter attendanceRegularizationListAdapter;
    private ApprovalListAdapter approvalListAdapter;

    /**
     * Stays empty when the intent has no "id" extra; the first load is then skipped, but a
     * pull-to-refresh still sends the request with this empty value.
     */
    private String id = "";
    /**
     * Both lists are long-lived instances that are cleared and refilled on each successful
     * response, then handed to a freshly built adapter.
     */
    private ArrayList<AttendanceRegularizationDetail> attendanceRegularizationDetailsList = new ArrayList<>();
    private ArrayList<LstApprovalHistory> approvalDetailsList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The window feature must be requested before setContentView below, because Android
        // rejects feature requests once content has been added.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_view_attendance_detail);
        // Kept as a field so the anonymous click and Retrofit callbacks can use the activity as
        // their Context without qualifying this.
        mActivity = ViewAttendanceDetailActivity.this;
        utils = new Utils();
        utils.hideKeyBoard(mActivity);

        // Must run before setSupportActionBar and receiveIntentData, since both use view fields
        // assigned here, and the response handlers touch scrollView and the cards.
        findViews();

        setSupportActionBar(toolbar);

        // Only this call triggers the initial load; onCreate does nothing else with the network.
        receiveIntentData();

        iBtnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                // Calling overridePendingTransition right after finish applies the slide animation
                // to this closing transition; onBackPressed repeats the same pair so both exits
                // look alike.
                overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
            }
        });

    }

    @Override
    public void onBackPressed() {
        finish();
        overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
    }

    @Override
    public void onRefresh() {
        // The layout already shows its spinner when the pull gesture fires, so the offline branch
        // must stop it or it would keep spinning with no request behind it.
        if (utils.isConnectingToInternet(mActivity)) {
            getPullRefreshAttendanceData();
        } else {
            mSwipeRefreshLayout.setRefreshing(false);
            Toast.showShortToast(mActivity, getString(R.string.lbl_no_internet));
        }
    }

    private void receiveIntentData() {
        // Guards against a missing intent or extras; with no "id" key the screen keeps its layout
        // defaults and shows no toast.
        if(getIntent()!=null && getIntent().getExtras()!=null) {
            if(getIntent().getExtras().containsKey("id")){
                id = getIntent().getExtras().getString("id");
                // The connectivity check happens only after the id is read, so an offline open
                // still keeps the id for a later pull-to-refresh.
                if (utils.isConnectingToInternet(mActivity)) {
                    getAttendanceData();
                } else {
                    Toast.showShortToast(mActivity, getString(R.string.lbl_no_internet));
                }
            }
        }
    }

    private void findViews() {
        mSwipeRefreshLayout = findViewById(R.id.swiperefresh);
        mSwipeRefreshLayout.setOnRefreshListener(this);
        // These four colors are cycled by the refresh spinner while a pull-to-refresh request is
        // running.
        mSwipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.red), getResources().getColor(R.color.blue), getResources().getColor(R.color.yellow), getResources().getColor(R.color.green));

        toolbar = findViewById(R.id.toolbar);
        iBtnBack = findViewById(R.id.iBtnBack);
        scrollView = findViewById(R.id.scrollView);
        cardAttendanceRegularizationDetail = findViewById(R.id.cardAttendanceRegularizationDetail);
        cardApprovalDetail = findViewById(R.id.cardApprovalDetail);
        rvAttendanceRegularizationDetail = findViewById(R.id.rvAttendanceRegularizationDetail);
        rvApprovalDetail = findViewById(R.id.rvApprovalDetail);
    }

    private void getAttendanceData() {
        // The dialog is local to this call, so each load creates and hides its own instance and
        // the pull-to-refresh path never touches it.
        final CustomLoaderDialog mCustomLoaderDialog = new CustomLoaderDialog(mActivity);
        mCustomLoaderDialog.show(false);

        // The request combines three session values (enterprise, tenant id, employee id) with the
        // record id. enqueue runs it asynchronously, and Retrofit on Android delivers the
        // callbacks on the main thread, so the views can be updated directly.
        utils.getRetrofitClient()
                .create(ApiInterface.class)
                .getEmpAttendanceDetail(SessionManager.getEnterprise(),
                        SessionManager.getEmployeeTenantId(),
                        SessionManager.getEmployeeId(),
                        id)
                .enqueue(new Callback<ViewAttendanceDetail>() {
                    @Override
                    public void onResponse(Call<ViewAttendanceDetail> call, Response<ViewAttendanceDetail> response) {
                        // Hides the dialog only if it is still showing, and does this before any
                        // branch so every outcome clears it.
                        if (mCustomLoaderDialog.isShowing())
                            mCustomLoaderDialog.hide();
                        // Retrofit returns a null body for non-2xx HTTP statuses, so that case
                        // falls to the "no response from server" branch below.
                        if (response != null && response.body() != null) {
                            if (response.body().getResponseCode().equalsIgnoreCase("1")) {
                                scrollView.setVisibility(View.VISIBLE);

                                // Only the first element of getLstAll is used. The && chain
                                // short-circuits, so get(0) runs only after the outer list is
                                // known to be non-null and non-empty. Example: one entry with 3
                                // regularization rows makes the card visible with 3 rows; an empty
                                // outer list or empty inner list sets it to GONE.
                                if(response.body().getLstAll() != null && response.body().getLstAll().size() > 0 && response.body().getLstAll().get(0).getAttendanceRegularizationDetail() != null && response.body().getLstAll().get(0).getAttendanceRegularizationDetail().size() > 0) {
                                    cardAttendanceRegularizationDetail.setVisibility(View.VISIBLE);
                                    // Clearing before addAll keeps a second successful load from
                                    // appending duplicate rows to the previous ones.
                                    attendanceRegularizationDetailsList.clear();
                                    attendanceRegularizationDetailsList.addAll(response.body().getLstAll().get(0).getAttendanceRegularizationDetail());
                                    // A new layout manager and adapter are built on each success,
                                    // replacing whatever the RecyclerView held before rather than
                                    // notifying the old adapter.
                                    RecyclerView.LayoutManager mLayoutManagerAttendanceRegularizationDetail = new LinearLayoutManager(mActivity);
                                    rvAttendanceRegularizationDetail.setLayoutManager(mLayoutManagerAttendanceRegularizationDetail);
                                    rvAttendanceRegularizationDetail.setItemAnimator(new DefaultItemAnimator());
                                    attendanceRegularizationListAdapter = new AttendanceRegularizationListAdapter(mActivity, attendanceRegularizationDetailsList);
                                    rvAttendanceRegularizationDetail.setAdapter(attendanceRegularizationListAdapter);
                                }else {
                                    cardAttendanceRegularizationDetail.setVisibility(View.GONE);
                                }

                                // Checked independently of the regularization card, so one card
                                // can be visible while the other is hidden for the same record.
                                if(response.body().getLstAll() != null && response.body().getLstAll().size() > 0 && response.body().getLstAll().get(0).getApprovalDetail() != null && response.body().getLstAll().get(0).getApprovalDetail().size() > 0){
                                    cardApprovalDetail.setVisibility(View.VISIBLE);
                                    approvalDetailsList.clear();
                                    approvalDetailsList.addAll(response.body().getLstAll().get(0).getApprovalDetail());
                                    RecyclerView.LayoutManager mLayoutManagerApprovalDetail = new LinearLayoutManager(mActivity);
                                    rvApprovalDetail.setLayoutManager(mLayoutManagerApprovalDetail);
                                    rvApprovalDetail.setItemAnimator(new DefaultItemAnimator());
                                    approvalListAdapter = new ApprovalListAdapter(mActivity, approvalDetailsList);
                                    rvApprovalDetail.setAdapter(approvalListAdapter);
                                }else {
                                    cardApprovalDetail.setVisibility(View.GONE);
                                }

                            } else if (response.body().getResponseCode().equalsIgnoreCase("-333")) {
                                // For code "-333" the login flag and stored session are both
                                // cleared before the login screen starts.
                                SessionManager.setLogin(false);
                                utils.clearSession();
                                Intent intent = new Intent(mActivity, LoginActivity.class);
                                // NEW_TASK with CLEAR_TASK empties the back stack, so pressing
                                // back on the login screen cannot return to this detail screen.
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                startActivity(intent);
                                // Finishing through mActivity ends this screen even though the new
                                // task already clears it, making sure no stale detail view
                                // remains.
                                mActivity.finish();
                            } else {
                                // Any other response code hides the whole content area and shows
                                // the server-provided message instead.
                                scrollView.setVisibility(View.GONE);
                                Toast.showShortToast(mActivity, response.body().getResponseMsg());
                            }
                        } else {
                            // With no usable body the content is hidden and a fixed string
                            // resource is shown, since there is no server message to display.
                            scrollView.setVisibility(View.GONE);
                            Toast.showShortToast(mActivity, getString(R.string.lbl_no_response_from_server));
                        }
                    }

                    @Override
                    public void onFailure(Call<ViewAttendanceDetail> call, Throwable t) {
                        // Network errors and body conversion errors land here; the dialog is
                        // hidden the same way as in onResponse.
                        if (mCustomLoaderDialog.isShowing())
                            mCustomLoaderDialog.hide();
                        scrollView.setVisibility(View.GONE);
                        // The raw exception message from Retrofit is shown directly as the toast
                        // text.
                        Toast.showShortToast(mActivity, t.getMessage());
                    }
                });
    }

    /**
     * Sends the same request and renders it the same way as getAttendanceData; the only difference
     * is that progress is shown by the swipe spinner instead of a dialog.
     */
    private void getPullRefreshAttendanceData() {
        // Sets the spinner on explicitly, even though the gesture usually has already shown it, so
        // the indicator is on for the whole request.
        mSwipeRefreshLayout.setRefreshing(true);

        utils.getRetrofitClient()
                .create(ApiInterface.class)
                .getEmpAttendanceDetail(SessionManager.getEnterprise(),
                        SessionManager.getEmployeeTenantId(),
                        SessionManager.getEmployeeId(),
                        id)
                .enqueue(new Callback<ViewAttendanceDetail>() {
                    @Override
                    public void onResponse(Call<ViewAttendanceDetail> call, Response<ViewAttendanceDetail> response) {
                        // The spinner is stopped first, before any branching, so it never stays
                        // visible whatever the outcome.
                        mSwipeRefreshLayout.setRefreshing(false);
                        // Uses the same null-body rule as the first load: a non-2xx status
                        // produces the "no response" toast.
                        if (response != null && response.body() != null) {
                            if (response.body().getResponseCode().equalsIgnoreCase("1")) {
                                scrollView.setVisibility(View.VISIBLE);

                                // Same first-element rule as the initial load; an empty result on
                                // refresh hides a card that an earlier load had shown.
                                if(response.body().getLstAll() != null && response.body().getLstAll().size() > 0 && response.body().getLstAll().get(0).getAttendanceRegularizationDetail() != null && response.body().getLstAll().get(0).getAttendanceRegularizationDetail().size() > 0) {
                                    cardAttendanceRegularizationDetail.setVisibility(View.VISIBLE);
                                    // Clearing here matters most on refresh, because the list
                                    // already holds rows from the previous load.
                                    attendanceRegularizationDetailsList.clear();
                                    attendanceRegularizationDetailsList.addAll(response.body().getLstAll().get(0).getAttendanceRegularizationDetail());
                                    RecyclerView.LayoutManager mLayoutManagerAttendanceRegularizationDetail = new LinearLayoutManager(mActivity);
                                    rvAttendanceRegularizationDetail.setLayoutManager(mLayoutManagerAttendanceRegularizationDetail);
                                    rvAttendanceRegularizationDetail.setItemAnimator(new DefaultItemAnimator());
                                    attendanceRegularizationListAdapter = new AttendanceRegularizationListAdapter(mActivity, attendanceRegularizationDetailsList);
                                    rvAttendanceRegularizationDetail.setAdapter(attendanceRegularizationListAdapter);
                                }else {
                                    cardAttendanceRegularizationDetail.setVisibility(View.GONE);
                                }

                                // Rebuilds the approval list only when the refreshed record has
                                // approval rows, and hides the card otherwise.
                                if(response.body().getLstAll() != null && response.body().getLstAll().size() > 0 && response.body().getLstAll().get(0).getApprovalDetail() != null && response.body().getLstAll().get(0).getApprovalDetail().size() > 0){
                                    cardApprovalDetail.setVisibility(View.VISIBLE);
                                    approvalDetailsList.clear();
                                    approvalDetailsList.addAll(response.body().getLstAll().get(0).getApprovalDetail());
                                    RecyclerView.LayoutManager mLayoutManagerApprovalDetail = new LinearLayoutManager(mActivity);
                                    rvApprovalDetail.setLayoutManager(mLayoutManagerApprovalDetail);
                                    rvApprovalDetail.setItemAnimator(new DefaultItemAnimator());
                                    approvalListAdapter = new ApprovalListAdapter(mActivity, approvalDetailsList);
                                    rvApprovalDetail.setAdapter(approvalListAdapter);
                                }else {
                                    cardApprovalDetail.setVisibility(View.GONE);
                                }

                            } else if (response.body().getResponseCode().equalsIgnoreCase("-333")) {
                                // Same session-expiry handling as the first load: the flag and
                                // session are cleared and the login screen replaces the whole
                                // task.
                                SessionManager.setLogin(false);
                                utils.clearSession();
                                Intent intent = new Intent(mActivity, LoginActivity.class);
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                startActivity(intent);
                                mActivity.finish();
                            } else {
                                // A non-success code on refresh hides the content, including
                                // content an earlier successful load had shown.
                                scrollView.setVisibility(View.GONE);
                                Toast.showShortToast(mActivity, response.body().getResponseMsg());
                            }
                        } else {
                            scrollView.setVisibility(View.GONE);
                            Toast.showShortToast(mActivity, getString(R.string.lbl_no_response_from_server));
                        }
                    }

                    @Override
                    public void onFailure(Call<ViewAttendanceDetail> call, Throwable t) {
                        // Stops the spinner on transport failure as well; otherwise the layout
                        // would keep refreshing after the call has ended.
                        mSwipeRefreshLayout.setRefreshing(false);
                        scrollView.setVisibility(View.GONE);
                        Toast.showShortToast(mActivity, t.getMessage());
                    }
                });
    }

}
