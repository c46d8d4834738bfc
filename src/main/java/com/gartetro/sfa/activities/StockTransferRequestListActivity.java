package com.gartetro.sfa.activities;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.gartetro.sfa.R;
import com.gartetro.sfa.adapters.StockTransferRequestListAdapter;
import com.gartetro.sfa.common.SessionManager;
import com.gartetro.sfa.pojo.DtListSTR;
import com.gartetro.sfa.pojo.StockTransferRequestListPojo;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

/**
 * Lists stock transfer requests page by page, with route, document and approval status.
 */
public class StockTransferRequestListActivity extends BaseReportListActivity<DtListSTR, StockTransferRequestListPojo> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tvTitle.setText(getString(R.string.lbl_stock_transfer_request));
        loadFirstPage();
    }

    @Override
    protected Call<StockTransferRequestListPojo> createCall(int start, int pageSize, String docNo) {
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
        return new StockTransferRequestListAdapter(mActivity, rows);
    }
}
