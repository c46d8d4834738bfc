/*
 * Shows the server's contact list in a searchable RecyclerView, in either a "select" or an "edit"
 * mode. The mode and the selected customer come from the launching Intent in receiveIntentData,
 * which picks crmContactListAPICall or contactListAPICall. Both send getCRMContactList with the
 * same session values. On success the callback builds a fresh ContactListCustomerDetailAdapter
 * over mContacts, and typing in the search box filters rows through that adapter's Filter.
 * showEditContactDialog opens CreateContactActivity with request code 1, and a RESULT_OK return to
 * onActivityResult reloads the list using the same mode rules.
 */
package com.gartetro.sfa.activities;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.gartetro.sfa.R;
import com.gartetro.sfa.adapters.ContactListCustomerDetailAdapter;
import com.gartetro.sfa.common.CustomLoaderDialog;
import com.gartetro.sfa.common.SessionManager;
import com.gartetro.sfa.common.Toast;
import com.gartetro.sfa.common.Utils;
import com.gartetro.sfa.pojo.ContactPersonPojo;
import com.gartetro.sfa.pojo.DtContact;
import com.gartetro.sfa.rest.ApiInterface;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The from, selectedCustomerId and selectedCustomerName fields are set once from the Intent. They
 * are reused for every reload, for each new adapter and for the editor Intent.
 */
public class ContactListActivity extends AppCompatActivity {

