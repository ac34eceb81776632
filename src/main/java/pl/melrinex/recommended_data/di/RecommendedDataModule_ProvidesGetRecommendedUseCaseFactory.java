/*
 * Supplies a GetRecommendedUseCase by resolving a ModifyCartUseCase and a RecommendedApi from
 * their providers and passing both to the module's providesGetRecommendedUseCase. create only
 * stores the providers. Every get call resolves both again, the cart use case first and then the
 * API.
 */
package pl.melrinex.recommended_data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import pl.melrinex.cart_data.usecase.ModifyCartUseCase;
import pl.melrinex.recommended_api.RecommendedApi;
import pl.melrinex.recommended_data.usecase.GetRecommendedUseCase;

public final class RecommendedDataModule_ProvidesGetRecommendedUseCaseFactory implements Factory<GetRecommendedUseCase> {
  private final Provider<ModifyCartUseCase> modifyCartUseCaseProvider;

  private final Provider<RecommendedApi> recommendedApiProvider;

  private RecommendedDataModule_ProvidesGetRecommendedUseCaseFactory(
      Provider<ModifyCartUseCase> modifyCartUseCaseProvider,
      Provider<RecommendedApi> recommendedApiProvider) {
    this.modifyCartUseCaseProvider = modifyCartUseCaseProvider;
    this.recommendedApiProvider = recommendedApiProvider;
  }

  @Override
  public GetRecommendedUseCase get() {
    return providesGetRecommendedUseCase(modifyCartUseCaseProvider.get(), recommendedApiProvider.get());
  }

  public static RecommendedDataModule_ProvidesGetRecommendedUseCaseFactory create(
      Provider<ModifyCartUseCase> modifyCartUseCaseProvider,
      Provider<RecommendedApi> recommendedApiProvider) {
    return new RecommendedDataModule_ProvidesGetRecommendedUseCaseFactory(modifyCartUseCaseProvider, recommendedApiProvider);
  }

  /**
   * Static entry for callers that already hold both dependencies.
   */
  public static GetRecommendedUseCase providesGetRecommendedUseCase(
      ModifyCartUseCase modifyCartUseCase, RecommendedApi recommendedApi) {
    // checkNotNullFromProvides throws if the module method returns null, so a missing use case
    // fails when it is provided rather than at first use.
    return Preconditions.checkNotNullFromProvides(RecommendedDataModule.INSTANCE.providesGetRecommendedUseCase(modifyCartUseCase, recommendedApi));
  }
}
