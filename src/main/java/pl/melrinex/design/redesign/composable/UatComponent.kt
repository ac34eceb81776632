/*
 * Hides content outside UAT: both helpers check CoreEnvironment.isUat() first and return early,
 * emitting nothing.
 */
package pl.melrinex.design.redesign.composable

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import pl.melrinex.core.env.CoreEnvironment

@Composable
fun UatComponent(content: @Composable () -> Unit) {
    // This check runs on every recomposition, and outside UAT the content lambda is never invoked.
    if (!CoreEnvironment.isUat()) return
    content()
}

fun LazyListScope.renderUatItem(
    key: Any? = null,
    contentType: Any? = null,
    content: @Composable LazyItemScope.() -> Unit,
) {
    // Returning before item() adds no list slot, so later item indices differ between UAT and
    // other environments.
    if (!CoreEnvironment.isUat()) return
    // key and contentType are not forwarded; the item uses the defaults
    item(
        content = content,
    )
}
