package com.gartetro.sfa.fragments;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.gartetro.sfa.R;
import com.gartetro.sfa.activities.CreateCreditNoteActivity;
import com.gartetro.sfa.adapters.TaxAdapter;
import com.gartetro.sfa.common.Constants;
import com.gartetro.sfa.common.SFA;
import com.gartetro.sfa.common.SessionManager;
import com.gartetro.sfa.common.Utils;
import com.gartetro.sfa.database.DataHolder;
import com.gartetro.sfa.pojo.SalesInvoiceTrans;
import java.util.ArrayList;
import java.util.LinkedHashMap;

/**
 * Shows the lines selected for a credit note, with the subtotal, tax breakdown, other deductions,
 * round-off and total. Everything is rebuilt from the database each time the fragment resumes.
 */
public class CreditNoteSelectedItemFragment extends Fragment implements Constants {

    private RecyclerView rvSelectedItems;
    /**
     * Replaced, not cleared, on every resume.
     */
    private ArrayList<SalesInvoiceTrans> selectedItemList;
    private SelectedItemAdapter selectedItemAdapter;
    /**
     * Read at the start of onResume for remarks, transaction id, services, ledgers and siType, so
     * it has to be set before the fragment resumes.
     */
    private CreateCreditNoteActivity mActivity;
    private TextView tvSubTotalValue, tvOtherDeductionValue,tvTotalAmountValue;
    /**
     * A ListView filled with TaxAdapter, despite the rv prefix.
     */
    private ListView rvTax;
    private CardView cardSubTotal;
    private Utils utils;
    private EditText edtRemarks;
    private LinearLayout layoutRoundOff;
    private TextView tvRoundOffAmount;



