package com.misaria.service;

import android.annotation.SuppressLint;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Binder;
import android.os.IBinder;
import android.os.Looper;

import androidx.annotation.NonNull;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.misaria.appsession.SessionManager;

/**
 * Bound service that keeps the device location in the session as "latitude,longitude"
 * (SessionManager.setLocation), where the login, payout and UPI requests read it, and as separate
 * latitude and longitude (setLatlong) for the micro-ATM card screen. Screens bind it and call
 * requestLocationUpdates() before they send.
 */
public class LocationUpdatesService extends Service implements LocationListener {

    public static final String TAG = LocationUpdatesService.class.getSimpleName();
    /**
     * Desired interval between updates, in milliseconds.
     */
    public static final long UPDATE_INTERVAL_IN_MILLISECONDS = 10000;

    public final IBinder mBinder = new LocalBinder();
    public LocationManager mLocationManager;
    public SessionManager session;

    /**
     * Handed to the bound screens so they can call the service directly.
     */
    public class LocalBinder extends Binder {
        public LocationUpdatesService getService() {
            return LocationUpdatesService.this;
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mLocationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        session = new SessionManager(getApplicationContext());
    }

    @Override
    public IBinder onBind(Intent intent) {
        return mBinder;
    }

    /**
     * Stores the last known GPS fix at once and asks for further GPS updates. Without the location
     * permission nothing is stored and the previous location stays.
     */
    @SuppressLint("MissingPermission")
    public void requestLocationUpdates() {
        try {
            Location last = mLocationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            if (last != null) {
                onLocationChanged(last);
            }
            mLocationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER,
                    UPDATE_INTERVAL_IN_MILLISECONDS, 0, this, Looper.getMainLooper());
        } catch (SecurityException e) {
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    @Override
    public void onLocationChanged(@NonNull Location location) {
        session.setLocation(location.getLatitude() + "," + location.getLongitude());
        session.setLatlong(String.valueOf(location.getLatitude()), String.valueOf(location.getLongitude()));
    }

    @Override
    public void onDestroy() {
        mLocationManager.removeUpdates(this);
        super.onDestroy();
    }
}
