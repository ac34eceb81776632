/*
 * Shows a bottom sheet offering "continue shopping", "go to cart" and a grid of recommended
 * products for one product. The view-model overload collects two state flows, shows a blocking
 * progress indicator while loading, closes the screen on error, and passes the current values to
 * the stateless overload. That overload renders nothing until both the product and the
 * recommendation result are present. If the result carries a message, a dialog appears first and
 * dismissing it fully expands the sheet. Otherwise the sheet goes to its peek height. Hiding the
 * sheet in any way calls onCloseRecommended.
 */
package pl.melrinex.recommended

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetValue
import androidx.compose.material3.rememberBottomSheetScaffoldState
import androidx.compose.material3.rememberStandardBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.compose.ui.res.stringResource
import kotlinx.coroutines.launch
import pl.melrinex.base.navigator.NavDestination
import pl.melrinex.base.navigator.PrestashopDestination
import pl.melrinex.design.redesign.composable.JldBottomSheetScaffold
import pl.melrinex.design.redesign.composable.JldLockableProgress
import pl.melrinex.design.redesign.composable.JldPrimaryButton
import pl.melrinex.design.redesign.composable.JldSecondaryButton
import pl.melrinex.design.redesign.composable.JldUnderlineTitle
import pl.melrinex.design.redesign.theme.JldTheme
import pl.melrinex.design.redesign.theme.dimen20dp
import pl.melrinex.design.redesign.theme.dimen24dp
import pl.melrinex.design.redesign.theme.dimen32dp
import pl.melrinex.design.redesign.theme.dimen8dp
import pl.melrinex.product_data.domain.Product
import pl.melrinex.product_ui.collection.ProductVerticalGrid
import pl.melrinex.product_ui.component.line.SimpleProductListItem
import pl.melrinex.product_ui.component.price.ProductPriceGroupColumn
import pl.melrinex.product_ui.component.tile.ProductTile
import pl.melrinex.recommended.component.RecommendedModifyProductDialog
import pl.melrinex.recommended.component.RecommendedSheetHeader
import pl.melrinex.recommended_data.usecase.GetRecommendedUseCase
import pl.melrinex.recommended_ui.R

