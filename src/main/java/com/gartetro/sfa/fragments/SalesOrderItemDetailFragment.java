/*
 * Runs the item section of an online sales order whose header fields (order type, currency, dates,
 * customer, plant, store, salesman) live on the host CreateOnlineSalesOrderActivity. Users pick
 * active items by typing or from a full list. Each add or edit opens a detail screen that works on
 * the local OrderTrans and SchemeItemTrans tables keyed by the host's orderId. Every time the
 * fragment resumes, onResume rereads those tables, rebuilds the line list with each line's free
 * scheme rows, and redraws subtotal, tax breakdown and total. Place Order checks the header,
 * writes totals to OrderMaster and posts the lines as JSON through Retrofit.
 */
package com.gartetro.sfa.fragments;

import android.app.Activity;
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
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.gartetro.sfa.R;
import com.gartetro.sfa.activities.CreateOnlineSalesOrderActivity;
import com.gartetro.sfa.activities.ItemDetailOrderOnlineActivity;
import com.gartetro.sfa.activities.ItemListForSOActivity;
import com.gartetro.sfa.activities.LandingPageActivity;
import com.gartetro.sfa.activities.LoginActivity;
import com.gartetro.sfa.activities.ViewOnlineOrderDetailActivity;
import com.gartetro.sfa.adapters.TaxAdapter;
import com.gartetro.sfa.common.Constants;
import com.gartetro.sfa.common.CustomLoaderDialog;
import com.gartetro.sfa.common.Logg;
import com.gartetro.sfa.common.SFA;
import com.gartetro.sfa.common.SessionManager;
import com.gartetro.sfa.common.Toast;
import com.gartetro.sfa.common.Utils;
import com.gartetro.sfa.database.DataHolder;
import com.gartetro.sfa.pojo.DtItemList;
import com.gartetro.sfa.pojo.OrderOnlinePojo;
import com.gartetro.sfa.pojo.OrderTrans;
import com.gartetro.sfa.rest.ApiInterface;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Can only be hosted by CreateOnlineSalesOrderActivity, because onViewCreated casts getActivity()
 * to that type. Almost every validation and extra reads public fields of that host instead of
 * fields held here. So the host must fill orderId, soDate, deliveryDate, selectedCustomerId and
 * selectedCustomerName before the user touches these controls. Implementing Constants only brings
 * that interface's constants into scope.
 */
public class SalesOrderItemDetailFragment extends Fragment implements Constants {
    /**
     * Set once in onViewCreated and used by every listener, the adapters and the network
     * callbacks. Any use before onViewCreated would find it null.
     */
    private CreateOnlineSalesOrderActivity mActivity;
    private TextView tvTotalAmountValue;
    private ImageButton iBtnSearchItem;
    private TextView tvPlaceOrder;
    private TextView tvPreview;
    private AutoCompleteTextView edtItems;
    private RecyclerView rvSelectedItems;
    /**
     * Rebuilt from the database on every onResume. It holds each OrderTrans line followed directly
     * by the free scheme rows recorded for it, so index 0, when present, is always a real order
     * line and never a scheme row.
     */
    private ArrayList<OrderTrans> selectedItemList;
    /**
     * Created in onResume only when selectedItemList has rows. The remove dialog calls
     * notifyDataSetChanged on it, and it only shows for a row the adapter has already bound, so it
     * is set by then.
     */
    private SelectedItemAdapter selectedItemAdapter;
    private TextView tvSubTotalValue;
    private ListView rvTax;
    private TextView tvOtherDeductionValue;
    /**
     * Holds the latest result published by ItemListAdapter's filter, and stays null until the
     * first filter pass. Autocomplete positions index this list, not localItemList, so the clicked
     * position always matches the filtered suggestions on screen.
     */
    public ArrayList<DtItemList> itemListSearch = null;
    /**
     * Source list for the autocomplete filter: the entries of LandingPageActivity.itemListForSO
     * whose isInactive() is false, copied in onViewCreated.
     */
    public ArrayList<DtItemList> localItemList = new ArrayList<>();
    private CardView cardSubTotal;
    private Utils utils;
    /**
     * Both summary rows are hidden in findViews, and every total built here uses 0.0 for other
     * deduction and round off.
     */
    private LinearLayout layoutOtherDeduction;
    private LinearLayout layoutRoundOff;
    private TextView tvRoundOff;
    private TextView tvRoundOffAmount;

