package com.gartetro.sfa.activities;
import android.os.AsyncTask;
import android.widget.Spinner;

import androidx.appcompat.app.AppCompatActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.gartetro.sfa.R;
import com.gartetro.sfa.adapters.SourceAdapter;
import com.gartetro.sfa.adapters.StageAdapter;
import com.gartetro.sfa.adapters.StatusAdapter;
import com.gartetro.sfa.common.Constants;
import com.gartetro.sfa.common.CustomLoaderDialog;
import com.gartetro.sfa.common.SFA;
import com.gartetro.sfa.common.Utils;
import com.gartetro.sfa.database.DataHolder;
import com.gartetro.sfa.pojo.CRMLeads;
import com.gartetro.sfa.pojo.LstCRMCampaignType;
import com.gartetro.sfa.pojo.LstCRMLeadSource;
import com.gartetro.sfa.pojo.LstCRMLeadStage;
import com.gartetro.sfa.pojo.LstCRMLeadStatus;
import com.gartetro.sfa.pojo.LstCRMLeadsStageType;
import com.gartetro.sfa.pojo.LstProjectMaster;
import com.gartetro.sfa.pojo.LstServiceList;
import java.util.ArrayList;
import java.util.List;

/**
 * Screen for a lead that fills the status, stage and source spinners from the local database and
 * stores campaign types, projects, services and stage types in it. Each step runs in its own
 * AsyncTask with a loader dialog. When mCrmLead is set, its ids choose the starting spinner
 * entries.
 */
public class CreateLeadActivity extends AppCompatActivity implements Constants, SwipeRefreshLayout.OnRefreshListener {

    private CreateLeadActivity mActivity;
    private Utils utils;
    private StatusAdapter statusAdapter;
    private StageAdapter stageAdapter;
    private SourceAdapter sourceAdapter;
    private LeadStatusHolderProcessing mLeadStatusHolderProcessing;
    private LeadStageHolderProcessing mLeadStageHolderProcessing;
    private LeadSourceHolderProcessing mLeadSourceHolderProcessing;
    private CampaignTypeListInsertProcessing mCampaignTypeListInsertProcessing;
    private ProjectListInsertProcessing mProjectListInsertProcessing;
    private ProjectHolderProcessing mProjectHolderProcessing;
    private ServiceListInsertProcessing mServiceListInsertProcessing;
    private CRMServiceHolderProcessing mCRMServiceHolderProcessing;
    private StageTypeInsertProcessing mStageTypeInsertProcessing;
    private CRMLeads mCrmLead;
    /**
     * Indices of the preselected entries. They start at 0, the placeholder slot, and change only
     * when a lead id matches.
     */
    private int pos_status, pos_source, pos_stage;

    private ArrayList<LstCRMLeadStage> stages = new ArrayList<>();
    private ArrayList<LstCRMLeadStatus> status = new ArrayList<>();
    private ArrayList<LstCRMLeadSource> source = new ArrayList<>();
    private Spinner spnStatus, spnSource, spnStage;
    /**
     * Rebuilds the status list off the UI thread, then binds it to spnStatus and selects
     * mCrmLead's status. The stage and source tasks below follow the same steps.
     */
    private class LeadStatusHolderProcessing extends AsyncTask<Void, Void, Boolean> {
        private CustomLoaderDialog mCustomLoaderDialog;
        @Override
        protected void onPreExecute() {
            mCustomLoaderDialog = new CustomLoaderDialog(mActivity);
            mCustomLoaderDialog.show(true);
        }

        @Override
        protected Boolean doInBackground(Void... result) {

            // Reload the status list from the database, with a default "select" entry first
                status.clear();
                // Index 0 is always the placeholder with Id "0", and database rows start at index
                // 1. The spinner position is therefore the list index.
                LstCRMLeadStatus status1 = new LstCRMLeadStatus();
                status1.setId("0");
                status1.setName(getString(R.string.lbl_default_select));
                status.add(status1);
                // The query has no ORDER BY, so entries appear in whatever order the database
                // returns.
                DataHolder dataHolderStatus = SFA.mDBAdapter.read("SELECT * FROM CRMLeadStatus");
                if ((dataHolderStatus != null) && (dataHolderStatus.getmRow().size() > 0)) {
                    for (int i = 0; i < dataHolderStatus.getmRow().size(); i++) {
                        LstCRMLeadStatus item = new LstCRMLeadStatus();
                        // A missing or empty Id becomes "". Such a row is still listed, but it
                        // never matches a lead, because preselection needs a non-empty lead id.
                        if (dataHolderStatus.getmRow().get(i).get("Id") != null && !dataHolderStatus.getmRow().get(i).get("Id").equalsIgnoreCase(""))
                            item.setId(dataHolderStatus.getmRow().get(i).get("Id"));
                        else
                            item.setId("");
                        if (dataHolderStatus.getmRow().get(i).get("Name") != null && !dataHolderStatus.getmRow().get(i).get("Name").equalsIgnoreCase(""))
                            item.setName(dataHolderStatus.getmRow().get(i).get("Name"));
                        else
                            item.setName("");
                        status.add(item);
                    }
                }
            // Always true, so onPostExecute never skips its body. A null or empty result leaves
            // only the placeholder.
            return true;
        }

