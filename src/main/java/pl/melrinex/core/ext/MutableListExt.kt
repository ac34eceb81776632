/*
 * Replaces the first matching element in place and returns the same list.
 */
package pl.melrinex.core.ext

fun <T> MutableList<T>.updateElement(element: T, predicate: (T) -> Boolean): MutableList<T> {
    // If nothing matches, this is -1 and the assignment below throws.
    val index = this.indexOfFirst(predicate)

    this[index] = element

    return this
}
