/*
 * Registers UserEditEmailViewModel through Dagger multibindings. KeyModule contributes the class
 * name to a set of strings, and BindsModule puts the view model into a ViewModel map under that
 * same string key.
 */
package pl.melrinex.user_ui.email;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class UserEditEmailViewModel_HiltModules {
  private UserEditEmailViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "pl.melrinex.user_ui.email.UserEditEmailViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("pl.melrinex.user_ui.email.UserEditEmailViewModel")
    public abstract ViewModel binds(UserEditEmailViewModel vm);
  }
}