        @Override
        protected void onPostExecute(Boolean result) {
            if (result) {
                // Clearing the field marks the load as finished. An AsyncTask instance runs only
                // once, so another load needs a new instance.
                mLeadStatusHolderProcessing = null;
                // The adapter is replaced only while this task's own loader is still showing. If
                // that dialog is already hidden, the spinner keeps its old contents.
                if (null != mCustomLoaderDialog && mCustomLoaderDialog.isShowing()) {
                    mCustomLoaderDialog.hide();
                    // This holds after every load because the placeholder is added before the
                    // query. An empty CRMLeadStatus table still gives a one-entry spinner.
                    if (status != null && status.size() > 0) {
                        statusAdapter = new StatusAdapter(mActivity, status);
                        spnStatus.setAdapter(statusAdapter);
                        statusAdapter.notifyDataSetChanged();
                        // Preselection runs only for a lead with a non-empty status id. The match
                        // ignores case, so "a1" selects "A1". If nothing matches, pos_status keeps
                        // its previous value: 0 (the placeholder) on a first load, otherwise
                        // whatever an earlier load matched.
                        if (mCrmLead != null && mCrmLead.getLeadStatusId() != null && !mCrmLead.getLeadStatusId().equalsIgnoreCase("")) {
                            for (int i = 0; i < status.size(); i++) {
                                if (mCrmLead.getLeadStatusId().equalsIgnoreCase(status.get(i).getId())) {
                                    pos_status = i;
                                    break;
                                }
                            }
                            spnStatus.setSelection(pos_status);
                        }
                    }
                }
            }
        }
    }

    private class LeadStageHolderProcessing extends AsyncTask<Void, Void, Boolean> {
        private CustomLoaderDialog mCustomLoaderDialog;
        @Override
        protected void onPreExecute() {
            mCustomLoaderDialog = new CustomLoaderDialog(mActivity);
            mCustomLoaderDialog.show(true);
        }

        @Override
        protected Boolean doInBackground(Void... result) {

            // Reload the stage list from the database, with a default "select" entry first
                stages.clear();
                LstCRMLeadStage stage1 = new LstCRMLeadStage();
                stage1.setId("0");
                stage1.setName(getString(R.string.lbl_default_select));
                stages.add(stage1);
                DataHolder dataHolderStage = SFA.mDBAdapter.read("SELECT * FROM CRMLeadStage");
                if ((dataHolderStage != null) && (dataHolderStage.getmRow().size() > 0)) {
                    for (int i = 0; i < dataHolderStage.getmRow().size(); i++) {
                        LstCRMLeadStage item = new LstCRMLeadStage();
                        if (dataHolderStage.getmRow().get(i).get("Id") != null && !dataHolderStage.getmRow().get(i).get("Id").equalsIgnoreCase(""))
                            item.setId(dataHolderStage.getmRow().get(i).get("Id"));
                        else
                            item.setId("");
                        if (dataHolderStage.getmRow().get(i).get("Name") != null && !dataHolderStage.getmRow().get(i).get("Name").equalsIgnoreCase(""))
                            item.setName(dataHolderStage.getmRow().get(i).get("Name"));
                        else
                            item.setName("");
                        // ColorCode, like Id and Name, falls back to "" when absent, so the
                        // adapter never receives null.
                        if (dataHolderStage.getmRow().get(i).get("ColorCode") != null && !dataHolderStage.getmRow().get(i).get("ColorCode").equalsIgnoreCase(""))
                            item.setColorCode(dataHolderStage.getmRow().get(i).get("ColorCode"));
                        else
                            item.setColorCode("");
                        stages.add(item);
                    }
                }
            return true;
        }

        @Override
        protected void onPostExecute(Boolean result) {
            if (result) {
                mLeadStageHolderProcessing = null;
                if (null != mCustomLoaderDialog && mCustomLoaderDialog.isShowing()) {
                    mCustomLoaderDialog.hide();
                    if (stages != null && stages.size() > 0) {
                        stageAdapter = new StageAdapter(mActivity, stages);
                        spnStage.setAdapter(stageAdapter);
                        stageAdapter.notifyDataSetChanged();
                        // Same rule as for status: a stage id that matches nothing leaves
                        // pos_stage at its previous value. The match ignores case.
                        if (mCrmLead != null && mCrmLead.getLeadStageId() != null && !mCrmLead.getLeadStageId().equalsIgnoreCase("")) {
                            for (int i = 0; i < stages.size(); i++) {
                                if (mCrmLead.getLeadStageId().equalsIgnoreCase(stages.get(i).getId())) {
                                    pos_stage = i;
                                    break;
                                }
                            }
                            spnStage.setSelection(pos_stage);
                        }
                    }
                }
            }
        }
    }

