/*
 * Renders one gift entry of the shopping cart as a Compose card, picking one of three layouts.
 * CartGiftListItem divides the progress amount by the gift's cartAmount threshold and checks the
 * optional selected-gift state. If the threshold is reached and a gift is selected, it shows
 * either a confirmed card or, when that selection is flagged deleted, a card with a restore
 * button. Every other case gets a card with the missing amount and a progress bar. These
 * composables keep no state; restoring is only reported upward as a ModifyGift(false) parameter
 * through onModifyCart, and each card shows the first product of the gift's product list.
 */
package pl.melrinex.cart_ui.list

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Check
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import pl.melrinex.base.util.MoneyUtil
import pl.melrinex.cart_data.domain.CartGift
import pl.melrinex.cart_data.domain.CartSelectedGift
import pl.melrinex.cart_data.usecase.ModifyCartUseCase
import pl.melrinex.cart_ui.R
import pl.melrinex.design.redesign.roundedGrayBorder5dp
import pl.melrinex.design.redesign.roundedTanBorder5dp
import pl.melrinex.design.redesign.composable.JldPrimaryButton
import pl.melrinex.design.redesign.composable.JldSimpleWebImage
import pl.melrinex.design.redesign.composable.text.JldText
import pl.melrinex.design.redesign.theme.JldTheme
import pl.melrinex.design.redesign.theme.dimen16dp
import pl.melrinex.design.redesign.theme.dimen20dp
import pl.melrinex.design.redesign.theme.dimen24dp
import pl.melrinex.design.redesign.theme.dimen32dp
import pl.melrinex.design.redesign.theme.dimen4dp
import pl.melrinex.design.redesign.theme.dimen8dp

/**
 * Dispatches to one of the three private layouts inside a Column padded 20dp horizontally.
 * cartGift.productList must not be empty, because every layout calls first() on it, which throws
 * NoSuchElementException on an empty list. cartGiftProgressAmount is measured in the same units as
 * cartGift.cartAmount, since the two are divided to get a ratio.
 */
@Composable
fun CartGiftListItem(
    cartGift: CartGift,
    cartGiftProgressAmount: Double,
    cartSelectedGift: CartSelectedGift?,
    onModifyCart: (ModifyCartUseCase.Params) -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier.padding(horizontal = dimen20dp),
        verticalArrangement = Arrangement.spacedBy(dimen32dp),
        horizontalAlignment = Alignment.Start
    ) {
        // The threshold counts as reached when the ratio is at least 1. For example, 150.0 / 150.0
        // = 1.0 takes this branch, while 120.0 / 150.0 = 0.8 falls to the regular layout. With a
        // cartAmount of 0, a positive amount gives Infinity and counts as reached, but 0 / 0 gives
        // NaN, which fails the comparison.
        if (cartSelectedGift != null && (cartGiftProgressAmount / cartGift.cartAmount) >= 1) {
            // A selection flagged as deleted still occupies the reached slot, so the user is
            // offered a way to bring it back instead of the regular progress card.
            if (cartSelectedGift.isDeleted) {
                // The restore callback is the only path from these composables back to the cart.
                // It forwards ModifyGift(false) through onModifyCart.
                CartSelectedDeletedGiftListItem(
                    cartGift = cartGift,
                    onRecoverGiftClick = { onModifyCart(ModifyCartUseCase.Params.ModifyGift(false)) },
                )
            } else {
                CartSelectedGiftListItem(cartGift = cartGift)
            }
        } else {
            // This layout is also used when the threshold is reached but no gift is selected. In
            // that case the missing amount is zero or negative and the progress bar is hidden.
            CartRegularGiftListItem(
                cartGift = cartGift,
                cartGiftProgressAmount = cartGiftProgressAmount
            )
        }
    }
}

/**
 * Confirmed card: tan label and border, the product with a green check badge, and a full-width
 * green bar that stands for completed progress.
 */
@Composable
private fun CartSelectedGiftListItem(
    cartGift: CartGift,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(dimen8dp),
        horizontalAlignment = Alignment.Start
    ) {
        // Throws if the gift has no products; only the first product is displayed.
        val product = cartGift.productList.first()

        JldText(
            text = cartGift.name,
            color = JldTheme.colors.textTan,
            style = JldTheme.typography.textMedium.copy(fontSize = 16.sp)
        )

        Column(
            modifier = Modifier
                .roundedTanBorder5dp()
                .padding(dimen16dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                JldSimpleWebImage(
                    imageUrl = product.image,
                    modifier = Modifier.size(80.dp)
                )

                // Weight 1 lets the name take the space between the 80dp image and the check icon,
                // keeping the icon at the row's end.
                JldText(
                    text = product.name,
                    color = JldTheme.colors.textBlack,
                    style = JldTheme.typography.textNormal.copy(fontSize = 16.sp),
                    modifier = Modifier.weight(1f)
                )

                Icon(
                    imageVector = Icons.Rounded.Check,
                    contentDescription = "",
                    tint = JldTheme.colors.iconWhite,
                    modifier = Modifier.background(
                        color = JldTheme.colors.backgroundGreen,
                        shape = CircleShape
                    )
                )
            }

            // A Spacer with only top padding acts as a fixed 24dp vertical gap between the product
            // row and the bar.
            Spacer(Modifier.padding(top = dimen24dp))

            // A 4dp green strip spanning the whole width, in the same position as the regular
            // card's progress bar at 100%.
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(color = JldTheme.colors.backgroundGreen)
                    .height(dimen4dp)
            )
        }
    }
}

