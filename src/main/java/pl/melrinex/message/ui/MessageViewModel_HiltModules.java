/*
 * Registers MessageViewModel with Hilt's view-model map. KeyModule adds the class key to the set
 * marked HiltViewModelMap.KeySet, and BindsModule maps that same key to the ViewModel bound from
 * MessageViewModel.
 */
package pl.melrinex.message.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.LazyClassKey;

public final class MessageViewModel_HiltModules {
  /**
   * Private constructor, because the outer class only groups the two nested modules.
   */
  private MessageViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(MessageViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(MessageViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(MessageViewModel vm);
  }
}
