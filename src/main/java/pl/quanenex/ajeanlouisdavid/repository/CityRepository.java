/*
 * Produces lists of city entries for two screens. For salon browsing, the cities come from the
 * full salon list in SalonRepository. For booking, they come from a dedicated API endpoint, carry
 * an order value and are sorted. Both paths remove equal entries and return a Single list.
 */
package pl.quanenex.ajeanlouisdavid.repository;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

import pl.quanenex.ajeanlouisdavid.api.Api;
import pl.quanenex.ajeanlouisdavid.model.wrappers.CityListItem;
import pl.quanenex.ajeanlouisdavid.util.StringCompareUtil;

/**
 * Repozytorium miast salonów
 */

public enum CityRepository {
    INSTANCE;

    private static final String CITY_UPDATE_KEY = "CITY_UPDATE_KEY:SalonRepository";

    public Single<List<CityListItem>> getCities(boolean forReservation) {
        if (forReservation) {
            return getCitiesForReservation();
        } else return getCitiesForSalons();
    }


    public Single<List<CityListItem>> getCitiesForSalons () {
        // The list keeps the salon list's order, with no sorting. distinct() keeps the first of
        // each CityListItem that is equal by its equals and hashCode.
        return SalonRepository.INSTANCE.getSalons(SalonManager.ALL_SALONS)
                .flatMapObservable(Observable::fromIterable)
                .map(item -> new CityListItem(item.getCityName()))
                .distinct()
                .toList();
    }


    public Single<List<CityListItem>> getCitiesForReservation() {
        return Api.endpoints().getCities("https://salon-app.example/api/cities?grouped")
                .flatMapObservable(Observable::fromIterable)
                .map(city -> new CityListItem(city.getName(), city.getOrderValue()))
                .distinct()
                .sorted((c1, c2) -> {
                    // The order value decides first. Only on a tie, such as two cities both with
                    // order 0, does the Polish-aware name comparison set their places.
                    int result = Integer.compare(c1.getOrder(), c2.getOrder());
                    if (result != 0)
                        return result;
                    return StringCompareUtil.comparePolishCharacters(c1.getCity(), c2.getCity());
                })
                .toList();
    }
}
