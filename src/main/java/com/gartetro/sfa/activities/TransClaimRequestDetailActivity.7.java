package com.gartetro.sfa.activities;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.gartetro.sfa.R;
import com.gartetro.sfa.common.CustomLoaderDialog;
import com.gartetro.sfa.common.Logg;
import com.gartetro.sfa.common.SFA;
import com.gartetro.sfa.common.SessionManager;
import com.gartetro.sfa.common.Toast;
import com.gartetro.sfa.common.Utils;
import com.gartetro.sfa.pojo.ClaimRequestTrans;
import com.gartetro.sfa.pojo.DtDocData;
import com.gartetro.sfa.pojo.InOutPunchTimeForDateData;
import com.gartetro.sfa.pojo.InOutPunchTimeForDatePojo;
import com.gartetro.sfa.pojo.UploadDocPojo;
import com.gartetro.sfa.rest.ApiInterface;

import java.io.File;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Transport claim request detail screen: uploads attached documents for a transport
 * claim and loads the punch-in and punch-out times for a date.
 */
public class TransClaimRequestDetailActivity extends AppCompatActivity {
    private TransClaimRequestDetailActivity mActivity;
    private Utils utils;

    private ClaimRequestTrans mClaimRequestTrans = null;

    /**
     * Server records of the last accepted upload for each slot. Each stays null until an upload
     * for that slot succeeds.
     */
    public DtDocData billImage;
    public DtDocData openingKMImage;
    public DtDocData closingKMImage;
    public Bitmap selectedBillPhotos = null;
    public File selectedBillFiles = null;
    public Bitmap selectedOpeningKMPhotos = null;
    public File selectedOpeningKMFiles = null;
    public Bitmap selectedClosingKMPhotos = null;
    public File selectedClosingKMFiles = null;
    private ImageView ivAttachBill;
    private ImageView ivCancel;
    private ImageView ivAttachOpeningKM;
    private ImageView ivCancelOpeningKM;
    private ImageView ivAttachClosingKM;
    private ImageView ivCancelClosingKM;

    private Calendar calArrivalTime;
    private Calendar calDepartureTime;
    private TextView tvArrivalTimeValue;
    private TextView tvDepartureTimeValue;
    /**
     * An empty string means no time is set. The failure paths of getInOutPunchTimeForDate set
     * these back to "".
     */
    public String departureTime = "";
    public String arrivalTime = "";

    //region NOTE : Upload image
    private void uploadDocAPICall(final String fromImage, final Bitmap image, final File attachment) {
        // Uploads one attachment. Only after the server accepts it is the attachment stored in the
        // slot named by fromImage: "bill", "openingKM" or "closingKM", matched ignoring case. Any
        // other value is treated as a bill. On rejection or failure the local bitmap and file are
        // not stored, so the preview keeps showing the previous accepted upload.
        final CustomLoaderDialog mCustomLoaderDialog = new CustomLoaderDialog(mActivity);
        mCustomLoaderDialog.show(true);

        ApiInterface uploadImage = utils.getRetrofitClient().create(ApiInterface.class);

        // With a null attachment the list stays empty, and the request is still sent with only the
        // enterprise part.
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
                                     // Only the first returned record is used. An empty or missing
                                     // list leaves every slot unchanged and shows no message.
                                     if (response.body().getDtData() != null && response.body().getDtData().size() > 0) {
                                         if (fromImage.equalsIgnoreCase("bill")) {
                                             // The bitmap, file and server record are set
                                             // together, so the preview, the cancel button and the
                                             // claim all describe the same upload.
                                             selectedBillPhotos = image;
                                             selectedBillFiles = attachment;

                                             billImage = response.body().getDtData().get(0);
                                             ivAttachBill.setImageBitmap(selectedBillPhotos);
                                             ivCancel.setVisibility(View.VISIBLE);
                                             ivCancel.setEnabled(true);
                                             mClaimRequestTrans.setBillImage(billImage);

                                             // The claim's path and description are overwritten
                                             // only by non-null values. A missing field keeps
                                             // whatever the claim already held.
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
                                             // This is the fallback for an unrecognised fromImage,
                                             // and it repeats the bill branch exactly.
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
                                     // Response code -333 ends the session. The login flag and
                                     // stored session are cleared. The login screen then starts as
                                     // the root of a new task, so back cannot return to this
                                     // screen.
                                     SessionManager.setLogin(false);
                                     utils.clearSession();

                                     Intent intent = new Intent(mActivity, LoginActivity.class);
                                     intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
                                     startActivity(intent);
                                     mActivity.finish();
                                 } else {
                                     // Any other code shows the server's message and leaves all
                                     // attachment slots unchanged.
                                     Toast.showShortToast(mActivity, response.body().getResponseMsg());
                                 }
                             } else {
                                 Toast.showShortToast(mActivity, getString(R.string.lbl_no_response_from_server));
                             }
                         }

