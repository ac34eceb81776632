/*
 * Binds the item_voucher layout, rooted in a ConstraintLayout, to nine typed views: eight
 * TextViews and one VoucherUsageIndicatorView. inflate produces the tree and passes its root to
 * bind. bind checks each ID in turn and either builds the holder or throws a NullPointerException
 * naming the first ID it did not find. Existing views can also be passed straight to bind.
 */
package pl.melrinex.voucher_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.melrinex.voucher_ui.R;
import pl.melrinex.voucher_ui.list.VoucherUsageIndicatorView;

/**
 * All view references are final and non-null once construction succeeds, and each field name
 * equals the ID bind used to find it.
 */
public final class ItemVoucherBinding implements ViewBinding {
  /**
   * The ConstraintLayout type comes from the cast in bind. A root of another class fails there
   * with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView voucherCodeLbl;

  @NonNull
  public final TextView voucherCodeValueTv;

  @NonNull
  public final TextView voucherExpirationDateLbl;

  @NonNull
  public final TextView voucherExpirationDateValueTv;

  @NonNull
  public final TextView voucherNameTv;

  @NonNull
  public final TextView voucherSourceLbl;

  @NonNull
  public final TextView voucherSourceValueTv;

  @NonNull
  public final TextView voucherUsageHeaderTv;

  @NonNull
  public final VoucherUsageIndicatorView voucherUsageIndicator;

  /**
   * Only bind calls this, after every lookup has succeeded. The eight TextView parameters must
   * stay in the same order as bind's arguments, since a mix-up would still compile.
   */
  private ItemVoucherBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView voucherCodeLbl, @NonNull TextView voucherCodeValueTv,
      @NonNull TextView voucherExpirationDateLbl, @NonNull TextView voucherExpirationDateValueTv,
      @NonNull TextView voucherNameTv, @NonNull TextView voucherSourceLbl,
      @NonNull TextView voucherSourceValueTv, @NonNull TextView voucherUsageHeaderTv,
      @NonNull VoucherUsageIndicatorView voucherUsageIndicator) {
    this.rootView = rootView;
    this.voucherCodeLbl = voucherCodeLbl;
    this.voucherCodeValueTv = voucherCodeValueTv;
    this.voucherExpirationDateLbl = voucherExpirationDateLbl;
    this.voucherExpirationDateValueTv = voucherExpirationDateValueTv;
    this.voucherNameTv = voucherNameTv;
    this.voucherSourceLbl = voucherSourceLbl;
    this.voucherSourceValueTv = voucherSourceValueTv;
    this.voucherUsageHeaderTv = voucherUsageHeaderTv;
    this.voucherUsageIndicator = voucherUsageIndicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument inflate with a null parent and no attachment.
   */
  @NonNull
  public static ItemVoucherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, only supplies layout params during inflation. attachToRoot stays false
   * so the returned view is the item root, and a real attachment goes through addView, which needs
   * a non-null parent.
   */
  @NonNull
  public static ItemVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_voucher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * id always holds the ID of the lookup being tried, so the failure path knows which one was
   * missing.
   */
  @NonNull
  public static ItemVoucherBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.voucherCodeLbl;
      TextView voucherCodeLbl = ViewBindings.findChildViewById(rootView, id);
      if (voucherCodeLbl == null) {
        break missingId;
      }

      id = R.id.voucherCodeValueTv;
      TextView voucherCodeValueTv = ViewBindings.findChildViewById(rootView, id);
      if (voucherCodeValueTv == null) {
        break missingId;
      }

      id = R.id.voucherExpirationDateLbl;
      TextView voucherExpirationDateLbl = ViewBindings.findChildViewById(rootView, id);
      if (voucherExpirationDateLbl == null) {
        break missingId;
      }

      id = R.id.voucherExpirationDateValueTv;
      TextView voucherExpirationDateValueTv = ViewBindings.findChildViewById(rootView, id);
      if (voucherExpirationDateValueTv == null) {
        break missingId;
      }

      id = R.id.voucherNameTv;
      TextView voucherNameTv = ViewBindings.findChildViewById(rootView, id);
      if (voucherNameTv == null) {
        break missingId;
      }

      id = R.id.voucherSourceLbl;
      TextView voucherSourceLbl = ViewBindings.findChildViewById(rootView, id);
      if (voucherSourceLbl == null) {
        break missingId;
      }

      id = R.id.voucherSourceValueTv;
      TextView voucherSourceValueTv = ViewBindings.findChildViewById(rootView, id);
      if (voucherSourceValueTv == null) {
        break missingId;
      }

      id = R.id.voucherUsageHeaderTv;
      TextView voucherUsageHeaderTv = ViewBindings.findChildViewById(rootView, id);
      if (voucherUsageHeaderTv == null) {
        break missingId;
      }

      // Typed as VoucherUsageIndicatorView. A view of another class under this ID throws
      // ClassCastException on assignment rather than being reported as missing.
      id = R.id.voucherUsageIndicator;
      VoucherUsageIndicatorView voucherUsageIndicator = ViewBindings.findChildViewById(rootView, id);
      if (voucherUsageIndicator == null) {
        break missingId;
      }

      return new ItemVoucherBinding((ConstraintLayout) rootView, voucherCodeLbl,
          voucherCodeValueTv, voucherExpirationDateLbl, voucherExpirationDateValueTv,
          voucherNameTv, voucherSourceLbl, voucherSourceValueTv, voucherUsageHeaderTv,
          voucherUsageIndicator);
    }
    // Example: with voucherSourceLbl absent, the first five lookups pass, the sixth returns null,
    // and the exception names that ID. The remaining three views are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
