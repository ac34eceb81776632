/*
 * Holds a typed reference to the one Button in the item_footer_button layout, whose root is a
 * FrameLayout. inflate inflates without attaching and adds the root to parent afterwards when
 * asked. bind finds the button by id and throws a NullPointerException naming the id if it is
 * absent.
 */
package pl.quanenex.ajeanlouisdavid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.quanenex.ajeanlouisdavid.R;

public final class ItemFooterButtonBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button jldFooterBtn;

  /**
   * Private, so an instance exists only after bind has found the button.
   */
  private ItemFooterButtonBinding(@NonNull FrameLayout rootView, @NonNull Button jldFooterBtn) {
    this.rootView = rootView;
    this.jldFooterBtn = jldFooterBtn;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFooterButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root gets default layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFooterButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here so the returned view is the layout root, which bind needs.
    View root = inflater.inflate(R.layout.item_footer_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFooterButtonBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the missing view.
    int id;
    missingId: {
      id = R.id.jldFooterBtn;
      Button jldFooterBtn = ViewBindings.findChildViewById(rootView, id);
      if (jldFooterBtn == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout.
      return new ItemFooterButtonBinding((FrameLayout) rootView, jldFooterBtn);
    }
    // getResourceName gives the readable name of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
