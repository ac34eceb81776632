package pl.melrinex.promotion

import androidx.compose.runtime.Composable
import pl.melrinex.design.redesign.theme.MelriNexTheme

// Promotion screen with its default arguments.
internal val promotionScreenContent: @Composable () -> Unit =
    @Composable { PromotionScreen() }

// Activity content: the promotion screen wrapped in the app theme.
internal val promotionActivityContent: @Composable () -> Unit =
    @Composable { MelriNexTheme { promotionScreenContent() } }
