/*
 * Looks up parcel lockers through CheckoutApi for three kinds of request: near a point, by a text
 * query near a point, or inside map bounds. run emits Loading, picks a handler by the Params
 * subtype, maps the response with ParcelMapper into a Result and emits it as Data. Any exception
 * thrown in the flow is passed to catchEmitDataState.
 */
package pl.melrinex.checkout_data.usecase

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import pl.melrinex.checkout_api.CheckoutApi
import pl.melrinex.core.datastate.DataState
import pl.melrinex.core.ext.nullOnBlank
import pl.melrinex.core.usecase.catchEmitDataState

class GetParcelLockerUseCaseImpl @Inject constructor(
    private val checkoutApi: CheckoutApi,
) : GetParcelLockerUseCase() {

    override fun run(params: GetParcelLockerUseCase.Params): Flow<DataState<GetParcelLockerUseCase.Result>> = flow {
        emit(DataState.Loading)

        // The when has no else branch, so every Params subtype needs its own handler or this will
        // not compile.
        val result = when (params) {
            is GetParcelLockerUseCase.Params.Point -> handleParamPoint(params)
            is GetParcelLockerUseCase.Params.Search -> handleParamSearch(params)
            is GetParcelLockerUseCase.Params.Map -> handleParamMap(params)
        }

        emit(DataState.Data(result))
    }.catchEmitDataState()

    private suspend fun handleParamPoint(params: GetParcelLockerUseCase.Params.Point): GetParcelLockerUseCase.Result {
        val dto = checkoutApi.getInpostByLocationList(
            relativePoint = params.asRelativePoint,
        )
        return GetParcelLockerUseCase.Result(GetParcelLockerUseCase.ParcelMapper.mapToTarget(dto))
    }

    private suspend fun handleParamSearch(params: GetParcelLockerUseCase.Params.Search): GetParcelLockerUseCase.Result {
        // If query is null, or nullOnBlank gives null, no request is made and the result is an
        // empty list.
        params.query?.nullOnBlank ?: return GetParcelLockerUseCase.Result(emptyList())

        val dto = checkoutApi.getInpostBySearchList(
            relativePoint = params.asRelativePoint,
            search = params.query,
        )
        return GetParcelLockerUseCase.Result(GetParcelLockerUseCase.ParcelMapper.mapToTarget(dto))
    }

    private suspend fun handleParamMap(params: GetParcelLockerUseCase.Params.Map): GetParcelLockerUseCase.Result {
        // The cap of 500 applies after mapping, so the API's order decides which lockers are kept.
        val dto = checkoutApi.getInpostByForMapList(
            latitudes = params.asLatitudes,
            longitudes = params.asLongitudes,
        )
        // At most 500 lockers are returned for the map
        return GetParcelLockerUseCase.Result(GetParcelLockerUseCase.ParcelMapper.mapToTarget(dto).take(500))
    }
}
