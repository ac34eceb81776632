/*
 * Six private top app bar previews, types A through F, each wrap a single
 * ComposableSingletonsTopAppBarPreviewKt member in PreviewLayout under JldPreview, so each variant
 * renders separately.
 */
package pl.melrinex.design.redesign.composable

import androidx.compose.runtime.Composable
import pl.melrinex.design.redesign.preview.JldPreview
import pl.melrinex.design.redesign.preview.PreviewLayout

@JldPreview
@Composable
private fun JldTopAppBarTypeAPreview() = PreviewLayout {
    // The wrappers differ only in which member they call, so adding a type means adding a member
    // and a matching preview.
    ComposableSingletonsTopAppBarPreviewKt.topAppBarTypeA()
}

@JldPreview
@Composable
private fun JldTopAppBarTypeBPreview() = PreviewLayout {
    ComposableSingletonsTopAppBarPreviewKt.topAppBarTypeB()
}

@JldPreview
@Composable
private fun JldTopAppBarTypeCPreview() = PreviewLayout {
    ComposableSingletonsTopAppBarPreviewKt.topAppBarTypeC()
}

@JldPreview
@Composable
private fun JldTopAppBarTypeDPreview() = PreviewLayout {
    ComposableSingletonsTopAppBarPreviewKt.topAppBarTypeD()
}

@JldPreview
@Composable
private fun JldTopAppBarTypeEPreview() = PreviewLayout {
    ComposableSingletonsTopAppBarPreviewKt.topAppBarTypeE()
}

@JldPreview
@Composable
private fun JldTopAppBarTypeFPreview() = PreviewLayout {
    ComposableSingletonsTopAppBarPreviewKt.topAppBarTypeF()
}
