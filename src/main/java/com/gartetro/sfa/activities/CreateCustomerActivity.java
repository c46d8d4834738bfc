/*
 * Collects a new customer's details in a form, validates them and posts them through a Retrofit
 * createCustomer request; on success it returns the entered customer name to the caller and
 * closes. Lookup lists for parent group, country, state, city, agent and tax type are read from
 * static lists on LandingPageActivity, and when a list holds one entry or fewer a master-data
 * request refills those lists and rebinds the matching widgets. Area, region and territory form a
 * cascade: picking an area filters regions by sales area id, picking a region filters territories,
 * and each pick clears the levels below it, whether the pick comes from an autocomplete dropdown
 * or from a picker activity handled in onActivityResult. Tax entries collected in a dialog build
 * up in statutoryTemps, onResume shows them in a two-column grid, and save copies them into ten
 * tax slots. Four inner ArrayAdapter subclasses supply the filterable dropdowns, and their filters
 * replace the row lists that the adapters display.
 */
package com.gartetro.sfa.activities;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.Filter;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.gartetro.sfa.R;
import com.gartetro.sfa.adapters.CityListAdapter;
import com.gartetro.sfa.adapters.CountryListAdapter;
import com.gartetro.sfa.adapters.ParentGroupAdapter;
import com.gartetro.sfa.adapters.RecycleStatutoryAdapter;
import com.gartetro.sfa.adapters.StateListAdapter;
import com.gartetro.sfa.adapters.StatutoryDetailsAdapter;
import com.gartetro.sfa.common.CustomLoaderDialog;
import com.gartetro.sfa.common.Logg;
import com.gartetro.sfa.common.SFA;
import com.gartetro.sfa.common.SessionManager;
import com.gartetro.sfa.common.Toast;
import com.gartetro.sfa.common.Utils;
import com.gartetro.sfa.pojo.ChangePasswordPojo;
import com.gartetro.sfa.pojo.DtAccountGroup;
import com.gartetro.sfa.pojo.DtAgent;
import com.gartetro.sfa.pojo.DtBusinessArea;
import com.gartetro.sfa.pojo.DtCountry;
import com.gartetro.sfa.pojo.DtCurrency;
import com.gartetro.sfa.pojo.DtState;
import com.gartetro.sfa.pojo.DtStatutoryDetail;
import com.gartetro.sfa.pojo.LstCostCenter;
import com.gartetro.sfa.pojo.LstDepartment;
import com.gartetro.sfa.pojo.LstPlant;
import com.gartetro.sfa.pojo.LstSalesArea;
import com.gartetro.sfa.pojo.LstSalesRegion;
import com.gartetro.sfa.pojo.LstSalesTerritory;
import com.gartetro.sfa.pojo.LstStore;
import com.gartetro.sfa.pojo.MasterDataListPojo;
import com.gartetro.sfa.pojo.SalesAreaListPojo;
import com.gartetro.sfa.pojo.SalesRegionListPojo;
import com.gartetro.sfa.pojo.SalesTerritoryListPojo;
import com.gartetro.sfa.pojo.StatutoryTemp;
import com.gartetro.sfa.rest.ApiInterface;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Form screen whose state lives in fields shared by the view listeners, the Retrofit callbacks and
 * the inner adapters. Anything a listener sets, such as the selected ids, the chosen spinner
 * objects and the tax slots, is read later by saveCustomerAPICall. Changing how one path fills a
 * field therefore affects what is sent.
 */
public class CreateCustomerActivity extends AppCompatActivity {
    /**
     * Holds this activity so that anonymous listeners, callbacks and inner adapters can pass the
     * activity as a Context. Inside those classes a plain this would refer to the listener or
     * adapter, not to the activity.
     */
    private CreateCustomerActivity mActivity;
    private Utils utils;
    private Toolbar toolbar;
    /**
     * Plain text inputs whose trimmed text is sent as-is in the create request. Only the company
     * name, email and credit days are checked before sending.
     */
    private EditText edtCompanyCode, edtCompanyName, edtCreditDays,
            edtCreditLimit, edtContactName, edtContactAddress, edtPinCode,
            edtDepartmentName, edtDesignationName, edtMobileNoValue1,
            edtMobileNoValue2, edtPhoneNoValue1, edtPhoneNoValue2, edtEmail,
            edtWebsite;
    /**
     * Autocomplete inputs. City, area, region and territory start without an adapter, which is
     * attached once their list is available. Area, region, territory and agent also record the
     * picked item's id and name into the selected fields below.
     */
    private AutoCompleteTextView edtCity, edtArea, edtRegion, edtTerritory, edtAgent;

    /**
     * Country and state spinners gate each other. State stays disabled until a real country is
     * chosen, and city stays disabled until a real state is chosen.
     */
    private Spinner spnParentGroup, spnState, spnCountry;
    private CheckBox cbMaintainBill;
    private RelativeLayout relSaveCustomer;
    private ImageButton iBtnBack;
    private FloatingActionButton fabAddTaxes;
    private TextView tvBirthDateValue, tvAnniversaryValue;
    private ScrollView scrollView;
    private CardView cardStatutoryDetails;
    private RecyclerView rvStatutory;
    private ImageButton ibtnSearchAgent, ibtnSearchArea, ibtnSearchRegion, ibtnSearchTerritory;

    /**
     * Area, region and territory adapters. The region and territory adapters are rebuilt on each
     * higher-level pick, so they only ever hold rows for the current parent id.
     */
    private SalesAreaAdapter mSalesAreaAdapter;
    private SalesRegionAdapter mSalesRegionAdapter;
    private SalesTerritoryAdapter mSalesTerritoryAdapter;

    /**
     * Tax entries added through the statutory dialog. The duplicate check there allows at most one
     * entry per tax type value. onResume displays the list and save maps it onto tax1 to tax10.
     */
    private ArrayList<StatutoryTemp> statutoryTemps = new ArrayList<>();
    /**
     * Complete lists as returned by the server. areaList is the source that SalesAreaAdapter's
     * filter searches. regionList and territoryList are filtered by parent id into the search
     * lists below. Each API callback clears and refills its list in place, so adapters that
     * already reference it see the new rows.
     */
    public ArrayList<DtAgent> agentList = new ArrayList<>();
    public ArrayList<LstSalesArea> areaList = new ArrayList<>();
    public ArrayList<LstSalesRegion> regionList = new ArrayList<>();
    public ArrayList<LstSalesTerritory> territoryList = new ArrayList<>();

    /**
     * Rows the dropdowns show or search. agentSearchList and areaSearchList are replaced by their
     * adapters' filters and read by getCount and getItem. regionSearchList and territorySearchList
     * are recomputed from the complete lists on each parent pick and are what the region and
     * territory filters search.
     */
    public ArrayList<DtAgent> agentSearchList = new ArrayList<>();
    public ArrayList<LstSalesArea> areaSearchList = new ArrayList<>();
    public ArrayList<LstSalesRegion> regionSearchList = new ArrayList<>();
    public ArrayList<LstSalesTerritory> territorySearchList = new ArrayList<>();

    /**
     * String form of the TaxNoValue chosen in the dialog's tax spinner. Submit compares it with
     * the default-select label to reject the placeholder row, and with existing entries to reject
     * duplicates.
     */
    private String selectedTaxValue = "";

    /**
     * Ten tax slots that save fills from statutoryTemps by matching each entry's TaxNoField
     * against TaxNo1 to TaxNo10. They are only assigned in that loop, so a slot keeps any value
     * set in an earlier save attempt.
     */
    private String tax1 = "", tax2 = "", tax3 = "", tax4 = " ", tax5 = "", tax6 = "", tax7 = "",
            tax8 = "", tax9 = "", tax10 = "";
    /**
     * Id of the city whose name exactly matches the city text, resolved at save time. When no city
     * matches, it keeps its previous value, which is empty at first.
     */
    private String city_id = "";
    /**
     * Spinner selections captured by the item-selected listeners. They stay null until a spinner
     * first reports a selection, which happens only after it has an adapter. Save sends an empty
     * id when one of them is null or holds an empty id.
     */
    private DtAccountGroup dtAccountGroup;
    private DtCountry dtCountry;
    private DtState dtState;
    /**
     * Reset on every tax-dialog submit and set when the chosen tax type is already present in
     * statutoryTemps.
     */
    private boolean isDuplicate;
    /**
     * Seeded with the current date, so each date picker first opens on today. After that it opens
     * on the date last chosen, because the set listeners write back into these calendars.
     */
    private Calendar calBirthDate, calAnniversary;

    /**
     * Current cascade and agent picks. An empty string means nothing is picked. The region and
     * territory picker buttons refuse to open until the level above has a non-empty id. All eight
     * values are sent unchanged in the create request.
     */
    private String selectedAreaId = "", selectedAreaName = "", selectedRegionId = "", selectedRegionName = "", selectedTerritoryId = "",
            selectedTerritoryName = "", selectedAgentId = "", selectedAgentName = "";

