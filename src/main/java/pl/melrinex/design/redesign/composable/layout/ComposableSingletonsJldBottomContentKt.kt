package pl.melrinex.design.redesign.composable.layout

import androidx.compose.runtime.Composable
import pl.melrinex.design.redesign.composable.JldPrimaryButton

@Suppress("ktlint")
internal object ComposableSingletonsJldBottomContentKt {

    /**
     * Empty content; invoking it draws nothing.
     */
    internal val `lambda$-792035339`: @Composable () -> Unit = {
    }

    internal val `lambda$1693028372`: @Composable () -> Unit = {
    }

    internal val `lambda$1162708162`: @Composable () -> Unit = {
    }

    internal val `lambda$1396406670`: @Composable () -> Unit = {
        JldPrimaryButton(text = "Lorem") {}
    }

    internal val `lambda$1669726432`: @Composable () -> Unit = {
        JldBottomContentTypeA {
            // Calls the stored button lambda rather than declaring the button inline, so every
            // composition of this wrapper reuses that one instance.
            `lambda$1396406670`()
        }
    }

    internal val `lambda$-1404339090`: @Composable () -> Unit = {
        JldPrimaryButton(text = "Lorem") {}
    }

    internal val `lambda$-1930593857`: @Composable () -> Unit = {
        JldBottomContentTypeB {
            `lambda$-1404339090`()
        }
    }
}
