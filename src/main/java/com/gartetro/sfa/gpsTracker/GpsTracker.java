/*
 * Gives callers one fixed latitude and longitude: build it, check canGetLocation, then read the
 * coordinates, which never change afterwards.
 */
package com.gartetro.sfa.gpsTracker;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

/**
 * Reads the device's last known position once, when it is made, from the framework's
 * LocationManager: the GPS fix when there is one, else the network fix. It registers no listener,
 * so there is nothing to stop. Without location permission or with both providers off it has no
 * position.
 */
public class GpsTracker {

    private Location location;

    public GpsTracker(Context context) {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // Without the service the position stays null, so canGetLocation reports false.
        if (locationManager == null) {
            return;
        }
        try {
            if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                location = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            }
            // The network fix is tried only when GPS is off or has no cached fix.
            if (location == null && locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
                location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
            }
        } catch (SecurityException e) {
            // Location permission was not granted.
            e.printStackTrace();
        }
    }

    /**
     * Whether a position was found.
     */
    public boolean canGetLocation() {
        return location != null;
    }

    /**
     * 0.0 when there is no position.
     */
    public double getLatitude() {
        // 0.0 is also a real coordinate, so canGetLocation is the only way to tell a missing
        // position apart.
        return location != null ? location.getLatitude() : 0.0;
    }

    /**
     * Same fallback as getLatitude.
     */
    public double getLongitude() {
        return location != null ? location.getLongitude() : 0.0;
    }
}
