/*
 * Supplies the constant true marker for the VouchersListViewModel key-set entry by delegating to
 * KeyModule.provide.
 */
package pl.melrinex.voucher_ui.list;

import dagger.internal.Factory;

public final class VouchersListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static VouchersListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The factory holds no state, so create always returns one shared instance, built when
    // InstanceHolder is first loaded.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return VouchersListViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final VouchersListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VouchersListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
