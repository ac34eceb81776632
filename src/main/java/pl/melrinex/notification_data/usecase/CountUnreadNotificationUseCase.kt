package pl.melrinex.notification_data.usecase

import pl.melrinex.core.datastate.DataState
import pl.melrinex.core.usecase.FlowUseCase

/**
 * Counts the active messages that are not read yet.
 */
abstract class CountUnreadNotificationUseCase : FlowUseCase<DataState<Int>, Unit>()
