/*
 * Implements AppComponent by building a graph from a CommonModule and a NetModule. The Builder
 * requires both modules, and initialize wraps each cached binding in DoubleCheck around a
 * SwitchingProvider keyed by an int id, so each object is made on first request and reused
 * afterwards. Network bindings chain through the component: the API service needs a Retrofit,
 * which needs an OkHttpClient, and a separate Retrofit and client pair serves the shop service.
 * Context and the shop API service come from their modules on every call.
 */
package pl.quanenex.ajeanlouisdavid.infrastructure.dagger;

import android.content.Context;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import pl.quanenex.ajeanlouisdavid.api.JLDService;
import pl.quanenex.ajeanlouisdavid.api.JLDShopWareService;
import pl.quanenex.ajeanlouisdavid.infrastructure.network.JldSubscriberFactory;
import pl.quanenex.ajeanlouisdavid.util.AppStateUtil;
import pl.quanenex.ajeanlouisdavid.util.permission.PermissionsUtil;

import retrofit2.Retrofit;

public final class DaggerAppComponent implements AppComponent {
  /**
   * Lets SwitchingProvider instances reach the component's modules and sibling providers at get()
   * time.
   */
  private final DaggerAppComponent appComponent = this;

  /**
   * Assigned only in initialize, which runs inside the constructor, so every getter sees them set.
   */
  private Provider<AppStateUtil> provideAppStateUtilProvider;

  private Provider<PermissionsUtil> providePermissionUtilProvider;

  private Provider<JLDService> provideApiServiceProvider;

  private Provider<OkHttpClient> provideHttpClientProvider;

  private Provider<Retrofit> provideRetrofitProvider;

  private Provider<OkHttpClient> provideShopHttpClientProvider;

  private Provider<Retrofit> provideShopRetrofitProvider;

  private Provider<JldSubscriberFactory> provideSubscriberFactoryProvider;

  private final CommonModule commonModule;

  private final NetModule netModule;

