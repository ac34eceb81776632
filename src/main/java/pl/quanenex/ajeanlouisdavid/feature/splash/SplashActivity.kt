/*
 * Runs the start screen as a sequence of states: after super.onCreate it hands four states to
 * setState in a fixed order. The @Inject fields are filled by the Hilt base class during
 * super.onCreate, so they are set before any state is applied.
 */
package pl.quanenex.ajeanlouisdavid.feature.splash

import android.os.Bundle
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import pl.melrinex.base.analytics.Analytics
import pl.melrinex.base.navigator.Navigator
import pl.melrinex.base.store.TokenStore
import pl.melrinex.user_data.store.UserStore
import pl.quanenex.ajeanlouisdavid.feature.splash.state.CleanUpState
import pl.quanenex.ajeanlouisdavid.feature.splash.state.FetchDataState
import pl.quanenex.ajeanlouisdavid.feature.splash.state.SetupObserverState
import pl.quanenex.ajeanlouisdavid.feature.splash.state.VerifyUserDataState

/**
 * Older start screen: checks the stored user, fetches the user's or the anonymous shop data and
 * moves on through its states.
 */
@AndroidEntryPoint
class SplashActivity : Hilt_SplashActivity() {

    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var tokenStore: TokenStore

    @Inject
    lateinit var userStore: UserStore

    @Inject
    lateinit var analytics: Analytics

    /**
     * Lazy: the ViewModel is created on first access through the Hilt-aware factory of the base
     * class, not when the activity is constructed.
     */
    val splashViewModel: SplashViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Has to come first, because the base class injects the lateinit fields in this call and
        // reading them earlier throws UninitializedPropertyAccessException.
        super.onCreate(savedInstanceState)
        setState(SetupObserverState())
        setState(VerifyUserDataState())
        setState(CleanUpState())
        setState(FetchDataState())
    }
}
