/*
 * Builds styled consent and terms texts by filling string-resource templates with
 * TextUtils.expandTemplate, which replaces the ^1, ^2… placeholders in order with the given
 * CharSequences and keeps their spans. The link pieces come from
 * SpannableUtil.formatBoldClickableText in the tan colour. Each link gets a lambda that calls one
 * of two private helpers, and each helper fires an ACTION_VIEW intent for a fixed web page, so the
 * Context passed in must be able to start activities.
 */
package pl.quanenex.ajeanlouisdavid.util

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import pl.quanenex.ajeanlouisdavid.R
import pl.quanenex.ajeanlouisdavid.util.spannable.SpannableUtil

object GDPRUtil {

    /**
     * Fills template_3 with three values in order: the marketing-consent text, a clickable
     * app_rules_link_register link whose lambda opens the privacy policy, and a closing period.
     * The four statement methods below share this exact shape and differ only in the leading
     * string.
     */
    fun getStatementMarketingConsentsSpannable(context: Context): CharSequence {
        val template = context.getString(R.string.template_3)
        return TextUtils.expandTemplate(
            template, context.getString(R.string.gdpr_marketing_consents),
            SpannableUtil.formatBoldClickableText(
                context,
                context.getString(R.string.app_rules_link_register),
                R.color.tan,
                false,
                true,
                { goToPrivacyPolicy(context) }
            ),
            "."
        )
    }

    /**
     * Same three-part layout, led by gdpr_shipments.
     */
    fun getStatementShipmentsSpannable(context: Context): CharSequence {
        val template = context.getString(R.string.template_3)
        return TextUtils.expandTemplate(
            template, context.getString(R.string.gdpr_shipments),
            SpannableUtil.formatBoldClickableText(
                context,
                context.getString(R.string.app_rules_link_register),
                R.color.tan,
                false,
                true,
                { goToPrivacyPolicy(context) }
            ),
            "."
        )
    }

    /**
     * Same three-part layout, led by gdpr_edit_profile; the link still opens the privacy policy.
     */
    fun getStatementEditProfileSpannable(context: Context): CharSequence {
        val template = context.getString(R.string.template_3)
        return TextUtils.expandTemplate(
            template, context.getString(R.string.gdpr_edit_profile),
            SpannableUtil.formatBoldClickableText(
                context,
                context.getString(R.string.app_rules_link_register),
                R.color.tan,
                false,
                true,
                { goToPrivacyPolicy(context) }
            ),
            "."
        )
    }

    /**
     * Same three-part layout, led by gdpr_profile.
     */
    fun getStatementProfileSpannable(context: Context): CharSequence {
        val template = context.getString(R.string.template_3)
        return TextUtils.expandTemplate(
            template, context.getString(R.string.gdpr_profile),
            SpannableUtil.formatBoldClickableText(
                context,
                context.getString(R.string.app_rules_link_register),
                R.color.tan,
                false,
                true,
                { goToPrivacyPolicy(context) }
            ),
            "."
        )
    }

    /**
     * Same three-part layout, led by gdpr_reservation.
     */
    fun getStatementReservationSpannable(context: Context): CharSequence {
        val template = context.getString(R.string.template_3)
        return TextUtils.expandTemplate(
            template, context.getString(R.string.gdpr_reservation),
            SpannableUtil.formatBoldClickableText(
                context,
                context.getString(R.string.app_rules_link_register),
                R.color.tan,
                false,
                true,
                { goToPrivacyPolicy(context) }
            ),
            "."
        )
    }

    /**
     * Passes four values to template_4: see_our, a title_terms link that opens the regulations
     * page, the and word, and a privacy-policy link; unlike the statement methods, no trailing
     * punctuation is added.
     */
    fun getSeeRegulationsAndPrivacyPolicySpannable(context: Context): CharSequence {
        val template = context.getString(R.string.template_4)
        return TextUtils.expandTemplate(
            template, context.getString(R.string.see_our),
            SpannableUtil.formatBoldClickableText(
                context,
                context.getString(R.string.title_terms),
                R.color.tan,
                false,
                true,
                { goToRegulations(context) }
            ),
            context.getString(R.string.and),
            SpannableUtil.formatBoldClickableText(
                context,
                context.getString(R.string.i_accept_pricacy_policy),
                R.color.tan,
                false,
                true,
                { goToPrivacyPolicy(context) }
            )
        )
    }

    /**
     * Mirrors the method above, but uses template_5 with five values: it opens with i_accept and
     * ends with an asterisk after the privacy-policy link.
     */
    fun getAcceptRegulationsAndPrivacyPolicySpannable(context: Context): CharSequence {
        val template = context.getString(R.string.template_5)
        return TextUtils.expandTemplate(
            template,
            context.getString(R.string.i_accept),
            SpannableUtil.formatBoldClickableText(
                context,
                context.getString(R.string.title_terms),
                R.color.tan,
                false,
                true,
                { goToRegulations(context) }
            ),
            context.getString(R.string.and),
            SpannableUtil.formatBoldClickableText(
                context,
                context.getString(R.string.i_accept_pricacy_policy),
                R.color.tan,
                false,
                true,
                { goToPrivacyPolicy(context) }
            ),
            "*"
        )
    }

    /**
     * Hands the fixed privacy-policy address to whichever app the system picks for ACTION_VIEW.
     */
    private fun goToPrivacyPolicy(context: Context) {
        context.startActivity(Intent(Intent.ACTION_VIEW).apply {
            data = Uri.parse("https://app.example/assets/privacy-policy-pl.html")
        })
    }

    /**
     * Opens the fixed terms page the same way; only the two link-pair methods use it.
     */
    private fun goToRegulations(context: Context) {
        context.startActivity(Intent(Intent.ACTION_VIEW).apply {
            data = Uri.parse("https://app.example/assets/tos-pl.html")
        })
    }
}
