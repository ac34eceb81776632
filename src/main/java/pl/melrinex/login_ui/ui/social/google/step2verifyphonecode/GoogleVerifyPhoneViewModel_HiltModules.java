package pl.melrinex.login_ui.ui.social.google.step2verifyphonecode;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.LazyClassKey;

/**
 * Modules that register {@link GoogleVerifyPhoneViewModel} with the Hilt ViewModel machinery.
 */
public final class GoogleVerifyPhoneViewModel_HiltModules {
  private GoogleVerifyPhoneViewModel_HiltModules() {
  }

  /**
   * Provides the map key marking {@link GoogleVerifyPhoneViewModel} as a Hilt ViewModel.
   */
  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The true value carries nothing. Only the presence of the class key in the map marks this
     * ViewModel as registered.
     */
    @Provides
    @IntoMap
    @LazyClassKey(GoogleVerifyPhoneViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  /**
   * Binds {@link GoogleVerifyPhoneViewModel} into the map of {@link ViewModel}s.
   */
  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Uses the same class key as KeyModule, so both maps find this ViewModel under one name.
     */
    @Binds
    @IntoMap
    @LazyClassKey(GoogleVerifyPhoneViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(GoogleVerifyPhoneViewModel vm);
  }
}
