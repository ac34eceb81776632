/*
 * Gives typed access to the views of the item_shop_ware_my_account layout. Both inflate overloads
 * build the view tree and pass its root to bind. bind finds all six required children by ID, in
 * field order, before the private constructor runs, so a returned binding never holds a null view;
 * a missing child ends in an exception instead.
 */
package pl.quanenex.ajeanlouisdavid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.quanenex.ajeanlouisdavid.R;

public final class ItemShopWareMyAccountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout accountBadge;

  @NonNull
  public final TextView accountBadgeCount;

  @NonNull
  public final ImageView accountOptionLogo;

  @NonNull
  public final TextView accountOptionText;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final View separator;

  private ItemShopWareMyAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout accountBadge, @NonNull TextView accountBadgeCount,
      @NonNull ImageView accountOptionLogo, @NonNull TextView accountOptionText,
      @NonNull Guideline guideline, @NonNull View separator) {
    this.rootView = rootView;
    this.accountBadge = accountBadge;
    this.accountBadgeCount = accountBadgeCount;
    this.accountOptionLogo = accountOptionLogo;
    this.accountOptionText = accountOptionText;
    this.guideline = guideline;
    this.separator = separator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopWareMyAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to size the root against, so the root's
    // layout_ attributes are dropped and the root is left unattached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopWareMyAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when parent is given, because the parent only supplies layout
    // params. Attaching is done below, so the inflater returns the item root rather than parent.
    View root = inflater.inflate(R.layout.item_shop_ware_my_account, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, as addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopWareMyAccountBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = pl.melrinex.R.id.account_badge;
      FrameLayout accountBadge = ViewBindings.findChildViewById(rootView, id);
      if (accountBadge == null) {
        break missingId;
      }

      id = pl.melrinex.R.id.account_badge_count;
      TextView accountBadgeCount = ViewBindings.findChildViewById(rootView, id);
      if (accountBadgeCount == null) {
        break missingId;
      }

      id = pl.melrinex.R.id.account_option_logo;
      ImageView accountOptionLogo = ViewBindings.findChildViewById(rootView, id);
      if (accountOptionLogo == null) {
        break missingId;
      }

      id = pl.melrinex.R.id.account_option_text;
      TextView accountOptionText = ViewBindings.findChildViewById(rootView, id);
      if (accountOptionText == null) {
        break missingId;
      }

      // These last two IDs come from this package's R and the four before from pl.melrinex.R.
      // findChildViewById compares only the integer, so each must equal the id set in the layout.
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      // The cast needs the layout's top element to be a ConstraintLayout, or a ClassCastException
      // follows even after every child was found.
      return new ItemShopWareMyAccountBinding((ConstraintLayout) rootView, accountBadge,
          accountBadgeCount, accountOptionLogo, accountOptionText, guideline, separator);
    }
    // Reached only by a break, with id still holding the failed lookup. For example, if
    // account_option_logo is absent, the first two views were found, the three after it were never
    // searched, and the message names account_option_logo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
