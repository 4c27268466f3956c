/*
 * Tracks the device position through LocationManager updates from the network provider and, unless
 * turned off, the GPS provider, keeping the latest fix and forwarding each new one to an optional
 * Listener. setEnabled(true) registers this object for updates and seeds the fix from a last known
 * location; setEnabled(false) unregisters and drops the fix. getLocation() hides the stored fix
 * while disabled.
 */
package com.fenvaro.lib.cameracompat;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;

/**
 * Keeps the last known location for geotagging while enabled.
 */
public class LocationTracker implements LocationListener {

    public interface Listener {
        void onLocationChanged(Location location);
    }

    private final LocationManager manager;
    private final Listener listener;
    /**
     * Read only when updates are requested, so configure() takes effect on the next enable.
     */
    private boolean useGps = true;
    private boolean enabled;
    private Location location;

    public LocationTracker(Context context, Listener listener) {
        this.manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        this.listener = listener;
    }

    /**
     * @param useGps whether the GPS provider is asked as well as the network provider
     */
    public void configure(boolean useGps) {
        this.useGps = useGps;
    }

    /**
     * Starts or stops the updates. Without the location permission nothing is tracked.
     */
    public void setEnabled(boolean enabled) {
        // Repeating the current value does nothing, and a null manager leaves the tracker inert.
        if (this.enabled == enabled || manager == null) {
            return;
        }
        this.enabled = enabled;
        try {
            if (enabled) {
                request(LocationManager.NETWORK_PROVIDER);
                if (useGps) {
                    request(LocationManager.GPS_PROVIDER);
                }
            } else {
                manager.removeUpdates(this);
                location = null;
            }
        } catch (SecurityException e) {
            // A SecurityException, thrown without location permission, undoes any registration and
            // leaves the tracker disabled, so getLocation() returns null.
            manager.removeUpdates(this);
            this.enabled = false;
        }
    }

    private void request(String provider) {
        // Providers absent on the device are skipped.
        if (manager.getAllProviders().contains(provider)) {
            // Updates come at most every 1000 ms with no minimum distance, delivered on the main
            // looper.
            manager.requestLocationUpdates(provider, 1000, 0, this, Looper.getMainLooper());
            Location last = manager.getLastKnownLocation(provider);
            // Only an empty fix is seeded, and the network provider is asked first, so its last
            // location wins when it has one.
            if (last != null && location == null) {
                location = last;
            }
        }
    }

    /**
     * The latest location, or null when disabled or none is known yet.
     */
    public Location getLocation() {
        return enabled ? location : null;
    }

    @Override
    public void onLocationChanged(Location location) {
        this.location = location;
        if (listener != null) {
            listener.onLocationChanged(location);
        }
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }

    @Override
    public void onProviderEnabled(String provider) {
    }

    @Override
    public void onProviderDisabled(String provider) {
    }
}
