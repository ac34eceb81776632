package pl.quanenex.ajeanlouisdavid.infrastructure.network;

/**
 * Outcome categories of a request, used as keys that select an error handler in JldResultHandler.
 */
public enum JldResult {
    NET_INTERNAL_SERVER_ERROR,
    NET_HOST_CONNECTION_ERROR,
    REQUEST_CLIENT_ERROR,
    REQUEST_AUTH_REJECTED,
    REQUEST_UPGRADE_REQUIRED,
    REQUEST_NOT_FOUND,
    REQUEST_FIELD_ERRORS,
    REQUEST_TIMEOUT,
    UNHANDLED,
}
