/*
 * Shows the signed-in user's saved favourite reports as a list and opens the matching report
 * screen when a row is tapped. onViewCreated binds the widgets, takes the host LandingPageActivity
 * and attaches a touch listener that maps the tapped name to an activity. onResume reloads the
 * names from the FavouriteReports table for the session user, rebuilds the adapter or shows the
 * empty panel, and re-arms back-key handling. The tap handler reads the list that onResume fills,
 * so it depends on onResume having run first. The host must be a LandingPageActivity, because its
 * tab container, drawer and replaceHome are used directly.
 */
package com.gartetro.sfa.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gartetro.sfa.R;
import com.gartetro.sfa.activities.GoodsIssueListReportActivity;
import com.gartetro.sfa.activities.InputAgeAnalysisReceivablesActivity;
import com.gartetro.sfa.activities.InputBatchWiseStockWithSalesPriceReport;
import com.gartetro.sfa.activities.InputBillWiseLedger;
import com.gartetro.sfa.activities.InputClosingStock;
import com.gartetro.sfa.activities.InputCustomerOutstandingActivity;
import com.gartetro.sfa.activities.InputCustomerWiseItemDetailReportActivity;
import com.gartetro.sfa.activities.InputCustomerWiseSalesReportActivity;
import com.gartetro.sfa.activities.InputDailyAttendanceReport;
import com.gartetro.sfa.activities.InputDeliveryAcknowledgementReport;
import com.gartetro.sfa.activities.InputGIRegisterReport;
import com.gartetro.sfa.activities.InputGroupSummaryActivity;
import com.gartetro.sfa.activities.InputItemBranchWiseSalesReportActivity;
import com.gartetro.sfa.activities.InputItemCustomerWiseSalesReportActivity;
import com.gartetro.sfa.activities.InputItemWiseMonthWiseSalesReport;
import com.gartetro.sfa.activities.InputItemWiseSalesReportActivity;
import com.gartetro.sfa.activities.InputLedgerReportActivity;
import com.gartetro.sfa.activities.InputMyAttendance;
import com.gartetro.sfa.activities.InputPendingSalesOrderReport;
import com.gartetro.sfa.activities.InputRegionCustomerProductGroupWiseSalesReport;
import com.gartetro.sfa.activities.InputSalesExecOutstandingAgeWiseActivity;
import com.gartetro.sfa.activities.InputSalesRegisterReport;
import com.gartetro.sfa.activities.InputShipmentStatusReport;
import com.gartetro.sfa.activities.InputStockLedger;
import com.gartetro.sfa.activities.InputStockSummary;
import com.gartetro.sfa.activities.InputStoreWiseStockLedgerReport;
import com.gartetro.sfa.activities.InputStoreWiseStockSummaryReport;
import com.gartetro.sfa.activities.InputTerritoryItemWiseReport;
import com.gartetro.sfa.activities.LandingPageActivity;
import com.gartetro.sfa.activities.OnlineSalesOrderReportActivity;
import com.gartetro.sfa.activities.PaymentReceiptListReportActivity;
import com.gartetro.sfa.activities.SalesInvoiceListReportActivity;
import com.gartetro.sfa.activities.StockTransferRequestListActivity;
import com.gartetro.sfa.adapters.FavouriteReportsAdapter;
import com.gartetro.sfa.common.Constants;
import com.gartetro.sfa.common.SFA;
import com.gartetro.sfa.common.SessionManager;
import com.gartetro.sfa.common.Utils;
import com.gartetro.sfa.database.DataHolder;
import com.gartetro.sfa.extras.ClickListener;
import com.gartetro.sfa.extras.RecyclerTouchListener;

import java.util.ArrayList;
import java.util.LinkedHashMap;

/**
 *  This fragment displays the user's favourite reports and opens the selected one
 */
public class FavouriteReportFragment extends Fragment implements Constants {

    //Widgets
    private RecyclerView rvFavouriteReports;
    /**
     * Link inside the empty-state panel; tapping it switches the host to its second tab rather
     * than opening anything here.
     */
    private TextView tvAddNow;
    /**
     * Empty-state panel, shown in place of the list whenever the query returns no rows.
     */
    private RelativeLayout relNoData;

