/*
 * Shows a searchable, checkable list of GI inventory types and hands the checked ones back to
 * InputGIRegisterReport.selectedGITypeList. The list comes from the cache in
 * LandingPageActivity.mGITypeList when it has entries, otherwise from a Retrofit call whose result
 * then fills that cache. Two lists are shared with the inner adapter: docTypeList is the full
 * source that every search filters, and filteredDocTypeList is what the adapter shows and what the
 * add button reads. Checked state is kept on each LstLogInventoryType object itself, so ticks
 * survive filtering. When the adapter is built, those flags are first cleared and then set again
 * from the ids already in selectedGITypeList.
 */
package com.gartetro.sfa.activities;

import android.content.Intent;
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
import com.gartetro.sfa.common.CustomLoaderDialog;
import com.gartetro.sfa.common.Logg;
import com.gartetro.sfa.common.SessionManager;
import com.gartetro.sfa.common.Toast;
import com.gartetro.sfa.common.Utils;
import com.gartetro.sfa.extras.ClickListener;
import com.gartetro.sfa.pojo.LogInventoryDocumentListPojo;
import com.gartetro.sfa.pojo.LstLogInventoryType;
import com.gartetro.sfa.rest.ApiInterface;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GITypeListActivity extends AppCompatActivity {
    private Toolbar toolbar;
    private GITypeListActivity mActivity;
    private Utils utils;
    private DocTypeListAdapter mDocTypeListAdapter;
    /**
     * Rows the adapter currently shows. The adapter constructor points it at the same list object
     * as docTypeList, and each published filter result replaces it. The add button collects
     * checked items from it, so it must hold the unfiltered list at that moment.
     */
    private ArrayList<LstLogInventoryType> filteredDocTypeList = new ArrayList<>();
    /**
     * Full list that every search is run against, so narrowing a query and then widening it again
     * can bring rows back.
     */
    private ArrayList<LstLogInventoryType> docTypeList = new ArrayList<>();
    private RecyclerView rvCompanyList;
    private TextView tvNoDataFound;
    private EditText edtSearchCompanyList;
    private RelativeLayout relMain;
    private ImageButton iBtnAdd;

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
        // A non-empty cached list is shown at once, with no network call and no loader.
        if (LandingPageActivity.mGITypeList != null && LandingPageActivity.mGITypeList.size() > 0) {
            docTypeList = LandingPageActivity.mGITypeList;
            if (docTypeList.size() > 0) {
                tvNoDataFound.setVisibility(View.GONE);
                relMain.setVisibility(View.VISIBLE);
                edtSearchCompanyList.setVisibility(View.VISIBLE);
                rvCompanyList.setVisibility(View.VISIBLE);
                LinearLayoutManager llayoutManager = new LinearLayoutManager(mActivity);
                rvCompanyList.setLayoutManager(llayoutManager);
                rvCompanyList.setItemAnimator(new DefaultItemAnimator());
                // The constructor restores earlier ticks from
                // InputGIRegisterReport.selectedGITypeList before any row is bound.
                mDocTypeListAdapter = new DocTypeListAdapter(docTypeList);
                rvCompanyList.setAdapter(mDocTypeListAdapter);
            } else {
                tvNoDataFound.setVisibility(View.VISIBLE);
                relMain.setVisibility(View.GONE);
                edtSearchCompanyList.setVisibility(View.GONE);
                rvCompanyList.setVisibility(View.GONE);
            }
        } else {
            // Without a cache the list is fetched. If there is no connection, only a toast appears
            // and mDocTypeListAdapter stays null, which is why the search and add handlers check
            // it for null.
            if (utils.isConnectingToInternet(mActivity)) {
                docTypeList();
            } else
                Toast.showShortToast(mActivity, getString(R.string.lbl_no_internet));
        }
        edtSearchCompanyList.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                R.mipmap.ic_search, 0);
        edtSearchCompanyList.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
                // Each keystroke filters by case-insensitive substring against the full list.
                if (mDocTypeListAdapter != null) {
                    mDocTypeListAdapter.getFilter().filter(s.toString());
                }
                // The right drawable becomes the cancel icon while text is present. The touch
                // listener below clears the field when that drawable is tapped.
                if (s.length() > 0) {
                    edtSearchCompanyList.setCompoundDrawablesWithIntrinsicBounds(
                            0, 0, R.mipmap.ic_action_cancel, 0);
                } else {
                    edtSearchCompanyList.setCompoundDrawablesWithIntrinsicBounds(
                            0, 0, R.mipmap.ic_search, 0);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        /**RESET SEARCH ON TOUCH EVENT OF RIGHT DRAWABLE*/
        edtSearchCompanyList.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Only the finger-up event is checked, so a single tap clears the field once.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    // Index 2 of getCompoundDrawables() is the right drawable, in left, top,
                    // right, bottom order.
                    if (edtSearchCompanyList.getCompoundDrawables()[2] != null) {
                        // The x value is relative to the view, so the threshold is the width minus
                        // the drawable width minus the left compound padding. For example, with
                        // width 500, drawable 48 and padding 20 the threshold is 432, and a tap at
                        // x 440 clears the text.
                        if (event.getX() >= (edtSearchCompanyList.getRight() - edtSearchCompanyList.getLeft() -
                                edtSearchCompanyList.getCompoundDrawables()[2].getBounds().width() -
                                edtSearchCompanyList.getCompoundPaddingLeft())) {
                            edtSearchCompanyList.setText("");
                        }
                    }
                }
                // Returning false lets the EditText still handle the touch for focus and cursor
                // placement.
                return false;
            }
        });
        iBtnAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the text also fires onTextChanged. The explicit empty filter below
                // makes sure the full list is requested again.
                edtSearchCompanyList.setText("");
                if (mDocTypeListAdapter != null) {
                    mDocTypeListAdapter.getFilter().filter("");
                    mDocTypeListAdapter.notifyDataSetChanged();
                }
                // Filtering runs off the main thread and publishes later. The 500 ms wait gives
                // publishResults time to put the full list back into filteredDocTypeList before
                // the checked items are gathered. Without it, only rows matching the old query
                // would be read.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        setResult(RESULT_OK);
                        // The selection is rebuilt from scratch, so unticked items drop out and
                        // duplicates are not carried over.
                        InputGIRegisterReport.selectedGITypeList.clear();
                        for (int i = 0; i < filteredDocTypeList.size(); i++) {
                            if (filteredDocTypeList.get(i).isSelected()) {
                                InputGIRegisterReport.selectedGITypeList.add(filteredDocTypeList.get(i));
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
        // Leaving this way sets no result and leaves selectedGITypeList unchanged.
        finish();
        overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
    }

    private void findViews() {
        // The reused layout has a swipe-to-refresh container, which is turned off here because
        // this screen has nothing to refresh.
        SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.swiperefresh);
        swipeRefreshLayout.setEnabled(false);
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
        // Shown here because on this screen it acts as the confirm button that returns the
        // selection.
        iBtnAdd.setVisibility(View.VISIBLE);
        edtSearchCompanyList = (EditText) findViewById(R.id.edtSearchCustomer);
        // View ids come from the shared customer-list layout. Only the hint and title text are
        // changed for GI types.
        edtSearchCompanyList.setHint(getString(R.string.lbl_gi_type));
        rvCompanyList = (RecyclerView) findViewById(R.id.rvCustomerList);
        TextView tvTitle = (TextView) findViewById(R.id.tvTitle);
        tvTitle.setText(getString(R.string.lbl_gi_type_list));
        tvNoDataFound = (TextView) findViewById(R.id.tvNoDataFound);
        relMain = (RelativeLayout) findViewById(R.id.relMain);
    }

    public class DocTypeListAdapter extends RecyclerView.Adapter<DocTypeListAdapter.MyViewHolder> implements Filterable {

        private CompanyFilter mFilter;
        private ClickListener clicklistener = null;

        /*****************
         * CONSTRUCTOR
         ****************************/
        DocTypeListAdapter(ArrayList<LstLogInventoryType> filteredCompanyList) {
            // Every item is first marked unselected. Then each already-selected id ticks the items
            // with a matching id. For example, with items A1, A2 and A3 and a selection holding
            // A2, only A2 ends up checked.
            mFilter = new CompanyFilter();
            GITypeListActivity.this.filteredDocTypeList = filteredCompanyList;
            for (int i = 0; i < filteredDocTypeList.size(); i++) {
                filteredDocTypeList.get(i).setSelected(false);
            }
            if (InputGIRegisterReport.selectedGITypeList.size() > 0) {
                for (int i = 0; i < InputGIRegisterReport.selectedGITypeList.size(); i++) {
                    for (int j = 0; j < filteredDocTypeList.size(); j++) {
                        // Ids are compared ignoring case. A repeated id in either list only sets
                        // true again, with no other effect.
                        if (filteredDocTypeList.get(j).getId().equalsIgnoreCase(InputGIRegisterReport.selectedGITypeList.get(i).getId())) {
                            filteredDocTypeList.get(j).setSelected(true);
                        }
                    }
                }
            } else {
                for (int i = 0; i < filteredDocTypeList.size(); i++) {
                    filteredDocTypeList.get(i).setSelected(false);
                }
            }
        }


        @Override
        public DocTypeListAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.list_item_company_list, parent, false);
            return new DocTypeListAdapter.MyViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(DocTypeListAdapter.MyViewHolder holder, int position) {
            // The position indexes the filtered list, not the full one.
            final LstLogInventoryType companyDetail = filteredDocTypeList.get(position);
            // Names are trimmed before display. A null or blank name skips setText for that row.
            if (companyDetail.getName() != null && !companyDetail.getName().trim().equalsIgnoreCase("")) {
                holder.tvName.setText(companyDetail.getName().trim());
            }
            // The listener is attached before setChecked so that the listener left from the row's
            // previous binding can't copy this item's checked state onto the item that row showed
            // before. The new listener just writes the same value back to this item.
            holder.cbSelected.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    companyDetail.setSelected(isChecked);
                }
            });
            // The checkbox is driven from the item's flag, so ticks persist while rows are
            // recycled or filtered.
            holder.cbSelected.setChecked(companyDetail.isSelected());
        }

        @Override
        public long getItemId(int position) {
            // Row ids are positions, so they change whenever the filter changes the list.
            return position;
        }

        @Override
        public int getItemCount() {
            // A null or empty list gives zero rows.
            if (filteredDocTypeList != null && filteredDocTypeList.size() > 0) {
                return filteredDocTypeList.size();
            } else {
                return 0;
            }
        }


        @Override
        public Filter getFilter() {
            return mFilter;
        }


        class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

            RelativeLayout relMain;
            TextView tvName;
            CheckBox cbSelected;

            MyViewHolder(View itemView) {
                super(itemView);
                // A tap on the whole row is forwarded with its adapter position only when
                // clicklistener has been set.
                itemView.setOnClickListener(this);
                relMain = (RelativeLayout) itemView.findViewById(R.id.relMain);
                tvName = (TextView) itemView.findViewById(R.id.tvCompanyName);
                cbSelected = (CheckBox) itemView.findViewById(R.id.cbSelected);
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
                // Matching always runs against the full docTypeList. For names Stock In, Stock Out
                // and Return, the query "in" keeps only Stock In, and an empty query keeps all
                // three. A null name turns into the text "null" through the + "" concatenation, so
                // it matches queries such as "nul".
                ArrayList<LstLogInventoryType> source = docTypeList;
                ArrayList<LstLogInventoryType> FILTER = new ArrayList<>(source.size());
                for (int i = 0; i < source.size(); i++) {
                    if ((source.get(i).getName() + "").toLowerCase().contains(constraint.toString().toLowerCase())) {
                        FILTER.add(source.get(i));
                    }
                }
                results.values = FILTER;
                results.count = FILTER.size();
                return results;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // publishResults runs on the main thread, so swapping the displayed list and
                // notifying the adapter here is done on the UI thread.
                filteredDocTypeList = (ArrayList<LstLogInventoryType>) results.values;
                mDocTypeListAdapter.notifyDataSetChanged();
            }
        }
    }

    private void docTypeList() {
        // A loader stays up until either callback hides it.
        final CustomLoaderDialog mCustomLoaderDialog = new CustomLoaderDialog(mActivity);
        mCustomLoaderDialog.show(false);
        final ApiInterface apiService = utils
                .getRetrofitClient().create(ApiInterface.class);
        // Enterprise, tenant, user and access token come from the session, and the document type
        // is fixed to "GI".
        Call<LogInventoryDocumentListPojo> call = apiService.getLogInventoryType(SessionManager.getEnterprise(),
                SessionManager.getTenantId(), SessionManager.getUserId(), "GI", SessionManager.getAccessToken());
        Logg.e("EnterpriseId", SessionManager.getEnterprise());
        Logg.e("TenantId", SessionManager.getTenantId());
        Logg.e("DocumentType", "GI");
        Logg.e("UserId", SessionManager.getUserId());
        // The request is asynchronous. On Android, Retrofit delivers both callbacks on the main
        // thread, so they can update views directly.
        call.enqueue(new Callback<LogInventoryDocumentListPojo>() {
            @Override
            public void onResponse(Call<LogInventoryDocumentListPojo> call,
                                   Response<LogInventoryDocumentListPojo> response) {
                if (mCustomLoaderDialog.isShowing())
                    mCustomLoaderDialog.hide();
                if (response != null && response.body() != null) {
                    // A response code of "1" means success. Any other code is handled in the
                    // branches below.
                    if (response.body().getResponseCode().equalsIgnoreCase("1")) {
                        if (response.body().getLstLogInventoryType() != null && response.body().getLstLogInventoryType().size() > 0) {
                            docTypeList.clear();
                            // The fetched list becomes both the filter source and the cache in
                            // LandingPageActivity.mGITypeList, so the next visit to this screen
                            // skips the network.
                            docTypeList = (ArrayList<LstLogInventoryType>) response.body().getLstLogInventoryType();
                            LandingPageActivity.mGITypeList = (ArrayList<LstLogInventoryType>) response.body().getLstLogInventoryType();
                            if (docTypeList != null && docTypeList.size() > 0) {
                                tvNoDataFound.setVisibility(View.GONE);
                                relMain.setVisibility(View.VISIBLE);
                                edtSearchCompanyList.setVisibility(View.VISIBLE);
                                rvCompanyList.setVisibility(View.VISIBLE);
                                LinearLayoutManager llayoutManager = new LinearLayoutManager(mActivity);
                                rvCompanyList.setLayoutManager(llayoutManager);
                                rvCompanyList.setItemAnimator(new DefaultItemAnimator());
                                // A new adapter is built over the fetched list, which resets and
                                // then restores the ticks as in its constructor.
                                mDocTypeListAdapter = new DocTypeListAdapter(docTypeList);
                                rvCompanyList.setAdapter(mDocTypeListAdapter);
                            } else {
                                tvNoDataFound.setVisibility(View.VISIBLE);
                                relMain.setVisibility(View.GONE);
                                edtSearchCompanyList.setVisibility(View.GONE);
                                rvCompanyList.setVisibility(View.GONE);
                            }
                        } else {
                            //****************No GI types found****************//
                            tvNoDataFound.setVisibility(View.VISIBLE);
                            // An empty or missing list hides the list and search box and shows the
                            // server's message.
                            relMain.setVisibility(View.GONE);
                            edtSearchCompanyList.setVisibility(View.GONE);
                            rvCompanyList.setVisibility(View.GONE);
                            Toast.showShortToast(mActivity, response.body().getResponseMsg());
                        }
                    } else if (response.body().getResponseCode().equalsIgnoreCase("-333")) {

                        // The code "-333" ends the session. The login flag and session data are
                        // cleared and the login screen opens as a new task with the old back stack
                        // cleared.
                        SessionManager.setLogin(false);
                        utils.clearSession();
                        Intent intent = new Intent(mActivity, LoginActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);
                        mActivity.finish();
                    } else {
                        // Any other code only shows the server's message, and the screen stays
                        // empty.
                        Toast.showShortToast(mActivity, response.body().getResponseMsg());
                    }
                } else {
                    // A missing body, such as after an HTTP error, shows the generic no-response
                    // message.
                    Toast.showShortToast(mActivity, getString(R.string.lbl_no_response_from_server));
                }

            }

            @Override
            public void onFailure(Call<LogInventoryDocumentListPojo> call, Throwable t) {
                if (mCustomLoaderDialog.isShowing())
                    mCustomLoaderDialog.hide();
                // On a network or conversion failure, the exception message is shown as a toast.
                Toast.showShortToast(mActivity, t.getMessage());
            }
        });
    }

}
