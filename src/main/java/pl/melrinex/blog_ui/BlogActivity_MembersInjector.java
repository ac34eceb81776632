/*
 * Fills three injected members of a BlogActivity from providers stored at construction. create and
 * the constructor only keep the providers, and nothing is resolved until injectMembers runs. That
 * call asks each provider once, in a fixed order (screen analytics, then navigator, then error
 * handler), and passes each value to a static setter. The static setters can also be called
 * directly to place a chosen value with no provider at all.
 */
package pl.melrinex.blog_ui;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import pl.melrinex.base.analytics.Analytics;
import pl.melrinex.base.error.ErrorHandler;
import pl.melrinex.base.navigator.Navigator;
import pl.melrinex.base.ui.compose.JldActivity_MembersInjector;

public final class BlogActivity_MembersInjector implements MembersInjector<BlogActivity> {
  private final Provider<Analytics> screenAnalyticsProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  public BlogActivity_MembersInjector(Provider<Analytics> screenAnalyticsProvider,
      Provider<Navigator> navigatorProvider, Provider<ErrorHandler> errorHandlerProvider) {
    this.screenAnalyticsProvider = screenAnalyticsProvider;
    this.navigatorProvider = navigatorProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public static MembersInjector<BlogActivity> create(
      Provider<Analytics> screenAnalyticsProvider, Provider<Navigator> navigatorProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    return new BlogActivity_MembersInjector(screenAnalyticsProvider, navigatorProvider, errorHandlerProvider);
  }

  @Override
  public void injectMembers(BlogActivity instance) {
    // The analytics member is written through JldActivity_MembersInjector's static setter, not one
    // declared here, so a change to that member must be made there.
    JldActivity_MembersInjector.injectScreenAnalytics(instance, screenAnalyticsProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    injectErrorHandler(instance, errorHandlerProvider.get());
  }

  /**
   * Assigns the field directly, so BlogActivity.navigator must stay reachable from this package;
   * the annotation names the field this method writes.
   */
  @InjectedFieldSignature("pl.melrinex.blog_ui.BlogActivity.navigator")
  public static void injectNavigator(BlogActivity instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  @InjectedFieldSignature("pl.melrinex.blog_ui.BlogActivity.errorHandler")
  public static void injectErrorHandler(BlogActivity instance, ErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
