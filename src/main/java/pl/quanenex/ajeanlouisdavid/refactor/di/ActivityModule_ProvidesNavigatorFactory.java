/*
 * Supplies a Navigator to Dagger. Each get() takes a Context from the wrapped provider and passes
 * it to the static providesNavigator, which asks the ActivityModule singleton for the instance.
 */
package pl.quanenex.ajeanlouisdavid.refactor.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.melrinex.base.navigator.Navigator;

public final class ActivityModule_ProvidesNavigatorFactory implements Factory<Navigator> {
  private final Provider<Context> contextProvider;

  public ActivityModule_ProvidesNavigatorFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Navigator get() {
    return providesNavigator(contextProvider.get());
  }

  public static ActivityModule_ProvidesNavigatorFactory create(Provider<Context> contextProvider) {
    return new ActivityModule_ProvidesNavigatorFactory(contextProvider);
  }

  public static Navigator providesNavigator(Context context) {
    // Dagger's checkNotNullFromProvides throws a NullPointerException if the module method returns
    // null, so a null Navigator never reaches an injection site.
    return Preconditions.checkNotNullFromProvides(ActivityModule.INSTANCE.providesNavigator(context));
  }
}
