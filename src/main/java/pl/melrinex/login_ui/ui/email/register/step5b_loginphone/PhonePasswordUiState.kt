/*
 * Holds the phone sign-in screen state. The phone number is fixed and split into a country code
 * and a national number. The password, previous email and skip flag are backed by Compose
 * MutableState, so writes through the delegated properties recompose their readers.
 */
package pl.melrinex.login_ui.ui.email.register.step5b_loginphone

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import pl.melrinex.base.util.PhoneUtil
import pl.melrinex.core.ext.validEmail

class PhonePasswordUiState(
    val phoneNumber: String = "",
    val passwordState: MutableState<String> = mutableStateOf(""),
    oldEmailState: MutableState<String?> = mutableStateOf(null),
    skipAdditionalState: MutableState<Boolean> = mutableStateOf(false),
) {
    val countryCode = PhoneUtil.splitPhoneNumberToAreaCodeAndNumber(phoneNumber).first

    val nationalNumber = PhoneUtil.splitPhoneNumberToAreaCodeAndNumber(phoneNumber).second

    val countryCodeList = PhoneUtil.getAreaCodeWithCountryList()

    var skipAdditional by skipAdditionalState

    /**
     * Wraps plain values in new MutableState holders, and skipAdditional stays false.
     */
    constructor(
        phoneNumber: String,
        oldEmail: String?,
        password: String = "",
    ) : this(
        phoneNumber,
        mutableStateOf(password),
        mutableStateOf(oldEmail)
    )

    private val oldEmail by oldEmailState

    var password by passwordState

    /**
     * A null oldEmail makes the safe call yield null, which is not == true, so the result is
     * false.
     */
    fun isOldEmailValid(): Boolean = oldEmail?.validEmail == true
}
