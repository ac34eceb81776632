/*
 * Registers PhonePasswordViewModel in Hilt's view model map. BindsModule maps the class key to the
 * view model as a ViewModel. KeyModule adds the same key with the value true to the key set, so
 * the view model can be found by class.
 */
package pl.melrinex.login_ui.ui.email.register.step5b_loginphone;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.LazyClassKey;

public final class PhonePasswordViewModel_HiltModules {
  private PhonePasswordViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(PhonePasswordViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(PhonePasswordViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The returned value is always true; only the presence of the key in the set is used.
     */
    @Provides
    @IntoMap
    @LazyClassKey(PhonePasswordViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
