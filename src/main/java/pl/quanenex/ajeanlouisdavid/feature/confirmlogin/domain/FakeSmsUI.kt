package pl.quanenex.ajeanlouisdavid.feature.confirmlogin.domain

/**
 * Digits are joined across separators, so "12-34" gives "1234". Fewer digits give a shorter code.
 */
data class FakeSmsUI(
    val phoneNumber: String,
    private val smsMessage: String
) {
    // First four digits found in the SMS message
    val smsCode: String get() = smsMessage.filter { it.isDigit() }.take(4)
}
