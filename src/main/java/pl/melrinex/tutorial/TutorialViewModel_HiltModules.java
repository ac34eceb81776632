/*
 * Registers TutorialViewModel through Dagger multibindings. KeyModule adds the class name to a set
 * of strings, and BindsModule puts the view model into a ViewModel map under that same string key.
 */
package pl.melrinex.tutorial;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class TutorialViewModel_HiltModules {
  private TutorialViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "pl.melrinex.tutorial.TutorialViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("pl.melrinex.tutorial.TutorialViewModel")
    public abstract ViewModel binds(TutorialViewModel vm);
  }
}
