/*
 * Shows one goods-issue line item for adding, editing or read-only viewing, chosen by the "from"
 * extra: insert, update, view_preview or view_report. onCreate reads the intent extras and, for
 * update or view, loads the stored GoodsIssueTrans row. For insert and update it then asks the
 * server for units, the default store and the batch/serial flags, and fills the unit and store
 * spinners. Choosing a unit fetches a rate, and quantity times rate gives the amount. Batch or
 * serial details are GIBatchSerial rows keyed by trans_id; a dialog adds or edits them and
 * onResume reloads them into a grid. Saving checks the inputs, and for batch or serial items
 * checks that the detail quantities add up to the line quantity, then writes GoodsIssueTrans and
 * returns RESULT_OK.
 */
package com.gartetro.sfa.activities;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.gartetro.sfa.R;
import com.gartetro.sfa.adapters.BatchSerialListAdapter;
import com.gartetro.sfa.adapters.StoreListAdapter;
import com.gartetro.sfa.adapters.UnitListAdapter;
import com.gartetro.sfa.common.Constants;
import com.gartetro.sfa.common.CustomLoaderDialog;
import com.gartetro.sfa.common.SFA;
import com.gartetro.sfa.common.SessionManager;
import com.gartetro.sfa.common.Toast;
import com.gartetro.sfa.common.Utils;
import com.gartetro.sfa.database.DataHolder;
import com.gartetro.sfa.extras.ClickListener;
import com.gartetro.sfa.extras.RecyclerTouchListener;
import com.gartetro.sfa.pojo.BatchSerialPojo;
import com.gartetro.sfa.pojo.DtBatchListByItemAndStore;
import com.gartetro.sfa.pojo.DtSerialListByItemAndStore;
import com.gartetro.sfa.pojo.GIDefaultItemDetailPojo;
import com.gartetro.sfa.pojo.GIUnitWiseItemRatePojo;
import com.gartetro.sfa.pojo.LstLogInventoryBatchSerialDetail;
import com.gartetro.sfa.pojo.LstStore;
import com.gartetro.sfa.pojo.LstUnit;
import com.gartetro.sfa.rest.ApiInterface;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.UUID;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * State passes between onCreate, the two server callbacks, the detail dialog and onActivityResult
 * only through these fields, so the order in which those run decides what each one sees.
 */
public class ItemDetailGoodsIssueActivity extends AppCompatActivity implements Constants {

    private ItemDetailGoodsIssueActivity mActivity;
    private Toolbar toolbar;
    private TextView tvAmountValue, tvSave, tvUnitValue, tvStoreValue;
    private ImageButton iBtnBack;
    private RelativeLayout relMain, relCancel, relSave;
    private EditText edtCodeValue, edtDescriptionValue, edtQty, edtRate;
    private Spinner spnUnit, spnStore;
    /**
     * from selects the screen mode, id is the GoodsIssueTrans row Id used in update and view
     * modes, and goods_issue_id is the MasterId of the issue document. They start as empty
     * strings, so the later from.equalsIgnoreCase checks still run when the extra is absent.
     */
    private String itemId = "", itemName = "", itemImage = "", itemDescription = "", from = "", doc_date = "", goods_issue_id = "", id = "";
    private ArrayList<LstStore> plantWiseStore;
    private ArrayList<LstUnit> unitList = new ArrayList<>();
    private LstUnit selectedUnit;
    private LstStore selectedStore;
    private EditText edtItemNameValue;
    private Utils utils;
    private DataHolder holder;
    /**
     * Both flags decide whether batch and serial details are needed. They come from the stored row
     * in update and view modes and from the server in insert mode. In view_report mode the dialog
     * forces both to true when a detail list was passed in.
     */
    private boolean flagRequiredBatch = false, flagRequiredSerial = false;
    private CardView cardBatchSerialDetail;
    private FloatingActionButton fabBatchSerial;
    private RecyclerView rvBatchSerialDetail;
    private ArrayList<BatchSerialPojo> batchserialList;
    private BatchSerialPojo selectedBatchSerial;
    private BatchSerialListAdapter batchSerialListAdapter;
    private TextView tvMfgDateValue, tvExpDateValue;
    private AutoCompleteTextView edtSearchBatchNo, edtSearchSerialNo;
    private DtBatchListByItemAndStore selectedBatch;
    /**
     * trans_id is the GITransId that links GIBatchSerial rows to this line. In insert mode it is a
     * new UUID, and the line row is later saved with the same value as its Id. In every other mode
     * it is the existing row id, so the stored details are found again.
     */
    private String trans_id, plant_id = "", batchno = "", serialNo = "", store_id = "";
    private DtSerialListByItemAndStore selectedSerial;
    /**
     * These dialog fields, like edtMRP, edtSearchBatchNo and the date text views, point at the
     * views of the most recently opened detail dialog. onActivityResult writes picked batch and
     * serial values into them.
     */
    private EditText edtDialogQty;
    private DatePickerDialog.OnDateSetListener dateSetListenerWarrantyUpTo, dateSetListenerExtWarrantyUpTo;
    /**
     * The two calendars outlive each dialog, so the next date picker opens on the date chosen last
     * rather than on today.
     */
    private Calendar cal_warrantyUpTo, cal_ext_warrantyUpTo;
    private EditText edtMRP;
    /**
     * Filled only in view_report mode from the "batchSerialList" extra; in that mode onResume
     * builds the grid from it instead of from the database.
     */
    private ArrayList<LstLogInventoryBatchSerialDetail> selectedItembatchSerialList;
    /**
     * counter counts unit spinner callbacks in update mode. maxSrNo is the SRNo saved on a new
     * line, and it is also the LineItemNo written on each detail row.
     */
    private int counter = 0, maxSrNo = 0;
    /**
     * Position of the caller's store in the plant-filtered store list, which has the placeholder
     * entry at index 0. It is used only when a store_id extra was passed.
     */
    int selectedStorePos = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The title bar is removed and the window is made fullscreen before setContentView;
        // Android rejects requestWindowFeature once content has been added.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_item_detail_goods_issue);

        mActivity = ItemDetailGoodsIssueActivity.this;
        utils = new Utils();
        utils.hideKeyBoard(mActivity);

        // findViews must run before receiveIntentData, which writes extras straight into these
        // views. receiveIntentData also sets from, which every branch below depends on.
        findViews();
        setSupportActionBar(toolbar);
        receiveIntentData();

        cal_warrantyUpTo = Calendar.getInstance();
        cal_ext_warrantyUpTo = Calendar.getInstance();

        // Starts as a fresh UUID for a new line; the update and view branches below replace it
        // with the existing row id.
        trans_id = UUID.randomUUID().toString();

        // Reads the highest SRNo among this document's lines to number a new line.
        String maxQuery = "SELECT MAX(" + "SRNo)" + " AS MaximumNumber FROM GoodsIssueTrans WHERE MasterId ='" + goods_issue_id + "'";
        DataHolder numbermax = SFA.mDBAdapter.read(maxQuery);

        // Only insert mode numbers a new line. With stored SRNo values 1, 2 and 3, MAX gives "3"
        // and maxSrNo becomes 4. With no lines yet, MAX yields no value, and the null branch gives
        // 1.
        if (from.equalsIgnoreCase("insert")) {
            if (numbermax != null && numbermax.getmRow().size() > 0) {
                if (numbermax.getmRow().get(0).get("MaximumNumber") != null) {
                    maxSrNo = Integer.parseInt(numbermax.getmRow().get(0).get("MaximumNumber")) + 1;
                } else {
                    maxSrNo = 1;
                }
            } else {
                maxSrNo = 1;
            }
        } else {
            // Edit and view modes keep the number given by the caller; if the max_sr_no extra is
            // missing, maxSrNo stays 0.
            if (getIntent().getExtras().containsKey("max_sr_no") && getIntent().getExtras().get("max_sr_no") != null) {
                maxSrNo = (int) getIntent().getExtras().get("max_sr_no");
            }
        }

