/*
 * Builds SalonDetailsViewModel instances for Dagger from nine use cases. The injector calls create
 * once with one provider per dependency, and the private constructor stores them. Every get call
 * asks each provider for its value and hands all nine to newInstance, which runs the view model
 * constructor. The nine parameters keep one fixed order across the constructor, create,
 * newInstance and the view model constructor, so a change to that constructor must be made in each
 * of them.
 */
package pl.melrinex.reservation.salon.details.ui;

import dagger.internal.Factory;
import dagger.internal.Provider;

import pl.melrinex.blog_data.usecase.GetBlogCategoriesUseCase;
import pl.melrinex.reservation_data.salon.details.usecase.GetInfoImagesUseCase;
import pl.melrinex.reservation_data.salon.details.usecase.GetInfoOpeningHoursUseCase;
import pl.melrinex.reservation_data.salon.details.usecase.GetPriceBookListUseCase;
import pl.melrinex.reservation_data.salon.details.usecase.GetSalonByIdUseCase;
import pl.melrinex.reservation_data.salon.details.usecase.GetServicesForCityUseCase;
import pl.melrinex.reservation_data.salon.details.usecase.GetSuggestedReservationUseCase;
import pl.melrinex.reservation_data.salon.details.usecase.UpdateFavoriteSalonUseCase;
import pl.melrinex.ytlinks_data.usecase.GetLatestYtLinksUseCase;

public final class SalonDetailsViewModel_Factory implements Factory<SalonDetailsViewModel> {
  /**
   * Each provider field is final and set only once, in the constructor; get reads all of them on
   * every call.
   */
  private final Provider<GetInfoImagesUseCase> getInfoImagesUseCaseProvider;

  private final Provider<GetInfoOpeningHoursUseCase> getInfoOpeningHoursUseCaseProvider;

  private final Provider<GetPriceBookListUseCase> getPriceBookListUseCaseProvider;

  private final Provider<GetServicesForCityUseCase> getServicesForCityUseCaseProvider;

  private final Provider<GetSalonByIdUseCase> getSalonByIdUseCaseProvider;

  private final Provider<GetSuggestedReservationUseCase> getSuggestedReservationUseCaseProvider;

  /**
   * The blog and video-link use cases come from packages outside reservation_data, so this factory
   * joins bindings from three data packages into one view model.
   */
  private final Provider<GetBlogCategoriesUseCase> getBlogCategoriesUseCaseProvider;

  private final Provider<GetLatestYtLinksUseCase> getLatestYtLinksUseCaseProvider;

  private final Provider<UpdateFavoriteSalonUseCase> updateFavoriteSalonUseCaseProvider;

  /**
   * Private, so instances are only built through create.
   */
  private SalonDetailsViewModel_Factory(
      Provider<GetInfoImagesUseCase> getInfoImagesUseCaseProvider,
      Provider<GetInfoOpeningHoursUseCase> getInfoOpeningHoursUseCaseProvider,
      Provider<GetPriceBookListUseCase> getPriceBookListUseCaseProvider,
      Provider<GetServicesForCityUseCase> getServicesForCityUseCaseProvider,
      Provider<GetSalonByIdUseCase> getSalonByIdUseCaseProvider,
      Provider<GetSuggestedReservationUseCase> getSuggestedReservationUseCaseProvider,
      Provider<GetBlogCategoriesUseCase> getBlogCategoriesUseCaseProvider,
      Provider<GetLatestYtLinksUseCase> getLatestYtLinksUseCaseProvider,
      Provider<UpdateFavoriteSalonUseCase> updateFavoriteSalonUseCaseProvider) {
    this.getInfoImagesUseCaseProvider = getInfoImagesUseCaseProvider;
    this.getInfoOpeningHoursUseCaseProvider = getInfoOpeningHoursUseCaseProvider;
    this.getPriceBookListUseCaseProvider = getPriceBookListUseCaseProvider;
    this.getServicesForCityUseCaseProvider = getServicesForCityUseCaseProvider;
    this.getSalonByIdUseCaseProvider = getSalonByIdUseCaseProvider;
    this.getSuggestedReservationUseCaseProvider = getSuggestedReservationUseCaseProvider;
    this.getBlogCategoriesUseCaseProvider = getBlogCategoriesUseCaseProvider;
    this.getLatestYtLinksUseCaseProvider = getLatestYtLinksUseCaseProvider;
    this.updateFavoriteSalonUseCaseProvider = updateFavoriteSalonUseCaseProvider;
  }

