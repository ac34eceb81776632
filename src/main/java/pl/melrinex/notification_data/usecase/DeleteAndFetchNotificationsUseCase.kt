package pl.melrinex.notification_data.usecase

import pl.melrinex.core.datastate.DataState
import pl.melrinex.core.usecase.FlowUseCase
import pl.melrinex.notification_data.domain.Notification

/**
 * Takes the notifications to delete and emits the list that remains, wrapped in DataState.
 */
abstract class DeleteAndFetchNotificationsUseCase : FlowUseCase<DataState<List<Notification>>, List<Notification>>()
