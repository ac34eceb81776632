package pl.quanenex.ajeanlouisdavid.ui.salon.salonorcitylist;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;

import androidx.fragment.app.FragmentTransaction;

import com.afollestad.materialdialogs.MaterialDialog;
import com.orhanobut.logger.Logger;
import com.trello.rxlifecycle3.android.ActivityEvent;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.joda.time.DateTime;

import pl.melrinex.reservation_api.model.OpeningHourDto;
import pl.quanenex.ajeanlouisdavid.R;
import pl.quanenex.ajeanlouisdavid.base.BaseActivity;
import pl.quanenex.ajeanlouisdavid.base.BaseViewModel;
import pl.quanenex.ajeanlouisdavid.model.wrappers.SalonItem;
import pl.quanenex.ajeanlouisdavid.repository.SalonHoursRepository;
import pl.quanenex.ajeanlouisdavid.repository.SalonManager;
import pl.quanenex.ajeanlouisdavid.repository.SalonRepository;
import pl.quanenex.ajeanlouisdavid.ui.citylist.CityClickEvent;
import pl.quanenex.ajeanlouisdavid.ui.citylist.CityListFragment;
import pl.quanenex.ajeanlouisdavid.ui.salon.SalonActivity;
import pl.quanenex.ajeanlouisdavid.ui.salon.details.ui.SalonDetailsActivity;
import pl.quanenex.ajeanlouisdavid.ui.salon.map.SalonMapActivity;
import pl.quanenex.ajeanlouisdavid.ui.salon.salonorcitylist.salonlist.SalonListFragment;
import pl.quanenex.ajeanlouisdavid.ui.search.SalonSearchActivity;
import pl.quanenex.ajeanlouisdavid.util.HawkManager;
import pl.quanenex.ajeanlouisdavid.util.view.JLDLoader;

/**
 * Starts on the city list. It switches to the salon list once location is allowed and GPS is on.
 */
public class SalonOrCityListViewModel extends BaseViewModel {

    /**
     * Set when the user is sent to system settings, so onResume can switch to the salon list if
     * GPS is now on.
     */
    private boolean goToGpsSettings = false;
    /**
     * A GPS check requested while not resumed. It is run in onResume.
     */
    private boolean checkGpsEnabled = false;
    private boolean resumed = false;

    @Override
    public void onViewModelCreated() {
        super.onViewModelCreated();
        sendScreenNameEvent(getActivity(), "Salony - wybierz miasto");
        showBackButton.set(true);
        titleText.set(getString(R.string.spots));
        showSearchIcon.set(true);
        showMapIcon.set(true);

        showCityListFragment();
    }

