/*
 * Declares two Dagger modules that register EmailAdditionalViewModel with Hilt. BindsModule maps
 * that class key to the view model as a ViewModel. KeyModule puts the same class key into a key
 * set.
 */
package pl.melrinex.login_ui.ui.email.login.step2additional;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.LazyClassKey;

public final class EmailAdditionalViewModel_HiltModules {
  private EmailAdditionalViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(EmailAdditionalViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(EmailAdditionalViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(EmailAdditionalViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is a constant marker; only the key's presence in the set carries meaning.
      return true;
    }
  }
}
