package pl.quanenex.ajeanlouisdavid.api.model.shopware.whishlist.body

import pl.quanenex.ajeanlouisdavid.api.model.shopware.ShopWareRequestBody

/**
 * Limits the wishlist's products to the fields that ElementDto reads.
 */
object WishListRequestBody : ShopWareRequestBody(
    """{
    "includes": {
        "product": [
            "id",
            "name",
            "calculatedPrice",
            "cover",
            "description",
            "manufacturerId",
            "propertyIds",
            "propertyArray",
            "grouped",
            "customFields",
            "availableStock"
        ],
        "media": [
            "url"
        ],
        "product_media": [
            "media"
        ]
    }
}"""
)
