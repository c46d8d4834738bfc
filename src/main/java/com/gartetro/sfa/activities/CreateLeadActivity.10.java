package com.gartetro.sfa.activities;
import android.os.AsyncTask;
import android.widget.AutoCompleteTextView;
import android.widget.Spinner;

import androidx.appcompat.app.AppCompatActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.gartetro.sfa.R;
import com.gartetro.sfa.adapters.CRMCustomerAdapter;
import com.gartetro.sfa.adapters.CRMProjectAdapter;
import com.gartetro.sfa.adapters.CRMReceivedByAdapter;
import com.gartetro.sfa.adapters.ServiceAdapter;
import com.gartetro.sfa.adapters.UserAdapter;
import com.gartetro.sfa.common.Constants;
import com.gartetro.sfa.common.CustomLoaderDialog;
import com.gartetro.sfa.common.SFA;
import com.gartetro.sfa.common.SessionManager;
import com.gartetro.sfa.database.DataHolder;
import com.gartetro.sfa.pojo.CRMLeads;
import com.gartetro.sfa.pojo.DtMyCustomer;
import com.gartetro.sfa.pojo.LstProjectMaster;
import com.gartetro.sfa.pojo.LstRecieveBy;
import com.gartetro.sfa.pojo.LstServiceList;
import com.gartetro.sfa.pojo.LstUsername;
import java.util.ArrayList;
import java.util.LinkedHashMap;

