/*
 * Declares the one method through which an implementing component injects a SplashActivity.
 */
package pl.quanenex.ajeanlouisdavid.feature.splash;

public interface SplashActivity_GeneratedInjector {
  void injectSplashActivity(SplashActivity activity);
}
