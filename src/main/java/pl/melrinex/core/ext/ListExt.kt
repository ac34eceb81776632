/*
 * Splits a list into consecutive groups; the last group may be shorter.
 */
package pl.melrinex.core.ext

val <T> List<T>.twoElementGroups
    get() = this.chunked(2)

val <T> List<T>.fourElementGroups
    get() = this.chunked(4)
