/*
 * Fills the voucher details screen from the fragment's productUI and connects its controls to
 * state transitions. Buttons, the favorite widget and the description header each move the
 * fragment to another state or toggle the expandable description. Views are looked up by id each
 * time, and `!!` makes a missing view or a null view throw.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwareproductdetails.fragment.voucher.state

import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager2.widget.ViewPager2
import pl.quanenex.ajeanlouisdavid.R
import pl.quanenex.ajeanlouisdavid.feature.product.domain.ProductImage
import pl.quanenex.ajeanlouisdavid.feature.shopwarefavorite.widget.FavoriteToggleWidget
import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.shopping.domain.htmlDescription
import pl.quanenex.ajeanlouisdavid.feature.shopwareproductdetails.fragment.voucher.ShopWareVoucherDetailsFragment
import pl.quanenex.ajeanlouisdavid.widgets.layout.expandable.ExpandableLayout
import pl.quanenex.ajeanlouisdavid.widgets.text.AmountDisplay

/**
 * Applied once product data is in productUI. Reading that data and setting adapters here assumes
 * the fragment has already been given both.
 */
class SetupViewState : AbstractShopWareVoucherDetailsFragmentState() {

    override fun onAppliedState(stateContext: ShopWareVoucherDetailsFragment) {
        super.onAppliedState(stateContext)

        stateContext.apply {
            // The current price uses the prominent colour only when productUI reports a regular
            // price, which is the case where the regular price is also shown next to it.
            view?.findViewById<TextView>(R.id.product_details_voucher_name)!!.text =
                productUI.name
            (view?.findViewById<View>(R.id.product_details_voucher_current_price) as AmountDisplay).setAmount(
                value = productUI.currentPrice,
                shouldUseProminentColor = productUI.hasRegularPrice
            )
            (view?.findViewById<View>(R.id.product_details_voucher_regular_price) as AmountDisplay)
                .setAmount(
                    value = productUI.regularPrice
                )
            // The collapsed and expanded text views both receive the same HTML description.
            // Expanding therefore changes which view is visible, not the text itself.
            view?.findViewById<TextView>(R.id.product_details_voucher_description_not_expanded)!!.text =
                productUI.htmlDescription
            view?.findViewById<TextView>(R.id.product_details_voucher_description)!!.text =
                productUI.htmlDescription

            view?.findViewById<RecyclerView>(R.id.product_details_voucher_cross_selling_list)!!.adapter =
                productCrossSellingAdapter
            view?.findViewById<ViewPager2>(R.id.product_details_voucher_pager)!!.adapter =
                imagesAdapter
            // The pager adapter gets a one-item list built from productUI.imgUrl, so only one
            // image is shown.
            imagesAdapter.refresh(
                listOf(
                    ProductImage(productUI.imgUrl)
                )
            )

            view?.findViewById<LinearLayout>(R.id.product_details_voucher_expand_details_container)!!
                .setOnClickListener {
                    toggleDescExpandable()
                }

            // Visit limit, services and expiration date are filled only when voucherUI is
            // non-null. Otherwise those views keep their layout defaults.
            productUI.voucherUI?.let {
                view?.findViewById<TextView>(R.id.product_details_voucher_visit_limit)!!.text =
                    it.getDisplayVisitQuantity(requireContext())
                view?.findViewById<TextView>(R.id.product_details_voucher_services)!!.text =
                    it.flattenServices
                view?.findViewById<TextView>(R.id.product_details_voucher_expiration_date)!!.text =
                    it.getDisplayExpirationDate(requireContext())
            }

            // The two buttons do no work themselves. Each one only switches the fragment to
            // AddToCartState or BuyNowState.
            view?.findViewById<Button>(R.id.product_details_voucher_add_to_cart_btn)!!
                .setOnClickListener {
                    setState(AddToCartState())
                }
            view?.findViewById<Button>(R.id.product_details_voucher_buy_now_btn)!!
                .setOnClickListener {
                    setState(BuyNowState())
                }
            // The widget's initial favourite flag and product code come from productUI before the
            // change listener is attached.
            view?.findViewById<FavoriteToggleWidget>((R.id.product_details_voucher_favorite_widget))!!
                .isFavorite = productUI.compatIsFavorite
            view?.findViewById<FavoriteToggleWidget>((R.id.product_details_voucher_favorite_widget))!!
                .productCode = productUI.id
            // The new favourite value is written to productUI.onWishList before
            // HandleFavClickState is applied, so that state reads the updated flag.
            view?.findViewById<FavoriteToggleWidget>((R.id.product_details_voucher_favorite_widget))!!
                .favoriteChangeListener = { fav ->
                    productUI.onWishList = fav
                    setState(HandleFavClickState())
                }
            // A pull-to-refresh gesture only stops the spinner and does not reload anything.
            view?.findViewById<SwipeRefreshLayout>(R.id.swipe_layout)!!.apply {
                setOnRefreshListener {
                    view?.findViewById<SwipeRefreshLayout>(R.id.swipe_layout)!!.isRefreshing = false
                }
            }

            provideActivity().showHomeButton()
        }
    }

    /**
     * Flips the description panel. If the panel is collapsed, mode becomes true, the icon gets
     * state_checked and the layout expands. If it is expanded, the negative value unchecks the
     * icon and the layout collapses.
     */
    private fun toggleDescExpandable() {
        stateContext.apply {
            val mode = !(view?.findViewById<ExpandableLayout>(R.id.product_details_voucher_expand_layout)!!.isExpanded)

            // A negative state value marks the icon as unchecked
            val expandMode = IntArray(1) { if (mode) android.R.attr.state_checked else -android.R.attr.state_checked }
            // The icon is updated before the layout toggles. Both calls use the same mode, so the
            // icon and the panel stay in step.
            view?.findViewById<AppCompatImageView>(R.id.product_details_voucher_expand_icon)!!
                .setImageState(expandMode, true)
            view?.findViewById<ExpandableLayout>(R.id.product_details_voucher_expand_layout)!!
                .toggle(mode)
        }
    }
}
