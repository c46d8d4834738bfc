/*
 * Builds the tab strip from the user's access rights, then swaps one child fragment into
 * crmContainer for each tab that is selected. Each LeadListFragment keeps the rows it has loaded,
 * a filtered copy that its adapter shows, and paging flags that stop scroll-triggered requests
 * from overlapping. The static helpers getRights and setBackKey are shared with the nested list
 * fragment. Lead screens are started for a result, so a save or a status change reloads the list
 * from its first row.
 */
package com.gartetro.sfa.fragments;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.GravityCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.gartetro.sfa.R;
import com.gartetro.sfa.activities.CreateLeadActivity;
import com.gartetro.sfa.activities.LandingPageActivity;
import com.gartetro.sfa.activities.ReplyCallback;
import com.gartetro.sfa.activities.ViewLeadActivity;
import com.gartetro.sfa.common.SFA;
import com.gartetro.sfa.common.SessionManager;
import com.gartetro.sfa.common.Toast;
import com.gartetro.sfa.common.Utils;
import com.gartetro.sfa.database.DataHolder;
import com.gartetro.sfa.extras.LeadSwipeHelper;
import com.gartetro.sfa.pojo.CRMLeadListPojo;
import com.gartetro.sfa.pojo.CRMMasterListPojo;
import com.gartetro.sfa.pojo.CampaignListPojo;
import com.gartetro.sfa.pojo.LstCRMCampaign;
import com.gartetro.sfa.pojo.LstCRMLead;
import com.gartetro.sfa.rest.ApiInterface;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import retrofit2.Call;

/**
 * The drawer's CRM page: tabs Leads, Campaigns and Contacts (CRMContactFragment), the first two
 * shown when the user may view them (AccessRights by transaction code; with no rows an admin may
 * do everything, like CRMContactFragment). Leads come page by page from crmLeadList and open in
 * ViewLeadActivity (its controls enabled only with the edit right); they are created (button) in
 * CreateLeadActivity, and shown or edited there from the buttons a swipe to the left uncovers;
 * campaigns come from campaignList. The CRM masters that the lead screens read from the local
 * database are fetched once while those tables are empty.
 */
public class CRMFragment extends Fragment {

    /**
     * These are the tab tags; showTab reads them back from the selected tab. Contact opens
     * CRMContactFragment, and any other tag is passed to LeadListFragment as its type.
     */
    private static final String TYPE_LEAD = "lead", TYPE_CAMPAIGN = "campaign", TYPE_CONTACT = "contact";

    private LandingPageActivity mActivity;
    private Utils utils;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_crm, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The cast requires the host to be LandingPageActivity, whose drawer and replaceHome are
        // used by setBackKey.
        mActivity = (LandingPageActivity) getActivity();
        utils = new Utils();
        utils.hideKeyBoard(mActivity);

        TabLayout tabCRM = view.findViewById(R.id.tabCRM);
        // Index 0 of getRights is the view right, so users without it never see the Leads tab.
        if (getRights(R.string.lbl_crm_lead_transaction_code)[0]) {
            tabCRM.addTab(tabCRM.newTab().setText(R.string.filters_leads).setTag(TYPE_LEAD));
        }
        if (getRights(R.string.lbl_crm_campaign_transaction_code)[0]) {
            tabCRM.addTab(tabCRM.newTab().setText(R.string.filters_campaigns).setTag(TYPE_CAMPAIGN));
        }
        // CRMContactFragment checks its own rights and says when viewing is not allowed.
        tabCRM.addTab(tabCRM.newTab().setText(R.string.lbl_contacts).setTag(TYPE_CONTACT));
        // Added after the tabs, so the automatic selection of the first one does not fire it.
        tabCRM.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                showTab((String) tab.getTag());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // The Contacts tab is always added, so tab 0 always exists even when both rights are
        // missing.
        showTab((String) tabCRM.getTabAt(0).getTag());

