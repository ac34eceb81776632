/*
 * Hosts one bottom sheet whose content can be swapped at run time. BirthdayBottomSheetScaffold
 * keeps the current sheet content in a state holder. It bundles the scaffold state, a coroutine
 * scope and a setter for that holder into a BottomSheetScaffoldController, and provides that
 * controller through LocalBottomSheetScaffoldController. The sheet starts hidden with empty
 * content, so it shows nothing until code under the provider sets content and opens it.
 */
@file:OptIn(ExperimentalMaterial3Api::class)

package pl.melrinex.design.redesign.composable.bottomsheet

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.SheetValue
import androidx.compose.material3.rememberBottomSheetScaffoldState
import androidx.compose.material3.rememberStandardBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import pl.melrinex.design.redesign.composable.JldBottomSheetScaffold
import pl.melrinex.design.redesign.theme.JldTheme

@Composable
fun BirthdayBottomSheetScaffold(
    topBar: @Composable (() -> Unit)? = null,
    content: @Composable (PaddingValues) -> Unit
) {
    // The sheet starts hidden, and skipHiddenState must stay false because hide() moves it back to
    // Hidden, which Material3 rejects when that state is skipped.
    val sheetState = rememberStandardBottomSheetState(
        SheetValue.Hidden,
        skipHiddenState = false
    )
    // The scaffold and the controller receive this same object, so both read and change one sheet
    // state.
    val scaffoldState = rememberBottomSheetScaffoldState(bottomSheetState = sheetState)
    // Coroutines launched in this scope are cancelled when the scaffold leaves composition.
    val scope = rememberCoroutineScope()

    // Stan dla aktualnie wyświetlanej zawartości
    val contentState = remember { mutableStateOf<@Composable () -> Unit>({}) }

    // Keyed on scaffoldState and scope, so the controller never holds a stale state or scope.
    // Writing contentState recomposes only the sheet content.
    val controller = remember(scaffoldState, scope) {
        BottomSheetScaffoldController(
            scope,
            scaffoldState,
            contentSetter = { newContent -> contentState.value = newContent }
        )
    }

    // Both the sheet content and the main content are composed inside this provider, so either one
    // can read the controller.
    CompositionLocalProvider(LocalBottomSheetScaffoldController provides controller) {
        // With no drag handle and swiping off, the sheet can be opened and closed only through the
        // controller.
        JldBottomSheetScaffold(
            sheetContent = {
                contentState.value()
            },
            scaffoldState = scaffoldState,
            topBar = topBar,
            sheetShadowElevation = 8.dp,
            sheetShape = RectangleShape,
            sheetDragHandle = null,
            sheetSwipeEnabled = false,
            containerColor = JldTheme.colors.container,
            contentColor = JldTheme.colors.content,
            sheetContainerColor = JldTheme.colors.container,
            sheetContentColor = JldTheme.colors.content,
            content = content
        )
    }
}
