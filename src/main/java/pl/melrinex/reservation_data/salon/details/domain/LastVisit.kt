/*
 * Data for a last visit; it counts as valid whenever id is non-null.
 */
package pl.melrinex.reservation_data.salon.details.domain

data class LastVisit(
    val id: String? = null,
    val salon: LastVisitSalon? = null,
    val service: LastVisitService? = null
) {
    fun isValid(): Boolean = id != null
}
