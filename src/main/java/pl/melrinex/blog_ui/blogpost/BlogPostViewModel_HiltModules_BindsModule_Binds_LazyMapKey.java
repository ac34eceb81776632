/*
 * Holds BlogPostViewModel's class name as the lazy map key for BindsModule.
 */
package pl.melrinex.blog_ui.blogpost;

public final class BlogPostViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static BlogPostViewModel keepFieldType;
  public static String lazyClassKeyName = "pl.melrinex.blog_ui.blogpost.BlogPostViewModel";
}
