/*
 * Hosts the home screen by reading a HomeScreenEntry from the launching intent and passing it to
 * HomeViewModel. It does this on creation and again whenever a new intent reaches the existing
 * instance. The composed content listens for actions from the injected outside navigator and hands
 * each to the default handler, then renders HomeScreen with the same view model. getIntent builds
 * the intent that carries the entry under HOME_SCREEN_ENTRY_KEY.
 */
package pl.melrinex.home.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.remember
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import pl.melrinex.base.navigator.NavigationAsEventEffect
import pl.melrinex.base.navigator.home.di.HomeNavigator
import pl.melrinex.base.navigator.home.domain.HomeScreenEntry
import pl.melrinex.base.navigator.outside.OutsideNavigator
import pl.melrinex.base.navigator.outside.OutsideNavigatorAction
import pl.melrinex.base.navigator.outside.OutsideNavigatorAction.Companion.defaultActionHandler
import pl.melrinex.design.redesign.theme.MelriNexTheme

@AndroidEntryPoint
internal class HomeActivity : Hilt_HomeActivity() {

    @Inject
    @HomeNavigator internal lateinit var startOutsideNavigator: OutsideNavigator

    private val homeViewModel: HomeViewModel by viewModels()

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replacing the stored intent is needed because processIntentArgs reads intent, so without
        // it the extras from the first launch would be read again.
        setIntent(intent)
        processIntentArgs()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before setContent so the view model already holds the requested entry when
        // HomeScreen first composes.
        processIntentArgs()
        setContent {
            MelriNexTheme {
                NavigationAsEventEffect(
                    navigationActions = startOutsideNavigator.navigationActions,
                    onAction = remember(this) {
                        { action: OutsideNavigatorAction ->
                            when (action) {
                                is OutsideNavigatorAction.NavigateTo -> OutsideNavigatorAction.defaultActionHandler(action, navigator)
                                is OutsideNavigatorAction.Finish -> OutsideNavigatorAction.defaultActionHandler(action, navigator)
                            }
                        }
                    }
                )
                HomeScreen(homeViewModel)
            }
        }
    }

    private fun processIntentArgs() {
        // With no extras or nothing under the key, the view model keeps its current entry.
        getHomeScreenEntry()?.let {
            homeViewModel.updateCurrentHomeScreenEntry(it)
        }
    }

    private fun getHomeScreenEntry(): HomeScreenEntry? =
        intent.extras?.getParcelable(HOME_SCREEN_ENTRY_KEY)

    companion object {
        const val HOME_SCREEN_ENTRY_KEY = "HomeActivity:HomeScreenEntry"

        fun getIntent(
            context: Context,
            homeScreenEntry: HomeScreenEntry = HomeScreenEntry.Start
        ): Intent =
            Intent(context, HomeActivity::class.java).apply {
                // With these flags a running instance is reused and the activities above it are
                // cleared, so the new entry arrives through onNewIntent.
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                putExtra(HOME_SCREEN_ENTRY_KEY, homeScreenEntry)
            }
    }
}
