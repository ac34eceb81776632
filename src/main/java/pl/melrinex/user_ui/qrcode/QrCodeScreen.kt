/*
 * Shows a card number as a QR code on a full screen with a close button. QrCodeScreen wraps
 * everything in JldScaffold, centers QrCodeContent in a Box and overlays a bottom-aligned close
 * button that calls onCloseClick. QrCodeContent stacks the logo, a 300 dp QRCodeImage built from
 * the same card number, and the number as text. Neither composable holds state, so each one
 * redraws only from the cardNumber it is given.
 */
package pl.melrinex.user_ui.qrcode

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import pl.melrinex.design.redesign.composable.MelriNexLogo
import pl.melrinex.design.redesign.composable.JldPrimaryButton
import pl.melrinex.design.redesign.composable.JldScaffold
import pl.melrinex.design.redesign.composable.QRCodeImage
import pl.melrinex.design.redesign.composable.text.JldText
import pl.melrinex.design.redesign.preview.JldPreview
import pl.melrinex.design.redesign.preview.PreviewLayout
import pl.melrinex.design.redesign.theme.JldTheme
import pl.melrinex.user_ui.R

/**
 * The caller's modifier goes to the Box, not to the scaffold, so any sizing passed in applies
 * inside the scaffold's padding.
 */
@Composable
fun QrCodeScreen(
    cardNumber: String,
    modifier: Modifier = Modifier,
    onCloseClick: () -> Unit
) {
    JldScaffold {
        // Both Columns are children of this Box, so the button layer is drawn over the centered
        // content rather than stacked below it; padding(it) keeps both clear of the scaffold's
        // content padding.
        Box(
            modifier = modifier.padding(it),
            contentAlignment = Alignment.Center
        ) {
            Column(
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // fillMaxWidth gives the inner Column the whole width, so its CenterHorizontally
                // alignment centers the rows on the screen.
                QrCodeContent(
                    modifier = Modifier.fillMaxWidth(),
                    cardNumber = cardNumber
                )
            }

            // Close button pinned to the bottom of the screen
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Bottom,
                horizontalAlignment = Alignment.Start
            ) {
                // fillMaxWidth comes before padding, so the 40 dp is taken out of the full width:
                // on a 400 dp wide screen the button itself is 320 dp wide.
                JldPrimaryButton(
                    text = stringResource(id = R.string.label_close),
                    onClick = onCloseClick,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(40.dp)
                )
            }
        }
    }
}

@JldPreview
@Composable
private fun QrCodeContentPreview() {
    PreviewLayout {
        // Previews only the content with a sample number, without the scaffold and close button.
        QrCodeContent(
            cardNumber = "1234567890"
        )
    }
}

@Composable
private fun QrCodeContent(
    cardNumber: String,
    modifier: Modifier = Modifier
) {
    Column(
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = modifier
    ) {
        // Each Row uses a bare Modifier and wraps its single child, so the parent Column's
        // horizontal centering decides where each item sits.
        Row(
            modifier = Modifier,
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start
        ) {
            MelriNexLogo()
        }

        Row(
            modifier = Modifier,
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start
        ) {
            // The image is fixed at 300 dp square whatever the screen width, and it receives the
            // card number unchanged.
            QRCodeImage(
                modifier = Modifier
                    .size(300.dp),
                cardNumber = cardNumber
            )
        }

        Row(
            modifier = Modifier,
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start
        ) {
            // ✅ Wyświetlanie numeru karty
            JldText(
                text = cardNumber,
                style = JldTheme.typography.textNormal.copy(
                    fontSize = 16.sp,
                ),
                color = JldTheme.colors.textBlack,
            )
        }
    }
}
