/*
 * Picks the current brand's colours, typography, shapes and alignment, and provides them to
 * composable content through composition locals. It also styles the window's status and navigation
 * bars. The content-only MelriNexTheme reads the shared brand state and passes it to the overload
 * that takes a brand, so a change made by nextBrandTheme recomposes the tree with the next brand's
 * tokens.
 */
package pl.melrinex.design.redesign.theme

import android.app.Activity
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalView
import androidx.core.view.WindowCompat
import pl.melrinex.core.env.CoreBrand
import pl.melrinex.core.env.CoreBrandStates
import pl.melrinex.core.env.CoreEnvironment
import pl.melrinex.design.redesign.theme.alignment.AlignmentFactory
import pl.melrinex.design.redesign.theme.alignment.LocalJldAlignment
import pl.melrinex.design.redesign.theme.color.DesignPalette
import pl.melrinex.design.redesign.theme.color.DesignPaletteFactory
import pl.melrinex.design.redesign.theme.color.LocalJldColors
import pl.melrinex.design.redesign.theme.shape.ShapeFactory
import pl.melrinex.design.redesign.theme.shape.LocalJldShapes
import pl.melrinex.design.redesign.theme.typography.TypographyFactory
import pl.melrinex.design.redesign.theme.typography.LocalJldTypography

/**
 * Brand reported when no MelriNexTheme encloses the reader.
 */
val localThemeCoreBrand = compositionLocalOf { CoreBrand.PL_JLD }

/**
 * Outside production releases, moves the shared brand to the next enum entry and wraps past the
 * last one; with two entries, ordinal 1 gives (1 + 1) % 2 = 0.
 */
fun nextBrandTheme() {
    if (CoreEnvironment.isProdRelease()) return
    val current = CoreBrandStates.theme
    val next = (current.value.ordinal + 1) % CoreBrand.entries.size
    CoreBrandStates.theme.value = CoreBrand.entries[next]
}

@Composable
fun MelriNexTheme(content: @Composable () -> Unit,) {
    // Collecting the brand as state makes this composable recompose whenever the shared brand
    // changes.
    MelriNexTheme(CoreBrandStates.theme.collectAsState().value, content)
}

@Composable
fun MelriNexTheme(
    coreBrand: CoreBrand,
    content: @Composable () -> Unit,
) {
    // Because the system dark setting is read here, switching dark mode recomposes the theme and
    // swaps the palette.
    val palette = DesignPaletteFactory.getPalette(coreBrand, isSystemInDarkTheme())
    SetupSystemBarsColor(palette)

    val typography = TypographyFactory.getTypography(coreBrand)
    val shape = ShapeFactory.getShape(coreBrand)
    val alignment = AlignmentFactory.getAlignment(coreBrand)

    // Providing localThemeCoreBrand lets descendants read which brand is active alongside its
    // tokens.
    CompositionLocalProvider(
        LocalJldColors provides palette,
        LocalJldTypography provides typography,
        LocalJldShapes provides shape,
        LocalJldAlignment provides alignment,
        localThemeCoreBrand provides coreBrand,
        content = content
    )
}

@Composable
private fun SetupSystemBarsColor(palette: DesignPalette) {
    val view = LocalView.current
    if (!view.isInEditMode) {
        // SideEffect applies the window settings after every successful composition, so they
        // follow palette changes; edit-mode previews skip this window access.
        SideEffect {
            // Requires the view's context to be an Activity itself, since it is cast directly.
            val window = (view.context as Activity).window
            window.statusBarColor = palette.statusBarColor.toArgb()
            window.navigationBarColor = palette.navigationBarColor.toArgb()
            WindowCompat.getInsetsController(window, view).apply {
                isAppearanceLightStatusBars = palette.isAppearanceLightStatusBars
                isAppearanceLightNavigationBars = palette.isAppearanceLightNavigationBars
            }
        }
    }
}
