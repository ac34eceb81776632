package pl.melrinex.cart_data.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;
import pl.melrinex.cart_data.usecase.GetCartUseCase;
import pl.melrinex.cart_data.usecase.GetCartUseCaseImpl;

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
public final class CartDataModule_ProvidesGetCartUseCaseFactory implements Factory<GetCartUseCase> {
  private final Provider<GetCartUseCaseImpl> useCaseProvider;

  private CartDataModule_ProvidesGetCartUseCaseFactory(
      Provider<GetCartUseCaseImpl> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public GetCartUseCase get() {
    return providesGetCartUseCase(useCaseProvider.get());
  }

  public static CartDataModule_ProvidesGetCartUseCaseFactory create(
      Provider<GetCartUseCaseImpl> useCaseProvider) {
    return new CartDataModule_ProvidesGetCartUseCaseFactory(useCaseProvider);
  }

  public static GetCartUseCase providesGetCartUseCase(GetCartUseCaseImpl useCase) {
    return Preconditions.checkNotNullFromProvides(CartDataModule.INSTANCE.providesGetCartUseCase(useCase));
  }
}
