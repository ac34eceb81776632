package pl.melrinex.design.redesign.composable

import androidx.compose.runtime.Composable
import pl.melrinex.design.redesign.preview.JldPreview
import pl.melrinex.design.redesign.preview.PreviewLayout

@JldPreview
@Composable
private fun JldTopAppBarTypeAPreview() = PreviewLayout {
    // No type is passed, so this preview relies on TopAppBar's default type.
    TopAppBar(title = "TopAppBar")
}

@JldPreview
@Composable
private fun JldTopAppBarTypeBPreview() = PreviewLayout {
    TopAppBar(title = "TopAppBar", type = TopAppBarType.B)
}

@JldPreview
@Composable
private fun JldTopAppBarTypeCPreview() = PreviewLayout {
    TopAppBar(title = "TopAppBar", type = TopAppBarType.C)
}

@JldPreview
@Composable
private fun JldTopAppBarTypeDPreview() = PreviewLayout {
    TopAppBar(title = "TopAppBar", type = TopAppBarType.D)
}

@JldPreview
@Composable
private fun JldTopAppBarTypeEPreview() = PreviewLayout {
    // Types E and F are previewed with a no-op backAction, unlike the other types, which get none.
    TopAppBar(title = "TopAppBar", type = TopAppBarType.E, backAction = {})
}

@JldPreview
@Composable
private fun JldTopAppBarTypeFPreview() = PreviewLayout {
    TopAppBar(title = "TopAppBar", type = TopAppBarType.F, backAction = {})
}
