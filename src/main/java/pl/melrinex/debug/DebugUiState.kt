/*
 * Holds debug screen state, keeping phone number parts in Compose state so edits trigger
 * recomposition, and exposing read-only views of stored tokens.
 */
package pl.melrinex.debug

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import pl.melrinex.base.env.Environment
import pl.melrinex.base.store.TokenStore
import pl.melrinex.base.util.PhoneUtil
import pl.melrinex.reservation_data.salon.details.store.VisitStore
import pl.melrinex.user_data.store.UserStore

internal class DebugUiState(
    val userStore: UserStore? = null,
    val visitStore: VisitStore? = null,
    val tokenStore: TokenStore? = null,
    val environment: Environment,
    val enableNewLogin: Boolean = false,
    countryCodeState: MutableState<String> = mutableStateOf(""),
    nationalNumberState: MutableState<String> = mutableStateOf("")
) {
    val countryCodeList = PhoneUtil.getAreaCodeWithCountryList()
    /**
     * Reads and writes go through the passed MutableState, letting a caller hoist or share it.
     */
    var countryCode by countryCodeState
    var nationalNumber by nationalNumberState

    /**
     * Joined with no separator, so "+48" and "123456789" give "+48123456789"; two empty parts give
     * an empty string.
     */
    val phoneNumber: String
        get() = countryCode + nationalNumber

    /**
     * Read from the store on every access, so it is null when tokenStore or its token is absent.
     */
    val accessToken: String?
        get() = tokenStore?.pragmatistsToken?.accessToken

    val refreshToken: String?
        get() = tokenStore?.pragmatistsToken?.refreshToken
}
