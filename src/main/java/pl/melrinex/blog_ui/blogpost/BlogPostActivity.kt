/*
 * Hosts the blog post screen as a Hilt-injected activity. Callers build the launch intent through
 * the companion, which carries the post and category ids as extras. onCreate sets Compose content
 * that draws BlogPostScreen inside the theme. Alongside it, an effect collects the injected
 * navigator's navigation actions and hands each one to the default action handler.
 */
package pl.melrinex.blog_ui.blogpost

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.runtime.remember
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import pl.melrinex.base.navigator.NavigationAsEventEffect
import pl.melrinex.base.navigator.outside.OutsideNavigator
import pl.melrinex.base.navigator.outside.OutsideNavigatorAction
import pl.melrinex.blog_ui.di.BlogNavigator
import pl.melrinex.design.redesign.theme.MelriNexTheme

@AndroidEntryPoint
class BlogPostActivity : Hilt_BlogPostActivity() {

    @Inject @BlogNavigator internal lateinit var outsideNavigator: OutsideNavigator

    companion object {

        const val KEY_POST_ID = "BlogPostActivity:KEY_POST_ID"
        const val KEY_CATEGORY_ID = "BlogPostActivity:KEY_CATEGORY_ID"

        fun intent(
            context: Context,
            postId: String,
            categoryId: String?
        ): Intent = Intent(context, BlogPostActivity::class.java).apply {
            putExtra(KEY_POST_ID, postId)
            // categoryId may be null, in which case the extra is stored as null rather than left
            // out.
            putExtra(KEY_CATEGORY_ID, categoryId)
            // NEW_TASK lets the intent start from a non-activity context, and CLEAR_TOP clears any
            // activities above an existing instance in the task.
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {
            MelriNexTheme {
                BlogPostScreen()
            }
            NavigationAsEventEffect(
                outsideNavigator.navigationActions,
                onAction = remember(this@BlogPostActivity) {
                    { action: OutsideNavigatorAction ->
                        OutsideNavigatorAction.defaultActionHandler(action, navigator)
                    }
                }
            )
        }
    }
}
