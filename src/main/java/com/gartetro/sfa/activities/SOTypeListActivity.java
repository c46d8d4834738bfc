/*
 * Shows a searchable, checkable list of sales-order types fetched from the server, and copies the
 * checked ones into InputPendingSalesOrderReport.selectedSOTypeList when the add button is
 * pressed. onCreate binds the views, starts the fetch when online and wires the search box; a
 * successful response builds SOTypeListAdapter over soTypeList, and the adapter pre-checks entries
 * already in the selection. Each search filters the full soTypeList into filteredSOTypeList, a
 * field the adapter and the activity share. Check state lives on the DtOrderTypeList objects
 * themselves, so checks survive filtering. The add button clears the search before copying, so
 * hidden checked items are kept.
 */
package com.gartetro.sfa.activities;

import android.annotation.SuppressLint;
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
import com.gartetro.sfa.common.SessionManager;
import com.gartetro.sfa.common.Toast;
import com.gartetro.sfa.common.Utils;
import com.gartetro.sfa.extras.ClickListener;
import com.gartetro.sfa.pojo.DtOrderTypeList;
import com.gartetro.sfa.pojo.MasterToCreateOrderPojo;
import com.gartetro.sfa.rest.ApiInterface;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SOTypeListActivity extends AppCompatActivity {

    private SOTypeListActivity mActivity;
    private ImageButton iBtnAdd;
    private EditText edtSearchSOTypeList;
    private RecyclerView rvSOTypeList;
    private SOTypeListAdapter soTypeListAdapter;
    private Utils utils;
    private Toolbar toolbar;
    /**
     * List the adapter displays and the add button reads; the adapter constructor points it at the
     * fetched list, and every publishResults replaces it with the latest filter result.
     */
    private ArrayList<DtOrderTypeList> filteredSOTypeList = new ArrayList<>();
    /**
     * Full fetched list; every filter pass starts from it, so successive searches never narrow one
     * another.
     */
    private ArrayList<DtOrderTypeList> soTypeList = new ArrayList<>();
    private TextView tvNoDataFound;
    private RelativeLayout relMain;
    private SwipeRefreshLayout mSwipeRefreshLayout;


    @SuppressLint("ClickableViewAccessibility")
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

        // Without a connection no request is made and soTypeListAdapter stays null, which is why
        // the search and add listeners check it before use.
        if (utils.isConnectingToInternet(mActivity)) {
            soTypeListAPICall();
        }else {
            Toast.showShortToast(mActivity,getString(R.string.lbl_no_internet));
        }

        edtSearchSOTypeList.setCompoundDrawablesWithIntrinsicBounds
                (0, 0, R.mipmap.ic_search, 0);

        // Search function
        edtSearchSOTypeList.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                if (soTypeListAdapter != null) {
                    // Filtering runs on a background thread and later writes its result into
                    // filteredSOTypeList, so the visible list lags the typed text slightly.
                    soTypeListAdapter.getFilter().filter(s.toString());
                }
                // The right-hand drawable doubles as a clear button: cancel icon while there is
                // text, search icon when empty; the touch listener below relies on it being at
                // index 2 (right).
                if (s.length() > 0) {
                    edtSearchSOTypeList.setCompoundDrawablesWithIntrinsicBounds
                            (0, 0, R.mipmap.ic_action_cancel, 0);
                } else {
                    edtSearchSOTypeList.setCompoundDrawablesWithIntrinsicBounds
                            (0, 0, R.mipmap.ic_search, 0);
                }
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void afterTextChanged(Editable s) {
            }
        });


        edtSearchSOTypeList.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (edtSearchSOTypeList.getCompoundDrawables()[2] != null) {
                        // Touch x is relative to the view, so the hit zone starts at width minus
                        // icon width minus left compound padding; e.g. width 600, icon 48, padding
                        // 20 gives taps at x of 532 or more clearing the text.
                        if (event.getX() >= (edtSearchSOTypeList.getRight() - edtSearchSOTypeList.getLeft()
                                - edtSearchSOTypeList.getCompoundDrawables()[2].getBounds().width()
                                - edtSearchSOTypeList.getCompoundPaddingLeft())) {
                            edtSearchSOTypeList.setText("");
                        }
                    }
                }
                // Returning false lets the EditText still handle the touch normally (focus,
                // cursor).
                return false;
            }
        });

        iBtnAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Clearing the text also fires onTextChanged, which requests an empty filter too;
                // an empty constraint matches every entry, since any string contains "".
                edtSearchSOTypeList.setText("");
                if (soTypeListAdapter != null) {
                    soTypeListAdapter.getFilter().filter("");
                    soTypeListAdapter.notifyDataSetChanged();
                }
                // The filter publishes asynchronously, so the 500 ms delay gives the unfiltered
                // result time to replace filteredSOTypeList; reading it earlier could copy only
                // the searched subset and drop checked items hidden by the search.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        setResult(RESULT_OK);
                        // The shared selection is rebuilt from scratch, so unchecked items are
                        // removed and checked ones are added once each.
                        InputPendingSalesOrderReport.selectedSOTypeList.clear();
                        for (int i=0;i<filteredSOTypeList.size();i++){
                            if (filteredSOTypeList.get(i).isSelected()){
                                InputPendingSalesOrderReport.selectedSOTypeList.add(filteredSOTypeList.get(i));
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
        // Leaves without copying, so selectedSOTypeList keeps its previous contents.
        finish();
        overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
    }

    // Method for binding the Views required for the Activity
    private void findViews() {
        mSwipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.swiperefresh);
        // Pull-to-refresh is disabled; the list is fetched only when the activity is created.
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
        iBtnAdd.setVisibility(View.VISIBLE);
        // Reuses the customer-list layout, so view ids come from that layout and only the hint and
        // title are changed.
        edtSearchSOTypeList = (EditText) findViewById(R.id.edtSearchCustomer);
        edtSearchSOTypeList.setHint(getString(R.string.lbl_so_type));
        rvSOTypeList = (RecyclerView) findViewById(R.id.rvCustomerList);
        TextView tvTitle = (TextView) findViewById(R.id.tvTitle);
        tvTitle.setText(getString(R.string.lbl_so_type_list));
        tvNoDataFound = (TextView) findViewById(R.id.tvNoDataFound);
        relMain = (RelativeLayout) findViewById(R.id.relMain);
    }

    private void soTypeListAPICall(){
        CustomLoaderDialog mCustomLoaderDialog = new CustomLoaderDialog(mActivity);
        mCustomLoaderDialog.show(false);
        // The request carries the session's enterprise, tenant, user ids and access token, plus
        // the literal "SO" as the order kind.
        Call<MasterToCreateOrderPojo> call = utils.getRetrofitClient().create(ApiInterface.class).getSoType(
                SessionManager.getEnterprise(),
                SessionManager.getTenantId(),
                SessionManager.getUserId(),
                SessionManager.getUsersTableId(),
                "SO",
                SessionManager.getAccessToken()
        );
        call.enqueue(new Callback<MasterToCreateOrderPojo>() {
            @Override
            public void onResponse(Call<MasterToCreateOrderPojo> call, Response<MasterToCreateOrderPojo> response) {
                // The loader is hidden first on both the success and failure paths, so it never
                // stays on screen after a reply.
                if (mCustomLoaderDialog.isShowing())
                    mCustomLoaderDialog.hide();

                if (response != null && response.body() != null) {
                    // Response codes: "1" means success, "-333" forces a logout, and anything else
                    // shows the server's message.
                    if (response.body().getResponseCode().equalsIgnoreCase("1")) {

                        if (response.body().getDtOrderTypeList() !=null && response.body().getDtOrderTypeList().size()>0){
                            soTypeList.clear();
                            // soTypeList is reassigned to the response list, which becomes the
                            // source for all later filtering; LandingPageActivity.soTypeList is
                            // set from the same response.
                            soTypeList = (ArrayList<DtOrderTypeList>) response.body().getDtOrderTypeList();
                            LandingPageActivity.soTypeList = (ArrayList<DtOrderTypeList>) response.body().getDtOrderTypeList();
                            if (soTypeList!=null && soTypeList.size()>0){

                                tvNoDataFound.setVisibility(View.GONE);
                                relMain.setVisibility(View.VISIBLE);
                                edtSearchSOTypeList.setVisibility(View.VISIBLE);
                                rvSOTypeList.setVisibility(View.VISIBLE);

                                LinearLayoutManager manager = new LinearLayoutManager(mActivity);
                                rvSOTypeList.setLayoutManager(manager);
                                rvSOTypeList.setItemAnimator(new DefaultItemAnimator());
                                // A new adapter is made per successful response; its constructor
                                // aliases filteredSOTypeList to soTypeList and restores previous
                                // checks.
                                soTypeListAdapter = new SOTypeListAdapter(soTypeList);
                                rvSOTypeList.setAdapter(soTypeListAdapter);

                            }else {
                                tvNoDataFound.setVisibility(View.VISIBLE);
                                relMain.setVisibility(View.GONE);
                                edtSearchSOTypeList.setVisibility(View.GONE);
                                rvSOTypeList.setVisibility(View.GONE);
                            }

                        }else {
                            // A success code with an empty or missing list hides the search box
                            // and list, shows the no-data text and toasts the server message.
                            tvNoDataFound.setVisibility(View.VISIBLE);
                            relMain.setVisibility(View.GONE);
                            edtSearchSOTypeList.setVisibility(View.GONE);
                            rvSOTypeList.setVisibility(View.GONE);
                            Toast.showShortToast(mActivity, response.body().getResponseMsg());
                        }

                    } else if(response.body().getResponseCode().equalsIgnoreCase("-333")){
                        // Session rejected: login state and session are cleared and LoginActivity
                        // opens with CLEAR_TASK and NEW_TASK, so the back stack cannot return
                        // here.
                        SessionManager.setLogin(false);
                        utils.clearSession();
                        Intent logoutIntent = new Intent(mActivity, LoginActivity.class);
                        logoutIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK |
                                Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(logoutIntent);
                        mActivity.finish();
                    } else{
                        Toast.showShortToast(mActivity, response.body().getResponseMsg());
                    }
                } else {
                    Toast.showShortToast(mActivity, getString(R.string.lbl_no_response_from_server));
                }
            }

            @Override
            public void onFailure(Call<MasterToCreateOrderPojo> call, Throwable t) {
                if (mCustomLoaderDialog.isShowing())
                    mCustomLoaderDialog.hide();
                // Network or parsing failures surface only as the throwable's message in a toast.
                Toast.showShortToast(mActivity, t.getMessage());
            }
        });
    }

    // Inner class for implementing adapter to display the SO types
    public class SOTypeListAdapter extends RecyclerView.Adapter<SOTypeListAdapter.MyViewHolder> implements Filterable {
        private SOTypeListAdapter.CompanyFilter mFilter;
        private ClickListener clicklistener = null;

        /**
         * First resets every flag, then checks each entry whose id equals (ignoring case) an id in
         * selectedSOTypeList; e.g. selection ids [a, c] over list [a, b, c] leaves a and c checked
         * and b unchecked.
         */
        SOTypeListAdapter(ArrayList<DtOrderTypeList> companyList) {
            mFilter = new SOTypeListAdapter.CompanyFilter();
            filteredSOTypeList = companyList;
            for (int i=0;i<filteredSOTypeList.size();i++){
                filteredSOTypeList.get(i).setSelected(false);
            }

            if (InputPendingSalesOrderReport.selectedSOTypeList.size()>0){
                for (int i=0;i<InputPendingSalesOrderReport.selectedSOTypeList.size();i++){
                    for (int j = 0; j< filteredSOTypeList.size(); j++) {
                        if (filteredSOTypeList.get(j).getId().equalsIgnoreCase(InputPendingSalesOrderReport.selectedSOTypeList.get(i).getId())){
                            filteredSOTypeList.get(j).setSelected(true);
                        }
                    }
                }
            }else {
                for (int i=0;i<filteredSOTypeList.size();i++)
                    filteredSOTypeList.get(i).setSelected(false);
            }

        }

        @Override
        public SOTypeListAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.list_item_company_list, parent, false);
            return new SOTypeListAdapter.MyViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(SOTypeListAdapter.MyViewHolder holder, int position) {
            // Positions index the filtered list, not soTypeList, so a row's position changes as
            // the search changes.
            final DtOrderTypeList companyDetail = filteredSOTypeList.get(position);
            if (companyDetail.getName() != null && !companyDetail.getName().trim().equalsIgnoreCase("")) {
                holder.tvName.setText(companyDetail.getName().trim());
            }

            // The listener is replaced before setChecked; otherwise setChecked on a recycled
            // holder would fire the previous row's listener and write this row's state onto the
            // previous item. The new listener firing here just writes back the same value.
            holder.cbSelected.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    companyDetail.setSelected(isChecked);
                }
            });
            holder.cbSelected.setChecked(companyDetail.isSelected());

        }

        @Override
        public long getItemId(int position) {
            // Ids are positions, so they are not stable across filtering.
            return position;
        }

        @Override
        public int getItemCount() {
            // Returns 0 when the filtered list is null or empty.
            if (filteredSOTypeList != null && filteredSOTypeList.size() > 0)
                return filteredSOTypeList.size();
            else
                return 0;
        }

        @Override
        public Filter getFilter() {
            return mFilter;
        }

        private class CompanyFilter extends Filter {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults filterResults = new FilterResults();
                // Reads the activity's full list, not the current filtered one, so deleting
                // characters widens results again.
                ArrayList<DtOrderTypeList> tempList = soTypeList;

                // search content in SO type list
                ArrayList<DtOrderTypeList> newList = new ArrayList<>(tempList.size());
                for (int i = 0; i < tempList.size(); i++) {
                    // Prefixing with "" turns a null name into the text "null" instead of
                    // throwing; the match is a case-insensitive substring test, e.g. "ret" matches
                    // "Return".
                    String groupName = "" + tempList.get(i).getName();
                    if (groupName.toLowerCase().contains(constraint.toString().toLowerCase())) {
                        newList.add(tempList.get(i));
                    }
                }
                filterResults.values = newList;
                filterResults.count = newList.size();
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults filterResults) {
                // Runs on the main thread and replaces the shared list, then refreshes through the
                // activity's adapter field.
                filteredSOTypeList = (ArrayList<DtOrderTypeList>) filterResults.values;
                soTypeListAdapter.notifyDataSetChanged();
            }
        }

        class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
            TextView tvName;
            RelativeLayout relMain;
            CheckBox cbSelected;

            MyViewHolder(final View view) {
                super(view);
                // A row tap is forwarded to clicklistener, when set, with the adapter position;
                // checking happens through the checkbox listener.
                view.setOnClickListener(this);
                relMain = (RelativeLayout)view.findViewById(R.id.relMain);
                tvName = (TextView) view.findViewById(R.id.tvCompanyName);
                cbSelected = (CheckBox) view.findViewById(R.id.cbSelected);
                // The row layout is shared, so the checkbox is made visible explicitly for this
                // list.
                cbSelected.setVisibility(View.VISIBLE);
            }

            @Override
            public void onClick(View v) {
                if (clicklistener != null) {
                    clicklistener.onClick(v, getAdapterPosition());
                }
            }
        }
    }
}
