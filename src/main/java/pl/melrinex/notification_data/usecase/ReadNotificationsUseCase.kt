/*
 * Takes a String parameter and emits DataState<Unit> to signal completion.
 */
package pl.melrinex.notification_data.usecase

import pl.melrinex.core.datastate.DataState
import pl.melrinex.core.usecase.FlowUseCase

abstract class ReadNotificationsUseCase : FlowUseCase<DataState<Unit>, String>()
