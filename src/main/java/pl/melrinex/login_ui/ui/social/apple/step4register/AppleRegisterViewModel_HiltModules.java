/*
 * Registers AppleRegisterViewModel with Hilt under its class as a lazy map key. KeyModule puts a
 * true marker into the key-set map. BindsModule exposes the concrete view model as ViewModel in
 * the view model map under that same key.
 */
package pl.melrinex.login_ui.ui.social.apple.step4register;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.LazyClassKey;

public final class AppleRegisterViewModel_HiltModules {
  private AppleRegisterViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AppleRegisterViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(AppleRegisterViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(AppleRegisterViewModel vm);
  }
}
