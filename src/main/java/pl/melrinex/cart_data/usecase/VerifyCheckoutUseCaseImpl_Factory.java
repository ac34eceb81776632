/*
 * Supplies VerifyCheckoutUseCaseImpl objects for Dagger from two providers: an
 * UpdateAndFetchUserUseCase and a UserPresence store. Unlike the other cart use case factories
 * shown, it takes no CartApi. create captures the providers, get() resolves both on every call and
 * forwards them to newInstance, and newInstance builds one from values a caller already holds.
 */
package pl.melrinex.cart_data.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import pl.melrinex.base.store.UserPresence;
import pl.melrinex.user_data.usecase.UpdateAndFetchUserUseCase;

public final class VerifyCheckoutUseCaseImpl_Factory implements Factory<VerifyCheckoutUseCaseImpl> {
  private final Provider<UpdateAndFetchUserUseCase> updateAndFetchUserUseCaseProvider;

  private final Provider<UserPresence> userPresenceProvider;

  private VerifyCheckoutUseCaseImpl_Factory(
      Provider<UpdateAndFetchUserUseCase> updateAndFetchUserUseCaseProvider,
      Provider<UserPresence> userPresenceProvider) {
    this.updateAndFetchUserUseCaseProvider = updateAndFetchUserUseCaseProvider;
    this.userPresenceProvider = userPresenceProvider;
  }

  @Override
  public VerifyCheckoutUseCaseImpl get() {
    // The update-and-fetch use case is resolved before the presence store, so a failure in the
    // first means the second is never read.
    return newInstance(updateAndFetchUserUseCaseProvider.get(), userPresenceProvider.get());
  }

  public static VerifyCheckoutUseCaseImpl_Factory create(
      Provider<UpdateAndFetchUserUseCase> updateAndFetchUserUseCaseProvider,
      Provider<UserPresence> userPresenceProvider) {
    return new VerifyCheckoutUseCaseImpl_Factory(updateAndFetchUserUseCaseProvider, userPresenceProvider);
  }

  public static VerifyCheckoutUseCaseImpl newInstance(
      UpdateAndFetchUserUseCase updateAndFetchUserUseCase, UserPresence userPresence) {
    return new VerifyCheckoutUseCaseImpl(updateAndFetchUserUseCase, userPresence);
  }
}
