/*
 * Looks up the views of the widget_filter_price_container layout and holds them in final fields.
 * These give typed access to a price range made of two edit texts with their labels, a guideline,
 * and the text input layout at the root. Either inflate overload builds the layout and hands its
 * root to bind. bind finds each required child by id in a fixed order and throws on the first one
 * not found. The root fills both getRoot and priceInputLayout, so those two refer to one view.
 */
package pl.quanenex.ajeanlouisdavid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;

import pl.quanenex.ajeanlouisdavid.R;

/**
 * Instances come only from bind, and every field is set once in the private constructor and never
 * changes.
 */
public final class WidgetFilterPriceContainerBinding implements ViewBinding {
  /**
   * This is the same object as priceInputLayout, because bind passes the one root view into both
   * constructor slots.
   */
  @NonNull
  private final TextInputLayout rootView;

  @NonNull
  public final Guideline filterPriceHalfGuideline;

  @NonNull
  public final EditText fromEditText;

  @NonNull
  public final TextView priceFromTextView;

  @NonNull
  public final TextInputLayout priceInputLayout;

  @NonNull
  public final TextView priceToTextView;

  @NonNull
  public final EditText toEditText;

  private WidgetFilterPriceContainerBinding(@NonNull TextInputLayout rootView,
      @NonNull Guideline filterPriceHalfGuideline, @NonNull EditText fromEditText,
      @NonNull TextView priceFromTextView, @NonNull TextInputLayout priceInputLayout,
      @NonNull TextView priceToTextView, @NonNull EditText toEditText) {
    this.rootView = rootView;
    this.filterPriceHalfGuideline = filterPriceHalfGuideline;
    this.fromEditText = fromEditText;
    this.priceFromTextView = priceFromTextView;
    this.priceInputLayout = priceInputLayout;
    this.priceToTextView = priceToTextView;
    this.toEditText = toEditText;
  }

  @Override
  @NonNull
  public TextInputLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetFilterPriceContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is not attached and its layout params are not resolved
    // against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetFilterPriceContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then adding by hand keeps the layout's own top view as
    // the root. When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.widget_filter_price_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetFilterPriceContainerBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.filterPriceHalfGuideline;
      Guideline filterPriceHalfGuideline = ViewBindings.findChildViewById(rootView, id);
      if (filterPriceHalfGuideline == null) {
        break missingId;
      }

      // The edit-text ids come from pl.melrinex.R, while the layout comes from this
      // package's R. The lookup matches only if that int is the id the inflated view actually
      // carries.
      id = pl.melrinex.R.id.fromEditText;
      EditText fromEditText = ViewBindings.findChildViewById(rootView, id);
      if (fromEditText == null) {
        break missingId;
      }

      id = R.id.priceFromTextView;
      TextView priceFromTextView = ViewBindings.findChildViewById(rootView, id);
      if (priceFromTextView == null) {
        break missingId;
      }

      // No lookup is needed because the root is the input layout itself. The cast throws
      // ClassCastException if bind is handed a root of another type, even when every child was
      // found.
      TextInputLayout priceInputLayout = (TextInputLayout) rootView;

      id = R.id.priceToTextView;
      TextView priceToTextView = ViewBindings.findChildViewById(rootView, id);
      if (priceToTextView == null) {
        break missingId;
      }

      id = pl.melrinex.R.id.toEditText;
      EditText toEditText = ViewBindings.findChildViewById(rootView, id);
      if (toEditText == null) {
        break missingId;
      }

      return new WidgetFilterPriceContainerBinding((TextInputLayout) rootView,
          filterPriceHalfGuideline, fromEditText, priceFromTextView, priceInputLayout,
          priceToTextView, toEditText);
    }
    // Reached only by a break, so id holds the lookup that failed. For example, a missing
    // priceToTextView leaves id at R.id.priceToTextView, and the message ends with that resource
    // name. getResourceName itself throws if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
