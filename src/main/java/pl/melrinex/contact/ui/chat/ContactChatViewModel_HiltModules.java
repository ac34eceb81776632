/*
 * Registers ContactChatViewModel with Hilt's view-model map under a string class key. KeyModule
 * adds the class to the key set with a true marker, and BindsModule maps the same key to the
 * injected instance typed as ViewModel.
 */
package pl.melrinex.contact.ui.chat;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.LazyClassKey;

public final class ContactChatViewModel_HiltModules {
  private ContactChatViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ContactChatViewModel.class)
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
    @LazyClassKey(ContactChatViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ContactChatViewModel vm);
  }
}
