/*
 * Groups app-wide constants in nested objects: request header names and credentials, date-time
 * patterns, regular expressions for input checks, filler text and empty defaults. The Pattern
 * fields compile once, when PATTERN is first used.
 */
package pl.melrinex.core

import java.util.regex.Pattern

object Constants {

    object PrestaConst {
        const val AUTH_HEADER_NAME = "Authorization"
        const val AUTH_TOKEN_HEADER_NAME = "Jld-Token"

        const val AUTH_CREDENTIAL_USERNAME = "admin"
        const val AUTH_CREDENTIAL_PASSWORD = "<PASSWORD_PLACEHOLDER>"
    }

    /**
     * Date and time patterns for date formatting and parsing.
     */
    object DateFormat {
        const val TIME = "HH:mm"
        const val MONTH_SHORT = "MMM"
        const val DATE_DAY_WITH_MONTH = "dd.MM"
        const val DATE_WITH_DASH = "yyyy-MM-dd"
        const val DATE_WITH_DASH_WITH_HOUR = "yyyy-MM-dd HH:mm"
        const val DATE_UAT_NUMBER_FORMAT = "yyMMdd"

        const val DATE_WITH_DOTS = "dd.MM.yyyy"

        const val DATE_TIME_WITH_DOTS = "dd.MM.yyyy HH:mm"
        const val DATE_TIME_WITH_DOTS_WITH_COLON = "dd.MM.yyyy, HH:mm"
        const val DATE_WITH_DASH_WITH_TIME = "yyyy-MM-dd HH:mm:ss"
        const val DATE_LONG_MONTH = "d MMMM"
        const val DATE_BOOKING_FORMAT = "EEEE, d MMMM yyyy"
        /**
         * The quoted T is a literal separator between the date and the time.
         */
        const val DATE_BOOKING_SERVER_FORMAT = "yyyy-MM-dd'T'HH:mm"
    }

    object PATTERN {
        val EMAIL: Pattern = Pattern.compile("[a-zA-Z0-9\\+\\.\\_\\%\\-\\+]{1,256}\\@[a-zA-Z0-9][a-zA-Z0-9\\-]{0,64}(\\.[a-zA-Z0-9][a-zA-Z0-9\\-]{0,25})+")
        /**
         * Anchored, so only a whole string of four or more digits matches.
         */
        val EMAIL_CODE: Pattern = Pattern.compile("^\\d{4,}$")
        // Postal code in the form 12-345
        val POSTAL: Pattern = Pattern.compile("[0-9]{2}-[0-9]{3}")
        // Non-blank text without digits and special characters
        val NAME_OR_SURNAME: Pattern = Pattern.compile("^(?!\\s*\$)(?:[^0-9!<>,;?=+()/\\\\\\\\@#\"°*`{}_^\$%:¤\\[\\]|\\.。]|\\[。\\.](?:\\s|\$))*")
        /**
         * Kept as a plain string, not a compiled Pattern; word boundaries pick a standalone run of
         * 4 to 6 digits, so "code 123456." yields 123456, while a 7-digit run yields nothing.
         */
        const val SMS_OTP_PATTERN = "\\b\\d{4,6}\\b"
    }

     object LoremIpsum {
        const val IMAGO = "https://kulturaodnowa.pl/wp-content/uploads/2021/03/Lorem-Ipsum-alternatives.png"
        const val UNUM_VERBUM = "Lorem"
        const val DUO_VERBA = "Lorem ipsum"
        const val QUATTUOR_VERBA = "Lorem ipsum dolor sit"
        const val UNA_SENTENTIA = "Lorem ipsum dolor sit amet, consectetur adipiscing elit."
        const val QUATTUOR_SENTENTIAS = "Lorem ipsum dolor sit amet, consectetur adipiscing elit. " +
                "Vivamus imperdiet condimentum risus id varius. Nulla faucibus turpis nec leo venenatis, " +
                "sed malesuada enim vulputate. Cras eget turpis sit amet arcu posuere suscipit."
    }

    /**
     * Zero and empty strings mark absent values; zero is never a valid Android resource ID.
     */
    object Empty {
        const val STRING = ""
        const val LAYOUT_RES_ID = 0
        const val DRAWABLE_RES_ID = 0
        const val CONTENT_DESCRIPTION = ""
    }

}
