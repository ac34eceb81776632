/*
 * Shows the shopping menu screen: a scaffold whose top bar holds search, above a navigation host
 * that moves from the menu to its columns, elements and paged product listings, plus a keyword
 * list and a search listing opened from the top bar. The public composable reads the view model's
 * state flows and refreshes the two paged listings when their parameters change. It then waits for
 * menu data, replays any pending deep link as navigation, and passes slot lambdas to a private
 * overload. That overload wraps the navigation host in the scaffold, and the host maps each string
 * route to its slot. The helpers at the end build the route strings those routes match.
 */
package pl.melrinex.shopping_ui.ui.screen

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.navigation.NavHostController
import androidx.navigation.NavOptions
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.paging.compose.collectAsLazyPagingItems
import pl.melrinex.base.navigator.NavDestination
import pl.melrinex.base.navigator.PrestashopDestination
import pl.melrinex.design.redesign.composable.JldScaffold
import pl.melrinex.design.redesign.composable.jldTopAppBarColors
import pl.melrinex.design.redesign.theme.JldTheme
import pl.melrinex.design.redesign.theme.dimen10dp
import pl.melrinex.design.redesign.theme.dimen8dp
import pl.melrinex.product_ui.filter.ProductFilterDialog
import pl.melrinex.product_ui.listing.ProductPageContent
import pl.melrinex.shopping_ui.ui.HomeShoppingMenuViewModel
import timber.log.Timber

