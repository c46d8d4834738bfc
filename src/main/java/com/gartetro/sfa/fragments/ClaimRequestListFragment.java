/*
 * Shows the signed-in employee's claim requests in a list, with pull-to-refresh, a create button
 * and per-row edit and delete actions. When the view is created, the list is fetched from the
 * server through Retrofit. An access-rights lookup in the local database then decides whether the
 * floating create button may appear. Both the first load and the swipe refresh fill the same list
 * fields and build a new inner adapter on each successful response, and that adapter formats each
 * row and opens the detail, edit or delete flows. Create and edit return to this fragment with
 * request code 1, and a RESULT_OK result or a successful delete reloads the list, while any call
 * answered with response code -333 clears the session and restarts at the login screen.
 */
package com.gartetro.sfa.fragments;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.gartetro.sfa.R;
import com.gartetro.sfa.activities.ClaimRequestDetailActivity;
import com.gartetro.sfa.activities.CreateClaimRequestActivity;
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
import com.gartetro.sfa.pojo.CheckInPojo;
import com.gartetro.sfa.pojo.ClaimRequestListPojo;
import com.gartetro.sfa.pojo.DtClaimRequestData;
import com.gartetro.sfa.rest.ApiInterface;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.LinkedHashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Registers itself as the swipe layout's refresh listener in findViews, so a pull gesture arrives
 * in onRefresh.
 */
public class ClaimRequestListFragment extends Fragment implements Constants, SwipeRefreshLayout.OnRefreshListener
{
    private RecyclerView rvCheckInList;
    private ClaimRequestAdapter mClaimRequestAdapter;
    private LandingPageActivity mActivity;
    private TextView tvTitle, tvNoDataFound;
    private Utils utils;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    /**
     * The create button; its visibility is driven by the rights check in onViewCreated and by the
     * scroll listener.
     */
    private FloatingActionButton fabCheckIn;
    private EditText edtSearchCustomer;
    private Toolbar toolbar;
    private LinearLayout relMyTeamCheckIn;
    /**
     * Holds the last non-empty list returned by the server; each successful load replaces the
     * reference with the response's list and hands it to a new adapter.
     */
    private ArrayList<DtClaimRequestData> claimRequestList = new ArrayList<>();
    /**
     * The list the adapter binds from; the adapter constructor points it at the list it is given,
     * so after each successful load it refers to the same list as claimRequestList.
     */
    private ArrayList<DtClaimRequestData> claimRequestAdapterList = new ArrayList<>();
    /**
     * Set by the access-rights check in onViewCreated; the scroll listener only brings the create
     * button back when this is true, so users without rights never see it after scrolling.
     */
    private boolean isClaimRequestAllowed = false;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Reuses the check-in screen layout; findViews hides the parts of it that this list does
        // not use.
        return inflater.inflate(R.layout.activity_check_in, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);

        // The host is cast to LandingPageActivity because the back-key handler needs its drawer
        // and replaceHome; hosting this fragment in any other activity would throw
        // ClassCastException here.
        mActivity = (LandingPageActivity) getActivity();

        // utils supplies the connectivity check, the Retrofit client and session clearing used
        // throughout; the adapter constructor later swaps this field for a new instance.
        utils = new Utils();
        utils.hideKeyBoard(mActivity);
        // Finding views Ids
        findViews(view);

