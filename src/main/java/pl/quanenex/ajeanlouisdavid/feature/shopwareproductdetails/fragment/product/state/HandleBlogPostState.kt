/*
 * Fills the inspiration slider with blog categories and connects its two callbacks to navigation.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwareproductdetails.fragment.product.state

import pl.melrinex.blog_data.domain.BlogCategoryEntity
import pl.melrinex.base.navigator.PrestashopDestination
import pl.quanenex.ajeanlouisdavid.R
import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.shopping.tabs.start.widget.ShopWareStartBlogCategorySlider
import pl.quanenex.ajeanlouisdavid.feature.shopwareproductdetails.fragment.product.ShopWareProductDetailsFragment

class HandleBlogPostState(
   private val blogPostEntityList: List<BlogCategoryEntity>
) : AbstractShopWareProductDetailsFragmentState() {

    override fun onAppliedState(stateContext: ShopWareProductDetailsFragment) {
        super.onAppliedState(stateContext)
        // setData takes the list plus two lambdas. The first receives a tapped category and opens
        // it by its id; the second opens the blog start destination. The view must exist, or !!
        // throws.
        stateContext.view?.findViewById<ShopWareStartBlogCategorySlider>(R.id.product_details_inspire)!!.setData(blogPostEntityList,
            {
                stateContext.navigator.navigateTo(PrestashopDestination.Blog.CategoryById(it.id))
            },
            {
                stateContext.navigator.navigateTo(PrestashopDestination.Blog.Start)
            })
    }
}
