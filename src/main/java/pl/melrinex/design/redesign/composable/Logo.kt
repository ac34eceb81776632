/*
 * Draws the logo drawable at a fixed size, and a preview shows it inside the shared preview
 * layout.
 */
package pl.melrinex.design.redesign.composable

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import pl.melrinex.design.R
import pl.melrinex.design.redesign.preview.JldPreview
import pl.melrinex.design.redesign.preview.PreviewLayout

@Composable
fun MelriNexLogo(
    modifier: Modifier = Modifier,
) {
    // Width and height are chained after the caller's modifier, so this fixed 241 by 29 dp size
    // applies whatever the caller passes.
    Image(
        painter = painterResource(id = R.drawable.jld_logo_black),
        contentDescription = "Jld logo",
        modifier = modifier
            .width(241.dp)
            .height(29.dp),
    )
}

@JldPreview
@Composable
private fun MelriNexLogoPreview() {
    // PreviewLayout wraps the logo so the preview is drawn under the shared preview setup.
    PreviewLayout {
        MelriNexLogo()
    }
}
