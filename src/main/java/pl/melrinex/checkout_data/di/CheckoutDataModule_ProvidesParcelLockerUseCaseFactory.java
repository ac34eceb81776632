package pl.melrinex.checkout_data.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;
import pl.melrinex.checkout_api.CheckoutApi;
import pl.melrinex.checkout_data.usecase.GetParcelLockerUseCase;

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
public final class CheckoutDataModule_ProvidesParcelLockerUseCaseFactory implements Factory<GetParcelLockerUseCase> {
  private final Provider<CheckoutApi> checkoutApiProvider;

  private CheckoutDataModule_ProvidesParcelLockerUseCaseFactory(
      Provider<CheckoutApi> checkoutApiProvider) {
    this.checkoutApiProvider = checkoutApiProvider;
  }

  @Override
  public GetParcelLockerUseCase get() {
    return providesParcelLockerUseCase(checkoutApiProvider.get());
  }

  public static CheckoutDataModule_ProvidesParcelLockerUseCaseFactory create(
      Provider<CheckoutApi> checkoutApiProvider) {
    return new CheckoutDataModule_ProvidesParcelLockerUseCaseFactory(checkoutApiProvider);
  }

  public static GetParcelLockerUseCase providesParcelLockerUseCase(CheckoutApi checkoutApi) {
    return Preconditions.checkNotNullFromProvides(CheckoutDataModule.INSTANCE.providesParcelLockerUseCase(checkoutApi));
  }
}
