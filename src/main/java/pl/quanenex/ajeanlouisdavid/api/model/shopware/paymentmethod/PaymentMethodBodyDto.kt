/*
 * Fixed JSON request body that limits returned payment_method entities to five fields: name,
 * description, active, id and shortName.
 */
package pl.quanenex.ajeanlouisdavid.api.model.shopware.paymentmethod

import pl.quanenex.ajeanlouisdavid.api.model.shopware.ShopWareRequestBody

object PaymentMethodBodyDto : ShopWareRequestBody(
    """
{
    "includes": {
        "payment_method": ["name", "description", "active", "id", "shortName"]
    }
}
        """.trimIndent()
)
