/*
 * Supplies a banner slider with a looping list of banners. Whenever at least one banner exists, it
 * reports Int.MAX_VALUE positions and maps each position back to a real banner with a modulo. The
 * InfinityPageable members expose the real count, the real index of any position and a start
 * position, so the pager can open mid-range and scroll both ways. Each holder loads its banner
 * image from the URL and sends taps to onSliderClick with that banner.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.shopping.tabs.start.widget.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import pl.quanenex.ajeanlouisdavid.R
import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.shopping.tabs.start.domain.StartDataBannerSliderUI
import pl.quanenex.ajeanlouisdavid.ui.home.ui.widget.infinity.InfinityPageable
import pl.quanenex.ajeanlouisdavid.util.adapter.holder.BaseViewHolder
import pl.quanenex.ajeanlouisdavid.util.view.WrapContentDraweeView

class ShopWareStartBannerSliderAdapter(
    private val bannerSliderList: List<StartDataBannerSliderUI>,
    val onSliderClick: (StartDataBannerSliderUI) -> Unit) : RecyclerView.Adapter<ShopWareStartBannerSliderAdapter.ShopWareStartBannerSliderViewHolder>(), InfinityPageable {

    private fun getRealItemCount() = bannerSliderList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShopWareStartBannerSliderViewHolder =
        ShopWareStartBannerSliderViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_shop_ware_start_banner_slider, parent, false))

    override fun onBindViewHolder(holder: ShopWareStartBannerSliderViewHolder, position: Int) {
        // With 3 banners, position 7 binds banner 1. This runs only on a non-empty list, because
        // the item count is 0 otherwise.
        holder.bind(bannerSliderList[position % bannerSliderList.size], position)
    }

    override fun getItemCount(): Int = if (getRealItemCount() > 0) Int.MAX_VALUE else 0


    // Start near the middle of the virtual range, aligned to the first real item, so the slider can scroll both ways
    override val startPosition: Int get() =
        if (getRealItemCount() > 0) getRealItemCount() * (Int.MAX_VALUE / getRealItemCount() / 2) else 0
    /**
     * The start position is a multiple of the real count, so it maps to index 0. With 3 banners it
     * is 1073741823, and 1073741823 % 3 = 0. On an empty list both members return 0, which keeps
     * the division and modulo away from a zero count.
     */
    override fun getRealPosition(position: Int): Int = if (getRealItemCount() > 0) position % getRealItemCount() else 0
    override val realCount: Int get() = getRealItemCount()

    inner class ShopWareStartBannerSliderViewHolder(itemView: View) : BaseViewHolder<StartDataBannerSliderUI>(itemView) {

        override fun bind(listItem: StartDataBannerSliderUI, position: Int) {
            requireContainerView().apply {
                findViewById<WrapContentDraweeView>(R.id.shop_ware_start_slider_image).setImageURI(listItem.imageUrl)
                setOnClickListener { onSliderClick(listItem) }
            }
        }
    }
}
