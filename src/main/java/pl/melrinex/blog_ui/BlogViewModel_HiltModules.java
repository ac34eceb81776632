/*
 * Registers BlogViewModel under one string key in two multibindings. KeyModule adds the key to a
 * set of strings, and BindsModule maps that same key to the view model as a ViewModel.
 */
package pl.melrinex.blog_ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class BlogViewModel_HiltModules {
  private BlogViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "pl.melrinex.blog_ui.BlogViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key must stay identical to the string KeyModule returns, or the set entry and the map
     * key stop matching.
     */
    @Binds
    @IntoMap
    @StringKey("pl.melrinex.blog_ui.BlogViewModel")
    public abstract ViewModel binds(BlogViewModel vm);
  }
}
