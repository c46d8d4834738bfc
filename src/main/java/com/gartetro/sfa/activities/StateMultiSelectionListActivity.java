/*
 * Shows a checklist of states passed in through the "stateList" intent extra, with a search box
 * that narrows the rows by name and an add button that returns the checked states. The list is
 * read in first, then the adapter is built from it. The adapter constructor edits that same list
 * in place and restores earlier checks from InputGIRegisterReport.selectedStateList. The activity
 * and adapter share filteredItemList: the adapter constructor sets it to the received list, and
 * each filter pass replaces it with the matching rows. The add button copies the checked rows back
 * into the static list and closes the screen.
 */
package com.gartetro.sfa.activities;

import android.annotation.SuppressLint;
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
import com.gartetro.sfa.pojo.DtState;

import java.util.ArrayList;

public class StateMultiSelectionListActivity extends AppCompatActivity {

    private StateMultiSelectionListActivity mActivity;
    private Utils utils;
    private Toolbar toolbar;
    private EditText edtSearchCompanyList;
    private RecyclerView rvCompanyList;
    /**
     * Rows currently shown; it holds the received list itself until the first filter result
     * replaces it with a new list.
     */
    private ArrayList<DtState> filteredItemList = new ArrayList<>();
    private ImageButton iBtnAdd;
    /**
     * Source list for every filter pass. After the adapter constructor runs, it is the same object
     * as filteredItemList, so items removed or flagged there are seen here too.
     */
    private ArrayList<DtState> mStateList = new ArrayList<>();
    private StateListAdapter mStateListAdapter;
    private TextView tvNoDataFound;
    private RelativeLayout relMain;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_customer_list);

        mActivity = this;
        utils = new Utils();

        utils.hideKeyBoard(mActivity);

        findViews();

        setSupportActionBar(toolbar);

        // Must run before the check below, since mStateList stays as the empty initial list when
        // the extra is missing.
        receiveIntentData();

        // The adapter is created only when there is data. With an empty list, mStateListAdapter
        // stays null, which is why the text watcher and the add button test it for null.
        if (mStateList != null && mStateList.size() > 0) {
            tvNoDataFound.setVisibility(View.GONE);
            relMain.setVisibility(View.VISIBLE);
            edtSearchCompanyList.setVisibility(View.VISIBLE);
            rvCompanyList.setVisibility(View.VISIBLE);
            RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(mActivity);
            rvCompanyList.setLayoutManager(mLayoutManager);
            rvCompanyList.setItemAnimator(new DefaultItemAnimator());
            mStateListAdapter = new StateListAdapter(mStateList);
            rvCompanyList.setAdapter(mStateListAdapter);
        } else {
            tvNoDataFound.setVisibility(View.VISIBLE);
            relMain.setVisibility(View.GONE);
            edtSearchCompanyList.setVisibility(View.GONE);
            rvCompanyList.setVisibility(View.GONE);
        }

        edtSearchCompanyList.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_search, 0);

        edtSearchCompanyList.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {}

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }


            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
                // Each keystroke refilters from the full mStateList, not from the rows already
                // shown, so deleting characters brings rows back.
                if (mStateListAdapter != null) {
                    mStateListAdapter.getFilter().filter(s.toString());
                }
                // The right-hand icon changes to a cancel icon while there is text, which the
                // touch listener below treats as a clear button.
                if (s.length() > 0) {
                    edtSearchCompanyList.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_action_cancel, 0);
                } else {
                    edtSearchCompanyList.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_search, 0);
                }
            }
        });

        // Tapping the right-hand drawable clears the search text
        edtSearchCompanyList.setOnTouchListener(new View.OnTouchListener() {

            public boolean onTouch(View v, MotionEvent event) {

                if (event.getAction() == MotionEvent.ACTION_UP) {
                    // Index 2 of getCompoundDrawables() is the right-hand drawable.
                    if (edtSearchCompanyList.getCompoundDrawables()[2] != null) {

                        // The touch counts as on the icon when its x, measured from the view's
                        // left edge, is at least width minus icon width minus left compound
                        // padding. For example, width 400, icon 48 and padding 16 give x >= 336.
                        if (event.getX() >= (edtSearchCompanyList.getRight() - edtSearchCompanyList.getLeft() - edtSearchCompanyList.getCompoundDrawables()[2].getBounds().width() - edtSearchCompanyList.getCompoundPaddingLeft())) {
                            edtSearchCompanyList.setText("");
                        }
                    }
                }
                // Returning false lets the EditText still handle the touch normally, for example
                // to place the cursor.
                return false;
            }
        });

        iBtnAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the text also fires onTextChanged, which starts a filter with "". The
                // explicit call below does the same.
                edtSearchCompanyList.setText("");
                if (mStateListAdapter != null) {
                    mStateListAdapter.getFilter().filter("");
                    mStateListAdapter.notifyDataSetChanged();
                }
                // Filter.filter works asynchronously, and the 500 ms wait lets the "" result be
                // published into filteredItemList first. The loop then reads every row, not just
                // the ones last matched. Checks made while filtered persist because the rows share
                // DtState objects with mStateList.
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        setResult(RESULT_OK);
                        // With no adapter, filteredItemList is the empty initial list, so this
                        // leaves the static selection empty.
                        InputGIRegisterReport.selectedStateList.clear();
                        for (int i=0; i<filteredItemList.size(); i++){
                            if (filteredItemList.get(i).isSelected()){
                                InputGIRegisterReport.selectedStateList.add(filteredItemList.get(i));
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
        // Back leaves InputGIRegisterReport.selectedStateList unchanged, so earlier choices
        // survive.
        finish();
        overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
    }

    @SuppressWarnings("ConstantConditions")
    private void findViews() {

        SwipeRefreshLayout swipe_refresh = findViewById(R.id.swiperefresh);
        // The shared customer-list layout includes a pull-to-refresh container, and disabling it
        // stops the pull gesture on this screen.
        swipe_refresh.setEnabled(false);
        toolbar = findViewById(R.id.toolbar);
        ((ImageButton)findViewById(R.id.iBtnBack)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
            }
        });

        iBtnAdd = findViewById(R.id.iBtnAdd);
        iBtnAdd.setVisibility(View.VISIBLE);
        edtSearchCompanyList = findViewById(R.id.edtSearchCustomer);
        // The customer-list layout is reused; only the hint, title and add button visibility are
        // changed for states.
        edtSearchCompanyList.setHint(getString(R.string.lbl_select_state));
        rvCompanyList = findViewById(R.id.rvCustomerList);
        ((TextView)findViewById(R.id.tvTitle)).setText(getString(R.string.lbl_state));
        tvNoDataFound = findViewById(R.id.tvNoDataFound);
        relMain = findViewById(R.id.relMain);
    }

    private void receiveIntentData() {

        if (getIntent() != null && getIntent().getExtras() != null) {
            if (getIntent().getExtras().containsKey("stateList") && getIntent().getExtras().get("stateList") != null) {
                // The cast is unchecked. Whatever object the sender stored under "stateList" is
                // used directly.
                mStateList = (ArrayList<DtState>) getIntent().getExtras().get("stateList");
            }
        }
    }

    public class StateListAdapter extends RecyclerView.Adapter<StateListAdapter.MyViewHolder> implements Filterable {

        private CompanyFilter mFilter = new CompanyFilter();
        private ClickListener clicklistener = null;

        StateListAdapter(ArrayList<DtState> filteredItem) {
            // This assigns the activity-level field, not a copy, so removals and flag changes
            // below also alter mStateList.
            filteredItemList = filteredItem;
            if (filteredItemList != null && filteredItemList.size() > 0) {
                // Only the first entry is checked: a leading entry with an empty id is dropped,
                // and later empty ids stay in the list.
                if (filteredItemList.get(0).getId().equalsIgnoreCase("")) {
                    filteredItemList.remove(0);
                }
            }

            if (filteredItemList != null && filteredItemList.size() > 0) {
                // Every flag is cleared first, so the only checks that survive are ones rebuilt
                // from the static selection.
                for (int i=0; i<filteredItemList.size(); i++){
                    filteredItemList.get(i).setSelected(false);
                }
                if (InputGIRegisterReport.selectedStateList.size() > 0){
                    for (int i=0; i<InputGIRegisterReport.selectedStateList.size(); i++){
                        for (int j=0; j<filteredItemList.size(); j++){
                            // Ids are compared ignoring case. A stored selection with no matching
                            // id is simply not restored.
                            if (filteredItemList.get(j).getId().equalsIgnoreCase(InputGIRegisterReport.selectedStateList.get(i).getId())){
                                filteredItemList.get(j).setSelected(true);
                            }
                        }
                    }
                }else {
                    // This branch runs when there is no saved selection. The loop above has
                    // already cleared every flag, so no row ends up checked.
                    for (int i=0; i<filteredItemList.size(); i++){
                        if (!filteredItemList.get(i).getId().equalsIgnoreCase("")) {
                            filteredItemList.get(i).setSelected(false);
                        }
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

        @SuppressLint("SetTextI18n")
        @Override
        public void onBindViewHolder(final MyViewHolder holder, int position) {
            final DtState companyDetail = filteredItemList.get(position);
            // A null or blank name shows as an empty label; other names are shown trimmed.
            if (companyDetail.getName() != null && !companyDetail.getName().trim().equalsIgnoreCase("")) {
                holder.tvName.setText(companyDetail.getName().trim());
            } else {
                holder.tvName.setText("");
            }
            // The listener is replaced before setChecked so that a recycled holder does not write
            // the new state into the item it showed before. The setChecked call then fires this
            // listener with the item's own value.
            holder.cbSelected.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    companyDetail.setSelected(isChecked);
                }
            });
            holder.cbSelected.setChecked(companyDetail.isSelected());
        }

        @Override
        public int getItemCount() {
            // A null or empty list gives zero rows.
            if (filteredItemList != null && filteredItemList.size() > 0) {
                return filteredItemList.size();
            }
            return 0;
        }

        @Override
        public Filter getFilter() {
            return mFilter;
        }

        private class CompanyFilter extends Filter {

            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                FilterResults results = new FilterResults();
                // Filtering always starts from mStateList rather than the current rows.
                ArrayList<DtState> filterList = mStateList;
                int count = filterList.size();
                final ArrayList<DtState> nlist = new ArrayList<>(count);
                String filterableString;
                for (int i = 0; i < count; i++) {
                    // Prefixing "" turns a null name into the text "null". For example, the query
                    // "nu" would then match an item with no name.
                    filterableString = "" + filterList.get(i).getName();
                    // Matching is a case-insensitive substring test. An empty query matches every
                    // item, since every string contains "".
                    if (filterableString.toLowerCase().contains(charSequence.toString().toLowerCase())) {
                        nlist.add(filterList.get(i));
                    }
                }
                results.values = nlist;
                results.count = nlist.size();
                return results;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // Only filteredItemList is replaced here, so mStateList keeps every item for the
                // next query.
                filteredItemList = (ArrayList) filterResults.values;
                mStateListAdapter.notifyDataSetChanged();
            }
        }

        @Override
        public long getItemId(int position) {
            // Row ids are just positions, so they change whenever the filter changes the rows.
            return position;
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
                // The shared row layout is reused; its checkbox is made visible here.
                cbSelected.setVisibility(View.VISIBLE);
            }

            @Override
            public void onClick(View view) {
                if (clicklistener != null) {
                    // The clicked view and its current adapter position are passed to
                    // clicklistener when one is set.
                    clicklistener.onClick(view, getAdapterPosition());
                }
            }
        }
    }
}
