/*
 * Holds two content blocks, each a 100 by 20 dp box filled with the theme's tan colour, and
 * inputSections, which renders one JldInputSection with the title "Lorem" and one without a title.
 * Each section gets its own block. Fields are built once on first access of the object and then
 * reused.
 */
package pl.melrinex.design.redesign.composable.layout

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import pl.melrinex.design.redesign.theme.JldTheme

// Shared composable lambdas used by the input section layout and its previews.
internal object ComposableSingletonsJldInputSectionKt {

    internal val titledSectionContent: @Composable () -> Unit = {
        Box(modifier = Modifier.size(100.dp, 20.dp).background(JldTheme.colors.backgroundTan))
    }

    /**
     * Draws the same box as titledSectionContent but is a separate instance.
     */
    internal val untitledSectionContent: @Composable () -> Unit = {
        Box(modifier = Modifier.size(100.dp, 20.dp).background(JldTheme.colors.backgroundTan))
    }

    /**
     * Emits the titled section first; the second call omits title.
     */
    internal val inputSections: @Composable () -> Unit = {
        JldInputSection(title = "Lorem", content = titledSectionContent)
        JldInputSection(content = untitledSectionContent)
    }
}
