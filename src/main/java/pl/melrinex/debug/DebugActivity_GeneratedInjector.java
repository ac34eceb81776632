/*
 * Declares the hook that injects dependencies into a DebugActivity.
 */
package pl.melrinex.debug;

public interface DebugActivity_GeneratedInjector {
  void injectDebugActivity(DebugActivity debugActivity);
}
