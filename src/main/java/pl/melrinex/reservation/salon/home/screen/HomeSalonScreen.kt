/*
 * Builds the salon home screen, with the view model supplying state and receiving events. The
 * stateful entry point collects the view model's flows, refreshes data through a resume effect and
 * a one-time launched effect, and runs the coarse-location permission request. It then passes
 * plain state and an event callback to a stateless overload, which wraps the body in a scaffold
 * with a search top bar. The body switches between list and map views using a tab index held in
 * remembered state. It draws a centered progress indicator over everything.
 */
package pl.melrinex.reservation.salon.home.screen

import android.Manifest
import android.content.pm.PackageManager
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.core.content.ContextCompat
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import pl.melrinex.design.redesign.composable.JldContentProgress
import pl.melrinex.design.redesign.composable.JldOvalTabRow
import pl.melrinex.design.redesign.composable.JldScaffold
import pl.melrinex.design.redesign.composable.JldTopAppBarSearchBoxTypeA
import pl.melrinex.design.redesign.composable.jldTopAppBarColors
import pl.melrinex.design.redesign.effect.OnResumeEffect
import pl.melrinex.design.redesign.theme.JldTheme
import pl.melrinex.design.redesign.theme.dimen10dp
import pl.melrinex.design.redesign.theme.dimen8dp
import pl.melrinex.reservation.R
import pl.melrinex.reservation.salon.home.HomeSalonUiEvent
import pl.melrinex.reservation.salon.home.HomeSalonViewModel

