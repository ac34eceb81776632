/*
 * Favorite toggle button for one product that only works for a logged-in user. A click flips the
 * state, swaps the icon, reports the new value through a callback and logs an analytics event with
 * the product code.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwarefavorite.widget

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.View

import androidx.appcompat.widget.AppCompatImageView

import kotlin.properties.Delegates

import pl.melrinex.base.analytics.AnalyticsComposition
import pl.quanenex.ajeanlouisdavid.R
import pl.quanenex.ajeanlouisdavid.util.HawkManager

class FavoriteToggleWidget @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    var favoriteChangeListener: ((Boolean) -> Unit) = {}
    /**
     * Read once at construction, so a later login or logout does not change this widget.
     */
    private val isUser = HawkManager.getUser().isLoggedIn
    var productCode: String = ""
    /**
     * The delegate runs on every assignment, even of the same value, so any set refreshes the
     * icon. For guests the icon is never set.
     */
    var isFavorite: Boolean by Delegates.observable(false) { _, _, _ ->
        if (isUser)
            updateViewState()
    }

    init {
        if (isUser) {
            setOnClickListener {
                // The state is flipped before the listener runs, so the callback receives the new
                // value.
                isFavorite = !isFavorite
                favoriteChangeListener(isFavorite)
                val bundle = Bundle()
                bundle.putString("productCode", productCode)
                if (isFavorite) {
                    animateFavButton()
                    AnalyticsComposition(context).sendLog("ulubione_dodaj_produkt", bundle)
                } else AnalyticsComposition(context).sendLog("ulubione_usun_produkt", bundle)
            }
            isEnabled = true
            visibility = View.VISIBLE
            setBackgroundResource(R.drawable.btn_selector_circle_white)
        } else {
            isEnabled = false
            // INVISIBLE keeps the view's layout space, unlike GONE.
            visibility = View.INVISIBLE
        }
    }

    internal fun updateViewState(): Unit = setImageResource(
        if (isFavorite) R.drawable.icon_20_favourite_filled_golden
        else R.drawable.icon_20_favourite_default
    )


    private fun animateFavButton() {
        // Scales up to 1.5x over 100 ms, then back to 1x over another 100 ms. Only adding a
        // favorite triggers this.
        animate().scaleX(1.5f).scaleY(1.5f).setDuration(100).withEndAction {
            animate().scaleX(1f).scaleY(1f).setDuration(100).start()
        }.start()
    }

    override fun setOnClickListener(l: OnClickListener?) {
        super.setOnClickListener(l)
    }
}
