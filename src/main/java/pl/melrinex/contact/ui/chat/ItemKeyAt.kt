package pl.melrinex.contact.ui.chat

// Maps a lazy list index to the key of the item at that position.
class ItemKeyAt(
    private val key: (Any) -> Any,
    private val items: List<Any>,
) : (Int) -> Any {

    /**
     * index must be below items.size. Each item's key should be distinct, since lazy lists reject
     * duplicates.
     */
    override fun invoke(index: Int): Any = key(items[index])
}
