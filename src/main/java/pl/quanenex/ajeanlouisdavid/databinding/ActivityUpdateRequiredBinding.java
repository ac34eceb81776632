/*
 * Binds the update-required screen: a NestedScrollView root with one required button,
 * updateRequiredStoreBtn. inflate inflates the layout with attach set to false, optionally adds
 * the root to the given parent, then passes that root to bind. bind looks the button up by id and
 * either wraps root and button in a new instance or throws NullPointerException with the resource
 * name of the missing id.
 */
package pl.quanenex.ajeanlouisdavid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.quanenex.ajeanlouisdavid.R;

public final class ActivityUpdateRequiredBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button updateRequiredStoreBtn;

  private ActivityUpdateRequiredBinding(@NonNull NestedScrollView rootView,
      @NonNull Button updateRequiredStoreBtn) {
    this.rootView = rootView;
    this.updateRequiredStoreBtn = updateRequiredStoreBtn;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpdateRequiredBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdateRequiredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_update_required, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdateRequiredBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.updateRequiredStoreBtn;
      Button updateRequiredStoreBtn = ViewBindings.findChildViewById(rootView, id);
      if (updateRequiredStoreBtn == null) {
        break missingId;
      }

      // The cast requires the layout root to be a NestedScrollView; any other root type fails here
      // with ClassCastException.
      return new ActivityUpdateRequiredBinding((NestedScrollView) rootView, updateRequiredStoreBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
