/*
 * Implements the credit-note (sales return) screen on top of CreateInvoiceBaseActivity. It
 * supplies that base's hooks: the title, three tab fragments, inventory type "SR", the access
 * code, the back-date rights and the draft id. Its public fields are the state the tab fragments
 * read and write. The fragments are created anew on every tab switch, so this state has to outlive
 * them. On each resume the draft's service lines are rebuilt from local SalesInvoiceServiceTrans
 * rows. loadMasters adds a transporter fetch to the base's loads. finish reports RESULT_OK only
 * when the draft's master row has already been removed.
 */
package com.gartetro.sfa.activities;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.gartetro.sfa.R;
import com.gartetro.sfa.common.SFA;
import com.gartetro.sfa.common.SessionManager;
import com.gartetro.sfa.common.Toast;
import com.gartetro.sfa.database.DataHolder;
import com.gartetro.sfa.fragments.CreditNoteBasicDetailFragment;
import com.gartetro.sfa.fragments.CreditNoteOtherDetailFragment;
import com.gartetro.sfa.fragments.CreditNoteSelectedItemFragment;
import com.gartetro.sfa.pojo.DtListInvoice;
import com.gartetro.sfa.pojo.DtTransporter;
import com.gartetro.sfa.pojo.LstLogInventoryType;
import com.gartetro.sfa.pojo.LstSalesChannels;
import com.gartetro.sfa.pojo.SalesInvoiceServiceTran;
import com.gartetro.sfa.pojo.TransporterListPojo;
import com.gartetro.sfa.rest.ApiInterface;
import com.google.gson.Gson;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Creates a credit note (sales return, InvTypeCode "SR") in three tabs: basic detail, other
 * detail and items. The items tab, CreditNoteSelectedItemFragment, posts the document itself and
 * then finishes this screen; finish() then reports RESULT_OK if the draft was posted.
 */
public class CreateCreditNoteActivity extends CreateInvoiceBaseActivity {

