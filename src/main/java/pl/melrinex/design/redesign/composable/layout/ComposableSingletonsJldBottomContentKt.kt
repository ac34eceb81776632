/*
 * Holds composable lambdas as shared values: three with empty bodies, and two that place a primary
 * button inside the type A or type B bottom content layout.
 */
package pl.melrinex.design.redesign.composable.layout

import androidx.compose.runtime.Composable
import pl.melrinex.design.redesign.composable.JldPrimaryButton

@Suppress("ktlint")
internal object ComposableSingletonsJldBottomContentKt {

    internal val `lambda$-792035339`: @Composable () -> Unit = {
    }

    internal val `lambda$1693028372`: @Composable () -> Unit = {
    }

    internal val `lambda$1162708162`: @Composable () -> Unit = {
    }

    /**
     * The trailing empty lambda is the button's click action, so tapping the button does nothing.
     */
    internal val typeAButton: @Composable () -> Unit = {
        JldPrimaryButton(text = "Lorem") {}
    }

    /**
     * Reuses the typeAButton value as the layout's content instead of building a new button lambda
     * here.
     */
    internal val jldBottomContentTypeA: @Composable () -> Unit = {
        JldBottomContentTypeA {
            typeAButton()
        }
    }

    internal val typeBButton: @Composable () -> Unit = {
        JldPrimaryButton(text = "Lorem") {}
    }

    internal val jldBottomContentTypeB: @Composable () -> Unit = {
        JldBottomContentTypeB {
            typeBButton()
        }
    }
}
