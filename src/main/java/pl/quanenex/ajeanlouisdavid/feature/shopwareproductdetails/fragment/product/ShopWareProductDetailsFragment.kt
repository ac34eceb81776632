/*
 * Shows one product's details screen. It takes the product from the fragment arguments and wires
 * list adapters to view models shared across the activity. Setup, loading and click handling run
 * by passing state objects to setState. onViewCreated queues view setup, then observer setup, then
 * the details fetch. Taps in the image list and both cross-selling lists either become new states
 * (image handling, opening another product) or go to the add-to-cart dialog view model.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwareproductdetails.fragment.product

import android.os.Bundle
import android.view.View

import androidx.fragment.app.activityViewModels

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import pl.melrinex.base.analytics.Analytics
import pl.melrinex.base.navigator.Navigator
import pl.melrinex.design.legacy.toolbar.JldToolbar
import pl.quanenex.ajeanlouisdavid.R
import pl.quanenex.ajeanlouisdavid.feature.product.details.ui.ProductImagesAdapter
import pl.quanenex.ajeanlouisdavid.feature.product.domain.ProductImage
import pl.quanenex.ajeanlouisdavid.feature.shopwarefavorite.ShopWareFavoriteProductViewModel
import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.ShopWareHomeViewModel
import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.bottomsheet.ShopWareAddToCartResultDialogViewModel
import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.cart.ShopWareCartViewModel
import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.shopping.domain.ProductUI
import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.start.tabs.foryou.ShopWareStartForYouViewModel
import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.widget.list.CartBundleContractListAdapter
import pl.quanenex.ajeanlouisdavid.feature.shopwareproductdetails.ShopWareProductDetailsViewModel
import pl.quanenex.ajeanlouisdavid.feature.shopwareproductdetails.fragment.product.list.ProductCrossSellingListAdapter
import pl.quanenex.ajeanlouisdavid.feature.shopwareproductdetails.fragment.product.list.ProductOptionListAdapter
import pl.quanenex.ajeanlouisdavid.feature.shopwareproductdetails.fragment.product.list.ProductPropertyListAdapter
import pl.quanenex.ajeanlouisdavid.feature.shopwareproductdetails.fragment.product.state.FetchProductDetailsState
import pl.quanenex.ajeanlouisdavid.feature.shopwareproductdetails.fragment.product.state.HandleImageClickState
import pl.quanenex.ajeanlouisdavid.feature.shopwareproductdetails.fragment.product.state.OpenProductDetailsState
import pl.quanenex.ajeanlouisdavid.feature.shopwareproductdetails.fragment.product.state.SetupObserversState
import pl.quanenex.ajeanlouisdavid.feature.shopwareproductdetails.fragment.product.state.SetupViewState

@AndroidEntryPoint
class ShopWareProductDetailsFragment : Hilt_ShopWareProductDetailsFragment() {

    @Inject
    lateinit var analytics: Analytics

    @Inject
    lateinit var navigator: Navigator

    /**
     * These view models are scoped to the activity through activityViewModels, so every fragment
     * of the same activity sees the same instances, and their data outlives this fragment's view.
     */
    val homeViewModel: ShopWareHomeViewModel by activityViewModels()
    val cartViewModel: ShopWareCartViewModel by activityViewModels()
    val detailsViewModel: ShopWareProductDetailsViewModel by activityViewModels()
    val favoriteProductViewModel: ShopWareFavoriteProductViewModel by activityViewModels()
    val dialogViewModel: ShopWareAddToCartResultDialogViewModel by activityViewModels()
    val startForYouViewModel: ShopWareStartForYouViewModel by activityViewModels()

    /**
     * Each tapped image becomes a HandleImageClickState, so image-click behaviour lives in that
     * state rather than in the adapter.
     */
    val imagesAdapter: ProductImagesAdapter = ProductImagesAdapter { image: ProductImage ->
        setState(HandleImageClickState(image))
    }
    val productOptionsAdapter: ProductOptionListAdapter = ProductOptionListAdapter()
    val productBundleAdapter: CartBundleContractListAdapter = CartBundleContractListAdapter()

    /**
     * Starts as false. Nothing in this class changes it, so any change comes through its public
     * setter.
     */
    var requiresOptionSelection: Boolean = false

    val productPropertyAdapter: ProductPropertyListAdapter = ProductPropertyListAdapter()

    /**
     * Both cross-selling adapters get the same two handlers, so a product or cart tap acts the
     * same in the recommended and recently viewed lists.
     */
    val productCrossSellingAdapterRecommended: ProductCrossSellingListAdapter =
        ProductCrossSellingListAdapter(
            this::handleProductClick,
            this::handleCartClick
        )
    val productCrossSellingAdapterRecentlyViewed: ProductCrossSellingListAdapter =
        ProductCrossSellingListAdapter(
            this::handleProductClick,
            this::handleCartClick
        )

    /**
     * Read once on first access. The key must match the one the caller used when it built the
     * arguments. If the arguments or the entry are missing, the null result fails the cast to the
     * non-null ProductUI and throws.
     */
    val productUI: ProductUI by lazy {
        arguments?.getParcelable<ProductUI>("ShopWareProductDetailsActivity:KEY_PRODUCT") as ProductUI
    }

    /**
     * The title is a fixed string resource, not the product's own name.
     */
    override fun onToolbarCreated(toolbar: JldToolbar) {
        toolbar.setTitle(R.string.title_product)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Sent on every view creation, so it fires again when the view is rebuilt, for example
        // after returning from the back stack.
        analytics.sendScreenNameEvent(this, "Produkt - szczegóły - produkt")

        /* setup */
        setState(SetupViewState())
        // Observer setup runs after view setup and before the fetch state.
        setState(SetupObserversState())

        /* actions */
        setState(FetchProductDetailsState())
    }

    private fun handleProductClick(item: ProductUI) {
        setState(OpenProductDetailsState(item))
    }

    /**
     * A cart tap does not navigate. It hands the whole item to the dialog view model, which adds
     * it to the cart and asks for suggestions.
     */
    private fun handleCartClick(item: ProductUI) {
        dialogViewModel.addToCartAndQuerySuggested(item)
    }

    /**
     * Gives the base class the layout resource through this override.
     */
    override fun specifyLayoutResId(): Int {
        return R.layout.fragment_shop_ware_product_details
    }
}
