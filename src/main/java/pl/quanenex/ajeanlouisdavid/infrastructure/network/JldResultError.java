/*
 * Describes one failed request for error handlers: its JldResult category, HTTP status code,
 * message and per-field server errors, with getDescription wrapping the message in a MamfLabel.
 */
package pl.quanenex.ajeanlouisdavid.infrastructure.network;

import java.util.ArrayList;
import java.util.List;

import pl.quanenex.ajeanlouisdavid.infrastructure.exception.ServerFieldError;
import pl.quanenex.ajeanlouisdavid.util.MamfLabel;

public class JldResultError {

    private final JldResult result;
    private String message;
    private int httpStatusCode;
    private List<ServerFieldError> fieldErrors;

    public JldResultError(JldResult result, int httpStatusCode, String message, List<ServerFieldError> fieldErrors) {
        this.result = result;
        this.message = message;
        this.httpStatusCode = httpStatusCode;
        this.fieldErrors = fieldErrors;
    }

    public JldResultError(JldResult result, int httpStatusCode, String message) {
        // Supplies an empty list so getFieldErrors does not return null for errors built this way.
        this(result, httpStatusCode, message, new ArrayList<>());

    }

    /**
     * Leaves the status code at 0 and the message and field errors null, so consumers must
     * tolerate both.
     */
    public JldResultError(JldResult result) {
        this.result = result;
    }

    public JldResult getResult() {
        return result;
    }

    public int getHttpStatusCode() {
        return httpStatusCode;
    }

    public String getMessage() {
        return message;
    }

    public MamfLabel getDescription() {
        return new MamfLabel(message, null, new Object[0]);
    }

    public List<ServerFieldError> getFieldErrors() {
        return fieldErrors;
    }
}
