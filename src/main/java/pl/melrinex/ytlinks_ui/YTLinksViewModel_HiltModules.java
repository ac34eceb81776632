/*
 * Registers YTLinksViewModel with Hilt's view-model support through two Dagger modules that share
 * one lazy class key. KeyModule adds the key to the key set, and BindsModule adds the binding to
 * the ViewModel map.
 */
package pl.melrinex.ytlinks_ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.LazyClassKey;

public final class YTLinksViewModel_HiltModules {
  private YTLinksViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(YTLinksViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the presence of the key counts; the boolean itself carries no data.
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(YTLinksViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(YTLinksViewModel vm);
  }
}
