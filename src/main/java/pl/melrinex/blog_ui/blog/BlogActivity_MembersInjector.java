/*
 * Fills a BlogActivity's injected fields from three providers: create stores them, and
 * injectMembers takes one value from each provider. It writes analytics and navigator through the
 * JldActivity injector, then writes the BlogNavigator-qualified outside navigator directly. Every
 * injectMembers call asks the providers again, so whether values are shared is up to the
 * providers.
 */
package pl.melrinex.blog_ui.blog;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import dagger.internal.Provider;

import pl.melrinex.base.analytics.Analytics;
import pl.melrinex.base.navigator.Navigator;
import pl.melrinex.base.navigator.outside.OutsideNavigator;
import pl.melrinex.blog_ui.di.BlogNavigator;
import pl.melrinex.base.ui.compose.JldActivity_MembersInjector;

/**
 * Records that BlogNavigator qualifies the OutsideNavigator dependency, so the binding supplied
 * must carry that qualifier.
 */
@QualifierMetadata("pl.melrinex.blog_ui.di.BlogNavigator")
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BlogActivity_MembersInjector implements MembersInjector<BlogActivity> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<OutsideNavigator> outsideNavigatorProvider;

  private BlogActivity_MembersInjector(Provider<Analytics> analyticsProvider,
      Provider<Navigator> navigatorProvider, Provider<OutsideNavigator> outsideNavigatorProvider) {
    this.analyticsProvider = analyticsProvider;
    this.navigatorProvider = navigatorProvider;
    this.outsideNavigatorProvider = outsideNavigatorProvider;
  }

  @Override
  public void injectMembers(BlogActivity instance) {
    // Inherited fields are set through JldActivity's own injector, before this class's own field.
    JldActivity_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    JldActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    injectOutsideNavigator(instance, outsideNavigatorProvider.get());
  }

  public static MembersInjector<BlogActivity> create(Provider<Analytics> analyticsProvider,
      Provider<Navigator> navigatorProvider, Provider<OutsideNavigator> outsideNavigatorProvider) {
    return new BlogActivity_MembersInjector(analyticsProvider, navigatorProvider, outsideNavigatorProvider);
  }

  @InjectedFieldSignature("pl.melrinex.blog_ui.blog.BlogActivity.outsideNavigator")
  @BlogNavigator
  public static void injectOutsideNavigator(BlogActivity instance,
      OutsideNavigator outsideNavigator) {
    // The field is assigned directly, so outsideNavigator in BlogActivity must be visible within
    // this package.
    instance.outsideNavigator = outsideNavigator;
  }
}
