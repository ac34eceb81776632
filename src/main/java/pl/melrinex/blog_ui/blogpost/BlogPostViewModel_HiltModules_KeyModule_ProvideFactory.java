/*
 * Supplies KeyModule's true marker for BlogPostViewModel through one shared factory; get and
 * provide both delegate to KeyModule.provide.
 */
package pl.melrinex.blog_ui.blogpost;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BlogPostViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static BlogPostViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return BlogPostViewModel_HiltModules.KeyModule.provide();
  }

  // The holder defers creating the single instance until create first runs.
  private static final class InstanceHolder {
    static final BlogPostViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BlogPostViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
