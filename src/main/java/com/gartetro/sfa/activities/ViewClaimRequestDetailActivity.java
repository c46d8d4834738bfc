/*
 * Shows one claim request as a read-only detail screen. onCreate makes the window full-screen,
 * inflates the layout and binds every view in findViews. It puts today's date in the claim date
 * field, wires the back button, and last calls receiveIntentData. receiveIntentData picks the
 * ClaimRequestTrans from the intent, or from static lists held by CreateClaimRequestActivity and
 * ClaimRequestDetailActivity. When the "from" extra is "view", it copies each value into the
 * public string fields and the views, disables the inputs, reveals optional sections only when
 * their values exist, and loads attached images with Picasso. Time strings are turned into 12-hour
 * text by updateDepartureTime and updateArrivalTime, which need the views bound first.
 */
package com.gartetro.sfa.activities;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.squareup.picasso.Picasso;
import com.gartetro.sfa.R;
import com.gartetro.sfa.common.Logg;
import com.gartetro.sfa.common.SFA;
import com.gartetro.sfa.common.SessionManager;
import com.gartetro.sfa.common.Utils;
import com.gartetro.sfa.pojo.ClaimRequestTrans;

import java.util.Calendar;

/**
 * Activity with no input handling of its own: apart from the back button, every field is filled
 * once from a ClaimRequestTrans and then disabled.
 */
public class ViewClaimRequestDetailActivity extends AppCompatActivity {

    /**
     * Points at this same instance and is set in onCreate; the public string fields are read and
     * written through it.
     */
    private ViewClaimRequestDetailActivity mActivity = null;
    private Utils utils = null;

    private SwipeRefreshLayout mSwipeRefreshLayout;
    private Toolbar toolbar = null;
    private TextView tvTitle = null;
    private ImageView ivBack = null;

    /**
     * tvClear and tvGenerateReport are hidden in view mode, so the screen offers no clear or
     * report action there.
     */
    private TextView tvClaimDateValue = null, tvClear = null, tvGenerateReport = null;
    private EditText edtClaimAmount = null, edtBillNo = null, edtRemarks = null;
    private ImageView ivAttachBill = null, ivCancel = null;

    private TextView tvDepartureDateValue = null, tvDepartureTimeValue = null;
    private TextView tvArrivalDateValue = null, tvArrivalTimeValue = null;

    private EditText edtFromPlace = null, edtToPlace = null, edtOpeningKMReading = null,
            edtClosingKMReading = null, edtTotalDistance = null, edtRatePerUnit = null;

    private ImageView ivAttachOpeningKM = null, ivCancelOpeningKM = null;
    private ImageView ivAttachClosingKM = null, ivCancelClosingKM = null;

    /**
     * Despite the spn prefix these are plain TextViews; the code only sets their text and never
     * attaches choices to them.
     */
    private TextView spnExpenseType = null, spnPurpose = null, spnVehicleType = null;

    /**
     * Optional sections whose starting visibility comes from the layout file; the shown code only
     * ever sets them VISIBLE, never hides them.
     */
    private LinearLayout layoutBillNo = null;
    private LinearLayout layoutPlace = null;
    private LinearLayout layoutKMReading = null;
    private LinearLayout layoutAttachBill = null;
    private LinearLayout layoutKMImage = null;
    private LinearLayout layoutDepartureDateTime = null;
    private LinearLayout layoutArrivalDateTime = null;
    private LinearLayout layoutRate = null;

    /**
     * Only used once, in onCreate, to supply today's date as the default claim date.
     */
    private Calendar calendarClaim = null;

    /**
     * Public string copies of what the views show: trimmed values taken from the record, with ""
     * meaning the value is absent.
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
     * Set from the "from" extra; only the value "view", in any letter case, triggers filling the
     * screen.
     */
    public String from = "";
    /**
     * Filled from the "key_req_emp_id" extra when it is present and non-null; otherwise it stays
     * "".
     */
    public String req_emp_id = "";

