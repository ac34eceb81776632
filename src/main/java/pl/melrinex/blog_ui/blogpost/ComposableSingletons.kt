/*
 * Holds a single stored lambda that renders BlogPostScreen with no arguments.
 */
package pl.melrinex.blog_ui.blogpost

import androidx.compose.runtime.Composable

object ComposableSingletonsBlogPostActivityKt {
    internal val blogPostScreen: @Composable () -> Unit = {
        BlogPostScreen()
    }
}
