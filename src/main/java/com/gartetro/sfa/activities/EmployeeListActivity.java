/*
 * Shows a searchable list of employees received through the launching intent, each with a
 * checkbox, and closes when the add button is pressed. onCreate reads the extras and builds the
 * adapter only when the list has items. It wires the search box so each text change runs the
 * adapter's name filter, which swaps the shown list held in filteredEmployeeList. Selection lives
 * in each DtEmployeeData object's selected flag, so it survives filtering. When opened with from
 * set to dailyAttendance, the adapter preselects employees already in
 * InputDailyAttendanceReport.selectedEmployeeList, and the add button writes the checked ones back
 * into that shared static list before finishing.
 */
package com.gartetro.sfa.activities;

import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.gartetro.sfa.R;
import com.gartetro.sfa.common.Utils;
import com.gartetro.sfa.extras.ClickListener;
import com.gartetro.sfa.pojo.DtEmployeeData;

import java.util.ArrayList;

public class EmployeeListActivity extends AppCompatActivity {

    private EmployeeListActivity mActivity;

    private Utils utils;

    private RelativeLayout relMain;

    private Toolbar toolbar;
    private ImageButton iBtnAdd;
    private EditText edtSearchCompanyList;
    private RecyclerView rvCompanyList;
    private EmployeeListAdapter mEmployeeListAdapter;
    /**
     * Caller tag from the "from" extra. Only "dailyAttendance", in any case, switches on
     * preselection and writing the selection back. It stays empty when the extra is absent.
     */
    private String from = "";
    private TextView tvNoDataFound;
    /**
     * employee lists: the currently shown one and the full one
     **/
    private ArrayList<DtEmployeeData> filteredEmployeeList = new ArrayList<>();
    /**
     * mEmployeeData holds the full list from the intent and is the source every filter pass
     * searches. filteredEmployeeList becomes this same object in the adapter constructor and is
     * replaced by a new list on each filter result.
     */
    private ArrayList<DtEmployeeData> mEmployeeData = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The no-title feature and fullscreen flag are set before setContentView, since window
        // features must be requested before content is added.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_customer_list);
        mActivity = EmployeeListActivity.this;
        utils = new Utils();
        utils.hideKeyBoard(mActivity);
        // findViews must run before setSupportActionBar, which needs the toolbar it assigns.
        findViews();
        setSupportActionBar(toolbar);

        // Intent data is read before the size check below so that the check sees the passed list.
        // Without the extra the list stays the empty default and the no-data view is shown.
        receiveIntentData();

