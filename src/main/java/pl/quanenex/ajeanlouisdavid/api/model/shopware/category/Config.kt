/*
 * Maps a JSON config object onto fifteen fields through Gson, each bound to its JSON key by
 * @SerializedName. Each field is its own type, so every setting keeps its nested structure rather
 * than being flattened.
 */
package pl.quanenex.ajeanlouisdavid.api.model.shopware.category

import com.google.gson.annotations.SerializedName

/**
 * Gson fills these fields reflectively rather than through this constructor, so a key missing from
 * the JSON can leave a field null even though its Kotlin type is non-null. The equals, hashCode
 * and copy that the data class generates compare and copy all fifteen fields.
 */
data class Config(
    @SerializedName("border")
    val border: Border,
    @SerializedName("boxLayout")
    val boxLayout: BoxLayout,
    @SerializedName("displayMode")
    val displayMode: DisplayMode,
    @SerializedName("elMinWidth")
    val elMinWidth: ElMinWidth,
    @SerializedName("minHeight")
    val minHeight: MinHeight,
    @SerializedName("navigation")
    val navigation: Navigation,
    @SerializedName("navigationArrows")
    val navigationArrows: NavigationArrows,
    @SerializedName("navigationDots")
    val navigationDots: NavigationDots,
    @SerializedName("productStreamLimit")
    val productStreamLimit: ProductStreamLimit,
    @SerializedName("productStreamSorting")
    val productStreamSorting: ProductStreamSorting,
    @SerializedName("products")
    val products: Products,
    @SerializedName("rotate")
    val rotate: Rotate,
    @SerializedName("sliderItems")
    val sliderItems: SliderItems,
    @SerializedName("title")
    val title: Title,
    @SerializedName("verticalAlign")
    val verticalAlign: VerticalAlign
)
