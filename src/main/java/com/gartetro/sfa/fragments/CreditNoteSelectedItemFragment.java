package com.gartetro.sfa.fragments;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import com.gartetro.sfa.R;
import com.gartetro.sfa.activities.BarcodeScannerActivity;
import com.gartetro.sfa.activities.CreateCreditNoteActivity;
import com.gartetro.sfa.activities.ItemDetailSalesInvoiceActivity;
import com.gartetro.sfa.activities.ItemListForSIActivity;
import com.gartetro.sfa.activities.LandingPageActivity;
import com.gartetro.sfa.common.Constants;
import com.gartetro.sfa.common.SFA;
import com.gartetro.sfa.common.SessionManager;
import com.gartetro.sfa.common.Toast;
import com.gartetro.sfa.common.Utils;
import com.gartetro.sfa.pojo.DtItemList;
import com.gartetro.sfa.pojo.LstIVServiceTran;
import com.gartetro.sfa.pojo.LstIVTran;
import com.gartetro.sfa.pojo.SalesInvoiceTrans;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.UUID;

/**
 * The selected-items screen of a credit note. It reads and writes the host activity's fields for
 * type, customer, currency, plant, store and the credit note id.
 */
public class CreditNoteSelectedItemFragment extends Fragment implements Constants {

    private TextView tvSubTotalValue, tvOtherDeductionValue;
    private TextView tvRoundOffAmount, tvTotalAmountValue, tvSaveAndContinue;
    private TextView tvSave, tvPreview;
    private RecyclerView rvSelectedItems;
    private ArrayList<SalesInvoiceTrans> selectedItemList;
    private ArrayList<DtItemList> localItemList = new ArrayList<>();
    /**
     * Stays null until a search result list is supplied, which disables autocomplete picks until
     * then.
     */
    private ArrayList<DtItemList> itemListSearch = null;
    private SelectedItemAdapter selectedItemAdapter;
    private Class<?> mClss;
    private AutoCompleteTextView edtItems;
    private ImageButton iBtnSearchItem;
    private ImageView ivBarcode;
    private String jsonItem = "";
    private ArrayList<LstIVTran> selectedItemListForPreview;
    private Utils utils;

    private ArrayList<LstIVServiceTran> selectedServiceListForPreview;
    private CreateCreditNoteActivity mActivity;
    private static final int ZBAR_CAMERA_PERMISSION = 1;
    private CardView cardSubTotal;
    private TextView tvRoundOff;

    private LinearLayout layoutRoundOff;

