/*
 * Hosts the shop cart screen. Its layout is inflated into the inherited root container, and the
 * legacy app bar is replaced by a Compose top bar whose close icon finishes the activity. A
 * ShopWareCartFragment is then placed in the fragment container. Callers start the screen with the
 * Intent built by the companion factory.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.cart

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.stringResource

import dagger.hilt.android.AndroidEntryPoint

import pl.melrinex.design.redesign.composable.JldTopAppBarTypeE
import pl.melrinex.design.redesign.theme.MelriNexTheme
import pl.quanenex.ajeanlouisdavid.R
import pl.quanenex.ajeanlouisdavid.databinding.ActivityShopWareCartBinding
import pl.quanenex.ajeanlouisdavid.infrastructure.extension.hide

@AndroidEntryPoint
class ShopWareCartActivity : Hilt_ShopWareCartActivity() {

    private lateinit var binding: ActivityShopWareCartBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Passing true attaches the inflated views straight into jldRootContainer, so no
        // setContentView call follows.
        binding = ActivityShopWareCartBinding.inflate(layoutInflater, jldRootContainer, true)

        binding.shopWareCartToolbar.apply {
            // The composition is disposed when the view tree's lifecycle is destroyed, not when
            // the view is detached.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                MelriNexTheme {
                    JldTopAppBarTypeE(
                        title = stringResource(R.string.shop_cart),
                        iconRes = R.drawable.icon_20_close_white,
                        onClick = { finish() }
                    )
                }
            }
        }
        // Hidden so that only the Compose bar above shows as the toolbar.
        jldAppBarLayout.hide()

        // This runs on every onCreate, including recreation, so any fragment restored in the
        // container is replaced by a new instance.
        supportFragmentManager.beginTransaction()
            .replace(
                R.id.shop_ware_cart_fragment_container,
                ShopWareCartFragment()
            )
            .commit()
    }

    companion object {

        fun intent(context: Context) = Intent(context, ShopWareCartActivity::class.java)
    }
}
