/*
 * Supplies PermissionsUtil from a CommonModule in the same way: an instance get(), a static create
 * for construction, and a static call that checks the module's result.
 */
package pl.quanenex.ajeanlouisdavid.infrastructure.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pl.quanenex.ajeanlouisdavid.util.permission.PermissionsUtil;

public final class CommonModule_ProvidePermissionUtil$jld_5_5_1_3__prodReleaseFactory implements Factory<PermissionsUtil> {
  private final CommonModule module;

  public CommonModule_ProvidePermissionUtil$jld_5_5_1_3__prodReleaseFactory(CommonModule module) {
    this.module = module;
  }

  @Override
  public PermissionsUtil get() {
    return providePermissionUtil$jld_5_5_1_3__prodRelease(module);
  }

  public static CommonModule_ProvidePermissionUtil$jld_5_5_1_3__prodReleaseFactory create(CommonModule module) {
    return new CommonModule_ProvidePermissionUtil$jld_5_5_1_3__prodReleaseFactory(module);
  }

  /**
   * Throws NullPointerException if the module returns null; the component reaches this through
   * switch case 1 under a caching wrapper, so after one successful call the module isn't asked
   * again.
   */
  public static PermissionsUtil providePermissionUtil$jld_5_5_1_3__prodRelease(CommonModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providePermissionUtil$jld_5_5_1_3__prodRelease());
  }
}
