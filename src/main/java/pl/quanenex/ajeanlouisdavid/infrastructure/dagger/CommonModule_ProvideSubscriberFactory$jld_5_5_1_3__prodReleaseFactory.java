/*
 * Supplies JldSubscriberFactory from a CommonModule, with get() and the static helper both ending
 * in the module's method and a null check.
 */
package pl.quanenex.ajeanlouisdavid.infrastructure.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pl.quanenex.ajeanlouisdavid.infrastructure.network.JldSubscriberFactory;

public final class CommonModule_ProvideSubscriberFactory$jld_5_5_1_3__prodReleaseFactory implements Factory<JldSubscriberFactory> {
  private final CommonModule module;

  public CommonModule_ProvideSubscriberFactory$jld_5_5_1_3__prodReleaseFactory(CommonModule module) {
    this.module = module;
  }

  @Override
  public JldSubscriberFactory get() {
    return provideSubscriberFactory$jld_5_5_1_3__prodRelease(module);
  }

  public static CommonModule_ProvideSubscriberFactory$jld_5_5_1_3__prodReleaseFactory create(CommonModule module) {
    return new CommonModule_ProvideSubscriberFactory$jld_5_5_1_3__prodReleaseFactory(module);
  }

  /**
   * The component's switch case 7 calls this under a caching wrapper, so after one successful call
   * the same JldSubscriberFactory is returned; a null result throws NullPointerException instead.
   */
  public static JldSubscriberFactory provideSubscriberFactory$jld_5_5_1_3__prodRelease(CommonModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideSubscriberFactory$jld_5_5_1_3__prodRelease());
  }
}
