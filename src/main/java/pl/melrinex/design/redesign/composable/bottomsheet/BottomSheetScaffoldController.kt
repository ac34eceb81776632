/*
 * Opens a bottom sheet with caller-chosen composable content and closes it, running the sheet's
 * suspend expand and hide calls on the given coroutine scope.
 */
@file:OptIn(ExperimentalMaterial3Api::class)

package pl.melrinex.design.redesign.composable.bottomsheet

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.BottomSheetScaffoldState
import androidx.compose.runtime.Composable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class BottomSheetScaffoldController(
    private val scope: CoroutineScope,
    private val scaffoldState: BottomSheetScaffoldState,
    private val contentSetter: (@Composable () -> Unit) -> Unit
) {
    fun show(content: @Composable () -> Unit) {
        // Content is handed to contentSetter before the expand starts, so the sheet opens showing
        // the new content.
        contentSetter(content)
        scope.launch {
            scaffoldState.bottomSheetState.expand()
        }
    }

    fun hide() {
        scope.launch { scaffoldState.bottomSheetState.hide() }
    }

    fun isVisible(): Boolean = scaffoldState.bottomSheetState.isVisible
}
