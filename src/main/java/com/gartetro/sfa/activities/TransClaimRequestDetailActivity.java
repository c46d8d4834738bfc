/*
 * Lets the user enter, edit or view one line of an expense claim, and flags on the chosen expense
 * type decide which sections show and which are required. Intent extras set the mode ("create",
 * "update" or "view") and pick the line from static lists held by CreateClaimRequestActivity or
 * ClaimRequestDetailActivity, while the spinner masters load from the server into lists cached on
 * LandingPageActivity. Text watchers derive the distance from the kilometre readings and the
 * amount from distance times rate, and photos are uploaded as soon as they are picked. On submit
 * the checks run in a fixed order, then NavigateProcessing writes a new line into the static list
 * and finishes with RESULT_OK.
 */
package com.gartetro.sfa.activities;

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
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.TimePicker;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.FileProvider;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.gartetro.sfa.R;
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
import com.gartetro.sfa.pojo.DtDocData;
import com.gartetro.sfa.pojo.DtExpenseTypeData;
import com.gartetro.sfa.pojo.DtPurposeData;
import com.gartetro.sfa.pojo.DtVehicleTypeData;
import com.gartetro.sfa.pojo.ExpenseTypeMasterPojo;
import com.gartetro.sfa.pojo.InOutPunchTimeForDateData;
import com.gartetro.sfa.pojo.InOutPunchTimeForDatePojo;
import com.gartetro.sfa.pojo.UploadDocPojo;
import com.gartetro.sfa.rest.ApiInterface;
import com.squareup.picasso.Picasso;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.text.DateFormat;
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
 * Screen for entering the details of a claim request, including claim, departure and
 * arrival dates.
 */
public class TransClaimRequestDetailActivity extends AppCompatActivity {
    /**
     * Self reference used as the Context and as the owner of the public fields inside anonymous
     * listeners, Retrofit callbacks and the AsyncTasks, where "this" would name the inner object
     * instead of the activity.
     */
    private TransClaimRequestDetailActivity mActivity;
    private Toolbar toolbar;
    private ImageButton ivBack;
    private TextView tvTitle;
    private TextView tvGenerateReport;
    private TextView tvClear;

    private LinearLayout layoutBillNo;
    private TextView tvBillNo;
    private TextView tvPurpose;
    private TextView tvVehicleType;

    private Spinner spnExpenseType;
    private Spinner spnPurpose;
    private Spinner spnVehicleType;

    /**
     * Holds the claim date as text. The submit checks and NavigateProcessing read this view rather
     * than the claimDate field, so its text is what gets range-checked and saved.
     */
    private TextView tvClaimDateValue;
    /**
     * Amount field. For types that need a vehicle, the rate and distance watchers overwrite it
     * with distance times rate; otherwise it is typed by hand. Submit parses its trimmed text with
     * Double.parseDouble.
     */
    private EditText edtClaimAmount;
    private EditText edtBillNo;

    private ImageView ivAttachBill;
    private LinearLayout layoutAttachBill;
    private EditText edtRemarks;

    private LinearLayout layoutDepartureDateTime;
    private TextView tvDepartureDateValue;
    private TextView tvDepartureTimeValue;

    private LinearLayout layoutArrivalDateTime;
    private TextView tvArrivalDateValue;
    private TextView tvArrivalTimeValue;

    private LinearLayout layoutPlace;
    private EditText edtFromPlace;
    private EditText edtToPlace;

    private LinearLayout layoutKMReading;
    private EditText edtOpeningKMReading;
    private EditText edtClosingKMReading;

    private LinearLayout layoutKMImage;
    private ImageView ivAttachOpeningKM;
    private ImageView ivAttachClosingKM;


    /**
     * Distance row whose enabled state is set through utils.disable: refreshLayout passes false
     * for mileage types and true for the others.
     */
    private LinearLayout layoutTotalDistance;
    private EditText edtTotalDistance;

    private LinearLayout layoutRate;
    private EditText edtRatePerUnit;

    /**
     * Calendars the date dialogs open on. Each date listener copies the picked year, month and day
     * back into its calendar, so reopening a dialog starts at the last choice.
     */
    private Calendar calendarClaim;
    private Calendar calDepartureDate;
    private Calendar calArrivalDate;

    /**
     * Time calendars hold the last chosen or server-supplied time for the time pickers. The
     * punch-time callbacks swap in fresh instances when the server gives no usable answer.
     */
    private Calendar calDepartureTime;
    private Calendar calArrivalTime;

    /**
     * Helper for permissions, connectivity, date comparison, bitmap resizing and the Retrofit
     * client. It is created in onCreate before any listener that uses it is attached.
     */
    private Utils utils;

    /**
     * Created anew for each camera capture in selectPhoto. ImageCompression later compresses the
     * file whose path this same instance produced, so it has to exist before a TAKE_PICTURE result
     * arrives.
     */
    private ImageCompressionUtil mImageCompressionUtil;
    private String imageFilePath;
    private Uri captureFileUri;
    /**
     * Request codes passed to startActivityForResult. onActivityResult uses them to tell camera
     * results from gallery results.
     */
    private int TAKE_PICTURE = 1;
    private int FROM_GALLERY = 2;
    /**
     * Slot the picker was opened for: "bill", "openingKM" or "closingKM". It is set when a dialog
     * item is chosen and read only after the result returns, because onActivityResult carries no
     * such tag. uploadDocAPICall treats any other value as the bill.
     */
    private String fromImage = "";
    /**
     * Server reply for the uploaded bill photo. It is set on a successful upload, copied onto the
     * claim line at once, and copied into the new line on submit.
     */
    public DtDocData billImage;
    private ImageView ivCancel;
    public DtDocData openingKMImage;
    private ImageView ivCancelOpeningKM;
    public DtDocData closingKMImage;
    private ImageView ivCancelClosingKM;

    /**
     * String mirrors of the inputs. Watchers, pickers and receiveIntentData keep them in step with
     * the views, and the submit checks test these for emptiness rather than reading the views.
     */
    public String claimDate = "";
    public String claimAmount = "";
    public String billNo = "";
    public String remarks = "";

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
    /**
     * Mode taken from the intent. "update" prefills editable fields, "view" prefills and locks
     * them, and NavigateProcessing uses "create" or "update" to choose how the finished line is
     * stored.
     */
    public String from = "";
    /**
     * Employee id from the intent. When non-blank it replaces the session employee id in both the
     * masters request and the punch-time request.
     */
    public String req_emp_id = "";
    public String Id = "";
    public String strAction = "";
    public String Status = "";

    /**
     * Current spinner choices and their positions. Position 0 is the placeholder row that
     * mastersExpenseAPICall and receiveIntentData insert first, so the submit checks treat
     * position 0 as nothing chosen.
     */
    public DtExpenseTypeData selectedExpenseType = null;
    public int selectedExpenseTypePos = 0;
    public DtPurposeData selectedPurpose = null;
    public int selectedPurposePos = 0;
    public DtVehicleTypeData selectedVehicleType = null;
    public int selectedVehicleTypePos = 0;

    /**
     * Preview bitmap and local file for each photo slot. NavigateProcessing re-encodes a slot's
     * bitmap only when both members of its pair are set; otherwise it falls back to the server
     * path already on the claim line.
     */
    public Bitmap selectedBillPhotos = null;
    public File selectedBillFiles = null;
    public Bitmap selectedOpeningKMPhotos = null;
    public File selectedOpeningKMFiles = null;
    public Bitmap selectedClosingKMPhotos = null;
    public File selectedClosingKMFiles = null;

    private ExpenseTypeListAdapter mExpenseTypeListAdapter;
    private PurposeListAdapter mPurposeListAdapter;
    private VehicleTypeListAdapter mVehicleTypeListAdapter;

    /**
     * Requirement flags copied from the chosen expense type by refreshLayout. The submit checks
     * and NavigateProcessing read them to decide what must be filled in and what is copied to the
     * saved line.
     */
    public boolean IsBillDetailReq = false;
    public boolean IsBillRequired = false;
    public boolean IsArrivalDepartureTimeReq = false;
    public boolean IsFromToPlaceReq = false;
    public boolean IsStartStopMilageReq = false;
    public boolean IsStartStopImageReq = false;
    public boolean IsPurposeReq = false;
    public boolean IsVehicleTypeReq = false;
    /**
     * IsAllowZeroRupees lets an amount of 0 pass submit. When isBillDetailOptional is true, both
     * the bill number check and the bill image check are skipped.
     */
    public boolean IsAllowZeroRupees = false;
    public boolean isBillDetailOptional = false;

    /**
     * Line being edited or viewed. receiveIntentData assigns it when the intent has extras. Upload
     * callbacks write server file paths into it and the submit checks read those paths, so a photo
     * counts as attached only after a successful upload or when it came with the line.
     */
    private ClaimRequestTrans mClaimRequestTrans = null;

    /**
     * Index of the line in whichever static claim list supplied it. On update, NavigateProcessing
     * replaces the entry at this same index.
     */
    private int position = 0;
    private NavigateProcessing mNavigateProcessing;


    /**
     * Claim date listener. The picked day and today's date are both formatted with SFA.sdf_date
     * and passed to utils.checkDates. The date is kept only when that call returns true; otherwise
     * a future-date toast is shown and the previous date stays.
     */
    DatePickerDialog.OnDateSetListener dateSetListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year,
                              int monthOfYear, int dayOfMonth) {

            Calendar calendar = Calendar.getInstance();
            // The picked day keeps the current time of day, but only its date part is formatted,
            // so the time does not affect the comparison with today.
            calendar.set(year, monthOfYear, dayOfMonth);
            long longTimeInMilis = calendar.getTimeInMillis();
            Date dateSelected = new Date(longTimeInMilis);

            if (utils.checkDates(SFA.sdf_date.format(dateSelected), SFA.sdf_date.format(Calendar.getInstance().getTime()))) {
                calendarClaim.set(Calendar.YEAR, year);
                calendarClaim.set(Calendar.MONTH, monthOfYear);
                calendarClaim.set(Calendar.DAY_OF_MONTH, dayOfMonth);

                // The text is built as day/month/year without zero padding. For example, day 5
                // with monthOfYear 2 gives "5/3/" followed by the year. The +1 is needed because
                // Calendar months start at 0.
                tvClaimDateValue.setText(dayOfMonth + "/" + ((monthOfYear + 1)) + "/" + year);
                claimDate = tvClaimDateValue.getText().toString().trim();
            } else {
                Toast.showShortToast(mActivity, "Claim date should not be future date");
            }

        }
    };
    /**
     * Departure date listener. It makes the same check against today as the claim date, stores the
     * date in SFA.sdf_date form, and then fetches the server's punch-in time for that day to
     * prefill the departure time.
     */
    DatePickerDialog.OnDateSetListener dateSetListenerDepartureDate = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year,
                              int monthOfYear, int dayOfMonth) {
            Calendar calendar = Calendar.getInstance();
            calendar.set(year, monthOfYear, dayOfMonth);
            long longTimeInMilis = calendar.getTimeInMillis();
            Date dateSelected = new Date(longTimeInMilis);

            if (utils.checkDates(SFA.sdf_date.format(dateSelected), SFA.sdf_date.format(Calendar.getInstance().getTime()))) {
                calDepartureDate.set(Calendar.YEAR, year);
                calDepartureDate.set(Calendar.MONTH, monthOfYear);
                calDepartureDate.set(Calendar.DAY_OF_MONTH, dayOfMonth);

                departureDate = SFA.sdf_date.format(calDepartureDate.getTime());
                tvDepartureDateValue.setText(departureDate);
                // Without a connection the date is still kept but no time is prefilled, so the
                // departure time must be picked by hand.
                if (utils.isConnectingToInternet(mActivity)) {
                    getInOutPunchTimeForDate("departure", mActivity.departureDate);
                } else {
                    Toast.showShortToast(mActivity, mActivity.getResources().getString(R.string.lbl_no_internet));
                }
            } else {
                Toast.showShortToast(mActivity, "Departure date should not be future date");

            }
        }
    };
    /**
     * Arrival date listener. It stores the picked date in SFA.sdf_date form and then fetches the
     * punch-out time for that day to prefill the arrival time. No comparison with today is made
     * here.
     */
    DatePickerDialog.OnDateSetListener dateSetListenerArrivalDate = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year,
                              int monthOfYear, int dayOfMonth) {
            calArrivalDate.set(Calendar.YEAR, year);
            calArrivalDate.set(Calendar.MONTH, monthOfYear);
            calArrivalDate.set(Calendar.DAY_OF_MONTH, dayOfMonth);

            arrivalDate = SFA.sdf_date.format(calArrivalDate.getTime());
            tvArrivalDateValue.setText(arrivalDate);

            if (utils.isConnectingToInternet(mActivity)) {
                getInOutPunchTimeForDate("arrival", mActivity.arrivalDate);
            } else {
                Toast.showShortToast(mActivity, mActivity.getResources().getString(R.string.lbl_no_internet));
            }
        }
    };

    /**
     * The order of steps matters. Views are bound first, and the calendars exist before
     * receiveIntentData or any picker uses them. receiveIntentData runs before the text watchers
     * are attached, so its setText calls fill the fields without firing the distance and amount
     * recalculation.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The no-title feature and the fullscreen flag are set before setContentView, because
        // Android accepts window feature requests only before content is set.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
        );
        setContentView(R.layout.fragment_input_claim_request);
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

        // On a fresh start claimDate is still empty here, so the claim date begins as today.
        // receiveIntentData overwrites it in update and view modes.
        if (claimDate.equalsIgnoreCase("")) {
            claimDate = SFA.sdf_date.format(calendarClaim.getTime());
            tvClaimDateValue.setText(claimDate);
        }

        // Loads the line and mode from the intent, starts the masters request, and for update or
        // view fills every field from the stored line.
        receiveIntentData();

/*** Init Data Code End ***/

