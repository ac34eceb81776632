/*
 * Loads a given list of blog categories into the start tab's blog category slider when the state
 * is applied. It also wires two slider callbacks to the fragment's navigator: one opens a single
 * blog category by the id of the item passed to it, the other opens the blog start page.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.shopping.tabs.start.state

import pl.melrinex.base.navigator.PrestashopDestination
import pl.melrinex.blog_data.domain.BlogCategoryEntity
import pl.quanenex.ajeanlouisdavid.R
import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.shopping.tabs.start.ShopWareStartFragment
import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.shopping.tabs.start.widget.ShopWareStartBlogCategorySlider

class HandleBlogCategoryListState(private val list: List<BlogCategoryEntity>) :
    AbstractShopWareStartFragmentState() {

    override fun onAppliedState(stateContext: ShopWareStartFragment) {
        super.onAppliedState(stateContext)
        // The safe call followed by the non-null assertion means the fragment's view must exist
        // and contain this slider, otherwise the assertion throws.
        stateContext.view?.findViewById<ShopWareStartBlogCategorySlider>(R.id.shop_ware_start_inspire)!!.setData(
                list,
                {
                    stateContext.navigator.navigateTo(
                        PrestashopDestination.Blog.CategoryById(
                            it.id
                        )
                    )
                },
                {
                    stateContext.navigator.navigateTo(PrestashopDestination.Blog.Start)
                }
            )
    }
}
