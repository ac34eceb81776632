/*
 * Builds ResetVerifyCodeViewModel instances for Dagger from six dependency providers. create only
 * stores the providers. Each get() then pulls one value from every provider and hands them to
 * newInstance, which calls the view model constructor directly. The factory holds no other state,
 * so each get() produces a new view model.
 */
package pl.melrinex.login_ui.ui.reset.step1veryfycode;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;
import dagger.internal.Provider;

import pl.melrinex.base.env.Environment;
import pl.melrinex.base.navigator.inside.InsideNavigator;
import pl.melrinex.base.navigator.outside.OutsideNavigator;
import pl.melrinex.login_data.usecase.reset.ResetPasswordUseCase;
import pl.melrinex.uat_data.usecase.UatEmailCodeUseCase;

public final class ResetVerifyCodeViewModel_Factory implements Factory<ResetVerifyCodeViewModel> {
  /**
   * Providers are kept instead of values so that each get() asks them again; whether a shared or a
   * fresh object comes back depends on how that binding is scoped, not on this class.
   */
  private final Provider<ResetPasswordUseCase> resetPasswordUseCaseProvider;

  private final Provider<UatEmailCodeUseCase> uatEmailCodeUseCaseProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<Environment> environmentProvider;

  private final Provider<InsideNavigator> insideNavigatorProvider;

  private final Provider<OutsideNavigator> outsideNavigatorProvider;

  /**
   * Private so that instances come from create; it only stores the references and calls no
   * provider.
   */
  private ResetVerifyCodeViewModel_Factory(Provider<ResetPasswordUseCase> resetPasswordUseCaseProvider,
      Provider<UatEmailCodeUseCase> uatEmailCodeUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<Environment> environmentProvider, Provider<InsideNavigator> insideNavigatorProvider,
      Provider<OutsideNavigator> outsideNavigatorProvider) {
    this.resetPasswordUseCaseProvider = resetPasswordUseCaseProvider;
    this.uatEmailCodeUseCaseProvider = uatEmailCodeUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.environmentProvider = environmentProvider;
    this.insideNavigatorProvider = insideNavigatorProvider;
    this.outsideNavigatorProvider = outsideNavigatorProvider;
  }

  @Override
  public ResetVerifyCodeViewModel get() {
    // Every provider is asked once per call, left to right; if one throws, no view model is built.
    return newInstance(resetPasswordUseCaseProvider.get(), uatEmailCodeUseCaseProvider.get(), savedStateHandleProvider.get(), environmentProvider.get(), insideNavigatorProvider.get(), outsideNavigatorProvider.get());
  }

  public static ResetVerifyCodeViewModel_Factory create(
      Provider<ResetPasswordUseCase> resetPasswordUseCaseProvider,
      Provider<UatEmailCodeUseCase> uatEmailCodeUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<Environment> environmentProvider, Provider<InsideNavigator> insideNavigatorProvider,
      Provider<OutsideNavigator> outsideNavigatorProvider) {
    return new ResetVerifyCodeViewModel_Factory(resetPasswordUseCaseProvider, uatEmailCodeUseCaseProvider, savedStateHandleProvider, environmentProvider, insideNavigatorProvider, outsideNavigatorProvider);
  }

  /**
   * Lets a caller that already holds the dependencies skip the providers; it adds no checks, so a
   * null argument reaches the constructor as is.
   */
  public static ResetVerifyCodeViewModel newInstance(ResetPasswordUseCase resetPasswordUseCase,
      UatEmailCodeUseCase uatEmailCodeUseCase, SavedStateHandle savedStateHandle,
      Environment environment, InsideNavigator insideNavigator, OutsideNavigator outsideNavigator) {
    return new ResetVerifyCodeViewModel(resetPasswordUseCase, uatEmailCodeUseCase, savedStateHandle, environment, insideNavigator, outsideNavigator);
  }
}
