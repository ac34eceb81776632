/*
 * Builds the JSON body for a paged product search with a history filter, manufacturer and property
 * aggregations, and four linked associations.
 */
package pl.quanenex.ajeanlouisdavid.api.model.shopware.reorder

import pl.quanenex.ajeanlouisdavid.api.model.shopware.ShopWareRequestBody

/**
 * page and limit go into the text unquoted, so page 2 and limit 10 yield "page": 2, "limit": 10.
 */
class ReorderRequestBody(page: Int, limit: Int) : ShopWareRequestBody(
    """
{
    "page": $page,
    "limit": $limit,
    "aggregations": [
        {
            "name": "manufacturers",
            "type": "entity",
            "definition": "product_manufacturer",
            "field": "manufacturerId"
        },
        {
            "name": "properties",
            "type": "entity",
            "definition": "property_group_option",
            "field": "product.properties.id"
        }
    ],
    "associations": {
        "manufacturer": {},
        "properties": {},
        "cover": {},
        "options": {}
    },
    "filter": [
        {
            "type": "history"
        }
    ]
}
""".trimIndent()
)
