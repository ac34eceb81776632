/*
 * Builds GetReceiptUseCase from a TransactionApi and a CoroutineDispatcher. create keeps both
 * providers. Each get() reads them in that order and hands them to newInstance, which calls the
 * constructor, so every call yields a new use case.
 */
package pl.melrinex.transaction_data.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import pl.melrinex.transaction_api.TransactionApi;

public final class GetReceiptUseCase_Factory implements Factory<GetReceiptUseCase> {
  private final Provider<TransactionApi> transactionApiProvider;

  /**
   * The dispatcher that arrives here is chosen by the CoroutineDispatcher binding, not by this
   * class; the field name does not select it.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private GetReceiptUseCase_Factory(Provider<TransactionApi> transactionApiProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.transactionApiProvider = transactionApiProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public GetReceiptUseCase get() {
    return newInstance(transactionApiProvider.get(), ioDispatcherProvider.get());
  }

  public static GetReceiptUseCase_Factory create(Provider<TransactionApi> transactionApiProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new GetReceiptUseCase_Factory(transactionApiProvider, ioDispatcherProvider);
  }

  /**
   * The argument order must match the constructor: TransactionApi first, then the dispatcher. Both
   * types differ, so a swap would not compile.
   */
  public static GetReceiptUseCase newInstance(TransactionApi transactionApi,
      CoroutineDispatcher ioDispatcher) {
    return new GetReceiptUseCase(transactionApi, ioDispatcher);
  }
}
