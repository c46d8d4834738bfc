package com.gartetro.sfa.activities;

import android.content.Intent;
import android.view.MenuItem;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.gartetro.sfa.R;
import com.gartetro.sfa.adapters.FollowUpAdapter;
import com.gartetro.sfa.adapters.UserAdapter;
import com.gartetro.sfa.common.Constants;
import com.gartetro.sfa.common.CustomLoaderDialog;
import com.gartetro.sfa.common.Logg;
import com.gartetro.sfa.common.SFA;
import com.gartetro.sfa.common.SessionManager;
import com.gartetro.sfa.common.Toast;
import com.gartetro.sfa.common.Utils;
import com.gartetro.sfa.database.DataHolder;
import com.gartetro.sfa.database.DatabaseConnectionAPI;
import com.gartetro.sfa.pojo.CRMLeads;
import com.gartetro.sfa.pojo.DtContact;
import com.gartetro.sfa.pojo.DtItemList;
import com.gartetro.sfa.pojo.LstCRMFollowup;
import com.gartetro.sfa.pojo.LstCRMItenTran;
import com.gartetro.sfa.pojo.LstCRMLeadStage;
import com.gartetro.sfa.pojo.LstCRMLeadStatus;
import com.gartetro.sfa.pojo.LstCRMServiceTran;
import com.gartetro.sfa.pojo.LstCRMTimeline;
import com.gartetro.sfa.pojo.LstServiceList;
import com.gartetro.sfa.pojo.LstUsername;
import com.gartetro.sfa.pojo.ViewCRMLeadPojo;
import com.gartetro.sfa.rest.ApiInterface;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * This screen shows a single CRM lead read from the server, together with local CRMFollowUp and
 * CRMUser data used for the create forms.
 */
public class ViewLeadActivity extends AppCompatActivity implements Constants {
    private Spinner spnStage, spnStatus, spnFollowupSource, spnFollowupAssignTo;
    /**
     * Indexes found in stages and status are passed directly to spnStage and spnStatus. Each list
     * must therefore be in the same order as the adapter of its spinner.
     */
    private ArrayList<LstCRMLeadStage> stages = new ArrayList<LstCRMLeadStage>();
    private ArrayList<LstCRMLeadStatus> status = new ArrayList<LstCRMLeadStatus>();
    private SeekBar seekBar;
    private ViewLeadActivity mActivity;
    private TextView tvLeadTitle, tvDescription, tvProbability, tvStage, tvStatus, tvValueTitle, tvValue, tvSource, tvSourceValue, tvCampaign, tvCampaignValue, tvLeadDateValue, tvContactNameValue, tvPhoneValue,
            tvMobileValue, tvEmailValue, tvCallCount, tvEmailCount, tvMeetingCount, tvActivityCount, tvNotesCount, tvTotalCount, tvCreated, tvUpdated, tvProducts, tvServices, tvProbabilityProgress,
            edtFollowupDueOn, tvFollowupAssignTo, tvFollowupDueOn, tvSpendTime, tvMoreProducts, tvMoreServices, tvRecentFollowupNotesTitle;
    private EditText edtNote, edtFollowupLeadTitle, edtFollowupDescription;
    private LinearLayout layoutSummary, layoutTimeLine, layoutSaveSummary, layoutSummaryOptions;
    private RelativeLayout layoutCreateNote, layoutCreateFollowup;
    private ScrollView scrollView;
    private BottomNavigationView bottomNavigationView;
    private CheckBox cbCreateNote, cbCreateFollowup, cbAll, cbNotes, cbActivities, cbCreateActivity;
    private ArrayList<LstCRMFollowup> mFollowups = new ArrayList<LstCRMFollowup>();
    private FollowUpAdapter mFollowUpAdapter;
    private static TextView edtSpendTime;
    private Calendar calendarDate, calendarSpendTime;
    private Utils utils;
    private DatabaseConnectionAPI mDBAdapter;
    /**
     * These keep their last found index between lookups and start at 0, the Java default for int
     * fields.
     */
    private int pos_stage, pos_status, pos_followup_assignee;
    private ArrayList<LstUsername> assignees = new ArrayList<LstUsername>();
    private UserAdapter assigntoAdapter;
    /**
     * selectedServices and selectedProducts are rebuilt on each load, with one display entry per
     * server transaction.
     */
    private ArrayList<LstServiceList> selectedServices = new ArrayList<LstServiceList>();
    private SelectedServiceAdapter mSelectedServiceAdapter;
    private ArrayList<LstCRMServiceTran> selectedServiceTrans = new ArrayList<LstCRMServiceTran>();
    private SelectedItemAdapter mSelectedItemAdapter;
    private ArrayList<DtItemList> selectedProducts = new ArrayList<DtItemList>();
    private ArrayList<LstCRMItenTran> selectedItemTrans = new ArrayList<LstCRMItenTran>();
    private RecyclerView rvServices, rvProducts, rvItem;
    private CRMLeads mCrmLead;
    private RecentFollowupsNotesAdapter mRecentFollowupsNotesAdapter;
    private TimelineAdapter mTimelineAdapter;
    private UpcomingFollowupsNotesAdapter mUpcomingFollowupsNotesAdapter;
    /**
     * This stays "" until a response carries a non-empty lead number, and is stored trimmed.
     */
    private String leadNo = "";

