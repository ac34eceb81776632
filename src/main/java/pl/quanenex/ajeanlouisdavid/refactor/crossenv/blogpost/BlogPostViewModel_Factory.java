/*
 * Builds BlogPostViewModel instances from three blog use cases. create only stores the providers.
 * Each get() call pulls one value from each provider, in the constructor's parameter order:
 * categories, post by id, then related posts. It passes them to newInstance, which calls the
 * constructor directly.
 */
package pl.quanenex.ajeanlouisdavid.refactor.crossenv.blogpost;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.melrinex.blog_data.usecase.GetBlogCategoriesUseCase;
import pl.melrinex.blog_data.usecase.GetBlogPostByIdUseCase;
import pl.melrinex.blog_data.usecase.GetRelatedPostsUseCase;

@SuppressWarnings({
    "unchecked",
    "cast"
})
public final class BlogPostViewModel_Factory implements Factory<BlogPostViewModel> {
  private final Provider<GetBlogCategoriesUseCase> getBlogCategoriesUseCaseProvider;

  private final Provider<GetBlogPostByIdUseCase> getBlogPostByIdUseCaseProvider;

  private final Provider<GetRelatedPostsUseCase> getRelatedPostsUseCaseProvider;

  public BlogPostViewModel_Factory(Provider<GetBlogCategoriesUseCase> getBlogCategoriesUseCaseProvider,
      Provider<GetBlogPostByIdUseCase> getBlogPostByIdUseCaseProvider,
      Provider<GetRelatedPostsUseCase> getRelatedPostsUseCaseProvider) {
    this.getBlogCategoriesUseCaseProvider = getBlogCategoriesUseCaseProvider;
    this.getBlogPostByIdUseCaseProvider = getBlogPostByIdUseCaseProvider;
    this.getRelatedPostsUseCaseProvider = getRelatedPostsUseCaseProvider;
  }

  @Override
  public BlogPostViewModel get() {
    // Each call returns a new view model and calls get() again on all three providers.
    return newInstance(getBlogCategoriesUseCaseProvider.get(), getBlogPostByIdUseCaseProvider.get(), getRelatedPostsUseCaseProvider.get());
  }

  public static BlogPostViewModel_Factory create(
      Provider<GetBlogCategoriesUseCase> getBlogCategoriesUseCaseProvider,
      Provider<GetBlogPostByIdUseCase> getBlogPostByIdUseCaseProvider,
      Provider<GetRelatedPostsUseCase> getRelatedPostsUseCaseProvider) {
    return new BlogPostViewModel_Factory(getBlogCategoriesUseCaseProvider, getBlogPostByIdUseCaseProvider, getRelatedPostsUseCaseProvider);
  }

  // Allows construction without providers when the use cases are already available.
  public static BlogPostViewModel newInstance(GetBlogCategoriesUseCase getBlogCategoriesUseCase,
      GetBlogPostByIdUseCase getBlogPostByIdUseCase,
      GetRelatedPostsUseCase getRelatedPostsUseCase) {
    return new BlogPostViewModel(getBlogCategoriesUseCase, getBlogPostByIdUseCase, getRelatedPostsUseCase);
  }
}
