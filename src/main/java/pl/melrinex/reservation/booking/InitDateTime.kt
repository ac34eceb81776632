/*
 * Today's date at hour 1, minute 0, computed once on first access, marks a booking date that has
 * not been picked yet.
 */
package pl.melrinex.reservation.booking

import org.joda.time.DateTime

val initDateTime: DateTime = DateTime.now().withHourOfDay(1).withMinuteOfHour(0)
