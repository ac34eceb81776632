/*
 * Sends optional profile data to the user API. A birthday goes to its own endpoint only when it is
 * present and valid. The SMS and email consent flags are then merged into the stored user, and the
 * whole user body is sent. When the birthday request is made, it finishes before the consent
 * update starts.
 */
package pl.melrinex.login_data.usecase

import javax.inject.Inject
import pl.melrinex.user_api.UserApi
import pl.melrinex.user_api.model.UpdateBirthdayBodyDto
import pl.melrinex.user_data.domain.UserBirthday
import pl.melrinex.user_data.domain.withEmailConsent
import pl.melrinex.user_data.domain.withSmsConsent
import pl.melrinex.user_data.ext.asUpdateUserBody
import pl.melrinex.user_data.store.UserStore

class UpdateAdditionalUseCase @Inject constructor(
  private val userApi: UserApi,
  private val userStore: UserStore
) : suspend (UpdateAdditionalUseCase.Param) -> Unit {

  override suspend operator fun invoke(param: Param) {
    // A null or invalid birthday only skips the birthday request; consents are still sent.
    param.birthday
      ?.takeIf(UserBirthday::isValid)
      ?.apply { updateBirthday(this) }

    updateConsents(param.smsConsent, param.emailConsent)
  }

  private suspend fun updateBirthday(birthday: UserBirthday) {
    UpdateBirthdayBodyDto(
      day = birthday.day,
      month = birthday.month,
    )
      .apply { userApi.updateUserBirthday(this) }
  }

  private suspend fun updateConsents(smsConsent: Boolean, emailConsent: Boolean) {
    // Works on a copy of the stored user; if marketingConsents is null it stays null, so neither
    // flag is applied.
    val user = userStore.user.run {
      copy(
        marketingConsents = marketingConsents
          ?.withSmsConsent(smsConsent)
          ?.withEmailConsent(emailConsent)
      )
    }

    userApi.updateUser(user.asUpdateUserBody)
  }

  data class Param(
    val birthday: UserBirthday?,
    val smsConsent: Boolean,
    val emailConsent: Boolean
  )
}
