/*
 * Runs a searchable pick list: a subclass supplies the rows and turns the pick into result data.
 * onCreate finds the views, wires the search box and the add button, then calls onCreatePicker and
 * load in that order. load, and each pull-to-refresh, ends in show, which drops rows without an
 * id, restores ticks by id and reapplies the current search. mList holds every row, filteredList
 * the ones matching the search and checkedList the ticked ones, all shared between the activity
 * and its adapter. A tap or the add button ends in returnResult with RESULT_OK.
 */
package com.gartetro.sfa.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.gartetro.sfa.R;
import com.gartetro.sfa.baseclasses.BaseAppCompatActivity;
import com.gartetro.sfa.common.Utils;
import com.gartetro.sfa.rest.ApiInterface;

import java.util.ArrayList;
import java.util.List;

/**
 * Shared body of the pick lists, on the customer list layout like SalesRegionListActivity: a
 * search box over the rows' names and pull-to-refresh. In a single pick a tap hands the row back
 * with RESULT_OK; in a multiple pick (setMultiSelection) the rows get check boxes and the add
 * button hands the ticked rows back, like StateMultiSelectionListActivity. Back sets no result.
 * A subclass sets its header, loads its rows into show() and says what a pick returns.
 *
 * @param <T> the row class
 */
public abstract class BasePickerActivity<T> extends BaseAppCompatActivity implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * Set in onCreate for subclasses; mSwipeRefreshLayout is exposed so that load can tell a
     * refresh from the first load.
     */
    protected BasePickerActivity<T> mActivity;
    protected Utils utils;
    protected ApiInterface apiInterface;
    protected SwipeRefreshLayout mSwipeRefreshLayout;

    private Toolbar toolbar;
    private TextView tvTitle, tvNoDataFound;
    private EditText edtSearch;
    private RecyclerView rvList;
    private ImageButton iBtnAdd;

    /**
     * All rows from the last show(), never filtered, so every search starts from the full set.
     */
    private final ArrayList<T> mList = new ArrayList<>();
    /**
     * Rows matching the search, replaced as a whole by each filter pass; the adapter binds only
     * from this list.
     */
    private ArrayList<T> filteredList = new ArrayList<>();
    /**
     * Ticked rows of a multiple pick; rows are the objects of mList.
     */
    private final ArrayList<T> checkedList = new ArrayList<>();
    /**
     * Holds the caller's selection until the first show() after setMultiSelection has applied it;
     * null after that.
     */
    private List<T> preselectedList = null;
    private boolean multiSelection = false;
    /**
     * Created with the activity; it reads the outer lists at bind time and is attached to the list
     * in findViews.
     */
    private final PickerAdapter mAdapter = new PickerAdapter();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_customer_list);
        mActivity = this;
        utils = new Utils();
        utils.hideKeyBoard(mActivity);
        apiInterface = utils.getRetrofitClient().create(ApiInterface.class);
        findViews();
        setSupportActionBar(toolbar);

        edtSearch.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_search, 0);
        edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every keystroke filters again from mList using the whole text.
                mAdapter.getFilter().filter(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        findViewById(R.id.iBtnBack).setOnClickListener(v -> onBackPressed());
        iBtnAdd.setOnClickListener(v -> {
            // Ticked rows in list order, whatever the search shows.
            ArrayList<T> selected = new ArrayList<>();
            for (T item : mList) {
                if (checkedList.contains(item)) {
                    selected.add(item);
                }
            }
            // RESULT_OK is set even when onConfirmed returns null, so the caller then gets OK with
            // no data.
            returnResult(onConfirmed(selected));
        });

        // onCreatePicker runs after findViews, so setHeader and setMultiSelection can reach the
        // views. It runs before load, so a multiple pick's preselection is in place for the first
        // show.
        onCreatePicker();
        load();
    }

    @Override
    public void onBackPressed() {
        finish();
        overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
    }

    private void findViews() {
        mSwipeRefreshLayout = findViewById(R.id.swiperefresh);
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mSwipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.red), getResources().getColor(R.color.blue), getResources().getColor(R.color.yellow), getResources().getColor(R.color.green));
        toolbar = findViewById(R.id.toolbar);
        tvTitle = findViewById(R.id.tvTitle);
        tvNoDataFound = findViewById(R.id.tvNoDataFound);
        edtSearch = findViewById(R.id.edtSearchCustomer);
        iBtnAdd = findViewById(R.id.iBtnAdd);
        rvList = findViewById(R.id.rvCustomerList);
        rvList.setLayoutManager(new LinearLayoutManager(mActivity));
        rvList.setItemAnimator(new DefaultItemAnimator());
        rvList.setAdapter(mAdapter);
    }

    @Override
    public void onRefresh() {
        // show() is the only place here that turns the refresh indicator off, so every load path
        // must reach it.
        load();
    }

    /**
     * Sets the title and the search hint.
     */
    protected void setHeader(int titleId) {
        tvTitle.setText(getString(titleId));
        edtSearch.setHint(getString(titleId));
    }

    /**
     * Makes this a multiple pick; rows whose id matches one in selected start ticked.
     */
    protected void setMultiSelection(List<T> selected) {
        // Call it from onCreatePicker: the selection is applied by the next show(), so rows
        // already shown stay unticked until the next load.
        multiSelection = true;
        preselectedList = selected;
        iBtnAdd.setVisibility(View.VISIBLE);
    }

    /**
     * Reads the extras and sets the header; runs before the first load.
     */
    protected abstract void onCreatePicker();

    /**
     * Loads the rows (from a cached list or a request) and passes them to show(). Runs on opening
     * and on pull-to-refresh (mSwipeRefreshLayout.isRefreshing() is then true).
     */
    protected abstract void load();

    /**
     * The shown and searched text of a row.
     */
    protected abstract String getName(T item);

    /**
     * The id by which a multiple pick matches the caller's selection.
     */
    protected String getId(T item) {
        // By default ids are names, so rows with the same name tick together; matching ignores
        // case.
        return getName(item);
    }

    /**
     * The text the search box matches; the shown name unless a subclass searches another field.
     */
    protected String getSearchText(T item) {
        return label(item);
    }

    /**
     * Runs the search again, e.g. after a subclass changed what getSearchText reads.
     */
    protected void search() {
        // Uses the box's current text, so a reload keeps the same search; results arrive later
        // through publishResults.
        mAdapter.getFilter().filter(edtSearch.getText().toString());
    }

    /**
     * Single pick: the result data for the tapped row.
     */
    protected Intent onPicked(T item) {
        return null;
    }

    /**
     * Multiple pick: stores the ticked rows where the caller reads them; returns the result data
     * or null.
     */
    protected Intent onConfirmed(ArrayList<T> selected) {
        return null;
    }

    /**
     * Shows the rows, leaving out nulls and the "-- Select --" rows of cached lists (blank id).
     */
    protected void show(List<? extends T> rows) {
        // Refresh is turned off first, so it stops even when rows is null or every row is dropped.
        mSwipeRefreshLayout.setRefreshing(false);
        mList.clear();
        if (rows != null) {
            for (T item : rows) {
                // A row is kept only when it is non-null and its id is neither null nor blank.
                if (item != null && getId(item) != null && !getId(item).trim().equalsIgnoreCase("")) {
                    mList.add(item);
                }
            }
        }
        if (multiSelection) {
            // The caller's selection on opening, afterwards the ticks made here, matched by id
            // since a reload brings new row objects.
            List<T> ticked = preselectedList != null ? preselectedList : new ArrayList<>(checkedList);
            // Cleared so the caller's selection applies only once; later reloads keep what the
            // user ticked here. Example: preselected id "a" ticks the new row with id "A"; the
            // user then ticks "b"; a refresh rebuilds checkedList from both ids against the new
            // row objects.
            preselectedList = null;
            checkedList.clear();
            for (T item : mList) {
                for (T selected : ticked) {
                    if (getId(item).equalsIgnoreCase(getId(selected))) {
                        checkedList.add(item);
                        break;
                    }
                }
            }
        }
        // The empty message follows mList, not the search, so a search with no matches shows an
        // empty list without the message.
        tvNoDataFound.setVisibility(mList.size() > 0 ? View.GONE : View.VISIBLE);
        // Reapplies the current search so filteredList is rebuilt from the new rows; until then
        // the adapter still holds the old filtered list.
        search();
    }

    /**
     * True when a cached list can be shown: not a pull-to-refresh, and at least one real row.
     */
    protected boolean useCache(List<? extends T> cached) {
        // During a pull-to-refresh the cache is refused, so a refresh always takes the request
        // path in load.
        if (mSwipeRefreshLayout.isRefreshing() || cached == null) {
            return false;
        }
        for (T item : cached) {
            if (item != null && getId(item) != null && !getId(item).trim().equalsIgnoreCase("")) {
                return true;
            }
        }
        return false;
    }

    private String label(T item) {
        String name = getName(item);
        // A null name shows as empty text and is searched as empty text.
        return name == null ? "" : name.trim();
    }

    private void returnResult(Intent data) {
        // The result data may be null; finish then runs with the same slide animation as back.
        setResult(RESULT_OK, data);
        finish();
        overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
    }

    private class PickerAdapter extends RecyclerView.Adapter<PickerAdapter.MyViewHolder> implements Filterable {

        @NonNull
        @Override
        public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_company_list, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
            final T item = filteredList.get(position);
            holder.tvName.setText(label(item));
            holder.cbSelected.setVisibility(multiSelection ? View.VISIBLE : View.GONE);
            // The listener is cleared before setChecked, so binding does not change the ticks.
            holder.cbSelected.setOnCheckedChangeListener(null);
            holder.cbSelected.setChecked(checkedList.contains(item));
            holder.cbSelected.setOnCheckedChangeListener((buttonView, isChecked) -> {
                // Removing first keeps each row in checkedList at most once, whichever way the box
                // changes.
                checkedList.remove(item);
                if (isChecked) {
                    checkedList.add(item);
                }
            });
            holder.itemView.setOnClickListener(v -> {
                if (multiSelection) {
                    // In a multiple pick a row tap toggles the box, whose listener updates
                    // checkedList; the pick is handed back only by the add button.
                    holder.cbSelected.setChecked(!holder.cbSelected.isChecked());
                } else {
                    returnResult(onPicked(item));
                }
            });
        }

        @Override
        public int getItemCount() {
            return filteredList.size();
        }

        @Override
        public Filter getFilter() {
            return new Filter() {
                @Override
                protected FilterResults performFiltering(CharSequence constraint) {
                    // Always from the full list, case-insensitive substring of the name.
                    ArrayList<T> list = new ArrayList<>();
                    // performFiltering runs off the main thread, so it iterates a copy of mList;
                    // an empty search matches every row, since every string contains "".
                    for (T item : new ArrayList<>(mList)) {
                        if (("" + getSearchText(item)).toLowerCase().contains(constraint.toString().toLowerCase())) {
                            list.add(item);
                        }
                    }
                    FilterResults results = new FilterResults();
                    results.values = list;
                    results.count = list.size();
                    return results;
                }

                @Override
                @SuppressWarnings("unchecked")
                protected void publishResults(CharSequence constraint, FilterResults results) {
                    // Runs on the main thread and swaps in the new list before notifying the
                    // adapter.
                    filteredList = (ArrayList<T>) results.values;
                    notifyDataSetChanged();
                }
            };
        }

        class MyViewHolder extends RecyclerView.ViewHolder {
            TextView tvName;
            CheckBox cbSelected;

            MyViewHolder(View view) {
                super(view);
                tvName = view.findViewById(R.id.tvCompanyName);
                cbSelected = view.findViewById(R.id.cbSelected);
            }
        }
    }
}
