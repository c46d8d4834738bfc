/*
 * Shows a list of shipment records, lets the user search, select and update their dispatch
 * details, and sends SMS notices and opens invoice PDFs. The first rows come from the static list
 * InputShipmentStatusReport.mShipmentstatuses, and a pull-to-refresh reloads them from the server
 * using the filter values read from the intent extras. Checked rows collect their ids in
 * selectedShipmentIds. The Update Status dialog then runs a chain of calls for each id: it fetches
 * the shipment detail, posts the update, removes the row, loads the SMS recipients and template,
 * and opens an SMS dialog whose Submit posts the message. Transporter, plant and document-type
 * masters are cached in static lists on LandingPageActivity and reused by later dialogs, and a
 * background task downloads PDFs once storage permission is granted.
 */
package com.gartetro.sfa.activities;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.DexterError;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.PermissionRequestErrorListener;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.gartetro.sfa.R;
import com.gartetro.sfa.common.CustomLoaderDialog;
import com.gartetro.sfa.common.Logg;
import com.gartetro.sfa.common.SFA;
import com.gartetro.sfa.common.SessionManager;
import com.gartetro.sfa.common.Toast;
import com.gartetro.sfa.common.Utils;
import com.gartetro.sfa.pojo.CreateGIPojo;
import com.gartetro.sfa.pojo.DtShipmentstatus;
import com.gartetro.sfa.pojo.LstPlant;
import com.gartetro.sfa.pojo.LstSMSDetail;
import com.gartetro.sfa.pojo.LstTransporter;
import com.gartetro.sfa.pojo.ShipmentStatusDetailPojo;
import com.gartetro.sfa.pojo.ShipmentStatusGetDeailDataForSMSPojo;
import com.gartetro.sfa.pojo.ShipmentStatusListPojo;
import com.gartetro.sfa.pojo.ShipmentStatusMasterListPojo;
import com.gartetro.sfa.pojo.ShipmentStatusSMSData;
import com.gartetro.sfa.rest.ApiInterface;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements SwipeRefreshLayout.OnRefreshListener, so the swipe layout registered in findViews
 * calls onRefresh on this activity when the user pulls down.
 */
public class ShipmentStatusListActivity extends AppCompatActivity implements SwipeRefreshLayout.OnRefreshListener
{
    private Toolbar toolbar;
    private ImageButton iBtnBack;
    /**
     * Holds this activity so that anonymous listeners, Retrofit callbacks and inner classes can
     * use it as the Context for dialogs, toasts and intents.
     */
    private ShipmentStatusListActivity mActivity;
    private RecyclerView rvCompanyList;
    private Utils utils;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private EditText edtSearch;

    /**
     * The full, unfiltered row list. It is first pointed at the static list passed in by
     * InputShipmentStatusReport and later at each successful refresh response. The adapter, the
     * filter and the update callbacks all read whatever list this field points to at that moment.
     */
    private ArrayList<DtShipmentstatus> mDtShipmentstatuses = new ArrayList<>();

    /**
     * Filter values read from the intent extras in readArguments. Each stays "" when its extra is
     * absent, and all of them are sent unchanged to the list API on every refresh.
     */
    private String EnterpriseId= "";
    private String TenantId= "";
    private String TenantName= "";
    private String UserId= "";
    private String UserTableId= "";
    private String Location= "";
    private String FromDate= "";
    private String ToDate= "";
    private String PlantId= "";
    private String StoreId= "";
    private String Type= "";
    private String DocTypeId= "";
    /**
     * Filled from the "Vendor_Customer_Ids" extra, not from a key of the same name.
     */
    private String Customerd= "";
    private String ItemId= "";
    private String FilterBy= "";
    private String OutputFormate ="";

    private TextView tvNoDataFound;
    private RelativeLayout relMain;
    private LinearLayout layoutFooter;

    /**
     * Footer button that opens the bulk dispatch dialog. It refuses to act when no row is checked.
     */
    private TextView tvUpdateStatus;

    private ShipmentListAdapter mShipmentListAdapter;

    /**
     * Ids of the checked rows. The checkbox listener keeps this list free of case-insensitive
     * duplicates, Update Status reads it, and each successful update removes its own id.
     */
    private ArrayList<String> selectedShipmentIds = new ArrayList<>();

    /**
     * Dispatch date shared between the dispatch dialog and the date picker. It is reset to the
     * current date each time the dialog opens, the picker opens on its value, and the picker
     * writes the chosen date back into it.
     */
    private Calendar calDispatchDate;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // The window feature request has to come before setContentView, because Android rejects
        // feature requests once content has been added.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                            WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_shipment_status_list);

        mActivity = this;

        utils = new Utils();

        utils.hideKeyBoard(mActivity);

        // Views are looked up before setSupportActionBar and readArguments, because both use
        // toolbar, the list and the visibility views found here.
        findViews();

        setSupportActionBar(toolbar);

        // Reads the filters and shows the initial rows. This must run before the search listeners
        // fire, because they read mShipmentListAdapter and mDtShipmentstatuses.
        readArguments();

