// Stand-in for the PayU SDK's store of the last chosen payment method, which no registry serves:
// the method's hash is kept in the app's preferences.
package com.payu.android.front.sdk.payment_library_payment_chooser.payment_method.internal.selected_method

import android.content.Context
import com.google.common.base.Optional

class SelectedPaymentMethodPersistenceStorage(context: Context) {

    private val prefs = context.applicationContext.getSharedPreferences("payu_selected_method", Context.MODE_PRIVATE)

    val selectedMethodHash: Optional<String>
        get() = Optional.fromNullable(prefs.getString(KEY, null))

    fun saveSelectedPaymentMethodHash(hash: String) {
        prefs.edit().putString(KEY, hash).apply()
    }

    private companion object {
        const val KEY = "hash"
    }
}
