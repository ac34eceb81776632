/*
 * Chooses where booking starts. If a favourite salon is stored with a city, the service list opens
 * for that city and skips the city picker. Otherwise a stored suggested salon's city is used the
 * same way. If neither has a city, the city list screen opens.
 */
package pl.quanenex.ajeanlouisdavid.util.booking;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import pl.quanenex.ajeanlouisdavid.api.model.www.PreferredSalon;
import pl.quanenex.ajeanlouisdavid.ui.booking.citylist.CityListBookingActivity;
import pl.quanenex.ajeanlouisdavid.ui.booking.servicelist.BookingServiceListActivity;
import pl.quanenex.ajeanlouisdavid.util.HawkManager;

public class BookingUtil {
	public static Intent getBookingIntent(Context context) {
		PreferredSalon favSalon = HawkManager.getFavSalon();
		PreferredSalon suggestedSalon = HawkManager.getSuggestedSalon();

		// A salon whose city is null or empty counts as having no city, so the suggested salon is
		// tried next.
		if (favSalon != null && favSalon.getCity() != null && !TextUtils.isEmpty(favSalon.getCity())) {
			return BookingServiceListActivity.Companion.getSkipCityListIntent(context, favSalon.getCity());
		} else if (suggestedSalon != null && suggestedSalon.getCity() != null && !TextUtils.isEmpty(suggestedSalon.getCity())) {
			return BookingServiceListActivity.Companion.getSkipCityListIntent(context, suggestedSalon.getCity());
		} else {
			return CityListBookingActivity.getIntent(context);
		}
	}
}
