/*
 * Wraps content in a bottom card whose shadow depends on the brand read from localThemeCoreBrand.
 * Two public variants pick a modifier for each brand and pass it, with padding and content, to the
 * private JldBottomContent. That function draws a Card with the theme's bottomContent shape and
 * container colour and centres the content in a padded Box. The previews render each variant on a
 * blue background for each brand the provider supplies.
 */
package pl.melrinex.design.redesign.composable.layout

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import pl.melrinex.core.env.CoreBrand
import pl.melrinex.design.redesign.preview.JldBrandPreviewParameterProvider
import pl.melrinex.design.redesign.preview.JldPreview
import pl.melrinex.design.redesign.preview.PreviewLayout
import pl.melrinex.design.redesign.theme.JldTheme
import pl.melrinex.design.redesign.theme.localThemeCoreBrand
import pl.melrinex.design.redesign.topOnlyShadow

@Composable
fun JldBottomContentTypeA(
    modifier: Modifier = Modifier,
    paddingValues: PaddingValues = PaddingValues(horizontal = 40.dp, vertical = 24.dp),
    content: @Composable () -> Unit = {}
) {
    // This when is an expression with no else, so it must cover every CoreBrand value; adding a
    // brand stops compiling until a branch exists here. In Type A, PL_JLD keeps the caller's
    // modifier unchanged and COM_FP appends the default top shadow after it.
    val modifierParam = when (localThemeCoreBrand.current) {
        CoreBrand.PL_JLD -> modifier
        CoreBrand.COM_FP -> modifier.topOnlyShadow()
    }
    JldBottomContent(
        modifier = modifierParam,
        paddingValues = paddingValues,
        content = content
    )
}

@Composable
fun JldBottomContentTypeB(
    modifier: Modifier = Modifier,
    paddingValues: PaddingValues = PaddingValues(horizontal = 40.dp, vertical = 24.dp),
    content: @Composable () -> Unit = {}
) {
    // Unlike Type A, PL_JLD here also gets a top shadow, tuned with alpha 0.18f and an 8.dp
    // blur; COM_FP keeps the default shadow.
    val modifierParam = when (localThemeCoreBrand.current) {
        CoreBrand.PL_JLD -> modifier.topOnlyShadow(
            alpha = 0.18f,
            cornerRadius = 8.dp
        )
        CoreBrand.COM_FP -> modifier.topOnlyShadow()
    }
    JldBottomContent(
        modifier = modifierParam,
        paddingValues = paddingValues,
        content = content
    )
}

/**
 * The 16.dp vertical default here is never used, because both public variants always pass their
 * own paddingValues, which defaults to 24.dp.
 */
@Composable
private fun JldBottomContent(
    modifier: Modifier = Modifier,
    paddingValues: PaddingValues = PaddingValues(horizontal = 40.dp, vertical = 16.dp),
    content: @Composable () -> Unit = {}
) {
    Card(
        modifier = modifier,
        shape = JldTheme.shapes.bottomContent,
        colors = CardDefaults.cardColors(
            containerColor = JldTheme.colors.container
        )
    ) {
        // weight is reachable because Card's content runs in a ColumnScope; with fill set to
        // false, the Box may take up to the remaining height but shrinks to its content.
        Box(
            modifier = Modifier
                .weight(1f, false)
                .padding(paddingValues),
            contentAlignment = Alignment.Center
        ) {
            content()
        }
    }
}

@JldPreview
@Composable
fun JldBottomContentTypeAPreview(
    @PreviewParameter(JldBrandPreviewParameterProvider::class)
    state: CoreBrand
) {
    // The brand state is passed through to PreviewLayout, so one preview appears for each brand
    // from JldBrandPreviewParameterProvider.
    PreviewLayout(
        modifier = Modifier.background(color = Color.Blue),
        state
    ) {
        JldBottomContentTypeA {
            Text("Hello world")
        }
    }
}

@JldPreview
@Composable
fun JldBottomContentTypeBPreview(
    @PreviewParameter(JldBrandPreviewParameterProvider::class)
    state: CoreBrand
) {
    PreviewLayout(
        modifier = Modifier.background(color = Color.Blue),
        state
    ) {
        JldBottomContentTypeB {
            Text("Hello world")
        }
    }
}
