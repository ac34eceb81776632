package pl.melrinex.login_ui.ui.social.apple.step2verifyphonecode

import androidx.compose.runtime.Composable

/**
 * The lambda is held in a val, so every use gets the same instance.
 */
object ComposableSingletonsAppleVerifyPhoneScreenKt {
    // Preview content: the screen with a sample phone number and default arguments
    internal val appleVerifyPhoneScreen: @Composable () -> Unit = {
        AppleVerifyPhoneScreen(AppleVerifyPhoneUiState("+48100200300"))
    }
}
