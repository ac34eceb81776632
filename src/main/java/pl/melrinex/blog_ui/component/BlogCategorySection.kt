/*
 * Shows a title above a horizontally scrolling row of blog category tiles and reports which
 * category is tapped. BlogCategorySection lays out the title, a gap and a LazyRow, giving each
 * BlogCategory to BlogCategoryItem at a fixed 128 dp width. Each tile passes its own category to
 * the caller's onBlogCategoryClick.
 */
package pl.melrinex.blog_ui.component

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import pl.melrinex.blog_data.domain.BlogCategory
import pl.melrinex.design.redesign.roundedGrayBorder8dp
import pl.melrinex.design.redesign.composable.AspectRatioScaleHeight
import pl.melrinex.design.redesign.composable.JldUnderlineTitle
import pl.melrinex.design.redesign.composable.JldSimpleWebImage
import pl.melrinex.design.redesign.composable.text.JldText
import pl.melrinex.design.redesign.theme.JldTheme
import pl.melrinex.design.redesign.theme.dimen20dp
import pl.melrinex.design.redesign.theme.dimen8dp

@Composable
fun BlogCategorySection(
    title: String,
    items: List<BlogCategory>,
    onBlogCategoryClick: (BlogCategory) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The title has its own horizontal padding because the Column adds none; it matches the
        // row's 20 dp content padding.
        JldUnderlineTitle(title, Modifier.padding(horizontal = dimen20dp))
        // Padding on an empty Spacer makes a 20 dp vertical gap.
        Spacer(Modifier.padding(top = dimen20dp))
        LazyRow(
            contentPadding = PaddingValues(horizontal = dimen20dp),
            horizontalArrangement = Arrangement.spacedBy(dimen8dp),
        ) {
            // Every item returns the same null contentType, so any composed tile can be reused for
            // any category while scrolling.
            items(items, contentType = { null }) { item ->
                BlogCategoryItem(item, onBlogCategoryClick, Modifier.width(128.dp))
            }
        }
    }
}

@Composable
private fun BlogCategoryItem(
    category: BlogCategory,
    onBlogCategoryClick: (BlogCategory) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The width and height from the lambda size the ConstraintLayout directly, so the border and
    // click area cover exactly that box.
    AspectRatioScaleHeight(modifier) { width, height ->
        ConstraintLayout(
            Modifier
                .size(width, height)
                .roundedGrayBorder8dp()
                .clickable { onBlogCategoryClick(category) },
        ) {
            val (image, name) = createRefs()

            // The image is linked on all four edges, so it is centred in the tile, and FillWidth
            // scales it to the tile's width.
            JldSimpleWebImage(
                category.image,
                Modifier.constrainAs(image) {
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                },
                ContentScale.FillWidth,
            )

            // The name is declared after the image, so it is drawn over it at the bottom, centred
            // horizontally. Its padding comes after constrainAs and insets the text 8 dp from the
            // bottom and sides.
            JldText(
                category.name,
                modifier = Modifier
                    .constrainAs(name) {
                        bottom.linkTo(parent.bottom)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    }
                    .padding(start = dimen8dp, end = dimen8dp, bottom = dimen8dp),
                style = JldTheme.typography.textNormal.copy(fontSize = 16.sp),
              color = JldTheme.colors.textBlack
            )
        }
    }
}
