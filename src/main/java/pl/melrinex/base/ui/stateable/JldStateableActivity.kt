/*
 * Base activity that hosts stateable screens inside one shared template layout with an app bar,
 * toolbars, a root fragment container and a global progress overlay. onCreate inflates that
 * template, installs the toolbar as the support action bar with a centred custom title view, and
 * fires screen analytics. Subclasses change content through switchFragment, which replaces
 * whatever is in the target container, by default the root container. lock and unlock show and
 * hide the progress overlay, and while it is visible the back and home buttons do nothing. Host
 * lookup failures passed to generalErrorHandler open a connectivity dialog, and all other errors
 * are only logged.
 */
package pl.melrinex.base.ui.stateable

import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT

import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

import com.afollestad.materialdialogs.MaterialDialog

import java.net.UnknownHostException

import pl.melrinex.base.analytics.AnalyticsComposition
import pl.melrinex.base.analytics.AppsFlyerAnalytics
import pl.melrinex.core.ext.visible
import pl.melrinex.core.stateable.ActivityState
import pl.melrinex.core.stateable.StateableActivity
import pl.melrinex.design.R
import pl.melrinex.design.common.FragmentTransition
import pl.melrinex.design.common.error.ErrorDialogs
import pl.melrinex.design.databinding.TemplateStateableActivityBinding
import pl.melrinex.design.legacy.progress.Lockable
import pl.melrinex.design.legacy.toolbar.JLDToolbarEnrichment
import pl.melrinex.design.legacy.toolbar.JldToolbar
import pl.melrinex.design.legacy.toolbar.JldToolbarDelegate
import pl.melrinex.design.legacy.toolbar.ToolbarSearchListener

