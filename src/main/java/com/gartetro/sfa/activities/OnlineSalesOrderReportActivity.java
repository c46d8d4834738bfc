/*
 * Plugs the online order list into the paged report base. createCall builds the request for a
 * given start, page size and document number. The three getters read code, message and rows from
 * the reply, and createAdapter wraps the rows. onCreate sets the title and the create button
 * before loadFirstPage, so the first request runs on a screen that is ready.
 */
package com.gartetro.sfa.activities;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.gartetro.sfa.R;
import com.gartetro.sfa.adapters.OnlineSalesOrderReportAdapter;
import com.gartetro.sfa.common.SessionManager;
import com.gartetro.sfa.pojo.DtOnlineOrderMonitoring;
import com.gartetro.sfa.pojo.OnlineOrderReportListPojo;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

/**
 * Lists online sales orders page by page, with their PDF links. Rows open
 * ViewOnlineOrderDetailActivity; from the sales dashboard an add button opens
 * CreateOnlineSalesOrderActivity.
 */
public class OnlineSalesOrderReportActivity extends BaseReportListActivity<DtOnlineOrderMonitoring, OnlineOrderReportListPojo> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tvTitle.setText(getString(R.string.lbl_online_sales_order));
        showCreateButton(CreateOnlineSalesOrderActivity.class);
        loadFirstPage();
    }

    @Override
    protected Call<OnlineOrderReportListPojo> createCall(int start, int pageSize, String docNo) {
        // As on the sales dashboard, orders are narrowed to the sales executive only when the
        // user sees just the assigned customers.
        String salesExecutiveId = SessionManager.onlyShowAssignedCustomer() ? salesExecutiveId() : "";
        // The filter is "DocNo", the separator character written in the code, then the typed
        // number; docNo "SO5" sends "DocNo" + separator + "SO5". The assigned-customer setting is
        // also sent as a flag in the last argument.
        return apiInterface.orderOnlineReport(SessionManager.getEnterprise(),
                SessionManager.getTenantId(),
                SessionManager.getUsersTableId(),
                SessionManager.getUserId(),
                "", //location
                "OnlineOrderMaster",
                String.valueOf(start),
                String.valueOf(pageSize),
                "",
                "DocNo\u1d0c" + docNo,
                salesExecutiveId,
                String.valueOf(SessionManager.isAdmin()),
                SessionManager.getAccessToken(),
                String.valueOf(SessionManager.onlyShowAssignedCustomer()));
    }

    @Override
    protected String getResponseCode(OnlineOrderReportListPojo body) {
        // These getters let the base class check the reply without knowing its pojo type.
        return body.getResponseCode();
    }

    @Override
    protected String getResponseMsg(OnlineOrderReportListPojo body) {
        return body.getResponseMsg();
    }

    @Override
    protected List<DtOnlineOrderMonitoring> getRows(OnlineOrderReportListPojo body) {
        return body.getDtOnlineOrderMonitoring();
    }

    @Override
    protected RecyclerView.Adapter<?> createAdapter(ArrayList<DtOnlineOrderMonitoring> rows) {
        return new OnlineSalesOrderReportAdapter(mActivity, rows);
    }
}
