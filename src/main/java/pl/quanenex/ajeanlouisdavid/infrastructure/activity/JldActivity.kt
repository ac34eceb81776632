/*
 * Provides a base screen that every concrete activity extends, building one shared layout: a
 * template view, a custom toolbar with shortcut icons and count badges, and an optional content
 * layout placed inside the template's root container. onCreate fixes the order of setup:
 * orientation and status bar flags, a screen analytics event, the template view, then the toolbar,
 * then the content. Subclasses shape the screen through the open hooks for screen name, layouts,
 * toolbar creation and home click. The global progress layout serves as a lock that blocks back
 * navigation while it is visible. Fragment switching, permission results, analytics events and
 * network error dialogs are also handled here.
 */
package pl.quanenex.ajeanlouisdavid.infrastructure.activity

import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.view.LayoutInflater
import androidx.annotation.StringRes
import androidx.appcompat.app.ActionBar
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.afollestad.materialdialogs.MaterialDialog
import com.google.firebase.analytics.FirebaseAnalytics
import com.orhanobut.logger.Logger
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity
import java.net.UnknownHostException
import pl.melrinex.base.analytics.AnalyticsComposition
import pl.melrinex.base.store.DebugStore
import pl.melrinex.base.navigator.IntegrationDestination
import pl.melrinex.base.navigator.PrestashopDestination
import pl.melrinex.base.navigator.PragmatistsDestination
import pl.melrinex.design.legacy.toolbar.JLDToolbarEnrichment
import pl.melrinex.design.legacy.toolbar.JldSearchToolbar
import pl.melrinex.design.legacy.toolbar.JldToolbar
import pl.melrinex.design.legacy.toolbar.JldToolbarDelegate
import pl.melrinex.design.legacy.toolbar.ToolbarSearchListener
import pl.melrinex.design.redesign.composable.CounterDotBadge
import pl.melrinex.design.redesign.theme.MelriNexTheme
import pl.quanenex.ajeanlouisdavid.JldApplication
import pl.quanenex.ajeanlouisdavid.R
import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.dialog.ShopWareHomeDialog
import pl.quanenex.ajeanlouisdavid.infrastructure.extension.visible
import pl.quanenex.ajeanlouisdavid.infrastructure.fragment.FragmentTransition
import pl.quanenex.ajeanlouisdavid.navigator.NavigatorImpl
import pl.quanenex.ajeanlouisdavid.util.HawkManager
import pl.quanenex.ajeanlouisdavid.util.Lockable
import pl.quanenex.ajeanlouisdavid.util.permission.UnknownPermissionRequestException
import pl.quanenex.ajeanlouisdavid.widgets.progress.JldProgressLayout
import timber.log.Timber

/**
 * Serves both as the toolbar's delegate and as its enricher, so toolbar actions such as showing
 * search or changing the home icon call back into this activity.
 */