  @Override
  public SalonDetailsViewModel get() {
    // Calls the nine providers in declaration order. If any provider throws, no view model is
    // built and the exception reaches the caller. If a provider returns a new object on each call,
    // then each view model gets its own use case.
    return newInstance(getInfoImagesUseCaseProvider.get(), getInfoOpeningHoursUseCaseProvider.get(), getPriceBookListUseCaseProvider.get(), getServicesForCityUseCaseProvider.get(), getSalonByIdUseCaseProvider.get(), getSuggestedReservationUseCaseProvider.get(), getBlogCategoriesUseCaseProvider.get(), getLatestYtLinksUseCaseProvider.get(), updateFavoriteSalonUseCaseProvider.get());
  }

  /**
   * Takes providers rather than instances, so dependencies are resolved only when get runs, not
   * when the factory is wired.
   */
  public static SalonDetailsViewModel_Factory create(
      Provider<GetInfoImagesUseCase> getInfoImagesUseCaseProvider,
      Provider<GetInfoOpeningHoursUseCase> getInfoOpeningHoursUseCaseProvider,
      Provider<GetPriceBookListUseCase> getPriceBookListUseCaseProvider,
      Provider<GetServicesForCityUseCase> getServicesForCityUseCaseProvider,
      Provider<GetSalonByIdUseCase> getSalonByIdUseCaseProvider,
      Provider<GetSuggestedReservationUseCase> getSuggestedReservationUseCaseProvider,
      Provider<GetBlogCategoriesUseCase> getBlogCategoriesUseCaseProvider,
      Provider<GetLatestYtLinksUseCase> getLatestYtLinksUseCaseProvider,
      Provider<UpdateFavoriteSalonUseCase> updateFavoriteSalonUseCaseProvider) {
    // Passes the nine providers straight through without resolving any of them.
    return new SalonDetailsViewModel_Factory(getInfoImagesUseCaseProvider, getInfoOpeningHoursUseCaseProvider, getPriceBookListUseCaseProvider, getServicesForCityUseCaseProvider, getSalonByIdUseCaseProvider, getSuggestedReservationUseCaseProvider, getBlogCategoriesUseCaseProvider, getLatestYtLinksUseCaseProvider, updateFavoriteSalonUseCaseProvider);
  }

  /**
   * Static entry point that builds the view model from use cases that are already resolved, with
   * no providers involved.
   */
  public static SalonDetailsViewModel newInstance(GetInfoImagesUseCase getInfoImagesUseCase,
      GetInfoOpeningHoursUseCase getInfoOpeningHoursUseCase,
      GetPriceBookListUseCase getPriceBookListUseCase,
      GetServicesForCityUseCase getServicesForCityUseCase,
      GetSalonByIdUseCase getSalonByIdUseCase,
      GetSuggestedReservationUseCase getSuggestedReservationUseCase,
      GetBlogCategoriesUseCase getBlogCategoriesUseCase,
      GetLatestYtLinksUseCase getLatestYtLinksUseCase,
      UpdateFavoriteSalonUseCase updateFavoriteSalonUseCase) {
    // The argument order mirrors the view model constructor. Because the nine parameters all have
    // different types, swapping two of them fails to compile, but adding or removing a constructor
    // parameter requires edits here, in create, in get and in the fields.
    return new SalonDetailsViewModel(getInfoImagesUseCase, getInfoOpeningHoursUseCase, getPriceBookListUseCase, getServicesForCityUseCase, getSalonByIdUseCase, getSuggestedReservationUseCase, getBlogCategoriesUseCase, getLatestYtLinksUseCase, updateFavoriteSalonUseCase);
  }
}
