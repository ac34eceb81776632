/*
 * Loads a remote image through Coil and provides a centered progress spinner that callers can pass
 * as its loading slot. JldSimpleWebImage builds an ImageRequest for the URL, adding a basic-auth
 * header only when the environment is UAT, then hands it to SubcomposeAsyncImage, which shows the
 * loading composable until the image is ready.
 */
package pl.melrinex.design.redesign.composable

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import coil.compose.SubcomposeAsyncImage
import coil.request.ImageRequest
import okhttp3.Credentials
import pl.melrinex.core.env.CoreEnvironment
import pl.melrinex.design.redesign.theme.JldTheme
import pl.melrinex.design.redesign.theme.dimen1dp
import pl.melrinex.design.redesign.theme.dimen40dp

@Composable
fun JldSimpleWebImage(
    imageUrl: String,
    modifier: Modifier = Modifier,
    contentScale: ContentScale = ContentScale.FillHeight,
    loading: (@Composable () -> Unit)? = {}
) {
    val imageRequest = ImageRequest.Builder(LocalContext.current)
        .data(imageUrl)
        .apply {
            // The UAT environment sits behind basic authentication
            if (CoreEnvironment.isUat()) {
                addHeader("Authorization", Credentials.basic("USERNAME_PLACEHOLDER", "PASSWORD_PLACEHOLDER"))
            }
        }
        .crossfade(true)
        .build()

    SubcomposeAsyncImage(
        model = imageRequest,
        contentDescription = "",
        loading = { loading?.invoke() },
        modifier = modifier,
        contentScale = contentScale,
    )
}

@Composable
internal fun JldWebImageCircularLoading(
    modifier: Modifier = Modifier
) {
    Box(
        modifier = modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        CircularProgressIndicator(
            modifier = Modifier.size(dimen40dp),
            color = JldTheme.colors.contentProgressContent,
            strokeWidth = dimen1dp,
        )
    }
}
