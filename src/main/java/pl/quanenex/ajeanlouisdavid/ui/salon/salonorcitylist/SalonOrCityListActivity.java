package pl.quanenex.ajeanlouisdavid.ui.salon.salonorcitylist;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import org.greenrobot.eventbus.EventBus;

import pl.quanenex.ajeanlouisdavid.R;
import pl.quanenex.ajeanlouisdavid.base.BaseActivity;
import pl.quanenex.ajeanlouisdavid.databinding.ActivitySalonOrCityListBinding;

/**
 * Hosts the city list or salon list and forwards the GPS check to its view model.
 */
public class SalonOrCityListActivity extends BaseActivity<ActivitySalonOrCityListBinding, SalonOrCityListViewModel> implements OnSalonOrCityListListener {

    public static void start(Context context) {
        context.startActivity(intent(context));
    }

    public static Intent intent(Context context) {
        return new Intent(context, SalonOrCityListActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setupViewModel(R.layout.activity_salon_or_city_list, SalonOrCityListViewModel.class);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void checkGpsEnabled() {
        getViewModel().showLocationPermission();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The view model receives CityClickEvent only between onStart and onStop. Registering and
        // unregistering in this pair keeps EventBus from seeing a double registration.
        EventBus.getDefault().register(getViewModel());
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(getViewModel());
    }
}
