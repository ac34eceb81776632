/*
 * Bundles what the home start screen needs into one value: the start sections' load state, a paged
 * product stream, a counter, and one callback per user action. The screen reads data from it and
 * reports taps back through the lambdas.
 */
package pl.melrinex.start.ui.screen

import androidx.paging.compose.LazyPagingItems
import pl.melrinex.blog_data.domain.BlogCategory
import pl.melrinex.cache.usecase.CounterUseCase
import pl.melrinex.core.datastate.DataState
import pl.melrinex.product_data.domain.Product
import pl.melrinex.product_data.domain.ProductPaging
import pl.melrinex.start.start_data.domain.Brand
import pl.melrinex.start.start_data.domain.Slider
import pl.melrinex.start.start_data.domain.StartSpecial
import pl.melrinex.start.start_data.usecase.StartUseCase
import pl.melrinex.ytlinks_data.domain.YtLink

/**
 * Every handler must be supplied; only selectedBrand is optional, defaulting to null, and as a var
 * it can change after construction without copy().
 */
internal data class HomeStartScreenResource(
    val startSectionList: DataState<StartUseCase.StartResult>,
    val lazyPagingItems: LazyPagingItems<out ProductPaging>,
    val counter: CounterUseCase.Data,

    val onNewResarvationClick: () -> Unit,
    val onSearchClick: () -> Unit,
    val onContactClick: () -> Unit,
    val onCartClick: () -> Unit,
    val onCompleteEmailClick: () -> Unit,

    val onSliderClick: (Slider) -> Unit,
    val onBrandClick: (Brand) -> Unit,
    val onBlogCategoryClick: (BlogCategory) -> Unit,
    val onVideoLinkClick: (YtLink) -> Unit,
    val onProductClick: (Product) -> Unit,
    val onFavoriteClick: (Product) -> Unit,
    val onAddToCartClick: (Product) -> Unit,
    val onMoreProductClick: (String, List<Product>) -> Unit,
    val onMoreVideoClick: (List<YtLink>) -> Unit,
    val onSpecialClick: (StartSpecial) -> Unit,
    val onMapClick: (String, Double, Double) -> Unit,
    var selectedBrand: Brand? = null,
) {
    /**
     * Recomputed on each read from startSectionList, so it reflects only the start sections, not
     * the paging items' loading.
     */
    val isLoading: Boolean
        get() = startSectionList.isLoading
}
