/*
 * Hosts the city picker used in booking: the launch helpers set a CityListBookingMode extra, and
 * the view model reads it to decide what a city click does. The view model is registered on the
 * default EventBus only while the activity is started, and a broadcast with the close-reservation
 * action finishes the activity.
 */
package pl.quanenex.ajeanlouisdavid.ui.booking.citylist;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import org.greenrobot.eventbus.EventBus;

import pl.quanenex.ajeanlouisdavid.R;
import pl.quanenex.ajeanlouisdavid.base.BaseActivity;
import pl.quanenex.ajeanlouisdavid.base.viewmodelbinding.ViewInterface;
import pl.quanenex.ajeanlouisdavid.databinding.ActivityCityListBookingBinding;

/**
 * Serves two purposes: to select city to continue booking and returning city to the caller
 */
public class CityListBookingActivity extends BaseActivity<ActivityCityListBookingBinding, CityListBookingViewModel> {
  /**
   * Key under which the chosen city name is returned in RETURN_CITY mode.
   */
  public static final String EXTRA_CITY_NAME = "BookingSalonListActivity:EXTRA_CITY_NAME";
  public static final String EXTRA_MODE = "BookingSalonListActivity:EXTRA_MODE";
  /**
   * Request code used by both startForResult variants; callers match it when reading the result.
   */
  public static final int RC_CITY_LIST = 46;

  /**
   * DEFAULT mode: picking a city moves on to the booking service list.
   */
  public static void start(Context context) {
    Intent intent = new Intent(context, CityListBookingActivity.class);
    intent.putExtra(EXTRA_MODE, CityListBookingMode.DEFAULT);
    context.startActivity(intent);
  }

  public static Intent getIntent(Context context) {
    Intent intent = new Intent(context, CityListBookingActivity.class);
    intent.putExtra(EXTRA_MODE, CityListBookingMode.DEFAULT);
    return intent;
  }

  /**
   * RETURN_CITY mode: the pick goes back to the caller's result handler under RC_CITY_LIST, with
   * the name in EXTRA_CITY_NAME.
   */
  public static void startForResult(ViewInterface viewInterface) {
    Intent intent = new Intent(viewInterface.getContext(), CityListBookingActivity.class);
    intent.putExtra(EXTRA_MODE, CityListBookingMode.RETURN_CITY);
    viewInterface.startActivityForResult(intent, RC_CITY_LIST);
  }

  public static void startForResult(Activity viewInterface) {
    Intent intent = new Intent(viewInterface, CityListBookingActivity.class);
    intent.putExtra(EXTRA_MODE, CityListBookingMode.RETURN_CITY);
    viewInterface.startActivityForResult(intent, RC_CITY_LIST);
  }

  /**
   * Closes this activity when the reservation flow is closed
   */
  private final BroadcastReceiver closeReservationActionReceiver = new BroadcastReceiver() {
    @Override
    public void onReceive(Context context, Intent intent) {
      finish();
    }
  };

  @Override protected void onCreate(Bundle savedInstanceState) {
    setupViewModel(R.layout.activity_city_list_booking, CityListBookingViewModel.class);

    super.onCreate(savedInstanceState);

    registerReceiver(closeReservationActionReceiver, new IntentFilter("Reservation:ACTION_CLOSE_RESERVATION"));
  }

  /**
   * CityClickEvent reaches the view model only between onStart and onStop, while it is registered.
   */
  @Override public void onStart() {
    super.onStart();
    EventBus.getDefault()
            .register(getViewModel());
  }

  @Override public void onStop() {
    super.onStop();
    EventBus.getDefault()
            .unregister(getViewModel());
  }
}
