/*
 * Binds the activity_voucher_list layout to typed view references. inflate builds the view tree
 * from the layout resource and passes its root to bind, which looks up eleven views by ID and
 * stores them, with the root, in one holder whose fields never change. bind also works on a tree
 * that already exists. If any ID is absent it throws a NullPointerException naming the first one
 * it could not find, so no instance is built with views missing.
 */
package pl.melrinex.voucher_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.melrinex.design.legacy.widget.UnderlinedTextView;
import pl.melrinex.voucher_ui.R;

/**
 * Each public field matches the view ID of the same name, as the lookups in bind show. All fields
 * are final and set once in the constructor.
 */
public final class ActivityVoucherListBinding implements ViewBinding {
  /**
   * Typed as FrameLayout because bind casts the root to that type. A layout whose top element has
   * another class fails there with a ClassCastException instead.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView activeVouchersRecyclerView;

  @NonNull
  public final RecyclerView inactiveVouchersRecyclerView;

  @NonNull
  public final Button showInactiveBtn;

  @NonNull
  public final UnderlinedTextView titleActive;

  @NonNull
  public final UnderlinedTextView titleInactive;

  @NonNull
  public final NestedScrollView voucherListContainer;

  @NonNull
  public final Button vouchersBuyBtn;

  @NonNull
  public final Button vouchersBuyNewBtn;

  @NonNull
  public final View vouchersBuyNewBtnShadow;

  @NonNull
  public final LinearLayout vouchersLackOfItems;

  @NonNull
  public final SwipeRefreshLayout vouchersRefreshLayout;

  /**
   * Private, so bind is the only way to get an instance, and every argument has already been
   * checked for null.
   */
  private ActivityVoucherListBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView activeVouchersRecyclerView,
      @NonNull RecyclerView inactiveVouchersRecyclerView, @NonNull Button showInactiveBtn,
      @NonNull UnderlinedTextView titleActive, @NonNull UnderlinedTextView titleInactive,
      @NonNull NestedScrollView voucherListContainer, @NonNull Button vouchersBuyBtn,
      @NonNull Button vouchersBuyNewBtn, @NonNull View vouchersBuyNewBtnShadow,
      @NonNull LinearLayout vouchersLackOfItems,
      @NonNull SwipeRefreshLayout vouchersRefreshLayout) {
    this.rootView = rootView;
    this.activeVouchersRecyclerView = activeVouchersRecyclerView;
    this.inactiveVouchersRecyclerView = inactiveVouchersRecyclerView;
    this.showInactiveBtn = showInactiveBtn;
    this.titleActive = titleActive;
    this.titleInactive = titleInactive;
    this.voucherListContainer = voucherListContainer;
    this.vouchersBuyBtn = vouchersBuyBtn;
    this.vouchersBuyNewBtn = vouchersBuyNewBtn;
    this.vouchersBuyNewBtnShadow = vouchersBuyNewBtnShadow;
    this.vouchersLackOfItems = vouchersLackOfItems;
    this.vouchersRefreshLayout = vouchersRefreshLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent. The root therefore gets no layout params from a container and stays
   * detached until the caller adds it somewhere.
   */
  @NonNull
  public static ActivityVoucherListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater only so that it can build layout params for the root.
   * attachToRoot is always passed as false, because true would make inflate return the parent
   * instead of the layout root. Attaching is done by addView, so parent must be non-null whenever
   * attachToParent is true.
   */
  @NonNull
  public static ActivityVoucherListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_voucher_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Before each lookup, the ID is stored in id, so after a break id still holds the ID that
   * failed.
   */
  @NonNull
  public static ActivityVoucherListBinding bind(@NonNull View rootView) {
    int id;
    // Finishing all eleven lookups returns from inside this labeled block. Any break skips that
    // return and falls through to the error path.
    missingId: {
      id = R.id.activeVouchersRecyclerView;
      RecyclerView activeVouchersRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (activeVouchersRecyclerView == null) {
        break missingId;
      }

      id = R.id.inactiveVouchersRecyclerView;
      RecyclerView inactiveVouchersRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (inactiveVouchersRecyclerView == null) {
        break missingId;
      }

      id = R.id.showInactiveBtn;
      Button showInactiveBtn = ViewBindings.findChildViewById(rootView, id);
      if (showInactiveBtn == null) {
        break missingId;
      }

      id = R.id.titleActive;
      UnderlinedTextView titleActive = ViewBindings.findChildViewById(rootView, id);
      if (titleActive == null) {
        break missingId;
      }

      id = R.id.titleInactive;
      UnderlinedTextView titleInactive = ViewBindings.findChildViewById(rootView, id);
      if (titleInactive == null) {
        break missingId;
      }

      id = R.id.voucherListContainer;
      NestedScrollView voucherListContainer = ViewBindings.findChildViewById(rootView, id);
      if (voucherListContainer == null) {
        break missingId;
      }

      id = R.id.vouchersBuyBtn;
      Button vouchersBuyBtn = ViewBindings.findChildViewById(rootView, id);
      if (vouchersBuyBtn == null) {
        break missingId;
      }

      id = R.id.vouchersBuyNewBtn;
      Button vouchersBuyNewBtn = ViewBindings.findChildViewById(rootView, id);
      if (vouchersBuyNewBtn == null) {
        break missingId;
      }

      // Looked up as a plain View, so a view of any class with this ID satisfies the check.
      id = R.id.vouchersBuyNewBtnShadow;
      View vouchersBuyNewBtnShadow = ViewBindings.findChildViewById(rootView, id);
      if (vouchersBuyNewBtnShadow == null) {
        break missingId;
      }

      id = R.id.vouchersLackOfItems;
      LinearLayout vouchersLackOfItems = ViewBindings.findChildViewById(rootView, id);
      if (vouchersLackOfItems == null) {
        break missingId;
      }

      id = R.id.vouchersRefreshLayout;
      SwipeRefreshLayout vouchersRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (vouchersRefreshLayout == null) {
        break missingId;
      }

      return new ActivityVoucherListBinding((FrameLayout) rootView, activeVouchersRecyclerView,
          inactiveVouchersRecyclerView, showInactiveBtn, titleActive, titleInactive,
          voucherListContainer, vouchersBuyBtn, vouchersBuyNewBtn, vouchersBuyNewBtnShadow,
          vouchersLackOfItems, vouchersRefreshLayout);
    }
    // Reached only through a break. Example: if titleActive were absent, the first three lookups
    // succeed, the fourth returns null, and id is left as R.id.titleActive. getResourceName then
    // turns that int into the full resource name for the message, and the views after it are never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