    //region credit-note state read and written by the tab fragments
    /**
     * Made lazily by the fragments, together with its SalesInvoiceMaster row, on the first item.
     */
    public String creditNoteTransactionId = "";
    public ArrayList<DtListInvoice> masterInvoiceFromCustomer = new ArrayList<>();
    /**
     * The selected invoice, transporter, return type and reason live here, not in the fragments,
     * because showTab builds a new fragment each time a tab is picked. Each *Pos field is stored
     * beside its object.
     */
    public String selectedInvoiceId = "", selectedInvoiceTypeCode = "", selectedInvoiceDocNo = "", selectedInvoiceDocTypeName = "";
    public String default_transporter_id = "", selectedLRNo = "", dispatchDate = "";
    public ArrayList<DtTransporter> transportersList = new ArrayList<>();
    public DtTransporter transporter = null;
    public int transporterPos = 0;
    public ArrayList<LstLogInventoryType> salesReturnTypeList = new ArrayList<>();
    public LstLogInventoryType returnType = null;
    public int returnTypePos = 0;
    public LstSalesChannels lstReturnReason = null;
    public int lstReturnReasonPos = 0;
    /**
     * Service lines of the credit note: those fetched from the invoice, read again on each resume.
     */
    public ArrayList<SalesInvoiceServiceTran> selectedServiceList = new ArrayList<>();
    /**
     * Static fields, so the values outlive this screen. setBackDateRights overwrites them on every
     * onCreate, through the base's access-rights read.
     */
    public static boolean canBackDateEntryCN = false;
    public static Integer backDateEntryDaysCN = 0;
    //endregion

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // start() runs loadMasters between startLoad and loadDone. The first tab is shown only
        // when every load has ended, or at once when offline.
        start();
    }

    /**
     * The draft's service lines, in the keys that the items tab posts and previews.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // A fresh list is made on each resume so returning from a line editor does not append the
        // same lines twice.
        selectedServiceList = new ArrayList<>();
        // SRNo is cast to an integer so "10" sorts after "9" rather than after "1".
        DataHolder services = SFA.mDBAdapter.read("SELECT * FROM SalesInvoiceServiceTrans WHERE MasterId = ? ORDER BY CAST(SRNo AS INTEGER)", creditNoteTransactionId);
        if (services != null) {
            for (LinkedHashMap<String, String> row : services.getmRow()) {
                try {
                    JSONObject line = new JSONObject();
                    line.put("Id", row.get("Id"));
                    line.put("SrNo", row.get("SRNo"));
                    // A JSON object is built in the keys SalesInvoiceServiceTran expects, then
                    // Gson maps it to that type. A row that throws is skipped and the others are
                    // kept.
                    CreateSalesInvoiceActivity.putPricing(line, row);
                    CreateSalesInvoiceActivity.putService(line, row);
                    selectedServiceList.add(new Gson().fromJson(line.toString(), SalesInvoiceServiceTran.class));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * The invoice masters and, for "dispatched through", the transporters.
     */
    @Override
    protected void loadMasters() {
        super.loadMasters();
        // The transporter fetch calls startLoad itself, so the first tab also waits for this
        // reply.
        transporterListAPICall();
    }

    @Override
    protected int getTitleRes() {
        return R.string.lbl_create_credit_note;
    }

    @Override
    protected int[] getTabTitles() {
        return new int[]{R.string.lbl_basic_detail, R.string.create_tab_other_detail, R.string.lbl_item_detail};
    }

    @Override
    protected Fragment newTabFragment(int position) {
        // Position 0 and any unknown position fall through to the basic detail tab.
        if (position == 1) {
            return new CreditNoteOtherDetailFragment();
        } else if (position == 2) {
            return new CreditNoteSelectedItemFragment();
        }
        return new CreditNoteBasicDetailFragment();
    }

    @Override
    protected String getInvTypeCode() {
        return "SR";
    }

    @Override
    protected String getAccessCode() {
        return getString(R.string.lbl_code_direct_credit_note);
    }

    @Override
    protected void setBackDateRights(boolean canBackDateEntry, Integer backDateEntryDays) {
        // Set from each session's rights.
        canBackDateEntryCN = canBackDateEntry;
        backDateEntryDaysCN = backDateEntryDays;
    }

    @Override
    protected String getTransactionId() {
        return creditNoteTransactionId;
    }

    @Override
    protected void setSDTypes(ArrayList<LstLogInventoryType> types) {
        salesReturnTypeList = types;
    }

    /**
     * The items tab deletes the draft (utils.deleteCreditNoteData) only after the server has the
     * credit note, so a draft id without its SalesInvoiceMaster row means the callers should
     * reload.
     */
    @Override
    public void finish() {
        // With no draft id there is no master row to check, and the result is left unset.
        if (!creditNoteTransactionId.equalsIgnoreCase("")) {
            DataHolder dh = SFA.mDBAdapter.read("SELECT Id FROM SalesInvoiceMaster WHERE Id = ?", creditNoteTransactionId);
            // A draft id whose master row is gone means the items tab posted and deleted it. In
            // every other case the result stays at its default.
            if (dh == null || dh.getmRow().size() == 0) {
                setResult(RESULT_OK);
            }
        }
        super.finish();
    }

    /**
     * Transporters for "dispatched through", with a "-- Select --" entry at 0.
     */
    private void transporterListAPICall() {
        // Paired with a loadDone in both callbacks, so the pending-load count always returns to
        // where it was.
        startLoad();
        utils.getRetrofitClient().create(ApiInterface.class).getTransporterList(SessionManager.getEnterprise(), SessionManager.getTenantId(),
                SessionManager.getUsersTableId(), SessionManager.getUserId(), SessionManager.getAccessToken()).enqueue(new Callback<TransporterListPojo>() {
            @Override
            public void onResponse(Call<TransporterListPojo> call, Response<TransporterListPojo> response) {
                TransporterListPojo body = response.body();
                // The getters are only called on a non-null body. isSuccess shows the toast for an
                // empty or failed reply.
                if (isSuccess(body, body == null ? null : body.getResponseCode(), body == null ? null : body.getResponseMsg())
                        && body.getDtTransporters() != null && body.getDtTransporters().size() > 0) {
                    // The list is replaced only by a successful, non-empty reply; otherwise it
                    // stays as it was (initially empty).
                    transportersList = new ArrayList<>();
                    // The placeholder has AccountId "" and sits at index 0, so real transporters
                    // start at 1 and transporterPos 0 means none is chosen.
                    DtTransporter select = new DtTransporter();
                    select.setAccountId("");
                    select.setCustomerName(getString(R.string.lbl_default_select));
                    transportersList.add(select);
                    transportersList.addAll(body.getDtTransporters());
                }
                // Reached on every reply, so the loader closes and the tab appears even if the
                // list was not filled.
                loadDone();
            }

            @Override
            public void onFailure(Call<TransporterListPojo> call, Throwable t) {
                Toast.showShortToast(mActivity, t.getMessage());
                loadDone();
            }
        });
    }
}
