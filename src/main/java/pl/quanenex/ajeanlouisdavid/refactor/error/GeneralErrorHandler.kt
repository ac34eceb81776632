/*
 * Turns each family of data-layer errors into a UI reaction: a connectivity dialog, a generic
 * server-error dialog, a login redirect or a forced-update screen. The three error families are
 * each matched with a when, where several subtypes share one branch. Any other JldError only gets
 * a short toast with its message. The handler holds the Context used for dialogs and toasts, and
 * the Navigator used for screen changes.
 */
package pl.quanenex.ajeanlouisdavid.refactor.error

import android.content.Context
import pl.melrinex.core.error.CrehlerError
import pl.melrinex.base.error.ErrorHandler
import pl.melrinex.core.error.JldError
import pl.melrinex.core.error.PragmatistsError
import pl.melrinex.core.error.PrestashopError
import pl.melrinex.base.navigator.IntegrationDestination
import pl.melrinex.base.navigator.Navigator
import pl.melrinex.core.ext.showShortToast
import pl.melrinex.design.common.error.ErrorDialogs

class GeneralErrorHandler(
    private val context: Context,
    private val navigator: Navigator
) : ErrorHandler {

    /**
     * Only UnknownHostError leads to the connectivity dialog. Every other transport or server
     * failure listed here, from timeouts to serialization, shows the same server-error dialog.
     */
    override fun handlePragmatistsError(error: PragmatistsError) {
        when (error) {
            is PragmatistsError.UnknownHostError -> {
                ErrorDialogs.createConnectivityDialog(context)
            }

            is PragmatistsError.BadRequestError,
            is PragmatistsError.ForbiddenError,
            is PragmatistsError.NotFoundError,
            is PragmatistsError.TimeoutError,
            is PragmatistsError.InterruptedIOError,
            is PragmatistsError.HandshakeError,
            is PragmatistsError.SerializationError,
            is PragmatistsError.InternalServerError,
            is PragmatistsError.GenericApiError -> {
                ErrorDialogs.createServerErrorDialog(context)
            }

            is PragmatistsError.UnauthorizedError -> {
                // The login screen is opened for a result with request code 100, and Home.Start is
                // passed as the destination to redirect to.
                navigator.navigateForResult(IntegrationDestination.Login.Redirect(IntegrationDestination.Home.Start), 100)
            }

            is PragmatistsError.UpdateRequiredError -> {
                // Besides unauthorized access, this is the only branch here that navigates instead
                // of showing a dialog.
                navigator.navigateTo(IntegrationDestination.ForceUpdate)
            }
        }
    }

    override fun handleCrehlerError(error: CrehlerError) {
        when (error) {
            is CrehlerError.UnknownHostError -> {
                ErrorDialogs.createConnectivityDialog(context)
            }

            is CrehlerError.NotFoundError,
            is CrehlerError.TimeoutError,
            is CrehlerError.SerializationError,
            is CrehlerError.InternalServerError,
            is CrehlerError.GenericApiError -> {
                ErrorDialogs.createServerErrorDialog(context)
            }

            is CrehlerError.UnauthorizedError -> {
                navigator.navigateForResult(IntegrationDestination.Login.Redirect(IntegrationDestination.Home.Start), 100)
            }
        }
    }

    /**
     * Every listed Prestashop case, including UnauthorizedError and UnknownHostError, ends in the
     * server-error dialog. None of them triggers a login redirect or the connectivity dialog.
     */
    override fun handlePrestashopError(error: PrestashopError) {
        when (error) {
            is PrestashopError.InternalServerError,
            is PrestashopError.NotFoundError,
            is PrestashopError.ValidationError,
            is PrestashopError.SerializationError,
            is PrestashopError.TimeoutError,
            is PrestashopError.UnauthorizedError,
            is PrestashopError.UnknownHostError,
            is PrestashopError.GenericApiError -> {
                ErrorDialogs.createServerErrorDialog(context)
            }
        }
    }

    override fun handleOtherErrors(error: JldError) {
        // toString turns a null message into the text "null", so a toast is shown either way.
        context.showShortToast(error.message.toString())
    }
}
