/*
 * Collects one expense claim entry on a form whose visible rows and required fields change with
 * the chosen expense type. When the form passes its checks, the finished entry is added to the
 * activity's shared claim list and the second tab is selected. Form values are kept in fields of
 * the hosting CreateClaimRequestActivity, so they survive onPause and onResume. Master lists and
 * the back-date limit sit in static fields of LandingPageActivity and are fetched when missing or
 * on pull-to-refresh. A photo counts as attached only after it has been picked, compressed in the
 * background and uploaded. Departure and arrival times are prefilled from punch times fetched for
 * the chosen date.
 */
package com.gartetro.sfa.fragments;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.gartetro.sfa.R;
import com.gartetro.sfa.activities.CreateClaimRequestActivity;
import com.gartetro.sfa.activities.LandingPageActivity;
import com.gartetro.sfa.activities.LoginActivity;
import com.gartetro.sfa.adapters.ExpenseTypeListAdapter;
import com.gartetro.sfa.adapters.PurposeListAdapter;
import com.gartetro.sfa.adapters.VehicleTypeListAdapter;
import com.gartetro.sfa.common.Constants;
import com.gartetro.sfa.common.CustomLoaderDialog;
import com.gartetro.sfa.common.Logg;
import com.gartetro.sfa.common.SFA;
import com.gartetro.sfa.common.SessionManager;
import com.gartetro.sfa.common.Toast;
import com.gartetro.sfa.common.Utils;
import com.gartetro.sfa.extras.ImageCompressionUtil;
import com.gartetro.sfa.pojo.ClaimRequestTrans;
import com.gartetro.sfa.pojo.DtExpenseTypeData;
import com.gartetro.sfa.pojo.DtPurposeData;
import com.gartetro.sfa.pojo.DtVehicleTypeData;
import com.gartetro.sfa.pojo.ExpenseTypeMasterPojo;
import com.gartetro.sfa.pojo.InOutPunchTimeForDatePojo;
import com.gartetro.sfa.pojo.UploadDocPojo;
import com.gartetro.sfa.rest.ApiInterface;

import id.zelory.compressor.Compressor;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The fragment is also its own swipe-refresh listener: onRefresh re-fetches the masters and, on
 * success, clears the form. onViewCreated casts the host activity to CreateClaimRequestActivity,
 * so under any other host that cast throws ClassCastException.
 */
public class InputClaimRequestFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener {
    /**
     * Holds the whole form state. The listeners below write into its public fields rather than
     * into this fragment, which is why entered values outlive the view between onPause and
     * onResume.
     */
    private CreateClaimRequestActivity mActivity;
    private Utils utils;

    /**
     * Rows shown or hidden by the expense-type listener according to the flags of the chosen type;
     * hiding a row also blanks the values that belong to it.
     */
    private LinearLayout layoutBillNo, layoutPlace, layoutKMReading, layoutTotalDistance, layoutAttachBill, layoutKMImage,
            layoutDepartureDateTime, layoutArrivalDateTime, layoutRate;

    /**
     * Pull-to-refresh container; its spinner is stopped in every branch of onRefresh and of
     * pullRefreshMastersExpenseAPICall.
     */
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private TextView tvClaimDateValue, tvClear, tvPurpose, tvBillNo, tvDepartureDateValue, tvDepartureTimeValue,
            tvArrivalDateValue, tvArrivalTimeValue, tvGenerateReport, tvVehicleType;

    private EditText edtClaimAmount, edtBillNo, edtRemarks, edtFromPlace, edtToPlace, edtOpeningKMReading, edtClosingKMReading, edtTotalDistance, edtRatePerUnit;

    /**
     * Spinners fed from the static master lists in LandingPageActivity; the adapters stay null
     * until a list with real entries has been bound.
     */
    private Spinner spnExpenseType, spnPurpose, spnVehicleType;
    private ExpenseTypeListAdapter mExpenseTypeListAdapter;
    private PurposeListAdapter mPurposeListAdapter;
    private VehicleTypeListAdapter mVehicleTypeListAdapter;

    /**
     * Each attach image shows either the placeholder drawable or the uploaded preview; its paired
     * cancel icon is visible only while a photo is held for that slot.
     */
    private ImageView ivAttachBill, ivCancel, ivAttachOpeningKM, ivCancelOpeningKM, ivAttachClosingKM, ivCancelClosingKM;

    /**
     * calendarClaim seeds the claim date picker. The departure and arrival calendars keep the last
     * picked or fetched value, so their pickers reopen at it.
     */
    private Calendar calendarClaim, calDepartureDate, calArrivalDate, calDepartureTime, calArrivalTime;

    /**
     * Request codes passed to startActivityForResult and matched in onActivityResult to tell a
     * camera capture (1) from a gallery pick (2).
     */
    private int TAKE_PICTURE = 1, FROM_GALLERY = 2;
    /**
     * imageFilePath is set before the camera starts and read again when its result arrives, so it
     * must not change in between. fromImage names the slot of the current pick ("bill",
     * "openingKM" or "closingKM"); the compression task and the upload read it only after the
     * picker returns.
     */
    private String imageFilePath, fromImage = "";
    /**
     * Replaced on each camera or gallery pick; ImageCompression uses whichever instance is current
     * when its background step runs.
     */
    private ImageCompressionUtil mImageCompressionUtil;
    /**
     * Built and started only after every submit check passes; it turns the form into a
     * ClaimRequestTrans.
     */
    private NavigateProcessing mNavigateProcessing;
    /**
     * Content URI given to the camera as EXTRA_OUTPUT, so the full-size picture is written to
     * imageFilePath instead of being returned as a thumbnail in the result intent.
     */
    private Uri captureFileUri;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_input_claim_request, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // findViews has to run first, because every listener wired below dereferences the views it
        // assigns.
        findViews(view);

        mActivity = (CreateClaimRequestActivity) getActivity();
        utils = new Utils();

        // Hides any keyboard left open by the previous screen before the form appears.
        utils.hideKeyBoard(mActivity);

        // The master calls in this file put a placeholder at index 0 of each list, so a size above
        // one means at least one real entry exists. The saved position restores the earlier choice
        // after the view is rebuilt.
        if (LandingPageActivity.mExpenseTypeList != null && LandingPageActivity.mExpenseTypeList.size() > 1) {
            mExpenseTypeListAdapter = new ExpenseTypeListAdapter(mActivity, LandingPageActivity.mExpenseTypeList);
            spnExpenseType.setAdapter(mExpenseTypeListAdapter);
            spnExpenseType.setSelection(mActivity.selectedExpenseTypePos);
        }

        if (LandingPageActivity.mPurposeList != null && LandingPageActivity.mPurposeList.size() > 1) {
            mPurposeListAdapter = new PurposeListAdapter(mActivity, LandingPageActivity.mPurposeList);
            spnPurpose.setAdapter(mPurposeListAdapter);
            spnPurpose.setSelection(mActivity.selectedPurposePos);
        }

        if (LandingPageActivity.mVehicleTypeList != null && LandingPageActivity.mVehicleTypeList.size() > 1) {
            mVehicleTypeListAdapter = new VehicleTypeListAdapter(mActivity, LandingPageActivity.mVehicleTypeList);
            spnVehicleType.setAdapter(mVehicleTypeListAdapter);
            spnVehicleType.setSelection(mActivity.selectedVehicleTypePos);
        }

        // The masters are fetched when any of the three lists is missing or empty. A list that
        // holds only the placeholder (size 1) skips the adapter above and does not trigger this
        // fetch either.
        if (LandingPageActivity.mExpenseTypeList == null || LandingPageActivity.mExpenseTypeList.size() == 0
                || LandingPageActivity.mPurposeList == null || LandingPageActivity.mPurposeList.size() == 0
                || LandingPageActivity.mVehicleTypeList == null || LandingPageActivity.mVehicleTypeList.size() == 0) {
            // Offline, only a toast appears; the spinners stay without adapters until a
            // pull-to-refresh succeeds.
            if (utils.isConnectingToInternet(mActivity))
                mastersExpenseAPICall();
            else
                Toast.showShortToast(mActivity, mActivity.getResources().getString(R.string.lbl_no_internet));
        }

        calendarClaim = Calendar.getInstance();
        calDepartureDate = Calendar.getInstance();
        calDepartureTime = Calendar.getInstance();
        calArrivalDate = Calendar.getInstance();
        calArrivalTime = Calendar.getInstance();

        // Only a blank claim date is seeded with today in SFA.sdf_date form; a date that is
        // already stored is put back by onResume.
        if (mActivity.claimDate.equalsIgnoreCase("")) {
            mActivity.claimDate = SFA.sdf_date.format(calendarClaim.getTime());
            tvClaimDateValue.setText(mActivity.claimDate);
        }

