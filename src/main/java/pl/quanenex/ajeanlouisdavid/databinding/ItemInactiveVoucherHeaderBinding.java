/*
 * Binds the inactive-voucher header row, whose only child is an UnderlinedTextView exposed as
 * title. inflate loads the layout and passes the root to bind. bind returns a binding only if it
 * finds the title child and throws naming the id otherwise.
 */
package pl.quanenex.ajeanlouisdavid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.quanenex.ajeanlouisdavid.R;
import pl.quanenex.ajeanlouisdavid.widgets.text.UnderlinedTextView;

public final class ItemInactiveVoucherHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final UnderlinedTextView title;

  private ItemInactiveVoucherHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull UnderlinedTextView title) {
    this.rootView = rootView;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInactiveVoucherHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInactiveVoucherHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_inactive_voucher_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInactiveVoucherHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This constant is read from coil.base.R rather than from the app's own R. The lookup
      // succeeds only if a child of rootView carries exactly that integer id.
      id = coil.base.R.id.title;
      UnderlinedTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root, and a different root type throws
      // ClassCastException.
      return new ItemInactiveVoucherHeaderBinding((LinearLayout) rootView, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
