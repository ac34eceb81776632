/*
 * Checks whether every given AndroidPermission is granted to an Activity or a Fragment. Both
 * overloads turn the enums into permission strings and scan them in order. At the first denied
 * one, they can ask for the whole set and then return false. The platform later reports the
 * outcome to the host's permission callback under the same requestCode.
 */
package pl.quanenex.ajeanlouisdavid.util.permission;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;

import java.util.Arrays;
import java.util.List;

public class PermissionChecker {

    private static String[] translateAndroidPermissionsToStrArray(AndroidPermission... androidPermissions) {
        // Copies each enum's string into an array of the same order. With no permissions the array
        // is empty, so checkPermissions returns true.
        List<AndroidPermission> androidPermissionList = Arrays.asList(androidPermissions);
        String[] strPermissionArr = new String[androidPermissionList.size()];
        for (int i = 0; i < androidPermissionList.size(); i++) {
            strPermissionArr[i] = androidPermissionList.get(i).getValue();
        }
        return strPermissionArr;
    }

    public static boolean checkPermissions(Activity activity, int requestCode, boolean autoMakePermissionRequest, AndroidPermission... androidPermissions) {
        String[] permissions = translateAndroidPermissionsToStrArray(androidPermissions);
        for (String permission : permissions) {
            if (ActivityCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_DENIED) {

                if (autoMakePermissionRequest) {
                    // The full set is requested, not only the denied permission, so the later
                    // result arrays cover every permission passed in.
                    ActivityCompat.requestPermissions(activity, permissions, requestCode);
                }

                return false;
            }
        }
        return true;
    }

    public static boolean checkPermissions(Fragment fragment, int requestCode, boolean autoMakePermissionRequest, AndroidPermission... androidPermissions) {
        String[] permissions = translateAndroidPermissionsToStrArray(androidPermissions);
        for (String permission : permissions) {
            // fragment.getContext() is null while the fragment is detached, so call this only
            // while it is attached.
            if (ActivityCompat.checkSelfPermission(fragment.getContext(), permission) == PackageManager.PERMISSION_DENIED) {

                if (autoMakePermissionRequest) {
                    // Requesting through the fragment sends the result to the fragment's own
                    // callback.
                    fragment.requestPermissions(permissions, requestCode);
                }

                return false;
            }
        }
        return true;
    }

}
