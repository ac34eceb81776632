/*
 * Pager adapter that makes a finite link list look endless. getItemCount reports Int.MAX_VALUE,
 * and onBindViewHolder maps each position to an item with modulo. Each holder shows the title,
 * loads the image through Coil with rounded corners and reports clicks with its item.
 */
package pl.melrinex.ytlinks_ui.component

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import coil.Coil
import coil.request.ImageRequest
import coil.transform.RoundedCornersTransformation
import pl.melrinex.design.legacy.list.BaseViewHolder
import pl.melrinex.ytlinks_data.domain.YtLinkEntity
import pl.melrinex.ytlinks_ui.R
import pl.melrinex.ytlinks_ui.databinding.ItemYtlinkSliderBinding

class YtLinkSliderAdapter(
    private val yTLinkList: List<YtLinkEntity>,
    val onYtLinkClick: (YtLinkEntity) -> Unit
) : RecyclerView.Adapter<YtLinkSliderAdapter.ShopWareStartYtLinkSliderViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShopWareStartYtLinkSliderViewHolder {
        val binding = ItemYtlinkSliderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ShopWareStartYtLinkSliderViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ShopWareStartYtLinkSliderViewHolder, position: Int) {
        // Positions wrap onto the list: with 4 links, position 9 binds item 1. An empty list would
        // throw ArithmeticException here.
        holder.bind(yTLinkList[position % yTLinkList.size], position)
    }

    /**
     * An effectively unbounded count lets the user keep swiping in either direction of the wrapped
     * list.
     */
    override fun getItemCount() = Int.MAX_VALUE

    inner class ShopWareStartYtLinkSliderViewHolder(
        val binding: ItemYtlinkSliderBinding
    ) : BaseViewHolder<YtLinkEntity>(binding.root) {

        override fun bind(listItem: YtLinkEntity, position: Int) {
            requireContainerView().apply {
                binding.shopWareStartYtlinkText.text = listItem.title

                // The radius comes from R.dimen.dimen5 via getDimenAsPx and is applied to all four
                // corners below.
                val corner = getDimenAsPx(R.dimen.dimen5)

                val imageView = binding.shopWareStartYtlinkImage
                val loader = Coil.imageLoader(imageView.context)
                val builder = ImageRequest.Builder(imageView.context)
                builder.transformations(RoundedCornersTransformation(corner.toFloat()))
                // The load is enqueued asynchronously, and Coil writes the result into imageView
                // when it finishes.
                loader.enqueue(builder.data(listItem.image).target(imageView).build())

                // The whole item view is clickable and reports the bound item, not the raw pager
                // position.
                setOnClickListener {
                    onYtLinkClick(listItem)
                }
            }
        }

    }

}
