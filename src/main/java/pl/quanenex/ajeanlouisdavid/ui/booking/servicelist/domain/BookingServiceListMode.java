/*
 * Names the three modes the booking service list can take.
 */
package pl.quanenex.ajeanlouisdavid.ui.booking.servicelist.domain;

public enum BookingServiceListMode {
    RETURN_SERVICE,
    DEFAULT,
    FROM_SALON
}
