/*
 * Keeps two lazy-list item composables that draw underlined section headings, one for opening
 * hours and one for the inspire-yourself label, each with its own top padding.
 */
package pl.quanenex.ajeanlouisdavid.ui.salon.details.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import pl.melrinex.design.redesign.composable.JldUnderlineTitle
import pl.quanenex.ajeanlouisdavid.R

object ComposableSingletonsSalonDetailsInfoScreenKt {
  /**
   * The LazyItemScope receiver means this lambda can only run as an item inside a lazy list.
   */
  internal var lambda_1: @Composable LazyItemScope.() -> Unit = {
    JldUnderlineTitle(text = stringResource(R.string.opening_hours), modifier = Modifier.padding(top = 20.0.dp))
  }

  /**
   * The 24dp top padding, against 20dp above, sets this heading further from the content before
   * it.
   */
  internal var lambda_2: @Composable LazyItemScope.() -> Unit = {
    JldUnderlineTitle(text = stringResource(R.string.label_inspire_yourself), modifier = Modifier.padding(top = 24.0.dp))
  }
}
