/*
 * Lets a user edit an existing customer account. On start it reads the account id and a serialized
 * customer from the intent, then fetches the account's saved values and its contact list from the
 * server and fills the form, the statutory (tax) grid and the contact list. Sales area, region and
 * territory are chosen in a chain: each choice narrows the next level's drop-down and clears the
 * levels below it. The agent is picked the same way, without a chain. Contacts are added or edited
 * on a separate screen whose result returns through onActivityResult, and are removed by swiping;
 * statutory entries are added, edited and removed through dialogs. On save the form is validated,
 * the statutory entries are mapped onto ten tax slots, the contacts are turned into a JSON string,
 * and everything is posted in one request; shared lookup lists on LandingPageActivity are reloaded
 * from master data when they hold no more than a placeholder.
 */
package com.gartetro.sfa.activities;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Filter;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.internal.NavigationMenu;
import com.gartetro.sfa.R;
import com.gartetro.sfa.adapters.ContactEditListCustomerDetailAdapter;
import com.gartetro.sfa.adapters.ParentGroupAdapter;
import com.gartetro.sfa.adapters.StatutoryDetailsAdapter;
import com.gartetro.sfa.common.CustomLoaderDialog;
import com.gartetro.sfa.common.Logg;
import com.gartetro.sfa.common.SFA;
import com.gartetro.sfa.common.SessionManager;
import com.gartetro.sfa.common.Toast;
import com.gartetro.sfa.common.Utils;
import com.gartetro.sfa.extras.RvItemTouchHelperEditContact;
import com.gartetro.sfa.pojo.ChangePasswordPojo;
import com.gartetro.sfa.pojo.ContactPersonPojo;
import com.gartetro.sfa.pojo.DtAccountGroup;
import com.gartetro.sfa.pojo.DtAgent;
import com.gartetro.sfa.pojo.DtBusinessArea;
import com.gartetro.sfa.pojo.DtContact;
import com.gartetro.sfa.pojo.DtCountry;
import com.gartetro.sfa.pojo.DtCurrency;
import com.gartetro.sfa.pojo.DtMyCustomer;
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
import com.gartetro.sfa.pojo.ViewAccountPojo;
import com.gartetro.sfa.rest.ApiInterface;

import io.github.yavski.fabspeeddial.FabSpeedDial;
import io.github.yavski.fabspeeddial.SimpleMenuListenerAdapter;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import static com.gartetro.sfa.activities.LandingPageActivity.businessAreaList;
import static com.gartetro.sfa.activities.LandingPageActivity.cityList;
import static com.gartetro.sfa.activities.LandingPageActivity.costCenterList;
import static com.gartetro.sfa.activities.LandingPageActivity.countryList;
import static com.gartetro.sfa.activities.LandingPageActivity.currencyList;
import static com.gartetro.sfa.activities.LandingPageActivity.departmentList;
import static com.gartetro.sfa.activities.LandingPageActivity.mAgentList;
import static com.gartetro.sfa.activities.LandingPageActivity.parentGroupsList;
import static com.gartetro.sfa.activities.LandingPageActivity.plantList;
import static com.gartetro.sfa.activities.LandingPageActivity.stateList;
import static com.gartetro.sfa.activities.LandingPageActivity.statutoryList;
import static com.gartetro.sfa.activities.LandingPageActivity.storeList;
import static com.gartetro.sfa.common.SFA.res;
import static com.gartetro.sfa.common.SFA.sdf_date;
import static com.gartetro.sfa.common.SFA.sdf_date_server;

/**
 * Implements the swipe listener so that swiping a contact row left reaches onSwiped. Most mutable
 * state lives in the fields below, and the listeners, dialogs and Retrofit callbacks all read and
 * write those fields rather than passing values between each other.
 */
public class EditCustomerActivity extends AppCompatActivity implements RvItemTouchHelperEditContact.RecyclerItemTouchHelperListener {
    /**
     * Filtered agents currently shown in the agent drop-down. SalesAgentAdapter reads its count,
     * items and rows from this list, and its filter replaces the whole list on each query. The
     * list starts empty, so the drop-down offers nothing until the first filter pass runs.
     */
    public ArrayList<DtAgent> agentSearchList = new ArrayList<>();
    /**
     * Adapter for the contact list. It stays null until the contact-list call returns at least one
     * contact or the first contact is added through the request-3 branch, and every refresh
     * elsewhere checks it for null first.
     */
    public ContactEditListCustomerDetailAdapter mContactListCustomerDetailAdapter;
    private ImageButton iBtnBack;
    private Toolbar toolbar;
    private TextView tvTitle;
    private ScrollView scrollView;
    private EditText edtCompanyCode, edtCompanyName, edtCreditDays, edtCreditLimit;
    private CheckBox cbMaintainBill;
    private Spinner spnParentGroup;
    private FabSpeedDial fabContactStatutory;
    private RelativeLayout relSaveCustomer;
    /**
     * Self-reference used as the Context for dialogs, intents, toasts and adapters, including from
     * inside the anonymous listener classes, where a bare this would mean the listener.
     */
    private EditCustomerActivity mActivity;
    private Utils utils;
    /**
     * Parent group currently selected in the spinner. It is set by the spinner listener, or by the
     * delayed selection after master data or account details load. Save refuses to proceed while
     * it is null or while its id is empty, which is the case for the placeholder entry at index 0.
     */
    private DtAccountGroup dtAccountGroup;
    private RecyclerView rvStatutory;
    private RecycleEditStatutoryAdapter recycleStatutoryAdapter;
    /**
     * Statutory entries shown in the grid, each pairing a tax type with the value typed for it.
     * viewAccount fills it from the account's TaxNo1–TaxNo10 fields, the two dialogs and the
     * grid's delete button change it, and save reads it to fill tax1–tax10.
     */
    private ArrayList<StatutoryTemp> statutoryTemps = new ArrayList<>();
    /**
     * Display value of the tax type picked in a statutory dialog's spinner. It is compared with
     * the placeholder text to reject a type that was not chosen, and with each existing entry's
     * type value to detect duplicates.
     */
    private String selectedTaxValue = "";
    private ImageButton ibtnSearchAgent, ibtnSearchArea, ibtnSearchRegion, ibtnSearchTerritory;
    private CardView cardStatutoryDetails, cardContactDetail;
    /**
     * Values sent as TaxNo1–TaxNo10 on save. A slot is overwritten only when some statutory entry
     * maps to it, so a slot with no entry keeps whatever it held before: its initial value on the
     * first save, or the value from an earlier save attempt on this screen.
     */
    private String tax1 = "", tax2 = "", tax3 = "", tax4 = " ", tax5 = "", tax6 = "", tax7 = "", tax8 = "", tax9 = "",
            tax10 = "";
    private String city_id = "";
    private RecyclerView listContacts;
    /**
     * Set by the statutory dialogs' submit handlers to record whether the chosen tax type already
     * has an entry in statutoryTemps.
     */
    private boolean isDuplicate;
    /**
     * Customer passed in by the caller under the "data" extra. It supplies the account id that is
     * sent on save and handed to the contact screens, and the parent-group name that
     * mastersAPICall matches against the spinner entries.
     */
    private DtMyCustomer myCustomer;
    /**
     * Account id from the "id" extra. It is used for the contact-list call and the account-detail
     * call.
     */
    private String id = "";
    /**
     * Id and name of the chosen sales area. The id filters the region drop-down and is sent on
     * save. Both are updated only from entries whose id and name are non-empty.
     */
    private String selectedAreaId = "", selectedAreaName = "";
    /**
     * Id and name of the chosen region. The id filters the territory drop-down. Both are cleared
     * whenever a new area is chosen.
     */
    private String selectedRegionId = "", selectedRegionName = "";
    /**
     * Id and name of the chosen territory. Both are cleared whenever a new area or a new region is
     * chosen.
     */
    private String selectedTerritoryId = "", selectedTerritoryName = "";
    /**
     * Id and name of the chosen agent. They are set from the drop-down, from the picker screen, or
     * from the saved account, and are sent on save as they stand.
     */
    private String selectedAgentId = "", selectedAgentName = "";
    private AutoCompleteTextView edtAgent, edtArea, edtRegion, edtTerritory;
    private SalesAreaAdapter mSalesAreaAdapter;
    private SalesRegionAdapter mSalesRegionAdapter;
    private SalesTerritoryAdapter mSalesTerritoryAdapter;
    /**
     * Contacts being edited. The list is replaced by a new list object when the contact-list call
     * returns and is then shared with the contact adapter, so an add or remove here shows after
     * notifyDataSetChanged. Save requires at least one entry.
     */
    private ArrayList<DtContact> mDtContacts = new ArrayList<>();
    /**
     * JSON array text of all contacts. Save builds it just before editCustomerAPICall, and the
     * array is sent as a single form value.
     */
    String c_ContactsJsonString = "";
    /**
     * Full lists loaded by the sales area, region and territory calls. Each call clears and
     * refills its own list in place, so the list object itself never changes.
     */
    public ArrayList<LstSalesArea> areaList = new ArrayList<>();
    public ArrayList<LstSalesRegion> regionList = new ArrayList<>();
    public ArrayList<LstSalesTerritory> territoryList = new ArrayList<>();
    /**
     * Subsets shown in the drop-downs. The region and territory subsets come from filtering by the
     * chosen parent and are then narrowed further by typing. The area subset is whatever the area
     * adapter's filter last published.
     */
    public ArrayList<LstSalesArea> areaSearchList = new ArrayList<>();
    public ArrayList<LstSalesRegion> regionSearchList = new ArrayList<>();
    public ArrayList<LstSalesTerritory> territorySearchList = new ArrayList<>();

