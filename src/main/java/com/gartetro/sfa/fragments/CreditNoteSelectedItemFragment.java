package com.gartetro.sfa.fragments;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.Filter;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.gartetro.sfa.R;
import com.gartetro.sfa.activities.BarcodeScannerActivity;
import com.gartetro.sfa.activities.CreateCreditNoteActivity;
import com.gartetro.sfa.activities.ItemDetailSalesInvoiceActivity;
import com.gartetro.sfa.activities.ItemListForSIActivity;
import com.gartetro.sfa.activities.LandingPageActivity;
import com.gartetro.sfa.activities.LoginActivity;
import com.gartetro.sfa.activities.ViewSalesInvoiceReportDetailActivity;
import com.gartetro.sfa.adapters.TaxAdapter;
import com.gartetro.sfa.common.Constants;
import com.gartetro.sfa.common.CustomLoaderDialog;
import com.gartetro.sfa.common.Logg;
import com.gartetro.sfa.common.SFA;
import com.gartetro.sfa.common.SessionManager;
import com.gartetro.sfa.common.Toast;
import com.gartetro.sfa.common.Utils;
import com.gartetro.sfa.database.DataHolder;
import com.gartetro.sfa.pojo.CreateGIPojo;
import com.gartetro.sfa.pojo.DtItemList;
import com.gartetro.sfa.pojo.ItemListPojo;
import com.gartetro.sfa.pojo.LstDocType;
import com.gartetro.sfa.pojo.LstIVServiceTran;
import com.gartetro.sfa.pojo.LstIVTran;
import com.gartetro.sfa.pojo.SalesInvoiceTrans;
import com.gartetro.sfa.rest.ApiInterface;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.DexterError;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.PermissionRequestErrorListener;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.squareup.picasso.Picasso;
import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.UUID;
import org.json.JSONArray;
import org.json.JSONObject;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Must be hosted by CreateCreditNoteActivity, because onViewCreated casts getActivity() to that
 * class. The handlers read and write its public fields (siType, selectedStore,
 * creditNoteTransactionId, remarks, selectedServiceList and others), which act as the shared state
 * of the note being built. Implementing Constants brings that interface's members into scope.
 */
public class CreditNoteSelectedItemFragment extends Fragment implements Constants {

    private TextView tvSubTotalValue, tvOtherDeductionValue;
    private TextView tvRoundOffAmount, tvTotalAmountValue, tvSaveAndContinue;
    private TextView tvSave, tvPreview;
    /**
     * Shows selectedItemList through SelectedItemAdapter. onResume hides it when no regular lines
     * are stored and makes it visible again once there are lines.
     */
    private RecyclerView rvSelectedItems;
    /**
     * Lines of the current note, rebuilt from the database on every onResume. Regular
     * SalesInvoiceTrans rows come first, then SchemeItemTrans rows appended as zero-valued lines.
     * The same list object is handed to SelectedItemAdapter. validateAndCallAPIToCreateSI reads it
     * for validation, for the save JSON and for the preview copies.
     */
    private ArrayList<SalesInvoiceTrans> selectedItemList;
    /**
     * Full pick list for the autocomplete box: the cached LandingPageActivity.itemListForSI
     * without items flagged inactive or issDWithoutSO. The filter searches this list. It is
     * cleared before each refill, so copying the cache again does not stack up entries.
     */
    private ArrayList<DtItemList> localItemList = new ArrayList<>();
    /**
     * Results of the last non-blank filter run. It stays null until the user types, so
     * ItemListAdapter reports zero rows until then. The position passed to the autocomplete click
     * handler indexes this list, not localItemList.
     */
    private ArrayList<DtItemList> itemListSearch = null;
    /**
     * Recreated in onResume whenever lines exist. The remove dialog inside the adapter calls
     * notifyDataSetChanged on this field, which is set by the time any row can be tapped.
     */
    private SelectedItemAdapter selectedItemAdapter;
    /**
     * Activity class that launchActivity was asked to open while the camera permission was still
     * missing. It is assigned only in that case.
     */
    private Class<?> mClss;
    private AutoCompleteTextView edtItems;
    private ImageButton iBtnSearchItem;
    private ImageView ivBarcode;
    /**
     * Serialized item array from the most recent save attempt. It starts empty and is overwritten
     * on each save.
     */
    private String jsonItem = "";
    /**
     * Preview copies of the item lines and the service lines. Each is rebuilt only when its source
     * list has entries, then passed to the preview screen as an extra.
     */
    private ArrayList<LstIVTran> selectedItemListForPreview;
    private Utils utils;

    private ArrayList<LstIVServiceTran> selectedServiceListForPreview;
    /**
     * Host activity, assigned in onViewCreated before any listener can fire. Nearly every method
     * dereferences it, so it cannot be used before that point.
     */
    private CreateCreditNoteActivity mActivity;
    /**
     * Request code passed to ActivityCompat.requestPermissions for the camera. The request is made
     * on the activity, so Android delivers the result to the activity's
     * onRequestPermissionsResult, not to this fragment.
     */
    private static final int ZBAR_CAMERA_PERMISSION = 1;
    /**
     * Card holding the subtotal, other deductions, taxes, round-off and total. onResume hides it
     * when there are no stored lines and no services, and shows it when either exists.
     */
    private CardView cardSubTotal;
    private TextView tvRoundOff;

    /**
     * Round-off row. It is visible only when the document type has a non-empty default round-off
     * account id.
     */
    private LinearLayout layoutRoundOff;

    /**
     * Remarks box. Its text is copied to mActivity.remarks in onPause and again in
     * createSalesInvoiceAPICall, and onResume restores it from there, so the text survives leaving
     * the screen.
     */
    private EditText edtRemarks;
    /**
     * Tax breakdown list. Despite the rv prefix it is a ListView, filled by TaxAdapter from the
     * grouped tax query in onResume.
     */
    private ListView rvTax;

