/*
 * Draws the shopping home top bar: a free-text search box, or a read-only keyword chip with a
 * clear icon once a keyword is selected, followed by a cart icon with a count badge. Query and
 * keyword are owned by the caller and passed back in. The bar keeps only a local focus flag. From
 * that flag and those inputs it tells the caller on every recomposition whether to show keyword
 * suggestions or a search product list. A selected keyword's listing parameters are forwarded from
 * a launched effect.
 */
package pl.melrinex.shopping_ui.ui.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import pl.melrinex.base.navigator.NavDestination
import pl.melrinex.base.navigator.PrestashopDestination
import pl.melrinex.cache.usecase.CounterUseCase
import pl.melrinex.design.R
import pl.melrinex.design.redesign.clickableNoInteraction
import pl.melrinex.design.redesign.composable.JldTopAppBarIconAction
import pl.melrinex.design.redesign.composable.JldTopAppBarSearchBoxTypeA
import pl.melrinex.design.redesign.composable.text.JldText
import pl.melrinex.design.redesign.theme.JldTheme
import pl.melrinex.design.redesign.theme.dimen12dp
import pl.melrinex.design.redesign.theme.dimen4dp
import pl.melrinex.design.redesign.theme.dimen8dp
import pl.melrinex.shopping_data.domain.ShoppingKeyword

/**
 * The bar changes only when the caller feeds new searchQuery and selectedKeyword values back after
 * onSearchQueryChanged or onClear.
 */
@Composable
fun HomeShoppingTopAppBar(
    counter: CounterUseCase.Data,
    searchQuery: String,
    selectedKeyword: ShoppingKeyword?,
    onSearchQueryChanged: (String) -> Unit,
    onNavigate: (NavDestination) -> Unit,
    onShouldShowKeywords: (shouldShowKeywords: Boolean) -> Unit,
    onShowProductList: (key: String, value: String) -> Unit,
    onClear: () -> Unit,
    onCancel: () -> Unit,
    modifier: Modifier = Modifier
) {
    Row(modifier = modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        // Remembered so it survives recomposition but resets when the bar leaves composition; it
        // starts false, so nothing is requested until the search box reports focus.
        val focused = remember { mutableStateOf(false) }
        val focusRequester = remember { FocusRequester() }
        // Read here because the cancel lambda runs outside composition and cannot read the
        // composition local itself.
        val focusManager = LocalFocusManager.current

        // Runs on every recomposition, not only on change, so the caller receives repeated
        // identical calls; focused with no keyword and query "" gives true, and typing "a" flips
        // it to false.
        onShouldShowKeywords(
            listOf(
                focused.value,
                selectedKeyword == null,
                searchQuery.isEmpty()
            ).all { it }
        )

        // Mirrors the check above but needs a non-empty query: focused, no keyword and query
        // "shoes" calls onShowProductList("search", "shoes") on each recomposition, so the handler
        // must tolerate repeats.
        if (
            listOf(
                focused.value,
                selectedKeyword == null,
                searchQuery.isNotEmpty()
            ).all { it }
        ) {
            onShowProductList("search", searchQuery)
        }

        // Keyed on selectedKeyword, so it reruns only when that value changes; a null keyword or
        // one without listingParams sends nothing.
        LaunchedEffect(selectedKeyword) {
            selectedKeyword?.let {
                // component2 and component3 are the second and third destructured values of
                // listingParams, used as key and value.
                it.listingParams?.let { listingParams ->
                    onShowProductList(listingParams.component2(), listingParams.component3())
                }
            }
        }

        // With a keyword shown, the text field leaves composition, so focused keeps its last
        // recorded value; the keyword check above still blocks both callbacks.
        if (selectedKeyword != null) {
            Row(
                modifier = Modifier
                    .weight(1F)
                    .background(
                        JldTheme.colors.topAppBarSearchFieldContainer,
                        JldTheme.shapes.searchBox
                    )
                    .border(
                        1.dp,
                        JldTheme.colors.topAppBarSearchFieldBorder,
                        JldTheme.shapes.searchBox
                    ),
                verticalAlignment = Alignment.CenterVertically
            ) {
                HomeShoppingTopAppBarSearchIcon(Modifier.padding(dimen12dp))
                HomeShoppingTopAppBarKeyword(selectedKeyword, Modifier.weight(1F))
                // The chip disappears only after the caller handles onClear and passes a null
                // selectedKeyword.
                HomeShoppingTopAppBarCloseIcon(onClear, Modifier.padding(horizontal = dimen8dp))
            }
        } else {
            // onFocusChange reruns both checks immediately with the new focus. Writing
            // focused.value also schedules a recomposition that runs them again, so one focus
            // change can reach the caller twice. On cancel, clearFocus(true) forces focus away
            // before the caller's onCancel runs.
            JldTopAppBarSearchBoxTypeA(
                searchText = searchQuery,
                onSearchTextChange = onSearchQueryChanged,
                onFocusChange = { hasFocus ->
                    focused.value = hasFocus

                    onShouldShowKeywords(
                        listOf(
                            focused.value,
                            selectedKeyword == null,
                            searchQuery.isEmpty()
                        ).all { it }
                    )

                    if (
                        listOf(
                            focused.value,
                            selectedKeyword == null,
                            searchQuery.isNotEmpty()
                        ).all { it }
                    ) {
                        onShowProductList("search", searchQuery)
                    }
                },
                modifier = Modifier.weight(1F),
                hintText = stringResource(id = R.string.label_search_product),
                onCancel = {
                    focusManager.clearFocus(true)
                    onCancel()
                },
                onClear = onClear
            )
        }

        // Shown in both modes; the badge reads counter.counterCart, and a tap hands
        // PrestashopDestination.Cart to onNavigate rather than navigating here.
        JldTopAppBarIconAction(
            iconRes = R.drawable.icon_20_cart,
            counterBadgeValue = counter.counterCart,
            onClick = {
                onNavigate(PrestashopDestination.Cart)
            }
        )
    }
}

