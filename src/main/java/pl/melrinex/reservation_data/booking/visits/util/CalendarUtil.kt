/*
 * Wraps the Android Calendar provider: it inserts an event tagged with a caller-chosen UID_2445
 * into a ranked visible calendar, attaches a reminder, finds an event by that tag and deletes
 * events by row id. NON_EXISTING_EVENT_ID (-1) stands for "no event" throughout. It comes back
 * when no calendar qualifies, when an insert fails or when a lookup misses, and
 * setReminderForEventId ignores it. The id returned by addEventToCalendar is what
 * setReminderForEventId and deleteEvent expect.
 */
package pl.melrinex.reservation_data.booking.visits.util

import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.net.Uri
import android.provider.CalendarContract
import java.util.TimeZone
import timber.log.Timber

object CalendarUtil {

    /**
     * Default value written to the DURATION column when the caller passes no duration.
     */
    private const val DEFAULT_DURATION = "P1H"

    /**
     * Sentinel used by addEventToCalendar and getEventIdForUniqueId to report that no event row
     * exists or could be created.
     */
    const val NON_EXISTING_EVENT_ID: Long = -1L

    private const val UNIQUE_RESERVATION_ID_KEY = "uid2445"

    fun addEventToCalendar(
        context: Context,
        uniqueId: String,
        title: String,
        location: String,
        dtStart: Long,
        duration: String = DEFAULT_DURATION,
        status: Int = 1,  // confirmed
        hasAlarm: Int = 1,  // 1 - alarm set. 0 - no alarm
    ): Long {
        // With no qualifying calendar, no insert is attempted.
        val primaryCalendarId = getPrimaryCalendarId(context) ?: return NON_EXISTING_EVENT_ID

        val values = ContentValues().apply {
            put(CalendarContract.Events.CALENDAR_ID, primaryCalendarId)
            // The caller's unique id goes into UID_2445, the column getEventIdForUniqueId filters
            // on to find this event later.
            put(CalendarContract.Events.UID_2445, uniqueId)
            put(CalendarContract.Events.TITLE, title)
            put(CalendarContract.Events.EVENT_LOCATION, location)
            put(CalendarContract.Events.DTSTART, dtStart)
            put(CalendarContract.Events.DURATION, duration)
            put(CalendarContract.Events.STATUS, status)
            put(CalendarContract.Events.HAS_ALARM, hasAlarm)
            // The device's current default time zone is stored with the event at insert time.
            put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().id)
            put(CalendarContract.Events.AVAILABILITY, CalendarContract.Events.AVAILABILITY_BUSY)
        }

        val insert = context.contentResolver.insert(CalendarContract.Events.CONTENT_URI, values)

