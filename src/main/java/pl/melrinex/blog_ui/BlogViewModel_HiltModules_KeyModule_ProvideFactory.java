/*
 * Supplies the BlogViewModel key string through one shared factory. create returns the holder's
 * instance, and get and provide both return the KeyModule string after a null check.
 */
package pl.melrinex.blog_ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BlogViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BlogViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(BlogViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class defers creating the instance until create first touches it.
   */
  private static final class InstanceHolder {
    private static final BlogViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BlogViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
