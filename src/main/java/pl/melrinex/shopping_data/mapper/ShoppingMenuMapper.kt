/*
 * Builds a three-level menu tree from one flat response. Elements are mapped first, then each
 * column collects the elements that share its idColumn, then each menu collects the columns that
 * share its idMenu. Each level filters the already-built list below it, so this order is required.
 * At every level, "0" or empty ids become null, names pass through trimIndent and facet links pass
 * through nullOnBlank. The result keeps the flat lists alongside the tree.
 */
package pl.melrinex.shopping_data.mapper

import pl.melrinex.core.ext.nullOnBlank
import pl.melrinex.core.mapper.ModelMapper
import pl.melrinex.shopping_api.model.ShoppingMenuResponseDto
import pl.melrinex.shopping_data.domain.ShoppingMenu
import pl.melrinex.shopping_data.domain.ShoppingMenuColumn
import pl.melrinex.shopping_data.domain.ShoppingMenuElement
import pl.melrinex.shopping_data.domain.ShoppingMenuMenu

object ShoppingMenuMapper : ModelMapper<ShoppingMenuResponseDto, ShoppingMenu> {
    override fun mapToTarget(model: ShoppingMenuResponseDto): ShoppingMenu {
        val psdata = model.psdata
        val elements = psdata.elements.map {
            ShoppingMenuElement(
                idCategory = getNullIfInvalidId(it.idCategory),
                idManufacturer = getNullIfInvalidId(it.idManufacturer),
                idSeo = getNullIfInvalidId(it.idSeo),
                idColumn = it.idColumn,
                idElement = it.idElement,
                name = it.name.trimIndent(),
                position = it.position,
                totalProducts = it.totalProducts,
                type = it.type,
                facetLinks = it.linkFacets?.nullOnBlank
            )
        }
        // An element whose idColumn matches no column stays only in elementList, and one whose
        // idColumn matches two columns appears under both. Each column scans all elements, so the
        // work grows with columns times elements.
        val columns = psdata.columns.map { column ->
            val elementCollection = elements.filter { column.idColumn == it.idColumn }
            ShoppingMenuColumn(
                idCategory = getNullIfInvalidId(column.idCategory),
                idManufacturer = getNullIfInvalidId(column.idManufacturer),
                idSeo = getNullIfInvalidId(column.idSeo),
                idColumn = column.idColumn,
                idMenu = column.idMenu,
                name = column.name.trimIndent(),
                position = column.position,
                totalProducts = column.totalProducts,
                type = column.type,
                listMenuElement = elementCollection,
                facetLinks = column.linkFacets?.nullOnBlank,
            )
        }
        // The same grouping happens one level up. For example, columns with idMenu "5", "5" and
        // "7" give menu "5" two columns and menu "7" one, kept in response order.
        val menus = psdata.menus.map { menu ->
            val columnCollection = columns.filter { menu.idMenu == it.idMenu }
            ShoppingMenuMenu(
                idCategory = getNullIfInvalidId(menu.idCategory),
                idManufacturer = getNullIfInvalidId(menu.idManufacturer),
                idSeo = getNullIfInvalidId(menu.idSeo),
                idMenu = menu.idMenu,
                name = menu.name.trimIndent(),
                position = menu.position,
                totalProducts = menu.totalProducts,
                type = menu.type,
                listMenuColumn = columnCollection,
                facetLinks = menu.linkFacets?.nullOnBlank,
            )
        }
        return ShoppingMenu(
            menuList = menus,
            columnList = columns,
            elementList = elements
        )
    }

    // Treats "0" and empty ids as absent.
    private fun getNullIfInvalidId(id: String?): String? {
        // Only exactly "0" or "" become null, so a string of spaces is kept, and null passes
        // through unchanged.
        return if (id == "0" || id == "") null
        else id
    }
}
