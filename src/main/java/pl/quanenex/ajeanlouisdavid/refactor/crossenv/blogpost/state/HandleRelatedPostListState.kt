/*
 * Renders the related posts as Compose content inside the activity's view, themed with
 * MelriNexTheme; tapping a post navigates to that post within its own category.
 */
package pl.quanenex.ajeanlouisdavid.refactor.crossenv.blogpost.state

import androidx.compose.ui.platform.ViewCompositionStrategy

import pl.melrinex.base.navigator.PrestashopDestination
import pl.melrinex.blog_data.domain.BlogPost
import pl.melrinex.blog_ui.component.RelatedBlogPost
import pl.melrinex.design.redesign.theme.MelriNexTheme
import pl.quanenex.ajeanlouisdavid.refactor.crossenv.blogpost.BlogPostActivity

class HandleRelatedPostListState(
        val blogEntityList: List<BlogPost>
) : AbstractBlogPostActivityState() {

    override fun onAppliedState(stateContext: BlogPostActivity) {
        super.onAppliedState(stateContext)

        stateContext.binding.activityBlogRelated.apply {
            // Keeps the composition alive until the view tree's lifecycle owner is destroyed,
            // instead of disposing it when the view detaches.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            // Each application replaces the previous content with the new list.
            setContent {
                MelriNexTheme {
                    RelatedBlogPost(
                            list = blogEntityList,
                            onClick = {
                                stateContext.navigator.navigateTo(PrestashopDestination.Post(it.id, it.idSimpleBlogCategory))
                            }
                    )
                }
            }
        }
    }
}
