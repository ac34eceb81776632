/*
 * Supplies an ErrorHandler built from a Context and a Navigator. get() takes one of each from its
 * providers on every call and hands them to ActivityModule.INSTANCE.providesErrorHandler. The
 * result is checked for null, so a null from the module fails here. Instances come only from
 * create, because the constructor is private.
 */
package pl.quanenex.ajeanlouisdavid.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import pl.melrinex.base.error.ErrorHandler;
import pl.melrinex.base.navigator.Navigator;

/**
 * Builds an ErrorHandler through ActivityModule, in the shape Dagger generates for a provides
 * method.
 */
public final class ActivityModule_ProvidesErrorHandlerFactory implements Factory<ErrorHandler> {
  private final Provider<Context> contextProvider;

  private final Provider<Navigator> navigatorProvider;

  private ActivityModule_ProvidesErrorHandlerFactory(Provider<Context> contextProvider,
      Provider<Navigator> navigatorProvider) {
    this.contextProvider = contextProvider;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public ErrorHandler get() {
    // Nothing is cached: each call asks both providers again and calls the module again.
    return providesErrorHandler(contextProvider.get(), navigatorProvider.get());
  }

  public static ActivityModule_ProvidesErrorHandlerFactory create(
      Provider<Context> contextProvider, Provider<Navigator> navigatorProvider) {
    return new ActivityModule_ProvidesErrorHandlerFactory(contextProvider, navigatorProvider);
  }

  /**
   * Static, so a caller that already holds a Context and a Navigator can build the handler without
   * a factory.
   */
  public static ErrorHandler providesErrorHandler(Context context, Navigator navigator) {
    return Preconditions.checkNotNullFromProvides(ActivityModule.INSTANCE.providesErrorHandler(context, navigator));
  }
}
