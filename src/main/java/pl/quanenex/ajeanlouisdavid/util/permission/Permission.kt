package pl.quanenex.ajeanlouisdavid.util.permission

import android.Manifest

/**
 * Gives you a little security about Android permission constant
 * being consistent with what you request or handle.
 */
enum class Permission constructor(val asAndroidPermission: String) {
    GPS_LOCATION(Manifest.permission.ACCESS_FINE_LOCATION),
    WRITE_FILE(Manifest.permission.WRITE_EXTERNAL_STORAGE),
    CAMERA(Manifest.permission.CAMERA),
    READ_CALENDAR(Manifest.permission.READ_CALENDAR),
    WRITE_CALENDAR(Manifest.permission.WRITE_CALENDAR);

    /**
     * Prints like CAMERA(android.permission.CAMERA), which shows up in PermissionRequest.toString.
     */
    override fun toString(): String {
        return name + "(" + asAndroidPermission + ")"
    }

    /**
     * An exact, case-sensitive match against the permission string returned in a result.
     */
    fun matchesAndroidPermission(permission: String): Boolean {
        return asAndroidPermission == permission
    }
}
