package pl.melrinex.login_data.usecase.reset

import javax.inject.Inject
import javax.inject.Named

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

import pl.melrinex.base.recaptcha.RecaptchaProvider
import pl.melrinex.login_api.LoginApi
import pl.melrinex.login_api.model.reset.ResetCheckBodyDto
import pl.melrinex.login_api.model.reset.ResetRequestBodyDto
import pl.melrinex.login_api.model.reset.ResetResetBodyDto
import pl.melrinex.login_data.recaptcha.LoginRecaptcha

/**
 * Use case for handling password reset operations.
 * This class manages the flow of password reset requests, verification, and password changes.
 */
class ResetPasswordUseCase @Inject constructor(
    private val loginApi: LoginApi,
    private val recaptchaProvider: RecaptchaProvider,
    @param:Named("IO") private val ioDispatcher: CoroutineDispatcher,
) : suspend (ResetPasswordUseCase.ResetParam) -> Unit {
    /**
     * All three steps share one reCAPTCHA action. The same value names the token request and is
     * sent as recaptchaActionType, so the two always match.
     */
    private val action = LoginRecaptcha.RESET_PASSWORD.action

    /**
     * Main entry point for password reset operations.
     * Processes different types of reset parameters using their respective handlers.
     *
     * @param param The reset parameters containing the necessary information for each step
     */
    override suspend fun invoke(param: ResetParam) {
        // The whole step, including the token fetch, runs on the IO dispatcher, so callers may
        // invoke this from the main thread. Exceptions from the provider or the API reach the
        // caller. Any value the API call returns is discarded.
        withContext(ioDispatcher) {
            // ResetParam is sealed, so a new subclass will not compile until it gets a branch
            // here.
            when (param) {
                is ResetParam.Request -> handleResetRequest(param)
                is ResetParam.Check -> handleResetCheck(param)
                is ResetParam.Reset -> handleResetReset(param)
            }
        }
    }

    /**
     * Initiates the password reset process.
     * Sends a password reset request to the server with the user's email.
     *
     * @param param The reset request parameters containing the user's email
     */
    private suspend fun handleResetRequest(param: ResetParam.Request) {
        // Every call asks the provider for a new token before sending. Tokens are never cached or
        // reused between steps.
        loginApi.resetPasswordRequest(
            token = recaptchaProvider.getTokenForAction(action),
            action = action,
            body = ResetRequestBodyDto(
                email = param.email
            )
        )
    }

    /**
     * Sends the reset token and email to the server for verification.
     *
     * @param param The reset check parameters containing the token and email
     */
    private suspend fun handleResetCheck(param: ResetParam.Check) {
        // The email goes with the token so the server can check the token against that account.
        loginApi.resetPasswordCheck(
            token = recaptchaProvider.getTokenForAction(action),
            action = action,
            body = ResetCheckBodyDto(
                email = param.email,
                token = param.token
            )
        )
    }

    /**
     * Completes the password reset process by sending the new password.
     *
     * @param param The reset parameters containing the token, email, and new password
     */
    private suspend fun handleResetReset(param: ResetParam.Reset) {
        // This sends the same email and token as the check step, plus the new password.
        loginApi.resetPasswordReset(
            token = recaptchaProvider.getTokenForAction(action),
            action = action,
            body = ResetResetBodyDto(
                email = param.email,
                password = param.password,
                token = param.token
            )
        )
    }

    /**
     * Sealed class representing the different states/parameters in the password reset flow.
     * Each subclass represents a specific step in the reset process.
     */
    sealed class ResetParam(open val email: String) {

        /**
         * Parameters for initiating a password reset request.
         * @param email The email address associated with the account
         */
        data class Request(
            override val email: String,
        ) : ResetParam(email)

        /**
         * Parameters for verifying the reset token.
         * @param email The email address associated with the account
         * @param token The reset token
         */
        data class Check(
            override val email: String,
            val token: String,
        ) : ResetParam(email)

        /**
         * Parameters for completing the password reset.
         * @param email The email address associated with the account
         * @param token The reset token
         * @param password The new password to set
         */
        data class Reset(
            override val email: String,
            val token: String,
            val password: String,
        ) : ResetParam(email)
    }
}
