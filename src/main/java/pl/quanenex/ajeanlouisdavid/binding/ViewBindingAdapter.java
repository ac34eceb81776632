/*
 * Binds the "selected" attribute to View.setSelected; a null Boolean throws NullPointerException
 * when unboxed.
 */
package pl.quanenex.ajeanlouisdavid.binding;

import android.view.View;

import androidx.databinding.BindingAdapter;

public class ViewBindingAdapter {

    @BindingAdapter("selected")
    public static void isSelected(View view, Boolean selected) {
        view.setSelected(selected);
    }

}
