/*
 * Column aligned to the top and start whose background carries the default outer shadow: pinkish
 * grey, 10 dp blur, 4 dp down.
 */
package pl.melrinex.design.redesign.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import pl.melrinex.design.ext.modifier.outerShadow

@Composable
fun TopShadowComponent(
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit = {},
) {
    // Caller modifiers come first, so padding set in them shrinks the shadowed area.
    Column(
        modifier
            .outerShadow(), verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        content()
    }
}
