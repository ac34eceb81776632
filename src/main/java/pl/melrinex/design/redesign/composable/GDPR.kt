/*
 * Builds the clickable legal-consent sentences used in Compose UI. Each public composable reads
 * one string resource and passes it, with one or two link arguments and a span style, to
 * formatAnnotatedString. The link arguments come from GDPRAssetLink entries. Each entry resolves
 * its label and makes a click lambda that calls onUrlClick with the entry's link. Every member
 * reads resources or theme values, so it must be called during composition.
 */
package pl.melrinex.design.redesign.composable

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle

import pl.melrinex.design.R
import pl.melrinex.design.redesign.theme.JldTheme
import pl.melrinex.design.redesign.theme.fontSize14sp

/**
 * Holds no state. Every function takes the click callback and an optional style, and the default
 * linkStyle() is evaluated in the caller's composition.
 */
object GDPR {

    /**
     * Both constants are used only by GDPRAssetLink, and PP backs two of its entries.
     */
    private const val TOS = "https://company.example/assets/tos-pl.html"
    private const val PP = "https://company.example/assets/privacy-policy-pl.html"

    @Composable
    fun statementShipments(
        onUrlClick: (url: String) -> Unit,
        textStyle: SpanStyle = linkStyle()
    ): AnnotatedString {
        // Passes a single argument, the privacy-policy entry with its dative label.
        return formatAnnotatedString(
            text = stringResource(R.string.label_gdpr_shipments),
            style = textStyle,
            args = listOf(
                GDPRAssetLink.PRIVACY_POLICY_DATIVE.asFormatArgLink(onUrlClick)
            )
        )
    }

    @Composable
    fun statementEditProfile(
        onUrlClick: (url: String) -> Unit,
        textStyle: SpanStyle = linkStyle()
    ): AnnotatedString {
        // Has the same shape as statementShipments; only the text resource differs.
        return formatAnnotatedString(
            text = stringResource(R.string.label_gdpr_edit_profile),
            style = textStyle,
            args = listOf(
                GDPRAssetLink.PRIVACY_POLICY_DATIVE.asFormatArgLink(onUrlClick)
            )
        )
    }

    @Composable
    fun statementProfile(
        onUrlClick: (url: String) -> Unit,
        textStyle: SpanStyle = linkStyle()
    ): AnnotatedString {
        // Has the same shape as statementShipments; only the text resource differs.
        return formatAnnotatedString(
            text = stringResource(R.string.label_gdpr_profile),
            style = textStyle,
            args = listOf(
                GDPRAssetLink.PRIVACY_POLICY_DATIVE.asFormatArgLink(onUrlClick)
            )
        )
    }

    @Composable
    fun statementReservation(
        onUrlClick: (url: String) -> Unit,
        textStyle: SpanStyle = linkStyle()
    ): AnnotatedString {
        // Has the same shape as statementShipments; only the text resource differs.
        return formatAnnotatedString(
            text = stringResource(R.string.label_gdpr_reservation),
            style = textStyle,
            args = listOf(
                GDPRAssetLink.PRIVACY_POLICY_DATIVE.asFormatArgLink(onUrlClick)
            )
        )
    }

    @Composable
    fun seeRegulationsAndPrivacyPolicy(
        onUrlClick: (url: String) -> Unit,
        textStyle: SpanStyle = linkStyle()
    ): AnnotatedString {
        // Passes two arguments, in list order: terms of service first, then privacy policy with
        // its accusative label.
        return formatAnnotatedString(
            text = stringResource(R.string.label_see_our),
            style = textStyle,
            args = listOf(
                GDPRAssetLink.TERMS_OF_SERVICE.asFormatArgLink(onUrlClick),
                GDPRAssetLink.PRIVACY_POLICY_ACCUSATIVE.asFormatArgLink(onUrlClick)
            )
        )
    }

    @Composable
    fun acceptRegulationsAndPrivacyPolicy(
        onUrlClick: (url: String) -> Unit,
        textStyle: SpanStyle = linkStyle()
    ): AnnotatedString {
        // Passes the same two arguments as seeRegulationsAndPrivacyPolicy; only the text resource
        // differs.
        return formatAnnotatedString(
            text = stringResource(R.string.label_rules_and_privacy_policy),
            style = textStyle,
            args = listOf(
                GDPRAssetLink.TERMS_OF_SERVICE.asFormatArgLink(onUrlClick),
                GDPRAssetLink.PRIVACY_POLICY_ACCUSATIVE.asFormatArgLink(onUrlClick)
            )
        )
    }

    /**
     * Copies the theme's normal text style with a new color and size. toSpanStyle keeps only the
     * span-level attributes, so paragraph settings of textNormal are dropped.
     */
    @Composable
    private fun linkStyle() = JldTheme.typography.textNormal.copy(
        color = JldTheme.colors.textGrayWarmGray,
        fontSize = fontSize14sp
    ).toSpanStyle()

    /**
     * Pairs a target link with the label resource shown for it.
     */
    private enum class GDPRAssetLink(
        val link: String,
        @StringRes val labelResId: Int
    ) {
        TERMS_OF_SERVICE(
            link = TOS,
            labelResId = R.string.label_statute
        ),
        PRIVACY_POLICY_ACCUSATIVE(
            link = PP,
            labelResId = R.string.label_privacy_policy_accusative
        ),
        PRIVACY_POLICY_DATIVE(
            link = PP,
            labelResId = R.string.label_privacy_policy_dative
        );

        @Composable
        fun asFormatArgLink(onUrlClick: (url: String) -> Unit): FormatArg.Link {
            // Read in composition, so the label follows the current configuration's language.
            val label = stringResource(labelResId)
            // Click handler is reused until the callback or the link entry changes
            val onClick = remember(onUrlClick, this) { { onUrlClick(link) } }
            return FormatArg.Link(label, onClick)
        }
    }
}
