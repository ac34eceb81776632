package pl.melrinex.design.redesign.composable

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import pl.melrinex.design.R

/**
 * Each button type is previewed enabled and disabled, so both states can be compared.
 */
@Preview(showSystemUi = true)
@Composable
private fun JldPrimaryButtonEnabledPreview() {
    JldPrimaryButton(title = "Lorem ipsum", isEnabled = true)
}

@Preview(showSystemUi = true)
@Composable
private fun JldPrimaryButtonDisabledPreview() {
    JldPrimaryButton(title = "Lorem ipsum", isEnabled = false)
}

@Preview(showSystemUi = true)
@Composable
private fun JldSecondaryButtonEnabledPreview() {
    JldSecondaryButton(title = "Lorem ipsum", isEnabled = true)
}

@Preview(showSystemUi = true)
@Composable
private fun JldSecondaryButtonDisabledPreview() {
    JldSecondaryButton(title = "Lorem ipsum", isEnabled = false)
}

/**
 * The icon variant uses a longer title than the others.
 */
@Preview(showSystemUi = true)
@Composable
private fun JldSecondaryButtonTypeBEnabledPreview() {
    JldSecondaryButtonTypeB(
        title = "Lorem ipsum dolor sit",
        icon = R.drawable.ic_profile,
        isEnabled = true
    )
}
