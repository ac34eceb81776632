/*
 * Renders one level of a shopping menu: a top bar for the menu whose id matches idMenu, an
 * optional link to the whole category, then a scrolling list of that menu's columns. Taps go
 * either deeper into a submenu through onNavigateToElement or to a product listing through
 * onNavigateToListing, which gets the four destructured listing values.
 */
package pl.melrinex.shopping_ui.ui.screen

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import pl.melrinex.design.redesign.clickableNoInteraction
import pl.melrinex.design.redesign.composable.text.JldText
import pl.melrinex.design.redesign.theme.JldTheme
import pl.melrinex.design.redesign.theme.dimen20dp
import pl.melrinex.shopping_data.domain.ShoppingMenu
import pl.melrinex.shopping_ui.R

@Composable
internal fun HomeShoppingMenuColumnContent(
    idMenu: String,
    shoppingMenu: ShoppingMenu,
    modifier: Modifier = Modifier,
    onBackClick: () -> Unit,
    onNavigateToElement: (String) -> Unit,
    onNavigateToListing: (String, String, String, String?) -> Unit,
) = Column(modifier = modifier) {
    // first throws NoSuchElementException when no menu has this id, so callers must pass an id
    // present in shoppingMenu.menuList.
    val currentMenu = shoppingMenu.menuList.first { it.idMenu == idMenu }
    val listingParams = currentMenu.listingParams
    val listMenuColumn = currentMenu.listMenuColumn
    HomeShoppingMenuTopBar(currentMenu.name, onBackClick, Modifier)

    // The category-wide link shows only when the menu itself carries listing parameters.
    if (listingParams != null) {
        JldText(
            text = stringResource(R.string.label_all_from_category, currentMenu.name),
            modifier = Modifier
                .padding(dimen20dp)
                .clickableNoInteraction {
                    // Destructuring uses component1 to component4 of listingParams, and the fourth
                    // value feeds the nullable String parameter.
                    val (first, second, third, fourth) = listingParams
                    onNavigateToListing(first, second, third, fourth)
                },
            color = JldTheme.colors.textBlack,
            style = JldTheme.typography.textBold.copy(fontSize = 16.sp)
        )
    }

    LazyColumn {
        items(listMenuColumn) { menuColumn ->
            Column {
                // Columns with children open a submenu by their idColumn. Leaf columns navigate
                // only when they have listing parameters, so a leaf without them ignores the tap.
                HomeShoppingMenuItem(
                    name = menuColumn.name,
                    shouldShowChevron = menuColumn.hasChildren,
                    onClick = {
                        if (menuColumn.hasChildren) {
                            onNavigateToElement(menuColumn.idColumn)
                        } else {
                            menuColumn.listingParams?.let {
                                val (first, second, third, fourth) = it
                                onNavigateToListing(first, second, third, fourth)
                            }
                        }
                    },
                )
            }
        }
    }
}
