/*
 * Registers AppleVerifyPhoneViewModel in Hilt's view model map. BindsModule adds it as a ViewModel
 * under its lazy class key, and KeyModule adds the same key to the key set.
 */
package pl.melrinex.login_ui.ui.social.apple.step2verifyphonecode;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.LazyClassKey;

public final class AppleVerifyPhoneViewModel_HiltModules {
  private AppleVerifyPhoneViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(AppleVerifyPhoneViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(AppleVerifyPhoneViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AppleVerifyPhoneViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is a constant; only the key's presence in the set matters.
      return true;
    }
  }
}
