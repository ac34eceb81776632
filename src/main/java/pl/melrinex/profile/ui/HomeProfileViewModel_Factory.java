/*
 * Builds HomeProfileViewModel objects from six dependency providers. create stores the providers,
 * and each get call resolves all six and passes them to newInstance, which calls the constructor
 * with the arguments in the same order. newInstance can also be called directly with ready
 * objects, which skips the providers.
 */
package pl.melrinex.profile.ui;

import dagger.internal.Factory;
import dagger.internal.Provider;

import pl.melrinex.base.env.Environment;
import pl.melrinex.base.navigator.outside.OutsideNavigator;
import pl.melrinex.base.store.UserPresence;
import pl.melrinex.base.version.VersionProvider;
import pl.melrinex.cache.usecase.CounterUseCase;
import pl.melrinex.config.brand.usecase.BrandModulesUseCase;

public final class HomeProfileViewModel_Factory implements Factory<HomeProfileViewModel> {
  private final Provider<CounterUseCase> counterUseCaseProvider;

  private final Provider<BrandModulesUseCase> brandModulesUseCaseProvider;

  private final Provider<UserPresence> userPresenceProvider;

  private final Provider<OutsideNavigator> outsideNavigatorProvider;

  /**
   * Unlike the other fields, this name has no Provider suffix, yet it still holds a Provider of
   * VersionProvider, not a VersionProvider.
   */
  private final Provider<VersionProvider> versionProvider;

  private final Provider<Environment> environmentProvider;

  private HomeProfileViewModel_Factory(Provider<CounterUseCase> counterUseCaseProvider,
      Provider<BrandModulesUseCase> brandModulesUseCaseProvider,
      Provider<UserPresence> userPresenceProvider,
      Provider<OutsideNavigator> outsideNavigatorProvider,
      Provider<VersionProvider> versionProvider, Provider<Environment> environmentProvider) {
    this.counterUseCaseProvider = counterUseCaseProvider;
    this.brandModulesUseCaseProvider = brandModulesUseCaseProvider;
    this.userPresenceProvider = userPresenceProvider;
    this.outsideNavigatorProvider = outsideNavigatorProvider;
    this.versionProvider = versionProvider;
    this.environmentProvider = environmentProvider;
  }

  @Override
  public HomeProfileViewModel get() {
    // All six providers are queried on every call, in constructor order. Adding or removing a
    // dependency means changing the fields, the private constructor, create, newInstance and this
    // line together, or the factory and view model fall out of step.
    return newInstance(counterUseCaseProvider.get(), brandModulesUseCaseProvider.get(), userPresenceProvider.get(), outsideNavigatorProvider.get(), versionProvider.get(), environmentProvider.get());
  }

  public static HomeProfileViewModel_Factory create(
      Provider<CounterUseCase> counterUseCaseProvider,
      Provider<BrandModulesUseCase> brandModulesUseCaseProvider,
      Provider<UserPresence> userPresenceProvider,
      Provider<OutsideNavigator> outsideNavigatorProvider,
      Provider<VersionProvider> versionProvider, Provider<Environment> environmentProvider) {
    return new HomeProfileViewModel_Factory(counterUseCaseProvider, brandModulesUseCaseProvider, userPresenceProvider, outsideNavigatorProvider, versionProvider, environmentProvider);
  }

  /**
   * The parameters must follow the order of the HomeProfileViewModel constructor. Each one has a
   * distinct type, so a wrong order fails to compile and cannot silently swap values.
   */
  public static HomeProfileViewModel newInstance(CounterUseCase counterUseCase,
      BrandModulesUseCase brandModulesUseCase, UserPresence userPresence,
      OutsideNavigator outsideNavigator, VersionProvider versionProvider,
      Environment environment) {
    return new HomeProfileViewModel(counterUseCase, brandModulesUseCase, userPresence, outsideNavigator, versionProvider, environment);
  }
}
