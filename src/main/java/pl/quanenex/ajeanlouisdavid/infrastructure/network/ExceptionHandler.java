/*
 * Turns network failure situations into JldException subclasses and has each one handle itself
 * with the caller's Context. Every public method creates one exception and passes it to
 * handleError, which records it as the last exception and then calls its handle method. For host
 * errors NetworkUtil is consulted first, so a failure while no network is available is reported as
 * a network error rather than a host error.
 */
package pl.quanenex.ajeanlouisdavid.infrastructure.network;

import android.content.Context;

import pl.quanenex.ajeanlouisdavid.infrastructure.network.error.ClientErrorException;
import pl.quanenex.ajeanlouisdavid.infrastructure.network.error.HostErrorException;
import pl.quanenex.ajeanlouisdavid.infrastructure.network.error.InvalidTokenException;
import pl.quanenex.ajeanlouisdavid.infrastructure.network.error.JldException;
import pl.quanenex.ajeanlouisdavid.infrastructure.network.error.NetworkErrorException;
import pl.quanenex.ajeanlouisdavid.infrastructure.network.error.NotFoundException;
import pl.quanenex.ajeanlouisdavid.infrastructure.network.error.ServerErrorException;
import pl.quanenex.ajeanlouisdavid.infrastructure.network.error.TimeoutException;
import pl.quanenex.ajeanlouisdavid.util.NetworkUtil;

public class ExceptionHandler {

    /**
     * Starts as the JldException.NULL instance rather than null, so the field always holds a
     * value.
     */
    private JldException lastException = JldException.NULL;

    public void handleHostError(Context fromContext) {
        if (NetworkUtil.isAvailable(fromContext))
            handleError(new HostErrorException(), fromContext);
        else
            handleError(new NetworkErrorException(), fromContext);
    }

    public void handleInvalidToken(Context fromContext) {
        handleError(new InvalidTokenException(), fromContext);
    }

    public void handleNotFound(Context fromContext, String errMessage) {
        handleError(new NotFoundException(errMessage), fromContext);
    }

    public void handleServerError(Context fromContext, String errorMsg) {
        handleError(new ServerErrorException(errorMsg), fromContext);
    }

    public void handleClientError(Context fromContext, String errMsg) {
        handleError(new ClientErrorException(errMsg), fromContext);
    }

    public void handleTimeout(Context fromContext) {
        handleError(new TimeoutException(), fromContext);
    }

    private void handleError(JldException jldException, Context fromContext) {
        // Stored before handle runs, so it reflects this error even if handle throws.
        lastException = jldException;
        lastException.handle(fromContext);
    }
}
