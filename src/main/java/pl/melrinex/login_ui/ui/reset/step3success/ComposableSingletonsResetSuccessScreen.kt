/*
 * Builds three composable lambdas once, each with a fixed integer key and an untracked flag, and
 * casts them to Function2 so callers invoke them with a Composer and change flags.
 */
package pl.melrinex.login_ui.ui.reset.step3success

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.res.stringResource
import pl.melrinex.design.redesign.composable.JldTopAppBarTypeF
import pl.melrinex.login_ui.R

// Shared composable lambdas used by the reset success screen.
@Suppress("UNCHECKED_CAST")
object ComposableSingletonsResetSuccessScreenKt {
    /**
     * Top bar whose title comes from a string resource resolved at composition time.
     */
    internal val loggingInTopBar = composableLambdaInstance(940822939, false, @Composable {
        JldTopAppBarTypeF(stringResource(R.string.label_logging_in))
    }) as Function2<Composer, Int, Unit>

    internal val resetSuccessContent = composableLambdaInstance(1533248429, false, @Composable {
        ResetSuccessContent()
    }) as Function2<Composer, Int, Unit>

    /**
     * Wraps the whole screen rather than only its content.
     */
    internal val resetSuccessScreen = composableLambdaInstance(-1169673924, false, @Composable {
        ResetSuccessScreen()
    }) as Function2<Composer, Int, Unit>
}
