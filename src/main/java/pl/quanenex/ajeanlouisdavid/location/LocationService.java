/*
 * Wraps the Android LocationManager to check the location permission and providers, and to start
 * and stop GPS updates. Updates go either to a listener the caller passes or to an internal
 * listener. The internal listener stores the latest fix in currentLocation, which
 * getCurrentLocation returns. startLocalization() and stopLocation() without arguments both use
 * that same internal listener instance, so they are meant to be called as a pair.
 * getLatestLocationIfPossible is separate: it asks the manager for last known fixes and does not
 * read currentLocation.
 */
package pl.quanenex.ajeanlouisdavid.location;

import android.Manifest;
import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;

import com.orhanobut.logger.Logger;

import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import pl.melrinex.location.domain.FullLocationListener;
import pl.quanenex.ajeanlouisdavid.base.viewmodelbinding.PermissionsManager;

public class LocationService {

    private final PermissionsManager permissionsManager;
    private final LocationManager manager;

    /**
     * Null until the internal listener gets its first fix, and set back to null whenever it hears
     * that a provider was disabled.
     */
    private Location currentLocation;

    public LocationService(final Context context, PermissionsManager permissionsManager) {
        this.manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        this.permissionsManager = permissionsManager;
        // Created once here, so the no-argument stopLocation removes the exact instance that the
        // no-argument startLocalization registered.
        locationListener = getLocationListener();
    }

    public boolean hasPermission() {
        return permissionsManager.checkPermissions(Manifest.permission.ACCESS_FINE_LOCATION).isGranted();
    }

    /**
     * The GPS provider has to exist on the device; after that, either GPS or network being enabled
     * is enough. For example, a device with GPS off and network on returns true.
     */
    public boolean isEnableGps() {
        return checkProvider(manager, LocationManager.GPS_PROVIDER) &&
                (manager.isProviderEnabled(LocationManager.GPS_PROVIDER) ||
                        manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER));
    }

    public void startLocalization(LocationListener locationListener) {
        if (checkProvider(manager, LocationManager.GPS_PROVIDER)) {
            // Asks for updates at least 500 ms and 2 m apart; does nothing at all if the device
            // has no GPS provider.
            manager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 500, 2, locationListener);
        }
    }

    @SuppressWarnings({"MissingPermission"})
    public void startLocalization() {
        if (checkProvider(manager, LocationManager.GPS_PROVIDER)) {
            manager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 500, 2,
                    this.locationListener);
        }
    }

    /**
     * Returns false for a null name or a null or empty provider list, instead of failing.
     */
    private boolean checkProvider(LocationManager locationManager, String name) {
        List<String> providers = locationManager.getAllProviders();
        return name != null && providers != null && providers.size() > 0
                && providers.contains(name);
    }


    /**
     * The listener has to be the same instance that was given to startLocalization, or nothing is
     * removed.
     */
    public void stopLocation(LocationListener locationListener) {
        manager.removeUpdates(locationListener);
    }

    public void stopLocation() {
        manager.removeUpdates(locationListener);
    }

    private final LocationListener locationListener;

    public Location getCurrentLocation() {
        return currentLocation;
    }

    /**
     * Returns null without permission or without an enabled provider. Otherwise it tries the
     * network provider's last known fix first and then GPS, and can still return null if neither
     * has one.
     */
    @SuppressWarnings({"ResourceType", "MissingPermission"})
    @Nullable
    public Location getLatestLocationIfPossible() {
        if (hasPermission() && isEnableGps()) {
            Location location = manager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
            if (location == null) {
                location = manager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            }
            return location;
        }
        return null;
    }

    private LocationListener getLocationListener() {

        return new FullLocationListener() {
            @Override
            public void onLocationChanged(Location location) {
                currentLocation = location;
                Logger.d(location);

            }

            @Override
            public void onProviderDisabled(@Nonnull String provider) {
                // Clears the cached fix when any provider is disabled, so getCurrentLocation does
                // not return an old fix.
                currentLocation = null;
            }

            @Override
            public void onProviderEnabled(@Nonnull String provider) {
            }

            @Override
            public void onStatusChanged(String provider, int status, Bundle extras) {
            }
        };
    }
}
