/*
 * Builds the home start screen as a scaffold with a top bar, a scrolling list of start sections
 * and a fixed bottom booking button. User actions become HomeStartUiEvent values sent to
 * onUiEvent; a brand tap is the one case that also calls onNavigateToBrandProducts.
 * HomeStartMainScreen owns the list scroll state and passes it, with the state, to
 * HomeStartContent. HomeStartContent renders nothing until startData exists, then shows an
 * optional email prompt above one list entry per section. The brandModules.store flag decides
 * whether the search and cart icons appear.
 */
package pl.melrinex.start.ui.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import pl.melrinex.base.navigator.IntegrationDestination
import pl.melrinex.base.navigator.MapDestination
import pl.melrinex.base.navigator.PragmatistsDestination
import pl.melrinex.base.navigator.PrestashopDestination
import pl.melrinex.base.navigator.WebDestination
import pl.melrinex.design.redesign.composable.JldPrimaryButton
import pl.melrinex.design.redesign.composable.JldScaffold
import pl.melrinex.design.redesign.composable.JldTopAppBarIconAction
import pl.melrinex.design.redesign.composable.JldCenterTopAppBar
import pl.melrinex.design.redesign.composable.MelriNexLogo
import pl.melrinex.design.redesign.composable.layout.JldBottomContentTypeB
import pl.melrinex.design.redesign.composable.layout.JldScreenLayoutTypeA
import pl.melrinex.design.redesign.theme.dimen24dp
import pl.melrinex.blog_ui.component.BlogCategorySection
import pl.melrinex.product_data.domain.ProductPagingParams
import pl.melrinex.product_ui.collection.ProductSection
import pl.melrinex.start.start_data.domain.Brand
import pl.melrinex.start.start_data.domain.StartSection
import pl.melrinex.start.start_ui.R
import pl.melrinex.start.ui.HomeStartUiEvent
import pl.melrinex.start.ui.HomeStartUiState
import pl.melrinex.ytlinks_ui.component.YtSection

/**
 * Shows loading through isLoading, which is separate from uiState, so the progress indicator can
 * cover content that is already shown. Every click here is routed through onUiEvent, apart from
 * the extra brand callback.
 */
@Composable
internal fun HomeStartMainScreen(
    uiState: HomeStartUiState,
    isLoading: Boolean,
    onUiEvent: (HomeStartUiEvent) -> Unit,
    onNavigateToBrandProducts: (Brand) -> Unit,
) {
    // The state is remembered at screen level rather than inside the list, so scroll position is
    // kept across recompositions of the content lambda. It is also kept while HomeStartContent
    // returns early and later renders again.
    val lazyListState = rememberLazyListState()

    // WindowInsets(left = 0.dp) leaves every side at zero, so the scaffold adds no system-inset
    // padding and contentPadding reflects only its bars. The layout is also given empty
    // PaddingValues, leaving spacing to the list itself.
    JldScaffold(
        content = { contentPadding ->
            JldScreenLayoutTypeA(
                modifier = Modifier.padding(contentPadding),
                showContentProgress = isLoading,
                contentPaddingValues = PaddingValues(),
                content = {
                    HomeStartContent(
                        uiState = uiState,
                        lazyListState = lazyListState,
                        onUiEvent = onUiEvent,
                        onNavigateToBrandProducts = onNavigateToBrandProducts,
                    )
                },
                bottomSection = {
                    JldBottomContentTypeB {
                        // The booking button does not depend on login or the store flag, so it is
                        // shown in every state and always sends Booking.New.
                        JldPrimaryButton(
                            modifier = Modifier.fillMaxWidth(),
                            text = stringResource(R.string.label_book_new_visit),
                            iconRes = R.drawable.icon_20_appointment_new,
                            onClick = {
                                onUiEvent(HomeStartUiEvent.Navigate(PragmatistsDestination.Booking.New))
                            },
                        )
                    }
                },
            )
        },
        contentWindowInsets = WindowInsets(left = 0.dp),
        topBar = {
            JldCenterTopAppBar(
                title = { HomeTopAppBarTitle() },
                navigationIcon = {
                    if (uiState.brandModules.store) {
                        // The navigation slot stays empty unless the store module is enabled; when
                        // it is, the search icon opens the ShoppingAll destination.
                        JldTopAppBarIconAction(
                            iconRes = R.drawable.icon_20_menu_search_white,
                            onClick = {
                                onUiEvent(
                                    HomeStartUiEvent.Navigate(
                                        IntegrationDestination.Home.ShoppingAll
                                    )
                                )
                            },
                        )
                    }
                },
                actions = {
                    JldTopAppBarIconAction(
                        iconRes = R.drawable.icon_20_contact_default,
                        counterBadgeValue = uiState.counter.counterMessages,
                        onClick = {
                            if (uiState.isLoggedIn) {
                                // The same contact icon leads to different places by login state.
                                // A logged-in user goes to message notifications, while the badge
                                // shows counterMessages in both cases.
                                onUiEvent(
                                    HomeStartUiEvent.Navigate(PragmatistsDestination.Message.Notification)
                                )
                            } else {
                                // A user who is not logged in is sent to the Contact destination
                                // instead.
                                onUiEvent(HomeStartUiEvent.Navigate(PragmatistsDestination.Contact))
                            }
                        },
                    )
                    if (uiState.brandModules.store) {
                        // Like the search icon, the cart icon exists only with the store module,
                        // and its badge reads counterCart.
                        JldTopAppBarIconAction(
                            iconRes = R.drawable.icon_20_cart,
                            counterBadgeValue = uiState.counter.counterCart,
                            onClick = {
                                onUiEvent(HomeStartUiEvent.Navigate(PrestashopDestination.Cart))
                            },
                        )
                    }
                },
            )
        },
    )
}

