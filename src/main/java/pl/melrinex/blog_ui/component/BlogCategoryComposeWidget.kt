/*
 * Embeds the view-based category carousel in Compose and draws nothing when the list is empty.
 */
package pl.melrinex.blog_ui.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import pl.melrinex.blog_data.domain.BlogCategoryEntity

@Composable
fun BlogCategoryComposeWidget(
  list: List<BlogCategoryEntity>,
  modifier: Modifier = Modifier,
  onClickListener: (BlogCategoryEntity) -> Unit,
) {
  if (list.isEmpty()) return

  // The factory creates the widget once; update runs again on recomposition and pushes the current
  // list and callback.
  AndroidView(
    factory = { context -> BlogCategoryWidget(context) },
    modifier = modifier,
    update = { blogCategoryWidget -> blogCategoryWidget.setData(list, onClickListener) },
  )
}
