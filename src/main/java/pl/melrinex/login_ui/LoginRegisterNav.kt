/*
 * Marks this flow's inside destinations and sets both verification code lengths to four.
 */
package pl.melrinex.login_ui

import pl.melrinex.base.navigator.inside.InsideDestination

interface LoginRegisterNav : InsideDestination

internal const val SMS_CODE_LENGTH = 4

internal const val EMAIL_CODE_LENGTH = 4
