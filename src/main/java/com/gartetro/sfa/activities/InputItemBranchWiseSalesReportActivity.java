/*
 * Collects the inputs for a consolidated item, branch-wise sales report (a date range, one item,
 * one or more company branches, an optional account group and two include flags) and, on Generate,
 * asks for storage permissions through Dexter, validates the inputs, calls the report API and
 * downloads the PDF it returns. Item, branch and account-group choices come from static lists on
 * LandingPageActivity; when a list is empty, the activity fetches it over Retrofit and stores the
 * result back there. Chosen branches are kept in the static selectedCompanyList and drawn as
 * checked checkboxes in layoutSelected, and unchecking one removes it and redraws them. Two
 * AutoCompleteTextView adapters filter the cached lists by case-insensitive substring and keep the
 * matches in itemListSearch and tenantBranchSearch.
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
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.Filter;
import android.widget.ImageButton;
import android.widget.LinearLayout;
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
import com.gartetro.sfa.pojo.AllAccountGroupListPojo;
import com.gartetro.sfa.pojo.CONItemBranchwiseSalesPojo;
import com.gartetro.sfa.pojo.DtAccountGroup;
import com.gartetro.sfa.pojo.DtItemList;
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

/**
 * The three adapters are non-static inner classes because they read and write this activity's
 * fields and call its getSystemService.
 */
public class InputItemBranchWiseSalesReportActivity extends BaseAppCompatActivity {

    /**
     * Set to this in onCreate and used as the Context for dialogs, toasts, adapters, intents and
     * dynamically built views.
     */
    private InputItemBranchWiseSalesReportActivity mActivity;
    private AutoCompleteTextView edtSearchItem, edtSearchCompanyBranch;
    private LinearLayout layoutSelected;
    private TextView tvGenerateReport;
    private CheckBox cbIncludeSalesReturn,cbIncludeBranchTransfer;
    private ImageButton iBtnBack, iBtnSearchItem, iBtnSearchCompanyBranch;
    private TextView tvFromDateValue, tvToDateValue, tvClear;
    /**
     * Filled in three ways: a click on an item suggestion, the "item_name" extra returned by
     * ItemListActivity, or a name match on Generate. It is sent as the item argument of the report
     * request, and resetDefaultData sets it back to an empty string.
     */
    private String selectedItemName = "";
    /**
     * Both hold dates formatted with SFA.sdf_date and are mirrored in tvFromDateValue and
     * tvToDateValue. requestStoragePermission reads them back from those text views before it
     * validates.
     */
    private String selectedFromDate = "", selectedToDate = "";
    private Utils utils;
    private Spinner spnParentGroup;
    /**
     * The account group the spinner last reported. It stays null until the spinner listener fires,
     * and in that case the request sends an empty group code.
     */
    private DtAccountGroup dtAccountGroup;
    /**
     * Back the two date pickers, which open on their current values. resetDefaultData replaces
     * both with new Calendar instances set to now.
     */
    private Calendar cal_from, cal_to;
    /**
     * Public and static, so the list outlives this activity instance and other classes can reach
     * it. onCreate clears it on each start, and the result for request code 2 only redraws the
     * checkboxes from it, without reading the returned Intent.
     */
    public static ArrayList<LstTenantItem> selectedCompanyList = new ArrayList<>();
    /**
     * Hold the latest filter results. The adapters count and read from these lists, not from the
     * list given to their constructors, so both stay null, and the dropdowns show nothing, until
     * the first filter pass publishes.
     */
    private ArrayList<DtItemList> itemListSearch = null;
    private ArrayList<LstTenantItem> tenantBranchSearch = null;
    /**
     * Created only when account groups are available. resetDefaultData checks it for null before
     * it notifies the adapter.
     */
    private AccountGroupAdapter mAccountGroupAdapter;

