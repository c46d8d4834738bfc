package com.gartetro.sfa.activities;
import android.os.AsyncTask;

import androidx.appcompat.app.AppCompatActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.gartetro.sfa.common.Constants;
import com.gartetro.sfa.common.CustomLoaderDialog;
import com.gartetro.sfa.common.SFA;
import com.gartetro.sfa.common.Utils;
import com.gartetro.sfa.database.DataHolder;
import com.gartetro.sfa.pojo.DtCity;
import com.gartetro.sfa.pojo.DtCountry;
import com.gartetro.sfa.pojo.DtState;
import com.gartetro.sfa.pojo.LstCRMCampaign;
import com.gartetro.sfa.pojo.LstCRMFollowup;
import com.gartetro.sfa.pojo.LstCRMLeadSource;
import com.gartetro.sfa.pojo.LstCRMLeadStage;
import com.gartetro.sfa.pojo.LstCRMLeadStatus;
import com.gartetro.sfa.pojo.LstRecieveBy;
import com.gartetro.sfa.pojo.LstUsername;
import java.util.List;

/**
 * Screen that keeps the lead form's lookup lists in the local DB. Each *InsertProcessing task
 * writes one list, then starts the matching *HolderProcessing task. Each task's field holds it
 * only while it runs and is cleared when it finishes.
 */
