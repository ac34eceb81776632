/*
 * Registers ResetVerifyCodeViewModel with Hilt's view model lookup through two map entries under
 * the same class key. BindsModule maps the key to the view model, and KeyModule marks that class
 * as a Hilt view model.
 */
package pl.melrinex.login_ui.ui.reset.step1veryfycode;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.LazyClassKey;

public final class ResetVerifyCodeViewModel_HiltModules {
  private ResetVerifyCodeViewModel_HiltModules() {
  }

  @Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ResetVerifyCodeViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ResetVerifyCodeViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ResetVerifyCodeViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is only a marker: the presence of the key is what matters.
      return true;
    }
  }
}