/**
 * Card for a reached gift whose selection is flagged deleted. It matches the confirmed card's
 * header but replaces the check and bar with a restore button.
 */
@Composable
private fun CartSelectedDeletedGiftListItem(
    cartGift: CartGift,
    onRecoverGiftClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(dimen8dp),
        horizontalAlignment = Alignment.Start
    ) {
        // Same non-empty product list requirement as the other layouts.
        val product = cartGift.productList.first()

        JldText(
            text = cartGift.name,
            color = JldTheme.colors.textTan,
            style = JldTheme.typography.textMedium.copy(fontSize = 16.sp)
        )

        Column(
            modifier = Modifier
                .roundedTanBorder5dp()
                .padding(dimen16dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                JldSimpleWebImage(
                    imageUrl = product.image,
                    modifier = Modifier.size(80.dp)
                )

                JldText(text = product.name)
            }

            Spacer(Modifier.padding(top = dimen24dp))

            // Tapping invokes onRecoverGiftClick, which the caller wires to onModifyCart.
            JldPrimaryButton(
                text = stringResource(R.string.label_restore_gift),
                onClick = onRecoverGiftClick,
                modifier = Modifier.fillMaxWidth()
            )
        }
    }
}

/**
 * Card for a gift that is not yet earned (or earned but not selected). It shows the amount still
 * missing and a two-part progress bar in gray tones.
 */
@Composable
private fun CartRegularGiftListItem(
    cartGift: CartGift,
    cartGiftProgressAmount: Double,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(dimen8dp),
        horizontalAlignment = Alignment.Start
    ) {
        val product = cartGift.productList.first()
        // Example: cartAmount 200.0 and progress 150.0 give 50.0, which is formatted by
        // MoneyUtil.getPln after the localized label.
        val missingAmount = cartGift.cartAmount - cartGiftProgressAmount
        // Same ratio as the dispatcher's check. For example, 150.0 / 200.0 = 0.75, which drives
        // both the bar's visibility and its segment weights.
        val progress = cartGiftProgressAmount / cartGift.cartAmount

        JldText(
            text = cartGift.name,
            color = JldTheme.colors.textGrayWarmGray,
            style = JldTheme.typography.textMedium.copy(fontSize = 16.sp)
        )

        Column(
            modifier = Modifier
                .roundedGrayBorder5dp()
                .padding(dimen16dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                JldSimpleWebImage(
                    imageUrl = product.image,
                    modifier = Modifier.size(80.dp)
                )
                Column(horizontalAlignment = Alignment.Start) {
                    JldText(
                        text = product.name,
                        color = JldTheme.colors.textGrayWarmGray,
                        style = JldTheme.typography.textNormal.copy(fontSize = 16.sp)
                    )
                    Spacer(Modifier.padding(top = dimen8dp))

                    // The localized label and the formatted amount are joined with a single space
                    // into one text.
                    JldText(
                        text = "${stringResource(R.string.label_missing_for_gift)} ${
                            MoneyUtil.getPln(
                                missingAmount
                            )
                        }",
                        color = JldTheme.colors.textBlack,
                        style = JldTheme.typography.textMedium.copy(fontSize = 14.sp)
                    )
                }
            }

            Spacer(Modifier.padding(top = dimen24dp))

            // The bar is drawn only while the ratio is below 1, so a reached-but-unselected gift
            // shows no bar.
            if (progress < 1) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // Compose's weight must be positive, so the filled segment is skipped at zero
                    // progress; the remaining segment, weighted 1 - progress = 1, then fills the
                    // row alone. At 0.75, weights of 0.75 and 0.25 split the row 3:1 between done
                    // and remaining gray.
                    if (progress > 0) {
                        // Part of the progress bar filled already
                        Spacer(
                            modifier = Modifier
                                .weight(progress.toFloat())
                                .background(color = JldTheme.colors.progressGrayDone)
                                .height(dimen4dp)
                        )
                    }

                    // Part of the progress bar not filled yet (remaining progress)
                    Spacer(
                        modifier = Modifier
                            .weight(1.minus(progress).toFloat())
                            .background(color = JldTheme.colors.progressGrayRemaining)
                            .height(dimen4dp)
                    )
                }
            }
        }
    }
}
