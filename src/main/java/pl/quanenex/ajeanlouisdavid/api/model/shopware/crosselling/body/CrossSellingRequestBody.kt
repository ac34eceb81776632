/*
 * Supplies a fixed JSON body, built once as a shared object, whose Shopware "includes" map names
 * which fields come back for each entity type in a cross-selling response.
 */
package pl.quanenex.ajeanlouisdavid.api.model.shopware.crosselling.body

import pl.quanenex.ajeanlouisdavid.api.model.shopware.ShopWareRequestBody

/**
 * Any entity field not listed here is left out of the response, so a field added to ProductDto or
 * another model also needs its name in the matching list. For example, "product_media" keeps only
 * "media", and "media" keeps only "id" and "url", so a product cover arrives as little more than
 * an id and a URL.
 */
object CrossSellingRequestBody : ShopWareRequestBody(
    """{
    "includes": {
        "product_listing_sorting": [
            "key"
        ],
        "product_manufacturer": [
            "id",
            "name"
        ],
        "price_aggregation": [
            "min",
            "max"
        ],
        "product_group": [
            "id",
            "name",
            "options"
        ],
        "product_group_option": [
            "id",
            "name"
        ],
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
            "onWishlist"
        ],
        "media": [
            "id",
            "url"
        ],
        "product_media": [
            "media"
        ],
        "calculated_price": [
            "unitPrice",
            "totalPrice",
            "listPrice"
        ]
    }
}"""
)
