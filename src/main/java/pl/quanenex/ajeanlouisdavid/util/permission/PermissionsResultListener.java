/*
 * Callback that receives a permission result already parsed into a PermissionResponse.
 */
package pl.quanenex.ajeanlouisdavid.util.permission;

public interface PermissionsResultListener {
    void onRequestPermissionsResult(PermissionResponse permissionResponse);
}
