/*
 * Shows the signed-in employee's attendance for the current day and records the four punches: day
 * start, break start, break end and day end. A punch passes a location check, then a confirmation
 * dialog, and for day start or end an optional photo step; then a background task turns the
 * current coordinates into an address, and insertActivityLogAPICall sends the punch. A successful
 * punch reloads the daily log. The log decides which punch buttons are visible, fills the working
 * and break totals, and builds the punch list that the inner adapter reads from the shared
 * dayActivityMasterTrans field. The record Id from the log and the cached attendance-setting flags
 * on LandingPageActivity are shared state that later calls depend on. While a punch is in progress
 * the buttons are made unclickable, and they are made clickable again when the request finishes or
 * the user cancels a dialog.
 */
package com.gartetro.sfa.fragments;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Looper;
import android.provider.MediaStore;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.gartetro.sfa.R;
import com.gartetro.sfa.activities.AttendanceLogDetailActivity;
import com.gartetro.sfa.activities.LandingPageActivity;
import com.gartetro.sfa.activities.LoginActivity;
import com.gartetro.sfa.common.Constants;
import com.gartetro.sfa.common.CustomLoaderDialog;
import com.gartetro.sfa.common.Logg;
import com.gartetro.sfa.common.SFA;
import com.gartetro.sfa.common.SessionManager;
import com.gartetro.sfa.common.Toast;
import com.gartetro.sfa.common.Utils;
import com.gartetro.sfa.extras.ImageCompressionUtil;
import com.gartetro.sfa.gpsTracker.GpsTracker;
import com.gartetro.sfa.pojo.AttendanceSettingPojo;
import com.gartetro.sfa.pojo.CheckInPojo;
import com.gartetro.sfa.pojo.DailyActivityListPojo;
import com.gartetro.sfa.pojo.DayActivityMasterTran;
import com.gartetro.sfa.pojo.DtDocData;
import com.gartetro.sfa.pojo.UploadDocPojo;
import com.gartetro.sfa.rest.ApiInterface;

import java.io.File;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The fragment is its own Play services connection listener, location listener and pull-to-refresh
 * listener. The GoogleApiClient, the fused location callback and the swipe layout therefore all
 * report back into this object's coordinate fields and reload methods. Implementing Constants
 * gives access to shared values such as REQUIRED_SIZE, which the image preview uses.
 */
public class CreateAttendanceFragment extends Fragment implements Constants, GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener, LocationListener, SwipeRefreshLayout.OnRefreshListener {
    /**
     * Set in onViewCreated by casting getActivity(), so this fragment can only be hosted by
     * LandingPageActivity; any other host throws ClassCastException there. It is the context for
     * dialogs, toasts, permission checks and location listeners.
     */
    private LandingPageActivity mActivity;
    private RelativeLayout layoutParent;
    /**
     * Holds the latest reverse-geocoding task. Each punch creates a new one, because an AsyncTask
     * instance can be executed only once.
     */
    private AddressProcessing mAddressProcessing;

    private Toolbar toolbar;
    /**
     * The four punch buttons get their visibility from the counts in the log response. Their
     * clickable flag acts as a lock against a second submission while a punch is still being
     * confirmed, geocoded or sent.
     */
    private TextView tvDate, tvDayStart, tvDayEnd, tvBreakStart, tvBreakEnd, tvWorkingTime, tvBreakTime;
    private RecyclerView rvPunchLog;
    private CardView cardSummary;
    private RelativeLayout layoutWorkingTime, layoutBreakTime;

    /**
     * from is compared with "view" in onResume to decide whether to re-check the location
     * providers; it starts empty, so the check runs unless from is set to "view". Id holds the
     * server's daily attendance record ID. It is empty until a log response supplies one, and it
     * is then sent with every log reload and every punch.
     */
    private String from = "", Id = "";
    /**
     * Backing list for ActivityMasterTransAdapter, which reads this field by position at bind
     * time. Each log response clears it or replaces it, so the list on screen is whatever this
     * field currently references.
     */
    private ArrayList<DayActivityMasterTran> dayActivityMasterTrans = new ArrayList<>();
    private Utils utils;
    private SwipeRefreshLayout mSwipeRefreshLayout;

    // GPS
    private FusedLocationProviderClient mFusedLocationClient;
    /**
     * The location request, the callback and the GoogleApiClient are all built in onViewCreated.
     * The client is connected in onResume, and a successful connection runs onConnected, which
     * fetches a fix.
     */
    private LocationRequest mLocationRequest;
    private LocationCallback mLocationCallback;
    private GoogleApiClient mGoogleApiClient;
    /**
     * Request code passed to startResolutionForResult when Play services offers a way to resolve a
     * failed connection.
     */
    private static final int CONNECTION_FAILURE_RESOLUTION_REQUEST = 9000;
    /**
     * A coordinate that is exactly 0.0 is treated as "no fix yet". Every punch handler refuses to
     * go on while either value is 0.0, whatever the real position is.
     */
    private double currentLatitude = 0.0, currentLongitude = 0.0;
    /**
     * Set to true when either the GPS or the network provider is enabled, by statusCheck or
     * isGPSProviderEnable. Only statusCheck sets it back to false, when it finds both providers
     * off. Punch taps call statusCheck while this is false instead of going on.
     */
    private boolean isGPSOn = false;
    /**
     * Request code for the fine-location permission prompt. onRequestPermissionsResult reacts only
     * to results carrying this code (100).
     */
    private final int REQUEST_FINE_LOCATION = 100;

    // Android Image
    private int TAKE_PICTURE = 1;
    /**
     * Content URI made by FileProvider for imageFilePath. It is handed to the camera as
     * EXTRA_OUTPUT, so the full-size photo is written to that file rather than returned as a
     * thumbnail.
     */
    private Uri captureFileUri;
    private ImageView ivImage, ivCancel;
    /**
     * Path chosen by ImageCompressionUtil just before the camera starts. onActivityResult reads it
     * to find the photo to compress, so it has to be set before the camera returns.
     */
    private String imageFilePath = "";
    /**
     * A new instance is created on each camera tap. The ImageCompression task later uses this same
     * instance, so it must already exist when a TAKE_PICTURE result arrives.
     */
    private ImageCompressionUtil mImageCompressionUtil;
    /**
     * selectedPhoto and selectedFile are set only after an upload succeeds. The remove-photo
     * confirmation clears them.
     */
    private Bitmap selectedPhoto = null;
    private File selectedFile = null;
    /**
     * Server record of the uploaded day photo. For day start and day end, insertActivityLogAPICall
     * sends its getFile() and getFileName(). Null means no photo. pickImageDialog resets it, so
     * each photo dialog starts without an attachment.
     */
    public DtDocData dayAttachmentImage;

    /**
     * Parses the attendance date in the server's year-month-day form. sdf_date_display below
     * rewrites it as day, short month name and year for tvDate.
     */
    private final SimpleDateFormat sdf_date_server = new SimpleDateFormat("yyyy-MM-dd");
    private final SimpleDateFormat sdf_date_display = new SimpleDateFormat("dd MMM yyyy");
    /**
     * The pattern kk means hours 1 to 24. A server time "14:05:00" parses here, and
     * sdf_time_display formats it as "02:05:00 PM" (the AM/PM text follows the device's default
     * locale).
     */
    private final SimpleDateFormat sdf_time_server = new SimpleDateFormat("kk:mm:ss");
    private final SimpleDateFormat sdf_time_display = new SimpleDateFormat("hh:mm:ss a");

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated without being attached. All view lookups wait for onViewCreated,
        // which calls findIds.
        return inflater.inflate(R.layout.activity_create_attendance, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Every later helper uses this activity as its context, so it must be assigned before
        // findIds and before any network or location call.
        mActivity = (LandingPageActivity) getActivity();
        utils = new Utils();
        // Closes any soft keyboard left open by the previous screen as this view appears.
        utils.hideKeyBoard(mActivity);

        // GPS
        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(mActivity);
        // Each location batch is reduced to its newest fix and passed to onLocationChanged, which
        // overwrites both coordinate fields. This callback is registered only when no last known
        // location exists.
        mLocationCallback = new LocationCallback() {
            @Override
            public void onLocationResult(LocationResult locationResult) {
                Location location = locationResult.getLastLocation();
                onLocationChanged(location);
            }
        };
        // The client is built here but only connected in onResume and disconnected in onPause.
        // When a connection succeeds, onConnected runs.
        mGoogleApiClient = new GoogleApiClient.Builder(mActivity)
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this)
                .addApi(LocationServices.API)
                .build();

        // 10 * 1000 gives a preferred interval of 10000 ms, and 1 * 1000 lets updates arrive as
        // often as every 1000 ms. Updates are requested only after a last-location lookup returns
        // null.
        mLocationRequest = LocationRequest.create()
                .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
                .setInterval(10 * 1000)
                .setFastestInterval(1 * 1000);

        // Must run before the network calls and click listeners below. Their callbacks and lambdas
        // use the views that findIds looks up.
        findIds(view);

        // On first load, the log call fills the screen and sets Id. The settings call gets an
        // empty action, so it only caches the flags: no punch follows, and its error paths leave
        // the buttons alone because unlockPunchButtons ignores "".
        if (utils.isConnectingToInternet(mActivity)) {
            viewDailyActivityLog();
            getAttendanceSettings("");
        } else {
            Toast.showShortToast(mActivity, SFA.res.getString(R.string.lbl_no_internet));
        }

        // Day Start tap checks, in order: a provider is on, latitude is non-zero, longitude is
        // non-zero, internet is reachable. With no provider, statusCheck may show the enable
        // dialog. With a zero coordinate, the user sees a toast and checkPermissions either asks
        // for permission or starts a new lookup, and the user has to tap again once a fix arrives.
        // If all checks pass, the buttons are locked before the confirmation dialog, whose No
        // button unlocks them.
        tvDayStart.setOnClickListener(v -> {
            if (!isGPSOn) {
                statusCheck();
            } else if (currentLatitude == 0.0) {
                Toast.showShortToast(mActivity, SFA.res.getString(R.string.msg_error_location));
                checkPermissions();
            } else if (currentLongitude == 0.0) {
                Toast.showShortToast(mActivity, SFA.res.getString(R.string.msg_error_location));
                checkPermissions();
            } else {
                if (utils.isConnectingToInternet(mActivity)) {
                    tvDayStart.setClickable(false);
                    tvDayEnd.setClickable(false);
                    tvBreakStart.setClickable(false);
                    tvBreakEnd.setClickable(false);

                    dayStartDialog(mActivity);
                } else {
                    Toast.showShortToast(mActivity, SFA.res.getString(R.string.lbl_no_internet));
                }
            }
        });

        // Day End uses the same location checks, but this handler neither checks connectivity nor
        // locks the buttons. Connectivity is checked later, in endDay or before the settings
        // fetch, and endDay is where the buttons get locked.
        tvDayEnd.setOnClickListener(v -> {
            if (!isGPSOn) {
                statusCheck();
            } else if (currentLatitude == 0.0) {
                Toast.showShortToast(mActivity, SFA.res.getString(R.string.msg_error_location));
                checkPermissions();
            } else if (currentLongitude == 0.0) {
                Toast.showShortToast(mActivity, SFA.res.getString(R.string.msg_error_location));
                checkPermissions();
            } else {
                dayEndDialog(mActivity);
            }
        });

