/*
 * A RecyclerView laid out as a horizontal, non-reversed list of blog categories.
 */
package pl.melrinex.blog_ui.component

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import pl.melrinex.blog_data.domain.BlogCategoryEntity

class BlogCategoryWidget @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

  init {
    layoutManager = LinearLayoutManager(context, HORIZONTAL, false)
  }

  fun setData(list: List<BlogCategoryEntity>, onClickListener: (BlogCategoryEntity) -> Unit) {
    // Each call builds a new adapter instead of resubmitting to the existing one, so the new
    // callback takes effect and the list is shown without diffing against the previous one.
    adapter = BlogCategoryAdapter(onClickListener).also {
      it.submitList(list)
    }
  }

}
