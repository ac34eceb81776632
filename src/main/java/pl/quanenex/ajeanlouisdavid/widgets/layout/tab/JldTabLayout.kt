/*
 * Tab strip with a sliding line indicator whose tabs each show their title beside an icon. Linking
 * a ViewPager stores its TabsAdapter, from which each added tab looks up its icon by title.
 */
package pl.quanenex.ajeanlouisdavid.widgets.layout.tab

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView

import androidx.viewpager.widget.ViewPager

import com.google.android.material.tabs.TabLayout
import com.kekstudio.dachshundtablayout.DachshundTabLayout
import com.kekstudio.dachshundtablayout.indicators.LineMoveIndicator

import pl.quanenex.ajeanlouisdavid.R

class JldTabLayout(context: Context, attrs: AttributeSet) : DachshundTabLayout(context, attrs) {

    private var adapter: TabsAdapter? = null

    init {
        setAnimatedIndicator(LineMoveIndicator(this))
    }

    override fun addTab(tab: TabLayout.Tab, setSelected: Boolean) {
        // Without a linked adapter the icon id is 0, which sets no drawable.
        val drawable = adapter?.getIconByTitle(tab.text) ?: 0
        tab.setCustomView(R.layout.custom_tab_with_tint)
        tab.customView?.findViewById<TextView>(R.id.value)?.apply {
            text = tab.text
            setCompoundDrawablesWithIntrinsicBounds(drawable, 0, 0, 0)
        }
        super.addTab(tab, setSelected)
    }

    override fun setupWithViewPager(viewPager: ViewPager?) {
        // Set before super, which creates the tabs through addTab and so needs the adapter already
        // stored.
        adapter = viewPager?.adapter as TabsAdapter?
        super.setupWithViewPager(viewPager)
    }
}
