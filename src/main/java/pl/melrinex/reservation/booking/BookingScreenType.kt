/*
 * Each step carries its own distinct route string, so a route maps back to exactly one step.
 */
package pl.melrinex.reservation.booking

/**
 * The steps of the booking flow; destination is the step's route in the NavHost.
 */
enum class BookingScreenType(val destination: String) {
    CityList("cityList"),
    ServiceList("serviceList"),
    Reservation("reservation"),
    UserForm("userForm"),
    Confirmation("confirmation"),
}
