/*
 * Default used outside any provider: the alignment palette for the build flavor's brand.
 */
package pl.melrinex.design.redesign.theme.alignment

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

val LocalJldAlignment: ProvidableCompositionLocal<AlignmentPalette> = staticCompositionLocalOf {
    AlignmentFactory.getAlignment()
}
