/*
 * Encodes a string as a CODE_128 barcode bitmap, with pixel size taken from a DpSize, and shows it
 * as an image; a preview draws a sample inside the shared preview layout.
 */
package pl.melrinex.design.redesign.composable

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.journeyapps.barcodescanner.BarcodeEncoder
import pl.melrinex.design.redesign.preview.JldPreview
import pl.melrinex.design.redesign.preview.PreviewLayout

@Composable
fun BarCodeImage(
    cardNumber: String,
    size: DpSize,
    modifier: Modifier = Modifier
) {
    val encoder = BarcodeEncoder()
    // A zero margin keeps the encoder from adding blank space around the bars, so the bars fill
    // the bitmap.
    val hints = mapOf(EncodeHintType.MARGIN to 0)
    val barcodeFormat = BarcodeFormat.CODE_128
    // The current density converts each dp size to whole pixels, so 242 dp at density 2 becomes
    // 484 px.
    val width = LocalDensity.current.run { size.width.roundToPx() }
    val height = LocalDensity.current.run { size.height.roundToPx() }
    // The not-null assertion throws if the encoder returns no bitmap.
    val bitmap = encoder.encodeBitmap(cardNumber, barcodeFormat, width, height, hints)!!

    Image(
        bitmap = bitmap.asImageBitmap(),
        contentDescription = "Kod kreskowy",
        modifier = modifier then Modifier.size(size)
    )
}

@JldPreview
@Composable
fun BarCodeImagePreview() = PreviewLayout {
    BarCodeImage(
        cardNumber = "Test",
        size = DpSize(242.dp, 48.dp),
        modifier = Modifier
            .height(48.dp)
            .fillMaxWidth()
    )
}
