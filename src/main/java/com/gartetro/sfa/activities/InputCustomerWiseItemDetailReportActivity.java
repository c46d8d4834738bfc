/*
 * Gathers the inputs for a consolidated customer-wise item detail report, checks them after a
 * storage-permission request, asks the server for the report as a PDF and passes the returned path
 * to DownloadFileFromList for download. Item, branch and customer are typed into autocomplete
 * fields whose adapters filter lists cached in static fields of LandingPageActivity. When a cache
 * is empty, the activity fetches it, stores it in that cache and binds the adapter inside the
 * network callback. Each filter writes its matches into a search list field of this activity, and
 * both the adapters and the generate-click validation read those lists. Chosen branches are kept
 * in a public static list, cleared in onCreate, which layoutSelected redraws as rows of checked
 * checkboxes; unchecking one removes that branch.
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
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.DexterError;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.PermissionRequestErrorListener;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.gartetro.sfa.R;
import com.gartetro.sfa.baseclasses.BaseAppCompatActivity;
import com.gartetro.sfa.common.CustomLoaderDialog;
import com.gartetro.sfa.common.SFA;
import com.gartetro.sfa.common.SessionManager;
import com.gartetro.sfa.common.Toast;
import com.gartetro.sfa.common.Utils;
import com.gartetro.sfa.pojo.CONCustomerwiseItemDetailsPojo;
import com.gartetro.sfa.pojo.CustomerTradingCashPojo;
import com.gartetro.sfa.pojo.DtItemList;
import com.gartetro.sfa.pojo.DtMyCustomer;
import com.gartetro.sfa.pojo.ItemListPojo;
import com.gartetro.sfa.pojo.LstTenantItem;
import com.gartetro.sfa.pojo.TenantAndBranchListPojo;
import com.gartetro.sfa.rest.ApiInterface;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class InputCustomerWiseItemDetailReportActivity extends BaseAppCompatActivity {

    /**
     * Reference to this activity, used as the Context for dialogs, toasts, inflated views and
     * intents, including inside the anonymous listeners and the inner adapters.
     */
    private InputCustomerWiseItemDetailReportActivity mActivity;
    private Utils utils;

    /**
     * selectedItemName is filled by a suggestion click or by the item picker, and lets the
     * generate check accept that exact name. selectedFromDate and selectedToDate are reread from
     * the date text views before they are sent, so the text views hold the dates that count.
     */
    private String selectedItemName = "", selectedFromDate = "", selectedToDate = "", selectedCustomerName = "";
    private TextView tvFromDateValue, tvToDateValue, tvClear, tvGenerateReport;
    /**
     * Calendars the date dialogs open on. Each date listener writes the picked day back into its
     * calendar, so the next dialog reopens at that day.
     */
    private Calendar cal_from, cal_to;
    private AutoCompleteTextView edtSearchItem, edtSearchCompanyBranch, edtSearchCustomer;
    private ImageButton iBtnSearchItem, iBtnSearchCompanyBranch, iBtnSearchCustomer, iBtnBack;
    /**
     * Shared static selection of branches, sent with the report as a quoted id list. It outlives
     * this activity instance, so onCreate clears it. On a branch picker result (request code 2)
     * nothing is read from the returned intent; the rows are simply redrawn from this list.
     */
    public static ArrayList<LstTenantItem> selectedCompanyListCustomerWiseItemDetail = new ArrayList<>();
    private LinearLayout layoutSelected;
    private CheckBox cbIncludeSalesReturn, cbIncludeBranchTransfer;

    /**
     * Last matches published by each adapter's filter. They stay null until a non-blank constraint
     * has been filtered, so the adapters report zero rows until the user types. getItem positions
     * and the name checks in the generate handler refer to these lists, not to the full caches.
     */
    private ArrayList<DtItemList> itemListSearch = null;
    private ArrayList<DtMyCustomer> customerListSearch = null;
    private ArrayList<LstTenantItem> tenantBranchSearch = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The no-title feature has to be requested before setContentView, which is why these two
        // window calls come first.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // The layout is shared with another report screen. findViews retitles it, hides the parent
        // group row and shows the customer row for this report.
        setContentView(R.layout.activity_item_branch_wise_sale_report_inputs);

        mActivity = InputCustomerWiseItemDetailReportActivity.this;
        utils = new Utils();
        utils.hideKeyBoard(mActivity);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // findViews must run before setDataToAdapters and the listener setup below, because all of
        // them use the fields it assigns.
        findViews();

        // Drops branches left in the static list by an earlier visit, so they are neither shown
        // nor sent again.
        selectedCompanyListCustomerWiseItemDetail.clear();

        setDataToAdapters();

        // Both calendars start at the current day, and both date texts show today formatted with
        // SFA.sdf_date. requestStoragePermission later reads the dates back from these texts.
        cal_from = Calendar.getInstance();
        cal_to = Calendar.getInstance();
        selectedFromDate = SFA.sdf_date.format(Calendar.getInstance().getTime());
        tvFromDateValue.setText(selectedFromDate);
        selectedToDate = SFA.sdf_date.format(Calendar.getInstance().getTime());
        tvToDateValue.setText(selectedFromDate);

        tvFromDateValue.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v)
            {
                openDatePicker("from");
            }
        });

        tvToDateValue.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v)
            {
                openDatePicker("to");
            }
        });

        // This handler only decides whether to move on to the permission step. The required-field
        // checks for dates, branches, item and customer run in requestStoragePermission once
        // permission is granted. With no branch selected, or with the item or customer field
        // empty, it goes straight to that step, which shows the matching message. Otherwise the
        // typed text is first checked against the last suggestions.
        tvGenerateReport.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view) {

                if(InputCustomerWiseItemDetailReportActivity.selectedCompanyListCustomerWiseItemDetail != null && InputCustomerWiseItemDetailReportActivity.selectedCompanyListCustomerWiseItemDetail.size() != 0)
                {
                    if(edtSearchItem.getText().toString().trim().equalsIgnoreCase(""))
                    {
                        requestStoragePermission();
                    }
                    else if(edtSearchCustomer.getText().toString().trim().equalsIgnoreCase(""))
                    {
                        requestStoragePermission();
                    }
                    else
                    {
                        // Branch text is cleared after each suggestion pick, so leftover text here
                        // was typed. It has to equal a name in the last branch filter results,
                        // ignoring case, before the report goes ahead.
                        if(!edtSearchCompanyBranch.getText().toString().trim().equalsIgnoreCase(""))
                        {
                            boolean isSelected = false;

                            // Scans tenantBranchSearch, the last published branch matches, not the
                            // whole branch cache.
                            for (int i = 0; i < tenantBranchSearch.size(); i++) {
                                if (edtSearchCompanyBranch.getText().toString().trim().equalsIgnoreCase(tenantBranchSearch.get(i).getName())) {
                                    isSelected = true;
                                    break;
                                }
                            }

                            if(isSelected)
                            {
                                requestStoragePermission();
                            }
                            else
                            {
                                Toast.showShortToast(mActivity, getString(R.string.lbl_please_select_valid_company_branch));
                            }
                        }
                        else if(!edtSearchItem.getText().toString().trim().equalsIgnoreCase(""))
                        {

                            // A name set by a suggestion click or by the item picker counts as
                            // valid. For example, a picker result "Bolt 10mm" accepts the field
                            // text " bolt 10MM ", because the text is trimmed and compared
                            // ignoring case.
                            boolean isSelected = selectedItemName != null && edtSearchItem.getText().toString().trim().equalsIgnoreCase(selectedItemName.trim());

                            // Besides the name returned by the picker, only names in the last
                            // filter results are accepted, not the whole cached item list.
                            for(int i=0;!isSelected && itemListSearch != null && i<itemListSearch.size();i++)
                            {
                                if(edtSearchItem.getText().toString().trim().equalsIgnoreCase(itemListSearch.get(i).getName()))
                                {
                                    isSelected = true;
                                    break;
                                }
                            }

                            if(isSelected)
                            {
                                requestStoragePermission();
                            }
                            else
                            {
                                Toast.showShortToast(mActivity, getString(R.string.lbl_please_select_valid_item));
                            }
                        }
                        else if(!edtSearchCustomer.getText().toString().trim().equalsIgnoreCase(""))
                        {
                            // Same rule for the customer: the text must equal a customer name in
                            // the last customer filter results, ignoring case.
                            boolean isSelected = false;

                            for(int i=0;i<customerListSearch.size();i++)
                            {
                                if(edtSearchCustomer.getText().toString().trim().equalsIgnoreCase(customerListSearch.get(i).getCustomerName()))
                                {
                                    isSelected = true;
                                    break;
                                }
                            }

                            if(isSelected)
                            {
                                requestStoragePermission();
                            }
                            else
                            {
                                Toast.showShortToast(mActivity, getString(R.string.lbl_please_select_valid_customer));
                            }
                        }
                    }
                }
                else
                {
                    requestStoragePermission();
                }
            }
        });

        // Finishes with the slide animation. onBackPressed and the listener set again at the end
        // of onCreate do the same.
        iBtnBack.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view) {
                finish();
                overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
            }
        });

        tvClear.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view) {
                resetDefaultData();
            }
        });

        // Records the picked item's name, so the generate check can accept it even after the
        // filter results change.
        edtSearchItem.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                DtItemList rec = (DtItemList) adapterView.getItemAtPosition(i);
                selectedItemName = rec.getName();
            }
        });

        // Clears the field, then adds the picked branch as a checkbox row, leaving the field empty
        // for the next branch. The filter publishes only for non-blank text, so clearing does not
        // replace tenantBranchSearch, and position i still indexes the list the user saw.
        edtSearchCompanyBranch.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                edtSearchCompanyBranch.setText("");
                LstTenantItem rec = (LstTenantItem) adapterView.getItemAtPosition(i);
                addCompanyBranches(rec);
            }
        });

        // Stores the picked customer name; the report request itself sends the field's text.
        edtSearchCustomer.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                DtMyCustomer rec = (DtMyCustomer) adapterView.getItemAtPosition(i);
                selectedCustomerName = rec.getCustomerName();
            }
        });

        // Opens the item picker with request code 1; onActivityResult reads its item_name extra
        // into the field.
        iBtnSearchItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                Intent intent = new Intent(mActivity, ItemListActivity.class);
                intent.putExtra("from", "InputItemBranchWiseSales");
                startActivityForResult(intent, 1);
                overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
            }

        });

        // Branch picker with request code 2; this report's title string is passed under the "from"
        // key.
        iBtnSearchCompanyBranch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                Intent intent = new Intent(mActivity, TenantBranchListActivity.class);
                intent.putExtra("from", getString(R.string.lbl_consolidated_customer_wise_item_detail));
                startActivityForResult(intent, 2);
                overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
            }

        });

        // Customer picker with request code 3; onActivityResult reads its customer_name extra into
        // the field.
        iBtnSearchCustomer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                Intent intent = new Intent(mActivity, TrandingCashCustomerListActivity.class);
                intent.putExtra("from", "InputCustomerWiseItemDetail");
                startActivityForResult(intent, 3);
                overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
            }

        });

        // Binds the branch adapter from the cache or, when the cache is empty and the device is
        // online, fetches the list. The cache is filled only in the fetch callback.
        if(LandingPageActivity.tenantBranchList != null && LandingPageActivity.tenantBranchList.size() > 0)
        {
            TenantBranchListAdapter adapter = new TenantBranchListAdapter(mActivity, R.layout.spn_item, LandingPageActivity.tenantBranchList);
            edtSearchCompanyBranch.setThreshold(1);
            edtSearchCompanyBranch.setAdapter(adapter);
        }
        else
        {
            if(utils.isConnectingToInternet(mActivity))
            {
                tenantAndBranchList();
            }
            else
            {
                Toast.showShortToast(mActivity, getString(R.string.lbl_no_internet));
            }
        }

        iBtnBack.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view) {
                finish();
                overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
            }
        });
    }

    /**
     * Back behaves like the back button: it finishes with the slide animation and does not call
     * super.
     */
    @Override
    public void onBackPressed() {
        finish();
        overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
    }

    /**
     * Looks up the views and adapts the shared layout. It puts mandatory markers on the date,
     * item, branch and customer labels, renames the item group label to item name, hides the
     * parent group row and shows the customer row.
     */
    private void findViews() {

        layoutSelected = findViewById(R.id.layoutSelected);

        TextView tvFromDate = findViewById(R.id.tvFromDate);
        tvFromDate.setCompoundDrawablesWithIntrinsicBounds( 0, 0, R.mipmap.mandetory, 0);

        tvFromDateValue = findViewById(R.id.tvFromDateValue);

        TextView tvToDate = findViewById(R.id.tvToDate);
        tvToDate.setCompoundDrawablesWithIntrinsicBounds( 0, 0, R.mipmap.mandetory, 0);

        tvToDateValue = findViewById(R.id.tvToDateValue);

        tvClear = findViewById(R.id.tvClear);
        tvGenerateReport = findViewById(R.id.tvGenerateReport);

        cbIncludeSalesReturn = findViewById(R.id.cbIncludeSalesReturn);
        cbIncludeBranchTransfer = findViewById(R.id.cbIncludeBranchTransfer);

        iBtnBack = findViewById(R.id.iBtnBack);

        TextView tvItemGroup = findViewById(R.id.tvItemGroup);
        tvItemGroup.setText(getString(R.string.lbl_item_name));
        tvItemGroup.setCompoundDrawablesWithIntrinsicBounds( 0, 0, R.mipmap.mandetory, 0);

        // The item name is typed into the view with the item group id, which this screen relabels.
        edtSearchItem = findViewById(R.id.edtSearchItemGroup);

        TextView tvCompanyBranch = findViewById(R.id.tvCompanyBranch);
        tvCompanyBranch.setCompoundDrawablesWithIntrinsicBounds( 0, 0, R.mipmap.mandetory, 0);

        edtSearchCompanyBranch = findViewById(R.id.edtSearchCompanyBranch);

        edtSearchCustomer = findViewById(R.id.edtSearchCustomerGroup);
        iBtnSearchItem = findViewById(R.id.iBtnSearchItemGroup);
        iBtnSearchCompanyBranch = findViewById(R.id.iBtnSearchCompanyBranch);
        iBtnSearchCustomer = findViewById(R.id.iBtnSearchCustomer);

        TextView tvParentGroup = findViewById(R.id.tvParentGroup);
        tvParentGroup.setVisibility(View.GONE);

        Spinner spnParentGroup = findViewById(R.id.spnParentGroup);
        spnParentGroup.setVisibility(View.GONE);

        TextView tvTitle = findViewById(R.id.tvTitle);
        tvTitle.setText(SFA.res.getString(R.string.lbl_consolidated_customer_wise_item_detail));

        TextView tvCustomer = findViewById(R.id.tvCustomer);
        tvCustomer.setVisibility(View.VISIBLE);
        tvCustomer.setCompoundDrawablesWithIntrinsicBounds( 0, 0, R.mipmap.mandetory, 0);

        RelativeLayout relCustomerGroup = findViewById(R.id.relCustomerGroup);
        relCustomerGroup.setVisibility(View.VISIBLE);
    }

    /**
     * Only the form is cleared: fields, item and customer names, selected branches and their rows, dates shown
     * as today, and both checkboxes. The picker calendars keep their last dates.
     */
    private void resetDefaultData()
    {
        selectedItemName = "";
        edtSearchItem.setText("");

        edtSearchCompanyBranch.setText("");
        selectedCustomerName = "";
        edtSearchCustomer.setText("");

        selectedCompanyListCustomerWiseItemDetail.clear();
        // With the list emptied, the redraw removes every branch row.
        addSelectedBranches();

        // Only the texts are reset here. The next request rereads the dates from these texts, so
        // it uses today unless new dates are picked.
        tvFromDateValue.setText(SFA.sdf_date.format(Calendar.getInstance().getTime()));
        tvToDateValue.setText(SFA.sdf_date.format(Calendar.getInstance().getTime()));

        cbIncludeBranchTransfer.setChecked(false);
        cbIncludeSalesReturn.setChecked(false);
    }

    /**
     * Adds a branch unless the list already contains it, as decided by LstTenantItem.equals. It
     * then rebuilds every row in layoutSelected with the same layout rules as addSelectedBranches.
     */
    private void addCompanyBranches(LstTenantItem dt)
    {
        if(selectedCompanyListCustomerWiseItemDetail.contains(dt))
        {
            Toast.showShortToast(mActivity, getString(R.string.lbl_item_already_exist));
        }
        else
        {
            selectedCompanyListCustomerWiseItemDetail.add(dt);

            layoutSelected.removeAllViews();
            // Row container that holds up to two checkboxes.
            LinearLayout resultItem = new LinearLayout(mActivity);
            LinearLayout.LayoutParams llpChecks = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            llpChecks.weight = 1;
            resultItem.setLayoutParams(llpChecks);
            resultItem.setOrientation(LinearLayout.HORIZONTAL);

            for (int i = 0; i < selectedCompanyListCustomerWiseItemDetail.size(); i++)
            {
                final int finalI = i;
                final CheckBox mCheckBox = new CheckBox(mActivity);
                LinearLayout.LayoutParams llpCheck = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                llpCheck.weight = 1;
                mCheckBox.setLayoutParams(llpCheck);
                // Each checkbox keeps its list index as its view id and the branch id as its tag;
                // the uncheck listener finds its row by that tag.
                mCheckBox.setId(i);
                mCheckBox.setTag(selectedCompanyListCustomerWiseItemDetail.get(i).getId());
                mCheckBox.setText(selectedCompanyListCustomerWiseItemDetail.get(i).getName());
                mCheckBox.setTypeface(SFA.tf_bold);

                mCheckBox.setPadding(5, 5, 5, 5);
                mCheckBox.setChecked(true);

                mCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        // Unchecking removes the branch. The row holding a checkbox with this same
                        // tag object is dropped, the list entry at the index captured when the row
                        // was built is removed, and all rows are redrawn, so the captured indexes
                        // match the list again.
                        if(!isChecked)
                        {
                            for(int x=0;x<layoutSelected.getChildCount();x++)
                            {
                                LinearLayout llDynamic = (LinearLayout) layoutSelected.getChildAt(x);

                                for(int y=0; y<llDynamic.getChildCount();y++)
                                {
                                    CheckBox cb = (CheckBox) llDynamic.getChildAt(y);

                                    // Tags are compared as object references, which matches the
                                    // tag set on this checkbox itself.
                                    if(cb.getTag() == mCheckBox.getTag())
                                    {
                                        layoutSelected.removeView(llDynamic);

                                        selectedCompanyListCustomerWiseItemDetail.remove(finalI);

                                        addSelectedBranches();

                                        break;
                                    }
                                }
                            }
                        }
                    }
                });

                // With three or more branches the checkboxes go two per row; with one or two
                // branches they share a single row.
                if(selectedCompanyListCustomerWiseItemDetail.size() > 2)
                {
                    resultItem.addView(mCheckBox);

                    // A row is closed after every second box or after the last one. For five
                    // branches the rows hold indexes 0-1, 2-3 and 4.
                    if((i + 1) % 2 == 0 || i == (selectedCompanyListCustomerWiseItemDetail.size() - 1))
                    {
                        layoutSelected.addView(resultItem);

                        resultItem = new LinearLayout(mActivity);
                        llpChecks = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                        llpChecks.weight = 1;
                        resultItem.setLayoutParams(llpChecks);
                        resultItem.setOrientation(LinearLayout.HORIZONTAL);
                    }
                }
                else
                {
                    resultItem.addView(mCheckBox);

                    // Single-row case: the row is added once, after its last box.
                    if(i == (selectedCompanyListCustomerWiseItemDetail.size() - 1))
                    {
                        layoutSelected.addView(resultItem);
                    }
                }
            }
        }
    }

    /**
     * Opens a date dialog at the matching calendar's date. The argument is compared to "from" and
     * "to" ignoring case; any other value opens nothing. Calendar and DatePickerDialog both count
     * months from 0, so the month is passed through unchanged.
     */
    private void openDatePicker(String from)
    {
        if(from.equalsIgnoreCase("from"))
        {
            int dayHire = cal_from.get(Calendar.DAY_OF_MONTH);
            int monthHire = cal_from.get(Calendar.MONTH);
            int yearHire = cal_from.get(Calendar.YEAR);

            DatePickerDialog datepicker = new DatePickerDialog(mActivity, dateSetListenerFromDate, yearHire, monthHire, dayHire);
            datepicker.show();
        }
        else if(from.equalsIgnoreCase("to"))
        {
            int dayHire = cal_to.get(Calendar.DAY_OF_MONTH);
            int monthHire = cal_to.get(Calendar.MONTH);
            int yearHire = cal_to.get(Calendar.YEAR);

            DatePickerDialog datepicker = new DatePickerDialog(mActivity, dateSetListenerToDate, yearHire, monthHire, dayHire);
            datepicker.show();
        }
    }

    /**
     * Stores the picked from date in cal_from and shows it formatted with SFA.sdf_date.
     */
    DatePickerDialog.OnDateSetListener dateSetListenerFromDate = new DatePickerDialog.OnDateSetListener()
    {
        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
            cal_from.set(Calendar.YEAR, year);
            cal_from.set(Calendar.MONTH, monthOfYear);
            cal_from.set(Calendar.DAY_OF_MONTH, dayOfMonth);

            selectedFromDate = SFA.sdf_date.format(cal_from.getTime());
            tvFromDateValue.setText(selectedFromDate);
        }
    };

    /**
     * Same for the to date, using cal_to.
     */
    DatePickerDialog.OnDateSetListener dateSetListenerToDate = new DatePickerDialog.OnDateSetListener()
    {
        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
            cal_to.set(Calendar.YEAR, year);
            cal_to.set(Calendar.MONTH, monthOfYear);
            cal_to.set(Calendar.DAY_OF_MONTH, dayOfMonth);

            selectedToDate = SFA.sdf_date.format(cal_to.getTime());
            tvToDateValue.setText(selectedToDate);
        }
    };

    /**
     * Asks through Dexter for the storage permissions listed by utils.getStoragePermissionArray.
     * The full form check runs only when all are granted: from date, to date, at least one branch,
     * item, customer, utils.checkDates on the date pair, and a connection, in that order. Each
     * failure shows its own toast; passing all of them calls consolidatedCustomerWiseItemDetail.
     */
    private void requestStoragePermission()
    {
        Dexter.withActivity(InputCustomerWiseItemDetailReportActivity.this)
                .withPermissions(utils.getStoragePermissionArray())
                .withListener(new MultiplePermissionsListener() {
                    @Override
                    public void onPermissionsChecked(MultiplePermissionsReport report) {

                        if (report.areAllPermissionsGranted())
                        {
                            // The texts are the source of the dates, so a reset form (today in
                            // both) or a picked date is what gets sent.
                            selectedFromDate = tvFromDateValue.getText().toString().trim();
                            selectedToDate = tvToDateValue.getText().toString().trim();

                            if(selectedFromDate.equalsIgnoreCase(""))
                            {
                                Toast.showShortToast(mActivity, getString(R.string.lbl_please_select_from_date));
                            }
                            else if(selectedToDate.equalsIgnoreCase(""))
                            {
                                Toast.showShortToast(mActivity, getString(R.string.lbl_please_select_to_date));
                            }
                            else if(InputCustomerWiseItemDetailReportActivity.selectedCompanyListCustomerWiseItemDetail != null && InputCustomerWiseItemDetailReportActivity.selectedCompanyListCustomerWiseItemDetail.size() != 0)
                            {
                                if(edtSearchItem.getText().toString().trim().equalsIgnoreCase(""))
                                {
                                    Toast.showShortToast(mActivity, getString(R.string.lbl_please_select_valid_item));
                                }
                                else if(edtSearchCustomer.getText().toString().trim().equalsIgnoreCase(""))
                                {
                                    Toast.showShortToast(mActivity, getString(R.string.lbl_please_select_valid_customer));
                                }
                                else
                                {
                                    // The date pair must pass utils.checkDates, with both strings
                                    // in the SFA.sdf_date format the texts use.
                                    if(!utils.checkDates(selectedFromDate, selectedToDate))
                                    {
                                        Toast.showShortToast(mActivity, getString(R.string.lbl_please_select_valid_date));
                                    }
                                    else
                                    {
                                        if(utils.isConnectingToInternet(mActivity))
                                        {
                                            consolidatedCustomerWiseItemDetail();
                                        }
                                        else
                                        {
                                            Toast.showShortToast(mActivity, getString(R.string.lbl_no_internet));
                                        }
                                    }

                                }
                            }
                            else
                            {
                                Toast.showShortToast(mActivity, getString(R.string.lbl_please_select_valid_company_branch));
                            }
                        }

                        // check for permanent denial of any permission
                        if (report.isAnyPermissionPermanentlyDenied())
                        {
                            Utils.showSettingsDialog(mActivity);
                        }
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(java.util.List<PermissionRequest> permissions, PermissionToken token) {
                        // Continuing the request lets the system permission dialog appear again
                        // instead of stopping.
                        token.continuePermissionRequest();
                    }
                }).
                withErrorListener(new PermissionRequestErrorListener() {
                    @Override
                    public void onError(DexterError error) {

                        // Any Dexter error is shown as a toast with its text.
                        Toast.showShortToast(mActivity, "Error occurred! " + error.toString());
                    }
                })
                .onSameThread()
                .check();
    }

    /**
     * Routes picker results by request code. Each case reads data only when the result is
     * RESULT_OK.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);

        if(requestCode == 1)
        {
            if (resultCode == RESULT_OK)
            {
                // Keeping the picked name lets the generate check accept it even when it is not in
                // the last filter results.
                selectedItemName = data.getStringExtra("item_name");
                edtSearchItem.setText(selectedItemName);
            }
        }
        else if(requestCode == 2)//tenent and branch
        {
            if (resultCode == RESULT_OK)
            {
                // The branch picker's choices arrive through the static selection list, so only a
                // redraw is needed.
                addSelectedBranches();
            }
        }
        else if(requestCode == 3)//tranding cash customer
        {
            if (resultCode == RESULT_OK)
            {
                selectedCustomerName = data.getStringExtra("customer_name");
                edtSearchCustomer.setText(selectedCustomerName);
            }
        }
    }

    /**
     * Handles the item, branch and customer fields in turn. Each gets an adapter over its cached
     * LandingPageActivity list when that list has entries; otherwise the list is fetched if
     * online, or the no-internet message is shown, so up to three toasts can appear. Threshold 1
     * makes suggestions start after the first character.
     */
    private void setDataToAdapters()
    {
        if(LandingPageActivity.itemList != null && LandingPageActivity.itemList.size() > 0)
        {
            InputCustomerWiseItemDetailReportActivity.ItemListAdapter adapter = new InputCustomerWiseItemDetailReportActivity.ItemListAdapter(mActivity, R.layout.spn_item, LandingPageActivity.itemList);
            edtSearchItem.setThreshold(1);
            edtSearchItem.setAdapter(adapter);
        }
        else
        {
            if(utils.isConnectingToInternet(mActivity))
            {
                getItemsAPICall(mActivity);
            }
            else
            {
                Toast.showShortToast(mActivity, getString(R.string.lbl_no_internet));
            }
        }

        if(LandingPageActivity.tenantBranchList != null && LandingPageActivity.tenantBranchList.size() > 0)
        {
            TenantBranchListAdapter adapter = new TenantBranchListAdapter(mActivity, R.layout.spn_item, LandingPageActivity.tenantBranchList);
            edtSearchCompanyBranch.setThreshold(1);
            edtSearchCompanyBranch.setAdapter(adapter);
        }
        else
        {
            if(utils.isConnectingToInternet(mActivity))
            {
                tenantAndBranchList();
            }
            else
            {
                Toast.showShortToast(mActivity, getString(R.string.lbl_no_internet));
            }
        }

        if(LandingPageActivity.trandingCashCustomerList != null && LandingPageActivity.trandingCashCustomerList.size() > 0)
        {
            CustomerListAdapter adapter = new CustomerListAdapter(mActivity, R.layout.spn_item, LandingPageActivity.trandingCashCustomerList);
            edtSearchCustomer.setThreshold(1);
            edtSearchCustomer.setAdapter(adapter);
        }
        else
        {
            if(utils.isConnectingToInternet(mActivity))
            {
                customerTrandingCashListAPICall();
            }
            else
            {
                Toast.showShortToast(mActivity, getString(R.string.lbl_no_internet));
            }
        }
    }

    ///////////////////////////////Items list/////////////////////////////////
    public class ItemListAdapter  extends ArrayAdapter<DtItemList> {

        /**
         * Rows do not come from the list given to super: getCount, getItem and the views read
         * itemListSearch, and the filter searches LandingPageActivity.itemList.
         */
        ItemListAdapter(Context context, int textViewResourceId, List<DtItemList> objects) {
            super(context, textViewResourceId, textViewResourceId, objects);
        }

        /**
         * Zero until the first non-blank filter result is published.
         */
        public int getCount() {
            if(itemListSearch != null)
            {
                return itemListSearch.size();
            }

            return 0;
        }

        /**
         * Positions refer to the last filter results.
         */
        public DtItemList getItem(int index) {
            return itemListSearch.get(index);
        }

        /**
         * Inflates a fresh row and fills its name when the record is not null.
         */
        private View getItemView1(int position, View convertView, ViewGroup parent) {

            DtItemList detail = itemListSearch.get(position);

            convertView = ((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                    .inflate(R.layout.spn_item, parent, false);
            TextView tvName = convertView.findViewById(R.id.tvName);

            if (detail != null)
            {
                tvName.setText(detail.getName());
            }

            return convertView;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        /**
         * Reuses a recycled row by resetting only its name text; a new row is inflated when none
         * is given.
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent)
        {
            if (convertView == null)
            {
                return getItemView1(position, convertView, parent);
            } else {

                TextView tvName = convertView.findViewById(R.id.tvName);

                DtItemList record = itemListSearch.get(position);

                if (record != null)
                {
                    tvName.setText(record.getName());
                }

                return convertView;
            }
        }

        /**
         * Returning this filter makes the AutoCompleteTextView filter with the rules below.
         */
        @Override
        public Filter getFilter() {
            return nameFilter;
        }

        /**
         * convertResultToString puts the item's name into the field when a suggestion is picked.
         */
        Filter nameFilter = new Filter() {
            @Override
            public String convertResultToString(Object resultValue) {
                return ((DtItemList) resultValue).getName();
            }

            // Runs on a worker thread. Blank or null input returns null. Otherwise an item matches
            // when its name, code or group name contains the typed text, ignoring case, so "bo"
            // matches a name "Bolt" or a code "BO-12". Prefixing with "" turns a null field into
            // the text "null" before the checks.
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {

                if(constraint != null && !constraint.toString().trim().equalsIgnoreCase(""))
                {
                    FilterResults filterResults = new FilterResults();
                    // Capacity is set to the full list size, the most matches possible.
                    List<DtItemList> suggestions = new ArrayList<>(LandingPageActivity.itemList.size());

                    for (int i = 0; i < LandingPageActivity.itemList.size(); i++)
                    {
                        String itemName = "" + LandingPageActivity.itemList.get(i).getName();
                        String itemCode = "" + LandingPageActivity.itemList.get(i).getCode();
                        String itemGroupName = "" + LandingPageActivity.itemList.get(i).getItemGroupName();

                        if (itemName.toLowerCase().contains(constraint.toString().toLowerCase()) || itemCode.toLowerCase().contains(constraint.toString().toLowerCase()) || itemGroupName.toLowerCase().contains(constraint.toString().toLowerCase()))
                        {
                            suggestions.add(LandingPageActivity.itemList.get(i));
                        }
                    }

                    filterResults.values = suggestions;
                    filterResults.count = suggestions.size();

                    return filterResults;
                }
                else
                {
                    return null;
                }
            }

            // Runs on the UI thread. The constraint check comes first, so the null results of a
            // blank constraint are never read and the previous matches stay. A non-blank search
            // with no matches publishes an empty list, and the dropdown shows nothing.
            @Override
            protected void publishResults(CharSequence constraint, FilterResults results)
            {
                if(constraint != null && !constraint.toString().trim().equalsIgnoreCase(""))
                {
                    if(results.values != null)
                    {
                        itemListSearch = (ArrayList<DtItemList>) results.values;
                        notifyDataSetChanged();
                    }
                }
            }
        };
    }
    ///////////////////////////////Items list/////////////////////////////////

    ///////////////////////////////tenent branch list/////////////////////////////////
    public class TenantBranchListAdapter  extends ArrayAdapter<LstTenantItem> {

        /**
         * Branch adapter with the same scheme as ItemListAdapter: rows come from
         * tenantBranchSearch, and the filter searches LandingPageActivity.tenantBranchList.
         */
        private TenantBranchListAdapter(Context context, int textViewResourceId, List<LstTenantItem> objects) {
            super(context, textViewResourceId, textViewResourceId, objects);
        }

        /**
         * Zero until a branch search has been published.
         */
        public int getCount() {
            if(tenantBranchSearch != null)
            {
                return tenantBranchSearch.size();
            }

            return 0;
        }

        public LstTenantItem getItem(int index) {
            return tenantBranchSearch.get(index);
        }

        /**
         * Inflates a new row showing the branch name.
         */
        private View getItemView1(int position, View convertView, ViewGroup parent) {

            LstTenantItem rec = tenantBranchSearch.get(position);

            convertView = ((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                    .inflate(R.layout.spn_item, parent, false);
            TextView tvName = convertView.findViewById(R.id.tvName);

            if (rec != null)
            {
                tvName.setText(rec.getName());
            }

            return convertView;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        /**
         * Reuses a given row by resetting its name; inflates one otherwise.
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent)
        {
            if (convertView == null)
            {
                return getItemView1(position, convertView, parent);
            } else {

                TextView tvName = convertView.findViewById(R.id.tvName);

                LstTenantItem rec = tenantBranchSearch.get(position);

                if (rec != null)
                {
                    tvName.setText(rec.getName());
                }

                return convertView;
            }
        }

        @Override
        public Filter getFilter() {
            return nameFilter;
        }

        /**
         * A picked branch shows its name briefly; the click listener then clears the field.
         */
        Filter nameFilter = new Filter() {
            @Override
            public String convertResultToString(Object resultValue) {
                return ((LstTenantItem) resultValue).getName();
            }

            // Matches branches whose name contains the typed text, ignoring case; blank input
            // returns null.
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {

                if(constraint != null && !constraint.toString().trim().equalsIgnoreCase(""))
                {
                    FilterResults filterResults = new FilterResults();
                    List<LstTenantItem> suggestions = new ArrayList<>(LandingPageActivity.tenantBranchList.size());

                    for (int i = 0; i < LandingPageActivity.tenantBranchList.size(); i++)
                    {
                        String name = "" + LandingPageActivity.tenantBranchList.get(i).getName();

                        if (name.toLowerCase().contains(constraint.toString().toLowerCase()))
                        {
                            suggestions.add(LandingPageActivity.tenantBranchList.get(i));
                        }
                    }

                    filterResults.values = suggestions;
                    filterResults.count = suggestions.size();

                    return filterResults;
                }
                else
                {
                    return null;
                }
            }

            // Replaces tenantBranchSearch only for non-blank input. The generate check scans this
            // list for a branch name.
            @Override
            protected void publishResults(CharSequence constraint, FilterResults results)
            {
                if(constraint != null && !constraint.toString().trim().equalsIgnoreCase(""))
                {
                    if(results.values != null)
                    {
                        tenantBranchSearch = (ArrayList<LstTenantItem>) results.values;
                        notifyDataSetChanged();
                    }
                }
            }
        };
    }
    ///////////////////////////////tenent branch list/////////////////////////////////

    ///////////////////////////////customer list/////////////////////////////////

    public class CustomerListAdapter  extends ArrayAdapter<DtMyCustomer>
    {

        /**
         * Customer adapter with the same scheme: rows come from customerListSearch, and filtering
         * runs over LandingPageActivity.trandingCashCustomerList.
         */
        public CustomerListAdapter(Context context, int textViewResourceId, List<DtMyCustomer> objects) {
            super(context, textViewResourceId, textViewResourceId, objects);
        }

        /**
         * Zero until a customer search has been published.
         */
        public int getCount() {
            if(customerListSearch != null)
            {
                return customerListSearch.size();
            }

            return 0;
        }

        public DtMyCustomer getItem(int index) {
            return customerListSearch.get(index);
        }

        /**
         * Inflates a new row showing the customer name.
         */
        private View getView1(int position, View v, ViewGroup parent) {
            DtMyCustomer rec = customerListSearch.get(position);

            v = ((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                    .inflate(R.layout.spn_item, parent, false);
            TextView tvName = v.findViewById(R.id.tvName);

            if (rec != null)
            {
                tvName.setText(rec.getCustomerName());
            }
            return v;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        /**
         * Reuses a given row by resetting its text; inflates one otherwise.
         */
        @Override
        public View getView(final int position, View v, ViewGroup parent) {
            if (v == null) {
                return getView1(position, v, parent);
            } else {

                TextView tvName = v.findViewById(R.id.tvName);

                DtMyCustomer rec = customerListSearch.get(position);

                if (rec != null) {
                    tvName.setText(rec.getCustomerName());
                }

                return v;
            }
        }

        @Override
        public Filter getFilter() {
            return nameFilter;
        }

        /**
         * Picking a suggestion fills the field with the customer name.
         */
        Filter nameFilter = new Filter() {
            @Override
            public String convertResultToString(Object resultValue) {
                return ((DtMyCustomer) resultValue).getCustomerName();
            }

            // Matches customers whose name contains the typed text, ignoring case; blank input
            // returns null.
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {

                if(constraint != null && !constraint.toString().trim().equalsIgnoreCase(""))
                {
                    FilterResults filterResults = new FilterResults();
                    List<DtMyCustomer> suggestions = new ArrayList<>(LandingPageActivity.trandingCashCustomerList.size());

                    for (int i = 0; i < LandingPageActivity.trandingCashCustomerList.size(); i++)
                    {
                        String custName = "" + LandingPageActivity.trandingCashCustomerList.get(i).getCustomerName();

                        if (custName.toLowerCase().contains(constraint.toString().toLowerCase()))
                        {
                            suggestions.add(LandingPageActivity.trandingCashCustomerList.get(i));
                        }
                    }

                    filterResults.values = suggestions;
                    filterResults.count = suggestions.size();

                    return filterResults;
                }
                else
                {
                    return null;
                }
            }

            // Publishes matches into customerListSearch for non-blank input only.
            @Override
            protected void publishResults(CharSequence constraint, FilterResults results)
            {
                if(constraint != null && !constraint.toString().trim().equalsIgnoreCase(""))
                {
                    if(results.values != null)
                    {
                        customerListSearch = (ArrayList<DtMyCustomer>) results.values;
                        notifyDataSetChanged();
                    }
                }
            }
        };
    }

    ///////////////////////////////customer list/////////////////////////////////

    private void consolidatedCustomerWiseItemDetail()
    {
        // Shows a loader, builds the report request from the session, the form and the selection,
        // and sends it asynchronously. Both callbacks hide the loader and reset the form.
        final CustomLoaderDialog mCustomLoaderDialog = new CustomLoaderDialog(mActivity);
        mCustomLoaderDialog.show(false);

        // A new service is created from utils.getRetrofitClient for each call.
        ApiInterface service = utils.getRetrofitClient().create(ApiInterface.class);

        // A location string from utils.requestLocationPermission is sent with the request.
        String location = utils.requestLocationPermission(mActivity);

        // The two checkboxes are sent as the strings "true" or "false".
        String sIncludeSalesReturn = "false", sIncludeBranchTransfer = "false";

        if(cbIncludeSalesReturn.isChecked())
        {
            sIncludeSalesReturn = "true";
        }

        if(cbIncludeBranchTransfer.isChecked())
        {
            sIncludeBranchTransfer = "true";
        }

        // Branch ids are joined as quoted, comma-separated values, so ids A and B give 'A','B'.
        // With no branch selected, the session tenant id is sent quoted on its own.
        String sCompanyBranches = "";

        if(selectedCompanyListCustomerWiseItemDetail.size() > 0)
        {
            for(int i=0;i<selectedCompanyListCustomerWiseItemDetail.size();i++)
            {
                if(!sCompanyBranches.equalsIgnoreCase(""))
                {
                    sCompanyBranches = sCompanyBranches + ",'" + selectedCompanyListCustomerWiseItemDetail.get(i).getId() + "'";
                }
                else
                {
                    sCompanyBranches = sCompanyBranches + "'" + selectedCompanyListCustomerWiseItemDetail.get(i).getId() + "'";
                }
            }
        }
        else
        {
            sCompanyBranches = "'"+SessionManager.getTenantId()+"'";
        }

        // The item and customer names sent are the current text in the fields, which a picked
        // suggestion or a picker result also fills in. The output format is requested as
        // "Pdf".
        Call<CONCustomerwiseItemDetailsPojo> mCall = service.getCONCustomerwiseItemDetails(SessionManager.getEnterprise(), sCompanyBranches, SessionManager.getUserId(), SessionManager.getUsersTableId(), location, selectedFromDate, selectedToDate, edtSearchItem.getText().toString().trim(), edtSearchCustomer.getText().toString().trim(), sIncludeSalesReturn, sIncludeBranchTransfer, SessionManager.getTenantName().trim(), "Pdf", SessionManager.getAccessToken());

        // Retrofit delivers these callbacks on the main thread, so they can touch views directly.
        mCall.enqueue(new Callback<CONCustomerwiseItemDetailsPojo>() {
            @Override
            public void onResponse(Call<CONCustomerwiseItemDetailsPojo> call, Response<CONCustomerwiseItemDetailsPojo> response) {
                if (mCustomLoaderDialog.isShowing()) {
                    mCustomLoaderDialog.hide();
                }

                // The form is reset on every response and on failure, so the user starts over
                // whether or not a report arrives.
                resetDefaultData();

                if (response.body() != null) {
                    // Response code "1" with a non-blank PDF path starts the download; with a
                    // blank path, the server message is shown.
                    if (response.body().getResponseCode() != null && response.body().getResponseCode().equalsIgnoreCase("1")) {
                        if (response.body().getPdfFilePath() != null && !response.body().getPdfFilePath().trim().equalsIgnoreCase("")) {
                            // Math.random() is in [0, 1), so pin ranges from 1000 to 900999. For
                            // 0.5 it is 1000 + 450000 = 451000.
                            int pin = 1000 + (int) (Math.random() * ((900000 - 1) + 1));
                            // The name joins the pin and the current day formatted dd-MM-yyyy,
                            // with dashes turned into underscores, giving
                            // CustomerWiseItemDetails_451000_dd_MM_yyyy.pdf with the day's digits
                            // in place.
                            String fileName = "CustomerWiseItemDetails_" + pin + "_" + new SimpleDateFormat("dd-MM-yyyy").format(new Date()).replace("-", "_") + ".pdf";
                            // The server path is passed to execute; the file name and the report
                            // title go to the constructor.
                            new DownloadFileFromList(fileName, getString(R.string.lbl_consolidated_customer_wise_item_detail)).execute(response.body().getPdfFilePath());
                        } else {
                            Toast.showShortToast(mActivity, response.body().getResponseMsg());
                        }
                    } else if (response.body().getResponseCode() != null && response.body().getResponseCode().equalsIgnoreCase("-333"))
                    {
                        // Response code -333 ends the session. The login flag is cleared, the
                        // session is wiped, and LoginActivity starts in a new, cleared task before
                        // this activity finishes.
                        SessionManager.setLogin(false);
                        utils.clearSession();
                        Intent toy = new Intent(mActivity, LoginActivity.class);
                        toy.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(toy);
                        mActivity.finish();
                    } else {
                        Toast.showShortToast(mActivity, response.body().getResponseMsg());
                    }
                } else {
                    // A null body, which Retrofit also gives for an error status, shows the
                    // no-response message.
                    Toast.showShortToast(mActivity, getString(R.string.lbl_no_response_from_server));
                }
            }

            @Override
            public void onFailure(Call<CONCustomerwiseItemDetailsPojo> call, Throwable t) {
                if (mCustomLoaderDialog.isShowing()) {
                    mCustomLoaderDialog.hide();
                }

                resetDefaultData();

                // Failure shows the throwable's message after the reset.
                Toast.showShortToast(mActivity, t.getMessage());
            }
        });
    }

    /**
     * Rebuilds all branch rows from the static list with the same two-per-row rule as
     * addCompanyBranches. It is called after a reset, after a branch picker result and after each
     * uncheck; an empty list leaves layoutSelected empty.
     */
    private void addSelectedBranches()
    {
        layoutSelected.removeAllViews();
        LinearLayout resultItem = new LinearLayout(mActivity);
        LinearLayout.LayoutParams llpChecks = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        llpChecks.weight = 1;
        resultItem.setLayoutParams(llpChecks);
        resultItem.setOrientation(LinearLayout.HORIZONTAL);

        for (int i = 0; i < selectedCompanyListCustomerWiseItemDetail.size(); i++)
        {
            final int finalI = i;
            final CheckBox mCheckBox = new CheckBox(mActivity);
            LinearLayout.LayoutParams llpCheck = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            llpCheck.weight = 1;
            mCheckBox.setLayoutParams(llpCheck);
            mCheckBox.setId(i);
            mCheckBox.setTag(selectedCompanyListCustomerWiseItemDetail.get(i).getId());
            mCheckBox.setText(selectedCompanyListCustomerWiseItemDetail.get(i).getName());
            mCheckBox.setTypeface(SFA.tf_bold);

            mCheckBox.setPadding(5, 5, 5, 5);
            mCheckBox.setChecked(true);

            mCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if(!isChecked)
                    {
                        for(int x=0;x<layoutSelected.getChildCount();x++)
                        {
                            LinearLayout llDynamic = (LinearLayout) layoutSelected.getChildAt(x);

                            for(int y=0; y<llDynamic.getChildCount();y++)
                            {
                                CheckBox cb = (CheckBox) llDynamic.getChildAt(y);

                                if(cb.getTag() == mCheckBox.getTag())
                                {
                                    layoutSelected.removeView(llDynamic);

                                    // The captured index matches the list because every removal is
                                    // followed by a full redraw that captures fresh indexes.
                                    selectedCompanyListCustomerWiseItemDetail.remove(finalI);

                                    addSelectedBranches();

                                    break;
                                }
                            }
                        }
                    }
                }
            });

            if(selectedCompanyListCustomerWiseItemDetail.size() > 2)
            {
                resultItem.addView(mCheckBox);

                if((i + 1) % 2 == 0 || i == (selectedCompanyListCustomerWiseItemDetail.size() - 1))
                {
                    layoutSelected.addView(resultItem);

                    resultItem = new LinearLayout(mActivity);
                    llpChecks = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    llpChecks.weight = 1;
                    resultItem.setLayoutParams(llpChecks);
                    resultItem.setOrientation(LinearLayout.HORIZONTAL);
                }
            }
            else
            {
                resultItem.addView(mCheckBox);

                if(i == (selectedCompanyListCustomerWiseItemDetail.size() - 1))
                {
                    layoutSelected.addView(resultItem);
                }
            }
        }
    }

    /**
     * Fetches the company and branch list for the session. A successful non-empty result replaces
     * the static LandingPageActivity.tenantBranchList cache, which the branch filter searches, and
     * binds a new adapter.
     */
    private void tenantAndBranchList()
    {
        final CustomLoaderDialog mCustomLoaderDialog = new CustomLoaderDialog(mActivity);
        mCustomLoaderDialog.show(false);

        ApiInterface service = utils.getRetrofitClient().create(ApiInterface.class);
        Call<TenantAndBranchListPojo> mCall = service.getTenantAndBranchList(SessionManager.getEnterprise(), SessionManager.getTenantId(), SessionManager.getUserId(), SessionManager.getAccessToken());
        mCall.enqueue(new Callback<TenantAndBranchListPojo>() {
            @Override
            public void onResponse(Call<TenantAndBranchListPojo> call, Response<TenantAndBranchListPojo> response) {
                if (mCustomLoaderDialog.isShowing()) {
                    mCustomLoaderDialog.hide();
                }

                if (response != null && response.body() != null) {
                    if (response.body().getResponseCode() != null &&response.body().getResponseCode().equalsIgnoreCase("1")) {
                        if (response.body().getLstTenant() != null && response.body().getLstTenant().size() > 0) {

                            LandingPageActivity.tenantBranchList = (ArrayList<LstTenantItem>) response.body().getLstTenant();

                            if(LandingPageActivity.tenantBranchList != null && LandingPageActivity.tenantBranchList.size() > 0)
                            {
                                TenantBranchListAdapter adapter = new TenantBranchListAdapter(mActivity, R.layout.spn_item, LandingPageActivity.tenantBranchList);
                                edtSearchCompanyBranch.setThreshold(1);
                                edtSearchCompanyBranch.setAdapter(adapter);
                            }
                        } else {
                            Toast.showShortToast(mActivity, response.body().getResponseMsg());
                        }
                    }
                    else if (response.body().getResponseCode().equalsIgnoreCase("-333")) {
                        SessionManager.setLogin(false);
                        utils.clearSession();
                        Intent toy = new Intent(mActivity, LoginActivity.class);
                        toy.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(toy);
                        mActivity.finish();
                    }
                    else {
                        Toast.showShortToast(mActivity, response.body().getResponseMsg());
                    }
                } else {
                    Toast.showShortToast(mActivity, getString(R.string.lbl_no_response_from_server));
                }
            }

            @Override
            public void onFailure(Call<TenantAndBranchListPojo> call, Throwable t) {
                if (mCustomLoaderDialog.isShowing()) {
                    mCustomLoaderDialog.hide();
                }
                Toast.showShortToast(mActivity, t.getMessage());
            }
        });
    }

    /**
     * Fetches the customer list, sending the sales-executive flag as text along with the current
     * location string. A successful non-empty result replaces
     * LandingPageActivity.trandingCashCustomerList and binds the customer adapter.
     */
    public void customerTrandingCashListAPICall() {
        final CustomLoaderDialog mCustomLoaderDialog = new CustomLoaderDialog(mActivity);
        mCustomLoaderDialog.show(false);

        String location = utils.requestLocationPermission(mActivity);

        ApiInterface service = utils.getRetrofitClient().create(ApiInterface.class);
        Call<CustomerTradingCashPojo> mCall = service.customerTrandingCashList(SessionManager.getEnterprise(), SessionManager.getTenantId(), String.valueOf(SessionManager.isSalesExecutive()), SessionManager.getUsersTableId(), SessionManager.getUserId(), location, SessionManager.getAccessToken());

        mCall.enqueue(new Callback<CustomerTradingCashPojo>() {
            @Override
            public void onResponse(Call<CustomerTradingCashPojo> call, Response<CustomerTradingCashPojo> response) {
                if (mCustomLoaderDialog.isShowing()) {
                    mCustomLoaderDialog.hide();
                }

                if (response != null && response.body() != null)
                {
                    if (response.body().getResponseCode().equalsIgnoreCase("1"))
                    {
                        if (response.body().getDtCustomer() != null && response.body().getDtCustomer().size() > 0)
                        {

                            LandingPageActivity.trandingCashCustomerList = (ArrayList<DtMyCustomer>) response.body().getDtCustomer();

                            if(LandingPageActivity.trandingCashCustomerList != null && LandingPageActivity.trandingCashCustomerList.size() > 0)
                            {
                                CustomerListAdapter adapter = new CustomerListAdapter(mActivity, R.layout.spn_item, LandingPageActivity.trandingCashCustomerList);
                                edtSearchCustomer.setThreshold(1);
                                edtSearchCustomer.setAdapter(adapter);
                            }
                        } else {
                            Toast.showShortToast(mActivity, response.body().getResponseMsg());
                        }
                    }
                    else if (response.body().getResponseCode().equalsIgnoreCase("-333"))
                    {
                        SessionManager.setLogin(false);
                        utils.clearSession();
                        Intent toy = new Intent(mActivity, LoginActivity.class);
                        toy.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(toy);
                        mActivity.finish();
                    }
                    else
                        {
                        Toast.showShortToast(mActivity, response.body().getResponseMsg());
                    }
                }
                else
                    {
                    Toast.showShortToast(mActivity, getString(R.string.lbl_no_response_from_server));
                }
            }

            @Override
            public void onFailure(Call<CustomerTradingCashPojo> call, Throwable t) {
                if (mCustomLoaderDialog.isShowing()) {
                    mCustomLoaderDialog.hide();
                }
                Toast.showShortToast(mActivity, t.getMessage());
            }
        });
    }

    /**
     * The parameter shadows the field. The activity passed in is used for the loader, the location
     * request, the no-response string and the finish on logout. A successful non-empty result
     * stores the list in LandingPageActivity.itemList and binds the item adapter.
     */
    public void getItemsAPICall(AppCompatActivity mActivity) {
        final CustomLoaderDialog mCustomLoaderDialog = new CustomLoaderDialog(mActivity);
        mCustomLoaderDialog.show(false);
        String location = utils.requestLocationPermission(mActivity);

        ApiInterface service = utils.getRetrofitClient().create(ApiInterface.class);
        Call<ItemListPojo> mCall = service.itemList(SessionManager.getEnterprise(), SessionManager.getTenantId(), location, SessionManager.getUsersTableId(), SessionManager.getUserId(), "", "", "", SessionManager.getAccessToken());

        mCall.enqueue(new Callback<ItemListPojo>() {
            @Override
            public void onResponse(Call<ItemListPojo> call, Response<ItemListPojo> response) {
                if (mCustomLoaderDialog.isShowing()) {
                    mCustomLoaderDialog.hide();
                }

                if (response != null && response.body() != null) {
                    if (response.body().getResponseCode().equalsIgnoreCase("1")) {
                        if (response.body().getDtItemList() != null && response.body().getDtItemList().size() > 0) {

                            LandingPageActivity.itemList = response.body().getDtItemList();

                            if(LandingPageActivity.itemList != null && LandingPageActivity.itemList.size() > 0)
                            {
                                InputCustomerWiseItemDetailReportActivity.ItemListAdapter adapter = new InputCustomerWiseItemDetailReportActivity.ItemListAdapter(mActivity, R.layout.spn_item, LandingPageActivity.itemList);
                                edtSearchItem.setThreshold(1);
                                edtSearchItem.setAdapter(adapter);
                            }
                        } else {
                            Toast.showShortToast(mActivity, response.body().getResponseMsg());
                        }
                    } else if (response.body().getResponseCode().equalsIgnoreCase("-333")) {
                        SessionManager.setLogin(false);
                        utils.clearSession();
                        Intent toy = new Intent(mActivity, LoginActivity.class);
                        toy.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(toy);
                        mActivity.finish();
                    } else {
                        Toast.showShortToast(mActivity, response.body().getResponseMsg());
                    }
                } else {
                    Toast.showShortToast(mActivity, mActivity.getString(R.string.lbl_no_response_from_server));
                }
            }

            @Override
            public void onFailure(Call<ItemListPojo> call, Throwable t) {
                if (mCustomLoaderDialog.isShowing()) {
                    mCustomLoaderDialog.hide();
                }
                Toast.showShortToast(mActivity, t.getMessage());
            }
        });
    }
}
