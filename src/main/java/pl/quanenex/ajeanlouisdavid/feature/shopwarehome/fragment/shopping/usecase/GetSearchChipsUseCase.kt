/*
 * Loads search chips in two chained requests. It reads the navigation, takes its search value,
 * uses that value to request the chips and maps them to SearchChipsUI.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.shopping.usecase

import io.reactivex.Observable
import pl.quanenex.ajeanlouisdavid.JldApplication
import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.shopping.domain.SearchChipsUI
import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.shopping.mapper.SearchChipsEntityMapper
import pl.quanenex.ajeanlouisdavid.usecase.RxUseCase

object GetSearchChipsUseCase : RxUseCase<List<SearchChipsUI>, RxUseCase.None>() {

    override fun run(params: None): Observable<List<SearchChipsUI>> {
        val shopApiService = JldApplication.daggerComponent.shopApiService
        // search!! throws when the navigation has no search value. Inside map, that exception
        // reaches subscribers as an error, and this chain sets no fallback.
        return shopApiService.getNavigation()
            .map { it.search!! }
            .flatMap { shopApiService.getSearchChips(it) }
            .map { it.let { items -> SearchChipsEntityMapper.mapListFromEntity(items)} }
            .toObservable()
    }
}
