package pl.melrinex.ordercheck_data.domain

enum class RateAppUri(val uri: String) {
    /**
     * Store app scheme link; WEB points to the same listing over HTTPS.
     */
    MARKET("market://details?id=pl.melrinex"),
    WEB("https://play.google.com/store/apps/details?id=pl.melrinex");
}
