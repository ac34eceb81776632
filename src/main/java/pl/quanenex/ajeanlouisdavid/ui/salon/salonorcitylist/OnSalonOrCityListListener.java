package pl.quanenex.ajeanlouisdavid.ui.salon.salonorcitylist;

/**
 * Implemented by SalonOrCityListActivity, which starts the location permission and GPS check.
 */
public interface OnSalonOrCityListListener {
    void checkGpsEnabled();
}
