/*
 * Loads images through Fresco and resizes itself to each image. Every setImageURI builds a
 * controller carrying one shared listener. The listener turns each image's width and height into
 * the view's aspect ratio.
 */
package pl.quanenex.ajeanlouisdavid.util.view

import android.content.Context
import android.graphics.drawable.Animatable
import android.net.Uri
import android.util.AttributeSet
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.controller.BaseControllerListener
import com.facebook.drawee.view.SimpleDraweeView
import com.facebook.imagepipeline.image.ImageInfo

/**
 * A drawee whose height follows the loaded image: the aspect ratio is set from each image it
 * shows, so wrap_content takes the image's proportions.
 */
class WrapContentDraweeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : SimpleDraweeView(context, attrs) {

    /**
     * Created once and attached to every controller this view builds, so both intermediate and
     * final images resize it.
     */
    private val controllerListener = object : BaseControllerListener<ImageInfo>() {
        override fun onIntermediateImageSet(id: String?, imageInfo: ImageInfo?) {
            updateAspectRatio(imageInfo)
        }

        override fun onFinalImageSet(id: String?, imageInfo: ImageInfo?, animatable: Animatable?) {
            updateAspectRatio(imageInfo)
        }
    }

    /**
     * callerContext is not passed on; setOldController lets Fresco reuse the previous controller
     * where it can.
     */
    override fun setImageURI(uri: Uri?, callerContext: Any?) {
        controller = Fresco.newDraweeControllerBuilder()
            .setControllerListener(controllerListener)
            .setUri(uri)
            .setOldController(controller)
            .build()
    }

    private fun updateAspectRatio(imageInfo: ImageInfo?) {
        // A null info or zero height is skipped, which also avoids dividing by zero. For example,
        // 800 by 400 gives ratio 2, so the height becomes half the width.
        if (imageInfo != null && imageInfo.height > 0) {
            aspectRatio = imageInfo.width.toFloat() / imageInfo.height
        }
    }
}
