/*
 * Thin helpers around HawkManager storage for the favourite and suggested salons, plus a reader
 * for a salon's street line. The lookups read the stored salon again on each call and return false
 * or empty results when nothing is stored.
 */
package pl.quanenex.ajeanlouisdavid.util;

import java.util.ArrayList;
import java.util.List;

import pl.melrinex.reservation_data.salon.details.domain.Salon;
import pl.quanenex.ajeanlouisdavid.api.model.www.PreferredSalon;

public class SalonUtil {

    public static void saveFavouritesSalon(PreferredSalon favouritesSalon) {
        HawkManager.saveFavSalon(favouritesSalon);
    }

    public static void saveSuggestedSalon(PreferredSalon suggestedSalon) {
        HawkManager.saveSuggestedSalon(suggestedSalon);
    }

    public static String getStreet(Salon salon) {
        // The street is the first address line. A missing location, a missing address or an empty
        // address list gives an empty string.
        if (salon.getLocation() != null && salon.getLocation().getAddress() != null && salon.getLocation().getAddress().size() > 0) {
            return salon.getLocation().getAddress().get(0);
        }
        return "";
    }

    public static boolean isSuggestedSalon(String salonId) {
        PreferredSalon suggestedSalon = HawkManager.getSuggestedSalon();
        // salonId must not be null, since equals is called on it. It is compared with the stored
        // salon's id.
        return suggestedSalon != null && salonId.equals(suggestedSalon.getId());
    }

    public static boolean isFavouritesSalon(String salonId) {
        // The local variable holds the favourite salon read from storage.
        PreferredSalon suggestedSalon = HawkManager.getFavSalon();
        return suggestedSalon != null && salonId.equals(suggestedSalon.getId());
    }

    public static PreferredSalon getFavouritesSalon()
    {
        return HawkManager.getFavSalon();
    }

    /**
     * Returns an empty list when no suggested salon or no service list is stored.
     */
    public static List<String> getSuggestedSalonServices()
    {
        PreferredSalon suggestedSalon = HawkManager.getSuggestedSalon();
        if (suggestedSalon != null && suggestedSalon.getServices() != null)
        {
            return suggestedSalon.getServices();
        }
        return new ArrayList<>();
    }


    public static boolean isServicesInSuggestedSalonServices(String servicesCode)
    {
        PreferredSalon suggestedSalon = HawkManager.getSuggestedSalon();
        // The null checks let a missing salon or service list answer false instead of throwing.
        return suggestedSalon != null && suggestedSalon.getServices() != null && suggestedSalon.getServices().contains(servicesCode);

    }
}
