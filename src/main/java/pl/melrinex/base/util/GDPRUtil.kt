/*
 * Builds styled consent and legal-notice texts whose linked phrases open the terms of service or
 * the privacy policy in an external viewer. Each public method fills a string-resource template
 * through TextUtils.expandTemplate, passing plain strings together with bold, tan, clickable
 * phrases made by SpannableUtil. Each click lambda calls one of two private helpers that fire an
 * ACTION_VIEW intent for a fixed page address. The five statement methods differ only in their
 * lead text, while the last two combine both links.
 */
package pl.melrinex.base.util

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import pl.melrinex.base.R
import pl.melrinex.design.legacy.spannable.SpannableUtil

object GDPRUtil {

    /**
     * Both addresses are parsed into the data Uri of a view intent only when a link is tapped, not
     * when the text is built.
     */
    private const val TERMS_OF_SERVICE: String = "https://salon.example/assets/tos-pl.html"
    private const val PRIVACY_POLICY: String = "https://salon.example/assets/privacy-policy-pl.html"

    /**
     * Expands template_3 with three values in order: the consent text for ^1, the clickable link
     * phrase for ^2 and a full stop for ^3; tapping the phrase opens the privacy policy.
     */
    fun getStatementMarketingConsentsSpannable(context: Context): CharSequence {
        return TextUtils.expandTemplate(
                context.getString(R.string.template_3),
                context.getString(R.string.gdpr_marketing_consents),
                SpannableUtil.formatBoldClickableText(context, context.getString(R.string.app_rules_link_register), R.color.tan, false, true) {
                    goToPrivacyPolicy(context)
                },
                ".")
    }

    /**
     * Same layout as the marketing text, with the shipment consent text as the lead.
     */
    fun getStatementShipmentsSpannable(context: Context): CharSequence {
        return TextUtils.expandTemplate(
                context.getString(R.string.template_3),
                context.getString(R.string.gdpr_shipments),
                SpannableUtil.formatBoldClickableText(context, context.getString(R.string.app_rules_link_register), R.color.tan, false, true) {
                    goToPrivacyPolicy(context)
                },
                ".")
    }

    /**
     * Same layout again, led by the edit-profile consent text.
     */
    fun getStatementEditProfileSpannable(context: Context): CharSequence {
        return TextUtils.expandTemplate(
                context.getString(R.string.template_3),
                context.getString(R.string.gdpr_edit_profile),
                SpannableUtil.formatBoldClickableText(context, context.getString(R.string.app_rules_link_register), R.color.tan, false, true) {
                    goToPrivacyPolicy(context)
                },
                ".")
    }

    /**
     * Same layout, led by the profile consent text.
     */
    fun getStatementProfileSpannable(context: Context): CharSequence {
        return TextUtils.expandTemplate(
                context.getString(R.string.template_3),
                context.getString(R.string.gdpr_profile),
                SpannableUtil.formatBoldClickableText(context, context.getString(R.string.app_rules_link_register), R.color.tan, false, true) {
                    goToPrivacyPolicy(context)
                },
                ".")
    }

    /**
     * Same layout, led by the reservation consent text.
     */
    fun getStatementReservationSpannable(context: Context): CharSequence {
        return TextUtils.expandTemplate(
                context.getString(R.string.template_3),
                context.getString(R.string.gdpr_reservation),
                SpannableUtil.formatBoldClickableText(context, context.getString(R.string.app_rules_link_register), R.color.tan, false, true) {
                    goToPrivacyPolicy(context)
                },
                ".")
    }

    /**
     * Fills template_4 with four values: the lead text, a link to the terms, the connecting word
     * and a link to the privacy policy, so the two phrases open different pages.
     */
    fun getSeeRegulationsAndPrivacyPolicySpannable(context: Context): CharSequence {
        return TextUtils.expandTemplate(
                context.getString(R.string.template_4),
                context.getString(R.string.see_our),
                SpannableUtil.formatBoldClickableText(context, context.getString(R.string.title_terms), R.color.tan, false, true) {
                    goToRegulations(context)
                },
                context.getString(R.string.and),
                SpannableUtil.formatBoldClickableText(context, context.getString(R.string.i_accept_pricacy_policy), R.color.tan, false, true) {
                    goToPrivacyPolicy(context)
                }
        )
    }

    /**
     * Uses template_5 with five values; besides the same two links, the fifth value is an
     * asterisk, where the statement methods end with a full stop and the method above adds
     * nothing.
     */
    fun getAcceptRegulationsAndPrivacyPolicySpannable(context: Context): CharSequence {
        return TextUtils.expandTemplate(
                context.getString(R.string.template_5),
                context.getString(R.string.i_accept),
                SpannableUtil.formatBoldClickableText(context, context.getString(R.string.title_terms), R.color.tan, false, true) {
                    goToRegulations(context)
                },
                context.getString(R.string.and),
                SpannableUtil.formatBoldClickableText(context, context.getString(R.string.i_accept_pricacy_policy), R.color.tan, false, true) {
                    goToPrivacyPolicy(context)
                },
                "*")
    }

    /**
     * The intent names no target app, so the system picks a handler for the address; the passed
     * context is the one captured when the text was built.
     */
    private fun goToPrivacyPolicy(context: Context) {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse(PRIVACY_POLICY)
        context.startActivity(intent)
    }

    /**
     * Counterpart of goToPrivacyPolicy for the terms page, reached only from the links built on
     * title_terms.
     */
    private fun goToRegulations(context: Context) {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse(TERMS_OF_SERVICE)
        context.startActivity(intent)
    }

}
