/*
 * Lets the user build the service lines of an online sales order inside
 * CreateOnlineSalesOrderActivity, whose public fields it reads and writes throughout. Active
 * services come from the list cached on LandingPageActivity, or from the service list API when
 * that cache is empty, and feed an autocomplete whose filter results are stored in
 * serviceListSearch. Picking a suggestion, pressing the search button or editing a line first
 * checks the order header choices held by the activity, makes sure an OrderMaster row exists for
 * the order id, and then opens a detail or list screen. onResume rebuilds the activity's
 * selectedServiceList from the OrderServiceTrans rows of that order and shows their total. The
 * remove dialog deletes one row and calls onResume again so the list and total are reloaded from
 * the database.
 */
package com.gartetro.sfa.fragments;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Filter;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gartetro.sfa.R;
import com.gartetro.sfa.activities.CreateOnlineSalesOrderActivity;
import com.gartetro.sfa.activities.LandingPageActivity;
import com.gartetro.sfa.activities.LoginActivity;
import com.gartetro.sfa.activities.ServiceDetailOrderOnlineActivity;
import com.gartetro.sfa.activities.ServiceListForSIActivity;
import com.gartetro.sfa.common.Constants;
import com.gartetro.sfa.common.CustomLoaderDialog;
import com.gartetro.sfa.common.SFA;
import com.gartetro.sfa.common.SessionManager;
import com.gartetro.sfa.common.Toast;
import com.gartetro.sfa.common.Utils;
import com.gartetro.sfa.database.DataHolder;
import com.gartetro.sfa.pojo.LstService;
import com.gartetro.sfa.pojo.OrderServiceTrans;
import com.gartetro.sfa.pojo.ServiceListPojo;
import com.gartetro.sfa.rest.ApiInterface;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * onViewCreated casts the host to CreateOnlineSalesOrderActivity, so this fragment can only be
 * attached to that activity; any other host throws a ClassCastException before the views are set
 * up.
 */
public class SalesOrderServiceDetailFragment extends Fragment implements Constants {

    private AutoCompleteTextView edtItems;
    private ImageButton iBtnSearchItem;
    private RecyclerView rvSelectedItems;
    /**
     * tvPlaceOrder and tvPreview exist in the shared layout but findViews hides both;
     * tvTotalAmountValue shows the order total formatted with SessionManager.getDecimal() decimal
     * places.
     */
    private TextView tvPlaceOrder, tvPreview, tvTotalAmountValue;
    /**
     * Host activity, set in onViewCreated; it carries the header selections (order type, currency,
     * customer, plant, store, bill-to) and the selectedServiceList that this fragment rebuilds on
     * every resume.
     */
    private CreateOnlineSalesOrderActivity mActivity;
    private Utils utils;

    /**
     * serviceListSearch holds the latest filter result and stays null until the first filter pass,
     * so ServiceListAdapter reports zero rows until the user types; localServiceList holds only
     * the active services and is the list the filter searches.
     */
    public ArrayList<LstService> serviceListSearch = null, localServiceList = new ArrayList<>();

    /**
     * Created anew in onResume only when the order has rows; the remove dialog calls
     * notifyDataSetChanged on it, which relies on onResume having built it first.
     */
    private SelectedServiceAdapter selectedServiceAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Reuses the item-detail layout, so the service screen keeps the item view ids such as
        // edtItems and rvSelectedItems.
        View view = inflater.inflate(R.layout.fragment_sales_order_item_detail, container, false);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Every later method dereferences mActivity, so this assignment must run before any
        // listener or onResume touches the host's fields.
        mActivity = (CreateOnlineSalesOrderActivity) getActivity();

        utils = new Utils();

        findViews(view);
        utils.hideKeyBoard(mActivity);

        // The list cached on LandingPageActivity is reused when it has entries; the network is
        // only hit when the cache is null or empty.
        if (LandingPageActivity.serviceListForSI != null && LandingPageActivity.serviceListForSI.size() > 0) {

            localServiceList.clear();

            for (int i = 0; i < LandingPageActivity.serviceListForSI.size(); i++) {
                // Only entries whose Inactive flag is explicitly false are kept; an entry with
                // Inactive true or with no flag at all (null) is left out of the suggestions.
                if (LandingPageActivity.serviceListForSI.get(i).getInactive() != null && !LandingPageActivity.serviceListForSI.get(i).getInactive()) {
                    localServiceList.add(LandingPageActivity.serviceListForSI.get(i));
                }
            }

            if (localServiceList != null && localServiceList.size() > 0) {
                ServiceListAdapter serviceListAdapter = new ServiceListAdapter(mActivity, R.layout.spn_item, localServiceList);
                // A threshold of 1 starts filtering after the first typed character.
                edtItems.setThreshold(1);
                edtItems.setAdapter(serviceListAdapter);
            }
        } else {
            // With no cache and no connection only a toast is shown; no adapter is set, so the
            // field offers no suggestions until the fragment is created again.
            if (utils.isConnectingToInternet(mActivity)) {
                serviceListAPICall();
            } else Toast.showShortToast(mActivity, SFA.res.getString(R.string.lbl_no_internet));
        }

