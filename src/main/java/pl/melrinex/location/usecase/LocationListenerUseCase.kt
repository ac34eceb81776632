/*
 * Fixes the location-stream use case's types: DataState<Location> output, Unit params.
 */
package pl.melrinex.location.usecase

import android.location.Location
import pl.melrinex.core.datastate.DataState
import pl.melrinex.core.usecase.FlowUseCase

abstract class LocationListenerUseCase : FlowUseCase<DataState<Location>, Unit>()
