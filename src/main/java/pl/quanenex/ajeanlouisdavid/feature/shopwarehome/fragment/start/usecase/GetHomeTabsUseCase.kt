/*
 * Loads the home tabs by chaining two requests. The navigation response is mapped, and its product
 * value becomes the argument of the home-tabs request, whose result is mapped into a list of
 * HomeTabUI.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.start.usecase

import io.reactivex.Observable
import pl.quanenex.ajeanlouisdavid.JldApplication
import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.shopping.mapper.NavigationEntityMapper
import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.start.domain.HomeTabUI
import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.start.mapper.HomeTabEntityMapper
import pl.quanenex.ajeanlouisdavid.usecase.RxUseCase

object GetHomeTabsUseCase : RxUseCase<List<HomeTabUI>, RxUseCase.None>() {
    override fun run(params: None): Observable<List<HomeTabUI>> {
        val shopApiService = JldApplication.daggerComponent.shopApiService

        // The tabs request starts only after the navigation result arrives, so an error in the
        // first call ends the stream without making the second.
        return shopApiService.getNavigation()
            .map { NavigationEntityMapper.mapFromEntity(it).product }
            .flatMap { shopApiService.getHomeTabs(it) }
            .map { HomeTabEntityMapper.mapListFromEntity(it) }
            .toObservable()
    }
}
