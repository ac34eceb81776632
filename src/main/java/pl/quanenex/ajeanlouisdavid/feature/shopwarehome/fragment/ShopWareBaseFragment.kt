/*
 * Base for the feature's state-driven fragments that sets up shared toolbar and options-menu
 * handling. A subclass sets its toolbar title and menu, then calls super.onToolbarCreated. That
 * call hides the search, salon-search and navigation actions and asks the hosting activity to
 * rebuild its options menu.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment

import android.os.Bundle

import pl.melrinex.design.legacy.toolbar.JldToolbar
import pl.quanenex.ajeanlouisdavid.infrastructure.activity.JldActivity
import pl.quanenex.ajeanlouisdavid.infrastructure.fragment.JldFragment
import pl.quanenex.ajeanlouisdavid.infrastructure.fragment.JldStateableFragment
import pl.quanenex.ajeanlouisdavid.infrastructure.state.FragmentState

abstract class ShopWareBaseFragment<STATE : FragmentState<STATE_CONTEXT>, STATE_CONTEXT : JldFragment<*>> :
    JldStateableFragment<STATE, STATE_CONTEXT>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this flag, the fragment's menu entries are not added to the activity's options
        // menu.
        setHasOptionsMenu(true)
    }

    override fun onResume() {
        super.onResume()
        // Rebuilds the menu each time the fragment resumes, so the menu matches the fragment now
        // shown.
        requireJldActivity().invalidateOptionsMenu()
    }

    override fun onToolbarCreated(toolbar: JldToolbar) {
        with(toolbar) {
            hideSearchView()
            hideSearchSalonView()
            hideNavigationAction()
        }
        requireJldActivity().invalidateOptionsMenu()
    }

    /**
     * requireActivity throws if the fragment is not attached. The cast throws ClassCastException
     * if the host is not a JldActivity.
     */
    fun requireJldActivity() = requireActivity() as JldActivity
}
