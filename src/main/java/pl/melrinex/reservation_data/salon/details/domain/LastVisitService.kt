/*
 * A plain value of a service id and name, compared field by field as a data class.
 */
package pl.melrinex.reservation_data.salon.details.domain

data class LastVisitService(
    val id: String,
    val name: String,
)
