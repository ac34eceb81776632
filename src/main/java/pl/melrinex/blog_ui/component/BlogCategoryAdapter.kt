/*
 * Binds a list of blog categories to row views, each showing a rounded image and a name, and
 * reports taps through the constructor callback. ListAdapter diffs submitted lists with
 * ComparableItemCallback, getItem supplies the entity for each position, and the inner view holder
 * calls the adapter's callback.
 */
package pl.melrinex.blog_ui.component

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import coil.load
import coil.transform.RoundedCornersTransformation
import pl.melrinex.blog_data.domain.BlogCategoryEntity
import pl.melrinex.blog_ui.R
import pl.melrinex.blog_ui.databinding.ItemBlogCategoryBinding
import pl.melrinex.design.legacy.list.BaseViewHolder
import pl.melrinex.design.legacy.list.ComparableItemCallback

class BlogCategoryAdapter(
  private val onClickListener: (BlogCategoryEntity) -> Unit,
) : ListAdapter<BlogCategoryEntity, BlogCategoryAdapter.BlogCategoryViewHolder>(ComparableItemCallback()) {

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BlogCategoryViewHolder {
    return ItemBlogCategoryBinding.inflate(
      LayoutInflater.from(parent.context),
      parent,
      false
    ).let {
      BlogCategoryViewHolder(it)
    }
  }

  override fun onBindViewHolder(holder: BlogCategoryViewHolder, position: Int) {
    val item = getItem(position)
    holder.bind(item, position)
  }

  inner class BlogCategoryViewHolder(val binding: ItemBlogCategoryBinding) :
    BaseViewHolder<BlogCategoryEntity>(binding.root) {
    override fun bind(listItem: BlogCategoryEntity, position: Int) {
      // The listener is set again on every bind, so a recycled row reports the entity it now shows
      // rather than an earlier one.
      binding.root.setOnClickListener {
        onClickListener(listItem)
      }
      // This pixel value is used as the image corner radius, not as padding.
      val padding: Int = getDimenAsPx(R.dimen.dimen4)

      binding.itemBlogCategoryImage.run {
        load(listItem.image) {
          crossfade(true)
          transformations(RoundedCornersTransformation(padding.toFloat()))
        }
      }

      binding.itemBlogCategoryText.setText(listItem.name)
    }
  }
}
