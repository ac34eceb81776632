/*
 * Builds PromotionViewModel objects for Dagger: create wraps a provider of
 * GetPromotionListUseCase, and each get call takes a use case from it and passes it to
 * newInstance, which calls the view model's constructor.
 */
package pl.melrinex.promotion;

import dagger.internal.Factory;
import dagger.internal.Provider;

import pl.melrinex.promotion_data.usecase.GetPromotionListUseCase;

public final class PromotionViewModel_Factory implements Factory<PromotionViewModel> {
  private final Provider<GetPromotionListUseCase> getPromotionListUseCaseProvider;

  private PromotionViewModel_Factory(
      Provider<GetPromotionListUseCase> getPromotionListUseCaseProvider) {
    this.getPromotionListUseCaseProvider = getPromotionListUseCaseProvider;
  }

  @Override
  public PromotionViewModel get() {
    // The provider is resolved on every call, so each get returns a new PromotionViewModel, and
    // whether the use case is shared depends on that provider.
    return newInstance(getPromotionListUseCaseProvider.get());
  }

  public static PromotionViewModel_Factory create(
      Provider<GetPromotionListUseCase> getPromotionListUseCaseProvider) {
    return new PromotionViewModel_Factory(getPromotionListUseCaseProvider);
  }

  public static PromotionViewModel newInstance(GetPromotionListUseCase getPromotionListUseCase) {
    return new PromotionViewModel(getPromotionListUseCase);
  }
}
