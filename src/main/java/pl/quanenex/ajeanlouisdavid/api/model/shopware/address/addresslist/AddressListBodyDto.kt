/*
 * Gives a single fixed JSON request body for listing addresses, passed to the ShopWareRequestBody
 * constructor as one string.
 */
package pl.quanenex.ajeanlouisdavid.api.model.shopware.address.addresslist

import pl.quanenex.ajeanlouisdavid.api.model.shopware.ShopWareRequestBody

/**
 * The customer_address include list names every AddressItemDto property except apiAlias. The
 * country list is limited to name. trimIndent removes the raw string's shared indentation.
 */
object AddressListBodyDto : ShopWareRequestBody(
    """
        {
            "includes": {
                "customer_address": [
                    "firstName",
                    "lastName",
                    "zipcode",
                    "city",
                    "street",
                    "country",
                    "company",
                    "department",
                    "id",
                    "phoneNumber",
                    "isCurrentBillingAddress",
                    "isCurrentShippingAddress",
                    "customFields"
                ],
                "country": [
                    "name"
                ]
            }
        }
    """.trimIndent()
)
