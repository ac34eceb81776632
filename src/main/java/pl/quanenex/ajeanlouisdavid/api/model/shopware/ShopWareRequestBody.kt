/*
 * Base for raw-JSON bodies; parsing through JSONObject rejects malformed input at construction and
 * re-serializes it compactly.
 */
package pl.quanenex.ajeanlouisdavid.api.model.shopware

import org.json.JSONObject

abstract class ShopWareRequestBody(rawJsonString: String) {
    val jsonString: String = JSONObject(rawJsonString).toString()
}
