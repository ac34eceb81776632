/*
 * Fetches favorite products, maps them to domain products and records their count in the cache.
 */
package pl.melrinex.favorite_data.usecase

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import pl.melrinex.cache.CacheManager
import pl.melrinex.core.datastate.DataState
import pl.melrinex.core.usecase.catchEmitDataState
import pl.melrinex.favorite_api.FavoriteApi
import pl.melrinex.product_data.domain.Product
import pl.melrinex.product_data.mapper.ProductMapper

class GetFavProductListUseCaseImpl @Inject constructor(
    private val favoriteApi: FavoriteApi,
    private val cacheManager: CacheManager
) : GetFavProductListUseCase() {

    override fun run(params: Unit): Flow<DataState<List<Product>>> = flow {
        // Collectors see Loading before the request starts, then Data once the list is mapped.
        // Exceptions thrown inside the block reach catchEmitDataState.
        emit(DataState.Loading)
        emit(DataState.Data(getFavoriteList()))
    }.catchEmitDataState()

    /**
     * The flip use case also calls this after each toggle. For example, three returned items store
     * 3 under KEY_FAVORITE, and an empty response stores 0.
     */
    override suspend fun getFavoriteList(): List<Product> {
        val favoriteResponse = favoriteApi.getFavoriteList()
        val favoriteList = ProductMapper.mapToTargetList(favoriteResponse.data)
        // Stores the number of favorites in the cache
        cacheManager.insertCounterValue("KEY_FAVORITE", favoriteList.size)
        return favoriteList
    }
}
