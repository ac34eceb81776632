/*
 * Callback with no arguments for reacting to a granted permission.
 */
package pl.quanenex.ajeanlouisdavid.util.permission;

public interface PermissionGrantedListener {
    void onPermissionGranted();
}
