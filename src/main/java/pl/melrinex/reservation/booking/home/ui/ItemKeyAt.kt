package pl.melrinex.reservation.booking.home.ui

/**
 * Returns the key for the reservation item at the given index.
 */
class ItemKeyAt(
    private val key: (Any?) -> Any,
    private val items: List<Any?>,
) : (Int) -> Any {
    /**
     * index must be within items; key must return a non-null value for every item.
     */
    override fun invoke(index: Int): Any =
        key(items[index])
}
