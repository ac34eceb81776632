/*
 * Builds a debug screen as a scrolling list of cards for changing the brand config and theme, the
 * base URLs, the stored tokens, the tutorial and a user's activation by hand. The public entry
 * point collects the state and effect streams from a Hilt-provided view model. It passes them,
 * with the view model's event handler, to a private overload that only takes plain values and a
 * callback. Most cards only send DebugUiEvent values back to the view model, but the two brand
 * cards write straight into the shared CoreBrandStates flows. Activation results arrive as effects
 * and switch on one of two icons beside the phone field.
 */
package pl.melrinex.debug

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.compose.foundation.layout.RowScope
import pl.melrinex.base.env.UrlConfig
import pl.melrinex.core.env.CoreBrand
import pl.melrinex.core.env.CoreBrandStates
import pl.melrinex.design.redesign.clickableNoInteraction
import pl.melrinex.design.redesign.composable.JldTextButton
import pl.melrinex.design.redesign.composable.JldScaffold
import pl.melrinex.design.redesign.composable.JldPhoneNumberField
import pl.melrinex.design.redesign.composable.JldRadioButton
import pl.melrinex.design.redesign.composable.JldTextField
import pl.melrinex.design.redesign.composable.renderUatItem
import pl.melrinex.design.redesign.composable.JldUnderlineTitle
import pl.melrinex.design.redesign.composable.text.JldText
import pl.melrinex.design.redesign.theme.JldTheme

@Composable
internal fun DebugScreen(viewModel: DebugViewModel = hiltViewModel()) {
    val uiState by viewModel.uiState.collectAsState()
    // The effect is collected with an initial None because it is a flow with no current value.
    // Until the first emission, neither activation icon is shown.
    val uiEffect by viewModel.uiEffect.collectAsState(initial = DebugUiEffect.None)

    JldScaffold(
        topBar = ComposableSingletonsDebugScreenKt.debugTopBar,
    ) { paddingValues ->
        DebugScreen(
            state = uiState,
            effect = uiEffect,
            onUiEvent = viewModel::onUiEvent,
            modifier = Modifier.padding(paddingValues),
        )
    }
}

