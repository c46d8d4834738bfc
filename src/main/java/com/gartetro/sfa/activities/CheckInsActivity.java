/*
 * Runs a check-in screen that either records a new check-in (current position, remarks, up to ten
 * camera photos and a check-in type) or shows a stored one read-only, depending on the "from" and
 * "checkIn" intent extras. onCreate fills the form from the stored check-in, plots its position on
 * the map through GetInTimeLocationProcessing, and fetches its photos and the list of check-in
 * types over Retrofit. Several location sources (GpsTracker, the fused last known location and
 * fused location updates) all write currentLatitude and currentLongitude, where 0.0 means not yet
 * known, and the submit button refuses to send until both are non-zero. Captured photos go from
 * the camera intent through ImageCompression into the parallel selectedPhotos and selectedFiles
 * lists, which CheckInPhotoAdapter shows and checkInAPICall uploads as multipart parts.
 */
package com.gartetro.sfa.activities;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.location.Address;
import android.location.Geocoder;
import android.location.LocationManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.squareup.picasso.Picasso;
import com.gartetro.sfa.R;
import com.gartetro.sfa.adapters.CheckInTypeListAdapter;
import com.gartetro.sfa.common.Constants;
import com.gartetro.sfa.common.CustomLoaderDialog;
import com.gartetro.sfa.common.SFA;
import com.gartetro.sfa.common.SessionManager;
import com.gartetro.sfa.common.Toast;
import com.gartetro.sfa.common.Utils;
import com.gartetro.sfa.extras.ImageCompressionUtil;
import com.gartetro.sfa.gpsTracker.GpsTracker;
import com.gartetro.sfa.pojo.CheckInAttachmentPojo;
import com.gartetro.sfa.pojo.CheckInPojo;
import com.gartetro.sfa.pojo.CheckInTypePojo;
import com.gartetro.sfa.pojo.DtAttachmentData;
import com.gartetro.sfa.pojo.DtCheckInData;
import com.gartetro.sfa.pojo.DtCheckInType;
import com.gartetro.sfa.rest.ApiInterface;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements the GoogleApiClient connection callbacks and the fused LocationListener so it can
 * receive both connection events and position fixes, and implements Constants so that shared
 * values such as REQUIRED_SIZE can be used without qualification.
 */
public class CheckInsActivity extends AppCompatActivity implements Constants, GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener, LocationListener {

    private RelativeLayout relSubmit;
    private LinearLayout layoutInLocation;
    private ImageButton iBtnBack;
    private ImageView ivPhoto;
    private RecyclerView rvPhoto;
    private MapView mapInTime;
    private TextView tvLocation, tvCheckInType;
    private EditText edtRemarks;
    private Spinner spnCheckInType;
    /**
     * Always this activity; stored once so lambdas, inner adapters and Retrofit callbacks can use
     * it as the Context for dialogs, toasts and intents.
     */
    private CheckInsActivity mActivity;
    /**
     * Content URI of the file the camera app is told to write into; rebuilt on every capture
     * launch.
     */
    private Uri captureFileUri;
    private ImageCompressionUtil mImageCompressionUtil;
    private GoogleMap mMapInTime;
    /**
     * Request codes that onActivityResult compares against to tell a camera result from a gallery
     * result.
     */
    private int TAKE_PICTURE = 1, FROM_GALLERY = 2;
    private CheckInPhotoAdapter mCheckInPhotoAdapter;
    private Utils utils;
    /**
     * imageFilePath is the target file of the latest camera launch. from is "view" for read-only
     * mode and "create" when a type must be chosen. It starts as "" so that string comparisons on
     * it work when the activity was opened without extras.
     */
    private String imageFilePath, from = "", attendanceDateTime = "";
    /**
     * Kept parallel with selectedFiles: the bitmap at index i is the preview of the file at index
     * i, so every add and every remove touches both lists together.
     */
    private ArrayList<Bitmap> selectedPhotos = new ArrayList<>();
    private ArrayList<File> selectedFiles = new ArrayList<>();
    /**
     * Photos already stored on the server for an existing check-in; the whole list is replaced by
     * checkInAttachmentDetail and read by CheckInPhotoURLAdapter.
     */
    private ArrayList<DtAttachmentData> mDtAttachmentData = new ArrayList<>();
    /**
     * Backing list for the type spinner. When it is built by checkInTypeList, index 0 is a
     * placeholder entry with id "" and the default-select label.
     */
    private ArrayList<DtCheckInType> mDtCheckInTypes = new ArrayList<>();
    /**
     * Stored check-in passed in through the intent; it stays null when a new check-in is being
     * created.
     */
    private DtCheckInData checkIn;
    private LatLng inTimeLatLngSrc;
    private CustomLoaderDialog mCustomLoaderInTimeDialog;
    /**
     * Created at most once, guarded by a null check, because an AsyncTask instance can be executed
     * only once.
     */
    private GetInTimeLocationProcessing mGetInTimeLocationProcessing;
    /**
     * Set by the spinner listener and read by the submit validation; it stays null until the
     * spinner reports a selection.
     */
    public DtCheckInType checkInType = null;

    /**
     * Coordinates and address of the stored check-in, used for the map marker and the location
     * label.
     */
    private double inTimeSourceLat = 0.0, inTimeSourceLng = 0.0;
    private String inTimeAddress = "";

    /**
     * Request code used when Play services offers a way to resolve a failed connection.
     */
    private static final int CONNECTION_FAILURE_RESOLUTION_REQUEST = 9000;
    /**
     * 0.0 is used as the "no fix yet" value; submission is blocked while either coordinate still
     * equals it.
     */
    private double currentLatitude = 0.0, currentLongitude = 0.0;
    private LocationRequest mLocationRequest;
    private GoogleApiClient mGoogleApiClient;
    /**
     * Set to true by statusCheck or isGPSProviderEnable when either the GPS or the network
     * provider is enabled.
     */
    private boolean isGPSOn = false;

    private FusedLocationProviderClient mFusedLocationClient;
    /**
     * Forwards the last location of each batch of fused updates to onLocationChanged.
     */
    private LocationCallback mLocationCallback;
    /**
     * Request code for the fine-location permission prompt issued by requestPermissions.
     */
    private final int REQUEST_FINE_LOCATION = 100;

    /**
     * Request codes for the storage and camera permissions; any of them leads to the camera
     * relaunch in onRequestPermissionsResult.
     */
    public int EXTERNAL_STORAGE_PERMISSION_CONSTANT = 101,
            EXTERNAL_READ_STORAGE_PERMISSION_CONSTANT = 102,
            EXTERNAL_CAMERA_PERMISSION_CONSTANT = 103;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView adds the content, so the title
        // removal and the fullscreen flag come first.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_my_check_ins);

        mActivity = CheckInsActivity.this;
        utils = new Utils();
        utils.hideKeyBoard(mActivity);

