package pl.melrinex.base

import pl.melrinex.base.ui.compose.JldActivity

/**
 * Base of the Compose activities that add nothing to JldActivity's navigator, analytics and
 * screen settings.
 */
abstract class BaseActivity : JldActivity()