    /**
     * Android re-creates fragments through a public no-argument constructor, so any state must
     * come from the host activity, not from constructor parameters.
     */
    public SalesOrderItemDetailFragment() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View rootView = inflater.inflate(R.layout.fragment_sales_order_item_detail, container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The cast fails with ClassCastException if another activity hosts the fragment. The
        // stored reference is reused for the whole life of the view.
        mActivity = ((CreateOnlineSalesOrderActivity) getActivity());

        utils = new Utils();
        utils.hideKeyBoard(mActivity);
        // Must run before the listeners below are set, since they are attached to the views that
        // findViews assigns.
        findViews(view);

        // Rebuilt only when the shared list is non-empty. Clearing first stops a second
        // onViewCreated on the same instance, after a back-stack return, from appending the same
        // items again. For example, three shared items with the second one inactive leave two
        // entries in localItemList.
        if (LandingPageActivity.itemListForSO != null && LandingPageActivity.itemListForSO.size() > 0) {
            localItemList.clear();
            for (int i = 0; i < LandingPageActivity.itemListForSO.size(); i++) {
                if (!LandingPageActivity.itemListForSO.get(i).isInactive()) {
                    localItemList.add(LandingPageActivity.itemListForSO.get(i));
                }
            }
            // The adapter is attached only when at least one active item exists; otherwise the
            // text box gives no suggestions. A threshold of 1 makes the filter run after the first
            // typed character, so typing "a" already lists every item whose name, code or group
            // contains it.
            if (localItemList != null && localItemList.size() > 0) {
                ItemListAdapter adapter = new ItemListAdapter(mActivity, R.layout.spn_item, localItemList);
                edtItems.setThreshold(1);
                edtItems.setAdapter(adapter);
            }
        }

        // Fires when the user taps a suggestion. position indexes itemListSearch, the filtered
        // list the dropdown is drawing. The checks run in a fixed order, and the first one that
        // fails shows its toast and stops. Only when all of them pass is the header row made and
        // the detail screen opened.
        edtItems.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The whole handler is wrapped in this test. When the host's customerListSearch is
                // null or empty, a tap does nothing at all, with no toast. isMyCustomer is true
                // only when the trimmed selected name equals, ignoring case, the name of some
                // entry in that list.
                if (mActivity.customerListSearch != null && mActivity.customerListSearch.size() > 0) {
                    boolean isMyCustomer = false;
                    for (int i = 0; i < mActivity.customerListSearch.size(); i++) {
                        if (mActivity.selectedCustomerName.trim().equalsIgnoreCase(mActivity.customerListSearch.get(i).getCustomerName())) {
                            isMyCustomer = true;
                            break;
                        }
                    }

                    // An order type counts as unselected when it is null or its name equals the
                    // default select label. The same test on the formal name is used for currency
                    // on the next branch.
                    if (mActivity.dtOrderTypeList == null || mActivity.dtOrderTypeList.getName().equalsIgnoreCase(SFA.res.getString(R.string.lbl_default_select))) {
                        Toast.showShortToast(mActivity, SFA.res.getString(R.string.lbl_please_select_so_type));
                    } else if (mActivity.dtCurrencyList == null || mActivity.dtCurrencyList.getFormalName().equalsIgnoreCase(SFA.res.getString(R.string.lbl_default_select))) {
                        Toast.showShortToast(mActivity, SFA.res.getString(R.string.lbl_please_select_currency));
                    } else if (!mActivity.deliveryDate.equalsIgnoreCase("") && !utils.checkDates(mActivity.soDate, mActivity.deliveryDate)) {
                        Toast.showShortToast(mActivity, SFA.res.getString(R.string.lbl_please_select_valid_delivery_date));
                    } else if (mActivity.selectedCustomerId.equalsIgnoreCase("")) {
                        Toast.showShortToast(mActivity, SFA.res.getString(R.string.lbl_please_select_customer));
                    } else if (!isMyCustomer) {
                        // Reached when a customer id is set but the shown name matches no entry in
                        // customerListSearch, for example a name typed by hand instead of picked
                        // from the list.
                        Toast.showShortToast(mActivity, SFA.res.getString(R.string.lbl_please_select_valid_customer));
                    } else if (mActivity.dtOrderTypeList.getIsPlantMandatory() != null && mActivity.dtOrderTypeList.getIsPlantMandatory() &&
                            (mActivity.selectedPlant == null ||
                                    mActivity.selectedPlant.getName().equalsIgnoreCase(SFA.res.getString(R.string.lbl_default_select)))) {
                        // A plant is required only when the order type's IsPlantMandatory is
                        // non-null and true. A null flag counts as not required. An unpicked plant
                        // is either null or the default select entry.
                        Toast.showShortToast(mActivity, SFA.res.getString(R.string.lbl_please_select_plant));
                    } else if (SessionManager.getEnterprise() != null && SessionManager.getEnterprise().equalsIgnoreCase(getString(R.string.lbl_dilipco)) &&
                            (mActivity.selectedPlant == null ||
                                    mActivity.selectedPlant.getName().equalsIgnoreCase(SFA.res.getString(R.string.lbl_default_select)))) {
                        // For one specific enterprise, matched through a string resource, plant
                        // and store are both required whatever the order type says. Plant is
                        // checked first, then store.
                        Toast.showShortToast(mActivity, SFA.res.getString(R.string.lbl_please_select_plant));
                    } else if (SessionManager.getEnterprise() != null && SessionManager.getEnterprise().equalsIgnoreCase(getString(R.string.lbl_dilipco)) &&
                            (mActivity.selectedStore == null ||
                                    mActivity.selectedStore.getName().equalsIgnoreCase(SFA.res.getString(R.string.lbl_default_select)))) {
                        Toast.showShortToast(mActivity, SFA.res.getString(R.string.lbl_please_select_store));
                    } else {

                        // Checks whether the local header row for this order already exists before
                        // any line is written against it.
                        String qry = "SELECT OrderId FROM OrderMaster WHERE OrderId ='" + mActivity.orderId + "'";
                        DataHolder dataHolder = SFA.mDBAdapter.read(qry);

                        // The insert runs only on the first add, so repeated adds never create a
                        // second header row. Values captured here, such as IsInclusive and
                        // DocTypeId, are not rewritten by later adds even if the user changes the
                        // header afterwards. The row's totals are filled in only when the order is
                        // placed.
                        if (dataHolder == null || dataHolder.getmRow().size() == 0) {
                            SFA.mDBAdapter.insert("OrderMaster",
                                    new String[]{"OrderId", "UserId", "IsInclusive", "DocDate", "DeliveryDate", "DocTypeId"},
                                    new String[]{
                                            mActivity.orderId,
                                            SessionManager.getUsersTableId(),
                                            String.valueOf(mActivity.dtOrderTypeList.getTaxInclusive()),
                                            mActivity.soDate,
                                            mActivity.deliveryDate,
                                            mActivity.dtOrderTypeList.getId()
                                    });
                        }

                        // Opens the line editor for the picked item. It carries the item's
                        // identity and the header settings that control pricing: fetch last rate
                        // or discount, tax inclusive, and whether price or discount may change.
                        Intent intent = new Intent(mActivity, ItemDetailOrderOnlineActivity.class);
                        intent.putExtra("item_id", itemListSearch.get(position).getId());
                        intent.putExtra("item_name", itemListSearch.get(position).getName());
                        intent.putExtra("item_image", itemListSearch.get(position).getItemImage());
                        intent.putExtra("item_code", itemListSearch.get(position).getCode());
                        intent.putExtra("item_description", itemListSearch.get(position).getDescription());
                        intent.putExtra("customerId", mActivity.selectedCustomerId);
                        intent.putExtra("soType", mActivity.dtOrderTypeList.getId());
                        intent.putExtra("fetchLastRate", mActivity.dtOrderTypeList.getFetchLastRate());
                        intent.putExtra("fetchLastDiscount", mActivity.dtOrderTypeList.getFetchLastDiscount());
                        intent.putExtra("taxInclusive", mActivity.dtOrderTypeList.getTaxInclusive());
                        intent.putExtra("soDate", mActivity.soDate);
                        intent.putExtra("deliveryDate", mActivity.deliveryDate);
                        intent.putExtra("orderId", mActivity.orderId);
                        intent.putExtra("discountTypeName", mActivity.discount_type_name);

                        // A null closing balance is sent as 0.0, so the editor always gets a
                        // double extra.
                        if (itemListSearch.get(position).getItemClosingBal() != null) {
                            intent.putExtra("availableStock", itemListSearch.get(position).getItemClosingBal());
                        } else {
                            intent.putExtra("availableStock", 0.0);
                        }

                        // A null or empty unit name is sent as an empty string instead of being
                        // left out.
                        if (itemListSearch.get(position).getUnitName() != null && !itemListSearch.get(position).getUnitName().equalsIgnoreCase("")) {
                            intent.putExtra("availableStockUnit", itemListSearch.get(position).getUnitName());
                        } else {
                            intent.putExtra("availableStockUnit", "");
                        }
                        intent.putExtra("doNotAllowPriceChange", mActivity.dtOrderTypeList.getDoNotAllowPriceChange());

                        // A null DoNotAllowDiscountChange is sent as false, so a missing setting
                        // leaves discounts editable.
                        if (mActivity.dtOrderTypeList.getDoNotAllowDiscountChange() != null) {
                            intent.putExtra("doNotAllowDiscountChange", mActivity.dtOrderTypeList.getDoNotAllowDiscountChange());
                        } else {
                            intent.putExtra("doNotAllowDiscountChange", false);
                        }

                        // The store id and name are each sent as "" when the host has no store or
                        // the value is null or empty. For that reason the editor always finds both
                        // extras.
                        if (mActivity.selectedStore != null && mActivity.selectedStore.getId() != null && !mActivity.selectedStore.getId().equalsIgnoreCase("")) {
                            intent.putExtra("store_id", mActivity.selectedStore.getId());
                        } else {
                            intent.putExtra("store_id", "");
                        }

                        if (mActivity.selectedStore != null && mActivity.selectedStore.getName() != null && !mActivity.selectedStore.getName().equalsIgnoreCase("")) {
                            intent.putExtra("store_name", mActivity.selectedStore.getName());
                        } else {
                            intent.putExtra("store_name", "");
                        }
                        // "insert" marks a new line. The edit button in SelectedItemAdapter sends
                        // "update" along with the line's id and SRNo.
                        intent.putExtra("from", "insert");

                        // This class does not override onActivityResult. The new line shows up
                        // because onResume rereads OrderTrans when the fragment becomes visible
                        // again, whatever the request code or result.
                        startActivityForResult(intent, 101);

                        mActivity.overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
                        // Clears the search text so the box is empty and the dropdown is closed
                        // when the user comes back from the editor.
                        edtItems.setText("");
                    }
                }
            }
        });

        // Opens the full item list instead of the dropdown. It runs the same checks as the
        // autocomplete tap, with two differences. Customer membership is tested against
        // LandingPageActivity.myCustomerList instead of the host's customerListSearch. And an
        // empty or null list does not skip the checks; it leaves isMyCustomer false, so the user
        // sees the valid-customer toast.
        iBtnSearchItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                boolean isMyCustomer = false;
                if (LandingPageActivity.myCustomerList != null && LandingPageActivity.myCustomerList.size() > 0) {
                    for (int i = 0; i < LandingPageActivity.myCustomerList.size(); i++) {
                        if (mActivity.selectedCustomerName.trim().equalsIgnoreCase(LandingPageActivity.myCustomerList.get(i).getCustomerName())) {
                            isMyCustomer = true;
                            break;
                        }
                    }
                }

                if (mActivity.dtOrderTypeList == null || mActivity.dtOrderTypeList.getName().equalsIgnoreCase(SFA.res.getString(R.string.lbl_default_select))) {
                    Toast.showShortToast(mActivity, SFA.res.getString(R.string.lbl_please_select_so_type));
                } else if (mActivity.dtCurrencyList == null || mActivity.dtCurrencyList.getFormalName().equalsIgnoreCase(SFA.res.getString(R.string.lbl_default_select))) {
                    Toast.showShortToast(mActivity, SFA.res.getString(R.string.lbl_please_select_currency));
                } else if (!mActivity.deliveryDate.equalsIgnoreCase("") && !utils.checkDates(mActivity.soDate, mActivity.deliveryDate)) {
                    Toast.showShortToast(mActivity, SFA.res.getString(R.string.lbl_please_select_valid_delivery_date));
                } else if (mActivity.selectedCustomerId.equalsIgnoreCase("")) {
                    Toast.showShortToast(mActivity, SFA.res.getString(R.string.lbl_please_select_customer));
                } else if (!isMyCustomer) {
                    Toast.showShortToast(mActivity, SFA.res.getString(R.string.lbl_please_select_valid_customer));
                } else if (mActivity.dtOrderTypeList.getIsPlantMandatory() != null && mActivity.dtOrderTypeList.getIsPlantMandatory() &&
                        (mActivity.selectedPlant == null ||
                                mActivity.selectedPlant.getName().equalsIgnoreCase(SFA.res.getString(R.string.lbl_default_select)))) {
                    Toast.showShortToast(mActivity, SFA.res.getString(R.string.lbl_please_select_plant));
                } else if (SessionManager.getEnterprise() != null && SessionManager.getEnterprise().equalsIgnoreCase(getString(R.string.lbl_dilipco)) &&
                        (mActivity.selectedPlant == null ||
                                mActivity.selectedPlant.getName().equalsIgnoreCase(SFA.res.getString(R.string.lbl_default_select)))) {
                    Toast.showShortToast(mActivity, SFA.res.getString(R.string.lbl_please_select_plant));
                } else if (SessionManager.getEnterprise() != null && SessionManager.getEnterprise().equalsIgnoreCase(getString(R.string.lbl_dilipco)) &&
                        (mActivity.selectedStore == null ||
                                mActivity.selectedStore.getName().equalsIgnoreCase(SFA.res.getString(R.string.lbl_default_select)))) {
                    Toast.showShortToast(mActivity, SFA.res.getString(R.string.lbl_please_select_store));
                } else {
                    // Same lookup-then-insert as the autocomplete path, so the header row exists
                    // whichever way the user starts adding items.
                    String qry = "SELECT OrderId FROM OrderMaster WHERE OrderId ='" + mActivity.orderId + "'";
                    DataHolder dataHolder = SFA.mDBAdapter.read(qry);

                    if (dataHolder == null || dataHolder.getmRow().size() == 0) {
                        SFA.mDBAdapter.insert("OrderMaster",
                                new String[]{"OrderId", "UserId", "IsInclusive", "DocDate", "DeliveryDate", "DocTypeId"},
                                new String[]{
                                        mActivity.orderId,
                                        SessionManager.getUsersTableId(),
                                        String.valueOf(mActivity.dtOrderTypeList.getTaxInclusive()),
                                        mActivity.soDate,
                                        mActivity.deliveryDate,
                                        mActivity.dtOrderTypeList.getId()
                                });
                    }

                    // docTypeId falls back to "" when the order type id is null or empty. The
                    // soType extra below still reads getId() directly, so the two extras can
                    // differ only in that case.
                    String docTypeId = "";
                    if (mActivity.dtOrderTypeList != null && mActivity.dtOrderTypeList.getId() != null &&
                            !mActivity.dtOrderTypeList.getId().equalsIgnoreCase("")) {
                        docTypeId = mActivity.dtOrderTypeList.getId();
                    }

                    // "OrderOnline" tells the list screen which flow started it. Unlike the
                    // single-item editor, it also gets plant_id and docTypeId, which it needs to
                    // pick items for the chosen plant and order type.
                    Intent intent = new Intent(mActivity, ItemListForSOActivity.class);
                    intent.putExtra("from", "OrderOnline");
                    intent.putExtra("customerId", mActivity.selectedCustomerId);
                    intent.putExtra("soType", mActivity.dtOrderTypeList.getId());
                    intent.putExtra("fetchLastRate", mActivity.dtOrderTypeList.getFetchLastRate());
                    intent.putExtra("fetchLastDiscount", mActivity.dtOrderTypeList.getFetchLastDiscount());
                    intent.putExtra("taxInclusive", mActivity.dtOrderTypeList.getTaxInclusive());
                    intent.putExtra("soDate", mActivity.soDate);
                    intent.putExtra("deliveryDate", mActivity.deliveryDate);
                    intent.putExtra("orderId", mActivity.orderId);
                    // Sent as "" when no plant is selected.
                    intent.putExtra("plant_id", mActivity.selectedPlant != null ? mActivity.selectedPlant.getId() : "");
                    intent.putExtra("discountTypeName", mActivity.discount_type_name);
                    intent.putExtra("docTypeId", docTypeId);

                    // The same price and discount locks go to the list screen, with the same false
                    // default for a null discount lock.
                    intent.putExtra("doNotAllowPriceChange", mActivity.dtOrderTypeList.getDoNotAllowPriceChange());

                    if (mActivity.dtOrderTypeList.getDoNotAllowDiscountChange() != null) {
                        intent.putExtra("doNotAllowDiscountChange", mActivity.dtOrderTypeList.getDoNotAllowDiscountChange());
                    } else {
                        intent.putExtra("doNotAllowDiscountChange", false);
                    }

                    if (mActivity.selectedStore != null && mActivity.selectedStore.getId() != null && !mActivity.selectedStore.getId().equalsIgnoreCase("")) {
                        intent.putExtra("store_id", mActivity.selectedStore.getId());
                    } else {
                        intent.putExtra("store_id", "");
                    }

                    if (mActivity.selectedStore != null && mActivity.selectedStore.getName() != null && !mActivity.selectedStore.getName().equalsIgnoreCase("")) {
                        intent.putExtra("store_name", mActivity.selectedStore.getName());
                    } else {
                        intent.putExtra("store_name", "");
                    }

                    // Uses request code 1, but the result is not read here either; the next
                    // onResume picks up any lines the list screen wrote.
                    startActivityForResult(intent, 1);

                    mActivity.overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
                }
            }
        });

        // Opens a read-only preview of the order built from the current local data. It runs the
        // header checks, then requires at least one item line or one service line on the host's
        // selectedServiceList before sending totals and both lists.
        tvPreview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                boolean isMyCustomer = false;
                // Like the autocomplete path, this checks the customer against customerListSearch.
                // An empty list leaves isMyCustomer false, so the preview stops at the
                // valid-customer toast.
                if (mActivity.customerListSearch != null && mActivity.customerListSearch.size() > 0) {
                    for (int i = 0; i < mActivity.customerListSearch.size(); i++) {
                        if (mActivity.selectedCustomerName.trim().equalsIgnoreCase(mActivity.customerListSearch.get(i).getCustomerName())) {
                            isMyCustomer = true;
                            break;
                        }
                    }
                }

                if (mActivity.dtOrderTypeList == null || mActivity.dtOrderTypeList.getName().equalsIgnoreCase(SFA.res.getString(R.string.lbl_default_select))) {
                    Toast.showShortToast(mActivity, SFA.res.getString(R.string.lbl_please_select_so_type));
                } else if (mActivity.dtCurrencyList == null || mActivity.dtCurrencyList.getFormalName().equalsIgnoreCase(SFA.res.getString(R.string.lbl_default_select))) {
                    Toast.showShortToast(mActivity, SFA.res.getString(R.string.lbl_please_select_currency));
                } else if (!mActivity.deliveryDate.equalsIgnoreCase("") && !utils.checkDates(mActivity.soDate, mActivity.deliveryDate)) {
                    Toast.showShortToast(mActivity, SFA.res.getString(R.string.lbl_please_select_valid_delivery_date));
                } else if (mActivity.selectedCustomerId.equalsIgnoreCase("")) {
                    Toast.showShortToast(mActivity, SFA.res.getString(R.string.lbl_please_select_customer));
                } else if (!isMyCustomer) {
                    Toast.showShortToast(mActivity, SFA.res.getString(R.string.lbl_please_select_valid_customer));
                } else if (mActivity.dtOrderTypeList.getIsPlantMandatory() != null && mActivity.dtOrderTypeList.getIsPlantMandatory() &&
                        (mActivity.selectedPlant == null ||
                                mActivity.selectedPlant.getName().equalsIgnoreCase(SFA.res.getString(R.string.lbl_default_select)))) {
                    Toast.showShortToast(mActivity, SFA.res.getString(R.string.lbl_please_select_plant));
                } else if (SessionManager.getEnterprise() != null && SessionManager.getEnterprise().equalsIgnoreCase(getString(R.string.lbl_dilipco)) &&
                        (mActivity.selectedPlant == null ||
                                mActivity.selectedPlant.getName().equalsIgnoreCase(SFA.res.getString(R.string.lbl_default_select)))) {
                    Toast.showShortToast(mActivity, SFA.res.getString(R.string.lbl_please_select_plant));
                } else if (SessionManager.getEnterprise() != null && SessionManager.getEnterprise().equalsIgnoreCase(getString(R.string.lbl_dilipco)) &&
                        (mActivity.selectedStore == null ||
                                mActivity.selectedStore.getName().equalsIgnoreCase(SFA.res.getString(R.string.lbl_default_select)))) {
                    Toast.showShortToast(mActivity, SFA.res.getString(R.string.lbl_please_select_store));
                } else if (!(selectedItemList != null && selectedItemList.size() > 0
                        || mActivity.selectedServiceList != null && mActivity.selectedServiceList.size() > 0)) {
                    // Items and services count equally here, so an order with only services can be
                    // previewed.
                    Toast.showShortToast(mActivity, SFA.res.getString(R.string.lbl_no_item_added_to_order));
                } else {
                    // Subtotal and the six tax totals come from utils for this orderId under the
                    // online sales order label. The grand total is subtotal plus all six taxes.
                    // For example, a subtotal of 1000 with tax1 90 and tax2 90 gives
                    // totalTaxAmount 180 and totalAmount 1180.
                    double subTotal = utils.getSubTotalAmount(mActivity.orderId, SFA.res.getString(R.string.lbl_online_sales_order), mActivity);
                    double tax1Amount = utils.getTax1Amount(mActivity.orderId, SFA.res.getString(R.string.lbl_online_sales_order), mActivity);
                    double tax2Amount = utils.getTax2Amount(mActivity.orderId, SFA.res.getString(R.string.lbl_online_sales_order), mActivity);
                    double tax3Amount = utils.getTax3Amount(mActivity.orderId, SFA.res.getString(R.string.lbl_online_sales_order), mActivity);
                    double tax4Amount = utils.getTax4Amount(mActivity.orderId, SFA.res.getString(R.string.lbl_online_sales_order), mActivity);
                    double tax5Amount = utils.getTax5Amount(mActivity.orderId, SFA.res.getString(R.string.lbl_online_sales_order), mActivity);
                    double tax6Amount = utils.getTax6Amount(mActivity.orderId, SFA.res.getString(R.string.lbl_online_sales_order), mActivity);
                    double totalTaxAmount = tax1Amount +
                            tax2Amount + tax3Amount + tax4Amount + tax5Amount + tax6Amount;

                    double totalAmount = subTotal + totalTaxAmount;
                    Intent intent = new Intent(mActivity, ViewOnlineOrderDetailActivity.class);
                    intent.putExtra("from", "preview");
                    intent.putExtra("customer", mActivity.selectedCustomerName);
                    intent.putExtra("docDate", mActivity.soDate);
                    intent.putExtra("deliveryDate", mActivity.deliveryDate);
                    intent.putExtra("docType", mActivity.dtOrderTypeList.getName());
                    intent.putExtra("currency", mActivity.dtCurrencyList.getFormalName());
                    // Each list is added only when it has rows, so the preview screen must accept
                    // a missing extra. selectedItemList also holds the free scheme rows, which the
                    // preview receives with zero rate and tax.
                    if (selectedItemList != null && selectedItemList.size() > 0) {
                        intent.putExtra("selectedItem", selectedItemList);
                    }
                    if (mActivity.selectedServiceList != null && mActivity.selectedServiceList.size() > 0) {
                        intent.putExtra("selectedService", mActivity.selectedServiceList);
                    }
                    intent.putExtra("subTotal", subTotal);
                    intent.putExtra("totalTaxAmount", totalTaxAmount);
                    // Other amount and round off are always 0.0 in this flow, matching the hidden
                    // summary rows and the values saved when the order is placed.
                    intent.putExtra("otherAmount", 0.0);
                    intent.putExtra("roundOffAmount", 0.0);
                    intent.putExtra("totalAmount", totalAmount);
                    intent.putExtra("taxIncl", mActivity.dtOrderTypeList.getTaxInclusive());
                    if (mActivity.selectedStore != null && mActivity.selectedStore.getId() != null && !mActivity.selectedStore.getId().equalsIgnoreCase("")) {
                        intent.putExtra("store_id", mActivity.selectedStore.getId());
                    } else {
                        intent.putExtra("store_id", "");
                    }
                    if (mActivity.selectedStore != null && mActivity.selectedStore.getName() != null && !mActivity.selectedStore.getName().equalsIgnoreCase("")) {
                        intent.putExtra("store_name", mActivity.selectedStore.getName());
                    } else {
                        intent.putExtra("store_name", "");
                    }
                    intent.putExtra("remarks", mActivity.remarks);
                    intent.putExtra("SalesManId", mActivity.selectedSalesManId);
                    // Reuses request code 101. Nothing is read back from the preview; returning
                    // only triggers the usual onResume reload.
                    startActivityForResult(intent, 101);
                    mActivity.overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
                }
            }
        });

        // Validates the order, saves totals to the local header, builds the JSON payload and, if
        // online, submits it. The checks here differ from the other buttons: there is a
        // financial-year test and an item-or-service test, and both come before the plant and
        // store checks.
        tvPlaceOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each Date starts as the moment of the click. All three parses share one try
                // block, so if soDate fails to parse, the two year bounds are never parsed and
                // keep that default. The failure is only printed, so the financial-year check then
                // runs on those default values.
                Date orderDate = new Date();
                Date fyFrom = new Date();
                Date fyTo = new Date();

                Logg.e("FyFrom", SessionManager.getFyFrom());
                Logg.e("FyTo", SessionManager.getFyTo());
                try {
                    orderDate = SFA.sdf_date.parse(mActivity.soDate);
                    fyFrom = SFA.sdf_date.parse(SessionManager.getFyFrom());
                    fyTo = SFA.sdf_date.parse(SessionManager.getFyTo());
                } catch (ParseException e) {
                    e.printStackTrace();
                }

                // Only the first element is checked. Because onResume always puts real order lines
                // ahead of their scheme rows, index 0 is a real line whenever the list is
                // non-empty, and a non-empty item id there means at least one item is added.
                boolean isItemAdded = false;
                if (selectedItemList != null && selectedItemList.size() > 0) {
                    String itemId = selectedItemList.get(0).getItemId();
                    if (itemId != null && !itemId.equalsIgnoreCase("")) {
                        isItemAdded = true;
                    }
                }

                // Services are kept on the host, not in this fragment. The first service's id
                // decides isServiceAdded the same way.
                boolean isServiceAdded = false;
                if (mActivity.selectedServiceList != null && mActivity.selectedServiceList.size() > 0) {
                    String serviceId = mActivity.selectedServiceList.get(0).getServiceId();
                    if (serviceId != null && !serviceId.equalsIgnoreCase("")) {
                        isServiceAdded = true;
                    }
                }

                // For Place Order, customer membership is checked against
                // LandingPageActivity.myCustomerList, the same list the search button uses, not
                // the host's customerListSearch.
                boolean isMyCustomer = false;
                for (int i = 0; i < LandingPageActivity.myCustomerList.size(); i++) {
                    if (mActivity.selectedCustomerName.trim().equalsIgnoreCase(LandingPageActivity.myCustomerList.get(i).getCustomerName())) {
                        isMyCustomer = true;
                        break;
                    }
                }

                if (mActivity.dtOrderTypeList == null || mActivity.dtOrderTypeList.getName().equalsIgnoreCase(SFA.res.getString(R.string.lbl_default_select))) {
                    Toast.showShortToast(mActivity, SFA.res.getString(R.string.lbl_please_select_so_type));
                } else if (mActivity.dtCurrencyList == null || mActivity.dtCurrencyList.getFormalName().equalsIgnoreCase(SFA.res.getString(R.string.lbl_default_select))) {
                    Toast.showShortToast(mActivity, SFA.res.getString(R.string.lbl_please_select_currency));
                } else if (!mActivity.deliveryDate.equalsIgnoreCase("") && !utils.checkDates(mActivity.soDate, mActivity.deliveryDate)) {
                    Toast.showShortToast(mActivity, SFA.res.getString(R.string.lbl_please_select_valid_delivery_date));
                } else if (mActivity.selectedCustomerId.equalsIgnoreCase("")) {
                    Toast.showShortToast(mActivity, SFA.res.getString(R.string.lbl_please_select_customer));
                } else if (!isMyCustomer) {
                    Toast.showShortToast(mActivity, SFA.res.getString(R.string.lbl_please_select_valid_customer));
                } else if (orderDate.before(fyFrom) || orderDate.after(fyTo)) {
                    Toast.showShortToast(mActivity, SFA.res.getString(R.string.lbl_date_should_be_in_financial_year));
                } else if (!isItemAdded && !isServiceAdded) {
                    Toast.showShortToast(mActivity, SFA.res.getString(R.string.lbl_please_select_atleast_one_item_or_service));
                } else if (mActivity.dtOrderTypeList.getIsPlantMandatory() != null && mActivity.dtOrderTypeList.getIsPlantMandatory() &&
                        (mActivity.selectedPlant == null ||
                                mActivity.selectedPlant.getName().equalsIgnoreCase(SFA.res.getString(R.string.lbl_default_select)))) {
                    Toast.showShortToast(mActivity, SFA.res.getString(R.string.lbl_please_select_plant));
                } else if (SessionManager.getEnterprise() != null && SessionManager.getEnterprise().equalsIgnoreCase(getString(R.string.lbl_dilipco)) &&
                        (mActivity.selectedPlant == null ||
                                mActivity.selectedPlant.getName().equalsIgnoreCase(SFA.res.getString(R.string.lbl_default_select)))) {
                    Toast.showShortToast(mActivity, SFA.res.getString(R.string.lbl_please_select_plant));
                } else if (SessionManager.getEnterprise() != null && SessionManager.getEnterprise().equalsIgnoreCase(getString(R.string.lbl_dilipco)) &&
                        (mActivity.selectedStore == null ||
                                mActivity.selectedStore.getName().equalsIgnoreCase(SFA.res.getString(R.string.lbl_default_select)))) {
                    Toast.showShortToast(mActivity, SFA.res.getString(R.string.lbl_please_select_store));
                } else {
                    // Totals are recomputed from the database at click time, not taken from the
                    // values shown on screen, so they reflect every line saved up to now.
                    double subTotal = utils.getSubTotalAmount(mActivity.orderId, SFA.res.getString(R.string.lbl_online_sales_order), mActivity);
                    double tax1Amount = utils.getTax1Amount(mActivity.orderId, SFA.res.getString(R.string.lbl_online_sales_order), mActivity);
                    double tax2Amount = utils.getTax2Amount(mActivity.orderId, SFA.res.getString(R.string.lbl_online_sales_order), mActivity);
                    double tax3Amount = utils.getTax3Amount(mActivity.orderId, SFA.res.getString(R.string.lbl_online_sales_order), mActivity);
                    double tax4Amount = utils.getTax4Amount(mActivity.orderId, SFA.res.getString(R.string.lbl_online_sales_order), mActivity);
                    double tax5Amount = utils.getTax5Amount(mActivity.orderId, SFA.res.getString(R.string.lbl_online_sales_order), mActivity);
                    double tax6Amount = utils.getTax6Amount(mActivity.orderId, SFA.res.getString(R.string.lbl_online_sales_order), mActivity);
                    double totalTaxAmount = tax1Amount +
                            tax2Amount + tax3Amount + tax4Amount + tax5Amount + tax6Amount;

                    double totalAmount = subTotal + totalTaxAmount;

                    // The header's customer, currency and totals are saved before the network
                    // call. They stay saved even when the device is offline or the server rejects
                    // the order. The row to update is found by both the session user's table id
                    // and the order id.
                    SFA.mDBAdapter.update("OrderMaster", new String[]
                                    {"CustomerId", "CurrencyId", "SubTotalAmount", "TaxTotalAmount", "OtherAmount", "RoundOffAmount", "OrderTotalAmount"},
                            new String[]{
                                    mActivity.selectedCustomerId,
                                    mActivity.dtCurrencyList.getId(),
                                    String.valueOf(subTotal),
                                    String.valueOf(totalTaxAmount),
                                    String.valueOf(0.0),
                                    String.valueOf(0.0),
                                    String.valueOf(totalAmount)
                            }, "UserId =? AND OrderId =?", new String[]{SessionManager.getUsersTableId(), mActivity.orderId});

                    // One JSON object per element of selectedItemList, free scheme rows included.
                    // An exception while filling one object is printed and that row is left out,
                    // while the loop goes on with the next. Money fields are sent as strings
                    // rounded to the session's decimal places, while percentages, assessable
                    // amounts and the five discount tiers go in as raw numbers.
                    JSONArray jsonItemArray = new JSONArray();
                    for (int i = 0; i < selectedItemList.size(); i++) {
                        try {
                            JSONObject jsonObject = new JSONObject();
                            jsonObject.put("ItemId", selectedItemList.get(i).getItemId());
                            jsonObject.put("Description", selectedItemList.get(i).getDescription());
                            jsonObject.put("Qty", selectedItemList.get(i).getQty());
                            jsonObject.put("UOM", selectedItemList.get(i).getUnitId());
                            // The format string is built from SessionManager.getDecimal(). With 2
                            // decimals it is "%.2f", so a rate of 10 is sent as "10.00".
                            jsonObject.put("Rate", String.format("%." + SessionManager.getDecimal() + "f", selectedItemList.get(i).getRate()));
                            jsonObject.put("AmountBeforeDis", String.format("%." + SessionManager.getDecimal() + "f", selectedItemList.get(i).getAmountBeforeDiscount()));
                            jsonObject.put("Discount", selectedItemList.get(i).getDiscountPercentage());
                            jsonObject.put("DiscountAmount", String.format("%." + SessionManager.getDecimal() + "f", selectedItemList.get(i).getDiscountAmount()));
                            jsonObject.put("Discount1Qty", selectedItemList.get(i).getDiscount1Qty());
                            jsonObject.put("Discount1", selectedItemList.get(i).getDiscountPercentage1());
                            jsonObject.put("Discount1Amount", selectedItemList.get(i).getDiscountAmount1());
                            jsonObject.put("Discount2Qty", selectedItemList.get(i).getDiscount2Qty());
                            jsonObject.put("Discount2", selectedItemList.get(i).getDiscountPercentage2());
                            jsonObject.put("Discount2Amount", selectedItemList.get(i).getDiscountAmount2());
                            jsonObject.put("Discount3Qty", selectedItemList.get(i).getDiscount3Qty());
                            jsonObject.put("Discount3", selectedItemList.get(i).getDiscountPercentage3());
                            jsonObject.put("Discount3Amount", selectedItemList.get(i).getDiscountAmount3());
                            jsonObject.put("Discount4Qty", selectedItemList.get(i).getDiscount4Qty());
                            jsonObject.put("Discount4", selectedItemList.get(i).getDiscountPercentage4());
                            jsonObject.put("Discount4Amount", selectedItemList.get(i).getDiscountAmount4());
                            jsonObject.put("Discount5Qty", selectedItemList.get(i).getDiscount5Qty());
                            jsonObject.put("Discount5", selectedItemList.get(i).getDiscountPercentage5());
                            jsonObject.put("Discount5Amount", selectedItemList.get(i).getDiscountAmount5());
                            jsonObject.put("Amount", String.format("%." + SessionManager.getDecimal() + "f", selectedItemList.get(i).getAmountAfterDisscount()));
                            jsonObject.put("TaxId1", selectedItemList.get(i).getTax1Id());
                            jsonObject.put("TaxId1Per", selectedItemList.get(i).getTax1Percentage());
                            jsonObject.put("Asses1Amount", selectedItemList.get(i).getTax1AssesableAmount());
                            jsonObject.put("TaxId1Amount", String.format("%." + SessionManager.getDecimal() + "f", selectedItemList.get(i).getTax1Amount()));
                            jsonObject.put("TaxId2", selectedItemList.get(i).getTax2Id());
                            jsonObject.put("TaxId2Per", selectedItemList.get(i).getTax2Percentage());
                            jsonObject.put("Asses2Amount", selectedItemList.get(i).getTax2AssesableAmount());
                            jsonObject.put("TaxId2Amount", String.format("%." + SessionManager.getDecimal() + "f", selectedItemList.get(i).getTax2Amount()));
                            jsonObject.put("TaxId3", selectedItemList.get(i).getTax3Id());
                            jsonObject.put("TaxId3Per", selectedItemList.get(i).getTax3Percentage());
                            jsonObject.put("Asses3Amount", selectedItemList.get(i).getTax3AssesableAmount());
                            jsonObject.put("TaxId3Amount", String.format("%." + SessionManager.getDecimal() + "f", selectedItemList.get(i).getTax3Amount()));
                            jsonObject.put("TaxId4", selectedItemList.get(i).getTax4Id());
                            jsonObject.put("TaxId4Per", selectedItemList.get(i).getTax4Percentage());
                            jsonObject.put("Asses4Amount", selectedItemList.get(i).getTax4AssesableAmount());
                            jsonObject.put("TaxId4Amount", String.format("%." + SessionManager.getDecimal() + "f", selectedItemList.get(i).getTax4Amount()));
                            jsonObject.put("TaxId5", selectedItemList.get(i).getTax5Id());
                            jsonObject.put("TaxId5Per", selectedItemList.get(i).getTax5Percentage());
                            jsonObject.put("Asses5Amount", selectedItemList.get(i).getTax5AssesableAmount());
                            jsonObject.put("TaxId5Amount", String.format("%." + SessionManager.getDecimal() + "f", selectedItemList.get(i).getTax5Amount()));
                            jsonObject.put("TaxId6", selectedItemList.get(i).getTax6Id());
                            jsonObject.put("TaxId6Per", selectedItemList.get(i).getTax6Percentage());
                            jsonObject.put("Asses6Amount", selectedItemList.get(i).getTax6AssesableAmount());
                            jsonObject.put("TaxId6Amount", String.format("%." + SessionManager.getDecimal() + "f", selectedItemList.get(i).getTax6Amount()));
                            jsonObject.put("AmountAfterTax", String.format("%." + SessionManager.getDecimal() + "f", selectedItemList.get(i).getAmountAfterTax()));
                            jsonObject.put("RateAfterTax", String.format("%." + SessionManager.getDecimal() + "f", selectedItemList.get(i).getRateAfterTax()));
                            // SchemeType and SchemeItemId link each line to the scheme that
                            // produced free rows, or mark a row as free. Either value is whatever
                            // onResume read, and may be null for plain lines.
                            jsonObject.put("SchemeType", selectedItemList.get(i).getSchemeType());
                            jsonObject.put("SchemeItemId", selectedItemList.get(i).getSchemeItemId());
                            jsonObject.put("RateAfterTax", String.format("%." + SessionManager.getDecimal() + "f", selectedItemList.get(i).getRateAfterTax()));
                            jsonObject.put("AltPriceQty", selectedItemList.get(i).getAltPriceQty());
                            jsonObject.put("AltPriceRate", selectedItemList.get(i).getAltPriceRate());
                            jsonObject.put("AltPriceUOM", selectedItemList.get(i).getAltPriceUnitId());
                            jsonObject.put("AltPriceUOMName", selectedItemList.get(i).getAltPriceUnitName());
                            // These two alternate-price fields are always sent as 0, and
                            // AltPriceRateAfterTax is also zero in the OrderTrans objects built by
                            // onResume.
                            jsonObject.put("AltPriceUOMDecimalPlaces", 0);
                            jsonObject.put("AltPriceRateAfterTax", 0);

                            // StoreId goes on each line only for the enterprise that requires a
                            // store. For it, every line carries the store id read from ItemStoreId
                            // in onResume.
                            if (SessionManager.getEnterprise() != null && SessionManager.getEnterprise().equalsIgnoreCase(getString(R.string.lbl_dilipco))) {
                                jsonObject.put("StoreId", selectedItemList.get(i).getStoreId());
                            }

                            jsonItemArray.put(jsonObject);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    String Itemdata = jsonItemArray.toString();

                    if (!Itemdata.equalsIgnoreCase("")) {
                        // With no connection only a toast is shown. The OrderMaster totals saved
                        // above stay in place, so a later try sends the same order again.
                        if (utils.isConnectingToInternet(mActivity)) {
                            // The fourth argument fills the roundOffAmount parameter with 0.0. The
                            // other amount is fixed inside orderOnlineApiCall.
                            orderOnlineApiCall(Itemdata, subTotal, totalTaxAmount, 0.0, totalAmount);
                        } else {
                            Toast.showShortToast(mActivity, SFA.res.getString(R.string.lbl_no_internet));
                        }
                    }
                }
            }
        });
    }

    /**
     * Runs whenever the fragment becomes visible, including after the editor, list and preview
     * screens close and when the remove dialog calls it directly. Each run rebuilds
     * selectedItemList from OrderTrans and SchemeItemTrans, sets a new adapter, and redraws the
     * totals and tax breakdown. So the screen always mirrors the database, whatever another screen
     * wrote.
     */
    @Override
    public void onResume() {
        super.onResume();
        // Loads every stored line for the host's current orderId. Rows are mapped by column name,
        // so the column names used below must match the table exactly.
        String qry = "SELECT * FROM OrderTrans " +
                "WHERE OrderId = '" + mActivity.orderId + "'";

        DataHolder dataHolder = SFA.mDBAdapter.read(qry);

        // A new list instance each time. The adapter made further down is given this same
        // instance, so later removals from the field also change what the adapter shows until the
        // next reload.
        selectedItemList = new ArrayList<>();
        if (dataHolder != null && dataHolder.getmRow().size() > 0) {
            for (int i = 0; i < dataHolder.getmRow().size(); i++) {
                OrderTrans mOrderTrans = new OrderTrans();
                // String columns are cast directly from the row map. SRNo, Qty, Rate,
                // AmountBeforeDiscount and AmountAfterDiscount are parsed with no blank check,
                // while the columns below fall back to 0.0 when the stored text is empty.
                mOrderTrans.setId((String) ((LinkedHashMap) dataHolder.getmRow().get(i)).get("Id"));
                mOrderTrans.setOrderId((String) ((LinkedHashMap) dataHolder.getmRow().get(i)).get("OrderId"));
                mOrderTrans.setSRNo(Integer.parseInt(((LinkedHashMap) dataHolder.getmRow().get(i)).get("SRNo").toString()));
                mOrderTrans.setItemId((String) ((LinkedHashMap) dataHolder.getmRow().get(i)).get("ItemId"));
                mOrderTrans.setItemName((String) ((LinkedHashMap) dataHolder.getmRow().get(i)).get("ItemName"));
                mOrderTrans.setItemCode((String) ((LinkedHashMap) dataHolder.getmRow().get(i)).get("ItemCode"));
                mOrderTrans.setItemImage((String) ((LinkedHashMap) dataHolder.getmRow().get(i)).get("ItemImage"));
                mOrderTrans.setDescription((String) ((LinkedHashMap) dataHolder.getmRow().get(i)).get("Description"));
                mOrderTrans.setUnitId((String) ((LinkedHashMap) dataHolder.getmRow().get(i)).get("UnitId"));
                mOrderTrans.setUnitName((String) ((LinkedHashMap) dataHolder.getmRow().get(i)).get("UnitName"));
                mOrderTrans.setQty(Double.parseDouble(((LinkedHashMap) dataHolder.getmRow().get(i)).get("Qty").toString()));
                mOrderTrans.setRate(Double.parseDouble(((LinkedHashMap) dataHolder.getmRow().get(i)).get("Rate").toString()));
                mOrderTrans.setAmountBeforeDiscount(Double.parseDouble(((LinkedHashMap) dataHolder.getmRow().get(i)).get("AmountBeforeDiscount").toString()));
                mOrderTrans.setAmountAfterDisscount(Double.parseDouble(((LinkedHashMap) dataHolder.getmRow().get(i)).get("AmountAfterDiscount").toString()));

                // Pattern used for the discount, after-tax and all six tax slots: empty text
                // becomes 0.0, anything else is parsed as a double. A stored "18" becomes 18.0,
                // and "" becomes 0.0.
                if (!((LinkedHashMap) dataHolder.getmRow().get(i)).get("DiscountPercentage").toString().equalsIgnoreCase("")) {
                    mOrderTrans.setDiscountPercentage(Double.parseDouble(((LinkedHashMap) dataHolder.getmRow().get(i)).get("DiscountPercentage").toString()));
                } else {
                    mOrderTrans.setDiscountPercentage(0.0);
                }

                if (!((LinkedHashMap) dataHolder.getmRow().get(i)).get("DiscountAmount").toString().equalsIgnoreCase("")) {
                    mOrderTrans.setDiscountAmount(Double.parseDouble(((LinkedHashMap) dataHolder.getmRow().get(i)).get("DiscountAmount").toString()));
                } else {
                    mOrderTrans.setDiscountAmount(0.0);
                }

                if (!((LinkedHashMap) dataHolder.getmRow().get(i)).get("AmountAfterTax").toString().equalsIgnoreCase("")) {
                    mOrderTrans.setAmountAfterTax(Double.parseDouble(((LinkedHashMap) dataHolder.getmRow().get(i)).get("AmountAfterTax").toString()));
                } else {
                    mOrderTrans.setAmountAfterTax(0.0);
                }

                // Tax slot 1 of six. Each slot carries an id, a name, a percentage, an assessable
                // amount and a tax amount. The same block repeats for slots 2 through 6 with only
                // the number changed.
                mOrderTrans.setTax1Id((String) ((LinkedHashMap) dataHolder.getmRow().get(i)).get("Tax1Id"));
                mOrderTrans.setTax1Name((String) ((LinkedHashMap) dataHolder.getmRow().get(i)).get("Tax1Name"));

                if (!((LinkedHashMap) dataHolder.getmRow().get(i)).get("Tax1Percentage").toString().equalsIgnoreCase("")) {
                    mOrderTrans.setTax1Percentage(Double.parseDouble(((LinkedHashMap) dataHolder.getmRow().get(i)).get("Tax1Percentage").toString()));
                } else {
                    mOrderTrans.setTax1Percentage(0.0);
                }

                if (!((LinkedHashMap) dataHolder.getmRow().get(i)).get("Tax1AssesableAmount").toString().equalsIgnoreCase("")) {
                    mOrderTrans.setTax1AssesableAmount(Double.parseDouble(((LinkedHashMap) dataHolder.getmRow().get(i)).get("Tax1AssesableAmount").toString()));
                } else {
                    mOrderTrans.setTax1AssesableAmount(0.0);
                }

                if (!((LinkedHashMap) dataHolder.getmRow().get(i)).get("Tax1Amount").toString().equalsIgnoreCase("")) {
                    mOrderTrans.setTax1Amount(Double.parseDouble(((LinkedHashMap) dataHolder.getmRow().get(i)).get("Tax1Amount").toString()));
                } else {
                    mOrderTrans.setTax1Amount(0.0);
                }


                mOrderTrans.setTax2Id((String) ((LinkedHashMap) dataHolder.getmRow().get(i)).get("Tax2Id"));
                mOrderTrans.setTax2Name((String) ((LinkedHashMap) dataHolder.getmRow().get(i)).get("Tax2Name"));

                if (!((LinkedHashMap) dataHolder.getmRow().get(i)).get("Tax2Percentage").toString().equalsIgnoreCase("")) {
                    mOrderTrans.setTax2Percentage(Double.parseDouble(((LinkedHashMap) dataHolder.getmRow().get(i)).get("Tax2Percentage").toString()));
                } else {
                    mOrderTrans.setTax2Percentage(0.0);
                }

                if (!((LinkedHashMap) dataHolder.getmRow().get(i)).get("Tax2AssesableAmount").toString().equalsIgnoreCase("")) {
                    mOrderTrans.setTax2AssesableAmount(Double.parseDouble(((LinkedHashMap) dataHolder.getmRow().get(i)).get("Tax2AssesableAmount").toString()));
                } else {
                    mOrderTrans.setTax2AssesableAmount(0.0);
                }

                if (!((LinkedHashMap) dataHolder.getmRow().get(i)).get("Tax2Amount").toString().equalsIgnoreCase("")) {
                    mOrderTrans.setTax2Amount(Double.parseDouble(((LinkedHashMap) dataHolder.getmRow().get(i)).get("Tax2Amount").toString()));
                } else {
                    mOrderTrans.setTax2Amount(0.0);
                }

                mOrderTrans.setTax3Id((String) ((LinkedHashMap) dataHolder.getmRow().get(i)).get("Tax3Id"));
                mOrderTrans.setTax3Name((String) ((LinkedHashMap) dataHolder.getmRow().get(i)).get("Tax3Name"));

                if (!((LinkedHashMap) dataHolder.getmRow().get(i)).get("Tax3Percentage").toString().equalsIgnoreCase("")) {
                    mOrderTrans.setTax3Percentage(Double.parseDouble(((LinkedHashMap) dataHolder.getmRow().get(i)).get("Tax3Percentage").toString()));
                } else {
                    mOrderTrans.setTax3Percentage(0.0);
                }

                if (!((LinkedHashMap) dataHolder.getmRow().get(i)).get("Tax3AssesableAmount").toString().equalsIgnoreCase("")) {
                    mOrderTrans.setTax3AssesableAmount(Double.parseDouble(((LinkedHashMap) dataHolder.getmRow().get(i)).get("Tax3AssesableAmount").toString()));
                } else {
                    mOrderTrans.setTax3AssesableAmount(0.0);
                }

                if (!((LinkedHashMap) dataHolder.getmRow().get(i)).get("Tax3Amount").toString().equalsIgnoreCase("")) {
                    mOrderTrans.setTax3Amount(Double.parseDouble(((LinkedHashMap) dataHolder.getmRow().get(i)).get("Tax3Amount").toString()));
                } else {
                    mOrderTrans.setTax3Amount(0.0);
                }

                mOrderTrans.setTax4Id((String) ((LinkedHashMap) dataHolder.getmRow().get(i)).get("Tax4Id"));
                mOrderTrans.setTax4Name((String) ((LinkedHashMap) dataHolder.getmRow().get(i)).get("Tax4Name"));

                if (!((LinkedHashMap) dataHolder.getmRow().get(i)).get("Tax4Percentage").toString().equalsIgnoreCase("")) {
                    mOrderTrans.setTax4Percentage(Double.parseDouble(((LinkedHashMap) dataHolder.getmRow().get(i)).get("Tax4Percentage").toString()));
                } else {
                    mOrderTrans.setTax4Percentage(0.0);
                }

                if (!((LinkedHashMap) dataHolder.getmRow().get(i)).get("Tax4AssesableAmount").toString().equalsIgnoreCase("")) {
                    mOrderTrans.setTax4AssesableAmount(Double.parseDouble(((LinkedHashMap) dataHolder.getmRow().get(i)).get("Tax4AssesableAmount").toString()));
                } else {
                    mOrderTrans.setTax4AssesableAmount(0.0);
                }

                if (!((LinkedHashMap) dataHolder.getmRow().get(i)).get("Tax4Amount").toString().equalsIgnoreCase("")) {
                    mOrderTrans.setTax4Amount(Double.parseDouble(((LinkedHashMap) dataHolder.getmRow().get(i)).get("Tax4Amount").toString()));
                } else {
                    mOrderTrans.setTax4Amount(0.0);
                }

                mOrderTrans.setTax5Id((String) ((LinkedHashMap) dataHolder.getmRow().get(i)).get("Tax5Id"));
                mOrderTrans.setTax5Name((String) ((LinkedHashMap) dataHolder.getmRow().get(i)).get("Tax5Name"));

                if (!((LinkedHashMap) dataHolder.getmRow().get(i)).get("Tax5Percentage").toString().equalsIgnoreCase("")) {
                    mOrderTrans.setTax5Percentage(Double.parseDouble(((LinkedHashMap) dataHolder.getmRow().get(i)).get("Tax5Percentage").toString()));
                } else {
                    mOrderTrans.setTax5Percentage(0.0);
                }

                if (!((LinkedHashMap) dataHolder.getmRow().get(i)).get("Tax5AssesableAmount").toString().equalsIgnoreCase("")) {
                    mOrderTrans.setTax5AssesableAmount(Double.parseDouble(((LinkedHashMap) dataHolder.getmRow().get(i)).get("Tax5AssesableAmount").toString()));
                } else {
                    mOrderTrans.setTax5AssesableAmount(0.0);
                }

                if (!((LinkedHashMap) dataHolder.getmRow().get(i)).get("Tax5Amount").toString().equalsIgnoreCase("")) {
                    mOrderTrans.setTax5Amount(Double.parseDouble(((LinkedHashMap) dataHolder.getmRow().get(i)).get("Tax5Amount").toString()));
                } else {
                    mOrderTrans.setTax5Amount(0.0);
                }

                mOrderTrans.setTax6Id((String) ((LinkedHashMap) dataHolder.getmRow().get(i)).get("Tax6Id"));
                mOrderTrans.setTax6Name((String) ((LinkedHashMap) dataHolder.getmRow().get(i)).get("Tax6Name"));
                // RateAfterTax is parsed directly, with no fallback for blank text, unlike the tax
                // slot values around it.
                mOrderTrans.setRateAfterTax(Double.parseDouble(((LinkedHashMap) dataHolder.getmRow().get(i)).get("RateAfterTax").toString()));

                if (!((LinkedHashMap) dataHolder.getmRow().get(i)).get("Tax6Percentage").toString().equalsIgnoreCase("")) {
                    mOrderTrans.setTax6Percentage(Double.parseDouble(((LinkedHashMap) dataHolder.getmRow().get(i)).get("Tax6Percentage").toString()));
                } else {
                    mOrderTrans.setTax6Percentage(0.0);
                }

                if (!((LinkedHashMap) dataHolder.getmRow().get(i)).get("Tax6AssesableAmount").toString().equalsIgnoreCase("")) {
                    mOrderTrans.setTax6AssesableAmount(Double.parseDouble(((LinkedHashMap) dataHolder.getmRow().get(i)).get("Tax6AssesableAmount").toString()));
                } else {
                    mOrderTrans.setTax6AssesableAmount(0.0);
                }

                if (!((LinkedHashMap) dataHolder.getmRow().get(i)).get("Tax6Amount").toString().equalsIgnoreCase("")) {
                    mOrderTrans.setTax6Amount(Double.parseDouble(((LinkedHashMap) dataHolder.getmRow().get(i)).get("Tax6Amount").toString()));
                } else {
                    mOrderTrans.setTax6Amount(0.0);
                }

                // These column keys are spelled "Percetage", so the lookup must use that spelling
                // to find the stored value. Both a null and an empty value fall back to 0.0, and
                // the same rule holds for the quantity and amount of all five discount tiers.
                if (((LinkedHashMap) dataHolder.getmRow().get(i)).get("Discount1Percetage") != null && !((LinkedHashMap) dataHolder.getmRow().get(i)).get("Discount1Percetage").toString().equalsIgnoreCase("")) {
                    mOrderTrans.setDiscountPercentage1(Double.parseDouble(((LinkedHashMap) dataHolder.getmRow().get(i)).get("Discount1Percetage").toString()));
                } else {
                    mOrderTrans.setDiscountPercentage1(0.0);
                }

                if (((LinkedHashMap) dataHolder.getmRow().get(i)).get("Discount1Qty") != null && !((LinkedHashMap) dataHolder.getmRow().get(i)).get("Discount1Qty").toString().equalsIgnoreCase("")) {
                    mOrderTrans.setDiscount1Qty(Double.parseDouble(((LinkedHashMap) dataHolder.getmRow().get(i)).get("Discount1Qty").toString()));
                } else {
                    mOrderTrans.setDiscount1Qty(0.0);
                }

                if (((LinkedHashMap) dataHolder.getmRow().get(i)).get("Discount1Amount") != null && !((LinkedHashMap) dataHolder.getmRow().get(i)).get("Discount1Amount").toString().equalsIgnoreCase("")) {
                    mOrderTrans.setDiscountAmount1(Double.parseDouble(((LinkedHashMap) dataHolder.getmRow().get(i)).get("Discount1Amount").toString()));
                } else {
                    mOrderTrans.setDiscountAmount1(0.0);
                }

                if (((LinkedHashMap) dataHolder.getmRow().get(i)).get("Discount2Percetage") != null && !((LinkedHashMap) dataHolder.getmRow().get(i)).get("Discount2Percetage").toString().equalsIgnoreCase("")) {
                    mOrderTrans.setDiscountPercentage2(Double.parseDouble(((LinkedHashMap) dataHolder.getmRow().get(i)).get("Discount2Percetage").toString()));
                } else {
                    mOrderTrans.setDiscountPercentage2(0.0);
                }

                if (((LinkedHashMap) dataHolder.getmRow().get(i)).get("Discount2Qty") != null && !((LinkedHashMap) dataHolder.getmRow().get(i)).get("Discount2Qty").toString().equalsIgnoreCase("")) {
                    mOrderTrans.setDiscount2Qty(Double.parseDouble(((LinkedHashMap) dataHolder.getmRow().get(i)).get("Discount2Qty").toString()));
                } else {
                    mOrderTrans.setDiscount2Qty(0.0);
                }

                if (((LinkedHashMap) dataHolder.getmRow().get(i)).get("Discount2Amount") != null && !((LinkedHashMap) dataHolder.getmRow().get(i)).get("Discount2Amount").toString().equalsIgnoreCase("")) {
                    mOrderTrans.setDiscountAmount2(Double.parseDouble(((LinkedHashMap) dataHolder.getmRow().get(i)).get("Discount2Amount").toString()));
                } else {
                    mOrderTrans.setDiscountAmount2(0.0);
                }

                if (((LinkedHashMap) dataHolder.getmRow().get(i)).get("Discount3Percetage") != null && !((LinkedHashMap) dataHolder.getmRow().get(i)).get("Discount3Percetage").toString().equalsIgnoreCase("")) {
                    mOrderTrans.setDiscountPercentage3(Double.parseDouble(((LinkedHashMap) dataHolder.getmRow().get(i)).get("Discount3Percetage").toString()));
                } else {
                    mOrderTrans.setDiscountPercentage3(0.0);
                }

                if (((LinkedHashMap) dataHolder.getmRow().get(i)).get("Discount3Qty") != null && !((LinkedHashMap) dataHolder.getmRow().get(i)).get("Discount3Qty").toString().equalsIgnoreCase("")) {
                    mOrderTrans.setDiscount3Qty(Double.parseDouble(((LinkedHashMap) dataHolder.getmRow().get(i)).get("Discount3Qty").toString()));
                } else {
                    mOrderTrans.setDiscount3Qty(0.0);
                }

                if (((LinkedHashMap) dataHolder.getmRow().get(i)).get("Discount3Amount") != null && !((LinkedHashMap) dataHolder.getmRow().get(i)).get("Discount3Amount").toString().equalsIgnoreCase("")) {
                    mOrderTrans.setDiscountAmount3(Double.parseDouble(((LinkedHashMap) dataHolder.getmRow().get(i)).get("Discount3Amount").toString()));
                } else {
                    mOrderTrans.setDiscountAmount3(0.0);
                }

                if (((LinkedHashMap) dataHolder.getmRow().get(i)).get("Discount4Percetage") != null && !((LinkedHashMap) dataHolder.getmRow().get(i)).get("Discount4Percetage").toString().equalsIgnoreCase("")) {
                    mOrderTrans.setDiscountPercentage4(Double.parseDouble(((LinkedHashMap) dataHolder.getmRow().get(i)).get("Discount4Percetage").toString()));
                } else {
                    mOrderTrans.setDiscountPercentage4(0.0);
                }

                if (((LinkedHashMap) dataHolder.getmRow().get(i)).get("Discount4Qty") != null && !((LinkedHashMap) dataHolder.getmRow().get(i)).get("Discount4Qty").toString().equalsIgnoreCase("")) {
                    mOrderTrans.setDiscount4Qty(Double.parseDouble(((LinkedHashMap) dataHolder.getmRow().get(i)).get("Discount4Qty").toString()));
                } else {
                    mOrderTrans.setDiscount4Qty(0.0);
                }

                if (((LinkedHashMap) dataHolder.getmRow().get(i)).get("Discount4Amount") != null && !((LinkedHashMap) dataHolder.getmRow().get(i)).get("Discount4Amount").toString().equalsIgnoreCase("")) {
                    mOrderTrans.setDiscountAmount4(Double.parseDouble(((LinkedHashMap) dataHolder.getmRow().get(i)).get("Discount4Amount").toString()));
                } else {
                    mOrderTrans.setDiscountAmount4(0.0);
                }

                if (((LinkedHashMap) dataHolder.getmRow().get(i)).get("Discount5Percetage") != null && !((LinkedHashMap) dataHolder.getmRow().get(i)).get("Discount5Percetage").toString().equalsIgnoreCase("")) {
                    mOrderTrans.setDiscountPercentage5(Double.parseDouble(((LinkedHashMap) dataHolder.getmRow().get(i)).get("Discount5Percetage").toString()));
                } else {
                    mOrderTrans.setDiscountPercentage5(0.0);
                }

                if (((LinkedHashMap) dataHolder.getmRow().get(i)).get("Discount5Qty") != null && !((LinkedHashMap) dataHolder.getmRow().get(i)).get("Discount5Qty").toString().equalsIgnoreCase("")) {
                    mOrderTrans.setDiscount5Qty(Double.parseDouble(((LinkedHashMap) dataHolder.getmRow().get(i)).get("Discount5Qty").toString()));
                } else {
                    mOrderTrans.setDiscount5Qty(0.0);
                }

                if (((LinkedHashMap) dataHolder.getmRow().get(i)).get("Discount5Amount") != null && !((LinkedHashMap) dataHolder.getmRow().get(i)).get("Discount5Amount").toString().equalsIgnoreCase("")) {
                    mOrderTrans.setDiscountAmount5(Double.parseDouble(((LinkedHashMap) dataHolder.getmRow().get(i)).get("Discount5Amount").toString()));
                } else {
                    mOrderTrans.setDiscountAmount5(0.0);
                }

                // SchemeType and SchemeItemId are set only when present and non-empty; otherwise
                // the OrderTrans defaults stay. The remove dialog and the JSON payload both read
                // these values.
                if (((LinkedHashMap) dataHolder.getmRow().get(i)).get("SchemeType") != null && !((LinkedHashMap) dataHolder.getmRow().get(i)).get("SchemeType").toString().equalsIgnoreCase("")) {
                    mOrderTrans.setSchemeType(((LinkedHashMap) dataHolder.getmRow().get(i)).get("SchemeType").toString());
                }

                if (((LinkedHashMap) dataHolder.getmRow().get(i)).get("SchemeItemId") != null && !((LinkedHashMap) dataHolder.getmRow().get(i)).get("SchemeItemId").toString().equalsIgnoreCase("")) {
                    mOrderTrans.setSchemeItemId(((LinkedHashMap) dataHolder.getmRow().get(i)).get("SchemeItemId").toString());
                }

                // The per-line store comes from ItemStoreId and ItemStoreName. The edit button
                // passes it back to the editor, and Place Order sends it as StoreId for the
                // enterprise that needs it.
                if (((LinkedHashMap) dataHolder.getmRow().get(i)).get("ItemStoreId") != null && !((LinkedHashMap) dataHolder.getmRow().get(i)).get("ItemStoreId").toString().equalsIgnoreCase("")) {
                    mOrderTrans.setStoreId(((LinkedHashMap) dataHolder.getmRow().get(i)).get("ItemStoreId").toString());
                }

                if (((LinkedHashMap) dataHolder.getmRow().get(i)).get("ItemStoreName") != null && !((LinkedHashMap) dataHolder.getmRow().get(i)).get("ItemStoreName").toString().equalsIgnoreCase("")) {
                    mOrderTrans.setStoreName(((LinkedHashMap) dataHolder.getmRow().get(i)).get("ItemStoreName").toString());
                }

                // A missing or empty closing balance becomes 0.0, so the edit button always has a
                // number to pass as availableStock.
                if (((LinkedHashMap) dataHolder.getmRow().get(i)).get("ItemClosingBal") != null && !((LinkedHashMap) dataHolder.getmRow().get(i)).get("ItemClosingBal").toString().equalsIgnoreCase("")) {
                    mOrderTrans.setItemClosingBal(Double.parseDouble(((LinkedHashMap) dataHolder.getmRow().get(i)).get("ItemClosingBal").toString()));
                } else {
                    mOrderTrans.setItemClosingBal(0.0);
                }

                // The stock unit falls back in order: ItemStockUnitName, then the line's UnitName,
                // then an empty string. A line with no stock unit but unit "Box" shows its stock
                // in "Box".
                if (((LinkedHashMap) dataHolder.getmRow().get(i)).get("ItemStockUnitName") != null && !((LinkedHashMap) dataHolder.getmRow().get(i)).get("ItemStockUnitName").toString().equalsIgnoreCase("")) {
                    mOrderTrans.setClosingBalanceUnitName(((LinkedHashMap) dataHolder.getmRow().get(i)).get("ItemStockUnitName").toString());
                } else if (((LinkedHashMap) dataHolder.getmRow().get(i)).get("UnitName") != null && !((LinkedHashMap) dataHolder.getmRow().get(i)).get("UnitName").toString().equalsIgnoreCase("")) {
                    mOrderTrans.setClosingBalanceUnitName(((LinkedHashMap) dataHolder.getmRow().get(i)).get("UnitName").toString());
                } else {
                    mOrderTrans.setClosingBalanceUnitName("");
                }

                // Alternate-price values fall back to the line's main values when blank. With
                // AltPriceQty empty and Qty 5, the alternate quantity becomes 5. Unit id, unit
                // name and rate follow the same rule below, ending in "" or 0.0 when the main
                // value is also missing.
                if (((LinkedHashMap) dataHolder.getmRow().get(i)).get("AltPriceQty") != null &&
                        !((LinkedHashMap) dataHolder.getmRow().get(i)).get("AltPriceQty").toString().equalsIgnoreCase("")) {
                    mOrderTrans.setAltPriceQty(Double.parseDouble(((LinkedHashMap) dataHolder.getmRow().get(i)).get("AltPriceQty").toString()));
                } else {
                    if (mOrderTrans.getQty() != null) {
                        mOrderTrans.setAltPriceQty(mOrderTrans.getQty());
                    } else {
                        mOrderTrans.setAltPriceQty(0.0);
                    }
                }

                if (((LinkedHashMap) dataHolder.getmRow().get(i)).get("AltPriceUnitId") != null &&
                        !((LinkedHashMap) dataHolder.getmRow().get(i)).get("AltPriceUnitId").toString().equalsIgnoreCase("")) {
                    mOrderTrans.setAltPriceUnitId(((LinkedHashMap) dataHolder.getmRow().get(i)).get("AltPriceUnitId").toString());
                } else {
                    if (mOrderTrans.getUnitId() != null && !mOrderTrans.getUnitId().equalsIgnoreCase("")) {
                        mOrderTrans.setAltPriceUnitId(mOrderTrans.getUnitId());
                    } else {
                        mOrderTrans.setAltPriceUnitId("");
                    }
                }

                if (((LinkedHashMap) dataHolder.getmRow().get(i)).get("AltPriceUnitName") != null &&
                        !((LinkedHashMap) dataHolder.getmRow().get(i)).get("AltPriceUnitName").toString().equalsIgnoreCase("")) {
                    mOrderTrans.setAltPriceUnitName(((LinkedHashMap) dataHolder.getmRow().get(i)).get("AltPriceUnitName").toString());
                } else {
                    if (mOrderTrans.getUnitName() != null && !mOrderTrans.getUnitName().equalsIgnoreCase("")) {
                        mOrderTrans.setAltPriceUnitName(mOrderTrans.getUnitName());
                    } else {
                        mOrderTrans.setAltPriceUnitName("");
                    }
                }

                if (((LinkedHashMap) dataHolder.getmRow().get(i)).get("AltPriceRate") != null &&
                        !((LinkedHashMap) dataHolder.getmRow().get(i)).get("AltPriceRate").toString().equalsIgnoreCase("")) {
                    mOrderTrans.setAltPriceRate(Double.parseDouble(((LinkedHashMap) dataHolder.getmRow().get(i)).get("AltPriceRate").toString()));
                } else {
                    if (mOrderTrans.getRate() != null) {
                        mOrderTrans.setAltPriceRate(mOrderTrans.getRate());
                    } else {
                        mOrderTrans.setAltPriceRate(0.0);
                    }
                }
                // Always zero here, which matches the fixed AltPriceRateAfterTax sent in the JSON
                // payload.
                mOrderTrans.setAltPriceRateAfterTax(0.0);

                // The line is added before its scheme rows are read, so each free row lands right
                // after the line that earned it. The isItemAdded check in Place Order depends on
                // this order.
                selectedItemList.add(mOrderTrans);

                // Free items granted by schemes on this order line
                String schemeQry = "SELECT * FROM SchemeItemTrans " +
                        "WHERE InvoiceId = '" + mOrderTrans.getOrderId() + "' AND MasterId = '" + mOrderTrans.getId().trim() + "'";
                // Free rows are linked to a line by InvoiceId equal to the order id and MasterId
                // equal to the line's trimmed Id.
                DataHolder itemSchemeTransHolder = SFA.mDBAdapter.read(schemeQry);

                if (itemSchemeTransHolder != null && itemSchemeTransHolder.getmRow().size() > 0) {

                    for (int j = 0; j < itemSchemeTransHolder.getmRow().size(); j++) {
                        // A free row keeps the scheme row's own Id, its MasterId and the order id
                        // from InvoiceId, which the remove dialog uses to delete it and update its
                        // parent. Quantity and unit come from ItemQTY, ItemUnitId and
                        // ItemUnitName. Every price, discount and tax is zeroed, so the row adds
                        // nothing to the JSON amounts.
                        OrderTrans mSchemeItemTrans = new OrderTrans();
                        mSchemeItemTrans.setSchemeOrderId((String) ((LinkedHashMap) itemSchemeTransHolder.getmRow().get(j)).get("InvoiceId"));
                        mSchemeItemTrans.setId((String) ((LinkedHashMap) itemSchemeTransHolder.getmRow().get(j)).get("Id"));
                        mSchemeItemTrans.setMasterId((String) ((LinkedHashMap) itemSchemeTransHolder.getmRow().get(j)).get("MasterId"));
                        mSchemeItemTrans.setSRNo(Integer.parseInt(((LinkedHashMap) itemSchemeTransHolder.getmRow().get(j)).get("SRNo").toString()));
                        mSchemeItemTrans.setItemId((String) ((LinkedHashMap) itemSchemeTransHolder.getmRow().get(j)).get("ItemId"));
                        mSchemeItemTrans.setItemCode((String) ((LinkedHashMap) itemSchemeTransHolder.getmRow().get(j)).get("ItemCode"));
                        mSchemeItemTrans.setItemName((String) ((LinkedHashMap) itemSchemeTransHolder.getmRow().get(j)).get("ItemName"));
                        mSchemeItemTrans.setQty(Double.parseDouble(((LinkedHashMap) itemSchemeTransHolder.getmRow().get(j)).get("ItemQTY").toString()));
                        mSchemeItemTrans.setItemImage((String) ((LinkedHashMap) itemSchemeTransHolder.getmRow().get(j)).get("ItemImage"));
                        mSchemeItemTrans.setUnitId((String) ((LinkedHashMap) itemSchemeTransHolder.getmRow().get(j)).get("ItemUnitId"));
                        mSchemeItemTrans.setUnitName((String) ((LinkedHashMap) itemSchemeTransHolder.getmRow().get(j)).get("ItemUnitName"));
                        mSchemeItemTrans.setRate(0.0);
                        mSchemeItemTrans.setAmountBeforeDiscount(0.0);
                        mSchemeItemTrans.setDescription("");
                        mSchemeItemTrans.setDiscountPercentage(0.0);
                        mSchemeItemTrans.setDiscountAmount(0.0);

                        mSchemeItemTrans.setDiscountPercentage1(0.0);
                        mSchemeItemTrans.setDiscount1Qty(0.0);
                        mSchemeItemTrans.setDiscountAmount1(0.0);

                        mSchemeItemTrans.setDiscountPercentage2(0.0);
                        mSchemeItemTrans.setDiscount2Qty(0.0);
                        mSchemeItemTrans.setDiscountAmount2(0.0);

                        mSchemeItemTrans.setDiscountPercentage3(0.0);
                        mSchemeItemTrans.setDiscount3Qty(0.0);
                        mSchemeItemTrans.setDiscountAmount3(0.0);

                        mSchemeItemTrans.setDiscountPercentage4(0.0);
                        mSchemeItemTrans.setDiscount4Qty(0.0);
                        mSchemeItemTrans.setDiscountAmount4(0.0);

                        mSchemeItemTrans.setDiscountPercentage5(0.0);
                        mSchemeItemTrans.setDiscount5Qty(0.0);
                        mSchemeItemTrans.setDiscountAmount5(0.0);

                        mSchemeItemTrans.setAmountAfterDisscount(0.0);
                        mSchemeItemTrans.setTax1Id("");
                        mSchemeItemTrans.setTax1Name("");
                        mSchemeItemTrans.setTax1Percentage(0.0);
                        mSchemeItemTrans.setTax1AssesableAmount(0.0);
                        mSchemeItemTrans.setTax1Amount(0.0);

                        mSchemeItemTrans.setTax2Id("");
                        mSchemeItemTrans.setTax2Name("");
                        mSchemeItemTrans.setTax2Percentage(0.0);
                        mSchemeItemTrans.setTax2AssesableAmount(0.0);
                        mSchemeItemTrans.setTax2Amount(0.0);

                        mSchemeItemTrans.setTax3Id("");
                        mSchemeItemTrans.setTax3Name("");
                        mSchemeItemTrans.setTax3Percentage(0.0);
                        mSchemeItemTrans.setTax3AssesableAmount(0.0);
                        mSchemeItemTrans.setTax3Amount(0.0);

                        mSchemeItemTrans.setTax4Id("");
                        mSchemeItemTrans.setTax4Name("");
                        mSchemeItemTrans.setTax4Percentage(0.0);
                        mSchemeItemTrans.setTax4AssesableAmount(0.0);
                        mSchemeItemTrans.setTax4Amount(0.0);

                        mSchemeItemTrans.setTax5Id("");
                        mSchemeItemTrans.setTax5Name("");
                        mSchemeItemTrans.setTax5Percentage(0.0);
                        mSchemeItemTrans.setTax5AssesableAmount(0.0);
                        mSchemeItemTrans.setTax5Amount(0.0);

                        mSchemeItemTrans.setTax6Id("");
                        mSchemeItemTrans.setTax6Name("");
                        mSchemeItemTrans.setTax6Percentage(0.0);
                        mSchemeItemTrans.setTax6AssesableAmount(0.0);
                        mSchemeItemTrans.setTax6Amount(0.0);

                        mSchemeItemTrans.setAmountAfterTax(0.0);
                        mSchemeItemTrans.setRateAfterTax(0.0);
                        mSchemeItemTrans.setAmountBeforeDiscount(0.0);
                        // This flag drives the grey background and hidden edit button in
                        // SelectedItemAdapter, and the scheme branch of the remove dialog.
                        mSchemeItemTrans.setSchemeItem(true);

                        if (((LinkedHashMap) itemSchemeTransHolder.getmRow().get(j)).get("SchemeType") != null
                                && !((LinkedHashMap) itemSchemeTransHolder.getmRow().get(j)).get("SchemeType").toString().equalsIgnoreCase("")) {
                            mSchemeItemTrans.setSchemeType(((LinkedHashMap) itemSchemeTransHolder.getmRow().get(j)).get("SchemeType").toString());
                        }

                        if (((LinkedHashMap) itemSchemeTransHolder.getmRow().get(j)).get("SchemeItemId") != null
                                && !((LinkedHashMap) itemSchemeTransHolder.getmRow().get(j)).get("SchemeItemId").toString().equalsIgnoreCase("")) {
                            mSchemeItemTrans.setSchemeItemId(((LinkedHashMap) itemSchemeTransHolder.getmRow().get(j)).get("SchemeItemId").toString());
                        }

                        selectedItemList.add(mSchemeItemTrans);
                    }
                }
            }
        } else {
            // With no stored lines the total reads zero in the session's format and the list is
            // hidden. The block below still shows the summary card if the host has service lines.
            tvTotalAmountValue.setText(String.valueOf(String.format("%." + SessionManager.getDecimal() + "f", 0.0)));
            rvSelectedItems.setVisibility(View.GONE);
        }

        // A fresh LinearLayoutManager and adapter are set on each reload instead of updating the
        // old adapter, so scroll position is not kept across resumes.
        if (selectedItemList != null && selectedItemList.size() > 0) {
            rvSelectedItems.setVisibility(View.VISIBLE);

            RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(mActivity);
            rvSelectedItems.setLayoutManager(mLayoutManager);
            rvSelectedItems.setItemAnimator(new DefaultItemAnimator());
            selectedItemAdapter = new SelectedItemAdapter(selectedItemList);
            rvSelectedItems.setAdapter(selectedItemAdapter);
        } else {
            rvSelectedItems.setVisibility(View.GONE);
        }

        // The summary card appears when item lines or service lines exist. The amounts come from
        // utils for this orderId, the same way Preview and Place Order get them.
        if (selectedItemList != null && selectedItemList.size() > 0 || mActivity.selectedServiceList != null && mActivity.selectedServiceList.size() > 0) {
            cardSubTotal.setVisibility(View.VISIBLE);
            double subTotal = utils.getSubTotalAmount(mActivity.orderId, SFA.res.getString(R.string.lbl_online_sales_order), mActivity);
            double tax1Amount = utils.getTax1Amount(mActivity.orderId, SFA.res.getString(R.string.lbl_online_sales_order), mActivity);
            double tax2Amount = utils.getTax2Amount(mActivity.orderId, SFA.res.getString(R.string.lbl_online_sales_order), mActivity);
            double tax3Amount = utils.getTax3Amount(mActivity.orderId, SFA.res.getString(R.string.lbl_online_sales_order), mActivity);
            double tax4Amount = utils.getTax4Amount(mActivity.orderId, SFA.res.getString(R.string.lbl_online_sales_order), mActivity);
            double tax5Amount = utils.getTax5Amount(mActivity.orderId, SFA.res.getString(R.string.lbl_online_sales_order), mActivity);
            double tax6Amount = utils.getTax6Amount(mActivity.orderId, SFA.res.getString(R.string.lbl_online_sales_order), mActivity);
            double totalTaxAmount = tax1Amount +
                    tax2Amount + tax3Amount + tax4Amount + tax5Amount + tax6Amount;
            // Both stay 0.0, so the total shown is exactly subtotal plus the six tax amounts.
            double otherDeductionAmount = 0.0;
            double roundOffAmount = 0.0;
            double totalAmount = subTotal + totalTaxAmount;

            tvSubTotalValue.setText(String.format("%." + SessionManager.getDecimal() + "f", subTotal));
            tvOtherDeductionValue.setText(String.format("%." + SessionManager.getDecimal() + "f", otherDeductionAmount));
            // Builds the tax breakdown. For each of the six tax slots, it sums tax amounts per
            // "name@percentage" label over this order's item lines (OrderTrans) and service lines
            // (OrderServiceTrans), keeping only positive sums, then groups the two sources by
            // label. Slot blocks are joined with UNION. For example, two item lines taxed 45 and
            // 45 in slot 1 plus a service taxed 18 under the same label give one row whose Amount
            // is 108.
            String taxquerry = "SELECT Name, SUM(Amount) AS Amount FROM (\n"
                    + "SELECT IT.Tax1Name ||'@'|| IT.Tax1Percentage AS Name, CAST(SUM(IT.Tax1Amount) AS DOUBLE) AS Amount \n" +
                    "FROM  OrderTrans IT INNER JOIN OrderMaster IM on IM.OrderId = IT.OrderId  \n" +
                    "WHERE IM.OrderId='" + mActivity.orderId + "' AND IT.Tax1Percentage  > 0 \n" +
                    "AND CAST(IT.Tax1Amount AS DOUBLE) > 0 \n" +
                    "GROUP BY IT.Tax1Name || '@'|| Tax1Percentage\n" +
                    "\n" +
                    "UNION ALL \n" +
                    "SELECT IT.Tax1Name ||'@'|| IT.Tax1Percentage AS Name, CAST(SUM(IT.Tax1Amount) AS DOUBLE) AS Amount \n" +
                    "FROM  OrderServiceTrans IT INNER JOIN OrderMaster IM on IM.OrderId = IT.OrderId  \n" +
                    "WHERE IM.OrderId='" + mActivity.orderId + "' AND IT.Tax1Percentage  > 0 \n" +
                    "AND CAST(IT.Tax1Amount AS DOUBLE) > 0 \n" +
                    "GROUP BY IT.Tax1Name || '@'|| Tax1Percentage\n" +
                    ")WHERE CAST(Amount AS DOUBLE) > 0\n" +
                    "GROUP BY Name\n" +
                    "\n" +
                    "UNION\n" +
                    "\n" +
                    "SELECT Name, SUM(Amount) AS Amount FROM (SELECT IT.Tax2Name ||'@'|| IT.Tax2Percentage AS Name, CAST(SUM(IT.Tax2Amount) AS DOUBLE) AS Amount \n" +
                    "FROM  OrderTrans IT INNER JOIN OrderMaster IM on IM.OrderId = IT.OrderId  \n" +
                    "WHERE IM.OrderId='" + mActivity.orderId + "' AND IT.Tax2Percentage  > 0 \n" +
                    "AND CAST(IT.Tax2Amount AS DOUBLE) > 0 \n" +
                    "GROUP BY IT.Tax2Name || '@'|| Tax2Percentage\n" +
                    "\n" +
                    "UNION ALL \n" +
                    "\n" +
                    "SELECT IT.Tax2Name ||'@'|| IT.Tax2Percentage AS Name, CAST(SUM(IT.Tax2Amount) AS DOUBLE) AS Amount \n" +
                    "FROM  OrderServiceTrans IT INNER JOIN OrderMaster IM on IM.OrderId = IT.OrderId  \n" +
                    "WHERE IM.OrderId='" + mActivity.orderId + "' AND IT.Tax2Percentage  > 0 \n" +
                    "AND CAST(IT.Tax2Amount AS DOUBLE) > 0 \n" +
                    "GROUP BY IT.Tax2Name || '@'|| Tax2Percentage\n" +
                    ")WHERE CAST(Amount AS DOUBLE) > 0\n" +
                    "GROUP BY Name\n" +
                    "\n" +
                    "UNION\n" +
                    "\n" +
                    "SELECT Name, SUM(Amount) AS Amount FROM (SELECT IT.Tax3Name ||'@'|| IT.Tax3Percentage AS Name, CAST(SUM(IT.Tax3Amount) AS DOUBLE) AS Amount \n" +
                    "FROM  OrderTrans IT INNER JOIN OrderMaster IM on IM.OrderId = IT.OrderId  \n" +
                    "WHERE IM.OrderId='" + mActivity.orderId + "' AND IT.Tax3Percentage > 0 \n" +
                    "AND CAST(IT.Tax3Amount AS DOUBLE) > 0 \n" +
                    "GROUP BY IT.Tax3Name || '@'|| Tax3Percentage\n" +
                    "\n" +
                    "UNION ALL \n" +
                    "\n" +
                    "SELECT IT.Tax3Name ||'@'|| IT.Tax3Percentage AS Name, CAST(SUM(IT.Tax3Amount) AS DOUBLE) AS Amount \n" +
                    "FROM  OrderServiceTrans IT INNER JOIN OrderMaster IM on IM.OrderId = IT.OrderId  \n" +
                    "WHERE IM.OrderId='" + mActivity.orderId + "' AND IT.Tax3Percentage > 0 \n" +
                    "AND CAST(IT.Tax3Amount AS DOUBLE) > 0 \n" +
                    "GROUP BY IT.Tax3Name || '@'|| Tax3Percentage\n" +
                    ")WHERE CAST(Amount AS DOUBLE) > 0\n" +
                    "GROUP BY Name\n" +
                    "\n" +
                    "UNION\n" +
                    "\n" +
                    "SELECT Name, SUM(Amount) AS Amount FROM (SELECT IT.Tax4Name ||'@'|| IT.Tax4Percentage AS Name, CAST(SUM(IT.Tax4Amount) AS DOUBLE) AS Amount \n" +
                    "FROM  OrderTrans IT INNER JOIN OrderMaster IM on IM.OrderId = IT.OrderId  \n" +
                    "WHERE IM.OrderId='" + mActivity.orderId + "' AND IT.Tax4Percentage > 0 \n" +
                    "AND CAST(IT.Tax4Amount AS DOUBLE) > 0 \n" +
                    "GROUP BY IT.Tax4Name || '@'|| Tax4Percentage\n" +
                    "\n" +
                    "UNION ALL \n" +
                    "\n" +
                    "SELECT IT.Tax4Name ||'@'|| IT.Tax4Percentage AS Name, CAST(SUM(IT.Tax4Amount) AS DOUBLE) AS Amount \n" +
                    "FROM  OrderServiceTrans IT INNER JOIN OrderMaster IM on IM.OrderId = IT.OrderId  \n" +
                    "WHERE IM.OrderId='" + mActivity.orderId + "' AND IT.Tax4Percentage > 0 \n" +
                    "AND CAST(IT.Tax4Amount AS DOUBLE) > 0 \n" +
                    "GROUP BY IT.Tax4Name || '@'|| Tax4Percentage\n" +
                    ")WHERE CAST(Amount AS DOUBLE) > 0\n" +
                    "GROUP BY Name\n" +
                    "\n" +
                    "UNION\n" +
                    "\n" +
                    "SELECT Name, SUM(Amount) AS Amount FROM (SELECT IT.Tax5Name ||'@'|| IT.Tax5Percentage AS Name, CAST(SUM(IT.Tax5Amount) AS DOUBLE) AS Amount \n" +
                    "FROM  OrderTrans IT INNER JOIN OrderMaster IM on IM.OrderId = IT.OrderId  \n" +
                    "WHERE IM.OrderId='" + mActivity.orderId + "' AND IT.Tax5Percentage > 0 \n" +
                    "AND CAST(IT.Tax5Amount AS DOUBLE) > 0 \n" +
                    "GROUP BY IT.Tax5Name || '@'|| Tax5Percentage\n" +
                    "\n" +
                    "UNION ALL \n" +
                    "\n" +
                    "SELECT IT.Tax5Name ||'@'|| IT.Tax5Percentage AS Name, CAST(SUM(IT.Tax5Amount) AS DOUBLE) AS Amount \n" +
                    "FROM  OrderServiceTrans IT INNER JOIN OrderMaster IM on IM.OrderId = IT.OrderId  \n" +
                    "WHERE IM.OrderId='" + mActivity.orderId + "' AND IT.Tax5Percentage > 0 \n" +
                    "AND CAST(IT.Tax5Amount AS DOUBLE) > 0 \n" +
                    "GROUP BY IT.Tax5Name || '@'|| Tax5Percentage\n" +
                    ")WHERE CAST(Amount AS DOUBLE) > 0\n" +
                    "GROUP BY Name\n" +
                    "\n" +
                    "UNION\n" +
                    "\n" +
                    "SELECT Name, SUM(Amount) AS Amount FROM (SELECT IT.Tax6Name ||'@'|| IT.Tax6Percentage AS Name, CAST(SUM(IT.Tax6Amount) AS DOUBLE) AS Amount \n" +
                    "FROM  OrderTrans IT INNER JOIN OrderMaster IM on IM.OrderId = IT.OrderId  \n" +
                    "WHERE IM.OrderId='" + mActivity.orderId + "' AND IT.Tax6Percentage > 0 \n" +
                    "AND CAST(IT.Tax6Amount AS DOUBLE) > 0 \n" +
                    "GROUP BY IT.Tax6Name || '@'|| Tax6Percentage" +
                    "\nUNION ALL \n" +
                    "\n" +
                    "SELECT IT.Tax6Name ||'@'|| IT.Tax6Percentage AS Name, CAST(SUM(IT.Tax6Amount) AS DOUBLE) AS Amount \n" +
                    "FROM  OrderServiceTrans IT INNER JOIN OrderMaster IM on IM.OrderId = IT.OrderId  \n" +
                    "WHERE IM.OrderId='" + mActivity.orderId + "' AND IT.Tax6Percentage > 0 \n" +
                    "AND CAST(IT.Tax6Amount AS DOUBLE) > 0 \n" +
                    "GROUP BY IT.Tax6Name || '@'|| Tax6Percentage)\n" +
                    "WHERE CAST(Amount AS DOUBLE) > 0\n" +
                    "GROUP BY Name\n";

            // Each result row holds Name and Amount, which TaxAdapter reads from the DataHolder.
            DataHolder taxAmountHolder = SFA.mDBAdapter.read(taxquerry);

            // The tax list is given an adapter only when the query returns rows. utils sizes rvTax
            // from the adapter's items before it is attached.
            if (taxAmountHolder != null && taxAmountHolder.getmRow().size() > 0) {

                TaxAdapter mTaxAdapter = new TaxAdapter(mActivity, taxAmountHolder);
                utils.setViewHeightBasedOnItems(rvTax, mTaxAdapter, "list");
                rvTax.setAdapter(mTaxAdapter);
                mTaxAdapter.notifyDataSetChanged();
            }
            // Total and round off use the session's decimal places; with 2 decimals, 1180 shows as
            // "1180.00".
            tvTotalAmountValue.setText(String.format("%." + SessionManager.getDecimal() + "f", totalAmount));
            tvRoundOffAmount.setText(String.format("%." + SessionManager.getDecimal() + "f", roundOffAmount));
        } else {
            // With neither items nor services, both amounts read zero and the whole summary card
            // is hidden.
            tvTotalAmountValue.setText(String.format("%." + SessionManager.getDecimal() + "f", 0.0));
            tvRoundOffAmount.setText(String.format("%." + SessionManager.getDecimal() + "f", 0.0));
            cardSubTotal.setVisibility(View.GONE);
        }
    }

    /**
     * Binds every view this fragment uses. The other-deduction and round-off rows are hidden right
     * away because this flow never fills them with a non-zero value.
     */
    private void findViews(View view) {
        iBtnSearchItem = view.findViewById(R.id.iBtnSearchItem);
        tvPlaceOrder = view.findViewById(R.id.tvPlaceOrder);
        tvPreview = view.findViewById(R.id.tvPreview);
        tvTotalAmountValue = view.findViewById(R.id.tvTotalAmountValue);
        edtItems = view.findViewById(R.id.edtItems);
        rvSelectedItems = view.findViewById(R.id.rvSelectedItems);
        tvSubTotalValue = view.findViewById(R.id.tvSubTotalValue);
        tvOtherDeductionValue = view.findViewById(R.id.tvOtherDeductionValue);
        rvTax = view.findViewById(R.id.rvTax);
        cardSubTotal = view.findViewById(R.id.cardSubTotal);

        layoutOtherDeduction = view.findViewById(R.id.layoutOtherDeduction);
        layoutOtherDeduction.setVisibility(View.GONE);

        layoutRoundOff = view.findViewById(R.id.layoutRoundOff);
        layoutRoundOff.setVisibility(View.GONE);

        tvRoundOff = view.findViewById(R.id.tvRoundOff);
        tvRoundOffAmount = view.findViewById(R.id.tvRoundOffAmount);
    }

    /**
     * Posts the order through Retrofit and handles the reply on the main thread. A loader is shown
     * before the call and hidden in both the response and failure callbacks.
     */
    private void orderOnlineApiCall(String jsonArray, double SubTotal, double taxAmount, double roundOffAmount, double totalAmount) {

        CustomLoaderDialog mCustomLoaderDialog = new CustomLoaderDialog(mActivity);
        mCustomLoaderDialog.show(false);

        // Doc type, currency and plant ids each fall back to "" when their host object or id is
        // null, so the request never carries a null for these three.
        String docTypeId = "";
        if (mActivity.dtOrderTypeList != null && mActivity.dtOrderTypeList.getId() != null) {
            docTypeId = mActivity.dtOrderTypeList.getId();
        }
        String currencyId = "";
        if (mActivity.dtCurrencyList != null && mActivity.dtCurrencyList.getId() != null) {
            currencyId = mActivity.dtCurrencyList.getId();
        }
        String plantId = "";
        if (mActivity.selectedPlant != null && mActivity.selectedPlant.getId() != null) {
            plantId = mActivity.selectedPlant.getId();
        }

        // Argument order must match ApiInterface.orderOnline. The two empty strings occupy the
        // BaseRate and FCRate slots, as the log lines below show, and OtherAmount is fixed at 0.0.
        // A missing plant id is sent as "".
        Call<OrderOnlinePojo> call = utils.getRetrofitClient().create(ApiInterface.class).orderOnline(SessionManager.getEnterprise(),
                SessionManager.getTenantId(),
                SessionManager.getUserId(), mActivity.soDate, docTypeId,
                mActivity.selectedCustomerId, plantId, mActivity.deliveryDate, "", "", mActivity.remarks,
                String.valueOf(SubTotal), String.valueOf(taxAmount), String.valueOf(0.0), String.valueOf(roundOffAmount), String.valueOf(totalAmount),
                currencyId, jsonArray, SessionManager.getFyFrom(), SessionManager.getFyTo(), mActivity.selectedSalesManId,
                SessionManager.getAccessToken());

        // Every request field is written to the log before the call is queued, the JSON line data
        // included.
        Logg.e("EnterpriseId", SessionManager.getEnterprise());
        Logg.e("TenantId", SessionManager.getTenantId());
        Logg.e("UserId", SessionManager.getUserId());
        Logg.e("DocDate", mActivity.soDate);
        Logg.e("DeliveryDate", mActivity.deliveryDate);
        Logg.e("DocTypeId", docTypeId);
        Logg.e("CustomerId", mActivity.selectedCustomerId);
        Logg.e("PlantId", plantId);
        Logg.e("BaseRate", "");
        Logg.e("FCRate", "");
        Logg.e("Remarks", mActivity.remarks);
        Logg.e("SubTotalAmount", String.valueOf(SubTotal));
        Logg.e("TaxTotalAmount", String.valueOf(taxAmount));
        Logg.e("OtherAmount", String.valueOf(0.0));
        Logg.e("RoundOffAmount", String.valueOf(roundOffAmount));
        Logg.e("OrderTotalAmount", String.valueOf(totalAmount));
        Logg.e("CurrencyId", currencyId);
        Logg.e("Json_ItemTransData", jsonArray);
        Logg.e("FyFrom", SessionManager.getFyFrom());
        Logg.e("FyTo", SessionManager.getFyTo());
        Logg.e("SalesmanId", mActivity.selectedSalesManId);

        // enqueue is asynchronous. The fragment keeps running, and the callbacks act on mActivity
        // when the reply arrives.
        call.enqueue(new Callback<OrderOnlinePojo>() {
            @Override
            public void onResponse(Call<OrderOnlinePojo> call, Response<OrderOnlinePojo> response) {

                if (mCustomLoaderDialog.isShowing()) {
                    mCustomLoaderDialog.hide();
                }

                // A null body, which Retrofit gives for HTTP error statuses or an empty reply, or
                // a null response code, shows the no-response toast. Otherwise the code selects
                // one of three outcomes.
                if (response.body() != null && response.body().getResponseCode() != null) {
                    if (response.body().getResponseCode().equalsIgnoreCase("1")) {

                        // On success the local data for this orderId is deleted through utils
                        // before the activity returns its result.
                        utils.deleteOrderData(mActivity.orderId);

                        Intent intent = new Intent();

                        // pdfURL and docNo are added trimmed, and only when non-empty, so the
                        // caller must handle either extra being absent.
                        if (response.body().getPDFURL() != null && !response.body().getPDFURL().equalsIgnoreCase("")) {
                            intent.putExtra("pdfURL", response.body().getPDFURL().trim());
                        }
                        if (response.body().getDocNo() != null && !response.body().getDocNo().equalsIgnoreCase("")) {
                            intent.putExtra("docNo", response.body().getDocNo().trim());
                        }

                        mActivity.setResult(Activity.RESULT_OK, intent);
                        Toast.showShortToast(mActivity, response.body().getResponseMsg());
                        mActivity.finish();
                    } else if (response.body().getResponseCode().equalsIgnoreCase("-333")) {
                        SessionManager.setLogin(false);
                        utils.clearSession();
                        Intent intent = new Intent(mActivity, LoginActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        mActivity.startActivity(intent);
                        mActivity.finish();
                    } else {
                        // Any other code only shows the server's message. Local data and the
                        // screen stay as they were, so the user can try again.
                        Toast.showShortToast(mActivity, response.body().getResponseMsg());
                    }

                } else {
                    Toast.showShortToast(mActivity, SFA.res.getString(R.string.lbl_no_response_from_server));
                }
            }

            @Override
            public void onFailure(Call<OrderOnlinePojo> call, Throwable t) {
                if (mCustomLoaderDialog.isShowing()) {
                    mCustomLoaderDialog.hide();
                }
                Toast.showShortToast(mActivity, t.getMessage());
            }
        });
    }

    /**
     * Draws each OrderTrans row, real lines and free scheme rows alike, with remove and edit
     * actions. Its list field shadows the fragment's field but is given the same instance in
     * onResume.
     */
    public class SelectedItemAdapter extends RecyclerView.Adapter<SelectedItemAdapter.MyViewHolder> {

        private ArrayList<OrderTrans> selectedItemList;

        SelectedItemAdapter(ArrayList<OrderTrans> selectedItemList) {
            this.selectedItemList = selectedItemList;
        }

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            View view = LayoutInflater.from(viewGroup.getContext())
                    .inflate(R.layout.list_item_checkins, viewGroup, false);

            return new MyViewHolder(view);
        }

        @Override
        public void onBindViewHolder(MyViewHolder holder, final int position) {

            // Rows are bound straight from the shared list, so a removal must be followed by
            // notifyDataSetChanged, as the remove dialog does.
            final OrderTrans mSelectedItemOrderOnlinePojo = selectedItemList.get(position);

            if (mSelectedItemOrderOnlinePojo != null) {
                if (mSelectedItemOrderOnlinePojo.getItemName() != null && !mSelectedItemOrderOnlinePojo.getItemName().equalsIgnoreCase("")) {
                    holder.tvDateTime.setText(String.valueOf(mSelectedItemOrderOnlinePojo.getItemName()));
                }
                // The quantity line reads "qty unit x rate = amount before discount". Qty is
                // appended as a Double, so qty 2 of "Box" at rate 50 with 2 decimals shows "2.0
                // Box x 50.00 = 100.00". Free scheme rows show their quantity with zero rate and
                // amount.
                if (mSelectedItemOrderOnlinePojo.getQty() != null) {
                    if (mSelectedItemOrderOnlinePojo.getUnitName() != null && !mSelectedItemOrderOnlinePojo.getUnitName().equalsIgnoreCase("")) {
                        holder.tvRemarks.setText(mSelectedItemOrderOnlinePojo.getQty() + " " + mSelectedItemOrderOnlinePojo.getUnitName()
                                + " x " + String.format("%." + SessionManager.getDecimal() + "f", mSelectedItemOrderOnlinePojo.getRate())
                                + " = " + String.format("%." + SessionManager.getDecimal() + "f", mSelectedItemOrderOnlinePojo.getAmountBeforeDiscount()));
                    } else {
                        if (mSelectedItemOrderOnlinePojo.getQty() != null) {
                            holder.tvRemarks.setText(mSelectedItemOrderOnlinePojo.getQty() + " x "
                                    + String.format("%." + SessionManager.getDecimal() + "f", mSelectedItemOrderOnlinePojo.getRate())
                                    + " = " + String.format("%." + SessionManager.getDecimal() + "f", mSelectedItemOrderOnlinePojo.getAmountBeforeDiscount()));
                        }
                    }
                }

                // Holders are recycled, so the image is cleared first; otherwise a reused row
                // could keep showing another item's picture.
                holder.ivImage.setImageResource(android.R.color.transparent);

                if (mSelectedItemOrderOnlinePojo.getItemImage() != null && !mSelectedItemOrderOnlinePojo.getItemImage().trim().equalsIgnoreCase("")) {
                    // The image URL is the session base URL plus the stored path with its first
                    // two characters dropped. Picasso shows the launcher icon until the image has
                    // loaded.
                    String URL = SessionManager.getURL() + mSelectedItemOrderOnlinePojo.getItemImage().substring(2);
                    Picasso.with(mActivity)
                            .load(URL)
                            .placeholder(R.mipmap.ic_launcher)
                            .into(holder.ivImage);
                } else {
                    holder.ivImage.setImageResource(R.mipmap.ic_launcher);
                }

                // The default state is set first, then overridden for scheme rows: those get a
                // grey card and no edit button, while remove stays visible for them.
                holder.ivEdit.setVisibility(View.VISIBLE);
                holder.cardMain.setBackgroundColor(mActivity.getResources().getColor(R.color.colorBG));

                if (mSelectedItemOrderOnlinePojo.getSchemeItem() != null && mSelectedItemOrderOnlinePojo.getSchemeItem()) {
                    holder.cardMain.setBackgroundColor(mActivity.getResources().getColor(R.color.colorMoreLightGrey));
                    holder.ivEdit.setVisibility(View.GONE);
                } else {
                    holder.ivEdit.setVisibility(View.VISIBLE);
                    holder.cardMain.setBackgroundColor(mActivity.getResources().getColor(R.color.colorBG));
                }

                // Captures this row's object, so removal deletes the row that was bound even if
                // positions shift later.
                holder.ivRemove.setOnClickListener(new View.OnClickListener() {

                    public void onClick(View view) {

                        showRemoveItemDialog(mSelectedItemOrderOnlinePojo);
                    }
                });

                // Editing checks only that the selected customer name equals, ignoring case and
                // without trimming, a name in customerListSearch. The order type, currency and
                // date checks used when adding are not repeated here.
                holder.ivEdit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        boolean isMyCustomer = false;
                        for (int i = 0; i < mActivity.customerListSearch.size(); i++) {
                            if (mActivity.selectedCustomerName.equalsIgnoreCase(mActivity.customerListSearch.get(i).getCustomerName())) {
                                isMyCustomer = true;
                                break;
                            }
                        }

                        if (!isMyCustomer) {
                            Toast.showShortToast(mActivity, SFA.res.getString(R.string.lbl_please_select_valid_customer));
                        } else {

                            // Opens the same editor used for adding, with "update", the stored
                            // line Id and its SRNo, so the editor changes the existing OrderTrans
                            // row instead of inserting one.
                            Intent intent = new Intent(mActivity, ItemDetailOrderOnlineActivity.class);
                            intent.putExtra("item_id", selectedItemList.get(position).getItemId());
                            intent.putExtra("item_name", selectedItemList.get(position).getItemName());
                            intent.putExtra("item_image", selectedItemList.get(position).getItemImage());
                            intent.putExtra("item_code", selectedItemList.get(position).getItemCode());
                            intent.putExtra("item_description", selectedItemList.get(position).getDescription());
                            intent.putExtra("customerId", mActivity.selectedCustomerId);
                            intent.putExtra("soType", mActivity.dtOrderTypeList.getId());
                            intent.putExtra("fetchLastRate", mActivity.dtOrderTypeList.getFetchLastRate());
                            intent.putExtra("fetchLastDiscount", mActivity.dtOrderTypeList.getFetchLastDiscount());
                            intent.putExtra("taxInclusive", mActivity.dtOrderTypeList.getTaxInclusive());
                            intent.putExtra("soDate", mActivity.soDate);
                            intent.putExtra("deliveryDate", mActivity.deliveryDate);
                            intent.putExtra("orderId", mActivity.orderId);
                            intent.putExtra("id", selectedItemList.get(position).getId());
                            intent.putExtra("discountTypeName", mActivity.discount_type_name);
                            intent.putExtra("discountTypeName", mActivity.discount_type_name);

                            // Stock and its unit come from the stored line's ItemClosingBal and
                            // closing-balance unit, which onResume always fills, so neither is
                            // null for reloaded rows.
                            if (selectedItemList.get(position).getItemClosingBal() != null) {
                                intent.putExtra("availableStock", selectedItemList.get(position).getItemClosingBal());
                            } else {
                                intent.putExtra("availableStock", 0.0);
                            }

                            if (selectedItemList.get(position).getClosingBalanceUnitName() != null && !selectedItemList.get(position).getClosingBalanceUnitName().equalsIgnoreCase("")) {
                                intent.putExtra("availableStockUnit", selectedItemList.get(position).getClosingBalanceUnitName());
                            } else {
                                intent.putExtra("availableStockUnit", "");
                            }

                            intent.putExtra("doNotAllowPriceChange", mActivity.dtOrderTypeList.getDoNotAllowPriceChange());

                            if (mActivity.dtOrderTypeList.getDoNotAllowDiscountChange() != null) {
                                intent.putExtra("doNotAllowDiscountChange", mActivity.dtOrderTypeList.getDoNotAllowDiscountChange());
                            } else {
                                intent.putExtra("doNotAllowDiscountChange", false);
                            }

                            // The line's own SRNo is passed under max_sr_no.
                            intent.putExtra("max_sr_no", selectedItemList.get(position).getSRNo());

                            // The store comes from the line itself, not the host's selected store,
                            // so each line keeps the store it was saved with.
                            if (selectedItemList.get(position) != null && selectedItemList.get(position).getStoreId() != null && !selectedItemList.get(position).getStoreId().equalsIgnoreCase("")) {
                                intent.putExtra("store_id", selectedItemList.get(position).getStoreId());
                            } else {
                                intent.putExtra("store_id", "");
                            }

                            if (selectedItemList.get(position) != null && selectedItemList.get(position).getStoreName() != null && !selectedItemList.get(position).getStoreName().equalsIgnoreCase("")) {
                                intent.putExtra("store_name", selectedItemList.get(position).getStoreName());
                            } else {
                                intent.putExtra("store_name", "");
                            }

                            intent.putExtra("from", "update");

                            startActivityForResult(intent, 101);

                            mActivity.overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
                        }
                    }
                });
            }
        }

        /**
         * Counts real lines and scheme rows together, since both share one list.
         */
        @Override
        public int getItemCount() {
            return selectedItemList.size();
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        /**
         * tvDateTime shows the item name and tvRemarks the quantity line; the layout is
         * list_item_checkins.
         */
        class MyViewHolder extends RecyclerView.ViewHolder {
            TextView tvDateTime;
            TextView tvRemarks;
            ImageView ivImage;
            ImageView ivRemove;
            ImageView ivEdit;
            CardView cardMain;

            MyViewHolder(View itemView) {
                super(itemView);
                tvDateTime = (TextView) itemView.findViewById(R.id.tvDateTime);
                tvRemarks = (TextView) itemView.findViewById(R.id.tvRemarks);
                ivImage = (ImageView) itemView.findViewById(R.id.ivImage);
                ivRemove = (ImageView) itemView.findViewById(R.id.ivRemove);
                ivEdit = (ImageView) itemView.findViewById(R.id.ivEdit);
                cardMain = itemView.findViewById(R.id.cardMain);
            }
        }
    }

    /**
     * Feeds the autocomplete box. Its data is the filtered itemListSearch, not the list given to
     * super: getCount, getItem and getView all read itemListSearch, so the dropdown always draws
     * the last published filter result.
     */
    public class ItemListAdapter extends ArrayAdapter<DtItemList> {
        /**
         * Matches a case-insensitive substring of the typed text against name, code or item group
         * name; any one match keeps the item. Typing "ab" keeps an item named "Cable". Null or
         * empty fields become "" and never match a non-empty constraint.
         */
        Filter fileterSpnCustomer = new Filter() {

            @Override
            public CharSequence convertResultToString(Object resultValue) {
                // The text placed in the box after a pick is the item's name, not the label built
                // in getView.
                return ((DtItemList) resultValue).getName();
            }

            @Override
            protected FilterResults performFiltering(CharSequence constraint) {

                FilterResults filterResults = new FilterResults();
                // Sized to the full list as a capacity hint. The filter builds a new list each
                // pass and never changes localItemList.
                List<DtItemList> tempList = new ArrayList<DtItemList>(localItemList.size());

                for (int i = 0; i < localItemList.size(); i++) {
                    String itemName = "";
                    String itemCode = "";
                    String itemGroupName = "";
                    if (localItemList.get(i).getName() != null && !localItemList.get(i).getName().equalsIgnoreCase("")) {
                        itemName += localItemList.get(i).getName();
                    }
                    if (localItemList.get(i).getCode() != null && !localItemList.get(i).getCode().equalsIgnoreCase("")) {
                        itemCode += localItemList.get(i).getCode();
                    }
                    if (localItemList.get(i).getItemGroupName() != null && !localItemList.get(i).getItemGroupName().equalsIgnoreCase("")) {
                        itemGroupName += localItemList.get(i).getItemGroupName();
                    }

                    if (itemName.toLowerCase().contains(constraint.toString().toLowerCase())
                            || itemCode.toLowerCase().contains(constraint.toString().toLowerCase())
                            || itemGroupName.toLowerCase().contains(constraint.toString().toLowerCase())) {
                        tempList.add(localItemList.get(i));
                    }

                }

                filterResults.values = tempList;
                filterResults.count = tempList.size();
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {

                // Replaces itemListSearch with this pass's matches, then redraws. The position in
                // the next onItemClick refers to this list.
                itemListSearch = (ArrayList<DtItemList>) results.values;
                notifyDataSetChanged();
            }
        };

        ItemListAdapter(Context context, int resource, ArrayList<DtItemList> objects) {
            super(context, resource, resource, objects);
        }

        @Override
        public int getCount() {
            // Returns 0 before any filter has run, so the dropdown stays empty until the user
            // types.
            if (itemListSearch != null) {
                return itemListSearch.size();
            } else {
                return 0;
            }
        }

        @Override
        public DtItemList getItem(int position) {
            return itemListSearch.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {

            // Reuses the recycled row when there is one and inflates spn_item only for a new row.
            View row = convertView;
            if (row == null) {
                LayoutInflater inflater = (LayoutInflater) mActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                if (inflater != null) {
                    row = inflater.inflate(R.layout.spn_item, parent, false);
                }
            }

            DtItemList dtMasterData = itemListSearch.get(position);

            if (dtMasterData != null) {
                TextView tvSpnItem = (TextView) row.findViewById(R.id.tvName);

                // For three enterprises, each matched through a string resource, the label is the
                // trimmed name only. For all others it adds stock: an item with closing balance
                // 12.0 and unit "Kg" shows "Name (Stock : 12.0 Kg)", and without a unit "Name
                // (Stock : 12.0)".
                if (SessionManager.getEnterprise().equalsIgnoreCase(SFA.res.getString(R.string.lbl_curevet)) || SessionManager.getEnterprise().equalsIgnoreCase(SFA.res.getString(R.string.lbl_dony_triumph)) || SessionManager.getEnterprise().equalsIgnoreCase(SFA.res.getString(R.string.lbl_dony_2023))) {
                    if (dtMasterData.getName() != null && !dtMasterData.getName().equalsIgnoreCase("")) {
                        tvSpnItem.setText(dtMasterData.getName().trim());
                    }
                } else {
                    if (dtMasterData.getItemClosingBal() != null) {
                        if (dtMasterData.getUnitName() != null) {
                            tvSpnItem.setText(dtMasterData.getName().trim() + " (Stock : " + dtMasterData.getItemClosingBal() + " " + dtMasterData.getUnitName().trim() + ")");
                        } else {
                            tvSpnItem.setText(dtMasterData.getName().trim() + " (Stock : " + dtMasterData.getItemClosingBal() + ")");
                        }
                    } else {
                        tvSpnItem.setText(dtMasterData.getName().trim());
                    }
                }
            }
            return row;
        }

        /**
         * Returning the shared Filter field lets AutoCompleteTextView run this name, code and
         * group matching on each text change.
         */
        @Override
        public Filter getFilter() {
            return fileterSpnCustomer;
        }
    }

    /**
     * Asks before removing a line or free row. The dialog cannot be dismissed by back or an
     * outside tap, only through its two buttons.
     */
    private void showRemoveItemDialog(OrderTrans selectedItemOrderOnlinePojo) {
        final Dialog dialog_exit = new Dialog(mActivity);
        dialog_exit.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog_exit.setCancelable(false);
        dialog_exit.setContentView(R.layout.dialog_exit);
        dialog_exit.show();
        TextView tvTitle = (TextView) dialog_exit.findViewById(R.id.tvTitle);
        TextView tvMsg = (TextView) dialog_exit.findViewById(R.id.tvMsg);
        TextView tvSubmit = (TextView) dialog_exit.findViewById(R.id.tvSubmit);
        TextView tvCancel = (TextView) dialog_exit.findViewById(R.id.tvCancel);

        tvTitle.setText(SFA.res.getString(R.string.lbl_remove_item));
        tvMsg.setText(SFA.res.getString(R.string.lbl_remove_item_surity));
        tvCancel.setText(SFA.res.getString(R.string.lbl_no));
        tvSubmit.setText(SFA.res.getString(R.string.lbl_yes));

        tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Removing a scheme row deletes only that SchemeItemTrans row and leaves the order
                // line that earned it in place. Removing a normal line deletes the OrderTrans row
                // and every SchemeItemTrans row recorded for this order under that line's id.
                if (selectedItemOrderOnlinePojo.getSchemeItem() != null && selectedItemOrderOnlinePojo.getSchemeItem()) {

                    // For a "BXGY" scheme, removing the free row also blanks SchemeType on the
                    // parent OrderTrans line. The parent is found by matching the free row's order
                    // id and its MasterId against Id.
                    if (selectedItemOrderOnlinePojo.getSchemeType() != null && !selectedItemOrderOnlinePojo.getSchemeType().equalsIgnoreCase("")
                            && selectedItemOrderOnlinePojo.getSchemeType().equalsIgnoreCase("BXGY")) {
                        SFA.mDBAdapter.update("OrderTrans", new String[]{"SchemeType"}, new String[]{""},
                                "OrderId =? AND Id =?", new String[]{selectedItemOrderOnlinePojo.getSchemeOrderId(),
                                        selectedItemOrderOnlinePojo.getMasterId()});
                    }

                    // Only this one free row is deleted, found by its own Id.
                    SFA.mDBAdapter.delete("SchemeItemTrans", "Id=? ", new String[]{selectedItemOrderOnlinePojo.getId()});
                } else {
                    // The line goes first, then every scheme row recorded under it for this order,
                    // so no free rows are left pointing at a deleted line.
                    SFA.mDBAdapter.delete("OrderTrans", "Id=? ", new String[]{selectedItemOrderOnlinePojo.getId()});
                    SFA.mDBAdapter.delete("SchemeItemTrans", "InvoiceId =? AND MasterId =? ", new String[]{mActivity.orderId, selectedItemOrderOnlinePojo.getId()});
                }

                // The list and adapter are updated right away, and then onResume is called
                // directly to reread both tables and recompute the summary card, so the totals
                // drop the removed amounts.
                selectedItemList.remove(selectedItemOrderOnlinePojo);
                selectedItemAdapter.notifyDataSetChanged();
                dialog_exit.dismiss();
                onResume();
            }
        });

        // Cancel only closes the dialog; no table or list is changed.
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog_exit.dismiss();
            }
        });
    }

}
