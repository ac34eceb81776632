/*
 * Gives typed access to the ten required views of the item_shop_ware_my_reservation layout, which
 * are four buttons and six text views. Both inflate overloads create the view tree and hand its
 * root to bind. bind resolves the children one by one in the order of the constructor's parameters
 * and builds the binding only when all ten were found. getRoot returns the ConstraintLayout that
 * holds them.
 */
package pl.quanenex.ajeanlouisdavid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.quanenex.ajeanlouisdavid.R;

public final class ItemShopWareMyReservationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button addReservationContainer;

  @NonNull
  public final Button buyVoucherContainer;

  @NonNull
  public final Button cancelReservationContainer;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView dateTextView;

  @NonNull
  public final TextView hairdressrName;

  @NonNull
  public final Button noteReservationContainer;

  @NonNull
  public final TextView salonAddressTextView;

  @NonNull
  public final TextView salonNameTextView;

  @NonNull
  public final TextView serviceName;

  /**
   * Private, so every instance comes through bind and every field has passed its null check.
   */
  private ItemShopWareMyReservationBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button addReservationContainer, @NonNull Button buyVoucherContainer,
      @NonNull Button cancelReservationContainer, @NonNull TextView dateText,
      @NonNull TextView dateTextView, @NonNull TextView hairdressrName,
      @NonNull Button noteReservationContainer, @NonNull TextView salonAddressTextView,
      @NonNull TextView salonNameTextView, @NonNull TextView serviceName) {
    this.rootView = rootView;
    this.addReservationContainer = addReservationContainer;
    this.buyVoucherContainer = buyVoucherContainer;
    this.cancelReservationContainer = cancelReservationContainer;
    this.dateText = dateText;
    this.dateTextView = dateTextView;
    this.hairdressrName = hairdressrName;
    this.noteReservationContainer = noteReservationContainer;
    this.salonAddressTextView = salonAddressTextView;
    this.salonNameTextView = salonNameTextView;
    this.serviceName = serviceName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopWareMyReservationBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching. The inflater then ignores
    // the root's layout_ attributes, so a container that needs them should use the other overload.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopWareMyReservationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. attachToRoot is false so the inflater returns
    // the item root, which is then added to parent by hand if asked; parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_shop_ware_my_reservation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopWareMyReservationBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // Each step stores the ID in id before looking it up, so a break leaves id pointing at the
    // view that failed.
    missingId: {
      // All ten IDs here come from pl.melrinex.R. Since only the number is compared, each integer
      // has to equal the id the layout assigns.
      id = pl.melrinex.R.id.add_reservation_container;
      Button addReservationContainer = ViewBindings.findChildViewById(rootView, id);
      if (addReservationContainer == null) {
        break missingId;
      }

      id = pl.melrinex.R.id.buy_voucher_container;
      Button buyVoucherContainer = ViewBindings.findChildViewById(rootView, id);
      if (buyVoucherContainer == null) {
        break missingId;
      }

      id = pl.melrinex.R.id.cancel_reservation_container;
      Button cancelReservationContainer = ViewBindings.findChildViewById(rootView, id);
      if (cancelReservationContainer == null) {
        break missingId;
      }

      id = pl.melrinex.R.id.date_text;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = pl.melrinex.R.id.date_text_view;
      TextView dateTextView = ViewBindings.findChildViewById(rootView, id);
      if (dateTextView == null) {
        break missingId;
      }

      id = pl.melrinex.R.id.hairdressr_name;
      TextView hairdressrName = ViewBindings.findChildViewById(rootView, id);
      if (hairdressrName == null) {
        break missingId;
      }

      id = pl.melrinex.R.id.note_reservation_container;
      Button noteReservationContainer = ViewBindings.findChildViewById(rootView, id);
      if (noteReservationContainer == null) {
        break missingId;
      }

      id = pl.melrinex.R.id.salon_address_text_view;
      TextView salonAddressTextView = ViewBindings.findChildViewById(rootView, id);
      if (salonAddressTextView == null) {
        break missingId;
      }

      id = pl.melrinex.R.id.salon_name_text_view;
      TextView salonNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (salonNameTextView == null) {
        break missingId;
      }

      id = pl.melrinex.R.id.service_name;
      TextView serviceName = ViewBindings.findChildViewById(rootView, id);
      if (serviceName == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; another root type throws ClassCastException
      // after all lookups succeed.
      return new ItemShopWareMyReservationBinding((ConstraintLayout) rootView,
          addReservationContainer, buyVoucherContainer, cancelReservationContainer, dateText,
          dateTextView, hairdressrName, noteReservationContainer, salonAddressTextView,
          salonNameTextView, serviceName);
    }
    // For example, if date_text_view is missing, the four views before it were found and the five
    // after it were never searched. getResourceName turns the stored ID into a name in the form
    // package:type/entry for the message, and throws Resources.NotFoundException instead if the
    // resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
