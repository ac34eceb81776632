/*
 * Sends the given email to the login API's Apple change-email endpoint, running the request on the
 * dispatcher named IO.
 */
package pl.melrinex.login_data.usecase.apple

import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import pl.melrinex.login_api.LoginApi
import pl.melrinex.login_api.model.apple.AuthAppleChangeEmailBodyDto

class AuthAppleChangeEmailUseCase @Inject constructor(
  private val loginApi: LoginApi,
  @Named("IO") private val ioDispatcher: CoroutineDispatcher
) : suspend (String) -> Unit {

  /**
   * The API call's result is dropped; the caller gets only Unit or any exception the call throws.
   */
  override suspend operator fun invoke(email: String): Unit = withContext(ioDispatcher) {
    AuthAppleChangeEmailBodyDto(email)
      .run { loginApi.authAppleChangeEmail(this) }
  }
}
