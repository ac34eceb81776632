/*
 * Encodes a string into a 400 by 400 pixel QR bitmap with the ZXing embedded encoder and shows it
 * as a Compose image; the preview feeds it sample text.
 */
package pl.melrinex.design.redesign.composable

import android.graphics.Bitmap

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap

import com.google.zxing.BarcodeFormat
import com.journeyapps.barcodescanner.BarcodeEncoder

import pl.melrinex.design.redesign.preview.JldPreview

@Composable
fun QRCodeImage(cardNumber: String, modifier: Modifier = Modifier) {
    val encoder = BarcodeEncoder()
    // Nothing is remembered, so the bitmap is encoded again on every recomposition.
    val qrBitmap: Bitmap = encoder.encodeBitmap(cardNumber, BarcodeFormat.QR_CODE, 400, 400)

    Image(
        bitmap = qrBitmap.asImageBitmap(),
        contentDescription = "Kod QR",
        modifier = modifier,
    )
}

@JldPreview
@Composable
fun QRCodeImagePreview() {
    QRCodeImage("Lorem ipsum")
}
