/*
 * Backs a city picker list. On creation it reads a stored preferred salon and downloads cities
 * from CityRepository. Each city name is geocoded to coordinates with a Polish-locale Geocoder,
 * falling back to (0,0). The results fill the bound items list, with two section headers added
 * when the first city carries an order. After loading, it either hands off to the hosting
 * SalonOrCityListActivity or, when showLocationView is set, asks for location permission and
 * collects a device fix. Selecting a city, or finding the nearest one within 50 km, posts a
 * CityClickEvent on EventBus; deviceLocation and the cities cache link the location callbacks to
 * onFindMyCity.
 */
package pl.quanenex.ajeanlouisdavid.ui.citylist;

import android.Manifest;
import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.view.View;

import androidx.core.util.Pair;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.tasks.OnSuccessListener;
import com.orhanobut.logger.Logger;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import javax.annotation.Nonnull;

import me.tatarka.bindingcollectionadapter2.itembindings.OnItemBindClass;

import org.greenrobot.eventbus.EventBus;

import pl.melrinex.base.analytics.AnalyticsComposition;
import pl.quanenex.ajeanlouisdavid.R;
import pl.quanenex.ajeanlouisdavid.api.model.www.PreferredSalon;
import pl.quanenex.ajeanlouisdavid.base.BaseViewModel;
import pl.quanenex.ajeanlouisdavid.base.ItemClickListener;
import pl.melrinex.location.domain.FullLocationListener;
import pl.quanenex.ajeanlouisdavid.model.salon.SalonSalesforce;
import pl.quanenex.ajeanlouisdavid.model.wrappers.CityListItem;
import pl.quanenex.ajeanlouisdavid.model.wrappers.SalonItem;
import pl.quanenex.ajeanlouisdavid.repository.CityRepository;
import pl.quanenex.ajeanlouisdavid.repository.SalonRepository;
import pl.quanenex.ajeanlouisdavid.ui.salon.details.ui.SalonDetailsActivity;
import pl.quanenex.ajeanlouisdavid.ui.salon.salonorcitylist.SalonOrCityListActivity;
import pl.quanenex.ajeanlouisdavid.util.HawkManager;
import pl.quanenex.ajeanlouisdavid.util.view.JLDLoader;

public class CityListViewModel extends BaseViewModel implements ItemClickListener<CityListItem>, OnSuccessListener<Location> {
    public final static String CITY_RESULT_EXTRA = "CityListViewModel:CITY_RESULT_EXTRA";
    public final static String START_MAP_ACTIVITY_EXTRA = "CityListViewModel:START_MAP_ACTIVITY_EXTRA";
    /**
     * One second in milliseconds, used with MIN_DISTANCE in metres as the rate and distance limits
     * for requestLocationUpdates.
     */
    private static final int UPDATE_PERIOD = (int) TimeUnit.SECONDS.toMillis(1);
    private static final float MIN_DISTANCE = 10;
    private static final float MAX_DISTANCE_TO_CITY = 50000;             //** 50 KM *//
    /**
     * Set true whenever a non-null fix is stored in deviceLocation; set false when a location
     * provider is disabled.
     */
    public final ObservableBoolean enableLocation = new ObservableBoolean(false);
    /**
     * Holds a mix of CityListItem rows and String section headers; itemBinding picks a layout by
     * each element's class.
     */
    public final ObservableList<Object> items = new ObservableArrayList<>();
    // Data binding variable ids: 8 for the row item, 2 for the view model
    public final OnItemBindClass<Object> itemBinding = new OnItemBindClass<Object>()
            .map(String.class, 8, R.layout.item_city_list_separator)
            .map(CityListItem.class, (binding, itemViewType, item) ->
                    binding.clearExtras()
                            .set(8, R.layout.item_city_list)
                            .bindExtra(2, CityListViewModel.this));
    public final ObservableBoolean showDefaultSalon = new ObservableBoolean(false);
    public final ObservableField<String> favSalonName = new ObservableField<>("");
    public final ObservableField<PreferredSalon> favSalonItem = new ObservableField<>();
    public ObservableBoolean showLocationView = new ObservableBoolean(false);
    /**
     * Read once, when downloadCities starts in onViewModelCreated, so it has to be set before that
     * point to change which cities are requested.
     */
    public boolean reservation = false;
    /**
     * Null until a fix arrives, and reset to null each time the permission check starts.
     */
    private Location deviceLocation;
    private LocationManager locationManager;
    private Geocoder geoceoder;
    private FusedLocationProviderClient fusedLocationClient;
    private final List<SalonSalesforce> salons = new ArrayList<>();
    /**
     * Pairs of city name and distance in metres, sorted nearest first. It is built only on the
     * first onFindMyCity call, so later fixes do not re-rank it.
     */
    private final ArrayList<Pair<String, Float>> cities = new ArrayList<>();
    /**
     * Non-null only while the attached activity is a SalonOrCityListActivity.
     */
    private SalonOrCityListActivity salonOrCityListListener;

    @Override
    public void onViewModelCreated() {
        super.onViewModelCreated();
        // Must exist before downloadCities, because the geocoding step in that pipeline and
        // sendLocationEventToFirebase both use it.
        geoceoder = new Geocoder(getContext(), new Locale("pl", "PL"));
        getFavSalon();
        downloadCities();
    }

