/*
 * List item that exposes a comparison attribute and makes implementers redeclare equals.
 */
package pl.quanenex.ajeanlouisdavid.util.adapter.holder

interface ComparableListItem<ATTRIBUTE> : ListItem {
    val comparableAttr: ATTRIBUTE

    override fun equals(other: Any?): Boolean
}
