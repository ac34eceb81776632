/*
 * Pairs one Permission with the request code used to ask for it, plus optional granted and denied
 * callbacks. Only the nested Builder can create it. PermissionsUtil stores it by request code,
 * calls performRequest, and later calls onPermissionGranted or onPermissionDenied from the result.
 */
package pl.quanenex.ajeanlouisdavid.util.permission

import android.annotation.SuppressLint
import android.app.Activity
import androidx.core.app.ActivityCompat

@SuppressLint("RestrictedApi")
class PermissionRequest private constructor(internal val requestCode: Int, internal val permission: Permission) {

    private var grantedListener: PermissionGrantedListener? = null
    private var deniedListener: PermissionDeniedListener? = null

    /**
     * A missing listener makes the callback a no-op.
     */
    internal fun onPermissionGranted() {
        if (grantedListener != null) grantedListener!!.onPermissionGranted()
    }

    internal fun onPermissionDenied() {
        if (deniedListener != null) deniedListener!!.onPermissionDenied()
    }

    internal fun performRequest(activity: Activity) {
        ActivityCompat.requestPermissions(
                activity, arrayOf(permission.asAndroidPermission), requestCode)
    }

    override fun toString(): String {
        return "PermissionRequest{" +
               " requestCode=" + requestCode +
               ", permission=" + permission +
               " }"
    }

    /**
     * The Builder creates the request up front and build returns that same object, so calling
     * onGranted or onDenied after build still changes the built request.
     */
    class Builder(requestCode: Int, permission: Permission) {

        private val instance: PermissionRequest = PermissionRequest(requestCode, permission)

        fun onGranted(permissionGrantedListener: PermissionGrantedListener): Builder {
            instance.grantedListener = permissionGrantedListener
            return this
        }

        fun onDenied(permissionDeniedListener: PermissionDeniedListener): Builder {
            instance.deniedListener = permissionDeniedListener
            return this
        }

        fun build(): PermissionRequest {
            return instance
        }
    }
}