@Composable
fun HomeSalonScreen(
    homeSalonViewModel: HomeSalonViewModel = hiltViewModel()
) {
    // collectAsState turns each flow into Compose state, so every new emission recomposes this
    // function and everything below that reads it.
    val uiState by homeSalonViewModel.uiState.collectAsState()
    val isLoading by homeSalonViewModel.isLoading.collectAsState()

    // Through OnResumeEffect, refetches the salon list and asks for location updates.
    OnResumeEffect {
        homeSalonViewModel.fetchSalonList()
        homeSalonViewModel.requestLocationUpdates()
    }

    // The key is a constant null, so this runs once when the composable enters composition and is
    // not restarted by recompositions.
    LaunchedEffect(null) {
        homeSalonViewModel.fetchTutorialState()
    }

    val context = LocalContext.current

    // Only a granted result starts location updates; a denial does nothing here.
    val launcher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.RequestPermission()
    ) { isGranted ->
        if (isGranted) {
            homeSalonViewModel.requestLocationUpdates()
        }
    }

    // SideEffect runs after every successful recomposition, so this remembered flag keeps the
    // launcher to one launch while the composable stays in composition.
    var alreadyRequestedPermission by remember { mutableStateOf(false) }

    val locationPermission = Manifest.permission.ACCESS_COARSE_LOCATION

    // The check runs in the composition body, so requestLocationUpdates below is called on every
    // recomposition while permission is granted, in addition to the resume and launcher paths.
    val permissionCheckResult =
        ContextCompat.checkSelfPermission(context, locationPermission)
    if (permissionCheckResult == PackageManager.PERMISSION_GRANTED) {
        homeSalonViewModel.requestLocationUpdates()
    } else if (uiState.canRequestLocationPermission) {
        // The launch is deferred to SideEffect so it happens after the composition is applied
        // rather than during it.
        SideEffect {
            if (!alreadyRequestedPermission) {
                alreadyRequestedPermission = true
                // Request a permission
                launcher.launch(locationPermission)
            }
        }
    }

    // Passing the method reference sends each UI event straight to the view model's onUiEvent.
    HomeSalonScreen(
        uiState = uiState,
        isLoading = isLoading,
        onUiEvent = homeSalonViewModel::onUiEvent
    )
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun HomeSalonScreen(
    uiState: HomeSalonUiState,
    isLoading: Boolean,
    onUiEvent: (HomeSalonUiEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    // Search text changes are written directly to uiState.searchQuery instead of going through
    // onUiEvent. Zero content insets stop the scaffold from adding its own system-bar padding to
    // the body.
    JldScaffold(
        topBar = {
            TopAppBar(
                title = {
                    JldTopAppBarSearchBoxTypeA(
                        searchText = uiState.searchQuery,
                        onSearchTextChange = {
                            uiState.searchQuery = it
                        },
                        modifier = Modifier
                            .padding(PaddingValues(horizontal = dimen10dp, vertical = dimen8dp)),
                        hintText = stringResource(id = R.string.label_find_salon),
                    )
                },
                colors = jldTopAppBarColors(),
            )
        }, modifier = modifier,
        contentColor = JldTheme.colors.content,
        containerColor = JldTheme.colors.container,
        contentWindowInsets = WindowInsets(0.dp)
    ) {
        // Here `it` is the scaffold's inner padding, which keeps the content below the top bar.
        HomeSalonContent(uiState, isLoading, onUiEvent, Modifier.padding(it))
    }
}

@Composable
private fun HomeSalonContent(
    uiState: HomeSalonUiState,
    isLoading: Boolean,
    onUiEvent: (HomeSalonUiEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    ConstraintLayout(
        modifier = modifier.fillMaxSize()
    ) {
        val (tabRow, content, progress) = createRefs()

        // Index 0 selects the list and 1 the map, matching the order of tabs below. The
        // MutableState object itself goes to the tab row, so any write to it there switches the
        // branch that follows.
        val selectedTab = remember {
            mutableStateOf(0)
        }

        val tabs = listOf(
            stringResource(id = R.string.label_list),
            stringResource(id = R.string.label_map)
        )

        // Any value other than 0 falls through to the map branch.
        if (selectedTab.value == 0) {
            // With location info present, the location-based list is shown; otherwise the city
            // list is shown.
            if (uiState.hasLocationInfo) {
                HomeSalonLocationListScreen(
                    uiState = uiState,
                    onNavigate = HomeSalonNavigateListHandler(onUiEvent),
                    modifier = Modifier
                        .constrainAs(content) {
                            // Anchoring the top to the tab row's bottom, with fillToConstraints
                            // height, limits the list to the space between the tab row and the
                            // parent's bottom.
                            top.linkTo(tabRow.bottom)
                            start.linkTo(parent.start)
                            end.linkTo(parent.end)
                            bottom.linkTo(parent.bottom)
                            height = Dimension.fillToConstraints
                        }
                        .padding(top = 32.dp, start = 16.dp, end = 16.dp)
                )
            } else {
                // Uses the same constraints and padding as the location list, so switching between
                // the two lists does not move the content area.
                HomeSalonCityListScreen(
                    uiState = uiState,
                    onNavigate = HomeSalonNavigateListHandler(onUiEvent),
                    modifier = Modifier
                        .constrainAs(content) {
                            top.linkTo(tabRow.bottom)
                            start.linkTo(parent.start)
                            end.linkTo(parent.end)
                            bottom.linkTo(parent.bottom)
                            height = Dimension.fillToConstraints
                        }
                        .padding(top = 32.dp, start = 16.dp, end = 16.dp)
                )
            }
        } else {
            HomeSalonMapScreen(
                uiState = uiState,
                onUpdateFavSalon = HomeSalonUpdateFavSalonHandler(onUiEvent),
                onNavigate = HomeSalonNavigateMapHandler(onUiEvent),
                modifier = Modifier
                    .constrainAs(content) {
                        // Unlike the lists, the map starts at the parent's top, so it extends
                        // underneath the tab row.
                        top.linkTo(parent.top)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        bottom.linkTo(parent.bottom)
                    }
            )
        }

        // The tab row is composed after the content, so it draws on top of the map.
        JldOvalTabRow(
            tabIndex = selectedTab,
            modifier = Modifier
                .constrainAs(tabRow) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
                .padding(top = 20.dp, start = 20.dp, end = 20.dp),
            tabData = tabs
        )

        // Linking all four sides centers the indicator. Because it is composed last, it draws over
        // both the tab row and the content.
        JldContentProgress(
            modifier = Modifier.constrainAs(progress) {
                top.linkTo(parent.top)
                bottom.linkTo(parent.bottom)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
            },
            isLoading = isLoading
        )
    }
}
