/*
 * Abstract host for the sales invoice and credit note create screens. It keeps the header, partner
 * and other-detail state that their tab fragments share through public fields, and loads the
 * masters those tabs expect. onCreate seeds plant and store with placeholder entries. loadMasters
 * then starts two calls that run side by side, each bracketed by startLoad and loadDone. The
 * default-object reply fills siTypeList, passes the delivery or return types to the subclass
 * through setSDTypes, and then calls the onInvoiceFilled hook. The master-data reply rebuilds the
 * sales lists through withPlaceholder. Subclasses supply getInvTypeCode and setSDTypes and may
 * override invoiceFillCall and onInvoiceFilled. setDefaultSelectInSpinner resets the partner lists
 * whenever a customer is picked.
 */
package com.gartetro.sfa.activities;

import android.os.Bundle;

import com.gartetro.sfa.R;
import com.gartetro.sfa.common.SessionManager;
import com.gartetro.sfa.common.Toast;
import com.gartetro.sfa.pojo.DtBusinessArea;
import com.gartetro.sfa.pojo.DtCurrency;
import com.gartetro.sfa.pojo.DtGeneralLedger;
import com.gartetro.sfa.pojo.InvoiceFillDefaultObjectPojo;
import com.gartetro.sfa.pojo.LstAgent;
import com.gartetro.sfa.pojo.LstBillTo;
import com.gartetro.sfa.pojo.LstDocType;
import com.gartetro.sfa.pojo.LstLogInventoryType;
import com.gartetro.sfa.pojo.LstPayer;
import com.gartetro.sfa.pojo.LstPaymentTerm;
import com.gartetro.sfa.pojo.LstPlant;
import com.gartetro.sfa.pojo.LstSalesChannels;
import com.gartetro.sfa.pojo.LstSalesRegion;
import com.gartetro.sfa.pojo.LstSalesTerritory;
import com.gartetro.sfa.pojo.LstSalesman;
import com.gartetro.sfa.pojo.LstShipTo;
import com.gartetro.sfa.pojo.LstStore;
import com.gartetro.sfa.pojo.SIMasterDataPojo;
import com.gartetro.sfa.rest.ApiInterface;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Shared host of the sales invoice and credit note create screens: the header, partner and
 * other-detail state their tab fragments read and write, and the master lists the fragments
 * expect to find loaded (document types and delivery or return types from the invoice default
 * object, the sales masters from SalesRelatedMasterList).
 */
public abstract class CreateInvoiceBaseActivity extends CreateDocumentBaseActivity {

