/*
 * Relaunches an activity with its own intent and turns off the transition animation.
 */
package pl.melrinex.core.ext

import android.app.Activity

fun Activity.restartNoTransition() {
    startActivity(this.intent)
    finish()

    this.overridePendingTransition(0, 0)
}
