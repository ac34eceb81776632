/*
 * Builds GiftCardViewModel instances for the dependency graph by taking a VerifyGiftCardUseCase
 * from its provider and passing it to the view model's constructor. Callers get the factory
 * through create and then call get for each view model, while newInstance builds one directly from
 * a use case they already have.
 */
package pl.melrinex.cart_ui.giftcard.enter;

import dagger.internal.Factory;
import dagger.internal.Provider;

import pl.melrinex.cart_data.usecase.VerifyGiftCardUseCase;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GiftCardViewModel_Factory implements Factory<GiftCardViewModel> {
  private final Provider<VerifyGiftCardUseCase> verifyGiftCardUseCaseProvider;

  private GiftCardViewModel_Factory(
      Provider<VerifyGiftCardUseCase> verifyGiftCardUseCaseProvider) {
    this.verifyGiftCardUseCaseProvider = verifyGiftCardUseCaseProvider;
  }

  @Override
  public GiftCardViewModel get() {
    // The provider is asked again on every call, and newInstance always constructs a new view
    // model.
    return newInstance(verifyGiftCardUseCaseProvider.get());
  }

  public static GiftCardViewModel_Factory create(
      Provider<VerifyGiftCardUseCase> verifyGiftCardUseCaseProvider) {
    return new GiftCardViewModel_Factory(verifyGiftCardUseCaseProvider);
  }

  public static GiftCardViewModel newInstance(VerifyGiftCardUseCase verifyGiftCardUseCase) {
    return new GiftCardViewModel(verifyGiftCardUseCase);
  }
}
