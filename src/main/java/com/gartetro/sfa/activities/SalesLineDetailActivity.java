/*
 * Edits one line of a sales document against a local table that each subclass names through
 * getTable and getColumns. onCreate reads the extras, then numbers a new line or loads a stored
 * one, attaches watchers that rerun calculate on every edit, and asks the subclass for defaults,
 * whose reply comes back through applyDefaults and applyRate into the shared taxes array and the
 * fields. Saving runs save, which for items may first look up schemes, then saveLine, which
 * validates, writes the row from amounts() and finishes; saveSchemeRow runs only once the activity
 * is finishing. Batch and serial rows live in SIBatchSerial under lineId, are added in
 * onActivityResult and are dropped in onDestroy when a new line is abandoned.
 */
package com.gartetro.sfa.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.gartetro.sfa.R;
import com.gartetro.sfa.adapters.UnitListAdapter;
import com.gartetro.sfa.common.CustomLoaderDialog;
import com.gartetro.sfa.common.SFA;
import com.gartetro.sfa.common.SessionManager;
import com.gartetro.sfa.common.Toast;
import com.gartetro.sfa.common.Utils;
import com.gartetro.sfa.database.DataHolder;
import com.gartetro.sfa.pojo.DtBatchListByItemAndStore;
import com.gartetro.sfa.pojo.DtSerialListByItemAndStore;
import com.gartetro.sfa.pojo.LstScheme;
import com.gartetro.sfa.pojo.LstTAX;
import com.gartetro.sfa.pojo.LstUnit;
import com.gartetro.sfa.pojo.SchemePojo;
import com.gartetro.sfa.rest.ApiInterface;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * One item or service line of a sales invoice, credit note or online sales order, shared by
 * ItemDetailSalesInvoiceActivity, ServiceDetailSalesInvoiceActivity, ItemDetailOrderOnlineActivity
 * and ServiceDetailOrderOnlineActivity. The "from" extra selects insert, update or a read-only view
 * (view_preview, view_report, dashboard). Insert and update write the line, with its discount and
 * its six tax slots, to the screen's local table and return RESULT_OK; the view modes show the
 * values the caller passes.
 */
public abstract class SalesLineDetailActivity extends AppCompatActivity {

    protected SalesLineDetailActivity mActivity;
    protected Utils utils;
    /**
     * receiveIntentData fills these from the extras, and a missing extra becomes an empty string
     * rather than null, so equalsIgnoreCase calls on them need no null check.
     */
    protected String from = "", lineId = "", masterId = "", docTypeId = "", docDate = "", customerId = "", billToId = "",
            storeId = "", storeName = "", itemId = "", itemImage = "";
    /**
     * taxInclusive decides whether the rate field is read as including the six tax percentages, as
     * used by amounts and readStoredLine.
     */
    protected boolean fetchLastRate, fetchLastDiscount, taxInclusive;
    /**
     * These come from the stored row in update mode or from the server defaults in insert mode,
     * and they gate showBatches and the quantity checks in saveLine.
     */
    protected boolean requireBatch, requireSerial;
    /**
     * Tax slots 1 to 6: id, name, percentage, calculated-on code, rounding code.
     */
    protected final String[][] taxes = new String[6][5];
    /**
     * srNo stays 1 unless an insert finds earlier lines or an update reads the stored one; unitPos
     * is the spinner position last acted on, which lets the listener tell a user's pick from
     * applyDefaults' own selection.
     */
    private int srNo = 1, unitPos = 0;
    /**
     * Once applyDefaults fills this list, position 0 holds a placeholder with an empty id, and the
     * spinner adapter reads this same list.
     */
    private final ArrayList<LstUnit> unitList = new ArrayList<>();
    /**
     * For an item this can stay null until units arrive or update mode reads one, and saveLine
     * refuses a null unit.
     */
    private LstUnit selectedUnit;
    private LinkedHashMap<String, String> storedRow;
    private EditText edtName, edtCode, edtDescription, edtQty, edtRate, edtDiscount;
    private Spinner spnUnit;
    private TextView tvUnit, tvAmount, tvTaxes, tvAmountAfterTax, tvBatchList;
    private CustomLoaderDialog mCustomLoaderDialog;
    /**
     * Only a successful saveLine sets this; onDestroy checks it to keep the batch rows of a line
     * that was written.
     */
    private boolean saved = false;
    /**
     * The free-quantity scheme an item line earns when saved, and the free quantity.
     */
    private LstScheme scheme;
    private double freeQty;

    //region what each screen supplies
    protected abstract boolean isService();

    /**
     * True for the online sales order screens, whose extras use so/order names.
     */
    protected abstract boolean isOrder();

    /**
     * The name is pasted into the SQL text as it stands in onCreate and readStoredLine.
     */
    protected abstract String getTable();

    /**
     * The table's columns for: master id, code, id, name, description, quantity, unit id, unit
     * name, rate, amount, amount before discount, discount %, discount amount, amount after
     * discount.
     */
    protected abstract String[] getColumns();

