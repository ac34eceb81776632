/*
 * Contract to lock something with a string-resource message and to unlock it.
 */
package pl.melrinex.design.legacy.progress

import androidx.annotation.StringRes

interface Lockable {
    fun lock(@StringRes message: Int)
    fun unlock()
}
