/*
 * Builds the manufacturer-and-line filter property. It fetches manufacturer lines, sorts them by
 * name, drops entries with no lines, then maps and flattens them into options. These options are
 * wrapped in one PropertyUI whose name comes from a string resource. Any failure yields an empty
 * list, so callers get no property instead of an error.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.shopping.usecase

import io.reactivex.Observable
import pl.quanenex.ajeanlouisdavid.JldApplication
import pl.quanenex.ajeanlouisdavid.R
import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.shopping.domain.PropertyUI
import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.shopping.mapper.ManufacturerLineEntityMapper
import pl.quanenex.ajeanlouisdavid.usecase.RxUseCase

object CustomPropertyUseCase : RxUseCase<List<PropertyUI>, RxUseCase.None>() {

    /**
     * Success emits a one-element list. onErrorReturnItem replaces any upstream error with an
     * empty list and then completes.
     */
    override fun run(params: None): Observable<List<PropertyUI>> =
        getManufacturerLinesProperty()
            .map { listOf(it) }
            .onErrorReturnItem(emptyList())

    private fun getManufacturerLinesProperty(): Observable<PropertyUI> {
        val shopApiService = JldApplication.daggerComponent.shopApiService
        val appContext = JldApplication.daggerComponent.appContext
        return shopApiService
            .getManufacturerLines()
            .map { items ->
                items
                    .sortedBy { it.name }
                    .filter { it.lines.isNotEmpty() }
                    .let { ManufacturerLineEntityMapper.mapListFromEntity(it) }
                    .flatten()
            }
            .map {
                // The id is the string form of the whole options list, so it changes whenever the
                // options change.
                PropertyUI(
                    id = it.toString(),
                    name = appContext.getString(R.string.manufacturer_and_line),
                    options = it
                )
            }
            .toObservable()
    }
}
