/*
 * Picks document types for the shipment status report from lists already cached on the landing
 * page, so load never calls the server. "from" chooses invoice or dispatch types once in
 * onCreatePicker. That same flag then decides the header, the cast in the getters and the report
 * list written on confirm.
 */
package com.gartetro.sfa.activities;

import android.content.Intent;

import com.gartetro.sfa.R;
import com.gartetro.sfa.pojo.LstDocTypeSD;
import com.gartetro.sfa.pojo.LstDocTypeSI;

import java.util.ArrayList;

/**
 * Ticks the document types of the shipment status report: with "from" "SI" the invoice types of
 * LandingPageActivity.shipmentDocTypeSI into InputShipmentStatusReport.selectedSITypeList, else
 * the dispatch types of shipmentDocTypeSD into selectedSDTypeList (both cached by the report).
 * The result carries "from" back.
 */
public class ShipmentSITypeListActivity extends BasePickerActivity<Object> {

    private boolean isSI = true;

    @Override
    protected void onCreatePicker() {
        // A missing "from" is treated as dispatch types.
        isSI = "SI".equalsIgnoreCase(getIntent().getStringExtra("from"));
        setHeader(isSI ? R.string.lbl_si_type : R.string.lbl_sd_type);
        setMultiSelection(new ArrayList<>(isSI ? InputShipmentStatusReport.selectedSITypeList : InputShipmentStatusReport.selectedSDTypeList));
    }

    @Override
    protected void load() {
        show(isSI ? LandingPageActivity.shipmentDocTypeSI : LandingPageActivity.shipmentDocTypeSD);
    }

    @Override
    protected String getName(Object item) {
        // Rows are held as Object because either type may be shown; anything that is not an
        // invoice type is cast to a dispatch type.
        return item instanceof LstDocTypeSI ? ((LstDocTypeSI) item).getName() : ((LstDocTypeSD) item).getName();
    }

    @Override
    protected String getId(Object item) {
        return item instanceof LstDocTypeSI ? ((LstDocTypeSI) item).getId() : ((LstDocTypeSD) item).getId();
    }

    @Override
    protected Intent onConfirmed(ArrayList<Object> selected) {
        if (isSI) {
            InputShipmentStatusReport.selectedSITypeList.clear();
        } else {
            InputShipmentStatusReport.selectedSDTypeList.clear();
        }
        for (Object item : selected) {
            if (isSI) {
                InputShipmentStatusReport.selectedSITypeList.add((LstDocTypeSI) item);
            } else {
                InputShipmentStatusReport.selectedSDTypeList.add((LstDocTypeSD) item);
            }
        }
        // The extra carries "SI" or "SD" back so the caller can tell which of its two lists
        // changed.
        return new Intent().putExtra("from", isSI ? "SI" : "SD");
    }
}
