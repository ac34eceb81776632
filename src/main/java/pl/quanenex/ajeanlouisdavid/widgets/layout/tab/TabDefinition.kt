/*
 * Holds one tab's title, icon resource and factory for its page fragment.
 */
package pl.quanenex.ajeanlouisdavid.widgets.layout.tab

import androidx.annotation.DrawableRes
import androidx.fragment.app.Fragment

data class TabDefinition(val title: String, @DrawableRes val iconResId: Int, val fragmentProvider: (Unit) -> Fragment)
