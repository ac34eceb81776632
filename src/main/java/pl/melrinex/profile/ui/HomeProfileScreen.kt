/*
 * Renders the home profile screen as a scrollable list of profile entries followed by an app
 * version footer. The public composable gets its view model from Hilt, collects the view model's
 * uiState as Compose state and passes it down to a private overload that does not depend on the
 * view model. That overload wraps the content in the design-system scaffold and screen layout.
 * Each entry row lays out an icon, a divider, a title, a counter badge and a chevron in a
 * ConstraintLayout.
 */
package pl.melrinex.profile.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.compose.ui.tooling.preview.PreviewParameter
import pl.melrinex.design.redesign.composable.CounterDotBadge
import pl.melrinex.design.redesign.composable.JldScaffold
import pl.melrinex.design.redesign.composable.layout.JldScreenLayoutTypeA
import pl.melrinex.design.redesign.composable.text.JldText
import pl.melrinex.design.redesign.preview.JldPreview
import pl.melrinex.design.redesign.preview.JldPreviewParameterProvider
import pl.melrinex.design.redesign.preview.PreviewLayout
import pl.melrinex.design.redesign.theme.JldTheme
import pl.melrinex.design.redesign.theme.dimen1dp
import pl.melrinex.design.redesign.theme.dimen10dp
import pl.melrinex.design.redesign.theme.dimen12dp
import pl.melrinex.design.redesign.theme.dimen20dp
import pl.melrinex.design.redesign.theme.dimen24dp
import pl.melrinex.design.redesign.theme.dimen27dp
import pl.melrinex.design.redesign.theme.dimen32dp
import pl.melrinex.profile.R
import pl.melrinex.profile.domain.ProfileEntry

@Composable
fun HomeProfileScreen(
    model: HomeProfileViewModel = hiltViewModel()
) {
    // Reading the state through a delegate means each new uiState value recomposes this function
    // and passes the new value down.
    val state by model.uiState.collectAsState()
    // The view model's onUiEvent method reference is passed as the event callback, so events
    // raised anywhere in the content go to the view model.
    HomeProfileScreen(state, model::onUiEvent)
}

/**
 * The event callback defaults to a no-op, so this overload can be called without a view model.
 */
@Composable
private fun HomeProfileScreen(
    state: HomeProfileUiState,
    onUiEvent: (HomeProfileUiEvent) -> Unit = {},
) {
    // Passing zero window insets means the scaffold adds no system-bar insets to innerPadding;
    // innerPadding then only makes room for the scaffold's own bars.
    JldScaffold(
        topBar = lambda,
        contentWindowInsets = WindowInsets(0.dp)
    ) { innerPadding ->
        JldScreenLayoutTypeA(modifier = Modifier.padding(innerPadding)) {
            HomeProfileContent(state, onUiEvent)
        }
    }
}

