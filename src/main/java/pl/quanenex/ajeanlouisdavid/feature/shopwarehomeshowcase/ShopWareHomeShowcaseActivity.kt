/*
 * Runs a guided tour over a mock home screen: a pager of tabs (a start tab, an "all" tab, then
 * titles passed in the launch intent) plus a bottom navigation bar whose items are disabled. After
 * a short wait, onCreate measures each bottom-nav item's horizontal window position and starts the
 * first step. Five step methods each call resetShowcase, show the bottom bar and bottom bubble,
 * aim the bubble arrow at one item, set the texts, select the matching nav item and mark one
 * indicator dot. "Next" chains to the following step, while skip on any step and done on the last
 * both leave through the navigator. The measured coordinate list is not stored in a field; every
 * step receives it and passes it on to the next.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwarehomeshowcase

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager
import com.daasuu.bl.BubbleLayout
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.navigation.NavigationBarMenuView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import pl.melrinex.base.navigator.IntegrationDestination
import pl.melrinex.base.navigator.Navigator
import pl.quanenex.ajeanlouisdavid.R
import pl.quanenex.ajeanlouisdavid.infrastructure.extension.children
import pl.quanenex.ajeanlouisdavid.infrastructure.extension.disable
import pl.quanenex.ajeanlouisdavid.infrastructure.extension.invisible
import pl.quanenex.ajeanlouisdavid.infrastructure.extension.show
import pl.quanenex.ajeanlouisdavid.widgets.layout.tab.JldTabLayout
import pl.quanenex.ajeanlouisdavid.widgets.layout.tab.TabsAdapter

/**
 * Hilt-injected activity; the navigator field below is filled before onCreate's code uses it.
 */
@AndroidEntryPoint
class ShopWareHomeShowcaseActivity : Hilt_ShopWareHomeShowcaseActivity() {

    /**
     * Used only by startOnBoardingAndFinish, the single way out of the tour.
     */
    @Inject
    lateinit var navigator: Navigator