    /**
     * Host activity, used to build intents, run transitions, and reach the drawer and tabs; it is
     * set in onViewCreated, so it is null before that.
     */
    private LandingPageActivity mActivity;
    /**
     * Helper instance, created in onViewCreated and used here only to hide the soft keyboard.
     */
    private Utils utils;

    // other variables
    private ArrayList<String> favouriteReports;

    /**
     * Inflates with attachToRoot false because the fragment manager adds the returned view to the
     * container itself; attaching here would add it twice.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_favourite_reports, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Widgets are looked up before any listener is attached, since the listeners below are set
        // on those fields.
        super.onViewCreated(view, savedInstanceState);
        findViews(view);

        // A plain cast, so hosting this fragment in any other activity throws ClassCastException
        // here.
        mActivity = (LandingPageActivity) getActivity();
        utils = new Utils();
        // Dismisses any keyboard left open by the previous screen when this tab appears.
        utils.hideKeyBoard(mActivity);

        // The touch helper turns raw touches on the list into click callbacks carrying the adapter
        // position of the tapped row.
        rvFavouriteReports.addOnItemTouchListener(new RecyclerTouchListener(mActivity, rvFavouriteReports, new ClickListener() {
            @Override
            public void onClick(View view, final int position) {
                // Each branch compares the stored name at the tapped position, ignoring case, with
                // one string resource as currently resolved; the first match wins and an unmatched
                // name does nothing. For example, a stored "customer outstanding" still matches a
                // resource reading "Customer Outstanding".
                if (favouriteReports.get(position).equalsIgnoreCase(SFA.res.getString(R.string.lbl_customer_outstanding))) {
                    Intent intent = new Intent(mActivity, InputCustomerOutstandingActivity.class);
                    // Most branches use request code 101; the slide-up animation is set right
                    // after the start call so it applies to this transition.
                    startActivityForResult(intent, 101);
                    mActivity.overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
                } else if (favouriteReports.get(position).equalsIgnoreCase(SFA.res.getString(R.string.lbl_customer_wise_sales))) {
                    Intent intent = new Intent(mActivity, InputCustomerWiseSalesReportActivity.class);
                    startActivityForResult(intent, 101);
                    mActivity.overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
                } else if (favouriteReports.get(position).equalsIgnoreCase(SFA.res.getString(R.string.lbl_bill_wise_ledger))) {
                    Intent intent = new Intent(mActivity, InputBillWiseLedger.class);
                    startActivityForResult(intent, 101);
                    mActivity.overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
                } else if (favouriteReports.get(position).equalsIgnoreCase(SFA.res.getString(R.string.lbl_goods_issue))) {
                    Intent intent = new Intent(mActivity, GoodsIssueListReportActivity.class);
                    startActivityForResult(intent, 101);
                    mActivity.overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
                } else if (favouriteReports.get(position).equalsIgnoreCase(SFA.res.getString(R.string.lbl_goods_issue_register))) {
                    Intent intent = new Intent(mActivity, InputGIRegisterReport.class);
                    startActivityForResult(intent, 101);
                    mActivity.overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
                } else if (favouriteReports.get(position).equalsIgnoreCase(SFA.res.getString(R.string.lbl_group_summary))) {
                    Intent intent = new Intent(mActivity, InputGroupSummaryActivity.class);
                    // Unlike most branches, this one starts without a request code, so no result
                    // comes back to this fragment.
                    startActivity(intent);
                    mActivity.overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
                } else if (favouriteReports.get(position).equalsIgnoreCase(SFA.res.getString(R.string.lbl_item_wise_sales))) {
                    Intent intent = new Intent(mActivity, InputItemWiseSalesReportActivity.class);
                    startActivityForResult(intent, 101);
                    mActivity.overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
                } else if (favouriteReports.get(position).equalsIgnoreCase(SFA.res.getString(R.string.lbl_ledger_report))) {
                    Intent intent = new Intent(mActivity, InputLedgerReportActivity.class);
                    startActivityForResult(intent, 101);
                    mActivity.overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
                } else if (favouriteReports.get(position).equalsIgnoreCase(SFA.res.getString(R.string.lbl_stock_summary))) {
                    Intent intent = new Intent(mActivity, InputStockSummary.class);
                    startActivityForResult(intent, 101);
                    mActivity.overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
                } else if (favouriteReports.get(position).equalsIgnoreCase(SFA.res.getString(R.string.lbl_stock_ledger))) {
                    Intent intent = new Intent(mActivity, InputStockLedger.class);
                    startActivityForResult(intent, 101);
                    mActivity.overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
                } else if (favouriteReports.get(position).equalsIgnoreCase(SFA.res.getString(R.string.lbl_check_ins))) {
                    Intent intent = new Intent(mActivity, InputMyAttendance.class);
                    // Opens the attendance input screen with the extra "from" set to "checkIn",
                    // which that screen can read to tell how it was reached.
                    intent.putExtra("from", "checkIn");
                    startActivity(intent);
                    mActivity.overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
                } else if (favouriteReports.get(position).equalsIgnoreCase(SFA.res.getString(R.string.lbl_closing_stock))) {
                    Intent intent = new Intent(mActivity, InputClosingStock.class);
                    startActivityForResult(intent, 101);
                    mActivity.overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
                } else if (favouriteReports.get(position).equalsIgnoreCase(SFA.res.getString(R.string.lbl_daily_attendance))) {
                    Intent intent = new Intent(mActivity, InputDailyAttendanceReport.class);
                    startActivityForResult(intent, 101);
                    mActivity.overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
                } else if (favouriteReports.get(position).equalsIgnoreCase(SFA.res.getString(R.string.lbl_online_sales_order))) {
                    Intent intent = new Intent(mActivity, OnlineSalesOrderReportActivity.class);
                    startActivityForResult(intent, 101);
                    mActivity.overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
                }   else if (favouriteReports.get(position).equalsIgnoreCase(SFA.res.getString(R.string.lbl_age_analysis_receivable))) {
                    Intent intent = new Intent(mActivity, InputAgeAnalysisReceivablesActivity.class);
                    startActivityForResult(intent, 101);
                    mActivity.overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
                }  else if (favouriteReports.get(position).equalsIgnoreCase(SFA.res.getString(R.string.lbl_consolidated_item_branch_wise_sales))) {
                    Intent intent = new Intent(mActivity, InputItemBranchWiseSalesReportActivity.class);
                    startActivityForResult(intent, 101);
                    mActivity.overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
                }  else if (favouriteReports.get(position).equalsIgnoreCase(SFA.res.getString(R.string.lbl_consolidated_item_customer_wise_sales))) {
                    Intent intent = new Intent(mActivity, InputItemCustomerWiseSalesReportActivity.class);
                    startActivityForResult(intent, 101);
                    mActivity.overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
                }  else if (favouriteReports.get(position).equalsIgnoreCase(SFA.res.getString(R.string.lbl_consolidated_customer_wise_item_detail))) {
                    Intent intent = new Intent(mActivity, InputCustomerWiseItemDetailReportActivity.class);
                    startActivityForResult(intent, 101);
                    mActivity.overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
                }  else if (favouriteReports.get(position).equalsIgnoreCase(SFA.res.getString(R.string.lbl_sales_register))) {
                    Intent intent = new Intent(mActivity, InputSalesRegisterReport.class);
                    startActivityForResult(intent, 101);
                    mActivity.overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
                }  else if (favouriteReports.get(position).equalsIgnoreCase(SFA.res.getString(R.string.lbl_sales_invoice))) {
                    Intent intent = new Intent(mActivity, SalesInvoiceListReportActivity.class);
                    // The sales invoice and credit note entries open the same list activity; only
                    // the InvTypeCode extra differs between them.
                    intent.putExtra("InvTypeCode", "SI");
                    startActivityForResult(intent, 101);
                    mActivity.overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
                }  else if (favouriteReports.get(position).equalsIgnoreCase(SFA.res.getString(R.string.lbl_credit_note))) {
                    Intent intent = new Intent(mActivity, SalesInvoiceListReportActivity.class);
                    // Same activity as the branch above, told apart only by the InvTypeCode value
                    // it receives.
                    intent.putExtra("InvTypeCode", "SR");
                    startActivityForResult(intent, 101);
                    mActivity.overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
                }  else if (favouriteReports.get(position).equalsIgnoreCase(SFA.res.getString(R.string.lbl_payment_receipt))) {
                    Intent intent = new Intent(mActivity, PaymentReceiptListReportActivity.class);
                    // Payment receipts use their own list activity but pass InvTypeCode in the
                    // same way as the invoice branches.
                    intent.putExtra("InvTypeCode", "PR");
                    startActivityForResult(intent, 101);
                    mActivity.overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
                }  else if (favouriteReports.get(position).equalsIgnoreCase(SFA.res.getString(R.string.lbl_stock_transfer_request))) {
                    Intent intent = new Intent(mActivity, StockTransferRequestListActivity.class);
                    startActivityForResult(intent, 101);
                    mActivity.overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
                }  else if (favouriteReports.get(position).equalsIgnoreCase(SFA.res.getString(R.string.lbl_store_wise_stock_summary))) {
                    Intent intent = new Intent(mActivity, InputStoreWiseStockSummaryReport.class);
                    startActivityForResult(intent, 101);
                    mActivity.overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
                }  else if (favouriteReports.get(position).equalsIgnoreCase(SFA.res.getString(R.string.lbl_store_wise_stock_ledger))) {
                    Intent intent = new Intent(mActivity, InputStoreWiseStockLedgerReport.class);
                    startActivityForResult(intent, 101);
                    mActivity.overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
                }  else if (favouriteReports.get(position).equalsIgnoreCase(SFA.res.getString(R.string.lbl_shipment_status_report))) {
                    Intent intent = new Intent(mActivity, InputShipmentStatusReport.class);
                    startActivityForResult(intent, 101);
                    mActivity.overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
                }  else if (favouriteReports.get(position).equalsIgnoreCase(SFA.res.getString(R.string.lbl_territory_item_wise_sales))) {
                    Intent intent = new Intent(mActivity, InputTerritoryItemWiseReport.class);
                    startActivityForResult(intent, 101);
                    mActivity.overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
                }
                else if (favouriteReports.get(position).equalsIgnoreCase(SFA.res.getString(R.string.lbl_pending_sales_order))) {
                    Intent intent = new Intent(mActivity, InputPendingSalesOrderReport.class);
                    // Started without a request code, like the group summary, delivery
                    // acknowledgement, region-wise and batch-wise stock branches.
                    startActivity(intent);
                    mActivity.overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
                }
                else if (favouriteReports.get(position).equalsIgnoreCase(SFA.res.getString(R.string.lbl_delivery_acknowledgement))) {
                    Intent intent = new Intent(mActivity, InputDeliveryAcknowledgementReport.class);
                    startActivity(intent);
                    mActivity.overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
                }  else if (favouriteReports.get(position).equalsIgnoreCase(SFA.res.getString(R.string.lbl_region_customer_product_group_wise_sales_report))) {
                    Intent intent = new Intent(mActivity, InputRegionCustomerProductGroupWiseSalesReport.class);
                    startActivity(intent);
                    mActivity.overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
                }
                else if (favouriteReports.get(position).equalsIgnoreCase(SFA.res.getString(R.string.lbl_sales_executive_wise_outstanding_age_wise))) {
                    Intent intent = new Intent(mActivity, InputSalesExecOutstandingAgeWiseActivity.class);
                    startActivityForResult(intent, 101);
                    mActivity.overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
                }
                else if (favouriteReports.get(position).equalsIgnoreCase(SFA.res.getString(R.string.lbl_item_wise_month_wise_sales))) {
                    Intent intent=new Intent(mActivity,InputItemWiseMonthWiseSalesReport.class);
                    startActivityForResult(intent,101);
                    mActivity.overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);

                }
                else if (favouriteReports.get(position).equalsIgnoreCase(SFA.res.getString(R.string.lbl_batch_wise_stock_with_sales_price))) {
                    Intent intent=new Intent(mActivity, InputBatchWiseStockWithSalesPriceReport.class);
                    // Last mapping in the chain; a report added to favourites elsewhere needs its
                    // own branch here, or tapping it does nothing.
                    startActivity(intent);
                    mActivity.overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);

                }



            }

            // Long presses are deliberately ignored; only a single tap opens a report.
            @Override
            public void onLongClick(View view, int position) {

            }
        }));


        tvAddNow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Selects the tab at index 1 in the host's tab container, which assumes that
                // container has at least two tabs; getTabAt returns null otherwise.
                mActivity.tabContainer.getTabAt(1).select();
            }
        });

    }

    //Fetch the data from db and update the list
    @Override
    public void onResume() {
        // Restricted to the session user's id and ordered by Name, so the list appears
        // alphabetically. It runs on every resume, so changes made on another tab show up when the
        // user returns.
        String viewReportQuery = "SELECT * FROM FavouriteReports WHERE UserId = '" +
                SessionManager.getUsersTableId() + "' ORDER BY Name";
        // The result is null or has zero rows when the user has no favourites; both cases fall to
        // the empty-state branch.
        DataHolder viewReportResult = SFA.mDBAdapter.read(viewReportQuery);
        if (viewReportResult != null && viewReportResult.getmRow().size() > 0) {
            // A fresh list is built on each resume; the tap listener reads this field, so it
            // always indexes the same list the new adapter displays.
            favouriteReports = new ArrayList<>();
            for (int i = 0; i < viewReportResult.getmRow().size(); i++) {
                LinkedHashMap item = viewReportResult.getmRow().get(i);
                // Only the Name column is kept, cast to String; it serves both as the row label
                // and as the key for matching in the tap handler.
                favouriteReports.add((String) item.get("Name"));
            }

            // The layout manager and animator are reassigned on every resume, along with a new
            // adapter, rather than being reused.
            rvFavouriteReports.setLayoutManager(new LinearLayoutManager(mActivity));
            rvFavouriteReports.setItemAnimator(new DefaultItemAnimator());
            rvFavouriteReports.setVisibility(View.VISIBLE);
            // Hiding the empty panel goes with showing the list, so only one of the two is visible
            // at a time.
            relNoData.setVisibility(View.GONE);
            FavouriteReportsAdapter favouriteReportsAdapter = new FavouriteReportsAdapter(favouriteReports);
            rvFavouriteReports.setAdapter(favouriteReportsAdapter);
            // The adapter has just been set, so this refresh is redundant but harmless.
            favouriteReportsAdapter.notifyDataSetChanged();

        } else {
            // When there are no rows the list is hidden and the panel with the add link is shown;
            // the field keeps whatever list it held before.
            rvFavouriteReports.setVisibility(View.GONE);
            relNoData.setVisibility(View.VISIBLE);
        }

        //To override Mobile Back Key
        getView().setFocusableInTouchMode(true);
        // Key events go only to the focused view, so the root must be focusable in touch mode and
        // take focus for the listener below to see the back key.
        getView().requestFocus();
        getView().setOnKeyListener(new View.OnKeyListener() {

            @Override
            public boolean onKey(View arg0, int keyCode, KeyEvent event) {
                // Only the key-up event is acted on, so one back press triggers a single action
                // rather than one for the down event and one for the up event.
                if (event.getAction() == KeyEvent.ACTION_UP) {
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        // The back key first closes an open left drawer; only when the drawer is
                        // already closed does it send the user to the home screen.
                        if (mActivity.drawer_layout.isDrawerOpen(GravityCompat.START)) {
                            //Drawer is open, so just close it
                            mActivity.drawer_layout.closeDrawer(GravityCompat.START);
                        } else {
                            //Drawer is closed, so go to Home
                            mActivity.replaceHome();
                        }
                        // Consuming the back key stops the activity's default handling, which
                        // would otherwise finish or pop the screen.
                        return true;
                    } else {
                        // Other keys are left unconsumed so normal handling still applies to them.
                        return false;
                    }
                }
                // Key-down events, including the back key's own down event, pass through
                // untouched.
                return false;
            }
        });
        // The superclass call comes last, after the list and key listener are set up; getView is
        // non-null here because onResume follows view creation.
        super.onResume();
    }

    //Initialize widgets
    private void findViews(View view) {
        // The IDs come from the fragment_favourite_reports layout inflated in onCreateView, and
        // each lookup returns null if that layout lacks the view.
        rvFavouriteReports = view.findViewById(R.id.rvFavouriteReports);
        // Link placed inside the empty panel, wired in onViewCreated to switch tabs.
        tvAddNow = view.findViewById(R.id.tvAddNow);
        // Container toggled against the list in onResume, depending on whether any favourites
        // exist.
        relNoData = view.findViewById(R.id.relNoData);
    }
}
