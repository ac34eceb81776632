/*
 * Yields an Analytics by fetching a FirebaseAnalyticsImpl from its provider and passing it to
 * AnalyticsModule.INSTANCE.providesAnalytics. The input is resolved only when get() runs, not at
 * construction, and instances are obtained only through create().
 */
package pl.quanenex.ajeanlouisdavid.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import pl.melrinex.base.analytics.Analytics;
import pl.melrinex.base.analytics.item.FirebaseAnalyticsImpl;

public final class AnalyticsModule_ProvidesAnalyticsFactory implements Factory<Analytics> {
  private final Provider<FirebaseAnalyticsImpl> firebaseAnalyticsImplProvider;

  private AnalyticsModule_ProvidesAnalyticsFactory(
      Provider<FirebaseAnalyticsImpl> firebaseAnalyticsImplProvider) {
    this.firebaseAnalyticsImplProvider = firebaseAnalyticsImplProvider;
  }

  @Override
  public Analytics get() {
    return providesAnalytics(firebaseAnalyticsImplProvider.get());
  }

  public static AnalyticsModule_ProvidesAnalyticsFactory create(
      Provider<FirebaseAnalyticsImpl> firebaseAnalyticsImplProvider) {
    return new AnalyticsModule_ProvidesAnalyticsFactory(firebaseAnalyticsImplProvider);
  }

  public static Analytics providesAnalytics(FirebaseAnalyticsImpl firebaseAnalyticsImpl) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a
    // caller never receives a null Analytics.
    return Preconditions.checkNotNullFromProvides(AnalyticsModule.INSTANCE.providesAnalytics(firebaseAnalyticsImpl));
  }
}
