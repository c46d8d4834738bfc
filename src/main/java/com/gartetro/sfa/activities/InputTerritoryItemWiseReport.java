/*
 * Collects the filters for a territory-wise, item-wise sales report, asks the server for that
 * report, and downloads the PDF it points to. Customers, product groups, sales regions and sales
 * territories can each be chosen in two ways: through an autocomplete box backed by a
 * name-filtering adapter, or through a separate picker screen. All four selections are kept in
 * public static lists, and the checkbox rows on screen are rebuilt from those lists. Suggestion
 * sources are static lists on LandingPageActivity; when one is empty, the matching list endpoint
 * is called and its callback attaches the adapter. Generating the report turns each selection into
 * a quoted, comma separated id string, sends it with the date range and session values, and clears
 * every filter once the call ends.
 */
package com.gartetro.sfa.activities;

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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.gartetro.sfa.R;
import com.gartetro.sfa.baseclasses.BaseAppCompatActivity;
import com.gartetro.sfa.common.CustomLoaderDialog;
import com.gartetro.sfa.common.Logg;
import com.gartetro.sfa.common.SFA;
import com.gartetro.sfa.common.SessionManager;
import com.gartetro.sfa.common.Toast;
import com.gartetro.sfa.common.Utils;
import com.gartetro.sfa.pojo.CustomerTradingCashPojo;
import com.gartetro.sfa.pojo.DtAccountGroup;
import com.gartetro.sfa.pojo.DtAgent;
import com.gartetro.sfa.pojo.DtBusinessArea;
import com.gartetro.sfa.pojo.DtCountry;
import com.gartetro.sfa.pojo.DtCurrency;
import com.gartetro.sfa.pojo.DtMyCustomer;
import com.gartetro.sfa.pojo.DtProductGroup;
import com.gartetro.sfa.pojo.DtState;
import com.gartetro.sfa.pojo.DtStatutoryDetail;
import com.gartetro.sfa.pojo.LstCostCenter;
import com.gartetro.sfa.pojo.LstDepartment;
import com.gartetro.sfa.pojo.LstPlant;
import com.gartetro.sfa.pojo.LstSalesRegion;
import com.gartetro.sfa.pojo.LstSalesTerritory;
import com.gartetro.sfa.pojo.LstStore;
import com.gartetro.sfa.pojo.MasterDataListPojo;
import com.gartetro.sfa.pojo.ProductGroupListPojo;
import com.gartetro.sfa.pojo.SalesRegionListPojo;
import com.gartetro.sfa.pojo.SalesTerritoryListPojo;
import com.gartetro.sfa.pojo.TerritoryWiseSalesPojo;
import com.gartetro.sfa.rest.ApiInterface;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * State is split between instance fields (views, calendars, filtered adapter lists) and the static
 * selection lists. Because the static lists outlive any single instance, they are emptied in
 * onCreate and again after every report call.
 */
public class InputTerritoryItemWiseReport extends BaseAppCompatActivity {

    private ImageButton iBtnBack, iBtnSearchCustomer, iBtnProductGroup, iBtnSearchSalesRegion, iBtnSearchSalesTerritory;
    private TextView tvTitle, tvClear, tvGenerateReport, tvFromDateValue, tvToDateValue;
    private AutoCompleteTextView edtCustomer, edtProductGroup, edtSalesRegion, edtSalesTerritory;
    private LinearLayout layoutSelectedCustomer, layoutSelectedProductGroup, layoutSelectedSalesRegion, layoutSelectedSalesTerritory;
    /**
     * Holds this activity so the anonymous listeners and callbacks below can pass it as the
     * Context for dialogs, intents and toasts; inside those classes "this" would be the listener.
     */
    private InputTerritoryItemWiseReport mActivity;
    /**
     * Supplies the Retrofit client, the connectivity check, the date-range check, keyboard hiding
     * and session clearing used throughout this screen.
     */
    private Utils utils;
    /**
     * The four selection lists are public and static, so code outside this activity can reach
     * them. onActivityResult only redraws from them and never reads the returned Intent, so
     * whatever they hold when RESULT_OK arrives is what appears. List order is the order of the
     * checkboxes on screen and of the ids in the report request.
     */
    public static ArrayList<DtMyCustomer> selectedCustomerList = new ArrayList<>();
    public static ArrayList<DtProductGroup> selectedProductGroup = new ArrayList<>();
    public static ArrayList<LstSalesRegion> selectedSalesRegion = new ArrayList<>();
    public static ArrayList<LstSalesTerritory> selectedSalesTerritory = new ArrayList<>();
    /**
     * Seed each date picker with the day last chosen for that side; resetDefaultData replaces both
     * with the current time.
     */
    private Calendar cal_from, cal_to;
    /**
     * Overwritten from the two date text views when Generate is tapped, so the texts, not these
     * fields, decide which dates are sent.
     */
    private String selectedFromDate = "", selectedToDate = "";
    private ArrayList<DtAccountGroup> mDtAccountGroups = null;
    /**
     * Filtered customer suggestions read by MyCustomerAdapter. Only its filter's publishResults
     * assigns it, so it stays null and the adapter reports zero rows until the user has typed.
     */
    private ArrayList<DtMyCustomer> mDtMyCustomers = null;
    /**
     * Filtered product group suggestions for ProductGroupAdapter, set only by that adapter's
     * filter; null before the first filter pass.
     */
    private ArrayList<DtProductGroup> mProductGroups = null;
    /**
     * Filtered sales region suggestions for SalesRegionAdapter, set only by its filter; null until
     * the first filtering completes.
     */
    private ArrayList<LstSalesRegion> mSalesRegions = null;
    /**
     * Filtered sales territory suggestions for SalesTerritoryAdapter, set only by its filter; null
     * until the first filtering completes.
     */
    private ArrayList<LstSalesTerritory> mSalesTerritory = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView adds content; Android rejects
        // the request once the content exists, so this order must be kept.
        this.supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // The layout has to be set before findViews runs, because every findViewById below looks
        // inside it.
        setContentView(R.layout.activity_territory_item_wise_report_inputs);

        mActivity = this;
        utils = new Utils();

        // The selection lists are static and keep entries from an earlier visit to this screen, so
        // they are emptied here to start each visit with no filters.
        selectedCustomerList.clear();
        selectedProductGroup.clear();
        selectedSalesRegion.clear();
        selectedSalesTerritory.clear();

        utils.hideKeyBoard(mActivity);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // Must run before any listener is attached; the lines that follow use the view fields this
        // fills and would fail on null otherwise.
        findViews();

        cal_from = Calendar.getInstance();
        cal_to = Calendar.getInstance();

        // Both dates default to today in the shared SFA.sdf_date format. The to-date text is given
        // selectedFromDate, which at this point holds the same day string as selectedToDate.
        selectedFromDate = SFA.sdf_date.format(Calendar.getInstance().getTime());
        tvFromDateValue.setText(selectedFromDate);
        selectedToDate = SFA.sdf_date.format(Calendar.getInstance().getTime());
        tvToDateValue.setText(selectedFromDate);

