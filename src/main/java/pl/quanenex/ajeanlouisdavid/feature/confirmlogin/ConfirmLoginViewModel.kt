/*
 * Runs the confirm-login use cases and publishes each one's progress as Loading, Data or Error on
 * its own LiveData stream. Every public method builds an Observable, posts Loading when
 * subscribed, then posts each emitted value or the error, and adds the subscription to the
 * inherited compositeDisposable. The Token emitted by login is the input that postLogin needs.
 */
package pl.quanenex.ajeanlouisdavid.feature.confirmlogin

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import io.reactivex.Observable
import io.reactivex.functions.Function4
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy

import pl.quanenex.ajeanlouisdavid.api.model.www.Credentials
import pl.quanenex.ajeanlouisdavid.api.model.www.Token
import pl.quanenex.ajeanlouisdavid.base.AbstractViewModel
import pl.quanenex.ajeanlouisdavid.feature.confirmlogin.domain.ConfirmLoginResponseData
import pl.quanenex.ajeanlouisdavid.feature.confirmlogin.domain.FakeSmsUI
import pl.quanenex.ajeanlouisdavid.feature.confirmlogin.usecase.ConfirmLoginUseCase
import pl.quanenex.ajeanlouisdavid.feature.confirmlogin.usecase.GetFakeSmsUseCase
import pl.quanenex.ajeanlouisdavid.feature.splash.usecase.GetReservationListUseCase
import pl.quanenex.ajeanlouisdavid.feature.splash.usecase.GetShopWareUserContextUseCase
import pl.quanenex.ajeanlouisdavid.feature.splash.usecase.GetUserResponseUseCase
import pl.melrinex.core.datastate.DataState as NetworkResult
import pl.quanenex.ajeanlouisdavid.infrastructure.extension.applySchedulers

class ConfirmLoginViewModel : AbstractViewModel() {

    /**
     * Mutable backing stream written only inside this class; the view observes the read-only
     * tokenLiveData, which is the same object.
     */
    private val _tokenLiveData = MutableLiveData<NetworkResult<Token>>()
    val tokenLiveData: LiveData<NetworkResult<Token>> = _tokenLiveData

    private val _postLoginLiveData = MutableLiveData<NetworkResult<ConfirmLoginResponseData>>()
    val postLoginLiveData: LiveData<NetworkResult<ConfirmLoginResponseData>> = _postLoginLiveData

    private val _fakeSms = MutableLiveData<NetworkResult<FakeSmsUI>>()
    val fakeSms: LiveData<NetworkResult<FakeSmsUI>> = _fakeSms

    /**
     * Packs the four inputs into Credentials and runs ConfirmLoginUseCase. postValue lets the
     * states be set from whichever thread the callbacks run on.
     */
    fun login(phoneNumber: String, smsCode: String, firstName: String, lastName: String) {
        val credentials = Credentials(phoneNumber, smsCode, firstName, lastName)
        ConfirmLoginUseCase(credentials)
            .applySchedulers()
            .doOnSubscribe { _tokenLiveData.postValue(NetworkResult.Loading) }
            .subscribeBy(
                onNext = { _tokenLiveData.postValue(NetworkResult.Data(it)) },
                onError = { _tokenLiveData.postValue(NetworkResult.Error(it)) }
            )
            .addTo(compositeDisposable)
    }

    /**
     * Each accessToken!! throws a NullPointerException synchronously if the token has no access
     * token, before anything is subscribed or posted.
     */
    fun postLogin(token: Token) {
        val userResponseUseCase = GetUserResponseUseCase(token.accessToken!!)
        val reservationListUseCase = GetReservationListUseCase(token.accessToken!!)
        val shopWareUserContextUseCase = GetShopWareUserContextUseCase(token.accessToken!!)
        // zip emits only once all four sources have emitted, combining their first items into one
        // ConfirmLoginResponseData. Because Observable.just(token) emits once, at most one result
        // is produced, and an error from any source becomes the single Error posted.
        val postLoginUseCase = Observable.zip(
            userResponseUseCase, reservationListUseCase, shopWareUserContextUseCase,
            Observable.just(token), Function4 { userResponse, reservationList, shopWareUserContext, tokenList ->
                ConfirmLoginResponseData(userResponse, reservationList, shopWareUserContext, tokenList)
            })
        postLoginUseCase
            .applySchedulers()
            .doOnSubscribe { _postLoginLiveData.postValue(NetworkResult.Loading) }
            .subscribeBy(
                onNext = { _postLoginLiveData.postValue(NetworkResult.Data(it)) },
                onError = { _postLoginLiveData.postValue(NetworkResult.Error(it)) }
            )
            .addTo(compositeDisposable)
    }

    /**
     * Requests a fake SMS for the phone number and reports it through fakeSms, with the same
     * Loading, Data, Error sequence as login.
     */
    fun fakeSms(phoneNumber: String) {
        GetFakeSmsUseCase(phoneNumber)
            .applySchedulers()
            .doOnSubscribe { _fakeSms.postValue(NetworkResult.Loading) }
            .subscribeBy(
                onNext = { _fakeSms.postValue(NetworkResult.Data(it)) },
                onError = { _fakeSms.postValue(NetworkResult.Error(it)) }
            )
            .addTo(compositeDisposable)
    }
}
