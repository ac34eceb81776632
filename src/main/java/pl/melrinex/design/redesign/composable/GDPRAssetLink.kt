/*
 * Private enum pairing each legal document with the address of its page.
 */
package pl.melrinex.design.redesign.composable

private enum class GDPRAssetLink(val link: String) {
    PRIVACY_POLICY("https://legal.example/assets/privacy-policy-pl.html"),
    TERMS_OF_SERVICE("https://legal.example/assets/tos-pl.html")
}
