/*
 * Salon data tied to a user, satisfying the SalonSimple contract through serializable, parcelized
 * fields.
 */
package pl.melrinex.user_data.domain

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import pl.melrinex.base.contract.SalonSimple

@Serializable
@Parcelize
data class UserSalon(
    override var id: String,
    override val city: String,
    override val cityGroup: String?,
    override val name: String,
    override val services: List<String>,
) : SalonSimple {
    /**
     * Forwards to SalonSimple's default getter instead of computing a value here.
     */
    override val cityOrCityGroup: String
        get() = super.cityOrCityGroup
}
