/*
 * Contract for views that show a money amount, given as text or as a number, optionally in a
 * prominent color.
 */
package pl.quanenex.ajeanlouisdavid.widgets.text

interface AmountDisplay {
    fun setAmount(value: String?, currency: String? = "zł", shouldUseProminentColor: Boolean = false)
    fun setAmount(value: Double?, currency: String? = "zł", shouldUseProminentColor: Boolean = false)
    fun setAmountWithPolishCurrency(value: Double?)
}
