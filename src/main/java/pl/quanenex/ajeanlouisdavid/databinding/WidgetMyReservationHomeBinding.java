/*
 * Binds the widget_my_reservation_home layout, which shows one reservation under a FrameLayout
 * root. It includes salon name and address, service, date and time, a container, and cancel and
 * note buttons. inflate builds the layout without attaching it, adds it to the parent when
 * attachToParent is true, and passes the root to bind. bind looks up the eight children by this
 * package's R ids in alphabetical field order and throws on the first one missing.
 */
package pl.quanenex.ajeanlouisdavid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.quanenex.ajeanlouisdavid.R;

public final class WidgetMyReservationHomeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as Button, as is noteReservationContainer. A view with this id that is not a Button
   * fails with ClassCastException in bind.
   */
  @NonNull
  public final Button cancelReservationContainer;

  @NonNull
  public final TextView dateTextView;

  /**
   * Found by id as a child, separate from the FrameLayout root held in rootView.
   */
  @NonNull
  public final ConstraintLayout myReservationContainer;

  @NonNull
  public final Button noteReservationContainer;

  @NonNull
  public final TextView salonAddressTextView;

  @NonNull
  public final TextView salonNameTextView;

  @NonNull
  public final TextView serviceNameTextView;

  @NonNull
  public final TextView timeTextView;

  private WidgetMyReservationHomeBinding(@NonNull FrameLayout rootView,
      @NonNull Button cancelReservationContainer, @NonNull TextView dateTextView,
      @NonNull ConstraintLayout myReservationContainer, @NonNull Button noteReservationContainer,
      @NonNull TextView salonAddressTextView, @NonNull TextView salonNameTextView,
      @NonNull TextView serviceNameTextView, @NonNull TextView timeTextView) {
    this.rootView = rootView;
    this.cancelReservationContainer = cancelReservationContainer;
    this.dateTextView = dateTextView;
    this.myReservationContainer = myReservationContainer;
    this.noteReservationContainer = noteReservationContainer;
    this.salonAddressTextView = salonAddressTextView;
    this.salonNameTextView = salonNameTextView;
    this.serviceNameTextView = serviceNameTextView;
    this.timeTextView = timeTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetMyReservationHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so nothing is attached and the XML layout params are not resolved
    // against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetMyReservationHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.widget_my_reservation_home, parent, false);
    // A true flag with a null parent fails in addView, so callers that pass no parent must pass
    // false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetMyReservationHomeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      // Lookups stop at the first miss. For example, with both cancelReservationContainer and
      // timeTextView absent, the error names cancelReservationContainer and timeTextView is never
      // searched.
      id = R.id.cancelReservationContainer;
      Button cancelReservationContainer = ViewBindings.findChildViewById(rootView, id);
      if (cancelReservationContainer == null) {
        break missingId;
      }

      id = R.id.dateTextView;
      TextView dateTextView = ViewBindings.findChildViewById(rootView, id);
      if (dateTextView == null) {
        break missingId;
      }

      id = R.id.myReservationContainer;
      ConstraintLayout myReservationContainer = ViewBindings.findChildViewById(rootView, id);
      if (myReservationContainer == null) {
        break missingId;
      }

      id = R.id.noteReservationContainer;
      Button noteReservationContainer = ViewBindings.findChildViewById(rootView, id);
      if (noteReservationContainer == null) {
        break missingId;
      }

      id = R.id.salonAddressTextView;
      TextView salonAddressTextView = ViewBindings.findChildViewById(rootView, id);
      if (salonAddressTextView == null) {
        break missingId;
      }

      id = R.id.salonNameTextView;
      TextView salonNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (salonNameTextView == null) {
        break missingId;
      }

      id = R.id.serviceNameTextView;
      TextView serviceNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (serviceNameTextView == null) {
        break missingId;
      }

      id = R.id.timeTextView;
      TextView timeTextView = ViewBindings.findChildViewById(rootView, id);
      if (timeTextView == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root; any other type throws ClassCastException after all
      // eight lookups succeed.
      return new WidgetMyReservationHomeBinding((FrameLayout) rootView, cancelReservationContainer,
          dateTextView, myReservationContainer, noteReservationContainer, salonAddressTextView,
          salonNameTextView, serviceNameTextView, timeTextView);
    }
    // id still holds the failed lookup's value, which getResourceName turns into the name shown in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
