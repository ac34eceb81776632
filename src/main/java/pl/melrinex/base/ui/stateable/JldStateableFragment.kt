/*
 * Provides a fragment base that runs a subclass hook and an optional listener once its view
 * exists, and hands the activity's toolbar to subclasses when the options menu is built. Lock,
 * unlock and error calls are routed up the fragment tree to the hosting activity. Nested fragments
 * forward locking to their parent, so a chain of child fragments ends at the activity's lock.
 * Child screens are swapped inside a container through switchFragment, which reuses a fragment
 * already registered under the same tag before creating a new one.
 */
package pl.melrinex.base.ui.stateable

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import androidx.annotation.IdRes
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import pl.melrinex.core.stateable.FragmentState
import pl.melrinex.core.stateable.StateableFragment
import pl.melrinex.design.common.FragmentTransition
import pl.melrinex.design.legacy.progress.Lockable
import pl.melrinex.design.legacy.toolbar.JldToolbar

/**
 * Base fragment of the app.
 * Offers interaction with the Toolbar, locking and switching child fragments.
 */
abstract class JldStateableFragment<STATE : FragmentState<STATE_CONTEXT>, STATE_CONTEXT : Fragment> : StateableFragment<STATE, STATE_CONTEXT>(), Lockable {
    /**
     * Notified after onViewCreatedInner and the insets request, so a listener sees a view the
     * subclass has already set up; the fragment passes itself cast to STATE_CONTEXT.
     */
    var fragmentViewCreatedListener: FragmentViewCreatedListener<STATE_CONTEXT>? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onViewCreatedInner(view, savedInstanceState)
        // Requests a fresh dispatch of window insets, which reaches any inset listeners attached
        // during onViewCreatedInner.
        ViewCompat.requestApplyInsets(view)
        fragmentViewCreatedListener?.onFragmentViewCreated(this as STATE_CONTEXT)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // The toolbar hook runs only when the options menu is built, so subclasses receive the
        // toolbar only if the menu is created for this fragment.
        onToolbarCreated(provideActivity().jldToolbar)
    }

    /**
     * Forwards the error to the hosting activity, if it is a JldStateableActivity.
     */
    fun generalErrorHandler(throwable: Throwable) {
        (requireActivity() as? JldStateableActivity<*, *>)?.generalErrorHandler(throwable)
    }

    /**
     * Returns the host as JldStateableActivity, the type that lock, unlock and onCreateOptionsMenu
     * rely on.
     */
    fun provideActivity() = activity as JldStateableActivity<*, *>

    // Locks through the parent fragment, or through the activity when there is no parent.
    override fun lock(message: Int) {
        parentFragment?.run {
            (this as JldStateableFragment<*, *>).lock(message)
        } ?: run {
            provideActivity().lock(message)
        }
    }

    /**
     * Mirrors lock by climbing to the parent fragment, or to the activity at the top, so lock and
     * unlock reach the same owner.
     */
    override fun unlock() {
        parentFragment?.run {
            (this as JldStateableFragment<*, *>).unlock()
        } ?: run {
            provideActivity().unlock()
        }

    }

    /**
     * Shows clz in contentContainerId through the child fragment manager and returns the shown
     * instance; tag defaults to the class's simple name, so repeated calls for one class reuse one
     * fragment.
     */
    fun <T : Fragment> switchFragment(
            clz: Class<T>,
            tag: String = clz.simpleName,
            bundle: Bundle = Bundle.EMPTY,
            @IdRes contentContainerId: Int,
            addTopBackStack: Boolean = false,
            transition: FragmentTransition = FragmentTransition.NONE
    ): T {
        val fragmentTransaction = childFragmentManager.beginTransaction()
        if (transition != FragmentTransition.NONE) {
            fragmentTransaction.setCustomAnimations(
                    transition.enterAnimationResId,
                    transition.exitAnimationResId,
                    transition.backEnterAnimationResId,
                    transition.backExitAnimationResId
            )
        }
        val fragment: Fragment = childFragmentManager.findFragmentByTag(tag)
                ?: Fragment.instantiate(requireContext(), clz.name)
        // An empty bundle leaves existing arguments as they are, while a non-empty one replaces
        // them wholly; for example, old {a=1} with new {b=2} gives {b=2}. A fragment with no
        // arguments gets a copy of bundle, so Bundle.EMPTY itself is never written to.
        fragment.arguments?.apply {
            if (!bundle.isEmpty) {
                clear()
                putAll(bundle)
            }
        } ?: run {
            fragment.arguments = Bundle(bundle)
        }
        fragmentTransaction.replace(contentContainerId, fragment, tag)
        // The back stack entry is named by tag, so popping by that name returns to the state
        // before this replace.
        if (addTopBackStack) {
            fragmentTransaction.addToBackStack(tag)
        }
        // commit only schedules the transaction, so the returned fragment may not be attached yet
        // when this method returns.
        fragmentTransaction.commit()
        return fragment as T
    }

    protected open fun onViewCreatedInner(view: View, savedInstanceState: Bundle?) {
        // no-op
    }

    protected open fun onToolbarCreated(toolbar: JldToolbar) {
        // no-op
    }

    interface FragmentViewCreatedListener<FRAGMENT : Fragment> {
        fun onFragmentViewCreated(fragment: FRAGMENT)
    }
}
