package pl.melrinex.design.legacy.spannable

/**
 * This interface is responsible to provide config for spannable in TextView
 * @see [SpannableUtil]
 */
interface SpannableConfigProvider {
    /**
     * Method to provide config for link tag to change styling, behaviour
     * @param key - value of `<linkto:KEY>` attribute
     * @return configuration of spannable, or null to use the default one
     * @see [SpannableUtil]
     */
    fun provideSpannableConfig(key: String): SpannablePhrase?
}
