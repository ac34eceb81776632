/*
 * Extends the AppCompat toolbar, themed with JldToolbarTheme, so that titles appear in a separate
 * titleTv view that alternates with logoImageView. Navigation and search requests are passed on to
 * a JldToolbarDelegate. The views and the delegate are assigned from outside, and while any of
 * them is null, the calls that use it do nothing. After release clears the delegate, every
 * forwarding method becomes a no-op.
 */
package pl.melrinex.design.legacy.toolbar

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.appcompat.view.ContextThemeWrapper
import androidx.appcompat.widget.Toolbar
import androidx.compose.ui.platform.ComposeView
import pl.melrinex.core.ext.hide
import pl.melrinex.core.ext.show
import pl.melrinex.design.R

class JldToolbar(context: Context, attrs: AttributeSet?) :
    Toolbar(ContextThemeWrapper(context, R.style.JldToolbarTheme), attrs) {

    var delegate: JldToolbarDelegate? = null
    var logoImageView: View? = null
    var titleTv: TextView? = null
    var messageBadge: ComposeView? = null
    var cartBadge: ComposeView? = null
    var optionsMenu: Int? = null

    init {
        // clear the native toolbar title; titles are shown in titleTv instead
        super.setTitle("")
    }

    /**
     * Both overloads show titleTv and hide the logo, so these methods and showLogo never leave the
     * title and the logo visible together.
     */
    override fun setTitle(titleResId: Int) {
        titleTv?.setText(titleResId)
        logoImageView?.hide()
        titleTv?.show()
    }

    override fun setTitle(title: CharSequence?) {
        titleTv?.text = title
        logoImageView?.hide()
        titleTv?.show()
    }

    fun showLogo() {
        titleTv?.hide()
        logoImageView?.show()
    }

    /**
     * Hides titleTv as well, leaving neither the title nor the logo visible.
     */
    fun hideLogo() {
        titleTv?.hide()
        logoImageView?.hide()
    }

    fun hideNavigationAction() {
        delegate?.hideHomeButton()
    }

    fun openSearchView(listener: ToolbarSearchListener?) {
        delegate?.openSearchView(listener)
    }

    fun openSearchSalonView(listener: ToolbarSearchListener?) {
        delegate?.openSearchSalonView(listener)
    }

    fun hideSearchView() {
        delegate?.hideSearchView()
    }

    fun hideSearchSalonView() {
        delegate?.hideSearchSalonView()
    }

    fun showNavigationAction() {
        delegate?.showHomeButton()
    }

    fun release() {
        delegate = null
    }
}
