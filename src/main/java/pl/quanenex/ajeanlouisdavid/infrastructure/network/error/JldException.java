package pl.quanenex.ajeanlouisdavid.infrastructure.network.error;

import android.content.Context;

/**
 * In general this interface is used as an 'Action' for exception handling.
 */
public interface JldException {

    void handle(Context context);

    /**
     * A do-nothing instance to pass instead of null when there is nothing to handle.
     */
    JldException NULL = (context) -> {
    };
}