    private void getFavSalon() {
        PreferredSalon salon = HawkManager.getFavSalon();
        // The flag and the stored item use the same test, so the default-salon view shows only for
        // a salon with a non-empty id.
        showDefaultSalon.set(salon != null && salon.getId() != null && !salon.getId().isEmpty());

        if (salon != null && salon.getId() != null && !salon.getId().isEmpty()) {
            favSalonItem.set(salon);
            favSalonName.set(String.format("%s", salon.getName()));
        }
    }

    public void goToDefaultSalon(View view) {
        if (favSalonItem.get() != null) {
            sendLog("ulubiony_salon", null);
            // The lookup runs on the IO scheduler and the activity start runs on the main thread;
            // a failed lookup is only logged.
            SalonRepository.INSTANCE.getSalonsForId(favSalonItem.get().getId()).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(salonWww -> {
                        getContext().startActivity(SalonDetailsActivity.Companion.intent(getContext(), new SalonItem(salonWww, null)));
                    }, throwable -> Logger.e(throwable, "setSalonForId"));
        }
    }

    @Override
    public void onItemClick(CityListItem item) {
        // The selection leaves this class only as an EventBus event carrying the city name.
        EventBus.getDefault().post(new CityClickEvent(item.getCity()));
    }

    @Override
    public void onRemoveClick(CityListItem item) {

    }

    public void onFindMyCity(View v) {
        // Only CityListItem rows count here; the String headers in items are skipped.
        if (cities.isEmpty()) {
            for (Object o : this.items) {
                if (o instanceof CityListItem) {
                    float distance = calculateDistance(deviceLocation, ((CityListItem) o).getLatLng());
                    this.cities.add(new Pair<>(((CityListItem) o).getCity(), distance));
                }
            }
            // Ascending order puts the nearest city at index 0. For example, distances 80000 and
            // 12000 end up as [12000, 80000].
            Collections.sort(this.cities, (p1, p2) -> Float.compare(p1.second, p2.second));
        }

        if (!cities.isEmpty()) {
            // Float.compareTo gives -1 only for a smaller value. A nearest city at 12000 m is
            // posted; one at 50000 m or more posts nothing.
            if (cities.get(0).second.compareTo(MAX_DISTANCE_TO_CITY) == -1) {
                EventBus.getDefault().post(new CityClickEvent(cities.get(0).first));
            }
        }
    }

    /**
     * Returns the one or two nearest city names. cities must be non-empty, or get(0) throws.
     */
    private List<String> getCitiesToListsDialog() {
        List<String> list = new ArrayList<>();
        list.add(cities.get(0).first);
        if (cities.size() > 1)
            list.add(cities.get(1).first);
        return list;
    }

