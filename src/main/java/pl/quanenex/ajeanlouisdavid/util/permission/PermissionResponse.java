/*
 * Turns the arrays from a permission-result callback into a request code plus the list of granted
 * AndroidPermissions. build pairs each name with the grant result at the same index. The check
 * methods then test whether every listed permission was granted. One overload also requires the
 * request code to match.
 */
package pl.quanenex.ajeanlouisdavid.util.permission;

import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.List;

public class PermissionResponse {
    private List<AndroidPermission> androidPermissionsAccepted;
    private int requestCode;

    private static List<AndroidPermission> getAcceptedPermissions(String[] permissions, int[] grantResults) {
        int idx;

        List<AndroidPermission> acceptedPermissions = new ArrayList<>();

        // Both arrays are read by the same index, so grantResults must be at least as long as
        // permissions.
        for (idx = 0; idx < permissions.length; idx++) {
            String permission = permissions[idx];

            // Example: names for CAMERA and READ_CONTACTS with results GRANTED and DENIED give a
            // list holding only CAMERA.
            if (grantResults[idx] == PackageManager.PERMISSION_GRANTED) {
                acceptedPermissions.add(AndroidPermission.valueOfPermission(permission));
            }
        }
        return acceptedPermissions;
    }

    public static PermissionResponse build(int requestCode, String[] permissions, int[] grantResults) {
        PermissionResponse permissionResponse = new PermissionResponse();
        permissionResponse.requestCode = requestCode;
        permissionResponse.androidPermissionsAccepted = getAcceptedPermissions(permissions, grantResults);

        return permissionResponse;
    }

    public int getRequestCode() {
        return requestCode;
    }

    /**
     * With no arguments the loop is skipped and true is returned.
     */
    public boolean check(AndroidPermission... checkedPermission) {
        for (AndroidPermission permission : checkedPermission) {
            if (!androidPermissionsAccepted.contains(permission)) {
                return false;
            }
        }

        return true;

    }

    public boolean check(int requestCode, AndroidPermission... checkedPermission) {
        // A different request code gives false even if the permissions were granted, so a result
        // from another request never passes.
        if (this.requestCode == requestCode) {
            for (AndroidPermission permission : checkedPermission) {
                if (!androidPermissionsAccepted.contains(permission)) {
                    return false;
                }
            }

            return true;
        } else {
            return false;
        }

    }


}
