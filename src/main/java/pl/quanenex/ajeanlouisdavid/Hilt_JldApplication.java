/*
 * Builds the app-wide Dagger singleton component on first request and injects JldApplication from
 * it at the start of onCreate. Because this runs before the base onCreate, BaseApplication code
 * already sees injected fields. The component manager holds a supplier, and generatedComponent
 * asks the manager for the component.
 */
package pl.quanenex.ajeanlouisdavid;

import androidx.annotation.CallSuper;
import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;
import pl.melrinex.base.app.BaseApplication;

/**
 * Base class of the @HiltAndroidApp JldApplication, in the shape Hilt generates; without Hilt's Gradle
 * plugin the class names it as its superclass. It builds the component that Dagger generates from
 * JldApplication_HiltComponents.
 */
public abstract class Hilt_JldApplication extends BaseApplication implements GeneratedComponentManagerHolder {
  private boolean injected = false;

  /**
   * The supplier passes the application itself as the context module's context, and the manager
   * calls it when the component is first needed.
   */
  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
    @Override
    public Object get() {
      return DaggerJldApplication_HiltComponents_SingletonC.builder()
          .applicationContextModule(new ApplicationContextModule(Hilt_JldApplication.this)).build();
    }
  });

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  @CallSuper
  @Override
  public void onCreate() {
    hiltInternalInject();
    super.onCreate();
  }

  protected void hiltInternalInject() {
    // The flag keeps a second call, from a subclass or a repeated onCreate, from injecting again.
    if (!injected) {
      injected = true;
      ((JldApplication_GeneratedInjector) generatedComponent()).injectJldApplication(UnsafeCasts.<JldApplication>unsafeCast(this));
    }
  }
}
