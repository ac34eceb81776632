package pl.melrinex.design.redesign.composable

import androidx.compose.runtime.Composable
import pl.melrinex.design.redesign.preview.JldPreview
import pl.melrinex.design.redesign.preview.PreviewLayout

@JldPreview
@Composable
private fun JldTopAppBarTypeAPreview() = PreviewLayout {
    ComposableSingletonsTopAppBarPreviewKt.`lambda$-1887170558`()
}

@JldPreview
@Composable
private fun JldTopAppBarTypeBPreview() = PreviewLayout {
    ComposableSingletonsTopAppBarPreviewKt.`lambda$-237033759`()
}

@JldPreview
@Composable
private fun JldTopAppBarTypeCPreview() = PreviewLayout {
    ComposableSingletonsTopAppBarPreviewKt.`lambda$1413103040`()
}

@JldPreview
@Composable
private fun JldTopAppBarTypeDPreview() = PreviewLayout {
    ComposableSingletonsTopAppBarPreviewKt.`lambda$-1231727457`()
}

@JldPreview
@Composable
private fun JldTopAppBarTypeEPreview() = PreviewLayout {
    ComposableSingletonsTopAppBarPreviewKt.`lambda$418409342`()
}

@JldPreview
@Composable
private fun JldTopAppBarTypeFPreview() = PreviewLayout {
    ComposableSingletonsTopAppBarPreviewKt.`lambda$2068546141`()
}
