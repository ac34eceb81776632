/*
 * Runs the two optional updates in a fixed order, birthday first and then SMS consent, between a
 * Loading emission and a Data emission.
 */
package pl.melrinex.login_data.usecase

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import pl.melrinex.core.datastate.DataState
import pl.melrinex.core.usecase.catchEmitDataState
import pl.melrinex.user_data.usecase.UpdateAndFetchUserUseCase
import pl.melrinex.user_data.usecase.UpdateBirthdayAndFetchUserUseCase

class UpdateMarketingDataUseCaseImpl @Inject constructor(
    private val updateBirthdayAndFetchUserUseCase: UpdateBirthdayAndFetchUserUseCase,
    private val updateAndFetchUserUseCase: UpdateAndFetchUserUseCase
) : UpdateMarketingDataUseCase() {
    override fun run(params: Params): Flow<DataState<Result>> =
        flow {
            emit(DataState.Loading)
            maybeUpdateBirthDay(params)
            maybeUpdateSmsConsent(params)
            // This line is reached only if neither update threw, so Data means every requested
            // update finished.
            emit(DataState.Data(Result))
        }.catchEmitDataState()

    override suspend fun maybeUpdateBirthDay(params: Params): Unit = with(params) {
        // Both day and month must parse. If either is missing or not a number, for example
        // Params("12", "x"), the birthday update is skipped silently.
        val day = dayInt ?: return
        val month = monthInt ?: return
        updateBirthdayAndFetchUserUseCase.updateUserBirthDayAndRefreshUser(day, month)
    }

    override suspend fun maybeUpdateSmsConsent(params: Params) {
        params.smsConsent?.let {
            // Only a true consent triggers an update. False and null both do nothing, so consent
            // is never turned off here.
            if (it) updateAndFetchUserUseCase.updateSmsConsent(true)
        }
    }


}