/**
 * TopAppBar in the top-bar slot is an experimental Material 3 API, hence the opt-in.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun HomeShoppingMenuScreen(
    homeShoppingMenuViewModel: HomeShoppingMenuViewModel = hiltViewModel(),
) {
    // Each StateFlow is collected as Compose state, so any change recomposes the screen with the
    // latest value.
    val shoppingMenuData by homeShoppingMenuViewModel.shoppingMenuFlow.collectAsState()
    val searchQuery by homeShoppingMenuViewModel.searchQueryFlow.collectAsState()
    val selectedKeywordFlow by homeShoppingMenuViewModel.selectedKeywordFlow.collectAsState()
    val counter by homeShoppingMenuViewModel.counterFlow.collectAsState()
    val deepLinkParams by homeShoppingMenuViewModel.deepLinkParams.collectAsState()

    // There are two paged sources, one for listings reached through the menu and one for listings
    // opened from the top bar. Each has its own parameter flow, so the two never overwrite each
    // other's results.
    val homeMenuProductListingData = homeShoppingMenuViewModel.homeMenuProductListingFlow.collectAsLazyPagingItems()
    val homeMenuProductListingParams by homeShoppingMenuViewModel.homeMenuProductListingParamsFlow.collectAsState()
    // Keyed on the parameters, so each new parameter value restarts the effect and reloads the
    // menu listing from its first page.
    LaunchedEffect(homeMenuProductListingParams) {
        homeMenuProductListingData.refresh()
    }
    val homeTopBarProductListingData =
        homeShoppingMenuViewModel.homeTopBarProductListingFlow.collectAsLazyPagingItems()
    val homeTopBarProductListingParams by homeShoppingMenuViewModel.homeTopBarProductListingParamsFlow.collectAsState()
    // Same rule for the top-bar listing: new parameters reload its pages from the start.
    LaunchedEffect(homeTopBarProductListingParams) {
        homeTopBarProductListingData.refresh()
    }

    // The controller is remembered, so the back stack survives recomposition. The deep-link effect
    // and every slot lambda share this one instance.
    val controller = rememberNavController()
    // Nothing is drawn until the menu data exists; without it this composable returns here. The
    // flows above are collected and their refresh effects set up before the return, so loading
    // still proceeds while the screen is empty.
    val shoppingMenuDataValue = shoppingMenuData.maybeData ?: return
    // Opens the listing requested by a deep link once the menu data is available
    LaunchedEffect(deepLinkParams) {
        // The four deep-link cases are checked one after another, not as alternatives. If several
        // ids are set, each match pushes its own listing, and the last one ends up on top.
        deepLinkParams?.let { params ->
            val categoryId = params.categoryId
            if (categoryId != null) {
                // A category id with no matching listing is skipped silently. Only this case
                // forwards the link's categoryIdParam as facet links; the manufacturer, seo and
                // voucher cases pass null.
                shoppingMenuDataValue.findShoppingListingByCategory(categoryId)?.let { listing ->
                    controller.navigateMenuListing(
                        name = listing.name,
                        type = "category",
                        param = categoryId,
                        facetLinks = deepLinkParams?.categoryIdParam
                    )
                }
            }
            val manufacturerId = params.manufacturerId
            if (manufacturerId != null) {
                shoppingMenuDataValue.findShoppingListingByManufacturer(manufacturerId)
                    ?.let { listing ->
                        controller.navigateMenuListing(
                            name = listing.name,
                            type = "manufacturer",
                            param = manufacturerId,
                            facetLinks = null,
                        )
                    }
            }
            val seoId = params.seoId
            if (seoId != null) {
                shoppingMenuDataValue.findShoppingListingBySeo(seoId)?.let { listing ->
                    controller.navigateMenuListing(
                        name = listing.name,
                        type = "seo",
                        param = seoId,
                        facetLinks = null,
                    )
                }
            }
            if (params.shouldOpenVouchers) {
                // The voucher case looks up a listing by a fixed name and navigates only if that
                // listing has a category id. It then opens the listing as a plain category.
                shoppingMenuDataValue.findShoppingListingByName("Karnety")?.let { listing ->
                    listing.idCategory?.let {
                        controller.navigateMenuListing(
                            name = listing.name,
                            type = "category",
                            param = it,
                            facetLinks = null,
                        )
                    }
                }
            }
            // Clearing the parameters stops this link from being replayed. The change to null
            // restarts the effect, but the let block is skipped, so nothing more happens.
            homeShoppingMenuViewModel.deepLinkParams.value = null
        }
    }
    // Each lambda below supplies the content for one route of the nav host. They all read from
    // shoppingMenuData.requireData, which is safe to call here because the early return above
    // guarantees the data is present.
    HomeShoppingMenuScreen(
        controller = controller,
        menuMenuContent = {
            HomeShoppingMenuMenuContent(
                shoppingMenu = shoppingMenuData.requireData.shoppingMenu,
                onNavigateToColumn = { controller.navigateColumn(it) },
                onNavigateToListing = { name: String, type: String, param: String, facetLinks: String? ->
                    controller.navigateMenuListing(name, type, param, facetLinks)
                }
            )
        },
        menuColumnContent = { idMenu ->
            HomeShoppingMenuColumnContent(
                idMenu = idMenu,
                shoppingMenu = shoppingMenuData.requireData.shoppingMenu,
                onBackClick = { controller.popToMenu() },
                onNavigateToElement = { controller.navigateElement(it) },
                onNavigateToListing = { name: String, type: String, param: String, facetLinks: String? ->
                    controller.navigateMenuListing(name, type, param, facetLinks)
                }
            )
        },
        menuElementContent = { idColumn ->
            HomeShoppingMenuElementContent(
                idColumn = idColumn,
                shoppingMenu = shoppingMenuData.requireData.shoppingMenu,
                onBackClick = { controller.popToMenu() },
                onNavigateToListing = { name: String, type: String, param: String, facetLinks: String? ->
                    controller.navigateMenuListing(name, type, param, facetLinks)
                }
            )
        },
        menuProductListingContent = { name, type, param, facetLinks ->
            homeShoppingMenuViewModel.updateProductListingParams(type, param, facetLinks, isTopBar = false)
            Column {
                // The back arrow pops one level. The second action pops everything above the menu
                // root, in a single step.
                HomeShoppingMenuTopBar(
                    name,
                    onBackClick = { controller.popBackStack() },
                    onBackAllClick = { controller.popToMenu() },
                )
                // Remembered inside the destination's composition, so the filter dialog starts
                // closed each time this listing is opened anew.
                var showFilter by remember { mutableStateOf(false) }
                if (showFilter) {
                    // Both dialog callbacks resend the route's type, param and facet links along
                    // with the new value, so that a changed sort or filter stays tied to the
                    // listing being shown.
                    ProductFilterDialog(
                        homeMenuProductListingData,
                        {
                            homeShoppingMenuViewModel.updateProductListingParams(
                                type,
                                param,
                                facetLinks,
                                it,
                                isTopBar = false,
                            )
                        },
                        {
                            homeShoppingMenuViewModel.updateProductListingParams(
                                type,
                                param,
                                facetLinks,
                                filters = it,
                                isTopBar = false,
                            )
                        },
                        { showFilter = false },
                    )
                }
                // Product taps and recommendation taps leave this nav graph through the view
                // model. The favorite toggle goes straight to the view model, and the last two
                // callbacks open the filter dialog or apply a filter change directly.
                ProductPageContent(
                    homeMenuProductListingData,
                    { homeShoppingMenuViewModel.onNavigate(PrestashopDestination.Product.Details(it)) },
                    { homeShoppingMenuViewModel.onNavigate(PrestashopDestination.Recommended(it)) },
                    homeShoppingMenuViewModel::flipProductFavoriteState,
                    { showFilter = true },
                    { homeShoppingMenuViewModel.updateProductListingParams(filters = it, isTopBar = false) },
                )
            }
        },
        topBarContent = {
            TopAppBar(
                title = {
                    val navOptions = NavOptions.Builder().setLaunchSingleTop(true).build()
                    HomeShoppingTopAppBar(
                        counter,
                        searchQuery,
                        selectedKeywordFlow,
                        homeShoppingMenuViewModel::updateSearchQuery,
                        { homeShoppingMenuViewModel.onNavigate(it) },
                        { expanded: Boolean ->
                            if (expanded) {
                                // Single-top stops repeated expansion from stacking more keyword
                                // screens. Collapsing pops the keyword route, including the route
                                // itself.
                                controller.navigate("topBarKeywords", navOptions)
                            } else {
                                controller.popBackStack("topBarKeywords", true)
                            }
                        },
                        { type: String, param: String ->
                            controller.navigateTopBarListing(type, param)
                        },
                        {
                            // popBackStack matches the route pattern with its placeholders, not
                            // the filled-in values, so the template string removes whichever
                            // search listing is open. The keyword and query are reset after the
                            // pop.
                            controller.popBackStack("topBarListing/{type}/{param}", true)
                            homeShoppingMenuViewModel.updateSelectedKeyword(null)
                            homeShoppingMenuViewModel.updateSearchQuery("")
                        },
                        {
                            // The full clear pops both the keyword list and any search listing,
                            // then resets the selected keyword and the query.
                            controller.popBackStack("topBarKeywords", true)
                            controller.popBackStack("topBarListing/{type}/{param}", true)
                            homeShoppingMenuViewModel.updateSelectedKeyword(null)
                            homeShoppingMenuViewModel.updateSearchQuery("")
                        },
                        Modifier.padding(PaddingValues(vertical = dimen8dp, horizontal = dimen10dp)),
                    )
                },
                colors = jldTopAppBarColors(),
            )
        },
        topBarKeywordsContent = {
            HomeShoppingMenuKeywordContent(
                shoppingMenuData.requireData.keywordList,
                onKeywordClick = homeShoppingMenuViewModel::updateSelectedKeyword,
            )
        },
        topBarProductListingContent = { type, param ->
            homeShoppingMenuViewModel.updateProductListingParams(type, param, isTopBar = true)
            var showFilter by remember { mutableStateOf(false) }
            if (showFilter) {
                // Mirrors the menu listing's dialog, but uses the top-bar paged data and isTopBar
                // = true. Sort is passed by name, and no facet links are sent.
                ProductFilterDialog(
                    homeTopBarProductListingData,
                    {
                        homeShoppingMenuViewModel.updateProductListingParams(
                            type,
                            param,
                            sortOrder = it,
                            isTopBar = true,
                        )
                    },
                    {
                        homeShoppingMenuViewModel.updateProductListingParams(
                            type,
                            param,
                            filters = it,
                            isTopBar = true,
                        )
                    },
                    { showFilter = false },
                )
            }
            ProductPageContent(
                homeTopBarProductListingData,
                { homeShoppingMenuViewModel.onNavigate(PrestashopDestination.Product.Details(it)) },
                { homeShoppingMenuViewModel.onNavigate(PrestashopDestination.Recommended(it)) },
                homeShoppingMenuViewModel::flipProductFavoriteState,
                { showFilter = true },
                { homeShoppingMenuViewModel.updateProductListingParams(filters = it, isTopBar = true) },
            )
        }
    )
}

/**
 * Composes the scaffold with the top bar in its topBar slot. The nav host fills the body, padded
 * by the scaffold's content padding.
 */
