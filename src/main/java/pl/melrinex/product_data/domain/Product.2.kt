package pl.melrinex.product_data.domain

inline val List<ProductType>.hasSimpleProduct get() = any { it == ProductType.SIMPLE }

inline val List<ProductType>.hasCarnet get() = any { it == ProductType.CARNET }

inline val List<ProductType>.hasGiftCard get() = any { it == ProductType.GIFTCARD }

/**
 * Also true for an empty list, since all() holds when there are no elements.
 */
inline val List<ProductType>.hasOnlyGiftCard
    get() = all { it == ProductType.GIFTCARD }