    /**
     * Only inflates the layout. Every view lookup and listener is set up afterwards in
     * onViewCreated through findViews.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Defines the xml file for the fragment
        return inflater.inflate(R.layout.fragment_selected_item_payment_detail_list, container, false);
    }

    /**
     * Binds the views and the host activity, and fills the autocomplete box from the cached item
     * catalogue or fetches the catalogue. Then it registers the handlers for picking a suggestion,
     * opening the item list, saving, previewing and scanning a barcode.
     */
    @Override
    public void onViewCreated(final View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


        // Must run first: every listener below is set on a field that findViews assigns, and
        // calling a setter on a still-null field would throw.
        findViews(view);

        // Throws ClassCastException if this fragment is placed in any other activity.
        mActivity = (CreateCreditNoteActivity) getActivity();
        utils = new Utils();
        // When the static catalogue LandingPageActivity.itemListForSI was already loaded, it is
        // reused and no network call is made. Otherwise the catalogue is requested from the server
        // in the else branch.
        if (LandingPageActivity.itemListForSI != null && LandingPageActivity.itemListForSI.size() > 0) {
            localItemList.clear();
            for (int i = 0; i < LandingPageActivity.itemListForSI.size(); i++) {
                // Keeps only items that are neither inactive nor flagged issDWithoutSO. For
                // example, a catalogue of three items where one is inactive leaves two entries in
                // localItemList.
                if (!LandingPageActivity.itemListForSI.get(i).isInactive() && !LandingPageActivity.itemListForSI.get(i).issDWithoutSO())
                    localItemList.add(LandingPageActivity.itemListForSI.get(i));
            }
            // Threshold 1 starts suggestions after the first typed character. The adapter is
            // attached only when at least one item passed the filter, so a catalogue where every
            // item is excluded leaves the box without suggestions.
            if (localItemList != null && localItemList.size() > 0) {
                ItemListAdapter adapter = new ItemListAdapter(mActivity, R.layout.spn_item, localItemList);
                edtItems.setThreshold(1);
                edtItems.setAdapter(adapter);
            }
        } else {
            // Without a network connection the user only gets a toast. The box stays without
            // suggestions until the view is created again.
            if (utils.isConnectingToInternet(mActivity)) {
                // siType may still be unset when the view is first created. In that case
                // itemListForSIAPICall sends an empty party id.
                itemListForSIAPICall(mActivity.siType);
            } else {
                Toast.showShortToast(mActivity, SFA.res.getString(R.string.lbl_no_internet));
            }
        }

        // Runs when a suggestion is tapped. It repeats the header checks of the search and barcode
        // handlers, then opens the item detail screen in insert mode for the chosen item.
        edtItems.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {


                // True only if the trimmed customer name typed in the activity matches, ignoring
                // case, a name in LandingPageActivity.myCustomerList. The list names are compared
                // as stored, without trimming. A null or empty list leaves it false, and the pick
                // is then blocked by the valid-customer toast.
                boolean customerSE = false;
                if (LandingPageActivity.myCustomerList != null && LandingPageActivity.myCustomerList.size()>0) {
                    for (int index = 0; index < LandingPageActivity.myCustomerList.size(); index++) {
                        if (mActivity.customerNameInEdt.trim().equalsIgnoreCase(LandingPageActivity.myCustomerList.get(index).getCustomerName())) {
                            customerSE = true;
                            break;
                        }

                    }

                }

                // Checks run in a fixed order and stop at the first failure, each with its own
                // toast: document type, customer name typed, customer id set, customer name valid,
                // currency, plant, then store. A selection whose name equals the
                // lbl_default_select string counts as not chosen.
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
                        // i is the tapped position within the filtered suggestions, which is why
                        // it indexes itemListSearch and not localItemList.
                        if (itemListSearch != null && itemListSearch.size() > 0) {
                            if (itemListSearch.get(i) != null) {

                                // First pick for a new note: a random UUID becomes
                                // creditNoteTransactionId, and a SalesInvoiceMaster row is
                                // inserted under it with the user's table id, user name and the
                                // current time. Later picks reuse the id, so all lines hang off
                                // one master row. onResume and the tax query find the lines
                                // through that id.
                                if (mActivity.creditNoteTransactionId.equalsIgnoreCase("")) {
                                    mActivity.creditNoteTransactionId = UUID.randomUUID().toString();
                                    SFA.mDBAdapter.insert("SalesInvoiceMaster", new String[]{"Id", "CreatedById", "CreatedByName", "CreatedDateTime"}, new String[]{mActivity.creditNoteTransactionId, SessionManager.getUsersTableId(), SessionManager.getUserName(), Calendar.getInstance().getTime().toString()});
                                }

                                // The extras carry everything the detail screen needs to price and
                                // store the line: item identity and image, the note id as
                                // invoiceId, the document type flags, the document date, the
                                // customer, the store and the discount type name.
                                Intent intent = new Intent(mActivity, ItemDetailSalesInvoiceActivity.class);
                                intent.putExtra("item_id", itemListSearch.get(i).getId());
                                intent.putExtra("item_name", itemListSearch.get(i).getName());
                                intent.putExtra("item_image", itemListSearch.get(i).getItemImage());
                                intent.putExtra("item_code", itemListSearch.get(i).getCode());
                                intent.putExtra("invoiceId", mActivity.creditNoteTransactionId);
                                // siType is known to be set here, because the check at the top of
                                // the handler failed otherwise.
                                intent.putExtra("siType", mActivity.siType.getId());
                                // doNotAllowPriceChange defaults to false when the document type
                                // leaves it null.
                                if (mActivity.siType != null && mActivity.siType.getDoNotAllowPriceChange() != null)
                                    intent.putExtra("doNotAllowPriceChange", mActivity.siType.getDoNotAllowPriceChange());
                                else
                                    intent.putExtra("doNotAllowPriceChange", false);
                                // The stock shown to the user is the closing balance and unit
                                // cached in the catalogue entry. No fresh stock query is made
                                // here.
                                intent.putExtra("availableStock", itemListSearch.get(i).getItemClosingBal());
                                intent.putExtra("availableStockUnit", itemListSearch.get(i).getUnitName());
                                // fetchLastRate, fetchLastDiscount and taxInclusive are passed
                                // unchanged from the document type, so the detail screen applies
                                // the same pricing rules as the note.
                                intent.putExtra("fetchLastRate", mActivity.siType.getFetchLastRate());
                                intent.putExtra("fetchLastDiscount", mActivity.siType.getFetchLastDiscount());
                                intent.putExtra("taxInclusive", mActivity.siType.getTaxInclusive());
                                intent.putExtra("siDate", mActivity.docDate);
                                intent.putExtra("customerId", mActivity.selectedCustomerId);
                                intent.putExtra("store_id", mActivity.selectedStore.getId());
                                intent.putExtra("discountTypeName", mActivity.discount_type_name);
                                // from=insert tells the detail screen to add a new line. The edit
                                // button in SelectedItemAdapter sends update together with the
                                // line id.
                                intent.putExtra("from", "insert");
                                intent.putExtra("reason", SFA.res.getString(R.string.lbl_credit_note));
                                // Request code 101 is shared by every screen this fragment opens.
                                // The new line shows up because onResume reloads all lines from
                                // the database when the user returns.
                                startActivityForResult(intent, 101);
                                mActivity.overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
                                // Clears the typed text so the next search starts fresh.
                                // itemListSearch keeps its previous results until a new non-blank
                                // filter run replaces them.
                                edtItems.setText("");

                            }
                        }

                    }
                } else {
                    // Reached when no document type is chosen. None of the other checks run in
                    // that case.
                    Toast.showShortToast(mActivity, SFA.res.getString(R.string.lbl_please_select_sr_type));
                }


            }
        });


        // Uses the same header checks as the suggestion handler, but opens the full item list
        // screen. It therefore does not depend on itemListSearch having results.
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
                        // Creates the master row on first use, exactly as the suggestion handler
                        // does, so the list screen can attach lines to invoiceId.
                        if (mActivity.creditNoteTransactionId.equalsIgnoreCase("")) {
                            mActivity.creditNoteTransactionId = UUID.randomUUID().toString();
                            SFA.mDBAdapter.insert("SalesInvoiceMaster", new String[]{"Id", "CreatedById", "CreatedByName", "CreatedDateTime"}, new String[]{mActivity.creditNoteTransactionId, SessionManager.getUsersTableId(), SessionManager.getUserName(), Calendar.getInstance().getTime().toString()});
                        }

                        // Unlike the detail screen, the list screen gets no item extras and no
                        // doNotAllowPriceChange flag, only the note context.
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
                        // The same request code 101 is used. On return, onResume picks up whatever
                        // lines the list screen stored under the note id.
                        startActivityForResult(intent, 101);
                        mActivity.overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
                        edtItems.setText("");

                    }
                } else {
                    Toast.showShortToast(mActivity, SFA.res.getString(R.string.lbl_please_select_sr_type));
                }


            }
        });
        // Save and preview share one validation path. The flag decides whether it ends in a server
        // call (lbl_save) or in the preview screen (any other value).
        tvSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                validateAndCallAPIToCreateSI(SFA.res.getString(R.string.lbl_save));
            }
        });


        // Preview passes lbl_preview, which differs from lbl_save, so validateAndCallAPIToCreateSI
        // takes its preview branch.
        tvPreview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                validateAndCallAPIToCreateSI(SFA.res.getString(R.string.lbl_preview));
            }
        });

        // Barcode flow: the same header checks and master row creation as the other pickers, then
        // launchActivity, which either starts the scanner or first asks for the camera permission.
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

                        // launchActivity starts BarcodeScannerActivity only if the camera
                        // permission is already granted. Otherwise it only makes the request.
                        launchActivity(BarcodeScannerActivity.class);
                        // The transition is applied even when launchActivity only asked for the
                        // permission and started nothing.
                        mActivity.overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
                        edtItems.setText("");
                    }
                } else {
                    Toast.showShortToast(mActivity, SFA.res.getString(R.string.lbl_please_select_sr_type));
                }

            }
        });


    }

    /**
     * Reloads the credit note's items and scheme items from the database and
     * refreshes the item list, the tax list and the totals.
     */
    @Override
    public void onResume() {
        super.onResume();
        // Restores the remarks that onPause saved, so the box shows what the user typed before
        // leaving.
        edtRemarks.setText(mActivity.remarks);
        // Lines are keyed by MasterId, which holds the id created when the first item of this note
        // was picked.
        String query = "SELECT * FROM SalesInvoiceTrans WHERE MasterId = '" + mActivity.creditNoteTransactionId + "'";
        DataHolder dataHolder = SFA.mDBAdapter.read(query);
        // A new list is made on each resume, and the adapter below is recreated with it, so the
        // view matches the database as of this resume.
        selectedItemList = new ArrayList<>();
        if (dataHolder != null && dataHolder.getmRow().size() > 0) {
            for (int i = 0; i < dataHolder.getmRow().size(); i++) {
                SalesInvoiceTrans salesInvoiceTrans = new SalesInvoiceTrans();
                salesInvoiceTrans.setId(dataHolder.getmRow().get(i).get("Id"));
                salesInvoiceTrans.setMasterId(dataHolder.getmRow().get(i).get("MasterId"));
                // SRNo, ItemQTY, ItemRate and ItemAmount are parsed without a blank check, so
                // these columns must hold numeric text. A null or empty value makes
                // Integer.parseInt or Double.parseDouble throw.
                salesInvoiceTrans.setSRNo(Integer.parseInt(dataHolder.getmRow().get(i).get("SRNo")));
                salesInvoiceTrans.setItemId(dataHolder.getmRow().get(i).get("ItemId"));
                salesInvoiceTrans.setItemCode(dataHolder.getmRow().get(i).get("ItemCode"));
                salesInvoiceTrans.setItemName(dataHolder.getmRow().get(i).get("ItemName"));
                salesInvoiceTrans.setItemQTY(Double.parseDouble(dataHolder.getmRow().get(i).get("ItemQTY")));
                salesInvoiceTrans.setItemImage(dataHolder.getmRow().get(i).get("ItemImage"));
                salesInvoiceTrans.setItemUnitId(dataHolder.getmRow().get(i).get("ItemUnitId"));
                salesInvoiceTrans.setItemUnitName(dataHolder.getmRow().get(i).get("ItemUnitName"));
                // Boolean.parseBoolean returns true only for the text true in any letter case.
                // Null or any other value reads as false.
                salesInvoiceTrans.setRequireBatch(Boolean.parseBoolean(dataHolder.getmRow().get(i).get("RequireBatch")));
                salesInvoiceTrans.setRequireSerial(Boolean.parseBoolean(dataHolder.getmRow().get(i).get("RequireSerial")));
                salesInvoiceTrans.setItemRate(Double.parseDouble(dataHolder.getmRow().get(i).get("ItemRate")));
                salesInvoiceTrans.setItemAmount(Double.parseDouble(dataHolder.getmRow().get(i).get("ItemAmount")));
                salesInvoiceTrans.setItemDescription(dataHolder.getmRow().get(i).get("ItemDescription"));
                // Optional numeric columns all follow one pattern: a null or empty value becomes
                // 0.0 instead of throwing. The keys must match the table's column names exactly as
                // written here.
                if (dataHolder.getmRow().get(i).get("DefaultDiscountPercetage") != null && !dataHolder.getmRow().get(i).get("DefaultDiscountPercetage").equalsIgnoreCase("")) {
                    salesInvoiceTrans.setDefaultDiscountPercentage(Double.parseDouble(dataHolder.getmRow().get(i).get("DefaultDiscountPercetage")));
                } else {
                    salesInvoiceTrans.setDefaultDiscountPercentage(0.0);
                }
                if (dataHolder.getmRow().get(i).get("DefaultDiscountAmount") != null && !dataHolder.getmRow().get(i).get("DefaultDiscountAmount").equalsIgnoreCase("")) {
                    salesInvoiceTrans.setDefaultDiscountAmount(Double.parseDouble(dataHolder.getmRow().get(i).get("DefaultDiscountAmount")));
                } else {
                    salesInvoiceTrans.setDefaultDiscountAmount(0.0);
                }
                if (dataHolder.getmRow().get(i).get("Discount1Percetage") != null && !dataHolder.getmRow().get(i).get("Discount1Percetage").equalsIgnoreCase("")) {
                    salesInvoiceTrans.setDiscountPercentage1(Double.parseDouble(dataHolder.getmRow().get(i).get("Discount1Percetage")));
                } else {
                    salesInvoiceTrans.setDiscountPercentage1(0.0);
                }
                if (dataHolder.getmRow().get(i).get("Discount1Qty") != null && !dataHolder.getmRow().get(i).get("Discount1Qty").equalsIgnoreCase("")) {
                    salesInvoiceTrans.setDiscount1Qty(Double.parseDouble(dataHolder.getmRow().get(i).get("Discount1Qty")));
                } else {
                    salesInvoiceTrans.setDiscount1Qty(0.0);
                }
                if (dataHolder.getmRow().get(i).get("Discount1Amount") != null && !dataHolder.getmRow().get(i).get("Discount1Amount").equalsIgnoreCase("")) {
                    salesInvoiceTrans.setDiscountAmount1(Double.parseDouble(dataHolder.getmRow().get(i).get("Discount1Amount")));
                } else {
                    salesInvoiceTrans.setDiscountAmount1(0.0);
                }
                if (dataHolder.getmRow().get(i).get("Discount2Percetage") != null && !dataHolder.getmRow().get(i).get("Discount2Percetage").equalsIgnoreCase("")) {
                    salesInvoiceTrans.setDiscountPercentage2(Double.parseDouble(dataHolder.getmRow().get(i).get("Discount2Percetage")));
                } else {
                    salesInvoiceTrans.setDiscountPercentage2(0.0);
                }
                if (dataHolder.getmRow().get(i).get("Discount2Qty") != null && !dataHolder.getmRow().get(i).get("Discount2Qty").equalsIgnoreCase("")) {
                    salesInvoiceTrans.setDiscount2Qty(Double.parseDouble(dataHolder.getmRow().get(i).get("Discount2Qty")));
                } else {
                    salesInvoiceTrans.setDiscount2Qty(0.0);
                }
                if (dataHolder.getmRow().get(i).get("Discount2Amount") != null && !dataHolder.getmRow().get(i).get("Discount2Amount").equalsIgnoreCase("")) {
                    salesInvoiceTrans.setDiscountAmount2(Double.parseDouble(dataHolder.getmRow().get(i).get("Discount2Amount")));
                } else {
                    salesInvoiceTrans.setDiscountAmount2(0.0);
                }
                if (dataHolder.getmRow().get(i).get("Discount3Percetage") != null && !dataHolder.getmRow().get(i).get("Discount3Percetage").equalsIgnoreCase("")) {
                    salesInvoiceTrans.setDiscountPercentage3(Double.parseDouble(dataHolder.getmRow().get(i).get("Discount3Percetage")));
                } else {
                    salesInvoiceTrans.setDiscountPercentage3(0.0);
                }
                if (dataHolder.getmRow().get(i).get("Discount3Qty") != null && !dataHolder.getmRow().get(i).get("Discount3Qty").equalsIgnoreCase("")) {
                    salesInvoiceTrans.setDiscount3Qty(Double.parseDouble(dataHolder.getmRow().get(i).get("Discount3Qty")));
                } else {
                    salesInvoiceTrans.setDiscount3Qty(0.0);
                }
                if (dataHolder.getmRow().get(i).get("Discount3Amount") != null && !dataHolder.getmRow().get(i).get("Discount3Amount").equalsIgnoreCase("")) {
                    salesInvoiceTrans.setDiscountAmount3(Double.parseDouble(dataHolder.getmRow().get(i).get("Discount3Amount")));
                } else {
                    salesInvoiceTrans.setDiscountAmount3(0.0);
                }
                if (dataHolder.getmRow().get(i).get("Discount4Percetage") != null && !dataHolder.getmRow().get(i).get("Discount4Percetage").equalsIgnoreCase("")) {
                    salesInvoiceTrans.setDiscountPercentage4(Double.parseDouble(dataHolder.getmRow().get(i).get("Discount4Percetage")));
                } else {
                    salesInvoiceTrans.setDiscountPercentage4(0.0);
                }
                if (dataHolder.getmRow().get(i).get("Discount4Qty") != null && !dataHolder.getmRow().get(i).get("Discount4Qty").equalsIgnoreCase("")) {
                    salesInvoiceTrans.setDiscount4Qty(Double.parseDouble(dataHolder.getmRow().get(i).get("Discount4Qty")));
                } else {
                    salesInvoiceTrans.setDiscount4Qty(0.0);
                }
                if (dataHolder.getmRow().get(i).get("Discount4Amount") != null && !dataHolder.getmRow().get(i).get("Discount4Amount").equalsIgnoreCase("")) {
                    salesInvoiceTrans.setDiscountAmount4(Double.parseDouble(dataHolder.getmRow().get(i).get("Discount4Amount")));
                } else {
                    salesInvoiceTrans.setDiscountAmount4(0.0);
                }
                if (dataHolder.getmRow().get(i).get("Discount5Percetage") != null && !dataHolder.getmRow().get(i).get("Discount5Percetage").equalsIgnoreCase("")) {
                    salesInvoiceTrans.setDiscountPercentage5(Double.parseDouble(dataHolder.getmRow().get(i).get("Discount5Percetage")));
                } else {
                    salesInvoiceTrans.setDiscountPercentage5(0.0);
                }
                if (dataHolder.getmRow().get(i).get("Discount5Qty") != null && !dataHolder.getmRow().get(i).get("Discount5Qty").equalsIgnoreCase("")) {
                    salesInvoiceTrans.setDiscount5Qty(Double.parseDouble(dataHolder.getmRow().get(i).get("Discount5Qty")));
                } else {
                    salesInvoiceTrans.setDiscount5Qty(0.0);
                }
                if (dataHolder.getmRow().get(i).get("Discount5Amount") != null && !dataHolder.getmRow().get(i).get("Discount5Amount").equalsIgnoreCase("")) {
                    salesInvoiceTrans.setDiscountAmount5(Double.parseDouble(dataHolder.getmRow().get(i).get("Discount5Amount")));
                } else {
                    salesInvoiceTrans.setDiscountAmount5(0.0);
                }
                // AmountAfterDefaultDiscount has no blank check, nor do AmountAfterTax,
                // RateAfterTax and AmountBeforeDefaultDiscount further down, so all four must be
                // numeric.
                salesInvoiceTrans.setAmountAfterDefaultDisscount(Double.parseDouble(dataHolder.getmRow().get(i).get("AmountAfterDefaultDiscount")));
                // Tax ids and names are copied as stored and may be null. Only the numeric tax
                // fields default to 0.0.
                salesInvoiceTrans.setTax1Id(dataHolder.getmRow().get(i).get("Tax1Id"));
                salesInvoiceTrans.setTax1Name(dataHolder.getmRow().get(i).get("Tax1Name"));
                if (dataHolder.getmRow().get(i).get("Tax1Percentage") != null && !dataHolder.getmRow().get(i).get("Tax1Percentage").equalsIgnoreCase("")) {
                    salesInvoiceTrans.setTax1Percentage(Double.parseDouble(dataHolder.getmRow().get(i).get("Tax1Percentage")));
                } else {
                    salesInvoiceTrans.setTax1Percentage(0.0);
                }
                if (dataHolder.getmRow().get(i).get("Tax1AssesableAmount") != null && !dataHolder.getmRow().get(i).get("Tax1AssesableAmount").equalsIgnoreCase("")) {
                    salesInvoiceTrans.setTax1AssesableAmount(Double.parseDouble(dataHolder.getmRow().get(i).get("Tax1AssesableAmount")));
                } else {
                    salesInvoiceTrans.setTax1AssesableAmount(0.0);
                }
                if (dataHolder.getmRow().get(i).get("Tax1Amount") != null && !dataHolder.getmRow().get(i).get("Tax1Amount").equalsIgnoreCase("")) {
                    salesInvoiceTrans.setTax1Amount(Double.parseDouble(dataHolder.getmRow().get(i).get("Tax1Amount")));
                } else {
                    salesInvoiceTrans.setTax1Amount(0.0);
                }
                salesInvoiceTrans.setTax2Id(dataHolder.getmRow().get(i).get("Tax2Id"));
                salesInvoiceTrans.setTax2Name(dataHolder.getmRow().get(i).get("Tax2Name"));
                if (dataHolder.getmRow().get(i).get("Tax2Percentage") != null && !dataHolder.getmRow().get(i).get("Tax2Percentage").equalsIgnoreCase("")) {
                    salesInvoiceTrans.setTax2Percentage(Double.parseDouble(dataHolder.getmRow().get(i).get("Tax2Percentage")));
                } else {
                    salesInvoiceTrans.setTax2Percentage(0.0);
                }
                if (dataHolder.getmRow().get(i).get("Tax2AssesableAmount") != null && !dataHolder.getmRow().get(i).get("Tax2AssesableAmount").equalsIgnoreCase("")) {
                    salesInvoiceTrans.setTax2AssesableAmount(Double.parseDouble(dataHolder.getmRow().get(i).get("Tax2AssesableAmount")));
                } else {
                    salesInvoiceTrans.setTax2AssesableAmount(0.0);
                }
                if (dataHolder.getmRow().get(i).get("Tax2Amount") != null && !dataHolder.getmRow().get(i).get("Tax2Amount").equalsIgnoreCase("")) {
                    salesInvoiceTrans.setTax2Amount(Double.parseDouble(dataHolder.getmRow().get(i).get("Tax2Amount")));
                } else {
                    salesInvoiceTrans.setTax2Amount(0.0);
                }
                salesInvoiceTrans.setTax3Id(dataHolder.getmRow().get(i).get("Tax3Id"));
                salesInvoiceTrans.setTax3Name(dataHolder.getmRow().get(i).get("Tax3Name"));
                if (dataHolder.getmRow().get(i).get("Tax3Percentage") != null && !dataHolder.getmRow().get(i).get("Tax3Percentage").equalsIgnoreCase("")) {
                    salesInvoiceTrans.setTax3Percentage(Double.parseDouble(dataHolder.getmRow().get(i).get("Tax3Percentage")));
                } else {
                    salesInvoiceTrans.setTax3Percentage(0.0);
                }
                if (dataHolder.getmRow().get(i).get("Tax3AssesableAmount") != null && !dataHolder.getmRow().get(i).get("Tax3AssesableAmount").equalsIgnoreCase("")) {
                    salesInvoiceTrans.setTax3AssesableAmount(Double.parseDouble(dataHolder.getmRow().get(i).get("Tax3AssesableAmount")));
                } else {
                    salesInvoiceTrans.setTax3AssesableAmount(0.0);
                }
                if (dataHolder.getmRow().get(i).get("Tax3Amount") != null && !dataHolder.getmRow().get(i).get("Tax3Amount").equalsIgnoreCase("")) {
                    salesInvoiceTrans.setTax3Amount(Double.parseDouble(dataHolder.getmRow().get(i).get("Tax3Amount")));
                } else {
                    salesInvoiceTrans.setTax3Amount(0.0);
                }
                salesInvoiceTrans.setTax4Id(dataHolder.getmRow().get(i).get("Tax4Id"));
                salesInvoiceTrans.setTax4Name(dataHolder.getmRow().get(i).get("Tax4Name"));
                if (dataHolder.getmRow().get(i).get("Tax4Percentage") != null && !dataHolder.getmRow().get(i).get("Tax4Percentage").equalsIgnoreCase("")) {
                    salesInvoiceTrans.setTax4Percentage(Double.parseDouble(dataHolder.getmRow().get(i).get("Tax4Percentage")));
                } else {
                    salesInvoiceTrans.setTax4Percentage(0.0);
                }
                if (dataHolder.getmRow().get(i).get("Tax4AssesableAmount") != null && !dataHolder.getmRow().get(i).get("Tax4AssesableAmount").equalsIgnoreCase("")) {
                    salesInvoiceTrans.setTax4AssesableAmount(Double.parseDouble(dataHolder.getmRow().get(i).get("Tax4AssesableAmount")));
                } else {
                    salesInvoiceTrans.setTax4AssesableAmount(0.0);
                }
                if (dataHolder.getmRow().get(i).get("Tax4Amount") != null && !dataHolder.getmRow().get(i).get("Tax4Amount").equalsIgnoreCase("")) {
                    salesInvoiceTrans.setTax4Amount(Double.parseDouble(dataHolder.getmRow().get(i).get("Tax4Amount")));
                } else {
                    salesInvoiceTrans.setTax4Amount(0.0);
                }

                salesInvoiceTrans.setTax5Id(dataHolder.getmRow().get(i).get("Tax5Id"));
                salesInvoiceTrans.setTax5Name(dataHolder.getmRow().get(i).get("Tax5Name"));
                if (dataHolder.getmRow().get(i).get("Tax5Percentage") != null && !dataHolder.getmRow().get(i).get("Tax5Percentage").equalsIgnoreCase("")) {
                    salesInvoiceTrans.setTax5Percentage(Double.parseDouble(dataHolder.getmRow().get(i).get("Tax5Percentage")));
                } else {
                    salesInvoiceTrans.setTax5Percentage(0.0);
                }
                if (dataHolder.getmRow().get(i).get("Tax5AssesableAmount") != null && !dataHolder.getmRow().get(i).get("Tax5AssesableAmount").equalsIgnoreCase("")) {
                    salesInvoiceTrans.setTax5AssesableAmount(Double.parseDouble(dataHolder.getmRow().get(i).get("Tax5AssesableAmount")));
                } else {
                    salesInvoiceTrans.setTax5AssesableAmount(0.0);
                }
                if (dataHolder.getmRow().get(i).get("Tax5Amount") != null && !dataHolder.getmRow().get(i).get("Tax5Amount").equalsIgnoreCase("")) {
                    salesInvoiceTrans.setTax5Amount(Double.parseDouble(dataHolder.getmRow().get(i).get("Tax5Amount")));
                } else {
                    salesInvoiceTrans.setTax5Amount(0.0);
                }

                salesInvoiceTrans.setTax6Id(dataHolder.getmRow().get(i).get("Tax6Id"));
                salesInvoiceTrans.setTax6Name(dataHolder.getmRow().get(i).get("Tax6Name"));
                if (dataHolder.getmRow().get(i).get("Tax6Percentage") != null && !dataHolder.getmRow().get(i).get("Tax6Percentage").equalsIgnoreCase("")) {
                    salesInvoiceTrans.setTax6Percentage(Double.parseDouble(dataHolder.getmRow().get(i).get("Tax6Percentage")));
                } else {
                    salesInvoiceTrans.setTax6Percentage(0.0);
                }
                if (dataHolder.getmRow().get(i).get("Tax6AssesableAmount") != null && !dataHolder.getmRow().get(i).get("Tax6AssesableAmount").equalsIgnoreCase("")) {
                    salesInvoiceTrans.setTax6AssesableAmount(Double.parseDouble(dataHolder.getmRow().get(i).get("Tax6AssesableAmount")));
                } else {
                    salesInvoiceTrans.setTax6AssesableAmount(0.0);
                }
                if (dataHolder.getmRow().get(i).get("Tax6Amount") != null && !dataHolder.getmRow().get(i).get("Tax6Amount").equalsIgnoreCase("")) {
                    salesInvoiceTrans.setTax6Amount(Double.parseDouble(dataHolder.getmRow().get(i).get("Tax6Amount")));
                } else {
                    salesInvoiceTrans.setTax6Amount(0.0);
                }
                // An empty or missing isSchemeApplied reads as false, the same result parseBoolean
                // would give.
                if (dataHolder.getmRow().get(i).get("isSchemeApplied") != null && !dataHolder.getmRow().get(i).get("isSchemeApplied").equalsIgnoreCase("")) {
                    salesInvoiceTrans.setSchemeApplied(Boolean.parseBoolean(dataHolder.getmRow().get(i).get("isSchemeApplied")));
                } else {
                    salesInvoiceTrans.setSchemeApplied(false);
                }
                salesInvoiceTrans.setAmountAfterTax(Double.parseDouble(dataHolder.getmRow().get(i).get("AmountAfterTax")));
                salesInvoiceTrans.setRateAfterTax(Double.parseDouble(dataHolder.getmRow().get(i).get("RateAfterTax")));
                salesInvoiceTrans.setAmountBeforeDefaultDiscount(Double.parseDouble(dataHolder.getmRow().get(i).get("AmountBeforeDefaultDiscount")));

                // SchemeType and SchemeItemId are set only when non-empty. Otherwise they keep
                // whatever value a new SalesInvoiceTrans starts with.
                if (dataHolder.getmRow().get(i).get("SchemeType") != null && !dataHolder.getmRow().get(i).get("SchemeType").equalsIgnoreCase("")) {
                    salesInvoiceTrans.setSchemeType(dataHolder.getmRow().get(i).get("SchemeType"));
                }
                if (dataHolder.getmRow().get(i).get("SchemeItemId") != null && !dataHolder.getmRow().get(i).get("SchemeItemId").equalsIgnoreCase("")) {
                    salesInvoiceTrans.setSchemeItemId(dataHolder.getmRow().get(i).get("SchemeItemId"));
                }
                selectedItemList.add(salesInvoiceTrans);
            }
            // Scheme items are appended as zero-valued lines
            String queryScheme = "SELECT * FROM SchemeItemTrans WHERE InvoiceId = '" + mActivity.creditNoteTransactionId + "'";
            // Scheme rows are read only inside this branch, so they appear only when the note has
            // at least one regular line.
            DataHolder dataHolderScheme = SFA.mDBAdapter.read(queryScheme);
            if (dataHolderScheme != null && dataHolderScheme.getmRow().size() > 0) {
                for (int i = 0; i < dataHolderScheme.getmRow().size(); i++) {
                    SalesInvoiceTrans salesInvoiceTrans = new SalesInvoiceTrans();
                    // A scheme row's InvoiceId is the note id. The remove dialog uses it to find
                    // the parent line's SalesInvoiceTrans row.
                    salesInvoiceTrans.setSchemeInvoiceId(dataHolderScheme.getmRow().get(i).get("InvoiceId"));
                    salesInvoiceTrans.setId(dataHolderScheme.getmRow().get(i).get("Id"));
                    // In scheme rows MasterId holds the parent line's item id. Removal matches it
                    // against ItemId in SalesInvoiceTrans, and deleting a regular line deletes the
                    // scheme rows whose MasterId equals that line's item id.
                    salesInvoiceTrans.setMasterId(dataHolderScheme.getmRow().get(i).get("MasterId"));
                    salesInvoiceTrans.setSRNo(Integer.parseInt(dataHolderScheme.getmRow().get(i).get("SRNo")));
                    salesInvoiceTrans.setItemId(dataHolderScheme.getmRow().get(i).get("ItemId"));
                    salesInvoiceTrans.setItemCode(dataHolderScheme.getmRow().get(i).get("ItemCode"));
                    salesInvoiceTrans.setItemName(dataHolderScheme.getmRow().get(i).get("ItemName"));
                    salesInvoiceTrans.setItemQTY(Double.parseDouble(dataHolderScheme.getmRow().get(i).get("ItemQTY")));
                    salesInvoiceTrans.setItemImage(dataHolderScheme.getmRow().get(i).get("ItemImage"));
                    salesInvoiceTrans.setItemUnitId(dataHolderScheme.getmRow().get(i).get("ItemUnitId"));
                    salesInvoiceTrans.setItemUnitName(dataHolderScheme.getmRow().get(i).get("ItemUnitName"));
                    salesInvoiceTrans.setRequireBatch(Boolean.parseBoolean(dataHolderScheme.getmRow().get(i).get("RequireBatch")));
                    salesInvoiceTrans.setRequireSerial(Boolean.parseBoolean(dataHolderScheme.getmRow().get(i).get("RequireSerial")));
                    // Every price, discount and tax field is zeroed, so each scheme row displays
                    // qty x 0 = 0 in the list. Tax ids and names become empty strings rather than
                    // null, which keeps the JSON built on save free of nulls for these lines.
                    salesInvoiceTrans.setItemRate(0.0);
                    salesInvoiceTrans.setItemAmount(0.0);
                    salesInvoiceTrans.setItemDescription("");

                    salesInvoiceTrans.setDefaultDiscountPercentage(0.0);

                    salesInvoiceTrans.setDefaultDiscountAmount(0.0);

                    salesInvoiceTrans.setDiscountPercentage1(0.0);

                    salesInvoiceTrans.setDiscount1Qty(0.0);

                    salesInvoiceTrans.setDiscountAmount1(0.0);

                    salesInvoiceTrans.setDiscountPercentage2(0.0);

                    salesInvoiceTrans.setDiscount2Qty(0.0);

                    salesInvoiceTrans.setDiscountAmount2(0.0);

                    salesInvoiceTrans.setDiscountPercentage3(0.0);

                    salesInvoiceTrans.setDiscount3Qty(0.0);

                    salesInvoiceTrans.setDiscountAmount3(0.0);

                    salesInvoiceTrans.setDiscountPercentage4(0.0);

                    salesInvoiceTrans.setDiscount4Qty(0.0);

                    salesInvoiceTrans.setDiscountAmount4(0.0);

                    salesInvoiceTrans.setDiscountPercentage5(0.0);

                    salesInvoiceTrans.setDiscount5Qty(0.0);

                    salesInvoiceTrans.setDiscountAmount5(0.0);

                    salesInvoiceTrans.setAmountAfterDefaultDisscount(0.0);


                    salesInvoiceTrans.setTax1Id("");
                    salesInvoiceTrans.setTax1Name("");
                    salesInvoiceTrans.setTax1Percentage(0.0);
                    salesInvoiceTrans.setTax1AssesableAmount(0.0);
                    salesInvoiceTrans.setTax1Amount(0.0);

                    salesInvoiceTrans.setTax2Id("");
                    salesInvoiceTrans.setTax2Name("");
                    salesInvoiceTrans.setTax2Percentage(0.0);
                    salesInvoiceTrans.setTax2AssesableAmount(0.0);
                    salesInvoiceTrans.setTax2Amount(0.0);

                    salesInvoiceTrans.setTax3Id("");
                    salesInvoiceTrans.setTax3Name("");
                    salesInvoiceTrans.setTax3Percentage(0.0);
                    salesInvoiceTrans.setTax3AssesableAmount(0.0);
                    salesInvoiceTrans.setTax3Amount(0.0);


                    salesInvoiceTrans.setTax4Id("");
                    salesInvoiceTrans.setTax4Name("");
                    salesInvoiceTrans.setTax4Percentage(0.0);
                    salesInvoiceTrans.setTax4AssesableAmount(0.0);
                    salesInvoiceTrans.setTax4Amount(0.0);


                    salesInvoiceTrans.setTax5Id("");
                    salesInvoiceTrans.setTax5Name("");
                    salesInvoiceTrans.setTax5Percentage(0.0);
                    salesInvoiceTrans.setTax5AssesableAmount(0.0);
                    salesInvoiceTrans.setTax5Amount(0.0);

                    salesInvoiceTrans.setTax6Id("");
                    salesInvoiceTrans.setTax6Name("");
                    salesInvoiceTrans.setTax6Percentage(0.0);
                    salesInvoiceTrans.setTax6AssesableAmount(0.0);
                    salesInvoiceTrans.setTax6Amount(0.0);
                    salesInvoiceTrans.setAmountAfterTax(0.0);
                    salesInvoiceTrans.setRateAfterTax(0.0);
                    salesInvoiceTrans.setAmountBeforeDefaultDiscount(0.0);
                    // Marks the row as a scheme line. The adapter greys its card, the edit screen
                    // receives type FreeItem, and removal takes the SchemeItemTrans path.
                    salesInvoiceTrans.setSchemeItem(true);


                    if (dataHolderScheme.getmRow().get(i).get("SchemeType") != null && !dataHolderScheme.getmRow().get(i).get("SchemeType").equalsIgnoreCase("")) {
                        salesInvoiceTrans.setSchemeType(dataHolderScheme.getmRow().get(i).get("SchemeType"));
                    }
                    if (dataHolderScheme.getmRow().get(i).get("SchemeItemId") != null && !dataHolderScheme.getmRow().get(i).get("SchemeItemId").equalsIgnoreCase("")) {
                        salesInvoiceTrans.setSchemeItemId(dataHolderScheme.getmRow().get(i).get("SchemeItemId"));
                    }
                    selectedItemList.add(salesInvoiceTrans);
                }
            }


        } else {
            // No regular lines: both money fields show zero in the session's decimal format, and
            // the card and list are hidden. The check further down can still show the card again
            // when services exist.
            tvTotalAmountValue.setText(String.format("%." + SessionManager.getDecimal() + "f", 0.0));
            tvRoundOffAmount.setText(String.format("%." + SessionManager.getDecimal() + "f", 0.0));
            cardSubTotal.setVisibility(View.GONE);
            rvSelectedItems.setVisibility(View.GONE);
        }

        // The layout manager and adapter are created afresh on each resume. With no lines the old
        // adapter stays attached, but the list is hidden.
        if (selectedItemList != null && selectedItemList.size() > 0) {
            LinearLayoutManager mLayoutManager = new LinearLayoutManager(mActivity);
            rvSelectedItems.setLayoutManager(mLayoutManager);
            rvSelectedItems.setItemAnimator(new DefaultItemAnimator());
            selectedItemAdapter = new SelectedItemAdapter(selectedItemList);
            rvSelectedItems.setAdapter(selectedItemAdapter);
            selectedItemAdapter.notifyDataSetChanged();
            rvSelectedItems.setVisibility(View.VISIBLE);
        }

        // Totals appear when there is any regular line or any service in
        // mActivity.selectedServiceList, so a note with only services still shows its subtotal,
        // taxes and total.
        if (selectedItemList != null && selectedItemList.size() > 0 || (mActivity.selectedServiceList != null && mActivity.selectedServiceList.size() > 0)) {
            cardSubTotal.setVisibility(View.VISIBLE);
            // The subtotal and the six tax slot totals come from utils. Each is queried with the
            // note id and the credit note label.
            double subTotal = utils.getSubTotalAmount(mActivity.creditNoteTransactionId, SFA.res.getString(R.string.lbl_credit_note), mActivity);
            double tax1Amount = utils.getTax1Amount(mActivity.creditNoteTransactionId, SFA.res.getString(R.string.lbl_credit_note), mActivity);
            double tax2Amount = utils.getTax2Amount(mActivity.creditNoteTransactionId, SFA.res.getString(R.string.lbl_credit_note), mActivity);
            double tax3Amount = utils.getTax3Amount(mActivity.creditNoteTransactionId, SFA.res.getString(R.string.lbl_credit_note), mActivity);
            double tax4Amount = utils.getTax4Amount(mActivity.creditNoteTransactionId, SFA.res.getString(R.string.lbl_credit_note), mActivity);
            double tax5Amount = utils.getTax5Amount(mActivity.creditNoteTransactionId, SFA.res.getString(R.string.lbl_credit_note), mActivity);
            double tax6Amount = utils.getTax6Amount(mActivity.creditNoteTransactionId, SFA.res.getString(R.string.lbl_credit_note), mActivity);

            // Grand total before other charges and rounding. Example: subtotal 100.00 with tax
            // slot amounts 9.00 and 9.00 gives 118.00.
            double tatalAmount = subTotal + (tax1Amount + tax2Amount + tax3Amount + tax4Amount + tax5Amount + tax6Amount);

            // Other charges are summed from the string amounts in selectedGeneralLedgersList. Any
            // amount that is not numeric text makes Double.parseDouble throw. Here the sum is only
            // displayed; it is added to the total further down.
            if (mActivity.selectedGeneralLedgersList != null && mActivity.selectedGeneralLedgersList.size() > 0) {
                double otherAmount = 0.0;
                for (int i = 0; i < mActivity.selectedGeneralLedgersList.size(); i++) {
                    otherAmount = otherAmount + Double.parseDouble(mActivity.selectedGeneralLedgersList.get(i).getAmount());
                }
                // With a session decimal count of 2 the pattern becomes %.2f, so 12.5 displays as
                // 12.50. The default locale is used because the text is only displayed.
                tvSubTotalValue.setText(String.format("%." + SessionManager.getDecimal() + "f", subTotal));
                tvOtherDeductionValue.setText(String.format("%." + SessionManager.getDecimal() + "f", otherAmount));
            } else {
                tvSubTotalValue.setText(String.format("%." + SessionManager.getDecimal() + "f", subTotal));
                tvOtherDeductionValue.setText(String.format("%." + SessionManager.getDecimal() + "f", 0.0));
            }


            // Builds one labelled sum per tax name and rate. For each of the six slots, item lines
            // and service lines of this note are summed separately per Tax name @ percentage,
            // joined with UNION ALL, summed again per label and kept only when positive. The six
            // slot results are then joined with UNION, which also drops exact duplicate rows.
            // Example: two item lines carrying tax T1 in slot 1 with amounts 10 and 15 at the same
            // stored percentage give one row labelled T1@ plus that percentage, with amount 25.
            String queryTax = "SELECT Name, SUM(Amount) AS Amount FROM (" +
                    "SELECT IT.Tax1Name ||'@'|| IT.Tax1Percentage AS Name, CAST(SUM(IT.Tax1Amount) AS DOUBLE) AS Amount \n" +
                    "FROM  SalesInvoiceTrans IT INNER JOIN SalesInvoiceMaster IM on IM.Id = IT.MasterId  \n" +
                    "WHERE IM.Id='" + mActivity.creditNoteTransactionId +
                    "' AND IT.Tax1Percentage  > 0 \n" +
                    "AND CAST(IT.Tax1Amount AS DOUBLE) > 0 \n" +
                    "GROUP BY IT.Tax1Name || '@'|| Tax1Percentage\n" +
                    "\n" +
                    "UNION ALL \n" +
                    "SELECT IT.Tax1Name ||'@'|| IT.Tax1Percentage AS Name, CAST(SUM(IT.Tax1Amount) AS DOUBLE) AS Amount \n" +
                    "FROM  SalesInvoiceServiceTrans IT INNER JOIN SalesInvoiceMaster IM on IM.Id = IT.MasterId  \n" +
                    "WHERE IM.Id='" + mActivity.creditNoteTransactionId +
                    "' AND IT.Tax1Percentage  > 0 \n" +
                    "AND CAST(IT.Tax1Amount AS DOUBLE) > 0 \n" +
                    "GROUP BY IT.Tax1Name || '@'|| Tax1Percentage\n" +
                    ")WHERE CAST(Amount AS DOUBLE) > 0\n" +
                    "GROUP BY Name\n" +
                    "\n" +
                    "UNION\n" +
                    "\n" +
                    "SELECT Name, SUM(Amount) AS Amount FROM (" +
                    "SELECT IT.Tax2Name ||'@'|| IT.Tax2Percentage AS Name, CAST(SUM(IT.Tax2Amount) AS DOUBLE) AS Amount \n" +
                    "FROM  SalesInvoiceTrans IT INNER JOIN SalesInvoiceMaster IM on IM.Id = IT.MasterId  \n" +
                    "WHERE IM.Id='" + mActivity.creditNoteTransactionId +
                    "' AND IT.Tax2Percentage  > 0 \n" +
                    "AND CAST(IT.Tax2Amount AS DOUBLE) > 0 \n" +
                    "GROUP BY IT.Tax2Name || '@'|| Tax2Percentage\n" +
                    "\n" +
                    "UNION ALL \n" +
                    "\n" +
                    "SELECT IT.Tax2Name ||'@'|| IT.Tax2Percentage AS Name, CAST(SUM(IT.Tax2Amount) AS DOUBLE) AS Amount \n" +
                    "FROM  SalesInvoiceServiceTrans IT INNER JOIN SalesInvoiceMaster IM on IM.Id = IT.MasterId  \n" +
                    "WHERE IM.Id='" + mActivity.creditNoteTransactionId +
                    "' AND IT.Tax2Percentage  > 0 \n" +
                    "AND CAST(IT.Tax2Amount AS DOUBLE) > 0 \n" +
                    "GROUP BY IT.Tax2Name || '@'|| Tax2Percentage\n" +
                    ")WHERE CAST(Amount AS DOUBLE) > 0\n" +
                    "GROUP BY Name\n" +
                    "\n" +
                    "UNION\n" +
                    "\n" +
                    "SELECT Name, SUM(Amount) AS Amount FROM (" +
                    "SELECT IT.Tax3Name ||'@'|| IT.Tax3Percentage AS Name, CAST(SUM(IT.Tax3Amount) AS DOUBLE) AS Amount \n" +
                    "FROM  SalesInvoiceTrans IT INNER JOIN SalesInvoiceMaster IM on IM.Id = IT.MasterId  \n" +
                    "WHERE IM.Id='" + mActivity.creditNoteTransactionId +
                    "' AND IT.Tax3Percentage > 0 \n" +
                    "AND CAST(IT.Tax3Amount AS DOUBLE) > 0 \n" +
                    "GROUP BY IT.Tax3Name || '@'|| Tax3Percentage\n" +
                    "\n" +
                    "UNION ALL \n" +
                    "\n" +
                    "SELECT IT.Tax3Name ||'@'|| IT.Tax3Percentage AS Name, CAST(SUM(IT.Tax3Amount) AS DOUBLE) AS Amount \n" +
                    "FROM  SalesInvoiceServiceTrans IT INNER JOIN SalesInvoiceMaster IM on IM.Id = IT.MasterId  \n" +
                    "WHERE IM.Id='" + mActivity.creditNoteTransactionId +
                    "' AND IT.Tax3Percentage > 0 \n" +
                    "AND CAST(IT.Tax3Amount AS DOUBLE) > 0 \n" +
                    "GROUP BY IT.Tax3Name || '@'|| Tax3Percentage\n" +
                    ")WHERE CAST(Amount AS DOUBLE) > 0\n" +
                    "GROUP BY Name\n" +
                    "\n" +
                    "UNION\n" +
                    "\n" +
                    "SELECT Name, SUM(Amount) AS Amount FROM (" +
                    "SELECT IT.Tax4Name ||'@'|| IT.Tax4Percentage AS Name, CAST(SUM(IT.Tax4Amount) AS DOUBLE) AS Amount \n" +
                    "FROM  SalesInvoiceTrans IT INNER JOIN SalesInvoiceMaster IM on IM.Id = IT.MasterId  \n" +
                    "WHERE IM.Id='" + mActivity.creditNoteTransactionId +
                    "' AND IT.Tax4Percentage > 0 \n" +
                    "AND CAST(IT.Tax4Amount AS DOUBLE) > 0 \n" +
                    "GROUP BY IT.Tax4Name || '@'|| Tax4Percentage\n" +
                    "\n" +
                    "UNION ALL \n" +
                    "\n" +
                    "SELECT IT.Tax4Name ||'@'|| IT.Tax4Percentage AS Name, CAST(SUM(IT.Tax4Amount) AS DOUBLE) AS Amount \n" +
                    "FROM  SalesInvoiceServiceTrans IT INNER JOIN SalesInvoiceMaster IM on IM.Id = IT.MasterId  \n" +
                    "WHERE IM.Id='" + mActivity.creditNoteTransactionId +
                    "' AND IT.Tax4Percentage > 0 \n" +
                    "AND CAST(IT.Tax4Amount AS DOUBLE) > 0 \n" +
                    "GROUP BY IT.Tax4Name || '@'|| Tax4Percentage\n" +
                    ")WHERE CAST(Amount AS DOUBLE) > 0\n" +
                    "GROUP BY Name\n" +
                    "\n" +
                    "UNION\n" +
                    "\n" +
                    "SELECT Name, SUM(Amount) AS Amount FROM (" +
                    "SELECT IT.Tax5Name ||'@'|| IT.Tax5Percentage AS Name, CAST(SUM(IT.Tax5Amount) AS DOUBLE) AS Amount \n" +
                    "FROM  SalesInvoiceTrans IT INNER JOIN SalesInvoiceMaster IM on IM.Id = IT.MasterId  \n" +
                    "WHERE IM.Id='" + mActivity.creditNoteTransactionId +
                    "' AND IT.Tax5Percentage > 0 \n" +
                    "AND CAST(IT.Tax5Amount AS DOUBLE) > 0 \n" +
                    "GROUP BY IT.Tax5Name || '@'|| Tax5Percentage\n" +
                    "\n" +
                    "UNION ALL \n" +
                    "\n" +
                    "SELECT IT.Tax5Name ||'@'|| IT.Tax5Percentage AS Name, CAST(SUM(IT.Tax5Amount) AS DOUBLE) AS Amount \n" +
                    "FROM  SalesInvoiceServiceTrans IT INNER JOIN SalesInvoiceMaster IM on IM.Id = IT.MasterId  \n" +
                    "WHERE IM.Id='" + mActivity.creditNoteTransactionId +
                    "' AND IT.Tax5Percentage > 0 \n" +
                    "AND CAST(IT.Tax5Amount AS DOUBLE) > 0 \n" +
                    "GROUP BY IT.Tax5Name || '@'|| Tax5Percentage\n" +
                    ")WHERE CAST(Amount AS DOUBLE) > 0\n" +
                    "GROUP BY Name\n" +
                    "\n" +
                    "UNION\n" +
                    "\n" +
                    "SELECT Name, SUM(Amount) AS Amount FROM (" +
                    "SELECT IT.Tax6Name ||'@'|| IT.Tax6Percentage AS Name, CAST(SUM(IT.Tax6Amount) AS DOUBLE) AS Amount \n" +
                    "FROM  SalesInvoiceTrans IT INNER JOIN SalesInvoiceMaster IM on IM.Id = IT.MasterId  \n" +
                    "WHERE IM.Id='" + mActivity.creditNoteTransactionId +
                    "' AND IT.Tax6Percentage > 0 \n" +
                    "AND CAST(IT.Tax6Amount AS DOUBLE) > 0 \n" +
                    "GROUP BY IT.Tax6Name || '@'|| Tax6Percentage" +
                    "\nUNION ALL \n" +
                    "\n" +
                    "SELECT IT.Tax6Name ||'@'|| IT.Tax6Percentage AS Name, CAST(SUM(IT.Tax6Amount) AS DOUBLE) AS Amount \n" +
                    "FROM  SalesInvoiceServiceTrans IT INNER JOIN SalesInvoiceMaster IM on IM.Id = IT.MasterId  \n" +
                    "WHERE IM.Id='" + mActivity.creditNoteTransactionId +
                    "' AND IT.Tax6Percentage > 0 \n" +
                    "AND CAST(IT.Tax6Amount AS DOUBLE) > 0 \n" +
                    "GROUP BY IT.Tax6Name || '@'|| Tax6Percentage)\n" +
                    "WHERE CAST(Amount AS DOUBLE) > 0\n" +
                    "GROUP BY Name\n";


            // With no positive tax rows the ListView keeps whatever adapter it had before.
            DataHolder dataHolderTax = SFA.mDBAdapter.read(queryTax);
            if (dataHolderTax != null && dataHolderTax.getmRow().size() > 0) {
                TaxAdapter taxAdapter = new TaxAdapter(mActivity, dataHolderTax);

                // utils.setViewHeightBasedOnItems sizes the list from taxAdapter's rows before the
                // adapter is attached.
                utils.setViewHeightBasedOnItems(rvTax, taxAdapter, "list");
                rvTax.setAdapter(taxAdapter);
                taxAdapter.notifyDataSetChanged();
            }

            // Second pass over the same charges, this time added to the total. Example: a total of
            // 118.00 with charges 5.00 and 2.00 becomes 125.00.
            if (mActivity.selectedGeneralLedgersList != null && mActivity.selectedGeneralLedgersList.size() > 0) {
                double otherAmount = 0.0;
                for (int i = 0; i < mActivity.selectedGeneralLedgersList.size(); i++) {
                    otherAmount = otherAmount + Double.parseDouble(mActivity.selectedGeneralLedgersList.get(i).getAmount());
                }
                tatalAmount = tatalAmount + otherAmount;
            }

            // Rounding applies only when the document type names a default round-off account. The
            // round-off is the rounded total minus the raw total, passed through utils.round. For
            // instance, if utils.roundOffConvert turned 125.40 into 125.00, the round-off shown
            // would be -0.40 and the total 125.00.
            double roundOff = 0.0;
            if (mActivity.siType.getDefRoundOffAccId() != null && !mActivity.siType.getDefRoundOffAccId().equalsIgnoreCase("")) {
                double roundOffAmount = utils.roundOffConvert(tatalAmount);
                roundOff = Double.parseDouble(String.valueOf(utils.round(roundOffAmount - tatalAmount)));
                tatalAmount = roundOffAmount;
                layoutRoundOff.setVisibility(View.VISIBLE);
            }else {
                layoutRoundOff.setVisibility(View.GONE);
            }

            // Both values use the session decimal count. Without a round-off account the round-off
            // shows zero.
            tvTotalAmountValue.setText(String.format("%." + SessionManager.getDecimal() + "f", tatalAmount));
            tvRoundOffAmount.setText(String.format("%." + SessionManager.getDecimal() + "f", roundOff));

        } else {
            tvTotalAmountValue.setText(String.format("%." + SessionManager.getDecimal() + "f", 0.0));
            tvRoundOffAmount.setText(String.format("%." + SessionManager.getDecimal() + "f", 0.0));
            cardSubTotal.setVisibility(View.GONE);
            rvSelectedItems.setVisibility(View.GONE);
        }

    }

    /**
     * Looks up every view once. Beyond the lookups it fixes three things: the barcode icon is made
     * visible, the save button is labelled as creating a credit note, and the save-and-continue
     * button is hidden.
     */
    private void findViews(View view) {
        edtRemarks = (EditText) view.findViewById(R.id.edtRemarks);
        tvTotalAmountValue = (TextView) view.findViewById(R.id.tvTotalAmountValue);
        rvSelectedItems = (RecyclerView) view.findViewById(R.id.rvSelectedItems);
        edtItems = (AutoCompleteTextView) view.findViewById(R.id.edtItems);
        iBtnSearchItem = (ImageButton) view.findViewById(R.id.iBtnSearchItem);
        ivBarcode = (ImageView) view.findViewById(R.id.ivBarcode);
        // The barcode icon is made visible here, so scanning is offered on this screen whatever
        // the layout's default.
        ivBarcode.setVisibility(View.VISIBLE);
        tvSave = (TextView) view.findViewById(R.id.tvSave);
        tvSave.setText(SFA.res.getString(R.string.lbl_create_credit_note));
        tvPreview = (TextView) view.findViewById(R.id.tvPreview);
        tvSubTotalValue = (TextView) view.findViewById(R.id.tvSubTotalValue);
        tvOtherDeductionValue = (TextView) view.findViewById(R.id.tvOtherDeductionValue);
        rvTax=(ListView) view.findViewById(R.id.rvTax);
        cardSubTotal=(CardView) view.findViewById(R.id.cardSubTotal);
        tvSaveAndContinue=(TextView)view.findViewById(R.id.tvSaveAndContinue);
        // Hidden because this screen offers only save and preview.
        tvSaveAndContinue.setVisibility(View.GONE);
        layoutRoundOff=(LinearLayout)view.findViewById(R.id.layoutRoundOff);
        tvRoundOff=(TextView)view.findViewById(R.id.tvRoundOff);
        tvRoundOffAmount=(TextView)view.findViewById(R.id.tvRoundOffAmount);
    }

    /**
     * Runs permission checks before starting the requested activity
     *
     * @param clss class of the activity to launch
     */
    public void launchActivity(Class<?> clss) {
        // Without the camera permission, the requested class is kept in mClss and the request is
        // made on the host activity with ZBAR_CAMERA_PERMISSION. Nothing is started in this call.
        if (ContextCompat.checkSelfPermission(mActivity, android.Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            mClss = clss;
            // No permission granted, request the permission.
            ActivityCompat.requestPermissions(mActivity, new String[]{android.Manifest.permission.CAMERA}, ZBAR_CAMERA_PERMISSION);
        } else {
            // With the permission, the given class is started with the same note context that the
            // item list screen receives.
            Intent iBarcode = new Intent(mActivity, clss);
            iBarcode.putExtra("reason", SFA.res.getString(R.string.lbl_credit_note));
            iBarcode.putExtra("siType", mActivity.siType.getId());
            iBarcode.putExtra("siDate", mActivity.docDate);
            iBarcode.putExtra("fetchLastRate", mActivity.siType.getFetchLastRate());
            iBarcode.putExtra("fetchLastDiscount", mActivity.siType.getFetchLastDiscount());
            iBarcode.putExtra("taxInclusive", mActivity.siType.getTaxInclusive());
            iBarcode.putExtra("customerId", mActivity.selectedCustomerId);
            iBarcode.putExtra("store_id", mActivity.selectedStore.getId());
            iBarcode.putExtra("invoiceId", mActivity.creditNoteTransactionId);
            iBarcode.putExtra("discountTypeName", mActivity.discount_type_name);
            // Uses startActivity with no request code. Lines added by the scanner still appear
            // because onResume reloads the lines when the user returns.
            startActivity(iBarcode);
        }
    }

    /**
     * Copies the trimmed remarks into the host activity, so they survive leaving this screen and
     * are available to the save call.
     */
    @Override
    public void onPause() {
        super.onPause();
        mActivity.remarks = edtRemarks.getText().toString().trim();

    }

    /**
     * Checks header choices, dates, items, cost center and batches in order, then either submits
     * or previews depending on flag. Each failed check shows one toast and stops. Nothing is
     * written to the local database here.
     */
    private void validateAndCallAPIToCreateSI(final String flag) {
        boolean isValidItem = false, isValidService = false;
        // Each date starts as the current time and keeps that value if its own parse, or an
        // earlier one, throws.
        Date sdate = new Date(), sdate1 = new Date(), sdate2 = new Date();
        try {
            sdate = SFA.sdf_date.parse(mActivity.docDate);
            sdate1 = SFA.sdf_date.parse(SessionManager.getFyFrom());
            sdate2 = SFA.sdf_date.parse(SessionManager.getFyTo());
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // Only the first line is checked: the list counts as having items when its first entry has
        // a non-empty id.
        if (selectedItemList != null && selectedItemList.size() > 0 && selectedItemList.get(0).getId() != null
                && !selectedItemList.get(0).getId().equalsIgnoreCase("")) {
            isValidItem = true;
        }

        // Services use the same rule, checking the first entry of the activity's service list.
        if (mActivity.selectedServiceList != null && mActivity.selectedServiceList.size() > 0 && mActivity.selectedServiceList.get(0).getId() != null
                && !mActivity.selectedServiceList.get(0).getId().equalsIgnoreCase("")) {
            isValidService = true;
        }

        // Sets mActivity.isValidCostCenter when the typed cost center name equals, ignoring case,
        // a name in LandingPageActivity.costCenterList. The loop only ever sets the flag to true;
        // it does not reset it.
        if (LandingPageActivity.costCenterList != null && LandingPageActivity.costCenterList.size() > 0) {
            for (int costCenterPos = 0; costCenterPos < LandingPageActivity.costCenterList.size(); costCenterPos++) {
                if (mActivity.costCenterNameInEdt.equalsIgnoreCase(LandingPageActivity.costCenterList.get(costCenterPos).getName())) {
                    mActivity.isValidCostCenter = true;
                    break;
                }
            }
        }

        // When no return type is chosen and the activity's list holds exactly two entries, the
        // entry at index 1 is taken and position 1 is recorded in returnTypePos.
        if (mActivity.returnType == null && mActivity.salesReturnTypeList != null && mActivity.salesReturnTypeList.size() > 0
                && mActivity.salesReturnTypeList.size() == 2) {
            mActivity.returnType = mActivity.salesReturnTypeList.get(1);
            mActivity.returnTypePos = 1;
        }

        // When no business area is set and the global business area list has exactly two entries,
        // index 1 of that list is taken.
        if (mActivity.dtBusinessArea == null && LandingPageActivity.businessAreaList != null && LandingPageActivity.businessAreaList.size() > 0
                && LandingPageActivity.businessAreaList.size() == 2) {
            mActivity.dtBusinessArea = LandingPageActivity.businessAreaList.get(1);
            mActivity.dtBusinessAreaPos = 1;
        }

        // The nested checks run in this order: document type, plant, store, return type, customer
        // id, business area, document date within the financial year, at least one item or
        // service, cost center chosen, cost center valid, then batch details. The else branches at
        // the bottom show the toast for each level in reverse order.
        if (mActivity.siType != null && !mActivity.siType.getName().equalsIgnoreCase(SFA.res.getString(R.string.lbl_default_select))) {
            if (mActivity.selectedPlant != null && !mActivity.selectedPlant.getName().equalsIgnoreCase(SFA.res.getString(R.string.lbl_default_select))) {
                if (mActivity.selectedStore != null && !mActivity.selectedStore.getName().equalsIgnoreCase(SFA.res.getString(R.string.lbl_default_select))) {
                    if (mActivity.returnType != null && !mActivity.returnType.getName().equalsIgnoreCase(SFA.res.getString(R.string.lbl_default_select))) {
                        if (mActivity.selectedCustomerId != null && !mActivity.selectedCustomerId.trim().equalsIgnoreCase("")) {
                            if (mActivity.dtBusinessArea != null && !mActivity.dtBusinessArea.getName().equalsIgnoreCase(SFA.res.getString(R.string.lbl_default_select))) {
                                // The range is inclusive. A document date equal to the first or
                                // last day of the financial year passes, because only a date
                                // strictly before the start or strictly after the end fails.
                                if (!sdate.before(sdate1) && !sdate.after(sdate2)) {
                                    // Reached only when neither the first item line nor the first
                                    // service has an id.
                                    if (!isValidItem && !isValidService) {
                                        Toast.showShortToast(mActivity, SFA.res.getString(R.string.lbl_please_select_atleast_one_item_or_service));
                                    } else {
                                        // Parsed as (not required by the session and not required
                                        // by the activity) or a non-empty cost center id. Example:
                                        // with both flags false the check passes at once; with the
                                        // session requiring a cost center and selectedCostCenterId
                                        // empty, the select-cost-center toast appears.
                                        if (!SessionManager.isCostCenterRequired() && !mActivity.costCenterRequire || !mActivity.selectedCostCenterId.equalsIgnoreCase("")) {

                                            // Same shape as the check above, but the right side is
                                            // the name match computed earlier. A chosen id whose
                                            // typed name matches no list entry still fails, with
                                            // the valid-cost-center toast.
                                            if (!SessionManager.isCostCenterRequired() && !mActivity.costCenterRequire || mActivity.isValidCostCenter) {

                                                // Every item that requires a batch must have batch rows; the last item missing them is reported
                                                boolean validBatchDetails = true;
                                                String validationItemName = "";
                                                if (selectedItemList != null && selectedItemList.size() > 0) {
                                                    for (int batchPos = 0; batchPos < selectedItemList.size(); batchPos++) {
                                                        if (selectedItemList.get(batchPos).isRequireBatch()) {
                                                            // Batch rows are looked up by the line id. Doubling
                                                            // single quotes keeps an apostrophe in the id from
                                                            // ending the SQL string literal. String.valueOf
                                                            // turns a null id into the text null instead of
                                                            // throwing.
                                                            String qry = "SELECT * FROM SIBatchSerial WHERE SITransId = '" + String.valueOf(selectedItemList.get(batchPos).getId()).replace("'", "''") + "'";
                                                            DataHolder batchDataHolder = SFA.mDBAdapter.read(qry);
                                                            if (batchDataHolder == null || batchDataHolder.getmRow().size() == 0) {
                                                                validBatchDetails = false;
                                                                validationItemName = selectedItemList.get(batchPos).getItemName();
                                                            }
                                                        }
                                                    }
                                                }

                                                // Nothing is sent or previewed while any
                                                // batch-requiring line lacks rows, and the toast
                                                // names a single item.
                                                if (!validBatchDetails) {
                                                    Toast.showShortToast(mActivity, "Please Enter Batch Details for " + validationItemName);
                                                } else {

                                                    // Save branch: builds four JSON arrays (items, batch
                                                    // rows, services, other charges), recomputes the
                                                    // totals from the database, and calls the server.
                                                    if (flag.equalsIgnoreCase(SFA.res.getString(R.string.lbl_save))) {
                                                        String jsonServices = "";
                                                        String jsonBatch = "";
                                                        String jsonGeddg = "";
                                                        JSONArray jsonArrayItem = new JSONArray();
                                                        JSONArray jsonArrayBatch = new JSONArray();
                                                        JSONArray jsonArrayService = new JSONArray();
                                                        JSONArray jsonArrayGenLedger = new JSONArray();
                                                        // Stays 0.0 unless the document type has a round-off
                                                        // account, in which case it is set below.
                                                        double roundOffAmount = 0.0;

                                                        // Every entry of selectedItemList is sent, scheme
                                                        // lines included, with their zeroed prices and their
                                                        // SchemeType and SchemeItemId.
                                                        if (selectedItemList != null && selectedItemList.size() > 0) {
                                                            for (int selItemPos = 0; selItemPos < selectedItemList.size(); selItemPos++) {
                                                                // A failure while building one line is printed and
                                                                // skipped. That line is then missing from the array
                                                                // while the rest are still sent.
                                                                try {
                                                                    JSONObject jsonObjectItem = new JSONObject();
                                                                    jsonObjectItem.put("SrNo", selectedItemList.get(selItemPos).getSRNo());
                                                                    jsonObjectItem.put("ItemCode", selectedItemList.get(selItemPos).getItemCode());
                                                                    jsonObjectItem.put("ItemName", selectedItemList.get(selItemPos).getItemName());
                                                                    jsonObjectItem.put("DefaultSalesAc", "");
                                                                    jsonObjectItem.put("DefaultSalesAcName", "");
                                                                    jsonObjectItem.put("ItemId", selectedItemList.get(selItemPos).getItemId());
                                                                    jsonObjectItem.put("Qty", selectedItemList.get(selItemPos).getItemQTY());
                                                                    jsonObjectItem.put("UOMName", selectedItemList.get(selItemPos).getItemUnitName());
                                                                    jsonObjectItem.put("UOM", selectedItemList.get(selItemPos).getItemUnitId());
                                                                    jsonObjectItem.put("Rate", selectedItemList.get(selItemPos).getItemRate());
                                                                    jsonObjectItem.put("RateAfterTax", selectedItemList.get(selItemPos).getRateAfterTax());
                                                                    jsonObjectItem.put("AmountBeforeDis", selectedItemList.get(selItemPos).getAmountBeforeDefaultDiscount());
                                                                    jsonObjectItem.put("Discount", selectedItemList.get(selItemPos).getDefaultDiscountPercentage());
                                                                    // Fields the request carries but this screen does
                                                                    // not collect are sent as fixed empty strings or
                                                                    // zero texts, here and in the excise and VAT fields
                                                                    // below.
                                                                    jsonObjectItem.put("DiscountQty", "0");
                                                                    jsonObjectItem.put("DiscountAmount", selectedItemList.get(selItemPos).getDefaultDiscountAmount());
                                                                    jsonObjectItem.put("Discount1Qty", selectedItemList.get(selItemPos).getDiscount1Qty());
                                                                    jsonObjectItem.put("Discount1", selectedItemList.get(selItemPos).getDiscountPercentage1());
                                                                    jsonObjectItem.put("Discount1Amount", selectedItemList.get(selItemPos).getDiscountAmount1());
                                                                    jsonObjectItem.put("Discount2Qty", selectedItemList.get(selItemPos).getDiscount2Qty());
                                                                    jsonObjectItem.put("Discount2", selectedItemList.get(selItemPos).getDiscountPercentage2());
                                                                    jsonObjectItem.put("Discount2Amount", selectedItemList.get(selItemPos).getDiscountAmount2());
                                                                    jsonObjectItem.put("Discount3Qty", selectedItemList.get(selItemPos).getDiscount3Qty());
                                                                    jsonObjectItem.put("Discount3", selectedItemList.get(selItemPos).getDiscountPercentage3());
                                                                    jsonObjectItem.put("Discount3Amount", selectedItemList.get(selItemPos).getDiscountAmount3());
                                                                    jsonObjectItem.put("Discount4Qty", selectedItemList.get(selItemPos).getDiscount4Qty());
                                                                    jsonObjectItem.put("Discount4", selectedItemList.get(selItemPos).getDiscountPercentage4());
                                                                    jsonObjectItem.put("Discount4Amount", selectedItemList.get(selItemPos).getDiscountAmount4());
                                                                    jsonObjectItem.put("Discount5Qty", selectedItemList.get(selItemPos).getDiscount5Qty());
                                                                    jsonObjectItem.put("Discount5", selectedItemList.get(selItemPos).getDiscountPercentage5());
                                                                    jsonObjectItem.put("Discount5Amount", selectedItemList.get(selItemPos).getDiscountAmount5());
                                                                    // Amount is the line amount after the default
                                                                    // discount, not ItemAmount.
                                                                    jsonObjectItem.put("Amount", selectedItemList.get(selItemPos).getAmountAfterDefaultDisscount());
                                                                    jsonObjectItem.put("ExciseAssessRate", "0.0");
                                                                    jsonObjectItem.put("ExciseAssessValue", "0.0");
                                                                    jsonObjectItem.put("ExciseCalcOnId", "");
                                                                    jsonObjectItem.put("ExciseCalcValue", "0.0");
                                                                    jsonObjectItem.put("MRP", "0.0");
                                                                    jsonObjectItem.put("VATAssessRate", "0.0");
                                                                    jsonObjectItem.put("VATAssessValue", "0.0");
                                                                    jsonObjectItem.put("VatCalcOnId", "");
                                                                    jsonObjectItem.put("VatCalcValue", "0.0");
                                                                    jsonObjectItem.put("Tax1Name", selectedItemList.get(selItemPos).getTax1Name());
                                                                    jsonObjectItem.put("TaxId1", selectedItemList.get(selItemPos).getTax1Id());
                                                                    jsonObjectItem.put("TaxId1Per", selectedItemList.get(selItemPos).getTax1Percentage());
                                                                    jsonObjectItem.put("Asses1Amount", selectedItemList.get(selItemPos).getTax1AssesableAmount());
                                                                    jsonObjectItem.put("TaxId1Amount", selectedItemList.get(selItemPos).getTax1Amount());
                                                                    jsonObjectItem.put("Tax2Name", selectedItemList.get(selItemPos).getTax2Name());
                                                                    jsonObjectItem.put("TaxId2", selectedItemList.get(selItemPos).getTax2Id());
                                                                    jsonObjectItem.put("TaxId2Per", selectedItemList.get(selItemPos).getTax2Percentage());
                                                                    jsonObjectItem.put("Asses2Amount", selectedItemList.get(selItemPos).getTax2AssesableAmount());
                                                                    jsonObjectItem.put("TaxId2Amount", selectedItemList.get(selItemPos).getTax2Amount());
                                                                    jsonObjectItem.put("Tax3Name", selectedItemList.get(selItemPos).getTax3Name());
                                                                    jsonObjectItem.put("TaxId3", selectedItemList.get(selItemPos).getTax3Id());
                                                                    jsonObjectItem.put("TaxId3Per", selectedItemList.get(selItemPos).getTax3Percentage());
                                                                    jsonObjectItem.put("Asses3Amount", selectedItemList.get(selItemPos).getTax3AssesableAmount());
                                                                    jsonObjectItem.put("TaxId3Amount", selectedItemList.get(selItemPos).getTax3Amount());
                                                                    jsonObjectItem.put("Tax4Name", selectedItemList.get(selItemPos).getTax4Name());
                                                                    jsonObjectItem.put("TaxId4", selectedItemList.get(selItemPos).getTax4Id());
                                                                    jsonObjectItem.put("TaxId4Per", selectedItemList.get(selItemPos).getTax4Percentage());
                                                                    jsonObjectItem.put("Asses4Amount", selectedItemList.get(selItemPos).getTax4AssesableAmount());
                                                                    jsonObjectItem.put("TaxId4Amount", selectedItemList.get(selItemPos).getTax4Amount());
                                                                    jsonObjectItem.put("Tax5Name", selectedItemList.get(selItemPos).getTax5Name());
                                                                    jsonObjectItem.put("TaxId5", selectedItemList.get(selItemPos).getTax5Id());
                                                                    jsonObjectItem.put("TaxId5Per", selectedItemList.get(selItemPos).getTax5Percentage());
                                                                    jsonObjectItem.put("Asses5Amount", selectedItemList.get(selItemPos).getTax5AssesableAmount());
                                                                    jsonObjectItem.put("TaxId5Amount", selectedItemList.get(selItemPos).getTax5Amount());
                                                                    jsonObjectItem.put("Tax6Name", selectedItemList.get(selItemPos).getTax6Name());
                                                                    jsonObjectItem.put("TaxId6", selectedItemList.get(selItemPos).getTax6Id());
                                                                    jsonObjectItem.put("TaxId6Per", selectedItemList.get(selItemPos).getTax6Percentage());
                                                                    jsonObjectItem.put("Asses6Amount", selectedItemList.get(selItemPos).getTax6AssesableAmount());
                                                                    jsonObjectItem.put("TaxId6Amount", selectedItemList.get(selItemPos).getTax6Amount());
                                                                    jsonObjectItem.put("AmountAfterTax", selectedItemList.get(selItemPos).getAmountAfterTax());
                                                                    jsonObjectItem.put("Description", selectedItemList.get(selItemPos).getItemDescription());
                                                                    // SchemeType and SchemeItemId may be null for lines
                                                                    // without a scheme. JSONObject.put with a null value
                                                                    // removes the key, so those keys are then missing
                                                                    // from that line's object.
                                                                    jsonObjectItem.put("SchemeType", selectedItemList.get(selItemPos).getSchemeType());
                                                                    jsonObjectItem.put("SchemeItemId", selectedItemList.get(selItemPos).getSchemeItemId());
                                                                    jsonArrayItem.put(jsonObjectItem);
                                                                } catch (Exception e) {
                                                                    e.printStackTrace();
                                                                }

                                                                // Batch and serial rows are collected for every line
                                                                // that has any, whether or not the line requires
                                                                // batches, and all of them go out in one flat array.
                                                                String qry = "SELECT * FROM SIBatchSerial WHERE SITransId = '" + String.valueOf(selectedItemList.get(selItemPos).getId()).replace("'", "''") + "'";
                                                                DataHolder batchDataHolder = SFA.mDBAdapter.read(qry);
                                                                if (batchDataHolder != null && batchDataHolder.getmRow().size() > 0) {
                                                                    for (int batchIndex = 0; batchIndex < batchDataHolder.getmRow().size(); batchIndex++) {
                                                                        try {
                                                                            JSONObject jObjBatch = new JSONObject();
                                                                            jObjBatch.put("LineItemNo", batchDataHolder.getmRow().get(batchIndex).get("LineItemNo"));
                                                                            jObjBatch.put("ItemId", batchDataHolder.getmRow().get(batchIndex).get("ItemId"));
                                                                            jObjBatch.put("BatchNo", batchDataHolder.getmRow().get(batchIndex).get("BatchNo"));
                                                                            jObjBatch.put("MfgDate", batchDataHolder.getmRow().get(batchIndex).get("MfgDate"));
                                                                            jObjBatch.put("ExpDate", batchDataHolder.getmRow().get(batchIndex).get("ExpDate"));
                                                                            jObjBatch.put("SerialNo", batchDataHolder.getmRow().get(batchIndex).get("SerialNo"));
                                                                            jObjBatch.put("Warranty", batchDataHolder.getmRow().get(batchIndex).get("Warranty"));
                                                                            jObjBatch.put("ExtWarranty", batchDataHolder.getmRow().get(batchIndex).get("ExtWarranty"));
                                                                            // A null or empty MRP is sent as the text 0.
                                                                            if (batchDataHolder.getmRow().get(batchIndex).get("MRP") != null) {
                                                                                if (!batchDataHolder.getmRow().get(batchIndex).get("MRP").equalsIgnoreCase("")) {
                                                                                    jObjBatch.put("MRP", batchDataHolder.getmRow().get(batchIndex).get("MRP"));
                                                                                } else {
                                                                                    jObjBatch.put("MRP", "0");
                                                                                }
                                                                            } else {
                                                                                jObjBatch.put("MRP", "0");
                                                                            }
                                                                            jObjBatch.put("Qty", batchDataHolder.getmRow().get(batchIndex).get("Qty"));
                                                                            jObjBatch.put("Remarks", batchDataHolder.getmRow().get(batchIndex).get("Remarks"));
                                                                            jsonArrayBatch.put(jObjBatch);
                                                                        } catch (Exception e) {
                                                                            e.printStackTrace();
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }

                                                        // Service lines come from the activity's in-memory
                                                        // list, not from the database.
                                                        if (mActivity.selectedServiceList != null && mActivity.selectedServiceList.size() > 0) {
                                                            for (int servicePos = 0; servicePos < mActivity.selectedServiceList.size(); servicePos++) {
                                                                try {
                                                                    JSONObject jsonObjectService = new JSONObject();
                                                                    jsonObjectService.put("SrNo", mActivity.selectedServiceList.get(servicePos).getSrNo());
                                                                    jsonObjectService.put("ServiceCode", mActivity.selectedServiceList.get(servicePos).getServiceCode());
                                                                    jsonObjectService.put("ServiceName", mActivity.selectedServiceList.get(servicePos).getServiceName());
                                                                    jsonObjectService.put("ServiceId", mActivity.selectedServiceList.get(servicePos).getServiceId());
                                                                    jsonObjectService.put("DefaultSalesAc", mActivity.selectedServiceList.get(servicePos).getDefaultSalesAc());
                                                                    jsonObjectService.put("DefaultSalesAcName", mActivity.selectedServiceList.get(servicePos).getDefaultSalesAcName());
                                                                    jsonObjectService.put("Qty", mActivity.selectedServiceList.get(servicePos).getQty());
                                                                    jsonObjectService.put("UOMName", mActivity.selectedServiceList.get(servicePos).getuOMName());
                                                                    jsonObjectService.put("UOM", mActivity.selectedServiceList.get(servicePos).getuOM());
                                                                    jsonObjectService.put("Rate", mActivity.selectedServiceList.get(servicePos).getRate());
                                                                    jsonObjectService.put("RateAfterTax", mActivity.selectedServiceList.get(servicePos).getRateAfterTax());
                                                                    jsonObjectService.put("AmountBeforeDis", mActivity.selectedServiceList.get(servicePos).getAmountBeforeDis());
                                                                    jsonObjectService.put("Discount", mActivity.selectedServiceList.get(servicePos).getDiscount());
                                                                    jsonObjectService.put("DiscountQty", "0");
                                                                    jsonObjectService.put("DiscountAmount", mActivity.selectedServiceList.get(servicePos).getDiscountAmount());
                                                                    jsonObjectService.put("Discount1Qty", mActivity.selectedServiceList.get(servicePos).getDiscount1Qty());
                                                                    jsonObjectService.put("Discount1", mActivity.selectedServiceList.get(servicePos).getDiscount1());
                                                                    jsonObjectService.put("Discount1Amount", mActivity.selectedServiceList.get(servicePos).getDiscount1Amount());
                                                                    jsonObjectService.put("Discount2Qty", mActivity.selectedServiceList.get(servicePos).getDiscount2Qty());
                                                                    jsonObjectService.put("Discount2", mActivity.selectedServiceList.get(servicePos).getDiscount2());
                                                                    jsonObjectService.put("Discount2Amount", mActivity.selectedServiceList.get(servicePos).getDiscount2Amount());
                                                                    jsonObjectService.put("Discount3Qty", mActivity.selectedServiceList.get(servicePos).getDiscount3Qty());
                                                                    jsonObjectService.put("Discount3", mActivity.selectedServiceList.get(servicePos).getDiscount3());
                                                                    jsonObjectService.put("Discount3Amount", mActivity.selectedServiceList.get(servicePos).getDiscount3Amount());
                                                                    jsonObjectService.put("Discount4Qty", mActivity.selectedServiceList.get(servicePos).getDiscount4Qty());
                                                                    jsonObjectService.put("Discount4", mActivity.selectedServiceList.get(servicePos).getDiscount4());
                                                                    jsonObjectService.put("Discount4Amount", mActivity.selectedServiceList.get(servicePos).getDiscount4Amount());
                                                                    jsonObjectService.put("Discount5Qty", mActivity.selectedServiceList.get(servicePos).getDiscount5Qty());
                                                                    jsonObjectService.put("Discount5", mActivity.selectedServiceList.get(servicePos).getDiscount5());
                                                                    jsonObjectService.put("Discount5Amount", mActivity.selectedServiceList.get(servicePos).getDiscount5Amount());
                                                                    jsonObjectService.put("Amount", mActivity.selectedServiceList.get(servicePos).getAmount());
                                                                    jsonObjectService.put("Tax1Name", mActivity.selectedServiceList.get(servicePos).getTax1Name());
                                                                    jsonObjectService.put("TaxId1", mActivity.selectedServiceList.get(servicePos).getTaxId1());
                                                                    jsonObjectService.put("TaxId1Per", mActivity.selectedServiceList.get(servicePos).getTaxId1Per());
                                                                    jsonObjectService.put("Asses1Amount", mActivity.selectedServiceList.get(servicePos).getAsses1Amount());
                                                                    jsonObjectService.put("TaxId1Amount", mActivity.selectedServiceList.get(servicePos).getTaxId1Amount());
                                                                    jsonObjectService.put("Tax2Name", mActivity.selectedServiceList.get(servicePos).getTax2Name());
                                                                    jsonObjectService.put("TaxId2", mActivity.selectedServiceList.get(servicePos).getTaxId2());
                                                                    jsonObjectService.put("TaxId2Per", mActivity.selectedServiceList.get(servicePos).getTaxId2Per());
                                                                    jsonObjectService.put("Asses2Amount", mActivity.selectedServiceList.get(servicePos).getAsses2Amount());
                                                                    jsonObjectService.put("TaxId2Amount", mActivity.selectedServiceList.get(servicePos).getTaxId2Amount());
                                                                    jsonObjectService.put("Tax3Name", mActivity.selectedServiceList.get(servicePos).getTax3Name());
                                                                    jsonObjectService.put("TaxId3", mActivity.selectedServiceList.get(servicePos).getTaxId3());
                                                                    jsonObjectService.put("TaxId3Per", mActivity.selectedServiceList.get(servicePos).getTaxId3Per());
                                                                    jsonObjectService.put("Asses3Amount", mActivity.selectedServiceList.get(servicePos).getAsses3Amount());
                                                                    jsonObjectService.put("TaxId3Amount", mActivity.selectedServiceList.get(servicePos).getTaxId3Amount());
                                                                    jsonObjectService.put("Tax4Name", mActivity.selectedServiceList.get(servicePos).getTax4Name());
                                                                    jsonObjectService.put("TaxId4", mActivity.selectedServiceList.get(servicePos).getTaxId4());
                                                                    jsonObjectService.put("TaxId4Per", mActivity.selectedServiceList.get(servicePos).getTaxId4Per());
                                                                    jsonObjectService.put("Asses4Amount", mActivity.selectedServiceList.get(servicePos).getAsses4Amount());
                                                                    jsonObjectService.put("TaxId4Amount", mActivity.selectedServiceList.get(servicePos).getTaxId4Amount());
                                                                    jsonObjectService.put("Tax5Name", mActivity.selectedServiceList.get(servicePos).getTax5Name());
                                                                    jsonObjectService.put("TaxId5", mActivity.selectedServiceList.get(servicePos).getTaxId5());
                                                                    jsonObjectService.put("TaxId5Per", mActivity.selectedServiceList.get(servicePos).getTaxId5Per());
                                                                    jsonObjectService.put("Asses5Amount", mActivity.selectedServiceList.get(servicePos).getAsses5Amount());
                                                                    jsonObjectService.put("TaxId5Amount", mActivity.selectedServiceList.get(servicePos).getTaxId5Amount());
                                                                    jsonObjectService.put("Tax6Name", mActivity.selectedServiceList.get(servicePos).getTax6Name());
                                                                    jsonObjectService.put("TaxId6", mActivity.selectedServiceList.get(servicePos).getTaxId6());
                                                                    jsonObjectService.put("TaxId6Per", mActivity.selectedServiceList.get(servicePos).getTaxId6Per());
                                                                    jsonObjectService.put("Asses6Amount", mActivity.selectedServiceList.get(servicePos).getAsses6Amount());
                                                                    jsonObjectService.put("TaxId6Amount", mActivity.selectedServiceList.get(servicePos).getTaxId6Amount());
                                                                    jsonObjectService.put("AmountAfterTax", mActivity.selectedServiceList.get(servicePos).getAmountAfterTax());
                                                                    jsonObjectService.put("Description", mActivity.selectedServiceList.get(servicePos).getDescription());
                                                                    jsonArrayService.put(jsonObjectService);
                                                                } catch (Exception e) {
                                                                    e.printStackTrace();
                                                                }
                                                            }
                                                            // Services are serialized only when there is at
                                                            // least one entry.
                                                            jsonServices = jsonArrayService.toString();
                                                        }else{
                                                            // With no services the array text [] is sent, so the
                                                            // request never carries an empty string for this
                                                            // field.
                                                            jsonServices = "[]";
                                                        }

                                                        // Each amount is rounded to the session's decimal
                                                        // count through String.format and parsed back.
                                                        // Locale.US is used because Double.parseDouble
                                                        // accepts only a dot as the decimal separator, and a
                                                        // locale that formats with a comma would make the
                                                        // parse throw.
                                                        double subTotal = Double.parseDouble(String.format(Locale.US, "%." + SessionManager.getDecimal() + "f", utils.getSubTotalAmount(mActivity.creditNoteTransactionId, SFA.res.getString(R.string.lbl_credit_note), mActivity)));
                                                        double totalTaxAmt = 0.0;
                                                        double tax1Amt = Double.parseDouble(String.format(Locale.US, "%." + SessionManager.getDecimal() + "f", utils.getTax1Amount(mActivity.creditNoteTransactionId, SFA.res.getString(R.string.lbl_credit_note), mActivity)));
                                                        double tax2Amt = Double.parseDouble(String.format(Locale.US, "%." + SessionManager.getDecimal() + "f", utils.getTax2Amount(mActivity.creditNoteTransactionId, SFA.res.getString(R.string.lbl_credit_note), mActivity)));
                                                        double tax3Amt = Double.parseDouble(String.format(Locale.US, "%." + SessionManager.getDecimal() + "f", utils.getTax3Amount(mActivity.creditNoteTransactionId, SFA.res.getString(R.string.lbl_credit_note), mActivity)));
                                                        double tax4Amt = Double.parseDouble(String.format(Locale.US, "%." + SessionManager.getDecimal() + "f", utils.getTax4Amount(mActivity.creditNoteTransactionId, SFA.res.getString(R.string.lbl_credit_note), mActivity)));
                                                        double tax5Amt = Double.parseDouble(String.format(Locale.US, "%." + SessionManager.getDecimal() + "f", utils.getTax5Amount(mActivity.creditNoteTransactionId, SFA.res.getString(R.string.lbl_credit_note), mActivity)));
                                                        double tax6Amt = Double.parseDouble(String.format(Locale.US, "%." + SessionManager.getDecimal() + "f", utils.getTax6Amount(mActivity.creditNoteTransactionId, SFA.res.getString(R.string.lbl_credit_note), mActivity)));
                                                        // The rounded slot amounts are added, then the sum
                                                        // is rounded again. Example with 2 decimals: slots
                                                        // of 3.333 and 3.333 become 3.33 each, for a total
                                                        // tax of 6.66; with a subtotal of 100.004 rounded to
                                                        // 100.00, the total becomes 106.66.
                                                        totalTaxAmt = tax1Amt + tax2Amt + tax3Amt + tax4Amt + tax5Amt + tax6Amt;
                                                        totalTaxAmt = Double.parseDouble(String.format(Locale.US, "%." + SessionManager.getDecimal() + "f", totalTaxAmt));
                                                        double totalAmount = subTotal + Double.parseDouble(String.format(Locale.US, "%." + SessionManager.getDecimal() + "f", totalTaxAmt));
                                                        // Other charges are added to the total unrounded.
                                                        // createSalesInvoiceAPICall sums and rounds them
                                                        // again for its own otherAmount field.
                                                        if (mActivity.selectedGeneralLedgersList != null && mActivity.selectedGeneralLedgersList.size() > 0) {
                                                            double otherCharges = 0.0;
                                                            for (int index = 0; index < mActivity.selectedGeneralLedgersList.size(); index++) {
                                                                otherCharges = otherCharges + Double.parseDouble(mActivity.selectedGeneralLedgersList.get(index).getAmount());
                                                            }
                                                            totalAmount = totalAmount + otherCharges;
                                                        }
                                                        // The same round-off rule as in onResume: applied
                                                        // only with a default round-off account, with the
                                                        // difference passed through utils.round and sent as
                                                        // its own value.
                                                        if (mActivity.siType.getDefRoundOffAccId() != null && !mActivity.siType.getDefRoundOffAccId().equalsIgnoreCase("")) {
                                                            double roundOffTotalAmount = utils.roundOffConvert(totalAmount);
                                                            roundOffAmount = roundOffTotalAmount - totalAmount;
                                                            roundOffAmount = Double.parseDouble(String.valueOf(utils.round(roundOffAmount)));
                                                            totalAmount = roundOffTotalAmount;
                                                        }

                                                        // jsonItem is held in the field; the batch array
                                                        // stays local and is passed along with it.
                                                        jsonItem = jsonArrayItem.toString();
                                                        jsonBatch = jsonArrayBatch.toString();
                                                        if (mActivity.selectedGeneralLedgersList != null && mActivity.selectedGeneralLedgersList.size() > 0) {
                                                            for (int otherChargesPos = 0; otherChargesPos < mActivity.selectedGeneralLedgersList.size(); otherChargesPos++) {
                                                                try {
                                                                    JSONObject jsonObjectAdditionalCharges = new JSONObject();
                                                                    // Each charge gets a 1-based SrNo from its position:
                                                                    // the first charge is 1, the second 2.
                                                                    jsonObjectAdditionalCharges.put("SrNo", (otherChargesPos + 1));
                                                                    jsonObjectAdditionalCharges.put("AccName", mActivity.selectedGeneralLedgersList.get(otherChargesPos).getCustomerName());
                                                                    jsonObjectAdditionalCharges.put("AccId", mActivity.selectedGeneralLedgersList.get(otherChargesPos).getAccountId());
                                                                    jsonObjectAdditionalCharges.put("Percentage", mActivity.selectedGeneralLedgersList.get(otherChargesPos).getTax());
                                                                    jsonObjectAdditionalCharges.put("Amount", mActivity.selectedGeneralLedgersList.get(otherChargesPos).getAmount());
                                                                    jsonObjectAdditionalCharges.put("Description", mActivity.selectedGeneralLedgersList.get(otherChargesPos).getDescription());
                                                                    jsonArrayGenLedger.put(jsonObjectAdditionalCharges);
                                                                } catch (Exception e) {
                                                                    e.printStackTrace();
                                                                }
                                                            }
                                                            jsonGeddg = jsonArrayGenLedger.toString();
                                                        } else {
                                                            // With no charges the array text [] is sent.
                                                            jsonGeddg = "[]";
                                                        }
                                                        // Submission happens only when online. Offline the
                                                        // user gets the no-internet toast and nothing is
                                                        // sent.
                                                        if (!jsonItem.equalsIgnoreCase("")) {
                                                            if (utils.isConnectingToInternet(mActivity)) {
                                                                // The argument order is items, services, batches,
                                                                // charges, round-off, subtotal, total, tax. The
                                                                // method signature must stay in step with this
                                                                // order.
                                                                createSalesInvoiceAPICall(jsonItem, jsonServices, jsonBatch, jsonGeddg, roundOffAmount, subTotal, totalAmount, totalTaxAmt);
                                                            } else {
                                                                Toast.showShortToast(mActivity, SFA.res.getString(R.string.lbl_no_internet));
                                                            }
                                                        }
                                                    } else {
                                                        // Preview branch: the totals are computed exactly as
                                                        // in the save branch, but the charges are kept in
                                                        // otherCharges so the preview can show them
                                                        // separately.
                                                        double roundOffAmount = 0.0;
                                                        double subTotal = Double.parseDouble(String.format(Locale.US, "%." + SessionManager.getDecimal() + "f", utils.getSubTotalAmount(mActivity.creditNoteTransactionId, SFA.res.getString(R.string.lbl_credit_note), mActivity)));
                                                        double totalTaxAmt = 0.0;
                                                        double tax1Amt = Double.parseDouble(String.format(Locale.US, "%." + SessionManager.getDecimal() + "f", utils.getTax1Amount(mActivity.creditNoteTransactionId, SFA.res.getString(R.string.lbl_credit_note), mActivity)));
                                                        double tax2Amt = Double.parseDouble(String.format(Locale.US, "%." + SessionManager.getDecimal() + "f", utils.getTax2Amount(mActivity.creditNoteTransactionId, SFA.res.getString(R.string.lbl_credit_note), mActivity)));
                                                        double tax3Amt = Double.parseDouble(String.format(Locale.US, "%." + SessionManager.getDecimal() + "f", utils.getTax3Amount(mActivity.creditNoteTransactionId, SFA.res.getString(R.string.lbl_credit_note), mActivity)));
                                                        double tax4Amt = Double.parseDouble(String.format(Locale.US, "%." + SessionManager.getDecimal() + "f", utils.getTax4Amount(mActivity.creditNoteTransactionId, SFA.res.getString(R.string.lbl_credit_note), mActivity)));
                                                        double tax5Amt = Double.parseDouble(String.format(Locale.US, "%." + SessionManager.getDecimal() + "f", utils.getTax5Amount(mActivity.creditNoteTransactionId, SFA.res.getString(R.string.lbl_credit_note), mActivity)));
                                                        double tax6Amt = Double.parseDouble(String.format(Locale.US, "%." + SessionManager.getDecimal() + "f", utils.getTax6Amount(mActivity.creditNoteTransactionId, SFA.res.getString(R.string.lbl_credit_note), mActivity)));
                                                        totalTaxAmt = tax1Amt + tax2Amt + tax3Amt + tax4Amt + tax5Amt + tax6Amt;
                                                        totalTaxAmt = Double.parseDouble(String.format(Locale.US, "%." + SessionManager.getDecimal() + "f", totalTaxAmt));
                                                        double totalAmount = subTotal + Double.parseDouble(String.format(Locale.US, "%." + SessionManager.getDecimal() + "f", totalTaxAmt));
                                                        // Stays 0.0 when there are no charges, and is still
                                                        // passed to the preview.
                                                        double otherCharges = 0.0;
                                                        if (mActivity.selectedGeneralLedgersList != null && mActivity.selectedGeneralLedgersList.size() > 0) {
                                                            for (int index = 0; index < mActivity.selectedGeneralLedgersList.size(); index++) {
                                                                otherCharges = otherCharges + Double.parseDouble(mActivity.selectedGeneralLedgersList.get(index).getAmount());
                                                            }
                                                            totalAmount = totalAmount + otherCharges;
                                                        }
                                                        if (mActivity.siType.getDefRoundOffAccId() != null && !mActivity.siType.getDefRoundOffAccId().equalsIgnoreCase("")) {
                                                            double roundOffTotalAmount = utils.roundOffConvert(totalAmount);
                                                            roundOffAmount = roundOffTotalAmount - totalAmount;
                                                            roundOffAmount = Double.parseDouble(String.valueOf(utils.round(roundOffAmount)));
                                                            totalAmount = roundOffTotalAmount;
                                                        }

                                                        // The preview opens only when there are items or
                                                        // services; the validation above already requires
                                                        // one of them.
                                                        if ((selectedItemList != null && selectedItemList.size() > 0) || (mActivity.selectedServiceList != null && mActivity.selectedServiceList.size() > 0)) {
                                                            if (selectedItemList != null && selectedItemList.size() > 0) {
                                                                // Item lines are mapped to LstIVTran for the
                                                                // preview. Unlike the save payload, Amount here is
                                                                // ItemAmount.
                                                                selectedItemListForPreview = new ArrayList<>();
                                                                for (int selItemPos = 0; selItemPos < selectedItemList.size(); selItemPos++) {
                                                                    LstIVTran sale = new LstIVTran();
                                                                    sale.setId(selectedItemList.get(selItemPos).getId());
                                                                    sale.setItemName(selectedItemList.get(selItemPos).getItemName());
                                                                    sale.setItemCode(selectedItemList.get(selItemPos).getItemCode());
                                                                    sale.setQty(selectedItemList.get(selItemPos).getItemQTY());
                                                                    sale.setRate(selectedItemList.get(selItemPos).getItemRate());
                                                                    sale.setDescription(selectedItemList.get(selItemPos).getItemDescription());
                                                                    sale.setAmount(selectedItemList.get(selItemPos).getItemAmount());
                                                                    sale.setUOM(selectedItemList.get(selItemPos).getItemUnitId());
                                                                    sale.setUOMName(selectedItemList.get(selItemPos).getItemUnitName());
                                                                    sale.setStoreName(selectedItemList.get(selItemPos).getItemStoreName());
                                                                    sale.setId(selectedItemList.get(selItemPos).getId());
                                                                    sale.setDiscount(selectedItemList.get(selItemPos).getDefaultDiscountPercentage());
                                                                    sale.setDiscountAmount(selectedItemList.get(selItemPos).getDefaultDiscountAmount());
                                                                    sale.setDiscount1(selectedItemList.get(selItemPos).getDiscountPercentage1());
                                                                    // The discount quantities are null-checked and
                                                                    // default to 0.0; the other fields are copied as
                                                                    // they are.
                                                                    if(selectedItemList.get(selItemPos).getDiscount1Qty() != null){
                                                                        sale.setDiscount1Qty(selectedItemList.get(selItemPos).getDiscount1Qty());
                                                                    }else{
                                                                        sale.setDiscount1Qty(0.0d);
                                                                    }
                                                                    sale.setDiscount1Amount(selectedItemList.get(selItemPos).getDiscountAmount1());
                                                                    sale.setDiscount2(selectedItemList.get(selItemPos).getDiscountPercentage2());
                                                                    if(selectedItemList.get(selItemPos).getDiscount2Qty() != null){
                                                                        sale.setDiscount2Qty(selectedItemList.get(selItemPos).getDiscount2Qty());
                                                                    }else{
                                                                        sale.setDiscount2Qty(0.0d);
                                                                    }
                                                                    sale.setDiscount2Amount(selectedItemList.get(selItemPos).getDiscountAmount2());
                                                                    sale.setDiscount3(selectedItemList.get(selItemPos).getDiscountPercentage3());
                                                                    if(selectedItemList.get(selItemPos).getDiscount3Qty() != null){
                                                                        sale.setDiscount3Qty(selectedItemList.get(selItemPos).getDiscount3Qty());
                                                                    }else{
                                                                        sale.setDiscount3Qty(0.0d);
                                                                    }
                                                                    sale.setDiscount3Amount(selectedItemList.get(selItemPos).getDiscountAmount3());
                                                                    sale.setDiscount4(selectedItemList.get(selItemPos).getDiscountPercentage4());
                                                                    if(selectedItemList.get(selItemPos).getDiscount4Qty() != null){
                                                                        sale.setDiscount4Qty(selectedItemList.get(selItemPos).getDiscount4Qty());
                                                                    }else{
                                                                        sale.setDiscount4Qty(0.0d);
                                                                    }
                                                                    sale.setDiscount4Amount(selectedItemList.get(selItemPos).getDiscountAmount4());
                                                                    sale.setDiscount5(selectedItemList.get(selItemPos).getDiscountPercentage5());
                                                                    if(selectedItemList.get(selItemPos).getDiscount5Qty() != null){
                                                                        sale.setDiscount5Qty(selectedItemList.get(selItemPos).getDiscount5Qty());
                                                                    }else{
                                                                        sale.setDiscount5Qty(0.0d);
                                                                    }
                                                                    sale.setDiscount5Amount(selectedItemList.get(selItemPos).getDiscountAmount5());
                                                                    sale.setTaxId1(selectedItemList.get(selItemPos).getTax1Id());
                                                                    sale.setTax1Name(selectedItemList.get(selItemPos).getTax1Name());
                                                                    sale.setTaxId1Per(selectedItemList.get(selItemPos).getTax1Percentage());
                                                                    sale.setTaxId1Amount(selectedItemList.get(selItemPos).getTax1Amount());
                                                                    sale.setAsses1Amount(selectedItemList.get(selItemPos).getTax1AssesableAmount());
                                                                    sale.setTaxId2(selectedItemList.get(selItemPos).getTax2Id());
                                                                    sale.setTax2Name(selectedItemList.get(selItemPos).getTax2Name());
                                                                    sale.setTaxId2Per(selectedItemList.get(selItemPos).getTax2Percentage());
                                                                    sale.setTaxId2Amount(selectedItemList.get(selItemPos).getTax2Amount());
                                                                    sale.setAsses2Amount(selectedItemList.get(selItemPos).getTax2AssesableAmount());
                                                                    sale.setTaxId3(selectedItemList.get(selItemPos).getTax3Id());
                                                                    sale.setTax3Name(selectedItemList.get(selItemPos).getTax3Name());
                                                                    sale.setTaxId3Per(selectedItemList.get(selItemPos).getTax3Percentage());
                                                                    sale.setTaxId3Amount(selectedItemList.get(selItemPos).getTax3Amount());
                                                                    sale.setAsses3Amount(selectedItemList.get(selItemPos).getTax3AssesableAmount());
                                                                    sale.setTaxId4(selectedItemList.get(selItemPos).getTax4Id());
                                                                    sale.setTax4Name(selectedItemList.get(selItemPos).getTax4Name());
                                                                    sale.setTaxId4Per(selectedItemList.get(selItemPos).getTax4Percentage());
                                                                    sale.setTaxId4Amount(selectedItemList.get(selItemPos).getTax4Amount());
                                                                    sale.setAsses4Amount(selectedItemList.get(selItemPos).getTax4AssesableAmount());
                                                                    sale.setTaxId5(selectedItemList.get(selItemPos).getTax5Id());
                                                                    sale.setTax5Name(selectedItemList.get(selItemPos).getTax5Name());
                                                                    sale.setTaxId5Per(selectedItemList.get(selItemPos).getTax5Percentage());
                                                                    sale.setTaxId5Amount(selectedItemList.get(selItemPos).getTax5Amount());
                                                                    sale.setAsses5Amount(selectedItemList.get(selItemPos).getTax5AssesableAmount());
                                                                    sale.setTaxId6(selectedItemList.get(selItemPos).getTax6Id());
                                                                    sale.setTax6Name(selectedItemList.get(selItemPos).getTax6Name());
                                                                    sale.setTaxId6Per(selectedItemList.get(selItemPos).getTax6Percentage());
                                                                    sale.setTaxId6Amount(selectedItemList.get(selItemPos).getTax6Amount());
                                                                    sale.setAsses6Amount(selectedItemList.get(selItemPos).getTax6AssesableAmount());
                                                                    sale.setAmountAfterTax(selectedItemList.get(selItemPos).getAmountAfterTax());
                                                                    sale.setAmountBeforeDis(selectedItemList.get(selItemPos).getAmountBeforeDefaultDiscount());
                                                                    sale.setRateAfterTax(selectedItemList.get(selItemPos).getRateAfterTax());
                                                                    selectedItemListForPreview.add(sale);
                                                                }
                                                            }

                                                            // Service lines are mapped the same way, from
                                                            // mActivity.selectedServiceList to LstIVServiceTran.
                                                            if (mActivity.selectedServiceList != null && mActivity.selectedServiceList.size() > 0) {
                                                                selectedServiceListForPreview = new ArrayList<>();
                                                                for (int selServicePos = 0; selServicePos < mActivity.selectedServiceList.size(); selServicePos++) {
                                                                    LstIVServiceTran serSale = new LstIVServiceTran();

                                                                    serSale.setId(mActivity.selectedServiceList.get(selServicePos).getId());
                                                                    serSale.setServiceName(mActivity.selectedServiceList.get(selServicePos).getServiceName());
                                                                    serSale.setServiceCode(mActivity.selectedServiceList.get(selServicePos).getServiceCode());
                                                                    serSale.setQty(mActivity.selectedServiceList.get(selServicePos).getQty());
                                                                    serSale.setRate(mActivity.selectedServiceList.get(selServicePos).getRate());
                                                                    serSale.setDescription(mActivity.selectedServiceList.get(selServicePos).getDescription());
                                                                    serSale.setAmount(mActivity.selectedServiceList.get(selServicePos).getAmount());
                                                                    serSale.setUOM(mActivity.selectedServiceList.get(selServicePos).getuOM());
                                                                    serSale.setUOMName(mActivity.selectedServiceList.get(selServicePos).getuOMName());
                                                                    serSale.setId(mActivity.selectedServiceList.get(selServicePos).getId());
                                                                    serSale.setDiscount(mActivity.selectedServiceList.get(selServicePos).getDiscount());
                                                                    serSale.setDiscountAmount(mActivity.selectedServiceList.get(selServicePos).getDiscountAmount());
                                                                    serSale.setDiscount1(mActivity.selectedServiceList.get(selServicePos).getDiscount1());
                                                                    if(mActivity.selectedServiceList.get(selServicePos).getDiscount1Qty() != null){
                                                                        serSale.setDiscount1Qty(mActivity.selectedServiceList.get(selServicePos).getDiscount1Qty());
                                                                    }else{
                                                                        serSale.setDiscount1Qty(0.0d);
                                                                    }
                                                                    serSale.setDiscount1Amount(mActivity.selectedServiceList.get(selServicePos).getDiscount1Amount());
                                                                    serSale.setDiscount2(mActivity.selectedServiceList.get(selServicePos).getDiscount2());
                                                                    if(mActivity.selectedServiceList.get(selServicePos).getDiscount2Qty() != null){
                                                                        serSale.setDiscount2Qty(mActivity.selectedServiceList.get(selServicePos).getDiscount2Qty());
                                                                    }else{
                                                                        serSale.setDiscount2Qty(0.0d);
                                                                    }
                                                                    serSale.setDiscount2Amount(mActivity.selectedServiceList.get(selServicePos).getDiscount2Amount());
                                                                    serSale.setDiscount3(mActivity.selectedServiceList.get(selServicePos).getDiscount3());
                                                                    if(mActivity.selectedServiceList.get(selServicePos).getDiscount3Qty() != null){
                                                                        serSale.setDiscount3Qty(mActivity.selectedServiceList.get(selServicePos).getDiscount3Qty());
                                                                    }else{
                                                                        serSale.setDiscount3Qty(0.0d);
                                                                    }
                                                                    serSale.setDiscount3Amount(mActivity.selectedServiceList.get(selServicePos).getDiscount3Amount());
                                                                    serSale.setDiscount4(mActivity.selectedServiceList.get(selServicePos).getDiscount4());
                                                                    if(mActivity.selectedServiceList.get(selServicePos).getDiscount4Qty() != null){
                                                                        serSale.setDiscount4Qty(mActivity.selectedServiceList.get(selServicePos).getDiscount4Qty());
                                                                    }else{
                                                                        serSale.setDiscount4Qty(0.0d);
                                                                    }
                                                                    serSale.setDiscount4Amount(mActivity.selectedServiceList.get(selServicePos).getDiscount4Amount());
                                                                    serSale.setDiscount5(mActivity.selectedServiceList.get(selServicePos).getDiscount5());
                                                                    if(mActivity.selectedServiceList.get(selServicePos).getDiscount5Qty() != null){
                                                                        serSale.setDiscount5Qty(mActivity.selectedServiceList.get(selServicePos).getDiscount5Qty());
                                                                    }else{
                                                                        serSale.setDiscount5Qty(0.0d);
                                                                    }
                                                                    serSale.setDiscount5Amount(mActivity.selectedServiceList.get(selServicePos).getDiscount5Amount());
                                                                    serSale.setTaxId1(mActivity.selectedServiceList.get(selServicePos).getTaxId1());
                                                                    serSale.setTax1Name(mActivity.selectedServiceList.get(selServicePos).getTax1Name());
                                                                    serSale.setTaxId1Per(mActivity.selectedServiceList.get(selServicePos).getTaxId1Per());
                                                                    serSale.setTaxId1Amount(mActivity.selectedServiceList.get(selServicePos).getTaxId1Amount());
                                                                    serSale.setAsses1Amount(mActivity.selectedServiceList.get(selServicePos).getAsses1Amount());
                                                                    serSale.setTaxId2(mActivity.selectedServiceList.get(selServicePos).getTaxId2());
                                                                    serSale.setTax2Name(mActivity.selectedServiceList.get(selServicePos).getTax2Name());
                                                                    serSale.setTaxId2Per(mActivity.selectedServiceList.get(selServicePos).getTaxId2Per());
                                                                    serSale.setTaxId2Amount(mActivity.selectedServiceList.get(selServicePos).getTaxId2Amount());
                                                                    serSale.setAsses2Amount(mActivity.selectedServiceList.get(selServicePos).getAsses2Amount());
                                                                    serSale.setTaxId3(mActivity.selectedServiceList.get(selServicePos).getTaxId3());
                                                                    serSale.setTax3Name(mActivity.selectedServiceList.get(selServicePos).getTax3Name());
                                                                    serSale.setTaxId3Per(mActivity.selectedServiceList.get(selServicePos).getTaxId3Per());
                                                                    serSale.setTaxId3Amount(mActivity.selectedServiceList.get(selServicePos).getTaxId3Amount());
                                                                    serSale.setAsses3Amount(mActivity.selectedServiceList.get(selServicePos).getAsses3Amount());
                                                                    serSale.setTaxId4(mActivity.selectedServiceList.get(selServicePos).getTaxId4());
                                                                    serSale.setTax4Name(mActivity.selectedServiceList.get(selServicePos).getTax4Name());
                                                                    serSale.setTaxId4Per(mActivity.selectedServiceList.get(selServicePos).getTaxId4Per());
                                                                    serSale.setTaxId4Amount(mActivity.selectedServiceList.get(selServicePos).getTaxId4Amount());
                                                                    serSale.setAsses4Amount(mActivity.selectedServiceList.get(selServicePos).getAsses4Amount());
                                                                    serSale.setTaxId5(mActivity.selectedServiceList.get(selServicePos).getTaxId5());
                                                                    serSale.setTax5Name(mActivity.selectedServiceList.get(selServicePos).getTax5Name());
                                                                    serSale.setTaxId5Per(mActivity.selectedServiceList.get(selServicePos).getTaxId5Per());
                                                                    serSale.setTaxId5Amount(mActivity.selectedServiceList.get(selServicePos).getTaxId5Amount());
                                                                    serSale.setAsses5Amount(mActivity.selectedServiceList.get(selServicePos).getAsses5Amount());
                                                                    serSale.setTaxId6(mActivity.selectedServiceList.get(selServicePos).getTaxId6());
                                                                    serSale.setTax6Name(mActivity.selectedServiceList.get(selServicePos).getTax6Name());
                                                                    serSale.setTaxId6Per(mActivity.selectedServiceList.get(selServicePos).getTaxId6Per());
                                                                    serSale.setTaxId6Amount(mActivity.selectedServiceList.get(selServicePos).getTaxId6Amount());
                                                                    serSale.setAsses6Amount(mActivity.selectedServiceList.get(selServicePos).getAsses6Amount());
                                                                    serSale.setAmountBeforeDis(mActivity.selectedServiceList.get(selServicePos).getAmountBeforeDis());
                                                                    serSale.setAmountAfterTax(mActivity.selectedServiceList.get(selServicePos).getAmountAfterTax());
                                                                    serSale.setRateAfterTax(mActivity.selectedServiceList.get(selServicePos).getRateAfterTax());
                                                                    selectedServiceListForPreview.add(serSale);
                                                                }
                                                            }

                                                            // The preview screen receives display names only.
                                                            // Optional selections such as agent or salesman fall
                                                            // back to an empty string when unset.
                                                            Intent intent = new Intent(mActivity, ViewSalesInvoiceReportDetailActivity.class);
                                                            intent.putExtra("from", "preview");
                                                            String agentName = mActivity.lstAgent!=null?mActivity.lstAgent.getName():"";
                                                            String salesMan = mActivity.lstSalesman!=null?mActivity.lstSalesman.getName():"";
                                                            String salesChannel = mActivity.lstSalesChannels!=null?mActivity.lstSalesChannels.getName():"";
                                                            String salesDivision = mActivity.lstSalesDivision!=null?mActivity.lstSalesDivision.getName():"";
                                                            String salesZone = mActivity.lstSalesZone!=null?mActivity.lstSalesZone.getName():"";
                                                            String salesRegion = mActivity.lstSalesRegions!=null?mActivity.lstSalesRegions.getName():"";
                                                            String salesTerritory = mActivity.lstSalesTerritories!=null?mActivity.lstSalesTerritories.getName():"";
                                                            intent.putExtra("customer", mActivity.customerNameInEdt);
                                                            intent.putExtra("doctype", mActivity.siType.getName());
                                                            intent.putExtra("docdate", mActivity.docDate);
                                                            // The currency shown is the session's formal
                                                            // currency name, not mActivity.dtCurrency.
                                                            intent.putExtra("currency", SessionManager.getCurrencyFormalName());
                                                            intent.putExtra("plant", mActivity.selectedPlant.getName());
                                                            intent.putExtra("store_name", mActivity.selectedStore.getName());
                                                            if (selectedItemListForPreview != null && selectedItemListForPreview.size() > 0) {
                                                                intent.putExtra("selectedItem", selectedItemListForPreview);
                                                            }
                                                            if (selectedServiceListForPreview != null && selectedServiceListForPreview.size() > 0) {
                                                                intent.putExtra("selectedService", selectedServiceListForPreview);
                                                            }
                                                            // The charges are passed as the list itself; the
                                                            // other extras are names, plain values or the
                                                            // preview lists built above.
                                                            intent.putExtra("selectedOtherAddiDeduData", mActivity.selectedGeneralLedgersList);
                                                            intent.putExtra("agent", agentName);
                                                            intent.putExtra("destination", mActivity.destination);
                                                            intent.putExtra("address", mActivity.delivery_address);
                                                            intent.putExtra("cost_center", mActivity.selectedCostCenterName);
                                                            // dtBusinessArea is non-null here, because the
                                                            // business area check above failed otherwise.
                                                            intent.putExtra("business_area", mActivity.dtBusinessArea.getName());
                                                            intent.putExtra("sales_man", salesMan);
                                                            intent.putExtra("sales_channel", salesChannel);
                                                            intent.putExtra("sales_division", salesDivision);
                                                            intent.putExtra("sales_zone", salesZone);
                                                            intent.putExtra("sales_region", salesRegion);
                                                            intent.putExtra("sales_territory", salesTerritory);
                                                            // Subtotal, tax, round-off and total follow the same
                                                            // computation as the save branch, so the preview
                                                            // shows the values a save would send.
                                                            intent.putExtra("subtotal", subTotal);
                                                            intent.putExtra("totaltaxamount", totalTaxAmt);
                                                            intent.putExtra("otheramount", otherCharges);
                                                            intent.putExtra("roundoffamount", roundOffAmount);
                                                            intent.putExtra("totalamount", totalAmount);
                                                            intent.putExtra("taxIncl", mActivity.siType.getTaxInclusive());
                                                            // Started for result with the same code 101.
                                                            // Returning triggers onResume, which reloads the
                                                            // lines.
                                                            startActivityForResult(intent, 101);
                                                            mActivity.overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
                                                        }
                                                    }
                                                }
                                            } else {
                                                Toast.showShortToast(mActivity, SFA.res.getString(R.string.lbl_please_select_valid_cost_center));
                                            }
                                        } else {
                                            Toast.showShortToast(mActivity, SFA.res.getString(R.string.lbl_please_select_cost_center));
                                        }
                                    }
                                } else {
                                    Toast.showShortToast(mActivity, SFA.res.getString(R.string.lbl_so_date_should_be_in_financial_year));
                                }
                            } else {
                                Toast.showShortToast(mActivity, SFA.res.getString(R.string.lbl_please_select_business_area));
                            }
                        } else {
                            Toast.showShortToast(mActivity, SFA.res.getString(R.string.lbl_please_select_customer));
                        }
                    } else {
                        Toast.showShortToast(mActivity, SFA.res.getString(R.string.lbl_please_select_return_type));
                    }
                } else {
                    Toast.showShortToast(mActivity, SFA.res.getString(R.string.lbl_please_select_store));
                }
            } else {
                Toast.showShortToast(mActivity, SFA.res.getString(R.string.lbl_please_select_plant));
            }
        } else {
            Toast.showShortToast(mActivity, SFA.res.getString(R.string.lbl_please_select_sr_type));
        }
    }

    /**
     * Sends the credit note to createSalesInvoice and handles the reply. A loader dialog covers
     * the request. Unset optional selections become empty strings, other charges are summed and
     * rounded, and the remarks are taken from the box just before sending.
     */
    private void createSalesInvoiceAPICall(String strIVTransData, String strIVServiceTransData,
                                           String ivBatchSerialTransData, String strIVOtherDeductionData,
                                           double roundOffAmount, double subTotal, double totalAmount,
                                           double taxAmount) {
        final CustomLoaderDialog mCustomLoaderDialog = new CustomLoaderDialog(mActivity);
        mCustomLoaderDialog.show(false);
        ApiInterface mService = utils.getRetrofitClient().create(ApiInterface.class);

        // Each optional selection is sent as its id, or as an empty string when the selection or
        // its id is null. Agent, bill-to, ship-to and payer use getID; the rest use getId.
        String agentId = "";
        if (mActivity.lstAgent != null && mActivity.lstAgent.getID() != null)
            agentId = mActivity.lstAgent.getID();

        String salesmanId = "";
        if (mActivity.lstSalesman != null && mActivity.lstSalesman.getId() != null)
            salesmanId = mActivity.lstSalesman.getId();

        String salesChannelId = "";
        if (mActivity.lstSalesChannels != null && mActivity.lstSalesChannels.getId() != null)
            salesChannelId = mActivity.lstSalesChannels.getId();

        String salesDivisionId = "";
        if (mActivity.lstSalesDivision != null && mActivity.lstSalesDivision.getId() != null)
            salesDivisionId = mActivity.lstSalesDivision.getId();

        String salesAreaId = "";
        if (mActivity.lstSalesZone != null && mActivity.lstSalesZone.getId() != null)
            salesAreaId = mActivity.lstSalesZone.getId();

        String salesRegionId = "";
        if (mActivity.lstSalesRegions != null && mActivity.lstSalesRegions.getId() != null)
            salesRegionId = mActivity.lstSalesRegions.getId();

        String salesTerritoryId = "";
        if (mActivity.lstSalesTerritories != null && mActivity.lstSalesTerritories.getId() != null)
            salesTerritoryId = mActivity.lstSalesTerritories.getId();

        // The transporter's account id is sent as the dispatch-through id.
        String strAccountId = "";
        if (mActivity.transporter != null && mActivity.transporter.getAccountId() != null)
            strAccountId = mActivity.transporter.getAccountId();

        String reasonId = "";
        if (mActivity.lstReturnReason != null && mActivity.lstReturnReason.getId() != null)
            reasonId = mActivity.lstReturnReason.getId();

        String strBillToId = "";
        if (mActivity.lstBillTo != null && mActivity.lstBillTo.getID() != null)
            strBillToId = mActivity.lstBillTo.getID();

        String strShipToId = "";
        if (mActivity.lstShipTo != null && mActivity.lstShipTo.getID() != null)
            strShipToId = mActivity.lstShipTo.getID();

        String strPayerId = "";
        if (mActivity.lstPayer != null && mActivity.lstPayer.getID() != null)
            strPayerId = mActivity.lstPayer.getID();

        // Charges are summed from their string amounts and rounded with Locale.US to the session
        // decimals. Example with 2 decimals: 5.25 and 2.126 sum to 7.376, which is sent as 7.38.
        double otherAmount = 0;
        if (mActivity.selectedGeneralLedgersList != null && mActivity.selectedGeneralLedgersList.size() > 0) {
            for (int i = 0; i < mActivity.selectedGeneralLedgersList.size(); i++) {
                otherAmount = otherAmount + Double.parseDouble(mActivity.selectedGeneralLedgersList.get(i).getAmount());
            }
            otherAmount = Double.parseDouble(String.format(Locale.US, "%." + SessionManager.getDecimal() + "f", otherAmount));
        }

        // Takes the current text instead of relying on onPause, so edits made just before tapping
        // save are sent.
        mActivity.remarks = edtRemarks.getText().toString().trim();

        // The labels in these log lines are the readable guide to the positional arguments of the
        // call below, in the same order, except for the few unlabelled values passed near the end.
        Logg.e("EnterpriseId", SessionManager.getEnterprise());
        Logg.e("TenantId", SessionManager.getTenantId());
        Logg.e("UserId", SessionManager.getUserId());
        Logg.e("UserTableId", SessionManager.getUsersTableId());
        Logg.e("YearKey", "" + SessionManager.getYearKey());
        Logg.e("DocTypeId", "" + mActivity.siType.getId());
        Logg.e("LogInventoryDocTypeId", "" + mActivity.returnType.getId());
        Logg.e("CustomerId", "" + mActivity.selectedCustomerId);
        Logg.e("PlantId", "" + mActivity.selectedPlant.getId());
        Logg.e("StoreId", "" + mActivity.selectedStore.getId());
        Logg.e("BusinessAreaId", "" + mActivity.dtBusinessArea.getId());
        Logg.e("CurrencyId", SessionManager.getDefaultCurrency());
        Logg.e("BaseRate", "0");
        Logg.e("FCRate", "0");

        Logg.e("DocDate", "" + mActivity.docDate);
        Logg.e("SubTotal", "" + subTotal);
        Logg.e("OtherAmount", "" + otherAmount);
        Logg.e("RoundOffAmount", "" + roundOffAmount);
        Logg.e("TotalAmount", "" + totalAmount);
        Logg.e("CostCenterId", "" + mActivity.selectedCostCenterId);
        Logg.e("PeriodFrom", SessionManager.getPeriodFrom());
        Logg.e("FyFrom", SessionManager.getFyFrom());
        Logg.e("FyTo", SessionManager.getFyTo());
        Logg.e("IVTransData", strIVTransData);
        Logg.e("VoucherTransData", "[]");
        Logg.e("Json_BatchSerialTransData", ivBatchSerialTransData);
        Logg.e("IVServiceTransData", strIVServiceTransData);
        Logg.e("IVOtherDeductionData", strIVOtherDeductionData);
        Logg.e("AdvAdjTransData", "[]");
        Logg.e("IVSChargesTrans", "[]");
        Logg.e("BillToId", strBillToId);
        Logg.e("ShipToId", strShipToId);
        Logg.e("PayerId", strPayerId);
        Logg.e("DeliveryAddress", "" + mActivity.delivery_address);
        Logg.e("Destination", "" + mActivity.destination);
        Logg.e("AgentId", "" + agentId);
        Logg.e("LRNo", "" + mActivity.selectedLRNo);
        Logg.e("LRDate", "" + mActivity.dispatchDate);
        Logg.e("DispatchThroughId", strAccountId);
        Logg.e("TransportModeId", "");
        Logg.e("VehicleNo", "");
        Logg.e("NoOfPack", "");
        Logg.e("OtherReference", "");
        Logg.e("TaxFormsTypesId", "");
        Logg.e("TaxFormNo", "");
        Logg.e("TaxFormDate", "");
        Logg.e("DeliveryInstruction", "");
        Logg.e("PaymentTermsId", "" + "");
        Logg.e("InsurancePolicyId", "");
        Logg.e("PONo", "");
        Logg.e("PODate", "");
        Logg.e("ExciseInvoiceNo", "");
        Logg.e("PermitNo", "");
        Logg.e("GrossWeight", "");
        Logg.e("NetWeight", "");
        Logg.e("SalesmanId", "" + salesmanId);
        Logg.e("SalesChannelId", "" + salesChannelId);
        Logg.e("SalesDivisionId", "" + salesDivisionId);
        Logg.e("SalesAreaId", "" + salesAreaId);
        Logg.e("SalesRegionId", "" + salesRegionId);
        Logg.e("SalesTerritoryId", "" + salesTerritoryId);
        Logg.e("EXPIsExportInvoice", "");
        Logg.e("EXPPortCode", "");
        Logg.e("EXPARE1", "");
        Logg.e("EXPShippingBillNo", "");
        Logg.e("EXPShippingBillDate", "");
        Logg.e("EXPExportType", "");

        Logg.e("TaxAmount", "" + taxAmount);
        Logg.e("SRReasonId", "" + reasonId);
        Logg.e("Remarks", "" + mActivity.remarks);

        // Every argument is positional, so the order must match ApiInterface.createSalesInvoice
        // exactly. The literal SR, the two 0 rates and the runs of empty strings fill fields this
        // screen does not collect. The three [] arrays are the voucher, advance adjustment and
        // charge data named in the inline comments. The selected invoice id and doc number after
        // the reason id are passed but not logged.
        mService.createSalesInvoice(SessionManager.getEnterprise(),
                SessionManager.getTenantId(),
                SessionManager.getUserId(),
                SessionManager.getUsersTableId(),
                "",
                String.valueOf(SessionManager.getYearKey()),
                "SR",
                mActivity.siType.getId(),
                mActivity.returnType.getId(),
                mActivity.selectedCustomerId,
                mActivity.selectedPlant.getId(),
                mActivity.selectedStore.getId(),
                mActivity.dtBusinessArea.getId(),
                SessionManager.getDefaultCurrency(),
                "0",
                "0",
                mActivity.docDate,
                String.valueOf(subTotal),
                String.valueOf(otherAmount),
                String.valueOf(roundOffAmount),
                String.valueOf(totalAmount),
                mActivity.selectedCostCenterId,
                SessionManager.getPeriodFrom(),
                SessionManager.getFyFrom(),
                SessionManager.getFyTo(),
                strIVTransData,
                "[]",//voucherTrans
                ivBatchSerialTransData,
                strIVServiceTransData,
                strIVOtherDeductionData,
                "[]",//advAdjTransData
                "[]",//ischargeTransData
                strBillToId,
                strShipToId,
                strPayerId,
                mActivity.delivery_address,
                mActivity.destination,
                agentId,
                mActivity.selectedLRNo,
                mActivity.dispatchDate,
                strAccountId,
                "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "",
                salesmanId,
                salesChannelId,
                salesDivisionId,
                salesAreaId,
                salesRegionId,
                salesTerritoryId,
                "", "", "", "", "", "",
                String.valueOf(taxAmount),
                "", "", "", "", "", "", "", "", "", "", "", "", "",
                reasonId,
                mActivity.selectedInvoiceId,
                mActivity.selectedInvoiceDocNo,
                mActivity.remarks,
                "", "", "", "",
                SessionManager.getAccessToken())
                .enqueue(new Callback<CreateGIPojo>() {
                    @Override
                    public void onResponse(Call<CreateGIPojo> call, Response<CreateGIPojo> response) {
                        // The loader is hidden before the reply is read, on success and on failure
                        // alike.
                        if (mCustomLoaderDialog.isShowing())
                            mCustomLoaderDialog.hide();

                        // A null body, which Retrofit returns for a non-2xx HTTP status, only
                        // shows the no-response toast.
                        if (response != null && response.body() != null) {
                            // Response code 1 takes the success path: the note id is passed to
                            // utils.deleteCreditNoteData, the server's message is shown, and the
                            // returned PDF is fetched when online.
                            if (response.body().getResponseCode().equalsIgnoreCase("1")) {
                                utils.deleteCreditNoteData(mActivity.creditNoteTransactionId);
                                Toast.showShortToast(mActivity, response.body().getResponseMsg());

                                if (utils.isConnectingToInternet(mActivity)) {
                                    requestStoragePermission(response.body());
                                } else {
                                    // Offline after a successful save, the activity closes without
                                    // the PDF.
                                    mActivity.finish();
                                    mActivity.overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
                                    Toast.showShortToast(mActivity, SFA.res.getString(R.string.lbl_no_internet));
                                }
                            } else if (response.body().getResponseCode().equalsIgnoreCase("-333")) {
                                SessionManager.setLogin(false);
                                utils.clearSession();
                                Intent intent = new Intent(mActivity, LoginActivity.class);
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                mActivity.startActivity(intent);
                                mActivity.finish();
                            } else {
                                // Any other code shows the server's message and keeps the note on
                                // screen for another attempt.
                                Toast.showShortToast(mActivity, response.body().getResponseMsg());
                            }
                        } else {
                            Toast.showShortToast(mActivity, SFA.res.getString(R.string.lbl_no_response_from_server));
                        }
                    }

                    @Override
                    public void onFailure(Call<CreateGIPojo> call, Throwable throwable) {
                        // A network or conversion failure shows the throwable's message and leaves
                        // the note intact.
                        if (mCustomLoaderDialog.isShowing())
                            mCustomLoaderDialog.hide();
                        Toast.showShortToast(mActivity, throwable.getMessage());
                    }
                });
    }

    /**
     * Fetches the item catalogue for the credit note and fills the autocomplete box. The result is
     * cached in LandingPageActivity.itemListForSI, so a later onViewCreated reuses it without
     * calling the server.
     */
    private void itemListForSIAPICall(LstDocType docTypeCA) {

        final CustomLoaderDialog mCustomLoaderDialog = new CustomLoaderDialog(mActivity);
        mCustomLoaderDialog.show(false);

        ApiInterface mService = utils.getRetrofitClient().create(ApiInterface.class);
        // The value returned by utils.requestLocationPermission is passed as the third argument of
        // both item list calls.
        String bPartner = utils.requestLocationPermission(mActivity);
        String partyId = "";
        // The document type's trimmed id is sent as partyId. A null type or a blank id sends an
        // empty string.
        if (docTypeCA != null && docTypeCA.getId() != null && !docTypeCA.getId().trim().equalsIgnoreCase(""))
            partyId = docTypeCA.getId().trim();

        String storeId = "";
        if (mActivity.selectedStore != null && mActivity.selectedStore.getId() != null && !mActivity.selectedStore.getId().equalsIgnoreCase(""))
            storeId = mActivity.selectedStore.getId();

        Call<ItemListPojo> mList;
        // When the session enterprise equals a specific string resource and a store is chosen, the
        // store-based itemListPermissionWise call is used. Otherwise itemList is called with
        // mActivity.selectedPlant's id, read directly. Both calls send the code CN.
        if (SessionManager.getEnterprise() != null && SessionManager.getEnterprise().equalsIgnoreCase(getString(R.string.lbl_dilipco))
                && !storeId.equalsIgnoreCase(""))
            mList = mService.itemListPermissionWise(SessionManager.getEnterprise(), SessionManager.getTenantId(),
                    bPartner, SessionManager.getUsersTableId(), SessionManager.getUserId(),
                    partyId, storeId, "CN", SessionManager.getAccessToken());
        else
            mList = mService.itemList(SessionManager.getEnterprise(), SessionManager.getTenantId(),
                    bPartner, SessionManager.getUsersTableId(), SessionManager.getUserId(),
                    partyId, mActivity.selectedPlant.getId(), "CN", SessionManager.getAccessToken());
        mList.enqueue(new Callback<ItemListPojo>() {
            @Override
            public void onResponse(Call<ItemListPojo> call, Response<ItemListPojo> response) {
                if (mCustomLoaderDialog.isShowing())
                    mCustomLoaderDialog.hide();

                if (response != null && response.body() != null) {
                    if (response.body().getResponseCode().equalsIgnoreCase("1")) {
                        if (response.body().getDtItemList() != null && response.body().getDtItemList().size() > 0) {
                            // Only a non-empty list replaces the cache; an empty result leaves
                            // both the cache and the box as they were.
                            LandingPageActivity.itemListForSI = response.body().getDtItemList();
                            if (LandingPageActivity.itemListForSI != null && LandingPageActivity.itemListForSI.size() > 0) {
                                // The same filtering as onViewCreated is applied, so both paths
                                // give the autocomplete box an identical pick list.
                                localItemList.clear();
                                for (int i = 0; i < LandingPageActivity.itemListForSI.size(); i++) {
                                    if (!LandingPageActivity.itemListForSI.get(i).isInactive() && !LandingPageActivity.itemListForSI.get(i).issDWithoutSO())
                                        localItemList.add(LandingPageActivity.itemListForSI.get(i));
                                }
                                if (localItemList != null && localItemList.size() > 0) {
                                    ItemListAdapter mItemListAdapter = new ItemListAdapter(
                                            mActivity,
                                            R.layout.spn_item,
                                            localItemList);
                                    edtItems.setThreshold(1);
                                    edtItems.setAdapter(mItemListAdapter);
                                }
                            }
                        }
                    } else if (response.body().getResponseCode().equalsIgnoreCase("-333")) {
                        SessionManager.setLogin(false);
                        utils.clearSession();
                        Intent intent = new Intent(mActivity, LoginActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        mActivity.startActivity(intent);
                        mActivity.finish();
                    }
                } else {
                    Toast.showShortToast(mActivity, SFA.res.getString(R.string.lbl_no_response_from_server));
                }
            }

            @Override
            public void onFailure(Call<ItemListPojo> call, Throwable throwable) {
                // On failure the box keeps no suggestions, and the cache stays unset so the next
                // view creation tries again.
                if (mCustomLoaderDialog.isShowing())
                    mCustomLoaderDialog.hide();
                Toast.showShortToast(mActivity, throwable.getMessage());
            }
        });
    }

    /**
     * Asks for the permissions listed by utils.getStoragePermissionArray. Once all of them are
     * granted and the device is online, it downloads and opens the PDF at the URL returned in
     * body.
     */
    private void requestStoragePermission(CreateGIPojo body) {

        Dexter.withActivity(mActivity)
                .withPermissions(utils.getStoragePermissionArray())
                .withListener(new MultiplePermissionsListener() {
                    @Override
                    public void onPermissionsChecked(MultiplePermissionsReport report) {
                        // When some permission is refused, nothing is downloaded and the activity
                        // stays open on this screen.
                        if (report.areAllPermissionsGranted()) {
                            if (utils.isConnectingToInternet(mActivity)) {
                                String pdfSrURL = "";
                                // Spaces are removed from the URL rather than encoded. An absent
                                // or empty URL ends with the PDF-not-found toast.
                                if (body.getPDFURL() != null && !body.getPDFURL().equalsIgnoreCase("")) {
                                    if (body.getPDFURL().contains(" "))
                                        pdfSrURL = body.getPDFURL().replace(" ", "");
                                    else
                                        pdfSrURL = body.getPDFURL();
                                }
                                if (!pdfSrURL.equalsIgnoreCase("")) {
                                    // The file name is Invoice_, then a random number from 1000 to
                                    // 900999, then the current day as dd_MM_yyyy, then .pdf. For
                                    // example, Math.random() returning 0.5 gives 451000. The
                                    // random part makes it unlikely that two downloads on the same
                                    // day share a name.
                                    String randomValue = String.valueOf((int) (Math.random() * 900000) + 1000);
                                    Date date = new Date();
                                    SimpleDateFormat df2 = new SimpleDateFormat("dd-MM-yyyy");
                                    String filename = "Invoice_" + randomValue + "_" + df2.format(date).replace("-", "_") + ".pdf";
                                    // The document number returned by the server becomes the title
                                    // of the progress dialog.
                                    new DownloadFileFromList(filename, body.getDocNo()).execute(pdfSrURL);
                                } else
                                    Toast.showShortToast(mActivity, SFA.res.getString(R.string.lbl_pdf_url_not_found));
                            } else
                                Toast.showShortToast(mActivity, SFA.res.getString(R.string.lbl_no_internet));
                        }
                        // check for permanent denial of any permission
                        if (report.isAnyPermissionPermanentlyDenied()) {
                            // Checked separately from the granted branch. With any permission
                            // permanently denied, the settings dialog from Utils appears and the
                            // activity stays open.
                            Utils.showSettingsDialog(mActivity);
                        }
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                        // Goes straight on to the system prompt without showing a rationale first.
                        token.continuePermissionRequest();
                    }
                }).withErrorListener(new PermissionRequestErrorListener() {
            @Override
            public void onError(DexterError error) {
                // Dexter errors are reported only as a toast.
                Toast.showShortToast(mActivity, "Error occurred! " + error.toString());
            }
        })
                .onSameThread()
                .check();
    }

    /**
     * Binds the note's lines, regular and scheme, to cards showing the name, quantity times rate
     * and an image, with edit and remove actions. It holds the same list object as the fragment's
     * selectedItemList.
     */
    public class SelectedItemAdapter extends RecyclerView.Adapter<SelectedItemAdapter.MyViewHolder> {
        private ArrayList<SalesInvoiceTrans> selectedItemList;

        SelectedItemAdapter(ArrayList<SalesInvoiceTrans> mSelectedItem) {
            selectedItemList = mSelectedItem;
        }

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_checkins, parent, false);

            return new MyViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(final MyViewHolder holder, int position) {
            // Each call rebinds every part of the card, because holders are reused for other
            // positions.
            final SalesInvoiceTrans mSalesInvoiceTrans = selectedItemList.get(position);
            if (mSalesInvoiceTrans != null) {
                if (mSalesInvoiceTrans.getItemName() != null && !mSalesInvoiceTrans.getItemName().equalsIgnoreCase("")) {
                    holder.tvDateTime.setText(mSalesInvoiceTrans.getItemName().trim());
                }

                if (mSalesInvoiceTrans.getItemQTY() != null) {
                    if (mSalesInvoiceTrans.getItemUnitName() != null && !mSalesInvoiceTrans.getItemUnitName().equalsIgnoreCase("")) {
                        // Shows the quantity, the unit when present, the rate and a line value of
                        // quantity times rate, the last two in the session's decimals. Example
                        // with 2 decimals: quantity 2.0, unit PCS and rate 12.5 give 2.0 PCS x
                        // 12.50 = 25.00. The line value is recomputed here, not read from
                        // ItemAmount.
                        holder.tvRemarks.setText(mSalesInvoiceTrans.getItemQTY() + " " + mSalesInvoiceTrans.getItemUnitName() + " x " + String.format("%." + SessionManager.getDecimal() + "f", mSalesInvoiceTrans.getItemRate()) + " = " + String.format("%." + SessionManager.getDecimal() + "f", mSalesInvoiceTrans.getItemQTY() * mSalesInvoiceTrans.getItemRate()));
                    } else {
                        holder.tvRemarks.setText(mSalesInvoiceTrans.getItemQTY() + " x " + String.format("%." + SessionManager.getDecimal() + "f", mSalesInvoiceTrans.getItemRate()) + " = " + String.format("%." + SessionManager.getDecimal() + "f", mSalesInvoiceTrans.getItemQTY() * mSalesInvoiceTrans.getItemRate()));
                    }
                }

                // Clears the image first because holders are recycled. Otherwise an earlier row's
                // picture could stay visible while the new one loads.
                holder.ivImage.setImageResource(android.R.color.transparent);

                if (mSalesInvoiceTrans.getItemImage() != null && !mSalesInvoiceTrans.getItemImage().trim().equalsIgnoreCase("")) {

                    // The line's image path, minus its first two characters, is appended to the
                    // session base URL. Picasso shows the launcher icon until the picture loads.
                    String imageUrl = SessionManager.getURL() + mSalesInvoiceTrans.getItemImage().substring(2);
                    Picasso.with(mActivity).load(imageUrl).placeholder(R.mipmap.ic_launcher).into(holder.ivImage);
                } else {
                    holder.ivImage.setImageResource(R.mipmap.ic_launcher);
                }

                // Remove asks for confirmation before deleting anything.
                holder.ivRemove.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showRemoveItemDialog(mSalesInvoiceTrans);
                    }
                });
                holder.cardMain.setBackgroundColor(mActivity.getResources().getColor(R.color.colorBG));

                // Scheme lines get the lighter grey background and all others the normal one.
                // getSchemeItem is a nullable Boolean, so null counts as not a scheme line.
                if (mSalesInvoiceTrans.getSchemeItem()!= null && mSalesInvoiceTrans.getSchemeItem()) {
                    holder.cardMain.setBackgroundColor(mActivity.getResources().getColor(R.color.colorMoreLightGrey));
                } else {
                    holder.cardMain.setBackgroundColor(mActivity.getResources().getColor(R.color.colorBG));
                }

                // Edit opens the detail screen in update mode with the line's id and its SRNo as
                // max_sr_no, plus the same note context as an insert.
                holder.ivEdit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent i = new Intent(mActivity, ItemDetailSalesInvoiceActivity.class);
                        i.putExtra("item_id", mSalesInvoiceTrans.getItemId());
                        i.putExtra("item_name", mSalesInvoiceTrans.getItemName());
                        i.putExtra("item_image", mSalesInvoiceTrans.getItemImage());
                        i.putExtra("item_code", mSalesInvoiceTrans.getItemCode());
                        i.putExtra("invoiceId", mActivity.creditNoteTransactionId);
                        i.putExtra("customerId", mActivity.selectedCustomerId);
                        i.putExtra("id", mSalesInvoiceTrans.getId());
                        i.putExtra("siDate", mActivity.docDate);
                        i.putExtra("max_sr_no", mSalesInvoiceTrans.getSRNo());
                        i.putExtra("siType", mActivity.siType.getId());

                        if (mActivity.siType != null && mActivity.siType.getDoNotAllowPriceChange() != null) {
                            i.putExtra("doNotAllowPriceChange", mActivity.siType.getDoNotAllowPriceChange());
                        } else {
                            i.putExtra("doNotAllowPriceChange", false);
                        }

                        i.putExtra("fetchLastRate", mActivity.siType.getFetchLastRate());

                        i.putExtra("fetchLastDiscount", mActivity.siType.getFetchLastDiscount());

                        i.putExtra("taxInclusive", mActivity.siType.getTaxInclusive());

                        i.putExtra("store_id", mActivity.selectedStore.getId());
                        i.putExtra("discountTypeName", mActivity.discount_type_name);
                        i.putExtra("from", "update");
                        i.putExtra("reason", SFA.res.getString(R.string.lbl_credit_note));

                        // Scheme lines are opened with type FreeItem.
                        if (mSalesInvoiceTrans.getSchemeItem() != null && mSalesInvoiceTrans.getSchemeItem()) {
                            i.putExtra("type", "FreeItem");
                        }
                        // Request code 101 again; on return, onResume reloads the edited line.
                        startActivityForResult(i, 101);
                        mActivity.overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
                    }
                });
            }
        }

        @Override
        public int getItemCount() {
            return selectedItemList.size();
        }

        /**
         * Confirms, then deletes a line from the local tables and rebuilds the screen from the
         * database. The dialog cannot be cancelled by Back or by tapping outside; only No closes
         * it without changes.
         */
        private void showRemoveItemDialog(final SalesInvoiceTrans selectedItemGoodsIssuePojo) {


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

                    // Scheme line: only its SchemeItemTrans row is deleted. For BXGY schemes the
                    // parent line's SchemeType is cleared first; the parent is found by the note
                    // id and by the item id held in the scheme row's MasterId.
                    if (selectedItemGoodsIssuePojo.getSchemeItem() != null && selectedItemGoodsIssuePojo.getSchemeItem()) {
                        if (selectedItemGoodsIssuePojo.getSchemeType() != null && !selectedItemGoodsIssuePojo.getSchemeType().equalsIgnoreCase("")) {
                            if (selectedItemGoodsIssuePojo.getSchemeType().equalsIgnoreCase("BXGY")) {
                                SFA.mDBAdapter.update("SalesInvoiceTrans", new String[]{"SchemeType"},
                                        new String[]{""}, "MasterId =? AND ItemId =?",
                                        new String[]{selectedItemGoodsIssuePojo.getSchemeInvoiceId(),
                                                selectedItemGoodsIssuePojo.getMasterId()});
                            }
                        }
                        SFA.mDBAdapter.delete("SchemeItemTrans", "Id=? ",
                                new String[]{selectedItemGoodsIssuePojo.getId()});

                    } else {
                        // Regular line: its SalesInvoiceTrans row is deleted, together with every
                        // scheme row of this note whose MasterId is the line's item id.
                        SFA.mDBAdapter.delete("SalesInvoiceTrans", "Id=? ",
                                new String[]{selectedItemGoodsIssuePojo.getId()});

                        SFA.mDBAdapter.delete("SchemeItemTrans", "InvoiceId =? AND MasterId =? ",
                                new String[]{mActivity.creditNoteTransactionId, selectedItemGoodsIssuePojo.getItemId()});
                    }

                    // Removing the row from the shared list and notifying updates the view at
                    // once. onResume then rebuilds the list, the taxes and the totals from the
                    // database.
                    selectedItemList.remove(selectedItemGoodsIssuePojo);
                    selectedItemAdapter.notifyDataSetChanged();

                    dialog_exit.dismiss();
                    // Calling onResume directly reruns the whole reload, so the totals and tax
                    // list reflect the deletion without leaving the screen.
                    onResume();
                }
            });

            tvCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog_exit.dismiss();
                }
            });
        }

        /**
         * Ids are positions, so they shift when a line is removed.
         */
        @Override
        public long getItemId(int position) {
            return position;
        }

        /**
         * Holder for list_item_checkins cards. The field names come from that layout: tvDateTime
         * shows the item name and tvRemarks the quantity line.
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
                cardMain = (CardView) itemView.findViewById(R.id.cardMain);
            }

        }
    }

    /**
     * Autocomplete adapter whose rows come from itemListSearch, not from the list given to the
     * constructor; that list only satisfies ArrayAdapter's constructor. Filtering reads the
     * fragment's localItemList.
     */
    public class ItemListAdapter extends ArrayAdapter<DtItemList> {

        private ItemListAdapter(final Context context,final int tvResId,
                    final ArrayList<DtItemList> objects) {
            // The layout id is passed as both the resource and the text view id. getView is
            // overridden, so ArrayAdapter's default binding is not used.
            super(context, tvResId, tvResId, objects);
        }

        /**
         * Zero until the filter has published its first result.
         */
        @Override
        public int getCount() {
            return (itemListSearch != null) ? itemListSearch.size() : 0;
        }

        /**
         * Positions index itemListSearch, matching getCount.
         */
        @Override
        public DtItemList getItem(final int position) {
            return itemListSearch.get(position);
        }

        @Override
        public long getItemId(final int position) {
            return position;
        }

        /**
         * Reuses the recycled view when one is given, then sets the name into tvName.
         */
        @Override
        public View getView(final int position, View cellView, final ViewGroup parent) {

            if (cellView == null) {
                final LayoutInflater inflater = (LayoutInflater) mActivity
                        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                cellView = inflater.inflate(R.layout.spn_item, parent, false);
            }

            // Reads from itemListSearch, the same list that getCount sizes, so the position stays
            // in range.
            final DtItemList temp_SpinnersItems = itemListSearch.get(position);
            if (temp_SpinnersItems != null) {

                final TextView tvName = (TextView) cellView.findViewById(R.id.tvName);
                tvName.setText(temp_SpinnersItems.getName());
            }
            return cellView;
        }

        /**
         * Case-insensitive substring match on the item's name, code or item group name.
         */
        Filter nameFilter = new Filter() {
            @Override
            public CharSequence convertResultToString(final Object resultValue) {
                return ((DtItemList) resultValue).getName();
            }

            @Override
            protected FilterResults performFiltering(final CharSequence constraint) {

                // Filter runs performFiltering on a worker thread and publishResults on the UI
                // thread. A null constraint returns null, and publishResults then leaves the
                // suggestions unchanged.
                if (constraint != null) {
                    final String filterString = constraint.toString().trim().toLowerCase();
                    final FilterResults filterResults = new FilterResults();
                    // Searches the whole pick list, not the previous results, so deleting
                    // characters widens the matches again.
                    final List<DtItemList> list = localItemList;
                    final int count = list.size();
                    final List<DtItemList> newValuesList = new ArrayList<>(count);

                    String filterableString;
                    String filterableString1;
                    String filterableString2;

                    // match against name, code or item group
                    for (int i = 0; i < count; i++) {
                        // Prepending an empty string turns a null field into the text null rather
                        // than throwing. Example: typing ab matches an item named Cable, an item
                        // coded AB-1 or an item in a group named Tabs.
                        filterableString = "" + list.get(i).getName();
                        filterableString1 = "" + list.get(i).getCode();
                        filterableString2 = "" + list.get(i).getItemGroupName();
                        if (filterableString.toLowerCase().contains(filterString) || filterableString1.toLowerCase().contains(filterString) || filterableString2.toLowerCase().contains(filterString)) {
                            newValuesList.add(list.get(i));
                        }
                    }

                    filterResults.values = newValuesList;
                    filterResults.count = newValuesList.size();

                    return filterResults;

                } else {

                    return null;

                }
            }

            // Results are applied only for a non-blank constraint, so clearing the box keeps the
            // previous suggestions in itemListSearch.
            @Override
            protected void publishResults(final CharSequence contraint, final FilterResults results) {
                if (contraint != null && !contraint.toString().trim().equalsIgnoreCase("") && results.values != null) {

                    itemListSearch = (ArrayList<DtItemList>) results.values;
                    notifyDataSetChanged();
                }
            }

        };

        @Override
        public android.widget.Filter getFilter() {
            return nameFilter;
        }

    }

    /**
     * Downloads the saved note's PDF behind a progress dialog and opens it in a PDF viewer. The
     * activity finishes when the download fails, when no viewer exists, and after the viewer
     * starts.
     */
    public class DownloadFileFromList extends AsyncTask<String, Integer, Uri> {
        /**
         * Set only on the path for versions below Android 10, where onPostExecute needs it to
         * build the file Uri.
         */
        File mediaStorageDir;
        String fileName;
        /**
         * Holds the exception caught in doInBackground. onPostExecute checks it to choose between
         * the error path and opening the file.
         */
        Exception downloadError;
        ProgressDialog mProgressDialog;
        String title;

        /**
         * The title appears on the progress dialog; the file name is used for both the saved file
         * and the opened Uri.
         */
        public DownloadFileFromList(String fileName, String title) {
            this.fileName = fileName;
            this.title = title;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Non-cancelable horizontal dialog running from 0 to 100, titled with the document
            // number.
            mProgressDialog = new ProgressDialog(mActivity);
            mProgressDialog.setTitle(title);
            mProgressDialog.setMessage("Please Wait...");
            mProgressDialog.setIndeterminate(false);
            mProgressDialog.setMax(100);
            mProgressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            mProgressDialog.setCancelable(false);
            mProgressDialog.show();
        }

        @Override
        protected Uri doInBackground(String... f_url) {
            int count;
            try {

                // From Android 10 (API 29) the stream goes to utils.savePDFFile together with a
                // relative folder, the file name and a folder name, and the Uri it returns is
                // opened. No progress is published on this path.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    URL url = new URL(f_url[0]);
                    URLConnection connection = url.openConnection();
                    connection.connect();
                    InputStream input = new BufferedInputStream(url.openStream());

                    return utils.savePDFFile(mActivity,
                            input,
                            "files/pdf",
                            fileName, "ZipSales");

                } else {

                    // Older versions write the file directly under the external storage directory,
                    // in a Reports subfolder created first when needed.
                    URL url = new URL(f_url[0]);
                    URLConnection conection = url.openConnection();
                    conection.connect();
                    // getting file length
                    int lenghtOfFile = conection.getContentLength();

                    // If the folder cannot be created, opening the FileOutputStream below throws
                    // and the error path in onPostExecute runs.
                    mediaStorageDir = new File(Environment.getExternalStorageDirectory() + "/ZipSales/Reports/");
                    if (!mediaStorageDir.exists()) {
                        mediaStorageDir.mkdirs();
                    }

                    // input stream to read file - with 8k buffer
                    InputStream input = new BufferedInputStream(url.openStream(), 8192);

                    // Output stream to write file
                    OutputStream output = new FileOutputStream(mediaStorageDir + "/" + fileName);

                    // Reads in 1024-byte chunks from an input stream buffered at 8192 bytes.
                    byte data[] = new byte[1024];

                    long total = 0;

                    // Progress is bytes read so far times 100 divided by the server's content
                    // length. Example: after 512 of 2048 bytes it publishes 25.
                    while ((count = input.read(data)) != -1) {
                        total += count;
                        // publishing the progress....
                        // After this onProgressUpdate will be called
                        publishProgress((int) ((total * 100) / lenghtOfFile));

                        // writing data to file
                        output.write(data, 0, count);
                    }

                    // flushing output
                    output.flush();

                    // closing streams
                    output.close();
                    input.close();
                    // This path returns null. onPostExecute rebuilds the Uri from mediaStorageDir
                    // and fileName instead.
                    return null;
                }


            } catch (Exception e) {
                // Any failure ends here. doInBackground then returns null and onPostExecute shows
                // that the download failed.
                downloadError = e;
                Log.e("Error", String.valueOf(e.getMessage()));
                e.printStackTrace();
            }

            return null;
        }

        @Override
        protected void onProgressUpdate(Integer... progress) {
            // progress[0] is the percentage published by doInBackground.
            super.onProgressUpdate(progress);
            // setting progress percentage
            mProgressDialog.setProgress(progress[0]);
        }

        @Override
        protected void onPostExecute(Uri file) {
            super.onPostExecute(file);
            // Download failure: the dialog closes, a toast appears and the activity finishes. The
            // note was already saved on the server by then.
            if (downloadError != null) {
                mProgressDialog.dismiss();
                Toast.showShortToast(mActivity, "Unable to download PDF");
                mActivity.finish();
                mActivity.overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
                return;
            }
            Uri path;
            // Below Android 10 the file path is turned into a content Uri through FileProvider.
            // The authority is the package name plus a fixed suffix and must match a provider
            // declared in the manifest, or getUriForFile throws.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                path = FileProvider.getUriForFile(mActivity,
                        mActivity.getApplicationContext().getPackageName() + ".com.gartetro.sfa.provider",
                        new File(mediaStorageDir, fileName));

            } else {
                // On Android 10 and later the Uri returned by savePDFFile is used as is.
                path = file;
            }

            // ACTION_VIEW with the PDF type lets any installed viewer handle the file, and
            // FLAG_GRANT_READ_URI_PERMISSION lets that viewer read the content Uri.
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(path, "application/pdf");
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

            // The dialog closes before the viewer starts, so it is not left over the activity that
            // finishes next.
            mProgressDialog.dismiss();
            // Starting the viewer and finishing happen together, so the activity closes once the
            // PDF is handed off.
            try {
                mActivity.startActivity(intent);
                mActivity.finish();
                mActivity.overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
            } catch (ActivityNotFoundException e) {
                // With no app able to show PDFs, the user gets a toast and the activity still
                // finishes, leaving the note saved on the server.
                Toast.showShortToast(mActivity, "No Application available to view PDF");
                mActivity.finish();
                mActivity.overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
            }
        }

    }

}
