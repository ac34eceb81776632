package pl.melrinex.design.redesign.composable.layout

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import pl.melrinex.design.redesign.theme.JldTheme

// Shared composable lambdas used by the input section layout and its previews.
internal object ComposableSingletonsJldInputSectionKt {

    internal val `lambda$1218291126`: @Composable () -> Unit = {
        Box(modifier = Modifier.size(100.dp, 20.dp).background(JldTheme.colors.backgroundTan))
    }

    internal val `lambda$_1926571667`: @Composable () -> Unit = {
        Box(modifier = Modifier.size(100.dp, 20.dp).background(JldTheme.colors.backgroundTan))
    }

    internal val `lambda$2078045383`: @Composable () -> Unit = {
        JldInputSection(title = "Lorem", content = `lambda$1218291126`)
        JldInputSection(content = `lambda$_1926571667`)
    }
}