@Composable
private fun DebugScreen(
    state: DebugUiState,
    effect: DebugUiEffect,
    onUiEvent: (DebugUiEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Cards appear in this fixed order, 16dp apart, with 16dp padding around the whole list.
    LazyColumn(
        modifier = modifier,
        contentPadding = PaddingValues(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        item {
            // Only a brand config change sends FetchBrandConfig; changing the theme sends nothing
            // to the view model.
            BrandConfigCard {
                onUiEvent(DebugUiEvent.FetchBrandConfig())
            }
        }

        item {
            BrandThemeCard()
        }

        item {
            RestartTutorialCard(onUiEvent)
        }

        // The reactivation card goes through renderUatItem rather than a plain item, so that call
        // decides how it is added to the list.
        renderUatItem {
            ReactivateUser(
                state = state,
                effect = effect,
                onUiEvent = onUiEvent,
            )
        }

        item {
            PragmaUrlCard(state, onUiEvent)
        }

        item {
            PresetaUrlCard(state, onUiEvent)
        }

        item {
            AccessTokenCard(state, onUiEvent)
        }

        item {
            RefreshTokenCard(state, onUiEvent)
        }
    }
}

@Composable
private fun BrandConfigCard(
    modifier: Modifier = Modifier,
    onConfigChanged: () -> Unit = {},
) {
    // Reading the shared flow as state recomposes this card whenever the config value changes,
    // whether the change comes from here or from elsewhere.
    val brand by CoreBrandStates.config.collectAsState()
    // Both reset and select write the flow first and then call onConfigChanged, so the fetch event
    // is sent after the new brand is in place.
    BrandCardBase(
        title = "Brand config",
        selected = brand,
        onReset = {
            CoreBrandStates.config.value = CoreBrand.brandByFlavor
            onConfigChanged()
        },
        onSelect = {
            CoreBrandStates.config.value = it
            onConfigChanged()
        },
        modifier = modifier,
    )
}

@Composable
internal fun BrandThemeCard(modifier: Modifier = Modifier) {
    val brand by CoreBrandStates.theme.collectAsState()
    BrandCardBase(
        title = "Brand theme",
        selected = brand,
        onReset = {
            CoreBrandStates.theme.value = CoreBrand.brandByFlavor
        },
        onSelect = {
            CoreBrandStates.theme.value = it
        },
        modifier = modifier,
    )
}

@Composable
private fun BrandCardBase(
    title: String,
    selected: CoreBrand,
    onReset: () -> Unit,
    onSelect: (CoreBrand) -> Unit,
    modifier: Modifier = Modifier,
) {
    ContentCard(
        modifier = modifier,
        title = title,
        buttons = {
            JldTextButton(
                text = "Reset",
                onClick = onReset,
            )
        },
    ) {
        Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
            // Shows one radio row per CoreBrand entry. Both the row and the radio call onSelect,
            // so tapping the name also selects that brand. A row shows as selected when its brand
            // equals the one passed in.
            CoreBrand.entries.forEach { brand ->
                Row(
                    modifier = Modifier.clickableNoInteraction { onSelect(brand) },
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    JldRadioButton(
                        selected = selected == brand,
                        onClick = { onSelect(brand) },
                    )
                    JldText(brand.name)
                }
            }
        }
    }
}

@Composable
private fun PresetaUrlCard(
    state: DebugUiState,
    onUiEvent: (DebugUiEvent) -> Unit,
) {
    EnvironmentUrlCard(
        title = "Shop base URL",
        config = state.environment.prestashopConfig,
        list = state.environment.prestashopConfigOptions,
        onSelected = { onUiEvent(DebugUiEvent.ModifyUatShopUrl(it)) },
    )
}

@Composable
private fun PragmaUrlCard(
    state: DebugUiState,
    onUiEvent: (DebugUiEvent) -> Unit,
) {
    EnvironmentUrlCard(
        title = "Pragma base URL",
        config = state.environment.pragmatistsConfig,
        list = state.environment.pragmatistsConfigOptions,
        onSelected = { onUiEvent(DebugUiEvent.ModifyUatPragmaUrl(it)) },
    )
}

@Composable
private fun EnvironmentUrlCard(
    title: String,
    config: UrlConfig,
    list: List<UrlConfig>,
    onSelected: (UrlConfig) -> Unit,
    modifier: Modifier = Modifier,
) {
    ContentCard(
        modifier = modifier,
        title = title,
    ) {
        Column {
            list.forEach {
                // Options are matched by baseUrl alone. If the current config's URL is not in the
                // list, no row is selected. If two options share a URL, both show as selected.
                val selected = it.baseUrl == config.baseUrl
                // The card's modifier is passed on to each row's text.
                PrestaEnvironmentRow(
                    modifier = modifier,
                    selected = selected,
                    baseUrl = it.baseUrl,
                    onClick = { onSelected(it) },
                )
            }
        }
    }
}

@Composable
private fun PrestaEnvironmentRow(
    modifier: Modifier,
    selected: Boolean,
    baseUrl: String,
    onClick: () -> Unit,
) {
    Row(
        modifier = Modifier.clickableNoInteraction(onClick),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        JldRadioButton(selected = selected, onClick = onClick)
        JldText(baseUrl, modifier)
    }
}

@Composable
private fun AccessTokenCard(
    state: DebugUiState,
    onUiEvent: (DebugUiEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Edits are only a local buffer; nothing reaches the view model until Inject, Corrupt or Clear
    // is pressed.
    TokenCard(
        token = state.accessToken,
        title = "Access Token",
        onValueChange = { onUiEvent(DebugUiEvent.ModifyAccessToken(it)) },
        modifier = modifier,
    )
}

@Composable
private fun RefreshTokenCard(
    state: DebugUiState,
    onUiEvent: (DebugUiEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    TokenCard(
        token = state.refreshToken,
        title = "Refresh Token",
        onValueChange = { onUiEvent(DebugUiEvent.ModifyRefreshToken(it)) },
        modifier = modifier,
    )
}

@Composable
private fun TokenCard(
    token: String?,
    title: String,
    onValueChange: (String?) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Local edit buffer, keyed on the incoming token, so it resets whenever the state's token
    // changes; a null token starts as empty text. Example: the state holds "abc" and the user
    // types "abcd" and presses Inject. If the view model then emits "abcd", the key changes and
    // the buffer is rebuilt from "abcd".
    val state = remember(token) { mutableStateOf(token ?: "") }

    // Inject sends the edited text, which may be an empty string but never null. Corrupt sends a
    // fixed non-token string, and Clear sends null, so all three cases can be tried.
    ContentCard(
        modifier = modifier,
        title = title,
        buttons = {
            JldTextButton(
                text = "Inject",
                onClick = { onValueChange(state.value) },
            )

            JldTextButton(
                text = "Corrupt",
                onClick = { onValueChange("Lorem ipsum dolor sit amet, consectetur adipiscing elit.") },
            )

            JldTextButton(
                text = "Clear",
                onClick = { onValueChange(null) },
            )
        },
    ) {
        JldTextField(
            value = state.value,
            onValueChange = { state.value = it },
            placeholderValue = if (token == null) "null" else if (token == "") "empty" else "",
            textStyle = JldTheme.typography.textNormal.copy(
                color = JldTheme.colors.textBlack,
                fontSize = 12.sp,
            ),
        )
    }
}

@Composable
private fun RestartTutorialCard(
    onUiEvent: (DebugUiEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    ContentCard(
        modifier = modifier,
        title = "Tutorial",
        buttons = {
            JldTextButton(
                text = "Restart tutorial",
                onClick = { onUiEvent(DebugUiEvent.RestartTutorial) },
            )
        },
        content = ComposableSingletonsDebugScreenKt.restartTutorialText,
    )
}

@Composable
private fun ReactivateUser(
    state: DebugUiState,
    effect: DebugUiEffect,
    onUiEvent: (DebugUiEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    ContentCard(
        modifier = modifier,
        title = "Reactivate user",
        buttons = {
            JldTextButton(
                text = "Activate",
                onClick = { onUiEvent(DebugUiEvent.ActivateUser) },
            )
        },
    ) {
        // Flags local to this card, remembered without a key so they survive recomposition.
        // countryVisible drives the success icon and nationalVisible the failure icon.
        val countryVisible = remember { mutableStateOf(false) }
        val nationalVisible = remember { mutableStateOf(false) }

        Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The phone field gets a weight of 1, so it takes the row's free width and the icons
            // sit at its end.
            JldPhoneNumberField(
                countryCodeList = state.countryCodeList,
                countryCode = state.countryCode,
                nationalNumber = state.nationalNumber,
                onPhoneNumber = { code, number ->
                    state.countryCode = code
                    state.nationalNumber = number
                },
                modifier = Modifier.weight(1f),
            )

            // Keyed on the effect, so it reruns each time a different effect value arrives. An
            // effect equal to the previous one does not restart it, and the icons stay as they
            // are.
            LaunchedEffect(effect) {
                reactivateUserEffect(effect, countryVisible, nationalVisible)
            }

            AnimatedVisibility(
                visible = countryVisible.value,
                content = ComposableSingletonsDebugScreenKt.successIcon,
            )

            AnimatedVisibility(
                visible = nationalVisible.value,
                content = ComposableSingletonsDebugScreenKt.failureIcon,
            )
        }
    }
}

/**
 * Shows the icon of the last activation result: success, failure, or neither for None.
 */
private fun reactivateUserEffect(
    effect: DebugUiEffect,
    successVisible: MutableState<Boolean>,
    failureVisible: MutableState<Boolean>,
) {
    // Both flags are assigned on every call, so a new result hides the previous icon. At most one
    // is true, and None leaves both false.
    successVisible.value = effect is DebugUiEffect.UserActivated
    failureVisible.value = effect is DebugUiEffect.UserNotActivated
}

@Composable
private fun ContentCard(
    modifier: Modifier = Modifier,
    title: String? = null,
    buttons: @Composable RowScope.() -> Unit = {},
    content: @Composable () -> Unit,
) {
    // Shared frame for every card on the screen: a container-coloured card with 8dp elevation and
    // a 1dp tan border.
    Card(
        modifier = modifier,
        colors = CardDefaults.cardColors(
            containerColor = JldTheme.colors.container,
        ),
        elevation = CardDefaults.elevatedCardElevation(
            defaultElevation = 8.dp,
        ),
        border = BorderStroke(
            width = 1.dp,
            color = JldTheme.colors.borderTan,
        ),
    ) {
        Box(Modifier.padding(16.dp)) {
            Column(verticalArrangement = Arrangement.spacedBy(20.dp)) {
                // Without a title, no header is drawn, and the 20dp spacing applies only between
                // the content and the button row.
                if (title != null) {
                    JldUnderlineTitle(
                        text = title,
                        modifier = Modifier.align(Alignment.CenterHorizontally),
                    )
                }

                // Content comes first, then the buttons, right-aligned.
                content()
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.End,
                    verticalAlignment = Alignment.CenterVertically,
                    content = buttons,
                )
            }
        }
    }
}
