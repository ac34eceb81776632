/*
 * Shows blog categories under a localized heading after a fixed top gap. The spacer and the
 * section are emitted directly into the caller's layout, which decides how they are arranged.
 */
package pl.melrinex.productdetails_ui.screen.component

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import pl.melrinex.blog_data.domain.BlogCategory
import pl.melrinex.blog_ui.component.BlogCategorySection
import pl.melrinex.design.redesign.theme.dimen20dp
import pl.melrinex.productdetails_ui.R

@Composable
fun ProductDetailsBlogSlidersSection(
    blogCategoryList: List<BlogCategory>,
    onBlogCategoryClick: (BlogCategory) -> Unit,
    modifier: Modifier = Modifier
) {
    // The spacer has no size of its own, so its top padding alone makes the gap.
    Spacer(Modifier.padding(top = dimen20dp))
    // The caller's modifier applies only to this section, not to the spacer.
    BlogCategorySection(
        title = stringResource(R.string.label_inspire_yourself),
        items = blogCategoryList,
        onBlogCategoryClick = onBlogCategoryClick,
        modifier = modifier
    )
}
