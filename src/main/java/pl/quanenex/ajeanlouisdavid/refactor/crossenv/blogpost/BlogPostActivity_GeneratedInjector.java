/*
 * Declares the single hook through which a BlogPostActivity receives its injected dependencies.
 */
package pl.quanenex.ajeanlouisdavid.refactor.crossenv.blogpost;

public interface BlogPostActivity_GeneratedInjector {
  public void injectBlogPostActivity(BlogPostActivity blogPostActivity);
}