@Composable
private fun HomeShoppingMenuScreen(
    controller: NavHostController,
    menuMenuContent: @Composable () -> Unit,
    menuColumnContent: @Composable (String) -> Unit,
    menuElementContent: @Composable (String) -> Unit,
    menuProductListingContent: @Composable (String, String, String, String?) -> Unit,
    topBarContent: @Composable () -> Unit,
    topBarKeywordsContent: @Composable () -> Unit,
    topBarProductListingContent: @Composable (String, String) -> Unit,
) {
    // Zero content insets mean the body is padded for the top bar, but gets no extra system-bar
    // padding from the scaffold.
    JldScaffold(
        topBar = topBarContent,
        contentColor = JldTheme.colors.content,
        containerColor = JldTheme.colors.container,
        contentWindowInsets = WindowInsets(0.dp),
    ) { paddingValues ->
        HomeShoppingNavHost(
            controller = controller,
            menuMenuContent = menuMenuContent,
            menuColumnContent = menuColumnContent,
            menuElementContent = menuElementContent,
            menuProductListingContent = menuProductListingContent,
            topBarKeywordsContent = topBarKeywordsContent,
            topBarProductListingContent = topBarProductListingContent,
            modifier = Modifier.padding(paddingValues)
        )
    }
}

@Composable
private fun HomeShoppingNavHost(
    controller: NavHostController,
    menuMenuContent: @Composable () -> Unit,
    menuColumnContent: @Composable (String) -> Unit,
    menuElementContent: @Composable (String) -> Unit,
    menuProductListingContent: @Composable (String, String, String, String?) -> Unit,
    topBarKeywordsContent: @Composable () -> Unit,
    topBarProductListingContent: @Composable (String, String) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The menu root is the start route. popToMenu pops back to it, so it always stays at the
    // bottom of the stack.
    NavHost(
        navController = controller,
        startDestination = "menuMenu",
        modifier = modifier,
    ) {
        composable(
            route = "menuMenu",
        ) {
            menuMenuContent()
        }
        // Path placeholders must be filled for a route to match, which is why the argument is
        // asserted non-null.
        composable(
            route = "menuColumn/{idMenu}",
        ) { entry ->
            val idMenu = entry.arguments?.getString("idMenu")!!
            menuColumnContent(idMenu)
        }
        composable(
            route = "menuElement/{idColumn}",
        ) { entry ->
            val idColumn = entry.arguments?.getString("idColumn")!!
            menuElementContent(idColumn)
        }
        // Every segment is a path argument. navigateMenuListing writes a null facetLinks into the
        // route as the text "null", so here that case arrives as the string "null" rather than as
        // Kotlin null.
        composable(
            route = "menuListing/{name}/{type}/{param}/{facetLinks}",
        ) { entry ->
            val name = entry.arguments?.getString("name")!!
            val type = entry.arguments?.getString("type")!!
            val param = entry.arguments?.getString("param")!!
            val facetLinks = entry.arguments?.getString("facetLinks")
            menuProductListingContent(name, type, param, facetLinks)
        }
        composable(
            route = "topBarKeywords",
        ) {
            topBarKeywordsContent()
        }
        composable(
            route = "topBarListing/{type}/{param}",
        ) { entry ->
            val type = entry.arguments?.getString("type")!!
            val param = entry.arguments?.getString("param")!!
            topBarProductListingContent(type, param)
        }
    }
}

