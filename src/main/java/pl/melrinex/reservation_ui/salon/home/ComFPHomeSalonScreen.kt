/*
 * Renders the salon home screen: a scaffold whose top bar holds a search box and whose body is a
 * layout that shows a content progress indicator while the view model reports loading. The search
 * text shown comes from the model's uiState, and each edit is sent back to the model as an
 * OnSearchTextChange event, so the model owns the query and the screen only mirrors it.
 */
package pl.melrinex.reservation_ui.salon.home

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import pl.melrinex.design.redesign.composable.JldCenterTopAppBar
import pl.melrinex.design.redesign.composable.JldScaffold
import pl.melrinex.design.redesign.composable.JldTopAppBarSearchBoxTypeA
import pl.melrinex.design.redesign.composable.layout.JldScreenLayoutTypeA
import pl.melrinex.design.redesign.theme.dimen10dp
import pl.melrinex.design.redesign.theme.dimen8dp
import pl.melrinex.frbrand.reservation_ui.R

@Composable
fun ComFPHomeSalonScreen(
    model: ComFPHomeSalonViewModel = hiltViewModel(),
) {
    // Collecting both flows as State makes this composable recompose whenever the model emits a
    // new UI state or loading flag.
    val uiState = model.uiState.collectAsState()
    val isLoading = model.isLoading.collectAsState()
    model.error.collectAsState()

    // Window insets are zeroed here, so the body is offset only by the paddingValues the scaffold
    // passes to the content lambda.
    JldScaffold(
        contentWindowInsets = WindowInsets(0.dp),
        topBar = {
            JldCenterTopAppBar(
                title = {
                    JldTopAppBarSearchBoxTypeA(
                        searchText = uiState.value.searchText,
                        onSearchTextChange = { model.onEvent(ComFPHomeSalonEvent.OnSearchTextChange(it)) },
                        modifier = Modifier.padding(PaddingValues(horizontal = dimen10dp, vertical = dimen8dp)),
                        hintText = stringResource(R.string.label_find_salon),
                    )
                }
            )
        }
    ) { paddingValues ->
        JldScreenLayoutTypeA(
            Modifier.padding(paddingValues),
            {

            },
            showContentProgress = isLoading.value,
        )
    }
}
