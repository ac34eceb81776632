/*
 * Serializable enum with two kinds of item: a product or a voucher.
 */
package pl.quanenex.ajeanlouisdavid.feature.product.domain

import java.io.Serializable

enum class ProductType : Serializable {
    PRODUCT, VOUCHER;
}
