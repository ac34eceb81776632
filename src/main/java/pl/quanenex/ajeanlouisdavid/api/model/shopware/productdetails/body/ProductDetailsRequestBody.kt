/*
 * Fixed JSON request body for a product details call: the associations block makes the API embed
 * bundled products with their cover and prices, the manufacturer, and the properties with their
 * group, while the includes block trims each listed entity type to the named fields. A field left
 * out of an entity's includes list does not come back, so product must keep bundledProducts and
 * cover, and media must keep url, for the response DTOs in this package to be filled.
 */
package pl.quanenex.ajeanlouisdavid.api.model.shopware.productdetails.body

import pl.quanenex.ajeanlouisdavid.api.model.shopware.ShopWareRequestBody

/**
 * trimIndent strips the shared leading whitespace before the string reaches the
 * ShopWareRequestBody constructor.
 */
object ProductDetailsRequestBody : ShopWareRequestBody(
    """ 
{
    "associations": {
        "bundledProducts": {
            "associations": {
                "cover": {},
                "prices": {}
            }
        },
        "manufacturer": {},
        "properties": {
            "associations": {
                "group": {}
            }
        }
    },
    "includes": {
        "media": [
            "url"
        ],
        "product": [
            "id",
            "name",
            "wishlists",
            "onWishlist",
            "calculatedPrice",
            "cover",
            "description",
            "manufacturerId",
            "propertyIds",
            "propertyArray",
            "grouped",
            "customFields",
            "wishlists",
            "onWishlist",
            "availableStock",
            "productNumber",
            "bundledProducts",
            "cover",
            "calculatedPrice",
            "calculatedListingPrice",
            "manufacturer",
            "properties"
        ],
        "product_manufacturer": [
            "name",
            "id"
        ],
        "product_media": [
            "media"
        ],
        "property_group": [
            "id",
            "name"
        ],
        "property_group_option": [
            "name",
            "id",
            "group"
        ]
    }
}
""".trimIndent()
)
