/*
 * Declares the hook that injects dependencies into a DeepLinkActivity.
 */
package pl.melrinex.deeplink;

public interface DeepLinkActivity_GeneratedInjector {
  void injectDeepLinkActivity(DeepLinkActivity deepLinkActivity);
}
