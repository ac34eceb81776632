/*
 * Static data binding adapters for TextView. A "typeface" attribute loads a font asset with a
 * style flag, and an "app:marginEnd" attribute sets the end margin from a dimension resource.
 */
package pl.quanenex.ajeanlouisdavid.binding;

import android.graphics.Typeface;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Binding adapter for simple View and TextView binds
 */

public abstract class BindingAdapter {

    @androidx.databinding.BindingAdapter("typeface")
    public static void setTypeface(TextView view, String typeface) {
        // A null typeface throws NullPointerException here, because switching on a String requires
        // a non-null value. Both branches load the same asset and differ only in the style flag
        // passed with it.
        switch (typeface) {
            case "bold" : {
                view.setTypeface(Typeface.createFromAsset(view.getContext().getAssets(), "fonts/PlayfairDisplay-Regular.otf"), Typeface.BOLD);
                break;
            }
            default : {
                view.setTypeface(Typeface.createFromAsset(view.getContext().getAssets(), "fonts/PlayfairDisplay-Regular.otf"), Typeface.NORMAL);
                break;
            }
        }
    }

    @androidx.databinding.BindingAdapter(value = "app:marginEnd")
    public static void setMarginEnd(TextView view, int marginEnd) {
        // The cast requires the view's layout params to be MarginLayoutParams, or a
        // ClassCastException is thrown. marginEnd is a dimension resource id that is converted to
        // pixels, not a pixel count.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        layoutParams.setMarginEnd(view.getResources().getDimensionPixelSize(marginEnd));
        view.setLayoutParams(layoutParams);
    }

}
