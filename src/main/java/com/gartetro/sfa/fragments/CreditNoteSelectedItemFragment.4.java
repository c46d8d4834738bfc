package com.gartetro.sfa.fragments;

import android.content.Intent;
import androidx.fragment.app.Fragment;
import com.gartetro.sfa.R;
import com.gartetro.sfa.activities.CreateCreditNoteActivity;
import com.gartetro.sfa.activities.LandingPageActivity;
import com.gartetro.sfa.activities.ViewSalesInvoiceReportDetailActivity;
import com.gartetro.sfa.common.Constants;
import com.gartetro.sfa.common.SFA;
import com.gartetro.sfa.common.SessionManager;
import com.gartetro.sfa.common.Toast;
import com.gartetro.sfa.common.Utils;
import com.gartetro.sfa.database.DataHolder;
import com.gartetro.sfa.pojo.LstIVServiceTran;
import com.gartetro.sfa.pojo.LstIVTran;
import com.gartetro.sfa.pojo.SalesInvoiceTrans;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Fragment that checks a credit note being built in CreateCreditNoteActivity and then either sends
 * it to the server or opens a read-only preview of it. Most of the state it reads and writes lives
 * on mActivity, so this fragment must stay attached to that activity.
 */
public class CreditNoteSelectedItemFragment extends Fragment implements Constants {
    private CreateCreditNoteActivity mActivity;
    private Utils utils;
    /**
     * Holds the item array from the last save attempt. It starts empty and is only replaced on the
     * save path, never on the preview path.
     */
    private String jsonItem = "";
    private ArrayList<SalesInvoiceTrans> selectedItemList;
    private ArrayList<LstIVTran> selectedItemListForPreview;
    private ArrayList<LstIVServiceTran> selectedServiceListForPreview;

