package pl.melrinex.user_ui.birthday.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import pl.melrinex.base.R
import pl.melrinex.design.redesign.composable.JldTopAppBarTypeA

// Top app bar of the birthday screen, titled with the "set birth date" label.
internal val birthdayTopAppBar: @Composable () -> Unit = {
    JldTopAppBarTypeA(
        stringResource(R.string.label_set_birth_date)
    )
}
