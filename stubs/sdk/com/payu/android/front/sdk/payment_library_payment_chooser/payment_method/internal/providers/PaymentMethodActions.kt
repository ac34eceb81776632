// Stand-in for the PayU SDK's payment method provider types, which no registry serves. The app
// names its PaymentMethodActions subclass (constructor taking a Context) and its
// BaseStyleConfiguration subclass in the string resources payu_payment_methods_actions and
// payu_style_configuration; one instance of each serves the whole process.
package com.payu.android.front.sdk.payment_library_payment_chooser.payment_method.internal.providers

import android.content.Context
import com.payu.android.front.sdk.payment_library_core_android.configuration.BaseStyleConfiguration
import com.payu.android.front.sdk.payment_library_payment_chooser.payment_method.external.listener.PaymentMethodsCallback
import com.payu.android.front.sdk.payment_library_payment_chooser.payment_method.external.listener.PosIdListener
import com.payu.android.front.sdk.payment_library_payment_methods.model.PaymentMethod

abstract class PaymentMethodActions(protected val context: Context) {
    abstract fun providePaymentMethods(callback: PaymentMethodsCallback)

    abstract fun provideBlikPaymentMethods(callback: PaymentMethodsCallback)

    abstract fun providePosId(posIdListener: PosIdListener)

    abstract fun onPaymentMethodRemoved(paymentMethod: PaymentMethod)
}

class PaymentMethodClassConfigurationProvider internal constructor(
    val paymentMethodsActions: PaymentMethodActions,
    val styleConfiguration: BaseStyleConfiguration?,
)

object PaymentMethodConfigurationProviderFactory {

    @Volatile
    private var provider: PaymentMethodClassConfigurationProvider? = null

    @JvmStatic
    fun createProvider(context: Context): PaymentMethodClassConfigurationProvider = provider ?: synchronized(this) {
        provider ?: context.applicationContext.let { app ->
            PaymentMethodClassConfigurationProvider(
                requireNotNull(className(app, "payu_payment_methods_actions")) { "string payu_payment_methods_actions is missing" }
                    .let { Class.forName(it).getConstructor(Context::class.java).newInstance(app) as PaymentMethodActions },
                className(app, "payu_style_configuration")?.let { Class.forName(it).getConstructor().newInstance() as BaseStyleConfiguration },
            )
        }.also { provider = it }
    }

    private fun className(context: Context, name: String): String? =
        context.resources.getIdentifier(name, "string", context.packageName).takeIf { it != 0 }?.let(context::getString)
}
