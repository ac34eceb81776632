/*
 * Toggles a product's favorite status on the server, then reloads the favorite list so the cached
 * counter matches the new state.
 */
package pl.melrinex.favorite_data.usecase

import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext
import pl.melrinex.cache.CacheManager
import pl.melrinex.favorite_api.FavoriteApi
import pl.melrinex.favorite_api.model.AddFavoriteBodyDto
import pl.melrinex.product_data.domain.Product

class FlipProductFavoriteUseCaseImpl @Inject constructor(
    private val favoriteApi: FavoriteApi,
    private val cacheManager: CacheManager,
    private val getFavProductListUseCase: GetFavProductListUseCase,
    @Named("IO") private val ioDispatcher: CoroutineDispatcher
) : FlipProductFavoriteUseCase() {

    override fun invoke(params: Product): Flow<Unit> = flow {
        // The reload runs after the toggle call finishes, on the same IO dispatcher, so it reads
        // the updated server list.
        withContext(ioDispatcher) {
            // The product's current flag chooses the call: false adds it by id, and true deletes
            // it.
            if (params.isFavorite.not()) {
                val favoriteResponse = favoriteApi.addFavorite(AddFavoriteBodyDto(params.id))
            } else {
                val favoriteResponse = favoriteApi.deleteFavorite(params.id)
            }
            // Refreshes the favorite list and its cached counter
            getFavProductListUseCase.getFavoriteList()
        }
        // Emitting outside withContext is required by flow. If either call throws, no Unit is
        // emitted and the exception reaches the collector.
        emit(Unit)
    }
}
