/*
 * Extension helpers that turn empty or blank strings into null or an empty string, and check
 * nullable strings against patterns in Constants.PATTERN or fixed rules. Every check returns false
 * for null rather than throwing.
 */
package pl.melrinex.core.ext

import pl.melrinex.core.Constants

inline val String.nullOnEmpty
    get() = if (isEmpty()) null else this

inline val String.nullOnBlank
    get() = if (isBlank()) null else this

/**
 * A null receiver makes the safe call yield null, and null != false is true, so null and blank
 * strings both give "".
 */
inline val String?.emptyOnNullOrBlank
    get() = if (this?.isBlank() != false) "" else this!!


inline fun String?.doOnNotBlank(action: (text: String) -> Unit) {
    if (!isNullOrBlank()) action(this)
}

inline val String?.validEmail
    get() = if (this == null) false else Constants.PATTERN.EMAIL.matcher(this).matches()

inline val String?.invalidEmail
    get() = !validEmail

inline fun String?.isValidEmailCode(): Boolean {
    return if (this == null) false else Constants.PATTERN.EMAIL_CODE.matcher(this)
        .matches()
}

inline fun String?.isValidPhoneCode(): Boolean {
    return if (this == null) false else Constants.PATTERN.EMAIL_CODE.matcher(this)
        .matches()
}

/**
 * All five rules are evaluated before all(), and each must hold; for example Abcdef1! passes,
 * while abcdef1! fails for lack of an upper-case letter.
 */
inline fun String?.isValidPassword(): Boolean {
    if (this == null) return false
    val pass = toCharArray()
    return listOf(
        length >= 8,
        pass.any { it.isUpperCase() },
        pass.any { it.isLowerCase() },
        pass.any { it.isDigit() },
        pass.any { !it.isLetterOrDigit() }).all { it }
}

inline val String?.validPostal
    get() = if (this == null) false else Constants.PATTERN.POSTAL.matcher(this).matches()

inline val String?.validTax: Boolean
    get() {
        if (this == null) return false
        var isDigits = true
        for (i in iterator().withIndex()) {
            if (!i.value.isDigit()) isDigits = false
        }
        // Needs exactly ten digits, so an empty string fails on length.
        return isDigits && length == 10
    }

inline fun String?.isValidNameOrSurname(): Boolean {
    return if (this == null) false else Constants.PATTERN.NAME_OR_SURNAME.matcher(this)
        .matches()
}
