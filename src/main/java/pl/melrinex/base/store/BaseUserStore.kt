/*
 * Generic contract holding the current and anonymous user, an observable user stream and deletion.
 */
package pl.melrinex.base.store

import kotlinx.coroutines.flow.Flow

interface BaseUserStore<USER> {
  var user: USER
  var anonymous: USER

  val userFlow: Flow<USER>

  fun deleteUser()
}
