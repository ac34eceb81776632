/*
 * Draws a 40dp tan header bar with a centered "added to cart" label and a close button at its
 * right edge, which calls the caller's onCloseClick. The bar keeps no state, so closing is left
 * entirely to the caller.
 */
package pl.melrinex.recommended.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp

import pl.melrinex.design.redesign.composable.JldIconButton
import pl.melrinex.design.redesign.composable.text.JldText
import pl.melrinex.design.redesign.theme.dimen20dp
import pl.melrinex.design.redesign.theme.dimen40dp
import pl.melrinex.design.redesign.theme.JldTheme
import pl.melrinex.recommended_ui.R

@Composable
fun RecommendedSheetHeader(
    onCloseClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The caller's modifier is applied outside the fixed height and background. CenterEnd
    // alignment pins the close button to the right edge and centers it vertically.
    Box(
        modifier = modifier.then(
            Modifier
                .height(dimen40dp)
                .background(JldTheme.colors.backgroundTan),
        ),
        contentAlignment = Alignment.CenterEnd
    ) {
        // Text and button overlap in the Box. fillMaxWidth makes the text span the whole bar, so
        // the label is centered on the full width, not on the space left of the button.
        JldText(
            text = stringResource(id = R.string.label_added_to_cart),
            modifier = Modifier.fillMaxWidth(),
            color = JldTheme.colors.textWhite,
            textAlign = TextAlign.Center,
            style = JldTheme.typography.textNormal.copy(fontSize = 16.sp)
        )
        // The end padding keeps the button 20dp in from the right edge.
        JldIconButton(
            onClick = onCloseClick,
            modifier = Modifier.padding(end = dimen20dp),
        ) {
            Icon(
                imageVector = Icons.Filled.Close,
                contentDescription = null,
            )
        }
    }
}
