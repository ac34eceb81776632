package pl.melrinex.cart_data.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;
import pl.melrinex.cart_data.usecase.VerifyCheckoutUseCase;
import pl.melrinex.cart_data.usecase.VerifyCheckoutUseCaseImpl;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class CartDataModule_ProvidesVerifyCheckoutUseCaseFactory implements Factory<VerifyCheckoutUseCase> {
  private final Provider<VerifyCheckoutUseCaseImpl> useCaseProvider;

  private CartDataModule_ProvidesVerifyCheckoutUseCaseFactory(
      Provider<VerifyCheckoutUseCaseImpl> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public VerifyCheckoutUseCase get() {
    return providesVerifyCheckoutUseCase(useCaseProvider.get());
  }

  public static CartDataModule_ProvidesVerifyCheckoutUseCaseFactory create(
      Provider<VerifyCheckoutUseCaseImpl> useCaseProvider) {
    return new CartDataModule_ProvidesVerifyCheckoutUseCaseFactory(useCaseProvider);
  }

  public static VerifyCheckoutUseCase providesVerifyCheckoutUseCase(
      VerifyCheckoutUseCaseImpl useCase) {
    return Preconditions.checkNotNullFromProvides(CartDataModule.INSTANCE.providesVerifyCheckoutUseCase(useCase));
  }
}