    private class LeadSourceHolderProcessing extends AsyncTask<Void, Void, Boolean> {
        private CustomLoaderDialog mCustomLoaderDialog;
        @Override
        protected void onPreExecute() {
            mCustomLoaderDialog = new CustomLoaderDialog(mActivity);
            mCustomLoaderDialog.show(true);
        }

        @Override
        protected Boolean doInBackground(Void... result) {

            // Reload the source list from the database, with a default "select" entry first
                source.clear();
                LstCRMLeadSource source1 = new LstCRMLeadSource();
                source1.setId("0");
                source1.setName(getString(R.string.lbl_default_select));
                source.add(source1);
                DataHolder dataHolderSource = SFA.mDBAdapter.read("SELECT * FROM CRMLeadSource");
                if ((dataHolderSource != null) && (dataHolderSource.getmRow().size() > 0)) {
                    for (int i = 0; i < dataHolderSource.getmRow().size(); i++) {
                        LstCRMLeadSource item = new LstCRMLeadSource();
                        if (dataHolderSource.getmRow().get(i).get("Id") != null && !dataHolderSource.getmRow().get(i).get("Id").equalsIgnoreCase(""))
                            item.setId(dataHolderSource.getmRow().get(i).get("Id"));
                        else
                            item.setId("");
                        if (dataHolderSource.getmRow().get(i).get("Name") != null && !dataHolderSource.getmRow().get(i).get("Name").equalsIgnoreCase(""))
                            item.setName(dataHolderSource.getmRow().get(i).get("Name"));
                        else
                            item.setName("");
                        // Code falls back to "" when absent or empty.
                        if (dataHolderSource.getmRow().get(i).get("Code") != null && !dataHolderSource.getmRow().get(i).get("Code").equalsIgnoreCase(""))
                            item.setCode(dataHolderSource.getmRow().get(i).get("Code"));
                        else
                            item.setCode("");
                        source.add(item);
                    }
                }
            return true;
        }

        @Override
        protected void onPostExecute(Boolean result) {
            if (result) {
                mLeadSourceHolderProcessing = null;
                if (null != mCustomLoaderDialog && mCustomLoaderDialog.isShowing()) {
                    mCustomLoaderDialog.hide();
                    if (source != null && source.size() > 0) {
                        sourceAdapter = new SourceAdapter(mActivity, source);
                        spnSource.setAdapter(sourceAdapter);
                        sourceAdapter.notifyDataSetChanged();
                        // Same rule as for status: an unmatched source id leaves pos_source at its
                        // previous value. The match ignores case.
                        if (mCrmLead != null && mCrmLead.getLeadSourceId() != null && !mCrmLead.getLeadSourceId().equalsIgnoreCase("")) {
                            for (int i = 0; i < source.size(); i++) {
                                if (mCrmLead.getLeadSourceId().equalsIgnoreCase(source.get(i).getId())) {
                                    pos_source = i;
                                    break;
                                }
                            }
                            spnSource.setSelection(pos_source);
                        }
                    }
                }
            }
        }
    }

    /**
     * Writes the given campaign types to the database through utils on a background thread. The
     * loader is built in the constructor and shown only if it is not already showing.
     */
    private class CampaignTypeListInsertProcessing extends AsyncTask<Void, Void, Boolean> {

        private CustomLoaderDialog mCustomLoaderDialog;
        private List<LstCRMCampaignType> mCampaignTypes;

        private CampaignTypeListInsertProcessing(List<LstCRMCampaignType> typeList) {
            mCustomLoaderDialog = new CustomLoaderDialog(mActivity);
            mCampaignTypes = typeList;
        }

        @Override
        protected void onPreExecute() {
            if (null != mCustomLoaderDialog && !mCustomLoaderDialog.isShowing())
                mCustomLoaderDialog.show(true);
        }

        @Override
        protected Boolean doInBackground(Void... result) {
            // A null or empty list skips the write but still returns true. onPostExecute then
            // still clears the field and hides the loader.
            if (mCampaignTypes != null && mCampaignTypes.size() > 0)
                utils.insertCRMCampaignTypeInDB(mCampaignTypes);
            return true;
        }

        @Override
        protected void onPostExecute(Boolean result) {
            if (result) {
                mCampaignTypeListInsertProcessing = null;
                if (null != mCustomLoaderDialog && mCustomLoaderDialog.isShowing())
                    mCustomLoaderDialog.hide();
            }
        }
    }

