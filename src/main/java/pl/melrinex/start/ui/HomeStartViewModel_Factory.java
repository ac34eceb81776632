/*
 * Builds a HomeStartViewModel for Dagger from seven dependency providers. create stores the
 * providers once. Each later get() asks every provider for a value, in constructor order, and
 * passes them to newInstance, which calls the view model constructor directly. newInstance can
 * also be called on its own with ready-made values, which skips the providers entirely.
 */
package pl.melrinex.start.ui;

import dagger.internal.Factory;
import dagger.internal.Provider;

import pl.melrinex.base.navigator.outside.OutsideNavigator;
import pl.melrinex.base.store.UserPresence;
import pl.melrinex.cache.usecase.CounterUseCase;
import pl.melrinex.config.brand.usecase.BrandModulesUseCase;
import pl.melrinex.favorite_data.usecase.FlipProductFavoriteUseCase;
import pl.melrinex.product_api.ProductApi;
import pl.melrinex.start.start_data.usecase.StartUseCase;

public final class HomeStartViewModel_Factory implements Factory<HomeStartViewModel> {
  /**
   * The factory holds providers rather than their values, so each get() resolves dependencies at
   * call time. Each provider's own scoping decides whether a dependency instance is reused across
   * view models.
   */
  private final Provider<StartUseCase> startUseCaseProvider;

  private final Provider<FlipProductFavoriteUseCase> flipProductFavoriteUseCaseProvider;

  private final Provider<BrandModulesUseCase> brandModulesUseCaseProvider;

  private final Provider<CounterUseCase> counterUseCaseProvider;

  private final Provider<ProductApi> productApiProvider;

  private final Provider<UserPresence> userPresenceProvider;

  private final Provider<OutsideNavigator> outsideNavigatorProvider;

  /**
   * The constructor is private, so instances come only from create. Each provider must match the
   * HomeStartViewModel constructor parameter in the same position, because get() forwards them by
   * position.
   */
  private HomeStartViewModel_Factory(Provider<StartUseCase> startUseCaseProvider,
      Provider<FlipProductFavoriteUseCase> flipProductFavoriteUseCaseProvider,
      Provider<BrandModulesUseCase> brandModulesUseCaseProvider,
      Provider<CounterUseCase> counterUseCaseProvider, Provider<ProductApi> productApiProvider,
      Provider<UserPresence> userPresenceProvider,
      Provider<OutsideNavigator> outsideNavigatorProvider) {
    this.startUseCaseProvider = startUseCaseProvider;
    this.flipProductFavoriteUseCaseProvider = flipProductFavoriteUseCaseProvider;
    this.brandModulesUseCaseProvider = brandModulesUseCaseProvider;
    this.counterUseCaseProvider = counterUseCaseProvider;
    this.productApiProvider = productApiProvider;
    this.userPresenceProvider = userPresenceProvider;
    this.outsideNavigatorProvider = outsideNavigatorProvider;
  }

  @Override
  public HomeStartViewModel get() {
    // Each call builds a new HomeStartViewModel. Providers are read left to right, so a provider
    // that throws stops the build before the constructor runs.
    return newInstance(startUseCaseProvider.get(), flipProductFavoriteUseCaseProvider.get(), brandModulesUseCaseProvider.get(), counterUseCaseProvider.get(), productApiProvider.get(), userPresenceProvider.get(), outsideNavigatorProvider.get());
  }

  /**
   * Allocates a new factory on every call and caches nothing, unlike the factories with no inputs
   * below, which reuse one holder instance.
   */
  public static HomeStartViewModel_Factory create(Provider<StartUseCase> startUseCaseProvider,
      Provider<FlipProductFavoriteUseCase> flipProductFavoriteUseCaseProvider,
      Provider<BrandModulesUseCase> brandModulesUseCaseProvider,
      Provider<CounterUseCase> counterUseCaseProvider, Provider<ProductApi> productApiProvider,
      Provider<UserPresence> userPresenceProvider,
      Provider<OutsideNavigator> outsideNavigatorProvider) {
    return new HomeStartViewModel_Factory(startUseCaseProvider, flipProductFavoriteUseCaseProvider, brandModulesUseCaseProvider, counterUseCaseProvider, productApiProvider, userPresenceProvider, outsideNavigatorProvider);
  }

  /**
   * The argument order must match the HomeStartViewModel constructor. The seven parameter types
   * all differ, so a mismatch shows up as a compile error rather than a silent swap.
   */
  public static HomeStartViewModel newInstance(StartUseCase startUseCase,
      FlipProductFavoriteUseCase flipProductFavoriteUseCase,
      BrandModulesUseCase brandModulesUseCase, CounterUseCase counterUseCase,
      ProductApi productApi, UserPresence userPresence, OutsideNavigator outsideNavigator) {
    return new HomeStartViewModel(startUseCase, flipProductFavoriteUseCase, brandModulesUseCase, counterUseCase, productApi, userPresence, outsideNavigator);
  }
}