    private void checkAndAskForLocationPermission() {

        // Clearing the old fix means only a fix obtained after this check feeds onFindMyCity.
        deviceLocation = null;
        String[] permission = new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION};
        // With no permissions manager nothing is requested, and location stays off.
        if (getPermissionsManager() != null)
            getPermissionsManager()
                    .checkOrRequestPermissions(permission, permissionResult -> {
                        if (permissionResult.isGranted()) {
                            startLocationManager();
                        }
                    });
    }

    private void startLocationManager() {
        // The null check makes this setup run once per view model; later grants do nothing more.
        if (locationManager == null) {
            locationManager = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);
            fusedLocationClient = LocationServices.getFusedLocationProviderClient(getContext());
            // The fused result arrives later through onSuccess and can replace the fix chosen
            // below.
            fusedLocationClient.getLastLocation().addOnSuccessListener(this);
            Location oldLocation = getLastKnowLocation(locationManager);

            // Live updates are requested when permissions are granted but no last-known fix
            // exists, or when that fix is exactly (0,0). Otherwise the stored fix is used at once.
            if ((isPermissionEnable() && oldLocation == null) || (oldLocation != null && Double.compare(oldLocation.getLongitude(), 0d) == 0 && Double.compare(oldLocation.getLatitude(), 0d) == 0)) {
                if (locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
                    locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, UPDATE_PERIOD, MIN_DISTANCE, locationListener);
                }

                if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                    locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, UPDATE_PERIOD, MIN_DISTANCE, locationListener);
                }
            } else {
                deviceLocation = oldLocation;
                sendLocationEventToFirebase(oldLocation);
                enableLocation.set(true);
            }
        }
    }

    /**
     * Both coarse and fine permissions have to be granted for this to be true.
     */
    private boolean isPermissionEnable() {
        return getPermissionsManager().checkPermissions(Manifest.permission.ACCESS_COARSE_LOCATION).isGranted() &&
                getPermissionsManager().checkPermissions(Manifest.permission.ACCESS_FINE_LOCATION).isGranted();
    }


    /**
     * The network provider is tried before GPS. A disabled provider or any thrown exception, such
     * as a missing permission, gives null.
     */
    private Location getLastKnowLocation(LocationManager locationManager) {
        try {
            if (locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
                return locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
            } else if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                return locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            }
        } catch(Exception e){
            return null;
        }
        return null;
    }

    /**
     * The LatLng is wrapped in a Location so distanceTo can return metres. Cities that failed
     * geocoding sit at (0,0) and so rank as far away.
     */
    private float calculateDistance(@Nonnull Location location1, @Nonnull LatLng location2) {
        Location loc1 = new Location("network");
        loc1.setLatitude(location2.latitude);
        loc1.setLongitude(location2.longitude);
        return location1.distanceTo(loc1);
    }

    private void downloadCities() {
        // Both the success and error paths below hide this loader.
        loader = JLDLoader.showLoader(getContext(), getString(R.string.loading_data));
        // Switching to the IO scheduler keeps the blocking Geocoder calls in map off the main
        // thread. bindToLifecycle ends the chain with the view model's lifecycle.
        CityRepository.INSTANCE.getCities(reservation).subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .compose(bindToLifecycle())
                .flatMapObservable(cityListItems -> Observable.fromIterable(cityListItems))
                .map(cityListItem -> {
                    LatLng latLng;
                    try {
                        // At most one match is asked for. An empty result makes get(0) throw,
                        // which falls into the (0,0) fallback.
                        List<Address> addresses = geoceoder.getFromLocationName(cityListItem.getCity(), 1);
                        latLng = new LatLng(addresses.get(0).getLatitude(), addresses.get(0).getLongitude());
                    } catch (Exception e) {
                        latLng = new LatLng(0, 0);
                    }
                    cityListItem.setLatLng(latLng);
                    return cityListItem;
                })
                .toList()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(cities -> {
                    // toList above collects every geocoded city, so the list receives them in a
                    // single addAll.
                    items.addAll(cities);
                    // With ordering present, the first header goes to index 0 and shifts the
                    // cities to 1..3. Index 4 then puts the second header after the first three
                    // cities, or after all cities when there are fewer.
                    if (hasOrdering(cities)) {
                        items.add(0, getString(R.string.label_salons_frequently_search_caps));
                        items.add(Math.min(4, items.size()), getString(R.string.label_salons_search_others_caps));
                    }
                    hideLoader();
                    // A hosting SalonOrCityListActivity takes over the GPS check. Without one,
                    // permission is requested only when showLocationView is already true.
                    if (salonOrCityListListener != null)
                        salonOrCityListListener.checkGpsEnabled();
                    else if (showLocationView.get())
                        checkAndAskForLocationPermission();
                }, throwable -> {
                    hideLoader();
                    Logger.e(throwable, "error getting cities");
                });
    }

    private boolean hasOrdering(List<CityListItem> items) {
        // Integer.MAX_VALUE in order marks an unordered item, and only the first item is checked.
        return !items.isEmpty() && items.get(0).getOrder() != Integer.MAX_VALUE;
    }

    private final LocationListener locationListener = new FullLocationListener() {

        @Override
        public void onProviderDisabled(String provider) {
            // Disabling either provider clears the flag, even if the other one still delivers
            // fixes.
            enableLocation.set(false);
        }

        @Override
        public void onProviderEnabled(String provider) {

        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {

        }

        @Override
        public void onLocationChanged(Location location) {
            if (location != null) {
                Logger.d("onLocationChanged: %s", location);
                deviceLocation = location;
                sendLocationEventToFirebase(location);
                enableLocation.set(true);
            }
        }
    };

    @Override
    public void onSuccess(Location location) {
        // The fused client can report success with a null location when it has no cached fix, so
        // that case is skipped.
        if (location != null) {
            deviceLocation = location;
            sendLocationEventToFirebase(location);
            enableLocation.set(true);
        }
    }

    /**
     * Reverse-geocodes the fix to a locality and stores it as the analytics user property
     * "location". Geocoder failures are logged and dropped.
     */
    private void sendLocationEventToFirebase(Location loc) {
        if (loc != null) {
            try {
                if (geoceoder != null) {
                    List<Address> addresses = geoceoder.getFromLocation(
                            loc.getLatitude(),
                            loc.getLongitude(), 1);
                    if (addresses != null && addresses.size() > 0) {
                        Logger.d(addresses.get(0).getLocality());
                        new AnalyticsComposition(getContext()).setUserProperty("location", addresses.get(0).getLocality());
                    }
                }
            } catch (Exception ignore) {
                Logger.e(ignore, "sendLocationEventToFirebase");
            }
        }
    }

    @Override
    public void onViewAttached(boolean firstAttachment) {
        super.onViewAttached(firstAttachment);
        // Any other host activity leaves the listener null, so downloadCities falls back to the
        // permission path.
        if (getActivity() instanceof SalonOrCityListActivity) {
            this.salonOrCityListListener = ((SalonOrCityListActivity) getActivity());
        }
    }

    @Override
    public void onViewDetached(boolean finalDetach) {
        super.onViewDetached(finalDetach);
        // Cleared on every detach. The location updates themselves are removed only on the final
        // detach below, so they keep running between reattachments.
        salonOrCityListListener = null;
        if (finalDetach && locationManager != null) {
            locationManager.removeUpdates(locationListener);
        }
    }
}
