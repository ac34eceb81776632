/*
 * Shows the product's video links as one titled YtSection below a top spacer, passing both click
 * callbacks through unchanged.
 */
package pl.melrinex.productdetails_ui.screen.component

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import pl.melrinex.design.redesign.theme.dimen20dp
import pl.melrinex.productdetails_ui.R
import pl.melrinex.ytlinks_data.domain.YtLink
import pl.melrinex.ytlinks_ui.component.YtSection

@Composable
fun ProductDetailsYtLinkSlidersSection(
    ytLinkList: List<YtLink>,
    onVideoLinkClick: (YtLink) -> Unit,
    onMoreVideoClick: (List<YtLink>) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Unlike the product sliders, the spacer and section are always emitted, because nothing here
    // checks whether ytLinkList is empty.
    Spacer(Modifier.padding(top = dimen20dp))
    YtSection(
        title = stringResource(R.string.label_our_videos),
        items = ytLinkList,
        onVideoLinkClick = onVideoLinkClick,
        onMoreVideoClick = onMoreVideoClick,
        modifier = modifier,
    )
}
