/*
 * Formats an amount with a currency suffix. Decimals are dropped when the first two fractional
 * digits are zero; otherwise two decimals are shown.
 */
package pl.melrinex.base.util

import java.util.Locale

object MoneyUtil {
    /**
     * getPln returns null only for a null value, so requireNotNull here never fails for a non-null
     * Double.
     */
    fun requirePln(value: Double, currency: String? = "zł"): String {
        return requireNotNull(getPln(value, currency))
    }

    fun getPln(value: Double?, currency: String? = "zł"): String? {
        return if (value != null) {
            // A null currency leaves a trailing space, as in "12 ", and the decimal separator
            // follows the default locale.
            if (isIntegerValue(value)) String.format(
                Locale.getDefault(),
                "%.0f ${currency ?: ""}",
                value
            ) else String.format(
                Locale.getDefault(),
                "%.2f ${currency ?: ""}",
                value
            )
        } else {
            null
        }
    }

    /**
     * Only the first two digits after the dot in toString are checked, so 12.004 prints as "12"
     * while 12.5 prints as "12.50".
     */
    private fun isIntegerValue(value: Double): Boolean {
        value.toString().split('.').let { split ->
            if (split.size >= 2) {
                split.last().take(2).forEach {
                    if (it != '0') {
                        return false
                    }
                }
            }
        }
        return true
    }
}
