/*
 * Shows an employee name next to a black profile icon in a vertically centred row, with an 8dp gap
 * between them. When the name is null, nothing is drawn. The preview renders the component once
 * for each brand supplied by the parameter provider, wrapped in PreviewLayout.
 */
package pl.melrinex.design.redesign.composable

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.sp
import pl.melrinex.core.env.CoreBrand
import pl.melrinex.design.R
import pl.melrinex.design.redesign.composable.text.JldText
import pl.melrinex.design.redesign.preview.JldBrandPreviewParameterProvider
import pl.melrinex.design.redesign.preview.JldPreview
import pl.melrinex.design.redesign.preview.PreviewLayout
import pl.melrinex.design.redesign.theme.dimen8dp
import pl.melrinex.design.redesign.theme.JldTheme

@Composable
fun JldEmployeeComponent(
    employeeName: String?,
    modifier: Modifier = Modifier,
) {
    // The early return emits no layout at all, so the caller's modifier takes no space either.
    if (employeeName == null) return
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            painter = painterResource(id = R.drawable.ic_profile),
            contentDescription = "",
            tint = JldTheme.colors.iconBlack,
        )

        // A Spacer with only start padding takes up 8dp of width, which separates the icon from
        // the name.
        Spacer(modifier = Modifier.padding(start = dimen8dp))

        // Uses the medium text style with the size fixed at 16sp, and sets the colour separately.
        JldText(
            text = employeeName,
            style = JldTheme.typography.textMedium.copy(
                fontSize = 16.sp,
            ),
            color = JldTheme.colors.textBlack,
        )
    }
}

@JldPreview
@Composable
fun JldEmployeeComponentPreview(
    @PreviewParameter(JldBrandPreviewParameterProvider::class) state: CoreBrand,
) {
    // state is one brand from the provider, so this preview repeats once per brand.
    PreviewLayout(coreBrand = state) {
        JldEmployeeComponent(employeeName = "Name Surname", modifier = Modifier.fillMaxWidth())
    }
}
