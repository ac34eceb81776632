/*
 * Common base type that ties every splash state to SplashActivity as its state context.
 */
package pl.quanenex.ajeanlouisdavid.feature.splash.state

import pl.quanenex.ajeanlouisdavid.feature.splash.SplashActivity
import pl.quanenex.ajeanlouisdavid.infrastructure.state.ActivityState

abstract class AbstractSplashActivityState :
ActivityState<SplashActivity>()
