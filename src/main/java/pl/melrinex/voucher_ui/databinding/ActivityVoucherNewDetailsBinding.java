/*
 * Binds the activity_voucher_new_details layout, whose root is a NestedScrollView, to fifteen
 * typed view references. inflate creates the tree and delegates to bind. bind finds each view by
 * ID in a fixed order and either returns a fully populated binding or throws a
 * NullPointerException naming the first ID it could not find. Besides TextViews, the holder
 * carries one RecyclerView and one VoucherUsageIndicatorView, which are the only views here that
 * are not plain text views.
 */
package pl.melrinex.voucher_ui.databinding;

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

import pl.melrinex.voucher_ui.R;
import pl.melrinex.voucher_ui.list.VoucherUsageIndicatorView;

/**
 * Fields are final and match their view IDs one to one. Once bind returns, every reference is
 * non-null for the life of the object.
 */
public final class ActivityVoucherNewDetailsBinding implements ViewBinding {
  /**
   * Declared as NestedScrollView because bind casts the root view to that class. A different top
   * element in the layout causes a ClassCastException in bind.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView voucherDetailsCodeLabelTv;

  @NonNull
  public final TextView voucherDetailsCodeValueTv;

  @NonNull
  public final TextView voucherDetailsDescLabelTv;

  @NonNull
  public final TextView voucherDetailsDescTv;

  @NonNull
  public final TextView voucherDetailsDescriptionLabelValueTv;

  @NonNull
  public final TextView voucherDetailsDescriptionValueTv;

  @NonNull
  public final TextView voucherDetailsExpirationDateLabelTv;

  @NonNull
  public final TextView voucherDetailsExpirationDateTv;

  @NonNull
  public final TextView voucherDetailsHistoryOfUsageLabelTv;

  @NonNull
  public final RecyclerView voucherDetailsHistoryTransactions;

  @NonNull
  public final TextView voucherDetailsNameTv;

  @NonNull
  public final VoucherUsageIndicatorView voucherDetailsUsageIndicator;

  @NonNull
  public final TextView voucherDetailsUsageLabelTv;

  @NonNull
  public final TextView voucherSourceLabelTv;

  @NonNull
  public final TextView voucherSourceValueTv;

  /**
   * Thirteen of the fifteen view parameters are TextViews, so their order must line up exactly
   * with the argument list in bind's return. Swapping two TextView arguments would still compile
   * but would store each view under the other's field.
   */
  private ActivityVoucherNewDetailsBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView voucherDetailsCodeLabelTv, @NonNull TextView voucherDetailsCodeValueTv,
      @NonNull TextView voucherDetailsDescLabelTv, @NonNull TextView voucherDetailsDescTv,
      @NonNull TextView voucherDetailsDescriptionLabelValueTv,
      @NonNull TextView voucherDetailsDescriptionValueTv,
      @NonNull TextView voucherDetailsExpirationDateLabelTv,
      @NonNull TextView voucherDetailsExpirationDateTv,
      @NonNull TextView voucherDetailsHistoryOfUsageLabelTv,
      @NonNull RecyclerView voucherDetailsHistoryTransactions,
      @NonNull TextView voucherDetailsNameTv,
      @NonNull VoucherUsageIndicatorView voucherDetailsUsageIndicator,
      @NonNull TextView voucherDetailsUsageLabelTv, @NonNull TextView voucherSourceLabelTv,
      @NonNull TextView voucherSourceValueTv) {
    this.rootView = rootView;
    this.voucherDetailsCodeLabelTv = voucherDetailsCodeLabelTv;
    this.voucherDetailsCodeValueTv = voucherDetailsCodeValueTv;
    this.voucherDetailsDescLabelTv = voucherDetailsDescLabelTv;
    this.voucherDetailsDescTv = voucherDetailsDescTv;
    this.voucherDetailsDescriptionLabelValueTv = voucherDetailsDescriptionLabelValueTv;
    this.voucherDetailsDescriptionValueTv = voucherDetailsDescriptionValueTv;
    this.voucherDetailsExpirationDateLabelTv = voucherDetailsExpirationDateLabelTv;
    this.voucherDetailsExpirationDateTv = voucherDetailsExpirationDateTv;
    this.voucherDetailsHistoryOfUsageLabelTv = voucherDetailsHistoryOfUsageLabelTv;
    this.voucherDetailsHistoryTransactions = voucherDetailsHistoryTransactions;
    this.voucherDetailsNameTv = voucherDetailsNameTv;
    this.voucherDetailsUsageIndicator = voucherDetailsUsageIndicator;
    this.voucherDetailsUsageLabelTv = voucherDetailsUsageLabelTv;
    this.voucherSourceLabelTv = voucherSourceLabelTv;
    this.voucherSourceValueTv = voucherSourceValueTv;
  }

  /**
   * Returns the same view bind received, narrowed to NestedScrollView.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent and no attachment. The caller is responsible for placing
   * the returned root.
   */
  @NonNull
  public static ActivityVoucherNewDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is always false in the inflate call, so it returns the layout root and not the
   * parent. Attaching, when requested, is done by addView, which needs a non-null parent.
   */
  @NonNull
  public static ActivityVoucherNewDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_voucher_new_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The local id is reassigned before every lookup. That keeps it pointing at the lookup currently
   * in progress, which is the one reported if the lookup fails.
   */
  @NonNull
  public static ActivityVoucherNewDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the constructor call and goes straight to the exception.
    // The order of the lookups decides which missing ID is reported when several are absent.
    missingId: {
      id = R.id.voucherDetailsCodeLabelTv;
      TextView voucherDetailsCodeLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (voucherDetailsCodeLabelTv == null) {
        break missingId;
      }

      id = R.id.voucherDetailsCodeValueTv;
      TextView voucherDetailsCodeValueTv = ViewBindings.findChildViewById(rootView, id);
      if (voucherDetailsCodeValueTv == null) {
        break missingId;
      }

      id = R.id.voucherDetailsDescLabelTv;
      TextView voucherDetailsDescLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (voucherDetailsDescLabelTv == null) {
        break missingId;
      }

      id = R.id.voucherDetailsDescTv;
      TextView voucherDetailsDescTv = ViewBindings.findChildViewById(rootView, id);
      if (voucherDetailsDescTv == null) {
        break missingId;
      }

      id = R.id.voucherDetailsDescriptionLabelValueTv;
      TextView voucherDetailsDescriptionLabelValueTv = ViewBindings.findChildViewById(rootView, id);
      if (voucherDetailsDescriptionLabelValueTv == null) {
        break missingId;
      }

      id = R.id.voucherDetailsDescriptionValueTv;
      TextView voucherDetailsDescriptionValueTv = ViewBindings.findChildViewById(rootView, id);
      if (voucherDetailsDescriptionValueTv == null) {
        break missingId;
      }

      id = R.id.voucherDetailsExpirationDateLabelTv;
      TextView voucherDetailsExpirationDateLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (voucherDetailsExpirationDateLabelTv == null) {
        break missingId;
      }

      id = R.id.voucherDetailsExpirationDateTv;
      TextView voucherDetailsExpirationDateTv = ViewBindings.findChildViewById(rootView, id);
      if (voucherDetailsExpirationDateTv == null) {
        break missingId;
      }

      id = R.id.voucherDetailsHistoryOfUsageLabelTv;
      TextView voucherDetailsHistoryOfUsageLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (voucherDetailsHistoryOfUsageLabelTv == null) {
        break missingId;
      }

      id = R.id.voucherDetailsHistoryTransactions;
      RecyclerView voucherDetailsHistoryTransactions = ViewBindings.findChildViewById(rootView, id);
      if (voucherDetailsHistoryTransactions == null) {
        break missingId;
      }

      id = R.id.voucherDetailsNameTv;
      TextView voucherDetailsNameTv = ViewBindings.findChildViewById(rootView, id);
      if (voucherDetailsNameTv == null) {
        break missingId;
      }

      // The result is assigned to a VoucherUsageIndicatorView. If a view of a different class
      // carries this ID, the assignment throws ClassCastException rather than the missing-view
      // error.
      id = R.id.voucherDetailsUsageIndicator;
      VoucherUsageIndicatorView voucherDetailsUsageIndicator = ViewBindings.findChildViewById(rootView, id);
      if (voucherDetailsUsageIndicator == null) {
        break missingId;
      }

      id = R.id.voucherDetailsUsageLabelTv;
      TextView voucherDetailsUsageLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (voucherDetailsUsageLabelTv == null) {
        break missingId;
      }

      id = R.id.voucherSourceLabelTv;
      TextView voucherSourceLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (voucherSourceLabelTv == null) {
        break missingId;
      }

      id = R.id.voucherSourceValueTv;
      TextView voucherSourceValueTv = ViewBindings.findChildViewById(rootView, id);
      if (voucherSourceValueTv == null) {
        break missingId;
      }

      return new ActivityVoucherNewDetailsBinding((NestedScrollView) rootView,
          voucherDetailsCodeLabelTv, voucherDetailsCodeValueTv, voucherDetailsDescLabelTv,
          voucherDetailsDescTv, voucherDetailsDescriptionLabelValueTv,
          voucherDetailsDescriptionValueTv, voucherDetailsExpirationDateLabelTv,
          voucherDetailsExpirationDateTv, voucherDetailsHistoryOfUsageLabelTv,
          voucherDetailsHistoryTransactions, voucherDetailsNameTv, voucherDetailsUsageIndicator,
          voucherDetailsUsageLabelTv, voucherSourceLabelTv, voucherSourceValueTv);
    }
    // Example: if voucherDetailsHistoryTransactions were absent, the first nine lookups pass, the
    // tenth returns null, and the break leaves id at that ID. The message then carries its full
    // resource name, and the five lookups after it are never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
