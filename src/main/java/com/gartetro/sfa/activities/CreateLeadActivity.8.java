package com.gartetro.sfa.activities;

import android.content.Intent;
import android.widget.Spinner;

import androidx.appcompat.app.AppCompatActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.gartetro.sfa.R;
import com.gartetro.sfa.adapters.CRMProjectAdapter;
import com.gartetro.sfa.adapters.CRMReceivedByAdapter;
import com.gartetro.sfa.adapters.CampaignAdapter;
import com.gartetro.sfa.adapters.FollowUpAdapter;
import com.gartetro.sfa.adapters.SourceAdapter;
import com.gartetro.sfa.adapters.StageAdapter;
import com.gartetro.sfa.adapters.StatusAdapter;
import com.gartetro.sfa.adapters.UserAdapter;
import com.gartetro.sfa.common.Constants;
import com.gartetro.sfa.common.CustomLoaderDialog;
import com.gartetro.sfa.common.SFA;
import com.gartetro.sfa.common.SessionManager;
import com.gartetro.sfa.common.Toast;
import com.gartetro.sfa.common.Utils;
import com.gartetro.sfa.database.DataHolder;
import com.gartetro.sfa.pojo.CRMMasterListPojo;
import com.gartetro.sfa.pojo.LstCRMCampaign;
import com.gartetro.sfa.pojo.LstCRMFollowup;
import com.gartetro.sfa.pojo.LstCRMLeadSource;
import com.gartetro.sfa.pojo.LstCRMLeadStage;
import com.gartetro.sfa.pojo.LstCRMLeadStatus;
import com.gartetro.sfa.pojo.LstProjectMaster;
import com.gartetro.sfa.pojo.LstRecieveBy;
import com.gartetro.sfa.pojo.LstUsername;
import com.gartetro.sfa.rest.ApiInterface;
import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Screen for creating a lead. Its spinners are filled from CRM master lists that are cached in
 * local tables and refreshed from the server. Each list field backs one spinner adapter, and each
 * processing field holds the last task started for that list.
 */
public class CreateLeadActivity extends AppCompatActivity implements Constants, SwipeRefreshLayout.OnRefreshListener {
    private CreateLeadActivity mActivity;
    private Utils utils;
    private ArrayList<LstCRMLeadStage> stages = new ArrayList<>();
    private ArrayList<LstCRMLeadStatus> status = new ArrayList<>();
    private ArrayList<LstCRMLeadSource> source = new ArrayList<>();
    private ArrayList<LstCRMFollowup> mFollowups = new ArrayList<>();
    private ArrayList<LstUsername> assignees = new ArrayList<>();
    private ArrayList<LstCRMCampaign> campaign = new ArrayList<>();
    private ArrayList<LstRecieveBy> mReceivedBy = new ArrayList<>();
    private ArrayList<LstProjectMaster> mProjects = new ArrayList<>();
    private StageAdapter stageAdapter;
    private StatusAdapter statusAdapter;
    private SourceAdapter sourceAdapter;
    private UserAdapter assigntoAdapter;
    private CampaignAdapter campaignAdapter;
    private CRMReceivedByAdapter receivedByAdapter;
    private CRMProjectAdapter projectAdapter;
    private FollowUpAdapter mFollowUpAdapter;
    private Spinner spnStage;
    private Spinner spnStatus;
    private Spinner spnSource;
    private Spinner spnAssignTo;
    private Spinner spnCampaign;
    private Spinner spnReceivedBy;
    private Spinner spnProject;
    private Spinner spnFollowupSource;
    private Spinner spnFollowupAssignTo;
    private CampaignHolderProcessing mCampaignHolderProcessing;
    private CampaignInsertProcessing mCampaignInsertProcessing;
    private CampaignTypeListInsertProcessing mCampaignTypeListInsertProcessing;
    private CityInsertProcessing mCityInsertProcessing;
    private CountryHolderProcessing mCountryHolderProcessing;
    private CountryInsertProcessing mCountryInsertProcessing;
    private FollowUpHolderProcessing mFollowUpHolderProcessing;
    private FollowUpInsertProcessing mFollowUpInsertProcessing;
    private LeadSourceHolderProcessing mLeadSourceHolderProcessing;
    private LeadSourceInsertProcessing mLeadSourceInsertProcessing;
    private LeadStageHolderProcessing mLeadStageHolderProcessing;
    private LeadStageInsertProcessing mLeadStageInsertProcessing;
    private LeadStatusHolderProcessing mLeadStatusHolderProcessing;
    private LeadStatusInsertProcessing mLeadStatusInsertProcessing;
    private ProjectListInsertProcessing mProjectListInsertProcessing;
    private ReceivedByInsertProcessing mReceivedByInsertProcessing;
    private ServiceListInsertProcessing mServiceListInsertProcessing;
    private StageTypeInsertProcessing mStageTypeInsertProcessing;
    private StateInsertProcessing mStateInsertProcessing;
    private CRMUserInsertProcessing mUserInsertProcessing;


