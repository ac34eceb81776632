/*
 * Static helpers for display and resource values. They build a res-scheme URI from a drawable id,
 * report the screen size in dp, convert dp to pixels and map the screen density to a bucket label.
 * Every helper except the URI builder reads the context's display metrics.
 */
package pl.quanenex.ajeanlouisdavid.util;

import android.content.Context;
import android.net.Uri;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Display;
import android.view.WindowManager;

import androidx.core.util.Pair;

public class Utils {

    /**
     * The URI uses the res scheme, and its path is the decimal form of the resource id.
     */
    public static final String getUriToDrawable(int drawableId) {

        return new Uri.Builder()
                .scheme("res")
                .path(String.valueOf(drawableId))
                .build()
                .toString();
    }

    /**
     * Returns width and height in dp as pixels divided by density. For example, 1080 × 2340 px at
     * density 3.0 gives 360 × 780 dp.
     */
    public static final Pair<Float,Float> getScreenDimensions(Context context) {

        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();

        DisplayMetrics displayMetrics = new DisplayMetrics();
        display.getMetrics(displayMetrics);

        Float density  = context.getResources().getDisplayMetrics().density;
        Float dpWidth  = displayMetrics.widthPixels / density;
        Float dpHeight = displayMetrics.heightPixels / density;

        return new Pair<>(dpWidth,dpHeight);
    }

    /**
     * The pixel value is cast to an int, which truncates it. For example, 15 dip at density 1.5 is
     * 22.5 px and returns 22.
     */
    public static final int convertDipToPixels(Context context, int dip)
    {
        return (int)TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                (float)dip,
                context.getResources().getDisplayMetrics());
    }

      /**
       * Only the listed densityDpi constants match exactly. Other values such as 420 or 560 give
       * "Unknown".
       */
      public static final String getDeviceResolution(Context context)
      {
          String deviceResolution = "";
          int density = context.getResources().getDisplayMetrics().densityDpi;
          switch (density){
              case DisplayMetrics.DENSITY_LOW:
                  deviceResolution = "LDPI";
                  break;
              case DisplayMetrics.DENSITY_MEDIUM:
                  deviceResolution = "MDPI";
                  break;
              case DisplayMetrics.DENSITY_TV:
                  deviceResolution = "TV";
                  break;
              case DisplayMetrics.DENSITY_HIGH:
                  deviceResolution = "HDPI";
                  break;
              case DisplayMetrics.DENSITY_XHIGH:
                  deviceResolution = "XHDPI";
                  break;
              case DisplayMetrics.DENSITY_XXHIGH:
                  deviceResolution = "XXHDPI";
                  break;
              case DisplayMetrics.DENSITY_XXXHIGH:
                  deviceResolution = "XXXHDPI";
                  break;
              default:
                 deviceResolution = "Unknown";
              break;
          }
        return deviceResolution;
      }
}
