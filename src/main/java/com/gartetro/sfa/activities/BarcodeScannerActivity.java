/*
 * Scans barcodes with the camera through ZBarScannerView and, when a scanned code matches an item
 * in LandingPageActivity.itemListForSI, opens ItemDetailSalesInvoiceActivity for that item. The
 * invoice context arrives in the launch intent and is read once in onCreate, but only for the
 * sales invoice and credit note reasons, then forwarded unchanged together with the matched item's
 * details. The camera starts in onResume and stops in onPause; setting isUserCancelled makes
 * onPause also finish the activity, which is how both a match and the back key close the screen.
 */
package com.gartetro.sfa.activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.gartetro.sfa.R;
import com.gartetro.sfa.common.Logg;
import com.gartetro.sfa.common.Toast;

import me.dm7.barcodescanner.zbar.Result;
import me.dm7.barcodescanner.zbar.ZBarScannerView;

public class BarcodeScannerActivity extends AppCompatActivity implements ZBarScannerView.ResultHandler {

    private ZBarScannerView mScannerView;
    /**
     * Set after a match or on back; onPause then finishes the activity instead of only stopping
     * the camera.
     */
    private boolean isUserCancelled = false;
    /**
     * Every field defaults to an empty string, so extras that are absent are forwarded as "".
     */
    private String customerId = "", itemId = "", itemName = "", itemImage = "", itemCode = "", invoiceId = "", siType = "", siDate = "", store_id = "",
            discount_type_name = "", reason = "", closingBalUnitName = "";
    private Double itemClosingBal = 0.0;
    /**
     * Each flag defaults to false and is forwarded as false when its extra is absent or the reason
     * is not one of the invoice reasons.
     */
    private Boolean fetchLastRate = false, fetchLastDiscount = false, taxInclusive = false, doNotAllowPriceChange = false;

    @Override
    public void onCreate(Bundle state) {
        super.onCreate(state);
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_barcode_scanner);

        ViewGroup contentFrame = (ViewGroup) findViewById(R.id.content_frame);
        // The scanner view is created in code and added to the layout's content_frame container.
        mScannerView = new ZBarScannerView(this);    // Programmatically initialize the scanner view
        contentFrame.addView(mScannerView);