    /**
     * Below API M permissions are granted at install, so the check runs directly. A denial does
     * nothing.
     */
    void showLocationPermission() {
        String[] permissions = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getPermissionsManager().checkOrRequestPermissions(permissions, permissionsResultAction -> {
                if (permissionsResultAction.isGranted()) {
                    checkGpsEnabled();
                }
            });
        } else {
            checkGpsEnabled();
        }
    }

    /**
     * The permission result can arrive while the activity is paused. Then the check is deferred
     * rather than showing a fragment or dialog.
     */
    private void checkGpsEnabled() {
        if (isResumedActivity()) {
            if (isGpsEnabled()) {
                showSalonListFragment();
            } else {
                showGpeEnableDialog();
            }
        } else {
            checkGpsEnabled = true;
        }
    }

    private boolean isResumedActivity() {
        return resumed;
    }

    /**
     * Only the GPS provider counts. A missing LocationManager counts as disabled.
     */
    public boolean isGpsEnabled() {
        LocationManager manager = (LocationManager) getContext().getSystemService(Context.LOCATION_SERVICE);
        return manager != null && manager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    /**
     * Skipped for good once the neutral button is chosen. "No" only closes it, and it cannot be
     * dismissed without a button.
     */
    private void showGpeEnableDialog() {
        if (!HawkManager.isNewerShowGoToGpsSettingsDialog()) {
            new MaterialDialog(getContext(), MaterialDialog.getDEFAULT_BEHAVIOR())
                    .title(R.string.go_to_gps_settings_title, null)
                    .message(R.string.go_to_gps_settings_content, null, null)
                    .neutralButton(R.string.go_to_gps_settings_newer_show_button, null, materialDialog -> {
                        HawkManager.saveNewerShowGoToGpsSettingsDialog(true);
                        return null;
                    })
                    .positiveButton(R.string.label_yes, null, materialDialog -> {
                        goToGpsSettings();
                        return null;
                    })
                    .negativeButton(R.string.no, null, null)
                    .cancelable(false)
                    .show();
        }
    }

    private void goToGpsSettings() {
        goToGpsSettings = true;
        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        getActivity().startActivity(intent);
    }

    private void showCityListFragment() {
        FragmentTransaction transaction = ((BaseActivity) getActivity()).getSupportFragmentManager().beginTransaction();
        CityListFragment fragment = new CityListFragment();
        Bundle args = new Bundle();
        // The city list's location view is hidden on this screen.
        args.putBoolean("CityListFragment:EXTRA_SHOW_LOCATION_VIEW", false);
        fragment.setArguments(args);
        transaction.replace(R.id.fragment_container, fragment).commit();
    }

    public void showSalonListFragment() {
        FragmentTransaction transaction = ((BaseActivity) getActivity()).getSupportFragmentManager().beginTransaction();
        SalonListFragment fragment = new SalonListFragment();
        Bundle args = new Bundle();
        args.putBoolean("ONLINE_RESERVATION_EXTRA:SalonListFragment", SalonManager.ALL_SALONS);
        fragment.setArguments(args);
        // Allows state loss because this runs from a permission callback and from onResume.
        transaction.replace(R.id.fragment_container, fragment).commitAllowingStateLoss();
    }

    @Override
    public void onMapButtonClick(View v) {
        getSalons(v.getContext());
    }

    @Override
    public void onSearchButtonClick(View v) {
        SalonSearchActivity.startActivityForResult(getView(), null, null, SalonManager.ALL_SALONS);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCityClickEvent(CityClickEvent event) {
        SalonActivity.start(getContext(), event.getCityName(), SalonManager.ALL_SALONS);
    }

    @Override
    public void onBackArrowClick(View v) {
        getActivity().finish();
    }

    /**
     * Loads every salon with an empty query. The call is disposed if the activity stops first, and
     * the map then opens with the loaded list and no city.
     */
    private void getSalons(Context context) {
        loader = JLDLoader.showLoader(getContext(), getString(R.string.loading_data));
        SalonManager.getSalons("", null, SalonManager.ALL_SALONS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.STOP))
                .subscribe(salons -> {
                    hideLoader();
                    SalonMapActivity.start(context, salons, null);
                }, e -> {
                    hideLoader();
                    Logger.e(e, "error");
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is Activity.RESULT_OK. Only request code 1 carries the picked salon id.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        if (requestCode == SalonSearchActivity.SALON_SEARCH_RC) {
            String salonId = data.getStringExtra("SALON_ID_EXTRA:SalonSearchActivity");
            goToSalonDetails(salonId);
        }
    }

    private void goToSalonDetails(String salonId) {
        loader = JLDLoader.showLoader(getContext(), getString(R.string.loading_data));
        // Salon details and today's hours load in parallel. Both must succeed, and any failure is
        // only logged.
        Single.zip(SalonRepository.INSTANCE.getSalonsForId(salonId), SalonHoursRepository.INSTANCE.getSalonsHoursForIdDay(salonId, DateTime.now()), (www, dto) -> {
            return new SalonItem(www, getSalonOpeningHours(salonId, dto), www.getSalonCoordinates());
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(SalonItem -> {
                    hideLoader();
                    getContext().startActivity(SalonDetailsActivity.Companion.intent(getContext(), SalonItem));
                }, e -> {
                    hideLoader();
                    Logger.e(e, "error");
                });
    }

    /**
     * Formats the hours as "from-to", e.g. from 9:00 and to 18:00 gives "9:00-18:00".
     */
    private String getSalonOpeningHours(String salonId, final OpeningHourDto openingHourDto) {
        String openingHours = String.format("%s-%s", openingHourDto.getFrom(), openingHourDto.getTo());
        if (openingHours == null) {
            return "- km";
        } else {
            return openingHours;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Set before the deferred checks so that checkGpsEnabled runs now instead of deferring
        // again.
        resumed = true;
        if (goToGpsSettings && isGpsEnabled()) {
            showSalonListFragment();
        }
        if (checkGpsEnabled) {
            checkGpsEnabled();
        }
        // Both flags are cleared so that each applies to one resume only.
        goToGpsSettings = false;
        checkGpsEnabled = false;
    }

    @Override
    public void onPause() {
        // Cleared first, so checks arriving from here on are deferred.
        resumed = false;
        super.onPause();
    }
}
