/*
 * Drives the booking city screen. On creation it sets toolbar state, reads the launch mode and
 * adds a CityListFragment. City clicks arrive as EventBus events, are logged to analytics and then
 * either open the service list or return the city as the activity result.
 */
package pl.quanenex.ajeanlouisdavid.ui.booking.citylist;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pl.melrinex.base.analytics.AppsFlyerAnalytics;
import pl.quanenex.ajeanlouisdavid.R;
import pl.quanenex.ajeanlouisdavid.base.BaseActivity;
import pl.quanenex.ajeanlouisdavid.base.BaseViewModel;
import pl.quanenex.ajeanlouisdavid.ui.booking.servicelist.BookingServiceListActivity;
import pl.quanenex.ajeanlouisdavid.ui.citylist.CityClickEvent;
import pl.quanenex.ajeanlouisdavid.ui.citylist.CityListFragment;

public class CityListBookingViewModel extends BaseViewModel {

  private CityListBookingMode mode;

  /**
   * getMode must run before any city click is handled, since onCityClickEvent switches on mode.
   */
  @Override public void onViewModelCreated() {
    super.onViewModelCreated();
    sendScreenNameEvent(getActivity(), "Rezerwacja - wybierz miasto");

    titleText.set(getString(R.string.booking));
    showBackButton.set(true);
    showContactLeftButton.set(true);
    showCloseButton.set(true);
    getMode();
    showCityListFragment();
  }

  /**
   * mode comes from the EXTRA_MODE value put by CityListBookingActivity's launch helpers and stays
   * unset when the intent has no extras.
   */
  private void getMode() {
    Bundle extras = getActivity().getIntent()
                                 .getExtras();
    if (extras != null) {
      mode = (CityListBookingMode) extras.get(CityListBookingActivity.EXTRA_MODE);
    }
  }

  /**
   * The fragment gets two flags in its arguments, both true, and is added to fragment_container
   * rather than replacing what is there.
   */
  private void showCityListFragment() {
    FragmentManager manager = ((BaseActivity) getActivity()).getSupportFragmentManager();
    FragmentTransaction transaction = manager.beginTransaction();
    CityListFragment cityListFragment = new CityListFragment();
    Bundle args = new Bundle();
    args.putBoolean("CityListFragment:EXTRA_SHOW_LOCATION_VIEW", true);
    args.putBoolean("CityListFragment:RESERVATION_VIEW", true);
    cityListFragment.setArguments(args);
    transaction.add(R.id.fragment_container, cityListFragment)
               .commit();
  }

  @Override public void onBackArrowClick(View view) {
    super.onBackArrowClick(view);
    getActivity().finish();
  }

  /**
   * Runs on the main thread; it logs the city to the app log and AppsFlyer before branching on
   * mode.
   */
  @Subscribe(threadMode = ThreadMode.MAIN) public void onCityClickEvent(CityClickEvent event) {
    Bundle bundle = new Bundle();
    bundle.putString("rezerwacja_miasto", event.getCityName());
    sendLog("rezerwacja_wybierz_miasto", bundle);
    AppsFlyerAnalytics.INSTANCE.sendChooseCityEvent(getContext(), event.getCityName());
    switch (mode) {
      case RETURN_CITY:
        returnCity(event.getCityName());
        break;
      case DEFAULT:
        getContext().startActivity(BookingServiceListActivity.Companion.getFromCityListIntent(getContext(), event.getCityName()));
        break;
    }
  }

  /**
   * Sets RESULT_OK with the city under EXTRA_CITY_NAME before finishing, so the caller receives it
   * with request code RC_CITY_LIST.
   */
  private void returnCity(String cityName) {
    Intent intent = new Intent();
    intent.putExtra(CityListBookingActivity.EXTRA_CITY_NAME, cityName);
    getActivity().setResult(Activity.RESULT_OK, intent);
    getActivity().finish();
  }
}