    private ContactListActivity mActivity;
    private Utils utils;
    private ContactListCustomerDetailAdapter mContactListCustomerDetailAdapter;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private RelativeLayout relMain;
    private ImageButton iBtnBack;
    private TextView tvNoDataFound;
    private RecyclerView rvContactDetails;
    private EditText edtSearchCustomer;
    /**
     * Replaced by a new list on every successful non-empty load, so each adapter is built over its
     * own list.
     */
    private ArrayList<DtContact> mContacts = new ArrayList<>();
    /**
     * Mode flag compared case-insensitively against "select" and "edit". It stays "" when the
     * extra is absent or null, and then no list is requested.
     */
    private String from = "";
    private String selectedCustomerId = "";
    private String selectedCustomerName = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, so these two calls come first.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_customer_list);

        mActivity = this;
        utils = new Utils();
        // Views must be bound before receiveIntentData runs, because a load's callback touches
        // tvNoDataFound, relMain, rvContactDetails and edtSearchCustomer.
        findViews();
        utils.hideKeyBoard(mActivity);
        receiveIntentData();
        // Back button and onBackPressed close the screen with the same slide animation pair.
        iBtnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
            }
        });
        // Starts with the search icon on the right. The text watcher swaps it for a cancel icon
        // while text is present, and the touch listener treats that right drawable as a clear
        // button.
        edtSearchCustomer.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_search, 0);
        edtSearchCustomer.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The adapter is null until a load succeeds, so text typed before then filters
                // nothing.
                if (mContactListCustomerDetailAdapter != null) {
                    mContactListCustomerDetailAdapter.getFilter().filter(charSequence.toString());
                }
                // Example: typing "a" gives length 1 and shows the cancel icon; deleting it gives
                // length 0 and restores the search icon.
                if (charSequence.length() > 0) {
                    edtSearchCustomer.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_action_cancel, 0);
                } else {
                    edtSearchCustomer.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_search, 0);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        // The tap test uses the view's own width, not screen coordinates, because getX is relative
        // to the EditText.
        edtSearchCustomer.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Index 2 is the right-hand entry in the left, top, right, bottom array returned
                // by getCompoundDrawables.
                final int DRAWABLE_RIGHT = 2;

                // clears the search text when the right-hand drawable is tapped
                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    if (edtSearchCustomer.getCompoundDrawables()[DRAWABLE_RIGHT] != null) {
                        // Tap counts when x reaches width minus drawable width minus left compound
                        // padding. Example: right-left 400, drawable 48, padding 16 gives
                        // threshold 336, so x=350 clears the text and x=300 does not.
                        if (motionEvent.getX() >= edtSearchCustomer.getRight() - edtSearchCustomer.getLeft() - edtSearchCustomer.getCompoundDrawables()[DRAWABLE_RIGHT].getBounds().width() - edtSearchCustomer.getCompoundPaddingLeft()) {
                            edtSearchCustomer.setText("");
                        }
                    }
                }
                // Returning false lets the EditText still handle the touch normally, so cursor
                // placement and focus keep working.
                return false;
            }
        });

    }

    @Override
    public void onBackPressed() {
        finish();
        overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
    }

    private void findViews() {
        mSwipeRefreshLayout = findViewById(R.id.swiperefresh);
        // Pull-to-refresh is switched off; reloads happen only from receiveIntentData and
        // onActivityResult.
        mSwipeRefreshLayout.setEnabled(false);
        relMain = findViewById(R.id.relMain);
        iBtnBack = findViewById(R.id.iBtnBack);
        TextView tvTitle = findViewById(R.id.tvTitle);
        tvTitle.setText(getString(R.string.lbl_contacts));
        tvNoDataFound = findViewById(R.id.tvNoDataFound);
        rvContactDetails = findViewById(R.id.rvCustomerList);
        edtSearchCustomer = findViewById(R.id.edtSearchCustomer);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Redraws existing rows when the screen returns to the foreground. It does not fetch new
        // data.
        if (mContactListCustomerDetailAdapter != null) {
            mContactListCustomerDetailAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Each of the three extras is optional; a missing or null value leaves the field's "" default,
     * and present values are trimmed. The extras Bundle itself is read without a null check.
     */
    private void receiveIntentData() {
        if (getIntent().getExtras().containsKey("from")) {
            if (getIntent().getExtras().get("from") != null) {
                from = getIntent().getExtras().get("from").toString().trim();
            }
        }

        if (getIntent().getExtras().containsKey("customerId")) {
            if (getIntent().getExtras().get("customerId") != null) {
                selectedCustomerId = getIntent().getExtras().get("customerId").toString().trim();
            }
        }

        if (getIntent().getExtras().containsKey("customerName")) {
            if (getIntent().getExtras().get("customerName") != null) {
                selectedCustomerName = getIntent().getExtras().get("customerName").toString().trim();
            }
        }
        // Only "select" and "edit" trigger a load, each only when utils reports connectivity.
        // Offline gives a short toast, and any other mode leaves the list as inflated.
        if (!from.equalsIgnoreCase("") && from.equalsIgnoreCase("select")) {
            if (utils.isConnectingToInternet(mActivity)) {
                crmContactListAPICall();
            } else {
                Toast.showShortToast(mActivity, getString(R.string.lbl_no_internet));
            }

        } else if (!from.equalsIgnoreCase("") && from.equalsIgnoreCase("edit")) {
            if (utils.isConnectingToInternet(mActivity)) {
                contactListAPICall();
            } else {
                Toast.showShortToast(mActivity, getString(R.string.lbl_no_internet));
            }

        }
    }

    /**
     * The dialog uses the mActivity parameter, not the field, for both the Dialog and the
     * transition. Nothing is loaded until the user picks an action.
     */
    public void showEditContactDialog(AppCompatActivity mActivity, String title, String message, String cancel, String submit, DtContact mDtContact) {
        final Dialog dialog_exit = new Dialog(mActivity);
        dialog_exit.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Not cancellable, so it closes only through its submit or cancel text views.
        dialog_exit.setCancelable(false);
        dialog_exit.setContentView(R.layout.dialog_exit);
        dialog_exit.show();
        TextView tvTitle = dialog_exit.findViewById(R.id.tvTitle);
        TextView tvMsg = dialog_exit.findViewById(R.id.tvMsg);
        TextView tvSubmit = dialog_exit.findViewById(R.id.tvSubmit);
        TextView tvCancel = dialog_exit.findViewById(R.id.tvCancel);
        tvTitle.setText(title);
        tvMsg.setText(message);
        tvCancel.setText(cancel);
        tvSubmit.setText(submit);

        tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog_exit.dismiss();
                // The contact travels as a Serializable under "data", beside the mode and customer
                // under "from", "customer id" and "customer name".
                Intent editEntry = new Intent(mActivity, CreateContactActivity.class);

                Bundle data = new Bundle();
                data.putSerializable("data", mDtContact);

                editEntry.putExtra("from", from);
                editEntry.putExtra("customer id", selectedCustomerId);
                editEntry.putExtra("customer name", selectedCustomerName);
                editEntry.putExtras(data);
                // Request code 1 is the value onActivityResult checks before reloading.
                startActivityForResult(editEntry, 1);
                mActivity.overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
            }
        });

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Refreshing on cancel redraws rows that may have changed while the dialog was
                // open.
                dialog_exit.dismiss();
                if (mContactListCustomerDetailAdapter != null) {
                    mContactListCustomerDetailAdapter.notifyDataSetChanged();
                }

            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1 with RESULT_OK reloads. A cancelled editor or any other result
        // leaves the current list and adapter as they are.
        if (requestCode == 1) {
            if (resultCode == RESULT_OK) {
                // Same mode dispatch as receiveIntentData, so the reload uses the matching call,
                // or a toast when offline.
                if (!from.equalsIgnoreCase("") && from.equalsIgnoreCase("select")) {
                    if (utils.isConnectingToInternet(mActivity)) {
                        crmContactListAPICall();
                    } else {
                        Toast.showShortToast(mActivity, getString(R.string.lbl_no_internet));
                    }

                } else if (!from.equalsIgnoreCase("") && from.equalsIgnoreCase("edit")) {
                    if (utils.isConnectingToInternet(mActivity)) {
                        contactListAPICall();
                    } else {
                        Toast.showShortToast(mActivity, getString(R.string.lbl_no_internet));
                    }

                }
            }
        }
    }

    /**
     * Used for "edit" mode. The request and its response handling match crmContactListAPICall line
     * for line.
     */
    private void contactListAPICall() {
        CustomLoaderDialog mCustomLoaderDialog;
        mCustomLoaderDialog = new CustomLoaderDialog(mActivity);
        // The loader is local to this call, and each callback hides it before touching the views.
        mCustomLoaderDialog.show(false);

        // A new ApiInterface is created from utils' Retrofit client on every call.
        final ApiInterface apiService = utils.getRetrofitClient().create(ApiInterface.class);
        // enqueue runs the request asynchronously. Retrofit on Android delivers onResponse and
        // onFailure on the main thread, which is why they may update views directly.
        apiService.getCRMContactList(SessionManager.getEnterprise(), SessionManager.getTenantId(),
                SessionManager.getUserId(), SessionManager.getUsersTableId(), utils.requestLocationPermission(mActivity), SessionManager.getAccessToken()).enqueue(new Callback<ContactPersonPojo>() {
            @Override
            public void onResponse(Call<ContactPersonPojo> call, Response<ContactPersonPojo> response) {
                // Hidden before the body is checked, so every branch below, including the logout
                // branch, runs with the loader gone.
                if (mCustomLoaderDialog.isShowing()) {
                    mCustomLoaderDialog.hide();
                }

                if (response.body() != null) {
                    // Only a code of "1" with a non-null, non-empty contact list shows the list. A
                    // null or empty list under "1" shows the no-data state with no toast.
                    if (response.body().getResponseCode() != null && response.body().getResponseCode().equalsIgnoreCase("1")) {
                        if (response.body().getDtContact() != null) {
                            if (response.body().getDtContact().size() > 0) {
                                // A new list plus a new adapter means the filter and rows reflect
                                // only this response; the previous adapter is discarded.
                                mContacts = new ArrayList<>();
                                mContacts.addAll(response.body().getDtContact());
                                if (mContacts != null && mContacts.size() > 0) {
                                    tvNoDataFound.setVisibility(View.GONE);
                                    relMain.setVisibility(View.VISIBLE);
                                    rvContactDetails.setVisibility(View.VISIBLE);
                                    edtSearchCustomer.setVisibility(View.VISIBLE);
                                    LinearLayoutManager manager = new LinearLayoutManager(mActivity);
                                    rvContactDetails.setLayoutManager(manager);
                                    rvContactDetails.setItemAnimator(new DefaultItemAnimator());
                                    // The adapter gets the mode and selected customer so its rows
                                    // can act on them.
                                    mContactListCustomerDetailAdapter = new ContactListCustomerDetailAdapter(mActivity, mContacts, selectedCustomerId, selectedCustomerName, from);
                                    rvContactDetails.setAdapter(mContactListCustomerDetailAdapter);
                                    mContactListCustomerDetailAdapter.notifyDataSetChanged();
                                } else {
                                    tvNoDataFound.setVisibility(View.VISIBLE);
                                    relMain.setVisibility(View.GONE);
                                    rvContactDetails.setVisibility(View.GONE);
                                    edtSearchCustomer.setVisibility(View.GONE);
                                }
                            } else {
                                tvNoDataFound.setVisibility(View.VISIBLE);
                                relMain.setVisibility(View.GONE);
                                rvContactDetails.setVisibility(View.GONE);
                                edtSearchCustomer.setVisibility(View.GONE);
                            }
                        } else {
                            tvNoDataFound.setVisibility(View.VISIBLE);
                            relMain.setVisibility(View.GONE);
                            rvContactDetails.setVisibility(View.GONE);
                            edtSearchCustomer.setVisibility(View.GONE);
                        }
                    } else {

                        // A code of "-333" ends the session: login flag off, session cleared,
                        // LoginActivity opened on a new cleared task, and this screen finished.
                        if (response.body().getResponseCode() != null && response.body().getResponseCode().equalsIgnoreCase("-333")) {
                            SessionManager.setLogin(false);
                            utils.clearSession();
                            Intent i = new Intent(mActivity, LoginActivity.class);
                            // NEW_TASK with CLEAR_TASK removes every activity in the task, so Back
                            // cannot return to this list after logout.
                            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            startActivity(i);

                            mActivity.finish();
                        } else {
                            tvNoDataFound.setVisibility(View.VISIBLE);
                            relMain.setVisibility(View.GONE);
                            rvContactDetails.setVisibility(View.GONE);
                            edtSearchCustomer.setVisibility(View.GONE);
                            // Any other code shows the server's message as a long toast, next to
                            // the no-data state.
                            Toast.showLongToast(mActivity, response.body().getResponseMsg());
                        }
                    }
                } else {
                    // A null body, for example from a non-2xx HTTP reply, shows the no-data state
                    // with a generic no-response toast.
                    tvNoDataFound.setVisibility(View.VISIBLE);
                    relMain.setVisibility(View.GONE);
                    rvContactDetails.setVisibility(View.GONE);
                    edtSearchCustomer.setVisibility(View.GONE);
                    Toast.showShortToast(mActivity, getString(R.string.lbl_no_response_from_server));
                }

            }

            @Override
            public void onFailure(Call<ContactPersonPojo> call, Throwable t) {
                // Transport errors reach here. The throwable's message is shown as is, then the
                // loader is hidden and the list hidden.
                Toast.showShortToast(mActivity, t.getMessage());
                if (mCustomLoaderDialog.isShowing()) {
                    mCustomLoaderDialog.hide();
                }
                tvNoDataFound.setVisibility(View.VISIBLE);
                relMain.setVisibility(View.GONE);
                rvContactDetails.setVisibility(View.GONE);
                edtSearchCustomer.setVisibility(View.GONE);

            }
        });
    }

    /**
     * Used for "select" mode. It sends the same getCRMContactList request and applies the same
     * visibility and logout rules as contactListAPICall.
     */
    private void crmContactListAPICall() {
        CustomLoaderDialog mCustomLoaderDialog;
        mCustomLoaderDialog = new CustomLoaderDialog(mActivity);
        mCustomLoaderDialog.show(false);

        final ApiInterface apiService = utils.getRetrofitClient().create(ApiInterface.class);
        // The arguments are identical to contactListAPICall's, including the value returned by
        // utils.requestLocationPermission.
        apiService.getCRMContactList(SessionManager.getEnterprise(), SessionManager.getTenantId(),
                SessionManager.getUserId(), SessionManager.getUsersTableId(), utils.requestLocationPermission(mActivity), SessionManager.getAccessToken()).enqueue(new Callback<ContactPersonPojo>() {
            @Override
            public void onResponse(Call<ContactPersonPojo> call, Response<ContactPersonPojo> response) {
                if (mCustomLoaderDialog.isShowing()) {
                    mCustomLoaderDialog.hide();
                }

                if (response.body() != null) {
                    if (response.body().getResponseCode() != null && response.body().getResponseCode().equalsIgnoreCase("1")) {
                        if (response.body().getDtContact() != null) {
                            if (response.body().getDtContact().size() > 0) {
                                mContacts = new ArrayList<>();
                                mContacts.addAll(response.body().getDtContact());
                                // On success the list, the search box and relMain become visible
                                // together and tvNoDataFound is hidden. Every failure branch
                                // reverses all four.
                                if (mContacts != null && mContacts.size() > 0) {
                                    tvNoDataFound.setVisibility(View.GONE);
                                    relMain.setVisibility(View.VISIBLE);
                                    rvContactDetails.setVisibility(View.VISIBLE);
                                    edtSearchCustomer.setVisibility(View.VISIBLE);
                                    LinearLayoutManager manager = new LinearLayoutManager(mActivity);
                                    rvContactDetails.setLayoutManager(manager);
                                    rvContactDetails.setItemAnimator(new DefaultItemAnimator());
                                    mContactListCustomerDetailAdapter = new ContactListCustomerDetailAdapter(mActivity, mContacts, selectedCustomerId, selectedCustomerName, from);
                                    rvContactDetails.setAdapter(mContactListCustomerDetailAdapter);
                                    mContactListCustomerDetailAdapter.notifyDataSetChanged();
                                } else {
                                    tvNoDataFound.setVisibility(View.VISIBLE);
                                    relMain.setVisibility(View.GONE);
                                    rvContactDetails.setVisibility(View.GONE);
                                    edtSearchCustomer.setVisibility(View.GONE);
                                }
                            } else {
                                tvNoDataFound.setVisibility(View.VISIBLE);
                                relMain.setVisibility(View.GONE);
                                rvContactDetails.setVisibility(View.GONE);
                                edtSearchCustomer.setVisibility(View.GONE);
                            }
                        } else {
                            tvNoDataFound.setVisibility(View.VISIBLE);
                            relMain.setVisibility(View.GONE);
                            rvContactDetails.setVisibility(View.GONE);
                            edtSearchCustomer.setVisibility(View.GONE);
                        }
                    } else {

                        // The "-333" code logs out exactly as in contactListAPICall.
                        if (response.body().getResponseCode() != null && response.body().getResponseCode().equalsIgnoreCase("-333")) {
                            SessionManager.setLogin(false);
                            utils.clearSession();
                            Intent i = new Intent(mActivity, LoginActivity.class);
                            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            startActivity(i);

                            mActivity.finish();
                        } else {
                            tvNoDataFound.setVisibility(View.VISIBLE);
                            relMain.setVisibility(View.GONE);
                            rvContactDetails.setVisibility(View.GONE);
                            edtSearchCustomer.setVisibility(View.GONE);
                            Toast.showLongToast(mActivity, response.body().getResponseMsg());
                        }
                    }
                } else {
                    tvNoDataFound.setVisibility(View.VISIBLE);
                    relMain.setVisibility(View.GONE);
                    rvContactDetails.setVisibility(View.GONE);
                    edtSearchCustomer.setVisibility(View.GONE);
                    Toast.showShortToast(mActivity, getString(R.string.lbl_no_response_from_server));
                }

            }

            @Override
            public void onFailure(Call<ContactPersonPojo> call, Throwable t) {
                // Failure handling matches contactListAPICall: a toast with the throwable's
                // message, the loader hidden and the no-data state shown.
                Toast.showShortToast(mActivity, t.getMessage());
                if (mCustomLoaderDialog.isShowing()) {
                    mCustomLoaderDialog.hide();
                }
                tvNoDataFound.setVisibility(View.VISIBLE);
                relMain.setVisibility(View.GONE);
                rvContactDetails.setVisibility(View.GONE);
                edtSearchCustomer.setVisibility(View.GONE);

            }
        });
    }
}
