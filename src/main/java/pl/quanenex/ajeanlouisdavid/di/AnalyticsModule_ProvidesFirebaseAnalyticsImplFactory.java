/*
 * Builds a FirebaseAnalyticsImpl from a Context by delegating to
 * AnalyticsModule.INSTANCE.providesFirebaseAnalyticsImpl, taking the Context from contextProvider
 * on each get().
 */
package pl.quanenex.ajeanlouisdavid.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import pl.melrinex.base.analytics.item.FirebaseAnalyticsImpl;

public final class AnalyticsModule_ProvidesFirebaseAnalyticsImplFactory implements Factory<FirebaseAnalyticsImpl> {
  private final Provider<Context> contextProvider;

  private AnalyticsModule_ProvidesFirebaseAnalyticsImplFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FirebaseAnalyticsImpl get() {
    // The Context is fetched here rather than in the constructor, so the provider is consulted
    // only when an instance is actually requested. A null from the module throws.
    return providesFirebaseAnalyticsImpl(contextProvider.get());
  }

  public static AnalyticsModule_ProvidesFirebaseAnalyticsImplFactory create(
      Provider<Context> contextProvider) {
    return new AnalyticsModule_ProvidesFirebaseAnalyticsImplFactory(contextProvider);
  }

  public static FirebaseAnalyticsImpl providesFirebaseAnalyticsImpl(Context context) {
    return Preconditions.checkNotNullFromProvides(AnalyticsModule.INSTANCE.providesFirebaseAnalyticsImpl(context));
  }
}
