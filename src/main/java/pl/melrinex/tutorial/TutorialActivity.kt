/*
 * Runs a two-step onboarding that collects a birthday and then an email, skipping any step the
 * user store already marks as done. onCreate picks the start route from the store's hasBirthday
 * and hasEmail flags, or leaves at once when both are set. Otherwise it composes a top bar with a
 * skip action above a NavHost holding the two routes. Each step's screen and the skip action
 * either move on to the email route or call finishTutorial, which hands off to the home
 * destination. Both screens share one view model and error handler, and each one sets the shared
 * toolbar title when it is shown.
 */
package pl.melrinex.tutorial

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.animation.core.tween
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import pl.melrinex.base.error.ErrorHandler
import pl.melrinex.base.navigator.IntegrationDestination
import pl.melrinex.design.redesign.composable.JldTopAppBarTypeB
import pl.melrinex.design.redesign.theme.MelriNexTheme
import pl.melrinex.tutorial.ui.TutorialBirthdayScreen
import pl.melrinex.tutorial.ui.TutorialEmailScreen
import pl.melrinex.user_data.store.UserStore

/**
 * Represents Tutorial Activity
 * Navigates to the home destination upon completion of the tutorial
 */
@AndroidEntryPoint
class TutorialActivity : Hilt_TutorialActivity() {

    /**
     * Injected by Hilt. Like userStore, it is only read after super.onCreate, which is where Hilt
     * fills these fields.
     */
    @Inject
    lateinit var errorHandler: ErrorHandler

    /**
     * Its hasBirthday and hasEmail flags decide the start route. At each step they also decide
     * whether to finish or go on to the email route.
     */
    @Inject
    lateinit var userStore: UserStore

    /**
     * Created lazily on first access. The one instance is handed to both screens, so the birthday
     * and email steps work against the same view model.
     */
    val tutorialViewModel: TutorialViewModel by viewModels()

    @ExperimentalAnimationApi
    @ExperimentalFoundationApi
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // For example, hasBirthday true with hasEmail false gives EMAIL. hasBirthday false gives
        // BIRTHDAY whatever hasEmail is. When both are true, the code never reaches setContent.
        val startDestination =
            if (userStore.hasBirthday) {
                if (userStore.hasEmail) {
                    // Returning here skips setContent entirely, so the activity shows no UI and
                    // only hands off to home.
                    finishTutorial()
                    return
                }
                TutorialScreens.EMAIL
            }
            else {
                TutorialScreens.BIRTHDAY
            }

