/*
 * Shows the details screen for a voucher product. Its five view models come from the host
 * activity, so their state is shared with other fragments there. When the view is created, it logs
 * a screen-name event and then passes three state objects to setState in turn: view setup,
 * observer setup and fetching the voucher details. Taps in the cross-selling list either open
 * another product or add it to the cart.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwareproductdetails.fragment.voucher

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import pl.melrinex.base.analytics.Analytics
import pl.melrinex.design.legacy.toolbar.JldToolbar
import pl.quanenex.ajeanlouisdavid.R
import pl.quanenex.ajeanlouisdavid.feature.product.details.ui.ProductVoucherImagesAdapter
import pl.quanenex.ajeanlouisdavid.feature.shopwarefavorite.ShopWareFavoriteProductViewModel
import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.ShopWareHomeViewModel
import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.bottomsheet.ShopWareAddToCartResultDialogViewModel
import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.cart.ShopWareCartViewModel
import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.shopping.domain.ProductUI
import pl.quanenex.ajeanlouisdavid.feature.shopwareproductdetails.ShopWareProductDetailsViewModel
import pl.quanenex.ajeanlouisdavid.feature.shopwareproductdetails.fragment.product.list.ProductCrossSellingListAdapter
import pl.quanenex.ajeanlouisdavid.feature.shopwareproductdetails.fragment.voucher.state.FetchVoucherDetailsState
import pl.quanenex.ajeanlouisdavid.feature.shopwareproductdetails.fragment.voucher.state.OpenProductDetailsState
import pl.quanenex.ajeanlouisdavid.feature.shopwareproductdetails.fragment.voucher.state.SetupObserversState
import pl.quanenex.ajeanlouisdavid.feature.shopwareproductdetails.fragment.voucher.state.SetupViewState

/**
 * Hilt injects this fragment's fields, so the hosting activity must also be an Android entry
 * point.
 */
@AndroidEntryPoint
class ShopWareVoucherDetailsFragment : Hilt_ShopWareVoucherDetailsFragment() {

    /**
     * Set by injection before onViewCreated runs; reading it earlier throws because it is
     * lateinit.
     */
    @Inject
    lateinit var analytics: Analytics
    /**
     * activityViewModels returns the activity's instance, which outlives this fragment's view and
     * recreation.
     */
    val homeViewModel: ShopWareHomeViewModel by activityViewModels()
    val cartViewModel: ShopWareCartViewModel by activityViewModels()
    val detailsViewModel: ShopWareProductDetailsViewModel by activityViewModels()
    val favoriteProductViewModel: ShopWareFavoriteProductViewModel by activityViewModels()
    val dialogViewModel: ShopWareAddToCartResultDialogViewModel by activityViewModels()
    val imagesAdapter = ProductVoucherImagesAdapter()
    /**
     * The first callback opens the tapped product's details; the second adds it to the cart
     * through the dialog view model and asks for suggested products.
     */
    val productCrossSellingAdapter = ProductCrossSellingListAdapter(
        { setState(OpenProductDetailsState(it)) },
        { dialogViewModel.addToCartAndQuerySuggested(it) },
    )
    /**
     * Read from the arguments on first access. If the arguments or the key are missing, the cast
     * of null throws, so the host must put a ProductUI under this exact key.
     */
    val productUI: ProductUI by lazy {
        arguments?.getParcelable<ProductUI>("ShopWareProductDetailsActivity:KEY_PRODUCT") as ProductUI
    }

    override fun specifyLayoutResId(): Int = R.layout.fragment_shop_ware_product_voucher_details

    override fun onToolbarCreated(toolbar: JldToolbar) {
        toolbar.setTitle(R.string.label_voucher)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The event is sent on every view creation, including after the view is recreated.
        analytics.sendScreenNameEvent(this, "Produkt - szczegóły - karnet")
        // The fetch runs last, after the views and observers are set up.
        setState(SetupViewState())
        setState(SetupObserversState())
        setState(FetchVoucherDetailsState())
    }
}
