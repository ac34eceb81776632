/*
 * Supplies a fixed Shopware "includes" body that limits customer entities to six listed fields;
 * the response leaves out any customer field not named here.
 */
package pl.quanenex.ajeanlouisdavid.api.model.shopware.customer

import pl.quanenex.ajeanlouisdavid.api.model.shopware.ShopWareRequestBody

object CustomerBodyDto : ShopWareRequestBody(
    """{
    "includes": {
        "customer": [
            "id",
            "firstName",
            "lastName",
            "active",
            "salutationId",
            "email"
        ]
    }
}"""
)
