/*
 * Registers VerifyPhoneCodeViewModel in Hilt's view model map in two parts. BindsModule maps the
 * class key to the view model, typed as ViewModel. KeyModule adds the same key with the value true
 * to the key set, so the map can be queried by class.
 */
package pl.melrinex.login_ui.ui.email.register.step4verifyphonecode;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.LazyClassKey;

public final class VerifyPhoneCodeViewModel_HiltModules {
  private VerifyPhoneCodeViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(VerifyPhoneCodeViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(VerifyPhoneCodeViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The value is always true, so only the presence of the key in the set carries meaning.
     */
    @Provides
    @IntoMap
    @LazyClassKey(VerifyPhoneCodeViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
