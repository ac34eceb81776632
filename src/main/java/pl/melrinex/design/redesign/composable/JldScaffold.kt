/*
 * Theme-coloured wrappers around Material 3's Scaffold and BottomSheetScaffold. Every parameter is
 * passed straight through. The only added behaviour is the choice of defaults: colours come from
 * JldTheme's container and content colours, and slot lambdas come from
 * ComposableSingletonsJldScaffoldKt.
 */
package pl.melrinex.design.redesign.composable

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.BottomSheetScaffold
import androidx.compose.material3.BottomSheetScaffoldState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.ScaffoldDefaults
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.rememberBottomSheetScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import pl.melrinex.design.redesign.theme.JldTheme

/**
 * Scaffold in the theme's container and content colours. content receives the padding that keeps
 * it clear of the bars and insets.
 */
@Composable
fun JldScaffold(
    modifier: Modifier = Modifier,
    topBar: @Composable () -> Unit = ComposableSingletonsJldScaffoldKt.lambda1,
    bottomBar: @Composable () -> Unit = ComposableSingletonsJldScaffoldKt.lambda2,
    containerColor: Color = JldTheme.colors.container,
    contentColor: Color = JldTheme.colors.content,
    contentWindowInsets: WindowInsets = ScaffoldDefaults.contentWindowInsets,
    content: @Composable (PaddingValues) -> Unit,
) {
    // snackbarHost and floatingActionButton are fixed to ComposableSingletonsJldScaffoldKt values
    // and are not parameters, so a screen that needs a snackbar or a floating button cannot get
    // one through JldScaffold and must call Material's Scaffold directly. The padding handed to
    // content adds the measured heights of topBar and bottomBar to contentWindowInsets. Content
    // that ignores this padding is drawn under the bars.
    Scaffold(
        modifier = modifier,
        topBar = topBar,
        bottomBar = bottomBar,
        snackbarHost = ComposableSingletonsJldScaffoldKt.lambda3,
        floatingActionButton = ComposableSingletonsJldScaffoldKt.lambda4,
        containerColor = containerColor,
        contentColor = contentColor,
        contentWindowInsets = contentWindowInsets,
        content = content,
    )
}

/**
 * Material's bottom sheet scaffold with the theme's colours as defaults.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun JldBottomSheetScaffold(
    sheetContent: @Composable ColumnScope.() -> Unit,
    modifier: Modifier = Modifier,
    scaffoldState: BottomSheetScaffoldState = rememberBottomSheetScaffoldState(),
    sheetPeekHeight: Dp = BottomSheetDefaults.SheetPeekHeight,
    sheetShape: Shape = BottomSheetDefaults.ExpandedShape,
    sheetContainerColor: Color = JldTheme.colors.container,
    sheetContentColor: Color = JldTheme.colors.content,
    sheetShadowElevation: Dp = BottomSheetDefaults.Elevation,
    sheetDragHandle: @Composable (() -> Unit)? = ComposableSingletonsJldScaffoldKt.dragHandle,
    sheetSwipeEnabled: Boolean = true,
    topBar: @Composable (() -> Unit)? = null,
    snackbarHost: @Composable (SnackbarHostState) -> Unit = ComposableSingletonsJldScaffoldKt.snackbarHost,
    containerColor: Color = JldTheme.colors.container,
    contentColor: Color = JldTheme.colors.content,
    content: @Composable (PaddingValues) -> Unit,
) {
    // Unlike JldScaffold, this passes every slot through, including snackbarHost, and its topBar
    // defaults to null, which means no top bar. The sheet's position lives in scaffoldState. With
    // the default rememberBottomSheetScaffoldState, the sheet starts partially expanded at
    // sheetPeekHeight. A null sheetDragHandle removes the handle, and with sheetSwipeEnabled also
    // false, only code acting on scaffoldState can move the sheet.
    BottomSheetScaffold(
        sheetContent = sheetContent,
        modifier = modifier,
        scaffoldState = scaffoldState,
        sheetPeekHeight = sheetPeekHeight,
        sheetShape = sheetShape,
        sheetContainerColor = sheetContainerColor,
        sheetContentColor = sheetContentColor,
        sheetShadowElevation = sheetShadowElevation,
        sheetDragHandle = sheetDragHandle,
        sheetSwipeEnabled = sheetSwipeEnabled,
        topBar = topBar,
        snackbarHost = snackbarHost,
        containerColor = containerColor,
        contentColor = contentColor,
        content = content,
    )
}
