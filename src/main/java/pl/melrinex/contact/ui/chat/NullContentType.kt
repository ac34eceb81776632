package pl.melrinex.contact.ui.chat

// Default content type of a lazy list item: none.
val NullContentType: (Any?) -> Any? = { _ -> null }
