/*
 * Renders the invoice part of a checkout address screen: a checkbox row, and below it an animated
 * block that shows the invoice data card while the box is checked. It keeps no state of its own.
 * The checked flag and the invoice come from the caller, and changes go back only through the two
 * callbacks. The card's "more" button passes the caller a ModalSheetData built from the invoice
 * and the flag true.
 */
package pl.melrinex.checkout_ui.screen.address

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import pl.melrinex.checkout_data.domain.CheckoutAddressDelivery
import pl.melrinex.checkout_ui.R
import pl.melrinex.design.redesign.composable.JldCheckbox
import pl.melrinex.design.redesign.composable.JldIconButton
import pl.melrinex.design.redesign.composable.JldSvgIcon
import pl.melrinex.design.redesign.composable.text.JldText
import pl.melrinex.design.redesign.roundedGrayBorder5dp
import pl.melrinex.design.redesign.theme.JldTheme
import pl.melrinex.design.redesign.theme.dimen20dp
import pl.melrinex.design.redesign.theme.dimen24dp
import pl.melrinex.design.redesign.theme.dimen8dp

/**
 * The checkbox reflects only invoiceChecked, so the caller must store the value given to
 * onInvoiceCheckChanged and pass it back in, or the box will not appear to toggle.
 */
@Composable
internal fun InvoiceSection(
    invoiceChecked: Boolean,
    onInvoiceCheckChanged: (value: Boolean) -> Unit,
    invoice: CheckoutAddressDelivery?,
    onMoreClick: (data: ModalSheetData) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(dimen24dp),
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
        ) {
            JldCheckbox(
                checked = invoiceChecked,
                onCheckedChange = onInvoiceCheckChanged
            )
            // An 8dp padding on an empty Spacer pads both sides, so the gap between checkbox and
            // label comes out 16dp wide, not 8dp.
            Spacer(
                modifier = Modifier.padding(dimen8dp)
            )
            JldText(
                text = stringResource(id = R.string.label_i_want_invoice),
                style = JldTheme.typography.textNormal.copy(fontSize = 14.sp),
                color = JldTheme.colors.textBlack,
            )
        }
        // Visibility follows invoiceChecked directly, so checking the box animates the block in
        // and unchecking animates it out.
        AnimatedVisibility(
            visible = invoiceChecked
        ) {
            Column(
                verticalArrangement = Arrangement.spacedBy(dimen24dp),
                horizontalAlignment = Alignment.Start
            ) {
                // With a null invoice, the animated column has no children, so a checked box
                // reveals neither the heading nor the card.
                if (invoice != null) {
                    JldText(
                        text = stringResource(id = R.string.label_invoice_data),
                        style = JldTheme.typography.textBold.copy(fontSize = 18.sp),
                        color = JldTheme.colors.textBlack,
                    )
                    // Modifier order matters here: the rounded border is drawn around the outer
                    // bounds, and the 20dp padding then insets the text and button inside that
                    // border.
                    ConstraintLayout(
                        modifier = Modifier
                            .roundedGrayBorder5dp()
                            .padding(dimen20dp)
                            .fillMaxWidth()
                    ) {
                        val (text, icon) = createRefs()
                        // Linking to all four parent edges with fillToConstraints width makes the
                        // text take the card's full inner width and centre vertically, while
                        // wrapContent lets its height grow with the text.
                        JldText(
                            modifier = Modifier
                                .constrainAs(
                                    ref = text,
                                    constrainBlock = {
                                        start.linkTo(parent.start)
                                        end.linkTo(parent.end)
                                        top.linkTo(parent.top)
                                        bottom.linkTo(parent.bottom)
                                        height = Dimension.wrapContent
                                        width = Dimension.fillToConstraints
                                    }
                                ),
                            text = invoice.displayText,
                            style = JldTheme.typography.textMedium.copy(fontSize = 16.sp),
                            color = JldTheme.colors.textBlack,
                        )
                        // Pinned only to the parent's top and end, so the button sits in the
                        // card's top-right corner whatever the text's height.
                        JldIconButton(
                            modifier = Modifier.constrainAs(
                                ref = icon,
                                constrainBlock = {
                                    end.linkTo(parent.end)
                                    top.linkTo(parent.top)
                                }
                            ),
                            onClick = { onMoreClick(ModalSheetData(invoice, true)) }
                        ) {
                            JldSvgIcon(
                                data = R.drawable.svg_more,
                            )
                        }
                    }
                }
            }
        }
    }
}
