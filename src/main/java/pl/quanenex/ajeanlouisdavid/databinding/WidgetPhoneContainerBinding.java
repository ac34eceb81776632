/*
 * Binds the widget_phone_container layout, a LinearLayout with an area code view and a phone
 * number view. inflate builds it detached, attaches it when asked, and passes the root to bind.
 * bind finds the two children and throws naming the first id not found.
 */
package pl.quanenex.ajeanlouisdavid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.quanenex.ajeanlouisdavid.R;

public final class WidgetPhoneContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Both children are typed as TextView, so the widgets the layout uses for these ids must be
   * TextView or a subclass. Otherwise bind fails with ClassCastException.
   */
  @NonNull
  public final TextView areaCodeSpinner;

  @NonNull
  public final TextView phoneEditText;

  private WidgetPhoneContainerBinding(@NonNull LinearLayout rootView,
      @NonNull TextView areaCodeSpinner, @NonNull TextView phoneEditText) {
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
  public static WidgetPhoneContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetPhoneContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null because addView is called on it directly.
    View root = inflater.inflate(R.layout.widget_phone_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetPhoneContainerBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      // The ids come from pl.melrinex.R. The lookup matches only if those values equal the
      // ids set in the inflated layout.
      id = pl.melrinex.R.id.area_code_spinner;
      TextView areaCodeSpinner = ViewBindings.findChildViewById(rootView, id);
      if (areaCodeSpinner == null) {
        break missingId;
      }

      id = pl.melrinex.R.id.phone_edit_text;
      TextView phoneEditText = ViewBindings.findChildViewById(rootView, id);
      if (phoneEditText == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; another root type throws ClassCastException after
      // both lookups succeed.
      return new WidgetPhoneContainerBinding((LinearLayout) rootView, areaCodeSpinner,
          phoneEditText);
    }
    // If area_code_spinner is missing, phone_edit_text is never looked up, so the message names
    // area_code_spinner.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
