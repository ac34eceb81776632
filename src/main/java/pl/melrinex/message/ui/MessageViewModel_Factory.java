/*
 * Builds MessageViewModel for the dependency graph. get pulls a CacheManager from the provider
 * given to create and passes it to newInstance, which calls the constructor.
 */
package pl.melrinex.message.ui;

import dagger.internal.Factory;
import dagger.internal.Provider;

import pl.melrinex.cache.CacheManager;

public final class MessageViewModel_Factory implements Factory<MessageViewModel> {
  private final Provider<CacheManager> cacheManagerProvider;

  private MessageViewModel_Factory(Provider<CacheManager> cacheManagerProvider) {
    this.cacheManagerProvider = cacheManagerProvider;
  }

  @Override
  public MessageViewModel get() {
    // There is a fresh provider lookup per call, so sharing of the cache manager depends on the
    // provider's scope.
    return newInstance(cacheManagerProvider.get());
  }

  public static MessageViewModel_Factory create(Provider<CacheManager> cacheManagerProvider) {
    return new MessageViewModel_Factory(cacheManagerProvider);
  }

  public static MessageViewModel newInstance(CacheManager cacheManager) {
    return new MessageViewModel(cacheManager);
  }
}
