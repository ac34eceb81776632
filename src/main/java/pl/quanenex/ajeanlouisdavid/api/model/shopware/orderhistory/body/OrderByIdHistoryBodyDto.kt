/*
 * Builds a JSON body restricted to one given id, requesting the same nested associations as
 * OrderHistoryBodyDto but without the transaction sort.
 */
package pl.quanenex.ajeanlouisdavid.api.model.shopware.orderhistory.body

import pl.quanenex.ajeanlouisdavid.api.model.shopware.ShopWareRequestBody

/**
 * Each instance interpolates its id into the quoted "ids" array, then trimIndent removes the
 * shared indentation before the superclass receives the text.
 */
class OrderByIdHistoryBodyDto(val id: String) : ShopWareRequestBody(
    """
    {
        "ids":["${id}"],
        "associations": {
            "lineItems": {
                "associations": {
                    "cover": {}
                }
            },
            "addresses": {},
            "deliveries": {
                "associations": {
                    "shippingMethod": {}
                }
            },
            "transactions": {
                "associations": {
                    "paymentMethod": {
                        "associations": {
                            "media": {}
                        }
                    }
                }
            }
        }
    }
""".trimIndent()
)
