/*
 * Registers RegisterSuccessViewModel with Hilt through two Dagger modules: BindsModule maps the
 * class key to the view model under HiltViewModelMap, and KeyModule records the same key in the
 * key set.
 */
package pl.melrinex.login_ui.ui.email.register.step7success;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.LazyClassKey;

public final class RegisterSuccessViewModel_HiltModules {
  /**
   * Private constructors keep this holder and its modules from being instantiated.
   */
  private RegisterSuccessViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(RegisterSuccessViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(RegisterSuccessViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(RegisterSuccessViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the presence of the key matters; the value is always true.
      return true;
    }
  }
}
