/*
 * Builds the salon list for a city. It fetches salons and today's opening hours in parallel, joins
 * them into SalonItem wrappers with an optional distance from the device, sorts them nearest first
 * and keeps those in the requested city. getSalons drives the flow and calls prepareData, which
 * uses getSalonOpeningHours and calculateDistance for each salon.
 */
package pl.quanenex.ajeanlouisdavid.repository;

import android.location.Location;
import android.location.LocationManager;

import com.annimon.stream.Stream;
import com.orhanobut.logger.Logger;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.annotation.Nonnull;

import org.joda.time.DateTime;

import pl.melrinex.reservation_api.model.OpeningHourDto;
import pl.quanenex.ajeanlouisdavid.api.model.www.Coordinates;
import pl.quanenex.ajeanlouisdavid.api.model.www.salon.details.SalonWww;
import pl.quanenex.ajeanlouisdavid.model.wrappers.SalonItem;

public class SalonManager {

    public static boolean ALL_SALONS = true;
    public static boolean ONLY_ONLINE_RESERVATION = true;

    /**
     * Both requests run on the io scheduler and are combined with zip, so the Single succeeds only
     * when both succeed and fails with the first error. The result is observed on the main thread.
     */
    public static Single<List<SalonItem>> getSalons(final String city, final Location deviceLocation, boolean onlineReservationsDisabled) {
        return Single.create(new SingleOnSubscribe<List<SalonItem>>() {
            @Override
            public void subscribe(SingleEmitter<List<SalonItem>> e) throws Exception {
                Single.zip(SalonRepository.INSTANCE.getSalons(onlineReservationsDisabled).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()),
                           SalonHoursRepository.INSTANCE.getSalonsHoursForDayCity(DateTime.now(), city).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()),
                           (salons, openingHours) -> Arrays.asList(new List[]{salons, openingHours}))
                      .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                      .subscribe(values -> {
                          // The zip combiner packs the two results into a raw two-element list, so
                          // index 0 holds the salons and index 1 the opening hours, and the two
                          // must stay in this order.
                          List<SalonItem>            preparedSalons = prepareData(values.get(0), values.get(1), deviceLocation);
                          List<SalonItem>            filteredSalons = new ArrayList<>();
                          for (SalonItem salon : preparedSalons) {
                              // An empty city keeps every salon. Otherwise salons with an empty
                              // city name are skipped, and the rest must match the city exactly
                              // and case-sensitively, e.g. city "Gdańsk" drops a salon whose city
                              // name is "gdańsk".
                              if (city.isEmpty()) filteredSalons.add(salon);
                              else if (salon.getSalon()
                                            .getCityName()
                                            .isEmpty());
                              else if (salon.getSalon().getCityName().equals(city)) filteredSalons.add(salon);
                          }
                          e.onSuccess(filteredSalons);
                      }, throwable -> {
                          Logger.e(throwable, "error");
                          e.onError(throwable);
                      });
            }
        });
    }

    /**
     * An item gets a distance only when the device location and the salon's lat/lng are both
     * known. Sorting uses Float.MAX_VALUE for a missing distance, so distances 1200, none and 300
     * come out as 300, 1200, then the salon with none.
     */
    private static List<SalonItem> prepareData(List<SalonWww> salonWwwList, List<OpeningHourDto> salonOpeningHoursList, Location deviceLocation) {
        return Stream.of(salonWwwList)
                     .map(item -> {
                         if (deviceLocation == null || item.getSalonCoordinatesLatLng() == null) return new SalonItem(item, getSalonOpeningHours(item.getSalonIdString(), salonOpeningHoursList), item.getSalonCoordinates());
                         else return new SalonItem(item,
                                                   Float.valueOf(calculateDistance(deviceLocation, item.getSalonCoordinates())),
                                                   getSalonOpeningHours(item.getSalonIdString(), salonOpeningHoursList), item.getSalonCoordinates());
                     })
                     .sortBy(item -> (item.getDistance() == null) ? Float.MAX_VALUE : item.getDistance())
                     .toList();
    }

    /**
     * Takes the first entry whose salon id, as a string, equals id and formats it as from-to, e.g.
     * from 9:00 and to 18:00 gives "9:00-18:00". When nothing matches, firstElement is empty,
     * blockingGet returns null and a fixed placeholder string is used.
     */
    private static String getSalonOpeningHours(String id, List<OpeningHourDto> item) {
        String openingHours = Observable.fromIterable(item)
                                        .filter(openingHourDto -> id.equals(String.valueOf(openingHourDto.getSalonId())))
                                        .map(openingHourDto -> String.format("%s-%s", openingHourDto.getFrom(), openingHourDto.getTo()))
                                        .firstElement()
                                        .blockingGet();

        return openingHours == null ? "- km" : openingHours;
    }

    /**
     * Only latitude and longitude are set on the target, which is all Location.distanceTo needs;
     * the result is in meters.
     */
    public static float calculateDistance(@Nonnull Location deviceLocation, @Nonnull Coordinates geolocation) {
        Location targetLocation = new Location(LocationManager.GPS_PROVIDER);
        targetLocation.setLatitude(geolocation.getLatitude());
        targetLocation.setLongitude(geolocation.getLongitude());
        return deviceLocation.distanceTo(targetLocation);
    }
}