/*** Set Listener Code Start ***/

        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back and Clear both close the screen without saving anything. Only a finished
                // NavigateProcessing sets RESULT_OK.
                finish();
                overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
            }
        });

        // Tapping the date text opens the picker. In view mode the text is disabled, so no click
        // reaches this listener.
        tvClaimDateValue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openClaimDatePicker();
            }
        });

        // The spinner reports every selection here, including the one it makes after a new adapter
        // is set or setSelection is called. Each report reruns refreshLayout, which shows the
        // sections the type needs and empties the rest.
        spnExpenseType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int pos, long l) {
                // getSelectedItem returns the row object. The placeholder row has an empty id and
                // the select label as its name.
                selectedExpenseType = (DtExpenseTypeData) parent.getSelectedItem();
                selectedExpenseTypePos = pos;
                refreshLayout();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // The purpose choice only records the item and its position; nothing reads them until
        // submit.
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

        // Vehicle choice sets the rate and then the amount. The rate comes from the vehicle master
        // when it has one, and the amount is recomputed when a distance is already present.
        spnVehicleType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int pos, long l) {
                selectedVehicleType = (DtVehicleTypeData) parent.getSelectedItem();
                selectedVehicleTypePos = pos;

                if (selectedVehicleType != null) {
                    if (selectedVehicleType.getId() != null && !selectedVehicleType.getId().equalsIgnoreCase("")) {
                        // A positive master rate locks the rate field to that value, shown with
                        // two decimals (a rate of 8 appears as "8.00"). A missing or non-positive
                        // rate, or the placeholder row with its empty id, clears the field and
                        // unlocks it for manual entry.
                        if (selectedVehicleType.getRatePerKM() != null && selectedVehicleType.getRatePerKM() > 0) {
                            edtRatePerUnit.setEnabled(false);
                            ratePerUnit = String.valueOf(selectedVehicleType.getRatePerKM());
                            if (!ratePerUnit.equalsIgnoreCase("")) {
                                // Setting this text also fires the rate watcher, which recomputes
                                // the claim amount from the current field texts.
                                edtRatePerUnit.setText(String.format(Locale.US, "%.2f", Double.parseDouble(ratePerUnit)));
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

                // The amount is distance times rate only for types that need a vehicle. For
                // example, distance "12.5" at rate "8.00" gives 100.0, shown as "100.00". US
                // formatting keeps the decimal point a dot, so the text parses back as a number.
                if (IsVehicleTypeReq) {
                    if (!totalDistance.equalsIgnoreCase("") && !ratePerUnit.equalsIgnoreCase("")) {
                        claimAmount = String.valueOf(Double.parseDouble(totalDistance) * Double.parseDouble(ratePerUnit));
                        if (!claimAmount.equalsIgnoreCase("")) {
                            edtClaimAmount.setText(String.format(Locale.US, "%.2f", Double.parseDouble(claimAmount)));
                        }
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // Submit. The checks run one after another and stop at the first failure with a toast.
        // Only when every check passes does a new NavigateProcessing start.
        tvGenerateReport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Today's date and the claim date text are both parsed with SFA.sdf_date. A claim
                // date the format cannot parse throws ParseException, which is caught below, and
                // the tap then does nothing visible.
                String CurrentDate = SFA.sdf_date.format(Calendar.getInstance().getTime());
                try {
                    long DateDiff = utils.getDayDifference(SFA.sdf_date.parse(tvClaimDateValue.getText().toString().trim()), SFA.sdf_date.parse(CurrentDate));
                    // The allowed look-back is the shared LandingPageActivity.PastDayLimitInDays,
                    // which the masters response may update. The check is strictly greater than,
                    // so with a limit of 7 a difference of 7 passes and a difference of 8 is
                    // rejected.
                    if (DateDiff > LandingPageActivity.PastDayLimitInDays) {
                        Toast.showShortToast(mActivity, "Max " + LandingPageActivity.PastDayLimitInDays + " days allowed in past\nPlease select valid claim date");
                    } else {
                        if (edtClaimAmount.getText().toString().trim().equalsIgnoreCase("")) {
                            Toast.showShortToast(mActivity, getString(R.string.lbl_please_enter_claim_amount));
                        } else {
                            // A zero amount is rejected unless the expense type allows it. Text
                            // such as "0.00" parses to 0 and so counts as zero.
                            if (!mActivity.IsAllowZeroRupees && Double.parseDouble(edtClaimAmount.getText().toString().trim()) == 0) {
                                Toast.showShortToast(mActivity, mActivity.getResources().getString(R.string.lbl_please_enter_valid_claim_amount));
                            } else {
                                // The placeholder row is recognised by its name matching the
                                // select label, not by its empty id.
                                if (selectedExpenseType == null || selectedExpenseType.getName().equalsIgnoreCase(getString(R.string.lbl_default_select))) {
                                    Toast.showShortToast(mActivity, getString(R.string.lbl_please_select_expense_type));
                                } else {
                                    if (selectedExpenseType != null) {
                                        // isBillDetailOptional is false only when the type
                                        // requires bill details and does not mark them optional,
                                        // so a bill number is demanded only in that case.
                                        if (!isBillDetailOptional && edtBillNo.getText().toString().trim().equalsIgnoreCase("")) {
                                            Toast.showShortToast(mActivity, getString(R.string.lbl_please_enter_bill_no));
                                        } else if (IsBillRequired && !isBillDetailOptional && (mClaimRequestTrans.getAth_Path() == null || mClaimRequestTrans.getAth_Path().trim().equalsIgnoreCase(""))) {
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
                                            // An AsyncTask can be executed only once, so each
                                            // submit builds a new instance.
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

        // Clear closes the screen like Back; no field is reset and nothing is saved.
        tvClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
            }
        });

        ivAttachBill.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // selectPhoto runs only when the write, read and camera permission checks all
                // return true, tested in that order. If any check fails, the tap ends here.
                if (utils.checkWritePermission(mActivity)) {
                    if (utils.checkReadPermission(mActivity)) {
                        if (utils.checkCameraPermission(mActivity)) {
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
                // Each remove button names its own slot, so the confirmation clears only that
                // photo's state.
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

        // The time calendars are recreated here. Until a time is chosen or fetched from the
        // server, the time pickers open at the current time.
        calDepartureTime = Calendar.getInstance();
        calArrivalTime = Calendar.getInstance();

        tvDepartureTimeValue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When a departure time is already set, its shown text is parsed with SFA.sdf_time
                // so the picker opens on it. If parsing fails, the calendar keeps its last value.
                if (!(departureTime == null) && !departureTime.equalsIgnoreCase("")) {
                    try {
                        calDepartureTime.setTime(SFA.sdf_time.parse(tvDepartureTimeValue.getText().toString().trim()));
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }
                int hour = calDepartureTime.get(Calendar.HOUR_OF_DAY);
                int minute = calDepartureTime.get(Calendar.MINUTE);

                // The false argument asks for a 12-hour dialog. The chosen hour still arrives in
                // 24-hour form, and updateDepartureTime turns it into text such as "02:30 PM".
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

        // Same flow as the departure time, using the arrival calendar and the arrival text.
        tvArrivalTimeValue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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

        // The date texts open the departure and arrival date dialogs. In view mode both texts are
        // disabled.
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

        // Keeps the distance in step with the readings. If either reading is empty, the distance
        // falls back to the line's stored total or to empty. Otherwise it is closing minus
        // opening; for example, 1250.5 minus 1200 shows "50.50". Writing edtTotalDistance fires
        // its own watcher, which may then recompute the amount.
        edtOpeningKMReading.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The mirror is updated first, so the closing-reading watcher sees the latest
                // opening value on its next run.
                openingKMReading = edtOpeningKMReading.getText().toString().trim();
                if (openingKMReading.equalsIgnoreCase("") || closingKMReading.equalsIgnoreCase("")) {
                    if (!(mClaimRequestTrans.getTotalDistance() == null) && !mClaimRequestTrans.getTotalDistance().equalsIgnoreCase("")) {
                        totalDistance = String.valueOf(mClaimRequestTrans.getTotalDistance());
                    } else {
                        totalDistance = "";
                    }
                    edtTotalDistance.setText(totalDistance);
                } else {
                    // The difference can go negative while the readings are being typed; the
                    // submit check rejects an opening reading above the closing one.
                    totalDistance = String.valueOf(Double.parseDouble(closingKMReading) - Double.parseDouble(openingKMReading));
                    if (!totalDistance.equalsIgnoreCase("")) {
                        edtTotalDistance.setText(String.format(Locale.US, "%.2f", Double.parseDouble(totalDistance)));
                    }
                }
            }
        });

        // Mirror of the opening-reading watcher for the closing field, with the same fallback to
        // the stored total when either reading is empty.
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
                            edtTotalDistance.setText(String.format(Locale.US, "%.2f", Double.parseDouble(totalDistance)));
                        }
                    }
                }
            }
        });

        // Reads the current text of both fields rather than the mirrors, refreshes both mirrors,
        // and for vehicle types sets the amount. For example, distance "50.50" at rate "8.00"
        // gives 404.0, shown as "404.00".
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
                // The distance mirror is refreshed from the field here because the field may have
                // been filled by the kilometre watchers or typed directly.
                totalDistance = edtTotalDistance.getText().toString().trim();
                if (IsVehicleTypeReq) {
                    if (!totalDistance.equalsIgnoreCase("") && !ratePerUnit.equalsIgnoreCase("")) {
                        claimAmount = String.valueOf(Double.parseDouble(totalDistance) * Double.parseDouble(ratePerUnit));
                        if (!claimAmount.equalsIgnoreCase("")) {
                            edtClaimAmount.setText(String.format(Locale.US, "%.2f", Double.parseDouble(claimAmount)));
                        }
                    }
                }
            }
        });

        // The same recalculation triggered from the distance side, so the amount follows whichever
        // of rate or distance changed last.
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
                            edtClaimAmount.setText(String.format(Locale.US, "%.2f", Double.parseDouble(claimAmount)));
                        }
                    }
                }
            }
        });

        // The place mirrors exist for the submit emptiness checks; NavigateProcessing reads the
        // fields directly.
        edtFromPlace.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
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
                toPlace = edtToPlace.getText().toString().trim();
            }
        });

