/*
 * Loads one page of a manufacturer's products from ProductApi for the Paging library, sending only
 * the page number, load size, manufacturer id and sort order from the shared ProductPagingParams.
 * The response's sort orders are mapped once and reused. Each product is wrapped as a
 * ManufacturerProduct with the manufacturer's logo, label, short description, selected sort and
 * facets. A product-less entry with the same metadata ends every page, and exceptions are logged
 * and returned as LoadResult.Error.
 */
package pl.melrinex.product_data.pagesource

import androidx.paging.PagingSource
import androidx.paging.PagingState
import pl.melrinex.product_api.ProductApi
import pl.melrinex.product_data.domain.ManufacturerProduct
import pl.melrinex.product_data.domain.ProductPaging
import pl.melrinex.product_data.domain.ProductPagingParams
import pl.melrinex.product_data.mapper.FacetMapper
import pl.melrinex.product_data.mapper.ProductMapper
import pl.melrinex.product_data.mapper.SortOrderMapper
import pl.melrinex.product_data.pagesource.ProductPagingSource.Companion.PAGING_FIRST_KEY_NUMBER
import timber.log.Timber

class ManufacturerProductPagingSource(
    private val productApi: ProductApi,
    private val productPagingParams: ProductPagingParams,
) : PagingSource<Int, ProductPaging>() {

    /**
     * A null refresh key restarts from the first page, because load maps a null key to
     * PAGING_FIRST_KEY_NUMBER.
     */
    override fun getRefreshKey(state: PagingState<Int, ProductPaging>): Int? = null

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, ProductPaging> {
        val page = params.key ?: PAGING_FIRST_KEY_NUMBER
        return try {
            // idManufacturer is forced with !!, so a null id throws and ends up in the catch below
            // as LoadResult.Error. Unlike the category source, this request sends no facet links
            // and no filter body.
            val manufacturerPageResult = productApi.getManufacturerProductPage(
                pageId = page,
                resultsPerPage = params.loadSize,
                idManufacturer = productPagingParams.idManufacturer!!,
                sortOrder = productPagingParams.sortOrderString,
            )

            val manufacturerPageDto = manufacturerPageResult.manufacturerPageDto
            val productsDto = manufacturerPageDto.products
            // This list is mapped once and shared by every item, including the trailing entry.
            val sortOrders = SortOrderMapper.mapToTargetList(manufacturerPageDto.sortOrderDtos)

            // sortSelected falls back to the label of the sort order marked current, then to the
            // fixed default label. Null facets become an empty list. totalItems counts only
            // this page's products, for example 20 for a page of 20.
            val manufacturerProducts = ProductMapper.mapToTargetList(productsDto).map {
                ManufacturerProduct(
                    product = it,
                    sortOrderList = sortOrders,
                    logo = manufacturerPageDto.logo,
                    label = manufacturerPageDto.label,
                    shortDescription = manufacturerPageDto.shortDescription,
                    sortSelected = manufacturerPageDto.sortSelected ?: sortOrders
                        .find { sortOrder -> sortOrder.current }?.label ?: "Domyślne",
                    facetList = manufacturerPageDto.facets
                        ?.let { facetDtoList -> FacetMapper.mapToTargetList(facetDtoList) }
                        ?: emptyList(),
                    totalItems = productsDto.size,
                )
            }
            // Trailing entry without a product that carries the page metadata
            val lastElement = ManufacturerProduct(
                sortOrderList = sortOrders,
                logo = manufacturerPageDto.logo,
                label = manufacturerPageDto.label,
                shortDescription = manufacturerPageDto.shortDescription,
                sortSelected = manufacturerPageDto.sortSelected ?: sortOrders
                    .find { sortOrder -> sortOrder.current }?.label ?: "Domyślne",
                facetList = manufacturerPageDto.facets
                    ?.let { facetDtoList -> FacetMapper.mapToTargetList(facetDtoList) }
                    ?: emptyList(),
                totalItems = productsDto.size,
            )
            // The trailing entry is added even when no products came back, so every successful
            // page holds at least one item.
            val manufacturerList = manufacturerProducts.plus(lastElement)

            // Page 1 or lower has no previous key, and page 4 gives 3. A page with no products
            // stops further loads; otherwise the next key is the page plus one, so 4 gives 5.
            LoadResult.Page(
                data = manufacturerList,
                prevKey = if (page <= PAGING_FIRST_KEY_NUMBER) null else page - 1,
                nextKey = if (productsDto.isEmpty()) null else {
                    page + 1
                }
            )
        } catch (exception: Exception) {
            Timber.e(exception)
            LoadResult.Error(exception)
        }
    }
}
