/*
 * Holds the saved user and a separate editable copy as Compose state, so form edits change
 * editableUser without touching user.
 */
package pl.melrinex.user_ui.edit

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import pl.melrinex.user_data.domain.User

data class UserEditUIState(
    val userState: MutableState<User>,
    val editableUserState: MutableState<User>
) {

    constructor(user: User) : this(
        userState = mutableStateOf(user),
        editableUserState = mutableStateOf(user.copy())
    )

    val user: User by userState

    /**
     * Reads and writes go through editableUserState, so Compose observers see each edit.
     */
    var editableUser: User by editableUserState
}
