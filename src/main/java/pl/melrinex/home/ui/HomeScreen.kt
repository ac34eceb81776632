/*
 * Renders the home area: a bottom navigation bar above a NavHost of five entry screens, with an
 * optional tutorial overlay on top. HomeUIState.currentEntry holds the selected tab. Bar clicks
 * send UpdateCurrentHomeScreenEntry, and HomeNavigationEffect then moves the NavController to that
 * entry. A destination listener reports navigation that happens inside the controller back to the
 * view model, so state and back stack stay in agreement. Bar icons record their window centers in
 * a shared map keyed by route, and the tutorial overlay reads the current entry's center to place
 * itself.
 */
package pl.melrinex.home.ui

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.NavigationBarItemDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChangedBy
import pl.melrinex.base.navigator.IntegrationDestination
import pl.melrinex.base.navigator.home.domain.HomeScreenEntry
import pl.melrinex.design.redesign.composable.CounterDotBadge
import pl.melrinex.design.redesign.composable.JldDivider
import pl.melrinex.design.redesign.composable.JldScaffold
import pl.melrinex.design.redesign.composable.text.JldText
import pl.melrinex.design.redesign.preview.JldPreview
import pl.melrinex.design.redesign.preview.JldPreviewParameterProvider
import pl.melrinex.design.redesign.preview.PreviewLayout
import pl.melrinex.design.redesign.theme.dimen4dp
import pl.melrinex.design.redesign.theme.fontSize11sp
import pl.melrinex.design.redesign.theme.JldTheme
import timber.log.Timber

@Composable
fun HomeScreen(homeViewModel: HomeViewModel) {
    // Nothing is drawn until the view model holds a state, so the private overload never receives
    // null.
    val uiState = homeViewModel.uiState.collectAsState().value ?: return

    HomeScreen(uiState, homeViewModel::onUiEvent)
}

@Composable
private fun HomeScreen(uiState: HomeUIState, onUiEvent: (HomeUiEvent) -> Unit) {
    // Maps an entry route to the window-space center of that entry's bar icon. It is a state map,
    // so HomeContent recomposes with the new offset once the icons are laid out.
    val iconPositions = remember { mutableStateMapOf<String, Offset>() }
    val navController = rememberNavController()

    // Keyed on Unit, so the listener is registered once while this screen stays in composition and
    // is not restarted on recomposition.
    LaunchedEffect(Unit) {
        // Emits every destination the nav controller moves to
        callbackFlow {
            val listener = NavController.OnDestinationChangedListener { _, destination, _ ->
                trySend(destination)
            }
            navController.addOnDestinationChangedListener(listener)
            // awaitClose keeps the flow open until the effect is cancelled, which happens when the
            // screen leaves composition, and the listener is removed at that point.
            awaitClose { navController.removeOnDestinationChangedListener(listener) }
        }
            .distinctUntilChangedBy { it.route }
            .collect { destination ->
                uiState.bottomNavEntries
                    .firstOrNull { it.isSameRouteAsNavDestination(destination) }
                    ?.let { onUiEvent(HomeUiEvent.UpdateCurrentHomeScreenEntry(it)) }
            }
    }

    // Zero content insets mean the padding passed to the content lambda comes from the scaffold's
    // bars, not from system insets.
    JldScaffold(
        bottomBar = {
            HomeNavigationBar(uiState, onUiEvent, navController) { screen, bounds ->
                iconPositions[screen.route] = bounds.center
            }
        },
        contentWindowInsets = WindowInsets(0.dp)
    ) {
        // Falls back to Offset.Zero until the current entry's icon has been positioned at least
        // once.
        HomeContent(
            uiState = uiState,
            onUiEvent = onUiEvent,
            navController = navController,
            contentPadding = it,
            iconCenterOffset = iconPositions[uiState.currentEntry.route] ?: Offset.Zero
        )
    }

    // Turns changes of uiState.currentEntry into NavController navigation.
    HomeNavigationEffect(navController, uiState.currentEntry)
}

