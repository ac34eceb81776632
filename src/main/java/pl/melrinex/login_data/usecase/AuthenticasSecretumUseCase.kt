/*
 * Wraps HmacSecretProviderUseCase behind a plain () -> String, so it can be injected and passed
 * wherever a function is expected.
 */
package pl.melrinex.login_data.usecase

import javax.inject.Inject

/**
 * The secret of the Apple sign-in calls: the key of the encrypted redirect parameters and of the
 * HMAC that signs the SMS bodies. It is the secret that the SMS signature uses.
 */
class AuthenticasSecretumUseCase @Inject constructor(
    private val hmacSecretProviderUseCase: HmacSecretProviderUseCase
) : () -> String {

    /**
     * Asks the provider anew on each call; nothing is cached here.
     */
    override fun invoke(): String = hmacSecretProviderUseCase()
}