    /**
     * Fetches every CRM master list in one request and refreshes the local tables and spinners
     * from it. The result arrives asynchronously in the callback below.
     */
    private void crmMasterListAPICall() {
        final CustomLoaderDialog mCustomLoaderDialog = new CustomLoaderDialog(mActivity);
        mCustomLoaderDialog.show(false);
        Retrofit retrofit = utils.getRetrofitClient();
        ApiInterface apiService = retrofit.create(ApiInterface.class);
        // Every request carries the enterprise, tenant, users table id, user id and access token
        // held by SessionManager.
        apiService.crmMasterList(SessionManager.getEnterprise(), SessionManager.getTenantId(), SessionManager.getUsersTableId(), SessionManager.getUserId(), SessionManager.getAccessToken()).enqueue(new Callback<CRMMasterListPojo>() {
            @Override
            public void onResponse(Call<CRMMasterListPojo> call, Response<CRMMasterListPojo> response) {
                // The loader is hidden before any branch runs, so it never stays open, whatever
                // the response holds.
                if (mCustomLoaderDialog.isShowing()) {
                    mCustomLoaderDialog.hide();
                }
                if (response.body() != null) {
                    // Success is the string "1", compared ignoring case. Any other code skips
                    // every table update below.
                    if (response.body().getResponseCode().equalsIgnoreCase("1")) {
                        // A non-empty list is handed to its insert task. An empty or missing list
                        // instead deletes every row of the local table. That way older rows are
                        // not read back later, and an empty CRMLeadSource table makes
                        // getLeadSourceFromDatabase call the server again.
                        if (response.body().getLstCRMLeadSource() != null && response.body().getLstCRMLeadSource().size() > 0) {
                            mLeadSourceInsertProcessing = new LeadSourceInsertProcessing(response.body().getLstCRMLeadSource());
                            mLeadSourceInsertProcessing.execute();
                        } else {
                            SFA.mDBAdapter.delete("CRMLeadSource", null, null);
                            source.clear();
                            // With no server data, the spinner gets a single entry with id "0" and
                            // the default select label, so it is never left without items.
                            LstCRMLeadSource mCRMMaster = new LstCRMLeadSource();
                            mCRMMaster.setId("0");
                            mCRMMaster.setName(getString(R.string.lbl_default_select));
                            source.add(mCRMMaster);
                            // The list was just cleared and given one entry, so this check always
                            // passes and the adapter is always replaced.
                            if (source != null && source.size() > 0) {
                                sourceAdapter = new SourceAdapter(mActivity, source);
                                spnSource.setAdapter(sourceAdapter);
                                sourceAdapter.notifyDataSetChanged();
                            }
                        }
                        if (response.body().getLstCRMLeadStage() != null && response.body().getLstCRMLeadStage().size() > 0) {
                            mLeadStageInsertProcessing = new LeadStageInsertProcessing(response.body().getLstCRMLeadStage());
                            mLeadStageInsertProcessing.execute();
                        } else {
                            SFA.mDBAdapter.delete("CRMLeadStage", null, null);
                            stages.clear();
                            LstCRMLeadStage mCRMMaster = new LstCRMLeadStage();
                            mCRMMaster.setId("0");
                            mCRMMaster.setName(getString(R.string.lbl_default_select));
                            stages.add(mCRMMaster);
                            if (stages != null && stages.size() > 0) {
                                stageAdapter = new StageAdapter(mActivity, stages);
                                spnStage.setAdapter(stageAdapter);
                                stageAdapter.notifyDataSetChanged();
                            }
                        }

                        if (response.body().getLeadStatus() != null && response.body().getLeadStatus().size() > 0) {
                            mLeadStatusInsertProcessing = new LeadStatusInsertProcessing(response.body().getLeadStatus());
                            mLeadStatusInsertProcessing.execute();
                        } else {
                            SFA.mDBAdapter.delete("CRMLeadStatus", null, null);
                            status.clear();
                            LstCRMLeadStatus mCRMMaster = new LstCRMLeadStatus();
                            mCRMMaster.setId("0");
                            mCRMMaster.setName(getString(R.string.lbl_default_select));
                            status.add(mCRMMaster);
                            if (status != null && status.size() > 0) {
                                statusAdapter = new StatusAdapter(mActivity, status);
                                spnStatus.setAdapter(statusAdapter);
                                statusAdapter.notifyDataSetChanged();
                            }
                        }

                        if (response.body().getLstCRMFollowup() != null && response.body().getLstCRMFollowup().size() > 0) {
                            mFollowUpInsertProcessing = new FollowUpInsertProcessing(response.body().getLstCRMFollowup());
                            mFollowUpInsertProcessing.execute();
                        } else {
                            SFA.mDBAdapter.delete("CRMFollowUp", null, null);
                            mFollowups.clear();
                            LstCRMFollowup mCRMMaster = new LstCRMFollowup();
                            mCRMMaster.setId("0");
                            mCRMMaster.setName(getString(R.string.lbl_default_select));
                            mFollowups.add(mCRMMaster);
                            if (mFollowups != null && mFollowups.size() > 0) {
                                mFollowUpAdapter = new FollowUpAdapter(mActivity, mFollowups);
                                spnFollowupSource.setAdapter(mFollowUpAdapter);
                                mFollowUpAdapter.notifyDataSetChanged();
                            }
                        }

                        if (response.body().getLstCRMCampaign() != null && response.body().getLstCRMCampaign().size() > 0) {
                            mCampaignInsertProcessing = new CampaignInsertProcessing(response.body().getLstCRMCampaign());
                            mCampaignInsertProcessing.execute();
                        } else {
                            SFA.mDBAdapter.delete("CRMCampaignMaster", null, null);
                            campaign.clear();
                            LstCRMCampaign mCRMMaster = new LstCRMCampaign();
                            mCRMMaster.setId("0");
                            mCRMMaster.setName(getString(R.string.lbl_default_select));
                            campaign.add(mCRMMaster);
                            if (campaign != null && campaign.size() > 0) {
                                campaignAdapter = new CampaignAdapter(mActivity, campaign);
                                spnCampaign.setAdapter(campaignAdapter);
                                campaignAdapter.notifyDataSetChanged();
                            }
                        }

                        // Country, city and state have no else branch. An empty or missing list
                        // leaves those tables as they were instead of clearing them.
                        if (response.body().getCLstCountry() != null && response.body().getCLstCountry().size() > 0) {
                            mCountryInsertProcessing = new CountryInsertProcessing(response.body().getCLstCountry());
                            mCountryInsertProcessing.execute();
                        }
                        if (response.body().getCityList() != null && response.body().getCityList().size() > 0) {
                            mCityInsertProcessing = new CityInsertProcessing(response.body().getCityList());
                            mCityInsertProcessing.execute();
                        }
                        if (response.body().getCLstStates() != null && response.body().getCLstStates().size() > 0) {
                            mStateInsertProcessing = new StateInsertProcessing(response.body().getCLstStates());
                            mStateInsertProcessing.execute();
                        }

                        // The user list backs two spinners.
                        if (response.body().getLstUsername() != null && response.body().getLstUsername().size() > 0) {
                            mUserInsertProcessing = new CRMUserInsertProcessing(response.body().getLstUsername());
                            mUserInsertProcessing.execute();
                        } else {
                            SFA.mDBAdapter.delete("CRMUser", null, null);
                            assignees.clear();
                            LstUsername mCRMMaster = new LstUsername();
                            mCRMMaster.setId("0");
                            mCRMMaster.setName(getString(R.string.lbl_default_select));
                            assignees.add(mCRMMaster);
                            if (assignees != null && assignees.size() > 0) {
                                assigntoAdapter = new UserAdapter(mActivity, assignees);
                                spnAssignTo.setAdapter(assigntoAdapter);
                                // Both spinners share one adapter instance over the same assignees
                                // list, so a change to the list appears in both.
                                spnFollowupAssignTo.setAdapter(assigntoAdapter);
                                assigntoAdapter.notifyDataSetChanged();
                            }
                        }

                        if (response.body().getLstRecieveBy() != null && response.body().getLstRecieveBy().size() > 0) {
                            mReceivedByInsertProcessing = new ReceivedByInsertProcessing(response.body().getLstRecieveBy());
                            mReceivedByInsertProcessing.execute();
                        } else {
                            SFA.mDBAdapter.delete("CRMRecieveBy", null, null);
                            mReceivedBy.clear();
                            LstRecieveBy mCRMMaster = new LstRecieveBy();
                            mCRMMaster.setId("0");
                            mCRMMaster.setName(getString(R.string.lbl_default_select));
                            mReceivedBy.add(mCRMMaster);
                            if (mReceivedBy != null && mReceivedBy.size() > 0) {
                                receivedByAdapter = new CRMReceivedByAdapter(mActivity, mReceivedBy);
                                spnReceivedBy.setAdapter(receivedByAdapter);
                                receivedByAdapter.notifyDataSetChanged();
                            }
                        }

                        // Stage types, services and campaign types have no spinner on this screen.
                        // An empty list only clears the matching table.
                        if (response.body().getLstCRMLeadsStageType() != null && response.body().getLstCRMLeadsStageType().size() > 0) {
                            mStageTypeInsertProcessing = new StageTypeInsertProcessing(response.body().getLstCRMLeadsStageType());
                            mStageTypeInsertProcessing.execute();
                        } else {
                            SFA.mDBAdapter.delete("CRMLeadsStageType", null, null);
                        }

                        if (response.body().getServiceList() != null && response.body().getServiceList().size() > 0) {
                            mServiceListInsertProcessing = new ServiceListInsertProcessing(response.body().getServiceList());
                            mServiceListInsertProcessing.execute();
                        } else {
                            SFA.mDBAdapter.delete("CRMService", null, null);
                        }

                        // Same pattern as above: insert when the list is non-empty, otherwise
                        // clear the table and show only the "0" entry.
                        if (response.body().getProjectMaster() != null && response.body().getProjectMaster().size() > 0) {
                            mProjectListInsertProcessing = new ProjectListInsertProcessing(response.body().getProjectMaster());
                            mProjectListInsertProcessing.execute();
                        } else {
                            SFA.mDBAdapter.delete("CRMProjectMaster", null, null);
                            mProjects.clear();
                            LstProjectMaster mCRMMaster = new LstProjectMaster();
                            mCRMMaster.setId("0");
                            mCRMMaster.setName(getString(R.string.lbl_default_select));
                            mProjects.add(mCRMMaster);
                            if (mProjects != null && mProjects.size() > 0) {
                                projectAdapter = new CRMProjectAdapter(mActivity, mProjects);
                                spnProject.setAdapter(projectAdapter);
                                projectAdapter.notifyDataSetChanged();
                            }
                        }

                        if (response.body().getCRMCampaignType() != null && response.body().getCRMCampaignType().size() > 0) {
                            mCampaignTypeListInsertProcessing = new CampaignTypeListInsertProcessing(response.body().getCRMCampaignType());
                            mCampaignTypeListInsertProcessing.execute();
                        } else {
                            SFA.mDBAdapter.delete("CRMCampaignType", null, null);
                        }

                    } else if (response.body().getResponseCode().equalsIgnoreCase("-333")) {
                        // "-333" ends the session. The login flag and stored session are cleared
                        // before LoginActivity starts, so the next launch also asks for login.
                        SessionManager.setLogin(false);
                        utils.clearSession();
                        Intent intent = new Intent(mActivity, LoginActivity.class);
                        // CLEAR_TASK together with NEW_TASK removes every activity in the task, so
                        // Back cannot return to this screen after logout.
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK |
                                Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                        mActivity.finish();
                    } else {
                        // Any other code shows the server's own message, and nothing local
                        // changes.
                        Toast.showShortToast(mActivity, response.body().getResponseMsg());
                    }
                } else {
                    // Retrofit returns a null body for non-2xx HTTP responses, so an error status
                    // ends here without touching any table.
                    Toast.showShortToast(mActivity, getString(R.string.lbl_no_response_from_server));
                }
            }

            @Override
            public void onFailure(Call<CRMMasterListPojo> call, Throwable t) {
                // Network or conversion failure. The loader is closed and the throwable's message
                // is shown, and the local tables stay unchanged.
                if (mCustomLoaderDialog.isShowing()) {
                    mCustomLoaderDialog.hide();
                }
                Toast.showShortToast(mActivity, t.getMessage());
            }
        });
    }