        // Break Start has the same gate as Day Start and locks the buttons before confirming. A
        // break has no photo step, so confirming goes straight to geocoding.
        tvBreakStart.setOnClickListener(v -> {
            if (!isGPSOn) {
                statusCheck();
            } else if (currentLatitude == 0.0) {
                Toast.showShortToast(mActivity, SFA.res.getString(R.string.msg_error_location));
                checkPermissions();
            } else if (currentLongitude == 0.0) {
                Toast.showShortToast(mActivity, SFA.res.getString(R.string.msg_error_location));
                checkPermissions();
            } else {
                if (utils.isConnectingToInternet(mActivity)) {
                    tvDayStart.setClickable(false);
                    tvDayEnd.setClickable(false);
                    tvBreakStart.setClickable(false);
                    tvBreakEnd.setClickable(false);

                    breakStartDialog(mActivity);
                } else {
                    Toast.showShortToast(mActivity, SFA.res.getString(R.string.lbl_no_internet));
                }
            }
        });

        // Break End mirrors Break Start. Its confirmation dialog sends the break-end action key.
        tvBreakEnd.setOnClickListener(v -> {
            if (!isGPSOn) {
                statusCheck();
            } else if (currentLatitude == 0.0) {
                Toast.showShortToast(mActivity, SFA.res.getString(R.string.msg_error_location));
                checkPermissions();
            } else if (currentLongitude == 0.0) {
                Toast.showShortToast(mActivity, SFA.res.getString(R.string.msg_error_location));
                checkPermissions();
            } else {
                if (utils.isConnectingToInternet(mActivity)) {
                    tvDayStart.setClickable(false);
                    tvDayEnd.setClickable(false);
                    tvBreakStart.setClickable(false);
                    tvBreakEnd.setClickable(false);

                    breakEndDialog(mActivity);
                } else {
                    Toast.showShortToast(mActivity, SFA.res.getString(R.string.lbl_no_internet));
                }
            }
        });
    }

    /**
     * Binds every view this fragment uses and sets up pull-to-refresh. It must run before any code
     * that reads these fields.
     */
    private void findIds(View view) {
        mSwipeRefreshLayout = view.findViewById(R.id.swiperefresh);
        // A pull-to-refresh gesture calls onRefresh, which reloads the log through
        // pullRefreshViewDailyActivityLog rather than the loader-dialog version.
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mSwipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.red), getResources().getColor(R.color.blue),
                getResources().getColor(R.color.yellow), getResources().getColor(R.color.green));

        toolbar = view.findViewById(R.id.toolbar);
        // The layout's own toolbar is hidden here.
        toolbar.setVisibility(View.GONE);

        tvDate = view.findViewById(R.id.tvDate);
        tvDayStart = view.findViewById(R.id.tvDayStart);
        tvDayEnd = view.findViewById(R.id.tvDayEnd);
        tvBreakStart = view.findViewById(R.id.tvBreakStart);
        tvBreakEnd = view.findViewById(R.id.tvBreakEnd);
        rvPunchLog = view.findViewById(R.id.rvPunchLog);
        cardSummary = view.findViewById(R.id.cardSummary);
        tvWorkingTime = view.findViewById(R.id.tvWorkingTime);
        tvBreakTime = view.findViewById(R.id.tvBreakTime);
        layoutWorkingTime = view.findViewById(R.id.layoutWorkingTime);
        layoutBreakTime = view.findViewById(R.id.layoutBreakTime);
        layoutParent = view.findViewById(R.id.layoutParent);
    }

    @Override
    public void onRefresh() {
        // With no connection, no request is made that would otherwise clear the spinner. That is
        // why the offline branch stops the refresh indicator itself.
        if (utils.isConnectingToInternet(mActivity)) {
            pullRefreshViewDailyActivityLog();
        } else {
            mSwipeRefreshLayout.setRefreshing(false);
            Toast.showShortToast(mActivity, SFA.res.getString(R.string.lbl_no_internet));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes isGPSOn on every resume, for example after the user comes back from the system
        // location settings. The silent check never shows a dialog.
        if (!from.equalsIgnoreCase("view")) {
            isGPSProviderEnable(mActivity);
        }
        // Connects on each resume. A successful connection runs onConnected, which reads the last
        // known location or starts updates.
        mGoogleApiClient.connect();
    }

    @Override
    public void onPause() {
        // Stops the updates registered with the current mLocationCallback, so no fixes arrive
        // while the screen is not in front.
        super.onPause();
        //stop location updates when Activity is no longer active
        mFusedLocationClient.removeLocationUpdates(mLocationCallback);
        // disconnect is called only when connected, since the connect from onResume may not have
        // finished yet.
        if (mGoogleApiClient.isConnected()) {
            mGoogleApiClient.disconnect();
        }
    }

    /**
     * Checks whether a location provider is enabled and asks the user to enable GPS if none is
     */
    private void statusCheck() {
        // Interactive version of the provider check, called from the punch buttons. Unlike
        // isGPSProviderEnable, it also shows the enable dialog when both providers are off.
        final LocationManager manager = (LocationManager) mActivity.getSystemService(Context.LOCATION_SERVICE);

        boolean statusOfGPS = false;
        // A failing isProviderEnabled call is logged and counted as "disabled", so one faulty
        // provider does not stop the other from being checked.
        try {
            statusOfGPS = manager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        boolean statusOfNetwork = false;
        try {
            statusOfNetwork = manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        // Either provider is enough to count as on. Coordinates are then read right away from
        // GpsTracker, but only when checkPermissions reports a granted permission.
        if (statusOfGPS || statusOfNetwork) {
            isGPSOn = true;
            // checkPermissions has side effects: with no permission it shows the prompt and
            // returns false; with permission it also starts a fused last-location lookup.
            if (checkPermissions()) {
                GpsTracker gpsTracker = new GpsTracker(mActivity);
                if (gpsTracker.canGetLocation()) {
                    currentLatitude = gpsTracker.getLatitude();
                    currentLongitude = gpsTracker.getLongitude();
                }
            }
        }

        // Only when both providers are off: Yes opens the system location settings, and No just
        // closes the dialog. When the user returns, onResume re-checks the providers.
        if (!statusOfGPS && !statusOfNetwork) {
            isGPSOn = false;
            AlertDialog.Builder builder = new AlertDialog.Builder(mActivity);
            builder.setMessage("Your GPS seems to be disabled, you have to enable it?")
                    .setPositiveButton("Yes", (dialog, which) -> startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)))
                    .setNegativeButton("No", null)
                    .show();
        }
    }

    /**
     * Silent check used by onResume. It sets isGPSOn and may refresh the coordinates, but never
     * prompts about disabled providers, so a screen resume does not pop up a dialog.
     */
    private void isGPSProviderEnable(AppCompatActivity context) {
        final LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);

        boolean statusOfGPS = false;
        try {
            statusOfGPS = manager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        boolean statusOfNetwork = false;
        try {
            statusOfNetwork = manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        if (statusOfGPS || statusOfNetwork) {
            isGPSOn = true;

            // Reads an immediate fix from GpsTracker so a punch can go ahead without waiting for
            // the fused provider. The fused lookup that checkPermissions starts may later
            // overwrite these values.
            if (checkPermissions()) {
                GpsTracker gpsTracker = new GpsTracker(context);
                if (gpsTracker.canGetLocation()) {
                    currentLatitude = gpsTracker.getLatitude();
                    currentLongitude = gpsTracker.getLongitude();
                }
            }
        }
    }

    /*
     * Called by Location Services when the request to connect the
     * client finishes successfully. At this point, you can
     * request the current location or start periodic updates
     */
    @Override
    public void onConnected(Bundle bundle) {
        // The SecurityException catch covers the case where the permission is withdrawn between
        // checkPermissions returning true and the location call.
        try {
            if (checkPermissions()) {
                // A null last location means no fix is cached. Periodic updates are then requested
                // on the calling thread's looper, and they reach onLocationChanged through
                // mLocationCallback.
                mFusedLocationClient.getLastLocation().addOnSuccessListener(mActivity, location -> {
                    if (location != null) {
                        currentLatitude = location.getLatitude();
                        currentLongitude = location.getLongitude();
                    } else {
                        if (checkPermissions()) {
                            mFusedLocationClient.requestLocationUpdates(mLocationRequest, mLocationCallback, Looper.myLooper());
                        }
                    }
                });
            }
        } catch (SecurityException e) {
            e.printStackTrace();
        }
    }

    /**
     * Callback received when a permissions request has been completed.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only the location prompt's code (100) is handled. An empty result array means the prompt
        // was interrupted, and a denial is ignored.
        if (requestCode == REQUEST_FINE_LOCATION) {
            if (grantResults.length <= 0) {
                // If user interaction was interrupted, the permission request is cancelled and you
                // receive empty arrays.
                Log.i("My Check In", "User interaction was cancelled.");
            } else if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // After a grant, the same fetch-or-subscribe sequence as in onConnected runs, so a
                // fix can arrive without waiting for the next resume.
                if (checkPermissions()) {
                    try {
                        mFusedLocationClient.getLastLocation().addOnSuccessListener(mActivity, location -> {
                            if (location != null) {
                                currentLatitude = location.getLatitude();
                                currentLongitude = location.getLongitude();
                            } else {
                                if (checkPermissions()) {
                                    // Replaces the field's callback with a new one. onPause
                                    // removes whatever callback the field holds at that moment.
                                    mLocationCallback = new LocationCallback() {
                                        @Override
                                        public void onLocationResult(LocationResult locationResult) {
                                            Location location1 = locationResult.getLastLocation();
                                            onLocationChanged(location1);
                                        }
                                    };
                                    mFusedLocationClient.requestLocationUpdates(mLocationRequest, mLocationCallback, Looper.myLooper());
                                }
                            }
                        });
                    } catch (SecurityException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * Return the current state of the permissions needed.
     */
    private boolean checkPermissions() {
        // Fine location is checked first. Without it, coarse location is enough to return true.
        int permissionState = ActivityCompat.checkSelfPermission(mActivity,
                Manifest.permission.ACCESS_FINE_LOCATION);
        if (permissionState != PackageManager.PERMISSION_GRANTED) {
            int permissionState1 = ActivityCompat.checkSelfPermission(mActivity,
                    Manifest.permission.ACCESS_COARSE_LOCATION);
            if (permissionState1 != PackageManager.PERMISSION_GRANTED) {
                // Neither permission is granted. The prompt asks only for fine location, and false
                // tells callers not to read coordinates yet.
                requestPermissions();
                return false;
            } else {
                try {
                    // With coarse permission, each call also starts an asynchronous last-location
                    // lookup. When that lookup returns no fix, the nested checkPermissions call
                    // starts another lookup and then subscribes to updates.
                    mFusedLocationClient.getLastLocation().addOnSuccessListener(mActivity, location -> {
                        if (location != null) {
                            currentLatitude = location.getLatitude();
                            currentLongitude = location.getLongitude();
                        } else {
                            if (checkPermissions()) {
                                mFusedLocationClient.requestLocationUpdates(mLocationRequest, mLocationCallback, Looper.myLooper());
                            }
                        }
                    });
                } catch (SecurityException e) {
                    e.printStackTrace();
                }
                return true;
            }
        } else {
            try {
                // Same lookup as the coarse branch. Callers that use this method only as a
                // permission test therefore also refresh the coordinate fields as a side effect.
                mFusedLocationClient.getLastLocation().addOnSuccessListener(mActivity, location -> {
                    if (location != null) {
                        currentLatitude = location.getLatitude();
                        currentLongitude = location.getLongitude();
                    } else {
                        if (checkPermissions()) {
                            mFusedLocationClient.requestLocationUpdates(mLocationRequest, mLocationCallback, Looper.myLooper());
                        }
                    }
                });
            } catch (SecurityException e) {
                e.printStackTrace();
            }
            return true;
        }
    }

    /**
     * Request Location Permissions
     */
    private void requestPermissions() {
        // Requests only ACCESS_FINE_LOCATION, tagged with code 100, through the host activity.
        ActivityCompat.requestPermissions(mActivity, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, REQUEST_FINE_LOCATION);
    }

    @Override
    public void onConnectionFailed(ConnectionResult result) {
    /*
     * Google Play services can resolve some errors it detects.
     * If the error has a resolution, try sending an Intent to
     * start a Google Play services activity that can resolve
     * error.
     */
        if (result.hasResolution()) {
            try {
                // Start an Activity that tries to resolve the error
                result.startResolutionForResult(mActivity, CONNECTION_FAILURE_RESOLUTION_REQUEST);
            /*
             * Thrown if Google Play services canceled the original
             * PendingIntent
             */
            } catch (IntentSender.SendIntentException e) {
                e.printStackTrace();
            }
        } else {
            // If no resolution is available, log the error code.
            Log.e("Error", "Location services connection failed with code " + result.getErrorCode());
        }
    }

    @Override
    public void onConnectionSuspended(int i) {

    }

    @Override
    public void onLocationChanged(Location location) {
        // Overwrites both coordinates with the newest fix. The next punch sends these values and
        // geocodes them.
        currentLatitude = location.getLatitude();
        currentLongitude = location.getLongitude();
    }

    /**
     * Check In Check Out API Call
     */
    private void insertActivityLogAPICall(String Id, String Action, String Location) {
        // Sends one punch. Day start and day end may carry the uploaded photo; break punches never
        // carry one. The loader is shown for the whole request.
        CustomLoaderDialog mCustomLoaderDialog = new CustomLoaderDialog(mActivity);
        mCustomLoaderDialog.show(true);

        ApiInterface api = utils.getRetrofitClient().create(ApiInterface.class);

        // Image and Type stay empty unless the action is day start or day end and a photo record
        // exists. A null or empty file or name on that record is also sent as "".
        String Image = "", Type = "";
        if (Action.equalsIgnoreCase(SFA.res.getString(R.string.lbl_key_day_start)) || Action.equalsIgnoreCase(SFA.res.getString(R.string.lbl_key_day_end))) {
            if (dayAttachmentImage != null) {
                Image = (dayAttachmentImage.getFile() != null && !dayAttachmentImage.getFile().equalsIgnoreCase("")) ? dayAttachmentImage.getFile() : "";
                Type = (dayAttachmentImage.getFileName() != null && !dayAttachmentImage.getFileName().equalsIgnoreCase("")) ? dayAttachmentImage.getFileName() : "";
            }
        }

        // Arguments in order: enterprise, tenant, employee, the daily record Id (empty before the
        // first log response), the action key, latitude and longitude as text, the geocoded
        // address, the file and file name, two empty strings and the text "false". The coordinates
        // are read now, so they can be newer than the ones used to look up the address.
        Call<CheckInPojo> call = api.insertActivityLog(
                SessionManager.getEnterprise(),
                SessionManager.getTenantId(),
                SessionManager.getEmployeeId(),
                Id,
                Action,
                String.valueOf(currentLatitude),
                String.valueOf(currentLongitude),
                Location,
                Image,
                Type,
                "",
                "",
                String.valueOf(false));
        // Logs the request fields through Logg before the call is queued.
        Logg.e("EnterpriseId", SessionManager.getEnterprise());
        Logg.e("TenantId", SessionManager.getTenantId());
        Logg.e("EmpId", SessionManager.getEmployeeId());
        Logg.e("Id", Id);
        Logg.e("Action", Action);
        Logg.e("APILatitude", String.valueOf(currentLatitude));
        Logg.e("APILongitude", String.valueOf(currentLongitude));
        Logg.e("APILocation", String.valueOf(Location));

        call.enqueue(new Callback<CheckInPojo>() {
            @Override
            public void onResponse(@NonNull Call<CheckInPojo> call, @NonNull Response<CheckInPojo> response) {
                // The buttons are unlocked before the response is examined, so every completed
                // request, successful or not, lets the user punch again.
                tvDayStart.setClickable(true);
                tvDayEnd.setClickable(true);
                tvBreakStart.setClickable(true);
                tvBreakEnd.setClickable(true);
                if (mCustomLoaderDialog.isShowing()) {
                    mCustomLoaderDialog.hide();
                }

                if (response.body() != null) {
                    // Response code "1" means the punch was stored. The log is reloaded so the
                    // button visibility and punch list reflect the new counts.
                    if (response.body().getResponseCode() != null && response.body().getResponseCode().equalsIgnoreCase("1")) {
                        Toast.showShortToast(mActivity, response.body().getResponseMsg());
                        if (utils.isConnectingToInternet(mActivity)) {
                            viewDailyActivityLog();
                        } else {
                            Toast.showShortToast(mActivity, SFA.res.getString(R.string.lbl_no_internet));
                        }
                    } else if (response.body().getResponseCode() != null && response.body().getResponseCode().equalsIgnoreCase("-333")) {
                        // Response code "-333" ends the session: the login flag is cleared, the
                        // session is wiped, and LoginActivity starts in a new task that clears the
                        // back stack before this activity finishes.
                        SessionManager.setLogin(false);
                        utils.clearSession();
                        Intent intent = new Intent(mActivity, LoginActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        mActivity.startActivity(intent);
                        mActivity.finish();
                    } else {
                        // Any other code shows the server's message, and the screen is left as it
                        // was.
                        Toast.showShortToast(mActivity, response.body().getResponseMsg());
                    }
                } else {
                    Toast.showShortToast(mActivity, SFA.res.getString(R.string.lbl_no_response_from_server));
                }
            }

            @Override
            public void onFailure(@NonNull Call<CheckInPojo> call, @NonNull Throwable t) {
                // A network failure also unlocks the buttons and shows the throwable's message.
                tvDayStart.setClickable(true);
                tvDayEnd.setClickable(true);
                tvBreakStart.setClickable(true);
                tvBreakEnd.setClickable(true);
                if (mCustomLoaderDialog.isShowing()) {
                    mCustomLoaderDialog.hide();
                }

                Toast.showShortToast(mActivity, t.getMessage());
            }
        });
    }

    /**
     * Loads today's log and rebuilds the whole screen from its first record. Called at startup and
     * after each stored punch; pull-to-refresh uses a copy of this logic that shows a spinner
     * instead of a loader dialog.
     */
    private void viewDailyActivityLog() {
        CustomLoaderDialog mCustomLoaderDialog = new CustomLoaderDialog(mActivity);
        mCustomLoaderDialog.show(false);

        ApiInterface mApi = utils.getRetrofitClient().create(ApiInterface.class);
        // Sends the current Id, which is empty on the first call. The response's ID then replaces
        // it for later calls.
        Call<DailyActivityListPojo> call = mApi.viewDailyActivityLog(
                SessionManager.getEnterprise(),
                SessionManager.getTenantId(),
                SessionManager.getEmployeeId(),
                Id);

        call.enqueue(new Callback<DailyActivityListPojo>() {
            @Override
            public void onResponse(@NonNull Call<DailyActivityListPojo> call, @NonNull Response<DailyActivityListPojo> response) {
                if (mCustomLoaderDialog.isShowing()) {
                    mCustomLoaderDialog.hide();
                }

                if (response.body() != null) {
                    if (response.body().getResponseCode().equalsIgnoreCase("1")) {
                        // Only element 0 of the daily activity list is used. An empty or missing
                        // list hides the whole screen content.
                        if (response.body().getDailyActivity() != null && response.body().getDailyActivity().size() > 0) {
                            layoutParent.setVisibility(View.VISIBLE);

                            // The old entries are cleared first, so the Day Start and Day End rows
                            // added below are not duplicated across reloads.
                            dayActivityMasterTrans.clear();
                            if (response.body().getDailyActivity().get(0).getID() != null && !response.body().getDailyActivity().get(0).getID().equalsIgnoreCase("")) {
                                Id = response.body().getDailyActivity().get(0).getID();
                            }
                            if (response.body().getDailyActivity().get(0).getTotalWorkingHour() != null && !response.body().getDailyActivity().get(0).getTotalWorkingHour().equalsIgnoreCase("")) {
                                // A total of "08:15:30" splits into three parts and is shown as "8
                                // Hrs, 15 Min, 30 Sec"; parseInt drops the leading zeros. The text
                                // needs all three colon-separated parts, and each must be a whole
                                // number.
                                String[] WrkTime = response.body().getDailyActivity().get(0).getTotalWorkingHour().split(":");
                                if (WrkTime.length > 0) {
                                    cardSummary.setVisibility(View.VISIBLE);
                                    layoutWorkingTime.setVisibility(View.VISIBLE);
                                    tvWorkingTime.setText(Integer.parseInt(WrkTime[0]) + " Hrs, "
                                            + Integer.parseInt(WrkTime[1]) + " Min, "
                                            + Integer.parseInt(WrkTime[2]) + " Sec");
                                }
                            } else {
                                // The break block below runs after this one and sets the summary
                                // card's visibility last. Working "08:00:00" with an empty break
                                // total ends with the card hidden, while an empty working total
                                // with a break total ends with it visible.
                                cardSummary.setVisibility(View.GONE);
                                layoutWorkingTime.setVisibility(View.GONE);
                            }
                            if (response.body().getDailyActivity().get(0).getTotalBreakHour() != null && !response.body().getDailyActivity().get(0).getTotalBreakHour().equalsIgnoreCase("")) {
                                String[] BrkTime = response.body().getDailyActivity().get(0).getTotalBreakHour().split(":");
                                if (BrkTime.length > 0) {
                                    cardSummary.setVisibility(View.VISIBLE);
                                    layoutBreakTime.setVisibility(View.VISIBLE);
                                    tvBreakTime.setText(Integer.parseInt(BrkTime[0]) + " Hrs, "
                                            + Integer.parseInt(BrkTime[1]) + " Min, "
                                            + Integer.parseInt(BrkTime[2]) + " Sec");
                                }
                            } else {
                                cardSummary.setVisibility(View.GONE);
                                layoutBreakTime.setVisibility(View.GONE);
                            }

                            // Date Assigning

                            if (response.body().getDailyActivity().get(0).getAttendanceDate() != null && !response.body().getDailyActivity().get(0).getAttendanceDate().equalsIgnoreCase("")) {
                                // The attendance date is reformatted for display. When a day name
                                // is present, it is appended after " : ". The adapter later passes
                                // this text to the detail screen, so the format shown here is what
                                // that screen receives.
                                if (response.body().getDailyActivity().get(0).getToDayName() != null && !response.body().getDailyActivity().get(0).getToDayName().equalsIgnoreCase("")) {
                                    try {
                                        tvDate.setText(sdf_date_display.format(Objects.requireNonNull(sdf_date_server.parse(response.body().getDailyActivity().get(0).getAttendanceDate()))) + " : " + response.body().getDailyActivity().get(0).getToDayName());
                                    } catch (ParseException e) {
                                        e.printStackTrace();
                                    }
                                } else {
                                    try {
                                        tvDate.setText(sdf_date_display.format(Objects.requireNonNull(sdf_date_server.parse(response.body().getDailyActivity().get(0).getAttendanceDate()))));
                                    } catch (ParseException e) {
                                        e.printStackTrace();
                                    }
                                }
                            }

                            // Buttons Assigning
                            if (response.body().getDailyActivity().get(0).getDayStartCount() != null && !response.body().getDailyActivity().get(0).getDayStartCount().equalsIgnoreCase("")
                                    && Integer.parseInt(response.body().getDailyActivity().get(0).getDayStartCount()) == 0) {
                                // The visibility branches are tested in order, and the first match
                                // wins. A day start count of "0" shows only Day Start. Every count
                                // must be an integer string, or parseInt throws.
                                tvDayStart.setVisibility(View.VISIBLE);
                                tvBreakStart.setVisibility(View.GONE);
                                tvBreakEnd.setVisibility(View.GONE);
                                tvDayEnd.setVisibility(View.GONE);
                            } else if ((response.body().getDailyActivity().get(0).getDayEndCount() != null && !response.body().getDailyActivity().get(0).getDayEndCount().equalsIgnoreCase(""))
                                          && (Integer.parseInt(response.body().getDailyActivity().get(0).getDayEndCount()) == 1)) {
                                // Reached only once the day has started. A day end count of
                                // exactly 1 hides all four buttons, because the day is closed.
                                tvDayStart.setVisibility(View.GONE);
                                tvBreakStart.setVisibility(View.GONE);
                                tvBreakEnd.setVisibility(View.GONE);
                                tvDayEnd.setVisibility(View.GONE);
                            } else if ((response.body().getDailyActivity().get(0).getBreakStartCount() != null && !response.body().getDailyActivity().get(0).getBreakStartCount().equalsIgnoreCase(""))
                                          && (response.body().getDailyActivity().get(0).getBreakEndCount() != null && !response.body().getDailyActivity().get(0).getBreakEndCount().equalsIgnoreCase(""))
                                          && (Integer.parseInt(response.body().getDailyActivity().get(0).getBreakStartCount()) == Integer.parseInt(response.body().getDailyActivity().get(0).getBreakEndCount()))) {
                                // Equal break start and break end counts mean no break is open.
                                // For example, 2 starts and 2 ends show Break Start and Day End.
                                tvDayStart.setVisibility(View.GONE);
                                tvBreakStart.setVisibility(View.VISIBLE);
                                tvBreakEnd.setVisibility(View.GONE);
                                tvDayEnd.setVisibility(View.VISIBLE);
                            } else if ((response.body().getDailyActivity().get(0).getBreakStartCount() != null && !response.body().getDailyActivity().get(0).getBreakStartCount().equalsIgnoreCase(""))
                                           && ((Integer.parseInt(response.body().getDailyActivity().get(0).getBreakStartCount()) == 0)
                                          || Integer.parseInt(response.body().getDailyActivity().get(0).getBreakStartCount()) % 2 == 0)) {
                                // The counts differ and the start count is even (0 is even, so it
                                // also lands here), for example 2 starts and 1 end. Only Break End
                                // is shown.
                                tvDayStart.setVisibility(View.GONE);
                                tvBreakStart.setVisibility(View.GONE);
                                tvBreakEnd.setVisibility(View.VISIBLE);
                                tvDayEnd.setVisibility(View.GONE);
                            } else if ((response.body().getDailyActivity().get(0).getBreakStartCount() != null && !response.body().getDailyActivity().get(0).getBreakStartCount().equalsIgnoreCase(""))
                                          && (Integer.parseInt(response.body().getDailyActivity().get(0).getBreakStartCount()) % 2 == 1)) {
                                // Odd start count, for example 3 starts and 2 ends, gives the same
                                // result: only Break End is shown. If the break counts are
                                // missing, no branch matches and the buttons keep their previous
                                // visibility.
                                tvDayStart.setVisibility(View.GONE);
                                tvBreakStart.setVisibility(View.GONE);
                                tvBreakEnd.setVisibility(View.VISIBLE);
                                tvDayEnd.setVisibility(View.GONE);
                            }

                            if (response.body().getDailyActivity().get(0).getDayActivityMasterTrans() != null && response.body().getDailyActivity().get(0).getDayActivityMasterTrans().size() > 0) {
                                // The server's transaction list becomes the backing list, and the
                                // Day Start and Day End rows below are appended to it. The cast
                                // needs the deserialized list to really be an ArrayList. An empty
                                // server list keeps the cleared list from above.
                                dayActivityMasterTrans = (ArrayList<DayActivityMasterTran>) response.body().getDailyActivity().get(0).getDayActivityMasterTrans();
                            }

                            // Day Start
                            if (response.body().getDailyActivity().get(0).getDayStartCount() != null && !response.body().getDailyActivity().get(0).getDayStartCount().equalsIgnoreCase("")
                                    && Integer.parseInt(response.body().getDailyActivity().get(0).getDayStartCount()) > 0) {
                                // Builds a Day Start row from the record's day-start fields,
                                // setting only the values that are non-empty. Its mode is the
                                // day-start key, which the adapter matches to choose the label.
                                DayActivityMasterTran mDayActivityMasterTran = new DayActivityMasterTran();
                                if (response.body().getDailyActivity().get(0).getDayStartTime() != null && !response.body().getDailyActivity().get(0).getDayStartTime().equalsIgnoreCase("")) {
                                    mDayActivityMasterTran.setInOutPunchTime(response.body().getDailyActivity().get(0).getDayStartTime());
                                }
                                if (response.body().getDailyActivity().get(0).getDayStartLatitude() != null && !response.body().getDailyActivity().get(0).getDayStartLatitude().equalsIgnoreCase("")) {
                                    mDayActivityMasterTran.setLatitude(response.body().getDailyActivity().get(0).getDayStartLatitude());
                                }
                                if (response.body().getDailyActivity().get(0).getDayStartLongitude() != null && !response.body().getDailyActivity().get(0).getDayStartLongitude().equalsIgnoreCase("")) {
                                    mDayActivityMasterTran.setLongitude(response.body().getDailyActivity().get(0).getDayStartLongitude());
                                }
                                if (response.body().getDailyActivity().get(0).getDayStartLocation() != null && !response.body().getDailyActivity().get(0).getDayStartLocation().equalsIgnoreCase("")) {
                                    mDayActivityMasterTran.setLocation(response.body().getDailyActivity().get(0).getDayStartLocation());
                                }
                                if (response.body().getDailyActivity().get(0).getDayStartImgName() != null && !response.body().getDailyActivity().get(0).getDayStartImgName().equalsIgnoreCase("")) {
                                    mDayActivityMasterTran.setImage(response.body().getDailyActivity().get(0).getDayStartImgName());
                                }

                                mDayActivityMasterTran.setMode(SFA.res.getString(R.string.lbl_key_day_start));

                                dayActivityMasterTrans.add(mDayActivityMasterTran);
                            }

                            // Day End
                            if (response.body().getDailyActivity().get(0).getDayEndCount() != null && !response.body().getDailyActivity().get(0).getDayEndCount().equalsIgnoreCase("")
                                    && Integer.parseInt(response.body().getDailyActivity().get(0).getDayEndCount()) > 0) {
                                // Builds a Day End row the same way, from the day-end fields, with
                                // the day-end key as its mode.
                                DayActivityMasterTran mDayActivityMasterTran = new DayActivityMasterTran();
                                if (response.body().getDailyActivity().get(0).getDayEndTime() != null && !response.body().getDailyActivity().get(0).getDayEndTime().equalsIgnoreCase("")) {
                                    mDayActivityMasterTran.setInOutPunchTime(response.body().getDailyActivity().get(0).getDayEndTime());
                                }
                                if (response.body().getDailyActivity().get(0).getDayEndLatitude() != null && !response.body().getDailyActivity().get(0).getDayEndLatitude().equalsIgnoreCase("")) {
                                    mDayActivityMasterTran.setLatitude(response.body().getDailyActivity().get(0).getDayEndLatitude());
                                }
                                if (response.body().getDailyActivity().get(0).getDayEndLongitude() != null && !response.body().getDailyActivity().get(0).getDayEndLongitude().equalsIgnoreCase("")) {
                                    mDayActivityMasterTran.setLongitude(response.body().getDailyActivity().get(0).getDayEndLongitude());
                                }
                                if (response.body().getDailyActivity().get(0).getDayEndLocation() != null && !response.body().getDailyActivity().get(0).getDayEndLocation().equalsIgnoreCase("")) {
                                    mDayActivityMasterTran.setLocation(response.body().getDailyActivity().get(0).getDayEndLocation());
                                }
                                if (response.body().getDailyActivity().get(0).getDayEndImgName() != null && !response.body().getDailyActivity().get(0).getDayEndImgName().equalsIgnoreCase("")) {
                                    mDayActivityMasterTran.setImage(response.body().getDailyActivity().get(0).getDayEndImgName());
                                }

                                mDayActivityMasterTran.setMode(SFA.res.getString(R.string.lbl_key_day_end));

                                dayActivityMasterTrans.add(mDayActivityMasterTran);
                            }

                            if (dayActivityMasterTrans != null && dayActivityMasterTrans.size() > 0) {
                                for (int i = 0; i < dayActivityMasterTrans.size(); i++) {
                                    try {
                                        // Each row's sortable timestamp is the attendance date
                                        // plus " " plus its punch time, parsed with
                                        // SFA.sdf_date_time. If parsing fails, the row's punch
                                        // time is not set.
                                        dayActivityMasterTrans.get(i).setPunchTime(SFA.sdf_date_time.parse(response.body().getDailyActivity().get(0).getAttendanceDate() + " " + dayActivityMasterTrans.get(i).getInOutPunchTime()));
                                    } catch (ParseException e) {
                                        e.printStackTrace();
                                    }
                                }

                                // A new layout manager and adapter are made on every load. The
                                // adapter reads dayActivityMasterTrans directly, so rows bound
                                // after the sort below appear in sorted order.
                                LinearLayoutManager mLayoutManager = new LinearLayoutManager(mActivity);
                                rvPunchLog.setLayoutManager(mLayoutManager);
                                rvPunchLog.setItemAnimator(new DefaultItemAnimator());

                                ActivityMasterTransAdapter mActivityMasterTransAdapter = new ActivityMasterTransAdapter(mActivity);
                                rvPunchLog.setAdapter(mActivityMasterTransAdapter);
                                mActivityMasterTransAdapter.notifyDataSetChanged();
                                rvPunchLog.setVisibility(View.VISIBLE);

                                // The comparator returns -1 when x is later and 1 in every other
                                // case, equal times included. So 13:00 comes before 09:00. Any
                                // exception during the sort, such as from a missing punch time, is
                                // caught and logged.
                                try {
                                    // Sort punches, newest first
                                    Collections.sort(dayActivityMasterTrans, (x, y) ->
                                            x.getPunchTime().after(y.getPunchTime()) ? -1 : 1
                                    );
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }

                        } else {
                            // A successful response with no daily record hides both the content
                            // and the punch list.
                            layoutParent.setVisibility(View.GONE);
                            rvPunchLog.setVisibility(View.GONE);
                        }
                    } else if (response.body().getResponseCode() != null && response.body().getResponseCode().equalsIgnoreCase("-333")) {
                        // Same session-expiry handling as for a punch: the login is cleared, the
                        // session wiped, and the user sent to LoginActivity with the back stack
                        // cleared.
                        SessionManager.setLogin(false);
                        utils.clearSession();
                        Intent intent = new Intent(mActivity, LoginActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        mActivity.startActivity(intent);
                        mActivity.finish();
                    } else {
                        // Any other response code hides the content without a message. A null body
                        // additionally shows the no-response toast.
                        layoutParent.setVisibility(View.GONE);
                        rvPunchLog.setVisibility(View.GONE);
                    }
                } else {
                    layoutParent.setVisibility(View.GONE);
                    rvPunchLog.setVisibility(View.GONE);

                    Toast.showShortToast(mActivity, SFA.res.getString(R.string.lbl_no_response_from_server));
                }
            }

            @Override
            public void onFailure(@NonNull Call<DailyActivityListPojo> call, @NonNull Throwable t) {
                // On failure the loader is closed and the content hidden. No message is shown.
                if (mCustomLoaderDialog.isShowing()) {
                    mCustomLoaderDialog.hide();
                }

                layoutParent.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Pull-to-refresh version of viewDailyActivityLog: same request, same parsing and same button
     * rules, with the swipe spinner in place of a loader dialog.
     */
    private void pullRefreshViewDailyActivityLog() {
        // Turns the spinner on explicitly, so it is visible even though this method itself does
        // not depend on the swipe gesture having started it.
        mSwipeRefreshLayout.setRefreshing(true);

        ApiInterface mApi = utils.getRetrofitClient().create(ApiInterface.class);
        Call<DailyActivityListPojo> call = mApi.viewDailyActivityLog(
                SessionManager.getEnterprise(),
                SessionManager.getTenantId(),
                SessionManager.getEmployeeId(),
                Id);

        call.enqueue(new Callback<DailyActivityListPojo>() {
            @Override
            public void onResponse(@NonNull Call<DailyActivityListPojo> call, @NonNull Response<DailyActivityListPojo> response) {
                // Turns the spinner off before any parsing, so a failure while reading the body
                // cannot leave it running.
                mSwipeRefreshLayout.setRefreshing(false);

                if (response.body() != null) {
                    if (response.body().getResponseCode().equalsIgnoreCase("1")) {
                        if (response.body().getDailyActivity() != null && response.body().getDailyActivity().size() > 0) {
                            layoutParent.setVisibility(View.VISIBLE);

                            // Clearing before rebuilding keeps the synthesized Day Start and Day
                            // End rows from piling up on repeated pulls.
                            dayActivityMasterTrans.clear();
                            if (response.body().getDailyActivity().get(0).getID() != null && !response.body().getDailyActivity().get(0).getID().equalsIgnoreCase("")) {
                                // A refresh can also supply or replace the Id used by later
                                // punches.
                                Id = response.body().getDailyActivity().get(0).getID();
                            }
                            if (response.body().getDailyActivity().get(0).getTotalWorkingHour() != null && !response.body().getDailyActivity().get(0).getTotalWorkingHour().equalsIgnoreCase("")) {
                                String[] WrkTime = response.body().getDailyActivity().get(0).getTotalWorkingHour().split(":");
                                if (WrkTime.length > 0) {
                                    cardSummary.setVisibility(View.VISIBLE);
                                    layoutWorkingTime.setVisibility(View.VISIBLE);
                                    // Same conversion as the loader version: "08:15:30" is shown
                                    // as "8 Hrs, 15 Min, 30 Sec", and the text needs three numeric
                                    // parts.
                                    tvWorkingTime.setText(Integer.parseInt(WrkTime[0]) + " Hrs, "
                                            + Integer.parseInt(WrkTime[1]) + " Min, "
                                            + Integer.parseInt(WrkTime[2]) + " Sec");
                                }
                            } else {
                                cardSummary.setVisibility(View.GONE);
                                layoutWorkingTime.setVisibility(View.GONE);
                            }
                            if (response.body().getDailyActivity().get(0).getTotalBreakHour() != null && !response.body().getDailyActivity().get(0).getTotalBreakHour().equalsIgnoreCase("")) {
                                String[] BrkTime = response.body().getDailyActivity().get(0).getTotalBreakHour().split(":");
                                if (BrkTime.length > 0) {
                                    cardSummary.setVisibility(View.VISIBLE);
                                    layoutBreakTime.setVisibility(View.VISIBLE);
                                    tvBreakTime.setText(Integer.parseInt(BrkTime[0]) + " Hrs, "
                                            + Integer.parseInt(BrkTime[1]) + " Min, "
                                            + Integer.parseInt(BrkTime[2]) + " Sec");
                                }
                            } else {
                                cardSummary.setVisibility(View.GONE);
                                layoutBreakTime.setVisibility(View.GONE);
                            }

                            // Date Assigning

                            if (response.body().getDailyActivity().get(0).getAttendanceDate() != null && !response.body().getDailyActivity().get(0).getAttendanceDate().equalsIgnoreCase("")) {
                                if (response.body().getDailyActivity().get(0).getToDayName() != null && !response.body().getDailyActivity().get(0).getToDayName().equalsIgnoreCase("")) {
                                    try {
                                        tvDate.setText(sdf_date_display.format(Objects.requireNonNull(sdf_date_server.parse(response.body().getDailyActivity().get(0).getAttendanceDate()))) + " : " + response.body().getDailyActivity().get(0).getToDayName());
                                    } catch (ParseException e) {
                                        e.printStackTrace();
                                    }
                                } else {
                                    try {
                                        tvDate.setText(sdf_date_display.format(Objects.requireNonNull(sdf_date_server.parse(response.body().getDailyActivity().get(0).getAttendanceDate()))));
                                    } catch (ParseException e) {
                                        e.printStackTrace();
                                    }
                                }
                            }

                            // Buttons Assigning
                            if (response.body().getDailyActivity().get(0).getDayStartCount() != null && !response.body().getDailyActivity().get(0).getDayStartCount().equalsIgnoreCase("")
                                    && Integer.parseInt(response.body().getDailyActivity().get(0).getDayStartCount()) == 0) {
                                // Same ordered visibility rules as viewDailyActivityLog. Changing
                                // one copy without the other makes the two reload paths show
                                // different buttons for the same counts.
                                tvDayStart.setVisibility(View.VISIBLE);
                                tvBreakStart.setVisibility(View.GONE);
                                tvBreakEnd.setVisibility(View.GONE);
                                tvDayEnd.setVisibility(View.GONE);
                            } else if ((response.body().getDailyActivity().get(0).getDayEndCount() != null && !response.body().getDailyActivity().get(0).getDayEndCount().equalsIgnoreCase(""))
                                          && (Integer.parseInt(response.body().getDailyActivity().get(0).getDayEndCount()) == 1)) {
                                tvDayStart.setVisibility(View.GONE);
                                tvBreakStart.setVisibility(View.GONE);
                                tvBreakEnd.setVisibility(View.GONE);
                                tvDayEnd.setVisibility(View.GONE);
                            } else if ((response.body().getDailyActivity().get(0).getBreakStartCount() != null && !response.body().getDailyActivity().get(0).getBreakStartCount().equalsIgnoreCase(""))
                                          && (response.body().getDailyActivity().get(0).getBreakEndCount() != null && !response.body().getDailyActivity().get(0).getBreakEndCount().equalsIgnoreCase(""))
                                          && (Integer.parseInt(response.body().getDailyActivity().get(0).getBreakStartCount()) == Integer.parseInt(response.body().getDailyActivity().get(0).getBreakEndCount()))) {
                                tvDayStart.setVisibility(View.GONE);
                                tvBreakStart.setVisibility(View.VISIBLE);
                                tvBreakEnd.setVisibility(View.GONE);
                                tvDayEnd.setVisibility(View.VISIBLE);
                            } else if ((response.body().getDailyActivity().get(0).getBreakStartCount() != null && !response.body().getDailyActivity().get(0).getBreakStartCount().equalsIgnoreCase(""))
                                           && ((Integer.parseInt(response.body().getDailyActivity().get(0).getBreakStartCount()) == 0)
                                          || Integer.parseInt(response.body().getDailyActivity().get(0).getBreakStartCount()) % 2 == 0)) {
                                tvDayStart.setVisibility(View.GONE);
                                tvBreakStart.setVisibility(View.GONE);
                                tvBreakEnd.setVisibility(View.VISIBLE);
                                tvDayEnd.setVisibility(View.GONE);
                            } else if ((response.body().getDailyActivity().get(0).getBreakStartCount() != null && !response.body().getDailyActivity().get(0).getBreakStartCount().equalsIgnoreCase(""))
                                          && (Integer.parseInt(response.body().getDailyActivity().get(0).getBreakStartCount()) % 2 == 1)) {
                                tvDayStart.setVisibility(View.GONE);
                                tvBreakStart.setVisibility(View.GONE);
                                tvBreakEnd.setVisibility(View.VISIBLE);
                                tvDayEnd.setVisibility(View.GONE);
                            }

                            if (response.body().getDailyActivity().get(0).getDayActivityMasterTrans() != null && response.body().getDailyActivity().get(0).getDayActivityMasterTrans().size() > 0) {
                                // As in the loader version, the server's list becomes the
                                // adapter's source and gets the synthesized day rows appended.
                                dayActivityMasterTrans = (ArrayList<DayActivityMasterTran>) response.body().getDailyActivity().get(0).getDayActivityMasterTrans();
                            }

                            // Day Start
                            if (response.body().getDailyActivity().get(0).getDayStartCount() != null && !response.body().getDailyActivity().get(0).getDayStartCount().equalsIgnoreCase("")
                                    && Integer.parseInt(response.body().getDailyActivity().get(0).getDayStartCount()) > 0) {
                                DayActivityMasterTran mDayActivityMasterTran = new DayActivityMasterTran();
                                if (response.body().getDailyActivity().get(0).getDayStartTime() != null && !response.body().getDailyActivity().get(0).getDayStartTime().equalsIgnoreCase("")) {
                                    mDayActivityMasterTran.setInOutPunchTime(response.body().getDailyActivity().get(0).getDayStartTime());
                                }
                                if (response.body().getDailyActivity().get(0).getDayStartLatitude() != null && !response.body().getDailyActivity().get(0).getDayStartLatitude().equalsIgnoreCase("")) {
                                    mDayActivityMasterTran.setLatitude(response.body().getDailyActivity().get(0).getDayStartLatitude());
                                }
                                if (response.body().getDailyActivity().get(0).getDayStartLongitude() != null && !response.body().getDailyActivity().get(0).getDayStartLongitude().equalsIgnoreCase("")) {
                                    mDayActivityMasterTran.setLongitude(response.body().getDailyActivity().get(0).getDayStartLongitude());
                                }
                                if (response.body().getDailyActivity().get(0).getDayStartLocation() != null && !response.body().getDailyActivity().get(0).getDayStartLocation().equalsIgnoreCase("")) {
                                    mDayActivityMasterTran.setLocation(response.body().getDailyActivity().get(0).getDayStartLocation());
                                }
                                if (response.body().getDailyActivity().get(0).getDayStartImgName() != null && !response.body().getDailyActivity().get(0).getDayStartImgName().equalsIgnoreCase("")) {
                                    mDayActivityMasterTran.setImage(response.body().getDailyActivity().get(0).getDayStartImgName());
                                }

                                mDayActivityMasterTran.setMode(SFA.res.getString(R.string.lbl_key_day_start));

                                dayActivityMasterTrans.add(mDayActivityMasterTran);
                            }

                            // Day End
                            if (response.body().getDailyActivity().get(0).getDayEndCount() != null && !response.body().getDailyActivity().get(0).getDayEndCount().equalsIgnoreCase("")
                                    && Integer.parseInt(response.body().getDailyActivity().get(0).getDayEndCount()) > 0) {
                                DayActivityMasterTran mDayActivityMasterTran = new DayActivityMasterTran();
                                if (response.body().getDailyActivity().get(0).getDayEndTime() != null && !response.body().getDailyActivity().get(0).getDayEndTime().equalsIgnoreCase("")) {
                                    mDayActivityMasterTran.setInOutPunchTime(response.body().getDailyActivity().get(0).getDayEndTime());
                                }
                                if (response.body().getDailyActivity().get(0).getDayEndLatitude() != null && !response.body().getDailyActivity().get(0).getDayEndLatitude().equalsIgnoreCase("")) {
                                    mDayActivityMasterTran.setLatitude(response.body().getDailyActivity().get(0).getDayEndLatitude());
                                }
                                if (response.body().getDailyActivity().get(0).getDayEndLongitude() != null && !response.body().getDailyActivity().get(0).getDayEndLongitude().equalsIgnoreCase("")) {
                                    mDayActivityMasterTran.setLongitude(response.body().getDailyActivity().get(0).getDayEndLongitude());
                                }
                                if (response.body().getDailyActivity().get(0).getDayEndLocation() != null && !response.body().getDailyActivity().get(0).getDayEndLocation().equalsIgnoreCase("")) {
                                    mDayActivityMasterTran.setLocation(response.body().getDailyActivity().get(0).getDayEndLocation());
                                }
                                if (response.body().getDailyActivity().get(0).getDayEndImgName() != null && !response.body().getDailyActivity().get(0).getDayEndImgName().equalsIgnoreCase("")) {
                                    mDayActivityMasterTran.setImage(response.body().getDailyActivity().get(0).getDayEndImgName());
                                }

                                mDayActivityMasterTran.setMode(SFA.res.getString(R.string.lbl_key_day_end));

                                dayActivityMasterTrans.add(mDayActivityMasterTran);
                            }

                            if (dayActivityMasterTrans != null && dayActivityMasterTrans.size() > 0) {
                                for (int i = 0; i < dayActivityMasterTrans.size(); i++) {
                                    try {
                                        // Attendance date plus punch time gives each row's sort
                                        // key. Rows whose text fails to parse keep no punch time.
                                        dayActivityMasterTrans.get(i).setPunchTime(SFA.sdf_date_time.parse(response.body().getDailyActivity().get(0).getAttendanceDate() + " " + dayActivityMasterTrans.get(i).getInOutPunchTime()));
                                    } catch (ParseException e) {
                                        e.printStackTrace();
                                    }
                                }

                                LinearLayoutManager mLayoutManager = new LinearLayoutManager(mActivity);
                                rvPunchLog.setLayoutManager(mLayoutManager);
                                rvPunchLog.setItemAnimator(new DefaultItemAnimator());

                                ActivityMasterTransAdapter mActivityMasterTransAdapter = new ActivityMasterTransAdapter(mActivity);
                                rvPunchLog.setAdapter(mActivityMasterTransAdapter);
                                mActivityMasterTransAdapter.notifyDataSetChanged();
                                rvPunchLog.setVisibility(View.VISIBLE);

                                // Newest-first sort with the same comparator as the loader
                                // version; exceptions are caught and logged.
                                try {
                                    // Sort punches, newest first
                                    Collections.sort(dayActivityMasterTrans, (x, y) ->
                                            x.getPunchTime().after(y.getPunchTime()) ? -1 : 1
                                    );
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        } else {
                            layoutParent.setVisibility(View.GONE);
                            rvPunchLog.setVisibility(View.GONE);
                        }
                    } else if (response.body().getResponseCode() != null && response.body().getResponseCode().equalsIgnoreCase("-333")) {
                        SessionManager.setLogin(false);
                        utils.clearSession();
                        Intent intent = new Intent(mActivity, LoginActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        mActivity.startActivity(intent);
                        mActivity.finish();
                    } else {
                        layoutParent.setVisibility(View.GONE);
                        rvPunchLog.setVisibility(View.GONE);
                    }
                } else {
                    layoutParent.setVisibility(View.GONE);
                    rvPunchLog.setVisibility(View.GONE);

                    Toast.showShortToast(mActivity, SFA.res.getString(R.string.lbl_no_response_from_server));
                }
            }

            @Override
            public void onFailure(@NonNull Call<DailyActivityListPojo> call, @NonNull Throwable t) {
                // A failed refresh only stops the spinner. Unlike the loader version, the content
                // already on screen stays visible.
                mSwipeRefreshLayout.setRefreshing(false);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled or failed camera run changes nothing. The photo dialog stays open without an
        // attachment.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        // TAKE_PICTURE is 1. The photo file at imageFilePath is compressed off the main thread
        // before it is uploaded.
        if (requestCode == TAKE_PICTURE) {
            new ImageCompression().execute(imageFilePath);
        }
    }

    /**
     * Uploads the compressed photo. The bitmap is used only for the preview once the server
     * accepts the file.
     */
    private void uploadDocAPICall(Bitmap image, File attachment) {
        CustomLoaderDialog mCustomLoaderDialog = new CustomLoaderDialog(mActivity);
        mCustomLoaderDialog.show(true);

        ApiInterface ai = utils.getRetrofitClient().create(ApiInterface.class);

        // The parts list stays empty when attachment is null, and the request is still sent with
        // just the enterprise field.
        List<MultipartBody.Part> files = new ArrayList<>();
        if (attachment != null) {
            files.add(prepareFilePart(attachment));
        }

        // The enterprise ID travels as a text/plain part next to the file parts.
        Call<UploadDocPojo> call = ai.uploadDoc(
                RequestBody.create(SessionManager.getEnterprise(), MediaType.parse("text/plain")), files);

        call.enqueue(new Callback<UploadDocPojo>() {
            @Override
            public void onResponse(@NonNull Call<UploadDocPojo> call, @NonNull Response<UploadDocPojo> response) {
                if (mCustomLoaderDialog.isShowing()) {
                    mCustomLoaderDialog.hide();
                }

                if (response.body() != null) {
                    if (response.body().getResponseCode() != null && response.body().getResponseCode().equalsIgnoreCase("1")) {
                        if (response.body().getDtData() != null && response.body().getDtData().size() > 0) {
                            // Preview and attachment state change only when the response is code
                            // "1" with at least one document record; the first record is kept.
                            // ivImage and ivCancel belong to the photo dialog that was open when
                            // the camera started.
                            selectedPhoto = image;
                            selectedFile = attachment;
                            dayAttachmentImage = response.body().getDtData().get(0);

                            ivImage.setImageBitmap(selectedPhoto);
                            ivCancel.setVisibility(View.VISIBLE);
                        }
                    } else {
                        // A response code other than "1" shows the server's message and leaves any
                        // earlier attachment in place.
                        Toast.showShortToast(mActivity, response.body().getResponseMsg());
                    }
                } else {
                    Toast.showShortToast(mActivity, mActivity.getResources().getString(R.string.lbl_no_response_from_server));
                }
            }

            @Override
            public void onFailure(@NonNull Call<UploadDocPojo> call, @NonNull Throwable t) {
                // On a failed upload the loader closes and the error message is shown;
                // dayAttachmentImage keeps its previous value.
                if (mCustomLoaderDialog.isShowing()) {
                    mCustomLoaderDialog.hide();
                }
                Toast.showShortToast(mActivity, t.getMessage());
            }
        });

    }

    @NonNull
    private MultipartBody.Part prepareFilePart(File file) {
        // create RequestBody instance from file
        RequestBody requestFile = RequestBody.create(file, MediaType.parse("image/*"));

        // MultipartBody.Part is used to send also the actual file name
        return MultipartBody.Part.createFormData("", file.getName(), requestFile);
    }

    /**
     * Confirmation for Day Start. The dialog cannot be cancelled, so back and outside taps do not
     * close it; only Yes or No do, and No unlocks the punch buttons.
     */
    private void dayStartDialog(AppCompatActivity context) {
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        // Reuses the generic dialog_exit layout, with its title, message and button labels
        // replaced for this prompt.
        dialog.setContentView(R.layout.dialog_exit);
        dialog.show();
        TextView tvTitle = (TextView) dialog.findViewById(R.id.tvTitle);
        TextView tvMsg = (TextView) dialog.findViewById(R.id.tvMsg);
        TextView tvSubmit = (TextView) dialog.findViewById(R.id.tvSubmit);
        TextView tvCancel = (TextView) dialog.findViewById(R.id.tvCancel);
        tvTitle.setText(SFA.res.getString(R.string.lbl_day_start_title));
        tvMsg.setText(SFA.res.getString(R.string.lbl_day_start_msg));
        tvCancel.setText(SFA.res.getString(R.string.lbl_no));
        tvSubmit.setText(SFA.res.getString(R.string.lbl_yes));

        tvSubmit.setOnClickListener(v -> {
            dialog.dismiss();

            // If the settings are cached, Yes opens the photo dialog when a day-start photo is
            // required, and otherwise starts the day. If they are not cached, the settings are
            // fetched with the day-start key so the callback can continue the punch. The buttons
            // stay locked along these paths.
            if (LandingPageActivity.isAttendanceSetting) {
                if (LandingPageActivity.isReqPicDayStart) {
                    pickImageDialog(SFA.res.getString(R.string.lbl_key_day_start), context);
                } else {
                    startDay();
                }
            } else {
                if (utils.isConnectingToInternet(context)) {
                    getAttendanceSettings(SFA.res.getString(R.string.lbl_key_day_start));
                } else {
                    Toast.showShortToast(context, SFA.res.getString(R.string.lbl_no_internet));
                }
            }
        });
        tvCancel.setOnClickListener(v -> {
            dialog.dismiss();

            tvDayStart.setClickable(true);
            tvDayEnd.setClickable(true);
            tvBreakStart.setClickable(true);
            tvBreakEnd.setClickable(true);
        });
    }

    /**
     * Confirmation for Break Start. There is no photo step, so Yes goes straight to reverse
     * geocoding.
     */
    private void breakStartDialog(AppCompatActivity context) {
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog_exit);
        dialog.show();
        TextView tvTitle = (TextView) dialog.findViewById(R.id.tvTitle);
        TextView tvMsg = (TextView) dialog.findViewById(R.id.tvMsg);
        TextView tvSubmit = (TextView) dialog.findViewById(R.id.tvSubmit);
        TextView tvCancel = (TextView) dialog.findViewById(R.id.tvCancel);
        tvTitle.setText(SFA.res.getString(R.string.lbl_break_start_title));
        tvMsg.setText(SFA.res.getString(R.string.lbl_break_start_msg));
        tvCancel.setText(SFA.res.getString(R.string.lbl_no));
        tvSubmit.setText(SFA.res.getString(R.string.lbl_yes));

        tvSubmit.setOnClickListener(v -> {
            dialog.dismiss();
            if (utils.isConnectingToInternet(context)) {
                tvDayStart.setClickable(false);
                tvDayEnd.setClickable(false);
                tvBreakStart.setClickable(false);
                tvBreakEnd.setClickable(false);

                // The task gets the current Id and the break-start key. On a usable address it
                // sends the punch.
                mAddressProcessing = new AddressProcessing();
                mAddressProcessing.execute(Id, SFA.res.getString(R.string.lbl_key_break_start));
            } else {
                Toast.showShortToast(context, SFA.res.getString(R.string.lbl_no_internet));
            }
        });
        tvCancel.setOnClickListener(v -> {
            dialog.dismiss();
            tvDayStart.setClickable(true);
            tvDayEnd.setClickable(true);
            tvBreakStart.setClickable(true);
            tvBreakEnd.setClickable(true);
        });
    }

    /**
     * Confirmation for Break End. It matches Break Start apart from its text and the break-end key
     * it sends.
     */
    private void breakEndDialog(AppCompatActivity context) {
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog_exit);
        dialog.show();
        TextView tvTitle = (TextView) dialog.findViewById(R.id.tvTitle);
        TextView tvMsg = (TextView) dialog.findViewById(R.id.tvMsg);
        TextView tvSubmit = (TextView) dialog.findViewById(R.id.tvSubmit);
        TextView tvCancel = (TextView) dialog.findViewById(R.id.tvCancel);
        tvTitle.setText(SFA.res.getString(R.string.lbl_break_end_title));
        tvMsg.setText(SFA.res.getString(R.string.lbl_break_end_msg));
        tvCancel.setText(SFA.res.getString(R.string.lbl_no));
        tvSubmit.setText(SFA.res.getString(R.string.lbl_yes));

        tvSubmit.setOnClickListener(v -> {
            dialog.dismiss();
            if (utils.isConnectingToInternet(context)) {
                tvDayStart.setClickable(false);
                tvDayEnd.setClickable(false);
                tvBreakStart.setClickable(false);
                tvBreakEnd.setClickable(false);

                // The task gets the current Id and the break-end key, then geocodes and sends the
                // punch.
                mAddressProcessing = new AddressProcessing();
                mAddressProcessing.execute(Id, SFA.res.getString(R.string.lbl_key_break_end));
            } else {
                Toast.showShortToast(context, SFA.res.getString(R.string.lbl_no_internet));
            }
        });
        tvCancel.setOnClickListener(v -> {
            dialog.dismiss();
            tvDayStart.setClickable(true);
            tvDayEnd.setClickable(true);
            tvBreakStart.setClickable(true);
            tvBreakEnd.setClickable(true);
        });
    }

    /**
     * Confirmation for Day End. The flow matches Day Start but uses the day-end photo flags and
     * endDay.
     */
    private void dayEndDialog(AppCompatActivity context) {
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog_exit);
        dialog.show();
        TextView tvTitle = (TextView) dialog.findViewById(R.id.tvTitle);
        TextView tvMsg = (TextView) dialog.findViewById(R.id.tvMsg);
        TextView tvSubmit = (TextView) dialog.findViewById(R.id.tvSubmit);
        TextView tvCancel = (TextView) dialog.findViewById(R.id.tvCancel);
        tvTitle.setText(SFA.res.getString(R.string.lbl_day_end_title));
        tvMsg.setText(SFA.res.getString(R.string.lbl_day_end_msg));
        tvCancel.setText(SFA.res.getString(R.string.lbl_no));
        tvSubmit.setText(SFA.res.getString(R.string.lbl_yes));

        tvSubmit.setOnClickListener(v -> {
            dialog.dismiss();

            // The same settings decision as Day Start, using the day-end flags. An uncached
            // settings fetch is tagged with the day-end key.
            if (LandingPageActivity.isAttendanceSetting) {
                if (LandingPageActivity.isReqPicDayEnd) {
                    pickImageDialog(SFA.res.getString(R.string.lbl_key_day_end), context);
                } else {
                    endDay();
                }
            } else {
                if (utils.isConnectingToInternet(context)) {
                    getAttendanceSettings(SFA.res.getString(R.string.lbl_key_day_end));
                } else {
                    Toast.showShortToast(context, SFA.res.getString(R.string.lbl_no_internet));
                }
            }
        });
        tvCancel.setOnClickListener(v -> {
            dialog.dismiss();

            tvDayStart.setClickable(true);
            tvDayEnd.setClickable(true);
            tvBreakStart.setClickable(true);
            tvBreakEnd.setClickable(true);
        });
    }

    /**
     * The photo step for day start or day end. The from parameter holds the action key and hides
     * the field of the same name. Submit applies that action's skip rule before it sends the
     * punch.
     */
    private void pickImageDialog(String from, AppCompatActivity context) {
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog_exit);
        dialog.show();
        TextView tvTitle = (TextView) dialog.findViewById(R.id.tvTitle);
        TextView tvMsg = (TextView) dialog.findViewById(R.id.tvMsg);
        TextView tvSubmit = (TextView) dialog.findViewById(R.id.tvSubmit);
        TextView tvCancel = (TextView) dialog.findViewById(R.id.tvCancel);
        tvTitle.setText(SFA.res.getString(R.string.lbl_upload_image));
        tvMsg.setText(SFA.res.getString(R.string.lbl_please_upload_image));
        tvCancel.setText(SFA.res.getString(R.string.lbl_cancel));
        tvSubmit.setText(SFA.res.getString(R.string.lbl_submit));

        LinearLayout layoutImage = (LinearLayout) dialog.findViewById(R.id.layoutImage);
        // Shows the image area that the shared dialog layout hides for plain confirmations.
        layoutImage.setVisibility(View.VISIBLE);

        // The fields are rebound to this dialog's views. The upload callback and the remove-photo
        // dialog update whichever dialog opened most recently.
        ivImage = (ImageView) dialog.findViewById(R.id.ivImage);
        ivCancel = (ImageView) dialog.findViewById(R.id.ivCancel);

        // Clears any attachment from an earlier punch, so a required photo has to be uploaded
        // again for this one.
        dayAttachmentImage = null;

        ivImage.setOnClickListener(v -> {
            // Write, read and camera permission are checked in that order. If any check returns
            // false, the tap does nothing more here.
            if (utils.checkWritePermission(context)) {
                if (utils.checkReadPermission(context)) {
                    if (utils.checkCameraPermission(context)) {
                        // create Intent to take a picture and return control to the calling application
                        mImageCompressionUtil = new ImageCompressionUtil(context);
                        mImageCompressionUtil.setFilePath(mImageCompressionUtil.getFilename(context));
                        imageFilePath = mImageCompressionUtil.getFilePath();
                        File imagePath = new File(imageFilePath);

                        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                        // The authority is the package name plus ".com.gartetro.sfa.provider". It
                        // has to match the FileProvider authority the app declares, or
                        // getUriForFile throws.
                        captureFileUri = FileProvider.getUriForFile(context.getApplicationContext(), context.getApplicationContext().getPackageName() + ".com.gartetro.sfa.provider", imagePath);
                        // Tells the camera to write the full-size photo to the FileProvider URI
                        // instead of returning a thumbnail.
                        intent.putExtra(MediaStore.EXTRA_OUTPUT, captureFileUri); // set the output file

                        // start the image capture Intent
                        startActivityForResult(intent, TAKE_PICTURE);
                    }
                }
            }
        });
        // The remove icon is shown only after a successful upload; it asks for confirmation before
        // clearing the attachment.
        ivCancel.setOnClickListener(v -> {
            showImageCancelConformationDialog(from);
        });
        // For the day-start key: if skipping the photo is allowed, Submit always closes and starts
        // the day; otherwise it needs dayAttachmentImage and keeps the dialog open with a reminder
        // until one exists.
        tvSubmit.setOnClickListener(v -> {
            if (from.equalsIgnoreCase(SFA.res.getString(R.string.lbl_key_day_start))) {
                if (LandingPageActivity.isAllowSkipImgDayStart) {
                    dialog.dismiss();
                    startDay();
                } else {
                    if (dayAttachmentImage != null) {
                        dialog.dismiss();
                        startDay();
                    } else {
                        Toast.showShortToast(context, SFA.res.getString(R.string.lbl_please_upload_image));
                    }
                }
            } else if (from.equalsIgnoreCase(SFA.res.getString(R.string.lbl_key_day_end))) {
                // The day-end rule is the same, using the day-end skip flag and endDay.
                if (LandingPageActivity.isAllowSkipImgDayEnd) {
                    dialog.dismiss();
                    endDay();
                } else {
                    if (dayAttachmentImage != null) {
                        dialog.dismiss();
                        endDay();
                    } else {
                        Toast.showShortToast(context, SFA.res.getString(R.string.lbl_please_upload_image));
                    }
                }
            } else {
                // Any other key just closes the dialog.
                dialog.dismiss();
            }
        });
        // Cancel closes the dialog and unlocks the buttons. An uploaded attachment stays in
        // dayAttachmentImage until the next photo dialog resets it.
        tvCancel.setOnClickListener(v -> {
            dialog.dismiss();
            tvDayStart.setClickable(true);
            tvDayEnd.setClickable(true);
            tvBreakStart.setClickable(true);
            tvBreakEnd.setClickable(true);
        });
    }

    /**
     * Confirmation for removing the uploaded photo. Its listeners are attached before show() is
     * called at the end.
     */
    private void showImageCancelConformationDialog(String from) {
        Dialog dialog = new Dialog(mActivity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog_exit);
        TextView tvTitle = (TextView) dialog.findViewById(R.id.tvTitle);
        TextView tvMsg = (TextView) dialog.findViewById(R.id.tvMsg);
        TextView tvSubmit = (TextView) dialog.findViewById(R.id.tvSubmit);
        TextView tvCancel = (TextView) dialog.findViewById(R.id.tvCancel);
        tvTitle.setText(SFA.res.getString(R.string.lbl_remove_photo));
        tvMsg.setText(SFA.res.getString(R.string.lbl_remove_photo_surity));
        tvCancel.setText(SFA.res.getString(R.string.lbl_no));
        tvSubmit.setText(SFA.res.getString(R.string.lbl_yes));

        // Clears the bitmap, file and server record, and puts the placeholder image back. A
        // required-photo submit is then refused again.
        tvSubmit.setOnClickListener(v -> {
            if (selectedPhoto != null) {
                selectedPhoto = null;
            }
            if (selectedFile != null) {
                selectedFile = null;
            }
            ivImage.setImageResource(R.drawable.no_image);
            ivCancel.setVisibility(View.GONE);
            dayAttachmentImage = null;

            dialog.dismiss();
        });
        tvCancel.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    /**
     * Locks the buttons (again, when they were already locked by the Day Start tap) and passes the
     * current Id and the day-start key to the geocoding task. Offline, it shows a toast.
     */
    private void startDay() {
        if (utils.isConnectingToInternet(mActivity)) {
            tvDayStart.setClickable(false);
            tvDayEnd.setClickable(false);
            tvBreakStart.setClickable(false);
            tvBreakEnd.setClickable(false);

            mAddressProcessing = new AddressProcessing();
            mAddressProcessing.execute(Id, SFA.res.getString(R.string.lbl_key_day_start));
        } else {
            Toast.showShortToast(mActivity, SFA.res.getString(R.string.lbl_no_internet));
        }
    }

    /**
     * The day-end counterpart. For Day End, this is the first place the buttons are locked.
     */
    private void endDay() {
        if (utils.isConnectingToInternet(mActivity)) {
            tvDayStart.setClickable(false);
            tvDayEnd.setClickable(false);
            tvBreakStart.setClickable(false);
            tvBreakEnd.setClickable(false);

            mAddressProcessing = new AddressProcessing();
            mAddressProcessing.execute(Id, SFA.res.getString(R.string.lbl_key_day_end));
        } else {
            Toast.showShortToast(mActivity, SFA.res.getString(R.string.lbl_no_internet));
        }
    }

    /**
     * Fetches the enterprise's attendance rules into static flags on LandingPageActivity. An empty
     * action only caches them; a day-start or day-end key also continues that punch once the flags
     * are known.
     */
    private void getAttendanceSettings(String action) {
        CustomLoaderDialog mCustomLoaderDialog = new CustomLoaderDialog(mActivity);
        mCustomLoaderDialog.show(false);

        ApiInterface mApi = utils.getRetrofitClient().create(ApiInterface.class);
        Call<AttendanceSettingPojo> call = mApi.getAttendanceSetting(
                SessionManager.getEnterprise(),
                SessionManager.getTenantId());
        Logg.e("EnterpriseId", SessionManager.getEnterprise());
        Logg.e("TenantId", SessionManager.getTenantId());

        call.enqueue(new Callback<AttendanceSettingPojo>() {
            @Override
            public void onResponse(@NonNull Call<AttendanceSettingPojo> call, @NonNull Response<AttendanceSettingPojo> response) {
                if (mCustomLoaderDialog.isShowing()) {
                    mCustomLoaderDialog.hide();
                }

                if (response.body() != null) {
                    // Success needs code "1" and at least one settings row. Only the first row is
                    // read.
                    if (response.body().getResponseCode().equalsIgnoreCase("1")) {
                        if (response.body().getAttendanceSettings() != null && response.body().getAttendanceSettings().size() > 0) {
                            if (response.body().getAttendanceSettings() != null && response.body().getAttendanceSettings().size() > 0) {
                                // Once this flag is set, later Day Start and Day End confirmations
                                // use the cached flags instead of fetching again.
                                LandingPageActivity.isAttendanceSetting = true;

                                // A null value in the response leaves the previous static value
                                // unchanged, so a partial settings row does not reset flags that
                                // are already known.
                                if (response.body().getAttendanceSettings().get(0).getReqPicDayStart() != null) {
                                    LandingPageActivity.isReqPicDayStart = response.body().getAttendanceSettings().get(0).getReqPicDayStart();
                                }
                                if (response.body().getAttendanceSettings().get(0).getReqPicDayEnd() != null) {
                                    LandingPageActivity.isReqPicDayEnd = response.body().getAttendanceSettings().get(0).getReqPicDayEnd();
                                }
                                if (response.body().getAttendanceSettings().get(0).getAllowSkipImgDayStart() != null) {
                                    LandingPageActivity.isAllowSkipImgDayStart = response.body().getAttendanceSettings().get(0).getAllowSkipImgDayStart();
                                }
                                if (response.body().getAttendanceSettings().get(0).getAllowSkipImgDayEnd() != null) {
                                    LandingPageActivity.isAllowSkipImgDayEnd = response.body().getAttendanceSettings().get(0).getAllowSkipImgDayEnd();
                                }

                                // Resumes the pending punch: the photo dialog if a photo is
                                // required, otherwise a direct start or end of the day. The empty
                                // startup action matches neither key.
                                if (action.equalsIgnoreCase(SFA.res.getString(R.string.lbl_key_day_start))) {
                                    if (LandingPageActivity.isAttendanceSetting) {
                                        if (LandingPageActivity.isReqPicDayStart) {
                                            pickImageDialog(SFA.res.getString(R.string.lbl_key_day_start), mActivity);
                                        } else {
                                            startDay();
                                        }
                                    }
                                } else if (action.equalsIgnoreCase(SFA.res.getString(R.string.lbl_key_day_end))) {
                                    if (LandingPageActivity.isAttendanceSetting) {
                                        if (LandingPageActivity.isReqPicDayEnd) {
                                            pickImageDialog(SFA.res.getString(R.string.lbl_key_day_end), mActivity);
                                        } else {
                                            endDay();
                                        }
                                    }
                                }
                            }
                        } else {
                            // No settings rows: the buttons are unlocked if a punch was waiting,
                            // and the server message is shown.
                            unlockPunchButtons(action);
                            Toast.showShortToast(mActivity, response.body().getResponseMsg());
                        }
                    } else {
                        unlockPunchButtons(action);
                        Toast.showShortToast(mActivity, response.body().getResponseMsg());
                    }
                } else {
                    unlockPunchButtons(action);
                    // A null body also unlocks and shows the no-response text, read here through
                    // getString.
                    Toast.showShortToast(mActivity, getString(R.string.lbl_no_response_from_server));
                }
            }

            @Override
            public void onFailure(@NonNull Call<AttendanceSettingPojo> call, @NonNull Throwable t) {
                if (mCustomLoaderDialog.isShowing()) {
                    mCustomLoaderDialog.hide();
                }
                // A network failure unlocks a waiting punch and shows the throwable's message.
                unlockPunchButtons(action);
                Toast.showShortToast(mActivity, t.getMessage());
            }
        });
    }

    /**
     * An empty action marks the startup fetch, when no button was locked, so nothing changes. Any
     * other action means a day-start or day-end confirmation locked the buttons and is waiting on
     * this fetch.
     */
    private void unlockPunchButtons(String action) {
        if (!action.equalsIgnoreCase("")) {
            tvDayStart.setClickable(true);
            tvDayEnd.setClickable(true);
            tvBreakStart.setClickable(true);
            tvBreakEnd.setClickable(true);
        }
    }

    /**
     * Turns the current coordinates into an address off the main thread, then sends the punch from
     * the main thread. The fields carry the inputs from doInBackground over to onPostExecute.
     */
    private class AddressProcessing extends AsyncTask<String, Void, Boolean> {
        String locationName = "", id = "", action;
        private CustomLoaderDialog mCustomLoaderDialog;

        @Override
        protected void onPreExecute() {
            // Runs on the main thread before the work starts, so the loader is visible for the
            // whole lookup.
            mCustomLoaderDialog = new CustomLoaderDialog(mActivity);
            mCustomLoaderDialog.show(false);
        }

        @Override
        protected Boolean doInBackground(String... params) {
            // Expects exactly two parameters: the record Id and the action key. params[1] is read
            // whenever any parameter is passed; every caller here passes both.
            if (params != null && params.length > 0) {
                id = params[0];
                action = params[1];
            }
            try {
                // The lookup uses the coordinate fields as they are at this moment. An IOException
                // makes the result false.
                locationName = utils.getAddressFromLatLng(mActivity, currentLatitude, currentLongitude);
                return true;
            } catch (IOException e) {
                e.printStackTrace();
                return false;
            }
        }

        @Override
        protected void onPostExecute(Boolean result) {
            // The punch is sent only if the loader is still showing and the address is not blank.
            // Hiding the loader first keeps it from overlapping the insert call's own loader.
            if (result) {
                if (mCustomLoaderDialog != null) {
                    if (mCustomLoaderDialog.isShowing()) {
                        mCustomLoaderDialog.hide();
                        if (locationName != null && !locationName.trim().equalsIgnoreCase("")) {
                            insertActivityLogAPICall(id, action, locationName);
                        } else {
                            // A blank address sends nothing and gives no message; it only unlocks
                            // the buttons so the user can try again.
                            tvDayStart.setClickable(true);
                            tvDayEnd.setClickable(true);
                            tvBreakStart.setClickable(true);
                            tvBreakEnd.setClickable(true);
                        }
                    }
                }
            } else {
                // A failed lookup closes the loader and unlocks the buttons without sending the
                // punch.
                if (mCustomLoaderDialog != null && mCustomLoaderDialog.isShowing()) {
                    mCustomLoaderDialog.hide();
                }
                tvDayStart.setClickable(true);
                tvDayEnd.setClickable(true);
                tvBreakStart.setClickable(true);
                tvBreakEnd.setClickable(true);
            }
        }
    }

    /**
     * Compresses the camera photo in the background, then builds a preview and starts the upload
     * on the main thread.
     */
    public class ImageCompression extends AsyncTask<String, Void, String> {

        @Override
        protected String doInBackground(String... params) {
            // A missing or null path returns null, and onPostExecute then does nothing.
            if (params.length == 0 || params[0] == null) {
                return null;
            }
            // Uses the util created for the camera tap, which also chose the photo's file path.
            return mImageCompressionUtil.compressImage(params[0]);
        }

        @Override
        protected void onPostExecute(String outputImagePath) {
            if (outputImagePath != null && !outputImagePath.trim().equalsIgnoreCase("")) {
                // Decodes the compressed file and scales it to REQUIRED_SIZE. This scaled bitmap
                // is only the on-screen preview.
                Bitmap bmpPic = BitmapFactory.decodeFile(new File(outputImagePath).getAbsolutePath());
                Bitmap bmpScaled = utils.getResizedBitmap(bmpPic, Constants.REQUIRED_SIZE);

                // The compressed file itself is uploaded, not the scaled bitmap.
                File mFile = new File(outputImagePath);

                if (utils.isConnectingToInternet(mActivity)) {
                    uploadDocAPICall(bmpScaled, mFile);
                } else {
                    Toast.showShortToast(mActivity, SFA.res.getString(R.string.lbl_no_internet));
                }
            }
        }
    }

    /**
     * Renders the punch rows. It keeps no list of its own and reads the outer
     * dayActivityMasterTrans field for each row and for the item count.
     */
    public class ActivityMasterTransAdapter extends RecyclerView.Adapter<ActivityMasterTransAdapter.MyViewHolder> implements Constants {
        /**
         * Used to start the detail screen when a row with coordinates is tapped.
         */
        private final AppCompatActivity mActivity;

        private ActivityMasterTransAdapter(AppCompatActivity activity) {
            mActivity = activity;
        }

        @NonNull
        @Override
        public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // The row is inflated against the parent without being attached; the RecyclerView
            // attaches it.
            @SuppressLint("InflateParams") View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.list_item_attendance_log, parent, false);

            return new MyViewHolder(itemView);
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
            // Reads the outer list at bind time, so rows show whatever that field holds when they
            // are drawn.
            DayActivityMasterTran mDayActivityMasterTran = dayActivityMasterTrans.get(position);

            if (mDayActivityMasterTran != null) {
                if (mDayActivityMasterTran.getMode() != null && !mDayActivityMasterTran.getMode().equalsIgnoreCase("")) {
                    try {
                        // Mode maps to a label: the day-start key gives "Day Start", the in key
                        // gives "Break End", the out key gives "Break Start", and the day-end key
                        // gives "Day End". The time "14:05:00" is shown as "02:05:00 PM". Other
                        // modes set no text here.
                        if (mDayActivityMasterTran.getMode().equalsIgnoreCase(SFA.res.getString(R.string.lbl_key_day_start))) {
                            holder.tvName.setText("Day Start : " + sdf_time_display.format(Objects.requireNonNull(sdf_time_server.parse(mDayActivityMasterTran.getInOutPunchTime()))));
                        } else if (mDayActivityMasterTran.getMode().equalsIgnoreCase(SFA.res.getString(R.string.lbl_key_in))) {
                            holder.tvName.setText("Break End : " + sdf_time_display.format(Objects.requireNonNull(sdf_time_server.parse(mDayActivityMasterTran.getInOutPunchTime()))));
                        } else if (mDayActivityMasterTran.getMode().equalsIgnoreCase(SFA.res.getString(R.string.lbl_key_out))) {
                            holder.tvName.setText("Break Start : " + sdf_time_display.format(Objects.requireNonNull(sdf_time_server.parse(mDayActivityMasterTran.getInOutPunchTime()))));
                        } else if (mDayActivityMasterTran.getMode().equalsIgnoreCase(SFA.res.getString(R.string.lbl_key_day_end))) {
                            holder.tvName.setText("Day End : " + sdf_time_display.format(Objects.requireNonNull(sdf_time_server.parse(mDayActivityMasterTran.getInOutPunchTime()))));
                        }
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }

                    // The address line is shown only when a location string exists; otherwise it
                    // is hidden.
                    if (mDayActivityMasterTran.getLocation() != null && !mDayActivityMasterTran.getLocation().equalsIgnoreCase("")) {
                        holder.tvDocNo.setVisibility(View.VISIBLE);
                        holder.tvDocNo.setText(mDayActivityMasterTran.getLocation());
                    } else {
                        holder.tvDocNo.setVisibility(View.GONE);
                    }

                    holder.layoutContent.setOnClickListener(v -> {
                        // A tap opens the detail screen only when both latitude and longitude are
                        // non-empty. It passes the row, the mode "view" and the displayed date
                        // text, and starts the activity from the host activity with request code
                        // 1.
                        if (mDayActivityMasterTran.getLatitude() != null && !mDayActivityMasterTran.getLatitude().equalsIgnoreCase("")) {
                            if (mDayActivityMasterTran.getLongitude() != null && !mDayActivityMasterTran.getLongitude().equalsIgnoreCase("")) {
                                Intent intent = new Intent(mActivity, AttendanceLogDetailActivity.class);
                                intent.putExtra("data", mDayActivityMasterTran);
                                intent.putExtra("from", "view");
                                intent.putExtra("AttendanceDate", tvDate.getText().toString().trim());
                                mActivity.startActivityForResult(intent, 1);
                            }
                        }
                    });
                }
            }
        }

        @Override
        public int getItemCount() {
            // The count also comes from the outer field, which is the same list that
            // onBindViewHolder reads.
            return dayActivityMasterTrans.size();
        }

        public class MyViewHolder extends RecyclerView.ViewHolder {
            RelativeLayout layoutContent;
            TextView tvName, tvDocNo;

            /**
             * The name view is forced visible, and the address view gets a location-pin icon at
             * its start, once per holder rather than on every bind.
             */
            MyViewHolder(View view) {
                super(view);

                tvName = view.findViewById(R.id.tvName);
                tvName.setVisibility(View.VISIBLE);
                tvDocNo = view.findViewById(R.id.tvDocNo);
                tvDocNo.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_action_location_point, 0, 0, 0);

                layoutContent = view.findViewById(R.id.layoutContent);
            }
        }
    }
}
