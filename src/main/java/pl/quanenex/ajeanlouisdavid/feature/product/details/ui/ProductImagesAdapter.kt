/*
 * Shows product images in a list where each image reacts to taps. BaseRecycleAdapter asks
 * providerResolver for a resolver per item class. The resolver pairs the item layout with a holder
 * factory and a bind function that loads the URL and attaches the click callback.
 */
package pl.quanenex.ajeanlouisdavid.feature.product.details.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.facebook.drawee.view.SimpleDraweeView
import pl.quanenex.ajeanlouisdavid.R
import pl.quanenex.ajeanlouisdavid.feature.product.domain.ProductImage
import pl.quanenex.ajeanlouisdavid.widgets.list.BaseRecycleAdapter
import pl.quanenex.ajeanlouisdavid.widgets.list.ListItem
import pl.quanenex.ajeanlouisdavid.widgets.list.RecyclerViewHolderResolver
import pl.quanenex.ajeanlouisdavid.widgets.list.ViewHolderResolver

/**
 * The callback receives the tapped ProductImage.
 */
class ProductImagesAdapter(
  private val onItemClickListener: (ProductImage) -> Unit
) : BaseRecycleAdapter<ProductImage>() {

  /**
   * ProductImage is the only supported class, and any other item class fails fast with
   * IllegalStateException.
   */
  override fun providerResolver(itemClass: Class<out ListItem>): RecyclerViewHolderResolver<*, *> {
    return when (itemClass) {
      ProductImage::class.java -> {
        ViewHolderResolver(R.layout.item_product_image, ::VoucherViewHolder,
            ::bindMediaAdvertisementItem)
      }
      else -> throw IllegalStateException("please specify resolver for class: $itemClass")
    }
  }

  private fun bindMediaAdvertisementItem(
    holder: VoucherViewHolder,
    item: ProductImage
  ) {
    holder.imageIv.setImageURI(item.url)
    // The listener is set on every bind, so a reused holder reports the item it now shows.
    holder.imageIv.setOnClickListener { onItemClickListener.invoke(item) }
  }

  /**
   * Caches the image view lookup once per inflated row.
   */
  private class VoucherViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val imageIv: SimpleDraweeView = itemView.findViewById(R.id.productDetailsImageIv)
  }
}
