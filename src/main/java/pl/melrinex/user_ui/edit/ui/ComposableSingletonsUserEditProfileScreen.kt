/*
 * Defines two stored composable lambdas for the edit-profile screen: a top app bar with a
 * localized title, and a contact icon drawn at 20 dp.
 */
package pl.melrinex.user_ui.edit.ui

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import pl.melrinex.design.redesign.composable.JldTopAppBarTypeA
import pl.melrinex.design.redesign.theme.JldTheme
import pl.melrinex.user_ui.R

val editProfileTopAppBar: @Composable () -> Unit = { 
    JldTopAppBarTypeA(stringResource(R.string.label_edit_profile))
}

/**
 * The icon's size and tint are fixed here, and its content description is a literal string rather
 * than a string resource.
 */
val contactIcon: @Composable () -> Unit = { 
    Icon(
        painter = painterResource(R.drawable.icon_20_contact_default),
        contentDescription = "Ikona",
        modifier = Modifier.size(20.dp),
        tint = JldTheme.colors.iconBlack
    )
}
