/*
 * Adds the "opened" tag through the Zenvoto inbox for the String parameter, emitting Loading
 * before the call and Data(Unit) once the SDK callback fires.
 */
package pl.melrinex.notification_data.usecase

import com.zenvoto.Zenvoto
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import pl.melrinex.core.datastate.DataState
import pl.melrinex.core.usecase.catchEmitDataState

class ZenvotoReadNotificationsUseCase @Inject constructor() : ReadNotificationsUseCase() {

    override fun run(params: String):  Flow<DataState<Unit>> = flow {
        emit(DataState.Loading)

        // The tagging result is ignored; the flow continues once the callback fires
        suspendCoroutine<Unit> { continuation ->
            Zenvoto.messageInbox.addTag("opened", params) {
                // If the SDK never invokes this callback, the flow stays suspended after Loading
                // and never emits Data.
                continuation.resume(Unit)
            }
        }

        emit(DataState.Data(Unit))
    }.catchEmitDataState()
}
