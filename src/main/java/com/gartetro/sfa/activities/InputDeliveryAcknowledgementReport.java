/*
 * Collects the filters for a delivery acknowledgement report and opens
 * DeliveryAcknowledgementListActivity with them as string extras. Plant, sales executive,
 * customer, item and SI type choices come from static lists on LandingPageActivity. When a list is
 * empty, or holds only its placeholder, a Retrofit call fetches it, stores it back there and
 * attaches an adapter when the response arrives. Chosen SI types, customers and items are kept in
 * three public static lists. The autocomplete fields and checkbox chips edit these lists, and they
 * are redrawn whenever a picker screen returns OK. onCreate clears them, sets both dates to today
 * and the show filter to "P", then wires every listener.
 */
package com.gartetro.sfa.activities;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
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
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.Filter;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.gartetro.sfa.R;
import com.gartetro.sfa.adapters.PlantListAdapter;
import com.gartetro.sfa.adapters.SalesManListAdapter;
import com.gartetro.sfa.baseclasses.BaseAppCompatActivity;
import com.gartetro.sfa.common.CustomLoaderDialog;
import com.gartetro.sfa.common.Logg;
import com.gartetro.sfa.common.SFA;
import com.gartetro.sfa.common.SessionManager;
import com.gartetro.sfa.common.Toast;
import com.gartetro.sfa.common.Utils;
import com.gartetro.sfa.pojo.CustomerTradingCashPojo;
import com.gartetro.sfa.pojo.DocTypeDataPojo;
import com.gartetro.sfa.pojo.DtAccountGroup;
import com.gartetro.sfa.pojo.DtAgent;
import com.gartetro.sfa.pojo.DtBusinessArea;
import com.gartetro.sfa.pojo.DtCountry;
import com.gartetro.sfa.pojo.DtCurrency;
import com.gartetro.sfa.pojo.DtItemList;
import com.gartetro.sfa.pojo.DtMyCustomer;
import com.gartetro.sfa.pojo.DtState;
import com.gartetro.sfa.pojo.DtStatutoryDetail;
import com.gartetro.sfa.pojo.ItemListPojo;
import com.gartetro.sfa.pojo.LstCostCenter;
import com.gartetro.sfa.pojo.LstDepartment;
import com.gartetro.sfa.pojo.LstDocType;
import com.gartetro.sfa.pojo.LstPlant;
import com.gartetro.sfa.pojo.LstSalesman;
import com.gartetro.sfa.pojo.LstStore;
import com.gartetro.sfa.pojo.MasterDataListPojo;
import com.gartetro.sfa.pojo.SalesExecutiveListPojo;
import com.gartetro.sfa.rest.ApiInterface;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class InputDeliveryAcknowledgementReport extends BaseAppCompatActivity {

    /**
     * Self reference used as the Context and Activity inside listeners and Retrofit callbacks,
     * where a bare this would point at the anonymous class instead of the screen.
     */
    private InputDeliveryAcknowledgementReport mActivity;
    private ImageButton iBtnBack;
    private ImageButton iBtnSearchSIType, iBtnSearchCustomer, iBtnSearchItem;
    private TextView tvClear, tvGenerateReport;
    private AutoCompleteTextView edtSIType, edtCustomer, edtItem;
    private TextView tvFromDateValue, tvToDateValue;
    private Spinner spnPlant, spnSalesExecutive;
    private RadioGroup rgShow;
    private RadioButton rbDispatch, rbPending, rbAll;
    private LinearLayout layoutSelectedSIType, layoutSelectedCustomer, layoutSelectedItem;
    private RelativeLayout relSalesExecutive;

    /**
     * Shared selections. Being static, they outlive this instance, which is why onCreate and
     * resetDefaultData clear them. Each render method rebuilds its chip layout from its list in
     * list order, and getSalesRegisterReport joins their ids into the report extras.
     */
    public static ArrayList<LstDocType> selectedDocTypeList = new ArrayList<>();
    public static ArrayList<DtMyCustomer> selectedMyCustomerList = new ArrayList<>();
    public static ArrayList<DtItemList> selectedItemList = new ArrayList<>();

    /**
     * Dates in the SFA.sdf_date format. The generate handler reads both again from the text views
     * before validating, so the displayed text is what gets checked and sent.
     */
    private String selectedFromDate = "";
    private String selectedToDate = "";
    /**
     * Show filter sent as FilterBy: "D", "P" or "A", taken from rbDispatch, rbPending or rbAll.
     * The starting "P" matches the button that resetDefaultData checks.
     */
    private String filterBy = "P";
    /**
     * Spinner positions are restored with setSelection whenever an adapter is attached, so a list
     * that reloads reopens at the last choice. selectedPlant and mSalesman hold the object at that
     * position and stay null until a spinner reports a selection.
     */
    private int selectedPlantPos = 0;
    private int mSalesExecutivePos = 0;
    private LstPlant selectedPlant = null;
    private LstSalesman mSalesman = null;

    /**
     * Hold the last picked dates so each picker reopens on them; the formatted text itself lives
     * in the two date text views.
     */
    private Calendar cal_from, cal_to;
    /**
     * Backing list of the SI type dropdown, filled from the API and replaced by each non-blank
     * filter result. mDtMyCustomers and mDtItemLists do the same for the customer and item
     * adapters, but they start null, so those dropdowns count zero rows until a filter result is
     * published.
     */
    private ArrayList<LstDocType> siTypeList = new ArrayList<>();
    private ArrayList<DtMyCustomer> mDtMyCustomers = null;
    private ArrayList<DtItemList> mDtItemLists = null;
    private Utils utils;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The window feature and fullscreen flag are set before setContentView, because a window
        // feature must be requested before content is added.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_delivery_ack_report_inputs);

        mActivity = this;
        utils = new Utils();
        // Selections left from an earlier visit would otherwise show up here, so the static lists
        // are emptied before any chip layout is drawn or read.
        selectedDocTypeList.clear();
        selectedMyCustomerList.clear();
        selectedItemList.clear();
        utils.hideKeyBoard(mActivity);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // findViews must run before anything below touches a view field; until it runs, those
        // fields are null.
        findViews();

        cal_from = Calendar.getInstance();
        cal_to = Calendar.getInstance();
        // Both dates start as today in the SFA.sdf_date format. The to-date text view is given
        // selectedFromDate, which at this point holds the same day as selectedToDate.
        selectedFromDate = SFA.sdf_date.format(Calendar.getInstance().getTime());
        tvFromDateValue.setText(selectedFromDate);
        selectedToDate = SFA.sdf_date.format(Calendar.getInstance().getTime());
        tvToDateValue.setText(selectedFromDate);

        // set spinners data
        setSpinners();

        // get SI Type list
        if (utils.isConnectingToInternet(mActivity))
            getSITypeAPICall();
        else
            Toast.showShortToast(mActivity, getString(R.string.lbl_no_internet));

        // apply listeners on activity elements...
        tvFromDateValue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The string key picks which calendar and listener openDatePicker uses; any value
                // other than "from" or "to" opens nothing.
                openDatePicker("from");
            }
        });
        tvToDateValue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openDatePicker("to");
            }
        });

        // si type selection from AutoCompleteTextView
        edtSIType.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // The clicked row is an object from the adapter's current filtered list. Clearing
                // the text leaves the field empty for the next search, and duplicates are rejected
                // inside addSIType.
                LstDocType selectedDocType = (LstDocType) adapterView.getItemAtPosition(position);
                edtSIType.setText("");
                addSIType(selectedDocType);
            }
        });

        // customer selection from AutoCompleteTextView
        edtCustomer.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // Same flow for customers: the picked DtMyCustomer comes from the filtered list,
                // the field is cleared and addMyCustomer rejects one already chosen.
                DtMyCustomer selectedCustomer = (DtMyCustomer) adapterView.getItemAtPosition(position);
                edtCustomer.setText("");
                addMyCustomer(selectedCustomer);
            }
        });

        // item selection from AutoCompleteTextView
        edtItem.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // Same flow for items. The local name shadows the static selectedItemList field
                // only inside this method; addItem still works on the static list.
                DtItemList selectedItemList = (DtItemList) adapterView.getItemAtPosition(position);
                edtItem.setText("");
                addItem(selectedItemList);
            }
        });

        // open SI Type list screen for selection
        iBtnSearchSIType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Request code 2 routes the result to addSelectedSITypes in onActivityResult; the
                // "from" extra carries the delivery acknowledgement label to the list screen.
                Intent intent = new Intent(mActivity, SITypeListActivity.class);
                intent.putExtra("from", SFA.res.getString(R.string.lbl_delivery_acknowledgement));
                startActivityForResult(intent, 2);
                overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
            }
        });

        // open Item list screen for selection
        iBtnSearchItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Request code 5 routes the result to addSelectedItems in onActivityResult.
                Intent intent = new Intent(mActivity, MyItemListActivity.class);
                intent.putExtra("from", SFA.res.getString(R.string.lbl_delivery_acknowledgement));
                startActivityForResult(intent, 5);
                overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
            }
        });

        // open Customer list screen for selection
        iBtnSearchCustomer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Request code 4 routes the result to addSelectedMyCustomers in onActivityResult.
                Intent intent = new Intent(mActivity, CustomerListMultiSelectionActivity.class);
                intent.putExtra("from", SFA.res.getString(R.string.lbl_delivery_acknowledgement));
                startActivityForResult(intent, 4);
                overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
            }
        });

        // radiogroup selection change listener
        rgShow.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                // Any checked id other than the three buttons leaves filterBy as it was.
                if (checkedId == R.id.rbDispatch)
                    filterBy = "D";
                else if (checkedId == R.id.rbPending)
                    filterBy = "P";
                else if (checkedId == R.id.rbAll)
                    filterBy = "A";
            }
        });

        // plant spinner selection change listener
        spnPlant.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int pos, long l) {
                // getSelectedItem is the object at pos. When the plant placeholder is picked, its
                // empty id later sends an empty PlantId.
                selectedPlant = (LstPlant) adapterView.getSelectedItem();
                selectedPlantPos = pos;
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // sales executive spinner selection change listener
        spnSalesExecutive.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int pos, long l) {
                // The salesman placeholder from getSalesExecutiveListAPICall has an empty id, so
                // choosing it later sends an empty SalesExecutiveId.
                mSalesman = (LstSalesman) adapterView.getSelectedItem();
                mSalesExecutivePos = pos;
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // label click listener on clear button and reset elements to default values
        tvClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resetDefaultData();
            }
        });

        // label click listener on generate report button for redirect UI with input values
        tvGenerateReport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dates are read from the text views, not from the calendars. Checks run in
                // order: empty from date, empty to date, then utils.checkDates on the two strings.
                // Only when all three pass is the report screen opened.
                selectedFromDate = tvFromDateValue.getText().toString().trim();
                selectedToDate = tvToDateValue.getText().toString().trim();
                if (selectedFromDate.equalsIgnoreCase(""))
                    Toast.showShortToast(mActivity, getString(R.string.lbl_please_select_from_date));
                else if (selectedToDate.equalsIgnoreCase(""))
                    Toast.showShortToast(mActivity, getString(R.string.lbl_please_select_to_date));
                else if (!utils.checkDates(selectedFromDate, selectedToDate))
                    Toast.showShortToast(mActivity, getString(R.string.lbl_please_select_valid_date));
                else
                    getSalesRegisterReport();
            }
        });

        // button for exit UI with finish this activity
        iBtnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // finish comes first, then overridePendingTransition, so the slide animation
                // applies to this screen closing.
                mActivity.finish();
                mActivity.overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
            }
        });

        // set adapter to customer and item AutoCompleteTextView
        setDataToAdapters();
    }

    // Init all UI elements on activity
    private void findViews() {
        // Every id looked up here must exist in activity_delivery_ack_report_inputs. The three
        // radio buttons get the bold typeface as soon as they are found.
        iBtnBack = findViewById(R.id.iBtnBack);
        iBtnSearchSIType = findViewById(R.id.iBtnSearchSIType);
        iBtnSearchCustomer = findViewById(R.id.iBtnSearchCustomer);
        iBtnSearchItem = findViewById(R.id.iBtnSearchItem);
        tvFromDateValue = findViewById(R.id.tvFromDateValue);
        tvToDateValue = findViewById(R.id.tvToDateValue);
        tvClear = findViewById(R.id.tvClear);
        tvGenerateReport = findViewById(R.id.tvGenerateReport);
        spnPlant = findViewById(R.id.spnPlant);
        spnSalesExecutive = findViewById(R.id.spnSalesExecutive);
        edtSIType = findViewById(R.id.edtSIType);
        edtCustomer = findViewById(R.id.edtCustomer);
        edtItem = findViewById(R.id.edtItem);
        layoutSelectedSIType = findViewById(R.id.layoutSelectedSIType);
        layoutSelectedCustomer = findViewById(R.id.layoutSelectedCustomer);
        layoutSelectedItem = findViewById(R.id.layoutSelectedItem);
        relSalesExecutive = findViewById(R.id.relSalesExecutive);
        rgShow = findViewById(R.id.rgShow);
        rbDispatch = findViewById(R.id.rbDispatch);
        rbDispatch.setTypeface(SFA.tf_bold);
        rbPending = findViewById(R.id.rbPending);
        rbPending.setTypeface(SFA.tf_bold);
        rbAll = findViewById(R.id.rbAll);
        rbAll.setTypeface(SFA.tf_bold);
        // The customer label text is set in code from lbl_customer_small rather than left to the
        // layout.
        TextView tvCustomer = findViewById(R.id.tvCustomer);
        tvCustomer.setText(getString(R.string.lbl_customer_small));
    }

    // Reset UI elements and selections to their default values
    private void resetDefaultData() {
        // Clearing a list and then calling its render method empties that chip area. Each renderer
        // starts with removeAllViews and adds no row for an empty list.
        selectedDocTypeList.clear();
        addSelectedSITypes();
        selectedMyCustomerList.clear();
        addSelectedMyCustomers();
        selectedItemList.clear();
        addSelectedItems();

        // The calendars are recreated so the pickers reopen on today, matching the reset text.
        cal_from = Calendar.getInstance();
        cal_to = Calendar.getInstance();
        selectedFromDate = SFA.sdf_date.format(Calendar.getInstance().getTime());
        tvFromDateValue.setText(selectedFromDate);
        selectedToDate = SFA.sdf_date.format(Calendar.getInstance().getTime());
        tvToDateValue.setText(selectedFromDate);

        // Position 0 is the first plant entry. When the list came from mastersAPICall, that entry
        // is the placeholder with an empty id, so no plant filter is sent.
        if ((LandingPageActivity.plantList != null) && (LandingPageActivity.plantList.size() > 0)) {
            selectedPlant = LandingPageActivity.plantList.get(0);
            selectedPlantPos = 0;
            spnPlant.setSelection(0);
        }

        if ((LandingPageActivity.salesManList != null) && (LandingPageActivity.salesManList.size() > 0)) {
            // A sales executive who is not an admin is locked to their own entry, matched by
            // users-table id, and the spinner is disabled. If their id is not in the list, the
            // whole sales executive row is hidden. Everyone else goes back to position 0. In the
            // locked branch mSalesman is not assigned here; it follows from the spinner listener.
            if (SessionManager.isSalesExecutive() && !SessionManager.isAdmin()) {
                boolean existSales = false;
                for (int i = 0; i < LandingPageActivity.salesManList.size(); i++) {
                    if (LandingPageActivity.salesManList.get(i).getId().equalsIgnoreCase(SessionManager.getUsersTableId())) {
                        existSales = true;
                        spnSalesExecutive.setSelection(i);
                        spnSalesExecutive.setEnabled(false);
                        break;
                    }
                }

                if (!existSales)
                    relSalesExecutive.setVisibility(View.GONE);
            } else {
                mSalesman = LandingPageActivity.salesManList.get(0);
                mSalesExecutivePos = 0;
                spnSalesExecutive.setSelection(0);
            }
        }

        // The radio buttons are set directly. filterBy is also assigned so it matches the checked
        // button without depending on the group listener.
        rbDispatch.setChecked(false);
        rbPending.setChecked(true);
        rbAll.setChecked(false);
        filterBy = "P";
    }

    // API call for get SI Type list from server
    private void getSITypeAPICall() {
        // The loader is shown before the request and hidden in both callbacks. The request sends
        // enterprise, tenant, the literal "SV", user id, users-table id, the literal "false" and
        // the access token.
        final CustomLoaderDialog mCustomLoaderDialog = new CustomLoaderDialog(mActivity);
        mCustomLoaderDialog.show(false);
        Call<DocTypeDataPojo> call = utils.getRetrofitClient().create(ApiInterface.class).getSIType(SessionManager.getEnterprise(),
                SessionManager.getTenantId(), "SV", SessionManager.getUserId(),
                SessionManager.getUsersTableId(), "false", SessionManager.getAccessToken());
        // Request values are written through Logg for tracing; the access token is not among them.
        Logg.e("EnterpriseId", SessionManager.getEnterprise());
        Logg.e("TenantId", SessionManager.getTenantId());
        Logg.e("DocumentType", "SV");
        Logg.e("UserId", SessionManager.getUserId());
        call.enqueue(new Callback<DocTypeDataPojo>() {
            @Override
            public void onResponse(Call<DocTypeDataPojo> call, Response<DocTypeDataPojo> response) {
                // Possible outcomes: code "1" with a non-empty list fills siTypeList and
                // LandingPageActivity.mLstDocTypes and attaches the adapter. Code "1" with an
                // empty list shows the server message. "-333" logs out. Any other code shows
                // nothing. A missing body shows the no-response text.
                if (mCustomLoaderDialog.isShowing())
                    mCustomLoaderDialog.hide();
                if (response != null) {
                    if (response.body() != null) {
                        if (response.body().getResponseCode().equalsIgnoreCase("1")) {
                            if (response.body().getLstDocType() != null && response.body().getLstDocType().size() > 0) {
                                // siTypeList gets its own copy because the filter later replaces
                                // it with matches. mLstDocTypes keeps the full server list, which
                                // every filter pass searches.
                                siTypeList = new ArrayList<>();
                                siTypeList.addAll(response.body().getLstDocType());
                                LandingPageActivity.mLstDocTypes = (ArrayList<LstDocType>) response.body().getLstDocType();

                                // set adapter to SI Type AutoCompleteTextView
                                if (LandingPageActivity.mLstDocTypes != null && LandingPageActivity.mLstDocTypes.size() > 0) {
                                    // The adapter shows rows from siTypeList while its filter
                                    // reads mLstDocTypes. Threshold 1 starts suggestions after one
                                    // typed character.
                                    DocTypeListAdapter adapter = new DocTypeListAdapter(mActivity, R.layout.spn_item, LandingPageActivity.mLstDocTypes);
                                    edtSIType.setThreshold(1);
                                    edtSIType.setAdapter(adapter);
                                }
                            } else
                                Toast.showShortToast(mActivity, response.body().getResponseMsg());
                        } else if (response.body().getResponseCode().equalsIgnoreCase("-333")) { // force logout
                            // The session is cleared and LoginActivity starts with NEW_TASK and
                            // CLEAR_TASK. This removes the existing task, so Back cannot return to
                            // this screen.
                            SessionManager.setLogin(false);
                            utils.clearSession();
                            Intent intent = new Intent(mActivity, LoginActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            startActivity(intent);
                            mActivity.finish();
                        }
                    } else
                        Toast.showShortToast(mActivity, getString(R.string.lbl_no_response_from_server));
                } else
                    Toast.showShortToast(mActivity, getString(R.string.lbl_no_response_from_server));
            }

            @Override
            public void onFailure(Call<DocTypeDataPojo> call, Throwable t) {
                // On a transport failure the loader closes and the throwable's message is shown as
                // it is.
                if (mCustomLoaderDialog.isShowing())
                    mCustomLoaderDialog.hide();
                Toast.showShortToast(mActivity, t.getMessage());
            }
        });
    }

    // Set data to sales executive and plant spinner
    private void setSpinners() {
        // A size above 1 is required because a loaded plant list starts with a placeholder. A list
        // with only that entry, or none, counts as not loaded and triggers mastersAPICall with
        // "CS", which binds the spinner itself when it returns.
        if ((LandingPageActivity.plantList != null) && (LandingPageActivity.plantList.size() > 1)) {
            PlantListAdapter plantListAdapter = new PlantListAdapter(mActivity, LandingPageActivity.plantList);
            spnPlant.setAdapter(plantListAdapter);
            spnPlant.setSelection(selectedPlantPos);
        } else {
            // get master lists (including plants) from server
            if (utils.isConnectingToInternet(mActivity))
                mastersAPICall(mActivity, "CS");
            else
                Toast.showShortToast(mActivity, getString(R.string.lbl_no_internet));
        }

        // Same rule for sales executives. When the list is loaded, the stored position is applied
        // first. For a non-admin sales executive it is then replaced by their own entry and the
        // spinner is disabled, or the row is hidden if their id is absent.
        if ((LandingPageActivity.salesManList != null) && (LandingPageActivity.salesManList.size() > 1)) {
            SalesManListAdapter salesManListAdapter = new SalesManListAdapter(mActivity, LandingPageActivity.salesManList);
            spnSalesExecutive.setAdapter(salesManListAdapter);
            spnSalesExecutive.setSelection(mSalesExecutivePos);
            if (SessionManager.isSalesExecutive() && !SessionManager.isAdmin()) {
                boolean existSales = false;
                for (int i = 0; i < LandingPageActivity.salesManList.size(); i++) {
                    if (LandingPageActivity.salesManList.get(i).getId().equalsIgnoreCase(SessionManager.getUsersTableId())) {
                        existSales = true;
                        spnSalesExecutive.setSelection(i);
                        spnSalesExecutive.setEnabled(false);
                        break;
                    }
                }

                if (!existSales)
                    relSalesExecutive.setVisibility(View.GONE);
            }
        } else if (utils.isConnectingToInternet(mActivity)) // get sales executive from server if list is not loaded
            getSalesExecutiveListAPICall();
        else
            Toast.showShortToast(mActivity, getString(R.string.lbl_no_internet));
    }

    // open date picker like AlertDialog Box for select date
    private void openDatePicker(String type) {
        // Calendar months are zero-based, as DatePickerDialog expects, so the values pass straight
        // through; a stored date of 15 March opens with month 2.
        if (type.equalsIgnoreCase("from")) {
            int day = cal_from.get(Calendar.DAY_OF_MONTH);
            int month = cal_from.get(Calendar.MONTH);
            int year = cal_from.get(Calendar.YEAR);
            new DatePickerDialog(mActivity, dateSetListenerFromDate, year, month, day).show();
        } else if (type.equalsIgnoreCase("to")) {
            int day = cal_to.get(Calendar.DAY_OF_MONTH);
            int month = cal_to.get(Calendar.MONTH);
            int year = cal_to.get(Calendar.YEAR);
            new DatePickerDialog(mActivity, dateSetListenerToDate, year, month, day).show();
        }
    }

    // listener for from date selection
    DatePickerDialog.OnDateSetListener dateSetListenerFromDate = new DatePickerDialog.OnDateSetListener() {

        @Override
        public void onDateSet(DatePicker view, int year,
                              int monthOfYear, int dayOfMonth) {
            // The picker's zero-based month goes straight into Calendar.MONTH. Only the text view
            // changes here; selectedFromDate is refreshed from that text when the report is
            // generated.
            cal_from.set(Calendar.YEAR, year);
            cal_from.set(Calendar.MONTH, monthOfYear);
            cal_from.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            tvFromDateValue.setText(SFA.sdf_date.format(cal_from.getTime()));
        }
    };

    // listener for to date selection
    DatePickerDialog.OnDateSetListener dateSetListenerToDate = new DatePickerDialog.OnDateSetListener() {

        @Override
        public void onDateSet(DatePicker view, int year,
                              int monthOfYear, int dayOfMonth) {
            // The to date works the same way: cal_to keeps the pick for the next opening, and
            // tvToDateValue shows it in the SFA.sdf_date format.
            cal_to.set(Calendar.YEAR, year);
            cal_to.set(Calendar.MONTH, monthOfYear);
            cal_to.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            tvToDateValue.setText(SFA.sdf_date.format(cal_to.getTime()));
        }
    };

    // Activity result listener from child activity for reload UI data
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Only RESULT_OK redraws chips. Request code 101 from the report screen, and cancelled
        // pickers, leave the screen unchanged. Each render reads its static list, so whatever that
        // list holds when the child returns is what appears.
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 2) {
            if (resultCode == Activity.RESULT_OK)
                addSelectedSITypes();
        } else if (requestCode == 4) {
            if (resultCode == Activity.RESULT_OK)
                addSelectedMyCustomers();
        } else if (requestCode == 5) {
            if (resultCode == Activity.RESULT_OK)
                addSelectedItems();
        }
    }

    // set adapter to AutoCompleteTextView's
    private void setDataToAdapters() {
        // set trading cash customer adapter to AutoCompleteTextView if data available, otherwise load it from server
        if ((LandingPageActivity.trandingCashCustomerList != null) && (LandingPageActivity.trandingCashCustomerList.size() > 0)) {
            // Customer suggestions come from LandingPageActivity.trandingCashCustomerList. When
            // that list is null or empty it is fetched instead, and the adapter is attached in the
            // callback.
            MyCustomerAdapter myCustomerAdapter = new MyCustomerAdapter(mActivity, R.layout.spn_item, LandingPageActivity.trandingCashCustomerList);
            edtCustomer.setThreshold(1);
            edtCustomer.setAdapter(myCustomerAdapter);
        } else {
            if (utils.isConnectingToInternet(mActivity)) {
                // get trading cash customer list from server
                customerTrandingCashListAPICall();
            } else
                Toast.showShortToast(mActivity, getString(R.string.lbl_no_internet));
        }

        // set item adapter to AutoCompleteTextView if data available, otherwise load it from server
        if ((LandingPageActivity.itemList != null) && (LandingPageActivity.itemList.size() > 0)) {
            // Item suggestions come from LandingPageActivity.itemList. When that list is absent,
            // getItemsAPICall loads it and binds edtItem on success.
            ItemAdapter itemAdapter = new ItemAdapter(mActivity, R.layout.spn_item, LandingPageActivity.itemList);
            edtItem.setThreshold(1);
            edtItem.setAdapter(itemAdapter);
        } else {
            if (utils.isConnectingToInternet(mActivity)) {
                // get item's list from server
                getItemsAPICall(mActivity);
            } else
                Toast.showShortToast(mActivity, getString(R.string.lbl_no_internet));
        }
    }

    // dynamically adding selected SI Type to UI and layout
    private void addSelectedSITypes() {
        // Rebuilds the chip area from selectedDocTypeList, turning every entry into a checked
        // CheckBox. With more than two entries the boxes go into rows of two; otherwise they all
        // share one row. Example with three entries: at i=1, (1+1)%2==0, so row [0,1] is added;
        // i=2 is the last index, so row [2] is added. With zero entries no row is added.
        layoutSelectedSIType.removeAllViews();
        LinearLayout rowLayout = new LinearLayout(mActivity);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params.weight = 1.0f;
        rowLayout.setLayoutParams(params);
        rowLayout.setOrientation(LinearLayout.HORIZONTAL);

        for (int i = 0; i < selectedDocTypeList.size(); i++) {
            final CheckBox mCheckBox = new CheckBox(mActivity);
            LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params1.weight = 1.0f;
            mCheckBox.setLayoutParams(params1);
            // The view id is the list index at render time and the tag is the entry's id; the
            // uncheck handler matches boxes by that tag.
            mCheckBox.setId(i);
            mCheckBox.setTag(selectedDocTypeList.get(i).getId());
            mCheckBox.setText(selectedDocTypeList.get(i).getName());
            mCheckBox.setTypeface(SFA.tf_bold);
            mCheckBox.setPadding(5, 5, 5, 5);
            // The box is checked before its listener is attached, so building it does not trigger
            // a removal.
            mCheckBox.setChecked(true);

            // finalI captures this box's index at render time. Unchecking removes that index from
            // the list and redraws everything, which gives the remaining boxes new indices.
            final int finalI = i;
            mCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    // Only an uncheck acts. The scan walks each row and compares each box's tag by
                    // reference with the unchecked box's tag. On a match it drops that row,
                    // removes the entry and re-renders from the list.
                    if (!b) {
                        for (int j = 0; j < layoutSelectedSIType.getChildCount(); j++) {
                            LinearLayout linearLayout = (LinearLayout) layoutSelectedSIType.getChildAt(j);
                            for (int k = 0; k < linearLayout.getChildCount(); k++) {
                                final CheckBox view = (CheckBox) linearLayout.getChildAt(k);
                                if (view.getTag() == mCheckBox.getTag()) {
                                    layoutSelectedSIType.removeView(linearLayout);
                                    selectedDocTypeList.remove(finalI);
                                    addSelectedSITypes();
                                    break;
                                }
                            }
                        }
                    }
                }
            });

            if (selectedDocTypeList.size() > 2) {
                rowLayout.addView(mCheckBox);
                if ((i + 1) % 2 == 0 || (i == selectedDocTypeList.size() - 1)) {
                    layoutSelectedSIType.addView(rowLayout);
                    // A new row is started after each added row, because a view can belong to only
                    // one parent.
                    rowLayout = new LinearLayout(mActivity);
                    LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    params2.weight = 1.0f;
                    rowLayout.setLayoutParams(params2);
                    rowLayout.setOrientation(LinearLayout.HORIZONTAL);
                }
            } else {
                // With two or fewer entries, the single row is attached once, at the last index;
                // two entries share it side by side with weight 1 each.
                rowLayout.addView(mCheckBox);
                if (i == selectedDocTypeList.size() - 1)
                    layoutSelectedSIType.addView(rowLayout);
            }
        }
    }

    // dynamically adding SI Type on selection to UI and layout
    private void addSIType(LstDocType selectedDocType) {
        // The duplicate check uses List.contains, so it depends on how LstDocType defines
        // equality; a duplicate only shows a toast. Otherwise the entry is appended and every chip
        // is rebuilt with the same layout and uncheck logic as addSelectedSITypes.
        if (selectedDocTypeList.contains(selectedDocType))
            Toast.showShortToast(mActivity, getString(R.string.lbl_si_type_already_exist));
        else {
            selectedDocTypeList.add(selectedDocType);
            layoutSelectedSIType.removeAllViews();
            LinearLayout rowLayout = new LinearLayout(mActivity);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params.weight = 1.0f;
            rowLayout.setLayoutParams(params);
            rowLayout.setOrientation(LinearLayout.HORIZONTAL);

            for (int i = 0; i < selectedDocTypeList.size(); i++) {
                final CheckBox mCheckBox = new CheckBox(mActivity);
                LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                params1.weight = 1.0f;
                mCheckBox.setLayoutParams(params1);
                mCheckBox.setId(i);
                mCheckBox.setTag(selectedDocTypeList.get(i).getId());
                mCheckBox.setText(selectedDocTypeList.get(i).getName());
                mCheckBox.setTypeface(SFA.tf_bold);
                mCheckBox.setPadding(5, 5, 5, 5);
                mCheckBox.setChecked(true);

                final int finalI = i;
                mCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                        if (!b) {
                            for (int j = 0; j < layoutSelectedSIType.getChildCount(); j++) {
                                LinearLayout linearLayout = (LinearLayout) layoutSelectedSIType.getChildAt(j);
                                for (int k = 0; k < linearLayout.getChildCount(); k++) {
                                    final CheckBox view = (CheckBox) linearLayout.getChildAt(k);
                                    if (view.getTag() == mCheckBox.getTag()) {
                                        layoutSelectedSIType.removeView(linearLayout);
                                        selectedDocTypeList.remove(finalI);
                                        addSelectedSITypes();
                                        break;
                                    }
                                }
                            }
                        }
                    }
                });

                if (selectedDocTypeList.size() > 2) {
                    rowLayout.addView(mCheckBox);
                    if ((i + 1) % 2 == 0 || (i == selectedDocTypeList.size() - 1)) {
                        layoutSelectedSIType.addView(rowLayout);
                        rowLayout = new LinearLayout(mActivity);
                        LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                        params2.weight = 1.0f;
                        rowLayout.setLayoutParams(params2);
                        rowLayout.setOrientation(LinearLayout.HORIZONTAL);
                    }
                } else {
                    rowLayout.addView(mCheckBox);
                    if (i == selectedDocTypeList.size() - 1)
                        layoutSelectedSIType.addView(rowLayout);
                }
            }
        }
    }

    // dynamically adding selected customer to UI and layout
    private void addSelectedMyCustomers() {
        // Same layout and uncheck logic as the SI type chips. Each box is tagged with the
        // customer's account id and labelled with the customer name, and unchecking redraws
        // through this method.
        layoutSelectedCustomer.removeAllViews();
        LinearLayout rowLayout = new LinearLayout(mActivity);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params.weight = 1.0f;
        rowLayout.setLayoutParams(params);
        rowLayout.setOrientation(LinearLayout.HORIZONTAL);

        for (int i = 0; i < selectedMyCustomerList.size(); i++) {
            final CheckBox mCheckBox = new CheckBox(mActivity);
            LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params1.weight = 1.0f;
            mCheckBox.setLayoutParams(params1);
            mCheckBox.setId(i);
            mCheckBox.setTag(selectedMyCustomerList.get(i).getAccountId());
            mCheckBox.setText(selectedMyCustomerList.get(i).getCustomerName());
            mCheckBox.setTypeface(SFA.tf_bold);
            mCheckBox.setPadding(5, 5, 5, 5);
            mCheckBox.setChecked(true);

            final int finalI = i;
            mCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    if (!b) {
                        for (int j = 0; j < layoutSelectedCustomer.getChildCount(); j++) {
                            LinearLayout linearLayout = (LinearLayout) layoutSelectedCustomer.getChildAt(j);
                            for (int k = 0; k < linearLayout.getChildCount(); k++) {
                                final CheckBox view = (CheckBox) linearLayout.getChildAt(k);
                                if (view.getTag() == mCheckBox.getTag()) {
                                    layoutSelectedCustomer.removeView(linearLayout);
                                    selectedMyCustomerList.remove(finalI);
                                    addSelectedMyCustomers();
                                    break;
                                }
                            }
                        }
                    }
                }
            });

            if (selectedMyCustomerList.size() > 2) {
                rowLayout.addView(mCheckBox);
                if ((i + 1) % 2 == 0 || (i == selectedMyCustomerList.size() - 1)) {
                    layoutSelectedCustomer.addView(rowLayout);
                    rowLayout = new LinearLayout(mActivity);
                    LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    params2.weight = 1.0f;
                    rowLayout.setLayoutParams(params2);
                    rowLayout.setOrientation(LinearLayout.HORIZONTAL);
                }
            } else {
                rowLayout.addView(mCheckBox);
                if (i == selectedMyCustomerList.size() - 1)
                    layoutSelectedCustomer.addView(rowLayout);
            }
        }
    }

    // dynamically adding customer on selection to UI and layout
    private void addMyCustomer(DtMyCustomer selectedCustomer) {
        // Rejects a customer already in selectedMyCustomerList using contains. Otherwise it
        // appends the customer and redraws the customer chips, in rows of two once there are more
        // than two.
        if (selectedMyCustomerList.contains(selectedCustomer))
            Toast.showShortToast(mActivity, getString(R.string.lbl_customer_already_exist));
        else {
            selectedMyCustomerList.add(selectedCustomer);
            layoutSelectedCustomer.removeAllViews();
            LinearLayout rowLayout = new LinearLayout(mActivity);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params.weight = 1.0f;
            rowLayout.setLayoutParams(params);
            rowLayout.setOrientation(LinearLayout.HORIZONTAL);

            for (int i = 0; i < selectedMyCustomerList.size(); i++) {
                final CheckBox mCheckBox = new CheckBox(mActivity);
                LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                params1.weight = 1.0f;
                mCheckBox.setLayoutParams(params1);
                mCheckBox.setId(i);
                mCheckBox.setTag(selectedMyCustomerList.get(i).getAccountId());
                mCheckBox.setText(selectedMyCustomerList.get(i).getCustomerName());
                mCheckBox.setTypeface(SFA.tf_bold);
                mCheckBox.setPadding(5, 5, 5, 5);
                mCheckBox.setChecked(true);

                final int finalI = i;
                mCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                        if (!b) {
                            for (int j = 0; j < layoutSelectedCustomer.getChildCount(); j++) {
                                LinearLayout linearLayout = (LinearLayout) layoutSelectedCustomer.getChildAt(j);
                                for (int k = 0; k < linearLayout.getChildCount(); k++) {
                                    final CheckBox view = (CheckBox) linearLayout.getChildAt(k);
                                    if (view.getTag() == mCheckBox.getTag()) {
                                        layoutSelectedCustomer.removeView(linearLayout);
                                        selectedMyCustomerList.remove(finalI);
                                        addSelectedMyCustomers();
                                        break;
                                    }
                                }
                            }
                        }
                    }
                });

                if (selectedMyCustomerList.size() > 2) {
                    rowLayout.addView(mCheckBox);
                    if ((i + 1) % 2 == 0 || (i == selectedMyCustomerList.size() - 1)) {
                        layoutSelectedCustomer.addView(rowLayout);
                        rowLayout = new LinearLayout(mActivity);
                        LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                        params2.weight = 1.0f;
                        rowLayout.setLayoutParams(params2);
                        rowLayout.setOrientation(LinearLayout.HORIZONTAL);
                    }
                } else {
                    rowLayout.addView(mCheckBox);
                    if (i == selectedMyCustomerList.size() - 1)
                        layoutSelectedCustomer.addView(rowLayout);
                }
            }
        }
    }

    // dynamically adding selected item to UI and layout
    private void addSelectedItems() {
        // Same as the SI type chips, using the item id as tag and the item name as label; three
        // items give rows [0,1] and [2], and an empty list leaves the area blank.
        layoutSelectedItem.removeAllViews();
        LinearLayout rowLayout = new LinearLayout(mActivity);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params.weight = 1.0f;
        rowLayout.setLayoutParams(params);
        rowLayout.setOrientation(LinearLayout.HORIZONTAL);

        for (int i = 0; i < selectedItemList.size(); i++) {
            final CheckBox mCheckBox = new CheckBox(mActivity);
            LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params1.weight = 1.0f;
            mCheckBox.setLayoutParams(params1);
            mCheckBox.setId(i);
            mCheckBox.setTag(selectedItemList.get(i).getId());
            mCheckBox.setText(selectedItemList.get(i).getName());
            mCheckBox.setTypeface(SFA.tf_bold);
            mCheckBox.setPadding(5, 5, 5, 5);
            mCheckBox.setChecked(true);

            final int finalI = i;
            mCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    if (!b) {
                        for (int j = 0; j < layoutSelectedItem.getChildCount(); j++) {
                            LinearLayout linearLayout = (LinearLayout) layoutSelectedItem.getChildAt(j);
                            for (int k = 0; k < linearLayout.getChildCount(); k++) {
                                final CheckBox view = (CheckBox) linearLayout.getChildAt(k);
                                if (view.getTag() == mCheckBox.getTag()) {
                                    layoutSelectedItem.removeView(linearLayout);
                                    selectedItemList.remove(finalI);
                                    addSelectedItems();
                                    break;
                                }
                            }
                        }
                    }
                }
            });

            if (selectedItemList.size() > 2) {
                rowLayout.addView(mCheckBox);
                if ((i + 1) % 2 == 0 || (i == selectedItemList.size() - 1)) {
                    layoutSelectedItem.addView(rowLayout);
                    rowLayout = new LinearLayout(mActivity);
                    LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    params2.weight = 1.0f;
                    rowLayout.setLayoutParams(params2);
                    rowLayout.setOrientation(LinearLayout.HORIZONTAL);
                }
            } else {
                rowLayout.addView(mCheckBox);
                if (i == selectedItemList.size() - 1)
                    layoutSelectedItem.addView(rowLayout);
            }
        }
    }

    // dynamically adding item on selection to UI and layout
    private void addItem(DtItemList selectedDocType) {
        // Rejects an item already chosen using contains. Otherwise it appends the item and redraws
        // the item chips with the same row rule.
        if (selectedItemList.contains(selectedDocType))
            Toast.showShortToast(mActivity, getString(R.string.lbl_item_already_exist));
        else {
            selectedItemList.add(selectedDocType);
            layoutSelectedItem.removeAllViews();
            LinearLayout rowLayout = new LinearLayout(mActivity);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params.weight = 1.0f;
            rowLayout.setLayoutParams(params);
            rowLayout.setOrientation(LinearLayout.HORIZONTAL);

            for (int i = 0; i < selectedItemList.size(); i++) {
                final CheckBox mCheckBox = new CheckBox(mActivity);
                LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                params1.weight = 1.0f;
                mCheckBox.setLayoutParams(params1);
                mCheckBox.setId(i);
                mCheckBox.setTag(selectedItemList.get(i).getId());
                mCheckBox.setText(selectedItemList.get(i).getName());
                mCheckBox.setTypeface(SFA.tf_bold);
                mCheckBox.setPadding(5, 5, 5, 5);
                mCheckBox.setChecked(true);

                final int finalI = i;
                mCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                        if (!b) {
                            for (int j = 0; j < layoutSelectedItem.getChildCount(); j++) {
                                LinearLayout linearLayout = (LinearLayout) layoutSelectedItem.getChildAt(j);
                                for (int k = 0; k < linearLayout.getChildCount(); k++) {
                                    final CheckBox view = (CheckBox) linearLayout.getChildAt(k);
                                    if (view.getTag() == mCheckBox.getTag()) {
                                        layoutSelectedItem.removeView(linearLayout);
                                        selectedItemList.remove(finalI);
                                        addSelectedItems();
                                        break;
                                    }
                                }
                            }
                        }
                    }
                });

                if (selectedItemList.size() > 2) {
                    rowLayout.addView(mCheckBox);
                    if ((i + 1) % 2 == 0 || (i == selectedItemList.size() - 1)) {
                        layoutSelectedItem.addView(rowLayout);
                        rowLayout = new LinearLayout(mActivity);
                        LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                        params2.weight = 1.0f;
                        rowLayout.setLayoutParams(params2);
                        rowLayout.setOrientation(LinearLayout.HORIZONTAL);
                    }
                } else {
                    rowLayout.addView(mCheckBox);
                    if (i == selectedItemList.size() - 1)
                        layoutSelectedItem.addView(rowLayout);
                }
            }
        }
    }

    // Item list adapter class for set data to AutoCompleteTextView
    public class ItemAdapter extends ArrayAdapter<DtItemList> {

        /**
         * The list passed in goes to ArrayAdapter, but getCount, getItem and bindView read
         * mDtItemLists. That field stays null until the filter publishes a non-blank result, so
         * the dropdown has zero rows until then.
         */
        private ItemAdapter(Context context, int textViewResourceId, List<DtItemList> places) {
            super(context, textViewResourceId, textViewResourceId, places);
        }

        @NonNull
        @Override
        public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
            // Rows are reused: convertView is kept when given, otherwise spn_item is inflated, and
            // bindView writes the name into tvName.
            final View view = convertView != null ? convertView : newView(parent);
            bindView(position, view);
            return view;
        }

        private View newView(ViewGroup parent) {
            // The inflater comes from the enclosing activity's getSystemService, since the adapter
            // itself has no such method.
            LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            assert inflater != null;
            return inflater.inflate(R.layout.spn_item, parent, false);
        }

        private void bindView(int position, View view) {
            // Reads from mDtItemLists, the last filter result, so positions line up with the count
            // getCount reported.
            final DtItemList item = mDtItemLists.get(position);
            if (item != null) {
                TextView tvName = view.findViewById(R.id.tvName);
                tvName.setText(item.getName());
            }
        }

        public DtItemList getItem(int position) {
            return mDtItemLists.get(position);
        }

        @Override
        public int getCount() {
            return mDtItemLists != null ? mDtItemLists.size() : 0;
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @NonNull
        @Override
        public Filter getFilter() {
            return nameFilter;
        }

        /**
         * convertResultToString puts the chosen item's name into the text field; the click
         * listener then clears it again.
         */
        Filter nameFilter = new Filter() {
            @Override
            public String convertResultToString(Object resultValue) {
                return ((DtItemList) resultValue).getName();
            }

            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                // Null or blank input returns null, which publishResults ignores, so the previous
                // suggestions stay. Otherwise every entry of LandingPageActivity.itemList whose
                // name contains the input, ignoring case, is kept in order; "ab" matches
                // "Cabinet". The "" prefix turns a null name into the text "null".
                if (constraint != null && !constraint.toString().trim().equalsIgnoreCase("")) {
                    FilterResults filterResults = new FilterResults();
                    List<DtItemList> suggestions = new ArrayList<>(LandingPageActivity.itemList.size());
                    for (int i = 0; i < LandingPageActivity.itemList.size(); i++) {
                        String item = "" + LandingPageActivity.itemList.get(i).getName();
                        if (item.toLowerCase().contains(constraint.toString().toLowerCase()))
                            suggestions.add(LandingPageActivity.itemList.get(i));
                    }
                    filterResults.values = suggestions;
                    filterResults.count = suggestions.size();
                    return filterResults;
                } else
                    return null;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // Only non-blank input with a result list replaces mDtItemLists and refreshes the
                // dropdown. Filter runs performFiltering on a worker thread and this method on the
                // UI thread.
                if (constraint != null && !constraint.toString().trim().equalsIgnoreCase("")) {
                    if (results.values != null) {
                        mDtItemLists = (ArrayList<DtItemList>) results.values;
                        notifyDataSetChanged();
                    }
                }
            }
        };
    }

    // Get list of item from API service using parameter
    public void getItemsAPICall(final AppCompatActivity mActivity) {
        // The mActivity parameter shadows the field, so the dialogs, toasts and finish calls use
        // the activity passed in. The request sends enterprise, tenant, the value from
        // utils.requestLocationPermission, users-table id, user id, three empty strings and the
        // token.
        final CustomLoaderDialog mCustomLoaderDialog = new CustomLoaderDialog(mActivity);
        mCustomLoaderDialog.show(false);
        Call<ItemListPojo> call = utils.getRetrofitClient().create(ApiInterface.class).itemList(SessionManager.getEnterprise(),
                SessionManager.getTenantId(), utils.requestLocationPermission(mActivity), SessionManager.getUsersTableId(),
                SessionManager.getUserId(), "", "", "", SessionManager.getAccessToken());
        call.enqueue(new Callback<ItemListPojo>() {
            @Override
            public void onResponse(Call<ItemListPojo> call, Response<ItemListPojo> response) {
                if (mCustomLoaderDialog.isShowing())
                    mCustomLoaderDialog.hide();
                // Code "1" with a non-empty list stores it in LandingPageActivity.itemList and
                // attaches a new ItemAdapter. Code "1" with an empty list, and any other code
                // except "-333", shows the server message.
                if (response.body() != null) {
                    if (response.body().getResponseCode().equalsIgnoreCase("1")) {
                        if ((response.body().getDtItemList() != null) && (response.body().getDtItemList().size() > 0)) {
                            LandingPageActivity.itemList = response.body().getDtItemList();
                            if ((LandingPageActivity.itemList != null) && (LandingPageActivity.itemList.size() > 0)) {
                                // set adapter to AutoCompleteTextView
                                ItemAdapter itemAdapter = new ItemAdapter(mActivity, R.layout.spn_item, LandingPageActivity.itemList);
                                edtItem.setThreshold(1);
                                edtItem.setAdapter(itemAdapter);
                            }
                        } else
                            Toast.showShortToast(mActivity, response.body().getResponseMsg());
                    } else if (response.body().getResponseCode().equalsIgnoreCase("-333")) { // force logout
                        // The session is cleared and the login screen replaces the whole task, as
                        // in the SI type call.
                        SessionManager.setLogin(false);
                        utils.clearSession();
                        Intent intent = new Intent(mActivity, LoginActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);
                        mActivity.finish();
                    } else
                        Toast.showShortToast(mActivity, response.body().getResponseMsg());
                } else
                    Toast.showShortToast(mActivity, mActivity.getString(R.string.lbl_no_response_from_server));
            }

            @Override
            public void onFailure(Call<ItemListPojo> call, Throwable t) {
                // The loader is hidden before the failure message so it cannot stay on screen over
                // the toast.
                if (mCustomLoaderDialog.isShowing())
                    mCustomLoaderDialog.hide();
                Toast.showShortToast(mActivity, t.getMessage());
            }
        });
    }

    // Get master lists from server and store them in the landing page lists
    public void mastersAPICall(final AppCompatActivity mActivity, String transType) {
        // Fetches master lists for the given transType and rebuilds each non-empty one on
        // LandingPageActivity, with a placeholder entry first. Only the plant list is bound to a
        // view here. A null response code counts as neither success nor logout, so it falls
        // through to the long toast.
        final CustomLoaderDialog mCustomLoaderDialog = new CustomLoaderDialog(mActivity);
        mCustomLoaderDialog.show(false);
        Call<MasterDataListPojo> call = utils.getRetrofitClient().create(ApiInterface.class).masterListAPICall(SessionManager.getEnterprise(),
                SessionManager.getTenantId(), SessionManager.getUserId(),
                transType, SessionManager.getAccessToken());
        call.enqueue(new Callback<MasterDataListPojo>() {
            @Override
            public void onResponse(Call<MasterDataListPojo> call, Response<MasterDataListPojo> response) {
                if (mCustomLoaderDialog.isShowing())
                    mCustomLoaderDialog.hide();
                if (response.body() != null) {
                    if ((response.body().getResponseCode() != null) && response.body().getResponseCode().equalsIgnoreCase("1")) {
                        if (response.body().getDtAccountGroup() != null && response.body().getDtAccountGroup().size() > 0) {
                            // Each list is replaced by a new instance rather than cleared, so code
                            // holding the old list reference keeps the old contents. The
                            // placeholder has empty id fields and the default-select label.
                            LandingPageActivity.parentGroupsList = new ArrayList<>();
                            DtAccountGroup dtAccountGroup = new DtAccountGroup();
                            dtAccountGroup.setId("");
                            dtAccountGroup.setCode("");
                            dtAccountGroup.setCrDr("");
                            dtAccountGroup.setName(getString(R.string.lbl_default_select));
                            LandingPageActivity.parentGroupsList.add(dtAccountGroup);
                            LandingPageActivity.parentGroupsList.addAll(response.body().getDtAccountGroup());
                        }

                        if (response.body().getDtCountry() != null && response.body().getDtCountry().size() > 0) {
                            LandingPageActivity.countryList = new ArrayList<>();
                            DtCountry dtCountry = new DtCountry();
                            dtCountry.setId("");
                            dtCountry.setName(getString(R.string.lbl_default_select));
                            LandingPageActivity.countryList.add(dtCountry);
                            LandingPageActivity.countryList.addAll(response.body().getDtCountry());
                        }

                        if (response.body().getDtState() != null && response.body().getDtState().size() > 0) {
                            LandingPageActivity.stateList = new ArrayList<>();
                            DtState dtState = new DtState();
                            dtState.setId("");
                            dtState.setStateCode("");
                            dtState.setCountryId("");
                            dtState.setName(getString(R.string.lbl_default_select));
                            LandingPageActivity.stateList.add(dtState);
                            LandingPageActivity.stateList.addAll(response.body().getDtState());
                        }

                        // Cities get no placeholder entry, unlike the lists around them, so the
                        // first city is real data.
                        if (response.body().getDtCity() != null && response.body().getDtCity().size() > 0) {
                            LandingPageActivity.cityList = new ArrayList<>();
                            LandingPageActivity.cityList.addAll(response.body().getDtCity());
                        }

                        if (response.body().getDtStatutoryDetails() != null && response.body().getDtStatutoryDetails().size() > 0) {
                            LandingPageActivity.statutoryList = new ArrayList<>();
                            // The statutory placeholder carries the default-select label in
                            // taxNoValue, with sort value 0. Server entries whose taxNoValue is
                            // null are skipped, so three entries with one null give three rows
                            // including the placeholder.
                            DtStatutoryDetail dtStatutoryDetail = new DtStatutoryDetail();
                            dtStatutoryDetail.setTaxNoField("");
                            dtStatutoryDetail.setTaxNoFieldSorted(0);
                            dtStatutoryDetail.setTaxNoValue(SFA.res.getString(R.string.lbl_default_select));
                            LandingPageActivity.statutoryList.add(dtStatutoryDetail);
                            for (int i = 0; i < response.body().getDtStatutoryDetails().size(); i++) {
                                if (response.body().getDtStatutoryDetails().get(i).getTaxNoValue() != null)
                                    LandingPageActivity.statutoryList.add(response.body().getDtStatutoryDetails().get(i));
                            }
                        }

                        if (response.body().getDtBusinessArea() != null && response.body().getDtBusinessArea().size() > 0) {
                            LandingPageActivity.businessAreaList = new ArrayList<>();
                            DtBusinessArea dtBusinessArea = new DtBusinessArea();
                            dtBusinessArea.setId("");
                            dtBusinessArea.setEnterpriseId("");
                            dtBusinessArea.setName(getString(R.string.lbl_default_select));
                            LandingPageActivity.businessAreaList.add(dtBusinessArea);
                            LandingPageActivity.businessAreaList.addAll(response.body().getDtBusinessArea());
                        }

                        if (response.body().getLstPlant() != null && response.body().getLstPlant().size() > 0) {
                            LandingPageActivity.plantList = new ArrayList<>();
                            // Plant placeholder: its empty id makes getSalesRegisterReport send no
                            // PlantId when it is chosen. The remaining fields are blanked or set
                            // to null.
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
                            LandingPageActivity.plantList.add(lstPlant);
                            LandingPageActivity.plantList.addAll(response.body().getLstPlant());

                            // After rebuilding, the plant spinner is bound and set to
                            // selectedPlantPos. On first load that is 0, which selects the
                            // placeholder.
                            if ((LandingPageActivity.plantList != null) && (LandingPageActivity.plantList.size() > 0)) {
                                PlantListAdapter plantListAdapter = new PlantListAdapter(mActivity, LandingPageActivity.plantList);
                                spnPlant.setAdapter(plantListAdapter);
                                spnPlant.setSelection(selectedPlantPos);
                            }
                        }
                        if (response.body().getLstStore() != null && response.body().getLstStore().size() > 0) {
                            LandingPageActivity.storeList = new ArrayList<>();
                            // Store placeholder with empty id and plant id and the default-select
                            // name; the store list is only stored here, not bound to a view.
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
                            LandingPageActivity.storeList.add(lstStore);
                            LandingPageActivity.storeList.addAll(response.body().getLstStore());
                        }

                        if (response.body().getDtCurrency() != null && response.body().getDtCurrency().size() > 0) {
                            LandingPageActivity.currencyList = new ArrayList<>();
                            // The currency placeholder shows the default-select label as both
                            // formal name and symbol, with 0 decimal places.
                            DtCurrency mDtCurrency = new DtCurrency();
                            mDtCurrency.setId("");
                            mDtCurrency.setDecimalPlaces(0);
                            mDtCurrency.setEnterpriseId("");
                            mDtCurrency.setFormalName(getString(R.string.lbl_default_select));
                            mDtCurrency.setShowAmountMillions(false);
                            mDtCurrency.setSymbol(getString(R.string.lbl_default_select));
                            mDtCurrency.setSymbolDecimalPortion("");
                            LandingPageActivity.currencyList.add(mDtCurrency);
                            LandingPageActivity.currencyList.addAll(response.body().getDtCurrency());
                        }

                        if (response.body().getLstCostCenter() != null && response.body().getLstCostCenter().size() > 0) {
                            LandingPageActivity.costCenterList = new ArrayList<>();
                            // Cost center placeholder at level 0 with empty parent fields, placed
                            // before the server's cost centers.
                            LstCostCenter mLstCostCenter = new LstCostCenter();
                            mLstCostCenter.setId("");
                            mLstCostCenter.setIds(null);
                            mLstCostCenter.setLevel(0);
                            mLstCostCenter.setName(getString(R.string.lbl_default_select));
                            mLstCostCenter.setParentId("");
                            mLstCostCenter.setParentName("");
                            mLstCostCenter.setStrAction(null);
                            mLstCostCenter.setStrMessage(null);
                            mLstCostCenter.setStrMessageType(null);
                            mLstCostCenter.setParentName("");
                            mLstCostCenter.setTenantId("");
                            mLstCostCenter.setTreeNode(null);
                            LandingPageActivity.costCenterList.add(mLstCostCenter);
                            LandingPageActivity.costCenterList.addAll(response.body().getLstCostCenter());
                        }

                        if (response.body().getLstDepartment() != null && response.body().getLstDepartment().size() > 0) {
                            LandingPageActivity.departmentList = new ArrayList<>();
                            // Department placeholder with empty id, placed before the server's
                            // departments.
                            LstDepartment mLstDepartment = new LstDepartment();
                            mLstDepartment.setId("");
                            mLstDepartment.setEnterpriseId(null);
                            mLstDepartment.setIds(null);
                            mLstDepartment.setName(getString(R.string.lbl_default_select));
                            mLstDepartment.setStrAction(null);
                            mLstDepartment.setStrMessage(null);
                            mLstDepartment.setStrMessageType(null);
                            LandingPageActivity.departmentList.add(mLstDepartment);
                            LandingPageActivity.departmentList.addAll(response.body().getLstDepartment());
                        }

                        if ((response.body().getDtAgent() != null) && (response.body().getDtAgent().size() > 0)) {
                            LandingPageActivity.mAgentList = new ArrayList<>();
                            // Agent placeholder with empty code and id, named with the
                            // default-select label through the setID and setNAME setters.
                            DtAgent dtAgent = new DtAgent();
                            dtAgent.setCode("");
                            dtAgent.setID("");
                            dtAgent.setNAME(getString(R.string.lbl_default_select));
                            LandingPageActivity.mAgentList.add(dtAgent);
                            LandingPageActivity.mAgentList.addAll(response.body().getDtAgent());
                        }
                    } else if ((response.body().getResponseCode() != null) && response.body().getResponseCode().equalsIgnoreCase("-333")) { // force logout
                        // Force logout as in the other calls. It is reached only when the response
                        // code is present and equals "-333".
                        SessionManager.setLogin(false);
                        utils.clearSession();
                        Intent intent = new Intent(mActivity, LoginActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);
                        mActivity.finish();
                    } else
                        Toast.showLongToast(mActivity, response.body().getResponseMsg());
                } else
                    Toast.showShortToast(mActivity, mActivity.getString(R.string.lbl_no_response_from_server));
            }

            @Override
            public void onFailure(Call<MasterDataListPojo> call, Throwable t) {
                // Transport failures show the throwable message, and the loader is then hidden if
                // still showing.
                Toast.showShortToast(mActivity, t.getMessage());
                if (mCustomLoaderDialog.isShowing())
                    mCustomLoaderDialog.hide();
            }
        });
    }

    // SI Type adapter class for set data to AutoCompleteTextView
    public class DocTypeListAdapter extends ArrayAdapter<LstDocType> {

        /**
         * Unlike the other two adapters, its backing list siTypeList is already filled when the
         * adapter is built, so every SI type can be listed before anything is typed. Filtering
         * searches LandingPageActivity.mLstDocTypes and replaces siTypeList with the matches.
         */
        private DocTypeListAdapter(Context context, int textViewResourceId, List<LstDocType> places) {
            super(context, textViewResourceId, textViewResourceId, places);
        }

        @NonNull
        @Override
        public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
            // Rows are reused when convertView is given; otherwise spn_item is inflated fresh
            // before binding.
            final View view = convertView != null ? convertView : newView(parent);
            bindView(position, view);
            return view;
        }

        private View newView(ViewGroup parent) {
            LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            assert inflater != null;
            return inflater.inflate(R.layout.spn_item, parent, false);
        }

        private void bindView(int position, View view) {
            // Reads siTypeList, the same list getCount and getItem use, so positions stay
            // consistent after each filter pass.
            final LstDocType item = siTypeList.get(position);
            if (item != null) {
                TextView tvName = view.findViewById(R.id.tvName);
                tvName.setText(item.getName());
            }
        }

        public LstDocType getItem(int position) {
            return siTypeList.get(position);
        }

        @Override
        public int getCount() {
            return siTypeList != null ? siTypeList.size() : 0;
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @NonNull
        @Override
        public Filter getFilter() {
            return nameFilter;
        }

        Filter nameFilter = new Filter() {
            @Override
            public String convertResultToString(Object resultValue) {
                // The chosen SI type's name fills the text field, and the click listener clears it
                // right after.
                return ((LstDocType) resultValue).getName();
            }

            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                // Null or blank input returns null and leaves the current rows. Otherwise names
                // containing the input, ignoring case, are kept in server order; "sa" matches
                // "Sales". A null name is matched as the text "null".
                if (constraint != null && !constraint.toString().trim().equalsIgnoreCase("")) {
                    FilterResults filterResults = new FilterResults();
                    List<LstDocType> suggestions = new ArrayList<>(LandingPageActivity.mLstDocTypes.size());
                    for (int i = 0; i < LandingPageActivity.mLstDocTypes.size(); i++) {
                        String item = "" + LandingPageActivity.mLstDocTypes.get(i).getName();
                        if (item.toLowerCase().contains(constraint.toString().toLowerCase()))
                            suggestions.add(LandingPageActivity.mLstDocTypes.get(i));
                    }
                    filterResults.values = suggestions;
                    filterResults.count = suggestions.size();
                    return filterResults;
                } else
                    return null;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // A non-blank input with results replaces siTypeList and refreshes the dropdown;
                // blank input leaves the last matches in place.
                if (constraint != null && !constraint.toString().trim().equalsIgnoreCase("")) {
                    if (results.values != null) {
                        siTypeList = (ArrayList<LstDocType>) results.values;
                        notifyDataSetChanged();
                    }
                }
            }
        };
    }

    // My Customer adapter class for set data to AutoCompleteTextView
    public class MyCustomerAdapter extends ArrayAdapter<DtMyCustomer> {

        /**
         * Same pattern as ItemAdapter, but over customers. Labels and matching use
         * getCustomerName, suggestions come from LandingPageActivity.trandingCashCustomerList, and
         * mDtMyCustomers stays null, giving zero rows, until the first non-blank filter result.
         */
        private MyCustomerAdapter(Context context, int textViewResourceId, List<DtMyCustomer> places) {
            super(context, textViewResourceId, textViewResourceId, places);
        }

        @NonNull
        @Override
        public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
            final View view = convertView != null ? convertView : newView(parent);
            bindView(position, view);
            return view;
        }

        private View newView(ViewGroup parent) {
            LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            assert inflater != null;
            return inflater.inflate(R.layout.spn_item, parent, false);
        }

        private void bindView(int position, View view) {
            // Reads mDtMyCustomers, the last published match list, in step with getCount and
            // getItem.
            final DtMyCustomer item = mDtMyCustomers.get(position);
            if (item != null) {
                TextView tvName = view.findViewById(R.id.tvName);
                tvName.setText(item.getCustomerName());
            }
        }

        public DtMyCustomer getItem(int position) {
            return mDtMyCustomers.get(position);
        }

        @Override
        public int getCount() {
            return mDtMyCustomers != null ? mDtMyCustomers.size() : 0;
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @NonNull
        @Override
        public Filter getFilter() {
            return nameFilter;
        }

        Filter nameFilter = new Filter() {
            @Override
            public String convertResultToString(Object resultValue) {
                return ((DtMyCustomer) resultValue).getCustomerName();
            }

            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                // Null or blank input returns null. Otherwise customers whose name contains the
                // input, ignoring case, are kept in list order; "ra" matches "Sarah". A null name
                // is matched as the text "null".
                if (constraint != null && !constraint.toString().trim().equalsIgnoreCase("")) {
                    FilterResults filterResults = new FilterResults();
                    List<DtMyCustomer> suggestions = new ArrayList<>(LandingPageActivity.trandingCashCustomerList.size());
                    for (int i = 0; i < LandingPageActivity.trandingCashCustomerList.size(); i++) {
                        String item = "" + LandingPageActivity.trandingCashCustomerList.get(i).getCustomerName();
                        if (item.toLowerCase().contains(constraint.toString().toLowerCase()))
                            suggestions.add(LandingPageActivity.trandingCashCustomerList.get(i));
                    }
                    filterResults.values = suggestions;
                    filterResults.count = suggestions.size();
                    return filterResults;
                } else
                    return null;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // Only a non-blank input with results replaces mDtMyCustomers and redraws the
                // dropdown.
                if (constraint != null && !constraint.toString().trim().equalsIgnoreCase("")) {
                    if (results.values != null) {
                        mDtMyCustomers = (ArrayList<DtMyCustomer>) results.values;
                        notifyDataSetChanged();
                    }
                }
            }
        };
    }

    // Get trading cash customer list from server
    public void customerTrandingCashListAPICall() {
        // isSalesExecutive is sent as the text "true" or "false". The location value from
        // utils.requestLocationPermission is read before the call is built.
        final CustomLoaderDialog mCustomLoaderDialog = new CustomLoaderDialog(mActivity);
        mCustomLoaderDialog.show(false);
        String currentLocation = utils.requestLocationPermission(mActivity);
        Call<CustomerTradingCashPojo> call = utils.getRetrofitClient().create(ApiInterface.class).customerTrandingCashList(SessionManager.getEnterprise(),
                SessionManager.getTenantId(), String.valueOf(SessionManager.isSalesExecutive()), SessionManager.getUsersTableId(),
                SessionManager.getUserId(), currentLocation, SessionManager.getAccessToken());
        call.enqueue(new Callback<CustomerTradingCashPojo>() {
            @Override
            public void onResponse(Call<CustomerTradingCashPojo> call, Response<CustomerTradingCashPojo> response) {
                if (mCustomLoaderDialog.isShowing())
                    mCustomLoaderDialog.hide();
                if (response.body() != null) {
                    // Code "1" with a non-empty customer list stores it on LandingPageActivity and
                    // binds edtCustomer with threshold 1. An empty list, or any code other than
                    // "1" and "-333", shows the server message.
                    if (response.body().getResponseCode().equalsIgnoreCase("1")) {
                        if (response.body().getDtCustomer() != null && response.body().getDtCustomer().size() > 0) {
                            LandingPageActivity.trandingCashCustomerList = (ArrayList<DtMyCustomer>) response.body().getDtCustomer();
                            // set adapter to AutoCompleteTextView
                            if ((LandingPageActivity.trandingCashCustomerList != null) && (LandingPageActivity.trandingCashCustomerList.size() > 0)) {
                                MyCustomerAdapter myCustomerAdapter = new MyCustomerAdapter(mActivity, R.layout.spn_item, LandingPageActivity.trandingCashCustomerList);
                                edtCustomer.setThreshold(1);
                                edtCustomer.setAdapter(myCustomerAdapter);
                            }
                        } else
                            Toast.showShortToast(mActivity, response.body().getResponseMsg());
                    } else if (response.body().getResponseCode().equalsIgnoreCase("-333")) { // force logout
                        SessionManager.setLogin(false);
                        utils.clearSession();
                        Intent intent = new Intent(mActivity, LoginActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);
                        mActivity.finish();
                    } else
                        Toast.showShortToast(mActivity, response.body().getResponseMsg());
                } else
                    Toast.showShortToast(mActivity, getString(R.string.lbl_no_response_from_server));
            }

            @Override
            public void onFailure(Call<CustomerTradingCashPojo> call, Throwable t) {
                if (mCustomLoaderDialog.isShowing())
                    mCustomLoaderDialog.hide();
                Toast.showShortToast(mActivity, t.getMessage());
            }
        });
    }

    // Get Sales Executive list from server using parameter
    private void getSalesExecutiveListAPICall() {
        // Fetches salesmen with enterprise, tenant, user id, users-table id, the location value
        // and the token, then refills the shared list and binds the spinner.
        final CustomLoaderDialog mCustomLoaderDialog = new CustomLoaderDialog(mActivity);
        mCustomLoaderDialog.show(false);
        Call<SalesExecutiveListPojo> call = utils.getRetrofitClient().create(ApiInterface.class).salesExecutiveList(SessionManager.getEnterprise(),
                SessionManager.getTenantId(), SessionManager.getUserId(), SessionManager.getUsersTableId(),
                utils.requestLocationPermission(mActivity), SessionManager.getAccessToken());
        call.enqueue(new Callback<SalesExecutiveListPojo>() {
            @Override
            public void onResponse(Call<SalesExecutiveListPojo> call, Response<SalesExecutiveListPojo> response) {
                if (mCustomLoaderDialog.isShowing())
                    mCustomLoaderDialog.hide();
                if (response.body() != null) {
                    if (response.body().getResponseCode().equalsIgnoreCase("1")) {
                        if ((response.body().getLstSalesman() != null) && (response.body().getLstSalesman().size() > 0)) {
                            // A placeholder with an empty id and the literal "-- Select --" label
                            // goes first. The shared list is cleared and refilled in place, so
                            // other holders of that list see the new contents.
                            LstSalesman lstSalesman = new LstSalesman();
                            lstSalesman.setId("");
                            lstSalesman.setName("-- Select --");
                            LandingPageActivity.salesManList.clear();
                            LandingPageActivity.salesManList.add(lstSalesman);
                            LandingPageActivity.salesManList.addAll(response.body().getLstSalesman());
                            if ((LandingPageActivity.salesManList != null) && (LandingPageActivity.salesManList.size() > 0)) {
                                SalesManListAdapter salesManListAdapter = new SalesManListAdapter(mActivity, LandingPageActivity.salesManList);
                                spnSalesExecutive.setAdapter(salesManListAdapter);
                                // With exactly one real salesman (size 2 including the
                                // placeholder), that salesman is preselected; otherwise the stored
                                // position is restored. Example: the server returns one entry, the
                                // list becomes [placeholder, entry], and index 1 is selected.
                                if (LandingPageActivity.salesManList.size() == 2)
                                    spnSalesExecutive.setSelection(1);
                                else
                                    spnSalesExecutive.setSelection(mSalesExecutivePos);
                                // A non-admin sales executive is then moved to their own entry by
                                // users-table id and the spinner is disabled. If that id is
                                // absent, the row is hidden.
                                if (SessionManager.isSalesExecutive() && !SessionManager.isAdmin()) {
                                    boolean existSales = false;
                                    for (int i = 0; i < LandingPageActivity.salesManList.size(); i++) {
                                        if (LandingPageActivity.salesManList.get(i).getId().equalsIgnoreCase(SessionManager.getUsersTableId())) {
                                            existSales = true;
                                            spnSalesExecutive.setSelection(i);
                                            spnSalesExecutive.setEnabled(false);
                                            break;
                                        }
                                    }

                                    if (!existSales)
                                        relSalesExecutive.setVisibility(View.GONE);
                                }
                            }
                        }
                    } else if (response.body().getResponseCode().equalsIgnoreCase("-333")) { // force logout
                        // Force logout as in the other calls. Any code other than "1" and "-333"
                        // leaves the spinner untouched without a message.
                        SessionManager.setLogin(false);
                        utils.clearSession();
                        Intent intent = new Intent(mActivity, LoginActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);
                        mActivity.finish();
                    }
                } else
                    Toast.showShortToast(mActivity, getString(R.string.lbl_no_response_from_server));
            }

            @Override
            public void onFailure(Call<SalesExecutiveListPojo> call, Throwable t) {
                if (mCustomLoaderDialog.isShowing())
                    mCustomLoaderDialog.hide();
                Toast.showShortToast(mActivity, t.getMessage());
            }
        });
    }

    // method for redirect UI on DA List page and pass all parameters using bundle
    private void getSalesRegisterReport() {
        // An unselected spinner and the placeholder's empty id both leave the plant id empty, and
        // an empty id is sent as no plant filter.
        String plantId = "";
        if (selectedPlant != null) {
            if (!selectedPlant.getId().equalsIgnoreCase(""))
                plantId = selectedPlant.getId();
        }

        // The same rule applies to the salesman: null or an empty id sends an empty
        // SalesExecutiveId.
        String salesExecutiveId = "";
        if (mSalesman != null) {
            if (!mSalesman.getId().equalsIgnoreCase(""))
                salesExecutiveId = mSalesman.getId();
        }

        // Each selected id is wrapped in single quotes and the ids are joined with commas. Ids A1
        // and B2 give 'A1','B2', a single id A1 gives 'A1', and an empty list gives an empty
        // string. The single-entry branch gives the same result the loop would.
        String siTypeId = "";
        if (selectedDocTypeList.size() > 0) {
            if (selectedDocTypeList.size() == 1) {
                siTypeId = "'" + selectedDocTypeList.get(0).getId() + "'";
            } else {
                for (int i = 0; i < selectedDocTypeList.size(); i++) {
                    if (!siTypeId.equalsIgnoreCase(""))
                        siTypeId = siTypeId + ",'" + selectedDocTypeList.get(i).getId() + "'";
                    else
                        siTypeId = "'" + selectedDocTypeList.get(i).getId() + "'";
                }
            }
        }

        // Customer account ids are quoted and joined the same way; two customers C1 and C2 give
        // 'C1','C2'.
        String customerId = "";
        if (selectedMyCustomerList.size() > 0) {
            if (selectedMyCustomerList.size() == 1) {
                customerId = "'" + selectedMyCustomerList.get(0).getAccountId() + "'";
            } else {
                for (int i = 0; i < selectedMyCustomerList.size(); i++) {
                    if (!customerId.equalsIgnoreCase(""))
                        customerId = customerId + ",'" + selectedMyCustomerList.get(i).getAccountId() + "'";
                    else
                        customerId = "'" + selectedMyCustomerList.get(i).getAccountId() + "'";
                }
            }
        }

        // Item ids are quoted and joined the same way; no items gives an empty ItemId.
        String itemId = "";
        if (selectedItemList.size() > 0) {
            if (selectedItemList.size() == 1) {
                itemId = "'" + selectedItemList.get(0).getId() + "'";
            } else {
                for (int i = 0; i < selectedItemList.size(); i++) {
                    if (!itemId.equalsIgnoreCase(""))
                        itemId = itemId + ",'" + selectedItemList.get(i).getId() + "'";
                    else
                        itemId = "'" + selectedItemList.get(i).getId() + "'";
                }
            }
        }

        // All values travel as strings in one Bundle. IsAdmin is "true" or "false", TenantName is
        // trimmed and OutputFormate is the literal "Both". Request code 101 has no branch in
        // onActivityResult.
        Intent intent = new Intent(mActivity, DeliveryAcknowledgementListActivity.class);
        Bundle extras = new Bundle();
        extras.putString("EnterpriseId", SessionManager.getEnterprise());
        extras.putString("TenantId", SessionManager.getTenantId());
        extras.putString("TenantName", SessionManager.getTenantName().trim());
        extras.putString("UserId", SessionManager.getUserId());
        extras.putString("UserTableId", SessionManager.getUsersTableId());
        extras.putString("IsAdmin", String.valueOf(SessionManager.isAdmin()));
        extras.putString("FromDate", selectedFromDate);
        extras.putString("ToDate", selectedToDate);
        extras.putString("PlantId", plantId);
        extras.putString("SalesExecutiveId", salesExecutiveId);
        extras.putString("SITypeId", siTypeId);
        extras.putString("CustomerId", customerId);
        extras.putString("ItemId", itemId);
        extras.putString("FilterBy", filterBy);
        extras.putString("OutputFormate", "Both");
        intent.putExtras(extras);
        startActivityForResult(intent, 101);
        overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
    }
}
