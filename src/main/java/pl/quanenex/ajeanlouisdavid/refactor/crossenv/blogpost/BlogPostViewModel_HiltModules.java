package pl.quanenex.ajeanlouisdavid.refactor.crossenv.blogpost;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@SuppressWarnings({
    "unchecked",
    "cast"
})
public final class BlogPostViewModel_HiltModules {
  private BlogPostViewModel_HiltModules() {
  }

  /**
   * Contributes the key of {@link BlogPostViewModel} to the set of view model keys.
   */
  @dagger.Module
  public final static class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This key must be identical to the map key in BindsModule and to the class's full name.
      // Renaming or moving the class means updating both strings.
      return "pl.quanenex.ajeanlouisdavid.refactor.crossenv.blogpost.BlogPostViewModel";
    }
  }

  /**
   * Binds {@link BlogPostViewModel} as a {@code ViewModel} into the map keyed by its class name.
   */
  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("pl.quanenex.ajeanlouisdavid.refactor.crossenv.blogpost.BlogPostViewModel")
    public abstract ViewModel binds(BlogPostViewModel vm);
  }
}