@Composable
private fun HomeProfileContent(
    state: HomeProfileUiState,
    onUiEvent: (HomeProfileUiEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The top and bottom content padding is applied once around the whole list. The spacing
    // between items is dimen12dp.
    LazyColumn(
        modifier = modifier
            .fillMaxSize(),
        contentPadding = PaddingValues(vertical = dimen10dp),
        verticalArrangement = Arrangement.spacedBy(dimen12dp),
    ) {
        // The item count comes from profileEntries.size, so an empty list shows only the version
        // footer. HomeProfileEntryItemContent returns a function, which is then called with the
        // item scope and the index.
        items(state.profileEntries.size) { index ->
            HomeProfileEntryItemContent(state.profileEntries, state, onUiEvent)(this, index)
        }

        item {
            // The top padding adds to the list spacing, so the gap above the footer is dimen12dp
            // plus dimen10dp.
            HomeProfileVersionItem(
                state.appVersion,
                modifier = Modifier.padding(start = dimen20dp, top = dimen10dp)
            )
        }
    }
}

/**
 * The same background is set on both the Row and the inner ConstraintLayout, so the padding area
 * matches the content area.
 */
@Composable
internal fun HomeProfileEntryListItem(
    entry: ProfileEntry,
    counterValue: Int,
    modifier: Modifier = Modifier
) {
    Row(
        modifier
            .background(JldTheme.colors.backgroundGrayWhiteTwo)
            .fillMaxWidth(),
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Start
    ) {
        ConstraintLayout(
            modifier = Modifier
                .padding(
                    start = dimen32dp,
                    end = dimen27dp,
                    top = dimen12dp,
                    bottom = dimen12dp,
                )
                .background(JldTheme.colors.backgroundGrayWhiteTwo)
                .fillMaxWidth()
        ) {

            // These references tie the icon, divider, title, badge and chevron together, so each
            // one can be placed relative to the others.
            val (
                icon,
                divider,
                title,
                badge,
                chevron
            ) = createRefs()

            Icon(
                modifier = Modifier
                    .size(dimen20dp)
                    .constrainAs(icon) {
                        start.linkTo(parent.start)
                        centerVerticallyTo(parent)
                    },
                painter = painterResource(entry.iconRes),
                contentDescription = "",
                tint = JldTheme.colors.iconBlack
            )

            // The start padding comes before the background, so the line is drawn after a
            // dimen32dp gap. Only its start is constrained, so it has no vertical link to the
            // parent.
            Spacer(
                modifier = Modifier
                    .padding(start = dimen32dp)
                    .background(JldTheme.colors.divider)
                    .fillMaxHeight()
                    .width(dimen1dp)
                    .constrainAs(divider) {
                        start.linkTo(icon.end)
                    }
            )

            // The title starts at dimen32dp + dimen20dp + dimen32dp + dimen1dp + dimen32dp from
            // the row's left edge. These are the layout padding, the icon, the divider's gap and
            // line, and the title's own padding.
            JldText(
                modifier = Modifier
                    .padding(start = dimen32dp)
                    .constrainAs(title) {
                        start.linkTo(divider.end)
                        centerVerticallyTo(parent)
                    },
                text = stringResource(entry.stringResName),
            )

            // The badge is anchored to the chevron's start, and its end padding keeps a dimen24dp
            // gap before the chevron.
            CounterDotBadge(
                modifier = Modifier
                    .padding(end = dimen24dp)
                    .constrainAs(badge) {
                        end.linkTo(chevron.start)
                        centerVerticallyTo(parent)
                    },
                value = counterValue
            )

            Icon(
                modifier = Modifier
                    .constrainAs(chevron) {
                        // The chevron sits at the parent's end, which is inside the layout's
                        // dimen27dp end padding.
                        end.linkTo(parent.end)
                        centerVerticallyTo(parent)
                    },
                painter = painterResource(R.drawable.icon_16_chevron_right_default),
                contentDescription = "",
                tint = JldTheme.colors.iconBlack
            )

        }
    }
}

@Composable
private fun HomeProfileVersionItem(
    version: String,
    modifier: Modifier = Modifier
) {
    // The localized label and the version are joined with a single space. For example, a version
    // of 2.3 gives the label followed by " 2.3".
    val appVersion = "${stringResource(id = R.string.label_app_version)} $version"
    // This copies the normal text style and changes only the font size to 12sp.
    val style = JldTheme.typography.textNormal.copy(fontSize = 12.sp)

    JldText(
        modifier = modifier,
        text = appVersion,
        color = JldTheme.colors.textGrayWarmGray,
        style = style
    )
}

/**
 * The preview parameter provider supplies the brand and the sample state, so each preview
 * combination renders the screen inside PreviewLayout for that brand.
 */
@JldPreview
@Composable
private fun HomeProfileScreenPreview(
    @PreviewParameter(HomeProfileScreenParamProvider::class)
    parameter: JldPreviewParameterProvider.JldPreviewParameter<HomeProfileUiState>
) = PreviewLayout(
    coreBrand = parameter.coreBrand
) {
    HomeProfileScreen(state = parameter.data, onUiEvent = {})
}
