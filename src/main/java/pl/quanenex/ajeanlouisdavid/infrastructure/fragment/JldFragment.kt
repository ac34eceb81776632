/*
 * Base fragment that inflates a layout, optionally nested inside a template, and reports its
 * screen to analytics on attach. It routes locking, error handling and permission results to its
 * parent fragment or its host JldActivity. A subclass supplies specifyLayoutResId and may override
 * the template, onViewCreatedInner, onToolbarCreated and the analytics screen name; -1 means
 * "none" for both template and screen name. onViewCreated runs the subclass hook, requests insets
 * and then notifies the optional listener. switchFragment swaps child fragments in a container and
 * reuses any fragment already registered under the same tag.
 */
package pl.quanenex.ajeanlouisdavid.infrastructure.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment

import com.google.firebase.analytics.FirebaseAnalytics
import com.orhanobut.logger.Logger
import com.trello.rxlifecycle3.components.support.RxFragment

import pl.melrinex.base.analytics.AnalyticsComposition
import pl.melrinex.design.legacy.toolbar.JldToolbar
import pl.quanenex.ajeanlouisdavid.JldApplication
import pl.quanenex.ajeanlouisdavid.R
import pl.quanenex.ajeanlouisdavid.infrastructure.activity.JldActivity
import pl.quanenex.ajeanlouisdavid.util.Lockable
import pl.quanenex.ajeanlouisdavid.util.permission.UnknownPermissionRequestException

abstract class JldFragment<FRAGMENT : Fragment> : RxFragment(), Lockable {

  /**
   * Must be set before the view is created to be called; the fragment is passed through an
   * unchecked cast to FRAGMENT.
   */
  var fragmentViewCreatedListener: FragmentViewCreatedListener<FRAGMENT>? = null

  @LayoutRes
  protected abstract fun specifyLayoutResId(): Int

  @LayoutRes
  protected open fun specifyTemplateLayoutResId(): Int = -1

  override fun onAttach(context: Context) {
    super.onAttach(context)
    sendAnalyticsScreen(provideScreenNameForAnalytics())
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
    if (specifyTemplateLayoutResId() != -1) {
      val template = inflater.inflate(specifyTemplateLayoutResId(), null) as ViewGroup
      // With a parent given, inflate attaches the content to the template and returns the
      // template, which becomes the fragment's view.
      inflater.inflate(specifyLayoutResId(), template)
    } else {
      inflater.inflate(specifyLayoutResId(), null)
    }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    onViewCreatedInner(view, savedInstanceState)
    // Asks for window insets to be dispatched again to the newly created view tree.
    ViewCompat.requestApplyInsets(view)
    fragmentViewCreatedListener?.onFragmentViewCreated(this as FRAGMENT)
  }

  protected open fun onViewCreatedInner(view: View, savedInstanceState: Bundle?) = Unit

  override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
    super.onCreateOptionsMenu(menu, inflater)
    val jldToolbar = provideActivity().findViewById<JldToolbar>(R.id.jldToolbar)
    onToolbarCreated(jldToolbar)
  }

  /**
   * Called from onCreateOptionsMenu with the activity's toolbar.
   */
  protected open fun onToolbarCreated(toolbar: JldToolbar) = Unit

  fun generalErrorHandler(throwable: Throwable) {
    // requireActivity throws when the fragment is detached; a host that is not a JldActivity drops
    // the error.
    val activity = requireActivity() as? JldActivity
    activity?.generalErrorHandler(throwable)
  }

  override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
    try {
      // Requests unknown to permissionsUtil throw UnknownPermissionRequestException, which is
      // logged and then passed to the default handling.
      JldApplication.daggerComponent.permissionsUtil.tryHandleRequestPermissionResult(requestCode, permissions, grantResults)
    } catch (exception: UnknownPermissionRequestException) {
      Logger.e(exception, "onRequestPermissionsResultHandled")
      super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }
  }

  fun provideActivity(): JldActivity {
    return activity as JldActivity
  }

  /**
   * Delegation climbs through each nested JldFragment until the topmost, which locks the activity;
   * a parent that is not a JldFragment throws ClassCastException.
   */
  override fun lock(@StringRes message: Int) {
    // try to lock parent fragment first
    parentFragment?.let {
      (it as JldFragment<*>).lock(message)
    } ?: provideActivity().lock(message)
  }

  /**
   * Follows the same path as lock, so the same host ends up unlocked.
   */
  override fun unlock() {
    // try to unlock parent fragment first
    parentFragment?.let {
      (it as JldFragment<*>).unlock()
    } ?: provideActivity().unlock()
  }

  protected open fun provideScreenNameForAnalytics(): Int = -1

  /**
   * Replaces contentContainerId with the child fragment for tag, creating it from the class name
   * only when none is found, and returns it cast to T.
   */
  fun <T : Fragment> switchFragment(
    clz: Class<T>,
    tag: String = clz.simpleName,
    bundle: Bundle = Bundle.EMPTY,
    @IdRes contentContainerId: Int,
    addTopBackStack: Boolean = false,
    transition: FragmentTransition = FragmentTransition.NONE
  ): T = childFragmentManager.beginTransaction().run {
    // NONE skips setCustomAnimations, so the transaction keeps its default animations.
    if (transition != FragmentTransition.NONE) setCustomAnimations(
      transition.enterAnimationResId,
      transition.exitAnimationResId,
      transition.backEnterAnimationResId,
      transition.backExitAnimationResId
    )
    val fragment = childFragmentManager.findFragmentByTag(tag)
      ?: Fragment.instantiate(requireContext(), clz.name)
    // set or update args
    val arguments = fragment.arguments
    // A new fragment gets a copy of bundle; an existing one keeps its arguments when bundle is
    // empty, as with the default Bundle.EMPTY, and otherwise has them replaced.
    if (arguments == null) {
      fragment.arguments = Bundle(bundle)
    } else if (!bundle.isEmpty) {
      arguments.clear()
      arguments.putAll(bundle)
    }
    replace(contentContainerId, fragment, tag)
    if (addTopBackStack) addToBackStack(tag)
    // commit is asynchronous, so the returned fragment may not be attached yet when this method
    // returns.
    commit()
    fragment as T
  }

  // Analytics

  fun sendAnalyticsEvent(@StringRes eventNameResId: Int, parameters: Bundle? = null) {
    // Skipped when detached, since both Firebase and the string lookup need the activity.
    activity?.run {
      FirebaseAnalytics.getInstance(this).logEvent(getString(eventNameResId), parameters)
    }
  }

  fun sendAnalyticsScreen(@StringRes screenNameResId: Int) {
    // -1, the default from provideScreenNameForAnalytics, means no screen is reported.
    if (screenNameResId == -1) return
    activity?.run {
      val screenNameS = getString(screenNameResId)
      AnalyticsComposition(this).sendScreenNameEvent(this, screenNameS)
    }
  }

}