        // Each date text opens a picker for its own side; the string passed chooses the calendar
        // and listener in openDatePicker.
        tvFromDateValue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openDatePicker("from");
            }
        });

        tvToDateValue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openDatePicker("to");
            }
        });

        // Autocomplete selection
        edtCustomer.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                DtMyCustomer myCustomer = (DtMyCustomer) parent.getItemAtPosition(position);
                edtCustomer.setText("");
                addMyCustomer(myCustomer);
            }
        });

        // Works like the customer box: the typed text is cleared and the chosen group goes through
        // addProductGroup, which rejects duplicates.
        edtProductGroup.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                DtProductGroup productGroup = (DtProductGroup) parent.getItemAtPosition(position);
                edtProductGroup.setText("");
                addProductGroup(productGroup);
            }
        });

        // The chosen region comes from SalesRegionAdapter's filtered list and goes through
        // addSalesRegion, which shows a toast instead of adding a second copy.
        edtSalesRegion.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                LstSalesRegion salesRegion = (LstSalesRegion) parent.getItemAtPosition(position);
                edtSalesRegion.setText("");
                addSalesRegion(salesRegion);
            }
        });

        // The chosen territory is added through addTerritory; clearing the text first leaves the
        // box ready for the next search.
        edtSalesTerritory.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                LstSalesTerritory salesTerritory = (LstSalesTerritory) parent.getItemAtPosition(position);
                edtSalesTerritory.setText("");
                addTerritory(salesTerritory);
            }
        });

        // Search Customer
        iBtnSearchCustomer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Request code 4 links this launch to the customer branch of onActivityResult. The
                // "from" extra carries this report's label string to the picker screen.
                Intent intent = new Intent(mActivity, CustomerListMultiSelectionActivity.class);
                intent.putExtra("from", getString(R.string.lbl_territory_item_wise_sales));
                startActivityForResult(intent, 4);
                overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
            }
        });

        // Search Product Group
        iBtnProductGroup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Request code 2 is the product group branch in onActivityResult; the same label
                // extra is sent as for the other pickers.
                Intent intent = new Intent(mActivity, ProductGroupListActivity.class);
                intent.putExtra("from", getString(R.string.lbl_territory_item_wise_sales));
                startActivityForResult(intent, 2);
                overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
            }
        });

        // Search Sales Region
        iBtnSearchSalesRegion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Request code 6 routes the result to addSelectedSalesRegions; only RESULT_OK
                // triggers a redraw.
                Intent intent = new Intent(mActivity, SalesRegionListMultiSelectionActivity.class);
                intent.putExtra("from", getString(R.string.lbl_territory_item_wise_sales));
                startActivityForResult(intent, 6);
                overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
            }
        });

        // Search Sales Territory
        iBtnSearchSalesTerritory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Request code 8 routes the result to addSelectedSalesTerritory when the picker
                // finishes with RESULT_OK.
                Intent intent = new Intent(mActivity, SalesTerritoryListMultiSelectionActivity.class);
                intent.putExtra("from", getString(R.string.lbl_territory_item_wise_sales));
                startActivityForResult(intent, 8);
                overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
            }
        });

        // Clear Data
        tvClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears all four selections and puts both dates back to today without calling the
                // server.
                resetDefaultData();
            }
        });

        // Generate Report
        tvGenerateReport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dates are read from the text views because the picker listeners update only
                // the calendars and texts, not these fields.
                selectedFromDate = tvFromDateValue.getText().toString().trim();
                selectedToDate = tvToDateValue.getText().toString().trim();
                // Checks run in order: missing from-date, missing to-date, a range that
                // utils.checkDates rejects, then connectivity. The first failing check shows its
                // toast and stops the request.
                if (selectedFromDate.equalsIgnoreCase("")) {
                    Toast.showShortToast(mActivity, getString(R.string.lbl_please_select_from_date));
                } else if (selectedToDate.equalsIgnoreCase("")) {
                    Toast.showShortToast(mActivity, getString(R.string.lbl_please_select_to_date));
                } else if (!utils.checkDates(selectedFromDate, selectedToDate)) {
                    Toast.showShortToast(mActivity, getString(R.string.lbl_please_select_valid_date));
                } else {
                    // Without a connection the request is never built, so the selections stay as
                    // they are for another try.
                    if (utils.isConnectingToInternet(mActivity)) {
                        getSalesTerritoryWiseItemWiseReport();
                    } else {
                        Toast.showShortToast(mActivity, getString(R.string.lbl_no_internet));
                    }
                }
            }
        });

        iBtnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // finish runs before overridePendingTransition so the slide animation applies to
                // leaving this screen.
                finish();
                overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
            }
        });

        // Called last, after the views are found and listeners attached, because it may start list
        // requests whose callbacks set adapters on the autocomplete boxes.
        setDataToAdapters();
    }

    private void findViews() {
        tvTitle = findViewById(R.id.tvTitle);
        // The title is set in code because the same layout id, tvTitle, carries the label for this
        // screen.
        tvTitle.setText(getString(R.string.lbl_territory_item_wise_sales_report));

        // Each cast matches the view type the layout is expected to hold under that id; a mismatch
        // would throw ClassCastException at startup.
        iBtnBack = (ImageButton) findViewById(R.id.iBtnBack);
        iBtnSearchCustomer = (ImageButton) findViewById(R.id.iBtnSearchCustomer);
        iBtnProductGroup = (ImageButton) findViewById(R.id.iBtnProductGroup);
        iBtnSearchSalesRegion = (ImageButton) findViewById(R.id.iBtnSearchSalesRegion);
        iBtnSearchSalesTerritory = (ImageButton) findViewById(R.id.iBtnSearchSalesTerritory);

        tvFromDateValue = (TextView) findViewById(R.id.tvFromDateValue);
        tvToDateValue = (TextView) findViewById(R.id.tvToDateValue);
        tvClear = (TextView) findViewById(R.id.tvClear);
        tvGenerateReport = (TextView) findViewById(R.id.tvGenerateReport);
        edtCustomer = (AutoCompleteTextView) findViewById(R.id.edtCustomer);
        edtProductGroup = (AutoCompleteTextView) findViewById(R.id.edtProductGroup);
        edtSalesRegion = (AutoCompleteTextView) findViewById(R.id.edtSalesRegion);
        edtSalesTerritory = (AutoCompleteTextView) findViewById(R.id.edtSalesTerritory);
        layoutSelectedCustomer = (LinearLayout) findViewById(R.id.layoutSelectedCustomer);
        layoutSelectedProductGroup = (LinearLayout) findViewById(R.id.layoutSelectedProductGroup);
        layoutSelectedSalesRegion = (LinearLayout) findViewById(R.id.layoutSelectedSalesRegion);
        layoutSelectedSalesTerritory = (LinearLayout) findViewById(R.id.layoutSelectedSalesTerritory);
    }

    /**
     * Each static list is emptied before its section is rebuilt, so the rebuild loop runs zero
     * times and leaves its container with no children. Runs from the Clear button and from both
     * the success and failure callbacks of the report request.
     */
    private void resetDefaultData() {
        selectedCustomerList.clear();
        addSelectedMyCustomers();
        selectedProductGroup.clear();
        addSelectedProductGroup();
        selectedSalesRegion.clear();
        addSelectedSalesRegions();
        selectedSalesTerritory.clear();
        addSelectedSalesTerritory();
        // New calendars make the next picker open on today instead of the day last picked.
        cal_from = Calendar.getInstance();
        cal_to = Calendar.getInstance();
        // Both texts go back to today's date string; as in onCreate, the to-date text is set from
        // selectedFromDate, which holds the same day here.
        selectedFromDate = SFA.sdf_date.format(Calendar.getInstance().getTime());
        tvFromDateValue.setText(selectedFromDate);
        selectedToDate = SFA.sdf_date.format(Calendar.getInstance().getTime());
        tvToDateValue.setText(selectedFromDate);
    }

    /**
     * Only "from" and "to" (in any letter case) open a dialog; any other string does nothing.
     * DatePickerDialog takes a zero-based month, the same scale as Calendar.MONTH, so the stored
     * values are passed as they are.
     */
    private void openDatePicker(String from) {
        if (from.equalsIgnoreCase("from")) {
            int mDay = cal_from.get(Calendar.DAY_OF_MONTH);
            int mMonth = cal_from.get(Calendar.MONTH);
            int mYear = cal_from.get(Calendar.YEAR);
            // The dialog starts on cal_from's day, and dateSetListenerFromDate writes the chosen
            // day back into cal_from.
            DatePickerDialog dpd = new DatePickerDialog(mActivity, dateSetListenerFromDate, mYear, mMonth, mDay);
            dpd.show();
        } else if (from.equalsIgnoreCase("to")) {
            int mDay = cal_to.get(Calendar.DAY_OF_MONTH);
            int mMonth = cal_to.get(Calendar.MONTH);
            int mYear = cal_to.get(Calendar.YEAR);
            // Uses cal_to and dateSetListenerToDate, so the two sides keep separate remembered
            // days.
            DatePickerDialog dpd = new DatePickerDialog(mActivity, dateSetListenerToDate, mYear, mMonth, mDay);
            dpd.show();
        }
    }

    /**
     * Stores the picked day in cal_from and shows it formatted. The time of day in cal_from is
     * unchanged, but only the formatted date text is used later.
     */
    DatePickerDialog.OnDateSetListener dateSetListenerFromDate = new DatePickerDialog.OnDateSetListener() {
        public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
            // monthOfYear arrives zero-based from the dialog, matching Calendar.MONTH, so no
            // offset is applied.
            cal_from.set(Calendar.YEAR, year);
            cal_from.set(Calendar.MONTH, monthOfYear);
            cal_from.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            tvFromDateValue.setText(SFA.sdf_date.format(cal_from.getTime()));
        }
    };

    /**
     * Same as the from-date listener but for cal_to and the to-date text; selectedToDate is
     * refreshed only when Generate reads this text.
     */
    DatePickerDialog.OnDateSetListener dateSetListenerToDate = new DatePickerDialog.OnDateSetListener() {
        public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
            cal_to.set(Calendar.YEAR, year);
            cal_to.set(Calendar.MONTH, monthOfYear);
            cal_to.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            tvToDateValue.setText(SFA.sdf_date.format(cal_to.getTime()));
        }
    };

    /**
     * Each picker is matched by its request code, and only RESULT_OK triggers a redraw. A
     * cancelled picker leaves the section as it was, and the result Intent is never read.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 2) {
            // Product Group
            if (resultCode == RESULT_OK) {
                addSelectedProductGroup();
            }
        } else if (requestCode == 4) {
            // Customer
            if (resultCode == RESULT_OK) {
                addSelectedMyCustomers();
            }
        } else if (requestCode == 6) {
            // Sales Region
            if (resultCode == RESULT_OK) {
                addSelectedSalesRegions();
            }
        } else if (requestCode == 8) {
            // Sales Territory
            if (resultCode == RESULT_OK) {
                addSelectedSalesTerritory();
            }
        }
    }

    // Adapters data
    private void setDataToAdapters() {
        // CustomerAdapter
        if (LandingPageActivity.trandingCashCustomerList != null && LandingPageActivity.trandingCashCustomerList.size() > 0) {
            // Reuses the customer list cached on LandingPageActivity when it has entries.
            // Threshold 1 makes suggestions appear after one typed character. The list passed to
            // the constructor is not what the rows show; the filter reads the cached list itself.
            MyCustomerAdapter rdProductAdapter = new MyCustomerAdapter(mActivity, R.layout.spn_item, LandingPageActivity.trandingCashCustomerList);
            edtCustomer.setThreshold(1);
            edtCustomer.setAdapter(rdProductAdapter);
        } else {
            // With no cached customers, they are fetched when online and the adapter is attached
            // in the callback. Offline, the box gets no adapter for this visit.
            if (utils.isConnectingToInternet(mActivity)) {
                customerTrendingCashListAPICall();
            } else {
                Toast.showShortToast(mActivity, getString(R.string.lbl_no_internet));
            }
        }

        // Product groups follow the same rule: use the non-empty cache, otherwise fetch while
        // online or show a no-internet toast.
        if (LandingPageActivity.productGroupList != null && LandingPageActivity.productGroupList.size() > 0) {
            ProductGroupAdapter rdProductAdapter = new ProductGroupAdapter(mActivity, R.layout.spn_item, LandingPageActivity.productGroupList);
            edtProductGroup.setThreshold(1);
            edtProductGroup.setAdapter(rdProductAdapter);
        } else {
            if (utils.isConnectingToInternet(mActivity)) {
                // The activity is passed in explicitly because getProductGroupListAPICall takes it
                // as a parameter for its loader and toasts.
                getProductGroupListAPICall(mActivity);
            } else {
                Toast.showShortToast(mActivity, getString(R.string.lbl_no_internet));
            }
        }

        // Sales Regions
        if (LandingPageActivity.salesRegionsList != null && LandingPageActivity.salesRegionsList.size() > 0) {
            // Sales regions come from the cache when present; otherwise they are fetched with an
            // empty search string.
            SalesRegionAdapter itemAdapter = new SalesRegionAdapter(mActivity, R.layout.spn_item, LandingPageActivity.salesRegionsList);
            edtSalesRegion.setThreshold(1);
            edtSalesRegion.setAdapter(itemAdapter);
        } else {
            if (utils.isConnectingToInternet(mActivity)) {
                // The empty strSearch is sent as the search argument of the region list request.
                getSalesRegionListAPICall(mActivity, "");
            } else {
                Toast.showShortToast(mActivity, getString(R.string.lbl_no_internet));
            }
        }

        // Sales Territory
        if (LandingPageActivity.salesTerritoryList != null && LandingPageActivity.salesTerritoryList.size() > 0) {
            // Sales territories follow the same cache-or-fetch rule, again with an empty search
            // string for the fetch.
            SalesTerritoryAdapter itemAdapter = new SalesTerritoryAdapter(mActivity, R.layout.spn_item, LandingPageActivity.salesTerritoryList);
            edtSalesTerritory.setThreshold(1);
            edtSalesTerritory.setAdapter(itemAdapter);
        } else {
            if (utils.isConnectingToInternet(mActivity)) {
                // Each of these fetches shows its own loader dialog, so up to four requests can be
                // in flight when this screen first opens.
                getSalesTerritoryListAPICall(mActivity, "");
            } else {
                Toast.showShortToast(mActivity, getString(R.string.lbl_no_internet));
            }
        }
    }

    // Customer
    private void addSelectedMyCustomers() {
        // The section is rebuilt from scratch on every call; removing the old rows first keeps
        // them from stacking up with each redraw.
        layoutSelectedCustomer.removeAllViews();

        // The first horizontal row. Weight 1 with MATCH_PARENT width lets rows share the
        // container's space evenly.
        LinearLayout mLinearLayout = new LinearLayout(mActivity);
        LinearLayout.LayoutParams mLinearLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        mLinearLayoutParams.weight = 1.0f;
        mLinearLayout.setLayoutParams(mLinearLayoutParams);
        mLinearLayout.setOrientation(LinearLayout.HORIZONTAL);

        // One checkbox per selected customer, in list order; an empty list leaves the container
        // with no children.
        for (int i = 0; i < selectedCustomerList.size(); i++) {

            final CheckBox mCheckBox = new CheckBox(mActivity);
            LinearLayout.LayoutParams mCheckBoxParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            mCheckBoxParams.weight = 1.0f;
            mCheckBox.setLayoutParams(mCheckBoxParams);
            // The view id is the list index, and the tag is the customer's account id, which the
            // uncheck handler uses to find this box's row.
            mCheckBox.setId(i);
            mCheckBox.setTag(selectedCustomerList.get(i).getAccountId());
            mCheckBox.setText(selectedCustomerList.get(i).getCustomerName());
            mCheckBox.setTypeface(SFA.tf_bold);
            mCheckBox.setPadding(5, 5, 5, 5);
            // Every box starts checked, and unchecking is the only way to remove an entry here;
            // checking again has no handler branch.
            mCheckBox.setChecked(true);

            // Captures the index at build time. Every removal rebuilds the whole section, which
            // renumbers the remaining boxes from zero, so the captured index matches the list
            // again after each redraw.
            final int finalI = i;
            mCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // Only the unchecked state acts. It looks through every row for a box whose
                    // tag is the same object as this box's tag, removes that row, removes the
                    // customer at the captured index, and rebuilds.
                    if (!isChecked) {
                        for (int a = 0; a < layoutSelectedCustomer.getChildCount(); a++) {
                            LinearLayout child = (LinearLayout) layoutSelectedCustomer.getChildAt(a);
                            for (int b = 0; b < child.getChildCount(); b++) {
                                CheckBox checkBox = (CheckBox) child.getChildAt(b);
                                if (checkBox.getTag() == mCheckBox.getTag()) {
                                    layoutSelectedCustomer.removeView(child);
                                    selectedCustomerList.remove(finalI);
                                    // The rebuild replaces every row, including those left after
                                    // removeView, so the screen again mirrors
                                    // selectedCustomerList.
                                    addSelectedMyCustomers();
                                    break;
                                }
                            }
                        }
                    }
                }
            });
            // With three or more customers, boxes go two to a row. Example with 5: i=1 closes row
            // one, i=3 closes row two, and i=4, the last index, closes a one-box third row.
            if (selectedCustomerList.size() > 2) {
                mLinearLayout.addView(mCheckBox);
                // (i + 1) % 2 == 0 closes a row after every second box; the last-index test adds a
                // trailing half row that would otherwise never be attached.
                if ((i + 1) % 2 == 0 || i == selectedCustomerList.size() - 1) {
                    layoutSelectedCustomer.addView(mLinearLayout);
                    // A new LinearLayout is needed for the next row because a view can be attached
                    // to only one parent.
                    mLinearLayout = new LinearLayout(mActivity);
                    mLinearLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    mLinearLayoutParams.weight = 1.0f;
                    mLinearLayout.setLayoutParams(mLinearLayoutParams);
                    mLinearLayout.setOrientation(LinearLayout.HORIZONTAL);
                }
            } else {
                // With one or two customers, all boxes share the first row, which is added once at
                // the last index; two customers end up in one row, as the paired rule would also
                // give.
                mLinearLayout.addView(mCheckBox);
                if (i == selectedCustomerList.size() - 1) {
                    layoutSelectedCustomer.addView(mLinearLayout);
                }
            }
        }
    }

    /**
     * Rejects a customer already present; contains uses DtMyCustomer's equals, so whatever that
     * class treats as equal counts as a duplicate. A rejected pick shows a toast and leaves the
     * section unchanged.
     */
    private void addMyCustomer(DtMyCustomer myCustomer) {
        if (selectedCustomerList.contains(myCustomer)) {
            Toast.showShortToast(mActivity, getString(R.string.lbl_customer_already_exist));
        } else {
            // Appends the new customer, then rebuilds the section using the same layout rule and
            // uncheck handler as addSelectedMyCustomers.
            selectedCustomerList.add(myCustomer);
            layoutSelectedCustomer.removeAllViews();

            LinearLayout mLinearLayout = new LinearLayout(mActivity);
            LinearLayout.LayoutParams mLinearLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            mLinearLayoutParams.weight = 1.0f;
            mLinearLayout.setLayoutParams(mLinearLayoutParams);
            mLinearLayout.setOrientation(LinearLayout.HORIZONTAL);

            for (int i = 0; i < selectedCustomerList.size(); i++) {

                final CheckBox mCheckBox = new CheckBox(mActivity);
                LinearLayout.LayoutParams mCheckBoxParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                mCheckBoxParams.weight = 1.0f;
                mCheckBox.setLayoutParams(mCheckBoxParams);
                mCheckBox.setId(i);
                // Tag and label come from the account id and customer name, as in
                // addSelectedMyCustomers, so both build paths produce boxes that look and behave
                // the same.
                mCheckBox.setTag(selectedCustomerList.get(i).getAccountId());
                mCheckBox.setText(selectedCustomerList.get(i).getCustomerName());
                mCheckBox.setTypeface(SFA.tf_bold);
                mCheckBox.setPadding(5, 5, 5, 5);
                mCheckBox.setChecked(true);

                // Holds the index used by the uncheck handler below. Removal rebuilds through
                // addSelectedMyCustomers, so boxes built here are replaced by that method's boxes
                // after the first removal.
                final int finalI = i;
                mCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        if (!isChecked) {
                            for (int a = 0; a < layoutSelectedCustomer.getChildCount(); a++) {
                                LinearLayout child = (LinearLayout) layoutSelectedCustomer.getChildAt(a);
                                for (int b = 0; b < child.getChildCount(); b++) {
                                    CheckBox checkBox = (CheckBox) child.getChildAt(b);
                                    // Matches on the same tag object as addSelectedMyCustomers and
                                    // removes by the captured index.
                                    if (checkBox.getTag() == mCheckBox.getTag()) {
                                        layoutSelectedCustomer.removeView(child);
                                        selectedCustomerList.remove(finalI);
                                        addSelectedMyCustomers();
                                        break;
                                    }
                                }
                            }
                        }
                    }
                });
                // Same layout rule: pairs per row once there are more than two customers,
                // otherwise a single row. Example with 3: one row of two, then one row of one.
                if (selectedCustomerList.size() > 2) {
                    mLinearLayout.addView(mCheckBox);
                    if ((i + 1) % 2 == 0 || i == selectedCustomerList.size() - 1) {
                        layoutSelectedCustomer.addView(mLinearLayout);
                        mLinearLayout = new LinearLayout(mActivity);
                        mLinearLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                        mLinearLayoutParams.weight = 1.0f;
                        mLinearLayout.setLayoutParams(mLinearLayoutParams);
                        mLinearLayout.setOrientation(LinearLayout.HORIZONTAL);
                    }
                } else {
                    mLinearLayout.addView(mCheckBox);
                    if (i == selectedCustomerList.size() - 1) {
                        layoutSelectedCustomer.addView(mLinearLayout);
                    }
                }
            }
        }
    }

    // Product Group
    private void addSelectedProductGroup() {
        // Clears the product group container before rebuilding it from selectedProductGroup, the
        // same way the customer section is rebuilt.
        layoutSelectedProductGroup.removeAllViews();

        LinearLayout mLinearLayout = new LinearLayout(mActivity);
        LinearLayout.LayoutParams mLinearLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        mLinearLayoutParams.weight = 1.0f;
        mLinearLayout.setLayoutParams(mLinearLayoutParams);
        mLinearLayout.setOrientation(LinearLayout.HORIZONTAL);

        // One box per selected group; an empty list leaves the container with no children.
        for (int i = 0; i < selectedProductGroup.size(); i++) {

            final CheckBox mCheckBox = new CheckBox(mActivity);
            LinearLayout.LayoutParams mCheckBoxParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            mCheckBoxParams.weight = 1.0f;
            mCheckBox.setLayoutParams(mCheckBoxParams);
            mCheckBox.setId(i);
            // The tag is the group's id, and it is the value the uncheck handler compares by
            // object.
            mCheckBox.setTag(selectedProductGroup.get(i).getId());
            mCheckBox.setText(selectedProductGroup.get(i).getName());
            mCheckBox.setTypeface(SFA.tf_bold);
            mCheckBox.setPadding(5, 5, 5, 5);
            mCheckBox.setChecked(true);

            // Captured index for removal. It stays valid because every removal redraws the section
            // and renumbers from zero.
            final int finalI = i;
            mCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // Unchecking removes the matching row and the group at the captured index,
                    // then redraws.
                    if (!isChecked) {
                        for (int a = 0; a < layoutSelectedProductGroup.getChildCount(); a++) {
                            LinearLayout child = (LinearLayout) layoutSelectedProductGroup.getChildAt(a);
                            for (int b = 0; b < child.getChildCount(); b++) {
                                CheckBox checkBox = (CheckBox) child.getChildAt(b);
                                if (checkBox.getTag() == mCheckBox.getTag()) {
                                    layoutSelectedProductGroup.removeView(child);
                                    selectedProductGroup.remove(finalI);
                                    addSelectedProductGroup();
                                    break;
                                }
                            }
                        }
                    }
                }
            });
            // Two boxes per row once there are more than two groups. Example with 4: rows close at
            // i=1 and i=3, giving two full rows.
            if (selectedProductGroup.size() > 2) {
                mLinearLayout.addView(mCheckBox);
                if ((i + 1) % 2 == 0 || i == selectedProductGroup.size() - 1) {
                    layoutSelectedProductGroup.addView(mLinearLayout);
                    mLinearLayout = new LinearLayout(mActivity);
                    mLinearLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    mLinearLayoutParams.weight = 1.0f;
                    mLinearLayout.setLayoutParams(mLinearLayoutParams);
                    mLinearLayout.setOrientation(LinearLayout.HORIZONTAL);
                }
            } else {
                // One or two groups go into a single row, which is attached when the last index is
                // reached.
                mLinearLayout.addView(mCheckBox);
                if (i == selectedProductGroup.size() - 1) {
                    layoutSelectedProductGroup.addView(mLinearLayout);
                }
            }
        }
    }

    /**
     * Blocks a group that contains already finds, using DtProductGroup's equals; otherwise appends
     * it and rebuilds in place.
     */
    private void addProductGroup(DtProductGroup productGroup) {
        if (selectedProductGroup.contains(productGroup)) {
            Toast.showShortToast(mActivity, getString(R.string.lbl_product_group_already_exist));
        } else {
            selectedProductGroup.add(productGroup);
            layoutSelectedProductGroup.removeAllViews();

            LinearLayout mLinearLayout = new LinearLayout(mActivity);
            LinearLayout.LayoutParams mLinearLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            mLinearLayoutParams.weight = 1.0f;
            mLinearLayout.setLayoutParams(mLinearLayoutParams);
            mLinearLayout.setOrientation(LinearLayout.HORIZONTAL);

            for (int i = 0; i < selectedProductGroup.size(); i++) {

                final CheckBox mCheckBox = new CheckBox(mActivity);
                LinearLayout.LayoutParams mCheckBoxParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                mCheckBoxParams.weight = 1.0f;
                mCheckBox.setLayoutParams(mCheckBoxParams);
                mCheckBox.setId(i);
                // Built the same way as in addSelectedProductGroup, so either path gives the same
                // boxes and the same removal behaviour.
                mCheckBox.setTag(selectedProductGroup.get(i).getId());
                mCheckBox.setText(selectedProductGroup.get(i).getName());
                mCheckBox.setTypeface(SFA.tf_bold);
                mCheckBox.setPadding(5, 5, 5, 5);
                mCheckBox.setChecked(true);

                final int finalI = i;
                mCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        if (!isChecked) {
                            for (int a = 0; a < layoutSelectedProductGroup.getChildCount(); a++) {
                                LinearLayout child = (LinearLayout) layoutSelectedProductGroup.getChildAt(a);
                                for (int b = 0; b < child.getChildCount(); b++) {
                                    CheckBox checkBox = (CheckBox) child.getChildAt(b);
                                    // Removal routes through addSelectedProductGroup, which
                                    // becomes the builder of this section from then on.
                                    if (checkBox.getTag() == mCheckBox.getTag()) {
                                        layoutSelectedProductGroup.removeView(child);
                                        selectedProductGroup.remove(finalI);
                                        addSelectedProductGroup();
                                        break;
                                    }
                                }
                            }
                        }
                    }
                });
                // Same pairing rule as addSelectedProductGroup: rows of two plus a final half row,
                // or one row when there are at most two groups.
                if (selectedProductGroup.size() > 2) {
                    mLinearLayout.addView(mCheckBox);
                    if ((i + 1) % 2 == 0 || i == selectedProductGroup.size() - 1) {
                        layoutSelectedProductGroup.addView(mLinearLayout);
                        mLinearLayout = new LinearLayout(mActivity);
                        mLinearLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                        mLinearLayoutParams.weight = 1.0f;
                        mLinearLayout.setLayoutParams(mLinearLayoutParams);
                        mLinearLayout.setOrientation(LinearLayout.HORIZONTAL);
                    }
                } else {
                    mLinearLayout.addView(mCheckBox);
                    if (i == selectedProductGroup.size() - 1) {
                        layoutSelectedProductGroup.addView(mLinearLayout);
                    }
                }
            }
        }
    }

    // Sales Region
    private void addSelectedSalesRegions() {
        // Clears and rebuilds the region section from selectedSalesRegion; called after the region
        // picker returns and when filters are reset.
        layoutSelectedSalesRegion.removeAllViews();

        LinearLayout mLinearLayout = new LinearLayout(mActivity);
        LinearLayout.LayoutParams mLinearLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        mLinearLayoutParams.weight = 1.0f;
        mLinearLayout.setLayoutParams(mLinearLayoutParams);
        mLinearLayout.setOrientation(LinearLayout.HORIZONTAL);

        for (int i = 0; i < selectedSalesRegion.size(); i++) {

            final CheckBox mCheckBox = new CheckBox(mActivity);
            LinearLayout.LayoutParams mCheckBoxParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            mCheckBoxParams.weight = 1.0f;
            mCheckBox.setLayoutParams(mCheckBoxParams);
            mCheckBox.setId(i);
            // The tag is the region id, and the label is its name.
            mCheckBox.setTag(selectedSalesRegion.get(i).getId());
            mCheckBox.setText(selectedSalesRegion.get(i).getName());
            mCheckBox.setTypeface(SFA.tf_bold);
            mCheckBox.setPadding(5, 5, 5, 5);
            mCheckBox.setChecked(true);

            // Captured index for the uncheck handler; the full rebuild after each removal keeps it
            // in step with the list.
            final int finalI = i;
            mCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // Unchecking a region removes its row and list entry, then redraws the section
                    // through this method.
                    if (!isChecked) {
                        for (int a = 0; a < layoutSelectedSalesRegion.getChildCount(); a++) {
                            LinearLayout child = (LinearLayout) layoutSelectedSalesRegion.getChildAt(a);
                            for (int b = 0; b < child.getChildCount(); b++) {
                                CheckBox checkBox = (CheckBox) child.getChildAt(b);
                                if (checkBox.getTag() == mCheckBox.getTag()) {
                                    layoutSelectedSalesRegion.removeView(child);
                                    selectedSalesRegion.remove(finalI);
                                    addSelectedSalesRegions();
                                    break;
                                }
                            }
                        }
                    }
                }
            });
            // Regions use the same row rule as the other sections. Example with 3 regions: a row
            // of two, then a row holding the third.
            if (selectedSalesRegion.size() > 2) {
                mLinearLayout.addView(mCheckBox);
                if ((i + 1) % 2 == 0 || i == selectedSalesRegion.size() - 1) {
                    layoutSelectedSalesRegion.addView(mLinearLayout);
                    mLinearLayout = new LinearLayout(mActivity);
                    mLinearLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    mLinearLayoutParams.weight = 1.0f;
                    mLinearLayout.setLayoutParams(mLinearLayoutParams);
                    mLinearLayout.setOrientation(LinearLayout.HORIZONTAL);
                }
            } else {
                // Up to two regions share one row, attached at the last index.
                mLinearLayout.addView(mCheckBox);
                if (i == selectedSalesRegion.size() - 1) {
                    layoutSelectedSalesRegion.addView(mLinearLayout);
                }
            }
        }
    }

    /**
     * Refuses a region the list already contains, judged by LstSalesRegion's equals. An accepted
     * region is appended and the section redrawn.
     */
    private void addSalesRegion(LstSalesRegion lstSalesRegion) {
        if (selectedSalesRegion.contains(lstSalesRegion)) {
            Toast.showShortToast(mActivity, getString(R.string.lbl_sales_region_already_exist));
        } else {
            selectedSalesRegion.add(lstSalesRegion);
            layoutSelectedSalesRegion.removeAllViews();

            LinearLayout mLinearLayout = new LinearLayout(mActivity);
            LinearLayout.LayoutParams mLinearLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            mLinearLayoutParams.weight = 1.0f;
            mLinearLayout.setLayoutParams(mLinearLayoutParams);
            mLinearLayout.setOrientation(LinearLayout.HORIZONTAL);

            for (int i = 0; i < selectedSalesRegion.size(); i++) {

                final CheckBox mCheckBox = new CheckBox(mActivity);
                LinearLayout.LayoutParams mCheckBoxParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                mCheckBoxParams.weight = 1.0f;
                mCheckBox.setLayoutParams(mCheckBoxParams);
                mCheckBox.setId(i);
                // Same box set-up as addSelectedSalesRegions, so boxes from either path look and
                // behave alike.
                mCheckBox.setTag(selectedSalesRegion.get(i).getId());
                mCheckBox.setText(selectedSalesRegion.get(i).getName());
                mCheckBox.setTypeface(SFA.tf_bold);
                mCheckBox.setPadding(5, 5, 5, 5);
                mCheckBox.setChecked(true);

                final int finalI = i;
                mCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        if (!isChecked) {
                            for (int a = 0; a < layoutSelectedSalesRegion.getChildCount(); a++) {
                                LinearLayout child = (LinearLayout) layoutSelectedSalesRegion.getChildAt(a);
                                for (int b = 0; b < child.getChildCount(); b++) {
                                    CheckBox checkBox = (CheckBox) child.getChildAt(b);
                                    // Same removal path: match the row by tag object, drop the
                                    // captured index, then rebuild with addSelectedSalesRegions.
                                    if (checkBox.getTag() == mCheckBox.getTag()) {
                                        layoutSelectedSalesRegion.removeView(child);
                                        selectedSalesRegion.remove(finalI);
                                        addSelectedSalesRegions();
                                        break;
                                    }
                                }
                            }
                        }
                    }
                });
                // Pairs per row for more than two regions, otherwise a single row.
                if (selectedSalesRegion.size() > 2) {
                    mLinearLayout.addView(mCheckBox);
                    if ((i + 1) % 2 == 0 || i == selectedSalesRegion.size() - 1) {
                        layoutSelectedSalesRegion.addView(mLinearLayout);
                        mLinearLayout = new LinearLayout(mActivity);
                        mLinearLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                        mLinearLayoutParams.weight = 1.0f;
                        mLinearLayout.setLayoutParams(mLinearLayoutParams);
                        mLinearLayout.setOrientation(LinearLayout.HORIZONTAL);
                    }
                } else {
                    mLinearLayout.addView(mCheckBox);
                    if (i == selectedSalesRegion.size() - 1) {
                        layoutSelectedSalesRegion.addView(mLinearLayout);
                    }
                }
            }
        }
    }

    // Sales Territory
    private void addSelectedSalesTerritory() {
        // Clears and rebuilds the territory section from selectedSalesTerritory; called after the
        // territory picker returns and on reset.
        layoutSelectedSalesTerritory.removeAllViews();

        LinearLayout mLinearLayout = new LinearLayout(mActivity);
        LinearLayout.LayoutParams mLinearLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        mLinearLayoutParams.weight = 1.0f;
        mLinearLayout.setLayoutParams(mLinearLayoutParams);
        mLinearLayout.setOrientation(LinearLayout.HORIZONTAL);

        for (int i = 0; i < selectedSalesTerritory.size(); i++) {

            final CheckBox mCheckBox = new CheckBox(mActivity);
            LinearLayout.LayoutParams mCheckBoxParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            mCheckBoxParams.weight = 1.0f;
            mCheckBox.setLayoutParams(mCheckBoxParams);
            mCheckBox.setId(i);
            // The tag is the territory id, which is also what the report request sends for this
            // filter.
            mCheckBox.setTag(selectedSalesTerritory.get(i).getId());
            mCheckBox.setText(selectedSalesTerritory.get(i).getName());
            mCheckBox.setTypeface(SFA.tf_bold);
            mCheckBox.setPadding(5, 5, 5, 5);
            mCheckBox.setChecked(true);

            // Captured index; valid because each removal rebuilds the whole section and renumbers
            // from zero.
            final int finalI = i;
            mCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // Unchecking drops the territory at the captured index and redraws through
                    // this method.
                    if (!isChecked) {
                        for (int a = 0; a < layoutSelectedSalesTerritory.getChildCount(); a++) {
                            LinearLayout child = (LinearLayout) layoutSelectedSalesTerritory.getChildAt(a);
                            for (int b = 0; b < child.getChildCount(); b++) {
                                CheckBox checkBox = (CheckBox) child.getChildAt(b);
                                if (checkBox.getTag() == mCheckBox.getTag()) {
                                    layoutSelectedSalesTerritory.removeView(child);
                                    selectedSalesTerritory.remove(finalI);
                                    addSelectedSalesTerritory();
                                    break;
                                }
                            }
                        }
                    }
                }
            });
            // Territories follow the same two-per-row rule once there are more than two. Example
            // with 6: three full rows closed at i=1, 3 and 5.
            if (selectedSalesTerritory.size() > 2) {
                mLinearLayout.addView(mCheckBox);
                if ((i + 1) % 2 == 0 || i == selectedSalesTerritory.size() - 1) {
                    layoutSelectedSalesTerritory.addView(mLinearLayout);
                    mLinearLayout = new LinearLayout(mActivity);
                    mLinearLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    mLinearLayoutParams.weight = 1.0f;
                    mLinearLayout.setLayoutParams(mLinearLayoutParams);
                    mLinearLayout.setOrientation(LinearLayout.HORIZONTAL);
                }
            } else {
                // One or two territories share a single row, attached at the last index.
                mLinearLayout.addView(mCheckBox);
                if (i == selectedSalesTerritory.size() - 1) {
                    layoutSelectedSalesTerritory.addView(mLinearLayout);
                }
            }
        }
    }

    /**
     * Refuses a territory already contained, judged by LstSalesTerritory's equals; otherwise
     * appends and redraws in place.
     */
    private void addTerritory(LstSalesTerritory lstSalesTerritory) {
        if (selectedSalesTerritory.contains(lstSalesTerritory)) {
            Toast.showShortToast(mActivity, getString(R.string.lbl_sales_territory_already_exist));
        } else {
            selectedSalesTerritory.add(lstSalesTerritory);
            layoutSelectedSalesTerritory.removeAllViews();

            LinearLayout mLinearLayout = new LinearLayout(mActivity);
            LinearLayout.LayoutParams mLinearLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            mLinearLayoutParams.weight = 1.0f;
            mLinearLayout.setLayoutParams(mLinearLayoutParams);
            mLinearLayout.setOrientation(LinearLayout.HORIZONTAL);

            for (int i = 0; i < selectedSalesTerritory.size(); i++) {

                final CheckBox mCheckBox = new CheckBox(mActivity);
                LinearLayout.LayoutParams mCheckBoxParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                mCheckBoxParams.weight = 1.0f;
                mCheckBox.setLayoutParams(mCheckBoxParams);
                mCheckBox.setId(i);
                // Box set-up identical to addSelectedSalesTerritory, so removal works the same for
                // boxes from either path.
                mCheckBox.setTag(selectedSalesTerritory.get(i).getId());
                mCheckBox.setText(selectedSalesTerritory.get(i).getName());
                mCheckBox.setTypeface(SFA.tf_bold);
                mCheckBox.setPadding(5, 5, 5, 5);
                mCheckBox.setChecked(true);

                final int finalI = i;
                mCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        if (!isChecked) {
                            for (int a = 0; a < layoutSelectedSalesTerritory.getChildCount(); a++) {
                                LinearLayout child = (LinearLayout) layoutSelectedSalesTerritory.getChildAt(a);
                                for (int b = 0; b < child.getChildCount(); b++) {
                                    CheckBox checkBox = (CheckBox) child.getChildAt(b);
                                    // After the first removal the section is rebuilt by
                                    // addSelectedSalesTerritory, and that method's boxes take
                                    // over.
                                    if (checkBox.getTag() == mCheckBox.getTag()) {
                                        layoutSelectedSalesTerritory.removeView(child);
                                        selectedSalesTerritory.remove(finalI);
                                        addSelectedSalesTerritory();
                                        break;
                                    }
                                }
                            }
                        }
                    }
                });
                // The same layout rule as the other sections: rows of two, with a final half row
                // when the count is odd.
                if (selectedSalesTerritory.size() > 2) {
                    mLinearLayout.addView(mCheckBox);
                    if ((i + 1) % 2 == 0 || i == selectedSalesTerritory.size() - 1) {
                        layoutSelectedSalesTerritory.addView(mLinearLayout);
                        mLinearLayout = new LinearLayout(mActivity);
                        mLinearLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                        mLinearLayoutParams.weight = 1.0f;
                        mLinearLayout.setLayoutParams(mLinearLayoutParams);
                        mLinearLayout.setOrientation(LinearLayout.HORIZONTAL);
                    }
                } else {
                    mLinearLayout.addView(mCheckBox);
                    if (i == selectedSalesTerritory.size() - 1) {
                        layoutSelectedSalesTerritory.addView(mLinearLayout);
                    }
                }
            }
        }
    }

    // API Calls
    public void mastersAPICall(AppCompatActivity mActivity, String strSearch) {
        // Fetches all master lists in one call and stores each non-empty one on
        // LandingPageActivity. Nothing on this screen is changed. The activity argument supplies
        // the loader, the toasts and the login redirect.
        final AppCompatActivity mCustomerFormActivity = mActivity;
        final CustomLoaderDialog mCustomLoaderDialog = new CustomLoaderDialog(mCustomerFormActivity);
        mCustomLoaderDialog.show(false);

        // The request is built from the session's enterprise, tenant, user and access token plus
        // the caller's search text.
        Call<MasterDataListPojo> call = utils.getRetrofitClient().create(ApiInterface.class)
                .masterListAPICall(SessionManager.getEnterprise(), SessionManager.getTenantId(),
                        SessionManager.getUserId(), strSearch, SessionManager.getAccessToken());

        call.enqueue(new Callback<MasterDataListPojo>() {

            @Override
            public void onResponse(@NonNull Call<MasterDataListPojo> call, @NonNull Response<MasterDataListPojo> response) {
                // The loader is hidden before the body is checked, so it closes on every response
                // outcome.
                if (mCustomLoaderDialog.isShowing()) {
                    mCustomLoaderDialog.hide();
                }
                if (response.body() != null) {
                    // Response code "1" means success here; "-333" ends the session; any other
                    // code shows the server's message.
                    if (response.body().getResponseCode() != null && response.body().getResponseCode().equalsIgnoreCase("1")) {
                        if (response.body().getDtAccountGroup() != null && response.body().getDtAccountGroup().size() > 0) {
                            // Each replaced list starts with a placeholder whose name is the
                            // default-select label and whose ids are empty, so real entries begin
                            // at index 1. A part that is null or empty in the response leaves the
                            // earlier list in place.
                            LandingPageActivity.parentGroupsList = new ArrayList<>();
                            DtAccountGroup parentGroup = new DtAccountGroup();
                            parentGroup.setId("");
                            parentGroup.setCode("");
                            parentGroup.setCrDr("");
                            parentGroup.setName(getString(R.string.lbl_default_select));
                            LandingPageActivity.parentGroupsList.add(parentGroup);
                            LandingPageActivity.parentGroupsList.addAll(response.body().getDtAccountGroup());
                        }
                        if (response.body().getDtCountry() != null && response.body().getDtCountry().size() > 0) {
                            LandingPageActivity.countryList = new ArrayList<>();
                            DtCountry country = new DtCountry();
                            country.setId("");
                            country.setName(getString(R.string.lbl_default_select));
                            LandingPageActivity.countryList.add(country);
                            LandingPageActivity.countryList.addAll(response.body().getDtCountry());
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
                        }
                        if (response.body().getDtCity() != null && response.body().getDtCity().size() > 0) {
                            // Cities are stored without a placeholder, so their index 0 is a real
                            // city, unlike the other lists filled here.
                            LandingPageActivity.cityList = new ArrayList<>();
                            LandingPageActivity.cityList.addAll(response.body().getDtCity());
                        }
                        if (response.body().getDtStatutoryDetails() != null && response.body().getDtStatutoryDetails().size() > 0) {
                            LandingPageActivity.statutoryList = new ArrayList<>();
                            // The statutory placeholder sets the field name to empty, the sort
                            // value to 0 and the value to the default-select label read through
                            // SFA.res.
                            DtStatutoryDetail statutoryDetail = new DtStatutoryDetail();
                            statutoryDetail.setTaxNoField("");
                            statutoryDetail.setTaxNoFieldSorted(0);
                            statutoryDetail.setTaxNoValue(SFA.res.getString(R.string.lbl_default_select));
                            LandingPageActivity.statutoryList.add(statutoryDetail);
                            // Statutory entries with a null tax value are skipped, so this list
                            // can be shorter than the response part plus one.
                            for (int i = 0; i < response.body().getDtStatutoryDetails().size(); i++) {
                                if (response.body().getDtStatutoryDetails().get(i).getTaxNoValue() != null) {
                                    LandingPageActivity.statutoryList.add(response.body().getDtStatutoryDetails().get(i));
                                }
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
                            // The plant placeholder sets every field, with empty strings, null, or
                            // false for the inactive flag, so code reading index 0 finds no unset
                            // property.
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
                        }
                        if (response.body().getLstStore() != null && response.body().getLstStore().size() > 0) {
                            LandingPageActivity.storeList = new ArrayList<>();
                            // The store placeholder has an empty id and plant id and null for most
                            // other fields; only the name shows the default-select label.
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
                            // For currency, both the formal name and the symbol show the
                            // default-select label, with zero decimal places.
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
                            // The cost center placeholder has level 0 and empty parent fields, and
                            // sits ahead of the server's list.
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
                            LandingPageActivity.costCenterList.add(lstCostCenter);
                            LandingPageActivity.costCenterList.addAll(response.body().getLstCostCenter());
                        }
                        if (response.body().getLstDepartment() != null && response.body().getLstDepartment().size() > 0) {
                            LandingPageActivity.departmentList = new ArrayList<>();
                            // The department placeholder carries only an empty id and the
                            // default-select label, with null for the remaining fields.
                            LstDepartment lstDepartment = new LstDepartment();
                            lstDepartment.setId("");
                            lstDepartment.setEnterpriseId(null);
                            lstDepartment.setIds(null);
                            lstDepartment.setName(getString(R.string.lbl_default_select));
                            lstDepartment.setStrAction(null);
                            lstDepartment.setStrMessage(null);
                            lstDepartment.setStrMessageType(null);
                            LandingPageActivity.departmentList.add(lstDepartment);
                            LandingPageActivity.departmentList.addAll(response.body().getLstDepartment());
                        }
                        if (response.body().getDtAgent() != null && response.body().getDtAgent().size() > 0) {
                            LandingPageActivity.mAgentList = new ArrayList<>();
                            // The agent placeholder uses an empty code and ID and the
                            // default-select label as its name.
                            DtAgent agent = new DtAgent();
                            agent.setCode("");
                            agent.setID("");
                            agent.setNAME(getString(R.string.lbl_default_select));
                            LandingPageActivity.mAgentList.add(agent);
                            LandingPageActivity.mAgentList.addAll(response.body().getDtAgent());
                        }
                    } else if (response.body().getResponseCode() != null && response.body().getResponseCode().equalsIgnoreCase("-333")) {
                        // Code "-333" logs the user out: the login flag is cleared, the session is
                        // wiped, and LoginActivity is started with NEW_TASK and CLEAR_TASK, which
                        // removes the existing back stack.
                        SessionManager.setLogin(false);
                        utils.clearSession();
                        Intent intent = new Intent(mCustomerFormActivity, LoginActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);
                        mCustomerFormActivity.finish();
                    } else {
                        // Any other code shows the server's message as a long toast.
                        Toast.showLongToast(mCustomerFormActivity, response.body().getResponseMsg());
                    }
                } else {
                    // Retrofit returns a null body when the HTTP status is unsuccessful, which
                    // lands here with the generic no-response message.
                    Toast.showShortToast(mCustomerFormActivity, mCustomerFormActivity.getString(R.string.lbl_no_response_from_server));
                }
            }

            @Override
            public void onFailure(@NonNull Call<MasterDataListPojo> call, @NonNull Throwable t) {
                // onFailure covers network and conversion errors; the throwable's message is shown
                // directly.
                Toast.showShortToast(mCustomerFormActivity, t.getMessage());
                if (mCustomLoaderDialog.isShowing()) {
                    mCustomLoaderDialog.hide();
                }
            }
        });
    }

    /**
     * Fetches the customer list for the autocomplete box. The callback caches it on
     * LandingPageActivity and attaches MyCustomerAdapter, so later visits can skip this request.
     */
    public void customerTrendingCashListAPICall() {
        final CustomLoaderDialog mCustomLoaderDialog = new CustomLoaderDialog(mActivity);
        mCustomLoaderDialog.show(false);

        // Whatever string utils.requestLocationPermission returns is passed as the location
        // argument of the request.
        String mUserLocation = utils.requestLocationPermission(mActivity);

        // The sales-executive flag is sent as text through String.valueOf, next to the users-table
        // id and the user id.
        Call<CustomerTradingCashPojo> call = utils.getRetrofitClient().create(ApiInterface.class)
                .customerTrandingCashList(SessionManager.getEnterprise(), SessionManager.getTenantId(),
                        String.valueOf(SessionManager.isSalesExecutive()), SessionManager.getUsersTableId(), SessionManager.getUserId(),
                        mUserLocation, SessionManager.getAccessToken());

        call.enqueue(new Callback<CustomerTradingCashPojo>() {

            @Override
            public void onResponse(@NonNull Call<CustomerTradingCashPojo> call,
                                   @NonNull Response<CustomerTradingCashPojo> response) {

                // The loader is hidden before anything else in the callback, so every later branch
                // runs with it closed.
                if (mCustomLoaderDialog.isShowing()) {
                    mCustomLoaderDialog.hide();
                }
                if (response.body() != null) {
                    if (response.body().getResponseCode().equalsIgnoreCase("1")) {
                        if (response.body().getDtCustomer() != null && response.body().getDtCustomer().size() > 0) {
                            // The parsed customer list is cast to ArrayList before it is stored,
                            // so it must be an ArrayList at runtime for the cache field to accept
                            // it.
                            LandingPageActivity.trandingCashCustomerList = (ArrayList<DtMyCustomer>) response.body().getDtCustomer();
                            if (LandingPageActivity.trandingCashCustomerList != null && LandingPageActivity.trandingCashCustomerList.size() > 0) {
                                // The adapter is attached only now, once the cache has entries;
                                // until then typing in the customer box brings no suggestions.
                                MyCustomerAdapter rdProductAdapter = new MyCustomerAdapter(mActivity, R.layout.spn_item, LandingPageActivity.trandingCashCustomerList);
                                edtCustomer.setThreshold(1);
                                edtCustomer.setAdapter(rdProductAdapter);
                            }
                        } else {
                            // A success code with no customers shows the server's message instead
                            // of attaching an adapter.
                            Toast.showShortToast(mActivity, response.body().getResponseMsg());
                        }
                    } else if (response.body().getResponseCode().equalsIgnoreCase("-333")) {
                        // Same session-expiry handling as the other calls: clear the login state
                        // and restart at LoginActivity with a cleared task.
                        SessionManager.setLogin(false);
                        utils.clearSession();
                        Intent intent = new Intent(mActivity, LoginActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);
                        mActivity.finish();
                    } else {
                        Toast.showShortToast(mActivity, response.body().getResponseMsg());
                    }
                } else {
                    Toast.showShortToast(mActivity, getString(R.string.lbl_no_response_from_server));
                }
            }

            @Override
            public void onFailure(@NonNull Call<CustomerTradingCashPojo> call, @NonNull Throwable t) {
                if (mCustomLoaderDialog.isShowing()) {
                    mCustomLoaderDialog.hide();
                }
                // On failure the loader is closed first, then the throwable's message is shown.
                Toast.showShortToast(mActivity, t.getMessage());
            }
        });
    }

    /**
     * The parameter shares its name with the mActivity field, and it is the parameter that
     * supplies the loader, toasts and redirect in this method.
     */
    public void getProductGroupListAPICall(AppCompatActivity mActivity) {
        final AppCompatActivity mActivityMultiple = mActivity;
        final CustomLoaderDialog mCustomLoaderDialog = new CustomLoaderDialog(mActivityMultiple);
        mCustomLoaderDialog.show(false);

        // Sends enterprise, tenant, user and token; the product group request takes no search
        // text.
        Call<ProductGroupListPojo> call = utils.getRetrofitClient().create(ApiInterface.class)
                .productGroupList(SessionManager.getEnterprise(), SessionManager.getTenantId(),
                        SessionManager.getUserId(), SessionManager.getAccessToken());

        call.enqueue(new Callback<ProductGroupListPojo>() {

            @Override
            public void onResponse(@NonNull Call<ProductGroupListPojo> call, @NonNull Response<ProductGroupListPojo> response) {

                if (mCustomLoaderDialog.isShowing()) {
                    mCustomLoaderDialog.hide();
                }
                if (response.body() != null) {
                    // On code "1" with a non-empty list, the groups are cached and the product
                    // group box gets its adapter.
                    if (response.body().getResponseCode().equalsIgnoreCase("1")) {
                        if (response.body().getDtProductGroup() != null && response.body().getDtProductGroup().size() > 0) {
                            // Cast to ArrayList for the static cache, as with the customer list.
                            LandingPageActivity.productGroupList = (ArrayList<DtProductGroup>) response.body().getDtProductGroup();
                            if (LandingPageActivity.productGroupList != null && LandingPageActivity.productGroupList.size() > 0) {
                                ProductGroupAdapter rdProductAdapter = new ProductGroupAdapter(mActivityMultiple, R.layout.spn_item, LandingPageActivity.productGroupList);
                                edtProductGroup.setThreshold(1);
                                edtProductGroup.setAdapter(rdProductAdapter);
                            }
                        } else {
                            // An empty group list on success falls back to the server's message.
                            Toast.showShortToast(mActivityMultiple, response.body().getResponseMsg());
                        }
                    } else if (response.body().getResponseCode().equalsIgnoreCase("-333")) {
                        // "-333" clears the session and restarts at LoginActivity, finishing the
                        // activity that was passed in.
                        SessionManager.setLogin(false);
                        utils.clearSession();
                        Intent intent = new Intent(mActivityMultiple, LoginActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);
                        mActivityMultiple.finish();
                    } else {
                        Toast.showShortToast(mActivityMultiple, response.body().getResponseMsg());
                    }
                } else {
                    Toast.showShortToast(mActivityMultiple, mActivityMultiple.getString(R.string.lbl_no_response_from_server));
                }
            }

            @Override
            public void onFailure(@NonNull Call<ProductGroupListPojo> call, @NonNull Throwable t) {
                if (mCustomLoaderDialog.isShowing()) {
                    mCustomLoaderDialog.hide();
                }
                // Uses the method parameter, which is effectively final and can therefore be read
                // inside this callback.
                Toast.showShortToast(mActivity, t.getMessage());
            }
        });
    }

    /**
     * Fetches sales regions filtered by strSearch; this screen passes an empty string, and the
     * callback caches the regions and attaches SalesRegionAdapter.
     */
    public void getSalesRegionListAPICall(AppCompatActivity mActivity, String strSearch) {
        final AppCompatActivity mWorkActivity = mActivity;
        final CustomLoaderDialog mCustomLoaderDialog = new CustomLoaderDialog(mWorkActivity);
        mCustomLoaderDialog.show(false);

        // The region request takes enterprise, tenant, search text and token, with no user id.
        Call<SalesRegionListPojo> call = utils.getRetrofitClient().create(ApiInterface.class)
                .salesRegionList(SessionManager.getEnterprise(), SessionManager.getTenantId(),
                        strSearch, SessionManager.getAccessToken());

        call.enqueue(new Callback<SalesRegionListPojo>() {
            @Override
            public void onResponse(@NonNull Call<SalesRegionListPojo> call, @NonNull Response<SalesRegionListPojo> response) {

                if (mCustomLoaderDialog.isShowing()) {
                    mCustomLoaderDialog.hide();
                }

                if (response.body() != null) {
                    // Success with regions caches them on LandingPageActivity and attaches the
                    // adapter with threshold 1.
                    if (response.body().getResponseCode().equalsIgnoreCase("1")) {
                        if (response.body().getLstSalesRegions() != null && response.body().getLstSalesRegions().size() > 0) {
                            LandingPageActivity.salesRegionsList = (ArrayList<LstSalesRegion>) response.body().getLstSalesRegions();
                            if (LandingPageActivity.salesRegionsList != null && LandingPageActivity.salesRegionsList.size() > 0) {
                                SalesRegionAdapter itemAdapter = new SalesRegionAdapter(mWorkActivity, R.layout.spn_item, LandingPageActivity.salesRegionsList);
                                edtSalesRegion.setThreshold(1);
                                edtSalesRegion.setAdapter(itemAdapter);
                            }
                        } else {
                            // Success with no regions shows the server's message.
                            Toast.showShortToast(mWorkActivity, response.body().getResponseMsg());
                        }
                    } else if (response.body().getResponseCode().equalsIgnoreCase("-333")) {
                        // Session expiry on this call follows the same logout and login redirect
                        // as the other requests.
                        SessionManager.setLogin(false);
                        utils.clearSession();
                        Intent intent = new Intent(mWorkActivity, LoginActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);
                        mWorkActivity.finish();
                    } else {
                        Toast.showShortToast(mWorkActivity, response.body().getResponseMsg());
                    }
                } else {
                    Toast.showShortToast(mWorkActivity, mWorkActivity.getString(R.string.lbl_no_response_from_server));
                }
            }

            @Override
            public void onFailure(@NonNull Call<SalesRegionListPojo> call, @NonNull Throwable t) {
                if (mCustomLoaderDialog.isShowing()) {
                    mCustomLoaderDialog.hide();
                }
                // Network or parsing failure: close the loader and show the throwable's message.
                Toast.showShortToast(mWorkActivity, t.getMessage());
            }
        });
    }

    /**
     * Fetches sales territories with strSearch, which is empty from this screen; on success it
     * caches the list and attaches SalesTerritoryAdapter.
     */
    public void getSalesTerritoryListAPICall(AppCompatActivity mActivity, String strSearch) {
        final AppCompatActivity mWorkActivity = mActivity;
        final CustomLoaderDialog mCustomLoaderDialog = new CustomLoaderDialog(mWorkActivity);
        mCustomLoaderDialog.show(false);

        Call<SalesTerritoryListPojo> call = utils.getRetrofitClient().create(ApiInterface.class)
                .salesTerritoryList(SessionManager.getEnterprise(), SessionManager.getTenantId(),
                        strSearch, SessionManager.getAccessToken());

        call.enqueue(new Callback<SalesTerritoryListPojo>() {
            @Override
            public void onResponse(@NonNull Call<SalesTerritoryListPojo> call, @NonNull Response<SalesTerritoryListPojo> response) {

                if (mCustomLoaderDialog.isShowing()) {
                    mCustomLoaderDialog.hide();
                }

                if (response.body() != null) {
                    if (response.body().getResponseCode().equalsIgnoreCase("1")) {
                        // A success code only counts when the territory list is non-empty;
                        // otherwise the server's message is shown.
                        if (response.body().getLstSalesTerritories() != null && response.body().getLstSalesTerritories().size() > 0) {
                            LandingPageActivity.salesTerritoryList = (ArrayList<LstSalesTerritory>) response.body().getLstSalesTerritories();
                            if (LandingPageActivity.salesTerritoryList != null && LandingPageActivity.salesTerritoryList.size() > 0) {
                                SalesTerritoryAdapter itemAdapter = new SalesTerritoryAdapter(mWorkActivity, R.layout.spn_item, LandingPageActivity.salesTerritoryList);
                                edtSalesTerritory.setThreshold(1);
                                edtSalesTerritory.setAdapter(itemAdapter);
                            }
                        } else {
                            Toast.showShortToast(mWorkActivity, response.body().getResponseMsg());
                        }
                    } else if (response.body().getResponseCode().equalsIgnoreCase("-333")) {
                        // On "-333" the user is logged out and sent to LoginActivity on a fresh
                        // task.
                        SessionManager.setLogin(false);
                        utils.clearSession();
                        Intent intent = new Intent(mWorkActivity, LoginActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);
                        mWorkActivity.finish();
                    } else {
                        Toast.showShortToast(mWorkActivity, response.body().getResponseMsg());
                    }
                } else {
                    Toast.showShortToast(mWorkActivity, mWorkActivity.getString(R.string.lbl_no_response_from_server));
                }
            }

            @Override
            public void onFailure(@NonNull Call<SalesTerritoryListPojo> call, @NonNull Throwable t) {
                if (mCustomLoaderDialog.isShowing()) {
                    mCustomLoaderDialog.hide();
                }
                // Failure is reported with the throwable's message once the loader is closed.
                Toast.showShortToast(mWorkActivity, t.getMessage());
            }
        });
    }

    /**
     * Count, items and rows all come from the activity's mDtMyCustomers, which only this adapter's
     * filter sets. The constructor's list goes to ArrayAdapter but is not read by these overrides.
     */
    public class MyCustomerAdapter extends ArrayAdapter<DtMyCustomer> {
        private MyCustomerAdapter(Context context, int textViewResourceId,
                                  List<DtMyCustomer> objects) {
            // The same resource id is passed as both the layout and the text view id; row views
            // are built by getView below, not by ArrayAdapter.
            super(context, textViewResourceId, textViewResourceId, objects);
        }

        @Override
        public int getCount() {
            // A null filtered list counts as zero rows, which is the state before the first filter
            // result arrives.
            return (mDtMyCustomers != null) ? mDtMyCustomers.size() : 0;
        }

        @Override
        public DtMyCustomer getItem(int position) {
            // Indexes the filtered list, which is what the click listener's getItemAtPosition
            // returns.
            return mDtMyCustomers.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The id is the position in the filtered list, not a customer id.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Recycles convertView when given and inflates spn_item otherwise, so only a screen's
            // worth of rows is created.
            if (convertView == null) {
                LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                convertView = inflater.inflate(R.layout.spn_item, parent, false);
            }
            // A null entry leaves the recycled row's old text in place, since the text is set only
            // for non-null items.
            DtMyCustomer product = mDtMyCustomers.get(position);
            if (product != null) {
                TextView tvName = convertView.findViewById(R.id.tvName);
                tvName.setText(product.getCustomerName());
            }
            return convertView;
        }

        /**
         * Matches customer names against the typed text and swaps the adapter's visible list to
         * the matches.
         */
        Filter nameFilter = new Filter() {
            @Override
            public CharSequence convertResultToString(Object resultValue) {
                // The text AutoCompleteTextView writes into the box when a suggestion is chosen,
                // before the click listener clears it.
                return ((DtMyCustomer) resultValue).getCustomerName();
            }

            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                // Android runs performFiltering on a worker thread. It scans the full cached
                // customer list, not the previous matches, so deleting characters widens the
                // results again.
                FilterResults filterResults = new FilterResults();
                List<DtMyCustomer> list = LandingPageActivity.trandingCashCustomerList;

                ArrayList<DtMyCustomer> suggestions = new ArrayList<>(list.size());
                for (int i = 0; i < list.size(); i++) {
                    // The match is a case-insensitive substring test: typing "nor" matches a name
                    // like "North Depot". Concatenating with "" turns a null name into the text
                    // "null".
                    String itemName = "" + list.get(i).getCustomerName();
                    if (itemName.toLowerCase().contains(constraint.toString().toLowerCase())) {
                        suggestions.add(list.get(i));
                    }
                }
                // Matches keep the cached list's order, and the count mirrors the number of
                // matches.
                filterResults.values = suggestions;
                filterResults.count = suggestions.size();

                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // publishResults runs on the UI thread, so the visible list is swapped and the
                // change announced there.
                mDtMyCustomers = (ArrayList<DtMyCustomer>) results.values;
                notifyDataSetChanged();
            }
        };

        @Override
        public Filter getFilter() {
            // Returns this filter so the autocomplete box uses the name matching above instead of
            // ArrayAdapter's built-in filter.
            return nameFilter;
        }
    }

    /**
     * Shows product groups through mProductGroups, which only the filter below sets; the
     * constructor's list is passed to the superclass only.
     */
    public class ProductGroupAdapter extends ArrayAdapter<DtProductGroup> {
        private ProductGroupAdapter(Context context, int textViewResourceId,
                                    List<DtProductGroup> objects) {
            super(context, textViewResourceId, textViewResourceId, objects);
        }

        @Override
        public int getCount() {
            // Zero rows until the filter has published a result.
            return (mProductGroups != null) ? mProductGroups.size() : 0;
        }

        @Override
        public DtProductGroup getItem(int position) {
            // Returns from the filtered groups, matching what the product group click listener
            // receives.
            return mProductGroups.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Recycles rows, otherwise inflates spn_item, and writes the group name into tvName.
            if (convertView == null) {
                LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                convertView = inflater.inflate(R.layout.spn_item, parent, false);
            }
            DtProductGroup product = mProductGroups.get(position);
            if (product != null) {
                TextView tvName = convertView.findViewById(R.id.tvName);
                tvName.setText(product.getName());
            }
            return convertView;
        }

        Filter nameFilter = new Filter() {
            @Override
            public CharSequence convertResultToString(Object resultValue) {
                // The group name becomes the box text when a suggestion is picked.
                return ((DtProductGroup) resultValue).getName();
            }

            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults filterResults = new FilterResults();
                // Always filters the full cached group list, so each keystroke recomputes matches
                // from scratch.
                List<DtProductGroup> list = LandingPageActivity.productGroupList;

                ArrayList<DtProductGroup> suggestions = new ArrayList<>(list.size());
                for (int i = 0; i < list.size(); i++) {
                    // Case-insensitive substring match on the group name; a null name is tested as
                    // the text "null".
                    String itemName = "" + list.get(i).getName();
                    if (itemName.toLowerCase().contains(constraint.toString().toLowerCase())) {
                        suggestions.add(list.get(i));
                    }
                }
                filterResults.values = suggestions;
                filterResults.count = suggestions.size();

                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // Swaps in the matched groups on the UI thread and refreshes the dropdown.
                mProductGroups = (ArrayList<DtProductGroup>) results.values;
                notifyDataSetChanged();
            }
        };

        @Override
        public Filter getFilter() {
            return nameFilter;
        }
    }

    /**
     * Shows regions through mSalesRegions, which its filter fills; the constructor's list is not
     * used by these overrides.
     */
    public class SalesRegionAdapter extends ArrayAdapter<LstSalesRegion> {
        private SalesRegionAdapter(Context context, int textViewResourceId,
                                   List<LstSalesRegion> objects) {
            super(context, textViewResourceId, textViewResourceId, objects);
        }

        @Override
        public int getCount() {
            // Reports zero rows before any filter result.
            return (mSalesRegions != null) ? mSalesRegions.size() : 0;
        }

        @Override
        public LstSalesRegion getItem(int position) {
            // Returns the region at the given position in the filtered list.
            return mSalesRegions.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Reuses the recycled row or inflates spn_item, then shows the region name.
            if (convertView == null) {
                LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                convertView = inflater.inflate(R.layout.spn_item, parent, false);
            }
            LstSalesRegion product = mSalesRegions.get(position);
            if (product != null) {
                TextView tvName = convertView.findViewById(R.id.tvName);
                tvName.setText(product.getName());
            }
            return convertView;
        }

        Filter nameFilter = new Filter() {
            @Override
            public CharSequence convertResultToString(Object resultValue) {
                // The region name fills the box when a suggestion is chosen.
                return ((LstSalesRegion) resultValue).getName();
            }

            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults filterResults = new FilterResults();
                // Runs off the UI thread over the full cached region list; the matches keep that
                // list's order.
                List<LstSalesRegion> list = LandingPageActivity.salesRegionsList;

                ArrayList<LstSalesRegion> suggestions = new ArrayList<>(list.size());
                for (int i = 0; i < list.size(); i++) {
                    // Lower-cases both sides for a substring test; a null name is compared as
                    // "null".
                    String itemName = "" + list.get(i).getName();
                    if (itemName.toLowerCase().contains(constraint.toString().toLowerCase())) {
                        suggestions.add(list.get(i));
                    }
                }
                filterResults.values = suggestions;
                filterResults.count = suggestions.size();

                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // Replaces the visible regions with the matches and notifies the dropdown.
                mSalesRegions = (ArrayList<LstSalesRegion>) results.values;
                notifyDataSetChanged();
            }
        };

        @Override
        public Filter getFilter() {
            return nameFilter;
        }
    }

    /**
     * Shows territories through mSalesTerritory, which its filter fills; the constructor's list
     * goes only to the superclass.
     */
    public class SalesTerritoryAdapter extends ArrayAdapter<LstSalesTerritory> {
        private SalesTerritoryAdapter(Context context, int textViewResourceId,
                                      List<LstSalesTerritory> objects) {
            super(context, textViewResourceId, textViewResourceId, objects);
        }

        @Override
        public int getCount() {
            // Zero rows until the territory filter has published.
            return (mSalesTerritory != null) ? mSalesTerritory.size() : 0;
        }

        @Override
        public LstSalesTerritory getItem(int position) {
            // Returns the territory at the given position in the filtered list.
            return mSalesTerritory.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Recycles or inflates the row and writes the territory name into tvName.
            if (convertView == null) {
                LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                convertView = inflater.inflate(R.layout.spn_item, parent, false);
            }
            LstSalesTerritory product = mSalesTerritory.get(position);
            if (product != null) {
                TextView tvName = convertView.findViewById(R.id.tvName);
                tvName.setText(product.getName());
            }
            return convertView;
        }

        Filter nameFilter = new Filter() {
            @Override
            public CharSequence convertResultToString(Object resultValue) {
                // The territory name is written into the box when a suggestion is picked.
                return ((LstSalesTerritory) resultValue).getName();
            }

            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults filterResults = new FilterResults();
                // Each pass scans the whole cached territory list on a worker thread.
                List<LstSalesTerritory> list = LandingPageActivity.salesTerritoryList;

                ArrayList<LstSalesTerritory> suggestions = new ArrayList<>(list.size());
                for (int i = 0; i < list.size(); i++) {
                    // Case-insensitive substring test; for example "east" matches "North East
                    // Zone".
                    String itemName = "" + list.get(i).getName();
                    if (itemName.toLowerCase().contains(constraint.toString().toLowerCase())) {
                        suggestions.add(list.get(i));
                    }
                }
                filterResults.values = suggestions;
                filterResults.count = suggestions.size();

                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // Publishes the matched territories on the UI thread and refreshes the dropdown.
                mSalesTerritory = (ArrayList<LstSalesTerritory>) results.values;
                notifyDataSetChanged();
            }
        };

        @Override
        public Filter getFilter() {
            return nameFilter;
        }
    }


    /**
     * Builds the report request from the session, the two date strings and the four selections. On
     * success it downloads the returned PDF; every finished call clears all filters.
     */
    private void getSalesTerritoryWiseItemWiseReport() {
        // Show loader
        final CustomLoaderDialog mCustomLoaderDialog = new CustomLoaderDialog(mActivity);
        // The loader stays up until one of the two callbacks hides it.
        mCustomLoaderDialog.show(false);

        ApiInterface apiService = utils.getRetrofitClient().create(ApiInterface.class);

        // The location string comes from utils.requestLocationPermission, as in the customer list
        // call.
        String mUserLocation = utils.requestLocationPermission(mActivity);
        // Filters with no selection are sent as empty strings.
        String strVendorCustomers = "";
        String strProductGroupId = "";
        String strSalesRegionIds = "";
        String strSalesTerritoryIds = "";
        if (selectedCustomerList.size() > 0) {
            // One customer gives "'id'". Several are joined with commas, each in single quotes:
            // ids A1, B2, C3 give "'A1','B2','C3'". The loop starts with the empty string, so the
            // first id gets no leading comma.
            if (selectedCustomerList.size() == 1) {
                strVendorCustomers = "'" + selectedCustomerList.get(0).getAccountId() + "'";
            } else {
                for (int i = 0; i < selectedCustomerList.size(); i++) {
                    if (!strVendorCustomers.equalsIgnoreCase("")) {
                        strVendorCustomers = strVendorCustomers + ",'" + selectedCustomerList.get(i).getAccountId() + "'";
                    } else {
                        strVendorCustomers = "'" + selectedCustomerList.get(i).getAccountId() + "'";
                    }
                }
            }
        }

        // Product group ids are joined the same way: one id gives "'G1'", two give "'G1','G2'".
        if (selectedProductGroup.size() > 0) {
            if (selectedProductGroup.size() == 1) {
                strProductGroupId = "'" + selectedProductGroup.get(0).getId() + "'";
            } else {
                for (int i = 0; i < selectedProductGroup.size(); i++) {
                    if (!strProductGroupId.equalsIgnoreCase("")) {
                        strProductGroupId = strProductGroupId + ",'" + selectedProductGroup.get(i).getId() + "'";
                    } else {
                        strProductGroupId = "'" + selectedProductGroup.get(i).getId() + "'";
                    }
                }
            }
        }

        // Region ids follow the same quoting and comma rule, in list order.
        if (selectedSalesRegion.size() > 0) {
            if (selectedSalesRegion.size() == 1) {
                strSalesRegionIds = "'" + selectedSalesRegion.get(0).getId() + "'";
            } else {
                for (int i = 0; i < selectedSalesRegion.size(); i++) {
                    if (!strSalesRegionIds.equalsIgnoreCase("")) {
                        strSalesRegionIds = strSalesRegionIds + ",'" + selectedSalesRegion.get(i).getId() + "'";
                    } else {
                        strSalesRegionIds = "'" + selectedSalesRegion.get(i).getId() + "'";
                    }
                }
            }
        }

        // Territory ids are joined likewise, so their order matches the order of the boxes on
        // screen.
        if (selectedSalesTerritory.size() > 0) {
            if (selectedSalesTerritory.size() == 1) {
                strSalesTerritoryIds = "'" + selectedSalesTerritory.get(0).getId() + "'";
            } else {
                for (int i = 0; i < selectedSalesTerritory.size(); i++) {
                    if (!strSalesTerritoryIds.equalsIgnoreCase("")) {
                        strSalesTerritoryIds = strSalesTerritoryIds + ",'" + selectedSalesTerritory.get(i).getId() + "'";
                    } else {
                        strSalesTerritoryIds = "'" + selectedSalesTerritory.get(i).getId() + "'";
                    }
                }
            }
        }

        // Selected ids are sent as comma separated, quoted lists; output format is "Both"
        Call<TerritoryWiseSalesPojo> call = apiService.getTerritoryWiseSalesReport(
                SessionManager.getEnterprise(), SessionManager.getTenantId(),
                SessionManager.getTenantName().trim(), SessionManager.getUsersTableId(),
                SessionManager.getUserId(), String.valueOf(SessionManager.isSalesExecutive()),
                String.valueOf(SessionManager.isAdmin()), mUserLocation,
                selectedFromDate, selectedToDate,
                strVendorCustomers, strProductGroupId, strSalesRegionIds, strSalesTerritoryIds,
                "Both", SessionManager.getAccessToken());
        // Logs every request value just before the call is sent.
        Logg.e("EnterpriseId", SessionManager.getEnterprise());
        Logg.e("TenantId", SessionManager.getTenantId());
        Logg.e("UserId", SessionManager.getUserId());
        Logg.e("UserTableId", SessionManager.getUsersTableId());
        Logg.e("IsSalesExecutive", SessionManager.isSalesExecutive());
        Logg.e("IsAdmin", SessionManager.isAdmin());
        Logg.e("Location", mUserLocation);
        Logg.e("FromDate", selectedFromDate);
        Logg.e("ToDate", selectedToDate);
        Logg.e("Vendor_Customer_Id", strVendorCustomers);
        Logg.e("ProductGroupId", strProductGroupId);
        Logg.e("SalesRegionId", strSalesRegionIds);
        Logg.e("SalesTerritoryId", strSalesTerritoryIds);
        Logg.e("OutputFormate", "Both");
        // The call runs asynchronously and its callbacks come back on the main thread, so they can
        // touch views and start activities.
        call.enqueue(new Callback<TerritoryWiseSalesPojo>() {
            @Override
            public void onResponse(@NonNull Call<TerritoryWiseSalesPojo> call, @NonNull Response<TerritoryWiseSalesPojo> response) {
                if (mCustomLoaderDialog.isShowing()) {
                    mCustomLoaderDialog.hide();
                }
                // Filters are cleared before the response is examined, so success, server errors
                // and session expiry all leave an empty form.
                resetDefaultData();

                if (response.body() != null) {
                    if (response.body().getResponseCode() != null && response.body().getResponseCode().equalsIgnoreCase("1")) {
                        // A success code with a missing or empty PDF path ends quietly, with no
                        // download and no toast.
                        if (response.body().getPdfFilePath() != null && !response.body().getPdfFilePath().equalsIgnoreCase("")) {
                            String pdfUrl = response.body().getPdfFilePath();
                            if (pdfUrl != null && !pdfUrl.equalsIgnoreCase("")) {
                                // Math.random() is in [0, 1), so this gives 0 to 899999 before the
                                // 1000 is added, making the range 1000 to 900999.
                                int randomNum = (int) (Math.random() * 900000.0) + 1000;
                                Date d = new Date();
                                // The date is formatted as dd-MM-yyyy and its dashes become
                                // underscores below, so names look like
                                // TerritoryWiseItemWiseSales_54321_dd_MM_yyyy.pdf.
                                SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");
                                String formattedDate = sdf.format(d);
                                // The random number lowers the chance that two downloads on the
                                // same day get the same file name.
                                String pdfFileName = "TerritoryWiseItemWiseSales" + "_" + randomNum + "_" + formattedDate.replace("-", "_") + ".pdf";
                                // DownloadFileFromList receives the file name and a label string,
                                // and execute receives the PDF URL from the response.
                                new DownloadFileFromList(pdfFileName, getString(R.string.lbl_territory_item_wise_sales_report_download)).execute(pdfUrl);
                            }
                        }
                    } else if (response.body().getResponseCode() != null && response.body().getResponseCode().equalsIgnoreCase("-333")) {
                        // Session expiry here logs out and restarts at LoginActivity; the filters
                        // were already cleared above.
                        SessionManager.setLogin(false);
                        utils.clearSession();
                        Intent intent = new Intent(mActivity, LoginActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);
                        mActivity.finish();
                    } else {
                        // Any other response code shows the server's message.
                        Toast.showShortToast(mActivity, response.body().getResponseMsg());
                    }
                } else {
                    // A null body, for example from an unsuccessful HTTP status, shows the generic
                    // no-response message.
                    Toast.showShortToast(mActivity, getString(R.string.lbl_no_response_from_server));
                }
            }

            @Override
            public void onFailure(@NonNull Call<TerritoryWiseSalesPojo> call, @NonNull Throwable t) {
                if (mCustomLoaderDialog.isShowing()) {
                    mCustomLoaderDialog.hide();
                }
                // Failure also clears every filter, so the user has to choose the selections again
                // before retrying.
                resetDefaultData();
                Toast.showShortToast(mActivity, t.getMessage());
            }
        });
    }
}
