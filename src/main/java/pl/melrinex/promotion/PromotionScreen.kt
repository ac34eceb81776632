/*
 * Renders a promotions screen as a list of cards. The public PromotionScreen collects the view
 * model's uiState, isLoading and error flows and passes the list and loading flag to a stateless
 * private overload. The error goes to a generic dialog, and fetchPromotions is handed to
 * OnResumeEffect. Each card shows the name, an active badge, a two-colour progress bar, a points
 * counter until points are completed, the description, and a collapsible details section whose
 * expanded flag is held per card.
 */
package pl.melrinex.promotion

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import kotlin.collections.emptyList
import pl.melrinex.design.redesign.roundedGrayBorder5dp
import pl.melrinex.design.redesign.composable.JldGenericErrorDialog
import pl.melrinex.design.redesign.composable.JldScaffold
import pl.melrinex.design.redesign.composable.JldLockableProgress
import pl.melrinex.design.redesign.composable.text.JldText
import pl.melrinex.design.redesign.effect.OnResumeEffect
import pl.melrinex.design.redesign.theme.JldTheme
import pl.melrinex.design.redesign.theme.padding10
import pl.melrinex.design.redesign.theme.padding12
import pl.melrinex.design.redesign.theme.padding20
import pl.melrinex.design.redesign.theme.padding4
import pl.melrinex.promotion_data.domain.Promotion

@Composable
fun PromotionScreen(model: PromotionViewModel = hiltViewModel()) {
    // collectAsState turns each flow into Compose state, so every new emission recomposes this
    // function and the stateless overload it calls.
    val uiState by model.uiState.collectAsState()
    val isLoading by model.isLoading.collectAsState()
    val error by model.error.collectAsState()

    PromotionScreen(
        promotionList = uiState,
        isLoading = isLoading
    )

    // The current error value is passed on every recomposition. Whether anything is shown for a
    // given value is decided inside JldGenericErrorDialog.
    JldGenericErrorDialog(error)

    // Keying remember on model keeps the same lambda instance across recompositions, so
    // OnResumeEffect gets a stable callback that changes only when the view model changes.
    val onResume: () -> Unit = remember(model) {
        { model.fetchPromotions() }
    }
    OnResumeEffect(onResume)
}

/**
 * The stateless overload takes plain values, so it can be composed without a view model. The
 * default empty list leads to the empty content.
 */
@Composable
private fun PromotionScreen(
    promotionList: List<Promotion> = emptyList(),
    isLoading: Boolean
) {
    JldScaffold(
        topBar = promotionTopAppBar,
        containerColor = JldTheme.colors.container,
        contentColor = JldTheme.colors.content
    ) { paddingValues ->
        JldLockableProgress(isLoading)

        // Any empty list takes the else branch. While loading with no data, both the progress and
        // the empty content are composed.
        if (promotionList.isNotEmpty()) {
            LazyColumn(
                modifier = Modifier.padding(paddingValues),
                state = rememberLazyListState(),
                contentPadding = PaddingValues(padding10),
                verticalArrangement = Arrangement.spacedBy(padding12)
            ) {
                // Items are addressed by index without keys, so per-item remembered state, such as
                // a card's expanded flag, follows the position. Inserting or removing promotions
                // can move that state onto a different card.
                items(promotionList.size) { index ->
                    PromotionListItem(promotion = promotionList[index])
                }
            }
        } else {
            PromotionEmptyContent(Modifier.padding(paddingValues))
        }
    }
}