    /**
     * Methods to get crm master details from local database.
     * -- Lead Source
     * -- Lead Stage
     * -- Lead Status
     * -- Follow Up
     * -- Campaign
     * -- Country
     */

    private void getLeadSourceFromDatabase() {
        // Only the existence of a row matters, so one column and LIMIT 1 are enough. Any cached
        // row means the cached lead sources are used.
        DataHolder mDataHolder = SFA.mDBAdapter.read("SELECT Code FROM CRMLeadSource LIMIT 1");
        if (mDataHolder != null && mDataHolder.getmRow() != null && mDataHolder.getmRow().size() > 0) {
            mLeadSourceHolderProcessing = new LeadSourceHolderProcessing();
            mLeadSourceHolderProcessing.execute();
        } else {
            // An empty CRMLeadSource table is taken as no master data. This is the only loader
            // here that falls back to the server, and the server call refreshes all master tables
            // at once.
            if (utils.isConnectingToInternet(mActivity))
                crmMasterListAPICall();
            else
                Toast.showShortToast(mActivity, getString(R.string.lbl_no_internet));
        }
    }

    /**
     * Unlike lead source, an empty stage table does nothing here. The spinner keeps whatever
     * adapter it already has.
     */
    private void getStageListFromDatabase() {
        DataHolder mDataHolder = SFA.mDBAdapter.read("SELECT Name FROM CRMLeadStage LIMIT 1");
        if (mDataHolder != null && mDataHolder.getmRow() != null && mDataHolder.getmRow().size() > 0) {
            mLeadStageHolderProcessing = new LeadStageHolderProcessing();
            mLeadStageHolderProcessing.execute();
        }
    }

