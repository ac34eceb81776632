/*
 * Extends SalonBasic with a city group, a city and service names.
 */
package pl.melrinex.base.contract

interface SalonSimple : SalonBasic {
    override val id: String
    override val name: String
    val cityGroup: String?
    val city: String
    val services: List<String>

    /**
     * Prefers the city group and falls back to the city when the group is null.
     */
    override val cityOrCityGroup: String
        get() = cityGroup ?: city
}
