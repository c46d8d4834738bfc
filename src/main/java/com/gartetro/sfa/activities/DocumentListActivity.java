/*
 * Shows a searchable, pull-to-refresh list of documents for the doc type and status passed in the
 * launching Intent. From the list the user can open a document's detail screen or, for one status,
 * approve or send the document back. onCreate reads the extras, binds the views and calls
 * documentListAPICall. That call's response replaces documentList and builds a new
 * DocumentListAdapter, whose constructor points filteredDocumentList at that same list; the search
 * filter later swaps in a narrowed copy. Taps and long-presses index into filteredDocumentList, so
 * their positions match the rows on screen. A detail screen returning RESULT_OK, or a successful
 * approve or send-back, makes this screen finish with RESULT_OK.
 */
package com.gartetro.sfa.activities;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.gartetro.sfa.R;
import com.gartetro.sfa.common.CustomLoaderDialog;
import com.gartetro.sfa.common.Logg;
import com.gartetro.sfa.common.SFA;
import com.gartetro.sfa.common.SessionManager;
import com.gartetro.sfa.common.Toast;
import com.gartetro.sfa.common.Utils;
import com.gartetro.sfa.extras.ClickListener;
import com.gartetro.sfa.extras.RecyclerTouchListener;
import com.gartetro.sfa.pojo.DocumentListPojo;
import com.gartetro.sfa.pojo.DtPendingApprovalList;
import com.gartetro.sfa.rest.ApiInterface;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements OnRefreshListener so that a pull gesture on the SwipeRefreshLayout, registered in
 * findViews, calls onRefresh and reloads the list without the blocking loader.
 */
