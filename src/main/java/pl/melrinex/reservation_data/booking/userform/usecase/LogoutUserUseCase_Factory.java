/*
 * Dagger factory for LogoutUserUseCase, which depends on an Android Context, the visit store and
 * the user store. create stores the three providers, get resolves them, and newInstance builds the
 * use case directly.
 */
package pl.melrinex.reservation_data.booking.userform.usecase;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

import pl.melrinex.reservation_data.salon.details.store.VisitStore;
import pl.melrinex.user_data.store.UserStore;

public final class LogoutUserUseCase_Factory implements Factory<LogoutUserUseCase> {
  private final Provider<Context> contextProvider;

  private final Provider<VisitStore> visitStoreProvider;

  private final Provider<UserStore> userStoreProvider;

  private LogoutUserUseCase_Factory(Provider<Context> contextProvider,
      Provider<VisitStore> visitStoreProvider, Provider<UserStore> userStoreProvider) {
    this.contextProvider = contextProvider;
    this.visitStoreProvider = visitStoreProvider;
    this.userStoreProvider = userStoreProvider;
  }

  /**
   * Returns a new use case per call; the Context and both stores are whatever the providers return
   * at that moment.
   */
  @Override
  public LogoutUserUseCase get() {
    return newInstance(contextProvider.get(), visitStoreProvider.get(), userStoreProvider.get());
  }

  public static LogoutUserUseCase_Factory create(Provider<Context> contextProvider,
      Provider<VisitStore> visitStoreProvider, Provider<UserStore> userStoreProvider) {
    return new LogoutUserUseCase_Factory(contextProvider, visitStoreProvider, userStoreProvider);
  }

  /**
   * Builds the use case from ready values without going through providers.
   */
  public static LogoutUserUseCase newInstance(Context context, VisitStore visitStore,
      UserStore userStore) {
    return new LogoutUserUseCase(context, visitStore, userStore);
  }
}
