/*
 * Renders the reservations home screen: a centered top bar titled with the reservations label, a
 * body with a greeting text, and a bottom section with a full-width primary button for booking a
 * new visit. The view model is supplied by Hilt by default. Its isLoading flow decides whether the
 * layout shows its content progress indicator. The scaffold's content padding is passed down to
 * the screen layout.
 */
package pl.melrinex.reservation_ui.booking.home

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import pl.melrinex.design.redesign.composable.JldCenterTopAppBar
import pl.melrinex.design.redesign.composable.JldPrimaryButton
import pl.melrinex.design.redesign.composable.JldScaffold
import pl.melrinex.design.redesign.composable.JldTopAppBarTitle
import pl.melrinex.design.redesign.composable.layout.JldBottomContentTypeB
import pl.melrinex.design.redesign.composable.layout.JldScreenLayoutTypeA
import pl.melrinex.frbrand.reservation_ui.R

/**
 * The default argument resolves the view model through Hilt, so callers only pass a model when
 * they want to supply a different instance.
 */
@Composable
fun ComFPHomeReservationScreen(
    model: ComFPHomeReservationViewModel = hiltViewModel()
) {
    // Each flow is collected as Compose state, so a new value from the view model makes this
    // screen recompose with it.
    val state by model.uiState.collectAsState()
    val isLoading by model.isLoading.collectAsState()

    // Content window insets are set to zero here, and the padding the scaffold hands to content is
    // applied to the screen layout as a modifier.
    JldScaffold(
        topBar = {
            JldCenterTopAppBar(title = {
                JldTopAppBarTitle(title = stringResource(R.string.label_reservations))
            })
        },
        contentWindowInsets = WindowInsets(0.dp),
        content = { contentPadding ->
            JldScreenLayoutTypeA(
                modifier = Modifier.padding(contentPadding),
                showContentProgress = isLoading,
                content = {
                    Text(text = "Welcome home reservation")
                },
                bottomSection = {
                    JldBottomContentTypeB(
                        paddingValues = PaddingValues(horizontal = 40.dp, vertical = 16.dp),
                        content = {
                            JldPrimaryButton(
                                modifier = Modifier.fillMaxWidth(),
                                text = stringResource(R.string.label_book_new_visit),
                                iconRes = R.drawable.icon_20_appointment_new,
                                onClick = { },
                            )
                        }
                    )
                }
            )
        }
    )
}
