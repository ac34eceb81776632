package pl.melrinex.login_ui.screens

import androidx.compose.runtime.Composable
import pl.melrinex.design.redesign.composable.JldCenterTopAppBar
import pl.melrinex.design.redesign.composable.MelriNexLogo

/**
 * The centred top bar of the older login steps, with the logo as its title.
 */
@Composable
fun MelriNexCenterTopAppBar() = JldCenterTopAppBar(title = { MelriNexLogo() })
