/*
 * Draws the order-history top bar: a full-width row in the theme's app-bar colour holding one
 * search box. The box shows searchQuery and reports each edit through onSearchQueryChanged. The
 * caller owns the query state and this composable keeps none, so typed text appears only after the
 * caller passes it back.
 */
package pl.melrinex.orderhistory_ui.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import pl.melrinex.design.R
import pl.melrinex.design.redesign.composable.JldTopAppBarSearchBoxTypeA
import pl.melrinex.design.redesign.theme.JldTheme
import pl.melrinex.design.redesign.theme.dimen10dp
import pl.melrinex.design.redesign.theme.dimen20dp

@Composable
fun OrderHistoryTopAppBar(
    searchQuery: String,
    onSearchQueryChanged: (String) -> Unit,
    modifier: Modifier = Modifier
) {
    // The caller's modifier is applied first, and the full width and background are added after
    // it.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(color = JldTheme.colors.topAppBarContainer),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The inner row adds the padding and vertical centring. weight(1f) makes its only child,
        // the search box, take all remaining width.
        Row(
            modifier = Modifier.padding(horizontal = dimen20dp, vertical = dimen10dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            JldTopAppBarSearchBoxTypeA(
                searchText = searchQuery,
                onSearchTextChange = onSearchQueryChanged,
                modifier = Modifier.weight(1f),
                hintText = stringResource(id = R.string.label_search_orders)
            )
        }
    }
}
