/*
 * Builds a home start screen in Compose from a view model provided by Hilt. The screen collects
 * the view model's UI state, loading flag, error and one-off effects as Compose state. The state
 * goes into the content, the loading flag drives the layout's progress display, and the latest
 * effect goes to a separate effect composable. The top bar, content and bottom section are all
 * handed the view model's onUIEvent.
 */
package pl.melrinex.start_ui.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import pl.melrinex.design.redesign.composable.JldCenterTopAppBar
import pl.melrinex.design.redesign.composable.JldScaffold
import pl.melrinex.design.redesign.composable.layout.JldBottomContentTypeB
import pl.melrinex.design.redesign.composable.layout.JldScreenLayoutTypeA

@Composable
fun ComFPHomeStartScreen() {
    // region viewModel & state
    val viewModel = hiltViewModel<ComFPHomeStartViewModel>()
    val uiState by viewModel.uiState.collectAsState()
    val isLoading by viewModel.isLoading.collectAsState()
    val error by viewModel.error.collectAsState()
    // The effect stream has no current value, so it starts from None and each emitted effect
    // triggers recomposition.
    val uiEffect by viewModel.uiEffect.collectAsState(initial = ComFPHomeStartUIEffect.None)
    // endregion

    val windowInsets = WindowInsets(left = 0.dp)

    // Every side of these insets is zero, so the scaffold adds no system-bar padding to the
    // content; only the scaffold's own paddingValues are applied to the layout.
    JldScaffold(
        contentWindowInsets = windowInsets,
        topBar = {
            ComFPHomeStartTopAppBar(onUIEvent = viewModel::onUIEvent)
        },
        content = { paddingValues ->
            JldScreenLayoutTypeA(
                modifier = Modifier
                    .padding(paddingValues),
                content = {
                    ComFPHomeStartContent(
                        uiState = uiState,
                        onUIEvent = viewModel::onUIEvent,
                    )
                },
                showContentProgress = isLoading,
                bottomSection = {
                    ComFPHomeStartBottomSection(onUIEvent = viewModel::onUIEvent)
                }
            )
        }
    )

    // Composed after the scaffold, so it sees the same latest effect value on each recomposition.
    ComFPHomeStartScreenEffect(effect = uiEffect)
}

@Composable
private fun ComFPHomeStartTopAppBar(
    onUIEvent: (ComFPHomeStartUIEvent) -> Unit,
) {
    JldCenterTopAppBar(
        title = ComposableSingletonsComFPHomeStartScreenKt.lambda1,
        actions = ComposableSingletonsComFPHomeStartScreenKt.lambda2
    )
}

@Composable
private fun ComFPHomeStartContent(
    uiState: ComFPHomeStartUIState,
    onUIEvent: (ComFPHomeStartUIEvent) -> Unit,
) {
    Text(
        text = "Welcome home start"
    )
}

@Composable
private fun ComFPHomeStartBottomSection(
    onUIEvent: (ComFPHomeStartUIEvent) -> Unit,
) {
    // Fixed 16 dp vertical and 40 dp horizontal padding around the bottom content.
    JldBottomContentTypeB(
        paddingValues = PaddingValues(vertical = 16.dp, horizontal = 40.dp),
        content = ComposableSingletonsComFPHomeStartScreenKt.lambda3
    )
}

@Composable
private fun ComFPHomeStartScreenEffect(
    effect: ComFPHomeStartUIEffect,
) {
}
