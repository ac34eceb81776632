/*
 * Base for ViewPager adapters that also provide InfinityPageable position mapping.
 */
package pl.quanenex.ajeanlouisdavid.ui.home.ui.widget.infinity

import androidx.viewpager.widget.PagerAdapter

abstract class AbstractInfinityPagerAdapter : PagerAdapter(), InfinityPageable
