/*
 * Callback with no arguments for reacting to a denied permission.
 */
package pl.quanenex.ajeanlouisdavid.util.permission;

public interface PermissionDeniedListener {
    void onPermissionDenied();
}