    private EditText edtRemarks;
    private ListView rvTax;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Defines the xml file for the fragment
        return inflater.inflate(R.layout.fragment_selected_item_payment_detail_list, container, false);
    }

    /**
     * Loads the item suggestions, then wires the autocomplete, search, barcode, save and preview
     * controls. Each of the three item entry points refuses to continue until type, customer,
     * currency, plant and store are chosen.
     */
    @Override
    public void onViewCreated(final View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


        findViews(view);

        // The cast requires this fragment to be hosted by CreateCreditNoteActivity. Any other host
        // throws ClassCastException here.
        mActivity = (CreateCreditNoteActivity) getActivity();
        utils = new Utils();
        // Only active items without the issDWithoutSO flag are offered. The shared list on
        // LandingPageActivity is filtered into a local copy and never modified.
        if (LandingPageActivity.itemListForSI != null && LandingPageActivity.itemListForSI.size() > 0) {
            // Clearing first keeps a recreated view from appending the same items twice.
            localItemList.clear();
            for (int i = 0; i < LandingPageActivity.itemListForSI.size(); i++) {
                if (!LandingPageActivity.itemListForSI.get(i).isInactive() && !LandingPageActivity.itemListForSI.get(i).issDWithoutSO())
                    localItemList.add(LandingPageActivity.itemListForSI.get(i));
            }
            // The adapter is attached only if at least one item survives the filter. Otherwise the
            // field offers no suggestions.
            if (localItemList != null && localItemList.size() > 0) {
                ItemListAdapter adapter = new ItemListAdapter(mActivity, R.layout.spn_item, localItemList);
                // A threshold of 1 shows suggestions after the first typed character.
                edtItems.setThreshold(1);
                edtItems.setAdapter(adapter);
            }
        } else {
            // Items are fetched from the server only when there is no cached list. Offline, the
            // user just sees a toast and gets no suggestions.
            if (utils.isConnectingToInternet(mActivity)) {
                itemListForSIAPICall(mActivity.siType);
            } else {
                Toast.showShortToast(mActivity, SFA.res.getString(R.string.lbl_no_internet));
            }
        }

        edtItems.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {


                // The customer counts as valid only if the trimmed text typed in the activity
                // matches a name in myCustomerList, ignoring case. If that list is null or empty,
                // this stays false and every pick is refused with "Please Select Valid Customer".
                boolean customerSE = false;
                if (LandingPageActivity.myCustomerList != null && LandingPageActivity.myCustomerList.size()>0) {
                    for (int index = 0; index < LandingPageActivity.myCustomerList.size(); index++) {
                        if (mActivity.customerNameInEdt.trim().equalsIgnoreCase(LandingPageActivity.myCustomerList.get(index).getCustomerName())) {
                            customerSE = true;
                            break;
                        }

                    }

                }

                // The checks run in a fixed order and only the first failure is toasted, so the
                // user fixes one field at a time: type, customer text, customer id, customer
                // validity, currency, plant, store. customerNameInEdt must be non-null, since it
                // is trimmed without a null check.
                if (mActivity.siType != null && !mActivity.siType.getName().equalsIgnoreCase(SFA.res.getString(R.string.lbl_default_select))) {
                    if (mActivity.customerNameInEdt.trim().equalsIgnoreCase("")) {
                        Toast.showShortToast(mActivity, SFA.res.getString(R.string.lbl_please_select_customer));
                    } else if (mActivity.selectedCustomerId == null || mActivity.selectedCustomerId.trim().equalsIgnoreCase("")) {
                        Toast.showShortToast(mActivity, SFA.res.getString(R.string.lbl_please_select_customer));
                    } else if (!customerSE) {
                        Toast.showShortToast(mActivity, "Please Select Valid Customer");
                    } else if (mActivity.dtCurrency == null || mActivity.dtCurrency.getFormalName().equalsIgnoreCase(SFA.res.getString(R.string.lbl_default_select))) {
                        Toast.showShortToast(mActivity, SFA.res.getString(R.string.lbl_please_select_currency));
                    } else if (mActivity.selectedPlant == null || mActivity.selectedPlant.getName().equalsIgnoreCase(SFA.res.getString(R.string.lbl_default_select))) {
                        Toast.showShortToast(mActivity, SFA.res.getString(R.string.lbl_please_select_plant));
                    } else if (mActivity.selectedStore == null ||
                            mActivity.selectedStore.getName().equalsIgnoreCase(SFA.res.getString(R.string.lbl_default_select))) {
                        Toast.showShortToast(mActivity, SFA.res.getString(R.string.lbl_please_select_store));
                    } else {
                        // The clicked position is looked up in itemListSearch, not in
                        // localItemList. While itemListSearch is null or empty the click silently
                        // does nothing.
                        if (itemListSearch != null && itemListSearch.size() > 0) {
                            if (itemListSearch.get(i) != null) {

                                // creditNoteTransactionId must be non-null here, because an empty
                                // string is the only "not created yet" state this check
                                // recognises.
                                if (mActivity.creditNoteTransactionId.equalsIgnoreCase("")) {
                                    mActivity.creditNoteTransactionId = UUID.randomUUID().toString();
                                    // The master row is inserted only when the credit note has no
                                    // id yet. The first pick, search or scan creates the id, and
                                    // every later one reuses it. This way the invoiceId handed to
                                    // the next screen already has a SalesInvoiceMaster row.
                                    SFA.mDBAdapter.insert("SalesInvoiceMaster", new String[]{"Id", "CreatedById", "CreatedByName", "CreatedDateTime"}, new String[]{mActivity.creditNoteTransactionId, SessionManager.getUsersTableId(), SessionManager.getUserName(), Calendar.getInstance().getTime().toString()});
                                }

                                Intent intent = new Intent(mActivity, ItemDetailSalesInvoiceActivity.class);
                                intent.putExtra("item_id", itemListSearch.get(i).getId());
                                intent.putExtra("item_name", itemListSearch.get(i).getName());
                                intent.putExtra("item_image", itemListSearch.get(i).getItemImage());
                                intent.putExtra("item_code", itemListSearch.get(i).getCode());
                                intent.putExtra("invoiceId", mActivity.creditNoteTransactionId);
                                intent.putExtra("siType", mActivity.siType.getId());
                                // A missing flag defaults to false, so the detail screen always
                                // receives a boolean for doNotAllowPriceChange.
                                if (mActivity.siType != null && mActivity.siType.getDoNotAllowPriceChange() != null)
                                    intent.putExtra("doNotAllowPriceChange", mActivity.siType.getDoNotAllowPriceChange());
                                else
                                    intent.putExtra("doNotAllowPriceChange", false);
                                intent.putExtra("availableStock", itemListSearch.get(i).getItemClosingBal());
                                intent.putExtra("availableStockUnit", itemListSearch.get(i).getUnitName());
                                intent.putExtra("fetchLastRate", mActivity.siType.getFetchLastRate());
                                intent.putExtra("fetchLastDiscount", mActivity.siType.getFetchLastDiscount());
                                intent.putExtra("taxInclusive", mActivity.siType.getTaxInclusive());
                                intent.putExtra("siDate", mActivity.docDate);
                                intent.putExtra("customerId", mActivity.selectedCustomerId);
                                intent.putExtra("store_id", mActivity.selectedStore.getId());
                                intent.putExtra("discountTypeName", mActivity.discount_type_name);
                                intent.putExtra("from", "insert");
                                intent.putExtra("reason", SFA.res.getString(R.string.lbl_credit_note));
                                // The item detail and item list screens both use request code 101,
                                // so their results cannot be told apart by request code alone.
                                startActivityForResult(intent, 101);
                                mActivity.overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
                                // The text is cleared after launching, so the next search starts
                                // empty instead of refiltering on the old name.
                                edtItems.setText("");

                            }
                        }

                    }
                } else {
                    Toast.showShortToast(mActivity, SFA.res.getString(R.string.lbl_please_select_sr_type));
                }


            }
        });


        // This opens the full item list instead of the autocomplete pick. It applies the same
        // validation chain and the same lazy master-row creation.
        iBtnSearchItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                boolean customerSE = false;

                if (LandingPageActivity.myCustomerList != null && LandingPageActivity.myCustomerList.size()>0) {
                    for (int index = 0; index < LandingPageActivity.myCustomerList.size(); index++) {
                        if (mActivity.customerNameInEdt.trim().equalsIgnoreCase(LandingPageActivity.myCustomerList.get(index).getCustomerName())) {
                            customerSE = true;
                            break;
                        }

                    }
                }

                if (mActivity.siType != null && !mActivity.siType.getName().equalsIgnoreCase(SFA.res.getString(R.string.lbl_default_select))) {
                    if (mActivity.customerNameInEdt.trim().equalsIgnoreCase("")) {
                        Toast.showShortToast(mActivity, SFA.res.getString(R.string.lbl_please_select_customer));
                    } else if (mActivity.selectedCustomerId == null || mActivity.selectedCustomerId.trim().equalsIgnoreCase("")) {
                        Toast.showShortToast(mActivity, SFA.res.getString(R.string.lbl_please_select_customer));
                    } else if (!customerSE) {
                        Toast.showShortToast(mActivity, "Please Select Valid Customer");
                    } else if (mActivity.dtCurrency == null || mActivity.dtCurrency.getFormalName().equalsIgnoreCase(SFA.res.getString(R.string.lbl_default_select))) {
                        Toast.showShortToast(mActivity, SFA.res.getString(R.string.lbl_please_select_currency));
                    } else if (mActivity.selectedPlant == null || mActivity.selectedPlant.getName().equalsIgnoreCase(SFA.res.getString(R.string.lbl_default_select))) {
                        Toast.showShortToast(mActivity, SFA.res.getString(R.string.lbl_please_select_plant));
                    } else if (mActivity.selectedStore == null ||
                            mActivity.selectedStore.getName().equalsIgnoreCase(SFA.res.getString(R.string.lbl_default_select))) {
                        Toast.showShortToast(mActivity, SFA.res.getString(R.string.lbl_please_select_store));
                    } else {
                        // Same one-time id creation as the autocomplete path, so whichever entry
                        // point runs first owns the insert.
                        if (mActivity.creditNoteTransactionId.equalsIgnoreCase("")) {
                            mActivity.creditNoteTransactionId = UUID.randomUUID().toString();
                            SFA.mDBAdapter.insert("SalesInvoiceMaster", new String[]{"Id", "CreatedById", "CreatedByName", "CreatedDateTime"}, new String[]{mActivity.creditNoteTransactionId, SessionManager.getUsersTableId(), SessionManager.getUserName(), Calendar.getInstance().getTime().toString()});
                        }

                        Intent intent = new Intent(mActivity, ItemListForSIActivity.class);
                        intent.putExtra("reason", SFA.res.getString(R.string.lbl_credit_note));
                        intent.putExtra("siType", mActivity.siType.getId());
                        intent.putExtra("siDate", mActivity.docDate);
                        intent.putExtra("fetchLastRate", mActivity.siType.getFetchLastRate());
                        intent.putExtra("fetchLastDiscount", mActivity.siType.getFetchLastDiscount());
                        intent.putExtra("taxInclusive", mActivity.siType.getTaxInclusive());
                        intent.putExtra("customerId", mActivity.selectedCustomerId);
                        intent.putExtra("store_id", mActivity.selectedStore.getId());
                        intent.putExtra("invoiceId", mActivity.creditNoteTransactionId);
                        intent.putExtra("discountTypeName", mActivity.discount_type_name);
                        startActivityForResult(intent, 101);
                        mActivity.overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
                        edtItems.setText("");

                    }
                } else {
                    Toast.showShortToast(mActivity, SFA.res.getString(R.string.lbl_please_select_sr_type));
                }


            }
        });
        tvSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Save and preview share one validation routine, and only the label string passed
                // tells them apart.
                validateAndCallAPIToCreateSI(SFA.res.getString(R.string.lbl_save));
            }
        });


        tvPreview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                validateAndCallAPIToCreateSI(SFA.res.getString(R.string.lbl_preview));
            }
        });

        // The scanner path applies the identical validation chain and creates the master row
        // before the scanner opens.
        ivBarcode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                boolean customerSE = false;

                if (LandingPageActivity.myCustomerList != null && LandingPageActivity.myCustomerList.size()>0) {
                    for (int index = 0; index < LandingPageActivity.myCustomerList.size(); index++) {
                        if (mActivity.customerNameInEdt.trim().equalsIgnoreCase(LandingPageActivity.myCustomerList.get(index).getCustomerName())) {
                            customerSE = true;
                            break;
                        }

                    }

                }


                if (mActivity.siType != null && !mActivity.siType.getName().equalsIgnoreCase(SFA.res.getString(R.string.lbl_default_select))) {
                    if (mActivity.customerNameInEdt.trim().equalsIgnoreCase("")) {
                        Toast.showShortToast(mActivity, SFA.res.getString(R.string.lbl_please_select_customer));
                    } else if (mActivity.selectedCustomerId == null || mActivity.selectedCustomerId.trim().equalsIgnoreCase("")) {
                        Toast.showShortToast(mActivity, SFA.res.getString(R.string.lbl_please_select_customer));
                    } else if (!customerSE) {
                        Toast.showShortToast(mActivity, "Please Select Valid Customer");
                    } else if (mActivity.dtCurrency == null || mActivity.dtCurrency.getFormalName().equalsIgnoreCase(SFA.res.getString(R.string.lbl_default_select))) {
                        Toast.showShortToast(mActivity, SFA.res.getString(R.string.lbl_please_select_currency));
                    } else if (mActivity.selectedPlant == null || mActivity.selectedPlant.getName().equalsIgnoreCase(SFA.res.getString(R.string.lbl_default_select))) {
                        Toast.showShortToast(mActivity, SFA.res.getString(R.string.lbl_please_select_plant));
                    } else if (mActivity.selectedStore == null ||
                            mActivity.selectedStore.getName().equalsIgnoreCase(SFA.res.getString(R.string.lbl_default_select))) {
                        Toast.showShortToast(mActivity, SFA.res.getString(R.string.lbl_please_select_store));
                    } else {

                        if (mActivity.creditNoteTransactionId.equalsIgnoreCase("")) {
                            mActivity.creditNoteTransactionId = UUID.randomUUID().toString();
                            SFA.mDBAdapter.insert("SalesInvoiceMaster", new String[]{"Id", "CreatedById", "CreatedByName", "CreatedDateTime"}, new String[]{mActivity.creditNoteTransactionId, SessionManager.getUsersTableId(), SessionManager.getUserName(), Calendar.getInstance().getTime().toString()});
                        }

                        launchActivity(BarcodeScannerActivity.class);
                        mActivity.overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
                        edtItems.setText("");
                    }
                } else {
                    Toast.showShortToast(mActivity, SFA.res.getString(R.string.lbl_please_select_sr_type));
                }

            }
        });


    }

}
