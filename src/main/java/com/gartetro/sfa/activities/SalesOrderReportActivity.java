/*
 * Shows sales orders page by page from the order list report service and binds each order to a
 * card. The base list activity drives the paging. onCreate sets the title and the create button,
 * then calls loadFirstPage. After that the base asks createCall for each page and reads the code,
 * message and rows of every reply through the three getters. Rows go to SalesOrderReportAdapter,
 * which colours the approval status, marks conversion and opens an order's detail on tap.
 */
package com.gartetro.sfa.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.gartetro.sfa.R;
import com.gartetro.sfa.common.SessionManager;
import com.gartetro.sfa.pojo.DtSalesOrder;
import com.gartetro.sfa.pojo.SalesOrderListPojo;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

/**
 * Lists sales orders page by page, each with its approval status and whether it was converted to
 * an invoice. Rows open ViewOrderDetailActivity in report mode; from the sales dashboard an add
 * button opens CreateOnlineSalesOrderActivity.
 */
public class SalesOrderReportActivity extends BaseReportListActivity<DtSalesOrder, SalesOrderListPojo> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tvTitle.setText(getString(R.string.lists_sales_order_list));
        showCreateButton(CreateOnlineSalesOrderActivity.class);
        // loadFirstPage comes last, so the first request starts only after the title and button
        // are in place.
        loadFirstPage();
    }

    /**
     * start and pageSize come from the base's paging as numbers and go out as strings. docNo is
     * the search text and is always sent after the fixed DocNo prefix, so an empty search still
     * sends the prefix alone. The location and the field after the page size are always empty. The
     * document kind is fixed to "SO" and the next field to "all". The admin and assigned-customer
     * flags go out as "true" or "false".
     */
    @Override
    protected Call<SalesOrderListPojo> createCall(int start, int pageSize, String docNo) {
        // As on the sales dashboard, orders are narrowed to the sales executive only when the
        // user sees just the assigned customers.
        String salesExecutiveId = SessionManager.onlyShowAssignedCustomer() ? salesExecutiveId() : "";
        return apiInterface.orderListReport(SessionManager.getEnterprise(),
                SessionManager.getTenantId(),
                SessionManager.getUsersTableId(),
                SessionManager.getUserId(),
                "", //location
                String.valueOf(start),
                String.valueOf(pageSize),
                "",
                "DocNo\u1d0c" + docNo,
                salesExecutiveId,
                String.valueOf(SessionManager.isAdmin()),
                "SO",
                "all",
                SessionManager.getAccessToken(),
                String.valueOf(SessionManager.onlyShowAssignedCustomer()));
    }

    @Override
    protected String getResponseCode(SalesOrderListPojo body) {
        return body.getResponseCode();
    }

    @Override
    protected String getResponseMsg(SalesOrderListPojo body) {
        return body.getResponseMsg();
    }

    @Override
    protected List<DtSalesOrder> getRows(SalesOrderListPojo body) {
        return body.getDtListSO();
    }

    @Override
    protected RecyclerView.Adapter<?> createAdapter(ArrayList<DtSalesOrder> rows) {
        // The adapter keeps a reference to the given list rather than a copy, so what it shows is
        // whatever that list holds.
        return new SalesOrderReportAdapter(rows);
    }

    /**
     * Rows as on the sales dashboard's order card: status colour, document, date, amount,
     * customer and the converted/pending mark.
     */
    private class SalesOrderReportAdapter extends RecyclerView.Adapter<SalesOrderReportAdapter.MyViewHolder> {

        private final ArrayList<DtSalesOrder> salesOrderList;

        private SalesOrderReportAdapter(ArrayList<DtSalesOrder> salesOrders) {
            salesOrderList = salesOrders;
        }

        @NonNull
        @Override
        public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new MyViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.list_item_online_sales_report, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
            // A null row is skipped and leaves the holder as it was last bound.
            final DtSalesOrder salesOrder = salesOrderList.get(position);
            if (salesOrder == null)
                return;
            // A null status becomes empty, which falls to grey and shows as " - ". Matching
            // ignores case, so "approved" or "SYSTEM APPROVED" both give green. Any status not
            // listed here is grey.
            String status = salesOrder.getApprovalStatus() != null ? salesOrder.getApprovalStatus() : "";
            if (status.equalsIgnoreCase("Pending For Approval"))
                holder.tvStatus.setTextColor(getResources().getColor(R.color.blue));
            else if (status.equalsIgnoreCase("Approved") || status.equalsIgnoreCase("System Approved"))
                holder.tvStatus.setTextColor(getResources().getColor(R.color.green));
            else if (status.equalsIgnoreCase("Sent Back") || status.equalsIgnoreCase("Rejected"))
                holder.tvStatus.setTextColor(getResources().getColor(R.color.red));
            else
                holder.tvStatus.setTextColor(getResources().getColor(R.color.colorLightGrey));
            holder.tvStatus.setText(" - " + status);

            // Both parts are concatenated as they come, so a null type name or number prints as
            // "null".
            holder.tvDocNo.setText(salesOrder.getDocTypeName() + " - " + salesOrder.getDocNo());
            // A .NET date-time shows only its date part.
            if (salesOrder.getDocDate() != null)
                holder.tvDocDate.setText(salesOrder.getDocDate().split("T")[0]);
            if (salesOrder.getOrderTotalAmount() != null)
                holder.tvAmount.setText(salesOrder.getOrderTotalAmount());
            if (salesOrder.getVendorCustomerName() != null)
                holder.tvName.setText(salesOrder.getVendorCustomerName().trim());

            // Every bind hides the PDF link and shows the conversion mark. Both branches below set
            // text and colour, so a recycled card never keeps another order's mark.
            holder.tvViewPDF.setVisibility(View.GONE);
            holder.tvConvertSOToSIStatus.setVisibility(View.VISIBLE);
            // Only "Yes" counts as converted, trimmed and in any case; null, "No" or any other
            // value shows Pending.
            if (salesOrder.getDelivered() != null && salesOrder.getDelivered().trim().equalsIgnoreCase("Yes")) {
                holder.tvConvertSOToSIStatus.setText(" - Converted");
                holder.tvConvertSOToSIStatus.setTextColor(getResources().getColor(R.color.green));
            } else {
                holder.tvConvertSOToSIStatus.setText(" - Pending");
                holder.tvConvertSOToSIStatus.setTextColor(getResources().getColor(R.color.colorDarkGrey));
            }

            // A converted order comes back with RESULT_OK, which reloads this list.
            holder.relMain.setOnClickListener(view -> {
                // Without a non-blank id the tap does nothing. The id is trimmed before it is
                // sent. "from" "report" tells the detail screen where it was opened from, and 101
                // is the request code the result returns with.
                if (salesOrder.getId() != null && !salesOrder.getId().trim().equalsIgnoreCase("")) {
                    Intent intent = new Intent(mActivity, ViewOrderDetailActivity.class);
                    intent.putExtra("from", "report");
                    intent.putExtra("Id", salesOrder.getId().trim());
                    startActivityForResult(intent, 101);
                    overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
                }
            });
        }

        @Override
        public int getItemCount() {
            return salesOrderList.size();
        }

        class MyViewHolder extends RecyclerView.ViewHolder {
            TextView tvDocNo, tvName, tvStatus, tvDocDate, tvAmount, tvViewPDF, tvConvertSOToSIStatus;
            RelativeLayout relMain;

            /**
             * tvName is made visible here once per view, because every row of this list shows the
             * customer name.
             */
            MyViewHolder(View view) {
                super(view);
                tvDocNo = view.findViewById(R.id.tvDocNo);
                tvName = view.findViewById(R.id.tvName);
                tvName.setVisibility(View.VISIBLE);
                tvStatus = view.findViewById(R.id.tvStatus);
                tvDocDate = view.findViewById(R.id.tvDocDate);
                tvAmount = view.findViewById(R.id.tvAmount);
                tvViewPDF = view.findViewById(R.id.tvViewPDF);
                tvConvertSOToSIStatus = view.findViewById(R.id.tvConvertSOToSIStatus);
                relMain = view.findViewById(R.id.relMain);
            }
        }
    }
}
