package com.gartetro.sfa.activities;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;

import com.squareup.picasso.Picasso;
import com.gartetro.sfa.R;
import com.gartetro.sfa.adapters.ExpenseTypeListAdapter;
import com.gartetro.sfa.adapters.PurposeListAdapter;
import com.gartetro.sfa.adapters.VehicleTypeListAdapter;
import com.gartetro.sfa.common.SessionManager;
import com.gartetro.sfa.common.Toast;
import com.gartetro.sfa.common.Utils;
import com.gartetro.sfa.pojo.ClaimRequestTrans;
import com.gartetro.sfa.pojo.DtDocData;
import com.gartetro.sfa.pojo.DtPurposeData;
import com.gartetro.sfa.pojo.DtVehicleTypeData;
import java.io.File;
import java.util.ArrayList;

/**
 * Screen for one travel claim line, showing its dates, places, kilometre readings, rate, amount
 * and three attachments (bill, opening KM, closing KM). The "from" extra picks the mode: "update"
 * fills editable fields, "view" fills them and locks them.
 */
public class TransClaimRequestDetailActivity extends AppCompatActivity {

    private TransClaimRequestDetailActivity mActivity;
    private Utils utils;

    private ImageView ivAttachBill, ivCancel;

    private TextView tvClear, tvGenerateReport;

    private TextView tvClaimDateValue;
    private EditText edtClaimAmount;
    /**
     * These public strings hold the form values as entered or loaded. "" means no value, never
     * null.
     */
    public String claimDate = "", claimAmount = "";
    private EditText edtBillNo;
    public String billNo = "";
    private EditText edtRemarks;
    public String remarks = "";

    private TextView tvDepartureDateValue, tvDepartureTimeValue,
            tvArrivalDateValue, tvArrivalTimeValue;
    public String departureDate = "", departureTime = "",
            arrivalDate = "", arrivalTime = "";

    private EditText edtFromPlace;
    public String fromPlace = "";

    private EditText edtToPlace;
    public String toPlace = "";

    private EditText edtOpeningKMReading;
    public String openingKMReading = "";

    private EditText edtClosingKMReading;
    public String closingKMReading = "";

    private EditText edtTotalDistance;
    public String totalDistance = "";

    private EditText edtRatePerUnit;
    public String ratePerUnit = "";

    private Spinner spnExpenseType, spnPurpose, spnVehicleType;
    private ExpenseTypeListAdapter mExpenseTypeListAdapter;
    private PurposeListAdapter mPurposeListAdapter;
    private VehicleTypeListAdapter mVehicleTypeListAdapter;

    private ImageView ivAttachOpeningKM, ivCancelOpeningKM,
            ivAttachClosingKM, ivCancelClosingKM;

    private LinearLayout layoutKMReading, layoutTotalDistance, layoutBillNo;

    /**
     * All default to "", so equalsIgnoreCase checks on them are safe even when the extra is
     * absent.
     */
    public String from = "", req_emp_id = "", Id = "", strAction = "", Status = "";
    /**
     * Indexes into the shared LandingPageActivity lists, kept equal to the matching spinner
     * selection. They stay 0 when no id matches.
     */
    public int selectedExpenseTypePos = 0, selectedPurposePos = 0, selectedVehicleTypePos = 0;

    /**
     * One slot per attachment: bill, opening KM, closing KM. The Bitmap is what is shown, the File
     * is the picked file, and DtDocData is the record's document entry. They are set together only
     * when the record carries a locally picked file.
     */
    public Bitmap selectedBillPhotos = null,
            selectedOpeningKMPhotos = null, selectedClosingKMPhotos = null;
    public File selectedBillFiles = null,
            selectedOpeningKMFiles = null, selectedClosingKMFiles = null;
    public DtDocData billImage = null,
            openingKMImage = null, closingKMImage = null;

    private ClaimRequestTrans mClaimRequestTrans = null;
    /**
     * Index of the record in whichever shared claim list supplied it. It stays 0 when the
     * "position" extra is absent.
     */
    private int position = 0;

