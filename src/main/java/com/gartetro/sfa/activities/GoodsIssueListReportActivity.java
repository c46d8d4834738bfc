/*
 * Pages through goods issue documents by filling in the hooks of BaseReportListActivity.
 * createCall builds the request for one page from a start offset, a page size and a document
 * number search. The three getters read the response code, message and rows out of a
 * GoodsIssueListPojo reply, and createAdapter wraps the gathered rows in a
 * GoodsIssueListReportAdapter. onCreate sets the title before it asks for the first page.
 */
package com.gartetro.sfa.activities;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.gartetro.sfa.R;
import com.gartetro.sfa.adapters.GoodsIssueListReportAdapter;
import com.gartetro.sfa.common.SessionManager;
import com.gartetro.sfa.pojo.DtListGI;
import com.gartetro.sfa.pojo.GoodsIssueListPojo;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

/**
 * Lists goods issues page by page, with their PDF links. Rows open
 * ViewGoodsIssueReportDetailActivity.
 */
public class GoodsIssueListReportActivity extends BaseReportListActivity<DtListGI, GoodsIssueListPojo> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tvTitle.setText(getString(R.string.lbl_goods_issue));
        loadFirstPage();
    }

    @Override
    protected Call<GoodsIssueListPojo> createCall(int start, int pageSize, String docNo) {
        // Offset and page size go out as decimal strings, so start 20 and pageSize 10 become "20"
        // and "10". The search is always "DocNo" plus the character after it and then docNo, so an
        // empty docNo still sends the prefix on its own.
        return apiInterface.goodsIssueListReport(SessionManager.getEnterprise(),
                SessionManager.getTenantId(),
                SessionManager.getUsersTableId(),
                SessionManager.getUserId(),
                "", //location
                "GI",
                String.valueOf(start),
                String.valueOf(pageSize),
                "",
                "DocNo\u1d0c" + docNo,
                salesExecutiveId(),
                SessionManager.getAccessToken());
    }

    @Override
    protected String getResponseCode(GoodsIssueListPojo body) {
        return body.getResponseCode();
    }

    @Override
    protected String getResponseMsg(GoodsIssueListPojo body) {
        return body.getResponseMsg();
    }

    @Override
    protected List<DtListGI> getRows(GoodsIssueListPojo body) {
        // The rows are returned as the reply holds them, with no null check here.
        return body.getDtListGI();
    }

    @Override
    protected RecyclerView.Adapter<?> createAdapter(ArrayList<DtListGI> rows) {
        return new GoodsIssueListReportAdapter(mActivity, rows);
    }
}