        // Positive dy means the user is scrolling down the list, so the create button is hidden;
        // scrolling back up shows it again, but only when the user has claim-request rights and it
        // is not already visible.
        rvCheckInList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (dy > 0 && fabCheckIn.getVisibility() == View.VISIBLE) {
                    fabCheckIn.setVisibility(View.GONE);
                    fabCheckIn.hide();
                } else if (dy < 0 && isClaimRequestAllowed && fabCheckIn.getVisibility() != View.VISIBLE) {
                    fabCheckIn.setVisibility(View.VISIBLE);
                    fabCheckIn.show();
                }
            }
        });

        fabCheckIn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the create screen for result with request code 1; onActivityResult reloads
                // the list when that screen returns RESULT_OK.
                Intent intent = new Intent(mActivity, CreateClaimRequestActivity.class);
                intent.putExtra("from", "create");
                startActivityForResult(intent,1);
                mActivity.overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
            }
        });

        // The first load runs only with a connection; otherwise a toast is shown and the list area
        // stays as the layout left it.
        if(utils.isConnectingToInternet(mActivity)) {

            getClaimRequestList();

        } else
            Toast.showShortToast(mActivity, SFA.res.getString(R.string.lbl_no_internet));

        // Reads the current user's access-rights rows from the local database. The button is shown
        // only if an employee id is set and a row for the claim-request transaction code grants at
        // least one of add, edit, delete or view, and the loop stops at the first such row.
        String sql = "SELECT * FROM AccessRights WHERE UserId = '" + SessionManager.getUsersTableId() + "'";
        DataHolder dh = SFA.mDBAdapter.read(sql);
        if (dh.getmRow().size() > 0) {
            for (int i = 0; i < dh.getmRow().size(); i++) {
                if (SessionManager.getEmployeeId() != null && !SessionManager.getEmployeeId().equalsIgnoreCase("") && dh.getmRow().get(i).get("TransectionCode").equalsIgnoreCase(SFA.res.getString(R.string.lbl_code_claim_request))) {
                    if (dh.getmRow().get(i).get("CanAdd").equalsIgnoreCase("true")
                            || dh.getmRow().get(i).get("CanEdit").equalsIgnoreCase("true")
                            || dh.getmRow().get(i).get("CanDelete").equalsIgnoreCase("true")
                            || dh.getmRow().get(i).get("CanView").equalsIgnoreCase("true")) {
                        isClaimRequestAllowed = true;
                        fabCheckIn.setVisibility(View.VISIBLE);
                        break;
                    }
                }
            }
        } else if (SessionManager.isAdmin() && SessionManager.getEmployeeId() != null && !SessionManager.getEmployeeId().equalsIgnoreCase("")) {
            isClaimRequestAllowed = true;
            fabCheckIn.setVisibility(View.VISIBLE);
        }
    }

    private void findViews(View view)
    {
        // Pull gestures call back into onRefresh, and the four colours cycle in the refresh
        // spinner.
        mSwipeRefreshLayout = view.findViewById(R.id.swiperefresh);
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mSwipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.red),
                getResources().getColor(R.color.blue),
                getResources().getColor(R.color.yellow),
                getResources().getColor(R.color.green));


        tvTitle = view.findViewById(R.id.tvTitle);
        tvTitle.setText(SFA.res.getString(R.string.lbl_my_check_ins));
        rvCheckInList = view.findViewById(R.id.rvCustomerList);
        tvNoDataFound = view.findViewById(R.id.tvNoDataFound);
        fabCheckIn = view.findViewById(R.id.fabCheckIn);
        // The button starts hidden; onViewCreated shows it only after the rights check passes.
        fabCheckIn.setVisibility(View.GONE);
        fabCheckIn.setImageDrawable(ContextCompat.getDrawable(mActivity, R.mipmap.ic_action_claim_request));
        edtSearchCustomer = view.findViewById(R.id.edtSearchCustomer);
        // The search box, toolbar and team section belong to the shared layout and are not used by
        // this list, so they are hidden here.
        edtSearchCustomer.setVisibility(View.GONE);
        toolbar = view.findViewById(R.id.toolbar);
        toolbar.setVisibility(View.GONE);
        relMyTeamCheckIn = view.findViewById(R.id.relMyTeamCheckIn);
        relMyTeamCheckIn.setVisibility(View.GONE);
    }

    @Override
    public void onRefresh() {

        // A pull without a connection must stop the spinner here, since no network callback will
        // arrive to stop it.
        if(utils.isConnectingToInternet(mActivity))
            getPullRefreshClaimRequestList();
        else {
            mSwipeRefreshLayout.setRefreshing(false);
            Toast.showShortToast(mActivity, SFA.res.getString(R.string.lbl_no_internet));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 comes from both the create button and the edit dialog, so either screen
        // finishing with RESULT_OK triggers a fresh load.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 1) {
                if(utils.isConnectingToInternet(mActivity)) {

                    getClaimRequestList();

                } else
                    Toast.showShortToast(mActivity, SFA.res.getString(R.string.lbl_no_internet));
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The root view must be focusable and focused to receive key events, so focus is requested
        // on each resume before the key listener is attached.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Acts on key release only, so one back press is handled once. The first press
                // closes an open drawer and a later one goes to the home screen, and returning
                // true stops the activity's own back handling.
                if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK)
                {
                    if (mActivity.drawer_layout.isDrawerOpen(Gravity.START)) {
                        mActivity.drawer_layout.closeDrawer(Gravity.START);
                    }
                    else {
                        mActivity.replaceHome();
                    }
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Loads the list behind a loader dialog; it is used for the first load, after create or edit
     * returns, and after a delete.
     */
    private void getClaimRequestList() {

        CustomLoaderDialog mCustomLoaderDialog = new CustomLoaderDialog(mActivity);
        mCustomLoaderDialog.show(false);

        Call<ClaimRequestListPojo> call = utils.getRetrofitClient().create(ApiInterface.class).claimRequestList(SessionManager.getEnterprise(), SessionManager.getTenantId(), SessionManager.getEmployeeId());
        call.enqueue(new Callback<ClaimRequestListPojo>() {
            @Override
            public void onResponse(Call<ClaimRequestListPojo> call, Response<ClaimRequestListPojo> response) {

                // The loader is hidden before any branching, so every outcome below leaves it
                // closed.
                if(mCustomLoaderDialog.isShowing())
                    mCustomLoaderDialog.hide();

                // A missing response body shows the no-data label plus a no-response toast.
                if(response != null && response.body() != null) {

                    // Response code 1 means success; a success with missing or empty data shows
                    // the no-data label without a toast, unlike the pull-refresh path.
                    if(response.body().getResponseCode().equalsIgnoreCase("1")) {

                        if(response.body().getDtData() != null && response.body().getDtData().size() > 0) {

                            claimRequestList.clear();
                            claimRequestList = (ArrayList<DtClaimRequestData>) response.body().getDtData();

                            if (claimRequestList != null && claimRequestList.size() > 0) {

                                tvNoDataFound.setVisibility(View.GONE);
                                edtSearchCustomer.setVisibility(View.GONE);
                                rvCheckInList.setVisibility(View.VISIBLE);

                                // A new layout manager, animator and adapter are set on every
                                // successful load, so the list is rebuilt from the top rather than
                                // updated in place.
                                RecyclerView.LayoutManager manager = new LinearLayoutManager(mActivity);
                                rvCheckInList.setLayoutManager(manager);
                                rvCheckInList.setItemAnimator(new DefaultItemAnimator());

                                mClaimRequestAdapter = new ClaimRequestAdapter(mActivity, claimRequestList);

                                rvCheckInList.setAdapter(mClaimRequestAdapter);
                                mClaimRequestAdapter.notifyDataSetChanged();

                            } else {

                                tvNoDataFound.setVisibility(View.VISIBLE);
                                edtSearchCustomer.setVisibility(View.GONE);
                                rvCheckInList.setVisibility(View.GONE);

                            }

                        } else {

                            tvNoDataFound.setVisibility(View.VISIBLE);
                            edtSearchCustomer.setVisibility(View.GONE);
                            rvCheckInList.setVisibility(View.GONE);

                        }

                    } else {

                        // Code -333 ends the session: the login flag is cleared, stored session
                        // data is removed, and the login screen starts with a cleared task so back
                        // cannot return here.
                        if (response.body().getResponseCode() != null && response.body().getResponseCode().equalsIgnoreCase("-333")) {

                            SessionManager.setLogin(false);

                            utils.clearSession();

                            Intent intent = new Intent(mActivity, LoginActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            mActivity.startActivity(intent);
                            mActivity.finish();

                        } else {

                            tvNoDataFound.setVisibility(View.VISIBLE);
                            edtSearchCustomer.setVisibility(View.GONE);
                            rvCheckInList.setVisibility(View.GONE);

                        }
                    }

                } else {

                    tvNoDataFound.setVisibility(View.VISIBLE);
                    edtSearchCustomer.setVisibility(View.GONE);
                    rvCheckInList.setVisibility(View.GONE);

                    Toast.showShortToast(mActivity, SFA.res.getString(R.string.lbl_no_response_from_server));

                }
            }

            // Any transport or parsing failure hides rows from an earlier load, shows the no-data
            // label and toasts the throwable's message.
            @Override
            public void onFailure(Call<ClaimRequestListPojo> call, Throwable t) {

                if(mCustomLoaderDialog.isShowing())
                    mCustomLoaderDialog.hide();

                tvNoDataFound.setVisibility(View.VISIBLE);
                edtSearchCustomer.setVisibility(View.GONE);
                rvCheckInList.setVisibility(View.GONE);

                Toast.showShortToast(mActivity, t.getMessage());
            }
        });
    }

    /**
     * Sends the same request as getClaimRequestList and handles the result the same way. Progress
     * shows in the swipe spinner instead of a dialog, and empty data or a non-success code also
     * toasts the server's message.
     */
    private void getPullRefreshClaimRequestList() {

        mSwipeRefreshLayout.setRefreshing(true);

        Call<ClaimRequestListPojo> call = utils.getRetrofitClient().create(ApiInterface.class).claimRequestList(SessionManager.getEnterprise(), SessionManager.getTenantId(), SessionManager.getEmployeeId());
        call.enqueue(new Callback<ClaimRequestListPojo>() {
            @Override
            public void onResponse(Call<ClaimRequestListPojo> call, Response<ClaimRequestListPojo> response) {

                // The spinner is stopped before any branching, so it never stays spinning once a
                // response arrives.
                mSwipeRefreshLayout.setRefreshing(false);

                if(response != null && response.body() != null) {

                    if(response.body().getResponseCode().equalsIgnoreCase("1")) {

                        if(response.body().getDtData() != null && response.body().getDtData().size() > 0) {

                            claimRequestList.clear();
                            claimRequestList = (ArrayList<DtClaimRequestData>) response.body().getDtData();

                            if (claimRequestList != null && claimRequestList.size() > 0) {

                                tvNoDataFound.setVisibility(View.GONE);
                                edtSearchCustomer.setVisibility(View.GONE);
                                rvCheckInList.setVisibility(View.VISIBLE);

                                RecyclerView.LayoutManager manager = new LinearLayoutManager(mActivity);
                                rvCheckInList.setLayoutManager(manager);
                                rvCheckInList.setItemAnimator(new DefaultItemAnimator());

                                mClaimRequestAdapter = new ClaimRequestAdapter(mActivity, claimRequestList);

                                rvCheckInList.setAdapter(mClaimRequestAdapter);
                                mClaimRequestAdapter.notifyDataSetChanged();


                            } else {

                                tvNoDataFound.setVisibility(View.VISIBLE);
                                edtSearchCustomer.setVisibility(View.GONE);
                                rvCheckInList.setVisibility(View.GONE);

                            }

                        } else {

                            tvNoDataFound.setVisibility(View.VISIBLE);
                            edtSearchCustomer.setVisibility(View.GONE);
                            rvCheckInList.setVisibility(View.GONE);

                            Toast.showShortToast(mActivity, response.body().getResponseMsg());
                        }

                    } else {

                        if (response.body().getResponseCode() != null && response.body().getResponseCode().equalsIgnoreCase("-333")) {

                            SessionManager.setLogin(false);

                            utils.clearSession();

                            Intent intent = new Intent(mActivity, LoginActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            mActivity.startActivity(intent);
                            mActivity.finish();

                        } else {

                            tvNoDataFound.setVisibility(View.VISIBLE);
                            edtSearchCustomer.setVisibility(View.GONE);
                            rvCheckInList.setVisibility(View.GONE);

                            Toast.showShortToast(mActivity, response.body().getResponseMsg());
                        }
                    }

                } else {

                    tvNoDataFound.setVisibility(View.VISIBLE);
                    edtSearchCustomer.setVisibility(View.GONE);
                    rvCheckInList.setVisibility(View.GONE);

                    Toast.showShortToast(mActivity, SFA.res.getString(R.string.lbl_no_response_from_server));
                }
            }

            @Override
            public void onFailure(Call<ClaimRequestListPojo> call, Throwable t) {

                mSwipeRefreshLayout.setRefreshing(false);

                tvNoDataFound.setVisibility(View.VISIBLE);
                edtSearchCustomer.setVisibility(View.GONE);
                rvCheckInList.setVisibility(View.GONE);

                Toast.showShortToast(mActivity, t.getMessage());
            }
        });
    }

    /**
     * Binds each claim request to a row and owns the edit and delete confirmation dialogs; as an
     * inner class it uses the fragment's utils, its startActivityForResult and its delete call.
     */
    public class ClaimRequestAdapter extends RecyclerView.Adapter<ClaimRequestAdapter.MyViewHolder> implements Constants {

        private AppCompatActivity mActivity;
        /**
         * Created dates arrive in the server pattern and are shown in the display pattern; both
         * formatters belong to this adapter instance.
         */
        private SimpleDateFormat sdf_date_server = new SimpleDateFormat("yyyy-MM-dd");
        private SimpleDateFormat sdf_date_display = new SimpleDateFormat("dd MMM yyyy");

        /**
         * Besides storing the activity, the constructor replaces the fragment's utils with a new
         * instance and points the fragment's claimRequestAdapterList at the given list, which
         * getItemCount and onBindViewHolder read.
         */
        private ClaimRequestAdapter(AppCompatActivity mActivity, ArrayList<DtClaimRequestData> mClaimRequestList) {
            utils = new Utils();
            this.mActivity = mActivity;
            claimRequestAdapterList = mClaimRequestList;
        }

        @Override
        public ClaimRequestAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_claim_request, parent, false);
            return new ClaimRequestAdapter.MyViewHolder(view);
        }

        @Override
        public void onBindViewHolder(MyViewHolder holder, int position) {

            final DtClaimRequestData mDtClaimRequestData = claimRequestAdapterList.get(position);

            // Visibility is reset at the start of each bind because row views are recycled and may
            // still carry a previous row's state.
            holder.tvName.setVisibility(View.GONE);
            if (mDtClaimRequestData.getClaimTitle() != null && !mDtClaimRequestData.getClaimTitle().equalsIgnoreCase("")) {
                holder.tvName.setVisibility(View.VISIBLE);
                holder.tvName.setText(mDtClaimRequestData.getClaimTitle().trim());
            } else {
                holder.tvName.setVisibility(View.GONE);
            }

            if (mDtClaimRequestData.getCreatedDate() != null && !mDtClaimRequestData.getCreatedDate().equalsIgnoreCase("")) {

                // A created date made of a yyyy-MM-dd part, a T and a time splits into two pieces;
                // only the first piece is reparsed and shown as dd MMM yyyy, prefixed with the
                // request id and a dash when an id is present.
                String[] separatedDate = mDtClaimRequestData.getCreatedDate().split("T");
                if (separatedDate.length > 1) {

                    if (separatedDate[0] != null && !separatedDate[0].equalsIgnoreCase("")) {

                        try {
                            if (mDtClaimRequestData.getClaimRequestID() != null && !mDtClaimRequestData.getClaimRequestID().equalsIgnoreCase(""))
                                holder.tvDocDate.setText(mDtClaimRequestData.getClaimRequestID() + " - "  + sdf_date_display.format(sdf_date_server.parse(separatedDate[0])));
                            else
                                holder.tvDocDate.setText(sdf_date_display.format(sdf_date_server.parse(separatedDate[0])));
                        } catch (ParseException e) {
                            // A date part that does not match yyyy-MM-dd leaves the row's date
                            // text unchanged and only prints the stack trace.
                            e.printStackTrace();
                        }

                    }

                } else {
                    // A value with no T is shown exactly as received, again prefixed by the
                    // request id when one is present.
                    if (mDtClaimRequestData.getClaimRequestID() != null && !mDtClaimRequestData.getClaimRequestID().equalsIgnoreCase(""))
                        holder.tvDocDate.setText(mDtClaimRequestData.getClaimRequestID() + " - " + mDtClaimRequestData.getCreatedDate());
                    else
                        holder.tvDocDate.setText(mDtClaimRequestData.getCreatedDate());
                }
            }

            // The decimal setting is spliced into the format pattern, so a setting of 2 gives %.2f
            // and an amount of 12.5 shows as 12.50.
            if (mDtClaimRequestData.getTotBillAmount() != null)
                holder.tvAmount.setText(String.format("%." + SessionManager.getDecimal() + "f", mDtClaimRequestData.getTotBillAmount()));

            // The status text is colour-coded: Rejected and Sent Back in red, Pending for Approval
            // in blue, Approved in green and anything else in dark grey; a blank status hides the
            // label.
            if (mDtClaimRequestData.getRequestStatus() != null && !mDtClaimRequestData.getRequestStatus().equalsIgnoreCase("")) {
                holder.tvDocNo.setVisibility(View.VISIBLE);
                if (mDtClaimRequestData.getRequestStatus().equalsIgnoreCase("Rejected")) {
                    holder.tvDocNo.setTextColor(holder.tvDocNo.getResources().getColor(R.color.red));
                } else if (mDtClaimRequestData.getRequestStatus().equalsIgnoreCase("Sent Back")) {
                    holder.tvDocNo.setTextColor(holder.tvDocNo.getResources().getColor(R.color.red));
                } else if (mDtClaimRequestData.getRequestStatus().equalsIgnoreCase("Pending for Approval")) {
                    holder.tvDocNo.setTextColor(holder.tvDocNo.getResources().getColor(R.color.blue));
                } else if (mDtClaimRequestData.getRequestStatus().equalsIgnoreCase("Approved")) {
                    holder.tvDocNo.setTextColor(holder.tvDocNo.getResources().getColor(R.color.green));
                } else {
                    holder.tvDocNo.setTextColor(holder.tvDocNo.getResources().getColor(R.color.colorDarkGrey));
                }
                holder.tvDocNo.setText(mDtClaimRequestData.getRequestStatus());
            } else {
                holder.tvDocNo.setVisibility(View.GONE);
            }

            // Edit and delete icons show for status code 00 in every case and for code 02 only
            // under the sent-back rule below; any other code, or a null status, keeps them hidden.
            holder.layoutEditRemove.setVisibility(View.GONE);
            if (mDtClaimRequestData.getStatus() != null) {
                if (mDtClaimRequestData.getStatus().trim().equalsIgnoreCase("00")) {
                    holder.layoutEditRemove.setVisibility(View.VISIBLE);
                } else if (mDtClaimRequestData.getStatus().trim().equalsIgnoreCase("02")) {
                    // Under code 02, a missing or blank sent-back flag hides the icons.
                    if (mDtClaimRequestData.getIsSentBackLimit() != null && !mDtClaimRequestData.getIsSentBackLimit().trim().equalsIgnoreCase("")) {
                        if (Boolean.parseBoolean(mDtClaimRequestData.getIsSentBackLimit())) {
                            // With the sent-back flag true, both the limit and the day difference
                            // must be present and the limit must be at least the day count. For
                            // example, a limit of 5 with a difference of 3 shows the icons, while
                            // a difference of 6 hides them; a non-numeric value makes
                            // Double.parseDouble throw NumberFormatException.
                            if (mDtClaimRequestData.getDayDifference() != null && mDtClaimRequestData.getSentBackLimit() != null && !mDtClaimRequestData.getDayDifference().trim().equalsIgnoreCase("") && !mDtClaimRequestData.getSentBackLimit().trim().equalsIgnoreCase("")
                                    && Double.parseDouble(mDtClaimRequestData.getSentBackLimit()) >= Double.parseDouble(mDtClaimRequestData.getDayDifference()))
                                holder.layoutEditRemove.setVisibility(View.VISIBLE);
                            else
                                holder.layoutEditRemove.setVisibility(View.GONE);
                        } else {
                            // Here the flag parsed as false, so the icons show;
                            // Boolean.parseBoolean treats any text other than true, in any case,
                            // as false.
                            if (!Boolean.parseBoolean(mDtClaimRequestData.getIsSentBackLimit()))
                                holder.layoutEditRemove.setVisibility(View.VISIBLE);
                        }
                    } else {
                        holder.layoutEditRemove.setVisibility(View.GONE);
                    }
                }
            } else
                holder.layoutEditRemove.setVisibility(View.GONE);

            // Tapping the row opens the detail screen for viewing; it is not started for result,
            // so returning from it does not reload the list.
            holder.relMain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(mActivity, ClaimRequestDetailActivity.class);
                    intent.putExtra("Id",  mDtClaimRequestData.getId());
                    mActivity.startActivity(intent);
                    mActivity.overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
                }
            });

            // The click handler re-checks the same status and sent-back rule as the visibility
            // logic, so a tap opens the dialog only in the cases where the icons are shown.
            holder.ivEdit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mDtClaimRequestData.getStatus() != null) {
                        if (mDtClaimRequestData.getStatus().trim().equalsIgnoreCase("00")) {
                            showEditClaimRequestDialog(mActivity, mDtClaimRequestData);
                        } else if (mDtClaimRequestData.getStatus().trim().equalsIgnoreCase("02")) {
                            if (mDtClaimRequestData.getIsSentBackLimit() != null && !mDtClaimRequestData.getIsSentBackLimit().trim().equalsIgnoreCase("")) {
                                if (Boolean.parseBoolean(mDtClaimRequestData.getIsSentBackLimit())) {
                                    if (mDtClaimRequestData.getDayDifference() != null && mDtClaimRequestData.getSentBackLimit() != null && !mDtClaimRequestData.getDayDifference().trim().equalsIgnoreCase("") && !mDtClaimRequestData.getSentBackLimit().trim().equalsIgnoreCase("")
                                            && Double.parseDouble(mDtClaimRequestData.getSentBackLimit()) >= Double.parseDouble(mDtClaimRequestData.getDayDifference()))
                                        showEditClaimRequestDialog(mActivity, mDtClaimRequestData);
                                } else {
                                    if (!Boolean.parseBoolean(mDtClaimRequestData.getIsSentBackLimit()))
                                        showEditClaimRequestDialog(mActivity, mDtClaimRequestData);
                                }
                            }
                        }
                    }
                }
            });

            // Uses the same gate as edit, and passes the bound position along with the row to the
            // delete dialog.
            holder.ivRemove.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mDtClaimRequestData.getStatus() != null) {
                        if (mDtClaimRequestData.getStatus().trim().equalsIgnoreCase("00")) {
                            showDeleteClaimRequestDialog(mActivity, mDtClaimRequestData, position);
                        } else if (mDtClaimRequestData.getStatus().trim().equalsIgnoreCase("02")) {
                            if (mDtClaimRequestData.getIsSentBackLimit() != null && !mDtClaimRequestData.getIsSentBackLimit().trim().equalsIgnoreCase("")) {
                                if (Boolean.parseBoolean(mDtClaimRequestData.getIsSentBackLimit())) {
                                    if (mDtClaimRequestData.getDayDifference() != null && mDtClaimRequestData.getSentBackLimit() != null && !mDtClaimRequestData.getDayDifference().trim().equalsIgnoreCase("") && !mDtClaimRequestData.getSentBackLimit().trim().equalsIgnoreCase("")
                                            && Double.parseDouble(mDtClaimRequestData.getSentBackLimit()) >= Double.parseDouble(mDtClaimRequestData.getDayDifference()))
                                        showDeleteClaimRequestDialog(mActivity, mDtClaimRequestData, position);
                                } else {
                                    if (!Boolean.parseBoolean(mDtClaimRequestData.getIsSentBackLimit()))
                                        showDeleteClaimRequestDialog(mActivity, mDtClaimRequestData, position);
                                }
                            }
                        }
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            // Counts the fragment-level list that the constructor set.
            return claimRequestAdapterList.size();
        }

        /**
         * Asks for confirmation before editing; on yes, the detail screen opens with from set to
         * update and the trimmed Id when it is non-blank. Because startActivityForResult here
         * belongs to the enclosing fragment, the result returns to its onActivityResult with code
         * 1.
         */
        private void showEditClaimRequestDialog(AppCompatActivity mActivity, DtClaimRequestData mClaimRequestData) {
            Dialog dialog_exit = new Dialog(mActivity);
            dialog_exit.requestWindowFeature(Window.FEATURE_NO_TITLE);
            // Not cancelable, so only the yes or no buttons close the dialog.
            dialog_exit.setCancelable(false);
            dialog_exit.setContentView(R.layout.dialog_exit);
            TextView tvTitle = dialog_exit.findViewById(R.id.tvTitle);
            TextView tvMessage = dialog_exit.findViewById(R.id.tvMsg);
            TextView tvSubmit = dialog_exit.findViewById(R.id.tvSubmit);
            TextView tvCancel = dialog_exit.findViewById(R.id.tvCancel);

            tvTitle.setText(SFA.res.getString(R.string.lbl_edit_claim_request_title));
            tvMessage.setText(SFA.res.getString(R.string.lbl_edit_claim_request));
            tvCancel.setText(SFA.res.getString(R.string.lbl_no));
            tvSubmit.setText(SFA.res.getString(R.string.lbl_yes));

            tvSubmit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog_exit.dismiss();
                    Intent intent = new Intent(mActivity, ClaimRequestDetailActivity.class);
                    intent.putExtra("from", "update");
                    if (mClaimRequestData != null) {
                        if (mClaimRequestData.getId() != null && !mClaimRequestData.getId().trim().equalsIgnoreCase(""))
                            intent.putExtra("Id", mClaimRequestData.getId().trim());
                    }
                    startActivityForResult(intent,1);
                    mActivity.overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
                }
            });

            tvCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog_exit.dismiss();
                }
            });
            dialog_exit.show();
        }

        /**
         * Confirms deletion with the same dialog layout as edit, taking its texts from the
         * activity's resources.
         */
        private void showDeleteClaimRequestDialog(AppCompatActivity mActivity, DtClaimRequestData mClaimRequestData, int position) {
            Dialog dialog_exit = new Dialog(mActivity);
            dialog_exit.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog_exit.setCancelable(false);
            dialog_exit.setContentView(R.layout.dialog_exit);
            dialog_exit.show();

            TextView tvTitle = dialog_exit.findViewById(R.id.tvTitle);
            TextView tvMessage = dialog_exit.findViewById(R.id.tvMsg);
            TextView tvSubmit = dialog_exit.findViewById(R.id.tvSubmit);
            TextView tvCancel = dialog_exit.findViewById(R.id.tvCancel);

            tvTitle.setText(mActivity.getResources().getString(R.string.lbl_delete_claim_request));
            tvMessage.setText(mActivity.getResources().getString(R.string.lbl_delete_claim_request_surity));
            tvCancel.setText(mActivity.getResources().getString(R.string.lbl_no));
            tvSubmit.setText(mActivity.getResources().getString(R.string.lbl_yes));

            tvSubmit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog_exit.dismiss();
                    // After yes, deletion needs a connection and a non-blank id; with a blank id
                    // the dialog just closes and nothing else happens.
                    if (utils.isConnectingToInternet(mActivity)) {
                        if (mClaimRequestData.getId() != null && !mClaimRequestData.getId().trim().equalsIgnoreCase(""))
                            deleteClaimRequestAPICall(mClaimRequestData.getId().trim());
                    } else
                        Toast.showShortToast(mActivity, SFA.res.getString(R.string.lbl_no_internet));
                }
            });

            tvCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog_exit.dismiss();
                }
            });
        }

        public class MyViewHolder extends RecyclerView.ViewHolder {

            TextView tvDocNo, tvName, tvDocDate, tvAmount, tvViewPDF;
            RelativeLayout relMain;
            LinearLayout layoutEditRemove;
            ImageView ivEdit, ivRemove;

            /**
             * Looks up the row views once per holder; the name and PDF labels start hidden, and
             * only the name is shown again during binding.
             */
            MyViewHolder(View view) {

                super(view);
                tvDocNo = view.findViewById(R.id.tvDocNo);
                tvName = view.findViewById(R.id.tvName);
                tvName.setVisibility(View.GONE);

                tvDocDate = view.findViewById(R.id.tvDocDate);
                tvAmount = view.findViewById(R.id.tvAmount);
                tvViewPDF = view.findViewById(R.id.tvViewPDF);
                tvViewPDF.setVisibility(View.GONE);
                relMain = view.findViewById(R.id.relMain);
                layoutEditRemove = view.findViewById(R.id.layoutEditRemove);
                ivEdit = view.findViewById(R.id.ivEdit);
                ivRemove = view.findViewById(R.id.ivRemove);
            }
        }
    }

    /**
     * Sends the delete request for one claim id along with the session's enterprise, tenant,
     * employee and user ids, plus a field-name literal wrapped in single quotes and the user id as
     * its value.
     */
    private void deleteClaimRequestAPICall(String id) {

        CustomLoaderDialog mCustomLoaderDialog = new CustomLoaderDialog(mActivity);
        mCustomLoaderDialog.show(false);

        Call<CheckInPojo> call = utils.getRetrofitClient().create(ApiInterface.class).deleteClaimRequest(SessionManager.getEnterprise(),SessionManager.getTenantId(),SessionManager.getEmployeeId(),SessionManager.getUserId(), id,"'UserId'" , SessionManager.getUserId());

        // Logs each request parameter through Logg before the call is enqueued.
        Logg.e("EnterpriseId", SessionManager.getEnterprise());
        Logg.e("TenantId", SessionManager.getTenantId());
        Logg.e("EmpId", SessionManager.getEmployeeId());
        Logg.e("UserId", SessionManager.getUserId());
        Logg.e("PKField","\'UserId\'");
        Logg.e("PKValue", SessionManager.getUserId());
        Logg.e("Id", id);

        call.enqueue(new Callback<CheckInPojo>() {
            @Override
            public void onResponse(Call<CheckInPojo> call, Response<CheckInPojo> response) {

                if(mCustomLoaderDialog.isShowing())
                    mCustomLoaderDialog.hide();

                if(response.body() != null) {

                    // For delete, response code 0 means success: the server message is toasted and
                    // the list is reloaded if the device is still online.
                    if(response.body().getResponseCode().equalsIgnoreCase("0")) {

                        Toast.showShortToast(mActivity, response.body().getResponseMsg());


                        if(utils.isConnectingToInternet(mActivity)) {

                            getClaimRequestList();

                        } else
                            Toast.showShortToast(mActivity, SFA.res.getString(R.string.lbl_no_internet));
                    } else {

                        // Code -333 logs out as in the list loads; any other code shows the server
                        // message and leaves the list as it was.
                        if (response.body().getResponseCode() != null && response.body().getResponseCode().equalsIgnoreCase("-333")) {

                            SessionManager.setLogin(false);

                            utils.clearSession();

                            Intent intent = new Intent(mActivity, LoginActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            mActivity.startActivity(intent);
                            mActivity.finish();

                        } else {
                            Toast.showShortToast(mActivity, response.body().getResponseMsg());
                        }
                    }
                }
                else {
                    // A missing body leaves the list as it was and shows a no-response toast.
                    Toast.showShortToast(mActivity, mActivity.getResources().getString(R.string.lbl_no_response_from_server));
                }
            }

            @Override
            public void onFailure(Call<CheckInPojo> call, Throwable t) {

                if(mCustomLoaderDialog.isShowing())
                    mCustomLoaderDialog.hide();

                // On failure only the loader is closed and the error message toasted; the list is
                // not reloaded.
                Toast.showShortToast(mActivity, t.getMessage());
            }
        });
    }
}
