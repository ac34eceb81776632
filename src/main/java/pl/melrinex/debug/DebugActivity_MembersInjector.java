/*
 * Fills a DebugActivity's injectable fields from three providers. The analytics and navigator
 * values go through JldActivity_MembersInjector's static helpers, while environment is written
 * straight into the activity's own field by injectEnvironment. Instances come only from create,
 * since the constructor is private.
 */
package pl.melrinex.debug;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import pl.melrinex.base.analytics.Analytics;
import pl.melrinex.base.env.Environment;
import pl.melrinex.base.navigator.Navigator;
import pl.melrinex.base.ui.compose.JldActivity_MembersInjector;

@QualifierMetadata
public final class DebugActivity_MembersInjector implements MembersInjector<DebugActivity> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<Environment> environmentProvider;

  private DebugActivity_MembersInjector(Provider<Analytics> analyticsProvider,
      Provider<Navigator> navigatorProvider, Provider<Environment> environmentProvider) {
    this.analyticsProvider = analyticsProvider;
    this.navigatorProvider = navigatorProvider;
    this.environmentProvider = environmentProvider;
  }

  @Override
  public void injectMembers(DebugActivity instance) {
    // Each call asks every provider anew, in the order analytics, navigator, environment, so a
    // provider that throws leaves the later fields unset.
    JldActivity_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    JldActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    injectEnvironment(instance, environmentProvider.get());
  }

  public static MembersInjector<DebugActivity> create(Provider<Analytics> analyticsProvider,
      Provider<Navigator> navigatorProvider, Provider<Environment> environmentProvider) {
    return new DebugActivity_MembersInjector(analyticsProvider, navigatorProvider, environmentProvider);}

  @InjectedFieldSignature("pl.melrinex.debug.DebugActivity.environment")
  public static void injectEnvironment(DebugActivity instance, Environment environment) {
    instance.environment = environment;
  }
}
