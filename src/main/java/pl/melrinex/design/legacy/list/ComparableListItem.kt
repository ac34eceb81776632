/*
 * List item that exposes one comparable attribute and makes implementers declare equals.
 */
package pl.melrinex.design.legacy.list

interface ComparableListItem <ATTRIBUTE>: ListItem {

    val comparableAttr: ATTRIBUTE

    override fun equals(other: Any?): Boolean
}
