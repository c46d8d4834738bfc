/*
 * Shows a checkable, searchable list of item groups passed in through the launching intent and
 * hands the checked ones back to the report input screen named by the "from" extra. onCreate reads
 * the extras and builds the adapter, whose constructor pre-checks items whose ids appear in that
 * screen's static selectedItemGroupList. Typing in the search box runs the adapter's filter, which
 * rebuilds filteredItemList from the full mItemList by name. Selection lives on the shared
 * DtItemGroup objects, so checks survive filtering. The add button clears the search and, half a
 * second later, copies the checked items of filteredItemList into the caller's static list, sets
 * RESULT_OK and finishes.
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
import com.gartetro.sfa.pojo.DtItemGroup;

import java.util.ArrayList;

public class MyItemGroupListActivity extends AppCompatActivity {
    private Toolbar toolbar;
    private EditText edtSearchCompanyList;
    private RecyclerView rvCompanyList;
    private TextView tvNoDataFound, tvTitle;
    private RelativeLayout relMain;
    private ImageButton iBtnAdd;
    private MyItemGroupListAdapter mItemGroupListAdapter;
    private MyItemGroupListActivity mActivity;
    private Utils utils;
    /**
     * Key naming the report screen that opened this list; it stays "" unless the intent carries a
     * non-empty "from" extra, and "" matches none of the branches that read or write a selection
     * list.
     */
    private String from = "";

    /**
     * Rows the adapter currently shows and the list the add button collects checked items from;
     * the adapter constructor points it at the same list object as mItemList, and each filter
     * result replaces it with a new list.
     */
    private ArrayList<DtItemGroup> filteredItemList = new ArrayList<>();
    /**
     * Full list from the intent extra; the filter always searches this rather than the current
     * filtered list, so widening the search brings hidden rows back.
     */
    private ArrayList<DtItemGroup> mItemList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, which is why this and the
        // fullscreen flag come first.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_customer_list);
        mActivity = MyItemGroupListActivity.this;
        utils = new Utils();
        utils.hideKeyBoard(mActivity);
        findViews();
        setSupportActionBar(toolbar);
        // Must run after findViews because it may set tvTitle, and before the check below, which
        // depends on mItemList being loaded from the extras.
        receiveIntentData();

        // With no items the adapter is never created, so mItemGroupListAdapter stays null and the
        // search and add handlers guard against that; for a matching from, pressing add then
        // clears the caller's selection list and leaves it empty.
        if (mItemList != null && mItemList.size() > 0) {
            tvNoDataFound.setVisibility(View.GONE);
            relMain.setVisibility(View.VISIBLE);
            edtSearchCompanyList.setVisibility(View.VISIBLE);
            rvCompanyList.setVisibility(View.VISIBLE);

            RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(mActivity);
            rvCompanyList.setLayoutManager(mLayoutManager);
            rvCompanyList.setItemAnimator(new DefaultItemAnimator());
            // Constructing the adapter also resets and restores the items' selected flags from the
            // caller's static list, so it has to happen after receiveIntentData has set from.
            mItemGroupListAdapter = new MyItemGroupListAdapter(mItemList);
            rvCompanyList.setAdapter(mItemGroupListAdapter);
        } else {
            tvNoDataFound.setVisibility(View.VISIBLE);
            relMain.setVisibility(View.GONE);
            edtSearchCompanyList.setVisibility(View.GONE);
            rvCompanyList.setVisibility(View.GONE);
        }

        // Starts with the search icon as the right-hand drawable; onTextChanged swaps it for the
        // cancel icon while there is text, and the touch listener treats a tap on that drawable as
        // a clear.
        edtSearchCompanyList.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_search, 0);

        edtSearchCompanyList.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (mItemGroupListAdapter != null) {
                    // Filtering is asynchronous; results arrive later in publishResults, which
                    // replaces filteredItemList and refreshes the rows.
                    mItemGroupListAdapter.getFilter().filter(s.toString());
                }

                // The right icon tracks whether there is text to clear: typing one character shows
                // the cancel icon and deleting it restores the search icon.
                if (s.length() > 0)
                    edtSearchCompanyList.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_action_cancel, 0);
                else
                    edtSearchCompanyList.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_search, 0);

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Tapping the trailing drawable clears the search text
        edtSearchCompanyList.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (edtSearchCompanyList.getCompoundDrawables()[2] != null) {
                        // Index 2 of getCompoundDrawables is the right drawable. A tap counts when
                        // its x, measured from the view's left edge, reaches the view width minus
                        // the drawable width minus the left compound padding: width 400, drawable
                        // 48 and padding 16 give 336, so x 350 clears the text and x 300 does not.
                        if (event.getX() >= (edtSearchCompanyList.getRight() - edtSearchCompanyList.getLeft() - edtSearchCompanyList.getCompoundDrawables()[2].getBounds().width() - edtSearchCompanyList.getCompoundPaddingLeft())) {
                            // Clearing the text fires onTextChanged, which filters with an empty
                            // string and so shows every item again.
                            edtSearchCompanyList.setText("");
                        }
                    }
                }
                // Returning false lets the EditText still handle the touch itself, so focus and
                // cursor placement keep working.
                return false;
            }
        });

        iBtnAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the search already triggers an empty filter through onTextChanged; the
                // explicit filter call below repeats it.
                edtSearchCompanyList.setText("");

                if (mItemGroupListAdapter != null) {
                    mItemGroupListAdapter.getFilter().filter("");
                    mItemGroupListAdapter.notifyDataSetChanged();
                }

                // Collection runs 500 ms later on the main thread. Filter results are published on
                // a later main-thread pass, so reading filteredItemList at once could still see a
                // search-narrowed list and drop checked items the search hid; after the delay the
                // empty filter has normally published the full list.
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // RESULT_OK is set even when from matches no branch below, in which case
                        // no selection list is written.
                        setResult(RESULT_OK);
                        // Each branch targets one report screen's static selectedItemGroupList: it
                        // empties it, then adds every checked item in current list order. Keys
                        // compare case-insensitively, four against literal keys and three against
                        // string resources.
                        if (from != null && !from.equalsIgnoreCase("") && from.equalsIgnoreCase("salesRegister")) {
                            InputSalesRegisterReport.selectedItemGroupList.clear();
                            for (int i = 0; i < filteredItemList.size(); i++) {
                                if (filteredItemList.get(i).isSelected())
                                    InputSalesRegisterReport.selectedItemGroupList.add(filteredItemList.get(i));
                            }

                        } else if (from != null && !from.equalsIgnoreCase("") && from.equalsIgnoreCase("giRegisterReport")) {
                            InputGIRegisterReport.selectedItemGroupList.clear();
                            for (int i = 0; i < filteredItemList.size(); i++) {
                                if (filteredItemList.get(i).isSelected())
                                    InputGIRegisterReport.selectedItemGroupList.add(filteredItemList.get(i));
                            }

                        } else if (from != null && !from.equalsIgnoreCase("") && from.equalsIgnoreCase("storeWiseStockSummary")) {
                            InputStoreWiseStockSummaryReport.selectedItemGroupList.clear();
                            for (int i = 0; i < filteredItemList.size(); i++) {
                                if (filteredItemList.get(i).isSelected())
                                    InputStoreWiseStockSummaryReport.selectedItemGroupList.add(filteredItemList.get(i));
                            }

                        } else if (from != null && !from.equalsIgnoreCase("") && from.equalsIgnoreCase("itemWiseSales")) {
                            InputItemWiseSalesReportActivity.selectedItemGroupList.clear();
                            for (int i = 0; i < filteredItemList.size(); i++) {
                                if (filteredItemList.get(i).isSelected())
                                    InputItemWiseSalesReportActivity.selectedItemGroupList.add(filteredItemList.get(i));
                            }

                        } else if (from != null && !from.equalsIgnoreCase("") && from.equalsIgnoreCase(getString(R.string.lbl_pending_sales_order))) {
                            InputPendingSalesOrderReport.selectedItemGroupList.clear();
                            for (int i = 0; i < filteredItemList.size(); i++) {
                                if (filteredItemList.get(i).isSelected())
                                    InputPendingSalesOrderReport.selectedItemGroupList.add(filteredItemList.get(i));
                            }

                        } else if (from != null && !from.equalsIgnoreCase("") && from.equalsIgnoreCase(getString(R.string.lbl_region_customer_product_group_wise_sales_report))) {
                            InputRegionCustomerProductGroupWiseSalesReport.selectedItemGroupList.clear();
                            for (int i = 0; i < filteredItemList.size(); i++) {
                                if (filteredItemList.get(i).isSelected())
                                    InputRegionCustomerProductGroupWiseSalesReport.selectedItemGroupList.add(filteredItemList.get(i));
                            }

                        } else if (from != null && !from.equalsIgnoreCase("") && from.equalsIgnoreCase(getString(R.string.lbl_item_wise_month_wise_sales))) {
                            InputItemWiseMonthWiseSalesReport.selectedItemGroupList.clear();
                            for (int i = 0; i < filteredItemList.size(); i++) {
                                if (filteredItemList.get(i).isSelected())
                                    InputItemWiseMonthWiseSalesReport.selectedItemGroupList.add(filteredItemList.get(i));
                            }

                        }
                        // Same exit as back navigation; overridePendingTransition follows finish
                        // so the slide animation applies to this exit.
                        finish();
                        overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
                    }
                }, 500);

            }
        });

    }

    @Override
    public void onBackPressed() {
        // Leaves without setting a result, so the caller gets the default RESULT_CANCELED and its
        // static selection list is left untouched.
        finish();
        overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
    }

    private void findViews() {
        SwipeRefreshLayout pullToRefresh = findViewById(R.id.swiperefresh);
        // Pull-to-refresh is switched off, so a pull-down gesture does nothing on this list.
        pullToRefresh.setEnabled(false);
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
        // Shown here because it serves as the confirm action that returns the checked items.
        iBtnAdd.setVisibility(View.VISIBLE);

        // Views keep the layout's customer-list ids; only the hint and the title are changed to
        // the item group label.
        edtSearchCompanyList = findViewById(R.id.edtSearchCustomer);
        edtSearchCompanyList.setHint(getString(R.string.lbl_item_group));
        rvCompanyList = findViewById(R.id.rvCustomerList);
        tvTitle = findViewById(R.id.tvTitle);
        tvTitle.setText(getString(R.string.lbl_item_group));
        tvNoDataFound = findViewById(R.id.tvNoDataFound);
        relMain = findViewById(R.id.relMain);
    }

    private void receiveIntentData() {
        // Both extras are optional: with none, from stays "" and mItemList stays the empty list
        // created at declaration, which makes onCreate show the no-data view.
        if (getIntent() != null && getIntent().getExtras() != null) {
            // A null or empty value is ignored, so from never becomes null here.
            if (getIntent().getExtras().containsKey("from") && getIntent().getExtras().getString("from") != null && !getIntent().getExtras().getString("from").equalsIgnoreCase("")) {
                from = getIntent().getExtras().getString("from");
                if (from.equalsIgnoreCase("itemWiseSales"))
                    tvTitle.setText(getString(R.string.lbl_item_group));
            }

            if (getIntent().getExtras().containsKey("itemGroupList") && getIntent().getExtras().get("itemGroupList") != null) {
                // Unchecked cast of the raw extra; a value of another type throws
                // ClassCastException here. The list is used as is, so the adapter and filter work
                // on this same object.
                mItemList = (ArrayList<DtItemGroup>) getIntent().getExtras().get("itemGroupList");
            }

        }
    }


    /**
     * Shows filteredItemList with one checkbox per row; it reads and writes the activity's fields
     * directly, so it only works as an inner class of this activity.
     */
    public class MyItemGroupListAdapter extends RecyclerView.Adapter<MyItemGroupListAdapter.MyViewHolder> implements Filterable {
        private MyItemGroupListAdapter.CompanyFilter mFilter = new CompanyFilter();
        private ClickListener clicklistener = null;

        MyItemGroupListAdapter(ArrayList<DtItemGroup> LocationList) {
            // Takes the passed list itself, not a copy, so flags set here also change the items in
            // mItemList.
            filteredItemList = LocationList;
            // Every flag is cleared first so only ids in the caller's current selection end up
            // checked.
            for (int i = 0; i < filteredItemList.size(); i++) {
                filteredItemList.get(i).setSelected(false);
            }

            // Restores the caller's previous selection by id: for each stored item it scans the
            // whole list and checks every case-insensitive id match. A stored selection with ids A
            // and c over a list A, B, C leaves A and C checked and B unchecked.
            if (from != null && !from.equalsIgnoreCase("") && from.equalsIgnoreCase("salesRegister")) {
                if (InputSalesRegisterReport.selectedItemGroupList.size() > 0) {
                    for (int i = 0; i < InputSalesRegisterReport.selectedItemGroupList.size(); i++) {
                        for (int j = 0; j < filteredItemList.size(); j++) {
                            // getId must not return null for any listed item, since
                            // equalsIgnoreCase is called on it.
                            if (filteredItemList.get(j).getId().equalsIgnoreCase(InputSalesRegisterReport.selectedItemGroupList.get(i).getId())) {
                                filteredItemList.get(j).setSelected(true);
                            }
                        }
                    }
                } else {
                    // With an empty stored selection nothing is restored; all flags stay cleared
                    // from the first loop.
                    for (int i = 0; i < filteredItemList.size(); i++) {
                        if (!filteredItemList.get(i).getId().equalsIgnoreCase("")) {
                            filteredItemList.get(i).setSelected(false);
                        }
                    }
                }

            } else if (from != null && !from.equalsIgnoreCase("") && from.equalsIgnoreCase("giRegisterReport")) {
                if (InputGIRegisterReport.selectedItemGroupList.size() > 0) {
                    for (int i = 0; i < InputGIRegisterReport.selectedItemGroupList.size(); i++) {
                        for (int j = 0; j < filteredItemList.size(); j++) {
                            if (filteredItemList.get(j).getId().equalsIgnoreCase(InputGIRegisterReport.selectedItemGroupList.get(i).getId())) {
                                filteredItemList.get(j).setSelected(true);
                            }
                        }
                    }
                } else {
                    for (int i = 0; i < filteredItemList.size(); i++) {
                        if (!filteredItemList.get(i).getId().equalsIgnoreCase("")) {
                            filteredItemList.get(i).setSelected(false);
                        }
                    }
                }

            } else if (from != null && !from.equalsIgnoreCase("") && from.equalsIgnoreCase("storeWiseStockSummary")) {
                if (InputStoreWiseStockSummaryReport.selectedItemGroupList.size() > 0) {
                    for (int i = 0; i < InputStoreWiseStockSummaryReport.selectedItemGroupList.size(); i++) {
                        for (int j = 0; j < filteredItemList.size(); j++) {
                            if (filteredItemList.get(j).getId().equalsIgnoreCase(InputStoreWiseStockSummaryReport.selectedItemGroupList.get(i).getId())) {
                                filteredItemList.get(j).setSelected(true);
                            }
                        }
                    }
                } else {
                    for (int i = 0; i < filteredItemList.size(); i++) {
                        if (!filteredItemList.get(i).getId().equalsIgnoreCase("")) {
                            filteredItemList.get(i).setSelected(false);
                        }
                    }
                }

            } else if (from != null && !from.equalsIgnoreCase("") && from.equalsIgnoreCase("itemWiseSales")) {
                if (InputItemWiseSalesReportActivity.selectedItemGroupList.size() > 0) {
                    for (int i = 0; i < InputItemWiseSalesReportActivity.selectedItemGroupList.size(); i++) {
                        for (int j = 0; j < filteredItemList.size(); j++) {
                            if (filteredItemList.get(j).getId().equalsIgnoreCase(InputItemWiseSalesReportActivity.selectedItemGroupList.get(i).getId())) {
                                filteredItemList.get(j).setSelected(true);
                            }
                        }
                    }
                } else {
                    for (int i = 0; i < filteredItemList.size(); i++) {
                        if (!filteredItemList.get(i).getId().equalsIgnoreCase("")) {
                            filteredItemList.get(i).setSelected(false);
                        }
                    }
                }


            } else if (from != null && !from.equalsIgnoreCase("") && from.equalsIgnoreCase(getString(R.string.lbl_pending_sales_order))) {
                if (InputPendingSalesOrderReport.selectedItemGroupList.size() > 0) {
                    for (int i = 0; i < InputPendingSalesOrderReport.selectedItemGroupList.size(); i++) {
                        for (int j = 0; j < filteredItemList.size(); j++) {
                            if (filteredItemList.get(j).getId().equalsIgnoreCase(InputPendingSalesOrderReport.selectedItemGroupList.get(i).getId())) {
                                filteredItemList.get(j).setSelected(true);
                            }
                        }
                    }
                } else {
                    for (int i = 0; i < filteredItemList.size(); i++) {
                        if (!filteredItemList.get(i).getId().equalsIgnoreCase("")) {
                            filteredItemList.get(i).setSelected(false);
                        }
                    }
                }


            } else if (from != null && !from.equalsIgnoreCase("") && from.equalsIgnoreCase(getString(R.string.lbl_region_customer_product_group_wise_sales_report))) {
                if (InputRegionCustomerProductGroupWiseSalesReport.selectedItemGroupList.size() > 0) {
                    for (int i = 0; i < InputRegionCustomerProductGroupWiseSalesReport.selectedItemGroupList.size(); i++) {
                        for (int j = 0; j < filteredItemList.size(); j++) {
                            if (filteredItemList.get(j).getId().equalsIgnoreCase(InputRegionCustomerProductGroupWiseSalesReport.selectedItemGroupList.get(i).getId())) {
                                filteredItemList.get(j).setSelected(true);
                            }
                        }
                    }
                } else {
                    for (int i = 0; i < filteredItemList.size(); i++) {
                        if (!filteredItemList.get(i).getId().equalsIgnoreCase("")) {
                            filteredItemList.get(i).setSelected(false);
                        }
                    }
                }


            } else if (from != null && !from.equalsIgnoreCase("") && from.equalsIgnoreCase(getString(R.string.lbl_item_wise_month_wise_sales))) {
                if (InputItemWiseMonthWiseSalesReport.selectedItemGroupList.size() > 0) {
                    for (int i = 0; i < InputItemWiseMonthWiseSalesReport.selectedItemGroupList.size(); i++) {
                        for (int j = 0; j < filteredItemList.size(); j++) {
                            if (filteredItemList.get(j).getId().equalsIgnoreCase(InputItemWiseMonthWiseSalesReport.selectedItemGroupList.get(i).getId())) {
                                filteredItemList.get(j).setSelected(true);
                            }
                        }
                    }
                } else {
                    for (int i = 0; i < filteredItemList.size(); i++) {
                        if (!filteredItemList.get(i).getId().equalsIgnoreCase("")) {
                            filteredItemList.get(i).setSelected(false);
                        }
                    }
                }


            } else {
                // Unknown or empty from: no stored selection applies and every item starts
                // unchecked.
                for (int i = 0; i < filteredItemList.size(); i++) {
                    if (!filteredItemList.get(i).getId().equalsIgnoreCase("")) {
                        filteredItemList.get(i).setSelected(false);
                    }
                }
            }

        }

        @NonNull
        @Override
        public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.list_item_company_list, parent, false);
            return new MyViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(@NonNull final MyViewHolder holder, int position) {
            // Position indexes filteredItemList, which is whichever list the last filter
            // published.
            final DtItemGroup companyDetail = filteredItemList.get(position);

            if (companyDetail.getName() != null && !companyDetail.getName().trim().equalsIgnoreCase(""))
                holder.tvName.setText(companyDetail.getName().trim());

            // The listener is replaced before setChecked, so when a recycled holder is rebound,
            // setting the checkbox changes only this row's item and not the item the holder showed
            // before.
            holder.cbSelected.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    companyDetail.setSelected(isChecked);
                }
            });

            // This fires the new listener, which writes back the same value.
            holder.cbSelected.setChecked(companyDetail.isSelected());
        }

        @Override
        public int getItemCount() {
            // Returns 0 for a null list as well as an empty one.
            if (filteredItemList != null && filteredItemList.size() > 0)
                return filteredItemList.size();
            else
                return 0;
        }

        @Override
        public Filter getFilter() {
            return mFilter;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        private class CompanyFilter extends Filter {

            @Override
            protected FilterResults performFiltering(CharSequence constraint) {

                FilterResults results = new FilterResults();
                // Always searches the full mItemList, so each keystroke filters from scratch:
                // after typing "ab" and then deleting the b, items matching "a" reappear.
                ArrayList<DtItemGroup> list = mItemList;
                final ArrayList<DtItemGroup> lSearchList = new ArrayList<>(list.size());

                for (int i = 0; i < list.size(); i++) {
                    // Prefixing with "" turns a null name into the text "null" instead of
                    // throwing; the match is a case-insensitive substring test, and an empty
                    // constraint matches every item.
                    final String lSearchTest = ("" + list.get(i).getName()).toLowerCase();
                    if (lSearchTest.contains(constraint.toString().toLowerCase())) {

                        lSearchList.add(list.get(i));

                    }
                }

                results.values = lSearchList;
                results.count = lSearchList.size();
                return results;
            }

            @SuppressWarnings("unchecked")
            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // Replaces the displayed list with a new list holding the same item objects, so
                // checked flags set through either list stay in step.
                filteredItemList = (ArrayList<DtItemGroup>) results.values;
                // mItemGroupListAdapter refers to this same adapter; it is set in onCreate before
                // any filter can run, since the search handler only filters when it is non-null.
                mItemGroupListAdapter.notifyDataSetChanged();
            }

        }

        class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
            TextView tvName;
            CheckBox cbSelected;
            RelativeLayout relMain;

            MyViewHolder(View view) {
                super(view);
                view.setOnClickListener(this);
                relMain = view.findViewById(R.id.relMain);
                tvName = view.findViewById(R.id.tvCompanyName);
                cbSelected = view.findViewById(R.id.cbSelected);
                // The checkbox is made visible in code; without it rows could not be checked and
                // onBindViewHolder's selection state would not show.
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
