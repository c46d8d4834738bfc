/*
 * Lets the user attach general-ledger accounts to the sales invoice being built in the host
 * CreateSalesInvoiceActivity. An auto-complete box filters the ledger list cached in
 * LandingPageActivity.generalLedgersList, and the list is fetched from the server first when that
 * cache is empty. Picking an entry or pressing the search button opens a ledger detail or ledger
 * list screen with request code 1, but only after the local database shows the invoice has item or
 * service rows. A pick also carries freshly computed subtotal, tax and round-off figures.
 * onActivityResult inserts or replaces the returned ledger in the activity's
 * selectedGeneralLedgersList, which a RecyclerView shows with edit and remove actions.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gartetro.sfa.R;
import com.gartetro.sfa.activities.CreateSalesInvoiceActivity;
import com.gartetro.sfa.activities.GeneralLedgerDetailActivity;
import com.gartetro.sfa.activities.GeneralLedgerListActivity;
import com.gartetro.sfa.activities.LandingPageActivity;
import com.gartetro.sfa.activities.LoginActivity;
import com.gartetro.sfa.common.Constants;
import com.gartetro.sfa.common.CustomLoaderDialog;
import com.gartetro.sfa.common.SFA;
import com.gartetro.sfa.common.SessionManager;
import com.gartetro.sfa.common.Toast;
import com.gartetro.sfa.common.Utils;
import com.gartetro.sfa.database.DataHolder;
import com.gartetro.sfa.pojo.DtGeneralLedger;
import com.gartetro.sfa.pojo.GeneralLedgersPojo;
import com.gartetro.sfa.rest.ApiInterface;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The selected ledgers are not stored here. They live in the host activity's
 * selectedGeneralLedgersList, so entries belong to the activity rather than to this fragment's
 * views.
 */
public class SalesInvoiceOtherAddiDeduFragment extends Fragment implements Constants {

    private TextView tvTotalAmountValue, tvSave, tvPreview, tvSaveAndContinue;
    private Utils utils;
    private CreateSalesInvoiceActivity mActivity;
    private RecyclerView rvSelectedItems;
    private CardView cardSubTotal;
    private LinearLayout relBtn;
    private AutoCompleteTextView edtItems;
    private SelectedGeneralLedgerAdapter selectedGeneralLedgerAdapter;
    private ImageButton iBtnSearchItem;
    /**
     * Holds the ledgers that match the current auto-complete text and is replaced by the filter on
     * every publish. It stays null until the first filter run. The dropdown adapter's count, its
     * getItem and the item click handler all index into it.
     */
    private ArrayList<DtGeneralLedger> generalLedgersListSearch = null;
    private String jsonItem = "";

    public SalesInvoiceOtherAddiDeduFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        return inflater.inflate(R.layout.fragment_selected_item_list, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Views must be looked up before anything below touches edtItems or the RecyclerView.
        findViews(view);

        // The cast ties this fragment to CreateSalesInvoiceActivity, and any other host fails here
        // with a ClassCastException. The invoice transaction id, invoice type and selected list
        // are all read from this reference.
        mActivity = (CreateSalesInvoiceActivity) getActivity();
        utils = new Utils();

        // A non-empty static cache from LandingPageActivity is used directly, so the ledger list
        // is downloaded only while that cache is null or empty. Otherwise it is fetched, or, with
        // no connection, a toast is shown and the box gets no adapter.
        if (LandingPageActivity.generalLedgersList != null && LandingPageActivity.generalLedgersList.size() > 0) {
            GeneralLedgerListAdapter dataAdapter = new GeneralLedgerListAdapter(mActivity, R.layout.spn_item, LandingPageActivity.generalLedgersList);
            // A threshold of 1 makes the dropdown filter after the first typed character.
            edtItems.setThreshold(1);
            edtItems.setAdapter(dataAdapter);
        } else {
            if (utils.isConnectingToInternet(mActivity)) {
                generalLedgersListAPICall();
            } else {
                Toast.showShortToast(mActivity,
                        SFA.res.getString(R.string.lbl_no_internet));
            }
        }

        // Selecting a dropdown entry opens the detail screen in insert mode for that ledger,
        // together with the invoice totals it needs.
        edtItems.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                boolean isItemFound;
                // A ledger can be added only when this transaction has at least one item row or
                // service row. A null DataHolder counts as no rows.
                String itemData = "SELECT * FROM SalesInvoiceTrans WHERE MasterId = '" + mActivity.salesInvoiceTransactionId + "'";
                DataHolder itemDataDataHour = SFA.mDBAdapter.read(itemData);
                isItemFound = itemDataDataHour != null && itemDataDataHour.getmRow().size() > 0;

                boolean isItemServiceFound;
                String itemServiceData = "SELECT * FROM SalesInvoiceServiceTrans WHERE MasterId = '" + mActivity.salesInvoiceTransactionId + "'";
                DataHolder itemServiceDataDataHour = SFA.mDBAdapter.read(itemServiceData);
                isItemServiceFound = itemServiceDataDataHour != null && itemServiceDataDataHour.getmRow().size() > 0;

                // Only when both tables have no rows for the transaction is the toast shown and
                // nothing launched.
                if (!isItemFound && !isItemServiceFound) {
                    Toast.showShortToast(mActivity,
                            SFA.res.getString(R.string.lbl_please_select_atleast_one_item_or_service));
                } else {

                    // Each amount is formatted to the session's decimal places and parsed back,
                    // which rounds it: with 2 places, 10.456 becomes the text 10.46 and then the
                    // number 10.46. Locale.US keeps the decimal separator a dot, so parseDouble
                    // accepts the text.
                    double totalWithoutTaxAmount = Double.parseDouble(String.format(Locale.US, "%." + SessionManager.getDecimal() + "f", utils.getSubTotalAmount(mActivity.salesInvoiceTransactionId, SFA.res.getString(R.string.lbl_sales_invoice), mActivity)));
                    double totalTax1Amount = Double.parseDouble(String.format(Locale.US, "%." + SessionManager.getDecimal() + "f", utils.getTax1Amount(mActivity.salesInvoiceTransactionId, SFA.res.getString(R.string.lbl_sales_invoice), mActivity)));
                    double totalTax2Amount = Double.parseDouble(String.format(Locale.US, "%." + SessionManager.getDecimal() + "f", utils.getTax2Amount(mActivity.salesInvoiceTransactionId, SFA.res.getString(R.string.lbl_sales_invoice), mActivity)));
                    double totalTax3Amount = Double.parseDouble(String.format(Locale.US, "%." + SessionManager.getDecimal() + "f", utils.getTax3Amount(mActivity.salesInvoiceTransactionId, SFA.res.getString(R.string.lbl_sales_invoice), mActivity)));
                    double totalTax4Amount = Double.parseDouble(String.format(Locale.US, "%." + SessionManager.getDecimal() + "f", utils.getTax4Amount(mActivity.salesInvoiceTransactionId, SFA.res.getString(R.string.lbl_sales_invoice), mActivity)));
                    double totalTax5Amount = Double.parseDouble(String.format(Locale.US, "%." + SessionManager.getDecimal() + "f", utils.getTax5Amount(mActivity.salesInvoiceTransactionId, SFA.res.getString(R.string.lbl_sales_invoice), mActivity)));
                    double totalTax6Amount = Double.parseDouble(String.format(Locale.US, "%." + SessionManager.getDecimal() + "f", utils.getTax6Amount(mActivity.salesInvoiceTransactionId, SFA.res.getString(R.string.lbl_sales_invoice), mActivity)));
                    // The tax total sums the six tax amounts, each already rounded, and then
                    // rounds that sum again.
                    double totalTaxAmount = Double.parseDouble(String.format(Locale.US, "%." + SessionManager.getDecimal() + "f", totalTax1Amount + totalTax2Amount + totalTax3Amount + totalTax4Amount + totalTax5Amount + totalTax6Amount));
                    double totalAmount = totalWithoutTaxAmount + Double.parseDouble(String.format(Locale.US, "%." + SessionManager.getDecimal() + "f", totalTaxAmount));
                    double roundOffAmount;

                    // Round-off applies only when the invoice type names a round-off account. The
                    // total is then passed through roundOffConvert, and the round-off amount is
                    // the converted total minus the unconverted sum: 106.00 against 105.60 gives
                    // 0.40. Without an account the round-off is 0.0 and the total stays subtotal
                    // plus tax.
                    if (mActivity.siType.getDefRoundOffAccId() != null && !mActivity.siType.getDefRoundOffAccId().equalsIgnoreCase("")) {
                        totalAmount = utils.roundOffConvert(totalAmount);
                        roundOffAmount = Double.parseDouble(String.valueOf(utils.round(totalAmount - (totalWithoutTaxAmount + Double.parseDouble(String.format(Locale.US, "%." + SessionManager.getDecimal() + "f", totalTaxAmount))))));
                    } else {
                        roundOffAmount = 0.0;
                    }

                    Intent intent = new Intent(mActivity, GeneralLedgerDetailActivity.class);
                    Bundle bundle = new Bundle();
                    // position indexes the filtered list the dropdown shows, not the full cache,
                    // because the adapter's count and items come from generalLedgersListSearch.
                    bundle.putSerializable("data", generalLedgersListSearch.get(position));
                    // from=insert tells onActivityResult to append the returned ledger rather than
                    // replace one. otheramount is sent as 0.0 on this path.
                    intent.putExtra("from", "insert");
                    intent.putExtras(bundle);
                    intent.putExtra("subtotal", totalWithoutTaxAmount);
                    intent.putExtra("totaltaxamount", totalTaxAmount);
                    intent.putExtra("otheramount", 0.0);
                    intent.putExtra("roundoffamount", roundOffAmount);
                    intent.putExtra("totalamount", totalAmount);
                    // Request code 1 is the only code onActivityResult acts on.
                    startActivityForResult(intent, 1);
                    mActivity.overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
                    // Clearing the text resets the box for the next search.
                    edtItems.setText("");
                }
            }
        });

        // The search button runs the same item-or-service check. It then opens the full ledger
        // list screen instead of a single ledger, passing the round-off account id, the
        // transaction id and the sales-invoice label.
        iBtnSearchItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                boolean isItemFound;
                String itemData = "SELECT * FROM SalesInvoiceTrans WHERE MasterId = '" + mActivity.salesInvoiceTransactionId + "'";
                DataHolder itemDataDataHour = SFA.mDBAdapter.read(itemData);
                isItemFound = itemDataDataHour != null && itemDataDataHour.getmRow().size() > 0;

                boolean isItemServiceFound;
                String itemServiceData = "SELECT * FROM SalesInvoiceServiceTrans WHERE MasterId = '" + mActivity.salesInvoiceTransactionId + "'";
                DataHolder itemServiceDataDataHour = SFA.mDBAdapter.read(itemServiceData);
                isItemServiceFound = itemServiceDataDataHour != null && itemServiceDataDataHour.getmRow().size() > 0;

                if (!isItemFound && !isItemServiceFound) {
                    Toast.showShortToast(mActivity,
                            SFA.res.getString(R.string.lbl_please_select_atleast_one_item_or_service));
                } else {
                    Intent intent = new Intent(mActivity, GeneralLedgerListActivity.class);
                    intent.putExtra("roundAccId", mActivity.siType.getDefRoundOffAccId());
                    intent.putExtra("transId", mActivity.salesInvoiceTransactionId);
                    intent.putExtra("reason", SFA.res.getString(R.string.lbl_sales_invoice));
                    // This result also returns with request code 1, so onActivityResult handles it
                    // like a dropdown pick unless its extras say update.
                    startActivityForResult(intent, 1);
                    mActivity.overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
                    edtItems.setText("");
                }
            }
        });
    }

    /**
     * Rebuilds the list adapter on every resume from the activity's selectedGeneralLedgersList, so
     * ledgers added while another screen was on top appear. With a null or empty list, the
     * RecyclerView keeps whatever adapter it already had. The remove dialog also calls this method
     * after deleting an entry.
     */
    @Override
    public void onResume() {
        super.onResume();

        if (mActivity.selectedGeneralLedgersList != null && mActivity.selectedGeneralLedgersList.size() > 0) {
            LinearLayoutManager mLayoutManager = new LinearLayoutManager(mActivity);
            rvSelectedItems.setLayoutManager(mLayoutManager);
            rvSelectedItems.setItemAnimator(new DefaultItemAnimator());
            selectedGeneralLedgerAdapter = new SelectedGeneralLedgerAdapter(mActivity.selectedGeneralLedgersList);
            rvSelectedItems.setAdapter(selectedGeneralLedgerAdapter);
            selectedGeneralLedgerAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Adapter for the auto-complete dropdown. The list given to the constructor goes to
     * ArrayAdapter, but getCount, getItem and getView read the fragment's filtered
     * generalLedgersListSearch. Nothing shows until the filter has published results.
     */
    public class GeneralLedgerListAdapter extends ArrayAdapter<DtGeneralLedger> {

        private GeneralLedgerListAdapter(Context context, int resource, ArrayList<DtGeneralLedger> products) {
            super(context, resource, resource, products);
        }

        public int getCount() {
            // Before any filtering the field is null and the count is 0, which keeps the dropdown
            // empty.
            if (generalLedgersListSearch != null) {
                return generalLedgersListSearch.size();
            }
            return 0;
        }

        public DtGeneralLedger getItem(int position) {
            return generalLedgersListSearch.get(position);
        }

        public long getItemId(int position) {
            return position;
        }

        /**
         * Reuses the recycled row when one is given, otherwise inflates spn_item. Only the
         * customer name is shown.
         */
        public View getView(int position, View cv, ViewGroup parent) {

            DtGeneralLedger mUsersPojo = getItem(position);

            if (cv == null) {
                LayoutInflater vi = (LayoutInflater) mActivity.getSystemService
                        (Context.LAYOUT_INFLATER_SERVICE);
                cv = vi.inflate(R.layout.spn_item, parent, false);
            }
            if (mUsersPojo != null) {

                TextView tvName = cv.findViewById(R.id.tvName);
                tvName.setText(mUsersPojo.getCustomerName());
            }
            return cv;
        }

        /**
         * Returning this custom filter makes AutoCompleteTextView run it on each text change past
         * the threshold.
         */
        @NonNull
        public Filter getFilter() {
            return nameFilter;
        }

        Filter nameFilter = new Filter() {
            // Picking a row puts the ledger's customer name into the text box instead of the
            // object's toString text.
            @Override
            public CharSequence convertResultToString(Object resultValue) {

                return ((DtGeneralLedger) resultValue).getCustomerName();
            }

            @Override
            protected FilterResults performFiltering(CharSequence constraint) {

                // Matching is a case-insensitive substring test on the customer name, so typing
                // cash matches Petty Cash.
                String filterString = constraint.toString().toLowerCase();

                FilterResults results = new FilterResults();

                // The filter runs over the full static cache, not the previous result, so deleting
                // characters widens the matches again.
                List<DtGeneralLedger> list = LandingPageActivity.generalLedgersList;

                int count = list.size();

                final List<DtGeneralLedger> nlist = new ArrayList<>(count);

                String filterableString;

                for (int i = 0; i < count; i++) {
                    // Concatenation turns a null name into the text null, so toLowerCase is never
                    // called on null.
                    filterableString = "" + list.get(i).getCustomerName();
                    if (filterableString.toLowerCase().contains(filterString)) {
                        nlist.add(list.get(i));
                    }
                }
                results.values = nlist;
                results.count = nlist.size();
                return results;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // Publishing swaps the fragment-level field and notifies the adapter, so getCount
                // and getItem reflect the new matches. The click handler also reads this field.
                generalLedgersListSearch = (ArrayList<DtGeneralLedger>) results.values;
                notifyDataSetChanged();
            }
        };
    }

    /**
     * Shows the ledgers chosen for the invoice. It keeps the list reference it was given, and both
     * places that build it pass the activity's selectedGeneralLedgersList. A removal here
     * therefore changes the activity's list itself.
     */
    public class SelectedGeneralLedgerAdapter extends RecyclerView.Adapter<SelectedGeneralLedgerAdapter.MyViewHolder> {

        /**
         * Shadows the fragment field of the same name. Inside this class it means the selected
         * list, not the search results.
         */
        private ArrayList<DtGeneralLedger> generalLedgersListSearch;

        SelectedGeneralLedgerAdapter(ArrayList<DtGeneralLedger> generalLedgersListSearch) {
            this.generalLedgersListSearch = generalLedgersListSearch;
        }

        @NonNull
        @Override
        public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_general_ledger, parent, false);
            return new MyViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(@NonNull final MyViewHolder holder, final int position) {

            final DtGeneralLedger mSelectedItemOrderOnlinePojo = generalLedgersListSearch.get(position);

            // Fields that are null or empty either leave the view untouched or hide it with GONE.
            // Tax and amount views are made visible again when their field has a value.
            if (mSelectedItemOrderOnlinePojo != null) {

                // The name gets a trailing separator so that, with tvCode beside it, the row reads
                // as name - code.
                if (mSelectedItemOrderOnlinePojo.getCustomerName() != null && !mSelectedItemOrderOnlinePojo.getCustomerName().equalsIgnoreCase("")) {
                    holder.tvName.setText(mSelectedItemOrderOnlinePojo.getCustomerName() + " - ");
                }

                if (mSelectedItemOrderOnlinePojo.getCode() != null && !mSelectedItemOrderOnlinePojo.getCode().equalsIgnoreCase("")) {
                    holder.tvCode.setText(mSelectedItemOrderOnlinePojo.getCode());
                }

                if (mSelectedItemOrderOnlinePojo.getTax() != null && !mSelectedItemOrderOnlinePojo.getTax().equalsIgnoreCase("")) {
                    holder.tvTaxValue.setText(mSelectedItemOrderOnlinePojo.getTax());
                    holder.tvTaxValue.setVisibility(View.VISIBLE);
                    holder.tvTax.setVisibility(View.VISIBLE);
                } else {
                    holder.tvTaxValue.setVisibility(View.GONE);
                    holder.tvTax.setVisibility(View.GONE);
                }

                if (mSelectedItemOrderOnlinePojo.getAmount() != null && !mSelectedItemOrderOnlinePojo.getAmount().equalsIgnoreCase("")) {
                    holder.tvAmountValue.setText(mSelectedItemOrderOnlinePojo.getAmount());
                    holder.tvAmount.setVisibility(View.VISIBLE);
                    holder.tvAmountValue.setVisibility(View.VISIBLE);
                } else {
                    holder.tvAmount.setVisibility(View.GONE);
                    holder.tvAmountValue.setVisibility(View.GONE);
                }

                if (mSelectedItemOrderOnlinePojo.getDescription() != null && !mSelectedItemOrderOnlinePojo.getDescription().equalsIgnoreCase("")) {
                    holder.tvRemarks.setText(mSelectedItemOrderOnlinePojo.getDescription());
                } else {
                    holder.tvRemarks.setVisibility(View.GONE);
                }

                // Remove asks for confirmation first and passes on the ledger object itself, not
                // its index.
                holder.ivRemove.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showRemoveGeneralLedgerDialog(mSelectedItemOrderOnlinePojo);
                    }
                });

                // Edit recomputes the same totals as a dropdown pick, at click time, so the detail
                // screen gets the invoice's current figures.
                holder.ivEdit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        double totalWithoutTaxAmount = Double.parseDouble(String.format(Locale.US, "%." + SessionManager.getDecimal() + "f", utils.getSubTotalAmount(mActivity.salesInvoiceTransactionId, SFA.res.getString(R.string.lbl_sales_invoice), mActivity)));
                        double totalTax1Amount = Double.parseDouble(String.format(Locale.US, "%." + SessionManager.getDecimal() + "f", utils.getTax1Amount(mActivity.salesInvoiceTransactionId, SFA.res.getString(R.string.lbl_sales_invoice), mActivity)));
                        double totalTax2Amount = Double.parseDouble(String.format(Locale.US, "%." + SessionManager.getDecimal() + "f", utils.getTax2Amount(mActivity.salesInvoiceTransactionId, SFA.res.getString(R.string.lbl_sales_invoice), mActivity)));
                        double totalTax3Amount = Double.parseDouble(String.format(Locale.US, "%." + SessionManager.getDecimal() + "f", utils.getTax3Amount(mActivity.salesInvoiceTransactionId, SFA.res.getString(R.string.lbl_sales_invoice), mActivity)));
                        double totalTax4Amount = Double.parseDouble(String.format(Locale.US, "%." + SessionManager.getDecimal() + "f", utils.getTax4Amount(mActivity.salesInvoiceTransactionId, SFA.res.getString(R.string.lbl_sales_invoice), mActivity)));
                        double totalTax5Amount = Double.parseDouble(String.format(Locale.US, "%." + SessionManager.getDecimal() + "f", utils.getTax5Amount(mActivity.salesInvoiceTransactionId, SFA.res.getString(R.string.lbl_sales_invoice), mActivity)));
                        double totalTax6Amount = Double.parseDouble(String.format(Locale.US, "%." + SessionManager.getDecimal() + "f", utils.getTax6Amount(mActivity.salesInvoiceTransactionId, SFA.res.getString(R.string.lbl_sales_invoice), mActivity)));
                        double totalTaxAmount = Double.parseDouble(String.format(Locale.US, "%." + SessionManager.getDecimal() + "f", totalTax1Amount + totalTax2Amount + totalTax3Amount + totalTax4Amount + totalTax5Amount + totalTax6Amount));
                        double totalAmount = totalWithoutTaxAmount + Double.parseDouble(String.format(Locale.US, "%." + SessionManager.getDecimal() + "f", totalTaxAmount));
                        double roundOffAmount;

                        if (mActivity.siType.getDefRoundOffAccId() != null && !mActivity.siType.getDefRoundOffAccId().equalsIgnoreCase("")) {
                            totalAmount = utils.roundOffConvert(totalAmount);
                            roundOffAmount = Double.parseDouble(String.valueOf(utils.round(totalAmount - (totalWithoutTaxAmount + Double.parseDouble(String.format(Locale.US, "%." + SessionManager.getDecimal() + "f", totalTaxAmount))))));
                        } else {
                            roundOffAmount = 0.0;
                        }

                        Intent intent = new Intent(mActivity, GeneralLedgerDetailActivity.class);
                        Bundle bundle = new Bundle();
                        // from=update and the row's bound position let onActivityResult replace
                        // the entry at this index instead of appending.
                        bundle.putSerializable("data", mSelectedItemOrderOnlinePojo);
                        intent.putExtras(bundle);
                        intent.putExtra("from", "update");
                        intent.putExtra("position", position);
                        intent.putExtra("subtotal", totalWithoutTaxAmount);
                        intent.putExtra("totaltaxamount", totalTaxAmount);
                        intent.putExtra("otheramount", 0.0);
                        intent.putExtra("roundoffamount", roundOffAmount);
                        intent.putExtra("totalamount", totalAmount);
                        startActivityForResult(intent, 1);
                        mActivity.overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
                    }
                });

            }
        }

        @Override
        public int getItemCount() {
            // Relies on a non-null list. Both builders of this adapter pass the activity's list
            // only after checking it is non-empty or after just adding an element to it.
            return generalLedgersListSearch.size();
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        /**
         * Looks up the row's views once so that binding does not repeat findViewById.
         */
        class MyViewHolder extends RecyclerView.ViewHolder {

            TextView tvName, tvCode, tvTaxValue, tvAmountValue, tvRemarks, tvTax, tvAmount;
            ImageView ivRemove, ivEdit;

            MyViewHolder(View view) {
                super(view);

                tvName = view.findViewById(R.id.tvName);
                tvCode = view.findViewById(R.id.tvCode);
                tvTaxValue = view.findViewById(R.id.tvTaxValue);
                tvTax = view.findViewById(R.id.tvTax);
                tvAmountValue = view.findViewById(R.id.tvAmountValue);
                tvAmount = view.findViewById(R.id.tvAmount);
                tvRemarks = view.findViewById(R.id.tvRemarks);
                tvRemarks = view.findViewById(R.id.tvRemarks);

                ivRemove = view.findViewById(R.id.ivRemove);
                ivEdit = view.findViewById(R.id.ivEdit);
            }
        }

        /**
         * Shows a confirmation dialog that back presses and outside touches cannot cancel, so only
         * Yes or No closes it.
         */
        private void showRemoveGeneralLedgerDialog(final DtGeneralLedger generalLedger) {

            final Dialog dialog = new Dialog(mActivity);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setCancelable(false);
            dialog.setContentView(R.layout.dialog_exit);

            // The content view is already set before show, so the lookups below find the dialog's
            // views.
            dialog.show();

            final TextView tvTitle, tvMsg, tvSubmit, tvCancel;

            tvTitle = dialog.findViewById(R.id.tvTitle);
            tvMsg = dialog.findViewById(R.id.tvMsg);
            tvSubmit = dialog.findViewById(R.id.tvSubmit);
            tvCancel = dialog.findViewById(R.id.tvCancel);

            tvTitle.setText(SFA.res.getString(R.string.lbl_remove_item));
            tvMsg.setText(SFA.res.getString(R.string.lbl_remove_item_surity));
            tvCancel.setText(SFA.res.getString(R.string.lbl_no));
            tvSubmit.setText(SFA.res.getString(R.string.lbl_yes));

            tvSubmit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Removes the ledger by object equality from the activity's list, refreshes
                    // the adapter and then calls onResume to rebuild it. If the list is now empty,
                    // the rebuild is skipped and the notified adapter shows no rows.
                    generalLedgersListSearch.remove(generalLedger);
                    selectedGeneralLedgerAdapter.notifyDataSetChanged();
                    dialog.dismiss();
                    onResume();
                }
            });

            tvCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
        }
    }

    /**
     * Hides the subtotal card, the button bar and the save, preview and save-and-continue actions.
     * Only the account search box and the selected list remain visible.
     */
    private void findViews(View view) {
        tvTotalAmountValue = view.findViewById(R.id.tvTotalAmountValue);
        cardSubTotal = view.findViewById(R.id.cardSubTotal);
        cardSubTotal.setVisibility(View.GONE);
        relBtn = view.findViewById(R.id.relBtn);
        relBtn.setVisibility(View.GONE);
        rvSelectedItems = view.findViewById(R.id.rvSelectedItems);
        edtItems = view.findViewById(R.id.edtItems);
        edtItems.setHint(SFA.res.getString(R.string.lbl_account));
        iBtnSearchItem = view.findViewById(R.id.iBtnSearchItem);
        tvSave = view.findViewById(R.id.tvSave);
        tvSave.setText(SFA.res.getString(R.string.lbl_create_SI));
        tvSave.setVisibility(View.GONE);
        tvPreview = view.findViewById(R.id.tvPreview);
        tvPreview.setVisibility(View.GONE);
        tvSaveAndContinue = view.findViewById(R.id.tvSaveAndContinue);
        tvSaveAndContinue.setVisibility(View.GONE);
    }

    /**
     * Downloads the ledger list and stores it in LandingPageActivity's static cache for later
     * screens. Once it arrives, the dropdown adapter is bound to it.
     */
    private void generalLedgersListAPICall() {

        final CustomLoaderDialog mCustomLoaderDialog = new CustomLoaderDialog(mActivity);
        mCustomLoaderDialog.show(false);

        ApiInterface apiInterface = utils.getRetrofitClient().create(ApiInterface.class);
        // The location string from requestLocationPermission is sent as one of the request
        // parameters.
        String loc = utils.requestLocationPermission(mActivity);

        apiInterface.generalLedgerList(SessionManager.getEnterprise(),
                SessionManager.getTenantId(),
                SessionManager.getUserId(),
                SessionManager.getUsersTableId(),
                loc,
                SessionManager.getAccessToken())
                .enqueue(new Callback<GeneralLedgersPojo>() {
                    @Override
                    public void onResponse(@NonNull Call<GeneralLedgersPojo> call, @NonNull Response<GeneralLedgersPojo> response) {
                        // The loader is hidden first on both outcomes, so it does not stay up
                        // after the call ends.
                        if (mCustomLoaderDialog.isShowing()) {
                            mCustomLoaderDialog.hide();
                        }

                        if (response != null && response.body() != null) {
                            // Response code 1 means success. An empty or null ledger list leaves
                            // the cache and the box unchanged.
                            if (response.body().getResponseCode().equalsIgnoreCase("1")) {
                                if (response.body().getDtGeneralLedgers() != null && response.body().getDtGeneralLedgers().size() > 0) {
                                    LandingPageActivity.generalLedgersList = (ArrayList<DtGeneralLedger>) response.body().getDtGeneralLedgers();
                                    if (LandingPageActivity.generalLedgersList != null && LandingPageActivity.generalLedgersList.size() > 0) {
                                        GeneralLedgerListAdapter dataAdapter = new GeneralLedgerListAdapter(mActivity, R.layout.spn_item, LandingPageActivity.generalLedgersList);
                                        edtItems.setThreshold(1);
                                        edtItems.setAdapter(dataAdapter);
                                    }
                                }
                            } else if (response.body().getResponseCode() != null && response.body().getResponseCode().equalsIgnoreCase("-333")) {
                                SessionManager.setLogin(false);
                                utils.clearSession();
                                Intent intent = new Intent(mActivity, LoginActivity.class);
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                mActivity.startActivity(intent);
                                mActivity.finish();
                            }
                        } else {
                            // A missing body, as Retrofit gives for a non-success HTTP status,
                            // gets a generic no-response toast.
                            Toast.showShortToast(mActivity,
                                    SFA.res.getString(R.string.lbl_no_response_from_server));
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<GeneralLedgersPojo> call, @NonNull Throwable t) {
                        if (mCustomLoaderDialog.isShowing()) {
                            mCustomLoaderDialog.hide();
                        }
                        // Network or conversion failures show the throwable's message.
                        Toast.showShortToast(mActivity, t.getMessage());
                    }
                });
    }

    /**
     * Receives results from the ledger detail and ledger list screens. Only RESULT_OK with request
     * code 1 counts, so cancelling leaves the selection unchanged.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        if (resultCode == Activity.RESULT_OK && requestCode == 1) {

            if (intent.getExtras() != null) {

                // The returned ledger comes back under the same data key it was sent with.
                DtGeneralLedger generalLedger = (DtGeneralLedger)
                        intent.getExtras().getSerializable("data");

                if (intent.getExtras().containsKey("from") &&
                        intent.getExtras().getString("from").equalsIgnoreCase("update")) {

                    // Update replaces in place by removing at position and adding at the same
                    // position, which keeps size and order. Editing the second of three entries
                    // leaves three, with the new one second.
                    if (mActivity.selectedGeneralLedgersList.size() > 0) {
                        mActivity.selectedGeneralLedgersList.remove(intent.getExtras().getInt("position"));
                        mActivity.selectedGeneralLedgersList.add(intent.getExtras().getInt("position"), generalLedger);
                        if (selectedGeneralLedgerAdapter != null) {
                            selectedGeneralLedgerAdapter.notifyDataSetChanged();
                        }
                    }
                } else {

                    // Any result not marked update is appended at the end. The adapter is created
                    // here when no earlier onResume had a non-empty list to build it from.
                    mActivity.selectedGeneralLedgersList.add(generalLedger);

                    if (selectedGeneralLedgerAdapter != null) {
                        selectedGeneralLedgerAdapter.notifyDataSetChanged();
                    } else {
                        LinearLayoutManager mLayoutManager = new LinearLayoutManager(mActivity);
                        rvSelectedItems.setLayoutManager(mLayoutManager);
                        rvSelectedItems.setItemAnimator(new DefaultItemAnimator());
                        selectedGeneralLedgerAdapter = new SelectedGeneralLedgerAdapter(mActivity.selectedGeneralLedgersList);
                        rvSelectedItems.setAdapter(selectedGeneralLedgerAdapter);
                    }
                }
            }
        }
    }

}
