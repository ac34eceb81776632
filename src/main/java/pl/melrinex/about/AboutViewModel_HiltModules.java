/*
 * Gives Hilt two map entries, both keyed by AboutViewModel's class: one binding that supplies the
 * ViewModel and one boolean entry that marks it as injectable. The two modules must use the same
 * key so that the factory finds a binding for every key in the set.
 */
package pl.melrinex.about;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.LazyClassKey;

/**
 * Module used by Hilt to collect ViewModel dependencies.
 */
public final class AboutViewModel_HiltModules {
  /**
   * The private constructor means the class is never created; it only holds the two nested
   * modules.
   */
  private AboutViewModel_HiltModules() {
  }

  /**
   * ViewModel module used by Hilt that maps {@link AboutViewModel} to a key in a map.
   */
  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Adds AboutViewModel to the ViewModel map under its class key, so the Hilt ViewModel factory
     * can build it by class.
     */
    @Binds()
    @IntoMap()
    @LazyClassKey(AboutViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(AboutViewModel vm);
  }

  /**
   * Module used by Hilt to register the key of ViewModel {@link AboutViewModel} in a map.
   */
  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The true value only marks the key as present. The set of keys tells Hilt which ViewModels
     * are injectable.
     */
    @Provides()
    @IntoMap()
    @LazyClassKey(AboutViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;}
  }
}