        // The insert URI ends in the new row id, so ".../events/42" yields 42. A null URI or a
        // non-numeric segment yields -1.
        return insert?.lastPathSegment?.toLongOrNull() ?: NON_EXISTING_EVENT_ID
    }

    /**
     * By default this adds an alert reminder 60 minutes before the event starts.
     */
    fun setReminderForEventId(
        context: Context,
        eventId: Long,
        minutes: Int = 60,
        method: Int = CalendarContract.Reminders.METHOD_ALERT,
    ) {
        // The sentinel check lets a failed addEventToCalendar result be passed here directly
        // without an extra check.
        if (eventId == NON_EXISTING_EVENT_ID) return

        val values = ContentValues().apply {
            put(CalendarContract.Reminders.EVENT_ID, eventId)
            put(CalendarContract.Reminders.MINUTES, minutes)
            put(CalendarContract.Reminders.METHOD, method)
        }

        // This URI is the provider's reminders table. The returned row URI is not checked.
        context.contentResolver.insert(
            Uri.parse("content://com.android.calendar/reminders"),
            values,
        )
    }

    fun checkEventExists(context: Context, uniqueId: String): Boolean {
        val eventId = getEventIdForUniqueId(context, uniqueId)
        return eventId != NON_EXISTING_EVENT_ID
    }

    /**
     * When several events share the unique id, only the first row in provider order is returned. A
     * null cursor or an empty result gives the sentinel.
     */
    fun getEventIdForUniqueId(context: Context, uniqueId: String): Long {
        val projection = arrayOf(CalendarContract.Events._ID, CalendarContract.Events.UID_2445)
        val selection = "${CalendarContract.Events.UID_2445} = ?"
        val selectionArgs = arrayOf(uniqueId)

        val cursor = context.contentResolver.query(
            CalendarContract.Events.CONTENT_URI,
            projection,
            selection,
            selectionArgs,
            null,
        )

        // use closes the cursor, including on the early return inside it.
        cursor?.use {
            if (it.moveToFirst()) {
                return it.getLong(it.getColumnIndexOrThrow(CalendarContract.Events._ID))
            }
        }
        return NON_EXISTING_EVENT_ID
    }

    /**
     * Deletes one event by provider row id, such as an id from addEventToCalendar or
     * getEventIdForUniqueId.
     */
    fun deleteEvent(context: Context, eventId: Long) {
        val uri = ContentUris.withAppendedId(CalendarContract.Events.CONTENT_URI, eventId)
        context.contentResolver.delete(uri, null, null)
    }

    private fun getPrimaryCalendarId(context: Context): Long? {
        val calendars = getCalendars(context)

        // Priority for google account with primary calendar:
        // 1. first primary google calendar
        // 2. first primary calendar containing 'gmail' or 'google' in name
        // 3. any primary calendar or null

        val googleCalendar = calendars.firstOrNull { it.isGooglePrimaryCalendar() }
        // All three candidates are searched over the same list, and the when below takes the
        // strongest. Each test implies the next, so a later candidate is always a weaker match.
        val gmailNameCalendarMatch = calendars.firstOrNull { it.isCalendarNameContainingGmail() }
        val anyPrimaryCalendarMatch = calendars.firstOrNull { it.isPrimary }

        val selected = when {
            googleCalendar != null -> {
                Timber.d("Calendar with google account: $googleCalendar")
                googleCalendar
            }

            gmailNameCalendarMatch != null -> {
                Timber.d("Calendar containing gmail in name: $gmailNameCalendarMatch")
                gmailNameCalendarMatch
            }

            anyPrimaryCalendarMatch != null -> {
                Timber.d("Any primary calendar: $anyPrimaryCalendarMatch")
                anyPrimaryCalendarMatch
            }

            else -> null
        }

        // Null when no visible calendar is primary, which makes addEventToCalendar return the
        // sentinel.
        return selected?.id
    }

    /**
     * Reads all visible calendars into memory in the provider's order, and that order decides ties
     * in getPrimaryCalendarId.
     */
    private fun getCalendars(context: Context): List<CalendarCursorData> {
        val projection = arrayOf(
            CalendarContract.Calendars._ID,
            CalendarContract.Calendars.IS_PRIMARY, // Check if it's a primary calendar
            CalendarContract.Calendars.CALENDAR_DISPLAY_NAME,
            CalendarContract.Calendars.ACCOUNT_NAME,
        )

        val selection = "${CalendarContract.Calendars.VISIBLE} = ?"
        // VISIBLE is an integer column matched against the string argument "1".
        val selectionArgs = arrayOf("1") // visible calendars only

        val cursor = context.contentResolver.query(
            CalendarContract.Calendars.CONTENT_URI,
            projection,
            selection,
            selectionArgs,
            null,
        )

        val calendars = mutableListOf<CalendarCursorData>()
        // A null cursor leaves the list empty.
        cursor?.use {
            while (it.moveToNext()) {
                val id = it.getLong(it.getColumnIndexOrThrow(CalendarContract.Calendars._ID))
                val primary = it.getInt(it.getColumnIndexOrThrow(CalendarContract.Calendars.IS_PRIMARY))
                val calendarName = it.getString(it.getColumnIndexOrThrow(CalendarContract.Calendars.CALENDAR_DISPLAY_NAME))
                val accountName = it.getString(it.getColumnIndexOrThrow(CalendarContract.Calendars.ACCOUNT_NAME))
                val data = CalendarCursorData(
                    id = id,
                    primary = primary,
                    calendarName = calendarName!!,
                    accountName = accountName!!,
                )
                calendars.add(data)
            }
        }

        Timber.d("Found calendars $calendars")
        return calendars
    }

    data class CalendarCursorData(
        val id: Long,
        val primary: Int,
        val calendarName: String,
        val accountName: String,
    ) {
        /**
         * Only an IS_PRIMARY value of exactly 1 counts as primary.
         */
        val isPrimary: Boolean
            get() = primary == 1

        /**
         * True when the display name contains "gmail" or "google" in any letter case, for example
         * "My Google Cal".
         */
        val isGoogleCalendarName: Boolean
            get() = listOf(
                calendarName.contains("gmail", ignoreCase = true),
                calendarName.contains("google", ignoreCase = true),
            ).any { it }

        /**
         * Ensures that account name equals calendarName, as it is main calendar
         */
        fun isGooglePrimaryCalendar(): Boolean {
            return isPrimary && isGoogleCalendarName && accountName == calendarName
        }

        fun isCalendarNameContainingGmail(): Boolean {
            // This is the same test without the account-name comparison, and "google" in the name
            // qualifies as well as "gmail".
            return isPrimary && isGoogleCalendarName
        }
    }
}
