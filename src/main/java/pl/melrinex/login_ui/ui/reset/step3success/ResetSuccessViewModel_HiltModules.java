/*
 * Registers ResetSuccessViewModel with Hilt's view model lookup under one lazy class key.
 * BindsModule maps that key to the view model typed as ViewModel, and KeyModule puts the same key
 * into the key set, so both entries must use the identical key.
 */
package pl.melrinex.login_ui.ui.reset.step3success;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.LazyClassKey;

public final class ResetSuccessViewModel_HiltModules {
  private ResetSuccessViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ResetSuccessViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ResetSuccessViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ResetSuccessViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key's presence in the set matters, so the value is always true.
      return true;
    }
  }
}
