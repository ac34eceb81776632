/*
 * Declares one method for injecting dependencies into a given SplashActivity.
 */
package pl.melrinex.splash;

public interface SplashActivity_GeneratedInjector {
  void injectSplashActivity(SplashActivity splashActivity);
}
