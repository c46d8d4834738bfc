/*
 * Shows the tenant's company name and an expandable "need your attention" list built from the
 * approval dashboard web call. onViewCreated binds the views, shows or hides the name card and
 * loads the dashboard behind a loader dialog. Pull to refresh also asks the host activity to
 * reload access rights, then repeats the same call with the swipe spinner instead of the dialog.
 * Each successful response is split by status code into up to three groups, and their document
 * counts are summed into a header total. GenreAdapter renders each group with GenreViewHolder and
 * each entry with ArtistViewHolder. Tapping an entry's name opens DocumentListActivity with
 * request code 1, and an OK result reloads the dashboard.
 */
package com.gartetro.sfa.fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.gartetro.sfa.R;
import com.gartetro.sfa.activities.DocumentListActivity;
import com.gartetro.sfa.activities.LandingPageActivity;
import com.gartetro.sfa.activities.LoginActivity;
import com.gartetro.sfa.adapters.ExpandableGroup;
import com.gartetro.sfa.adapters.ExpandableRecyclerViewAdapter;
import com.gartetro.sfa.adapters.GroupViewHolder;
import com.gartetro.sfa.common.Constants;
import com.gartetro.sfa.common.CustomLoaderDialog;
import com.gartetro.sfa.common.Logg;
import com.gartetro.sfa.common.SFA;
import com.gartetro.sfa.common.SessionManager;
import com.gartetro.sfa.common.Toast;
import com.gartetro.sfa.common.Utils;
import com.gartetro.sfa.custom.ChildViewHolder;
import com.gartetro.sfa.extras.ClickListener;
import com.gartetro.sfa.pojo.ApprovalDashBoardPojo;
import com.gartetro.sfa.pojo.DtApprovalDashboard;
import com.gartetro.sfa.rest.ApiInterface;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Home page: company name and the approval dashboard ("need your attention") list.
 */

