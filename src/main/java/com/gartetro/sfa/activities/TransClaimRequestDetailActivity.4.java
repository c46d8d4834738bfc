package com.gartetro.sfa.activities;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.FileProvider;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.gartetro.sfa.R;
import com.gartetro.sfa.adapters.PurposeListAdapter;
import com.gartetro.sfa.adapters.VehicleTypeListAdapter;
import com.gartetro.sfa.common.SFA;
import com.gartetro.sfa.common.Utils;
import com.gartetro.sfa.extras.ImageCompressionUtil;
import com.gartetro.sfa.pojo.DtDocData;
import com.gartetro.sfa.pojo.DtExpenseTypeData;
import com.gartetro.sfa.pojo.DtPurposeData;
import com.gartetro.sfa.pojo.DtVehicleTypeData;
import java.io.File;
import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;

/**
 * Claim detail screen. The selected expense type decides which input sections are shown, and the
 * Is...Req flags below mirror that type.
 */
public class TransClaimRequestDetailActivity extends AppCompatActivity {

    private TransClaimRequestDetailActivity mActivity;
    private Utils utils;

    private Toolbar toolbar;
    private ImageButton ivBack;
    private TextView tvTitle;

    private TextView tvClaimDateValue, tvClear, tvPurpose, tvBillNo, tvGenerateReport, tvVehicleType;
    private EditText edtClaimAmount, edtBillNo, edtRemarks, edtFromPlace, edtToPlace, edtOpeningKMReading, edtClosingKMReading, edtTotalDistance, edtRatePerUnit;
    private Spinner spnExpenseType, spnPurpose, spnVehicleType;
    private ImageView ivAttachBill, ivCancel, ivAttachOpeningKM, ivCancelOpeningKM, ivAttachClosingKM, ivCancelClosingKM;
    private TextView tvDepartureDateValue, tvDepartureTimeValue, tvArrivalDateValue, tvArrivalTimeValue;

    private LinearLayout layoutBillNo, layoutPlace, layoutKMReading, layoutTotalDistance, layoutAttachBill, layoutKMImage, layoutDepartureDateTime, layoutArrivalDateTime, layoutRate;

    private Calendar calendarClaim;

    private ImageCompressionUtil mImageCompressionUtil;
    /**
     * Request codes that tell the camera result apart from the gallery result when the picked
     * image comes back.
     */
    private int TAKE_PICTURE = 1, FROM_GALLERY = 2;
    /**
     * fromImage holds the caller's tag for the image slot (bill, opening or closing reading) that
     * a pending camera or gallery result belongs to.
     */
    private String imageFilePath, fromImage = "";
    private Uri captureFileUri;
    public DtDocData billImage, openingKMImage, closingKMImage;

    private PurposeListAdapter mPurposeListAdapter;
    private VehicleTypeListAdapter mVehicleTypeListAdapter;

    /**
     * An empty string means "not entered". The date picker and the hidden-section resets rely on
     * "" rather than null.
     */
    public String claimDate = "", billNo = "", departureDate = "", departureTime = "", arrivalDate = "", arrivalTime = "", fromPlace = "", toPlace = "", openingKMReading = "", closingKMReading = "", totalDistance = "", ratePerUnit = "";
    public DtExpenseTypeData selectedExpenseType = null;
    public DtPurposeData selectedPurpose = null;
    public int selectedPurposePos = 0;
    public DtVehicleTypeData selectedVehicleType = null;
    public int selectedVehicleTypePos = 0;
    public Bitmap selectedBillPhotos = null, selectedOpeningKMPhotos = null, selectedClosingKMPhotos = null;

    public File selectedBillFiles = null, selectedOpeningKMFiles = null, selectedClosingKMFiles = null;

    /**
     * Each flag is rewritten by refreshLayout whenever the expense type changes. Until then all
     * sections count as not required.
     */
    public boolean IsBillDetailReq = false, IsBillRequired = false, IsArrivalDepartureTimeReq = false, IsFromToPlaceReq = false, IsStartStopMilageReq = false, IsStartStopImageReq = false, IsPurposeReq = false, IsVehicleTypeReq = false;