    /**
     * Fetches the line's units, rate, discount and taxes; the reply goes to applyDefaults.
     */
    protected abstract void loadDefaults();

    /**
     * Fetches the rate for another unit; the reply goes to applyRate. Only items have one.
     */
    protected void loadRate(String unitId) {
    }

    /**
     * Further columns the screen's table keeps (image, batch flags, store).
     */
    protected void addColumns(List<String> columns, List<String> values) {
    }

    /**
     * Only invoice and credit note items keep batch and serial rows.
     */
    protected boolean hasBatches() {
        return false;
    }
    //endregion

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The window feature is requested before setContentView, since Android requires that
        // order.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_sales_line_detail);
        mActivity = this;
        utils = new Utils();
        utils.hideKeyBoard(mActivity);
        // findViews must come first because receiveIntentData writes the extras straight into the
        // views.
        findViews();
        receiveIntentData();

        // Any other from value, including an empty one, goes to the read-only display.
        if (from.equalsIgnoreCase("insert") || from.equalsIgnoreCase("update")) {
            ((TextView) findViewById(R.id.tvLineSave)).setText(getString(from.equalsIgnoreCase("update") ? R.string.lbl_update_item
                    : isService() ? R.string.lbl_add_service : R.string.lbl_add_item));
            if (from.equalsIgnoreCase("insert")) {
                // A new line gets its UUID at once so that batch rows picked before saving can
                // already be keyed by it.
                lineId = UUID.randomUUID().toString();
                DataHolder max = SFA.mDBAdapter.read("SELECT MAX(CAST(SRNo AS INTEGER)) AS MaximumNumber FROM " + getTable()
                        + " WHERE " + getColumns()[0] + " = ?", masterId);
                if (max != null && max.getmRow().size() > 0 && max.getmRow().get(0).get("MaximumNumber") != null) {
                    srNo = Integer.parseInt(max.getmRow().get(0).get("MaximumNumber")) + 1;
                }
            } else {
                readStoredLine();
            }
            // setText still works on disabled fields, so a locked rate or discount is still filled
            // by the defaults later.
            edtRate.setEnabled(!getIntent().getBooleanExtra("doNotAllowPriceChange", false));
            edtDiscount.setEnabled(!getIntent().getBooleanExtra("doNotAllowDiscountChange", false));
            // Watchers are attached after readStoredLine has filled the fields so that loading
            // does not recalculate once per field; calculate then runs once by hand.
            addWatchers();
            calculate();
            // Offline, an item in insert mode never gets a unit and saveLine will refuse it, while
            // update mode keeps the stored unit and a service accepts an empty unit id.
            if (utils.isConnectingToInternet(mActivity)) {
                loadDefaults();
            } else {
                Toast.showShortToast(mActivity, getString(R.string.lbl_no_internet));
            }
            // In update mode the flags already come from the stored row; in insert mode they are
            // still false here, and applyDefaults calls this again.
            showBatches();
        } else {
            showPassedValues();
        }

