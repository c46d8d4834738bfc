/*
 * Shows a searchable checklist of the cities passed in the intent and hands the checked ones back
 * through InputGIRegisterReport.selectedCityList. mStateList holds the full received list;
 * CityListAdapter points filteredItemList at that same list, clears each item's selected flag and
 * re-checks those whose ids appear in the static list. As the user types, CompanyFilter replaces
 * filteredItemList with matching subsets of mStateList. Both lists hold the same DtCity objects,
 * so a checkbox ticked under any search stays ticked. The add button clears the search and, after
 * a delay, copies every checked item into the static list, then finishes with RESULT_OK.
 */
package com.gartetro.sfa.activities;

import android.app.Activity;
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

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.gartetro.sfa.R;
import com.gartetro.sfa.common.Utils;
import com.gartetro.sfa.extras.ClickListener;
import com.gartetro.sfa.pojo.DtCity;

import java.util.ArrayList;

public class CityMultiSelectionListActivity extends AppCompatActivity {

    private CityMultiSelectionListActivity mActivity;
    private Utils utils;

    private Toolbar toolbar;
    private ImageButton iBtnAdd;
    private RecyclerView rvCompanyList;
    private TextView tvNoDataFound;
    private EditText edtSearchCompanyList;
    private RelativeLayout relMain;

    /**
     * What the adapter displays and what the add button reads when collecting checked cities; the
     * constructor and each published filter result replace it.
     */
    private ArrayList<DtCity> filteredItemList = new ArrayList<>();

