/*
 * Loads salons for a chosen city or for the device's surroundings through SalonManager and keeps
 * them ordered by distance as location fixes arrive. The observable items list is shared with the
 * RecyclerView through itemBinding. Every location source feeds onSuccess, which re-sorts items in
 * place and rebinds the adapter: the LocationManager's last known fix, the fused client's last
 * location and live provider updates. Location updates and the GNSS/GPS status callback are
 * registered in onResume, only when permission is already granted, and removed in onPause. Row,
 * map and search actions open other screens, and the search result comes back through
 * onActivityResult.
 */
package pl.quanenex.ajeanlouisdavid.ui.salon.salonorcitylist.salonlist;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.GnssStatus;
import android.location.GpsStatus;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.databinding.Observable;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.recyclerview.widget.RecyclerView;

import com.annimon.stream.Stream;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.OnSuccessListener;
import com.orhanobut.logger.Logger;
import com.trello.rxlifecycle3.android.FragmentEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nonnull;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import pl.quanenex.ajeanlouisdavid.R;
import pl.quanenex.ajeanlouisdavid.api.model.www.PreferredSalon;
import pl.quanenex.ajeanlouisdavid.api.model.www.salon.details.SalonWww;
import pl.quanenex.ajeanlouisdavid.base.BaseViewModel;
import pl.quanenex.ajeanlouisdavid.base.ItemClickListener;
import pl.melrinex.location.domain.FullLocationListener;
import pl.quanenex.ajeanlouisdavid.model.salon.Geolocation;
import pl.quanenex.ajeanlouisdavid.model.salon.SalonOpeningHour;
import pl.quanenex.ajeanlouisdavid.model.salon.SalonSalesforce;
import pl.quanenex.ajeanlouisdavid.model.wrappers.SalonItem;
import pl.quanenex.ajeanlouisdavid.repository.SalonManager;
import pl.quanenex.ajeanlouisdavid.ui.salon.details.ui.SalonDetailsActivity;
import pl.quanenex.ajeanlouisdavid.ui.salon.map.SalonMapActivity;
import pl.quanenex.ajeanlouisdavid.ui.search.SalonSearchActivity;
import pl.quanenex.ajeanlouisdavid.util.HawkManager;
import pl.quanenex.ajeanlouisdavid.util.StringCompareUtil;
import pl.quanenex.ajeanlouisdavid.util.view.JLDLoader;

public class SalonListViewModel extends BaseViewModel implements ItemClickListener<SalonItem>, OnSuccessListener<Location> {

  /**
   * Passed to requestLocationUpdates as the minimum distance in metres and the minimum interval in
   * milliseconds, so a provider reports at most once a second and only after 0.1 m of movement.
   */
  private static final float MIN_DISTANCE = 0.1f;
  private static final int UPDATE_PERIOD = 1000;

