/*
 * Records DebugViewModel's fully qualified name as the lazy map key string.
 */
package pl.melrinex.debug;

public final class DebugViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "pl.melrinex.debug.DebugViewModel";

  static DebugViewModel keepFieldType;
}
