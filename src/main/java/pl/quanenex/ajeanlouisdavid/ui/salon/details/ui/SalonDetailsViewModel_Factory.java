/*
 * Builds SalonDetailsViewModel instances for Dagger from ten dependencies: nine use cases plus the
 * user store. The constructor or create keeps one Provider per dependency without resolving it.
 * Each get call then asks every provider for a value and passes the ten values, in a fixed order,
 * to newInstance, which calls the view model's constructor. Because lookup is deferred to get,
 * dependencies are resolved only when a view model is requested, not when the factory is built.
 */
package pl.quanenex.ajeanlouisdavid.ui.salon.details.ui;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.melrinex.blog_data.usecase.GetBlogCategoriesUseCase;
import pl.melrinex.reservation_data.salon.details.usecase.GetInfoImagesUseCase;
import pl.melrinex.reservation_data.salon.details.usecase.GetInfoOpeningHoursUseCase;
import pl.melrinex.reservation_data.salon.details.usecase.GetPriceBookListUseCase;
import pl.melrinex.reservation_data.salon.details.usecase.GetSalonByIdUseCase;
import pl.melrinex.reservation_data.salon.details.usecase.GetServicesForCityUseCase;
import pl.melrinex.reservation_data.salon.details.usecase.GetSuggestedReservationUseCase;
import pl.melrinex.user_data.store.UserStore;
import pl.melrinex.user_data.usecase.UpdateAndFetchUserUseCase;
import pl.melrinex.ytlinks_data.usecase.GetLatestYtLinksUseCase;

public final class SalonDetailsViewModel_Factory implements Factory<SalonDetailsViewModel> {
  /**
   * The ten provider fields follow the order of the view model's constructor parameters, and get
   * and newInstance keep that same order.
   */
  private final Provider<GetInfoImagesUseCase> getInfoImagesUseCaseProvider;

  private final Provider<GetInfoOpeningHoursUseCase> getInfoOpeningHoursUseCaseProvider;

  private final Provider<GetPriceBookListUseCase> getPriceBookListUseCaseProvider;

  private final Provider<UpdateAndFetchUserUseCase> updateAndFetchUserUseCaseProvider;

  private final Provider<GetServicesForCityUseCase> getServicesForCityUseCaseProvider;

  private final Provider<GetSalonByIdUseCase> getSalonByIdUseCaseProvider;

  private final Provider<GetSuggestedReservationUseCase> getSuggestedReservationUseCaseProvider;

  private final Provider<GetBlogCategoriesUseCase> getBlogCategoriesUseCaseProvider;

  private final Provider<GetLatestYtLinksUseCase> getLatestYtLinksUseCaseProvider;

  /**
   * Supplies the user store, the only dependency here that is not a use case.
   */
  private final Provider<UserStore> userStoreProvider;

  public SalonDetailsViewModel_Factory(Provider<GetInfoImagesUseCase> getInfoImagesUseCaseProvider,
      Provider<GetInfoOpeningHoursUseCase> getInfoOpeningHoursUseCaseProvider,
      Provider<GetPriceBookListUseCase> getPriceBookListUseCaseProvider,
      Provider<UpdateAndFetchUserUseCase> updateAndFetchUserUseCaseProvider,
      Provider<GetServicesForCityUseCase> getServicesForCityUseCaseProvider,
      Provider<GetSalonByIdUseCase> getSalonByIdUseCaseProvider,
      Provider<GetSuggestedReservationUseCase> getSuggestedReservationUseCaseProvider,
      Provider<GetBlogCategoriesUseCase> getBlogCategoriesUseCaseProvider,
      Provider<GetLatestYtLinksUseCase> getLatestYtLinksUseCaseProvider,
      Provider<UserStore> userStoreProvider) {
    // Only stores the providers; no dependency is created or checked at this point.
    this.getInfoImagesUseCaseProvider = getInfoImagesUseCaseProvider;
    this.getInfoOpeningHoursUseCaseProvider = getInfoOpeningHoursUseCaseProvider;
    this.getPriceBookListUseCaseProvider = getPriceBookListUseCaseProvider;
    this.updateAndFetchUserUseCaseProvider = updateAndFetchUserUseCaseProvider;
    this.getServicesForCityUseCaseProvider = getServicesForCityUseCaseProvider;
    this.getSalonByIdUseCaseProvider = getSalonByIdUseCaseProvider;
    this.getSuggestedReservationUseCaseProvider = getSuggestedReservationUseCaseProvider;
    this.getBlogCategoriesUseCaseProvider = getBlogCategoriesUseCaseProvider;
    this.getLatestYtLinksUseCaseProvider = getLatestYtLinksUseCaseProvider;
    this.userStoreProvider = userStoreProvider;
  }

