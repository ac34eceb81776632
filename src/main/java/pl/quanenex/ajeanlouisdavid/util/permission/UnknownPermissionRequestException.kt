/*
 * Thrown by PermissionsUtil when a result arrives for a request code with no saved request.
 */
package pl.quanenex.ajeanlouisdavid.util.permission

class UnknownPermissionRequestException(detailMessage: String) : Exception(detailMessage)
