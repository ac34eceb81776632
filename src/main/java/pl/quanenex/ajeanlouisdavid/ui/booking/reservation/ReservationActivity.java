/*
 * Opens the reservation screen from either a chosen city, service and salon id or from the data of
 * a previous visit's booking, and both paths write the same three extras under the same keys. On
 * creation it sets up its layout and view model, then calls the base class's onCreate. It then
 * listens for a close-reservation broadcast that finishes the screen, so another part of the app
 * can dismiss it by sending that action.
 */
package pl.quanenex.ajeanlouisdavid.ui.booking.reservation;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import pl.melrinex.reservation_data.salon.details.domain.Service;
import pl.melrinex.reservation_data.salon.details.usecase.GetBookingForLastVisitUseCase;
import pl.quanenex.ajeanlouisdavid.R;
import pl.quanenex.ajeanlouisdavid.base.BaseActivity;
import pl.quanenex.ajeanlouisdavid.databinding.ActivityReservationBinding;

public class ReservationActivity extends BaseActivity<ActivityReservationBinding, ReservationViewModel> {

    /**
     * Each key carries the class name as a prefix, so these extras stay apart from other screens'
     * extras in the same intent.
     */
    public static final String EXTRA_CITY = "ReservationActivity:EXTRA_CITY";
    public static final String EXTRA_SERVICE = "ReservationActivity:EXTRA_SERVICE";
    public static final String EXTRA_SALON_ID  = "ReservationActivity:EXTRA_SALON_ID";

    /**
     * Launches the screen right away from the given context; unlike intent, the caller supplies
     * the city and salon id directly.
     */
    public static void start(Context context, String cityName, Service service, String salonId) {
        Intent intent = new Intent(context, ReservationActivity.class);
        intent.putExtra(EXTRA_CITY, cityName);
        intent.putExtra(EXTRA_SERVICE, service);
        intent.putExtra(EXTRA_SALON_ID, salonId);
        context.startActivity(intent);
    }

    /**
     * Returns the intent without launching it, so the caller chooses how to start it. The city
     * comes from the salon's contract city group or city, and the salon id from its contract salon
     * id.
     */
    public static Intent intent(Context context, GetBookingForLastVisitUseCase.Data data) {
        Intent intent = new Intent(context, ReservationActivity.class);
        intent.putExtra(EXTRA_CITY, data.getSalon().getContractCityGroupOrCity());
        intent.putExtra(EXTRA_SERVICE, data.getService());
        intent.putExtra(EXTRA_SALON_ID, data.getSalon().getContractSalonId());
        return intent;
    }

    /**
     * Finishes this activity whenever a broadcast matches the filter registered in onCreate.
     */
    private final BroadcastReceiver closeReservationActionReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            finish();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs ahead of super.onCreate, so the layout id and view-model class are already set when
        // the base class's onCreate executes.
        setupViewModel(R.layout.activity_reservation, ReservationViewModel.class);
        super.onCreate(savedInstanceState);
        // The action string is matched exactly, so a sender must use this same string for the
        // receiver to fire.
        registerReceiver(closeReservationActionReceiver, new IntentFilter("Reservation:ACTION_CLOSE_RESERVATION"));
    }
}
