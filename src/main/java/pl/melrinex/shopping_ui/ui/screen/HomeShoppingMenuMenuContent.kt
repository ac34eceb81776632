/*
 * Renders a shopping menu as a gray header label above a lazily built list with one
 * HomeShoppingMenuItem per entry of menuList. Clicks are not handled here but routed to the two
 * caller-supplied callbacks: entries with children go to onNavigateToColumn with their idMenu, and
 * others with listing parameters go to onNavigateToListing.
 */
package pl.melrinex.shopping_ui.ui.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import pl.melrinex.design.redesign.composable.text.JldText
import pl.melrinex.design.redesign.theme.dimen16dp
import pl.melrinex.design.redesign.theme.dimen20dp
import pl.melrinex.design.redesign.theme.fontSize12sp
import pl.melrinex.design.redesign.theme.JldTheme
import pl.melrinex.shopping_data.domain.ShoppingMenu
import pl.melrinex.shopping_ui.R

@Composable
fun HomeShoppingMenuMenuContent(
    shoppingMenu: ShoppingMenu,
    modifier: Modifier = Modifier,
    onNavigateToColumn: (String) -> Unit,
    onNavigateToListing: (String, String, String, String?) -> Unit,
) {
    Column(
        modifier = modifier,
    ) {
        Row(
            modifier = Modifier
                .background(JldTheme.colors.backgroundGrayWhiteTwo)
                .fillMaxWidth(),
        ) {
            JldText(
                text = stringResource(R.string.label_category_of_products),
                modifier = Modifier
                    .padding(horizontal = dimen20dp, vertical = dimen16dp),
                style = JldTheme.typography.textNormal.copy(
                    fontSize = fontSize12sp,
                ),
                color = JldTheme.colors.textBlack,
            )
        }
        LazyColumn {
            // Entries are shown in menuList order; an empty list draws only the header row.
            items(shoppingMenu.menuList) { menu ->
                Column {
                    // The chevron shows only for entries with children, which matches the first
                    // branch of the click handler below.
                    HomeShoppingMenuItem(
                        name = menu.name,
                        shouldShowChevron = menu.hasChildren,
                        onClick = {
                            when {
                                // hasChildren is checked first, so an entry with both children and
                                // listingParams always opens a column; an entry with neither falls
                                // through this when, which has no else, and the click does
                                // nothing.
                                menu.hasChildren -> {
                                    onNavigateToColumn(menu.idMenu)
                                }

                                menu.listingParams != null -> {
                                    // The four components are passed by position, so their order
                                    // must match the (String, String, String, String?) parameters
                                    // of onNavigateToListing; only the last may be null.
                                    menu.listingParams?.let { (id, title, type, not_null) ->
                                        onNavigateToListing(
                                            id, title, type, not_null
                                        )
                                    }
                                }
                            }
                        },
                    )
                }
            }
        }
    }
}
