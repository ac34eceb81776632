/*
 * Formats an amount with a currency suffix, dropping the decimals for whole amounts.
 */
package pl.quanenex.ajeanlouisdavid.util

import java.util.Locale

object MoneyUtil {

    fun getPln(value: Double?, currency: String? = "zł"): String? {
        return value?.let {
            if (isIntegerValue(it)) {
                String.format(Locale.getDefault(), "%.0f ${currency ?: ""}", it)
            } else {
                String.format(Locale.getDefault(), "%.2f ${currency ?: ""}", it)
            }
        }
    }

    /**
     * Looks only at the first two digits after the point in Double.toString: 12.0 and 12.004 count
     * as whole and format as "12 zł", while 12.5 gives "12.50 zł".
     */
    private fun isIntegerValue(value: Double): Boolean {
        val split = value.toString().split('.')
        return if (split.size >= 2) {
            split.last().take(2).all { it == '0' }
        } else {
            true
        }
    }
}
