/*
 * Binds one key-and-amount row whose root is a LinearLayout, giving typed access to a plain text
 * view for the key and an amount view for the value. Both inflate paths end in bind, which finds
 * both children by id and throws with the resource name of the first one missing.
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
import pl.quanenex.ajeanlouisdavid.widgets.text.AmountTextView;

public final class ItemReceiptKeyAmountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AmountTextView receiptAmountTv;

  @NonNull
  public final TextView receiptKeyTv;

  private ItemReceiptKeyAmountBinding(@NonNull LinearLayout rootView,
      @NonNull AmountTextView receiptAmountTv, @NonNull TextView receiptKeyTv) {
    this.rootView = rootView;
    this.receiptAmountTv = receiptAmountTv;
    this.receiptKeyTv = receiptKeyTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReceiptKeyAmountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReceiptKeyAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params here; the root is added to it only on
    // request.
    View root = inflater.inflate(R.layout.item_receipt_key_amount, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReceiptKeyAmountBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // The amount view is looked up before the key view, so when both are missing the message names
    // receiptAmountTv.
    missingId: {
      id = R.id.receiptAmountTv;
      AmountTextView receiptAmountTv = ViewBindings.findChildViewById(rootView, id);
      if (receiptAmountTv == null) {
        break missingId;
      }

      id = R.id.receiptKeyTv;
      TextView receiptKeyTv = ViewBindings.findChildViewById(rootView, id);
      if (receiptKeyTv == null) {
        break missingId;
      }

      // rootView must itself be a LinearLayout for this cast to succeed.
      return new ItemReceiptKeyAmountBinding((LinearLayout) rootView, receiptAmountTv,
          receiptKeyTv);
    }
    // The id left from the failed lookup is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
