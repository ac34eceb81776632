/*
 * Supplies a PaymentMethodClassConfigurationProvider by taking a Context from the injected
 * provider and passing it to PaymentModule.INSTANCE. If that module method returns null, the call
 * fails with a NullPointerException. Instances come only from create, because the constructor is
 * private. The static helper builds the value directly from a Context without needing a factory
 * instance.
 */
package pl.melrinex.payu.di;

import android.content.Context;

import com.payu.android.front.sdk.payment_library_payment_chooser.payment_method.internal.providers.PaymentMethodClassConfigurationProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class PaymentModule_ProvidesPaymentMethodConfigurationProviderFactory implements Factory<PaymentMethodClassConfigurationProvider> {
  private final Provider<Context> contextProvider;

  private PaymentModule_ProvidesPaymentMethodConfigurationProviderFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PaymentMethodClassConfigurationProvider get() {
    // The Context provider is asked on every call, so each get also reruns the module method.
    return providesPaymentMethodConfigurationProvider(contextProvider.get());
  }

  public static PaymentModule_ProvidesPaymentMethodConfigurationProviderFactory create(
      Provider<Context> contextProvider) {
    return new PaymentModule_ProvidesPaymentMethodConfigurationProviderFactory(contextProvider);
  }

  public static PaymentMethodClassConfigurationProvider providesPaymentMethodConfigurationProvider(
      Context context) {
    return Preconditions.checkNotNullFromProvides(PaymentModule.INSTANCE.providesPaymentMethodConfigurationProvider(context));
  }
}
