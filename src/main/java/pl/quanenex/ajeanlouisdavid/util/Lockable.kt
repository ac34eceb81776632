/*
 * A contract for locking with a string-resource message and unlocking.
 */
package pl.quanenex.ajeanlouisdavid.util

import androidx.annotation.StringRes

interface Lockable {
    fun lock(@StringRes message: Int)

    fun unlock()
}