  /**
   * Modules are stored before initialize runs; SwitchingProvider reads them only when get() is
   * first called, so nothing is built during construction.
   */
  private DaggerAppComponent(CommonModule commonModuleParam, NetModule netModuleParam) {
    this.commonModule = commonModuleParam;
    this.netModule = netModuleParam;
    initialize(commonModuleParam, netModuleParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order need not follow dependencies, since sibling fields are read only at get()
   * time. Example: the first getApiService() runs id 2, which calls id 3 (Retrofit), which calls
   * id 4 (client); all three are cached, and a later getRetrofit() returns that same Retrofit.
   */
  private void initialize(final CommonModule commonModuleParam, final NetModule netModuleParam) {
    this.provideAppStateUtilProvider = DoubleCheck.provider(new SwitchingProvider<AppStateUtil>(appComponent, 0));
    this.providePermissionUtilProvider = DoubleCheck.provider(new SwitchingProvider<PermissionsUtil>(appComponent, 1));
    this.provideHttpClientProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(appComponent, 4));
    this.provideRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(appComponent, 3));
    this.provideApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<JLDService>(appComponent, 2));
    this.provideShopHttpClientProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(appComponent, 6));
    this.provideShopRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(appComponent, 5));
    this.provideSubscriberFactoryProvider = DoubleCheck.provider(new SwitchingProvider<JldSubscriberFactory>(appComponent, 7));
  }

  @Override
  public Context getAppContext() {
    // Not cached: each call invokes the module method again and throws NullPointerException if it
    // returns null.
    return CommonModule_AppContext$jld_5_5_1_3__prodReleaseFactory.appContext$jld_5_5_1_3__prodRelease(commonModule);
  }

  @Override
  public AppStateUtil getAppStateUtil() {
    return provideAppStateUtilProvider.get();
  }

  @Override
  public PermissionsUtil getPermissionsUtil() {
    return providePermissionUtilProvider.get();
  }

  @Override
  public JLDService getApiService() {
    return provideApiServiceProvider.get();
  }

  @Override
  public JLDShopWareService getShopApiService() {
    // Unlike the other services, the result isn't held in a caching provider, so the module's
    // method runs on every call; only the shop Retrofit beneath it is reused.
    return NetModule_ProvideShopApiServiceFactory.provideShopApiService(netModule, provideShopRetrofitProvider.get());
  }

  @Override
  public Retrofit getRetrofit() {
    return provideRetrofitProvider.get();
  }

  @Override
  public OkHttpClient getOkHttpClient() {
    return provideHttpClientProvider.get();
  }

  @Override
  public JldSubscriberFactory getSubscriberFactory() {
    return provideSubscriberFactoryProvider.get();
  }

  /**
   * One class serves every binding: id picks the module call, and the DoubleCheck wrapper around
   * each instance caches its first result.
   */
  private static final class SwitchingProvider<T> implements Provider<T> {
    private final DaggerAppComponent appComponent;

    private final int id;

    SwitchingProvider(DaggerAppComponent appComponent, int id) {
      this.appComponent = appComponent;
      this.id = id;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T get() {
      // Ids must match those passed in initialize; an id with no case throws AssertionError. Cases
      // 2, 3 and 5 fetch dependencies through the cached providers, so JLDService and
      // getRetrofit() share one Retrofit.
      switch (id) {
        case 0: // pl.quanenex.ajeanlouisdavid.util.AppStateUtil
        return (T) CommonModule_ProvideAppStateUtil$jld_5_5_1_3__prodReleaseFactory.provideAppStateUtil$jld_5_5_1_3__prodRelease(appComponent.commonModule);

        case 1: // pl.quanenex.ajeanlouisdavid.util.permission.PermissionsUtil
        return (T) CommonModule_ProvidePermissionUtil$jld_5_5_1_3__prodReleaseFactory.providePermissionUtil$jld_5_5_1_3__prodRelease(appComponent.commonModule);

        case 2: // pl.quanenex.ajeanlouisdavid.api.JLDService
        return (T) NetModule_ProvideApiService$jld_5_5_1_3__prodReleaseFactory.provideApiService$jld_5_5_1_3__prodRelease(appComponent.netModule, appComponent.provideRetrofitProvider.get());

        case 3: // retrofit2.Retrofit
        return (T) NetModule_ProvideRetrofit$jld_5_5_1_3__prodReleaseFactory.provideRetrofit$jld_5_5_1_3__prodRelease(appComponent.netModule, appComponent.provideHttpClientProvider.get());

        case 4: // okhttp3.OkHttpClient
        return (T) NetModule_ProvideHttpClient$jld_5_5_1_3__prodReleaseFactory.provideHttpClient$jld_5_5_1_3__prodRelease(appComponent.netModule);

        case 5: // retrofit2.Retrofit
        return (T) NetModule_ProvideShopRetrofit$jld_5_5_1_3__prodReleaseFactory.provideShopRetrofit$jld_5_5_1_3__prodRelease(appComponent.netModule, appComponent.provideShopHttpClientProvider.get());

        case 6: // okhttp3.OkHttpClient
        return (T) NetModule_ProvideShopHttpClient$jld_5_5_1_3__prodReleaseFactory.provideShopHttpClient$jld_5_5_1_3__prodRelease(appComponent.netModule);

        case 7: // pl.quanenex.ajeanlouisdavid.infrastructure.network.JldSubscriberFactory
        return (T) CommonModule_ProvideSubscriberFactory$jld_5_5_1_3__prodReleaseFactory.provideSubscriberFactory$jld_5_5_1_3__prodRelease(appComponent.commonModule);

        default: throw new AssertionError(id);
      }
    }
  }

  /**
   * Both modules are required; each setter rejects null at once with NullPointerException, and
   * build() rejects a missing module.
   */
  public static final class Builder {
    private CommonModule commonModule;

    private NetModule netModule;

    private Builder() {
    }

    public Builder commonModule(CommonModule commonModule) {
      this.commonModule = Preconditions.checkNotNull(commonModule);
      return this;
    }

    public Builder netModule(NetModule netModule) {
      this.netModule = Preconditions.checkNotNull(netModule);
      return this;
    }

    /**
     * checkBuilderRequirement throws IllegalStateException naming the module class if its setter
     * was never called; each build() makes a new component with its own cached instances.
     */
    public AppComponent build() {
      Preconditions.checkBuilderRequirement(commonModule, CommonModule.class);
      Preconditions.checkBuilderRequirement(netModule, NetModule.class);
      return new DaggerAppComponent(commonModule, netModule);
    }
  }
}
