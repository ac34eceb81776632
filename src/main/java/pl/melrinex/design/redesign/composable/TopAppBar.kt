/*
 * Builds the app's top bar variants on Material3's CenterAlignedTopAppBar, each pairing a centered
 * title with an optional back icon and a text or icon action. Each public variant sets up its own
 * back handler and title-tap handler, then hands off to JldCenterTopAppBar, which applies the
 * colors from jldTopAppBarColors. Outside production builds, tapping the bar calls
 * topBarClickAction, which cycles the brand theme; in production the clickable modifier is
 * disabled. A back tap goes to the caller's customOnBackClick when one is given, and otherwise to
 * the current activity.
 */
package pl.melrinex.design.redesign.composable

import androidx.activity.compose.LocalActivity
import androidx.annotation.DrawableRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBarColors
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import pl.melrinex.core.env.CoreEnvironment
import pl.melrinex.design.redesign.theme.JldTheme
import pl.melrinex.design.redesign.theme.nextBrandTheme

/**
 * Variant with a back icon and a caller-supplied actions row, which is empty by default.
 */
@Composable
fun JldTopAppBarTypeA(
    title: String,
    modifier: Modifier = Modifier,
    actions: @Composable RowScope.() -> Unit = {},
    customOnBackClick: (() -> Unit)? = null,
) {
    val activity = LocalActivity.current
    // Keyed on both activity and customOnBackClick, so a new callback or a new activity replaces
    // the cached lambda. With no custom callback and no activity in LocalActivity, the safe call
    // makes the tap do nothing.
    val onBackClick = remember(activity, customOnBackClick) {
        {
            if (customOnBackClick != null) {
                customOnBackClick.invoke()
            } else {
                activity?.onBackPressed()
            }
        }
    }
    // No keys are needed because the lambda only calls a top-level function, so one instance can
    // serve for the whole composition.
    val onTitleClick = remember {
        {
            topBarClickAction()
        }
    }

    JldCenterTopAppBar(
        modifier = modifier.clickable(
            enabled = !CoreEnvironment.isProdRelease(),
            onClick = onTitleClick,
        ),
        title = {
            JldTopAppBarTitle(title = title)
        },
        navigationIcon = {
            JldTopAppBarNavIcon(
                onClick = {
                    onBackClick()
                },
            )
        },
        actions = actions,
    )
}

/**
 * Variant without a back icon: the title plus a single text action whose tap calls onClick.
 */
@Composable
fun JldTopAppBarTypeB(
    title: String,
    textAction: String,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    val onTitleClick = remember {
        {
            topBarClickAction()
        }
    }

    JldCenterTopAppBar(
        modifier = modifier.clickable(
            enabled = !CoreEnvironment.isProdRelease(),
            onClick = onTitleClick,
        ),
        title = {
            JldTopAppBarTitle(title = title)
        },
        actions = {
            JldTopAppBarTextAction(
                value = textAction,
                onClick = onClick,
            )
        },
    )
}

/**
 * Combines TypeA's back handling with TypeB's text action.
 */
@Composable
fun JldTopAppBarTypeC(
    title: String,
    textAction: String,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    customOnBackClick: (() -> Unit)? = null,
) {
    val activity = LocalActivity.current
    // Same back rule as TypeA: the custom callback first, then the activity's back press, else
    // nothing.
    val onBackClick = remember(activity, customOnBackClick) {
        {
            if (customOnBackClick != null) {
                customOnBackClick.invoke()
            } else {
                activity?.onBackPressed()
            }
        }
    }
    val onTitleClick = remember {
        {
            topBarClickAction()
        }
    }

    JldCenterTopAppBar(
        modifier = modifier.clickable(
            enabled = !CoreEnvironment.isProdRelease(),
            onClick = onTitleClick,
        ),
        title = {
            JldTopAppBarTitle(title = title)
        },
        navigationIcon = {
            JldTopAppBarNavIcon(
                onClick = {
                    onBackClick()
                },
            )
        },
        actions = {
            JldTopAppBarTextAction(
                value = textAction,
                onClick = onClick,
            )
        },
    )
}

