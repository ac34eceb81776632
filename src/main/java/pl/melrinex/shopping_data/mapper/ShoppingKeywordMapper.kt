/*
 * Turns a keywords response into domain keywords by copying each psdata entry's category,
 * manufacturer, seo, type and value fields.
 */
package pl.melrinex.shopping_data.mapper

import pl.melrinex.core.mapper.ModelMapper
import pl.melrinex.shopping_api.model.ShoppingKeywordsResponseDto
import pl.melrinex.shopping_data.domain.ShoppingKeyword

object ShoppingKeywordMapper : ModelMapper<ShoppingKeywordsResponseDto, List<ShoppingKeyword>> {
    /**
     * Ids are copied as received, so unlike in the menu mapper a "0" or empty id is kept and not
     * turned into null.
     */
    override fun mapToTarget(model: ShoppingKeywordsResponseDto): List<ShoppingKeyword> {
        // This gives one keyword per psdata entry, in response order. Keywords carry no facet
        // links.
        return model.psdata.map { keyword ->
            ShoppingKeyword(
                idCategory = keyword.idCategory,
                idManufacturer = keyword.idManufacturer,
                idSeo = keyword.idSeo,
                facetLinks = null,
                type = keyword.type,
                value = keyword.value
            )
        }
    }
}
