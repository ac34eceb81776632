/*
 * Renders the product details screen in two layers. The first overload collects the view model's
 * flows into Compose state and bundles them with callbacks into a ProductDetailsScreenResource.
 * The second overload lays out a bottom sheet scaffold from that resource alone. The product type
 * picks both the top bar title and the body content. A hidden gallery sheet is opened from the
 * body and closed from its own button, both through one shared sheet state, and a one-time modify
 * result sends the user to the cart.
 */
package pl.melrinex.productdetails_ui

import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetValue
import androidx.compose.material3.rememberBottomSheetScaffoldState
import androidx.compose.material3.rememberStandardBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import kotlinx.coroutines.launch
import pl.melrinex.base.navigator.Navigator
import pl.melrinex.base.navigator.PrestashopDestination
import pl.melrinex.base.navigator.WebDestination
import pl.melrinex.core.datastate.isOneTimeEvent
import pl.melrinex.design.redesign.composable.JldBottomSheetScaffold
import pl.melrinex.design.redesign.composable.JldLockableProgress
import pl.melrinex.design.redesign.composable.JldTopAppBarTypeD
import pl.melrinex.design.redesign.theme.JldTheme
import pl.melrinex.design.redesign.theme.dimen8dp
import pl.melrinex.product_data.domain.ProductType
import pl.melrinex.productdetails_ui.screen.ProductDetailsGiftCardContent
import pl.melrinex.productdetails_ui.screen.ProductDetailsProductContent
import pl.melrinex.productdetails_ui.screen.ProductDetailsVoucherContent
import pl.melrinex.productdetails_ui.screen.component.ProductDetailsGalleryBottomSheet

@Composable
fun ProductDetailsScreen(
    productDetailsViewModel: ProductDetailsViewModel,
    navigator: Navigator
) {
    // Each collectAsState subscribes to a flow and recomposes on every emission, so the reads of
    // .value below keep the screen in step with the view model.
    val productState = productDetailsViewModel.productFlow.collectAsState()
    val productDetailsState =
        productDetailsViewModel.productDetailsFlow.collectAsState()
    val blogCategoryState =
        productDetailsViewModel.blogCategoryFlow.collectAsState()
    val ytLinkState =
        productDetailsViewModel.ytLinkFlow.collectAsState()
    val modifyResultState =
        productDetailsViewModel.modifyResultFlow.collectAsState()
    val counterState =
        productDetailsViewModel.counterFlow.collectAsState()

    // Drawn before the early return, so the progress overlay still shows while the product is
    // loading and no data exists yet.
    JldLockableProgress(isLoading = productState.value.isLoading || modifyResultState.value.isLoading)

    // With no product data the composable returns here, leaving only the progress indicator.
    // Nothing below runs until a product arrives, including the cart navigation effect.
    val product = productState.value.maybeData ?: return
    val counter = counterState.value
    val productDetails = productDetailsState.value
    val blogCategories = blogCategoryState.value
    val ytLinks = ytLinkState.value
    val modifyResult = modifyResultState.value

    // Method references forward favorite and cart clicks straight to the view model, and the
    // onNavigate lambda keeps the Navigator out of the stateless overload.
    val resource = ProductDetailsScreenResource(
        product = product,
        counter = counter,
        productDetailsState = productDetails,
        blogCategoryState = blogCategories,
        ytLinkState = ytLinks,
        onFavoriteClick = productDetailsViewModel::flipProductFavoriteState,
        onAddToCart = productDetailsViewModel::modifyCart,
        onNavigate = { navigator.navigateTo(navDestination = it) },
    )

    // Keyed on the result, so the effect restarts for each new modify result. Only a one-time
    // event opens the cart, and finishCurrent keeps back navigation from returning to this screen.
    LaunchedEffect(modifyResult) {
        if (modifyResult.isOneTimeEvent()) {
            navigator.navigateTo(navDestination = PrestashopDestination.Cart, finishCurrent = true)
        }
    }

    // Hands off to the overload that takes only the resource, so it can be composed without a view
    // model or navigator.
    ProductDetailsScreen(screenResource = resource)
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ProductDetailsScreen(screenResource: ProductDetailsScreenResource) {
    // The sheet starts Hidden, and skipHiddenState is false so it can return to Hidden. With
    // swiping disabled and an empty drag handle, only the expand() and hide() calls below move it.
    val sheetState = rememberBottomSheetScaffoldState(
        bottomSheetState = rememberStandardBottomSheetState(
            initialValue = SheetValue.Hidden, skipHiddenState = false
        )
    )
    // The scope is tied to this composition, and expand() and hide() are suspending, so click
    // callbacks launch them here.
    val scope = rememberCoroutineScope()

    JldBottomSheetScaffold(
        sheetContent = {
            ProductDetailsGalleryBottomSheet(
                product = screenResource.product,
                onCloseClick = { scope.launch { sheetState.bottomSheetState.hide() } },
                onOpenProductVideo = { screenResource.onNavigate(WebDestination.Video(uriString = it)) },
                modifier = Modifier.statusBarsPadding()

            )
        },
        scaffoldState = sheetState,
        sheetContainerColor = JldTheme.colors.container,
        sheetContentColor = JldTheme.colors.content,
        sheetShape = RoundedCornerShape(topStart = dimen8dp, topEnd = dimen8dp),
        sheetDragHandle = {},
        sheetSwipeEnabled = false,
        topBar = {
            val titleRes = when (screenResource.product.productType) {
                // As an expression assigned to titleRes, this when must cover every ProductType,
                // so adding a type requires adding a title here.
                ProductType.SIMPLE -> R.string.label_product
                ProductType.GIFTCARD -> R.string.label_gift_card
                ProductType.CARNET -> R.string.label_voucher
            }
            JldTopAppBarTypeD(
                title = stringResource(titleRes),
                iconRes = R.drawable.icon_20_cart,
                counterBadgeValue = screenResource.counter.counterCart,
                onClick = { screenResource.onNavigate(PrestashopDestination.Cart) },
            )
        },
        containerColor = JldTheme.colors.container,
        contentColor = JldTheme.colors.content
    ) {
        when (screenResource.product.productType) {
            // The gallery opens by expanding the shared sheet, and a video opens as a web
            // destination built from the given uri string, the same path the sheet itself uses.
            ProductType.SIMPLE -> ProductDetailsProductContent(
                screenResource = screenResource,
                onOpenGallery = { scope.launch { sheetState.bottomSheetState.expand() } },
                onOpenProductVideo = { screenResource.onNavigate(WebDestination.Video(uriString = it)) }
            )

            ProductType.GIFTCARD -> ProductDetailsGiftCardContent(
                screenResource = screenResource,
                onOpenGallery = { scope.launch { sheetState.bottomSheetState.expand() } },
                onOpenProductVideo = { screenResource.onNavigate(WebDestination.Video(uriString = it)) }
            )

            // Vouchers get only the resource, with no gallery or video callbacks, so this content
            // has no way to open the sheet.
            ProductType.CARNET -> ProductDetailsVoucherContent(
                screenResource = screenResource
            )
        }
    }
}
