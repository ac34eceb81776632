package pl.melrinex.design.redesign.composable.layout

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import pl.melrinex.design.R
import pl.melrinex.design.redesign.theme.JldTheme

// Shared composable lambdas used by the screen layout and its previews.
internal object ComposableSingletonsJldScreenLayoutKt {

    internal val `lambda$673878898`: @Composable () -> Unit = { }

    internal val `lambda$805092613`: @Composable () -> Unit = { }

    internal val `lambda$_1698912047`: @Composable () -> Unit = { }

    internal val `lambda$1444832864`: @Composable () -> Unit = {
        Box(modifier = Modifier.fillMaxSize().background(JldTheme.colors.backgroundTan))
    }

    internal val `lambda$_627767275`: @Composable () -> Unit = {
        Box(modifier = Modifier.fillMaxWidth().height(200.dp).background(JldTheme.colors.backgroundRed))
    }

    internal val `lambda$_505673625`: @Composable () -> Unit = {
        JldBottomContentTypeA(content = `lambda$_627767275`)
    }

    internal val `lambda$_1758714797`: @Composable () -> Unit = { }

    internal val `lambda$_72814862`: @Composable () -> Unit = {
        JldEmptyContentTypeA(message = "Lorem", iconRes = R.drawable.icon_news)
    }

    internal val `lambda$1452650156`: @Composable () -> Unit = { }
}
