package pl.melrinex.reservation.booking.home.ui

/**
 * Default content type for list items: always null.
 */
object NoItemKey : (Any?) -> Any? {
    /**
     * Null puts every item in one content type, so item compositions can be reused across all
     * items.
     */
    override fun invoke(item: Any?): Any? = null
}
