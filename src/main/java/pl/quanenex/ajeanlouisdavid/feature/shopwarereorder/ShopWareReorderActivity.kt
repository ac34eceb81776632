/*
 * Hosts the reorder screen. onCreate applies a view-setup state and then an observer-setup state
 * through setState, in that order, and the companion builds the explicit Intent that opens the
 * screen. homeViewModel comes from viewModels, so it is scoped to this activity and survives
 * configuration changes.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwarereorder

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.activity.viewModels

import dagger.hilt.android.AndroidEntryPoint

import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.ShopWareHomeViewModel
import pl.quanenex.ajeanlouisdavid.feature.shopwarereorder.state.SetupObserverState
import pl.quanenex.ajeanlouisdavid.feature.shopwarereorder.state.SetupViewState

@AndroidEntryPoint
class ShopWareReorderActivity : Hilt_ShopWareReorderActivity() {

    val homeViewModel by viewModels<ShopWareHomeViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setState(SetupViewState())
        setState(SetupObserverState())
    }

    override fun provideScreenNameForAnalytics(): String {
        return "Zamów ponownie"
    }

    companion object {
        fun intent(context: Context): Intent {
            return Intent(
                context, ShopWareReorderActivity::class.java
            )
        }
    }
}
