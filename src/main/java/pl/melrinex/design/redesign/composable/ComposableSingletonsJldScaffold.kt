/*
 * Holds fixed composable lambdas that are shared as single instances: four empty content slots, a
 * bottom-sheet drag handle and a snackbar host.
 */
package pl.melrinex.design.redesign.composable

import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SnackbarHost
import androidx.compose.runtime.Composable

object ComposableSingletonsJldScaffoldKt {
    /**
     * Draws nothing, and lambda1 through lambda4 are the same no-op content block.
     */
    internal val lambda1: @Composable () -> Unit = { }

    internal val lambda2: @Composable () -> Unit = { }

    internal val lambda3: @Composable () -> Unit = { }

    internal val lambda4: @Composable () -> Unit = { }

    /**
     * The opt-in is needed because BottomSheetDefaults.DragHandle is experimental in Material 3.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    internal val dragHandle: @Composable () -> Unit = { BottomSheetDefaults.DragHandle() }

    /**
     * Shows a standard SnackbarHost bound to whatever state the caller passes, so snackbars shown
     * on that state appear here.
     */
    internal val snackbarHost: @Composable (androidx.compose.material3.SnackbarHostState) -> Unit =
        { hostState -> SnackbarHost(hostState = hostState) }
}
