package pl.melrinex.debug

/**
 * One-off debug screen outcomes; activation results are plain classes, so every new instance is
 * unequal and re-emits.
 */
sealed interface DebugUiEffect {

    data object None : DebugUiEffect
    class UserActivated : DebugUiEffect
    class UserNotActivated : DebugUiEffect

}
