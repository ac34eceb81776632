/*
 * Gives composables read access to the current colour, typography, shape and alignment palettes by
 * reading composition locals, so each value comes from the nearest provider above the caller in
 * the tree.
 */
package pl.melrinex.design.redesign.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import pl.melrinex.design.redesign.theme.alignment.AlignmentPalette
import pl.melrinex.design.redesign.theme.alignment.LocalJldAlignment
import pl.melrinex.design.redesign.theme.color.DesignPalette
import pl.melrinex.design.redesign.theme.color.LocalJldColors
import pl.melrinex.design.redesign.theme.shape.LocalJldShapes
import pl.melrinex.design.redesign.theme.shape.ShapePalette
import pl.melrinex.design.redesign.theme.typography.LocalJldTypography
import pl.melrinex.design.redesign.theme.typography.TypographyPalette

object JldTheme {
    val colors: DesignPalette
        /**
         * ReadOnlyComposable fits because the getter only reads a composition local and emits no
         * UI, which lets Compose skip creating a restartable group for it.
         */
        @Composable
        @ReadOnlyComposable
        get() = LocalJldColors.current

    val typography: TypographyPalette
        @Composable
        @ReadOnlyComposable
        get() = LocalJldTypography.current

    val shapes: ShapePalette
        @Composable
        @ReadOnlyComposable
        get() = LocalJldShapes.current

    val alignments: AlignmentPalette
        @Composable
        @ReadOnlyComposable
        get() = LocalJldAlignment.current
}
