/*
 * Gives typed access to the activity_shop_ware_my_account layout: a LinearLayout root holding one
 * RecyclerView of account options. Inflation runs through bind, which resolves the list by id and
 * then either wraps it with the root or throws. Callers therefore never receive a binding with a
 * missing view.
 */
package pl.quanenex.ajeanlouisdavid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.quanenex.ajeanlouisdavid.R;

/**
 * Typed handle for activity_shop_ware_my_account. Its child id comes from pl.melrinex.R, not
 * from this module's R.
 */
public final class ActivityShopWareMyAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView myAccountOptionList;

  private ActivityShopWareMyAccountBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView myAccountOptionList) {
    this.rootView = rootView;
    this.myAccountOptionList = myAccountOptionList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShopWareMyAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopWareMyAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout's root must be a LinearLayout, because bind casts to it. The parent only supplies
    // layout params here, and the view is attached to it afterwards only when requested.
    View root = inflater.inflate(R.layout.activity_shop_ware_my_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShopWareMyAccountBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = pl.melrinex.R.id.my_account_option_list;
      RecyclerView myAccountOptionList = ViewBindings.findChildViewById(rootView, id);
      if (myAccountOptionList == null) {
        break missingId;
      }

      return new ActivityShopWareMyAccountBinding((LinearLayout) rootView, myAccountOptionList);
    }
    // This line is reached only through the break. getResourceName turns the numeric id into its
    // resource name for the message, so a missing list gives a message ending in
    // id/my_account_option_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
