/*
 * Declares the component method that fills a BlogPostActivity's injected fields.
 */
package pl.melrinex.blog_ui.blogpost;

public interface BlogPostActivity_GeneratedInjector {
  void injectBlogPostActivity(BlogPostActivity blogPostActivity);
}