        if (mEmployeeData != null && mEmployeeData.size() > 0) {
            tvNoDataFound.setVisibility(View.GONE);
            relMain.setVisibility(View.VISIBLE);
            edtSearchCompanyList.setVisibility(View.VISIBLE);
            rvCompanyList.setVisibility(View.VISIBLE);

            final LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity);
            rvCompanyList.setLayoutManager(layoutManager);
            rvCompanyList.setItemAnimator(new DefaultItemAnimator());
            // The constructor also resets and preselects the flags on these objects and makes
            // filteredEmployeeList point at this same list.
            mEmployeeListAdapter = new EmployeeListAdapter(mEmployeeData);
            rvCompanyList.setAdapter(mEmployeeListAdapter);
        } else {
            tvNoDataFound.setVisibility(View.VISIBLE);
            relMain.setVisibility(View.GONE);
            edtSearchCompanyList.setVisibility(View.GONE);
            rvCompanyList.setVisibility(View.GONE);
        }

        edtSearchCompanyList.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_search, 0);

        edtSearchCompanyList.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (mEmployeeListAdapter != null) {
                    // Filtering runs asynchronously, so the shown list changes only when
                    // publishResults runs later. An empty string restores every employee because
                    // every name contains it.
                    mEmployeeListAdapter.getFilter().filter(s.toString());
                }

                // Once there is text, the right-hand icon becomes a clear button, handled by the
                // touch listener below.
                if (s.length() > 0) {
                    edtSearchCompanyList.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_action_cancel, 0);
                } else {
                    edtSearchCompanyList.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_search, 0);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        edtSearchCompanyList.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    // Index 2 of getCompoundDrawables is the right-hand drawable, and the check
                    // goes on only when one is set.
                    if (edtSearchCompanyList.getCompoundDrawables()[2] != null) {

                        // A release counts as a tap on the icon when its x, relative to the view,
                        // lies within the icon's width of the right edge, less the left compound
                        // padding. For example, width 600, icon 48 and padding 20 give a threshold
                        // of 532. Clearing the text fires onTextChanged, which resets the filter
                        // and the icon.
                        if (event.getX() >= (edtSearchCompanyList.getRight() - edtSearchCompanyList.getLeft() - edtSearchCompanyList.getCompoundDrawables()[2].getBounds().width() - edtSearchCompanyList.getCompoundPaddingLeft())) {
                            edtSearchCompanyList.setText("");
                        }
                    }
                }

                // Returning false leaves the event to the EditText, so its focus and cursor
                // handling still happen.
                return false;
            }
        });

        iBtnAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                edtSearchCompanyList.setText("");

                if (mEmployeeListAdapter != null) {
                    // The search is cleared and the filter reset so that filteredEmployeeList
                    // again holds the whole list before the selection is collected.
                    mEmployeeListAdapter.getFilter().filter("");
                    mEmployeeListAdapter.notifyDataSetChanged();
                }

                // Collecting after 500 ms gives the asynchronous filter time to publish the full
                // list. The loop below reads only filteredEmployeeList, so checked employees still
                // hidden by a search would not be copied.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // RESULT_OK is set in every mode. The selection itself is passed through
                        // the static list, not through result data.
                        setResult(RESULT_OK);
                        if (from != null && !from.equalsIgnoreCase("") && from.equalsIgnoreCase("dailyAttendance")) {
                            // The shared list is rebuilt from scratch, so unchecking an employee
                            // removes it. With no employees shown, the list ends up empty.
                            InputDailyAttendanceReport.selectedEmployeeList.clear();
                            for (int i = 0; i < filteredEmployeeList.size(); i++) {
                                if (filteredEmployeeList.get(i).isSelected()) {
                                    InputDailyAttendanceReport.selectedEmployeeList.add(filteredEmployeeList.get(i));
                                }
                            }
                        }
                        finish();
                        overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
                    }
                }, 500);
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Back closes without setResult and without touching the shared list, so checkbox changes
        // made here are not copied back.
        finish();
        overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
    }


    /**
     * method to initialize the views
     */
    private void findViews() {
        SwipeRefreshLayout swipeRefreshLayout = findViewById(R.id.swiperefresh);
        swipeRefreshLayout.setEnabled(false);

        toolbar = findViewById(R.id.toolbar);

        ImageButton iBtnBack = findViewById(R.id.iBtnBack);
        iBtnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
            }
        });

        iBtnAdd = findViewById(R.id.iBtnAdd);
        iBtnAdd.setVisibility(View.VISIBLE);

        // The layout's customer search and list views are reused for employees, with the hint and
        // title changed below.
        edtSearchCompanyList = findViewById(R.id.edtSearchCustomer);
        edtSearchCompanyList.setHint(getString(R.string.lbl_employee));
        rvCompanyList = findViewById(R.id.rvCustomerList);

        TextView tvTitle = findViewById(R.id.tvTitle);
        tvTitle.setText(getString(R.string.lbl_employee_list));

        tvNoDataFound = findViewById(R.id.tvNoDataFound);
        relMain = findViewById(R.id.relMain);
    }

    private void receiveIntentData() {
        if (getIntent() != null && getIntent().getExtras() != null) {
            if (getIntent().getExtras().containsKey("from") && getIntent().getExtras().getString("from") != null) {
                from = getIntent().getExtras().getString("from");
            }
            if (getIntent().getExtras().containsKey("employeeList") && getIntent().getExtras().get("employeeList") != null) {
                // The value is fetched with get and cast, so it must be stored as an ArrayList;
                // any other type throws ClassCastException here.
                mEmployeeData = (ArrayList<DtEmployeeData>) getIntent().getExtras().get("employeeList");
            }
        }
    }


    /**
     * employee list adapter
     **/
    public class EmployeeListAdapter extends RecyclerView.Adapter<EmployeeListAdapter.MyViewHolder> implements Filterable {

        /**
         * One filter per adapter, created in the constructor and handed out by getFilter.
         */
        private CompanyFilter mFilter;

        private ClickListener clicklistener = null;

        EmployeeListAdapter(ArrayList<DtEmployeeData> filteredEmployeeList) {
            this.mFilter = new CompanyFilter();

            EmployeeListActivity.this.filteredEmployeeList = filteredEmployeeList;
            // Every flag is cleared first, so nothing starts checked unless the shared selection
            // says so.
            for (int j = 0; j < EmployeeListActivity.this.filteredEmployeeList.size(); j++) {
                EmployeeListActivity.this.filteredEmployeeList.get(j).setSelected(false);
            }

            if (EmployeeListActivity.this.from != null && !EmployeeListActivity.this.from.equalsIgnoreCase("") && EmployeeListActivity.this.from.equalsIgnoreCase("dailyAttendance")) {

                if (InputDailyAttendanceReport.selectedEmployeeList.size() > 0) {
                    for (int i = 0; i < InputDailyAttendanceReport.selectedEmployeeList.size(); i++) {
                        for (int j = 0; j < EmployeeListActivity.this.filteredEmployeeList.size(); j++) {
                            // Ids are matched ignoring case. Each shared entry is compared with
                            // every shown item, so all items with a matching id are marked.
                            if (EmployeeListActivity.this.filteredEmployeeList.get(j).getId().equalsIgnoreCase(InputDailyAttendanceReport.selectedEmployeeList.get(i).getId())) {
                                EmployeeListActivity.this.filteredEmployeeList.get(j).setSelected(true);
                            }
                        }
                    }
                }
            } else {
                for (int j = 0; j < EmployeeListActivity.this.filteredEmployeeList.size(); j++) {
                    if (!EmployeeListActivity.this.filteredEmployeeList.get(j).getId().equalsIgnoreCase("")) {
                        EmployeeListActivity.this.filteredEmployeeList.get(j).setSelected(false);
                    }
                }
            }
        }

        @NonNull
        @Override
        public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_company_list, parent, false);

            return new MyViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(@NonNull final MyViewHolder holder, int position) {
            final DtEmployeeData companyDetail = EmployeeListActivity.this.filteredEmployeeList.get(position);

            // Only rows with a non-blank name get text, checkbox state and listener.
            if (companyDetail.getEmployeeName() != null && !companyDetail.getEmployeeName().trim().equalsIgnoreCase("")) {
                holder.tvName.setText(companyDetail.getEmployeeName());

                // The listener is replaced before setChecked so that a recycled holder's callback
                // updates the item now bound, not the one it showed before. setChecked then fires
                // it with the value the item already holds.
                holder.cbSelected.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        companyDetail.setSelected(isChecked);
                    }
                });

                holder.cbSelected.setChecked(companyDetail.isSelected());
            }
        }

        @Override
        public int getItemCount() {
            // Returns 0 when the shown list is null or empty.
            if (EmployeeListActivity.this.filteredEmployeeList != null && EmployeeListActivity.this.filteredEmployeeList.size() > 0) {
                return EmployeeListActivity.this.filteredEmployeeList.size();
            } else {
                return 0;
            }
        }

        @Override
        public Filter getFilter() {
            return mFilter;
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        private class CompanyFilter extends Filter {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                FilterResults filterResults = new FilterResults();
                // The search runs over the full list, not the shown one, so widening the query
                // after narrowing it brings hidden employees back.
                ArrayList<DtEmployeeData> tempList = mEmployeeData;

                ArrayList<DtEmployeeData> filteredProductList = new ArrayList<>(tempList.size());

                for (int i = 0; i < tempList.size(); i++) {
                    // String concatenation turns a null name into the text "null" instead of
                    // throwing.
                    String title = "" + tempList.get(i).getEmployeeName();

                    // Case-insensitive substring match: the query "ra" keeps both "Ravi" and
                    // "Tara".
                    if (title.toLowerCase().contains(charSequence.toString().toLowerCase())) {
                        filteredProductList.add(tempList.get(i));
                    }
                }

                filterResults.values = filteredProductList;
                filterResults.count = filteredProductList.size();

                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // Runs on the UI thread after performFiltering. The new list holds the same
                // objects, so checked state carries over.
                filteredEmployeeList = (ArrayList<DtEmployeeData>) filterResults.values;

                mEmployeeListAdapter.notifyDataSetChanged();
            }
        }

        class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

            RelativeLayout relMain;

            TextView tvName;
            CheckBox cbSelected;

            MyViewHolder(View view) {
                super(view);
                view.setOnClickListener(this);

                relMain = view.findViewById(R.id.relMain);

                tvName = view.findViewById(R.id.tvCompanyName);

                cbSelected = view.findViewById(R.id.cbSelected);
                // The checkbox is shown on every row because selection is made through it.
                cbSelected.setVisibility(View.VISIBLE);
            }

            @Override
            public void onClick(View view) {
                if (clicklistener != null) {
                    clicklistener.onClick(view, getAdapterPosition());
                }
            }
        }
    }
}
