package com.gartetro.sfa.activities;

import android.app.DatePickerDialog;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import com.gartetro.sfa.R;
import com.gartetro.sfa.adapters.ExpenseTypeListAdapter;
import com.gartetro.sfa.adapters.PurposeListAdapter;
import com.gartetro.sfa.adapters.VehicleTypeListAdapter;
import com.gartetro.sfa.common.SFA;
import com.gartetro.sfa.common.Toast;
import com.gartetro.sfa.common.Utils;
import com.gartetro.sfa.extras.ImageCompressionUtil;
import com.gartetro.sfa.pojo.ClaimRequestTrans;
import com.gartetro.sfa.pojo.DtDocData;
import com.gartetro.sfa.pojo.DtExpenseTypeData;
import com.gartetro.sfa.pojo.DtPurposeData;
import com.gartetro.sfa.pojo.DtVehicleTypeData;
import java.io.File;
import java.util.Calendar;
import java.util.Date;

/**
 * Screen for entering the details of a claim request, including claim, departure and
 * arrival dates.
 */
public class TransClaimRequestDetailActivity extends AppCompatActivity {
    /**
     * The date listeners use this as the toast and network-check context, so it must refer to this
     * activity before any of them fires.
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

    private TextView tvClaimDateValue;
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


    private LinearLayout layoutTotalDistance;
    private EditText edtTotalDistance;

    private LinearLayout layoutRate;
    private EditText edtRatePerUnit;

    /**
     * Dates and times are held in separate calendars for departure and arrival.
     */
    private Calendar calendarClaim;
    private Calendar calDepartureDate;
    private Calendar calArrivalDate;

    private Calendar calDepartureTime;
    private Calendar calArrivalTime;

    private Utils utils;

    private ImageCompressionUtil mImageCompressionUtil;
    private String imageFilePath;
    private Uri captureFileUri;
    /**
     * Picture request codes must stay distinct from each other.
     */
    private int TAKE_PICTURE = 1;
    private int FROM_GALLERY = 2;
    private String fromImage = "";
    public DtDocData billImage;
    private ImageView ivCancel;
    public DtDocData openingKMImage;
    private ImageView ivCancelOpeningKM;
    public DtDocData closingKMImage;
    private ImageView ivCancelClosingKM;

    /**
     * Form values default to empty strings rather than null.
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
    public String from = "";
    public String req_emp_id = "";
    public String Id = "";
    public String strAction = "";
    public String Status = "";

    /**
     * The selections stay null until the user picks an entry, while their positions start at 0.
     */
    public DtExpenseTypeData selectedExpenseType = null;
    public int selectedExpenseTypePos = 0;
    public DtPurposeData selectedPurpose = null;
    public int selectedPurposePos = 0;
    public DtVehicleTypeData selectedVehicleType = null;
    public int selectedVehicleTypePos = 0;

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
     * These flags default to false.
     */
    public boolean IsBillDetailReq = false;
    public boolean IsBillRequired = false;
    public boolean IsArrivalDepartureTimeReq = false;
    public boolean IsFromToPlaceReq = false;
    public boolean IsStartStopMilageReq = false;
    public boolean IsStartStopImageReq = false;
    public boolean IsPurposeReq = false;
    public boolean IsVehicleTypeReq = false;
    public boolean IsAllowZeroRupees = false;
    public boolean isBillDetailOptional = false;

    private ClaimRequestTrans mClaimRequestTrans = null;

    private int position = 0;
    private NavigateProcessing mNavigateProcessing;


    DatePickerDialog.OnDateSetListener dateSetListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year,
                              int monthOfYear, int dayOfMonth) {

            // getInstance() carries the current time of day, and set(year, month, day) changes
            // only the date fields. Both values passed to checkDates are therefore formatted the
            // same way with SFA.sdf_date.
            Calendar calendar = Calendar.getInstance();
            calendar.set(year, monthOfYear, dayOfMonth);
            long longTimeInMilis = calendar.getTimeInMillis();
            Date dateSelected = new Date(longTimeInMilis);

            if (utils.checkDates(SFA.sdf_date.format(dateSelected), SFA.sdf_date.format(Calendar.getInstance().getTime()))) {
                // calendarClaim and the label change only when the date is accepted, so a rejected
                // pick keeps the previous claim date.
                calendarClaim.set(Calendar.YEAR, year);
                calendarClaim.set(Calendar.MONTH, monthOfYear);
                calendarClaim.set(Calendar.DAY_OF_MONTH, dayOfMonth);

                // DatePicker months are zero-based, so one is added for display: picking 5 March
                // 2024 arrives as monthOfYear 2 and shows "5/3/2024". Unlike departure and
                // arrival, the claim date text is built by hand rather than with SFA.sdf_date.
                tvClaimDateValue.setText(dayOfMonth + "/" + ((monthOfYear + 1)) + "/" + year);
                // claimDate is read back from the label so that the stored value and the displayed
                // text stay identical.
                claimDate = tvClaimDateValue.getText().toString().trim();
            } else {
                Toast.showShortToast(mActivity, "Claim date should not be future date");
            }

        }
    };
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

                // departureDate must be assigned before getInOutPunchTimeForDate, because that
                // call is passed mActivity.departureDate and would otherwise receive the old
                // value.
                departureDate = SFA.sdf_date.format(calDepartureDate.getTime());
                tvDepartureDateValue.setText(departureDate);
                // The date is stored even when offline; only the punch-time lookup is skipped and
                // a toast is shown instead.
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
     * This listener applies no checkDates test, so any picked arrival date is stored and looked
     * up.
     */
    DatePickerDialog.OnDateSetListener dateSetListenerArrivalDate = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year,
                              int monthOfYear, int dayOfMonth) {
            calArrivalDate.set(Calendar.YEAR, year);
            calArrivalDate.set(Calendar.MONTH, monthOfYear);
            calArrivalDate.set(Calendar.DAY_OF_MONTH, dayOfMonth);

            // arrivalDate is assigned before the lookup below reads mActivity.arrivalDate.
            arrivalDate = SFA.sdf_date.format(calArrivalDate.getTime());
            tvArrivalDateValue.setText(arrivalDate);

            if (utils.isConnectingToInternet(mActivity)) {
                getInOutPunchTimeForDate("arrival", mActivity.arrivalDate);
            } else {
                Toast.showShortToast(mActivity, mActivity.getResources().getString(R.string.lbl_no_internet));
            }
        }
    };


}
