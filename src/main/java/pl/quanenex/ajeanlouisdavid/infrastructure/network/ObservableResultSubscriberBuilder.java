/*
 * Fluent wrapper around a JldResultSubscriberBuilder that adds a typed success callback. Each
 * error setter passes its handler straight to the wrapped builder. The OK handler is kept here.
 * build asks the wrapped builder for a subscriber and attaches the OK handler as its next-value
 * action.
 */
package pl.quanenex.ajeanlouisdavid.infrastructure.network;

import com.orhanobut.logger.Logger;

public class ObservableResultSubscriberBuilder<RESPONSE> {

    private final JldResultSubscriberBuilder builder;
    private JldResultHandler.OKHandler<RESPONSE> okHandler;

    public ObservableResultSubscriberBuilder(JldResultSubscriberBuilder builder) {
        this.builder = builder;
        // The default OK handler only logs a warning, so okHandler is never null and a subscriber
        // built without onOK still has something to call on success.
        this.okHandler = response -> Logger.w("Got OK result but there was no .onOK() handler specified on this subscriber." +
                " Just logging result: '%s'", "");
    }

    public ObservableResultSubscriberBuilder<RESPONSE> onOK(JldResultHandler.OKHandler<RESPONSE> okHandler) {
        this.okHandler = okHandler;
        return this;
    }

    /**
     * Field errors go to the wrapped builder's onClientFailedErrors.
     */
    public ObservableResultSubscriberBuilder onFieldErrors(JldResultHandler.FieldErrorsHandler clientErrorsHandler) {
        this.builder.onClientFailedErrors(clientErrorsHandler);
        return this;
    }

    public ObservableResultSubscriberBuilder onClientError(JldResultHandler.ClientErrorHandler clientErrorHandler) {
        this.builder.onClientError(clientErrorHandler);
        return this;
    }

    /**
     * "Unauthorized" here means the wrapped builder's invalid-token case.
     */
    public ObservableResultSubscriberBuilder onUnauthorized(JldResultHandler.ErrorHandler errorHandler) {
        this.builder.onInvalidToken(errorHandler);
        return this;
    }

    public ObservableResultSubscriberBuilder onTimeout(JldResultHandler.ErrorHandler errorHandler) {
        this.builder.onTimeout(errorHandler);
        return this;
    }

    public ObservableResultSubscriberBuilder onHostConnectionError(JldResultHandler.ErrorHandler errorHandler) {
        this.builder.onHostConnectionError(errorHandler);
        return this;
    }

    public ObservableResultSubscriberBuilder onServerError(JldResultHandler.ErrorHandler errorHandler) {
        this.builder.onServerError(errorHandler);
        return this;
    }

    /**
     * The lambda reads the okHandler field each time a response arrives, not once at build time,
     * so a later onOK call on this builder still changes what the built subscriber runs.
     */
    public JldSubscriber<RESPONSE> build() {
        JldSubscriber<RESPONSE> subscriber = builder.preBuild();
        subscriber.setOnNextAction(response -> okHandler.handleOk(response));
        return subscriber;
    }
}
