/*
 * Holds the state of a phone-number login screen. Each input is an editable MutableStateFlow, and
 * three coroutine methods call use cases and publish their DataState results. Every call builds
 * the phone number from the current area code and local number at call time. Assigning a Confirm
 * argument to loginArg pre-fills the phone fields and marks the SMS step as done. sendPassword
 * needs codeFlow to be set first, either by the user or by fetchFakeSms.
 */
package pl.melrinex.login_ui

import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import pl.melrinex.base.contract.LoginArg
import pl.melrinex.base.util.PhoneUtil
import pl.melrinex.core.datastate.DataState
import pl.melrinex.core.ext.nullOnBlank
import pl.melrinex.core.viewmodel.BaseViewModel
import pl.melrinex.login_data.domain.SendSmsResultData
import pl.melrinex.login_data.usecase.FakeSmsUseCase
import pl.melrinex.login_data.usecase.SendPasswordUseCase
import pl.melrinex.login_data.usecase.SendSmsUseCase
import pl.melrinex.login_data.usecase.UpdateMarketingDataUseCase
import pl.melrinex.user_data.domain.UserSex

class LoginViewModel @Inject constructor(
    private val sendSmsUseCase: SendSmsUseCase,
    private val sendPasswordUseCase: SendPasswordUseCase,
    private val fakeSmsUseCase: FakeSmsUseCase,
    @Named("IO") private val ioDispatcher: CoroutineDispatcher
) : BaseViewModel() {

    var loginArg: LoginArg? = null
        set(value) {
            if (value is LoginArg.Confirm) {
                val (areaUserCountry, userNumber) = PhoneUtil.splitPhoneNumberToAreaCodeAndNumber(
                    value.phoneNumber
                )
                phoneAreaCodeFlow.value = areaUserCountry
                phoneNumberFlow.value = userNumber
                _sendSmsFlow.value =
                    DataState.Data(SendSmsResultData(value.newUser, value.hasLoyalty, value.requiredFields))
            }
            field = value
        }

    val areaCodeList = PhoneUtil.getAreaCodeWithCountryList()
    /**
     * The default area code is the first element of the first pair in the list. first() throws if
     * the list is empty.
     */
    var phoneAreaCodeFlow = MutableStateFlow(areaCodeList.first().first)
    var phoneNumberFlow = MutableStateFlow("")
    var firstNameFlow: MutableStateFlow<String?> = MutableStateFlow(null)
    var lastNameFlow: MutableStateFlow<String?> = MutableStateFlow(null)
    var codeFlow: MutableStateFlow<String?> = MutableStateFlow(null)
    var sexFlow: MutableStateFlow<UserSex?> = MutableStateFlow(null)
    var privacyCheckBoxFlow = MutableStateFlow(false)
    var errorDialogFlow = MutableStateFlow(false)
    private val _sendSmsFlow = MutableStateFlow<DataState<SendSmsResultData>>(DataState.Empty)
    val sendSmsFlow = _sendSmsFlow.asStateFlow()
    private val _sendPasswordFlow = MutableStateFlow<DataState<SendPasswordUseCase.Result>>(DataState.Empty)
    val sendPasswordFlow = _sendPasswordFlow.asStateFlow()
    private val _marketingDataFlow = MutableStateFlow<DataState<UpdateMarketingDataUseCase.Result>>(DataState.Empty)
    val marketingDataFlow = _marketingDataFlow.asStateFlow()

    fun sendSms() = viewModelScope.launch(ioDispatcher) {
        // The area code and number are joined with no separator. Each emission replaces the state,
        // so the last emission wins. Repeated calls launch separate jobs that may overlap.
        val phoneNumber = phoneAreaCodeFlow.value + phoneNumberFlow.value
        sendSmsUseCase.invoke(phoneNumber).collect {
            _sendSmsFlow.value = it
        }
    }

    fun sendPassword() = viewModelScope.launch(ioDispatcher) {
        val phoneNumber = phoneAreaCodeFlow.value + phoneNumberFlow.value
        // Blank names are sent as null.
        val firstName = firstNameFlow.value?.nullOnBlank
        val lastName = lastNameFlow.value?.nullOnBlank
        // Precondition: a code must be set. If it is null, this throws inside the launched
        // coroutine.
        val code = codeFlow.value!!
        val sex = sexFlow.value?.serverValue
        val params = SendPasswordUseCase.Params(
            phoneNumber,
            code,
            firstName,
            lastName,
            sex
        )
        sendPasswordUseCase.invoke(params).collect {
            _sendPasswordFlow.value = it
            // The dialog flag is reset on every emission, so a later non-error state clears it.
            errorDialogFlow.value = it.isError
        }
    }

    fun fetchFakeSms() = viewModelScope.launch(ioDispatcher) {
        val phoneNumber = phoneAreaCodeFlow.value + phoneNumberFlow.value
        fakeSmsUseCase.invoke(phoneNumber).collect {
            // Only data emissions overwrite the code. Other states leave the previous code in
            // place.
            it.maybeData?.let { code -> codeFlow.value = code }
        }
    }
}