        // The fused client serves both the one-shot last-location lookups and the continuous
        // updates that are removed again in onPause.
        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(this);
        mLocationCallback = new LocationCallback() {
            @Override
            public void onLocationResult(LocationResult locationResult) {
                onLocationChanged(locationResult.getLastLocation());
            }
        };

        // Create an instance of GoogleAPIClient.
        if (mGoogleApiClient == null) {
            mGoogleApiClient = new GoogleApiClient.Builder(this)
                    .addConnectionCallbacks(this)
                    .addOnConnectionFailedListener(this)
                    .addApi(LocationServices.API)
                    .build();


            // High-accuracy updates every 10 * 1000 = 10000 ms, with fixes accepted as often as
            // every 1000 ms when another app causes them. The request is built only together with
            // the client.
            mLocationRequest = LocationRequest.create()
                    .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
                    .setInterval(10 * 1000)        // 10 seconds, in milliseconds
                    .setFastestInterval(1000);
        }

        // Every view field is null until findViews runs, so it has to come before any code below
        // touches a view.
        findViews();

        // MapView needs the activity's onCreate forwarded to it before getMapAsync can deliver a
        // usable map.
        mapInTime.onCreate(savedInstanceState);


        // All form setup below depends on extras. Without extras, from stays "", checkIn stays
        // null and the type spinner is never filled.
        if (getIntent().getExtras() != null) {
            from = getIntent().getStringExtra("from");

            // View mode locks the remarks box and hides both the add-photo button and the submit
            // button; any other value, including a missing one, gives the editable form.
            if (from != null && from.equalsIgnoreCase("view")) {
                edtRemarks.setEnabled(false);
                ivPhoto.setEnabled(false);
                ivPhoto.setVisibility(View.GONE);
                relSubmit.setVisibility(View.GONE);
            } else {
                edtRemarks.setEnabled(true);
                ivPhoto.setEnabled(true);
                ivPhoto.setVisibility(View.VISIBLE);
                relSubmit.setVisibility(View.VISIBLE);

            }

            // Null when the caller is creating a new check-in, which skips the whole stored-data
            // block below.
            checkIn = (DtCheckInData) getIntent().getSerializableExtra("checkIn");

            if (checkIn != null) {

                edtRemarks.setText(checkIn.getNote());

                // Both coordinates must be present and non-zero to show the location panel. For
                // example, latitude 19.07 with longitude 0.0 hides the panel, because 0.0 counts
                // as a missing value here.
                if (checkIn.getLatitude() != null && checkIn.getLatitude() != 0.0 && checkIn.getLongitude() != null && checkIn.getLongitude() != 0.0) {

                    // When a stored address string exists it is shown as it is, and no geocoding
                    // is done.
                    if (checkIn.getLocation() != null && !checkIn.getLocation().equalsIgnoreCase("")) {

                        inTimeSourceLat = checkIn.getLatitude();
                        inTimeSourceLng = checkIn.getLongitude();

                        inTimeAddress = checkIn.getLocation().trim();
                        tvLocation.setText("" + inTimeAddress.trim());

                        layoutInLocation.setVisibility(View.VISIBLE);

                        // The map callback runs on the main thread; the null guard makes sure the
                        // marker task starts only once.
                        mapInTime.getMapAsync(mMap -> {
                            mMapInTime = mMap;

                            if (mGetInTimeLocationProcessing == null) {
                                mGetInTimeLocationProcessing = new GetInTimeLocationProcessing();
                                mGetInTimeLocationProcessing.execute();
                            }
                        });
                    } else {
                        // No stored address: after a 1000 ms delay the stored coordinates are
                        // reverse-geocoded. If geocoding throws IOException, the label and panel
                        // are left as they were, but the map task still runs with the coordinates.
                        Handler mHandler = new Handler();
                        mHandler.postDelayed(() -> {

                            if (mCustomLoaderInTimeDialog != null && mCustomLoaderInTimeDialog.isShowing()) {
                                mCustomLoaderInTimeDialog.hide();
                            }

                            try {
                                inTimeSourceLat = checkIn.getLatitude();
                                inTimeSourceLng = checkIn.getLongitude();

                                // getAddressFromLatLng returns "" when the geocoder finds no
                                // match, so the label can end up blank.
                                inTimeAddress = getAddressFromLatLng(inTimeSourceLat, inTimeSourceLng);
                                tvLocation.setText("" + inTimeAddress.trim());
                                layoutInLocation.setVisibility(View.VISIBLE);
                            } catch (IOException e) {
                                e.printStackTrace();
                            }

                            mapInTime.getMapAsync(mMap -> {
                                mMapInTime = mMap;

                                if (mGetInTimeLocationProcessing == null) {
                                    mGetInTimeLocationProcessing = new GetInTimeLocationProcessing();
                                    mGetInTimeLocationProcessing.execute();
                                }
                            });

                        }, 1000);

                    }

                } else {
                    layoutInLocation.setVisibility(View.GONE);
                }

                // Attachments are requested only when both the check-in id and the employee id are
                // non-empty; otherwise only a generic toast is shown.
                if (checkIn.getId() != null && !checkIn.getId().equalsIgnoreCase("") && checkIn.getEmpId() != null && !checkIn.getEmpId().equalsIgnoreCase("")) {
                    if (utils.isConnectingToInternet(mActivity)) {
                        // Load the photos attached to this check in
                        checkInAttachmentDetail(checkIn.getId(), checkIn.getEmpId());
                    } else {
                        Toast.showShortToast(mActivity, getString(R.string.lbl_no_internet));
                    }
                } else {
                    Toast.showShortToast(mActivity, "Something went wrong");
                }
            }

                // A non-empty cached type list is reused, which avoids a network call.
                if (LandingPageActivity.mCheckInTypeList != null && LandingPageActivity.mCheckInTypeList.size() > 0) {
                    // Assigns the cached list object itself, not a copy, so this screen and
                    // LandingPageActivity share one list.
                    mDtCheckInTypes = LandingPageActivity.mCheckInTypeList;
                    CheckInTypeListAdapter adapter = new CheckInTypeListAdapter(mActivity, mDtCheckInTypes);
                    spnCheckInType.setAdapter(adapter);
                    adapter.notifyDataSetChanged();
                    tvCheckInType.setVisibility(View.VISIBLE);
                    spnCheckInType.setVisibility(View.VISIBLE);

                    // Stores whatever item is selected. A Spinner also reports its initial
                    // position after layout, so checkInType usually becomes the entry at index 0
                    // without any user action.
                    spnCheckInType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                            checkInType = (DtCheckInType) parent.getSelectedItem();

                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> parent) {

                        }
                    });

                    // For a stored check-in, the entry whose id matches its type id (ignoring
                    // case) is selected and the spinner is locked. If there is no type id or no
                    // match, the whole type row is hidden.
                    if (checkIn != null) {
                        boolean isFound = false;
                        if (checkIn.getCheckInTypeID() != null && !checkIn.getCheckInTypeID().equalsIgnoreCase("")) {
                            for (int i = 0; i < LandingPageActivity.mCheckInTypeList.size(); i++) {
                                if (LandingPageActivity.mCheckInTypeList.get(i).getId().equalsIgnoreCase(checkIn.getCheckInTypeID())) {
                                    spnCheckInType.setSelection(i);
                                    utils.disable(false, spnCheckInType);
                                    isFound = true;
                                    break;
                                }
                            }
                        }
                        if (!isFound) {
                            tvCheckInType.setVisibility(View.GONE);
                            spnCheckInType.setVisibility(View.GONE);
                        }

                    }
                } else {
                    // With no cached list the types are fetched; checkInTypeList then fills the
                    // spinner and the cache.
                    if (utils.isConnectingToInternet(mActivity)) {
                        checkInTypeList();
                    } else {
                        Toast.showShortToast(mActivity, getString(R.string.lbl_no_internet));
                    }

                }


        }

        // Closes the screen with the same slide animation as the system back button.
        iBtnBack.setOnClickListener(v -> {
            finish();
            overridePendingTransition(R.anim.slide_in_up,
                    R.anim.slide_out_up);
        });


        ivPhoto.setOnClickListener(v -> {

            // Counts only local photos: with 10 already taken, size 10 > 9 shows the limit toast,
            // so at most ten can be added. Server attachments are not counted.
            if (selectedPhotos != null && selectedPhotos.size() > 9) {
                Toast.showShortToast(mActivity, "You can upload max 10 images at check in time");
            } else {
                // Capture starts only when the write, read and camera permissions are all granted.
                // When permission arrives later, onRequestPermissionsResult repeats this launch
                // for request codes 101 to 103.
                if (utils.checkWritePermission(mActivity) && utils.checkReadPermission(mActivity)
                        && utils.checkCameraPermission(mActivity)) {


                    // A fresh util instance names a new target file; its path is kept in
                    // imageFilePath so the result handler knows which file the camera wrote.
                    mImageCompressionUtil = new ImageCompressionUtil(mActivity);
                    mImageCompressionUtil.setFilePath(mImageCompressionUtil.getFilename(mActivity));
                    imageFilePath = mImageCompressionUtil.getFilePath();
                    File newfile = new File(imageFilePath);

                    Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

                    // The authority must equal the FileProvider authority declared in the
                    // manifest, or getUriForFile throws IllegalArgumentException.
                    captureFileUri = FileProvider.getUriForFile(getApplicationContext(), getApplicationContext().getPackageName() + ".com.gartetro.sfa.provider", newfile);
                    // With EXTRA_OUTPUT the camera writes the full image into that file, and the
                    // result intent may carry no data, which is why the result handler uses
                    // imageFilePath and not the intent.
                    takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, captureFileUri);

                    startActivityForResult(takePictureIntent, TAKE_PICTURE);
                }
            }
        });

        // Checks in a fixed order: location providers first, then a non-zero position, then the
        // check-in type, then connectivity, and only after all of them the upload.
        relSubmit.setOnClickListener(v -> {

            // statusCheck may switch isGPSOn on and fill the coordinates, but it does not submit;
            // the user has to tap again.
            if (!isGPSOn) {
                statusCheck();
            } else {
                // A 0.0 coordinate means no fix yet; checkPermissions either asks for location
                // permission or starts another last-location lookup.
                if (currentLatitude == 0.0) {
                    Toast.showShortToast(mActivity, SFA.res.getString(R.string.msg_error_location));
                    checkPermissions();
                } else if (currentLongitude == 0.0) {
                    Toast.showShortToast(mActivity, SFA.res.getString(R.string.msg_error_location));
                    checkPermissions();
                } else {
                    // && binds tighter than ||, so this reads as (create mode with no type) or (a
                    // type whose name equals the placeholder label). For example, view mode with a
                    // null type passes, while any mode with the placeholder selected is rejected.
                    if (from != null && from.equalsIgnoreCase("create") && checkInType == null || checkInType != null && checkInType.getName().equalsIgnoreCase(getString(R.string.lbl_default_select))) {
                        Toast.showShortToast(mActivity, getString(R.string.lbl_please_select_check_in_type));
                    } else {
                        // Submit is made unclickable to stop double taps. Both Retrofit callbacks
                        // and the no-internet branch make it clickable again.
                        relSubmit.setClickable(false);
                        if (utils.isConnectingToInternet(mActivity)) {
                            checkInAPICall();
                        } else {
                            Toast.showShortToast(mActivity, getString(R.string.lbl_no_internet));
                            relSubmit.setClickable(true);
                        }
                    }
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Uses the same exit animation as the back button in the header.
        finish();
        overridePendingTransition(R.anim.slide_in_up,
                R.anim.slide_out_up);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // The super call comes first so results meant for fragments are still dispatched.
        super.onActivityResult(requestCode, resultCode, intent);

        // Only RESULT_OK is handled; a cancelled capture leaves the prepared file path unused, and
        // the lists are not changed.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == FROM_GALLERY) {
                // Gallery branch: the picked stream is decoded and scaled to REQUIRED_SIZE for the
                // preview, and the file at the resolved path is kept for upload. Any exception
                // shows the could-not-attach toast.
                Uri selectedImage = intent.getData();
                if (selectedImage != null) {
                    try {
                        InputStream inputStream = mActivity.getContentResolver().openInputStream(selectedImage);
                        Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
                        Bitmap mBitmap = utils.getResizedBitmap(bitmap, REQUIRED_SIZE);
                        if (inputStream != null) {
                            inputStream.close();
                        }
                        String realPath = getRealPathFromURI(selectedImage);
                        File file = new File(realPath);

                        selectedPhotos.add(mBitmap);
                        selectedFiles.add(file);

                        // Five grid columns on tablets and three on phones. The adapter is rebuilt
                        // each time, which replaces a server-photo adapter if one was showing.
                        GridLayoutManager layoutManager;
                        if (utils.isTablet(mActivity)) {
                            layoutManager = new GridLayoutManager(mActivity, 5);
                        } else {
                            layoutManager = new GridLayoutManager(mActivity, 3);
                        }
                        rvPhoto.setLayoutManager(layoutManager);
                        rvPhoto.setItemAnimator(new DefaultItemAnimator());
                        mCheckInPhotoAdapter = new CheckInPhotoAdapter(mActivity);
                        rvPhoto.setAdapter(mCheckInPhotoAdapter);
                        mCheckInPhotoAdapter.notifyDataSetChanged();
                        rvPhoto.setVisibility(View.VISIBLE);
                    } catch (Exception e) {
                        e.printStackTrace();
                        Toast.showShortToast(mActivity, getString(R.string.lbl_image_could_not_be_attached));
                    }

                }
            } else if (requestCode == TAKE_PICTURE) {
                // Compression runs off the main thread; imageFilePath still holds the file of the
                // most recent camera launch.
                new ImageCompression().execute(imageFilePath);
            }
        }
    }

    private void findViews() {
        relSubmit = findViewById(R.id.relSubmit);
        layoutInLocation = findViewById(R.id.layoutInLocation);
        iBtnBack = findViewById(R.id.iBtnBack);
        ivPhoto = findViewById(R.id.ivPhoto);
        rvPhoto = findViewById(R.id.rvPhoto);
        mapInTime = findViewById(R.id.mapInTime);
        tvLocation = findViewById(R.id.tvLocation);
        edtRemarks = findViewById(R.id.edtRemarks);
        tvCheckInType = findViewById(R.id.tvCheckInType);
        spnCheckInType = findViewById(R.id.spnCheckInType);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // The provider check is skipped in view mode because nothing is submitted there. The
        // client is connected in every mode so onConnected can fetch a position.
        if (!from.equalsIgnoreCase("view"))
            isGPSProviderEnable(mActivity);

        mGoogleApiClient.connect();

    }

    @Override
    protected void onPause() {
        super.onPause();

        // Undoes what onResume and onConnected started: fused updates are removed and the client
        // is disconnected until the next resume.
        mFusedLocationClient.removeLocationUpdates(mLocationCallback);
        if (mGoogleApiClient.isConnected()) {
            mGoogleApiClient.disconnect();
        }
    }


    /**
     * Shows the locally captured bitmaps; it reads the outer activity's selectedPhotos directly,
     * so changes to that list need only a notify call.
     */
    public class CheckInPhotoAdapter extends RecyclerView.Adapter<CheckInPhotoAdapter.MyViewHolder> implements Constants {

        private final Utils utils;
        private final AppCompatActivity mActivity;

        private CheckInPhotoAdapter(AppCompatActivity context) {
            mActivity = context;
            utils = new Utils();
        }

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_checkin_photos, parent, false);
            return new MyViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(final MyViewHolder holder, final int position) {

            // The remove icon is hidden only for a stored check-in opened in view mode; new
            // check-ins always show it.
            if (checkIn != null) {
                if (from.equalsIgnoreCase("view")) {
                    holder.ivCancel.setVisibility(View.GONE);
                } else {
                    holder.ivCancel.setVisibility(View.VISIBLE);
                }
            } else {
                holder.ivCancel.setVisibility(View.VISIBLE);
            }

            if (selectedPhotos != null && selectedPhotos.get(position) != null) {
                holder.ivItemImage.setImageBitmap(selectedPhotos.get(position));
            }

            // The position is captured at bind time and passed to the confirmation dialog. The
            // notifyDataSetChanged after a removal rebinds every row, so the captured positions
            // stay current.
            holder.ivCancel.setOnClickListener(v -> showImageCancelConformationDialog(position));

            // Every bitmap is encoded to a base64 string into the static list ViewPhotoActivity
            // reads, and the tapped index and mode go along as extras.
            holder.layoutContent.setOnClickListener(v -> {
                ViewPhotoActivity.selectedPhotosString = new ArrayList<>();
                for (int i = 0; i < selectedPhotos.size(); i++) {
                    ViewPhotoActivity.selectedPhotosString.add(utils.encodeTobase64(selectedPhotos.get(i)));
                }

                Intent intent = new Intent(mActivity, ViewPhotoActivity.class);
                intent.putExtra("position", position);
                intent.putExtra("from", from);
                startActivity(intent);
            });

        }

        @Override
        public int getItemCount() {
            // The row count comes from selectedPhotos alone; selectedFiles is kept the same length
            // by the add and remove code.
            return selectedPhotos.size();
        }

        public class MyViewHolder extends RecyclerView.ViewHolder {
            ImageView ivItemImage, ivCancel;
            LinearLayout layoutContent;

            MyViewHolder(View view) {
                super(view);
                ivItemImage = view.findViewById(R.id.ivItemImage);
                ivCancel = view.findViewById(R.id.ivCancel);
                layoutContent = view.findViewById(R.id.layoutContent);
            }
        }


    }

    /**
     * A non-cancelable confirmation dialog, so only Yes or No can close it. Yes removes the photo
     * at the given index from both parallel lists.
     */
    private void showImageCancelConformationDialog(int position) {
        final Dialog dialog = new Dialog(mActivity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog_exit);

        TextView tvTitle = dialog.findViewById(R.id.tvTitle);
        TextView tvMsg = dialog.findViewById(R.id.tvMsg);
        TextView tvSubmit = dialog.findViewById(R.id.tvSubmit);
        TextView tvCancel = dialog.findViewById(R.id.tvCancel);

        tvTitle.setText(SFA.res.getString(R.string.lbl_remove_photo));
        tvMsg.setText(SFA.res.getString(R.string.lbl_remove_photo_surity));
        tvCancel.setText(SFA.res.getString(R.string.lbl_no));

        tvSubmit.setText(SFA.res.getString(R.string.lbl_yes));

        tvSubmit.setOnClickListener(v -> {
            // The element found at the index is removed from each list separately, which keeps
            // photo i paired with file i. The size checks avoid a lookup on an empty list.
            if (selectedPhotos != null && selectedPhotos.size() > 0 && selectedPhotos.get(position) != null) {
                selectedPhotos.remove(selectedPhotos.get(position));
            }

            if (selectedFiles != null && selectedFiles.size() > 0 && selectedFiles.get(position) != null) {
                selectedFiles.remove(selectedFiles.get(position));
            }

            if (mCheckInPhotoAdapter != null) {
                mCheckInPhotoAdapter.notifyDataSetChanged();
            }

            // Hides the grid once the last local photo is gone.
            if (selectedPhotos != null && selectedPhotos.size() == 0) {
                rvPhoto.setVisibility(View.GONE);
            }
            dialog.dismiss();
        });

        tvCancel.setOnClickListener(v -> dialog.dismiss());

        dialog.show();
    }


    /**
     * Shows photos already stored on the server for the check-in, loading each attachment URL with
     * Picasso.
     */
    public class CheckInPhotoURLAdapter extends RecyclerView.Adapter<CheckInPhotoURLAdapter.MyViewHolder> implements Constants {

        private final AppCompatActivity mActivity;

        private CheckInPhotoURLAdapter(AppCompatActivity context) {
            mActivity = context;
        }

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_checkin_photos, parent, false);
            return new MyViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(final MyViewHolder holder, final int position) {
            if (checkIn != null) {
                if (from.equalsIgnoreCase("view")) {
                    holder.ivCancel.setVisibility(View.GONE);
                } else {
                    holder.ivCancel.setVisibility(View.VISIBLE);
                }
            } else {
                holder.ivCancel.setVisibility(View.VISIBLE);
            }

            // The image is cleared first so that a recycled row does not keep showing an earlier
            // photo while Picasso loads the new one.
            holder.ivItemImage.setImageResource(android.R.color.transparent);
            if (mDtAttachmentData.get(position).getAttachFilePath() != null && !mDtAttachmentData.get(position).getAttachFilePath().equalsIgnoreCase("")) {

                // Spaces in the stored path are replaced with %20 before loading; no other
                // characters are changed.
                String name = mDtAttachmentData.get(position).getAttachFilePath().replaceAll(" ", "%20");
                Picasso.with(mActivity).load("" + name).placeholder(R.drawable.progress_animation).into(holder.ivItemImage);
            }

            // Passes only the non-empty URLs to the viewer, together with the tapped position and
            // the current mode.
            holder.layoutContent.setOnClickListener(v -> {
                if (mDtAttachmentData != null && mDtAttachmentData.size() > 0) {
                    ViewPhotoActivity.selectedPhotosString = new ArrayList<>();
                    for (int i = 0; i < mDtAttachmentData.size(); i++) {
                        if (mDtAttachmentData.get(i).getAttachFilePath() != null && !mDtAttachmentData.get(i).getAttachFilePath().equalsIgnoreCase("")) {
                            String name = mDtAttachmentData.get(i).getAttachFilePath().replaceAll(" ", "%20");
                            ViewPhotoActivity.selectedPhotosString.add(name);
                        }

                    }
                    Intent intent = new Intent(mActivity, ViewPhotoActivity.class);
                    intent.putExtra("position", position);
                    intent.putExtra("from", from);
                    startActivity(intent);
                }
            });

        }

        @Override
        public int getItemCount() {
            return mDtAttachmentData.size();
        }

        public class MyViewHolder extends RecyclerView.ViewHolder {
            ImageView ivItemImage, ivCancel;
            LinearLayout layoutContent;

            MyViewHolder(View view) {
                super(view);
                ivItemImage = view.findViewById(R.id.ivItemImage);
                ivCancel = view.findViewById(R.id.ivCancel);
                layoutContent = view.findViewById(R.id.layoutContent);
            }
        }

    }

    /**
     * Compresses a freshly captured photo in the background, then adds it to the local photo lists
     * and rebuilds the grid.
     */
    public class ImageCompression extends AsyncTask<String, Void, String> {

        @Override
        protected String doInBackground(String... strings) {
            // An empty argument list or a null path returns null, and onPostExecute then adds
            // nothing.
            if (strings.length == 0 || strings[0] == null)
                return null;

            // compressImage runs on the worker thread and returns the path of the compressed file,
            // which is what gets uploaded.
            return mImageCompressionUtil.compressImage(strings[0]);
        }

        @Override
        protected void onPostExecute(String imagePath) {
            // imagePath is path of new compressed image.

            if (imagePath != null && !imagePath.trim().equalsIgnoreCase("")) {

                // The compressed file is decoded and scaled to REQUIRED_SIZE for the thumbnail.
                // The file itself is the one stored in selectedFiles, not the scaled bitmap.
                Bitmap bitmap = BitmapFactory.decodeFile(new File(imagePath).getAbsolutePath());
                Bitmap mBitmap = utils.getResizedBitmap(bitmap, REQUIRED_SIZE);
                File file = new File(imagePath);

                selectedPhotos.add(mBitmap);
                selectedFiles.add(file);

                GridLayoutManager layoutManager;
                if (utils.isTablet(mActivity)) {
                    layoutManager = new GridLayoutManager(mActivity, 5);
                } else {
                    layoutManager = new GridLayoutManager(mActivity, 3);
                }
                rvPhoto.setLayoutManager(layoutManager);
                rvPhoto.setItemAnimator(new DefaultItemAnimator());
                // A new adapter replaces whatever adapter the grid had, including a server-photo
                // adapter.
                mCheckInPhotoAdapter = new CheckInPhotoAdapter(mActivity);
                rvPhoto.setAdapter(mCheckInPhotoAdapter);
                mCheckInPhotoAdapter.notifyDataSetChanged();
                rvPhoto.setVisibility(View.VISIBLE);
            }
        }
    }


    /**
     * Shows a loader, builds the stored check-in's LatLng off the main thread, then places a
     * titled marker on the map.
     */
    public class GetInTimeLocationProcessing extends AsyncTask<Void, Void, Boolean> {

        /**
         * The loader dialog is created once and reused, since the Handler path above may already
         * have touched it.
         */
        private GetInTimeLocationProcessing() {
            if (mCustomLoaderInTimeDialog == null)
                mCustomLoaderInTimeDialog = new CustomLoaderDialog(mActivity);
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            // Show the loader while the check-in location is prepared
            if (mCustomLoaderInTimeDialog != null && !mCustomLoaderInTimeDialog.isShowing()) {
                mCustomLoaderInTimeDialog.show(false);
            }
        }

        @Override
        protected Boolean doInBackground(Void... REQUEST) {

            // The only work is building the LatLng, so the result is always true.
            getInTimeLocation();
            return true;
        }

        @Override
        protected void onPostExecute(Boolean result) {
            super.onPostExecute(result);


            if (mCustomLoaderInTimeDialog != null && mCustomLoaderInTimeDialog.isShowing()) {
                mCustomLoaderInTimeDialog.hide();
            }

            if (result) {

                // Zoom controls and the map toolbar are enabled, and the MapView gets onResume
                // forwarded so it draws. A marker titled with the address opens its info window,
                // and the camera moves to zoom level 12.
                mMapInTime.getUiSettings().setZoomControlsEnabled(true);
                mMapInTime.getUiSettings().setMapToolbarEnabled(true);
                mapInTime.onResume();

                MarkerOptions sourceMarker = new MarkerOptions();
                sourceMarker.position(inTimeLatLngSrc);
                sourceMarker.title(inTimeAddress);
                mMapInTime.addMarker(sourceMarker).showInfoWindow();

                mMapInTime.animateCamera(CameraUpdateFactory.newLatLngZoom(inTimeLatLngSrc, 12));
            }
        }
    }


    /**
     * Builds inTimeLatLngSrc from the stored coordinates; any exception is only logged, which
     * leaves the field unchanged.
     */
    public void getInTimeLocation() {
        try {
            inTimeLatLngSrc = new LatLng(inTimeSourceLat, inTimeSourceLng);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onLocationChanged(android.location.Location location) {

        currentLatitude = location.getLatitude();
        currentLongitude = location.getLongitude();

    }

    @Override
    public void onConnected(@Nullable Bundle bundle) {

        try {
            if (checkPermissions()) {
                mFusedLocationClient.getLastLocation().addOnSuccessListener(this, location -> {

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

    @Override
    public void onConnectionSuspended(int i) {

    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
        if (connectionResult.hasResolution()) {
            try {
                connectionResult.startResolutionForResult(this, CONNECTION_FAILURE_RESOLUTION_REQUEST);
            } catch (IntentSender.SendIntentException e) {
                e.printStackTrace();
            }
        } else {
            Log.e("Error", "Location services connection failed with code " + connectionResult.getErrorCode());
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,String[] permissions,int[] grantResults) {

        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Location permission result: fetch the last known location if granted.
        if (requestCode == REQUEST_FINE_LOCATION) {
            // An empty result array means the prompt was dismissed, and nothing further happens.
            if (grantResults.length <= 0) {
                // If user interaction was interrupted, the permission request is cancelled and you
                // receive empty arrays.
                Log.i("My Check In", "User interaction was cancelled.");
            } else if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // After a grant, the same lookup as onConnected runs; if no last location exists,
                // a new callback is created and continuous updates are requested.
                boolean resp = checkPermissions();
                if (resp) {
                    try {

                        mFusedLocationClient.getLastLocation().addOnSuccessListener(this, location -> {
                            if (location != null) {
                                currentLatitude = location.getLatitude();
                                currentLongitude = location.getLongitude();
                            } else {
                                if (checkPermissions()) {
                                    mLocationCallback = new LocationCallback() {
                                        @Override
                                        public void onLocationResult(LocationResult locationResult) {
                                            onLocationChanged(locationResult.getLastLocation());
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


        // Only the first result is inspected. Camera permission is checked again before
        // relaunching capture, so a storage grant without camera access does nothing.
        if (requestCode == EXTERNAL_STORAGE_PERMISSION_CONSTANT ||
                requestCode == EXTERNAL_READ_STORAGE_PERMISSION_CONSTANT || requestCode == EXTERNAL_CAMERA_PERMISSION_CONSTANT) {

            if (grantResults.length <= 0) {
                // If user interaction was interrupted, the permission request is cancelled and you
                // receive empty arrays.
                Log.i("My Check In", "User interaction was cancelled.");
            } else if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                if (utils.checkCameraPermission(mActivity)) {
                    mImageCompressionUtil = new ImageCompressionUtil(mActivity);
                    mImageCompressionUtil.setFilePath(mImageCompressionUtil.getFilename(mActivity));
                    imageFilePath = mImageCompressionUtil.getFilePath();
                    File newfile = new File(imageFilePath);

                    Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    captureFileUri = FileProvider.getUriForFile(getApplicationContext(), mActivity.getApplicationContext().getPackageName() + ".com.gartetro.sfa.provider", newfile);
                    takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, captureFileUri);

                    startActivityForResult(takePictureIntent, TAKE_PICTURE);
                }

            }
        }
    }

    /**
     * Returns false, after asking for fine location, only when neither fine nor coarse location is
     * granted. Otherwise it starts an asynchronous last-location lookup and returns true at once,
     * before any coordinates have arrived.
     */
    private boolean checkPermissions() {

        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions();

            return false;
        }

        try {
            mFusedLocationClient.getLastLocation().addOnSuccessListener(this, location -> {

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

    /**
     * Asks only for fine location; the answer comes back in onRequestPermissionsResult with code
     * 100.
     */
    private void requestPermissions() {
// Permission has not been granted and must be requested.
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, REQUEST_FINE_LOCATION);
    }

    /**
     * Used by the submit button. It checks the GPS and network providers, fills the coordinates
     * from GpsTracker when possible, and offers the system location settings when both providers
     * are off.
     */
    private void statusCheck() {
        final LocationManager manager = (LocationManager) mActivity.getSystemService(Context.LOCATION_SERVICE);
        boolean gps_enabled = false;
        boolean network_enabled = false;

        try {
            gps_enabled = manager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        try {
            network_enabled = manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        // Either provider is enough. For example, GPS off with network on still sets isGPSOn and
        // reads a position.
        if (gps_enabled || network_enabled) {
            isGPSOn = true;
            boolean resp = checkPermissions();
            if (resp) {
                // GpsTracker values are used only when it reports that it can get a location;
                // otherwise the previous coordinates stay.
                GpsTracker gps = new GpsTracker(mActivity);
                if (gps.canGetLocation()) {
                    currentLatitude = gps.getLatitude();
                    currentLongitude = gps.getLongitude();
                }
            }
        }

        // Both providers off: isGPSOn is cleared and Yes opens the system location settings. The
        // state is checked again on the next onResume.
        if (!gps_enabled && !network_enabled) {
            isGPSOn = false;
// notify user

            new AlertDialog.Builder(mActivity)
                    .setMessage("Your GPS seems to be disabled, you have to enable it?")
                    .setPositiveButton("Yes", (dialog, which) -> startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)))
                    .setNegativeButton("No", null)

                    .show();
        }
    }

    /**
     * Same provider and permission check as statusCheck but without the dialog; it runs from
     * onResume outside view mode.
     */
    private void isGPSProviderEnable(AppCompatActivity mContext) {
        final LocationManager manager = (LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE);
        boolean gps_enabled = false;
        boolean network_enabled = false;

        try {
            gps_enabled = manager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        try {
            network_enabled = manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        if (gps_enabled || network_enabled) {
            isGPSOn = true;
            boolean resp = checkPermissions();
            if (resp) {
                GpsTracker gps = new GpsTracker(mContext);
                if (gps.canGetLocation()) {
                    currentLatitude = gps.getLatitude();
                    currentLongitude = gps.getLongitude();
                }
            }
        }
    }

    /**
     * Queries the media DATA column for the content URI and returns the value from the first row.
     */
    public String getRealPathFromURI(Uri contentUri) {
        String[] proj = {MediaStore.Images.Media.DATA};
        Cursor cursor = getContentResolver().query(contentUri, proj, null, null, null);
        int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
        cursor.moveToFirst();
        return cursor.getString(column_index);
    }

    /**
     * Blocking reverse geocode asking for at most one result. Returns the first address line, or
     * "" when there is no match; IOException goes to the caller.
     */
    private String getAddressFromLatLng(double latitude, double longitude) throws IOException {
        Geocoder geocoder;
        List<Address> addresses;
        geocoder = new Geocoder(mActivity, Locale.getDefault());

        addresses = geocoder.getFromLocation(latitude, longitude, 1); // at most one result

        String fullAddress = "";
        if (addresses != null && addresses.size() > 0) {
            Address address = addresses.get(0);
            fullAddress = fullAddress + address.getAddressLine(0);

        }
        return fullAddress;
    }

    /**
     * Sends the new check-in as a multipart request: the session ids, a timestamp taken now, the
     * current position, the remarks, the geocoded address, the type id and all selected photo
     * files.
     */
    private void checkInAPICall() {

        final CustomLoaderDialog mCustomLoaderDialog = new CustomLoaderDialog(mActivity);
        mCustomLoaderDialog.show(true);
        Calendar calendar = Calendar.getInstance();
        // The timestamp is the moment of the submit tap, formatted with the shared check-in
        // format.
        attendanceDateTime = SFA.sdf_date_time_check_in.format(calendar.getTime());
        ApiInterface apiService = utils.getRetrofitClient().create(ApiInterface.class);

        // One part per selected file, in list order; with no photos an empty list is sent.
        List<MultipartBody.Part> mPhotos = new ArrayList<>();
        for (int i = 0; i < selectedFiles.size(); i++) {
            mPhotos.add(prepareFilePart(selectedFiles.get(i)));
        }

        // The remarks are read on the UI thread before the worker thread starts, which keeps view
        // access on the main thread.
        final String strRemarks = edtRemarks.getText().toString().trim();
        // A worker thread is used because reverse geocoding blocks. Retrofit's enqueue is
        // asynchronous, and on Android its callbacks are delivered on the main thread, so the UI
        // updates below are allowed.
        new Thread(() -> {
        String strAddress = "";

        try {
            // A geocoding failure is only logged, and the address is sent as an empty string.
            strAddress = getAddressFromLatLng(currentLatitude, currentLongitude);
        } catch (IOException e) {
            e.printStackTrace();
        }

        // The placeholder type and a null type both send an empty type id.
        String strCheckInTypeId = "";
        if (checkInType != null && checkInType.getId() != null && !checkInType.getId().equalsIgnoreCase("")) {
            strCheckInTypeId = checkInType.getId();
        }

        // The arguments are positional and must stay in the order of ApiInterface.checkIn's
        // parameters; "checkin" is a fixed value sent with every request.
        Call<CheckInPojo> call = apiService.checkIn(RequestBody.create(SessionManager.getEnterprise(), MediaType.parse("text/plain")),
                RequestBody.create(SessionManager.getTenantId(), MediaType.parse("text/plain")),
                RequestBody.create(SessionManager.getEmployeeId(), MediaType.parse("text/plain")),
                RequestBody.create(attendanceDateTime, MediaType.parse("text/plain")),
                RequestBody.create(String.valueOf(currentLatitude), MediaType.parse("text/plain")),
                RequestBody.create(String.valueOf(currentLongitude), MediaType.parse("text/plain")),
                RequestBody.create(strRemarks, MediaType.parse("text/plain")),
                RequestBody.create(SessionManager.getUserName(), MediaType.parse("text/plain")),
                RequestBody.create("checkin", MediaType.parse("text/plain")),
                mPhotos,
                RequestBody.create(strAddress, MediaType.parse("text/plain")),
                RequestBody.create(strCheckInTypeId, MediaType.parse("text/plain")));

        call.enqueue(new Callback<CheckInPojo>() {
            @Override
            public void onResponse(@NonNull Call<CheckInPojo> call, @NonNull Response<CheckInPojo> response) {

                // Submit becomes clickable and the loader closes on every response, before the
                // response code is inspected.
                relSubmit.setClickable(true);
                if (mCustomLoaderDialog.isShowing()) {
                    mCustomLoaderDialog.hide();
                }

                if (response.body() != null) {
                    // Code "1" means success: the first result text is shown, RESULT_OK tells the
                    // caller a check-in was made, and the screen closes.
                    if (response.body().getResponseCode() != null && response.body().getResponseCode().equalsIgnoreCase("1")) {
                        Toast.showShortToast(mActivity, response.body().getDtData().get(0).getResult());
                        setResult(RESULT_OK);
                        finish();
                    } else if (response.body().getResponseCode() != null && response.body().getResponseCode().equalsIgnoreCase("-333")) {
                        SessionManager.setLogin(false);
                        utils.clearSession();
                        Intent mIntent = new Intent(mActivity, LoginActivity.class);
                        mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(mIntent);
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
                relSubmit.setClickable(true);
                if (mCustomLoaderDialog.isShowing()) {
                    mCustomLoaderDialog.hide();
                }

                // On transport failure the throwable's message is shown, and the user can tap
                // submit again.
                Toast.showShortToast(mActivity, t.getMessage());


            }
        });
        }).start();


    }

    private MultipartBody.Part prepareFilePart(File file) {

        RequestBody requestFile = RequestBody.create(file, MediaType.parse("image/*"));

        // MultipartBody.Part is used to send also the actual filename
        return MultipartBody.Part.createFormData("", file.getName(), requestFile);
    }

    /**
     * Fetches the stored photos of one check-in and shows them with CheckInPhotoURLAdapter; an
     * empty result, another code or a null body hides the grid.
     */
    private void checkInAttachmentDetail(String checkInId, String employeeId) {

        final CustomLoaderDialog mCustomLoaderDialog = new CustomLoaderDialog(mActivity);
        mCustomLoaderDialog.show(false);
        ApiInterface apiService = utils.getRetrofitClient().create(ApiInterface.class);
        Call<CheckInAttachmentPojo> call = apiService.checkInAttachmentDetail(SessionManager.getEnterprise(), SessionManager.getTenantId(), employeeId, checkInId);
        call.enqueue(new Callback<CheckInAttachmentPojo>() {
            @Override
            public void onResponse(@NonNull Call<CheckInAttachmentPojo> call, @NonNull Response<CheckInAttachmentPojo> response) {
                if (mCustomLoaderDialog.isShowing()) {
                    mCustomLoaderDialog.hide();
                }
                if (response.body() != null) {
                    // On code "1" with data, the list is replaced and a new URL adapter is
                    // attached; with no data the grid is hidden.
                    if (response.body().getResponseCode().equalsIgnoreCase("1")) {
                        if (response.body().getDtData() != null && response.body().getDtData().size() > 0) {

                            GridLayoutManager layoutManager;
                            if (utils.isTablet(mActivity)) {
                                layoutManager = new GridLayoutManager(mActivity, 5);
                            } else {
                                layoutManager = new GridLayoutManager(mActivity, 3);
                            }

                            mDtAttachmentData = (ArrayList<DtAttachmentData>) response.body().getDtData();
                            rvPhoto.setLayoutManager(layoutManager);
                            rvPhoto.setItemAnimator(new DefaultItemAnimator());
                            CheckInPhotoURLAdapter checkInPhotoURLAdapter = new CheckInPhotoURLAdapter(mActivity);
                            rvPhoto.setAdapter(checkInPhotoURLAdapter);
                            checkInPhotoURLAdapter.notifyDataSetChanged();
                            rvPhoto.setVisibility(View.VISIBLE);
                        } else {
                            rvPhoto.setVisibility(View.GONE);
                        }

                    } else if (response.body().getResponseCode() != null && response.body().getResponseCode().equalsIgnoreCase("-333")) {
                        SessionManager.setLogin(false);
                        utils.clearSession();
                        Intent mIntent = new Intent(mActivity, LoginActivity.class);
                        mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(mIntent);
                        mActivity.finish();
                    } else {
                        rvPhoto.setVisibility(View.GONE);
                    }
                } else {
                    rvPhoto.setVisibility(View.GONE);
                    Toast.showShortToast(mActivity, getString(R.string.lbl_no_response_from_server));
                }

            }

            @Override
            public void onFailure(@NonNull Call<CheckInAttachmentPojo> call, @NonNull Throwable t) {
                if (mCustomLoaderDialog.isShowing()) {
                    mCustomLoaderDialog.hide();
                }

            }
        });
    }

    /**
     * Fetches the check-in types, puts the placeholder in front of them, caches the list in
     * LandingPageActivity and wires the spinner. In create mode every failure path still leaves a
     * spinner holding just the placeholder.
     */
    private void checkInTypeList() {

        final CustomLoaderDialog mCustomLoaderDialog = new CustomLoaderDialog(mActivity);
        mCustomLoaderDialog.show(false);
        ApiInterface apiService = utils.getRetrofitClient().create(ApiInterface.class);
        Call<CheckInTypePojo> call = apiService.checkInListType(SessionManager.getEnterprise(), SessionManager.getTenantId());
        call.enqueue(new Callback<CheckInTypePojo>() {
            @Override
            public void onResponse(@NonNull Call<CheckInTypePojo> call, @NonNull Response<CheckInTypePojo> response) {
                if (mCustomLoaderDialog.isShowing()) {
                    mCustomLoaderDialog.hide();
                }
                if (response.body() != null) {
                    if (response.body().getResponseCode().equalsIgnoreCase("1")) {
                        if (response.body().getDtData() != null && response.body().getDtData().size() > 0) {

                            // The placeholder with id "" always goes in first. For example, server
                            // types A and B give [placeholder, A, B], so A is at spinner index 1.
                            mDtCheckInTypes.clear();
                            DtCheckInType mDtCheckInType = new DtCheckInType();
                            mDtCheckInType.setId("");
                            mDtCheckInType.setName(getString(R.string.lbl_default_select));
                            mDtCheckInTypes.add(mDtCheckInType);
                            mDtCheckInTypes.addAll(response.body().getDtData());
                            // Caching the combined list lets later openings take the cached branch
                            // in onCreate without another request.
                            LandingPageActivity.mCheckInTypeList = mDtCheckInTypes;
                            CheckInTypeListAdapter adapter = new CheckInTypeListAdapter(mActivity, mDtCheckInTypes);
                            spnCheckInType.setAdapter(adapter);
                            adapter.notifyDataSetChanged();
                            tvCheckInType.setVisibility(View.VISIBLE);
                            spnCheckInType.setVisibility(View.VISIBLE);

                            spnCheckInType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                @Override
                                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                    checkInType = (DtCheckInType) parent.getSelectedItem();

                                }

                                @Override
                                public void onNothingSelected(AdapterView<?> parent) {

                                }
                            });

                            // Same matching as in onCreate: select and lock the stored type, or
                            // hide the type row when it is not found.
                            if (checkIn != null) {
                                boolean isFound = false;
                                if (checkIn.getCheckInTypeID() != null && !checkIn.getCheckInTypeID().equalsIgnoreCase("")) {
                                    for (int i = 0; i < LandingPageActivity.mCheckInTypeList.size(); i++) {
                                        if (LandingPageActivity.mCheckInTypeList.get(i).getId().equalsIgnoreCase(checkIn.getCheckInTypeID())) {
                                            spnCheckInType.setSelection(i);
                                            utils.disable(false, spnCheckInType);
                                            isFound = true;
                                            break;
                                        }
                                    }
                                }
                                if (!isFound) {
                                    tvCheckInType.setVisibility(View.GONE);
                                    spnCheckInType.setVisibility(View.GONE);
                                }

                            }

                        } else {
                            // Success with no types hides the photo grid and shows the server
                            // message. In create mode the spinner holds only the placeholder,
                            // which the submit validation rejects.
                            rvPhoto.setVisibility(View.GONE);
                            Toast.showShortToast(mActivity, response.body().getResponseMsg());
                            if (from != null && from.equalsIgnoreCase("create")) {
                                mDtCheckInTypes.clear();
                                DtCheckInType mDtCheckInType = new DtCheckInType();
                                mDtCheckInType.setId("");
                                mDtCheckInType.setName(getString(R.string.lbl_default_select));
                                mDtCheckInTypes.add(mDtCheckInType);
                                CheckInTypeListAdapter adapter = new CheckInTypeListAdapter(mActivity, mDtCheckInTypes);
                                spnCheckInType.setAdapter(adapter);
                                adapter.notifyDataSetChanged();
                                tvCheckInType.setVisibility(View.VISIBLE);
                                spnCheckInType.setVisibility(View.VISIBLE);
                            }
                        }

                    } else if (response.body().getResponseCode() != null && response.body().getResponseCode().equalsIgnoreCase("-333")) {
                        SessionManager.setLogin(false);
                        utils.clearSession();
                        Intent mIntent = new Intent(mActivity, LoginActivity.class);
                        mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(mIntent);
                        mActivity.finish();
                    } else {
                        // Any other response code gets the same fallback as an empty type list.
                        rvPhoto.setVisibility(View.GONE);
                        Toast.showShortToast(mActivity, response.body().getResponseMsg());
                        if (from != null && from.equalsIgnoreCase("create")) {
                            mDtCheckInTypes.clear();
                            DtCheckInType mDtCheckInType = new DtCheckInType();
                            mDtCheckInType.setId("");
                            mDtCheckInType.setName(getString(R.string.lbl_default_select));
                            mDtCheckInTypes.add(mDtCheckInType);
                            CheckInTypeListAdapter adapter = new CheckInTypeListAdapter(mActivity, mDtCheckInTypes);
                            spnCheckInType.setAdapter(adapter);
                            adapter.notifyDataSetChanged();
                            tvCheckInType.setVisibility(View.VISIBLE);
                            spnCheckInType.setVisibility(View.VISIBLE);
                        }
                    }
                } else {
                    // A null body is reported as no response from the server, with the same
                    // create-mode placeholder fallback.
                    rvPhoto.setVisibility(View.GONE);
                    Toast.showShortToast(mActivity, getString(R.string.lbl_no_response_from_server));
                    if (from != null && from.equalsIgnoreCase("create")) {
                        mDtCheckInTypes.clear();
                        DtCheckInType mDtCheckInType = new DtCheckInType();
                        mDtCheckInType.setId("");
                        mDtCheckInType.setName(getString(R.string.lbl_default_select));
                        mDtCheckInTypes.add(mDtCheckInType);
                        CheckInTypeListAdapter adapter = new CheckInTypeListAdapter(mActivity, mDtCheckInTypes);
                        spnCheckInType.setAdapter(adapter);
                        adapter.notifyDataSetChanged();
                        tvCheckInType.setVisibility(View.VISIBLE);
                        spnCheckInType.setVisibility(View.VISIBLE);
                    }
                }

            }

            @Override
            public void onFailure(@NonNull Call<CheckInTypePojo> call, @NonNull Throwable t) {
                if (mCustomLoaderDialog.isShowing()) {
                    mCustomLoaderDialog.hide();
                }

                // A network failure shows no message, but in create mode it still installs the
                // placeholder-only spinner.
                if (from != null && from.equalsIgnoreCase("create")) {
                    mDtCheckInTypes.clear();
                    DtCheckInType mDtCheckInType = new DtCheckInType();
                    mDtCheckInType.setId("");
                    mDtCheckInType.setName(getString(R.string.lbl_default_select));
                    mDtCheckInTypes.add(mDtCheckInType);
                    CheckInTypeListAdapter adapter = new CheckInTypeListAdapter(mActivity, mDtCheckInTypes);
                    spnCheckInType.setAdapter(adapter);
                    adapter.notifyDataSetChanged();
                    tvCheckInType.setVisibility(View.VISIBLE);
                    spnCheckInType.setVisibility(View.VISIBLE);
                }

            }
        });
    }

}
