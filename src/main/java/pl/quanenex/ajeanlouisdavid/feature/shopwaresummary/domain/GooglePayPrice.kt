package pl.quanenex.ajeanlouisdavid.feature.shopwaresummary.domain

interface GooglePayPrice {
    /**
     * Price cant be a float so save it Google Way
     * 1.99 -> 199 | 500 = 5.00
     */
    val googlePayPrice: Int
    /**
     * Defaults are PLN and non-sandbox mode; implementers override either to change it.
     */
    val googlePayCurrency: String
        get() = "PLN"

    val googlePaySandbox: Boolean
        get() = false
}
