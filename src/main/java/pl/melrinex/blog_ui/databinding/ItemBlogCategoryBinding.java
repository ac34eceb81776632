/*
 * Holds direct references to the image and text views of the blog category item layout, so callers
 * read them without repeated lookups. Either inflate overload creates the layout and passes its
 * root to bind. bind finds each required child and throws as soon as one is absent, and it can
 * also wrap a view that was inflated elsewhere. The root must be a ConstraintLayout that contains
 * both children.
 */
package pl.melrinex.blog_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.melrinex.blog_ui.R;

public final class ItemBlogCategoryBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView itemBlogCategoryImage;

    @NonNull
    public final TextView itemBlogCategoryText;

    private ItemBlogCategoryBinding(@NonNull ConstraintLayout rootView,
                                    @NonNull ImageView itemBlogCategoryImage,
                                    @NonNull TextView itemBlogCategoryText) {
        this.rootView = rootView;
        this.itemBlogCategoryImage = itemBlogCategoryImage;
        this.itemBlogCategoryText = itemBlogCategoryText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemBlogCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBlogCategoryBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing attach as false makes inflate return the item root, not the parent, which is the
        // view bind needs; the parent still supplies layout parameters.
        View root = inflater.inflate(R.layout.item_blog_category, parent, false);
        // Attaching is done by hand here, so attachToParent true with a null parent fails at
        // addView with a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBlogCategoryBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so a break leaves it holding the first child that was not
        // found. For example, if the image is found but the text is not, the exception names the
        // item_blog_category_text id.
        missingId:
        {
            id = R.id.item_blog_category_image;
            ImageView itemBlogCategoryImage = ViewBindings.findChildViewById(rootView, id);
            if (itemBlogCategoryImage == null) {
                break missingId;
            }

            id = R.id.item_blog_category_text;
            TextView itemBlogCategoryText = ViewBindings.findChildViewById(rootView, id);
            if (itemBlogCategoryText == null) {
                break missingId;
            }

            // The ConstraintLayout cast throws ClassCastException if the root has another type,
            // even when both children were found.
            return new ItemBlogCategoryBinding((ConstraintLayout) rootView, itemBlogCategoryImage,
                    itemBlogCategoryText);
        }
        // Reached only through a break; getResourceName turns the saved id into a readable name
        // for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