    /**
     * DatePicker passes a zero-based month, the same base Calendar.MONTH uses, so the value is
     * stored without adjusting it. The formatted text becomes both the field value and the label.
     */
    DatePickerDialog.OnDateSetListener dateSetListenerFromDate = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker p1, int year, int month, int day) {
            cal_from.set(Calendar.YEAR, year);
            cal_from.set(Calendar.MONTH, month);
            cal_from.set(Calendar.DAY_OF_MONTH, day);
            selectedFromDate = SFA.sdf_date.format(cal_from.getTime());
            tvFromDateValue.setText(selectedFromDate);
        }
    };

    /**
     * Mirrors the from-date listener but writes to cal_to, selectedToDate and tvToDateValue.
     */
    DatePickerDialog.OnDateSetListener dateSetListenerToDate = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker p1, int year, int month, int day) {
            cal_to.set(Calendar.YEAR, year);
            cal_to.set(Calendar.MONTH, month);
            cal_to.set(Calendar.DAY_OF_MONTH, day);
            selectedToDate = SFA.sdf_date.format(cal_to.getTime());
            tvToDateValue.setText(selectedToDate);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Views are found before any listener or adapter uses them. Both dates default to today,
        // so a report can run without opening a picker.
        super.onCreate(savedInstanceState);
        // A window feature has to be requested before setContentView, or the platform rejects it.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_item_branch_wise_sale_report_inputs);
        mActivity = InputItemBranchWiseSalesReportActivity.this;
        utils = new Utils();
        utils.hideKeyBoard(mActivity);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        findViews();
        // Clears the static branch list because it still holds the selections from an earlier
        // visit to this screen.
        selectedCompanyList.clear();
        setDataToAdapters();
        // Both calendars start at now, so the default range is today to today.
        cal_from = Calendar.getInstance();
        cal_to = Calendar.getInstance();
        selectedFromDate = SFA.sdf_date.format(cal_from.getTime());
        tvFromDateValue.setText(selectedFromDate);
        selectedToDate = SFA.sdf_date.format(cal_to.getTime());
        tvToDateValue.setText(selectedToDate);
        // The report request reads its group code from the dtAccountGroup this listener stores.
        // Choosing nothing leaves the previous value in place.
        spnParentGroup.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                dtAccountGroup = (DtAccountGroup) parent.getSelectedItem();
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        // Each date label opens a picker, and the string argument picks which calendar and
        // listener openDatePicker uses.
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
        // With branches selected and an empty item box, this goes straight to the permission
        // check, whose validation then reports the missing item. A typed item has to equal,
        // ignoring case, a name in itemListSearch. For example, typing "paracetamol" when that
        // list holds "Paracetamol" stores "Paracetamol" in selectedItemName. With no branches
        // chosen, the permission path is taken as well, and its validation reports the missing
        // branch.
        tvGenerateReport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (selectedCompanyList != null && selectedCompanyList.size() != 0) {
                    // The empty item is deliberately let through here, because the validation
                    // after the permission grant shows the message for it.
                    if (edtSearchItem.getText().toString().trim().equalsIgnoreCase("")) {
                        requestStoragePermission();
                    } else if (!edtSearchItem.getText().toString().trim().equalsIgnoreCase("")) {
                        boolean flag = false;
                        // The null check sits in the loop condition, so when no suggestions have
                        // been filtered yet there is no match and the invalid-item toast appears.
                        // Only names from the most recent filter result can match.
                        for (int i = 0; itemListSearch != null && i < itemListSearch.size(); i++) {
                            if (edtSearchItem.getText().toString().trim().equalsIgnoreCase(itemListSearch.get(i).getName())) {
                                selectedItemName = itemListSearch.get(i).getName();
                                flag = true;
                                break;
                            }
                        }
                        if (flag) {
                            requestStoragePermission();
                        } else {
                            // The typed text matches none of the current suggestions, so no
                            // request is made.
                            Toast.showShortToast(mActivity, getString(R.string.lbl_please_select_valid_item));
                        }
                    }
                } else {
                    // No branch chosen. The validation inside the permission callback shows the
                    // branch message.
                    requestStoragePermission();
                }
            }
        });
        // Closes the screen with the same slide animation as onBackPressed.
        iBtnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
            }
        });
        tvClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resetDefaultData();
            }
        });
        // A suggestion pick stores the exact name of the item. The text box gets its text from the
        // filter's convertResultToString.
        edtSearchItem.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                DtItemList dt_item = (DtItemList) parent.getItemAtPosition(position);
                selectedItemName = dt_item.getName();
            }
        });
        // A branch pick empties the search box so the next search starts fresh, then hands the
        // branch to addCompanyBranches, which rejects duplicates and redraws the checkboxes.
        edtSearchCompanyBranch.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                edtSearchCompanyBranch.setText("");
                LstTenantItem obj = (LstTenantItem) parent.getItemAtPosition(position);
                addCompanyBranches(obj);
            }
        });
        // Request code 1. onActivityResult reads the "item_name" extra for this code.
        iBtnSearchItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mActivity, ItemListActivity.class);
                intent.putExtra("from", "InputItemBranchWiseSales");
                startActivityForResult(intent, 1);
                overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
            }
        });
        // Request code 2. On RESULT_OK only addSelectedBranches runs, so the checkboxes are
        // redrawn from the static selectedCompanyList.
        iBtnSearchCompanyBranch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mActivity, TenantBranchListActivity.class);
                intent.putExtra("from", getString(R.string.lbl_consolidated_item_branch_wise_sales));
                startActivityForResult(intent, 2);
                overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
            }
        });

        //Branch List
        if (LandingPageActivity.tenantBranchList != null && LandingPageActivity.tenantBranchList.size() > 0) {
            // Uses the cached branch list when it has entries. A threshold of 1 shows suggestions
            // after one typed character.
            TenantBranchListAdapter mTenantBranchListAdapter = new TenantBranchListAdapter(mActivity,
                    R.layout.spn_item, LandingPageActivity.tenantBranchList);
            edtSearchCompanyBranch.setThreshold(1);
            edtSearchCompanyBranch.setAdapter(mTenantBranchListAdapter);
        } else {
            // With no cached branches, they are fetched only when there is a connection. Without
            // one, the search box has no adapter.
            if (utils.isConnectingToInternet(mActivity)) {
                tenantAndBranchList();
            } else {
                Toast.showShortToast(mActivity, getString(R.string.lbl_no_internet));
            }
        }


        // Sets the back button handler again, with the same finish and animation.
        iBtnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
            }
        });
    }

    @Override
    public void onBackPressed() {
        // The system back key closes the screen with the same slide animation as the toolbar back
        // button.
        finish();
        overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
    }

    /**
     * Binds the views and marks the required fields with the R.mipmap.mandetory drawable at the
     * right of their labels.
     */
    private void findViews() {
        ((TextView) findViewById(R.id.tvFromDate)).setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.mandetory, 0);
        tvFromDateValue = (TextView) findViewById(R.id.tvFromDateValue);
        ((TextView) findViewById(R.id.tvToDate)).setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.mandetory, 0);
        tvToDateValue = (TextView) findViewById(R.id.tvToDateValue);
        tvClear = (TextView) findViewById(R.id.tvClear);
        tvGenerateReport = (TextView) findViewById(R.id.tvGenerateReport);
        cbIncludeSalesReturn = (CheckBox) findViewById(R.id.cbIncludeSalesReturn);
        cbIncludeBranchTransfer = (CheckBox) findViewById(R.id.cbIncludeBranchTransfer);
        iBtnBack = (ImageButton) findViewById(R.id.iBtnBack);
        // The item-group row of the layout (tvItemGroup, edtSearchItemGroup, iBtnSearchItemGroup)
        // is relabelled and used for the item name.
        TextView tvItemGroup = (TextView) findViewById(R.id.tvItemGroup);
        tvItemGroup.setText(getString(R.string.lbl_item_name));
        tvItemGroup.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.mandetory, 0);
        edtSearchItem = (AutoCompleteTextView) findViewById(R.id.edtSearchItemGroup);
        ((TextView) findViewById(R.id.tvCompanyBranch)).setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.mandetory, 0);
        edtSearchCompanyBranch = (AutoCompleteTextView) findViewById(R.id.edtSearchCompanyBranch);
        iBtnSearchItem = (ImageButton) findViewById(R.id.iBtnSearchItemGroup);
        iBtnSearchCompanyBranch = (ImageButton) findViewById(R.id.iBtnSearchCompanyBranch);
        ((TextView) findViewById(R.id.tvParentGroup)).setText(SFA.res.getString(R.string.lbl_account_group));
        spnParentGroup = (Spinner) findViewById(R.id.spnParentGroup);

        layoutSelected = (LinearLayout) findViewById(R.id.layoutSelected);
    }

    /**
     * Puts every input back to its default: the item text, branch search and chosen branches, both
     * dates set to today, the spinner at its first entry and both checkboxes cleared. It runs from
     * the Clear button and after every report response or failure.
     */
    private void resetDefaultData() {
        selectedItemName = "";
        edtSearchItem.setText("");
        edtSearchCompanyBranch.setText("");
        selectedCompanyList.clear();
        // With the list just cleared, this only removes the old checkbox views.
        addSelectedBranches();
        cal_from = Calendar.getInstance();
        cal_to = Calendar.getInstance();
        selectedFromDate = SFA.sdf_date.format(cal_from.getTime());
        tvFromDateValue.setText(selectedFromDate);
        selectedToDate = SFA.sdf_date.format(cal_to.getTime());
        tvToDateValue.setText(selectedToDate);

        // Index 0 is the placeholder entry when the list came from allAccountGroupListAPICall in
        // this class.
        if (LandingPageActivity.allAccountGroupList != null && LandingPageActivity.allAccountGroupList.size() > 0) {
            spnParentGroup.setSelection(0);
            if (mAccountGroupAdapter != null) {
                mAccountGroupAdapter.notifyDataSetChanged();
            }
        }
        cbIncludeBranchTransfer.setChecked(false);
        cbIncludeSalesReturn.setChecked(false);
    }

    /**
     * Rebuilds layoutSelected from selectedCompanyList. Each branch becomes a checked checkbox
     * whose id is its index and whose tag is the branch id. With more than two branches they are
     * laid out two per row. For example, five branches give rows [0,1], [2,3] and [4]. With one or
     * two branches, every box goes into a single row.
     */
    private void addSelectedBranches() {
        // Old views are dropped first so that a redraw never shows a branch twice.
        layoutSelected.removeAllViews();

        LinearLayout llParent = new LinearLayout(mActivity);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // The weight shares the parent width among the rows.
        params.weight = 1;
        llParent.setLayoutParams(params);
        llParent.setOrientation(LinearLayout.HORIZONTAL);
        for (int i = 0; i < selectedCompanyList.size(); i++) {
            final CheckBox mCheckBox = new CheckBox(mActivity);
            LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            // Weight 1 on each box splits a row evenly, so two boxes get half the width each.
            params1.weight = 1;
            mCheckBox.setLayoutParams(params1);
            mCheckBox.setId(i);
            mCheckBox.setTag(selectedCompanyList.get(i).getId());
            mCheckBox.setText(selectedCompanyList.get(i).getName());
            mCheckBox.setTypeface(SFA.tf_bold);
            mCheckBox.setPadding(5, 5, 5, 5);
            mCheckBox.setChecked(true);
            // Copies the loop index into a final variable so the listener knows which list entry
            // to remove.
            final int finalI = i;
            // Only unchecking acts. It scans each row for a checkbox whose tag is the same object,
            // compared with ==, as this box's tag, removes that row, removes index finalI from the
            // list, and rebuilds the layout from the list.
            mCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (!isChecked) {
                        for (int i = 0; i < layoutSelected.getChildCount(); i++) {
                            LinearLayout row = (LinearLayout) layoutSelected.getChildAt(i);
                            for (int j = 0; j < row.getChildCount(); j++) {
                                if (((CheckBox) (row.getChildAt(j))).getTag() == mCheckBox.getTag()) {
                                    layoutSelected.removeView(row);
                                    selectedCompanyList.remove(finalI);
                                    addSelectedBranches();
                                    break;
                                }
                            }
                        }
                    }
                }
            });
            // More than two branches: rows of two.
            if (selectedCompanyList.size() > 2) {
                llParent.addView(mCheckBox);
                // A row is closed after every second box ((i + 1) % 2 == 0) and after the last
                // box. With three branches, i=1 closes a row of two and i=2 closes a row of one.
                if (((i + 1) % 2 == 0) || (i == selectedCompanyList.size() - 1)) {
                    layoutSelected.addView(llParent);
                    // A fresh row replaces the one just added, because a view can have only one
                    // parent.
                    llParent = new LinearLayout(mActivity);
                    LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    params2.weight = 1;
                    llParent.setLayoutParams(params2);
                    llParent.setOrientation(LinearLayout.HORIZONTAL);
                }
            } else {
                // Two or fewer branches: every box goes into one row, which is added once, after
                // the last box.
                llParent.addView(mCheckBox);
                if (i == selectedCompanyList.size() - 1) {
                    layoutSelected.addView(llParent);
                }
            }
        }
    }

    /**
     * Adds a branch unless the list already contains it. contains compares with
     * LstTenantItem.equals. After adding, it redraws every checkbox using the same layout rules
     * and uncheck behaviour as addSelectedBranches.
     */
    private void addCompanyBranches(LstTenantItem obj) {
        if (selectedCompanyList.contains(obj)) {
            // A branch that is already chosen is reported and not added again.
            Toast.showShortToast(mActivity, getString(R.string.lbl_item_already_exist));
        } else {
            selectedCompanyList.add(obj);
            layoutSelected.removeAllViews();

            LinearLayout llParent = new LinearLayout(mActivity);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params.weight = 1;
            llParent.setLayoutParams(params);
            llParent.setOrientation(LinearLayout.HORIZONTAL);
            for (int i = 0; i < selectedCompanyList.size(); i++) {
                final CheckBox mCheckBox = new CheckBox(mActivity);
                LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                params1.weight = 1;
                mCheckBox.setLayoutParams(params1);
                mCheckBox.setId(i);
                mCheckBox.setTag(selectedCompanyList.get(i).getId());
                mCheckBox.setText(selectedCompanyList.get(i).getName());
                mCheckBox.setTypeface(SFA.tf_bold);
                mCheckBox.setPadding(5, 5, 5, 5);
                mCheckBox.setChecked(true);
                final int finalI = i;
                mCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        if (!isChecked) {
                            for (int i = 0; i < layoutSelected.getChildCount(); i++) {
                                LinearLayout row = (LinearLayout) layoutSelected.getChildAt(i);
                                for (int j = 0; j < row.getChildCount(); j++) {
                                    if (((CheckBox) (row.getChildAt(j))).getTag() == mCheckBox.getTag()) {
                                        layoutSelected.removeView(row);
                                        selectedCompanyList.remove(finalI);
                                        addSelectedBranches();
                                        break;
                                    }
                                }
                            }
                        }
                    }
                });
                if (selectedCompanyList.size() > 2) {
                    llParent.addView(mCheckBox);
                    if (((i + 1) % 2 == 0) || (i == selectedCompanyList.size() - 1)) {
                        layoutSelected.addView(llParent);
                        llParent = new LinearLayout(mActivity);
                        LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                        params2.weight = 1;
                        llParent.setLayoutParams(params2);
                        llParent.setOrientation(LinearLayout.HORIZONTAL);
                    }
                } else {
                    llParent.addView(mCheckBox);
                    if (i == selectedCompanyList.size() - 1) {
                        layoutSelected.addView(llParent);
                    }
                }
            }
        }
    }

    /**
     * "from" or "to", compared ignoring case, picks the calendar and listener, and the dialog
     * opens at that calendar's current date. Any other id does nothing.
     */
    private void openDatePicker(String id) {
        if (id.equalsIgnoreCase("from")) {
            int day = cal_from.get(Calendar.DAY_OF_MONTH);
            int month = cal_from.get(Calendar.MONTH);
            int year = cal_from.get(Calendar.YEAR);
            DatePickerDialog datePicker = new DatePickerDialog(mActivity, dateSetListenerFromDate, year, month, day);
            datePicker.show();
        } else if (id.equalsIgnoreCase("to")) {
            int day = cal_to.get(Calendar.DAY_OF_MONTH);
            int month = cal_to.get(Calendar.MONTH);
            int year = cal_to.get(Calendar.YEAR);
            DatePickerDialog datePicker = new DatePickerDialog(mActivity, dateSetListenerToDate, year, month, day);
            datePicker.show();
        }
    }

    /**
     * Asks Dexter for the permissions in utils.getStoragePermissionArray(). Only when every one of
     * them is granted are the inputs checked, in this order: from date, to date, at least one
     * branch, non-empty item text, utils.checkDates and connectivity. The first check that fails
     * shows its toast and stops. The permanent-denial check after it runs on its own, whatever the
     * grant result.
     */
    private void requestStoragePermission() {

        Dexter.withActivity(this)
                .withPermissions(utils.getStoragePermissionArray())
                .withListener(new MultiplePermissionsListener() {
                    @Override
                    public void onPermissionsChecked(MultiplePermissionsReport report) {
                        // check if all permissions are granted
                        if (report.areAllPermissionsGranted()) {
                            // Reads the dates back from the labels, which the date listeners and
                            // resetDefaultData keep in step with the fields.
                            selectedFromDate = tvFromDateValue.getText().toString().trim();
                            selectedToDate = tvToDateValue.getText().toString().trim();
                            if (selectedFromDate.equalsIgnoreCase("")) {
                                Toast.showShortToast(mActivity, getString(R.string.lbl_please_select_from_date));
                            } else if (selectedToDate.equalsIgnoreCase("")) {
                                Toast.showShortToast(mActivity, getString(R.string.lbl_please_select_to_date));
                            } else if (selectedCompanyList == null || selectedCompanyList.size() == 0) {
                                Toast.showShortToast(mActivity, getString(R.string.lbl_please_select_valid_company_branch));
                            } else if (edtSearchItem.getText().toString().trim().equalsIgnoreCase("")) {
                                Toast.showShortToast(mActivity, getString(R.string.lbl_please_select_valid_item));
                            } else {
                                // A false result from utils.checkDates rejects the range before
                                // any network call.
                                if (!utils.checkDates(selectedFromDate, selectedToDate)) {
                                    Toast.showShortToast(mActivity, getString(R.string.lbl_please_select_valid_date));
                                } else {
                                    if (utils.isConnectingToInternet(mActivity)) {
                                        consolidatedItemBranchWiseSales();
                                    } else {
                                        Toast.showShortToast(mActivity, getString(R.string.lbl_no_internet));
                                    }
                                }
                            }
                        }

                        // check for permanent denial of any permission
                        if (report.isAnyPermissionPermanentlyDenied()) {
                            // show alert dialog navigating to Settings
                            Utils.showSettingsDialog(mActivity);
                        }
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                        // Goes on to the system permission dialog without showing a rationale of
                        // its own.
                        token.continuePermissionRequest();
                    }
                }).withErrorListener(new PermissionRequestErrorListener() {
            @Override
            public void onError(DexterError error) {
                // Dexter errors are shown to the user as text. No request is sent.
                Toast.showShortToast(mActivity, "Error occurred! " + error.toString());
            }
        })
                .onSameThread()
                .check();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Code 1 with RESULT_OK copies the "item_name" extra into selectedItemName and the item
        // box. Code 2 with RESULT_OK redraws the branch checkboxes. Any other code or result
        // changes nothing.
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1) {
            if (resultCode == RESULT_OK) {
                selectedItemName = data.getStringExtra("item_name");
                edtSearchItem.setText(selectedItemName);
            }
        } else if (requestCode == 2) {
            if (resultCode == RESULT_OK) {
                addSelectedBranches();
            }
        }
    }

    /**
     * Attaches the item and account-group adapters from the LandingPageActivity caches. For each
     * cache that is empty, it fetches the data when online, or shows the no-internet toast when
     * offline.
     */
    private void setDataToAdapters() {
        //Items
        if (LandingPageActivity.itemList != null && LandingPageActivity.itemList.size() > 0) {
            // CustomerListAdapter here serves DtItemList items. The suggestions it shows come from
            // its filter, not from the list passed in.
            CustomerListAdapter mItemListAdapter = new CustomerListAdapter(mActivity, R.layout.spn_item, LandingPageActivity.itemList);
            edtSearchItem.setThreshold(1);
            edtSearchItem.setAdapter(mItemListAdapter);
        } else {
            if (utils.isConnectingToInternet(mActivity)) {
                getItemsAPICall(mActivity);
            } else {
                Toast.showShortToast(mActivity, getString(R.string.lbl_no_internet));
            }
        }

        // The account-group list is given to the spinner by reference, so the adapter shows that
        // same list.
        if (LandingPageActivity.allAccountGroupList != null && LandingPageActivity.allAccountGroupList.size() > 0) {
            mAccountGroupAdapter = new AccountGroupAdapter(mActivity, LandingPageActivity.allAccountGroupList);
            spnParentGroup.setAdapter(mAccountGroupAdapter);
            mAccountGroupAdapter.notifyDataSetChanged();
        } else {
            if (utils.isConnectingToInternet(mActivity)) {
                allAccountGroupListAPICall();
            } else {
                Toast.showShortToast(mActivity, getString(R.string.lbl_no_internet));
            }
        }
    }

    /**
     * Shows a non-cancellable-style loader (show(false)), builds the request arguments from the
     * form and session, and enqueues the report call. Both callbacks hide the loader and reset the
     * form before anything else. On success, a non-empty PDF path is downloaded under a generated
     * file name.
     */
    private void consolidatedItemBranchWiseSales() {
        final CustomLoaderDialog mCustomLoaderDialog = new CustomLoaderDialog(mActivity);
        mCustomLoaderDialog.show(false);
        ApiInterface apiInterface = utils.getRetrofitClient().create(ApiInterface.class);
        // The string returned by utils.requestLocationPermission is passed as the serverDate
        // argument of the request.
        String serverDate = utils.requestLocationPermission(mActivity);
        // The flags are sent as the strings "true" and "false", not as booleans.
        String includeSalesReturn = cbIncludeSalesReturn.isChecked() ? "true" : "false";
        String includeBranchTransfer = cbIncludeBranchTransfer.isChecked() ? "true" : "false";
        // The placeholder account group (named lbl_default_select) is sent as an empty group
        // code. Any other name is sent as is. dtAccountGroup is whatever the spinner listener
        // last stored.
        String groupCode = (dtAccountGroup != null && dtAccountGroup.getName() != null && !dtAccountGroup.getName().equalsIgnoreCase(getString(R.string.lbl_default_select))) ? dtAccountGroup.getName() : "";
        // Builds a comma-separated list of single-quoted branch ids. For ids A1 and B2 the loop
        // gives "'A1'", then "'A1','B2'". The comma is added only once tenantId is no longer
        // empty.
        String tenantId = "";
        if (selectedCompanyList.size() > 0) {
            for (int i = 0; i < selectedCompanyList.size(); i++) {
                if (!tenantId.equalsIgnoreCase("")) {
                    tenantId += ",'" + selectedCompanyList.get(i).getId() + "'";
                } else {
                    tenantId += "'" + selectedCompanyList.get(i).getId() + "'";
                }
            }
        } else {
            // Fallback for an empty selection: the session's own tenant id in quotes. The
            // validation before this call requires at least one branch.
            tenantId = "'" + SessionManager.getTenantId() + "'";
        }
        // The arguments are positional, so their order has to match
        // ApiInterface.getCONItemBranchwiseSales. The literal "Pdf" and the trimmed tenant name
        // are passed with the session values.
        apiInterface.getCONItemBranchwiseSales(SessionManager.getEnterprise(), tenantId,
                SessionManager.getUserId(), SessionManager.getUsersTableId(), serverDate, selectedFromDate, selectedToDate,
                selectedItemName, groupCode, includeSalesReturn,includeBranchTransfer,
                SessionManager.getTenantName().trim(), "Pdf",SessionManager.getAccessToken())
                .enqueue(new Callback<CONItemBranchwiseSalesPojo>() {
                    @Override
                    public void onResponse(Call<CONItemBranchwiseSalesPojo> call, Response<CONItemBranchwiseSalesPojo> response) {
                        if (mCustomLoaderDialog.isShowing()) {
                            mCustomLoaderDialog.hide();
                        }
                        // The form is reset before the body is inspected, so success, server
                        // errors and an empty body all clear the inputs.
                        resetDefaultData();
                        if (response != null && response.body() != null) {
                            // "1" means success and "-333" ends the session. Any other code shows
                            // the server's message.
                            if (response.body().getResponseCode().equalsIgnoreCase("1")) {
                                if (response.body().getPdfFilePath() != null && !response.body().getPdfFilePath().trim().equalsIgnoreCase("")) {
                                    // Math.random() is in [0,1), so this gives 0 to 899999 plus
                                    // 1000, that is 1000 to 900999. For example, 0.5 gives 450000
                                    // + 1000 = 451000.
                                    int randomPIN = (int) (Math.random() * 900000) + 1000;
                                    String PINString = String.valueOf(randomPIN);
                                    Date date = new Date();
                                    // The day-month-year date with its dashes replaced by
                                    // underscores, so the name looks like
                                    // ItemBranchWiseSales_451000_dd_MM_yyyy.pdf.
                                    String currentDate = new SimpleDateFormat("dd-MM-yyyy").format(date).replace("-", "_");
                                    String fileName = "ItemBranchWiseSales_" + PINString + "_" + currentDate + ".pdf";
                                    // Hands the file name and the report label to
                                    // DownloadFileFromList and runs it with the server's PDF path.
                                    new DownloadFileFromList(fileName, getString(R.string.lbl_consolidated_item_branch_wise_sales)).execute(response.body().getPdfFilePath());
                                } else {
                                    Toast.showShortToast(mActivity, response.body().getResponseMsg());
                                }
                            } else if (response.body().getResponseCode().equalsIgnoreCase("-333")) {
                                // Clears the login flag and the session, then opens LoginActivity
                                // with CLEAR_TOP and NEW_TASK, which removes activities above an
                                // existing LoginActivity in its task, and closes this screen.
                                SessionManager.setLogin(false);
                                utils.clearSession();
                                Intent intent = new Intent(mActivity, LoginActivity.class);
                                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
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
                    public void onFailure(Call<CONItemBranchwiseSalesPojo> call, Throwable t) {
                        if (mCustomLoaderDialog.isShowing()) {
                            mCustomLoaderDialog.hide();
                        }
                        // A failed call also resets the form and shows the throwable's message.
                        resetDefaultData();
                        Toast.showShortToast(mActivity, t.getMessage());
                    }
                });
    }

    /**
     * Fetches the tenant branches for the session, stores them in
     * LandingPageActivity.tenantBranchList and attaches the branch adapter. The "1", "-333" and
     * other response codes are handled as in the report call, but the form is not reset.
     */
    private void tenantAndBranchList() {
        final CustomLoaderDialog mCustomLoaderDialog = new CustomLoaderDialog(mActivity);
        mCustomLoaderDialog.show(false);
        ApiInterface apiInterface = utils.getRetrofitClient().create(ApiInterface.class);
        apiInterface.getTenantAndBranchList(SessionManager.getEnterprise(), SessionManager.getTenantId(),
                SessionManager.getUserId(),SessionManager.getAccessToken()).enqueue(new Callback<TenantAndBranchListPojo>() {
            @Override
            public void onResponse(Call<TenantAndBranchListPojo> call, Response<TenantAndBranchListPojo> response) {
                if (mCustomLoaderDialog.isShowing()) {
                    mCustomLoaderDialog.hide();
                }
                if (response != null && response.body() != null) {
                    if (response.body().getResponseCode().equalsIgnoreCase("1")) {
                        if (response.body().getLstTenant() != null && response.body().getLstTenant().size() > 0) {
                            // Stored in the shared cache, so later visits find it in onCreate and
                            // skip this fetch.
                            LandingPageActivity.tenantBranchList = (ArrayList<LstTenantItem>) response.body().getLstTenant();
                            if (LandingPageActivity.tenantBranchList != null && LandingPageActivity.tenantBranchList.size() > 0) {
                                TenantBranchListAdapter mTenantBranchListAdapter = new TenantBranchListAdapter(mActivity,
                                        R.layout.spn_item, LandingPageActivity.tenantBranchList);
                                // The adapter is attached only after the data arrives. Until then,
                                // typing in the branch box shows no suggestions.
                                edtSearchCompanyBranch.setThreshold(1);
                                edtSearchCompanyBranch.setAdapter(mTenantBranchListAdapter);
                            }
                        } else {
                            Toast.showShortToast(mActivity, response.body().getResponseMsg());
                        }
                    } else if (response.body().getResponseCode().equalsIgnoreCase("-333")) {
                        SessionManager.setLogin(false);
                        utils.clearSession();
                        Intent intent = new Intent(mActivity, LoginActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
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
            public void onFailure(Call<TenantAndBranchListPojo> call, Throwable t) {
                if (mCustomLoaderDialog.isShowing()) {
                    mCustomLoaderDialog.hide();
                }
                Toast.showShortToast(mActivity, t.getMessage());
            }
        });
    }

    /**
     * Fetches the item list, stores it in LandingPageActivity.itemList and attaches the item
     * adapter to edtSearchItem. The activity parameter hides the field of the same name, so the
     * loader, strings and finish() all use the argument.
     */
    public void getItemsAPICall(final AppCompatActivity mActivity) {
        final CustomLoaderDialog mCustomLoaderDialog = new CustomLoaderDialog(mActivity);
        mCustomLoaderDialog.show(false);
        ApiInterface apiInterface = utils.getRetrofitClient().create(ApiInterface.class);
        String serverDate = utils.requestLocationPermission(mActivity);
        // Three empty strings are sent in the middle argument positions. Argument order has to
        // match ApiInterface.itemList.
        apiInterface.itemList(SessionManager.getEnterprise(), SessionManager.getTenantId(), serverDate, SessionManager.getUsersTableId(),
                SessionManager.getUserId(), "", "", "",SessionManager.getAccessToken()).enqueue(new Callback<ItemListPojo>() {
            @Override
            public void onResponse(Call<ItemListPojo> call, Response<ItemListPojo> response) {
                if (mCustomLoaderDialog.isShowing()) {
                    mCustomLoaderDialog.hide();
                }
                if (response != null && response.body() != null) {
                    if (response.body().getResponseCode().equalsIgnoreCase("1")) {
                        if (response.body().getDtItemList() != null && response.body().getDtItemList().size() > 0) {
                            LandingPageActivity.itemList = response.body().getDtItemList();
                            if (LandingPageActivity.itemList != null && LandingPageActivity.itemList.size() > 0) {
                                CustomerListAdapter mItemListAdapter = new CustomerListAdapter(mActivity, R.layout.spn_item, LandingPageActivity.itemList);
                                edtSearchItem.setThreshold(1);
                                edtSearchItem.setAdapter(mItemListAdapter);
                            }
                        } else {
                            Toast.showShortToast(mActivity, response.body().getResponseMsg());
                        }
                    } else if (response.body().getResponseCode().equalsIgnoreCase("-333")) {
                        SessionManager.setLogin(false);
                        utils.clearSession();
                        Intent intent = new Intent(mActivity, LoginActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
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


    /**
     * getCount and getItem read itemListSearch, while the filter scans the whole
     * LandingPageActivity.itemList. The list passed to super therefore decides nothing about what
     * the dropdown shows.
     */
    public class CustomerListAdapter extends ArrayAdapter<DtItemList> {
        public CustomerListAdapter(Context c, int res, List<DtItemList> rt) {
            super(c, res, res, rt);
        }

        @Override
        public int getCount() {
            if (itemListSearch != null) {
                return itemListSearch.size();
            }
            return 0;
        }

        @Override
        public DtItemList getItem(int position) {
            // A suggestion click resolves its item through this, so the position refers to the
            // filtered list.
            return itemListSearch.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        /**
         * Reuses the recycled row when there is one and otherwise inflates spn_item. In both cases
         * tvName is filled from the filtered item.
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                convertView = inflater.inflate(R.layout.spn_item, parent, false);
            }
            DtItemList obj = itemListSearch.get(position);
            if (obj != null) {
                TextView tvName = (TextView) convertView.findViewById(R.id.tvName);
                tvName.setText(obj.getName());
            }
            return convertView;
        }

        @Override
        public Filter getFilter() {
            // Returning a custom filter makes AutoCompleteTextView use the substring matching
            // below.
            return nameFilter;
        }

        /**
         * performFiltering runs on a worker thread and publishResults on the UI thread, so
         * itemListSearch is replaced only on the UI thread.
         */
        Filter nameFilter = new Filter() {
            @Override
            public CharSequence convertResultToString(Object resultValue) {
                // Supplies the text written into the box when a suggestion is picked.
                return ((DtItemList) (resultValue)).getName();
            }

            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults filterResults = new FilterResults();
                // Scans the whole cached list on each keystroke, whatever the previous results
                // were.
                List<DtItemList> itemList = LandingPageActivity.itemList;
                List<DtItemList> suggestions = new ArrayList<DtItemList>(itemList.size());

                for (int i = 0; i < itemList.size(); i++) {
                    DtItemList userContacts = itemList.get(i);
                    // Concatenating with "" turns a null name into "null", so toLowerCase never
                    // runs on null.
                    String name = "" + userContacts.getName();
                    // Matches a case-insensitive substring. For example, "par" matches both
                    // "Paracetamol" and "Spare Part".
                    if (name.toLowerCase().contains(constraint.toString().toLowerCase())) {
                        suggestions.add(itemList.get(i));
                    }
                }
                filterResults.values = suggestions;
                filterResults.count = suggestions.size();
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // Publishing replaces itemListSearch, and notifyDataSetChanged makes getCount and
                // getItem read the new matches.
                itemListSearch = (ArrayList<DtItemList>) results.values;
                notifyDataSetChanged();
            }
        };
    }

    /**
     * Same scheme as the item adapter, over LstTenantItem: the dropdown reads tenantBranchSearch,
     * while the filter scans the whole LandingPageActivity.tenantBranchList.
     */
    public class TenantBranchListAdapter extends ArrayAdapter<LstTenantItem> {
        TenantBranchListAdapter(Context c, int res, List<LstTenantItem> rt) {
            super(c, res, res, rt);
        }

        @Override
        public int getCount() {
            if (tenantBranchSearch != null) {
                return tenantBranchSearch.size();
            }
            return 0;
        }

        @Override
        public LstTenantItem getItem(int position) {
            // A branch pick resolves through this, so the position refers to the filtered branch
            // list.
            return tenantBranchSearch.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                convertView = inflater.inflate(R.layout.spn_item, parent, false);
            }
            LstTenantItem obj = tenantBranchSearch.get(position);
            if (obj != null) {
                TextView tvName = (TextView) convertView.findViewById(R.id.tvName);
                tvName.setText(obj.getName());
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
                // Supplies the branch name written into the box on a pick. The click handler
                // empties the box straight afterwards.
                return ((LstTenantItem) (resultValue)).getName();
            }

            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults filterResults = new FilterResults();
                // Each pass starts again from the full cached branch list.
                List<LstTenantItem> tenantBranchList = LandingPageActivity.tenantBranchList;
                List<LstTenantItem> suggestions = new ArrayList<LstTenantItem>(tenantBranchList.size());

                for (int i = 0; i < tenantBranchList.size(); i++) {
                    LstTenantItem userContacts = tenantBranchList.get(i);
                    String name = "" + userContacts.getName();
                    // Case-insensitive substring match on the branch name. A null name is compared
                    // as the text "null".
                    if (name.toLowerCase().contains(constraint.toString().toLowerCase())) {
                        suggestions.add(tenantBranchList.get(i));
                    }
                }
                filterResults.values = suggestions;
                filterResults.count = suggestions.size();
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // The new matches become what getCount and getItem return.
                tenantBranchSearch = (ArrayList<LstTenantItem>) results.values;
                notifyDataSetChanged();
            }
        };
    }

    /**
     * Fetches the account groups and puts a placeholder first, with an empty id, code and crDr and
     * the name lbl_default_select, followed by the server's groups. Index 0 is therefore the
     * placeholder that resetDefaultData returns the spinner to.
     */
    private void allAccountGroupListAPICall() {
        final CustomLoaderDialog mCustomLoaderDialog = new CustomLoaderDialog(mActivity);
        mCustomLoaderDialog.show(false);
        ApiInterface apiInterface = utils.getRetrofitClient().create(ApiInterface.class);
        String serverDate = utils.requestLocationPermission(mActivity);
        apiInterface.allAccountGroupList(SessionManager.getEnterprise(), SessionManager.getTenantId(),
                SessionManager.getUsersTableId(), SessionManager.getUserId(), serverDate, SessionManager.getAccessToken())
                .enqueue(new Callback<AllAccountGroupListPojo>() {
                    @Override
                    public void onResponse(Call<AllAccountGroupListPojo> call, Response<AllAccountGroupListPojo> response) {
                        if (mCustomLoaderDialog.isShowing()) {
                            mCustomLoaderDialog.hide();
                        }
                        if (response != null && response.body() != null) {
                            if (response.body().getResponseCode().equalsIgnoreCase("1")) {
                                if (response.body().getDtAllAccountGroup() != null && response.body().getDtAllAccountGroup().size() > 0) {
                                    // A new list replaces any cached one, so the placeholder is
                                    // added only once per fetch.
                                    LandingPageActivity.allAccountGroupList = new ArrayList<>();
                                    DtAccountGroup defaultSelect = new DtAccountGroup();
                                    defaultSelect.setId("");
                                    defaultSelect.setCode("");
                                    defaultSelect.setCrDr("");
                                    defaultSelect.setName(getString(R.string.lbl_default_select));
                                    LandingPageActivity.allAccountGroupList.add(defaultSelect);
                                    LandingPageActivity.allAccountGroupList.addAll(response.body().getDtAllAccountGroup());
                                    if (LandingPageActivity.allAccountGroupList != null && LandingPageActivity.allAccountGroupList.size() > 0) {
                                        // The spinner gets a new adapter over the new list, which
                                        // also replaces the field that resetDefaultData notifies.
                                        mAccountGroupAdapter = new AccountGroupAdapter(mActivity, LandingPageActivity.allAccountGroupList);
                                        spnParentGroup.setAdapter(mAccountGroupAdapter);
                                        mAccountGroupAdapter.notifyDataSetChanged();
                                    }
                                } else {
                                    Toast.showShortToast(mActivity, response.body().getResponseMsg());
                                }
                            } else if (response.body().getResponseCode().equalsIgnoreCase("-333")) {
                                SessionManager.setLogin(false);
                                utils.clearSession();
                                Intent intent = new Intent(mActivity, LoginActivity.class);
                                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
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
                    public void onFailure(Call<AllAccountGroupListPojo> call, Throwable t) {
                        if (mCustomLoaderDialog.isShowing()) {
                            mCustomLoaderDialog.hide();
                        }
                        Toast.showShortToast(mActivity, t.getMessage());
                    }
                });
    }

    /**
     * Spinner adapter over a list it keeps by reference. Item ids are positions, and each row
     * shows the group's name.
     */
    public class AccountGroupAdapter extends BaseAdapter {
        private LayoutInflater inflater;
        private ArrayList<DtAccountGroup> dtAccountGroups;

        /**
         * Private, yet the enclosing activity can still call it, because Java lets an outer class
         * use the private members of its nested classes.
         */
        private AccountGroupAdapter(Context context, ArrayList<DtAccountGroup> dtBranches) {
            super();
            this.dtAccountGroups = dtBranches;
            inflater = LayoutInflater.from(context);
        }

        @Override
        public int getCount() {
            return dtAccountGroups.size();
        }

        @Override
        public Object getItem(int i) {
            return dtAccountGroups.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(final int position, View view, ViewGroup viewGroup) {
            MyViewHolder mViewHolder;
            // A new row gets a view holder stored as its tag, and a recycled row gets its holder
            // back from that tag.
            if (view == null) {
                view = inflater.inflate(R.layout.spn_item, null);
                mViewHolder = new MyViewHolder();
                mViewHolder.tvName = (TextView) view.findViewById(R.id.tvName);
                view.setTag(mViewHolder);
            } else {
                mViewHolder = (MyViewHolder) view.getTag();
            }
            // The text is set only for a non-null group with a non-empty name.
            if (dtAccountGroups != null && dtAccountGroups.get(position) != null) {
                if (dtAccountGroups.get(position).getName() != null
                        && !dtAccountGroups.get(position).getName().equalsIgnoreCase("")) {
                    mViewHolder.tvName.setText(dtAccountGroups.get(position).getName());
                }
            }
            return view;
        }

        /**
         * Caches tvName so findViewById runs once for each inflated row.
         */
        private class MyViewHolder {
            TextView tvName;
        }
    }
}