abstract class JldStateableActivity<STATE : ActivityState<STATE_CONTEXT>, STATE_CONTEXT : AppCompatActivity> :
        StateableActivity<STATE, STATE_CONTEXT>(), Lockable, JldToolbarDelegate, JLDToolbarEnrichment {

    /**
     * Set in onCreate. Every view accessor, as well as lock, unlock and onBackPressed, reads it,
     * so none of them may run before onCreate.
     */
    private lateinit var binding: TemplateStateableActivityBinding

    protected val jldRootContainer get() = binding.jldRootContainer
    /**
     * Kept so that repeated connectivity errors reuse one dialog instead of stacking a new one
     * each time.
     */
    var connectivityDialog: MaterialDialog? = null
    val jldAppBarLayout get() = binding.jldAppBarLayout
    val jldToolbar get() = binding.jldToolbar
    val jldSearchToolbar get() = binding.jldSearchToolbar

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestedOrientation = SCREEN_ORIENTATION_PORTRAIT

        setupStatusBar()

        // Inflated after the status bar flags are set and before setupToolbar, which needs the
        // toolbar view from this binding.
        binding = TemplateStateableActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupToolbar(binding.jldToolbar)
        // This runs inside a subclass's call to super.onCreate, so getAnalyticScreenName cannot
        // rely on fields the subclass sets after that call.
        sendScreenAnalyticEvent()
    }

    fun generalErrorHandler(throwable: Throwable) {
        if (throwable is UnknownHostException) {
            // A new dialog is built only when none exists or the previous one is no longer
            // showing. For example, three failed requests in a row show a single dialog.
            if (connectivityDialog == null || connectivityDialog?.isShowing == false) {
                connectivityDialog = ErrorDialogs.createConnectivityDialog(this)
                connectivityDialog?.show()
            }
        } else {
            Log.e("generalErrorHandler", throwable.message, throwable)
        }
    }

    private fun setupStatusBar() {
        when {
            Build.VERSION.SDK_INT >= 23 -> window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE)
            Build.VERSION.SDK_INT >= 26 -> window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE)
            else -> window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE)
        }
    }

    private fun setupToolbar(toolbar: JldToolbar?) {
        toolbar?.let {
            // This must come first: createToolbarTitle reads supportActionBar, and without this
            // call the null-safe calls there would quietly skip the custom view and the up icon.
            setSupportActionBar(it)
            // The toolbar's own title view is removed, and both the title and logo references are
            // pointed at views inside the inflated custom layout.
            it.removeView(it.titleTv)
            it.delegate = this
            val view = createToolbarTitle()
            it.titleTv = view.findViewById(R.id.toolbarTitle)
            it.logoImageView = view.findViewById(R.id.toolbarAppIcon)
            showHomeButton()
            enrichToolbar(it, this)
        }
    }

    private fun createToolbarTitle(): View {
        val inflater = layoutInflater
        // Inflated with no parent, so its sizing comes from the ActionBar.LayoutParams below,
        // which centre it in the bar.
        val view = inflater.inflate(R.layout.template_stateable_toolbar, null)
        val params = ActionBar.LayoutParams(WRAP_CONTENT, WRAP_CONTENT)
        params.gravity = Gravity.CENTER_HORIZONTAL or Gravity.CENTER
        supportActionBar?.setCustomView(view, params)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.icon_20_arrow_left_white)

        return view
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        jldToolbar?.let {
            onToolbarCreated(it)
            // The menu is cleared before inflating, so only the menu resource named by the
            // toolbar's optionsMenu is shown.
            menu.clear()
            it.optionsMenu?.let {
                val menuId = it.toInt()
                menuInflater.inflate(menuId, menu)
            }
        }
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        android.R.id.home -> {
            onHomeClick()
            true
        }
        else -> super.onOptionsItemSelected(item)
    }

    /**
     * Routes through onBackPressed, so the up button is also ignored while the progress overlay is
     * visible.
     */
    open fun onHomeClick() {
        onBackPressed()
    }

    /**
     * Differs from hideHomeButton only in the up arrow. Both keep the custom title view shown and
     * the built-in title hidden.
     */
    override fun showHomeButton() {
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayUseLogoEnabled(false)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayShowCustomEnabled(true)
    }

    override fun hideHomeButton() {
        supportActionBar?.setDisplayHomeAsUpEnabled(false)
        supportActionBar?.setDisplayUseLogoEnabled(false)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayShowCustomEnabled(true)
    }

    override fun changeHomeButton(@DrawableRes iconResId: Int) {
        supportActionBar?.setHomeAsUpIndicator(iconResId)
    }

    override fun openSearchView(listener: ToolbarSearchListener?) {
        when {
            jldSearchToolbar != null -> {
                jldSearchToolbar?.showSearchView(listener)
            }
        }
    }

    /**
     * Uses a separate salon toolbar from the plain search view and sets its search hint each time
     * it is opened.
     */
    override fun openSearchSalonView(listener: ToolbarSearchListener?) {
        val view = binding.jldSearchSalonToolbar
        view.showSearchView(listener)
        view.binding.toolbarSearchEt.hint = resources.getString(R.string.toolbar_find_salon)
    }

    override fun hideSearchView() {
        when {
            jldSearchToolbar != null -> {
                jldSearchToolbar?.hideSearchView()
            }
        }
    }

    override fun hideSearchSalonView() {
        val view = binding.jldSearchSalonToolbar
        view.hideSearchView()
    }

    protected open fun onToolbarCreated(toolbar: JldToolbar) {

    }

    /**
     * The empty default turns screen analytics off. A subclass must return a non-empty name for
     * any event to be sent.
     */
    protected open fun getAnalyticScreenName(): String = ""

    private fun sendScreenAnalyticEvent() {
        if (getAnalyticScreenName().isNotEmpty()) {
            AppsFlyerAnalytics.sendScreenEvent(this, getAnalyticScreenName())
            AnalyticsComposition(this).sendScreenNameEvent(this, getAnalyticScreenName())
        }
    }

    /**
     * Posted to the UI thread, so lock and unlock may be called from background threads.
     */
    override fun lock(message: Int) = runOnUiThread {
        binding.jldGlobalProgressLayout.show(message)
    }

    override fun unlock() = runOnUiThread {
        binding.jldGlobalProgressLayout.hide()
    }

    open fun <T : Fragment> switchFragment(
            clz: Class<T>,
            tag: String = clz.simpleName,
            bundle: Bundle = Bundle.EMPTY,
            @IdRes contentContainerId: Int = R.id.jldRootContainer,
            addTopBackStack: Boolean = false,
            transition: FragmentTransition = FragmentTransition.NONE
    ): T {
        val fragmentManager = supportFragmentManager
        val transaction = fragmentManager.beginTransaction()
        transaction.setCustomAnimations(
                transition.enterAnimationResId, transition.exitAnimationResId,
                transition.backEnterAnimationResId, transition.backExitAnimationResId
        )
        // A fragment already registered under this tag is reused rather than created again.
        // Otherwise a new one is built by reflection from the class name.
        val fragment = fragmentManager.findFragmentByTag(tag) ?: Fragment.instantiate(
                this, clz.name
        )
        // For example, a new fragment given the bundle {id=7} receives a copy of it. A reused
        // fragment holding {id=5} receives {id=7}, but keeps {id=5} when the bundle passed in is
        // empty.
        if (fragment.arguments == null) {
            fragment.arguments = Bundle(bundle)
        } else if (!bundle.isEmpty) {
            fragment.arguments?.apply {
                clear()
                putAll(bundle)
            }
        }

        // Replace removes whatever else is in the container. A back stack entry, named by the tag,
        // is added only when addTopBackStack is true.
        transaction.replace(contentContainerId, fragment, tag)
        if (addTopBackStack) {
            transaction.addToBackStack(tag)
        }
        // commit schedules the transaction rather than running it at once, so the returned
        // fragment may not be attached or have a view yet.
        transaction.commit()
        return fragment as T
    }

    override fun onBackPressed() {
        // Back is ignored while the global progress overlay is shown
        if (binding.jldGlobalProgressLayout.visible) return
        super.onBackPressed()
    }

    override fun onDestroy() {
        jldToolbar.release()
        super.onDestroy()
    }
}