        // These listeners are set in every mode, but the read-only modes hide llLineButtons, so
        // save cannot be reached there.
        findViewById(R.id.tvLineSave).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                save();
            }
        });
        View.OnClickListener close = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        };
        findViewById(R.id.tvLineCancel).setOnClickListener(close);
        findViewById(R.id.iBtnBack).setOnClickListener(close);
        spnUnit.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The selection applyDefaults makes arrives here too; only a different pick asks
                // for that unit's rate.
                selectedUnit = unitList.get(position);
                if (position != unitPos) {
                    unitPos = position;
                    // The placeholder's empty id asks for no rate, and offline a new pick changes
                    // the unit without refreshing the rate.
                    if (!selectedUnit.getId().equalsIgnoreCase("") && utils.isConnectingToInternet(mActivity)) {
                        loadRate(selectedUnit.getId());
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    @Override
    public void onBackPressed() {
        // The transition is set right after finish so the slide plays on this exit; saveLine ends
        // with the same pair.
        finish();
        overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
    }

    /**
     * Batch and serial rows picked for a new line that was never saved are dropped with it.
     */
    @Override
    protected void onDestroy() {
        // isFinishing is false when the system destroys the activity while the user stays, such as
        // on rotation, so the rows are kept then.
        if (isFinishing() && hasBatches() && from.equalsIgnoreCase("insert") && !saved) {
            SFA.mDBAdapter.delete("SIBatchSerial", "SITransId=?", new String[]{lineId});
        }
        super.onDestroy();
    }

    private void findViews() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ((TextView) findViewById(R.id.tvTitle)).setText(getString(isService() ? R.string.create_service_detail : R.string.lbl_item_detail));
        edtName = findViewById(R.id.edtLineName);
        edtCode = findViewById(R.id.edtLineCode);
        edtDescription = findViewById(R.id.edtLineDescription);
        spnUnit = findViewById(R.id.spnLineUnit);
        tvUnit = findViewById(R.id.tvLineUnit);
        edtQty = findViewById(R.id.edtLineQty);
        // Quantity starts at 1, and update and view modes overwrite it later.
        edtQty.setText("1");
        edtRate = findViewById(R.id.edtLineRate);
        edtDiscount = findViewById(R.id.edtLineDiscount);
        tvAmount = findViewById(R.id.tvLineAmount);
        tvTaxes = findViewById(R.id.tvLineTaxes);
        tvAmountAfterTax = findViewById(R.id.tvLineAmountAfterTax);
        tvBatchList = findViewById(R.id.tvLineBatchList);
    }

    private String extra(String key) {
        // An extra of any type is read and turned into its toString, so numbers and booleans come
        // back as text; a missing key or bundle gives an empty string.
        Object value = getIntent().getExtras() == null ? null : getIntent().getExtras().get(key);
        return value == null ? "" : value.toString();
    }

    private void receiveIntentData() {
        // Item and service screens share extra names except for this prefix, for example item_name
        // against service_name.
        String prefix = isService() ? "service_" : "item_";
        from = extra("from");
        itemId = extra(prefix + "id");
        itemImage = extra("item_image");
        edtName.setText(extra(prefix + "name"));
        edtCode.setText(extra(prefix + "code"));
        edtDescription.setText(extra(prefix + "description"));
        // Orders and invoices name the same values differently: orderId, soType and soDate against
        // invoiceId, siType and siDate.
        masterId = extra(isOrder() ? "orderId" : "invoiceId");
        docTypeId = extra(isOrder() ? "soType" : "siType");
        docDate = extra(isOrder() ? "soDate" : "siDate");
        customerId = extra("customerId");
        billToId = extra("billToId");
        storeId = extra("store_id");
        storeName = extra("store_name");
        fetchLastRate = getIntent().getBooleanExtra("fetchLastRate", false);
        fetchLastDiscount = getIntent().getBooleanExtra("fetchLastDiscount", false);
        taxInclusive = getIntent().getBooleanExtra("taxInclusive", false);
        if (!extra("availableStock").equalsIgnoreCase("")) {
            ((TextView) findViewById(R.id.tvLineStock)).setText(getString(R.string.create_available_stock, extra("availableStock"), extra("availableStockUnit")));
        }
        if (isService()) {
            // A service may have no unit; the one its list passes (if any) stands until the
            // server offers units.
            selectedUnit = new LstUnit();
            selectedUnit.setId(extra("unitId"));
            selectedUnit.setFormalName(extra("unit"));
            tvUnit.setText(extra("unit"));
        }
        if (from.equalsIgnoreCase("update")) {
            // In update mode the stored row and its batch rows are all keyed by the id passed in.
            lineId = extra("id");
        }
    }

    /**
     * Update mode starts from the stored line: its quantity, rate, discount, unit and tax slots.
     */
    private void readStoredLine() {
        // The row is read by Id alone; if none is found the fields keep their extras and srNo
        // stays 1.
        DataHolder dh = SFA.mDBAdapter.read("SELECT * FROM " + getTable() + " WHERE Id = ?", lineId);
        if (dh == null || dh.getmRow().size() == 0) {
            return;
        }
        storedRow = dh.getmRow().get(0);
        String[] c = getColumns();
        // The stored SRNo is kept so that batch rows added during an update carry the line's own
        // number; a missing value becomes 0.
        srNo = (int) number(storedRow.get("SRNo"));
        edtDescription.setText(storedRow.get(c[4]));
        edtQty.setText(storedRow.get(c[5]));
        edtRate.setText(storedRow.get(c[8]));
        edtDiscount.setText(storedRow.get(c[11]));
        selectedUnit = new LstUnit();
        // A null unit id becomes empty so the equalsIgnoreCase calls in applyDefaults and saveLine
        // do not fail on it.
        selectedUnit.setId(storedRow.get(c[6]) == null ? "" : storedRow.get(c[6]));
        selectedUnit.setFormalName(storedRow.get(c[7]));
        tvUnit.setText(storedRow.get(c[7]));
        // parseBoolean gives false for a missing column, which keeps the batch panel hidden.
        requireBatch = Boolean.parseBoolean(storedRow.get("RequireBatch"));
        requireSerial = Boolean.parseBoolean(storedRow.get("RequireSerial"));
        for (int i = 0; i < 6; i++) {
            String tax = "Tax" + (i + 1);
            // Slot values can be null here, and every later reader checks for null or goes through
            // number.
            taxes[i] = new String[]{storedRow.get(tax + "Id"), storedRow.get(tax + "Name"), storedRow.get(tax + "Percentage"),
                    storedRow.get(tax + "CalculatedOn"), storedRow.get(tax + "RoundingCode")};
        }
        if (taxInclusive) {
            // The stored rate is without tax; the field takes it including the taxes.
            double percentage = 0;
            for (String[] tax : taxes) {
                percentage += number(tax[2]);
            }
            // With a stored rate of 100 and taxes of 9 and 9 percent, the field shows 118.00 at
            // two decimals, and amounts divides by 1.18 to get 100 back.
            edtRate.setText(format(number(storedRow.get(c[8])) * (1 + percentage / 100)));
        }
    }

    /**
     * Read-only modes show what the caller passes; nothing is fetched or saved.
     */
    private void showPassedValues() {
        String prefix = isService() ? "service_" : "item_";
        // The view modes read quantity and rate under the same item_ or service_ prefix.
        edtQty.setText(extra(prefix + "qty"));
        edtRate.setText(extra(prefix + "rate"));
        edtDiscount.setText(extra("discount_percentage"));
        tvUnit.setText(extra("unit"));
        tvAmount.setText(extra("amount"));
        tvAmountAfterTax.setText(extra("amountAfterTax"));
        StringBuilder taxText = new StringBuilder();
        for (int i = 1; i <= 6; i++) {
            // A slot is listed when it has a name or a non-zero amount, so an unnamed slot with
            // amount 0 is skipped.
            if (!extra("tax" + i + "Name").equalsIgnoreCase("") || number(extra("tax" + i + "Amount")) != 0) {
                taxText.append(getString(R.string.create_tax_row, extra("tax" + i + "Name"), extra("tax" + i + "Percentage"), extra("tax" + i + "Amount"))).append("\n");
            }
        }
        tvTaxes.setText(taxText.toString().trim());
        // Both tests read the same store_name extra, since storeName was filled from it.
        if (!storeName.equalsIgnoreCase("") || !extra("store_name").equalsIgnoreCase("")) {
            ((TextView) findViewById(R.id.tvLineStore)).setText(getString(R.string.create_store, extra("store_name")));
        }
        spnUnit.setVisibility(View.GONE);
        findViewById(R.id.llLineButtons).setVisibility(View.GONE);
        utils.disable(false, findViewById(R.id.llLineMain));
    }

    //region defaults from the server
    protected void showLoader() {
        // Each call makes a new dialog, and isSuccess and onFailure hide only the latest one.
        mCustomLoaderDialog = new CustomLoaderDialog(mActivity);
        mCustomLoaderDialog.show(false);
    }

    /**
     * Hides the loader and applies the usual reply handling: "1" is success, "-333" sends the user
     * back to sign in, anything else shows the server's message.
     */
    protected boolean isSuccess(Object body, String responseCode, String responseMsg) {
        // The loader is hidden before any check so that it closes on every reply, an empty body
        // included.
        if (mCustomLoaderDialog != null && mCustomLoaderDialog.isShowing()) {
            mCustomLoaderDialog.hide();
        }
        if (body == null) {
            Toast.showShortToast(mActivity, getString(R.string.lbl_no_response_from_server));
            return false;
        }
        return ReplyCallback.isSuccess(mActivity, responseCode, responseMsg);
    }

    protected void onFailure(Throwable t) {
        if (mCustomLoaderDialog != null && mCustomLoaderDialog.isShowing()) {
            mCustomLoaderDialog.hide();
        }
        Toast.showShortToast(mActivity, t.getMessage());
    }

    /**
     * Fills the unit list and, for a new line, the rate, discount, description and taxes. Tax slot
     * i takes the tax named by defTaxIds[i]; without any named slot the taxes fill slots 1 to 6 in
     * order. An updated line keeps its stored values and only gains the unit list.
     */
    protected void applyDefaults(List<LstUnit> units, String defUnitId, Double rate, Double discountPer, List<LstTAX> lstTax,
                                 String[] defTaxIds, String description, boolean batchRequired, boolean serialRequired) {
        // A null or empty unit list leaves the spinner without an adapter and keeps the text label
        // showing the unit from the extras or the stored row.
        if (units != null && units.size() > 0) {
            unitList.clear();
            // The placeholder's empty id is refused by saveLine for items and ignored by the
            // spinner listener for rate lookups.
            LstUnit select = new LstUnit();
            select.setId("");
            select.setFormalName(getString(R.string.lbl_default_select));
            unitList.add(select);
            unitList.addAll(units);
            // A unit already held, from the stored row or a service's extras, wins over the server
            // default; an empty id falls back to the default.
            String unitId = selectedUnit != null && !selectedUnit.getId().equalsIgnoreCase("") ? selectedUnit.getId() : defUnitId;
            unitPos = 0;
            // The loop keeps the last match, and with no match unitPos stays 0, so the placeholder
            // is selected and an item's unit must be picked by hand.
            for (int i = 0; i < unitList.size(); i++) {
                if (unitList.get(i).getId() != null && unitList.get(i).getId().equalsIgnoreCase(unitId)) {
                    unitPos = i;
                }
            }
            selectedUnit = unitList.get(unitPos);
            spnUnit.setAdapter(new UnitListAdapter(mActivity, unitList));
            // unitPos already equals this position, so the listener's call for it sets
            // selectedUnit but asks for no new rate.
            spnUnit.setSelection(unitPos);
            tvUnit.setVisibility(View.GONE);
        }
        // Only a new line takes the server's rate, discount, description, flags and taxes; an
        // update keeps what readStoredLine loaded.
        if (from.equalsIgnoreCase("insert")) {
            edtRate.setText(format(rate == null ? 0 : rate));
            // The discount is printed with String.valueOf, so 5.0 shows as 5.0 rather than at the
            // session's decimals.
            edtDiscount.setText(discountPer == null ? "0" : String.valueOf(discountPer));
            if (description != null && !description.equalsIgnoreCase("")) {
                edtDescription.setText(description);
            }
            requireBatch = batchRequired;
            requireSerial = serialRequired;
            boolean named = false;
            for (int i = 0; i < 6; i++) {
                // Each slot is cleared first so that a second reply leaves no tax behind from the
                // first.
                taxes[i] = new String[5];
                // When defTaxIds is not null it needs at least six entries, because every index up
                // to 5 is read.
                if (defTaxIds != null && defTaxIds[i] != null && !defTaxIds[i].equalsIgnoreCase("") && lstTax != null) {
                    for (LstTAX tax : lstTax) {
                        if (defTaxIds[i].equalsIgnoreCase(tax.getTaxId())) {
                            taxes[i] = taxSlot(tax);
                            named = true;
                        }
                    }
                }
            }
            // With every defTaxIds entry empty and three taxes returned, slots 1 to 3 take them in
            // order and 4 to 6 stay empty; once any slot matched by id, unmatched taxes are left
            // out.
            for (int i = 0; !named && lstTax != null && i < lstTax.size() && i < 6; i++) {
                taxes[i] = taxSlot(lstTax.get(i));
            }
            // The flags may have just turned on, so the batch panel is shown now.
            showBatches();
        }
        calculate();
    }

    private static String[] taxSlot(LstTAX tax) {
        // A null percentage becomes "0" so later sums can parse it.
        return new String[]{tax.getTaxId(), tax.getTaxName(), tax.getTaxPercentage() == null ? "0" : String.valueOf(tax.getTaxPercentage()),
                tax.getCalculatedOnCode(), tax.getRoundingCode()};
    }

    protected void applyRate(Double rate) {
        // Setting the text fires the rate watcher, which recomputes every amount.
        edtRate.setText(format(rate == null ? 0 : rate));
    }
    //endregion

    //region amounts
    private void addWatchers() {
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                calculate();
            }
        };
        // All three fields share one watcher, and any change to them reruns calculate.
        edtQty.addTextChangedListener(watcher);
        edtRate.addTextChangedListener(watcher);
        edtDiscount.addTextChangedListener(watcher);
    }

    /**
     * Rate (without tax), amount, discount, amount after discount, tax 1 to 6 and amount after
     * tax. A tax-inclusive document type takes the typed rate as including the taxes.
     */
    private double[] amounts() {
        // Blank or unreadable text counts as 0 through number.
        double qty = number(edtQty.getText().toString()), rate = number(edtRate.getText().toString());
        double percentage = 0;
        for (String[] tax : taxes) {
            percentage += number(tax[2]);
        }
        // A typed rate of 236 with taxes of 9 and 9 percent gives 236 / 1.18 = 200 as the rate
        // without tax.
        if (taxInclusive && percentage != 0) {
            rate = rate / (1 + percentage / 100);
        }
        // Index 0 is the rate, 1 the gross amount, 2 the discount, 3 the amount after discount, 4
        // to 9 taxes 1 to 6, and 10 the amount after tax.
        double[] result = new double[11];
        result[0] = rate;
        result[1] = utils.round(qty * rate);
        // Quantity 2 at rate 200 gives 400, and a 10 percent discount takes 40, leaving 360.
        result[2] = utils.round(result[1] * number(edtDiscount.getText().toString()) / 100);
        result[3] = result[1] - result[2];
        result[10] = result[3];
        for (int i = 0; i < 6; i++) {
            // Each tax is taken on the discounted amount and rounded on its own: continuing the
            // example, 9 percent of 360 is 32.4 twice, so the total after tax is 424.8.
            result[4 + i] = utils.round(result[3] * number(taxes[i][2]) / 100);
            result[10] += result[4 + i];
        }
        return result;
    }

    private void calculate() {
        double[] amounts = amounts();
        tvAmount.setText(format(amounts[3]));
        StringBuilder taxText = new StringBuilder();
        for (int i = 0; i < 6; i++) {
            // Only slots with a tax id are listed, and empty slots still add 0 to the total.
            if (taxes[i][0] != null && !taxes[i][0].equalsIgnoreCase("")) {
                taxText.append(getString(R.string.create_tax_row, taxes[i][1], taxes[i][2], format(amounts[4 + i]))).append("\n");
            }
        }
        tvTaxes.setText(taxText.toString().trim());
        tvAmountAfterTax.setText(format(amounts[10]));
    }

    protected static double number(String value) {
        // Any parse failure, null input included, yields 0 instead of an exception, and callers
        // rely on this for blank fields.
        try {
            return Double.parseDouble(value);
        } catch (Exception e) {
            return 0;
        }
    }

    protected static String format(double value) {
        // The decimal count is read from the session on every call, and Locale.US keeps a dot as
        // the decimal mark so that number can read the text back.
        return String.format(Locale.US, "%." + SessionManager.getDecimal() + "f", value);
    }
    //endregion

    //region batch and serial rows (SIBatchSerial, keyed by the line id)
    private void showBatches() {
        // The panel shows only when the screen keeps batches and the line needs a batch or a
        // serial.
        if (!hasBatches() || !(requireBatch || requireSerial)) {
            return;
        }
        findViewById(R.id.llLineBatch).setVisibility(View.VISIBLE);
        StringBuilder rows = new StringBuilder();
        DataHolder dh = SFA.mDBAdapter.read("SELECT * FROM SIBatchSerial WHERE SITransId = ?", lineId);
        if (dh != null) {
            for (LinkedHashMap<String, String> row : dh.getmRow()) {
                rows.append(getString(R.string.create_batch_row, row.get("BatchNo") == null ? "" : row.get("BatchNo"),
                        row.get("SerialNo") == null ? "" : row.get("SerialNo"), row.get("Qty"))).append("\n");
            }
        }
        // The remove hint is added only when there is at least one row.
        tvBatchList.setText(rows.length() == 0 ? "" : rows + getString(R.string.create_batch_remove_hint));
        tvBatchList.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // A long press deletes every batch and serial row of the line at once, then
                // redraws the list.
                SFA.mDBAdapter.delete("SIBatchSerial", "SITransId=?", new String[]{lineId});
                showBatches();
                return true;
            }
        });
        findViewById(R.id.tvLineAddBatch).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both pickers are given storeId, so without a store nothing can be picked.
                if (storeId.equalsIgnoreCase("")) {
                    Toast.showShortToast(mActivity, getString(R.string.lbl_please_select_store));
                } else if (requireSerial) {
                    Intent intent = new Intent(mActivity, SerialListActivity.class);
                    intent.putExtra("itemId", itemId);
                    intent.putExtra("storeId", storeId);
                    startActivityForResult(intent, 1);
                } else {
                    Intent intent = new Intent(mActivity, BatchListActivity.class);
                    intent.putExtra("itemId", itemId);
                    intent.putExtra("storeId", storeId);
                    intent.putExtra("docDate", docDate);
                    startActivityForResult(intent, 0);
                }
            }
        });
    }

    private double batchQty() {
        // This sums what is already allocated to the line; with no rows the sum is null and
        // becomes 0.
        DataHolder dh = SFA.mDBAdapter.read("SELECT SUM(CAST(Qty AS REAL)) AS Qty FROM SIBatchSerial WHERE SITransId = ?", lineId);
        return dh != null && dh.getmRow().size() > 0 ? number(dh.getmRow().get(0).get("Qty")) : 0;
    }

    /**
     * A picked batch takes the quantity still unallocated, up to its closing stock; a picked
     * serial takes its own closing quantity.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        String batchNo = "", mfgDate = "", expDate = "", serialNo = "", mrp = "0";
        double qty, closing;
        if (requestCode == 0) {
            DtBatchListByItemAndStore batch = (DtBatchListByItemAndStore) data.getSerializableExtra("batchItem");
            batchNo = batch.getBatchNo();
            mfgDate = batch.getMfgDate();
            expDate = batch.getExpDate();
            mrp = String.valueOf(batch.getMRP());
            closing = batch.getClosing();
            // With a line quantity of 10, 4 already allocated and a batch closing at 5, the batch
            // adds 5; with a closing of 8 it adds 6.
            qty = Math.min(closing, number(edtQty.getText().toString()) - batchQty());
        } else {
            DtSerialListByItemAndStore serial = (DtSerialListByItemAndStore) data.getSerializableExtra("serialItem");
            serialNo = serial.getSerialNo();
            closing = serial.getClosing();
            // A serial always adds its full closing quantity whatever the line quantity is, and
            // saveLine later checks that the total matches.
            qty = closing;
        }
        // A zero or negative quantity, as when the line is already fully allocated, adds no row.
        if (qty <= 0) {
            Toast.showShortToast(mActivity, getString(R.string.lbl_please_enter_valid_quantity));
            return;
        }
        // LineItemNo takes srNo, which in insert mode is the number the line will be saved with.
        SFA.mDBAdapter.insert("SIBatchSerial", new String[]{"Id", "SITransId", "LineItemNo", "ItemId", "Closing", "BatchNo", "MfgDate",
                        "ExpDate", "SerialNo", "Warranty", "ExtWarranty", "MRP", "Qty", "Remarks"},
                new String[]{UUID.randomUUID().toString(), lineId, String.valueOf(srNo), itemId, String.valueOf(closing), batchNo, mfgDate,
                        expDate, serialNo, "", "", mrp, String.valueOf(qty), ""});
        showBatches();
    }
    //endregion

    //region free-quantity schemes (SchemeItemTrans)
    /**
     * With sales schemes allowed, an item line's schemes for the quantity are fetched first; the
     * line is saved with the free-quantity scheme it reaches (if any), and its scheme row replaced.
     */
    protected void save() {
        // Services, sessions without sales schemes and offline devices save at once; the line is
        // then written with no scheme unless a lookup earlier in this screen set one.
        if (isService() || !SessionManager.isAllowSalesScheme() || !utils.isConnectingToInternet(mActivity)) {
            saveLine();
            return;
        }
        // The quantity is captured for the callback to choose the scheme, but saveLine reads the
        // field again, so an edit made during the request is what gets saved.
        final double qty = number(edtQty.getText().toString());
        // The instanceof check covers a spinner with no adapter yet, which gives null and an empty
        // unit id.
        Object unit = spnUnit.getSelectedItem();
        showLoader();
        utils.getRetrofitClient().create(ApiInterface.class).schemeList(SessionManager.getEnterprise(), SessionManager.getTenantId(),
                SessionManager.getUserId(), itemId, customerId, unit instanceof LstUnit ? ((LstUnit) unit).getId() : "", String.valueOf(qty),
                docDate, SessionManager.getAccessToken()).enqueue(new Callback<SchemePojo>() {
            @Override
            public void onResponse(Call<SchemePojo> call, Response<SchemePojo> response) {
                SchemePojo body = response.body();
                // Without a body, isSuccess shows a no-response toast and nothing is saved.
                if (isSuccess(body, body == null ? null : body.getResponseCode(), body == null ? null : body.getResponseMsg())) {
                    scheme = null;
                    freeQty = 0;
                    if (body.getLstScheme() != null) {
                        for (LstScheme offer : body.getLstScheme()) {
                            // Only type F offers with a positive buy quantity, a free quantity and
                            // a reached threshold qualify, and if several do the last one in the
                            // list wins.
                            if ("F".equalsIgnoreCase(offer.getDiscType()) && offer.getBuyQty() != null && offer.getBuyQty() > 0
                                    && offer.getFreeQty() != null && qty >= offer.getBuyQty()) {
                                scheme = offer;
                                // Buy 3 get 1 with quantity 10 gives floor(10 / 3) * 1 = 3 free.
                                freeQty = Math.floor(qty / offer.getBuyQty()) * offer.getFreeQty();
                            }
                        }
                    }
                    saveLine();
                    // saveLine finishes only when its checks pass, so isFinishing shows whether
                    // the line was written, and a failed check writes no scheme row.
                    if (isFinishing()) {
                        saveSchemeRow();
                    }
                }
            }

            @Override
            public void onFailure(Call<SchemePojo> call, Throwable t) {
                SalesLineDetailActivity.this.onFailure(t);
            }
        });
    }

    /**
     * Replaces the line's scheme row: the free items of its scheme at no charge (the line's own
     * item when the scheme names none). An order's row hangs under the line (MasterId = the line's
     * Id); an invoice's or credit note's under the line's item, as the credit note's items tab
     * reads them, with the batch flags its rows keep.
     */
    private void saveSchemeRow() {
        String schemeMasterId = isOrder() ? lineId : itemId;
        // The old row is deleted before the check below, so a line that no longer reaches any
        // scheme also loses its earlier free row.
        SFA.mDBAdapter.delete("SchemeItemTrans", "InvoiceId=? AND MasterId=?", new String[]{masterId, schemeMasterId});
        if (scheme == null || freeQty <= 0) {
            return;
        }
        // An empty or missing specific item means the free goods are the line's own item, code,
        // image and selected unit.
        boolean sameItem = scheme.getSpecificItemId() == null || scheme.getSpecificItemId().equalsIgnoreCase("");
        Object unit = spnUnit.getSelectedItem();
        List<String> columns = new ArrayList<>(Arrays.asList("InvoiceId", "Id", "MasterId", "SRNo", "ItemCode", "ItemId", "ItemName",
                "ItemImage", "ItemQTY", "ItemUnitId", "ItemUnitName", "ItemRate", "ItemAmount", "isSchemeApplied", "SchemeType", "SchemeItemId"));
        // SRNo is always 1 here, and the row's own Id is a fresh UUID on every save.
        List<String> values = new ArrayList<>(Arrays.asList(masterId, UUID.randomUUID().toString(), schemeMasterId, "1",
                sameItem ? edtCode.getText().toString() : scheme.getSpecificItemCode(),
                sameItem ? itemId : scheme.getSpecificItemId(),
                sameItem ? edtName.getText().toString() : scheme.getSpecificItemName(),
                sameItem ? itemImage : "", String.valueOf(freeQty),
                sameItem && unit instanceof LstUnit ? ((LstUnit) unit).getId() : scheme.getSpecificItemUOM(),
                sameItem && unit instanceof LstUnit ? ((LstUnit) unit).getFormalName() : scheme.getSpecificItemUOMName(),
                "0", "0", "true", "BXGY", scheme.getId()));
        if (hasBatches()) {
            columns.addAll(Arrays.asList("RequireBatch", "RequireSerial"));
            values.addAll(Arrays.asList("false", "false"));
        }
        SFA.mDBAdapter.insert("SchemeItemTrans", columns.toArray(new String[0]), values.toArray(new String[0]));
    }
    //endregion

    private void saveLine() {
        double qty = number(edtQty.getText().toString());
        // The checks run in order and stop at the first failure, each with its own toast, and the
        // screen stays open.
        if (qty <= 0) {
            Toast.showShortToast(mActivity, getString(R.string.lbl_please_enter_quantity));
        } else if (edtRate.getText().toString().trim().equalsIgnoreCase("")) {
            Toast.showShortToast(mActivity, getString(R.string.lbl_please_enter_rate));
        } else if (selectedUnit == null || selectedUnit.getId() == null || (!isService() && selectedUnit.getId().equalsIgnoreCase(""))) {
            Toast.showShortToast(mActivity, getString(R.string.lbl_please_select_unit));
        } else if (hasBatches() && requireBatch && batchQty() != qty) {
            Toast.showShortToast(mActivity, getString(R.string.lbl_please_enter_batch_details));
        } else if (hasBatches() && requireSerial && batchQty() != qty) {
            Toast.showShortToast(mActivity, getString(R.string.lbl_please_enter_serial_details));
        } else {
            double[] amounts = amounts();
            String[] c = getColumns();
            // Columns 1 to 13 are written in both modes; column 0 for the master id goes in with
            // Id and SRNo only on insert.
            List<String> columns = new ArrayList<>(Arrays.asList(c[1], c[2], c[3], c[4], c[5], c[6], c[7], c[8], c[9], c[10], c[11], c[12], c[13],
                    "RateAfterTax", "AmountAfterTax"));
            // The amount and the amount before discount both get the gross amount, and
            // RateAfterTax divides the after-tax total by a quantity already checked to be
            // positive: 424.8 over 2 gives 212.4.
            List<String> values = new ArrayList<>(Arrays.asList(edtCode.getText().toString(), itemId, edtName.getText().toString(),
                    edtDescription.getText().toString().trim(), String.valueOf(qty), selectedUnit.getId(), selectedUnit.getFormalName(),
                    String.valueOf(amounts[0]), String.valueOf(amounts[1]), String.valueOf(amounts[1]),
                    String.valueOf(number(edtDiscount.getText().toString())), String.valueOf(amounts[2]), String.valueOf(amounts[3]),
                    String.valueOf(utils.round(amounts[10] / qty)), String.valueOf(utils.round(amounts[10]))));
            for (int i = 0; i < 6; i++) {
                String tax = "Tax" + (i + 1);
                columns.addAll(Arrays.asList(tax + "Id", tax + "Name", tax + "Percentage", tax + "AssesableAmount", tax + "Amount",
                        tax + "CalculatedOn", tax + "RoundingCode"));
                // An empty slot is still written, with blank text and zero amounts, so every tax
                // column always has a value.
                boolean used = taxes[i][0] != null && !taxes[i][0].equalsIgnoreCase("");
                values.addAll(Arrays.asList(taxes[i][0] == null ? "" : taxes[i][0], taxes[i][1] == null ? "" : taxes[i][1],
                        String.valueOf(number(taxes[i][2])), String.valueOf(used ? amounts[3] : 0), String.valueOf(amounts[4 + i]),
                        taxes[i][3] == null ? "" : taxes[i][3], taxes[i][4] == null ? "" : taxes[i][4]));
            }
            // The subclass's columns are added before the insert-only ones, and each column needs
            // its value at the same index.
            addColumns(columns, values);
            if (!isService()) {
                columns.addAll(Arrays.asList("isSchemeApplied", "SchemeType", "SchemeItemId"));
                // Without a scheme the flag is written as "false" with an empty type and id.
                values.addAll(Arrays.asList(String.valueOf(scheme != null), scheme != null ? "BXGY" : "", scheme != null ? scheme.getId() : ""));
            }
            if (from.equalsIgnoreCase("insert")) {
                columns.addAll(Arrays.asList("Id", c[0], "SRNo"));
                values.addAll(Arrays.asList(lineId, masterId, String.valueOf(srNo)));
                SFA.mDBAdapter.insert(getTable(), columns.toArray(new String[0]), values.toArray(new String[0]));
            } else {
                // An update keys on lineId and leaves Id, the master id and SRNo as they were
                // stored.
                SFA.mDBAdapter.update(getTable(), columns.toArray(new String[0]), values.toArray(new String[0]), "Id =?", new String[]{lineId});
            }
            // saved is set before finish so that onDestroy keeps the batch rows.
            saved = true;
            // The caller gets only RESULT_OK; the line itself is in the table, not in the result.
            setResult(RESULT_OK, new Intent());
            finish();
            overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
        }
    }
}
