/*
 * Gives typed access to the two views of the account profile screen, a version text and an option
 * list, under a NestedScrollView root. inflate builds the layout and hands its root to bind. bind
 * looks both children up by id and throws, naming the first missing id, before any object exists.
 */
package pl.quanenex.ajeanlouisdavid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.quanenex.ajeanlouisdavid.R;

public final class FragmentShopWareProfileBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView myAccountAppVersion;

  @NonNull
  public final RecyclerView myAccountOptionList;

  private FragmentShopWareProfileBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView myAccountAppVersion, @NonNull RecyclerView myAccountOptionList) {
    this.rootView = rootView;
    this.myAccountAppVersion = myAccountAppVersion;
    this.myAccountOptionList = myAccountOptionList;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShopWareProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShopWareProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the call returns the new root rather than parent; attaching is
    // done by hand so that bind receives that root.
    View root = inflater.inflate(R.layout.fragment_shop_ware_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in order, version text first, so if both views are absent only the version text's
   * id is reported.
   */
  @NonNull
  public static FragmentShopWareProfileBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      id = pl.melrinex.R.id.my_account_app_version;
      TextView myAccountAppVersion = ViewBindings.findChildViewById(rootView, id);
      if (myAccountAppVersion == null) {
        break missingId;
      }

      id = pl.melrinex.R.id.my_account_option_list;
      RecyclerView myAccountOptionList = ViewBindings.findChildViewById(rootView, id);
      if (myAccountOptionList == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a NestedScrollView; any other root type throws
      // ClassCastException after both lookups succeed.
      return new FragmentShopWareProfileBinding((NestedScrollView) rootView, myAccountAppVersion,
          myAccountOptionList);
    }
    // id holds the id of the lookup that just failed, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
