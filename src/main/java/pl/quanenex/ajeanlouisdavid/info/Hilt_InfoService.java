/*
 * Injects the service's fields when it is created. It does this through a component manager that
 * is built on first use and shared by every caller, and a flag keeps injection to a single run.
 */
package pl.quanenex.ajeanlouisdavid.info;

import android.app.Service;
import androidx.annotation.CallSuper;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base class of the @AndroidEntryPoint InfoService, in the shape Hilt generates; without Hilt's
 * Gradle plugin the class names it as its superclass.
 */
public abstract class Hilt_InfoService extends Service implements GeneratedComponentManagerHolder {
  /**
   * Volatile so the unlocked null check in componentManager() sees a fully built manager.
   */
  private volatile ServiceComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Raised before the injector call, so a second inject() call does nothing.
   */
  private boolean injected = false;

  Hilt_InfoService() {
    super();
  }

  @CallSuper
  @Override
  public void onCreate() {
    // Runs before super.onCreate() and so before any onStartCommand, which means the @Inject
    // fields of InfoService are set by the time it starts work.
    inject();
    super.onCreate();
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  protected ServiceComponentManager createComponentManager() {
    return new ServiceComponentManager(this);
  }

  @Override
  public final ServiceComponentManager componentManager() {
    // Double-checked locking: one manager is created even under concurrent calls.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((InfoService_GeneratedInjector) this.generatedComponent()).injectInfoService(UnsafeCasts.<InfoService>unsafeCast(this));
    }
  }
}
