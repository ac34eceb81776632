/*
 * Renders the primary and secondary button composables in IDE previews, each in an enabled and a
 * disabled state on a full system UI frame. One further preview shows an enabled secondary button
 * with an icon and a longer label.
 */
package pl.melrinex.design.redesign.composable

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import pl.melrinex.design.R

@Preview(showSystemUi = true)
@Composable
private fun JldPrimaryButtonEnabledPreview() {
    JldPrimaryButton(text = "Lorem ipsum", enabled = true)
}

@Preview(showSystemUi = true)
@Composable
private fun JldPrimaryButtonDisabledPreview() {
    JldPrimaryButton(text = "Lorem ipsum", enabled = false)
}

@Preview(showSystemUi = true)
@Composable
private fun JldSecondaryButtonEnabledPreview() {
    JldSecondaryButton(text = "Lorem ipsum", enabled = true)
}

@Preview(showSystemUi = true)
@Composable
private fun JldSecondaryButtonDisabledPreview() {
    JldSecondaryButton(text = "Lorem ipsum", enabled = false)
}

@Preview(showSystemUi = true)
@Composable
private fun JldSecondaryButtonTypeBEnabledPreview() {
    // This is the only preview that passes iconRes to a button.
    JldSecondaryButton(
        text = "Lorem ipsum dolor sit",
        iconRes = R.drawable.ic_profile,
        enabled = true
    )
}
