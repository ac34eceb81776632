/*
 * Converts a birthday to and from a "day.month" string, for example day 5 and month 3 become
 * "5.3". Null maps to null both ways.
 */
package pl.quanenex.ajeanlouisdavid.refactor.store

import pl.melrinex.core.mapper.BiModelMapper
import pl.melrinex.user_data.domain.UserBirthday

object BirthdayMapper : BiModelMapper<UserBirthday?, String?> {
    override fun mapToTarget(model: UserBirthday?) = model?.run { "$day.$month" }

    override fun mapFromTarget(model: String?) = model?.let {
        // Only the first and last parts are used, and a non-numeric part makes toInt throw.
        val parts = it.split(".")
        UserBirthday(day = parts.first().toInt(), month = parts.last().toInt())
    }
}
