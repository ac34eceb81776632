/*
 * Registers RecommendedViewModel with Hilt's view model map in two parts. BindsModule maps the
 * class key to the view model itself, and KeyModule adds the same key to a key set with the value
 * true.
 */
package pl.melrinex.recommended;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.LazyClassKey;

/**
 * Modules registering {@link pl.melrinex.recommended.RecommendedViewModel} in the view model map.
 */
public final class RecommendedViewModel_HiltModules {
  private RecommendedViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(RecommendedViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(RecommendedViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(RecommendedViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
       return true;
    }
  }
}