        receiveIntentData();
    }

    private void receiveIntentData() {
        if (getIntent().getExtras() != null) {
            // The reason is read only when the key exists with a non-null value; otherwise it
            // stays "".
            if (getIntent().getExtras().containsKey("reason") && getIntent().getExtras().get("reason") != null) {
                reason = getIntent().getExtras().getString("reason");
            }
        }

        // The reason can only be non-empty when extras exist, so the getExtras() calls inside have
        // a bundle; any other reason skips all remaining extras.
        if (reason != null && !reason.equalsIgnoreCase("")) {
            if (reason.equalsIgnoreCase(getString(R.string.lbl_sales_invoice)) || reason.equalsIgnoreCase(getString(R.string.lbl_credit_note))) {
                if (getIntent().getExtras().containsKey("invoiceId") && getIntent().getExtras().get("invoiceId") != null) {
                    invoiceId = getIntent().getExtras().getString("invoiceId");
                }

                if (getIntent().getExtras().containsKey("siDate") && getIntent().getExtras().get("siDate") != null) {
                    siDate = getIntent().getExtras().getString("siDate");
                }

                if (getIntent().getExtras().containsKey("siType") && getIntent().getExtras().get("siType") != null) {
                    siType = getIntent().getExtras().getString("siType");
                }

                if (getIntent().getExtras().containsKey("fetchLastRate") && getIntent().getExtras().get("fetchLastRate") != null) {
                    fetchLastRate = getIntent().getExtras().getBoolean("fetchLastRate");
                }

                if (getIntent().getExtras().containsKey("fetchLastDiscount") && getIntent().getExtras().get("fetchLastDiscount") != null) {
                    fetchLastDiscount = getIntent().getExtras().getBoolean("fetchLastDiscount");
                }

                if (getIntent().getExtras().containsKey("taxInclusive") && getIntent().getExtras().get("taxInclusive") != null) {
                    taxInclusive = getIntent().getExtras().getBoolean("taxInclusive");
                }

                if (getIntent().getExtras().containsKey("customerId") && getIntent().getExtras().get("customerId") != null) {
                    customerId = getIntent().getExtras().getString("customerId");
                }

                if (getIntent().getExtras().containsKey("store_id") && getIntent().getExtras().get("store_id") != null) {
                    store_id = getIntent().getExtras().getString("store_id");
                }

                if (getIntent().getExtras().containsKey("discountTypeName") && getIntent().getExtras().get("discountTypeName") != null) {
                    discount_type_name = getIntent().getExtras().getString("discountTypeName");
                }

                if (getIntent().getExtras().containsKey("doNotAllowPriceChange") && getIntent().getExtras().get("doNotAllowPriceChange") != null) {
                    doNotAllowPriceChange = getIntent().getExtras().getBoolean("doNotAllowPriceChange");
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The result handler is set again on every resume, before the camera starts, so scans
        // reach handleResult.
        mScannerView.setResultHandler(this);
        mScannerView.startCamera();
    }

    @Override
    public void onPause() {
        super.onPause();
        mScannerView.stopCamera();
        if (isUserCancelled) {
            finish();
        }
    }

    @Override
    public void handleResult(Result rawResult) {
        String code = rawResult.getContents();
        // An empty code skips the lookup, but the preview is still resumed below.
        if (!code.equalsIgnoreCase("")) {
            Logg.e("ITEM CODE", code);
            boolean isFound = false;
            // Linear case-insensitive search on item code; the first match wins and later
            // duplicates are ignored.
            if (LandingPageActivity.itemListForSI != null && LandingPageActivity.itemListForSI.size() > 0) {
                for (int i = 0; i < LandingPageActivity.itemListForSI.size(); i++) {
                    if (LandingPageActivity.itemListForSI.get(i).getCode().equalsIgnoreCase(code)) {
                        isFound = true;
                        itemId = LandingPageActivity.itemListForSI.get(i).getId();
                        itemName = LandingPageActivity.itemListForSI.get(i).getName();
                        itemImage = LandingPageActivity.itemListForSI.get(i).getItemImage();
                        itemCode = LandingPageActivity.itemListForSI.get(i).getCode();
                        itemClosingBal = LandingPageActivity.itemListForSI.get(i).getItemClosingBal();
                        closingBalUnitName = LandingPageActivity.itemListForSI.get(i).getUnitName();
                        break;
                    }
                }
            }

            if (isFound) {
                Intent intent = new Intent(this, ItemDetailSalesInvoiceActivity.class);
                intent.putExtra("item_id", itemId);
                intent.putExtra("item_name", itemName);
                intent.putExtra("item_image", itemImage);
                intent.putExtra("item_code", itemCode);
                intent.putExtra("invoiceId", invoiceId);
                intent.putExtra("siType", siType);
                intent.putExtra("fetchLastRate", fetchLastRate);
                intent.putExtra("fetchLastDiscount", fetchLastDiscount);
                // The Boolean field is forwarded as false if it is null.
                if (doNotAllowPriceChange != null) {
                    intent.putExtra("doNotAllowPriceChange", doNotAllowPriceChange);
                } else {
                    intent.putExtra("doNotAllowPriceChange", false);
                }
                intent.putExtra("availableStock", itemClosingBal);
                intent.putExtra("availableStockUnit", closingBalUnitName);
                intent.putExtra("taxInclusive", taxInclusive);
                intent.putExtra("siDate", siDate);
                intent.putExtra("customerId", customerId);
                intent.putExtra("store_id", store_id);
                intent.putExtra("discountTypeName", discount_type_name);
                intent.putExtra("from", "insert");
                intent.putExtra("reason", reason);

                startActivity(intent);
                overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);

                // After launching the detail screen, RESULT_OK is set and onPause is called
                // directly to stop the camera and, with the flag set, finish this activity.
                setResult(RESULT_OK);
                isUserCancelled = true;
                onPause();
            } else {
                // On no match the scanner stays open and the preview resumes for another try.
                Toast.showShortToast(this, "Item details not found");
            }
        }

        // Resumes the preview two seconds after each result so another code can be scanned.
        new Handler().postDelayed(
                () -> mScannerView.resumeCameraPreview(BarcodeScannerActivity.this), 2000);
    }

    @Override
    public void onBackPressed() {
        // RESULT_CANCELED marks that no item was chosen, and the direct onPause call stops the
        // camera.
        super.onBackPressed();
        setResult(RESULT_CANCELED);
        isUserCancelled = true;
        onPause();
    }

}
