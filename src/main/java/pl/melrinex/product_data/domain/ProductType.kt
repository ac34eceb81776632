package pl.melrinex.product_data.domain

/**
 * Represents the different product types
 */
enum class ProductType(val serverName: String) {
	SIMPLE("PRODUCT_SIMPLE"),
	GIFTCARD("PRODUCT_GIFTCARD"),
	CARNET("PRODUCT_CARNET");

	/**
	 * Unknown server names fall back to SIMPLE, so unrecognised types are treated as simple
	 * products.
	 */
	companion object {
		/**
		 * Convert a [String] to a [ProductType], [SIMPLE] if none matches
		 */
		fun fromString(serverName: String) =
			entries.find { it.serverName == serverName } ?: SIMPLE
	}
}
