package pl.melrinex.checkout_ui.screen

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import pl.melrinex.checkout_ui.R
import pl.melrinex.design.redesign.composable.text.JldText
import pl.melrinex.design.redesign.theme.JldTheme

private fun readExpanded(state: MutableState<Boolean>) =
    state.value

/**
 * Writing the state recomposes every composable that read it, including reads made through
 * readExpanded.
 */
private fun writeExpanded(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

// Expands the comment editor when requested, otherwise deletes the comment.
private fun onDeleteCommentResult(
    resource: DeliveryResource,
    state: MutableState<Boolean>,
    value: Boolean
) {
    // A false result never collapses the editor; it only asks the resource to delete the comment.
    if (value) {
        writeExpanded(state, value = true)
    } else {
        resource.onDeleteComment()
    }
}

@Composable
private fun DeliveryInfoLabel(
    @StringRes labelRes: Int
) {
    // Centring keeps the 16 dp icon level with the 12 sp label.
    Row(
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The null description marks the icon as decorative, so screen readers announce only the
        // label text.
        Icon(
            painter = painterResource(id = R.drawable.icon_20_info_default),
            contentDescription = null,
            modifier = Modifier.size(16.dp)
        )
        JldText(
            text = stringResource(id = labelRes),
            color = JldTheme.colors.textBlack,
            style = JldTheme.typography.textNormal.copy(fontSize = 12.sp)
        )
    }
}
