/*
 * Builds UseGiftCardViewModel instances for the dependency graph by taking a UseGiftCardUseCase
 * from its provider and passing it to the view model's constructor. Callers get the factory
 * through create and then call get for each view model, while newInstance builds one directly from
 * a use case they already have.
 */
package pl.melrinex.cart_ui.giftcard.use;

import dagger.internal.Factory;
import dagger.internal.Provider;

import pl.melrinex.cart_data.usecase.UseGiftCardUseCase;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class UseGiftCardViewModel_Factory implements Factory<UseGiftCardViewModel> {
  private final Provider<UseGiftCardUseCase> useGiftCardUseCaseProvider;

  private UseGiftCardViewModel_Factory(Provider<UseGiftCardUseCase> useGiftCardUseCaseProvider) {
    this.useGiftCardUseCaseProvider = useGiftCardUseCaseProvider;
  }

  @Override
  public UseGiftCardViewModel get() {
    // The provider is asked again on every call, and newInstance always constructs a new view
    // model.
    return newInstance(useGiftCardUseCaseProvider.get());
  }

  public static UseGiftCardViewModel_Factory create(
      Provider<UseGiftCardUseCase> useGiftCardUseCaseProvider) {
    return new UseGiftCardViewModel_Factory(useGiftCardUseCaseProvider);
  }

  public static UseGiftCardViewModel newInstance(UseGiftCardUseCase useGiftCardUseCase) {
    return new UseGiftCardViewModel(useGiftCardUseCase);
  }
}
