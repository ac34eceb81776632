/*
 * Binds the widget_no_reservation_button_home layout, a LinearLayout holding a button and a
 * message text view. inflate builds the layout detached, optionally attaches it, and hands the
 * root to bind. bind finds the button and then the message, throwing with the id of the first one
 * not found.
 */
package pl.quanenex.ajeanlouisdavid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.quanenex.ajeanlouisdavid.R;

public final class WidgetNoReservationButtonHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up before the message, so if both views are missing the error names
   * noReservationButton.
   */
  @NonNull
  public final Button noReservationButton;

  @NonNull
  public final TextView noReservationMessageTextView;

  private WidgetNoReservationButtonHomeBinding(@NonNull LinearLayout rootView,
      @NonNull Button noReservationButton, @NonNull TextView noReservationMessageTextView) {
    this.rootView = rootView;
    this.noReservationButton = noReservationButton;
    this.noReservationMessageTextView = noReservationMessageTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetNoReservationButtonHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetNoReservationButtonHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the parent only supplies layout params; addView below does
    // the attaching, and needs a non-null parent.
    View root = inflater.inflate(R.layout.widget_no_reservation_button_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetNoReservationButtonHomeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.noReservationButton;
      Button noReservationButton = ViewBindings.findChildViewById(rootView, id);
      if (noReservationButton == null) {
        break missingId;
      }

      id = R.id.noReservationMessageTextView;
      TextView noReservationMessageTextView = ViewBindings.findChildViewById(rootView, id);
      if (noReservationMessageTextView == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other type throws ClassCastException even when
      // both children are found.
      return new WidgetNoReservationButtonHomeBinding((LinearLayout) rootView, noReservationButton,
          noReservationMessageTextView);
    }
    // Only one of the two ids can be here: whichever lookup broke out first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
