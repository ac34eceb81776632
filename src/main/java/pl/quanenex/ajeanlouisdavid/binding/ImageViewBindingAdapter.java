/*
 * Image binding adapters. One sets a Bitmap directly, and two overloads share the "imageSource"
 * attribute: one loads a URL through Fresco into a SimpleDraweeView, and the other reads a file
 * from the app's assets into a plain ImageView.
 */
package pl.quanenex.ajeanlouisdavid.binding;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

import java.io.IOException;
import java.io.InputStream;

public class ImageViewBindingAdapter {

    @BindingAdapter("imageBitmap")
    public static void setImageBitmap(ImageView view, Bitmap bitmap) {
        view.setImageBitmap(bitmap);
    }

    @BindingAdapter(value = {"imageSource"})
    public static void loadImage(SimpleDraweeView view, String imageUrl) {
        // The request is resized to a square as wide as the screen, e.g. a 1080-pixel-wide display
        // gives ResizeOptions(1080, 1080). A null imageUrl yields a null source Uri.
        int imageSize = Resources.getSystem().getDisplayMetrics().widthPixels;
        ImageRequest imageRequest = ImageRequestBuilder.newBuilderWithSource(imageUrl != null ? Uri.parse(imageUrl) : null)
                .setResizeOptions(new ResizeOptions(imageSize, imageSize))
                .build();
        DraweeController draweeController = Fresco.newDraweeControllerBuilder()
                .setImageRequest(imageRequest)
                .build();
        view.setController(draweeController);
        view.setImageURI(imageUrl);
    }

    @BindingAdapter(value = {"imageSource"})
    public static void loadImage(ImageView view, String path) {
        // path is relative to the assets folder. If opening it fails with IOException, the
        // exception is swallowed and the view keeps whatever drawable it already showed.
        try {
            InputStream is = view.getContext().getAssets().open(path);
            Drawable d = Drawable.createFromStream(is, null);
            view.setImageDrawable(d);
        } catch (IOException ex) {
        }
    }

}
