/*
 * View binding for the shop address row: it inflates item_shop_ware_address, resolves nine
 * required child views by id and exposes them alongside the LinearLayout root. bind checks the ids
 * one by one in a fixed order and throws a NullPointerException naming the first one it cannot
 * find, so a binding exists only when all are present. The root view itself also serves as
 * rootAddressContainer rather than being looked up.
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
import pl.quanenex.ajeanlouisdavid.widgets.text.SmoothCheckBox;

/**
 * View binding for item_shop_ware_address. The layout id comes from pl.quanenex.ajeanlouisdavid.R,
 * but every view id comes from pl.melrinex.R.
 */
public final class ItemShopWareAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmoothCheckBox addressCheckbox;

  @NonNull
  public final LinearLayout addressContainer;

  @NonNull
  public final TextView comment;

  @NonNull
  public final TextView companyName;

  @NonNull
  public final TextView firstAndLastName;

  @NonNull
  public final LinearLayout parcelContainer;

  @NonNull
  public final TextView phoneNumber;

  @NonNull
  public final TextView postalCodeCity;

  /**
   * Same object as rootView; it comes from casting the root, not from an id lookup.
   */
  @NonNull
  public final LinearLayout rootAddressContainer;

  @NonNull
  public final TextView street;

  private ItemShopWareAddressBinding(@NonNull LinearLayout rootView,
      @NonNull SmoothCheckBox addressCheckbox, @NonNull LinearLayout addressContainer,
      @NonNull TextView comment, @NonNull TextView companyName,
      @NonNull TextView firstAndLastName, @NonNull LinearLayout parcelContainer,
      @NonNull TextView phoneNumber, @NonNull TextView postalCodeCity,
      @NonNull LinearLayout rootAddressContainer, @NonNull TextView street) {
    this.rootView = rootView;
    this.addressCheckbox = addressCheckbox;
    this.addressContainer = addressContainer;
    this.comment = comment;
    this.companyName = companyName;
    this.firstAndLastName = firstAndLastName;
    this.parcelContainer = parcelContainer;
    this.phoneNumber = phoneNumber;
    this.postalCodeCity = postalCodeCity;
    this.rootAddressContainer = rootAddressContainer;
    this.street = street;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopWareAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the view detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopWareAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the view is added to parent afterwards only if attachToParent is
    // true, and a null parent in that case would throw at addView.
    View root = inflater.inflate(R.layout.item_shop_ware_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopWareAddressBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup succeeds only if the pl.melrinex.R constant equals the id used in the
      // inflated layout. id is set first so that the failure message names it.
      id = pl.melrinex.R.id.address_checkbox;
      SmoothCheckBox addressCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (addressCheckbox == null) {
        break missingId;
      }

      id = pl.melrinex.R.id.address_container;
      LinearLayout addressContainer = ViewBindings.findChildViewById(rootView, id);
      if (addressContainer == null) {
        break missingId;
      }

      id = pl.melrinex.R.id.comment;
      TextView comment = ViewBindings.findChildViewById(rootView, id);
      if (comment == null) {
        break missingId;
      }

      id = pl.melrinex.R.id.company_name;
      TextView companyName = ViewBindings.findChildViewById(rootView, id);
      if (companyName == null) {
        break missingId;
      }

      id = pl.melrinex.R.id.first_and_last_name;
      TextView firstAndLastName = ViewBindings.findChildViewById(rootView, id);
      if (firstAndLastName == null) {
        break missingId;
      }

      id = pl.melrinex.R.id.parcel_container;
      LinearLayout parcelContainer = ViewBindings.findChildViewById(rootView, id);
      if (parcelContainer == null) {
        break missingId;
      }

      id = pl.melrinex.R.id.phone_number;
      TextView phoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumber == null) {
        break missingId;
      }

      id = pl.melrinex.R.id.postal_code_city;
      TextView postalCodeCity = ViewBindings.findChildViewById(rootView, id);
      if (postalCodeCity == null) {
        break missingId;
      }

      // The root serves here directly, so between the postal code and street lookups there is no
      // id check and no failure case.
      LinearLayout rootAddressContainer = (LinearLayout) rootView;

      id = pl.melrinex.R.id.street;
      TextView street = ViewBindings.findChildViewById(rootView, id);
      if (street == null) {
        break missingId;
      }

      // Reached only when all nine lookups found a view; rootView is passed twice, once as the
      // root and once as rootAddressContainer.
      return new ItemShopWareAddressBinding((LinearLayout) rootView, addressCheckbox,
          addressContainer, comment, companyName, firstAndLastName, parcelContainer, phoneNumber,
          postalCodeCity, rootAddressContainer, street);
    }
    // getResourceName resolves that id through the view's resources, so the message shows a
    // resource name instead of a number; an id those resources do not know would make this call
    // throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
