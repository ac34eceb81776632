/*
 * Builds TransactionViewModel instances for dependency injection from five providers: user store,
 * masked-receipt use case, transaction API, receipt use case and return use case. get() takes one
 * value from each provider in that fixed order and hands them to newInstance, which calls the
 * constructor, so each call makes a fresh view model. create only wraps the providers. newInstance
 * lets a caller build the view model directly from values it already holds.
 */
package pl.melrinex.transaction_ui;

import dagger.internal.Factory;
import dagger.internal.Provider;

import pl.melrinex.transaction_api.TransactionApi;
import pl.melrinex.transaction_data.usecase.GetMaskedReceipt;
import pl.melrinex.transaction_data.usecase.GetReceiptUseCase;
import pl.melrinex.transaction_data.usecase.GetReturnUseCase;
import pl.melrinex.user_data.store.UserStore;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TransactionViewModel_Factory implements Factory<TransactionViewModel> {
  private final Provider<UserStore> userStoreProvider;

  private final Provider<GetMaskedReceipt> getMaskedReceiptProvider;

  private final Provider<TransactionApi> transactionApiProvider;

  private final Provider<GetReceiptUseCase> getReceiptUseCaseProvider;

  private final Provider<GetReturnUseCase> getReturnUseCaseProvider;

  private TransactionViewModel_Factory(Provider<UserStore> userStoreProvider,
      Provider<GetMaskedReceipt> getMaskedReceiptProvider,
      Provider<TransactionApi> transactionApiProvider,
      Provider<GetReceiptUseCase> getReceiptUseCaseProvider,
      Provider<GetReturnUseCase> getReturnUseCaseProvider) {
    this.userStoreProvider = userStoreProvider;
    this.getMaskedReceiptProvider = getMaskedReceiptProvider;
    this.transactionApiProvider = transactionApiProvider;
    this.getReceiptUseCaseProvider = getReceiptUseCaseProvider;
    this.getReturnUseCaseProvider = getReturnUseCaseProvider;
  }

  @Override
  public TransactionViewModel get() {
    // The argument order must match the constructor's parameter order in newInstance. The
    // providers are read on every call, and nothing is cached here.
    return newInstance(userStoreProvider.get(), getMaskedReceiptProvider.get(), transactionApiProvider.get(), getReceiptUseCaseProvider.get(), getReturnUseCaseProvider.get());
  }

  // Stores the providers without calling them, so no dependency is resolved until get() runs.
  public static TransactionViewModel_Factory create(Provider<UserStore> userStoreProvider,
      Provider<GetMaskedReceipt> getMaskedReceiptProvider,
      Provider<TransactionApi> transactionApiProvider,
      Provider<GetReceiptUseCase> getReceiptUseCaseProvider,
      Provider<GetReturnUseCase> getReturnUseCaseProvider) {
    return new TransactionViewModel_Factory(userStoreProvider, getMaskedReceiptProvider, transactionApiProvider, getReceiptUseCaseProvider, getReturnUseCaseProvider);
  }

  // A plain constructor call with no null checks, usable without any providers.
  public static TransactionViewModel newInstance(UserStore userStore,
      GetMaskedReceipt getMaskedReceipt, TransactionApi transactionApi,
      GetReceiptUseCase getReceiptUseCase, GetReturnUseCase getReturnUseCase) {
    return new TransactionViewModel(userStore, getMaskedReceipt, transactionApi, getReceiptUseCase, getReturnUseCase);
  }
}
