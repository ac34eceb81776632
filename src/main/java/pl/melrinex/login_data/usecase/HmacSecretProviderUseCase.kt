package pl.melrinex.login_data.usecase

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import pl.melrinex.base.env.Environment
import pl.melrinex.login_data.R
import javax.inject.Inject

private const val SECRET_TWO = "<HMAC_SECRET_PART>"

class HmacSecretProviderUseCase @Inject constructor(
    @ApplicationContext private val context: Context,
    private val environment: Environment
) : () -> String {

    // The HMAC secret is assembled from a resource, a constant and an environment value
    override fun invoke(): String {
        // The order of the parts matters. They are joined with no separator, so reordering them or
        // adding a separator yields a different secret.
        return listOf(
            context.getString(R.string.chomik_one),
            SECRET_TWO,
            environment.pragmatistsConfig.chomikThree
        ).joinToString(separator = "")
    }
}
