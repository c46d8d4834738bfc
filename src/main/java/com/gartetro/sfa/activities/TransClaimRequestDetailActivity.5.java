package com.gartetro.sfa.activities;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import com.gartetro.sfa.R;
import com.gartetro.sfa.common.SFA;
import com.gartetro.sfa.common.Toast;
import com.gartetro.sfa.common.Utils;
import com.gartetro.sfa.pojo.ClaimRequestTrans;
import com.gartetro.sfa.pojo.DtDocData;
import java.io.File;
import java.io.InputStream;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class TransClaimRequestDetailActivity extends AppCompatActivity {

    private TransClaimRequestDetailActivity mActivity;

    private int TAKE_PICTURE = 1;
    private int FROM_GALLERY = 2;
    private String imageFilePath;
    private String fromImage = "";

    private TextView tvDepartureDateValue;
    private TextView tvDepartureTimeValue;
    private TextView tvArrivalDateValue;
    private TextView tvArrivalTimeValue;
    private EditText edtOpeningKMReading;
    private EditText edtClosingKMReading;
    private EditText edtTotalDistance;
    private ImageView ivAttachBill;
    private ImageView ivAttachOpeningKM;
    private ImageView ivAttachClosingKM;
    private ImageView ivCancel;
    private ImageView ivCancelOpeningKM;
    private ImageView ivCancelClosingKM;

    private TextView tvTitle;

    public String departureDate = "";
    public String departureTime = "";
    public String arrivalDate = "";
    public String arrivalTime = "";
    public String openingKMReading = "";
    public String closingKMReading = "";
    public String totalDistance = "";

    public Bitmap selectedBillPhotos = null;
    public File selectedBillFiles = null;

    public Bitmap selectedOpeningKMPhotos = null;
    public File selectedOpeningKMFiles = null;

    public Bitmap selectedClosingKMPhotos = null;
    public File selectedClosingKMFiles = null;

    private Utils utils;

    private ClaimRequestTrans mClaimRequestTrans = null;

    public DtDocData billImage;
    public DtDocData openingKMImage;
    public DtDocData closingKMImage;

    private Calendar calDepartureDate;
    private Calendar calArrivalDate;

    /**
     * Formats a 24-hour picker time as "hh:mm AM/PM" and stores and shows it as the departure
     * time. For example, 0:05 -> "12:05 AM", 12:00 -> "12:00 PM", 13:30 -> "01:30 PM".
     */
    private void updateDepartureTime(int hours, int mins) {

        String timeSet = "";
        // Hours 13-23 become 1-11 PM, 0 becomes 12 AM, and 12 stays 12 PM.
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
        // Two-digit hours keep the text in the "hh:mm a" shape that convertTo24Hour parses.
        if (hours < 10) {
            strHrs = "0" + hours;
        } else {
            strHrs = String.valueOf(hours);
        }

        aTime = new StringBuilder().append(strHrs).append(':')
                .append(minutes).append(" ").append(timeSet).toString();
        departureTime = aTime;
        tvDepartureTimeValue.setText(aTime);

    }

    /**
     * Same conversion as updateDepartureTime, stored as the arrival time.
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
     * Opens a date picker for "departure" or "arrival" (case-insensitive); any other type shows
     * nothing. If a date was already chosen, the calendar is first set from the displayed text so
     * the dialog opens on that date. If parsing fails, the calendar keeps its previous value.
     */
    private void openDatePicker(String type) {

        if (type.equalsIgnoreCase("departure")) {
            if ((departureDate != null) && (!departureDate.equalsIgnoreCase(""))) {
                try {
                    // Parses the TextView text rather than departureDate, so the shown text must
                    // stay in SFA.sdf_date format.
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

            // A departure date cannot be later than today. The arrival picker below sets no such
            // limit.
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
     * Only RESULT_OK is handled, so a cancelled pick or capture leaves the current attachments as
     * they are. fromImage tells the upload which slot the picture belongs to.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == Activity.RESULT_OK) {

            if (requestCode == FROM_GALLERY) {

                Uri selectedImage = data.getData();
                InputStream imageStream = null;
                try {
                    imageStream = getContentResolver().openInputStream(selectedImage);

                    Bitmap bm1 = BitmapFactory.decodeStream(imageStream);
                    // Resized with a limit of 300, then forced to 150x150 whatever the source's
                    // aspect ratio.
                    bm1 = utils.getResizedBitmap(bm1, 300);
                    bm1 = Bitmap.createScaledBitmap(bm1, 150, 150, true);

                    imageStream.close();

                    // The upload needs a File, so the path is looked up from the MediaStore DATA
                    // column of the picked URI.
                    String filePath = getRealPathFromURI(selectedImage);

                    File file = new File(filePath.toString());

                    // Without a connection the picked image is dropped after the toast, and the
                    // user has to pick it again.
                    if (utils.isConnectingToInternet(mActivity)) {
                        uploadDocAPICall(fromImage, bm1, file);
                    } else {
                        Toast.showShortToast(mActivity, getString(R.string.lbl_no_internet));
                    }


                } catch (Exception e) {
                    e.printStackTrace();
                }

            } else if (requestCode == TAKE_PICTURE) {

                // Reads imageFilePath, so it must still hold the path the camera was asked to
                // write to.
                new ImageCompression().execute(imageFilePath);

            }

        }

    }

    /**
     * Returns the MediaStore DATA value of the first row for this URI. It only works for URIs the
     * content resolver can answer with that column.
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
                // Removing a slot clears its bitmap, its file, its uploaded DtDocData and the path
                // saved on mClaimRequestTrans. Nothing of the old attachment stays on the claim.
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
     * form, e.g. "11:00 PM" -> "23:00". No locale is given, so the AM/PM text must match the
     * default locale's markers.
     */
    public static String convertTo24Hour(String Time) {

        DateFormat f1 = new SimpleDateFormat("hh:mm a"); //11:00 pm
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
     * Keeps total distance equal to closing minus opening reading whenever either field changes.
     * For example, opening 1200 and closing 1254.5 give "54.50". A closing reading below the
     * opening one gives a negative total. If either field is empty, the total falls back to the
     * one saved on mClaimRequestTrans, or to blank.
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

                // Cached so the closing-reading watcher can use it. Each watcher reads the other
                // field only through these cached strings.
                openingKMReading = edtOpeningKMReading.getText().toString().trim();

                if (!openingKMReading.equalsIgnoreCase("") &&
                        !closingKMReading.equalsIgnoreCase("")) {

                    double determine = Double.parseDouble(closingKMReading) - Double.parseDouble(openingKMReading);
                    totalDistance = String.valueOf(determine);

                    if (!totalDistance.equalsIgnoreCase("")) {
                        // Shown with two decimals. String.format uses the default locale, so the
                        // decimal separator follows it.
                        edtTotalDistance.setText(String.format("%.2f", Double.parseDouble(totalDistance)));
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

        edtClosingKMReading.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

                // Cached for the opening-reading watcher in the same way.
                closingKMReading = edtClosingKMReading.getText().toString().trim();

                if (!openingKMReading.equalsIgnoreCase("") &&
                        !closingKMReading.equalsIgnoreCase("")) {

                    if (!openingKMReading.equalsIgnoreCase("") &&
                            !closingKMReading.equalsIgnoreCase("")) {

                        closingKMReading = edtClosingKMReading.getText().toString().trim();

                        double determine = Double.parseDouble(closingKMReading) - Double.parseDouble(openingKMReading);
                        totalDistance = String.valueOf(determine);

                        if (!totalDistance.equalsIgnoreCase("")) {
                            edtTotalDistance.setText(String.format("%.2f", Double.parseDouble(totalDistance)));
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

}
