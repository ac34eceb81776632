/*
 * Shows the salon list screen: it binds fragment_salon_list to a SalonListViewModel and passes the
 * screen's arguments into it once the view exists.
 */
package pl.quanenex.ajeanlouisdavid.ui.salon.salonorcitylist.salonlist;

import android.os.Bundle;
import android.view.View;

import pl.quanenex.ajeanlouisdavid.R;
import pl.quanenex.ajeanlouisdavid.base.BaseFragment;
import pl.quanenex.ajeanlouisdavid.databinding.FragmentSalonListBinding;

public class SalonListFragment extends BaseFragment<FragmentSalonListBinding, SalonListViewModel> {

  public static final String CITY_EXTRA = "SalonListFragment:CITY_EXTRA";

  public static final String ONLINE_RESERVATION_EXTRA = "ONLINE_RESERVATION_EXTRA:SalonListFragment";

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // The layout and view-model type are registered before super.onCreate, so they are in place
    // when the base class's creation logic runs.
    setupViewModel(R.layout.fragment_salon_list, SalonListViewModel.class);
    super.onCreate(savedInstanceState);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    if(getArguments() != null && getArguments().containsKey(CITY_EXTRA)) {
      // Setting city also fires the view model's change callback, which switches selectedFilter
      // from the "nearest" label to this city name.
      getViewModel().city.set(getArguments().getString(CITY_EXTRA));
    }

    // When the key is absent, getBoolean yields false, which replaces the view model's default
    // value.
    getViewModel().onlineReservationsDisabled = getArguments().getBoolean(ONLINE_RESERVATION_EXTRA);
  }
}
