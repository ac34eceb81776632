/*
 * Draws a full-width top app bar in the theme's container color that holds one padded search box.
 * The caller owns the query text, and edits, focus changes and cancel taps go back through the
 * callbacks unchanged.
 */
package pl.melrinex.checkout_ui.screen.carrier.parcel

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
import pl.melrinex.design.redesign.theme.dimen16dp
import pl.melrinex.design.redesign.theme.dimen6dp

@Composable
internal fun ParcelTopAppBar(
  searchQuery: String,
  onSearchQueryChanged: (String) -> Unit,
  onCancel: () -> Unit,
  onFocus: (Boolean) -> Unit,
  modifier: Modifier = Modifier,
) {
  // Top alignment keeps the search row at the top edge when the bar is given more height than its
  // content.
  Row(
    modifier = modifier
      .fillMaxWidth()
      .background(color = JldTheme.colors.topAppBarContainer),
    horizontalArrangement = Arrangement.Start,
    verticalAlignment = Alignment.Top
  ) {
    Row(
      modifier = modifier.padding(horizontal = dimen16dp, vertical = dimen6dp),
      horizontalArrangement = Arrangement.Start,
      verticalAlignment = Alignment.CenterVertically,
    ) {
      // Weight 1f makes the box take all width left in the padded row. It shows searchQuery as
      // given, so typed text appears only after the caller passes the new value back.
      JldTopAppBarSearchBoxTypeA(
        searchText = searchQuery,
        onSearchTextChange = onSearchQueryChanged,
        onFocusChange = onFocus,
        modifier = Modifier.weight(1f),
        hintText = stringResource(R.string.label_search_parcel_locker),
        onCancel = onCancel,
      )
    }
  }
}
