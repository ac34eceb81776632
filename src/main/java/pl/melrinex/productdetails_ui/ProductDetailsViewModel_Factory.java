/*
 * Creates a ProductDetailsViewModel from seven dependencies: the product details, blog category
 * and latest links use cases, the favorite flip, cart modification and counter use cases, and a
 * coroutine dispatcher. The constructor stores one provider per dependency, and get resolves all
 * seven before calling newInstance. create is the only public way to build the factory.
 * newInstance is the direct path when the caller already holds resolved values.
 */
package pl.melrinex.productdetails_ui;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import pl.melrinex.blog_data.usecase.GetBlogCategoriesUseCase;
import pl.melrinex.cache.usecase.CounterUseCase;
import pl.melrinex.cart_data.usecase.ModifyCartUseCase;
import pl.melrinex.favorite_data.usecase.FlipProductFavoriteUseCase;
import pl.melrinex.productdetails_data.usecase.ProductDetailsUseCase;
import pl.melrinex.ytlinks_data.usecase.GetLatestYtLinksUseCase;

public final class ProductDetailsViewModel_Factory implements Factory<ProductDetailsViewModel> {
  /**
   * Each field holds a provider rather than a value, so nothing is resolved until get runs, and
   * every get asks each provider again.
   */
  private final Provider<ProductDetailsUseCase> productDetailsUseCaseProvider;

  private final Provider<GetBlogCategoriesUseCase> getBlogCategoriesUseCaseProvider;

  private final Provider<GetLatestYtLinksUseCase> getLatestYtLinksUseCaseProvider;

  private final Provider<FlipProductFavoriteUseCase> flipProductFavoriteUseCaseProvider;

  private final Provider<ModifyCartUseCase> modifyCartUseCaseProvider;

  private final Provider<CounterUseCase> counterUseCaseProvider;

  /**
   * The dispatcher is passed to the view model as it is; this factory does not choose one.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private ProductDetailsViewModel_Factory(
      Provider<ProductDetailsUseCase> productDetailsUseCaseProvider,
      Provider<GetBlogCategoriesUseCase> getBlogCategoriesUseCaseProvider,
      Provider<GetLatestYtLinksUseCase> getLatestYtLinksUseCaseProvider,
      Provider<FlipProductFavoriteUseCase> flipProductFavoriteUseCaseProvider,
      Provider<ModifyCartUseCase> modifyCartUseCaseProvider,
      Provider<CounterUseCase> counterUseCaseProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.productDetailsUseCaseProvider = productDetailsUseCaseProvider;
    this.getBlogCategoriesUseCaseProvider = getBlogCategoriesUseCaseProvider;
    this.getLatestYtLinksUseCaseProvider = getLatestYtLinksUseCaseProvider;
    this.flipProductFavoriteUseCaseProvider = flipProductFavoriteUseCaseProvider;
    this.modifyCartUseCaseProvider = modifyCartUseCaseProvider;
    this.counterUseCaseProvider = counterUseCaseProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public ProductDetailsViewModel get() {
    // Providers are queried left to right in the same order as newInstance's parameters. All seven
    // types differ, so a reordered argument list fails to compile instead of silently swapping
    // dependencies.
    return newInstance(productDetailsUseCaseProvider.get(), getBlogCategoriesUseCaseProvider.get(), getLatestYtLinksUseCaseProvider.get(), flipProductFavoriteUseCaseProvider.get(), modifyCartUseCaseProvider.get(), counterUseCaseProvider.get(), ioDispatcherProvider.get());
  }

  public static ProductDetailsViewModel_Factory create(
      Provider<ProductDetailsUseCase> productDetailsUseCaseProvider,
      Provider<GetBlogCategoriesUseCase> getBlogCategoriesUseCaseProvider,
      Provider<GetLatestYtLinksUseCase> getLatestYtLinksUseCaseProvider,
      Provider<FlipProductFavoriteUseCase> flipProductFavoriteUseCaseProvider,
      Provider<ModifyCartUseCase> modifyCartUseCaseProvider,
      Provider<CounterUseCase> counterUseCaseProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    // create takes the same seven providers in the same order as the private constructor and
    // passes them through unchanged.
    return new ProductDetailsViewModel_Factory(productDetailsUseCaseProvider, getBlogCategoriesUseCaseProvider, getLatestYtLinksUseCaseProvider, flipProductFavoriteUseCaseProvider, modifyCartUseCaseProvider, counterUseCaseProvider, ioDispatcherProvider);
  }

  public static ProductDetailsViewModel newInstance(
      ProductDetailsUseCase productDetailsUseCase,
      GetBlogCategoriesUseCase getBlogCategoriesUseCase,
      GetLatestYtLinksUseCase getLatestYtLinksUseCase,
      FlipProductFavoriteUseCase flipProductFavoriteUseCase, ModifyCartUseCase modifyCartUseCase,
      CounterUseCase counterUseCase, CoroutineDispatcher ioDispatcher) {
    // The arguments are not checked here; whatever the providers returned goes straight to the
    // view model constructor.
    return new ProductDetailsViewModel(productDetailsUseCase, getBlogCategoriesUseCase, getLatestYtLinksUseCase, flipProductFavoriteUseCase, modifyCartUseCase, counterUseCase, ioDispatcher);
  }
}