        // Runs on every view creation, but it fetches only while the lead stage table is still
        // empty.
        loadMasters();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Called on each resume because focus may have moved while the fragment was hidden, and
        // key events reach only the focused view.
        setBackKey(this, mActivity);
    }

    private void showTab(String type) {
        // replace leaves exactly one child in crmContainer. commitAllowingStateLoss lets a tab
        // switch go through even after the state has been saved.
        Fragment fragment = TYPE_CONTACT.equals(type) ? CRMContactFragment.newInstance() : LeadListFragment.newInstance(type);
        getChildFragmentManager().beginTransaction().replace(R.id.crmContainer, fragment).commitAllowingStateLoss();
    }

    /**
     * Back closes an open drawer, else goes to the home page, as on the other drawer pages.
     */
    static void setBackKey(Fragment fragment, final LandingPageActivity activity) {
        // Requires a created view, which is why it is called only from onResume.
        View view = fragment.getView();
        // A view that cannot take focus gets no key events, so the listener would never fire.
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        view.setOnKeyListener((v, keyCode, event) -> {
            // Only the up event acts, so one press closes the drawer or goes home exactly once.
            // The down event returns false and passes on.
            if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                if (activity.drawer_layout.isDrawerOpen(GravityCompat.START)) {
                    activity.drawer_layout.closeDrawer(GravityCompat.START);
                } else {
                    activity.replaceHome();
                }
                return true;
            }
            return false;
        });
    }

    /**
     * {view, add, edit} of a transaction code from the AccessRights rows of this user; with no
     * rows all for an admin, none for others.
     */
    static boolean[] getRights(int codeId) {
        // The order is {view, add, edit}, and everything starts as false.
        boolean[] rights = new boolean[3];
        DataHolder dh = SFA.mDBAdapter.read("SELECT * FROM AccessRights WHERE TransectionCode = ? AND UserId = ?",
                SFA.res.getString(codeId), String.valueOf(SessionManager.getUsersTableId()));
        if (dh != null && dh.getmRow() != null && dh.getmRow().size() > 0) {
            // The rights are ORed across all matching rows, so one granting row is enough. For
            // example, rows with CanView "false" and "TRUE" give view = true.
            for (LinkedHashMap<String, String> row : dh.getmRow()) {
                // A missing column yields null, and equalsIgnoreCase(null) is false, so a missing
                // column counts as no right.
                rights[0] |= "true".equalsIgnoreCase(row.get("CanView"));
                rights[1] |= "true".equalsIgnoreCase(row.get("CanAdd"));
                rights[2] |= "true".equalsIgnoreCase(row.get("CanEdit"));
            }
        } else if (SessionManager.isAdmin()) {
            rights[0] = rights[1] = rights[2] = true;
        }
        return rights;
    }

    /**
     * ViewLeadActivity reads stages, statuses, follow-up types and users from the local tables that
     * CreateLeadActivity fills on its first opening; this fills them first when they are empty.
     */
    private void loadMasters() {
        // One row in CRMLeadStage marks all the masters as loaded. If that table has data, nothing
        // is fetched, even when other master tables are empty.
        DataHolder dh = SFA.mDBAdapter.read("SELECT Name FROM CRMLeadStage LIMIT 1");
        // Offline, the fetch is skipped without a message and is tried again the next time this
        // view is created.
        if ((dh == null || dh.getmRow() == null || dh.getmRow().size() == 0) && utils.isConnectingToInternet(mActivity)) {
            utils.getRetrofitClient().create(ApiInterface.class).crmMasterList(SessionManager.getEnterprise(), SessionManager.getTenantId(),
                    SessionManager.getUsersTableId(), SessionManager.getUserId(), SessionManager.getAccessToken())
                    .enqueue(new ReplyCallback<CRMMasterListPojo>(mActivity, null) {
                        @Override
                        protected void onReply(CRMMasterListPojo body) {
                            // Each list is written only when the reply carries it, so an absent
                            // list leaves its table untouched.
                            if (isSuccess(body.getResponseCode(), body.getResponseMsg())) {
                                if (body.getLstCRMLeadSource() != null) utils.insertCRMLeadSourceInDB(body.getLstCRMLeadSource());
                                if (body.getLstCRMLeadStage() != null) utils.insertCRMLeadStageInDB(body.getLstCRMLeadStage());
                                if (body.getLeadStatus() != null) utils.insertCRMLeadStatusInDB(body.getLeadStatus());
                                if (body.getLstCRMFollowup() != null) utils.insertCRMFollowUpInDB(body.getLstCRMFollowup());
                                if (body.getLstCRMCampaign() != null) utils.insertCRMCampaignInDB(body.getLstCRMCampaign());
                                if (body.getCRMCampaignType() != null) utils.insertCRMCampaignTypeInDB(body.getCRMCampaignType());
                                if (body.getLstCRMLeadsStageType() != null) utils.insertCRMStageTypeInDB(body.getLstCRMLeadsStageType());
                                if (body.getLstUsername() != null) utils.insertCRMUserInDB(body.getLstUsername());
                                if (body.getLstRecieveBy() != null) utils.insertReceiveByInDB(body.getLstRecieveBy());
                                if (body.getServiceList() != null) utils.insertCRMServiceInDB(body.getServiceList());
                                if (body.getProjectMaster() != null) utils.insertCRMProjectInDB(body.getProjectMaster());
                                if (body.getCLstCountry() != null) utils.insertCRMCountryInDB(body.getCLstCountry());
                                if (body.getCLstStates() != null) utils.insertCRMStateInDB(body.getCLstStates());
                                if (body.getCityList() != null) utils.insertCRMCityInDB(body.getCityList());
                            }
                        }
                    });
        }
    }

    /**
     * The Leads or Campaigns tab (argument "type"), on the lead list layout: a search box over
     * the loaded rows, pull-to-refresh, and for leads a My / All spinner (admins and CRM admins
     * only) and the create button. Leads load ten at a time as the list is scrolled to its end.
     */
    public static class LeadListFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener {

        /**
         * PAGE_SIZE is both the number of rows asked for and the threshold for hasMore.
         * REQUEST_LEAD is the request code for every lead screen started here.
         */
        private static final int PAGE_SIZE = 10, REQUEST_LEAD = 1;

        private LandingPageActivity mActivity;
        private Utils utils;
        private boolean isLead;
        /**
         * These are {view, add, edit} for this tab's transaction code. Add shows the create
         * button, and edit decides the flag and the swipe Edit button.
         */
        private boolean[] rights;
        /**
         * 0 sends "My" and 1 sends "All". It stays 0 for users without the spinner.
         */
        private int fltPos = 0;
        /**
         * loading stops scroll-triggered pages from stacking while a request is out. hasMore
         * becomes true only after a full page of leads.
         */
        private boolean loading = false, hasMore = false;

        private SwipeRefreshLayout mSwipeRefreshLayout;
        private EditText edtSearch;
        private TextView tvNoDataFound;
        /**
         * Every row loaded so far, either LstCRMLead or LstCRMCampaign depending on isLead. Its
         * size is the offset for the next page.
         */
        private final ArrayList<Object> mList = new ArrayList<>();
        /**
         * The subset of mList that matches the search text. The adapter and the swipe buttons
         * index into this list, not into mList.
         */
        private final ArrayList<Object> filteredList = new ArrayList<>();
        /**
         * Created together with the fragment and bound to filteredList through the inner class.
         */
        private final RowAdapter mAdapter = new RowAdapter();

        public static LeadListFragment newInstance(String type) {
            LeadListFragment fragment = new LeadListFragment();
            Bundle args = new Bundle();
            args.putString("type", type);
            fragment.setArguments(args);
            return fragment;
        }

        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
            return inflater.inflate(R.layout.fragment_lead, container, false);
        }

        @Override
        public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
            super.onViewCreated(view, savedInstanceState);
            mActivity = (LandingPageActivity) getActivity();
            utils = new Utils();
            // Missing arguments default to the lead tab.
            isLead = TYPE_LEAD.equals(getArguments() != null ? getArguments().getString("type") : TYPE_LEAD);
            rights = getRights(isLead ? R.string.lbl_crm_lead_transaction_code : R.string.lbl_crm_campaign_transaction_code);

            mSwipeRefreshLayout = view.findViewById(R.id.swiperefresh);
            mSwipeRefreshLayout.setOnRefreshListener(this);
            edtSearch = view.findViewById(R.id.edtSearch);
            tvNoDataFound = view.findViewById(R.id.tvNoDataFound);
            tvNoDataFound.setText(isLead ? R.string.lbl_no_lead_found : R.string.filters_no_campaign_found);

            Spinner spnType = view.findViewById(R.id.spnType);
            if (isLead && (SessionManager.isAdmin() || SessionManager.isCRMAdmin())) {
                spnType.setAdapter(new ArrayAdapter<>(mActivity, android.R.layout.simple_spinner_dropdown_item,
                        new String[]{getString(R.string.filters_my_leads), getString(R.string.filters_all_leads)}));
                spnType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View v, int position, long id) {
                        // The spinner reports its initial selection 0 when attached. Because
                        // fltPos is already 0, this skips a second load alongside the one in
                        // onViewCreated.
                        if (position != fltPos) {
                            fltPos = position;
                            load(true);
                        }
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {
                    }
                });
            } else {
                spnType.setVisibility(View.GONE);
            }

            FloatingActionButton fabCreateLead = view.findViewById(R.id.fabCreateLead);
            fabCreateLead.setVisibility(isLead && rights[1] ? View.VISIBLE : View.GONE);
            // No extras: CreateLeadActivity opens in create mode.
            fabCreateLead.setOnClickListener(v -> startLeadScreen(CreateLeadActivity.class, null, null));

            edtSearch.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Runs on every keystroke and filters only the rows already loaded, without
                    // asking the server again.
                    filter();
                }

                @Override
                public void afterTextChanged(Editable s) {
                }
            });

            RecyclerView rvItemList = view.findViewById(R.id.rvItemList);
            rvItemList.setLayoutManager(new LinearLayoutManager(mActivity));
            rvItemList.setAdapter(mAdapter);
            rvItemList.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    // This fires only while scrolling down with the list unable to scroll further.
                    // Campaigns never set hasMore, so they never page.
                    if (dy > 0 && !loading && hasMore && !recyclerView.canScrollVertically(1)) {
                        load(false);
                    }
                }
            });
            if (isLead) {
                // Only lead rows get swipe buttons.
                setSwipeGestures(rvItemList);
            }
            load(true);
        }

        @Override
        public void onResume() {
            super.onResume();
            setBackKey(this, mActivity);
        }

        @Override
        public void onRefresh() {
            // A pull always restarts from row 0 and replaces the list.
            load(true);
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
            super.onActivityResult(requestCode, resultCode, data);
            // A lead was saved or its status changed.
            if (requestCode == REQUEST_LEAD && resultCode == Activity.RESULT_OK) {
                load(true);
            }
        }

        /**
         * first: from the first row (replacing the list), else the next page of leads.
         */
        private void load(final boolean first) {
            // Offline, loading is left as it is, so a later scroll can still try again.
            if (!utils.isConnectingToInternet(mActivity)) {
                mSwipeRefreshLayout.setRefreshing(false);
                Toast.showShortToast(mActivity, getString(R.string.lbl_no_internet));
                return;
            }
            // Reset in each reply, and in onFailure for leads.
            loading = true;
            ApiInterface apiInterface = utils.getRetrofitClient().create(ApiInterface.class);
            // The location value is sent as returned, with both kinds of list request.
            String location = utils.requestLocationPermission(mActivity);
            if (isLead) {
                // The offset is 0 on a first load, otherwise the number of rows held: after two
                // full pages mList has 20 rows, so offset 20 and count 10 are sent.
                apiInterface.crmLeadList(SessionManager.getEnterprise(), SessionManager.getTenantId(), SessionManager.getUsersTableId(),
                        SessionManager.getUserId(), location, String.valueOf(first ? 0 : mList.size()), String.valueOf(PAGE_SIZE),
                        String.valueOf(SessionManager.isAdmin()), String.valueOf(SessionManager.isCRMAdmin()), fltPos == 0 ? "My" : "All",
                        SessionManager.getAccessToken()).enqueue(new ReplyCallback<CRMLeadListPojo>(mActivity, mSwipeRefreshLayout) {
                    @Override
                    protected void onReply(CRMLeadListPojo body) {
                        loading = false;
                        if (isSuccess(body.getResponseCode(), body.getResponseMsg())) {
                            showRows(first, body.getLstCRMLeads());
                            // Set after the rows are shown: a page of 10 allows one more request,
                            // and a page of 7 ends paging. A reply that is not a success leaves
                            // hasMore unchanged.
                            hasMore = body.getLstCRMLeads() != null && body.getLstCRMLeads().size() >= PAGE_SIZE;
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<CRMLeadListPojo> call, @NonNull Throwable t) {
                        // Cleared before the default handling, so a failed page can be requested
                        // again by scrolling.
                        loading = false;
                        super.onFailure(call, t);
                    }
                });
            } else {
                apiInterface.campaignList(SessionManager.getEnterprise(), SessionManager.getTenantId(), SessionManager.getUsersTableId(),
                        SessionManager.getUserId(), location, SessionManager.getAccessToken())
                        .enqueue(new ReplyCallback<CampaignListPojo>(mActivity, mSwipeRefreshLayout) {
                            @Override
                            protected void onReply(CampaignListPojo body) {
                                loading = false;
                                if (isSuccess(body.getResponseCode(), body.getResponseMsg())) {
                                    // Campaigns arrive in one reply and always replace the list.
                                    showRows(true, body.getLstCRMCampaign());
                                }
                            }
                        });
            }
        }

        /**
         * When first is true the list is cleared even if rows is null, so an empty reply shows the
         * no-data text.
         */
        private void showRows(boolean first, List<?> rows) {
            if (first) {
                mList.clear();
            }
            if (rows != null) {
                mList.addAll(rows);
            }
            filter();
        }

        /**
         * Rows whose title, party or stage contains the search text, ignoring case.
         */
        private void filter() {
            // An empty query matches every row, because every string contains "".
            String query = edtSearch.getText().toString().trim().toLowerCase();
            filteredList.clear();
            for (Object row : mList) {
                String[] texts = getTexts(row);
                // Only the title, party and stage are searched, joined with spaces. A query such
                // as "title party" can therefore match across two fields; the date and assignee
                // are never matched.
                if ((texts[0] + " " + texts[1] + " " + texts[2]).toLowerCase().contains(query)) {
                    filteredList.add(row);
                }
            }
            tvNoDataFound.setVisibility(filteredList.size() > 0 ? View.GONE : View.VISIBLE);
            mAdapter.notifyDataSetChanged();
        }

        /**
         * A row's title, party / type, stage / status, date and assignee.
         */
        private String[] getTexts(Object row) {
            // Any row that is not a lead is taken as a campaign. That holds here because each
            // fragment loads only one of the two types.
            if (row instanceof LstCRMLead) {
                LstCRMLead lead = (LstCRMLead) row;
                // The customer name is used unless it is null or blank, in which case the contact
                // name takes its place.
                String party = lead.getCustomerName() != null && !lead.getCustomerName().trim().equalsIgnoreCase("") ? lead.getCustomerName() : lead.getContactName();
                // Null values become blank, so lead no "L12" with a null title gives "L12 - ".
                return new String[]{text(lead.getLeadNo()) + " - " + text(lead.getLeadTitle()), text(party), text(lead.getLeadStageName()),
                        text(lead.getLeadDate()), text(lead.getAssignToName())};
            }
            LstCRMCampaign campaign = (LstCRMCampaign) row;
            // For campaigns the slots hold type, status and a start–end date range in place of
            // party, stage and date.
            return new String[]{text(campaign.getCampaignNo()) + " - " + text(campaign.getName()), text(campaign.getCampaignTypeName()),
                    text(campaign.getStatus()), text(campaign.getStartDate()) + " - " + text(campaign.getEndDate()), text(campaign.getAssignToName())};
        }

        /**
         * A lead row swiped to the left shows View, and Edit with the edit right; both open the
         * lead in CreateLeadActivity.
         */
        private void setSwipeGestures(RecyclerView rvItemList) {
            // No reference is kept. The helper is handed the list in its constructor and builds
            // the buttons per row through this override.
            new LeadSwipeHelper(mActivity, rvItemList) {
                @Override
                public void instantiateUnderlayButton(RecyclerView.ViewHolder viewHolder, List<UnderlayButton> underlayButtons) {
                    // The View button is always offered. Each button reports the swiped row's
                    // position to openLead.
                    underlayButtons.add(new UnderlayButton(getString(R.string.crm_view), 0, Color.parseColor("#2196F3"),
                            pos -> openLead(pos, "view"), mActivity));
                    if (rights[2]) {
                        underlayButtons.add(new UnderlayButton(getString(R.string.lbl_edit), 0, Color.parseColor("#FF9502"),
                                pos -> openLead(pos, "edit"), mActivity));
                    }
                }
            };
        }

        private void openLead(int pos, String flag) {
            // pos indexes filteredList. A position outside it, for example after the search text
            // has shrunk the list, opens nothing.
            if (pos >= 0 && pos < filteredList.size()) {
                startLeadScreen(CreateLeadActivity.class, flag, (LstCRMLead) filteredList.get(pos));
            }
        }

        /**
         * Null becomes "", and the value is trimmed so that blank checks and the joined texts
         * ignore padding.
         */
        private static String text(String value) {
            return value == null ? "" : value.trim();
        }

        /**
         * Without a lead no extras are added, which is how the create flow is chosen. Every screen
         * is started with REQUEST_LEAD, so a RESULT_OK reloads the list.
         */
        private void startLeadScreen(Class<?> screen, String flag, LstCRMLead lead) {
            Intent intent = new Intent(mActivity, screen);
            if (lead != null) {
                intent.putExtra("flag", flag);
                intent.putExtra("leadId", lead.getId());
                intent.putExtra("leadNo", lead.getLeadNo());
            }
            startActivityForResult(intent, REQUEST_LEAD);
            mActivity.overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
        }

        private class RowAdapter extends RecyclerView.Adapter<RowAdapter.MyViewHolder> {

            @NonNull
            @Override
            public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_lead, parent, false));
            }

            @Override
            public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
                // position indexes filteredList, matching getItemCount.
                final Object row = filteredList.get(position);
                String[] texts = getTexts(row);
                String name = row instanceof LstCRMLead ? text(((LstCRMLead) row).getLeadTitle()) : text(((LstCRMCampaign) row).getName());
                // The circle shows the first letter of the title or name in upper case, and stays
                // blank when the name is empty.
                holder.tvCircle.setText(name.length() > 0 ? name.substring(0, 1).toUpperCase() : "");
                holder.tvTitle.setText(texts[0]);
                // The views named for mobile and email hold the party or type and the stage or
                // status from getTexts.
                holder.tvMobileNo.setText(texts[1]);
                holder.tvEmail.setText(texts[2]);
                holder.tvDate.setText(texts[3]);
                holder.tvAssignTo.setText(texts[4]);
                // An empty assignee hides its view, so the row does not show a blank field.
                holder.tvAssignTo.setVisibility(texts[4].equalsIgnoreCase("") ? View.GONE : View.VISIBLE);
                // Only leads get a row click. Each fragment holds a single row type, so a recycled
                // holder never carries a lead's listener onto a campaign row.
                if (row instanceof LstCRMLead) {
                    // Users with the edit right open the lead in ViewLeadActivity with "edit";
                    // everyone else gets "view".
                    holder.itemView.setOnClickListener(v -> startLeadScreen(ViewLeadActivity.class, rights[2] ? "edit" : "view",
                            (LstCRMLead) row));
                }
            }

            @Override
            public int getItemCount() {
                return filteredList.size();
            }

            class MyViewHolder extends RecyclerView.ViewHolder {
                TextView tvCircle, tvTitle, tvMobileNo, tvEmail, tvDate, tvAssignTo;

                MyViewHolder(View view) {
                    super(view);
                    tvCircle = view.findViewById(R.id.tvCircle);
                    tvTitle = view.findViewById(R.id.tvTitle);
                    tvMobileNo = view.findViewById(R.id.tvMobileNo);
                    tvEmail = view.findViewById(R.id.tvEmail);
                    tvDate = view.findViewById(R.id.tvDate);
                    tvAssignTo = view.findViewById(R.id.tvAssignTo);
                }
            }
        }
    }
}
