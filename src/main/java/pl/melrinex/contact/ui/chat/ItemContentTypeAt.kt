package pl.melrinex.contact.ui.chat

// Maps a lazy list index to the content type of the item at that position.
class ItemContentTypeAt(
    private val contentType: (Any) -> Any?,
    private val items: List<Any>,
) : (Int) -> Any? {

    /**
     * index must be below items.size, or this throws. A null result is a valid type.
     */
    override fun invoke(index: Int): Any? = contentType(items[index])
}
