/*
 * Base RecyclerView holder that binds one item of type LIST_ITEM and resolves context, drawables,
 * colors, strings and dimensions from its item view. Subclasses override whichever bind overload
 * they need, and both default to doing nothing. Every helper goes through requireContainerView,
 * which returns itemView, so the helpers work as soon as the holder is constructed.
 */
package pl.quanenex.ajeanlouisdavid.util.adapter.holder

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import kotlinx.android.extensions.LayoutContainer

abstract class BaseViewHolder<LIST_ITEM>(itemView: View) : RecyclerView.ViewHolder(itemView), LayoutContainer {
    open fun bind(listItem: LIST_ITEM) {}

    /**
     * Use if you need RecyclerView.Adapter holder position in code of holder
     */
    @Suppress("UNUSED_PARAMETER")
    open fun bind(listItem: LIST_ITEM, position: Int) {}

    // region: Helper methods
    fun requireContainerView(): View {
        // This cannot fail, because containerView is overridden below to return the non-null
        // itemView.
        return containerView!!
    }
    //endregion

    fun requireContext(): Context {
        return requireContainerView().context
    }

    fun getDrawable(@DrawableRes resId: Int): Drawable? {
        return ContextCompat.getDrawable(requireContainerView().context, resId)
    }

    @ColorInt
    fun getColor(@ColorRes resId: Int): Int {
        return ContextCompat.getColor(requireContainerView().context, resId)
    }

    fun getString(@StringRes resId: Int): String {
        return requireContainerView().context.resources.getString(resId)
    }

    fun getDimenAsPx(@DimenRes resId: Int): Int {
        // Returns whole pixels, rounding the dimension and giving at least 1 px for a non-zero
        // size.
        return requireContainerView().resources.getDimensionPixelSize(resId)
    }


    override val containerView: View?
        get() = itemView
}