    /**
     * Builds the screen in a fixed order: views first, then the intent data (which starts the
     * account and contact calls), then adapters and lookup loads, then every listener. findViews
     * must run before recieveIntentData and setDataToAdapters, because both of them touch the
     * views.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // no status bar with full activity view
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        // The no-title feature and the full-screen flag are set before setContentView, since
        // Android only accepts window features requested before the content is attached.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_edit_customer);

        mActivity = this;
        utils = new Utils();
        utils.hideKeyBoard(mActivity);
        findViews();
        setSupportActionBar(toolbar);
        recieveIntentData();

        setDataToAdapters();

        // Keeps dtAccountGroup in step with the spinner. Choosing the placeholder sets a group
        // whose id is empty, and save then rejects it with the parent-group message.
        spnParentGroup.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                dtAccountGroup = (DtAccountGroup) adapterView.getSelectedItem();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // Speed-dial menu with two actions, told apart by their title text. Add contact opens the
        // contact screen in insert mode with request code 3; add statutory opens the add dialog.
        fabContactStatutory.setMenuListener(new SimpleMenuListenerAdapter() {
            @Override
            public boolean onMenuItemSelected(MenuItem menuItem) {

                // Titles are compared case-insensitively with the string resources, so a menu item
                // whose title differs from both strings does nothing.
                if (menuItem.getTitle().toString().equalsIgnoreCase(getString(R.string.lbl_add_contact))) {

                    Intent addContactIntent = new Intent(mActivity, CreateContactActivity.class);
                    // The bundle stays empty, so putExtras below adds nothing; the contact screen
                    // receives only the extras set directly on the intent.
                    Bundle bundle = new Bundle();
                    addContactIntent.putExtra("from", "editCustomer");

                    addContactIntent.putExtra("for", "insert");
                    // Account id and name are read from myCustomer, so this path depends on the
                    // customer extra the caller supplied.
                    addContactIntent.putExtra("customer id", myCustomer.getAccountId());
                    addContactIntent.putExtra("customer name", myCustomer.getCustomerName());
                    addContactIntent.putExtras(bundle);
                    // Request code 3 routes the result to the add branch of onActivityResult,
                    // which appends the returned contact to the list.
                    startActivityForResult(addContactIntent, 3);
                    mActivity.overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);


                } else if (menuItem.getTitle().toString().equalsIgnoreCase(getString(R.string.lbl_add_statutory))) {

                    // open dialog for statutory details
                    openStatutoryDetailDialog();

                }
                return false;
            }

            @Override
            public boolean onPrepareMenu(NavigationMenu navigationMenu) {
                return true;
            }
        });

        // Leaves without saving; any unsaved edits on the form are dropped.
        iBtnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
            }
        });


        // Checks run in order and stop at the first failure with a toast: a parent group must
        // exist, the name must be non-blank, the group id must be non-empty, credit days must be
        // at most 999, and at least one contact must be present. Only then are the tax slots
        // filled, the contacts serialized and the edit call made, and that last step also needs a
        // connection.
        relSaveCustomer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Null means neither the spinner listener nor a delayed selection has run yet, so
                // the same parent-group message is shown as for the placeholder.
                if (dtAccountGroup != null) {

                    if (edtCompanyName.getText().toString().trim().equalsIgnoreCase("")) {
                        Toast.showShortToast(mActivity, getString(R.string.lbl_please_enter_customer_name));
                    } else if (dtAccountGroup.getId().equalsIgnoreCase("")) {
                        Toast.showShortToast(mActivity, getString(R.string.lbl_please_select_parent_group));
                    } else if (!edtCreditDays.getText().toString().trim().equalsIgnoreCase("") && Double.parseDouble(edtCreditDays.getText().toString().trim()) > 999) {
                        Toast.showShortToast(mActivity, getString(R.string.lbl_credit_days_error));
                    } else if (mDtContacts != null && mDtContacts.size() > 0) {

                        // Each entry's field name picks the tax variable that receives its value.
                        // For example, an entry with field TaxNo3 and value X1 sets tax3 to X1.
                        // Field names outside TaxNo1–TaxNo10 are ignored, and if two entries share
                        // a field, the later one in the list wins.
                        if (statutoryTemps != null && statutoryTemps.size() > 0) {

                            for (int i = 0; i < statutoryTemps.size(); i++) {

                                if (statutoryTemps.get(i).getTaxType().getTaxNoField().equalsIgnoreCase("TaxNo1")) {
                                    tax1 = statutoryTemps.get(i).getTaxValue();
                                }
                                if (statutoryTemps.get(i).getTaxType().getTaxNoField().equalsIgnoreCase("TaxNo2")) {
                                    tax2 = statutoryTemps.get(i).getTaxValue();
                                }
                                if (statutoryTemps.get(i).getTaxType().getTaxNoField().equalsIgnoreCase("TaxNo3")) {
                                    tax3 = statutoryTemps.get(i).getTaxValue();
                                }
                                if (statutoryTemps.get(i).getTaxType().getTaxNoField().equalsIgnoreCase("TaxNo4")) {
                                    tax4 = statutoryTemps.get(i).getTaxValue();
                                }
                                if (statutoryTemps.get(i).getTaxType().getTaxNoField().equalsIgnoreCase("TaxNo5")) {
                                    tax5 = statutoryTemps.get(i).getTaxValue();
                                }
                                if (statutoryTemps.get(i).getTaxType().getTaxNoField().equalsIgnoreCase("TaxNo6")) {
                                    tax6 = statutoryTemps.get(i).getTaxValue();
                                }
                                if (statutoryTemps.get(i).getTaxType().getTaxNoField().equalsIgnoreCase("TaxNo7")) {
                                    tax7 = statutoryTemps.get(i).getTaxValue();
                                }
                                if (statutoryTemps.get(i).getTaxType().getTaxNoField().equalsIgnoreCase("TaxNo8")) {
                                    tax8 = statutoryTemps.get(i).getTaxValue();
                                }
                                if (statutoryTemps.get(i).getTaxType().getTaxNoField().equalsIgnoreCase("TaxNo9")) {
                                    tax9 = statutoryTemps.get(i).getTaxValue();
                                }
                                if (statutoryTemps.get(i).getTaxType().getTaxNoField().equalsIgnoreCase("TaxNo10")) {
                                    tax10 = statutoryTemps.get(i).getTaxValue();
                                }
                            }
                        }
                        // The contact JSON is built and sent only when online. Offline, nothing is
                        // sent, but the tax variables keep the values just assigned above.
                        if (utils.isConnectingToInternet(mActivity)) {

                            // Each contact becomes one JSON object keyed by the c_ field names the
                            // request expects. The array's string form is then sent as one
                            // parameter.
                            JSONArray contactJsonArray = new JSONArray();
                            for (int i = 0; i < mDtContacts.size(); i++) {
                                JSONObject contactObject = new JSONObject();
                                try {
                                    contactObject.put("c_Id", mDtContacts.get(i).getcId());
                                    contactObject.put("c_TenantId", mDtContacts.get(i).getcTenantId());
                                    contactObject.put("c_Name", mDtContacts.get(i).getcName());
                                    contactObject.put("c_Address", mDtContacts.get(i).getcAddress());

                                    // City, state and country ids are sent with their names only
                                    // when the id is non-null and its string form is non-empty.
                                    // Otherwise both the id and the name go out as empty strings,
                                    // so a name without an id is dropped.
                                    if (mDtContacts.get(i).getcCityId() != null && !mDtContacts.get(i).getcCityId().toString().equalsIgnoreCase("")) {
                                        contactObject.put("c_CityId", mDtContacts.get(i).getcCityId());
                                        contactObject.put("c_CityName", mDtContacts.get(i).getcCityName());

                                    } else {
                                        contactObject.put("c_CityId", "");
                                        contactObject.put("c_CityName", "");
                                    }

                                    contactObject.put("c_PIN", mDtContacts.get(i).getpIN());

                                    if (mDtContacts.get(i).getcStateId() != null && !mDtContacts.get(i).getcStateId().toString().equalsIgnoreCase("")) {
                                        contactObject.put("c_StateId", mDtContacts.get(i).getcStateId());
                                        contactObject.put("c_StateName", mDtContacts.get(i).getcStateName());

                                    } else {
                                        contactObject.put("c_StateId", "");
                                        contactObject.put("c_StateName", "");
                                    }

                                    if (mDtContacts.get(i).getcCountryId() != null && !mDtContacts.get(i).getcCountryId().toString().equalsIgnoreCase("")) {
                                        contactObject.put("c_CountryId", mDtContacts.get(i).getcCountryId());
                                        contactObject.put("c_CountryName", mDtContacts.get(i).getC_CountryName());

                                    } else {
                                        contactObject.put("c_CountryId", "");
                                        contactObject.put("c_CountryName", "");
                                    }

                                    contactObject.put("c_Phone1", mDtContacts.get(i).getcPhone1());
                                    contactObject.put("c_Phone2", mDtContacts.get(i).getcPhone2());
                                    contactObject.put("c_Mobile1", mDtContacts.get(i).getcMobile1());
                                    contactObject.put("c_Mobile2", mDtContacts.get(i).getcMobile2());
                                    contactObject.put("c_Email", mDtContacts.get(i).getcEmail());
                                    contactObject.put("c_WebSite", mDtContacts.get(i).getcWebSite());
                                    contactObject.put("c_Designation", mDtContacts.get(i).getDesignation());
                                    contactObject.put("c_Department", mDtContacts.get(i).getDepartment());
                                    contactObject.put("c_ObjectTypeCode", mDtContacts.get(i).getcObjectTypeCode());
                                    contactObject.put("c_IsPrimary", mDtContacts.get(i).getPrimary());

                                    // A date that contains a T is treated as a server timestamp.
                                    // The part before T is parsed with sdf_date_server and
                                    // reformatted with sdf_date, and the contact object itself is
                                    // updated, so the stored contact keeps the reformatted value
                                    // after save. If parsing fails, the original value is kept and
                                    // still sent.
                                    if (mDtContacts.get(i).getC_AnniDate() != null && !mDtContacts.get(i).getC_AnniDate().equalsIgnoreCase("") && mDtContacts.get(i).getC_AnniDate().contains("T")) {
                                        String[] toarry = mDtContacts.get(i).getC_AnniDate().split("T");
                                        try {
                                            mDtContacts.get(i).setC_AnniDate(sdf_date.format(sdf_date_server.parse(toarry[0])));
                                        } catch (ParseException e) {
                                            e.printStackTrace();
                                        }
                                        contactObject.put("c_AnniDate", mDtContacts.get(i).getC_AnniDate());
                                    } else {
                                        contactObject.put("c_AnniDate", mDtContacts.get(i).getC_AnniDate());
                                    }

                                    // The birth date goes through the same T split and reformat as
                                    // the anniversary date above, including the update to the
                                    // stored contact.
                                    if (mDtContacts.get(i).getC_BirthDate() != null && !mDtContacts.get(i).getC_BirthDate().equalsIgnoreCase("") && mDtContacts.get(i).getC_BirthDate().contains("T")) {
                                        String[] toarry = mDtContacts.get(i).getC_BirthDate().split("T");
                                        try {
                                            mDtContacts.get(i).setC_BirthDate(sdf_date.format(sdf_date_server.parse(toarry[0])));
                                        } catch (ParseException e) {
                                            e.printStackTrace();
                                        }
                                        contactObject.put("c_BirthDate", mDtContacts.get(i).getC_BirthDate());
                                    } else {
                                        contactObject.put("c_BirthDate", mDtContacts.get(i).getC_BirthDate());
                                    }

                                    contactJsonArray.put(contactObject);

                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }

                            // Stored in a field so that editCustomerAPICall, which takes no
                            // arguments, can read it.
                            c_ContactsJsonString = contactJsonArray.toString();

                            // api call for edit customer
                            editCustomerAPICall();

                        } else {
                            Toast.showShortToast(mActivity, getString(R.string.lbl_no_internet));
                        }
                    } else {
                        // With no contacts the server call is never made, whatever the other
                        // fields hold.
                        Toast.showShortToast(mActivity, getString(R.string.lbl_please_enter_contact_details));
                    }
                } else {
                    Toast.showShortToast(mActivity, getString(R.string.lbl_please_select_parent_group));
                }
            }
        });

        // Scrolling down below the top hides the speed-dial button, and any upward scroll shows it
        // again. The listener is registered only from API 23, so on older devices the button
        // always stays visible.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            scrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    if (scrollY > oldScrollY && scrollY > 0) {
                        fabContactStatutory.hide();
                    }
                    if (scrollY < oldScrollY) {
                        fabContactStatutory.show();
                    }
                }
            });
        }

        // Choosing an area updates the selection, narrows the region drop-down to that area's
        // regions (or fetches regions if none are loaded yet), and clears region and territory,
        // since they may belong to the previous area.
        edtArea.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                LstSalesArea orderAreaTemp = (LstSalesArea) parent.getItemAtPosition(position);

                // An entry with an empty id or name leaves the previous selection in place, so the
                // text box is reset to the last valid area name.
                if (orderAreaTemp != null && orderAreaTemp.getId() != null && !orderAreaTemp.getId().equalsIgnoreCase("") && orderAreaTemp.getName() != null && !orderAreaTemp.getName().equalsIgnoreCase("")) {

                    selectedAreaId = orderAreaTemp.getId();
                    selectedAreaName = orderAreaTemp.getName();

                }

                if (selectedAreaName != null && !selectedAreaName.equalsIgnoreCase("")) {
                    edtArea.setText(selectedAreaName.trim());
                }

                // When regions are already loaded they are filtered locally. Otherwise
                // regionListAPICall builds the filtered adapter itself once the list arrives,
                // using the selectedAreaId set just above.
                if (regionList != null && regionList.size() > 0) {

                    regionSearchList = getRegionByArea(selectedAreaId);

                    // With no matching regions, the previous region adapter stays attached.
                    if (regionSearchList != null && regionSearchList.size() > 0) {

                        mSalesRegionAdapter = new SalesRegionAdapter(mActivity, R.layout.spn_item, regionSearchList);
                        // A threshold of 1 makes suggestions appear after the first typed
                        // character.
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

                // Cleared after the filter step, so a region or territory chosen under the old
                // area is not sent on save unless a new one is chosen.
                selectedRegionId = "";
                selectedRegionName = "";
                edtRegion.setText("");

                selectedTerritoryId = "";
                selectedTerritoryName = "";
                edtTerritory.setText("");
            }
        });

        // Same pattern one level down: sets the region, narrows the territories to it (or fetches
        // them), and clears the territory.
        edtRegion.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                LstSalesRegion orderAreaTemp = (LstSalesRegion) parent.getItemAtPosition(position);

                if (orderAreaTemp != null && orderAreaTemp.getId() != null && !orderAreaTemp.getId().equalsIgnoreCase("") && orderAreaTemp.getName() != null && !orderAreaTemp.getName().equalsIgnoreCase("")) {

                    selectedRegionId = orderAreaTemp.getId();
                    selectedRegionName = orderAreaTemp.getName();

                }

                if (selectedRegionName != null && !selectedRegionName.equalsIgnoreCase("")) {
                    edtRegion.setText(selectedRegionName.trim());
                }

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
        // Territory is the last level, so choosing one only updates its selection and the text in
        // the box.
        edtTerritory.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                LstSalesTerritory orderAreaTemp = (LstSalesTerritory) parent.getItemAtPosition(position);

                if (orderAreaTemp != null && orderAreaTemp.getId() != null && !orderAreaTemp.getId().equalsIgnoreCase("") && orderAreaTemp.getName() != null && !orderAreaTemp.getName().equalsIgnoreCase("")) {

                    selectedTerritoryId = orderAreaTemp.getId();
                    selectedTerritoryName = orderAreaTemp.getName();

                }

                if (selectedTerritoryName != null && !selectedTerritoryName.equalsIgnoreCase("")) {
                    edtTerritory.setText(selectedTerritoryName.trim());
                }
            }
        });


        // Id and name are updated independently, so an agent with an id but an empty name updates
        // only the id. The box keeps the text the drop-down wrote into it, which is the agent's
        // name.
        edtAgent.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                DtAgent agentTemp = (DtAgent) parent.getItemAtPosition(position);

                if (agentTemp != null && agentTemp.getID() != null && !agentTemp.getID().equalsIgnoreCase("")) {
                    selectedAgentId = agentTemp.getID().trim();
                }
                if (agentTemp != null && agentTemp.getNAME() != null && !agentTemp.getNAME().equalsIgnoreCase("")) {
                    selectedAgentName = agentTemp.getNAME().trim();
                }
            }
        });

        // Opens the agent picker screen; its result comes back under request code 7.
        ibtnSearchAgent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent salesAgentListActivity = new Intent(mActivity, SalesAgentListActivity.class);
                startActivityForResult(salesAgentListActivity, 7);

            }
        });

        // Opens the area picker screen; its result comes back under request code 4 and goes
        // through the same chain reset as the drop-down.
        ibtnSearchArea.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent salesAreaListActivity = new Intent(mActivity, SalesAreaListActivity.class);
                startActivityForResult(salesAreaListActivity, 4);

            }
        });


        // Regions can be picked only after an area, because the picker receives the area id as
        // "areaId". The result comes back under request code 5.
        ibtnSearchRegion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (selectedAreaId != null && !selectedAreaId.equalsIgnoreCase("")) {
                    Intent salesRegionListActivity = new Intent(mActivity, SalesRegionListActivity.class);
                    salesRegionListActivity.putExtra("areaId", selectedAreaId);
                    startActivityForResult(salesRegionListActivity, 5);
                } else {
                    Toast.showShortToast(mActivity, getString(R.string.lbl_please_select_area_first));
                }
            }
        });

        // Territories can be picked only after a region, passed as "regionId". The result comes
        // back under request code 6.
        ibtnSearchTerritory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selectedRegionId != null && !selectedRegionId.equalsIgnoreCase("")) {
                    Intent salesTerritoryListActivity = new Intent(mActivity, SalesTerritoryListActivity.class);
                    salesTerritoryListActivity.putExtra("regionId", selectedRegionId);
                    startActivityForResult(salesTerritoryListActivity, 6);
                } else {
                    Toast.showShortToast(mActivity, getString(R.string.lbl_please_select_region_first));
                }
            }
        });

    }

    /**
     * Refreshes the contact list and rebuilds the statutory grid from statutoryTemps, hiding the
     * card when there are no entries. The statutory dialogs call this method directly after
     * changing statutoryTemps, so it also serves as the grid redraw and creates a new adapter and
     * layout manager each time it runs.
     */
    @Override
    protected void onResume() {
        super.onResume();

        if (mContactListCustomerDetailAdapter != null) {
            mContactListCustomerDetailAdapter.notifyDataSetChanged();
        }

        if (statutoryTemps != null) {
            if (statutoryTemps.size() > 0) {
                cardStatutoryDetails.setVisibility(View.VISIBLE);
                // Two cells per row.
                rvStatutory.setLayoutManager(new GridLayoutManager(this, 2));
                rvStatutory.setItemAnimator(new DefaultItemAnimator());
                recycleStatutoryAdapter = new RecycleEditStatutoryAdapter(mActivity, statutoryTemps);
                rvStatutory.setAdapter(recycleStatutoryAdapter);

            } else {
                cardStatutoryDetails.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Same exit as the back button, with the slide animation; nothing is saved.
     */
    @Override
    public void onBackPressed() {
        finish();
        overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
    }

    /**
     * Binds every view field from activity_edit_customer and sets the title. The other methods
     * assume these fields are non-null, so this must run right after setContentView.
     */
    private void findViews() {
        tvTitle = findViewById(R.id.tvTitle);
        tvTitle.setText(res.getString(R.string.lbl_edit_customer));
        toolbar = findViewById(R.id.toolbar);
        iBtnBack = findViewById(R.id.iBtnBack);
        edtCompanyCode = findViewById(R.id.edtCompanyCode);
        edtCompanyName = findViewById(R.id.edtCompanyName);
        edtCreditDays = findViewById(R.id.edtCreditDays);
        edtCreditLimit = findViewById(R.id.edtCreditLimit);
        edtAgent = findViewById(R.id.edtAgent);
        spnParentGroup = findViewById(R.id.spnParentGroup);
        cbMaintainBill = findViewById(R.id.cbMaintainBill);
        fabContactStatutory = findViewById(R.id.fabContactStatutory);
        relSaveCustomer = findViewById(R.id.relSaveCustomer);
        cardStatutoryDetails = findViewById(R.id.cardStatutoryDetails);
        cardContactDetail = findViewById(R.id.cardContactDetail);
        rvStatutory = findViewById(R.id.rvStatutory);
        listContacts = findViewById(R.id.listContacts);
        scrollView = findViewById(R.id.scrollView);
        ibtnSearchAgent = findViewById(R.id.ibtnSearchAgent);
        ibtnSearchArea = findViewById(R.id.ibtnSearchArea);
        ibtnSearchRegion = findViewById(R.id.ibtnSearchRegion);
        ibtnSearchTerritory = findViewById(R.id.ibtnSearchTerritory);
        edtArea = findViewById(R.id.edtArea);
        edtRegion = findViewById(R.id.edtRegion);
        edtTerritory = findViewById(R.id.edtTerritory);
    }

    /**
     * Reads the account id and the serialized customer, then starts the contact-list and
     * account-detail calls. Both calls run only when "id" is present; without it the form stays
     * empty and myCustomer stays null.
     */
    private void recieveIntentData() {

        if (getIntent().getExtras() != null) {
            if (getIntent().getExtras().containsKey("id")) {
                id = getIntent().getExtras().getString("id");
                myCustomer = (DtMyCustomer) getIntent().getExtras().getSerializable("data");

                // Each call checks the connection separately, so when offline the user sees two
                // no-internet toasts.
                if (utils.isConnectingToInternet(mActivity)) {
                    // api call for contact list
                    contactListAPICall(id);
                } else {
                    Toast.showShortToast(mActivity, getString(R.string.lbl_no_internet));
                }

                if (utils.isConnectingToInternet(mActivity)) {
                    viewAccount(id);
                } else {
                    Toast.showShortToast(mActivity, getString(R.string.lbl_no_internet));
                }
            }
        }
    }

    /**
     * Called through the swipe helper attached in contactListAPICall. Instead of removing the row
     * at once, it asks for confirmation and passes the adapter position so the dialog can remove
     * that index from mDtContacts.
     */
    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction, int position) {

        if (viewHolder instanceof ContactEditListCustomerDetailAdapter.MyViewHolder) {
            // ask before removing the swiped contact
            showContactDeleteDialog(mActivity, res.getString(R.string.lbl_delete_contact), res.getString(R.string.lbl_delete_contact_msg), res.getString(R.string.lbl_no), res.getString(R.string.lbl_yes), position);
        }

    }

    /**
     * Confirmation dialog that, on the positive button, opens the contact screen in edit mode for
     * the given contact and position with request code 2. On cancel it only rebinds the list. The
     * position travels in the intent, and the request-2 branch of onActivityResult reads
     * "position" back from the result to replace that entry.
     */
    public void showEditContactDialog(final AppCompatActivity mActivity, String title, String message, String textCancel, String textOk, DtContact mDtContact, int position) {
        final Dialog dialog_exit = new Dialog(mActivity);
        dialog_exit.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Not cancellable, so the dialog closes only through one of its two buttons.
        dialog_exit.setCancelable(false);
        dialog_exit.setContentView(R.layout.dialog_exit);
        dialog_exit.show();
        TextView tvTitle = (TextView) dialog_exit.findViewById(R.id.tvTitle);
        TextView tvMsg = (TextView) dialog_exit.findViewById(R.id.tvMsg);
        TextView tvSubmit = (TextView) dialog_exit.findViewById(R.id.tvSubmit);
        TextView tvCancel = (TextView) dialog_exit.findViewById(R.id.tvCancel);

        tvTitle.setText(title);
        tvMsg.setText(message);
        tvCancel.setText(textCancel);
        tvSubmit.setText(textOk);

        tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog_exit.dismiss();

                Intent addContactIntent = new Intent(mActivity, CreateContactActivity.class);
                Bundle bundle = new Bundle();

                // The contact travels as a Serializable under "data", the same key the request-2
                // branch reads the edited contact back from.
                bundle.putSerializable("data", mDtContact);
                addContactIntent.putExtra("from", "editCustomer");
                addContactIntent.putExtra("for", "edit");
                addContactIntent.putExtra("position", position);
                addContactIntent.putExtra("customer id", myCustomer.getAccountId());
                addContactIntent.putExtra("customer name", myCustomer.getCustomerName());
                addContactIntent.putExtras(bundle);
                startActivityForResult(addContactIntent, 2);
                mActivity.overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);

            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dialog_exit.dismiss();
                // Cancel only rebinds the rows, which redraws a row the swipe left displaced.
                if (mContactListCustomerDetailAdapter != null) {
                    mContactListCustomerDetailAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * Confirms removing the contact at position. On yes it removes that index from mDtContacts,
     * which the adapter shares, and redraws. The removal touches only the local list; the server
     * sees it only when save sends the remaining contacts.
     */
    public void showContactDeleteDialog(final AppCompatActivity mActivity, String title, String message, String textCancel, String textOk, int position) {
        final Dialog dialog_exit = new Dialog(mActivity);
        dialog_exit.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog_exit.setCancelable(false);
        dialog_exit.setContentView(R.layout.dialog_exit);
        dialog_exit.show();
        TextView tvTitle = (TextView) dialog_exit.findViewById(R.id.tvTitle);
        TextView tvMsg = (TextView) dialog_exit.findViewById(R.id.tvMsg);
        TextView tvSubmit = (TextView) dialog_exit.findViewById(R.id.tvSubmit);
        TextView tvCancel = (TextView) dialog_exit.findViewById(R.id.tvCancel);

        tvTitle.setText(title);
        tvMsg.setText(message);
        tvCancel.setText(textCancel);
        tvSubmit.setText(textOk);

        tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog_exit.dismiss();

                // The index comes from the swipe, and removing shifts the later contacts down by
                // one: removing index 1 from [A, B, C] leaves [A, C].
                mDtContacts.remove(position);
                if (mContactListCustomerDetailAdapter != null) {
                    mContactListCustomerDetailAdapter.notifyDataSetChanged();
                }


            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dialog_exit.dismiss();
                // Cancel rebinds every row so the swiped row returns to its place with nothing
                // removed.
                if (mContactListCustomerDetailAdapter != null) {
                    mContactListCustomerDetailAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * Routes results by request code: 2 is an edited contact, 3 a new contact, 4 an area, 5 a
     * region, 6 a territory and 7 an agent. Each branch acts only on RESULT_OK with extras present
     * and reads the chosen object from the "data" extra.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 2) {
            if (resultCode == RESULT_OK) {
                if (data.getExtras() != null) {
                    if (data.getExtras().containsKey("position")) {
                        DtContact mDtContactTemp = (DtContact) data.getExtras().getSerializable("data");
                        // A returned primary contact first clears the primary flag on every
                        // contact, so after the replace it is the only primary. For example, with
                        // A primary, editing B to primary leaves only B marked.
                        if (mDtContactTemp.getPrimary()) {
                            for (int i = 0; i < mDtContacts.size(); i++) {
                                mDtContacts.get(i).setPrimary(false);

                            }
                        }
                        // Replaces the entry at the index that was sent as "position" in the edit
                        // intent.
                        mDtContacts.set(data.getExtras().getInt("position"), mDtContactTemp);
                        if (mContactListCustomerDetailAdapter != null) {
                            mContactListCustomerDetailAdapter.notifyDataSetChanged();
                        }
                    }
                }
            }
        } else if (requestCode == 3) {
            if (resultCode == RESULT_OK) {
                if (data.getExtras() != null) {
                    // The add branch needs the new contact under "data"; CreateContactActivity
                    // echoes no "position" here, since the add intent carries none.
                    if (data.getExtras().containsKey("data")) {
                        DtContact mDtContactTemp = (DtContact) data.getExtras().getSerializable("data");
                        // Applies the same single-primary rule as the edit branch before
                        // appending.
                        if (mDtContactTemp.getPrimary()) {
                            for (int i = 0; i < mDtContacts.size(); i++) {
                                mDtContacts.get(i).setPrimary(false);

                            }
                        }
                        // The new contact has no index yet, so it goes to the end of the list.
                        mDtContacts.add(mDtContactTemp);

                        if (mContactListCustomerDetailAdapter != null) {
                            mContactListCustomerDetailAdapter.notifyDataSetChanged();
                        } else {
                            // A customer that came without contacts has no list yet: the first
                            // one added shows the card and the list.
                            cardContactDetail.setVisibility(View.VISIBLE);
                            listContacts.setVisibility(View.VISIBLE);
                            listContacts.setLayoutManager(new LinearLayoutManager(mActivity));
                            mContactListCustomerDetailAdapter = new ContactEditListCustomerDetailAdapter(mActivity, mDtContacts, myCustomer.getAccountId(), myCustomer.getCustomerName());
                            listContacts.setAdapter(mContactListCustomerDetailAdapter);
                        }
                    }
                }
            }
        } else if (requestCode == 4) {

            if (resultCode == RESULT_OK) {
                if (data.getExtras() != null) {
                    // The area result repeats the area drop-down click: update the selection,
                    // narrow or fetch the regions, then clear region and territory.
                    LstSalesArea orderAreaTemp = (LstSalesArea) data.getExtras().getSerializable("data");

                    if (orderAreaTemp != null && orderAreaTemp.getId() != null && !orderAreaTemp.getId().equalsIgnoreCase("") && orderAreaTemp.getName() != null && !orderAreaTemp.getName().equalsIgnoreCase("")) {

                        selectedAreaId = orderAreaTemp.getId();
                        selectedAreaName = orderAreaTemp.getName();
                    }

                    if (selectedAreaName != null && !selectedAreaName.equalsIgnoreCase("")) {
                        edtArea.setText(selectedAreaName.trim());
                    }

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

        } else if (requestCode == 5) {

            if (resultCode == RESULT_OK) {
                if (data.getExtras() != null) {

                    // The region result repeats the region drop-down click: update the selection,
                    // narrow or fetch the territories, then clear the territory.
                    LstSalesRegion orderAreaTemp = (LstSalesRegion) data.getExtras().getSerializable("data");

                    if (orderAreaTemp != null && orderAreaTemp.getId() != null && !orderAreaTemp.getId().equalsIgnoreCase("") && orderAreaTemp.getName() != null && !orderAreaTemp.getName().equalsIgnoreCase("")) {

                        selectedRegionId = orderAreaTemp.getId();
                        selectedRegionName = orderAreaTemp.getName();
                    }

                    if (selectedRegionName != null && !selectedRegionName.equalsIgnoreCase("")) {
                        edtRegion.setText(selectedRegionName.trim());
                    }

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

        } else if (requestCode == 6) {

            if (resultCode == RESULT_OK) {
                if (data.getExtras() != null) {

                    // The territory result only updates the selection and the text, since no level
                    // sits below it.
                    LstSalesTerritory orderAreaTemp = (LstSalesTerritory) data.getExtras().getSerializable("data");

                    if (orderAreaTemp != null && orderAreaTemp.getId() != null && !orderAreaTemp.getId().equalsIgnoreCase("") && orderAreaTemp.getName() != null && !orderAreaTemp.getName().equalsIgnoreCase("")) {

                        selectedTerritoryId = orderAreaTemp.getId();
                        selectedTerritoryName = orderAreaTemp.getName();

                    }

                    if (selectedTerritoryName != null && !selectedTerritoryName.equalsIgnoreCase("")) {
                        edtTerritory.setText(selectedTerritoryName.trim());
                    }
                }
            }
        } else if (requestCode == 7) {

            if (resultCode == RESULT_OK) {
                if (data.getExtras() != null) {

                    // Unlike the drop-down path, the picker result also writes the trimmed name
                    // into the agent box and takes focus off it. The stored id and name are not
                    // trimmed here.
                    DtAgent agentTemp = (DtAgent) data.getExtras().getSerializable("data");

                    if (agentTemp != null && agentTemp.getID() != null && !agentTemp.getID().equalsIgnoreCase("")) {
                        selectedAgentId = agentTemp.getID();
                    }
                    if (agentTemp != null && agentTemp.getNAME() != null && !agentTemp.getNAME().equalsIgnoreCase("")) {
                        selectedAgentName = agentTemp.getNAME();
                        if (selectedAgentName != null && !selectedAgentName.equalsIgnoreCase("")) {
                            edtAgent.setText(selectedAgentName.trim());
                            edtAgent.clearFocus();
                        }
                    }
                }
            }
        }

    }

    /**
     * Dialog for adding one statutory entry: pick a tax type and type a value. On submit it
     * rejects the placeholder, an empty value, or a type that statutoryTemps already holds;
     * otherwise it appends the entry and redraws the grid through onResume.
     */
    private void openStatutoryDetailDialog() {
        final Dialog dialog_connection = new Dialog(mActivity);
        dialog_connection.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog_connection.setCancelable(false);
        dialog_connection.setContentView(R.layout.dialog_statutory_detail);
        dialog_connection.show();

        Spinner spnTaxType = dialog_connection.findViewById(R.id.spnTaxType);
        EditText edtTaxValue = dialog_connection.findViewById(R.id.edtTaxValue);
        TextView tvSubmit = dialog_connection.findViewById(R.id.tvSubmit);
        TextView tvCancel = dialog_connection.findViewById(R.id.tvCancel);

        // More than one entry means the list holds real types besides the placeholder that the
        // master-data calls put first. Otherwise master data is fetched, and the spinner adapter
        // is set inside that callback.
        if (statutoryList != null && statutoryList.size() > 1) {
            StatutoryDetailsAdapter statutoryDetailsAdapter = new StatutoryDetailsAdapter(mActivity, R.layout.spn_item, statutoryList);
            spnTaxType.setAdapter(statutoryDetailsAdapter);
        } else {
            if (utils.isConnectingToInternet(mActivity)) {
                // The spinner is passed along so that the callback can attach the adapter to this
                // dialog's own spinner.
                mastersStatutoryAPICall(mActivity, "CS", spnTaxType);
            } else {
                Toast.showShortToast(mActivity, getString(R.string.lbl_no_internet));
            }
        }

        spnTaxType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                // Reads the value from statutoryList by spinner position. This lines up because
                // both paths build the spinner adapter on that same list.
                selectedTaxValue = String.valueOf(statutoryList.get(position).getTaxNoValue());

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (selectedTaxValue != null) {
                    // The placeholder's value is the default-select string, so leaving it selected
                    // shows the select-type message and keeps the dialog open.
                    if (selectedTaxValue.equalsIgnoreCase(getString(R.string.lbl_default_select))) {
                        Toast.showShortToast(mActivity, getString(R.string.lbl_select_tax_type));
                    } else if (edtTaxValue.getText().toString().equalsIgnoreCase("")) {
                        Toast.showLongToast(mActivity, getString(R.string.lbl_please_enter_tax_value));
                    } else {
                        // The duplicate check compares type values case-insensitively with each
                        // existing entry; entries without a type or type value are skipped.
                        isDuplicate = false;
                        if (statutoryTemps != null && statutoryTemps.size() > 0) {
                            for (int i = 0; i < statutoryTemps.size(); i++) {
                                if (statutoryTemps.get(i) != null && statutoryTemps.get(i).getTaxType() != null && statutoryTemps.get(i).getTaxType().getTaxNoValue() != null) {
                                    if (String.valueOf(statutoryTemps.get(i).getTaxType().getTaxNoValue()).equalsIgnoreCase(selectedTaxValue)) {
                                        isDuplicate = true;
                                        break;
                                    }
                                }
                            }
                        }

                        // Either way the dialog closes after this; a duplicate is rejected with a
                        // toast and not merged into the existing entry.
                        if (isDuplicate) {
                            Toast.showShortToast(mActivity, getString(R.string.lbl_duplicate_entry));
                        } else {
                            StatutoryTemp mStatutoryTemp = new StatutoryTemp();
                            mStatutoryTemp.setTaxValue(edtTaxValue.getText().toString());
                            // The type stored is the spinner's selected item. Its field name later
                            // picks the tax slot on save.
                            mStatutoryTemp.setTaxType((DtStatutoryDetail) spnTaxType.getSelectedItem());
                            statutoryTemps.add(mStatutoryTemp);
                            // Calling onResume directly rebuilds the grid with the new entry.
                            onResume();
                        }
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
     * Same dialog, prefilled from an existing entry: the value is filled at once and the spinner
     * is moved to the entry's type half a second later. On submit, if some entry already has the
     * chosen type, that entry's value and type are overwritten; otherwise a new entry is appended.
     * Either path ends with onResume redrawing the grid.
     */
    private void editStatutoryDetailDialog(StatutoryTemp mStatutoryTemp) {
        final Dialog dialog_connection = new Dialog(mActivity);
        dialog_connection.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog_connection.setCancelable(false);
        dialog_connection.setContentView(R.layout.dialog_statutory_detail);
        dialog_connection.show();

        Spinner spnTaxType = dialog_connection.findViewById(R.id.spnTaxType);
        EditText edtTaxValue = dialog_connection.findViewById(R.id.edtTaxValue);
        TextView tvSubmit = dialog_connection.findViewById(R.id.tvSubmit);
        TextView tvCancel = dialog_connection.findViewById(R.id.tvCancel);

        // Same rule as the add dialog: a list longer than the placeholder is used as it is,
        // otherwise master data is fetched for this spinner.
        if (statutoryList != null && statutoryList.size() > 1) {
            StatutoryDetailsAdapter statutoryDetailsAdapter = new StatutoryDetailsAdapter(mActivity, R.layout.spn_item, statutoryList);
            spnTaxType.setAdapter(statutoryDetailsAdapter);
        } else {
            if (utils.isConnectingToInternet(mActivity)) {
                mastersStatutoryAPICall(mActivity, "CS", spnTaxType);
            } else {
                Toast.showShortToast(mActivity, getString(R.string.lbl_no_internet));
            }
        }

        spnTaxType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                selectedTaxValue = String.valueOf(statutoryList.get(position).getTaxNoValue());

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // Only a non-empty saved value is written into the box.
        if (mStatutoryTemp.getTaxValue() != null && !mStatutoryTemp.getTaxValue().equalsIgnoreCase("")) {
            edtTaxValue.setText(mStatutoryTemp.getTaxValue());
        }

        // Runs 500 ms later on the main thread. The loop finds the entry's field name in
        // statutoryList and selects that index, and the spinner listener then updates
        // selectedTaxValue to match.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {

                for (int i = 0; i < statutoryList.size(); i++) {
                    if (mStatutoryTemp.getTaxType() != null && mStatutoryTemp.getTaxType().getTaxNoField() != null && !mStatutoryTemp.getTaxType().getTaxNoField().equalsIgnoreCase("")) {

                        if (statutoryList.get(i).getTaxNoField().equalsIgnoreCase(mStatutoryTemp.getTaxType().getTaxNoField())) {
                            spnTaxType.setSelection(i);
                            break;
                        }
                    }
                }
            }
        }, 500);

        tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (selectedTaxValue != null) {
                    if (selectedTaxValue.equalsIgnoreCase(getString(R.string.lbl_default_select))) {
                        Toast.showShortToast(mActivity, getString(R.string.lbl_select_tax_type));
                    } else if (edtTaxValue.getText().toString().equalsIgnoreCase("")) {
                        Toast.showLongToast(mActivity, getString(R.string.lbl_please_enter_tax_value));
                    } else {
                        isDuplicate = false;
                        // Stays 0 unless a match is found, and is used only when one is.
                        int position = 0;

                        if (statutoryTemps != null && statutoryTemps.size() > 0) {
                            for (int i = 0; i < statutoryTemps.size(); i++) {
                                if (statutoryTemps.get(i) != null && statutoryTemps.get(i).getTaxType() != null && statutoryTemps.get(i).getTaxType().getTaxNoValue() != null) {
                                    if (String.valueOf(statutoryTemps.get(i).getTaxType().getTaxNoValue()).equalsIgnoreCase(selectedTaxValue)) {
                                        isDuplicate = true;
                                        position = i;
                                        break;
                                    }
                                }
                            }
                        }

                        // Matched type: the existing entry takes the new value and the spinner's
                        // selected type.
                        if (isDuplicate) {

                            statutoryTemps.get(position).setTaxValue(edtTaxValue.getText().toString());
                            DtStatutoryDetail taxVal = (DtStatutoryDetail) spnTaxType.getSelectedItem();
                            statutoryTemps.get(position).setTaxType(taxVal);
                            onResume();

                        } else {
                            StatutoryTemp mStatutoryTemp = new StatutoryTemp();
                            mStatutoryTemp.setTaxValue(edtTaxValue.getText().toString());
                            mStatutoryTemp.setTaxType((DtStatutoryDetail) spnTaxType.getSelectedItem());
                            statutoryTemps.add(mStatutoryTemp);
                            onResume();
                        }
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
     * Attaches the parent-group and agent adapters from the shared lists when they hold more than
     * the placeholder, and otherwise loads master data. It also always requests the sales area,
     * region and territory lists. selectedAreaId and selectedRegionId are still empty here,
     * because the account-detail callback cannot run before onCreate returns, so the region and
     * territory calls send empty ids.
     */
    private void setDataToAdapters() {
        if (parentGroupsList != null && parentGroupsList.size() > 1) {
            ParentGroupAdapter parentGroupAdapter = new ParentGroupAdapter(mActivity, parentGroupsList);
            spnParentGroup.setAdapter(parentGroupAdapter);
        } else {
            if (utils.isConnectingToInternet(mActivity)) {
                mastersAPICall(mActivity, "CS");
            } else {
                Toast.showShortToast(mActivity, getString(R.string.lbl_no_internet));
            }
        }

        if (utils.isConnectingToInternet(mActivity)) {
            areaListAPICall();
        } else {
            Toast.showShortToast(mActivity, getString(R.string.lbl_no_internet));
        }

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

        // The agent adapter reads agentSearchList, which fills only once a filter pass runs, so
        // the drop-down stays empty until the user types.
        if (mAgentList != null && mAgentList.size() > 1) {
            SalesAgentAdapter salesAgentAdapter = new SalesAgentAdapter(mActivity, R.layout.spn_item, mAgentList);
            edtAgent.setThreshold(1);
            edtAgent.setAdapter(salesAgentAdapter);
        } else {
            if (utils.isConnectingToInternet(mActivity)) {
                mastersAPICall(mActivity, "CS");
            } else {
                Toast.showShortToast(mActivity, getString(R.string.lbl_no_internet));
            }
        }
    }

    /**
     * Sends the whole edited customer in one request: session values, form fields, parent group,
     * tax slots, agent, area, region, territory and the contacts JSON. Response code "1" returns
     * RESULT_OK with the customer name and closes the screen; "-333" clears the session and
     * restarts at login; any other code shows the server's message.
     */
    private void editCustomerAPICall() {

        final CustomLoaderDialog mCustomLoaderDialog = new CustomLoaderDialog(mActivity);
        // The loader stays up until the response or failure callback hides it.
        mCustomLoaderDialog.show(false);

        ApiInterface ai = utils.getRetrofitClient().create(ApiInterface.class);
        String customerId = "";
        String parentGroupId = "";
        String parentGroupName = "";

        // Ids and names fall back to empty strings when missing, so no null reaches the request.
        if (myCustomer != null && myCustomer.getAccountId() != null && !myCustomer.getAccountId().equalsIgnoreCase("")) {

            customerId = myCustomer.getAccountId();
        }

        if (dtAccountGroup != null && dtAccountGroup.getId() != null && !dtAccountGroup.getId().equalsIgnoreCase("")) {

            parentGroupId = dtAccountGroup.getId();
        }
        if (dtAccountGroup != null && dtAccountGroup.getName() != null && !dtAccountGroup.getName().equalsIgnoreCase("")) {

            parentGroupName = dtAccountGroup.getName();
        }

        // Logs the values sent under their field names before the request is built.
        Logg.e("EnterpriseId", SessionManager.getEnterprise());
        Logg.e("TenantId", SessionManager.getTenantId());
        Logg.e("UserTableId", SessionManager.getUsersTableId());
        Logg.e("UserId", SessionManager.getUserId());
        Logg.e("Location", "_");

        Logg.e("AccountCode", edtCompanyCode.getText().toString().trim());
        Logg.e("Id", customerId);
        Logg.e("AccountName", edtCompanyName.getText().toString().trim());
        Logg.e("AccountType", "CS");
        Logg.e("SalesExecutiveId", SessionManager.getUsersTableId());
        Logg.e("ParentGroupId", parentGroupId);
        Logg.e("ParentGroupName", parentGroupName);
        Logg.e("PaymentTermsId", "_");

        Logg.e("CreditDays", edtCreditDays.getText().toString().trim());
        Logg.e("CreditLimit", edtCreditLimit.getText().toString().trim());
        Logg.e("RefEntry", String.valueOf(cbMaintainBill.isChecked()));
        Logg.e("TaxNo1", tax1);
        Logg.e("TaxNo2", tax2);
        Logg.e("TaxNo3", tax3);
        Logg.e("TaxNo4", tax4);
        Logg.e("TaxNo5", tax5);
        Logg.e("TaxNo6", tax6);
        Logg.e("TaxNo7", tax7);
        Logg.e("TaxNo8", tax8);
        Logg.e("TaxNo9", tax9);
        Logg.e("TaxNo10", tax10);
        Logg.e("AgentId", selectedAgentId);
        Logg.e("AgentName", selectedAgentName);

        Logg.e("SalesAreaId", selectedAreaId);
        Logg.e("SalesAreaName", selectedAreaName);
        Logg.e("SalesRegionId", selectedRegionId);
        Logg.e("SalesRegionName", selectedRegionName);
        Logg.e("SalesTerritoriesId", selectedTerritoryId);
        Logg.e("SalesTerritoriesName", selectedTerritoryName);


        Logg.e("c_ContactsJsonString", c_ContactsJsonString);
        // Argument order must match the ApiInterface.editCustomer declaration. The CS literal and
        // the blank payment-terms value are fixed, and the users-table id is sent twice, the
        // second time in the sales-executive position.
        Call<ChangePasswordPojo> call = ai.editCustomer(SessionManager.getEnterprise(),
                SessionManager.getTenantId(),
                SessionManager.getUsersTableId(),
                SessionManager.getUserId(),
                utils.requestLocationPermission(mActivity),
                edtCompanyCode.getText().toString().trim(),
                customerId,
                edtCompanyName.getText().toString().trim(),
                "CS",
                SessionManager.getUsersTableId(),
                parentGroupId,
                parentGroupName,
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
                selectedAgentId,
                selectedAgentName,
                selectedAreaId,
                selectedAreaName,
                selectedRegionId,
                selectedRegionName,
                selectedTerritoryId,
                selectedTerritoryName,
                c_ContactsJsonString,
                SessionManager.getAccessToken());

        call.enqueue(new Callback<ChangePasswordPojo>() {
            @Override
            public void onResponse(Call<ChangePasswordPojo> call, Response<ChangePasswordPojo> response) {

                if (mCustomLoaderDialog.isShowing()) {
                    // The loader is hidden before the body is inspected, so every response outcome
                    // leaves it closed.
                    mCustomLoaderDialog.hide();
                }

                if (response != null && response.body() != null) {
                    if (response.body().getResponseCode() != null && response.body().getResponseCode().equalsIgnoreCase("1")) {

                        Toast.showLongToast(mActivity, response.body().getResponseMsg());

                        Intent intent = new Intent();
                        intent.putExtra("customer_name", edtCompanyName.getText().toString().trim());
                        // The caller receives the trimmed customer name under customer_name.
                        setResult(RESULT_OK, intent);
                        finish();
                        overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);

                    } else if (response.body().getResponseCode() != null && response.body().getResponseCode().equalsIgnoreCase("-333")) {
                        // On -333 the login flag is cleared, the session is wiped and login
                        // starts; the edits on this screen are discarded.
                        SessionManager.setLogin(false);
                        utils.clearSession();
                        Intent loginIntent = new Intent(mActivity, LoginActivity.class);
                        // NEW_TASK together with CLEAR_TASK removes this and every other activity
                        // in the task, so back cannot return here after logout.
                        loginIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(loginIntent);
                        mActivity.finish();
                    } else {
                        Toast.showLongToast(mActivity, response.body().getResponseMsg());
                    }
                } else {
                    // A null body, which Retrofit also gives for non-2xx HTTP statuses, shows a
                    // generic no-response message.
                    Toast.showShortToast(mActivity, getString(R.string.lbl_no_response_from_server));
                }
            }

            @Override
            public void onFailure(Call<ChangePasswordPojo> call, Throwable t) {
                // On failure the loader hides and the screen stays open with every edit intact, so
                // the user can press save again.
                Toast.showShortToast(mActivity, t.getMessage());
                if (mCustomLoaderDialog.isShowing()) {
                    mCustomLoaderDialog.hide();
                }
            }
        });
    }

    /**
     * Loads the customer's contacts. On success with contacts it replaces mDtContacts with a fresh
     * list, binds the adapter and attaches the left-swipe helper; in every other outcome it hides
     * the contact card and list.
     */
    private void contactListAPICall(String customerId) {

        final CustomLoaderDialog mCustomLoaderDialog = new CustomLoaderDialog(mActivity);
        // Each request in this class creates its own loader, so the several calls started from
        // onCreate each show and hide their own.
        mCustomLoaderDialog.show(false);

        ApiInterface ai = utils.getRetrofitClient().create(ApiInterface.class);
        Call<ContactPersonPojo> call = ai.getCustomerContactList(SessionManager.getEnterprise(),
                SessionManager.getTenantId(),
                SessionManager.getUserId(),
                SessionManager.getUsersTableId(),
                customerId,
                utils.requestLocationPermission(mActivity),
                SessionManager.getAccessToken());

        call.enqueue(new Callback<ContactPersonPojo>() {
            @Override
            public void onResponse(Call<ContactPersonPojo> call, Response<ContactPersonPojo> response) {

                if (mCustomLoaderDialog.isShowing()) {
                    mCustomLoaderDialog.hide();
                }

                if (response != null && response.body() != null) {
                    if (response.body().getResponseCode() != null && response.body().getResponseCode().equalsIgnoreCase("1")) {

                        if (response.body().getDtContact() != null && response.body().getDtContact().size() > 0) {

                            // A new list object: any earlier adapter would still point at the old
                            // list, and the adapter built below takes this one.
                            mDtContacts = new ArrayList<>();
                            mDtContacts.addAll(response.body().getDtContact());

                            if (mDtContacts != null && mDtContacts.size() > 0) {

                                listContacts.setVisibility(View.VISIBLE);
                                RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(mActivity);
                                listContacts.setLayoutManager(mLayoutManager);
                                listContacts.setItemAnimator(new DefaultItemAnimator());
                                mContactListCustomerDetailAdapter = new ContactEditListCustomerDetailAdapter(mActivity, mDtContacts, myCustomer.getAccountId(), myCustomer.getCustomerName());
                                listContacts.setAdapter(mContactListCustomerDetailAdapter);
                                mContactListCustomerDetailAdapter.notifyDataSetChanged();

                                // Swipe left only, with no drag directions; swipes reach onSwiped
                                // on this activity.
                                RvItemTouchHelperEditContact itemTouchHelperCallback = new RvItemTouchHelperEditContact(0, ItemTouchHelper.LEFT, EditCustomerActivity.this);
                                new ItemTouchHelper(itemTouchHelperCallback).attachToRecyclerView(listContacts);

                            } else {
                                cardContactDetail.setVisibility(View.GONE);
                                listContacts.setVisibility(View.GONE);
                            }

                            RvItemTouchHelperEditContact itemTouchHelperCallback = new RvItemTouchHelperEditContact(0, ItemTouchHelper.LEFT, mActivity);
                            new ItemTouchHelper(itemTouchHelperCallback).attachToRecyclerView(listContacts);


                        } else {
                            // An empty contact list hides the card; adding a contact later shows
                            // it again through the request-3 branch.
                            cardContactDetail.setVisibility(View.GONE);
                            listContacts.setVisibility(View.GONE);
                        }


                    } else if (response.body().getResponseCode() != null && response.body().getResponseCode().equalsIgnoreCase("-333")) {
                        // session expired, back to login
                        SessionManager.setLogin(false);
                        utils.clearSession();
                        Intent loginIntent = new Intent(mActivity, LoginActivity.class);
                        loginIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(loginIntent);
                        mActivity.finish();

                    } else {

                        // Any other response code hides the contacts and shows the server's
                        // message.
                        cardContactDetail.setVisibility(View.GONE);
                        listContacts.setVisibility(View.GONE);
                        Toast.showLongToast(mActivity, response.body().getResponseMsg());
                    }
                } else {

                    cardContactDetail.setVisibility(View.GONE);
                    listContacts.setVisibility(View.GONE);
                    Toast.showShortToast(mActivity, getString(R.string.lbl_no_response_from_server));
                }
            }

            @Override
            public void onFailure(Call<ContactPersonPojo> call, Throwable t) {
                Toast.showShortToast(mActivity, t.getMessage());
                if (mCustomLoaderDialog.isShowing()) {
                    mCustomLoaderDialog.hide();
                }
                // A network failure also hides the contact card and list, leaving the form
                // otherwise usable.
                listContacts.setVisibility(View.GONE);
                cardContactDetail.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Fetches master data for the given account type and replaces each shared lookup list that the
     * response carries, each with a placeholder entry first (cities get none). Lists missing or
     * empty in the response keep their old contents. It also rebinds the parent-group spinner,
     * restores the customer's parent group by name, and rebinds the agent drop-down.
     */
    public void mastersAPICall(final AppCompatActivity mActivity, String accountType) {

        final CustomLoaderDialog mCustomLoaderDialog = new CustomLoaderDialog(mActivity);
        mCustomLoaderDialog.show(false);

        ApiInterface ai = utils.getRetrofitClient().create(ApiInterface.class);
        Call<MasterDataListPojo> call = ai.masterListAPICall(SessionManager.getEnterprise(),
                SessionManager.getTenantId(),
                SessionManager.getUserId(),
                accountType,
                SessionManager.getAccessToken());

        call.enqueue(new Callback<MasterDataListPojo>() {
            @Override
            public void onResponse(Call<MasterDataListPojo> call, Response<MasterDataListPojo> response) {

                if (mCustomLoaderDialog.isShowing()) {
                    mCustomLoaderDialog.hide();
                }

                if (response != null && response.body() != null) {
                    if (response.body().getResponseCode() != null && response.body().getResponseCode().equalsIgnoreCase("1")) {

                        // parent group
                        if (response.body().getDtAccountGroup() != null && response.body().getDtAccountGroup().size() > 0) {

                            // The placeholder sits at index 0 with an empty id and the
                            // default-select text; the size-greater-than-one checks elsewhere and
                            // save's empty-id check depend on it.
                            parentGroupsList = new ArrayList<>();

                            DtAccountGroup mDTAccountGroup = new DtAccountGroup();
                            mDTAccountGroup.setId("");
                            mDTAccountGroup.setCode("");
                            mDTAccountGroup.setCrDr("");
                            mDTAccountGroup.setName(getString(R.string.lbl_default_select));
                            parentGroupsList.add(mDTAccountGroup);

                            // Server groups follow the placeholder in server order, so spinner
                            // index i maps to parentGroupsList.get(i).
                            parentGroupsList.addAll(response.body().getDtAccountGroup());

                            if (parentGroupsList != null && parentGroupsList.size() > 0) {
                                ParentGroupAdapter parentGroupAdapter = new ParentGroupAdapter(mActivity, parentGroupsList);
                                spnParentGroup.setAdapter(parentGroupAdapter);
                            }

                            // Finds the customer's parent group by case-insensitive name and
                            // selects it 1000 ms later, also setting dtAccountGroup directly
                            // rather than waiting for the spinner listener. Only the first match
                            // is used.
                            if (myCustomer.getParentGroup() != null && !myCustomer.getParentGroup().equalsIgnoreCase("")) {

                                for (int i = 0; i < parentGroupsList.size(); i++) {
                                    if (parentGroupsList.get(i).getName().equalsIgnoreCase(myCustomer.getParentGroup())) {

                                        // Copied into a final local so that the delayed Runnable
                                        // can capture it.
                                        final int finalI = i;
                                        new Handler().postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                spnParentGroup.setSelection(finalI);
                                                dtAccountGroup = parentGroupsList.get(finalI);
                                            }
                                        }, 1000);
                                        break;
                                    }
                                }
                            }
                        }

                        // countries
                        if (response.body().getDtCountry() != null && response.body().getDtCountry().size() > 0) {

                            // Countries get a placeholder with an empty id, and the shared field
                            // is pointed at a new list.
                            countryList = new ArrayList<>();

                            DtCountry dtCountry = new DtCountry();
                            dtCountry.setId("");
                            dtCountry.setName(getString(R.string.lbl_default_select));
                            countryList.add(dtCountry);

                            countryList.addAll(response.body().getDtCountry());
                        }

                        // states
                        if (response.body().getDtState() != null && response.body().getDtState().size() > 0) {

                            // States get a placeholder with empty id, state code and country id.
                            stateList = new ArrayList<>();

                            DtState dtState = new DtState();
                            dtState.setId("");
                            dtState.setStateCode("");
                            dtState.setCountryId("");
                            dtState.setName(getString(R.string.lbl_default_select));
                            stateList.add(dtState);

                            stateList.addAll(response.body().getDtState());
                        }

                        // city
                        if (response.body().getDtCity() != null && response.body().getDtCity().size() > 0) {

                            // Cities get no placeholder entry, unlike every other list here.
                            cityList = new ArrayList<>();
                            cityList.addAll(response.body().getDtCity());
                        }

                        // statutory list
                        if (response.body().getDtStatutoryDetails() != null && response.body().getDtStatutoryDetails().size() > 0) {

                            statutoryList = new ArrayList<>();

                            DtStatutoryDetail dtStatutoryDetail = new DtStatutoryDetail();
                            dtStatutoryDetail.setTaxNoField("");
                            dtStatutoryDetail.setTaxNoFieldSorted(0);
                            dtStatutoryDetail.setTaxNoValue(res.getString(R.string.lbl_default_select));
                            statutoryList.add(dtStatutoryDetail);

                            // Only statutory types with a non-null value are kept after the
                            // placeholder, so types without a value are dropped from the spinner
                            // list.
                            for (int i = 0; i < response.body().getDtStatutoryDetails().size(); i++) {

                                if (response.body().getDtStatutoryDetails().get(i).getTaxNoValue() != null) {

                                    statutoryList.add(response.body().getDtStatutoryDetails().get(i));
                                }
                            }

                        }

                        // business Area
                        if (response.body().getDtBusinessArea() != null && response.body().getDtBusinessArea().size() > 0) {

                            businessAreaList = new ArrayList<>();

                            // This local shadows the dtAccountGroup field, so the selected parent
                            // group is not touched here.
                            DtBusinessArea dtAccountGroup = new DtBusinessArea();
                            dtAccountGroup.setId("");
                            dtAccountGroup.setEnterpriseId("");
                            dtAccountGroup.setName(getString(R.string.lbl_default_select));
                            businessAreaList.add(dtAccountGroup);

                            businessAreaList.addAll(response.body().getDtBusinessArea());
                        }

                        // plant
                        if (response.body().getLstPlant() != null && response.body().getLstPlant().size() > 0) {

                            plantList = new ArrayList<>();

                            // Placeholder plant with empty strings or nulls in each field and the
                            // default-select name.
                            LstPlant lstPlant = new LstPlant();
                            lstPlant.setId("");
                            lstPlant.setIds(null);
                            lstPlant.setTenantId(null);
                            lstPlant.setName(getString(R.string.lbl_default_select));
                            lstPlant.setAddress("");
                            lstPlant.setPhone("");
                            lstPlant.setMobileNo("");
                            lstPlant.setEmail("");
                            lstPlant.setWebsite("");
                            lstPlant.setTaxNo1("");
                            lstPlant.setTaxNo2("");
                            lstPlant.setTaxNo3("");
                            lstPlant.setTaxNo4("");
                            lstPlant.setTaxNo5("");
                            lstPlant.setTaxNo6("");
                            lstPlant.setTaxNo7("");
                            lstPlant.setTaxNo8("");
                            lstPlant.setTaxNo9("");
                            lstPlant.setTaxNo10("");
                            lstPlant.setBatchType("");
                            lstPlant.setStrAction(null);
                            lstPlant.setProjectId("");
                            lstPlant.setProjectSiteId("");
                            lstPlant.setInActive(false);
                            lstPlant.setLstTaxNoSetup(null);
                            lstPlant.setStrMessage(null);
                            lstPlant.setStrMessageType(null);

                            plantList.add(lstPlant);

                            plantList.addAll(response.body().getLstPlant());
                        }

                        // store
                        if (response.body().getLstStore() != null && response.body().getLstStore().size() > 0) {

                            storeList = new ArrayList<>();

                            // Placeholder store with an empty id, an empty plant id and the
                            // default-select name.
                            LstStore lstStore = new LstStore();
                            lstStore.setId("");
                            lstStore.setIds(null);
                            lstStore.setName(getString(R.string.lbl_default_select));
                            lstStore.setAddress(null);
                            lstStore.setEmail(null);
                            lstStore.setInActive(false);
                            lstStore.setLstPlant(null);
                            lstStore.setMobileNo(null);
                            lstStore.setPhone(null);
                            lstStore.setPlantId("");
                            lstStore.setPlantName(null);
                            lstStore.setStrAction(null);
                            lstStore.setStrMessage(null);
                            lstStore.setStrMessageType(null);
                            lstStore.setTenantId(null);
                            lstStore.setWebsite(null);

                            storeList.add(lstStore);

                            storeList.addAll(response.body().getLstStore());
                        }

                        // currency list
                        if (response.body().getDtCurrency() != null && response.body().getDtCurrency().size() > 0) {

                            currencyList = new ArrayList<>();

                            // The placeholder shows the default-select text as both its formal
                            // name and its symbol.
                            DtCurrency dtCurrency = new DtCurrency();
                            dtCurrency.setId("");
                            dtCurrency.setDecimalPlaces(0);
                            dtCurrency.setEnterpriseId("");
                            dtCurrency.setFormalName(getString(R.string.lbl_default_select));
                            dtCurrency.setShowAmountMillions(false);
                            dtCurrency.setSymbol(getString(R.string.lbl_default_select));
                            dtCurrency.setSymbolDecimalPortion("");
                            currencyList.add(dtCurrency);

                            currencyList.addAll(response.body().getDtCurrency());

                        }

                        // cost center
                        if (response.body().getLstCostCenter() != null && response.body().getLstCostCenter().size() > 0) {

                            costCenterList = new ArrayList<>();

                            // Placeholder cost center at level 0 with empty id and parent.
                            LstCostCenter lstCostCenter = new LstCostCenter();
                            lstCostCenter.setId("");
                            lstCostCenter.setIds(null);
                            lstCostCenter.setLevel(0);
                            lstCostCenter.setName(getString(R.string.lbl_default_select));
                            lstCostCenter.setParentId("");
                            lstCostCenter.setParentName("");
                            lstCostCenter.setStrAction(null);
                            lstCostCenter.setStrMessage(null);
                            lstCostCenter.setStrMessageType(null);
                            lstCostCenter.setParentName("");
                            lstCostCenter.setTenantId("");
                            lstCostCenter.setTreeNode(null);

                            costCenterList.add(lstCostCenter);

                            costCenterList.addAll(response.body().getLstCostCenter());
                        }

                        // department
                        if (response.body().getLstDepartment() != null && response.body().getLstDepartment().size() > 0) {

                            departmentList = new ArrayList<>();

                            // Placeholder department with an empty id and the default-select name.
                            LstDepartment lstDepartment = new LstDepartment();
                            lstDepartment.setId("");
                            lstDepartment.setEnterpriseId(null);
                            lstDepartment.setIds(null);
                            lstDepartment.setName(getString(R.string.lbl_default_select));
                            lstDepartment.setStrAction(null);
                            lstDepartment.setStrMessage(null);
                            lstDepartment.setStrMessageType(null);

                            departmentList.add(lstDepartment);

                            departmentList.addAll(response.body().getLstDepartment());
                        }

                        // agent list
                        if (response.body().getDtAgent() != null && response.body().getDtAgent().size() > 0) {

                            mAgentList = new ArrayList<>();

                            // Placeholder agent with an empty id and the default-select name; it
                            // is offered in the drop-down like any agent.
                            DtAgent dtAgent = new DtAgent();
                            dtAgent.setCode("");
                            dtAgent.setID("");
                            dtAgent.setNAME(getString(R.string.lbl_default_select));
                            mAgentList.add(dtAgent);

                            mAgentList.addAll(response.body().getDtAgent());

                            // A size above one means real agents exist besides the placeholder.
                            if (mAgentList != null && mAgentList.size() > 1) {
                                SalesAgentAdapter salesAgentAdapter = new SalesAgentAdapter(mActivity, R.layout.spn_item, mAgentList);
                                edtAgent.setThreshold(1);
                                edtAgent.setAdapter(salesAgentAdapter);
                            }

                        }


                    } else if (response.body().getResponseCode() != null && response.body().getResponseCode().equalsIgnoreCase("-333")) {
                        // session expired, back to login
                        SessionManager.setLogin(false);
                        utils.clearSession();
                        Intent loginIntent = new Intent(mActivity, LoginActivity.class);
                        loginIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(loginIntent);
                        mActivity.finish();

                    } else {
                        Toast.showLongToast(mActivity, response.body().getResponseMsg());
                    }
                } else {
                    Toast.showShortToast(mActivity, mActivity.getString(R.string.lbl_no_response_from_server));
                }
            }

            @Override
            public void onFailure(Call<MasterDataListPojo> call, Throwable t) {
                Toast.showShortToast(mActivity, t.getMessage());
                if (mCustomLoaderDialog.isShowing()) {
                    mCustomLoaderDialog.hide();
                }
            }
        });
    }

    /**
     * Same master-data request and list refresh as mastersAPICall. This one attaches the statutory
     * adapter to the given dialog spinner instead, and it neither restores the parent-group
     * selection nor rebinds the agent drop-down.
     */
    public void mastersStatutoryAPICall(final AppCompatActivity mActivity, String accountType, Spinner spnTaxType) {

        final CustomLoaderDialog mCustomLoaderDialog = new CustomLoaderDialog(mActivity);
        mCustomLoaderDialog.show(false);

        ApiInterface ai = utils.getRetrofitClient().create(ApiInterface.class);
        Call<MasterDataListPojo> call = ai.masterListAPICall(SessionManager.getEnterprise(),
                SessionManager.getTenantId(),
                SessionManager.getUserId(),
                accountType,
                SessionManager.getAccessToken());

        call.enqueue(new Callback<MasterDataListPojo>() {
            @Override
            public void onResponse(Call<MasterDataListPojo> call, Response<MasterDataListPojo> response) {

                if (mCustomLoaderDialog.isShowing()) {
                    mCustomLoaderDialog.hide();
                }

                if (response != null && response.body() != null) {
                    if (response.body().getResponseCode() != null && response.body().getResponseCode().equalsIgnoreCase("1")) {


                        // parent group
                        if (response.body().getDtAccountGroup() != null && response.body().getDtAccountGroup().size() > 0) {

                            // Rebinds the parent-group spinner without reselecting, so the spinner
                            // falls back to its first entry, the placeholder.
                            parentGroupsList = new ArrayList<>();

                            DtAccountGroup mDTAccountGroup = new DtAccountGroup();
                            mDTAccountGroup.setId("");
                            mDTAccountGroup.setCode("");
                            mDTAccountGroup.setCrDr("");
                            mDTAccountGroup.setName(getString(R.string.lbl_default_select));
                            parentGroupsList.add(mDTAccountGroup);

                            parentGroupsList.addAll(response.body().getDtAccountGroup());

                            if (parentGroupsList != null && parentGroupsList.size() > 0) {
                                ParentGroupAdapter parentGroupAdapter = new ParentGroupAdapter(mActivity, parentGroupsList);
                                spnParentGroup.setAdapter(parentGroupAdapter);
                            }
                        }

                        // countries
                        if (response.body().getDtCountry() != null && response.body().getDtCountry().size() > 0) {

                            countryList = new ArrayList<>();

                            DtCountry dtCountry = new DtCountry();
                            dtCountry.setId("");
                            dtCountry.setName(getString(R.string.lbl_default_select));
                            countryList.add(dtCountry);

                            countryList.addAll(response.body().getDtCountry());
                        }

                        // states
                        if (response.body().getDtState() != null && response.body().getDtState().size() > 0) {

                            stateList = new ArrayList<>();

                            DtState dtState = new DtState();
                            dtState.setId("");
                            dtState.setStateCode("");
                            dtState.setCountryId("");
                            dtState.setName(getString(R.string.lbl_default_select));
                            stateList.add(dtState);

                            stateList.addAll(response.body().getDtState());
                        }

                        // city
                        if (response.body().getDtCity() != null && response.body().getDtCity().size() > 0) {

                            cityList = new ArrayList<>();
                            cityList.addAll(response.body().getDtCity());
                        }

                        // statutory list
                        if (response.body().getDtStatutoryDetails() != null && response.body().getDtStatutoryDetails().size() > 0) {

                            statutoryList = new ArrayList<>();

                            DtStatutoryDetail dtStatutoryDetail = new DtStatutoryDetail();
                            dtStatutoryDetail.setTaxNoField("");
                            dtStatutoryDetail.setTaxNoFieldSorted(0);
                            dtStatutoryDetail.setTaxNoValue(res.getString(R.string.lbl_default_select));
                            statutoryList.add(dtStatutoryDetail);

                            for (int i = 0; i < response.body().getDtStatutoryDetails().size(); i++) {

                                if (response.body().getDtStatutoryDetails().get(i).getTaxNoValue() != null) {

                                    statutoryList.add(response.body().getDtStatutoryDetails().get(i));
                                }
                            }

                            // Attaches the adapter to the spinner passed from the open dialog, so
                            // the types appear there without reopening it.
                            if (statutoryList != null && statutoryList.size() > 0) {

                                StatutoryDetailsAdapter statutoryDetailsAdapter = new StatutoryDetailsAdapter(mActivity, R.layout.spn_item, statutoryList);
                                spnTaxType.setAdapter(statutoryDetailsAdapter);
                            }

                        }

                        // business Area
                        if (response.body().getDtBusinessArea() != null && response.body().getDtBusinessArea().size() > 0) {

                            businessAreaList = new ArrayList<>();

                            // Shadows the dtAccountGroup field here as well.
                            DtBusinessArea dtAccountGroup = new DtBusinessArea();
                            dtAccountGroup.setId("");
                            dtAccountGroup.setEnterpriseId("");
                            dtAccountGroup.setName(getString(R.string.lbl_default_select));
                            businessAreaList.add(dtAccountGroup);

                            businessAreaList.addAll(response.body().getDtBusinessArea());
                        }

                        // plant
                        if (response.body().getLstPlant() != null && response.body().getLstPlant().size() > 0) {

                            plantList = new ArrayList<>();

                            LstPlant lstPlant = new LstPlant();
                            lstPlant.setId("");
                            lstPlant.setIds(null);
                            lstPlant.setTenantId(null);
                            lstPlant.setName(getString(R.string.lbl_default_select));
                            lstPlant.setAddress("");
                            lstPlant.setPhone("");
                            lstPlant.setMobileNo("");
                            lstPlant.setEmail("");
                            lstPlant.setWebsite("");
                            lstPlant.setTaxNo1("");
                            lstPlant.setTaxNo2("");
                            lstPlant.setTaxNo3("");
                            lstPlant.setTaxNo4("");
                            lstPlant.setTaxNo5("");
                            lstPlant.setTaxNo6("");
                            lstPlant.setTaxNo7("");
                            lstPlant.setTaxNo8("");
                            lstPlant.setTaxNo9("");
                            lstPlant.setTaxNo10("");
                            lstPlant.setBatchType("");
                            lstPlant.setStrAction(null);
                            lstPlant.setProjectId("");
                            lstPlant.setProjectSiteId("");
                            lstPlant.setInActive(false);
                            lstPlant.setLstTaxNoSetup(null);
                            lstPlant.setStrMessage(null);
                            lstPlant.setStrMessageType(null);

                            plantList.add(lstPlant);

                            plantList.addAll(response.body().getLstPlant());
                        }

                        // store
                        if (response.body().getLstStore() != null && response.body().getLstStore().size() > 0) {

                            storeList = new ArrayList<>();

                            LstStore lstStore = new LstStore();
                            lstStore.setId("");
                            lstStore.setIds(null);
                            lstStore.setName(getString(R.string.lbl_default_select));
                            lstStore.setAddress(null);
                            lstStore.setEmail(null);
                            lstStore.setInActive(false);
                            lstStore.setLstPlant(null);
                            lstStore.setMobileNo(null);
                            lstStore.setPhone(null);
                            lstStore.setPlantId("");
                            lstStore.setPlantName(null);
                            lstStore.setStrAction(null);
                            lstStore.setStrMessage(null);
                            lstStore.setStrMessageType(null);
                            lstStore.setTenantId(null);
                            lstStore.setWebsite(null);

                            storeList.add(lstStore);

                            storeList.addAll(response.body().getLstStore());
                        }

                        // currency list
                        if (response.body().getDtCurrency() != null && response.body().getDtCurrency().size() > 0) {

                            currencyList = new ArrayList<>();

                            DtCurrency dtCurrency = new DtCurrency();
                            dtCurrency.setId("");
                            dtCurrency.setDecimalPlaces(0);
                            dtCurrency.setEnterpriseId("");
                            dtCurrency.setFormalName(getString(R.string.lbl_default_select));
                            dtCurrency.setShowAmountMillions(false);
                            dtCurrency.setSymbol(getString(R.string.lbl_default_select));
                            dtCurrency.setSymbolDecimalPortion("");
                            currencyList.add(dtCurrency);

                            currencyList.addAll(response.body().getDtCurrency());

                        }

                        // cost center
                        if (response.body().getLstCostCenter() != null && response.body().getLstCostCenter().size() > 0) {

                            costCenterList = new ArrayList<>();

                            LstCostCenter lstCostCenter = new LstCostCenter();
                            lstCostCenter.setId("");
                            lstCostCenter.setIds(null);
                            lstCostCenter.setLevel(0);
                            lstCostCenter.setName(getString(R.string.lbl_default_select));
                            lstCostCenter.setParentId("");
                            lstCostCenter.setParentName("");
                            lstCostCenter.setStrAction(null);
                            lstCostCenter.setStrMessage(null);
                            lstCostCenter.setStrMessageType(null);
                            lstCostCenter.setParentName("");
                            lstCostCenter.setTenantId("");
                            lstCostCenter.setTreeNode(null);

                            costCenterList.add(lstCostCenter);

                            costCenterList.addAll(response.body().getLstCostCenter());
                        }

                        // department
                        if (response.body().getLstDepartment() != null && response.body().getLstDepartment().size() > 0) {

                            departmentList = new ArrayList<>();

                            LstDepartment lstDepartment = new LstDepartment();
                            lstDepartment.setId("");
                            lstDepartment.setEnterpriseId(null);
                            lstDepartment.setIds(null);
                            lstDepartment.setName(getString(R.string.lbl_default_select));
                            lstDepartment.setStrAction(null);
                            lstDepartment.setStrMessage(null);
                            lstDepartment.setStrMessageType(null);

                            departmentList.add(lstDepartment);

                            departmentList.addAll(response.body().getLstDepartment());
                        }

                        // agent list
                        if (response.body().getDtAgent() != null && response.body().getDtAgent().size() > 0) {

                            mAgentList = new ArrayList<>();

                            DtAgent dtAgent = new DtAgent();
                            dtAgent.setCode("");
                            dtAgent.setID("");
                            dtAgent.setNAME(getString(R.string.lbl_default_select));
                            mAgentList.add(dtAgent);

                            mAgentList.addAll(response.body().getDtAgent());

                        }


                    } else if (response.body().getResponseCode() != null && response.body().getResponseCode().equalsIgnoreCase("-333")) {
                        // session expired, back to login
                        SessionManager.setLogin(false);
                        utils.clearSession();
                        Intent loginIntent = new Intent(mActivity, LoginActivity.class);
                        loginIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(loginIntent);
                        mActivity.finish();

                    } else {
                        Toast.showLongToast(mActivity, response.body().getResponseMsg());
                    }
                } else {
                    Toast.showShortToast(mActivity, mActivity.getString(R.string.lbl_no_response_from_server));
                }
            }

            @Override
            public void onFailure(Call<MasterDataListPojo> call, Throwable t) {
                Toast.showShortToast(mActivity, t.getMessage());
                if (mCustomLoaderDialog.isShowing()) {
                    mCustomLoaderDialog.hide();
                }
            }
        });
    }

    /**
     * Loads the account's saved values and fills the form: code, name, parent group (matched by
     * name, 500 ms later), credit fields, checkbox, agent, area, region, territory and statutory
     * entries. A null or blank value leaves the form's current value in place.
     */
    public void viewAccount(String id) {
        final CustomLoaderDialog mCustomLoaderDialog = new CustomLoaderDialog(mActivity);
        mCustomLoaderDialog.show(false);

        ApiInterface ai = utils.getRetrofitClient().create(ApiInterface.class);

        Call<ViewAccountPojo> call = ai.viewAccount(SessionManager.getEnterprise(),
                SessionManager.getTenantId(),
                SessionManager.getUserId(),
                id,
                SessionManager.getAccessToken());


        call.enqueue(new Callback<ViewAccountPojo>() {
            @Override
            public void onResponse(Call<ViewAccountPojo> call, Response<ViewAccountPojo> response) {

                if (mCustomLoaderDialog.isShowing()) {
                    mCustomLoaderDialog.hide();
                }

                if (response != null && response.body() != null) {
                    if (response.body().getResponseCode() != null && response.body().getResponseCode().equalsIgnoreCase("1")) {

                        if (response.body().getViewAccount() != null) {

                            // Code and name are filled only when non-empty.
                            if (response.body().getViewAccount().getCode() != null && !response.body().getViewAccount().getCode().equalsIgnoreCase("")) {
                                edtCompanyCode.setText(response.body().getViewAccount().getCode());
                            }
                            if (response.body().getViewAccount().getName() != null && !response.body().getViewAccount().getName().equalsIgnoreCase("")) {
                                edtCompanyName.setText(response.body().getViewAccount().getName());
                            }
                            // With parent groups loaded, the saved group is matched by name.
                            // Without them, master data is fetched, and mastersAPICall then
                            // matches myCustomer's parent group instead of this response's parent
                            // name.
                            if (parentGroupsList != null && parentGroupsList.size() > 1) {

                                if (response.body().getViewAccount().getParentName() != null && !response.body().getViewAccount().getParentName().equalsIgnoreCase("")) {

                                    for (int i = 0; i < parentGroupsList.size(); i++) {
                                        if (parentGroupsList.get(i).getName().equalsIgnoreCase(response.body().getViewAccount().getParentName())) {

                                            final int finalI = i;
                                            new Handler().postDelayed(new Runnable() {
                                                @Override
                                                public void run() {

                                                    spnParentGroup.setSelection(finalI);
                                                    dtAccountGroup = parentGroupsList.get(finalI);
                                                }
                                            }, 500);
                                            break;
                                        }
                                    }

                                }


                            } else {
                                if (utils.isConnectingToInternet(mActivity)) {
                                    mastersAPICall(mActivity, "CS");
                                } else {
                                    Toast.showShortToast(mActivity, getString(R.string.lbl_no_internet));
                                }
                            }
                            if (response.body().getViewAccount().getCreditDays() != null) {
                                edtCreditDays.setText(String.valueOf(response.body().getViewAccount().getCreditDays()));
                            }
                            if (response.body().getViewAccount().getCreditLimit() != null) {
                                edtCreditLimit.setText(String.valueOf(response.body().getViewAccount().getCreditLimit()));
                            }

                            if (response.body().getViewAccount().getRefEntry() != null) {
                                // Applied to the checkbox only when the server sent a value.
                                cbMaintainBill.setChecked(response.body().getViewAccount().getRefEntry());
                            }

                            // Agent, area, region and territory ids and names are trimmed and set
                            // independently. The restored area and region ids feed the filters in
                            // regionListAPICall and territoryListAPICall only if those responses
                            // arrive after this one.
                            if (response.body().getViewAccount().getAgentId() != null && !response.body().getViewAccount().getAgentId().trim().equalsIgnoreCase("")) {
                                selectedAgentId = response.body().getViewAccount().getAgentId().trim();
                            }

                            if (response.body().getViewAccount().getAgentName() != null && !response.body().getViewAccount().getAgentName().trim().equalsIgnoreCase("")) {
                                selectedAgentName = response.body().getViewAccount().getAgentName().trim();
                                edtAgent.setText(selectedAgentName.trim());
                            }

                            if (response.body().getViewAccount().getSalesAreaId() != null && !response.body().getViewAccount().getSalesAreaId().trim().equalsIgnoreCase("")) {
                                selectedAreaId = response.body().getViewAccount().getSalesAreaId().trim();
                            }

                            if (response.body().getViewAccount().getSalesAreaName() != null && !response.body().getViewAccount().getSalesAreaName().trim().equalsIgnoreCase("")) {
                                selectedAreaName = response.body().getViewAccount().getSalesAreaName().trim();
                                edtArea.setText(selectedAreaName.trim());
                            }

                            if (response.body().getViewAccount().getSalesRegionId() != null && !response.body().getViewAccount().getSalesRegionId().trim().equalsIgnoreCase("")) {
                                selectedRegionId = response.body().getViewAccount().getSalesRegionId().trim();
                            }

                            if (response.body().getViewAccount().getSalesRegionName() != null && !response.body().getViewAccount().getSalesRegionName().trim().equalsIgnoreCase("")) {
                                selectedRegionName = response.body().getViewAccount().getSalesRegionName().trim();
                                edtRegion.setText(selectedRegionName.trim());
                            }

                            if (response.body().getViewAccount().getSalesTerritoriesId() != null && !response.body().getViewAccount().getSalesTerritoriesId().trim().equalsIgnoreCase("")) {
                                selectedTerritoryId = response.body().getViewAccount().getSalesTerritoriesId().trim();
                            }

                            if (response.body().getViewAccount().getSalesTerritoriesName() != null && !response.body().getViewAccount().getSalesTerritoriesName().trim().equalsIgnoreCase("")) {
                                selectedTerritoryName = response.body().getViewAccount().getSalesTerritoriesName().trim();
                                edtTerritory.setText(selectedTerritoryName.trim());
                            }

                            // if taxNo1 is not null
                            if (response.body().getViewAccount().getTaxNo1() != null && !response.body().getViewAccount().getTaxNo1().equalsIgnoreCase("")) {

                                // Each non-empty TaxNoN value becomes one statutory entry whose
                                // type is copied from the response's statutory detail with field
                                // TaxNoN. For example, TaxNo2 = X9 together with a detail whose
                                // field is TaxNo2 gives an entry showing that detail's value
                                // beside X9. With no matching detail, the entry has no type.
                                StatutoryTemp mStatutoryTemp = new StatutoryTemp();
                                mStatutoryTemp.setTaxValue(response.body().getViewAccount().getTaxNo1());
                                DtStatutoryDetail dtStatutoryDetail = new DtStatutoryDetail();

                                // Searches the statutory details sent in this same response, not
                                // the shared statutoryList.
                                for (int i = 0; i < response.body().getDtStatutoryDetails().size(); i++) {
                                    if (response.body().getDtStatutoryDetails().get(i).getTaxNoField().equalsIgnoreCase("TaxNo1")) {

                                        dtStatutoryDetail.setTaxNoField(response.body().getDtStatutoryDetails().get(i).getTaxNoField());
                                        dtStatutoryDetail.setTaxNoValue(response.body().getDtStatutoryDetails().get(i).getTaxNoValue());

                                        // A fresh detail holding only the field and the value is
                                        // stored, and it is what save later reads through
                                        // getTaxNoField.
                                        mStatutoryTemp.setTaxType(dtStatutoryDetail);
                                        break;
                                    }
                                }

                                // Entries are appended in slot order, so the grid lists them from
                                // TaxNo1 up to TaxNo10.
                                statutoryTemps.add(mStatutoryTemp);
                            }

                            // if taxNo2 is not null
                            if (response.body().getViewAccount().getTaxNo2() != null && !response.body().getViewAccount().getTaxNo2().equalsIgnoreCase("")) {

                                // Slot TaxNo2, built with the same steps as TaxNo1.
                                StatutoryTemp mStatutoryTemp = new StatutoryTemp();
                                mStatutoryTemp.setTaxValue(response.body().getViewAccount().getTaxNo2());
                                DtStatutoryDetail dtStatutoryDetail = new DtStatutoryDetail();

                                for (int i = 0; i < response.body().getDtStatutoryDetails().size(); i++) {
                                    if (response.body().getDtStatutoryDetails().get(i).getTaxNoField().equalsIgnoreCase("TaxNo2")) {

                                        dtStatutoryDetail.setTaxNoField(response.body().getDtStatutoryDetails().get(i).getTaxNoField());
                                        dtStatutoryDetail.setTaxNoValue(response.body().getDtStatutoryDetails().get(i).getTaxNoValue());

                                        mStatutoryTemp.setTaxType(dtStatutoryDetail);
                                        break;
                                    }
                                }

                                statutoryTemps.add(mStatutoryTemp);
                            }

                            // if taxNo3 is not null
                            if (response.body().getViewAccount().getTaxNo3() != null && !response.body().getViewAccount().getTaxNo3().equalsIgnoreCase("")) {

                                // Slot TaxNo3, same steps.
                                StatutoryTemp mStatutoryTemp = new StatutoryTemp();
                                mStatutoryTemp.setTaxValue(response.body().getViewAccount().getTaxNo3());
                                DtStatutoryDetail dtStatutoryDetail = new DtStatutoryDetail();

                                for (int i = 0; i < response.body().getDtStatutoryDetails().size(); i++) {
                                    if (response.body().getDtStatutoryDetails().get(i).getTaxNoField().equalsIgnoreCase("TaxNo3")) {

                                        dtStatutoryDetail.setTaxNoField(response.body().getDtStatutoryDetails().get(i).getTaxNoField());
                                        dtStatutoryDetail.setTaxNoValue(response.body().getDtStatutoryDetails().get(i).getTaxNoValue());

                                        mStatutoryTemp.setTaxType(dtStatutoryDetail);
                                        break;
                                    }
                                }

                                statutoryTemps.add(mStatutoryTemp);
                            }

                            // if taxNo4 is not null
                            if (response.body().getViewAccount().getTaxNo4() != null && !response.body().getViewAccount().getTaxNo4().equalsIgnoreCase("")) {

                                // Slot TaxNo4, same steps.
                                StatutoryTemp mStatutoryTemp = new StatutoryTemp();
                                mStatutoryTemp.setTaxValue(response.body().getViewAccount().getTaxNo4());
                                DtStatutoryDetail dtStatutoryDetail = new DtStatutoryDetail();

                                for (int i = 0; i < response.body().getDtStatutoryDetails().size(); i++) {
                                    if (response.body().getDtStatutoryDetails().get(i).getTaxNoField().equalsIgnoreCase("TaxNo4")) {

                                        dtStatutoryDetail.setTaxNoField(response.body().getDtStatutoryDetails().get(i).getTaxNoField());
                                        dtStatutoryDetail.setTaxNoValue(response.body().getDtStatutoryDetails().get(i).getTaxNoValue());

                                        mStatutoryTemp.setTaxType(dtStatutoryDetail);
                                        break;
                                    }
                                }

                                statutoryTemps.add(mStatutoryTemp);
                            }

                            // if taxNo5 is not null
                            if (response.body().getViewAccount().getTaxNo5() != null && !response.body().getViewAccount().getTaxNo5().equalsIgnoreCase("")) {

                                // Slot TaxNo5, same steps.
                                StatutoryTemp mStatutoryTemp = new StatutoryTemp();
                                mStatutoryTemp.setTaxValue(response.body().getViewAccount().getTaxNo5());
                                DtStatutoryDetail dtStatutoryDetail = new DtStatutoryDetail();

                                for (int i = 0; i < response.body().getDtStatutoryDetails().size(); i++) {
                                    if (response.body().getDtStatutoryDetails().get(i).getTaxNoField().equalsIgnoreCase("TaxNo5")) {

                                        dtStatutoryDetail.setTaxNoField(response.body().getDtStatutoryDetails().get(i).getTaxNoField());
                                        dtStatutoryDetail.setTaxNoValue(response.body().getDtStatutoryDetails().get(i).getTaxNoValue());

                                        mStatutoryTemp.setTaxType(dtStatutoryDetail);
                                        break;
                                    }
                                }

                                statutoryTemps.add(mStatutoryTemp);
                            }

                            // if taxNo6 is not null
                            if (response.body().getViewAccount().getTaxNo6() != null && !response.body().getViewAccount().getTaxNo6().equalsIgnoreCase("")) {

                                // Slot TaxNo6, same steps.
                                StatutoryTemp mStatutoryTemp = new StatutoryTemp();
                                mStatutoryTemp.setTaxValue(response.body().getViewAccount().getTaxNo6());
                                DtStatutoryDetail dtStatutoryDetail = new DtStatutoryDetail();

                                for (int i = 0; i < response.body().getDtStatutoryDetails().size(); i++) {
                                    if (response.body().getDtStatutoryDetails().get(i).getTaxNoField().equalsIgnoreCase("TaxNo6")) {

                                        dtStatutoryDetail.setTaxNoField(response.body().getDtStatutoryDetails().get(i).getTaxNoField());
                                        dtStatutoryDetail.setTaxNoValue(response.body().getDtStatutoryDetails().get(i).getTaxNoValue());

                                        mStatutoryTemp.setTaxType(dtStatutoryDetail);
                                        break;
                                    }
                                }

                                statutoryTemps.add(mStatutoryTemp);
                            }

                            // if taxNo7 is not null
                            if (response.body().getViewAccount().getTaxNo7() != null && !response.body().getViewAccount().getTaxNo7().equalsIgnoreCase("")) {

                                // Slot TaxNo7, same steps.
                                StatutoryTemp mStatutoryTemp = new StatutoryTemp();
                                mStatutoryTemp.setTaxValue(response.body().getViewAccount().getTaxNo7());
                                DtStatutoryDetail dtStatutoryDetail = new DtStatutoryDetail();

                                for (int i = 0; i < response.body().getDtStatutoryDetails().size(); i++) {
                                    if (response.body().getDtStatutoryDetails().get(i).getTaxNoField().equalsIgnoreCase("TaxNo7")) {

                                        dtStatutoryDetail.setTaxNoField(response.body().getDtStatutoryDetails().get(i).getTaxNoField());
                                        dtStatutoryDetail.setTaxNoValue(response.body().getDtStatutoryDetails().get(i).getTaxNoValue());

                                        mStatutoryTemp.setTaxType(dtStatutoryDetail);
                                        break;
                                    }
                                }

                                statutoryTemps.add(mStatutoryTemp);
                            }

                            // if taxNo8 is not null
                            if (response.body().getViewAccount().getTaxNo8() != null && !response.body().getViewAccount().getTaxNo8().equalsIgnoreCase("")) {

                                // Slot TaxNo8, same steps.
                                StatutoryTemp mStatutoryTemp = new StatutoryTemp();
                                mStatutoryTemp.setTaxValue(response.body().getViewAccount().getTaxNo8());
                                DtStatutoryDetail dtStatutoryDetail = new DtStatutoryDetail();

                                for (int i = 0; i < response.body().getDtStatutoryDetails().size(); i++) {
                                    if (response.body().getDtStatutoryDetails().get(i).getTaxNoField().equalsIgnoreCase("TaxNo8")) {

                                        dtStatutoryDetail.setTaxNoField(response.body().getDtStatutoryDetails().get(i).getTaxNoField());
                                        dtStatutoryDetail.setTaxNoValue(response.body().getDtStatutoryDetails().get(i).getTaxNoValue());

                                        mStatutoryTemp.setTaxType(dtStatutoryDetail);
                                        break;
                                    }
                                }

                                statutoryTemps.add(mStatutoryTemp);
                            }

                            // if taxNo9 is not null
                            if (response.body().getViewAccount().getTaxNo9() != null && !response.body().getViewAccount().getTaxNo9().equalsIgnoreCase("")) {

                                // Slot TaxNo9, same steps.
                                StatutoryTemp mStatutoryTemp = new StatutoryTemp();
                                mStatutoryTemp.setTaxValue(response.body().getViewAccount().getTaxNo9());
                                DtStatutoryDetail dtStatutoryDetail = new DtStatutoryDetail();

                                for (int i = 0; i < response.body().getDtStatutoryDetails().size(); i++) {
                                    if (response.body().getDtStatutoryDetails().get(i).getTaxNoField().equalsIgnoreCase("TaxNo9")) {

                                        dtStatutoryDetail.setTaxNoField(response.body().getDtStatutoryDetails().get(i).getTaxNoField());
                                        dtStatutoryDetail.setTaxNoValue(response.body().getDtStatutoryDetails().get(i).getTaxNoValue());

                                        mStatutoryTemp.setTaxType(dtStatutoryDetail);
                                        break;
                                    }
                                }

                                statutoryTemps.add(mStatutoryTemp);
                            }

                            // if taxNo10 is not null
                            if (response.body().getViewAccount().getTaxNo10() != null && !response.body().getViewAccount().getTaxNo10().equalsIgnoreCase("")) {

                                // Slot TaxNo10, the last one save maps.
                                StatutoryTemp mStatutoryTemp = new StatutoryTemp();
                                mStatutoryTemp.setTaxValue(response.body().getViewAccount().getTaxNo10());
                                DtStatutoryDetail dtStatutoryDetail = new DtStatutoryDetail();

                                for (int i = 0; i < response.body().getDtStatutoryDetails().size(); i++) {
                                    if (response.body().getDtStatutoryDetails().get(i).getTaxNoField().equalsIgnoreCase("TaxNo10")) {

                                        dtStatutoryDetail.setTaxNoField(response.body().getDtStatutoryDetails().get(i).getTaxNoField());
                                        dtStatutoryDetail.setTaxNoValue(response.body().getDtStatutoryDetails().get(i).getTaxNoValue());

                                        mStatutoryTemp.setTaxType(dtStatutoryDetail);
                                        break;
                                    }
                                }

                                statutoryTemps.add(mStatutoryTemp);
                            }

                            // Builds the grid directly, the same way onResume does, with two cells
                            // per row.
                            if (statutoryTemps != null) {
                                if (statutoryTemps.size() > 0) {
                                    cardStatutoryDetails.setVisibility(View.VISIBLE);
                                    rvStatutory.setLayoutManager(new GridLayoutManager(mActivity, 2));
                                    rvStatutory.setItemAnimator(new DefaultItemAnimator());
                                    recycleStatutoryAdapter = new RecycleEditStatutoryAdapter(mActivity, statutoryTemps);
                                    rvStatutory.setAdapter(recycleStatutoryAdapter);

                                } else {
                                    cardStatutoryDetails.setVisibility(View.GONE);
                                }
                            }

                        }
                    } else if (response.body().getResponseCode() != null && response.body().getResponseCode().equalsIgnoreCase("-333")) {
                        // session expired, back to login
                        SessionManager.setLogin(false);
                        utils.clearSession();
                        Intent loginIntent = new Intent(mActivity, LoginActivity.class);
                        loginIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(loginIntent);
                        mActivity.finish();

                    } else {
                        Toast.showLongToast(mActivity, response.body().getResponseMsg());
                    }
                } else {
                    Toast.showShortToast(mActivity, mActivity.getString(R.string.lbl_no_response_from_server));
                }
            }

            @Override
            public void onFailure(Call<ViewAccountPojo> call, Throwable t) {
                Toast.showShortToast(mActivity, t.getMessage());
                if (mCustomLoaderDialog.isShowing()) {
                    mCustomLoaderDialog.hide();
                }
            }
        });
    }

    /**
     * Returns a new list of the regions in regionList whose sales area id equals areaId, ignoring
     * case and also requiring utils.checkString to accept the region's area id. regionList itself
     * is not changed.
     */
    private ArrayList<LstSalesRegion> getRegionByArea(String areaId) {
        ArrayList<LstSalesRegion> areaArrayList = new ArrayList<>();

        for (int i = 0; i < regionList.size(); i++) {
            LstSalesRegion areaTemp = regionList.get(i);
            if (areaTemp.getSalesAreaId().equalsIgnoreCase(areaId) && utils.checkString(areaTemp.getSalesAreaId())) {
                areaArrayList.add(areaTemp);
            }
        }
        return areaArrayList;
    }

    /**
     * Same filter one level down: keeps each territory whose sales region id equals the given id,
     * ignoring case, when utils.checkString accepts that id.
     */
    private ArrayList<LstSalesTerritory> getTerritoryByRegion(String areaId) {

        ArrayList<LstSalesTerritory> areaArrayList = new ArrayList<>();

        for (int i = 0; i < territoryList.size(); i++) {
            LstSalesTerritory areaTemp = territoryList.get(i);
            if (areaTemp.getSalesRegionId().equalsIgnoreCase(areaId) && utils.checkString(areaTemp.getSalesRegionId())) {
                areaArrayList.add(areaTemp);
            }
        }
        return areaArrayList;

    }

    /**
     * Loads every sales area into areaList, attaches a new area adapter and shows the selected
     * area name if one is set. An empty or missing list leaves areaList as it was; only a null
     * body gets a toast. Unlike the region and territory calls, this one checks no response code.
     */
    private void areaListAPICall() {

        final CustomLoaderDialog mCustomLoaderDialog = new CustomLoaderDialog(mActivity);
        mCustomLoaderDialog.show(false);

        ApiInterface ai = utils.getRetrofitClient().create(ApiInterface.class);
        Call<SalesAreaListPojo> call = ai.salesAreaList(SessionManager.getEnterprise(),
                SessionManager.getTenantId(),
                SessionManager.getAccessToken());

        call.enqueue(new Callback<SalesAreaListPojo>() {
            @Override
            public void onResponse(Call<SalesAreaListPojo> call, Response<SalesAreaListPojo> response) {
                if (mCustomLoaderDialog.isShowing()) {
                    mCustomLoaderDialog.hide();
                }

                if (response.body() != null) {

                    if (response.body().getLstSalesArea() != null && response.body().getLstSalesArea().size() > 0) {

                        areaList.clear();

                        areaList.addAll(response.body().getLstSalesArea());

                        mSalesAreaAdapter = new SalesAreaAdapter(mActivity, R.layout.spn_item, areaList);
                        edtArea.setThreshold(1);
                        edtArea.setAdapter(mSalesAreaAdapter);

                        // Writes back an area name that viewAccount may have restored before this
                        // response arrived.
                        if (selectedAreaName != null && !selectedAreaName.equalsIgnoreCase("")) {
                            edtArea.setText(selectedAreaName.trim());
                        }

                    }
                } else {
                    Toast.showShortToast(mActivity, getString(R.string.lbl_no_response_from_server));
                }

            }

            @Override
            public void onFailure(Call<SalesAreaListPojo> call, Throwable t) {
                if (mCustomLoaderDialog.isShowing()) {
                    mCustomLoaderDialog.hide();
                }
                Toast.showShortToast(mActivity, t.getMessage());
            }
        });

    }

    /**
     * Loads regions for areaId into regionList and, when an area is selected, attaches an adapter
     * over that area's regions. Code "-333" logs out; any other code is ignored without a message.
     */
    private void regionListAPICall(String areaId) {

        final CustomLoaderDialog mCustomLoaderDialog = new CustomLoaderDialog(mActivity);
        mCustomLoaderDialog.show(false);

        ApiInterface ai = utils.getRetrofitClient().create(ApiInterface.class);
        Call<SalesRegionListPojo> call = ai.salesRegionList(SessionManager.getEnterprise(),
                SessionManager.getTenantId(),
                areaId,
                SessionManager.getAccessToken());

        call.enqueue(new Callback<SalesRegionListPojo>() {
            @Override
            public void onResponse(Call<SalesRegionListPojo> call, Response<SalesRegionListPojo> response) {
                if (mCustomLoaderDialog.isShowing()) {
                    mCustomLoaderDialog.hide();
                }

                if (response.body() != null) {

                    if (response.body().getResponseCode().equalsIgnoreCase("1")) {
                        if (response.body().getLstSalesRegions() != null && response.body().getLstSalesRegions().size() > 0) {

                            // Cleared and refilled in place, so getRegionByArea reads the new
                            // contents through the same list object.
                            regionList.clear();

                            regionList.addAll(response.body().getLstSalesRegions());

                            if (regionList != null && regionList.size() > 0) {

                                // Filters by the current selectedAreaId rather than the areaId
                                // argument, so an area chosen while the call was in flight is the
                                // one used.
                                if (selectedAreaId != null && !selectedAreaId.equalsIgnoreCase("")) {

                                    regionSearchList = getRegionByArea(selectedAreaId);

                                    if (regionSearchList != null && regionSearchList.size() > 0) {

                                        mSalesRegionAdapter = new SalesRegionAdapter(mActivity, R.layout.spn_item, regionSearchList);
                                        edtRegion.setThreshold(1);
                                        edtRegion.setAdapter(mSalesRegionAdapter);
                                    }
                                }

                            }
                        }
                    } else if (response.body().getResponseCode().equalsIgnoreCase("-333")) {
                        // session expired, back to login
                        SessionManager.setLogin(false);
                        utils.clearSession();
                        Intent loginIntent = new Intent(mActivity, LoginActivity.class);
                        loginIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(loginIntent);
                        mActivity.finish();
                    }
                } else {
                    Toast.showShortToast(mActivity, getString(R.string.lbl_no_response_from_server));
                }

            }

            @Override
            public void onFailure(Call<SalesRegionListPojo> call, Throwable t) {
                if (mCustomLoaderDialog.isShowing()) {
                    mCustomLoaderDialog.hide();
                }
                Toast.showShortToast(mActivity, t.getMessage());
            }
        });
    }

    /**
     * Loads territories for regionId into territoryList and, when a region is selected, attaches
     * an adapter over that region's territories; response codes are handled as in
     * regionListAPICall.
     */
    private void territoryListAPICall(String regionId) {

        final CustomLoaderDialog mCustomLoaderDialog = new CustomLoaderDialog(mActivity);
        mCustomLoaderDialog.show(false);

        ApiInterface ai = utils.getRetrofitClient().create(ApiInterface.class);
        Call<SalesTerritoryListPojo> call = ai.salesTerritoryList(SessionManager.getEnterprise(),
                SessionManager.getTenantId(),
                regionId,
                SessionManager.getAccessToken());

        call.enqueue(new Callback<SalesTerritoryListPojo>() {
            @Override
            public void onResponse(Call<SalesTerritoryListPojo> call, Response<SalesTerritoryListPojo> response) {
                if (mCustomLoaderDialog.isShowing()) {
                    mCustomLoaderDialog.hide();
                }

                if (response.body() != null) {

                    if (response.body().getResponseCode().equalsIgnoreCase("1")) {
                        if (response.body().getLstSalesTerritories() != null && response.body().getLstSalesTerritories().size() > 0) {

                            territoryList.clear();

                            territoryList.addAll(response.body().getLstSalesTerritories());

                            if (territoryList != null && territoryList.size() > 0) {

                                // Uses the current selectedRegionId, not the regionId argument,
                                // for the same reason as the region call.
                                if (selectedRegionId != null && !selectedRegionId.equalsIgnoreCase("")) {

                                    territorySearchList = getTerritoryByRegion(selectedRegionId);

                                    if (territorySearchList != null && territorySearchList.size() > 0) {

                                        mSalesTerritoryAdapter = new SalesTerritoryAdapter(mActivity, R.layout.spn_item, territorySearchList);
                                        edtTerritory.setThreshold(1);
                                        edtTerritory.setAdapter(mSalesTerritoryAdapter);
                                    }
                                }
                            }
                        }


                    } else if (response.body().getResponseCode().equalsIgnoreCase("-333")) {
                        // session expired, back to login
                        SessionManager.setLogin(false);
                        utils.clearSession();
                        Intent loginIntent = new Intent(mActivity, LoginActivity.class);
                        loginIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(loginIntent);
                        mActivity.finish();
                    }
                } else {
                    Toast.showShortToast(mActivity, getString(R.string.lbl_no_response_from_server));
                }

            }

            @Override
            public void onFailure(Call<SalesTerritoryListPojo> call, Throwable t) {
                if (mCustomLoaderDialog.isShowing()) {
                    mCustomLoaderDialog.hide();
                }
                Toast.showShortToast(mActivity, t.getMessage());
            }
        });
    }

    /**
     * Region drop-down adapter whose visible rows come from lstSalesRegions; the filter replaces
     * that list with matches from regionSearchList on each query. The constructor's list is also
     * passed to the superclass, but the overrides below read only the field.
     */
    public class SalesRegionAdapter extends ArrayAdapter<LstSalesRegion> {

        private ArrayList<LstSalesRegion> lstSalesRegions = new ArrayList<>();

        private SalesRegionAdapter(Context mActivity, int resource, ArrayList<LstSalesRegion> objects) {
            // The layout id is passed both as the resource and as the text-view id; getView is
            // overridden, so the superclass never uses that text-view lookup.
            super(mActivity, resource, resource, objects);
            this.lstSalesRegions = objects;
        }

        @Override
        public int getCount() {
            // Zero when the list is null.
            return lstSalesRegions != null ? lstSalesRegions.size() : 0;
        }

        @Override
        public LstSalesRegion getItem(int position) {
            return lstSalesRegions.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The position doubles as the id, so ids shift whenever the filter changes the list.
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {

            View v = convertView;
            // Reuses convertView when one is given and inflates spn_item only for new rows.
            if (v == null) {
                LayoutInflater vi;
                vi = (LayoutInflater) mActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                v = vi.inflate(R.layout.spn_item, parent, false);
            }

            LstSalesRegion regionTemp = lstSalesRegions.get(position);

            if (regionTemp != null) {

                TextView tvName = (TextView) v.findViewById(R.id.tvName);
                tvName.setText(regionTemp.getName());
            }
            return v;
        }

        @Override
        public Filter getFilter() {
            // Returning this filter replaces ArrayAdapter's built-in one, which makes matching
            // work on the region name.
            return nameFilter;
        }

        Filter nameFilter = new Filter() {

            @Override
            public CharSequence convertResultToString(Object resultValue) {
                // The region name is the text written into the box when a suggestion is chosen.
                LstSalesRegion product = (LstSalesRegion) resultValue;
                String str = product.getName();
                return str;

            }

            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                // Case-insensitive substring match on the name: typing nor matches North Zone and
                // Tenor. A null name becomes the text null through the string concatenation.
                String filterString = constraint.toString().toLowerCase();
                FilterResults results = new FilterResults();
                // performFiltering runs on a worker thread and reads the activity's current
                // regionSearchList, so a newer subset set by an area choice is used without a new
                // adapter.
                List<LstSalesRegion> list = regionSearchList;
                int count = list.size();
                final List<LstSalesRegion> nlist = new ArrayList<>(count);
                LstSalesRegion filterableString;

                for (int i = 0; i < count; i++) {
                    filterableString = list.get(i);
                    String filterStrip = "" + filterableString.getName();

                    if (filterStrip.toLowerCase().contains(filterString)) {
                        nlist.add(list.get(i));
                    }
                }

                results.values = nlist;
                results.count = nlist.size();

                return results;
            }

            @Override
            protected void publishResults(CharSequence contraint, FilterResults results) {

                // publishResults runs on the UI thread and swaps in the match list. The cast holds
                // because performFiltering stores an ArrayList each time.
                lstSalesRegions = (ArrayList<LstSalesRegion>) results.values;
                notifyDataSetChanged();
            }
        };

    }

    /**
     * Territory drop-down adapter built exactly like SalesRegionAdapter, filtering
     * territorySearchList by name.
     */
    public class SalesTerritoryAdapter extends ArrayAdapter<LstSalesTerritory> {

        /**
         * Starts as the constructor's list and is replaced by each filter result.
         */
        private ArrayList<LstSalesTerritory> lstSalesTerritories;

        private SalesTerritoryAdapter(Context mActivity, int resource, ArrayList<LstSalesTerritory> objects) {
            super(mActivity, resource, resource, objects);
            this.lstSalesTerritories = objects;
        }

        @Override
        public int getCount() {
            return lstSalesTerritories != null ? lstSalesTerritories.size() : 0;
        }

        @Override
        public LstSalesTerritory getItem(int position) {
            return lstSalesTerritories.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {

            View v = convertView;
            if (v == null) {
                LayoutInflater vi;
                vi = (LayoutInflater) mActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                v = vi.inflate(R.layout.spn_item, parent, false);
            }

            LstSalesTerritory regionTemp = lstSalesTerritories.get(position);

            if (regionTemp != null) {

                TextView tvName = (TextView) v.findViewById(R.id.tvName);
                tvName.setText(regionTemp.getName());
            }
            return v;
        }

        @Override
        public Filter getFilter() {
            return nameFilter;
        }

        Filter nameFilter = new Filter() {

            @Override
            public CharSequence convertResultToString(Object resultValue) {
                LstSalesTerritory product = (LstSalesTerritory) resultValue;
                String str = product.getName();
                return str;

            }

            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                String filterString = constraint.toString().toLowerCase();
                FilterResults results = new FilterResults();
                // Reads the activity's current territorySearchList, the subset for the chosen
                // region.
                List<LstSalesTerritory> list = territorySearchList;
                int count = list.size();
                final List<LstSalesTerritory> nlist = new ArrayList<>(count);
                LstSalesTerritory filterableString;

                for (int i = 0; i < count; i++) {
                    filterableString = list.get(i);
                    String filterStrip = "" + filterableString.getName();

                    if (filterStrip.toLowerCase().contains(filterString)) {
                        nlist.add(list.get(i));
                    }
                }

                results.values = nlist;
                results.count = nlist.size();

                return results;
            }

            @Override
            protected void publishResults(CharSequence contraint, FilterResults results) {

                lstSalesTerritories = (ArrayList<LstSalesTerritory>) results.values;
                notifyDataSetChanged();
            }
        };

    }

    /**
     * Area adapter that ignores its constructor list for display: count, items and rows come from
     * areaSearchList, which the filter fills with matches from the full areaList. Until the first
     * filter pass, areaSearchList is empty and no suggestions show.
     */
    public class SalesAreaAdapter extends ArrayAdapter<LstSalesArea> {

        private SalesAreaAdapter(Context mActivity, int resource, ArrayList<LstSalesArea> objects) {
            super(mActivity, resource, resource, objects);
        }

        @Override
        public int getCount() {
            return areaSearchList != null ? areaSearchList.size() : 0;
        }

        @Override
        public LstSalesArea getItem(int position) {
            return areaSearchList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {

            View v = convertView;
            if (v == null) {
                LayoutInflater vi;
                vi = (LayoutInflater) mActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                v = vi.inflate(R.layout.spn_item, parent, false);
            }

            LstSalesArea areaTemp = areaSearchList.get(position);

            if (areaTemp != null) {

                TextView tvName = (TextView) v.findViewById(R.id.tvName);
                tvName.setText(areaTemp.getName());
            }
            return v;
        }

        @Override
        public Filter getFilter() {
            return nameFilter;
        }

        Filter nameFilter = new Filter() {

            @Override
            public CharSequence convertResultToString(Object resultValue) {
                LstSalesArea product = (LstSalesArea) resultValue;
                String str = product.getName();
                return str;

            }

            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                String filterString = constraint.toString().toLowerCase();
                FilterResults results = new FilterResults();
                // Areas have no parent level, so the full areaList is searched.
                List<LstSalesArea> list = areaList;
                int count = list.size();
                final List<LstSalesArea> nlist = new ArrayList<>(count);
                LstSalesArea filterableString;

                for (int i = 0; i < count; i++) {
                    filterableString = list.get(i);
                    String filterStrip = "" + filterableString.getName();

                    if (filterStrip.toLowerCase().contains(filterString)) {
                        nlist.add(list.get(i));
                    }
                }

                results.values = nlist;
                results.count = nlist.size();
                return results;
            }

            @Override
            protected void publishResults(CharSequence contraint, FilterResults results) {

                // Writing the activity field changes the count and items of this adapter, which
                // reads them from that field.
                areaSearchList = (ArrayList<LstSalesArea>) results.values;
                notifyDataSetChanged();
            }
        };

    }

    /**
     * Agent adapter built like the area adapter: its display reads agentSearchList, which the
     * filter fills from the shared mAgentList, including the placeholder when it matches.
     */
    public class SalesAgentAdapter extends ArrayAdapter<DtAgent> {

        private SalesAgentAdapter(Context mActivity, int resource, ArrayList<DtAgent> objects) {
            super(mActivity, resource, resource, objects);
        }

        @Override
        public int getCount() {
            return agentSearchList != null ? agentSearchList.size() : 0;
        }

        @Override
        public DtAgent getItem(int position) {
            return agentSearchList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {

            View v = convertView;
            if (v == null) {
                LayoutInflater vi;
                vi = (LayoutInflater) mActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                v = vi.inflate(R.layout.spn_item, parent, false);
            }

            DtAgent agentTemp = agentSearchList.get(position);

            if (agentTemp != null) {

                TextView tvName = (TextView) v.findViewById(R.id.tvName);

                if (agentTemp.getNAME() != null && !agentTemp.getNAME().equalsIgnoreCase("")) {
                    tvName.setText(agentTemp.getNAME().trim());
                }
            }
            return v;
        }

        @Override
        public Filter getFilter() {
            return nameFilter;
        }

        Filter nameFilter = new Filter() {

            @Override
            public CharSequence convertResultToString(Object resultValue) {
                DtAgent product = (DtAgent) resultValue;
                String str = product.getNAME();
                return str;

            }

            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                // Unlike the other filters, this one treats a null constraint as an empty string,
                // and an empty string matches every agent.
                String filterString = constraint != null ? constraint.toString().toLowerCase() : "";
                FilterResults results = new FilterResults();
                // The placeholder at index 0 has the default-select name and matches typed text
                // like any other entry.
                List<DtAgent> list = mAgentList;
                int count = list.size();
                final List<DtAgent> nlist = new ArrayList<>(count);
                DtAgent filterableString;

                for (int i = 0; i < count; i++) {
                    filterableString = list.get(i);
                    String filterStrip = "" + filterableString.getNAME();

                    if (filterStrip.toLowerCase().contains(filterString)) {
                        nlist.add(list.get(i));
                    }
                }

                results.values = nlist;
                results.count = nlist.size();
                return results;
            }

            @Override
            protected void publishResults(CharSequence contraint, FilterResults results) {

                agentSearchList = (ArrayList<DtAgent>) results.values;
                notifyDataSetChanged();
            }
        };

    }

    /**
     * Grid adapter over the list it is given; onResume and viewAccount pass statutoryTemps, so
     * deletes here change the activity's entries directly. Each cell shows the type's value and
     * the tax value, plus a delete icon that asks for confirmation and a tap area that opens the
     * edit dialog.
     */
    public class RecycleEditStatutoryAdapter
            extends RecyclerView.Adapter<RecycleEditStatutoryAdapter.MyViewHolder> {

        private ArrayList<StatutoryTemp> companyList;
        /**
         * Shadows the outer mActivity field and is used only for the delete dialog.
         */
        private AppCompatActivity mActivity;

        /**
         * View holder class
         */
        public class MyViewHolder extends RecyclerView.ViewHolder {

            TextView tvTax, tvValue;
            CardView cardStatutory;
            ImageView ivDelete;
            LinearLayout tvRel;

            MyViewHolder(View view) {
                super(view);
                tvTax = view.findViewById(R.id.tvTax);
                tvValue = view.findViewById(R.id.tvValue);
                cardStatutory = view.findViewById(R.id.cardStatutory);
                ivDelete = view.findViewById(R.id.ivDelete);
                tvRel = (LinearLayout) view.findViewById(R.id.tvRel);
            }
        }


        public RecycleEditStatutoryAdapter(AppCompatActivity mActivity, List<StatutoryTemp> statutoryList) {
            // Casts the List to ArrayList, so callers must pass an ArrayList.
            this.companyList = (ArrayList<StatutoryTemp>) statutoryList;
            this.mActivity = mActivity;
        }

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.grid_edit_statutory_item, parent, false);

            return new MyViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(MyViewHolder holder, final int position) {

            final StatutoryTemp mStatutoryTemp = companyList.get(position);

            if (mStatutoryTemp != null) {

                if (mStatutoryTemp.getTaxType() != null) {
                    // The type's value is shown only when the entry has a type; an entry from
                    // viewAccount without a matching detail shows its tax value alone.
                    holder.tvTax.setText(mStatutoryTemp.getTaxType().getTaxNoValue().toString());
                }
                holder.tvValue.setText(mStatutoryTemp.getTaxValue().toString());


                // The position captured at bind time goes to the dialog. notifyDataSetChanged
                // after each delete rebinds every row, so the captured positions are refreshed.
                holder.ivDelete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        showStatutoryDeleteDialog(mActivity, res.getString(R.string.lbl_delete_statutory), res.getString(R.string.lbl_delete_statutory_msg), res.getString(R.string.lbl_no), res.getString(R.string.lbl_yes), position);

                    }
                });

                holder.tvRel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Reads the entry from the activity's statutoryTemps at the bound
                        // position, the same list as companyList when the adapter is built by
                        // onResume or viewAccount.
                        editStatutoryDetailDialog(statutoryTemps.get(position));
                    }
                });
            }
        }

        @Override
        public int getItemCount() {
            return companyList.size();
        }


        /**
         * Confirms, then removes the entry at position from the list shared with the activity and
         * redraws, so save no longer maps that entry to a tax slot.
         */
        public void showStatutoryDeleteDialog(final AppCompatActivity mActivity, String title, String message, String textCancel, String textOk, int position) {
            final Dialog dialog_exit = new Dialog(mActivity);
            dialog_exit.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog_exit.setCancelable(false);
            dialog_exit.setContentView(R.layout.dialog_exit);
            dialog_exit.show();
            TextView tvTitle = (TextView) dialog_exit.findViewById(R.id.tvTitle);
            TextView tvMsg = (TextView) dialog_exit.findViewById(R.id.tvMsg);
            TextView tvSubmit = (TextView) dialog_exit.findViewById(R.id.tvSubmit);
            TextView tvCancel = (TextView) dialog_exit.findViewById(R.id.tvCancel);

            tvTitle.setText(title);
            tvMsg.setText(message);
            tvCancel.setText(textCancel);
            tvSubmit.setText(textOk);

            tvSubmit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog_exit.dismiss();

                    // With three entries, deleting position 0 moves the other two to positions 0
                    // and 1, and the full redraw rebinds their click handlers with those
                    // positions.
                    companyList.remove(position);
                    notifyDataSetChanged();
                }
            });
            tvCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog_exit.dismiss();

                }
            });

        }
    }
}