    /**
     * Sets up the form. Views are bound first, then lookup data is loaded, then every listener is
     * attached. Any request started from setDataToAdapters completes later on the main thread,
     * after these listeners are already in place.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The no-title feature and the fullscreen flag are applied before setContentView, because
        // window features must be requested before content is added.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_create_customer);

        mActivity = this;
        utils = new Utils();
        calAnniversary = Calendar.getInstance();
        calBirthDate = Calendar.getInstance();
        utils.hideKeyBoard(mActivity);

        // findViews must run before setSupportActionBar and setDataToAdapters. Both use view
        // fields that are still null until it has run, for example the toolbar and the spinners
        // that receive adapters.
        findViews();
        setSupportActionBar(toolbar);
        setDataToAdapters();

        // Records the chosen parent group. In lists built by the master request, row 0 is a
        // placeholder with an empty id, and save rejects that row with the select-parent-group
        // message.
        spnParentGroup.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> adapter, View view,
                                       int position, long id) {
                dtAccountGroup = (DtAccountGroup) adapter.getSelectedItem();
            }

            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        // Country controls state and city. Choosing the placeholder country, whose id is empty,
        // disables state and city, moves state back to row 0 and clears the city text. Any real
        // country enables state, but city waits for a state.
        spnCountry.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> adapter, View view,
                                       int position, long id) {
                dtCountry = (DtCountry) adapter.getSelectedItem();
                if (dtCountry.getId().equalsIgnoreCase("")) {
                    spnState.setEnabled(false);
                    edtCity.setEnabled(false);
                    // Moving state back to row 0 lets the state listener see its placeholder row
                    // whenever the selection actually changes. That listener then disables city
                    // and clears its text again.
                    spnState.setSelection(0);
                    edtCity.setText("");
                } else {
                    spnState.setEnabled(true);
                }
            }

            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        // State controls city. An empty state id (the placeholder) disables city and clears its
        // text, while a real state enables typing a city. Because save resolves city_id by name, a
        // cleared city sends an empty city name.
        spnState.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> adapter, View view,
                                       int position, long id) {
                dtState = (DtState) adapter.getSelectedItem();
                if (dtState.getId().equalsIgnoreCase("")) {
                    edtCity.setEnabled(false);
                    edtCity.setText("");
                } else {
                    edtCity.setEnabled(true);
                }
            }

            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        // Opens the tax-entry dialog. A new entry appears in the grid because the dialog calls
        // onResume after adding it.
        fabAddTaxes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openStatutoryDetailDialog();
            }
        });

        // The back button mirrors onBackPressed: the activity finishes with the slide animation
        // and sets no result.
        iBtnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
            }
        });

        // The two date labels open pickers that write the chosen date into the label. The label
        // text is what save sends as the birth or anniversary date.
        tvBirthDateValue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openBirthDateDialog();
            }
        });

        tvAnniversaryValue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openAnniversaryDialog();
            }
        });

        // Save runs the checks in a fixed order and shows only the first failure. The order is
        // name present, real parent group, valid email if one is typed, and credit days not above
        // 999. After that, tax entries are copied into the slots and the request is sent if a
        // connection is available.
        relSaveCustomer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null parent group means the spinner never reported a selection, for example
                // because its list had not loaded yet. That case shows the same
                // select-parent-group message as the placeholder row.
                if (dtAccountGroup != null) {
                    if (edtCompanyName.getText().toString().trim().equalsIgnoreCase("")) {
                        Toast.showShortToast(mActivity, getString(R.string.lbl_please_enter_customer_name));
                    } else if (dtAccountGroup.getId().equalsIgnoreCase("")) {
                        Toast.showShortToast(mActivity, getString(R.string.lbl_please_select_parent_group));
                    } else if (!edtEmail.getText().toString().trim().equalsIgnoreCase("") && !utils.isValidEmailId(edtEmail.getText().toString().trim())) {
                        Toast.showShortToast(mActivity, getString(R.string.lbl_please_enter_valid_email_id));
                    } else if (!edtCreditDays.getText().toString().trim().equalsIgnoreCase("") && Double.parseDouble(edtCreditDays.getText().toString().trim()) > 999) {
                        Toast.showShortToast(mActivity, getString(R.string.lbl_credit_days_error));
                    } else {
                        // Copies each tax entry into the slot named by its TaxNoField. The
                        // comparison is an equality test, so TaxNo1 does not match TaxNo10. For
                        // example, an entry with field TaxNo3 and value AB12 sets tax3 to AB12,
                        // and slots with no entry keep their current value.
                        if (statutoryTemps != null && statutoryTemps.size() > 0) {
                            for (int i = 0; i < statutoryTemps.size(); i++) {
                                if (statutoryTemps.get(i).getTaxType().getTaxNoField().equalsIgnoreCase("TaxNo1"))
                                    tax1 = statutoryTemps.get(i).getTaxValue();
                                if (statutoryTemps.get(i).getTaxType().getTaxNoField().equalsIgnoreCase("TaxNo2"))
                                    tax2 = statutoryTemps.get(i).getTaxValue();
                                if (statutoryTemps.get(i).getTaxType().getTaxNoField().equalsIgnoreCase("TaxNo3"))
                                    tax3 = statutoryTemps.get(i).getTaxValue();
                                if (statutoryTemps.get(i).getTaxType().getTaxNoField().equalsIgnoreCase("TaxNo4"))
                                    tax4 = statutoryTemps.get(i).getTaxValue();
                                if (statutoryTemps.get(i).getTaxType().getTaxNoField().equalsIgnoreCase("TaxNo5"))
                                    tax5 = statutoryTemps.get(i).getTaxValue();
                                if (statutoryTemps.get(i).getTaxType().getTaxNoField().equalsIgnoreCase("TaxNo6"))
                                    tax6 = statutoryTemps.get(i).getTaxValue();
                                if (statutoryTemps.get(i).getTaxType().getTaxNoField().equalsIgnoreCase("TaxNo7"))
                                    tax7 = statutoryTemps.get(i).getTaxValue();
                                if (statutoryTemps.get(i).getTaxType().getTaxNoField().equalsIgnoreCase("TaxNo8"))
                                    tax8 = statutoryTemps.get(i).getTaxValue();
                                if (statutoryTemps.get(i).getTaxType().getTaxNoField().equalsIgnoreCase("TaxNo9"))
                                    tax9 = statutoryTemps.get(i).getTaxValue();
                                if (statutoryTemps.get(i).getTaxType().getTaxNoField().equalsIgnoreCase("TaxNo10"))
                                    tax10 = statutoryTemps.get(i).getTaxValue();
                            }
                        }
                        // The connection check happens only after validation passes, so an offline
                        // user still sees any validation message first.
                        if (utils.isConnectingToInternet(mActivity)) {
                            saveCustomerAPICall();
                        } else {
                            Toast.showShortToast(mActivity, getString(R.string.lbl_no_internet));
                        }
                    }
                } else {
                    Toast.showShortToast(mActivity, getString(R.string.lbl_please_select_parent_group));
                }
            }
        });

        // Handles a pick from the area dropdown. The same steps run for an area returned by the
        // area picker activity under request code 1.
        edtArea.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Goes through SalesAreaAdapter.getItem, which reads areaSearchList, the filtered
                // rows currently shown.
                LstSalesArea salesArea = (LstSalesArea) parent.getItemAtPosition(position);

                // The pick is accepted only when both id and name are non-empty. Otherwise the
                // previous area selection is kept, while the lower levels are still cleared below.
                if (salesArea != null && salesArea.getId() != null && !salesArea.getId().equalsIgnoreCase("")
                        && salesArea.getName() != null && !salesArea.getName().equalsIgnoreCase("")) {
                    selectedAreaId = salesArea.getId();
                    selectedAreaName = salesArea.getName();
                }

                // Writes back the trimmed name. The field then shows the stored area name instead
                // of whatever the filter's result conversion produced.
                if (selectedAreaName != null && !selectedAreaName.equalsIgnoreCase(""))
                    edtArea.setText(selectedAreaName.trim());

                // Uses regions already loaded when there are any, filtering them locally to the
                // chosen area. If none are loaded, it fetches regions for this area, and the
                // callback performs the same filtering. When the local filter finds no regions,
                // the region field keeps its previous adapter.
                if (regionList != null && regionList.size() > 0) {
                    regionSearchList = getRegionByArea(selectedAreaId);
                    if (regionSearchList != null && regionSearchList.size() > 0) {
                        mSalesRegionAdapter = new SalesRegionAdapter(mActivity, R.layout.spn_item, regionSearchList);
                        edtRegion.setThreshold(1);
                        edtRegion.setAdapter(mSalesRegionAdapter);
                    }
                } else {
                    if (utils.isConnectingToInternet(mActivity)) {
                        regionListAPICall(selectedAreaId);
                    } else {
                        Toast.showShortToast(mActivity, getString(R.string.lbl_no_internet));
                    }
                }

                // Region and territory are cleared after every area pick, because the old choices
                // may belong to a different area. The territory picker stays blocked until a new
                // region is chosen.
                selectedRegionId = "";
                selectedRegionName = "";
                edtRegion.setText("");
                selectedTerritoryId = "";
                selectedTerritoryName = "";
                edtTerritory.setText("");
            }
        });

        // Handles a region pick from the dropdown. It mirrors the area handler one level down: it
        // accepts the pick only with a non-empty id and name, filters or fetches territories for
        // it, and then clears the territory.
        edtRegion.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                LstSalesRegion salesRegion = (LstSalesRegion) parent.getItemAtPosition(position);

                if (salesRegion != null && salesRegion.getId() != null && !salesRegion.getId().equalsIgnoreCase("")
                        && salesRegion.getName() != null && !salesRegion.getName().equalsIgnoreCase("")) {
                    selectedRegionId = salesRegion.getId();
                    selectedRegionName = salesRegion.getName();
                }

                if (selectedRegionName != null && !selectedRegionName.equalsIgnoreCase(""))
                    edtRegion.setText(selectedRegionName.trim());

                // Filters the loaded territories by the chosen region id, or fetches them when
                // none are loaded. The territory adapter is replaced only when the filtered list
                // is non-empty.
                if (territoryList != null && territoryList.size() > 0) {
                    territorySearchList = getTerritoryByRegion(selectedRegionId);
                    if (territorySearchList != null && territorySearchList.size() > 0) {
                        mSalesTerritoryAdapter = new SalesTerritoryAdapter(mActivity, R.layout.spn_item, territorySearchList);
                        edtTerritory.setThreshold(1);
                        edtTerritory.setAdapter(mSalesTerritoryAdapter);
                    }
                } else {
                    if (utils.isConnectingToInternet(mActivity)) {
                        territoryListAPICall(selectedRegionId);
                    } else {
                        Toast.showShortToast(mActivity, getString(R.string.lbl_no_internet));
                    }
                }

                selectedTerritoryId = "";
                selectedTerritoryName = "";
                edtTerritory.setText("");
            }
        });

        // A territory pick is the last level. It records the id and name without clearing
        // anything, and keeps the previous selection when the picked row lacks either value.
        edtTerritory.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                LstSalesTerritory salesTerritory = (LstSalesTerritory) parent.getItemAtPosition(position);

                if (salesTerritory != null && salesTerritory.getId() != null && !salesTerritory.getId().equalsIgnoreCase("")
                        && salesTerritory.getName() != null && !salesTerritory.getName().equalsIgnoreCase("")) {
                    selectedTerritoryId = salesTerritory.getId();
                    selectedTerritoryName = salesTerritory.getName();
                }

                if (selectedTerritoryName != null && !selectedTerritoryName.equalsIgnoreCase(""))
                    edtTerritory.setText(selectedTerritoryName.trim());
            }
        });

        // An agent pick records the trimmed id and name separately, so a row with a name but an
        // empty id keeps the previous id. The field text comes from the agent filter's result
        // conversion, which yields the agent name.
        edtAgent.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // getItemAtPosition reads agentSearchList through SalesAgentAdapter.getItem, so
                // the row matches what the filter last published.
                DtAgent agent = (DtAgent) parent.getItemAtPosition(position);
                if (agent != null && agent.getID() != null && !agent.getID().equalsIgnoreCase("")) {
                    selectedAgentId = agent.getID().trim();
                }
                if (agent != null && agent.getNAME() != null && !agent.getNAME().equalsIgnoreCase("")) {
                    selectedAgentName = agent.getNAME().trim();
                }

            }
        });

        // The four search buttons open picker activities whose results come back in
        // onActivityResult under request codes 4, 1, 2 and 3.
        ibtnSearchAgent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent salesAgentListActivity = new Intent(mActivity, SalesAgentListActivity.class);
                startActivityForResult(salesAgentListActivity, 4);
            }
        });

        ibtnSearchArea.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent salesAreaListActivity = new Intent(mActivity, SalesAreaListActivity.class);
                startActivityForResult(salesAreaListActivity, 1);
            }
        });

        ibtnSearchRegion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The region picker needs an area, and it receives the selected area id as the
                // areaId extra. Without an area, only a prompt is shown.
                if (selectedAreaId != null && !selectedAreaId.equalsIgnoreCase("")) {
                    Intent salesRegionListActivity = new Intent(mActivity, SalesRegionListActivity.class);
                    salesRegionListActivity.putExtra("areaId", selectedAreaId);
                    startActivityForResult(salesRegionListActivity, 2);
                } else {
                    Toast.showShortToast(mActivity, getString(R.string.lbl_please_select_area_first));
                }
            }
        });

        ibtnSearchTerritory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The territory picker needs a region, and it receives the selected region id as
                // the regionId extra.
                if (selectedRegionId != null && !selectedRegionId.equalsIgnoreCase("")) {
                    Intent salesTerritoryListActivity = new Intent(mActivity, SalesTerritoryListActivity.class);
                    salesTerritoryListActivity.putExtra("regionId", selectedRegionId);
                    startActivityForResult(salesTerritoryListActivity, 3);
                } else {
                    Toast.showShortToast(mActivity, getString(R.string.lbl_please_select_region_first));
                }
            }
        });

        // View.setOnScrollChangeListener exists only from API 23, so older devices skip this and
        // the tax button stays visible.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            scrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    // Scrolling down below the top hides the add-tax button and any upward scroll
                    // shows it. A scroll that ends with scrollY equal to oldScrollY changes
                    // nothing.
                    if (scrollY > oldScrollY) {
                        if (scrollY > 0) {
                            fabAddTaxes.hide();
                        }
                    }
                    if (scrollY < oldScrollY) {
                        fabAddTaxes.show();
                    }
                }
            });
        }
    }

    /**
     * Redraws the tax-entry grid from statutoryTemps. It runs on each resume and is also called
     * directly after the dialog adds an entry. A new adapter, with a two-column grid layout, is
     * built on every call. An empty list hides the whole card.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (statutoryTemps != null && statutoryTemps.size() > 0) {
            cardStatutoryDetails.setVisibility(View.VISIBLE);
            rvStatutory.setLayoutManager(new GridLayoutManager(this, 2));
            rvStatutory.setItemAnimator(new DefaultItemAnimator());
            RecycleStatutoryAdapter statutoryAdapter = new RecycleStatutoryAdapter(mActivity, statutoryTemps);
            rvStatutory.setAdapter(statutoryAdapter);
            statutoryAdapter.notifyDataSetChanged();
        } else {
            cardStatutoryDetails.setVisibility(View.GONE);
        }
    }

    /**
     * Closes without setting a result, using the same slide animation as the back button.
     */
    @Override
    public void onBackPressed() {
        finish();
        overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
    }