    /**
     * The record being displayed, chosen in receiveIntentData from the "position" or "data"
     * extras.
     */
    private ClaimRequestTrans mClaimRequestTrans = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Window features must be requested before setContentView adds content, so this order has
        // to stay.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_view_input_claim_request);

        mActivity = ViewClaimRequestDetailActivity.this;
        utils = new Utils();

        utils.hideKeyBoard(mActivity);

        // Must run before setSupportActionBar and before any view is touched, because every view
        // field stays null until findViews assigns it.
        findViews();

        setSupportActionBar(toolbar);
        calendarClaim = Calendar.getInstance();

        // claimDate is always "" on a fresh instance, so today's date is the default; in view mode
        // receiveIntentData overwrites it, even with "" when the record has no claim date.
        if (mActivity.claimDate.equalsIgnoreCase("")) {
            mActivity.claimDate = SFA.sdf_date.format(calendarClaim.getTime());
            tvClaimDateValue.setText(mActivity.claimDate);
        }

        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closing the screen is the back button's only action; overridePendingTransition
                // runs right after finish so the slide animation plays for this exit.
                finish();
                overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
            }
        });

        // Kept last so the views are bound and the default claim date set before the record's
        // values overwrite them.
        receiveIntentData();
    }

    /**
     * Reads the extras, resolves which ClaimRequestTrans to show, and in "view" mode copies each
     * field into the matching view and disables it. With no extras at all, nothing is set and the
     * screen keeps only the default claim date.
     */
    private void receiveIntentData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {

            // Both the key and a non-null value are required before the cast, so a missing or null
            // "data" extra leaves mClaimRequestTrans null for the fallback below.
            if (bundle.containsKey("data")) {
                if (bundle.getSerializable("data") != null) {
                    mClaimRequestTrans = (ClaimRequestTrans) bundle.getSerializable("data");
                }
            }

            if (bundle.containsKey("from")) {
                if (bundle.getString("from") != null) {
                    from = bundle.getString("from");
                }
            }

            if (bundle.containsKey("key_req_emp_id")) {
                if (bundle.getString("key_req_emp_id") != null) {
                    req_emp_id = bundle.getString("key_req_emp_id");
                }
            }

            // The list index from "position" wins over any "data" extra. The master list from
            // CreateClaimRequestActivity is checked first, then the selected list from
            // ClaimRequestDetailActivity. If the index is out of range in both, a blank
            // ClaimRequestTrans is used. Without "position", the "data" extra is used, or a blank
            // object if there is none.
            if (bundle.containsKey("position")) {
                int position = bundle.getInt("position");
                // Example: with position 3 and a master list of 5 items, item 3 of that list is
                // shown; if the master list is null or has only 2 items, a selected list of 4
                // items supplies its item 3 instead.
                if (CreateClaimRequestActivity.masterClaimRequestList != null &&
                        CreateClaimRequestActivity.masterClaimRequestList.size() > position) {
                    mClaimRequestTrans = CreateClaimRequestActivity.masterClaimRequestList.get(position);
                } else if (ClaimRequestDetailActivity.selectedClaimRequestList != null &&
                        ClaimRequestDetailActivity.selectedClaimRequestList.size() > position) {
                    mClaimRequestTrans = ClaimRequestDetailActivity.selectedClaimRequestList.get(position);
                } else {
                    mClaimRequestTrans = new ClaimRequestTrans();
                }
            } else if (mClaimRequestTrans == null) {
                mClaimRequestTrans = new ClaimRequestTrans();
            }

            // One of the branches above always assigns an object, so inside a non-null bundle the
            // record is never null by this point.
            if (mClaimRequestTrans != null) {
                // For any "from" value other than "view", the record is resolved but no field is
                // filled, leaving the layout defaults and today's claim date.
                if (from.equalsIgnoreCase("view")) {

                    tvClear.setVisibility(View.GONE);
                    tvGenerateReport.setVisibility(View.GONE);

                    // Each text field follows the same rule: a null or blank value becomes "",
                    // otherwise the trimmed value is kept in the public field and shown.
                    if (mClaimRequestTrans.getClaimDate() != null && !mClaimRequestTrans.getClaimDate().trim().equalsIgnoreCase("")) {
                        mActivity.claimDate = mClaimRequestTrans.getClaimDate().trim();
                    } else {
                        mActivity.claimDate = "";
                    }
                    tvClaimDateValue.setText(mActivity.claimDate);
                    tvClaimDateValue.setEnabled(false);


                    if (mClaimRequestTrans.getBillAmount() != null && !mClaimRequestTrans.getBillAmount().trim().equalsIgnoreCase("")) {
                        mActivity.claimAmount = mClaimRequestTrans.getBillAmount().trim();
                    } else {
                        mActivity.claimAmount = "";
                    }
                    if (!mActivity.claimAmount.equalsIgnoreCase("")) {
                        // The amount is parsed and shown with two decimals, so "1500" displays as
                        // "1500.00"; text that is not a number makes Double.parseDouble throw
                        // NumberFormatException. The decimal separator follows the device's
                        // default locale.
                        edtClaimAmount.setText(String.format("%.2f", Double.parseDouble(mActivity.claimAmount)));
                    } else {
                        edtClaimAmount.setText(mActivity.claimAmount);
                    }
                    edtClaimAmount.setEnabled(false);


                    if (mClaimRequestTrans.getBillNo() != null && !mClaimRequestTrans.getBillNo().trim().equalsIgnoreCase("")) {
                        mActivity.billNo = mClaimRequestTrans.getBillNo().trim();
                        // The bill number section is revealed only when a bill number is present;
                        // otherwise it keeps its layout visibility.
                        layoutBillNo.setVisibility(View.VISIBLE);
                    } else {
                        mActivity.billNo = "";
                    }
                    edtBillNo.setText(mActivity.billNo);
                    edtBillNo.setEnabled(false);


                    if (mClaimRequestTrans.getRemarks() != null && !mClaimRequestTrans.getRemarks().trim().equalsIgnoreCase("")) {
                        mActivity.remarks = mClaimRequestTrans.getRemarks().trim();
                    } else {
                        mActivity.remarks = "";
                    }
                    edtRemarks.setText(mActivity.remarks);
                    edtRemarks.setEnabled(false);


                    if (mClaimRequestTrans.getDepartureDate() != null && !mClaimRequestTrans.getDepartureDate().trim().equalsIgnoreCase("")) {
                        mActivity.departureDate = mClaimRequestTrans.getDepartureDate().trim();
                        // Departure date and departure time share one section, so either value
                        // being present reveals it.
                        layoutDepartureDateTime.setVisibility(View.VISIBLE);
                    } else {
                        mActivity.departureDate = "";
                    }
                    tvDepartureDateValue.setText(mActivity.departureDate);
                    tvDepartureDateValue.setEnabled(false);


                    if (mClaimRequestTrans.getDepartureTime() != null && !mClaimRequestTrans.getDepartureTime().trim().equalsIgnoreCase("")) {
                        // Splits the stored time on ":", so "14:05" gives tokens "14" and "05",
                        // and updateDepartureTime(14, 5) produces "02:05 PM". With a single token
                        // the time is skipped and departureTime keeps its earlier value; with
                        // "14:05:00" only the first two tokens are used.
                        String[] token = mClaimRequestTrans.getDepartureTime().trim().split(":");
                        if (token.length > 1) {
                            updateDepartureTime(Integer.parseInt(token[0]), Integer.parseInt(token[1]));
                            layoutDepartureDateTime.setVisibility(View.VISIBLE);
                        }
                    } else {
                        mActivity.departureTime = "";
                    }
                    // Writes the same text updateDepartureTime already set, or "" when the record
                    // had no departure time.
                    tvDepartureTimeValue.setText(mActivity.departureTime);
                    tvDepartureTimeValue.setEnabled(false);


                    if (mClaimRequestTrans.getArrivalDate() != null && !mClaimRequestTrans.getArrivalDate().trim().equalsIgnoreCase("")) {
                        mActivity.arrivalDate = mClaimRequestTrans.getArrivalDate().trim();
                        layoutArrivalDateTime.setVisibility(View.VISIBLE);
                    } else {
                        mActivity.arrivalDate = "";
                    }
                    tvArrivalDateValue.setText(mActivity.arrivalDate);
                    tvArrivalDateValue.setEnabled(false);


                    if (mClaimRequestTrans.getArrivalTime() != null && !mClaimRequestTrans.getArrivalTime().trim().equalsIgnoreCase("")) {
                        // Same parsing as departure: "09:30" becomes updateArrivalTime(9, 30),
                        // which shows "09:30 AM".
                        String[] token = mClaimRequestTrans.getArrivalTime().trim().split(":");
                        if (token.length > 1) {
                            updateArrivalTime(Integer.parseInt(token[0]), Integer.parseInt(token[1]));
                            layoutArrivalDateTime.setVisibility(View.VISIBLE);
                        }
                    } else {
                        mActivity.arrivalTime = "";
                    }
                    tvArrivalTimeValue.setText(mActivity.arrivalTime);
                    tvArrivalTimeValue.setEnabled(false);


                    if (mClaimRequestTrans.getFromPlace() != null && !mClaimRequestTrans.getFromPlace().trim().equalsIgnoreCase("")) {
                        mActivity.fromPlace = mClaimRequestTrans.getFromPlace().trim();
                        // From place and to place share layoutPlace, so the section appears when
                        // either one is present.
                        layoutPlace.setVisibility(View.VISIBLE);
                    } else {
                        mActivity.fromPlace = "";
                    }
                    edtFromPlace.setText(mActivity.fromPlace);
                    edtFromPlace.setEnabled(false);


                    if (mClaimRequestTrans.getToPlace() != null && !mClaimRequestTrans.getToPlace().trim().equalsIgnoreCase("")) {
                        mActivity.toPlace = mClaimRequestTrans.getToPlace().trim();
                        layoutPlace.setVisibility(View.VISIBLE);
                    } else {
                        mActivity.toPlace = "";
                    }
                    edtToPlace.setText(mActivity.toPlace);
                    edtToPlace.setEnabled(false);


                    if (mClaimRequestTrans.getOpeningKM() != null && !mClaimRequestTrans.getOpeningKM().trim().equalsIgnoreCase("")) {
                        // A reading is shown only when its parsed value is above zero. A reading
                        // of "0" skips both branches, so openingKMReading keeps its earlier value,
                        // which is "" on a fresh instance; non-numeric text throws
                        // NumberFormatException.
                        if (Double.parseDouble(mClaimRequestTrans.getOpeningKM().trim()) > 0) {
                            mActivity.openingKMReading = mClaimRequestTrans.getOpeningKM().trim();
                            layoutKMReading.setVisibility(View.VISIBLE);
                        }
                    } else {
                        mActivity.openingKMReading = "";
                    }
                    edtOpeningKMReading.setText(mActivity.openingKMReading);
                    edtOpeningKMReading.setEnabled(false);


                    if (mClaimRequestTrans.getClosingKM() != null && !mClaimRequestTrans.getClosingKM().trim().equalsIgnoreCase("")) {
                        if (Double.parseDouble(mClaimRequestTrans.getClosingKM().trim()) > 0) {
                            mActivity.closingKMReading = mClaimRequestTrans.getClosingKM().trim();
                            // Opening and closing readings share layoutKMReading; a positive value
                            // in either reveals it.
                            layoutKMReading.setVisibility(View.VISIBLE);
                        }
                    } else {
                        mActivity.closingKMReading = "";
                    }
                    edtClosingKMReading.setText(mActivity.closingKMReading);
                    edtClosingKMReading.setEnabled(false);


                    if (mClaimRequestTrans.getTotalDistance() != null && !mClaimRequestTrans.getTotalDistance().trim().equalsIgnoreCase("")) {
                        // A positive total distance reveals layoutRate rather than the KM reading
                        // section, and it is shown with two decimals, so "12.5" displays as
                        // "12.50".
                        if (Double.parseDouble(mClaimRequestTrans.getTotalDistance().trim()) > 0) {
                            mActivity.totalDistance = mClaimRequestTrans.getTotalDistance().trim();
                            layoutRate.setVisibility(View.VISIBLE);
                        }
                    } else {
                        mActivity.totalDistance = "";
                    }
                    if (!mActivity.totalDistance.equalsIgnoreCase("")) {
                        edtTotalDistance.setText(String.format("%.2f", Double.parseDouble(mActivity.totalDistance)));
                    } else {
                        edtTotalDistance.setText(mActivity.totalDistance);
                    }
                    edtTotalDistance.setEnabled(false);


                    if (mClaimRequestTrans.getRatePerUnit() != null && !mClaimRequestTrans.getRatePerUnit().trim().equalsIgnoreCase("")) {
                        if (Double.parseDouble(mClaimRequestTrans.getRatePerUnit().trim()) > 0) {
                            mActivity.ratePerUnit = mClaimRequestTrans.getRatePerUnit().trim();
                            // A positive rate also reveals layoutRate, so the section appears when
                            // either distance or rate is above zero.
                            layoutRate.setVisibility(View.VISIBLE);
                        }
                    } else {
                        mActivity.ratePerUnit = "";
                    }
                    if (!mActivity.ratePerUnit.equalsIgnoreCase("")) {
                        edtRatePerUnit.setText(String.format("%.2f", Double.parseDouble(mActivity.ratePerUnit)));
                    } else {
                        edtRatePerUnit.setText(mActivity.ratePerUnit);
                    }
                    edtRatePerUnit.setEnabled(false);


                    // The image address is the session base URL with every "API/" removed
                    // (String.replace swaps all matches), plus the stored attachment path. For
                    // example, base "server/app/API/" and path "files/bill.jpg" give
                    // "server/app/files/bill.jpg". With an empty base URL only the path is used.
                    if (mClaimRequestTrans.getAth_Path() != null &&
                            !mClaimRequestTrans.getAth_Path().trim().equalsIgnoreCase("")) {

                        SessionManager.getURL();
                        String URL = "";
                        if (!SessionManager.getURL().trim().equalsIgnoreCase("")) {
                            URL = SessionManager.getURL().trim();
                            URL = URL.replace("API/", "");
                        }
                        URL = URL + mClaimRequestTrans.getAth_Path().trim();

                        Logg.e("IMAGE URL", URL);
                        // Picasso loads the image in the background and shows the progress
                        // placeholder until the bitmap arrives.
                        Picasso.with(mActivity).load(URL).placeholder(
                                R.drawable.progress_animation).into(ivAttachBill);
                        // The cancel icon is hidden and both images are disabled, so the
                        // attachment cannot be removed or replaced. The else branch disables them
                        // too, so the image controls are inert whether or not a file exists.
                        ivCancel.setVisibility(View.GONE);

                        ivAttachBill.setEnabled(false);
                        ivAttachBill.setClickable(false);
                        ivCancel.setEnabled(false);

                        layoutAttachBill.setVisibility(View.VISIBLE);
                    } else {
                        ivAttachBill.setEnabled(false);
                        ivAttachBill.setClickable(false);
                        ivCancel.setEnabled(false);
                    }

                    if (mClaimRequestTrans.getOpeningKMFile() != null &&
                            !mClaimRequestTrans.getOpeningKMFile().trim().equalsIgnoreCase("")) {

                        SessionManager.getURL();
                        String URL = "";
                        if (!SessionManager.getURL().trim().equalsIgnoreCase("")) {
                            URL = SessionManager.getURL().trim();
                            URL = URL.replace("API/", "");
                        }
                        // Built the same way as the bill image URL, but from the opening KM file
                        // path.
                        URL = URL + mClaimRequestTrans.getOpeningKMFile().trim();

                        Picasso.with(mActivity).load(URL).placeholder(
                                R.drawable.progress_animation).into(ivAttachOpeningKM);
                        ivCancelOpeningKM.setVisibility(View.GONE);

                        ivAttachOpeningKM.setEnabled(false);
                        ivAttachOpeningKM.setClickable(false);
                        ivCancelOpeningKM.setEnabled(false);

                        // Opening and closing KM images share layoutKMImage, so either file being
                        // present reveals it.
                        layoutKMImage.setVisibility(View.VISIBLE);
                    } else {
                        ivAttachOpeningKM.setEnabled(false);
                        ivAttachOpeningKM.setClickable(false);
                        ivCancelOpeningKM.setEnabled(false);
                    }

                    if (mClaimRequestTrans.getClosingKMFile() != null &&
                            !mClaimRequestTrans.getClosingKMFile().trim().equalsIgnoreCase("")) {

                        SessionManager.getURL();
                        String URL = "";
                        if (!SessionManager.getURL().trim().equalsIgnoreCase("")) {
                            URL = SessionManager.getURL().trim();
                            URL = URL.replace("API/", "");
                        }
                        URL = URL + mClaimRequestTrans.getClosingKMFile().trim();

                        Picasso.with(mActivity).load(URL).placeholder(
                                R.drawable.progress_animation).into(ivAttachClosingKM);
                        ivCancelClosingKM.setVisibility(View.GONE);

                        ivAttachClosingKM.setEnabled(false);
                        ivAttachClosingKM.setClickable(false);
                        ivCancelClosingKM.setEnabled(false);

                        layoutKMImage.setVisibility(View.VISIBLE);
                    } else {
                        ivAttachClosingKM.setEnabled(false);
                        ivAttachClosingKM.setClickable(false);
                        ivCancelClosingKM.setEnabled(false);
                    }

                    // These labels are set only when a name is present; otherwise the layout's own
                    // text stays. Unlike the inputs above they are not disabled.
                    if (mClaimRequestTrans.getClaimTypeName() != null && !mClaimRequestTrans.getClaimTypeName().trim().equalsIgnoreCase("")) {
                        spnExpenseType.setText(mClaimRequestTrans.getClaimTypeName().trim());
                    }

                    if (mClaimRequestTrans.getPurposeName() != null && !mClaimRequestTrans.getPurposeName().trim().equalsIgnoreCase("")) {
                        spnPurpose.setText(mClaimRequestTrans.getPurposeName().trim());
                    }

                    if (mClaimRequestTrans.getVehicleTypeName() != null && !mClaimRequestTrans.getVehicleTypeName().trim().equalsIgnoreCase("")) {
                        spnVehicleType.setText(mClaimRequestTrans.getVehicleTypeName().trim());
                    }

                }
            }
        }
    }

    /**
     * Binds each view field from the inflated layout, disables pull-to-refresh on the swipe
     * layout, shows the toolbar and sets the screen title. Every other method here relies on this
     * having run first.
     */
    private void findViews() {
        mSwipeRefreshLayout = findViewById(R.id.swiperefresh);
        mSwipeRefreshLayout.setEnabled(false);

        toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setVisibility(View.VISIBLE);

        tvTitle = (TextView) findViewById(R.id.tvTitle);
        tvTitle.setText(getString(R.string.lbl_claim_detail));

        ivBack = (ImageView) findViewById(R.id.ivBack);

        tvClaimDateValue = (TextView) findViewById(R.id.tvClaimDateValue);
        tvClear = (TextView) findViewById(R.id.tvClear);
        tvGenerateReport = (TextView) findViewById(R.id.tvGenerateReport);

        edtClaimAmount = (EditText) findViewById(R.id.edtClaimAmount);
        edtBillNo = (EditText) findViewById(R.id.edtBillNo);
        edtRemarks = (EditText) findViewById(R.id.edtRemarks);

        spnExpenseType = (TextView) findViewById(R.id.spnExpenseType);
        spnPurpose = (TextView) findViewById(R.id.spnPurpose);
        spnVehicleType = (TextView) findViewById(R.id.spnVehicleType);

        ivAttachBill = (ImageView) findViewById(R.id.ivAttachBill);
        ivCancel = (ImageView) findViewById(R.id.ivCancel);

        ivAttachOpeningKM = (ImageView) findViewById(R.id.ivAttachOpeningKM);
        ivCancelOpeningKM = (ImageView) findViewById(R.id.ivCancelOpeningKM);

        ivAttachClosingKM = (ImageView) findViewById(R.id.ivAttachClosingKM);
        ivCancelClosingKM = (ImageView) findViewById(R.id.ivCancelClosingKM);

        tvDepartureDateValue = (TextView) findViewById(R.id.tvDepartureDateValue);
        tvDepartureTimeValue = (TextView) findViewById(R.id.tvDepartureTimeValue);
        tvArrivalDateValue = (TextView) findViewById(R.id.tvArrivalDateValue);
        tvArrivalTimeValue = (TextView) findViewById(R.id.tvArrivalTimeValue);

        edtFromPlace = (EditText) findViewById(R.id.edtFromPlace);
        edtToPlace = (EditText) findViewById(R.id.edtToPlace);
        edtOpeningKMReading = (EditText) findViewById(R.id.edtOpeningKMReading);
        edtClosingKMReading = (EditText) findViewById(R.id.edtClosingKMReading);
        edtTotalDistance = (EditText) findViewById(R.id.edtTotalDistance);
        edtRatePerUnit = (EditText) findViewById(R.id.edtRatePerUnit);

        layoutBillNo = (LinearLayout) findViewById(R.id.layoutBillNo);
        layoutPlace = (LinearLayout) findViewById(R.id.layoutPlace);
        layoutKMReading = (LinearLayout) findViewById(R.id.layoutKMReading);
        layoutAttachBill = (LinearLayout) findViewById(R.id.layoutAttachBill);
        layoutKMImage = (LinearLayout) findViewById(R.id.layoutKMImage);
        layoutDepartureDateTime = (LinearLayout) findViewById(R.id.layoutDepartureDateTime);
        layoutArrivalDateTime = (LinearLayout) findViewById(R.id.layoutArrivalDateTime);
        layoutRate = (LinearLayout) findViewById(R.id.layoutRate);
    }

    /**
     * Turns a 24-hour hour and minute into zero-padded 12-hour text. The cases are: 0 becomes 12
     * AM, 12 stays 12 PM, 13 to 23 lose 12 and become PM, and 1 to 11 are AM. For example (9, 7)
     * gives "09:07 AM" and (0, 30) gives "12:30 AM". The result goes both to departureTime and to
     * its view.
     */
    private void updateDepartureTime(int hour, int min) {

        String timeSet = "";
        if (hour > 12) {
            hour -= 12;
            timeSet = "PM";
        } else if (hour == 0) {
            hour += 12;
            timeSet = "AM";
        } else if (hour == 12) {
            timeSet = "PM";
        } else {
            timeSet = "AM";
        }

        String minutes = "";
        // Minutes below 10 get a leading zero, so 5 becomes "05"; the hour is padded the same way
        // below.
        if (min < 10) {
            minutes = "0" + min;
        } else {
            minutes = String.valueOf(min);
        }

        String aTime = "";
        if (hour < 10) {
            aTime = "0" + hour + ":" + minutes + " " + timeSet;
        } else {
            aTime = hour + ":" + minutes + " " + timeSet;
        }
        mActivity.departureTime = aTime;
        tvDepartureTimeValue.setText(aTime);
    }

    /**
     * Same 24-hour to 12-hour conversion as updateDepartureTime, writing to arrivalTime and its
     * view; for example (23, 45) gives "11:45 PM" and (12, 0) gives "12:00 PM".
     */
    private void updateArrivalTime(int hour, int min) {

        String timeSet = "";
        if (hour > 12) {
            hour -= 12;
            timeSet = "PM";
        } else if (hour == 0) {
            hour += 12;
            timeSet = "AM";
        } else if (hour == 12) {
            timeSet = "PM";
        } else {
            timeSet = "AM";
        }

        String minutes = "";
        if (min < 10) {
            minutes = "0" + min;
        } else {
            minutes = String.valueOf(min);
        }

        String aTime = "";
        if (hour < 10) {
            aTime = "0" + hour + ":" + minutes + " " + timeSet;
        } else {
            aTime = hour + ":" + minutes + " " + timeSet;
        }
        mActivity.arrivalTime = aTime;
        tvArrivalTimeValue.setText(aTime);
    }

}
