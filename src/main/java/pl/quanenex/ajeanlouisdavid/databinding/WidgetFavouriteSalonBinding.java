/*
 * Binds widget_favourite_salon, a ConstraintLayout root with three TextViews for the salon's name,
 * address and franchise text and three ImageViews for its icon, favourite icon and navigation
 * icon. The inflate overloads create the tree and pass it to bind. bind resolves the six children
 * in a fixed order and throws on the first one that is absent, so every field of a returned
 * binding is set.
 */
package pl.quanenex.ajeanlouisdavid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.quanenex.ajeanlouisdavid.R;

public final class WidgetFavouriteSalonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final ImageView salonFavIcon;

  @NonNull
  public final TextView salonFranchiseText;

  @NonNull
  public final ImageView salonIcon;

  @NonNull
  public final TextView salonName;

  @NonNull
  public final ImageView salonNavigateIcon;

  private WidgetFavouriteSalonBinding(@NonNull ConstraintLayout rootView, @NonNull TextView address,
      @NonNull ImageView salonFavIcon, @NonNull TextView salonFranchiseText,
      @NonNull ImageView salonIcon, @NonNull TextView salonName,
      @NonNull ImageView salonNavigateIcon) {
    this.rootView = rootView;
    this.address = address;
    this.salonFavIcon = salonFavIcon;
    this.salonFranchiseText = salonFranchiseText;
    this.salonIcon = salonIcon;
    this.salonName = salonName;
    this.salonNavigateIcon = salonNavigateIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetFavouriteSalonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetFavouriteSalonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params. Attaching happens below when attachToParent is true,
    // and then parent must be non-null.
    View root = inflater.inflate(R.layout.widget_favourite_salon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetFavouriteSalonBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Lookups run address, favourite icon, franchise text, icon, name, navigate icon. When
      // several views are missing, only the earliest in this order is reported.
      id = pl.melrinex.R.id.address;
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = pl.melrinex.R.id.salonFavIcon;
      // All three icons are typed as ImageView, so a view of another type under one of these ids
      // throws ClassCastException at the assignment.
      ImageView salonFavIcon = ViewBindings.findChildViewById(rootView, id);
      if (salonFavIcon == null) {
        break missingId;
      }

      id = pl.melrinex.R.id.salonFranchiseText;
      TextView salonFranchiseText = ViewBindings.findChildViewById(rootView, id);
      if (salonFranchiseText == null) {
        break missingId;
      }

      // The only id in this class referenced through the app's R. The other five use
      // pl.melrinex.R.
      id = R.id.salonIcon;
      ImageView salonIcon = ViewBindings.findChildViewById(rootView, id);
      if (salonIcon == null) {
        break missingId;
      }

      id = pl.melrinex.R.id.salonName;
      TextView salonName = ViewBindings.findChildViewById(rootView, id);
      if (salonName == null) {
        break missingId;
      }

      id = pl.melrinex.R.id.salonNavigateIcon;
      ImageView salonNavigateIcon = ViewBindings.findChildViewById(rootView, id);
      if (salonNavigateIcon == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed. The root cast requires a ConstraintLayout.
      return new WidgetFavouriteSalonBinding((ConstraintLayout) rootView, address, salonFavIcon,
          salonFranchiseText, salonIcon, salonName, salonNavigateIcon);
    }
    // The resource name is looked up only on this failure path, so a successful bind never touches
    // Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
