package pl.melrinex.recommended

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable

@Suppress("ktlint:standard:function-naming")
internal object ComposableSingletonsRecommendedScreen {
    // Empty content slot taking the scaffold padding
    val lambda: @Composable (PaddingValues) -> Unit = { }
}
