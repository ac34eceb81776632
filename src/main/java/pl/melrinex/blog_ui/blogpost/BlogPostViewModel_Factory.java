/*
 * Builds BlogPostViewModel instances from six providers: create stores them, and each get call
 * takes one value from every provider and passes them in constructor order to newInstance, which
 * calls the BlogPostViewModel constructor. newInstance lets callers supply ready objects without
 * providers. Nothing is cached here, so whether repeated get calls share dependencies depends on
 * the providers.
 */
package pl.melrinex.blog_ui.blogpost;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;
import dagger.internal.Provider;

import pl.melrinex.base.navigator.outside.OutsideNavigator;
import pl.melrinex.blog_data.usecase.GetBlogCategoriesUseCase;
import pl.melrinex.blog_data.usecase.GetBlogPostByIdUseCase2;
import pl.melrinex.blog_data.usecase.GetRelatedPostsUseCase2;
import pl.melrinex.favorite_data.usecase.FlipProductFavoriteUseCase;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BlogPostViewModel_Factory implements Factory<BlogPostViewModel> {
  private final Provider<GetBlogCategoriesUseCase> getBlogCategoriesUseCaseProvider;

  private final Provider<GetBlogPostByIdUseCase2> getBlogPostByIdUseCase2Provider;

  private final Provider<GetRelatedPostsUseCase2> getRelatedPostsUseCase2Provider;

  // The favorite-flip use case comes from favorite_data, the only dependency here outside
  // blog_data, base and androidx.
  private final Provider<FlipProductFavoriteUseCase> flipProductFavoriteUseCaseProvider;

  // The handle is fetched on each get call, so each ViewModel receives what this provider returns
  // at that moment.
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<OutsideNavigator> outsideNavigatorProvider;

  private BlogPostViewModel_Factory(
      Provider<GetBlogCategoriesUseCase> getBlogCategoriesUseCaseProvider,
      Provider<GetBlogPostByIdUseCase2> getBlogPostByIdUseCase2Provider,
      Provider<GetRelatedPostsUseCase2> getRelatedPostsUseCase2Provider,
      Provider<FlipProductFavoriteUseCase> flipProductFavoriteUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<OutsideNavigator> outsideNavigatorProvider) {
    this.getBlogCategoriesUseCaseProvider = getBlogCategoriesUseCaseProvider;
    this.getBlogPostByIdUseCase2Provider = getBlogPostByIdUseCase2Provider;
    this.getRelatedPostsUseCase2Provider = getRelatedPostsUseCase2Provider;
    this.flipProductFavoriteUseCaseProvider = flipProductFavoriteUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.outsideNavigatorProvider = outsideNavigatorProvider;
  }

  @Override
  public BlogPostViewModel get() {
    // Providers are read left to right; if any get throws, no ViewModel is built and the exception
    // propagates to the caller.
    return newInstance(getBlogCategoriesUseCaseProvider.get(), getBlogPostByIdUseCase2Provider.get(), getRelatedPostsUseCase2Provider.get(), flipProductFavoriteUseCaseProvider.get(), savedStateHandleProvider.get(), outsideNavigatorProvider.get());
  }

  // Only stores the providers; no dependency is requested until get is called.
  public static BlogPostViewModel_Factory create(
      Provider<GetBlogCategoriesUseCase> getBlogCategoriesUseCaseProvider,
      Provider<GetBlogPostByIdUseCase2> getBlogPostByIdUseCase2Provider,
      Provider<GetRelatedPostsUseCase2> getRelatedPostsUseCase2Provider,
      Provider<FlipProductFavoriteUseCase> flipProductFavoriteUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<OutsideNavigator> outsideNavigatorProvider) {
    return new BlogPostViewModel_Factory(getBlogCategoriesUseCaseProvider, getBlogPostByIdUseCase2Provider, getRelatedPostsUseCase2Provider, flipProductFavoriteUseCaseProvider, savedStateHandleProvider, outsideNavigatorProvider);
  }

  // Argument order must match the BlogPostViewModel constructor; all six parameter types differ,
  // so a reordering there shows up as a compile error.
  public static BlogPostViewModel newInstance(GetBlogCategoriesUseCase getBlogCategoriesUseCase,
      GetBlogPostByIdUseCase2 getBlogPostByIdUseCase2,
      GetRelatedPostsUseCase2 getRelatedPostsUseCase2,
      FlipProductFavoriteUseCase flipProductFavoriteUseCase, SavedStateHandle savedStateHandle,
      OutsideNavigator outsideNavigator) {
    return new BlogPostViewModel(getBlogCategoriesUseCase, getBlogPostByIdUseCase2, getRelatedPostsUseCase2, flipProductFavoriteUseCase, savedStateHandle, outsideNavigator);
  }
}
