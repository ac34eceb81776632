/*
 * Rebuilds bundles from a flat product list: items with no parents become top-level entries, and
 * each item with parents is copied once per parent id and attached as a child of the matching
 * top-level item.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwareorderhistory.util

import pl.quanenex.ajeanlouisdavid.feature.shopwareorderhistory.domain.OrderHistoryProductUI

object OrderHistoryUtil {

    fun findBundles(originalList: List<OrderHistoryProductUI>): List<OrderHistoryProductUI> {
        val listWithoutParents = originalList.filter { it.parentIdList.isEmpty() }
        val parentItems = originalList
                .filterNot { it.parentIdList.isEmpty() }
                .map { item -> item.parentIdList.map { parentId -> parentId }
                        .map { parentId -> item.copy(parentId = parentId) }
                }
                .flatMap { parentList ->
                    parentList.map { item ->
                        item
                    }
                }.groupBy { it.parentId!! }

        // Children whose parent id matches no top-level id are dropped.
        return listWithoutParents.map {
            it.copy(children = parentItems[it.id] ?: listOf())
        }
    }
}
