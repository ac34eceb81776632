/*
 * Status code 426, which HTTP defines as Upgrade Required, marks responses that demand an app
 * update.
 */
package pl.melrinex.base.net.pragmatists

internal const val UPDATE_REQUIRED_CODE = 426
