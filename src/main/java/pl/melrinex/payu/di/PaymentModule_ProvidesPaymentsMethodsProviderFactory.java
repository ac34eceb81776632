/*
 * Builds a PaymentsMethodsProvider from a PaymentMethodClassConfigurationProvider, the type the
 * sibling configuration factory supplies, so a graph can feed that factory's output into
 * configProvider. get resolves the configuration, passes it to PaymentModule.INSTANCE and rejects
 * a null result with a NullPointerException.
 */
package pl.melrinex.payu.di;

import com.payu.android.front.sdk.payment_library_payment_chooser.payment_method.internal.providers.PaymentMethodClassConfigurationProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import pl.melrinex.payu.provider.PaymentsMethodsProvider;

public final class PaymentModule_ProvidesPaymentsMethodsProviderFactory implements Factory<PaymentsMethodsProvider> {
  private final Provider<PaymentMethodClassConfigurationProvider> configProvider;

  private PaymentModule_ProvidesPaymentsMethodsProviderFactory(
      Provider<PaymentMethodClassConfigurationProvider> configProvider) {
    this.configProvider = configProvider;
  }

  @Override
  public PaymentsMethodsProvider get() {
    return providesPaymentsMethodsProvider(configProvider.get());
  }

  public static PaymentModule_ProvidesPaymentsMethodsProviderFactory create(
      Provider<PaymentMethodClassConfigurationProvider> configProvider) {
    return new PaymentModule_ProvidesPaymentsMethodsProviderFactory(configProvider);
  }

  public static PaymentsMethodsProvider providesPaymentsMethodsProvider(
      PaymentMethodClassConfigurationProvider configProvider) {
    // The null check makes a module method that returns null fail at the point of injection
    // instead of handing null to whoever asked for the provider.
    return Preconditions.checkNotNullFromProvides(PaymentModule.INSTANCE.providesPaymentsMethodsProvider(configProvider));
  }
}
