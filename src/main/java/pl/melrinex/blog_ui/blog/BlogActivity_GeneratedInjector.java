/*
 * Declares the component method that fills a BlogActivity's injected fields.
 */
package pl.melrinex.blog_ui.blog;

public interface BlogActivity_GeneratedInjector {
  void injectBlogActivity(BlogActivity blogActivity);
}
