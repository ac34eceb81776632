/*
 * Defines the closed set of actions a debug screen can emit, some carrying replacement URL configs
 * or token values and others being bare signals.
 */
package pl.melrinex.debug

import pl.melrinex.base.env.UrlConfig

sealed interface DebugUiEvent {
    data class ModifyUatPragmaUrl(val pragmatistsConfig: UrlConfig) : DebugUiEvent
    data class ModifyUatShopUrl(val prestashopConfig: UrlConfig) : DebugUiEvent
    data object ActivateUser : DebugUiEvent
    /**
     * Being a plain class rather than a data class, each instance equals only itself, so two fetch
     * requests never compare equal.
     */
    class FetchBrandConfig : DebugUiEvent
    data class ModifyAccessToken(val update: String?) : DebugUiEvent
    data class ModifyRefreshToken(val update: String?) : DebugUiEvent

    data object RestartTutorial : DebugUiEvent
}
