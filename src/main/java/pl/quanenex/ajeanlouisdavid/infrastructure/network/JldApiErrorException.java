/*
 * Wraps a failed HTTP response as an unchecked exception holding the status code, the status
 * message and, when the body parses, a ServerError read with Gson. getResult classifies the status
 * into a JldResultError: 401 as auth rejected, 404 as not found, other 4xx as field errors or a
 * client error, 5xx as a server error, and anything else as UNHANDLED.
 */
package pl.quanenex.ajeanlouisdavid.infrastructure.network;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.orhanobut.logger.Logger;

import pl.quanenex.ajeanlouisdavid.infrastructure.exception.ServerError;

import retrofit2.Response;

public class JldApiErrorException extends RuntimeException {

    private final int httpStatusCode;
    private final String message;
    /**
     * Null when there is no error body or it fails to parse; getResult checks it before each use.
     */
    private ServerError serverError;

    public JldApiErrorException(int httpStatusCode, String message) {
        this.httpStatusCode = httpStatusCode;
        this.message = message;
    }

    public JldApiErrorException(Response errorResponse) {
        this(errorResponse.code(), errorResponse.message());

        try {
            // Any failure here, including a null error body or malformed JSON, is logged and
            // leaves serverError null rather than aborting construction.
            serverError = new Gson().fromJson(errorResponse.errorBody().string(), ServerError.class);
        } catch (Exception ignored) {
            Logger.e("Can not parse server response to common ErrorResult");
        }
    }

    @Override
    public String getMessage() {
        return message;
    }

    public JldResultError getResult() {
        if (httpStatusCode == 401) {
            return new JldResultError(JldResult.REQUEST_AUTH_REJECTED);
        } else if (httpStatusCode == 404) {
            return new JldResultError(JldResult.REQUEST_NOT_FOUND, httpStatusCode,
                    serverError != null ? serverError.getMessage() : message);
        } else if (httpStatusCode >= 400 && httpStatusCode < 500) {
            // Field errors take priority: a 422 whose body has a non-empty errors list becomes
            // REQUEST_FIELD_ERRORS even if it also carries a description.
            if (serverError != null && serverError.getErrors() != null && !serverError.getErrors().isEmpty()) {

                return new JldResultError(JldResult.REQUEST_FIELD_ERRORS, httpStatusCode, message, serverError.getErrors());
            } else if (serverError != null && !TextUtils.isEmpty(serverError.getDescription())) {

                return new JldResultError(JldResult.REQUEST_CLIENT_ERROR, httpStatusCode, serverError.getDescription());
            } else if (serverError != null && !TextUtils.isEmpty(serverError.getMessage())) {

                return new JldResultError(JldResult.REQUEST_CLIENT_ERROR, httpStatusCode, serverError.getMessage());
            } else {
                return new JldResultError(JldResult.REQUEST_CLIENT_ERROR, httpStatusCode, "");
            }
        } else if (httpStatusCode >= 500) {
            if (serverError != null && !TextUtils.isEmpty(serverError.getMessage())) {
                return new JldResultError(JldResult.NET_INTERNAL_SERVER_ERROR, httpStatusCode, serverError.getMessage());
            } else {
                return new JldResultError(JldResult.NET_INTERNAL_SERVER_ERROR, httpStatusCode, message);
            }
        }
        // Reached for codes below 400, for example 302, which yields a result with status code 0
        // and no message.
        return new JldResultError(JldResult.UNHANDLED);
    }
}
