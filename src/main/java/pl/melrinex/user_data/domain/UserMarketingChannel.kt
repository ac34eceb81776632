/*
 * Lists the two marketing channels that consents refer to, each with a string value.
 */
package pl.melrinex.user_data.domain

enum class UserMarketingChannel(
    val value: String,
    tagPrefix: String,
) {

    EMAIL("Email", "permission_app_mail"),
    TELEMARKETING("Telemarketing", "permission_app_phone_sms_mms")
}
