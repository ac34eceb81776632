// Stand-in for the PayU SDK's style configuration, which no registry serves. The app names its
// subclass in the string resource payu_style_configuration; the payment chooser reads it.
package com.payu.android.front.sdk.payment_library_core_android.configuration

import androidx.annotation.DrawableRes
import androidx.annotation.StyleRes

abstract class BaseStyleConfiguration {
    @StyleRes
    abstract fun payuStyle(): Int

    @DrawableRes
    abstract fun payuLibraryIcon(): Int
}
