/*
 * Holds BlogViewModel's class name as the lazy map key for KeyModule.
 */
package pl.melrinex.blog_ui.blog;

public final class BlogViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static BlogViewModel keepFieldType;
  public static String lazyClassKeyName = "pl.melrinex.blog_ui.blog.BlogViewModel";
}