/* ----------------------
|                      |
|   NAVIGATION SECTION |
|                      |
 ---------------------- */

internal fun NavHostController.navigateColumn(idMenu: String) {
    // The id is put into the path unescaped. A value containing a slash would not match
    // menuColumn/{idMenu}, and navigate would then throw IllegalArgumentException.
    navigate(route = "menuColumn/$idMenu")
}

/**
 * Same unescaped path building as navigateColumn, for the element route.
 */
internal fun NavHostController.navigateElement(idColumn: String) {
    navigate(route = "menuElement/$idColumn")
}

/**
 * The name and the other values are put into the path as they are, and facetLinks goes in through
 * its string form.
 */
internal fun NavHostController.navigateMenuListing(
    name: String,
    type: String,
    param: String,
    facetLinks: String?,
) {
    try {
        // If no destination matches the built route, for example when a value contains a slash,
        // navigate throws IllegalArgumentException. That error is logged here and the current
        // screen stays as it is.
        navigate(route = "menuListing/$name/$type/$param/$facetLinks")
    } catch (e: IllegalArgumentException) {
        Timber.e(e)
    }
}

/**
 * Forwards destinations that lie outside this nav host, such as product details, to the view
 * model's navigateOutside.
 */
private fun HomeShoppingMenuViewModel.onNavigate(destination: NavDestination) {
    navigateOutside(destination)
}

/**
 * Pops every entry above the menu root and keeps the root itself. Returns false when nothing was
 * popped, for example when the menu is already on top.
 */
internal fun NavHostController.popToMenu(): Boolean {
    return popBackStack(
        route = "menuMenu",
        inclusive = false
    )
}

/**
 * Single-top stops a second search listing from being pushed while one is already on top of the
 * stack.
 */
internal fun NavHostController.navigateTopBarListing(
    type: String,
    param: String
) {
    // Type and param are put into the path unescaped, just as in the menu helpers.
    navigate(
        route = "topBarListing/$type/$param",
        navOptions = NavOptions.Builder()
            .setLaunchSingleTop(true)
            .build()
    )
}
