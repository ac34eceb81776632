/*
 * TextView binding adapters that set text from a string resource or a Spannable, a style flag, and
 * a right-hand drawable from a resource id.
 */
package pl.quanenex.ajeanlouisdavid.binding;

import android.text.Spannable;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;

public class TextViewBindingAdapter {
    @BindingAdapter("stringId")
    public static void setText(TextView view, int stringId) {
        view.setText(stringId);
    }

    /**
     * Text style expressed as android.graphics.Typeface.* int.
     */
    @BindingAdapter("textStyle")
    public static void setTextStyle(TextView view, int style) {
        // With a null typeface and a style, TextView applies the style to its default typeface.
        view.setTypeface(null, style);
    }

    @BindingAdapter("htmlText")
    public static void setText(TextView view, Spannable spanned) {
        view.setText(spanned);
    }

	@BindingAdapter("rightDrawable")
    public static void setImageBitmap(TextView textView, Integer bitmap) {
    	// Null or non-positive ids clear the drawable. Both branches set the left, top and bottom
    	// drawables to null, so any drawables set there are removed.
    	if (bitmap != null && bitmap > 0) {
			textView.setCompoundDrawablesWithIntrinsicBounds(null, null, textView.getResources().getDrawable(bitmap), null);
		} else {
			textView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
		}
    }

}
