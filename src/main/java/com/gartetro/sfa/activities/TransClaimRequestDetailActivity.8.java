package com.gartetro.sfa.activities;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.util.Base64;
import android.widget.EditText;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import com.gartetro.sfa.R;
import com.gartetro.sfa.common.Constants;
import com.gartetro.sfa.common.CustomLoaderDialog;
import com.gartetro.sfa.common.Toast;
import com.gartetro.sfa.common.Utils;
import com.gartetro.sfa.extras.ImageCompressionUtil;
import com.gartetro.sfa.pojo.ClaimRequestTrans;
import com.gartetro.sfa.pojo.DtDocData;
import com.gartetro.sfa.pojo.DtExpenseTypeData;
import com.gartetro.sfa.pojo.DtPurposeData;
import com.gartetro.sfa.pojo.DtVehicleTypeData;

import java.io.ByteArrayOutputStream;
import java.io.File;

/**
 * Screen for one claim line; on save it builds a new ClaimRequestTrans and stores it in a static
 * list owned by CreateClaimRequestActivity or ClaimRequestDetailActivity.
 */
public class TransClaimRequestDetailActivity extends AppCompatActivity {

    private ImageCompressionUtil mImageCompressionUtil;
    private TransClaimRequestDetailActivity mActivity;
    private Utils utils;

    /**
     * Passed unchanged to uploadDocAPICall once a picked image is compressed.
     */
    private String fromImage = "";
    /**
     * "create" adds the line and "update" replaces the one at position; any other value stores
     * nothing.
     */
    public String from = "";

    public DtExpenseTypeData selectedExpenseType = null;
    public DtPurposeData selectedPurpose = null;
    public DtVehicleTypeData selectedVehicleType = null;

    /**
     * Each photo counts as newly picked only when both its Bitmap and its File are set.
     */
    public Bitmap selectedBillPhotos = null;
    public File selectedBillFiles = null;

    public Bitmap selectedOpeningKMPhotos = null;
    public File selectedOpeningKMFiles = null;

    public Bitmap selectedClosingKMPhotos = null;
    public File selectedClosingKMFiles = null;

    public DtDocData billImage;
    public DtDocData openingKMImage;
    public DtDocData closingKMImage;

    /**
     * These flags decide which fields are copied on save; unflagged fields stay unset.
     */
    public boolean IsBillDetailReq = false;
    public boolean IsBillRequired = false;
    public boolean IsArrivalDepartureTimeReq = false;
    public boolean IsFromToPlaceReq = false;
    public boolean IsStartStopMilageReq = false;
    public boolean IsStartStopImageReq = false;
    public boolean IsPurposeReq = false;
    public boolean IsVehicleTypeReq = false;

    private ClaimRequestTrans mClaimRequestTrans = null;

    /**
     * Index of the line replaced when from is "update".
     */
    private int position = 0;

    private TextView tvClaimDateValue, tvDepartureDateValue, tvDepartureTimeValue, tvArrivalDateValue, tvArrivalTimeValue;
    private EditText edtClaimAmount, edtBillNo;
    private EditText edtFromPlace, edtToPlace;
    private EditText edtRemarks, edtTotalDistance, edtRatePerUnit, edtOpeningKMReading, edtClosingKMReading;

    public class ImageCompression extends AsyncTask<String, Void, String> {

        @Override
        protected String doInBackground(String... strings) {
            // A missing or null path yields null, which onPostExecute ignores.
            if (strings.length == 0 || strings[0] == null)
                return null;

            return mImageCompressionUtil.compressImage(strings[0]);
        }

        protected void onPostExecute(String imagePath) {
            // imagePath is path of new compressed image.
            if (imagePath != null && !imagePath.trim().equalsIgnoreCase("")) {
                Bitmap mBitmap = BitmapFactory.decodeFile(new File(imagePath).getAbsolutePath());

                // Scaled to Constants.REQUIRED_SIZE before upload; the File still points at the
                // compressed image.
                Bitmap resizedBitmap = utils.getResizedBitmap(mBitmap, Constants.REQUIRED_SIZE);
                File imageFile = new File(imagePath);
                // Without connectivity the image is not uploaded or queued, only a toast is shown.
                if (utils.isConnectingToInternet(mActivity)) {
                    uploadDocAPICall(fromImage, resizedBitmap, imageFile);
                } else
                    Toast.showShortToast(mActivity, getString(R.string.lbl_no_internet));
            }
        }
    }

    /**
     * Views are read in onPreExecute on the UI thread; only image encoding and list updates run in
     * doInBackground.
     */
    private class NavigateProcessing extends AsyncTask<Void, Void, Boolean> {
        private ClaimRequestTrans mLocalClaimRequestTrans;
        private CustomLoaderDialog mCustomLoaderDialog;