@Composable
internal fun PromotionListItem(
    promotion: Promotion,
    modifier: Modifier = Modifier
) {
    // Elevation is zero and the outline comes from roundedGrayBorder5dp. Because padding is
    // applied before the border, the border is drawn inside the horizontal inset.
    Card(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = padding10)
            .roundedGrayBorder5dp(),
        colors = CardDefaults.cardColors(containerColor = JldTheme.colors.container),
        elevation = CardDefaults.elevatedCardElevation(defaultElevation = 0.dp)
    ) {
        Column(
            modifier = Modifier.padding(padding20),
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            // The name takes weight 1f, so it wraps within the leftover width and the badge keeps
            // its natural size at the end of the row.
            Row(verticalAlignment = Alignment.Top) {
                JldText(
                    text = promotion.name,
                    modifier = Modifier.weight(1f),
                    color = JldTheme.colors.textBlack,
                    style = JldTheme.typography.headerBold.copy(fontSize = 18.sp),
                )
                // The green pill badge is composed only for active promotions. Inactive ones show
                // the name alone.
                if (promotion.active)
                    JldText(
                        text = stringResource(R.string.label_active),
                        modifier = Modifier
                            .background(
                                JldTheme.colors.backgroundGreen,
                                RoundedCornerShape(20.dp)
                            )
                            .padding(
                                horizontal = padding10,
                                vertical = 2.dp
                            ),
                        color = JldTheme.colors.textWhite,
                        textAlign = TextAlign.Center,
                        fontSize = 13.sp,
                        style = JldTheme.typography.textNormal
                    )
            }
            // The percentage is treated as a fraction of the width. For example, 0.25 on a
            // 400px-wide canvas ends the done segment at x = 100.
            PromotionProgress(
                percentage = promotion.acquiredPointsPercentage,
                modifier = Modifier.fillMaxWidth()
            )
            // The counter is shown only while pointsCompleted is false. It reads like "30/100"
            // followed by the localized short points label.
            if (promotion.pointsCompleted.not())
                JldText(
                    text = "${promotion.pointsAcquired}/${promotion.pointsRequired} ${stringResource(R.string.label_points_short)}",
                    color = JldTheme.colors.textBlack,
                    style = JldTheme.typography.textNormal.copy(fontSize = 16.sp),
                )
            JldText(
                text = promotion.description,
                color = JldTheme.colors.textBlack,
                style = JldTheme.typography.textNormal.copy(fontSize = 16.sp),
            )
            PromotionDetails(
                details = promotion.details,
                modifier = Modifier.fillMaxWidth()
            )
        }
    }
}

@Composable
private fun PromotionProgress(
    percentage: Float,
    modifier: Modifier = Modifier
) {
    val colorDone = JldTheme.colors.progressTanDone
    val colorLeft = JldTheme.colors.progressTanRemaining
    Canvas(
        modifier = modifier
    ) {
        // The square cap extends this stroke by half its width (5px) past both ends. It therefore
        // overlaps the start of the remaining segment, and at a percentage of 0 it still draws a
        // 10px square.
        drawLine(
            color = colorDone,
            start = Offset(
                x = 0f,
                y = 0f
            ),
            end = Offset(
                x = size.width * percentage,
                y = 0f
            ),
            strokeWidth = 10f,
            cap = StrokeCap.Square
        )
        // This segment uses the default butt cap, so it stops exactly at size.width.
        drawLine(
            color = colorLeft,
            start = Offset(
                x = size.width * percentage,
                y = 0f
            ),
            end = Offset(
                x = size.width,
                y = 0f
            ),
            strokeWidth = 10f
        )
    }
}

@Composable
private fun PromotionDetails(
    details: String,
    modifier: Modifier = Modifier
) {
    // Plain remember keeps the flag across recompositions but not across configuration changes.
    // Each card position holds its own flag.
    var expanded by remember { mutableStateOf(false) }
    // With indication set to null, tapping shows no ripple. The interaction source is remembered
    // so the same instance is reused on every recomposition.
    val interactionSource = remember { MutableInteractionSource() }
    Row(
        modifier = modifier.clickable(interactionSource = interactionSource, indication = null) {
            expanded = !expanded
        },
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Center
    ) {
        JldText(
            text = stringResource(R.string.label_show_details),
            color = JldTheme.colors.textBlack,
            textAlign = TextAlign.Center,
            style = JldTheme.typography.textNormal.copy(fontSize = 16.sp),
        )
        // The chevron is rotated 180 degrees while expanded, flipping its direction to match the
        // state.
        Icon(
            painter = painterResource(R.drawable.icon_16_chevron_down_default),
            contentDescription = "Expandable Arrow",
            modifier = Modifier
                .padding(start = padding4)
                .rotate(if (expanded) 180f else 0f)
        )
    }
    // The details text is composed only while expanded. AnimatedVisibility animates its entry and
    // exit with the default transitions.
    AnimatedVisibility(visible = expanded) {
        JldText(
            text = details,
            color = JldTheme.colors.textGrayWarmGray,
            style = JldTheme.typography.textNormal.copy(fontSize = 16.sp),
            textAlign = TextAlign.Justify
        )
    }
}