    /**
     * Looks up every view by id from activity_create_customer. City and state start disabled, and
     * only the country and state listeners enable them.
     */
    private void findViews() {
        scrollView = findViewById(R.id.scrollView);
        toolbar = findViewById(R.id.toolbar);
        iBtnBack = findViewById(R.id.iBtnBack);

        tvAnniversaryValue = findViewById(R.id.tvAnniversaryValue);
        tvBirthDateValue = findViewById(R.id.tvBirthDateValue);

        edtCompanyCode = findViewById(R.id.edtCompanyCode);
        edtCompanyName = findViewById(R.id.edtCompanyName);
        edtCreditDays = findViewById(R.id.edtCreditDays);
        edtCreditLimit = findViewById(R.id.edtCreditLimit);
        edtContactName = findViewById(R.id.edtContactName);
        edtContactAddress = findViewById(R.id.edtContactAddress);

        edtCity = findViewById(R.id.edtCity);
        edtCity.setEnabled(false);
        edtPinCode = findViewById(R.id.edtPinCode);
        edtAgent = findViewById(R.id.edtAgent);
        edtDesignationName = findViewById(R.id.edtDesignationName);
        edtDepartmentName = findViewById(R.id.edtDepartmentName);

        edtMobileNoValue1 = findViewById(R.id.edtMobileNoValue1);
        edtMobileNoValue2 = findViewById(R.id.edtMobileNoValue2);
        edtPhoneNoValue1 = findViewById(R.id.edtPhoneNoValue1);
        edtPhoneNoValue2 = findViewById(R.id.edtPhoneNoValue2);
        edtEmail = findViewById(R.id.edtEmail);
        edtWebsite = findViewById(R.id.edtWebsite);

        spnParentGroup = findViewById(R.id.spnParentGroup);
        spnState = findViewById(R.id.spnState);
        spnState.setEnabled(false);
        spnCountry = findViewById(R.id.spnCountry);

        cbMaintainBill = findViewById(R.id.cbMaintainBill);

        fabAddTaxes = findViewById(R.id.fabAddTaxes);
        relSaveCustomer = findViewById(R.id.relSaveCustomer);

        cardStatutoryDetails = findViewById(R.id.cardStatutoryDetails);
        rvStatutory = findViewById(R.id.rvStatutory);

        ibtnSearchAgent = findViewById(R.id.ibtnSearchAgent);
        ibtnSearchArea = findViewById(R.id.ibtnSearchArea);
        ibtnSearchRegion = findViewById(R.id.ibtnSearchRegion);
        ibtnSearchTerritory = findViewById(R.id.ibtnSearchTerritory);

        edtArea = findViewById(R.id.edtArea);
        edtRegion = findViewById(R.id.edtRegion);
        edtTerritory = findViewById(R.id.edtTerritory);
    }

