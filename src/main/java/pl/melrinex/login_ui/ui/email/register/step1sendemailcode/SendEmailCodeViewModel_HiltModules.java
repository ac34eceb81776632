/*
 * Declares two Dagger modules that register SendEmailCodeViewModel with Hilt. BindsModule maps
 * that class key to the view model as a ViewModel. KeyModule adds the same class key to a key set.
 */
package pl.melrinex.login_ui.ui.email.register.step1sendemailcode;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.LazyClassKey;

public final class SendEmailCodeViewModel_HiltModules {
  private SendEmailCodeViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(SendEmailCodeViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(SendEmailCodeViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SendEmailCodeViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is a constant marker; only the key's presence in the set carries meaning.
      return true;
    }
  }
}
