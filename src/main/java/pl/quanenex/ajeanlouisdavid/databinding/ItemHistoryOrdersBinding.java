/*
 * Wraps one inflated item_history_orders row and exposes its ten child views as final fields, so
 * an adapter or screen reads them without calling findViewById. inflate loads the layout and hands
 * its root to bind. bind resolves every child in a fixed order and constructs the instance only
 * after all ten are found, so any binding it returns has no null field. getRoot returns the outer
 * LinearLayout, which the caller inserts into a list or container.
 */
package pl.quanenex.ajeanlouisdavid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.quanenex.ajeanlouisdavid.R;
import pl.quanenex.ajeanlouisdavid.widgets.layout.expandable.ExpandableLayout;
import pl.quanenex.ajeanlouisdavid.widgets.layout.receipt.JldReceiptView;
import pl.quanenex.ajeanlouisdavid.widgets.text.AmountTextView;

public final class ItemHistoryOrdersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AmountTextView historyOrdersAmountTv;

  @NonNull
  public final TextView historyOrdersDateTv;

  @NonNull
  public final AppCompatImageView historyOrdersExpandableIndicator;

  @NonNull
  public final ExpandableLayout historyOrdersExpandableLayout;

  @NonNull
  public final TextView historyOrdersNameTv;

  @NonNull
  public final Button historyOrdersPayAgainBtn;

  @NonNull
  public final JldReceiptView historyOrdersReceiptView;

  /**
   * Typed as a LinearLayout even though the name ends in Btn, so only LinearLayout and View
   * methods are available on it without a cast.
   */
  @NonNull
  public final LinearLayout historyOrdersShowReceiptBtn;

  @NonNull
  public final TextView historyOrdersShowReceiptLabel;

  @NonNull
  public final TextView historyOrdersStatusTv;

  private ItemHistoryOrdersBinding(@NonNull LinearLayout rootView,
      @NonNull AmountTextView historyOrdersAmountTv, @NonNull TextView historyOrdersDateTv,
      @NonNull AppCompatImageView historyOrdersExpandableIndicator,
      @NonNull ExpandableLayout historyOrdersExpandableLayout,
      @NonNull TextView historyOrdersNameTv, @NonNull Button historyOrdersPayAgainBtn,
      @NonNull JldReceiptView historyOrdersReceiptView,
      @NonNull LinearLayout historyOrdersShowReceiptBtn,
      @NonNull TextView historyOrdersShowReceiptLabel, @NonNull TextView historyOrdersStatusTv) {
    this.rootView = rootView;
    this.historyOrdersAmountTv = historyOrdersAmountTv;
    this.historyOrdersDateTv = historyOrdersDateTv;
    this.historyOrdersExpandableIndicator = historyOrdersExpandableIndicator;
    this.historyOrdersExpandableLayout = historyOrdersExpandableLayout;
    this.historyOrdersNameTv = historyOrdersNameTv;
    this.historyOrdersPayAgainBtn = historyOrdersPayAgainBtn;
    this.historyOrdersReceiptView = historyOrdersReceiptView;
    this.historyOrdersShowReceiptBtn = historyOrdersShowReceiptBtn;
    this.historyOrdersShowReceiptLabel = historyOrdersShowReceiptLabel;
    this.historyOrdersStatusTv = historyOrdersStatusTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHistoryOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_* attributes get no parent to resolve against, so the
    // caller must supply layout params when it attaches the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistoryOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent only so that it can build matching layout params. The view is
    // added by hand when attachToParent is true, and a null parent in that case throws at addView.
    View root = inflater.inflate(R.layout.item_history_orders, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistoryOrdersBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block to the shared error path below, instead
    // of repeating a throw after every lookup.
    missingId: {
      // Lookups run in this order, so when several views are missing, only the first one in this
      // sequence is reported.
      id = R.id.historyOrdersAmountTv;
      AmountTextView historyOrdersAmountTv = ViewBindings.findChildViewById(rootView, id);
      if (historyOrdersAmountTv == null) {
        break missingId;
      }

      id = R.id.historyOrdersDateTv;
      TextView historyOrdersDateTv = ViewBindings.findChildViewById(rootView, id);
      if (historyOrdersDateTv == null) {
        break missingId;
      }

      id = R.id.historyOrdersExpandableIndicator;
      AppCompatImageView historyOrdersExpandableIndicator = ViewBindings.findChildViewById(rootView, id);
      if (historyOrdersExpandableIndicator == null) {
        break missingId;
      }

      id = R.id.historyOrdersExpandableLayout;
      ExpandableLayout historyOrdersExpandableLayout = ViewBindings.findChildViewById(rootView, id);
      if (historyOrdersExpandableLayout == null) {
        break missingId;
      }

      id = R.id.historyOrdersNameTv;
      TextView historyOrdersNameTv = ViewBindings.findChildViewById(rootView, id);
      if (historyOrdersNameTv == null) {
        break missingId;
      }

      id = R.id.historyOrdersPayAgainBtn;
      Button historyOrdersPayAgainBtn = ViewBindings.findChildViewById(rootView, id);
      if (historyOrdersPayAgainBtn == null) {
        break missingId;
      }

      id = R.id.historyOrdersReceiptView;
      JldReceiptView historyOrdersReceiptView = ViewBindings.findChildViewById(rootView, id);
      if (historyOrdersReceiptView == null) {
        break missingId;
      }

      id = R.id.historyOrdersShowReceiptBtn;
      LinearLayout historyOrdersShowReceiptBtn = ViewBindings.findChildViewById(rootView, id);
      if (historyOrdersShowReceiptBtn == null) {
        break missingId;
      }

      id = R.id.historyOrdersShowReceiptLabel;
      TextView historyOrdersShowReceiptLabel = ViewBindings.findChildViewById(rootView, id);
      if (historyOrdersShowReceiptLabel == null) {
        break missingId;
      }

      id = R.id.historyOrdersStatusTv;
      TextView historyOrdersStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (historyOrdersStatusTv == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded. The cast requires the inflated root to be a
      // LinearLayout and otherwise throws ClassCastException.
      return new ItemHistoryOrdersBinding((LinearLayout) rootView, historyOrdersAmountTv,
          historyOrdersDateTv, historyOrdersExpandableIndicator, historyOrdersExpandableLayout,
          historyOrdersNameTv, historyOrdersPayAgainBtn, historyOrdersReceiptView,
          historyOrdersShowReceiptBtn, historyOrdersShowReceiptLabel, historyOrdersStatusTv);
    }
    // id still holds the value from the failed lookup, and getResourceName turns it into a
    // package:type/name string for the message. An id that these resources do not define would
    // make this call throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Every missing child produces the same NullPointerException type, and only its message says
    // which view was absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