@Composable
private fun HomeTopAppBarTitle() = MelriNexLogo()

/**
 * Renders the body for an already loaded state. It takes the scroll state from its caller instead
 * of creating one, so list position belongs to the screen.
 */
@Composable
private fun HomeStartContent(
    uiState: HomeStartUiState,
    lazyListState: LazyListState,
    onUiEvent: (HomeStartUiEvent) -> Unit,
    onNavigateToBrandProducts: (Brand) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The Elvis return makes this composable emit nothing while startData is null. Only the
    // scaffold, the bottom button and any progress indicator remain visible.
    val startData = uiState.startData ?: return
    Column(modifier = modifier.fillMaxSize()) {
        // The email prompt sits in the Column outside the LazyColumn, so it stays fixed above the
        // list rather than scrolling away. Tapping it opens the profile at the MIDDLE screen
        // position.
        if (startData.completeEmail) {
            CompleteEmail {
                onUiEvent(
                    HomeStartUiEvent.Navigate(
                        PragmatistsDestination.Profile.Show(
                            screenPosition = PragmatistsDestination.Profile.Show.ScreenPosition.MIDDLE,
                        )
                    )
                )
            }
        }
        // The bottom content padding leaves 52 dp after the last section when scrolled to the end.
        // Sections are separated by dimen24dp.
        LazyColumn(
            state = lazyListState,
            contentPadding = PaddingValues(bottom = 52.dp),
            verticalArrangement = Arrangement.spacedBy(dimen24dp),
        ) {
            // No key is passed, so entries are tracked by index. The when branches are matched on
            // the runtime subtype of each section. Brand taps send UpdateListingParams before
            // calling onNavigateToBrandProducts, so the manufacturer params are in the event
            // stream before the brand screen opens; for example, idManufacturer 7 becomes
            // createManufacturerParams(7). For products, the add-to-cart action navigates to
            // Recommended rather than adding directly, and favorites are toggled by a FlipFavorite
            // event. A slider opens its url as a Deeplink, while a video opens its link as a plain
            // Uri. A special item navigates to the destination it carries, and a map tap builds a
            // Pin from the title and coordinates given by the section.
            items(startData.startSections) { section ->
                when (section) {
                    is StartSection.SectionBrand -> HomeSectionBrand(
                        title = section.title,
                        items = section.elements,
                        onBrandClick = { brand ->
                            onUiEvent(
                                HomeStartUiEvent.UpdateListingParams(
                                    ProductPagingParams.createManufacturerParams(brand.idManufacturer)
                                )
                            )
                            onNavigateToBrandProducts(brand)
                        },
                    )

                    is StartSection.SectionCategory -> BlogCategorySection(
                        title = section.title,
                        items = section.elements,
                        onBlogCategoryClick = { category ->
                            onUiEvent(
                                HomeStartUiEvent.Navigate(
                                    PrestashopDestination.Blog.CategoryById(category.id)
                                )
                            )
                        },
                    )

                    is StartSection.SectionProduct -> ProductSection(
                        title = section.title,
                        items = section.elements,
                        onProductClick = { product ->
                            onUiEvent(
                                HomeStartUiEvent.Navigate(
                                    PrestashopDestination.Product.Details(product)
                                )
                            )
                        },
                        onFavoriteClick = { product ->
                            onUiEvent(HomeStartUiEvent.FlipFavorite(product))
                        },
                        onAddToCartClick = { product ->
                            onUiEvent(
                                HomeStartUiEvent.Navigate(
                                    PrestashopDestination.Recommended(product)
                                )
                            )
                        },
                        onMoreProductClick = { title, products ->
                            onUiEvent(
                                HomeStartUiEvent.Navigate(
                                    PrestashopDestination.Product.Listing(title, products)
                                )
                            )
                        },
                    )

                    is StartSection.SectionSlider -> HomeSectionSlider(
                        items = section.elements,
                        onSliderClick = { slider ->
                            onUiEvent(HomeStartUiEvent.Navigate(WebDestination.Deeplink(slider.url)))
                        },
                    )

                    is StartSection.SectionVideo -> YtSection(
                        title = section.title,
                        items = section.elements,
                        onVideoLinkClick = { video ->
                            onUiEvent(HomeStartUiEvent.Navigate(WebDestination.Uri(video.link)))
                        },
                        onMoreVideoClick = {
                            onUiEvent(
                                HomeStartUiEvent.Navigate(
                                    PrestashopDestination.Video
                                )
                            )
                        },
                    )

                    is StartSection.SectionSpecial -> HomeSectionSpecial(
                        title = section.title,
                        items = section.elements,
                        onSpecialClick = { special ->
                            onUiEvent(HomeStartUiEvent.Navigate(special.destination))
                        },
                        onMapClick = { title, latitude, longitude ->
                            onUiEvent(
                                HomeStartUiEvent.Navigate(
                                    MapDestination.Pin(title, latitude, longitude)
                                )
                            )
                        },
                    )
                }
            }
        }
    }
}
