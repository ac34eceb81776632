/*
 * Shows one column of a shopping menu as its own screen. It draws a top bar with the column name
 * and a back action, then an optional link to everything in the category, then a lazily built list
 * of the column's menu elements. The link and each element pass four values from their
 * listingParams to onNavigateToListing, so the caller decides how to navigate.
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
fun HomeShoppingMenuElementContent(
    idColumn: String,
    shoppingMenu: ShoppingMenu,
    modifier: Modifier = Modifier,
    onBackClick: () -> Unit,
    onNavigateToListing: (String, String, String, String?) -> Unit
) {
    Column(
        modifier = modifier
    ) {
        // first throws NoSuchElementException if no column has the given idColumn, so the caller
        // must pass an id that exists in shoppingMenu.columnList. The lookup runs again on every
        // recomposition.
        val column = shoppingMenu.columnList.first { it.idColumn == idColumn }
        val itemsListing = column.listingParams
        val listMenuElement = column.listMenuElement
        HomeShoppingMenuTopBar(
            name = column.name,
            onBackClick = onBackClick,
            modifier = Modifier,
        )
        // The "all from category" label appears only when the column itself has listingParams;
        // otherwise only the element list is shown.
        itemsListing?.let {
            JldText(
                text = stringResource(R.string.label_all_from_category, column.name),
                modifier = Modifier
                    .padding(dimen20dp)
                    .clickableNoInteraction {
                        // Destructuring follows the component order of listingParams, so
                        // reordering its properties would silently swap these arguments.
                        val (search, searchType, categoryType, idCategory) = it
                        onNavigateToListing(
                            search,
                            searchType,
                            categoryType,
                            idCategory,
                        )
                    },
                color = JldTheme.colors.textBlack,
                style = JldTheme.typography.textBold.copy(fontSize = 16.sp)
            )
        }
        LazyColumn {
            items(listMenuElement) { element ->
                Column {
                    HomeShoppingMenuItem(
                        name = element.name,
                        shouldShowChevron = false,
                        onClick = {
                            element.listingParams?.let { listingParams ->
                                val (search, searchType, categoryType, idCategory) = listingParams
                                // Elements whose listingParams is null still show and take clicks,
                                // but the click does nothing.
                                onNavigateToListing(
                                    search,
                                    searchType,
                                    categoryType,
                                    idCategory,
                                )
                            }
                        },
                    )
                }
            }
        }
    }
}