        // Slot 2 of the compound drawables is the right-hand one. The touch listener below treats
        // a tap on that icon as a clear button.
        edtSearch.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_search, 0);

        edtSearch.addTextChangedListener(new TextWatcher()
        {
            // Runs on every keystroke. It filters the current adapter and switches the right icon
            // to a cancel icon while text is present and back to the search icon when the field is
            // empty.
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count)
            {
                if(mShipmentListAdapter != null)
                {
                    // Filter runs performFiltering on a worker thread and publishResults on the UI
                    // thread, so the list changes a moment after the text does.
                    mShipmentListAdapter.getFilter().filter(s.toString());
                }

                if (s.length() > 0)
                    edtSearch.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_action_cancel, 0);
                else
                    edtSearch.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_search, 0);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after)
            {}

            // ItemFilter ignores blank text and leaves the last filtered rows in place. So when
            // the field becomes empty this method restores the full list itself by installing a
            // new adapter over mDtShipmentstatuses. Typing only spaces also counts as empty,
            // because the text is trimmed.
            @Override
            public void afterTextChanged(Editable s) {
                String searchText = s.toString().trim();
                if (searchText.length() == 0)
                {
                    if (mDtShipmentstatuses != null && mDtShipmentstatuses.size() > 0 && mShipmentListAdapter != null)
                    {
                        layoutFooter.setVisibility(View.VISIBLE);
                        tvNoDataFound.setVisibility(View.GONE);
                        relMain.setVisibility(View.VISIBLE);
                        rvCompanyList.setVisibility(View.VISIBLE);

                        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(mActivity);
                        rvCompanyList.setLayoutManager(mLayoutManager);
                        rvCompanyList.setItemAnimator(new DefaultItemAnimator());

                        // The new adapter starts with the full list, and each checkbox is restored
                        // from the item's own isSelected flag, so selections survive clearing the
                        // search.
                        mShipmentListAdapter = new ShipmentListAdapter(mDtShipmentstatuses);
                        rvCompanyList.setAdapter(mShipmentListAdapter);
                        mShipmentListAdapter.notifyDataSetChanged();
                    }
                    else
                    {
                        // An empty full list hides the footer and the list and shows the no-data
                        // message instead.
                        layoutFooter.setVisibility(View.GONE);
                        tvNoDataFound.setVisibility(View.VISIBLE);
                        relMain.setVisibility(View.GONE);
                        rvCompanyList.setVisibility(View.GONE);
                    }
                }
            }
        });

        // Treats a tap on the right-hand icon as "clear search". Setting the text to "" then runs
        // afterTextChanged, which restores the full list.
        edtSearch.setOnTouchListener(new View.OnTouchListener()
        {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View v, MotionEvent event)
            {
                // Only a finger lift on the icon area counts. The threshold is the view width
                // minus the icon width minus the left compound padding. For example, width 600,
                // icon 48 and padding 20 give 532, so lifts at x ≥ 532 clear the text. The
                // listener returns false, so normal cursor and focus handling still happen.
                if (event.getAction() == MotionEvent.ACTION_UP)
                    if (edtSearch.getCompoundDrawables()[2] != null)
                        if (event.getX() >= (edtSearch.getRight() - edtSearch.getLeft() - edtSearch.getCompoundDrawables()[2].getBounds().width() - edtSearch.getCompoundPaddingLeft())) {
                            edtSearch.setText("");
                        }
                return false;
            }
        });

        iBtnBack.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Empties the static list handed over by InputShipmentStatusReport before leaving,
                // so that list no longer holds these rows. Until a refresh replaces the field,
                // mDtShipmentstatuses is that same list.
                InputShipmentStatusReport.mShipmentstatuses.clear();

                finish();
                overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
            }
        });

        tvUpdateStatus.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // The dialog is only opened when at least one row is checked. Otherwise a toast
                // asks the user to select shipments.
                if(selectedShipmentIds.size()>0)
                {
                    openCommonShipmentStatusDetailDialog();
                }
                else
                {
                    Toast.showShortToast(mActivity, getString(R.string.lbl_select_shipment_status_update));
                }
            }
        });
    }

    @Override
    public void onBackPressed()
    {
        // The system back key follows the same path as the toolbar back button: it clears the
        // static list, finishes, and plays the same slide animation.
        InputShipmentStatusReport.mShipmentstatuses.clear();

        finish();
        overridePendingTransition(com.gartetro.sfa.R.anim.slide_in_up, R.anim.slide_out_up);
    }

    private void findViews()
    {
        mSwipeRefreshLayout = findViewById(R.id.swiperefresh);

        // Registers the activity as the refresh listener, so a pull-down calls onRefresh.
        mSwipeRefreshLayout.setOnRefreshListener(this);

        // The colors set here are the ones the refresh spinner cycles through.
        mSwipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.red), getResources().getColor(R.color.blue), getResources().getColor(R.color.yellow), getResources().getColor(R.color.green));

        toolbar = findViewById(R.id.toolbar);

        iBtnBack = findViewById(R.id.iBtnBack);
        iBtnBack.setVisibility(View.VISIBLE);

        // The search box reuses the customer-search view id from the shared layout. Its hint is
        // set from SFA.res.
        edtSearch = findViewById(R.id.edtSearchCustomer);

        edtSearch.setHint(SFA.res.getString(R.string.lbl_search));

        edtSearch.setVisibility(View.VISIBLE);

        rvCompanyList = findViewById(R.id.rvCustomerList);

        ((TextView) findViewById(R.id.tvTitle)).setText(getString(R.string.lbl_shipment_status_report));

        tvNoDataFound = findViewById(R.id.tvNoDataFound);

        relMain = findViewById(R.id.relMain);

        layoutFooter = findViewById(R.id.layoutFooter);

        tvUpdateStatus = findViewById(R.id.tvUpdateStatus);
    }

    /**
     * Each field is overwritten only when its key is present, so missing extras keep "". Without
     * any extras the whole block is skipped, the list stays empty, and the views keep the
     * visibility set in the layout.
     */
    private void readArguments()
    {
        if (getIntent() != null && getIntent().getExtras() != null)
        {
            Bundle extras = getIntent().getExtras();

            if(extras.containsKey("EnterpriseId"))
                EnterpriseId = extras.getString("EnterpriseId");

            if(extras.containsKey("TenantId"))
                TenantId = extras.getString("TenantId");

            if(extras.containsKey("TenantName"))
                TenantName = extras.getString("TenantName");

            if(extras.containsKey("UserId"))
                UserId = extras.getString("UserId");

            if(extras.containsKey("UserTableId"))
                UserTableId = extras.getString("UserTableId");

            if(extras.containsKey("Location"))
                Location = extras.getString("Location");

            if(extras.containsKey("FromDate"))
                FromDate = extras.getString("FromDate");

            if(extras.containsKey("ToDate"))
                ToDate = extras.getString("ToDate");

            if(extras.containsKey("PlantId"))
                PlantId = extras.getString("PlantId");

            if(extras.containsKey("StoreId"))
                StoreId = extras.getString("StoreId");

            if(extras.containsKey("Type"))
                Type = extras.getString("Type");

            // The extra keys are plural ("DocTypeIds", "ItemIds") while the fields are singular.
            // Callers must use the keys written here.
            if(extras.containsKey("DocTypeIds"))
                DocTypeId = extras.getString("DocTypeIds");

            if(extras.containsKey("Vendor_Customer_Ids"))
                Customerd = extras.getString("Vendor_Customer_Ids");

            if(extras.containsKey("ItemIds"))
                ItemId = extras.getString("ItemIds");

            if(extras.containsKey("FilterBy"))
                FilterBy = extras.getString("FilterBy");

            if(extras.containsKey("OutputFormate"))
                OutputFormate = extras.getString("OutputFormate");

            // The empty starting list is cleared, then the field is pointed at the static list
            // itself, with no copy. From then on, row removals after updates and the clear on exit
            // all act on that one object.
            mDtShipmentstatuses.clear();
         mDtShipmentstatuses = InputShipmentStatusReport.mShipmentstatuses;

            // With data, the footer (Update Status), the container and the list are shown.
            // Otherwise only the no-data message is shown.
            if (mDtShipmentstatuses != null && mDtShipmentstatuses.size() > 0)
            {
                layoutFooter.setVisibility(View.VISIBLE);
                tvNoDataFound.setVisibility(View.GONE);
                relMain.setVisibility(View.VISIBLE);
                rvCompanyList.setVisibility(View.VISIBLE);

                // A fresh layout manager, animator and adapter are installed each time the rows
                // are shown. The same pattern is repeated after search clearing and after a
                // refresh.
                RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(mActivity);
                rvCompanyList.setLayoutManager(mLayoutManager);
                rvCompanyList.setItemAnimator(new DefaultItemAnimator());

                mShipmentListAdapter = new ShipmentListAdapter(mDtShipmentstatuses);
                rvCompanyList.setAdapter(mShipmentListAdapter);
                mShipmentListAdapter.notifyDataSetChanged();
            }
            else
            {
                layoutFooter.setVisibility(View.GONE);
                tvNoDataFound.setVisibility(View.VISIBLE);
                relMain.setVisibility(View.GONE);
                rvCompanyList.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onRefresh()
    {
        // A non-empty search is cleared first. That runs afterTextChanged, which shows the current
        // full list, so the rows arriving from the server replace an unfiltered view.
        if (edtSearch.getText().toString().trim().length() > 0)
        {
            edtSearch.setText("");
            edtSearch.clearFocus();
        }

        // The reload only starts when Utils reports a connection. Otherwise a toast is the only
        // result.
        if (utils.isConnectingToInternet(mActivity))
            getShipmentStatusListReport();
        else
            Toast.showShortToast(mActivity, getString(R.string.lbl_no_internet));
    }

    private void getShipmentStatusListReport()
    {
        // The spinner is turned on explicitly too, so the indicator also shows when this method is
        // reached from code rather than a swipe.
        mSwipeRefreshLayout.setRefreshing(true);

        // Retrofit arguments are positional. The order used here (UserTableId before UserId,
        // ItemId before Customerd) decides which value lands in each parameter of
        // shipmentStatusList, so reorder only together with that declaration. The access token
        // comes from SessionManager, not from the extras.
        Call<ShipmentStatusListPojo> call = utils.getRetrofitClient().create(ApiInterface.class).shipmentStatusList(EnterpriseId,TenantId,TenantName,
                                            UserTableId,UserId,Location,FromDate,ToDate,PlantId,StoreId,Type,
                                            DocTypeId,ItemId,Customerd,FilterBy,OutputFormate,SessionManager.getAccessToken());

        call.enqueue(new Callback<ShipmentStatusListPojo>()
        {
            @Override
            public void onResponse(Call<ShipmentStatusListPojo> call, Response<ShipmentStatusListPojo> response)
            {
                // The spinner is stopped first, so every response branch below leaves it off.
                mSwipeRefreshLayout.setRefreshing(false);
                if (response.body() != null)
                {
                    // Response code "1" is the success path. A success with a null or empty
                    // shipment list changes nothing, and the rows shown before the refresh stay on
                    // screen.
                    if (response.body().getResponseCode() != null && response.body().getResponseCode().equalsIgnoreCase("1"))
                    {
                        if (response.body().getDtShipmentStatus() != null && response.body().getDtShipmentStatus().size() > 0)
                        {
                            ShipmentStatusListActivity.this.mDtShipmentstatuses.clear();
                            // The field now points at the response's list instead of the static
                            // list from InputShipmentStatusReport, so later removals no longer
                            // touch that list. selectedShipmentIds is left as it was.
                            ShipmentStatusListActivity.this.mDtShipmentstatuses = (ArrayList<DtShipmentstatus>) response.body().getDtShipmentStatus();

                            if (mDtShipmentstatuses != null && ShipmentStatusListActivity.this.mDtShipmentstatuses.size() > 0)
                            {
                                layoutFooter.setVisibility(View.VISIBLE);
                                tvNoDataFound.setVisibility(View.GONE);
                                relMain.setVisibility(View.VISIBLE);
                                rvCompanyList.setVisibility(View.VISIBLE);

                                RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(mActivity);
                                rvCompanyList.setLayoutManager(mLayoutManager);
                                rvCompanyList.setItemAnimator(new DefaultItemAnimator());

                                mShipmentListAdapter = new ShipmentListAdapter(mDtShipmentstatuses);
                                rvCompanyList.setAdapter(mShipmentListAdapter);
                                mShipmentListAdapter.notifyDataSetChanged();
                            }
                            else
                            {
                                layoutFooter.setVisibility(View.GONE);
                                tvNoDataFound.setVisibility(View.VISIBLE);
                                relMain.setVisibility(View.GONE);
                                rvCompanyList.setVisibility(View.GONE);
                            }
                        }
                    }
                    else if (response.body().getResponseCode() != null && response.body().getResponseCode().equalsIgnoreCase("-333"))
                    {
                        SessionManager.setLogin(false);
                        utils.clearSession();
                        Intent intent = new Intent(mActivity, LoginActivity.class);
                        // NEW_TASK together with CLEAR_TASK removes every activity in the current
                        // task, so back from the login screen cannot return here.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);
                        mActivity.finish();
                    }
                    else
                    {
                        // Any other code hides the list and shows the server's message text.
                        layoutFooter.setVisibility(View.GONE);
                        tvNoDataFound.setVisibility(View.VISIBLE);
                        relMain.setVisibility(View.GONE);
                        rvCompanyList.setVisibility(View.GONE);
                        Toast.showShortToast(mActivity, response.body().getResponseMsg());
                    }
                }
                else
                {
                    layoutFooter.setVisibility(View.GONE);
                    tvNoDataFound.setVisibility(View.VISIBLE);
                    relMain.setVisibility(View.GONE);
                    rvCompanyList.setVisibility(View.GONE);
                    Toast.showShortToast(mActivity, getString(R.string.lbl_no_response_from_server));
                }
            }

            @Override
            public void onFailure(Call<ShipmentStatusListPojo> call, Throwable t)
            {
                // A network or conversion failure also stops the spinner and shows the exception
                // message. Any rows shown before are hidden.
                mSwipeRefreshLayout.setRefreshing(false);
                layoutFooter.setVisibility(View.GONE);
                tvNoDataFound.setVisibility(View.VISIBLE);
                relMain.setVisibility(View.GONE);
                rvCompanyList.setVisibility(View.GONE);
                Toast.showShortToast(mActivity, t.getMessage());
            }
        });
    }
    /* Shipment adapter - Start */
    public class ShipmentListAdapter extends RecyclerView.Adapter<ShipmentListAdapter.MyViewHolder> implements Filterable
    {
        /**
         * The rows currently displayed. The constructor sets it to the list it is given, usually
         * the full list itself, and publishResults replaces it with each non-blank filter result.
         */
        private ArrayList<DtShipmentstatus> mFilteredShipmentStatus = new ArrayList<>();
        /**
         * One filter instance per adapter. getFilter always returns it, so successive searches all
         * go through the same object.
         */
        private ItemFilter mFilter = new ItemFilter();

        /**
         * Stores the reference it is given without copying, so removing an item from the full list
         * also removes it here while no filter is active.
         */
        ShipmentListAdapter(ArrayList<DtShipmentstatus> mFilteredShipmentStatus)
        {
            this.mFilteredShipmentStatus = mFilteredShipmentStatus;
        }

        /**
         * Caches the row's views once per inflated item so onBindViewHolder does not call
         * findViewById on every bind.
         */
        class MyViewHolder extends RecyclerView.ViewHolder
        {
            TextView tvInvoiceDetail, tvTerritory, tvInvoiceDate, tvCustomerName, tvViewPDF, tvRetailCustomer;
            CheckBox cbSelected;
            RelativeLayout relContent;

            MyViewHolder(View itemView)
            {
                super(itemView);

                tvInvoiceDetail = itemView.findViewById(R.id.tvInvoiceDetail);
                tvTerritory = itemView.findViewById(R.id.tvTerritory);
                tvInvoiceDate = itemView.findViewById(R.id.tvInvoiceDate);
                tvCustomerName = itemView.findViewById(R.id.tvCustomerName);
                cbSelected = itemView.findViewById(R.id.cbSelected);
                relContent = itemView.findViewById(R.id.relContent);
                tvViewPDF = itemView.findViewById(R.id.tvViewPDF);
                tvRetailCustomer = itemView.findViewById(R.id.tvRetailCustomer);
            }
        }

        @Override
        public MyViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType)
        {
            // Inflates with attachToRoot false because RecyclerView attaches the row itself. The
            // parent is passed so the layout params come from the list.
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_shipment_status, parent, false);

            return new MyViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(final MyViewHolder holder, final int position)
        {
            // The position indexes the displayed (possibly filtered) list, not
            // mDtShipmentstatuses.
            final DtShipmentstatus mShipmentstatus = mFilteredShipmentStatus.get(position);

            if (mShipmentstatus != null)
            {
                // The title is built as "name - doc number" when both are non-blank, otherwise as
                // the name alone. For example, " INV " and "42" give "INV - 42". When the name is
                // blank the title is not set in this method.
                if (mShipmentstatus.getInvoiceName() != null && !mShipmentstatus.getInvoiceName().trim().equalsIgnoreCase(""))
                {
                    if (mShipmentstatus.getDocNo() != null && !mShipmentstatus.getDocNo().trim().equalsIgnoreCase(""))
                    {
                        holder.tvInvoiceDetail.setText(mShipmentstatus.getInvoiceName().trim() + " - " +mShipmentstatus.getDocNo().trim());
                    }
                    else
                    {
                        holder.tvInvoiceDetail.setText(mShipmentstatus.getInvoiceName().trim());
                    }
                }

                // The territory line is hidden first and only shown when there is text, so a
                // recycled row never keeps the previous item's territory visible.
                holder.tvTerritory.setVisibility(View.GONE);

                if (mShipmentstatus.getTerritory() != null && !mShipmentstatus.getTerritory().equalsIgnoreCase(""))
                {
                    holder.tvTerritory.setVisibility(View.VISIBLE);
                    holder.tvTerritory.setText(mShipmentstatus.getTerritory());
                }
                else
                    holder.tvTerritory.setVisibility(View.GONE);

                if (mShipmentstatus.getInvDate() != null && !mShipmentstatus.getInvDate().equalsIgnoreCase(""))
                    holder.tvInvoiceDate.setText(mShipmentstatus.getInvDate());

                if (mShipmentstatus.getCustomer() != null && !mShipmentstatus.getCustomer().equalsIgnoreCase(""))
                    holder.tvCustomerName.setText(mShipmentstatus.getCustomer());

                // The listener is installed before setChecked below. A recycled checkbox can then
                // only fire for this row's item, which keeps selectedShipmentIds and isSelected in
                // step with the row being bound, not the item it showed before.
                holder.cbSelected.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener()
                {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
                    {
                        Boolean existingRecord = false;

                        // Unchecking removes the first entry equal to this item's id, ignoring
                        // case. An item with a null or empty id never matches anything.
                        if(!isChecked)
                        {
                            for(int i=0;i<selectedShipmentIds.size();i++)
                            {
                                if(mShipmentstatus.getId() != null && !mShipmentstatus.getId().equalsIgnoreCase(""))
                                {
                                    if(selectedShipmentIds.get(i).equalsIgnoreCase(mShipmentstatus.getId()))
                                    {
                                        selectedShipmentIds.remove(i);
                                        break;
                                    }
                                }
                            }
                        }
                        else
                        {
                            // Checking adds the id only when it is non-empty and not already
                            // present. For example, with ["A1"] selected, checking an item whose
                            // id is "a1" adds nothing. Items without an id can be ticked but never
                            // reach the list.
                            if(mShipmentstatus.getId() != null && !mShipmentstatus.getId().equalsIgnoreCase(""))
                            {
                                if(selectedShipmentIds.size()>0)
                                {
                                    for(int i=0;i<selectedShipmentIds.size();i++)
                                    {
                                        if(selectedShipmentIds.get(i).equalsIgnoreCase(mShipmentstatus.getId()))
                                        {
                                            existingRecord =true;
                                            break;
                                        }
                                    }
                                    if(!existingRecord)
                                        selectedShipmentIds.add(mShipmentstatus.getId());
                                }
                                else
                                {
                                    selectedShipmentIds.add(mShipmentstatus.getId());
                                }
                            }
                        }
                        // The flag is stored on the item itself, so rebinding, filtering or
                        // creating a new adapter shows the same checkbox state.
                        mShipmentstatus.setSelected(isChecked);
                    }
                });
                // Restores the stored state. When it differs from the recycled view's state, this
                // fires the listener above, which updates only this item.
                holder.cbSelected.setChecked(mShipmentstatus.isSelected());

                // Tapping the row body opens ShipmentStatusDetailActivity for this id, under
                // request code 101.
                holder.relContent.setOnClickListener(new View.OnClickListener()
                {
                    @Override
                    public void onClick(View v)
                    {
                        Intent intent = new Intent(mActivity, ShipmentStatusDetailActivity.class);

                        intent.putExtra("id",mShipmentstatus.getId());
                        startActivityForResult(intent,101);
                    }
                });

                // The retail line follows the same pattern: it is hidden first, then shows "name -
                // territory", or the name alone when the territory is blank.
                holder.tvRetailCustomer.setVisibility(View.GONE);

                if (mShipmentstatus.getRetailCust_Name() != null && !mShipmentstatus.getRetailCust_Name().trim().equalsIgnoreCase(""))
                {
                    holder.tvRetailCustomer.setVisibility(View.VISIBLE);
                    if (mShipmentstatus.getRetailTerritory() != null && !mShipmentstatus.getRetailTerritory().trim().equalsIgnoreCase(""))
                    {
                        holder.tvRetailCustomer.setText(mShipmentstatus.getRetailCust_Name().trim() + " - " + mShipmentstatus.getRetailTerritory().trim());
                    }
                    else
                    {
                        holder.tvRetailCustomer.setText(mShipmentstatus.getRetailCust_Name().trim());
                    }
                }
                else
                    holder.tvRetailCustomer.setVisibility(View.GONE);

                // The View PDF link only appears when a URL exists. Tapping it first asks for
                // storage permission, which then starts the download.
                holder.tvViewPDF.setVisibility(View.GONE);
                if(mShipmentstatus.getPDFURL()!=null && !mShipmentstatus.getPDFURL().equalsIgnoreCase(""))
                {
                    holder.tvViewPDF.setVisibility(View.VISIBLE);

                    holder.tvViewPDF.setOnClickListener(new View.OnClickListener()
                    {
                        @Override
                        public void onClick(View v)
                        {
                            requestStoragePermission(mShipmentstatus);
                        }
                    });
                }
                else
                    holder.tvViewPDF.setVisibility(View.GONE);
            }
        }

        @Override
        public int getItemCount()
        {
            // Counts the displayed rows, so the list shrinks as filter results are published.
            return mFilteredShipmentStatus.size();
        }

        @Override
        public long getItemId(int i)
        {
            return i;
        }

        @Override
        public Filter getFilter()
        {
            return mFilter;
        }

        private class ItemFilter extends Filter
        {
            @Override
            protected FilterResults performFiltering(CharSequence constraint)
            {
                // Blank or null text returns null, and publishResults ignores that, so clearing is
                // handled by afterTextChanged. This runs on a worker thread and reads
                // mDtShipmentstatuses directly.
                if (constraint != null && !constraint.toString().trim().equalsIgnoreCase(""))
                {
                    FilterResults results = new FilterResults();
                    // The capacity hint is the full size, because every row may match.
                    List<DtShipmentstatus> mStringList = new ArrayList<>(mDtShipmentstatuses.size());

                    String searchText = constraint.toString();

                    // For each row, five fields (doc number, invoice name, customer, retail
                    // customer, invoice date) are trimmed, or left as "" when missing, so missing
                    // values never cause an exception in the match test.
                    for (int nIndex = 0; nIndex < mDtShipmentstatuses.size(); nIndex++)
                    {
                        String DocNo="", ChallanNo="", customer="", RetailCust_Name="", InvDate="";

                        if (mDtShipmentstatuses.get(nIndex).getDocNo() != null
                                && !mDtShipmentstatuses.get(nIndex).getDocNo().trim().equalsIgnoreCase(""))
                            DocNo = "" + mDtShipmentstatuses.get(nIndex).getDocNo().trim();

                        if (mDtShipmentstatuses.get(nIndex).getInvoiceName() != null
                                && !mDtShipmentstatuses.get(nIndex).getInvoiceName().trim().equalsIgnoreCase(""))
                            ChallanNo = "" + mDtShipmentstatuses.get(nIndex).getInvoiceName().trim();

                        if (mDtShipmentstatuses.get(nIndex).getCustomer() != null
                                && !mDtShipmentstatuses.get(nIndex).getCustomer().trim().equalsIgnoreCase(""))
                            customer = "" + mDtShipmentstatuses.get(nIndex).getCustomer().trim();

                        if(mDtShipmentstatuses.get(nIndex).getRetailCust_Name() != null
                                && !mDtShipmentstatuses.get(nIndex).getRetailCust_Name().trim().equalsIgnoreCase(""))
                            RetailCust_Name = ""+mDtShipmentstatuses.get(nIndex).getRetailCust_Name().trim();

                        if (mDtShipmentstatuses.get(nIndex).getInvDate() != null
                                && !mDtShipmentstatuses.get(nIndex).getInvDate().trim().equalsIgnoreCase(""))
                            InvDate = "" + mDtShipmentstatuses.get(nIndex).getInvDate().trim();

                        // A row matches when any of the five fields contains the text, ignoring
                        // case. Only the fields are trimmed, not the search text: "inv" matches
                        // "INV-7", but "inv " with a trailing space does not. Territories are not
                        // searched.
                        if (DocNo.toLowerCase().contains(searchText.toLowerCase())
                                || ChallanNo.toLowerCase().contains(searchText.toLowerCase())
                                || customer.toLowerCase().contains(searchText.toLowerCase())
                                || RetailCust_Name.toLowerCase().contains(searchText.toLowerCase())
                                || InvDate.toLowerCase().contains(searchText.toLowerCase()))
                        {
                            mStringList.add(mDtShipmentstatuses.get(nIndex));
                        }
                    }

                    // The matches keep the order of the full list. count is filled along with
                    // values.
                    results.values = mStringList;
                    results.count = mStringList.size();

                    return results;
                }
                else
                    return null;
            }

            @SuppressWarnings("unchecked")
            @Override
            protected void publishResults(CharSequence constraint, FilterResults results)
            {
                // The constraint checks come first, so the null results object returned for blank
                // text is never read. The new rows are announced through the activity's adapter
                // field, which is this adapter unless a newer one has been installed since.
                if (constraint != null && !constraint.toString().trim().equalsIgnoreCase("") && results.values != null)
                {
                    mFilteredShipmentStatus = (ArrayList<DtShipmentstatus>) results.values;
                    mShipmentListAdapter.notifyDataSetChanged();
                }
            }
        }
    }
    /* Shipment adapter - End */
    /* Shipment detail dialog - Start */
    public void openCommonShipmentStatusDetailDialog()
    {
        // The dialog is shown before its views are looked up. setCancelable(false) means only
        // Cancel or a successful Submit closes it.
        final Dialog dialogShipment = new Dialog(mActivity);
        dialogShipment.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogShipment.setCancelable(false);
        dialogShipment.setContentView(R.layout.dialog_shipment_detail);
        dialogShipment.show();

        ((TextView) dialogShipment.findViewById(R.id.tvTitle)).setText(getString(R.string.lbl_sales_invoice));
        ((TextView) dialogShipment.findViewById(R.id.tvDocNo)).setVisibility(View.GONE);
        ((TextView) dialogShipment.findViewById(R.id.tvDocNoValue)).setVisibility(View.GONE);
        ((TextView) dialogShipment.findViewById(R.id.tvDeliveryNoteNo)).setVisibility(View.GONE);
        ((EditText) dialogShipment.findViewById(R.id.edtDeliveryNoteNo)).setVisibility(View.GONE);
        ((TextView) dialogShipment.findViewById(R.id.tvDeliveryDate)).setVisibility(View.GONE);
        ((TextView) dialogShipment.findViewById(R.id.tvDeliveryDateValue)).setVisibility(View.GONE);

        // Document number and delivery fields are hidden above. The dialog only gathers the LR
        // number, dispatch date, transporter, vehicle number and reference, and those values are
        // applied to every checked shipment.
        final EditText edtDispatchDocLRNo = dialogShipment.findViewById(R.id.edtDispatchDocLRNo);
        final EditText edtVehicleNo = dialogShipment.findViewById(R.id.edtVehicleNo);
        final EditText edtOtherReference = dialogShipment.findViewById(R.id.edtOtherReference);
        final TextView tvDispatchDateValue = dialogShipment.findViewById(R.id.tvDispatchDateValue);
        final TextView tvDispatchedThrough = dialogShipment.findViewById(R.id.tvDispatchedThrough);
        final Spinner spnDispatchedThrough = dialogShipment.findViewById(R.id.spnDispatchedThrough);
        final TextView tvSubmit = dialogShipment.findViewById(R.id.tvSubmit);
        final TextView tvCancel = dialogShipment.findViewById(R.id.tvCancel);

        // Each opening starts the picker at today's date. The date label's text is not set here,
        // and Submit sends whatever the label shows.
        calDispatchDate = Calendar.getInstance();

        tvDispatchDateValue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the date label opens the picker, which writes the chosen date into this
                // same label.
                openDatePicker(tvDispatchDateValue);
            }
        });

        // The cached transporter list always starts with a "select" placeholder, so it needs more
        // than one entry to be worth using. A list holding only the placeholder, or a null list,
        // triggers a fresh masters call.
        if(LandingPageActivity.shipmentTransporterList != null && LandingPageActivity.shipmentTransporterList.size()>1)
        {
            TransporterListAdapter transporterListAdapter = new TransporterListAdapter(mActivity,LandingPageActivity.shipmentTransporterList);
            spnDispatchedThrough.setAdapter(transporterListAdapter);
            spnDispatchedThrough.setSelection(0);
        }
        else
        {
            // The masters call gets "" as the preselect id, so it only fills the spinner and
            // selects nothing beyond the placeholder.
            if (utils.isConnectingToInternet(mActivity))
                mastersShipmentStatusAPICall(spnDispatchedThrough, "", tvDispatchedThrough);
            else
                Toast.showShortToast(mActivity, getString(R.string.lbl_no_internet));
        }

        tvCancel.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                dialogShipment.dismiss();
            }
        });

        // The LR number is required. The transporter is optional: the placeholder, or no selection
        // at all, leaves the id and name "".
        tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                String DispatchThroughIdpopup = "";
                String DispatchThroughNamepopup = "";

                if(!edtDispatchDocLRNo.getText().toString().trim().equalsIgnoreCase(""))
                {
                    // getSelectedItem returns null when the spinner has no adapter yet, for
                    // example while the masters call is still running. Then the id stays "".
                    if (spnDispatchedThrough.getSelectedItem() != null && ((LstTransporter) spnDispatchedThrough.getSelectedItem()).getID() != null
                            && !((LstTransporter) spnDispatchedThrough.getSelectedItem()).getID().equalsIgnoreCase(""))
                    {
                        DispatchThroughIdpopup = ((LstTransporter) spnDispatchedThrough.getSelectedItem()).getID();
                    }

                    if (spnDispatchedThrough.getSelectedItem() != null && ((LstTransporter) spnDispatchedThrough.getSelectedItem()).getName() != null
                            && !((LstTransporter) spnDispatchedThrough.getSelectedItem()).getName().equalsIgnoreCase(""))
                    {
                        DispatchThroughNamepopup = ((LstTransporter) spnDispatchedThrough.getSelectedItem()).getName();
                    }

                    if(utils.isConnectingToInternet(mActivity))
                    {
                        // One object holds the dialog values for all checked shipments. Each
                        // detail callback reads its values later, when building the update.
                        ShipmentStatusDetailPojo mShipmentStatusDetailPojo = new ShipmentStatusDetailPojo();

                        mShipmentStatusDetailPojo.setLRNo(edtDispatchDocLRNo.getText().toString().trim());
                        mShipmentStatusDetailPojo.setLRDate(tvDispatchDateValue.getText().toString().trim());
                        mShipmentStatusDetailPojo.setDispatchThroughIdpopup(DispatchThroughIdpopup);
                        mShipmentStatusDetailPojo.setDispatchThroughNamepopup(DispatchThroughNamepopup);
                        mShipmentStatusDetailPojo.setVehicleNo(edtVehicleNo.getText().toString().trim());
                        mShipmentStatusDetailPojo.setReference(edtOtherReference.getText().toString().trim());

                        // Starts one detail request per checked id, each with its own loader.
                        // Retrofit delivers callbacks on the main thread, so this loop finishes
                        // before any callback removes ids from selectedShipmentIds.
                        for (int i=0;i<selectedShipmentIds.size();i++)
                        {
                            if(utils.isConnectingToInternet(mActivity))
                                prepareLocalShipmentStatusDetailAPICall(mActivity,Type,selectedShipmentIds.get(i),mShipmentStatusDetailPojo);
                            else
                                Toast.showShortToast(mActivity, getString(R.string.lbl_no_internet));
                        }
                        // The dialog closes as soon as the requests are queued. Results and errors
                        // arrive later as toasts or the SMS dialog.
                        dialogShipment.dismiss();
                    }
                    else
                        Toast.showShortToast(mActivity, getString(R.string.lbl_no_internet));
                }
                else
                    Toast.showShortToast(mActivity, "Please Enter Dispatch No.");
            }
        });
    }
    /**
     * First step of the update chain for one shipment. It fetches the shipment's challan number,
     * challan date and document number from the server and passes them, together with the dialog
     * values, to updateCommonShipmentStatusAPICall. The parameters mActivity and Type hide the
     * fields of the same names.
     */
    public void prepareLocalShipmentStatusDetailAPICall(final AppCompatActivity mActivity,String Type,final String TransId,
                                                          final ShipmentStatusDetailPojo mShipmentStatusDetailPojo)
    {
        // Each call creates its own loader. It is hidden with hide(), not dismiss(), on both the
        // response and the failure path.
        final CustomLoaderDialog mCustomLoaderDialog = new CustomLoaderDialog(mActivity);
        mCustomLoaderDialog.show(false);

        Call<ShipmentStatusDetailPojo> call = utils.getRetrofitClient().create(ApiInterface.class).shipmentStatusDetail(SessionManager.getEnterprise(), SessionManager.getTenantId(),
                                            SessionManager.getUsersTableId(), SessionManager.getUserId(),Type,TransId,SessionManager.getAccessToken());

        call.enqueue(new Callback<ShipmentStatusDetailPojo>()
        {
            @Override
            public void onResponse(Call<ShipmentStatusDetailPojo> call, Response<ShipmentStatusDetailPojo> response)
            {
                if(mCustomLoaderDialog.isShowing())
                    mCustomLoaderDialog.hide();

                if (response != null && response.body() != null)
                {
                    if (response.body().getResponseCode().equalsIgnoreCase("1"))
                    {
                        // The request used the Type parameter, but this step passes the activity's
                        // Type field on. TransId is passed twice: once as the record to update and
                        // once as shipmentId, which picks the row to deselect and remove
                        // afterwards.
                        updateCommonShipmentStatusAPICall(mActivity,ShipmentStatusListActivity.this.Type,TransId,response.body().getChallanNo(),response.body().getChallanDate(),
                                                mShipmentStatusDetailPojo.getLRNo(),mShipmentStatusDetailPojo.getLRDate(),response.body().getDocNo(),
                                                mShipmentStatusDetailPojo.getDispatchThroughIdpopup(),mShipmentStatusDetailPojo.getDispatchThroughNamepopup(),
                                                mShipmentStatusDetailPojo.getVehicleNo(),mShipmentStatusDetailPojo.getReference(),TransId);
                    }
                    else if (response.body().getResponseCode().equalsIgnoreCase("-333"))
                    {
                        SessionManager.setLogin(false);
                        utils.clearSession();
                        Intent intent = new Intent(mActivity, LoginActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);
                        mActivity.finish();
                    }
                    else
                    {
                        // Other codes only show the server message. No update is attempted for
                        // that shipment, and its id stays in selectedShipmentIds.
                        Toast.showShortToast(mActivity, response.body().getResponseMsg());
                    }
                }
                else
                    Toast.showShortToast(mActivity, mActivity.getString(R.string.lbl_no_response_from_server));
            }

            @Override
            public void onFailure(Call<ShipmentStatusDetailPojo> call, Throwable t)
            {
                if(mCustomLoaderDialog.isShowing())
                    mCustomLoaderDialog.hide();

                Toast.showShortToast(mActivity, t.getMessage());
            }
        });
    }
    /**
     * Second step: posts the dispatch values for one shipment. On success it removes that shipment
     * from the list and selection, then starts the SMS detail lookup. The transporter name is not
     * sent in this request; it is only passed on to getDetailAPICall.
     */
    public void updateCommonShipmentStatusAPICall(final AppCompatActivity mActivity,final String Type,final String TransId,final String ChallanNo,final String ChallanDate,
                                                    final String LRNo,final String LRDate,final String DocNo,final String DispatchThroughIdpopup,final String DispatchThroughNamepopup,
                                                    final String VehicleNo,final String Reference,final String shipmentId)
    {
        final CustomLoaderDialog mCustomLoaderDialog = new CustomLoaderDialog(mActivity);
        mCustomLoaderDialog.show(false);

        // The year key is sent as text through String.valueOf. As with the other calls, the
        // argument order here is what maps each value to its API parameter.
        Call<CreateGIPojo> call = utils.getRetrofitClient().create(ApiInterface.class).shipmentStatusUpdateData(SessionManager.getEnterprise(),
                                            SessionManager.getTenantId(), SessionManager.getUsersTableId(),SessionManager.getUserId(),String.valueOf(SessionManager.getYearKey()),
                                            Type,TransId,ChallanNo,ChallanDate,LRNo,LRDate,DocNo,DispatchThroughIdpopup,
                                            VehicleNo,Reference,SessionManager.getAccessToken());

        call.enqueue(new Callback<CreateGIPojo>()
        {
            @Override
            public void onResponse(Call<CreateGIPojo> call, Response<CreateGIPojo> response)
            {
                if(mCustomLoaderDialog.isShowing())
                    mCustomLoaderDialog.hide();

                if (response != null && response.body() != null)
                {
                    if (response.body().getResponseCode().equalsIgnoreCase("1"))
                    {
                        /* Deselect checkbox of selected item and remove it from list - Start */
                        for (int j=0; j<mDtShipmentstatuses.size(); j++)
                        {
                            // For each row with an id, the scan looks for a selected entry equal
                            // to both shipmentId and that row's id, so only the updated shipment
                            // is unselected. For example, with ["S1","S2"] selected and shipmentId
                            // "S2", only the S2 row clears its flag, leaving ["S1"] for the
                            // request still pending.
                            if(mDtShipmentstatuses.get(j).getId() != null && !mDtShipmentstatuses.get(j).getId().equalsIgnoreCase(""))
                            {
                                String sId = mDtShipmentstatuses.get(j).getId();

                                for(int k=0;k<selectedShipmentIds.size();k++)
                                {
                                    if(selectedShipmentIds.get(k).equalsIgnoreCase(shipmentId) && selectedShipmentIds.get(k).equalsIgnoreCase(sId))
                                    {
                                        mDtShipmentstatuses.get(j).setSelected(false);
                                        selectedShipmentIds.remove(k);
                                        break;
                                    }
                                }
                            }
                        }

                        // Removes the first row whose id equals shipmentId, ignoring case, then
                        // stops. The same list backs the adapter while no filter is active.
                        for (int j=0; j<mDtShipmentstatuses.size(); j++)
                        {
                            if(mDtShipmentstatuses.get(j).getId().equalsIgnoreCase(shipmentId))
                            {
                                mDtShipmentstatuses.remove(j);
                                break;
                            }
                        }

                        // Refreshes the list after the removal, then starts step three with the
                        // challan and doc values returned in step one.
                        if (mShipmentListAdapter != null)
                            mShipmentListAdapter.notifyDataSetChanged();
                        /* Deselect checkbox of selected item and remove it from list - End */

                        getDetailAPICall(TransId, Type, LRNo,LRDate,DispatchThroughIdpopup,DispatchThroughNamepopup,
                                        VehicleNo,Reference,ChallanNo,ChallanDate,DocNo);
                    }
                    else if (response.body().getResponseCode().equalsIgnoreCase("-333"))
                    {
                        // "-333" logs out here too: the login flag and stored session are cleared.
                        SessionManager.setLogin(false);
                        utils.clearSession();

                        Intent intent = new Intent(mActivity, LoginActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);
                        mActivity.finish();
                    }
                    else
                    {
                        // Any other code shows the server message. The row and its id stay in
                        // place, so the shipment can be selected again.
                        Toast.showShortToast(mActivity, response.body().getResponseMsg());
                    }
                }
                else
                    Toast.showShortToast(mActivity, mActivity.getString(R.string.lbl_no_response_from_server));
            }

            @Override
            public void onFailure(Call<CreateGIPojo> call, Throwable t)
            {
                if(mCustomLoaderDialog.isShowing())
                    mCustomLoaderDialog.hide();

                Toast.showShortToast(mActivity, t.getMessage());
            }
        });
    }
    /**
     * Last step: posts the message text and the four mobile numbers (customer, sales executive,
     * reporting manager, retailer). The SMS dialog is passed in so this callback can close it.
     */
    private void shipmentStatusSMSDataAPICall(final Dialog dialogShipment, String Type,String TransId,String LRNo,String LRDate,
                                              String DispatchThroughIdpopup,String VehicleNo,String Reference,String message,
                                              final String ChallanNo,final String ChallanDate,String DocNo,final String Customer_No,final String Sales_Executive_No,
                                              final String Report_manager_No,final String Retailer_No)
    {
        final CustomLoaderDialog mCustomLoaderDialog = new CustomLoaderDialog(mActivity);
        mCustomLoaderDialog.show(false);

        Call<ShipmentStatusSMSData> call = utils.getRetrofitClient().create(ApiInterface.class).shipmentStatusSMSData(SessionManager.getEnterprise(), SessionManager.getTenantId(),
                            SessionManager.getUsersTableId(),SessionManager.getUserId(),Type,TransId,LRNo,message,Customer_No,Sales_Executive_No,Report_manager_No,
                            Retailer_No,SessionManager.getAccessToken());

        call.enqueue(new Callback<ShipmentStatusSMSData>()
        {
            @Override
            public void onResponse(Call<ShipmentStatusSMSData> call, Response<ShipmentStatusSMSData> response)
            {
                if (mCustomLoaderDialog.isShowing())
                    mCustomLoaderDialog.hide();

                // The SMS dialog closes on every response, even a failed one, so the user is never
                // left with it open after sending.
                if (dialogShipment != null)
                    dialogShipment.dismiss();

                if (response != null && response.body() != null)
                {
                    // Whenever a response code is present, whatever its value, its message is
                    // shown as a long toast. Only a missing body or code falls back to the
                    // no-response text.
                    if (response.body().getResponseCode() != null)
                    {
                        Toast.showLongToast(mActivity, response.body().getResponseMsg());
                    }
                    else
                        Toast.showLongToast(mActivity, SFA.res.getString(R.string.lbl_no_response_from_server));
                }
                else
                    Toast.showLongToast(mActivity, SFA.res.getString(R.string.lbl_no_response_from_server));
            }

            @Override
            public void onFailure(Call<ShipmentStatusSMSData> call, Throwable t)
            {
                // On failure the exception message is shown, and the loader and dialog are closed
                // just as on a response.
                Toast.showShortToast(mActivity, t.getMessage());

                if (mCustomLoaderDialog.isShowing())
                    mCustomLoaderDialog.hide();

                if (dialogShipment != null)
                    dialogShipment.dismiss();
            }
        });
    }
    /**
     * Opens a DatePickerDialog that starts from calDispatchDate. Calendar months run from 0, which
     * is the form both the picker and Calendar use, so they pass through unchanged.
     */
    private void openDatePicker(final TextView tvDispatchDateValue)
    {
        int mDay, mMonth, mYear;
        mDay = calDispatchDate.get(Calendar.DAY_OF_MONTH);
        mMonth = calDispatchDate.get(Calendar.MONTH);
        mYear = calDispatchDate.get(Calendar.YEAR);

        DatePickerDialog datePickerDialog = new DatePickerDialog(mActivity, new DatePickerDialog.OnDateSetListener()
        {
            @Override
            public void onDateSet(DatePicker datePicker, int year, int month, int day)
            {
                calDispatchDate.set(Calendar.YEAR, year);
                calDispatchDate.set(Calendar.MONTH, month);
                calDispatchDate.set(Calendar.DAY_OF_MONTH, day);

                // The chosen date is stored back into calDispatchDate, so reopening the picker
                // starts there. The label is formatted with SFA.sdf_date, and Submit sends that
                // text as the LR date.
                tvDispatchDateValue.setText(SFA.sdf_date.format(calDispatchDate.getTime()));
            }
        }, mYear, mMonth, mDay);
        datePickerDialog.show();
    }
    /**
     * Spinner adapter over a transporter list. It shows each transporter's name and uses a
     * tag-based holder to reuse row views. BaseAdapter's dropdown rows come from getView too.
     */
    private class TransporterListAdapter extends BaseAdapter
    {
        private LayoutInflater inflater;
        private ArrayList<LstTransporter> transporters;

        TransporterListAdapter(@NonNull Context context, @NonNull ArrayList<LstTransporter> transporters)
        {
            this.transporters = transporters;
            this.inflater = LayoutInflater.from(context);
        }

        @Override
        public int getCount()
        {
            // The count includes the placeholder entry that mastersShipmentStatusAPICall puts at
            // index 0.
            return transporters.size();
        }

        @Override
        public Object getItem(int i)
        {
            // Returns the LstTransporter itself, which the Submit handler casts back to read its
            // id and name.
            return transporters.get(i);
        }

        @Override
        public long getItemId(int i)
        {
            return i;
        }

        @SuppressLint("InflateParams")
        @Override
        public View getView(int i, View view, ViewGroup viewGroup)
        {
            MyViewHolder mHolder;
            if (view == null)
            {
                // The row is inflated without a parent, as the InflateParams suppression marks.
                // The holder is then stored as the view's tag for reuse.
                view = inflater.inflate(R.layout.spn_item, null);

                mHolder = new MyViewHolder();

                mHolder.tvName = view.findViewById(R.id.tvName);

                view.setTag(mHolder);
            }
            else
                mHolder = (MyViewHolder) view.getTag();

            // Text is set only for a non-empty name. A reused view with an empty-named item keeps
            // its earlier text.
            if (transporters != null && transporters.get(i) != null && transporters.get(i).getName() != null
                                    && !transporters.get(i).getName().equalsIgnoreCase(""))
                mHolder.tvName.setText(transporters.get(i).getName());

            return view;
        }

        private class MyViewHolder
        {
            TextView tvName;

            MyViewHolder() {}
        }
    }
    /**
     * Loads the shipment masters and caches them in static LandingPageActivity lists:
     * transporters, sales-invoice and sales-document types, and plants. Transporters and plants
     * get a "select" placeholder at index 0 whose id is "". The spinner is then filled, and the
     * entry matching dispatchThroughIdpopup is selected if one is given.
     */
    public void mastersShipmentStatusAPICall(final Spinner spnDispatchedThrough,final String dispatchThroughIdpopup,final TextView tvDispatchedThrough)
    {
        final CustomLoaderDialog mCustomLoaderDialog = new CustomLoaderDialog(mActivity);
        mCustomLoaderDialog.show(false);

        // The admin flag is sent as text. The transaction code and mode come from string
        // resources, and the literal "true" fills a fixed parameter.
        Call<ShipmentStatusMasterListPojo> call = utils.getRetrofitClient().create(ApiInterface.class).shipmentStatusMasterList(SessionManager.getEnterprise(), SessionManager.getTenantId(),
                                    SessionManager.getUsersTableId(),SessionManager.getUserId(),String.valueOf(SessionManager.isAdmin()),getString(R.string.lbl_shipment_transaction_code),
                                    getString(R.string.lbl_transaction_mode),"true",SessionManager.getAccessToken());

        call.enqueue(new Callback<ShipmentStatusMasterListPojo>()
        {
            @Override
            public void onResponse(Call<ShipmentStatusMasterListPojo> call, Response<ShipmentStatusMasterListPojo> response)
            {
                if (mCustomLoaderDialog.isShowing())
                    mCustomLoaderDialog.hide();

                if (response != null && response.body() != null)
                {
                    if (response.body().getResponseCode() != null && response.body().getResponseCode().equalsIgnoreCase("1"))
                    {
                        if(response.body().getLstTransporter() != null && response.body().getLstTransporter().size() >0)
                        {
                            // A new list replaces the cached one instead of adding to it, so
                            // repeated calls do not stack placeholders or duplicate entries.
                            LandingPageActivity.shipmentTransporterList = new ArrayList<>();

                            LstTransporter firstTransporter = new LstTransporter();

                            firstTransporter.setID("");
                            firstTransporter.setIDs(null);
                            firstTransporter.setTenantId(null);
                            firstTransporter.setName(getString(R.string.lbl_default_select));
                            LandingPageActivity.shipmentTransporterList.add(firstTransporter);

                            LandingPageActivity.shipmentTransporterList.addAll(response.body().getLstTransporter());

                            // The check always passes here, because the placeholder plus at least
                            // one server entry gives a size of at least 2.
                            if(LandingPageActivity.shipmentTransporterList != null && LandingPageActivity.shipmentTransporterList.size()>1)
                            {
                                TransporterListAdapter transporterListAdapter = new TransporterListAdapter(mActivity,LandingPageActivity.shipmentTransporterList);
                                spnDispatchedThrough.setAdapter(transporterListAdapter);
                                spnDispatchedThrough.setSelection(0);

                                // Selection by id waits 500 ms after the adapter is set, then
                                // walks the list for an id match. For example, [placeholder, id
                                // "7"] with "7" selects index 1. This dialog passes "", so only
                                // the placeholder stays selected.
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (dispatchThroughIdpopup != null && !dispatchThroughIdpopup.equalsIgnoreCase(""))
                                        {
                                            for (int i = 0; i < LandingPageActivity.shipmentTransporterList.size(); i++)
                                            {
                                                if (LandingPageActivity.shipmentTransporterList.get(i).getID() != null
                                                        && !LandingPageActivity.shipmentTransporterList.get(i).getID().equalsIgnoreCase("")
                                                        && LandingPageActivity.shipmentTransporterList.get(i).getID().equalsIgnoreCase(dispatchThroughIdpopup))
                                                {
                                                    spnDispatchedThrough.setSelection(i);
                                                    break;
                                                }
                                            }
                                        }
                                    }
                                }, 500);
                            }
                        }
                        else
                        {
                            // An empty transporter list hides both the label and the spinner, so
                            // Submit then sends "" for the transporter id and name.
                            if(tvDispatchedThrough != null && spnDispatchedThrough != null)
                            {
                                tvDispatchedThrough.setVisibility(View.GONE);
                                spnDispatchedThrough.setVisibility(View.GONE);
                            }
                        }

                        // Document-type lists are cached as returned, with no placeholder, and
                        // only when the server sends at least one entry. Otherwise the earlier
                        // cached list stays.
                        if(response.body().getLstDocTypeSI() != null && response.body().getLstDocTypeSI().size() >0)
                        {
                            LandingPageActivity.shipmentDocTypeSI = new ArrayList<>();
                            LandingPageActivity.shipmentDocTypeSI.addAll(response.body().getLstDocTypeSI());
                        }
                        if(response.body().getLstDocTypeSD() != null && response.body().getLstDocTypeSD().size() >0)
                        {
                            LandingPageActivity.shipmentDocTypeSD = new ArrayList<>();
                            LandingPageActivity.shipmentDocTypeSD.addAll(response.body().getLstDocTypeSD());
                        }
                        if(response.body().getLstPlant() != null && response.body().getLstPlant().size() >0)
                        {
                            LandingPageActivity.shipmentPlantList = new ArrayList<>();

                            // The plant placeholder carries "" or null in every field, so screens
                            // that read plant fields from index 0 get empty values, not missing
                            // data.
                            LstPlant firstPlant = new LstPlant();

                            firstPlant.setId("");
                            firstPlant.setIds(null);
                            firstPlant.setTenantId(null);
                            firstPlant.setName(getString(R.string.lbl_default_select));
                            firstPlant.setAddress("");
                            firstPlant.setPhone("");
                            firstPlant.setMobileNo("");
                            firstPlant.setEmail("");
                            firstPlant.setWebsite("");
                            firstPlant.setTaxNo1("");
                            firstPlant.setTaxNo2("");
                            firstPlant.setTaxNo3("");
                            firstPlant.setTaxNo4("");
                            firstPlant.setTaxNo5("");
                            firstPlant.setTaxNo6("");
                            firstPlant.setTaxNo7("");
                            firstPlant.setTaxNo8("");
                            firstPlant.setTaxNo9("");
                            firstPlant.setTaxNo10("");
                            firstPlant.setBatchType("");
                            firstPlant.setStrAction(null);
                            firstPlant.setProjectId("");
                            firstPlant.setProjectSiteId("");
                            firstPlant.setInActive(false);
                            firstPlant.setLstTaxNoSetup(null);
                            firstPlant.setStrMessage(null);
                            firstPlant.setStrMessageType(null);

                            LandingPageActivity.shipmentPlantList.add(firstPlant);

                            LandingPageActivity.shipmentPlantList.addAll(response.body().getLstPlant());
                        }
                    }
                    else if (response.body().getResponseCode() != null && response.body().getResponseCode().equalsIgnoreCase("-333"))
                    {
                        SessionManager.setLogin(false);
                        utils.clearSession();
                        Intent intent = new Intent(mActivity, LoginActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);
                        mActivity.finish();
                    }
                }
                else
                {
                    // A missing body hides the transporter controls and reports that the server
                    // did not answer.
                    if(tvDispatchedThrough != null && spnDispatchedThrough != null)
                    {
                        tvDispatchedThrough.setVisibility(View.GONE);
                        spnDispatchedThrough.setVisibility(View.GONE);
                    }
                    Toast.showShortToast(mActivity, mActivity.getString(R.string.lbl_no_response_from_server));
                }
            }

            @Override
            public void onFailure(Call<ShipmentStatusMasterListPojo> call, Throwable t)
            {
                // On failure the transporter controls are hidden too, before the exception message
                // is shown.
                if(tvDispatchedThrough != null && spnDispatchedThrough != null)
                {
                    tvDispatchedThrough.setVisibility(View.GONE);
                    spnDispatchedThrough.setVisibility(View.GONE);
                }
                Toast.showShortToast(mActivity, t.getMessage());
                if (mCustomLoaderDialog.isShowing())
                    mCustomLoaderDialog.hide();
            }
        });
    }
    /* Shipment detail dialog - End*/
    public class DownloadFileFromList extends AsyncTask<String, Integer, Uri>
    {
        /**
         * mediaStorageDir is set only on the pre-Q path and read again in onPostExecute.
         * downloadFailed is written in the background and read on the UI thread after the task
         * completes.
         */
        ProgressDialog mProgressDialog;
        File mediaStorageDir;
        String fileName = "", title = "";
        boolean downloadFailed = false;

        /**
         * fileName is the name of the saved file, and title becomes the progress dialog title (the
         * row's doc number).
         */
        public DownloadFileFromList(String fileName,String title)
        {
            this.fileName = fileName;
            this.title = title;
        }

        @Override
        protected void onPreExecute()
        {
            super.onPreExecute();
            // A horizontal 0–100 bar that cannot be cancelled. Only the pre-Q path publishes
            // progress, so on Q and above the bar stays at 0 until the dialog closes.
            mProgressDialog = new ProgressDialog(mActivity);
            mProgressDialog.setTitle(title);
            mProgressDialog.setMessage("Please Wait...");
            mProgressDialog.setIndeterminate(false);
            mProgressDialog.setMax(100);
            mProgressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            mProgressDialog.setCancelable(false);
            mProgressDialog.show();
        }

        @Override
        protected Uri doInBackground(String... f_url) {
            int count;
            Uri uri = null;
            try {
                // On Android Q and above, the stream is handed to Utils.savePDFFile, which stores
                // it and returns a Uri. onPostExecute treats a null Uri as a failed download.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) { //AndroidVersion ==> For Android Q and above
                    URL url = new URL(f_url[0]);

                    URLConnection connection = url.openConnection();
                    connection.connect();

                    // Input stream to read file - with 8k buffer
                    InputStream input = new BufferedInputStream(url.openStream());

                    uri = utils.savePDFFile(mActivity, input, "files/pdf", fileName,"ZipSales");

                    return uri;
                } else {            //AndroidVersion ==> For Android P and below

                    URL url = new URL(f_url[0]);

                    URLConnection connection = url.openConnection();
                    connection.connect();

                    // Get file length
                    int lengthOfFile = connection.getContentLength();

                    // Make folder with specified name if not exists
                    mediaStorageDir = new File(Environment.getExternalStorageDirectory() + "/ZipSales/Reports/");

                    // Create a new folder if no one exists
                    if (!mediaStorageDir.exists()) {
                        // The folder under external storage is created on first use. mkdirs also
                        // creates any missing parent folders.
                        mediaStorageDir.mkdirs();
                    }

                    // input stream to read file - with 8k buffer
                    InputStream input = new BufferedInputStream(url.openStream());

                    // Output stream to write file
                    OutputStream output = new FileOutputStream(mediaStorageDir + "/" + fileName);

                    // Copies in 1024-byte chunks. Each chunk is counted, then written, and
                    // progress is published per chunk.
                    byte data[] = new byte[1024];

                    long total = 0;

                    while ((count = input.read(data)) != -1) {
                        total += count;

                        // Publishing the progress....
                        publishProgress((int) (total * 100 / lengthOfFile));

                        // writing data to file
                        output.write(data, 0, count);
                    }

                    // flushing output
                    output.flush();

                    // closing streams
                    output.close();
                    input.close();
                }
            } catch (Exception e) {
                // Any exception marks the download as failed and is logged. The method then
                // returns whatever Uri was set: null on the pre-Q path, possibly null on Q and
                // above.
                downloadFailed = true;
                Log.e("Error", String.valueOf(e.getMessage()));
                e.printStackTrace();
            }

            return uri;
        }

        /**
         * Runs on the UI thread for each publishProgress call, moving the bar to the given
         * percentage.
         */
        protected void onProgressUpdate(Integer... progress) {
            super.onProgressUpdate(progress);

            mProgressDialog.setProgress(progress[0]);
        }

        @Override
        protected void onPostExecute(Uri uri)
        {
            super.onPostExecute(uri);

            // Failure closes the dialog and stops here. On Q and above a null Uri also counts as
            // failure, because that path reports errors only by returning null.
            if (downloadFailed || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && uri == null)) {
                mProgressDialog.dismiss();
                Toast.showShortToast(mActivity, "Unable to download PDF");
                return;
            }

            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                // Before Q the file is shared as a content Uri from FileProvider, not as a file
                // path. The authority built from the package name must match a provider declared
                // for the app.
                uri = FileProvider.getUriForFile(mActivity, mActivity.getApplicationContext().getPackageName() + ".com.gartetro.sfa.provider", new File(mediaStorageDir, fileName));
            }

            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(uri, "application/pdf");
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // The read grant lets the chosen PDF viewer open the content Uri without storage
            // permission of its own.
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

            mProgressDialog.dismiss();

            // With no app installed that can show PDFs, startActivity throws
            // ActivityNotFoundException, which becomes a toast.
            try {
                mActivity.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                Toast.showShortToast(mActivity, "No Application available to view PDF");
            }
        }
    }
    /**
     * Asks for the storage permissions listed by Utils. When all are granted and the device is
     * online, it downloads the row's PDF. Permanent denial of any permission opens the settings
     * prompt, and that can happen in the same callback.
     */
    private void requestStoragePermission(final DtShipmentstatus mShipmentstatus) {
        Dexter.withActivity(mActivity)
                .withPermissions(utils.getStoragePermissionArray())
                .withListener(new MultiplePermissionsListener() {
                    @Override
                    public void onPermissionsChecked(MultiplePermissionsReport report) {
                        // check if all permissions are granted
                        if (report.areAllPermissionsGranted()) {
                            if (utils.isConnectingToInternet(mActivity)) {
                                String pdfURL = "";
                                if(mShipmentstatus.getPDFURL() != null && !mShipmentstatus.getPDFURL().equalsIgnoreCase(""))
                                {
                                    // Every space character is removed from the URL before
                                    // downloading, not just the first.
                                    if(mShipmentstatus.getPDFURL().contains(" "))
                                        pdfURL = mShipmentstatus.getPDFURL().replace(" ","");
                                    else
                                        pdfURL = mShipmentstatus.getPDFURL();
                                }

                                if(!pdfURL.equalsIgnoreCase(""))
                                {
                                    // The random part ranges from 1000 to 900999, and the current
                                    // date is reformatted with underscores, so the name reads
                                    // shipmentStatus_<number>_dd_MM_yyyy.pdf. Two downloads on the
                                    // same day can rarely produce the same name.
                                    String strRandomNumber = String.valueOf((int) (Math.random() * 900000) + 1000);
                                    Date date = new Date();
                                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd-MM-yyyy");
                                    String strCurrentDate = simpleDateFormat.format(date);
                                    String pdfName = "shipmentStatus_" + strRandomNumber + "_" + strCurrentDate.replace("-", "_") + ".pdf";

                                    new ShipmentStatusListActivity.DownloadFileFromList(pdfName,mShipmentstatus.getDocNo()).execute(pdfURL);
                                }
                                else
                                    Toast.showShortToast(mActivity, SFA.res.getString(R.string.lbl_pdf_url_not_found));
                            } else {
                                Toast.showShortToast(mActivity, SFA.res.getString(R.string.lbl_no_internet));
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
                        // Continues straight to the system permission prompt without showing a
                        // rationale of this screen's own.
                        token.continuePermissionRequest();
                    }
                }).
                withErrorListener(new PermissionRequestErrorListener() {
                    @Override
                    public void onError(DexterError error) {
                        // Dexter errors, such as overlapping permission requests, are shown as a
                        // toast with the error name.
                        Toast.showShortToast(mActivity, "Error occurred! " + error.toString());
                    }
                })
                .onSameThread()
                .check();
    }

    /* Fetch SMS details from API */
    private void getDetailAPICall(final String transId, final String type, final String LRNo, final String LRDate,
                                  final String DispatchThroughIdpopup, final String dispatchThroughName, final String vehicleNo,
                                  final String reference, final String ChallanNo, final String ChallanDate, final String DocNo)
    {
        // Third step of the chain: asks the server for the SMS template and recipients of the
        // shipment just updated, sending the dispatch values plus the session's financial-year
        // start and decimal setting. Only the first SMS detail entry is used, and it opens the SMS
        // dialog.
        final CustomLoaderDialog mCustomLoaderDialog = new CustomLoaderDialog(mActivity);
        mCustomLoaderDialog.show(false);

        Call<ShipmentStatusGetDeailDataForSMSPojo> call = utils.getRetrofitClient().create(ApiInterface.class).shipmentStatusGetDetail(SessionManager.getEnterprise(),
                SessionManager.getTenantId(), SessionManager.getUsersTableId(),
                SessionManager.getUserId(), type,transId,LRDate,LRNo,vehicleNo,reference,dispatchThroughName,
                SessionManager.getFyFrom(),SessionManager.getDecimal(), SessionManager.getAccessToken());

        // Every request parameter except the token is logged through Logg, to help trace the
        // values sent for the SMS lookup.
        Logg.e("Enterprise Id", "==> " + SessionManager.getEnterprise());
        Logg.e("Tenant Id", "==> " + SessionManager.getTenantId());
        Logg.e("User table Id", "==> " + SessionManager.getUsersTableId());
        Logg.e("User Id", "==> " + SessionManager.getUserId());
        Logg.e("type", "==> " + type);
        Logg.e("trans Id", "==> " + transId);
        Logg.e("LR Date", "==> " + LRDate);
        Logg.e("LR No", "==> " + LRNo);
        Logg.e("Vehicle No", "==> " + vehicleNo);
        Logg.e("Reference", "==> " + reference);
        Logg.e("Dispatch Through", "==> " + dispatchThroughName);
        Logg.e("FY From", "==> " + SessionManager.getFyFrom());
        Logg.e("Decimal", "==> " + SessionManager.getDecimal());
        call.enqueue(new Callback<ShipmentStatusGetDeailDataForSMSPojo>()
        {
            @Override
            public void onResponse(Call<ShipmentStatusGetDeailDataForSMSPojo> call, Response<ShipmentStatusGetDeailDataForSMSPojo> response)
            {
                if (mCustomLoaderDialog.isShowing())
                {
                    mCustomLoaderDialog.hide();
                }
                if (response != null && response.body() != null)
                {
                    // The code is trimmed before comparing, unlike the other calls. Any
                    // non-success code, an empty detail list or a null first entry shows the
                    // server message instead.
                    if (response.body().getResponseCode() != null && response.body().getResponseCode().trim().equalsIgnoreCase("1"))
                    {
                        if (response.body().getLstSMSDetails() != null && !response.body().getLstSMSDetails().isEmpty())
                        {
                            if(response.body().getLstSMSDetails().get(0) != null) {

                                String Customer = "";
                                String Customer_No = "";
                                String Sales_Executive = "";
                                String Sales_Executive_No = "";
                                String Report_manager = "";
                                String Report_manager_No = "";
                                String Retailer = "";
                                String Retailer_No = "";
                                String message = "";

                                // Each contact name and mobile number is trimmed, or left as ""
                                // when missing, so the dialog always receives strings. The
                                // template comes from SMSFormat on the body, not from the detail
                                // entry.
                                if (response.body().getLstSMSDetails().get(0).getCustomer() != null && !response.body().getLstSMSDetails().get(0).getCustomer().trim().equalsIgnoreCase(""))
                                    Customer = response.body().getLstSMSDetails().get(0).getCustomer().trim();
                                if (response.body().getLstSMSDetails().get(0).getCustomerMobile() != null && !response.body().getLstSMSDetails().get(0).getCustomerMobile().trim().equalsIgnoreCase(""))
                                    Customer_No = response.body().getLstSMSDetails().get(0).getCustomerMobile().trim();
                                if (response.body().getLstSMSDetails().get(0).getSalesExecutive() != null && !response.body().getLstSMSDetails().get(0).getSalesExecutive().trim().equalsIgnoreCase(""))
                                    Sales_Executive = response.body().getLstSMSDetails().get(0).getSalesExecutive().trim();
                                if (response.body().getLstSMSDetails().get(0).getSalesExecutiveMobile() != null && !response.body().getLstSMSDetails().get(0).getSalesExecutiveMobile().trim().equalsIgnoreCase(""))
                                    Sales_Executive_No = response.body().getLstSMSDetails().get(0).getSalesExecutiveMobile().trim();
                                if (response.body().getLstSMSDetails().get(0).getReportingManagerName() != null && !response.body().getLstSMSDetails().get(0).getReportingManagerName().trim().equalsIgnoreCase(""))
                                    Report_manager = response.body().getLstSMSDetails().get(0).getReportingManagerName().trim();
                                if (response.body().getLstSMSDetails().get(0).getReportingManagerMobile() != null && !response.body().getLstSMSDetails().get(0).getReportingManagerMobile().trim().equalsIgnoreCase(""))
                                    Report_manager_No = response.body().getLstSMSDetails().get(0).getReportingManagerMobile().trim();
                                if (response.body().getLstSMSDetails().get(0).getRetailerName() != null && !response.body().getLstSMSDetails().get(0).getRetailerName().trim().equalsIgnoreCase(""))
                                    Retailer = response.body().getLstSMSDetails().get(0).getRetailerName().trim();
                                if (response.body().getLstSMSDetails().get(0).getRetailerMobile() != null && !response.body().getLstSMSDetails().get(0).getRetailerMobile().trim().equalsIgnoreCase(""))
                                    Retailer_No = response.body().getLstSMSDetails().get(0).getRetailerMobile().trim();
                                if (response.body().getSMSFormat() != null && !response.body().getSMSFormat().trim().equalsIgnoreCase(""))
                                    message = response.body().getSMSFormat().trim();

                                // The challan, doc and transporter values are carried through
                                // unchanged so the final SMS call receives the same dispatch
                                // context as the update.
                                openSendSMSDialog(type,transId,LRNo,LRDate,DispatchThroughIdpopup,vehicleNo,reference,message,ChallanNo,ChallanDate,DocNo,
                                        Customer, Customer_No, Sales_Executive,Sales_Executive_No,Report_manager,Report_manager_No,Retailer,Retailer_No);
                            }
                            else
                                Toast.showLongToast(mActivity, response.body().getResponseMsg());
                        }
                        else
                            Toast.showLongToast(mActivity, response.body().getResponseMsg());
                    }
                    else
                        Toast.showLongToast(mActivity, response.body().getResponseMsg());
                }
                else
                    Toast.showLongToast(mActivity, SFA.res.getString(R.string.lbl_no_response_from_server));
            }

            @Override
            public void onFailure(Call<ShipmentStatusGetDeailDataForSMSPojo> call, Throwable t)
            {
                Toast.showShortToast(mActivity, t.getMessage());
                if (mCustomLoaderDialog.isShowing())
                    mCustomLoaderDialog.hide();
            }
        });
    }
    /**
     * Shows the SMS form pre-filled with the template and the four recipients. Labels show role
     * and name, and the edit fields hold the mobile numbers. Submit checks the numbers in a fixed
     * order, then the message, shows the first problem found, and only then posts through
     * shipmentStatusSMSDataAPICall.
     */
    private void openSendSMSDialog(final String Type, final String TransId, final String LRNo, final String LRDate,
                                   final String DispatchThroughIdpopup, final String VehicleNo, final String Reference,
                                   String message,final String ChallanNo,final String ChallanDate,final String DocNo,
                                   String Customer,String Customer_No,String Sales_Executive,
                                   String Sales_Executive_No,String Report_manager,String Report_manager_No,
                                   String Retailer,String Retailer_No)
    {
        final Dialog dialogShipment = new Dialog(mActivity);
        dialogShipment.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Not cancelable, so the dialog only closes through Cancel or the end of the send call.
        dialogShipment.setCancelable(false);
        dialogShipment.setContentView(R.layout.dialog_send_sms);
        dialogShipment.show();

        ((TextView) dialogShipment.findViewById(R.id.tvTitle)).setText(getString(R.string.lbl_send_sms));

        final TextView tvCustomer = dialogShipment.findViewById(R.id.tvCustomer);
        final TextView tvSalesExecutive = dialogShipment.findViewById(R.id.tvSalesExecutive);
        final TextView tvReportManager = dialogShipment.findViewById(R.id.tvReportManager);
        final TextView tvRetailer = dialogShipment.findViewById(R.id.tvRetailer);

        final EditText edtCustomer = dialogShipment.findViewById(R.id.edtCustomer);
        final EditText edtSalesExecutive = dialogShipment.findViewById(R.id.edtSalesExecutive);
        final EditText edtReportManager = dialogShipment.findViewById(R.id.edtReportManager);
        final EditText edtRetailer = dialogShipment.findViewById(R.id.edtRetailer);
        final EditText edtMessage = dialogShipment.findViewById(R.id.edtMessage);

        // The template is editable. Whatever the user leaves in the box, trimmed, is what gets
        // sent.
        edtMessage.setText(message);

        // Role labels come from SFA.res and are followed by " - " and the name. A missing name
        // leaves the label ending in " - ".
        tvCustomer.setText(SFA.res.getString(R.string.lbl_customer_small) + " - " + Customer);

        tvSalesExecutive.setText(SFA.res.getString(R.string.lbl_sales_executive) + " - " + Sales_Executive);
        tvReportManager.setText(SFA.res.getString(R.string.lbl_report_manager) + " - " + Report_manager);
        tvRetailer.setText(SFA.res.getString(R.string.lbl_retailer) + " - " + Retailer);

        // Numbers are editable. An empty field is allowed and simply sent as "".
        edtCustomer.setText(Customer_No);

        edtSalesExecutive.setText(Sales_Executive_No);
        edtReportManager.setText(Report_manager_No);
        edtRetailer.setText(Retailer_No);

        final TextView tvSubmit = dialogShipment.findViewById(R.id.tvSubmit);

        final TextView tvCancel = dialogShipment.findViewById(R.id.tvCancel);

        tvCancel.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v) {
                dialogShipment.dismiss();
            }
        });

        tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A number is rejected only when it is non-empty and its trimmed length is not 10.
                // Only the length is checked, not the characters. For example, "98765" is
                // rejected, while "" and any 10-character entry pass.
                if (!edtCustomer.getText().toString().trim().equalsIgnoreCase("") &&
                        edtCustomer.getText().toString().trim().length() != 10)
                {
                    Toast.showShortToast(mActivity, getString(R.string.lbl_invalid_customer_no));
                }
                else
                if (!edtSalesExecutive.getText().toString().trim().equalsIgnoreCase("") &&
                        edtSalesExecutive.getText().toString().trim().length() != 10)
                {
                    Toast.showShortToast(mActivity, getString(R.string.lbl_invalid_sales_executive_no));
                }
                else
                if (!edtReportManager.getText().toString().trim().equalsIgnoreCase("") &&
                        edtReportManager.getText().toString().trim().length() != 10)
                {
                    Toast.showShortToast(mActivity, getString(R.string.lbl_invalid_report_manager_no));
                }
                else
                if (!edtRetailer.getText().toString().trim().equalsIgnoreCase("") &&
                        edtRetailer.getText().toString().trim().length() != 10)
                {
                    Toast.showShortToast(mActivity, getString(R.string.lbl_invalid_retailer_no));
                }
                else
                if (edtMessage.getText().toString().trim().equalsIgnoreCase(""))
                {
                    Toast.showShortToast(mActivity, getString(R.string.lbl_enter_message));
                }
                else
                {
                    // The dialog is handed to the send call, which closes it after the server
                    // answers or the request fails. When offline the dialog stays open with a
                    // toast.
                    if (utils.isConnectingToInternet(mActivity))
                        shipmentStatusSMSDataAPICall(dialogShipment,Type,TransId,LRNo,LRDate,DispatchThroughIdpopup,
                                            VehicleNo,Reference,edtMessage.getText().toString().trim(),
                                            ChallanNo,ChallanDate,DocNo,edtCustomer.getText().toString().trim(),
                                            edtSalesExecutive.getText().toString().trim(),edtReportManager.getText().toString().trim(),
                                            edtRetailer.getText().toString().trim());
                    else
                        Toast.showShortToast(mActivity, getString(R.string.lbl_no_internet));
                }
            }
        });
    }
}
