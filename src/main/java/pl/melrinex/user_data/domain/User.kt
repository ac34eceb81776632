package pl.melrinex.user_data.domain

private const val LEAP_YEAR = 2000

/**
 * Returns a new list and leaves the receiver unchanged; the SMS entry moves to the end.
 */
fun List<UserMarketingConsent>.withSmsConsent(granted: Boolean) = toMutableList()
    .apply { smsMarketingConsent = granted }
    .toList()

fun List<UserMarketingConsent>.withEmailConsent(granted: Boolean) = toMutableList()
    .apply { emailMarketingConsent = granted }
    .toList()

/**
 * A null list counts as not granted.
 */
val List<UserMarketingConsent>?.hasSmsMarketingConsentGranted
    get() = this?.any { it.granted && it.channel == UserMarketingChannel.TELEMARKETING }
        ?: false

val List<UserMarketingConsent>?.hasEmailMarketingConsentGranted
    get() = this?.any { it.granted && it.channel == UserMarketingChannel.EMAIL }
        ?: false

/**
 * Reading throws NoSuchElementException when the list has no TELEMARKETING entry.
 */
var MutableList<UserMarketingConsent>.smsMarketingConsent
    get() = first { it.channel == UserMarketingChannel.TELEMARKETING }.granted
    set(value) {
        // Removing every match first leaves exactly one entry for the channel, even after
        // duplicates.
        removeIf { it.channel == UserMarketingChannel.TELEMARKETING }
        add(UserMarketingConsent(channel = UserMarketingChannel.TELEMARKETING, granted = value))
    }

var MutableList<UserMarketingConsent>.emailMarketingConsent
    get() = first { it.channel == UserMarketingChannel.EMAIL }.granted
    set(value) {
        removeIf { it.channel == UserMarketingChannel.EMAIL }
        add(UserMarketingConsent(channel = UserMarketingChannel.EMAIL, granted = value))
    }
