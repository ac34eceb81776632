package pl.melrinex.cart_data.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;
import pl.melrinex.cart_data.usecase.ModifyCartUseCase;
import pl.melrinex.cart_data.usecase.ModifyCartUseCaseImpl;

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
public final class CartDataModule_ProvidesGetModifyUseCaseFactory implements Factory<ModifyCartUseCase> {
  private final Provider<ModifyCartUseCaseImpl> useCaseProvider;

  private CartDataModule_ProvidesGetModifyUseCaseFactory(
      Provider<ModifyCartUseCaseImpl> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public ModifyCartUseCase get() {
    return providesGetModifyUseCase(useCaseProvider.get());
  }

  public static CartDataModule_ProvidesGetModifyUseCaseFactory create(
      Provider<ModifyCartUseCaseImpl> useCaseProvider) {
    return new CartDataModule_ProvidesGetModifyUseCaseFactory(useCaseProvider);
  }

  public static ModifyCartUseCase providesGetModifyUseCase(ModifyCartUseCaseImpl useCase) {
    return Preconditions.checkNotNullFromProvides(CartDataModule.INSTANCE.providesGetModifyUseCase(useCase));
  }
}
