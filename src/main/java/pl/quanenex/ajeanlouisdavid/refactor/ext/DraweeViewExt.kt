/*
 * Loads an image URL into a SimpleDraweeView with a decode size limit.
 */
package pl.quanenex.ajeanlouisdavid.refactor.ext

import android.content.res.Resources
import android.net.Uri
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.view.SimpleDraweeView
import com.facebook.imagepipeline.common.ResizeOptions
import com.facebook.imagepipeline.request.ImageRequestBuilder

/**
 * Shows the image at uri decoded no larger than the screen width in both dimensions; null clears
 * the view.
 */
fun SimpleDraweeView.setScaledImageUri(uri: String?) {
    // Uses the system display metrics, not the window's; with a width of 1080 pixels, the limit is
    // 1080 by 1080.
    val size = Resources.getSystem().displayMetrics.widthPixels
    val request = uri?.let {
        ImageRequestBuilder.newBuilderWithSource(Uri.parse(it))
            .setResizeOptions(ResizeOptions(size, size))
            .build()
    }
    controller = Fresco.newDraweeControllerBuilder()
        .setImageRequest(request)
        .setOldController(controller)
        .build()
}
