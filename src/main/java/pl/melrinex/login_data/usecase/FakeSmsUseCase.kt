/*
 * Fetches the fake SMS list from LoginApi and emits Loading, then Data holding a code extracted
 * for the phone given as params; a failed fetch goes to catchEmitDataState instead.
 */
package pl.melrinex.login_data.usecase

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import pl.melrinex.core.datastate.DataState
import pl.melrinex.core.usecase.FlowUseCase
import pl.melrinex.core.usecase.catchEmitDataState
import pl.melrinex.login_api.LoginApi
import javax.inject.Inject

class FakeSmsUseCase @Inject constructor(
    private val loginApi: LoginApi
) : FlowUseCase<DataState<String?>, String>() {

    override fun run(params: String): Flow<DataState<String?>> {
        return flow {
            emit(DataState.Loading)
            // When no SMS matches the phone, Data(null) is emitted; a message with fewer than four
            // digits gives a shorter code, e.g. "Code 12" gives "12".
            val list = loginApi.getFakeSmsList()
            // Code is the first four digits of the newest SMS sent to the given phone
            emit(
                DataState.Data(
                    list
                        .filter { it.phone == params }
                        .maxByOrNull { it.dateTime }
                        ?.message
                        ?.filter { it.isDigit() }
                        ?.take(4)
                )
            )
        }.catchEmitDataState()
    }

}
