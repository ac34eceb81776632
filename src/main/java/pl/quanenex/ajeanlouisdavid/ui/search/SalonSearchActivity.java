/*
 * Runs the salon search screen. Callers build an Intent carrying a city, the device location and
 * an online-reservation flag, then launch it for a result under SALON_SEARCH_RC. Once the view
 * model is initialized, the activity passes those extras to it. When a salon is picked,
 * SalonSearchViewModel writes SALON_ID_EXTRA and SALON_EXTRA into this activity's own Intent and
 * returns it as the result, so callers read the result with the public keys declared here.
 */
package pl.quanenex.ajeanlouisdavid.ui.search;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;

import pl.quanenex.ajeanlouisdavid.R;
import pl.quanenex.ajeanlouisdavid.base.BaseActivity;
import pl.quanenex.ajeanlouisdavid.base.viewmodelbinding.ViewInterface;
import pl.quanenex.ajeanlouisdavid.databinding.ActivitySalonSearchBinding;

public class SalonSearchActivity extends BaseActivity<ActivitySalonSearchBinding, SalonSearchViewModel>
{
    public final static int SALON_SEARCH_RC = 1;
    public static final String SALON_ID_EXTRA = "SALON_ID_EXTRA:SalonSearchActivity";
    public static final String SALON_EXTRA = "SALON_EXTRA:SalonSearchActivity";
    public static final String ONLINE_RESERVATION_EXTRA = "ONLINE_RESERVATION_EXTRA:SalonSearchActivity";
    private static final String DEVICE_LOCATION_EXTRA = "DEVICE_LOCATION_EXTRA:SalonSearchActivity";
    private static final String CITY_EXTRA = "CITY_EXTRA:SalonSearchActivity";

    /**
     * Launches through the view interface so the result comes back to that caller under
     * SALON_SEARCH_RC.
     */
    public static void startActivityForResult(ViewInterface viewInterface, String city, Location deviceLocation, boolean onlineReservationsDisabled)
    {
        viewInterface.startActivityForResult(intent(viewInterface.getContext(), city, deviceLocation, onlineReservationsDisabled), SALON_SEARCH_RC);
    }

    /**
     * The city and location extras may be null, because putExtra stores whatever it is given and
     * the reading side supplies the defaults.
     */
    public static Intent intent(Context context, String city, Location deviceLocation, boolean onlineReservationsDisabled)
    {
        Intent intent = new Intent(context, SalonSearchActivity.class);
        intent.putExtra(CITY_EXTRA, city);
        intent.putExtra(DEVICE_LOCATION_EXTRA, deviceLocation);
        intent.putExtra(ONLINE_RESERVATION_EXTRA, onlineReservationsDisabled);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        // The layout and view model class are registered before super.onCreate runs, so the base
        // class already has them during its own creation.
        setupViewModel(R.layout.activity_salon_search, SalonSearchViewModel.class);
        super.onCreate(savedInstanceState);
    }


    @Override
    public void onViewModelInitialized(SalonSearchViewModel salonSearchViewModel)
    {
        super.onViewModelInitialized(salonSearchViewModel);
        // Extras are read only when the Intent carries a bundle. Without one, the view model keeps
        // its own defaults.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null)
        {
            // A missing city becomes an empty string, which the view model's city filter treats as
            // matching every salon.
            String city = bundle.getString(CITY_EXTRA, "");
            // The location may be null. The view model then builds items without a distance, and
            // they sort by name at the end of the list.
            Location objectLocation = (Location) bundle.get(DEVICE_LOCATION_EXTRA);
            // A missing flag reads as false.
            boolean onlineReservationsDisabled = bundle.getBoolean(ONLINE_RESERVATION_EXTRA);

            salonSearchViewModel.setOnlineReservationsDisabled(onlineReservationsDisabled);

            salonSearchViewModel.setCity(city);
            salonSearchViewModel.location(objectLocation);
        }
    }

}
