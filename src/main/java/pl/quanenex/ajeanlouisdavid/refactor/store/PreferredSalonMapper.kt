/*
 * Copies salon fields one to one between the domain salon and the API preferred salon. A null
 * input returns null, and the same five fields go both ways.
 */
package pl.quanenex.ajeanlouisdavid.refactor.store

import pl.melrinex.core.mapper.BiModelMapper
import pl.melrinex.user_data.domain.UserSalon
import pl.quanenex.ajeanlouisdavid.api.model.www.PreferredSalon

object PreferredSalonMapper : BiModelMapper<UserSalon?, PreferredSalon?> {
    override fun mapToTarget(model: UserSalon?): PreferredSalon? {
        if (model == null) {
            return null
        }

        // Named arguments keep id, city, cityGroup, name and services aligned even if the
        // constructor parameters are reordered.
        return PreferredSalon(
            id = model.id,
            city = model.city,
            cityGroup = model.cityGroup,
            name = model.name,
            services = model.services
        )
    }

    /**
     * This mirrors mapToTarget, so a field added to one direction must be added to the other.
     */
    override fun mapFromTarget(model: PreferredSalon?): UserSalon? {
        if (model == null) {
            return null
        }
        return UserSalon(
            id = model.id,
            city = model.city,
            cityGroup = model.cityGroup,
            name = model.name,
            services = model.services
        )
    }
}