abstract class JldActivity : RxAppCompatActivity(), Lockable, JldToolbarDelegate,
    JLDToolbarEnrichment {
    /**
     * Holds the last connectivity dialog created, so generalErrorHandler can tell whether one is
     * still on screen.
     */
    var connectivityDialog: MaterialDialog? = null

    /**
     * Called when the activity is firstly created. It sets up activity related state based on
     * obtained parameters. Concrete implementation of JldActivity should't override this method
     * on it's own. Extended activities should use [specifyContentLayoutResId] method instead
     *
     * @param savedInstanceState the bundle with saved parameters
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // The template view must be set before setupToolbar and populateContent, because both look
        // up views such as jldToolbar and jldRootContainer in it.
        super.onCreate(savedInstanceState)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        setupStatusBar()
        sendAnalyticsScreen(provideScreenNameForAnalytics())
        setContentView(specifyTemplateLayoutResId())
        setupToolbar(findViewById(R.id.jldToolbar))
        populateContent()
    }

    /**
     * Shows a single connectivity dialog for host lookup failures and only logs every other
     * throwable.
     */
    fun generalErrorHandler(throwable: Throwable) {
        if (throwable is UnknownHostException) {
            // Returns early while a dialog is showing, so repeated network failures do not stack
            // dialogs.
            if (connectivityDialog?.isShowing == true) {
                return
            }
            connectivityDialog = ShopWareHomeDialog.createConnectivityDialog(this)
            connectivityDialog?.show()
        } else {
            Timber.e(throwable)
        }
    }

    /**
     * Sets stable, fullscreen layout flags on the decor view so content is laid out behind the
     * status bar.
     */
    private fun setupStatusBar() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)

        } else if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
        } else {
            window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
        }
    }

    /**
     * Does nothing when the template has no jldToolbar view.
     */
    private fun setupToolbar(toolbar: JldToolbar?) {
        toolbar?.let {
            setSupportActionBar(it)
            // Swaps the toolbar's default title view for the title inside the inflated custom
            // view, so later title updates go to the custom view.
            it.removeView(it.titleTv)
            it.delegate = this
            val titleView = createToolbarTitle()
            it.titleTv = titleView.findViewById(R.id.toolbarTitle)
            val iconView = titleView.findViewById<View>(R.id.toolbarAppIcon)
            // Each icon click builds a new navigator for the icon's context and sends it to a
            // fixed destination.
            iconView.findViewById<View>(R.id.toolbarAppSearchIcon).setOnClickListener {
                NavigatorImpl(iconView.context, DebugStore.STUB)
                    .navigateTo(IntegrationDestination.Home.ShoppingAll)
            }
            iconView.findViewById<View>(R.id.toolbarAppCartIcon).setOnClickListener {
                NavigatorImpl(iconView.context, DebugStore.STUB)
                    .navigateTo(PrestashopDestination.Cart)
            }
            iconView.findViewById<View>(R.id.toolbarAppMessageIcon).setOnClickListener {
                // The login state is read at click time, so logged-in users open notifications and
                // other users open the contact screen.
                val destination = if (HawkManager.getUser().isLoggedIn) {
                    PragmatistsDestination.Message.Notification
                } else {
                    PragmatistsDestination.Contact
                }
                NavigatorImpl(iconView.context, DebugStore.STUB).navigateTo(destination)
            }

            it.logoImageView = iconView

            // The badge ComposeViews sit inside the icon view and are null if that layout lacks
            // them, which makes updateCartBadge and updateMessageBadge do nothing.
            val composeCart: ComposeView? =
                (it.logoImageView as? View?)?.findViewById(R.id.toolbarAppCartBadge)
            it.cartBadge = composeCart

            val composeMessage: ComposeView? =
                (it.logoImageView as? View?)?.findViewById(R.id.toolbarAppMessageBadge)
            it.messageBadge = composeMessage


            // Turns on the up arrow and the custom view by default, and enrichToolbar runs after
            // this so it can change these settings.
            showHomeButton()

            this.enrichToolbar(it, this)

        }
    }

    /**
     * Each call replaces the badge's whole composition with a new CounterDotBadge for value, and
     * the default of 0 is passed on unchanged; the composition is disposed when the view tree's
     * lifecycle is destroyed.
     */
    fun updateCartBadge(value: Int = 0) {
        findViewById<JldToolbar>(R.id.jldToolbar)?.cartBadge?.apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                MelriNexTheme {
                    CounterDotBadge(value)
                }
            }
        }
    }

    /**
     * Works like updateCartBadge, but on the message badge.
     */
    fun updateMessageBadge(value: Int = 0) {
        findViewById<JldToolbar>(R.id.jldToolbar)?.messageBadge?.apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                MelriNexTheme {
                    CounterDotBadge(value)
                }
            }
        }
    }

    private fun createToolbarTitle(): View {
        // The view is inflated with no parent, so the centered wrap-content layout params are
        // passed explicitly to setCustomView.
        val view = layoutInflater.inflate(R.layout.template_stateable_toolbar, null)
        val layoutParams = ActionBar.LayoutParams(
            ActionBar.LayoutParams.WRAP_CONTENT,
            ActionBar.LayoutParams.WRAP_CONTENT
        )
        layoutParams.gravity = Gravity.CENTER
        supportActionBar?.setCustomView(view, layoutParams)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.icon_20_arrow_left_white)
        return view
    }

    /**
     * onToolbarCreated runs before inflation so a subclass can change the toolbar's optionsMenu
     * first; clearing the menu stops items from doubling when the menu is rebuilt.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        findViewById<JldToolbar>(R.id.jldToolbar)?.let {
            this.onToolbarCreated(it)
            menu.clear()
            it.optionsMenu?.let { menuRes -> menuInflater.inflate(menuRes, menu) }
        }
        return super.onCreateOptionsMenu(menu)
    }

    private fun populateContent() {
        // A value of -1, the default, means the activity has no content layout; otherwise the
        // layout is inflated and attached to jldRootContainer.
        if (specifyContentLayoutResId() != -1) {
            LayoutInflater.from(this)
                .inflate(specifyContentLayoutResId(), findViewById<FrameLayout>(R.id.jldRootContainer), true)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's up arrow arrives as android.R.id.home and goes to onHomeClick; all other
        // items are left to the superclass.
        return if (item.itemId == android.R.id.home) {
            onHomeClick()
            true
        } else {
            super.onOptionsItemSelected(item);
        }
    }

    /**
     * Goes back by default, so while the progress lock is visible the up arrow also does nothing.
     */
    open fun onHomeClick() {
        onBackPressed()
    }

    override fun showHomeButton() {
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayUseLogoEnabled(false)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayShowCustomEnabled(true)
    }

    /**
     * Differs from showHomeButton only in turning the up arrow off, and keeps the custom title
     * view shown.
     */
    override fun hideHomeButton() {
        supportActionBar?.setDisplayHomeAsUpEnabled(false)
        supportActionBar?.setDisplayUseLogoEnabled(false)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayShowCustomEnabled(true)
    }

    override fun changeHomeButton(iconResId: Int) {
        supportActionBar?.setHomeAsUpIndicator(iconResId)
    }

    override fun openSearchView(listener: ToolbarSearchListener?) {
        (findViewById<JldSearchToolbar>(R.id.jldSearchToolbar))?.showSearchView(listener)
    }

    /**
     * Opens the salon search toolbar, then changes its input hint to the salon search text.
     */
    override fun openSearchSalonView(listener: ToolbarSearchListener?) {
        (findViewById<JldSearchToolbar>(R.id.jldSearchSalonToolbar))?.showSearchView(listener)
        findViewById<JldSearchToolbar>(R.id.jldSearchSalonToolbar)
            ?.findViewById<EditText>(R.id.toolbarSearchEt)?.hint = getString(R.string.toolbar_find_salon)
    }

    override fun hideSearchView() {
        (findViewById<JldSearchToolbar>(R.id.jldSearchToolbar))?.hideSearchView()
    }

    override fun hideSearchSalonView() {
        (findViewById<JldSearchToolbar>(R.id.jldSearchSalonToolbar))?.hideSearchView()
    }

    /**
     * Posts to the UI thread so code running on background threads can show or hide the global
     * progress layout.
     */
    override fun lock(message: Int) {
        runOnUiThread {
            findViewById<JldProgressLayout>(R.id.jldGlobalProgressLayout).show(message)
        }
    }

    override fun unlock() {
        runOnUiThread {
            findViewById<JldProgressLayout>(R.id.jldGlobalProgressLayout).hide()
        }
    }

    /**
     * The app-wide permissions util handles results for requests it knows; if it throws
     * UnknownPermissionRequestException, the result is logged and passed to the superclass.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>,
        grantResults: IntArray
    ) {
        try {
            JldApplication.daggerComponent.permissionsUtil.tryHandleRequestPermissionResult(
                requestCode, permissions, grantResults
            )
        } catch (e: UnknownPermissionRequestException) {
            Logger.e(e, "onRequestPermissionsResultHandled")
            super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }

    }

    /**
     * Reuses a fragment already registered under tag, or creates one from clz; the cast to T
     * assumes tag is only ever used for fragments of clz, and by default the tag is
     * clz.simpleName.
     */
    open fun <T : Fragment?> switchFragment(
        clz: Class<T>,
        tag: String = clz.simpleName,
        bundle: Bundle = Bundle.EMPTY,
        contentContainerId: Int = pl.melrinex.R.id.jldRootContainer,
        addTopBackStack: Boolean = false,
        transition: FragmentTransition = FragmentTransition.NONE
    ): T {
        val fm: FragmentManager = supportFragmentManager
        val ft: FragmentTransaction = fm.beginTransaction()
        // The four animation ids come from transition, so NONE supplies whatever ids that value
        // holds.
        ft.setCustomAnimations(
            transition.enterAnimationResId, transition.exitAnimationResId,
            transition.backEnterAnimationResId, transition.backExitAnimationResId
        )
        val inFragment = fm.findFragmentByTag(tag)
        val fragment: Fragment = inFragment ?: Fragment.instantiate(this, clz.name)
        val arguments: Bundle? = fragment.arguments
        // A new fragment gets a copy of bundle as its arguments; a reused fragment has its
        // arguments replaced only when bundle has entries, so with the default Bundle.EMPTY it
        // keeps its earlier arguments.
        if (arguments == null) {
            fragment.arguments = Bundle(bundle)
        } else if (!bundle.isEmpty) {
            arguments.clear()
            arguments.putAll(bundle)
        }
        ft.replace(contentContainerId, fragment, tag)
        // Only when addTopBackStack is true is the replacement added to the back stack under tag,
        // so that back can undo it.
        if (addTopBackStack) {
            ft.addToBackStack(tag)
        }
        // commit is asynchronous, so the returned fragment may not be attached yet when this
        // method returns.
        ft.commit()
        return fragment as T
    }

    override fun onBackPressed() {
        // Back presses are dropped while the global progress layout is visible, which keeps a
        // locked screen in place.
        if (!findViewById<JldProgressLayout>(R.id.jldGlobalProgressLayout).visible) {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        // The toolbar is released before the superclass destroys the activity.
        findViewById<JldToolbar>(R.id.jldToolbar)?.release()
        super.onDestroy()
    }

    /**
     * Sends event defined by given resource id and related parameters
     *
     * @param eventNameResId resource id of event name
     * @param parameters     event parameters
     */
    fun sendAnalyticsEvent(
        @StringRes eventNameResId: Int, parameters: Bundle? = null
    ) {
        // The event name is resolved from a string resource, so the name sent is whatever that
        // resource holds.
        FirebaseAnalytics.getInstance(this)
            .logEvent(getString(eventNameResId), parameters)
    }

    /**
     * Sends screen visiting event with given screen name. Empty name sends nothing
     *
     * @param screenName name of screen to be sent to analytics
     */
    private fun sendAnalyticsScreen(screenName: String) {
        if (screenName.isEmpty()) {
            return
        } else {
            // Sends the screen name through AnalyticsComposition for this activity.
            AnalyticsComposition(this).sendScreenNameEvent(this, screenName)
        }
    }

    /**
     * Returns name of the screen for analytics purposes delivered by this activity. Returning
     * empty string means no screen event sending. Default implementation returns no name
     *
     * @return screen name for analytics
     */
    protected open fun provideScreenNameForAnalytics(): String {
        return ""
    }

    /**
     * Specifies the identifier of the content layout that will be instantiated in
     * JldActivity template content holder
     *
     * @return resource id of content layout
     */
    protected open fun specifyContentLayoutResId(): Int {
        return -1
    }

    /**
     * Specifies the identifier of template layout that will be the whole activity layout. The
     * content layout is inflated into its jldRootContainer view
     *
     * @return resource id of template layout
     */
    protected open fun specifyTemplateLayoutResId(): Int {
        // Whatever layout a subclass returns here must contain the views this class looks up by
        // id, such as jldToolbar, jldRootContainer and jldGlobalProgressLayout, for setup, content
        // and locking to work.
        return R.layout.template_activity
    }

    /**
     * Called when the options menu is created, before the toolbar options menu is inflated.
     * Allows to override JldToolbar functionality on lowest possible Jld derived classes
     *
     * @param toolbar JldToolbar instance that has been created
     */
    protected open fun onToolbarCreated(toolbar: JldToolbar) {}
}
