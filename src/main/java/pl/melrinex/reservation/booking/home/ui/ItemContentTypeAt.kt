package pl.melrinex.reservation.booking.home.ui

/**
 * Returns the content type for the reservation item at the given index.
 */
class ItemContentTypeAt(
    private val contentType: (Any?) -> Any?,
    private val items: List<Any?>,
) : (Int) -> Any? {
    /**
     * index must be within items; a null result is a valid content type.
     */
    override fun invoke(index: Int): Any? =
        contentType(items[index])
}
