/*
 * Binds the item_shopware_property layout. Its ConstraintLayout root holds a clickable group,
 * name, counter and clear text views, an expand indicator, an ExpandableLayout with a content
 * container, and a RecyclerView. inflate builds the view tree and passes it to bind, which looks
 * up the eight child views in field order and hands them, with the root, to the private
 * constructor. If any lookup returns null, bind stops there and throws a NullPointerException
 * carrying the resource name of the missing id.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.quanenex.ajeanlouisdavid.R;
import pl.quanenex.ajeanlouisdavid.widgets.layout.expandable.ExpandableLayout;

/**
 * All eight view fields are public and final, and none is null once a binding exists, so callers
 * read them directly.
 */
public final class ItemShopwarePropertyBinding implements ViewBinding {
  /**
   * The root given to bind, cast to ConstraintLayout; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView clearFilterNameTextView;

  @NonNull
  public final ConstraintLayout clickableGroup;

  @NonNull
  public final TextView filterCounterTextView;

  @NonNull
  public final AppCompatImageView filterExpandableIndicator;

  @NonNull
  public final ExpandableLayout filterExpandableLayout;

  @NonNull
  public final LinearLayout filterExpandableLayoutContentContainer;

  @NonNull
  public final RecyclerView filterItemsRecyclerView;

  @NonNull
  public final TextView filterNameTextView;

  /**
   * Private; only bind calls it, after every lookup has succeeded.
   */
  private ItemShopwarePropertyBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView clearFilterNameTextView, @NonNull ConstraintLayout clickableGroup,
      @NonNull TextView filterCounterTextView, @NonNull AppCompatImageView filterExpandableIndicator,
      @NonNull ExpandableLayout filterExpandableLayout,
      @NonNull LinearLayout filterExpandableLayoutContentContainer,
      @NonNull RecyclerView filterItemsRecyclerView, @NonNull TextView filterNameTextView) {
    this.rootView = rootView;
    this.clearFilterNameTextView = clearFilterNameTextView;
    this.clickableGroup = clickableGroup;
    this.filterCounterTextView = filterCounterTextView;
    this.filterExpandableIndicator = filterExpandableIndicator;
    this.filterExpandableLayout = filterExpandableLayout;
    this.filterExpandableLayoutContentContainer = filterExpandableLayoutContentContainer;
    this.filterItemsRecyclerView = filterItemsRecyclerView;
    this.filterNameTextView = filterNameTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopwarePropertyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so layout_ attributes on the root are not applied as layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopwarePropertyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with parent only to build layout params, then attached by hand. attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_shopware_property, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Any required id missing from the inflated layout makes bind throw.
    return bind(root);
  }

  @NonNull
  public static ItemShopwarePropertyBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      // All ids here come from pl.melrinex.R and are checked in field order, so only the
      // first missing one is reported. The ids mix camelCase and snake_case names and must match
      // the layout exactly.
      id = pl.melrinex.R.id.clearFilterNameTextView;
      TextView clearFilterNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (clearFilterNameTextView == null) {
        break missingId;
      }

      id = pl.melrinex.R.id.clickable_group;
      // Example: if clickable_group is missing, clearFilterNameTextView was already found and id
      // now holds clickable_group's id. The break leads to an error naming clickable_group, and
      // the six later views are never looked up.
      ConstraintLayout clickableGroup = ViewBindings.findChildViewById(rootView, id);
      if (clickableGroup == null) {
        break missingId;
      }

      id = pl.melrinex.R.id.filterCounterTextView;
      TextView filterCounterTextView = ViewBindings.findChildViewById(rootView, id);
      if (filterCounterTextView == null) {
        break missingId;
      }

      id = pl.melrinex.R.id.filterExpandableIndicator;
      AppCompatImageView filterExpandableIndicator = ViewBindings.findChildViewById(rootView, id);
      if (filterExpandableIndicator == null) {
        break missingId;
      }

      id = pl.melrinex.R.id.filterExpandableLayout;
      ExpandableLayout filterExpandableLayout = ViewBindings.findChildViewById(rootView, id);
      if (filterExpandableLayout == null) {
        break missingId;
      }

      id = pl.melrinex.R.id.filterExpandableLayoutContentContainer;
      LinearLayout filterExpandableLayoutContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (filterExpandableLayoutContentContainer == null) {
        break missingId;
      }

      id = pl.melrinex.R.id.filterItemsRecyclerView;
      RecyclerView filterItemsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (filterItemsRecyclerView == null) {
        break missingId;
      }

      id = pl.melrinex.R.id.filterNameTextView;
      TextView filterNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (filterNameTextView == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout, or ClassCastException is thrown after
      // all lookups have passed.
      return new ItemShopwarePropertyBinding((ConstraintLayout) rootView, clearFilterNameTextView,
          clickableGroup, filterCounterTextView, filterExpandableIndicator, filterExpandableLayout,
          filterExpandableLayoutContentContainer, filterItemsRecyclerView, filterNameTextView);
    }
    // Reached only through a break; id still holds the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
