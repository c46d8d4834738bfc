package com.gartetro.sfa.activities;
import android.os.AsyncTask;
import android.widget.AutoCompleteTextView;
import android.widget.Spinner;

import androidx.appcompat.app.AppCompatActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.gartetro.sfa.R;
import com.gartetro.sfa.adapters.CampaignAdapter;
import com.gartetro.sfa.adapters.CityAdapter;
import com.gartetro.sfa.adapters.CountryAdapter;
import com.gartetro.sfa.adapters.FollowUpAdapter;
import com.gartetro.sfa.adapters.StateListAdapter;
import com.gartetro.sfa.common.Constants;
import com.gartetro.sfa.common.CustomLoaderDialog;
import com.gartetro.sfa.common.SFA;
import com.gartetro.sfa.database.DataHolder;
import com.gartetro.sfa.pojo.CRMLeads;
import com.gartetro.sfa.pojo.DtCity;
import com.gartetro.sfa.pojo.DtContact;
import com.gartetro.sfa.pojo.DtCountry;
import com.gartetro.sfa.pojo.DtState;
import com.gartetro.sfa.pojo.LstCRMCampaign;
import com.gartetro.sfa.pojo.LstCRMFollowup;
import java.util.ArrayList;

/**
 * Form screen whose pickers are filled from local master tables by five background tasks. When a
 * contact or lead is present, each picker is preselected from the id stored on it.
 */
public class CreateLeadActivity extends AppCompatActivity implements Constants, SwipeRefreshLayout.OnRefreshListener {
   private CreateLeadActivity mActivity;

    private Spinner spnState, spnCountry, spnCampaign, spnFollowupSource;
    private AutoCompleteTextView edtCity;
    private ArrayList<LstCRMFollowup> mFollowups = new ArrayList<LstCRMFollowup>();
    private ArrayList<LstCRMCampaign> campaign = new ArrayList<LstCRMCampaign>();
    private FollowUpAdapter mFollowUpAdapter;
    private ArrayList<DtState> states = new ArrayList<DtState>();
    private ArrayList<DtCountry> countries = new ArrayList<DtCountry>();
    private ArrayList<DtCity> city = new ArrayList<DtCity>();
    private StateListAdapter stateAdapter;
    private CountryAdapter countryAdapter;
    private CampaignAdapter campaignAdapter;
    private CRMLeads mCrmLead;
    private DtContact mContact;

    private CityAdapter cityAdapter;
    private StateHolderProcessing mStateHolderProcessing;
    private CityHolderProcessing mCityHolderProcessing;
    private FollowUpHolderProcessing mFollowUpHolderProcessing;
    private CampaignHolderProcessing mCampaignHolderProcessing;
    private CountryHolderProcessing mCountryHolderProcessing;
    /**
     * Id of the city picked in the autocomplete field. It stays empty until a contact's city id
     * matches a loaded city.
     */
    private String city_id = "";

    /**
     * Remembered spinner positions. They start at 0, which is the placeholder row in every list
     * that has one, and keep their last value when a later lookup finds no match.
     */
    private int pos_state;
    private int pos_campaign;
    private int pos_followup_source;
    private int pos_countory;


    /**
     * Loads StateMaster rows into states behind a placeholder row. The list is filled on the
     * worker thread, so the UI should only use it from onPostExecute on.
     */
    private class StateHolderProcessing extends AsyncTask<Void, Void, Boolean> {
        private CustomLoaderDialog mCustomLoaderDialog;

        @Override
        protected void onPreExecute() {
            mCustomLoaderDialog = new CustomLoaderDialog(mActivity);
            mCustomLoaderDialog.show(true);
        }

        @Override
        protected Boolean doInBackground(Void... params) {

            // Cleared before the placeholder is added, so a rerun never stacks a second
            // placeholder or duplicate rows.
            states.clear();

            // Default "select" entry shown first in the spinner
            DtState dtState = new DtState();
            dtState.setId("0");
            dtState.setName(getString(R.string.lbl_default_select));
            dtState.setCountryId("0");
            states.add(dtState);

            String query = "SELECT * FROM StateMaster";
            DataHolder result = SFA.mDBAdapter.read(query);

            if (result != null && result.getmRow().size() > 0) {

                for (int i = 0; i < result.getmRow().size(); i++) {

                    DtState _state = new DtState();

                    // A missing or empty column is stored as "", so every field set on these
                    // objects is non-null.
                    if (result.getmRow().get(i).get("Id") != null && !result.getmRow().get(i).get("Id").equalsIgnoreCase("")) {
                        _state.setId(result.getmRow().get(i).get("Id"));
                    } else {
                        _state.setId("");
                    }
                    if (result.getmRow().get(i).get("Name") != null && !result.getmRow().get(i).get("Name").equalsIgnoreCase("")) {
                        _state.setName(result.getmRow().get(i).get("Name"));
                    } else {
                        _state.setName("");
                    }

                    if (result.getmRow().get(i).get("CountryId") != null && !result.getmRow().get(i).get("CountryId").equalsIgnoreCase("")) {
                        _state.setCountryId(result.getmRow().get(i).get("CountryId"));
                    } else {
                        _state.setCountryId("");
                    }

                    states.add(_state);

                }
            }
            // Always true, so onPostExecute never takes a failure path. A null or empty query
            // result just leaves the placeholder alone in the list.
            return true;
        }

