/*
 * Renders one cart row, either for a purchased product or for a selected gift, on top of a shared
 * image-name-trash layout. CartProductListItem and CartSelectedGiftListItem each fill
 * CartProductListBaseItem with their own second line and trash action. Every cart change goes out
 * through the onModifyCart callback as a ModifyCartUseCase.Params value; these composables never
 * change the cart themselves. The product row keeps one piece of local state, the flag for its
 * delete confirmation dialog, and can add a voucher line under the base layout.
 */
package pl.melrinex.cart_ui.list

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import pl.melrinex.base.util.MoneyUtil
import pl.melrinex.cart_data.domain.CartProduct
import pl.melrinex.cart_data.usecase.ModifyCartUseCase
import pl.melrinex.cart_ui.R
import pl.melrinex.design.redesign.composable.JldDialogTypeB
import pl.melrinex.design.redesign.composable.JldIconButton
import pl.melrinex.design.redesign.composable.JldSimpleWebImage
import pl.melrinex.design.redesign.composable.PlusMinusCounter
import pl.melrinex.design.redesign.composable.text.JldText
import pl.melrinex.design.redesign.theme.JldTheme
import pl.melrinex.design.redesign.theme.dimen10dp
import pl.melrinex.design.redesign.theme.dimen20dp
import pl.melrinex.design.redesign.theme.dimen32dp
import pl.melrinex.design.redesign.theme.dimen4dp
import pl.melrinex.design.redesign.theme.dimen8dp
import pl.melrinex.product_data.domain.Product
import pl.melrinex.product_ui.component.price.ProductPriceWithAmount

@Composable
fun CartProductListItem(
    cartProduct: CartProduct,
    onModifyCart: (ModifyCartUseCase.Params) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Remembered per item, so the dialog's open state survives recomposition. It is set by the
    // trash button and cleared by onDismiss.
    var showDeleteDialog by remember { mutableStateOf(false) }
    // Confirmation dialog shown before removing the product from the cart
    JldDialogTypeB(
        openDialog = showDeleteDialog,
        title = stringResource(R.string.label_product_deletion),
        content = {
            Image(
                painter = painterResource(R.drawable.ic_trash),
                contentDescription = null,
            )
        },
        primaryText = stringResource(R.string.label_delete),
        secondaryText = stringResource(R.string.label_do_not_delete),
        onPrimaryClick = { onModifyCart(ModifyCartUseCase.Params.RemoveProduct(cartProduct.productId)) },
        onDismiss = { showDeleteDialog = false },
    )
    // The dialog is emitted before this Column, but its visibility depends only on the flag, not
    // on this layout.
    Column(modifier = modifier) {
        // The product row fills the column's width, while the outer modifier applies to the column
        // as a whole.
        CartProductListBaseItem(
            productImageUrl = cartProduct.image,
            productName = cartProduct.name,
            secondLine = {
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                ) {
                    // Each counter change sends ModifyProduct with the new count for this
                    // productId. The displayed count comes back only through cartProduct.quantity,
                    // not from local state.
                    PlusMinusCounter(
                        count = cartProduct.quantity,
                        onCountChange = { counter -> onModifyCart(ModifyCartUseCase.Params.ModifyProduct(cartProduct.productId, counter)) },
                        modifier = Modifier,
                    )
                    // This weighted spacer takes the Row's leftover width, pushing the price block
                    // to the trailing side.
                    Spacer(modifier = Modifier.weight(1f))
                    // All price figures come precomputed from cartProduct; quantity is passed
                    // alongside them.
                    ProductPriceWithAmount(
                        hasReduction = cartProduct.hasReduction,
                        totalDiscountPrice = cartProduct.totalDiscountPrice,
                        totalPrice = cartProduct.totalPrice,
                        unitPrice = cartProduct.unitPrice,
                        quantity = cartProduct.quantity,
                    )
                }
            },
            onTrashClick = { showDeleteDialog = true },
            modifier = Modifier.fillMaxWidth(),
        )
        // The voucher line appears only when the product has a voucher discount. Otherwise the
        // column holds just the base row.
        if (cartProduct.hasVoucherDiscount) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = dimen10dp),
                horizontalArrangement = Arrangement.spacedBy(dimen8dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // A null voucher name renders as empty text. Weight 1f lets the name take all
                // width the amount does not need, which keeps the amount at the end.
                JldText(
                    text = cartProduct.voucherDiscountName ?: "",
                    style = JldTheme.typography.textNormal.copy(fontSize = 16.sp),
                    color = JldTheme.colors.textBlack,
                    modifier = Modifier.weight(1f),
                )
                // The amount is prefixed with a minus sign. If MoneyUtil.getPln returns null, the
                // text is just "-".
                JldText(
                    text = "-${MoneyUtil.getPln(cartProduct.voucherDiscountAmount) ?: ""}",
                    style = JldTheme.typography.textMedium.copy(fontSize = 18.sp),
                    color = JldTheme.colors.textBlack,
                )
            }
        }
    }
}

