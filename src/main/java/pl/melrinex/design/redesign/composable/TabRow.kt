/*
 * Builds themed tab rows on top of the Material 3 TabRow and ScrollableTabRow. Each row reads the
 * selected index from a MutableState<Int> that the caller owns, and marks the tab whose list
 * position equals that index as selected. Tapping a tab writes its index back into the same state,
 * so that state is the only link between a row and its tabs, and recomposition moves the
 * selection. The leading-icon and counter-dot rows draw an underline through TabIndicator. The
 * oval rows draw none and show the selection by filling the chosen tab instead.
 */
package pl.melrinex.design.redesign.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.LeadingIconTab
import androidx.compose.material3.ScrollableTabRow
import androidx.compose.material3.Tab
import androidx.compose.material3.TabPosition
import androidx.compose.material3.TabRow
import androidx.compose.material3.TabRowDefaults
import androidx.compose.material3.TabRowDefaults.tabIndicatorOffset
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import pl.melrinex.design.redesign.composable.text.JldText
import pl.melrinex.design.redesign.theme.JldTheme

/**
 * In each pair, first is a drawable resource id passed to painterResource and second is the label.
 * For example, with three pairs and the state at 1, the second tab is selected, and tapping the
 * third sets the state to 2.
 */
@Composable
fun JldLeadingIconTabRow(
    tabIndex: MutableState<Int>,
    tabData: List<Pair<Int, String>>,
    modifier: Modifier = Modifier,
) {
    // The divider is emptied so the row draws no line of its own. The indicator lambda reads
    // tabIndex.value itself, so the underline follows every change to the state.
    TabRow(
        selectedTabIndex = tabIndex.value,
        modifier = modifier,
        containerColor = JldTheme.colors.tabRowContainer,
        contentColor = JldTheme.colors.tabRowContent,
        indicator = { tabPositions -> TabIndicator(tabIndex.value, tabPositions) },
        divider = {},
    ) {
        // Indices come from list order, so reordering tabData changes which tab a stored state
        // value selects.
        tabData.forEachIndexed { index, data ->
            val selected = tabIndex.value == index
            JldLeadingIconTab(
                text = {
                    JldText(
                        text = data.second,
                        color = JldTheme.colors.tabContent,
                        style = JldTheme.typography.textNormal.copy(fontSize = 16.sp)
                    )
                },
                icon = {
                    Icon(
                        painter = painterResource(id = data.first),
                        contentDescription = "",
                        tint = JldTheme.colors.tabContent,
                        modifier = Modifier.size(24.dp)
                    )
                },
                selected = selected,
                onClick = { tabIndex.value = index }
            )
        }
    }
}

/**
 * Here first in each pair is the counter handed to the badge, not a resource id. When isScrollable
 * is true, tabs keep their own widths and the row scrolls with 20dp edge padding. Otherwise the
 * fixed TabRow shares the width equally among the tabs.
 */
@Composable
fun JldCounterDotTabRow(
    tabIndex: MutableState<Int>,
    tabData: List<Pair<Int, String>>,
    modifier: Modifier = Modifier,
    isScrollable: Boolean = false
) {
    // Both branches build identical tabs, so a change to the tab content must be made in both.
    if (isScrollable) {
        ScrollableTabRow(
            selectedTabIndex = tabIndex.value,
            modifier = modifier,
            containerColor = JldTheme.colors.tabRowContainer,
            contentColor = JldTheme.colors.tabRowContent,
            indicator = { tabPositions -> TabIndicator(tabIndex.value, tabPositions) },
            divider = {},
            edgePadding = 20.dp,
        ) {
            tabData.forEachIndexed { index, data ->
                val selected = tabIndex.value == index
                JldCounterDotTab(
                    text = {
                        JldText(
                            text = data.second,
                            color = JldTheme.colors.textBlack,
                            style = JldTheme.typography.textNormal.copy(fontSize = 16.sp)
                        )
                    },
                    counter = data.first,
                    selected = selected,
                    onClick = { tabIndex.value = index }
                )
            }
        }
    } else {
        TabRow(
            selectedTabIndex = tabIndex.value,
            modifier = modifier,
            containerColor = JldTheme.colors.tabRowContainer,
            contentColor = JldTheme.colors.tabRowContent,
            indicator = { tabPositions -> TabIndicator(tabIndex.value, tabPositions) },
            divider = {},
        ) {
            tabData.forEachIndexed { index, data ->
                val selected = tabIndex.value == index
                JldCounterDotTab(
                    text = {
                        JldText(
                            text = data.second,
                            color = JldTheme.colors.textBlack,
                            style = JldTheme.typography.textNormal.copy(fontSize = 16.sp)
                        )
                    },
                    counter = data.first,
                    selected = selected,
                    onClick = { tabIndex.value = index }
                )
            }
        }
    }
}

/**
 * Draws the Material secondary underline under the selected tab in the theme's indication colour.
 */
