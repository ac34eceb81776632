/*
 * Fills a TutorialActivity's injected fields from four providers. injectMembers takes one value
 * from each provider and writes it into the activity. Analytics goes through
 * JldActivity_MembersInjector, and navigator, errorHandler and userStore go through this class's
 * static setters. The providers are fixed when the injector is built, but every injectMembers call
 * asks each provider again. Whether the activity gets shared or new instances therefore depends on
 * how those providers are scoped.
 */
package pl.melrinex.tutorial;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import pl.melrinex.base.analytics.Analytics;
import pl.melrinex.base.error.ErrorHandler;
import pl.melrinex.base.navigator.Navigator;
import pl.melrinex.base.ui.compose.JldActivity_MembersInjector;
import pl.melrinex.user_data.store.UserStore;

public final class TutorialActivity_MembersInjector implements MembersInjector<TutorialActivity> {
  /**
   * Feeds the analytics field, which JldActivity_MembersInjector.injectAnalytics writes rather
   * than a setter in this class.
   */
  private final Provider<Analytics> screenAnalyticsProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<UserStore> userStoreProvider;

  public TutorialActivity_MembersInjector(Provider<Analytics> screenAnalyticsProvider,
      Provider<Navigator> navigatorProvider, Provider<ErrorHandler> errorHandlerProvider,
      Provider<UserStore> userStoreProvider) {
    this.screenAnalyticsProvider = screenAnalyticsProvider;
    this.navigatorProvider = navigatorProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.userStoreProvider = userStoreProvider;
  }

  public static MembersInjector<TutorialActivity> create(
      Provider<Analytics> screenAnalyticsProvider, Provider<Navigator> navigatorProvider,
      Provider<ErrorHandler> errorHandlerProvider, Provider<UserStore> userStoreProvider) {
    return new TutorialActivity_MembersInjector(screenAnalyticsProvider, navigatorProvider, errorHandlerProvider, userStoreProvider);
  }

  @Override
  public void injectMembers(TutorialActivity instance) {
    // Analytics is set first, through JldActivity_MembersInjector's static setter, before the
    // three fields that this class assigns itself.
    JldActivity_MembersInjector.injectAnalytics(instance, screenAnalyticsProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectUserStore(instance, userStoreProvider.get());
  }

  /**
   * Static, so a component can assign the field directly without creating an injector instance.
   * The annotation records which TutorialActivity field the method writes.
   */
  @InjectedFieldSignature("pl.melrinex.tutorial.TutorialActivity.navigator")
  public static void injectNavigator(TutorialActivity instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  @InjectedFieldSignature("pl.melrinex.tutorial.TutorialActivity.errorHandler")
  public static void injectErrorHandler(TutorialActivity instance, ErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  /**
   * Assigns userStore directly to the activity's field, so that field must stay visible to this
   * package.
   */
  @InjectedFieldSignature("pl.melrinex.tutorial.TutorialActivity.userStore")
  public static void injectUserStore(TutorialActivity instance, UserStore userStore) {
    instance.userStore = userStore;
  }
}
