/*
 * Contract for the user's login state and profile completeness, whose derived defaults decide
 * which follow-up forms to show.
 */
package pl.melrinex.base.store

import kotlinx.coroutines.flow.Flow

interface UserPresence {
  val isLoggedInFlow: Flow<Boolean>
  val hasEmail: Boolean
  val hasFirstName: Boolean
  val hasLastName: Boolean
  val hasBirthday: Boolean
  val hasPhone: Boolean
  val hasSmsMarketingConsent: Boolean
  val hasEmailMarketingConsent: Boolean
  val hasFavSalon: Boolean
  val hasUnconfirmedEmail: Boolean
  val isUserMen: Boolean

  val isLoggedIn: Boolean
  val hasConfirmedEmail: Boolean get() = hasEmail && !hasUnconfirmedEmail
  /**
   * An unconfirmed email counts as having one: hasEmail false with hasUnconfirmedEmail true gives
   * false, so the email form stays hidden.
   */
  val hasNoEmail: Boolean get() = !hasEmail && !hasUnconfirmedEmail

  val shouldShowUserEmailForm: Boolean get() = hasNoEmail
  val shouldShowAdditionalForm: Boolean
    get() = listOf(
      !hasBirthday,
      !hasSmsMarketingConsent,
      !hasEmailMarketingConsent
    ).any { it }

  companion object {
    var isLoggedInMemo = false
  }
}