public class HomeFragment extends Fragment implements Constants, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Host activity, cast in onViewCreated. The refresh path calls its getAccessRights, so the
     * cast throws ClassCastException if the fragment is attached to any other activity.
     */
    private LandingPageActivity mActivity;
    /**
     * Created in onViewCreated and used for connectivity checks, the Retrofit client, session
     * clearing and the update dialog, so those paths need the view to have been created first.
     */
    private Utils utils;

    /**
     * A new layout manager and adapter are set here on every successful load; an existing adapter
     * is never updated in place.
     */
    private RecyclerView rvNeedYourAttention;
    /**
     * tvNoDataFound is made visible only when no tenant name is stored. It is hidden again once
     * either the name or dashboard rows are shown.
     */
    private TextView tvNeedYourAttentionCount, tvNoDataFound, tvCompanyName;
    /**
     * cardNeedYourAttention is hidden on every empty, error and failure path and shown only when
     * the response holds at least one dashboard row.
     */
    private CardView cardNeedYourAttention, cardCompanyName;

    /**
     * Drives only the pull-to-refresh spinner; the first load uses a CustomLoaderDialog instead.
     */
    private SwipeRefreshLayout mSwipeRefreshLayout;

    // ===========================================================
    // Constructors
    // ===========================================================

    public HomeFragment() {
        // Required empty public constructor
    }

    // ===========================================================
    // LifeCycle Methods
    // ===========================================================

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_home, container, false);
    }

    @Override
    public void onViewCreated(View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Views and the host activity are bound here rather than in onCreateView, so every field
        // is set before any network call or click can use it.
        mActivity = (LandingPageActivity) getActivity();
        utils = new Utils();
        utils.hideKeyBoard(mActivity);
        // Must run before the tenant-name check below, because that check uses the card and text
        // views assigned in findViews.
        findViews(view);

        // An empty tenant name shows the "no data" text instead of the company card; comparing
        // against "" with equalsIgnoreCase is only an emptiness test.
        if (!SessionManager.getTenantName().equalsIgnoreCase("")) {
            cardCompanyName.setVisibility(View.VISIBLE);
            tvNoDataFound.setVisibility(View.GONE);
            tvCompanyName.setText(SessionManager.getTenantName());
        } else {
            cardCompanyName.setVisibility(View.GONE);
            tvNoDataFound.setVisibility(View.VISIBLE);
        }

        // The first load runs only when online. When offline, the dashboard card keeps its layout
        // default and only a toast is shown.
        if (utils.isConnectingToInternet(mActivity)) {
            approvalDashBoardAPICall();
        } else {
            Toast.showShortToast(mActivity, SFA.res.getString(R.string.lbl_no_internet));
        }

    }

    // ===========================================================
    // Init : Views
    // ===========================================================

    private void findViews(View view) {
        // The fragment registers itself as the refresh listener, so a pull gesture lands in
        // onRefresh.
        mSwipeRefreshLayout = view.findViewById(R.id.swiperefresh);
        mSwipeRefreshLayout.setOnRefreshListener(this);
        // The spinner cycles through these four colors while refreshing.
        mSwipeRefreshLayout.setColorSchemeColors(
                getResources().getColor(R.color.red),
                getResources().getColor(R.color.blue),
                getResources().getColor(R.color.yellow),
                getResources().getColor(R.color.green)
        );
        rvNeedYourAttention = view.findViewById(R.id.rvNeedYourAttention);
        tvNeedYourAttentionCount = view.findViewById(R.id.tvNeedYourAttentionCount);
        tvNoDataFound = view.findViewById(R.id.tvNoDataFound);
        cardNeedYourAttention = view.findViewById(R.id.cardNeedYourAttention);
        cardCompanyName = view.findViewById(R.id.cardCompanyName);
        tvCompanyName = view.findViewById(R.id.tvCompanyName);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 matches the startActivityForResult call in ArtistViewHolder. Only
        // RESULT_OK triggers a reload, so any other result leaves the current list as it is.
        if (requestCode == 1) {
            if (resultCode == Activity.RESULT_OK) {
                if (utils.isConnectingToInternet(mActivity)) {
                    approvalDashBoardAPICall();
                } else {
                    Toast.showShortToast(mActivity, SFA.res.getString(R.string.lbl_no_internet));
                }
            }
        }
    }

    @Override
    public void onRefresh() {
        if (utils.isConnectingToInternet(mActivity)) {
            // Access rights are requested from the host activity before the dashboard reload is
            // started.
            mActivity.getAccessRights();
            approvalDashBoardPullRefreshAPICall();
        } else {
            // The spinner must be stopped here, because when offline no callback runs to stop it.
            mSwipeRefreshLayout.setRefreshing(false);
            Toast.showShortToast(mActivity, SFA.res.getString(R.string.lbl_no_internet));
        }
    }

    /**
     * Method Name  :  approvalDashBoardAPICall
     * Description  :  Fetches the approval dashboard data from the server, showing a loader.
     */

    private void approvalDashBoardAPICall() {
        // A new loader is created for each call and captured by both callbacks, which hide it
        // whatever the outcome.
        CustomLoaderDialog mCustomLoaderDialog = new CustomLoaderDialog(mActivity);
        mCustomLoaderDialog.show(false);
        // The refresh method sends the same six arguments in the same order: enterprise, tenant
        // id, users table id, user id, app version string and access token.
        Call<ApprovalDashBoardPojo> dashboardCall = utils.getRetrofitClient().create(ApiInterface.class)
                .approvalDashBoard(
                        SessionManager.getEnterprise(),
                        SessionManager.getTenantId(),
                        SessionManager.getUsersTableId(),
                        SessionManager.getUserId(),
                        SFA.res.getString(R.string.lbl_mobile_app_version),
                        SessionManager.getAccessToken());
        // Logs each request argument except the access token.
        Logg.e("SessionManager.getEnterprise()", " ==> " + SessionManager.getEnterprise());
        Logg.e("SessionManager.getTenantId()", " ==> " + SessionManager.getTenantId());
        Logg.e("SessionManager.getUsersTableId()", " ==> " + SessionManager.getUsersTableId());
        Logg.e("SessionManager.getUserId()", " ==> " + SessionManager.getUserId());
        Logg.e("SessionManager.getMobileAppVersion()", " ==> " + SFA.res.getString(R.string.lbl_mobile_app_version));
        // The call runs asynchronously; Retrofit on Android delivers these callbacks on the main
        // thread, so the views can be touched directly.
        dashboardCall.enqueue(new Callback<ApprovalDashBoardPojo>() {
            @Override
            public void onResponse(Call<ApprovalDashBoardPojo> dashboardCall, Response<ApprovalDashBoardPojo> response) {
                // The loader is hidden before any branch runs, so it is cleared on every outcome,
                // including logout.
                if(mCustomLoaderDialog.isShowing()){
                    mCustomLoaderDialog.hide();
                }
                // Retrofit returns a null body for unsuccessful HTTP responses. Such responses
                // hide the card and show the generic no-response toast.
                if (response.body() != null) {
                    // Response code "1" builds the list, "-333" logs out, "-222" shows the update
                    // dialog and any other code hides the card.
                    if (response.body().getResponseCode().equalsIgnoreCase("1")) {

                        // A missing or empty list hides the card. The previous count and adapter
                        // are left in place, but they are hidden.
                        if (response.body().getDtApprovalDashboard() != null && response.body().getDtApprovalDashboard().size() > 0) {
                            cardNeedYourAttention.setVisibility(View.VISIBLE);
                            tvNoDataFound.setVisibility(View.GONE);

                            // count1, count2 and count3 hold the summed document counts for status
                            // codes "05", "00" and "02" respectively.
                            int count1 = 0;
                            int count2 = 0;
                            int count3 = 0;

                            // The code makes three passes over the same list, each collecting one
                            // status code; rows with any other code appear in no group and no
                            // total. For example, rows 05/3, 00/null, 02/2 and 05/1 give count1=4,
                            // count2=0 and count3=2.
                            ArrayList<DtApprovalDashboard> pendingForApprovalList = new ArrayList<>();
                            for (int i = 0; i < response.body().getDtApprovalDashboard().size(); i++) {
                                if (response.body().getDtApprovalDashboard().get(i).getStatusCode().equalsIgnoreCase("05")) {
                                    pendingForApprovalList.add(response.body().getDtApprovalDashboard().get(i));
                                    // A null document count adds 0, but the row is still added to
                                    // the group.
                                    count1 += response.body().getDtApprovalDashboard().get(i).getDocCount() != null ? response.body().getDtApprovalDashboard().get(i).getDocCount() : 0;
                                }
                            }
                            ArrayList<DtApprovalDashboard> pendingForSubmitApprovalList = new ArrayList<>();
                            for (int i = 0; i < response.body().getDtApprovalDashboard().size(); i++) {
                                if (response.body().getDtApprovalDashboard().get(i).getStatusCode().equalsIgnoreCase("00")) {
                                    pendingForSubmitApprovalList.add(response.body().getDtApprovalDashboard().get(i));
                                    count2 += response.body().getDtApprovalDashboard().get(i).getDocCount() != null ? response.body().getDtApprovalDashboard().get(i).getDocCount() : 0;
                                }
                            }
                            ArrayList<DtApprovalDashboard> sentBackList = new ArrayList<>();
                            for (int i = 0; i < response.body().getDtApprovalDashboard().size(); i++) {
                                if (response.body().getDtApprovalDashboard().get(i).getStatusCode().equalsIgnoreCase("02")) {
                                    sentBackList.add(response.body().getDtApprovalDashboard().get(i));
                                    count3 += response.body().getDtApprovalDashboard().get(i).getDocCount() != null ? response.body().getDtApprovalDashboard().get(i).getDocCount() : 0;
                                }
                            }

                            // With the example above, the header shows 6, the sum of all three
                            // group counts.
                            tvNeedYourAttentionCount.setText(String.valueOf(count2 + count1 + count3));

                            // Groups are added in a fixed order: pending approval, pending submit,
                            // sent back. A group with no rows is skipped, while a group whose
                            // counts are all null still appears with "0".
                            List<ExpandableGroup> genres = new ArrayList<>();
                            if (pendingForApprovalList.size() > 0) {
                                genres.add(new ExpandableGroup(SFA.res.getString(R.string.lbl_Pending_For_Approval), String.valueOf(count1), pendingForApprovalList));
                            }
                            if (pendingForSubmitApprovalList.size() > 0) {
                                genres.add(new ExpandableGroup(SFA.res.getString(R.string.lbl_Pending_For_Submit), String.valueOf(count2), pendingForSubmitApprovalList));
                            }
                            if (sentBackList.size() > 0) {
                                genres.add(new ExpandableGroup(SFA.res.getString(R.string.lbl_Sent_Back), String.valueOf(count3), sentBackList));
                            }

                            // A fresh adapter is built on each load, so any expanded groups
                            // collapse after a reload.
                            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity);
                            rvNeedYourAttention.setLayoutManager(linearLayoutManager);
                            GenreAdapter mGenreAdapter = new GenreAdapter(genres);
                            rvNeedYourAttention.setAdapter(mGenreAdapter);

                        } else {
                            cardNeedYourAttention.setVisibility(View.GONE);
                        }

                    } else if (response.body().getResponseCode().equalsIgnoreCase("-333")) {
                        // Clears the login flag and the session, then starts LoginActivity in a
                        // new task. CLEAR_TASK removes the existing back stack, and finishing the
                        // host closes it.
                        SessionManager.setLogin(false);
                        utils.clearSession();
                        Intent intent = new Intent(mActivity, LoginActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        mActivity.startActivity(intent);
                        mActivity.finish();
                    } else if (response.body().getResponseCode().equalsIgnoreCase("-222")) {
                        // Shows the server's message and opens the app update dialog, leaving the
                        // card in its current state.
                        Toast.showLongToast(mActivity, response.body().getResponseMsg());
                        utils.openAppUpdateDialog(mActivity);
                    } else {
                        cardNeedYourAttention.setVisibility(View.GONE);
                    }
                } else {
                    cardNeedYourAttention.setVisibility(View.GONE);
                    Toast.showShortToast(mActivity, SFA.res.getString(R.string.lbl_no_response_from_server));
                }
            }

            @Override
            public void onFailure(Call<ApprovalDashBoardPojo> dashboardCall, Throwable t) {
                // Transport failures hide the card and toast the throwable's message before the
                // loader is hidden.
                cardNeedYourAttention.setVisibility(View.GONE);
                Toast.showShortToast(mActivity, t.getMessage());
                if(mCustomLoaderDialog.isShowing()){
                    mCustomLoaderDialog.hide();
                }
            }
        });
    }

    /**
     * Method Name  :  approvalDashBoardPullRefreshAPICall
     * Description  :  Fetches the approval dashboard data from the server on pull to refresh.
     */

    private void approvalDashBoardPullRefreshAPICall() {
        // Turns the spinner on explicitly, in place of the loader dialog used by the first load.
        mSwipeRefreshLayout.setRefreshing(true);
        Call<ApprovalDashBoardPojo> dashboardCall = utils.getRetrofitClient().create(ApiInterface.class)
                .approvalDashBoard(
                        SessionManager.getEnterprise(),
                        SessionManager.getTenantId(),
                        SessionManager.getUsersTableId(),
                        SessionManager.getUserId(),
                        SFA.res.getString(R.string.lbl_mobile_app_version),
                        SessionManager.getAccessToken());
        dashboardCall.enqueue(new Callback<ApprovalDashBoardPojo>() {
            @Override
            public void onResponse(Call<ApprovalDashBoardPojo> dashboardCall, Response<ApprovalDashBoardPojo> response) {
                // The spinner is stopped first, so every branch below leaves it off.
                mSwipeRefreshLayout.setRefreshing(false);
                if (response.body() != null) {
                    // Response handling here repeats approvalDashBoardAPICall step for step, so
                    // any change to status grouping or response codes must be made in both
                    // methods.
                    if (response.body().getResponseCode().equalsIgnoreCase("1")) {

                        if (response.body().getDtApprovalDashboard() != null && response.body().getDtApprovalDashboard().size() > 0) {
                            cardNeedYourAttention.setVisibility(View.VISIBLE);
                            tvNoDataFound.setVisibility(View.GONE);

                            int count1 = 0;
                            int count2 = 0;
                            int count3 = 0;

                            ArrayList<DtApprovalDashboard> pendingForApprovalList = new ArrayList<>();
                            for (int i = 0; i < response.body().getDtApprovalDashboard().size(); i++) {
                                if (response.body().getDtApprovalDashboard().get(i).getStatusCode().equalsIgnoreCase("05")) {
                                    pendingForApprovalList.add(response.body().getDtApprovalDashboard().get(i));
                                    count1 += response.body().getDtApprovalDashboard().get(i).getDocCount() != null ? response.body().getDtApprovalDashboard().get(i).getDocCount() : 0;
                                }
                            }
                            ArrayList<DtApprovalDashboard> pendingForSubmitApprovalList = new ArrayList<>();
                            for (int i = 0; i < response.body().getDtApprovalDashboard().size(); i++) {
                                if (response.body().getDtApprovalDashboard().get(i).getStatusCode().equalsIgnoreCase("00")) {
                                    pendingForSubmitApprovalList.add(response.body().getDtApprovalDashboard().get(i));
                                    count2 += response.body().getDtApprovalDashboard().get(i).getDocCount() != null ? response.body().getDtApprovalDashboard().get(i).getDocCount() : 0;
                                }
                            }
                            ArrayList<DtApprovalDashboard> sentBackList = new ArrayList<>();
                            for (int i = 0; i < response.body().getDtApprovalDashboard().size(); i++) {
                                if (response.body().getDtApprovalDashboard().get(i).getStatusCode().equalsIgnoreCase("02")) {
                                    sentBackList.add(response.body().getDtApprovalDashboard().get(i));
                                    count3 += response.body().getDtApprovalDashboard().get(i).getDocCount() != null ? response.body().getDtApprovalDashboard().get(i).getDocCount() : 0;
                                }
                            }

                            tvNeedYourAttentionCount.setText(String.valueOf(count2 + count1 + count3));

                            List<ExpandableGroup> genres = new ArrayList<>();
                            if (pendingForApprovalList.size() > 0) {
                                genres.add(new ExpandableGroup(SFA.res.getString(R.string.lbl_Pending_For_Approval), String.valueOf(count1), pendingForApprovalList));
                            }
                            if (pendingForSubmitApprovalList.size() > 0) {
                                genres.add(new ExpandableGroup(SFA.res.getString(R.string.lbl_Pending_For_Submit), String.valueOf(count2), pendingForSubmitApprovalList));
                            }
                            if (sentBackList.size() > 0) {
                                genres.add(new ExpandableGroup(SFA.res.getString(R.string.lbl_Sent_Back), String.valueOf(count3), sentBackList));
                            }

                            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity);
                            rvNeedYourAttention.setLayoutManager(linearLayoutManager);
                            GenreAdapter mGenreAdapter = new GenreAdapter(genres);
                            rvNeedYourAttention.setAdapter(mGenreAdapter);

                        } else {
                            cardNeedYourAttention.setVisibility(View.GONE);
                        }

                    } else if (response.body().getResponseCode().equalsIgnoreCase("-333")) {
                        SessionManager.setLogin(false);
                        utils.clearSession();
                        Intent intent = new Intent(mActivity, LoginActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        mActivity.startActivity(intent);
                        mActivity.finish();
                    } else if (response.body().getResponseCode().equalsIgnoreCase("-222")) {
                        Toast.showLongToast(mActivity, response.body().getResponseMsg());
                        utils.openAppUpdateDialog(mActivity);
                    } else {
                        cardNeedYourAttention.setVisibility(View.GONE);
                    }
                } else {
                    cardNeedYourAttention.setVisibility(View.GONE);
                    Toast.showShortToast(mActivity, SFA.res.getString(R.string.lbl_no_response_from_server));
                }
            }

            @Override
            public void onFailure(Call<ApprovalDashBoardPojo> dashboardCall, Throwable t) {
                // Stops the spinner on failure, because onResponse will not run for this call.
                mSwipeRefreshLayout.setRefreshing(false);
                cardNeedYourAttention.setVisibility(View.GONE);
                Toast.showShortToast(mActivity, t.getMessage());
            }
        });
    }

    /**
     * Group row: shows an ExpandableGroup's title and the summed count string computed when the
     * group was built.
     */
    class GenreViewHolder extends GroupViewHolder {

        private TextView genreTitle, tvTodayCount;

        GenreViewHolder(View itemView) {
            super(itemView);
            genreTitle = (TextView) itemView.findViewById(R.id.tvToday);
            tvTodayCount = (TextView) itemView.findViewById(R.id.tvTodayCount);
        }

        /**
         * The count is already a String, built with String.valueOf in the API callbacks, so it is
         * passed to setText as it is.
         */
        void setGenreTitle(ExpandableGroup genre) {
            genreTitle.setText(genre.getTitle());
            tvTodayCount.setText(genre.getCount());
        }
    }

    /**
     * Child row for one DtApprovalDashboard entry, showing its document type name and count.
     */
    class ArtistViewHolder extends ChildViewHolder implements View.OnClickListener {

        private TextView childTextView, tvTodayCount;
        private ClickListener clicklistener = null;

        ArtistViewHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);
            childTextView = itemView.findViewById(R.id.tvToday);
            tvTodayCount = itemView.findViewById(R.id.tvTodayCount);
        }

        @Override
        public void onClick(View v) {
            if (clicklistener != null) {
                clicklistener.onClick(v, getAdapterPosition());
            }
        }

        /**
         * Text is set only when the name is non-empty or the count is non-null; otherwise the view
         * keeps whatever text it already holds.
         */
        void setOBJ(DtApprovalDashboard docTypeName) {
            if (docTypeName != null) {
                if (docTypeName.getDocTypeName() != null && !docTypeName.getDocTypeName().equalsIgnoreCase("")) {
                    childTextView.setText(docTypeName.getDocTypeName());
                }
                if (docTypeName.getDocCount() != null) {
                    tvTodayCount.setText(String.valueOf(docTypeName.getDocCount()));
                }
            }
            // A new listener is attached to the name text on every bind and captures this entry,
            // so only a tap on the name opens the document list.
            childTextView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (docTypeName != null) {
                        Intent intent = new Intent(mActivity, DocumentListActivity.class);
                        // Each extra is added only when its value is non-empty; the status code is
                        // trimmed before it is sent.
                        if (docTypeName.getStatusCode() != null && !docTypeName.getStatusCode().equalsIgnoreCase(""))
                            intent.putExtra("status_code", docTypeName.getStatusCode().trim());
                        if (docTypeName.getDocTypeCode() != null && !docTypeName.getDocTypeCode().equalsIgnoreCase(""))
                            intent.putExtra("doc_type_code", docTypeName.getDocTypeCode());
                        if (docTypeName.getDocTypeName() != null && !docTypeName.getDocTypeName().equalsIgnoreCase(""))
                            intent.putExtra("doc_type_name", docTypeName.getDocTypeName());
                        // Started from the fragment, so the result returns to this fragment's
                        // onActivityResult with request code 1, where RESULT_OK triggers a reload.
                        startActivityForResult(intent, 1);
                        // Plays a slide-up transition for the newly opened document list.
                        mActivity.overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
                    }
                }
            });
        }
    }

    /**
     * Binds the groups built in the API callbacks; group rows and child rows use separate layouts
     * and holders.
     */
    public class GenreAdapter extends ExpandableRecyclerViewAdapter<GenreViewHolder, ArtistViewHolder> {

        GenreAdapter(List<? extends ExpandableGroup> groups) {
            super(groups);
        }

        @Override
        public GenreViewHolder onCreateGroupViewHolder(ViewGroup parent, int viewType) {
            // Group rows inflate list_item_count, which must contain the tvToday and tvTodayCount
            // ids read by GenreViewHolder.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_count, parent, false);
            return new GenreViewHolder(view);
        }

        @Override
        public ArtistViewHolder onCreateChildViewHolder(ViewGroup parent, int viewType) {
            // Child rows inflate list_item_count2, which needs the same two ids for
            // ArtistViewHolder.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_count2, parent, false);
            return new ArtistViewHolder(view);
        }

        @Override
        public void onBindChildViewHolder(ArtistViewHolder holder, int flatPosition, ExpandableGroup group, int childIndex) {
            // The cast holds because every group's items are DtApprovalDashboard lists created in
            // the dashboard callbacks.
            final DtApprovalDashboard docTypeName = (DtApprovalDashboard) group.getItems().get(childIndex);
            holder.setOBJ(docTypeName);
        }

        @Override
        public void onBindGroupViewHolder(GenreViewHolder holder, int flatPosition, ExpandableGroup group) {
            holder.setGenreTitle(group);
        }
    }
}
