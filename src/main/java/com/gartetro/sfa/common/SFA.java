/*
 * Sets up process-wide static state when the app process starts: resources, the session store, a
 * bold typeface and the database adapter, which other code reads straight from these fields. It
 * also holds shared date and time formatters for display and server strings.
 */
package com.gartetro.sfa.common;

import android.app.Application;
import android.content.res.Resources;
import android.graphics.Typeface;

import com.gartetro.sfa.database.DatabaseConnectionAPI;

import java.text.SimpleDateFormat;

public class SFA extends Application {
    public static SessionManager objSessionManager;
    public static Resources res;
    public static Typeface tf_bold;
    public static DatabaseConnectionAPI mDBAdapter;
    public static SimpleDateFormat sdf_date=new SimpleDateFormat("dd/MM/yyyy");
    public static SimpleDateFormat sdf_display_date=new SimpleDateFormat("dd MMM yyyy");
    public static SimpleDateFormat sdf_time=new SimpleDateFormat("hh:mm a");
    public static SimpleDateFormat sdf_24time=new SimpleDateFormat("HH:mm");
    public static SimpleDateFormat sdf_server_time=new SimpleDateFormat("HH:mm");
    public static SimpleDateFormat sdf_date_server=new SimpleDateFormat("yyyy-MM-dd");
    /**
     * HH is the 0–23 hour field, so half past midnight formats as 00:30:00 rather than 24:30:00 as
     * kk gives.
     */
    public static SimpleDateFormat sdf_date_time=new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    public static SimpleDateFormat sdf_date_time_check_in=new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
    public static SimpleDateFormat sdf_arrival_departure_date_time=new SimpleDateFormat("dd/MM/yyyy hh:mm a");
    public static String deviceID ="";
    public static boolean  allPermissionGranted=false;

    @Override
    public void onCreate() {
        super.onCreate();

        res = getResources();
        // This must run before any static SessionManager method is called, because constructing it
        // fills the preference fields those methods use.
        objSessionManager = new SessionManager(getApplicationContext());

        tf_bold= Typeface.createFromAsset(getAssets(), "opensans_bold.ttf");

        mDBAdapter = new DatabaseConnectionAPI(this,getFilesDir().getAbsolutePath());

        try{

            // prepareDatabase runs before openDataBase. An exception from either is printed and
            // swallowed, so startup goes on and mDBAdapter stays assigned even if the database was
            // not opened.
            mDBAdapter.prepareDatabase();
            mDBAdapter.openDataBase();
        }catch(Exception e){
            e.printStackTrace();
        }

    }
}
