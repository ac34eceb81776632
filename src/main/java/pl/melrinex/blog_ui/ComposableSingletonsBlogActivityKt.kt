/*
 * Holds one reusable composable lambda that draws a top app bar titled with the blog label string
 * resource.
 */
package pl.melrinex.blog_ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import pl.melrinex.design.redesign.composable.JldTopAppBarTypeA

object ComposableSingletonsBlogActivityKt {
  internal val lambda1: @Composable () -> Unit = @Composable {
    JldTopAppBarTypeA(title = stringResource(id = R.string.label_blog))
  }
}
