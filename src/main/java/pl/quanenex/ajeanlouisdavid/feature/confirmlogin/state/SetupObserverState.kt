/*
 * Connects the confirm-login activity's three view-model streams (token, post-login response and
 * fake SMS) to state changes. Each result goes through NetworkResultProcessor with lock and the
 * activity's unlock as the progress callbacks. Data moves the activity to the matching success
 * state. Token and post-login failures are logged, sent to Crashlytics and shown in a dialog,
 * while fake-SMS failures go to the activity's general error handler.
 */
package pl.quanenex.ajeanlouisdavid.feature.confirmlogin.state

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.orhanobut.logger.Logger
import pl.quanenex.ajeanlouisdavid.feature.confirmlogin.ConfirmLoginActivity
import pl.quanenex.ajeanlouisdavid.feature.confirmlogin.dialog.ConfirmLoginDialog
import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.ShopWareHomeActivity
import pl.melrinex.core.datastate.NetworkResultProcessor
import retrofit2.HttpException

class SetupObserverState : AbstractConfirmLoginActivityState() {

    /**
     * Each stream is observed with the activity as lifecycle owner, so its callbacks stop when the
     * activity is destroyed.
     */
    override fun onAppliedState(stateContext: ConfirmLoginActivity) {
        super.onAppliedState(stateContext)

        stateContext.confirmLoginViewModel.tokenLiveData.observe(stateContext) {
            NetworkResultProcessor.processNetworkResult(
                dataState = it,
                showProgress = ::lock,
                hideProgress = stateContext::unlock,
                data = { data ->
                    stateContext.setState(HandleLoginSuccessState(token = data))
                },
                showError = ::handleLoginFailure
            )
        }

        stateContext.confirmLoginViewModel.postLoginLiveData.observe(stateContext) {
            NetworkResultProcessor.processNetworkResult(
                dataState = it,
                showProgress = ::lock,
                hideProgress = stateContext::unlock,
                data = { data ->
                    stateContext.setState(HandlePostLoginSuccessState(response = data))
                },
                showError = ::handlePostLoginFailure
            )
        }

        stateContext.confirmLoginViewModel.fakeSms.observe(stateContext) {
            NetworkResultProcessor.processNetworkResult(
                dataState = it,
                showProgress = ::lock,
                hideProgress = stateContext::unlock,
                data = { data ->
                    stateContext.setState(HandleFakeSmsSuccessState(data))
                },
                showError = stateContext::generalErrorHandler
            )
        }
    }

    private fun handleLoginFailure(throwable: Throwable) {
        // Crashlytics records this local wrapper type, not the original exception, which is kept
        // as the wrapper's cause.
        data class LoginFailure(val t: Throwable) : Throwable(t)

        Logger.e(throwable, "Error login")
        FirebaseCrashlytics.getInstance().recordException(LoginFailure(throwable))
        // Only an HTTP 403 shows the inactive-profile dialog, whose callback opens
        // ShopWareHomeActivity. Any other status, and any non-HTTP throwable, falls to the
        // invalid-login dialog.
        if ((throwable is HttpException) && throwable.code() == 403) {
            ConfirmLoginDialog.createInactiveProfileDialog(stateContext) {
                stateContext.startActivity(ShopWareHomeActivity.intent(stateContext))
            }.show()
        } else {
            // The callback is empty, so confirming this dialog leaves the activity in its current
            // state.
            ConfirmLoginDialog.createInvalidLoginData(stateContext) {
            }.show()
        }
    }

    private fun handlePostLoginFailure(throwable: Throwable) {
        data class PostLoginFailure(val t: Throwable) : Throwable(t)

        Logger.e(throwable, "Error fetching profile data")
        FirebaseCrashlytics.getInstance().recordException(PostLoginFailure(throwable))
        // The callback is empty here too, so the activity stays where it is.
        ConfirmLoginDialog.createLoadDataError(stateContext) {
        }.show()
    }
}