@Composable
private fun HomeNavigationEffect(
    navController: NavController,
    currentEntry: HomeScreenEntry
) {
    // The flag is cleared during the first composition, so the early return can happen only once.
    // For example, if the first entry is Profile, the flag is cleared and the code falls through,
    // so the effect navigates to Profile.
    val isFirstCall = remember { mutableStateOf(true) }

    // The start entry is already shown by the NavHost on first composition
    if (isFirstCall.value) {
        isFirstCall.value = false
        if (currentEntry is HomeScreenEntry.Start) return
    }

    // Keyed on the route, so navigation runs only when the selected entry changes, not on every
    // recomposition.
    LaunchedEffect(currentEntry.route) {
        handleNavigate(navController, currentEntry)
    }
}

@Composable
private fun HomeContent(
    uiState: HomeUIState,
    onUiEvent: (HomeUiEvent) -> Unit,
    navController: NavHostController,
    contentPadding: PaddingValues,
    iconCenterOffset: Offset
) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(contentPadding),
        contentAlignment = Alignment.TopCenter
    ) {
        // The start destination is an entry object, and each composable<T> registers a route
        // derived from its class. This is why isSameRouteAsNavDestination matches destinations by
        // class name.
        NavHost(navController = navController, startDestination = uiState.startEntry) {
            composable<HomeScreenEntry.Start> { HomeStartScreenFactory(uiState.coreConfigBrand) }
            composable<HomeScreenEntry.Shopping> { HomeShoppingScreenFactory(uiState.coreConfigBrand) }
            composable<HomeScreenEntry.Reservation> { HomeReservationScreenFactory(uiState.coreConfigBrand) }
            composable<HomeScreenEntry.Salons> { HomeSalonsScreenFactory(uiState.coreConfigBrand) }
            composable<HomeScreenEntry.Profile> { HomeProfileScreenFactory(uiState.coreConfigBrand) }
        }

        // Placed after the NavHost in the same Box, so the overlay draws above the screen content.
        HomeTutorialOverlay(uiState, onUiEvent, iconCenterOffset)
    }
}

/**
 * popUpTo the start destination removes everything above it, so switching tabs never stacks
 * screens. launchSingleTop stops a second copy when the current tab is chosen again. An
 * IllegalStateException, such as reading navController.graph before a graph is set, is logged and
 * swallowed.
 */
private fun handleNavigate(
    navController: NavController,
    currentScreen: HomeScreenEntry
) = try {
    navController.navigate(currentScreen) {
        popUpTo(navController.graph.findStartDestination().id)
        launchSingleTop = true
    }
} catch (e: IllegalStateException) {
    Timber.e(e)
}

@Composable
private fun RowScope.HomeBottomNavigationItem(
    screen: HomeScreenEntry,
    uiState: HomeUIState,
    uiEvent: (HomeUiEvent) -> Unit,
    selected: Boolean,
    onIconPositioned: (HomeScreenEntry, Rect) -> Unit,
    modifier: Modifier = Modifier
) {
    // Only Profile and Reservation get a count from counterData; every other entry passes 0.
    val counter = when (screen) {
        is HomeScreenEntry.Profile -> uiState.counterData.counterMessages
        is HomeScreenEntry.Reservation -> uiState.counterData.counterReservation
        else -> 0
    }

    NavigationBarItem(
        selected = selected,
        onClick = { uiEvent(HomeUiEvent.UpdateCurrentHomeScreenEntry(screen)) },
        icon = { HomeNavigationBarIcon(screen, counter, onIconPositioned) },
        modifier = modifier,
        label = {
            JldText(
                text = stringResource(screen.resourceId),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = JldTheme.typography.textNormal.copy(fontSize = fontSize11sp)
            )
        },
        colors = NavigationBarItemDefaults.colors(
            indicatorColor = JldTheme.colors.bottomBarNavItemIndicator,
            selectedIconColor = JldTheme.colors.bottomBarNavItemSelectedIcon,
            selectedTextColor = JldTheme.colors.bottomBarNavItemSelectedTextColor,
            unselectedIconColor = JldTheme.colors.bottomBarNavItemUnselectedIconColor,
            unselectedTextColor = JldTheme.colors.bottomBarNavItemUnselectedTextColor
        )
    )
}

