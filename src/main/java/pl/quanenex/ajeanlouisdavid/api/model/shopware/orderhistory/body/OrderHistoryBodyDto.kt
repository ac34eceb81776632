/*
 * Supplies one fixed JSON body, with no id filter, that requests line items with covers,
 * addresses, deliveries with shipping methods, and transactions with payment-method media.
 */
package pl.quanenex.ajeanlouisdavid.api.model.shopware.orderhistory.body

import pl.quanenex.ajeanlouisdavid.api.model.shopware.ShopWareRequestBody

/**
 * A single object suffices since the text takes no parameters; the transactions association is
 * sorted newest first by createdAt, with naturalSorting set to true.
 */
object OrderHistoryBodyDto : ShopWareRequestBody(
    """
    {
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
                "sort": [
                    {
                        "field": "createdAt",
                        "order": "DESC",
                        "naturalSorting": true
                    }
                ],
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
