/*
 * Shows outstanding balances per account, with a signed footer total, a name search, a PDF
 * download and a tap-through to a bill-wise ledger. The rows come from the static list
 * InputSalesExecOutstandingAgeWiseActivity.mOutstandingReceivableAgeAnalysis rather than from the
 * Intent. onCreate binds views in findViews, then readArguments copies the extras, adopts the
 * shared list, sums the footer total and attaches the adapter. The adapter's filter rebuilds its
 * rows from the shared list on each query and swaps them into mOutstandingReceivableAgeTrans,
 * which row binding and the tap handler both index. Leaving through the back button or back key
 * clears the shared list.
 */
package com.gartetro.sfa.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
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

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.gartetro.sfa.R;
import com.gartetro.sfa.baseclasses.BaseAppCompatActivity;
import com.gartetro.sfa.common.SFA;
import com.gartetro.sfa.common.SessionManager;
import com.gartetro.sfa.common.Utils;
import com.gartetro.sfa.extras.ClickListener;
import com.gartetro.sfa.extras.RecyclerTouchListener;
import com.gartetro.sfa.pojo.DtOutstandingReceivableAgeAnalysi;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class SalesExecOutstandingAgeWiseListActivity extends BaseAppCompatActivity {

    /**
     * Holds this same instance so that anonymous listeners and the adapter can pass it where a
     * Context or Activity is needed.
     */
    private SalesExecOutstandingAgeWiseListActivity mActivity;
    private RecyclerView rvCompanyList;
    private TextView tvNoDataFound, tvTotalTitle, tvTotal;
    private Toolbar toolbar;
    private EditText edtSearchCompanyList;
    private ImageButton iBtnBack, iBtnAdd;
    private Utils utils;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private LinearLayout layoutFooter;
    private RelativeLayout relMain;
    /**
     * Stays null until readArguments finds at least one row, so the search watcher checks for null
     * before filtering.
     */
    private SalesExecOutstandingAgeWiseAnaysisListAdapter mAgeWiseAnaysisListAdapter;
    /**
     * Set from the "pdf" extra; the download button does nothing while this is null or empty.
     */
    private String pdfPath = "";
    /**
     * Each of these keeps its empty default unless the matching extra is present; Date and
     * DaysCalculation are also forwarded to the ledger screen on a row tap.
     */
    private String EnterpriseId = "", TenantId = "", TenantName = "", UserTableId = "", UserId = "", Date = "", Agetype = "", DaysCalculation = "";
    private String CrDrType = "", AccountGroupId = "", FyFrom = "", FyTo = "", OutputFormate = "";
    /**
     * After readArguments this refers to the shared static list of
     * InputSalesExecOutstandingAgeWiseActivity, not to the list created here.
     */
    private ArrayList<DtOutstandingReceivableAgeAnalysi> mOutstandingReceivableAgeAnalysis = new ArrayList<>();
    /**
     * Rows currently shown: first the full shared list via the adapter constructor, then whatever
     * the latest filter produced; taps look up positions here.
     */
    private ArrayList<DtOutstandingReceivableAgeAnalysi> mOutstandingReceivableAgeTrans = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // The layout must be set before findViews runs, because findViewById only finds views in
        // the content view.
        setContentView(com.gartetro.sfa.R.layout.activity_customer_list);
        mActivity = this;

        utils = new Utils();
        utils.hideKeyBoard(mActivity);

        // Views are bound before readArguments runs, because readArguments writes the total and
        // toggles visibility on them.
        findViews();
        setSupportActionBar(toolbar);
        readArguments();

        edtSearchCompanyList.setCompoundDrawablesWithIntrinsicBounds(0, 0, com.gartetro.sfa.R.mipmap.ic_search, 0);

        edtSearchCompanyList.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Filtering runs on every keystroke; an empty query matches every row, because
                // contains("") is true, so clearing the box restores the full list.
                if (mAgeWiseAnaysisListAdapter != null) {
                    mAgeWiseAnaysisListAdapter.getFilter().filter(s.toString());
                }
                // Swaps the trailing icon between a cancel mark and a search glass, and the touch
                // listener below relies on that icon to decide where a tap lands.
                if (s.length() > 0) {
                    edtSearchCompanyList.setCompoundDrawablesWithIntrinsicBounds(0, 0, com.gartetro.sfa.R.mipmap.ic_action_cancel, 0);
                } else {
                    edtSearchCompanyList.setCompoundDrawablesWithIntrinsicBounds(0, 0, com.gartetro.sfa.R.mipmap.ic_search, 0);
                }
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
                    // Index 2 of getCompoundDrawables is the right-hand drawable, which is always
                    // set here, either the search or the cancel icon.
                    if (edtSearchCompanyList.getCompoundDrawables()[2] != null) {
                        // Treats the tap as a clear request when it lands within the icon's width
                        // of the right edge, less the left compound padding; e.g. width 600, icon
                        // 48, padding 20 gives a threshold of x >= 532.
                        if (event.getX() >= edtSearchCompanyList.getRight() - edtSearchCompanyList.getLeft() - edtSearchCompanyList.getCompoundDrawables()[2].getBounds().width() - edtSearchCompanyList.getCompoundPaddingLeft()) {
                            edtSearchCompanyList.setText("");
                        }
                    }
                }
                // Returns false so the EditText still gets the touch for focus and cursor
                // placement.
                return false;
            }
        });

        rvCompanyList.addOnItemTouchListener(new RecyclerTouchListener(mActivity, rvCompanyList, new ClickListener() {
            @Override
            public void onClick(View view, int position) {
                // Looks the row up in the filtered list, so a tap after a search opens the account
                // that is shown, not the one at that index in the full list.
                if (mOutstandingReceivableAgeTrans != null && mOutstandingReceivableAgeTrans.size() > 0) {
                    // Rows without a non-blank account id do nothing when tapped, since the ledger
                    // screen needs one.
                    if (mOutstandingReceivableAgeTrans.get(position) != null && mOutstandingReceivableAgeTrans.get(position).getACCID() != null && !mOutstandingReceivableAgeTrans.get(position).getACCID().trim().equalsIgnoreCase("")) {
                        Intent mIntent1 = new Intent(SalesExecOutstandingAgeWiseListActivity.this, InputBillWiseLedger.class);
                        Bundle bundle1 = new Bundle();
                        bundle1.putString("From", SFA.res.getString(com.gartetro.sfa.R.string.lbl_sales_executive_wise_outstanding_age_wise));
                        bundle1.putString("EnterpriseId", EnterpriseId);
                        bundle1.putString("TenantId", TenantId);
                        bundle1.putString("TenantName", TenantName);
                        bundle1.putString("UserTableId", UserTableId);
                        bundle1.putString("UserId", UserId);
                        bundle1.putString("AccountId", mOutstandingReceivableAgeTrans.get(position).getACCID().trim());
                        // A null name is sent as an empty string rather than left out, so the
                        // ledger screen always finds the key.
                        bundle1.putString("AccountName", mOutstandingReceivableAgeTrans.get(position).getParticular() != null ? mOutstandingReceivableAgeTrans.get(position).getParticular().trim() : "");
                        bundle1.putString("Date", Date);

                        // These ledger parameters are fixed values, not taken from this screen's
                        // extras; only Date and DaysCalculation are passed through.
                        bundle1.putString("DontShowZeroBalance", "true");
                        bundle1.putString("BillType", "P");

                        // BillDaysFrom and BillDaysTo go as fixed text bounds of "0" and "99999".
                        bundle1.putString("BillDaysFrom", "0");
                        bundle1.putString("BillDaysTo", "99999");
                        bundle1.putString("DaysCalculation", DaysCalculation);
                        bundle1.putString("OutputFormate", "Both");

                        mIntent1.putExtras(bundle1);
                        startActivity(mIntent1);
                        overridePendingTransition(com.gartetro.sfa.R.anim.slide_in_up, com.gartetro.sfa.R.anim.slide_out_up);
                    }
                }
            }

            @Override
            public void onLongClick(View view, int position) {
            }
        }));

        iBtnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clears the list shared with the input screen; this list is also the one this
                // screen's rows point at, so it is emptied as the screen closes.
                InputSalesExecOutstandingAgeWiseActivity.mOutstandingReceivableAgeAnalysis.clear();
                finish();
                overridePendingTransition(com.gartetro.sfa.R.anim.slide_in_up, com.gartetro.sfa.R.anim.slide_out_up);
            }
        });

        iBtnAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (pdfPath != null && !pdfPath.equalsIgnoreCase("")) {
                    // Adds a random number to the file name: 1000 plus a value from 0 to 899999,
                    // so from 1000 to 900999, which lowers the chance of repeated downloads on the
                    // same day sharing a name.
                    String randmm = String.valueOf(1000 + (int) (Math.random() * ((900000 - 1) + 1)));
                    Date c = new Date();
                    SimpleDateFormat df = new SimpleDateFormat("dd-MM-yyyy");
                    String formattedDate = df.format(c);
                    // Dashes become underscores, so the date part of the name reads dd_MM_yyyy.
                    formattedDate = formattedDate.replace("-", "_");
                    String fileName = "SalesExecutiveWiseOutstandingAgeWise_" + randmm + "_" + formattedDate + ".pdf";
                    // The file name and a label string go to DownloadFileFromList, which runs with
                    // pdfPath as its argument.
                    new DownloadFileFromList(fileName, getString(com.gartetro.sfa.R.string.lbl_sales_exe_outstanding_age_wise_report_download)).execute(pdfPath);
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Does the same cleanup as the toolbar back button, so both ways out leave the shared list
        // empty.
        InputSalesExecOutstandingAgeWiseActivity.mOutstandingReceivableAgeAnalysis.clear();
        finish();
        overridePendingTransition(com.gartetro.sfa.R.anim.slide_in_up, com.gartetro.sfa.R.anim.slide_out_up);
    }

    private void findViews() {
        mSwipeRefreshLayout = findViewById(com.gartetro.sfa.R.id.swiperefresh);
        // Pull-to-refresh is turned off because the rows are handed over already loaded and this
        // screen has nothing to reload.
        mSwipeRefreshLayout.setEnabled(false);

        toolbar = findViewById(com.gartetro.sfa.R.id.toolbar);
        iBtnBack = findViewById(com.gartetro.sfa.R.id.iBtnBack);
        iBtnBack.setVisibility(View.VISIBLE);
        edtSearchCompanyList = findViewById(com.gartetro.sfa.R.id.edtSearchCustomer);
        edtSearchCompanyList.setVisibility(View.VISIBLE);
        edtSearchCompanyList.setHint(SFA.res.getString(com.gartetro.sfa.R.string.lbl_customer_name));
        rvCompanyList = findViewById(com.gartetro.sfa.R.id.rvCustomerList);

        TextView tvTitle = findViewById(com.gartetro.sfa.R.id.tvTitle);
        tvTitle.setText(getString(com.gartetro.sfa.R.string.lbl_sales_executive_wise_outstanding_age_wise));

        tvNoDataFound = findViewById(com.gartetro.sfa.R.id.tvNoDataFound);
        TextView tvTotalInvoiceTitle = findViewById(com.gartetro.sfa.R.id.tvTotalInvoiceTitle);
        // The invoice-count pair in the shared layout is hidden but still takes up space because
        // it is INVISIBLE, so the footer keeps its alignment.
        tvTotalInvoiceTitle.setVisibility(View.INVISIBLE);
        TextView tvTotalInvoice = findViewById(com.gartetro.sfa.R.id.tvTotalInvoice);
        tvTotalInvoice.setVisibility(View.INVISIBLE);
        tvTotalTitle = findViewById(com.gartetro.sfa.R.id.tvTotalTitle);
        tvTotal = findViewById(com.gartetro.sfa.R.id.tvTotal);
        relMain = findViewById(com.gartetro.sfa.R.id.relMain);
        layoutFooter = findViewById(com.gartetro.sfa.R.id.layoutFooter);

        iBtnAdd = findViewById(com.gartetro.sfa.R.id.iBtnAdd);
        // Reuses the layout's add button as the download action by swapping its icon.
        iBtnAdd.setImageResource(com.gartetro.sfa.R.mipmap.ic_action_download);
        iBtnAdd.setVisibility(View.VISIBLE);
    }

    private void readArguments() {
        // When the Intent has no extras, no field or view is changed, and the layout's default
        // visibility stays.
        if (getIntent() != null && getIntent().getExtras() != null) {
            Bundle bundle = getIntent().getExtras();
            if (bundle != null) {
                if (bundle.containsKey("pdf")) {
                    pdfPath = bundle.getString("pdf");
                }
                if (bundle.containsKey("EnterpriseId")) {
                    EnterpriseId = bundle.getString("EnterpriseId");
                }
                if (bundle.containsKey("TenantId")) {
                    TenantId = bundle.getString("TenantId");
                }
                if (bundle.containsKey("TenantName")) {
                    TenantName = bundle.getString("TenantName");
                }
                if (bundle.containsKey("UserId")) {
                    UserId = bundle.getString("UserId");
                }
                if (bundle.containsKey("UserTableId")) {
                    UserTableId = bundle.getString("UserTableId");
                }
                if (bundle.containsKey("Date")) {
                    Date = bundle.getString("Date");
                }
                if (bundle.containsKey("Agetype")) {
                    Agetype = bundle.getString("Agetype");
                }
                if (bundle.containsKey("DaysCalculation")) {
                    DaysCalculation = bundle.getString("DaysCalculation");
                }
                if (bundle.containsKey("CrDrType")) {
                    CrDrType = bundle.getString("CrDrType");
                }
                if (bundle.containsKey("AccountGroupId")) {
                    AccountGroupId = bundle.getString("AccountGroupId");
                }
                if (bundle.containsKey("FyFrom")) {
                    FyFrom = bundle.getString("FyFrom");
                }
                if (bundle.containsKey("FyTo")) {
                    FyTo = bundle.getString("FyTo");
                }
                if (bundle.containsKey("OutputFormate")) {
                    OutputFormate = bundle.getString("OutputFormate");
                }

                // Clears only the empty list made at field setup; the next line then points the
                // field at the shared static list.
                mOutstandingReceivableAgeAnalysis.clear();
                mOutstandingReceivableAgeAnalysis = InputSalesExecOutstandingAgeWiseActivity.mOutstandingReceivableAgeAnalysis;
                // The footer, list and adapter are set up only when the shared list has rows;
                // otherwise the no-data message is shown.
                if (mOutstandingReceivableAgeAnalysis != null && mOutstandingReceivableAgeAnalysis.size() > 0) {
                    layoutFooter.setVisibility(View.VISIBLE);

                    double total = 0.0;
                    for (int i = 0; i < mOutstandingReceivableAgeAnalysis.size(); i++) {
                        // Rows with a null pending amount are skipped, so they add nothing to the
                        // total.
                        if (mOutstandingReceivableAgeAnalysis.get(i).getPendingAmount() != null) {
                            total += mOutstandingReceivableAgeAnalysis.get(i).getPendingAmount();
                        }
                    }
                    // The sign of the total picks the suffix: below zero shows the absolute value
                    // with " Dr" in red, above zero shows " Cr" in green, and zero shows neither.
                    // For example, -150.5 and 100 sum to -50.5, which with 2 decimals reads "50.50
                    // Dr".
                    if (total < 0) {
                        tvTotal.setTextColor(getResources().getColor(com.gartetro.sfa.R.color.red));
                        // The number of decimal places comes from SessionManager.getDecimal() and
                        // is built into the format string, so a value of 2 gives "%.2f".
                        tvTotal.setText(String.format("%." + SessionManager.getDecimal() + "f", total * -1) + " Dr");
                    } else if (total > 0) {
                        tvTotal.setTextColor(getResources().getColor(com.gartetro.sfa.R.color.green));
                        tvTotal.setText(String.format("%." + SessionManager.getDecimal() + "f", total) + " Cr");
                    } else {
                        // At zero the text colour is left as the layout sets it.
                        tvTotal.setText(String.format("%." + SessionManager.getDecimal() + "f", total));
                    }


                    tvNoDataFound.setVisibility(View.GONE);
                    relMain.setVisibility(View.VISIBLE);
                    rvCompanyList.setVisibility(View.VISIBLE);

                    LinearLayoutManager layoutmanager = new LinearLayoutManager(mActivity);
                    rvCompanyList.setLayoutManager(layoutmanager);
                    rvCompanyList.setItemAnimator(new DefaultItemAnimator());
                    // The constructor points mOutstandingReceivableAgeTrans at this same shared
                    // list, so the shown rows start as the full data.
                    mAgeWiseAnaysisListAdapter = new SalesExecOutstandingAgeWiseAnaysisListAdapter(mOutstandingReceivableAgeAnalysis);
                    rvCompanyList.setAdapter(mAgeWiseAnaysisListAdapter);
                    mAgeWiseAnaysisListAdapter.notifyDataSetChanged();
                } else {
                    tvNoDataFound.setVisibility(View.VISIBLE);
                    relMain.setVisibility(View.GONE);
                    rvCompanyList.setVisibility(View.GONE);
                }
            } else {
                tvNoDataFound.setVisibility(View.VISIBLE);
                relMain.setVisibility(View.GONE);
                rvCompanyList.setVisibility(View.GONE);
            }
        }
    }


    /**
     * Inner, non-static class: it reads and replaces the outer activity's
     * mOutstandingReceivableAgeTrans and uses the activity's getResources for colours.
     */
    public class SalesExecOutstandingAgeWiseAnaysisListAdapter extends RecyclerView.Adapter<SalesExecOutstandingAgeWiseAnaysisListAdapter.MyViewHolder> implements Filterable {

        private ItemFilter mFilter = new ItemFilter();
        /**
         * Nothing in this class assigns this listener, so row taps are handled by the
         * RecyclerTouchListener set on the RecyclerView in onCreate.
         */
        private ClickListener clicklistener = null;

        class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
            TextView tvInvType, tvInvNo, tvBillTo, tvPlant, tvTotalAmount, tvEntryDate;

            MyViewHolder(View view) {
                super(view);
                view.setOnClickListener(this);
                tvInvType = view.findViewById(com.gartetro.sfa.R.id.tvInvType);
                tvInvNo = view.findViewById(com.gartetro.sfa.R.id.tvInvNo);
                // The sales-register item layout is reused; the invoice number and entry date
                // views are hidden because these rows have no such fields.
                tvInvNo.setVisibility(View.GONE);
                tvBillTo = view.findViewById(com.gartetro.sfa.R.id.tvBillTo);
                tvPlant = view.findViewById(com.gartetro.sfa.R.id.tvPlant);
                tvTotalAmount = view.findViewById(com.gartetro.sfa.R.id.tvTotalAmount);
                tvEntryDate = view.findViewById(com.gartetro.sfa.R.id.tvEntryDate);
                tvEntryDate.setVisibility(View.GONE);
            }

            @Override
            public void onClick(View view) {
                if (clicklistener != null) {
                    clicklistener.onClick(view, getAdapterPosition());
                }
            }
        }

        /**
         * Stores the list in the outer activity field rather than in the adapter, so the tap
         * handler and the filter share the same reference.
         */
        SalesExecOutstandingAgeWiseAnaysisListAdapter(ArrayList<DtOutstandingReceivableAgeAnalysi> mDataArrayList) {
            mOutstandingReceivableAgeTrans = mDataArrayList;
        }

        @Override
        public SalesExecOutstandingAgeWiseAnaysisListAdapter.MyViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(com.gartetro.sfa.R.layout.list_item_sales_register_list, parent, false);
            return new SalesExecOutstandingAgeWiseAnaysisListAdapter.MyViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(SalesExecOutstandingAgeWiseAnaysisListAdapter.MyViewHolder holder, int position) {
            // Binds from the outer field, so after filtering, positions refer to the filtered
            // rows.
            final DtOutstandingReceivableAgeAnalysi dtOutstandingReceivableAgeAnalysi = mOutstandingReceivableAgeTrans.get(position);
            if (dtOutstandingReceivableAgeAnalysi != null) {

                if (dtOutstandingReceivableAgeAnalysi.getParticular() != null && !dtOutstandingReceivableAgeAnalysi.getParticular().trim().equalsIgnoreCase("")) {
                    holder.tvInvType.setText(dtOutstandingReceivableAgeAnalysi.getParticular().trim());
                }

                // Hidden first and shown only when a city is present, so a recycled holder does
                // not keep a city from an earlier row.
                holder.tvBillTo.setVisibility(View.GONE);
                if (dtOutstandingReceivableAgeAnalysi.getCityName() != null && !dtOutstandingReceivableAgeAnalysi.getCityName().trim().equalsIgnoreCase("")) {
                    holder.tvBillTo.setVisibility(View.VISIBLE);
                    holder.tvBillTo.setText(dtOutstandingReceivableAgeAnalysi.getCityName().trim());
                } else {
                    holder.tvBillTo.setVisibility(View.GONE);
                }

                if (dtOutstandingReceivableAgeAnalysi.getCreditDays() != null) {
                    // Shows the credit-day count in bold through an HTML fragment followed by the
                    // text "Credit Days".
                    holder.tvPlant.setText(Html.fromHtml("<b>" + dtOutstandingReceivableAgeAnalysi.getCreditDays() + "</b> Credit Days"));
                }

                if (dtOutstandingReceivableAgeAnalysi.getPendingAmount() != null) {
                    // Uses the same sign, colour and Dr/Cr rule as the footer total, so each row
                    // matches how the total is shown.
                    if (dtOutstandingReceivableAgeAnalysi.getPendingAmount() < 0) {
                        holder.tvTotalAmount.setTextColor(getResources().getColor(com.gartetro.sfa.R.color.red));
                        holder.tvTotalAmount.setText(String.format("%." + SessionManager.getDecimal() + "f", dtOutstandingReceivableAgeAnalysi.getPendingAmount() * -1) + " Dr");
                    } else if (dtOutstandingReceivableAgeAnalysi.getPendingAmount() > 0) {
                        holder.tvTotalAmount.setTextColor(getResources().getColor(com.gartetro.sfa.R.color.green));
                        holder.tvTotalAmount.setText(String.format("%." + SessionManager.getDecimal() + "f", dtOutstandingReceivableAgeAnalysi.getPendingAmount()) + " Cr");
                    } else {
                        holder.tvTotalAmount.setText(String.format("%." + SessionManager.getDecimal() + "f", dtOutstandingReceivableAgeAnalysi.getPendingAmount()));
                    }
                }
            }
        }

        @Override
        public long getItemId(int position) {
            // Uses the position as the id, so ids change when the list is filtered.
            return position;
        }

        @Override
        public int getItemCount() {
            // Counts the outer list, so the count follows each filter swap.
            return mOutstandingReceivableAgeTrans.size();
        }

        @Override
        public Filter getFilter() {
            return mFilter;
        }

        private class ItemFilter extends Filter {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults results = new FilterResults();

                // Filters from the shared static list each time, not from the current rows, so
                // deleting characters widens the results again.
                List<DtOutstandingReceivableAgeAnalysi> temp = InputSalesExecOutstandingAgeWiseActivity.mOutstandingReceivableAgeAnalysis;
                List<DtOutstandingReceivableAgeAnalysi> list = new ArrayList<>(temp.size());

                for (int i = 0; i < temp.size(); i++) {
                    // Appending "" turns a null name into text, so toLowerCase below does not
                    // throw.
                    String data = temp.get(i).getParticular() + "";
                    // Matches a case-insensitive substring anywhere in the name; e.g. "sha"
                    // matches "Ramesh Shah".
                    if (data.toLowerCase().contains(constraint.toString().toLowerCase())) {
                        list.add(temp.get(i));
                    }
                }
                results.values = list;
                results.count = list.size();
                return results;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // Replaces the outer list with a new filtered list; the shared static list itself
                // is never changed by filtering.
                mOutstandingReceivableAgeTrans = (ArrayList<DtOutstandingReceivableAgeAnalysi>) results.values;
                // Notifies through the outer adapter field, which refers to this same adapter.
                mAgeWiseAnaysisListAdapter.notifyDataSetChanged();
            }
        }
    }
}
