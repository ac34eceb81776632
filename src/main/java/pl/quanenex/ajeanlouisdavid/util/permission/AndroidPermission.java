/*
 * Lists the Android permissions the app works with, each paired with its permission string.
 * getValue gives the string used for checks and requests. valueOfPermission maps a string returned
 * by the platform back to its constant with a linear search over values().
 */
package pl.quanenex.ajeanlouisdavid.util.permission;

import android.Manifest;

public enum AndroidPermission {
    READ_EXTERNAL_STORAGE(Manifest.permission.READ_EXTERNAL_STORAGE),
    READ_CALL_LOG(Manifest.permission.READ_CALL_LOG),
    CALL_PHONE(Manifest.permission.CALL_PHONE),
    WRITE_EXTERNAL_STORAGE(Manifest.permission.WRITE_EXTERNAL_STORAGE),
    ACCESS_COARSE_LOCATION(Manifest.permission.ACCESS_COARSE_LOCATION),
    ACCESS_FINE_LOCATION(Manifest.permission.ACCESS_FINE_LOCATION),
    /**
     * Given as literal strings, but only the text matters, since matching compares values.
     */
    ACCESS_WIFI_STATE("android.permission.ACCESS_WIFI_STATE"),
    ACCOUNT_MANAGER(Manifest.permission.ACCOUNT_MANAGER),
    READ_CONTACTS(Manifest.permission.READ_CONTACTS),
    READ_CALENDAR(Manifest.permission.READ_CALENDAR),
    CAMERA(Manifest.permission.CAMERA),
    SET_ALARM("com.android.alarm.permission.SET_ALARM"),
    VIBRATE(Manifest.permission.VIBRATE),
    WAKE_LOCK(Manifest.permission.WAKE_LOCK),
    WRITE_CALENDAR(Manifest.permission.WRITE_CALENDAR),
    WRITE_CONTACTS(Manifest.permission.WRITE_CONTACTS),
    ACCESS_NETWORK_STATE("android.permission.ACCESS_NETWORK_STATE");

    private final String value;

    AndroidPermission(String value) {
        this.value = value;
    }

    public static AndroidPermission valueOfPermission(String permissionName) {
        for (AndroidPermission androidPermission : values()) {
            // Calling equals on permissionName means a null name throws NullPointerException.
            if (permissionName.equals(androidPermission.value)) {
                return androidPermission;
            }
        }

        // An unlisted name throws, so every permission requested through this code must appear
        // here, or building a PermissionResponse fails.
        throw new RuntimeException("Can not find permission by name " + permissionName);
    }

    public String getValue() {
        return value;
    }
}