    /**
     * Must run after mActivity, utils and every view field are assigned, because it reads them
     * directly. Nothing happens when the intent has no extras.
     */
    private void receiveIntentData() {
        Bundle bundle = getIntent().getExtras();

        if (bundle != null) {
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

            // With a "position" extra, the record comes from a shared static list.
            // CreateClaimRequestActivity's list is tried before ClaimRequestDetailActivity's. The
            // size() > position check keeps get() in range, and a blank record is used when
            // neither list is long enough.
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

            // Id, strAction and Status are taken only when non-empty and stored trimmed. A
            // whitespace-only value passes the emptiness check and ends up as "".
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

            // Masters are requested here whenever there is a connection, before the mode branch
            // below. Offline, only a short toast is shown and loading goes on with whatever shared
            // lists already exist.
            if (utils.isConnectingToInternet(mActivity)) {
                mastersExpenseAPICall(from);
            } else {
                Toast.showShortToast(mActivity, getString(R.string.lbl_no_internet));
            }

            // "update" fills the fields from the record without trimming and leaves them editable.
            // Any mode other than "update" or "view" leaves every field at its blank default.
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

                // Assumes the stored amount parses as a number. For example, "1500" is shown as
                // "1500.00" and "12.5" as "12.50".
                if (!claimAmount.equalsIgnoreCase("")) {
                    edtClaimAmount.setText(String.format("%.2f",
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
                    // Expects "HH:mm" or longer. "09:30" gives updateDepartureTime(9, 30), and
                    // "09:30:00" uses only the first two parts. A value without ':' skips the
                    // call, so departureTime keeps its previous value.
                    String[] separated = mClaimRequestTrans.getDepartureTime().split(":");

                    if (separated.length > 1) {
                        updateDepartureTime(Integer.parseInt(separated[0]),
                                Integer.parseInt(separated[1]));
                    }
                } else {
                    departureTime = "";
                }
                // The label is filled from departureTime after the call, so it shows whatever
                // updateDepartureTime left in that field.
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

                // A non-null Ath_File marks a bill picked on this device and not yet uploaded.
                // Ath_Path then holds the image as Base64 and is decoded locally. Otherwise
                // Ath_Path is a server-relative path and is loaded over the network.
                if (mClaimRequestTrans.getAth_File() != null) {
                    if (mClaimRequestTrans.getAth_Path() != null &&
                            !mClaimRequestTrans.getAth_Path().equalsIgnoreCase("")) {
                        byte[] decodedString = Base64.decode(mClaimRequestTrans.getAth_Path(), Base64.DEFAULT);
                        selectedBillPhotos = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);

                        selectedBillFiles = mClaimRequestTrans.getAth_File();

                        billImage = mClaimRequestTrans.getBillImage();

                        // decodeByteArray returns null for bytes it cannot decode. In that case
                        // the image view and cancel button are left unchanged.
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
                            // Every "API/" is removed from the service URL to get the file root.
                            // For example, "base/API/" plus "docs/a.jpg" gives "base/docs/a.jpg".
                            // With no stored URL, the relative path is used alone.
                            imgurl = SessionManager.getURL().trim().replace("API/", "");
                        }

                        imgurl = imgurl + mClaimRequestTrans.getAth_Path().trim();

                        Picasso.with(mActivity)
                                .load(imgurl)
                                .placeholder(R.drawable.progress_animation)
                                .into(ivAttachBill);

                        // A server-side image cannot be removed from here, so its cancel button
                        // stays hidden. The image view stays enabled so a replacement can be
                        // attached.
                        ivCancel.setVisibility(View.GONE);

                        ivAttachBill.setEnabled(true);
                        ivAttachBill.setClickable(true);
                    }
                }

                // Same local-versus-server rule as the bill, applied to the opening KM photo. Here
                // OpeningKMFileImage marks a local file and OpeningKMFile holds either Base64 or
                // the server path.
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

                // Same rule for the closing KM photo, using ClosingKMFileImage and ClosingKMFile.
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

                // The spinner position is found by a case-insensitive id match against the shared
                // expense list, and the first match wins. If the list is empty, masters are
                // requested again instead of selecting anything.
                if (mClaimRequestTrans.getClaimTypeID() != null &&
                        !mClaimRequestTrans.getClaimTypeID().equalsIgnoreCase("")) {
                    if (LandingPageActivity.mExpenseTypeList != null &&
                            LandingPageActivity.mExpenseTypeList.size() > 0) {
                        for (int expTypeCount = 0;
                             expTypeCount < LandingPageActivity.mExpenseTypeList.size(); expTypeCount++) {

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

                // Same id lookup for purpose. If the shared list is empty, a minimal list is built
                // so the record's own purpose can still be shown.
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
                        // This replaces LandingPageActivity's shared list, so other screens
                        // reading it afterwards see only these two entries. Index 0 is the
                        // "select" placeholder with an empty id, and index 1 is the record's
                        // purpose.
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
                        // Applies the current index first (0 unless set earlier). The loop below
                        // then moves the selection to the record's entry, normally index 1.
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

                // Vehicle type follows the same rule as purpose: match by id in the shared list,
                // or build a two-entry list when it is empty.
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
                        // Replaces the shared vehicle type list with a placeholder at index 0 and
                        // the record's vehicle type at index 1.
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

                        // The loop variable is named purposeCount but indexes the vehicle type
                        // list.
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

                // Assumes the stored rate parses as a number. For example, "8" is shown as "8.00".
                if (!ratePerUnit.equalsIgnoreCase("")) {
                    edtRatePerUnit.setText(String.format("%.2f",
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

                // Assumes a numeric distance. For example, "42" is shown as "42.00".
                if (!totalDistance.equalsIgnoreCase("")) {
                    edtTotalDistance.setText(String.format("%.2f",
                            Double.parseDouble(totalDistance)));
                } else {
                    edtTotalDistance.setText(totalDistance);
                }
            } else if ((mClaimRequestTrans != null) &&
                    from.equalsIgnoreCase("view")) {

                // In view mode, hiding these two actions leaves no way to clear or submit the
                // form.
                tvClear.setVisibility(View.GONE);
                tvGenerateReport.setVisibility(View.GONE);

                // In view mode every value is trimmed before its emptiness check, so
                // whitespace-only values count as empty. Each field is disabled right after it is
                // filled.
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
                    edtClaimAmount.setText(String.format("%.2f",
                            Double.parseDouble(claimAmount)));
                } else {
                    edtClaimAmount.setText(claimAmount);
                }
                edtClaimAmount.setEnabled(false);

                if (mClaimRequestTrans.getBillNo() != null &&
                        !mClaimRequestTrans.getBillNo().trim().equalsIgnoreCase("")) {
                    billNo = mClaimRequestTrans.getBillNo().trim();

                    // The bill number row is shown only when a bill number exists, and otherwise
                    // keeps its layout default.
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
                    // A non-empty opening reading is what makes the KM section visible. The
                    // closing reading alone does not.
                    openingKMReading = mClaimRequestTrans.getOpeningKM().trim();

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
                    edtTotalDistance.setText(String.format("%.2f",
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
                    edtRatePerUnit.setText(String.format("%.2f",
                            Double.parseDouble(ratePerUnit)));
                } else {
                    edtRatePerUnit.setText(ratePerUnit);
                }
                edtRatePerUnit.setEnabled(false);

                // View mode always loads attachments from the server path and ignores any local
                // file. Both image and cancel controls are disabled whether or not an image
                // exists.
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

                // Same server-only display and locking for the opening KM photo.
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

                // Same server-only display and locking for the closing KM photo.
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

                // Ids are trimmed on both sides before matching here. A spinner is disabled only
                // when a match is found, so with no match it keeps its default enabled state.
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

                // Unlike update mode, an empty purpose list triggers a masters request instead of
                // building a local list.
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

                // An empty vehicle type list also triggers a masters request here, with no local
                // fallback list.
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

}