        tvClaimDateValue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openClaimDatePicker();
            }
        });

        // Runs on every expense-type selection, including the one that follows setAdapter and
        // setSelection. Each flag is trimmed and compared case-insensitively, so "y" or " Y " also
        // count as required. Any other value, null or blank turns that rule off and wipes the
        // related stored values, so a claim never carries data its type does not use.
        spnExpenseType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int pos, long l) {
                // With the lists built here, position 0 is the placeholder, so the selection may
                // be a row with an empty id; the submit check rejects it by its name.
                mActivity.selectedExpenseType = (DtExpenseTypeData) adapterView.getSelectedItem();
                mActivity.selectedExpenseTypePos = pos;

                if (mActivity.selectedExpenseType != null) {
                    if (mActivity.selectedExpenseType.getIsBillDetailReq() != null
                            && !mActivity.selectedExpenseType.getIsBillDetailReq().trim().equalsIgnoreCase("")
                            && mActivity.selectedExpenseType.getIsBillDetailReq().trim().equalsIgnoreCase("Y")) {
                        // IsBillDetailReq controls only whether the bill-number row shows and is
                        // copied into the claim; whether the number is mandatory is decided
                        // further down through isBillDetailOptional.
                        mActivity.IsBillDetailReq = true;
                        layoutBillNo.setVisibility(View.VISIBLE);
                    } else {
                        mActivity.IsBillDetailReq = false;
                        mActivity.billNo = "";
                        edtBillNo.setText(mActivity.billNo);
                        layoutBillNo.setVisibility(View.GONE);
                    }

                    if (mActivity.selectedExpenseType.getIsBillRequired() != null
                            && !mActivity.selectedExpenseType.getIsBillRequired().trim().equalsIgnoreCase("")
                            && mActivity.selectedExpenseType.getIsBillRequired().trim().equalsIgnoreCase("Y")) {
                        mActivity.IsBillRequired = true;
                        layoutAttachBill.setVisibility(View.VISIBLE);
                    } else {
                        // Bitmap, file and server reference are dropped together, because the
                        // submit checks and NavigateProcessing use selectedBillFiles to decide
                        // whether a bill attachment exists.
                        mActivity.IsBillRequired = false;
                        if (mActivity.selectedBillPhotos != null)
                            mActivity.selectedBillPhotos = null;

                        if (mActivity.selectedBillFiles != null)
                            mActivity.selectedBillFiles = null;

                        if (mActivity.billImage != null)
                            mActivity.billImage = null;

                        ivAttachBill.setImageResource(R.drawable.no_image);
                        ivCancel.setVisibility(View.GONE);
                        layoutAttachBill.setVisibility(View.GONE);
                    }

                    if (mActivity.selectedExpenseType.getIsArrivalDepartureTimeReq() != null
                            && !mActivity.selectedExpenseType.getIsArrivalDepartureTimeReq().trim().equalsIgnoreCase("")
                            && mActivity.selectedExpenseType.getIsArrivalDepartureTimeReq().trim().equalsIgnoreCase("Y")) {
                        mActivity.IsArrivalDepartureTimeReq = true;
                        layoutDepartureDateTime.setVisibility(View.VISIBLE);
                        layoutArrivalDateTime.setVisibility(View.VISIBLE);
                    } else {
                        // The four date and time strings are blanked both in the activity and in
                        // the views, so the next onPause does not read old values back from the
                        // views.
                        mActivity.IsArrivalDepartureTimeReq = false;
                        mActivity.departureDate = "";
                        tvDepartureDateValue.setText(mActivity.departureDate);
                        mActivity.departureTime = "";
                        tvDepartureTimeValue.setText(mActivity.departureTime);
                        mActivity.arrivalDate = "";
                        tvArrivalDateValue.setText(mActivity.arrivalDate);
                        mActivity.arrivalTime = "";
                        tvArrivalTimeValue.setText(mActivity.arrivalTime);
                        layoutDepartureDateTime.setVisibility(View.GONE);
                        layoutArrivalDateTime.setVisibility(View.GONE);
                    }

                    if (mActivity.selectedExpenseType.getIsFromToPlaceReq() != null
                            && !mActivity.selectedExpenseType.getIsFromToPlaceReq().trim().equalsIgnoreCase("")
                            && mActivity.selectedExpenseType.getIsFromToPlaceReq().trim().equalsIgnoreCase("Y")) {
                        mActivity.IsFromToPlaceReq = true;
                        layoutPlace.setVisibility(View.VISIBLE);
                    } else {
                        mActivity.IsFromToPlaceReq = false;
                        mActivity.fromPlace = "";
                        edtFromPlace.setText(mActivity.fromPlace);
                        mActivity.toPlace = "";
                        edtToPlace.setText(mActivity.toPlace);
                        layoutPlace.setVisibility(View.GONE);
                    }

                    if (mActivity.selectedExpenseType.getIsStartStopMilageReq() != null
                            && !mActivity.selectedExpenseType.getIsStartStopMilageReq().trim().equalsIgnoreCase("")
                            && mActivity.selectedExpenseType.getIsStartStopMilageReq().trim().equalsIgnoreCase("Y")) {
                        mActivity.IsStartStopMilageReq = true;
                        // When readings are required, the distance follows them: the watchers
                        // registered here recompute closing minus opening on every edit of either
                        // field.
                        layoutKMReading.setVisibility(View.VISIBLE);

                        setOpeningClosingKMTextListeners();

                        // The total-distance row is switched through utils.disable in opposite
                        // directions in the two branches, tying its state to whether readings are
                        // entered.
                        utils.disable(false, layoutTotalDistance);
                    } else {
                        mActivity.IsStartStopMilageReq = false;
                        mActivity.openingKMReading = "";
                        edtOpeningKMReading.setText(mActivity.openingKMReading);
                        mActivity.closingKMReading = "";
                        edtClosingKMReading.setText(mActivity.closingKMReading);
                        layoutKMReading.setVisibility(View.GONE);

                        clearOpeningClosingKMTextListeners();

                        utils.disable(true, layoutTotalDistance);
                    }

                    if (mActivity.selectedExpenseType.getIsStartStopImageReq() != null
                            && !mActivity.selectedExpenseType.getIsStartStopImageReq().trim().equalsIgnoreCase("")
                            && mActivity.selectedExpenseType.getIsStartStopImageReq().trim().equalsIgnoreCase("Y")) {
                        mActivity.IsStartStopImageReq = true;
                        layoutKMImage.setVisibility(View.VISIBLE);
                    } else {
                        // Opening and closing photos are cleared together, since the submit checks
                        // and NavigateProcessing treat them as one requirement.
                        mActivity.IsStartStopImageReq = false;

                        if (mActivity.selectedOpeningKMPhotos != null)
                            mActivity.selectedOpeningKMPhotos = null;

                        if (mActivity.selectedOpeningKMFiles != null)
                            mActivity.selectedOpeningKMFiles = null;

                        if (mActivity.openingKMImage != null)
                            mActivity.openingKMImage = null;

                        if (mActivity.selectedClosingKMPhotos != null)
                            mActivity.selectedClosingKMPhotos = null;

                        if (mActivity.selectedClosingKMFiles != null)
                            mActivity.selectedClosingKMFiles = null;

                        if (mActivity.closingKMImage != null)
                            mActivity.closingKMImage = null;

                        layoutKMImage.setVisibility(View.GONE);
                    }

                    if (mActivity.selectedExpenseType.getIsPurposeReq() != null
                            && !mActivity.selectedExpenseType.getIsPurposeReq().trim().equalsIgnoreCase("")
                            && mActivity.selectedExpenseType.getIsPurposeReq().trim().equalsIgnoreCase("Y")) {
                        mActivity.IsPurposeReq = true;
                        tvPurpose.setVisibility(View.VISIBLE);
                        spnPurpose.setVisibility(View.VISIBLE);
                    } else {
                        // The purpose goes back to position 0; setSelection is called only when an
                        // adapter exists, as the spinner may still be empty.
                        mActivity.IsPurposeReq = false;
                        mActivity.selectedPurpose = null;
                        mActivity.selectedPurposePos = 0;

                        if (mPurposeListAdapter != null)
                            spnPurpose.setSelection(mActivity.selectedPurposePos);

                        tvPurpose.setVisibility(View.GONE);
                        spnPurpose.setVisibility(View.GONE);
                    }

                    if (mActivity.selectedExpenseType.getIsVehicleTypeReq() != null
                            && !mActivity.selectedExpenseType.getIsVehicleTypeReq().trim().equalsIgnoreCase("")
                            && mActivity.selectedExpenseType.getIsVehicleTypeReq().trim().equalsIgnoreCase("Y")) {
                        mActivity.IsVehicleTypeReq = true;
                        tvVehicleType.setVisibility(View.VISIBLE);
                        spnVehicleType.setVisibility(View.VISIBLE);
                        layoutRate.setVisibility(View.VISIBLE);
                    } else {
                        // Hiding the vehicle section also empties distance and rate. Those setText
                        // calls run the distance and rate watchers, which leave the claim amount
                        // as it is because one of the two fields is now blank.
                        mActivity.IsVehicleTypeReq = false;
                        mActivity.selectedVehicleType = null;
                        mActivity.selectedVehicleTypePos = 0;

                        if (mVehicleTypeListAdapter != null)
                            spnVehicleType.setSelection(mActivity.selectedVehicleTypePos);

                        mActivity.totalDistance = "";
                        edtTotalDistance.setText(mActivity.totalDistance);
                        mActivity.ratePerUnit = "";
                        edtRatePerUnit.setText(mActivity.ratePerUnit);

                        tvVehicleType.setVisibility(View.GONE);
                        spnVehicleType.setVisibility(View.GONE);
                        layoutRate.setVisibility(View.GONE);
                    }

                    // The flag is a boxed Boolean: null counts as false, so a zero amount is
                    // refused unless the type explicitly allows it.
                    if (mActivity.selectedExpenseType.getIsAllowZeroRupees() != null && mActivity.selectedExpenseType.getIsAllowZeroRupees()) {
                        mActivity.IsAllowZeroRupees = true;
                    } else {
                        mActivity.IsAllowZeroRupees = false;
                    }

                    // When bill details are not required, the number is treated as optional and
                    // the submit check never asks for it. When they are required,
                    // getBillDetailOptional decides, and null there means the number is mandatory
                    // and the row shows the mandatory icon.
                    if (mActivity.selectedExpenseType.getIsBillDetailReq() != null && mActivity.selectedExpenseType.getIsBillDetailReq().equalsIgnoreCase("Y")) {
                        //check bill no is required or not
                        if (mActivity.selectedExpenseType.getBillDetailOptional() != null && mActivity.selectedExpenseType.getBillDetailOptional()) {
                            mActivity.isBillDetailOptional = true;
                            tvBillNo.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0); // No mandatory icon
                        } else {
                            mActivity.isBillDetailOptional = false;
                            tvBillNo.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.mandetory, 0); // Show mandatory icon
                        }
                    } else {
                        mActivity.isBillDetailOptional = true;
                        tvBillNo.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0); // No mandatory icon
                    }

                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        spnPurpose.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int pos, long l) {
                // Position 0 is the placeholder, so the submit check uses selectedPurposePos == 0
                // to detect that no purpose was chosen.
                mActivity.selectedPurpose = (DtPurposeData) adapterView.getSelectedItem();
                mActivity.selectedPurposePos = pos;
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        spnVehicleType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int pos, long l) {
                // A vehicle with a positive rate per km fixes the rate: the field is disabled and
                // filled to two decimals, e.g. 7.5 becomes "7.50". The placeholder (empty id) or a
                // vehicle without a positive rate clears the field and enables it so the user can
                // type a rate.
                mActivity.selectedVehicleType = (DtVehicleTypeData) adapterView.getSelectedItem();
                mActivity.selectedVehicleTypePos = pos;

                if (mActivity.selectedVehicleType != null) {
                    if (mActivity.selectedVehicleType.getId() != null && !mActivity.selectedVehicleType.getId().equalsIgnoreCase("")) {
                        if (mActivity.selectedVehicleType.getRatePerKM() != null && mActivity.selectedVehicleType.getRatePerKM() > 0) {
                            edtRatePerUnit.setEnabled(false);
                            mActivity.ratePerUnit = String.valueOf(mActivity.selectedVehicleType.getRatePerKM());
                            if (!mActivity.ratePerUnit.equalsIgnoreCase(""))
                                edtRatePerUnit.setText(String.format(Locale.US, "%.2f", Double.parseDouble(mActivity.ratePerUnit)));
                        } else {
                            mActivity.ratePerUnit = "";
                            edtRatePerUnit.setText(mActivity.ratePerUnit);
                            edtRatePerUnit.setEnabled(true);
                        }
                    } else {
                        mActivity.ratePerUnit = "";
                        edtRatePerUnit.setText(mActivity.ratePerUnit);
                        edtRatePerUnit.setEnabled(true);
                    }
                }

                // With distance and rate both known, the amount is recomputed at once, e.g. 150.5
                // km × 7.5 = 1128.75, shown as "1128.75". The setText on the rate field above also
                // fires the rate watcher, which computes the same product from the field texts.
                if (!mActivity.totalDistance.equalsIgnoreCase("") && !mActivity.ratePerUnit.equalsIgnoreCase("")) {
                    mActivity.claimAmount = String.valueOf(Double.parseDouble(mActivity.totalDistance) * Double.parseDouble(mActivity.ratePerUnit));
                    if (!mActivity.claimAmount.equalsIgnoreCase("")) {
                        edtClaimAmount.setText(String.format(Locale.US, "%.2f", Double.parseDouble(mActivity.claimAmount)));
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // Runs the checks in a fixed order and shows only the first failing message. Only when all
        // of them pass does NavigateProcessing build the entry. A claim date that SFA.sdf_date
        // cannot parse falls into the catch, and nothing is submitted.
        tvGenerateReport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String curDate = SFA.sdf_date.format(Calendar.getInstance().getTime());

                try {
                    Date dateSubmission = SFA.sdf_date.parse(tvClaimDateValue.getText().toString().trim());
                    Date dateCurrent = SFA.sdf_date.parse(curDate);

                    // The gap between the claim date and today, as computed by
                    // utils.getDayDifference, is compared with the back-date limit taken from the
                    // settings data. For example, with a limit of 7 a difference of 8 is refused
                    // and a difference of 7 passes.
                    long dayLimit = utils.getDayDifference(dateSubmission, dateCurrent);

                    if (dayLimit > LandingPageActivity.PastDayLimitInDays) {
                        Toast.showShortToast(mActivity, "Max " + LandingPageActivity.PastDayLimitInDays + " days allowed in past\nPlease select valid claim date");
                    } else if (edtClaimAmount.getText().toString().trim().equalsIgnoreCase("")) {
                        Toast.showShortToast(mActivity, mActivity.getResources().getString(R.string.lbl_please_enter_claim_amount));
                    } else if (!mActivity.IsAllowZeroRupees && (Double.parseDouble(edtClaimAmount.getText().toString().trim()) == 0)) {
                        Toast.showShortToast(mActivity, mActivity.getResources().getString(R.string.lbl_please_enter_valid_claim_amount));
                    } else if (mActivity.selectedExpenseType == null || mActivity.selectedExpenseType.getName().equalsIgnoreCase(mActivity.getResources().getString(R.string.lbl_default_select))) {
                        Toast.showShortToast(mActivity, mActivity.getResources().getString(R.string.lbl_please_select_expense_type));
                    } else if (mActivity.selectedExpenseType != null) {
                        if (mActivity.selectedExpenseType != null) {
                            // Both the bill number and the bill photo are demanded only when
                            // isBillDetailOptional is false, the photo only when IsBillRequired
                            // shows its attach row. The expense-type listener decides both flags.
                            if (!mActivity.isBillDetailOptional && edtBillNo.getText().toString().trim().equalsIgnoreCase("")) {
                                Toast.showShortToast(mActivity, mActivity.getResources().getString(R.string.lbl_please_enter_bill_no));
                            } else if (mActivity.IsBillRequired && !mActivity.isBillDetailOptional && mActivity.selectedBillFiles == null) {
                                Toast.showShortToast(mActivity, mActivity.getResources().getString(R.string.lbl_please_upload_bill_image));
                            } else if (mActivity.IsArrivalDepartureTimeReq && mActivity.departureDate.equalsIgnoreCase("")) {
                                Toast.showShortToast(mActivity, mActivity.getResources().getString(R.string.lbl_please_enter_departure_date));
                            } else if (mActivity.IsArrivalDepartureTimeReq && mActivity.departureTime.equalsIgnoreCase("")) {
                                Toast.showShortToast(mActivity, mActivity.getResources().getString(R.string.lbl_please_enter_departure_time));
                            } else if (mActivity.IsArrivalDepartureTimeReq && mActivity.arrivalDate.equalsIgnoreCase("")) {
                                Toast.showShortToast(mActivity, mActivity.getResources().getString(R.string.lbl_please_enter_arrival_date));
                            } else if (mActivity.IsArrivalDepartureTimeReq && mActivity.arrivalTime.equalsIgnoreCase("")) {
                                Toast.showShortToast(mActivity, mActivity.getResources().getString(R.string.lbl_please_enter_arrival_time));
                            } else if (mActivity.IsArrivalDepartureTimeReq && utils.checkArrivalDepartureDates(mActivity.arrivalDate + " " + mActivity.arrivalTime, mActivity.departureDate + " " + mActivity.departureTime)) {
                                Toast.showShortToast(mActivity, mActivity.getResources().getString(R.string.lbl_please_enter_valid_arrival_departure_time));
                            } else if (mActivity.IsFromToPlaceReq && mActivity.fromPlace.equalsIgnoreCase("")) {
                                Toast.showShortToast(mActivity, mActivity.getResources().getString(R.string.lbl_please_enter_from_place));
                            } else if (mActivity.IsFromToPlaceReq && mActivity.toPlace.equalsIgnoreCase("")) {
                                Toast.showShortToast(mActivity, mActivity.getResources().getString(R.string.lbl_please_enter_to_place));
                            } else if (mActivity.IsStartStopMilageReq && mActivity.openingKMReading.equalsIgnoreCase("")) {
                                Toast.showShortToast(mActivity, mActivity.getResources().getString(R.string.lbl_please_enter_opening_km_reading));
                            } else if (mActivity.IsStartStopMilageReq && mActivity.closingKMReading.equalsIgnoreCase("")) {
                                Toast.showShortToast(mActivity, mActivity.getResources().getString(R.string.lbl_please_enter_closing_km_reading));
                            } else if (mActivity.IsStartStopMilageReq && (Double.parseDouble(mActivity.openingKMReading) > Double.parseDouble(mActivity.closingKMReading))) {
                                Toast.showShortToast(mActivity, mActivity.getResources().getString(R.string.lbl_please_enter_valid_closing_km_reading));
                            } else if (mActivity.IsStartStopImageReq && mActivity.selectedOpeningKMFiles == null) {
                                Toast.showShortToast(mActivity, mActivity.getResources().getString(R.string.lbl_please_upload_opening_km_reading_image));
                            } else if (mActivity.IsStartStopImageReq && mActivity.selectedClosingKMFiles == null) {
                                Toast.showShortToast(mActivity, mActivity.getResources().getString(R.string.lbl_please_upload_closing_km_reading_image));
                            } else if (mActivity.IsPurposeReq && mActivity.selectedPurposePos == 0) {
                                Toast.showShortToast(mActivity, mActivity.getResources().getString(R.string.lbl_please_select_purpose_type));
                            } else if (mActivity.IsVehicleTypeReq && mActivity.selectedVehicleTypePos == 0) {
                                Toast.showShortToast(mActivity, mActivity.getResources().getString(R.string.lbl_please_select_vehicle_type));
                            } else if (mActivity.IsVehicleTypeReq && mActivity.totalDistance.equalsIgnoreCase("")) {
                                Toast.showShortToast(mActivity, mActivity.getResources().getString(R.string.lbl_please_enter_total_distance));
                            } else if (mActivity.IsVehicleTypeReq && mActivity.ratePerUnit.equalsIgnoreCase("")) {
                                Toast.showShortToast(mActivity, mActivity.getResources().getString(R.string.lbl_please_enter_rate_per_unit));
                            } else {
                                // NavigateProcessing dereferences the selected expense, purpose
                                // and vehicle types, which the checks above have ensured are
                                // present for the sections that are on.
                                mNavigateProcessing = new NavigateProcessing();
                                mNavigateProcessing.execute();
                            }
                        }
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
        });

        tvClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showClearConformationDialog();
            }
        });

        ivAttachBill.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Photo selection starts only when utils reports write, read and camera
                // permission; otherwise the tap does nothing here.
                if (utils.checkWritePermission(mActivity) && utils.checkReadPermission(mActivity) && utils.checkCameraPermission(mActivity))
                    selectPhoto("bill");
            }
        });

        ivAttachOpeningKM.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (utils.checkWritePermission(mActivity) && utils.checkReadPermission(mActivity) && utils.checkCameraPermission(mActivity))
                    selectPhoto("openingKM");
            }
        });

        ivAttachClosingKM.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (utils.checkWritePermission(mActivity) && utils.checkReadPermission(mActivity) && utils.checkCameraPermission(mActivity))
                    selectPhoto("closingKM");
            }
        });

        // Each cancel icon asks for confirmation before dropping that slot's photo; the slot name
        // picks which one.
        ivCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showImageCancelConformationDialog("bill");
            }
        });

        ivCancelOpeningKM.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showImageCancelConformationDialog("openingKM");
            }
        });

        ivCancelClosingKM.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showImageCancelConformationDialog("closingKM");
            }
        });

        calDepartureTime = Calendar.getInstance();
        calArrivalTime = Calendar.getInstance();

        // Reopens the picker at the time already shown, parsed with SFA.sdf_time. If parsing
        // fails, the calendar keeps its previous value, which may come from a punch time or from
        // creation. The picker runs in 12-hour mode (last argument false) but reports a 0–23 hour,
        // which updateDepartureTime turns into the displayed text.
        tvDepartureTimeValue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mActivity.departureTime != null && !mActivity.departureTime.equalsIgnoreCase("")) {
                    try {
                        calDepartureTime.setTime(SFA.sdf_time.parse(tvDepartureTimeValue.getText().toString().trim()));
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }

                int hours = calDepartureTime.get(Calendar.HOUR_OF_DAY);
                int minutes = calDepartureTime.get(Calendar.MINUTE);

                TimePickerDialog timePickerDialog = new TimePickerDialog(mActivity, new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker timePicker, int selectedHour, int selectedMinute) {
                        calDepartureTime.set(Calendar.HOUR_OF_DAY, selectedHour);
                        calDepartureTime.set(Calendar.MINUTE, selectedMinute);

                        updateDepartureTime(selectedHour, selectedMinute);
                    }
                }, hours, minutes, false);
                timePickerDialog.show();
            }
        });

        // Same flow as departure, using the arrival calendar and updateArrivalTime.
        tvArrivalTimeValue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mActivity.arrivalTime != null && !mActivity.arrivalTime.equalsIgnoreCase("")) {
                    try {
                        calArrivalTime.setTime(SFA.sdf_time.parse(tvArrivalTimeValue.getText().toString().trim()));
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }

                int hours = calArrivalTime.get(Calendar.HOUR_OF_DAY);
                int minutes = calArrivalTime.get(Calendar.MINUTE);

                TimePickerDialog timePickerDialog = new TimePickerDialog(mActivity, new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker timePicker, int selectedHour, int selectedMinute) {
                        calArrivalTime.set(Calendar.HOUR_OF_DAY, selectedHour);
                        calArrivalTime.set(Calendar.MINUTE, selectedMinute);

                        updateArrivalTime(selectedHour, selectedMinute);
                    }
                }, hours, minutes, false);
                timePickerDialog.show();
            }
        });

        // Picking either date also asks the server for that day's punch times to prefill the
        // matching time field.
        tvDepartureDateValue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openDatePicker("departure");
            }
        });

        tvArrivalDateValue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openDatePicker("arrival");
            }
        });

        // Mirrors each edit into the activity and keeps total distance in step with the readings.
        // With an opening of 1200 and a closing of 1350.5 the distance becomes 150.5, shown as
        // "150.50"; clearing either reading blanks the distance.
        edtOpeningKMReading.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                mActivity.openingKMReading = edtOpeningKMReading.getText().toString().trim();
                if (!mActivity.openingKMReading.equalsIgnoreCase("") && !mActivity.closingKMReading.equalsIgnoreCase("")) {
                    mActivity.totalDistance = String.valueOf(Double.parseDouble(mActivity.closingKMReading) - Double.parseDouble(mActivity.openingKMReading));
                    if (!mActivity.totalDistance.equalsIgnoreCase("")) {
                        edtTotalDistance.setText(String.format(Locale.US, "%.2f", Double.parseDouble(mActivity.totalDistance)));
                    }
                } else {
                    mActivity.totalDistance = "";
                    edtTotalDistance.setText(mActivity.totalDistance);
                }
            }
        });

        // Same calculation when the closing reading changes; the stored closing value is refreshed
        // from the field before the check.
        edtClosingKMReading.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                mActivity.closingKMReading = edtClosingKMReading.getText().toString().trim();
                if (!mActivity.openingKMReading.equalsIgnoreCase("") && !mActivity.closingKMReading.equalsIgnoreCase("")) {
                    if (!mActivity.openingKMReading.equalsIgnoreCase("") && !mActivity.closingKMReading.equalsIgnoreCase("")) {
                        mActivity.closingKMReading = edtClosingKMReading.getText().toString().trim();
                        mActivity.totalDistance = String.valueOf(Double.parseDouble(mActivity.closingKMReading) - Double.parseDouble(mActivity.openingKMReading));
                        if (!mActivity.totalDistance.equalsIgnoreCase("")) {
                            edtTotalDistance.setText(String.format(Locale.US, "%.2f", Double.parseDouble(mActivity.totalDistance)));
                        }
                    }
                } else {
                    mActivity.totalDistance = "";
                    edtTotalDistance.setText(mActivity.totalDistance);
                }
            }
        });

        // The rate and distance watchers both re-read the two fields, so the amount follows
        // whichever one changes. A partial entry such as "." makes parseDouble throw; the catch
        // returns and leaves the previous amount in place.
        edtRatePerUnit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                mActivity.ratePerUnit = edtRatePerUnit.getText().toString().trim();
                // Distance is taken from the field text, which after formatting is e.g. "150.50",
                // replacing the unformatted value the reading watchers stored.
                mActivity.totalDistance = edtTotalDistance.getText().toString().trim();

                if (!mActivity.totalDistance.equalsIgnoreCase("") && !mActivity.ratePerUnit.equalsIgnoreCase("")) {
                    try {
                        mActivity.claimAmount = String.valueOf(Double.parseDouble(mActivity.totalDistance) * Double.parseDouble(mActivity.ratePerUnit));
                    } catch (NumberFormatException e) {
                        return;
                    }
                    if (!mActivity.claimAmount.equalsIgnoreCase("")) {
                        edtClaimAmount.setText(String.format(Locale.US, "%.2f", Double.parseDouble(mActivity.claimAmount)));
                    }
                }
            }
        });

        // setText on the distance field from the reading watchers also lands here, so changing a
        // reading carries through to the claim amount whenever a rate is present.
        edtTotalDistance.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                mActivity.ratePerUnit = edtRatePerUnit.getText().toString().trim();
                mActivity.totalDistance = edtTotalDistance.getText().toString().trim();

                if (!mActivity.totalDistance.equalsIgnoreCase("") && !mActivity.ratePerUnit.equalsIgnoreCase("")) {
                    try {
                        mActivity.claimAmount = String.valueOf(Double.parseDouble(mActivity.totalDistance) * Double.parseDouble(mActivity.ratePerUnit));
                    } catch (NumberFormatException e) {
                        return;
                    }
                    if (!mActivity.claimAmount.equalsIgnoreCase("")) {
                        edtClaimAmount.setText(String.format(Locale.US, "%.2f", Double.parseDouble(mActivity.claimAmount)));
                    }
                }
            }
        });

        // From and to places are mirrored on every edit, so the submit checks read the current
        // text from the activity rather than from the views.
        edtFromPlace.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                mActivity.fromPlace = edtFromPlace.getText().toString().trim();
            }
        });

        edtToPlace.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                mActivity.toPlace = edtToPlace.getText().toString().trim();
            }
        });
    }

    /**
     * Also wires the swipe layout, so onRefresh can fire as soon as the view shows; the four
     * colours cycle on its spinner.
     */
    private void findViews(View view) {
        mSwipeRefreshLayout = view.findViewById(R.id.swiperefresh);
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mSwipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.red), getResources().getColor(R.color.blue), getResources().getColor(R.color.yellow), getResources().getColor(R.color.green));
        tvClaimDateValue = view.findViewById(R.id.tvClaimDateValue);
        edtClaimAmount = view.findViewById(R.id.edtClaimAmount);
        tvClear = view.findViewById(R.id.tvClear);
        tvPurpose = view.findViewById(R.id.tvPurpose);
        tvBillNo = view.findViewById(R.id.tvBillNo);
        tvGenerateReport = view.findViewById(R.id.tvGenerateReport);
        edtBillNo = view.findViewById(R.id.edtBillNo);
        edtRemarks = view.findViewById(R.id.edtRemarks);
        spnExpenseType = view.findViewById(R.id.spnExpenseType);
        spnPurpose = view.findViewById(R.id.spnPurpose);
        spnVehicleType = view.findViewById(R.id.spnVehicleType);
        tvVehicleType = view.findViewById(R.id.tvVehicleType);

        ivAttachBill = view.findViewById(R.id.ivAttachBill);
        ivCancel = view.findViewById(R.id.ivCancel);

        ivAttachOpeningKM = view.findViewById(R.id.ivAttachOpeningKM);
        ivCancelOpeningKM = view.findViewById(R.id.ivCancelOpeningKM);

        ivAttachClosingKM = view.findViewById(R.id.ivAttachClosingKM);
        ivCancelClosingKM = view.findViewById(R.id.ivCancelClosingKM);

        tvDepartureDateValue = view.findViewById(R.id.tvDepartureDateValue);
        tvDepartureTimeValue = view.findViewById(R.id.tvDepartureTimeValue);
        tvArrivalDateValue = view.findViewById(R.id.tvArrivalDateValue);
        tvArrivalTimeValue = view.findViewById(R.id.tvArrivalTimeValue);
        edtFromPlace = view.findViewById(R.id.edtFromPlace);
        edtToPlace = view.findViewById(R.id.edtToPlace);
        edtOpeningKMReading = view.findViewById(R.id.edtOpeningKMReading);
        edtClosingKMReading = view.findViewById(R.id.edtClosingKMReading);
        layoutTotalDistance = view.findViewById(R.id.layoutTotalDistance);
        edtTotalDistance = view.findViewById(R.id.edtTotalDistance);
        edtRatePerUnit = view.findViewById(R.id.edtRatePerUnit);

        layoutBillNo = view.findViewById(R.id.layoutBillNo);
        layoutPlace = view.findViewById(R.id.layoutPlace);
        layoutKMReading = view.findViewById(R.id.layoutKMReading);
        layoutAttachBill = view.findViewById(R.id.layoutAttachBill);
        layoutKMImage = view.findViewById(R.id.layoutKMImage);
        layoutDepartureDateTime = view.findViewById(R.id.layoutDepartureDateTime);
        layoutArrivalDateTime = view.findViewById(R.id.layoutArrivalDateTime);
        layoutRate = view.findViewById(R.id.layoutRate);
    }

    /**
     * Offline, the spinner is stopped here, since no network callback will run to stop it.
     */
    @Override
    public void onRefresh() {
        if (utils.isConnectingToInternet(mActivity)) {
            pullRefreshMastersExpenseAPICall();
        } else {
            mSwipeRefreshLayout.setRefreshing(false);
            Toast.showShortToast(mActivity, mActivity.getResources().getString(R.string.lbl_no_internet));
        }
    }

    /**
     * Copies the view contents into the activity so onResume can put them back, e.g. after
     * switching tabs. Everything is trimmed except claim date, amount and bill number.
     */
    @Override
    public void onPause() {
        super.onPause();

        mActivity.claimDate = tvClaimDateValue.getText().toString();
        mActivity.claimAmount = edtClaimAmount.getText().toString();

        mActivity.billNo = edtBillNo.getText().toString();
        mActivity.remarks = edtRemarks.getText().toString().trim();
        mActivity.departureDate = tvDepartureDateValue.getText().toString().trim();
        mActivity.departureTime = tvDepartureTimeValue.getText().toString().trim();
        mActivity.arrivalDate = tvArrivalDateValue.getText().toString().trim();
        mActivity.arrivalTime = tvArrivalTimeValue.getText().toString().trim();
        mActivity.fromPlace = edtFromPlace.getText().toString().trim();
        mActivity.toPlace = edtToPlace.getText().toString().trim();
        mActivity.openingKMReading = edtOpeningKMReading.getText().toString().trim();
        mActivity.closingKMReading = edtClosingKMReading.getText().toString().trim();
        mActivity.totalDistance = edtTotalDistance.getText().toString().trim();
        mActivity.ratePerUnit = edtRatePerUnit.getText().toString().trim();
    }

    /**
     * Restores the form from the activity. Stored numbers are re-formatted to two decimals, e.g.
     * "150.5" becomes "150.50". Setting the reading fields fires their watchers, which recompute
     * the distance before it is set explicitly below.
     */
    @Override
    public void onResume() {
        super.onResume();

        tvClaimDateValue.setText(mActivity.claimDate);
        if (!mActivity.claimAmount.equalsIgnoreCase(""))
            edtClaimAmount.setText(String.format(Locale.US, "%.2f", Double.parseDouble(mActivity.claimAmount)));
        edtBillNo.setText(mActivity.billNo);
        edtRemarks.setText(mActivity.remarks);
        tvDepartureDateValue.setText(mActivity.departureDate);
        tvDepartureTimeValue.setText(mActivity.departureTime);
        tvArrivalDateValue.setText(mActivity.arrivalDate);
        tvArrivalTimeValue.setText(mActivity.arrivalTime);
        edtFromPlace.setText(mActivity.fromPlace);
        edtToPlace.setText(mActivity.toPlace);
        edtOpeningKMReading.setText(mActivity.openingKMReading);
        edtClosingKMReading.setText(mActivity.closingKMReading);
        if (!mActivity.totalDistance.equalsIgnoreCase(""))
            edtTotalDistance.setText(String.format(Locale.US, "%.2f", Double.parseDouble(mActivity.totalDistance)));
        if (!mActivity.ratePerUnit.equalsIgnoreCase(""))
            edtRatePerUnit.setText(String.format(Locale.US, "%.2f", Double.parseDouble(mActivity.ratePerUnit)));

        // Previews are redrawn only for slots that hold a bitmap; other slots keep whatever the
        // view last showed.
        if (mActivity.selectedBillPhotos != null) {
            ivAttachBill.setImageBitmap(mActivity.selectedBillPhotos);
            ivCancel.setVisibility(View.VISIBLE);
        }

        if (mActivity.selectedOpeningKMPhotos != null) {
            ivAttachOpeningKM.setImageBitmap(mActivity.selectedOpeningKMPhotos);
            ivCancelOpeningKM.setVisibility(View.VISIBLE);
        }

        if (mActivity.selectedClosingKMPhotos != null) {
            ivAttachClosingKM.setImageBitmap(mActivity.selectedClosingKMPhotos);
            ivCancelClosingKM.setVisibility(View.VISIBLE);
        }

        // Moves focus to the root view, away from the edit texts.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
    }

    /**
     * Puts the form back into a fresh state: today's date, all text blank, spinners at position 0
     * and all three photo slots empty. It runs after Clear, after a successful pull-to-refresh and
     * after an entry is queued. The spinner resets use setSelection, so their item-selected
     * listeners may fire and apply the flags of the row at position 0.
     */
    private void resetDefaultData() {
        mActivity.claimDate = "";
        calendarClaim = Calendar.getInstance();
        mActivity.claimDate = SFA.sdf_date.format(calendarClaim.getTime());
        tvClaimDateValue.setText(mActivity.claimDate);

        // Blanking the amount before the distance and rate means the rate and distance watchers
        // fired later find a blank field and do not refill it.
        mActivity.claimAmount = "";
        edtClaimAmount.setText(mActivity.claimAmount);

        mActivity.selectedExpenseType = null;
        mActivity.selectedExpenseTypePos = 0;
        // Adapters are null until a master list with real entries has been bound, so each spinner
        // is reset only when it has data.
        if (mExpenseTypeListAdapter != null)
            spnExpenseType.setSelection(mActivity.selectedExpenseTypePos);

        mActivity.selectedPurpose = null;
        mActivity.selectedPurposePos = 0;
        if (mPurposeListAdapter != null)
            spnPurpose.setSelection(mActivity.selectedPurposePos);

        mActivity.selectedVehicleType = null;
        mActivity.selectedVehicleTypePos = 0;
        if (mVehicleTypeListAdapter != null)
            spnVehicleType.setSelection(mActivity.selectedVehicleTypePos);

        mActivity.billNo = "";
        edtBillNo.setText(mActivity.billNo);

        mActivity.remarks = "";
        edtRemarks.setText(mActivity.remarks);

        mActivity.departureDate = "";
        tvDepartureDateValue.setText(mActivity.departureDate);

        mActivity.departureTime = "";
        tvDepartureTimeValue.setText(mActivity.departureTime);

        mActivity.arrivalDate = "";
        tvArrivalDateValue.setText(mActivity.arrivalDate);

        mActivity.arrivalTime = "";
        tvArrivalTimeValue.setText(mActivity.arrivalTime);

        mActivity.fromPlace = "";
        edtFromPlace.setText(mActivity.fromPlace);

        mActivity.toPlace = "";
        edtToPlace.setText(mActivity.toPlace);

        mActivity.openingKMReading = "";
        edtOpeningKMReading.setText(mActivity.openingKMReading);

        mActivity.closingKMReading = "";
        edtClosingKMReading.setText(mActivity.closingKMReading);

        // Each slot drops bitmap, file and server reference together and shows the placeholder
        // drawable again.
        if (mActivity.selectedBillPhotos != null)
            mActivity.selectedBillPhotos = null;
        if (mActivity.selectedBillFiles != null)
            mActivity.selectedBillFiles = null;
        if (mActivity.billImage != null)
            mActivity.billImage = null;
        ivAttachBill.setImageResource(R.drawable.no_image);
        ivCancel.setVisibility(View.GONE);

        if (mActivity.selectedOpeningKMPhotos != null)
            mActivity.selectedOpeningKMPhotos = null;
        if (mActivity.selectedOpeningKMFiles != null)
            mActivity.selectedOpeningKMFiles = null;
        if (mActivity.openingKMImage != null)
            mActivity.openingKMImage = null;
        ivAttachOpeningKM.setImageResource(R.drawable.no_image);
        ivCancelOpeningKM.setVisibility(View.GONE);

        if (mActivity.selectedClosingKMPhotos != null)
            mActivity.selectedClosingKMPhotos = null;
        if (mActivity.selectedClosingKMFiles != null)
            mActivity.selectedClosingKMFiles = null;
        if (mActivity.closingKMImage != null)
            mActivity.closingKMImage = null;
        ivAttachClosingKM.setImageResource(R.drawable.no_image);
        ivCancelClosingKM.setVisibility(View.GONE);

        mActivity.totalDistance = "";
        edtTotalDistance.setText(mActivity.totalDistance);

        mActivity.ratePerUnit = "";
        edtRatePerUnit.setText(mActivity.ratePerUnit);
    }

    /**
     * Reopens at the date already shown when one is stored; a text that SFA.sdf_date cannot parse
     * leaves the calendar at its last value.
     */
    private void openClaimDatePicker() {
        if (mActivity.claimDate != null && !mActivity.claimDate.equalsIgnoreCase("")) {
            try {
                calendarClaim.setTime(SFA.sdf_date.parse(tvClaimDateValue.getText().toString().trim()));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

        final int day = calendarClaim.get(Calendar.DAY_OF_MONTH);
        final int month = calendarClaim.get(Calendar.MONTH);
        final int year = calendarClaim.get(Calendar.YEAR);

        DatePickerDialog datePickerDialog = new DatePickerDialog(mActivity, dateSetListener, year, month, day);
        // Caps the picker at the current instant; the listener below checks the chosen date again
        // through utils.checkDates.
        datePickerDialog.getDatePicker().setMaxDate(new Date().getTime());  // Disallow future dates
        datePickerDialog.show();
    }

    /**
     * Keeps the chosen date only when utils.checkDates accepts it against today, both formatted
     * with SFA.sdf_date. The shown text is built by hand as day/month/year without zero padding,
     * with the zero-based picker month raised by one, so month index 0 is shown as 1.
     */
    DatePickerDialog.OnDateSetListener dateSetListener = new DatePickerDialog.OnDateSetListener() {
        public void onDateSet(DatePicker view, int year, int month, int day) {
            Calendar cal = Calendar.getInstance();
            cal.set(year, month, day);
            long longDate = cal.getTimeInMillis();
            Date selectedDate = new Date(longDate);

            if (utils.checkDates(SFA.sdf_date.format(selectedDate), SFA.sdf_date.format(Calendar.getInstance().getTime()))) {
                calendarClaim.set(Calendar.YEAR, year);
                calendarClaim.set(Calendar.MONTH, month);
                calendarClaim.set(Calendar.DAY_OF_MONTH, day);

                tvClaimDateValue.setText(day + "/" + (month + 1) + "/" + year);
                mActivity.claimDate = tvClaimDateValue.getText().toString().trim();
            } else {
                Toast.showShortToast(mActivity, "Claim date should not be future date");
            }
        }
    };

    /**
     * Offers camera, gallery or cancel. fromImage is set for every choice, Cancel included, so it
     * names the slot of the most recent dialog.
     */
    private void selectPhoto(final String from) {
        final CharSequence[] items = {"Take Photo", "Choose From Library", "Cancel"};
        AlertDialog.Builder builder = new AlertDialog.Builder(mActivity);
        builder.setTitle("Add Photo!");
        builder.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int item) {
                fromImage = from;

                if (items[item].equals("Take Photo")) {
                    // A fresh file path from ImageCompressionUtil is stored in imageFilePath
                    // before the camera starts, because the camera result carries no path and
                    // onActivityResult reads this field.
                    mImageCompressionUtil = new ImageCompressionUtil(mActivity);
                    mImageCompressionUtil.setFilePath(mImageCompressionUtil.getFilename(mActivity));
                    imageFilePath = mImageCompressionUtil.getFilePath();
                    File file = new File(imageFilePath);
                    Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    // The authority must match the FileProvider declared for this app, which is
                    // the package name followed by ".com.gartetro.sfa.provider". Otherwise
                    // getUriForFile throws.
                    captureFileUri = FileProvider.getUriForFile(mActivity.getApplicationContext(), mActivity.getApplicationContext().getPackageName() + ".com.gartetro.sfa.provider", file);
                    cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, captureFileUri);
                    startActivityForResult(cameraIntent, TAKE_PICTURE);
                } else if (items[item].equals("Choose From Library")) {
                    // Picks from the external image store through a chooser; the result returns
                    // under FROM_GALLERY and is resolved to a file path in onActivityResult.
                    Intent photoPickerIntent = new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                    photoPickerIntent.setType("image/*");
                    startActivityForResult(Intent.createChooser(photoPickerIntent, "Select File"), FROM_GALLERY);
                } else if (items[item].equals("Cancel")) {
                    dialog.dismiss();
                }
            }
        });
        builder.show();
    }

    /**
     * Turns a 0–23 hour into zero-padded 12-hour text: 0:05 gives "12:05 AM", 9:05 gives "09:05
     * AM", 12:00 gives "12:00 PM", 13:30 gives "01:30 PM". This "hh:mm a" shape is what
     * convertTo24Hour parses back when the entry is built.
     */
    private void updateDepartureTime(int hours, int mins) {

        String timeSet = "";
        if (hours > 12) {
            hours -= 12;
            timeSet = "PM";
        } else if (hours == 0) {
            hours += 12;
            timeSet = "AM";
        } else if (hours == 12){
            timeSet = "PM";
        }else{
            timeSet = "AM";
        }


        // Minutes below 10 get a leading zero, so 7 becomes "07".
        String minutes = "";
        if (mins < 10)
            minutes = "0" + mins;
        else
            minutes = String.valueOf(mins);
        // Append in a StringBuilder
        String aTime = new StringBuilder().append(hours < 10 ? "0" + hours : hours).append(':').append(minutes).append(" ").append(timeSet).toString();

        mActivity.departureTime = aTime;

        tvDepartureTimeValue.setText(mActivity.departureTime);
    }

    /**
     * Same rules as updateDepartureTime for the arrival field, e.g. 23:45 gives "11:45 PM".
     */
    private void updateArrivalTime(int hours, int mins) {
        String timeSet = "";
        if (hours > 12) {
            hours -= 12;
            timeSet = "PM";
        } else if (hours == 0) {
            hours += 12;
            timeSet = "AM";
        } else if (hours == 12)
            timeSet = "PM";
        else
            timeSet = "AM";

        String minutes = "";
        if (mins < 10)
            minutes = "0" + mins;
        else
            minutes = String.valueOf(mins);

        // Append in a StringBuilder
        String aTime = new StringBuilder().append(hours < 10 ? "0" + hours : hours).append(':').append(minutes).append(" ").append(timeSet).toString();

        mActivity.arrivalTime = aTime;
        tvArrivalTimeValue.setText(mActivity.arrivalTime);
    }

    /**
     * Dispatches on "departure" or "arrival"; any other value opens nothing. Each branch reopens
     * at the date already shown when one is stored.
     */
    private void openDatePicker(String from) {
        if (from.equalsIgnoreCase("departure")) {
            if (mActivity.departureDate != null && !mActivity.departureDate.equalsIgnoreCase("")) {
                try {
                    calDepartureDate.setTime(SFA.sdf_date.parse(tvDepartureDateValue.getText().toString().trim()));
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }

            final int day = calDepartureDate.get(Calendar.DAY_OF_MONTH);
            final int month = calDepartureDate.get(Calendar.MONTH);
            final int year = calDepartureDate.get(Calendar.YEAR);

            DatePickerDialog datePickerDialog = new DatePickerDialog(mActivity, dateSetListenerDepartureDate, year, month, day);
            datePickerDialog.getDatePicker().setMaxDate(new Date().getTime());  // Disallow future dates
            datePickerDialog.show();
        } else if (from.equalsIgnoreCase("arrival")) {
            if (mActivity.arrivalDate != null && !mActivity.arrivalDate.equalsIgnoreCase("")) {
                try {
                    calArrivalDate.setTime(SFA.sdf_date.parse(tvArrivalDateValue.getText().toString().trim()));
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }

            final int day = calArrivalDate.get(Calendar.DAY_OF_MONTH);
            final int month = calArrivalDate.get(Calendar.MONTH);
            final int year = calArrivalDate.get(Calendar.YEAR);

            DatePickerDialog datePickerDialog = new DatePickerDialog(mActivity, dateSetListenerArrivalDate, year, month, day);
            datePickerDialog.show();

        }
    }

    /**
     * Keeps a departure date only when utils.checkDates accepts it against today. The date is
     * stored in SFA.sdf_date form, then that day's punch-in time is fetched to prefill the
     * departure time.
     */
    DatePickerDialog.OnDateSetListener dateSetListenerDepartureDate = new DatePickerDialog.OnDateSetListener() {
        public void onDateSet(DatePicker view, int year, int month, int day) {
            Calendar cal = Calendar.getInstance();
            cal.set(year, month, day);
            long longDate = cal.getTimeInMillis();
            Date selectedDate = new Date(longDate);

            if (utils.checkDates(SFA.sdf_date.format(selectedDate), SFA.sdf_date.format(Calendar.getInstance().getTime()))) {
                calDepartureDate.set(Calendar.YEAR, year);
                calDepartureDate.set(Calendar.MONTH, month);
                calDepartureDate.set(Calendar.DAY_OF_MONTH, day);

                mActivity.departureDate = SFA.sdf_date.format(calDepartureDate.getTime());
                tvDepartureDateValue.setText(mActivity.departureDate);

                if (utils.isConnectingToInternet(mActivity))
                    getInOutPunchTimeForDate("departure", mActivity.departureDate);
                else
                    Toast.showShortToast(mActivity, mActivity.getResources().getString(R.string.lbl_no_internet));
            } else {
                Toast.showShortToast(mActivity, "Departure date should not be future date");
            }
        }
    };

    /**
     * Stores the arrival date in SFA.sdf_date form, then fetches that day's punch-out time to
     * prefill the arrival time.
     */
    DatePickerDialog.OnDateSetListener dateSetListenerArrivalDate = new DatePickerDialog.OnDateSetListener() {
        public void onDateSet(DatePicker view, int year, int month, int day) {
            calArrivalDate.set(Calendar.YEAR, year);
            calArrivalDate.set(Calendar.MONTH, month);
            calArrivalDate.set(Calendar.DAY_OF_MONTH, day);
            mActivity.arrivalDate = SFA.sdf_date.format(calArrivalDate.getTime());
            tvArrivalDateValue.setText(mActivity.arrivalDate);

            if (utils.isConnectingToInternet(mActivity))
                getInOutPunchTimeForDate("arrival", mActivity.arrivalDate);
            else
                Toast.showShortToast(mActivity, mActivity.getResources().getString(R.string.lbl_no_internet));
        }
    };

    /**
     * Cancelled picks are ignored. A gallery result is resolved to a file path through the media
     * store; if that throws, e.g. when the DATA column is absent and getColumnIndexOrThrow fails,
     * the user sees a could-not-attach message. A camera result has no data, so the path stored
     * before launch is used.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == FROM_GALLERY) {
                Uri selectedImageUri = data.getData();
                try {
                    String path = getRealPathFromURI(selectedImageUri);
                    File f = new File(path.toString());
                    mImageCompressionUtil = new ImageCompressionUtil(mActivity);
                    mImageCompressionUtil.setFilePath(f.getAbsolutePath());
                    imageFilePath = mImageCompressionUtil.getFilePath();

                    ImageCompression mImageCompression = new ImageCompression();
                    mImageCompression.execute(imageFilePath);
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.showShortToast(mActivity, mActivity.getResources().getString(R.string.lbl_image_could_not_be_attached));
                }
            } else if (requestCode == TAKE_PICTURE) {
                ImageCompression mImageCompression = new ImageCompression();
                mImageCompression.execute(imageFilePath);
            }
        }
    }

    /**
     * Compresses the image off the main thread with ImageCompressionUtil. On the main thread it
     * then decodes the result, scales it to Constants.REQUIRED_SIZE for the preview, compresses it
     * again with Compressor and uploads it. The slot comes from fromImage as it stands when
     * onPostExecute runs. A null or blank path, or an IOException from Compressor, ends with
     * nothing attached.
     */
    public class ImageCompression extends AsyncTask<String, Void, String> {
        @Override
        protected String doInBackground(String... params) {
            // Returns null for a missing path, e.g. a camera result with no path stored, so
            // onPostExecute skips the rest.
            if (params.length == 0 || params[0] == null) {
                return null;
            }
            return mImageCompressionUtil.compressImage(params[0]);
        }

        @Override
        protected void onPostExecute(String imagePath) {
            if (imagePath != null && !imagePath.trim().equalsIgnoreCase("")) {
                Bitmap mBitmap = BitmapFactory.decodeFile(new File(imagePath).getAbsolutePath());
                Bitmap bmp = utils.getResizedBitmap(mBitmap, Constants.REQUIRED_SIZE);

                File file = new File(imagePath);
                File compressedImageFile;
                try {
                    compressedImageFile = new Compressor(mActivity).compressToFile(file);

                    // Offline, the compressed file is not kept, so the user has to pick the photo
                    // again.
                    if (utils.isConnectingToInternet(mActivity)) {
                        uploadDocAPICall(fromImage, bmp, compressedImageFile);
                    } else {
                        Toast.showShortToast(mActivity, SFA.res.getString(R.string.lbl_no_internet));
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Reads the DATA column of the first row for the URI. A null cursor or an absent column
     * throws, and onActivityResult catches it.
     */
    public String getRealPathFromURI(Uri contentUri) {
        String[] proj = {MediaStore.Images.Media.DATA};
        Cursor cursor = mActivity.getContentResolver().query(contentUri, proj, null, null, null);
        int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
        cursor.moveToFirst();
        return cursor.getString(column_index);
    }

    /**
     * from chooses the slot, and an unrecognised value clears the bill slot, as the upload
     * callback does. The dialog is not cancelable, so only Yes or No close it.
     */
    private void showImageCancelConformationDialog(String from) {
        final Dialog dialog_exit = new Dialog(mActivity);
        dialog_exit.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog_exit.setCancelable(false);
        dialog_exit.setContentView(R.layout.dialog_exit);
        TextView tvTitle = dialog_exit.findViewById(R.id.tvTitle);
        TextView tvMsg = dialog_exit.findViewById(R.id.tvMsg);
        TextView tvSubmit = dialog_exit.findViewById(R.id.tvSubmit);
        TextView tvCancel = dialog_exit.findViewById(R.id.tvCancel);
        tvTitle.setText(mActivity.getResources().getString(R.string.lbl_remove_photo));
        tvMsg.setText(mActivity.getResources().getString(R.string.lbl_remove_photo_surity));
        tvCancel.setText(mActivity.getResources().getString(R.string.lbl_no));
        tvSubmit.setText(mActivity.getResources().getString(R.string.lbl_yes));
        tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                if (from.equalsIgnoreCase("bill")) {
                    if (mActivity.selectedBillPhotos != null)
                        mActivity.selectedBillPhotos = null;
                    if (mActivity.selectedBillFiles != null)
                        mActivity.selectedBillFiles = null;
                    if (mActivity.billImage != null)
                        mActivity.billImage = null;

                    ivAttachBill.setImageResource(R.drawable.no_image);
                    ivCancel.setVisibility(View.GONE);
                } else if (from.equalsIgnoreCase("openingKM")) {
                    if (mActivity.selectedOpeningKMPhotos != null)
                        mActivity.selectedOpeningKMPhotos = null;
                    if (mActivity.selectedOpeningKMFiles != null)
                        mActivity.selectedOpeningKMFiles = null;
                    if (mActivity.openingKMImage != null)
                        mActivity.openingKMImage = null;

                    ivAttachOpeningKM.setImageResource(R.drawable.no_image);
                    ivCancelOpeningKM.setVisibility(View.GONE);
                } else if (from.equalsIgnoreCase("closingKM")) {
                    if (mActivity.selectedClosingKMPhotos != null)
                        mActivity.selectedClosingKMPhotos = null;
                    if (mActivity.selectedClosingKMFiles != null)
                        mActivity.selectedClosingKMFiles = null;
                    if (mActivity.closingKMImage != null)
                        mActivity.closingKMImage = null;

                    ivAttachClosingKM.setImageResource(R.drawable.no_image);
                    ivCancelClosingKM.setVisibility(View.GONE);
                } else {
                    if (mActivity.selectedBillPhotos != null)
                        mActivity.selectedBillPhotos = null;
                    if (mActivity.selectedBillFiles != null)
                        mActivity.selectedBillFiles = null;
                    if (mActivity.billImage != null)
                        mActivity.billImage = null;

                    ivAttachBill.setImageResource(R.drawable.no_image);
                    ivCancel.setVisibility(View.GONE);
                }

                dialog_exit.dismiss();
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                dialog_exit.dismiss();
            }
        });
        dialog_exit.show();
    }

    /**
     * Confirms before resetDefaultData wipes the form; as with the photo dialog, only Yes or No
     * close it.
     */
    private void showClearConformationDialog() {
        final Dialog dialog_exit = new Dialog(mActivity);
        dialog_exit.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog_exit.setCancelable(false);
        dialog_exit.setContentView(R.layout.dialog_exit);
        TextView tvTitle = dialog_exit.findViewById(R.id.tvTitle);
        TextView tvMsg = dialog_exit.findViewById(R.id.tvMsg);
        TextView tvSubmit = dialog_exit.findViewById(R.id.tvSubmit);
        TextView tvCancel = dialog_exit.findViewById(R.id.tvCancel);
        tvTitle.setText(mActivity.getResources().getString(R.string.lbl_clear_date));
        tvMsg.setText(mActivity.getResources().getString(R.string.lbl_clear_date_surity));
        tvCancel.setText(mActivity.getResources().getString(R.string.lbl_no));
        tvSubmit.setText(mActivity.getResources().getString(R.string.lbl_yes));
        tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                resetDefaultData();

                dialog_exit.dismiss();
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                dialog_exit.dismiss();
            }
        });
        dialog_exit.show();
    }

    /**
     * Parses the 12-hour display text and writes it as 24-hour "HH:mm": "01:30 PM" gives "13:30"
     * and "12:05 AM" gives "00:05". Input uses the US locale, so AM and PM parse whatever the
     * device language; the output uses the default locale.
     */
    public static String convertTo24Hour(String time12) {
        SimpleDateFormat inputFormat = new SimpleDateFormat("hh:mm a", Locale.US); // Input Format
        Date date = null;
        try {
            date = inputFormat.parse(time12);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        SimpleDateFormat outputFormat = new SimpleDateFormat("HH:mm"); // Output Format
        return outputFormat.format(date);
    }

    /**
     * Adds distance watchers to both reading fields; they compute closing minus opening in the
     * same way as the watchers in onViewCreated.
     */
    private void setOpeningClosingKMTextListeners() {
        edtOpeningKMReading.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                mActivity.openingKMReading = edtOpeningKMReading.getText().toString().trim();
                if (!mActivity.openingKMReading.equalsIgnoreCase("") && !mActivity.closingKMReading.equalsIgnoreCase("")) {
                    mActivity.totalDistance = String.valueOf(Double.parseDouble(mActivity.closingKMReading) - Double.parseDouble(mActivity.openingKMReading));
                    if (!mActivity.totalDistance.equalsIgnoreCase("")) {
                        edtTotalDistance.setText(String.format(Locale.US, "%.2f", Double.parseDouble(mActivity.totalDistance)));
                    }
                } else {
                    mActivity.totalDistance = "";
                    edtTotalDistance.setText(mActivity.totalDistance);
                }
            }
        });

        edtClosingKMReading.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                mActivity.closingKMReading = edtClosingKMReading.getText().toString().trim();

                // Either reading blank blanks the distance. Otherwise distance is closing minus
                // opening, e.g. 1350.5 − 1200 = 150.5, shown as "150.50". A negative result is
                // shown as it is, and the submit check refuses decreasing readings.
                if (mActivity.openingKMReading.equalsIgnoreCase("") || mActivity.closingKMReading.equalsIgnoreCase("")) {
                    mActivity.totalDistance = "";
                    edtTotalDistance.setText(mActivity.totalDistance);
                } else {
                    if (!mActivity.openingKMReading.equalsIgnoreCase("") && !mActivity.closingKMReading.equalsIgnoreCase("")) {
                        mActivity.closingKMReading = edtClosingKMReading.getText().toString().trim();
                        mActivity.totalDistance = String.valueOf(Double.parseDouble(mActivity.closingKMReading) - Double.parseDouble(mActivity.openingKMReading));
                        if (!mActivity.totalDistance.equalsIgnoreCase("")) {
                            edtTotalDistance.setText(String.format(Locale.US, "%.2f", Double.parseDouble(mActivity.totalDistance)));
                        }
                    }
                }
            }
        });
    }

    private void clearOpeningClosingKMTextListeners() {
        edtOpeningKMReading.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        edtClosingKMReading.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Fetches expense types, purposes, vehicle types and settings for the session's enterprise,
     * tenant and employee, with a loader dialog shown until a reply or failure arrives. Response
     * code "1" rebuilds each non-empty list with a placeholder at index 0 and rebinds it at the
     * saved position. "-333" ends the session, and any other code shows the server message.
     */
    private void mastersExpenseAPICall() {
        final CustomLoaderDialog mCustomLoaderDialog = new CustomLoaderDialog(mActivity);
        mCustomLoaderDialog.show(false);

        Call<ExpenseTypeMasterPojo> call = utils.getRetrofitClient().create(ApiInterface.class).expenseTypeMaster(SessionManager.getEnterprise(), SessionManager.getTenantId(), SessionManager.getEmployeeId());
        Logg.e("URL", SessionManager.getURL());
        Logg.e("EnterpriseId", SessionManager.getEnterprise());
        Logg.e("TenantId", SessionManager.getTenantId());
        Logg.e("EmpId", SessionManager.getEmployeeId());

        call.enqueue(new Callback<ExpenseTypeMasterPojo>() {
            @Override
            public void onResponse(Call<ExpenseTypeMasterPojo> call, Response<ExpenseTypeMasterPojo> response) {
                if (mCustomLoaderDialog.isShowing())
                    mCustomLoaderDialog.hide();

                if (response.body() != null) {
                    if (response.body().getResponseCode().equalsIgnoreCase("1")) {
                        if (response.body().getExpenseTypeData() != null && response.body().getExpenseTypeData().size() > 0) {
                            // The placeholder has an empty id and the lbl_default_select name. The
                            // position-0 checks and the expense-type name check depend on it
                            // staying at index 0.
                            LandingPageActivity.mExpenseTypeList = new ArrayList<>();
                            DtExpenseTypeData mDtExpenseTypeData = new DtExpenseTypeData();
                            mDtExpenseTypeData.setId("");
                            mDtExpenseTypeData.setName(mActivity.getResources().getString(R.string.lbl_default_select));
                            LandingPageActivity.mExpenseTypeList.add(mDtExpenseTypeData);
                            LandingPageActivity.mExpenseTypeList.addAll(response.body().getExpenseTypeData());

                            mExpenseTypeListAdapter = new ExpenseTypeListAdapter(mActivity, LandingPageActivity.mExpenseTypeList);
                            spnExpenseType.setAdapter(mExpenseTypeListAdapter);
                            spnExpenseType.setSelection(mActivity.selectedExpenseTypePos);
                        }

                        if (response.body().getPurposeData() != null && response.body().getPurposeData().size() > 0) {
                            LandingPageActivity.mPurposeList = new ArrayList<>();
                            DtPurposeData mDtPurposeData = new DtPurposeData();
                            mDtPurposeData.setId("");
                            mDtPurposeData.setName(mActivity.getResources().getString(R.string.lbl_default_select));
                            LandingPageActivity.mPurposeList.add(mDtPurposeData);
                            LandingPageActivity.mPurposeList.addAll(response.body().getPurposeData());

                            mPurposeListAdapter = new PurposeListAdapter(mActivity, LandingPageActivity.mPurposeList);
                            spnPurpose.setAdapter(mPurposeListAdapter);
                            spnPurpose.setSelection(mActivity.selectedPurposePos);
                        }

                        if (response.body().getVehicleType() != null && response.body().getVehicleType().size() > 0) {
                            LandingPageActivity.mVehicleTypeList = new ArrayList<>();
                            DtVehicleTypeData mDtVehicleTypeData = new DtVehicleTypeData();
                            mDtVehicleTypeData.setId("");
                            mDtVehicleTypeData.setName(mActivity.getResources().getString(R.string.lbl_default_select));
                            LandingPageActivity.mVehicleTypeList.add(mDtVehicleTypeData);
                            LandingPageActivity.mVehicleTypeList.addAll(response.body().getVehicleType());

                            mVehicleTypeListAdapter = new VehicleTypeListAdapter(mActivity, LandingPageActivity.mVehicleTypeList);
                            spnVehicleType.setAdapter(mVehicleTypeListAdapter);
                            spnVehicleType.setSelection(mActivity.selectedVehicleTypePos);
                        }

                        //back date limit
                        if (response.body().getSettingsData() != null && response.body().getSettingsData().size() > 0) {
                            // Only the first settings entry is read. The limit changes only when
                            // its back-date flag is true and a day count is present; otherwise the
                            // previous PastDayLimitInDays stays.
                            if (response.body().getSettingsData().get(0).getBackDateLimit() != null && response.body().getSettingsData().get(0).getBackDateLimit()
                                    && response.body().getSettingsData().get(0).getBackDateLimitDays() != null) {
                                LandingPageActivity.PastDayLimitInDays = response.body().getSettingsData().get(0).getBackDateLimitDays();
                            }
                        }
                    } else if (response.body().getResponseCode() != null && response.body().getResponseCode().equalsIgnoreCase("-333")) {
                        // Code "-333" clears the login flag and the session, starts the login
                        // screen in a new task that clears the back stack, and finishes this
                        // activity.
                        SessionManager.setLogin(false);
                        utils.clearSession();
                        Intent intent = new Intent(mActivity, LoginActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        mActivity.startActivity(intent);
                        mActivity.finish();
                    } else {
                        Toast.showShortToast(mActivity, response.body().getResponseMsg());
                    }
                } else {
                    // A reply without a body leaves the lists as they were and shows a generic
                    // message.
                    Toast.showShortToast(mActivity, mActivity.getResources().getString(R.string.lbl_no_response_from_server));
                }
            }

            @Override
            public void onFailure(Call<ExpenseTypeMasterPojo> call, Throwable t) {
                if (mCustomLoaderDialog.isShowing())
                    mCustomLoaderDialog.hide();

                Toast.showShortToast(mActivity, t.getMessage());
            }
        });
    }

    /**
     * Sends the same request as mastersExpenseAPICall but uses the swipe spinner instead of a
     * loader dialog. A successful reply also resets the form after the lists and the limit are
     * updated.
     */
    private void pullRefreshMastersExpenseAPICall() {
        mSwipeRefreshLayout.setRefreshing(true);

        Call<ExpenseTypeMasterPojo> call = utils.getRetrofitClient().create(ApiInterface.class).expenseTypeMaster(SessionManager.getEnterprise(), SessionManager.getTenantId(), SessionManager.getEmployeeId());
        Logg.e("EnterpriseId", SessionManager.getEnterprise());
        Logg.e("TenantId", SessionManager.getTenantId());
        Logg.e("EmpId", SessionManager.getEmployeeId());

        call.enqueue(new Callback<ExpenseTypeMasterPojo>() {
            @Override
            public void onResponse(Call<ExpenseTypeMasterPojo> call, Response<ExpenseTypeMasterPojo> response) {
                mSwipeRefreshLayout.setRefreshing(false);

                if (response.body() != null) {
                    if (response.body().getResponseCode().equalsIgnoreCase("1")) {
                        if (response.body().getExpenseTypeData() != null && response.body().getExpenseTypeData().size() > 0) {
                            LandingPageActivity.mExpenseTypeList = new ArrayList<>();
                            DtExpenseTypeData mDtExpenseTypeData = new DtExpenseTypeData();
                            mDtExpenseTypeData.setId("");
                            mDtExpenseTypeData.setName(mActivity.getResources().getString(R.string.lbl_default_select));
                            LandingPageActivity.mExpenseTypeList.add(mDtExpenseTypeData);
                            LandingPageActivity.mExpenseTypeList.addAll(response.body().getExpenseTypeData());

                            mExpenseTypeListAdapter = new ExpenseTypeListAdapter(mActivity, LandingPageActivity.mExpenseTypeList);
                            spnExpenseType.setAdapter(mExpenseTypeListAdapter);
                            spnExpenseType.setSelection(mActivity.selectedExpenseTypePos);
                        }

                        if (response.body().getPurposeData() != null && response.body().getPurposeData().size() > 0) {
                            LandingPageActivity.mPurposeList = new ArrayList<>();
                            DtPurposeData mDtPurposeData = new DtPurposeData();
                            mDtPurposeData.setId("");
                            mDtPurposeData.setName(mActivity.getResources().getString(R.string.lbl_default_select));
                            LandingPageActivity.mPurposeList.add(mDtPurposeData);
                            LandingPageActivity.mPurposeList.addAll(response.body().getPurposeData());

                            mPurposeListAdapter = new PurposeListAdapter(mActivity, LandingPageActivity.mPurposeList);
                            spnPurpose.setAdapter(mPurposeListAdapter);
                            spnPurpose.setSelection(mActivity.selectedPurposePos);
                        }

                        if (response.body().getVehicleType() != null && response.body().getVehicleType().size() > 0) {
                            LandingPageActivity.mVehicleTypeList = new ArrayList<>();
                            DtVehicleTypeData mDtVehicleTypeData = new DtVehicleTypeData();
                            mDtVehicleTypeData.setId("");
                            mDtVehicleTypeData.setName(mActivity.getResources().getString(R.string.lbl_default_select));
                            LandingPageActivity.mVehicleTypeList.add(mDtVehicleTypeData);
                            LandingPageActivity.mVehicleTypeList.addAll(response.body().getVehicleType());

                            mVehicleTypeListAdapter = new VehicleTypeListAdapter(mActivity, LandingPageActivity.mVehicleTypeList);
                            spnVehicleType.setAdapter(mVehicleTypeListAdapter);
                            spnVehicleType.setSelection(mActivity.selectedVehicleTypePos);
                        }

                        //back date limit
                        if (response.body().getSettingsData() != null && response.body().getSettingsData().size() > 0) {
                            if (response.body().getSettingsData().get(0).getBackDateLimit() != null && response.body().getSettingsData().get(0).getBackDateLimit()
                                    && response.body().getSettingsData().get(0).getBackDateLimitDays() != null) {
                                LandingPageActivity.PastDayLimitInDays = response.body().getSettingsData().get(0).getBackDateLimitDays();
                            }
                        }

                        // The reset runs after rebinding, so its setSelection(0) calls apply to
                        // the new adapters.
                        resetDefaultData();
                    } else if (response.body().getResponseCode() != null && response.body().getResponseCode().equalsIgnoreCase("-333")) {
                        SessionManager.setLogin(false);
                        utils.clearSession();
                        Intent intent = new Intent(mActivity, LoginActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        mActivity.startActivity(intent);
                        mActivity.finish();
                    } else {
                        Toast.showShortToast(mActivity, response.body().getResponseMsg());
                    }
                } else {
                    Toast.showShortToast(mActivity, mActivity.getResources().getString(R.string.lbl_no_response_from_server));
                }
            }

            @Override
            public void onFailure(Call<ExpenseTypeMasterPojo> call, Throwable t) {
                mSwipeRefreshLayout.setRefreshing(false);
                Toast.showShortToast(mActivity, t.getMessage());
            }
        });
    }

    /**
     * Uploads one compressed image as a multipart list, with the enterprise id as a plain-text
     * part. Only code "1" with at least one returned entry fills the slot named by fromImage with
     * the preview bitmap, the file and the first returned entry; until then the slot keeps its
     * earlier photo. "-333" logs out, and other codes show the server message.
     */
    private void uploadDocAPICall(final String fromImage, final Bitmap bmp, File file) {
        final CustomLoaderDialog mCustomLoaderDialog = new CustomLoaderDialog(mActivity);
        mCustomLoaderDialog.show(true);

        // create upload service client
        ApiInterface service = utils.getRetrofitClient().create(ApiInterface.class);

        List<MultipartBody.Part> lst = new ArrayList<>();
        // A null file leaves the part list empty, and the request goes out with the enterprise id
        // alone.
        if (file != null) {
            lst.add(prepareFilePart(file));
        }

        Call<UploadDocPojo> call = service.uploadDoc(RequestBody.create(MediaType.parse("text/plain"), SessionManager.getEnterprise()), lst);

        call.enqueue(new Callback<UploadDocPojo>() {

            @Override
            public void onResponse(Call<UploadDocPojo> call, Response<UploadDocPojo> response) {
                if (mCustomLoaderDialog.isShowing())
                    mCustomLoaderDialog.hide();


                if (response.body() != null) {
                    if (response.body().getResponseCode() != null && response.body().getResponseCode().equalsIgnoreCase("1")) {
                        if (response.body().getDtData() != null && response.body().getDtData().size() > 0) {
                            if (fromImage.equalsIgnoreCase("bill")) {
                                mActivity.selectedBillPhotos = bmp;
                                mActivity.selectedBillFiles = file;
                                mActivity.billImage = response.body().getDtData().get(0);
                                ivAttachBill.setImageBitmap(mActivity.selectedBillPhotos);
                                ivCancel.setVisibility(View.VISIBLE);
                            } else if (fromImage.equalsIgnoreCase("openingKM")) {
                                mActivity.selectedOpeningKMPhotos = bmp;
                                mActivity.selectedOpeningKMFiles = file;
                                mActivity.openingKMImage = response.body().getDtData().get(0);
                                ivAttachOpeningKM.setImageBitmap(mActivity.selectedOpeningKMPhotos);
                                ivCancelOpeningKM.setVisibility(View.VISIBLE);
                            } else if (fromImage.equalsIgnoreCase("closingKM")) {
                                mActivity.selectedClosingKMPhotos = bmp;
                                mActivity.selectedClosingKMFiles = file;
                                mActivity.closingKMImage = response.body().getDtData().get(0);
                                ivAttachClosingKM.setImageBitmap(mActivity.selectedClosingKMPhotos);
                                ivCancelClosingKM.setVisibility(View.VISIBLE);
                            } else {
                                mActivity.selectedBillPhotos = bmp;
                                mActivity.selectedBillFiles = file;
                                mActivity.billImage = response.body().getDtData().get(0);
                                ivAttachBill.setImageBitmap(mActivity.selectedBillPhotos);
                                ivCancel.setVisibility(View.VISIBLE);
                            }
                        }
                    } else if (response.body().getResponseCode() != null && response.body().getResponseCode().equalsIgnoreCase("-333")) {
                        SessionManager.setLogin(false);
                        utils.clearSession();
                        Intent intent = new Intent(mActivity, LoginActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        mActivity.startActivity(intent);
                        mActivity.finish();
                    } else {
                        Toast.showShortToast(mActivity, response.body().getResponseMsg());
                    }
                } else {
                    Toast.showShortToast(mActivity, mActivity.getResources().getString(R.string.lbl_no_response_from_server));
                }
            }

            @Override
            public void onFailure(Call<UploadDocPojo> call, Throwable t) {
                if (mCustomLoaderDialog.isShowing())
                    mCustomLoaderDialog.hide();

                Toast.showShortToast(mActivity, t.getMessage());
            }
        });
    }

    @NonNull
    private MultipartBody.Part prepareFilePart(File file) {
        // create RequestBody instance from file
        RequestBody requestFile = RequestBody.create(MediaType.parse("image/*"), file);
        // MultipartBody.Part is used to send also the actual file name
        return MultipartBody.Part.createFormData("", file.getName(), requestFile);
    }

    /**
     * Asks the server for the employee's punch times on the given date, in the SFA.sdf_date form
     * that was stored. "departure" takes the in time and "arrival" the out time, each parsed with
     * SFA.sdf_server_time and shown through the update method for that field. A code other than
     * "1", a missing body or a network failure blanks that time and resets its calendar to now, so
     * the user has to pick it. Code "1" with no entry or no time leaves the current time as it
     * was.
     */
    private void getInOutPunchTimeForDate(final String from, String attendanceDate) {
        final CustomLoaderDialog mCustomLoaderDialog = new CustomLoaderDialog(mActivity);
        mCustomLoaderDialog.show(false);

        Call<InOutPunchTimeForDatePojo> call = utils.getRetrofitClient().create(ApiInterface.class).getEmpInOutPunchTimeForDate(SessionManager.getEnterprise(), SessionManager.getEmployeeId(), attendanceDate);
        Logg.e("EnterpriseId", SessionManager.getEnterprise());
        Logg.e("EmpId", SessionManager.getEmployeeId());
        Logg.e("AttendanceDate", attendanceDate);

        call.enqueue(new Callback<InOutPunchTimeForDatePojo>() {
            @Override
            public void onResponse(Call<InOutPunchTimeForDatePojo> call, Response<InOutPunchTimeForDatePojo> response) {
                if (mCustomLoaderDialog.isShowing())
                    mCustomLoaderDialog.hide();

                if (response.body() != null) {
                    if (response.body().getResponseCode().equalsIgnoreCase("1")) {
                        if (response.body().getInOutPunchTimeForDateData() != null && response.body().getInOutPunchTimeForDateData().size() > 0) {
                            if (from.equalsIgnoreCase("departure")) {
                                if (response.body().getInOutPunchTimeForDateData().get(0) != null
                                        && response.body().getInOutPunchTimeForDateData().get(0).getInTime() != null
                                        && !response.body().getInOutPunchTimeForDateData().get(0).getInTime().trim().equalsIgnoreCase("")) {
                                    try {
                                        // If parsing fails, the calendar keeps its earlier value,
                                        // and that value is still formatted and shown.
                                        calDepartureTime.setTime(SFA.sdf_server_time.parse(response.body().getInOutPunchTimeForDateData().get(0).getInTime().trim()));
                                    } catch (ParseException e) {
                                        e.printStackTrace();
                                    }

                                    int hours = calDepartureTime.get(Calendar.HOUR_OF_DAY);
                                    int minutes = calDepartureTime.get(Calendar.MINUTE);
                                    updateDepartureTime(hours, minutes);
                                }
                            } else if (from.equalsIgnoreCase("arrival")) {
                                if (response.body().getInOutPunchTimeForDateData().get(0) != null
                                        && response.body().getInOutPunchTimeForDateData().get(0).getOutTime() != null
                                        && !response.body().getInOutPunchTimeForDateData().get(0).getOutTime().trim().equalsIgnoreCase("")) {
                                    try {
                                        calArrivalTime.setTime(SFA.sdf_server_time.parse(response.body().getInOutPunchTimeForDateData().get(0).getOutTime().trim()));
                                    } catch (ParseException e) {
                                        e.printStackTrace();
                                    }

                                    int hours = calArrivalTime.get(Calendar.HOUR_OF_DAY);
                                    int minutes = calArrivalTime.get(Calendar.MINUTE);
                                    updateArrivalTime(hours, minutes);
                                }
                            }
                        }
                    } else {
                        // Any code other than "1" is handled here, "-333" included: the server
                        // message is shown and the matching time is cleared.
                        Toast.showShortToast(mActivity, response.body().getResponseMsg());

                        if (from.equalsIgnoreCase("departure")) {
                            calDepartureTime = Calendar.getInstance();
                            mActivity.departureTime = "";
                            tvDepartureTimeValue.setText(mActivity.departureTime);
                        } else if (from.equalsIgnoreCase("arrival")) {
                            calArrivalTime = Calendar.getInstance();
                            mActivity.arrivalTime = "";
                            tvArrivalTimeValue.setText(mActivity.arrivalTime);
                        }
                    }
                } else {
                    Toast.showShortToast(mActivity, mActivity.getResources().getString(R.string.lbl_no_response_from_server));

                    if (from.equalsIgnoreCase("departure")) {
                        calDepartureTime = Calendar.getInstance();
                        mActivity.departureTime = "";
                        tvDepartureTimeValue.setText(mActivity.departureTime);
                    } else if (from.equalsIgnoreCase("arrival")) {
                        calArrivalTime = Calendar.getInstance();
                        mActivity.arrivalTime = "";
                        tvArrivalTimeValue.setText(mActivity.arrivalTime);
                    }
                }
            }

            @Override
            public void onFailure(Call<InOutPunchTimeForDatePojo> call, Throwable t) {
                if (mCustomLoaderDialog.isShowing())
                    mCustomLoaderDialog.hide();

                Toast.showShortToast(mActivity, t.getMessage());

                if (from.equalsIgnoreCase("departure")) {
                    calDepartureTime = Calendar.getInstance();
                    mActivity.departureTime = "";
                    tvDepartureTimeValue.setText(mActivity.departureTime);
                } else if (from.equalsIgnoreCase("arrival")) {
                    calArrivalTime = Calendar.getInstance();
                    mActivity.arrivalTime = "";
                    tvArrivalTimeValue.setText(mActivity.arrivalTime);
                }
            }
        });
    }

    /**
     * Builds one ClaimRequestTrans from the checked form. onPreExecute reads the views on the main
     * thread, doInBackground encodes the photos, and onPostExecute appends the entry to the static
     * masterClaimRequestList, resets the form and selects the second tab. Nothing is sent to the
     * server here.
     */
    private class NavigateProcessing extends AsyncTask<Void, Void, Boolean> {
        private ClaimRequestTrans mClaimRequestTrans;

        protected void onPreExecute() {
            mClaimRequestTrans = new ClaimRequestTrans();

            // Values come from the views rather than the activity fields, so they match exactly
            // what was on screen when submitted.
            mClaimRequestTrans.setClaimTypeID(mActivity.selectedExpenseType.getId());
            mClaimRequestTrans.setClaimTypeName(mActivity.selectedExpenseType.getName());
            mClaimRequestTrans.setBillAmount(edtClaimAmount.getText().toString().trim());
            mClaimRequestTrans.setClaimDate(tvClaimDateValue.getText().toString().trim());
            // Optional sections are copied only when their flag is on, so hidden rows never add
            // stale values to the entry.
            if (mActivity.IsPurposeReq) {
                mClaimRequestTrans.setPurposeId(mActivity.selectedPurpose.getId());
                mClaimRequestTrans.setPurposeName(mActivity.selectedPurpose.getName());
            }
            if (mActivity.IsBillDetailReq) {
                mClaimRequestTrans.setBillNo(edtBillNo.getText().toString().trim());
            }
            if (mActivity.IsArrivalDepartureTimeReq) {
                mClaimRequestTrans.setDepartureDate(tvDepartureDateValue.getText().toString().trim());
                // Times go from the shown 12-hour text to "HH:mm" through convertTo24Hour; dates
                // are copied as shown.
                mClaimRequestTrans.setDepartureTime(convertTo24Hour(tvDepartureTimeValue.getText().toString().trim()));
                mClaimRequestTrans.setArrivalDate(tvArrivalDateValue.getText().toString().trim());
                mClaimRequestTrans.setArrivalTime(convertTo24Hour(tvArrivalTimeValue.getText().toString().trim()));
            }
            if (mActivity.IsFromToPlaceReq) {
                mClaimRequestTrans.setFromPlace(edtFromPlace.getText().toString().trim());
                mClaimRequestTrans.setToPlace(edtToPlace.getText().toString().trim());
            }
            if (mActivity.IsStartStopMilageReq) {
                mClaimRequestTrans.setOpeningKM(edtOpeningKMReading.getText().toString().trim());
                mClaimRequestTrans.setClosingKM(edtClosingKMReading.getText().toString().trim());
            }
            if (mActivity.IsVehicleTypeReq) {
                mClaimRequestTrans.setTotalDistance(edtTotalDistance.getText().toString().trim());
                mClaimRequestTrans.setRatePerUnit(edtRatePerUnit.getText().toString().trim());
                mClaimRequestTrans.setVehicleTypeId(mActivity.selectedVehicleType.getId());
                mClaimRequestTrans.setVehicleTypeName(mActivity.selectedVehicleType.getName());
            }
            mClaimRequestTrans.setRemarks(edtRemarks.getText().toString().trim());
        }

        protected Boolean doInBackground(Void... params) {
            // The bill photo is attached only when the type shows the attach row and a file was
            // uploaded; an optional bill left empty sets no attachment fields.
            if (mActivity.IsBillRequired && mActivity.selectedBillFiles != null) {
                // Save Image As byte Array
                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                // Re-encodes the preview bitmap as PNG, which is lossless and ignores the quality
                // argument. Base64 flag 0 is DEFAULT, which wraps lines in the encoded text.
                mActivity.selectedBillPhotos.compress(Bitmap.CompressFormat.PNG, Constants.COMPRESS_PERCENTAGE, stream);
                byte[] byte_arr = stream.toByteArray();
                String image_str = Base64.encodeToString(byte_arr, 0);
                mClaimRequestTrans.setAth_Path(image_str);
                mClaimRequestTrans.setAth_Description(mActivity.selectedBillFiles.getName());
                mClaimRequestTrans.setAth_File(mActivity.selectedBillFiles);
                mClaimRequestTrans.setBillImage(mActivity.billImage);
            }

            // When start and stop images are required, both bitmaps are encoded. The submit checks
            // have ensured both files exist, and the upload callback sets each bitmap together
            // with its file.
            if (mActivity.IsStartStopImageReq) {
                // Save Image As byte Array
                ByteArrayOutputStream streamOpeningKM = new ByteArrayOutputStream();
                mActivity.selectedOpeningKMPhotos.compress(Bitmap.CompressFormat.PNG, Constants.COMPRESS_PERCENTAGE, streamOpeningKM);
                byte[] byte_arrOpeningKM = streamOpeningKM.toByteArray();
                String image_strOpeningKM = Base64.encodeToString(byte_arrOpeningKM, 0);

                mClaimRequestTrans.setOpeningKMFile(image_strOpeningKM);
                mClaimRequestTrans.setOpeningKMFileName(mActivity.selectedOpeningKMFiles.getName());
                mClaimRequestTrans.setOpeningKMFileImage(mActivity.selectedOpeningKMFiles);
                mClaimRequestTrans.setOpeningKMImage(mActivity.openingKMImage);

                // Save Image As byte Array
                ByteArrayOutputStream streamClosingKM = new ByteArrayOutputStream();
                mActivity.selectedClosingKMPhotos.compress(Bitmap.CompressFormat.PNG, Constants.COMPRESS_PERCENTAGE, streamClosingKM);
                byte[] byte_arrClosingKM = streamClosingKM.toByteArray();
                String image_strClosingKM = Base64.encodeToString(byte_arrClosingKM, 0);

                mClaimRequestTrans.setClosingKMFile(image_strClosingKM);
                mClaimRequestTrans.setClosingKMFileName(mActivity.selectedClosingKMFiles.getName());
                mClaimRequestTrans.setClosingKMFileImage(mActivity.selectedClosingKMFiles);
                mClaimRequestTrans.setClosingKMImage(mActivity.closingKMImage);
            }

            return true;
        }

        @Override
        protected void onPostExecute(Boolean aBoolean) {
            // doInBackground returns true, so this branch runs. The entry was captured in
            // onPreExecute, so the reset afterwards does not change what was added.
            if (aBoolean) {
                CreateClaimRequestActivity.masterClaimRequestList.add(mClaimRequestTrans);

                resetDefaultData();

                // The second tab is selected only when it exists; otherwise the user stays on the
                // cleared form.
                if (mActivity.tabLayout != null && mActivity.tabLayout.getTabCount() > 1
                        && mActivity.tabLayout.getTabAt(1) != null)
                    mActivity.tabLayout.getTabAt(1).select();
            }
        }
    }
}
