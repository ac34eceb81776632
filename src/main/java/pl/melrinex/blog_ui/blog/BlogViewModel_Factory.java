/*
 * Builds BlogViewModel instances from four providers: create only stores them, and each get call
 * takes one value from every provider and hands them to newInstance, which calls the constructor.
 * newInstance can also be called directly with ready objects, bypassing the providers. Nothing is
 * cached here, so whether two ViewModels share dependencies depends on the providers.
 */
package pl.melrinex.blog_ui.blog;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;
import dagger.internal.Provider;

import pl.melrinex.base.navigator.outside.OutsideNavigator;
import pl.melrinex.blog_api.BlogApi;
import pl.melrinex.blog_data.usecase.GetBlogCategoriesUseCase;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BlogViewModel_Factory implements Factory<BlogViewModel> {
  private final Provider<GetBlogCategoriesUseCase> getBlogCategoriesUseCaseProvider;

  private final Provider<BlogApi> blogApiProvider;

  // The handle is fetched on each get call, so each ViewModel receives whatever this provider
  // returns at that moment.
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<OutsideNavigator> outsideNavigatorProvider;

  private BlogViewModel_Factory(Provider<GetBlogCategoriesUseCase> getBlogCategoriesUseCaseProvider,
      Provider<BlogApi> blogApiProvider, Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<OutsideNavigator> outsideNavigatorProvider) {
    this.getBlogCategoriesUseCaseProvider = getBlogCategoriesUseCaseProvider;
    this.blogApiProvider = blogApiProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.outsideNavigatorProvider = outsideNavigatorProvider;
  }

  @Override
  public BlogViewModel get() {
    // Providers are read left to right in constructor order; if any get throws, no ViewModel is
    // built and the exception propagates.
    return newInstance(getBlogCategoriesUseCaseProvider.get(), blogApiProvider.get(), savedStateHandleProvider.get(), outsideNavigatorProvider.get());
  }

  public static BlogViewModel_Factory create(
      Provider<GetBlogCategoriesUseCase> getBlogCategoriesUseCaseProvider,
      Provider<BlogApi> blogApiProvider, Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<OutsideNavigator> outsideNavigatorProvider) {
    return new BlogViewModel_Factory(getBlogCategoriesUseCaseProvider, blogApiProvider, savedStateHandleProvider, outsideNavigatorProvider);
  }

  public static BlogViewModel newInstance(GetBlogCategoriesUseCase getBlogCategoriesUseCase,
      BlogApi blogApi, SavedStateHandle savedStateHandle, OutsideNavigator outsideNavigator) {
    return new BlogViewModel(getBlogCategoriesUseCase, blogApi, savedStateHandle, outsideNavigator);
  }
}
