/*
 * Shares the controller with composables; reading it with no provided value throws.
 */
package pl.melrinex.design.redesign.composable.bottomsheet

import androidx.compose.runtime.compositionLocalOf

val LocalBottomSheetScaffoldController = compositionLocalOf<BottomSheetScaffoldController> {
    error("BottomSheetScaffoldController not provided")
}
