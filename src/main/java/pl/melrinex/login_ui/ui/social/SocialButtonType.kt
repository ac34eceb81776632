/*
 * Pairs each social login option with its label string resource and icon drawable resource.
 */
package pl.melrinex.login_ui.ui.social

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import pl.melrinex.login_ui.R

enum class SocialButtonType(@param:StringRes val titleRes: Int, @param:DrawableRes val iconRes: Int) {
	GOOGLE(R.string.label_google, R.drawable.ic_google),
	APPLE(R.string.label_apple, R.drawable.ic_apple),
}