    //region state shared with the tab fragments
    public String docDate = "", previous_si_type = "", remarks = "";
    public String selectedCustomerId = "", selectedCustomerName = "", customerNameInEdt = "", previous_selectedCustomerId = "";
    public String previous_selectedShipToId = "", discount_type_id = "", discount_type_name = "", destination = "", delivery_address = "";
    public String default_agent_id = "", default_business_area_id = "", default_sales_man_id = "", default_sales_channel_id = "",
            default_sales_zone_id = "", default_sales_region_id = "", default_sales_territory_id = "";
    public String selectedCostCenterId = "", selectedCostCenterName = "", costCenterNameInEdt = "";
    public Double defDiscountPer = 0.0;
    public Boolean costCenterRequire = false, isValidCostCenter = false;
    /**
     * Replaced only when a successful default object carries document types; otherwise it keeps
     * its earlier contents.
     */
    public ArrayList<LstDocType> siTypeList = new ArrayList<>();
    public LstDocType siType = null;
    public int siTypePos = 0;
    public DtCurrency dtCurrency = null;
    public int dtCurrencyPos = 0;
    public ArrayList<LstPlant> plantList = new ArrayList<>();
    public LstPlant selectedPlant = null;
    public int selectedPlantPos = 0;
    public ArrayList<LstStore> storeList = new ArrayList<>();
    public ArrayList<LstStore> storeListLocal = null;
    public LstStore selectedStore = null;
    public int selectedStorePos = 0;
    /**
     * Empty until a customer is picked (the basic tabs clear them on each pick); once
     * setDefaultSelectInSpinner has run, position 0 of these lists is the placeholder.
     */
    public ArrayList<LstBillTo> billToList = new ArrayList<>();
    /**
     * setDefaultSelectInSpinner does not reset the selected object or position fields paired with
     * these lists.
     */
    public LstBillTo lstBillTo = null;
    public int lstBillToPos = 0;
    public ArrayList<LstShipTo> shipToList = new ArrayList<>();
    public LstShipTo lstShipTo = null;
    public int lstShipToPos = 0;
    public ArrayList<LstPayer> payerList = new ArrayList<>();
    public LstPayer lstPayer = null;
    public int lstPayerPos = 0;
    public ArrayList<LstAgent> agentList = new ArrayList<>();
    public LstAgent lstAgent = null;
    public int lstAgentPos = 0;
    public DtBusinessArea dtBusinessArea = null;
    public int dtBusinessAreaPos = 0;
    /**
     * No selected-entry field is kept here for payment terms.
     */
    public ArrayList<LstPaymentTerm> paymentTermsList = new ArrayList<>();
    public ArrayList<LstSalesman> salesManList = new ArrayList<>();
    public LstSalesman lstSalesman = null;
    public int lstSalesmanPos = 0;
    /**
     * The four lists share the LstSalesChannels type, but each gets its own placeholder instance
     * from newSalesChannel.
     */
    public ArrayList<LstSalesChannels> salesChannelsList = new ArrayList<>(), salesDivisionList = new ArrayList<>(),
            salesZoneList = new ArrayList<>(), salesReturnReasonsList = new ArrayList<>();
    public LstSalesChannels lstSalesChannels = null, lstSalesDivision = null, lstSalesZone = null;
    public int lstSalesChannelsPos = 0, lstSalesDivisionPos = 0, lstSalesZonePos = 0;
    public ArrayList<LstSalesRegion> salesRegionList = new ArrayList<>();
    public LstSalesRegion lstSalesRegions = null;
    public int lstSalesRegionsPos = 0;
    public ArrayList<LstSalesTerritory> salesTerritoriesList = new ArrayList<>();
    public LstSalesTerritory lstSalesTerritories = null;
    public int lstSalesTerritoriesPos = 0;
    public ArrayList<DtGeneralLedger> selectedGeneralLedgersList = new ArrayList<>();
    //endregion

    //region what each screen supplies
    /**
     * "SI" or "SR": the InvTypeCode of the document and of the master-list calls.
     */
    protected abstract String getInvTypeCode();

