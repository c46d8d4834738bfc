package com.gartetro.sfa.fragments;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import com.gartetro.sfa.R;
import com.gartetro.sfa.activities.CreateCreditNoteActivity;
import com.gartetro.sfa.common.Constants;
import com.gartetro.sfa.common.SFA;

/**
 * Item-selection screen for a credit note; it reads and writes shared document state on the
 * hosting CreateCreditNoteActivity held in mActivity.
 */
public class CreditNoteSelectedItemFragment extends Fragment implements Constants {

    private TextView tvSave,tvPreview,tvSaveAndContinue,tvSubTotalValue,tvTotalAmountValue,
            tvOtherDeductionValue, tvRoundOff, tvRoundOffAmount;
    private ImageButton iBtnSearchItem;
    private AutoCompleteTextView edtItems;
    private RecyclerView rvSelectedItems;
    private EditText edtRemarks;
    private CreateCreditNoteActivity mActivity;
    private ListView rvTax;
    private CardView cardSubTotal;
    private LinearLayout layoutRoundOff;
    private ImageView ivBarcode;
    // Activity class to launch once the camera permission is granted
    private Class<?> mClss;

    /**
     * Each cast must match the widget type in the layout, or a ClassCastException is thrown here.
     * Barcode scanning is always shown and save-and-continue always hidden on this screen.
     */
    private void findViews(View view) {
        edtRemarks = (EditText) view.findViewById(R.id.edtRemarks);
        tvTotalAmountValue = (TextView) view.findViewById(R.id.tvTotalAmountValue);
        rvSelectedItems = (RecyclerView) view.findViewById(R.id.rvSelectedItems);
        edtItems = (AutoCompleteTextView) view.findViewById(R.id.edtItems);
        iBtnSearchItem = (ImageButton) view.findViewById(R.id.iBtnSearchItem);
        ivBarcode = (ImageView) view.findViewById(R.id.ivBarcode);
        ivBarcode.setVisibility(View.VISIBLE);
        tvSave = (TextView) view.findViewById(R.id.tvSave);
        tvSave.setText(SFA.res.getString(R.string.lbl_create_credit_note));
        tvPreview = (TextView) view.findViewById(R.id.tvPreview);
        tvSubTotalValue = (TextView) view.findViewById(R.id.tvSubTotalValue);
        tvOtherDeductionValue = (TextView) view.findViewById(R.id.tvOtherDeductionValue);
        rvTax=(ListView) view.findViewById(R.id.rvTax);
        cardSubTotal=(CardView) view.findViewById(R.id.cardSubTotal);
        tvSaveAndContinue=(TextView)view.findViewById(R.id.tvSaveAndContinue);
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
        if (ContextCompat.checkSelfPermission(mActivity, android.Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            // The permission request is asynchronous and this call returns without launching, so
            // the target class is kept for a later launch.
            mClss = clss;
            // No permission granted, request the permission.
            ActivityCompat.requestPermissions(mActivity, new String[]{android.Manifest.permission.CAMERA}, 1);
        } else {
            // Every extra is read from mActivity at launch time, so siType and selectedStore must
            // already be set there or this throws.
            Intent iBarcode = new Intent(mActivity, clss);
            // The reason extra is a localized string, so its text depends on the device language.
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
            startActivity(iBarcode);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Remarks are trimmed and copied back on every pause so the activity holds them after this
        // fragment leaves the screen; findViews must have run before this.
        mActivity.remarks = edtRemarks.getText().toString().trim();

    }
}