  /**
   * Each call queries all ten providers once, so every call yields a new SalonDetailsViewModel.
   * Whether the dependencies inside it are shared between calls depends on how each provider is
   * scoped.
   */
  @Override
  public SalonDetailsViewModel get() {
    // Arguments are taken from the providers left to right in constructor order. Because every
    // parameter has a distinct type, a swapped pair would fail to compile rather than pass the
    // wrong object.
    return newInstance(getInfoImagesUseCaseProvider.get(), getInfoOpeningHoursUseCaseProvider.get(), getPriceBookListUseCaseProvider.get(), updateAndFetchUserUseCaseProvider.get(), getServicesForCityUseCaseProvider.get(), getSalonByIdUseCaseProvider.get(), getSuggestedReservationUseCaseProvider.get(), getBlogCategoriesUseCaseProvider.get(), getLatestYtLinksUseCaseProvider.get(), userStoreProvider.get());
  }

  /**
   * Static entry point that matches the constructor one-to-one, so a component can build the
   * factory without calling new itself.
   */
  public static SalonDetailsViewModel_Factory create(
      Provider<GetInfoImagesUseCase> getInfoImagesUseCaseProvider,
      Provider<GetInfoOpeningHoursUseCase> getInfoOpeningHoursUseCaseProvider,
      Provider<GetPriceBookListUseCase> getPriceBookListUseCaseProvider,
      Provider<UpdateAndFetchUserUseCase> updateAndFetchUserUseCaseProvider,
      Provider<GetServicesForCityUseCase> getServicesForCityUseCaseProvider,
      Provider<GetSalonByIdUseCase> getSalonByIdUseCaseProvider,
      Provider<GetSuggestedReservationUseCase> getSuggestedReservationUseCaseProvider,
      Provider<GetBlogCategoriesUseCase> getBlogCategoriesUseCaseProvider,
      Provider<GetLatestYtLinksUseCase> getLatestYtLinksUseCaseProvider,
      Provider<UserStore> userStoreProvider) {
    return new SalonDetailsViewModel_Factory(getInfoImagesUseCaseProvider, getInfoOpeningHoursUseCaseProvider, getPriceBookListUseCaseProvider, updateAndFetchUserUseCaseProvider, getServicesForCityUseCaseProvider, getSalonByIdUseCaseProvider, getSuggestedReservationUseCaseProvider, getBlogCategoriesUseCaseProvider, getLatestYtLinksUseCaseProvider, userStoreProvider);
  }

  /**
   * Builds a view model from dependencies that are already resolved, bypassing the providers
   * completely. get uses this path too.
   */
  public static SalonDetailsViewModel newInstance(GetInfoImagesUseCase getInfoImagesUseCase,
      GetInfoOpeningHoursUseCase getInfoOpeningHoursUseCase,
      GetPriceBookListUseCase getPriceBookListUseCase,
      UpdateAndFetchUserUseCase updateAndFetchUserUseCase,
      GetServicesForCityUseCase getServicesForCityUseCase, GetSalonByIdUseCase getSalonByIdUseCase,
      GetSuggestedReservationUseCase getSuggestedReservationUseCase,
      GetBlogCategoriesUseCase getBlogCategoriesUseCase,
      GetLatestYtLinksUseCase getLatestYtLinksUseCase, UserStore userStore) {
    // Passes the ten arguments unchanged to the view model constructor, in the same order as the
    // parameters.
    return new SalonDetailsViewModel(getInfoImagesUseCase, getInfoOpeningHoursUseCase, getPriceBookListUseCase, updateAndFetchUserUseCase, getServicesForCityUseCase, getSalonByIdUseCase, getSuggestedReservationUseCase, getBlogCategoriesUseCase, getLatestYtLinksUseCase, userStore);
  }
}
