/*
 * Registers GoogleSuccessViewModel with Hilt's view model lookup. BindsModule puts the injected
 * instance into a ViewModel map under the class key. KeyModule puts true under the same key into
 * the key set that marks which classes are Hilt view models.
 */
package pl.melrinex.login_ui.ui.social.google.step5success;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.LazyClassKey;

public final class GoogleSuccessViewModel_HiltModules {
  private GoogleSuccessViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(GoogleSuccessViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(GoogleSuccessViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * True is the only value supplied here; the map entry's key is what registers the class.
     */
    @Provides
    @IntoMap
    @LazyClassKey(GoogleSuccessViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
