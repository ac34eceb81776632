/*
 * Groups a list of ProductUI into ProductPage items of two products each, so a page-based widget
 * can show the products side by side.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.start.tabs.foryou.mapper

import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.shopping.domain.ProductUI
import pl.quanenex.ajeanlouisdavid.ui.home.ui.widget.products.ProductPage
import pl.quanenex.ajeanlouisdavid.util.mapper.FromEntityMapper

public object ProductPagesEntityMapper : FromEntityMapper<List<ProductUI>, List<ProductPage>> {
    override fun mapFromEntity(entity: List<ProductUI>): List<ProductPage> {
        return buildList {
            // Pair up products; a trailing odd one gets its own page below
            for (i in 0 until (if (entity.size % 2 == 0) entity.size else entity.size - 1) step 2) {
                add(
                    ProductPage(
                        entity[i],
                        entity[i + 1]
                    )
                )
            }
            // For example, five products give a loop bound of 4, so the loop adds pages (0,1) and
            // (2,3), and this step adds (4, null); an empty list yields no pages.
            if (entity.size % 2 == 1) {
                add(ProductPage(entity.last(), null))
            }
        }
    }
}