@Composable
private fun TabIndicator(tabIndex: Int, tabPositions: List<TabPosition>) {
    // Draw nothing while the selected index has no matching tab position
    if (tabIndex < tabPositions.size) {
        // tabIndicatorOffset sizes and places the line to match the left edge and width of the
        // selected tab's position.
        TabRowDefaults.SecondaryIndicator(
            modifier = Modifier.tabIndicatorOffset(tabPositions[tabIndex]),
            color = JldTheme.colors.tabRowIndication
        )
    }
}

/**
 * Takes plain labels. The outer clip rounds the whole row into a 25dp pill, and indicator and
 * divider are empty because JldOvalTab marks the selection with its own fill.
 */
@Composable
fun JldOvalTabRow(
    tabIndex: MutableState<Int>,
    tabData: List<String>,
    modifier: Modifier = Modifier,
) {
    TabRow(
        selectedTabIndex = tabIndex.value,
        modifier = modifier.clip(RoundedCornerShape(25.dp)),
        containerColor = JldTheme.colors.ovalTabRowContainer,
        contentColor = JldTheme.colors.ovalTabRowContent,
        indicator = { },
        divider = { },
    ) {
        tabData.forEachIndexed { index, data ->
            val selected = tabIndex.value == index
            JldOvalTab(
                text = data,
                selected = selected,
                onClick = { tabIndex.value = index }
            )
        }
    }
}

/**
 * edgePadding of 0 lets the first tab start right at the clipped edge. Each tab is fixed at 120dp,
 * and JldOvalTab's 4dp padding sits inside that width, so each visible pill is 112dp wide.
 */
@Composable
fun JldOvalScrollableTabRow(
    tabIndex: MutableState<Int>,
    tabData: List<String>,
    modifier: Modifier = Modifier,
) {
    ScrollableTabRow(
        selectedTabIndex = tabIndex.value,
        modifier = modifier.clip(RoundedCornerShape(25.dp)),
        containerColor = JldTheme.colors.ovalTabRowContainer,
        contentColor = JldTheme.colors.ovalTabRowContent,
        indicator = { },
        divider = { },
        edgePadding = 0.dp
    ) {
        tabData.forEachIndexed { index, data ->
            val selected = tabIndex.value == index
            JldOvalTab(
                text = data,
                selected = selected,
                onClick = { tabIndex.value = index },
                modifier = Modifier.width(120.dp)
            )
        }
    }
}

/**
 * Tab with the icon before the text, both in the tab row's content colour.
 */
@Composable
fun JldLeadingIconTab(
    text: @Composable () -> Unit,
    icon: @Composable () -> Unit,
    selected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Selected and unselected content colours are the same, so colour does not show the selection;
    // only the row's indicator marks it.
    LeadingIconTab(
        selected = selected,
        onClick = onClick,
        text = text,
        icon = icon,
        modifier = modifier,
        selectedContentColor = JldTheme.colors.tabRowContent,
        unselectedContentColor = JldTheme.colors.tabRowContent,
    )
}

/**
 * Tab whose text is followed by the counter's badge; a null or zero counter shows none.
 */
@Composable
fun JldCounterDotTab(
    text: @Composable () -> Unit,
    counter: Int?,
    selected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // As with the leading-icon tab, both content colours match, leaving the selection to the
    // indicator.
    Tab(
        selected = selected,
        onClick = onClick,
        modifier = modifier,
        selectedContentColor = JldTheme.colors.tabRowContent,
        unselectedContentColor = JldTheme.colors.tabRowContent,
    ) {
        // Vertical padding of 12dp sets the tab height around the text, and the label and badge
        // sit 6dp apart, centred vertically.
        Row(
            modifier = Modifier.padding(vertical = 12.dp),
            horizontalArrangement = Arrangement.spacedBy(6.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            text()
            CounterDotBadge(counter)
        }
    }
}

/**
 * Pill-shaped tab: the selected one is filled with the row's content colour and has white text.
 */
@Composable
fun JldOvalTab(
    text: String,
    selected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Padding comes before clip and background, so a 4dp margin stays outside the filled pill and
    // neighbouring selected fills never touch.
    Tab(
        selected = selected,
        onClick = onClick,
        modifier = modifier
            .padding(4.dp)
            .clip(RoundedCornerShape(25.dp))
            .background(if (selected) JldTheme.colors.ovalTabRowContent else Color.Transparent),
    ) {
        // The colours swap with the selection. A selected tab shows white text on the filled pill,
        // and an unselected one shows text in the fill colour on a transparent background.
        JldText(
            text = text,
            modifier = Modifier.padding(vertical = 8.dp, horizontal = 12.dp),
            color = if (selected) JldTheme.colors.textWhite else JldTheme.colors.ovalTabRowContent,
            textAlign = TextAlign.Center,
            style = JldTheme.typography.textMedium.copy(fontSize = 14.sp),
        )
    }
}
