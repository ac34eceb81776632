/*
 * Holds BlogViewModel's class name as the lazy map key for BindsModule.
 */
package pl.melrinex.blog_ui.blog;

public final class BlogViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static BlogViewModel keepFieldType;
  public static String lazyClassKeyName = "pl.melrinex.blog_ui.blog.BlogViewModel";
}