  public final ObservableField<String> favSalonName = new ObservableField<>("");
  /**
   * Cleared and refilled by downloadSalons and reordered in place by onSuccess; the map screen
   * also receives this list.
   */
  public final ObservableList<SalonItem> items = new ObservableArrayList<>();;
  /**
   * Each row uses item_salon_list and receives this view model as an extra variable.
   */
  public final ItemBinding<SalonItem> itemBinding = ItemBinding.<SalonItem>of(8, R.layout.item_salon_list)
          .bindExtra(3, this);
  public ObservableField<String> selectedFilter = new ObservableField<>("");
  /**
   * An instance initializer in this anonymous subclass registers a callback on the field itself,
   * so every set mirrors into selectedFilter. For example, "Kraków" shows as "Kraków", while an
   * empty or null city falls back to the nearest_salons text.
   */
  public final ObservableField<String> city = new ObservableField<String>("") {
    {
      addOnPropertyChangedCallback(new OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable observable, int i) {
          if (Objects.equals(observable, city)) {
            if (city.get() != null && !city.get().isEmpty()) {
              selectedFilter.set(city.get());
            } else {
              selectedFilter.set(getString(R.string.nearest_salons));
            }
          }
        }
      });
    };
  };

  private FusedLocationProviderClient fusedLocationClient;
  /**
   * Latest known fix, or null before any fix arrives; it is sent to getSalons and to the search
   * screen.
   */
  private Location deviceLocation;

  private final List<SalonSalesforce> salons = new ArrayList<>();
  private final List<SalonOpeningHour> salonsOpeningHour = new ArrayList<>();

  private LocationManager locationManager;
  /**
   * Holds either a GnssStatus.Callback on API 24 and above or a GpsStatus.Listener below that.
   * removeGpsStatusCallback casts it using the same version check.
   */
  private Object gpsStatusCallback;
  public final ObservableBoolean showDefaultSalon = new ObservableBoolean(false);
  /**
   * Overwritten by the fragment from its arguments and forwarded to both getSalons and the search
   * screen.
   */
  public boolean onlineReservationsDisabled = SalonManager.ALL_SALONS;

  @Override
  public void onViewModelCreated() {
    super.onViewModelCreated();
    showBackButton.set(true);
    titleText.set(getString(R.string.spots));
    showSearchIcon.set(true);
    showMapIcon.set(true);
    selectedFilter.set(getString(R.string.nearest_salons));

    init();
  }

  /**
   * Tracking runs before the download, and both read city as it is when the view model is created.
   */
  private void init() {
    trackEventCity();
    downloadSalons();
  }

  private void trackEventCity() {
    if (city.get() != null && !city.get().isEmpty()) {

      sendScreenNameEvent(getActivity(), "Salony - salony dla wybranego miasta");

    } else {
      sendScreenNameEvent(getActivity(), "Salony - w pobliżu");
    }
  }

  /**
   * showDefaultSalon becomes true only when a stored salon with a non-null id exists. Otherwise
   * the old favSalonName is left as it was, but the default-salon option is hidden.
   */
  private void getFavSalon() {
    PreferredSalon preferredSalon = HawkManager.getFavSalon();
    if (preferredSalon != null && preferredSalon.getId() != null) {
      preferredSalon.getId();
      favSalonName.set(preferredSalon.getName());
    }
    showDefaultSalon.set(preferredSalon != null && preferredSalon.getId() != null);
  }

  @Override
  public void onResume() {
    super.onResume();
    getFavSalon();
    final String[] permissions = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
    // Updates start only if both location permissions are already granted; no permission is
    // requested from here.
    if (getPermissionsManager().checkPermissions(permissions).isGranted()) {
      startLocationManager();
    }
    updateRecyclerView();
  }

  /**
   * Forces a full rebind, because sorting reorders items in place and changes each row's distance.
   * It does nothing when the activity, the list view or its adapter is missing.
   */
  private void updateRecyclerView() {
    if (getActivity() != null) {
      RecyclerView recyclerView = getActivity().findViewById(R.id.salons_list);
      if (recyclerView != null) {
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        if (adapter != null) {
          adapter.notifyDataSetChanged();
        }
      }
    }
  }

  @Override
  public void onPause() {
    // Stops live updates while paused; onResume registers them again through startLocationManager.
    if (locationManager != null) {
      locationManager.removeUpdates(locationListener);
    }
    removeGpsStatusCallback();
    super.onPause();
  }

  @SuppressWarnings("deprecation")
  private void removeGpsStatusCallback() {
    // Returns early when nothing was registered. Clearing the field afterwards makes a second call
    // a no-op.
    if (locationManager == null || gpsStatusCallback == null) return;
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
      locationManager.unregisterGnssStatusCallback((GnssStatus.Callback) gpsStatusCallback);
    } else {
      locationManager.removeGpsStatusListener((GpsStatus.Listener) gpsStatusCallback);
    }
    gpsStatusCallback = null;
  }

  private void checkAndAskForLocationPermission() {
    // The old fix is dropped first. From API 23 permissions are requested at runtime; below that
    // they are granted at install, so location starts directly.
    deviceLocation = null;
    final String[] permissions = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
      getPermissionsManager().checkOrRequestPermissions(permissions, result -> {
        if (result.isGranted()) {
          initLocation();
        }
      });
    } else {
      initLocation();
    }
  }

  @SuppressLint("MissingPermission")
  private void initLocation() {
    fusedLocationClient = LocationServices.getFusedLocationProviderClient(getContext());
    // The fused client's last location reaches onSuccess, because this class is the success
    // listener; a null result is ignored there.
    fusedLocationClient.getLastLocation().addOnSuccessListener(this);
  }

  @SuppressLint("MissingPermission")
  private void startLocationManager() {
    // Removes any earlier status callback first, because this method runs again from onResume and
    // from onProviderEnabled.
    removeGpsStatusCallback();
    locationManager = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);
    startGps(locationManager);
    // Prefers the GPS last-known fix and falls back to the network one; if both are null,
    // onSuccess leaves the list as it is.
    deviceLocation = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
    if (deviceLocation == null) {
      deviceLocation = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
    }
    onSuccess(deviceLocation);
    // The status callback requests updates again whenever the GNSS/GPS engine reports it has
    // started.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
      GnssStatus.Callback callback = new GnssStatus.Callback() {
        @SuppressLint("MissingPermission")
        @Override
        public void onStarted() {
          startGps(locationManager);
        }
      };
      gpsStatusCallback = callback;
      locationManager.registerGnssStatusCallback(callback, new Handler());
    } else {
      //noinspection deprecation
      GpsStatus.Listener listener = event -> {
        switch (event) {
          case GpsStatus.GPS_EVENT_STARTED:
            startGps(locationManager);
        }
      };
      gpsStatusCallback = listener;
      //noinspection deprecation
      locationManager.addGpsStatusListener(listener);
    }
  }

  @SuppressLint("MissingPermission")
  private void startGps(LocationManager locationManager) {
    if (locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
      locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, UPDATE_PERIOD, MIN_DISTANCE, locationListener);
    }
    if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
      locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, UPDATE_PERIOD, MIN_DISTANCE, locationListener);
    }
  }

  private final LocationListener locationListener = new FullLocationListener() {

    @Override
    public void onLocationChanged(Location location) {
      Logger.d("onLocationChanged: %s", location);
      // Live fixes take the same path as last-known fixes.
      SalonListViewModel.this.onSuccess(location);
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
      Logger.d("onStatusChanged: %s, %s", provider, status);
    }

    @Override
    public void onProviderEnabled(String provider) {
      Logger.d("onProviderEnabled: %s", provider);
      SalonListViewModel.this.startLocationManager();
    }

    @Override
    public void onProviderDisabled(String provider) {
      Logger.d("onProviderDisabled: %s", provider);
    }
  };

  @Override
  public void onSuccess(Location location) {
    if (location != null) {
      deviceLocation = location;
      sortSalonByDistance(items, location);
      updateRecyclerView();
    }
  }

  /**
   * The comparator computes and stores the distance on both items at every comparison, so the
   * sorted items carry distances from this location. Items without coordinates get
   * Float.MAX_VALUE, so a salon 1200 m away sorts before one with no geolocation. A one-element
   * list is never compared, so its distance is left unchanged. The same list instance is returned.
   */
  public static List<SalonItem> sortSalonByDistance(List<SalonItem> items, Location location) {
    Collections.sort(items, (o1, o2) -> {
      // salons without coordinates go to the end of the list
      if (o1.getGeolocationl() != null) {
        o1.setDistance(SalonManager.calculateDistance(location, o1.getGeolocationl()));
      } else {
        o1.setDistance(Float.MAX_VALUE);
      }
      if (o2.getGeolocationl() != null) {
        o2.setDistance(SalonManager.calculateDistance(location, o2.getGeolocationl()));
      } else {
        o2.setDistance(Float.MAX_VALUE);
      }
      return Float.compare(o1.getDistance(), o2.getDistance());
    });
    return items;
  }

  private void downloadSalons() {
    showLoader();

    // The fetch runs on the io scheduler, and its results are delivered on the main thread until
    // the fragment stops. The list is flattened, sorted with compareSalonItem and collected again.
    // On success items is replaced and re-sorted by the current fix, if any, and the favourite is
    // refreshed; on error the loader is hidden and the error logged.
    SalonManager.getSalons(city.get(), deviceLocation, onlineReservationsDisabled)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(bindUntilEvent(FragmentEvent.STOP))
            .flatMapObservable(salonList -> io.reactivex.Observable.fromIterable(salonList))
            .sorted((o1, o2) -> compareSalonItem(o1, o2))
            .toList()
            .subscribe(salons -> {
              hideLoader();
              items.clear();
              items.addAll(salons);
              onSuccess(deviceLocation);
              getFavSalon();
            }, e -> {
              hideLoader();
              Logger.e(e, "error");
            });
  }


  private synchronized void showLoader() {
    // Any loader already shown is dismissed first, so repeated downloads never stack loaders.
    hideLoader();
    loader = JLDLoader.showLoader(getContext(), getString(R.string.loading_data));
  }

  /**
   * Builds a Location from the latitude and longitude and returns the straight-line distance in
   * metres.
   */
  private float calculateDistance(@Nonnull Location location, @Nonnull Geolocation geolocation) {
    Location geolocationLoc = new Location(LocationManager.GPS_PROVIDER);
    geolocationLoc.setLatitude(geolocation.getLatitude());
    geolocationLoc.setLongitude(geolocation.getLongitude());
    return location.distanceTo(geolocationLoc);
  }

  private List<String> getCitiesFromSalons() {
    // Returns each city once, without nulls, in natural string order.
    return Stream.of(salons)
            .map(SalonSalesforce::getCity)
            .distinct()
            .withoutNulls()
            .sorted()
            .toList();
  }

  private String getSalonOpeningHours(String salonNumber, List<SalonOpeningHour> salonsOpeningHour) {
    // The salon number is compared with String.valueOf of each entry's number, so "12" matches 12.
    // The first match is formatted as "from-until". With no match, blockingGet on the empty Maybe
    // returns null and the fallback text is used.
    String openingHour = io.reactivex.Observable.fromIterable(salonsOpeningHour)
            .filter(salonOpeningHour -> salonNumber.equals(String.valueOf(salonOpeningHour.getSalonNumber())))
            .map(salonOpeningHour -> String.format("%s-%s", salonOpeningHour.getOpenFrom(), salonOpeningHour.getOpenUntil()))
            .firstElement()
            .blockingGet();

    if (openingHour == null) {
      openingHour = "- km";
    }
    return openingHour;
  }

  @Override
  public void onItemClick(SalonItem item) {
    startSalonDetailsActivity(item);
  }

  private void startSalonDetailsActivity(SalonItem salon) {
    getContext().startActivity(SalonDetailsActivity.Companion.intent(getContext(), salon));
  }

  @Override
  public void onBackArrowClick(View v) {
    getActivity().finish();
  }

  @Override
  public void onMapButtonClick(View v) {
    startMapActivity();
  }

  private void startMapActivity() {
    SalonMapActivity.start(getContext(), items, city.get());
  }

  @Override
  public void onSearchButtonClick(View v) {
    SalonSearchActivity.startActivityForResult(getView(), city.get(), deviceLocation, onlineReservationsDisabled);
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
    super.onActivityResult(requestCode, resultCode, intent);
    // Cancelled or failed results are ignored.
    if (resultCode != Activity.RESULT_OK) return;

    switch (requestCode) {
      // Request code 1 is handled as the search screen's result, carrying the chosen salon's id.
      case 1:
        String salonNumber = intent.getStringExtra("SALON_ID_EXTRA:SalonSearchActivity");
        goToSalonDetails(salonNumber);
        break;
    }
  }

  public void goToDefaultSalon(View view) {
    // Builds a minimal SalonItem from the stored id, name and city, so details open even when the
    // favourite is not in the current list.
    PreferredSalon favSalon = HawkManager.getFavSalon();
    if (favSalon != null && favSalon.getId() != null) {
      sendLog("ulubiony_salon", null);
      SalonItem salonItem = new SalonItem(new SalonWww(favSalon.getId(), favSalon.getName(), favSalon.getCity()), null);
      startSalonDetailsActivity(salonItem);
    }
  }

  @Override
  public void onRemoveClick(SalonItem salonItem) {

  }

  private void goToSalonDetails(final String salonNumber) {
    // indexOf uses a probe item built only from the number, so finding a match depends on
    // SalonItem equality. A salon missing from the current list gives -1 and is only logged.
    int pos = items.indexOf(new SalonItem(new SalonWww(salonNumber), null));
    if (pos >= 0) {
      SalonItem salon = items.get(pos);
      startSalonDetailsActivity(salon);
    } else {
      Logger.d("do not find a salon about the chosen id - %s", salonNumber);
    }
  }

  public void setDefaultSalon(SalonSalesforce salonSalesforce) {

  }

  /**
   * Items with a distance come before items without one. Two items with distances sort ascending,
   * and two without sort by name using the Polish-aware comparison. For example, 500 against null
   * gives -1.
   */
  private int compareSalonItem(SalonItem salonItem1, SalonItem salonItem2) {
    if (salonItem1.getDistance() == null && salonItem2.getDistance() != null) {
      return 1;
    } else if (salonItem1.getDistance() != null && salonItem2.getDistance() == null) {
      return -1;
    } else if(salonItem1.getDistance() == null && salonItem2.getDistance()== null){
      return StringCompareUtil.comparePolishCharacters(salonItem1.getSalon().getSalonName(), salonItem2.getSalon().getSalonName());
    } else {
      return Float.compare(salonItem1.getDistance(), salonItem2.getDistance());
    }
  }

}
