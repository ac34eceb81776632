/*
 * Declares the contract for updating optional marketing data, birthday and SMS consent, as a flow
 * use case whose Result is an empty marker.
 */
package pl.melrinex.login_data.usecase

import kotlin.text.toIntOrNull
import pl.melrinex.core.datastate.DataState
import pl.melrinex.core.usecase.FlowUseCase

abstract class UpdateMarketingDataUseCase :
    FlowUseCase<DataState<UpdateMarketingDataUseCase.Result>, UpdateMarketingDataUseCase.Params>() {

    data class Params(
        val day: String? = null,
        val month: String? = null,
        val smsConsent: Boolean? = null
    ) {
        /**
         * Text that is not a number, such as "ab", yields null just like a missing value, while
         * "07" yields 7.
         */
        val dayInt: Int? get() = day?.toIntOrNull()
        val monthInt: Int? get() = month?.toIntOrNull()
    }

    object Result

    abstract suspend fun maybeUpdateBirthDay(params: Params)
    abstract suspend fun maybeUpdateSmsConsent(params: Params)
}
