/*
 * Calendar-day checks for ZonedDateTime values.
 */
package pl.melrinex.base.ext

import java.time.LocalDate
import java.time.ZonedDateTime

/**
 * Compared with the current date in the time's own zone.
 */
val ZonedDateTime.today: Boolean
    get() = toLocalDate() == LocalDate.now(zone)

/**
 * True when the date is exactly one day before today, in the value's own zone.
 */
val ZonedDateTime.yesterday: Boolean
    get() = toLocalDate() == LocalDate.now(zone).minusDays(1)
