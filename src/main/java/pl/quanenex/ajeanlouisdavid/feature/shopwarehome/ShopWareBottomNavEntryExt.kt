package pl.quanenex.ajeanlouisdavid.feature.shopwarehome

// Position of this entry's class among the nested classes of its parent, or -1 if absent.
inline fun <reified T : ShopWareBottomNavEntry> T.ordinal(): Int =
    this::class.java.superclass!!.classes.indexOfFirst { it == this::class.java }