/*** Set Listener Code End ***/
    }

    /**
     * Does nothing when the intent has no extras, leaving mClaimRequestTrans null. Otherwise it
     * chooses the line from the extras, starts the masters request, and for "update" or "view"
     * copies every stored value into the mirrors and views.
     */
    private void receiveIntentData() {
        Bundle bundle = getIntent().getExtras();

        if (bundle != null) {
            // A serialized line under "data" is read first, but the position block below reassigns
            // mClaimRequestTrans in every one of its paths.
            if (bundle.containsKey("data") &&
                    bundle.getSerializable("data") != null) {
                mClaimRequestTrans = (ClaimRequestTrans) bundle.getSerializable("data");
            } else {
                mClaimRequestTrans = new ClaimRequestTrans();
            }

            if (bundle.containsKey("from") &&
                    (bundle.getString("from") != null)) {
                from = bundle.getString("from");
            }

            if (bundle.containsKey("key_req_emp_id") &&
                    (bundle.getString("key_req_emp_id") != null)) {
                req_emp_id = bundle.getString("key_req_emp_id");
            }

            // The lookup prefers CreateClaimRequestActivity's master list and falls back to
            // ClaimRequestDetailActivity's selected list, and an index must be below the list's
            // size. For example, position 2 picks the third entry of a master list with 3 entries,
            // but fails a list with 2 and moves on to the next list.
            if (bundle.containsKey("position")) {
                position = bundle.getInt("position");

                if (CreateClaimRequestActivity.masterClaimRequestList != null &&
                        CreateClaimRequestActivity.masterClaimRequestList.size() > position) {
                    mClaimRequestTrans = CreateClaimRequestActivity.masterClaimRequestList.get(position);
                } else if (ClaimRequestDetailActivity.selectedClaimRequestList != null &&
                        ClaimRequestDetailActivity.selectedClaimRequestList.size() > position) {
                    mClaimRequestTrans = ClaimRequestDetailActivity.selectedClaimRequestList.get(position);
                } else {
                    mClaimRequestTrans = new ClaimRequestTrans();
                }
            } else {
                mClaimRequestTrans = new ClaimRequestTrans();
            }

            // Id, strAction and Status are stored trimmed and only when non-empty; otherwise they
            // keep their empty defaults.
            if (bundle.containsKey("Id") && bundle.getString("Id") != null) {
                if (!bundle.getString("Id").equalsIgnoreCase("")) {
                    Id = bundle.getString("Id").trim();
                }
            }

            if (bundle.containsKey("strAction") && bundle.getString("strAction") != null) {
                if (!bundle.getString("strAction").equalsIgnoreCase("")) {
                    strAction = bundle.getString("strAction").trim();
                }
            }

            if (bundle.containsKey("Status") && bundle.getString("Status") != null) {
                if (!bundle.getString("Status").equalsIgnoreCase("")) {
                    Status = bundle.getString("Status").trim();
                }
            }

            // Masters are requested on each open with a connection. The response rebuilds the
            // spinners, selects the stored ids and may update the back-date limit.
            if (utils.isConnectingToInternet(mActivity)) {
                mastersExpenseAPICall(from);
            } else {
                Toast.showShortToast(mActivity, getString(R.string.lbl_no_internet));
            }

            // Update mode copies each stored value, or empty when it is missing, into its mirror
            // and view. These setText calls happen before the watchers are attached, so the stored
            // distance and amount are shown as saved rather than recomputed.
            if ((mClaimRequestTrans != null) &&
                    from.equalsIgnoreCase("update")) {
                if (mClaimRequestTrans.getClaimDate() != null &&
                        !mClaimRequestTrans.getClaimDate().equalsIgnoreCase("")) {
                    claimDate = mClaimRequestTrans.getClaimDate();
                } else {
                    claimDate = "";
                }
                tvClaimDateValue.setText(claimDate);

                if (mClaimRequestTrans.getBillAmount() != null &&
                        !mClaimRequestTrans.getBillAmount().equalsIgnoreCase("")) {
                    claimAmount = mClaimRequestTrans.getBillAmount();
                } else {
                    claimAmount = "";
                }

                // Amounts are reformatted to two decimals with a dot; for example, "250" becomes
                // "250.00".
                if (!claimAmount.equalsIgnoreCase("")) {
                    edtClaimAmount.setText(String.format(Locale.US, "%.2f",
                            Double.parseDouble(claimAmount)));
                } else {
                    edtClaimAmount.setText(claimAmount);
                }

                if (mClaimRequestTrans.getBillNo() != null &&
                        !mClaimRequestTrans.getBillNo().equalsIgnoreCase("")) {
                    billNo = mClaimRequestTrans.getBillNo();
                } else {
                    billNo = "";
                }
                edtBillNo.setText(billNo);

                if (mClaimRequestTrans.getRemarks() != null &&
                        !mClaimRequestTrans.getRemarks().equalsIgnoreCase("")) {
                    remarks = mClaimRequestTrans.getRemarks();
                } else {
                    remarks = "";
                }
                edtRemarks.setText(remarks);

                if (mClaimRequestTrans.getDepartureDate() != null &&
                        !mClaimRequestTrans.getDepartureDate().equalsIgnoreCase("")) {
                    departureDate = mClaimRequestTrans.getDepartureDate();
                } else {
                    departureDate = "";
                }
                tvDepartureDateValue.setText(departureDate);

                if (mClaimRequestTrans.getDepartureTime() != null &&
                        !mClaimRequestTrans.getDepartureTime().equalsIgnoreCase("")) {
                    // Stored times are in 24-hour "HH:mm" form, as convertTo24Hour writes them.
                    // For example, "14:05" is shown as "02:05 PM" via updateDepartureTime. If the
                    // value has no colon-separated minutes part, the time text stays empty.
                    String[] separated = mClaimRequestTrans.getDepartureTime().split(":");

                    if (separated.length > 1) {
                        updateDepartureTime(Integer.parseInt(separated[0]),
                                Integer.parseInt(separated[1]));
                    }
                } else {
                    departureTime = "";
                }
                tvDepartureTimeValue.setText(departureTime);

                if (mClaimRequestTrans.getArrivalDate() != null &&
                        !mClaimRequestTrans.getArrivalDate().equalsIgnoreCase("")) {
                    arrivalDate = mClaimRequestTrans.getArrivalDate();
                } else {
                    arrivalDate = "";
                }
                tvArrivalDateValue.setText(arrivalDate);

                if (mClaimRequestTrans.getArrivalTime() != null &&
                        !mClaimRequestTrans.getArrivalTime().equalsIgnoreCase("")) {
                    String[] separated = mClaimRequestTrans.getArrivalTime().split(":");

                    if (separated.length > 1) {
                        updateArrivalTime(Integer.parseInt(separated[0]),
                                Integer.parseInt(separated[1]));
                    }
                } else {
                    arrivalTime = "";
                }
                tvArrivalTimeValue.setText(arrivalTime);

                if (mClaimRequestTrans.getFromPlace() != null &&
                        !mClaimRequestTrans.getFromPlace().equalsIgnoreCase("")) {
                    fromPlace = mClaimRequestTrans.getFromPlace();
                } else {
                    fromPlace = "";
                }
                edtFromPlace.setText(fromPlace);

                if (mClaimRequestTrans.getToPlace() != null &&
                        !mClaimRequestTrans.getToPlace().equalsIgnoreCase("")) {
                    toPlace = mClaimRequestTrans.getToPlace();
                } else {
                    toPlace = "";
                }
                edtToPlace.setText(toPlace);

                // A non-null Ath_File marks a line saved on this screen. Its Ath_Path then holds
                // the Base64 PNG written by NavigateProcessing, which is decoded here for the
                // preview, and the remove button is shown. Otherwise Ath_Path is treated as a
                // server-relative path and loaded with Picasso.
                if (mClaimRequestTrans.getAth_File() != null) {
                    if (mClaimRequestTrans.getAth_Path() != null &&
                            !mClaimRequestTrans.getAth_Path().equalsIgnoreCase("")) {
                        byte[] decodedString = Base64.decode(mClaimRequestTrans.getAth_Path(), Base64.DEFAULT);
                        selectedBillPhotos = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);

                        selectedBillFiles = mClaimRequestTrans.getAth_File();

                        billImage = mClaimRequestTrans.getBillImage();

                        if (selectedBillPhotos != null) {
                            ivAttachBill.setImageBitmap(selectedBillPhotos);
                            ivCancel.setVisibility(View.VISIBLE);
                        }
                    }
                } else {
                    if (mClaimRequestTrans.getAth_Path() != null &&
                            !mClaimRequestTrans.getAth_Path().trim().equalsIgnoreCase("")) {
                        String imgurl = "";

                        if (SessionManager.getURL() != null &&
                                !SessionManager.getURL().trim().equalsIgnoreCase("")) {
                            // The image base is the session URL with "API/" removed, and the
                            // stored relative path is appended to it. With no session URL, the
                            // relative path alone is passed to Picasso.
                            imgurl = SessionManager.getURL().trim().replace("API/", "");
                        }

                        imgurl = imgurl + mClaimRequestTrans.getAth_Path().trim();

                        Picasso.with(mActivity)
                                .load(imgurl)
                                .placeholder(R.drawable.progress_animation)
                                .into(ivAttachBill);

                        // For a server image the remove button stays hidden, but the attach button
                        // remains active so a new photo can replace it.
                        ivCancel.setVisibility(View.GONE);

                        ivAttachBill.setEnabled(true);
                        ivAttachBill.setClickable(true);
                    }
                }

                // The opening and closing kilometre photos follow the same two cases as the bill
                // photo: decode the Base64 when a local file is attached, otherwise load the
                // server path.
                if (mClaimRequestTrans.getOpeningKMFileImage() != null) {
                    if (mClaimRequestTrans.getOpeningKMFile() != null &&
                            !mClaimRequestTrans.getOpeningKMFile().equalsIgnoreCase("")) {
                        byte[] decodedString = Base64.decode(mClaimRequestTrans.getOpeningKMFile(), Base64.DEFAULT);
                        selectedOpeningKMPhotos = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);

                        selectedOpeningKMFiles = mClaimRequestTrans.getOpeningKMFileImage();

                        openingKMImage = mClaimRequestTrans.getOpeningKMImage();

                        if (selectedOpeningKMPhotos != null) {
                            ivAttachOpeningKM.setImageBitmap(selectedOpeningKMPhotos);
                            ivCancelOpeningKM.setVisibility(View.VISIBLE);
                        }
                    }
                } else {
                    if (mClaimRequestTrans.getOpeningKMFile() != null &&
                            !mClaimRequestTrans.getOpeningKMFile().trim().equalsIgnoreCase("")) {
                        String imgurl = "";

                        if (SessionManager.getURL() != null &&
                                !SessionManager.getURL().trim().equalsIgnoreCase("")) {
                            imgurl = SessionManager.getURL().trim().replace("API/", "");
                        }

                        imgurl = imgurl + mClaimRequestTrans.getOpeningKMFile().trim();

                        Picasso.with(mActivity)
                                .load(imgurl)
                                .placeholder(R.drawable.progress_animation)
                                .into(ivAttachOpeningKM);

                        ivCancelOpeningKM.setVisibility(View.GONE);

                        ivAttachOpeningKM.setEnabled(true);
                        ivAttachOpeningKM.setClickable(true);
                    }
                }

                if (mClaimRequestTrans.getClosingKMFileImage() != null) {
                    if (mClaimRequestTrans.getClosingKMFile() != null &&
                            !mClaimRequestTrans.getClosingKMFile().equalsIgnoreCase("")) {
                        byte[] decodedString = Base64.decode(mClaimRequestTrans.getClosingKMFile(), Base64.DEFAULT);
                        selectedClosingKMPhotos = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);

                        selectedClosingKMFiles = mClaimRequestTrans.getClosingKMFileImage();

                        closingKMImage = mClaimRequestTrans.getClosingKMImage();

                        if (selectedClosingKMPhotos != null) {
                            ivAttachClosingKM.setImageBitmap(selectedClosingKMPhotos);
                            ivCancelClosingKM.setVisibility(View.VISIBLE);
                        }
                    }
                } else {
                    if (mClaimRequestTrans.getClosingKMFile() != null &&
                            !mClaimRequestTrans.getClosingKMFile().trim().equalsIgnoreCase("")) {
                        String imgurl = "";

                        if (SessionManager.getURL() != null &&
                                !SessionManager.getURL().trim().equalsIgnoreCase("")) {
                            imgurl = SessionManager.getURL().trim().replace("API/", "");
                        }

                        imgurl = imgurl + mClaimRequestTrans.getClosingKMFile().trim();

                        Picasso.with(mActivity)
                                .load(imgurl)
                                .placeholder(R.drawable.progress_animation)
                                .into(ivAttachClosingKM);

                        ivCancelClosingKM.setVisibility(View.GONE);

                        ivAttachClosingKM.setEnabled(true);
                        ivAttachClosingKM.setClickable(true);
                    }
                }

                // With cached expense types, the stored claim type is selected by id. The spinner
                // then reports the selection to its listener, which runs refreshLayout. With no
                // cache, another masters request is sent, and its response selects the id itself.
                if (mClaimRequestTrans.getClaimTypeID() != null &&
                        !mClaimRequestTrans.getClaimTypeID().equalsIgnoreCase("")) {
                    if (LandingPageActivity.mExpenseTypeList != null &&
                            LandingPageActivity.mExpenseTypeList.size() > 0) {
                        for (int expTypeCount = 0;
                             expTypeCount < LandingPageActivity.mExpenseTypeList.size(); expTypeCount++) {

                            // Ids are compared ignoring case, and the first match wins because of
                            // the break.
                            if (LandingPageActivity.mExpenseTypeList.get(expTypeCount).getId()
                                    .equalsIgnoreCase(mClaimRequestTrans.getClaimTypeID())) {

                                selectedExpenseTypePos = expTypeCount;

                                spnExpenseType.setSelection(expTypeCount);

                                if (mExpenseTypeListAdapter != null) {
                                    mExpenseTypeListAdapter.notifyDataSetChanged();
                                }

                                break;
                            }
                        }
                    } else {
                        if (utils.isConnectingToInternet(mActivity)) {
                            mastersExpenseAPICall(from);
                        } else {
                            Toast.showShortToast(mActivity, getString(R.string.lbl_no_internet));
                        }
                    }
                }

                if (mClaimRequestTrans.getPurposeId() != null &&
                        !mClaimRequestTrans.getPurposeId().equalsIgnoreCase("")) {

                    if (LandingPageActivity.mPurposeList != null &&
                            LandingPageActivity.mPurposeList.size() > 0) {
                        for (int purposeCount = 0; purposeCount < LandingPageActivity.mPurposeList.size(); purposeCount++) {
                            if (LandingPageActivity.mPurposeList.get(purposeCount).getId()
                                    .equalsIgnoreCase(mClaimRequestTrans.getPurposeId())) {
                                selectedPurposePos = purposeCount;

                                spnPurpose.setSelection(purposeCount);

                                if (mPurposeListAdapter != null) {
                                    mPurposeListAdapter.notifyDataSetChanged();
                                }
                                break;
                            }
                        }
                    } else {
                        // With no cached purposes, a two-row list is built: the placeholder, then
                        // the stored purpose. It is stored in the shared LandingPageActivity list,
                        // so the stored purpose is found at index 1 and shown even without the
                        // masters.
                        LandingPageActivity.mPurposeList = new ArrayList<>();
                        DtPurposeData dtPurposeData = new DtPurposeData();
                        dtPurposeData.setId("");
                        dtPurposeData.setName(getResources().getString(R.string.lbl_default_select));
                        LandingPageActivity.mPurposeList.add(dtPurposeData);

                        dtPurposeData = new DtPurposeData();
                        dtPurposeData.setId(mClaimRequestTrans.getPurposeId().trim());
                        dtPurposeData.setName(mClaimRequestTrans.getPurposeName().trim());
                        LandingPageActivity.mPurposeList.add(dtPurposeData);

                        mPurposeListAdapter = new PurposeListAdapter(mActivity, LandingPageActivity.mPurposeList);
                        spnPurpose.setAdapter(mPurposeListAdapter);
                        // selectedPurposePos is still 0 here, so the placeholder is selected
                        // first; the loop below moves the selection to the stored id.
                        spnPurpose.setSelection(selectedPurposePos);

                        for (int purposeCount = 0; purposeCount < LandingPageActivity.mPurposeList.size(); purposeCount++) {
                            if (LandingPageActivity.mPurposeList.get(purposeCount).getId()
                                    .equalsIgnoreCase(mClaimRequestTrans.getPurposeId())) {
                                selectedPurposePos = purposeCount;

                                spnPurpose.setSelection(purposeCount);

                                if (mPurposeListAdapter != null) {
                                    mPurposeListAdapter.notifyDataSetChanged();
                                }
                                break;
                            }
                        }
                    }
                }

                if (mClaimRequestTrans.getVehicleTypeId() != null &&
                        !mClaimRequestTrans.getVehicleTypeId().equalsIgnoreCase("")) {

                    if (LandingPageActivity.mVehicleTypeList != null &&
                            LandingPageActivity.mVehicleTypeList.size() > 0) {
                        for (int purposeCount = 0; purposeCount < LandingPageActivity.mVehicleTypeList.size(); purposeCount++) {
                            if (LandingPageActivity.mVehicleTypeList.get(purposeCount).getId()
                                    .equalsIgnoreCase(mClaimRequestTrans.getVehicleTypeId())) {
                                selectedVehicleTypePos = purposeCount;

                                spnVehicleType.setSelection(purposeCount);

                                if (mVehicleTypeListAdapter != null) {
                                    mVehicleTypeListAdapter.notifyDataSetChanged();
                                }
                                break;
                            }
                        }
                    } else {
                        // The same two-row fallback for vehicle types, built from the line's
                        // stored vehicle id and name.
                        LandingPageActivity.mVehicleTypeList = new ArrayList<>();
                        DtVehicleTypeData dtVehicleTypeData = new DtVehicleTypeData();
                        dtVehicleTypeData.setId("");
                        dtVehicleTypeData.setName(getString(R.string.lbl_default_select));
                        LandingPageActivity.mVehicleTypeList.add(dtVehicleTypeData);

                        dtVehicleTypeData = new DtVehicleTypeData();
                        dtVehicleTypeData.setId(mClaimRequestTrans.getVehicleTypeId().trim());
                        dtVehicleTypeData.setName(mClaimRequestTrans.getVehicleTypeName().trim());
                        LandingPageActivity.mVehicleTypeList.add(dtVehicleTypeData);

                        mVehicleTypeListAdapter = new VehicleTypeListAdapter(mActivity, LandingPageActivity.mVehicleTypeList);
                        spnVehicleType.setAdapter(mVehicleTypeListAdapter);
                        spnVehicleType.setSelection(selectedVehicleTypePos);

                        for (int purposeCount = 0; purposeCount < LandingPageActivity.mVehicleTypeList.size(); purposeCount++) {
                            if (LandingPageActivity.mVehicleTypeList.get(purposeCount).getId()
                                    .equalsIgnoreCase(mClaimRequestTrans.getVehicleTypeId())) {
                                selectedVehicleTypePos = purposeCount;

                                spnVehicleType.setSelection(purposeCount);

                                if (mVehicleTypeListAdapter != null) {
                                    mVehicleTypeListAdapter.notifyDataSetChanged();
                                }
                                break;
                            }
                        }
                    }
                }

                // Kilometre readings, rate and distance are copied last. Like the rest, they do
                // not trigger recalculation, because the watchers are not yet attached.
                if (mClaimRequestTrans.getOpeningKM() != null &&
                        !mClaimRequestTrans.getOpeningKM().equalsIgnoreCase("")) {
                    openingKMReading = mClaimRequestTrans.getOpeningKM();
                } else {
                    openingKMReading = "";
                }
                edtOpeningKMReading.setText(openingKMReading);

                if (mClaimRequestTrans.getClosingKM() != null &&
                        !mClaimRequestTrans.getClosingKM().equalsIgnoreCase("")) {
                    closingKMReading = mClaimRequestTrans.getClosingKM();
                } else {
                    closingKMReading = "";
                }
                edtClosingKMReading.setText(closingKMReading);

                if (mClaimRequestTrans.getRatePerUnit() != null &&
                        !mClaimRequestTrans.getRatePerUnit().equalsIgnoreCase("")) {
                    ratePerUnit = mClaimRequestTrans.getRatePerUnit();
                } else {
                    ratePerUnit = "";
                }

                // Rate and distance are shown with two decimals when present; for example, "8"
                // appears as "8.00". An empty value is shown as is.
                if (!ratePerUnit.equalsIgnoreCase("")) {
                    edtRatePerUnit.setText(String.format(Locale.US, "%.2f",
                            Double.parseDouble(ratePerUnit)));
                } else {
                    edtRatePerUnit.setText(ratePerUnit);
                }

                if (mClaimRequestTrans.getTotalDistance() != null &&
                        !mClaimRequestTrans.getTotalDistance().equalsIgnoreCase("")) {
                    totalDistance = mClaimRequestTrans.getTotalDistance();
                } else {
                    totalDistance = "";
                }

                if (!totalDistance.equalsIgnoreCase("")) {
                    edtTotalDistance.setText(String.format(Locale.US, "%.2f",
                            Double.parseDouble(totalDistance)));
                } else {
                    edtTotalDistance.setText(totalDistance);
                }
            } else if ((mClaimRequestTrans != null) &&
                    from.equalsIgnoreCase("view")) {

                // View mode hides Clear and submit, fills each field from the trimmed stored
                // value, and disables it. Section visibility is still decided by refreshLayout
                // once the expense type is selected.
                tvClear.setVisibility(View.GONE);
                tvGenerateReport.setVisibility(View.GONE);

                if (mClaimRequestTrans.getClaimDate() != null &&
                        !mClaimRequestTrans.getClaimDate().trim().equalsIgnoreCase("")) {
                    claimDate = mClaimRequestTrans.getClaimDate().trim();
                } else {
                    claimDate = "";
                }
                tvClaimDateValue.setText(claimDate);
                tvClaimDateValue.setEnabled(false);

                if (mClaimRequestTrans.getBillAmount() != null &&
                        !mClaimRequestTrans.getBillAmount().trim().equalsIgnoreCase("")) {
                    claimAmount = mClaimRequestTrans.getBillAmount().trim();
                } else {
                    claimAmount = "";
                }

                if (!claimAmount.equalsIgnoreCase("")) {
                    edtClaimAmount.setText(String.format(Locale.US, "%.2f",
                            Double.parseDouble(claimAmount)));
                } else {
                    edtClaimAmount.setText(claimAmount);
                }
                edtClaimAmount.setEnabled(false);

                if (mClaimRequestTrans.getBillNo() != null &&
                        !mClaimRequestTrans.getBillNo().trim().equalsIgnoreCase("")) {
                    billNo = mClaimRequestTrans.getBillNo().trim();

                    // In view mode the bill number row is made visible whenever the line has a
                    // bill number.
                    layoutBillNo.setVisibility(View.VISIBLE);
                } else {
                    billNo = "";
                }
                edtBillNo.setText(billNo);
                edtBillNo.setEnabled(false);

                if (mClaimRequestTrans.getRemarks() != null &&
                        !mClaimRequestTrans.getRemarks().trim().equalsIgnoreCase("")) {
                    remarks = mClaimRequestTrans.getRemarks().trim();
                } else {
                    remarks = "";
                }
                edtRemarks.setText(remarks);
                edtRemarks.setEnabled(false);


                if (mClaimRequestTrans.getDepartureDate() != null &&
                        !mClaimRequestTrans.getDepartureDate().trim().equalsIgnoreCase("")) {
                    departureDate = mClaimRequestTrans.getDepartureDate().trim();
                } else {
                    departureDate = "";
                }
                tvDepartureDateValue.setText(departureDate);
                tvDepartureDateValue.setEnabled(false);

                if (mClaimRequestTrans.getDepartureTime() != null &&
                        !mClaimRequestTrans.getDepartureTime().trim().equalsIgnoreCase("")) {
                    String[] separated = mClaimRequestTrans.getDepartureTime().trim().split(":");

                    if (separated.length > 1) {
                        updateDepartureTime(Integer.parseInt(separated[0]),
                                Integer.parseInt(separated[1]));
                    }
                } else {
                    departureTime = "";
                }
                tvDepartureTimeValue.setText(departureTime);
                tvDepartureTimeValue.setEnabled(false);

                if (mClaimRequestTrans.getArrivalDate() != null &&
                        !mClaimRequestTrans.getArrivalDate().trim().equalsIgnoreCase("")) {
                    arrivalDate = mClaimRequestTrans.getArrivalDate().trim();
                } else {
                    arrivalDate = "";
                }
                tvArrivalDateValue.setText(arrivalDate);
                tvArrivalDateValue.setEnabled(false);

                if (mClaimRequestTrans.getArrivalTime() != null &&
                        !mClaimRequestTrans.getArrivalTime().trim().equalsIgnoreCase("")) {
                    String[] separated = mClaimRequestTrans.getArrivalTime().trim().split(":");

                    if (separated.length > 1) {
                        updateArrivalTime(Integer.parseInt(separated[0]),
                                Integer.parseInt(separated[1]));
                    }
                } else {
                    arrivalTime = "";
                }
                tvArrivalTimeValue.setText(arrivalTime);
                tvArrivalTimeValue.setEnabled(false);

                if (mClaimRequestTrans.getFromPlace() != null &&
                        !mClaimRequestTrans.getFromPlace().trim().equalsIgnoreCase("")) {
                    fromPlace = mClaimRequestTrans.getFromPlace().trim();
                } else {
                    fromPlace = "";
                }
                edtFromPlace.setText(fromPlace);
                edtFromPlace.setEnabled(false);

                if (mClaimRequestTrans.getToPlace() != null &&
                        !mClaimRequestTrans.getToPlace().trim().equalsIgnoreCase("")) {
                    toPlace = mClaimRequestTrans.getToPlace().trim();
                } else {
                    toPlace = "";
                }
                edtToPlace.setText(toPlace);
                edtToPlace.setEnabled(false);

                if (mClaimRequestTrans.getOpeningKM() != null &&
                        !mClaimRequestTrans.getOpeningKM().trim().equalsIgnoreCase("")) {
                    openingKMReading = mClaimRequestTrans.getOpeningKM().trim();

                    // When an opening reading exists, the kilometre row is shown and utils.disable
                    // is called with false on the distance row, as refreshLayout does for mileage
                    // types.
                    layoutKMReading.setVisibility(View.VISIBLE);

                    utils.disable(false, layoutTotalDistance);
                } else {
                    openingKMReading = "";
                }
                edtOpeningKMReading.setText(openingKMReading);
                edtOpeningKMReading.setEnabled(false);

                if (mClaimRequestTrans.getClosingKM() != null &&
                        !mClaimRequestTrans.getClosingKM().trim().equalsIgnoreCase("")) {
                    closingKMReading = mClaimRequestTrans.getClosingKM().trim();
                } else {
                    closingKMReading = "";
                }
                edtClosingKMReading.setText(closingKMReading);
                edtClosingKMReading.setEnabled(false);

                if (mClaimRequestTrans.getTotalDistance() != null &&
                        !mClaimRequestTrans.getTotalDistance().trim().equalsIgnoreCase("")) {
                    totalDistance = mClaimRequestTrans.getTotalDistance().trim();
                } else {
                    totalDistance = "";
                }

                if (!totalDistance.equalsIgnoreCase("")) {
                    edtTotalDistance.setText(String.format(Locale.US, "%.2f",
                            Double.parseDouble(totalDistance)));
                } else {
                    edtTotalDistance.setText(totalDistance);
                }
                edtTotalDistance.setEnabled(false);

                if (mClaimRequestTrans.getRatePerUnit() != null &&
                        !mClaimRequestTrans.getRatePerUnit().trim().equalsIgnoreCase("")) {
                    ratePerUnit = mClaimRequestTrans.getRatePerUnit().trim();
                } else {
                    ratePerUnit = "";
                }

                if (!ratePerUnit.equalsIgnoreCase("")) {
                    edtRatePerUnit.setText(String.format(Locale.US, "%.2f",
                            Double.parseDouble(ratePerUnit)));
                } else {
                    edtRatePerUnit.setText(ratePerUnit);
                }
                edtRatePerUnit.setEnabled(false);

                // In view mode the stored paths are always loaded as server-relative URLs, and the
                // attach and remove buttons are disabled whether or not an image exists.
                if (mClaimRequestTrans.getAth_Path() != null &&
                        !mClaimRequestTrans.getAth_Path().trim().equalsIgnoreCase("")) {
                    String imgurl = "";

                    if (SessionManager.getURL() != null &&
                            !SessionManager.getURL().trim().equalsIgnoreCase("")) {
                        imgurl = SessionManager.getURL().trim().replace("API/", "");
                    }

                    imgurl = imgurl + mClaimRequestTrans.getAth_Path().trim();

                    Picasso.with(mActivity)
                            .load(imgurl)
                            .placeholder(R.drawable.progress_animation)
                            .into(ivAttachBill);

                    ivCancel.setVisibility(View.GONE);

                    ivAttachBill.setEnabled(false);
                    ivAttachBill.setClickable(false);

                    ivCancel.setEnabled(false);
                } else {
                    ivAttachBill.setEnabled(false);
                    ivAttachBill.setClickable(false);

                    ivCancel.setEnabled(false);
                }

                if (mClaimRequestTrans.getOpeningKMFile() != null &&
                        !mClaimRequestTrans.getOpeningKMFile().trim().equalsIgnoreCase("")) {
                    String imgurl = "";

                    if (SessionManager.getURL() != null &&
                            !SessionManager.getURL().trim().equalsIgnoreCase("")) {
                        imgurl = SessionManager.getURL().trim().replace("API/", "");
                    }

                    imgurl = imgurl + mClaimRequestTrans.getOpeningKMFile().trim();

                    Picasso.with(mActivity)
                            .load(imgurl)
                            .placeholder(R.drawable.progress_animation)
                            .into(ivAttachOpeningKM);

                    ivCancelOpeningKM.setVisibility(View.GONE);

                    ivAttachOpeningKM.setEnabled(false);
                    ivAttachOpeningKM.setClickable(false);

                    ivCancelOpeningKM.setEnabled(false);
                } else {
                    ivAttachOpeningKM.setEnabled(false);
                    ivAttachOpeningKM.setClickable(false);

                    ivCancelOpeningKM.setEnabled(false);
                }

                if (mClaimRequestTrans.getClosingKMFile() != null &&
                        !mClaimRequestTrans.getClosingKMFile().trim().equalsIgnoreCase("")) {
                    String imgurl = "";

                    if (SessionManager.getURL() != null &&
                            !SessionManager.getURL().trim().equalsIgnoreCase("")) {
                        imgurl = SessionManager.getURL().trim().replace("API/", "");
                    }

                    imgurl = imgurl + mClaimRequestTrans.getClosingKMFile().trim();

                    Picasso.with(mActivity)
                            .load(imgurl)
                            .placeholder(R.drawable.progress_animation)
                            .into(ivAttachClosingKM);

                    ivCancelClosingKM.setVisibility(View.GONE);

                    ivAttachClosingKM.setEnabled(false);
                    ivAttachClosingKM.setClickable(false);

                    ivCancelClosingKM.setEnabled(false);
                } else {
                    ivAttachClosingKM.setEnabled(false);
                    ivAttachClosingKM.setClickable(false);

                    ivCancelClosingKM.setEnabled(false);
                }

                // In view mode each spinner is locked once its stored id is found. When a master
                // list is empty, another masters request is sent, and its response locks the
                // purpose and vehicle spinners for view mode itself.
                if (mClaimRequestTrans.getClaimTypeID() != null &&
                        !mClaimRequestTrans.getClaimTypeID().trim().equalsIgnoreCase("")) {
                    if (LandingPageActivity.mExpenseTypeList != null &&
                            LandingPageActivity.mExpenseTypeList.size() > 0) {
                        for (int expTypeCount = 0;
                             expTypeCount < LandingPageActivity.mExpenseTypeList.size(); expTypeCount++) {

                            if (LandingPageActivity.mExpenseTypeList.get(expTypeCount).getId().trim()
                                    .equalsIgnoreCase(mClaimRequestTrans.getClaimTypeID().trim())) {

                                selectedExpenseTypePos = expTypeCount;

                                spnExpenseType.setSelection(expTypeCount);

                                if (mExpenseTypeListAdapter != null) {
                                    mExpenseTypeListAdapter.notifyDataSetChanged();
                                }

                                spnExpenseType.setEnabled(false);

                                break;
                            }
                        }
                    } else {
                        if (utils.isConnectingToInternet(mActivity)) {
                            mastersExpenseAPICall(from);
                        } else {
                            Toast.showShortToast(mActivity, getString(R.string.lbl_no_internet));
                        }
                    }
                }

                if (mClaimRequestTrans.getPurposeId() != null &&
                        !mClaimRequestTrans.getPurposeId().trim().equalsIgnoreCase("")) {

                    if (LandingPageActivity.mPurposeList != null &&
                            LandingPageActivity.mPurposeList.size() > 0) {
                        for (int purposeCount = 0; purposeCount < LandingPageActivity.mPurposeList.size(); purposeCount++) {
                            if (LandingPageActivity.mPurposeList.get(purposeCount).getId().trim()
                                    .equalsIgnoreCase(mClaimRequestTrans.getPurposeId().trim())) {
                                selectedPurposePos = purposeCount;

                                spnPurpose.setSelection(purposeCount);

                                if (mPurposeListAdapter != null) {
                                    mPurposeListAdapter.notifyDataSetChanged();
                                }

                                spnPurpose.setEnabled(false);

                                break;
                            }
                        }
                    } else {
                        if (utils.isConnectingToInternet(mActivity)) {
                            mastersExpenseAPICall(from);
                        } else {
                            Toast.showShortToast(mActivity, getString(R.string.lbl_no_internet));
                        }
                    }
                }

                if (mClaimRequestTrans.getVehicleTypeId() != null &&
                        !mClaimRequestTrans.getVehicleTypeId().trim().equalsIgnoreCase("")) {

                    if (LandingPageActivity.mVehicleTypeList != null &&
                            LandingPageActivity.mVehicleTypeList.size() > 0) {
                        for (int purposeCount = 0; purposeCount < LandingPageActivity.mVehicleTypeList.size(); purposeCount++) {
                            if (LandingPageActivity.mVehicleTypeList.get(purposeCount).getId().trim()
                                    .equalsIgnoreCase(mClaimRequestTrans.getVehicleTypeId().trim())) {
                                selectedVehicleTypePos = purposeCount;

                                spnVehicleType.setSelection(purposeCount);

                                if (mVehicleTypeListAdapter != null) {
                                    mVehicleTypeListAdapter.notifyDataSetChanged();
                                }

                                spnVehicleType.setEnabled(false);
                                break;
                            }
                        }
                    } else {
                        if (utils.isConnectingToInternet(mActivity)) {
                            mastersExpenseAPICall(from);
                        } else {
                            Toast.showShortToast(mActivity, getString(R.string.lbl_no_internet));
                        }
                    }
                }
            }
        }
    }

    /**
     * Applies the chosen expense type's flags. A flag counts only when its trimmed value equals
     * "Y" ignoring case. For each flag that is off, the section is hidden and its mirrors and
     * views are emptied, so nothing hidden is checked or saved. With no selected type the method
     * does nothing.
     */
    private void refreshLayout() {
        if (selectedExpenseType != null) {
            if (selectedExpenseType.getIsBillDetailReq() != null && !selectedExpenseType.getIsBillDetailReq().trim().equalsIgnoreCase("") && selectedExpenseType.getIsBillDetailReq().trim().equalsIgnoreCase("Y")) {
                IsBillDetailReq = true;
                layoutBillNo.setVisibility(View.VISIBLE);
            } else {
                // Emptying the bill number here means a number typed under an earlier type does
                // not carry over to a type without bill details.
                IsBillDetailReq = false;
                billNo = "";
                edtBillNo.setText("");
                layoutBillNo.setVisibility(View.GONE);
            }
            if (selectedExpenseType.getIsBillRequired() != null && !selectedExpenseType.getIsBillRequired().trim().equalsIgnoreCase("") && selectedExpenseType.getIsBillRequired().trim().equalsIgnoreCase("Y")) {
                IsBillRequired = true;
                layoutAttachBill.setVisibility(View.VISIBLE);
            } else {
                // Without a bill requirement, the local photo pair and the upload reply are
                // dropped and the preview returns to the empty image.
                IsBillRequired = false;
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
                // All four date and time values are emptied together, because the submit checks
                // require all four whenever this section is on.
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
            // Mileage types attach the watchers that compute the distance and pass false to
            // utils.disable for the distance row. Other types empty the readings and pass true.
            if (selectedExpenseType.getIsStartStopMilageReq() != null && !selectedExpenseType.getIsStartStopMilageReq().trim().equalsIgnoreCase("") && selectedExpenseType.getIsStartStopMilageReq().trim().equalsIgnoreCase("Y")) {
                IsStartStopMilageReq = true;
                layoutKMReading.setVisibility(View.VISIBLE);
                setOpeningClosingKMTextListeners();
                utils.disable(false, layoutTotalDistance);
            } else {
                IsStartStopMilageReq = false;
                openingKMReading = "";
                // Emptying the readings fires the onCreate watchers, which set the distance to the
                // line's stored total or to empty.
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
                // Without a purpose requirement the choice returns to the placeholder.
                // setSelection is called only once an adapter exists.
                IsPurposeReq = false;
                selectedPurpose = null;
                selectedPurposePos = 0;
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
                // Dropping the vehicle requirement clears the vehicle choice, empties both
                // distance and rate, and hides the rate row.
                IsVehicleTypeReq = false;
                selectedVehicleType = null;
                selectedVehicleTypePos = 0;
                if (mVehicleTypeListAdapter != null) {
                    spnVehicleType.setSelection(0);
                }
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
            // There are three outcomes. Bill details required and not optional shows the mandatory
            // marker and sets isBillDetailOptional to false. Required but optional, or not
            // required at all, removes the marker and sets it to true.
            if (mActivity.selectedExpenseType.getIsBillDetailReq() != null && mActivity.selectedExpenseType.getIsBillDetailReq().equalsIgnoreCase("Y")) {
                if (mActivity.selectedExpenseType.getBillDetailOptional() != null && mActivity.selectedExpenseType.getBillDetailOptional()) {
                    mActivity.isBillDetailOptional = true;
                    tvBillNo.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                } else {
                    mActivity.isBillDetailOptional = false;
                    tvBillNo.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.mandetory, 0);
                }
            } else {
                mActivity.isBillDetailOptional = true;
                tvBillNo.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            }
        }
    }

    private void findViews() {
        // Pull-to-refresh is disabled on this screen.
        SwipeRefreshLayout swipeRefreshLayout = findViewById(R.id.swiperefresh);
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
     * Opens on the shown claim date when one is set, and on the calendar's last value if that text
     * does not parse. The maximum date blocks future days in the dialog, and the listener checks
     * against today again.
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
        int month = calendarClaim.get(Calendar.MONTH);
        int year = calendarClaim.get(Calendar.YEAR);
        DatePickerDialog mDatePicker = new DatePickerDialog(mActivity, dateSetListener, year, month, day);
        mDatePicker.getDatePicker().setMaxDate(new Date().getTime());
        mDatePicker.show();
    }

    /**
     * Offers camera, gallery or cancel. The slot is saved into fromImage for any choice, including
     * Cancel, before the chosen activity starts.
     */
    private void selectPhoto(String from) {
        final CharSequence[] items = {"Take Photo", "Choose From Library", "Cancel"};
        AlertDialog.Builder builder = new AlertDialog.Builder(mActivity);
        builder.setTitle("Add Photo!");
        builder.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int item) {
                fromImage = from;
                if (items[item].equals("Take Photo")) {
                    // Camera path: ImageCompressionUtil picks the target file, and its path is
                    // kept in imageFilePath for the result. The camera writes the full photo there
                    // through a FileProvider content URI.
                    mImageCompressionUtil = new ImageCompressionUtil(mActivity);
                    mImageCompressionUtil.setFilePath(mImageCompressionUtil.getFilename(mActivity));
                    imageFilePath = mImageCompressionUtil.getFilePath();
                    File imageFile = new File(imageFilePath);
                    Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    // The authority is the package name plus a fixed suffix. It must match the
                    // FileProvider declared in the manifest, or getUriForFile throws.
                    captureFileUri = FileProvider.getUriForFile(getApplicationContext(), getApplicationContext().getPackageName() + ".com.gartetro.sfa.provider", imageFile);
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, captureFileUri);
                    startActivityForResult(intent, TAKE_PICTURE);
                } else if (items[item].equals("Choose From Library")) {
                    // Gallery path: the picked image's URI comes back in the result intent's data
                    // and is read in onActivityResult.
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

    /**
     * Turns a 24-hour time into the 12-hour text that is shown and later parsed by
     * convertTo24Hour. For example, 0:07 gives "12:07 AM", 12:30 gives "12:30 PM", 13:05 gives
     * "01:05 PM" and 9:45 gives "09:45 AM". Hours and minutes are zero-padded to two digits.
     */
    private void updateDepartureTime(int hours, int mins) {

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

        String aTime = "";
        String strHrs = "";
        if (hours < 10) {
            strHrs = "0" + hours;
        } else {
            strHrs = String.valueOf(hours);
        }

        aTime = new StringBuilder().append(strHrs).append(':')
                .append(minutes).append(" ").append(timeSet).toString();
        // The mirror and the view get the same text, so the submit checks and NavigateProcessing
        // agree on it.
        departureTime = aTime;
        tvDepartureTimeValue.setText(aTime);

    }

    /**
     * Same conversion as updateDepartureTime, writing to the arrival mirror and view.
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

        String aTime = "";
        String strHrs = "";
        if (hours < 10) {
            strHrs = "0" + hours;
        } else {
            strHrs = String.valueOf(hours);
        }

        aTime = new StringBuilder().append(strHrs).append(':')
                .append(minutes).append(" ").append(timeSet).toString();
        arrivalTime = aTime;
        tvArrivalTimeValue.setText(aTime);

    }

    /**
     * Opens the departure or arrival date dialog on the stored date when one is set. Any other
     * type string opens nothing.
     */
    private void openDatePicker(String type) {

        if (type.equalsIgnoreCase("departure")) {
            if ((departureDate != null) && (!departureDate.equalsIgnoreCase(""))) {
                try {
                    calDepartureDate.setTime(SFA.sdf_date.parse(tvDepartureDateValue.getText().toString().trim()));
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
            int day = calDepartureDate.get(Calendar.DAY_OF_MONTH);
            int month = calDepartureDate.get(Calendar.MONTH);
            int year = calDepartureDate.get(Calendar.YEAR);


            DatePickerDialog dpDialog = new DatePickerDialog(mActivity, dateSetListenerDepartureDate,
                    year, month, day);

            // Departure days after today cannot be chosen in the dialog, and the listener also
            // checks against today.
            dpDialog.getDatePicker().setMaxDate(new Date().getTime());
            dpDialog.show();

        } else if (type.equalsIgnoreCase("arrival")) {
            if ((arrivalDate != null) && (!arrivalDate.equalsIgnoreCase(""))) {
                try {
                    calArrivalDate.setTime(SFA.sdf_date.parse(tvArrivalDateValue.getText().toString().trim()));
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
            int day = calArrivalDate.get(Calendar.DAY_OF_MONTH);
            int month = calArrivalDate.get(Calendar.MONTH);
            int year = calArrivalDate.get(Calendar.YEAR);

            DatePickerDialog dpDialog = new DatePickerDialog(mActivity, dateSetListenerArrivalDate,
                    year, month, day);
            dpDialog.show();

        }

    }

    /**
     * Results other than RESULT_OK, such as a cancelled camera or gallery, are ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == Activity.RESULT_OK) {

            if (requestCode == FROM_GALLERY) {

                // Gallery: the image is decoded for a preview, resized by utils.getResizedBitmap
                // with 300 and then scaled to 150 by 150 pixels. The file found through MediaStore
                // is what gets uploaded; the bitmap is only the preview.
                Uri selectedImage = data.getData();
                InputStream imageStream = null;
                try {
                    imageStream = getContentResolver().openInputStream(selectedImage);

                    Bitmap bm1 = BitmapFactory.decodeStream(imageStream);
                    bm1 = utils.getResizedBitmap(bm1, 300);
                    bm1 = Bitmap.createScaledBitmap(bm1, 150, 150, true);

                    imageStream.close();

                    // A null path from getRealPathFromURI makes filePath.toString() throw. The
                    // catch below turns that into the could-not-attach toast, as it does for any
                    // stream or decode failure.
                    String filePath = getRealPathFromURI(selectedImage);

                    File file = new File(filePath.toString());

                    if (utils.isConnectingToInternet(mActivity)) {
                        uploadDocAPICall(fromImage, bm1, file);
                    } else {
                        Toast.showShortToast(mActivity, getString(R.string.lbl_no_internet));
                    }


                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.showShortToast(mActivity, getString(R.string.lbl_image_could_not_be_attached));
                }

            } else if (requestCode == TAKE_PICTURE) {

                // Camera: the file written at imageFilePath is compressed on a background thread
                // before it is uploaded.
                new ImageCompression().execute(imageFilePath);

            }

        }

    }

    /**
     * Reads the MediaStore DATA column of the first row the query returns for the URI. The result
     * can be null when that row holds no path.
     */
    public String getRealPathFromURI(Uri contentUri) {
        String[] proj = {MediaStore.Images.Media.DATA};
        Cursor cursor = getContentResolver().query(contentUri, proj, null, null, null);
        int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
        cursor.moveToFirst();
        return cursor.getString(column_index);
    }

    /*Remove Image Confirmation Dialog*/
    private void showImageCancelConformationDialog(String from) {
        // Asks for confirmation before removing a photo; only Yes clears anything.
        // setCancelable(false) stops back presses and outside touches from dismissing the dialog.
        final Dialog dialog_exit = new Dialog(mActivity);
        dialog_exit.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog_exit.setCancelable(false);
        dialog_exit.setContentView(R.layout.dialog_exit);

        final TextView tvTitle = (TextView) dialog_exit.findViewById(R.id.tvTitle);
        final TextView tvMsg = (TextView) dialog_exit.findViewById(R.id.tvMsg);
        final TextView tvSubmit = (TextView) dialog_exit.findViewById(R.id.tvSubmit);
        final TextView tvCancel = (TextView) dialog_exit.findViewById(R.id.tvCancel);

        tvTitle.setText(SFA.res.getString(R.string.lbl_remove_photo));
        tvMsg.setText(SFA.res.getString(R.string.lbl_remove_photo_surity));
        tvCancel.setText(SFA.res.getString(R.string.lbl_no));
        tvSubmit.setText(SFA.res.getString(R.string.lbl_yes));

        tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Yes clears the slot's bitmap, local file and upload reply, plus the claim line's
                // server path that the submit checks read, then shows the empty image. An unknown
                // slot name clears the bill's local state but not its server path.
                if (from.equalsIgnoreCase("bill")) {
                    if (selectedBillPhotos != null) {
                        selectedBillPhotos = null;
                    }
                    if (selectedBillFiles != null) {
                        selectedBillFiles = null;
                    }
                    if (billImage != null) {
                        billImage = null;
                    }
                    if (mClaimRequestTrans.getAth_Path() != null) {
                        mClaimRequestTrans.setAth_Path(null);
                    }
                    ivAttachBill.setImageResource(R.drawable.no_image);
                    ivCancel.setVisibility(View.GONE);
                } else if (from.equalsIgnoreCase("openingKM")) {
                    if (selectedOpeningKMPhotos != null) {
                        selectedOpeningKMPhotos = null;
                    }
                    if (selectedOpeningKMFiles != null) {
                        selectedOpeningKMFiles = null;
                    }
                    if (openingKMImage != null) {
                        openingKMImage = null;
                    }
                    if (mClaimRequestTrans.getOpeningKMFile() != null) {
                        mClaimRequestTrans.setOpeningKMFile(null);
                    }
                    ivAttachOpeningKM.setImageResource(R.drawable.no_image);
                    ivCancelOpeningKM.setVisibility(View.GONE);
                } else if (from.equalsIgnoreCase("closingKM")) {
                    if (selectedClosingKMPhotos != null) {
                        selectedClosingKMPhotos = null;
                    }
                    if (selectedClosingKMFiles != null) {
                        selectedClosingKMFiles = null;
                    }
                    if (closingKMImage != null) {
                        closingKMImage = null;
                    }
                    if (mClaimRequestTrans.getClosingKMFile() != null) {
                        mClaimRequestTrans.setClosingKMFile(null);
                    }
                    ivAttachClosingKM.setImageResource(R.drawable.no_image);
                    ivCancelClosingKM.setVisibility(View.GONE);
                } else {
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
                }


                dialog_exit.dismiss();
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog_exit.dismiss();
            }
        });
        dialog_exit.show();
    }

    /**
     * Turns the 12-hour text built by updateDepartureTime/updateArrivalTime back into 24-hour
     * form, e.g. "11:00 PM" -> "23:00". The AM/PM text is read with English markers, matching
     * what those methods build.
     */
    public static String convertTo24Hour(String Time) {

        DateFormat f1 = new SimpleDateFormat("hh:mm a", Locale.US); //11:00 pm
        Date d = null;
        try {
            d = f1.parse(Time);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        DateFormat f2 = new SimpleDateFormat("HH:mm");
        return f2.format(d); // "23:00"
    }

    /**
     * Attaches watchers that compute the distance as closing minus opening when both readings are
     * present; for example, 980 and 1015 give "35.00". Otherwise the line's stored total, or
     * empty, is shown. refreshLayout calls this each time a mileage type is chosen.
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

                openingKMReading = edtOpeningKMReading.getText().toString().trim();

                if (!openingKMReading.equalsIgnoreCase("") &&
                        !closingKMReading.equalsIgnoreCase("")) {

                    double determine = Double.parseDouble(closingKMReading) - Double.parseDouble(openingKMReading);
                    totalDistance = String.valueOf(determine);

                    if (!totalDistance.equalsIgnoreCase("")) {
                        // Shown with two decimals and a dot, so the text parses back as a
                        // number in any locale.
                        edtTotalDistance.setText(String.format(Locale.US, "%.2f", Double.parseDouble(totalDistance)));
                    }

                } else {

                    // With a reading empty, the line's stored total is shown unformatted, or the
                    // field is emptied when there is none.
                    if (mClaimRequestTrans.getTotalDistance() != null &&
                            !mClaimRequestTrans.getTotalDistance().equalsIgnoreCase("")) {
                        totalDistance = mClaimRequestTrans.getTotalDistance();
                    } else {
                        totalDistance = "";
                    }
                    edtTotalDistance.setText(totalDistance);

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

                closingKMReading = edtClosingKMReading.getText().toString().trim();

                if (!openingKMReading.equalsIgnoreCase("") &&
                        !closingKMReading.equalsIgnoreCase("")) {

                    if (!openingKMReading.equalsIgnoreCase("") &&
                            !closingKMReading.equalsIgnoreCase("")) {

                        closingKMReading = edtClosingKMReading.getText().toString().trim();

                        double determine = Double.parseDouble(closingKMReading) - Double.parseDouble(openingKMReading);
                        totalDistance = String.valueOf(determine);

                        if (!totalDistance.equalsIgnoreCase("")) {
                            edtTotalDistance.setText(String.format(Locale.US, "%.2f", Double.parseDouble(totalDistance)));
                        }

                    }

                } else {

                    if (mClaimRequestTrans.getTotalDistance() != null &&
                            !mClaimRequestTrans.getTotalDistance().equalsIgnoreCase("")) {
                        totalDistance = mClaimRequestTrans.getTotalDistance();
                    } else {
                        totalDistance = "";
                    }
                    edtTotalDistance.setText(totalDistance);

                }

            }
        });

    }

    private void clearOpeningClosingKMTextListeners() {

        edtOpeningKMReading.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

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

            }
        });

    }

    /**
     * Fetches expense types, purposes, vehicle types and settings for one employee. On code "1",
     * each non-empty list replaces the shared LandingPageActivity list with a placeholder row at
     * index 0 followed by the server rows, and its spinner gets a new adapter. The from parameter
     * matters only for view mode.
     */
    public void mastersExpenseAPICall(String from) {
        final CustomLoaderDialog mCustomLoaderDialog = new CustomLoaderDialog(mActivity);
        mCustomLoaderDialog.show(false);

        ApiInterface mApiService = utils.getRetrofitClient().create(ApiInterface.class);
        // The employee id is the trimmed req_emp_id when it is non-blank, otherwise the session
        // employee.
        String emp_id;
        if(req_emp_id!=null && !req_emp_id.trim().equalsIgnoreCase("")){
            emp_id=req_emp_id.trim();
        } else {
            emp_id=SessionManager.getEmployeeId();
        }
        Call<ExpenseTypeMasterPojo> mCall = mApiService.expenseTypeMaster(SessionManager.getEnterprise(), SessionManager.getTenantId(), emp_id);

        mCall.enqueue(new Callback<ExpenseTypeMasterPojo>() {
            @Override
            public void onResponse(Call<ExpenseTypeMasterPojo> call, Response<ExpenseTypeMasterPojo> response) {
                // The loader is hidden before any branch runs, so it closes on every response.
                if (mCustomLoaderDialog.isShowing())
                    mCustomLoaderDialog.hide();
                if (response.body() != null) {
                    if (response.body().getResponseCode().equalsIgnoreCase("1")) {
                        if (response.body().getExpenseTypeData() != null && response.body().getExpenseTypeData().size() > 0) {
                            // A list is replaced only when the server returns rows for it; an
                            // empty section keeps the earlier cached list and adapter.
                            LandingPageActivity.mExpenseTypeList = new ArrayList<>();
                            DtExpenseTypeData mDtExpenseTypeData = new DtExpenseTypeData();
                            mDtExpenseTypeData.setId("");
                            mDtExpenseTypeData.setName(getString(R.string.lbl_default_select));
                            LandingPageActivity.mExpenseTypeList.add(mDtExpenseTypeData);
                            LandingPageActivity.mExpenseTypeList.addAll(response.body().getExpenseTypeData());
                            // Setting a new adapter makes the spinner report a selection again,
                            // which reruns refreshLayout for the expense type.
                            mExpenseTypeListAdapter = new ExpenseTypeListAdapter(mActivity, LandingPageActivity.mExpenseTypeList);
                            spnExpenseType.setAdapter(mExpenseTypeListAdapter);
                            // The previous position is restored first, then a match on the line's
                            // stored id overrides it. For example, a stored claim type found at
                            // index 4 selects row 4, with index 0 being the placeholder. A match
                            // locks the expense type spinner in every mode.
                            spnExpenseType.setSelection(selectedExpenseTypePos);
                            if(mClaimRequestTrans != null && mClaimRequestTrans.getClaimTypeID() != null && !mClaimRequestTrans.getClaimTypeID().trim().equalsIgnoreCase("")){
                                for(int i=0;i<LandingPageActivity.mExpenseTypeList.size();i++){
                                    if(LandingPageActivity.mExpenseTypeList.get(i).getId().equalsIgnoreCase(mClaimRequestTrans.getClaimTypeID())){
                                        selectedExpenseTypePos=i;
                                        spnExpenseType.setSelection(selectedExpenseTypePos);
                                        if(mExpenseTypeListAdapter!=null){
                                            mExpenseTypeListAdapter.notifyDataSetChanged();
                                        }
                                        spnExpenseType.setEnabled(false);
                                        break;
                                    }
                                }

                            }
                        }
                        if (response.body().getPurposeData() != null && response.body().getPurposeData().size() > 0) {
                            LandingPageActivity.mPurposeList = new ArrayList<>();
                            DtPurposeData mDtPurposeData = new DtPurposeData();
                            mDtPurposeData.setId("");
                            mDtPurposeData.setName(getString(R.string.lbl_default_select));
                            LandingPageActivity.mPurposeList.add(mDtPurposeData);
                            LandingPageActivity.mPurposeList.addAll(response.body().getPurposeData());
                            mPurposeListAdapter = new PurposeListAdapter(mActivity, LandingPageActivity.mPurposeList);
                            spnPurpose.setAdapter(mPurposeListAdapter);
                            spnPurpose.setSelection(selectedPurposePos);
                            if(mClaimRequestTrans != null && mClaimRequestTrans.getPurposeId() != null && !mClaimRequestTrans.getPurposeId().trim().equalsIgnoreCase("")){
                                for(int i=0;i<LandingPageActivity.mPurposeList.size();i++){
                                    if(LandingPageActivity.mPurposeList.get(i).getId().equalsIgnoreCase(mClaimRequestTrans.getPurposeId())){
                                        selectedPurposePos=i;
                                        spnPurpose.setSelection(selectedPurposePos);
                                        if(mPurposeListAdapter!=null){
                                            mPurposeListAdapter.notifyDataSetChanged();
                                        }
                                        // The purpose and vehicle spinners are locked after a
                                        // match only in view mode.
                                        if(mClaimRequestTrans!=null && from.equalsIgnoreCase("view")){
                                            spnPurpose.setEnabled(false);
                                        }
                                        break;
                                    }
                                }

                            }
                        }
                        if (response.body().getVehicleType() != null && response.body().getVehicleType().size() > 0) {
                            LandingPageActivity.mVehicleTypeList = new ArrayList<>();
                            DtVehicleTypeData mDtVehicleTypeData = new DtVehicleTypeData();
                            mDtVehicleTypeData.setId("");
                            mDtVehicleTypeData.setName(getString(R.string.lbl_default_select));
                            LandingPageActivity.mVehicleTypeList.add(mDtVehicleTypeData);
                            LandingPageActivity.mVehicleTypeList.addAll(response.body().getVehicleType());
                            mVehicleTypeListAdapter = new VehicleTypeListAdapter(mActivity, LandingPageActivity.mVehicleTypeList);
                            spnVehicleType.setAdapter(mVehicleTypeListAdapter);
                            spnVehicleType.setSelection(selectedVehicleTypePos);
                            if(mClaimRequestTrans != null && mClaimRequestTrans.getVehicleTypeId() != null && !mClaimRequestTrans.getVehicleTypeId().trim().equalsIgnoreCase("")){
                                for(int i=0;i<LandingPageActivity.mVehicleTypeList.size();i++){
                                    if(LandingPageActivity.mVehicleTypeList.get(i).getId().equalsIgnoreCase(mClaimRequestTrans.getVehicleTypeId())){
                                        selectedVehicleTypePos=i;
                                        spnVehicleType.setSelection(selectedVehicleTypePos);
                                        if(mVehicleTypeListAdapter!=null){
                                            mVehicleTypeListAdapter.notifyDataSetChanged();
                                        }
                                        if(mClaimRequestTrans!=null && from.equalsIgnoreCase("view")){
                                            spnVehicleType.setEnabled(false);
                                        }
                                        break;
                                    }
                                }

                            }
                        }
                        // Only the first settings row is read. The back-date limit is updated when
                        // its flag is true and a day count is present; otherwise the earlier
                        // shared value stays.
                        if (response.body().getSettingsData() != null && response.body().getSettingsData().size() > 0) {
                            if (response.body().getSettingsData().get(0).getBackDateLimit() != null && response.body().getSettingsData().get(0).getBackDateLimit() && response.body().getSettingsData().get(0).getBackDateLimitDays() != null) {
                                LandingPageActivity.PastDayLimitInDays = response.body().getSettingsData().get(0).getBackDateLimitDays();

                            }
                        }
                    } else if (response.body().getResponseCode() != null && response.body().getResponseCode().equalsIgnoreCase("-333")) {
                        // Response code "-333" clears the login and the session and opens
                        // LoginActivity on a cleared task, so back cannot return to this screen.
                        SessionManager.setLogin(false);
                        utils.clearSession();
                        Intent i = new Intent(mActivity, LoginActivity.class);
                        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(i);
                        mActivity.finish();
                    } else {
                        // For any other code in view mode, each spinner whose stored id and name
                        // are both present is rebuilt as the placeholder plus that stored row, so
                        // the stored choices still show. The server message is shown in every
                        // mode.
                        if(from.equalsIgnoreCase("view")){
                            if (mClaimRequestTrans.getClaimTypeID() != null && !mClaimRequestTrans.getClaimTypeID().trim().equalsIgnoreCase("") && mClaimRequestTrans.getClaimTypeName() != null && !mClaimRequestTrans.getClaimTypeName().trim().equalsIgnoreCase("")) {
                                LandingPageActivity.mExpenseTypeList=new ArrayList<DtExpenseTypeData>();
                                DtExpenseTypeData mExpenseData=new DtExpenseTypeData();
                                mExpenseData.setId("");
                                mExpenseData.setName(getString(R.string.lbl_default_select));
                                LandingPageActivity.mExpenseTypeList.add(mExpenseData);
                                DtExpenseTypeData mDt=new DtExpenseTypeData();
                                mDt.setId(mClaimRequestTrans.getClaimTypeID().trim());
                                mDt.setName(mClaimRequestTrans.getClaimTypeName().trim());
                                LandingPageActivity.mExpenseTypeList.add(mDt);
                                mExpenseTypeListAdapter = new ExpenseTypeListAdapter(mActivity, LandingPageActivity.mExpenseTypeList);
                                spnExpenseType.setAdapter(mExpenseTypeListAdapter);
                                spnExpenseType.setSelection(selectedExpenseTypePos);
                                for(int i=0;i<LandingPageActivity.mExpenseTypeList.size();i++){
                                    if(LandingPageActivity.mExpenseTypeList.get(i).getId().equalsIgnoreCase(mClaimRequestTrans.getClaimTypeID())){
                                        selectedExpenseTypePos=i;
                                        spnExpenseType.setSelection(selectedExpenseTypePos);
                                        if(mExpenseTypeListAdapter!=null){
                                            mExpenseTypeListAdapter.notifyDataSetChanged();
                                        }
                                        break;
                                    }
                                }
                            }
                            if (mClaimRequestTrans.getPurposeId() != null && !mClaimRequestTrans.getPurposeId().trim().equalsIgnoreCase("") && mClaimRequestTrans.getPurposeName() != null && !mClaimRequestTrans.getPurposeName().trim().equalsIgnoreCase("")) {
                                LandingPageActivity.mPurposeList=new ArrayList<DtPurposeData>();
                                DtPurposeData mPurposeData=new DtPurposeData();
                                mPurposeData.setId("");
                                mPurposeData.setName(getResources().getString(R.string.lbl_default_select));
                                LandingPageActivity.mPurposeList.add(mPurposeData);
                                DtPurposeData mDt=new DtPurposeData();
                                mDt.setId(mClaimRequestTrans.getPurposeId().trim());
                                mDt.setName(mClaimRequestTrans.getPurposeName().trim());
                                LandingPageActivity.mPurposeList.add(mDt);
                                mPurposeListAdapter = new PurposeListAdapter(mActivity, LandingPageActivity.mPurposeList);
                                spnPurpose.setAdapter(mPurposeListAdapter);
                                spnPurpose.setSelection(selectedPurposePos);
                                for(int i=0;i<LandingPageActivity.mPurposeList.size();i++){
                                    if(LandingPageActivity.mPurposeList.get(i).getId().equalsIgnoreCase(mClaimRequestTrans.getPurposeId())){
                                        selectedPurposePos=i;
                                        spnPurpose.setSelection(selectedPurposePos);
                                        if(mPurposeListAdapter!=null){
                                            mPurposeListAdapter.notifyDataSetChanged();
                                        }
                                        break;
                                    }
                                }
                            }

                            if (mClaimRequestTrans.getVehicleTypeId() != null && !mClaimRequestTrans.getVehicleTypeId().trim().equalsIgnoreCase("") && mClaimRequestTrans.getVehicleTypeName() != null && !mClaimRequestTrans.getVehicleTypeName().trim().equalsIgnoreCase("")) {
                                LandingPageActivity.mVehicleTypeList=new ArrayList<DtVehicleTypeData>();
                                DtVehicleTypeData mVehicleData=new DtVehicleTypeData();
                                mVehicleData.setId("");
                                mVehicleData.setName(getString(R.string.lbl_default_select));
                                LandingPageActivity.mVehicleTypeList.add(mVehicleData);
                                DtVehicleTypeData mDt=new DtVehicleTypeData();
                                mDt.setId(mClaimRequestTrans.getVehicleTypeId().trim());
                                mDt.setName(mClaimRequestTrans.getVehicleTypeName().trim());
                                LandingPageActivity.mVehicleTypeList.add(mDt);
                                mVehicleTypeListAdapter = new VehicleTypeListAdapter(mActivity, LandingPageActivity.mVehicleTypeList);
                                spnVehicleType.setAdapter(mVehicleTypeListAdapter);
                                spnVehicleType.setSelection(selectedVehicleTypePos);
                                for(int i=0;i<LandingPageActivity.mVehicleTypeList.size();i++){
                                    if(LandingPageActivity.mVehicleTypeList.get(i).getId().equalsIgnoreCase(mClaimRequestTrans.getVehicleTypeId())){
                                        selectedVehicleTypePos=i;
                                        spnVehicleType.setSelection(selectedVehicleTypePos);
                                        if(mVehicleTypeListAdapter!=null){
                                            mVehicleTypeListAdapter.notifyDataSetChanged();
                                        }
                                        break;
                                    }
                                }
                            }
                        }

                        Toast.showShortToast(mActivity, response.body().getResponseMsg());

                    }
                } else {
                    // A null body, as Retrofit gives for a non-success HTTP status, shows the
                    // no-response toast.
                    Toast.showShortToast(mActivity, getString(R.string.lbl_no_response_from_server));
                }
            }

            @Override
            public void onFailure(Call<ExpenseTypeMasterPojo> call, Throwable t) {
                if (mCustomLoaderDialog.isShowing())
                    mCustomLoaderDialog.hide();
                // Network or conversion failures show the throwable's message.
                Toast.showShortToast(mActivity, t.getMessage());
            }
        });

    }

    //region NOTE : Upload image
    private void uploadDocAPICall(final String fromImage, final Bitmap image, final File attachment) {
        // Uploads one photo right after it is picked. The request carries the enterprise as a text
        // part and the file as a multipart part when one is given; the bitmap is kept only for the
        // preview.
        final CustomLoaderDialog mCustomLoaderDialog = new CustomLoaderDialog(mActivity);
        mCustomLoaderDialog.show(true);

        ApiInterface uploadImage = utils.getRetrofitClient().create(ApiInterface.class);

        // With a null attachment the list stays empty and only the enterprise part is sent.
        List<MultipartBody.Part> SelectedDocs = new ArrayList<>();
        if (attachment != null) {
            SelectedDocs.add(prepareFilePart(attachment));
        }

        RequestBody Enterprise =
                RequestBody.create(MediaType.parse("text/plain"), SessionManager.getEnterprise());

        Call<UploadDocPojo> call = uploadImage.uploadDoc(Enterprise, SelectedDocs);
        call.enqueue(new Callback<UploadDocPojo>() {
                         @Override
                         public void onResponse(Call<UploadDocPojo> call, Response<UploadDocPojo> response) {
                             if (mCustomLoaderDialog.isShowing())
                                 mCustomLoaderDialog.hide();

                             if (response.body() != null) {
                                 if (response.body().getResponseCode() != null && response.body().getResponseCode()
                                         .equalsIgnoreCase("1")) {
                                     // Only the first returned document is used. The slot
                                     // parameter, captured when the call was made, routes the
                                     // result, and "bill" or any unknown value fills the bill
                                     // slot. Each branch stores the preview, the local file and
                                     // the reply, and copies the server file path and name onto
                                     // the claim line, where the submit checks look.
                                     if (response.body().getDtData() != null && response.body().getDtData().size() > 0) {
                                         if (fromImage.equalsIgnoreCase("bill")) {
                                             selectedBillPhotos = image;
                                             selectedBillFiles = attachment;

                                             billImage = response.body().getDtData().get(0);
                                             ivAttachBill.setImageBitmap(selectedBillPhotos);
                                             ivCancel.setVisibility(View.VISIBLE);
                                             ivCancel.setEnabled(true);
                                             mClaimRequestTrans.setBillImage(billImage);

                                             if (billImage.getFile() != null) {
                                                 mClaimRequestTrans.setAth_Path(billImage.getFile());
                                             }
                                             if (billImage.getFileName() != null) {
                                                 mClaimRequestTrans.setAth_Description(billImage.getFileName());
                                             }
                                         } else if (fromImage.equalsIgnoreCase("openingKM")) {
                                             selectedOpeningKMPhotos = image;
                                             selectedOpeningKMFiles = attachment;

                                             openingKMImage = response.body().getDtData().get(0);
                                             ivAttachOpeningKM.setImageBitmap(selectedOpeningKMPhotos);
                                             ivCancelOpeningKM.setVisibility(View.VISIBLE);
                                             ivCancel.setEnabled(true);
                                             mClaimRequestTrans.setOpeningKMImage(openingKMImage);

                                             if (openingKMImage.getFile() != null) {
                                                 mClaimRequestTrans.setOpeningKMFile(openingKMImage.getFile());
                                             }
                                             if (openingKMImage.getFileName() != null) {
                                                 mClaimRequestTrans.setOpeningKMFileName(openingKMImage.getFileName());
                                             }
                                         } else if (fromImage.equalsIgnoreCase("closingKM")) {
                                             selectedClosingKMPhotos = image;
                                             selectedClosingKMFiles = attachment;

                                             closingKMImage = response.body().getDtData().get(0);
                                             ivAttachClosingKM.setImageBitmap(selectedClosingKMPhotos);
                                             ivCancelClosingKM.setVisibility(View.VISIBLE);
                                             ivCancel.setEnabled(true);
                                             mClaimRequestTrans.setClosingKMImage(closingKMImage);

                                             if (closingKMImage.getFile() != null) {
                                                 mClaimRequestTrans.setClosingKMFile(closingKMImage.getFile());
                                             }
                                             if (closingKMImage.getFileName() != null) {
                                                 mClaimRequestTrans.setClosingKMFileName(closingKMImage.getFileName());
                                             }
                                         } else {
                                             selectedBillPhotos = image;
                                             selectedBillFiles = attachment;

                                             billImage = response.body().getDtData().get(0);
                                             ivAttachBill.setImageBitmap(selectedBillPhotos);
                                             ivCancel.setVisibility(View.VISIBLE);
                                             ivCancel.setEnabled(true);
                                             mClaimRequestTrans.setBillImage(billImage);

                                             if (billImage.getFile() != null) {
                                                 mClaimRequestTrans.setAth_Path(billImage.getFile());
                                             }
                                             if (billImage.getFileName() != null) {
                                                 mClaimRequestTrans.setAth_Description(billImage.getFileName());
                                             }
                                         }
                                     }
                                 } else if (response.body().getResponseCode() != null && response.body().getResponseCode()
                                         .equalsIgnoreCase("-333")) {
                                     // Handled as in the masters call: the session is cleared and
                                     // login opens on a new task.
                                     SessionManager.setLogin(false);
                                     utils.clearSession();

                                     Intent intent = new Intent(mActivity, LoginActivity.class);
                                     intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
                                     startActivity(intent);
                                     mActivity.finish();
                                 } else {
                                     // Any other code leaves the slot unchanged and shows the
                                     // server message.
                                     Toast.showShortToast(mActivity, response.body().getResponseMsg());
                                 }
                             } else {
                                 Toast.showShortToast(mActivity, getString(R.string.lbl_no_response_from_server));
                             }
                         }

                         @Override
                         public void onFailure(Call<UploadDocPojo> call, Throwable t) {
                             if (mCustomLoaderDialog.isShowing())
                                 mCustomLoaderDialog.hide();

                             Toast.showShortToast(mActivity, t.getMessage());
                         }
                     }
        );
    }

    private MultipartBody.Part prepareFilePart(File file) {

        RequestBody requestFile = RequestBody.create(MediaType.parse("image/*"), file);
        return MultipartBody.Part.createFormData("", file.getName(), requestFile);
    }

    //endregion NOTE : Upload image

    //region is called to get server punch in & out date ************************************************
    private void getInOutPunchTimeForDate(final String from, String attendanceDate) {
        // Fetches the employee's punch times for one date to prefill a time. "departure" takes the
        // in-time and "arrival" the out-time; the value is parsed with SFA.sdf_server_time and
        // shown through the matching update method.
        final CustomLoaderDialog mCustomLoaderDialog = new CustomLoaderDialog(mActivity);
        mCustomLoaderDialog.show(false);

        ApiInterface mInOutPunchTimeForDate = utils.getRetrofitClient().create(ApiInterface.class);
        Call<InOutPunchTimeForDatePojo> call =
                mInOutPunchTimeForDate.getEmpInOutPunchTimeForDate(SessionManager.getEnterprise(),
                                                                   (req_emp_id != null && !req_emp_id.trim().equalsIgnoreCase("")) ? req_emp_id.trim() : SessionManager.getEmployeeId(),
                                                                   attendanceDate);
        Logg.e("EnterpriseId", SessionManager.getEnterprise());
        Logg.e("EmpId", SessionManager.getEmployeeId());
        Logg.e("AttendanceDate", attendanceDate);
        call.enqueue(new Callback<InOutPunchTimeForDatePojo>() {
            @Override
            public void onResponse(Call<InOutPunchTimeForDatePojo> call,
                                   Response<InOutPunchTimeForDatePojo> response) {
                if (mCustomLoaderDialog.isShowing())
                    mCustomLoaderDialog.hide();

                if (response.body() != null) {
                    if (response.body().getResponseCode().equalsIgnoreCase("1")) {
                        if (response.body().getInOutPunchTimeForDateData() != null
                                && response.body().getInOutPunchTimeForDateData().size() > 0) {
                            if (from.equalsIgnoreCase("departure")) {
                                if (response.body().getInOutPunchTimeForDateData().get(0) != null &&
                                        response.body().getInOutPunchTimeForDateData().get(0).getInTime() != null &&
                                        !response.body().getInOutPunchTimeForDateData().get(0).getInTime().trim().equalsIgnoreCase("")) {
                                    // If the server time does not parse, the calendar keeps its
                                    // previous value and that time is shown instead.
                                    try {
                                        calDepartureTime.setTime(SFA.sdf_server_time.parse(response.body()
                                                                                                   .getInOutPunchTimeForDateData()
                                                                                                   .get(0).getInTime().trim()));
                                    } catch (ParseException e) {
                                        e.printStackTrace();
                                    }

                                    int hour = calDepartureTime.get(Calendar.HOUR_OF_DAY);
                                    int minute = calDepartureTime.get(Calendar.MINUTE);

                                    updateDepartureTime(hour, minute);
                                }
                            } else if (from.equalsIgnoreCase("arrival")) {
                                if (response.body().getInOutPunchTimeForDateData().get(0) != null &&
                                        response.body().getInOutPunchTimeForDateData().get(0).getOutTime() != null &&
                                        !response.body().getInOutPunchTimeForDateData().get(0).getOutTime().trim().equalsIgnoreCase("")) {
                                    try {
                                        calArrivalTime.setTime(SFA.sdf_server_time.parse(response.body()
                                                                                                 .getInOutPunchTimeForDateData()
                                                                                                 .get(0).getOutTime().trim()));
                                    } catch (ParseException e) {
                                        e.printStackTrace();
                                    }

                                    int hour = calArrivalTime.get(Calendar.HOUR_OF_DAY);
                                    int minute = calArrivalTime.get(Calendar.MINUTE);

                                    updateArrivalTime(hour, minute);
                                }
                            }
                        }
                    } else {
                        // A non-"1" code, a null body or a failure all reset the requested slot:
                        // its calendar becomes the current time and its time text is emptied, so
                        // the time must be entered again.
                        Toast.showShortToast(mActivity, response.body().getResponseMsg());
                        if (from.equalsIgnoreCase("departure")) {
                            calDepartureTime = Calendar.getInstance();

                            mActivity.departureTime = "";
                            tvDepartureTimeValue.setText("");
                        } else if (from.equalsIgnoreCase("arrival")) {
                            calArrivalTime = Calendar.getInstance();

                            mActivity.arrivalTime = "";
                            tvArrivalTimeValue.setText("");
                        }
                    }
                } else {
                    Toast.showShortToast(mActivity,
                                         mActivity.getResources().getString(R.string.lbl_no_response_from_server));
                    if (from.equalsIgnoreCase("departure")) {
                        calDepartureTime = Calendar.getInstance();

                        mActivity.departureTime = "";
                        tvDepartureTimeValue.setText("");
                    } else if (from.equalsIgnoreCase("arrival")) {
                        calArrivalTime = Calendar.getInstance();

                        mActivity.arrivalTime = "";
                        tvArrivalTimeValue.setText("");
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
                    tvDepartureTimeValue.setText("");
                } else if (from.equalsIgnoreCase("arrival")) {
                    calArrivalTime = Calendar.getInstance();

                    mActivity.arrivalTime = "";
                    tvArrivalTimeValue.setText("");
                }
            }
        });
    }

    //endregion is called to get server punch in & out date **********************************

    public class ImageCompression extends AsyncTask<String, Void, String> {

        /**
         * Compresses the camera file on a background thread with the ImageCompressionUtil created
         * in selectPhoto. A missing or null path yields null, and then no upload happens.
         */
        @Override
        protected String doInBackground(String... strings) {
            if (strings.length == 0 || strings[0] == null)
                return null;

            return mImageCompressionUtil.compressImage(strings[0]);
        }

        /**
         * On the UI thread, the compressed file is decoded and resized to Constants.REQUIRED_SIZE
         * for the preview. The compressed file, not the original capture, is the one uploaded.
         */
        protected void onPostExecute(String imagePath) {
            // imagePath is path of new compressed image.
            if (imagePath != null && !imagePath.trim().equalsIgnoreCase("")) {
                Bitmap mBitmap = BitmapFactory.decodeFile(new File(imagePath).getAbsolutePath());

                Bitmap resizedBitmap = utils.getResizedBitmap(mBitmap, Constants.REQUIRED_SIZE);
                File imageFile = new File(imagePath);
                if (utils.isConnectingToInternet(mActivity)) {
                    uploadDocAPICall(fromImage, resizedBitmap, imageFile);
                } else
                    Toast.showShortToast(mActivity, getString(R.string.lbl_no_internet));
            }
        }
    }

    /**
     * Saves the line. onPreExecute reads the views on the UI thread into a new ClaimRequestTrans,
     * so values of sections the type does not need stay unset. doInBackground adds the images and
     * stores the line in a static list, and onPostExecute returns RESULT_OK.
     */
    private class NavigateProcessing extends AsyncTask<Void, Void, Boolean> {
        /**
         * A fresh object is built on each run. The original mClaimRequestTrans is only read for
         * fallback image paths.
         */
        private ClaimRequestTrans mLocalClaimRequestTrans;
        private CustomLoaderDialog mCustomLoaderDialog;

        @Override
        protected void onPreExecute() {
            mCustomLoaderDialog = new CustomLoaderDialog(mActivity);
            mCustomLoaderDialog.show(false);

            mLocalClaimRequestTrans = new ClaimRequestTrans();
            if (selectedExpenseType != null) {
                if (selectedExpenseType.getId() != null && !selectedExpenseType.getId().trim().equalsIgnoreCase("")) {
                    mLocalClaimRequestTrans.setClaimTypeID(selectedExpenseType.getId());
                }
                if (selectedExpenseType.getName() != null && !selectedExpenseType.getName().trim().equalsIgnoreCase(""))
                    mLocalClaimRequestTrans.setClaimTypeName(selectedExpenseType.getName());
            }

            // The amount and the claim date are taken straight from the views, in the format they
            // are shown.
            mLocalClaimRequestTrans.setBillAmount(edtClaimAmount.getText().toString().trim());
            mLocalClaimRequestTrans.setClaimDate(tvClaimDateValue.getText().toString().trim());

            // Purpose and vehicle values are read only when their flags are on; the submit checks
            // have already rejected the placeholder for each.
            if (IsPurposeReq) {
                mLocalClaimRequestTrans.setPurposeId(selectedPurpose.getId());
                mLocalClaimRequestTrans.setPurposeName(selectedPurpose.getName());
            }

            if (IsBillDetailReq) {
                mLocalClaimRequestTrans.setBillNo(edtBillNo.getText().toString().trim());
            }

            if (IsArrivalDepartureTimeReq) {
                mLocalClaimRequestTrans.setDepartureDate(tvDepartureDateValue.getText().toString().trim());
                // Times are saved in 24-hour form; for example, "02:05 PM" becomes "14:05".
                // receiveIntentData splits that form on the colon when the line is opened again.
                mLocalClaimRequestTrans.setDepartureTime(TransClaimRequestDetailActivity.convertTo24Hour(tvDepartureTimeValue.getText().toString().trim()));
                mLocalClaimRequestTrans.setArrivalDate(tvArrivalDateValue.getText().toString().trim());
                mLocalClaimRequestTrans.setArrivalTime(TransClaimRequestDetailActivity.convertTo24Hour(tvArrivalTimeValue.getText().toString().trim()));
            }

            if (IsFromToPlaceReq) {
                mLocalClaimRequestTrans.setFromPlace(edtFromPlace.getText().toString().trim());
                mLocalClaimRequestTrans.setToPlace(edtToPlace.getText().toString().trim());
            }

            if (IsStartStopMilageReq) {
                mLocalClaimRequestTrans.setOpeningKM(edtOpeningKMReading.getText().toString().trim());
                mLocalClaimRequestTrans.setClosingKM(edtClosingKMReading.getText().toString().trim());
            }

            if (IsVehicleTypeReq) {
                mLocalClaimRequestTrans.setTotalDistance(edtTotalDistance.getText().toString().trim());
                mLocalClaimRequestTrans.setRatePerUnit(edtRatePerUnit.getText().toString().trim());
                mLocalClaimRequestTrans.setVehicleTypeId(selectedVehicleType.getId());
                mLocalClaimRequestTrans.setVehicleTypeName(selectedVehicleType.getName());
            }

            mLocalClaimRequestTrans.setRemarks(edtRemarks.getText().toString().trim());
        }

        @Override
        protected Boolean doInBackground(Void... voids) {
            // A bill photo picked on this screen is saved as Base64 of the PNG-encoded preview
            // bitmap, together with its file and upload reply. Otherwise the existing server path
            // and description are copied. PNG is lossless, so Bitmap.compress ignores the quality
            // value.
            if (IsBillRequired) {
                if (selectedBillPhotos != null && selectedBillFiles != null) {
                    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                    selectedBillPhotos.compress(Bitmap.CompressFormat.PNG, Constants.COMPRESS_PERCENTAGE, byteArrayOutputStream);
                    byte[] byteArray = byteArrayOutputStream.toByteArray();
                    mLocalClaimRequestTrans.setAth_Path(Base64.encodeToString(byteArray, Base64.DEFAULT));
                    mLocalClaimRequestTrans.setAth_Description(selectedBillFiles.getName());
                    mLocalClaimRequestTrans.setAth_File(selectedBillFiles);
                    mLocalClaimRequestTrans.setBillImage(billImage);
                } else {
                    if (mClaimRequestTrans.getAth_Path() != null && !mClaimRequestTrans.getAth_Path().trim().equalsIgnoreCase(""))
                        mLocalClaimRequestTrans.setAth_Path(mClaimRequestTrans.getAth_Path().trim());

                    if (mClaimRequestTrans.getAth_Description() != null && !mClaimRequestTrans.getAth_Description().trim().equalsIgnoreCase(""))
                        mLocalClaimRequestTrans.setAth_Description(mClaimRequestTrans.getAth_Description().trim());
                }
            }

            // The opening and closing kilometre photos follow the same two cases, each slot
            // checked on its own.
            if (IsStartStopImageReq) {
                if (selectedOpeningKMPhotos != null && selectedOpeningKMFiles != null) {
                    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                    selectedOpeningKMPhotos.compress(Bitmap.CompressFormat.PNG, Constants.COMPRESS_PERCENTAGE, byteArrayOutputStream);
                    byte[] byteArray = byteArrayOutputStream.toByteArray();
                    mLocalClaimRequestTrans.setOpeningKMFile(Base64.encodeToString(byteArray, Base64.DEFAULT));
                    mLocalClaimRequestTrans.setOpeningKMFileName(selectedOpeningKMFiles.getName());
                    mLocalClaimRequestTrans.setOpeningKMFileImage(selectedOpeningKMFiles);
                    mLocalClaimRequestTrans.setOpeningKMImage(openingKMImage);
                } else {
                    if (mClaimRequestTrans.getOpeningKMFile() != null && !mClaimRequestTrans.getOpeningKMFile().trim().equalsIgnoreCase(""))
                        mLocalClaimRequestTrans.setOpeningKMFile(mClaimRequestTrans.getOpeningKMFile().trim());

                    if (mClaimRequestTrans.getOpeningKMFileName() != null && !mClaimRequestTrans.getOpeningKMFileName().trim().equalsIgnoreCase(""))
                        mLocalClaimRequestTrans.setOpeningKMFileName(mClaimRequestTrans.getOpeningKMFileName().trim());
                }

                if (selectedClosingKMPhotos != null && selectedClosingKMFiles != null) {
                    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                    selectedClosingKMPhotos.compress(Bitmap.CompressFormat.PNG, Constants.COMPRESS_PERCENTAGE, byteArrayOutputStream);
                    byte[] byteArray = byteArrayOutputStream.toByteArray();
                    mLocalClaimRequestTrans.setClosingKMFile(Base64.encodeToString(byteArray, Base64.DEFAULT));
                    mLocalClaimRequestTrans.setClosingKMFileName(selectedClosingKMFiles.getName());
                    mLocalClaimRequestTrans.setClosingKMFileImage(selectedClosingKMFiles);
                    mLocalClaimRequestTrans.setClosingKMImage(closingKMImage);
                } else {
                    if (mClaimRequestTrans.getClosingKMFile() != null && !mClaimRequestTrans.getClosingKMFile().trim().equalsIgnoreCase(""))
                        mLocalClaimRequestTrans.setClosingKMFile(mClaimRequestTrans.getClosingKMFile().trim());

                    if (mClaimRequestTrans.getClosingKMFileName() != null && !mClaimRequestTrans.getClosingKMFileName().trim().equalsIgnoreCase(""))
                        mLocalClaimRequestTrans.setClosingKMFileName(mClaimRequestTrans.getClosingKMFileName().trim());
                }
            }

            if (from != null && !from.equalsIgnoreCase("")) {
                // The master list gets an append only when it already has entries; otherwise the
                // detail list gets the line at the front, even when it is still empty.
                if (from.equalsIgnoreCase("create")) {
                    if (CreateClaimRequestActivity.masterClaimRequestList != null && CreateClaimRequestActivity.masterClaimRequestList.size() > 0)
                        CreateClaimRequestActivity.masterClaimRequestList.add(mLocalClaimRequestTrans);
                    else if (ClaimRequestDetailActivity.selectedClaimRequestList != null)
                        ClaimRequestDetailActivity.selectedClaimRequestList.add(0, mLocalClaimRequestTrans);
                } else if (from.equalsIgnoreCase("update")) {
                    // Update replaces the entry at position in whichever list is long enough,
                    // checking the master list first, the same order receiveIntentData used to
                    // read it. For example, position 1 in a master list of 3 swaps the second
                    // entry. When neither list is long enough, nothing is stored.
                    if (CreateClaimRequestActivity.masterClaimRequestList != null && CreateClaimRequestActivity.masterClaimRequestList.size() > position) {
                        CreateClaimRequestActivity.masterClaimRequestList.remove(position);
                        CreateClaimRequestActivity.masterClaimRequestList.add(position, mLocalClaimRequestTrans);
                    } else if (ClaimRequestDetailActivity.selectedClaimRequestList != null && ClaimRequestDetailActivity.selectedClaimRequestList.size() > position) {
                        ClaimRequestDetailActivity.selectedClaimRequestList.remove(position);
                        ClaimRequestDetailActivity.selectedClaimRequestList.add(position, mLocalClaimRequestTrans);
                    }
                }
            }

            // The only return value is true, so whether the screen closes is decided by the loader
            // check in onPostExecute.
            return true;
        }

        @Override
        protected void onPostExecute(Boolean result) {
            if (result) {
                // The screen finishes only while the loader is still showing. If the loader is not
                // showing, the screen stays open with the line already stored in the list.
                if (mCustomLoaderDialog != null && mCustomLoaderDialog.isShowing()) {
                    mCustomLoaderDialog.hide();
                    Intent returnIntent = new Intent();
                    // The caller receives RESULT_OK with no extras; the saved line exists only in
                    // the static list.
                    setResult(Activity.RESULT_OK, returnIntent);
                    finish();
                    overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
                }
            }
        }
    }


}
