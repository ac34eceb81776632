/*
 * Shows a "see also" carousel of blog posts: a title, a horizontally swipeable pager with one card
 * per post, and a dot indicator beneath that tracks the pager's current page. RelatedBlogPost owns
 * the pager state and passes each page's post to RelatedBlogPostItem. RelatedBlogPostItem draws
 * the banner, title and update date inside a bordered card. A tap on a card calls the shared
 * onClick callback with that card's post.
 */
package pl.melrinex.blog_ui.component

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import pl.melrinex.blog_data.domain.BlogPost
import pl.melrinex.blog_ui.R
import pl.melrinex.design.redesign.roundedGrayBorder5dp
import pl.melrinex.design.redesign.composable.CircleIndicator
import pl.melrinex.design.redesign.composable.JldSimpleWebImage
import pl.melrinex.design.redesign.composable.JldUnderlineTitle
import pl.melrinex.design.redesign.composable.text.JldText
import pl.melrinex.design.redesign.theme.JldTheme

@Composable
fun RelatedBlogPost(
    list: List<BlogPost>,
    onClick: (BlogPost) -> Unit,
    modifier: Modifier = Modifier
) {
    // With an empty list nothing is emitted, not even the title, so the pager is never built with
    // zero pages.
    if (list.isEmpty()) {
        return
    }
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = modifier
    ) {
        JldUnderlineTitle(stringResource(R.string.label_see_also))
        // The page count is read through a lambda, so if the list changes size between
        // recompositions the pager's page count follows it, and each position handed to the page
        // content indexes into the current list.
        val pagerState = rememberPagerState {
            list.size
        }
        HorizontalPager(
            state = pagerState,
            pageSpacing = 5.dp,
            modifier = Modifier
                .padding(top = 20.dp)
                .fillMaxWidth()
        ) { position ->
            RelatedBlogPostItem(list[position], onClick)
        }
        // The indicator draws one dot per post and highlights the pager's current page; for
        // example, with three posts and the second page showing, dot index 1 is the active one.
        CircleIndicator(
            list.size,
            pagerState.currentPage,
            Modifier.padding(top = 16.dp)
        )
    }
}

@Composable
fun RelatedBlogPostItem(
    post: BlogPost,
    onClick: (BlogPost) -> Unit,
    modifier: Modifier = Modifier
) {
    // Elevation is zero, so the card draws no shadow, and its edge comes only from the
    // roundedGrayBorder5dp modifier applied below.
    val cardElevation = CardDefaults.elevatedCardElevation(
        defaultElevation = 0.dp
    )
    val cardColors = CardDefaults.cardColors(
        containerColor = JldTheme.colors.container
    )
    // The lambda is remembered with onClick and post as keys, so clickable gets the same instance
    // across recompositions until either key changes; a different post in the same slot gets a new
    // lambda that reports that post.
    val onClickPost = remember(onClick, post) {
        {
            onClick(post)
        }
    }
    Card(
        elevation = cardElevation,
        colors = cardColors,
        modifier = modifier
            .roundedGrayBorder5dp()
            .clickable(onClick = onClickPost)
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The banner has a fixed height of 160dp and is cropped to fill the full width, so
            // images of any aspect ratio take the same space in the card.
            JldSimpleWebImage(
                imageUrl = post.bannerWide,
                contentScale = ContentScale.Crop,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(160.dp)
                    .clip(RoundedCornerShape(4.dp))
            )
            // The title is held to a height of 50dp whatever its length, so the date row starts at
            // the same offset on every page of the pager.
            JldText(
                post.title,
                style = JldTheme.typography.textMedium.copy(
                    fontSize = 18.sp
                ),
                color = JldTheme.colors.run { textBlack },
                modifier = Modifier
                    .padding(start = 20.dp, top = 12.dp, end = 20.dp)
                    .height(50.dp)
            )
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start,
                modifier = Modifier
                    .padding(start = 20.dp, top = 6.dp, end = 20.dp, bottom = 20.dp)
            ) {
                Icon(
                    painter = painterResource(R.drawable.ic_calendar),
                    contentDescription = ""
                )
                JldText(
                    post.formattedUpdateDate,
                    style = JldTheme.typography.textNormal.copy(
                        fontSize = 16.sp
                    ),
                    color = JldTheme.colors.run { textBlack },
                    modifier = Modifier.padding(start = 6.dp)
                )
            }
        }
    }
}
