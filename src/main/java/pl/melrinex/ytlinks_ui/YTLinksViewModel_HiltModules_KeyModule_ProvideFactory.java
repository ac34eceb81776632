/*
 * Supplies the constant true marker for the YTLinksViewModel key-set entry by calling
 * KeyModule.provide.
 */
package pl.melrinex.ytlinks_ui;

import dagger.internal.Factory;

public final class YTLinksViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static YTLinksViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The factory is stateless, so one shared instance serves every create call; it is created
    // when InstanceHolder first loads.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return YTLinksViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final YTLinksViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new YTLinksViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
