/*
 * Fixed price ranges for a filter slider, each pairing a label resource with min and max bounds
 * kept as strings.
 */
package pl.melrinex.product_ui.filter

import pl.melrinex.product.product_ui.R

internal enum class SliderOption(val resId: Int, val min: String, val max: String) {
    FIRST(R.string.label_filter_price_option1, min = "", max = "90"),
    SECOND(R.string.label_filter_price_option2, min = "90", max = "200"),
    THIRD(R.string.label_filter_price_option3, min = "200", max = "400"),
    FOURTH(R.string.label_filter_price_option4, min = "400", max = "");

    companion object {

        /**
         * Repeats the constants' literals, so editing a bound means editing both places; any pair
         * that matches none exactly, such as "90" and "400", gives null.
         */
        fun fromValues(min: String, max: String): SliderOption? = when {
            min == "" && max == "90" -> FIRST
            min == "90" && max == "200" -> SECOND
            min == "200" && max == "400" -> THIRD
            min == "400" && max == "" -> FOURTH
            else -> null
        }
    }
}
