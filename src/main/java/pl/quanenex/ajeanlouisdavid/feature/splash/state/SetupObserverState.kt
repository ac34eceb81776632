/*
 * Registers observers on the splash view model's anonymous and user results, with the activity as
 * lifecycle owner. Successful data moves the activity into HandleAnonymousState or
 * HandleUserState. A failure shows a retry dialog that fetches again. The one exception is a user
 * fetch answered with HTTP 401, which deletes the stored user and continues with GoToNextState.
 */
package pl.quanenex.ajeanlouisdavid.feature.splash.state

import pl.quanenex.ajeanlouisdavid.feature.splash.SplashActivity
import pl.quanenex.ajeanlouisdavid.feature.splash.dialog.SplashDialog
import pl.quanenex.ajeanlouisdavid.feature.splash.state.anonymous.HandleAnonymousState
import pl.quanenex.ajeanlouisdavid.feature.splash.state.user.HandleUserState
import pl.melrinex.core.datastate.NetworkResultProcessor
import pl.quanenex.ajeanlouisdavid.util.HawkManager

import retrofit2.HttpException

class SetupObserverState :
AbstractSplashActivityState() {

    override fun onAppliedState(
        stateContext:
        SplashActivity
    ) {
        super.onAppliedState(stateContext)

        with(stateContext.splashViewModel) {
            // Events whose contentIfNotHandled is null are skipped. Otherwise the network result
            // is split into a data callback and an error callback.
            this.anonymousLiveData.observe(
                stateContext
            ) { event ->
                event.contentIfNotHandled
                    ?.also { networkResult ->
                        NetworkResultProcessor.processNetworkResult(
                            networkResult,
                            data = {
                                stateContext.setState(
                                    HandleAnonymousState(it)
                                )
                            },
                            showError = { handleAnonymousFailure(it) }
                        )
                    }
            }
            // This follows the same pattern for the logged-in fetch, and success hands the data to
            // HandleUserState.
            userLiveData.observe(stateContext) { event ->
                event.contentIfNotHandled?.also { networkResult ->
                    NetworkResultProcessor.processNetworkResult(
                        networkResult,
                        data = {
                            stateContext.setState(HandleUserState(it))
                        },
                        showError = {
                            handleUserFailure(it)
                        }
                    )
                }
            }
        }
    }

    private fun handleAnonymousFailure(throwable: Throwable) {
        with(stateContext) {
            // The dialog's action repeats the anonymous fetch, and its new result comes back
            // through the anonymousLiveData observer registered above.
            SplashDialog.createRetryDialog(
                this
            ) {
                splashViewModel.fetchDataForAnonymous()
            }.show()
        }
    }

    private fun handleUserFailure(throwable: Throwable) {
        with(stateContext) {
            if (throwable is HttpException) {
                // A 401 never retries; the stored user is deleted and the flow jumps straight to
                // GoToNextState.
                if (throwable.code() == 401) {
                    HawkManager.deleteUser()
                    setState(GoToNextState())
                } else {
                    // Other HTTP errors retry the user fetch with the current access token, and
                    // accessToken!! throws if that token is null.
                    SplashDialog.createRetryDialog(this) {
                        splashViewModel
                            .fetchDataForUser(
                                tokenStore.pragmatistsToken.accessToken!!
                            )
                    }.show()
                }
            } else {
                // Failures that are not HttpException get the same retry as HTTP errors other than
                // 401.
                SplashDialog.createRetryDialog(
                    this
                ) {
                    splashViewModel.fetchDataForUser(
                        tokenStore.pragmatistsToken.accessToken!!
                    )
                }.show()
            }
        }
    }
}