    /**
     * Same existence check as the stage loader. An empty status table leaves the status spinner as
     * it is.
     */
    private void getStatusListFromDatabase() {
        DataHolder mDataHolder = SFA.mDBAdapter.read("SELECT Name FROM CRMLeadStatus LIMIT 1");
        if (mDataHolder != null && mDataHolder.getmRow() != null && mDataHolder.getmRow().size() > 0) {
            mLeadStatusHolderProcessing = new LeadStatusHolderProcessing();
            mLeadStatusHolderProcessing.execute();
        }
    }

    /**
     * Same existence check. An empty CRMFollowUp table leaves the follow-up spinner as it is.
     */
    private void getFollowUpsFromDatabase() {
        DataHolder mDataHolder = SFA.mDBAdapter.read("SELECT Name FROM CRMFollowUp LIMIT 1");
        if (mDataHolder != null && mDataHolder.getmRow() != null && mDataHolder.getmRow().size() > 0) {
            mFollowUpHolderProcessing = new FollowUpHolderProcessing();
            mFollowUpHolderProcessing.execute();
        }
    }

    /**
     * Same existence check. An empty CRMCampaignMaster table leaves the campaign spinner as it is.
     */
    private void getCampaignFromDatabase() {
        DataHolder mDataHolder = SFA.mDBAdapter.read("SELECT Name FROM CRMCampaignMaster LIMIT 1");
        if (mDataHolder != null && mDataHolder.getmRow() != null && mDataHolder.getmRow().size() > 0) {
            mCampaignHolderProcessing = new CampaignHolderProcessing();
            mCampaignHolderProcessing.execute();
        }
    }

    /**
     * Same existence check. CountryMaster is never cleared by the server call, so rows from an
     * earlier sync remain readable here.
     */
    private void getCountryFromDatabase() {
        DataHolder mDataHolder = SFA.mDBAdapter.read("SELECT Name FROM CountryMaster LIMIT 1");
        if (mDataHolder != null && mDataHolder.getmRow() != null && mDataHolder.getmRow().size() > 0) {
            mCountryHolderProcessing = new CountryHolderProcessing();
            mCountryHolderProcessing.execute();
        }
    }
}
