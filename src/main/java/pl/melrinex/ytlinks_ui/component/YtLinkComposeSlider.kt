/*
 * Compose wrapper around the view-based YtLinkSlider.
 */
package pl.melrinex.ytlinks_ui.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import pl.melrinex.ytlinks_data.domain.YtLinkEntity

@Composable
fun YtLinkComposeSlider(
    list: List<YtLinkEntity>,
    modifier: Modifier = Modifier,
    onClickListener: (YtLinkEntity) -> Unit,
    onMoreClick: () -> Unit,
) {

    // An empty list renders nothing. This also keeps the slider's `% list.size` and its offscreen
    // page limit away from zero.
    if (list.isEmpty()) return

    // factory builds the view once; update runs after it and again on recomposition, pushing the
    // current list and callbacks.
    AndroidView(
        factory = { context -> YtLinkSlider(context) },
        modifier = modifier,
        update = { it.setData(list, onClickListener, onMoreClick) }
    )

}
