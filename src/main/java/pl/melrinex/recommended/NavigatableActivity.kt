package pl.melrinex.recommended

import pl.melrinex.base.ui.compose.JldActivity

/**
 * An activity whose screen navigates through the injected navigator of JldActivity.
 */
abstract class NavigatableActivity : JldActivity()