    @SuppressLint("RestrictedApi")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Portrait is requested on every API level except 26, where the orientation is left as it
        // is.
        @Suppress("MagicNumber")
        if (Build.VERSION.SDK_INT != 26) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
        }
        setContentView(R.layout.activity_shop_ware_home_showcase)

        // A missing extra or missing list gives an empty list, so the pager then holds only the
        // two fixed tabs.
        val tabs = intent.extras
            ?.getStringArrayList(KEY_SHOWCASE_TABS)
            ?.toList()
            .orEmpty()

        findViewById<ViewPager>(R.id.showcase_home_view_pager).apply {
            adapter = TabsAdapter(supportFragmentManager, 1).apply {
                // The start tab alone gets an icon and an empty Fragment; tab order is start, all,
                // then the extra titles in intent order.
                addTabDefinition(
                    getString(R.string.label_start),
                    R.drawable.icon_20_home_default,
                    { Fragment() },
                )
                addTabDefinition(
                    getString(R.string.tab_title_all),
                )
                // Each passed string becomes a title-only tab.
                tabs.forEach { addTabDefinition(it) }
            }
        }.also {
            // Bound after the adapter is set, so the tab strip is built from the full set of
            // definitions.
            findViewById<JldTabLayout>(R.id.showcase_home_tabs)
                .setupWithViewPager(it)
        }
        // Wait for the bottom navigation to be laid out, then compute the arrow position for each item
        lifecycleScope.launch {
            // lifecycleScope cancels this coroutine if the activity is destroyed during the wait;
            // if layout has not finished by then, widths and positions can still read as 0.
            delay(500)
            // Yields one coordinate per menu item in menu order. The step methods read indexes 0
            // to 4, so the menu needs at least five items or a step throws
            // IndexOutOfBoundsException.
            val itemCoordinates = (findViewById<BottomNavigationView>(R.id.showcase_bottom_nav)
                .menuView as NavigationBarMenuView)
                .children()
                .map {
                    // Each item view is disabled as it is measured.
                    it.disable()
                    val location = Rect().also { r -> it.getDrawingRect(r) }
                    val xy = IntArray(2).also { l -> it.getLocationInWindow(l) }
                    // The arrow x is the item's left edge in window coordinates plus a fifth of
                    // its width, e.g. left 200 and width 100 give 220f.
                    xy[0] + it.width / 5f
                }
                .toList()
            // The tour always begins at step 0.
            showcaseStart(itemCoordinates)
        }
    }

    /**
     * Hides every overlay view; callers re-show only the bottom bar and bottom bubble, so the app
     * bar, tabs and top bubble stay hidden for the whole tour. It also rewires the bubble's
     * indicator dots on each call, replacing the earlier listeners.
     */
    private fun resetShowcase(itemCoordinates: List<Float>) {
        findViewById<FrameLayout>(R.id.showcase_app_bar).invisible()
        findViewById<JldTabLayout>(R.id.showcase_home_tabs).invisible()
        findViewById<BubbleLayout>(R.id.showcase_bubble_top).invisible()
        findViewById<BubbleLayout>(R.id.showcase_bubble_bottom).invisible()
        findViewById<BottomNavigationView>(R.id.showcase_bottom_nav).invisible()
        findViewById<BubbleLayout>(R.id.showcase_bubble_bottom)
            .findViewById<LinearLayout>(R.id.item_bubble_indicator)
            .children
            .forEachIndexed { index, view ->
                view.setOnClickListener {
                    // Dot index maps to step index; a dot beyond index 4 gets a listener that does
                    // nothing.
                    when (index) {
                        0 -> showcaseStart(itemCoordinates)
                        1 -> showcaseShopping(itemCoordinates)
                        2 -> showcaseReservations(itemCoordinates)
                        3 -> showcaseSalons(itemCoordinates)
                        4 -> showcaseProfile(itemCoordinates)
                    }
                }
            }
    }

    /**
     * Step 0 of 5. Every step follows the same pattern: reset, show bar and bubble, set the arrow,
     * texts, listeners, the selected nav item and the dot.
     */
    private fun showcaseStart(itemCoordinates: List<Float>) {
        resetShowcase(itemCoordinates)
        findViewById<BottomNavigationView>(R.id.showcase_bottom_nav).also { view ->
            view.show()
        }
        findViewById<BubbleLayout>(R.id.showcase_bubble_bottom).also { view ->
            view.show()
            // Points the arrow at the first nav item's measured position.
            view.setArrowPosition(itemCoordinates[0])
            view.findViewById<TextView>(R.id.item_bubble_content).also { textView ->
                textView.text = getString(R.string.showcase_shopping_text)
            }
            view.findViewById<TextView>(R.id.item_bubble_skip).also { textView ->
                textView.text = getString(R.string.label_skip_capitalized)
                // Skip is available on every step and ends the tour at once.
                textView.setOnClickListener {
                    startOnBoardingAndFinish()
                }
            }
            view.findViewById<TextView>(R.id.item_bubble_next).also { textView ->
                textView.text = getString(R.string.button_next)
                textView.setOnClickListener {
                    // Next advances to step 1.
                    showcaseShopping(itemCoordinates)
                }
            }
            // Selects the matching nav item so the bar reflects the current step.
            findViewById<BottomNavigationView>(R.id.showcase_bottom_nav).selectedItemId = R.id.action_start
            // Only dot 0 stays selected; all the others are cleared, so a single dot is ever
            // marked.
            view.findViewById<LinearLayout>(R.id.item_bubble_indicator).also { viewGroup ->
                viewGroup.children.forEachIndexed { index, v ->
                    v.isSelected = index == 0
                }
            }
        }
    }

    /**
     * Step 1: arrow at the second nav item, cart text, next goes to reservations.
     */
    private fun showcaseShopping(itemCoordinates: List<Float>) {
        resetShowcase(itemCoordinates)
        findViewById<BottomNavigationView>(R.id.showcase_bottom_nav).also { view ->
            view.show()
        }
        findViewById<BubbleLayout>(R.id.showcase_bubble_bottom).also { view ->
            view.show()
            view.setArrowPosition(itemCoordinates[1])
            view.findViewById<TextView>(R.id.item_bubble_content).also { textView ->
                textView.text = getString(R.string.showcase_cart_text)
            }
            view.findViewById<TextView>(R.id.item_bubble_skip).also { textView ->
                textView.text = getString(R.string.label_skip_capitalized)
                textView.setOnClickListener {
                    startOnBoardingAndFinish()
                }
            }
            view.findViewById<TextView>(R.id.item_bubble_next).also { textView ->
                textView.text = getString(R.string.button_next)
                textView.setOnClickListener {
                    showcaseReservations(itemCoordinates)
                }
            }
            findViewById<BottomNavigationView>(R.id.showcase_bottom_nav).selectedItemId = R.id.action_shopping
            view.findViewById<LinearLayout>(R.id.item_bubble_indicator).also { viewGroup ->
                viewGroup.children.forEachIndexed { index, v ->
                    v.isSelected = index == 1
                }
            }
        }
    }

    /**
     * Step 2: arrow at the third nav item, next goes to salons.
     */
    private fun showcaseReservations(itemCoordinates: List<Float>) {
        resetShowcase(itemCoordinates)
        findViewById<BottomNavigationView>(R.id.showcase_bottom_nav).also { view ->
            view.show()
        }
        findViewById<BubbleLayout>(R.id.showcase_bubble_bottom).also { view ->
            view.show()
            view.setArrowPosition(itemCoordinates[2])
            view.findViewById<TextView>(R.id.item_bubble_content).also { textView ->
                textView.text = getString(R.string.showcase_reservations_text)
            }
            view.findViewById<TextView>(R.id.item_bubble_skip).also { textView ->
                textView.text = getString(R.string.label_skip_capitalized)
                textView.setOnClickListener {
                    startOnBoardingAndFinish()
                }
            }
            view.findViewById<TextView>(R.id.item_bubble_next).also { textView ->
                textView.text = getString(R.string.button_next)
                textView.setOnClickListener {
                    showcaseSalons(itemCoordinates)
                }
            }
            findViewById<BottomNavigationView>(R.id.showcase_bottom_nav).selectedItemId = R.id.action_reservations
            view.findViewById<LinearLayout>(R.id.item_bubble_indicator).also { viewGroup ->
                viewGroup.children.forEachIndexed { index, v ->
                    v.isSelected = index == 2
                }
            }
        }
    }

    /**
     * Step 3: arrow at the fourth nav item, next goes to profile.
     */
    private fun showcaseSalons(itemCoordinates: List<Float>) {
        resetShowcase(itemCoordinates)
        findViewById<BottomNavigationView>(R.id.showcase_bottom_nav).also { view ->
            view.show()
        }
        findViewById<BubbleLayout>(R.id.showcase_bubble_bottom).also { view ->
            view.show()
            view.setArrowPosition(itemCoordinates[3])
            view.findViewById<TextView>(R.id.item_bubble_content).also { textView ->
                textView.text = getString(R.string.showcase_salons_text)
            }
            view.findViewById<TextView>(R.id.item_bubble_skip).also { textView ->
                textView.text = getString(R.string.label_skip_capitalized)
                textView.setOnClickListener {
                    startOnBoardingAndFinish()
                }
            }
            view.findViewById<TextView>(R.id.item_bubble_next).also { textView ->
                textView.text = getString(R.string.button_next)
                textView.setOnClickListener {
                    showcaseProfile(itemCoordinates)
                }
            }
            findViewById<BottomNavigationView>(R.id.showcase_bottom_nav).selectedItemId = R.id.action_salons
            view.findViewById<LinearLayout>(R.id.item_bubble_indicator).also { viewGroup ->
                viewGroup.children.forEachIndexed { index, v ->
                    v.isSelected = index == 3
                }
            }
        }
    }

    /**
     * Final step, 4: arrow at the fifth nav item. Here the next button reads done and leaves the
     * tour instead of advancing.
     */
    private fun showcaseProfile(itemCoordinates: List<Float>) {
        resetShowcase(itemCoordinates)
        findViewById<BottomNavigationView>(R.id.showcase_bottom_nav).also { view ->
            view.show()
        }
        findViewById<BubbleLayout>(R.id.showcase_bubble_bottom).also { view ->
            view.show()
            view.setArrowPosition(itemCoordinates[4])
            view.findViewById<TextView>(R.id.item_bubble_content).also { textView ->
                textView.text = getString(R.string.showcase_profile_text)
            }
            view.findViewById<TextView>(R.id.item_bubble_skip).also { textView ->
                textView.text = getString(R.string.label_skip_capitalized)
                textView.setOnClickListener {
                    startOnBoardingAndFinish()
                }
            }
            view.findViewById<TextView>(R.id.item_bubble_next).also { textView ->
                textView.text = getString(R.string.button_done)
                textView.setOnClickListener {
                    // Done behaves exactly like skip.
                    startOnBoardingAndFinish()
                }
            }
            findViewById<BottomNavigationView>(R.id.showcase_bottom_nav).selectedItemId = R.id.action_profile
            view.findViewById<LinearLayout>(R.id.item_bubble_indicator).also { viewGroup ->
                viewGroup.children.forEachIndexed { index, v ->
                    v.isSelected = index == 4
                }
            }
        }
    }

    /**
     * Every exit from the tour, skip on any step or done on the last, goes through this single
     * navigateTo call, which passes true as its second argument.
     */
    private fun startOnBoardingAndFinish() {
        navigator.navigateTo(IntegrationDestination.OnBoarding, true)
    }

    /**
     * Not calling super keeps the default back handling from closing the activity, so skip and
     * done remain the only exits.
     */
    override fun onBackPressed() {
        // ignore
    }

    companion object {
        /**
         * Shared key: intent() writes the tab titles under it and onCreate reads them back.
         */
        const val KEY_SHOWCASE_TABS = "ShopWareHomeShowcaseActivity:KEY_SHOWCASE_TABS"

        /**
         * The list is copied into an ArrayList because putStringArrayListExtra takes that type; an
         * empty list yields only the two fixed tabs.
         */
        fun intent(context: Context, tabs: List<String>): Intent {
            return Intent(context, ShopWareHomeShowcaseActivity::class.java).apply {
                putStringArrayListExtra(KEY_SHOWCASE_TABS, ArrayList(tabs))
            }
        }
    }
}
