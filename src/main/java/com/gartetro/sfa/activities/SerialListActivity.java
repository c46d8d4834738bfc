/*
 * Shows a searchable list of serial numbers for one item and store, loaded from a REST call, and
 * hands the tapped entry back to the calling screen as an activity result. onCreate wires the
 * views and listeners, then receiveIntentData reads itemId and storeId and, only when the intent
 * has extras, starts getSerialList. The Retrofit callback either builds a fresh adapter over the
 * returned list, shows the no-data state, or logs the user out on code "-333". Search text feeds
 * the adapter's filter, which swaps the shared filteredSerialList field, and row taps read that
 * same field so a tapped position always maps to the entry on screen.
 */
package com.gartetro.sfa.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.gartetro.sfa.R;
import com.gartetro.sfa.common.Constants;
import com.gartetro.sfa.common.CustomLoaderDialog;
import com.gartetro.sfa.common.SessionManager;
import com.gartetro.sfa.common.Toast;
import com.gartetro.sfa.common.Utils;
import com.gartetro.sfa.extras.ClickListener;
import com.gartetro.sfa.extras.RecyclerTouchListener;
import com.gartetro.sfa.pojo.DtSerialListByItemAndStore;
import com.gartetro.sfa.pojo.SerialListPojo;
import com.gartetro.sfa.rest.ApiInterface;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SerialListActivity extends AppCompatActivity implements Constants {
    private SerialListActivity           mActivity;
    private Toolbar                      toolbar;
    private ImageButton                  iBtnBack;
    private TextView                     tvNoDataFound;
    private EditText                      edtSearchCustomer;
    private RecyclerView                rvSerialList;
    private SerialListAdapter            serialListAdapter;
    /**
     * Full, unfiltered list from the last successful response; the filter always searches this
     * list, so deleting characters brings hidden entries back.
     */
    private ArrayList<DtSerialListByItemAndStore> serialList;
    private Utils utils;

    /**
     * Stay empty when an extra is absent or null, and are then sent to the API as empty strings.
     */
    private String itemId="",storeId="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_customer_list);
        mActivity = this;
        utils = new Utils();
        utils.hideKeyBoard(mActivity);
        // Must run before setSupportActionBar, receiveIntentData and the listeners below, since
        // all of them read the view fields it assigns.
        findViews();
        setSupportActionBar(toolbar);
        receiveIntentData();
        // The right-hand slot starts with the search icon; the touch listener below only acts when
        // a right drawable is present.
        edtSearchCustomer.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_search, 0);
        edtSearchCustomer.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {}
            public void beforeTextChanged(CharSequence s, int start,int count, int after) {}
            public void onTextChanged(final CharSequence cs, int arg1, int arg2, int arg3) {
                // The adapter stays null until a response with at least one entry arrives, so
                // typing earlier leaves the list unchanged.
                if (serialListAdapter != null) {
                    serialListAdapter.getFilter().filter(cs.toString());
                }

                if (cs.length() > 0)
                    edtSearchCustomer.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_action_cancel, 0);
                else
                    edtSearchCustomer.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_search, 0);
            }
        });
        edtSearchCustomer.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                // A tap on the right-hand drawable clears the search text
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (edtSearchCustomer.getCompoundDrawables()[2] != null) {
                        // Treats a touch as hitting the icon when x lies within the drawable's
                        // width of the right edge; for example a view 400 wide with a 48-wide
                        // drawable and left compound padding 16 clears on x of 336 or more,
                        // whichever icon is showing.
                        if (event.getX() >= (edtSearchCustomer.getRight() - edtSearchCustomer.getLeft() - edtSearchCustomer.getCompoundDrawables()[2].getBounds().width() - edtSearchCustomer.getCompoundPaddingLeft())) {
                            edtSearchCustomer.setText("");
                        }
                    }
                }
                // Returning false lets the EditText still handle the touch for focus and cursor
                // placement.
                return false;
            }
        });
        rvSerialList.addOnItemTouchListener(new RecyclerTouchListener(mActivity, rvSerialList, new ClickListener() {
            @Override
            public void onClick(View view, final int position) {
                // Reads the filtered list, not serialList, because adapter positions index what is
                // on screen; after a search the two lists differ in order and size.
                DtSerialListByItemAndStore bean = filteredSerialList.get(position);
                Intent sendIntent = new Intent();
                // This putExtra overload needs the model to be Serializable or Parcelable; the
                // caller reads it back under the key "serialItem".
                sendIntent.putExtra("serialItem", bean);
                // Only this path sets a result; the back button and back press finish without one,
                // so the caller receives RESULT_CANCELED there.
                setResult(Activity.RESULT_OK, sendIntent);
                finish();
                overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
            }
            @Override
            public void onLongClick(View view, int position) {
            }
        }));

        iBtnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
            }
        });
    }

    /**
     * Values go through toString and trim, so numeric extras work as well as strings; with no
     * extras no request is sent and the views keep their layout defaults.
     */
    private void receiveIntentData() {
        if (getIntent() != null) {
            if (getIntent().getExtras() != null) {

                if (getIntent().getExtras().containsKey("itemId") && getIntent().getExtras().get("itemId") != null){
                    itemId= getIntent().getExtras().get("itemId").toString().trim();
                }
                if (getIntent().getExtras().containsKey("storeId") && getIntent().getExtras().get("storeId") != null){
                    storeId= getIntent().getExtras().get("storeId").toString().trim();
                }

                getSerialList();

            }
        }
    }
    private void getSerialList() {

        final CustomLoaderDialog mCustomLoaderDialog = new CustomLoaderDialog(mActivity);
        // The loader is hidden at the start of both callbacks, so it closes whatever the outcome.
        mCustomLoaderDialog.show(false);


        // Sends enterprise, tenant and access token from the session with the item and store ids;
        // enqueue runs the call off the main thread and Retrofit on Android delivers the callbacks
        // on the main thread, so views are changed directly.
        Call<SerialListPojo> call = utils.getRetrofitClient().create(ApiInterface.class).getSerialList(
                SessionManager.getEnterprise(),
                SessionManager.getTenantId(),
                itemId,
                storeId,
                SessionManager.getAccessToken() );
        call.enqueue(new Callback<SerialListPojo>() {
            @Override
            public void onResponse(Call<SerialListPojo> call, Response<SerialListPojo> response) {
                if (mCustomLoaderDialog.isShowing())
                    mCustomLoaderDialog.hide();

                // Retrofit gives a null body for non-2xx responses, which lands here as well as an
                // empty reply.
                if (response == null || response.body() == null) {
                    rvSerialList.setVisibility(View.GONE);
                    edtSearchCustomer.setVisibility(View.GONE);
                    tvNoDataFound.setVisibility(View.VISIBLE);
                    Toast.showShortToast(mActivity, getString(R.string.lbl_no_response_from_server));
                    return;
                }
                // Response codes are compared as strings: "1" fills the list, "-333" clears the
                // session and opens login, and any other code shows the server's message.
                if (response.body().getResponseCode().equalsIgnoreCase("1")) {
                    if(response.body().getDtSerialListByItemAndStore()!=null && response.body().getDtSerialListByItemAndStore().size()>0) {
                        // The cast assumes the returned List is an ArrayList at runtime; another
                        // List type would throw ClassCastException here.
                        serialList = (ArrayList<DtSerialListByItemAndStore>) response.body().getDtSerialListByItemAndStore();
                        rvSerialList.setVisibility(View.VISIBLE);
                        edtSearchCustomer.setVisibility(View.VISIBLE);
                        tvNoDataFound.setVisibility(View.GONE);
                        LinearLayoutManager mLayoutManager = new LinearLayoutManager(mActivity);
                        rvSerialList.setLayoutManager(mLayoutManager);
                        rvSerialList.setItemAnimator(new DefaultItemAnimator());
                        // A new adapter per response; its constructor points filteredSerialList at
                        // this same list, so both fields share one instance until the first
                        // search.
                        serialListAdapter = new SerialListAdapter(serialList);
                        rvSerialList.setAdapter(serialListAdapter);
                    }else{

                        rvSerialList.setVisibility(View.GONE);
                        edtSearchCustomer.setVisibility(View.GONE);
                        tvNoDataFound.setVisibility(View.VISIBLE);
                        Toast.showShortToast(mActivity,response.body().getResponseMsg());

                    }

                } else if (response.body().getResponseCode().equalsIgnoreCase("-333")) {
                    SessionManager.setLogin(false);
                    utils.clearSession();
                    Intent intent = new Intent(mActivity, LoginActivity.class);
                    // Clearing the task removes this screen and its callers from the back stack,
                    // so back from login cannot return to a logged-out screen.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                    mActivity.finish();
                } else {
                    rvSerialList.setVisibility(View.GONE);
                    edtSearchCustomer.setVisibility(View.GONE);
                    tvNoDataFound.setVisibility(View.VISIBLE);
                    Toast.showShortToast(mActivity, response.body().getResponseMsg());
                }
            }

            @Override
            public void onFailure(Call<SerialListPojo> call, Throwable t) {
                if (mCustomLoaderDialog.isShowing())
                    mCustomLoaderDialog.hide();
                rvSerialList.setVisibility(View.GONE);
                edtSearchCustomer.setVisibility(View.GONE);
                tvNoDataFound.setVisibility(View.VISIBLE);
                // Shows the throwable's own message, for example a network error text.
                Toast.showShortToast(mActivity, t.getMessage());
            }
        });
    }

    @Override
    public void onBackPressed() {
        finish();
        // Uses the same slide animation as the back button so every exit looks the same.
        overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
    }
    private void findViews() {
        SwipeRefreshLayout swipeRefreshLayout = findViewById(R.id.swiperefresh);
        // Disabled because this screen has no refresh action; the layout is shared with the
        // customer list and only retitled here.
        swipeRefreshLayout.setEnabled(false);
        toolbar = findViewById(R.id.toolbar);
        TextView tvTitle = findViewById(R.id.tvTitle);
        tvTitle.setText(getString(R.string.lbl_serial_list));
        tvNoDataFound= findViewById(R.id.tvNoDataFound);
        edtSearchCustomer = findViewById(R.id.edtSearchCustomer);
        // The search box is relabelled for serial numbers and filters only on that field.
        edtSearchCustomer.setHint(getString(R.string.lbl_serial_no));

        rvSerialList = findViewById(R.id.rvCustomerList);
        iBtnBack = findViewById(R.id.iBtnBack);
    }
    /**
     * Declared on the activity, not the adapter, so the row click handler in onCreate can read it;
     * the adapter constructor and publishResults are the only writers.
     */
    private ArrayList<DtSerialListByItemAndStore> filteredSerialList = null;
    private class SerialListAdapter extends RecyclerView.Adapter<SerialListAdapter.MyViewHolder> implements Filterable {
        private SerialListAdapter.ItemFilter mFilter = new SerialListAdapter.ItemFilter();
        class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
            TextView        tvCustomerName;
            TextView        tvCustomerCity;
            LinearLayout    llMobileEmail;
            RelativeLayout  relNameCity;
            private ClickListener clicklistener = null;
            MyViewHolder(View view) {
                super(view);
                view.setOnClickListener(this);
                tvCustomerName  = view.findViewById(R.id.tvCustomerName);
                tvCustomerCity  = view.findViewById(R.id.tvCustomerCity);
                llMobileEmail   = view.findViewById(R.id.llMobileEmail);
                // Serial rows show just two lines of text, so the mobile and email row is hidden
                // on every holder.
                llMobileEmail.setVisibility(View.GONE);
                relNameCity  = view.findViewById(R.id.relNameCity);
            }
            @Override
            public void onClick(View v) {
                if (clicklistener != null)
                    clicklistener.onClick(v, getAdapterPosition());
            }
        }
        private SerialListAdapter(ArrayList<DtSerialListByItemAndStore> serialList) {
            filteredSerialList = serialList;
        }
        @Override
        public SerialListAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_customer_list, parent, false);
            return new SerialListAdapter.MyViewHolder(itemView);
        }
        @Override
        public void onBindViewHolder(SerialListAdapter.MyViewHolder holder, int position) {
            // Both texts are cleared first because holders are recycled and would otherwise keep a
            // previous row's values.
            DtSerialListByItemAndStore singlePackage = filteredSerialList.get(position);
            holder.tvCustomerName.setText("");
            holder.tvCustomerCity.setText("");

            // A blank or whitespace-only serial number shows as empty text.
            if (null != singlePackage.getSerialNo() && !singlePackage.getSerialNo().trim().equalsIgnoreCase(""))
                holder.tvCustomerName.setText(singlePackage.getSerialNo());
            else
                holder.tvCustomerName.setText("");

            // A closing value such as 5 is shown as "Closing - 5"; a null closing leaves the line
            // empty.
            if (null != singlePackage.getClosing())
                holder.tvCustomerCity.setText("Closing - "+singlePackage.getClosing());
            else
                holder.tvCustomerCity.setText("");
        }
        @Override
        public int getItemCount() {
            return filteredSerialList.size();
        }

        @Override
        public long getItemId(int position) {
            // Uses the position as the id, so ids follow the current filtered order rather than
            // the entry itself.
            return position;
        }

        @Override
        public Filter getFilter() {
            return mFilter;
        }

        private class ItemFilter extends Filter {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults results = new FilterResults();
                // Reads the full serialList on each call, so narrowing and widening a search both
                // start from all entries.
                int count = serialList.size();
                final List<DtSerialListByItemAndStore> list = new ArrayList<>(count);
                DtSerialListByItemAndStore filterableString;
                for (int i = 0; i < count; i++) {
                    filterableString = serialList.get(i);
                    // Appending "" turns a null serial into the text "null", so such entries match
                    // searches like "nul".
                    if ((filterableString.getSerialNo() + "").toLowerCase().contains(constraint.toString().toLowerCase())) {
                        list.add(serialList.get(i));
                    }
                }
                results.values = list;
                results.count = list.size();
                return results;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // Runs on the main thread and replaces the shared filtered list, leaving
                // serialList unchanged, then redraws every row.
                filteredSerialList = (ArrayList<DtSerialListByItemAndStore>) results.values;
                notifyDataSetChanged();
            }
        }
    }
}