        // The position i given here indexes the adapter's current filtered list,
        // serviceListSearch, not localServiceList, so the extras below read the service the user
        // actually saw.
        edtItems.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                boolean isDistributor = false;
                // The header checks only run when the activity's customerListSearch has entries;
                // with an empty or null list a picked suggestion does nothing at all.
                if (mActivity.customerListSearch != null && mActivity.customerListSearch.size() > 0) {
                    for (int index = 0; index < mActivity.customerListSearch.size(); index++) {
                        // The customer counts as valid when the trimmed selected name equals one
                        // of the listed customer names, ignoring case; the first match ends the
                        // search.
                        if ((mActivity.selectedCustomerName.trim())
                                .equalsIgnoreCase(mActivity.customerListSearch.get(index).getCustomerName())) {
                            isDistributor = true;
                            break;
                        }
                    }


                    // Checks run in a fixed order (order type, currency, customer id, customer
                    // match, plant, store) and only the first failure is reported, so the user
                    // fixes one field per attempt.
                    if (mActivity.dtOrderTypeList == null || mActivity.dtOrderTypeList.getName().equalsIgnoreCase(SFA.res.getString(R.string.lbl_default_select))) {
                        Toast.showShortToast(mActivity, SFA.res.getString(R.string.lbl_please_select_so_type));

                    } else if (mActivity.dtCurrencyList == null || mActivity.dtCurrencyList.getFormalName().equalsIgnoreCase(SFA.res.getString(R.string.lbl_default_select))) {
                        Toast.showShortToast(mActivity, SFA.res.getString(R.string.lbl_please_select_currency));

                    } else if (mActivity.selectedCustomerId.equalsIgnoreCase("")) {
                        Toast.showShortToast(mActivity, SFA.res.getString(R.string.lbl_please_select_customer));
                    } else if (!isDistributor) {
                        Toast.showShortToast(mActivity, SFA.res.getString(R.string.lbl_please_select_valid_customer));

                    } else if (mActivity.selectedPlant == null || mActivity.selectedPlant.getName().equalsIgnoreCase(SFA.res.getString(R.string.lbl_default_select))) {
                        Toast.showShortToast(mActivity, SFA.res.getString(R.string.lbl_please_select_plant));

                    } else if (mActivity.selectedStore == null || mActivity.selectedStore.getName().equalsIgnoreCase(SFA.res.getString(R.string.lbl_default_select))) {
                        Toast.showShortToast(mActivity, SFA.res.getString(R.string.lbl_please_select_store));

                    } else {
                        // The order header row must exist before a line is added; the lookup by
                        // order id makes repeated picks reuse one OrderMaster row instead of
                        // inserting a new one each time.
                        boolean isOrderIdExists = false;
                        String query = "SELECT OrderId FROM OrderMaster WHERE OrderId ='" + mActivity.orderId + "'";
                        DataHolder dataHolder = SFA.mDBAdapter.read(query);
                        if (dataHolder != null) {
                            if (dataHolder.getmRow().size() > 0) {
                                isOrderIdExists = true;
                            }
                        }

                        if (!isOrderIdExists) {
                            String tableName = "OrderMaster";
                            String[] columnsValue = {"OrderId", "UserId", "IsInclusive", "DocDate", "DocTypeId"};
                            // IsInclusive is stored as the text form of the order type's
                            // tax-inclusive flag, and DocDate and DocTypeId come from the
                            // activity's date and order type.
                            String[] values = {mActivity.orderId, SessionManager.getUsersTableId(), String.valueOf(mActivity.dtOrderTypeList.getTaxInclusive()), mActivity.soDate, mActivity.dtOrderTypeList.getId()};
                            SFA.mDBAdapter.insert(tableName, columnsValue, values);
                        }


                        // Opens the service detail screen in insert mode, passing the chosen
                        // service, the customer and the order type's rate, discount and
                        // price-change rules.
                        Intent intent = new Intent(mActivity, ServiceDetailOrderOnlineActivity.class);
                        intent.putExtra("service_id", serviceListSearch.get(i).getId());
                        intent.putExtra("service_name", serviceListSearch.get(i).getName());
                        intent.putExtra("service_code", serviceListSearch.get(i).getCode());
                        intent.putExtra("service_description", serviceListSearch.get(i).getDescription());
                        intent.putExtra("customerId", mActivity.selectedCustomerId);
                        intent.putExtra("soType", mActivity.dtOrderTypeList.getId());
                        intent.putExtra("fetchLastRate", mActivity.dtOrderTypeList.getFetchLastRate());
                        intent.putExtra("fetchLastDiscount", mActivity.dtOrderTypeList.getFetchLastDiscount());
                        intent.putExtra("taxInclusive", mActivity.dtOrderTypeList.getTaxInclusive());
                        intent.putExtra("soDate", mActivity.soDate);
                        intent.putExtra("orderId", mActivity.orderId);
                        intent.putExtra("discountTypeName", mActivity.discount_type_name);
                        intent.putExtra("doNotAllowPriceChange", mActivity.dtOrderTypeList.getDoNotAllowPriceChange());
                        intent.putExtra("store_id", mActivity.selectedStore.getId());
                        intent.putExtra("store_name", mActivity.selectedStore.getName());
                        intent.putExtra("from", "insert");
                        // billToId falls back to an empty string when no bill-to is chosen or it
                        // has no id, so the extra is always present.
                        intent.putExtra("billToId", mActivity.lstBillTo != null && mActivity.lstBillTo.getID() != null ? mActivity.lstBillTo.getID() : "");
                        // The unit extras are added only when non-blank, so the detail screen
                        // receives no unitId or unit key at all for services without a unit.
                        if (serviceListSearch.get(i).getUnit() != null && !serviceListSearch.get(i).getUnit().trim().equalsIgnoreCase(""))
                            intent.putExtra("unitId", serviceListSearch.get(i).getUnit().trim());
                        if (serviceListSearch.get(i).getUnitName() != null && !serviceListSearch.get(i).getUnitName().trim().equalsIgnoreCase(""))
                            intent.putExtra("unit", serviceListSearch.get(i).getUnitName().trim());
                        // Request code 101 has no onActivityResult handler here; the new line
                        // shows up because onResume reloads OrderServiceTrans when this screen
                        // comes back.
                        startActivityForResult(intent, 101);
                        mActivity.overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
                        // Clearing the text after launching leaves the field empty for the next
                        // search when the user returns.
                        edtItems.setText("");
                    }
                }
            }
        });

        // Opens the full service list screen instead of picking from the suggestions, after the
        // same header checks.
        iBtnSearchItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                boolean isDistributor = false;
                // This path matches the customer against LandingPageActivity.myCustomerList; when
                // that list is null or empty the customer never matches, so the valid-customer
                // toast appears once the earlier checks pass.
                if (LandingPageActivity.myCustomerList != null && LandingPageActivity.myCustomerList.size() > 0) {
                    for (int index = 0; index < LandingPageActivity.myCustomerList.size(); index++) {
                        if ((mActivity.selectedCustomerName.trim())
                                .equalsIgnoreCase(LandingPageActivity.myCustomerList.get(index).getCustomerName())) {
                            isDistributor = true;
                            break;
                        }
                    }
                }

                if (mActivity.dtOrderTypeList == null || mActivity.dtOrderTypeList.getName().equalsIgnoreCase(SFA.res.getString(R.string.lbl_default_select))) {
                    Toast.showShortToast(mActivity, SFA.res.getString(R.string.lbl_please_select_so_type));

                } else if (mActivity.dtCurrencyList == null || mActivity.dtCurrencyList.getFormalName().equalsIgnoreCase(SFA.res.getString(R.string.lbl_default_select))) {
                    Toast.showShortToast(mActivity, SFA.res.getString(R.string.lbl_please_select_currency));

                } else if (mActivity.selectedCustomerId.equalsIgnoreCase("")) {
                    Toast.showShortToast(mActivity, SFA.res.getString(R.string.lbl_please_select_customer));
                } else if (!isDistributor) {
                    Toast.showShortToast(mActivity, SFA.res.getString(R.string.lbl_please_select_valid_customer));
                } else if (mActivity.selectedPlant == null || mActivity.selectedPlant.getName().equalsIgnoreCase(SFA.res.getString(R.string.lbl_default_select))) {
                    Toast.showShortToast(mActivity, SFA.res.getString(R.string.lbl_please_select_plant));

                } else if (mActivity.selectedStore == null || mActivity.selectedStore.getName().equalsIgnoreCase(SFA.res.getString(R.string.lbl_default_select))) {
                    Toast.showShortToast(mActivity, SFA.res.getString(R.string.lbl_please_select_store));

                } else {
                    boolean isOrderIdExists = false;
                    String query = "SELECT OrderId FROM OrderMaster WHERE OrderId ='" + mActivity.orderId + "'";
                    DataHolder dataHolder = SFA.mDBAdapter.read(query);
                    if (dataHolder != null) {
                        if (dataHolder.getmRow().size() > 0) {
                            isOrderIdExists = true;
                        }
                    }

                    if (!isOrderIdExists) {
                        String tableName = "OrderMaster";
                        String[] columnsValue = {"OrderId", "UserId", "IsInclusive", "DocDate", "DocTypeId"};
                        String[] values = {mActivity.orderId, SessionManager.getUsersTableId(), String.valueOf(mActivity.dtOrderTypeList.getTaxInclusive()), mActivity.soDate, mActivity.dtOrderTypeList.getId()};
                        SFA.mDBAdapter.insert(tableName, columnsValue, values);
                    }

                    // docTypeId stays empty unless the order type has a non-blank id.
                    String docTypeId = "";
                    if (mActivity.dtOrderTypeList != null && mActivity.dtOrderTypeList.getId() != null && !mActivity.dtOrderTypeList.getId().equalsIgnoreCase("")) {
                        docTypeId = mActivity.dtOrderTypeList.getId();
                    }

                    Intent intent = new Intent(mActivity, ServiceListForSIActivity.class);
                    intent.putExtra("reason", SFA.res.getString(R.string.lbl_order_online));
                    intent.putExtra("customerId", mActivity.selectedCustomerId);
                    intent.putExtra("siType", mActivity.dtOrderTypeList.getId());
                    intent.putExtra("fetchLastRate", mActivity.dtOrderTypeList.getFetchLastRate());
                    intent.putExtra("fetchLastDiscount", mActivity.dtOrderTypeList.getFetchLastDiscount());
                    intent.putExtra("taxInclusive", mActivity.dtOrderTypeList.getTaxInclusive());
                    intent.putExtra("siDate", mActivity.soDate);
                    // ServiceListForSIActivity takes invoice-style keys, so the order id and order
                    // date go in as invoiceId and siDate and the order type id as siType.
                    intent.putExtra("invoiceId", mActivity.orderId);
                    intent.putExtra("discountTypeName", mActivity.discount_type_name);
                    intent.putExtra("docTypeId", docTypeId);
                    intent.putExtra("doNotAllowPriceChange", mActivity.dtOrderTypeList.getDoNotAllowPriceChange());
                    intent.putExtra("store_id", mActivity.selectedStore.getId());
                    intent.putExtra("store_name", mActivity.selectedStore.getName());
                    intent.putExtra("billToId", mActivity.lstBillTo != null && mActivity.lstBillTo.getID() != null ? mActivity.lstBillTo.getID() : "");
                    // Request code 1 is likewise not handled here; onResume picks up whatever rows
                    // the list screen saved.
                    startActivityForResult(intent, 1);
                    mActivity.overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
                }
            }
        });

    }

    /**
     * Runs on every return to this screen, after the detail and list screens and after a removal,
     * so the displayed lines always mirror OrderServiceTrans for the current order id.
     */
    @Override
    public void onResume() {
        super.onResume();

        // Reads every column of every line of this order; each row comes back as a LinkedHashMap
        // from column name to String value.
        String selectTable = "SELECT * FROM OrderServiceTrans WHERE OrderId = '" + mActivity.orderId + "'";
        DataHolder holder = SFA.mDBAdapter.read(selectTable);
        // A fresh list replaces the activity's previous one on each resume, so lines deleted
        // elsewhere disappear and nothing is counted twice.
        mActivity.selectedServiceList = new ArrayList<>();
        if (holder != null && holder.getmRow().size() > 0) {
            for (int i = 0; i < holder.getmRow().size(); i++) {
                OrderServiceTrans orderServiceTrans = new OrderServiceTrans();
                orderServiceTrans.setId((String) ((LinkedHashMap) holder.getmRow().get(i)).get("Id"));
                orderServiceTrans.setOrderId((String) ((LinkedHashMap) holder.getmRow().get(i)).get("OrderId"));
                // SRNo, Qty, Rate and the two amount columns are parsed with no empty check, so
                // these columns must hold numeric text for every row.
                orderServiceTrans.setSRNo(Integer.parseInt((String) ((LinkedHashMap) holder.getmRow().get(i)).get("SRNo")));
                orderServiceTrans.setServiceId((String) ((LinkedHashMap) holder.getmRow().get(i)).get("ServiceId"));
                orderServiceTrans.setServiceName((String) ((LinkedHashMap) holder.getmRow().get(i)).get("ServiceName"));
                orderServiceTrans.setServiceCode((String) ((LinkedHashMap) holder.getmRow().get(i)).get("ServiceCode"));
                orderServiceTrans.setDescription((String) ((LinkedHashMap) holder.getmRow().get(i)).get("Description"));
                orderServiceTrans.setUnitId((String) ((LinkedHashMap) holder.getmRow().get(i)).get("UnitId"));
                orderServiceTrans.setUnitName((String) ((LinkedHashMap) holder.getmRow().get(i)).get("UnitName"));
                orderServiceTrans.setQty(Double.parseDouble((String) ((LinkedHashMap) holder.getmRow().get(i)).get("Qty")));
                orderServiceTrans.setRate(Double.parseDouble((String) ((LinkedHashMap) holder.getmRow().get(i)).get("Rate")));
                orderServiceTrans.setAmountBeforeDiscount(Double.parseDouble((String) ((LinkedHashMap) holder.getmRow().get(i)).get("AmountBeforeDiscount")));
                orderServiceTrans.setAmountAfterDisscount(Double.parseDouble((String) ((LinkedHashMap) holder.getmRow().get(i)).get("AmountAfterDiscount")));

                // For the optional amount columns an empty string becomes 0.0; these columns must
                // still be non-null strings because equalsIgnoreCase is called on them directly.
                if (!((String) ((LinkedHashMap) holder.getmRow().get(i)).get("DiscountPercentage")).equalsIgnoreCase(""))
                    orderServiceTrans.setDiscountPercentage(Double.parseDouble((String) ((LinkedHashMap) holder.getmRow().get(i)).get("DiscountPercentage")));
                else orderServiceTrans.setDiscountPercentage(0.0);

                if (!((String) ((LinkedHashMap) holder.getmRow().get(i)).get("DiscountAmount")).equalsIgnoreCase(""))
                    orderServiceTrans.setDiscountAmount(Double.parseDouble((String) ((LinkedHashMap) holder.getmRow().get(i)).get("DiscountAmount")));
                else orderServiceTrans.setDiscountAmount(0.0);

                if (!((String) ((LinkedHashMap) holder.getmRow().get(i)).get("AmountAfterTax")).equalsIgnoreCase("")) {
                    orderServiceTrans.setAmountAfterTax(Double.parseDouble((String) ((LinkedHashMap) holder.getmRow().get(i)).get("AmountAfterTax")));
                } else orderServiceTrans.setAmountAfterTax(0.0);

                orderServiceTrans.setTax1Id((String) ((LinkedHashMap) holder.getmRow().get(i)).get("Tax1Id"));
                orderServiceTrans.setTax1Name((String) ((LinkedHashMap) holder.getmRow().get(i)).get("Tax1Name"));

                // Each of the six tax slots maps the same way: id and name copied as text, then
                // percentage, assessable amount and amount parsed with empty meaning 0.0.
                if (!((String) ((LinkedHashMap) holder.getmRow().get(i)).get("Tax1Percentage")).equalsIgnoreCase(""))
                    orderServiceTrans.setTax1Percentage(Double.parseDouble((String) ((LinkedHashMap) holder.getmRow().get(i)).get("Tax1Percentage")));
                else orderServiceTrans.setTax1Percentage(0.0);

                if (!((String) ((LinkedHashMap) holder.getmRow().get(i)).get("Tax1AssesableAmount")).equalsIgnoreCase(""))
                    orderServiceTrans.setTax1AssesableAmount(Double.parseDouble((String) ((LinkedHashMap) holder.getmRow().get(i)).get("Tax1AssesableAmount")));
                else orderServiceTrans.setTax1AssesableAmount(0.0);

                if (!((String) ((LinkedHashMap) holder.getmRow().get(i)).get("Tax1Amount")).equalsIgnoreCase(""))
                    orderServiceTrans.setTax1Amount(Double.parseDouble((String) ((LinkedHashMap) holder.getmRow().get(i)).get("Tax1Amount")));
                else orderServiceTrans.setTax1Amount(0.0);

                orderServiceTrans.setTax2Id((String) ((LinkedHashMap) holder.getmRow().get(i)).get("Tax2Id"));
                orderServiceTrans.setTax2Name((String) ((LinkedHashMap) holder.getmRow().get(i)).get("Tax2Name"));

                if (!((String) ((LinkedHashMap) holder.getmRow().get(i)).get("Tax2Percentage")).equalsIgnoreCase(""))
                    orderServiceTrans.setTax2Percentage(Double.parseDouble((String) ((LinkedHashMap) holder.getmRow().get(i)).get("Tax2Percentage")));
                else orderServiceTrans.setTax2Percentage(0.0);

                if (!((String) ((LinkedHashMap) holder.getmRow().get(i)).get("Tax2AssesableAmount")).equalsIgnoreCase(""))
                    orderServiceTrans.setTax2AssesableAmount(Double.parseDouble((String) ((LinkedHashMap) holder.getmRow().get(i)).get("Tax2AssesableAmount")));
                else orderServiceTrans.setTax2AssesableAmount(0.0);

                if (!((String) ((LinkedHashMap) holder.getmRow().get(i)).get("Tax2Amount")).equalsIgnoreCase(""))
                    orderServiceTrans.setTax2Amount(Double.parseDouble((String) ((LinkedHashMap) holder.getmRow().get(i)).get("Tax2Amount")));
                else orderServiceTrans.setTax2Amount(0.0);

                orderServiceTrans.setTax3Id((String) ((LinkedHashMap) holder.getmRow().get(i)).get("Tax3Id"));
                orderServiceTrans.setTax3Name((String) ((LinkedHashMap) holder.getmRow().get(i)).get("Tax3Name"));

                if (!((String) ((LinkedHashMap) holder.getmRow().get(i)).get("Tax3Percentage")).equalsIgnoreCase(""))
                    orderServiceTrans.setTax3Percentage(Double.parseDouble((String) ((LinkedHashMap) holder.getmRow().get(i)).get("Tax3Percentage")));
                else orderServiceTrans.setTax3Percentage(0.0);

                if (!((String) ((LinkedHashMap) holder.getmRow().get(i)).get("Tax3AssesableAmount")).equalsIgnoreCase(""))
                    orderServiceTrans.setTax3AssesableAmount(Double.parseDouble((String) ((LinkedHashMap) holder.getmRow().get(i)).get("Tax3AssesableAmount")));
                else orderServiceTrans.setTax3AssesableAmount(0.0);

                if (!((String) ((LinkedHashMap) holder.getmRow().get(i)).get("Tax3Amount")).equalsIgnoreCase(""))
                    orderServiceTrans.setTax3Amount(Double.parseDouble((String) ((LinkedHashMap) holder.getmRow().get(i)).get("Tax3Amount")));
                else orderServiceTrans.setTax3Amount(0.0);

                orderServiceTrans.setTax4Id((String) ((LinkedHashMap) holder.getmRow().get(i)).get("Tax4Id"));
                orderServiceTrans.setTax4Name((String) ((LinkedHashMap) holder.getmRow().get(i)).get("Tax4Name"));

                if (!((String) ((LinkedHashMap) holder.getmRow().get(i)).get("Tax4Percentage")).equalsIgnoreCase(""))
                    orderServiceTrans.setTax4Percentage(Double.parseDouble((String) ((LinkedHashMap) holder.getmRow().get(i)).get("Tax4Percentage")));
                else orderServiceTrans.setTax4Percentage(0.0);

                if (!((String) ((LinkedHashMap) holder.getmRow().get(i)).get("Tax4AssesableAmount")).equalsIgnoreCase(""))
                    orderServiceTrans.setTax4AssesableAmount(Double.parseDouble((String) ((LinkedHashMap) holder.getmRow().get(i)).get("Tax4AssesableAmount")));
                else orderServiceTrans.setTax4AssesableAmount(0.0);

                if (!((String) ((LinkedHashMap) holder.getmRow().get(i)).get("Tax4Amount")).equalsIgnoreCase(""))
                    orderServiceTrans.setTax4Amount(Double.parseDouble((String) ((LinkedHashMap) holder.getmRow().get(i)).get("Tax4Amount")));
                else orderServiceTrans.setTax4Amount(0.0);

                orderServiceTrans.setTax5Id((String) ((LinkedHashMap) holder.getmRow().get(i)).get("Tax5Id"));
                orderServiceTrans.setTax5Name((String) ((LinkedHashMap) holder.getmRow().get(i)).get("Tax5Name"));

                if (!((String) ((LinkedHashMap) holder.getmRow().get(i)).get("Tax5Percentage")).equalsIgnoreCase(""))
                    orderServiceTrans.setTax5Percentage(Double.parseDouble((String) ((LinkedHashMap) holder.getmRow().get(i)).get("Tax5Percentage")));
                else orderServiceTrans.setTax5Percentage(0.0);

                if (!((String) ((LinkedHashMap) holder.getmRow().get(i)).get("Tax5AssesableAmount")).equalsIgnoreCase(""))
                    orderServiceTrans.setTax5AssesableAmount(Double.parseDouble((String) ((LinkedHashMap) holder.getmRow().get(i)).get("Tax5AssesableAmount")));
                else orderServiceTrans.setTax5AssesableAmount(0.0);

                if (!((String) ((LinkedHashMap) holder.getmRow().get(i)).get("Tax5Amount")).equalsIgnoreCase(""))
                    orderServiceTrans.setTax5Amount(Double.parseDouble((String) ((LinkedHashMap) holder.getmRow().get(i)).get("Tax5Amount")));
                else orderServiceTrans.setTax5Amount(0.0);

                orderServiceTrans.setTax6Id((String) ((LinkedHashMap) holder.getmRow().get(i)).get("Tax6Id"));
                orderServiceTrans.setTax6Name((String) ((LinkedHashMap) holder.getmRow().get(i)).get("Tax6Name"));
                // RateAfterTax is parsed without the empty-string fallback the tax fields use, so
                // it must always hold a number.
                orderServiceTrans.setRateAfterTax(Double.parseDouble((String) ((LinkedHashMap) holder.getmRow().get(i)).get("RateAfterTax")));

                if (!((String) ((LinkedHashMap) holder.getmRow().get(i)).get("Tax6Percentage")).equalsIgnoreCase(""))
                    orderServiceTrans.setTax6Percentage(Double.parseDouble((String) ((LinkedHashMap) holder.getmRow().get(i)).get("Tax6Percentage")));
                else orderServiceTrans.setTax6Percentage(0.0);

                if (!((String) ((LinkedHashMap) holder.getmRow().get(i)).get("Tax6AssesableAmount")).equalsIgnoreCase(""))
                    orderServiceTrans.setTax6AssesableAmount(Double.parseDouble((String) ((LinkedHashMap) holder.getmRow().get(i)).get("Tax6AssesableAmount")));
                else orderServiceTrans.setTax6AssesableAmount(0.0);

                if (!((String) ((LinkedHashMap) holder.getmRow().get(i)).get("Tax6Amount")).equalsIgnoreCase(""))
                    orderServiceTrans.setTax6Amount(Double.parseDouble((String) ((LinkedHashMap) holder.getmRow().get(i)).get("Tax6Amount")));
                else orderServiceTrans.setTax6Amount(0.0);

                //Discounts
                if (((LinkedHashMap) holder.getmRow().get(i)).get("Discount1Percetage") != null && (!((String) ((LinkedHashMap) holder.getmRow().get(i)).get("Discount1Percetage")).equalsIgnoreCase(""))) {
                    // The five discount slots also accept a null or missing column, treating it
                    // like an empty string, so rows without these columns load with 0.0
                    // percentage, quantity and amount.
                    orderServiceTrans.setDiscountPercentage1(Double.parseDouble((String) ((LinkedHashMap) holder.getmRow().get(i)).get("Discount1Percetage")));
                } else
                    orderServiceTrans.setDiscountPercentage1(0.0);

                if (((LinkedHashMap) holder.getmRow().get(i)).get("Discount1Qty") != null && !((String) ((LinkedHashMap) holder.getmRow().get(i)).get("Discount1Qty")).equalsIgnoreCase("")) {
                    orderServiceTrans.setDiscount1Qty(Double.parseDouble((String) ((LinkedHashMap) holder.getmRow().get(i)).get("Discount1Qty")));
                } else

                    orderServiceTrans.setDiscount1Qty(0.0);

                if (((LinkedHashMap) holder.getmRow().get(i)).get("Discount1Amount") != null && !((String) ((LinkedHashMap) holder.getmRow().get(i)).get("Discount1Amount")).equalsIgnoreCase("")) {
                    orderServiceTrans.setDiscountAmount1(Double.parseDouble((String) ((LinkedHashMap) holder.getmRow().get(i)).get("Discount1Amount")));
                } else
                    orderServiceTrans.setDiscountAmount1(0.0);

                if (((LinkedHashMap) holder.getmRow().get(i)).get("Discount2Percetage") != null && (!((String) ((LinkedHashMap) holder.getmRow().get(i)).get("Discount2Percetage")).equalsIgnoreCase(""))) {
                    orderServiceTrans.setDiscountPercentage2(Double.parseDouble((String) ((LinkedHashMap) holder.getmRow().get(i)).get("Discount2Percetage")));
                } else
                    orderServiceTrans.setDiscountPercentage2(0.0);

                if (((LinkedHashMap) holder.getmRow().get(i)).get("Discount2Qty") != null && !((String) ((LinkedHashMap) holder.getmRow().get(i)).get("Discount2Qty")).equalsIgnoreCase("")) {
                    orderServiceTrans.setDiscount2Qty(Double.parseDouble((String) ((LinkedHashMap) holder.getmRow().get(i)).get("Discount2Qty")));
                } else

                    orderServiceTrans.setDiscount2Qty(0.0);

                if (((LinkedHashMap) holder.getmRow().get(i)).get("Discount2Amount") != null && !((String) ((LinkedHashMap) holder.getmRow().get(i)).get("Discount2Amount")).equalsIgnoreCase("")) {
                    orderServiceTrans.setDiscountAmount2(Double.parseDouble((String) ((LinkedHashMap) holder.getmRow().get(i)).get("Discount2Amount")));
                } else
                    orderServiceTrans.setDiscountAmount2(0.0);

                if (((LinkedHashMap) holder.getmRow().get(i)).get("Discount3Percetage") != null && (!((String) ((LinkedHashMap) holder.getmRow().get(i)).get("Discount3Percetage")).equalsIgnoreCase(""))) {
                    orderServiceTrans.setDiscountPercentage3(Double.parseDouble((String) ((LinkedHashMap) holder.getmRow().get(i)).get("Discount3Percetage")));
                } else
                    orderServiceTrans.setDiscountPercentage3(0.0);

                if (((LinkedHashMap) holder.getmRow().get(i)).get("Discount3Qty") != null && !((String) ((LinkedHashMap) holder.getmRow().get(i)).get("Discount3Qty")).equalsIgnoreCase("")) {
                    orderServiceTrans.setDiscount3Qty(Double.parseDouble((String) ((LinkedHashMap) holder.getmRow().get(i)).get("Discount3Qty")));
                } else

                    orderServiceTrans.setDiscount3Qty(0.0);

                if (((LinkedHashMap) holder.getmRow().get(i)).get("Discount3Amount") != null && !((String) ((LinkedHashMap) holder.getmRow().get(i)).get("Discount3Amount")).equalsIgnoreCase("")) {
                    orderServiceTrans.setDiscountAmount3(Double.parseDouble((String) ((LinkedHashMap) holder.getmRow().get(i)).get("Discount3Amount")));
                } else
                    orderServiceTrans.setDiscountAmount3(0.0);

                if (((LinkedHashMap) holder.getmRow().get(i)).get("Discount4Percetage") != null && (!((String) ((LinkedHashMap) holder.getmRow().get(i)).get("Discount4Percetage")).equalsIgnoreCase(""))) {
                    orderServiceTrans.setDiscountPercentage4(Double.parseDouble((String) ((LinkedHashMap) holder.getmRow().get(i)).get("Discount4Percetage")));
                } else
                    orderServiceTrans.setDiscountPercentage4(0.0);

                if (((LinkedHashMap) holder.getmRow().get(i)).get("Discount4Qty") != null && !((String) ((LinkedHashMap) holder.getmRow().get(i)).get("Discount4Qty")).equalsIgnoreCase("")) {
                    orderServiceTrans.setDiscount4Qty(Double.parseDouble((String) ((LinkedHashMap) holder.getmRow().get(i)).get("Discount4Qty")));
                } else

                    orderServiceTrans.setDiscount4Qty(0.0);

                if (((LinkedHashMap) holder.getmRow().get(i)).get("Discount4Amount") != null && !((String) ((LinkedHashMap) holder.getmRow().get(i)).get("Discount4Amount")).equalsIgnoreCase("")) {
                    orderServiceTrans.setDiscountAmount4(Double.parseDouble((String) ((LinkedHashMap) holder.getmRow().get(i)).get("Discount4Amount")));
                } else
                    orderServiceTrans.setDiscountAmount4(0.0);

                if (((LinkedHashMap) holder.getmRow().get(i)).get("Discount5Percetage") != null && (!((String) ((LinkedHashMap) holder.getmRow().get(i)).get("Discount5Percetage")).equalsIgnoreCase(""))) {
                    orderServiceTrans.setDiscountPercentage5(Double.parseDouble((String) ((LinkedHashMap) holder.getmRow().get(i)).get("Discount5Percetage")));
                } else
                    orderServiceTrans.setDiscountPercentage5(0.0);

                if (((LinkedHashMap) holder.getmRow().get(i)).get("Discount5Qty") != null && !((String) ((LinkedHashMap) holder.getmRow().get(i)).get("Discount5Qty")).equalsIgnoreCase("")) {
                    orderServiceTrans.setDiscount5Qty(Double.parseDouble((String) ((LinkedHashMap) holder.getmRow().get(i)).get("Discount5Qty")));
                } else

                    orderServiceTrans.setDiscount5Qty(0.0);

                if (((LinkedHashMap) holder.getmRow().get(i)).get("Discount5Amount") != null && !((String) ((LinkedHashMap) holder.getmRow().get(i)).get("Discount5Amount")).equalsIgnoreCase("")) {
                    orderServiceTrans.setDiscountAmount5(Double.parseDouble((String) ((LinkedHashMap) holder.getmRow().get(i)).get("Discount5Amount")));
                } else
                    orderServiceTrans.setDiscountAmount5(0.0);

                // Lines are added in the row order the query returns; the adapter below shows them
                // in the same order.
                mActivity.selectedServiceList.add(orderServiceTrans);
            }
        } else {
            // No rows: the total shows zero in the session's decimal format, for example "0.00"
            // with two decimals, and the list is hidden.
            tvTotalAmountValue.setText(String.valueOf(String.format("%." + SessionManager.getDecimal() + "f", 0.0)));
            rvSelectedItems.setVisibility(View.GONE);
        }

        // This second check also covers a database that returned rows, so the visible state is
        // always decided here after the loop.
        if (mActivity.selectedServiceList != null && mActivity.selectedServiceList.size() > 0) {
            rvSelectedItems.setVisibility(View.VISIBLE);
            LinearLayoutManager mLayoutManager = new LinearLayoutManager(mActivity);
            rvSelectedItems.setLayoutManager(mLayoutManager);
            rvSelectedItems.setItemAnimator(new DefaultItemAnimator());

            // A new adapter is bound to the freshly built list each time, so the adapter never
            // holds a list from an earlier resume.
            selectedServiceAdapter = new SelectedServiceAdapter(mActivity.selectedServiceList);
            rvSelectedItems.setAdapter(selectedServiceAdapter);

            // The total is read back through utils.getServiceSubTotalAmount for this order id
            // rather than summed from the list; with two decimals a total of 1234.5 is shown as
            // "1234.50".
            double totalAmount = utils.getServiceSubTotalAmount(mActivity.orderId, SFA.res.getString(R.string.lbl_online_sales_order), mActivity);
            tvTotalAmountValue.setText(String.valueOf(String.format("%." + SessionManager.getDecimal() + "f", totalAmount)));
        } else {
            tvTotalAmountValue.setText(String.valueOf(String.format("%." + SessionManager.getDecimal() + "f", 0.0)));
            rvSelectedItems.setVisibility(View.GONE);
        }

    }

    /**
     * Looks up the views from the inflated layout and adjusts the shared layout for services; must
     * run before any listener is attached.
     */
    private void findViews(View view) {

        iBtnSearchItem = view.findViewById(R.id.iBtnSearchItem);
        tvPlaceOrder = view.findViewById(R.id.tvPlaceOrder);
        // This fragment only collects lines, so the layout's place-order and preview actions are
        // hidden.
        tvPlaceOrder.setVisibility(View.GONE);

        tvPreview = view.findViewById(R.id.tvPreview);
        tvPreview.setVisibility(View.GONE);

        tvTotalAmountValue = view.findViewById(R.id.tvTotalAmountValue);

        edtItems = view.findViewById(R.id.edtItems);
        // The hint is replaced because the shared layout is also used for items.
        edtItems.setHint(SFA.res.getString(R.string.lbl_service_name));
        rvSelectedItems = view.findViewById(R.id.rvSelectedItems);
    }

    /**
     * Asks before deleting one service line; the line is removed from the database by its row Id,
     * not by position.
     */
    private void showRemoveServiceDialog(final OrderServiceTrans selectedItemOrderOnlinePojo) {
        final Dialog dialog = new Dialog(mActivity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Not cancelable, so only Yes or No closes the dialog; tapping outside or pressing back
        // does nothing.
        dialog.setCancelable(false);
        // Reuses the exit dialog layout with its title, message and both buttons relabelled below.
        dialog.setContentView(R.layout.dialog_exit);
        dialog.show();

        TextView tvTitle = dialog.findViewById(R.id.tvTitle);
        TextView tvMsg = dialog.findViewById(R.id.tvMsg);
        TextView tvSubmit = dialog.findViewById(R.id.tvSubmit);
        TextView tvCancel = dialog.findViewById(R.id.tvCancel);

        tvTitle.setText(SFA.res.getString(R.string.lbl_remove_service));
        tvMsg.setText(SFA.res.getString(R.string.lbl_remove_service_surity));
        tvCancel.setText(SFA.res.getString(R.string.lbl_no));
        tvSubmit.setText(SFA.res.getString(R.string.lbl_yes));

        tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // When the activity's list is empty Yes does nothing and the dialog stays open;
                // otherwise the row is deleted, dropped from the list and the dialog closed.
                if (mActivity.selectedServiceList != null && mActivity.selectedServiceList.size() > 0) {
                    String[] value = {selectedItemOrderOnlinePojo.getId()};
                    SFA.mDBAdapter.delete("OrderServiceTrans", "Id=? ", value);
                    mActivity.selectedServiceList.remove(selectedItemOrderOnlinePojo);
                    selectedServiceAdapter.notifyDataSetChanged();
                    dialog.dismiss();
                    // Calling onResume directly reloads the lines and recomputes the total from
                    // the database, so the shown total matches the remaining rows.
                    onResume();
                }
            }
        });

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
    }

    //Selected Item Adapter
    public class SelectedServiceAdapter extends RecyclerView.Adapter<SelectedServiceAdapter.MyViewHolder> {
        /**
         * Holds the same list object as the activity's selectedServiceList at creation time, so
         * removals made through the activity's list show up on notifyDataSetChanged.
         */
        private ArrayList<OrderServiceTrans> selectedItemList;

        SelectedServiceAdapter(ArrayList<OrderServiceTrans> selectedItemList) {
            this.selectedItemList = selectedItemList;
        }

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Reuses the check-in row layout: tvDateTime shows the service name and tvRemarks the
            // quantity, rate and amount line.
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.list_item_checkins, parent, false);
            return new MyViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(MyViewHolder holder, int position) {
            final OrderServiceTrans selectedItem = selectedItemList.get(position);

            if (selectedItem != null) {

                if (selectedItem.getServiceName() != null && !selectedItem.getServiceName().equalsIgnoreCase("")) {
                    holder.tvDateTime.setText(selectedItem.getServiceName().trim());
                }

                if (selectedItem.getQty() != null) {
                    if (selectedItem.getUnitName() != null && !selectedItem.getUnitName().equalsIgnoreCase("")) {
                        // With Qty 2.0, unit "Hr", rate 150 and two decimals, the line reads "2.0
                        // Hr x 150.00 = 300.00"; the quantity keeps Double's own text form while
                        // rate and amount use the session's decimal count.
                        holder.tvRemarks.setText(selectedItem.getQty() + " " + selectedItem.getUnitName() + " x " + String.format("%." + SessionManager.getDecimal() + "f", selectedItem.getRate()) + " = " + String.format("%." + SessionManager.getDecimal() + "f", selectedItem.getAmountBeforeDiscount()));
                    } else if (selectedItem.getQty() != null) {
                        // Without a unit name the same line omits the unit, for example "2.0 x
                        // 150.00 = 300.00".
                        holder.tvRemarks.setText(selectedItem.getQty() + " x " + String.format("%." + SessionManager.getDecimal() + "f", selectedItem.getRate()) + " = " + String.format("%." + SessionManager.getDecimal() + "f", selectedItem.getAmountBeforeDiscount()));
                    }
                }

                // Listeners are set on every bind, so a recycled row always acts on the line it
                // currently shows.
                holder.ivRemove.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showRemoveServiceDialog(selectedItem);
                    }
                });

                holder.ivEdit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // Editing checks only the customer, comparing the untrimmed selected name
                        // with customerListSearch; the other header checks are not repeated here.
                        boolean isDistributor = false;
                        for (int index = 0; index < mActivity.customerListSearch.size(); index++) {
                            if ((mActivity.selectedCustomerName).equalsIgnoreCase(mActivity.customerListSearch.get(index).getCustomerName())) {
                                isDistributor = true;
                                break;
                            }
                        }

                        if (!isDistributor) {
                            Toast.showShortToast(mActivity, SFA.res.getString(R.string.lbl_please_select_valid_customer));
                        } else {
                            // Opens the detail screen in update mode, passing the row Id and its
                            // SRNo as max_sr_no so the existing line is changed instead of a new
                            // one being inserted.
                            Intent intent = new Intent(mActivity, ServiceDetailOrderOnlineActivity.class);
                            // position is the bind-time position captured by the listener; the
                            // list is rebuilt on each resume, so it still matches the row shown.
                            intent.putExtra("service_id", selectedItemList.get(position).getServiceId());
                            intent.putExtra("service_name", selectedItemList.get(position).getServiceName());
                            intent.putExtra("service_code", selectedItemList.get(position).getServiceCode());
                            intent.putExtra("service_description", selectedItemList.get(position).getDescription());
                            intent.putExtra("customerId", mActivity.selectedCustomerId);
                            intent.putExtra("soType", mActivity.dtOrderTypeList.getId());
                            intent.putExtra("fetchLastRate", mActivity.dtOrderTypeList.getFetchLastRate());
                            intent.putExtra("fetchLastDiscount", mActivity.dtOrderTypeList.getFetchLastDiscount());
                            intent.putExtra("taxInclusive", mActivity.dtOrderTypeList.getTaxInclusive());
                            intent.putExtra("soDate", mActivity.soDate);
                            intent.putExtra("orderId", mActivity.orderId);
                            intent.putExtra("id", selectedItemList.get(position).getId());
                            intent.putExtra("discountTypeName", mActivity.discount_type_name);
                            intent.putExtra("doNotAllowPriceChange", mActivity.dtOrderTypeList.getDoNotAllowPriceChange());
                            intent.putExtra("max_sr_no", selectedItemList.get(position).getSRNo());
                            intent.putExtra("store_id", mActivity.selectedStore.getId());
                            intent.putExtra("store_name", mActivity.selectedStore.getName());
                            intent.putExtra("from", "update");
                            intent.putExtra("billToId", mActivity.lstBillTo != null && mActivity.lstBillTo.getID() != null ? mActivity.lstBillTo.getID() : "");
                            if (selectedItemList.get(position).getUnitId() != null && !selectedItemList.get(position).getUnitId().trim().equalsIgnoreCase(""))
                                intent.putExtra("unitId", selectedItemList.get(position).getUnitId().trim());
                            if (selectedItemList.get(position).getUnitName() != null && !selectedItemList.get(position).getUnitName().trim().equalsIgnoreCase(""))
                                intent.putExtra("unit", selectedItemList.get(position).getUnitName().trim());
                            startActivityForResult(intent, 101);
                            mActivity.overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
                        }
                    }
                });
            }

        }

        @Override
        public int getItemCount() {
            // Row count follows the list given at construction.
            return selectedItemList.size();
        }

        @Override
        public long getItemId(int position) {
            // Item ids are simply positions.
            return position;
        }

        /**
         * Holds the row views; the image view is hidden for every service row.
         */
        class MyViewHolder extends RecyclerView.ViewHolder {

            TextView tvDateTime, tvRemarks;
            ImageView ivImage, ivRemove, ivEdit;
            CardView cardMain;

            MyViewHolder(View view) {
                super(view);
                tvDateTime = view.findViewById(R.id.tvDateTime);
                tvRemarks = view.findViewById(R.id.tvRemarks);
                ivImage = view.findViewById(R.id.ivImage);
                ivImage.setVisibility(View.GONE);
                ivRemove = view.findViewById(R.id.ivRemove);
                ivEdit = view.findViewById(R.id.ivEdit);
                cardMain = view.findViewById(R.id.cardMain);
            }
        }
    }

    //Service List From API
    private void serviceListAPICall() {
        // A loader covers the screen while the request runs and is hidden in both callbacks.
        final CustomLoaderDialog mCustomLoaderDialog = new CustomLoaderDialog(mActivity);
        mCustomLoaderDialog.show(false);

        ApiInterface apiInterface = utils.getRetrofitClient().create(ApiInterface.class);
        // The request carries the enterprise, tenant, user table id, user id and access token
        // stored in SessionManager.
        Call<ServiceListPojo> call = apiInterface.serviceList(SessionManager.getEnterprise(), SessionManager.getTenantId(),
                SessionManager.getUsersTableId(), SessionManager.getUserId(), SessionManager.getAccessToken());
        call.enqueue(new Callback<ServiceListPojo>() {
            @Override
            public void onResponse(Call<ServiceListPojo> call, Response<ServiceListPojo> response) {

                // The loader is hidden first so every response path, including the empty-body
                // toast, leaves the screen usable.
                if (mCustomLoaderDialog.isShowing()) mCustomLoaderDialog.hide();

                if (response != null && response.body() != null) {
                    // Response code "1" loads the list; "-333" clears the session and goes to
                    // login; any other code leaves the screen as it is without a message.
                    if (response.body().getResponseCode().equalsIgnoreCase("1")) {

                        if (response.body().getLstServices() != null && response.body().getLstServices().size() > 0) {
                            // The result is cached on LandingPageActivity, so later creations of
                            // this fragment take the cached branch in onViewCreated and skip the
                            // call.
                            LandingPageActivity.serviceListForSI = (ArrayList<LstService>) response.body().getLstServices();

                            if (LandingPageActivity.serviceListForSI != null && LandingPageActivity.serviceListForSI.size() > 0) {

                                // Same active-only filtering as onViewCreated: only entries with
                                // Inactive explicitly false reach the suggestions.
                                localServiceList.clear();

                                for (int i = 0; i < LandingPageActivity.serviceListForSI.size(); i++) {
                                    if (LandingPageActivity.serviceListForSI.get(i).getInactive() != null && !LandingPageActivity.serviceListForSI.get(i).getInactive()) {
                                        localServiceList.add(LandingPageActivity.serviceListForSI.get(i));
                                    }
                                }

                                if (localServiceList != null && localServiceList.size() > 0) {
                                    ServiceListAdapter serviceListAdapter = new ServiceListAdapter(mActivity, R.layout.spn_item, localServiceList);
                                    edtItems.setThreshold(1);
                                    edtItems.setAdapter(serviceListAdapter);
                                }
                            }
                        }

                    } else if (response.body().getResponseCode().equalsIgnoreCase("-333")) {
                        // The session is ended before LoginActivity starts, and the NEW_TASK and
                        // CLEAR_TASK flags remove every screen behind it so back does not return
                        // here.
                        SessionManager.setLogin(false);
                        utils.clearSession();
                        Intent intent = new Intent(mActivity, LoginActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        mActivity.startActivity(intent);
                        mActivity.finish();
                    }
                } else Toast.showShortToast(mActivity, SFA.res.getString(R.string.lbl_no_response_from_server));
            }

            @Override
            public void onFailure(Call<ServiceListPojo> call, Throwable t) {
                if (mCustomLoaderDialog.isShowing()) mCustomLoaderDialog.hide();
                // The failure message shown is the throwable's own text.
                Toast.showShortToast(mActivity, t.getMessage());
            }
        });
    }

    //Service List Adapter
    public class ServiceListAdapter extends ArrayAdapter<LstService> {

        /**
         * getView inflates its own rows and getCount and getItem read serviceListSearch, so the
         * layout ids and items passed to the base class do not decide what is shown.
         */
        ServiceListAdapter(Context context, int textViewResourceId, ArrayList<LstService> items) {
            super(context, textViewResourceId, textViewResourceId, items);
        }

        @Override
        public int getCount() {
            // Before the first filter pass serviceListSearch is null, so the dropdown has no rows.
            if (serviceListSearch != null) {
                return serviceListSearch.size();
            } else {
                return 0;
            }
        }

        @Override
        public LstService getItem(int position) {
            // Reads the fragment's filtered list, the same list the item click listener indexes.
            return serviceListSearch.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            // A recycled row is reused as is; only a new row is inflated from spn_item.
            if (convertView == null) {
                LayoutInflater inflater = (LayoutInflater) mActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                if (inflater != null) {
                    convertView = inflater.inflate(R.layout.spn_item, parent, false);
                }
            }

            LstService serviceList = serviceListSearch.get(position);
            if (serviceList != null) {

                // The name is shown trimmed and only when non-blank.
                TextView tvName = (TextView) convertView.findViewById(R.id.tvName);
                if (serviceList.getName() != null && !serviceList.getName().equalsIgnoreCase("")) {
                    tvName.setText(serviceList.getName().trim());
                }
            }
            return convertView;
        }

        @Override
        public Filter getFilter() {
            // Handing back this filter makes the autocomplete search by name, code and service
            // group instead of the base adapter's own matching.
            return nameFilter;
        }

        /**
         * Filter shared by every lookup this adapter makes; it reads localServiceList and writes
         * serviceListSearch.
         */
        Filter nameFilter = new Filter() {
            @Override
            public CharSequence convertResultToString(Object resultValue) {
                // The text put into the field when a suggestion is picked is the service's name.
                String str = ((LstService) resultValue).getName();
                return str;
            }

            // Matches the typed text against service name, code and service group
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults filterResults = new FilterResults();

                // Sized for the worst case where every active service matches.
                List<LstService> suggestions = new ArrayList<>(localServiceList.size());

                for (int i = 0; i < localServiceList.size(); i++) {

                    // Prefixing with an empty string turns a missing value into the text "null",
                    // so a service with no code or no group never causes an exception, and typing
                    // "nul" would match it.
                    String Name = "" + localServiceList.get(i).getName();
                    String itemNo = "" + localServiceList.get(i).getCode();
                    String serviceGroup = "" + localServiceList.get(i).getServiceGroupName();

                    // Case-insensitive substring match on any of the three fields; typing "cle"
                    // matches a service named "Cleaning" or one whose code or group name contains
                    // "CLE".
                    if (Name.toLowerCase().contains(constraint.toString().toLowerCase()) || itemNo.toLowerCase().contains(constraint.toString().toLowerCase()) || serviceGroup.toLowerCase().contains(constraint.toString().toLowerCase())) {
                        suggestions.add(localServiceList.get(i));
                    }
                }
                // Results keep localServiceList's order, and an input that matches nothing yields
                // an empty list with count 0.
                filterResults.values = suggestions;
                filterResults.count = suggestions.size();
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // The filtered list replaces serviceListSearch, which getCount, getItem, getView
                // and the item click listener all read, so positions in the dropdown index this
                // list.
                serviceListSearch = (ArrayList<LstService>) results.values;
                notifyDataSetChanged();
            }
        };
    }

}
