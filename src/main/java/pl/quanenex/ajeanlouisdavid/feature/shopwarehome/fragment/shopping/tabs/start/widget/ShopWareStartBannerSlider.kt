/*
 * Builds a banner carousel from an inflated layout that holds a ViewPager2 and a CircleIndicator3.
 * setData installs the adapter, sizes the indicator to the list and keeps its selected dot in step
 * with page changes. switchToNextItem advances the pager one page and wraps to the start, so it
 * only moves once setData has set an adapter with at least two items.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.shopping.tabs.start.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

import androidx.viewpager2.widget.ViewPager2

import me.relex.circleindicator.CircleIndicator3

import pl.quanenex.ajeanlouisdavid.R
import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.shopping.tabs.start.domain.StartDataBannerSliderUI
import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.shopping.tabs.start.widget.list.ShopWareStartBannerSliderAdapter

class ShopWareStartBannerSlider @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(
    context,
    attrs,
    defStyleAttr
) {
    init {
        inflate(
            context,
            R.layout.widget_shop_ware_start_banner_slider,
            this
        )
    }

    fun setData(
        list: List<StartDataBannerSliderUI>,
        onSliderClick: (StartDataBannerSliderUI) -> Unit
    ) {
        val adapter = ShopWareStartBannerSliderAdapter(list, onSliderClick)
        findViewById<ViewPager2>(R.id.shop_ware_start_banner_slider_view_pager).adapter = adapter
        // ViewPager2 rejects an offscreen limit of 0, so an empty list still gives 1; with 5
        // banners, all 5 pages stay attached.
        findViewById<ViewPager2>(R.id.shop_ware_start_banner_slider_view_pager)
            .offscreenPageLimit = list.size.coerceAtLeast(1)
        findViewById<CircleIndicator3>(R.id.shop_ware_start_banner_slider_page_indicator)
            .createIndicators(list.size, 0)
        findViewById<ViewPager2>(R.id.shop_ware_start_banner_slider_view_pager)
            .registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    // Maps the pager position onto a dot: with 3 banners, position 4 gives dot 1
                    // and position 2 gives dot 2.
                    val index = position % list.size
                    findViewById<CircleIndicator3>(R.id.shop_ware_start_banner_slider_page_indicator)
                        .animatePageSelected(index)
                }
            })
    }

    fun switchToNextItem() {
        val itemCount =
            findViewById<ViewPager2>(R.id.shop_ware_start_banner_slider_view_pager).adapter?.itemCount
                ?: 0
        // A missing adapter counts as 0 items, and with 0 or 1 item there is no other page to move
        // to.
        if (itemCount <= 1) return
        val currentItem =
            findViewById<ViewPager2>(R.id.shop_ware_start_banner_slider_view_pager).currentItem
        // Wraps past the end: on item 2 of 3 the next item is 0, and the smooth scroll then runs
        // back over the pages in between.
        val nextItem = (currentItem + 1) % itemCount
        findViewById<ViewPager2>(R.id.shop_ware_start_banner_slider_view_pager).setCurrentItem(
            nextItem,
            true
        )
    }
}
