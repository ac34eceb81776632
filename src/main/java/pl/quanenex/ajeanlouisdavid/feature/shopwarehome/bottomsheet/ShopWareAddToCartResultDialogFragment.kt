/*
 * Shows a dialog after a product is added to the cart, filling in that product's thumbnail, name
 * and prices and showing suggested products below them. Data comes from the activity-scoped dialog
 * view model's crossSellingLiveData, and NetworkResultProcessor passes successful SuggestedUI
 * results to handleAddProductGetSuggestedSuccess. That method fills the header and picks an empty
 * state, a two-column grid or a cross-selling list from the result's flags. Each user action
 * dismisses the dialog first, then calls a view model or the navigator.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwarehome.bottomsheet

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.VibrationEffect
import android.os.Vibrator
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.facebook.drawee.view.SimpleDraweeView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import pl.melrinex.base.navigator.PrestashopDestination
import pl.melrinex.base.navigator.Navigator
import pl.quanenex.ajeanlouisdavid.R
import pl.quanenex.ajeanlouisdavid.feature.shopwarefavorite.ShopWareFavoriteProductViewModel
import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.ShopWareHomeViewModel
import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.bottomsheet.domain.SuggestedUI
import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.bottomsheet.list.NoPagingProductListAdapter
import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.shopping.domain.ProductUI
import pl.quanenex.ajeanlouisdavid.feature.shopwareproductdetails.fragment.product.list.ProductCrossSellingListAdapter
import pl.melrinex.core.datastate.NetworkResultProcessor
import pl.quanenex.ajeanlouisdavid.infrastructure.extension.setVisible
import pl.quanenex.ajeanlouisdavid.refactor.ext.setScaledImageUri
import pl.quanenex.ajeanlouisdavid.widgets.text.AmountDisplay

@AndroidEntryPoint
class ShopWareAddToCartResultDialogFragment : Hilt_ShopWareAddToCartResultDialogFragment() {

    /**
     * Activity-scoped view models are shared with the host screen and outlive this dialog, so
     * calls made just after dismiss() still reach a live view model.
     */
    private val homeViewModel: ShopWareHomeViewModel by activityViewModels()
    private val dialogViewModel: ShopWareAddToCartResultDialogViewModel by activityViewModels()
    private val favoriteViewModel: ShopWareFavoriteProductViewModel by activityViewModels()

    /**
     * Both are created in onViewCreated before the LiveData observer is registered, so the success
     * handler always finds them initialised.
     */
    private lateinit var recommendedProductsAdapter: NoPagingProductListAdapter
    private lateinit var crossSellingProductsAdapter: ProductCrossSellingListAdapter

    @Inject
    lateinit var navigator: Navigator

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.dialog_shop_ware_add_to_cart_result, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Product clicks open details, the add button adds another item, and the favourite toggle
        // goes straight to favoriteViewModel.
        recommendedProductsAdapter = NoPagingProductListAdapter(
            ::openProductDetails,
            ::addAnotherToCart,
            favoriteViewModel::changeFavoriteProduct
        )
        requireView().findViewById<RecyclerView>(R.id.product_list)
            .adapter = recommendedProductsAdapter

        // Two columns, so recommended products appear in pairs.
        requireView().findViewById<RecyclerView>(R.id.product_list)
            .layoutManager = GridLayoutManager(requireContext(), 2)

        crossSellingProductsAdapter = ProductCrossSellingListAdapter(
            ::openProductDetails,
            ::addAnotherToCart,
        )
        requireView().findViewById<RecyclerView>(R.id.add_to_cart_cross_selling_list)
            .adapter = crossSellingProductsAdapter

        requireView().findViewById<Button>(R.id.got_to_cart_btn)
            .setOnClickListener { navigateToCart() }

        requireView().findViewById<Button>(R.id.continue_shopping_btn)
            .setOnClickListener { dismiss() }


        requireView().findViewById<ImageView>(R.id.close_button)
            .setOnClickListener { dismiss() }

        // The dialog opens scrolled to the top with focus on the close button.
        requireView().findViewById<NestedScrollView>(R.id.scrollable_container)
            .scrollTo(0, 0)

        requireView().findViewById<ImageView>(R.id.close_button)
            .requestFocus()

        // Observing with viewLifecycleOwner stops updates once the dialog's view is destroyed,
        // which keeps the requireView calls in the handler valid. Only the data branch is handled.
        dialogViewModel.crossSellingLiveData
            .observe(viewLifecycleOwner) { result ->
                NetworkResultProcessor.processNetworkResult(
                    result.content,
                    data = (::handleAddProductGetSuggestedSuccess)
                )
            }

        doShortVibration()
    }

    // Short haptic feedback confirming the product was added to the cart
    private fun doShortVibration() {
        // The safe cast gives null when no vibrator service is available, and then nothing
        // vibrates.
        val vibrator = requireContext().getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator

        vibrator?.let {
            // API 26 and newer take a 150 ms one-shot effect at default amplitude. Older versions
            // use the plain duration overload with the same 150 ms.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                vibrator.vibrate(VibrationEffect.createOneShot(150, VibrationEffect.DEFAULT_AMPLITUDE))
            } else {
                vibrator.vibrate(150)
            }
        }
    }

    /**
     * The class's simple name is the fragment tag.
     */
    fun show(fragmentManager: FragmentManager) {
        show(fragmentManager, ShopWareAddToCartResultDialogFragment::class.simpleName)
    }

    /**
     * The dialog closes first, then the activity-scoped home view model opens the product.
     */
    fun openProductDetails(productUI: ProductUI) {
        dismiss()
        homeViewModel.openProductDetails(productUI)
    }

    fun addAnotherToCart(productUI: ProductUI) {
        dismiss()
        // Adds the product and asks for new suggestions. The view model is activity-scoped, so the
        // request continues after this dialog is gone.
        dialogViewModel.addToCartAndQuerySuggested(productUI)
    }

    private fun navigateToCart() {
        dismiss()
        // Closes the dialog, then moves to the cart destination through the injected navigator.
        navigator.navigateTo(PrestashopDestination.Cart)
    }

    /**
     * The header always comes from response.productUI and the prepared display prices. The
     * suggestion area is then chosen by three flags.
     */
    private fun handleAddProductGetSuggestedSuccess(response: SuggestedUI) {
        view?.findViewById<View>(R.id.product_container)
        requireView().findViewById<SimpleDraweeView>(R.id.ordered_product_thumbnail)
            .setScaledImageUri(response.productUI.imgUrl)
        requireView().findViewById<TextView>(R.id.ordered_product_item_name)
            .text = response.productUI.name
        (requireView().findViewById<View>(R.id.ordered_product_item_current_price) as AmountDisplay)
            .setAmount(value = response.displayCurrentPrice)
        (requireView().findViewById<View>(R.id.ordered_product_item_regular_price) as AmountDisplay)
            .setAmount(value = response.displayRegularPrice)
        requireView().findViewById<TextView>(R.id.ordered_product_item_unit_price)
            .text = response.displayUnitPrice

        // Each container's visibility follows its own flag. For example, noCrossSelling true shows
        // the empty container, and the other two views stay visible only if their flags are also
        // true.
        requireView().findViewById<View>(R.id.add_to_cart_empty_container)
            .setVisible(response.noCrossSelling)
        requireView().findViewById<View>(R.id.add_to_cart_recommended_container)
            .setVisible(response.singleCrossSelling)
        requireView().findViewById<RecyclerView>(R.id.add_to_cart_cross_selling_list)
            .setVisible(response.multiCrossSelling)

        // In the single case, only the products of the first cross-selling group go into the grid.
        // In the multi case, the whole list of groups goes to the cross-selling adapter.
        if (response.singleCrossSelling) {
            recommendedProductsAdapter.submitList(response.crossSellingList.first().products)
        }
        if (response.multiCrossSelling) {
            crossSellingProductsAdapter.submitList(response.crossSellingList)
        }
    }
}
