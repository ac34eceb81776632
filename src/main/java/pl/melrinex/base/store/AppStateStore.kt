/*
 * Contract for app flags: store-rating prompt state with accept and decline callbacks, plus
 * suspend get/set pairs for onboarding and tutorial visibility.
 */
package pl.melrinex.base.store

interface AppStateStore {
  val lastChanceToRateApp: Boolean
  val canRateAppInStore: Boolean
  fun onUserAcceptRateAppInStore()
  fun onUserDeclinedRateAppInStore()

  suspend fun getCanShowOnboarding(): Boolean
  suspend fun setCanShowOnboarding(value: Boolean)

  suspend fun getCanShowTutorial(): Boolean
  suspend fun setCanShowTutorial(value: Boolean)
}
