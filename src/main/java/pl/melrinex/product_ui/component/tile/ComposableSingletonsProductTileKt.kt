/*
 * Holds one composable lambda that draws an 18 dp cart icon tinted with the theme's white icon
 * color. Because it is a val inside an object, every user shares this single wrapped instance.
 */
package pl.melrinex.product_ui.component.tile

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import pl.melrinex.design.redesign.theme.JldTheme
import pl.melrinex.product.product_ui.R

/**
 * The cast exposes the wrapped lambda as a plain function of a Composer and an Int, which is why
 * the unchecked-cast warning is suppressed.
 */
object `ComposableSingletons$ProductTileKt` {
    // Shared cart icon content used by the product tile.
    @Suppress("UNCHECKED_CAST")
    internal val `lambda$628901914`: Function2<Composer, Int, Unit> = composableLambdaInstance(
        628901914,
        false,
        @Composable {
            // Size and tint are fixed here, so every place that uses this lambda shows the same
            // icon.
            Icon(
                painter = painterResource(R.drawable.icon_20_cart),
                contentDescription = "",
                modifier = Modifier.size(18.dp),
                tint = JldTheme.colors.iconWhite,
            )
        },
    ) as Function2<Composer, Int, Unit>
}
