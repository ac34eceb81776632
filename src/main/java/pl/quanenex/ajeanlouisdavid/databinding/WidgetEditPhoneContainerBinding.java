/*
 * Binds widget_edit_phone_container, a LinearLayout root holding an area-code Spinner and a phone
 * EditText. The inflate overloads produce the view tree and pass it to bind. bind fetches the
 * spinner first and the text field second, and returns a binding only when both exist.
 */
package pl.quanenex.ajeanlouisdavid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.quanenex.ajeanlouisdavid.R;

public final class WidgetEditPhoneContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Spinner areaCodeSpinner;

  @NonNull
  public final EditText phoneEditText;

  private WidgetEditPhoneContainerBinding(@NonNull LinearLayout rootView,
      @NonNull Spinner areaCodeSpinner, @NonNull EditText phoneEditText) {
    this.rootView = rootView;
    this.areaCodeSpinner = areaCodeSpinner;
    this.phoneEditText = phoneEditText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetEditPhoneContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetEditPhoneContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here. The root is added to it by hand when
    // attachToParent is true, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.widget_edit_phone_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetEditPhoneContainerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Both ids here come from pl.melrinex.R.
      id = pl.melrinex.R.id.area_code_spinner;
      // Looked up first, so if both views are missing the exception names the spinner.
      Spinner areaCodeSpinner = ViewBindings.findChildViewById(rootView, id);
      if (areaCodeSpinner == null) {
        break missingId;
      }

      id = pl.melrinex.R.id.phone_edit_text;
      // The field accepts a view with this id only if it is an EditText or a subclass; any other
      // type throws ClassCastException here.
      EditText phoneEditText = ViewBindings.findChildViewById(rootView, id);
      if (phoneEditText == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout.
      return new WidgetEditPhoneContainerBinding((LinearLayout) rootView, areaCodeSpinner,
          phoneEditText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
