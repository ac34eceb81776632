/*
 * Fixed Shopware request criteria for loading a category with its CMS page layout and product
 * listing. They are passed as raw JSON text to the ShopWareRequestBody constructor, and as a
 * singleton object every category request shares this one body.
 */
package pl.quanenex.ajeanlouisdavid.api.model.shopware.category.body

import pl.quanenex.ajeanlouisdavid.api.model.shopware.ShopWareRequestBody

/**
 * Under includes, each returned entity type is cut down to the listed fields, so any field not
 * named here is left out of the response. Associations asks the API to also load wishlists,
 * options and bundled products with their cover and prices. A new model field therefore needs a
 * matching entry here.
 */
object CategoryRequestBody : ShopWareRequestBody(
    """ {
    "includes": {
        "category": [
            "cmsPage",
            "name"
        ],
        "cms_section": [
            "blocks"
        ],
        "cms_block": [
            "slots"
        ],
        "cms_slot": [
            "type",
            "slot",
            "data",
            "config"
        ],
        "cms_image_slider_item": [
            "media",
            "url"
        ],
        "media": [
            "url"
        ],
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
            "calculatedListingPrice",
            "cover",
            "description",
            "manufacturerId",
            "propertyIds",
            "propertyArray",
            "grouped",
            "availableStock",
            "customFields",
            "wishlists",
            "onWishlist",
            "bundledProducts"
        ],
        "product_media": [
            "media"
        ],
        "calculated_price": [
            "unitPrice",
            "totalPrice",
            "listPrice"
        ]
    },
    "associations": {
        "wishlists": {},
        "options": {},
        "bundledProducts": {
            "associations": {
                "cover": {},
                "prices": {}
            }
        }
    }
}"""
)