/**
 * Variant with a back icon and an optional icon action. When iconRes is null the actions row is
 * empty, and counterBadgeValue and onClick go unused.
 */
@Composable
fun JldTopAppBarTypeD(
    title: String,
    modifier: Modifier = Modifier,
    @DrawableRes iconRes: Int? = null,
    counterBadgeValue: Int? = null,
    onClick: () -> Unit = {},
    customOnBackClick: (() -> Unit)? = null,
) {
    val activity = LocalActivity.current
    val onBackClick = remember(activity, customOnBackClick) {
        {
            if (customOnBackClick != null) {
                customOnBackClick.invoke()
            } else {
                activity?.onBackPressed()
            }
        }
    }
    val onTitleClick = remember {
        {
            topBarClickAction()
        }
    }

    JldCenterTopAppBar(
        modifier = modifier.clickable(
            enabled = !CoreEnvironment.isProdRelease(),
            onClick = onTitleClick,
        ),
        title = {
            JldTopAppBarTitle(title = title)
        },
        navigationIcon = {
            JldTopAppBarNavIcon(
                onClick = {
                    onBackClick()
                },
            )
        },
        actions = {
            if (iconRes != null) {
                // The badge value is passed through exactly as given. For example,
                // counterBadgeValue = 3 passes 3, and the default null passes null.
                JldTopAppBarIconAction(
                    iconRes = iconRes,
                    counterBadgeValue = counterBadgeValue,
                    onClick = { onClick() },
                )
            }
        },
    )
}

/**
 * Variant with a required icon action and no back icon. It passes no badge value, so the icon
 * action's own default applies.
 */
@Composable
fun JldTopAppBarTypeE(
    title: String,
    @DrawableRes iconRes: Int,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    val onTitleClick = remember {
        {
            topBarClickAction()
        }
    }

    JldCenterTopAppBar(
        modifier = modifier.clickable(
            enabled = !CoreEnvironment.isProdRelease(),
            onClick = onTitleClick,
        ),
        title = {
            JldTopAppBarTitle(title = title)
        },
        actions = {
            JldTopAppBarIconAction(
                iconRes = iconRes,
                onClick = { onClick() },
            )
        },
    )
}

/**
 * Title-only variant, with no back icon and no actions.
 */
@Composable
fun JldTopAppBarTypeF(title: String, modifier: Modifier = Modifier) {
    val onTitleClick = remember {
        {
            topBarClickAction()
        }
    }

    JldCenterTopAppBar(
        modifier = modifier.clickable(
            enabled = !CoreEnvironment.isProdRelease(),
            onClick = onTitleClick,
        ),
        title = {
            JldTopAppBarTitle(title = title)
        },
    )
}

/**
 * Base bar used by all six variants. It adds its own clickable, with the same production check and
 * handler, to whatever modifier it receives, so direct callers also get the theme-switching tap.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun JldCenterTopAppBar(
    title: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    navigationIcon: @Composable () -> Unit = {},
    actions: @Composable RowScope.() -> Unit = {},
) {
    val colors = jldTopAppBarColors()
    val onTitleClick = remember {
        {
            topBarClickAction()
        }
    }

    // The modifier that reaches Material3 carries both the caller's chain and this clickable, each
    // enabled only when the build is not a production release.
    CenterAlignedTopAppBar(
        modifier = modifier.clickable(
            enabled = !CoreEnvironment.isProdRelease(),
            onClick = onTitleClick,
        ),
        title = title,
        navigationIcon = navigationIcon,
        actions = actions,
        colors = colors,
    )
}

// Outside production builds, tapping the top bar switches to the next brand theme.
private fun topBarClickAction() {
    // Because of this check, a production build returns before nextBrandTheme, however the handler
    // is wired to the UI.
    if (CoreEnvironment.isProdRelease()) {
        return
    }
    nextBrandTheme()
}

/**
 * Only the container and title colors come from JldTheme; the navigation and action icon colors
 * keep the values from TopAppBarDefaults.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun jldTopAppBarColors(): TopAppBarColors = TopAppBarDefaults.topAppBarColors(
    containerColor = JldTheme.colors.topAppBarContainer,
    titleContentColor = JldTheme.colors.topAppBarContent,
)
