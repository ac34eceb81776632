/*
 * Builds an Intent that opens the Google Maps app at a salon's coordinates, with a label showing
 * the salon's name. Both public overloads take the name and LatLng from the salon and share one
 * private builder, which reads the coordinates directly, so they must not be null.
 */
package pl.quanenex.ajeanlouisdavid.util;

import android.content.Intent;
import android.net.Uri;

import com.google.android.gms.maps.model.LatLng;

import pl.quanenex.ajeanlouisdavid.api.model.www.salon.details.SalonWww;
import pl.quanenex.ajeanlouisdavid.model.wrappers.SalonItem;

public class GoogleMapNavigation
{

    public static Intent getNavigationIntent(SalonWww salon)
    {
        return getGoogleNavigationIntent(salon.getSalonName(), salon.getSalonCoordinatesLatLng());
    }

    public static Intent getNavigationIntent(SalonItem salonItem)
    {
        return getGoogleNavigationIntent(salonItem.getSalon().getSalonName(), salonItem.getSalon().getSalonCoordinatesLatLng());
    }

    private static Intent getGoogleNavigationIntent(String salonName, LatLng salonCoordinates)
    {
        // Example: latitude 52.2297, longitude 21.0122 and the name "Salon" give
        // "geo:52.2297,21.0122?q=52.2297,21.0122(Salon)". The name is inserted as is, without URI
        // encoding.
        String format = String.format("geo:%s,%s?q=%s,%s(%s)", getCoordinateString(salonCoordinates.latitude), getCoordinateString(salonCoordinates.longitude),
                getCoordinateString(salonCoordinates.latitude), getCoordinateString(salonCoordinates.longitude), salonName);
        Uri gmmIntentUri = Uri.parse(format);
        Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
        // The Intent is bound to the Maps package, so starting it fails with no matching activity
        // when that app is not installed.
        mapIntent.setPackage("com.google.android.apps.maps");
        return mapIntent;
    }

    private static String getCoordinateString(double coordinate)
    {
        // Forces a dot as the decimal separator in the geo URI.
        return String.valueOf(coordinate).replace(",", ".");
    }
}
