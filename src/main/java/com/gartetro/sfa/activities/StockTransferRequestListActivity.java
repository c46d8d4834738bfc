/*
 * Plugs the stock transfer request endpoint into BaseReportListActivity. The base class pages
 * through createCall and reads code, message and rows through the three getters. It hands its row
 * list to createAdapter, which keeps a reference so the tap handler can find the tapped request.
 * onCreate sets the title and the touch listener before loadFirstPage starts the first request.
 */
package com.gartetro.sfa.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.gartetro.sfa.R;
import com.gartetro.sfa.adapters.StockTransferRequestListAdapter;
import com.gartetro.sfa.common.SessionManager;
import com.gartetro.sfa.extras.ClickListener;
import com.gartetro.sfa.extras.RecyclerTouchListener;
import com.gartetro.sfa.pojo.DtListSTR;
import com.gartetro.sfa.pojo.StockTransferRequestListPojo;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

/**
 * Lists stock transfer requests page by page, with route, document and approval status. A tap on
 * a row opens the request in ViewSTRDetailActivity ("view" mode, by its Id).
 */
public class StockTransferRequestListActivity extends BaseReportListActivity<DtListSTR, StockTransferRequestListPojo> {

    /**
     * The rows the adapter shows (the base class refills this list in place).
     */
    private ArrayList<DtListSTR> rows;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tvTitle.setText(getString(R.string.lbl_stock_transfer_request));
        final RecyclerView rvList = findViewById(R.id.rvOnlineSalesOrderList);
        // The tap handler reads rows, the same list the base class refills in place while paging.
        // It checks the position against the current size and skips requests without an Id, so
        // only a tap on an existing request with an Id opens it.
        rvList.addOnItemTouchListener(new RecyclerTouchListener(mActivity, rvList, new ClickListener() {
            @Override
            public void onClick(View view, int position) {
                if (position < rows.size() && rows.get(position).getId() != null) {
                    Intent intent = new Intent(mActivity, ViewSTRDetailActivity.class);
                    intent.putExtra("from", "view");
                    intent.putExtra("Id", rows.get(position).getId());
                    // Started for result with request code 101, so a result handler keyed on 101
                    // receives the detail screen's outcome.
                    startActivityForResult(intent, 101);
                    overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
                }
            }

            @Override
            public void onLongClick(View view, int position) {
            }
        }));
        loadFirstPage();
    }

    @Override
    protected Call<StockTransferRequestListPojo> createCall(int start, int pageSize, String docNo) {
        // Paging goes out as strings: start 20 and pageSize 10 are sent as "20" and "10". The
        // empty argument is passed as it stands. docNo is appended to the DocNo key and a fixed
        // character to form one filter string, so an empty docNo still sends the key.
        return apiInterface.listSTR(SessionManager.getEnterprise(),
                SessionManager.getTenantId(),
                SessionManager.getUsersTableId(),
                SessionManager.getUserId(),
                String.valueOf(start),
                String.valueOf(pageSize),
                "",
                "DocNo\u1d0c" + docNo,
                SessionManager.getAccessToken());
    }

    @Override
    protected String getResponseCode(StockTransferRequestListPojo body) {
        return body.getResponseCode();
    }

    @Override
    protected String getResponseMsg(StockTransferRequestListPojo body) {
        return body.getResponseMsg();
    }

    @Override
    protected List<DtListSTR> getRows(StockTransferRequestListPojo body) {
        return body.getDtListSTR();
    }

    @Override
    protected RecyclerView.Adapter<?> createAdapter(ArrayList<DtListSTR> rows) {
        // Keeps the very list the adapter shows, so the click handler indexes the same rows the
        // base class refills.
        this.rows = rows;
        return new StockTransferRequestListAdapter(mActivity, rows);
    }
}
