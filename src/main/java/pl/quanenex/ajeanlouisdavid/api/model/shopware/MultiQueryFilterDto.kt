package pl.quanenex.ajeanlouisdavid.api.model.shopware

import com.google.gson.annotations.SerializedName

/**
 * Serialized filter made of a type, an operator and nested queries. For values [a, b], MultiAnd
 * gives two PropertyEqualsAny queries, [a] and [b], joined by AND, so each value must match
 * separately.
 */
sealed class MultiQueryFilterDto(
    @SerializedName("type") val type: String,
    @SerializedName("operator") val operator: String,
    @SerializedName("queries") val queries: List<MultiFilterDto>,
) : Filter {
    /**
     * Builds one query per entry in propertyValueList. An empty list gives an AND with no queries.
     */
    data class MultiAnd(val propertyValueList: List<String>) : MultiQueryFilterDto(
        type = "multi",
        operator = "AND",
        queries = propertyValueList.map { MultiFilterDto.PropertyEqualsAny(listOf(it)) }
    )
}