        if (from.equalsIgnoreCase("update")) {
            tvSave.setText(getString(R.string.lbl_update_item));

            // Using the row id as trans_id lets onResume find this line's stored details, and new
            // details attach to the same line.
            trans_id = id;

            // Loads the single line being edited. holder is also read later by setUnitSpinner and
            // setStoreSpinner to preselect the stored unit and store.
            String query = "SELECT * FROM GoodsIssueTrans WHERE MasterId = '" + goods_issue_id + "' AND Id = '" + id +"'";
            holder = SFA.mDBAdapter.read(query);
            if (holder != null && holder.getmRow().size() > 0) {

                // These fields are set before the quantity and rate watchers are attached further
                // down, so loading them does not recompute the amount; the stored amount is shown
                // as saved.
                edtItemNameValue.setText(holder.getmRow().get(0).get("ItemName"));

                if (holder.getmRow().get(0).get("ItemRate") != null && !holder.getmRow().get(0).get("ItemRate").equalsIgnoreCase("")) {
                    // The rate is shown with SessionManager.getDecimal() decimal places. With 2
                    // places a stored "12.5" shows as "12.50".
                    edtRate.setText(String.format("%." + SessionManager.getDecimal() + "f", Double.parseDouble(holder.getmRow().get(0).get("ItemRate"))));
                }
                edtQty.setText(holder.getmRow().get(0).get("ItemQTY"));
                edtDescriptionValue.setText(holder.getmRow().get(0).get("ItemDescription"));
                if (holder.getmRow().get(0).get("ItemAmount") != null && !holder.getmRow().get(0).get("ItemAmount").equalsIgnoreCase("")) {
                    tvAmountValue.setText(String.format("%." + SessionManager.getDecimal() + "f", Double.parseDouble(holder.getmRow().get(0).get("ItemAmount"))));
                }

                // Flags are stored as the text of String.valueOf(boolean) at insert. parseBoolean
                // reads "true" in any letter case as true; anything else, null included, is false.
                flagRequiredBatch = Boolean.parseBoolean(holder.getmRow().get(0).get("RequireBatch"));
                flagRequiredSerial = Boolean.parseBoolean(holder.getmRow().get(0).get("RequireSerial"));

                // The add-detail button only appears for items that need a batch or a serial
                // number.
                if (flagRequiredBatch || flagRequiredSerial) {
                    fabBatchSerial.setVisibility(View.VISIBLE);
                } else {
                    fabBatchSerial.setVisibility(View.GONE);
                }

                // Update mode still calls the server, because that response is what fills the unit
                // and store spinners; without a connection both stay empty.
                if (utils.isConnectingToInternet(mActivity)) {
                    getDefaultItemDetailAPICall(from);
                } else {
                    Toast.showShortToast(mActivity, getString(R.string.lbl_no_internet));
                }
            }
        }
        else if (from.equalsIgnoreCase("insert")){
            // Insert mode takes its description, flags, unit and store defaults from the server
            // response.
            tvSave.setText(getString(R.string.lbl_add_item));
            if (utils.isConnectingToInternet(mActivity)) {
                getDefaultItemDetailAPICall(from);
            } else {
                Toast.showShortToast(mActivity, getString(R.string.lbl_no_internet));
            }
        }
        else {

            // Any other mode (view_preview or view_report) is read-only. Only the batch and serial
            // flags are read from the stored row; the other fields were filled from the extras.
            trans_id = id;

            String query = "SELECT * FROM GoodsIssueTrans WHERE Id = '" + id + "'";
            holder = SFA.mDBAdapter.read(query);
            if (holder != null && holder.getmRow().size() > 0) {
                flagRequiredBatch = Boolean.parseBoolean(holder.getmRow().get(0).get("RequireBatch"));
                flagRequiredSerial = Boolean.parseBoolean(holder.getmRow().get(0).get("RequireSerial"));
            }

            // Save and Cancel are hidden and the main form is disabled. No server call is made in
            // this branch, so the spinners stay empty; the plain unit and store text views set in
            // receiveIntentData show those values instead.
            relSave.setVisibility(View.GONE);
            relCancel.setVisibility(View.GONE);
            relMain.setVisibility(View.VISIBLE);
            utils.disable(false, relMain);

        }

//        fab add batch serial
        fabBatchSerial.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A store is required first because the batch and serial list screens opened from
                // the dialog are filtered by selectedStore.
                if (selectedStore == null || selectedStore.getId().equalsIgnoreCase("")) {
                    Toast.showShortToast(mActivity, getString(R.string.lbl_please_select_store));
                }
                else if (edtQty.getText().toString().trim().equalsIgnoreCase("")) {
                    Toast.showShortToast(mActivity, getString(R.string.lbl_please_enter_quantity));
                }
                else if (Double.parseDouble(edtQty.getText().toString().trim()) > 0){
                    openBatchSerialDialog("insert");
                }
                else {
                    Toast.showShortToast(mActivity, getString(R.string.lbl_please_enter_valid_quantity));
                }

            }
        });