public class DocumentListActivity extends AppCompatActivity implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * Holds this activity so that the anonymous callbacks and lambdas below have a Context and an
     * Activity to pass to toasts, dialogs and Intents.
     */
    private DocumentListActivity mActivity;
    private Utils utils;
    private Toolbar toolbar;
    private TextView tvNoDataFound;
    private EditText edtSearchCustomer;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private RecyclerView rvCustomerList;
    private RelativeLayout relMain;
    /**
     * The full list from the last successful non-empty response; it stays null until then.
     * ItemFilter always filters from this list, and a successful approve or send-back removes the
     * handled document from it.
     */
    private List<DtPendingApprovalList> documentList = null;
    /**
     * The list the adapter draws and the click handlers index. The adapter constructor sets it to
     * the same object as documentList, and ItemFilter.publishResults replaces it with a new
     * filtered ArrayList.
     */
    private List<DtPendingApprovalList> filteredDocumentList = null;
    /**
     * Stays null until the first non-empty list arrives, which is why the search TextWatcher
     * checks it before filtering.
     */
    private DocumentListAdapter customerListAdapter;
    private ImageButton iBtnBack;
    /**
     * Read from the "status_code" extra and sent with each list request; only the value "05"
     * enables the long-press approve dialog.
     */
    private String status_code = "";
    /**
     * Read from the "doc_type_code" extra. It is sent with the list, approve and send-back
     * requests, and it also selects the claim-request branches in the tap handler.
     */
    private String doc_type_code = "";
    /**
     * Read from the "doc_type_name" extra; it is used as the toolbar title and is forwarded as
     * "DocTypeName" to every detail screen.
     */
    private String doc_type_name = "";
    /**
     * Set only by startPendingApprovalResult when a detail screen returns RESULT_OK; both exit
     * paths then call setResult(RESULT_OK) before finishing.
     */
    private boolean isSucces = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, so these two calls have to stay
        // ahead of it.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_customer_list);

        // readArguments must run before findViews because findViews sets the title from
        // doc_type_name. Both must run before documentListAPICall, which sends doc_type_code and
        // status_code.
        mActivity = DocumentListActivity.this;
        utils = new Utils();
        utils.hideKeyBoard(mActivity);
        readArguments();
        findViews();
        setSupportActionBar(toolbar);

        // When offline, no load is attempted and the views stay as inflated; the user can still
        // pull to refresh once connected.
        if (utils.isConnectingToInternet(mActivity)) {
            documentListAPICall();
        } else {
            Toast.showShortToast(mActivity, getString(R.string.lbl_no_internet));
        }

        // Starts with the search icon in the right-hand slot (index 2 of the compound drawables).
        // The touch listener below relies on that slot to detect taps on the icon.
        edtSearchCustomer.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_search, 0);
        edtSearchCustomer.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Filter.filter runs performFiltering off the main thread and publishResults back
                // on it. Typing before the first load does nothing because the adapter is still
                // null.
                if (customerListAdapter != null) {
                    customerListAdapter.getFilter().filter(s.toString());
                }
                // Swaps the right-hand icon to a cancel icon while there is text. Tapping that
                // icon clears the field, which calls this method again with empty text and
                // restores the search icon.
                if (s.length() > 0) {
                    edtSearchCustomer.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_action_cancel, 0);
                } else {
                    edtSearchCustomer.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_search, 0);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Clear the search text when the trailing icon is tapped
        edtSearchCustomer.setOnTouchListener((v, event) -> {

            // Acts only on finger-up, so a single tap clears the text once rather than on each
            // move or down event.
            if (event.getAction() == MotionEvent.ACTION_UP) {
                // Index 2 of getCompoundDrawables is the right-hand drawable, the one set by
                // setCompoundDrawablesWithIntrinsicBounds above.
                if (edtSearchCustomer.getCompoundDrawables()[2] != null) {
                    // event.getX is relative to the view, and getRight minus getLeft is its width.
                    // A tap counts as hitting the icon when x is at least the width minus the icon
                    // width minus the left compound padding. For example, a width of 600, an icon
                    // of 48 and a padding of 20 give a threshold of 532.
                    if (event.getX() >= (edtSearchCustomer.getRight() - edtSearchCustomer.getLeft() -
                            edtSearchCustomer.getCompoundDrawables()[2].getBounds().width() -
                            edtSearchCustomer.getCompoundPaddingLeft())) {
                        edtSearchCustomer.setText("");
                    }
                }
            }
            // Returning false leaves the event to the EditText as well, so focus, cursor placement
            // and the keyboard still work on the same tap.
            return false;
        });


        // RecyclerTouchListener turns gestures on rvCustomerList into onClick and onLongClick
        // calls that carry the row position.
        rvCustomerList.addOnItemTouchListener(new RecyclerTouchListener(mActivity, rvCustomerList, new ClickListener() {
            @Override
            public void onClick(View view, int position) {


                // Guards against taps before the first load or while a filter has matched no rows;
                // the position is then read from the filtered list the user sees.
                if (filteredDocumentList != null && filteredDocumentList.size() > 0) {

                    if (filteredDocumentList.get(position) != null) {
                        // The row's own doc type code picks the detail screen. Each comparison is
                        // case-insensitive against a string resource, and the first match in this
                        // chain wins.
                        if (filteredDocumentList.get(position).getDocTypeCode() != null && !filteredDocumentList.get(position).getDocTypeCode().equalsIgnoreCase("")) {


                            // Sales and purchase orders share one detail screen; a row whose code
                            // matches either resource goes to ViewOnlineOrderDetailActivity.
                            if (filteredDocumentList.get(position).getDocTypeCode().equalsIgnoreCase(getString(R.string.lbl_SO)) ||
                                    filteredDocumentList.get(position).getDocTypeCode().equalsIgnoreCase(getString(R.string.lbl_PO))) {

                                Intent intent = new Intent(mActivity, ViewOnlineOrderDetailActivity.class);

                                // Each branch except the two claim-request ones tags the launch
                                // with "from" = "dashboard"; those two send "PendingApproval"
                                // instead.
                                intent.putExtra("from", "dashboard");

                                // The same document id is put under both "Id" and "DocId", and
                                // only when it is non-empty, so the target screen finds it under
                                // either key.
                                if (filteredDocumentList.get(position).getDocId() != null && !filteredDocumentList.get(position).getDocId().equalsIgnoreCase("")) {
                                    intent.putExtra("Id", filteredDocumentList.get(position).getDocId());
                                }

                                if (filteredDocumentList.get(position).getDocTypeCode() != null && !filteredDocumentList.get(position).getDocTypeCode().equalsIgnoreCase("")) {
                                    intent.putExtra("DocTypeCode", filteredDocumentList.get(position).getDocTypeCode());
                                }

                                if (filteredDocumentList.get(position).getDocId() != null && !filteredDocumentList.get(position).getDocId().equalsIgnoreCase("")) {
                                    intent.putExtra("DocId", filteredDocumentList.get(position).getDocId());
                                }
                                // DocTypeName comes from this screen's extra, not from the tapped
                                // row, so every row opened from one list carries the same name.
                                intent.putExtra("DocTypeName", doc_type_name);

                                // These nested checks repeat the conditions that chose this
                                // branch, so in practice TenantId is added whenever the row has a
                                // non-empty tenant id, trimmed of spaces.
                                if (filteredDocumentList.get(position).getDocTypeCode() != null
                                        && !filteredDocumentList.get(position).getDocTypeCode().equalsIgnoreCase("")) {
                                    if (filteredDocumentList.get(position).getDocTypeCode().equalsIgnoreCase(getString(R.string.lbl_SO)) ||
                                            filteredDocumentList.get(position).getDocTypeCode().equalsIgnoreCase(getString(R.string.lbl_PO))) {
                                        if (filteredDocumentList.get(position).getTenantId() != null && !filteredDocumentList.get(position).getTenantId().equalsIgnoreCase("")) {
                                            intent.putExtra("TenantId", filteredDocumentList.get(position).getTenantId().trim());
                                        }
                                    }
                                }
                                // Launching through startPendingApprovalResult means that a
                                // RESULT_OK from the detail screen reloads this list and marks the
                                // screen as changed.
                                startPendingApprovalResult.launch(intent);

                            } else if (filteredDocumentList.get(position).getDocTypeCode().equalsIgnoreCase(getString(R.string.lbl_doc_code_stock_transfer))) {

                                // Stock transfer rows open ViewSTRDetailActivity with the same
                                // extras as the order branch.
                                Intent intent = new Intent(mActivity, ViewSTRDetailActivity.class);

                                intent.putExtra("from", "dashboard");

                                if (filteredDocumentList.get(position).getDocId() != null && !filteredDocumentList.get(position).getDocId().equalsIgnoreCase("")) {
                                    intent.putExtra("Id", filteredDocumentList.get(position).getDocId());
                                }

                                if (filteredDocumentList.get(position).getDocTypeCode() != null && !filteredDocumentList.get(position).getDocTypeCode().equalsIgnoreCase("")) {
                                    intent.putExtra("DocTypeCode", filteredDocumentList.get(position).getDocTypeCode());
                                }

                                if (filteredDocumentList.get(position).getDocId() != null && !filteredDocumentList.get(position).getDocId().equalsIgnoreCase("")) {
                                    intent.putExtra("DocId", filteredDocumentList.get(position).getDocId());
                                }
                                intent.putExtra("DocTypeName", doc_type_name);
                                if (filteredDocumentList.get(position).getTenantId() != null && !filteredDocumentList.get(position).getTenantId().equalsIgnoreCase("")) {
                                    intent.putExtra("TenantId", filteredDocumentList.get(position).getTenantId().trim());
                                }
                                startPendingApprovalResult.launch(intent);

                            } else if (filteredDocumentList.get(position).getDocTypeCode().equalsIgnoreCase(getString(R.string.lbl_doc_code_pur_requisition))) {

                                // Purchase requisition rows open their own detail screen; the
                                // TenantId condition below again repeats the branch test.
                                Intent intent = new Intent(mActivity, ViewPurchaseRequisitionDetailActivity.class);

                                intent.putExtra("from", "dashboard");

                                if (filteredDocumentList.get(position).getDocId() != null && !filteredDocumentList.get(position).getDocId().equalsIgnoreCase("")) {
                                    intent.putExtra("Id", filteredDocumentList.get(position).getDocId());
                                }

                                if (filteredDocumentList.get(position).getDocTypeCode() != null && !filteredDocumentList.get(position).getDocTypeCode().equalsIgnoreCase("")) {
                                    intent.putExtra("DocTypeCode", filteredDocumentList.get(position).getDocTypeCode());
                                }

                                if (filteredDocumentList.get(position).getDocId() != null && !filteredDocumentList.get(position).getDocId().equalsIgnoreCase("")) {
                                    intent.putExtra("DocId", filteredDocumentList.get(position).getDocId());
                                }
                                intent.putExtra("DocTypeName", doc_type_name);
                                if (filteredDocumentList.get(position).getDocTypeCode() != null
                                        && !filteredDocumentList.get(position).getDocTypeCode().equalsIgnoreCase("")) {
                                    if (filteredDocumentList.get(position).getDocTypeCode().equalsIgnoreCase(getString(R.string.lbl_doc_code_pur_requisition))) {
                                        if (filteredDocumentList.get(position).getTenantId() != null && !filteredDocumentList.get(position).getTenantId().equalsIgnoreCase("")) {
                                            intent.putExtra("TenantId", filteredDocumentList.get(position).getTenantId().trim());
                                        }
                                    }
                                }

                                startPendingApprovalResult.launch(intent);


                            } else if (filteredDocumentList.get(position).getDocTypeCode().equalsIgnoreCase(getString(R.string.lbl_doc_code_indent))) {

                                // Indent rows open ViewIndentDetailActivity with the common
                                // extras.
                                Intent intent = new Intent(mActivity, ViewIndentDetailActivity.class);
                                intent.putExtra("from", "dashboard");

                                if (filteredDocumentList.get(position).getDocId() != null && !filteredDocumentList.get(position).getDocId().equalsIgnoreCase("")) {
                                    intent.putExtra("Id", filteredDocumentList.get(position).getDocId());
                                }

                                if (filteredDocumentList.get(position).getDocTypeCode() != null && !filteredDocumentList.get(position).getDocTypeCode().equalsIgnoreCase("")) {
                                    intent.putExtra("DocTypeCode", filteredDocumentList.get(position).getDocTypeCode());
                                }

                                if (filteredDocumentList.get(position).getDocId() != null && !filteredDocumentList.get(position).getDocId().equalsIgnoreCase("")) {
                                    intent.putExtra("DocId", filteredDocumentList.get(position).getDocId());
                                }
                                intent.putExtra("DocTypeName", doc_type_name);
                                if (filteredDocumentList.get(position).getTenantId() != null && !filteredDocumentList.get(position).getTenantId().equalsIgnoreCase("")) {
                                    intent.putExtra("TenantId", filteredDocumentList.get(position).getTenantId().trim());
                                }
                                startPendingApprovalResult.launch(intent);

                            } else if (filteredDocumentList.get(position).getDocTypeCode().equalsIgnoreCase(getString(R.string.lbl_doc_code_production_order))) {

                                // Production order rows open ViewProductionOrderDetailActivity
                                // with the common extras.
                                Intent intent = new Intent(mActivity, ViewProductionOrderDetailActivity.class);

                                intent.putExtra("from", "dashboard");

                                if (filteredDocumentList.get(position).getDocId() != null && !filteredDocumentList.get(position).getDocId().equalsIgnoreCase("")) {
                                    intent.putExtra("Id", filteredDocumentList.get(position).getDocId());
                                }

                                if (filteredDocumentList.get(position).getDocTypeCode() != null && !filteredDocumentList.get(position).getDocTypeCode().equalsIgnoreCase("")) {
                                    intent.putExtra("DocTypeCode", filteredDocumentList.get(position).getDocTypeCode());
                                }

                                if (filteredDocumentList.get(position).getDocId() != null && !filteredDocumentList.get(position).getDocId().equalsIgnoreCase("")) {
                                    intent.putExtra("DocId", filteredDocumentList.get(position).getDocId());
                                }
                                intent.putExtra("DocTypeName", doc_type_name);
                                if (filteredDocumentList.get(position).getTenantId() != null && !filteredDocumentList.get(position).getTenantId().equalsIgnoreCase("")) {
                                    intent.putExtra("TenantId", filteredDocumentList.get(position).getTenantId().trim());
                                }

                                startPendingApprovalResult.launch(intent);


                            } else if (filteredDocumentList.get(position).getDocTypeCode().equalsIgnoreCase(getString(R.string.lbl_doc_code_sales_return))) {

                                // Sales return rows open ViewSalesReturnDetailActivity with the
                                // common extras.
                                Intent intent = new Intent(mActivity, ViewSalesReturnDetailActivity.class);

                                intent.putExtra("from", "dashboard");

                                if (filteredDocumentList.get(position).getDocId() != null && !filteredDocumentList.get(position).getDocId().equalsIgnoreCase("")) {
                                    intent.putExtra("Id", filteredDocumentList.get(position).getDocId());
                                }

                                if (filteredDocumentList.get(position).getDocTypeCode() != null && !filteredDocumentList.get(position).getDocTypeCode().equalsIgnoreCase("")) {
                                    intent.putExtra("DocTypeCode", filteredDocumentList.get(position).getDocTypeCode());
                                }

                                if (filteredDocumentList.get(position).getDocId() != null && !filteredDocumentList.get(position).getDocId().equalsIgnoreCase("")) {
                                    intent.putExtra("DocId", filteredDocumentList.get(position).getDocId());
                                }
                                intent.putExtra("DocTypeName", doc_type_name);
                                if (filteredDocumentList.get(position).getTenantId() != null && !filteredDocumentList.get(position).getTenantId().equalsIgnoreCase("")) {
                                    intent.putExtra("TenantId", filteredDocumentList.get(position).getTenantId().trim());
                                }

                                startPendingApprovalResult.launch(intent);

                            } else if (doc_type_code.equalsIgnoreCase("ESSCR")) {

                                // Unlike the branches above, this one is chosen by the
                                // screen-level doc_type_code extra, not the row's code. It is
                                // reached only when the row's code matched none of the earlier
                                // resource codes.
                                Intent intent = new Intent(mActivity, ClaimRequestDetailActivity.class);

                                if (filteredDocumentList.get(position).getDocId() != null && !filteredDocumentList.get(position).getDocId().equalsIgnoreCase("")) {
                                    intent.putExtra("Id", filteredDocumentList.get(position).getDocId());
                                }

                                if (filteredDocumentList.get(position).getDocTypeCode() != null && !filteredDocumentList.get(position).getDocTypeCode().equalsIgnoreCase("")) {
                                    intent.putExtra("DocTypeCode", filteredDocumentList.get(position).getDocTypeCode());
                                }

                                if (filteredDocumentList.get(position).getDocId() != null && !filteredDocumentList.get(position).getDocId().equalsIgnoreCase("")) {
                                    intent.putExtra("DocId", filteredDocumentList.get(position).getDocId());
                                }
                                intent.putExtra("DocTypeName", doc_type_name);
                                if (filteredDocumentList.get(position).getTenantId() != null && !filteredDocumentList.get(position).getTenantId().equalsIgnoreCase("")) {
                                    intent.putExtra("TenantId", filteredDocumentList.get(position).getTenantId().trim());
                                }
                                // This branch sets "from" only once, to "PendingApproval", after
                                // the other extras.
                                intent.putExtra("from", "PendingApproval");
                                startPendingApprovalResult.launch(intent);


                            } else if (doc_type_code.equalsIgnoreCase("HRCR")) {

                                // Also selected by the screen-level doc_type_code rather than the
                                // row. It opens the same ClaimRequestDetailActivity as the branch
                                // above, with identical extras.
                                Intent intent = new Intent(mActivity, ClaimRequestDetailActivity.class);

                                if (filteredDocumentList.get(position).getDocId() != null && !filteredDocumentList.get(position).getDocId().equalsIgnoreCase("")) {
                                    intent.putExtra("Id", filteredDocumentList.get(position).getDocId());
                                }

                                if (filteredDocumentList.get(position).getDocTypeCode() != null && !filteredDocumentList.get(position).getDocTypeCode().equalsIgnoreCase("")) {
                                    intent.putExtra("DocTypeCode", filteredDocumentList.get(position).getDocTypeCode());
                                }

                                if (filteredDocumentList.get(position).getDocId() != null && !filteredDocumentList.get(position).getDocId().equalsIgnoreCase("")) {
                                    intent.putExtra("DocId", filteredDocumentList.get(position).getDocId());
                                }
                                intent.putExtra("DocTypeName", doc_type_name);
                                if (filteredDocumentList.get(position).getTenantId() != null && !filteredDocumentList.get(position).getTenantId().equalsIgnoreCase("")) {
                                    intent.putExtra("TenantId", filteredDocumentList.get(position).getTenantId().trim());
                                }
                                intent.putExtra("from", "PendingApproval");

                                startPendingApprovalResult.launch(intent);


                            } else if (filteredDocumentList.get(position).getDocTypeCode().equalsIgnoreCase(getString(R.string.lbl_doc_code_payment_request))) {

                                // Payment request rows open ViewPaymentRequestDetailActivity. Rows
                                // whose code matches none of the checks in this chain are ignored
                                // on tap.
                                Intent intent = new Intent(mActivity, ViewPaymentRequestDetailActivity.class);

                                intent.putExtra("from", "dashboard");


                                if (filteredDocumentList.get(position).getDocId() != null && !filteredDocumentList.get(position).getDocId().equalsIgnoreCase("")) {
                                    intent.putExtra("Id", filteredDocumentList.get(position).getDocId());
                                }

                                if (filteredDocumentList.get(position).getDocTypeCode() != null && !filteredDocumentList.get(position).getDocTypeCode().equalsIgnoreCase("")) {
                                    intent.putExtra("DocTypeCode", filteredDocumentList.get(position).getDocTypeCode());
                                }

                                if (filteredDocumentList.get(position).getDocId() != null && !filteredDocumentList.get(position).getDocId().equalsIgnoreCase("")) {
                                    intent.putExtra("DocId", filteredDocumentList.get(position).getDocId());
                                }
                                intent.putExtra("DocTypeName", doc_type_name);
                                if (filteredDocumentList.get(position).getDocTypeCode() != null
                                        && !filteredDocumentList.get(position).getDocTypeCode().equalsIgnoreCase("")) {
                                    if (filteredDocumentList.get(position).getDocTypeCode().equalsIgnoreCase(getString(R.string.lbl_doc_code_payment_request))) {
                                        if (filteredDocumentList.get(position).getTenantId() != null && !filteredDocumentList.get(position).getTenantId().equalsIgnoreCase("")) {
                                            intent.putExtra("TenantId", filteredDocumentList.get(position).getTenantId().trim());
                                        }
                                    }
                                }

                                startPendingApprovalResult.launch(intent);


                            }
                        }
                    }
                }
            }

            @Override
            public void onLongClick(View view, int position) {
                // Long-press uses the same guard as tap, so it does nothing before data loads or
                // when the filter has matched no rows.
                if (filteredDocumentList != null && filteredDocumentList.size() > 0) {
                    // Only lists opened with status code "05" allow approving or sending back; for
                    // any other status, a long-press does nothing.
                    if (status_code.equalsIgnoreCase("05")) {
                        // The row object itself is passed along, so after a successful action the
                        // document can be removed from both lists by list.remove.
                        DtPendingApprovalList document = filteredDocumentList.get(position);
                        openApproveRejectDialog(document);
                    }
                }
            }
        }));


        // Mirrors onBackPressed. If isSucces is false, no result is set here, but a RESULT_OK set
        // earlier by a successful approve or send-back still stands.
        iBtnBack.setOnClickListener(v -> {
            if (isSucces) {
                setResult(RESULT_OK);
            }
            finish();
            // Called right after finish so that the slide-up exit animation replaces the default
            // transition.
            overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
        });
    }

    /**
     * Handles the system back key the same way as the toolbar back button, so both exits report
     * the same result.
     */
    @Override
    public void onBackPressed() {
        if (isSucces) {
            setResult(RESULT_OK);
        }
        finish();
        overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
    }

    /**
     * Each extra is read only if its key is present; a missing key leaves the field at its
     * empty-string default.
     */
    private void readArguments() {
        if (getIntent() != null) {
            if (getIntent().getExtras() != null) {
                if (getIntent().getExtras().containsKey("status_code")) {
                    status_code = getIntent().getStringExtra("status_code");
                }
                if (getIntent().getExtras().containsKey("doc_type_code")) {
                    doc_type_code = getIntent().getStringExtra("doc_type_code");
                }
                if (getIntent().getExtras().containsKey("doc_type_name")) {
                    doc_type_name = getIntent().getStringExtra("doc_type_name");
                }
            }
        }
    }

    private void findViews() {

        // The four colours make up the spinner's colour cycle while a pull refresh runs.
        mSwipeRefreshLayout = findViewById(R.id.swiperefresh);
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mSwipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.red), getResources()
                .getColor(R.color.blue), getResources().getColor(R.color.yellow), getResources()
                .getColor(R.color.green));

        toolbar = findViewById(R.id.toolbar);
        edtSearchCustomer = findViewById(R.id.edtSearchCustomer);
        // The search hint is set in code to the document-search label.
        edtSearchCustomer.setHint(getString(R.string.lbl_Search_Document));
        rvCustomerList = findViewById(R.id.rvCustomerList);
        iBtnBack = findViewById(R.id.iBtnBack);
        TextView tvTitle = findViewById(R.id.tvTitle);
        // Depends on readArguments having filled doc_type_name; without an extra, the title stays
        // empty.
        tvTitle.setText(doc_type_name);

        relMain = findViewById(R.id.relMain);
        tvNoDataFound = findViewById(R.id.tvNoDataFound);
    }

    /**
     * The SwipeRefreshLayout shows its spinner by itself when pulled, so the offline branch must
     * switch it off, or it would keep spinning.
     */
    @Override
    public void onRefresh() {

        if (utils.isConnectingToInternet(mActivity)) {
            documentListPullRefreshAPICall();
        } else {
            mSwipeRefreshLayout.setRefreshing(false);
            Toast.showShortToast(mActivity, getString(R.string.lbl_no_internet));
        }
    }

    /**
     * A first, non-cancelable dialog collects remarks. Approve and Reject each dismiss it and pass
     * the remarks text, read at the moment of the tap, to the confirmation dialog.
     */
    private void openApproveRejectDialog(DtPendingApprovalList document) {

        final Dialog dialog = new Dialog(mActivity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Non-cancelable, so only the three buttons can close it; touching outside or pressing
        // back does not.
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog_approve_reject_document);
        dialog.show();

        TextView tvCancel = dialog.findViewById(R.id.tvCancel);
        TextView tvReject = dialog.findViewById(R.id.tvReject);
        TextView tvApprove = dialog.findViewById(R.id.tvApprove);
        EditText edtRemarks = dialog.findViewById(R.id.edtRemarks);

        tvCancel.setOnClickListener(v -> dialog.dismiss());

        tvApprove.setOnClickListener(v -> {
            dialog.dismiss();
            // The action passed on is the localized label string. approveOrRejectDocumentAPICall
            // compares it with the same resources to pick the endpoint, so the two labels must
            // stay different.
            showAppExitDialog(mActivity, getString(R.string.lbl_approve), document, edtRemarks.getText().toString());
        });

        tvReject.setOnClickListener(v -> {

            dialog.dismiss();
            // Reject maps to the send-back label, which approveOrRejectDocumentAPICall routes to
            // sentBackDocument.
            showAppExitDialog(mActivity, getString(R.string.lbl_send_back), document, edtRemarks.getText().toString());
        });
    }

    /**
     * Shows a confirmation built from the action label. If the label were "Approve", the title
     * would read "Approve Document" and the message "Are you sure you want to Approve document ?".
     * Confirming starts the request only if the device is online.
     */
    public void showAppExitDialog(final AppCompatActivity activity, final String action,
                                  final DtPendingApprovalList document, final String remarks) {
        final Dialog dialog;
        dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog_exit);
        TextView tvTitle = dialog.findViewById(R.id.tvTitle);
        TextView tvMsg = dialog.findViewById(R.id.tvMsg);
        TextView tvSubmit = dialog.findViewById(R.id.tvSubmit);
        TextView tvCancel = dialog.findViewById(R.id.tvCancel);

        tvTitle.setText(action + " Document");
        tvMsg.setText("Are you sure you want to " + action + " document ?");
        tvCancel.setText(SFA.res.getString(R.string.lbl_cancel));// No
        tvSubmit.setText(action);// Yes
        tvSubmit.setOnClickListener(v -> {
            dialog.dismiss();
            // Connectivity is checked at the moment of confirming; offline, the dialog closes with
            // a toast and the document stays untouched.
            if (utils.isConnectingToInternet(activity)) {
                approveOrRejectDocumentAPICall(action, document, remarks);
            } else {
                Toast.showShortToast(activity, getString(R.string.lbl_no_internet));
            }
        });
        tvCancel.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    /**
     * Sends either an approve or a send-back request for one document, choosing the endpoint by
     * comparing the action with the two label resources. Both requests take the session
     * identifiers, the screen's doc_type_code, the row's doc id, the remarks and the access token.
     */
    private void approveOrRejectDocumentAPICall(String action, DtPendingApprovalList document, String remarks) {
        final CustomLoaderDialog mCustomLoaderDialog = new CustomLoaderDialog(mActivity);
        mCustomLoaderDialog.show(false);
        // A new service proxy is created from the Retrofit client each time this method is called.
        ApiInterface apiInterface = utils.getRetrofitClient().create(ApiInterface.class);
        Call<DocumentListPojo> call = null;
        if (action.equalsIgnoreCase(getString(R.string.lbl_approve))) {
            call = apiInterface.approveDocument(SessionManager.getEnterprise(),
                    SessionManager.getTenantId(),
                    SessionManager.getUsersTableId(),
                    SessionManager.getUserId(),
                    doc_type_code,
                    document.getDocId(),
                    remarks,
                    SessionManager.getAccessToken());
        } else if (action.equalsIgnoreCase(getString(R.string.lbl_send_back))) {
            call = apiInterface.sentBackDocument(SessionManager.getEnterprise(),
                    SessionManager.getTenantId(),
                    SessionManager.getUsersTableId(),
                    SessionManager.getUserId(),
                    doc_type_code,
                    document.getDocId(),
                    remarks,
                    SessionManager.getAccessToken());
        }

        // No request is enqueued when the action matched neither label.
        if (call != null) {
            call.enqueue(new Callback<DocumentListPojo>() {
                @Override
                public void onResponse(@NonNull Call<DocumentListPojo> request, @NonNull Response<DocumentListPojo> response) {
                    if (mCustomLoaderDialog.isShowing()) {
                        mCustomLoaderDialog.hide();
                    }
                    if (response.body() != null) {
                        // The code treats a response code of "1" as success: it sets RESULT_OK for
                        // the caller and removes the document locally instead of reloading the
                        // list.
                        if (response.body().getResponseCode().equalsIgnoreCase("1")) {
                            Toast.showShortToast(mActivity, response.body().getResponseMsg());
                            Intent intent = new Intent();
                            setResult(RESULT_OK, intent);
                            // Both removals are needed because, once a filter has run,
                            // filteredDocumentList is a separate ArrayList. Before any filtering
                            // both fields hold the same list, so the second remove finds nothing.
                            documentList.remove(document);
                            filteredDocumentList.remove(document);
                            customerListAdapter.notifyDataSetChanged();
                        } else if (response.body().getResponseCode().equalsIgnoreCase("-333")) {
                            SessionManager.setLogin(false);
                            utils.clearSession();
                            Intent intent = new Intent(mActivity, LoginActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                                    Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            startActivity(intent);
                            mActivity.finish();
                        } else {
                            Toast.showShortToast(mActivity, response.body().getResponseMsg());
                        }
                    } else {
                        // Retrofit returns a null body for non-2xx responses and for empty bodies;
                        // both show the generic no-response message.
                        Toast.showShortToast(mActivity, getString(R.string.lbl_no_response_from_server));
                    }
                }

                @Override
                public void onFailure(@NonNull Call<DocumentListPojo> request, @NonNull Throwable t) {
                    // Network or conversion failures arrive here; the throwable's message is shown
                    // as is.
                    if (mCustomLoaderDialog.isShowing()) mCustomLoaderDialog.hide();
                    Toast.showShortToast(mActivity, t.getMessage());
                }
            });
        }
    }

    /**
     * Loads the list behind a blocking loader. A non-empty result replaces documentList and
     * installs a new adapter, which resets filteredDocumentList to the unfiltered list. Text
     * already in the search box is not re-applied until it next changes.
     */
    private void documentListAPICall() {
        final CustomLoaderDialog mCustomLoaderDialog = new CustomLoaderDialog(mActivity);
        mCustomLoaderDialog.show(false);

        Call<DocumentListPojo> call = utils.getRetrofitClient().create(ApiInterface.class)
                .documentList(SessionManager.getEnterprise(),
                        SessionManager.getTenantId(),
                        SessionManager.getUsersTableId(),
                        SessionManager.getUserId(),
                        doc_type_code,
                        status_code,
                        SessionManager.getAccessToken());
        // Writes each request parameter to the log under a fixed tag through the project's Logg
        // helper.
        Logg.e("EnterpriseId", SessionManager.getEnterprise());
        Logg.e("TenantId", SessionManager.getTenantId());
        Logg.e("UserTableId", SessionManager.getUsersTableId());
        Logg.e("UserId", SessionManager.getUserId());
        Logg.e("DocTypeCode", String.valueOf(doc_type_code));
        Logg.e("StatusCode", String.valueOf(status_code));

        call.enqueue(new Callback<DocumentListPojo>() {
            @Override
            public void onResponse(@NonNull Call<DocumentListPojo> request, @NonNull Response<DocumentListPojo> response) {
                if (mCustomLoaderDialog.isShowing()) {
                    mCustomLoaderDialog.hide();
                }
                if (response.body() != null) {

                    if (response.body().getResponseCode().equalsIgnoreCase("1")) {

                        // A null or empty list from a successful response shows the no-data view
                        // and the server message. documentList and the adapter keep whatever they
                        // held before.
                        if (response.body().getDtPendingApprovalList() != null && response.body().getDtPendingApprovalList().size() > 0) {

                            relMain.setVisibility(View.VISIBLE);
                            tvNoDataFound.setVisibility(View.GONE);
                            documentList = response.body().getDtPendingApprovalList();
                            // This repeats the outer check, so it holds whenever this point is
                            // reached.
                            if (documentList != null && documentList.size() > 0) {

                                rvCustomerList.setVisibility(View.VISIBLE);
                                edtSearchCustomer.setVisibility(View.VISIBLE);
                                // The layout manager and item animator are set again on every
                                // load, together with a new adapter.
                                LinearLayoutManager manager = new LinearLayoutManager(mActivity);
                                rvCustomerList.setLayoutManager(manager);
                                rvCustomerList.setItemAnimator(new DefaultItemAnimator());
                                customerListAdapter = new DocumentListAdapter(documentList);
                                rvCustomerList.setAdapter(customerListAdapter);

                            }
                        } else {
                            relMain.setVisibility(View.GONE);
                            tvNoDataFound.setVisibility(View.VISIBLE);
                            Toast.showShortToast(mActivity, response.body().getResponseMsg());
                        }

                    } else if (response.body().getResponseCode().equalsIgnoreCase("-333")) {
                        SessionManager.setLogin(false);
                        utils.clearSession();
                        Intent intent = new Intent(mActivity, LoginActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                                Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);
                        mActivity.finish();
                    } else {
                        // Any response code other than "1" or "-333" shows the no-data view with
                        // the server's message.
                        relMain.setVisibility(View.GONE);
                        tvNoDataFound.setVisibility(View.VISIBLE);
                        Toast.showShortToast(mActivity, response.body().getResponseMsg());
                    }
                } else {
                    // A null body, such as from an error status, hides the list and shows the
                    // generic no-response message.
                    relMain.setVisibility(View.GONE);
                    tvNoDataFound.setVisibility(View.VISIBLE);
                    Toast.showShortToast(mActivity, getString(R.string.lbl_no_response_from_server));
                }
            }

            @Override
            public void onFailure(@NonNull Call<DocumentListPojo> request, @NonNull Throwable t) {
                // On failure, the loader is hidden first, and then the no-data view replaces the
                // list.
                if (mCustomLoaderDialog.isShowing()) mCustomLoaderDialog.hide();
                relMain.setVisibility(View.GONE);
                tvNoDataFound.setVisibility(View.VISIBLE);
                Toast.showShortToast(mActivity, t.getMessage());
            }
        });
    }

    /**
     * Same request and response handling as documentListAPICall, but progress is shown by the
     * swipe spinner instead of the loader dialog. The spinner is switched off at the start of both
     * callbacks.
     */
    private void documentListPullRefreshAPICall() {
        mSwipeRefreshLayout.setRefreshing(true);
        utils.getRetrofitClient().create(ApiInterface.class)
                .documentList(SessionManager.getEnterprise(),
                        SessionManager.getTenantId(),
                        SessionManager.getUsersTableId(),
                        SessionManager.getUserId(),
                        doc_type_code,
                        status_code,
                        SessionManager.getAccessToken())
                .enqueue(new Callback<DocumentListPojo>() {
                    @Override
                    public void onResponse(@NonNull Call<DocumentListPojo> request, @NonNull Response<DocumentListPojo> response) {
                        // Stops the spinner before branching, so it ends whatever the response
                        // code is.
                        mSwipeRefreshLayout.setRefreshing(false);

                        if (response.body() != null) {

                            if (response.body().getResponseCode().equalsIgnoreCase("1")) {


                                if (response.body().getDtPendingApprovalList() != null && response.body().getDtPendingApprovalList().size() > 0) {

                                    relMain.setVisibility(View.VISIBLE);
                                    tvNoDataFound.setVisibility(View.GONE);
                                    documentList = response.body().getDtPendingApprovalList();
                                    if (documentList != null && documentList.size() > 0) {

                                        rvCustomerList.setVisibility(View.VISIBLE);
                                        edtSearchCustomer.setVisibility(View.VISIBLE);
                                        LinearLayoutManager manager = new LinearLayoutManager(mActivity);
                                        rvCustomerList.setLayoutManager(manager);
                                        rvCustomerList.setItemAnimator(new DefaultItemAnimator());
                                        customerListAdapter = new DocumentListAdapter(documentList);
                                        rvCustomerList.setAdapter(customerListAdapter);

                                    }
                                } else {
                                    relMain.setVisibility(View.GONE);
                                    tvNoDataFound.setVisibility(View.VISIBLE);
                                    Toast.showShortToast(mActivity, response.body().getResponseMsg());
                                }

                            } else if (response.body().getResponseCode().equalsIgnoreCase("-333")) {
                                SessionManager.setLogin(false);
                                utils.clearSession();
                                Intent intent = new Intent(mActivity, LoginActivity.class);
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                                        Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                startActivity(intent);
                                mActivity.finish();
                            } else {
                                relMain.setVisibility(View.GONE);
                                tvNoDataFound.setVisibility(View.VISIBLE);
                                Toast.showShortToast(mActivity, response.body().getResponseMsg());
                            }
                        } else {
                            relMain.setVisibility(View.GONE);
                            tvNoDataFound.setVisibility(View.VISIBLE);
                            Toast.showShortToast(mActivity, getString(R.string.lbl_no_response_from_server));
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<DocumentListPojo> request, @NonNull Throwable t) {
                        mSwipeRefreshLayout.setRefreshing(false);
                        relMain.setVisibility(View.GONE);
                        tvNoDataFound.setVisibility(View.VISIBLE);
                        Toast.showShortToast(mActivity, t.getMessage());
                    }
                });
    }

    /**
     * Draws rows from the outer filteredDocumentList and narrows it through ItemFilter. The
     * adapter keeps no list of its own, so the click handlers in onCreate and the adapter always
     * index the same list.
     */
    public class DocumentListAdapter extends RecyclerView.Adapter<DocumentListAdapter.MyViewHolder> implements Filterable {

        private final DocumentListAdapter.ItemFilter mFilter = new DocumentListAdapter.ItemFilter();
        private final ClickListener clicklistener = null;

        /**
         * Stores the list in the activity's filteredDocumentList rather than in an adapter field.
         * Creating an adapter therefore clears any previous filtering.
         */
        DocumentListAdapter(List<DtPendingApprovalList> documentList) {
            filteredDocumentList = documentList;
        }


        @NonNull
        @Override
        public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Inflates with attachToRoot false because RecyclerView attaches the row view itself.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_document_list, parent, false);
            return new MyViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {


            // The position indexes the filtered list, matching getItemCount.
            DtPendingApprovalList document = filteredDocumentList.get(position);

            // Rows whose CrDOCUMENT equals the credit limit request label show the creator instead
            // of a document number and hide the amount. All other rows take the else branch.
            if (document.getCrDOCUMENT() != null && !document.getCrDOCUMENT().equalsIgnoreCase("")
                    && document.getCrDOCUMENT().equalsIgnoreCase(getString(R.string.lbl_credit_limit_request))) {

                if (document.getParticulars() != null && !document.getParticulars().trim().equalsIgnoreCase("")) {
                    holder.tvCustomerName.setText(document.getParticulars().trim());
                } else {
                    holder.tvCustomerName.setText("");
                }
                if (document.getCreatedDate() != null && !document.getCreatedDate().trim().equalsIgnoreCase("")) {
                    holder.tvDocDate.setText(document.getCreatedDate().trim());

                } else {
                    holder.tvDocDate.setText("");
                }

                // With a tenant name, tvDocNo shows the tenant and the creator is appended to the
                // date. Example: date "D", creator "U", tenant "T" give tvDocDate "D - Created By
                // : U" and tvDocNo "T". Without a tenant, tvDocNo shows "Created By : U".
                if (document.getTenantName() != null && !document.getTenantName().trim().equalsIgnoreCase("")) {
                    if (document.getCreatedBy() != null) {
                        // Reads back the date just set so the suffix follows it; with an empty
                        // date, the result starts with " - Created By".
                        holder.tvDocDate.setText(holder.tvDocDate.getText().toString().trim() + " - Created By : " + document.getCreatedBy().trim());
                    }
                    holder.tvDocNo.setText(document.getTenantName().trim());
                } else {
                    if (document.getCreatedBy() != null) {
                        holder.tvDocNo.setText("Created By : " + document.getCreatedBy().trim());
                    } else {
                        holder.tvDocNo.setText("");
                    }
                }
                holder.tvAmount.setVisibility(View.GONE);

            } else {

                if (document.getParticulars() != null && !document.getParticulars().trim().equalsIgnoreCase("")) {
                    holder.tvCustomerName.setText(document.getParticulars().trim());
                } else {
                    holder.tvCustomerName.setText("");
                }

                // For other rows, the doc number and date are collected first, trimmed, with empty
                // strings for null or blank values, so the layout choices below test plain
                // strings.
                String docNo = "";
                String docDate = "";

                if (document.getDocNo() != null && !document.getDocNo().trim().equalsIgnoreCase("")) {
                    docNo = document.getDocNo().trim();
                }
                if (document.getDocDate() != null && !document.getDocDate().trim().equalsIgnoreCase("")) {
                    docDate = document.getDocDate().trim();
                }
                if (!docDate.equalsIgnoreCase("")) {
                    holder.tvDocDate.setText(docDate);

                } else {
                    holder.tvDocDate.setText("");
                }

                // Same layout rule as above with the doc number. Example: date "D", number "N",
                // tenant "T" give tvDocDate "D - Doc No : N" and tvDocNo "T". Without a tenant,
                // tvDocNo reads "Doc No : N".
                if (document.getTenantName() != null && !document.getTenantName().trim().equalsIgnoreCase("")) {
                    if (!docNo.equalsIgnoreCase("")) {
                        holder.tvDocDate.setText(holder.tvDocDate.getText().toString().trim() + " - Doc No : " + docNo);
                    }
                    holder.tvDocNo.setText(document.getTenantName().trim());
                } else {
                    if (!docNo.equalsIgnoreCase(""))
                        holder.tvDocNo.setText("Doc No : " + docNo);
                    else
                        holder.tvDocNo.setText("");
                }

                if (document.getTotalAmount() != null) {
                    // The format string is built from the session's decimal count. For example, 2
                    // decimals and an amount of 1234.5 give "%.2f" and "1234.50", in the default
                    // locale.
                    holder.tvAmount.setText(String.format("%." + SessionManager.getDecimal() + "f", document.getTotalAmount()));
                } else {
                    holder.tvAmount.setText("");
                }
            }

        }

        @Override
        public int getItemCount() {
            // filteredDocumentList is never null while an adapter exists, because adapters are
            // created only from a non-empty list.
            return filteredDocumentList.size();
        }

        @Override
        public Filter getFilter() {
            return mFilter;
        }

        @Override
        public long getItemId(int position) {
            // The row position serves as the item id, so ids shift whenever filtering changes
            // which rows are shown.
            return position;
        }

        /**
         * Case-insensitive substring search over particulars, doc number, doc date and total
         * amount. It always searches the full documentList, so both shortening and lengthening the
         * query work.
         */
        private class ItemFilter extends Filter {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {

                FilterResults results = new FilterResults();
                // Reads the full list, not the current filtered one; otherwise deleting characters
                // could never bring rows back.
                final List<DtPendingApprovalList> list = documentList;

                int count = list.size();
                final ArrayList<DtPendingApprovalList> nlist = new ArrayList<>(count);

                String filterableString;
                String docNo;
                String docDate;
                String amnt;

                for (int i = 0; i < count; i++) {
                    // String concatenation turns a missing value into the text "null" and a number
                    // into its plain Java form. An amount of 1500.0 therefore matches "1500.0" but
                    // not the displayed "1500.00".
                    filterableString = "" + list.get(i).getParticulars();
                    docNo = "" + list.get(i).getDocNo();
                    docDate = "" + list.get(i).getDocDate();
                    amnt = "" + list.get(i).getTotalAmount();
                    // A row matches if any of the four fields contains the query. An empty query
                    // matches every row and restores the full list.
                    if (filterableString.toLowerCase().contains(constraint.toString().toLowerCase()) ||
                            docNo.toLowerCase().contains(constraint.toString().toLowerCase()) ||
                            docDate.toLowerCase().contains(constraint.toString().toLowerCase()) ||
                            amnt.toLowerCase().contains(constraint.toString().toLowerCase())) {
                        nlist.add(list.get(i));
                    }
                }

                // The new list is sized to the full count, so it never has to grow during the
                // loop.
                results.values = nlist;
                results.count = nlist.size();
                return results;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {

                // Runs on the main thread and replaces the shared list with the new ArrayList.
                // From then on, filteredDocumentList is a separate list from documentList.
                filteredDocumentList = (ArrayList<DtPendingApprovalList>) results.values;
                // Notifies through the activity's customerListAdapter field, which refers to this
                // adapter whenever a filter can run.
                customerListAdapter.notifyDataSetChanged();
            }
        }

        /**
         * Caches the four text views of a row so that onBindViewHolder does not look them up on
         * each bind.
         */
        class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

            TextView tvCustomerName;
            TextView tvDocDate;
            TextView tvDocNo;
            TextView tvAmount;

            MyViewHolder(View view) {

                super(view);
                view.setOnClickListener(this);
                tvCustomerName = view.findViewById(R.id.tvCustomerName);
                tvDocDate = view.findViewById(R.id.tvDocDate);
                tvDocNo = view.findViewById(R.id.tvDocNo);
                tvAmount = view.findViewById(R.id.tvAmount);
            }

            @Override
            public void onClick(View v) {
                if (clicklistener != null) {
                    clicklistener.onClick(v, getAdapterPosition());
                }
            }

        }

    }

    /**
     * Registered as a field initializer, so registration happens before the activity starts, as
     * registerForActivityResult requires. When a detail screen returns RESULT_OK, the screen is
     * marked changed and the list reloads behind the loader if the device is online.
     */
    ActivityResultLauncher<Intent> startPendingApprovalResult = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                if (result.getResultCode() == RESULT_OK) {
                    isSucces = true;
                    if (utils.isConnectingToInternet(mActivity)) {
                        documentListAPICall();
                    } else {
                        Toast.showShortToast(mActivity, getString(R.string.lbl_no_internet));
                    }
                }
            });

}
