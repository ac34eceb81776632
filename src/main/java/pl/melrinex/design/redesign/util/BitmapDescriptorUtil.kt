/*
 * Converts a vector drawable resource into a Google Maps BitmapDescriptor by drawing it into an
 * ARGB bitmap.
 */
package pl.melrinex.design.redesign.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory

object BitmapDescriptorUtil {
    /**
     * Draws the vector drawable at its intrinsic size into a bitmap, for use as a map marker icon.
     */
    fun bitmapDescriptorFromVector(context: Context, @DrawableRes vectorResId: Int): BitmapDescriptor {
        // Throws IllegalArgumentException when the resource resolves to no drawable.
        val drawable = requireNotNull(ContextCompat.getDrawable(context, vectorResId))
        // Without bounds, draw paints nothing; these bounds match the bitmap exactly.
        drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
        // createBitmap throws when a size is zero or negative, as happens for drawables without an
        // intrinsic size.
        val bitmap = Bitmap.createBitmap(drawable.intrinsicWidth, drawable.intrinsicHeight, Bitmap.Config.ARGB_8888)
        drawable.draw(Canvas(bitmap))
        return BitmapDescriptorFactory.fromBitmap(bitmap)
    }
}
