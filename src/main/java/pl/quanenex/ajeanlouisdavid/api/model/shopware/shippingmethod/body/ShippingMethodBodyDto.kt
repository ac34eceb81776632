/*
 * Supplies a fixed JSON request body whose includes block trims the shipping_method, delivery_time
 * and price entities in the response down to the listed fields.
 */
package pl.quanenex.ajeanlouisdavid.api.model.shopware.shippingmethod.body

import pl.quanenex.ajeanlouisdavid.api.model.shopware.ShopWareRequestBody

/**
 * Being an object, every caller shares one body; trimIndent strips the common leading indentation
 * before the string reaches ShopWareRequestBody.
 */
object ShippingMethodBodyDto : ShopWareRequestBody(
    """
        {
            "includes": {
                "shipping_method": [
                    "id",
                    "name",
                    "active",
                    "deliveryTime",
                    "inpost",
                    "price",
                    "deliveryTime"
                ],
                "delivery_time": [
                    "name",
                    "unit",
                    "max"
                ],
                "price": [
                    "gross",
                    "net"
                ]
        }
}
    """.trimIndent()
)