    /**
     * Brings every optional section in line with selectedExpenseType. A section is on only when
     * its flag is "Y", trimmed and in any case. Otherwise its backing fields and views are
     * cleared, so values entered under a previous type are not carried over. With no expense type
     * selected, nothing changes.
     */
    private void refreshLayout() {
        if (selectedExpenseType != null) {
            // The null check must come first because trim() is called on the value. A null, blank
            // or non-"Y" value hides the section.
            if (selectedExpenseType.getIsBillDetailReq() != null && !selectedExpenseType.getIsBillDetailReq().trim().equalsIgnoreCase("") && selectedExpenseType.getIsBillDetailReq().trim().equalsIgnoreCase("Y")) {
                IsBillDetailReq = true;
                layoutBillNo.setVisibility(View.VISIBLE);
            } else {
                IsBillDetailReq = false;
                billNo = "";
                edtBillNo.setText("");
                layoutBillNo.setVisibility(View.GONE);
            }
            if (selectedExpenseType.getIsBillRequired() != null && !selectedExpenseType.getIsBillRequired().trim().equalsIgnoreCase("") && selectedExpenseType.getIsBillRequired().trim().equalsIgnoreCase("Y")) {
                IsBillRequired = true;
                layoutAttachBill.setVisibility(View.VISIBLE);
            } else {
                IsBillRequired = false;
                // A hidden bill section drops the bitmap, file and document together, and resets
                // the preview, so none of them can outlive the others.
                if (selectedBillPhotos != null) {
                    selectedBillPhotos = null;
                }
                if (selectedBillFiles != null) {
                    selectedBillFiles = null;
                }
                if (billImage != null) {
                    billImage = null;
                }
                ivAttachBill.setImageResource(R.drawable.no_image);
                ivCancel.setVisibility(View.GONE);
                layoutAttachBill.setVisibility(View.GONE);
            }
            if (selectedExpenseType.getIsArrivalDepartureTimeReq() != null && !selectedExpenseType.getIsArrivalDepartureTimeReq().trim().equalsIgnoreCase("") && selectedExpenseType.getIsArrivalDepartureTimeReq().trim().equalsIgnoreCase("Y")) {
                IsArrivalDepartureTimeReq = true;
                layoutDepartureDateTime.setVisibility(View.VISIBLE);
                layoutArrivalDateTime.setVisibility(View.VISIBLE);
            } else {
                IsArrivalDepartureTimeReq = false;
                departureDate = "";
                tvDepartureDateValue.setText("");
                departureTime = "";
                tvDepartureTimeValue.setText("");
                arrivalDate = "";
                tvArrivalDateValue.setText("");
                arrivalTime = "";
                tvArrivalTimeValue.setText("");
                layoutDepartureDateTime.setVisibility(View.GONE);
                layoutArrivalDateTime.setVisibility(View.GONE);
            }
            if (selectedExpenseType.getIsFromToPlaceReq() != null && !selectedExpenseType.getIsFromToPlaceReq().trim().equalsIgnoreCase("") && selectedExpenseType.getIsFromToPlaceReq().trim().equalsIgnoreCase("Y")) {
                IsFromToPlaceReq = true;
                layoutPlace.setVisibility(View.VISIBLE);
            } else {
                IsFromToPlaceReq = false;
                fromPlace = "";
                edtFromPlace.setText("");
                toPlace = "";
                edtToPlace.setText("");
                layoutPlace.setVisibility(View.GONE);
            }
            if (selectedExpenseType.getIsStartStopMilageReq() != null && !selectedExpenseType.getIsStartStopMilageReq().trim().equalsIgnoreCase("") && selectedExpenseType.getIsStartStopMilageReq().trim().equalsIgnoreCase("Y")) {
                IsStartStopMilageReq = true;
                layoutKMReading.setVisibility(View.VISIBLE);
                // The reading listeners are only attached while the mileage section is shown. The
                // else branch detaches them, so clearing the fields there does not fire them.
                setOpeningClosingKMTextListeners();
                // The total distance layout is passed the opposite value from the mileage flag, so
                // its state follows whether readings are required.
                utils.disable(false, layoutTotalDistance);
            } else {
                IsStartStopMilageReq = false;
                openingKMReading = "";
                edtOpeningKMReading.setText("");
                closingKMReading = "";
                edtClosingKMReading.setText("");
                layoutKMReading.setVisibility(View.GONE);
                clearOpeningClosingKMTextListeners();
                utils.disable(true, layoutTotalDistance);
            }
            if (selectedExpenseType.getIsStartStopImageReq() != null && !selectedExpenseType.getIsStartStopImageReq().trim().equalsIgnoreCase("") && selectedExpenseType.getIsStartStopImageReq().trim().equalsIgnoreCase("Y")) {
                IsStartStopImageReq = true;
                layoutKMImage.setVisibility(View.VISIBLE);
            } else {
                // Both opening and closing image slots are cleared together. Unlike the bill case,
                // their preview images are not reset here.
                IsStartStopImageReq = false;
                if (selectedOpeningKMPhotos != null) {
                    selectedOpeningKMPhotos = null;
                }
                if (selectedOpeningKMFiles != null) {
                    selectedOpeningKMFiles = null;
                }
                if (openingKMImage != null) {
                    openingKMImage = null;
                }
                if (selectedClosingKMPhotos != null) {
                    selectedClosingKMPhotos = null;
                }
                if (selectedClosingKMFiles != null) {
                    selectedClosingKMFiles = null;
                }
                if (closingKMImage != null) {
                    closingKMImage = null;
                }
                layoutKMImage.setVisibility(View.GONE);
            }
            if (selectedExpenseType.getIsPurposeReq() != null && !selectedExpenseType.getIsPurposeReq().trim().equalsIgnoreCase("") && selectedExpenseType.getIsPurposeReq().trim().equalsIgnoreCase("Y")) {
                IsPurposeReq = true;
                tvPurpose.setVisibility(View.VISIBLE);
                spnPurpose.setVisibility(View.VISIBLE);
            } else {
                IsPurposeReq = false;
                selectedPurpose = null;
                selectedPurposePos = 0;
                // setSelection is only called once an adapter is attached. Position 0 then matches
                // selectedPurposePos.
                if (mPurposeListAdapter != null) {
                    spnPurpose.setSelection(0);
                }
                tvPurpose.setVisibility(View.GONE);
                spnPurpose.setVisibility(View.GONE);
            }
            if (selectedExpenseType.getIsVehicleTypeReq() != null && !selectedExpenseType.getIsVehicleTypeReq().trim().equalsIgnoreCase("") && selectedExpenseType.getIsVehicleTypeReq().trim().equalsIgnoreCase("Y")) {
                IsVehicleTypeReq = true;
                tvVehicleType.setVisibility(View.VISIBLE);
                spnVehicleType.setVisibility(View.VISIBLE);
                layoutRate.setVisibility(View.VISIBLE);
            } else {
                IsVehicleTypeReq = false;
                selectedVehicleType = null;
                selectedVehicleTypePos = 0;
                if (mVehicleTypeListAdapter != null) {
                    spnVehicleType.setSelection(0);
                }
                // Total distance and rate are cleared when vehicle type is not required, not when
                // mileage is hidden. A mileage-only type therefore keeps any distance already
                // typed.
                totalDistance = "";
                edtTotalDistance.setText("");
                ratePerUnit = "";
                edtRatePerUnit.setText("");
                tvVehicleType.setVisibility(View.GONE);
                spnVehicleType.setVisibility(View.GONE);
                layoutRate.setVisibility(View.GONE);
            }
            // Zero amount allowance, then whether bill details are mandatory or optional
            if (mActivity.selectedExpenseType.getIsAllowZeroRupees() != null && mActivity.selectedExpenseType.getIsAllowZeroRupees()) {
                mActivity.IsAllowZeroRupees = true;
            } else {
                mActivity.IsAllowZeroRupees = false;
            }
            if (mActivity.selectedExpenseType.getIsBillDetailReq() != null && mActivity.selectedExpenseType.getIsBillDetailReq().equalsIgnoreCase("Y")) {
                if (mActivity.selectedExpenseType.getBillDetailOptional() != null && mActivity.selectedExpenseType.getBillDetailOptional()) {
                    mActivity.isBillDetailOptional = true;
                    tvBillNo.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                } else {
                    mActivity.isBillDetailOptional = false;
                    tvBillNo.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.mandetory, 0);
                }
            } else {
                // When bill details are not required at all, they are treated as optional and the
                // mandatory marker on the label is removed.
                mActivity.isBillDetailOptional = true;
                tvBillNo.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            }
        }
    }

    private void findViews() {
        SwipeRefreshLayout swipeRefreshLayout = findViewById(R.id.swiperefresh);
        // Pull-to-refresh is turned off on this screen. The layout is only kept for its container.
        swipeRefreshLayout.setEnabled(false);

        toolbar = findViewById(R.id.toolbar);
        toolbar.setVisibility(View.VISIBLE);

        tvTitle = findViewById(R.id.tvTitle);
        tvTitle.setText(getString(R.string.lbl_claim_detail));

        ivBack = findViewById(R.id.iBtnBack);

        tvClaimDateValue = findViewById(R.id.tvClaimDateValue);
        tvClear = findViewById(R.id.tvClear);
        tvPurpose = findViewById(R.id.tvPurpose);
        tvBillNo = findViewById(R.id.tvBillNo);
        tvGenerateReport = findViewById(R.id.tvGenerateReport);

        edtClaimAmount = findViewById(R.id.edtClaimAmount);
        edtBillNo = findViewById(R.id.edtBillNo);
        edtRemarks = findViewById(R.id.edtRemarks);

        spnExpenseType = findViewById(R.id.spnExpenseType);
        spnPurpose = findViewById(R.id.spnPurpose);
        spnVehicleType = findViewById(R.id.spnVehicleType);

        tvVehicleType = findViewById(R.id.tvVehicleType);

        ivAttachBill = findViewById(R.id.ivAttachBill);
        ivCancel = findViewById(R.id.ivCancel);
        ivAttachOpeningKM = findViewById(R.id.ivAttachOpeningKM);
        ivCancelOpeningKM = findViewById(R.id.ivCancelOpeningKM);
        ivAttachClosingKM = findViewById(R.id.ivAttachClosingKM);
        ivCancelClosingKM = findViewById(R.id.ivCancelClosingKM);

        tvDepartureDateValue = findViewById(R.id.tvDepartureDateValue);
        tvDepartureTimeValue = findViewById(R.id.tvDepartureTimeValue);
        tvArrivalDateValue = findViewById(R.id.tvArrivalDateValue);
        tvArrivalTimeValue = findViewById(R.id.tvArrivalTimeValue);

        edtFromPlace = findViewById(R.id.edtFromPlace);
        edtToPlace = findViewById(R.id.edtToPlace);
        edtOpeningKMReading = findViewById(R.id.edtOpeningKMReading);
        edtClosingKMReading = findViewById(R.id.edtClosingKMReading);
        layoutTotalDistance = findViewById(R.id.layoutTotalDistance);
        edtTotalDistance = findViewById(R.id.edtTotalDistance);
        edtRatePerUnit = findViewById(R.id.edtRatePerUnit);

        layoutBillNo = findViewById(R.id.layoutBillNo);
        layoutPlace = findViewById(R.id.layoutPlace);
        layoutKMReading = findViewById(R.id.layoutKMReading);
        layoutAttachBill = findViewById(R.id.layoutAttachBill);
        layoutKMImage = findViewById(R.id.layoutKMImage);
        layoutDepartureDateTime = findViewById(R.id.layoutDepartureDateTime);
        layoutArrivalDateTime = findViewById(R.id.layoutArrivalDateTime);
        layoutRate = findViewById(R.id.layoutRate);
    }

    /**
     * When a claim date is already set, the picker opens on it. The date is parsed back from the
     * label text with SFA.sdf_date. If parsing fails, the calendar keeps its previous value and
     * the picker still opens.
     */
    private void openClaimDatePicker() {
        if (claimDate != null && !claimDate.equalsIgnoreCase("")) {
            try {
                calendarClaim.setTime(SFA.sdf_date.parse(tvClaimDateValue.getText().toString().trim()));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        int day = calendarClaim.get(Calendar.DAY_OF_MONTH);
        // Calendar.MONTH is zero-based, for example 0 for January. DatePickerDialog takes the same
        // base, so no adjustment is needed.
        int month = calendarClaim.get(Calendar.MONTH);
        int year = calendarClaim.get(Calendar.YEAR);
        DatePickerDialog mDatePicker = new DatePickerDialog(mActivity, dateSetListener, year, month, day);
        // The current time is the upper bound, so dates after today cannot be chosen.
        mDatePicker.getDatePicker().setMaxDate(new Date().getTime());
        mDatePicker.show();
    }

    /**
     * Asks for a camera or gallery image for the slot tagged by from. The choice is matched on the
     * item label, so any change to the labels must be made in the comparisons too.
     */
    private void selectPhoto(String from) {
        final CharSequence[] items = {"Take Photo", "Choose From Library", "Cancel"};
        AlertDialog.Builder builder = new AlertDialog.Builder(mActivity);
        builder.setTitle("Add Photo!");
        builder.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int item) {
                // The slot tag is set before starting either intent, so the result handler knows
                // which image to fill. Cancel also sets it.
                fromImage = from;
                if (items[item].equals("Take Photo")) {
                    mImageCompressionUtil = new ImageCompressionUtil(mActivity);
                    mImageCompressionUtil.setFilePath(mImageCompressionUtil.getFilename(mActivity));
                    // The generated path is kept in a field because, with EXTRA_OUTPUT, the camera
                    // writes the full image to this file.
                    imageFilePath = mImageCompressionUtil.getFilePath();
                    File imageFile = new File(imageFilePath);
                    Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    // This authority must match the FileProvider authority declared for the app.
                    // Otherwise getUriForFile throws, and the camera cannot be started.
                    captureFileUri = FileProvider.getUriForFile(getApplicationContext(), getApplicationContext().getPackageName() + ".com.gartetro.sfa.provider", imageFile);
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, captureFileUri);
                    startActivityForResult(intent, TAKE_PICTURE);
                } else if (items[item].equals("Choose From Library")) {
                    Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                    intent.setType("image/*");
                    startActivityForResult(Intent.createChooser(intent, "Select File"), FROM_GALLERY);
                } else if (items[item].equals("Cancel")) {
                    dialog.dismiss();
                }
            }
        });
        builder.show();
    }
}