/**
 * The Row takes the width given by modifier, weight 1 from the caller, while the chip background
 * wraps only the text.
 */
@Composable
private fun HomeShoppingTopAppBarKeyword(
    keyword: ShoppingKeyword,
    modifier: Modifier = Modifier
) {
    Row(modifier = modifier) {
        JldText(
            text = keyword.value,
            modifier = Modifier
                .background(
                    JldTheme.colors.topAppBarSearchFieldChipsContainer,
                    RoundedCornerShape(dimen4dp)
                )
                .padding(dimen4dp),
            color = JldTheme.colors.topAppBarSearchFieldChipsContent,
            textAlign = TextAlign.Center,
            style = JldTheme.typography.textNormal.copy(fontSize = 14.sp)
        )
    }
}

/**
 * Every edit goes to onSearchQueryChanged, and the field shows only what comes back as
 * searchQuery.
 */
@Composable
private fun HomeShoppingTopAppBarSearchField(
    searchQuery: String,
    onSearchQueryChanged: (String) -> Unit,
    modifier: Modifier = Modifier
) {
    BasicTextField(
        value = searchQuery,
        onValueChange = onSearchQueryChanged,
        modifier = modifier,
        textStyle = JldTheme.typography.textNormal.copy(
            color = JldTheme.colors.topAppBarSearchFieldText,
            fontSize = 16.sp
        ),
        cursorBrush = SolidColor(JldTheme.colors.topAppBarSearchFieldCursor),
        decorationBox = { innerTextField ->
            if (searchQuery.isEmpty()) {
                // The hint is drawn only while searchQuery is empty, so the first typed character
                // removes it.
                JldText(
                    text = stringResource(id = R.string.label_search_product),
                    color = JldTheme.colors.topAppBarSearchFieldHint,
                    style = JldTheme.typography.textNormal.copy(fontSize = 16.sp)
                )
            }
            innerTextField()
        }
    )
}

/**
 * Decorative search icon with an empty contentDescription, tinted from the theme.
 */
@Composable
private fun HomeShoppingTopAppBarSearchIcon(modifier: Modifier = Modifier) {
    Icon(
        painter = painterResource(id = R.drawable.icon_20_search_white),
        contentDescription = "",
        modifier = modifier,
        tint = JldTheme.colors.topAppBarSearchFieldIconTint
    )
}

/**
 * Padding comes before the click modifier, so the start padding is outside the tappable area; the
 * label is the cancel string upper-cased.
 */
@Composable
private fun HomeShoppingTopAppBarCancelButton(onClick: () -> Unit, modifier: Modifier = Modifier) {
    JldText(
        text = stringResource(id = R.string.label_cancel).uppercase(),
        modifier = modifier
            .padding(start = dimen8dp)
            .clickableNoInteraction(onClick),
        color = JldTheme.colors.topAppBarSearchFieldCancel,
        style = JldTheme.typography.textNormal.copy(fontSize = 14.sp)
    )
}

/**
 * The Column carries the caller's padding, so only the icon itself receives clicks.
 */
@Composable
private fun HomeShoppingTopAppBarCloseIcon(onClick: () -> Unit, modifier: Modifier = Modifier) {
    Column(modifier = modifier) {
        Icon(
            painter = painterResource(id = R.drawable.ic_close_in_circle),
            contentDescription = "",
            modifier = Modifier.clickableNoInteraction(onClick),
            tint = JldTheme.colors.topAppBarSearchFieldClearTint
        )
    }
}