@Composable
fun RecommendedScreen(
    recommendedViewModel: RecommendedViewModel,
    onNavigate: (NavDestination) -> Unit,
    onCloseRecommended: () -> Unit
) {
    // Both values come from state flows, so each new emission recomposes the screen and passes
    // fresh arguments to the stateless overload.
    val addedProduct by recommendedViewModel.addedProduct.collectAsState()
    val recommendedData by recommendedViewModel.recommendedListFlow.collectAsState()

    // The progress indicator depends only on isLoading, so it can show while previously loaded
    // data is still drawn underneath.
    JldLockableProgress(recommendedData.isLoading)

    // Keyed on the whole result object, so the error check runs again on every new emission, not
    // only once.
    LaunchedEffect(recommendedData) {
        if (recommendedData.isError) onCloseRecommended()
    }

    RecommendedScreen(
        addedProduct,
        recommendedData.maybeData,
        onNavigate,
        recommendedViewModel::flipProductFavoriteState,
        onCloseRecommended
    )
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun RecommendedScreen(
    product: Product?,
    recommended: GetRecommendedUseCase.Result?,
    onNavigate: (NavDestination) -> Unit,
    onFavoriteClick: (Product) -> Unit,
    onCloseRecommended: () -> Unit
) {
    // The scope and the dialog flag are created before the early returns below, so they are
    // remembered even while data is still missing.
    val scope = rememberCoroutineScope()
    var showDialog by remember { mutableStateOf(false) }

    // Returning here draws no sheet and no dialog until both values are non-null.
    product ?: return
    recommended ?: return

    // Every value change is accepted because the lambda returns true; a move to Hidden, such as a
    // swipe down, also closes the screen. skipHiddenState = false is what allows the Hidden state
    // at all.
    val sheetState = rememberStandardBottomSheetState(
        confirmValueChange = {
            if (it == SheetValue.Hidden) onCloseRecommended()
            true
        },
        skipHiddenState = false,
    )

    // Re-runs whenever a new result arrives. A message means the sheet is left where it is and the
    // dialog is raised. No message means any open dialog is cleared and the sheet settles at its
    // peek height.
    LaunchedEffect(recommended) {
        if (recommended.hasMessage) {
            showDialog = true
        } else {
            showDialog = false
            scope.launch { sheetState.partialExpand() }
        }
    }

    val windowInfo = LocalWindowInfo.current
    // Window height is given in pixels and converted with the current density. For example, 2400
    // px at density 3 gives 800 dp, so the sheet is capped at 720 dp and peeks at 600 dp.
    val screenHeight = with(LocalDensity.current) { windowInfo.containerSize.height.toDp() }
    val sheetMaxHeight = screenHeight * 0.9f
    val sheetPeekHeight = screenHeight * 0.75f

    // The scaffold body is empty; the visible UI is the sheet alone, which has no drag handle.
    JldBottomSheetScaffold(
        sheetContent = {
            Column(
                modifier = Modifier.heightIn(
                    max = sheetMaxHeight
                )
            ) {
                RecommendedSheetHeader(
                    onCloseRecommended,
                    Modifier.fillMaxWidth()
                )

                RecommendedSheetContent(
                    product,
                    recommended,
                    onNavigate,
                    onCloseRecommended,
                    onFavoriteClick
                )
            }
        },
        sheetPeekHeight = sheetPeekHeight,
        containerColor = JldTheme.colors.container,
        contentColor = JldTheme.colors.content,
        sheetShape = RoundedCornerShape(topStart = dimen20dp, topEnd = dimen20dp),
        scaffoldState = rememberBottomSheetScaffoldState(sheetState),
        sheetDragHandle = null
    ) { }

    // The dialog's last argument is its dismiss action: it clears the flag and fully expands the
    // sheet, instead of the partial expand used when there is no message.
    RecommendedModifyProductDialog(
        showDialog,
        recommended.message
    ) {
        showDialog = false
        scope.launch { sheetState.expand() }
    }
}

@Composable
fun RecommendedSheetContent(
    product: Product,
    recommended: GetRecommendedUseCase.Result,
    onNavigate: (NavDestination) -> Unit,
    onCloseRecommended: () -> Unit,
    onFavoriteClick: (Product) -> Unit,
    modifier: Modifier = Modifier
) {
    // The top section is padded and centred, while the grid below spans the full width.
    Column(modifier) {
        Spacer(Modifier.padding(top = dimen32dp))
        Column(
            modifier = Modifier.padding(horizontal = dimen20dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            SimpleProductListItem(
                modifier = Modifier.fillMaxWidth(),
                productImageUrl = product.image,
                productName = product.name,
                productPrice = {
                    ProductPriceGroupColumn(product.price, product.discountPrice)
                },
            )
            Spacer(Modifier.padding(top = dimen32dp))
            JldPrimaryButton(
                text = stringResource(R.string.label_continue_shopping),
                onClick = onCloseRecommended,
                modifier = Modifier
                    .padding(horizontal = dimen20dp)
                    .fillMaxWidth(),
            )
            Spacer(Modifier.padding(top = dimen8dp))
            // Navigation to the cart is requested first, then the recommendation screen is closed.
            JldSecondaryButton(
                text = stringResource(R.string.label_go_to_cart),
                onClick = {
                    onNavigate(PrestashopDestination.Cart)
                    onCloseRecommended()
                },
                modifier = Modifier
                    .padding(horizontal = dimen20dp)
                    .fillMaxWidth()
            )
            Spacer(Modifier.padding(top = dimen24dp))
            JldUnderlineTitle(stringResource(R.string.label_recommended_products))
        }
        Spacer(Modifier.padding(top = dimen8dp))
        // An empty list yields a grid with no tiles; the section title above is still shown.
        val productList = recommended.productList
        ProductVerticalGrid(modifier.fillMaxSize()) {
            // Tiles are indexed into the list by position. Tapping a tile opens its details. The
            // add-to-cart action navigates to the Recommended destination for the tapped product.
            items(productList.size) { index ->
                ProductTile(
                    product = productList[index],
                    modifier = Modifier,
                    onProductClick = { product ->
                        onNavigate(PrestashopDestination.Product.Details(product))
                    },
                    onFavoriteClick = onFavoriteClick,
                    onAddToCartClick = { product ->
                        onNavigate(PrestashopDestination.Recommended(product))
                    }
                )
            }
        }
    }
}
