/*
 * Hilt singleton bindings that build the PayU SDK's payment-method configuration provider from the
 * application context. They also expose that provider's actions object as a
 * PaymentsMethodsProvider, so code that injects that type gets the same object the configuration
 * provider holds.
 */
package pl.melrinex.payu.di

import android.content.Context
import com.payu.android.front.sdk.payment_library_payment_chooser.payment_method.internal.providers.PaymentMethodClassConfigurationProvider
import com.payu.android.front.sdk.payment_library_payment_chooser.payment_method.internal.providers.PaymentMethodConfigurationProviderFactory
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import pl.melrinex.payu.provider.PaymentsMethodsProvider

@Module
@InstallIn(SingletonComponent::class)
object PaymentModule {

    /**
     * Singleton scope makes createProvider run once per application component, and the binding
     * below reads from this one instance.
     */
    @Provides
    @Singleton
    fun providesPaymentMethodConfigurationProvider(
        @ApplicationContext context: Context
    ) : PaymentMethodClassConfigurationProvider =
        PaymentMethodConfigurationProviderFactory.createProvider(context)

    /**
     * Kotlin's as cast throws ClassCastException at injection time unless paymentMethodsActions is
     * a PaymentsMethodsProvider.
     */
    @Provides
    @Singleton
    fun providesPaymentsMethodsProvider(
        configProvider: PaymentMethodClassConfigurationProvider
    ) : PaymentsMethodsProvider = configProvider.paymentMethodsActions as PaymentsMethodsProvider

}
