/*
 * Maps a JldLottieSource to a Lottie composition spec, loads the composition and hands it to
 * LottieAnimation.
 */
package pl.melrinex.design.redesign.composable

import androidx.annotation.RawRes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition

/**
 * Where a Lottie animation is read from.
 */
sealed interface JldLottieSource {
    data class Resource(@RawRes val id: Int) : JldLottieSource
}

/**
 * Plays the animation once when it has loaded; nothing is drawn before that.
 */
@Composable
fun JldLottieAnimation(
    source: JldLottieSource,
    modifier: Modifier = Modifier,
) {
    // The when covers the sealed interface without an else, so adding a new source type fails
    // compilation here until it gets a branch.
    val spec = when (source) {
        is JldLottieSource.Resource -> LottieCompositionSpec.RawRes(source.id)
    }
    // composition stays null while loading or after a failure, and LottieAnimation then draws
    // nothing.
    val composition by rememberLottieComposition(spec)
    LottieAnimation(
        composition = composition,
        modifier = modifier,
    )
}
