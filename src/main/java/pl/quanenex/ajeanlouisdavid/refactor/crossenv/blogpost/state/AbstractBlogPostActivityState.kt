/*
 * Base type tying the blog post screen states to BlogPostActivity as their context.
 */
package pl.quanenex.ajeanlouisdavid.refactor.crossenv.blogpost.state

import pl.melrinex.core.stateable.ActivityState
import pl.quanenex.ajeanlouisdavid.refactor.crossenv.blogpost.BlogPostActivity

abstract class AbstractBlogPostActivityState : ActivityState<BlogPostActivity>()
