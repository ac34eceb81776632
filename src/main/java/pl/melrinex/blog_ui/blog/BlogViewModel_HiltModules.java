/*
 * Registers BlogViewModel with Hilt's ViewModel map in two parts: BindsModule maps its class key
 * to the instance as a ViewModel, and KeyModule adds that key to a key set.
 */
package pl.melrinex.blog_ui.blog;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.LazyClassKey;

public final class BlogViewModel_HiltModules {
  private BlogViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    // Binds stable key
    @LazyClassKey(BlogViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(BlogViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    // Provides stable key
    @LazyClassKey(BlogViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The boolean is only a presence marker; the map key carries the meaning.
      return true;
    }
  }
}
