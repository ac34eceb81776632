/*
 * Holds two reusable composable lambdas for lazy list items: one shows an underlined categories
 * title, the other a horizontally centred progress indicator.
 */
package pl.melrinex.blog_ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import pl.melrinex.design.redesign.composable.JldCircularProgressIndicator
import pl.melrinex.design.redesign.composable.JldUnderlineTitle

object ComposableSingletonsBlogScreenKt {
  /**
   * Both lambdas have LazyItemScope as receiver, so they can be passed directly as item content in
   * a lazy list.
   */
  internal val lambda1: @Composable LazyItemScope.() -> Unit = @Composable {
    JldUnderlineTitle(text = stringResource(id = R.string.label_categories))
  }

  internal val lambda2: @Composable LazyItemScope.() -> Unit = @Composable {
    Column(
      verticalArrangement = Arrangement.Center,
      horizontalAlignment = Alignment.CenterHorizontally
    ) {
      // The top padding puts space between the spinner and whatever sits above it in the list.
      JldCircularProgressIndicator(modifier = Modifier.padding(top = 16.dp))
    }
  }
}
