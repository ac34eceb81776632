/*
 * Key function that returns null for every item, whatever is passed.
 */
package pl.melrinex.profile.ui

object HomeProfileItemsNullKey : (Any?) -> Nothing? {
    override fun invoke(item: Any?) = null
}
