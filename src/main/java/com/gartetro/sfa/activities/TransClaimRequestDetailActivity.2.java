package com.gartetro.sfa.activities;

import android.app.TimePickerDialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.TimePicker;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import com.gartetro.sfa.R;
import com.gartetro.sfa.common.SFA;
import com.gartetro.sfa.common.Toast;
import com.gartetro.sfa.common.Utils;
import com.gartetro.sfa.pojo.ClaimRequestTrans;
import com.gartetro.sfa.pojo.DtExpenseTypeData;
import com.gartetro.sfa.pojo.DtPurposeData;
import com.gartetro.sfa.pojo.DtVehicleTypeData;
import java.text.ParseException;
import java.util.Calendar;

/**
 * Screen for entering one transport claim line. Flags decide which trip fields are required, and
 * some amounts are derived from odometer readings and vehicle rate.
 */
public class TransClaimRequestDetailActivity extends AppCompatActivity {

    /**
     * All of these start false. The submit check demands a group of fields only while its flag is
     * true, and IsVehicleTypeReq also turns on the automatic claim amount.
     */
    public boolean IsArrivalDepartureTimeReq = false,
            IsFromToPlaceReq = false,
            IsStartStopMilageReq = false,
            IsStartStopImageReq = false,
            IsPurposeReq = false,
            IsVehicleTypeReq = false,
            IsAllowZeroRupees = false;
    /**
     * False means the bill number and the bill image are both required.
     */
    public boolean isBillDetailOptional = false;
    /**
     * Text values are kept as strings, with "" meaning not entered. The checks compare against "",
     * not null.
     */
    public String claimDate = "";
    public String claimAmount = "";
    public String departureDate = "";
    public String departureTime = "";
    public String arrivalDate = "";
    public String arrivalTime = "";
    public String fromPlace = "";
    public String toPlace = "";
    public String openingKMReading = "";
    public String closingKMReading = "";
    public String totalDistance = "";
    public String ratePerUnit = "";
    public DtExpenseTypeData selectedExpenseType = null;
    /**
     * The positions mirror the spinners. Purpose and vehicle use position 0 as the unselected
     * state.
     */
    public int selectedExpenseTypePos = 0;
    public DtPurposeData selectedPurpose = null;
    public int selectedPurposePos = 0;
    public DtVehicleTypeData selectedVehicleType = null;
    public int selectedVehicleTypePos = 0;
    private ImageView ivAttachBill,
            ivAttachOpeningKM,
            ivAttachClosingKM;
    private ImageView ivCancel,
            ivCancelOpeningKM,
            ivCancelClosingKM;
    private TextView tvClaimDateValue,
            tvDepartureDateValue,
            tvDepartureTimeValue,
            tvArrivalDateValue,
            tvArrivalTimeValue;
    private EditText edtClaimAmount,
            edtBillNo,
            edtFromPlace,
            edtToPlace,
            edtOpeningKMReading,
            edtClosingKMReading,
            edtTotalDistance,
            edtRatePerUnit;
    private Spinner spnExpenseType,
            spnPurpose,
            spnVehicleType;
    private ImageButton ivBack;
    private TextView tvClear, tvGenerateReport;
    private Toolbar toolbar;
    private Calendar calendarClaim,
            calDepartureDate,
            calDepartureTime,
            calArrivalDate,
            calArrivalTime;
    private TransClaimRequestDetailActivity mActivity;
    /**
     * This stays null until it is filled. The submit check and the odometer watchers dereference
     * it.
     */
    private ClaimRequestTrans mClaimRequestTrans = null;
    private Utils utils;

    private TransClaimRequestDetailActivity.NavigateProcessing mNavigateProcessing;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, so this order is required.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
        );
        setContentView(R.layout.fragment_input_claim_request);
        // Anonymous listeners use this reference as their Context.
        mActivity = this;
        utils = new Utils();
        utils.hideKeyBoard(mActivity);

/*** Init Views Code Start ***/
        findViews();
/*** Init Views Code End ***/

        setSupportActionBar(toolbar);

/*** Init Data Code Start ***/

        calendarClaim = Calendar.getInstance();

        calDepartureDate = Calendar.getInstance();
        calDepartureTime = Calendar.getInstance();

        calArrivalDate = Calendar.getInstance();
        calArrivalTime = Calendar.getInstance();

        // This runs before receiveIntentData, so today's date is already in place as the default
        // when intent data is read.
        if (claimDate.equalsIgnoreCase("")) {
            claimDate = SFA.sdf_date.format(calendarClaim.getTime());
            tvClaimDateValue.setText(claimDate);
        }

        receiveIntentData();