    // Request codes: 1 = area, 2 = region, 3 = territory, 4 = agent picker
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Each branch requires RESULT_OK and a non-null extras bundle. A cancelled picker leaves
        // all selections unchanged.
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1) {
            if (resultCode == RESULT_OK) {
                if (data.getExtras() != null) {
                    // Picker activities return the chosen object under the data key as a
                    // Serializable, which is cast to the type expected for that request code.
                    LstSalesArea salesArea = (LstSalesArea) data.getExtras().getSerializable("data");

                    // The area result follows the same steps as the area dropdown handler. It
                    // accepts the pick only with a non-empty id and name, shows the name, filters
                    // or fetches regions, and then clears region and territory.
                    if (salesArea != null && salesArea.getId() != null && !salesArea.getId().equalsIgnoreCase("")
                            && salesArea.getName() != null && !salesArea.getName().equalsIgnoreCase("")) {
                        selectedAreaId = salesArea.getId();
                        selectedAreaName = salesArea.getName();
                    }

                    if (selectedAreaName != null && !selectedAreaName.equalsIgnoreCase(""))
                        edtArea.setText(selectedAreaName.trim());

                    // If regions are already loaded they are filtered locally by the new area id.
                    // Otherwise regionListAPICall fetches them, and its callback filters with the
                    // same id because selectedAreaId has already been updated.
                    if (regionList != null && regionList.size() > 0) {
                        regionSearchList = getRegionByArea(selectedAreaId);
                        if (regionSearchList != null && regionSearchList.size() > 0) {
                            mSalesRegionAdapter = new SalesRegionAdapter(mActivity, R.layout.spn_item, regionSearchList);
                            edtRegion.setThreshold(1);
                            edtRegion.setAdapter(mSalesRegionAdapter);
                        }
                    } else {
                        if (utils.isConnectingToInternet(mActivity)) {
                            regionListAPICall(selectedAreaId);
                        } else {
                            Toast.showShortToast(mActivity, getString(R.string.lbl_no_internet));
                        }
                    }

                    selectedRegionId = "";
                    selectedRegionName = "";
                    edtRegion.setText("");
                    selectedTerritoryId = "";
                    selectedTerritoryName = "";
                    edtTerritory.setText("");
                }
            }
        } else if (requestCode == 2) {
            // The region result follows the region dropdown handler: it records the region,
            // filters or fetches territories for it, and then clears the territory.
            if (resultCode == RESULT_OK) {
                if (data.getExtras() != null) {
                    LstSalesRegion salesRegion = (LstSalesRegion) data.getExtras().getSerializable("data");

                    if (salesRegion != null && salesRegion.getId() != null && !salesRegion.getId().equalsIgnoreCase("")
                            && salesRegion.getName() != null && !salesRegion.getName().equalsIgnoreCase("")) {
                        selectedRegionId = salesRegion.getId();
                        selectedRegionName = salesRegion.getName();
                    }

                    if (selectedRegionName != null && !selectedRegionName.equalsIgnoreCase(""))
                        edtRegion.setText(selectedRegionName.trim());

                    if (territoryList != null && territoryList.size() > 0) {
                        territorySearchList = getTerritoryByRegion(selectedRegionId);
                        if (territorySearchList != null && territorySearchList.size() > 0) {
                            mSalesTerritoryAdapter = new SalesTerritoryAdapter(mActivity, R.layout.spn_item, territorySearchList);
                            edtTerritory.setThreshold(1);
                            edtTerritory.setAdapter(mSalesTerritoryAdapter);
                        }
                    } else {
                        if (utils.isConnectingToInternet(mActivity)) {
                            territoryListAPICall(selectedRegionId);
                        } else {
                            Toast.showShortToast(mActivity, getString(R.string.lbl_no_internet));
                        }
                    }

                    selectedTerritoryId = "";
                    selectedTerritoryName = "";
                    edtTerritory.setText("");
                }
            }
        } else if (requestCode == 3) {
            // The territory result sets only the territory id and name and the field text. Nothing
            // below territory needs clearing.
            if (resultCode == RESULT_OK) {
                if (data.getExtras() != null) {
                    LstSalesTerritory salesTerritory = (LstSalesTerritory) data.getExtras().getSerializable("data");

                    if (salesTerritory != null && salesTerritory.getId() != null && !salesTerritory.getId().equalsIgnoreCase("")
                            && salesTerritory.getName() != null && !salesTerritory.getName().equalsIgnoreCase("")) {
                        selectedTerritoryId = salesTerritory.getId();
                        selectedTerritoryName = salesTerritory.getName();
                    }

                    if (selectedTerritoryName != null && !selectedTerritoryName.equalsIgnoreCase(""))
                        edtTerritory.setText(selectedTerritoryName.trim());
                }
            }
        } else if (requestCode == 4) {
            // The agent result stores the id and name untrimmed, unlike the dropdown handler,
            // which trims both. The trimmed name is written into the field.
            if (resultCode == RESULT_OK) {
                if (data.getExtras() != null) {
                    DtAgent agent = (DtAgent) data.getExtras().getSerializable("data");
                    if (agent != null && agent.getID() != null && !agent.getID().equalsIgnoreCase("")) {
                        selectedAgentId = agent.getID();
                    }
                    if (agent != null && agent.getNAME() != null && !agent.getNAME().equalsIgnoreCase("")) {
                        selectedAgentName = agent.getNAME();
                        if (selectedAgentName != null && !selectedAgentName.equalsIgnoreCase("")) {
                            edtAgent.setText(selectedAgentName.trim());
                            // Clears focus from the agent field after its text is set from code.
                            edtAgent.clearFocus();
                        }
                    }

                }
            }
        }
    }

    /**
     * Opens the birth-date picker on the date held in calBirthDate. Calendar.MONTH and the
     * picker's month are both zero-based, so the month passes through unchanged. For example,
     * March is 2 in both.
     */
    private void openBirthDateDialog() {
        int day = calBirthDate.get(Calendar.DAY_OF_MONTH);
        int month = calBirthDate.get(Calendar.MONTH);
        int year = calBirthDate.get(Calendar.YEAR);
        DatePickerDialog dialog = new DatePickerDialog(mActivity, dateSetListenerBirthDate, year, month, day);
        dialog.show();
    }

    /**
     * Stores the picked date in calBirthDate, so the next opening starts there. It then shows the
     * date formatted with SFA.sdf_date, and save sends that text.
     */
    DatePickerDialog.OnDateSetListener dateSetListenerBirthDate = new DatePickerDialog.OnDateSetListener() {
        public void onDateSet(DatePicker view, int year, int monthOfYear,
                              int dayOfMonth) {
            calBirthDate.set(Calendar.YEAR, year);
            calBirthDate.set(Calendar.MONTH, monthOfYear);
            calBirthDate.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            tvBirthDateValue.setText(SFA.sdf_date.format(calBirthDate.getTime()));
        }
    };

    /**
     * Same as the birth-date picker, but backed by calAnniversary and tvAnniversaryValue.
     */
    private void openAnniversaryDialog() {
        int day = calAnniversary.get(Calendar.DAY_OF_MONTH);
        int month = calAnniversary.get(Calendar.MONTH);
        int year = calAnniversary.get(Calendar.YEAR);
        DatePickerDialog dialog = new DatePickerDialog(mActivity, dateSetListenerAnniversary, year, month, day);
        dialog.show();
    }

    DatePickerDialog.OnDateSetListener dateSetListenerAnniversary = new DatePickerDialog.OnDateSetListener() {
        public void onDateSet(DatePicker view, int year, int monthOfYear,
                              int dayOfMonth) {
            calAnniversary.set(Calendar.YEAR, year);
            calAnniversary.set(Calendar.MONTH, monthOfYear);
            calAnniversary.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            tvAnniversaryValue.setText(SFA.sdf_date.format(calAnniversary.getTime()));
        }
    };

    /**
     * Builds a modal tax-entry dialog. Because it is not cancelable, only Cancel or a Submit that
     * passes the checks closes it. The tax-type spinner uses LandingPageActivity.statutoryList,
     * which is fetched first when it holds one entry or fewer.
     */
    private void openStatutoryDetailDialog() {
        final Dialog dialog_connection;
        dialog_connection = new Dialog(mActivity);
        dialog_connection.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog_connection.setCancelable(false);
        dialog_connection.setContentView(R.layout.dialog_statutory_detail);
        dialog_connection.show();

        Spinner spnTaxType = dialog_connection.findViewById(R.id.spnTaxType);
        EditText edtTaxValue = dialog_connection.findViewById(R.id.edtTaxValue);
        TextView tvSubmit = dialog_connection.findViewById(R.id.tvSubmit);
        TextView tvCancel = dialog_connection.findViewById(R.id.tvCancel);

        // The list needs more than one entry because the master request always puts a
        // default-select placeholder at index 0. A list holding only the placeholder therefore
        // counts as not loaded.
        if (LandingPageActivity.statutoryList != null && LandingPageActivity.statutoryList.size() > 1) {
            StatutoryDetailsAdapter adapter = new StatutoryDetailsAdapter(mActivity,
                    R.layout.spn_item, LandingPageActivity.statutoryList);
            spnTaxType.setAdapter(adapter);
        } else {
            if (utils.isConnectingToInternet(mActivity)) {
                // Fetches master data for account type CS. The callback binds the spinner passed
                // in here once the statutory list arrives, and the dialog stays open meanwhile.
                mastersStatutoryAPICall(mActivity, "CS", spnTaxType);
            } else {
                Toast.showShortToast(mActivity, getString(R.string.lbl_no_internet));
            }
        }

        spnTaxType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> adapter, View view,
                                       int position, long id) {
                // Reads the TaxNoValue at the spinner position straight from
                // LandingPageActivity.statutoryList. This relies on the spinner's adapter being
                // built from that same list in the same order.
                selectedTaxValue = String.valueOf(LandingPageActivity.statutoryList.get(position).getTaxNoValue());
            }

            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Submit checks the tax type first. The placeholder row's TaxNoValue is the
                // default-select label, so leaving the spinner on row 0 is rejected, as is a
                // spinner with no selected item.
                if (selectedTaxValue != null) {
                    if (selectedTaxValue.equalsIgnoreCase(getString(R.string.lbl_default_select))
                            || spnTaxType.getSelectedItem() == null) {
                        Toast.showShortToast(mActivity, getString(R.string.lbl_select_tax_type));
                    } else if (edtTaxValue.getText().toString().equalsIgnoreCase("")) {
                        Toast.showLongToast(mActivity, getString(R.string.lbl_please_enter_tax_value));
                    } else {
                        // Looks for an existing entry with the same tax type, compared by
                        // TaxNoValue text ignoring case. For example, adding a tax type that is
                        // already in the grid shows the duplicate message and adds nothing.
                        isDuplicate = false;

                        if (statutoryTemps != null && statutoryTemps.size() > 0) {
                            for (int i = 0; i < statutoryTemps.size(); i++) {
                                if (statutoryTemps.get(i) != null && statutoryTemps.get(i).getTaxType() != null
                                        && statutoryTemps.get(i).getTaxType().getTaxNoValue() != null
                                        && String.valueOf(statutoryTemps.get(i).getTaxType().getTaxNoValue()).equalsIgnoreCase(selectedTaxValue)) {
                                    isDuplicate = true;
                                    break;
                                }
                            }
                        }

                        if (isDuplicate) {
                            Toast.showShortToast(mActivity, getString(R.string.lbl_duplicate_entry));
                        } else {
                            // A new entry pairs the typed value with the selected
                            // DtStatutoryDetail. Save later reads that detail's TaxNoField to pick
                            // the slot.
                            StatutoryTemp statutoryTemp = new StatutoryTemp();
                            statutoryTemp.setTaxValue(edtTaxValue.getText().toString());
                            statutoryTemp.setTaxType((DtStatutoryDetail) spnTaxType.getSelectedItem());
                            statutoryTemps.add(statutoryTemp);
                            // Calling onResume directly redraws the grid immediately, because
                            // adding to statutoryTemps does not notify any adapter.
                            onResume();
                        }
                        // The dialog closes both after a duplicate and after a successful add. It
                        // stays open only for the tax-type and empty-value messages.
                        dialog_connection.dismiss();
                    }
                } else {
                    Toast.showShortToast(mActivity, getString(R.string.lbl_select_tax_type));
                }
            }
        });

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog_connection.dismiss();
            }
        });

    }

    /**
     * Binds each lookup widget from the static lists when a list holds more than its placeholder
     * row. Each missing list starts its own master request, so several identical requests can be
     * in flight at once, and each response rebinds every widget it covers. Area, region and
     * territory lists are always requested when online.
     */
    private void setDataToAdapters() {
        if (LandingPageActivity.parentGroupsList != null && LandingPageActivity.parentGroupsList.size() > 1) {
            ParentGroupAdapter parentGroupAdapter = new ParentGroupAdapter(mActivity, LandingPageActivity.parentGroupsList);
            spnParentGroup.setAdapter(parentGroupAdapter);
        } else {
            if (utils.isConnectingToInternet(mActivity)) {
                mastersAPICall(mActivity, "CS");
            } else {
                Toast.showShortToast(mActivity, getString(R.string.lbl_no_internet));
            }
        }

        if (LandingPageActivity.countryList != null && LandingPageActivity.countryList.size() > 1) {
            CountryListAdapter countryListAdapter = new CountryListAdapter(mActivity, LandingPageActivity.countryList);
            spnCountry.setAdapter(countryListAdapter);
        } else {
            if (utils.isConnectingToInternet(mActivity)) {
                mastersAPICall(mActivity, "CS");
            } else {
                Toast.showShortToast(mActivity, getString(R.string.lbl_no_internet));
            }
        }

        if (LandingPageActivity.stateList != null && LandingPageActivity.stateList.size() > 1) {
            StateListAdapter stateListAdapter = new StateListAdapter(mActivity, LandingPageActivity.stateList);
            spnState.setAdapter(stateListAdapter);
        } else {
            if (utils.isConnectingToInternet(mActivity)) {
                mastersAPICall(mActivity, "CS");
            } else {
                Toast.showShortToast(mActivity, getString(R.string.lbl_no_internet));
            }
        }

        if (LandingPageActivity.cityList != null && LandingPageActivity.cityList.size() > 1) {
            CityListAdapter cityListAdapter = new CityListAdapter(mActivity, R.layout.spn_item,
                    LandingPageActivity.cityList);
            edtCity.setAdapter(cityListAdapter);
        } else {
            if (utils.isConnectingToInternet(mActivity)) {
                mastersAPICall(mActivity, "CS");
            } else {
                Toast.showShortToast(mActivity, getString(R.string.lbl_no_internet));
            }
        }

        // Agents follow the same rule: more than the placeholder row means loaded. The dropdown
        // opens after a single typed character.
        if (LandingPageActivity.mAgentList != null && LandingPageActivity.mAgentList.size() > 1) {
            SalesAgentAdapter salesAgentAdapter = new SalesAgentAdapter(mActivity, R.layout.spn_item,
                    LandingPageActivity.mAgentList);
            edtAgent.setThreshold(1);
            edtAgent.setAdapter(salesAgentAdapter);
        } else {
            if (utils.isConnectingToInternet(mActivity)) {
                mastersAPICall(mActivity, "CS");
            } else {
                Toast.showShortToast(mActivity, getString(R.string.lbl_no_internet));
            }
        }

        // The area list is fetched on every start, not taken from a static list, and refills
        // areaList in place when it arrives.
        if (utils.isConnectingToInternet(mActivity)) {
            areaListAPICall();
        } else {
            Toast.showShortToast(mActivity, getString(R.string.lbl_no_internet));
        }

        // Region and territory are requested here with the still-empty area and region ids. Their
        // callbacks store whatever list comes back and filter it only once an id has been
        // selected.
        if (utils.isConnectingToInternet(mActivity)) {
            regionListAPICall(selectedAreaId);
        } else {
            Toast.showShortToast(mActivity, getString(R.string.lbl_no_internet));
        }
        if (utils.isConnectingToInternet(mActivity)) {
            territoryListAPICall(selectedRegionId);
        } else {
            Toast.showShortToast(mActivity, getString(R.string.lbl_no_internet));
        }
    }

    /**
     * Returns the loaded regions whose sales area id equals the given id, ignoring case, and that
     * also pass utils.checkString. For example, regions with area ids A1, A2 and A1 give two
     * regions for id a1. An id that matches nothing gives an empty list, and the caller then keeps
     * the old adapter.
     */
    private ArrayList<LstSalesRegion> getRegionByArea(String id) {
        ArrayList<LstSalesRegion> regions = new ArrayList<>();
        LstSalesRegion salesRegion;
        for (int i = 0; i < regionList.size(); i++) {
            salesRegion = regionList.get(i);
            if (salesRegion.getSalesAreaId().equalsIgnoreCase(id) && utils.checkString(salesRegion.getSalesAreaId()))
                regions.add(salesRegion);
        }
        return regions;
    }

    /**
     * Same filter one level down: territories whose sales region id equals the given id, ignoring
     * case, and that pass utils.checkString.
     */
    private ArrayList<LstSalesTerritory> getTerritoryByRegion(String id) {
        ArrayList<LstSalesTerritory> territories = new ArrayList<>();
        LstSalesTerritory salesTerritory;
        for (int i = 0; i < territoryList.size(); i++) {
            salesTerritory = territoryList.get(i);
            if (salesTerritory.getSalesRegionId().equalsIgnoreCase(id) && utils.checkString(salesTerritory.getSalesRegionId()))
                territories.add(salesTerritory);
        }
        return territories;
    }

    /**
     * Resolves the city id by exact, case-sensitive equality between the untrimmed city text and
     * each city name, stopping at the first match. For example, text pune does not match a city
     * named Pune, and city_id then keeps its previous value.
     */
    private void saveCustomerAPICall() {
        for (int i = 0; i < LandingPageActivity.cityList.size(); i++) {
            if (edtCity.getText().toString().equals(LandingPageActivity.cityList.get(i).getName())) {
                city_id = LandingPageActivity.cityList.get(i).getId();
                break;
            }
        }

        // The loader is hidden in both callbacks, so it stays up until the server answers or the
        // call fails.
        final CustomLoaderDialog mCustomLoaderDialog = new CustomLoaderDialog(mActivity);
        mCustomLoaderDialog.show(false);

        // Builds an ApiInterface from the client returned by utils.getRetrofitClient. The same
        // pattern is used by every request in this activity.
        ApiInterface api = utils.getRetrofitClient().create(ApiInterface.class);
        // Arguments are positional and must line up with createCustomer's parameter list. The
        // empty strings and the [] values fill parameters this form does not collect. Parent
        // group, state and country send an empty id when unset or on the placeholder row. Credit
        // days, credit limit and the other inputs go as trimmed text, and the checkbox goes as the
        // text true or false.
        Call<ChangePasswordPojo> call_api = api.createCustomer(

                SessionManager.getEnterprise(),
                SessionManager.getTenantId(),
                SessionManager.getUsersTableId(),
                SessionManager.getUserId(),
                utils.requestLocationPermission(mActivity),
                edtCompanyCode.getText().toString().trim(),
                edtCompanyName.getText().toString().trim(),
                "CS",
                SessionManager.getUsersTableId(),
                dtAccountGroup != null && dtAccountGroup.getId() != null && !dtAccountGroup.getId().equalsIgnoreCase("") ? dtAccountGroup.getId() : "",
                dtAccountGroup != null && dtAccountGroup.getName() != null && !dtAccountGroup.getName().equalsIgnoreCase("") ? dtAccountGroup.getName() : "",
                "",
                edtCreditDays.getText().toString().trim(),
                edtCreditLimit.getText().toString().trim(),
                String.valueOf(cbMaintainBill.isChecked()),
                tax1,
                tax2,
                tax3,
                tax4,
                tax5,
                tax6,
                tax7,
                tax8,
                tax9,
                tax10,
                edtContactName.getText().toString().trim(),
                edtContactAddress.getText().toString().trim(),
                edtCity.getText().toString().trim(),
                city_id,
                dtState != null && dtState.getId() != null && !dtState.getId().equalsIgnoreCase("") ? dtState.getId() : "",
                dtCountry != null && dtCountry.getId() != null && !dtCountry.getId().equalsIgnoreCase("") ? dtCountry.getId() : "",
                edtPinCode.getText().toString().trim(),
                edtEmail.getText().toString().trim(),
                edtMobileNoValue1.getText().toString().trim(),
                edtPhoneNoValue1.getText().toString().trim(),
                edtMobileNoValue2.getText().toString().trim(),
                edtPhoneNoValue2.getText().toString().trim(),
                edtWebsite.getText().toString().trim(),
                edtDepartmentName.getText().toString().trim(),
                edtDesignationName.getText().toString().trim(),
                tvBirthDateValue.getText().toString().trim(),
                tvAnniversaryValue.getText().toString().trim(),
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                selectedAgentId,
                selectedAgentName,
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                selectedAreaId,
                selectedAreaName,
                selectedRegionId,
                selectedRegionName,
                selectedTerritoryId,
                selectedTerritoryName,
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "[]",
                "[]",
                "[]",
                "[]",
                "[]",
                "[]",
                "[]",

                SessionManager.getAccessToken());

        // Logs the request values under field names, one log line per value. These lines only read
        // the values and do not change what is sent.
        Logg.e("EnterpriseId", SessionManager.getEnterprise());
        Logg.e("TenantId", SessionManager.getTenantId());
        Logg.e("UserTableId", SessionManager.getUsersTableId());
        Logg.e("UserId", SessionManager.getUserId());

        Logg.e("Location", utils.requestLocationPermission(mActivity));
        Logg.e("AccountCode", edtCompanyCode.getText().toString().trim());
        Logg.e("AccountName", edtCompanyName.getText().toString().trim());
        Logg.e("AccountType", "CS");
        Logg.e("SalesExecutiveId", SessionManager.getUsersTableId());
        Logg.e("ParentGroupId", dtAccountGroup != null && dtAccountGroup.getId() != null && !dtAccountGroup.getId().equalsIgnoreCase("") ? dtAccountGroup.getId() : "");
        Logg.e("ParentGroupName", dtAccountGroup != null && dtAccountGroup.getName() != null && !dtAccountGroup.getName().equalsIgnoreCase("") ? dtAccountGroup.getName() : "");
        Logg.e("PaymentTermsId", "_");
        Logg.e("CreditDays", edtCreditDays.getText().toString().trim());
        Logg.e("CreditLimit", edtCreditLimit.getText().toString().trim());
        Logg.e("RefEntry", String.valueOf(cbMaintainBill.isChecked()).trim());
        Logg.e("TaxNo1", tax1.trim());
        Logg.e("TaxNo2", tax2.trim());
        Logg.e("TaxNo3", tax3.trim());
        Logg.e("TaxNo4", tax4.trim());
        Logg.e("TaxNo5", tax5.trim());
        Logg.e("TaxNo6", tax6.trim());
        Logg.e("TaxNo7", tax7.trim());
        Logg.e("TaxNo8", tax8.trim());
        Logg.e("TaxNo9", tax9.trim());
        Logg.e("TaxNo10", tax10.trim());
        Logg.e("ContactName", edtContactName.getText().toString().trim());
        Logg.e("ContactAddress", edtContactAddress.getText().toString().trim());
        Logg.e("ContactCity", edtCity.getText().toString().trim());
        Logg.e("ContactCityId", city_id);
        Logg.e("ContactState", dtState != null && dtState.getId() != null && !dtState.getId().equalsIgnoreCase("") ? dtState.getId() : "");
        Logg.e("ContactCountry", dtCountry != null && dtCountry.getId() != null && !dtCountry.getId().equalsIgnoreCase("") ? dtCountry.getId() : "");
        Logg.e("ContactPinCode", edtPinCode.getText().toString().trim());
        Logg.e("ContactEmail", edtEmail.getText().toString().trim());
        Logg.e("ContactMobileNo", edtMobileNoValue1.getText().toString().trim());
        Logg.e("ContactContactNo", edtPhoneNoValue1.getText().toString().trim());
        Logg.e("ContactMobileNo2", edtMobileNoValue2.getText().toString().trim());
        Logg.e("ContactContactNo2", edtPhoneNoValue2.getText().toString().trim());
        Logg.e("Website", edtWebsite.getText().toString().trim());
        Logg.e("ContactDepartment", edtDepartmentName.getText().toString().trim());
        Logg.e("ContactDesignation", edtDesignationName.getText().toString().trim());
        Logg.e("ContactBirthDate", tvBirthDateValue.getText().toString().trim());
        Logg.e("ContactAnniDate", tvAnniversaryValue.getText().toString().trim());
        Logg.e("SalesAreaId", selectedAreaId);
        Logg.e("SalesAreaName", selectedAreaName);
        Logg.e("SalesRegionId", selectedRegionId);
        Logg.e("SalesRegionName", selectedRegionName);
        Logg.e("SalesTerritoriesId", selectedTerritoryId);
        Logg.e("SalesTerritoriesName", selectedTerritoryName);

        // The request runs asynchronously. The callback reads the form again, for example the
        // company name returned to the caller, so it uses the field contents at the time the
        // response arrives.
        call_api.enqueue(new Callback<ChangePasswordPojo>() {
            public void onResponse(Call<ChangePasswordPojo> call, Response<ChangePasswordPojo> response) {

                // The loader is hidden before the response is inspected, so it disappears for
                // success, error codes and empty bodies alike.
                if (mCustomLoaderDialog.isShowing())
                    mCustomLoaderDialog.hide();

                if (response != null && response.body() != null) {
                    // Response code 1 means success. The server message is shown, the trimmed
                    // company name goes back under customer_name with RESULT_OK, and the activity
                    // finishes.
                    if (response.body().getResponseCode() != null && response.body().getResponseCode().equalsIgnoreCase("1")) {
                        Toast.showLongToast(mActivity, response.body().getResponseMsg());

                        Intent intent = new Intent();
                        intent.putExtra("customer_name",edtCompanyName.getText().toString().trim());
                        setResult(RESULT_OK, intent);

                        finish();
                        overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
                    } else if (response.body().getResponseCode() != null && response.body().getResponseCode().equalsIgnoreCase("-333")) {
                        SessionManager.setLogin(false);
                        utils.clearSession();
                        Intent mIntent = new Intent(mActivity, LoginActivity.class);
                        // NEW_TASK together with CLEAR_TASK removes the existing activities from
                        // the task, so the login screen becomes the only one left and back cannot
                        // return here.
                        mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(mIntent);
                        mActivity.finish();
                    } else {
                        Toast.showLongToast(mActivity, response.body().getResponseMsg());
                    }
                } else {
                    Toast.showShortToast(mActivity, getString(R.string.lbl_no_response_from_server));
                }
            }

            // On a transport or parsing failure the throwable's message is shown and the form
            // stays open.
            public void onFailure(Call<ChangePasswordPojo> call, Throwable t) {
                Toast.showShortToast(mActivity, t.getMessage());
                if (mCustomLoaderDialog.isShowing())
                    mCustomLoaderDialog.hide();
            }
        });
    }

    /**
     * Fetches master data for the given account type and rebuilds the static lists on
     * LandingPageActivity. Each list is replaced only when the response has entries for it, and
     * most get a default-select placeholder at index 0 with an empty id. Parent group, country,
     * state, city and agent widgets are rebound here, while the other lists are only stored.
     */
    public void mastersAPICall(final AppCompatActivity mActivity, String strAccountType) {
        final CustomLoaderDialog mCustomLoaderDialog = new CustomLoaderDialog(mActivity);
        mCustomLoaderDialog.show(false);

        // The mActivity parameter shadows the field of the same name, so these callbacks use the
        // activity passed in.
        ApiInterface api = utils.getRetrofitClient().create(ApiInterface.class);
        Call<MasterDataListPojo> call_api = api.masterListAPICall(
                SessionManager.getEnterprise(),
                SessionManager.getTenantId(),
                SessionManager.getUserId(),
                strAccountType,
                SessionManager.getAccessToken());

        call_api.enqueue(new Callback<MasterDataListPojo>() {
            public void onResponse(Call<MasterDataListPojo> call, Response<MasterDataListPojo> response) {

                if (mCustomLoaderDialog.isShowing())
                    mCustomLoaderDialog.hide();

                // Code 1 rebuilds the lists, code -333 logs the user out, any other code shows the
                // server message, and a null body shows the no-response message.
                if (response != null && response.body() != null) {
                    if (response.body().getResponseCode() != null && response.body().getResponseCode().equalsIgnoreCase("1")) {

                        // Each list is replaced with a new instance, never appended to. An empty
                        // or missing section leaves the old static list untouched.
                        if (response.body().getDtAccountGroup() != null && response.body().getDtAccountGroup().size() > 0) {
                            LandingPageActivity.parentGroupsList = new ArrayList<>();
                            // The placeholder row has an empty id and the default-select label as
                            // its name. Its empty id is what the form's checks use to detect that
                            // nothing is selected.
                            DtAccountGroup accountGroup = new DtAccountGroup();
                            accountGroup.setId("");
                            accountGroup.setCode("");
                            accountGroup.setCrDr("");
                            accountGroup.setName(getString(R.string.lbl_default_select));
                            LandingPageActivity.parentGroupsList.add(accountGroup);
                            LandingPageActivity.parentGroupsList.addAll(response.body().getDtAccountGroup());

                            if (LandingPageActivity.parentGroupsList != null && LandingPageActivity.parentGroupsList.size() > 0) {
                                ParentGroupAdapter parentGroupAdapter = new ParentGroupAdapter(mActivity,
                                        LandingPageActivity.parentGroupsList);
                                spnParentGroup.setAdapter(parentGroupAdapter);
                            }
                        }

                        if (response.body().getDtCountry() != null && response.body().getDtCountry().size() > 0) {
                            LandingPageActivity.countryList = new ArrayList<>();
                            DtCountry country = new DtCountry();
                            country.setId("");
                            country.setName(getString(R.string.lbl_default_select));
                            LandingPageActivity.countryList.add(country);
                            LandingPageActivity.countryList.addAll(response.body().getDtCountry());

                            if (LandingPageActivity.countryList != null && LandingPageActivity.countryList.size() > 0) {
                                CountryListAdapter countryListAdapter = new CountryListAdapter(mActivity,
                                        LandingPageActivity.countryList);
                                spnCountry.setAdapter(countryListAdapter);
                            }
                        }

                        if (response.body().getDtState() != null && response.body().getDtState().size() > 0) {
                            LandingPageActivity.stateList = new ArrayList<>();
                            DtState state = new DtState();
                            state.setId("");
                            state.setStateCode("");
                            state.setCountryId("");
                            state.setName(getString(R.string.lbl_default_select));
                            LandingPageActivity.stateList.add(state);
                            LandingPageActivity.stateList.addAll(response.body().getDtState());

                            if (LandingPageActivity.stateList != null && LandingPageActivity.stateList.size() > 0) {
                                StateListAdapter stateListAdapter = new StateListAdapter(mActivity,
                                        LandingPageActivity.stateList);
                                spnState.setAdapter(stateListAdapter);
                            }
                        }

                        // The city list is copied without a placeholder. Every row is a real city,
                        // and the autocomplete shows only names the user types toward.
                        if (response.body().getDtCity() != null && response.body().getDtCity().size() > 0) {
                            LandingPageActivity.cityList = new ArrayList<>();
                            LandingPageActivity.cityList.addAll(response.body().getDtCity());

                            if (LandingPageActivity.cityList != null && LandingPageActivity.cityList.size() > 0) {
                                CityListAdapter cityListAdapter = new CityListAdapter(mActivity, R.layout.spn_item,
                                        LandingPageActivity.cityList);
                                edtCity.setAdapter(cityListAdapter);
                            }
                        }

                        // The statutory list gets a placeholder whose TaxNoValue is the
                        // default-select label, which the dialog's submit check compares against.
                        // Rows with a null TaxNoValue are dropped.
                        if (response.body().getDtStatutoryDetails() != null && response.body().getDtStatutoryDetails().size() > 0) {
                            LandingPageActivity.statutoryList = new ArrayList<>();
                            DtStatutoryDetail statutoryDetail = new DtStatutoryDetail();
                            statutoryDetail.setTaxNoField("");
                            statutoryDetail.setTaxNoFieldSorted(0);
                            statutoryDetail.setTaxNoValue(SFA.res.getString(R.string.lbl_default_select));
                            LandingPageActivity.statutoryList.add(statutoryDetail);

                            for (int i = 0; i < response.body().getDtStatutoryDetails().size(); i++) {
                                if (response.body().getDtStatutoryDetails().get(i).getTaxNoValue() != null)
                                    LandingPageActivity.statutoryList.add(response.body().getDtStatutoryDetails().get(i));
                            }
                        }

                        // Business area, plant, store, currency, cost center and department lists
                        // are rebuilt with placeholders but not bound to any widget in this
                        // activity.
                        if (response.body().getDtBusinessArea() != null && response.body().getDtBusinessArea().size() > 0) {
                            LandingPageActivity.businessAreaList = new ArrayList<>();
                            DtBusinessArea businessArea = new DtBusinessArea();
                            businessArea.setId("");
                            businessArea.setEnterpriseId("");
                            businessArea.setName(getString(R.string.lbl_default_select));
                            LandingPageActivity.businessAreaList.add(businessArea);
                            LandingPageActivity.businessAreaList.addAll(response.body().getDtBusinessArea());
                        }

                        if (response.body().getLstPlant() != null && response.body().getLstPlant().size() > 0) {
                            LandingPageActivity.plantList = new ArrayList<>();
                            LstPlant plant = new LstPlant();
                            plant.setId("");
                            plant.setIds(null);
                            plant.setTenantId(null);
                            plant.setName(getString(R.string.lbl_default_select));
                            plant.setAddress("");
                            plant.setPhone("");
                            plant.setMobileNo("");
                            plant.setEmail("");
                            plant.setWebsite("");
                            plant.setTaxNo1("");
                            plant.setTaxNo2("");
                            plant.setTaxNo3("");
                            plant.setTaxNo4("");
                            plant.setTaxNo5("");
                            plant.setTaxNo6("");
                            plant.setTaxNo7("");
                            plant.setTaxNo8("");
                            plant.setTaxNo9("");
                            plant.setTaxNo10("");
                            plant.setBatchType("");
                            plant.setStrAction(null);
                            plant.setProjectId("");
                            plant.setProjectSiteId("");
                            plant.setInActive(false);
                            plant.setLstTaxNoSetup(null);
                            plant.setStrMessage(null);
                            plant.setStrMessageType(null);

                            LandingPageActivity.plantList.add(plant);
                            LandingPageActivity.plantList.addAll(response.body().getLstPlant());
                        }

                        if (response.body().getLstStore() != null && response.body().getLstStore().size() > 0) {
                            LandingPageActivity.storeList = new ArrayList<>();
                            LstStore store = new LstStore();
                            store.setId("");
                            store.setIds(null);
                            store.setName(getString(R.string.lbl_default_select));
                            store.setAddress(null);
                            store.setEmail(null);
                            store.setInActive(false);
                            store.setLstPlant(null);
                            store.setMobileNo(null);
                            store.setPhone(null);
                            store.setPlantId("");
                            store.setPlantName(null);
                            store.setStrAction(null);
                            store.setStrMessage(null);
                            store.setStrMessageType(null);
                            store.setTenantId(null);
                            store.setWebsite(null);

                            LandingPageActivity.storeList.add(store);
                            LandingPageActivity.storeList.addAll(response.body().getLstStore());
                        }

                        if (response.body().getDtCurrency() != null && response.body().getDtCurrency().size() > 0) {
                            LandingPageActivity.currencyList = new ArrayList<>();
                            DtCurrency currency = new DtCurrency();
                            currency.setId("");
                            currency.setDecimalPlaces(0);
                            currency.setEnterpriseId("");
                            currency.setFormalName(getString(R.string.lbl_default_select));
                            currency.setShowAmountMillions(false);
                            currency.setSymbol(getString(R.string.lbl_default_select));
                            currency.setSymbolDecimalPortion("");
                            LandingPageActivity.currencyList.add(currency);
                            LandingPageActivity.currencyList.addAll(response.body().getDtCurrency());
                        }

                        if (response.body().getLstCostCenter() != null && response.body().getLstCostCenter().size() > 0) {
                            LandingPageActivity.costCenterList = new ArrayList<>();
                            LstCostCenter costCenter = new LstCostCenter();
                            costCenter.setId("");
                            costCenter.setIds(null);
                            costCenter.setLevel(0);
                            costCenter.setName(getString(R.string.lbl_default_select));
                            costCenter.setParentId("");
                            costCenter.setParentName("");
                            costCenter.setStrAction(null);
                            costCenter.setStrMessage(null);
                            costCenter.setStrMessageType(null);
                            costCenter.setParentName("");
                            costCenter.setTenantId("");
                            costCenter.setTreeNode(null);

                            LandingPageActivity.costCenterList.add(costCenter);
                            LandingPageActivity.costCenterList.addAll(response.body().getLstCostCenter());
                        }

                        if (response.body().getLstDepartment() != null && response.body().getLstDepartment().size() > 0) {
                            LandingPageActivity.departmentList = new ArrayList<>();
                            LstDepartment department = new LstDepartment();
                            department.setId("");
                            department.setEnterpriseId(null);
                            department.setIds(null);
                            department.setName(getString(R.string.lbl_default_select));
                            department.setStrAction(null);
                            department.setStrMessage(null);
                            department.setStrMessageType(null);

                            LandingPageActivity.departmentList.add(department);
                            LandingPageActivity.departmentList.addAll(response.body().getLstDepartment());
                        }

                        // Agents get a placeholder row too. The dropdown is attached only when at
                        // least one real agent follows it.
                        if (response.body().getDtAgent() != null && response.body().getDtAgent().size() > 0) {
                            LandingPageActivity.mAgentList = new ArrayList<>();
                            DtAgent agent = new DtAgent();
                            agent.setCode("");
                            agent.setID("");
                            agent.setNAME(getString(R.string.lbl_default_select));
                            LandingPageActivity.mAgentList.add(agent);
                            LandingPageActivity.mAgentList.addAll(response.body().getDtAgent());

                            if (LandingPageActivity.mAgentList != null && LandingPageActivity.mAgentList.size() > 1) {
                                SalesAgentAdapter salesAgentAdapter = new SalesAgentAdapter(mActivity, R.layout.spn_item,
                                        LandingPageActivity.mAgentList);
                                edtAgent.setThreshold(1);
                                edtAgent.setAdapter(salesAgentAdapter);
                            }
                        }
                    } else if (response.body().getResponseCode() != null && response.body().getResponseCode().equalsIgnoreCase("-333")) {
                        // Same logout handling as the create request: the session is cleared and
                        // login becomes the only activity in the task.
                        SessionManager.setLogin(false);
                        utils.clearSession();
                        Intent mIntent = new Intent(mActivity, LoginActivity.class);
                        mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(mIntent);
                        mActivity.finish();
                    } else {
                        Toast.showLongToast(mActivity, response.body().getResponseMsg());
                    }
                } else {
                    Toast.showShortToast(mActivity, getString(R.string.lbl_no_response_from_server));
                }
            }

            // A failure leaves every static list as it was and shows the throwable's message.
            public void onFailure(Call<MasterDataListPojo> call, Throwable t) {
                Toast.showShortToast(mActivity, t.getMessage());
                if (mCustomLoaderDialog.isShowing())
                    mCustomLoaderDialog.hide();
            }
        });
    }

    /**
     * Sends the same master request as mastersAPICall and rebuilds the same static lists. It also
     * binds the dialog's tax-type spinner once the statutory list arrives, and it does not attach
     * the agent dropdown. Rebinding the parent group, country and state spinners puts them back on
     * row 0, so their listeners see the placeholders again.
     */
    public void mastersStatutoryAPICall(final AppCompatActivity mActivity, String strAccountType, final Spinner spnTaxType) {
        final CustomLoaderDialog mCustomLoaderDialog = new CustomLoaderDialog(mActivity);
        mCustomLoaderDialog.show(false);

        ApiInterface api = utils.getRetrofitClient().create(ApiInterface.class);
        Call<MasterDataListPojo> call_api = api.masterListAPICall(
                SessionManager.getEnterprise(),
                SessionManager.getTenantId(),
                SessionManager.getUserId(),
                strAccountType,
                SessionManager.getAccessToken());

        call_api.enqueue(new Callback<MasterDataListPojo>() {
            public void onResponse(Call<MasterDataListPojo> call, Response<MasterDataListPojo> response) {

                if (mCustomLoaderDialog.isShowing())
                    mCustomLoaderDialog.hide();

                if (response != null && response.body() != null) {
                    if (response.body().getResponseCode() != null && response.body().getResponseCode().equalsIgnoreCase("1")) {

                        if (response.body().getDtAccountGroup() != null && response.body().getDtAccountGroup().size() > 0) {
                            LandingPageActivity.parentGroupsList = new ArrayList<>();
                            DtAccountGroup accountGroup = new DtAccountGroup();
                            accountGroup.setId("");
                            accountGroup.setCode("");
                            accountGroup.setCrDr("");
                            accountGroup.setName(getString(R.string.lbl_default_select));
                            LandingPageActivity.parentGroupsList.add(accountGroup);
                            LandingPageActivity.parentGroupsList.addAll(response.body().getDtAccountGroup());

                            if (LandingPageActivity.parentGroupsList != null && LandingPageActivity.parentGroupsList.size() > 0) {
                                ParentGroupAdapter parentGroupAdapter = new ParentGroupAdapter(mActivity,
                                        LandingPageActivity.parentGroupsList);
                                spnParentGroup.setAdapter(parentGroupAdapter);
                            }
                        }

                        if (response.body().getDtCountry() != null && response.body().getDtCountry().size() > 0) {
                            LandingPageActivity.countryList = new ArrayList<>();
                            DtCountry country = new DtCountry();
                            country.setId("");
                            country.setName(getString(R.string.lbl_default_select));
                            LandingPageActivity.countryList.add(country);
                            LandingPageActivity.countryList.addAll(response.body().getDtCountry());

                            if (LandingPageActivity.countryList != null && LandingPageActivity.countryList.size() > 0) {
                                CountryListAdapter countryListAdapter = new CountryListAdapter(mActivity,
                                        LandingPageActivity.countryList);
                                spnCountry.setAdapter(countryListAdapter);
                            }
                        }

                        if (response.body().getDtState() != null && response.body().getDtState().size() > 0) {
                            LandingPageActivity.stateList = new ArrayList<>();
                            DtState state = new DtState();
                            state.setId("");
                            state.setStateCode("");
                            state.setCountryId("");
                            state.setName(getString(R.string.lbl_default_select));
                            LandingPageActivity.stateList.add(state);
                            LandingPageActivity.stateList.addAll(response.body().getDtState());


                            if (LandingPageActivity.stateList != null && LandingPageActivity.stateList.size() > 0) {
                                StateListAdapter stateListAdapter = new StateListAdapter(mActivity,
                                        LandingPageActivity.stateList);
                                spnState.setAdapter(stateListAdapter);
                            }
                        }

                        if (response.body().getDtCity() != null && response.body().getDtCity().size() > 0) {
                            LandingPageActivity.cityList = new ArrayList<>();
                            LandingPageActivity.cityList.addAll(response.body().getDtCity());

                            if (LandingPageActivity.cityList != null && LandingPageActivity.cityList.size() > 0) {
                                CityListAdapter cityListAdapter = new CityListAdapter(mActivity, R.layout.spn_item,
                                        LandingPageActivity.cityList);
                                edtCity.setAdapter(cityListAdapter);
                            }
                        }

                        // The statutory list is rebuilt with its placeholder first, so spinner
                        // position 0 is always the default-select row that the submit check
                        // rejects.
                        if (response.body().getDtStatutoryDetails() != null && response.body().getDtStatutoryDetails().size() > 0) {
                            LandingPageActivity.statutoryList = new ArrayList<>();
                            DtStatutoryDetail statutoryDetail = new DtStatutoryDetail();
                            statutoryDetail.setTaxNoField("");
                            statutoryDetail.setTaxNoFieldSorted(0);
                            statutoryDetail.setTaxNoValue(SFA.res.getString(R.string.lbl_default_select));
                            LandingPageActivity.statutoryList.add(statutoryDetail);

                            for (int i = 0; i < response.body().getDtStatutoryDetails().size(); i++) {
                                if (response.body().getDtStatutoryDetails().get(i).getTaxNoValue() != null) {
                                    LandingPageActivity.statutoryList.add(response.body().getDtStatutoryDetails().get(i));
                                }
                            }

                            // The tax spinner receives the new list here. Its item-selected
                            // listener reads the same static list by position, so the two stay
                            // aligned.
                            if (LandingPageActivity.statutoryList != null && LandingPageActivity.statutoryList.size() > 0) {
                                StatutoryDetailsAdapter adapter = new StatutoryDetailsAdapter(mActivity,
                                        R.layout.spn_item, LandingPageActivity.statutoryList);
                                spnTaxType.setAdapter(adapter);
                            }
                        }

                        if (response.body().getDtBusinessArea() != null && response.body().getDtBusinessArea().size() > 0) {
                            LandingPageActivity.businessAreaList = new ArrayList<>();
                            DtBusinessArea businessArea = new DtBusinessArea();
                            businessArea.setId("");
                            businessArea.setEnterpriseId("");
                            businessArea.setName(getString(R.string.lbl_default_select));
                            LandingPageActivity.businessAreaList.add(businessArea);
                            LandingPageActivity.businessAreaList.addAll(response.body().getDtBusinessArea());
                        }

                        if (response.body().getLstPlant() != null && response.body().getLstPlant().size() > 0) {
                            LandingPageActivity.plantList = new ArrayList<>();
                            LstPlant plant = new LstPlant();
                            plant.setId("");
                            plant.setIds(null);
                            plant.setTenantId(null);
                            plant.setName(getString(R.string.lbl_default_select));
                            plant.setAddress("");
                            plant.setPhone("");
                            plant.setMobileNo("");
                            plant.setEmail("");
                            plant.setWebsite("");
                            plant.setTaxNo1("");
                            plant.setTaxNo2("");
                            plant.setTaxNo3("");
                            plant.setTaxNo4("");
                            plant.setTaxNo5("");
                            plant.setTaxNo6("");
                            plant.setTaxNo7("");
                            plant.setTaxNo8("");
                            plant.setTaxNo9("");
                            plant.setTaxNo10("");
                            plant.setBatchType("");
                            plant.setStrAction(null);
                            plant.setProjectId("");
                            plant.setProjectSiteId("");
                            plant.setInActive(false);
                            plant.setLstTaxNoSetup(null);
                            plant.setStrMessage(null);
                            plant.setStrMessageType(null);

                            LandingPageActivity.plantList.add(plant);
                            LandingPageActivity.plantList.addAll(response.body().getLstPlant());
                        }

                        if (response.body().getLstStore() != null && response.body().getLstStore().size() > 0) {
                            LandingPageActivity.storeList = new ArrayList<>();
                            LstStore store = new LstStore();
                            store.setId("");
                            store.setIds(null);
                            store.setName(getString(R.string.lbl_default_select));
                            store.setAddress(null);
                            store.setEmail(null);
                            store.setInActive(false);
                            store.setLstPlant(null);
                            store.setMobileNo(null);
                            store.setPhone(null);
                            store.setPlantId("");
                            store.setPlantName(null);
                            store.setStrAction(null);
                            store.setStrMessage(null);
                            store.setStrMessageType(null);
                            store.setTenantId(null);
                            store.setWebsite(null);

                            LandingPageActivity.storeList.add(store);
                            LandingPageActivity.storeList.addAll(response.body().getLstStore());
                        }

                        if (response.body().getDtCurrency() != null && response.body().getDtCurrency().size() > 0) {
                            LandingPageActivity.currencyList = new ArrayList<>();
                            DtCurrency currency = new DtCurrency();
                            currency.setId("");
                            currency.setDecimalPlaces(0);
                            currency.setEnterpriseId("");
                            currency.setFormalName(getString(R.string.lbl_default_select));
                            currency.setShowAmountMillions(false);
                            currency.setSymbol(getString(R.string.lbl_default_select));
                            currency.setSymbolDecimalPortion("");
                            LandingPageActivity.currencyList.add(currency);
                            LandingPageActivity.currencyList.addAll(response.body().getDtCurrency());
                        }

                        if (response.body().getLstCostCenter() != null && response.body().getLstCostCenter().size() > 0) {
                            LandingPageActivity.costCenterList = new ArrayList<>();
                            LstCostCenter costCenter = new LstCostCenter();
                            costCenter.setId("");
                            costCenter.setIds(null);
                            costCenter.setLevel(0);
                            costCenter.setName(getString(R.string.lbl_default_select));
                            costCenter.setParentId("");
                            costCenter.setParentName("");
                            costCenter.setStrAction(null);
                            costCenter.setStrMessage(null);
                            costCenter.setStrMessageType(null);
                            costCenter.setParentName("");
                            costCenter.setTenantId("");
                            costCenter.setTreeNode(null);

                            LandingPageActivity.costCenterList.add(costCenter);
                            LandingPageActivity.costCenterList.addAll(response.body().getLstCostCenter());
                        }

                        if (response.body().getLstDepartment() != null && response.body().getLstDepartment().size() > 0) {
                            LandingPageActivity.departmentList = new ArrayList<>();
                            LstDepartment department = new LstDepartment();
                            department.setId("");
                            department.setEnterpriseId(null);
                            department.setIds(null);
                            department.setName(getString(R.string.lbl_default_select));
                            department.setStrAction(null);
                            department.setStrMessage(null);
                            department.setStrMessageType(null);

                            LandingPageActivity.departmentList.add(department);
                            LandingPageActivity.departmentList.addAll(response.body().getLstDepartment());
                        }

                        // The agent list is refreshed with its placeholder, but the agent field
                        // keeps whatever adapter it already has.
                        if (response.body().getDtAgent() != null && response.body().getDtAgent().size() > 0) {
                            LandingPageActivity.mAgentList = new ArrayList<>();
                            DtAgent agent = new DtAgent();
                            agent.setCode("");
                            agent.setID("");
                            agent.setNAME(getString(R.string.lbl_default_select));
                            LandingPageActivity.mAgentList.add(agent);
                            LandingPageActivity.mAgentList.addAll(response.body().getDtAgent());

                        }
                    } else if (response.body().getResponseCode() != null && response.body().getResponseCode().equalsIgnoreCase("-333")) {
                        SessionManager.setLogin(false);
                        utils.clearSession();
                        Intent mIntent = new Intent(mActivity, LoginActivity.class);
                        mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(mIntent);
                        mActivity.finish();
                    } else {
                        Toast.showLongToast(mActivity, response.body().getResponseMsg());
                    }
                } else {
                    Toast.showShortToast(mActivity, getString(R.string.lbl_no_response_from_server));
                }
            }

            public void onFailure(Call<MasterDataListPojo> call, Throwable t) {
                Toast.showShortToast(mActivity, t.getMessage());
                if (mCustomLoaderDialog.isShowing())
                    mCustomLoaderDialog.hide();
            }
        });
    }

    /**
     * Loads all sales areas into areaList, which SalesAreaAdapter searches. The list is cleared
     * and refilled in place, so an adapter already holding areaList sees the new rows.
     */
    private void areaListAPICall() {
        final CustomLoaderDialog mCustomLoaderDialog = new CustomLoaderDialog(mActivity);
        mCustomLoaderDialog.show(false);

        ApiInterface api = utils.getRetrofitClient().create(ApiInterface.class);
        Call<SalesAreaListPojo> call_api = api.salesAreaList(
                SessionManager.getEnterprise(),
                SessionManager.getTenantId(),
                SessionManager.getAccessToken());

        call_api.enqueue(new Callback<SalesAreaListPojo>() {
            public void onResponse(Call<SalesAreaListPojo> call, Response<SalesAreaListPojo> response) {

                if (mCustomLoaderDialog.isShowing())
                    mCustomLoaderDialog.hide();

                // This handler tests only for a non-null body. Response codes other than 1 and
                // -333 leave areaList unchanged without a message.
                if (response.body() != null) {
                    if (response.body().getResponseCode().equalsIgnoreCase("1")) {
                        if (response.body().getLstSalesArea() != null && response.body().getLstSalesArea().size() > 0) {
                            // An empty or missing area list in the response leaves the previously
                            // loaded areas and adapter in place.
                            areaList.clear();
                            areaList.addAll(response.body().getLstSalesArea());

                            mSalesAreaAdapter = new SalesAreaAdapter(mActivity, R.layout.spn_item, areaList);
                            edtArea.setThreshold(1);
                            edtArea.setAdapter(mSalesAreaAdapter);

                            // Puts the selected area name back into the field, so a pick made
                            // before the list arrived stays visible.
                            if (selectedAreaName != null && !selectedAreaName.equalsIgnoreCase(""))
                                edtArea.setText(selectedAreaName.trim());
                        }
                    } else if (response.body().getResponseCode().equalsIgnoreCase("-333")) {
                        SessionManager.setLogin(false);
                        utils.clearSession();
                        Intent mIntent = new Intent(mActivity, LoginActivity.class);
                        mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(mIntent);
                        mActivity.finish();
                    }
                } else {
                    Toast.showShortToast(mActivity, getString(R.string.lbl_no_response_from_server));
                }
            }

            public void onFailure(Call<SalesAreaListPojo> call, Throwable t) {
                if (mCustomLoaderDialog.isShowing())
                    mCustomLoaderDialog.hide();
                Toast.showShortToast(mActivity, t.getMessage());
            }
        });
    }

    /**
     * Loads regions for the given sales area id into regionList. When an area is already selected,
     * it filters them by that area and rebuilds the region dropdown.
     */
    private void regionListAPICall(String strSalesAreaId) {
        final CustomLoaderDialog mCustomLoaderDialog = new CustomLoaderDialog(mActivity);
        mCustomLoaderDialog.show(false);

        ApiInterface api = utils.getRetrofitClient().create(ApiInterface.class);
        // The area id is sent as the request parameter. At start it is still empty, and the
        // callback then stores the whole list without filtering.
        Call<SalesRegionListPojo> call_api = api.salesRegionList(
                SessionManager.getEnterprise(),
                SessionManager.getTenantId(),
                strSalesAreaId,
                SessionManager.getAccessToken());

        call_api.enqueue(new Callback<SalesRegionListPojo>() {
            public void onResponse(Call<SalesRegionListPojo> call, Response<SalesRegionListPojo> response) {

                if (mCustomLoaderDialog.isShowing())
                    mCustomLoaderDialog.hide();

                if (response.body() != null) {
                    if (response.body().getResponseCode().equalsIgnoreCase("1")) {
                        if (response.body().getLstSalesRegions() != null && response.body().getLstSalesRegions().size() > 0) {
                            regionList.clear();
                            regionList.addAll(response.body().getLstSalesRegions());

                            // Filters only when an area has been picked, because the startup call
                            // has no area yet. For example, if the response holds regions for two
                            // areas and the selected area owns three of them, the dropdown shows
                            // those three.
                            if (regionList != null && regionList.size() > 0 && selectedAreaId != null && !selectedAreaId.equalsIgnoreCase("")) {
                                regionSearchList = getRegionByArea(selectedAreaId);
                                if (regionSearchList != null && regionSearchList.size() > 0) {
                                    mSalesRegionAdapter = new SalesRegionAdapter(mActivity, R.layout.spn_item, regionSearchList);
                                    edtRegion.setThreshold(1);
                                    edtRegion.setAdapter(mSalesRegionAdapter);
                                }
                            }
                        }
                    } else if (response.body().getResponseCode().equalsIgnoreCase("-333")) {
                        SessionManager.setLogin(false);
                        utils.clearSession();
                        Intent mIntent = new Intent(mActivity, LoginActivity.class);
                        mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(mIntent);
                        mActivity.finish();
                    }
                } else {
                    Toast.showShortToast(mActivity, getString(R.string.lbl_no_response_from_server));
                }
            }

            public void onFailure(Call<SalesRegionListPojo> call, Throwable t) {
                if (mCustomLoaderDialog.isShowing())
                    mCustomLoaderDialog.hide();
                Toast.showShortToast(mActivity, t.getMessage());
            }
        });
    }

    /**
     * Loads territories for the given region id into territoryList. When a region is already
     * selected, it filters them by that region and rebuilds the territory dropdown.
     */
    private void territoryListAPICall(String strSalesRegionId) {
        final CustomLoaderDialog mCustomLoaderDialog = new CustomLoaderDialog(mActivity);
        mCustomLoaderDialog.show(false);

        ApiInterface api = utils.getRetrofitClient().create(ApiInterface.class);
        Call<SalesTerritoryListPojo> call_api = api.salesTerritoryList(
                SessionManager.getEnterprise(),
                SessionManager.getTenantId(),
                strSalesRegionId,
                SessionManager.getAccessToken());

        call_api.enqueue(new Callback<SalesTerritoryListPojo>() {
            public void onResponse(Call<SalesTerritoryListPojo> call, Response<SalesTerritoryListPojo> response) {

                if (mCustomLoaderDialog.isShowing())
                    mCustomLoaderDialog.hide();

                if (response.body() != null) {
                    if (response.body().getResponseCode().equalsIgnoreCase("1")) {
                        if (response.body().getLstSalesTerritories() != null && response.body().getLstSalesTerritories().size() > 0) {
                            territoryList.clear();
                            territoryList.addAll(response.body().getLstSalesTerritories());
                            // Without a selected region, the territories are only stored, and a
                            // later region pick filters them locally instead of fetching again.
                            if (territoryList != null && territoryList.size() > 0 && selectedRegionId != null && !selectedRegionId.equalsIgnoreCase("")) {
                                territorySearchList = getTerritoryByRegion(selectedRegionId);
                                if (territorySearchList != null && territorySearchList.size() > 0) {
                                    mSalesTerritoryAdapter = new SalesTerritoryAdapter(mActivity, R.layout.spn_item, territorySearchList);
                                    edtTerritory.setThreshold(1);
                                    edtTerritory.setAdapter(mSalesTerritoryAdapter);
                                }
                            }
                        }
                    } else if (response.body().getResponseCode().equalsIgnoreCase("-333")) {
                        SessionManager.setLogin(false);
                        utils.clearSession();
                        Intent mIntent = new Intent(mActivity, LoginActivity.class);
                        mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(mIntent);
                        mActivity.finish();
                    }
                } else {
                    Toast.showShortToast(mActivity, getString(R.string.lbl_no_response_from_server));
                }
            }

            public void onFailure(Call<SalesTerritoryListPojo> call, Throwable t) {
                if (mCustomLoaderDialog.isShowing())
                    mCustomLoaderDialog.hide();
                Toast.showShortToast(mActivity, t.getMessage());
            }
        });
    }

    /**
     * Agent dropdown adapter. It displays agentSearchList, not the list handed to the constructor,
     * so no rows appear until its filter has published results. The filter searches every agent in
     * LandingPageActivity.mAgentList, including the placeholder row.
     */
    public class SalesAgentAdapter extends ArrayAdapter<DtAgent> {

        /**
         * getView and getFilter are overridden, so the rows come from this class rather than from
         * the base class's list.
         */
        private SalesAgentAdapter(Context context, int resource, ArrayList<DtAgent> dataList) {
            super(context, resource, resource, dataList);
        }

        /**
         * The count comes from agentSearchList, which starts empty and is replaced each time the
         * filter publishes.
         */
        public int getCount() {
            if (agentSearchList != null)
                return agentSearchList.size();
            else
                return 0;
        }

        /**
         * Returns a row from the last filter result. The agent click handler reads the picked
         * agent through this method.
         */
        public DtAgent getItem(int position) {
            return agentSearchList.get(position);
        }

        public long getItemId(int position) {
            return position;
        }

        /**
         * Reuses the recycled row view when one is given and inflates spn_item otherwise, then
         * writes the trimmed agent name into tvName.
         */
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                LayoutInflater mInflater = (LayoutInflater)
                        mActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

                convertView = mInflater.inflate(R.layout.spn_item, parent, false);
            }

            DtAgent obj = agentSearchList.get(position);

            if (obj != null) {
                TextView tv = convertView.findViewById(R.id.tvName);
                if (obj.getNAME() != null && !obj.getNAME().equalsIgnoreCase("")) {
                    tv.setText(obj.getNAME().trim());
                }
            }
            return convertView;
        }

        /**
         * Returns this adapter's own name filter, which the autocomplete runs on each text change.
         */
        @Override
        public Filter getFilter() {
            return nameFilter;
        }

        /**
         * performFiltering runs on a worker thread and publishResults on the main thread, as the
         * Filter class does. Only publishResults touches agentSearchList.
         */
        Filter nameFilter = new Filter() {
            @Override
            public CharSequence convertResultToString(Object resultValue) {
                // The agent name returned here is the text the autocomplete writes into the field
                // when a row is picked.
                String str = ((DtAgent) resultValue).getNAME();
                return str;
            }

            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                // Matching is a lowercase substring test. A null constraint becomes an empty
                // string, which every name contains, so it yields all agents.
                String filterString = constraint != null ? constraint.toString().toLowerCase() : "";

                FilterResults results = new FilterResults();
                // Searches the static agent list directly, so an agent list refreshed by a master
                // request is picked up on the next filtering.
                List<DtAgent> list = LandingPageActivity.mAgentList;

                int count = list.size();
                final ArrayList<DtAgent> nlist = new ArrayList<>(count);

                for (int i = 0; i < count; i++) {

                    // Prefixing with an empty string turns a null name into the text null. For
                    // example, typing nul would then match an agent with no name.
                    String filterableString = "" + list.get(i).getNAME();

                    if (filterableString.toLowerCase().contains(filterString)) {
                        nlist.add(list.get(i));
                    }
                }

                results.values = nlist;
                results.count = nlist.size();
                return results;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // Replaces the displayed rows with the filter result and refreshes the dropdown.
                agentSearchList = (ArrayList<DtAgent>) results.values;
                notifyDataSetChanged();
            }
        };
    }

    /**
     * Area dropdown adapter, built the same way as the agent adapter. It displays areaSearchList,
     * and its filter searches areaList, the complete set loaded by areaListAPICall.
     */
    public class SalesAreaAdapter extends ArrayAdapter<LstSalesArea> {

        private SalesAreaAdapter(Context context, int resource, ArrayList<LstSalesArea> dataList) {
            super(context, resource, resource, dataList);
        }

        /**
         * The count comes from areaSearchList, which is empty until the first filtering publishes.
         */
        public int getCount() {
            if (areaSearchList != null)
                return areaSearchList.size();
            else
                return 0;
        }

        public LstSalesArea getItem(int position) {
            return areaSearchList.get(position);
        }

        public long getItemId(int position) {
            return position;
        }

        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                LayoutInflater mInflater = (LayoutInflater)
                        mActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

                convertView = mInflater.inflate(R.layout.spn_item, parent, false);
            }

            LstSalesArea obj = areaSearchList.get(position);

            if (obj != null) {
                TextView tv = convertView.findViewById(R.id.tvName);
                tv.setText(obj.getName());
            }
            return convertView;
        }

        @Override
        public Filter getFilter() {
            return nameFilter;
        }

        Filter nameFilter = new Filter() {
            @Override
            public CharSequence convertResultToString(Object resultValue) {
                String str = ((LstSalesArea) resultValue).getName();
                return str;
            }

            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                String filterString = constraint != null ? constraint.toString().toLowerCase() : "";

                FilterResults results = new FilterResults();
                // Searches the complete areaList. For example, typing no keeps every area whose
                // lowercase name contains no.
                List<LstSalesArea> list = areaList;

                int count = list.size();
                final ArrayList<LstSalesArea> nlist = new ArrayList<>(count);

                for (int i = 0; i < count; i++) {

                    String filterableString = "" + list.get(i).getName();

                    if (filterableString.toLowerCase().contains(filterString)) {
                        nlist.add(list.get(i));
                    }
                }

                results.values = nlist;
                results.count = nlist.size();
                return results;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // The area click handler and getItem both read areaSearchList, so they index the
                // same rows the dropdown shows.
                areaSearchList = (ArrayList<LstSalesArea>) results.values;
                notifyDataSetChanged();
            }
        };
    }

    /**
     * Region dropdown adapter. Unlike the agent and area adapters, it keeps its rows in its own
     * field, which starts as the filtered regionSearchList passed in. Its filter searches the
     * activity's regionSearchList, so only regions of the selected area are ever shown.
     */
    public class SalesRegionAdapter extends ArrayAdapter<LstSalesRegion> {
        /**
         * The rows this adapter currently displays. Replacing this field in publishResults leaves
         * the activity's regionSearchList untouched for the next filtering.
         */
        private ArrayList<LstSalesRegion> lstSalesRegions;

        private SalesRegionAdapter(Context context, int resource, ArrayList<LstSalesRegion> dataList) {
            super(context, resource, resource, dataList);
            this.lstSalesRegions = dataList;
        }

        /**
         * The count and getItem read the adapter's own row list, so each new adapter built on a
         * new area pick starts from that area's regions.
         */
        public int getCount() {
            if (lstSalesRegions != null)
                return lstSalesRegions.size();
            else
                return 0;
        }

        public LstSalesRegion getItem(int position) {
            return lstSalesRegions.get(position);
        }

        public long getItemId(int position) {
            return position;
        }

        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                LayoutInflater mInflater = (LayoutInflater)
                        mActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

                convertView = mInflater.inflate(R.layout.spn_item, parent, false);
            }

            LstSalesRegion obj = lstSalesRegions.get(position);

            if (obj != null) {
                TextView tv = convertView.findViewById(R.id.tvName);
                tv.setText(obj.getName());
            }
            return convertView;
        }

        @Override
        public Filter getFilter() {
            return nameFilter;
        }

        Filter nameFilter = new Filter() {
            @Override
            public CharSequence convertResultToString(Object resultValue) {
                String str = ((LstSalesRegion) resultValue).getName();
                return str;
            }

            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                String filterString = constraint != null ? constraint.toString().toLowerCase() : "";

                FilterResults results = new FilterResults();
                // Filters within the current area's regions only. For example, with regions North
                // and South for the area, typing th keeps both and typing no keeps North.
                List<LstSalesRegion> list = regionSearchList;

                int count = list.size();
                final ArrayList<LstSalesRegion> nlist = new ArrayList<>(count);

                for (int i = 0; i < count; i++) {

                    String filterableString = "" + list.get(i).getName();

                    if (filterableString.toLowerCase().contains(filterString)) {
                        nlist.add(list.get(i));
                    }
                }

                results.values = nlist;
                results.count = nlist.size();
                return results;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // Swaps only this adapter's rows. The source list keeps every region of the area,
                // so deleting typed text brings rows back.
                lstSalesRegions = (ArrayList<LstSalesRegion>) results.values;
                notifyDataSetChanged();
            }
        };

    }

    /**
     * Territory dropdown adapter, built like the region adapter. Its rows start as the filtered
     * territorySearchList, and its filter searches the activity's territorySearchList, limiting
     * choices to the selected region.
     */
    public class SalesTerritoryAdapter extends ArrayAdapter<LstSalesTerritory> {
        private ArrayList<LstSalesTerritory> lstSalesTerritories;

        private SalesTerritoryAdapter(Context context, int resource, ArrayList<LstSalesTerritory> dataList) {
            super(context, resource, resource, dataList);
            this.lstSalesTerritories = dataList;
        }

        public int getCount() {
            if (lstSalesTerritories != null)
                return lstSalesTerritories.size();
            else
                return 0;
        }

        public LstSalesTerritory getItem(int position) {
            return lstSalesTerritories.get(position);
        }

        public long getItemId(int position) {
            return position;
        }

        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                LayoutInflater mInflater = (LayoutInflater)
                        mActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

                // The row is inflated only when the system returns an inflater. The rest of
                // getView then fills tvName from the adapter's own territory list.
                if (mInflater != null) {
                    convertView = mInflater.inflate(R.layout.spn_item, parent, false);
                }
            }

            LstSalesTerritory obj = lstSalesTerritories.get(position);

            if (obj != null) {
                TextView tv = convertView.findViewById(R.id.tvName);
                tv.setText(obj.getName());
            }
            return convertView;
        }

        @Override
        public Filter getFilter() {
            return nameFilter;
        }

        Filter nameFilter = new Filter() {
            @Override
            public CharSequence convertResultToString(Object resultValue) {
                String str = ((LstSalesTerritory) resultValue).getName();
                return str;
            }

            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                String filterString = constraint != null ? constraint.toString().toLowerCase() : "";

                FilterResults results = new FilterResults();
                // Searches the territories of the selected region held in territorySearchList,
                // using the same lowercase substring test as the other filters.
                List<LstSalesTerritory> list = territorySearchList;

                int count = list.size();
                final ArrayList<LstSalesTerritory> nlist = new ArrayList<>(count);

                for (int i = 0; i < count; i++) {

                    String filterableString = "" + list.get(i).getName();

                    if (filterableString.toLowerCase().contains(filterString)) {
                        nlist.add(list.get(i));
                    }
                }

                results.values = nlist;
                results.count = nlist.size();
                return results;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // Replaces only the adapter's displayed territories, leaving territorySearchList
                // whole for later filtering.
                lstSalesTerritories = (ArrayList<LstSalesTerritory>) results.values;
                notifyDataSetChanged();
            }
        };
    }
}
