/*
 * Runs an employee's daily attendance screen: it marks day start, break start, break end and day
 * end with the device's location, and lists the punches recorded for the day. On launch, and on
 * pull-to-refresh, it loads the day's activity log from the server. The counts in that log decide
 * which punch buttons are visible. A punch goes from a confirmation dialog to an optional camera
 * photo that is compressed and uploaded, then to a background reverse-geocode of the current
 * coordinates, and finally to the insert API, after which the log reloads. Location comes from the
 * fused provider, from GpsTracker and from provider checks, all writing the shared currentLatitude
 * and currentLongitude fields. The four punch buttons are made unclickable while a punch is in
 * progress and clickable again when it ends or is cancelled.
 */
package com.gartetro.sfa.activities;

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
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;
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
 * Serves as its own Google API connection listener, fused-location listener and swipe-refresh
 * listener, so the callbacks below are called by those frameworks and not by this class.
 */
public class CreateAttendanceActivity extends AppCompatActivity implements Constants,
        GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener,
        LocationListener, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Reference to this activity, used as the Context in network callbacks, dialogs and the inner
     * adapter and task classes.
     */
    private CreateAttendanceActivity mActivity;
    /**
     * Request code passed to requestPermissions and matched in onRequestPermissionsResult to
     * recognise the location permission answer.
     */
    private final int REQUEST_FINE_LOCATION = 100;
    /**
     * Request code handed to startResolutionForResult when the Google API connection fails with a
     * resolvable error.
     */
    private static final int CONNECTION_FAILURE_RESOLUTION_REQUEST = 9000;
    /**
     * The fused client supplies both one-shot last-location reads and continuous updates; onPause
     * removes the updates registered through mLocationCallback.
     */
    private FusedLocationProviderClient mFusedLocationClient;
    /**
     * Forwards each update to onLocationChanged; onRequestPermissionsResult may replace it with a
     * new instance before registering updates.
     */
    private LocationCallback mLocationCallback;
    /**
     * Built in onCreate with high accuracy, a 10 s interval and a 1 s fastest interval, and reused
     * for every update request.
     */
    private LocationRequest mLocationRequest;
    private Utils utils;

    /**
     * from is compared against "view" to choose between a read-only date header and the live GPS
     * check; Id is the day's record id, sent when loading the log and as recordId with each punch,
     * and it is replaced by the ID the server returns.
     */
    private String from = "", Id = "";
    private RelativeLayout layoutWorkingTime, layoutBreakTime, layoutParent;
    private TextView
            tvBreakTime,
            tvWorkingTime,
            tvBreakStart,
            tvBreakEnd,
            tvDayStart,
            tvDayEnd,
            tvDate,
            tvTitle;
    private RecyclerView rvPunchLog;
    private CardView cardSummary;
    private ImageButton iBtnBack;
    /**
     * Backing list for the punch-log adapter, which reads this field directly; each load clears it
     * or replaces it with the server's list, then appends synthetic day start and day end rows.
     */
    private ArrayList<DayActivityMasterTran> dayActivityMasterTrans = new ArrayList<>();
    private SwipeRefreshLayout mSwipeRefreshLayout;

    //for location
    private GoogleApiClient mGoogleApiClient;
    /**
     * Zero in either coordinate is treated by the punch buttons as "no fix yet", so a real reading
     * of exactly 0 would also block punching.
     */
    private double currentLatitude = 0, currentLongitude = 0;
    /**
     * Set true when the GPS or network provider is enabled and false when both are off; the punch
     * buttons call statusCheck while it is false.
     */
    private boolean isGPSOn = false;
    /**
     * Holds the most recent reverse-geocode task; a new one is created for every punch because an
     * AsyncTask can execute only once.
     */
    private AddressProcessing mAddressProcessing;

    //Select images from cameras
    private int TAKE_PICTURE = 1;
    /**
     * Path of the file the camera writes to; it is set just before the capture intent is sent and
     * read back in onActivityResult.
     */
    private String imageFilePath = "";
    private Uri captureFileUri;
    /**
     * Created fresh for each capture in pickImageDialog; ImageCompression calls it, so a result
     * arriving before any capture has started has no instance.
     */
    private ImageCompressionUtil mImageCompressionUtil;
    /**
     * The preview bitmap and its file, kept only after a successful upload and set to null when
     * the user confirms removal.
     */
    private Bitmap selectedPhoto = null;
    private File selectedFile = null;
    /**
     * Document data returned by the upload API; its file and file name go with day start or day
     * end, and it is reset to null whenever the image dialog opens or the photo is removed.
     */
    public DtDocData dayAttachmentImage;
    /**
     * These belong to the image dialog that is currently open; they are reassigned each time
     * pickImageDialog runs.
     */
    private ImageView ivImage, ivCancel;

    //date and time formats
    private final SimpleDateFormat sdf_date_server = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * Turns the server's yyyy-MM-dd attendance date into the header shown in view mode.
     */
    private final SimpleDateFormat sdf_date_display = new SimpleDateFormat("dd MMM yyyy");
    /**
     * The kk pattern reads hours 1 to 24, so a server time of "13:05:09" parses and
     * sdf_time_display shows it as "01:05:09 PM".
     */
    private final SimpleDateFormat sdf_time_server = new SimpleDateFormat("kk:mm:ss");
    private final SimpleDateFormat sdf_time_display = new SimpleDateFormat("hh:mm:ss a");

    /**
     * Sets up location clients, views and the four punch listeners, and when launched with extras
     * it loads the day's log and the attendance settings.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The no-title feature has to be requested before setContentView, otherwise Android
        // rejects the request.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_create_attendance);

        mActivity = this;

        utils = new Utils();
        utils.hideKeyBoard(mActivity);

        // Both location paths, last-location reads and continuous updates, write the same
        // coordinate fields.
        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(this);
        mLocationCallback = new LocationCallback() {
            @Override
            public void onLocationResult(LocationResult locationResult) {
                // Uses only the newest location in each batch of results.
                onLocationChanged(locationResult.getLastLocation());
            }
        };

        //initialize google api client for location finding
        mGoogleApiClient = new GoogleApiClient.Builder(this)
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this)
                .addApi(LocationServices.API)
                .build();


        // Create the LocationRequest object
        mLocationRequest = LocationRequest.create()
                .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
                .setInterval(10 * 1000)        // 10 seconds, in milliseconds
                .setFastestInterval(1000); // 1 second, in milliseconds

        // Must run before the listeners below and before any network call, because those use the
        // view fields it assigns.
        findViews();

        // Without extras, from stays "" and Id stays "", nothing is loaded, and onResume still
        // runs the GPS check because "" is not "view".
        if (getIntent().getExtras() != null) {
            from = getIntent().getStringExtra("from");

            if (getIntent().getStringExtra("Id") != null)
                Id = getIntent().getStringExtra("Id");

            if (utils.isConnectingToInternet(mActivity)) {
                viewDailyActivityLog();
                // An empty mode matches neither the day start nor the day end branch in
                // getAttendanceSettings, so this call only caches the settings flags and opens no
                // punch dialog.
                getAttendanceSettings("");
            } else
                Toast.showShortToast(mActivity, getString(R.string.lbl_no_internet));
        }

        // Closes with the same slide animation as the system back button.
        iBtnBack.setOnClickListener(view -> {
            finish();
            overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
        });

        // Checks are made in order: a disabled provider first triggers statusCheck, then a zero
        // latitude or longitude shows an error and calls checkPermissions, which also starts a
        // fresh location read. Only with a fix and a connection are all four buttons locked before
        // the dialog opens, so a second tap cannot start a parallel punch.
        tvDayStart.setOnClickListener(view -> {
            if (!isGPSOn)
                statusCheck();
            else if (currentLatitude == 0)
            {
                Toast.showShortToast(mActivity, SFA.res.getString(R.string.msg_error_location));
                checkPermissions();
            } else if (currentLongitude == 0)
            {
                Toast.showShortToast(mActivity, SFA.res.getString(R.string.msg_error_location));
                checkPermissions();
            } else {
                if (utils.isConnectingToInternet(mActivity))
                {
                    tvDayStart.setClickable(false);
                    tvDayEnd.setClickable(false);
                    tvBreakStart.setClickable(false);
                    tvBreakEnd.setClickable(false);
                    dayStartDialog(mActivity);
                }
                else
                    Toast.showShortToast(mActivity, SFA.res.getString(R.string.lbl_no_internet));
            }
        });

        // Unlike the other three buttons, this path checks neither the connection nor the button
        // lock before opening its dialog; the flow that follows handles both.
        tvDayEnd.setOnClickListener(view -> {
            if (!isGPSOn)
                statusCheck();
            else if (currentLatitude == 0) {
                Toast.showShortToast(mActivity, SFA.res.getString(R.string.msg_error_location));
                checkPermissions();
            } else if (currentLongitude == 0)
            {
                Toast.showShortToast(mActivity, SFA.res.getString(R.string.msg_error_location));
                checkPermissions();
            } else
                dayEndDialog(mActivity);
        });

        // Same location and connection gate as day start; the lock set here is released by the
        // dialog's cancel, the address task or the insert callback.
        tvBreakStart.setOnClickListener(view -> {
            if (!isGPSOn)
                statusCheck();
            else if (currentLatitude == 0)
            {
                Toast.showShortToast(mActivity, SFA.res.getString(R.string.msg_error_location));
                checkPermissions();
            } else if (currentLongitude == 0)
            {
                Toast.showShortToast(mActivity, SFA.res.getString(R.string.msg_error_location));
                checkPermissions();
            } else {
                if (utils.isConnectingToInternet(mActivity))
                {
                    tvDayStart.setClickable(false);
                    tvDayEnd.setClickable(false);
                    tvBreakStart.setClickable(false);
                    tvBreakEnd.setClickable(false);
                    breakStartDialog(mActivity);
                }
                else
                    Toast.showShortToast(mActivity, SFA.res.getString(R.string.lbl_no_internet));
            }
        });

        // Same gate as break start; the dialog that follows sends the break end mode to the
        // address task.
        tvBreakEnd.setOnClickListener(view -> {
            if (!isGPSOn)
                statusCheck();
            else if (currentLatitude == 0)
            {
                Toast.showShortToast(mActivity, SFA.res.getString(R.string.msg_error_location));
                checkPermissions();
            } else if (currentLongitude == 0)
            {
                Toast.showShortToast(mActivity, SFA.res.getString(R.string.msg_error_location));
                checkPermissions();
            } else {
                if (utils.isConnectingToInternet(mActivity))
                {
                    tvDayStart.setClickable(false);
                    tvDayEnd.setClickable(false);
                    tvBreakStart.setClickable(false);
                    tvBreakEnd.setClickable(false);
                    breakEndDialog(mActivity);
                }
                else
                    Toast.showShortToast(mActivity, SFA.res.getString(R.string.lbl_no_internet));
            }
        });
    }

    /**
     * Finishes with the same slide animation as the header back button instead of the default
     * transition.
     */
    @Override
    public void onBackPressed() {
        finish();
        overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
    }

    /**
     * Binds every view field and registers this activity as the swipe-refresh listener; it must
     * run before anything touches those fields.
     */
    private void findViews() {
        mSwipeRefreshLayout = findViewById(R.id.swiperefresh);
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mSwipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.red), getResources().getColor(R.color.blue),
                getResources().getColor(R.color.yellow), getResources().getColor(R.color.green));

        tvTitle = findViewById(R.id.tvTitle);
        tvDate = findViewById(R.id.tvDate);
        tvDayStart = findViewById(R.id.tvDayStart);
        tvDayEnd = findViewById(R.id.tvDayEnd);
        tvBreakStart = findViewById(R.id.tvBreakStart);
        tvBreakEnd = findViewById(R.id.tvBreakEnd);
        iBtnBack = findViewById(R.id.iBtnBack);

        rvPunchLog = findViewById(R.id.rvPunchLog);

        cardSummary = findViewById(R.id.cardSummary);
        tvWorkingTime = findViewById(R.id.tvWorkingTime);
        tvBreakTime = findViewById(R.id.tvBreakTime);
        layoutWorkingTime = findViewById(R.id.layoutWorkingTime);
        layoutBreakTime = findViewById(R.id.layoutBreakTime);
        layoutParent = findViewById(R.id.layoutParent);
    }

    /**
     * Without a connection the spinner started by the swipe is stopped right away, so it does not
     * keep spinning.
     */
    @Override
    public void onRefresh() {
        if (utils.isConnectingToInternet(mActivity)) {
            pullRefreshViewDailyActivityLog();
        } else {
            mSwipeRefreshLayout.setRefreshing(false);
            Toast.showShortToast(mActivity, getString(R.string.lbl_no_internet));
        }
    }

    /**
     * In view mode no location is needed, so the provider check is skipped; the API client
     * reconnects on every resume to pair with the disconnect in onPause.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (!from.equalsIgnoreCase("view")) {
            isGPSProviderEnable(mActivity);
        }
        mGoogleApiClient.connect();
    }

    /**
     * Removing updates here stops the callback from running while the screen is in the background;
     * onConnected registers them again after the next resume.
     */
    @Override
    protected void onPause() {
        super.onPause();
        mFusedLocationClient.removeLocationUpdates(mLocationCallback);

        //disconnect and kill connection with google api
        if (mGoogleApiClient.isConnected()) {
            mGoogleApiClient.disconnect();
        }
    }

    /**
     * Marks GPS as on when either the GPS or the network provider is enabled, then takes a
     * GpsTracker reading if permission is held. When both are off it asks the user to open
     * location settings. An exception while querying a provider leaves that flag false.
     */
    private void statusCheck() {
        final LocationManager locationManager = (LocationManager) mActivity.getSystemService(Context.LOCATION_SERVICE);
        boolean isGPSEnabled = false;
        boolean isNetworkEnabled = false;
        try {
            isGPSEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            isNetworkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The network provider alone counts as location being on, so a coarse fix can satisfy the
        // punch buttons.
        if (isGPSEnabled || isNetworkEnabled) {
            isGPSOn = true;
            if (checkPermissions()) {
                GpsTracker gps = new GpsTracker(mActivity);
                if (gps.canGetLocation()) {
                    currentLatitude = gps.getLatitude();
                    currentLongitude = gps.getLongitude();
                }
            }
        }
        // On return from settings, onResume runs the provider check again and updates isGPSOn.
        if (!isGPSEnabled && !isNetworkEnabled) {
            isGPSOn = false;
            final AlertDialog.Builder builder = new AlertDialog.Builder(mActivity);
            final String action = Settings.ACTION_LOCATION_SOURCE_SETTINGS;
            final String message = "Your GPS seems to be disabled, you have to enable it?";

            builder.setMessage(message)
                    .setPositiveButton("Yes", (d, id) -> mActivity.startActivity(new Intent(action)))
                    .setNegativeButton("No", (d, id) -> {
                    });
            builder.create().show();
        }
    }

    /**
     * Same provider check as statusCheck without the settings prompt; onResume calls it quietly on
     * every return to the screen.
     */
    private void isGPSProviderEnable(AppCompatActivity activity) {
        final LocationManager locationManager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
        boolean isGPSEnabled = false;
        boolean isNetworkEnabled = false;
        try {
            isGPSEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            isNetworkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (isGPSEnabled || isNetworkEnabled) {
            isGPSOn = true;
            if (checkPermissions()) {
                GpsTracker gps = new GpsTracker(activity);
                if (gps.canGetLocation()) {
                    currentLatitude = gps.getLatitude();
                    currentLongitude = gps.getLongitude();
                }
            }
        }
    }

    /**
     * Runs when a GoogleApiClient object successfully connects.
     */
    @Override
    public void onConnected(Bundle connectionHint) {
        //Try to get the current location using Naw Api
        try {
            // checkPermissions already starts a last-location read when permission is held, so
            // this path starts a second one; if the cached location is null it falls back to
            // continuous updates.
            if (checkPermissions()) {
                mFusedLocationClient.getLastLocation()
                        .addOnSuccessListener(this, location -> {
                            if (location != null) {
                                currentLatitude = location.getLatitude();
                                currentLongitude = location.getLongitude();
                            } else if (checkPermissions()) {
                                // The success listener runs on the main thread, so
                                // Looper.myLooper() is the main looper and updates arrive on the
                                // UI thread.
                                mFusedLocationClient.requestLocationUpdates(mLocationRequest, mLocationCallback,
                                        Looper.myLooper());
                            }
                        });
            }
        } catch (SecurityException unlikely) {
            unlikely.printStackTrace();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Only the location request code is handled; any other request code is left to the
        // superclass.
        if (requestCode == REQUEST_FINE_LOCATION) {
            if (grantResults.length <= 0) {
                // If user interaction was interrupted, the permission request is cancelled and you
                // receive empty arrays.
                Log.i("My Check In", "User interaction was cancelled.");
            } else if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                //Get the current location using Naw Api
                if (checkPermissions()) {
                    try {
                        mFusedLocationClient.getLastLocation()
                                .addOnSuccessListener(this, location -> {
                                    if (location != null) {
                                        currentLatitude = location.getLatitude();
                                        currentLongitude = location.getLongitude();
                                    } else if (checkPermissions()) {
                                        // Replaces the callback field before registering it, so
                                        // the removeLocationUpdates call in onPause targets this
                                        // new instance.
                                        mLocationCallback = new LocationCallback() {
                                            @Override
                                            public void onLocationResult(LocationResult locationResult) {
                                                onLocationChanged(locationResult.getLastLocation());
                                            }
                                        };
                                        mFusedLocationClient.requestLocationUpdates(mLocationRequest, mLocationCallback,
                                                Looper.myLooper());
                                    }
                                });
                    } catch (SecurityException unlikely) {
                        unlikely.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * Checks if the user has granted permissions for location services. If not, requests for it.
     */
    private boolean checkPermissions() {
        // A request is made only when both fine and coarse location are denied, so coarse alone
        // counts as granted. When permission is held it returns true at once and starts an
        // asynchronous last-location read; the coordinates may still be zero when the caller
        // continues.
        if (ActivityCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions();
        } else {
            //Get the current location using Naw Api
            try {
                mFusedLocationClient.getLastLocation()
                        .addOnSuccessListener(this, location -> {
                            if (location != null) {
                                currentLatitude = location.getLatitude();
                                currentLongitude = location.getLongitude();
                            } else if (checkPermissions()) {
                                mFusedLocationClient.requestLocationUpdates(mLocationRequest, mLocationCallback,
                                        Looper.myLooper());
                            }
                        });
            } catch (SecurityException unlikely) {
                unlikely.printStackTrace();
            }

            return true;
        }
        return false;
    }

    /**
     * request for the runtime permission
     */
    private void requestPermissions() {
        // Asks only for fine location; a coarse-only grant still passes checkPermissions because
        // that method accepts either.
        ActivityCompat.requestPermissions(this,
                new String[]{android.Manifest.permission.ACCESS_FINE_LOCATION},
                REQUEST_FINE_LOCATION
        );
    }

    /**
     * Runs when there is an error connecting to the client.
     */
    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
        // A resolvable error launches the Play services resolution flow; otherwise only the error
        // code is logged and location falls back to the fused client and GpsTracker.
        if (connectionResult.hasResolution()) {
            try {
                // Start an Activity that tries to resolve the error
                connectionResult.startResolutionForResult(this, CONNECTION_FAILURE_RESOLUTION_REQUEST);
            } catch (IntentSender.SendIntentException e) {
                // Log the error
                e.printStackTrace();
            }
        } else {
            Log.e("Error", "Location services connection failed with code " + connectionResult.getErrorCode());
        }
    }

    /**
     * Runs when the GoogleApiClient object temporarily loses connection to the client.
     */
    @Override
    public void onConnectionSuspended(int cause) {
        // Do nothing
    }

    /**
     * Each fix overwrites both coordinates, which the next punch then uses.
     */
    @Override
    public void onLocationChanged(Location location) {
        currentLatitude = location.getLatitude();
        currentLongitude = location.getLongitude();
    }

    /**
     * Sends one punch for the given record id and mode, with the current coordinates and the
     * geocoded address. The image file and name are attached only for day start or day end, and
     * only when an upload produced them; break modes send empty strings. A successful reply
     * reloads the log.
     */
    private void insertActivityLogAPICall(String recordId, String mode, String location) {
        CustomLoaderDialog mCustomLoaderDialog = new CustomLoaderDialog(mActivity);
        mCustomLoaderDialog.show(true);
        ApiInterface apiService = utils.getRetrofitClient().create(ApiInterface.class);

        String imageName = "", imageStr = "";
        // Mode keys come from string resources, so the comparison depends on those resources
        // matching the values sent by the dialogs.
        if (mode.equalsIgnoreCase(SFA.res.getString(R.string.lbl_key_day_start)) || mode.equalsIgnoreCase(SFA.res.getString(R.string.lbl_key_day_end))) {

            //image related data assignment
            if (dayAttachmentImage != null) {
                if (dayAttachmentImage.getFile() != null && !dayAttachmentImage.getFile().equalsIgnoreCase(""))
                    imageStr = dayAttachmentImage.getFile();
                if (dayAttachmentImage.getFileName() != null && !dayAttachmentImage.getFileName().equalsIgnoreCase(""))
                    imageName = dayAttachmentImage.getFileName();
            }
        }

        // The coordinates are read when the call is built, not when the address was geocoded, so a
        // fix that changes between the two steps sends the newer values.
        Call<CheckInPojo> call = apiService.insertActivityLog(SessionManager.getEnterprise(), SessionManager.getTenantId(),
                SessionManager.getEmployeeId(), recordId, mode, String.valueOf(currentLatitude),
                String.valueOf(currentLongitude), location, imageStr, imageName, "", "", String.valueOf(false));

        call.enqueue(new Callback<CheckInPojo>() {
            @Override
            public void onResponse(@NonNull Call<CheckInPojo> call, @NonNull Response<CheckInPojo> response) {
                // The buttons are unlocked before the body is examined, so every response, whether
                // success, error or logout, ends the punch lock.
                tvDayStart.setClickable(true);
                tvDayEnd.setClickable(true);
                tvBreakStart.setClickable(true);
                tvBreakEnd.setClickable(true);
                if (mCustomLoaderDialog.isShowing()) {
                    mCustomLoaderDialog.hide();
                }
                if (response.body() != null) {
                    // Code "1" is success: the server message is shown and the log reloads so the
                    // buttons follow the new counts.
                    if (response.body().getResponseCode() != null && response.body().getResponseCode().equalsIgnoreCase("1")) {
                        Toast.showShortToast(mActivity, response.body().getResponseMsg());
                        if (utils.isConnectingToInternet(mActivity))
                        {
                            viewDailyActivityLog();
                        }
                        else
                        {
                            Toast.showShortToast(mActivity, getString(R.string.lbl_no_internet));
                        }
                    } else if (response.body().getResponseCode() != null && response.body().getResponseCode().equalsIgnoreCase("-333")) {
                        // This code clears the login flag and session and opens LoginActivity on a
                        // fresh task, so back cannot return to this screen.
                        SessionManager.setLogin(false);
                        utils.clearSession();
                        Intent loginActivity = new Intent(mActivity, LoginActivity.class);
                        loginActivity.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(loginActivity);
                        mActivity.finish();
                    } else {
                        Toast.showShortToast(mActivity, response.body().getResponseMsg());
                    }
                } else {
                    Toast.showShortToast(mActivity, getString(R.string.lbl_no_response_from_server));
                }
            }

            @Override
            public void onFailure(@NonNull Call<CheckInPojo> call, @NonNull Throwable t) {
                // A network failure also ends the punch lock and shows the throwable's message.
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
     * Loads the day's summary with a loader dialog, then rebuilds the title, date header, working
     * and break totals, button visibility and the punch list from the first element of
     * dailyActivity. Only element zero is read; any further elements are ignored.
     */
    private void viewDailyActivityLog() {
        CustomLoaderDialog mCustomLoaderDialog = new CustomLoaderDialog(mActivity);
        mCustomLoaderDialog.show(false);

        ApiInterface apiService = utils.getRetrofitClient().create(ApiInterface.class);

        Call<DailyActivityListPojo> call = apiService.viewDailyActivityLog(SessionManager.getEnterprise(),
                SessionManager.getTenantId(), SessionManager.getEmployeeId(), Id);
        call.enqueue(new Callback<DailyActivityListPojo>() {
            @Override
            public void onResponse(Call<DailyActivityListPojo> call, Response<DailyActivityListPojo> response) {
                if (mCustomLoaderDialog.isShowing()) {
                    mCustomLoaderDialog.hide();
                }
                if (response.body() != null) {
                    if (response.body().getResponseCode().equalsIgnoreCase("1")) {

                        // An empty or missing dailyActivity list hides the whole content area,
                        // including the punch buttons inside it.
                        if (response.body().getDailyActivity() != null && response.body().getDailyActivity().size() > 0) {

                            layoutParent.setVisibility(View.VISIBLE);
                            // Cleared first so old rows disappear even when the server sends no
                            // transaction list; when it does send one, the field is replaced by
                            // that list further down.
                            dayActivityMasterTrans.clear();

                            // The title becomes "code - name" when both are present, or just the
                            // name; if the name is empty the title is left unchanged.
                            if (response.body().getDailyActivity().get(0).getEmployeeName() != null && !response.body().getDailyActivity().get(0).getEmployeeName().equalsIgnoreCase("")) {
                                if (response.body().getDailyActivity().get(0).getEmpCode() != null && !response.body().getDailyActivity().get(0).getEmpCode().equalsIgnoreCase("")) {
                                    tvTitle.setText(response.body().getDailyActivity().get(0).getEmpCode() + " - " + response.body().getDailyActivity().get(0).getEmployeeName());
                                } else {
                                    tvTitle.setText(response.body().getDailyActivity().get(0).getEmployeeName());
                                }
                            }
                            // Only the read-only view shows the date; a day name, when present, is
                            // appended after " : ".
                            if (from.equalsIgnoreCase("view")) {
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
                            } else {
                                tvDate.setVisibility(View.GONE);
                            }

                            // Later punches use this record id, so the first day start makes later
                            // break and day end calls target the returned record.
                            if (response.body().getDailyActivity().get(0).getID() != null && !response.body().getDailyActivity().get(0).getID().equalsIgnoreCase("")) {
                                Id = response.body().getDailyActivity().get(0).getID();
                            }
                            // The total is split on ":" and each part is shown as a whole number,
                            // so "08:30:15" becomes "8 Hrs, 30 Min, 15 Sec". Fewer than three
                            // parts throws here.
                            if (response.body().getDailyActivity().get(0).getTotalWorkingHour() != null && !response.body().getDailyActivity().get(0).getTotalWorkingHour().equalsIgnoreCase("")) {
                                String[] arrOfStr = response.body().getDailyActivity().get(0).getTotalWorkingHour().split(":");
                                if (arrOfStr.length > 0) {
                                    cardSummary.setVisibility(View.VISIBLE);
                                    layoutWorkingTime.setVisibility(View.VISIBLE);
                                    tvWorkingTime.setText(Integer.parseInt(arrOfStr[0]) + " Hrs, " + Integer.parseInt(arrOfStr[1]) + " Min, " + Integer.parseInt(arrOfStr[2]) + " Sec");
                                }
                            } else {
                                cardSummary.setVisibility(View.GONE);
                                layoutWorkingTime.setVisibility(View.GONE);
                            }

                            if (response.body().getDailyActivity().get(0).getTotalBreakHour() != null && !response.body().getDailyActivity().get(0).getTotalBreakHour().equalsIgnoreCase("")) {
                                String[] arrOfStr = response.body().getDailyActivity().get(0).getTotalBreakHour().split(":");
                                if (arrOfStr.length > 0) {
                                    cardSummary.setVisibility(View.VISIBLE);
                                    layoutBreakTime.setVisibility(View.VISIBLE);
                                    tvBreakTime.setText(Integer.parseInt(arrOfStr[0]) + " Hrs, " + Integer.parseInt(arrOfStr[1]) + " Min, " + Integer.parseInt(arrOfStr[2]) + " Sec");
                                }
                            } else {
                                // The card's final visibility is set by this break-time check,
                                // which runs after the working-time check.
                                cardSummary.setVisibility(View.GONE);
                                layoutBreakTime.setVisibility(View.GONE);
                            }
                            // The first matching branch wins. Day start count 0 shows only Day
                            // Start. Day end count 1 shows nothing. Equal break start and end
                            // counts show Break Start and Day End. Otherwise Break End is shown.
                            // Example: start 1, end 0, break start 2, break end 1 fails the
                            // equality test, and 2 is even, so only Break End appears.
                            if (response.body().getDailyActivity().get(0).getDayStartCount() != null && !response.body().getDailyActivity().get(0).getDayStartCount().equalsIgnoreCase("")
                                    && Integer.parseInt(response.body().getDailyActivity().get(0).getDayStartCount()) == 0) {
                                //day start count is zero
                                tvDayStart.setVisibility(View.VISIBLE);
                                tvBreakStart.setVisibility(View.GONE);
                                tvBreakEnd.setVisibility(View.GONE);
                                tvDayEnd.setVisibility(View.GONE);
                            } else if (response.body().getDailyActivity().get(0).getDayEndCount() != null && !response.body().getDailyActivity().get(0).getDayEndCount().equalsIgnoreCase("")
                                    && Integer.parseInt(response.body().getDailyActivity().get(0).getDayEndCount()) == 1) {
                                //day end count is one
                                tvDayStart.setVisibility(View.GONE);
                                tvBreakStart.setVisibility(View.GONE);
                                tvBreakEnd.setVisibility(View.GONE);
                                tvDayEnd.setVisibility(View.GONE);
                            } else if (response.body().getDailyActivity().get(0).getBreakStartCount() != null && !response.body().getDailyActivity().get(0).getBreakStartCount().equalsIgnoreCase("")
                                    && response.body().getDailyActivity().get(0).getBreakEndCount() != null && !response.body().getDailyActivity().get(0).getBreakEndCount().equalsIgnoreCase("")
                                    && Integer.parseInt(response.body().getDailyActivity().get(0).getBreakStartCount())
                                    == Integer.parseInt(response.body().getDailyActivity().get(0).getBreakEndCount())) {
                                //break start count is equal to the break end count
                                tvDayStart.setVisibility(View.GONE);
                                tvBreakStart.setVisibility(View.VISIBLE);
                                tvBreakEnd.setVisibility(View.GONE);
                                tvDayEnd.setVisibility(View.VISIBLE);
                            } else if ((response.body().getDailyActivity().get(0).getBreakStartCount() != null && !response.body().getDailyActivity().get(0).getBreakStartCount().equalsIgnoreCase("")
                                    && Integer.parseInt(response.body().getDailyActivity().get(0).getBreakStartCount()) == 0)
                                    || (Integer.parseInt(response.body().getDailyActivity().get(0).getBreakStartCount()) % 2 == 0/*it's a even number*/)) {
                                //break start count is zero or an even number
                                tvDayStart.setVisibility(View.GONE);
                                tvBreakStart.setVisibility(View.GONE);
                                tvBreakEnd.setVisibility(View.VISIBLE);
                                tvDayEnd.setVisibility(View.GONE);
                            } else if (response.body().getDailyActivity().get(0).getBreakStartCount() != null && !response.body().getDailyActivity().get(0).getBreakStartCount().equalsIgnoreCase("")
                                    && Integer.parseInt(response.body().getDailyActivity().get(0).getBreakStartCount()) % 2 == 1 /*it's a odd number*/) {
                                //break start count is an odd number
                                tvDayStart.setVisibility(View.GONE);
                                tvBreakStart.setVisibility(View.GONE);
                                tvBreakEnd.setVisibility(View.VISIBLE);
                                tvDayEnd.setVisibility(View.GONE);
                            }

                            if (response.body().getDailyActivity().get(0).getDayActivityMasterTrans() != null && response.body().getDailyActivity().get(0).getDayActivityMasterTrans().size() > 0) {
                                // The server's list object becomes the backing list, and the
                                // synthetic day start and day end rows below are added to it.
                                dayActivityMasterTrans = (ArrayList<DayActivityMasterTran>) response.body().getDailyActivity().get(0).getDayActivityMasterTrans();
                            }

                            if (response.body().getDailyActivity().get(0).getDayStartCount() != null && !response.body().getDailyActivity().get(0).getDayStartCount().equalsIgnoreCase("")
                                    && Integer.parseInt(response.body().getDailyActivity().get(0).getDayStartCount()) > 0) {
                                // Day start has no transaction row of its own, so one is built
                                // from the summary's start time, coordinates, address and image
                                // name and tagged with the day start key that the adapter
                                // recognises.
                                DayActivityMasterTran mDayStartActivityMasterTran = new DayActivityMasterTran();
                                if (response.body().getDailyActivity().get(0).getDayStartTime() != null && !response.body().getDailyActivity().get(0).getDayStartTime().equalsIgnoreCase(""))
                                    mDayStartActivityMasterTran.setInOutPunchTime(response.body().getDailyActivity().get(0).getDayStartTime());
                                if (response.body().getDailyActivity().get(0).getDayStartLatitude() != null && !response.body().getDailyActivity().get(0).getDayStartLatitude().equalsIgnoreCase(""))
                                    mDayStartActivityMasterTran.setLatitude(response.body().getDailyActivity().get(0).getDayStartLatitude());
                                if (response.body().getDailyActivity().get(0).getDayStartLongitude() != null && !response.body().getDailyActivity().get(0).getDayStartLongitude().equalsIgnoreCase(""))
                                    mDayStartActivityMasterTran.setLongitude(response.body().getDailyActivity().get(0).getDayStartLongitude());
                                if (response.body().getDailyActivity().get(0).getDayStartLocation() != null && !response.body().getDailyActivity().get(0).getDayStartLocation().equalsIgnoreCase(""))
                                    mDayStartActivityMasterTran.setLocation(response.body().getDailyActivity().get(0).getDayStartLocation());
                                if (response.body().getDailyActivity().get(0).getDayStartImgName() != null && !response.body().getDailyActivity().get(0).getDayStartImgName().equalsIgnoreCase(""))
                                    mDayStartActivityMasterTran.setImage(response.body().getDailyActivity().get(0).getDayStartImgName());

                                mDayStartActivityMasterTran.setMode(getString(R.string.lbl_key_day_start));
                                dayActivityMasterTrans.add(mDayStartActivityMasterTran);
                            }

                            if (response.body().getDailyActivity().get(0).getDayEndCount() != null && !response.body().getDailyActivity().get(0).getDayEndCount().equalsIgnoreCase("")
                                    && Integer.parseInt(response.body().getDailyActivity().get(0).getDayEndCount()) > 0) {
                                // Same as the day start row, built from the summary's day end
                                // fields when the end count is positive.
                                DayActivityMasterTran mDayEndActivityMasterTran = new DayActivityMasterTran();
                                if (response.body().getDailyActivity().get(0).getDayEndTime() != null && !response.body().getDailyActivity().get(0).getDayEndTime().equalsIgnoreCase(""))
                                    mDayEndActivityMasterTran.setInOutPunchTime(response.body().getDailyActivity().get(0).getDayEndTime());
                                if (response.body().getDailyActivity().get(0).getDayEndLatitude() != null && !response.body().getDailyActivity().get(0).getDayEndLatitude().equalsIgnoreCase(""))
                                    mDayEndActivityMasterTran.setLatitude(response.body().getDailyActivity().get(0).getDayEndLatitude());
                                if (response.body().getDailyActivity().get(0).getDayEndLongitude() != null && !response.body().getDailyActivity().get(0).getDayEndLongitude().equalsIgnoreCase(""))
                                    mDayEndActivityMasterTran.setLongitude(response.body().getDailyActivity().get(0).getDayEndLongitude());
                                if (response.body().getDailyActivity().get(0).getDayEndLocation() != null && !response.body().getDailyActivity().get(0).getDayEndLocation().equalsIgnoreCase(""))
                                    mDayEndActivityMasterTran.setLocation(response.body().getDailyActivity().get(0).getDayEndLocation());
                                if (response.body().getDailyActivity().get(0).getDayEndImgName() != null && !response.body().getDailyActivity().get(0).getDayEndImgName().equalsIgnoreCase(""))
                                    mDayEndActivityMasterTran.setImage(response.body().getDailyActivity().get(0).getDayEndImgName());

                                mDayEndActivityMasterTran.setMode(getString(R.string.lbl_key_day_end));
                                dayActivityMasterTrans.add(mDayEndActivityMasterTran);
                            }

                            // Each row's date and time are combined with SFA.sdf_date_time to get
                            // a sortable timestamp. A row whose text fails to parse keeps its
                            // previous punch time, which can then make the sort below throw.
                            if (dayActivityMasterTrans != null && dayActivityMasterTrans.size() > 0) {
                                for (int i = 0; i < dayActivityMasterTrans.size(); i++) {
                                    try {
                                        dayActivityMasterTrans.get(i).setPunchTime(SFA.sdf_date_time.parse(response.body().getDailyActivity().get(0).getAttendanceDate() + " " + dayActivityMasterTrans.get(i).getInOutPunchTime()));
                                    } catch (ParseException e) {
                                        e.printStackTrace();
                                    }
                                }
                                LinearLayoutManager mLayoutManager = new LinearLayoutManager(mActivity);
                                rvPunchLog.setLayoutManager(mLayoutManager);
                                rvPunchLog.setItemAnimator(new DefaultItemAnimator());
                                // The adapter reads the outer dayActivityMasterTrans field at bind
                                // time, so it sees whatever list the field holds when rows are
                                // drawn.
                                ActivityMasterTransAdapter mAdapter = new ActivityMasterTransAdapter(mActivity);
                                rvPunchLog.setAdapter(mAdapter);
                                mAdapter.notifyDataSetChanged();
                                rvPunchLog.setVisibility(View.VISIBLE);
                                try {
                                    // The comparator returns -1 when t1 is later, so the newest
                                    // punch comes first; it never returns 0. Any exception, such
                                    // as a null punch time, is swallowed and leaves the list in
                                    // its insertion order.
                                    Collections.sort(dayActivityMasterTrans,
                                            (t1, t2) -> t1.getPunchTime().after(t2.getPunchTime())?-1:1);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        } else {
                            // The same hidden state is used for an empty list, a non-success code
                            // and a null body, so the user sees no buttons in any of these cases.
                            layoutParent.setVisibility(View.GONE);
                            rvPunchLog.setVisibility(View.GONE);
                        }
                    } else if (response.body().getResponseCode() != null && response.body().getResponseCode().equalsIgnoreCase("-333")) {
                        SessionManager.setLogin(false);
                        utils.clearSession();
                        Intent loginActivity = new Intent(mActivity, LoginActivity.class);
                        loginActivity.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(loginActivity);
                        mActivity.finish();
                    } else {
                        layoutParent.setVisibility(View.GONE);
                        rvPunchLog.setVisibility(View.GONE);
                    }
                } else {
                    layoutParent.setVisibility(View.GONE);
                    rvPunchLog.setVisibility(View.GONE);
                    Toast.showShortToast(mActivity, getString(R.string.lbl_no_response_from_server));
                }
            }

            // A failure hides the content without a toast, which leaves the screen blank and the
            // punch buttons unreachable until a refresh succeeds.
            @Override
            public void onFailure(Call<DailyActivityListPojo> call, Throwable t) {
                if (mCustomLoaderDialog.isShowing()) {
                    mCustomLoaderDialog.hide();
                }
                layoutParent.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Refreshes the log using the swipe spinner instead of a loader dialog. The parsing body
     * repeats viewDailyActivityLog step for step, so a change in one must also be made in the
     * other to keep initial load and refresh in agreement.
     */
    private void pullRefreshViewDailyActivityLog() {
        mSwipeRefreshLayout.setRefreshing(true);

        ApiInterface apiService = utils.getRetrofitClient().create(ApiInterface.class);

        Call<DailyActivityListPojo> call = apiService.viewDailyActivityLog(SessionManager.getEnterprise(),
                SessionManager.getTenantId(), SessionManager.getEmployeeId(), Id);
        call.enqueue(new Callback<DailyActivityListPojo>() {
            @Override
            public void onResponse(Call<DailyActivityListPojo> call, Response<DailyActivityListPojo> response) {
                // The spinner stops before the body is examined, so it ends on every response
                // path.
                mSwipeRefreshLayout.setRefreshing(false);
                if (response.body() != null) {
                    if (response.body().getResponseCode().equalsIgnoreCase("1")) {

                        if (response.body().getDailyActivity() != null && response.body().getDailyActivity().size() > 0) {

                            // Clears before showing the content area, unlike the initial load; the
                            // result is the same because both happen before any rows are bound.
                            dayActivityMasterTrans.clear();
                            layoutParent.setVisibility(View.VISIBLE);

                            if (response.body().getDailyActivity().get(0).getEmployeeName() != null && !response.body().getDailyActivity().get(0).getEmployeeName().equalsIgnoreCase("")) {
                                if (response.body().getDailyActivity().get(0).getEmpCode() != null && !response.body().getDailyActivity().get(0).getEmpCode().equalsIgnoreCase("")) {
                                    tvTitle.setText(response.body().getDailyActivity().get(0).getEmpCode() + " - " + response.body().getDailyActivity().get(0).getEmployeeName());
                                } else {
                                    tvTitle.setText(response.body().getDailyActivity().get(0).getEmployeeName());
                                }
                            }
                            if (from.equalsIgnoreCase("view")) {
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
                            } else {
                                tvDate.setVisibility(View.GONE);
                            }

                            if (response.body().getDailyActivity().get(0).getID() != null && !response.body().getDailyActivity().get(0).getID().equalsIgnoreCase("")) {
                                // As in the initial load, the refreshed record id replaces Id for
                                // later punches.
                                Id = response.body().getDailyActivity().get(0).getID();
                            }
                            if (response.body().getDailyActivity().get(0).getTotalWorkingHour() != null && !response.body().getDailyActivity().get(0).getTotalWorkingHour().equalsIgnoreCase("")) {
                                String[] arrOfStr = response.body().getDailyActivity().get(0).getTotalWorkingHour().split(":");
                                if (arrOfStr.length > 0) {
                                    cardSummary.setVisibility(View.VISIBLE);
                                    layoutWorkingTime.setVisibility(View.VISIBLE);
                                    // Same "H:M:S" to "x Hrs, y Min, z Sec" conversion as in the
                                    // initial load.
                                    tvWorkingTime.setText(Integer.parseInt(arrOfStr[0]) + " Hrs, " + Integer.parseInt(arrOfStr[1]) + " Min, " + Integer.parseInt(arrOfStr[2]) + " Sec");
                                }
                            } else {
                                cardSummary.setVisibility(View.GONE);
                                layoutWorkingTime.setVisibility(View.GONE);
                            }
                            if (response.body().getDailyActivity().get(0).getTotalBreakHour() != null && !response.body().getDailyActivity().get(0).getTotalBreakHour().equalsIgnoreCase("")) {
                                String[] arrOfStr = response.body().getDailyActivity().get(0).getTotalBreakHour().split(":");
                                if (arrOfStr.length > 0) {
                                    cardSummary.setVisibility(View.VISIBLE);
                                    layoutBreakTime.setVisibility(View.VISIBLE);
                                    tvBreakTime.setText(Integer.parseInt(arrOfStr[0]) + " Hrs, " + Integer.parseInt(arrOfStr[1]) + " Min, " + Integer.parseInt(arrOfStr[2]) + " Sec");
                                }
                            } else {
                                cardSummary.setVisibility(View.GONE);
                                layoutBreakTime.setVisibility(View.GONE);
                            }

                            // Same button-state rules as viewDailyActivityLog: day not started,
                            // day ended, breaks balanced, then break open.
                            if (response.body().getDailyActivity().get(0).getDayStartCount() != null && !response.body().getDailyActivity().get(0).getDayStartCount().equalsIgnoreCase("")
                                    && Integer.parseInt(response.body().getDailyActivity().get(0).getDayStartCount()) == 0) {
                                //day start count is zero
                                tvDayStart.setVisibility(View.VISIBLE);
                                tvBreakStart.setVisibility(View.GONE);
                                tvBreakEnd.setVisibility(View.GONE);
                                tvDayEnd.setVisibility(View.GONE);
                            } else if (response.body().getDailyActivity().get(0).getDayEndCount() != null && !response.body().getDailyActivity().get(0).getDayEndCount().equalsIgnoreCase("")
                                    && Integer.parseInt(response.body().getDailyActivity().get(0).getDayEndCount()) == 1) {
                                //day end count is one
                                tvDayStart.setVisibility(View.GONE);
                                tvBreakStart.setVisibility(View.GONE);
                                tvBreakEnd.setVisibility(View.GONE);
                                tvDayEnd.setVisibility(View.GONE);
                            } else if (response.body().getDailyActivity().get(0).getBreakStartCount() != null && !response.body().getDailyActivity().get(0).getBreakStartCount().equalsIgnoreCase("")
                                    && response.body().getDailyActivity().get(0).getBreakEndCount() != null && !response.body().getDailyActivity().get(0).getBreakEndCount().equalsIgnoreCase("")
                                    && Integer.parseInt(response.body().getDailyActivity().get(0).getBreakStartCount())
                                    == Integer.parseInt(response.body().getDailyActivity().get(0).getBreakEndCount())) {
                                //break start count is equal to the break end count
                                tvDayStart.setVisibility(View.GONE);
                                tvBreakStart.setVisibility(View.VISIBLE);
                                tvBreakEnd.setVisibility(View.GONE);
                                tvDayEnd.setVisibility(View.VISIBLE);
                            } else if ((response.body().getDailyActivity().get(0).getBreakStartCount() != null && !response.body().getDailyActivity().get(0).getBreakStartCount().equalsIgnoreCase("")
                                    && Integer.parseInt(response.body().getDailyActivity().get(0).getBreakStartCount()) == 0)
                                    || (Integer.parseInt(response.body().getDailyActivity().get(0).getBreakStartCount()) % 2 == 0/*it's a even number*/)) {
                                //break start count is zero or an even number
                                tvDayStart.setVisibility(View.GONE);
                                tvBreakStart.setVisibility(View.GONE);
                                tvBreakEnd.setVisibility(View.VISIBLE);
                                tvDayEnd.setVisibility(View.GONE);
                            } else if (response.body().getDailyActivity().get(0).getBreakStartCount() != null && !response.body().getDailyActivity().get(0).getBreakStartCount().equalsIgnoreCase("")
                                    && Integer.parseInt(response.body().getDailyActivity().get(0).getBreakStartCount()) % 2 == 1 /*it's a odd number*/) {
                                //break start count is an odd number
                                tvDayStart.setVisibility(View.GONE);
                                tvBreakStart.setVisibility(View.GONE);
                                tvBreakEnd.setVisibility(View.VISIBLE);
                                tvDayEnd.setVisibility(View.GONE);
                            }

                            if (response.body().getDailyActivity().get(0).getDayActivityMasterTrans() != null && response.body().getDailyActivity().get(0).getDayActivityMasterTrans().size() > 0) {
                                // The server list replaces the field, and the summary-built day
                                // start and day end rows are appended to it.
                                dayActivityMasterTrans = (ArrayList<DayActivityMasterTran>) response.body().getDailyActivity().get(0).getDayActivityMasterTrans();
                            }

                            if (response.body().getDailyActivity().get(0).getDayStartCount() != null && !response.body().getDailyActivity().get(0).getDayStartCount().equalsIgnoreCase("")
                                    && Integer.parseInt(response.body().getDailyActivity().get(0).getDayStartCount()) > 0) {
                                DayActivityMasterTran mDayStartActivityMasterTran = new DayActivityMasterTran();
                                if (response.body().getDailyActivity().get(0).getDayStartTime() != null && !response.body().getDailyActivity().get(0).getDayStartTime().equalsIgnoreCase(""))
                                    mDayStartActivityMasterTran.setInOutPunchTime(response.body().getDailyActivity().get(0).getDayStartTime());
                                if (response.body().getDailyActivity().get(0).getDayStartLatitude() != null && !response.body().getDailyActivity().get(0).getDayStartLatitude().equalsIgnoreCase(""))
                                    mDayStartActivityMasterTran.setLatitude(response.body().getDailyActivity().get(0).getDayStartLatitude());
                                if (response.body().getDailyActivity().get(0).getDayStartLongitude() != null && !response.body().getDailyActivity().get(0).getDayStartLongitude().equalsIgnoreCase(""))
                                    mDayStartActivityMasterTran.setLongitude(response.body().getDailyActivity().get(0).getDayStartLongitude());
                                if (response.body().getDailyActivity().get(0).getDayStartLocation() != null && !response.body().getDailyActivity().get(0).getDayStartLocation().equalsIgnoreCase(""))
                                    mDayStartActivityMasterTran.setLocation(response.body().getDailyActivity().get(0).getDayStartLocation());
                                if (response.body().getDailyActivity().get(0).getDayStartImgName() != null && !response.body().getDailyActivity().get(0).getDayStartImgName().equalsIgnoreCase(""))
                                    mDayStartActivityMasterTran.setImage(response.body().getDailyActivity().get(0).getDayStartImgName());

                                mDayStartActivityMasterTran.setMode(getString(R.string.lbl_key_day_start));
                                dayActivityMasterTrans.add(mDayStartActivityMasterTran);
                            }
                            if (response.body().getDailyActivity().get(0).getDayEndCount() != null && !response.body().getDailyActivity().get(0).getDayEndCount().equalsIgnoreCase("")
                                    && Integer.parseInt(response.body().getDailyActivity().get(0).getDayEndCount()) > 0) {
                                DayActivityMasterTran mDayEndActivityMasterTran = new DayActivityMasterTran();
                                if (response.body().getDailyActivity().get(0).getDayEndTime() != null && !response.body().getDailyActivity().get(0).getDayEndTime().equalsIgnoreCase(""))
                                    mDayEndActivityMasterTran.setInOutPunchTime(response.body().getDailyActivity().get(0).getDayEndTime());
                                if (response.body().getDailyActivity().get(0).getDayEndLatitude() != null && !response.body().getDailyActivity().get(0).getDayEndLatitude().equalsIgnoreCase(""))
                                    mDayEndActivityMasterTran.setLatitude(response.body().getDailyActivity().get(0).getDayEndLatitude());
                                if (response.body().getDailyActivity().get(0).getDayEndLongitude() != null && !response.body().getDailyActivity().get(0).getDayEndLongitude().equalsIgnoreCase(""))
                                    mDayEndActivityMasterTran.setLongitude(response.body().getDailyActivity().get(0).getDayEndLongitude());
                                if (response.body().getDailyActivity().get(0).getDayEndLocation() != null && !response.body().getDailyActivity().get(0).getDayEndLocation().equalsIgnoreCase(""))
                                    mDayEndActivityMasterTran.setLocation(response.body().getDailyActivity().get(0).getDayEndLocation());
                                if (response.body().getDailyActivity().get(0).getDayEndImgName() != null && !response.body().getDailyActivity().get(0).getDayEndImgName().equalsIgnoreCase(""))
                                    mDayEndActivityMasterTran.setImage(response.body().getDailyActivity().get(0).getDayEndImgName());

                                mDayEndActivityMasterTran.setMode(getString(R.string.lbl_key_day_end));
                                dayActivityMasterTrans.add(mDayEndActivityMasterTran);
                            }

                            if (dayActivityMasterTrans != null && dayActivityMasterTrans.size() > 0) {
                                for (int i = 0; i < dayActivityMasterTrans.size(); i++) {
                                    try {
                                        // Timestamps are built from the attendance date plus each
                                        // row's time, exactly as in the initial load.
                                        dayActivityMasterTrans.get(i).setPunchTime(SFA.sdf_date_time.parse(response.body().getDailyActivity().get(0).getAttendanceDate() + " " + dayActivityMasterTrans.get(i).getInOutPunchTime()));
                                    } catch (ParseException e) {
                                        e.printStackTrace();
                                    }
                                }
                                LinearLayoutManager mLayoutManager = new LinearLayoutManager(mActivity);
                                rvPunchLog.setLayoutManager(mLayoutManager);
                                rvPunchLog.setItemAnimator(new DefaultItemAnimator());
                                ActivityMasterTransAdapter mAdapter = new ActivityMasterTransAdapter(mActivity);
                                rvPunchLog.setAdapter(mAdapter);
                                mAdapter.notifyDataSetChanged();
                                rvPunchLog.setVisibility(View.VISIBLE);
                                try {
                                    // Newest first, as in the initial load; any failure leaves
                                    // insertion order.
                                    Collections.sort(dayActivityMasterTrans,
                                            (t1, t2) -> t1.getPunchTime().after(t2.getPunchTime())?-1:1);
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
                        Intent loginActivity = new Intent(mActivity, LoginActivity.class);
                        loginActivity.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(loginActivity);
                        mActivity.finish();
                    } else {
                        layoutParent.setVisibility(View.GONE);
                        rvPunchLog.setVisibility(View.GONE);
                    }
                } else {
                    layoutParent.setVisibility(View.GONE);
                    rvPunchLog.setVisibility(View.GONE);
                    Toast.showShortToast(mActivity, getString(R.string.lbl_no_response_from_server));
                }
            }

            @Override
            public void onFailure(Call<DailyActivityListPojo> call, Throwable t) {
                // Stops the spinner and hides content, as the initial load's failure path does,
                // with no message to the user.
                mSwipeRefreshLayout.setRefreshing(false);
                layoutParent.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Shows one row per entry of the outer dayActivityMasterTrans list, labelling it by mode and
     * time and showing the address; tapping a row with coordinates opens the detail screen.
     */
    public class ActivityMasterTransAdapter extends RecyclerView.Adapter<ActivityMasterTransAdapter.MyViewHolder> implements Constants {
        private final AppCompatActivity mActivity;

        private ActivityMasterTransAdapter(final AppCompatActivity activity) {
            mActivity = activity;
        }

        /**
         * The name line is forced visible and the address line gets a location-pin icon on the
         * left once, at creation, so binding only sets text and visibility.
         */
        public class MyViewHolder extends RecyclerView.ViewHolder {
            TextView tvDocNo, tvName;
            RelativeLayout layoutContent;

            MyViewHolder(View view) {
                super(view);
                tvName = view.findViewById(R.id.tvName);
                tvName.setVisibility(View.VISIBLE);
                tvDocNo = view.findViewById(R.id.tvDocNo);
                tvDocNo.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_action_location_point, 0, 0, 0);

                layoutContent = view.findViewById(R.id.layoutContent);
            }
        }

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.list_item_attendance_log, parent, false);

            return new MyViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(final MyViewHolder holder, int position) {
            // Reads the outer field at bind time, so replacing or sorting that list changes what
            // later binds show.
            final DayActivityMasterTran mDayActivityMasterTran = dayActivityMasterTrans.get(position);
            if (mDayActivityMasterTran != null) {
                if (mDayActivityMasterTran.getMode() != null && !mDayActivityMasterTran.getMode().equalsIgnoreCase("")) {

                    try {
                        // The in key is labelled Break End and the out key Break Start, matching
                        // the break punches. A mode that matches none of the four keys leaves the
                        // name text from the view's previous use. Example: a day start at
                        // "13:05:09" shows "Day Start : 01:05:09 PM".
                        if (mDayActivityMasterTran.getMode().equalsIgnoreCase(getString(R.string.lbl_key_day_start))) {
                            holder.tvName.setText("Day Start : " + sdf_time_display.format(Objects.requireNonNull(sdf_time_server.parse(mDayActivityMasterTran.getInOutPunchTime()))));
                        } else if (mDayActivityMasterTran.getMode().equalsIgnoreCase(getString(R.string.lbl_key_in))) {
                            holder.tvName.setText("Break End : " + sdf_time_display.format(Objects.requireNonNull(sdf_time_server.parse(mDayActivityMasterTran.getInOutPunchTime()))));
                        } else if (mDayActivityMasterTran.getMode().equalsIgnoreCase(getString(R.string.lbl_key_out))) {
                            holder.tvName.setText("Break Start : " + sdf_time_display.format(Objects.requireNonNull(sdf_time_server.parse(mDayActivityMasterTran.getInOutPunchTime()))));
                        } else if (mDayActivityMasterTran.getMode().equalsIgnoreCase(getString(R.string.lbl_key_day_end))) {
                            holder.tvName.setText("Day End : " + sdf_time_display.format(Objects.requireNonNull(sdf_time_server.parse(mDayActivityMasterTran.getInOutPunchTime()))));
                        }
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }

                    // An empty address hides the line, so a recycled view does not keep a previous
                    // row's address.
                    if (mDayActivityMasterTran.getLocation() != null && !mDayActivityMasterTran.getLocation().equalsIgnoreCase("")) {
                        holder.tvDocNo.setVisibility(View.VISIBLE);
                        holder.tvDocNo.setText(mDayActivityMasterTran.getLocation());
                    } else {
                        holder.tvDocNo.setVisibility(View.GONE);
                    }

                    // Rows without both coordinates do nothing on tap. Otherwise the row object,
                    // the "view" flag and the current title text, under the "AttendanceDate" key,
                    // go to the detail screen.
                    holder.layoutContent.setOnClickListener(view -> {
                        if (mDayActivityMasterTran.getLatitude() != null && !mDayActivityMasterTran.getLatitude().equalsIgnoreCase("") &&
                                mDayActivityMasterTran.getLongitude() != null && !mDayActivityMasterTran.getLongitude().equalsIgnoreCase("")) {
                            Intent attendanceLogDetailActivity = new Intent(mActivity, AttendanceLogDetailActivity.class);
                            attendanceLogDetailActivity.putExtra("data", mDayActivityMasterTran);
                            attendanceLogDetailActivity.putExtra("from", "view");
                            attendanceLogDetailActivity.putExtra("AttendanceDate", tvTitle.getText().toString().trim());
                            mActivity.startActivityForResult(attendanceLogDetailActivity, 1);
                        }
                    });
                }
            }
        }

        @Override
        public int getItemCount() {
            // Counts the outer list at call time, so it stays in step with the field's current
            // contents.
            return dayActivityMasterTrans.size();
        }
    }

    /**
     * Any result other than RESULT_OK, including a cancelled capture, is ignored, so no upload
     * starts.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode,
                                 @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK)
            return;

        if (requestCode == TAKE_PICTURE) {
            // The path comes from the imageFilePath field, set just before the camera was
            // launched.
            new ImageCompression().execute(imageFilePath);
        }
    }

    /**
     * Compresses the captured file in the background, then on the main thread decodes it, scales
     * it to REQUIRED_SIZE for the preview and uploads the compressed file.
     */
    public class ImageCompression extends AsyncTask<String, Void, String> {

        @Override
        protected String doInBackground(String... strings) {
            // A missing path gives null, which onPostExecute treats as nothing to upload.
            if (strings.length == 0 || strings[0] == null)
                return null;

            return mImageCompressionUtil.compressImage(strings[0]);
        }

        @Override
        protected void onPostExecute(String imagePath) {

            if (imagePath != null && !imagePath.trim().equalsIgnoreCase("")) {

                // Decodes the compressed file, not the original capture, so the preview and the
                // uploaded file are the same image.
                Bitmap bmp = BitmapFactory.decodeFile(new File(imagePath).getAbsolutePath());

                // The resized bitmap is used only for the on-screen preview; the upload sends
                // attachmentFile.
                Bitmap imaheToUpload = utils.getResizedBitmap(bmp, REQUIRED_SIZE);

                File attachmentFile = new File(imagePath);

                if (utils.isConnectingToInternet(mActivity)) {
                    uploadDocAPICall(imaheToUpload, attachmentFile);
                } else {
                    Toast.showShortToast(mActivity, SFA.res.getString(R.string.lbl_no_internet));
                }
            }
        }
    }

    /**
     * Uploads one image as a multipart part with the enterprise id as a plain-text part. On
     * success the first returned document becomes dayAttachmentImage and the dialog shows the
     * preview with a remove button.
     */
    private void uploadDocAPICall(Bitmap image, File attachmentFile) {
        CustomLoaderDialog mCustomLoaderDialog = new CustomLoaderDialog(mActivity);
        mCustomLoaderDialog.show(true);

        ApiInterface apiService = utils.getRetrofitClient().create(ApiInterface.class);

        List<MultipartBody.Part> parts = new ArrayList<>();

        // A null file sends the enterprise part with no file parts.
        if (attachmentFile != null)
            parts.add(prepareFilePart(attachmentFile));

        RequestBody enterprise =
                RequestBody.create(SessionManager.getEnterprise(), MediaType.parse("text/plain"));

        Call<UploadDocPojo> call = apiService.uploadDoc(enterprise, parts);
        call.enqueue(new Callback<UploadDocPojo>() {
            @Override
            public void onResponse(@NonNull Call<UploadDocPojo> call, @NonNull Response<UploadDocPojo> response) {
                if (mCustomLoaderDialog.isShowing()) {
                    mCustomLoaderDialog.hide();
                }
                if (response.body() != null) {
                    if (response.body().getResponseCode() != null && response.body().getResponseCode().equalsIgnoreCase("1")) {
                        // An empty result list counts as success without an attachment, so the
                        // preview stays unchanged and submit may still demand an image.
                        if (response.body().getDtData() != null && response.body().getDtData().size() > 0) {
                            selectedPhoto = image;
                            selectedFile = attachmentFile;
                            dayAttachmentImage = response.body().getDtData().get(0);
                            ivImage.setImageBitmap(selectedPhoto);
                            ivCancel.setVisibility(View.VISIBLE);
                        }
                    } else
                        Toast.showShortToast(mActivity, response.body().getResponseMsg());
                } else {
                    Toast.showShortToast(mActivity, mActivity.getResources().getString(R.string.lbl_no_response_from_server));
                }
            }

            @Override
            public void onFailure(@NonNull Call<UploadDocPojo> call, @NonNull Throwable t) {
                if (mCustomLoaderDialog.isShowing()) {
                    mCustomLoaderDialog.hide();
                }
                Toast.showShortToast(mActivity, t.getMessage());
            }
        });
    }

    @NonNull
    private MultipartBody.Part prepareFilePart(File attachmentFile) {
        RequestBody requestFile = RequestBody.create(attachmentFile, MediaType.parse("image/*"));
        return MultipartBody.Part.createFormData("", attachmentFile.getName(), requestFile);
    }

    /**
     * A non-cancellable confirmation. On yes it uses the cached attendance settings if they are
     * loaded: it asks for a photo when day start requires one and otherwise punches directly. If
     * the settings are not loaded, it fetches them and getAttendanceSettings continues the same
     * decision.
     */
    private void dayStartDialog(final AppCompatActivity activity) {
        final Dialog dialogMsg = new Dialog(activity);
        dialogMsg.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogMsg.setCancelable(false);
        dialogMsg.setContentView(R.layout.dialog_exit);
        dialogMsg.show();

        final TextView tvTitle = (TextView) dialogMsg.findViewById(R.id.tvTitle);
        final TextView tvMsg = (TextView) dialogMsg.findViewById(R.id.tvMsg);
        final TextView tvSubmit = (TextView) dialogMsg.findViewById(R.id.tvSubmit);
        final TextView tvCancel = (TextView) dialogMsg.findViewById(R.id.tvCancel);
        tvTitle.setText(SFA.res.getString(R.string.lbl_day_start_title));
        tvMsg.setText(SFA.res.getString(R.string.lbl_day_start_msg));
        tvCancel.setText(SFA.res.getString(R.string.lbl_no));
        tvSubmit.setText(SFA.res.getString(R.string.lbl_yes));

        tvSubmit.setOnClickListener(view -> {
            dialogMsg.dismiss();
            if (LandingPageActivity.isAttendanceSetting) {
                if (LandingPageActivity.isReqPicDayStart) {
                    pickImageDialog(SFA.res.getString(R.string.lbl_key_day_start), activity);
                } else {
                    startDay();
                }
            } else {
                if (utils.isConnectingToInternet(activity))
                {
                    getAttendanceSettings(SFA.res.getString(R.string.lbl_key_day_start));
                }
                else {
                    Toast.showShortToast(activity, SFA.res.getString(R.string.lbl_no_internet));
                    // Without a connection the lock set by the button is released so the user can
                    // try again.
                    unlockPunchButtons();
                }
            }
        });

        // Declining releases the lock the button set before opening the dialog.
        tvCancel.setOnClickListener(view -> {
            dialogMsg.dismiss();
            tvDayStart.setClickable(true);
            tvDayEnd.setClickable(true);
            tvBreakStart.setClickable(true);
            tvBreakEnd.setClickable(true);
        });
    }

    /**
     * Break punches need no photo and skip the settings check; confirming goes straight to the
     * address task with the break start key.
     */
    private void breakStartDialog(final AppCompatActivity activity) {
        final Dialog dialogMsg = new Dialog(activity);
        dialogMsg.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogMsg.setCancelable(false);
        dialogMsg.setContentView(R.layout.dialog_exit);
        dialogMsg.show();

        final TextView tvTitle = (TextView) dialogMsg.findViewById(R.id.tvTitle);
        final TextView tvMsg = (TextView) dialogMsg.findViewById(R.id.tvMsg);
        final TextView tvSubmit = (TextView) dialogMsg.findViewById(R.id.tvSubmit);
        final TextView tvCancel = (TextView) dialogMsg.findViewById(R.id.tvCancel);
        tvTitle.setText(SFA.res.getString(R.string.lbl_break_start_title));
        tvMsg.setText(SFA.res.getString(R.string.lbl_break_start_msg));
        tvCancel.setText(SFA.res.getString(R.string.lbl_no));
        tvSubmit.setText(SFA.res.getString(R.string.lbl_yes));

        tvSubmit.setOnClickListener(view -> {
            dialogMsg.dismiss();
            if (utils.isConnectingToInternet(activity))
            {
                tvDayStart.setClickable(false);
                tvDayEnd.setClickable(false);
                tvBreakStart.setClickable(false);
                tvBreakEnd.setClickable(false);
                // The lock is set again here even though the button already set it; the address
                // task or the insert callback releases it.
                mAddressProcessing = new AddressProcessing();
                mAddressProcessing.execute(Id, SFA.res.getString(R.string.lbl_key_break_start));
            }
            else
            {
                Toast.showShortToast(activity, SFA.res.getString(R.string.lbl_no_internet));
            }
        });

        tvCancel.setOnClickListener(view -> {
            dialogMsg.dismiss();
            tvDayStart.setClickable(true);
            tvDayEnd.setClickable(true);
            tvBreakStart.setClickable(true);
            tvBreakEnd.setClickable(true);
        });
    }

    /**
     * Mirrors breakStartDialog with the break end key.
     */
    private void breakEndDialog(final AppCompatActivity activity) {
        final Dialog dialogMsg = new Dialog(activity);
        dialogMsg.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogMsg.setCancelable(false);
        dialogMsg.setContentView(R.layout.dialog_exit);
        dialogMsg.show();

        final TextView tvTitle = (TextView) dialogMsg.findViewById(R.id.tvTitle);
        final TextView tvMsg = (TextView) dialogMsg.findViewById(R.id.tvMsg);
        final TextView tvSubmit = (TextView) dialogMsg.findViewById(R.id.tvSubmit);
        final TextView tvCancel = (TextView) dialogMsg.findViewById(R.id.tvCancel);
        tvTitle.setText(SFA.res.getString(R.string.lbl_break_end_title));
        tvMsg.setText(SFA.res.getString(R.string.lbl_break_end_msg));
        tvCancel.setText(SFA.res.getString(R.string.lbl_no));
        tvSubmit.setText(SFA.res.getString(R.string.lbl_yes));

        tvSubmit.setOnClickListener(view -> {
            dialogMsg.dismiss();
            if (utils.isConnectingToInternet(activity))
            {
                tvDayStart.setClickable(false);
                tvDayEnd.setClickable(false);
                tvBreakStart.setClickable(false);
                tvBreakEnd.setClickable(false);
                mAddressProcessing = new AddressProcessing();
                mAddressProcessing.execute(Id, SFA.res.getString(R.string.lbl_key_break_end));
            }
            else
            {
                Toast.showShortToast(activity, SFA.res.getString(R.string.lbl_no_internet));
            }
        });

        tvCancel.setOnClickListener(view -> {
            dialogMsg.dismiss();
            tvDayStart.setClickable(true);
            tvDayEnd.setClickable(true);
            tvBreakStart.setClickable(true);
            tvBreakEnd.setClickable(true);
        });
    }

    /**
     * Mirrors dayStartDialog with the day end settings flag, image dialog and endDay.
     */
    private void dayEndDialog(final AppCompatActivity activity) {
        final Dialog dialogMsg = new Dialog(activity);
        dialogMsg.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogMsg.setCancelable(false);
        dialogMsg.setContentView(R.layout.dialog_exit);
        dialogMsg.show();

        final TextView tvTitle = (TextView) dialogMsg.findViewById(R.id.tvTitle);
        final TextView tvMsg = (TextView) dialogMsg.findViewById(R.id.tvMsg);
        final TextView tvSubmit = (TextView) dialogMsg.findViewById(R.id.tvSubmit);
        final TextView tvCancel = (TextView) dialogMsg.findViewById(R.id.tvCancel);
        tvTitle.setText(SFA.res.getString(R.string.lbl_day_end_title));
        tvMsg.setText(SFA.res.getString(R.string.lbl_day_end_msg));
        tvCancel.setText(SFA.res.getString(R.string.lbl_no));
        tvSubmit.setText(SFA.res.getString(R.string.lbl_yes));

        tvSubmit.setOnClickListener(view -> {
            dialogMsg.dismiss();
            if (LandingPageActivity.isAttendanceSetting) {
                if (LandingPageActivity.isReqPicDayEnd) {
                    pickImageDialog(SFA.res.getString(R.string.lbl_key_day_end), activity);
                } else {
                    endDay();
                }
            } else {
                if (utils.isConnectingToInternet(activity))
                {
                    getAttendanceSettings(SFA.res.getString(R.string.lbl_key_day_end));
                }
                else {
                    Toast.showShortToast(activity, SFA.res.getString(R.string.lbl_no_internet));
                    unlockPunchButtons();
                }
            }
        });

        tvCancel.setOnClickListener(view -> {
            dialogMsg.dismiss();
            tvDayStart.setClickable(true);
            tvDayEnd.setClickable(true);
            tvBreakStart.setClickable(true);
            tvBreakEnd.setClickable(true);
        });
    }

    /**
     * Reuses the exit dialog layout with its image area shown. Tapping the image captures and
     * uploads a photo, the cross removes it, and submit proceeds for day start or day end
     * according to the skip settings.
     */
    private void pickImageDialog(String mode, final AppCompatActivity activity)
    {
        final Dialog dialogMsg = new Dialog(activity);
        dialogMsg.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogMsg.setCancelable(false);
        dialogMsg.setContentView(R.layout.dialog_exit);
        dialogMsg.show();

        final TextView tvTitle = (TextView) dialogMsg.findViewById(R.id.tvTitle);
        final TextView tvMsg = (TextView) dialogMsg.findViewById(R.id.tvMsg);
        final TextView tvSubmit = (TextView) dialogMsg.findViewById(R.id.tvSubmit);
        final TextView tvCancel = (TextView) dialogMsg.findViewById(R.id.tvCancel);
        tvTitle.setText(SFA.res.getString(R.string.lbl_upload_image));
        tvMsg.setText(SFA.res.getString(R.string.lbl_please_upload_image));
        tvCancel.setText(SFA.res.getString(R.string.lbl_cancel));
        tvSubmit.setText(SFA.res.getString(R.string.lbl_submit));

        LinearLayout layoutImage = (LinearLayout) dialogMsg.findViewById(R.id.layoutImage);
        layoutImage.setVisibility(View.VISIBLE);
        ivImage = (ImageView) dialogMsg.findViewById(R.id.ivImage);
        ivCancel = (ImageView) dialogMsg.findViewById(R.id.ivCancel);

        // Cleared on every open so an image uploaded for an earlier punch is never sent with this
        // one.
        dayAttachmentImage = null;

        ivImage.setOnClickListener(view -> {
            // The camera is launched only when write, read and camera permissions all pass;
            // otherwise the tap does nothing further here.
            if (utils.checkWritePermission(activity) && utils.checkReadPermission(activity) && utils.checkCameraPermission(activity)) {

                mImageCompressionUtil = new ImageCompressionUtil(activity);
                // The util chooses the output file name; the path is saved so onActivityResult can
                // compress the same file.
                mImageCompressionUtil.setFilePath(mImageCompressionUtil.getFilename(activity));
                imageFilePath = mImageCompressionUtil.getFilePath();
                File file = new File(imageFilePath);
                // The authority passed here must match a FileProvider authority declared for the
                // app; otherwise getUriForFile throws IllegalArgumentException. The value is the
                // package name followed by ".com.gartetro.sfa.provider".
                captureFileUri = FileProvider.getUriForFile(getApplicationContext(), getApplicationContext().getPackageName() + ".com.gartetro.sfa.provider", file);
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, captureFileUri);
                startActivityForResult(intent, TAKE_PICTURE);
            }
        });

        // The mode is passed on, but the removal dialog clears the shared image state whatever the
        // mode.
        ivCancel.setOnClickListener(view -> showImageCancelConformationDialog(mode));

        // When skipping is allowed the punch goes ahead with or without a photo, and an uploaded
        // photo is still sent because dayAttachmentImage stays set. When skipping is not allowed,
        // a completed upload is required and the dialog stays open otherwise.
        tvSubmit.setOnClickListener(view -> {
            if (mode.equalsIgnoreCase(SFA.res.getString(R.string.lbl_key_day_start))) {
                if (LandingPageActivity.isAllowSkipImgDayStart) {
                    dialogMsg.dismiss();
                    startDay();
                } else if (dayAttachmentImage != null) {
                    dialogMsg.dismiss();
                    startDay();
                } else {
                    Toast.showShortToast(activity, SFA.res.getString(R.string.lbl_please_upload_image));
                }
            } else if (mode.equalsIgnoreCase(SFA.res.getString(R.string.lbl_key_day_end))) {
                if (LandingPageActivity.isAllowSkipImgDayEnd) {
                    dialogMsg.dismiss();
                    endDay();
                } else if (dayAttachmentImage != null) {
                    dialogMsg.dismiss();
                    endDay();
                } else {
                    Toast.showShortToast(activity, SFA.res.getString(R.string.lbl_please_upload_image));
                }
            } else {
                // Any mode other than day start or day end only closes the dialog.
                dialogMsg.dismiss();
            }
        });

        // Cancelling the photo step releases the punch lock but leaves any uploaded attachment in
        // dayAttachmentImage until the next open.
        tvCancel.setOnClickListener(view -> {
            dialogMsg.dismiss();
            tvDayStart.setClickable(true);
            tvDayEnd.setClickable(true);
            tvBreakStart.setClickable(true);
            tvBreakEnd.setClickable(true);
        });
    }

    /**
     * Confirming clears the preview, the kept bitmap and file, and dayAttachmentImage, so submit
     * sees no photo unless another is uploaded.
     */
    private void showImageCancelConformationDialog(String mode) {
        final Dialog dialogMsg = new Dialog(mActivity);
        dialogMsg.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogMsg.setCancelable(false);
        dialogMsg.setContentView(R.layout.dialog_exit);

        final TextView tvTitle = (TextView) dialogMsg.findViewById(R.id.tvTitle);
        final TextView tvMsg = (TextView) dialogMsg.findViewById(R.id.tvMsg);
        final TextView tvSubmit = (TextView) dialogMsg.findViewById(R.id.tvSubmit);
        final TextView tvCancel = (TextView) dialogMsg.findViewById(R.id.tvCancel);
        tvTitle.setText(SFA.res.getString(R.string.lbl_remove_photo));
        tvMsg.setText(SFA.res.getString(R.string.lbl_remove_photo_surity));
        tvCancel.setText(SFA.res.getString(R.string.lbl_no));
        tvSubmit.setText(SFA.res.getString(R.string.lbl_yes));

        tvSubmit.setOnClickListener(view -> {
            if (selectedPhoto != null)
                selectedPhoto = null;
            if (selectedFile != null)
                selectedFile = null;
            ivImage.setImageResource(R.drawable.no_image);
            ivCancel.setVisibility(View.GONE);
            dayAttachmentImage = null;
            dialogMsg.dismiss();
        });

        tvCancel.setOnClickListener(view -> dialogMsg.dismiss());

        // Shown only after the text and listeners are set.
        dialogMsg.show();
    }

    /**
     * Reverse-geocodes the current coordinates off the main thread and, when it gets a non-empty
     * address, sends the punch. Expects exactly two arguments: the record id, then the mode key.
     */
    private class AddressProcessing extends AsyncTask<String, Void, Boolean> {
        String action;
        private CustomLoaderDialog mCustomLoaderDialog;
        String locationName = "";
        String id = "";

        @Override
        protected void onPreExecute() {
            // The loader is created here on the main thread before the background work starts;
            // onPostExecute hides it.
            mCustomLoaderDialog = new CustomLoaderDialog(mActivity);
            mCustomLoaderDialog.show(false);

        }

        @Override
        protected Boolean doInBackground(String... strings) {
            if (strings != null && strings.length > 0) {
                id = strings[0];
                // The length check only rules out an empty array; a single argument would fail
                // when reading the second element.
                action = strings[1];
            }
            try {
                // Uses the coordinates held when the task runs; an IOException, for example from a
                // failed geocoder lookup, makes the result false.
                locationName = utils.getAddressFromLatLng(mActivity, currentLatitude, currentLongitude);
                return true;
            } catch (IOException e) {
                e.printStackTrace();
                return false;
            }
        }

        @Override
        protected void onPostExecute(Boolean result) {

            // The insert is sent only from inside the loader check. An empty address releases the
            // punch lock without a message and without recording the punch.
            if (result) {
                if (mCustomLoaderDialog != null && mCustomLoaderDialog.isShowing()) {
                    mCustomLoaderDialog.hide();
                    if (locationName != null && !locationName.trim().equalsIgnoreCase("")) {
                        insertActivityLogAPICall(id, action, locationName);
                    }
                    else
                    {
                        tvDayStart.setClickable(true);
                        tvDayEnd.setClickable(true);
                        tvBreakStart.setClickable(true);
                        tvBreakEnd.setClickable(true);
                    }
                }
            } else {
                // A failed lookup releases the lock and records nothing, so the user must tap the
                // punch button again.
                if (mCustomLoaderDialog != null && mCustomLoaderDialog.isShowing())
                    mCustomLoaderDialog.hide();
                tvDayStart.setClickable(true);
                tvDayEnd.setClickable(true);
                tvBreakStart.setClickable(true);
                tvBreakEnd.setClickable(true);
            }
        }
    }

    /**
     * Locks the buttons and starts the address task with the day start key; the insert callback
     * releases the lock once the server answers.
     */
    private void startDay() {
        if (utils.isConnectingToInternet(mActivity))
        {
            tvDayStart.setClickable(false);
            tvDayEnd.setClickable(false);
            tvBreakStart.setClickable(false);
            tvBreakEnd.setClickable(false);
            mAddressProcessing = new AddressProcessing();
            mAddressProcessing.execute(Id, SFA.res.getString(R.string.lbl_key_day_start));
        }
        else
        {
            Toast.showShortToast(mActivity, SFA.res.getString(R.string.lbl_no_internet));
        }
    }

    /**
     * Same as startDay with the day end key.
     */
    private void endDay() {
        if (utils.isConnectingToInternet(mActivity))
        {
            tvDayStart.setClickable(false);
            tvDayEnd.setClickable(false);
            tvBreakStart.setClickable(false);
            tvBreakEnd.setClickable(false);
            mAddressProcessing = new AddressProcessing();
            mAddressProcessing.execute(Id, SFA.res.getString(R.string.lbl_key_day_end));
        }
        else
        {
            Toast.showShortToast(mActivity, SFA.res.getString(R.string.lbl_no_internet));
        }
    }

    /**
     * Releases the punch lock on all four buttons; used by the settings and dialog paths that end
     * without sending a punch.
     */
    private void unlockPunchButtons() {
        tvDayStart.setClickable(true);
        tvDayEnd.setClickable(true);
        tvBreakStart.setClickable(true);
        tvBreakEnd.setClickable(true);
    }

    /**
     * Fetches attendance settings into the static flags on LandingPageActivity, so they persist
     * for the rest of the process. A null field leaves that flag at its previous value. It then
     * continues the pending day start or day end exactly as the dialogs do, while an empty mode
     * stops after caching.
     */
    private void getAttendanceSettings(String mode) {
        CustomLoaderDialog mCustomLoaderDialog = new CustomLoaderDialog(mActivity);
        mCustomLoaderDialog.show(false);
        Call<AttendanceSettingPojo> call = utils.getRetrofitClient().create(ApiInterface.class)
                .getAttendanceSetting(SessionManager.getEnterprise(), SessionManager.getTenantId());
        Logg.e("EnterpriseId", SessionManager.getEnterprise());
        Logg.e("TenantId", SessionManager.getTenantId());
        call.enqueue(new Callback<AttendanceSettingPojo>() {
            @Override
            public void onResponse(@NonNull Call<AttendanceSettingPojo> call, @NonNull Response<AttendanceSettingPojo> response) {
                if (mCustomLoaderDialog.isShowing()) {
                    mCustomLoaderDialog.hide();
                }
                if (response.body() != null) {
                    // The response code is not null-checked here, unlike in the insert callback.
                    if (response.body().getResponseCode().equalsIgnoreCase("1")) {
                        if (response.body().getAttendanceSettings() != null && response.body().getAttendanceSettings().size() > 0) {
                            if (response.body().getAttendanceSettings() != null && response.body().getAttendanceSettings().size() > 0) {

                                // Once set, the dialogs use the cached flags and do not call this
                                // method again.
                                LandingPageActivity.isAttendanceSetting = true;
                                if (response.body().getAttendanceSettings().get(0).getReqPicDayStart() != null)
                                    LandingPageActivity.isReqPicDayStart = response.body().getAttendanceSettings().get(0).getReqPicDayStart();
                                if (response.body().getAttendanceSettings().get(0).getReqPicDayEnd() != null)
                                    LandingPageActivity.isReqPicDayEnd = response.body().getAttendanceSettings().get(0).getReqPicDayEnd();
                                if (response.body().getAttendanceSettings().get(0).getAllowSkipImgDayStart() != null)
                                    LandingPageActivity.isAllowSkipImgDayStart = response.body().getAttendanceSettings().get(0).getAllowSkipImgDayStart();
                                if (response.body().getAttendanceSettings().get(0).getAllowSkipImgDayEnd() != null)
                                    LandingPageActivity.isAllowSkipImgDayEnd = response.body().getAttendanceSettings().get(0).getAllowSkipImgDayEnd();
                                // A mode other than day start or day end, such as the empty string
                                // from onCreate, matches neither branch, and the lock, if any, is
                                // not released here.
                                if (mode.equalsIgnoreCase(SFA.res.getString(R.string.lbl_key_day_start))) {
                                    if (LandingPageActivity.isAttendanceSetting) {
                                        if (LandingPageActivity.isReqPicDayStart) {
                                            pickImageDialog(SFA.res.getString(R.string.lbl_key_day_start), mActivity);
                                        } else {
                                            startDay();
                                        }
                                    }
                                }
                                else if (mode.equalsIgnoreCase(SFA.res.getString(R.string.lbl_key_day_end))) {
                                    if (LandingPageActivity.isAttendanceSetting) {
                                        if (LandingPageActivity.isReqPicDayEnd) {
                                            pickImageDialog(SFA.res.getString(R.string.lbl_key_day_end), mActivity);
                                        } else {
                                            endDay();
                                        }
                                    }
                                }
                            }
                        }
                        else
                        {
                            // A success code with no settings shows the server's message and
                            // releases the lock, so the punch is not attempted.
                            Toast.showShortToast(mActivity, response.body().getResponseMsg());
                            unlockPunchButtons();
                        }
                    }
                    else
                    {
                        Toast.showShortToast(mActivity, response.body().getResponseMsg());
                        unlockPunchButtons();
                    }
                }
                else
                {
                    Toast.showShortToast(mActivity, getString(R.string.lbl_no_response_from_server));
                    unlockPunchButtons();
                }
            }

            @Override
            public void onFailure(@NonNull Call<AttendanceSettingPojo> call, @NonNull Throwable t) {
                if (mCustomLoaderDialog.isShowing()) {
                    mCustomLoaderDialog.hide();
                }
                // A network failure shows the throwable's message and releases the lock so the
                // punch can be retried.
                Toast.showShortToast(mActivity, t.getMessage());
                unlockPunchButtons();
            }
        });
    }
}
