package pl.quanenex.ajeanlouisdavid.ui.salon.map;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.orhanobut.logger.Logger;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import pl.quanenex.ajeanlouisdavid.R;
import pl.quanenex.ajeanlouisdavid.api.Api;
import pl.quanenex.ajeanlouisdavid.api.model.www.PreferredSalon;
import pl.quanenex.ajeanlouisdavid.api.model.www.UserEdit;
import pl.quanenex.ajeanlouisdavid.api.model.www.salon.details.SalonWww;
import pl.quanenex.ajeanlouisdavid.base.BaseViewModel;
import pl.quanenex.ajeanlouisdavid.model.User;
import pl.quanenex.ajeanlouisdavid.model.listeners.OnSalonItemClickedListener;
import pl.quanenex.ajeanlouisdavid.model.salon.SalonSalesforce;
import pl.quanenex.ajeanlouisdavid.model.wrappers.SalonItem;
import pl.quanenex.ajeanlouisdavid.repository.SalonManager;
import pl.quanenex.ajeanlouisdavid.ui.salon.details.ui.SalonDetailsActivity;
import pl.quanenex.ajeanlouisdavid.ui.search.SalonSearchActivity;
import pl.quanenex.ajeanlouisdavid.util.DialogHelper;
import pl.quanenex.ajeanlouisdavid.util.GoogleMapNavigation;
import pl.quanenex.ajeanlouisdavid.util.HawkManager;
import pl.quanenex.ajeanlouisdavid.util.SalonUtil;
import pl.quanenex.ajeanlouisdavid.util.TokenUtil;
import pl.quanenex.ajeanlouisdavid.util.view.JLDLoader;

/**
 * Shows the salons as map markers. Tapping a marker makes it the selected salon, which the
 * details, navigation and favourite actions work on.
 */
public class SalonMapViewModel extends BaseViewModel implements GoogleMap.OnMarkerClickListener, OnSalonItemClickedListener {

    private static final String TAG = "SalonMapViewModel";
    private static final String DEFAULT_SALON_ID = "DEFAULT_SALON_ID";

    public final ObservableList<SalonItem> salons = new ObservableArrayList<>();
    public final ObservableField<SalonItem> selectedSalon = new ObservableField<>();
    public final ObservableBoolean showFavIcon = new ObservableBoolean(false);

    private String defaultSalonId;
    private GoogleMap googleMap;
    /**
     * Holds the markers from the last addSalonsToMap run. It is cleared together with the map so
     * markers are never doubled.
     */
    private final List<Marker> markers = new ArrayList<>();
    /**
     * The highlighted marker. It goes back to the small icon when another marker is tapped.
     */
    private Marker currentMarker;
    private String cityName = null;

    @Override
    public void onViewModelCreated() {
        super.onViewModelCreated();
        sendScreenNameEvent(getActivity(), "Salony - mapa");
        setupToolbarItems();
    }

    void setupToolbarItems() {
        showBackButton.set(true);
        showSearchIcon.set(true);
        showListIcon.set(true);
        titleText.set(getString(R.string.spots));
    }

