/*
 * Declares the one method that fills the injected members of a BlogActivity.
 */
package pl.melrinex.blog_ui;

public interface BlogActivity_GeneratedInjector {
  void injectBlogActivity(BlogActivity blogActivity);
}