/*** Init Data Code End ***/

/*** Set Listener Code Start ***/

        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The transition override must follow finish so that it applies to this exit.
                finish();
                overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
            }
        });

        tvClaimDateValue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openClaimDatePicker();
            }
        });

        // A spinner also reports its initial selection, so refreshLayout runs once without any
        // user action.
        spnExpenseType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int pos, long l) {
                // The selected item is taken from the adapter and cast. The adapter must hold
                // DtExpenseTypeData items.
                selectedExpenseType = (DtExpenseTypeData) parent.getSelectedItem();
                selectedExpenseTypePos = pos;
                refreshLayout();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        spnPurpose.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int pos, long l) {
                selectedPurpose = (DtPurposeData) parent.getSelectedItem();
                selectedPurposePos = pos;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        spnVehicleType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int pos, long l) {
                selectedVehicleType = (DtVehicleTypeData) parent.getSelectedItem();
                selectedVehicleTypePos = pos;

                // A vehicle with a positive RatePerKM locks the rate field and fills it, e.g. 8.5
                // becomes "8.50". A vehicle with no id, or no positive rate, clears the field and
                // reopens it for manual entry. Both setText calls fire the rate watcher, which
                // recomputes the amount.
                if (selectedVehicleType != null) {
                    if (selectedVehicleType.getId() != null && !selectedVehicleType.getId().equalsIgnoreCase("")) {
                        if (selectedVehicleType.getRatePerKM() != null && selectedVehicleType.getRatePerKM() > 0) {
                            edtRatePerUnit.setEnabled(false);
                            ratePerUnit = String.valueOf(selectedVehicleType.getRatePerKM());
                            if (!ratePerUnit.equalsIgnoreCase("")) {
                                edtRatePerUnit.setText(String.format("%.2f", Double.parseDouble(ratePerUnit)));
                            }
                        } else {
                            ratePerUnit = "";
                            edtRatePerUnit.setText("");
                            edtRatePerUnit.setEnabled(true);
                        }
                    } else {
                        ratePerUnit = "";
                        edtRatePerUnit.setText("");
                        edtRatePerUnit.setEnabled(true);
                    }
                }

                // The amount is recomputed here too, because a locked vehicle rate replaces the
                // old one without any user edit of the distance.
                if (IsVehicleTypeReq) {
                    if (!totalDistance.equalsIgnoreCase("") && !ratePerUnit.equalsIgnoreCase("")) {
                        claimAmount = String.valueOf(Double.parseDouble(totalDistance) * Double.parseDouble(ratePerUnit));
                        if (!claimAmount.equalsIgnoreCase("")) {
                            edtClaimAmount.setText(String.format("%.2f", Double.parseDouble(claimAmount)));
                        }
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        tvGenerateReport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String CurrentDate = SFA.sdf_date.format(Calendar.getInstance().getTime());
                try {
                    // The gap in days between the shown claim date and today is checked against
                    // the landing page limit. For example, with a limit of 7, a date 10 days back
                    // is refused. If either date fails to parse, the catch below only logs, and
                    // the click does nothing.
                    long DateDiff = utils.getDayDifference(SFA.sdf_date.parse(tvClaimDateValue.getText().toString().trim()), SFA.sdf_date.parse(CurrentDate));
                    if (DateDiff > LandingPageActivity.PastDayLimitInDays) {
                        Toast.showShortToast(mActivity, "Max " + LandingPageActivity.PastDayLimitInDays + " days allowed in past\nPlease select valid claim date");
                    } else {
                        if (edtClaimAmount.getText().toString().trim().equalsIgnoreCase("")) {
                            Toast.showShortToast(mActivity, getString(R.string.lbl_please_enter_claim_amount));
                        } else {
                            // A zero amount, including "0.00", is refused unless IsAllowZeroRupees
                            // is set.
                            if (!mActivity.IsAllowZeroRupees && Double.parseDouble(edtClaimAmount.getText().toString().trim()) == 0) {
                                Toast.showShortToast(mActivity, mActivity.getResources().getString(R.string.lbl_please_enter_valid_claim_amount));
                            } else {
                                // The placeholder entry with the default select label counts as no
                                // expense type chosen.
                                if (selectedExpenseType == null || selectedExpenseType.getName().equalsIgnoreCase(getString(R.string.lbl_default_select))) {
                                    Toast.showShortToast(mActivity, getString(R.string.lbl_please_select_expense_type));
                                } else {
                                    if (selectedExpenseType != null) {
                                        // The checks run in a fixed order, and only the first
                                        // failure is shown. Reordering changes which message the
                                        // user sees first. Submission starts only when every
                                        // enabled check passes.
                                        if (!isBillDetailOptional && edtBillNo.getText().toString().trim().equalsIgnoreCase("")) {
                                            Toast.showShortToast(mActivity, getString(R.string.lbl_please_enter_bill_no));
                                        } else if (!isBillDetailOptional && (mClaimRequestTrans.getAth_Path() == null || mClaimRequestTrans.getAth_Path().trim().equalsIgnoreCase(""))) {
                                            Toast.showShortToast(mActivity, getString(R.string.lbl_please_upload_bill_image));
                                        } else if (IsArrivalDepartureTimeReq && departureDate.equalsIgnoreCase("")) {
                                            Toast.showShortToast(mActivity, getString(R.string.lbl_please_enter_departure_date));
                                        } else if (IsArrivalDepartureTimeReq && departureTime.equalsIgnoreCase("")) {
                                            Toast.showShortToast(mActivity, getString(R.string.lbl_please_enter_departure_time));
                                        } else if (IsArrivalDepartureTimeReq && arrivalDate.equalsIgnoreCase("")) {
                                            Toast.showShortToast(mActivity, getString(R.string.lbl_please_enter_arrival_date));
                                        } else if (IsArrivalDepartureTimeReq && arrivalTime.equalsIgnoreCase("")) {
                                            Toast.showShortToast(mActivity, getString(R.string.lbl_please_enter_arrival_time));
                                        } else if (IsArrivalDepartureTimeReq && utils.checkArrivalDepartureDates(arrivalDate + " " + arrivalTime, departureDate + " " + departureTime)) {
                                            Toast.showShortToast(mActivity, getString(R.string.lbl_please_enter_valid_arrival_departure_time));
                                        } else if (IsFromToPlaceReq && fromPlace.equalsIgnoreCase("")) {
                                            Toast.showShortToast(mActivity, getString(R.string.lbl_please_enter_from_place));
                                        } else if (IsFromToPlaceReq && toPlace.equalsIgnoreCase("")) {
                                            Toast.showShortToast(mActivity, getString(R.string.lbl_please_enter_to_place));
                                        } else if (IsStartStopMilageReq && openingKMReading.equalsIgnoreCase("")) {
                                            Toast.showShortToast(mActivity, getString(R.string.lbl_please_enter_opening_km_reading));
                                        } else if (IsStartStopMilageReq && closingKMReading.equalsIgnoreCase("")) {
                                            Toast.showShortToast(mActivity, getString(R.string.lbl_please_enter_closing_km_reading));
                                        } else if (IsStartStopMilageReq && Double.parseDouble(openingKMReading) > Double.parseDouble(closingKMReading)) {
                                            Toast.showShortToast(mActivity, getString(R.string.lbl_please_enter_valid_closing_km_reading));
                                        } else if (IsStartStopImageReq && (mClaimRequestTrans.getOpeningKMFile() == null || mClaimRequestTrans.getOpeningKMFile().trim().equalsIgnoreCase(""))) {
                                            Toast.showShortToast(mActivity, getString(R.string.lbl_please_upload_opening_km_reading_image));
                                        } else if (IsStartStopImageReq && (mClaimRequestTrans.getClosingKMFile() == null || mClaimRequestTrans.getClosingKMFile().trim().equalsIgnoreCase(""))) {
                                            Toast.showShortToast(mActivity, getString(R.string.lbl_please_upload_closing_km_reading_image));
                                        } else if (IsPurposeReq && selectedPurposePos == 0) {
                                            Toast.showShortToast(mActivity, getString(R.string.lbl_please_select_purpose_type));
                                        } else if (IsVehicleTypeReq && selectedVehicleTypePos == 0) {
                                            Toast.showShortToast(mActivity, getString(R.string.lbl_please_select_vehicle_type));
                                        } else if (IsVehicleTypeReq && totalDistance.equalsIgnoreCase("")) {
                                            Toast.showShortToast(mActivity, getString(R.string.lbl_please_enter_total_distance));
                                        } else if (IsVehicleTypeReq && ratePerUnit.equalsIgnoreCase("")) {
                                            Toast.showShortToast(mActivity, getString(R.string.lbl_please_enter_rate_per_unit));
                                        } else {
                                            // A new instance is created for every accepted
                                            // submission, and the field keeps only the latest.
                                            mNavigateProcessing = new TransClaimRequestDetailActivity.NavigateProcessing();
                                            mNavigateProcessing.execute();
                                        }
                                    }
                                }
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
            public void onClick(View v) {
                // Clear leaves the screen the same way as back. Nothing entered is kept.
                finish();
                overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
            }
        });

        ivAttachBill.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker opens only when the write, read and camera checks all return true, in
                // that order.
                if (utils.checkWritePermission(mActivity)) {
                    if (utils.checkReadPermission(mActivity)) {
                        if (utils.checkCameraPermission(mActivity)) {
                            // The same tag strings, "bill", "openingKM" and "closingKM", identify
                            // the image in both the attach and the cancel paths.
                            selectPhoto("bill");
                        }
                    }
                }
            }
        });

        ivAttachOpeningKM.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (utils.checkWritePermission(mActivity)) {
                    if (utils.checkReadPermission(mActivity)) {
                        if (utils.checkCameraPermission(mActivity)) {
                            selectPhoto("openingKM");
                        }
                    }
                }
            }
        });

        ivAttachClosingKM.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (utils.checkWritePermission(mActivity)) {
                    if (utils.checkReadPermission(mActivity)) {
                        if (utils.checkCameraPermission(mActivity)) {
                            selectPhoto("closingKM");
                        }
                    }
                }
            }
        });

        ivCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showImageCancelConformationDialog("bill");
            }
        });

        ivCancelOpeningKM.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showImageCancelConformationDialog("openingKM");
            }
        });

        ivCancelClosingKM.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showImageCancelConformationDialog("closingKM");
            }
        });

        calDepartureTime = Calendar.getInstance();
        calArrivalTime = Calendar.getInstance();

        tvDepartureTimeValue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If a time is already set, the picker opens at the shown time. Otherwise it opens
                // at the calendar's current time. A parse failure keeps the previous calendar
                // value.
                if (!(departureTime == null) && !departureTime.equalsIgnoreCase("")) {
                    try {
                        calDepartureTime.setTime(SFA.sdf_time.parse(tvDepartureTimeValue.getText().toString().trim()));
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }
                int hour = calDepartureTime.get(Calendar.HOUR_OF_DAY);
                int minute = calDepartureTime.get(Calendar.MINUTE);

                // false asks for a 12-hour picker. The chosen hour still arrives as 0 to 23.
                TimePickerDialog timePickerDialog = new TimePickerDialog(mActivity, new TimePickerDialog.OnTimeSetListener() {
                    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                        calDepartureTime.set(Calendar.HOUR_OF_DAY, hourOfDay);
                        calDepartureTime.set(Calendar.MINUTE, minute);
                        updateDepartureTime(hourOfDay, minute);
                    }
                }, hour, minute, false);

                timePickerDialog.show();
            }
        });

        tvArrivalTimeValue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same rule as departure: reopen at the shown time when one is set.
                if (!(arrivalTime == null) && !arrivalTime.equalsIgnoreCase("")) {
                    try {
                        calArrivalTime.setTime(SFA.sdf_time.parse(tvArrivalTimeValue.getText().toString().trim()));
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }
                int hour = calArrivalTime.get(Calendar.HOUR_OF_DAY);
                int minute = calArrivalTime.get(Calendar.MINUTE);

                TimePickerDialog timePickerDialog = new TimePickerDialog(mActivity, new TimePickerDialog.OnTimeSetListener() {
                    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                        calArrivalTime.set(Calendar.HOUR_OF_DAY, hourOfDay);
                        calArrivalTime.set(Calendar.MINUTE, minute);
                        updateArrivalTime(hourOfDay, minute);
                    }
                }, hour, minute, false);

                timePickerDialog.show();
            }
        });

        tvDepartureDateValue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openDatePicker("departure");
            }
        });

        tvArrivalDateValue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openDatePicker("arrival");
            }
        });

        // Changing either odometer reading recomputes total distance as closing minus opening,
        // e.g. 1250 − 1207.5 = 42.5, shown as "42.50". Writing edtTotalDistance fires its own
        // watcher, which then recomputes the claim amount, so one reading edit can change both
        // fields.
        edtOpeningKMReading.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                openingKMReading = edtOpeningKMReading.getText().toString().trim();
                // While either reading is blank, the distance falls back to the value stored on
                // mClaimRequestTrans, or to blank when none is stored. This reads
                // mClaimRequestTrans, so it must be non-null before the first keystroke.
                if (openingKMReading.equalsIgnoreCase("") || closingKMReading.equalsIgnoreCase("")) {
                    if (!(mClaimRequestTrans.getTotalDistance() == null) && !mClaimRequestTrans.getTotalDistance().equalsIgnoreCase("")) {
                        totalDistance = String.valueOf(mClaimRequestTrans.getTotalDistance());
                    } else {
                        totalDistance = "";
                    }
                    edtTotalDistance.setText(totalDistance);
                } else {
                    totalDistance = String.valueOf(Double.parseDouble(closingKMReading) - Double.parseDouble(openingKMReading));
                    if (!totalDistance.equalsIgnoreCase("")) {
                        edtTotalDistance.setText(String.format("%.2f", Double.parseDouble(totalDistance)));
                    }
                }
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
                closingKMReading = edtClosingKMReading.getText().toString().trim();
                if (openingKMReading.equalsIgnoreCase("") || closingKMReading.equalsIgnoreCase("")) {
                    if (!(mClaimRequestTrans.getTotalDistance() == null) && !mClaimRequestTrans.getTotalDistance().equalsIgnoreCase("")) {
                        totalDistance = String.valueOf(mClaimRequestTrans.getTotalDistance());
                    } else {
                        totalDistance = "";
                    }
                    edtTotalDistance.setText(totalDistance);
                } else {
                    if (!openingKMReading.equalsIgnoreCase("") && !closingKMReading.equalsIgnoreCase("")) {
                        closingKMReading = edtClosingKMReading.getText().toString().trim();
                        totalDistance = String.valueOf(Double.parseDouble(closingKMReading) - Double.parseDouble(openingKMReading));
                        if (!totalDistance.equalsIgnoreCase("")) {
                            edtTotalDistance.setText(String.format("%.2f", Double.parseDouble(totalDistance)));
                        }
                    }
                }
            }
        });

        edtRatePerUnit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                ratePerUnit = edtRatePerUnit.getText().toString().trim();
                // Both fields are read fresh because either can change on its own. totalDistance
                // therefore takes the displayed text, which may be the two-decimal form written by
                // the odometer watchers.
                totalDistance = edtTotalDistance.getText().toString().trim();
                // The amount is derived only when vehicle type is required. Otherwise the user
                // types the claim amount directly and nothing here overwrites it.
                if (IsVehicleTypeReq) {
                    if (!totalDistance.equalsIgnoreCase("") && !ratePerUnit.equalsIgnoreCase("")) {
                        // Claim amount is distance times rate, e.g. 42.5 km × 8.0 = 340.0, shown
                        // as "340.00". The submit check reads edtClaimAmount, not this field.
                        claimAmount = String.valueOf(Double.parseDouble(totalDistance) * Double.parseDouble(ratePerUnit));
                        if (!claimAmount.equalsIgnoreCase("")) {
                            edtClaimAmount.setText(String.format("%.2f", Double.parseDouble(claimAmount)));
                        }
                    }
                }
            }
        });

        edtTotalDistance.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                ratePerUnit = edtRatePerUnit.getText().toString().trim();
                totalDistance = edtTotalDistance.getText().toString().trim();
                if (IsVehicleTypeReq) {
                    if (!totalDistance.equalsIgnoreCase("") && !ratePerUnit.equalsIgnoreCase("")) {
                        claimAmount = String.valueOf(Double.parseDouble(totalDistance) * Double.parseDouble(ratePerUnit));
                        if (!claimAmount.equalsIgnoreCase("")) {
                            edtClaimAmount.setText(String.format("%.2f", Double.parseDouble(claimAmount)));
                        }
                    }
                }
            }
        });

        edtFromPlace.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The submit check reads this trimmed copy, not the view text.
                fromPlace = edtFromPlace.getText().toString().trim();
            }
        });

        edtToPlace.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Same as from-place: the check uses the trimmed copy.
                toPlace = edtToPlace.getText().toString().trim();
            }
        });

/*** Set Listener Code End ***/
    }

}
