/*
 * Starts the screen's data loading and wires the booking button to open a new booking.
 */
package pl.quanenex.ajeanlouisdavid.refactor.crossenv.blogpost.state

import pl.melrinex.base.navigator.PragmatistsDestination
import pl.quanenex.ajeanlouisdavid.refactor.crossenv.blogpost.BlogPostActivity

class SetupViewState : AbstractBlogPostActivityState() {

    override fun onAppliedState(stateContext: BlogPostActivity) {
        super.onAppliedState(stateContext)

        stateContext.blogPostViewModel.fetchBlogPost(stateContext.postId, stateContext.categoryId)
        stateContext.blogPostViewModel.fetchBlogCategories()
        // Related posts need a category, so they are only requested when categoryId is not null.
        stateContext.categoryId?.also { stateContext.blogPostViewModel.fetchRelatedPosts(stateContext.postId, it) }
        stateContext.binding.activityBlogVisitsReserveNew.setOnClickListener {
            stateContext.navigator.navigateTo(PragmatistsDestination.Booking.New)
        }
    }
}
