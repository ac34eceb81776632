/*
 * Pager adapter built by chained addTabDefinition calls, each appending one tab in display order.
 * Pages, titles and icons are all read from the same list by position, and getIconByTitle lets the
 * tab layout find an icon from a tab's text.
 */
package pl.quanenex.ajeanlouisdavid.widgets.layout.tab

import androidx.annotation.DrawableRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import pl.quanenex.ajeanlouisdavid.widgets.tab.JldEmptyFragment

class TabsAdapter(fm: FragmentManager, behavior: Int = FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) : FragmentPagerAdapter(fm, behavior) {
    private val tabDefinitions: MutableList<TabDefinition> = mutableListOf()

    fun addTabDefinition(title: String, @DrawableRes iconResId: Int, fragmentProvider: (Unit) -> Fragment): TabsAdapter {
        tabDefinitions += TabDefinition(title, iconResId, fragmentProvider)
        return this
    }

    fun addTabDefinition(title: String): TabsAdapter {
        // Title-only tabs get icon 0 and a JldEmptyFragment page.
        tabDefinitions += TabDefinition(title, 0, { JldEmptyFragment() })
        return this
    }

    fun addTabDefinition(titleList: List<String>): TabsAdapter {
        titleList.forEach { addTabDefinition(it) }
        return this
    }

    /**
     * Calls the provider anew each time; FragmentPagerAdapter asks only when no fragment for this
     * position exists yet.
     */
    override fun getItem(position: Int): Fragment = tabDefinitions[position].fragmentProvider(Unit)

    override fun getCount(): Int = tabDefinitions.size

    override fun getPageTitle(position: Int): CharSequence = tabDefinitions[position].title

    @DrawableRes
    fun getIconByTitle(title: CharSequence?) = tabDefinitions[tabDefinitions.indexOfFirst { it.title == title }].iconResId
}
