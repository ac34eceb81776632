/*
 * Fills the activity's category list view with the given categories and wires category taps to
 * navigation, leaving title taps inert.
 */
package pl.quanenex.ajeanlouisdavid.refactor.crossenv.blogpost.state

import pl.melrinex.base.navigator.PrestashopDestination
import pl.melrinex.blog_data.domain.BlogCategoryEntity
import pl.quanenex.ajeanlouisdavid.refactor.crossenv.blogpost.BlogPostActivity

class HandleBlogCategoryListState(
        private val categoryList: List<BlogCategoryEntity>
) : AbstractBlogPostActivityState() {

    override fun onAppliedState(stateContext: BlogPostActivity) {
        super.onAppliedState(stateContext)

        stateContext.binding.activityBlogCategories.setData(
                list = categoryList,
                onCategoryClick = {
                    stateContext.navigator.navigateTo(PrestashopDestination.Blog.CategoryById(it.id))
                },
                onTitleClick = {}
        )
    }
}
