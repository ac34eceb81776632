/*
 * Holds the form screen's login flag and reservation result as LiveData: updateLoginState rereads
 * the flag from HawkManager, logoutUser runs LogoutUserUseCase and then rereads it, and
 * createReservation builds a booking from the wrapper and form fields and posts its outcome.
 * Subscriptions are added to compositeDisposable.
 */
package pl.quanenex.ajeanlouisdavid.feature.userform

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.reactivex.rxkotlin.addTo
import pl.quanenex.ajeanlouisdavid.base.AbstractViewModel
import pl.quanenex.ajeanlouisdavid.feature.userform.domain.UserFormWrapper
import pl.quanenex.ajeanlouisdavid.feature.userform.usecase.LogoutUserUseCase
import pl.melrinex.core.datastate.Event
import pl.melrinex.core.datastate.DataState as NetworkResult
import pl.quanenex.ajeanlouisdavid.infrastructure.extension.applySchedulers
import pl.quanenex.ajeanlouisdavid.ui.booking.summary.CreateReservationUseCase
import pl.quanenex.ajeanlouisdavid.ui.booking.summary.SummaryBooking
import pl.quanenex.ajeanlouisdavid.usecase.RxUseCase
import pl.quanenex.ajeanlouisdavid.util.HawkManager

class UserFormViewModel : AbstractViewModel() {
    /**
     * Seeded from HawkManager when the view model is created, so observers get the current state
     * immediately.
     */
    private val _userLoggedInLiveData = MutableLiveData<Boolean>(HawkManager.getUser().isLoggedIn)
    val userLoggedInLiveData: LiveData<Boolean> = _userLoggedInLiveData

    private val _createReservationLiveData =
        MutableLiveData<Event<NetworkResult<SummaryBooking>>>()
    val createReservationLiveData: LiveData<Event<NetworkResult<SummaryBooking>>> =
        _createReservationLiveData

    /**
     * postValue lets this be called from any thread; the value is delivered later on the main
     * thread.
     */
    fun updateLoginState(){
        _userLoggedInLiveData.postValue(HawkManager.getUser().isLoggedIn)
    }

    /**
     * Both success and error reread the flag, so the LiveData ends up matching whatever
     * HawkManager holds after the attempt.
     */
    fun logoutUser(){
        LogoutUserUseCase(RxUseCase.None).applySchedulers()
            .subscribe(
                {
                    updateLoginState()
                },
                {
                    updateLoginState()
                }
            )
            .addTo(compositeDisposable)
    }

    fun createReservation(
        userFormWrapper: UserFormWrapper,
        firstName: String,
        lastName: String,
        phoneNumber: String
    ) {
        // This SummaryBooking is the ui.booking.summary type, not the reservation_data one used in
        // splash; each result or throwable is wrapped in an Event before posting.
        CreateReservationUseCase(
            SummaryBooking(
                userFormWrapper.salon,
                userFormWrapper.city,
                userFormWrapper.service,
                userFormWrapper.date,
                firstName,
                lastName,
                phoneNumber,
                null,
                userFormWrapper.hairdresserId,
                userFormWrapper.selectedHairdresserName
            )
        )
            .applySchedulers()
            .subscribe({ simpleResponse ->
                _createReservationLiveData.postValue(Event(NetworkResult.Data(simpleResponse)))
            }, { throwable ->
                _createReservationLiveData.postValue(
                    Event(
                        NetworkResult.Error(
                            throwable
                        )
                    )
                )
            })
            .addTo(compositeDisposable)
    }
}
