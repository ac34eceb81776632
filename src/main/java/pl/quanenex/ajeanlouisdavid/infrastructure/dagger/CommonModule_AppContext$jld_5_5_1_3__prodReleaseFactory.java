/*
 * Supplies the application Context from a CommonModule, as a Factory whose get() and static helper
 * both call the module's method and reject a null result.
 */
package pl.quanenex.ajeanlouisdavid.infrastructure.dagger;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommonModule_AppContext$jld_5_5_1_3__prodReleaseFactory implements Factory<Context> {
  private final CommonModule module;

  public CommonModule_AppContext$jld_5_5_1_3__prodReleaseFactory(CommonModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return appContext$jld_5_5_1_3__prodRelease(module);
  }

  public static CommonModule_AppContext$jld_5_5_1_3__prodReleaseFactory create(CommonModule module) {
    return new CommonModule_AppContext$jld_5_5_1_3__prodReleaseFactory(module);
  }

  /**
   * The component calls this directly on every getAppContext; a null from the module makes
   * checkNotNullFromProvides throw NullPointerException instead of returning it.
   */
  public static Context appContext$jld_5_5_1_3__prodRelease(CommonModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.appContext$jld_5_5_1_3__prodRelease());
  }
}
