/*
 * Horizontal link carousel built from a ViewPager2 and a page indicator. setData creates an
 * adapter that repeats the list endlessly, sizes the indicator to the real item count and maps
 * each selected pager position back to a list index. Both the title and the "more" view call
 * onMoreClick. Its callers must pass a non-empty list, because the index math divides by
 * list.size.
 */
package pl.melrinex.ytlinks_ui.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.viewpager2.widget.ViewPager2
import pl.melrinex.ytlinks_data.domain.YtLinkEntity
import pl.melrinex.ytlinks_ui.R
import pl.melrinex.ytlinks_ui.databinding.WidgetYtlinkSliderBinding

class YtLinkSlider @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    init {
        // Inflates the slider layout into this FrameLayout.
        inflate(context, R.layout.widget_ytlink_slider, this)
    }

    fun setData(
        list: List<YtLinkEntity>,
        onYtLinkClick: (YtLinkEntity) -> Unit,
        onMoreClick: () -> Unit
    ) {
        val adapter = YtLinkSliderAdapter(list, onYtLinkClick)

        val binding =
            WidgetYtlinkSliderBinding.inflate(LayoutInflater.from(context), this, true)

        binding.shopWareStartYtlinkSliderViewPager.adapter = adapter
        // ViewPager2 rejects a limit of 0, which is another reason the list must be non-empty.
        binding.shopWareStartYtlinkSliderViewPager.offscreenPageLimit = list.size

        binding.shopWareStartYtlinkSliderPageIndicator.createIndicators(list.size, 0)

        binding.shopWareStartYtlinkSliderViewPager.registerOnPageChangeCallback(
            object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    // Pager positions run far past the list, so they wrap; with 3 links, position
                    // 7 lights indicator 1.
                    val pageIndex = position % list.size
                    binding.shopWareStartYtlinkSliderPageIndicator
                        .animatePageSelected(pageIndex)
                }
            })

        // The title and the more view lead to the same action.
        binding.shopWareStartYtlinkSliderTitle.setOnClickListener {
            onMoreClick()
        }
        binding.shopWareStartYtlinkSliderMore.setOnClickListener {
            onMoreClick()
        }

    }

}
