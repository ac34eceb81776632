/*
 * Builds CheckoutViewModel instances for Dagger from nine providers: eight checkout use cases and
 * an IO coroutine dispatcher. The static create method wraps the providers once. Each get call
 * then asks every provider for a value and passes the values, in constructor order, to
 * newInstance, which calls the CheckoutViewModel constructor. The fields hold only providers, so
 * no view model or dependency is cached here. Whether get receives a fresh or shared dependency
 * depends on the scope of each provider's own binding.
 */
package pl.melrinex.checkout_ui;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import pl.melrinex.checkout_data.usecase.CreateOrderUseCase;
import pl.melrinex.checkout_data.usecase.GetAddressUseCase;
import pl.melrinex.checkout_data.usecase.GetCarrierUseCase;
import pl.melrinex.checkout_data.usecase.GetCheckoutUseCase;
import pl.melrinex.checkout_data.usecase.GetPayUPaymentMethodUseCase;
import pl.melrinex.checkout_data.usecase.ModifyAddressUseCase;
import pl.melrinex.checkout_data.usecase.ModifyCarrierUseCase;
import pl.melrinex.checkout_data.usecase.ModifyCommentUseCase;

public final class CheckoutViewModel_Factory implements Factory<CheckoutViewModel> {
  /**
   * Providers are stored instead of their values, so dependencies are resolved at each get rather
   * than when the factory is built.
   */
  private final Provider<GetCheckoutUseCase> getCheckoutUseCaseProvider;

  private final Provider<GetAddressUseCase> getAddressUseCaseProvider;

  private final Provider<GetCarrierUseCase> getCarrierUseCaseProvider;

  private final Provider<GetPayUPaymentMethodUseCase> getPayUPaymentMethodUseCaseProvider;

  private final Provider<ModifyCommentUseCase> modifyCommentUseCaseProvider;

  private final Provider<ModifyAddressUseCase> modifyAddressUseCaseProvider;

  private final Provider<ModifyCarrierUseCase> modifyCarrierUseCaseProvider;

  private final Provider<CreateOrderUseCase> createOrderUseCaseProvider;

  /**
   * The dispatcher is passed through unchanged; the binding that supplies it decides which threads
   * it uses.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  /**
   * Private, so factories come only from create; it stores the nine providers without calling any
   * of them.
   */
  private CheckoutViewModel_Factory(Provider<GetCheckoutUseCase> getCheckoutUseCaseProvider,
      Provider<GetAddressUseCase> getAddressUseCaseProvider,
      Provider<GetCarrierUseCase> getCarrierUseCaseProvider,
      Provider<GetPayUPaymentMethodUseCase> getPayUPaymentMethodUseCaseProvider,
      Provider<ModifyCommentUseCase> modifyCommentUseCaseProvider,
      Provider<ModifyAddressUseCase> modifyAddressUseCaseProvider,
      Provider<ModifyCarrierUseCase> modifyCarrierUseCaseProvider,
      Provider<CreateOrderUseCase> createOrderUseCaseProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.getCheckoutUseCaseProvider = getCheckoutUseCaseProvider;
    this.getAddressUseCaseProvider = getAddressUseCaseProvider;
    this.getCarrierUseCaseProvider = getCarrierUseCaseProvider;
    this.getPayUPaymentMethodUseCaseProvider = getPayUPaymentMethodUseCaseProvider;
    this.modifyCommentUseCaseProvider = modifyCommentUseCaseProvider;
    this.modifyAddressUseCaseProvider = modifyAddressUseCaseProvider;
    this.modifyCarrierUseCaseProvider = modifyCarrierUseCaseProvider;
    this.createOrderUseCaseProvider = createOrderUseCaseProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public CheckoutViewModel get() {
    // Each call resolves all nine providers in the constructor's parameter order, so a provider
    // that throws stops construction before any view model exists; two calls build two separate
    // view models.
    return newInstance(getCheckoutUseCaseProvider.get(), getAddressUseCaseProvider.get(), getCarrierUseCaseProvider.get(), getPayUPaymentMethodUseCaseProvider.get(), modifyCommentUseCaseProvider.get(), modifyAddressUseCaseProvider.get(), modifyCarrierUseCaseProvider.get(), createOrderUseCaseProvider.get(), ioDispatcherProvider.get());
  }

  public static CheckoutViewModel_Factory create(
      Provider<GetCheckoutUseCase> getCheckoutUseCaseProvider,
      Provider<GetAddressUseCase> getAddressUseCaseProvider,
      Provider<GetCarrierUseCase> getCarrierUseCaseProvider,
      Provider<GetPayUPaymentMethodUseCase> getPayUPaymentMethodUseCaseProvider,
      Provider<ModifyCommentUseCase> modifyCommentUseCaseProvider,
      Provider<ModifyAddressUseCase> modifyAddressUseCaseProvider,
      Provider<ModifyCarrierUseCase> modifyCarrierUseCaseProvider,
      Provider<CreateOrderUseCase> createOrderUseCaseProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    // Returns a new factory on every call, even for the same providers, since nothing is shared
    // between instances.
    return new CheckoutViewModel_Factory(getCheckoutUseCaseProvider, getAddressUseCaseProvider, getCarrierUseCaseProvider, getPayUPaymentMethodUseCaseProvider, modifyCommentUseCaseProvider, modifyAddressUseCaseProvider, modifyCarrierUseCaseProvider, createOrderUseCaseProvider, ioDispatcherProvider);
  }

  public static CheckoutViewModel newInstance(GetCheckoutUseCase getCheckoutUseCase,
      GetAddressUseCase getAddressUseCase, GetCarrierUseCase getCarrierUseCase,
      GetPayUPaymentMethodUseCase getPayUPaymentMethodUseCase,
      ModifyCommentUseCase modifyCommentUseCase, ModifyAddressUseCase modifyAddressUseCase,
      ModifyCarrierUseCase modifyCarrierUseCase, CreateOrderUseCase createOrderUseCase,
      CoroutineDispatcher ioDispatcher) {
    // Callers that already hold the dependencies can build the view model here without providers.
    // A new CheckoutViewModel constructor parameter needs a matching field, an extra argument in
    // create and in the private constructor, and one more provider call in get.
    return new CheckoutViewModel(getCheckoutUseCase, getAddressUseCase, getCarrierUseCase, getPayUPaymentMethodUseCase, modifyCommentUseCase, modifyAddressUseCase, modifyCarrierUseCase, createOrderUseCase, ioDispatcher);
  }
}
