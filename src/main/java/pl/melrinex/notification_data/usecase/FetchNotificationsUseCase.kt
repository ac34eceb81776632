/*
 * Abstract flow use case taking no input and emitting notification lists wrapped in DataState.
 */
package pl.melrinex.notification_data.usecase

import pl.melrinex.core.datastate.DataState
import pl.melrinex.core.usecase.FlowUseCase
import pl.melrinex.notification_data.domain.Notification

abstract class FetchNotificationsUseCase : FlowUseCase<DataState<List<Notification>>, Unit>()
