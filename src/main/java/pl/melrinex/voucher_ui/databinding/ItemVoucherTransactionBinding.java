/*
 * Binds the item_voucher_transaction layout, rooted in a FrameLayout, to four TextViews. inflate
 * builds the tree and passes it to bind. bind either returns a holder with every view present or
 * throws a NullPointerException naming the first missing ID.
 */
package pl.melrinex.voucher_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.melrinex.voucher_ui.R;

/**
 * Field names equal the IDs bind searches for. All references are final and non-null after
 * construction.
 */
public final class ItemVoucherTransactionBinding implements ViewBinding {
  /**
   * Typed as FrameLayout to match the cast in bind, which throws ClassCastException for any other
   * root class.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView voucherTransactionAmountUsageLbl;

  @NonNull
  public final TextView voucherTransactionAmountUsageValueTv;

  @NonNull
  public final TextView voucherTransactionDateTv;

  @NonNull
  public final TextView voucherTransactionSalonNameTv;

  /**
   * All four view parameters are TextViews, so their order has to line up with bind's call. A
   * swapped pair would still compile but bind the wrong views.
   */
  private ItemVoucherTransactionBinding(@NonNull FrameLayout rootView,
      @NonNull TextView voucherTransactionAmountUsageLbl,
      @NonNull TextView voucherTransactionAmountUsageValueTv,
      @NonNull TextView voucherTransactionDateTv,
      @NonNull TextView voucherTransactionSalonNameTv) {
    this.rootView = rootView;
    this.voucherTransactionAmountUsageLbl = voucherTransactionAmountUsageLbl;
    this.voucherTransactionAmountUsageValueTv = voucherTransactionAmountUsageValueTv;
    this.voucherTransactionDateTv = voucherTransactionDateTv;
    this.voucherTransactionSalonNameTv = voucherTransactionSalonNameTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVoucherTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * inflate is always called with attachToRoot false, so the item root is what bind receives.
   * Attachment happens only through addView, which requires a non-null parent.
   */
  @NonNull
  public static ItemVoucherTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_voucher_transaction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in a fixed order, and id is updated before each one so that a break leaves the
   * failing ID behind.
   */
  @NonNull
  public static ItemVoucherTransactionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.voucherTransactionAmountUsageLbl;
      TextView voucherTransactionAmountUsageLbl = ViewBindings.findChildViewById(rootView, id);
      if (voucherTransactionAmountUsageLbl == null) {
        break missingId;
      }

      id = R.id.voucherTransactionAmountUsageValueTv;
      TextView voucherTransactionAmountUsageValueTv = ViewBindings.findChildViewById(rootView, id);
      if (voucherTransactionAmountUsageValueTv == null) {
        break missingId;
      }

      id = R.id.voucherTransactionDateTv;
      TextView voucherTransactionDateTv = ViewBindings.findChildViewById(rootView, id);
      if (voucherTransactionDateTv == null) {
        break missingId;
      }

      id = R.id.voucherTransactionSalonNameTv;
      TextView voucherTransactionSalonNameTv = ViewBindings.findChildViewById(rootView, id);
      if (voucherTransactionSalonNameTv == null) {
        break missingId;
      }

      return new ItemVoucherTransactionBinding((FrameLayout) rootView,
          voucherTransactionAmountUsageLbl, voucherTransactionAmountUsageValueTv,
          voucherTransactionDateTv, voucherTransactionSalonNameTv);
    }
    // Example: if voucherTransactionDateTv were absent, the first two lookups pass, the third
    // returns null, and the message names that ID. voucherTransactionSalonNameTv is then never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
