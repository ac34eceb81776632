/*
 * Holds composable lambdas for the profile screen: an enlarge image for the QR code, a 20 dp info
 * icon, and two birthday discount banners. Each value is created once, when the object is first
 * used, and later reads return the same instance. Callers slot these lambdas into their own
 * layouts and get the fixed resources and modifiers written here.
 */
package pl.melrinex.user_ui.show.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import pl.melrinex.design.R
import pl.melrinex.design.redesign.composable.BirthdayDiscountComponent

internal object ComposableSingletonsUserProfileScreenKt {
    /**
     * The content description names the image as a QR code for accessibility services.
     */
    internal val lambda623156756: @Composable ()->Unit = @Composable {
        val ic_enlarge_white_on_gold: Int = R.drawable.ic_enlarge_white_on_gold
        Image(
            painter = painterResource(id = ic_enlarge_white_on_gold),
            contentDescription = "Kod QR",
        )
    }

    /**
     * The icon is fixed at 20 dp square, whatever the size of its container.
     */
    internal val lambda1279375684: @Composable ()->Unit = @Composable {
        val ic_info: Int = R.drawable.ic_info
        Icon(
            modifier = Modifier.size(20.dp),
            painter = painterResource(id = ic_info),
            contentDescription = "",
        )
    }

    /**
     * The banner fills the available width, with 8 dp padding at the sides and 16 dp above and
     * below.
     */
    internal val lambda_93847556: @Composable ()->Unit = @Composable {
        BirthdayDiscountComponent(modifier = Modifier.fillMaxWidth().padding(horizontal = 8.dp, vertical = 16.dp))
    }

    /**
     * Identical to the previous banner lambda but stored as a separate instance, so the two are
     * different objects.
     */
    internal val lambda_1057600387: @Composable ()->Unit = @Composable {
        BirthdayDiscountComponent(modifier = Modifier.fillMaxWidth().padding(horizontal = 8.dp, vertical = 16.dp))
    }
}