    /**
     * Reloads the credit note's items and scheme items from the database and
     * refreshes the item list, the tax list and the totals.
     */
    @Override
    public void onResume() {
        super.onResume();
        // Restores the remarks held by the activity, so text entered earlier reappears after
        // returning to this screen.
        edtRemarks.setText(mActivity.remarks);
        String query = "SELECT * FROM SalesInvoiceTrans WHERE MasterId = '" + mActivity.creditNoteTransactionId + "'";
        DataHolder dataHolder = SFA.mDBAdapter.read(query);
        // A fresh list on every resume keeps rows from an earlier resume from being shown twice.
        // Regular item rows come first, then scheme rows.
        selectedItemList = new ArrayList<>();
        // Scheme lines are read only inside this branch, so a transaction with no
        // SalesInvoiceTrans rows shows none of its SchemeItemTrans rows either.
        if (dataHolder != null && dataHolder.getmRow().size() > 0) {
            for (int i = 0; i < dataHolder.getmRow().size(); i++) {
                SalesInvoiceTrans salesInvoiceTrans = new SalesInvoiceTrans();
                salesInvoiceTrans.setId(dataHolder.getmRow().get(i).get("Id"));
                salesInvoiceTrans.setMasterId(dataHolder.getmRow().get(i).get("MasterId"));
                // SRNo, ItemQTY, ItemRate, ItemAmount and the four amount columns parsed further
                // down have no empty check. A null or non-numeric value in any of them throws and
                // stops the whole reload.
                salesInvoiceTrans.setSRNo(Integer.parseInt(dataHolder.getmRow().get(i).get("SRNo")));
                salesInvoiceTrans.setItemId(dataHolder.getmRow().get(i).get("ItemId"));
                salesInvoiceTrans.setItemCode(dataHolder.getmRow().get(i).get("ItemCode"));
                salesInvoiceTrans.setItemName(dataHolder.getmRow().get(i).get("ItemName"));
                salesInvoiceTrans.setItemQTY(Double.parseDouble(dataHolder.getmRow().get(i).get("ItemQTY")));
                salesInvoiceTrans.setItemImage(dataHolder.getmRow().get(i).get("ItemImage"));
                salesInvoiceTrans.setItemUnitId(dataHolder.getmRow().get(i).get("ItemUnitId"));
                salesInvoiceTrans.setItemUnitName(dataHolder.getmRow().get(i).get("ItemUnitName"));
                // Boolean.parseBoolean yields true only for "true" in any letter case. Null or any
                // other text gives false.
                salesInvoiceTrans.setRequireBatch(Boolean.parseBoolean(dataHolder.getmRow().get(i).get("RequireBatch")));
                salesInvoiceTrans.setRequireSerial(Boolean.parseBoolean(dataHolder.getmRow().get(i).get("RequireSerial")));
                salesInvoiceTrans.setItemRate(Double.parseDouble(dataHolder.getmRow().get(i).get("ItemRate")));
                salesInvoiceTrans.setItemAmount(Double.parseDouble(dataHolder.getmRow().get(i).get("ItemAmount")));
                salesInvoiceTrans.setItemDescription(dataHolder.getmRow().get(i).get("ItemDescription"));
                // Discount and tax number columns are optional. A null or empty value becomes 0.0
                // instead of being parsed, so a missing discount counts as no discount.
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
                salesInvoiceTrans.setAmountAfterDefaultDisscount(Double.parseDouble(dataHolder.getmRow().get(i).get("AmountAfterDefaultDiscount")));
                // Tax ids and names are copied as stored and may be null. Only the numeric tax
                // fields fall back to 0.0.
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
                // A missing or empty isSchemeApplied counts as false.
                if (dataHolder.getmRow().get(i).get("isSchemeApplied") != null && !dataHolder.getmRow().get(i).get("isSchemeApplied").equalsIgnoreCase("")) {
                    salesInvoiceTrans.setSchemeApplied(Boolean.parseBoolean(dataHolder.getmRow().get(i).get("isSchemeApplied")));
                } else {
                    salesInvoiceTrans.setSchemeApplied(false);
                }
                salesInvoiceTrans.setAmountAfterTax(Double.parseDouble(dataHolder.getmRow().get(i).get("AmountAfterTax")));
                salesInvoiceTrans.setRateAfterTax(Double.parseDouble(dataHolder.getmRow().get(i).get("RateAfterTax")));
                salesInvoiceTrans.setAmountBeforeDefaultDiscount(Double.parseDouble(dataHolder.getmRow().get(i).get("AmountBeforeDefaultDiscount")));

                // SchemeType and SchemeItemId are set only when non-empty. Otherwise the values
                // already in the new object remain.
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
            // Scheme rows are matched on InvoiceId, not MasterId, against the same transaction id.
            DataHolder dataHolderScheme = SFA.mDBAdapter.read(queryScheme);
            if (dataHolderScheme != null && dataHolderScheme.getmRow().size() > 0) {
                for (int i = 0; i < dataHolderScheme.getmRow().size(); i++) {
                    SalesInvoiceTrans salesInvoiceTrans = new SalesInvoiceTrans();
                    // The scheme row's InvoiceId is kept separately, because MasterId is copied
                    // from that row's own column.
                    salesInvoiceTrans.setSchemeInvoiceId(dataHolderScheme.getmRow().get(i).get("InvoiceId"));
                    salesInvoiceTrans.setId(dataHolderScheme.getmRow().get(i).get("Id"));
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
                    // A scheme line carries no rate, amount, discount or tax of its own. Every
                    // numeric field is zeroed explicitly rather than left at the object's
                    // defaults.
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


                    // Tax ids and names are set to empty strings, not left null, for scheme lines.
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
                    // This flag is what separates a scheme line from a regular item row in
                    // selectedItemList. Both kinds share the same type.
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
            // No item rows: the total and round-off are zeroed, and the card and list are hidden.
            // The check further down may show the card again when services exist.
            tvTotalAmountValue.setText(String.format("%." + SessionManager.getDecimal() + "f", 0.0));
            tvRoundOffAmount.setText(String.format("%." + SessionManager.getDecimal() + "f", 0.0));
            cardSubTotal.setVisibility(View.GONE);
            rvSelectedItems.setVisibility(View.GONE);
        }

        // A new adapter and layout manager are attached on every resume, because the list object
        // itself is new each time.
        if (selectedItemList != null && selectedItemList.size() > 0) {
            LinearLayoutManager mLayoutManager = new LinearLayoutManager(mActivity);
            rvSelectedItems.setLayoutManager(mLayoutManager);
            rvSelectedItems.setItemAnimator(new DefaultItemAnimator());
            selectedItemAdapter = new SelectedItemAdapter(selectedItemList);
            rvSelectedItems.setAdapter(selectedItemAdapter);
            selectedItemAdapter.notifyDataSetChanged();
            rvSelectedItems.setVisibility(View.VISIBLE);
        }

        // && binds tighter than ||, so this reads as (items present) OR (services present). A
        // credit note with only services still shows the totals card, even after the branch above
        // hid it, though the item list stays hidden.
        if (selectedItemList != null && selectedItemList.size() > 0 || (mActivity.selectedServiceList != null && mActivity.selectedServiceList.size() > 0)) {
            cardSubTotal.setVisibility(View.VISIBLE);
            // Subtotal and tax totals are read through utils for this transaction id and the
            // credit-note label, not summed from selectedItemList. The zero-valued scheme lines
            // built above are not added in by this method.
            double subTotal = utils.getSubTotalAmount(mActivity.creditNoteTransactionId, SFA.res.getString(R.string.lbl_credit_note), mActivity);
            double tax1Amount = utils.getTax1Amount(mActivity.creditNoteTransactionId, SFA.res.getString(R.string.lbl_credit_note), mActivity);
            double tax2Amount = utils.getTax2Amount(mActivity.creditNoteTransactionId, SFA.res.getString(R.string.lbl_credit_note), mActivity);
            double tax3Amount = utils.getTax3Amount(mActivity.creditNoteTransactionId, SFA.res.getString(R.string.lbl_credit_note), mActivity);
            double tax4Amount = utils.getTax4Amount(mActivity.creditNoteTransactionId, SFA.res.getString(R.string.lbl_credit_note), mActivity);
            double tax5Amount = utils.getTax5Amount(mActivity.creditNoteTransactionId, SFA.res.getString(R.string.lbl_credit_note), mActivity);
            double tax6Amount = utils.getTax6Amount(mActivity.creditNoteTransactionId, SFA.res.getString(R.string.lbl_credit_note), mActivity);

            // The grand total starts as the subtotal plus all six tax totals. For example, 1000 +
            // 90 + 90 + 0 + 0 + 0 + 0 = 1180. Ledger amounts and round-off are applied further
            // down, so the order of those steps fixes the displayed total.
            double tatalAmount = subTotal + (tax1Amount + tax2Amount + tax3Amount + tax4Amount + tax5Amount + tax6Amount);

            // Each ledger amount is a string parsed with Double.parseDouble, so a null, empty or
            // non-numeric amount throws here. The same sum is computed again below for the total,
            // so both loops have to read the same list to keep the displayed deduction and the
            // total in step.
            if (mActivity.selectedGeneralLedgersList != null && mActivity.selectedGeneralLedgersList.size() > 0) {
                double otherAmount = 0.0;
                for (int i = 0; i < mActivity.selectedGeneralLedgersList.size(); i++) {
                    otherAmount = otherAmount + Double.parseDouble(mActivity.selectedGeneralLedgersList.get(i).getAmount());
                }
                tvSubTotalValue.setText(String.format("%." + SessionManager.getDecimal() + "f", subTotal));
                tvOtherDeductionValue.setText(String.format("%." + SessionManager.getDecimal() + "f", otherAmount));
            } else {
                tvSubTotalValue.setText(String.format("%." + SessionManager.getDecimal() + "f", subTotal));
                tvOtherDeductionValue.setText(String.format("%." + SessionManager.getDecimal() + "f", 0.0));
            }


            // Builds the tax breakdown for this transaction. For each of the six tax slots it
            // totals the slot's amount per "name@percentage" label, across item lines and service
            // lines. UNION ALL keeps both sides even when their rows are identical, and the outer
            // GROUP BY Name merges them. For example, items giving "A@5" 40 and services giving
            // "A@5" 10 become one row "A@5" 50.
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


            // When the tax query returns no rows, rvTax is not touched, so whatever adapter it
            // already holds stays in place.
            DataHolder dataHolderTax = SFA.mDBAdapter.read(queryTax);
            if (dataHolderTax != null && dataHolderTax.getmRow().size() > 0) {
                TaxAdapter taxAdapter = new TaxAdapter(mActivity, dataHolderTax);

                // The height is worked out from taxAdapter directly, so it does not depend on the
                // adapter already being attached to rvTax.
                utils.setViewHeightBasedOnItems(rvTax, taxAdapter, "list");
                rvTax.setAdapter(taxAdapter);
                taxAdapter.notifyDataSetChanged();
            }

            if (mActivity.selectedGeneralLedgersList != null && mActivity.selectedGeneralLedgersList.size() > 0) {
                double otherAmount = 0.0;
                for (int i = 0; i < mActivity.selectedGeneralLedgersList.size(); i++) {
                    otherAmount = otherAmount + Double.parseDouble(mActivity.selectedGeneralLedgersList.get(i).getAmount());
                }
                // The ledger sum is added to the total, not subtracted. For example, 1180 + 20 =
                // 1200.
                tatalAmount = tatalAmount + otherAmount;
            }

            double roundOff = 0.0;
            // Round-off applies only when siType has a non-empty default round-off account id.
            // roundOff is the rounded total minus the unrounded one, passed through utils.round.
            // For example, if roundOffConvert turns 1200.40 into 1200.00, roundOff is -0.40 and
            // the total shown is 1200.00.
            if (mActivity.siType.getDefRoundOffAccId() != null && !mActivity.siType.getDefRoundOffAccId().equalsIgnoreCase("")) {
                double roundOffAmount = utils.roundOffConvert(tatalAmount);
                roundOff = Double.parseDouble(String.valueOf(utils.round(roundOffAmount - tatalAmount)));
                tatalAmount = roundOffAmount;
                layoutRoundOff.setVisibility(View.VISIBLE);
            }else {
                // With no round-off account the row is hidden, but roundOff stays 0.0 and is still
                // written to tvRoundOffAmount.
                layoutRoundOff.setVisibility(View.GONE);
            }

            // The number of decimals comes from SessionManager.getDecimal(). For example, 2 gives
            // "%.2f", so 1200.4 is shown as "1200.40". String.format uses the default locale, so
            // the decimal separator follows the device.
            tvTotalAmountValue.setText(String.format("%." + SessionManager.getDecimal() + "f", tatalAmount));
            tvRoundOffAmount.setText(String.format("%." + SessionManager.getDecimal() + "f", roundOff));

        } else {
            // Neither items nor services: every total shows zero and the card and item list are
            // hidden.
            tvTotalAmountValue.setText(String.format("%." + SessionManager.getDecimal() + "f", 0.0));
            tvRoundOffAmount.setText(String.format("%." + SessionManager.getDecimal() + "f", 0.0));
            cardSubTotal.setVisibility(View.GONE);
            rvSelectedItems.setVisibility(View.GONE);
        }

    }

}
