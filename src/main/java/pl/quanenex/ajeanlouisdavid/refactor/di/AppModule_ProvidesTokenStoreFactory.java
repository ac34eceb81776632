/*
 * Supplies the TokenStore returned by AppModule's providesTokenStore. With no inputs, a single
 * shared factory instance serves every caller of create().
 */
package pl.quanenex.ajeanlouisdavid.refactor.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pl.melrinex.base.store.TokenStore;

public final class AppModule_ProvidesTokenStoreFactory implements Factory<TokenStore> {
  @Override
  public TokenStore get() {
    return providesTokenStore();
  }

  public static AppModule_ProvidesTokenStoreFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TokenStore providesTokenStore() {
    // Throws rather than returning null if AppModule yields no store.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.providesTokenStore());
  }

  private static final class InstanceHolder {
    static final AppModule_ProvidesTokenStoreFactory INSTANCE = new AppModule_ProvidesTokenStoreFactory();
  }
}
