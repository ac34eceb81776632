/*
 * Fetches salon opening hours from the API, either for one salon on a given day or for every salon
 * of a city on that day. The day is sent as a year-month-day string, formatted in the DateTime's
 * own time zone.
 */
package pl.quanenex.ajeanlouisdavid.repository;

import io.reactivex.Single;

import java.util.List;

import org.joda.time.DateTime;

import pl.melrinex.reservation_api.model.OpeningHourDto;
import pl.quanenex.ajeanlouisdavid.api.Api;

/**
 * Salon hours repository
 */

public enum SalonHoursRepository {
    INSTANCE;

    /**
     * Returns a Single with one OpeningHourDto, found by the salon id and the formatted day.
     */
    public Single<OpeningHourDto> getSalonsHoursForIdDay(String salonId, DateTime dateTime) {
        return Api.endpoints()
                .getSalonHoursForIdDay(
                        "https://salon-app.example/api/opening-hours",
                        salonId,
                        dateTime.toString("YYYY-MM-dd"));
    }

    /**
     * Returns a list with one entry per matching salon. The formatted date comes before the city
     * in the argument order.
     */
    public Single<List<OpeningHourDto>> getSalonsHoursForDayCity(DateTime dateTime, String city) {
        return Api.endpoints()
                .getSalonHoursForIdDayCity(
                        "https://salon-app.example/api/opening-hours",
                        dateTime.toString("YYYY-MM-dd"),
                        city);
    }
}