    /**
     * This loads one lead and fills the whole screen from it. It covers the header, probability,
     * stage and status, value, contact, products, services, activity counts, the
     * follow-up/note/activity form and the tabbed lists. Only responseCode "1" with a non-null
     * CRMLeads updates the content.
     */
    private void viewLeadDetailsAPICall(final String leadId) {
        final CustomLoaderDialog mCustomLoaderDialog = new CustomLoaderDialog(mActivity);
        mCustomLoaderDialog.show(false);
        Call<ViewCRMLeadPojo> call = utils.getRetrofitClient().create(ApiInterface.class).
                viewCRMLead(SessionManager.getEnterprise(), SessionManager.getTenantId(), SessionManager.getUsersTableId(), SessionManager.getUserId(), leadId, SessionManager.getAccessToken());
        Logg.e("EnterpriseId", SessionManager.getEnterprise());
        Logg.e("TenantId", SessionManager.getTenantId());
        Logg.e("UserTableId", SessionManager.getUsersTableId());
        Logg.e("UserId", SessionManager.getUserId());
        Logg.e("LeadId", leadId);
        // Retrofit delivers these callbacks on the Android main thread, which is why the views can
        // be updated directly.
        call.enqueue(new Callback<ViewCRMLeadPojo>() {
            @Override
            public void onResponse(Call<ViewCRMLeadPojo> call, final Response<ViewCRMLeadPojo> response) {
                // The loader is closed before any branch, so every outcome of the call ends it.
                if (mCustomLoaderDialog.isShowing()) {
                    mCustomLoaderDialog.hide();
                }
                if (response.body() != null) {
                    if (response.body().getResponseCode().equalsIgnoreCase("1")) {
                        if (response.body().getCRMLeads() != null) {
                            scrollView.setVisibility(View.VISIBLE);
                            mCrmLead = response.body().getCRMLeads();
                            if (mCrmLead != null) {
                                // The title is built in two steps. The lead number goes in first
                                // as "#" + number, and the title is then appended. For example,
                                // L12 and Acme give "#L12 - Acme". Without a lead number, the
                                // title is appended to whatever text the view already held.
                                if (mCrmLead.getLeadNo() != null && !mCrmLead.getLeadNo().equalsIgnoreCase("")) {
                                    leadNo = mCrmLead.getLeadNo().trim();
                                    tvLeadTitle.setText("#" + leadNo);
                                }
                                if (mCrmLead.getLeadTitle() != null && !mCrmLead.getLeadTitle().equalsIgnoreCase("")) {
                                    tvLeadTitle.setText(tvLeadTitle.getText().toString().trim() + " - " + mCrmLead.getLeadTitle().trim());
                                }
                                if (mCrmLead.getDescription() != null && !mCrmLead.getDescription().equalsIgnoreCase("")) {
                                    tvDescription.setText(mCrmLead.getDescription().trim());
                                    tvDescription.setVisibility(View.VISIBLE);
                                } else {
                                    tvDescription.setVisibility(View.GONE);
                                }
                                // The text shows the value exactly as received, while intValue()
                                // drops any fraction for the bar. A probability of 45.7 reads
                                // "45.7 %" but sets the bar to 45.
                                if (mCrmLead.getProbability() != null) {
                                    tvProbabilityProgress.setText(mCrmLead.getProbability() + " %");
                                    seekBar.setProgress(mCrmLead.getProbability().intValue());
                                } else {
                                    tvProbabilityProgress.setText("");
                                    seekBar.setProgress(0);
                                }
                                // The separator is appended to the current label text rather than
                                // set, so each successful response adds one more " : ". The same
                                // holds for the Stage, Status, Value, Source and Campaign labels
                                // below.
                                tvProbability.setText(tvProbability.getText().toString().trim() + " : ");
                                // The bar only displays the probability and cannot be edited on
                                // this screen.
                                seekBar.setEnabled(false);
                                // The match is case-insensitive. If no stage id matches, pos_stage
                                // keeps its earlier value, which is 0 until a match has been
                                // found, so the spinner falls back to its first entry.
                                if (mCrmLead.getLeadStageId() != null && !mCrmLead.getLeadStageId().equalsIgnoreCase("")) {
                                    for (int i = 0; i < stages.size(); i++) {
                                        if (mCrmLead.getLeadStageId().equalsIgnoreCase(stages.get(i).getId())) {
                                            pos_stage = i;
                                            break;
                                        }
                                    }
                                    tvStage.setText(tvStage.getText().toString().trim() + " : ");
                                    spnStage.setSelection(pos_stage);
                                }
                                // The status lookup follows the same rule as the stage lookup: no
                                // match keeps the previous pos_status, and that starts at 0.
                                if (mCrmLead.getLeadStatusId() != null && !mCrmLead.getLeadStatusId().equalsIgnoreCase("")) {
                                    for (int i = 0; i < status.size(); i++) {
                                        if (mCrmLead.getLeadStatusId().equalsIgnoreCase(status.get(i).getId())) {
                                            pos_status = i;
                                            break;
                                        }
                                    }
                                    tvStatus.setText(tvStatus.getText().toString().trim() + " : ");
                                    spnStatus.setSelection(pos_status);
                                }
                                tvValueTitle.setText(tvValueTitle.getText().toString().trim() + " : ");
                                if (mCrmLead.getWorth() != null) {
                                    tvValue.setText(String.valueOf(mCrmLead.getWorth()).trim());
                                }
                                tvSource.setText(tvSource.getText().toString().trim() + " : ");
                                if (mCrmLead.getLeadSourceName() != null && !mCrmLead.getLeadSourceName().equalsIgnoreCase("")) {
                                    tvSourceValue.setText(mCrmLead.getLeadSourceName().trim());
                                }
                                tvCampaign.setText(tvCampaign.getText().toString().trim() + " : ");
                                if (mCrmLead.getCampaignName() != null && !mCrmLead.getCampaignName().equalsIgnoreCase("")) {
                                    tvCampaignValue.setText(mCrmLead.getCampaignName().trim());
                                }
                                // Parsing and then formatting with the same SFA.sdf_date puts the
                                // shown date in that format's own form. calendarDate keeps the
                                // parsed date. On a ParseException the view keeps its previous
                                // text.
                                if (mCrmLead.getLeadDate() != null && !mCrmLead.getLeadDate().equalsIgnoreCase("")) {
                                    try {
                                        Date leadDate = SFA.sdf_date.parse(mCrmLead.getLeadDate());
                                        calendarDate.setTime(leadDate);
                                        tvLeadDateValue.setText(SFA.sdf_date.format(calendarDate.getTime()));
                                    } catch (ParseException e) {
                                        e.printStackTrace();
                                    }
                                }

                                // Without a contact block the contact views are not touched. Any
                                // single empty field hides only its own view.
                                if (response.body().getCRMContact() != null) {
                                    DtContact mCrmContact = response.body().getCRMContact();
                                    if (mCrmContact.getcName() != null && !mCrmContact.getcName().equalsIgnoreCase("")) {
                                        tvContactNameValue.setText(mCrmContact.getcName().trim());
                                    } else {
                                        tvContactNameValue.setVisibility(View.GONE);
                                    }
                                    if (mCrmContact.getcPhone1() != null && !mCrmContact.getcPhone1().equalsIgnoreCase("")) {
                                        tvPhoneValue.setText(mCrmContact.getcPhone1().trim());
                                    } else {
                                        tvPhoneValue.setVisibility(View.GONE);
                                    }
                                    if (mCrmContact.getcMobile1() != null && !mCrmContact.getcMobile1().equalsIgnoreCase("")) {
                                        tvMobileValue.setText(mCrmContact.getcMobile1().trim());
                                    } else {
                                        tvMobileValue.setVisibility(View.GONE);
                                    }
                                    if (mCrmContact.getcEmail() != null && !mCrmContact.getcEmail().equalsIgnoreCase("")) {
                                        tvEmailValue.setText(mCrmContact.getcEmail().trim());
                                    } else {
                                        tvEmailValue.setVisibility(View.GONE);
                                    }
                                }

                                // When the lead has no product transactions, the section heading,
                                // the "more" label and the list are all hidden.
                                if (mCrmLead.getLstCRMItenTrans() != null && mCrmLead.getLstCRMItenTrans().size() > 0) {
                                    selectedItemTrans.clear();
                                    // clear() empties the previous list object, and then the field
                                    // points at the server's own list. The cast requires the
                                    // parsed list to be an ArrayList, which is the default type
                                    // Gson builds for List fields.
                                    selectedItemTrans = (ArrayList<LstCRMItenTran>) mCrmLead.getLstCRMItenTrans();
                                    if (selectedItemTrans != null && selectedItemTrans.size() > 0) {
                                        selectedProducts.clear();
                                        for (int i = 0; i < selectedItemTrans.size(); i++) {
                                            DtItemList mItem = new DtItemList();
                                            // ItemId is applied after ID, so when both are present
                                            // the item id is the one kept. The transaction ID only
                                            // stays when ItemId is null or empty.
                                            if (selectedItemTrans.get(i).getID() != null && !selectedItemTrans.get(i).getID().equalsIgnoreCase("")) {
                                                mItem.setId(selectedItemTrans.get(i).getID());
                                            }
                                            if (selectedItemTrans.get(i).getItemId() != null && !selectedItemTrans.get(i).getItemId().equalsIgnoreCase("")) {
                                                mItem.setId(selectedItemTrans.get(i).getItemId());
                                            }
                                            if (selectedItemTrans.get(i).getItemName() != null && !selectedItemTrans.get(i).getItemName().equalsIgnoreCase("")) {
                                                mItem.setName(selectedItemTrans.get(i).getItemName());
                                            }
                                            if (selectedItemTrans.get(i).getQty() != null) {
                                                mItem.setQty(selectedItemTrans.get(i).getQty());
                                            }
                                            if (selectedItemTrans.get(i).getValue() != null) {
                                                mItem.setValue(selectedItemTrans.get(i).getValue());
                                            }
                                            selectedProducts.add(mItem);
                                        }
                                        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity);
                                        rvProducts.setLayoutManager(linearLayoutManager);
                                        rvProducts.setItemAnimator(new DefaultItemAnimator());
                                        mSelectedItemAdapter = new SelectedItemAdapter(selectedProducts);
                                        rvProducts.setAdapter(mSelectedItemAdapter);
                                        mSelectedItemAdapter.notifyDataSetChanged();
                                        tvProducts.setVisibility(View.VISIBLE);
                                        rvProducts.setVisibility(View.VISIBLE);
                                        // The "more" label appears only when there is more than
                                        // one product. One product, or none, keeps it hidden.
                                        if (selectedItemTrans.size() > 1) {
                                            tvMoreProducts.setVisibility(View.VISIBLE);
                                        } else {
                                            tvMoreProducts.setVisibility(View.GONE);
                                        }
                                    }
                                } else {
                                    tvProducts.setVisibility(View.GONE);
                                    tvMoreProducts.setVisibility(View.GONE);
                                    rvProducts.setVisibility(View.GONE);
                                }
                                if (mCrmLead.getLstCRMServiceTrans() != null && mCrmLead.getLstCRMServiceTrans().size() > 0) {
                                    selectedServiceTrans.clear();
                                    // This follows the same order as the product list: clear the
                                    // old list, then adopt the server list. The cast needs an
                                    // ArrayList at runtime.
                                    selectedServiceTrans = (ArrayList<LstCRMServiceTran>) mCrmLead.getLstCRMServiceTrans();
                                    if (selectedServiceTrans != null && selectedServiceTrans.size() > 0) {
                                        selectedServices.clear();
                                        for (int i = 0; i < selectedServiceTrans.size(); i++) {
                                            LstServiceList mService = new LstServiceList();
                                            // The same override as for products applies here:
                                            // ServiceId replaces the transaction ID whenever it is
                                            // non-empty.
                                            if (selectedServiceTrans.get(i).getID() != null && !selectedServiceTrans.get(i).getID().equalsIgnoreCase("")) {
                                                mService.setId(selectedServiceTrans.get(i).getID());
                                            }
                                            if (selectedServiceTrans.get(i).getServiceId() != null && !selectedServiceTrans.get(i).getServiceId().equalsIgnoreCase("")) {
                                                mService.setId(selectedServiceTrans.get(i).getServiceId());
                                            }
                                            if (selectedServiceTrans.get(i).getServiceName() != null && !selectedServiceTrans.get(i).getServiceName().equalsIgnoreCase("")) {
                                                mService.setName(selectedServiceTrans.get(i).getServiceName());
                                            }
                                            if (selectedServiceTrans.get(i).getQty() != null) {
                                                mService.setQty(selectedServiceTrans.get(i).getQty());
                                            }
                                            if (selectedServiceTrans.get(i).getValue() != null) {
                                                mService.setValue(selectedServiceTrans.get(i).getValue());
                                            }
                                            selectedServices.add(mService);
                                        }
                                        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity);
                                        rvServices.setLayoutManager(linearLayoutManager);
                                        rvServices.setItemAnimator(new DefaultItemAnimator());
                                        mSelectedServiceAdapter = new SelectedServiceAdapter(selectedServices);
                                        rvServices.setAdapter(mSelectedServiceAdapter);
                                        mSelectedServiceAdapter.notifyDataSetChanged();
                                        tvServices.setVisibility(View.VISIBLE);
                                        rvServices.setVisibility(View.VISIBLE);
                                        // selectedServices holds one entry per service
                                        // transaction, so this count equals the number of
                                        // transactions.
                                        if (selectedServices.size() > 1) {
                                            tvMoreServices.setVisibility(View.VISIBLE);
                                        } else {
                                            tvMoreServices.setVisibility(View.GONE);
                                        }
                                    }
                                } else {
                                    tvServices.setVisibility(View.GONE);
                                    tvMoreServices.setVisibility(View.GONE);
                                    rvServices.setVisibility(View.GONE);
                                }
                                // Each count view is hidden when its total is null. A value of
                                // zero still shows, for example "0 Calls".
                                if (mCrmLead.getCallsTotal() != null) {
                                    tvCallCount.setText(String.valueOf(mCrmLead.getCallsTotal()).trim() + " Calls");
                                } else {
                                    tvCallCount.setVisibility(View.GONE);
                                }
                                if (mCrmLead.getEmailToatal() != null) {
                                    tvEmailCount.setText(String.valueOf(mCrmLead.getEmailToatal()).trim() + " Emails");
                                } else {
                                    tvEmailCount.setVisibility(View.GONE);
                                }
                                if (mCrmLead.getMeetingtotal() != null) {
                                    tvMeetingCount.setText(String.valueOf(mCrmLead.getMeetingtotal()).trim() + " Meetings");
                                } else {
                                    tvMeetingCount.setVisibility(View.GONE);
                                }
                                if (mCrmLead.getActivityTotal() != null) {
                                    tvActivityCount.setText(String.valueOf(mCrmLead.getActivityTotal()).trim() + " Activity");
                                } else {
                                    tvActivityCount.setVisibility(View.GONE);
                                }
                                if (mCrmLead.getNotesTotal() != null) {
                                    tvNotesCount.setText(String.valueOf(mCrmLead.getNotesTotal()).trim() + " Notes");
                                } else {
                                    tvNotesCount.setVisibility(View.GONE);
                                }
                                if (mCrmLead.getGrandTotal() != null) {
                                    tvTotalCount.setText(String.valueOf(mCrmLead.getGrandTotal()).trim() + " Total");
                                } else {
                                    tvTotalCount.setVisibility(View.GONE);
                                }
                                // When the created date is missing the view is hidden, but a
                                // non-empty assignee is still appended to its existing text below.
                                // With both present the result reads "Created <date>, Assigned to
                                // <name>".
                                if (mCrmLead.getCreatedDateSys() != null && !mCrmLead.getCreatedDateSys().equalsIgnoreCase("")) {
                                    tvCreated.setText("Created " + mCrmLead.getCreatedDateSys().trim());
                                } else {
                                    tvCreated.setVisibility(View.GONE);
                                }
                                if (mCrmLead.getAssignToName() != null && !mCrmLead.getAssignToName().equalsIgnoreCase("")) {
                                    tvCreated.setText(tvCreated.getText().toString().trim() + ", Assigned to " + mCrmLead.getAssignToName().trim());
                                }
                                // This uses the same pattern as the created line: the view is
                                // hidden without an update date, and " by <user>" is appended
                                // whenever a user name is present. Both present give "Last Updated
                                // <date> by <user>".
                                if (mCrmLead.getUpdateDateSys() != null && !mCrmLead.getUpdateDateSys().equalsIgnoreCase("")) {
                                    tvUpdated.setText("Last Updated " + mCrmLead.getUpdateDateSys().trim());
                                } else {
                                    tvUpdated.setVisibility(View.GONE);
                                }
                                if (mCrmLead.getUserName() != null && !mCrmLead.getUserName().equalsIgnoreCase("")) {
                                    tvUpdated.setText(tvUpdated.getText().toString().trim() + " by " + mCrmLead.getUserName().trim());
                                }

                                // Index 0 is always a placeholder with id "0" and the
                                // default-select label, followed by the rows of the CRMFollowUp
                                // table. The setSelection(0) calls in the checkbox listeners
                                // depend on this position to reset the choice.
                                mFollowups.clear();
                                LstCRMFollowup crmSourceDefault = new LstCRMFollowup();
                                crmSourceDefault.setId("0");
                                crmSourceDefault.setName(getString(R.string.lbl_default_select));
                                mFollowups.add(crmSourceDefault);
                                DataHolder dataHolderSources = mDBAdapter.read("SELECT * FROM CRMFollowUp");
                                if (dataHolderSources != null && dataHolderSources.getmRow().size() > 0) {
                                    for (int i = 0; i < dataHolderSources.getmRow().size(); i++) {
                                        LstCRMFollowup mCrmSource = new LstCRMFollowup();
                                        // Rows with a missing Id or Name are kept with "", so
                                        // every row still occupies a spinner position.
                                        if (dataHolderSources.getmRow().get(i).get("Id") != null && !dataHolderSources.getmRow().get(i).get("Id").equalsIgnoreCase("")) {
                                            mCrmSource.setId(dataHolderSources.getmRow().get(i).get("Id"));
                                        } else {
                                            mCrmSource.setId("");
                                        }
                                        if (dataHolderSources.getmRow().get(i).get("Name") != null && !dataHolderSources.getmRow().get(i).get("Name").equalsIgnoreCase("")) {
                                            mCrmSource.setName(dataHolderSources.getmRow().get(i).get("Name"));
                                        } else {
                                            mCrmSource.setName("");
                                        }
                                        mFollowups.add(mCrmSource);
                                    }
                                }
                                // The placeholder guarantees at least one entry, so the adapter is
                                // always created here, even when the table is empty.
                                if (mFollowups != null && mFollowups.size() > 0) {
                                    mFollowUpAdapter = new FollowUpAdapter(mActivity, mFollowups);
                                    spnFollowupSource.setAdapter(mFollowUpAdapter);
                                    mFollowUpAdapter.notifyDataSetChanged();
                                }

                                // The assignee list has the same layout as the follow-up list: a
                                // placeholder with id "0" at index 0, then the CRMUser rows with
                                // missing values stored as "".
                                assignees.clear();
                                DataHolder dataHolderUser = mDBAdapter.read("SELECT * FROM CRMUser");
                                LstUsername mLeadDefault = new LstUsername();
                                mLeadDefault.setId("0");
                                mLeadDefault.setName(getString(R.string.lbl_default_select));
                                assignees.add(mLeadDefault);
                                if (dataHolderUser != null && dataHolderUser.getmRow().size() > 0) {
                                    for (int i = 0; i < dataHolderUser.getmRow().size(); i++) {
                                        LstUsername mrm = new LstUsername();
                                        if (dataHolderUser.getmRow().get(i).get("Id") != null && !dataHolderUser.getmRow().get(i).get("Id").equalsIgnoreCase("")) {
                                            mrm.setId(dataHolderUser.getmRow().get(i).get("Id"));
                                        } else {
                                            mrm.setId("");
                                        }
                                        if (dataHolderUser.getmRow().get(i).get("Name") != null && !dataHolderUser.getmRow().get(i).get("Name").equalsIgnoreCase("")) {
                                            mrm.setName(dataHolderUser.getmRow().get(i).get("Name"));
                                        } else {
                                            mrm.setName("");
                                        }
                                        assignees.add(mrm);
                                    }
                                }
                                if (assignees != null && assignees.size() > 0) {
                                    assigntoAdapter = new UserAdapter(mActivity, assignees);
                                    spnFollowupAssignTo.setAdapter(assigntoAdapter);
                                    assigntoAdapter.notifyDataSetChanged();
                                    // This preselects the logged-in user by comparing the users
                                    // table id case-insensitively. Without a match the spinner
                                    // keeps its current selection, and pos_followup_assignee keeps
                                    // its previous value.
                                    if (SessionManager.getUsersTableId() != null && !SessionManager.getUsersTableId().equalsIgnoreCase("")) {
                                        for (int i = 0; i < assignees.size(); i++) {
                                            if (SessionManager.getUsersTableId().equalsIgnoreCase(assignees.get(i).getId())) {
                                                pos_followup_assignee = i;
                                                spnFollowupAssignTo.setSelection(pos_followup_assignee);
                                                break;
                                            }
                                        }
                                    }
                                }

                                // rvItem is one RecyclerView shared by all tabs and by the
                                // All/Notes/Activities filters. Whichever handler ran last decides
                                // what the list shows.
                                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity);
                                rvItem.setLayoutManager(linearLayoutManager);
                                rvItem.setItemAnimator(new DefaultItemAnimator());

                                // The listener is attached only after a successful load. Before
                                // that, tapping a tab changes the highlighted item but not the
                                // content. Each tab swaps the adapter on the single shared rvItem
                                // rather than using a separate list.
                                bottomNavigationView.setOnNavigationItemSelectedListener(
                                        new BottomNavigationView.OnNavigationItemSelectedListener() {
                                            @Override
                                            public boolean onNavigationItemSelected(MenuItem item) {
                                                switch (item.getItemId()) {
                                                    case R.id.action_summary:
                                                        layoutSummary.setVisibility(View.VISIBLE);
                                                        layoutTimeLine.setVisibility(View.GONE);
                                                        tvRecentFollowupNotesTitle.setVisibility(View.VISIBLE);
                                                        if (mCrmLead.getLstFollowupTop() != null && mCrmLead.getLstFollowupTop().size() > 0) {
                                                            rvItem.setVisibility(View.VISIBLE);
                                                            mRecentFollowupsNotesAdapter = new RecentFollowupsNotesAdapter(mCrmLead.getLstFollowupTop());
                                                            rvItem.setAdapter(mRecentFollowupsNotesAdapter);
                                                            mRecentFollowupsNotesAdapter.notifyDataSetChanged();
                                                        } else {
                                                            rvItem.setVisibility(View.GONE);
                                                        }
                                                        return true;
                                                    case R.id.action_timeline:
                                                        layoutSummary.setVisibility(View.GONE);
                                                        layoutTimeLine.setVisibility(View.VISIBLE);
                                                        tvRecentFollowupNotesTitle.setVisibility(View.GONE);
                                                        if (mCrmLead.getLstCRMTimeline() != null && mCrmLead.getLstCRMTimeline().size() > 0) {
                                                            rvItem.setVisibility(View.VISIBLE);
                                                            mTimelineAdapter = new TimelineAdapter(mCrmLead.getLstCRMTimeline());
                                                            rvItem.setAdapter(mTimelineAdapter);
                                                            mTimelineAdapter.notifyDataSetChanged();
                                                        } else {
                                                            rvItem.setVisibility(View.GONE);
                                                        }
                                                        return true;
                                                    case R.id.action_upcoming:
                                                        layoutSummary.setVisibility(View.GONE);
                                                        layoutTimeLine.setVisibility(View.GONE);
                                                        tvRecentFollowupNotesTitle.setVisibility(View.GONE);
                                                        if (mCrmLead.getLstFollowupALL() != null && mCrmLead.getLstFollowupALL().size() > 0) {
                                                            rvItem.setVisibility(View.VISIBLE);
                                                            mUpcomingFollowupsNotesAdapter = new UpcomingFollowupsNotesAdapter(mCrmLead.getLstFollowupALL());
                                                            rvItem.setAdapter(mUpcomingFollowupsNotesAdapter);
                                                            mUpcomingFollowupsNotesAdapter.notifyDataSetChanged();
                                                        } else {
                                                            rvItem.setVisibility(View.GONE);
                                                        }
                                                        return true;
                                                    case R.id.action_quotation:
                                                        layoutSummary.setVisibility(View.GONE);
                                                        layoutTimeLine.setVisibility(View.GONE);
                                                        tvRecentFollowupNotesTitle.setVisibility(View.GONE);
                                                        // Quotations are read from the response captured by
                                                        // this callback, not from mCrmLead, so this tab
                                                        // keeps showing the data from the load that
                                                        // registered the listener.
                                                        if (response.body().getCRMQuotations() != null && response.body().getCRMQuotations().size() > 0) {
                                                            rvItem.setVisibility(View.VISIBLE);
                                                            QuotationListAdapter mQuotationListAdapter = new QuotationListAdapter(response.body().getCRMQuotations());
                                                            rvItem.setAdapter(mQuotationListAdapter);
                                                            mQuotationListAdapter.notifyDataSetChanged();
                                                        } else {
                                                            rvItem.setVisibility(View.GONE);
                                                        }
                                                        return true;
                                                }
                                                // Ids not handled above still return true, so the
                                                // tapped item becomes selected while the content
                                                // stays as it was.
                                                return true;
                                            }
                                        });
                                // This is the initial state, and it must match the action_summary
                                // case above so the first screen looks the same as tapping
                                // Summary. It does not change which bottom-navigation item is
                                // highlighted.
                                layoutSummary.setVisibility(View.VISIBLE);
                                layoutTimeLine.setVisibility(View.GONE);
                                tvRecentFollowupNotesTitle.setVisibility(View.VISIBLE);
                                if (mCrmLead.getLstFollowupTop() != null && mCrmLead.getLstFollowupTop().size() > 0) {
                                    rvItem.setVisibility(View.VISIBLE);
                                    mRecentFollowupsNotesAdapter = new RecentFollowupsNotesAdapter(mCrmLead.getLstFollowupTop());
                                    rvItem.setAdapter(mRecentFollowupsNotesAdapter);
                                    mRecentFollowupsNotesAdapter.notifyDataSetChanged();
                                } else {
                                    rvItem.setVisibility(View.GONE);
                                }
                                // cbCreateFollowup, cbCreateNote and cbCreateActivity behave like
                                // a radio group: checking one unchecks the other two. Those
                                // setChecked(false) calls re-enter the other listeners with
                                // isChecked false, which do nothing, so there is no loop.
                                // Unchecking a box leaves its panel visible.
                                cbCreateFollowup.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                                    @Override
                                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                                        if (isChecked) {
                                            cbCreateActivity.setChecked(false);
                                            cbCreateNote.setChecked(false);
                                            layoutSummaryOptions.setVisibility(View.VISIBLE);
                                            // Follow-ups and activities share
                                            // layoutCreateFollowup. Only the labels and the
                                            // spend-time row tell them apart, so each branch must
                                            // set both labels.
                                            layoutCreateFollowup.setVisibility(View.VISIBLE);
                                            layoutCreateNote.setVisibility(View.GONE);
                                            layoutSaveSummary.setVisibility(View.VISIBLE);
                                            tvFollowupAssignTo.setText(getString(R.string.lbl_assign_to));
                                            tvFollowupDueOn.setText(getString(R.string.lbl_due_on));
                                            // Spend time applies only to activities, so it is
                                            // hidden for follow-ups.
                                            tvSpendTime.setVisibility(View.GONE);
                                            edtSpendTime.setVisibility(View.GONE);
                                            // The adapters exist only after this response has
                                            // filled them. The null checks keep the resets
                                            // harmless if they are still missing.
                                            if (mFollowUpAdapter != null) {
                                                spnFollowupSource.setSelection(0);
                                                mFollowUpAdapter.notifyDataSetChanged();
                                            }
                                            if (assigntoAdapter != null) {
                                                if (SessionManager.getUsersTableId() != null &&
                                                        !SessionManager.getUsersTableId().equalsIgnoreCase("")) {
                                                    for (int i = 0; i < assignees.size(); i++) {
                                                        if (SessionManager.getUsersTableId().equalsIgnoreCase(assignees.get(i).getId())) {
                                                            pos_followup_assignee = i;
                                                            spnFollowupAssignTo.setSelection(pos_followup_assignee);
                                                            break;
                                                        }
                                                    }
                                                }
                                                assigntoAdapter.notifyDataSetChanged();
                                            }
                                            // Choosing this option again clears whatever had been
                                            // typed, so switching between options discards unsaved
                                            // input.
                                            edtFollowupLeadTitle.setText("");
                                            edtFollowupDescription.setText("");
                                            edtFollowupDescription.setText("");
                                            edtFollowupDueOn.setText("");
                                            edtFollowupDueOn.clearFocus();
                                        }
                                    }
                                });
                                cbCreateNote.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                                    @Override
                                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                                        if (isChecked) {
                                            cbCreateActivity.setChecked(false);
                                            cbCreateFollowup.setChecked(false);
                                            layoutSummaryOptions.setVisibility(View.VISIBLE);
                                            layoutCreateFollowup.setVisibility(View.GONE);
                                            layoutCreateNote.setVisibility(View.VISIBLE);
                                            layoutSaveSummary.setVisibility(View.VISIBLE);
                                            tvSpendTime.setVisibility(View.GONE);
                                            edtSpendTime.setVisibility(View.GONE);
                                            // Switching to a note always starts from an empty
                                            // text.
                                            edtNote.setText("");
                                        }
                                    }
                                });
                                cbCreateActivity.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                                    @Override
                                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                                        if (isChecked) {
                                            cbCreateFollowup.setChecked(false);
                                            cbCreateNote.setChecked(false);
                                            layoutSummaryOptions.setVisibility(View.VISIBLE);
                                            layoutCreateFollowup.setVisibility(View.VISIBLE);
                                            layoutCreateNote.setVisibility(View.GONE);
                                            layoutSaveSummary.setVisibility(View.VISIBLE);
                                            // For activities the same form reads as "done by" and
                                            // "completed on", which replaces the follow-up wording
                                            // of "assign to" and "due on".
                                            tvFollowupAssignTo.setText(getString(R.string.lbl_done_by));
                                            tvFollowupDueOn.setText(getString(R.string.lbl_completed_on));
                                            // Each time an activity is chosen, the displayed spend
                                            // time resets to "00:00" and calendarSpendTime
                                            // restarts from the current moment.
                                            edtSpendTime.setText("00:00");
                                            calendarSpendTime = Calendar.getInstance();
                                            tvSpendTime.setVisibility(View.VISIBLE);
                                            edtSpendTime.setVisibility(View.VISIBLE);
                                            if (mFollowUpAdapter != null) {
                                                spnFollowupSource.setSelection(0);
                                                mFollowUpAdapter.notifyDataSetChanged();
                                            }
                                            if (assigntoAdapter != null) {
                                                if (SessionManager.getUsersTableId() != null &&
                                                        !SessionManager.getUsersTableId().equalsIgnoreCase("")) {
                                                    for (int i = 0; i < assignees.size(); i++) {
                                                        if (SessionManager.getUsersTableId().equalsIgnoreCase(assignees.get(i).getId())) {
                                                            pos_followup_assignee = i;
                                                            spnFollowupAssignTo.setSelection(pos_followup_assignee);
                                                            break;
                                                        }
                                                    }
                                                }
                                                assigntoAdapter.notifyDataSetChanged();
                                            }
                                            edtFollowupLeadTitle.setText("");
                                            edtFollowupDescription.setText("");
                                            edtFollowupDescription.setText("");
                                            edtFollowupDueOn.setText("");
                                            edtFollowupDueOn.clearFocus();
                                        }
                                    }
                                });
                                // cbAll, cbNotes and cbActivities filter the timeline in the
                                // shared rvItem. All shows every entry, Notes shows ActType "N"
                                // and Activities shows ActType "A", both compared
                                // case-insensitively. Entries with any other type appear only
                                // under All.
                                cbAll.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                                    @Override
                                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                                        if (isChecked) {
                                            cbNotes.setChecked(false);
                                            cbActivities.setChecked(false);
                                            // A new layout manager is installed on each check, and
                                            // the filtered list replaces whatever tab content
                                            // rvItem was showing.
                                            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity);
                                            rvItem.setLayoutManager(linearLayoutManager);
                                            rvItem.setItemAnimator(new DefaultItemAnimator());
                                            if (mCrmLead.getLstCRMTimeline() != null && mCrmLead.getLstCRMTimeline().size() > 0) {
                                                rvItem.setVisibility(View.VISIBLE);
                                                TimelineAdapter mtimelineAdapter = new TimelineAdapter(mCrmLead.getLstCRMTimeline());
                                                rvItem.setAdapter(mtimelineAdapter);
                                                mtimelineAdapter.notifyDataSetChanged();
                                            } else {
                                                rvItem.setVisibility(View.GONE);
                                            }
                                        }
                                    }
                                });
                                cbNotes.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                                    @Override
                                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                                        if (isChecked) {
                                            cbAll.setChecked(false);
                                            cbActivities.setChecked(false);
                                            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity);
                                            rvItem.setLayoutManager(linearLayoutManager);
                                            rvItem.setItemAnimator(new DefaultItemAnimator());
                                            if (mCrmLead.getLstCRMTimeline() != null && mCrmLead.getLstCRMTimeline().size() > 0) {
                                                // When no entry has type "N", the list is still made
                                                // visible, just empty. It is hidden only when the
                                                // timeline itself is null or empty.
                                                ArrayList<LstCRMTimeline> mTimelinesFiltered = new ArrayList<LstCRMTimeline>();
                                                for (int i = 0; i < mCrmLead.getLstCRMTimeline().size(); i++) {
                                                    if (mCrmLead.getLstCRMTimeline().get(i).getActType() != null && !mCrmLead.getLstCRMTimeline().get(i).getActType().equalsIgnoreCase("")) {
                                                        if (mCrmLead.getLstCRMTimeline().get(i).getActType().equalsIgnoreCase("N")) {
                                                            mTimelinesFiltered.add(mCrmLead.getLstCRMTimeline().get(i));
                                                        }
                                                    }
                                                }
                                                rvItem.setVisibility(View.VISIBLE);
                                                TimelineAdapter mtimelineAdapter = new TimelineAdapter(mTimelinesFiltered);
                                                rvItem.setAdapter(mtimelineAdapter);
                                                mtimelineAdapter.notifyDataSetChanged();
                                            } else {
                                                rvItem.setVisibility(View.GONE);
                                            }
                                        }
                                    }
                                });
                                cbActivities.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                                    @Override
                                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                                        if (isChecked) {
                                            cbNotes.setChecked(false);
                                            cbAll.setChecked(false);
                                            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity);
                                            rvItem.setLayoutManager(linearLayoutManager);
                                            rvItem.setItemAnimator(new DefaultItemAnimator());
                                            if (mCrmLead.getLstCRMTimeline() != null && mCrmLead.getLstCRMTimeline().size() > 0) {
                                                // The activity filter uses the same rule as the
                                                // notes filter: with no "A" entries the list is
                                                // shown empty rather than hidden.
                                                ArrayList<LstCRMTimeline> mTimelinesFiltered = new ArrayList<LstCRMTimeline>();
                                                for (int i = 0; i < mCrmLead.getLstCRMTimeline().size(); i++) {
                                                    if (mCrmLead.getLstCRMTimeline().get(i).getActType() != null && !mCrmLead.getLstCRMTimeline().get(i).getActType().equalsIgnoreCase("")) {
                                                        if (mCrmLead.getLstCRMTimeline().get(i).getActType().equalsIgnoreCase("A")) {
                                                            mTimelinesFiltered.add(mCrmLead.getLstCRMTimeline().get(i));
                                                        }
                                                    }
                                                }
                                                rvItem.setVisibility(View.VISIBLE);
                                                TimelineAdapter mtimelineAdapter = new TimelineAdapter(mTimelinesFiltered);
                                                rvItem.setAdapter(mtimelineAdapter);
                                                mtimelineAdapter.notifyDataSetChanged();
                                            } else {
                                                rvItem.setVisibility(View.GONE);
                                            }
                                        }
                                    }
                                });
                            }
                        }
                    } else if (response.body().getResponseCode().equalsIgnoreCase("-333")) {
                        SessionManager.setLogin(false);
                        utils.clearSession();
                        Intent intent = new Intent(mActivity, LoginActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                        mActivity.finish();
                    } else {
                        scrollView.setVisibility(View.GONE);
                        Toast.showShortToast(mActivity, response.body().getResponseMsg());
                    }
                } else {
                    // Retrofit gives a null body for non-2xx responses and for empty payloads, and
                    // both cases are treated as no response.
                    scrollView.setVisibility(View.GONE);
                    Toast.showShortToast(mActivity, getString(R.string.lbl_no_response_from_server));
                }
            }

            // This covers network and conversion failures. The loader is closed, but scrollView
            // visibility is left as it was. The toast text is the throwable's message, which may
            // be null.
            @Override
            public void onFailure(Call<ViewCRMLeadPojo> call, Throwable t) {
                if (mCustomLoaderDialog.isShowing()) {
                    mCustomLoaderDialog.hide();
                }
                Toast.showShortToast(mActivity, t.getMessage());
            }
        });
    }

}
