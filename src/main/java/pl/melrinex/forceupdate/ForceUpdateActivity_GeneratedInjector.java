/*
 * Declares the one method through which a ForceUpdateActivity has its fields injected.
 */
package pl.melrinex.forceupdate;

public interface ForceUpdateActivity_GeneratedInjector {
  void injectForceUpdateActivity(ForceUpdateActivity forceUpdateActivity);
}
