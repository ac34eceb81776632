/*
 * Supplies GetActiveVoucherCountUseCase by taking a GetActiveVoucherCountUseCaseImpl from its
 * provider and passing it to providesGetActiveVoucherCountUseCase on VoucherModule. The interface
 * type is therefore bound to whatever that module method returns. get() runs this chain on every
 * call, and the static method can be used alone when an impl is already at hand.
 */
package pl.melrinex.voucher_data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.melrinex.voucher_data.usecase.GetActiveVoucherCountUseCase;
import pl.melrinex.voucher_data.usecase.GetActiveVoucherCountUseCaseImpl;

public final class VoucherModule_ProvidesGetActiveVoucherCountUseCaseFactory implements Factory<GetActiveVoucherCountUseCase> {
  private final Provider<GetActiveVoucherCountUseCaseImpl> useCaseProvider;

  public VoucherModule_ProvidesGetActiveVoucherCountUseCaseFactory(
      Provider<GetActiveVoucherCountUseCaseImpl> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public GetActiveVoucherCountUseCase get() {
    return providesGetActiveVoucherCountUseCase(useCaseProvider.get());
  }

  public static VoucherModule_ProvidesGetActiveVoucherCountUseCaseFactory create(
      Provider<GetActiveVoucherCountUseCaseImpl> useCaseProvider) {
    return new VoucherModule_ProvidesGetActiveVoucherCountUseCaseFactory(useCaseProvider);
  }

  public static GetActiveVoucherCountUseCase providesGetActiveVoucherCountUseCase(
      GetActiveVoucherCountUseCaseImpl useCase) {
    // A null from the module method is not passed on, because checkNotNullFromProvides throws
    // instead.
    return Preconditions.checkNotNullFromProvides(VoucherModule.INSTANCE.providesGetActiveVoucherCountUseCase(useCase));
  }
}