@Composable
private fun HomeNavigationBarIcon(
    screen: HomeScreenEntry,
    counter: Int,
    onIconPositioned: (HomeScreenEntry, Rect) -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Box(contentAlignment = Alignment.TopEnd) {
            // onGloballyPositioned comes before size and padding, so the reported bounds cover the
            // whole 32dp icon box. For example, bounds from (100,2000) to (184,2084) store the
            // center (142,2042) under that route.
            Icon(
                painter = painterResource(screen.drawableRes),
                contentDescription = "",
                modifier = Modifier
                    .onGloballyPositioned { onIconPositioned(screen, it.boundsInWindow()) }
                    .size(32.dp)
                    .padding(start = dimen4dp, top = dimen4dp, end = dimen4dp)
            )
            CounterDotBadge(counter)
        }
    }
}

@Composable
private fun HomeTutorialOverlay(
    uiState: HomeUIState,
    onUiEvent: (HomeUiEvent) -> Unit,
    iconCenterOffset: Offset
) {
    // Returning before the BackHandler means back presses are intercepted only while the tutorial
    // can be shown.
    if (!uiState.canShowTutorial) return

    // Remembered against onUiEvent so the callback keeps the same identity across recompositions
    // and does not needlessly recompose TutorialContent.
    val navigateToNextItem = remember(onUiEvent) { { onUiEvent(HomeUiEvent.NavigateToNextItem) } }
    val finishTutorialAndGoOnboarding =
        remember(uiState, onUiEvent) { { uiState.finishTutorialAndGoOnboarding(onUiEvent) } }

    BackHandler(onBack = finishTutorialAndGoOnboarding)
    TutorialContent(
        data = uiState.currentEntry.homeTutorialData,
        order = uiState.currentEntry.order,
        size = uiState.bottomNavEntries.size,
        iconCenterOffset = iconCenterOffset,
        onNextClick = navigateToNextItem,
        onFinishClick = finishTutorialAndGoOnboarding,
        onSkipClick = finishTutorialAndGoOnboarding
    )
}

/**
 * Shared by back, finish and skip. It first sends the onboarding navigation, but only when
 * showOnboarding is set, and it always sends FinishTutorial afterwards.
 */
private fun HomeUIState.finishTutorialAndGoOnboarding(onUiEvent: (HomeUiEvent) -> Unit) {
    if (showOnboarding) onUiEvent(HomeUiEvent.Navigate(IntegrationDestination.OnBoarding))
    onUiEvent(HomeUiEvent.FinishTutorial)
}

@Composable
private fun HomeNavigationBar(
    uiState: HomeUIState,
    onUiEvent: (HomeUiEvent) -> Unit,
    navController: NavController,
    onIconPositioned: (HomeScreenEntry, Rect) -> Unit
) {
    Column {
        JldDivider(color = JldTheme.colors.bottomBarTopDivider)

        NavigationBar(
            containerColor = JldTheme.colors.bottomBarContainer,
            contentColor = JldTheme.colors.bottomBarContent
        ) {
            // The selected highlight follows the NavController's actual back stack rather than
            // uiState.currentEntry, so it is null-safe before the first entry exists.
            val currentRoute = navController.currentBackStackEntryAsState().value?.destination
            uiState.bottomNavEntries.forEach {
                HomeBottomNavigationItem(
                    screen = it,
                    uiState = uiState,
                    uiEvent = onUiEvent,
                    selected = it.isSameRouteAsNavDestination(currentRoute),
                    onIconPositioned = onIconPositioned
                )
            }
        }
    }
}

/**
 * Tests whether the destination route contains the entry class's simple name. For example, a route
 * string containing "Profile" matches HomeScreenEntry.Profile. A null destination or route becomes
 * an empty string, which matches no entry.
 */
fun HomeScreenEntry.isSameRouteAsNavDestination(navDestination: NavDestination?): Boolean =
    navDestination?.route.orEmpty().contains(this::class.java.simpleName)

/**
 * Previews the stateless overload with a provided state and a no-op event handler, so no view
 * model is needed.
 */
@Composable
@JldPreview
private fun HomeScreenPreview(
    @PreviewParameter(HomeUIStatePreviewProvider::class) param: JldPreviewParameterProvider.JldPreviewParameter<HomeUIState>,
) = PreviewLayout(coreBrand = param.coreBrand) { HomeScreen(param.data) { } }