//        Batch Serial detail click and long click
        rvBatchSerialDetail.addOnItemTouchListener(new RecyclerTouchListener(mActivity, rvBatchSerialDetail, new ClickListener() {
            @Override
            public void onClick(View view, final int position) {
                // The position indexes batchserialList, which onResume rebuilds together with the
                // adapter, so positions stay in step after every reload.
                selectedBatchSerial = batchserialList.get(position);
                openBatchSerialDialog("update");
            }

            @Override
            public void onLongClick(View view, int position) {
                // A long press marks the row and asks before deleting it from GIBatchSerial.
                selectedBatchSerial = batchserialList.get(position);
                showDeleteDataDialog();
            }
        }));

        spnUnit.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Index 0 is the placeholder added in setUnitSpinner, whose id is empty, so
                // choosing it never fetches a rate.
                selectedUnit = unitList.get(i);

                if (from.equalsIgnoreCase("update")){

                    // In update mode the first callback, which follows the spinner being filled
                    // with the stored unit, is skipped so the stored rate stays. Trace: the first
                    // call takes counter from 0 to 1 and skips; the second takes it to 2, fetches,
                    // then to 3; the third goes to 4 and fetches, then to 5. Since counter never
                    // returns to 1, every later change fetches a rate.
                    counter++;

                    if (counter != 1) {
                        if (selectedUnit != null && !selectedUnit.getId().equalsIgnoreCase("")) {
                            if (utils.isConnectingToInternet(mActivity)) {
                                getRateAPICall();
                            } else {
                                Toast.showShortToast(mActivity, getString(R.string.lbl_no_internet));
                            }
                        }

                        counter++;
                    }

                }else {

                    // In insert mode every selection fetches a rate, including the one made when
                    // the spinner is first filled.
                    if (selectedUnit != null && !selectedUnit.getId().equalsIgnoreCase("")) {
                        if (utils.isConnectingToInternet(mActivity)) {
                            getRateAPICall();
                        } else {
                            Toast.showShortToast(mActivity, getString(R.string.lbl_no_internet));
                        }
                    }

                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        spnStore.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // plantWiseStore holds the placeholder at 0 and then only the stores of plant_id,
                // so i maps straight into it.
                selectedStore = plantWiseStore.get(i);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        edtQty.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // If the text starts with a dot it is cleared. Once a dot is present the key
                // listener allows digits only, so a second dot cannot be typed. For example ".5"
                // is cleared, while "12." then accepts only digits, giving "12.5".
                if (edtQty.getText().toString().contains(".")) {
                    if (!edtQty.getText().toString().trim().equalsIgnoreCase("")) {
                        if (edtQty.getText().toString().charAt(0) == '.') {
                            edtQty.setText("");
                        }
                    }

                    edtQty.setKeyListener(DigitsKeyListener.getInstance("0123456789"));
                } else {
                    edtQty.setKeyListener(DigitsKeyListener.getInstance("0123456789."));
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

                // Amount is quantity times rate with SessionManager.getDecimal() places. With qty
                // 3, rate 12.5 and 2 places it shows "37.50". Nothing is written while either
                // field is empty, so the previous amount stays.
                if (!edtRate.getText().toString().trim().equalsIgnoreCase("") && !edtQty.getText().toString().trim().equalsIgnoreCase("")) {
                    double amount = Double.parseDouble(edtQty.getText().toString().trim()) * Double.parseDouble(edtRate.getText().toString().trim());
                    tvAmountValue.setText(String.valueOf(String.format("%." + SessionManager.getDecimal() + "f", amount)));
                }

            }
        });

        edtRate.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Same single-dot rule as for quantity: a leading dot clears the field, and after
                // one dot only digits are accepted.
                if (edtRate.getText().toString().contains(".")) {
                    if (!edtRate.getText().toString().trim().equalsIgnoreCase("")) {
                        if (edtRate.getText().toString().charAt(0) == '.') {
                            edtRate.setText("");
                        }
                    }

                    edtRate.setKeyListener(DigitsKeyListener.getInstance("0123456789"));
                } else {
                    edtRate.setKeyListener(DigitsKeyListener.getInstance("0123456789."));
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

                // Recomputes the same amount when the rate changes, including when the rate server
                // call writes a new rate.
                if (!edtRate.getText().toString().trim().equalsIgnoreCase("") && !edtQty.getText().toString().trim().equalsIgnoreCase("")) {
                    double amount = Double.parseDouble(edtQty.getText().toString().trim()) * Double.parseDouble(edtRate.getText().toString().trim());
                    tvAmountValue.setText(String.valueOf(String.format("%." + SessionManager.getDecimal() + "f", amount)));
                }

            }
        });

        iBtnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No result is set before finishing, so the caller receives RESULT_CANCELED.
                finish();
                overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
            }
        });

        relCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
            }
        });

        relSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Checks run in a fixed order and stop at the first failure. A quantity under 1,
                // such as 0.5, gets the same "enter quantity" message as an empty field.
                if (edtQty.getText().toString().trim().equalsIgnoreCase("") || Double.parseDouble(edtQty.getText().toString().trim()) < 1) {
                    Toast.showShortToast(mActivity, getString(R.string.lbl_please_enter_quantity));
                }
                else if (edtRate.getText().toString().trim().equalsIgnoreCase("")) {
                    Toast.showShortToast(mActivity, getString(R.string.lbl_please_enter_rate));
                }
                else if (selectedUnit == null || selectedUnit.getFormalName().equalsIgnoreCase(getString(R.string.lbl_default_select))) {
                    Toast.showShortToast(mActivity, getString(R.string.lbl_please_select_unit));
                }
                else if (selectedStore.getName().equalsIgnoreCase(getString(R.string.lbl_default_select))) {
                    Toast.showShortToast(mActivity, getString(R.string.lbl_please_select_store));
                }
                else if (flagRequiredBatch && batchserialList.size() < 1) {
                    Toast.showShortToast(mActivity, getString(R.string.lbl_please_enter_batch_details));
                }
                else if (flagRequiredSerial && batchserialList.size() < 1) {
                    Toast.showShortToast(mActivity, getString(R.string.lbl_please_enter_serial_details));
                }
                else if (!flagRequiredBatch && !flagRequiredSerial) {

                    if (from.equalsIgnoreCase("insert")) {
                        // The row's Id is trans_id, the same GITransId carried by any detail rows.
                        // The flags are stored as "true"/"false" text, which onCreate reads back
                        // with parseBoolean.
                        SFA.mDBAdapter.insert("GoodsIssueTrans",
                                new String[]{
                                        "Id",
                                        "MasterId",
                                        "SRNo",
                                        "ItemId",
                                        "ItemCode",
                                        "ItemName",
                                        "ItemQTY",
                                        "ItemImage",
                                        "ItemUnitId",
                                        "ItemUnitName",
                                        "ItemStoreId",
                                        "ItemStoreName",
                                        "RequireBatch",
                                        "RequireSerial",
                                        "ItemRate",
                                        "ItemAmount",
                                        "ItemDescription",
                                },
                                new String[]{
                                        trans_id,
                                        goods_issue_id,
                                        String.valueOf(maxSrNo),
                                        itemId,
                                        edtCodeValue.getText().toString().trim(),
                                        itemName,
                                        edtQty.getText().toString().trim(),
                                        itemImage,
                                        selectedUnit.getId(),
                                        selectedUnit.getFormalName(),
                                        selectedStore.getId(),
                                        selectedStore.getName(),
                                        String.valueOf(flagRequiredBatch),
                                        String.valueOf(flagRequiredSerial),
                                        edtRate.getText().toString().trim(),
                                        tvAmountValue.getText().toString().trim(),
                                        edtDescriptionValue.getText().toString().trim(),
                                });
                    }
                    else {
                        // Only the editable columns change. Id, SRNo, item identity and the flags
                        // keep their stored values, and the row is matched by both Id and
                        // MasterId.
                        SFA.mDBAdapter.update("GoodsIssueTrans",
                                new String[]{
                                        "ItemQTY",
                                        "ItemUnitId",
                                        "ItemUnitName",
                                        "ItemStoreId",
                                        "ItemStoreName",
                                        "ItemRate",
                                        "ItemAmount",
                                        "ItemDescription",
                                },
                                new String[]{
                                        edtQty.getText().toString().trim(),
                                        selectedUnit.getId(),
                                        selectedUnit.getFormalName(),
                                        selectedStore.getId(),
                                        selectedStore.getName(),
                                        edtRate.getText().toString().trim(),
                                        tvAmountValue.getText().toString().trim(),
                                        edtDescriptionValue.getText().toString().trim(),
                                },
                                "Id =? AND MasterId =?",
                                new String[]{
                                        id,
                                        goods_issue_id,
                                });
                    }

                    // RESULT_OK with an empty intent tells the caller that the line changed.
                    Intent returnIntent = new Intent();
                    setResult(RESULT_OK, returnIntent);
                    finish();
                    overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
                }
                else {

//                    batch serial qty validation
                    String batchSerialQuery = "SELECT Qty FROM GIBatchSerial WHERE GITransId = '" + trans_id + "'";
                    // The total comes from the saved GIBatchSerial rows of this line, not from the
                    // grid list, so it reflects every detail insert, edit and delete already
                    // written.
                    DataHolder holderBatchSerial = SFA.mDBAdapter.read(batchSerialQuery);
                    BigDecimal sumQTY = BigDecimal.ZERO;
                    if (holderBatchSerial != null && holderBatchSerial.getmRow().size() > 0) {
                        for (int i = 0; i < holderBatchSerial.getmRow().size(); i++) {
                            // BigDecimal avoids binary rounding while adding, so 0.1 + 0.2 sums to
                            // exactly 0.3.
                            sumQTY = sumQTY.add(new BigDecimal(holderBatchSerial.getmRow().get(i).get("Qty").trim()));
                        }
                    }

                    // compareTo ignores scale, so a quantity of "5" matches details of "2.0" and
                    // "3.0". BigDecimal.equals would treat 5 and 5.0 as different.
                    if (new BigDecimal(edtQty.getText().toString().trim()).compareTo(sumQTY) == 0) {

                        if (from.equalsIgnoreCase("insert")) {
                            // Same line insert as the no-detail path, reached only when the detail
                            // quantities match the line quantity.
                            SFA.mDBAdapter.insert("GoodsIssueTrans",
                                    new String[]{
                                            "Id",
                                            "MasterId",
                                            "SRNo",
                                            "ItemId",
                                            "ItemCode",
                                            "ItemName",
                                            "ItemQTY",
                                            "ItemImage",
                                            "ItemUnitId",
                                            "ItemUnitName",
                                            "ItemStoreId",
                                            "ItemStoreName",
                                            "RequireBatch",
                                            "RequireSerial",
                                            "ItemRate",
                                            "ItemAmount",
                                            "ItemDescription",
                                    },
                                    new String[]{
                                            trans_id,
                                            goods_issue_id,
                                            String.valueOf(maxSrNo),
                                            itemId,
                                            edtCodeValue.getText().toString().trim(),
                                            itemName,
                                            edtQty.getText().toString().trim(),
                                            itemImage,
                                            selectedUnit.getId(),
                                            selectedUnit.getFormalName(),
                                            selectedStore.getId(),
                                            selectedStore.getName(),
                                            String.valueOf(flagRequiredBatch),
                                            String.valueOf(flagRequiredSerial),
                                            edtRate.getText().toString().trim(),
                                            tvAmountValue.getText().toString().trim(),
                                            edtDescriptionValue.getText().toString().trim(),
                                    });
                        }
                        else {
                            SFA.mDBAdapter.update("GoodsIssueTrans",
                                    new String[]{
                                            "ItemQTY",
                                            "ItemUnitId",
                                            "ItemUnitName",
                                            "ItemStoreId",
                                            "ItemStoreName",
                                            "ItemRate",
                                            "ItemAmount",
                                            "ItemDescription",
                                    },
                                    new String[]{
                                            edtQty.getText().toString().trim(),
                                            selectedUnit.getId(),
                                            selectedUnit.getFormalName(),
                                            selectedStore.getId(),
                                            selectedStore.getName(),
                                            edtRate.getText().toString().trim(),
                                            tvAmountValue.getText().toString().trim(),
                                            edtDescriptionValue.getText().toString().trim(),
                                    },
                                    "Id =? AND MasterId =?",
                                    new String[]{
                                            id,
                                            goods_issue_id,
                                    });
                        }

                        Intent returnIntent = new Intent();
                        setResult(RESULT_OK, returnIntent);
                        finish();
                        overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
                    } else {
                        // A detail total above or below the line quantity blocks saving, and
                        // nothing is written.
                        Toast.showShortToast(mActivity, getString(R.string.lbl_please_enter_valid_quantity));
                    }

                }

            }
        });

    }

    @Override
    public void onBackPressed() {
        // The hardware back key behaves like the back and Cancel buttons: it finishes without a
        // result and plays the same slide animation.
        finish();
        overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
    }

    /**
     * Binds the form views and sets the fixed title. Quantity starts at "1"; update mode and the
     * view extras may overwrite it later.
     */
    private void findViews() {
        toolbar = findViewById(R.id.toolbar);
        TextView tvTitle = findViewById(R.id.tvTitle);
        tvTitle.setText(getString(R.string.lbl_item_detail));

        tvAmountValue = findViewById(R.id.tvAmountValue);

        tvSave = findViewById(R.id.tvSave);
        tvUnitValue = findViewById(R.id.tvUnitValue);
        tvStoreValue = findViewById(R.id.tvStoreValue);

        iBtnBack = findViewById(R.id.iBtnBack);

        relMain = findViewById(R.id.relMain);
        relCancel = findViewById(R.id.relCancel);
        relSave = findViewById(R.id.relSave);

        edtCodeValue = findViewById(R.id.edtCodeValue);
        edtDescriptionValue = findViewById(R.id.edtDescriptionValue);
        edtQty = findViewById(R.id.edtQty);
        edtQty.setText("1");
        edtRate = findViewById(R.id.edtRate);
        edtItemNameValue = findViewById(R.id.edtItemNameValue);
        spnUnit = findViewById(R.id.spnUnit);
        spnStore = findViewById(R.id.spnStore);

        cardBatchSerialDetail = findViewById(R.id.cardBatchSerialDetail);
        rvBatchSerialDetail = findViewById(R.id.rvBatchSerialDetail);
        fabBatchSerial = findViewById(R.id.fabBatchSerial);
    }

    /**
     * Copies the known extras into fields and views. Item name, code and description go straight
     * into their views, so findViews must have run first. Extras that are absent or null leave the
     * defaults unchanged.
     */
    private void receiveIntentData() {
        if (getIntent() != null && getIntent().getExtras() != null) {

            if (getIntent().getExtras().containsKey("item_id") && getIntent().getExtras().get("item_id") != null) {
                itemId = getIntent().getExtras().get("item_id").toString().trim();
            }
            if (getIntent().getExtras().containsKey("item_name") && getIntent().getExtras().get("item_name") != null) {
                itemName = getIntent().getExtras().get("item_name").toString().trim();
                edtItemNameValue.setText(itemName);
            }
            if (getIntent().getExtras().containsKey("item_code") && getIntent().getExtras().get("item_code") != null) {
                edtCodeValue.setText(getIntent().getExtras().get("item_code").toString());
            }
            if (getIntent().getExtras().containsKey("item_image") && getIntent().getExtras().get("item_image") != null) {
                itemImage = getIntent().getExtras().get("item_image").toString().trim();
            }
            if (getIntent().getExtras().containsKey("item_description") && getIntent().getExtras().get("item_description") != null) {
                itemDescription = getIntent().getExtras().get("item_description").toString();
                edtDescriptionValue.setText(itemDescription);
            }
            if (getIntent().getExtras().containsKey("doc_date") && getIntent().getExtras().get("doc_date") != null) {
                doc_date = getIntent().getExtras().get("doc_date").toString();
            }
            if (getIntent().getExtras().containsKey("goods_issue_id") && getIntent().getExtras().get("goods_issue_id") != null) {
                goods_issue_id = getIntent().getExtras().get("goods_issue_id").toString();
            }
            if (getIntent().getExtras().containsKey("plant_id") && getIntent().getExtras().get("plant_id") != null) {
                plant_id = getIntent().getExtras().get("plant_id").toString();
            }
            if (getIntent().getExtras().containsKey("store_id") && getIntent().getExtras().get("store_id") != null) {
                store_id = getIntent().getExtras().get("store_id").toString();
            }
            if (getIntent().getExtras().containsKey("store_pos") && getIntent().getExtras().get("store_pos") != null) {
                // getInt returns 0 if the value is not an int, which would pick the placeholder
                // store.
                selectedStorePos = getIntent().getExtras().getInt("store_pos");
            }
            if (getIntent().getExtras().containsKey("from") && getIntent().getExtras().get("from") != null) {
                from = getIntent().getExtras().get("from").toString().trim();

                if (from.equalsIgnoreCase("update")){
                    // In update mode only the row id comes from the intent; everything else is
                    // read from GoodsIssueTrans in onCreate.
                    id = getIntent().getStringExtra("id");
                }
                else if (from.equalsIgnoreCase("view_preview") || from.equalsIgnoreCase("view_report")){

                    id = getIntent().getStringExtra("id");

                    // View modes fill the form from the caller's values instead of the database;
                    // these setText calls run before any watcher is attached.
                    if (getIntent().getExtras().containsKey("item_rate") && getIntent().getExtras().get("item_rate") != null) {
                        edtRate.setText(String.valueOf(getIntent().getExtras().get("item_rate")));
                    }
                    if (getIntent().getExtras().containsKey("item_qty") && getIntent().getExtras().get("item_qty") != null) {
                        edtQty.setText(String.valueOf(getIntent().getExtras().get("item_qty")));
                    }
                    if (getIntent().getExtras().containsKey("amount") && getIntent().getExtras().get("amount") != null) {
                        tvAmountValue.setText(String.valueOf(getIntent().getExtras().get("amount")));
                    }
                    // In view modes the unit and store are shown as plain text, because the
                    // spinners are never filled. Each label is hidden when its extra is missing.
                    if (getIntent().getExtras().containsKey("unit") && getIntent().getExtras().get("unit") != null) {
                        tvUnitValue.setVisibility(View.VISIBLE);
                        tvUnitValue.setText(String.valueOf(getIntent().getExtras().get("unit")));
                    } else {
                        tvUnitValue.setVisibility(View.GONE);
                    }
                    if (getIntent().getExtras().containsKey("store_name") && getIntent().getExtras().get("store_name") != null) {
                        tvStoreValue.setVisibility(View.VISIBLE);
                        tvStoreValue.setText(String.valueOf(getIntent().getExtras().get("store_name")));
                    } else {
                        tvStoreValue.setVisibility(View.GONE);
                    }

                    if (from.equalsIgnoreCase("view_report")){
                        if (getIntent().getExtras().containsKey("batchSerialList") && getIntent().getExtras().get("batchSerialList") != null) {
                            // The detail list arrives as a Serializable extra and is cast
                            // unchecked; onResume turns it into grid rows for view_report.
                            selectedItembatchSerialList = (ArrayList<LstLogInventoryBatchSerialDetail>) getIntent().getSerializableExtra("batchSerialList");
                        }
                    }

                }

            }

        }
    }

    /**
     * Calls the item-detail endpoint for this item with the session identifiers. On success it
     * fills the spinners and, in insert mode, also the description, the batch/serial flags and the
     * starting rate. The mode argument shadows the field with the same value.
     */
    private void getDefaultItemDetailAPICall(final String from) {

        final CustomLoaderDialog mCustomLoaderDialog = new CustomLoaderDialog(mActivity);
        mCustomLoaderDialog.show(false);

        ApiInterface apiService = utils.getRetrofitClient().create(ApiInterface.class);
        Call<GIDefaultItemDetailPojo> call = apiService.getDefaultItemDetailForGI(
                SessionManager.getEnterprise(),
                SessionManager.getTenantId(),
                SessionManager.getUsersTableId(),
                itemId,
                SessionManager.getAccessToken()
        );
        call.enqueue(new Callback<GIDefaultItemDetailPojo>() {
            @Override
            public void onResponse(Call<GIDefaultItemDetailPojo> call, Response<GIDefaultItemDetailPojo> response) {

                // The loader is hidden before the response is handled, on every path including
                // errors.
                if (mCustomLoaderDialog.isShowing()) {
                    mCustomLoaderDialog.hide();
                }

                if (response != null && response.body() != null) {

                    relMain.setVisibility(View.VISIBLE);

                    // Response code "1" means success and "-333" ends the session; any other code
                    // shows the server's message.
                    if (response.body().getResponseCode().equalsIgnoreCase("1")) {

                        if (response.body().getLstUnit() != null && response.body().getLstUnit().size() > 0) {
                            // The server's default unit is passed in, but setUnitSpinner replaces
                            // it with the stored unit outside insert mode.
                            setUnitSpinner(response.body().getLstUnit(), response.body().getObjItemGI().getUnit());
                        } else {
                            Toast.showShortToast(mActivity, response.body().getResponseMsg());
                        }

                        // Stores come from the list cached on LandingPageActivity; if it is null
                        // or empty the store spinner is left empty.
                        if (LandingPageActivity.storeList != null && LandingPageActivity.storeList.size() > 0) {
                            setStoreSpinner(LandingPageActivity.storeList, response.body().getObjItemGI().getStoreId());
                        }

                        // Only a new line takes the server's description and flags; an edited line
                        // keeps the values loaded from its row.
                        if (from.equalsIgnoreCase("insert")) {

                            if (response.body().getObjItemGI().getDescription() != null) {
                                edtDescriptionValue.setText(response.body().getObjItemGI().getDescription());
                            } else {
                                edtDescriptionValue.setText("");
                            }

                            if (response.body().getObjItemGI() != null) {

                                flagRequiredBatch = response.body().getObjItemGI().getBatchRequired();
                                flagRequiredSerial = response.body().getObjItemGI().getMaintainSerialNumber();

                                if (flagRequiredBatch || flagRequiredSerial) {
                                    fabBatchSerial.setVisibility(View.VISIBLE);
                                } else {
                                    fabBatchSerial.setVisibility(View.GONE);
                                }

                            }


                            // setUnitSpinner has already set selectedUnit, so a matching default
                            // unit gets its rate right away. The placeholder, with an empty id,
                            // skips the call.
                            if (selectedUnit != null && !selectedUnit.getId().equalsIgnoreCase("")) {
                                if (utils.isConnectingToInternet(mActivity)) {
                                    getRateAPICall();
                                } else {
                                    Toast.showShortToast(mActivity, getString(R.string.lbl_no_internet));
                                }
                            }

                        }
                    } else if (response.body().getResponseCode().equalsIgnoreCase("-333")) {
                        // The session is cleared and login opens in a new task that replaces the
                        // current one, so back navigation cannot return here.
                        SessionManager.setLogin(false);
                        utils.clearSession();

                        Intent i = new Intent(mActivity, LoginActivity.class);
                        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(i);
                        mActivity.finish();
                    } else {
                        Toast.showShortToast(mActivity, response.body().getResponseMsg());
                    }

                } else {
                    // A null response or body hides the whole form, leaving only the message.
                    relMain.setVisibility(View.GONE);
                    Toast.showShortToast(mActivity, getString(R.string.lbl_no_response_from_server));
                }

            }

            @Override
            public void onFailure(Call<GIDefaultItemDetailPojo> call, Throwable t) {

                if (mCustomLoaderDialog.isShowing()) {
                    mCustomLoaderDialog.hide();
                }

                // Network and parse failures show the throwable's message; the form is left as it
                // was.
                Toast.showShortToast(mActivity, t.getMessage());
            }
        });
    }

    /**
     * Fetches the rate for the chosen unit. It depends on selectedUnit being set and on the
     * current quantity text, so a quantity change alone does not trigger a new rate.
     */
    private void getRateAPICall() {

        final CustomLoaderDialog mCustomLoaderDialog = new CustomLoaderDialog(mActivity);
        mCustomLoaderDialog.show(false);

        ApiInterface apiService = utils.getRetrofitClient().create(ApiInterface.class);
        // The current quantity and doc_date are sent along with the unit, so the rate may depend
        // on both.
        Call<GIUnitWiseItemRatePojo> call = apiService.getUnitWiseItemRateForGI(
                SessionManager.getEnterprise(),
                SessionManager.getTenantId(),
                SessionManager.getUsersTableId(),
                itemId,
                selectedUnit.getId(),
                edtQty.getText().toString().trim(),
                doc_date,
                SessionManager.getAccessToken()
        );
        call.enqueue(new Callback<GIUnitWiseItemRatePojo>() {
            @Override
            public void onResponse(Call<GIUnitWiseItemRatePojo> call, Response<GIUnitWiseItemRatePojo> response) {

                if (mCustomLoaderDialog.isShowing()) {
                    mCustomLoaderDialog.hide();
                }

                if (response != null && response.body() != null) {

                    if (response.body().getResponseCode().equalsIgnoreCase("1")) {

                        // Setting the rate runs the rate watcher, which writes a formatted amount
                        // first.
                        edtRate.setText(String.valueOf(response.body().getValRate()));

                        if (!edtQty.getText().toString().trim().equalsIgnoreCase("") && !edtRate.getText().toString().trim().equalsIgnoreCase("")) {
                            double amount = Double.parseDouble(edtQty.getText().toString().trim()) * Double.parseDouble(edtRate.getText().toString().trim());
                            // This then overwrites the amount with the plain double text: qty 3
                            // and rate 12.5 give "37.5" rather than "37.50".
                            tvAmountValue.setText(String.valueOf(amount));
                        }

                    } else if (response.body().getResponseCode().equalsIgnoreCase("-333")) {
                        SessionManager.setLogin(false);
                        utils.clearSession();

                        Intent i = new Intent(mActivity, LoginActivity.class);
                        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(i);
                        mActivity.finish();
                    } else {
                        Toast.showShortToast(mActivity, response.body().getResponseMsg());
                    }

                } else {
                    Toast.showShortToast(mActivity, getString(R.string.lbl_no_response_from_server));
                }

            }

            @Override
            public void onFailure(Call<GIUnitWiseItemRatePojo> call, Throwable t) {

                if (mCustomLoaderDialog.isShowing()) {
                    mCustomLoaderDialog.hide();
                }

                Toast.showShortToast(mActivity, t.getMessage());
            }
        });
    }

    /**
     * Builds the unit list with a placeholder at index 0, preselects a unit and sets selectedUnit
     * directly, so it is valid before the spinner listener runs.
     */
    private void setUnitSpinner(final List<LstUnit> lstUnit, String unitId) {
        int selectedPos = 0;

        LstUnit blanckData = new LstUnit();
        blanckData.setId("");
        blanckData.setFormalName(getString(R.string.lbl_default_select));

        // The entries are appended to the existing unitList field, so index i in the listener maps
        // to the same entry shown by the adapter.
        unitList.add(blanckData);
        unitList.addAll(lstUnit);

        if (unitList != null && unitList.size() > 0) {

            if (!from.equalsIgnoreCase("insert")) {
                // Outside insert mode the unit stored on the row, read from holder, replaces the
                // server default.
                unitId = holder.getmRow().get(0).get("ItemUnitId");
            }

            // Ids are matched ignoring case; when nothing matches, selectedPos stays 0 and the
            // placeholder is shown.
            for (int i = 0; i < unitList.size(); i++) {
                if (unitList.get(i).getId().equalsIgnoreCase(unitId)) {
                    selectedPos = i;
                    break;
                }
            }

            UnitListAdapter adapter = new UnitListAdapter(mActivity, unitList);
            spnUnit.setAdapter(adapter);
            spnUnit.setSelection(selectedPos);

            selectedUnit = unitList.get(selectedPos);

        }

    }

    /**
     * Builds the store list for this plant with a placeholder first, preselects either the
     * caller's position or the matching store id, and sets selectedStore directly.
     */
    private void setStoreSpinner(ArrayList<LstStore> lstStore, String storeId) {
        int selectedPos = 0;

        // A new list is built on each call, so positions refer only to this plant's stores plus
        // the placeholder.
        plantWiseStore = new ArrayList<>();

        LstStore blanckData = new LstStore();
        blanckData.setId("");
        blanckData.setIds(null);
        blanckData.setName(getString(R.string.lbl_default_select));
        blanckData.setAddress(null);
        blanckData.setEmail(null);
        blanckData.setInActive(false);
        blanckData.setLstPlant(null);
        blanckData.setMobileNo(null);
        blanckData.setPhone(null);
        blanckData.setPlantId("");
        blanckData.setPlantName(null);
        blanckData.setStrAction(null);
        blanckData.setStrMessage(null);
        blanckData.setStrMessageType(null);
        blanckData.setTenantId(null);
        blanckData.setWebsite(null);

        plantWiseStore.add(blanckData);

        if (lstStore != null && lstStore.size() > 0) {

            for (int i = 0; i < lstStore.size(); i++) {
                // Only stores whose plant id matches plant_id, ignoring case, are kept. For
                // example, with five cached stores of which two belong to the plant, the list has
                // three entries: placeholder, store A, store B.
                if (plant_id.equalsIgnoreCase(lstStore.get(i).getPlantId())) {
                    plantWiseStore.add(lstStore.get(i));
                }
            }

            if (!from.equalsIgnoreCase("insert")) {
                // Outside insert mode the stored store id, read from holder, replaces the server
                // default.
                storeId = holder.getmRow().get(0).get("ItemStoreId");
            }

            if (plantWiseStore != null && plantWiseStore.size() > 0) {

                for (int i = 0; i < plantWiseStore.size(); i++) {
                    // If the id does not match, selectedPos stays 0, the placeholder, which save
                    // then rejects.
                    if (plantWiseStore.get(i).getId().equalsIgnoreCase(storeId)) {
                        selectedPos = i;
                        break;
                    }
                }

                StoreListAdapter adapter = new StoreListAdapter(mActivity, plantWiseStore);
                spnStore.setAdapter(adapter);

//                a store passed in by the caller takes the caller's position
                if (!store_id.equalsIgnoreCase("")){
                    // selectedStorePos must be a valid index into plantWiseStore, placeholder
                    // included. Position 2 means the plant's second store; a larger value makes
                    // get throw.
                    spnStore.setSelection(selectedStorePos);
                    selectedStore = plantWiseStore.get(selectedStorePos);
                }else {
                    spnStore.setSelection(selectedPos);
                    selectedStore = plantWiseStore.get(selectedPos);
                }

            }

        }

    }

    /**
     * Opens a modal dialog to add ("insert") or edit ("update") one batch/serial detail of this
     * line. Fields the item does not need are hidden. Batch and serial numbers come from the list
     * screens through onActivityResult, and the dialog writes GIBatchSerial directly, then reloads
     * the grid.
     */
    private void openBatchSerialDialog(final String fromDialog) {
        selectedBatch = null;
        final Dialog dialog = new Dialog(mActivity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog_batch_serial_detail);
        dialog.show();

        LinearLayout llMainDialog = dialog.findViewById(R.id.llMainDialog);
        TextView tvCancel = dialog.findViewById(R.id.tvCancel);
        TextView tvSubmit = dialog.findViewById(R.id.tvSubmit);
        final TextView tvMRP = dialog.findViewById(R.id.tvMRP);
        // edtMRP is kept in a field so a batch pick can fill it; it stays disabled, so the MRP
        // always comes from the chosen batch or the edited row.
        edtMRP = dialog.findViewById(R.id.edtMRP);
        edtMRP.setEnabled(false);
        edtDialogQty = dialog.findViewById(R.id.edtDialogQty);
        final EditText edtRemarksDialog = dialog.findViewById(R.id.edtRemarks);

        // Quantity is typed only for batch-only items. When a serial is required, the quantity is
        // set from the picked serial's closing stock.
        if (flagRequiredBatch && !flagRequiredSerial) {
            edtDialogQty.setEnabled(true);
        } else {
            edtDialogQty.setEnabled(false);
        }

        edtSearchBatchNo = dialog.findViewById(R.id.edtSearchBatchNo);
        edtSearchSerialNo = dialog.findViewById(R.id.edtSearchSerialNo);
        // Batch and serial numbers cannot be typed; they are filled only from the list screens
        // opened by the search buttons.
        edtSearchBatchNo.setEnabled(false);
        edtSearchSerialNo.setEnabled(false);

        ImageButton iBtnSearchBatchNo = dialog.findViewById(R.id.iBtnSearchBatchNo);
        ImageButton iBtnSearchSerialNo = dialog.findViewById(R.id.iBtnSearchSerialNo);

        RelativeLayout relBatchNo = dialog.findViewById(R.id.relBatchNo);
        RelativeLayout relSerialNo = dialog.findViewById(R.id.relSerialNo);
        RelativeLayout relMfgDate = dialog.findViewById(R.id.relMfgDate);
        RelativeLayout relExpDate = dialog.findViewById(R.id.relExpDate);
        tvMfgDateValue = dialog.findViewById(R.id.tvMfgDateValue);
        tvExpDateValue = dialog.findViewById(R.id.tvExpDateValue);

        RelativeLayout relWarrantyUpTo = dialog.findViewById(R.id.relWarrantyUpTo);
        RelativeLayout relExtWarrantyUpTo = dialog.findViewById(R.id.relExtWarrantyUpTo);
        final TextView tvWarrantyUptoValue = dialog.findViewById(R.id.tvWarrantyUptoValue);
        final TextView tvExtWarrantyUptoValue = dialog.findViewById(R.id.tvExtWarrantyUptoValue);

        // In view modes the whole dialog is disabled and Submit is hidden, so only Cancel closes
        // it.
        if (from.equalsIgnoreCase("view_preview") || from.equalsIgnoreCase("view_report")) {
            utils.disable(false, llMainDialog);
            tvSubmit.setVisibility(View.GONE);
        }

        if (from.equalsIgnoreCase("view_report")) {

            if (selectedItembatchSerialList != null && selectedItembatchSerialList.size() > 0) {
                // These assignments change the activity's flags, not only the dialog's. Every
                // section starts visible, and the per-field checks below then hide the empty ones.
                flagRequiredBatch = true;
                flagRequiredSerial = true;
            }

        }

        // Hiding the sections of a requirement the item lacks also keeps those fields empty in the
        // saved row.
        if (!flagRequiredSerial) {
            relSerialNo.setVisibility(View.GONE);
            relWarrantyUpTo.setVisibility(View.GONE);
            relExtWarrantyUpTo.setVisibility(View.GONE);
        }
        if (!flagRequiredBatch) {
            relBatchNo.setVisibility(View.GONE);
            relMfgDate.setVisibility(View.GONE);
            relExpDate.setVisibility(View.GONE);
            tvMRP.setVisibility(View.GONE);
            edtMRP.setVisibility(View.GONE);
        }

        // Edit mode copies the tapped row's values into the dialog. The Submit check later reads
        // these fields, so a kept batch number passes the required-batch test.
        if (fromDialog.equalsIgnoreCase("update")) {
            edtSearchBatchNo.setText(selectedBatchSerial.getBatchNo());
            tvMfgDateValue.setText(selectedBatchSerial.getMfgDate());
            tvExpDateValue.setText(selectedBatchSerial.getExpDate());

            edtSearchSerialNo.setText(selectedBatchSerial.getSerialNo());
            tvWarrantyUptoValue.setText(selectedBatchSerial.getWarranty());
            tvExtWarrantyUptoValue.setText(selectedBatchSerial.getExtWarranty());

            edtDialogQty.setText(String.valueOf(selectedBatchSerial.getqTY()));
            edtMRP.setText(String.valueOf(selectedBatchSerial.getmRP()));
            edtRemarksDialog.setText(selectedBatchSerial.getRemarks());

            if (from.equalsIgnoreCase("view_report")) {

                // For reports each section is shown only when that field has a value, so a
                // serial-only detail hides the batch fields. The getters are used with
                // equalsIgnoreCase, so they must not be null here.
                if (selectedBatchSerial.getBatchNo().equalsIgnoreCase("")) {
                    relBatchNo.setVisibility(View.GONE);
                } else {
                    relBatchNo.setVisibility(View.VISIBLE);
                }

                if (selectedBatchSerial.getMfgDate().equalsIgnoreCase("")) {
                    relMfgDate.setVisibility(View.GONE);
                } else {
                    relMfgDate.setVisibility(View.VISIBLE);
                }

                if (selectedBatchSerial.getExpDate().equalsIgnoreCase("")) {
                    relExpDate.setVisibility(View.GONE);
                } else {
                    relExpDate.setVisibility(View.VISIBLE);
                }

                if (selectedBatchSerial.getSerialNo().equalsIgnoreCase("")) {
                    relSerialNo.setVisibility(View.GONE);
                } else {
                    relSerialNo.setVisibility(View.VISIBLE);
                }

                if (selectedBatchSerial.getWarranty().equalsIgnoreCase("")) {
                    relWarrantyUpTo.setVisibility(View.GONE);
                } else {
                    relWarrantyUpTo.setVisibility(View.VISIBLE);
                }

                if (selectedBatchSerial.getExtWarranty().equalsIgnoreCase("")) {
                    relExtWarrantyUpTo.setVisibility(View.GONE);
                } else {
                    relExtWarrantyUpTo.setVisibility(View.VISIBLE);
                }

                if (selectedBatchSerial.getmRP() == null) {
                    tvMRP.setVisibility(View.GONE);
                    edtMRP.setVisibility(View.GONE);
                } else {
                    tvMRP.setVisibility(View.VISIBLE);
                    edtMRP.setVisibility(View.VISIBLE);
                }

            }

        }

        tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Closing stock comes from the batch last picked from the list screen.
                // selectedBatch is cleared when the dialog opens, so only a pick made in this
                // dialog applies. Without any pick, it falls back to the closing stored on the row
                // being edited, and otherwise to 0.
                double closing = 0;

                if (selectedBatch != null) {
                    closing = selectedBatch.getClosing();
                } else if (selectedBatchSerial != null) {
                    closing = selectedBatchSerial.getClosing();
                }

                // The batch and serial numbers are copied into fields before validation and are
                // written to the row as shown.
                batchno = edtSearchBatchNo.getText().toString();
                serialNo = edtSearchSerialNo.getText().toString();

                // Checks stop at the first failure. For batch-only items the quantity may not
                // exceed closing: with closing 10, a quantity of 12 is rejected and 10 is
                // accepted.
                if (flagRequiredBatch && edtSearchBatchNo.getText().toString().trim().equalsIgnoreCase("")) {
                    Toast.showShortToast(mActivity, getString(R.string.lbl_please_select_batch_no));
                } else if (flagRequiredSerial && edtSearchSerialNo.getText().toString().trim().equalsIgnoreCase("")) {
                    Toast.showShortToast(mActivity, getString(R.string.lbl_please_select_serial_no));
                } else if (edtDialogQty.getText().toString().trim().equalsIgnoreCase("")) {
                    Toast.showShortToast(mActivity, getString(R.string.lbl_please_enter_quantity));
                }
                else if (flagRequiredBatch && !flagRequiredSerial && Double.parseDouble(edtDialogQty.getText().toString().trim()) > closing) {
                    Toast.showShortToast(mActivity, getString(R.string.lbl_please_enter_valid_quantity));
                } else {

                    if (fromDialog.equalsIgnoreCase("insert")) {
                        // Each new detail gets its own UUID and carries trans_id and maxSrNo,
                        // tying it to this line's Id and SRNo.
                        SFA.mDBAdapter.insert("GIBatchSerial",
                                new String[]{
                                        "Id",
                                        "GITransId",
                                        "LineItemNo",
                                        "ItemId",
                                        "BatchNo",
                                        "MfgDate",
                                        "ExpDate",
                                        "SerialNo",
                                        "Warranty",
                                        "ExtWarranty",
                                        "MRP",
                                        "Qty",
                                        "Remarks",
                                        "Closing",
                                },
                                new String[]{
                                        UUID.randomUUID().toString(),
                                        trans_id,
                                        String.valueOf(maxSrNo),
                                        itemId,
                                        batchno,
                                        tvMfgDateValue.getText().toString(),
                                        tvExpDateValue.getText().toString(),
                                        serialNo,
                                        tvWarrantyUptoValue.getText().toString(),
                                        tvExtWarrantyUptoValue.getText().toString(),
                                        edtMRP.getText().toString(),
                                        edtDialogQty.getText().toString(),
                                        edtRemarksDialog.getText().toString(),
                                        String.valueOf(closing)
                                });
                    } else {
                        // Edits are matched by both the detail Id and trans_id; the link columns
                        // and LineItemNo keep their stored values.
                        SFA.mDBAdapter.update("GIBatchSerial",
                                new String[]{
                                        "BatchNo",
                                        "MfgDate",
                                        "ExpDate",
                                        "SerialNo",
                                        "Warranty",
                                        "ExtWarranty",
                                        "MRP",
                                        "Qty",
                                        "Remarks",
                                        "Closing",
                                },
                                new String[]{
                                        batchno,
                                        tvMfgDateValue.getText().toString(),
                                        tvExpDateValue.getText().toString(),
                                        serialNo,
                                        tvWarrantyUptoValue.getText().toString(),
                                        tvExtWarrantyUptoValue.getText().toString(),
                                        edtMRP.getText().toString(),
                                        edtDialogQty.getText().toString(),
                                        edtRemarksDialog.getText().toString(),
                                        String.valueOf(closing)
                                },
                                "Id =? AND GITransId =?",
                                new String[]{
                                        selectedBatchSerial.getId(),
                                        trans_id,
                                });
                    }
                    dialog.dismiss();
                    // onResume is called directly to reread GIBatchSerial and rebuild the grid and
                    // its list, so the touch positions match again.
                    onResume();
                }

            }
        });

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        iBtnSearchBatchNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Request code 0 marks a batch pick. The list is filtered by item, the selected
                // store and the document date.
                Intent i = new Intent(mActivity, BatchListActivity.class);
                i.putExtra("itemId", itemId);
                i.putExtra("storeId", selectedStore.getId());
                i.putExtra("docDate", doc_date);
                startActivityForResult(i, 0);

            }
        });

        iBtnSearchSerialNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Request code 1 marks a serial pick, filtered by item and store only.
                Intent i = new Intent(mActivity, SerialListActivity.class);
                i.putExtra("itemId", itemId);
                i.putExtra("storeId", selectedStore.getId());
                startActivityForResult(i, 1);

            }
        });

        tvWarrantyUptoValue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openDatePicker("warrantyUpto");
            }
        });

        tvExtWarrantyUptoValue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openDatePicker("extwarrantyUpto");
            }
        });

        // Both listeners are recreated on every dialog open, so they write into the current
        // dialog's date views.
        dateSetListenerWarrantyUpTo = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                // DatePicker months are 0-based, the same as Calendar.MONTH, so they are stored
                // unchanged; the text uses the app's shared SFA.sdf_date format.
                cal_warrantyUpTo.set(Calendar.YEAR, year);
                cal_warrantyUpTo.set(Calendar.MONTH, month);
                cal_warrantyUpTo.set(Calendar.DAY_OF_MONTH, day);

                String format = SFA.sdf_date.format(cal_warrantyUpTo.getTime());
                tvWarrantyUptoValue.setText(format);
            }
        };

        dateSetListenerExtWarrantyUpTo = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                cal_ext_warrantyUpTo.set(Calendar.YEAR, year);
                cal_ext_warrantyUpTo.set(Calendar.MONTH, month);
                cal_ext_warrantyUpTo.set(Calendar.DAY_OF_MONTH, day);

                String format = SFA.sdf_date.format(cal_ext_warrantyUpTo.getTime());
                tvExtWarrantyUptoValue.setText(format);
            }
        };

    }

    /**
     * Opens a picker on the stored calendar for the key given, "warrantyUpto" or
     * "extwarrantyUpto"; any other key does nothing.
     */
    private void openDatePicker(String date) {

        if (date.equalsIgnoreCase("warrantyUpto")) {
            int dayWarrantyUpTo = cal_warrantyUpTo.get(Calendar.DAY_OF_MONTH);
            int monthWarrantyUpTo = cal_warrantyUpTo.get(Calendar.MONTH);
            int yearWarrantyUpTo = cal_warrantyUpTo.get(Calendar.YEAR);

            DatePickerDialog datePickerDialog = new DatePickerDialog(mActivity, dateSetListenerWarrantyUpTo, yearWarrantyUpTo, monthWarrantyUpTo, dayWarrantyUpTo);
            datePickerDialog.show();
        } else if (date.equalsIgnoreCase("extwarrantyUpto")) {
            int dayExtWarrantyUpTo = cal_ext_warrantyUpTo.get(Calendar.DAY_OF_MONTH);
            int monthExtWarrantyUpTo = cal_ext_warrantyUpTo.get(Calendar.MONTH);
            int yearExtWarrantyUpTo = cal_ext_warrantyUpTo.get(Calendar.YEAR);

            DatePickerDialog datePickerDialog = new DatePickerDialog(mActivity, dateSetListenerExtWarrantyUpTo, yearExtWarrantyUpTo, monthExtWarrantyUpTo, dayExtWarrantyUpTo);
            datePickerDialog.show();
        }

    }

    /**
     * Reuses the exit-dialog layout with its texts replaced, to confirm deleting
     * selectedBatchSerial.
     */
    private void showDeleteDataDialog() {
        final Dialog deleteDialog = new Dialog(mActivity);
        deleteDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        deleteDialog.setCancelable(false);
        deleteDialog.setContentView(R.layout.dialog_exit);

        TextView tvTitle = deleteDialog.findViewById(R.id.tvTitle);
        TextView tvMsg = deleteDialog.findViewById(R.id.tvMsg);
        TextView tvSubmit = deleteDialog.findViewById(R.id.tvSubmit);
        TextView tvCancel = deleteDialog.findViewById(R.id.tvCancel);

        tvTitle.setText(SFA.res.getString(R.string.lbl_remove_data));
        tvMsg.setText(SFA.res.getString(R.string.lbl_remove_data_surity));
        tvCancel.setText(SFA.res.getString(R.string.lbl_no));
        tvSubmit.setText(SFA.res.getString(R.string.lbl_yes));

        tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The row is removed by Id alone, then the grid is reloaded. The quantity check at
                // save reads the table again, so the deleted quantity no longer counts.
                SFA.mDBAdapter.delete("GIBatchSerial", "Id=? ", new String[]{
                        selectedBatchSerial.getId()
                });

                deleteDialog.dismiss();
                onResume();
            }
        });

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteDialog.dismiss();
            }
        });

        // The dialog is shown only after its texts and listeners are set.
        deleteDialog.show();
    }

    /**
     * Receives picks from the batch (code 0) and serial (code 1) list screens and writes them into
     * the dialog views held in fields. Any result other than RESULT_OK leaves the dialog
     * unchanged.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 0) {

            if (resultCode == RESULT_OK) {

                // Keeping selectedBatch lets Submit take its closing stock for the quantity limit.
                selectedBatch = (DtBatchListByItemAndStore) data.getSerializableExtra("batchItem");

                edtSearchBatchNo.setText(selectedBatch.getBatchNo());
                edtSearchBatchNo.setSelection(edtSearchBatchNo.getText().length());

                // A batch pick brings its MRP and its manufacture and expiry dates along with the
                // batch number.
                edtMRP.setText(String.valueOf(selectedBatch.getMRP()));

                tvMfgDateValue.setText(selectedBatch.getMfgDate());
                tvExpDateValue.setText(selectedBatch.getExpDate());

            }

        }

        if (requestCode == 1) {

            if (resultCode == RESULT_OK) {

                // The serial pick is stored for later use by the dialog.
                selectedSerial = (DtSerialListByItemAndStore) data.getSerializableExtra("serialItem");

                edtSearchSerialNo.setText(selectedSerial.getSerialNo());
                edtSearchSerialNo.setSelection(edtSearchSerialNo.getText().length());

                // The serial's closing stock becomes the detail quantity, since that field is
                // disabled whenever a serial is required.
                edtDialogQty.setText(String.valueOf(selectedSerial.getClosing()));

            }

        }

    }

    /**
     * Rebuilds the detail grid on each resume and after each dialog change. Outside view_report it
     * reads this line's GIBatchSerial rows; in view_report it uses the detail list passed in the
     * intent. The card is hidden when there is nothing to show.
     */
    @Override
    protected void onResume() {
        super.onResume();

        // A new list replaces the old one, so the touch listener's positions always refer to the
        // list that is shown.
        batchserialList = new ArrayList<>();

        if (!from.equalsIgnoreCase("view_report")) {

            // Rows are selected by trans_id, so a new line shows only the details added since this
            // screen opened.
            String query = "SELECT * FROM GIBatchSerial WHERE GITransId = '" + trans_id + "'";
            DataHolder holder = SFA.mDBAdapter.read(query);
            if (holder != null && holder.getmRow().size() > 0) {

                cardBatchSerialDetail.setVisibility(View.VISIBLE);

                for (int i = 0; i < holder.getmRow().size(); i++) {

                    BatchSerialPojo batchSerialPojo = new BatchSerialPojo();
                    batchSerialPojo.setId(holder.getmRow().get(i).get("Id"));
                    batchSerialPojo.setGiTransId(holder.getmRow().get(i).get("GITransId"));
                    batchSerialPojo.setLineItemNo(holder.getmRow().get(i).get("LineItemNo"));
                    batchSerialPojo.setItemId(holder.getmRow().get(i).get("ItemId"));
                    batchSerialPojo.setBatchNo(holder.getmRow().get(i).get("BatchNo"));
                    batchSerialPojo.setMfgDate(holder.getmRow().get(i).get("MfgDate"));
                    batchSerialPojo.setExpDate(holder.getmRow().get(i).get("ExpDate"));
                    batchSerialPojo.setSerialNo(holder.getmRow().get(i).get("SerialNo"));
                    batchSerialPojo.setWarranty(holder.getmRow().get(i).get("Warranty"));
                    batchSerialPojo.setExtWarranty(holder.getmRow().get(i).get("ExtWarranty"));
                    // Null or empty MRP, Qty and Closing values become 0.00, so the dialog and the
                    // grid always get a number.
                    if (holder.getmRow().get(i).get("MRP") != null && !holder.getmRow().get(i).get("MRP").equalsIgnoreCase("")) {
                        batchSerialPojo.setmRP(Double.valueOf(holder.getmRow().get(i).get("MRP")));
                    } else {
                        batchSerialPojo.setmRP(0.00);
                    }
                    if (holder.getmRow().get(i).get("Qty") != null && !holder.getmRow().get(i).get("Qty").equalsIgnoreCase("")) {
                        batchSerialPojo.setqTY(Double.valueOf(holder.getmRow().get(i).get("Qty")));
                    } else {
                        batchSerialPojo.setqTY(0.00);
                    }
                    batchSerialPojo.setRemarks(holder.getmRow().get(i).get("Remarks"));
                    if (holder.getmRow().get(i).get("Closing") != null && !holder.getmRow().get(i).get("Closing").equalsIgnoreCase("")) {
                        batchSerialPojo.setClosing(Double.valueOf(holder.getmRow().get(i).get("Closing")));
                    } else {
                        batchSerialPojo.setClosing(0.00);
                    }

                    batchserialList.add(batchSerialPojo);
                }
                // A two-column grid and a new adapter are set on each reload instead of updating
                // the old adapter.
                GridLayoutManager mLayoutManager = new GridLayoutManager(mActivity, 2);
                rvBatchSerialDetail.setLayoutManager(mLayoutManager);
                rvBatchSerialDetail.setItemAnimator(new DefaultItemAnimator());
                batchSerialListAdapter = new BatchSerialListAdapter(batchserialList);
                rvBatchSerialDetail.setAdapter(batchSerialListAdapter);

            } else {
                // With no rows the card is hidden, though the add button stays usable.
                cardBatchSerialDetail.setVisibility(View.GONE);
            }

        }
        else {

            // view_report rows come only from the passed list; closing stock is not copied, so
            // those rows keep the pojo's default closing value.
            batchserialList = new ArrayList<>();
            if (selectedItembatchSerialList != null && selectedItembatchSerialList.size() > 0) {

                cardBatchSerialDetail.setVisibility(View.VISIBLE);

                for (int i = 0; i < selectedItembatchSerialList.size(); i++) {

                    BatchSerialPojo batchSerialPojo = new BatchSerialPojo();
                    batchSerialPojo.setId(selectedItembatchSerialList.get(i).getId());
                    batchSerialPojo.setGiTransId(selectedItembatchSerialList.get(i).getLogInventoryMasterId());
                    batchSerialPojo.setLineItemNo(String.valueOf(selectedItembatchSerialList.get(i).getLineItemNo()));
                    batchSerialPojo.setItemId(selectedItembatchSerialList.get(i).getItemId());
                    batchSerialPojo.setBatchNo(selectedItembatchSerialList.get(i).getBatchNo());
                    batchSerialPojo.setMfgDate(selectedItembatchSerialList.get(i).getMfgDate());
                    batchSerialPojo.setExpDate(selectedItembatchSerialList.get(i).getExpDate());
                    batchSerialPojo.setSerialNo(selectedItembatchSerialList.get(i).getSerialNo());
                    batchSerialPojo.setWarranty(selectedItembatchSerialList.get(i).getWarranty());
                    batchSerialPojo.setExtWarranty(selectedItembatchSerialList.get(i).getExtWarranty());
                    // MRP and quantity are copied as received from the report list, with no
                    // empty-value defaults as in the database path.
                    batchSerialPojo.setmRP(selectedItembatchSerialList.get(i).getMRP());
                    batchSerialPojo.setqTY(selectedItembatchSerialList.get(i).getQty());
                    batchSerialPojo.setRemarks(selectedItembatchSerialList.get(i).getRemarks());

                    batchserialList.add(batchSerialPojo);
                }
                GridLayoutManager mLayoutManager = new GridLayoutManager(mActivity, 2);
                rvBatchSerialDetail.setLayoutManager(mLayoutManager);
                rvBatchSerialDetail.setItemAnimator(new DefaultItemAnimator());
                batchSerialListAdapter = new BatchSerialListAdapter(batchserialList);
                rvBatchSerialDetail.setAdapter(batchSerialListAdapter);

            } else {
                cardBatchSerialDetail.setVisibility(View.GONE);
            }

        }

    }

}
