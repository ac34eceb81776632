/*
 * Registers ShopWareStartForYouViewModel with Hilt's view model lookup. KeyModule adds the class
 * name to a set of strings. BindsModule places the view model into a ViewModel map under that same
 * name. A private constructor stops the outer holder from being instantiated.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.start.tabs.foryou;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ShopWareStartForYouViewModel_HiltModules {
  private ShopWareStartForYouViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This string must match the StringKey on binds character for character, so that the set
      // entry and the map entry refer to the same view model.
      return "pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.start.tabs.foryou.ShopWareStartForYouViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.start.tabs.foryou.ShopWareStartForYouViewModel")
    public abstract ViewModel binds(ShopWareStartForYouViewModel vm);
  }
}
