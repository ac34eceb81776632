/*
 * Generic RecyclerView view holder base. It gives subclasses two no-op bind hooks plus helpers
 * that resolve drawables, colors, strings and pixel dimensions through the item view's context.
 */
package pl.melrinex.design.legacy.list

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View

import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

abstract class BaseViewHolder<LIST_ITEM>(
    itemView: View
) : RecyclerView.ViewHolder(itemView) {

    /**
     * Nullable view over itemView; requireContainerView asserts it with !! before every helper
     * uses it.
     */
    private val containerView: View?
        get() = itemView

    /**
     * Both bind overloads do nothing by default; a subclass overrides whichever one its adapter
     * calls.
     */
    open fun bind(listItem: LIST_ITEM) {
        // No bind method in base view holder
    }

    open fun bind(listItem: LIST_ITEM, position: Int) {
        // No bind method in base view holder
    }

    fun requireContext(): Context {
        return this.requireContainerView().context
    }

    fun requireContainerView(): View {
        return this.containerView!!
    }

    fun getDrawable(@DrawableRes @IdRes resId: Int): Drawable? {
        return ContextCompat.getDrawable(requireContainerView().context, resId)
    }

    fun getColor(@ColorRes resId: Int): Int {
        return ContextCompat.getColor(requireContainerView().context, resId)
    }
    
    fun getString(@StringRes resId: Int): String {
        return requireContainerView().context.resources.getString(resId)
    }

    /**
     * getDimensionPixelSize rounds to whole pixels and gives at least 1 pixel for any nonzero
     * dimension.
     */
    fun getDimenAsPx(@DimenRes resId: Int): Int {
        return requireContainerView().resources.getDimensionPixelSize(resId)
    }
}