/**
 * Renders the gift row. Its second line is a fixed label, and the trash button sends
 * ModifyGift(true) straight away, with no confirmation dialog.
 */
@Composable
fun CartSelectedGiftListItem(
    product: Product,
    onModifyCart: (ModifyCartUseCase.Params) -> Unit,
    modifier: Modifier = Modifier,
) {
    CartProductListBaseItem(
        productImageUrl = product.image,
        productName = product.name,
        secondLine = {
            JldText(
                text = stringResource(R.string.cart_selected_gift_label),
                style = JldTheme.typography.textNormal.copy(fontSize = 16.sp),
            )
        },
        onTrashClick = { onModifyCart(ModifyCartUseCase.Params.ModifyGift(true)) },
        modifier = modifier,
    )
}

/**
 * Shared layout: a 64dp image at the top start, a trash button at the top end, and the name
 * between them. The caller's second line is placed under the name.
 */
@Composable
fun CartProductListBaseItem(
    productImageUrl: String,
    productName: String,
    secondLine: @Composable () -> Unit,
    onTrashClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    ConstraintLayout(
        modifier = modifier,
    ) {
        // Four references, one for each constrained child below.
        val (productImage, productNameText, trashIcon, rowContent) = createRefs()
        JldSimpleWebImage(
            imageUrl = productImageUrl,
            modifier = Modifier
                .size(64.dp)
                .constrainAs(productImage) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                },
        )
        JldText(
            text = productName,
            style = JldTheme.typography.textMedium.copy(fontSize = 18.sp),
            color = JldTheme.colors.textBlack,
            modifier = Modifier
                .constrainAs(productNameText) {
                    // The name's top lines up with the image's top, and it spans from the image's
                    // end to the trash icon's start.
                    top.linkTo(productImage.top)
                    start.linkTo(productImage.end)
                    end.linkTo(trashIcon.start)
                    // With fillToConstraints, the name's width is exactly the gap between image
                    // and icon. Long names therefore wrap instead of running under the trash
                    // button.
                    width = Dimension.fillToConstraints
                }
                .padding(end = dimen4dp),
        )
        // The click action is whatever the caller passes: the product row opens the dialog, and
        // the gift row modifies the cart directly.
        JldIconButton(
            onClick = onTrashClick,
            modifier = Modifier
                .background(JldTheme.colors.iconRed, CircleShape)
                .size(dimen32dp)
                .constrainAs(trashIcon) {
                    top.linkTo(parent.top)
                    end.linkTo(parent.end)
                },
        ) {
            Image(
                painter = painterResource(R.drawable.ic_trash),
                contentDescription = null,
            )
        }
        // The second line starts 20dp below the name and is aligned with the name's start, so it
        // sits beside the image rather than under it.
        Row(
            modifier = Modifier
                .padding(top = dimen20dp)
                .constrainAs(rowContent) {
                    top.linkTo(productNameText.bottom)
                    start.linkTo(productNameText.start)
                },
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The caller's content is laid out inside this Row with vertical centering. The
            // product row passes its own Row here, while the gift row passes a single text.
            secondLine()
        }
    }
}
