/*
 * Holds typed references to the views of the item_shop_ware_shipping layout, whose root is a
 * LinearLayout. inflate builds the view tree and hands it to bind. bind looks up twelve child
 * views by id in a fixed order and passes them, with the root, to the private constructor. A
 * binding is created only when every lookup succeeds; otherwise bind throws a NullPointerException
 * naming the first id it could not find. After that, callers read the public final fields, which
 * do not change after construction.
 */
package pl.quanenex.ajeanlouisdavid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.quanenex.ajeanlouisdavid.R;
import pl.quanenex.ajeanlouisdavid.widgets.text.AmountTextView;
import pl.quanenex.ajeanlouisdavid.widgets.text.SmoothCheckBox;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot.
 */
public final class ItemShopWareShippingBinding implements ViewBinding {
  /**
   * The same view that was passed to bind, cast to LinearLayout; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout addressContainer;

  @NonNull
  public final SmoothCheckBox deliveryCheckbox;

  @NonNull
  public final TextView deliveryEta;

  @NonNull
  public final TextView deliveryEtaLabel;

  @NonNull
  public final TextView deliveryName;

  @NonNull
  public final AmountTextView deliveryPrice;

  @NonNull
  public final ImageView editParcelLockBtn;

  @NonNull
  public final LinearLayout parcelContainer;

  @NonNull
  public final TextView parcelLockCity;

  @NonNull
  public final TextView parcelLockName;

  @NonNull
  public final TextView parcelLockStreet;

  @NonNull
  public final Button selectParcelLockBtn;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private ItemShopWareShippingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout addressContainer, @NonNull SmoothCheckBox deliveryCheckbox,
      @NonNull TextView deliveryEta, @NonNull TextView deliveryEtaLabel,
      @NonNull TextView deliveryName, @NonNull AmountTextView deliveryPrice,
      @NonNull ImageView editParcelLockBtn, @NonNull LinearLayout parcelContainer,
      @NonNull TextView parcelLockCity, @NonNull TextView parcelLockName,
      @NonNull TextView parcelLockStreet, @NonNull Button selectParcelLockBtn) {
    this.rootView = rootView;
    this.addressContainer = addressContainer;
    this.deliveryCheckbox = deliveryCheckbox;
    this.deliveryEta = deliveryEta;
    this.deliveryEtaLabel = deliveryEtaLabel;
    this.deliveryName = deliveryName;
    this.deliveryPrice = deliveryPrice;
    this.editParcelLockBtn = editParcelLockBtn;
    this.parcelContainer = parcelContainer;
    this.parcelLockCity = parcelLockCity;
    this.parcelLockName = parcelLockName;
    this.parcelLockStreet = parcelLockStreet;
    this.selectParcelLockBtn = selectParcelLockBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout_ attributes on the layout's root are not turned into layout
   * params.
   */
  @NonNull
  public static ItemShopWareShippingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopWareShippingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout params for that container. Passing
    // false makes the inflater return the layout's own root rather than parent, and attaching is
    // done by hand below. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.item_shop_ware_shipping, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind throws if the inflated layout lacks any of the required ids.
    return bind(root);
  }

  @NonNull
  public static ItemShopWareShippingBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    // Example: if delivery_name is absent, the first four lookups succeed and id is set to
    // delivery_name's id. That lookup then returns null, and the break skips the return, so the
    // error reports delivery_name and the later views are never searched.
    missingId: {
      id = pl.melrinex.R.id.address_container;
      // findChildViewById searches the root's descendants by id. Its generic result is checked
      // against the typed local on assignment, so a view of another class with this id fails here
      // with ClassCastException.
      LinearLayout addressContainer = ViewBindings.findChildViewById(rootView, id);
      if (addressContainer == null) {
        break missingId;
      }

      id = pl.melrinex.R.id.delivery_checkbox;
      SmoothCheckBox deliveryCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (deliveryCheckbox == null) {
        break missingId;
      }

      id = pl.melrinex.R.id.delivery_eta;
      TextView deliveryEta = ViewBindings.findChildViewById(rootView, id);
      if (deliveryEta == null) {
        break missingId;
      }

      // This id resolves through this package's R, while the others use pl.melrinex.R. Each
      // must name a view under rootView or bind throws.
      id = R.id.delivery_eta_label;
      TextView deliveryEtaLabel = ViewBindings.findChildViewById(rootView, id);
      if (deliveryEtaLabel == null) {
        break missingId;
      }

      id = pl.melrinex.R.id.delivery_name;
      TextView deliveryName = ViewBindings.findChildViewById(rootView, id);
      if (deliveryName == null) {
        break missingId;
      }

      id = pl.melrinex.R.id.delivery_price;
      AmountTextView deliveryPrice = ViewBindings.findChildViewById(rootView, id);
      if (deliveryPrice == null) {
        break missingId;
      }

      id = pl.melrinex.R.id.edit_parcel_lock_btn;
      ImageView editParcelLockBtn = ViewBindings.findChildViewById(rootView, id);
      if (editParcelLockBtn == null) {
        break missingId;
      }

      id = pl.melrinex.R.id.parcel_container;
      LinearLayout parcelContainer = ViewBindings.findChildViewById(rootView, id);
      if (parcelContainer == null) {
        break missingId;
      }

      id = pl.melrinex.R.id.parcel_lock_city;
      TextView parcelLockCity = ViewBindings.findChildViewById(rootView, id);
      if (parcelLockCity == null) {
        break missingId;
      }

      id = pl.melrinex.R.id.parcel_lock_name;
      TextView parcelLockName = ViewBindings.findChildViewById(rootView, id);
      if (parcelLockName == null) {
        break missingId;
      }

      id = pl.melrinex.R.id.parcel_lock_street;
      TextView parcelLockStreet = ViewBindings.findChildViewById(rootView, id);
      if (parcelLockStreet == null) {
        break missingId;
      }

      id = pl.melrinex.R.id.select_parcel_lock_btn;
      Button selectParcelLockBtn = ViewBindings.findChildViewById(rootView, id);
      if (selectParcelLockBtn == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a view of another type throws
      // ClassCastException even when all children are found.
      return new ItemShopWareShippingBinding((LinearLayout) rootView, addressContainer,
          deliveryCheckbox, deliveryEta, deliveryEtaLabel, deliveryName, deliveryPrice,
          editParcelLockBtn, parcelContainer, parcelLockCity, parcelLockName, parcelLockStreet,
          selectParcelLockBtn);
    }
    // Reached only through a break. getResourceName turns the last id tried into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
