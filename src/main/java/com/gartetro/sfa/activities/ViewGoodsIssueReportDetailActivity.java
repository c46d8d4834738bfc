/*
 * Loads one goods issue through getGoodsIssueReportDetail, which also receives the session's
 * default currency. On a successful reply it writes header rows with addRow and binds the item
 * lines to GoodsIssueReportItemListAdapter through showLines. Connectivity is checked once up
 * front; without it only a toast appears. The loader dialog made for the request is hidden in both
 * callbacks.
 */
package com.gartetro.sfa.activities;

import android.os.Bundle;
import android.view.View;

import com.gartetro.sfa.R;
import com.gartetro.sfa.adapters.GoodsIssueReportItemListAdapter;
import com.gartetro.sfa.common.CustomLoaderDialog;
import com.gartetro.sfa.common.SessionManager;
import com.gartetro.sfa.common.Toast;
import com.gartetro.sfa.pojo.GoodsIssueReportDetailPojo;
import com.gartetro.sfa.pojo.ObjLogInventory;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Read-only detail of one goods issue, loaded by the "OrderId" extra that
 * GoodsIssueListReportAdapter sends (with from="report"), with its item lines.
 */
public class ViewGoodsIssueReportDetailActivity extends BaseDetailActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tvTitle.setText(getString(R.string.lbl_goods_issue));
        // This screen reads the OrderId extra, not Id; a missing one is sent as an empty string.
        String id = getIntent().getStringExtra("OrderId");
        if (utils.isConnectingToInternet(mActivity))
            getGoodsIssueDetail(id != null ? id : "");
        else
            Toast.showShortToast(mActivity, getString(R.string.lbl_no_internet));
    }

    private void getGoodsIssueDetail(String id) {
        CustomLoaderDialog mCustomLoaderDialog = new CustomLoaderDialog(mActivity);
        mCustomLoaderDialog.show(false);
        Call<GoodsIssueReportDetailPojo> call = apiInterface.getGoodsIssueReportDetail(SessionManager.getEnterprise(), SessionManager.getTenantId(),
                SessionManager.getUsersTableId(), SessionManager.getUserId(), id, SessionManager.getDefaultCurrency(),
                SessionManager.getAccessToken());
        call.enqueue(new Callback<GoodsIssueReportDetailPojo>() {
            @Override
            public void onResponse(Call<GoodsIssueReportDetailPojo> call, Response<GoodsIssueReportDetailPojo> response) {
                if (mCustomLoaderDialog.isShowing())
                    mCustomLoaderDialog.hide();
                // Only a null body gets the no-response toast. A failed code or a missing
                // ObjLogInventory is left to isSuccess and otherwise leaves the screen unchanged.
                if (response.body() == null) {
                    Toast.showShortToast(mActivity, getString(R.string.lbl_no_response_from_server));
                } else if (isSuccess(response.body().getResponseCode(), response.body().getResponseMsg())
                        && response.body().getObjLogInventory() != null) {
                    scrollView.setVisibility(View.VISIBLE);
                    ObjLogInventory goodsIssue = response.body().getObjLogInventory();
                    addRow(R.string.lbl_doc_type, goodsIssue.getDocTypeName());
                    addRow(R.string.lbl_doc_no, goodsIssue.getDocNo());
                    addRow(R.string.lbl_doc_date, goodsIssue.getDocDate());
                    addRow(R.string.lbl_customer_name, goodsIssue.getGICustomerName());
                    // The contact number is read from the reply body itself, not from the
                    // ObjLogInventory like the other rows.
                    addRow(R.string.lists_contact_no, response.body().getContactNo());
                    addRow(R.string.lbl_plant, goodsIssue.getPlantName());
                    addRow(R.string.lbl_department, goodsIssue.getDepartmentName());
                    // The total amount goes through amount for formatting, as on the other detail
                    // screens.
                    addRow(R.string.lists_total_amount, amount(goodsIssue.getTotalAmount()));
                    addRow(R.string.lbl_remarks, goodsIssue.getRemarks());
                    // The item card is filled only when hasRows reports lines. With none,
                    // showLines is never called and the card stays as the base class set it.
                    if (hasRows(goodsIssue.getLstLogInventoryTrans()))
                        showLines(cardItemDetail, rvItem, new GoodsIssueReportItemListAdapter(goodsIssue.getLstLogInventoryTrans()));
                }
            }

            @Override
            public void onFailure(Call<GoodsIssueReportDetailPojo> call, Throwable t) {
                if (mCustomLoaderDialog.isShowing())
                    mCustomLoaderDialog.hide();
                Toast.showShortToast(mActivity, t.getMessage());
            }
        });
    }
}
