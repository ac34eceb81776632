/*
 * Declares the Hilt hook that injects fields into a YTLinksActivity.
 */
package pl.melrinex.ytlinks_ui;

public interface YTLinksActivity_GeneratedInjector {
  void injectYTLinksActivity(YTLinksActivity ytLinksActivity);
}
