/*
 * Fills a BlogPostActivity's errorHandler and navigator fields from two providers. injectMembers
 * asks each provider for a value at the moment it is called, error handler first and navigator
 * second, and assigns the results directly to the activity's fields. The static inject methods let
 * either field be set on its own. The annotations record the exact field each method writes.
 */
package pl.quanenex.ajeanlouisdavid.refactor.crossenv.blogpost;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import pl.melrinex.base.error.ErrorHandler;
import pl.melrinex.base.navigator.Navigator;

@SuppressWarnings({
    "unchecked",
    "cast"
})
public final class BlogPostActivity_MembersInjector implements MembersInjector<BlogPostActivity> {
  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<Navigator> navigatorProvider;

  public BlogPostActivity_MembersInjector(Provider<ErrorHandler> errorHandlerProvider,
      Provider<Navigator> navigatorProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<BlogPostActivity> create(
      Provider<ErrorHandler> errorHandlerProvider, Provider<Navigator> navigatorProvider) {
    return new BlogPostActivity_MembersInjector(errorHandlerProvider, navigatorProvider);
  }

  @Override
  public void injectMembers(BlogPostActivity instance) {
    // Calls get() on each provider for every injection, so whether activities share instances
    // depends on how the providers are scoped.
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectNavigator(instance, navigatorProvider.get());
  }

  @InjectedFieldSignature("pl.quanenex.ajeanlouisdavid.refactor.crossenv.blogpost.BlogPostActivity.errorHandler")
  public static void injectErrorHandler(BlogPostActivity instance, ErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  @InjectedFieldSignature("pl.quanenex.ajeanlouisdavid.refactor.crossenv.blogpost.BlogPostActivity.navigator")
  public static void injectNavigator(BlogPostActivity instance, Navigator navigator) {
    instance.navigator = navigator;
  }
}
