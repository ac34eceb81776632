/*
 * Resolves the launching intent to a DeepLinkEntry, chooses that entry's logged-in or anonymous
 * destination from the user's presence, and passes it to navigator.
 */
package pl.melrinex.deeplink

import android.os.Bundle
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import pl.melrinex.base.navigator.NavDestination
import pl.melrinex.base.store.UserPresence
import timber.log.Timber

@AndroidEntryPoint
class DeepLinkActivity : Hilt_DeepLinkActivity() {

  @Inject
  lateinit var userPresence: UserPresence

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    val entry = DeepLinkEntry.parseFromIntent(this, intent)

    val destination: NavDestination = if (userPresence.isLoggedIn) {
      entry.getUserDestination(intent)
    } else {
      entry.getAnonymousDestination(intent)
    }

    Timber.d("Navigating to $destination")
    navigator.navigateTo(destination)

    // Finishing right after navigating means this activity only dispatches the link and does not
    // remain on the back stack.
    finish()
  }
}