        setContent {
            MelriNexTheme {
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    val controller = rememberNavController()

                    // Holds the toolbar text. Each route's content writes its own title here, so
                    // the bar above the NavHost follows the visible screen. The text stays empty
                    // until a route composes.
                    var title by remember {
                        mutableStateOf("")
                    }

                    // Skip follows the same forward rules. From birthday it goes to email unless
                    // an email is already stored. From email, or when no destination is set yet,
                    // it finishes.
                    JldTopAppBarTypeB(
                        title = title,
                        textAction = stringResource(id = R.string.label_skip_capitalized),
                        onClick = {
                            val currentDestination = controller.currentDestination

                            when {
                                currentDestination?.route == TutorialScreens.BIRTHDAY.name -> {
                                    if (userStore.hasEmail) finishTutorial()
                                    else controller.navigate(TutorialScreens.EMAIL.name)
                                }
                                else -> finishTutorial()
                            }
                        }
                    )

                    // Routes are the enum constant names. Every navigate call and every composable
                    // route must use TutorialScreens.X.name, or the strings will not match.
                    NavHost(
                        navController = controller,
                        startDestination = startDestination.name
                    ) {
                        // These transitions only slide when the other side is the email route. For
                        // any other route each lambda returns null, which leaves the choice to the
                        // NavHost's default transition.
                        composable(
                            route = TutorialScreens.BIRTHDAY.name,
                            enterTransition = {
                                when (initialState.destination.route) {
                                    TutorialScreens.EMAIL.name -> enterTransition()
                                    else -> null
                                }
                            },
                            exitTransition = {
                                when (targetState.destination.route) {
                                    TutorialScreens.EMAIL.name -> exitTransition()
                                    else -> null
                                }
                            },
                            popEnterTransition = {
                                when (initialState.destination.route) {
                                    TutorialScreens.EMAIL.name -> popEnterTransition()
                                    else -> null
                                }
                            },
                            popExitTransition = {
                                when (targetState.destination.route) {
                                    TutorialScreens.EMAIL.name -> popExitTransition()
                                    else -> null
                                }
                            }
                        ) {
                            title = stringResource(id = TutorialScreens.BIRTHDAY.toolbarTitleRes)
                            TutorialBirthdayScreen(
                                tutorialViewModel = tutorialViewModel,
                                errorHandler = errorHandler
                            ) {
                                // Completion callback from the birthday screen. It makes the same
                                // check as skip, so a user with an email on record finishes here
                                // instead of seeing the email step.
                                if (userStore.hasEmail) finishTutorial()
                                else controller.navigate(TutorialScreens.EMAIL.name)
                            }
                        }
                        // Mirrors the birthday route's transitions, sliding only when coming from
                        // or going to birthday. The email screen gets the navigator instead of a
                        // completion callback, so leaving this step is up to that screen.
                        composable(
                            route = TutorialScreens.EMAIL.name,
                            enterTransition = {
                                when (initialState.destination.route) {
                                    TutorialScreens.BIRTHDAY.name -> enterTransition()
                                    else -> null
                                }
                            },
                            exitTransition = {
                                when (targetState.destination.route) {
                                    TutorialScreens.BIRTHDAY.name -> exitTransition()
                                    else -> null
                                }
                            },
                            popEnterTransition = {
                                when (initialState.destination.route) {
                                    TutorialScreens.BIRTHDAY.name -> popEnterTransition()
                                    else -> null
                                }
                            },
                            popExitTransition = {
                                when (targetState.destination.route) {
                                    TutorialScreens.BIRTHDAY.name -> popExitTransition()
                                    else -> null
                                }
                            }
                        ) {
                            title = stringResource(id = TutorialScreens.EMAIL.toolbarTitleRes)

                            TutorialEmailScreen(
                                tutorialViewModel = tutorialViewModel,
                                errorHandler = errorHandler,
                                navigator = navigator
                            )
                        }
                    }

                }
            }
        }
    }

    /**
     * Back finishes the tutorial rather than popping the nav stack. On the email step, back
     * therefore goes to home instead of to birthday.
     */
    override fun onBackPressed() {
        finishTutorial()
    }

    /**
     * This is the single exit point of the flow. It is reached from start-up, the skip action, the
     * birthday callback and back.
     */
    private fun finishTutorial() {
        // finishCurrent = true takes the tutorial off the back stack, so back from home
        // cannot reopen it.
        navigator.navigateTo(IntegrationDestination.Home.Start, finishCurrent = true)
    }

    /**
     * Forward entry slides the new screen in toward the left. The four helpers form a pair:
     * forward moves go left, pops go right, and all use the same 300 ms tween.
     */
    @ExperimentalAnimationApi
    private fun AnimatedContentTransitionScope<NavBackStackEntry>.enterTransition() = slideIntoContainer(
        AnimatedContentTransitionScope.SlideDirection.Left,
        animationSpec = tween(300)
    )

    @ExperimentalAnimationApi
    private fun AnimatedContentTransitionScope<NavBackStackEntry>.exitTransition() = slideOutOfContainer(
        AnimatedContentTransitionScope.SlideDirection.Left,
        animationSpec = tween(300)
    )

    /**
     * Pop entry reverses the direction, so the returning screen slides in toward the right. Back
     * navigation then looks like the inverse of the forward move.
     */
    @ExperimentalAnimationApi
    private fun AnimatedContentTransitionScope<NavBackStackEntry>.popEnterTransition() = slideIntoContainer(
        AnimatedContentTransitionScope.SlideDirection.Right,
        animationSpec = tween(300)
    )

    @ExperimentalAnimationApi
    private fun AnimatedContentTransitionScope<NavBackStackEntry>.popExitTransition() = slideOutOfContainer(
        AnimatedContentTransitionScope.SlideDirection.Right,
        animationSpec = tween(300)
    )

    companion object {
        // Builds an explicit intent with no extras. onCreate reads what it needs from the user
        // store, not from the intent.
        fun intent(context: Context) = Intent(context, TutorialActivity::class.java)
    }
}
