/*
 * Builds BlogViewModel instances from a categories use case and a blog API, each taken from its
 * own provider. get resolves both providers and constructs a view model. newInstance takes ready
 * values, so a caller can construct one without any provider. create and the constructor only
 * store the providers.
 */
package pl.melrinex.blog_ui;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.melrinex.blog_api.BlogApi;
import pl.melrinex.blog_data.usecase.GetBlogCategoriesUseCase;

public final class BlogViewModel_Factory implements Factory<BlogViewModel> {
  private final Provider<GetBlogCategoriesUseCase> getBlogCategoriesUseCaseProvider;

  private final Provider<BlogApi> blogApiProvider;

  public BlogViewModel_Factory(
      Provider<GetBlogCategoriesUseCase> getBlogCategoriesUseCaseProvider,
      Provider<BlogApi> blogApiProvider) {
    this.getBlogCategoriesUseCaseProvider = getBlogCategoriesUseCaseProvider;
    this.blogApiProvider = blogApiProvider;
  }

  @Override
  public BlogViewModel get() {
    // Both providers are asked again on every get, and a new view model is constructed each time.
    return newInstance(getBlogCategoriesUseCaseProvider.get(), blogApiProvider.get());
  }

  public static BlogViewModel_Factory create(
      Provider<GetBlogCategoriesUseCase> getBlogCategoriesUseCaseProvider,
      Provider<BlogApi> blogApiProvider) {
    return new BlogViewModel_Factory(getBlogCategoriesUseCaseProvider, blogApiProvider);
  }

  /**
   * Argument order matches the BlogViewModel constructor: the use case first, then the API.
   */
  public static BlogViewModel newInstance(GetBlogCategoriesUseCase getBlogCategoriesUseCase,
      BlogApi blogApi) {
    return new BlogViewModel(getBlogCategoriesUseCase, blogApi);
  }
}