    /**
     * Writes projects to the database, then starts ProjectHolderProcessing if the project table
     * holds at least one row.
     */
    private class ProjectListInsertProcessing extends AsyncTask<Void, Void, Boolean> {

        private CustomLoaderDialog mCustomLoaderDialog;
        private List<LstProjectMaster> mProjectMasters;

        private ProjectListInsertProcessing(List<LstProjectMaster> projectMastersList) {
            mCustomLoaderDialog = new CustomLoaderDialog(mActivity);
            mProjectMasters = projectMastersList;
        }

        @Override
        protected void onPreExecute() {
            if (null != mCustomLoaderDialog && !mCustomLoaderDialog.isShowing())
                mCustomLoaderDialog.show(true);
        }

        @Override
        protected Boolean doInBackground(Void... result) {
            if (mProjectMasters != null && mProjectMasters.size() > 0)
                utils.insertCRMProjectInDB(mProjectMasters);
            return true;
        }

        @Override
        protected void onPostExecute(Boolean result) {
            if (result) {
                mProjectListInsertProcessing = null;
                // The project check happens only inside this branch. If the loader was already
                // hidden, no project load starts. The service task below checks whether or not its
                // loader was showing.
                if (null != mCustomLoaderDialog && mCustomLoaderDialog.isShowing()) {
                    mCustomLoaderDialog.hide();
                    // Load the project spinner only once projects exist in the database
                    DataHolder projectHolder = SFA.mDBAdapter.read("SELECT Name FROM CRMProjectMaster LIMIT 1");
                    if (null != projectHolder && null != projectHolder.getmRow() && projectHolder.getmRow().size() > 0) {
                        mProjectHolderProcessing = new ProjectHolderProcessing();
                        mProjectHolderProcessing.execute();
                    }
                }
            }
        }
    }

    /**
     * Writes services to the database, then starts CRMServiceHolderProcessing when CRMService has
     * at least one row.
     */
    private class ServiceListInsertProcessing extends AsyncTask<Void, Void, Boolean> {

        private CustomLoaderDialog mCustomLoaderDialog;
        private List<LstServiceList> mServiceLists;

        private ServiceListInsertProcessing(List<LstServiceList> srt) {
            mCustomLoaderDialog = new CustomLoaderDialog(mActivity);
            mServiceLists = srt;
        }

        @Override
        protected void onPreExecute() {
            if (null != mCustomLoaderDialog && !mCustomLoaderDialog.isShowing())
                mCustomLoaderDialog.show(true);
        }

        @Override
        protected Boolean doInBackground(Void... result) {
            // A null or empty list skips the write. The follow-up check still runs, so existing
            // services load anyway.
            if (mServiceLists != null && mServiceLists.size() > 0)
                utils.insertCRMServiceInDB(mServiceLists);
            return true;
        }

        @Override
        protected void onPostExecute(Boolean result) {
            if (result) {
                mServiceListInsertProcessing = null;
                if (null != mCustomLoaderDialog && mCustomLoaderDialog.isShowing())
                    mCustomLoaderDialog.hide();
                // Load the service spinner only once services exist in the database
                DataHolder serviceHolder = SFA.mDBAdapter.read("SELECT Code FROM CRMService LIMIT 1");
                if (null != serviceHolder && null != serviceHolder.getmRow() && serviceHolder.getmRow().size() > 0) {
                    mCRMServiceHolderProcessing = new CRMServiceHolderProcessing();
                    mCRMServiceHolderProcessing.execute();
                }
            }
        }
    }

    /**
     * Writes lead stage types to the database. Unlike the project and service tasks, it starts no
     * follow-up load.
     */
    private class StageTypeInsertProcessing extends AsyncTask<Void, Void, Boolean> {

        private CustomLoaderDialog mCustomLoaderDialog;
        private List<LstCRMLeadsStageType> mLeadsStageTypes;

        private StageTypeInsertProcessing(List<LstCRMLeadsStageType> srt) {
            mCustomLoaderDialog = new CustomLoaderDialog(mActivity);
            mLeadsStageTypes = srt;
        }

        @Override
        protected void onPreExecute() {
            if (null != mCustomLoaderDialog && !mCustomLoaderDialog.isShowing())
                mCustomLoaderDialog.show(true);
        }

        @Override
        protected Boolean doInBackground(Void... result) {
            // A null or empty list skips the write but still reaches onPostExecute, which clears
            // the field and hides the loader.
            if (mLeadsStageTypes != null && mLeadsStageTypes.size() > 0)
                utils.insertCRMStageTypeInDB(mLeadsStageTypes);
            return true;
        }

        @Override
        protected void onPostExecute(Boolean result) {
            if (result) {
                mStageTypeInsertProcessing = null;
                if (null != mCustomLoaderDialog && mCustomLoaderDialog.isShowing())
                    mCustomLoaderDialog.hide();
            }
        }
    }
}