        @Override
        protected void onPreExecute() {
            mCustomLoaderDialog = new CustomLoaderDialog(mActivity);
            mCustomLoaderDialog.show(false);

            // A fresh object is filled so the stored line changes only when it is put into the
            // list.
            mLocalClaimRequestTrans = new ClaimRequestTrans();
            if (selectedExpenseType != null) {
                if (selectedExpenseType.getId() != null && !selectedExpenseType.getId().trim().equalsIgnoreCase("")) {
                    mLocalClaimRequestTrans.setClaimTypeID(selectedExpenseType.getId());
                }
                if (selectedExpenseType.getName() != null && !selectedExpenseType.getName().trim().equalsIgnoreCase(""))
                    mLocalClaimRequestTrans.setClaimTypeName(selectedExpenseType.getName());
            }

            mLocalClaimRequestTrans.setBillAmount(edtClaimAmount.getText().toString().trim());
            mLocalClaimRequestTrans.setClaimDate(tvClaimDateValue.getText().toString().trim());

            // selectedPurpose must be non-null whenever IsPurposeReq is set.
            if (IsPurposeReq) {
                mLocalClaimRequestTrans.setPurposeId(selectedPurpose.getId());
                mLocalClaimRequestTrans.setPurposeName(selectedPurpose.getName());
            }

            if (IsBillDetailReq) {
                mLocalClaimRequestTrans.setBillNo(edtBillNo.getText().toString().trim());
            }

            if (IsArrivalDepartureTimeReq) {
                mLocalClaimRequestTrans.setDepartureDate(tvDepartureDateValue.getText().toString().trim());
                // Dates are kept as displayed, while times go through convertTo24Hour.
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

            // selectedVehicleType must be non-null whenever IsVehicleTypeReq is set.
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
            if (IsBillRequired) {
                if (selectedBillPhotos != null && selectedBillFiles != null) {
                    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                    // PNG is lossless, so Constants.COMPRESS_PERCENTAGE does not change the output
                    // here.
                    selectedBillPhotos.compress(Bitmap.CompressFormat.PNG, Constants.COMPRESS_PERCENTAGE, byteArrayOutputStream);
                    byte[] byteArray = byteArrayOutputStream.toByteArray();
                    // Base64.DEFAULT adds line breaks into the encoded text.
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

            if (IsStartStopImageReq) {
                // Opening and closing photos are handled separately, so one can be replaced while
                // the other keeps its earlier value.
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
                // detail list gets the line at the front. When both are empty or null, the new
                // line is stored nowhere.
                if (from.equalsIgnoreCase("create")) {
                    if (CreateClaimRequestActivity.masterClaimRequestList != null && CreateClaimRequestActivity.masterClaimRequestList.size() > 0)
                        CreateClaimRequestActivity.masterClaimRequestList.add(mLocalClaimRequestTrans);
                    else if (ClaimRequestDetailActivity.selectedClaimRequestList != null && ClaimRequestDetailActivity.selectedClaimRequestList.size() > 0)
                        ClaimRequestDetailActivity.selectedClaimRequestList.add(0, mLocalClaimRequestTrans);
                } else if (from.equalsIgnoreCase("update")) {
                    // The size check keeps position in range; removing and then adding at the same
                    // index keeps the order of the others.
                    if (CreateClaimRequestActivity.masterClaimRequestList != null && CreateClaimRequestActivity.masterClaimRequestList.size() > position) {
                        CreateClaimRequestActivity.masterClaimRequestList.remove(position);
                        CreateClaimRequestActivity.masterClaimRequestList.add(position, mLocalClaimRequestTrans);
                    } else if (ClaimRequestDetailActivity.selectedClaimRequestList != null && ClaimRequestDetailActivity.selectedClaimRequestList.size() > position) {
                        ClaimRequestDetailActivity.selectedClaimRequestList.remove(position);
                        ClaimRequestDetailActivity.selectedClaimRequestList.add(position, mLocalClaimRequestTrans);
                    }
                }
            }

            // Always true, so onPostExecute decides only on the loader state.
            return true;
        }

        @Override
        protected void onPostExecute(Boolean result) {
            if (result) {
                // The result is set and the screen closed only while the loader is still showing;
                // otherwise the activity stays open.
                if (mCustomLoaderDialog != null && mCustomLoaderDialog.isShowing()) {
                    mCustomLoaderDialog.hide();
                    Intent returnIntent = new Intent();
                    setResult(Activity.RESULT_OK, returnIntent);
                    finish();
                    overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
                }
            }
        }
    }

}
