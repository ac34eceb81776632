/*
 * Sets the four dependency fields of an InfoService: user store, unread-notification counter,
 * active-voucher counter and cache manager. The constructor, or create, stores one provider per
 * field. injectMembers then asks each provider once and hands the value to the matching static
 * inject method, which assigns the field on the instance directly. The fields are written in a
 * fixed order, user store first and cache manager last. Each static method can also be called
 * alone to set a single field.
 */
package pl.quanenex.ajeanlouisdavid.info;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import pl.melrinex.cache.CacheManager;
import pl.melrinex.notification_data.usecase.CountUnreadNotificationUseCase;
import pl.melrinex.user_data.store.UserStore;
import pl.melrinex.voucher_data.usecase.GetActiveVoucherCountUseCase;

public final class InfoService_MembersInjector implements MembersInjector<InfoService> {
  private final Provider<UserStore> userStoreProvider;

  private final Provider<CountUnreadNotificationUseCase> countUnreadNotificationUseCaseProvider;

  private final Provider<GetActiveVoucherCountUseCase> getActiveVoucherCountUseCaseProvider;

  private final Provider<CacheManager> cacheManagerProvider;

  public InfoService_MembersInjector(Provider<UserStore> userStoreProvider,
      Provider<CountUnreadNotificationUseCase> countUnreadNotificationUseCaseProvider,
      Provider<GetActiveVoucherCountUseCase> getActiveVoucherCountUseCaseProvider,
      Provider<CacheManager> cacheManagerProvider) {
    this.userStoreProvider = userStoreProvider;
    this.countUnreadNotificationUseCaseProvider = countUnreadNotificationUseCaseProvider;
    this.getActiveVoucherCountUseCaseProvider = getActiveVoucherCountUseCaseProvider;
    this.cacheManagerProvider = cacheManagerProvider;
  }

  public static MembersInjector<InfoService> create(Provider<UserStore> userStoreProvider,
      Provider<CountUnreadNotificationUseCase> countUnreadNotificationUseCaseProvider,
      Provider<GetActiveVoucherCountUseCase> getActiveVoucherCountUseCaseProvider,
      Provider<CacheManager> cacheManagerProvider) {
    return new InfoService_MembersInjector(userStoreProvider, countUnreadNotificationUseCaseProvider, getActiveVoucherCountUseCaseProvider, cacheManagerProvider);
  }

  /**
   * If a provider throws, the fields before it stay set and the ones after it stay untouched; for
   * example, a failing voucher provider leaves userStore and countUnreadNotificationUseCase set
   * but cacheManager unset.
   */
  @Override
  public void injectMembers(InfoService instance) {
    injectUserStore(instance, userStoreProvider.get());
    injectCountUnreadNotificationUseCase(instance, countUnreadNotificationUseCaseProvider.get());
    injectGetActiveVoucherCountUseCase(instance, getActiveVoucherCountUseCaseProvider.get());
    injectCacheManager(instance, cacheManagerProvider.get());
  }

  /**
   * Each inject method writes straight to a field of InfoService from another class, so those
   * fields cannot be private; the annotation records the fully qualified name of the field it
   * targets.
   */
  @InjectedFieldSignature("pl.quanenex.ajeanlouisdavid.info.InfoService.userStore")
  public static void injectUserStore(InfoService instance, UserStore userStore) {
    instance.userStore = userStore;
  }

  @InjectedFieldSignature("pl.quanenex.ajeanlouisdavid.info.InfoService.countUnreadNotificationUseCase")
  public static void injectCountUnreadNotificationUseCase(InfoService instance,
      CountUnreadNotificationUseCase countUnreadNotificationUseCase) {
    instance.countUnreadNotificationUseCase = countUnreadNotificationUseCase;
  }

  @InjectedFieldSignature("pl.quanenex.ajeanlouisdavid.info.InfoService.getActiveVoucherCountUseCase")
  public static void injectGetActiveVoucherCountUseCase(InfoService instance,
      GetActiveVoucherCountUseCase getActiveVoucherCountUseCase) {
    instance.getActiveVoucherCountUseCase = getActiveVoucherCountUseCase;
  }

  @InjectedFieldSignature("pl.quanenex.ajeanlouisdavid.info.InfoService.cacheManager")
  public static void injectCacheManager(InfoService instance, CacheManager cacheManager) {
    instance.cacheManager = cacheManager;
  }
}