    /**
     * Runs the checks in a fixed order and shows a toast for only the first one that fails: SR
     * type, plant, store, return type, customer, business area, document date, items or services,
     * cost center, then batch details. If flag equals the lbl_save label, the note is serialized
     * and sent; any other value opens the preview. Both paths compute the totals the same way, so
     * a change to one calculation must be copied to the other, or the preview will disagree with
     * what is saved.
     */
    private void validateAndCallAPIToCreateSI(final String flag) {
        boolean isValidItem = false, isValidService = false;
        // All three dates start at the current time. If a parse below fails, that date keeps the
        // current time instead of the value it should hold.
        Date sdate = new Date(), sdate1 = new Date(), sdate2 = new Date();
        try {
            // The document date and both financial-year bounds go through the same SFA.sdf_date
            // format, so all three strings must use that format.
            sdate = SFA.sdf_date.parse(mActivity.docDate);
            sdate1 = SFA.sdf_date.parse(SessionManager.getFyFrom());
            sdate2 = SFA.sdf_date.parse(SessionManager.getFyTo());
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // Only the first entry's id is inspected. A list whose first row has a non-empty id counts
        // as having items, whatever the later rows hold.
        if (selectedItemList != null && selectedItemList.size() > 0 && selectedItemList.get(0).getId() != null
                && !selectedItemList.get(0).getId().equalsIgnoreCase("")) {
            isValidItem = true;
        }

        // Same first-entry rule for services, read from the activity's list instead of this
        // fragment's list.
        if (mActivity.selectedServiceList != null && mActivity.selectedServiceList.size() > 0 && mActivity.selectedServiceList.get(0).getId() != null
                && !mActivity.selectedServiceList.get(0).getId().equalsIgnoreCase("")) {
            isValidService = true;
        }

        // Matches the typed cost center name against the global list without regard to case. The
        // flag is only ever set to true here and never cleared, so a true value left from an
        // earlier call survives even if the name no longer matches.
        if (LandingPageActivity.costCenterList != null && LandingPageActivity.costCenterList.size() > 0) {
            for (int costCenterPos = 0; costCenterPos < LandingPageActivity.costCenterList.size(); costCenterPos++) {
                // costCenterNameInEdt must be non-null once the global list has entries, because
                // equalsIgnoreCase is called on it.
                if (mActivity.costCenterNameInEdt.equalsIgnoreCase(LandingPageActivity.costCenterList.get(costCenterPos).getName())) {
                    mActivity.isValidCostCenter = true;
                    break;
                }
            }
        }

        // When no return type has been chosen and there are exactly two return types, the second
        // entry (index 1) is selected automatically, together with its position. Any other list
        // size leaves returnType null, and the return-type check below then fails.
        if (mActivity.returnType == null && mActivity.salesReturnTypeList != null && mActivity.salesReturnTypeList.size() > 0
                && mActivity.salesReturnTypeList.size() == 2) {
            mActivity.returnType = mActivity.salesReturnTypeList.get(1);
            mActivity.returnTypePos = 1;
        }

        // When no business area is set, index 1 of the global business area list is taken. The
        // condition looks at the size of the return type list, not the business area list, so
        // get(1) relies on that list having at least two entries.
        if (mActivity.dtBusinessArea == null && LandingPageActivity.businessAreaList != null && LandingPageActivity.businessAreaList.size() > 0
                && mActivity.salesReturnTypeList != null && mActivity.salesReturnTypeList.size() == 2) {
            mActivity.dtBusinessArea = LandingPageActivity.businessAreaList.get(1);
            mActivity.dtBusinessAreaPos = 1;
        }

        // Each selection is rejected when it is null or when its name equals the
        // lbl_default_select label, compared without regard to case. A real entry whose name
        // matched that label would also be rejected.
        if (mActivity.siType != null && !mActivity.siType.getName().equalsIgnoreCase(SFA.res.getString(R.string.lbl_default_select))) {
            if (mActivity.selectedPlant != null && !mActivity.selectedPlant.getName().equalsIgnoreCase(SFA.res.getString(R.string.lbl_default_select))) {
                if (mActivity.selectedStore != null && !mActivity.selectedStore.getName().equalsIgnoreCase(SFA.res.getString(R.string.lbl_default_select))) {
                    if (mActivity.returnType != null && !mActivity.returnType.getName().equalsIgnoreCase(SFA.res.getString(R.string.lbl_default_select))) {
                        // The customer is tracked only by id. An id made of spaces counts as
                        // missing because it is trimmed first.
                        if (mActivity.selectedCustomerId != null && !mActivity.selectedCustomerId.trim().equalsIgnoreCase("")) {
                            if (mActivity.dtBusinessArea != null && !mActivity.dtBusinessArea.getName().equalsIgnoreCase(SFA.res.getString(R.string.lbl_default_select))) {
                                // Both ends of the financial-year range are inclusive. With FY 1
                                // April to 31 March, a document dated on either of those days
                                // passes, and one dated the day after the end fails.
                                if (!sdate.before(sdate1) && !sdate.after(sdate2)) {
                                    // At least one of items or services must pass the first-entry
                                    // check above. Having one of them is enough.
                                    if (!isValidItem && !isValidService) {
                                        Toast.showShortToast(mActivity, SFA.res.getString(R.string.lbl_please_select_atleast_one_item_or_service));
                                    } else {
                                        // && binds tighter than ||. The check therefore passes
                                        // when neither the session setting nor the activity asks
                                        // for a cost center, or when a cost center id has been
                                        // chosen. selectedCostCenterId must be non-null whenever a
                                        // cost center is required.
                                        if (!SessionManager.isCostCenterRequired() && !mActivity.costCenterRequire || !mActivity.selectedCostCenterId.equalsIgnoreCase("")) {

                                            // Same grouping as the line above. When a cost center
                                            // is required, the typed name must also have matched
                                            // an entry in the global cost center list.
                                            if (!SessionManager.isCostCenterRequired() && !mActivity.costCenterRequire || mActivity.isValidCostCenter) {

                                                // Every item that requires a batch must have batch rows; the last item missing them is reported
                                                boolean validBatchDetails = true;
                                                String validationItemName = "";
                                                if (selectedItemList != null && selectedItemList.size() > 0) {
                                                    for (int batchPos = 0; batchPos < selectedItemList.size(); batchPos++) {
                                                        if (selectedItemList.get(batchPos).isRequireBatch()) {
                                                            // Single quotes in the id are doubled so the id
                                                            // stays inside the quoted SQL literal.
                                                            // String.valueOf turns a null id into the text
                                                            // "null", which then becomes the value searched for.
                                                            String qry = "SELECT * FROM SIBatchSerial WHERE SITransId = '" + String.valueOf(selectedItemList.get(batchPos).getId()).replace("'", "''") + "'";
                                                            DataHolder batchDataHolder = SFA.mDBAdapter.read(qry);
                                                            // A null result is treated the same as a result with
                                                            // no rows, so the item counts as missing its batch
                                                            // details.
                                                            if (batchDataHolder == null || batchDataHolder.getmRow().size() == 0) {
                                                                validBatchDetails = false;
                                                                validationItemName = selectedItemList.get(batchPos).getItemName();
                                                            }
                                                        }
                                                    }
                                                }

                                                if (!validBatchDetails) {
                                                    // This message is built from a literal string, not a
                                                    // string resource, so it is not translated like the
                                                    // other toasts.
                                                    Toast.showShortToast(mActivity, "Please Enter Batch Details for " + validationItemName);
                                                } else {

                                                    // Only an exact match with the lbl_save label,
                                                    // ignoring case, takes the save path. Every other
                                                    // flag value goes to the preview branch.
                                                    if (flag.equalsIgnoreCase(SFA.res.getString(R.string.lbl_save))) {
                                                        String jsonServices = "";
                                                        String jsonBatch = "";
                                                        String jsonGeddg = "";
                                                        JSONArray jsonArrayItem = new JSONArray();
                                                        JSONArray jsonArrayBatch = new JSONArray();
                                                        JSONArray jsonArrayService = new JSONArray();
                                                        JSONArray jsonArrayGenLedger = new JSONArray();
                                                        // Stays 0.0 unless the SI type has a default
                                                        // round-off account, below.
                                                        double roundOffAmount = 0.0;

                                                        // Each item is written first, and its batch rows are
                                                        // read straight after it. This keeps the batch array
                                                        // in the same order as the items.
                                                        if (selectedItemList != null && selectedItemList.size() > 0) {
                                                            for (int selItemPos = 0; selItemPos < selectedItemList.size(); selItemPos++) {
                                                                try {
                                                                    JSONObject jsonObjectItem = new JSONObject();
                                                                    jsonObjectItem.put("SrNo", selectedItemList.get(selItemPos).getSRNo());
                                                                    jsonObjectItem.put("ItemCode", selectedItemList.get(selItemPos).getItemCode());
                                                                    jsonObjectItem.put("ItemName", selectedItemList.get(selItemPos).getItemName());
                                                                    // The default sales account is always sent as blank
                                                                    // for items. Services send their own account at the
                                                                    // matching place below.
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
                                                                    // DiscountQty is always sent as "0". Quantities are
                                                                    // only sent for the numbered discounts 1 to 5.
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
                                                                    jsonObjectItem.put("Amount", selectedItemList.get(selItemPos).getAmountAfterDefaultDisscount());
                                                                    // Excise, VAT and MRP fields on an item are always
                                                                    // sent as fixed "0.0" or blank values. They are
                                                                    // never read from the item.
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
                                                                    jsonObjectItem.put("SchemeType", selectedItemList.get(selItemPos).getSchemeType());
                                                                    jsonObjectItem.put("SchemeItemId", selectedItemList.get(selItemPos).getSchemeItemId());
                                                                    jsonArrayItem.put(jsonObjectItem);
                                                                } catch (Exception e) {
                                                                    e.printStackTrace();
                                                                }

                                                                // This is the same lookup used in the batch check
                                                                // above. Here it also runs for items that do not
                                                                // require a batch, so any stored rows for those
                                                                // items are sent too.
                                                                String qry = "SELECT * FROM SIBatchSerial WHERE SITransId = '" + String.valueOf(selectedItemList.get(selItemPos).getId()).replace("'", "''") + "'";
                                                                DataHolder batchDataHolder = SFA.mDBAdapter.read(qry);
                                                                // Every row found for this line is sent. When no
                                                                // rows exist, the item is sent with no batch
                                                                // entries.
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
                                                                            // A missing or empty MRP is sent as "0", so the
                                                                            // server always receives a value for this field.
                                                                            if (batchDataHolder.getmRow().get(batchIndex).get("MRP") != null) {
                                                                                if (!batchDataHolder.getmRow().get(batchIndex).get("MRP").equalsIgnoreCase("")) {
                                                                                    jObjBatch.put("MRP", batchDataHolder.getmRow().get(batchIndex).get("MRP"));
                                                                                } else {
                                                                                    jObjBatch.put("MRP", "0");
                                                                                }
                                                                            } else {
                                                                                jObjBatch.put("MRP", "0");
                                                                            }
                                                                            // Batch values are copied as the strings stored in
                                                                            // SIBatchSerial, without conversion.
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

                                                        // Service rows come from the activity's list, not
                                                        // from a list held in this fragment.
                                                        if (mActivity.selectedServiceList != null && mActivity.selectedServiceList.size() > 0) {
                                                            for (int servicePos = 0; servicePos < mActivity.selectedServiceList.size(); servicePos++) {
                                                                try {
                                                                    JSONObject jsonObjectService = new JSONObject();
                                                                    // Unlike items, services send their own SrNo,
                                                                    // default sales account and account name.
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
                                                                    // As with items, DiscountQty is always "0".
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
                                                            // When there are no services, "[]" is sent instead
                                                            // of an empty string, so the API always gets a JSON
                                                            // array for services.
                                                            jsonServices = jsonArrayService.toString();
                                                        }else{
                                                            jsonServices = "[]";
                                                        }

                                                        // The value is formatted with the session's number
                                                        // of decimals and parsed back, which rounds it. For
                                                        // example, with 2 decimals, 123.4567 becomes
                                                        // "123.46" and then 123.46.
                                                        double subTotal = Double.parseDouble(String.format("%." + SessionManager.getDecimal() + "f", utils.getSubTotalAmount(mActivity.creditNoteTransactionId, SFA.res.getString(R.string.lbl_credit_note), mActivity)));
                                                        double totalTaxAmt = 0.0;
                                                        // Each tax total is rounded on its own before the
                                                        // amounts are added together.
                                                        double tax1Amt = Double.parseDouble(String.format("%." + SessionManager.getDecimal() + "f", utils.getTax1Amount(mActivity.creditNoteTransactionId, SFA.res.getString(R.string.lbl_credit_note), mActivity)));
                                                        double tax2Amt = Double.parseDouble(String.format("%." + SessionManager.getDecimal() + "f", utils.getTax2Amount(mActivity.creditNoteTransactionId, SFA.res.getString(R.string.lbl_credit_note), mActivity)));
                                                        double tax3Amt = Double.parseDouble(String.format("%." + SessionManager.getDecimal() + "f", utils.getTax3Amount(mActivity.creditNoteTransactionId, SFA.res.getString(R.string.lbl_credit_note), mActivity)));
                                                        double tax4Amt = Double.parseDouble(String.format("%." + SessionManager.getDecimal() + "f", utils.getTax4Amount(mActivity.creditNoteTransactionId, SFA.res.getString(R.string.lbl_credit_note), mActivity)));
                                                        double tax5Amt = Double.parseDouble(String.format("%." + SessionManager.getDecimal() + "f", utils.getTax5Amount(mActivity.creditNoteTransactionId, SFA.res.getString(R.string.lbl_credit_note), mActivity)));
                                                        double tax6Amt = Double.parseDouble(String.format("%." + SessionManager.getDecimal() + "f", utils.getTax6Amount(mActivity.creditNoteTransactionId, SFA.res.getString(R.string.lbl_credit_note), mActivity)));
                                                        // Adding rounded values can bring back binary noise.
                                                        // For example, 0.10 + 0.20 gives
                                                        // 0.30000000000000004, so the sum is rounded again
                                                        // on the next line to get 0.30.
                                                        totalTaxAmt = tax1Amt + tax2Amt + tax3Amt + tax4Amt + tax5Amt + tax6Amt;
                                                        totalTaxAmt = Double.parseDouble(String.format("%." + SessionManager.getDecimal() + "f", totalTaxAmt));
                                                        double totalAmount = subTotal + Double.parseDouble(String.format("%." + SessionManager.getDecimal() + "f", totalTaxAmt));
                                                        // Other charges are added to the total without any
                                                        // rounding.
                                                        if (mActivity.selectedGeneralLedgersList != null && mActivity.selectedGeneralLedgersList.size() > 0) {
                                                            double otherCharges = 0.0;
                                                            for (int index = 0; index < mActivity.selectedGeneralLedgersList.size(); index++) {
                                                                // Every ledger amount must be a numeric string. An
                                                                // empty or non-numeric amount throws
                                                                // NumberFormatException, and nothing here catches
                                                                // it.
                                                                otherCharges = otherCharges + Double.parseDouble(mActivity.selectedGeneralLedgersList.get(index).getAmount());
                                                            }
                                                            totalAmount = totalAmount + otherCharges;
                                                        }
                                                        // Round-off applies only when the SI type has a
                                                        // default round-off account id. Without one,
                                                        // roundOffAmount stays 0.0 and the total is sent as
                                                        // computed.
                                                        if (mActivity.siType.getDefRoundOffAccId() != null && !mActivity.siType.getDefRoundOffAccId().equalsIgnoreCase("")) {
                                                            double roundOffTotalAmount = utils.roundOffConvert(totalAmount);
                                                            // The round-off is the rounded total minus the raw
                                                            // total, so it can be negative. For example, if
                                                            // roundOffConvert returns 1235.00 for 1234.56, the
                                                            // round-off is 0.44 and the total becomes 1235.00.
                                                            roundOffAmount = roundOffTotalAmount - totalAmount;
                                                            roundOffAmount = Double.parseDouble(String.valueOf(utils.round(roundOffAmount)));
                                                            totalAmount = roundOffTotalAmount;
                                                        }

                                                        // Serialized only after all items have been added,
                                                        // so rows that failed earlier are simply missing
                                                        // from the text.
                                                        jsonItem = jsonArrayItem.toString();
                                                        jsonBatch = jsonArrayBatch.toString();
                                                        if (mActivity.selectedGeneralLedgersList != null && mActivity.selectedGeneralLedgersList.size() > 0) {
                                                            for (int otherChargesPos = 0; otherChargesPos < mActivity.selectedGeneralLedgersList.size(); otherChargesPos++) {
                                                                try {
                                                                    JSONObject jsonObjectAdditionalCharges = new JSONObject();
                                                                    // SrNo for other charges is numbered 1, 2, 3… from
                                                                    // the list position, not from any stored value.
                                                                    jsonObjectAdditionalCharges.put("SrNo", (otherChargesPos + 1));
                                                                    // The account name comes from getCustomerName on the
                                                                    // ledger entry.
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
                                                            // As with services, "[]" is sent when there are no
                                                            // other charges.
                                                            jsonGeddg = "[]";
                                                        }
                                                        if (!jsonItem.equalsIgnoreCase("")) {
                                                            // When the device is offline, only a toast is shown.
                                                            // Nothing is stored for a later retry.
                                                            if (utils.isConnectingToInternet(mActivity)) {
                                                                // The arguments are in this order: items, services,
                                                                // batches, other charges, round-off, subtotal,
                                                                // total, total tax. The three amounts come last and
                                                                // in a different order from the one they were
                                                                // computed in, so a change to the signature must
                                                                // keep them lined up.
                                                                createSalesInvoiceAPICall(jsonItem, jsonServices, jsonBatch, jsonGeddg, roundOffAmount, subTotal, totalAmount, totalTaxAmt);
                                                            } else {
                                                                Toast.showShortToast(mActivity, SFA.res.getString(R.string.lbl_no_internet));
                                                            }
                                                        }
                                                    } else {
                                                        // The preview computes the totals exactly as the
                                                        // save path does, so the preview shows the figures
                                                        // that would be sent.
                                                        double roundOffAmount = 0.0;
                                                        double subTotal = Double.parseDouble(String.format("%." + SessionManager.getDecimal() + "f", utils.getSubTotalAmount(mActivity.creditNoteTransactionId, SFA.res.getString(R.string.lbl_credit_note), mActivity)));
                                                        double totalTaxAmt = 0.0;
                                                        double tax1Amt = Double.parseDouble(String.format("%." + SessionManager.getDecimal() + "f", utils.getTax1Amount(mActivity.creditNoteTransactionId, SFA.res.getString(R.string.lbl_credit_note), mActivity)));
                                                        double tax2Amt = Double.parseDouble(String.format("%." + SessionManager.getDecimal() + "f", utils.getTax2Amount(mActivity.creditNoteTransactionId, SFA.res.getString(R.string.lbl_credit_note), mActivity)));
                                                        double tax3Amt = Double.parseDouble(String.format("%." + SessionManager.getDecimal() + "f", utils.getTax3Amount(mActivity.creditNoteTransactionId, SFA.res.getString(R.string.lbl_credit_note), mActivity)));
                                                        double tax4Amt = Double.parseDouble(String.format("%." + SessionManager.getDecimal() + "f", utils.getTax4Amount(mActivity.creditNoteTransactionId, SFA.res.getString(R.string.lbl_credit_note), mActivity)));
                                                        double tax5Amt = Double.parseDouble(String.format("%." + SessionManager.getDecimal() + "f", utils.getTax5Amount(mActivity.creditNoteTransactionId, SFA.res.getString(R.string.lbl_credit_note), mActivity)));
                                                        double tax6Amt = Double.parseDouble(String.format("%." + SessionManager.getDecimal() + "f", utils.getTax6Amount(mActivity.creditNoteTransactionId, SFA.res.getString(R.string.lbl_credit_note), mActivity)));
                                                        totalTaxAmt = tax1Amt + tax2Amt + tax3Amt + tax4Amt + tax5Amt + tax6Amt;
                                                        totalTaxAmt = Double.parseDouble(String.format("%." + SessionManager.getDecimal() + "f", totalTaxAmt));
                                                        double totalAmount = subTotal + Double.parseDouble(String.format("%." + SessionManager.getDecimal() + "f", totalTaxAmt));
                                                        // otherCharges is declared outside the if so it can
                                                        // go to the preview as "otheramount". It stays 0.0
                                                        // when there are no ledger entries.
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

                                                        // This checks list sizes, not the first-entry ids
                                                        // used in the earlier check. If both lists are null
                                                        // or empty, no preview opens and no message is
                                                        // shown.
                                                        if ((selectedItemList != null && selectedItemList.size() > 0) || (mActivity.selectedServiceList != null && mActivity.selectedServiceList.size() > 0)) {
                                                            if (selectedItemList != null && selectedItemList.size() > 0) {
                                                                // Rebuilt on every preview, so a preview never shows
                                                                // rows left over from an earlier one.
                                                                selectedItemListForPreview = new ArrayList<>();
                                                                for (int selItemPos = 0; selItemPos < selectedItemList.size(); selItemPos++) {
                                                                    LstIVTran sale = new LstIVTran();
                                                                    sale.setId(selectedItemList.get(selItemPos).getId());
                                                                    sale.setItemName(selectedItemList.get(selItemPos).getItemName());
                                                                    sale.setItemCode(selectedItemList.get(selItemPos).getItemCode());
                                                                    sale.setQty(selectedItemList.get(selItemPos).getItemQTY());
                                                                    sale.setRate(selectedItemList.get(selItemPos).getItemRate());
                                                                    sale.setDescription(selectedItemList.get(selItemPos).getItemDescription());
                                                                    // The preview line amount comes from getItemAmount,
                                                                    // while the save path sends
                                                                    // getAmountAfterDefaultDisscount as Amount.
                                                                    sale.setAmount(selectedItemList.get(selItemPos).getItemAmount());
                                                                    sale.setUOM(selectedItemList.get(selItemPos).getItemUnitId());
                                                                    sale.setUOMName(selectedItemList.get(selItemPos).getItemUnitName());
                                                                    sale.setStoreName(selectedItemList.get(selItemPos).getItemStoreName());
                                                                    sale.setId(selectedItemList.get(selItemPos).getId());
                                                                    sale.setDiscount(selectedItemList.get(selItemPos).getDefaultDiscountPercentage());
                                                                    sale.setDiscountAmount(selectedItemList.get(selItemPos).getDefaultDiscountAmount());
                                                                    sale.setDiscount1(selectedItemList.get(selItemPos).getDiscountPercentage1());
                                                                    // A missing discount quantity is shown as 0.0. The
                                                                    // same applies to discounts 2 to 5 below.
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

                                                            if (mActivity.selectedServiceList != null && mActivity.selectedServiceList.size() > 0) {
                                                                // Only created when services exist. If there are
                                                                // none, the field keeps whatever list an earlier
                                                                // preview left, but it is only sent below when it is
                                                                // non-empty.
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
                                                                    // A missing discount quantity becomes 0.0, matching
                                                                    // the item rows above.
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

                                                            // The "from" extra set to "preview" tells the report
                                                            // screen it is showing an unsaved note.
                                                            Intent intent = new Intent(mActivity, ViewSalesInvoiceReportDetailActivity.class);
                                                            intent.putExtra("from", "preview");
                                                            // A null agent or sales hierarchy selection is
                                                            // passed as an empty string, so these extras are
                                                            // never null.
                                                            String agentName = mActivity.lstAgent!=null?mActivity.lstAgent.getName():"";
                                                            String salesMan = mActivity.lstSalesman!=null?mActivity.lstSalesman.getName():"";
                                                            String salesChannel = mActivity.lstSalesChannels!=null?mActivity.lstSalesChannels.getName():"";
                                                            String salesDivision = mActivity.lstSalesDivision!=null?mActivity.lstSalesDivision.getName():"";
                                                            String salesZone = mActivity.lstSalesZone!=null?mActivity.lstSalesZone.getName():"";
                                                            String salesRegion = mActivity.lstSalesRegions!=null?mActivity.lstSalesRegions.getName():"";
                                                            String salesTerritory = mActivity.lstSalesTerritories!=null?mActivity.lstSalesTerritories.getName():"";
                                                            // The plant, store, SI type and business area used
                                                            // below were checked for null above, so getName is
                                                            // safe to call on them here.
                                                            intent.putExtra("customer", mActivity.customerNameInEdt);
                                                            intent.putExtra("doctype", mActivity.siType.getName());
                                                            intent.putExtra("docdate", mActivity.docDate);
                                                            intent.putExtra("currency", SessionManager.getCurrencyFormalName());
                                                            intent.putExtra("plant", mActivity.selectedPlant.getName());
                                                            intent.putExtra("store_name", mActivity.selectedStore.getName());
                                                            // These list extras are only added when the list is
                                                            // non-empty, so the receiving screen may find no
                                                            // "selectedItem" or "selectedService" key at all.
                                                            // ArrayList goes through the Serializable overload,
                                                            // so every element in it must be serializable at
                                                            // runtime.
                                                            if (selectedItemListForPreview != null && selectedItemListForPreview.size() > 0) {
                                                                intent.putExtra("selectedItem", selectedItemListForPreview);
                                                            }
                                                            if (selectedServiceListForPreview != null && selectedServiceListForPreview.size() > 0) {
                                                                intent.putExtra("selectedService", selectedServiceListForPreview);
                                                            }
                                                            // Unlike the item and service lists, this extra is
                                                            // always added, even when the ledger list is null or
                                                            // empty.
                                                            intent.putExtra("selectedOtherAddiDeduData", mActivity.selectedGeneralLedgersList);
                                                            intent.putExtra("agent", agentName);
                                                            intent.putExtra("destination", mActivity.destination);
                                                            intent.putExtra("address", mActivity.delivery_address);
                                                            intent.putExtra("cost_center", mActivity.selectedCostCenterName);
                                                            intent.putExtra("business_area", mActivity.dtBusinessArea.getName());
                                                            intent.putExtra("sales_man", salesMan);
                                                            intent.putExtra("sales_channel", salesChannel);
                                                            intent.putExtra("sales_division", salesDivision);
                                                            intent.putExtra("sales_zone", salesZone);
                                                            intent.putExtra("sales_region", salesRegion);
                                                            intent.putExtra("sales_territory", salesTerritory);
                                                            // These are the same rounded figures the save path
                                                            // would send. "roundoffamount" is 0.0 when the SI
                                                            // type has no round-off account.
                                                            intent.putExtra("subtotal", subTotal);
                                                            intent.putExtra("totaltaxamount", totalTaxAmt);
                                                            intent.putExtra("otheramount", otherCharges);
                                                            intent.putExtra("roundoffamount", roundOffAmount);
                                                            intent.putExtra("totalamount", totalAmount);
                                                            // The preview receives the SI type's tax-inclusive
                                                            // setting so it can show amounts the same way the
                                                            // note was built.
                                                            intent.putExtra("taxIncl", mActivity.siType.getTaxInclusive());
                                                            // The result callback must check request code 101 to
                                                            // recognize the return from this preview.
                                                            startActivityForResult(intent, 101);
                                                            // The transition has to be set right after the
                                                            // activity is started to apply to this change of
                                                            // screen.
                                                            mActivity.overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
                                                        }
                                                    }
                                                }
                                            } else {
                                                // The cost center is required here and an id is set,
                                                // but the typed name matched no entry in the cost
                                                // center list.
                                                Toast.showShortToast(mActivity, SFA.res.getString(R.string.lbl_please_select_valid_cost_center));
                                            }
                                        } else {
                                            // The cost center is required here, but no cost center
                                            // id has been chosen.
                                            Toast.showShortToast(mActivity, SFA.res.getString(R.string.lbl_please_select_cost_center));
                                        }
                                    }
                                } else {
                                    // This check is on the credit note date, but the message
                                    // reused here is the lbl_so_date_should_be_in_financial_year
                                    // label.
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
            // These else branches run in the reverse order of the checks above. This outermost one
            // covers a missing or default SI type, which is the first thing checked.
            Toast.showShortToast(mActivity, SFA.res.getString(R.string.lbl_please_select_sr_type));
        }
    }
}
