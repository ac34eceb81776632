/*
 * Shows the salon list screen, backed by SalonListViewModel and configured from the launching
 * intent. The two start overloads differ only in whether a city extra is added.
 * onViewModelInitialized copies the extras into the view model and leaves city untouched when none
 * was given.
 */
package pl.quanenex.ajeanlouisdavid.ui.salon;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import pl.quanenex.ajeanlouisdavid.R;
import pl.quanenex.ajeanlouisdavid.base.BaseActivity;
import pl.quanenex.ajeanlouisdavid.databinding.ActivityRewriteSalonBinding;
import pl.quanenex.ajeanlouisdavid.ui.salon.salonorcitylist.salonlist.SalonListViewModel;

public class SalonActivity extends BaseActivity<ActivityRewriteSalonBinding, SalonListViewModel> {
    public static final String CITY_EXTRA = "SalonActivity:CITY_EXTRA";
    public static final String ONLINE_RESERVATION_EXTRA = "ONLINE_RESERVATION_EXTRA:SalonActivity";

    /**
     * Without a city, CITY_EXTRA is absent, so the view model's city field keeps whatever value it
     * already had.
     */
    public static void start(Context context, boolean onlineReservationsDisabled) {
        Intent intent = new Intent(context, SalonActivity.class);
        // The flag is stored as passed, with true meaning online reservations are disabled.
        intent.putExtra(ONLINE_RESERVATION_EXTRA, onlineReservationsDisabled);
        context.startActivity(intent);
    }

    public static void start(Context context, String city, boolean onlineReservationsDisabled) {
        Intent intent = new Intent(context, SalonActivity.class);
        intent.putExtra(CITY_EXTRA, city);
        intent.putExtra(ONLINE_RESERVATION_EXTRA, onlineReservationsDisabled);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setupViewModel(R.layout.activity_rewrite_salon, SalonListViewModel.class);
        super.onCreate(savedInstanceState);
    }

    /**
     * The salon list reads the city and the reservations flag from the extras, as the salon list
     * fragment does from its arguments.
     */
    @Override
    public void onViewModelInitialized(SalonListViewModel viewModel) {
        // Checked with hasExtra so that a launch without a city does not overwrite the field with
        // null.
        if (getIntent().hasExtra(CITY_EXTRA)) {
            viewModel.city.set(getIntent().getStringExtra(CITY_EXTRA));
        }
        // Defaults to false, meaning reservations enabled, when the intent carries no flag.
        viewModel.onlineReservationsDisabled = getIntent().getBooleanExtra(ONLINE_RESERVATION_EXTRA, false);
    }
}
