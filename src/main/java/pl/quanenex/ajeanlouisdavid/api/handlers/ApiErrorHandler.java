package pl.quanenex.ajeanlouisdavid.api.handlers;

import android.content.Context;

import retrofit2.HttpException;
import retrofit2.Response;

public abstract class ApiErrorHandler {

    public ApiErrorHandler() { }

    /**
     * Handle errors from a network request.
     *
     * @param throwable error thrown by the failed request.
     */
    public void handleError(Context ctx, Throwable throwable) {
        // Rethrowing lets the catch clauses sort by type: an HttpException means the server
        // answered, and anything else (I/O, parsing or other failures) goes to
        // handleOtherException.
        try {
            throw throwable;
        } catch (HttpException httpException) { // From response
            handleHttpException(ctx, httpException);
        } catch (Throwable t) {
            handleOtherException(ctx,t);
        }
    }

    /**
     * Handle errors that are not HTTP error responses, and redirections by default.
     *
     */
    protected abstract void handleOtherException(Context ctx, Throwable t);

    /**
     * handle errors where we got a response from the server.  This will be
     * split into 3 categories: redirection responses, client response errors, and
     * server response errors
     *
     * @param httpException
     */
    private void handleHttpException(Context ctx, HttpException httpException) {
        int responseCode = httpException.code();

        // Redirection is checked first, then 5xx. Every other code, including 4xx and anything
        // below 300, ends up in handleClientError.
        if (isRedirectionStatusCode(responseCode)) {
            handleRedirection(ctx, httpException);
        } else if (isServerErrorStatusCode(responseCode)) {
            handleServerError(ctx, httpException.response());
        } else {
            handleClientError(ctx, httpException.response());
        }
    }

    /**
     * By default handle redirection errors like other exceptions.
     *
     * @param httpException HTTP Exception object thrown as a result of the failed request.
     */
    protected void handleRedirection(Context ctx, HttpException httpException) {
        handleOtherException(ctx, httpException);
    }

    private boolean isRedirectionStatusCode(int responseCode) {
        // Covers 300 through 399 only.
        return responseCode >= 300 && responseCode < 400;
    }

    private boolean isServerErrorStatusCode(int responseCode) {
        // No upper bound, so codes of 600 and above are also treated as server errors.
        return responseCode >= 500;
    }

    /**
     * Handle a server response indicating a client error, a 4XX response code.
     * @param response  HTTP response object
     */
    protected abstract void handleClientError(Context ctx, Response response);

    /**
     * Handle a server response indicating a server error, a 5XX response code.
     * @param response HTTP response object
     */
    protected abstract void handleServerError(Context ctx, Response response);
}
