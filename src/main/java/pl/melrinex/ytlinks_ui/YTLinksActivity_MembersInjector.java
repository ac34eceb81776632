/*
 * Fills three injected fields of a YTLinksActivity. Analytics and navigator belong to the base
 * activity and are set through JldActivity_MembersInjector. errorHandler is declared on
 * YTLinksActivity itself and is set by this class's own injectErrorHandler. injectMembers reads
 * each provider once per call, in the order analytics, navigator, error handler.
 */
package pl.melrinex.ytlinks_ui;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import pl.melrinex.base.analytics.Analytics;
import pl.melrinex.base.error.ErrorHandler;
import pl.melrinex.base.navigator.Navigator;
import pl.melrinex.base.ui.compose.JldActivity_MembersInjector;

public final class YTLinksActivity_MembersInjector implements MembersInjector<YTLinksActivity> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  public YTLinksActivity_MembersInjector(Provider<Analytics> analyticsProvider,
      Provider<Navigator> navigatorProvider, Provider<ErrorHandler> errorHandlerProvider) {
    this.analyticsProvider = analyticsProvider;
    this.navigatorProvider = navigatorProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public static MembersInjector<YTLinksActivity> create(Provider<Analytics> analyticsProvider,
      Provider<Navigator> navigatorProvider, Provider<ErrorHandler> errorHandlerProvider) {
    return new YTLinksActivity_MembersInjector(analyticsProvider, navigatorProvider, errorHandlerProvider);
  }

  @Override
  public void injectMembers(YTLinksActivity instance) {
    JldActivity_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    JldActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    // The error handler is set last, so it is still unset if either earlier provider throws.
    injectErrorHandler(instance, errorHandlerProvider.get());
  }

  /**
   * Assigns the field directly, which requires errorHandler to be visible from this package; the
   * annotation names the exact field this method writes.
   */
  @InjectedFieldSignature("pl.melrinex.ytlinks_ui.YTLinksActivity.errorHandler")
  public static void injectErrorHandler(YTLinksActivity instance, ErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