                         @Override
                         public void onFailure(Call<UploadDocPojo> call, Throwable t) {
                             // The loader is hidden before the toast so the message is not shown
                             // under a blocking dialog.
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
        // Fills one time field from the employee's punch record for attendanceDate. A "departure"
        // request takes the in-punch time, and an "arrival" request takes the out-punch time. Any
        // other value of from still makes the call, but only shows a toast on failure and changes
        // no field.
        final CustomLoaderDialog mCustomLoaderDialog = new CustomLoaderDialog(mActivity);
        mCustomLoaderDialog.show(false);

        ApiInterface mInOutPunchTimeForDate = utils.getRetrofitClient().create(ApiInterface.class);
        Call<InOutPunchTimeForDatePojo> call =
                mInOutPunchTimeForDate.getEmpInOutPunchTimeForDate(SessionManager.getEnterprise(),
                                                                   SessionManager.getEmployeeId(),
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
                                // A missing, null or blank in-time leaves the departure field as
                                // it was instead of clearing it.
                                if (response.body().getInOutPunchTimeForDateData().get(0) != null &&
                                        response.body().getInOutPunchTimeForDateData().get(0).getInTime() != null &&
                                        !response.body().getInOutPunchTimeForDateData().get(0).getInTime().trim().equalsIgnoreCase("")) {
                                    // If parsing fails, the calendar keeps its earlier value, and
                                    // that older time is still passed to updateDepartureTime.
                                    try {
                                        calDepartureTime.setTime(SFA.sdf_server_time.parse(response.body()
                                                                                                   .getInOutPunchTimeForDateData()
                                                                                                   .get(0).getInTime().trim()));
                                    } catch (ParseException e) {
                                        e.printStackTrace();
                                    }

                                    // Only the hour and minute go on to updateDepartureTime; the
                                    // date part of the parsed value is not used.
                                    int hour = calDepartureTime.get(Calendar.HOUR_OF_DAY);
                                    int minute = calDepartureTime.get(Calendar.MINUTE);

                                    updateDepartureTime(hour, minute);
                                }
                            } else if (from.equalsIgnoreCase("arrival")) {
                                // A missing, null or blank out-time leaves the arrival field as it
                                // was instead of clearing it.
                                if (response.body().getInOutPunchTimeForDateData().get(0) != null &&
                                        response.body().getInOutPunchTimeForDateData().get(0).getOutTime() != null &&
                                        !response.body().getInOutPunchTimeForDateData().get(0).getOutTime().trim().equalsIgnoreCase("")) {
                                    // If parsing fails, the calendar keeps its earlier value, and
                                    // that older time is still passed to updateArrivalTime.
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
                        // A code other than "1" shows the server message and resets only the
                        // requested field. The calendar goes back to the current time, and both
                        // the stored string and the label are emptied.
                        Toast.showShortToast(mActivity, response.body().getResponseMsg());
                        if (from.equalsIgnoreCase("departure")) {
                            // The calendar is replaced with a fresh instance rather than adjusted,
                            // so it starts again from the current time.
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
                    // With no response body, the same reset happens as for a rejected request,
                    // after the generic no-response message.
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

                // A network failure also resets the requested field, so the earlier time is not
                // left beside the error message.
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
}
