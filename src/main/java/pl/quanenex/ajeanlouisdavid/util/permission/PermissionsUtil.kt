package pl.quanenex.ajeanlouisdavid.util.permission

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager.PERMISSION_GRANTED
import androidx.collection.SparseArrayCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

/**
 * Keeps pending requests keyed by request code so that permission results can be routed back to
 * their callbacks.
 */
class PermissionsUtil(private val context: Context) {

    private val askedPermissions: MutableSet<Permission?> = HashSet()
    private val permissionRequests: SparseArrayCompat<PermissionRequest?> = SparseArrayCompat()

    fun hasPermissionGranted(permission: Permission): Boolean {
        return PERMISSION_GRANTED == ContextCompat.checkSelfPermission(context, permission.asAndroidPermission)
    }

    fun checkPermission(activity: Activity, permissionRequest: PermissionRequest) {
        // Checks if the passed permission is already granted and if so notifies caller immediately.
        if (hasPermissionGranted(permissionRequest.permission)) {
            // If the permission is already granted, the callback runs synchronously and nothing is
            // saved.
            permissionRequest.onPermissionGranted()
            return
        }
        // else we save the request and perform the actual permission request
        saveRequest(permissionRequest)
        // The request is saved above so a later result with this code can be matched. Reusing a
        // code replaces the earlier pending request.
        permissionRequest.performRequest(activity)
        askedPermissions.add(permissionRequest.permission)
    }

    fun checkPermission(fragment: Fragment, permissionRequest: PermissionRequest) {
        checkPermission(fragment.requireActivity(), permissionRequest)
    }

    /**
     * Drops all pending requests, so any result arriving afterwards throws
     * UnknownPermissionRequestException.
     */
    fun cleanup() {
        askedPermissions.clear()
        permissionRequests.clear()
    }

    /**
     * In case you are using Fragments or Activity callback for this easy
     * to setup process, must call this method on your onRequestPermissionsResult
     * method in order to advances permission request/flow properly.
     */
    @Throws(UnknownPermissionRequestException::class)
    fun tryHandleRequestPermissionResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        // This check runs before the lookup and outside the try, so throwing here leaves the
        // pending request saved.
        if (permissions.size > 1) {
            val message = String.format(
                    "Handling multiple permissions at once is not currently supported. Got: %s",
                    permissions.contentToString()
            )
            throw UnsupportedOperationException(message)
        }
        // Throws UnknownPermissionRequestException if there is no pending request
        // for the received request code.
        val request = findByRequestCode(requestCode)
        try {
            val permission = request.permission
            // Returns immediately if either array is empty; the saved request is still deleted below.
            if (permissions.isEmpty() || grantResults.isEmpty()) return
            // Only index 0 is read, since each request asks for exactly one permission.
            if (permission.matchesAndroidPermission(permissions[0])) {
                // grantResults[0] belongs to permissions[0]. Any value other than
                // PERMISSION_GRANTED counts as denied.
                if (PERMISSION_GRANTED == grantResults[0]) {
                    request.onPermissionGranted()
                } else {
                    request.onPermissionDenied()
                }
            } else {
                val message = String.format(
                        "For request code %s, expected '%s'. Got '%s'. It should never happen.",
                        requestCode,
                        permission.asAndroidPermission,
                        permissions[0])
                // The mismatch is thrown, but the finally block still removes the pending request.
                throw IllegalStateException(message)
            }
        } finally {
            // This runs on every path after the lookup, including the early return and exceptions.
            // Each result therefore consumes its request once, and a repeated result with the same
            // code then throws.
            deleteRequest(request)
        }
    }

    /**
     * Attempts to retrieve a permission request with the given request code from the requests
     * collection with pending permissions to be granted by user. If it cannot find it, throws
     * [UnknownPermissionRequestException].
     *
     * @param requestCode Integer request code.
     * @return The corresponding [PermissionRequest]
     */
    @Throws(UnknownPermissionRequestException::class)
    private fun findByRequestCode(requestCode: Int): PermissionRequest {
        // SparseArrayCompat returns null for an absent key rather than throwing.
        val request = permissionRequests[requestCode]
        if (request == null) {
            val message = String.format(
                    "Could not find permission request with request code = '$requestCode'")
            throw UnknownPermissionRequestException(message)
        }
        return request
    }

    private fun saveRequest(permissionRequest: PermissionRequest) {
        permissionRequests.put(permissionRequest.requestCode, permissionRequest)
    }

    private fun deleteRequest(permissionRequest: PermissionRequest) {
        permissionRequests.delete(permissionRequest.requestCode)
    }
}
