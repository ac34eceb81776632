/*
 * Registers VerifyEmailCodeViewModel in two class-keyed maps. BindsModule maps the class to the
 * view model as a ViewModel, while KeyModule adds a boolean under the same lazy class key. Because
 * both maps use the same key, their entries line up by class name.
 */
package pl.melrinex.login_ui.ui.email.register.step2verifyemailcode;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.LazyClassKey;

public final class VerifyEmailCodeViewModel_HiltModules {
  private VerifyEmailCodeViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(VerifyEmailCodeViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(VerifyEmailCodeViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(VerifyEmailCodeViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The boolean only marks the key as present; the class key carries the information.
      return true;
    }
  }
}