    /**
     * Markers are built only here, so salons added through setSalons after the map is ready do not
     * appear. A missing style resource is only logged and the map keeps its default look.
     */
    public void onMapReady(GoogleMap googleMap) {
        this.googleMap = googleMap;
        googleMap.setOnMarkerClickListener(this);
        try {
            googleMap.setMapStyle(MapStyleOptions.loadRawResourceStyle(getContext(), R.raw.style_json));
        } catch (Resources.NotFoundException e) {
            Logger.e(TAG, "Can't find style. Error: ", e);
        }
        googleMap.getUiSettings().setMapToolbarEnabled(false);
        googleMap.getUiSettings().setRotateGesturesEnabled(false);

        LatLngBounds bounds = addSalonsToMap();
        if (bounds != null) {
            // newLatLngBounds with padding needs the map's laid-out size, so the camera moves only
            // after the map has loaded, with 100 px padding and a 300 ms delay.
            googleMap.setOnMapLoadedCallback(() ->
                    postDelayed(() -> googleMap.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, 100)), 300));
        }
    }

    /**
     * Returns null when there is no map or no salon, and the camera is then left alone. Salons
     * without coordinates get no marker and do not widen the bounds.
     */
    private LatLngBounds addSalonsToMap() {
        if (googleMap == null || salons.isEmpty()) {
            return null;
        }
        markers.clear();
        googleMap.clear();
        LatLngBounds.Builder builder = LatLngBounds.builder();
        for (SalonItem item : salons) {
            LatLng salonCoordinatesLatLng = item.getSalon().getSalonCoordinatesLatLng();
            if (salonCoordinatesLatLng == null) {
                continue;
            }

            // A salon matching defaultSalonId is flagged and preselected, so its card shows
            // without a tap.
            if (defaultSalonId != null && !defaultSalonId.isEmpty()
                    && item.getSalon().getSalonIdString().equals(defaultSalonId)) {
                item.setDefaultSalon(true);
                selectedSalon.set(item);
            }

            Marker marker = googleMap.addMarker(new MarkerOptions().position(salonCoordinatesLatLng));
            // The bitmap is rasterised again for every marker.
            marker.setIcon(bitmapDescriptorFromVector(getContext(), R.drawable.icon_36_localization_default_golden));
            marker.setTag(item);
            markers.add(marker);
            builder.include(salonCoordinatesLatLng);
        }
        // LatLngBounds.Builder.build() throws when nothing was included, so a fixed box is
        // returned when no salon had coordinates.
        if (markers.isEmpty())
            return new LatLngBounds(new LatLng(49.200000, 13.900000), new LatLng(55.200000, 24.200000));
        return builder.build();
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        SalonItem tag = (SalonItem) marker.getTag();
        selectedSalon.set(tag);

        if (currentMarker != null)
            currentMarker.setIcon(bitmapDescriptorFromVector(getContext(), R.drawable.icon_36_localization_default_golden));

        currentMarker = marker;

        marker.setIcon(bitmapDescriptorFromVector(getContext(), R.drawable.icon_56_localization_filled_golden));
        marker.setTag(tag);

        return false;
    }

    @Override
    public void onSalonItemClicked(SalonSalesforce salon) {

    }

    @Override
    public void onListButtonClick(View v) {
        getActivity().onBackPressed();
    }

    @Override
    public void onBackArrowClick(View v) {
        getActivity().onBackPressed();
    }

    @Override
    public void onSearchButtonClick(View v) {
        // The current city is passed to the search. The picked salon comes back through
        // onActivityResult.
        SalonSearchActivity.startActivityForResult(getView(), cityName, null, SalonManager.ALL_SALONS);
    }

    /**
     * Appends and never clears. Null is ignored.
     */
    public void setSalons(ArrayList<SalonItem> salonItems) {
        if (salonItems != null) {
            salons.addAll(salonItems);
        }
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is Activity.RESULT_OK, so a cancelled search is ignored. Only request code 1 is read.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        if (requestCode == SalonSearchActivity.SALON_SEARCH_RC) {
            String salonId = data.getStringExtra("SALON_ID_EXTRA:SalonSearchActivity");
            goToSalonDetails(salonId);
        }
    }

    private void goToSalonDetails(String salonId) {
        // The salon is looked up with a probe item built from the id alone, so a match depends on
        // how SalonItem equality treats that id. If none matches, this only logs.
        int position = salons.indexOf(new SalonItem(new SalonWww(salonId), null));
        if (position >= 0) {
            startSalonDetailsActivity(salons.get(position));
        } else {
            Logger.d("do not find a salon about the chosen id - %s", salonId);
        }
    }

    private void startSalonDetailsActivity(SalonItem SalonItem) {
        getContext().startActivity(SalonDetailsActivity.Companion.intent(getContext(), SalonItem));
    }

    public void openSalonDetails(View v) {
        if (selectedSalon.get() != null && selectedSalon.get().getSalon() != null) {
            startSalonDetailsActivity(selectedSalon.get());
        }
    }

    public void showNavigation(View v) {
        // Navigation starts only when the selected salon has a name and coordinates. Otherwise the
        // tap does nothing.
        if (selectedSalon.get() != null && selectedSalon.get().getSalon() != null &&
                selectedSalon.get().getSalon().getSalon() != null &&
                selectedSalon.get().getSalon().getSalon().getName() != null &&
                selectedSalon.get().getSalon().getSalon().getCoordinates() != null &&
                selectedSalon.get().getSalon().getSalon().getCoordinates().getLatLng() != null) {

            v.getContext().startActivity(GoogleMapNavigation.getNavigationIntent(selectedSalon.get()));
        }
    }

    /**
     * Toggles the favourite. If the icon is on, null is sent to clear it. Otherwise a salon must
     * be selected, since its preferred-salon form is sent.
     */
    public void checkFavSalon(View v) {
        if (showFavIcon.get()) {
            sendFavouritesSalon(null);
        } else {
            sendFavouritesSalon(selectedSalon.get().getSalon().toPreferredSalon());
        }
    }

    /**
     * On success the icon follows whether an id was sent, and the choice is stored locally. The
     * toast shows only when a favourite was set. On error the icon state is unchanged.
     */
    private void sendFavouritesSalon(PreferredSalon preferredSalon) {
        loader = JLDLoader.showLoader(getContext(), getString(R.string.please_wait));
        User user = HawkManager.getUser();
        Api.endpoints().editProfile("https://salons.example/api/users/me", TokenUtil.getBearerToken(user.getToken()), getUserEditBody(preferredSalon))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(response -> {
                    sendLog("cennik_ulubiony_salon", null);
                    Logger.d(response);
                    loader.dismiss();
                    showFavIcon.set(preferredSalon != null && preferredSalon.getId() != null);
                    SalonUtil.saveFavouritesSalon(preferredSalon);
                    if (showFavIcon.get())
                        Toast.makeText(getContext(), R.string.set_default_salon_success, Toast.LENGTH_SHORT).show();
                }, e -> {
                    Logger.e(e, "sendEditProfile error");
                    hideLoader();
                    DialogHelper.getInstance().showErrorDialog(getContext(), getString(R.string.wrong_edit_data));
                });
    }

    /**
     * Name, phone and consents are always sent. The preferred salon is set only when it is given
     * with a non-null id, so clearing sends a body without one.
     */
    private UserEdit getUserEditBody(PreferredSalon preferredSalon) {
        User user = HawkManager.getUser();
        UserEdit userEdit = new UserEdit();
        userEdit.setFirstName(user.getFirstName());
        userEdit.setLastName(user.getLastName());
        userEdit.setPhone(user.getPhoneNumber());
        userEdit.setMarketingConsents(user.getMarketingConsents());
        if (preferredSalon != null) {
            if (preferredSalon.getId() != null)
                userEdit.setPreferredSalon(preferredSalon.getId());
        }
        return userEdit;
    }

    /**
     * Marker icons take a bitmap, so the vector is drawn onto an ARGB_8888 bitmap at its intrinsic
     * size.
     */
    private BitmapDescriptor bitmapDescriptorFromVector(Context context, int vectorResId) {
        Drawable vectorDrawable = ContextCompat.getDrawable(context, vectorResId);
        vectorDrawable.setBounds(0, 0, vectorDrawable.getIntrinsicWidth(), vectorDrawable.getIntrinsicHeight());
        Bitmap bitmap = Bitmap.createBitmap(vectorDrawable.getIntrinsicWidth(), vectorDrawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        vectorDrawable.draw(canvas);
        return BitmapDescriptorFactory.fromBitmap(bitmap);
    }
}