// The background-loading tasks below fill the customer, project, service, received-by and user dropdowns
// from the local database, then bind the results to their spinners or auto-complete view and restore the
// saved selection.
public class CreateLeadActivity extends AppCompatActivity implements Constants,
        SwipeRefreshLayout.OnRefreshListener {

    private CRMLeads mCrmLead = null;

    private AutoCompleteTextView edtServices;
    private Spinner spnAssignTo, spnFollowupAssignTo, spnCustomer, spnProject, spnReceivedBy;
    private int pos_assignee = 0, pos_followup_assignee = 0, pos_customer = 0, pos_project = 0,
            pos_receiveBy = 0;

    private CreateLeadActivity mActivity;

    private CRMServiceHolderProcessing mCRMServiceHolderProcessing = null;
    private CRMUserHolderProcessing mUserHolderProcessing = null;
    private ProjectHolderProcessing mProjectHolderProcessing = null;
    private ReceivedByHolderProcessing mReceivedByHolderProcessing = null;
    private CustomerHolderProcessing mCustomerHolderProcessing = null;

    private ServiceAdapter serviceAdapter;
    private UserAdapter assigntoAdapter;
    private CRMProjectAdapter projectAdapter;
    private CRMCustomerAdapter customerAdapter;
    private CRMReceivedByAdapter receivedByAdapter;

    private ArrayList<LstUsername> assignees = new ArrayList<>();
    private ArrayList<DtMyCustomer> customer = new ArrayList<>();
    private ArrayList<LstServiceList> service = new ArrayList<>();
    private ArrayList<LstRecieveBy> mReceivedBy = new ArrayList<>();
    private ArrayList<LstProjectMaster> mProjects = new ArrayList<>();

    /**
     * Loads CustomerMaster into the customer list, binds it to spnCustomer and restores the lead's
     * customer if one is set.
     */
    private class CustomerHolderProcessing extends AsyncTask<Void, Void, Boolean> {
        private CustomLoaderDialog mCustomLoaderDialog;

        @Override
        protected void onPreExecute() {
            // The loader is created and shown on the UI thread before the query starts.
            // onPostExecute hides it only if it is still showing.
            mCustomLoaderDialog = new CustomLoaderDialog(mActivity);
            mCustomLoaderDialog.show(true);
        }

        /**
         * Runs on a worker thread and refills the shared customer list in place rather than
         * building a new one. The placeholder is added before the query result is checked, so the
         * list always has at least one entry.
         */
        @Override
        protected Boolean doInBackground(Void... params) {

            DataHolder localData = SFA.mDBAdapter.read("SELECT * FROM CustomerMaster");
            customer.clear();
            // Index 0 is a placeholder with id "0" and the default "select" label, so database
            // rows start at position 1 and pos_customer 0 means nothing is chosen. For example,
            // three customer rows give a four-entry list, with the third row at position 3.
            DtMyCustomer mdata = new DtMyCustomer();
            mdata.setAccountId("0");
            mdata.setCustomerName(getString(R.string.lbl_default_select));
            customer.add(mdata);

            if (localData != null && localData.getmRow().size() > 0) {
                for (int i = 0; i < localData.getmRow().size(); i++) {
                    DtMyCustomer mCustomerData = new DtMyCustomer();
                    // A missing or empty column becomes "" rather than null, so every entry has a
                    // non-null id and name for the adapter and the matching below. A column value
                    // that is not a String throws ClassCastException here.
                    if (((LinkedHashMap) localData.getmRow().get(i)).get("AccountId") != null
                            && !((String) ((LinkedHashMap) localData.getmRow().get(i)).get("AccountId")).equalsIgnoreCase("")) {
                        mCustomerData.setAccountId((String) ((LinkedHashMap) localData
                                .getmRow().get(i)).get("AccountId"));
                    } else
                        mCustomerData.setAccountId("");

                    if (((LinkedHashMap) localData.getmRow().get(i)).get("CustomerName") != null
                            && !((String) ((LinkedHashMap) localData.getmRow().get(i)).get("CustomerName")).equalsIgnoreCase("")) {
                        mCustomerData.setCustomerName((String) ((LinkedHashMap) localData
                                .getmRow().get(i)).get("CustomerName"));
                    } else
                        mCustomerData.setCustomerName("");

                    customer.add(mCustomerData);
                }
            }
            return true;
        }

        @Override
        protected void onPostExecute(Boolean success) {
            if (success) {
                // Clearing the handle allows another load to be started. doInBackground always
                // returns true, so this branch always runs.
                mCustomerHolderProcessing = null;
                // The dropdown is bound only while this task's loader is still showing. If the
                // dialog was closed before the query finished, no adapter is set and no selection
                // is restored.
                if (mCustomLoaderDialog != null && mCustomLoaderDialog.isShowing()) {
                    mCustomLoaderDialog.hide();
                    if (customer != null && customer.size() > 0) {
                        customerAdapter = new CRMCustomerAdapter(mActivity, customer);
                        spnCustomer.setAdapter(customerAdapter);
                        customerAdapter.notifyDataSetChanged();
                        // Matching on account id ignores case, and the first match wins. An id
                        // that matches nothing leaves the spinner at its current position and
                        // pos_customer unchanged. A lead whose customer id is "0" matches the
                        // placeholder.
                        if (mCrmLead != null && mCrmLead.getCustomerId() != null && !mCrmLead.getCustomerId().equalsIgnoreCase("")) {
                            for (int i = 0; i < customer.size(); i++) {
                                if (mCrmLead.getCustomerId().equalsIgnoreCase(customer.get(i).getAccountId())) {
                                    pos_customer = i;
                                    spnCustomer.setSelection(pos_customer);
                                    break;
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Loads CRMProjectMaster into mProjects, binds it to spnProject and restores the lead's
     * project. It follows the same placeholder and matching rules as the customer task.
     */
    private class ProjectHolderProcessing extends AsyncTask<Void, Void, Boolean> {
        private CustomLoaderDialog mCustomLoaderDialog;

        @Override
        protected void onPreExecute() {
            mCustomLoaderDialog = new CustomLoaderDialog(mActivity);
            mCustomLoaderDialog.show(true);
        }

        @Override
        protected Boolean doInBackground(Void... params) {

            DataHolder localData = SFA.mDBAdapter.read("SELECT * FROM CRMProjectMaster");

            mProjects.clear();
            LstProjectMaster mdata = new LstProjectMaster();
            mdata.setId("0");
            mdata.setName(getString(R.string.lbl_default_select));
            mProjects.add(mdata);

            if (localData != null && localData.getmRow().size() > 0) {
                for (int i = 0; i < localData.getmRow().size(); i++) {
                    LstProjectMaster mCustomerData = new LstProjectMaster();

                    if (((LinkedHashMap) localData.getmRow().get(i)).get("Id") != null
                            && !((String) ((LinkedHashMap) localData.getmRow().get(i)).get("Id")).equalsIgnoreCase("")) {
                        mCustomerData.setId((String) ((LinkedHashMap) localData
                                .getmRow().get(i)).get("Id"));
                    } else
                        mCustomerData.setId("");

                    if (((LinkedHashMap) localData.getmRow().get(i)).get("Name") != null
                            && !((String) ((LinkedHashMap) localData.getmRow().get(i)).get("Name")).equalsIgnoreCase("")) {
                        mCustomerData.setName((String) ((LinkedHashMap) localData
                                .getmRow().get(i)).get("Name"));
                    } else
                        mCustomerData.setName("");

                    mProjects.add(mCustomerData);
                }

            }

            return true;
        }

        @Override
        protected void onPostExecute(Boolean success) {
            if (success) {
                mProjectHolderProcessing = null;
                if (mCustomLoaderDialog != null && mCustomLoaderDialog.isShowing()) {
                    mCustomLoaderDialog.hide();
                    if (mProjects != null && mProjects.size() > 0) {
                        projectAdapter = new CRMProjectAdapter(mActivity, mProjects);
                        spnProject.setAdapter(projectAdapter);
                        projectAdapter.notifyDataSetChanged();
                        // Same rule as for customers: a case-insensitive match on the first
                        // project id, and no change to the selection when nothing matches.
                        if (mCrmLead != null && mCrmLead.getProjectId() != null && !mCrmLead.getProjectId().equalsIgnoreCase("")) {
                            for (int i = 0; i < mProjects.size(); i++) {
                                if (mCrmLead.getProjectId().equalsIgnoreCase(mProjects.get(i).getId())) {
                                    pos_project = i;
                                    spnProject.setSelection(pos_project);
                                    break;
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Loads CRMService into the service list and attaches it to the services auto-complete field.
     * No saved selection is restored here.
     */
    private class CRMServiceHolderProcessing extends AsyncTask<Void, Void, Boolean> {
        private CustomLoaderDialog mCustomLoaderDialog;

        @Override
        protected void onPreExecute() {
            mCustomLoaderDialog = new CustomLoaderDialog(mActivity);
            mCustomLoaderDialog.show(true);
        }

        @Override
        protected Boolean doInBackground(Void... params) {

            LstServiceList mdata;
            DataHolder localData = SFA.mDBAdapter.read("SELECT * FROM CRMService");
            // Unlike the other lists, services get no placeholder entry, and the list is cleared
            // only when rows come back. An empty CRMService table, or a null result, leaves the
            // previously loaded services in place.
            if (localData != null && localData.getmRow().size() > 0) {
                service.clear();
                for (int i = 0; i < localData.getmRow().size(); i++) {
                    mdata = new LstServiceList();

                    // Empty or missing Id, Name and Code columns are stored as "", so the adapter
                    // never sees null fields.
                    if (((LinkedHashMap) localData.getmRow().get(i)).get("Id") != null
                            && !((String) ((LinkedHashMap) localData.getmRow().get(i)).get("Id")).equalsIgnoreCase("")) {
                        mdata.setId((String) ((LinkedHashMap) localData
                                .getmRow().get(i)).get("Id"));
                    } else
                        mdata.setId("");

                    if (((LinkedHashMap) localData.getmRow().get(i)).get("Name") != null
                            && !((String) ((LinkedHashMap) localData.getmRow().get(i)).get("Name")).equalsIgnoreCase("")) {
                        mdata.setName((String) ((LinkedHashMap) localData
                                .getmRow().get(i)).get("Name"));
                    } else
                        mdata.setName("");

                    if (((LinkedHashMap) localData.getmRow().get(i)).get("Code") != null
                            && !((String) ((LinkedHashMap) localData.getmRow().get(i)).get("Code")).equalsIgnoreCase("")) {
                        mdata.setCode((String) ((LinkedHashMap) localData
                                .getmRow().get(i)).get("Code"));
                    } else
                        mdata.setCode("");

                    service.add(mdata);
                }
            }
            return true;
        }

        @Override
        protected void onPostExecute(Boolean success) {
            if (success) {
                mCRMServiceHolderProcessing = null;
                if (mCustomLoaderDialog != null && mCustomLoaderDialog.isShowing()) {
                    mCustomLoaderDialog.hide();

                    if (service != null && service.size() > 0) {
                        serviceAdapter = new ServiceAdapter(mActivity, R.layout.spn_item, service);
                        // Suggestions appear after the first typed character.
                        edtServices.setThreshold(1);
                        edtServices.setAdapter(serviceAdapter);
                        serviceAdapter.notifyDataSetChanged();
                    }
                }
            }
        }
    }

    /**
     * Loads CRMRecieveBy into mReceivedBy, binds spnReceivedBy and restores the lead's received-by
     * id, using the same placeholder-at-index-0 layout.
     */
    private class ReceivedByHolderProcessing extends AsyncTask<Void, Void, Boolean> {
        private CustomLoaderDialog mCustomLoaderDialog;

        @Override
        protected void onPreExecute() {
            mCustomLoaderDialog = new CustomLoaderDialog(mActivity);
            mCustomLoaderDialog.show(true);
        }

        @Override
        protected Boolean doInBackground(Void... params) {

            DataHolder localData = SFA.mDBAdapter.read("SELECT * FROM CRMRecieveBy");

            mReceivedBy.clear();
            LstRecieveBy mdata = new LstRecieveBy();
            mdata.setId("0");
            mdata.setName(getString(R.string.lbl_default_select));
            mReceivedBy.add(mdata);

            if (localData != null && localData.getmRow().size() > 0) {
                for (int i = 0; i < localData.getmRow().size(); i++) {
                    LstRecieveBy mRecivedBy = new LstRecieveBy();

                    if (((LinkedHashMap) localData.getmRow().get(i)).get("Id") != null
                            && !((String) ((LinkedHashMap) localData.getmRow().get(i)).get("Id")).equalsIgnoreCase("")) {
                        mRecivedBy.setId((String) ((LinkedHashMap) localData
                                .getmRow().get(i)).get("Id"));
                    } else
                        mRecivedBy.setId("");

                    if (((LinkedHashMap) localData.getmRow().get(i)).get("Name") != null
                            && !((String) ((LinkedHashMap) localData.getmRow().get(i)).get("Name")).equalsIgnoreCase("")) {
                        mRecivedBy.setName((String) ((LinkedHashMap) localData
                                .getmRow().get(i)).get("Name"));
                    } else
                        mRecivedBy.setName("");

                    mReceivedBy.add(mRecivedBy);
                }
            }

            return true;
        }

        @Override
        protected void onPostExecute(Boolean success) {
            if (success) {
                mReceivedByHolderProcessing = null;
                if (mCustomLoaderDialog != null && mCustomLoaderDialog.isShowing()) {
                    mCustomLoaderDialog.hide();
                    if (mReceivedBy != null && mReceivedBy.size() > 0) {
                        receivedByAdapter = new CRMReceivedByAdapter(mActivity, mReceivedBy);
                        spnReceivedBy.setAdapter(receivedByAdapter);
                        receivedByAdapter.notifyDataSetChanged();
                        // The lead's received-by value is compared against entry ids, not names.
                        if (mCrmLead != null && mCrmLead.getRecivedby() != null && !mCrmLead.getRecivedby().equalsIgnoreCase("")) {
                            for (int i = 0; i < mReceivedBy.size(); i++) {
                                if (mCrmLead.getRecivedby().equalsIgnoreCase(mReceivedBy.get(i).getId())) {
                                    pos_receiveBy = i;
                                    spnReceivedBy.setSelection(pos_receiveBy);
                                    break;
                                }
                            }
                        }
                    }
                }
            }
        }
    }


    /**
     * Loads CRMUser into assignees and binds it to both the assign-to and follow-up assign-to
     * spinners. It then selects either the lead's saved assignees or, for a new lead, the
     * signed-in user.
     */
    private class CRMUserHolderProcessing extends AsyncTask<Void, Void, Boolean> {
        private CustomLoaderDialog mCustomLoaderDialog;

        @Override
        protected void onPreExecute() {
            mCustomLoaderDialog = new CustomLoaderDialog(mActivity);
            mCustomLoaderDialog.show(true);
        }

        @Override
        protected Boolean doInBackground(Void... params) {
            // The placeholder goes in before the query, so index 0 stays "select" even when
            // CRMUser has no rows.
            assignees.clear();
            LstUsername maUsernameData = new LstUsername();
            maUsernameData.setId("0");
            maUsernameData.setName(getString(R.string.lbl_default_select));
            assignees.add(maUsernameData);
            DataHolder localData = SFA.mDBAdapter.read("SELECT * FROM CRMUser");
            if (localData != null && localData.getmRow().size() > 0) {
                for (int i = 0; i < localData.getmRow().size(); i++) {
                    LstUsername maUser = new LstUsername();
                    if (((LinkedHashMap) localData.getmRow().get(i)).get("Id") != null
                            && !((String) ((LinkedHashMap) localData.getmRow().get(i)).get("Id")).equalsIgnoreCase("")) {
                        maUser.setId((String) ((LinkedHashMap) localData
                                .getmRow().get(i)).get("Id"));
                    } else
                        maUser.setId("");

                    if (((LinkedHashMap) localData.getmRow().get(i)).get("Name") != null
                            && !((String) ((LinkedHashMap) localData.getmRow().get(i)).get("Name")).equalsIgnoreCase("")) {
                        maUser.setName((String) ((LinkedHashMap) localData
                                .getmRow().get(i)).get("Name"));
                    } else
                        maUser.setName("");

                    assignees.add(maUser);
                }
            }

            return true;
        }

        @Override
        protected void onPostExecute(Boolean success) {
            if (success) {
                mUserHolderProcessing = null;
                if (mCustomLoaderDialog != null && mCustomLoaderDialog.isShowing()) {
                    mCustomLoaderDialog.hide();
                    if (assignees != null && assignees.size() > 0) {
                        assigntoAdapter = new UserAdapter(mActivity, assignees);
                        spnAssignTo.setAdapter(assigntoAdapter);
                        // Both assignee spinners share one adapter over the same list, so a
                        // position means the same user in either spinner.
                        spnFollowupAssignTo.setAdapter(assigntoAdapter);
                        assigntoAdapter.notifyDataSetChanged();

                        if (mCrmLead != null) {
                            if (mCrmLead.getAssignToId() != null && !mCrmLead.getAssignToId().equalsIgnoreCase("")) {
                                for (int i = 0; i < assignees.size(); i++) {
                                    if (mCrmLead.getAssignToId().equalsIgnoreCase(assignees.get(i).getId())) {
                                        pos_assignee = i;
                                        break;
                                    }
                                }
                                // This runs even when no id matched. In that case the spinner
                                // falls back to the earlier pos_assignee, which is 0 (the
                                // placeholder) unless a previous load set it.
                                spnAssignTo.setSelection(pos_assignee);
                            }
                            // The follow-up assignee is matched on its own id, independently of
                            // the main assignee. When there is no match, the spinner again falls
                            // back to the earlier pos_followup_assignee.
                            if (mCrmLead.getFollowupAssignToId() != null && !mCrmLead.getFollowupAssignToId().equalsIgnoreCase("")) {
                                for (int i = 0; i < assignees.size(); i++) {
                                    if (mCrmLead.getFollowupAssignToId().equalsIgnoreCase(assignees.get(i).getId())) {
                                        pos_followup_assignee = i;
                                        break;
                                    }
                                }
                                spnFollowupAssignTo.setSelection(pos_followup_assignee);
                            }
                        } else {
                            // With no lead loaded, both assignee spinners start on the signed-in
                            // user's row. Only pos_followup_assignee records that index;
                            // pos_assignee keeps whatever value it had.
                            if (SessionManager.getUsersTableId() != null && !SessionManager.getUsersTableId().equalsIgnoreCase("")) {
                                for (int i = 0; i < assignees.size(); i++) {
                                    if (SessionManager.getUsersTableId().equalsIgnoreCase(assignees.get(i).getId())) {
                                        pos_followup_assignee = i;
                                        spnFollowupAssignTo.setSelection(pos_followup_assignee);
                                        spnAssignTo.setSelection(pos_followup_assignee);
                                        break;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
