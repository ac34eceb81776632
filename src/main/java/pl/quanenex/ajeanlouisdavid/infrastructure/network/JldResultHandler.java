package pl.quanenex.ajeanlouisdavid.infrastructure.network;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import pl.quanenex.ajeanlouisdavid.infrastructure.exception.ServerFieldError;
import pl.quanenex.ajeanlouisdavid.util.MamfLabel;

/**
 * Dispatches a JldResultError to the handler registered for its JldResult, falling back to the
 * handler for UNHANDLED. Handlers are kept in one map filled by chained register calls. The
 * sub-interfaces adapt the single handle method to narrower callbacks: a MamfLabel description,
 * the whole error, or only the field error list.
 */
public final class JldResultHandler {

    private final Map<JldResult, DefaultHandler> errorHandlers = new HashMap<>();

    public JldResultHandler register(JldResult errorResult, DefaultHandler errorHandler) {
        // A second registration for the same result replaces the first.
        errorHandlers.put(errorResult, errorHandler);
        return this;
    }

    public void handle(JldResultError error) {
        DefaultHandler errorHandler = errorHandlers.get(error.getResult());
        // Register an UNHANDLED handler whenever some result may arrive unregistered; without it
        // errorHandler stays null for the call below.
        if (errorHandler == null) {
            errorHandler = errorHandlers.get(JldResult.UNHANDLED);
        }
        errorHandler.handle(error);
    }

    public interface DefaultHandler {
        DefaultHandler NULL = e -> {
        };

        void handle(JldResultError error);
    }

    public interface ErrorHandler extends DefaultHandler {

        @Override
        default void handle(JldResultError resultError) {
            // Only the description reaches implementers; the status code and field errors are
            // dropped.
            handleError(resultError.getDescription());
        }

        void handleError(MamfLabel mamfMessage);
    }

    public interface ClientErrorHandler extends DefaultHandler {

        @Override
        default void handle(JldResultError resultError) {
            handleClientError(resultError);
        }

        void handleClientError(JldResultError clientError);
    }

    public interface FieldErrorsHandler extends DefaultHandler {

        @Override
        default void handle(JldResultError resultError) {
            handleFieldError(resultError.getFieldErrors());
        }

        void handleFieldError(List<ServerFieldError> serverFieldErrorList);
    }

    public interface OKHandler<RESPONSE> {
        void handleOk(RESPONSE response);
    }
}
