/*
 * Compose host for the blog list. It gets an OutsideNavigator qualified for the blog, collects its
 * navigation actions and runs each one through the default handler, while drawing BlogScreen
 * inside the app theme. Hilt_BlogActivity injects the fields before onCreate, so the navigator is
 * already set when setContent runs.
 */
package pl.melrinex.blog_ui.blog

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import pl.melrinex.base.navigator.NavigationAsEventEffect
import pl.melrinex.base.navigator.outside.OutsideNavigator
import pl.melrinex.base.navigator.outside.OutsideNavigatorAction
import pl.melrinex.blog_ui.di.BlogNavigator
import pl.melrinex.design.redesign.theme.MelriNexTheme

@AndroidEntryPoint
class BlogActivity : Hilt_BlogActivity() {

    /**
     * BlogViewModel sends its navigation here; the activity carries it out.
     */
    @Inject
    @BlogNavigator
    lateinit var outsideNavigator: OutsideNavigator

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            MelriNexTheme {
                // navigator here is the inherited JldActivity field that its members injector
                // fills.
                NavigationAsEventEffect(navigationActions = outsideNavigator.navigationActions) { action ->
                    OutsideNavigatorAction.defaultActionHandler(action, navigator)
                }
                BlogScreen()
            }
        }
    }

    companion object {
        // BlogViewModel reads this key from its SavedStateHandle.
        private const val KEY_BLOG_CATEGORY_ID = "BlogActivity:KEY_BLOG_CATEGORY_ID"

        fun intent(context: Context) = Intent(context, BlogActivity::class.java)

        /**
         * Builds on the plain intent and only adds the category extra.
         */
        fun intent(context: Context, categoryId: String) =
            intent(context).putExtra(KEY_BLOG_CATEGORY_ID, categoryId)
    }
}
