/*
 * Supplies the fully qualified name of BlogPostViewModel as a String binding through one shared
 * factory instance.
 */
package pl.quanenex.ajeanlouisdavid.refactor.crossenv.blogpost;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "cast"
})
public final class BlogPostViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BlogPostViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class is initialised only on first access, and JVM class initialisation makes
    // that single instance thread-safe.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module method returns null, so consumers of this binding never receive null.
    return Preconditions.checkNotNullFromProvides(BlogPostViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final BlogPostViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BlogPostViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