public class CreateLeadActivity extends AppCompatActivity implements Constants, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Used from doInBackground on a worker thread, so it must be set before any insert task is
     * executed.
     */
    private Utils utils;

    /**
     * Every task's dialog field initializer reads this, so it must be set before any task object
     * is constructed, not just before execute().
     */
    private CreateLeadActivity mActivity;

    private ReceivedByHolderProcessing mReceivedByHolderProcessing;

    /**
     * Stores the received-by list in the local DB, then starts loading it
     * if at least one row is present.
     */
    private class ReceivedByInsertProcessing extends AsyncTask<Void, Void, Boolean> {

        /**
         * Built when the task object is created, so each task owns a separate dialog, and
         * show/hide here never touch another task's dialog.
         */
        private CustomLoaderDialog mCustomLoaderDialog = new CustomLoaderDialog(mActivity);
        private List<LstRecieveBy> mRecieveBy;

        private ReceivedByInsertProcessing(List<LstRecieveBy> mRecieveBy) {
            this.mRecieveBy = mRecieveBy;
        }

        @Override
        protected void onPreExecute() {
            if (mCustomLoaderDialog != null && !mCustomLoaderDialog.isShowing())
                mCustomLoaderDialog.show(true);
        }

        @Override
        protected Boolean doInBackground(Void... voids) {
            // A null or empty list skips the write, but the task still reports success. The load
            // step below can then run on rows stored earlier.
            if (mRecieveBy != null && mRecieveBy.size() > 0)
                utils.insertReceiveByInDB(mRecieveBy);
            // Always true, so the insertStatus check in onPostExecute never stops the follow-up.
            return true;
        }

        @Override
        protected void onPostExecute(Boolean insertStatus) {
            if (insertStatus) {
                // Cleared first, so the reference is dropped even when the dialog is no longer
                // showing and the load step below is skipped.
                mReceivedByInsertProcessing = null;
                // The follow-up load is nested inside this check. If the dialog was already closed
                // when the insert finishes, the list stays stored but is not loaded from here.
                if (mCustomLoaderDialog != null
                        && mCustomLoaderDialog.isShowing()) {
                    mCustomLoaderDialog.hide();
                    // Only tests whether the table has at least one row; the row's content is not
                    // used. This read runs on the UI thread, as onPostExecute does.
                    DataHolder holder = SFA.mDBAdapter.read("SELECT Name FROM CRMRecieveBy LIMIT 1");
                    if (holder != null && holder.getmRow() != null
                            && holder.getmRow().size() > 0) {
                        // A new task object each time, because an AsyncTask instance can be
                        // executed only once.
                        mReceivedByHolderProcessing = new ReceivedByHolderProcessing();
                        mReceivedByHolderProcessing.execute();
                    }
                }
            }
        }
    }

    private ReceivedByInsertProcessing mReceivedByInsertProcessing;
    private CRMUserHolderProcessing mUserHolderProcessing;

    /**
     * Stores the CRM user list, then starts CRMUserHolderProcessing if CRMUser has a row. Same
     * steps and null, empty and dialog rules as ReceivedByInsertProcessing.
     */
    private class CRMUserInsertProcessing extends AsyncTask<Void, Void, Boolean> {

        private CustomLoaderDialog mCustomLoaderDialog = new CustomLoaderDialog(mActivity);
        private List<LstUsername> mUsernames;

        private CRMUserInsertProcessing(List<LstUsername> mUsernames) {
            this.mUsernames = mUsernames;
        }

        @Override
        protected void onPreExecute() {
            if (mCustomLoaderDialog != null && !mCustomLoaderDialog.isShowing())
                mCustomLoaderDialog.show(true);
        }

        @Override
        protected Boolean doInBackground(Void... voids) {
            if (mUsernames != null && mUsernames.size() > 0)
                utils.insertCRMUserInDB(mUsernames);
            return true;
        }

        @Override
        protected void onPostExecute(Boolean insertStatus) {
            if (insertStatus) {
                mUserInsertProcessing = null;
                if (mCustomLoaderDialog != null
                        && mCustomLoaderDialog.isShowing()) {
                    mCustomLoaderDialog.hide();
                    DataHolder holder = SFA.mDBAdapter.read("SELECT Name FROM CRMUser LIMIT 1");
                    if (holder != null && holder.getmRow() != null
                            && holder.getmRow().size() > 0) {
                        mUserHolderProcessing = new CRMUserHolderProcessing();
                        mUserHolderProcessing.execute();
                    }
                }
            }

        }
    }

    private CRMUserInsertProcessing mUserInsertProcessing;

    private StateHolderProcessing mStateHolderProcessing;

    /**
     * Stores the state list, then starts StateHolderProcessing if StateMaster has a row. Same
     * steps and rules as ReceivedByInsertProcessing.
     */
    private class StateInsertProcessing extends AsyncTask<Void, Void, Boolean> {

        private CustomLoaderDialog mCustomLoaderDialog = new CustomLoaderDialog(mActivity);

        private List<DtState> mStates;

        private StateInsertProcessing(List<DtState> mStates) {
            this.mStates = mStates;
        }

        @Override
        protected void onPreExecute() {
            if (mCustomLoaderDialog != null && !mCustomLoaderDialog.isShowing())
                mCustomLoaderDialog.show(true);
        }

        @Override
        protected Boolean doInBackground(Void... voids) {
            if (mStates != null && mStates.size() > 0)
                utils.insertCRMStateInDB(mStates);
            return true;
        }

        @Override
        protected void onPostExecute(Boolean insertStatus) {
            if (insertStatus) {
                mStateInsertProcessing = null;
                if (mCustomLoaderDialog != null
                        && mCustomLoaderDialog.isShowing()) {
                    mCustomLoaderDialog.hide();
                    // Probes StateCode, not Name, unlike most tables here; the check only needs
                    // one row back.
                    DataHolder holder = SFA.mDBAdapter.read("SELECT StateCode FROM StateMaster LIMIT 1");
                    if (holder != null && holder.getmRow() != null
                            && holder.getmRow().size() > 0) {
                        mStateHolderProcessing = new StateHolderProcessing();
                        mStateHolderProcessing.execute();
                    }
                }

            }
        }
    }

    private StateInsertProcessing mStateInsertProcessing;

    private CityHolderProcessing mCityHolderProcessing;

    /**
     * Stores the city list, then starts CityHolderProcessing if CityMaster has a row. Same steps
     * and rules as ReceivedByInsertProcessing.
     */
    private class CityInsertProcessing extends AsyncTask<Void, Void, Boolean> {

        private CustomLoaderDialog mCustomLoaderDialog = new CustomLoaderDialog(
                mActivity);
        private List<DtCity> mCities;

        private CityInsertProcessing(List<DtCity> mCities) {
            this.mCities = mCities;
        }

        @Override
        protected void onPreExecute() {
            if (mCustomLoaderDialog != null && !mCustomLoaderDialog.isShowing())
                mCustomLoaderDialog.show(true);
        }

        @Override
        protected Boolean doInBackground(Void... voids) {
            if (mCities != null && mCities.size() > 0)
                utils.insertCRMCityInDB(mCities);
            return true;
        }

        @Override
        protected void onPostExecute(Boolean insertStatus) {
            if (insertStatus) {
                mCityInsertProcessing = null;
                if (mCustomLoaderDialog != null
                        && mCustomLoaderDialog.isShowing()) {
                    mCustomLoaderDialog.hide();
                    DataHolder holder = SFA.mDBAdapter.read("SELECT Name FROM CityMaster LIMIT 1");
                    if (holder != null && holder.getmRow() != null
                            && holder.getmRow().size() > 0) {
                        mCityHolderProcessing = new CityHolderProcessing();
                        mCityHolderProcessing.execute();
                    }
                }
            }
        }
    }

    private CityInsertProcessing mCityInsertProcessing;

    private CountryHolderProcessing mCountryHolderProcessing;

    /**
     * Stores the country list, then starts CountryHolderProcessing if CountryMaster has a row.
     * Same steps and rules as ReceivedByInsertProcessing.
     */
    private class CountryInsertProcessing extends AsyncTask<Void, Void, Boolean> {

        private CustomLoaderDialog mCustomLoaderDialog = new CustomLoaderDialog(
                mActivity);
        private List<DtCountry> mCountries;

        private CountryInsertProcessing(List<DtCountry> mCountries) {
            this.mCountries = mCountries;
        }

        @Override
        protected void onPreExecute() {
            if (mCustomLoaderDialog != null && !mCustomLoaderDialog.isShowing())
                mCustomLoaderDialog.show(true);
        }

        @Override
        protected Boolean doInBackground(Void... voids) {
            if (mCountries != null && mCountries.size() > 0)
                utils.insertCRMCountryInDB(mCountries);
            return true;
        }

        @Override
        protected void onPostExecute(Boolean insertStatus) {
            if (insertStatus) {
                mCountryInsertProcessing = null;
                if (mCustomLoaderDialog != null
                        && mCustomLoaderDialog.isShowing()) {
                    mCustomLoaderDialog.hide();
                    DataHolder holder = SFA.mDBAdapter.read("SELECT Name FROM CountryMaster LIMIT 1");
                    if (holder != null && holder.getmRow() != null
                            && holder.getmRow().size() > 0) {
                        mCountryHolderProcessing = new CountryHolderProcessing();
                        mCountryHolderProcessing.execute();
                    }
                }
            }
        }
    }

    private CountryInsertProcessing mCountryInsertProcessing;

    private CampaignHolderProcessing mCampaignHolderProcessing;

    /**
     * Stores the campaign list, then starts CampaignHolderProcessing if CRMCampaignMaster has a
     * row. Same steps and rules as ReceivedByInsertProcessing.
     */
    private class CampaignInsertProcessing extends AsyncTask<Void, Void, Boolean> {

        private CustomLoaderDialog mCustomLoaderDialog = new CustomLoaderDialog(mActivity);
        private List<LstCRMCampaign> mCampaigns;

        private CampaignInsertProcessing(List<LstCRMCampaign> crmCampaigns) {
            this.mCampaigns = crmCampaigns;
        }

        @Override
        protected void onPreExecute() {
            if (mCustomLoaderDialog != null && !mCustomLoaderDialog.isShowing())
                mCustomLoaderDialog.show(true);
        }

        @Override
        protected Boolean doInBackground(Void... voids) {
            if (mCampaigns != null && mCampaigns.size() > 0)
                utils.insertCRMCampaignInDB(mCampaigns);
            return true;
        }

        @Override
        protected void onPostExecute(Boolean insertStatus) {
            if (insertStatus) {
                mCampaignInsertProcessing = null;
                if (mCustomLoaderDialog != null
                        && mCustomLoaderDialog.isShowing()) {
                    mCustomLoaderDialog.hide();
                    DataHolder holder = SFA.mDBAdapter.read("SELECT Name FROM CRMCampaignMaster LIMIT 1");
                    if (holder != null && holder.getmRow() != null
                            && holder.getmRow().size() > 0) {
                        mCampaignHolderProcessing = new CampaignHolderProcessing();
                        mCampaignHolderProcessing.execute();
                    }
                }
            }
        }
    }

    private CampaignInsertProcessing mCampaignInsertProcessing;

    private FollowUpHolderProcessing mFollowUpHolderProcessing;

    /**
     * Stores the follow-up list, then starts FollowUpHolderProcessing if CRMFollowUp has a row.
     * Same steps and rules as ReceivedByInsertProcessing.
     */
    private class FollowUpInsertProcessing extends AsyncTask<Void, Void, Boolean> {

        private CustomLoaderDialog mCustomLoaderDialog = new CustomLoaderDialog(
                mActivity);

        private List<LstCRMFollowup> mCrmFollowups;

        private FollowUpInsertProcessing(List<LstCRMFollowup> crmFollowups) {
            this.mCrmFollowups = crmFollowups;
        }

        @Override
        protected void onPreExecute() {
            if (mCustomLoaderDialog != null && !mCustomLoaderDialog.isShowing())
                mCustomLoaderDialog.show(true);
        }

        @Override
        protected Boolean doInBackground(Void... voids) {
            if (mCrmFollowups != null && mCrmFollowups.size() > 0)
                utils.insertCRMFollowUpInDB(mCrmFollowups);
            return true;
        }

        @Override
        protected void onPostExecute(Boolean insertStatus) {
            if (insertStatus) {
                mFollowUpInsertProcessing = null;
                if (mCustomLoaderDialog != null
                        && mCustomLoaderDialog.isShowing()) {
                    mCustomLoaderDialog.hide();
                    DataHolder holder = SFA.mDBAdapter.read("SELECT Name FROM CRMFollowUp LIMIT 1");
                    if (holder != null && holder.getmRow() != null
                            && holder.getmRow().size() > 0) {
                        mFollowUpHolderProcessing = new FollowUpHolderProcessing();
                        mFollowUpHolderProcessing.execute();
                    }
                }
            }
        }
    }

    private FollowUpInsertProcessing mFollowUpInsertProcessing;

    private LeadStatusHolderProcessing mLeadStatusHolderProcessing;

    /**
     * Stores the lead status list, then starts LeadStatusHolderProcessing if CRMLeadStatus has a
     * row. Same steps and rules as ReceivedByInsertProcessing.
     */
    private class LeadStatusInsertProcessing extends AsyncTask<Void, Void, Boolean> {

        private CustomLoaderDialog mCustomLoaderDialog = new CustomLoaderDialog(mActivity);

        private List<LstCRMLeadStatus> mLeadStatus;

        private LeadStatusInsertProcessing(List<LstCRMLeadStatus> mLeadStatus) {
            this.mLeadStatus = mLeadStatus;
        }

        @Override
        protected void onPreExecute() {
            if (mCustomLoaderDialog != null && !mCustomLoaderDialog.isShowing())
                mCustomLoaderDialog.show(true);
        }

        @Override
        protected Boolean doInBackground(Void... voids) {
            if (mLeadStatus != null && mLeadStatus.size() > 0)
                utils.insertCRMLeadStatusInDB(mLeadStatus);
            return true;
        }

        @Override
        protected void onPostExecute(Boolean insertStatus) {
            if (insertStatus) {
                mLeadStatusInsertProcessing = null;
                if (mCustomLoaderDialog != null
                        && mCustomLoaderDialog.isShowing()) {
                    mCustomLoaderDialog.hide();
                    DataHolder holder = SFA.mDBAdapter.read("SELECT Name FROM CRMLeadStatus LIMIT 1");
                    if (holder != null && holder.getmRow() != null
                            && holder.getmRow().size() > 0) {
                        mLeadStatusHolderProcessing = new LeadStatusHolderProcessing();
                        mLeadStatusHolderProcessing.execute();
                    }
                }
            }
        }
    }

    private LeadStatusInsertProcessing mLeadStatusInsertProcessing;

    private LeadStageHolderProcessing mLeadStageHolderProcessing;

    /**
     * Stores the lead stage list, then starts LeadStageHolderProcessing if CRMLeadStage has a row.
     * Same steps and rules as ReceivedByInsertProcessing.
     */
    private class LeadStageInsertProcessing extends AsyncTask<Void, Void, Boolean> {

        private CustomLoaderDialog mCustomLoaderDialog = new CustomLoaderDialog(mActivity);

        private List<LstCRMLeadStage> mLeadStages;

        private LeadStageInsertProcessing(List<LstCRMLeadStage> mLeadStages) {
            this.mLeadStages = mLeadStages;
        }

        @Override
        protected void onPreExecute() {
            if (mCustomLoaderDialog != null && !mCustomLoaderDialog.isShowing())
                mCustomLoaderDialog.show(true);
        }

        @Override
        protected Boolean doInBackground(Void... voids) {
            if (mLeadStages != null && mLeadStages.size() > 0)
                utils.insertCRMLeadStageInDB(mLeadStages);
            return true;
        }

        @Override
        protected void onPostExecute(Boolean insertStatus) {
            if (insertStatus) {
                mLeadStageInsertProcessing = null;
                if (mCustomLoaderDialog != null
                        && mCustomLoaderDialog.isShowing()) {
                    mCustomLoaderDialog.hide();
                    DataHolder holder = SFA.mDBAdapter.read("SELECT Name FROM CRMLeadStage LIMIT 1");
                    if (holder != null && holder.getmRow() != null
                            && holder.getmRow().size() > 0) {
                        mLeadStageHolderProcessing = new LeadStageHolderProcessing();
                        mLeadStageHolderProcessing.execute();
                    }
                }
            }
        }
    }

    private LeadStageInsertProcessing mLeadStageInsertProcessing;

    private LeadSourceHolderProcessing mLeadSourceHolderProcessing;

    /**
     * Stores the lead source list, then starts LeadSourceHolderProcessing if CRMLeadSource has a
     * row. Same steps and rules as ReceivedByInsertProcessing.
     */
    private class LeadSourceInsertProcessing extends AsyncTask<Void, Void, Boolean> {

        private CustomLoaderDialog mCustomLoaderDialog = new CustomLoaderDialog(mActivity);
        private List<LstCRMLeadSource> mLeadSources;

        private LeadSourceInsertProcessing(List<LstCRMLeadSource> mLeadSources) {
            this.mLeadSources = mLeadSources;
        }

        @Override
        protected void onPreExecute() {
            if (mCustomLoaderDialog != null && !mCustomLoaderDialog.isShowing())
                mCustomLoaderDialog.show(true);
        }

        @Override
        protected Boolean doInBackground(Void... voids) {
            if (mLeadSources != null && mLeadSources.size() > 0)
                utils.insertCRMLeadSourceInDB(mLeadSources);
            return true;
        }

        @Override
        protected void onPostExecute(Boolean insertStatus) {
            if (insertStatus) {
                mLeadSourceInsertProcessing = null;
                if (mCustomLoaderDialog != null
                        && mCustomLoaderDialog.isShowing()) {
                    mCustomLoaderDialog.hide();
                    // Probes Code, not Name; only whether a row comes back matters.
                    DataHolder holder = SFA.mDBAdapter.read("SELECT Code FROM CRMLeadSource LIMIT 1");
                    if (holder != null && holder.getmRow() != null
                            && holder.getmRow().size() > 0) {
                        mLeadSourceHolderProcessing = new LeadSourceHolderProcessing();
                        mLeadSourceHolderProcessing.execute();
                    }
                }
            }
        }
    }

    private LeadSourceInsertProcessing mLeadSourceInsertProcessing;

}
