/*
 * Shows the city list screen, binding the fragment_city_list layout to a CityListViewModel. Once
 * the view model exists, two boolean flags from the fragment arguments are copied into it.
 */
package pl.quanenex.ajeanlouisdavid.ui.citylist;

import android.os.Bundle;

import pl.quanenex.ajeanlouisdavid.R;
import pl.quanenex.ajeanlouisdavid.base.BaseFragment;
import pl.quanenex.ajeanlouisdavid.databinding.FragmentCityListBinding;

public class CityListFragment extends BaseFragment<FragmentCityListBinding, CityListViewModel>
{
	public static final String EXTRA_SHOW_LOCATION_VIEW =
			"CityListFragment:EXTRA_SHOW_LOCATION_VIEW";
	public static final String RESERVATION_VIEW =
			"CityListFragment:RESERVATION_VIEW";

	@Override
	public void onCreate( Bundle savedInstanceState )
	{
		setupViewModel( R.layout.fragment_city_list, CityListViewModel.class );
		super.onCreate( savedInstanceState );
	}

	@Override
	public void onViewModelInitialized( CityListViewModel viewModel )
	{
		super.onViewModelInitialized( viewModel );
		// Requires the fragment to have been given arguments. A missing key reads as false, so by
		// default the location view is hidden and reservation mode is off.
		viewModel.showLocationView.set(
				getArguments().getBoolean( EXTRA_SHOW_LOCATION_VIEW, false ) );
		viewModel.reservation = getArguments().getBoolean( RESERVATION_VIEW, false );
	}
}
