/*
 * Registers UseGiftCardViewModel with Hilt's view model lookup through two Dagger modules. One
 * binds the class into the ViewModel map under its class key, and the other adds the same key to
 * the key-set map.
 */
package pl.melrinex.cart_ui.giftcard.use;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.LazyClassKey;

public final class UseGiftCardViewModel_HiltModules {
  private UseGiftCardViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * Through this binding the injected UseGiftCardViewModel itself becomes the map value, with no
     * wrapping code.
     */
    @Binds
    @IntoMap
    @LazyClassKey(UseGiftCardViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(UseGiftCardViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always returns true, so entries in this key-set map differ only by their class key.
     */
    @Provides
    @IntoMap
    @LazyClassKey(UseGiftCardViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
