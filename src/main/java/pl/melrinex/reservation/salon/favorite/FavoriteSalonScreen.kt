/*
 * Renders the favourite-salon screen from the ViewModel's uiState and isLoading StateFlows,
 * collected as Compose state so each emission recomposes. Only a RenderData state draws content:
 * with a salon, the shared header and its Google rating; without one, a button to the salons list.
 * Navigation leaves through navigateTo as destination objects, while the heart calls
 * viewModel.updateFavoriteSalon directly.
 */
package pl.melrinex.reservation.salon.favorite

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import pl.melrinex.base.navigator.IntegrationDestination
import pl.melrinex.base.navigator.MapDestination
import pl.melrinex.base.navigator.NavDestination
import pl.melrinex.base.navigator.PragmatistsDestination
import pl.melrinex.design.redesign.composable.JldContentProgress
import pl.melrinex.design.redesign.composable.JldPrimaryButton
import pl.melrinex.design.redesign.composable.JldScaffold
import pl.melrinex.reservation.R
import pl.melrinex.reservation.common.ui.SalonRatingView
import pl.melrinex.reservation.salon.SalonCommonHeader

/**
 * The favourite salon with its heart and map button, or a way to the salon list when none is set.
 */
@Composable
internal fun FavoriteSalonScreen(
    viewModel: FavoriteSalonViewModel,
    navigateTo: (NavDestination) -> Unit,
) {
    val uiState by viewModel.uiState.collectAsState()
    val isLoading by viewModel.isLoading.collectAsState()

    JldScaffold(topBar = ComposableSingletonsFavoriteSalonScreenKt.favoriteSalonTopBar) { padding ->
        Box(modifier = Modifier.padding(padding).fillMaxSize(), contentAlignment = Alignment.TopCenter) {
            // Example: RenderData with salon = null leaves state non-null and salon null, so the
            // select button shows. A non-RenderData state makes both null, and only
            // JldContentProgress is drawn.
            val state = uiState as? FavoriteSalonUiState.RenderData
            val salon = state?.salon
            // Since salon came from state?.salon, a non-null salon also smart-casts state to
            // non-null, which is why state.isFavorite needs no ?.
            if (salon != null) {
                Column(
                    modifier = Modifier.fillMaxWidth().padding(16.dp),
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                ) {
                    // Map taps become a MapDestination.Pin with the label and coordinates; the
                    // lines button opens the salon-details Info screen keyed by contractSalonId.
                    SalonCommonHeader(
                        salonItem = salon,
                        isFavorite = state.isFavorite,
                        onFavoriteChange = viewModel::updateFavoriteSalon,
                        onMapNavigate = { label, latitude, longitude ->
                            navigateTo(MapDestination.Pin(label, latitude, longitude))
                        },
                        onLinesClick = {
                            navigateTo(PragmatistsDestination.Reservation.SalonDetails.Info(salon.contractSalonId))
                        },
                    )
                    // A tap on the review link opens the in-app Opinions screen for the same
                    // contractSalonId; reviewsLink is passed to the view as data.
                    SalonRatingView(
                        rating = salon.salon.google.rating,
                        totalReviews = salon.salon.google.totalReviews,
                        reviewsLink = salon.salon.google.reviewsLink,
                        modifier = Modifier.padding(start = 64.dp),
                        onReviewLinkClick = {
                            navigateTo(PragmatistsDestination.Reservation.SalonDetails.Opinions(salon.contractSalonId))
                        },
                    )
                }
            } else if (state != null) {
                JldPrimaryButton(
                    text = stringResource(R.string.label_select_favorite_salon),
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 40.dp, vertical = 24.dp),
                    onClick = { navigateTo(IntegrationDestination.Home.Salons) },
                )
            }
            // Last child of the Box, so it draws over whatever content is shown; it follows
            // isLoading alone, independent of uiState.
            JldContentProgress(isLoading = isLoading)
        }
    }
}
