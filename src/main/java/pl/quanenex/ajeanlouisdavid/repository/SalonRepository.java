/*
 * Singleton source of salon data from the web API: it builds request URLs and returns the
 * endpoint's Singles to callers such as SalonManager.
 */
package pl.quanenex.ajeanlouisdavid.repository;

import com.raizlabs.android.dbflow.sql.language.SQLite;

import io.reactivex.Single;

import java.util.List;

import pl.quanenex.ajeanlouisdavid.api.Api;
import pl.quanenex.ajeanlouisdavid.api.model.www.salon.details.SalonWww;
import pl.quanenex.ajeanlouisdavid.model.salon.SalonSalesforce;

public enum SalonRepository {
    INSTANCE;

    /**
     * The flag is appended as a query parameter, e.g. true yields ?disabled=true after the salons
     * path.
     */
    public Single<List<SalonWww>> getSalons(boolean onlineReservationsDisabled) {
        return Api.endpoints()
                  .getSalonList("https://hairsalon.example/api/salons" + getOnlineReservationsDisabledParameter(onlineReservationsDisabled))
                  .doOnSuccess(salons -> {
                  });
    }

    public Single<SalonWww> getSalonsForId(String salonId) {
        return Api.endpoints()
                  .getSalonForId(getSalonsForIdUrl(salonId))
                  .doOnSuccess(salons -> {
                  });
    }

    /**
     * The id replaces the placeholder as given, so "42" yields the path /api/salons/42 on the same
     * host.
     */
    private String getSalonsForIdUrl(String salonId) {
        return "https://hairsalon.example" + "/api/salons/{salonId}".replace("{salonId}", salonId);
    }

    private List<SalonSalesforce> getSalonsFromDb() {
        return SQLite.select().from(SalonSalesforce.class).queryList();
    }

    private String getOnlineReservationsDisabledParameter(boolean onlineReservationsDisabled) {
        return "?disabled=" + onlineReservationsDisabled;
    }
}
