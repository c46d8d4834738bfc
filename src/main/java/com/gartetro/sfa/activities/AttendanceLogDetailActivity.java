/*
 * Shows one attendance punch passed in the launching intent: the date as title, the punch mode and
 * time, an optional photo and, when the record holds nonzero numeric coordinates, a looked-up
 * address and a map marker. onCreate fills the text and photo straight from the
 * DayActivityMasterTran extra, then after a one-second delay parses the coordinates into fields,
 * looks up the address and asks the MapView for its map. The map callback starts
 * GetInTimeLocationProcessing once; it builds a LatLng from those fields off the main thread, and
 * its onPostExecute places a titled marker and zooms the camera. The coordinate and address fields
 * are written before the map is requested, so the task always sees them set.
 */
package com.gartetro.sfa.activities;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.squareup.picasso.Picasso;
import com.gartetro.sfa.R;
import com.gartetro.sfa.common.Constants;
import com.gartetro.sfa.common.CustomLoaderDialog;
import com.gartetro.sfa.common.Logg;
import com.gartetro.sfa.common.SessionManager;
import com.gartetro.sfa.common.Utils;
import com.gartetro.sfa.pojo.DayActivityMasterTran;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class AttendanceLogDetailActivity extends AppCompatActivity implements Constants {

    private LatLng inTimeLatLngSrc;
    private AttendanceLogDetailActivity mActivity;
    private Utils utils;
    private LinearLayout layoutInLocation;
    private ImageButton iBtnBack;
    private GoogleMap mMapInTime;
    private MapView mapInTime;
    private TextView tvLocation, tvTitle, tvBasic;
    private String date = "";
    private ImageView ivImage;
    private double inTimeSourceLat = 0, inTimeSourceLng = 0;
    private CardView cardMap;

    private CustomLoaderDialog mCustomLoaderInTimeDialog;
    private GetInTimeLocationProcessing mGetInTimeLocationProcessing;
    private String inTimeAddress = "";

    /**
     * The server time is parsed with "kk" (hour of day 1-24) and shown in 12-hour form, e.g.
     * "14:05:09" becomes "02:05:09 PM" in an English locale.
     */
    private final SimpleDateFormat sdf_time_server = new SimpleDateFormat("kk:mm:ss");
    private final SimpleDateFormat sdf_time_display = new SimpleDateFormat("hh:mm:ss a");

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_attendance_log_detail);

        mActivity = AttendanceLogDetailActivity.this;

        utils = new Utils();
        utils.hideKeyBoard(mActivity);

        findViews();
        // The MapView needs its own onCreate with the saved state before getMapAsync is used in
        // the delayed step below.
        mapInTime.onCreate(savedInstanceState);

        if (getIntent().getExtras() != null) {
            // The date is only shown as the title, and only when the record extra is present.
            date = getIntent().getStringExtra("AttendanceDate");
            DayActivityMasterTran attendanceLog = (DayActivityMasterTran) getIntent().getSerializableExtra("data");

            if (attendanceLog != null) {
                tvTitle.setText(date);
                try {
                    // The mode is matched case-insensitively against string resources; a key of
                    // "in" is labelled Break End and "out" Break Start, and an unmatched mode
                    // leaves tvBasic with its layout text.
                    if (attendanceLog.getMode().equalsIgnoreCase(getString(R.string.lbl_key_day_start))) {
                        tvBasic.setText("Day Start : " + sdf_time_display.format(sdf_time_server.parse(attendanceLog.getInOutPunchTime())));
                    } else if (attendanceLog.getMode().equalsIgnoreCase(getString(R.string.lbl_key_in))) {
                        tvBasic.setText("Break End : " + sdf_time_display.format(sdf_time_server.parse(attendanceLog.getInOutPunchTime())));
                    } else if (attendanceLog.getMode().equalsIgnoreCase(getString(R.string.lbl_key_out))) {
                        tvBasic.setText("Break Start : " + sdf_time_display.format(sdf_time_server.parse(attendanceLog.getInOutPunchTime())));
                    } else if (attendanceLog.getMode().equalsIgnoreCase(getString(R.string.lbl_key_day_end))) {
                        tvBasic.setText("Day End : " + sdf_time_display.format(sdf_time_server.parse(attendanceLog.getInOutPunchTime())));
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }

                if (attendanceLog.getImage() != null) {
                    if (!attendanceLog.getImage().trim().equalsIgnoreCase("")) {
                        String path = "";
                        // The image URL is the session URL with every "API/" removed,
                        // case-insensitively, plus the record's relative path, e.g. base "X/Api/"
                        // and image "img/a.jpg" give "X/img/a.jpg"; with an empty session URL the
                        // relative path is used alone.
                        if (!SessionManager.getURL().trim().equalsIgnoreCase("")) {
                            // Strip the "API/" segment (case-insensitive) to get the site root for images
                            Pattern p = Pattern.compile("API/", Pattern.LITERAL | Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE);
                            Matcher m = p.matcher(SessionManager.getURL().trim());
                            path = m.replaceAll(Matcher.quoteReplacement(""));
                        }
                        path = path + attendanceLog.getImage().trim();

                        Logg.e("PATH", path);
                        // path is reassigned above, so an effectively final copy is needed for the
                        // click lambda.
                        String finalPath = path;
                        Picasso.with(mActivity).
                                load(path).
                                placeholder(R.drawable.progress_animation).
                                into(ivImage);

                        ivImage.setVisibility(View.VISIBLE);
                        ivImage.setEnabled(true);
                        ivImage.setClickable(true);
                        ivImage.setOnClickListener(v -> {
                            // The photo viewer is handed the URL through its static list, replaced
                            // with a fresh one-element list on each tap so only this photo is
                            // shown.
                            ViewPhotoActivity.selectedPhotosString = new ArrayList<>();
                            ViewPhotoActivity.selectedPhotosString.add(finalPath);
                            Intent intent = new Intent(mActivity, ViewPhotoActivity.class);
                            intent.putExtra("from", "view");
                            startActivity(intent);
                        });
                    } else {
                        // An image value that is blank after trimming is treated like a missing
                        // one: the view is hidden and not clickable.
                        ivImage.setVisibility(View.GONE);
                        ivImage.setEnabled(false);
                        ivImage.setClickable(false);
                    }
                } else {
                    ivImage.setVisibility(View.GONE);
                    ivImage.setEnabled(false);
                    ivImage.setClickable(false);
                }

                // A zero, or a value that does not parse as a number, in either coordinate is
                // treated as having no location, and both location views are hidden.
                if (attendanceLog.getLatitude() != null &&
                        isNonZeroCoordinate(attendanceLog.getLatitude()) &&
                        attendanceLog.getLongitude() != null &&
                        isNonZeroCoordinate(attendanceLog.getLongitude())) {
                    // Runs on the main thread one second after onCreate, so the address lookup
                    // below also runs on the main thread.
                    new Handler().postDelayed(() -> {
                        if (mCustomLoaderInTimeDialog != null && mCustomLoaderInTimeDialog.isShowing()) {
                            mCustomLoaderInTimeDialog.hide();
                        }

                        // Both coordinates are parsed before the lookup, so if it throws
                        // IOException the fields are still set, the map is still requested and the
                        // marker gets an empty title, while the location row and card keep their
                        // layout visibility.
                        try {
                            inTimeSourceLat = Double.parseDouble(attendanceLog.getLatitude());
                            inTimeSourceLng = Double.parseDouble(attendanceLog.getLongitude());
                            inTimeAddress = utils.getAddressFromLatLng(mActivity, inTimeSourceLat, inTimeSourceLng);
                            tvLocation.setText(inTimeAddress.trim());

                            layoutInLocation.setVisibility(View.VISIBLE);

                            cardMap.setVisibility(View.VISIBLE);

                        } catch (IOException e) {
                            e.printStackTrace();
                        }

                        // The callback stores the map in the field that onPostExecute draws on;
                        // the null check keeps a single task even if the callback runs again.
                        mapInTime.getMapAsync(mMapInTime -> {
                            AttendanceLogDetailActivity.this.mMapInTime = mMapInTime;
                            if (mGetInTimeLocationProcessing == null) {
                                mGetInTimeLocationProcessing = new GetInTimeLocationProcessing();
                                mGetInTimeLocationProcessing.execute();
                            }
                        });

                    }, 1000);
                } else {
                    layoutInLocation.setVisibility(View.GONE);
                    cardMap.setVisibility(View.GONE);
                }
            }
        }

        // The back button and the system back key both finish with the same slide animation.
        iBtnBack.setOnClickListener(v -> {
            finish();
            overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
        });
    }

    @Override
    public void onBackPressed() {
        finish();
        overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
    }

    private void findViews() {
        layoutInLocation = findViewById(R.id.layoutInLocation);
        iBtnBack = findViewById(R.id.iBtnBack);
        mapInTime = findViewById(R.id.mapInTime);
        tvLocation = findViewById(R.id.tvLocation);
        tvTitle = findViewById(R.id.tvTitle);
        tvBasic = findViewById(R.id.tvBasic);
        cardMap = findViewById(R.id.cardMap);
        ivImage = findViewById(R.id.ivImage);
    }

    /**
     * Returns false for zero in any form ("0", "0.0", "-0", since -0.0 != 0 is false) and for text
     * that is not a number, e.g. "abc"; "12.97" returns true.
     */
    private boolean isNonZeroCoordinate(String value) {
        try {
            return Double.parseDouble(value) != 0;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /**
     * Runs on the task's background thread and only turns the two parsed fields into a LatLng; the
     * Maps LatLng clamps latitude to -90..90 and wraps longitude into range.
     */
    public void getInTimeLocation() {
        try {
            inTimeLatLngSrc = new LatLng(this.inTimeSourceLat, this.inTimeSourceLng);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the loader while the LatLng is built, then draws the marker; it depends on mMapInTime
     * and the coordinate fields already being set by the delayed step in onCreate.
     */
    public class GetInTimeLocationProcessing extends AsyncTask<Void, Void, Boolean> {

        public GetInTimeLocationProcessing() {
            // The loader dialog is created once and kept in the activity field, so the delayed
            // runnable can also hide it.
            if (mCustomLoaderInTimeDialog == null) {
                mCustomLoaderInTimeDialog = new CustomLoaderDialog(mActivity);
            }
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            if (mCustomLoaderInTimeDialog != null && (!mCustomLoaderInTimeDialog.isShowing())) {
                mCustomLoaderInTimeDialog.show(false);
            }
        }

        @Override
        protected Boolean doInBackground(Void... voids) {
            AttendanceLogDetailActivity.this.getInTimeLocation();
            // Always returns true, so onPostExecute always configures the map and adds the marker.
            return true;
        }

        @Override
        protected void onPostExecute(Boolean isSuccess) {
            super.onPostExecute(isSuccess);
            if (mCustomLoaderInTimeDialog != null && (mCustomLoaderInTimeDialog.isShowing())) {
                mCustomLoaderInTimeDialog.hide();
            }

            if (isSuccess) {
                mMapInTime.getUiSettings().setZoomControlsEnabled(true);
                mMapInTime.getUiSettings().setMapToolbarEnabled(true);
                // The map view is resumed here, only once the marker is about to be drawn.
                mapInTime.onResume();

                MarkerOptions srcMarker = new MarkerOptions();
                srcMarker.position(inTimeLatLngSrc);

                srcMarker.title(inTimeAddress);

                // The marker's title is the looked-up address, which is empty if the lookup
                // failed; its info window is opened at once and the camera zooms to level 12 on
                // the point.
                mMapInTime.addMarker(srcMarker).showInfoWindow();
                mMapInTime.animateCamera(CameraUpdateFactory.newLatLngZoom(inTimeLatLngSrc, 12));
            }
        }
    }
}
