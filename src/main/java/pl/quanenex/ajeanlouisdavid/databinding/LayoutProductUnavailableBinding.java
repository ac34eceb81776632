/*
 * Wraps the layout_product_unavailable layout and keeps a typed handle to its one required text
 * label. Both inflate overloads end in bind, which finds the label by id and either builds the
 * binding or throws, so a returned instance never holds a null field.
 */
package pl.quanenex.ajeanlouisdavid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.quanenex.ajeanlouisdavid.R;

public final class LayoutProductUnavailableBinding
    implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView labelProductTemporaryUnavailable;

  private LayoutProductUnavailableBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView labelProductTemporaryUnavailable) {
    this.rootView = rootView;
    this.labelProductTemporaryUnavailable = labelProductTemporaryUnavailable;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProductUnavailableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProductUnavailableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params here, because attach is always false in this call.
    // Attaching is done by hand below, and a true attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.layout_product_unavailable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProductUnavailableBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.label_product_temporary_unavailable;
      TextView labelProductTemporaryUnavailable = ViewBindings.findChildViewById(rootView, id);
      if (labelProductTemporaryUnavailable == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a ConstraintLayout; any other root type
      // throws ClassCastException.
      return new LayoutProductUnavailableBinding((ConstraintLayout) rootView,
          labelProductTemporaryUnavailable);
    }
    // Turns the numeric id of the missing view into its resource name so the exception message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
