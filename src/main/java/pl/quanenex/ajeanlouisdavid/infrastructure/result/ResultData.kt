/*
 * Holds the configuration for the result screen and can only be created through the nested
 * Builder, whose companion factories choose the icon. Builder methods change one ResultData
 * through its private setters and return the builder for chaining. buildIntent then hands that
 * instance to JldResultActivity.intent, where it travels as a Serializable extra.
 */
package pl.quanenex.ajeanlouisdavid.infrastructure.result

import android.content.Context
import android.content.Intent
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import java.io.Serializable
import pl.quanenex.ajeanlouisdavid.R
import pl.quanenex.ajeanlouisdavid.util.MamfLabel

class ResultData private constructor(@DrawableRes val iconResId: Int) : Serializable {

    /**
     * Labels start as MamfLabel("", null); the activity shows a title or description only when the
     * label reports isNotEmpty().
     */
    var screenTitle = MamfLabel("", null)
        private set
    var title = MamfLabel("", null)
        private set
    var description = MamfLabel("", null)
        private set
    /**
     * -1 means the button is not configured; JldResultActivity skips any button whose id still
     * holds it.
     */
    var primaryButtonNameResId = -1
        private set
    var secondaryButtonNameResId = -1
        private set
    var loginButtonNameResId = -1
        private set
    var downloadAppButtonNameResId = -1
        private set

    /**
     * Pairs of (text to find, replacement) that are applied in order to the description when it is
     * displayed.
     */
    val parameters: MutableList<Pair<String, String>> = ArrayList()

    class Builder internal constructor(@DrawableRes iconResId: Int) {

        private val resultData = ResultData(iconResId)

        fun withScreenTitle(@StringRes titleResId: Int): Builder {
            // Assigns only while the current label reports empty, so once a screen title is set,
            // later calls leave it unchanged.
            if (!resultData.screenTitle.isNotEmpty()) {
                resultData.screenTitle = MamfLabel(null, titleResId)
            }
            return this
        }

        fun withTitle(@StringRes titleResId: Int): Builder {
            if (!resultData.title.isNotEmpty()) {
                resultData.title = MamfLabel(null, titleResId)
            }
            return this
        }

        fun withTitle(title: String): Builder {
            if (!resultData.title.isNotEmpty()) {
                resultData.title = MamfLabel(title, null)
            }
            return this
        }

        // Unlike the title methods, this overwrites any earlier description, so the last call
        // wins.
        fun withDescription(description: String): Builder {
            resultData.description = MamfLabel(description, null)
            return this
        }

        fun withLoginButton(@StringRes loginButtonNameResId: Int): Builder {
            resultData.loginButtonNameResId = loginButtonNameResId
            return this
        }

        fun withDownloadAppButton(@StringRes downloadAppButtonNameResId: Int): Builder {
            resultData.downloadAppButtonNameResId = downloadAppButtonNameResId
            return this
        }

        fun withPrimaryButton(@StringRes buttonNameResId: Int): Builder {
            resultData.primaryButtonNameResId = buttonNameResId
            return this
        }

        fun withSecondaryButton(@StringRes buttonNameResId: Int): Builder {
            resultData.secondaryButtonNameResId = buttonNameResId
            return this
        }

        fun buildIntent(context: Context): Intent {
            // Can be called more than once; every call hands over the same ResultData held by this
            // builder.
            return JldResultActivity.intent(context, resultData)
        }
    }

    companion object {

        /**
         * The factories differ only in the drawable passed to the Builder; customBuilder accepts
         * any drawable resource.
         */
        fun successBuilder() = Builder(R.drawable.ic_result_ok)
        fun failureBuilder() = Builder(R.drawable.ic_result_failure)
        fun infoBuilder() = Builder(R.drawable.ic_result_info)
        fun customBuilder(@DrawableRes iconResId: Int) = Builder(iconResId)
    }
}
