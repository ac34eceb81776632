/*
 * Result of sending an SMS, with derived user and card cases and case-sensitive checks for
 * required field names.
 */
package pl.melrinex.login_data.domain

data class SendSmsResultData(
    val isNewUser: Boolean,
    val hasLoyalty: Boolean,
    val requiredFields: List<String>,
) {
    /**
     * These three flags never overlap, and a new user with loyalty matches none of them.
     */
    val existingUserWithCard: Boolean
        get() = isNewUser.not() && hasLoyalty

    val existingUseWithoutCard: Boolean
        get() = isNewUser.not() && hasLoyalty.not()

    val newUserWithoutCard: Boolean
        get() = isNewUser && hasLoyalty.not()

    val requiresFirstName: Boolean
        get() = requiredFields.contains("firstName")

    val requiresLastName: Boolean
        get() = requiredFields.contains("lastName")

    val requiresToken: Boolean
        get() = requiredFields.contains("token")
}