    /**
     * Receives the delivery (SI) or return (SR) types, with the placeholder at 0.
     */
    protected abstract void setSDTypes(ArrayList<LstLogInventoryType> types);
    //endregion

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // super.onCreate runs first, and the placeholders are then set in the same onCreate.
        super.onCreate(savedInstanceState);
        // Plant and store start at the "-- Select --" entry the header spinners show, so a tab
        // opened before the plant list arrives finds them set (the credit note items tab reads
        // selectedPlant.getId() at once).
        selectedPlant = new LstPlant();
        selectedPlant.setId("");
        selectedPlant.setName(getString(R.string.lbl_default_select));
        selectedStore = new LstStore();
        selectedStore.setId("");
        selectedStore.setName(getString(R.string.lbl_default_select));
    }

    /**
     * The document types and delivery or return types from the invoice default object, and the
     * agents, payment terms, salesmen, channels, divisions, zones, return reasons, regions and
     * territories from SalesRelatedMasterList, each list with a "-- Select --" entry at 0.
     */
    @Override
    protected void loadMasters() {
        // One ApiInterface instance serves both calls.
        ApiInterface api = utils.getRetrofitClient().create(ApiInterface.class);
        // startLoad is called twice, here and before the second call. Each call closes its own
        // load with one loadDone in either callback, and the two replies may arrive in either
        // order.
        startLoad();
        invoiceFillCall(api).enqueue(new Callback<InvoiceFillDefaultObjectPojo>() {
            @Override
            public void onResponse(Call<InvoiceFillDefaultObjectPojo> call, Response<InvoiceFillDefaultObjectPojo> response) {
                InvoiceFillDefaultObjectPojo body = response.body();
                // On a rejected reply nothing changes here: neither setSDTypes nor onInvoiceFilled
                // is called.
                if (isSuccess(body, body == null ? null : body.getResponseCode(), body == null ? null : body.getResponseMsg())) {
                    if (body.getObjSIASD() != null && body.getObjSIASD().getLstDocType() != null) {
                        siTypeList = new ArrayList<>();
                        LstDocType select = new LstDocType();
                        select.setId("");
                        select.setName(getString(R.string.lbl_default_select));
                        siTypeList.add(select);
                        siTypeList.addAll(body.getObjSIASD().getLstDocType());
                    }
                    // Unlike withPlaceholder, this list always gets the placeholder; when the
                    // server sends no types, the subclass receives just the one "-- Select --"
                    // entry.
                    ArrayList<LstLogInventoryType> types = new ArrayList<>();
                    LstLogInventoryType select = new LstLogInventoryType();
                    select.setId("");
                    select.setName(getString(R.string.lbl_default_select));
                    types.add(select);
                    if (body.getLstSDType() != null) {
                        types.addAll(body.getLstSDType());
                    }
                    setSDTypes(types);
                    onInvoiceFilled(body);
                }
                loadDone();
            }

            @Override
            public void onFailure(Call<InvoiceFillDefaultObjectPojo> call, Throwable t) {
                Toast.showShortToast(mActivity, t.getMessage());
                loadDone();
            }
        });
        // This second load is opened before its call is enqueued, so it is counted even if the
        // first call has already finished.
        startLoad();
        api.getSIMasterData(SessionManager.getEnterprise(), SessionManager.getTenantId(), SessionManager.getUserId(),
                SessionManager.getUsersTableId(), utils.requestLocationPermission(mActivity), getInvTypeCode(),
                SessionManager.getAccessToken()).enqueue(new Callback<SIMasterDataPojo>() {
            @Override
            public void onResponse(Call<SIMasterDataPojo> call, Response<SIMasterDataPojo> response) {
                SIMasterDataPojo body = response.body();
                if (isSuccess(body, body == null ? null : body.getResponseCode(), body == null ? null : body.getResponseMsg())) {
                    LstAgent agent = new LstAgent();
                    agent.setID("");
                    agent.setName(getString(R.string.lbl_default_select));
                    // When the server sends no agents, agentList becomes empty, with no
                    // placeholder; the same holds for each list built this way.
                    agentList = withPlaceholder(agent, body.getLstAgent());
                    LstPaymentTerm paymentTerm = new LstPaymentTerm();
                    paymentTerm.setId("");
                    paymentTerm.setName(getString(R.string.lbl_default_select));
                    paymentTermsList = withPlaceholder(paymentTerm, body.getLstPaymentTerm());
                    LstSalesman salesman = new LstSalesman();
                    salesman.setId("");
                    salesman.setName(getString(R.string.lbl_default_select));
                    salesManList = withPlaceholder(salesman, body.getLstSalesman());
                    // A fresh placeholder is made for each list, so no two lists share one entry
                    // object.
                    salesChannelsList = withPlaceholder(newSalesChannel(), body.getLstSalesChannels());
                    salesDivisionList = withPlaceholder(newSalesChannel(), body.getLstSalesDivisions());
                    // The zone list is filled from the reply's sales-area list.
                    salesZoneList = withPlaceholder(newSalesChannel(), body.getLstSalesArea());
                    salesReturnReasonsList = withPlaceholder(newSalesChannel(), body.getLstSalesReturnReason());
                    LstSalesRegion region = new LstSalesRegion();
                    region.setId("");
                    region.setName(getString(R.string.lbl_default_select));
                    salesRegionList = withPlaceholder(region, body.getLstSalesRegions());
                    LstSalesTerritory territory = new LstSalesTerritory();
                    territory.setId("");
                    territory.setName(getString(R.string.lbl_default_select));
                    salesTerritoriesList = withPlaceholder(territory, body.getLstSalesTerritories());
                }
                loadDone();
            }

            @Override
            public void onFailure(Call<SIMasterDataPojo> call, Throwable t) {
                Toast.showShortToast(mActivity, t.getMessage());
                loadDone();
            }
        });
    }

    /**
     * The call that brings the document types: the empty default object, whose strAction carries
     * the InvTypeCode.
     */
    protected Call<InvoiceFillDefaultObjectPojo> invoiceFillCall(ApiInterface api) {
        // isAdmin is sent as "true" or "false"; a subclass can override this method to bring the
        // types through a different call.
        return api.invoiceFillDefaultObjectAPICall(SessionManager.getEnterprise(), SessionManager.getTenantId(), SessionManager.getUserId(),
                SessionManager.getUsersTableId(), utils.requestLocationPermission(mActivity), String.valueOf(SessionManager.isAdmin()),
                getInvTypeCode(), SessionManager.getAccessToken());
    }

    /**
     * Called with a successful default-object reply, after the type lists are set.
     */
    protected void onInvoiceFilled(InvoiceFillDefaultObjectPojo body) {
    }

    /**
     * The placeholder has id "" and the localized default-select name.
     */
    private LstSalesChannels newSalesChannel() {
        LstSalesChannels select = new LstSalesChannels();
        select.setId("");
        select.setName(getString(R.string.lbl_default_select));
        return select;
    }

    /**
     * Returns a new list. For a null or empty input it returns an empty list with no placeholder;
     * for example, two items give three entries, with the placeholder at index 0.
     */
    private static <T> ArrayList<T> withPlaceholder(T placeholder, List<T> items) {
        ArrayList<T> list = new ArrayList<>();
        if (items != null && items.size() > 0) {
            list.add(placeholder);
            list.addAll(items);
        }
        return list;
    }

    /**
     * Drops the draft's SalesInvoiceMaster row and lines (the same drop the credit note does once
     * posted).
     */
    @Override
    protected void dropDraft() {
        // The draft is found through getTransactionId, so it depends on the id the subclass
        // supplies.
        utils.deleteCreditNoteData(getTransactionId());
    }

    /**
     * Only the invoice draws its own lines tab.
     */
    @Override
    protected void showLines() {
    }

    /**
     * Does nothing here; a screen that posts a document must override it.
     */
    @Override
    protected void saveDocument() {
    }

    /**
     * Replaces the bill-to, ship-to and payer lists with a single "-- Select --" entry whose ID is
     * "", so index 0 means nothing is chosen yet. The selections themselves are left as they are.
     */
    public void setDefaultSelectInSpinner() {
        // New lists are made rather than old ones cleared, so any earlier reference still holds
        // the old entries. After the call each list has exactly one entry.
        billToList = new ArrayList<>();
        shipToList = new ArrayList<>();
        payerList = new ArrayList<>();
        LstBillTo billTo = new LstBillTo();
        billTo.setID("");
        // The name is the literal "-- Select --", not the lbl_default_select resource the other
        // placeholders use.
        billTo.setName("-- Select --");
        billToList.add(billTo);
        LstShipTo shipTo = new LstShipTo();
        shipTo.setID("");
        shipTo.setName("-- Select --");
        shipToList.add(shipTo);
        LstPayer payer = new LstPayer();
        payer.setID("");
        payer.setName("-- Select --");
        payerList.add(payer);
    }
}
