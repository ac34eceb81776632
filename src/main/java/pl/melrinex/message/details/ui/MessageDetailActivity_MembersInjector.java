/*
 * Fills the analytics and navigator fields of a MessageDetailActivity for Dagger member injection.
 * Both providers are stored at construction, directly or through create. injectMembers takes one
 * value from each provider. The analytics value is written through
 * JldActivity_MembersInjector.injectAnalytics, and the navigator through this class's own
 * injectNavigator.
 */
package pl.melrinex.message.details.ui;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import pl.melrinex.base.analytics.Analytics;
import pl.melrinex.base.navigator.Navigator;
import pl.melrinex.base.ui.compose.JldActivity_MembersInjector;

@QualifierMetadata
public final class MessageDetailActivity_MembersInjector implements MembersInjector<MessageDetailActivity> {
  private final Provider<Analytics> screenAnalyticsProvider;

  private final Provider<Navigator> navigatorProvider;

  public MessageDetailActivity_MembersInjector(Provider<Analytics> screenAnalyticsProvider,
      Provider<Navigator> navigatorProvider) {
    this.screenAnalyticsProvider = screenAnalyticsProvider;
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<MessageDetailActivity> create(
      Provider<Analytics> screenAnalyticsProvider, Provider<Navigator> navigatorProvider) {
    return new MessageDetailActivity_MembersInjector(screenAnalyticsProvider, navigatorProvider);
  }

  @Override
  public void injectMembers(MessageDetailActivity instance) {
    // Analytics is set before navigator, and each provider's get runs once per injectMembers call.
    JldActivity_MembersInjector.injectAnalytics(instance, screenAnalyticsProvider.get());
    injectNavigator(instance, navigatorProvider.get());
  }

  @InjectedFieldSignature("pl.melrinex.message.details.ui.MessageDetailActivity.navigator")
  public static void injectNavigator(MessageDetailActivity instance, Navigator navigator) {
    instance.navigator = navigator;
  }
}