    /**
     * Full list received from the intent; every filter pass searches this, not the current subset.
     */
    private ArrayList<DtCity> mStateList = new ArrayList<>();
    private CityListAdapter mCityListAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_customer_list);

        mActivity = this;
        utils = new Utils();
        utils.hideKeyBoard(mActivity);

        findViews();
        setSupportActionBar(toolbar);

        // Intent data must be read before the emptiness check below, which decides whether an
        // adapter is built at all.
        if (getIntent() != null && getIntent().getExtras() != null) {
            receiveIntentData();
        }

        // The adapter is created only for a non-empty list, so mCityListAdapter stays null
        // otherwise, which is why the text watcher and add button check it for null.
        if (mStateList != null && mStateList.size() > 0) {
            tvNoDataFound.setVisibility(View.GONE);
            relMain.setVisibility(View.VISIBLE);
            edtSearchCompanyList.setVisibility(View.VISIBLE);
            rvCompanyList.setVisibility(View.VISIBLE);

            LinearLayoutManager mLayoutManager = new LinearLayoutManager(mActivity);
            rvCompanyList.setLayoutManager(mLayoutManager);
            rvCompanyList.setItemAnimator(new DefaultItemAnimator());

            mCityListAdapter = new CityListAdapter(mStateList);
            rvCompanyList.setAdapter(mCityListAdapter);
        } else {
            tvNoDataFound.setVisibility(View.VISIBLE);
            relMain.setVisibility(View.GONE);
            edtSearchCompanyList.setVisibility(View.GONE);
            rvCompanyList.setVisibility(View.GONE);
        }
        // Slot index 2 is the right-hand drawable, which the touch listener below inspects.
        edtSearchCompanyList.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_search, 0);
        edtSearchCompanyList.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (mCityListAdapter != null) {
                    // Filtering runs asynchronously; the list updates later in publishResults.
                    mCityListAdapter.getFilter().filter(s.toString());
                }
                // A cancel icon replaces the search icon while text is present and acts as the
                // clear button.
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

        // Tapping the right-hand drawable clears the search text
        edtSearchCompanyList.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                if (event != null && event.getAction() == MotionEvent.ACTION_UP && edtSearchCompanyList.getCompoundDrawables()[2] != null) {
                    // The tap clears the text when its x falls on the right drawable: with right
                    // minus left 600, drawable width 48 and compound left padding 24, the
                    // threshold is 528, so an ACTION_UP at x 530 clears. Returning false keeps
                    // normal EditText touch handling.
                    if (event.getX() >= (edtSearchCompanyList.getRight() - edtSearchCompanyList.getLeft() - edtSearchCompanyList.getCompoundDrawables()[2].getBounds().width() - edtSearchCompanyList.getCompoundPaddingLeft())) {
                        edtSearchCompanyList.setText("");
                    }
                }
                return false;
            }
        });

        iBtnAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the text also fires the text watcher, which filters with "" as well; an
                // empty constraint matches every city.
                edtSearchCompanyList.setText("");
                if (mCityListAdapter != null) {
                    mCityListAdapter.getFilter().filter("");
                    mCityListAdapter.notifyDataSetChanged();
                }
                // Wait for the cleared filter to publish before collecting the selection
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        setResult(Activity.RESULT_OK);
                        // The static list is rebuilt from scratch, so cities unchecked here drop
                        // out of the selection.
                        InputGIRegisterReport.selectedCityList.clear();
                        for (int i = 0; i < filteredItemList.size(); i++) {
                            if (filteredItemList.get(i).isSelected()) {
                                InputGIRegisterReport.selectedCityList.add(filteredItemList.get(i));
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
        finish();
        overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
    }

    private void findViews() {
        // Pull-to-refresh is turned off because the list only comes from the intent.
        SwipeRefreshLayout mSwipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.swiperefresh);
        mSwipeRefreshLayout.setEnabled(false);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        ImageButton iBtnBack = (ImageButton) findViewById(R.id.iBtnBack);

        iBtnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
            }
        });

        iBtnAdd = (ImageButton) findViewById(R.id.iBtnAdd);
        // Made visible as the confirm action that returns the selection.
        iBtnAdd.setVisibility(View.VISIBLE);

        edtSearchCompanyList = (EditText) findViewById(R.id.edtSearchCustomer);
        edtSearchCompanyList.setHint(getString(R.string.lbl_select_city));
        rvCompanyList = (RecyclerView) findViewById(R.id.rvCustomerList);

        TextView tvTitle = (TextView) findViewById(R.id.tvTitle);
        tvTitle.setText(getString(R.string.lbl_city));
        tvNoDataFound = (TextView) findViewById(R.id.tvNoDataFound);
        relMain = (RelativeLayout) findViewById(R.id.relMain);
    }

    private void receiveIntentData() {
        if (getIntent() != null && getIntent().getExtras() != null &&
                getIntent().getExtras().containsKey("cityList") &&
                getIntent().getExtras().get("cityList") != null) {

            // Unchecked cast; a "cityList" extra of another type throws ClassCastException here.
            mStateList = (ArrayList<DtCity>) getIntent().getExtras().get("cityList");
        }
    }

    /**
     * Adapter for the checklist; it reads and replaces the activity's filteredItemList rather than
     * keeping its own copy.
     */
    public class CityListAdapter extends RecyclerView.Adapter<CityListAdapter.MyViewHolder> implements Filterable {
        private CompanyFilter mFilter;
        private ClickListener clicklistener;

        CityListAdapter(ArrayList<DtCity> filteredItemList) {
            mFilter = new CompanyFilter();
            clicklistener = null;

            // From here filteredItemList and mStateList are the same list object until the first
            // filter result is published.
            CityMultiSelectionListActivity.this.filteredItemList = filteredItemList;

            // Flags are cleared first so only cities whose ids appear in the static selection end
            // up checked.
            for (int i = 0; i < CityMultiSelectionListActivity.this.filteredItemList.size(); i++) {
                CityMultiSelectionListActivity.this.filteredItemList.get(i).setSelected(false);
            }

            if (InputGIRegisterReport.selectedCityList.size() > 0) {

                for (int i = 0; i < InputGIRegisterReport.selectedCityList.size(); i++) {
                    for (int j = 0; j < CityMultiSelectionListActivity.this.filteredItemList.size(); j++) {

                        // Ids match case-insensitively, so a stored "C12" re-checks an item with
                        // id "c12"; the cost is selected count times list size.
                        if (CityMultiSelectionListActivity.this.filteredItemList.get(j).getId().equalsIgnoreCase(InputGIRegisterReport.selectedCityList.get(i).getId())) {
                            CityMultiSelectionListActivity.this.filteredItemList.get(j).setSelected(true);
                        }
                    }
                }

            } else {

                // With no previous selection every flag stays cleared.
                for (int i = 0; i < CityMultiSelectionListActivity.this.filteredItemList.size(); i++) {
                    if (!CityMultiSelectionListActivity.this.filteredItemList.get(i).getId().equalsIgnoreCase("")) {
                        CityMultiSelectionListActivity.this.filteredItemList.get(i).setSelected(false);
                    }
                }
            }
        }

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_company_list, parent, false);
            return new MyViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(final MyViewHolder holder, int position) {
            // Positions index the current, possibly filtered, list, not mStateList.
            final DtCity companyDetail = filteredItemList.get(position);

            if (companyDetail.getName() != null && !companyDetail.getName().trim().equalsIgnoreCase("")) {
                holder.tvName.setText(companyDetail.getName().trim());
            } else {
                holder.tvName.setText("");
            }
            // The listener is attached before setChecked so setChecked fires this item's listener;
            // in the reverse order a recycled holder's old listener would write this state into
            // the previously bound city.
            holder.cbSelected.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    companyDetail.setSelected(isChecked);
                }
            });

            holder.cbSelected.setChecked(companyDetail.isSelected());
        }

        @Override
        public int getItemCount() {
            if (filteredItemList != null && filteredItemList.size() > 0) {
                return filteredItemList.size();
            } else {
                return 0;
            }
        }

        @Override
        public Filter getFilter() {
            return mFilter;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
            RelativeLayout relMain;
            TextView tvName;
            CheckBox cbSelected;

            MyViewHolder(View view) {
                super(view);
                view.setOnClickListener(this);
                relMain = (RelativeLayout) view.findViewById(R.id.relMain);

                tvName = (TextView) view.findViewById(R.id.tvCompanyName);
                cbSelected = (CheckBox) view.findViewById(R.id.cbSelected);
                cbSelected.setVisibility(View.VISIBLE);
            }

            @Override
            public void onClick(View v) {
                if (clicklistener != null) {
                    clicklistener.onClick(v, getAdapterPosition());
                }
            }
        }

        private class CompanyFilter extends Filter {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {

                FilterResults results = new FilterResults();
                // Always starting from mStateList lets the search widen as well as narrow, e.g.
                // going from "pu" back to "p".
                final ArrayList<DtCity> list = mStateList;
                final ArrayList<DtCity> filteredList = new ArrayList<DtCity>(list.size());

                for (int i = 0; i < list.size(); i++) {
                    // Prefixing "" turns a null name into the text "null" instead of throwing on
                    // toLowerCase.
                    String str1 = "" + list.get(i).getName();
                    // Case-insensitive substring match: "Pune" matches "un"; an empty constraint
                    // keeps every city.
                    if (str1.toLowerCase().contains(constraint.toString().toLowerCase())) {
                        filteredList.add(list.get(i));
                    }
                }

                results.values = filteredList;
                results.count = filteredList.size();

                return results;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // Runs on the main thread; the new list holds the same DtCity objects, so checkbox
                // states carry over.
                filteredItemList = (ArrayList<DtCity>) results.values;
                mCityListAdapter.notifyDataSetChanged();
            }
        }
    }
}
