/*
 * Binds an inflated item_history_points row and exposes its ten children as final fields: amount,
 * date, title, in and out texts, an expandable section with its indicator, and a receipt view with
 * its show button and label. Callers get an instance from either inflate overload, which loads the
 * layout and delegates to bind, or by calling bind on a root they inflated themselves. bind only
 * returns after finding every child, so none of the fields is null on a returned binding.
 */
package pl.quanenex.ajeanlouisdavid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class ItemHistoryPointsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AmountTextView historyPointsAmountTv;

  @NonNull
  public final TextView historyPointsDateTv;

  @NonNull
  public final AppCompatImageView historyPointsExpandableIndicator;

  @NonNull
  public final ExpandableLayout historyPointsExpandableLayout;

  @NonNull
  public final TextView historyPointsInTv;

  @NonNull
  public final TextView historyPointsOutTv;

  @NonNull
  public final JldReceiptView historyPointsReceiptView;

  /**
   * A LinearLayout despite the Btn suffix; callers that need button-specific behaviour must work
   * through View methods.
   */
  @NonNull
  public final LinearLayout historyPointsShowReceiptBtn;

  @NonNull
  public final TextView historyPointsShowReceiptLabel;

  @NonNull
  public final TextView historyPointsTitleTv;

  private ItemHistoryPointsBinding(@NonNull LinearLayout rootView,
      @NonNull AmountTextView historyPointsAmountTv, @NonNull TextView historyPointsDateTv,
      @NonNull AppCompatImageView historyPointsExpandableIndicator,
      @NonNull ExpandableLayout historyPointsExpandableLayout,
      @NonNull TextView historyPointsInTv, @NonNull TextView historyPointsOutTv,
      @NonNull JldReceiptView historyPointsReceiptView,
      @NonNull LinearLayout historyPointsShowReceiptBtn,
      @NonNull TextView historyPointsShowReceiptLabel, @NonNull TextView historyPointsTitleTv) {
    this.rootView = rootView;
    this.historyPointsAmountTv = historyPointsAmountTv;
    this.historyPointsDateTv = historyPointsDateTv;
    this.historyPointsExpandableIndicator = historyPointsExpandableIndicator;
    this.historyPointsExpandableLayout = historyPointsExpandableLayout;
    this.historyPointsInTv = historyPointsInTv;
    this.historyPointsOutTv = historyPointsOutTv;
    this.historyPointsReceiptView = historyPointsReceiptView;
    this.historyPointsShowReceiptBtn = historyPointsShowReceiptBtn;
    this.historyPointsShowReceiptLabel = historyPointsShowReceiptLabel;
    this.historyPointsTitleTv = historyPointsTitleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHistoryPointsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root's own layout params are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistoryPointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent only supplies layout params, and attaching
    // happens explicitly on the next lines, which throw if parent is null while attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_history_points, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistoryPointsBinding bind(@NonNull View rootView) {
    int id;
    // The block is labeled so that any failed lookup can leave it with a break, skipping the
    // return and reaching the shared throw below.
    missingId: {
      // The search order fixes which id is reported. If both the amount and the date views are
      // missing, for example, the message names the amount view.
      id = R.id.historyPointsAmountTv;
      AmountTextView historyPointsAmountTv = ViewBindings.findChildViewById(rootView, id);
      if (historyPointsAmountTv == null) {
        break missingId;
      }

      id = R.id.historyPointsDateTv;
      TextView historyPointsDateTv = ViewBindings.findChildViewById(rootView, id);
      if (historyPointsDateTv == null) {
        break missingId;
      }

      id = R.id.historyPointsExpandableIndicator;
      AppCompatImageView historyPointsExpandableIndicator = ViewBindings.findChildViewById(rootView, id);
      if (historyPointsExpandableIndicator == null) {
        break missingId;
      }

      id = R.id.historyPointsExpandableLayout;
      ExpandableLayout historyPointsExpandableLayout = ViewBindings.findChildViewById(rootView, id);
      if (historyPointsExpandableLayout == null) {
        break missingId;
      }

      id = R.id.historyPointsInTv;
      TextView historyPointsInTv = ViewBindings.findChildViewById(rootView, id);
      if (historyPointsInTv == null) {
        break missingId;
      }

      id = R.id.historyPointsOutTv;
      TextView historyPointsOutTv = ViewBindings.findChildViewById(rootView, id);
      if (historyPointsOutTv == null) {
        break missingId;
      }

      id = R.id.historyPointsReceiptView;
      JldReceiptView historyPointsReceiptView = ViewBindings.findChildViewById(rootView, id);
      if (historyPointsReceiptView == null) {
        break missingId;
      }

      id = R.id.historyPointsShowReceiptBtn;
      LinearLayout historyPointsShowReceiptBtn = ViewBindings.findChildViewById(rootView, id);
      if (historyPointsShowReceiptBtn == null) {
        break missingId;
      }

      id = R.id.historyPointsShowReceiptLabel;
      TextView historyPointsShowReceiptLabel = ViewBindings.findChildViewById(rootView, id);
      if (historyPointsShowReceiptLabel == null) {
        break missingId;
      }

      id = R.id.historyPointsTitleTv;
      TextView historyPointsTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (historyPointsTitleTv == null) {
        break missingId;
      }

      // Every lookup succeeded at this point. The cast to LinearLayout throws ClassCastException
      // if the layout's root is another view type.
      return new ItemHistoryPointsBinding((LinearLayout) rootView, historyPointsAmountTv,
          historyPointsDateTv, historyPointsExpandableIndicator, historyPointsExpandableLayout,
          historyPointsInTv, historyPointsOutTv, historyPointsReceiptView, historyPointsShowReceiptBtn,
          historyPointsShowReceiptLabel, historyPointsTitleTv);
    }
    // id holds the id of the lookup that failed, and getResourceName converts it to a readable
    // resource name. It throws Resources.NotFoundException if the id is not defined in these
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
