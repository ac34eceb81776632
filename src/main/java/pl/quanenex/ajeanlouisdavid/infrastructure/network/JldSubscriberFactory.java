/*
 * Builds result subscribers whose error callbacks already route each failure kind to the shared
 * ExceptionHandler, together with the Context held here. resultHandler first makes a
 * JldResultSubscriberBuilder with those defaults. It then wraps it in an
 * ObservableResultSubscriberBuilder, so a caller can replace single handlers and add an OK handler
 * before calling build.
 */
package pl.quanenex.ajeanlouisdavid.infrastructure.network;

import android.content.Context;

public class JldSubscriberFactory {

    private final Context context;
    private final ExceptionHandler exceptionHandler;

    public JldSubscriberFactory(Context context, ExceptionHandler exceptionHandler) {
        this.context = context;
        this.exceptionHandler = exceptionHandler;
    }

    public <RESPONSE> ObservableResultSubscriberBuilder<RESPONSE> resultHandler() {
        // The defaults are set before wrapping, so any handler the caller sets later on the
        // wrapper replaces the matching default.
        JldResultSubscriberBuilder builder = ineaResult();
        return new ObservableResultSubscriberBuilder<>(builder);
    }

    /**
     * Unhandled errors go through handleClientError with the label of the error's description, the
     * same path as client errors.
     */
    private JldResultSubscriberBuilder ineaResult() {
        return new JldResultSubscriberBuilder()
                .onHostConnectionError(label -> exceptionHandler.handleHostError(context))
                .onServerError(label -> exceptionHandler.handleServerError(context, label.getLabel(context)))
                .onInvalidToken(label -> exceptionHandler.handleInvalidToken(context))
                .onNotFoundError(label -> exceptionHandler.handleNotFound(context, label.getLabel(context)))
                .onClientError(error -> exceptionHandler.handleClientError(context, error.getDescription().getLabel(context)))
                .onTimeout(label -> exceptionHandler.handleTimeout(context))
                .onUnhandledError(error -> exceptionHandler.handleClientError(context, error.getDescription().getLabel(context)));
    }
}