        @Override
        protected void onPostExecute(final Boolean success) {

            if (success) {
                // Clears the activity's reference to this finished task.
                mStateHolderProcessing = null;

                // The adapter is bound only while this task's own loader dialog is still showing.
                // If that dialog was dismissed first, the spinner keeps whatever adapter it had.
                if (mCustomLoaderDialog != null && mCustomLoaderDialog.isShowing()) {
                    mCustomLoaderDialog.hide();

                    // Always true here, because the placeholder is added before the query runs.
                    if (states != null && states.size() > 0) {
                            stateAdapter = new StateListAdapter(mActivity, states);
                            spnState.setAdapter(stateAdapter);
                            stateAdapter.notifyDataSetChanged();

                            if (mContact != null) {

                                // Case-insensitive match against the contact's state id. With no
                                // match, setSelection is never called and pos_state keeps its
                                // previous value.
                                for (int i = 0; i < states.size(); i++) {

                                    if (mContact.getcStateId() != null && mContact.getcStateId().equalsIgnoreCase(String.valueOf(states.get(i).getId()))) {

                                        pos_state = i;
                                        spnState.setSelection(pos_state);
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
     * Unlike the other lists, cities get no placeholder row and feed an autocomplete field instead
     * of a spinner.
     */
    private class CityHolderProcessing extends AsyncTask<Void, Void, Boolean> {
        private CustomLoaderDialog mCustomLoaderDialog;

        @Override
        protected void onPreExecute() {
            mCustomLoaderDialog = new CustomLoaderDialog(mActivity);
            mCustomLoaderDialog.show(true);
        }

        @Override
        protected Boolean doInBackground(Void... params) {

            String query = "SELECT * FROM CityMaster";
            DataHolder result = SFA.mDBAdapter.read(query);

            if (result != null && result.getmRow().size() > 0) {

                // The list is cleared only when rows came back, so a null or empty result keeps
                // whatever cities were loaded before.
                city.clear();

                for (int i = 0; i < result.getmRow().size(); i++) {

                    DtCity _city = new DtCity();

                    if (result.getmRow().get(i).get("Id") != null && !result.getmRow().get(i).get("Id").equalsIgnoreCase("")) {
                        _city.setId(result.getmRow().get(i).get("Id"));
                    } else {
                        _city.setId("");
                    }
                    if (result.getmRow().get(i).get("Name") != null && !result.getmRow().get(i).get("Name").equalsIgnoreCase("")) {
                        _city.setName(result.getmRow().get(i).get("Name"));
                    } else {
                        _city.setName("");
                    }

                    if (result.getmRow().get(i).get("StateId") != null && !result.getmRow().get(i).get("StateId").equalsIgnoreCase("")) {
                        _city.setStateId(result.getmRow().get(i).get("StateId"));
                    } else {
                        _city.setStateId("");
                    }

                    if (result.getmRow().get(i).get("StateName") != null && !result.getmRow().get(i).get("StateName").equalsIgnoreCase("")) {
                        _city.setStateName(result.getmRow().get(i).get("StateName"));
                    } else {
                        _city.setStateName("");
                    }

                    if (result.getmRow().get(i).get("CountryId") != null && !result.getmRow().get(i).get("CountryId").equalsIgnoreCase("")) {
                        _city.setCountryId(result.getmRow().get(i).get("CountryId"));
                    } else {
                        _city.setCountryId("");
                    }

                    if (result.getmRow().get(i).get("CountryName") != null && !result.getmRow().get(i).get("CountryName").equalsIgnoreCase("")) {
                        _city.setCountryName(result.getmRow().get(i).get("CountryName"));
                    } else {
                        _city.setCountryName("");
                    }

                    city.add(_city);

                }
            }
            return true;
        }

        @Override
        protected void onPostExecute(final Boolean success) {

            if (success) {
                mCityHolderProcessing = null;

                if (mCustomLoaderDialog != null && mCustomLoaderDialog.isShowing()) {
                    mCustomLoaderDialog.hide();

                    // This can be false, since there is no placeholder. With no cities ever
                    // loaded, the field gets no adapter at all.
                    if (city != null && city.size() > 0) {

                        cityAdapter = new CityAdapter(mActivity, R.layout.spn_item, city);
                        // Suggestions appear after the first typed character.
                        edtCity.setThreshold(1);
                        edtCity.setAdapter(cityAdapter);
                        cityAdapter.notifyDataSetChanged();

                        if (mContact != null) {


                            for (int i = 0; i < city.size(); i++) {

                                if (mContact.getcCityId() != null && mContact.getcCityId().equalsIgnoreCase(String.valueOf(city.get(i).getId()))) {

                                    edtCity.setText(city.get(i).getName());
                                    // The field shows the matched city's name while city_id keeps
                                    // the contact's id, trimmed. If no city matches, both stay
                                    // unchanged.
                                    city_id = mContact.getcCityId().trim();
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
     * Loads follow-up sources behind a placeholder. Preselection comes from the lead's follow-up
     * type id, not from the contact.
     */
    private class FollowUpHolderProcessing extends AsyncTask<Void, Void, Boolean> {
        private CustomLoaderDialog mCustomLoaderDialog;

        @Override
        protected void onPreExecute() {
            mCustomLoaderDialog = new CustomLoaderDialog(mActivity);
            mCustomLoaderDialog.show(true);
        }

        @Override
        protected Boolean doInBackground(Void... params) {

            mFollowups.clear();

            LstCRMFollowup _follow = new LstCRMFollowup();
            _follow.setId("0");
            _follow.setName(getString(R.string.lbl_default_select));
            mFollowups.add(_follow);


            String query = "SELECT * FROM CRMFollowUp";
            DataHolder result = SFA.mDBAdapter.read(query);

            if (result != null && result.getmRow().size() > 0) {
                for (int i = 0; i < result.getmRow().size(); i++) {

                    LstCRMFollowup _state = new LstCRMFollowup();

                    if (result.getmRow().get(i).get("Id") != null && !result.getmRow().get(i).get("Id").equalsIgnoreCase("")) {
                        _state.setId(result.getmRow().get(i).get("Id"));
                    } else {
                        _state.setId("");
                    }
                    if (result.getmRow().get(i).get("Name") != null && !result.getmRow().get(i).get("Name").equalsIgnoreCase("")) {
                        _state.setName(result.getmRow().get(i).get("Name"));
                    } else {
                        _state.setName("");
                    }

                    mFollowups.add(_state);

                }
            }
            return true;
        }

        @Override
        protected void onPostExecute(final Boolean success) {
            if (success) {
                mFollowUpHolderProcessing = null;

                if (mCustomLoaderDialog != null && mCustomLoaderDialog.isShowing()) {
                    mCustomLoaderDialog.hide();

                    if (mFollowups != null && mFollowups.size() > 0) {
                        mFollowUpAdapter = new FollowUpAdapter(mActivity, mFollowups);
                        spnFollowupSource.setAdapter(mFollowUpAdapter);
                        mFollowUpAdapter.notifyDataSetChanged();
                        // A missing or empty follow-up type on the lead skips preselection,
                        // leaving the spinner's default selection in place.
                        if (mCrmLead != null && mCrmLead.getFollowupTypeId() != null && !mCrmLead.getFollowupTypeId().equalsIgnoreCase("")) {

                            for (int i = 0; i < mFollowups.size(); i++) {

                                if (mCrmLead.getFollowupTypeId().equalsIgnoreCase(mFollowups.get(i).getId())) {
                                    pos_followup_source = i;
                                    break;
                                }

                            }
                            // Called whether or not the loop found a match. Without a match,
                            // pos_followup_source still holds its earlier value, 0 on first load.
                            // For example, a lead id of "7" that is absent from CRMFollowUp
                            // selects position 0, the placeholder.
                            spnFollowupSource.setSelection(pos_followup_source);
                        }


                    }
                }
            }
        }
    }

    /**
     * Loads campaigns behind a placeholder, preselected from the lead's campaign id.
     */
    private class CampaignHolderProcessing extends AsyncTask<Void, Void, Boolean> {
        private CustomLoaderDialog mCustomLoaderDialog;

        @Override
        protected void onPreExecute() {
            mCustomLoaderDialog = new CustomLoaderDialog(mActivity);
            mCustomLoaderDialog.show(true);
        }

        @Override
        protected Boolean doInBackground(Void... params) {


            campaign.clear();

            LstCRMCampaign _campaig = new LstCRMCampaign();
            _campaig.setId("0");
            _campaig.setName(getString(R.string.lbl_default_select));
            campaign.add(_campaig);


            String query = "SELECT * FROM CRMCampaignMaster";
            DataHolder result = SFA.mDBAdapter.read(query);

            if (result != null && result.getmRow().size() > 0) {

                for (int i = 0; i < result.getmRow().size(); i++) {

                    LstCRMCampaign _state = new LstCRMCampaign();

                    if (result.getmRow().get(i).get("Id") != null && !result.getmRow().get(i).get("Id").equalsIgnoreCase("")) {
                        _state.setId(result.getmRow().get(i).get("Id"));
                    } else {
                        _state.setId("");
                    }
                    if (result.getmRow().get(i).get("Name") != null && !result.getmRow().get(i).get("Name").equalsIgnoreCase("")) {
                        _state.setName(result.getmRow().get(i).get("Name"));
                    } else {
                        _state.setName("");
                    }

                    campaign.add(_state);

                }
            }
            return true;
        }

        @Override
        protected void onPostExecute(final Boolean success) {
            if (success) {
                mCampaignHolderProcessing = null;

                if (mCustomLoaderDialog != null && mCustomLoaderDialog.isShowing()) {
                    mCustomLoaderDialog.hide();

                    if (campaign != null && campaign.size() > 0) {
                        campaignAdapter = new CampaignAdapter(mActivity, campaign);
                        spnCampaign.setAdapter(campaignAdapter);
                        campaignAdapter.notifyDataSetChanged();

                        if (mCrmLead != null && mCrmLead.getCampaignId() != null && !mCrmLead.getCampaignId().equalsIgnoreCase("")) {

                            for (int i = 0; i < campaign.size(); i++) {

                                if (mCrmLead.getCampaignId().equalsIgnoreCase(campaign.get(i).getId())) {
                                    pos_campaign = i;
                                    break;
                                }
                            }
                            // Same fallback as follow-ups: with no match, the previous
                            // pos_campaign is selected, initially 0, which is the placeholder.
                            spnCampaign.setSelection(pos_campaign);

                        }

                    }
                }
            }
        }

    }
    /**
     * Loads countries behind a placeholder, preselected from the contact's country id.
     */
    private class CountryHolderProcessing extends AsyncTask<Void, Void, Boolean> {
        private CustomLoaderDialog mCustomLoaderDialog;

        @Override
        protected void onPreExecute() {
            mCustomLoaderDialog = new CustomLoaderDialog(mActivity);
            mCustomLoaderDialog.show(true);

        }

        @Override
        protected Boolean doInBackground(Void... params) {

            countries.clear();

            DtCountry _country = new DtCountry();
            _country.setId("0");
            _country.setName(getString(R.string.lbl_default_select));
            countries.add(_country);

            String query = "SELECT * FROM CountryMaster";
            DataHolder result = SFA.mDBAdapter.read(query);

            if (result != null && result.getmRow().size() > 0) {


                for (int i = 0; i < result.getmRow().size(); i++) {

                    DtCountry country = new DtCountry();

                    if (result.getmRow().get(i).get("Id") != null && !result.getmRow().get(i).get("Id").equalsIgnoreCase("")) {
                        country.setId(result.getmRow().get(i).get("Id"));
                    } else {
                        country.setId("");
                    }

                    if (result.getmRow().get(i).get("Name") != null && !result.getmRow().get(i).get("Name").equalsIgnoreCase("")) {
                        country.setName(result.getmRow().get(i).get("Name"));
                    } else {
                        country.setName("");
                    }


                    countries.add(country);

                }

            }
            return true;
        }

        @Override
        protected void onPostExecute(final Boolean success) {
            if (success) {
                mCountryHolderProcessing = null;

                if (mCustomLoaderDialog != null && mCustomLoaderDialog.isShowing()) {
                    mCustomLoaderDialog.hide();


                    if (countries != null && countries.size() > 0) {

                        countryAdapter = new CountryAdapter(mActivity, countries);
                        spnCountry.setAdapter(countryAdapter);
                        countryAdapter.notifyDataSetChanged();

                        if (mContact != null) {

                            for (int i = 0; i < countries.size(); i++) {

                                // A null country id on the contact never matches, so the loop ends
                                // with pos_countory unchanged.
                                if (mContact.getcCountryId() != null && mContact.getcCountryId().equalsIgnoreCase(String.valueOf(countries.get(i).getId()))) {
                                    pos_countory = i;
                                    break;
                                }
                            }
                            // Unlike the state picker, the selection is applied after the loop
                            // whether or not a match was found.
                            spnCountry.setSelection(pos_countory);
                        }
                    }
                }
            }
        }
    }
}
