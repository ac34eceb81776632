/*
 * Holds the views of the address list layout. inflate creates the view tree, and bind resolves its
 * add button, list, save button and save container by id into final fields. If a view cannot be
 * found, bind throws a NullPointerException naming the first missing id. The root must be a
 * ConstraintLayout and also serves as the container field.
 */
package pl.quanenex.ajeanlouisdavid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.quanenex.ajeanlouisdavid.R;

public final class ActivityShopWareAddressListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button addNewAddressBtn;

  @NonNull
  public final RecyclerView addressList;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final Button saveButton;

  @NonNull
  public final LinearLayout saveConetainer;

  private ActivityShopWareAddressListBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button addNewAddressBtn, @NonNull RecyclerView addressList,
      @NonNull ConstraintLayout container, @NonNull Button saveButton,
      @NonNull LinearLayout saveConetainer) {
    this.rootView = rootView;
    this.addNewAddressBtn = addNewAddressBtn;
    this.addressList = addressList;
    this.container = container;
    this.saveButton = saveButton;
    this.saveConetainer = saveConetainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShopWareAddressListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopWareAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_shop_ware_address_list, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShopWareAddressListBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this block with id still holding the missing view's id, which
    // the message below uses.
    missingId: {
      id = pl.melrinex.R.id.add_new_address_btn;
      Button addNewAddressBtn = ViewBindings.findChildViewById(rootView, id);
      if (addNewAddressBtn == null) {
        break missingId;
      }

      id = pl.melrinex.R.id.address_list;
      RecyclerView addressList = ViewBindings.findChildViewById(rootView, id);
      if (addressList == null) {
        break missingId;
      }

      // the root layout itself is the container view
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = pl.melrinex.R.id.save_button;
      Button saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.save_conetainer;
      LinearLayout saveConetainer = ViewBindings.findChildViewById(rootView, id);
      if (saveConetainer == null) {
        break missingId;
      }

      // rootView is cast both here and for container, so both fields refer to the same object.
      return new ActivityShopWareAddressListBinding((ConstraintLayout) rootView, addNewAddressBtn,
          addressList, container, saveButton, saveConetainer);
    }
    // getResourceName converts the numeric id into a readable resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
