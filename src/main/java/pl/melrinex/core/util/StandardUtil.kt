/*
 * Runs block on the receiver only when condition is true, otherwise returning the receiver
 * unchanged, so optional steps fit in call chains.
 */
package pl.melrinex.core.util

inline fun <R> R.runIf(condition: Boolean, block: R.() -> R): R =
    if (condition) this.block() else this
