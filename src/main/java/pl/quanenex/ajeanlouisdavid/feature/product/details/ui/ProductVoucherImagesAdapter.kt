/*
 * Shows product images in a list with no click handling. providerResolver maps ProductImage to the
 * voucher image layout, a holder factory and a bind function that only loads the image URL.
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

class ProductVoucherImagesAdapter : BaseRecycleAdapter<ProductImage>() {

  /**
   * ProductImage is the only supported class, and any other item class throws
   * IllegalStateException.
   */
  override fun providerResolver(itemClass: Class<out ListItem>): RecyclerViewHolderResolver<*, *> {
    return when (itemClass) {
      ProductImage::class.java -> {
        ViewHolderResolver(R.layout.item_product_voucher_image, ::VoucherViewHolder,
            ::bindMediaAdvertisementItem)
      }
      else -> throw IllegalStateException("please specify resolver for class: $itemClass")
    }
  }

  private fun bindMediaAdvertisementItem(
    holder: VoucherViewHolder,
    item: ProductImage
  ) {
    // The URL is loaded into the image view, and no listener is attached.
    holder.imageIv.setImageURI(item.url)
  }

  /**
   * Holds the image view found once when the row is inflated.
   */
  private class VoucherViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val imageIv: SimpleDraweeView = itemView.findViewById(R.id.productDetailsImageIv)
  }
}
