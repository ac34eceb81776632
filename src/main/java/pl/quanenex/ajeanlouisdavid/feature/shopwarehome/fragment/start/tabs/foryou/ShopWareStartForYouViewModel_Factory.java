/*
 * Builds ShopWareStartForYouViewModel instances from two use-case providers. get pulls one current
 * value from each provider and passes them to newInstance, which calls the constructor. create
 * wraps the providers without resolving them, so no use case is obtained until get runs.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.start.tabs.foryou;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.melrinex.blog_data.usecase.GetBlogCategoriesUseCase;
import pl.melrinex.ytlinks_data.usecase.GetLatestYtLinksUseCase;

public final class ShopWareStartForYouViewModel_Factory implements Factory<ShopWareStartForYouViewModel> {
  private final Provider<GetLatestYtLinksUseCase> getLatestYtLinksUseCaseProvider;

  private final Provider<GetBlogCategoriesUseCase> getBlogCategoriesUseCaseProvider;

  public ShopWareStartForYouViewModel_Factory(
      Provider<GetLatestYtLinksUseCase> getLatestYtLinksUseCaseProvider,
      Provider<GetBlogCategoriesUseCase> getBlogCategoriesUseCaseProvider) {
    this.getLatestYtLinksUseCaseProvider = getLatestYtLinksUseCaseProvider;
    this.getBlogCategoriesUseCaseProvider = getBlogCategoriesUseCaseProvider;
  }

  @Override
  public ShopWareStartForYouViewModel get() {
    // Both providers are resolved on each call, so every get returns a new view model. That view
    // model holds whatever use-case instances the providers hand out at that moment.
    return newInstance(getLatestYtLinksUseCaseProvider.get(), getBlogCategoriesUseCaseProvider.get());
  }

  public static ShopWareStartForYouViewModel_Factory create(
      Provider<GetLatestYtLinksUseCase> getLatestYtLinksUseCaseProvider,
      Provider<GetBlogCategoriesUseCase> getBlogCategoriesUseCaseProvider) {
    return new ShopWareStartForYouViewModel_Factory(getLatestYtLinksUseCaseProvider, getBlogCategoriesUseCaseProvider);
  }

  /**
   * The arguments go to the constructor in this order: the links use case first, then the blog
   * categories use case. This lets callers build the view model without going through providers.
   */
  public static ShopWareStartForYouViewModel newInstance(
      GetLatestYtLinksUseCase getLatestYtLinksUseCase, GetBlogCategoriesUseCase getBlogCategoriesUseCase) {
    return new ShopWareStartForYouViewModel(getLatestYtLinksUseCase, getBlogCategoriesUseCase);
  }
}
