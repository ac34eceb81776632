/*
 * Supplies the PayU library with the merchant theme and a white PayU logo, both as resource IDs.
 */
package pl.melrinex.payu.style

import com.payu.android.front.sdk.payment_library_core_android.configuration.BaseStyleConfiguration
import pl.melrinex.payu.R

class JldStyleConfiguration : BaseStyleConfiguration() {
    override fun payuStyle(): Int = R.style.MerchantStyle
    override fun payuLibraryIcon(): Int = R.drawable.payu_logo_white
}
