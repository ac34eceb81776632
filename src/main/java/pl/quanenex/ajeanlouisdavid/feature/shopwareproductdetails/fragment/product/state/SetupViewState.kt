/*
 * Binds a loaded product onto the product details screen and wires its controls to further states.
 * When the fragment applies this state, onAppliedState reads stateContext.productUI and the
 * fragment's adapters, then fills the text, prices, image pager, availability composable and
 * lists. It then hooks each button so that a click moves the fragment to a new state through
 * setState. The description expander is handled locally by toggleDescExpandable. Every lookup goes
 * through stateContext.view!!, so this state must only be applied while the fragment's view
 * exists.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwareproductdetails.fragment.product.state

import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager2.widget.ViewPager2
import pl.melrinex.design.redesign.composable.ProductAvailability
import pl.melrinex.design.redesign.theme.MelriNexTheme
import pl.quanenex.ajeanlouisdavid.R
import pl.quanenex.ajeanlouisdavid.feature.product.domain.ProductImage
import pl.quanenex.ajeanlouisdavid.feature.shopwarefavorite.widget.FavoriteToggleWidget
import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.shopping.domain.htmlDescription
import pl.quanenex.ajeanlouisdavid.feature.shopwareproductdetails.fragment.product.ShopWareProductDetailsFragment
import pl.quanenex.ajeanlouisdavid.infrastructure.extension.setVisible
import pl.quanenex.ajeanlouisdavid.util.EmptyStateUtil
import pl.quanenex.ajeanlouisdavid.widgets.layout.expandable.ExpandableLayout
import pl.quanenex.ajeanlouisdavid.widgets.text.AmountDisplay
import pl.quanenex.ajeanlouisdavid.widgets.text.AmountTextView

class SetupViewState : AbstractShopWareProductDetailsFragmentState() {

    /**
     * Runs the base implementation before any binding. The forced view access below throws if the
     * fragment has no view yet.
     */
    override fun onAppliedState(stateContext: ShopWareProductDetailsFragment) {
        super.onAppliedState(stateContext)
        stateContext.view!!.findViewById<TextView>(R.id.product_details_name).text = stateContext.productUI.name
        (stateContext.view!!.findViewById<View>(R.id.product_details_current_price) as AmountDisplay).setAmount(stateContext.productUI.currentPrice, shouldUseProminentColor = stateContext.productUI.hasRegularPrice)
        (stateContext.view!!.findViewById<View>(R.id.product_details_regular_price) as AmountDisplay).setAmount(stateContext.productUI.regularPrice)
        // The regular price is shown only when hasRegularPrice is true. The same flag asks the
        // current price above to use its prominent colour, so the two always change together.
        stateContext.view!!.findViewById<View>(R.id.product_details_regular_price).setVisible(stateContext.productUI.hasRegularPrice)
        // The collapsed and expanded description views get the same text, so toggling the
        // expandable layout never has to rebind it.
        stateContext.view!!.findViewById<TextView>(R.id.product_details_description_not_expanded).text = stateContext.productUI.htmlDescription
        stateContext.view!!.findViewById<TextView>(R.id.product_details_description).text = stateContext.productUI.htmlDescription
        stateContext.view!!.findViewById<TextView>(R.id.product_details_brand).text = stateContext.productUI.brand
        stateContext.view!!.findViewById<AmountTextView>(R.id.product_details_line).text = stateContext.productUI.line
        stateContext.view!!.findViewById<AmountTextView>(R.id.product_details_volume).text = stateContext.productUI.volume
        // The volume value and its label share hasVolume, so they are hidden or shown as a pair.
        stateContext.view!!.findViewById<View>(R.id.product_details_volume).setVisible(stateContext.productUI.hasVolume)
        stateContext.view!!.findViewById<View>(R.id.product_details_volume_label).setVisible(stateContext.productUI.hasVolume)
        stateContext.view!!.findViewById<ViewPager2>(R.id.product_details_image_pager).adapter = stateContext.imagesAdapter
        // The pager is refreshed with a one-element list built from imgUrl.
        stateContext.imagesAdapter.refresh(listOf(ProductImage(stateContext.productUI.imgUrl)))
        stateContext.view!!.findViewById<ComposeView>(R.id.product_details_availability_widget).apply {
            // Ties disposal of the composition to the view tree's lifecycle being destroyed,
            // instead of to the view detaching from its window.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                MelriNexTheme {
                    ProductAvailability(stateContext.productUI.availableStock)
                }
            }
        }
        // Of the five lists attached here, only the property list is given data in this method.
        stateContext.view!!.findViewById<RecyclerView>(R.id.product_details_option_list).adapter = stateContext.productOptionsAdapter
        stateContext.view!!.findViewById<RecyclerView>(R.id.product_details_bundle_list).adapter = stateContext.productBundleAdapter
        stateContext.view!!.findViewById<RecyclerView>(R.id.product_details_cross_selling_list_recommended).adapter = stateContext.productCrossSellingAdapterRecommended
        stateContext.view!!.findViewById<RecyclerView>(R.id.product_details_cross_selling_list_recently_viewed).adapter = stateContext.productCrossSellingAdapterRecentlyViewed
        stateContext.view!!.findViewById<RecyclerView>(R.id.product_details_property_list).adapter = stateContext.productPropertyAdapter
        // Only the non-empty selected properties are submitted.
        stateContext.productPropertyAdapter.submitList(stateContext.productUI.nonEmptySelectedProperties)
        stateContext.view!!.findViewById<LinearLayout>(R.id.product_details_expand_details_container).setOnClickListener {
            toggleDescExpandable()
        }
        // Each click creates a fresh state instance and hands control of the fragment to it.
        stateContext.view!!.findViewById<Button>(R.id.product_details_add_to_cart_btn).setOnClickListener {
            stateContext.setState(AddToCartState())
        }
        stateContext.view!!.findViewById<Button>(R.id.product_details_buy_now_btn).setOnClickListener {
            stateContext.setState(BuyNowState())
        }
        stateContext.view!!.findViewById<FavoriteToggleWidget>(R.id.product_details_favorite_widget).isFavorite = stateContext.productUI.compatIsFavorite
        stateContext.view!!.findViewById<FavoriteToggleWidget>(R.id.product_details_favorite_widget).productCode = stateContext.productUI.id
        // Writes the new favourite flag into productUI before switching state, so the next state
        // sees the updated value if it reads productUI.
        stateContext.view!!.findViewById<FavoriteToggleWidget>(R.id.product_details_favorite_widget).favoriteChangeListener = { isFavorite ->
            stateContext.productUI.onWishList = isFavorite
            stateContext.setState(HandleFavClickState())
        }
        EmptyStateUtil.verifyBoolean(stateContext.productUI.outOfStock, stateContext.view!!.findViewById(R.id.product_details_btn_container), stateContext.view!!.findViewById(R.id.product_details_disabled_btn_container))
        // Clears the refresh indicator as soon as a pull starts. No reload is triggered here.
        stateContext.view!!.findViewById<SwipeRefreshLayout>(R.id.product_details_swipe_layout).setOnRefreshListener {
            stateContext.view!!.findViewById<SwipeRefreshLayout>(R.id.product_details_swipe_layout).isRefreshing = false
        }
        stateContext.provideActivity().showHomeButton()
    }

    private fun toggleDescExpandable() {
        // Negating the current flag gives the target state. For example, a collapsed layout
        // (false) yields true, so the icon gets state_checked and the layout expands.
        val isExpanded = !stateContext.view!!.findViewById<ExpandableLayout>(R.id.product_details_expand_layout).isExpanded
        // The expand icon reflects the new state through the checked drawable state
        val state = IntArray(1) { if (isExpanded) android.R.attr.state_checked else -android.R.attr.state_checked }
        // A negative attribute id in the state set means "not checked". Passing true merges this
        // state with the view's base drawable state instead of replacing it.
        stateContext.view!!.findViewById<AppCompatImageView>(R.id.product_details_expand_icon).setImageState(state, true)
        // The layout receives the same target value as the icon, which keeps the two in step.
        stateContext.view!!.findViewById<ExpandableLayout>(R.id.product_details_expand_layout).toggle(isExpanded)
    }
}
