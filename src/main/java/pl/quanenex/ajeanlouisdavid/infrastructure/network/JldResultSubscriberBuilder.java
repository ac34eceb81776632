package pl.quanenex.ajeanlouisdavid.infrastructure.network;

import com.orhanobut.logger.Logger;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import javax.net.ssl.SSLHandshakeException;

/**
 * Builds JldSubscriber instances whose error action classifies any Throwable into a JldResult and
 * dispatches it to handlers registered through the on-methods. Each on-method binds one handler to
 * a fixed JldResult and returns the builder for chaining; preBuild creates a subscriber and wires
 * handleException as its error action. The handler map is read only when an error arrives, so
 * handlers registered after preBuild still apply to that subscriber.
 */
public class JldResultSubscriberBuilder {
    /**
     * One map per builder, shared by every subscriber this builder creates.
     */
    private final JldResultHandler errorHandler = new JldResultHandler();

    <RESPONSE> JldSubscriber<RESPONSE> preBuild() {
        JldSubscriber<RESPONSE> subscriber = new JldSubscriber<>();
        // Only the error action is set; next and complete keep the logging defaults of
        // JldSubscriber.
        subscriber.setOnErrorAction(this::handleException);

        return subscriber;
    }

    public JldResultSubscriberBuilder onServerError(JldResultHandler.ErrorHandler serverErrorHandler) {
        errorHandler.register(JldResult.NET_INTERNAL_SERVER_ERROR, serverErrorHandler);
        return this;
    }

    public JldResultSubscriberBuilder onHostConnectionError(JldResultHandler.ErrorHandler hostErrorHandler) {
        errorHandler.register(JldResult.NET_HOST_CONNECTION_ERROR, hostErrorHandler);
        return this;
    }

    public JldResultSubscriberBuilder onClientError(JldResultHandler.ClientErrorHandler clientErrorHandler) {
        errorHandler.register(JldResult.REQUEST_CLIENT_ERROR, clientErrorHandler);
        return this;
    }

    public JldResultSubscriberBuilder onInvalidToken(JldResultHandler.ErrorHandler tokenErrorHandler) {
        errorHandler.register(JldResult.REQUEST_AUTH_REJECTED, tokenErrorHandler);
        return this;
    }

    public JldResultSubscriberBuilder onNotFoundError(JldResultHandler.ErrorHandler tokenErrorHandler) {
        errorHandler.register(JldResult.REQUEST_NOT_FOUND, tokenErrorHandler);
        return this;
    }

    /**
     * 4xx responses with a non-empty field error list are routed here instead of to the client
     * error handler.
     */
    public JldResultSubscriberBuilder onClientFailedErrors(JldResultHandler.FieldErrorsHandler fieldErrorsHandler) {
        errorHandler.register(JldResult.REQUEST_FIELD_ERRORS, fieldErrorsHandler);
        return this;
    }

    public JldResultSubscriberBuilder onTimeout(JldResultHandler.ErrorHandler timeoutErrorHandler) {
        errorHandler.register(JldResult.REQUEST_TIMEOUT, timeoutErrorHandler);
        return this;
    }

    /**
     * Also receives every result that has no handler of its own.
     */
    public JldResultSubscriberBuilder onUnhandledError(JldResultHandler.ClientErrorHandler unhandledErrorHandler) {
        errorHandler.register(JldResult.UNHANDLED, unhandledErrorHandler);
        return this;
    }

    /**
     * Rethrowing lets the catch clauses sort the error by type. UnknownHostException,
     * ConnectException and SSLHandshakeException all count as host connection errors. Anything
     * else is logged and passed to the UNHANDLED handler.
     */
    private void handleException(Throwable throwable) {
        try {
            throw throwable;
        } catch (JldApiErrorException netException) {
            errorHandler.handle(netException.getResult());
        } catch (UnknownHostException | ConnectException | SSLHandshakeException unknownHostException) {
            // These carry no HTTP response, so the error has status code 0 and a null message.
            errorHandler.handle(new JldResultError(JldResult.NET_HOST_CONNECTION_ERROR));
        } catch (SocketTimeoutException socketTimeoutException) {
            errorHandler.handle(new JldResultError(JldResult.REQUEST_TIMEOUT));
        } catch (Throwable rxThrowable) {
            // Logged here because the UNHANDLED error passed on keeps no reference to this
            // throwable.
            Logger.e(rxThrowable, "unexpected exception");
            errorHandler.handle(new JldResultError(JldResult.UNHANDLED));
        }
    }
}
