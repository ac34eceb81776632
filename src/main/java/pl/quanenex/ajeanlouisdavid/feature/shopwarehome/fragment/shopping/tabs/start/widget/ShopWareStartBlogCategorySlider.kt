/*
 * Shows a clickable title above a blog category list, inflated through view binding. setData wires
 * the title click and passes the categories and their click callback on to the list view.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.shopping.tabs.start.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import pl.melrinex.blog_data.domain.BlogCategoryEntity
import pl.quanenex.ajeanlouisdavid.databinding.WidgetShopWareStartBlogCategorySliderBinding

class ShopWareStartBlogCategorySlider @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(
    context,
    attrs,
    defStyleAttr
) {
    /**
     * attachToRoot is true, so the inflated layout becomes a child of this FrameLayout as soon as
     * the widget is constructed.
     */
    private val binding =
        WidgetShopWareStartBlogCategorySliderBinding.inflate(LayoutInflater.from(context), this, true)

    fun setData(
        list: List<BlogCategoryEntity>,
        onCategoryClick: (BlogCategoryEntity) -> Unit,
        onTitleClick: () -> Unit
    ) {
        binding.shopWareStartBlogCategorySliderTitle.setOnClickListener { onTitleClick.invoke() }
        binding.shopWareStartBlogCategorySliderList.setData(list, onCategoryClick)
    }
}
